/*
 * Draws the splash title and a pulsing image; checktouchDown records touches, and setGlobalState
 * reads them back through isDown. The back key exits.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyState;

/**
 * Splash screen with no buttons; any touch-down moves on to ZEROTH_STATE_MENU.
 */
public class MyOpen extends DxMenu{
	
	public MyOpen() {
		super(null);
	}


	@Override
	public void drawMenu(Canvas c, Paint p) {
		drawMenu_normal(c, p);
		
		drawImage(c, p, 403, getScreenWidth()/2, getScreenHeight()/2+100, 3);
		drawImage(c, p, 363, getScreenWidth()/2, 100, 17);

		// Each 1000 of run time, the halo copy fades from alpha 136 to 0 while its scale grows
		// from 1 to 2: at run time 1500 the remainder is 500, giving alpha 67 and scale about 1.5.
		p.setAlpha((999 - getRunTime() % 1000) * 136 / 999);
		drawImage(c, p, 403, getScreenWidth()/2, getScreenHeight()/2+100, 3, 0, 1 + getRunTime() % 1000f / 999, 1 + getRunTime() % 1000f / 999);
		p.setAlpha(255);

	}


	@Override
	protected void initState() {
	}


	@Override
	public void keyDownMenuBack() {
		MyState.setSecondState(SECOND_STATE_EXIT);
	}


	@Override
	public void runMenu() {
		runMenu_normal();
	}


	@Override
	protected void setGlobalState() {
		if (isDown()) {
			MyState.setZerothState(ZEROTH_STATE_MENU);
		}
	}


	@Override
	public void touchMenu(MotionEvent event) {
		checktouchDown(event);
	}

}
