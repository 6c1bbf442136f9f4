package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import data.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import playing.MyGame;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StageWinTest {

	/** The rank that an EVALUATION row { 0 by time, base, step } gives for a run of s seconds. */
	static int rank(short[] rule, int s) {
		int rank = 6;
		for (int k = 0; k < 4 && s >= rule[1] + k * rule[2]; k++)
			rank--;
		return rank;
	}

	@Test
	public void aPlainStageIsWonPastItsDistanceWithTheFieldClearAndRankedByItsTime() {
		Game.toMainMenu();
		Game.activate();
		Game.startRun(0, 1);
		Game.play(90000, () -> MyState.getFirstState() >= 2);
		Game.awaitFirst(2, 100);
		assertTrue(-MyGame.distance > GameData.STAGE_DISTANCE[1]);
		assertTrue(MyGame.myEnemys.isEmpty() && MyGame.enemyBullet.isEmpty() && MyGame.coins.isEmpty());
		// The run's frames, less the walk off the top after the win (under 3 s).
		int s = MyCanvas.myGame.getRunFrames() * 30 / 1000;
		int rank = SaveData.getStageEvaluation((byte) 1);
		assertTrue(rank + " for " + s + " s", rank == rank(GameData.EVALUATION[1], s) || rank == rank(GameData.EVALUATION[1], s - 3));
		StartGame.stop();
	}
}
