/*
 * Shows the result of an endless run and stores its score. The constructor passes the score to
 * SaveData.setTop and checks achievements before the first draw, so drawMenu reads the top entry
 * after it has been updated. The two buttons lead to loading or to the start menu.
 */
package playing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyAchievement;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

public class PlayEnd_Limitless extends DxMenu{

	private int gold;
	private int killEnemyNumber;
	private int distance;
	
	public PlayEnd_Limitless(int gold, int killEnemyNumber, int distance){
		super(new short[][]{
				{240, 680, 350, 91, 14},
				{240, 778, 350, 91, 15},
			});
		this.gold = gold;
		this.killEnemyNumber = killEnemyNumber;
		this.distance = distance;
		
		SaveData.setTop(getScore());
		MyAchievement.checkAchievement(MyAchievement.MODE_GAMEEND);
		MyAchievement.checkAchievement(MyAchievement.MODE_LIMITLESS_GAMEEND);
	}
	
	
	/**
	 * Per unit, kills weigh most: 5 gold, 3 kills and distance 250 give 50 + 300 + 250 = 600.
	 */
	private int getScore() {
		return gold * 10 + killEnemyNumber * 100 + distance;
	}
	
	//按返回键的响应
	public void keyDownMenuBack(){
		MyState.setZerothState(ZEROTH_STATE_START_MENU);
		MyState.setFirstState(FIRST_STATE_NULL);
	}

	@Override
	public void runMenu(){
		runMenu_normal();
	}

	public void drawMenu(Canvas canvas, Paint paint){
		drawImage(canvas, paint, 362);
		drawImage(canvas, paint, 408, 240, 334, 3);
		//渲染按钮
		for(byte i=0;i<buttons.length;i++){
			drawImage(canvas, paint, 351, buttons[i][0], buttons[i][1], 3);
			drawString(canvas, paint, buttons[i][4], buttons[i][0], buttons[i][1], 3);
		}
		drawString(canvas, paint, (short)87, 155, 160, 3);
		// The score is recomputed every frame from the stored fields; the top value shown is entry
		// 0 of SaveData.getTop().
		drawNumber(canvas, paint, 413, getScore(), 115, 210, 43, 46, 43, true);
		drawString(canvas, paint, (short)88, 155, 280, 3);
		drawNumber(canvas, paint, 414, SaveData.getTop()[0], 115, 330, 43, 46, 43, true);
		drawString(canvas, paint, (short)83, 147, 410, 3);
		// Gold below zero is shown as 0, and distance is shown divided by ten, so 250 shows as 25.
		drawNumber(canvas, paint, 445, gold<0?0:gold, 240, 410, 24, 34, 24, true);
		drawString(canvas, paint, (short)84, 147, 460, 3);
		drawNumber(canvas, paint, 445, killEnemyNumber, 240, 460, 24, 34, 24, true);
		drawString(canvas, paint, (short)85, 147, 510, 3);
		drawNumber(canvas, paint, 445, distance/10, 240, 510, 24, 34, 24, true);
	}
	
	//需要触屏的地方
	public void touchMenu(MotionEvent event){
		touchMenu_normal(event);
	}
	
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
