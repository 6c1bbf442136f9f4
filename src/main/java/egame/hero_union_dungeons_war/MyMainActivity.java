/*
 * Adds billing setup to MainActivity. onCreate publishes the activity as instance, takes the
 * Purchase singleton and creates an IAPHandler. It then posts through that handler a task that
 * sets the app id and key and initializes Purchase with a listener whose callbacks all do nothing.
 */
package egame.hero_union_dungeons_war;

import android.os.Bundle;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MyMainActivity extends MainActivity {

	public static MyMainActivity instance = null;
	public static Purchase purchase;
	
	private final String appId = "YOUR_APP_ID";
	private final String appKey = "YOUR_APP_KEY";
	
	public static IAPHandler mhandler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// instance is assigned first because both the IAPHandler constructor and the posted
		// Purchase.init call use it.
		instance = this;
		// 获取计费实例
		purchase = Purchase.getInstance();
		mhandler = new IAPHandler(instance);
		mhandler.post(new Runnable() {  
            
            @Override  
            public void run() {  
				// 设置应用信息，并以计费监听初始化计费实例
				purchase.setAppInfo(appId, appKey);
				purchase.init(instance, new OnPurchaseListener(){@Override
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
					public void onBillingFinish(int arg0, HashMap arg1) {
					}

					@Override
					public void onInitFinish(int arg0) {
					}

					@Override
					public void onQueryFinish(int arg0, HashMap arg1) {
					}

					@Override
					public void onUnsubscribeFinish(int arg0) {
					} 
					});
            }  
        });  
	}
}
