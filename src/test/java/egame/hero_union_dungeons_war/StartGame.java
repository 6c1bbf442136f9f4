package egame.hero_union_dungeons_war;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import lists.StateList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The start: MyMainActivity launched in Robolectric, its own MyCanvas loop running on a 480x854
 * screen, the player's input taken from -Dinput (steps split by ';'):
 * "tap X Y", "drag X1 Y1 X2 Y2", "back", "ok", "cancel" (the purchase dialog), "wait MS".
 * After each step a PNG of the screen goes to target/screens and a line names the four states.
 * Tests drive the game through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {

	/** The host's display: the canvas's holder draws into one 480x854 bitmap. */
	@Implements(SurfaceView.class)
	public static class Screen extends ShadowSurfaceView {
		static final Bitmap frame = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
		static final ReentrantLock lock = new ReentrantLock();
		/**
		 * The lock is held from lockCanvas to unlockCanvasAndPost. A test that takes it stops the
		 * frame loop between frames, and a snapshot never reads a half-drawn frame. A
		 * ReentrantLock must be unlocked by the thread that locked it.
		 */
		private final SurfaceHolder holder = new FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas(Rect dirty) {
				lock.lock();
				return new Canvas(frame);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				lock.unlock();
			}
		};

		@Override
		@Implementation
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	static ActivityController<MyMainActivity> controller;
	static MyCanvas canvas;
	static int shot = 0;
	/** What ended the frame loop, other than the game quitting. */
	static Throwable crash;

	/** Starts the launcher activity and the game's frame loop. */
	static void start() {
		// The game quits through System.exit in its loop; here that only ends the loop thread.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// Only an exit called from MyCanvas is refused. Others pass, as does every other
				// permission check.
				for (StackTraceElement e : new Throwable().getStackTrace())
					if (e.getClassName().equals(MyCanvas.class.getName()))
						throw new SecurityException("the game quit");
			}
		});
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			// The refused exit is how the game quits, not a crash.
			if (!(e instanceof SecurityException))
				crash = e;
			e.printStackTrace();
		});
		controller = Robolectric.buildActivity(MyMainActivity.class).setup();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		canvas = (MyCanvas) content.getChildAt(0);
		canvas.surfaceCreated(canvas.getHolder());
	}

	/** Ends the frame loop (it joins the loop thread). */
	static void stop() {
		canvas.surfaceDestroyed(canvas.getHolder());
	}

	static void waitMs(long ms) {
		long end = System.currentTimeMillis() + ms;
		// The frame loop runs on its own thread in real time, so the main looper is idled while
		// that time passes. It runs at least once, even for 0 ms.
		do {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		} while (System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		canvas.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitMs(100);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	static void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			waitMs(40);
			// Ten moves 40 ms apart. Dragging from 200 to 300 goes 210, 220 and on to 300.
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	static void back() {
		canvas.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		canvas.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Presses OK or Cancel on the purchase dialog that is showing. */
	static void answer(boolean ok) {
		// Idled first so that a dialog posted to the main looper is showing.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null || !dialog.isShowing())
			throw new IllegalStateException("no purchase dialog is showing");
		dialog.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The message of the purchase dialog that is showing, or null. */
	static String dialogText() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : null;
	}

	static String stateName(String prefix, byte value) {
		// Gives the first StateList field with that prefix and value, or the bare number if none
		// matches.
		for (Field f : StateList.class.getFields())
			try {
				if (f.getName().startsWith(prefix) && f.getByte(null) == value)
					return f.getName().substring(prefix.length());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		return String.valueOf(value);
	}

	static String screenLine() {
		String line = stateName("ZEROTH_STATE_", MyState.getZerothState()) + " / "
				+ stateName("FIRST_STATE_", MyState.getFirstState()) + " / "
				+ stateName("SECOND_STATE_", MyState.getSecondState()) + " / "
				+ stateName("THIRD_STATE_", MyState.getThirdState());
		String dialog = dialogText();
		return dialog == null ? line : line + " + purchase dialog \"" + dialog + "\"";
	}

	static File snapshot(String name) throws Exception {
		File dir = new File("target/screens");
		dir.mkdirs();
		// Runs of non-word characters become '_', so the first shot "tap 240 350" gives
		// 00-tap_240_350.png.
		File file = new File(dir, String.format("%02d-%s.png", shot++, name.replaceAll("\\W+", "_")));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// If the loop keeps the lock past a second, the frame is saved anyway and may be
			// partly drawn.
			boolean locked = Screen.lock.tryLock(1, TimeUnit.SECONDS);
			Screen.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
			if (locked)
				Screen.lock.unlock();
		}
		return file;
	}

	static void step(String step) {
		String[] w = step.trim().split("\\s+");
		int[] n = new int[w.length];
		// Every word after the first must be a number, or NumberFormatException ends the run. Too
		// few numbers for a step throw ArrayIndexOutOfBoundsException.
		for (int i = 1; i < w.length; i++)
			n[i] = Integer.parseInt(w[i]);
		switch (w[0]) {
		case "tap": tap(n[1], n[2]); break;
		case "drag": drag(n[1], n[2], n[3], n[4]); break;
		case "back": back(); break;
		case "ok": answer(true); break;
		case "cancel": answer(false); break;
		case "wait": waitMs(n[1]); break;
		default: throw new IllegalArgumentException("unknown step: " + step);
		}
		// Gives the frame loop time to draw the step's result before the line and snapshot.
		waitMs(200);
		if (crash != null)
			throw new IllegalStateException("the frame loop stopped", crash);
	}

	@Test
	public void run() throws Exception {
		start();
		System.out.println("start: " + screenLine() + " -> " + snapshot("start"));
		for (String s : System.getProperty("input", "").split(";")) {
			if (s.isBlank())
				continue;
			step(s);
			System.out.println(s.trim() + ": " + screenLine() + " -> " + snapshot(s.trim()));
			// The loop has already ended, so stop is not called.
			if (MyState.isExit()) {
				System.out.println("the game quit");
				return;
			}
		}
		stop();
	}
}
