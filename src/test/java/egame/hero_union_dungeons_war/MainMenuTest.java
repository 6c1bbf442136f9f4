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
 * The main menu and the screens it opens without the full game. The methods share the game's
 * static state: each begins at the main menu (Game.reopen) and ends there, the exit runs last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainMenuTest {

	/** Drags across a swiped screen and returns where it settles (its moveX). */
	static int swipe(int fromX, int toX) {
		StartGame.drag(fromX, 400, toX, 400);
		StartGame.waitMs(400);
		// Game.menu reads the named member of the current menu, hence the cast.
		return (Integer) Game.menu("moveX");
	}

	@After
	public void stop() {
		StartGame.stop();
		// Checked after stop, so a crash recorded during the test fails that test.
		assertNull(StartGame.crash);
	}

	@Test
	public void a_backOnTheOpenScreenOpensTheExitDialogAndBackClosesIt() {
		StartGame.start();
		// The opening screens take a while before the open screen (zeroth state 1) shows.
		Game.awaitZeroth(1, 14000);
		StartGame.waitMs(300);
		StartGame.back();
		StartGame.waitMs(300);
		// Second state 1 is the exit dialog, 0 none.
		assertEquals(1, MyState.getSecondState());
		StartGame.back();
		StartGame.waitMs(300);
		assertEquals(0, MyState.getSecondState());
		assertEquals(1, MyState.getZerothState());
		// Ends at the main menu (zeroth 2), where Game.reopen in the next test expects to be.
		Game.go(240, 600, 2);
	}

	@Test
	public void b_eachButtonOpensItsScreenAndBackReturns() {
		Game.reopen();
		Game.go(240, 350, 10); // Start
		Game.backTo(2);
		Game.go(240, 450, 11); // History
		Game.go(404, 819, 2);
		Game.go(140, 740, 8); // Help
		Game.backTo(2);
		Game.go(240, 740, 7); // Settings
		Game.go(404, 819, 2);
		Game.go(340, 740, 9); // About
		Game.go(404, 819, 2);
		// back opens the exit dialog, No closes it; so does the back key on the Exit button's dialog
		StartGame.back();
		StartGame.waitMs(800);
		assertEquals(1, MyState.getSecondState());
		// No on the exit dialog. Yes is at (132, 548), as in z_exitYesQuits.
		StartGame.tap(348, 548);
		StartGame.waitMs(300);
		assertEquals(0, MyState.getSecondState());
		// The Exit button, which opens the same dialog.
		StartGame.tap(240, 550);
		StartGame.waitMs(800);
		assertEquals(1, MyState.getSecondState());
		StartGame.back();
		StartGame.waitMs(300);
		assertEquals(0, MyState.getSecondState());
		assertEquals(2, MyState.getZerothState());
		assertFalse(MyState.isExit());
	}

	@Test
	public void c_helpPagesSwipeAndWrapAround() {
		Game.reopen();
		Game.go(140, 740, 8);
		// Pages are 480 wide: moveX is page index x 480.
		assertEquals(480, swipe(400, 80));
		assertEquals(0, swipe(80, 400));
		// right of the first page lies the last of its three (the fourth page repeats the first)
		assertEquals(960, swipe(80, 400));
		Game.go(404, 819, 2);
	}

	@Test
	public void d_settingsToggleAndStaySoWhenTheGameStartsAgain() {
		Game.reopen();
		assertTrue(SaveData.isBGM() && SaveData.isSE() && SaveData.isShake() && SaveData.isGravityMode());
		Game.go(240, 740, 7);
		// The four toggles sit 100 apart from y 350. Each tap turns one off, with time for its
		// animation.
		for (int y = 350; y <= 650; y += 100) {
			StartGame.tap(240, y);
			StartGame.waitMs(900);
		}
		// a new activity reads the save file again (SaveData.initSaveData)
		StartGame.stop();
		StartGame.start();
		StartGame.waitMs(300);
		// The new activity comes back on Settings (zeroth 7).
		assertEquals(7, MyState.getZerothState());
		assertFalse(SaveData.isBGM());
		assertFalse(SaveData.isSE());
		assertFalse(SaveData.isShake());
		assertFalse(SaveData.isGravityMode());
		// Only the music goes back on; the other three stay off for the rest of the class.
		StartGame.tap(240, 350);
		StartGame.waitMs(900);
		assertTrue(SaveData.isBGM());
		Game.go(404, 819, 2);
	}

	@Test
	public void e_historyScreensAndBackToHistoryThenTheMainMenu() {
		Game.reopen();
		Game.go(240, 450, 11);
		Game.go(240, 350, 5); // leaderboard
		Game.backTo(11);
		Game.go(240, 450, 12); // achievements
		// Opens the first achievement's detail. A tap elsewhere closes it.
		StartGame.tap(260, 296);
		StartGame.waitMs(300);
		assertNotNull(Game.menu("achievementDetailed"));
		StartGame.tap(240, 600);
		StartGame.waitMs(300);
		assertNull(Game.menu("achievementDetailed"));
		StartGame.drag(240, 600, 240, 400);
		StartGame.waitMs(300);
		// Dragging up scrolls the list, so moveY grows past 0.
		assertTrue((Integer) Game.menu("moveY") > 0);
		Game.go(404, 819, 11);
		Game.go(240, 550, 15); // heroes
		assertEquals(480, swipe(400, 80));
		assertEquals(0, swipe(80, 400));
		// Unlike the help pages, the hero pages do not wrap.
		assertEquals(0, swipe(80, 400)); // the first hero stays first
		Game.backTo(11);
		Game.go(240, 650, 16); // enemies
		assertEquals(480, swipe(400, 80));
		Game.go(404, 819, 11);
		Game.go(404, 819, 2);
	}

	@Test
	public void z_exitYesQuits() throws InterruptedException {
		Game.reopen();
		StartGame.tap(240, 550);
		StartGame.waitMs(800);
		assertEquals(1, MyState.getSecondState());
		StartGame.tap(132, 548);
		// The frame loop's thread is private, read by reflection. Join gives it up to 2 s to end
		// after Yes.
		Thread loop = (Thread) Game.read(StartGame.canvas, "runThread");
		loop.join(2000);
		assertTrue(MyState.isExit());
		assertFalse(loop.isAlive());
	}
}
