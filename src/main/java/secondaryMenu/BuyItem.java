/*
 * Upgrade or purchase confirmation. Its description image is 387 when isLevelUp is true and 393
 * otherwise. Either choice sets isLeft and then isRunEnd, leaving the action to whoever polls
 * them.
 */
package secondaryMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import cyviTix.DxSecondaryMenu;

/**
 * 游戏中购买属性
 * @see DxSecondaryMenu
 */
public class BuyItem extends DxSecondaryMenu{
	
	/** 结束运行 */
	public boolean isRunEnd = false;
	/** 是否选择左边 */
	public boolean isLeft;
	/** 升级属性还是获得属性 */
	private boolean isLevelUp;

	/**
	 * BuyItem构造函数
	 *
	 * @param isLevelUp 升级属性还是获得属性
	 */
	public BuyItem(boolean isLevelUp) {
		this.isLevelUp = isLevelUp;
	}
	
	/** 选择左边 */
	protected void chooseLeft() {
		isLeft = true;
		isRunEnd = true;
	}
	
	/** 选择右边 */
	protected void chooseRight() {
		isLeft = false;
		isRunEnd = true;
	}
	
	/** 绘制购买属性界面 */
	public void drawSecondaryMenu(Canvas c, Paint paint) {
		drawSecondaryMenu_normal(c, paint);
		drawDescription(c, paint, isLevelUp ? 387 : 393);
		drawLeftString(c, paint, (short) 22);
		drawRightString(c, paint, (short) 23);
	}
}
