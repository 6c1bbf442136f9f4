package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import data.GameData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import object.MyEnemy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import playing.MyGame;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LimitlessLevelTest {

	@Test
	public void aLimitlessRunGoesUpALevelOnceItsProgressPassesTheNextCriticalPoint() {
		Game.toMainMenu();
		Game.activate();
		// Each wave is { progress, enemies }; its size tells its level (LEVEL_ENEMY_QUANTITY).
		// Waves come at most LEVEL_ENEMY_TIME_MAX[0] apart, so the first wave past the critical
		// point comes before `past`, and the level goes up right after it.
		int gap = 0;
		for (short g : GameData.LEVEL_ENEMY_TIME_MAX[0])
			gap = Math.max(gap, g);
		// Say a critical point of 3000 and a largest gap of 800: `past` is 3900. The 100 is a
		// margin, so the first wave after the point is seen before `past`.
		int past = GameData.LEVEL_CRITICAL_POINT[1] + gap + 100;
		List<int[]> waves = new ArrayList<>();
		// Compared by identity, so an enemy seen on an earlier tick never counts again. The
		// enemies new on one tick make up one wave.
		Set<MyEnemy> seen = Collections.newSetFromMap(new IdentityHashMap<>());
		// A run starts with one hero and may fall before the point, more often on a busy machine:
		// that one says nothing, so another run starts from its end screen.
		for (int run = 0; run < 6 && (waves.isEmpty() || waves.get(waves.size() - 1)[0] <= past); run++) {
			// Only the last run's waves are checked. A run that fell early is thrown away whole.
			waves.clear();
			Game.startRun(2, -1);
			Game.play(120000, () -> {
				int size = 0;
				// Iterates over a copy because the game loop may change the list while this
				// callback reads it.
				for (MyEnemy e : MyGame.myEnemys.toArray(new MyEnemy[0]))
					if (seen.add(e) && e.getEnemyType() <= 10 && e.getEnemyType() != 5)
						size++;
				if (size > 0)
					waves.add(new int[] { -MyGame.distance, size });
				// Stops once the run has ended (first state 5) or a wave has come after `past`.
				return MyState.getFirstState() == 5 || !waves.isEmpty() && waves.get(waves.size() - 1)[0] > past;
			});
		}
		int[] last = waves.get(waves.size() - 1);
		assertTrue("the last wave came at " + last[0], last[0] > past);
		// Every wave before the critical point has level 0's size. The one after `past` has level
		// 1's size.
		for (int[] wave : waves)
			if (wave[0] < GameData.LEVEL_CRITICAL_POINT[1])
				assertEquals("wave at " + wave[0], GameData.LEVEL_ENEMY_QUANTITY[0][0], wave[1]);
		assertEquals("wave at " + last[0], GameData.LEVEL_ENEMY_QUANTITY[1][0], last[1]);
		StartGame.stop();
	}
}
