/*
 * Buys each item through Charging.sendSMS and answers the game's dialog, then reads the rewards
 * back from SaveData. Purchase.setPaysForTest decides whether an OK answer counts as paid, and
 * both tests share it as static state. The first test keeps a running gold total across purchases,
 * while the second compares a snapshot of every reward before and after.
 */
package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Purchases through Charging.sendSMS and the game's confirmation dialog: a paid OK hands out each
 * reward, Cancel and an unpaid OK hand out nothing, and no answer leaves the request open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {

	/** The rewards that SaveData holds, to compare before and after an answer. */
	static String saved() {
		// Joining all six values into one string lets a single equality check catch a change in
		// any of them.
		return Arrays.asList(SaveData.isOriginal(), SaveData.getGold(), SaveData.getDiscount(), SaveData.getReviveTickets(),
				SaveData.getGodWrathTickets(), SaveData.getBossRushTickets()).toString();
	}

	/** Asks for the item, checks the dialog names it, and answers. */
	static void buy(byte item, String text, boolean ok) {
		Charging.sendSMS(item);
		StartGame.waitMs(100);
		assertTrue(StartGame.dialogText(), StartGame.dialogText().startsWith(text));
		StartGame.answer(ok);
		// After any answer the request must be closed again, or the next sendSMS would start while
		// it is still pending.
		assertFalse(Charging.runSMS);
	}

	@After
	public void stop() {
		// The paid flag is reset so a paid run cannot carry over into a test that expects OK to
		// give nothing.
		Purchase.setPaysForTest(false);
		StartGame.stop();
	}

	@Test
	public void aPaidOkGivesEachReward() {
		StartGame.start();
		StartGame.waitMs(300);
		Purchase.setPaysForTest(true);
		// Gold is read first because the save may already hold gold, so later checks add to this
		// value.
		int gold = SaveData.getGold();

		buy(Charging.RECHARGE_ACTIVE, "激活游戏", true);
		assertTrue(SaveData.isOriginal());
		// `gold +=` updates the running total and yields the new value, so each later gold check
		// builds on the earlier rewards.
		assertEquals(gold += 20000, SaveData.getGold());
		assertEquals(5, SaveData.getReviveTickets());
		assertEquals(5, SaveData.getGodWrathTickets());
		assertEquals(1, SaveData.getBossRushTickets());

		buy(Charging.RECHARGE_GOLD, "兑换金币", true);
		assertEquals(gold += 100000, SaveData.getGold());
		buy(Charging.RECHARGE_DISCOUNT, "跳楼价销售", true);
		assertEquals(0.5f, SaveData.getDiscount(), 0);
		buy(Charging.RECHARGE_GOLD_SET, "超值VIP礼包", true);
		assertEquals(gold += 150000, SaveData.getGold());
		// The gift set lowers the discount from 0.5 to 0.25 and also adds gold.
		assertEquals(0.25f, SaveData.getDiscount(), 0);
		buy(Charging.RECHARGE_BOSS_RUSH_TICKETS, "快速通道", true);
		assertEquals(4, SaveData.getBossRushTickets());
		buy(Charging.RECHARGE_REVIVE_TICKETS, "原地复活", true);
		assertEquals(15, SaveData.getReviveTickets());
		buy(Charging.RECHARGE_GOD_WRATH_TICKETS, "众神之怒", true);
		assertEquals(15, SaveData.getGodWrathTickets());
		buy(Charging.RECHARGE_PERMANENTLY_OPEN, "永久开启", true);
		// After the permanent unlock, boss-rush tickets are negative, unlike the count of 4
		// checked above.
		assertTrue(SaveData.getBossRushTickets() < 0);
	}

	@Test
	public void cancelOrAnUnpaidOkGivesNothing() {
		StartGame.start();
		StartGame.waitMs(300);
		String before = saved();
		// Paying is never switched on here, so even the OK answers below must leave every reward
		// unchanged.
		buy(Charging.RECHARGE_ACTIVE, "激活游戏", false);
		buy(Charging.RECHARGE_GOLD, "兑换金币", false);
		buy(Charging.RECHARGE_ACTIVE, "激活游戏", true);
		buy(Charging.RECHARGE_GOLD, "兑换金币", true);
		assertEquals(before, saved());
	}
}
