/*
 * Purchase confirmation for a hero at a given gold price. It draws the standard secondary frame,
 * two images and the price, with digits from image 411 starting at x 190, y 395. Either choice
 * only sets isLeft and isRunEnd, for the owning screen to poll.
 */
package secondaryMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import cyviTix.DxSecondaryMenu;

/**
 * 游戏中是否购买所选择的英雄<br><br>
 * 
 * @see DxSecondaryMenu
 */
public class BuyHero extends DxSecondaryMenu {

	/** 结束运行 */
	public boolean isRunEnd = false;
	/** 是否选择左边 */
	public boolean isLeft;
	/** 英雄价格 */
	private int gold;

	/**
	 * BuyHero构造函数
	 *
	 * @param gold 英雄价格
	 */
	public BuyHero(int gold) {
		this.gold = gold;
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

	/** 绘制是否购买所选择的英雄 */
	public void drawSecondaryMenu(Canvas c, Paint paint) {
		drawSecondaryMenu_normal(c, paint);
		drawImage(c, paint, 424, 240, 332, 3);

		drawImage(c, paint, 412, 130, 395, 3);

		drawNumber(c, paint, 411, gold, 190, 395, 
				38, 43, 38, true);

		drawLeftString(c, paint, (short) 22);
		drawRightString(c, paint, (short) 23);
	}
}
