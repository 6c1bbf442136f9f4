/*
 * Exit confirmation opened by the back key. A left choice sets MyState's exit flag, and a right
 * choice clears the second state to close the dialog. Unlike the other secondary menus, it acts
 * directly instead of exposing isLeft or isRunEnd flags.
 */
package secondaryMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import cyviTix.DxSecondaryMenu;

import egame.hero_union_dungeons_war.MyState;

import lists.StateList;

/**
 * 按压返回键触发的退出游戏次级菜单
 * @see DxSecondaryMenu
 * @see StateList
 */
public class MyExit extends DxSecondaryMenu implements StateList{
	
	/**
	 * 选择左边
	 */
	protected void chooseLeft() {
		MyState.setExit(true);
	}
	
	/**
	 * 选择右边
	 */
	protected void chooseRight() {
		MyState.setSecondState(SECOND_STATE_NULL);
	}

	/**
	 * 绘制次级菜单，继承
	 * @param c      绘图对象
	 * @param paint  画笔
	 */
	public void drawSecondaryMenu(Canvas c, Paint paint) {
		drawSecondaryMenu_normal(c, paint);
		drawLeftString(c, paint, (short) 22);
		drawRightString(c, paint, (short) 23);
		// The description image 388 is drawn after the button labels.
		drawDescription(c, paint, 388);
	}
	
}
