/*
 * About screen that lists aboutDescription lines in a 340 px column under title 10. Each line is
 * wrapped by character width, and entries are stacked using the y that each draw returns. Back
 * returns to the main menu.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyState;

public class MyAbout extends DxMenu{

	public MyAbout(){
		super(null);
	}
	
	String[] aboutDescription={
			"游戏中文名称：争霸魔域",
			"游戏类型：策略类",
			"公司名称：示例工作室",
			"客服邮箱：support@mail.example",
			"",
			"版本号：1.0",
	};
	
	
	@Override
	protected void initState() {
		
	}

	@Override
	public void drawMenu(Canvas canvas, Paint paint) {
		drawMenu_normal(canvas, paint);
		drawTitle(canvas, paint, (short)10);
		drawImage(canvas, paint, 407, getScreenWidth()/2, 93, 17);
		int tempY=220;
		for (int i = 0; i < aboutDescription.length; i++) {
			// Each call returns the y for the next entry, so wrapped entries push later ones down.
			tempY=drawString(canvas, paint, aboutDescription[i], tempY, 340, false);
		}

		drawBack(canvas, paint);

	}
	/**
	 * Wraps per character rather than per word; an empty message draws nothing but still advances
	 * by 42 px, leaving a blank gap.
	 */
	int drawString(Canvas canvas, Paint paint, String msg,  int top,
			int textLineLength, boolean isMiddle) {
		char[] msgArray = msg.toCharArray();
		paint.setTextSize(30);
		//设定文本颜色
		setColor(paint, getFontColor());
		// With textLineLength 340 the column spans 170 px on each side of the screen centre.
		int left =getScreenWidth()/2-textLineLength/2;
		for(int i=0; i<msgArray.length; i++){
			//如果文字占用宽度超出可用宽度则换行
			if (left + paint.measureText(msgArray, i, 1) > getScreenWidth()/2 + textLineLength/2) {
				left=getScreenWidth()/2-textLineLength/2;
				// Line step is the 30 px text size plus 2 px.
				top += (30 + 2);
			}
			
			drawChar(canvas, paint, msgArray[i], left, top);
			left=(int) (left + paint.measureText(msgArray, i, 1));
		}
		// Adds one line height plus 10 px spacing, e.g. a one-line entry at 220 puts the next at
		// 262.
		return top + 32 + 10;
	}
	
	
	@Override
	public void runMenu() {
		runMenu_normal();
	}
	@Override
	public void touchMenu(MotionEvent event) {
		checktouchBack(event);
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
}
