package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import data.EnemyData;
import data.GameData;

import java.util.ArrayList;

import object.MyCoin;
import object.MyEnemy;
import object.MyHero;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import playing.MyGame;

/** A stage: steering, sprinting, caged heroes, coins, and its end in PlayWin or PlayLose. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StageTest {

	@After
	public void stop() {
		StartGame.stop();
	}

	/** The rank that an EVALUATION row { 0 by time, base, step } gives for a run of s seconds. */
	static int rank(short[] rule, int s) {
		// Starts at 6 and loses one for each of up to four time marks reached, so the result is 2
		// to 6 and a longer run gets a higher number. With { 0, 60, 20 } and 85 s, the marks 60
		// and 80 are reached, giving 4.
		int rank = 6;
		for (int k = 0; k < 4 && s >= rule[1] + k * rule[2]; k++)
			rank--;
		return rank;
	}

	static float leadX() {
		return MyGame.getMainHero().getHeroCoordinate_X();
	}

	/** A new save steers by tilt: the accelerometer moves the lead hero, a drag does not. */
	@Test
	public void tiltSteersTheLeadHero() {
		Game.play(0, 1);
		Game.awaitFirst(0, 3000);
		float x = leadX();
		StartGame.drag(200, 780, 300, 780);
		assertEquals(x, leadX(), 0.01f);
		// A positive tilt moves the lead hero towards smaller x, a negative one towards larger x.
		Game.tilt(4);
		StartGame.waitMs(300);
		Game.tilt(0);
		assertTrue(leadX() < x - 50);
		x = leadX();
		Game.tilt(-4);
		StartGame.waitMs(300);
		Game.tilt(0);
		assertTrue(leadX() > x + 50);
	}

	/**
	 * Touch control, chosen in the pause menu: a drag steers the lead hero by the finger's way,
	 * and the sprint button sprints while the stamina lasts.
	 */
	@Test
	public void dragSteersAndTheSprintButtonSprintsWhileStaminaLasts() {
		Game.play(0, 1);
		Game.awaitFirst(0, 3000);
		// Opens the pause menu, where the tap at (240, 700) switches to touch control.
		StartGame.tap(430, 50);
		Game.awaitFirst(1, 1000);
		StartGame.waitMs(600);
		StartGame.tap(240, 700);
		StartGame.waitMs(1000);
		assertFalse(SaveData.isGravityMode());
		StartGame.tap(404, 819);
		Game.awaitFirst(0, 1000);
		// The distance stays 0 until the stage starts moving, and it grows more negative as the
		// team walks.
		for (int t = 0; t < 5000 && MyGame.distance == 0; t += 100)
			StartGame.waitMs(100);

		float x = leadX();
		StartGame.drag(200, 780, 300, 780);
		StartGame.waitMs(100);
		assertEquals(x + 100, leadX(), 15);
		// Touch control ignores tilt, so the hero keeps the place the drag gave it.
		Game.tilt(6);
		StartGame.waitMs(300);
		assertEquals(x + 100, leadX(), 15);

		int distance = MyGame.distance;
		StartGame.waitMs(1000);
		int walked = distance - MyGame.distance;
		// Held down; the sprint must cover over three times the plain walk of the same second.
		StartGame.touch(MotionEvent.ACTION_DOWN, 430, 570);
		StartGame.waitMs(100);
		distance = MyGame.distance;
		StartGame.waitMs(1000);
		assertTrue(distance - MyGame.distance > 3 * walked);
		// After three seconds the sprint still lasts, and then it must end within ten seconds
		// while the button is still held.
		StartGame.waitMs(2000);
		assertTrue(MyCanvas.myGame.isAccelerate);
		for (int t = 0; t < 10000 && MyCanvas.myGame.isAccelerate; t += 100)
			StartGame.waitMs(100);
		assertFalse(MyCanvas.myGame.isAccelerate);
		StartGame.touch(MotionEvent.ACTION_UP, 430, 570);
	}

	/** The lead hero, steered to a caged hero, frees it, and it joins the team as it moves. */
	@Test
	public void aCagedHeroReachedJoinsTheTeam() throws Exception {
		Game.play(0, 1);
		Game.awaitFirst(0, 3000);
		assertEquals(3, MyGame.getHeroQuantity());
		MyHero caged = null;
		for (int t = 0; t < 30000 && caged == null; t += 500) {
			// Under tilt control a press anywhere sprints, which reaches a caged hero sooner.
			StartGame.touch(MotionEvent.ACTION_DOWN, 240, 780);
			StartGame.waitMs(500);
			StartGame.touch(MotionEvent.ACTION_UP, 240, 780);
			for (MyHero h : Game.heroes())
				if (h.heroState == 3)
					caged = h;
		}
		assertNotNull(caged);
		for (int t = 0; t < 20000 && caged.heroState == 3; t += 100) {
			if (MyState.getSecondState() == 2)
				Game.closeHelp();
			float x = leadX();
			// Steers towards the caged hero, with a 10 px dead band so the tilt does not flip back
			// and forth.
			Game.tilt(caged.getHeroCoordinate_X() < x - 10 ? 2 : caged.getHeroCoordinate_X() > x + 10 ? -2 : 0);
			StartGame.waitMs(100);
		}
		Game.tilt(0);
		assertEquals(1, caged.heroState);
		assertTrue(Game.heroes().contains(caged));
	}

	/**
	 * In a limitless run, a hero not yet recruited, reached by three heroes of the team at once,
	 * runs off and drops one handful of gold (three to six coins), not one for each hero.
	 */
	@Test
	public void aHeroNotYetRecruitedReachedByThreeHeroesDropsOneHandfulOfGold() {
		Game.play(2, -1);
		Game.awaitFirst(0, 3000);
		// Paused, so the frame loop moves nothing while the heroes are built by hand.
		PauseTest.pause();
		byte type = 0;
		// Finds the first hero type whose level is negative, that is, one not yet recruited.
		while (SaveData.getHeroLevel(type) >= 0)
			type++;
		StartGame.Screen.lock.lock();
		try {
			MyHero caged = new MyHero(400, type);
			MyHero[] heroes = { caged, new MyHero(caged, (byte) 0), new MyHero(caged, (byte) 1), new MyHero(caged, (byte) 2) };
			int coins = MyGame.coins.size();
			caged.checkHit_hero(heroes);
			assertEquals(4, caged.heroState);
			// One handful is three to six coins; one handful for each of three heroes could give
			// up to eighteen.
			assertTrue(MyGame.coins.size() - coins <= 6);
		} finally {
			StartGame.Screen.lock.unlock();
		}
	}

	/**
	 * A goblin thief killed after it stole gold drops twice its coins: of ten such kills, one
	 * drops more than a thief that stole nothing can.
	 */
	@Test
	public void aThiefKilledAfterItStoleDropsDoubleCoins() {
		Game.play(0, 1);
		Game.awaitFirst(0, 3000);
		PauseTest.pause();
		int most = 0;
		// The frame loop waits at the screen meanwhile.
		StartGame.Screen.lock.lock();
		try {
			// Drops are random, so ten kills are made and the largest drop is kept.
			for (int i = 0; i < 10; i++) {
				MyEnemy thief = new MyEnemy(240, 400, (byte) 5);
				thief.setState((byte) 6);
				int coins = MyGame.coins.size();
				thief.subtractHP(100000);
				most = Math.max(most, MyGame.coins.size() - coins);
			}
		} finally {
			StartGame.Screen.lock.unlock();
		}
		// This is the most a thief that stole nothing can drop, raised 10% per level of item 5.
		// With 4 and level 2 that is 4.8, so 5 coins or more proves the doubling.
		assertTrue(most > EnemyData.ENEMY_DROP_MAX[5] * (1 + SaveData.getItemLevel((byte) 5) * 0.1));
	}

	/**
	 * Past the stage's distance with the field clear, the stage ends in PlayWin: the gold picked
	 * up is banked, the rank (by its time, as EVALUATION says) saved, the next stage opened, and
	 * "next" plays it.
	 */
	@Test
	public void passingTheStageWinsRanksItAndOpensTheNext() {
		Game.play(0, 1);
		int gold = SaveData.getGold();
		assertEquals(-1, SaveData.getStageEvaluation((byte) 2));
		Game.awaitFirst(0, 3000);
		// Tilts towards the nearest loose coin not yet behind the lead hero, and sprints (a press
		// anywhere, under tilt control) while there is none; a goblin thief's help is closed.
		boolean taken = false;
		for (int t = 0; t < 60000 && MyState.getFirstState() != 2; t += 100) {
			if (MyState.getSecondState() == 2)
				Game.closeHelp();
			MyHero lead = MyGame.getMainHero();
			float dx = 0, nearest = Float.MAX_VALUE;
			for (MyCoin coin : new ArrayList<MyCoin>(MyGame.coins)) {
				float far = Math.abs(coin.getX() - lead.getHeroCoordinate_X())
						+ Math.abs(coin.getY() - lead.getHeroCoordinate_Y());
				taken |= coin.isHit();
				// Coins more than 30 px below the lead hero are already behind it and are skipped.
				if (!coin.isHit() && coin.getY() < lead.getHeroCoordinate_Y() + 30 && far < nearest) {
					nearest = far;
					dx = coin.getX() - lead.getHeroCoordinate_X();
				}
			}
			// Releases every second or whenever a coin is in sight. With no coin in sight it then
			// presses again, so each second starts a fresh sprint press.
			if (t % 1000 == 0 || nearest < Float.MAX_VALUE)
				StartGame.touch(MotionEvent.ACTION_UP, 240, 780);
			if (t % 1000 == 0 && nearest == Float.MAX_VALUE)
				StartGame.touch(MotionEvent.ACTION_DOWN, 240, 780);
			Game.tilt(dx < -10 ? 4 : dx > 10 ? -4 : 0);
			StartGame.waitMs(100);
		}
		StartGame.touch(MotionEvent.ACTION_UP, 240, 780);
		assertEquals(2, MyState.getFirstState());
		assertTrue(-MyGame.distance > GameData.STAGE_DISTANCE[1]);
		assertTrue(MyGame.myEnemys.isEmpty() && MyGame.enemyBullet.isEmpty() && MyGame.coins.isEmpty());
		StartGame.waitMs(1000);
		// Coins were taken (a goblin thief, who may come by, steals from the run's gold).
		assertTrue(taken);
		// Only a lower bound, because the banked gold is checked against the run's gold.
		assertTrue(SaveData.getGold() >= gold + MyGame.tempGold);
		// The run's frames, less the walk off the top after the win (under 3 s).
		int s = MyCanvas.myGame.getRunFrames() * 30 / 1000;
		int rank = MyCanvas.myGame.getEvaluation();
		// The walk off the top after the win may or may not count, so the rank for 3 s less is
		// also accepted.
		assertTrue(rank + " for " + s + " s", rank == rank(GameData.EVALUATION[1], s) || rank == rank(GameData.EVALUATION[1], s - 3));
		assertEquals(rank, SaveData.getStageEvaluation((byte) 1));
		// Stage 2 went from -1 (locked) to 0 (open and not yet ranked).
		assertEquals(0, SaveData.getStageEvaluation((byte) 2));
		StartGame.tap(240, 507);
		Game.awaitZeroth(4, 2000);
		Game.awaitZeroth(3, 5000);
		assertEquals(2, MyGame.gameStage);
	}

	/**
	 * Enemies and bosses kill the heroes that run into them; with every hero lost the stage ends
	 * in PlayLose, whose "retry" plays the stage again and "stage select" leaves it.
	 */
	@Test
	public void losingEveryHeroEndsInPlayLoseWithRetryAndStageSelect() {
		ScrollTest.playStage19();
		int heroes = MyGame.getHeroQuantity();
		for (int t = 0; t < 60000 && MyState.getFirstState() != 3; t += 1000)
			Game.chaseEnemies(1000, true);
		assertEquals(3, MyState.getFirstState());
		assertEquals(0, MyGame.getHeroQuantity());
		StartGame.waitMs(1000);
		Object game = MyCanvas.myGame;
		StartGame.tap(240, 507);
		// "retry" builds a new game object, so waiting for the reference to change marks the
		// restart.
		for (int t = 0; t < 5000 && MyCanvas.myGame == game; t += 100)
			StartGame.waitMs(100);
		Game.awaitZeroth(3, 0);
		assertEquals(heroes, MyGame.getHeroQuantity());
		Game.awaitFirst(0, 3000);
		for (int t = 0; t < 60000 && MyState.getFirstState() != 3; t += 1000)
			Game.chaseEnemies(1000, true);
		assertEquals(3, MyState.getFirstState());
		StartGame.waitMs(1000);
		StartGame.tap(240, 605);
		Game.awaitZeroth(13, 2000);
	}
}
