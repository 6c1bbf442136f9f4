package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lists.AchievementList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import playing.MyGame;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BossRushTest {

	@Test
	public void freeChallengeStartsTheCooldownThenATicketLetsInAndNoneLeftGoesToPurchase() {
		Game.toMainMenu();
		Game.activate();
		int gold = SaveData.getGold();
		Game.go(240, 350, 10);
		// Arena, then the dialog's fight button: a free challenge.
		StartGame.tap(240, 450);
		StartGame.waitMs(500);
		StartGame.tap(132, 548);
		Game.fight(1);
		assertFalse(MyCanvas.isUseTichets());
		long start = System.currentTimeMillis();
		Game.playUntilFirst(4, 120000);
		StartGame.waitMs(500);
		// PlayEnd_BOSS: the cooldown starts now, and the run's gold (and any achievement's) is banked.
		assertTrue(SaveData.getLastChallengeTime() >= start);
		int rewards = 0;
		for (int i = 0; i < AchievementList.ACHIEVEMENT_REWARD.length; i++)
			rewards += SaveData.getAchievement(i) ? AchievementList.ACHIEVEMENT_REWARD[i] : 0;
		assertEquals(gold + MyGame.tempGold + rewards, SaveData.getGold());
		Game.backTo(10);

		// On cooldown the dialog's fight button is gone; back closes the dialog.
		StartGame.tap(240, 450);
		StartGame.waitMs(500);
		StartGame.tap(132, 548);
		StartGame.waitMs(1000);
		assertEquals(10, MyState.getZerothState());
		StartGame.back();
		StartGame.waitMs(500);

		// The ticket beside the Arena button: the run spends it and leaves the cooldown as it was.
		long last = SaveData.getLastChallengeTime();
		StartGame.tap(68, 450);
		Game.fight(1);
		assertTrue(MyCanvas.isUseTichets());
		assertEquals(0, SaveData.getBossRushTickets());
		StartGame.back();
		Game.awaitFirst(1, 2000);
		StartGame.waitMs(1000);
		StartGame.tap(240, 200);
		StartGame.waitMs(500);
		StartGame.tap(132, 548);
		Game.awaitZeroth(10, 3000);
		assertEquals(last, SaveData.getLastChallengeTime());
		StartGame.waitMs(1500);

		// No ticket left: the ticket button, like the one for the permanent opening, offers a purchase.
		StartGame.tap(68, 450);
		StartGame.waitMs(300);
		assertEquals("快速通道,10元", StartGame.dialogText());
		StartGame.answer(false);
		StartGame.waitMs(1500);
		StartGame.tap(412, 450);
		StartGame.waitMs(300);
		assertEquals("永久开启,20元", StartGame.dialogText());
		StartGame.answer(false);
		assertEquals(0, SaveData.getBossRushTickets());
		StartGame.stop();
	}
}
