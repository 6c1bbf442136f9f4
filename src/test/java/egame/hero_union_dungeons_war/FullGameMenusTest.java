package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start menu's modes once the full game is bought (Game.activate, which gives 20000 gold):
 * Arena, Shop, and hero select with its coin market. Methods run in name order from the main
 * menu and share the game's static state; the one that ends in a game runs last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FullGameMenusTest {

	static final String TOO_LITTLE_GOLD = "金币不足", GOLD_OFFER = "兑换金币,4元";

	@After
	public void stop() {
		StartGame.stop();
		assertNull(StartGame.crash);
	}

	/** From the main menu, bought, to the start menu. */
	static void startMenu() {
		Game.reopen();
		Game.activate();
		Game.go(240, 350, 10);
	}

	/** Taps, then Yes (left) on the dialog that opens. */
	static void yes(int x, int y) {
		StartGame.tap(x, y);
		StartGame.waitMs(300);
		StartGame.tap(132, 548);
		StartGame.waitMs(300);
	}

	/** Taps and returns the purchase dialog's text, answering Cancel. */
	static String offer(int x, int y) {
		StartGame.tap(x, y);
		return Game.cancelDialog();
	}

	@Test
	public void a_arenaAsksFirstAndClosesForTwoHoursAfterARun() throws Exception {
		startMenu();
		Game.go(240, 350, 13); // Story: stage select once bought
		Game.backTo(10);
		StartGame.tap(240, 450);
		StartGame.waitMs(800);
		assertNotNull(Game.menu("isGotoBossRush"));
		StartGame.back();
		StartGame.waitMs(300);
		assertNull(Game.menu("isGotoBossRush"));
		StartGame.tap(240, 450);
		StartGame.waitMs(800);
		Game.go(132, 548, 14);
		assertEquals(1, MyCanvas.gameMode);
		assertFalse(MyCanvas.isUseTichets());
		// a run, left through the pause menu
		StartGame.tap(94, 797);
		Game.awaitZeroth(3, 6000);
		Game.awaitFirst(0, 3000);
		StartGame.back();
		Game.awaitFirst(1, 2000);
		StartGame.waitMs(600);
		yes(240, 200);
		Game.awaitZeroth(10, 2000);
		StartGame.waitMs(600);
		StartGame.snapshot("arena-closed");
		// closed now: the ticket button enters with a ticket, the other offers it for good
		Game.go(30, 450, 14);
		assertTrue(MyCanvas.isUseTichets());
		Game.go(386, 797, 10);
		assertEquals("永久开启,20元", offer(450, 450));
		Game.backTo(2);
	}

	@Test
	public void b_shopSellsAndUpgradesItemsForGold() throws Exception {
		startMenu();
		// 20000 more from the coin market's subsidy, in hero select
		Game.go(240, 550, 14);
		StartGame.tap(240, 790);
		Game.awaitFirst(7, 2000);
		StartGame.waitMs(300);
		StartGame.tap(240, 607);
		StartGame.waitMs(300);
		StartGame.back();
		Game.awaitFirst(0, 2000);
		Game.go(386, 797, 10);
		Game.go(240, 650, 6);
		assertEquals(40000, SaveData.getGold());
		// item 1 waits for item 0 (the revive scroll); No buys nothing, Yes buys it and opens 1 and 2
		assertEquals("购买复活卷轴后才能开启该选项", Game.tapForInfo(386, 655));
		StartGame.tap(386, 415);
		StartGame.waitMs(300);
		StartGame.tap(348, 548);
		StartGame.waitMs(300);
		assertEquals(40000, SaveData.getGold());
		yes(386, 415);
		assertEquals(10000, SaveData.getGold());
		assertEquals(1, SaveData.getItemLevel((byte) 0));
		assertEquals(0, SaveData.getItemLevel((byte) 1));
		assertEquals(0, SaveData.getItemLevel((byte) 2));
		// item 0 has one level: not sold again; item 1 costs 50000
		StartGame.tap(386, 415);
		StartGame.waitMs(300);
		assertNull(Game.menu("buyItem"));
		assertEquals(TOO_LITTLE_GOLD, Game.tapForInfo(386, 655));
		assertEquals(GOLD_OFFER, Game.cancelDialog());
		StartGame.snapshot("shop");
		// item 2, scrolled up, goes up a level for 10000
		StartGame.drag(240, 600, 240, 480);
		StartGame.waitMs(500);
		yes(386, 655);
		assertEquals(0, SaveData.getGold());
		assertEquals(1, SaveData.getItemLevel((byte) 2));
		Game.backTo(10);
		Game.backTo(2);
	}

	@Test
	public void c_heroSelectBuysLevelsChoosesAndFindsGoldInTheCoinMarket() throws Exception {
		startMenu();
		Game.go(240, 550, 14); // Limitless
		assertEquals(2, MyCanvas.gameMode);
		// hero 9 costs 30000: its message and the gold offer
		StartGame.tap(416, 284);
		StartGame.waitMs(300);
		assertEquals(TOO_LITTLE_GOLD, Game.tapForInfo(132, 548));
		assertEquals(GOLD_OFFER, Game.cancelDialog());
		assertEquals(-1, SaveData.getHeroLevel((byte) 9));
		// hero 5 for 12000, then its level 1 for 6000; level 2 (9000) is too dear
		yes(52, 284);
		assertEquals(8000, SaveData.getGold());
		assertEquals(0, SaveData.getHeroLevel((byte) 5));
		assertEquals(5, SaveData.getSelectedHeroNumber());
		yes(384, 492);
		assertEquals(2000, SaveData.getGold());
		assertEquals(1, SaveData.getHeroLevel((byte) 5));
		assertEquals(TOO_LITTLE_GOLD, Game.tapForInfo(384, 492));
		assertEquals(GOLD_OFFER, Game.cancelDialog());
		// an owned hero is chosen by a tap
		StartGame.tap(143, 165);
		StartGame.waitMs(300);
		assertEquals(1, SaveData.getSelectedHeroNumber());
		StartGame.snapshot("hero-select");
		// the coin market: the subsidy pays once an hour, the packs go to the purchase dialog
		StartGame.tap(240, 790);
		Game.awaitFirst(7, 2000);
		StartGame.waitMs(300);
		assertEquals("获得20000G战斗补贴~", Game.tapForInfo(240, 607));
		assertEquals(22000, SaveData.getGold());
		assertEquals("补贴已经发过了哟稍等片刻领取下一次奖励吧~", Game.tapForInfo(240, 607));
		assertEquals(22000, SaveData.getGold());
		StartGame.snapshot("coin-market");
		assertEquals(GOLD_OFFER, offer(240, 247));
		assertEquals("跳楼价销售,6元", offer(240, 367));
		assertEquals("超值VIP礼包,8元", offer(240, 487));
		StartGame.back();
		Game.awaitFirst(0, 2000);
		// Start plays the chosen mode
		StartGame.tap(94, 797);
		Game.awaitZeroth(4, 2000);
		Game.awaitZeroth(3, 5000);
		assertEquals(2, MyCanvas.gameMode);
	}
}
