package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lists.SpecialHelpList;

import playing.MyGame;

/**
 * The trial stage, played to its end. It ends only when its Titan is killed, which its script
 * allows after three minutes of play (wall-clock time), so this test takes about four minutes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrialTest implements SpecialHelpList {

	/**
	 * The trial, the start menu's first choice before the full game, runs its script with its help
	 * popups to the Titan; killing it wins, marks the trial cleared and offers the activation.
	 */
	@Test
	public void theTrialRunsItsScriptToTheTitanThenOffersTheActivation() {
		Game.toMainMenu();
		StartGame.tap(240, 350);
		Game.awaitZeroth(10, 3000);
		StartGame.waitMs(1000);
		StartGame.tap(240, 350);
		Game.awaitZeroth(3, 8000);
		assertTrue(MyGame.isDemoStage());
		for (int t = 0; t < 300000 && MyState.getFirstState() != 2; t += 500) {
			if (MyState.getSecondState() == 2) {
				// The revive and god's-wrath helps close only on their buttons, the others on a tap.
				StartGame.waitMs(1200);
				StartGame.tap(240, 200);
				StartGame.tap(440, 350);
				StartGame.tap(440, 440);
			}
			StartGame.waitMs(500);
		}
		assertEquals(2, MyState.getFirstState());
		StartGame.waitMs(1000);
		for (int help : new int[] { SPECIAL_HELP_HELP00, SPECIAL_HELP_HELP01, SPECIAL_HELP_REVIVE,
				SPECIAL_HELP_GOD_WRATH, SPECIAL_HELP_BOSS_YUANGUTAITAN })
			assertFalse(SaveData.getSpecialHelpFlag(help));
		assertTrue(SaveData.getKillEnemyNumbers()[14] > 0);
		assertTrue(SaveData.isDemoClear());
		assertEquals(0, SaveData.getStageEvaluation((byte) 1));
		assertEquals("激活游戏,0.1元", StartGame.dialogText());
		StartGame.answer(false);
		assertFalse(SaveData.isOriginal());
		StartGame.stop();
	}
}
