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

	/** Waits up to ms for the zeroth state, failing with the state that shows instead. */
	static void awaitZeroth(int state, int ms) {
		for (int t = 0; t < ms && MyState.getZerothState() != state; t += 100)
			StartGame.waitMs(100);
		assertEquals(state, MyState.getZerothState());
	}

	@Test
	public void logoLoadingOpenThenATapBringsTheMainMenu() {
		StartGame.start();
		assertEquals(0, MyState.getZerothState());
		awaitZeroth(4, 6000);
		awaitZeroth(1, 8000);
		StartGame.waitMs(300);
		StartGame.tap(240, 600);
		awaitZeroth(2, 2000);
		StartGame.stop();
	}
}
