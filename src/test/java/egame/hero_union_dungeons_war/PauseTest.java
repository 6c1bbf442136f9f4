package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import playing.MyGame;

/** The pause menu in play (PlayStop), the overlay after the app pauses (MyPause), help popups. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PauseTest {

	@After
	public void stop() {
		StartGame.stop();
	}

	/** Stage 1 running, the team climbing. */
	static void climb() {
		Game.play(0, 1);
		Game.awaitFirst(0, 3000);
		// Up to 5 s for the team to start moving.
		for (int t = 0; t < 5000 && MyGame.distance == 0; t += 100)
			StartGame.waitMs(100);
	}

	/** Whether the game runs: the team climbs within half a second. */
	static boolean runs() {
		int distance = MyGame.distance;
		StartGame.waitMs(500);
		return MyGame.distance != distance;
	}

	/**
	 * Opens the pause menu and waits for its buttons to slide in. The help that a goblin thief
	 * brings up (at any time) takes a tap first: it is closed and the tap made again.
	 */
	static void pause() {
		// Up to three tries. A tap that only closes the help does not pause.
		for (int i = 0; i < 3 && MyState.getFirstState() != 1; i++) {
			if (MyState.getSecondState() == 2)
				Game.closeHelp();
			// The pause button, top right.
			StartGame.tap(430, 50);
			for (int t = 0; t < 1000 && MyState.getFirstState() != 1; t += 100)
				StartGame.waitMs(100);
		}
		assertEquals(1, MyState.getFirstState());
		StartGame.waitMs(500);
	}

	/** Taps a pause-menu row, then Yes on its confirmation. */
	static void confirm(int y) {
		StartGame.tap(240, y);
		StartGame.waitMs(800);
		// Yes on the confirmation dialog.
		StartGame.tap(132, 548);
		StartGame.waitMs(500);
	}

	/** Restarts the game from the pause menu; waits for the new game and its PlayBegin. */
	static void restart() {
		// Kept to tell when a new game replaces it.
		Object game = MyCanvas.myGame;
		Game.awaitFirst(0, 3000);
		pause();
		// Row 200 is retry, row 300 exit. "Back" is the button at (404, 819).
		confirm(200);
		for (int t = 0; t < 5000 && MyCanvas.myGame == game; t += 100)
			StartGame.waitMs(100);
		assertNotSame(game, MyCanvas.myGame);
		Game.awaitFirst(6, 1000);
	}

	/** The pause menu stops the game; "back" resumes it, "retry" restarts it, "exit" leaves it. */
	@Test
	public void pauseMenuResumesRestartsAndExits() {
		climb();
		pause();
		// Paused, the distance holds still.
		assertFalse(runs());
		StartGame.tap(404, 819);
		Game.awaitFirst(0, 1000);
		assertTrue(runs());

		restart();
		// The new game starts from distance 0.
		assertEquals(0, MyGame.distance);
		Game.awaitFirst(0, 3000);

		pause();
		confirm(300);
		Game.awaitZeroth(10, 2000);
		// Exit leads to the start menu (zeroth 10) and leaves no play sub-state behind.
		assertEquals(0, MyState.getFirstState());
	}

	/** The pause menu's toggles flip and save the music, the sound effects and the vibration. */
	@Test
	public void pauseMenuTogglesSoundAndVibration() {
		climb();
		pause();
		boolean music = SaveData.isBGM(), sound = SaveData.isSE(), shake = SaveData.isShake();
		// The three toggles at 400, 500 and 600 are music, sound effects and vibration, each given
		// a second.
		StartGame.tap(240, 400);
		StartGame.waitMs(1000);
		StartGame.tap(240, 500);
		StartGame.waitMs(1000);
		StartGame.tap(240, 600);
		StartGame.waitMs(1000);
		assertNotEquals(music, SaveData.isBGM());
		assertNotEquals(sound, SaveData.isSE());
		assertNotEquals(shake, SaveData.isShake());
		// The toggles leave the pause menu open.
		assertEquals(1, MyState.getFirstState());
		StartGame.stop();
		// A new activity reads the save again, so the flipped values must have been stored.
		StartGame.start();
		assertNotEquals(music, SaveData.isBGM());
		assertNotEquals(sound, SaveData.isSE());
		assertNotEquals(shake, SaveData.isShake());
	}

	/** When the app pauses, the overlay stops the game until a tap, or the back key, resumes it. */
	@Test
	public void theOverlayAfterTheAppPausesHoldsTheGameUntilATapOrBack() {
		climb();
		// The activity's own pause and resume, not the in-game pause menu.
		StartGame.controller.pause();
		StartGame.waitMs(200);
		assertEquals(1, MyState.getThirdState());
		StartGame.controller.resume();
		// Resuming the activity alone keeps the overlay and the game held.
		assertFalse(runs());
		StartGame.tap(240, 400);
		StartGame.waitMs(200);
		assertEquals(0, MyState.getThirdState());
		assertTrue(runs());

		StartGame.controller.pause();
		StartGame.controller.resume();
		StartGame.waitMs(200);
		StartGame.back();
		StartGame.waitMs(200);
		assertEquals(0, MyState.getThirdState());
		assertTrue(runs());
	}

	/**
	 * A help marked to repeat in SpecialHelpList (the escape stage's) shows at each start of its
	 * stage; one not so marked (a boss's) shows only the first time.
	 */
	@Test
	public void helpPopupsShowOnceOrEachTimeAsListed() {
		// Stage 4's help shows only once: after the restart no help is open.
		Game.play(0, 4);
		Game.closeHelp();
		restart();
		StartGame.waitMs(1000);
		assertEquals(0, MyState.getSecondState());

		// Stage 3's help repeats, so it is closed again after the restart.
		Game.enter(0, 3);
		Game.closeHelp();
		restart();
		Game.closeHelp();
	}
}
