package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

import object.MyEnemy;
import object.MyHero;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import playing.MyGame;

/** The scrolls: revive and god's wrath, used while they last, then offered for sale. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollTest {

	@After
	public void stop() {
		StartGame.stop();
	}

	/** Stage 19, its boss's help closed, the game running. */
	static void playStage19() {
		Game.play(0, 19);
		// Stage 19 starts with its boss's help open (first state 6).
		Game.awaitFirst(6, 3000);
		Game.closeHelp();
		Game.awaitFirst(0, 3000);
	}

	/** The purchase dialog's text; then Cancel, and the game waits in PlayStop. */
	static String cancelPurchase() {
		String text = StartGame.dialogText();
		StartGame.answer(false);
		Game.awaitFirst(1, 1000);
		return text;
	}

	/**
	 * Taps the scroll's button (again every half second, for its two seconds' cooldown) until a
	 * scroll is spent or the purchase dialog shows.
	 */
	static void press(int x, int y, IntSupplier scrolls) {
		int before = scrolls.getAsInt();
		// At most eight taps in 4 s. Stops as soon as the count changes or a dialog shows.
		for (int t = 0; t < 4000 && scrolls.getAsInt() == before && StartGame.dialogText() == null; t += 500) {
			if (MyState.getSecondState() == 2)
				Game.closeHelp();
			StartGame.tap(x, y);
			StartGame.waitMs(400);
		}
	}

	/**
	 * God's wrath kills every common enemy on the field and spends a scroll; with none left the
	 * button offers the scrolls for sale.
	 */
	@Test
	public void godsWrathClearsTheFieldWhileScrollsLastThenOffersMore() {
		playStage19();
		List<MyEnemy> common = new ArrayList<MyEnemy>();
		// Gathers for up to 30 s the enemies the wrath is expected to kill. Other types and states
		// are left out.
		for (int t = 0; t < 30000 && common.isEmpty(); t += 100) {
			StartGame.waitMs(100);
			for (MyEnemy e : new ArrayList<MyEnemy>(MyGame.myEnemys))
				if (e.getEnemyType() < 11 && e.getEnemyType() != 7 && e.getEnemyType() != 8
						&& (e.enemyState < 3 || e.enemyState == 5))
					common.add(e);
		}
		assertFalse(common.isEmpty());
		int scrolls = SaveData.getGodWrathTickets();
		assertTrue(scrolls > 0);
		press(440, 440, SaveData::getGodWrathTickets);
		for (MyEnemy e : common)
			assertEquals(4, e.enemyState);
		assertEquals(scrolls - 1, SaveData.getGodWrathTickets());
		// Spends the rest, so the next press finds none and opens the offer.
		while (SaveData.getGodWrathTickets() > 0)
			press(440, 440, SaveData::getGodWrathTickets);
		press(440, 440, SaveData::getGodWrathTickets);
		assertEquals("众神之怒,25元", cancelPurchase());
		assertEquals(0, SaveData.getGodWrathTickets());
		// Back from PlayStop resumes the game.
		StartGame.tap(404, 819);
		Game.awaitFirst(0, 1000);
	}

	/**
	 * Within five seconds of a hero's death the revive button brings it back and spends a scroll;
	 * with none left it offers the scrolls for sale.
	 */
	@Test
	public void reviveBringsBackTheFallenHeroWhileScrollsLastThenOffersMore() throws Exception {
		playStage19();
		// Of a new player's five scrolls one is left: two deaths, while the team is still large,
		// show the revive and then the offer.
		SaveData.setReviveTickets(1 - SaveData.getReviveTickets());
		while (true) {
			// Runs into enemies while the team is large enough not to be lost at once, until a hero
			// dies (one left behind below the view leaves the team but cannot be revived).
			Object death = Game.read(MyCanvas.myGame, "deathTime");
			for (int t = 0; t < 30000 && death.equals(Game.read(MyCanvas.myGame, "deathTime")); t += 200)
				Game.chaseEnemies(200, MyGame.getHeroQuantity() > 2);
			assertFalse(death.equals(Game.read(MyCanvas.myGame, "deathTime")));
			// A further second without chasing, still inside the five-second revive window.
			Game.chaseEnemies(1000, false);
			int scrolls = SaveData.getReviveTickets();
			List<MyHero> team = Game.heroes();
			press(440, 350, SaveData::getReviveTickets);
			// With no scroll, the press opened the purchase dialog instead.
			if (scrolls == 0)
				break;
			assertEquals(scrolls - 1, SaveData.getReviveTickets());
			// Back in the team, and shielded for a while: the revived hero (a caged one may come).
			List<MyHero> revived = Game.heroes();
			// The heroes new to the team. Of those, only the revived one is shielded.
			revived.removeAll(team);
			revived.removeIf(hero -> !hero.isNoDamage());
			assertEquals(1, revived.size());
		}
		assertEquals("原地复活,1元", cancelPurchase());
		assertEquals(0, SaveData.getReviveTickets());
	}
}
