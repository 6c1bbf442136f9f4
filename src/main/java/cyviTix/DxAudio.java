/*
 * Plays looping background music through a single MediaPlayer and short effects through a
 * SoundPool on the music stream. Starting new music first releases the previous player, so at most
 * one BGM player is held at a time. Effects are played by index into SE, whose entries are passed
 * to SoundPool as sound ids, and only when SaveData reports effects enabled.
 */
package cyviTix;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import egame.hero_union_dungeons_war.SaveData;

import lists.AudioList;

/**
 * 游戏声音类，
 * 游戏声音为bgm、效果两种。
 * bgm由于占用系统资源较大，
 * 故一般仅支持同时播放一首，
 * 如创建多个MediaPlayer来播放，
 * 其中必然会有部分无法载入。
 * 在此类BGM由于资源较大，
 * 故不进行预载入，直接播放。
 * SE则采用预先读入内存的方式，
 * 以提高游戏响应速度。
 * 
 *
 */
public class DxAudio implements AudioList
{
	/**
	 * Last music-stream volume read, refreshed before each effect and passed as both left and
	 * right volume.
	 */
	protected float currentVol;
	
	protected Context context;
	protected AudioManager audioManager;
	protected SoundPool soundPool;
	protected int[] SE;
	/**
	 * The only BGM player; null when nothing is loaded or after release.
	 */
	private MediaPlayer mediaPlayer;
	
	/**
	 * 
	 * @param context 游戏上下文对象
	 */
	public DxAudio(Context context)
	{
		this.context = context;
		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Up to 10 effects can sound at once on the music stream.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		// One slot per SE_IDs entry; setSE passes the slot at an effect index to soundPool.play.
		SE = new int[SE_IDs.length];
	}
	
	/**
	 * 载入指定BGM_ID的bgm
	 * @param BGM_ID
	 */
	private void startBGM(int BGM_ID)
	{
		// Releasing first means a second BGM never runs alongside the first.
		reseleBGM();
		try
		{
			mediaPlayer = MediaPlayer.create(context, BGM_IDs[BGM_ID]);
		}
		catch (Exception e)
		{
			// Only the id is logged; mediaPlayer is still null from reseleBGM, so the check below
			// skips playback.
			DxTools.logE("BGM_ID: " + BGM_ID);
		}
		// 载入失败时不播放
		if (mediaPlayer == null)
			return;
		mediaPlayer.setLooping(true); // 循环播放
		if (!mediaPlayer.isPlaying())
			mediaPlayer.start();
	}

	/**
	 * 暂停BGM
	 */
	public void pausedBGM()
	{
		if(mediaPlayer != null)
			if (mediaPlayer.isPlaying())
				mediaPlayer.pause();
	}
	
	/**
	 * 释放BGM
	 */
	public void reseleBGM()
	{
		if (mediaPlayer != null)
		{
			// Nulling after release lets every other null check treat the BGM as absent.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * 设置BGM_ID的BGM
	 * @param BGM_ID
	 */
	public void setBGM(byte BGM_ID)
	{
		// An out-of-range id makes the BGM_IDs access inside startBGM's try throw, which is caught
		// and logged, leaving no BGM playing.
		startBGM(BGM_ID);
	}

	/**
	 * 设置SE_ID的SE
	 * @param SE_ID
	 */
	public void setSE(byte SE_ID)
	{
		// Ids outside 0 to length minus 1 are only logged; with 5 effects, -1 or 5 plays nothing.
		if (SE_ID < 0 || SE_ID >= SE_IDs.length)
			DxTools.logE("DxAudio.setSE(" + SE_ID + ")，SE_ID不在范围内。");
		else
			if(SaveData.isSE())
			{
			currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			soundPool.play(SE[SE_ID], currentVol, currentVol, 1, 0, 1f);
			}
	}

	/**
	 * 停止播放BGM
	 */
	public void stopBGM()
	{
		// stop keeps the player object, so mediaPlayer stays non-null until reseleBGM or the next
		// setBGM.
		if(mediaPlayer != null)
			mediaPlayer.stop();
	}
}
