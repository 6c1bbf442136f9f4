/*
 * Drives the title menu: three buttons come from the base-class table and three icon buttons are
 * drawn and hit-tested here. The icons take indices 3 to 5, after the table's 0 to 2, so
 * setGlobalState turns any confirmed choice into a state change through one switch.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

public class MyMenu extends DxMenu {

	public MyMenu() {
		super(
			new short[][]{
				{240, 350,  350, 91,  0},
				{240, 450,  350, 91,  5},
				{240, 550,  350, 91,  12},
				
			}
		);
	}
	
	
	@Override public void drawMenu(Canvas c, Paint p) {

		drawMenu_showMenu(c,p);

		if (isDemo) {
			drawImage(c, p, 480, 0, getScreenHeight(), 36);
		}

		drawImage(c, p, 483, 140, 740, 3);
		drawImage(c, p, 484, 240, 740, 3);
		drawImage(c, p, 485, 340, 740, 3);
		
	}

	@Override protected void initState() {

	}

	@Override public void keyDownMenuBack() {
		MyState.setSecondState(SECOND_STATE_EXIT);
	}

	@Override public void runMenu() {
		runMenu_showMenu();
	}
	
	
	@Override protected void setGlobalState() {
		switch (selectedButton) {
			case 0:
				// Starting is refused once a demo's play time exceeds demoTime: a trial-over
				// message shows and no state changes.
				if (isDemo && SaveData.getPlayTime() > demoTime) {
					setInfo("试玩时间已结束。", getScreenHeight() / 2);
					return;
				}
				MyState.setZerothState(ZEROTH_STATE_START_MENU);
				break;
			case 1:
				MyState.setZerothState(ZEROTH_STATE_HISTORY_MENU);
				break;
			case 2:
				MyState.setSecondState(SECOND_STATE_EXIT);
				break;
			case 3:
				MyState.setZerothState(ZEROTH_STATE_HELP);
				break;
			case 4:
				MyState.setZerothState(ZEROTH_STATE_SETTING);
				break;
			case 5:
				MyState.setZerothState(ZEROTH_STATE_ABOUT);
				break;
		}
	}

	@Override public void touchMenu(MotionEvent event) {
		touchMenu_normal(event);

		// Once a selection is marked, for instance by an icon tap below, later touches skip the
		// icon tests.
		if (isSelect) return;

		// Touches are scaled to logical screen units: with an actual width of 960 and a screen
		// width of 480, x 280 becomes 140, the first icon's x.
		final short touchX = (short) (event.getX() * getScreenWidth() / getActWidth());
		final short touchY = (short) (event.getY() * getScreenHeight() / getActHeight());

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (isHit_pointToRectangle(touchX, touchY, 140, 740, 75, 75, 3)) selectedButton = 3;
			if (isHit_pointToRectangle(touchX, touchY, 240, 740, 75, 75, 3)) selectedButton = 4;
			if (isHit_pointToRectangle(touchX, touchY, 340, 740, 75, 75, 3)) selectedButton = 5;

			if (selectedButton != -1) {
				isSelect = true;
				MyCanvas.setSE(SE_BUTTON);
			}
		}
	}

}
