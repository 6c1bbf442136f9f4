/*
 * Plays queued sound effects and chooses background music on each tick. setSE only raises a flag
 * per effect ID, and only when effects are enabled in SaveData. run, called repeatedly, adds the
 * frame time to a static clock and loads the effects into the sound pool in two batches. From 7100
 * ms on, it plays and clears the flagged effects, then picks a BGM from the saved setting, the
 * pause state, the game mode and the stage, switching tracks only when the choice changes.
 */
package egame.hero_union_dungeons_war;

import android.content.Context;
import android.media.AudioManager;

import cyviTix.DxAudio;
import cyviTix.DxTools;
import cyviTix.GlobalConstant;

import lists.StateList;

import playing.MyGame;

public class MyAudio extends DxAudio implements StateList{
	
	private static byte currentBGM = -1;
	
	boolean currentSE[] = new boolean[SE_IDs.length];
	
	static int loading_index = 0,  runTime = 0;
	
	public MyAudio(Context context){
		super(context);		
		for (byte index = 0; index < currentSE.length; index++) {
			currentSE[index] = false;
		}
	}
	
	void loadingSE(){
		// The first 25 effects load after 1000 ms and the rest after 3000 ms. loading_index makes
		// sure each batch is loaded only once.
		if(runTime > 1000 && loading_index <= 0){
			for(byte index = 0; index < 25 && index < SE_IDs.length; index++){
				SE[index] = soundPool.load(context, SE_IDs[index], 1);
			}
			loading_index = 25;
		}
		if(runTime > 3000 && loading_index <= 25){
			for(byte index = 25; index < SE_IDs.length; index++){
				SE[index] = soundPool.load(context, SE_IDs[index], 1);
			}
			loading_index = SE_IDs.length;
		}
	}

	public void run(){
		runTime += GlobalConstant.getSleepTime();
		
		loadingSE();
		// Effects queued before this point stay flagged and play on the first tick after 7100 ms.
		if(runTime < 7100){
			//音效加载期间不播放
			return;
		}
		
		
		for (byte index = 0; index < currentSE.length; index++) {
			if(currentSE[index]){
				currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				soundPool.play(SE[index], currentVol, currentVol, 1, 0, 1);
				currentSE[index] = false;
			}
		}
		
		//播放BGM
		byte newBGM;
		if(SaveData.isBGM()){
			if(MyState.getThirdState() == THIRD_STATE_PAUSE){
				newBGM = -1;
			}else{
				if(MyState.getZerothState() == ZEROTH_STATE_PLAY){
					switch (MyCanvas.gameMode) {
					case 0:
						// For stage mode 5 the track depends on boss time; if that check throws,
						// it falls back to BGM_PLAYING_02.
						if(MyGame.STAGE_MODE[MyCanvas.gameStage] == 1){
							newBGM = BGM_PLAYING_BOSS;
						}else if(MyGame.STAGE_MODE[MyCanvas.gameStage] == 2){
							newBGM = BGM_PLAYING_04;
						}else if(MyGame.STAGE_MODE[MyCanvas.gameStage] == 5){
							try {
								if(MyCanvas.myGame.isBossTime()){
									newBGM = BGM_PLAYING_BOSS;
								}else{
									newBGM = BGM_PLAYING_02;
								}
							} catch (Exception e) {
								newBGM = BGM_PLAYING_02;
							}
						}else{
							newBGM = BGM_PLAYING_02;
						}
						break;
					case 1:
						newBGM = BGM_PLAYING_04;
						break;
					case 2:
						newBGM = BGM_PLAYING_02;
						break;
					default:newBGM = BGM_MENU;
					}
				}else{
					newBGM = BGM_MENU;
				}
			}
		}else{
			newBGM = -1;
		}
		// A value of -1 means no music, so the current track is stopped instead of a new one being
		// set.
		if(currentBGM != newBGM){
			if(newBGM < 0){
				stopBGM();
			}else{
			setBGM(newBGM);
			}
			currentBGM = newBGM;
		}
	}
	
	//播放音效
	@Override
	public void setSE(byte SE_ID){
		// An out-of-range ID is logged and ignored, so it never indexes currentSE.
		if(SE_ID >= 0 && SE_ID < SE_IDs.length){
		}else{
			DxTools.logE("DxAudio.setSE(" + SE_ID + ")，SE_ID不在范围内。");
			return;
		}
		if(SaveData.isSE()){
			currentSE[SE_ID] = true;
		}
	}

}
