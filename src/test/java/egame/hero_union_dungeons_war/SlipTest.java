package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import data.CoinData;
import lists.ImageList;

import java.lang.reflect.Field;
import java.util.Vector;

import object.MyCoin;
import object.MyHero;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import playing.MyGame;
import playing.PlayEnd_BOSS;

/** The four slips of issue 6, each caught where it gave a wrong result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlipTest {

	@After
	public void stop() {
		StartGame.stop();
	}

	/**
	 * The enemy mix of the limitless run is rolled again at a level's start and then after each
	 * 3000 of progress: the progress it was rolled at is kept as progress (-distance), not as
	 * the negative distance that made it roll on every wave.
	 */
	@Test
	public void theEnemyMixIsRolledAtTheProgressItKeeps() throws Exception {
		Game.play(2, -1);
		Game.awaitFirst(0, 3000);
		// Private. It stays 0 until the first roll past a level's start.
		Field rolledAt = MyGame.class.getDeclaredField("occurrenceFlagChangeTime");
		rolledAt.setAccessible(true);
		// Sprints ahead; god's wrath clears the way, and help popups are closed.
		for (int t = 0; t < 30000 && rolledAt.getInt(MyCanvas.myGame) == 0; t += 1100) {
			if (MyState.getSecondState() == 2)
				Game.closeHelp();
			// Holding the bottom of the screen for a second sprints ahead.
			StartGame.touch(MotionEvent.ACTION_DOWN, 240, 780);
			StartGame.waitMs(1000);
			StartGame.touch(MotionEvent.ACTION_UP, 240, 780);
			if (!MyGame.myEnemys.isEmpty() && SaveData.getGodWrathTickets() > 0)
				StartGame.tap(440, 440);
		}
		int progress = rolledAt.getInt(MyCanvas.myGame);
		// Positive, past 3000 and not beyond the current progress. A stored negative distance
		// fails the first bound.
		assertTrue(progress > 3000 && progress <= -MyGame.distance);
	}

	/** The boss-rush end reveals only bosses that were killed: one Titan shows as a Titan. */
	@Test
	public void theBossRushEndRevealsOnlyTheBossesKilled() {
		StartGame.start();
		// Twenty times, so a reveal that goes wrong only sometimes is caught.
		for (int i = 0; i < 20; i++) {
			int[] kills = { 0, 0, 0, 1 };
			// kills counts per boss type. A 1 in the last slot is one Titan.
			PlayEnd_BOSS end = new PlayEnd_BOSS(0, kills);
			for (int frame = 0; frame < 30; frame++)
				end.runMenu();
			// The end counts the kills down as it reveals them, so all must reach 0 within 30
			// frames.
			assertArrayEquals(new int[4], kills);
		}
	}

	/** The run of pixels of the colour at (x, y) along its row. */
	static int span(Bitmap image, int x, int y) {
		int left = x, right = x;
		// Both scans stop at the image's edge.
		while (left > 0 && image.getPixel(left - 1, y) == image.getPixel(x, y))
			left--;
		while (right < image.getWidth() - 1 && image.getPixel(right + 1, y) == image.getPixel(x, y))
			right++;
		// Ends are inclusive: left 3 and right 7 make 5.
		return right - left + 1;
	}

	/**
	 * A coin still in its flight, reached by a hero, is taken and its gold counted, and the flash
	 * by the gold counter grows from that coin's own image (a large purse, the widest).
	 */
	@Test
	public void aCoinInFlightIsTakenByTheHeroItReachesAndItsOwnImageFlashes() throws Exception {
		Game.play(0, 1);
		Game.awaitFirst(0, 3000);
		// Paused, so the frame loop does not move the coin or the hero meanwhile.
		StartGame.tap(430, 50);
		Game.awaitFirst(1, 1000);
		MyHero lead = MyGame.getMainHero();
		byte type = CoinData.TYPE_LARGE_PURSE;
		// Placed on the lead hero, so the hit check takes it at once.
		MyCoin coin = new MyCoin(lead.getHeroCoordinate_X(), lead.getHeroCoordinate_Y(), type, 200, 0);
		Vector<MyCoin> coins = new Vector<MyCoin>();
		coins.add(coin);
		int gold = MyGame.tempGold;
		// The frame loop waits at the screen while this draws the flash's first two frames itself.
		StartGame.Screen.lock.lock();
		Bitmap frame = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
		try {
			lead.checkHit_Coin(coins);
			// Steps the coin's flight until it reports done, at most 100 steps.
			for (int step = 0; step < 100 && !coin.runFund(); step++)
				;
			// Drawn twice: the flash's size at (25, 25) is read from its second frame.
			MyCanvas.myGame.drawGame(new Canvas(frame), new Paint());
			MyCanvas.myGame.drawGame(new Canvas(frame), new Paint());
		} finally {
			StartGame.Screen.lock.unlock();
		}
		assertEquals(gold + CoinData.COIN_VALUE[type], MyGame.tempGold);
		Bitmap image = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets()
				.open(ImageList.FILES_NAME[CoinData.COIN_IMAGE[type]]));
		// Its second frame is 1.3 times the coin's size, and wider than the gold icon under it.
		assertEquals(span(image, image.getWidth() / 2, image.getHeight() / 2) * 1.3, span(frame, 25, 25), 1.5);
	}
}
