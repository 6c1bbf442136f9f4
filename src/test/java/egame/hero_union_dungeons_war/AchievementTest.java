package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AchievementTest {

	/** Taps hero h's shadow on hero select and the buy dialog's left button. */
	static void buy(int h) {
		StartGame.tap(52 + h % 5 * 91, 165 + h / 5 * 119);
		StartGame.waitMs(500);
		StartGame.tap(132, 548);
		StartGame.waitMs(500);
	}

	@Test
	public void recruitingEveryCompanionUnlocksItsAchievementWhichPaysShowsItsBannerAndIsSaved() {
		Game.toMainMenu();
		Game.activate();
		Game.go(240, 350, 10);
		Game.go(240, 550, 14);
		int gold = SaveData.getGold();
		buy(5);
		// Short of gold for the next one: its purchase dialog, paid through the billing stand-in.
		buy(6);
		assertEquals("兑换金币,4元", StartGame.dialogText());
		Purchase.setPaysForTest(true);
		StartGame.answer(true);
		Purchase.setPaysForTest(false);
		for (int h = 6; h < 10; h++) {
			assertFalse(SaveData.getAchievement(35));
			buy(h);
		}
		assertTrue(SaveData.getAchievement(35));
		assertEquals(gold + 100000 - (12000 + 15000 + 19500 + 24000 + 30000) + 5000, SaveData.getGold());
		// Its banner comes down over the top of the screen and goes after about 2 s.
		StartGame.waitMs(500);
		int banner = StartGame.Screen.frame.getPixel(100, 40);
		for (int t = 0; t < 80 && StartGame.Screen.frame.getPixel(100, 40) == banner; t++)
			StartGame.waitMs(100);
		assertNotEquals(banner, StartGame.Screen.frame.getPixel(100, 40));
		// Saved: the save file read back still has it.
		SaveData.loadRMS();
		assertTrue(SaveData.getAchievement(35));
		StartGame.stop();
	}
}
