/*
 * Hero level-up confirmation with the fixed image 423 drawn at x 240, y 360. Each choice sets
 * isLeft and isRunEnd for the caller to read.
 */
package secondaryMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import cyviTix.DxSecondaryMenu;

/**
 * 游戏中英雄的等级提升
 * @see DxSecondaryMenu
 */
public class HeroLevelUp extends DxSecondaryMenu {

	/** 结束运行 */
	public boolean isRunEnd = false;
	/** 是否选择左 */
	public boolean isLeft;
	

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

	/** 绘制英雄升级菜单 */
	public void drawSecondaryMenu(Canvas c, Paint paint) {
		drawSecondaryMenu_normal(c, paint);
		drawImage(c, paint, 423, 240, 360, 3);
		drawLeftString(c, paint, (short) 22);
		drawRightString(c, paint, (short) 23);
	}
}
