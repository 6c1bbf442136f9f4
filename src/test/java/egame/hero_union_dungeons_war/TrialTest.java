package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lists.SpecialHelpList;

import playing.MyGame;

/**
 * The trial stage, played to its end, then stage select before and after the full game is bought.
 * The trial ends only when its Titan is killed, which its script allows after three minutes of
 * play (wall-clock time), so this test takes about four minutes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrialTest implements SpecialHelpList {

	static final String ACTIVATE = "请开启正版。", ACTIVATION = "激活游戏,0.1元";

	/**
	 * The trial, the start menu's first choice before the full game, runs its script with its help
	 * popups to the Titan; killing it wins, marks the trial cleared and offers the activation. Then
	 * only the full game opens the stages after it.
	 */
	@Test
	public void theTrialRunsItsScriptToTheTitanThenOffersTheActivation() {
		Game.toMainMenu();
		Game.go(240, 350, 10);
		StartGame.tap(240, 350);
		Game.awaitZeroth(3, 8000);
		assertTrue(MyGame.isDemoStage());
		// Gives up after five minutes of play, well past the three that the Titan's script needs.
		for (int t = 0; t < 300000 && MyState.getFirstState() != 2; t += 500) {
			if (MyState.getSecondState() == 2) {
				// The revive and god's-wrath helps close only on their buttons, the others on a tap.
				StartGame.waitMs(1200);
				// A tap closes the plain helps. The two taps at x 440 hit the buttons of the
				// revive and god's-wrath helps.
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
		// Stage 1 is open but not yet ranked.
		assertEquals(0, SaveData.getStageEvaluation((byte) 1));
		assertEquals(ACTIVATION, StartGame.dialogText());
		// Declining the activation leaves the game unbought.
		StartGame.answer(false);
		assertFalse(SaveData.isOriginal());

		// Stage select: 2 is locked, 0 opens its panel, 1 (below the panel) asks for the full game.
		StartGame.waitMs(800);
		Game.go(240, 703, 13);
		assertEquals("关卡尚未开启。", Game.tapForInfo(180, 391));
		assertNull(StartGame.dialogText());
		StartGame.tap(180, 195);
		StartGame.waitMs(1000);
		assertEquals(13, MyState.getZerothState());
		// The opened panel pushes the stages below it down by 294 px, so stage 1 moves from 293 to
		// 587.
		assertEquals(294, Game.menu("expansionY"));
		StartGame.tap(180, 293 + 294);
		assertEquals(ACTIVATION, Game.cancelDialog());
		// The start menu once the trial is cleared: Arena and Limitless offer the full game.
		Game.backTo(10);
		assertEquals(ACTIVATE + "/" + ACTIVATION, String.join("/", Game.mode(450)));
		assertEquals(ACTIVATE + "/" + ACTIVATION, String.join("/", Game.mode(550)));
		// The shop gives only the message, with no dialog.
		assertEquals(ACTIVATE + "/null", String.join("/", Game.mode(650)));
		// Bought: stage 1 opens its panel and its Fight button starts it.
		Game.go(240, 350, 13);
		Game.activate();
		// Back at y 293, because coming again from the start menu leaves no panel open.
		StartGame.tap(180, 293);
		StartGame.waitMs(1500);
		assertEquals(13, MyState.getZerothState());
		StartGame.tap(398, 390);
		Game.awaitZeroth(4, 2000);
		assertEquals(0, MyCanvas.gameMode);
		assertEquals(1, MyCanvas.gameStage);
		StartGame.stop();
	}
}
