/*
 * Shows the leaderboard: each score from SaveData.getTop() becomes a row, 68 units apart from y
 * 270, with its rank and score drawn from digit strips. Back, by key or by touch, returns to the
 * history menu.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

public class MyTop extends DxMenu {
	public MyTop() {
		super(null);
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		drawMenu_normal(c, p);
		drawTitle(c, p,(short)6);
		drawImage(c, p, 407, getScreenWidth() / 2, 93, 17);
		drawString(c, p, (short)24,
				getScreenWidth() / 2 - 110, 200, 3);
		drawString(c, p, (short)25,
				getScreenWidth() / 2 + 110, 200, 3);
		
		int[] top = SaveData.getTop();
		if (top != null) {
			for (byte i = 0; i < top.length; i++) {
				// Source x (i + 1) * 33 picks the digit for rank i + 1 from a strip of 33-wide
				// frames. The first three rows each use their own strip (417 to 419), and every
				// later row uses 420.
				drawImage(c, p, 417 + (i < 3 ? i : 3), (i + 1) * 33, 0,33, 45,
						getScreenWidth() / 2 - 110,i*68+270,3);
			}
			byte i, j;
			for (i = 0; i < top.length; i++) {
				int top_i = top[i];
				// Digits come out least significant first, each 34 units further left of x 380, so
				// 205 draws 5, 0 and 2 at 380, 346 and 312. The j == 0 test makes a score of 0
				// still draw one digit.
				for (j = 0; (j == 0 || top_i > 0); j++, top_i /= 10)
					drawImage(c,p,417+(i<3?i:3),(top_i % 10)*33,0,33,45,380-j*34,i*68+270,3);
			}
			drawBack(c, p);
		} else {
			// When the list is null, only this log happens and the back button is not drawn.
			logE("MyMenu.drawTop，获取排行榜失败");
		}
	}

	@Override
	protected void initState() {

	}

	@Override
	public void runMenu() {
		runMenu_normal();
	}

	@Override
	public void keyDownMenuBack() {
		MyState.setZerothState(ZEROTH_STATE_HISTORY_MENU);
	}

	@Override
	protected void setGlobalState() {
		if (isBack()) {
			MyState.setZerothState(ZEROTH_STATE_HISTORY_MENU);
		}
	}

	@Override
	public void touchMenu(MotionEvent event) {
		// 检测返回按钮是否按下
		checktouchBack(event);
	}

}
