/*
 * Starts a paid SMS purchase through the SMSMM fee check and, on success, grants the item through
 * SaveData. The RECHARGE_ codes index the parallel arrays strRecharge (prompt text), smsData
 * (order key prefix) and smsMessage, so all three arrays must keep the same order as the codes.
 * The static runSMS flag lets only one purchase run at a time.
 */
package egame.hero_union_dungeons_war;

import cn.lorviria.sms.SMSListener;
import cn.lorviria.sms.SMSMM;

public class Charging {
	public final static byte
		RECHARGE_ACTIVE = 0,
		RECHARGE_DISCOUNT = 2,
		RECHARGE_GOLD = 1,
		RECHARGE_GOLD_SET = 3,
		RECHARGE_BOSS_RUSH_TICKETS = 4,
		RECHARGE_PERMANENTLY_OPEN = 5,
		RECHARGE_REVIVE_TICKETS = 6,
		RECHARGE_GOD_WRATH_TICKETS = 7;
	static String
		strRecharge[] = {
			"英雄，为你而战！\n恶魔狂潮席卷而来，战斗一触即发！" +
			"点击确定即可开启全部游戏，仅需信息费2元，踏上您炼狱般的魔域征途！祝游戏愉快！",

			"点击确定即可兑换100000金币，仅需信息费4元，物超所值！",

			"东西太贵？升级太难？不要紧，点击确定即可尊享神秘商店里购买道具、人物" +
			"升级五折优惠！统统五折哦！，物超所值！",

			"点击确定即可获得150000金币以及尊享神秘商店里购买道具、人物升级" +
			"五折优惠，绝对逆天的贵宾VIP礼包，，赶快抢购吧！",

			"竞技场的BOSS战，有能力的都来挑战吧！奖励丰富哦！快速进入，无需再等待！",

			"竞技场与BOSS一一对决，太过瘾了！不要让时间的等待扫了兴，竞技场永久开启" +
			"功能，以后可以随时进入PK啦！",

			"身边的战友一个个倒下了，我们绝不能孤军奋战，点击确定即可兑换10个原地复" +
			"活功能，复活你的战友，让你的战队更加强大，物超所值！",

			"恶魔太多怎么办？不要紧，点击确定即刻兑换10个众神之怒，有了它，轻松为您" +
			"扫平前方障碍，赶快抢购吧！"
		},
		smsData[] = {
			"sms_active","sms_gold","sms_discount","sms_gold_set","sms_boss_rush_tickets",
			"sms_permanently_open","sms_revive_tickets","sms_god_wrath_tickets"
		},
		smsMessage[] = {
			"0411C3202311022198771711022198700701MC099462000000000000000000000000",
			"0211C3202311022198771711022198700801MC099462000000000000000000000000",
			"0211C3202311022198771711022198700901MC099462000000000000000000000000",
			"0311C3202311022198771711022198701001MC099462000000000000000000000000",
			"0111C3202311022198771711022198701301MC099462000000000000000000000000",
			"0311C3202311022198771711022198701401MC099462000000000000000000000000",
			"0211C3202311022198771711022198701101MC099462000000000000000000000000",
			"0211C3202311022198771711022198701201MC099462000000000000000000000000"
	};
	static boolean
		runSMS = false;
	
	public static void sendSMS(final byte smsIndex) {
		// A second request made while one is pending is dropped; each listener callback clears the
		// flag so that a later purchase can start.
		if (runSMS) return;
		runSMS = true;
		
		// Index 0 uses the bare key, while every other index appends the current time in
		// milliseconds, so repeat purchases get distinct keys. When checkFee returns true, the
		// flag is cleared at once instead of waiting for a callback.
		if (SMSMM.checkFee(smsData[smsIndex]+
				(smsIndex==0?"":System.currentTimeMillis()),
				MainActivity.activity,
				new SMSListener() {

					@Override
					public void smsCancel(String i, int k) {
						runSMS=false;
					}

					@Override
					public void smsFail(String i, int k) {
						runSMS=false;
					}

					@Override
					public void smsOK(String i) {
						// Grants by code: the gold codes add 100000 or 150000 through
						// setGold_existingBasis, the gold set also enables the discount, and the
						// ticket codes add 3 or 10 tickets.
						switch (smsIndex) {
						case RECHARGE_ACTIVE:
							SaveData.setOriginal();
							break;
						case RECHARGE_DISCOUNT:
							SaveData.setDiscount();
							break;
						case RECHARGE_GOLD:
							SaveData.setGold_existingBasis(100000);
							break;
						case RECHARGE_GOLD_SET:
							SaveData.setGold_existingBasis(150000);
							SaveData.setDiscount();
							break;
						case RECHARGE_BOSS_RUSH_TICKETS:
							SaveData.setBossRushTickets(3);
							break;
						case RECHARGE_PERMANENTLY_OPEN:
							SaveData.setUnlimitedBossRushTickets();
							break;
						case RECHARGE_REVIVE_TICKETS:
							SaveData.setReviveTickets(10);
							break;
						case RECHARGE_GOD_WRATH_TICKETS:
							SaveData.setGodWrathTickets(10);
							break;
						default:
							break;
						}
						runSMS = false;
					}
				},
				smsMessage[smsIndex],
				strRecharge[smsIndex],
				"发送成功，游戏继续"))
			runSMS=false;
	}
}
