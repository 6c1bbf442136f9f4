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
public class StartTest {

	@Test
	public void logoLoadingOpenThenATapBringsTheMainMenu() {
		StartGame.start();
		assertEquals(0, MyState.getZerothState());
		Game.awaitZeroth(4, 6000);
		Game.awaitZeroth(1, 8000);
		StartGame.waitMs(300);
		StartGame.tap(240, 600);
		Game.awaitZeroth(2, 2000);
		StartGame.stop();
	}
}
