/*
 * Shows the defeat overlay of a story stage over a dimmed screen, offering a retry through loading
 * or a return to stage selection. Achievements for game end and story game end are checked once,
 * when the overlay is built.
 */
package playing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyAchievement;
import egame.hero_union_dungeons_war.MyState;

public class PlayLose extends DxMenu{

	public PlayLose(){
		super(new short[][]{
				{240, 507, 350, 91, 14},
				{240, 605, 350, 91, 16},
			});
		MyAchievement.checkAchievement(MyAchievement.MODE_GAMEEND);
		MyAchievement.checkAchievement(MyAchievement.MODE_STORY_GAMEEND);
	}
	
	//按返回键的响应
	public void keyDownMenuBack(){
		MyState.setZerothState(ZEROTH_STATE_SELECTSTAGE);
		MyState.setFirstState(FIRST_STATE_NULL);
	}

	@Override
	public void runMenu(){
		runMenu_showMenu();
	}

	public void drawMenu(Canvas canvas, Paint paint){
		// The cover with alpha 0x8f dims what lies beneath it, while everything drawn after it
		// stays at full brightness.
		drawTranslucentCover(canvas, paint, 0, 0, getScreenWidth(), getScreenHeight(), 0x8f);//渲染一个透明阴影覆盖层
		drawMainMenuButton(canvas, paint);//渲染被半透明层覆盖的情况
		//渲染按钮
		for(int i=0;i<buttons.length;i++,i=(byte)i){
			// Labels are drawn at buttonY rather than at the y stored in buttons, so their height
			// follows the base class's state.
			drawString(canvas, paint, buttons[i][4], buttons[i][0], (int)buttonY[i], 3);
		}
		drawImage(canvas, paint, 378, getScreenWidth()/2, 75, 17);//渲染提示顶部的信息
		drawImage(canvas, paint, 368, getScreenWidth()/2, 326, 3);//渲染按钮下面的信息
	}
	
	//需要触屏的地方
	public void touchMenu(MotionEvent event){
		touchMenu_normal(event);
	}
	
	protected void setGlobalState() {
		// Button 0 retries through loading; button 1 and the back key return to stage selection.
		switch(selectedButton){
		case 0:
			MyState.setZerothState(ZEROTH_STATE_LOADING);
			MyState.setFirstState(FIRST_STATE_NULL);
			break;
		case 1:
			MyState.setZerothState(ZEROTH_STATE_SELECTSTAGE);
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
