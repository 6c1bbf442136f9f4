/*
 * Launches the game three times in Robolectric to check the start-up screens, the accelerometer
 * listener and a failed image load. Each test pairs StartGame.start with StartGame.stop so the
 * frame loop does not outlive the test.
 */
package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import cyviTix.DxTools;
import lists.ImageList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void logoLoadingOpenThenATapBringsTheMainMenu() {
		// Right after start, before any wait, the zeroth state is still 0; the awaits then expect
		// state 4 and then state 1.
		StartGame.start();
		assertEquals(0, MyState.getZerothState());
		Game.awaitZeroth(4, 6000);
		Game.awaitZeroth(1, 8000);
		StartGame.waitMs(300);
		StartGame.tap(240, 600);
		Game.awaitZeroth(2, 2000);
		StartGame.stop();
	}

	/** Closing the game lets go of the accelerometer: the closed game's screen no longer listens. */
	@Test
	public void closingTheGameReleasesTheAccelerometer() {
		SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		// The shadow sensor manager lists only sensors added to it, so an accelerometer is added
		// before start for the canvas to register with.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		StartGame.start();
		assertTrue(shadowOf(sensors).hasListener(StartGame.canvas));
		StartGame.stop();
		// StartGame.stop only ends the frame loop; the listener is checked after the activity is
		// paused, stopped and destroyed.
		StartGame.controller.pause().stop().destroy();
		assertFalse(shadowOf(sensors).hasListener(StartGame.canvas));
	}

	/** An image whose file does not open is reported as not loaded, and drawing it draws nothing. */
	@Test
	public void anImageThatDoesNotOpenIsNotDrawn() {
		StartGame.start();
		int last = ImageList.FILES_NAME.length - 1;
		String name = ImageList.FILES_NAME[last];
		// The last name is swapped for a file that cannot be opened, and the finally block
		// restores it for later tests.
		ImageList.FILES_NAME[last] = "missing.png";
		try {
			assertNull(((Bitmap[]) Game.read(DxTools.class, "bitmap"))[last]);
			assertFalse(DxTools.createImage(last));
			// The slot holds no bitmap, so drawing it must return without throwing.
			DxTools.drawImage(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)), new Paint(), last, 0, 0);
		} finally {
			ImageList.FILES_NAME[last] = name;
			StartGame.stop();
		}
	}
}
