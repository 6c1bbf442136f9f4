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
 * The start menu of a player without the full game, and the loading screen's walk. Methods run
 * in name order and share the game's static state; the one that ends in a stage runs last.
 * TrialTest goes on from the trial's end to stage select.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartMenuTest {

	static final String TRIAL_FIRST = "请通过试玩。";

	@After
	public void stop() {
		StartGame.stop();
		assertNull(StartGame.crash);
	}

	@Test
	public void a_loadingWalkBobsWithoutDrift() {
		Game.reopen();
		MyLoading loading = new MyLoading(StartGame.canvas);
		// Column 2 of each character row is its y.
		int[][] characters = (int[][]) Game.read(MyLoading.class, "characters");
		int[] y = new int[characters.length];
		for (int i = 0; i < y.length; i++)
			y[i] = characters[i][2];
		// The bob must come back to its starting y every 10 frames, so any drift shows within 90
		// frames.
		for (int frame = 1; frame <= 90; frame++) {
			loading.runMenu();
			if (frame % 10 == 0)
				for (int i = 0; i < y.length; i++)
					assertEquals("character " + i + " after " + frame + " frames", y[i], characters[i][2]);
		}
	}

	@Test
	public void b_aNewPlayerIsSentToTheTrial() {
		Game.reopen();
		Game.go(240, 350, 10);
		// a new player: Arena, Limitless and Shop ask to play the trial first; Story is the trial
		for (int y = 450; y <= 650; y += 100)
			assertEquals(TRIAL_FIRST + "/null", String.join("/", Game.mode(y)));
		StartGame.tap(240, 350);
		Game.awaitZeroth(4, 2000);
		Game.awaitZeroth(3, 5000);
		// Mode 0 with stage 0 is the trial.
		assertEquals(0, MyCanvas.gameMode);
		assertEquals(0, MyCanvas.gameStage);
	}
}
