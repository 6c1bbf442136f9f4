/*
 * Reusable yes/no confirmation whose description image number is passed in by the caller. Each
 * choice records the side in isLeft and sets isRunEnd. PlayStop polls these after every
 * runSecondaryMenu call and discards the instance once isRunEnd is true.
 */
package secondaryMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import cyviTix.DxSecondaryMenu;

/**
 * 二级菜单
 * @see DxSecondaryMenu
 */
public class GeneralSecondaryMenu extends DxSecondaryMenu {

	/** 结束运行 */
	public boolean isRunEnd = false;
	/** 选择左边 */
	public boolean isLeft;
	/** 图片代号 */
	private int imageNumber;

	/**
	 * 二级菜单的构造函数
	 *
	 * @param imageNumber 图片代号
	 */
	public GeneralSecondaryMenu(int imageNumber) {
		this.imageNumber = imageNumber;
	}

	/** 选择左边 */
	@Override
	protected void chooseLeft() {
		isLeft = true;
		isRunEnd = true;
	}

	/** 选择右边 */
	@Override
	protected void chooseRight() {
		isLeft = false;
		isRunEnd = true;
	}

	/** 获取图片，绘制自己（二级菜单） */
	@Override
	public void drawSecondaryMenu(Canvas c, Paint paint) {
		drawSecondaryMenu_normal(c, paint);
		drawDescription(c, paint, imageNumber);
		drawLeftString(c, paint, (short) 22);
		drawRightString(c, paint, (short) 23);
	}
}
