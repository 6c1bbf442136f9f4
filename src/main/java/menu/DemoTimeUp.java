/*
 * Shows a near-opaque end-of-trial notice; lifting a finger or pressing back sends the game to
 * zeroth state 2 with the first and second states reset to 0.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyState;

public class DemoTimeUp extends DxMenu {

	public DemoTimeUp() {
		// No buttons are passed, so touches are handled directly in touchMenu.
		super(null);
	}

	@Override
	protected void initState() {
	}

	@Override
	public void drawMenu(Canvas canvas, Paint paint) {
		drawTranslucentCover(canvas, paint, 0, 0, getScreenWidth(), getScreenHeight(), 223);
		drawImage(canvas, paint, 409, getScreenWidth()/2, getScreenHeight()/2, 3);
		drawString(canvas, paint, "试玩时间结束。", getFontColor(), getScreenWidth()/2, getScreenHeight()/2-20, 3);
		drawString(canvas, paint, "点击返回主菜单。", getFontColor(), getScreenWidth()/2, getScreenHeight()/2+20, 3);

		
	}
	@Override
	public void runMenu() {
		runMenu_normal();
	}
	@Override
	public void touchMenu(MotionEvent event) {
		// Only ACTION_UP reacts, so the notice closes when the tap ends rather than on touch down.
		if (event.getAction()==MotionEvent.ACTION_UP) {
			MyState.setSecondState((byte)0);
			MyState.setFirstState((byte)0);
			MyState.setZerothState((byte)2);
		}
	}
	@Override
	protected void setGlobalState() {
		
	}
	@Override
	public void keyDownMenuBack() {
		MyState.setSecondState((byte)0);
		MyState.setFirstState((byte)0);
		MyState.setZerothState((byte)2);
	}

}
