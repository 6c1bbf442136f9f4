/*
 * Shows a full-screen help overlay chosen by `index`: a skill tip, a boss or enemy introduction, a
 * special-state note, or the revive and god-wrath pages with their button. The constructor clears
 * the saved help flag for that index. `drawMenu` then paints a translucent cover and the page's
 * board, which grows in over the first 200 ms. After that it draws the page content and a pulsing
 * back hint. Input closes the overlay by setting the second state to `SECOND_STATE_NULL`, either
 * at once from the back key or through `isDown`, which `setGlobalState` checks once the page has
 * run more than 1000 ms.
 */
package playing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import data.EnemyData;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

import lists.SpecialHelpList;

import menu.MyEnemyList;

public class PlaySpecialHelp extends DxMenu implements EnemyData, SpecialHelpList {

	private int index;

	public PlaySpecialHelp(int index) {
		super(null);
		this.index = index;
		// The flag for this page is cleared as soon as the overlay object is built, before
		// anything is drawn or touched.
		SaveData.setSpecialHelpFlag(this.index, false);

	}

	@Override
	public void runMenu() {
		runMenu_normal();
	}

	@Override
	protected void setGlobalState() {
		// A press only closes the overlay after 1000 ms of run time, so a tap that was meant for
		// the game cannot dismiss the help before it has been seen.
		if (isDown() && getRunTime() > 1000) {
			MyState.setSecondState(SECOND_STATE_NULL);
		}
	}

