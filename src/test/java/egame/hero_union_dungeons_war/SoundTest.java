package egame.hero_union_dungeons_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import cyviTix.DxAudio;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-port-mdpi", shadows = StartGame.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {

	/** Every music player the game creates, in order; the last one is the current music. */
	static final List<MediaPlayer> players = new CopyOnWriteArrayList<>();

	/** Waits up to 3 s for the music to be the given track, playing, or (track 0) for none playing. */
	static void awaitMusic(int track) {
		for (int t = 0; t < 30 && !music().equals(track == 0 ? "none" : track + " STARTED"); t++)
			StartGame.waitMs(100);
		assertEquals(track == 0 ? "none" : track + " STARTED", music());
	}

	static String music() {
		if (players.isEmpty())
			return "none";
		ShadowMediaPlayer last = shadowOf(players.get(players.size() - 1));
		// Only a started last player counts as music. Paused or stopped, it reads "none".
		return last.getState() == State.STARTED ? last.getSourceResId() + " " + last.getState() : "none";
	}

	@Test
	public void musicFollowsTheScreenAndTheSettingsAndEffectsPlayOnlyWithSoundOn() throws Exception {
		// The host's media: any raw file opens as a minute of sound.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Registered before the menu opens, so the menu music's player is recorded.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		Game.toMainMenu();
		awaitMusic(R.raw.bgm_menu);
		Field pool = DxAudio.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		// The game's private sound pool, read by reflection to see which effects played.
		ShadowSoundPool effects = shadowOf((SoundPool) pool.get(MyCanvas.myAudio));

		// Settings: the music toggle stops the music and starts it again; with sound effects
		// off, a button's click is not heard.
		Game.go(240, 740, 7);
		// The tap that opened Settings played the click.
		assertTrue(effects.wasResourcePlayed(R.raw.button));
		StartGame.tap(240, 350);
		StartGame.waitMs(1500);
		assertFalse(SaveData.isBGM());
		awaitMusic(0);
		StartGame.tap(240, 450);
		StartGame.waitMs(1500);
		assertFalse(SaveData.isSE());
		// Cleared, so only clicks made with effects off are checked.
		effects.clearPlayed();
		StartGame.tap(240, 350);
		StartGame.waitMs(1500);
		assertTrue(SaveData.isBGM());
		awaitMusic(R.raw.bgm_menu);
		assertFalse(effects.wasResourcePlayed(R.raw.button));
		StartGame.tap(240, 450);
		StartGame.waitMs(1500);
		assertTrue(SaveData.isSE());

		// The trial has the stage music; the pause overlay after the app is paused silences it,
		// and a tap that resumes brings it back.
		Game.backTo(2);
		Game.go(240, 350, 10);
		// Opens the trial (zeroth 3).
		StartGame.tap(240, 350);
		Game.awaitZeroth(3, 8000);
		awaitMusic(R.raw.bgm_playing_02);
		StartGame.controller.pause();
		awaitMusic(0);
		assertEquals(1, MyState.getThirdState());
		StartGame.controller.resume();
		// A tap on the overlay resumes, bringing the stage music back.
		StartGame.tap(240, 427);
		awaitMusic(R.raw.bgm_playing_02);
		StartGame.stop();
	}
}
