/*
 * Shows the result screen of a boss run and reveals the killed bosses one at a time. The
 * constructor spaces the icons from the kill counts. runMenu adds one randomly picked boss to
 * enemy every showOneTime of run time and decrements the killBoss array it was given. drawMenu
 * animates the newest entry, sharing showOneStartTime and isShowTime with runMenu. When all counts
 * reach zero, the reveal stops and button 1 moves onto the screen.
 */
package playing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyAchievement;
import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

import java.util.Vector;

public class PlayEnd_BOSS extends DxMenu{

	private int gold;
	private int[] killBoss;//每种boss的击杀数
	
	private int killBossNumber;//杀到的boss个数
	
	public PlayEnd_BOSS(int gold, int[] killBoss){
		// Both buttons start at x -240; only button 1 is moved to 240, when the reveal ends.
		super(new short[][]{
				{-240, 680, 350, 91, 14},
				{-240, 778, 350, 91, 15},
			});
		this.gold = gold;
		this.killBoss = killBoss;
		killBossNumber = 0;
		int totalKill = 0;
		for(byte i=0;i<killBoss.length;i++){
			totalKill += killBoss[i];
		}
		// Up to four kills are spaced 100 apart; more kills share a span of 360, and startX
		// centres the row. Six kills give spacing 60, starting at half the screen width minus 150.
		if(totalKill <= 4){
			nextX = 100;
		}else{
			nextX = 360f / totalKill;
		}
		startX = getScreenWidth()/2 - nextX * (totalKill-1) / 2;
		
		MyAchievement.checkAchievement(MyAchievement.MODE_GAMEEND);
		if(!MyCanvas.isUseTichets()){
			SaveData.setLastChallengeTime(System.currentTimeMillis());
		}
	}
	
	//按返回键的响应
	public void keyDownMenuBack(){
		MyState.setZerothState(ZEROTH_STATE_START_MENU);
		MyState.setFirstState(FIRST_STATE_NULL);
	}

	@Override
	public void runMenu(){
		runMenu_normal();
		if(isShowTime){
			// needSE is raised when a boss is added, so its sound plays on the first tick of that
			// boss's grow-in third.
			if(getRunTime() < showOneStartTime + (showOneTime/3)){//出现的过渡效果
				if(needSE){
					MyCanvas.myAudio.setSE(SE_DEATH_KULOU);
					needSE = false;
				}
			}
			if(getRunTime() > showOneStartTime + showOneTime){
				int totalKill = 0;
				for(byte i=0;i<killBoss.length;i++){
					totalKill += killBoss[i];
				}
				if(totalKill == 0){//杀完了一遍全部boss
					isShowTime = false;
					buttons[1][0] = 240;
					return;
				}
				// The pick is weighted: subtracting each count until the draw reaches zero favours
				// bosses with more remaining kills. Counts {2,0,1,0} with draw 3 give 3-2=1,
				// 1-0=1, 1-1=0, so index 2.
				int currentKill = getRandomInt(1, totalKill);
				float currentX = startX;
				// startX advances before the next pick, so each new icon sits one nextX to the
				// right of the previous one.
				startX += nextX;
				for(byte i=0;i<killBoss.length;i++){
					currentKill -= killBoss[i];
					if(currentKill <= 0){
						switch(i){
						case 0:
							enemy.addElement(new int[]{109, (int)currentX, 237});
							break;
						case 1:
							enemy.addElement(new int[]{131, (int)currentX, 236});
							break;
						case 2:
							enemy.addElement(new int[]{122, (int)currentX, 235});
							break;
						case 3:
							enemy.addElement(new int[]{139, (int)currentX, 170});
							break;
						}
						needSE = true;
						// This decrement writes into the caller's array held by killBoss, and it
						// is what lets totalKill reach zero.
						killBoss[i] --;
						break;
					}
				}
				killBossNumber ++;
				// Restarting the window at the current run time times both the next pick and this
				// boss's animation.
				showOneStartTime = getRunTime();
			}			
		}
	}

	public void drawMenu(Canvas canvas, Paint paint){
		drawImage(canvas, paint, 362);
		drawImage(canvas, paint, 408, 240, 334, 3);
		//渲染按钮
		for(byte i=0;i<buttons.length;i++){
			drawImage(canvas, paint, 351, buttons[i][0], buttons[i][1], 3);
			drawString(canvas, paint, buttons[i][4], buttons[i][0], buttons[i][1], 3);
		}
		//已经出现的boss
		for(int i=0;i<enemy.size()-(isShowTime?1:0);i++){
			int[] shown = enemy.elementAt(i);
			drawImage(canvas, paint, shown[0], shown[1], shown[2], 3);
		}
		//正在出现的boss
		if(!enemy.isEmpty() && isShowTime){
			int[] last = enemy.elementAt(enemy.size()-1);
			// In the first third (100 of 300) the icon shrinks from scale 1.95 to 0.95. Afterwards
			// it is drawn at full size, with a copy whose alpha falls from 136 to 0 over the last
			// 200 while it grows from 1 to 2.
			if(getRunTime() < showOneStartTime + showOneTime/3){
				drawImage(canvas, paint, last[0], last[1], last[2], 3, 0
						, 0.95f+(showOneTime/3f-getRunTime()+showOneStartTime)/(showOneTime/3)
						, 0.95f+(showOneTime/3f-getRunTime()+showOneStartTime)/(showOneTime/3));
			}else{
				drawImage(canvas, paint, last[0], last[1], last[2], 3);
				paint.setAlpha((showOneTime-getRunTime()+showOneStartTime)*136/(showOneTime*2/3));
				drawImage(canvas, paint, last[0], last[1], last[2], 3, 0
						, 1f+((float)getRunTime()-showOneStartTime-showOneTime/3)/(showOneTime*2/3)
						, 1f+((float)getRunTime()-showOneStartTime-showOneTime/3)/(showOneTime*2/3));
				paint.setAlpha(0XFF);
			}
		}
		// Shows how many bosses have been revealed so far, then the gold, clamped at 0 for
		// display.
		drawString(canvas, paint, (short)86, 147, 380, 3);
		drawNumber(canvas, paint, 445, killBossNumber, 240, 380, 24, 34, 24, true);
		drawString(canvas, paint, (short)83, 147, 460, 3);
		drawNumber(canvas, paint, 445, gold<0?0:gold, 240, 460, 24, 34, 24, true);
	}
	
	//需要触屏的地方
	public void touchMenu(MotionEvent event){
		touchMenu_normal(event);
	}
	
	
	/**
	 * showOneTime is split into one third for the grow-in and two thirds for the fading copy.
	 */
	boolean isShowTime = true;
	int showOneStartTime = 0;
	int showOneTime = 300;
	Vector<int[]> enemy = new Vector<int[]>();
	boolean needSE = false;
	
	float nextX;
	float startX;
	
	protected void setGlobalState() {
		// Button 0 leads to loading; button 1, like the back key, leads to the start menu.
		switch(selectedButton){
		case 0:
			MyState.setZerothState(ZEROTH_STATE_LOADING);
			MyState.setFirstState(FIRST_STATE_NULL);
			break;
		case 1:
			MyState.setZerothState(ZEROTH_STATE_START_MENU);
			MyState.setFirstState(FIRST_STATE_NULL);
			break;
		default:
			break;
		}
	}

	@Override
	protected void initState() {
	}
}