	@Override
	public void drawMenu(Canvas canvas, Paint paint) {
		// The cover spans the whole logical screen with alpha 0x8f, dimming the game behind every
		// page, including any index that matches no case.
		drawTranslucentCover(canvas, paint, 0, 0, getScreenWidth(),
				getScreenHeight(), 0x8f);
		switch (index) {
		case SPECIAL_HELP_HELP00:
			// During the first 200 ms the last two arguments are `getRunTime() / 200f`, so they
			// climb from 0 toward 1; at 100 ms both are 0.5. From 200 ms on, the plain call draws
			// the full image.
			if (getRunTime() < 200)
				// 绘制技能的名字
				drawImage(canvas, paint, 407, getScreenWidth() / 2, 93, 17, 0,
						getRunTime() / 200f, getRunTime() / 200f);
			else {
				// 绘制技能的名字
				drawImage(canvas, paint, 407, getScreenWidth() / 2, 93, 17);
				// 绘制技能的图片
				drawImage(canvas, paint, 359, getScreenWidth() / 2,
						getScreenHeight() / 2, 3);
			}

			break;
		case SPECIAL_HELP_HELP01:
			if (getRunTime() < 200)
				// 绘制技能的名字
				drawImage(canvas, paint, 407, getScreenWidth() / 2, 93, 17, 0,
						getRunTime() / 200f, getRunTime() / 200f);
			else {
				// 绘制技能的名字
				drawImage(canvas, paint, 407, getScreenWidth() / 2, 93, 17);

				// 绘制技能的图片
				drawImage(canvas, paint, 360, getScreenWidth() / 2,
						getScreenHeight() / 2, 3);
			}

			break;
		case SPECIAL_HELP_HELP02:
			if (getRunTime() < 200)
				// 绘制技能的名字
				drawImage(canvas, paint, 407, getScreenWidth() / 2, 93, 17, 0,
						getRunTime() / 200f, getRunTime() / 200f);
			else {
				// 绘制技能的名字
				drawImage(canvas, paint, 407, getScreenWidth() / 2, 93, 17);

				// 绘制技能的图片
				drawImage(canvas, paint, 361, getScreenWidth() / 2,
						getScreenHeight() / 2, 3);
			}

			break;
		case SPECIAL_HELP_BOSS_KULOUWANG:
			// Enemy pages share one layout: a board image, the enemy's move animation at (127,
			// 333), name and HP strings at x 315, and the wrapped description below.
			if (getRunTime() < 200)
				drawImage(canvas, paint, 476, getScreenWidth() / 2,
						getScreenHeight() / 2, 3, 0, getRunTime() / 200f,
						getRunTime() / 200f);
			else {
				// 绘制敌人介绍的版子
				drawImage(canvas, paint, 476, getScreenWidth() / 2,
						getScreenHeight() / 2, 3);
				// 绘制敌人头像
				drawImage(canvas, paint, ENEMY_IMG[TYPE_KULOUWANG],
						ENEMY_SLICES[TYPE_KULOUWANG],
						ENEMY_FRAMES[TYPE_KULOUWANG][ACTION_MOVE][getRunTime() / 150
								% ENEMY_FRAMES[TYPE_KULOUWANG][ACTION_MOVE].length], 127, 333,
						3);
				// 绘制敌人名字
				paint.setTextSize(24);
				drawString(canvas, paint,
						MyEnemyList.enemyIntroduction[TYPE_KULOUWANG][0],
						16776960, 315, 271, 3);
				// 绘制HP
				drawString(canvas, paint,
						MyEnemyList.enemyIntroduction[TYPE_KULOUWANG][1],
						16776960, 315, 371, 3);
				// 绘制描述
				String str = MyEnemyList.enemyIntroduction[TYPE_KULOUWANG][2];
				// The description is cut into lines of 10 characters, spaced 36 px apart, and the
				// start is raised by 18 px per extra line so the block stays centred on y 566. For
				// a length of 25 there are 3 lines: (24 / 10) * 18 = 36, so y is 530 and lines sit
				// at 530, 566 and 602. An empty string gives (-1) / 10 = 0 in Java, so y is 566
				// and the loop draws nothing.
				short y = (short) (566 - (str.length() - 1) / 10 * 18);
				paint.setTextSize(30);
				// The `substring` end is clamped to the string length, so the last line may be
				// shorter than 10 characters.
				for (byte i = 0; i * 10 < str.length(); i++) {
					drawString(
							canvas,
							paint,
							str.substring(
									i * 10,
									i * 10 + 10 > str.length() ? str.length()
											: i * 10 + 10), 16776960,
							getScreenWidth() / 2, y + i * 36, 3);
				}
				// `paint` is shared with the rest of the frame and with other menus, so the text
				// size is put back to the default after the larger description text.
				paint.setTextSize(getFontSize());
			}
			break;
		case SPECIAL_HELP_BOSS_GEBULINSHOULING:
			if (getRunTime() < 200)
				drawImage(canvas, paint, 476, getScreenWidth() / 2,
						getScreenHeight() / 2, 3, 0, getRunTime() / 200f,
						getRunTime() / 200f);
			else {
				// 绘制敌人介绍的版子
				drawImage(canvas, paint, 476, getScreenWidth() / 2,
						getScreenHeight() / 2, 3);

				// 绘制敌人头像
				drawImage(canvas, paint, ENEMY_IMG[TYPE_GEBULINSHOULING],
						ENEMY_SLICES[TYPE_GEBULINSHOULING],
						ENEMY_FRAMES[TYPE_GEBULINSHOULING][ACTION_MOVE][getRunTime() / 150
								% ENEMY_FRAMES[TYPE_GEBULINSHOULING][ACTION_MOVE].length], 127, 333, 3);
				// 绘制敌人名字
				paint.setTextSize(24);
				drawString(canvas, paint,
						MyEnemyList.enemyIntroduction[TYPE_GEBULINSHOULING][0],
						16776960, 315, 271, 3);
				// 绘制HP
				drawString(canvas, paint,
						MyEnemyList.enemyIntroduction[TYPE_GEBULINSHOULING][1],
						16776960, 315, 371, 3);
				// 绘制描述
				String str = MyEnemyList.enemyIntroduction[TYPE_GEBULINSHOULING][2];
				// The same centring as the other enemy pages, around y 566.
				short y = (short) (566 - (str.length() - 1) / 10 * 18);
				paint.setTextSize(30);
				for (byte i = 0; i * 10 < str.length(); i++) {
					drawString(
							canvas,
							paint,
							str.substring(
									i * 10,
									i * 10 + 10 > str.length() ? str.length()
											: i * 10 + 10), 16776960,
							getScreenWidth() / 2, y + i * 36, 3);
				}
				paint.setTextSize(getFontSize());
			}
			break;

		case SPECIAL_HELP_BOSS_SHOURENQIUZHANG:
			if (getRunTime() < 200)
				drawImage(canvas, paint, 476, getScreenWidth() / 2,
						getScreenHeight() / 2, 3, 0, getRunTime() / 200f,
						getRunTime() / 200f);
			else {
				// 绘制敌人介绍的版子
				drawImage(canvas, paint, 476, getScreenWidth() / 2,
						getScreenHeight() / 2, 3);

				// 绘制敌人头像
				drawImage(canvas, paint, ENEMY_IMG[TYPE_SHOURENQIUZHANG],
						ENEMY_SLICES[TYPE_SHOURENQIUZHANG],
						ENEMY_FRAMES[TYPE_SHOURENQIUZHANG][ACTION_MOVE][getRunTime() / 150
								% ENEMY_FRAMES[TYPE_SHOURENQIUZHANG][ACTION_MOVE].length], 127, 333, 3);
				// 绘制敌人名字
				paint.setTextSize(24);
				drawString(canvas, paint,
						MyEnemyList.enemyIntroduction[TYPE_SHOURENQIUZHANG][0], 16776960,
						315, 271, 3);
				// 绘制HP
				drawString(canvas, paint,
						MyEnemyList.enemyIntroduction[TYPE_SHOURENQIUZHANG][1], 16776960,
						315, 371, 3);
				// 绘制描述
				String str = MyEnemyList.enemyIntroduction[TYPE_SHOURENQIUZHANG][2];
				short y = (short) (566 - (str.length() - 1) / 10 * 18);
				paint.setTextSize(30);
				for (byte i = 0; i * 10 < str.length(); i++) {
					drawString(
							canvas,
							paint,
							str.substring(
									i * 10,
									i * 10 + 10 > str.length() ? str.length()
											: i * 10 + 10), 16776960,
							getScreenWidth() / 2, y + i * 36, 3);
				}
				paint.setTextSize(getFontSize());
			}
			break;
		case SPECIAL_HELP_BOSS_YUANGUTAITAN:
			if (getRunTime() < 200)
				drawImage(canvas, paint, 476, getScreenWidth() / 2,
						getScreenHeight() / 2, 3, 0, getRunTime() / 200f,
						getRunTime() / 200f);
			else {
				// 绘制敌人介绍的版子
				drawImage(canvas, paint, 476, getScreenWidth() / 2,
						getScreenHeight() / 2, 3);
				// 绘制敌人头像
				drawImage(canvas, paint, ENEMY_IMG[TYPE_YUANGUTAITAN],
						ENEMY_SLICES[TYPE_YUANGUTAITAN],
						ENEMY_FRAMES[TYPE_YUANGUTAITAN][ACTION_MOVE][getRunTime() / 150
								% ENEMY_FRAMES[TYPE_YUANGUTAITAN][ACTION_MOVE].length], 127,
						333, 3);
				// 绘制敌人名字
				paint.setTextSize(24);
				drawString(canvas, paint,
						MyEnemyList.enemyIntroduction[TYPE_YUANGUTAITAN][0],
						16776960, 315, 271, 3);
				// 绘制HP
				drawString(canvas, paint,
						MyEnemyList.enemyIntroduction[TYPE_YUANGUTAITAN][1],
						16776960, 315, 371, 3);
				// 绘制描述
				String str = MyEnemyList.enemyIntroduction[TYPE_YUANGUTAITAN][2];
				short y = (short) (566 - (str.length() - 1) / 10 * 18);
				paint.setTextSize(30);
				for (byte i = 0; i * 10 < str.length(); i++) {
					drawString(
							canvas,
							paint,
							str.substring(
									i * 10,
									i * 10 + 10 > str.length() ? str.length()
											: i * 10 + 10), 16776960,
							getScreenWidth() / 2, y + i * 36, 3);
				}
				paint.setTextSize(getFontSize());

			}
			break;
		case SPECIAL_HELP_SPECIAL_STATE_ESCAPE:
			if (getRunTime() < 200)
				drawImage(canvas, paint, 409, 240, 360, 3, 0,
						getRunTime() / 200f, getRunTime() / 200f);
			else {
				// The ESCAPE and FOG pages draw their text in the font colour and centre it on y 360, the
				// same height as the board image.
				drawImage(canvas, paint, 409, 240, 360, 3);
				String str = "在本关卡中队伍的体力值是无限的，试着连续点击屏幕逃过敌人的阻击吧！";
				// Here the block is centred on y 360 instead of 566, using the same 18 px per
				// extra line.
				short y = (short) (360 - (str.length() - 1) / 10 * 18);
				paint.setTextSize(30);
				for (byte i = 0; i * 10 < str.length(); i++) {
					drawString(
							canvas,
							paint,
							str.substring(
									i * 10,
									i * 10 + 10 > str.length() ? str.length()
											: i * 10 + 10), getFontColor(),
							getScreenWidth() / 2, y + i * 36, 3);
				}
				paint.setTextSize(getFontSize());
			}
			break;
		case SPECIAL_HELP_SPECIAL_STATE_FOG:
			if (getRunTime() < 200)
				drawImage(canvas, paint, 409, 240, 360, 3, 0,
						getRunTime() / 200f, getRunTime() / 200f);
			else {
				drawImage(canvas, paint, 409, 240, 360, 3);
				String str = "在团团的迷雾之中你的队伍视野受到了极大的影响，请务必小心行军。";
				short y = (short) (360 - (str.length() - 1) / 10 * 18);
				paint.setTextSize(30);
				for (byte i = 0; i * 10 < str.length(); i++) {
					drawString(
							canvas,
							paint,
							str.substring(
									i * 10,
									i * 10 + 10 > str.length() ? str.length()
											: i * 10 + 10), getFontColor(),
							getScreenWidth() / 2, y + i * 36, 3);
				}
				paint.setTextSize(getFontSize());
			}
			break;
		// HELP03 (12) sits out of numeric order. It draws the same skill title as HELP00–02 with a
		// different picture. An index outside 0–12 draws only the cover and the back hint.
		case SPECIAL_HELP_HELP03:
			if (getRunTime() < 200)
				// 绘制技能的名字
				drawImage(canvas, paint, 407, getScreenWidth() / 2, 93, 17, 0,
						getRunTime() / 200f, getRunTime() / 200f);
			else {
				// 绘制技能的名字
				drawImage(canvas, paint, 407, getScreenWidth() / 2, 93, 17);
				// 绘制技能的图片
				drawImage(canvas, paint, 479, getScreenWidth() / 2,
						getScreenHeight() / 2, 3);
			}
			break;
		case SPECIAL_HELP_ENEMY_DAOZEIGEBULIN:
			if (getRunTime() < 200)
				drawImage(canvas, paint, 475, getScreenWidth() / 2,
						getScreenHeight() / 2, 3, 0, getRunTime() / 200f,
						getRunTime() / 200f);
			else {
				// 绘制敌人介绍的版子
				drawImage(canvas, paint, 475, getScreenWidth() / 2,
						getScreenHeight() / 2, 3);
				// 绘制敌人头像
				drawImage(canvas, paint, ENEMY_IMG[TYPE_GEBULINDAOZEI],
						ENEMY_SLICES[TYPE_GEBULINDAOZEI],
						ENEMY_FRAMES[TYPE_GEBULINDAOZEI][ACTION_MOVE][getRunTime() / 150
								% ENEMY_FRAMES[TYPE_GEBULINDAOZEI][ACTION_MOVE].length], 127, 333, 3);
				// 绘制敌人名字
				paint.setTextSize(24);
				drawString(canvas, paint,
						MyEnemyList.enemyIntroduction[TYPE_GEBULINDAOZEI][0],
						16776960, 315, 271, 3);
				// 绘制HP
				drawString(canvas, paint,
						MyEnemyList.enemyIntroduction[TYPE_GEBULINDAOZEI][1],
						16776960, 315, 371, 3);
				// 绘制描述
				String str = MyEnemyList.enemyIntroduction[TYPE_GEBULINDAOZEI][2];
				short y = (short) (566 - (str.length() - 1) / 10 * 18);
				paint.setTextSize(30);
				for (byte i = 0; i * 10 < str.length(); i++) {
					drawString(
							canvas,
							paint,
							str.substring(
									i * 10,
									i * 10 + 10 > str.length() ? str.length()
											: i * 10 + 10), 16776960,
							getScreenWidth() / 2, y + i * 36, 3);
				}
				paint.setTextSize(getFontSize());
			}
			break;
		case SPECIAL_HELP_REVIVE:
			if (getRunTime() < 200)
				drawImage(canvas, paint, 409, 214, 380, 3, 0,
						getRunTime() / 200f, getRunTime() / 200f);
			else {
				drawImage(canvas, paint, 409, 214, 380, 3);
				// The title is drawn at size 50, and the description below it is centred on y 400.
				// Both are shifted 30 px left of centre to leave room for the button on the right.
				paint.setTextSize(50);
				drawString(canvas, paint, "原地复活", getFontColor(),
						getScreenWidth() / 2 - 30, 300, 3);
				String str = "可使最后一个阵亡的队友原地复活，但必须5秒内点击右边按钮，否则队友就真的阵亡了！";
				short y = (short) (400 - (str.length() - 1) / 10 * 18);
				paint.setTextSize(30);
				for (byte i = 0; i * 10 < str.length(); i++) {
					drawString(
							canvas,
							paint,
							str.substring(
									i * 10,
									i * 10 + 10 > str.length() ? str.length()
											: i * 10 + 10), getFontColor(),
							getScreenWidth() / 2 - 30, y + i * 36, 3);
				}
				paint.setTextSize(getFontSize());
				// 绘制按钮
				drawImage(canvas, paint, 486, 440, 350, 3);
				// 绘制提示
				drawIndicator(canvas, paint, (byte) 3,
						getRunTime() / getSleepTime() * 3 % 20 + 380, 350, 3);
			}
			break;
		case SPECIAL_HELP_GOD_WRATH:
			if (getRunTime() < 200)
				drawImage(canvas, paint, 409, 214, 380, 3, 0,
						getRunTime() / 200f, getRunTime() / 200f);
			else {
				drawImage(canvas, paint, 409, 214, 380, 3);
				paint.setTextSize(50);
				drawString(canvas, paint, "众神之怒", getFontColor(),
						getScreenWidth() / 2 - 30, 300, 3);
				String str = "召唤众神之力审判敌人，是清兵与刷钱的利器！试着点击右边的按钮秒杀所有杂兵吧！";
				short y = (short) (400 - (str.length() - 1) / 10 * 18);
				paint.setTextSize(30);
				for (byte i = 0; i * 10 < str.length(); i++) {
					drawString(
							canvas,
							paint,
							str.substring(
									i * 10,
									i * 10 + 10 > str.length() ? str.length()
											: i * 10 + 10), getFontColor(),
							getScreenWidth() / 2 - 30, y + i * 36, 3);
				}
				paint.setTextSize(getFontSize());
				// 绘制按钮
				drawImage(canvas, paint, 487, 440, 440, 3);
				// 绘制提示
				drawIndicator(canvas, paint, (byte) 3,
						getRunTime() / getSleepTime() * 3 % 20 + 380, 440, 3);
			}

			break;
		}

		// 绘制回退配图
		if (getRunTime() > 200) {
			// The hint's alpha pulses with a 2000 ms period. It falls during the first half of
			// each period and rises during the second, mapped to 100..254 by *155/1000 + 100. At
			// 1500 ms: 500 * 155 / 1000 + 100 = 177.
			paint.setAlpha(((getRunTime() % 2000) >= 1000 ? (getRunTime() % 1000)
					: 999 - (getRunTime() % 1000)) * 155 / 1000 + 100);
			drawImage(canvas, paint, 404, getScreenWidth() / 2,
					getScreenHeight(), 33, 0, 0.7F, 0.7F);
			// The alpha is reset to opaque so that later draws with this shared `paint` are not
			// faded.
			paint.setAlpha(255);
		}

	}

