/*
 * Shows a splash screen: for the first 2000 ms a full-screen fill of colour 16777215 with image
 * 481 centred, then a fill of colour 0 with image 482. Once the run time passes 4000 ms, runMenu
 * requests ZEROTH_STATE_LOADING.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyState;

public class MyLogo extends DxMenu {
	public MyLogo() {
		super(null);
	}

	@Override
	protected void initState() {
		
	}

	@Override
	public void runMenu() {
		runMenu_normal();
		// Runs each frame after 4 s and keeps requesting ZEROTH_STATE_LOADING until the switch happens.
		if(getRunTime()>4000){
			MyState.setZerothState(ZEROTH_STATE_LOADING);
		}
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		//背景
		if(getRunTime()<2000){
			// The fill covers the whole screen each frame, so nothing from earlier frames shows
			// behind the centred image.
			drawFillRect(c, p, 16777215,0, 0, getScreenWidth(), getScreenHeight(),20);
			drawImage(c, p, 481, getScreenWidth()/2, getScreenHeight()/2, 3);
		}else{
			drawFillRect(c, p, 0,0, 0, getScreenWidth(), getScreenHeight(),20);
			drawImage(c, p, 482, getScreenWidth()/2, getScreenHeight()/2, 3);
		}
	}

	@Override
	protected void setGlobalState() {
		
	}

	@Override
	public void keyDownMenuBack() {

	}

	@Override
	public void touchMenu(MotionEvent event) {
	}

}
