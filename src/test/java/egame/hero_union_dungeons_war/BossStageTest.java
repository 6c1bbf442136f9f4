package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BossStageTest {

	@Test
	public void aBossStageIsNotWonWhileItsBossLives() {
		Game.toMainMenu();
		Game.activate();
		Game.startRun(0, 4);
		// Stage 4 has no end distance: only the boss's death can end it in a win.
		Game.play(10000, () -> MyState.getFirstState() != 0);
		assertEquals(1, MyCanvas.myGame.getBossBornNumber());
		assertEquals(0, MyCanvas.myGame.getKillBossNumber());
		assertEquals(0, MyState.getFirstState());
		StartGame.stop();
	}
}
