/*
 * Draws and runs a scrolling stage-select list of twenty stage buttons. Choosing an unlocked stage
 * opens an inline panel below it with that stage's story text and a pulsing fight button. Tapping
 * the fight button starts the game for that stage. A three-phase animation in runShow closes the
 * previous panel, scrolls to the chosen button and opens the new one by shifting every later
 * button down. runMenu drives the animation or normal scrolling, touchMenu records selections,
 * setGlobalState acts on them, and drawMenu renders the shared button and panel state.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.Charging;
import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

import lists.AudioList;

public class MySelectStage extends DxMenu implements AudioList {
	/**
	 * Story text for each stage, indexed the same as the button rows, so it holds twenty entries.
	 */
	final String[] stageIntroduction = {
		"某支皇家特动队，在国家北部的一个小城镇执行任务的途中，偶然得到了兽人大军即将兵临皇城的消息，他们决定立即返程支援，却在回城的路上遭到了亡灵族的阻击。",
		"当皇家特动队竭力摆脱阻击赶到营地时，营地已经沦陷，面对这场突如其来的变故，他们决定救出仍在顽强御敌的战友们，突出重围再作打算。",
		"皇家特动队历尽千辛终于来到皇城脚下，但眼前的场景却让他们极度震惊——皇城沦陷!曾经气势辉煌的皇城已然破败不堪……举目四望，同伴们的尸体触目惊心，而兽族的战旗，却在城头上刺眼的招展着。",
		"皇家特动队且战且退，一路寻找剩余的生还者，这时，一名自称皇家情报员的刺客出现在他们面前，据他所述兽人攻陷皇城的阴谋策划已久，为此兽人还与低阶亡灵签下契约，而兽人的背后更有一股神秘的势力在暗中操控。",
		"据刺客所述，兽人背后的神秘势力隐藏在世界的尽头——神弃之地。知道真相后，为了王国的再次复兴，皇家特动队无畏络绎不绝的凶残追兵，无畏艰险难测的多舛前途，勇士们重整旗鼓，向神弃之地进发！",
		"当皇家特动队行进到一个荒无人烟的小镇时，遭遇了前所未有的大埋伏！片刻间，漫山遍野的亡灵大军便将整个小镇团团围住，恶战一触即发！如此险境之下，训练有素的勇士们团结一致，据险而战，全力迎敌！",
		"在击败了黑暗王者骷髅王并杀出重围之后，皇家特动队收获到一条激动人心的消息：唯一一个从神弃之地活着归来的传说勇者，居住在危机四伏的黑暗森林之中。为了能够到达神弃之地，皇家特动队的勇者们，毅然向黑暗森林进发！",
		"皇家特动队一边抵御追兵的袭击 ，一边迅速的向黑暗森林进发。当他们风尘仆仆的踏入黑暗森林之中时，又遭遇了这里的土著兽族——哥布林的疯狂袭击。前有伏击、后有追兵，勇者们陷入了进退两难的境地，等待他们的又是一场苦战！",
		"一番酣战之后，森林突降大雾，在迷雾中皇家特动队迷失了方向。当他们孤立无援之时，却意外的救助了一个黑暗森林的原住民，为了报答救命之恩，原住民决定带领他们去寻找传说之勇者，这真是意外之喜！",
		"在原住民的帮助下,皇家特动队终于在黑暗森林的最隐秘处找到了传说之勇者。他们向传说之勇者表明来意，勇者被他们的真诚所感动，说出了深埋在心底的恐惧，指引特动队的勇士们向神弃之地进发！",
		"当皇家特动队正准备离开黑暗森林向神弃之地进发时，此地的土著兽族王者——哥布林酋长率领大军已在路上等候多时，在这黑暗森林之中又一场恶战在所难免，勇者们再次勇敢的接受考验！",
		"经过激烈的战斗，皇家特动队终于击败了哥布林酋长！在短暂的休整之后，勇士们继续前进。当他们刚刚离开黑暗森林的土地之时，敌人又从意想不到的地方发动了突袭——天空中巨兽翱翔！遮天蔽日！",
		"阴险的兽人不仅从空中发动突袭，更将精悍的空降兵部队源源不断的送来支援战斗，一时间皇家特动队面临空中与地面的夹击，他们腹背受敌，步步为营，草原激战再次上演！",
		"草原激战之后，皇家特动队向着神弃之地又迈进了一步。但兽人可不会善罢甘休！兽人祭祀们联合起来在皇家特动队必经之路上创造了庞大的迷幻之境,危险正在悄悄的逼近……",
		"神秘的神弃之地近在咫尺，但皇家特动队的面前却出现了无法逾越的高墙——兽人大军漫山遍野，兽王御驾亲征！眼看即将真相大白，一场史诗级战役在所难免！勇者们全力以赴，为了王国的复兴！",
		"兽王倒下时凄惨的嘶嚎，宣告了皇家特动队的胜利。神弃之地——勇者们终于踏上了这片神秘的土地！他们开始寻找隐藏在兽族背后的神秘势力，探查幕后真相，这时一群狂暴的巨石人引起了皇家特动队的注意。",
		"皇家特动队发现除了普通巨石人之外还存在着其他更为强大的巨石人，这是一群拥有庞大身躯、超常智慧、性情残忍的狂暴巨石人。这些恐怖的狂暴巨石人恐怕就是灾难的根源！",
		"皇家特动队与狂暴巨石人激烈的战斗着，但他们发现这些巨石人的数量却越来越多，战斗力竟然也在慢慢提升！勇者们感到必然有某种力量操控着巨石人，而幕后的真相也即将揭开其神秘的面纱，迎面而来！",
		"皇家特动队终于来到了神弃之地的中心地带！早已战死的王者们却再次挡住了勇者们的脚步！一个高大的身影矗立其间，浑身散发着强大而神圣的气息。究竟是谁召唤了这些亡者？而矗立其间的神秘身影又是谁？真相就在眼前！前所未有的恶战就此展开！",
		"一番惨烈的战斗之后，皇家特动队再次战胜了这些强大的亡者。贯穿始末的神秘身影终于揭开了面纱——上古巨神泰坦！被封印在神弃之地的泰坦为了能得到解放并重新统治世界，精心策划了这一切……最终的试炼即将开始，勇者们拿起武器，谱写一曲千古流传的英雄传说吧！"};

	/**
	 * True while runShow is animating; touch input and the back key are ignored until it clears.
	 */
	boolean isShow = false;
	/**
	 * tempSelectedButton_forRunShow is the button whose panel is currently open, so phase 0 of
	 * runShow knows which buttons to shift back up.
	 */
	byte tempSelectedButton = 0, tempSelectedButton_forRunShow = 0, showState = 0;
	/**
	 * Current panel height, from 0 when closed to 294 (three 98-pixel rows) when fully open.
	 */
	int expansionY = 0;
	/**
	 * Set once scrolling finishes; drawMenu shows the panel and touchMenu tests the fight button
	 * only while this is true.
	 */
	boolean isExpansion = false;
	boolean isFight = false;
	private int tempFirstTouchY = 0;
	private int tempY = 0;

	public MySelectStage() {
		// Rectangles {x, y, width, height}, spaced 98 pixels apart starting at y 195. The last row
		// sits at y 2057 until a panel pushes it down.
		super(
			new short[][] {
				{180, 195, 250, 91},
				{180, 293, 250, 91},
				{180, 391, 250, 91},
				{180, 489, 250, 91},
				{180, 587, 250, 91},
				{180, 685, 250, 91},
				{180, 783, 250, 91},
				{180, 881, 250, 91},
				{180, 979, 250, 91},
				{180, 1077, 250, 91},
				{180, 1175, 250, 91},
				{180, 1273, 250, 91},
				{180, 1371, 250, 91},
				{180, 1469, 250, 91},
				{180, 1567, 250, 91},
				{180, 1665, 250, 91},
				{180, 1763, 250, 91},
				{180, 1861, 250, 91},
				{180, 1959, 250, 91},
				{180, 2057, 250, 91}
		});
	}

	private void runShow() {
		// Phase 0 closes the old panel, phase 1 scrolls, phase 2 opens the new panel; runMenu
		// calls this once per frame.
		switch(showState) {
		case 0:
			// Closes by 80 pixels a frame; from 294 that gives 214, 134, 54, then a final step of
			// 54 to reach 0.
			if(expansionY > 80) {
				setButtonY(tempSelectedButton_forRunShow, -80);
				expansionY -= 80;
			} else {
				setButtonY(tempSelectedButton_forRunShow, -expansionY);
				expansionY = 0;
				showState++;
			}
			break;
		case 1:
			// With the panel closed the last row is at 2057, so scrolling stops at 2057-685+294 =
			// 1666, leaving room for the panel about to open below it.
			if(moveY > buttons[buttons.length - 1][1] - 490 - 195 + 294) {//若超出范围
				moveY = buttons[buttons.length - 1][1] - 490 - 195  + 294;
				tempMoveY = moveY;
				isExpansion = true;
				showState++;
			} else if(moveY < tempSelectedButton*98 - 50) {
				moveY += 50;
				tempMoveY = moveY;
			} else {
				moveY = tempSelectedButton*98;
				tempMoveY = moveY;
				isExpansion = true;
				showState++;
			}
			break;
		case 2:
			// Opens by 50 a frame (0 to 250), then adds the remaining 44 so the gap is exactly
			// 294.
			if(expansionY < 244) {
				setButtonY(tempSelectedButton, 50);
				expansionY += 50;
			} else {
				setButtonY(tempSelectedButton, 294 - expansionY);
				expansionY =294;
				tempSelectedButton_forRunShow = tempSelectedButton;
				isShow = false;
			}
			break;
		}
	}

	private void setButtonY(byte index, int offset) {
		// Moves every button after index, not index itself, so the gap opens directly under the
		// chosen button.
		for(byte i = (byte) (index + 1); i < buttons.length; i++){
			buttons[i][1] = (short) (buttons[i][1] + offset);
		}
	}

	/**
	 * 绘制选择关卡菜单
	 */
	public void drawMenu(Canvas canvas, Paint paint) {
		drawImage(canvas, paint, 362);
		byte[] stageEvaluation = SaveData.getStageEvaluation();
		if(expansionY > 0 && isExpansion) {
			drawImage(canvas, paint, 473, 28, expansionY - 123 + tempSelectedButton*98 - this.moveY);
			String s = stageIntroduction[tempSelectedButton];
			// Centres the text block: each extra 10-character row lifts it by 12, half of the
			// 24-pixel line spacing. For example, 95 characters give 10 rows, so the text starts
			// 9*12 = 108 higher.
			short introY = (short) (88 - ((s.length() - 1)/10)*12 + expansionY + tempSelectedButton*98 - this.moveY);
			paint.setTextSize(24);
			// Splits the text into 10-character slices; the last slice is cut at the string end.
			for(byte i = 0; i*10 < s.length(); i++) {
				drawString(canvas, paint, s.substring(i*10, (i*10 + 10) > s.length() ? s.length() : i*10 + 10), getFontColor(), 181, introY + i*24, 3);
			}
			paint.setTextSize(getFontSize());
			drawImage(canvas, paint, 362, 0, 150, getScreenWidth(), 20 ,0 , 150);
		}
		for(byte i = 0; i < buttons.length && i < stageEvaluation.length; i++) {
			int y = buttons[i][1] - this.moveY;
			// Only buttons whose top lies within the screen are drawn.
			if(y >= 0 && y <= getScreenHeight()) {
				// A negative evaluation marks a locked stage; it gets different images and string
				// ids (46+i instead of 26+i).
				drawImage(canvas, paint, stageEvaluation[i] < 0 ? 352 : 351, buttons[i][0], y, 3);
				drawString(canvas, paint, (short) ((stageEvaluation[i] < 0 ? 46 : 26) + i), buttons[i][0], y - 3, 3);
				drawImage(canvas, paint, stageEvaluation[i] < 0 ? 355 : 354, buttons[i][0] + 235, y, 3);
				switch(stageEvaluation[i]) {
				case -1:
				case 0:
					break;
				case 1:
					drawImage(canvas, paint, 373, buttons[i][0] + 235, y - 3, 3);
					break;
				case 2:
					drawImage(canvas, paint, 373, buttons[i][0] + 235, y - 3, 3);
					break;
				case 3:
					drawImage(canvas, paint, 372, buttons[i][0] + 235, y - 3, 3);
					break;
				case 4:
					drawImage(canvas, paint, 371, buttons[i][0] + 235, y - 3, 3);
					break;
				case 5:
					drawImage(canvas, paint, 370, buttons[i][0] + 235, y - 3, 3);
					break;
				case 6:
					drawImage(canvas, paint, 369, buttons[i][0] + 235, y - 3, 3);
					break;
				default:
					logE("drawSelectStage，switch失败");
					break;
				}

			}
		}
		if(isExpansion && expansionY >= 294) {
			// The fight button sits 195 pixels below the selected button's top, inside the open
			// panel.
			drawImage(canvas, paint, 353, 398, tempSelectedButton*98 + 390 - this.moveY, 3);
			drawString(canvas, paint, (short)103, 398, tempSelectedButton*98 + 390 - this.moveY, 3);

			// Pulse effect: over each 1000 ms cycle alpha falls from 136 to 0 while scale grows
			// from 1.0 to 1.5. For example, at 500 ms the alpha is 67 and the scale is about 1.25.
			paint.setAlpha((999 - getRunTime() % 1000) * 136 	/ 999);
			drawImage(canvas, paint, 353, 398, tempSelectedButton*98 + 390 -moveY, 3, 0, 1.0f + 0.5f*(getRunTime() % 1000f/999f), 1.0f + 0.5f*(getRunTime() % 1000f/999f));
			drawString(canvas, paint, (short)103, 398, tempSelectedButton*98 + 390 -moveY, 3, 1.0f + 0.5f*(getRunTime() % 1000f/999f), 1.0f + 0.5f*(getRunTime() % 1000f/999f));
			paint.setAlpha(255);
		}
		drawImage(canvas, paint, 362, 0, 0, getScreenWidth(), 150, 0, 0);

		drawImage(canvas, paint, 362, 0, getScreenHeight() - 100, getScreenWidth(), 100, 0, getScreenHeight(), 36);

		if(this.moveY > 0) {
			drawIndicator(canvas, paint, INDICATOR_UP, getScreenWidth()/2, 120, 3);
		}
		// The down arrow shows while the scroll has not reached the last row's y minus 685.
		if(this.moveY < buttons[buttons.length - 1][1] - 490 - 195) {
			drawIndicator(canvas, paint, INDICATOR_DOWN, getScreenWidth()/2, 770, 3);
		}
		drawTitle(canvas, paint, (short)16);
		drawBack(canvas, paint);
	}

	protected void initState() {}

	public void keyDownMenuBack() {
		if(!isShow) {
			MyState.setZerothState(ZEROTH_STATE_START_MENU);
		}
	}

	/**
	 * 运行选择关卡菜单
	 */
	public void runMenu() {
		if(isShow) {
			runShow();
		} else {
			this.runMenu_moveMenu(98, 0, 10);
		}
	}

	protected void setGlobalState() {
		if(selectedButton >= 0) {
			// An evaluation of -1 means the stage is locked, so the menu only plays a sound and
			// shows a message.
			if(SaveData.getStageEvaluation(selectedButton) == -1) {
				MyCanvas.setSE(SE_BUTTONFAILURE);
				setInfo(new String[]{"关卡尚未开启。"}, getScreenHeight()/2);
				return;
			} else {
				// Opens a panel only when SaveData.isOriginal() is true or the first stage is
				// chosen; otherwise Charging.sendSMS((byte)0) is called instead.
				if(SaveData.isOriginal() || selectedButton <= 0) {
					MyCanvas.setSE((byte)45);
					tempSelectedButton = selectedButton;

					// Opens the stage's panel from its first phase; its Fight button starts it.
					isExpansion = false;
					isShow = true;
					showState = 0;
				} else {
					Charging.sendSMS((byte)0);
					return;
				}
			}
		}
		if(isBack()) {
			MyState.setZerothState(ZEROTH_STATE_START_MENU);
		}
		// isFight is set by tapping the panel's fight button in touchMenu, which then starts the
		// game mode for tempSelectedButton.
		if(isFight) {
			MyCanvas.setGameMode((byte) 0, tempSelectedButton);
			MyState.setZerothState(ZEROTH_STATE_LOADING);
		}
	}

	/**
	 * 触摸选择关卡菜单
	 */
	public void touchMenu(MotionEvent event) {
		// touchMenu_moveMenu gets the event first; this code runs only when it returns false.
		if(!isShow) {
			if (!touchMenu_moveMenu(event)) {
				// Converts physical touch coordinates to the menu's logical screen coordinates.
				short x = (short) (event.getX() * getScreenWidth() / getActWidth());
				short y = (short) (event.getY() * getScreenHeight() / getActHeight());
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						this.tempFirstTouchY = y;
						break;
					case MotionEvent.ACTION_UP:
						// A touch release that ends a drag only clears the flag and never selects
						// a button.
						if (this.isMove) {
							this.isMove = false;
							break;
						}
						// Button hits are only checked between y 130 and 718; outside that band
						// selectedButton is not reassigned.
						if (y >= 130 && y <= 718) {
							this.selectedButton = this.checkTouch(this.moveY, x, y);
						}
						if (this.selectedButton != -1) {
							this.isSelect = true;
						}
						break;
					case MotionEvent.ACTION_MOVE:
						if (!this.isMove) {
							// Drags shorter than 20 pixels from the press point are ignored, so
							// small jitter still counts as a tap.
							if (y - 20 <= this.tempFirstTouchY && y + 20 >= this.tempFirstTouchY) {
								break;
							}
							this.isMove = true;
						}
						// Scrolls twice the finger movement since the previous event. For example,
						// moving the finger up 15 pixels adds 30.
						this.tempMoveY -= (y - this.tempY) * 2;
						if (this.tempMoveY < 0) {
							this.tempMoveY = 0;
						}
						// When the last stage's panel is open, its height extends the scroll limit
						// so the panel can be reached.
						if (this.tempMoveY > buttons[buttons.length - 1][1] - 490 - 195 + ((tempSelectedButton == 19) ? expansionY : 0)) {
							this.tempMoveY = buttons[buttons.length - 1][1] - 490 - 195 + ((tempSelectedButton == 19) ? expansionY : 0);
						}
						break;
				}
				// Stored after every event so the next move measures only the distance since the
				// last one.
				this.tempY = y;
				checktouchBack(event);

				if(isExpansion && !isSelect) {
					if(isHit_pointToRectangle(x, y, 398, tempSelectedButton*98 + 390 - this.moveY, 152, 69, 3)) {
						isSelect = true;
						isFight = true;
					}
				}
			}
		}
	}
}
