/*
 * Shows a help screen of four pages, each one screen width apart, that the user swipes sideways,
 * with a back control that returns to ZEROTH_STATE_MENU. touchMenu adds each finger move into
 * tempMoveX during a drag. While the drag lasts, runMenu copies tempMoveX into moveX. Otherwise
 * runMenu adds moveYAdjustment's result to moveX and syncs tempMoveX back. drawMenu shifts every
 * page left by moveX.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyState;

public class MyHelp extends DxMenu{
	/**
	 * moveX is the offset used for drawing, and tempMoveX is the drag target that touchMenu
	 * writes.
	 */
	int moveX = 0;
	int tempMoveX = 0;
	/**
	 * Last scaled touch x, so each event can compute its delta from the previous one.
	 */
	private int tempX=0;
	public MyHelp(){
		super(null);
	}
	@Override
	protected void initState() {
	}

	@Override
	public void runMenu() {
		runMenu_normal();
		if(isMove){
			//按下屏幕
			moveX = tempMoveX;
		}else{
			moveX += moveYAdjustment(moveX,getScreenWidth(),0,80);
			tempMoveX = moveX;
		}
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		drawMenu_normal(c, p);
		drawTitle(c, p, (short) 9);
		for(byte i=0;i<4;i++){
			drawImage(c, p, 407,
					getScreenWidth()/2 + getScreenWidth()*i - moveX,93,
					17);
			drawImage(c, p, i%3+359,
					getScreenWidth()/2 + getScreenWidth()*i - moveX,getScreenHeight()/2,
					3);
		}
		// Arrows appear only when no drag is active and moveX is a whole multiple of the screen
		// width, that is, when one page sits exactly in view.
		if(!isMove && moveX%getScreenWidth()==0){
			//画左箭头
			drawIndicator(c, p, INDICATOR_LEFT, -5, getScreenHeight()/2, 6);
			//画右箭头
			drawIndicator(c, p, INDICATOR_RIGHT, getScreenWidth()+5, getScreenHeight()/2, 10);
		}
		drawBack(c, p);
	}

	@Override
	protected void setGlobalState() {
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
		short x = (short) (event.getX() * getScreenHeight()/ getActHeight());
		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				if(!isMove){
					isMove = true;
				}
				//向右移动跟随左边远离
				tempMoveX -= (x-tempX);
				// Wraps tempMoveX into the range 0 to three widths; with width 480, a value of -20
				// becomes 1420.
				if(tempMoveX<0){
					tempMoveX += getScreenWidth()*3;
				}
				if(tempMoveX>getScreenWidth()*3){
					tempMoveX -= getScreenWidth()*3;
				}
				break;
			case MotionEvent.ACTION_UP:
				if(isMove){
					isMove = false;
				}
				break;
		}
		tempX = x;
		checktouchBack(event);
	}
}
