/*
 * Plays a limitless run until the team falls and checks the leaderboard and distance achievements
 * against values computed from the game's static fields. It then walks from the end screen through
 * the main menu to the leaderboard. Game and StartGame drive the one shared game instance, so each
 * step waits for the screen the previous one opened.
 */
package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import playing.MyGame;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LimitlessTest {

	@Test
	public void theRunEndsWhenTheTeamFallsAndItsScoreEntersTheLeaderboard() {
		Game.toMainMenu();
		Game.activate();
		// The old leaderboard is read before the run, since the run's end rewrites it.
		int[] top = SaveData.getTop();
		Game.go(240, 350, 10);
		StartGame.tap(240, 550);
		Game.fight(2);
		Game.playUntilFirst(5, 240000);
		StartGame.waitMs(500);

		// PlayEnd_Limitless: score = gold x 10 + kills x 100 + distance, entered in rank order.
		int score = MyGame.tempGold * 10 + MyCanvas.myGame.getKillNumber() * 100 - MyGame.distance;
		// Expected board: the old scores plus this one in descending order, with the lowest
		// dropped; e.g. top {300,200,100} and score 250 sort to {100,200,250,300}, and all[3-i]
		// gives {300,250,200}.
		int[] all = Arrays.copyOf(top, top.length + 1);
		all[top.length] = score;
		Arrays.sort(all);
		int[] expected = new int[top.length];
		for (int i = 0; i < top.length; i++)
			expected[i] = all[top.length - i];
		assertArrayEquals(expected, SaveData.getTop());
		// The distance achievements (metres are distance / 10).
		int[] metres = { 1000, 2000, 5000, 10000, 15000, 20000, 25000 };
		// Achievements 7 to 13 match the seven thresholds in order; e.g. distance -12000 is 1200
		// metres, so only achievement 7 is set.
		for (int i = 0; i < metres.length; i++)
			assertEquals(-MyGame.distance / 10 >= metres[i], SaveData.getAchievement(7 + i));

		// Its start-menu button, then the main menu's history and its leaderboard (MyTop).
		StartGame.tap(240, 778);
		Game.awaitZeroth(10, 3000);
		Game.backTo(2);
		Game.go(240, 450, 11);
		StartGame.tap(240, 350);
		Game.awaitZeroth(5, 3000);
		StartGame.stop();
	}
}
