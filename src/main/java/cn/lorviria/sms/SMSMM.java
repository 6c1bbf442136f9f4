/*
 * Asks the player to confirm a paid item, then places the order through the purchase SDK and
 * reports the outcome to an SMSListener. checkFee maps the fee code to a pay code and a message,
 * both kept in static fields, and shows a confirmation dialog. Confirming calls order, whose
 * billing callback turns the SDK result code into smsOK or smsFail.
 */
package cn.lorviria.sms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import egame.hero_union_dungeons_war.MyMainActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class SMSMM {
	
	/**
	 * Shared between calls: checkFee writes these fields and the dialog's confirm button reads
	 * payString later, so a second checkFee before the first dialog is answered changes what the
	 * first one orders.
	 */
	public static String msg;
	public static String payString;
	public static AlertDialog.Builder builder;
	

	/**
	 * price must be non-null, since equals is called on it. If it matches none of the codes, msg
	 * and payString keep the previous call's values, or stay null on the first call.
	 */
	public static boolean checkFee(final String tradeId, final Activity act, final SMSListener listener, 
			String price, String phone, String title) {
		Log.d("liu","paramString1==="+tradeId);
		Log.d("liu","paramString2==="+price);
		// Map the fee code to the MM pay code and the confirmation text
		if (price.equals("0411C3202311022198771711022198700701MC099462000000000000000000000000")) {
			payString="30000835010009";
			msg = "激活游戏,0.1元";
		}
		if (price.equals("0211C3202311022198771711022198700801MC099462000000000000000000000000")) {
			payString="30000835010002";
			msg = "兑换金币,4元";
		}
		if (price.equals("0211C3202311022198771711022198700901MC099462000000000000000000000000")) {
			payString="30000835010003";
			msg = "跳楼价销售,6元";
		}
		if (price.equals("0311C3202311022198771711022198701001MC099462000000000000000000000000")) {
			payString="30000835010004";
			msg = "超值VIP礼包,8元";
		}
		if (price.equals("0111C3202311022198771711022198701301MC099462000000000000000000000000")) {
			payString="30000835010007";
			msg = "快速通道,10元";
		}
		
		if (price.equals("0211C3202311022198771711022198701101MC099462000000000000000000000000")) {
			payString="30000835010006";
			msg = "原地复活,1元";
		}
		if (price.equals("0311C3202311022198771711022198701401MC099462000000000000000000000000")) {
			payString="30000835010005";
			msg = "永久开启,20元";
		}
		if (price.equals("0211C3202311022198771711022198701201MC099462000000000000000000000000")) {
			payString="30000835010008";
			msg = "众神之怒,25元";
		}
		builder = new AlertDialog.Builder(MyMainActivity.instance);
		builder.setTitle("购买提醒");
		builder.setMessage(msg);
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.smsFail(tradeId, 0);
			}
		});
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// payString is read when the button is pressed, not when the dialog was built.
				SMSMM.order(tradeId, payString, listener);
			}
		});
		// The dialog is shown through MyMainActivity's handler, so checkFee can be called off that
		// handler's thread.
		MyMainActivity.mhandler.post(new Runnable() {
			@Override
			public void run() {
				builder.create().show();
			}
		});

		// The return value comes before the player answers and does not reflect the result.
		return true;
	}
	

	public static void order(final String tradeId, String paramString2, final SMSListener listener) {
		Log.d("liu","paramString2==="+paramString2);
		MyMainActivity.purchase.order(MyMainActivity.instance, paramString2, new OnPurchaseListener() {
			@Override
			public void onAfterApply() {
			}

			@Override
			public void onAfterDownload() {
			}

			@Override
			public void onBeforeApply() {
			}

			@Override
			public void onBeforeDownload() {
			}

			@Override
			public void onBillingFinish(int code, HashMap arg1) {
				// Codes 102, 1001 and 104 all count as success. Any other code, including an
				// unlisted one, reports failure with 0.
				switch (code) {
				case 102:
					listener.smsOK(tradeId);
					break;

				case 1001:
					listener.smsOK(tradeId);
					break;

				case 104:
					listener.smsOK(tradeId);
					break;

				default:
					listener.smsFail(tradeId, 0);
					break;
				}
			}

			@Override
			public void onInitFinish(int code) {
			}

			@Override
			public void onQueryFinish(int code, HashMap pairs) {
			}

			@Override
			public void onUnsubscribeFinish(int code) {
			}
		});
	}

}
