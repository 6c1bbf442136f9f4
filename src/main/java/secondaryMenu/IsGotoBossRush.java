/*
 * Entry prompt for the arena mode, with a cooldown counted from SaveData's last challenge time.
 * While the wait is still running, the constructor negates the second value of the first button.
 * drawSecondaryMenu then shows the remaining time. runSecondaryMenu restores the sign once the
 * wait has passed. The choices only set isLeft and isRunEnd.
 */
package secondaryMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import cyviTix.DxSecondaryMenu;

import egame.hero_union_dungeons_war.SaveData;

/**
 * 进入神圣模式是否要倒计时
 * @see DxSecondaryMenu
 */
public class IsGotoBossRush extends DxSecondaryMenu {

	/** 结束运行 */
	public boolean isRunEnd = false;
	/** 是否选择左 */
	public boolean isLeft;
	/** 两次挑战之间的等待时间120分钟（单位是毫秒） */
	public static int challengeWaitTime = 2 * 3600 * 1000;

	/** 构造函数，根据时间是否可以挑战设置为阴影或可选择 */
	public IsGotoBossRush(){
		// For example, with a last challenge at 10:00 the button stays negated when the prompt
		// opens any time before 12:00.
		if(System.currentTimeMillis() < SaveData.getLastChallengeTime() + challengeWaitTime)
			buttons[0][1] = (short) -buttons[0][1];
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

	/** 绘制该界面 */
	public void drawSecondaryMenu(Canvas c, Paint paint) {
		drawSecondaryMenu_normal(c, paint);
		
		// Trace: with 5,000,000 ms elapsed, 2,200,000 ms remain and the text reads 0:36:40. The
		// parts are not zero-padded, so 5 seconds left reads 0:0:5.
		long time = System.currentTimeMillis() - SaveData.getLastChallengeTime();
		if(time < challengeWaitTime){
			time = challengeWaitTime - time;
			paint.setTextSize(24.0F);
			drawString(c, paint, "在神圣的竞技场模式中", getFontColor(),
					240, 265, 3);
			drawString(c, paint, "你将会面对各种强大的", getFontColor(),
					240, 295, 3);
			drawString(c, paint, "敌人，而击杀他们也可", getFontColor(),
					240, 325, 3);
			drawString(c, paint, "获得大量金钱奖励。", getFontColor(),
					240, 355, 3);
			
			drawString(c, paint, "距离竞技场下次开放时间", getFontColor(),
					240, 400, 3);
			paint.setTextSize(45.0F);
			drawString(c, paint, (time / (3600 * 1000)) + ":" + ((time / (60 * 1000)) % 60)
					+ ":" + ((time / 1000) % 60), getFontColor(), 240,
					440, 3);
			// Restores the default font size so later text is not drawn at 45.
			paint.setTextSize(getFontSize());
		} else {
			paint.setTextSize(24.0F);
			drawString(c, paint, "在神圣的竞技场模式中", getFontColor(),
					240, 265, 3);
			drawString(c, paint, "你将会面对各种强大的", getFontColor(),
					240, 295, 3);
			drawString(c, paint, "敌人，而击杀他们也可", getFontColor(),
					240, 325, 3);
			drawString(c, paint, "获得大量金钱奖励。", getFontColor(),
					240, 355, 3);
			paint.setTextSize(45.0F);
			drawString(c, paint, "是否开始战斗", getFontColor(), 240,
					420, 3);
			paint.setTextSize(getFontSize());
		}
		
		drawLeftString(c, paint, (short) 103);
		drawRightString(c, paint, (short) 21);
	}

	/** 处理次级菜单的回调以及上移下滑事件 */
	public void runSecondaryMenu() {
		super.runSecondaryMenu();
		// Flips the sign only while it is negative, so the button is restored once and not toggled
		// back on later frames.
		if(buttons[0][1] < 0 && System.currentTimeMillis() >
			SaveData.getLastChallengeTime() + challengeWaitTime)
			buttons[0][1] = (short) -buttons[0][1];
	}
}