	@Override
	public void touchMenu(MotionEvent event) {
		// Raw touch positions are scaled from the actual view size to the logical screen size, so
		// the hit tests can use the same coordinates as the drawing.
		short x = (short) (((int) (event.getX() * getScreenWidth() / getActWidth()))),
				y = (short) (((int) (event.getY() * getScreenHeight() / getActHeight())));
		switch (index) {
		case SPECIAL_HELP_REVIVE:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Only an ACTION_DOWN inside the button sets `isDown` and `isSelect`. Touches
				// elsewhere on these two pages do nothing, so the player has to press the button;
				// the overlay then closes through `setGlobalState` once 1000 ms have passed.
				if (isHit_pointToRectangle(x, y, 440, 350, 80, 80, 3)) {
					isDown = true;
					isSelect = true;
					// 播放特效音
					MyCanvas.setSE(SE_BUTTON);
				}
			}

			break;
		case SPECIAL_HELP_GOD_WRATH:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (isHit_pointToRectangle(x, y, 440, 440, 80, 80, 3)) {
					isDown = true;
					isSelect = true;
					// 播放特效音
					MyCanvas.setSE(SE_BUTTON);
				}
			}
			break;
		default:
			// 点击屏幕回到游戏
			if (getRunTime() > 1000) {
				checktouchDown(event);
			}

		}
	}

	@Override
	protected void initState() {

	}

	/**
	 * For every page except revive and god-wrath, the back key closes the overlay immediately,
	 * without the 1000 ms wait that touches need.
	 */
	@Override
	public void keyDownMenuBack() {
		// The REVIVE and GOD_WRATH pages ignore the back key, so the player must press the on-screen button to
		// leave them.
		if (this.index != SPECIAL_HELP_REVIVE && this.index != SPECIAL_HELP_GOD_WRATH)
			MyState.setSecondState(SECOND_STATE_NULL);
	}
}
