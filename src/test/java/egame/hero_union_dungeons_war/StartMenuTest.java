package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import menu.MyLoading;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start menu and stage select of a player without the full game, from the trial to the
 * first stage after activation; and the loading screen's walk. Methods run in name order and
 * share the game's static state; the one that ends in a stage runs last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartMenuTest {

	static final String TRIAL_FIRST = "请通过试玩。", ACTIVATE = "请开启正版。", ACTIVATION = "激活游戏,0.1元";

	@After
	public void stop() {
		StartGame.stop();
		assertNull(StartGame.crash);
	}

	/** A tap on a start menu mode: the message it shows and the purchase dialog it opens, if any. */
	static String[] mode(int y) {
		String info = Game.tapForInfo(240, y);
		StartGame.waitMs(100);
		String dialog = StartGame.dialogText();
		if (dialog != null)
			StartGame.answer(false);
		StartGame.waitMs(300);
		return new String[] { info, dialog };
	}

	@Test
	public void a_loadingWalkBobsWithoutDrift() {
		Game.reopen();
		MyLoading loading = new MyLoading(StartGame.canvas);
		int[][] characters = (int[][]) Game.read(MyLoading.class, "characters");
		int[] y = new int[characters.length];
		for (int i = 0; i < y.length; i++)
			y[i] = characters[i][2];
		for (int frame = 1; frame <= 90; frame++) {
			loading.runMenu();
			if (frame % 10 == 0)
				for (int i = 0; i < y.length; i++)
					assertEquals("character " + i + " after " + frame + " frames", y[i], characters[i][2]);
		}
	}

	@Test
	public void b_theTrialFirstThenStageSelectAsksForTheFullGameUntilItIsBought() throws Exception {
		Game.reopen();
		Game.go(240, 350, 10);
		// a new player: Arena, Limitless and Shop ask to play the trial first; Story is the trial
		for (int y = 450; y <= 650; y += 100)
			assertEquals(TRIAL_FIRST + "/null", String.join("/", mode(y)));
		StartGame.tap(240, 350);
		Game.awaitZeroth(4, 2000);
		Game.awaitZeroth(3, 5000);
		assertEquals(0, MyCanvas.gameMode);
		assertEquals(0, MyCanvas.gameStage);
		// the trial won (the player's way takes minutes): its end screen asks for the full game
		Game.awaitFirst(6, 2000);
		MyState.setFirstState((byte) 2);
		Game.awaitFirst(2, 2000);
		assertEquals(ACTIVATION, Game.cancelDialog());
		StartGame.waitMs(800);
		Game.go(240, 703, 13);
		StartGame.snapshot("stage-select-after-trial");
		// stage select: 2 is locked, 0 opens its panel, 1 (below the panel) asks for the full game
		assertEquals("关卡尚未开启。", Game.tapForInfo(180, 391));
		assertNull(StartGame.dialogText());
		StartGame.tap(180, 195);
		StartGame.waitMs(1000);
		StartGame.snapshot("stage-0-panel");
		assertEquals(13, MyState.getZerothState());
		assertEquals(294, Game.menu("expansionY"));
		StartGame.tap(180, 293 + 294);
		assertEquals(ACTIVATION, Game.cancelDialog());
		Game.backTo(10);
		// the start menu once the trial is cleared
		assertEquals(ACTIVATE + "/" + ACTIVATION, String.join("/", mode(450)));
		assertEquals(ACTIVATE + "/" + ACTIVATION, String.join("/", mode(550)));
		assertEquals(ACTIVATE + "/null", String.join("/", mode(650)));
		Game.go(240, 350, 13);
		// bought: stage 1 opens its panel and its Fight button starts it
		Game.activate();
		StartGame.tap(180, 293);
		StartGame.waitMs(1500);
		StartGame.snapshot("stage-1-panel");
		assertEquals(13, MyState.getZerothState());
		StartGame.tap(398, 390);
		Game.awaitZeroth(4, 2000);
		assertEquals(0, MyCanvas.gameMode);
		assertEquals(1, MyCanvas.gameStage);
	}
}
