/*
 * Shows a menu of four buttons whose rows are handed to DxMenu. setGlobalState maps selectedButton
 * 0 to 3 onto ZEROTH_STATE_TOP, ZEROTH_STATE_ACHIEVEMENT, ZEROTH_STATE_HEROLIST and
 * ZEROTH_STATE_ENEMYLIST. The back control and the back key go to ZEROTH_STATE_MENU.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyState;

public class MyHistoryMenu extends DxMenu{

	public MyHistoryMenu() {
		super(new short[][]{{240,350,350,91,6},
				{240,450,350,91,7},
				{240,550,350,91,101},
				{240,650,350,91,102}});
	}

	@Override
	protected void initState() {
		
	}

	@Override
	public void runMenu() {
		runMenu_showMenu();

	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		drawMenu_showMenu(c, p);
		drawBack(c, p);
	}

	@Override
	protected void setGlobalState() {

		// The back check runs after this switch, so when both apply, ZEROTH_STATE_MENU is the last
		// state set.
		switch(selectedButton){
			case 0://教程
				MyState.setZerothState(ZEROTH_STATE_TOP);

				break;
			case 1://故事
				MyState.setZerothState(ZEROTH_STATE_ACHIEVEMENT);
				break;
			case 2:
				MyState.setZerothState(ZEROTH_STATE_HEROLIST);
				break;
			case 3:
				MyState.setZerothState(ZEROTH_STATE_ENEMYLIST);
				break;
			case 4:
				MyState.setZerothState(ZEROTH_STATE_MENU);
				break;


		}
		if (isBack()) {
			MyState.setZerothState(ZEROTH_STATE_MENU);
		}
	}

	@Override
	public void keyDownMenuBack() {
		MyState.setZerothState(ZEROTH_STATE_MENU);
	}

	@Override
	public void touchMenu(MotionEvent event) {
		// Each touch goes to the button handling first, then to the back-control check.
		touchMenu_normal(event);
		checktouchBack(event);
	}

}
