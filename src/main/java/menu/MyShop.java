/*
 * Runs the item shop screen: a scrolling list of six item rows, each with an icon, its level or
 * owned state, and its discounted price, drawn above the player's gold. Selecting a row goes
 * through setGlobalState. That either refuses the row (item locked or not enough gold) or opens a
 * BuyItem dialog. While the dialog exists, run, draw, key and touch events all go to it instead of
 * the list. When it finishes, runMenu charges the gold and raises the item's level in SaveData,
 * using tempSelectedNumber saved at selection time.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import data.ItemCost;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.Charging;
import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

import lists.AudioList;

import secondaryMenu.BuyItem;

public class MyShop extends DxMenu implements ItemCost,AudioList {
	/**
	 * Every row sits at x 386, and rows are 240 apart from y 400. Both drawMenu and the touch
	 * scrolling rely on that 240 spacing.
	 */
	public MyShop() {
		super(new short[][] {
				{ 386, 400, 152, 69 }, { 386, 640, 152, 69 },
				{ 386, 880, 152, 69 }, { 386, 1120, 152, 69 },
				{ 386, 1360, 152, 69 }, { 386, 1600, 152, 69 } });
	}

	/**
	 * tempFirstTouchY holds the y of ACTION_DOWN and decides when a press turns into a drag. tempY
	 * holds the y of the previous event and gives the drag delta.
	 */
	private int tempFirstTouchY = 0, tempY = 0;

	private boolean isTouch = false;

	BuyItem buyItem;

	/** 临时选择的编号 */
	byte tempSelectedNumber;

	@Override
	protected void initState() {
	}

	@Override
	public void runMenu() {
		if (buyItem != null) {
			buyItem.runSecondaryMenu();
			if (buyItem.isRunEnd) {
				if (buyItem.isLeft) {
					// 花钱买了
					SaveData.setGold_existingBasis((int) -(ITEM_PRICES[tempSelectedNumber][SaveData.getItemLevel(tempSelectedNumber)]*SaveData.getDiscount()));
					SaveData.setItemLevelUp(tempSelectedNumber);
					// Buying ITEM_FUHUOJUANZHOU also raises ITEM_ZHONGSHENZHILI and ITEM_ZHONGSHENBIHU; a
					// level below zero on those marks them locked until ITEM_FUHUOJUANZHOU is bought.
					if(tempSelectedNumber == ITEM_FUHUOJUANZHOU){
						SaveData.setItemLevelUp(ITEM_ZHONGSHENZHILI);
						SaveData.setItemLevelUp(ITEM_ZHONGSHENBIHU);
					}
				}

				// Clearing the dialog hands input back to the scrolling list on the next frame.
				buyItem = null;
			}
		} else {
			runMenu_moveMenu(240, 15, 20);
		}
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {

		drawImage(c, p, 362);

		byte[] itemLevel = SaveData.getItemLevel();
		for (byte i = 0; i < buttons.length && i < itemLevel.length; i++) {
			// Rows scroll with moveY: row 2 (y 640) at moveY 240 is drawn at y 400.
			int y = buttons[i][1] - moveY;

			// 名称、图标排列
			drawImage(
					c,
					p,
					ITEM_PRICES[i].length>2?410:426,
					buttons[i][0] - 73*2,
					y - 7 * 8,
					3);
			drawImage(c, p, ITEM_INDEX[i], buttons[i][0] - 157, y - 83,
					3);
			if(ITEM_PRICES[i].length>2){
				// 等级标题
				if(itemLevel[i] == ITEM_PRICES[i].length){
					drawString(c,p,(short)79,buttons[i][0] - 105,y-13*9,3);
				}else{
					drawString(c, p, (short)78, buttons[i][0] - 145, y - 13*9, 3);
					// 等级数字
					drawNumber(c, p, 416,
							itemLevel[i]<0?0:itemLevel[i], buttons[i][0] - 40 * 2, y - 60
									* 2-1, 46, 58, 46, true);
				}
			}else{
				drawString(c, p, itemLevel[i] == 1 ? (short) 80 : (short) 81,
						buttons[i][0] - 105, y - 13 * 9, 3);
			}
			// 价格
			if (itemLevel[i] < 0) {
				// Locked items show the price indexed by ITEM_FUHUOJUANZHOU's level, since their own negative
				// level cannot index the table.
				drawNumber(c, p, 415,(int) (ITEM_PRICES[i][itemLevel[ITEM_FUHUOJUANZHOU]] * SaveData
						.getDiscount()),
						buttons[i][0] - 149, y,  29, 37, 22, false);
				drawImage(c, p, 357, buttons[i][0], y, 3);
			} else if (itemLevel[i] >= ITEM_PRICES[i].length) {
				// A level at or past the end of the price table means the item is fully bought, so
				// an image replaces the price.
				drawImage(c, p, 447,getScreenWidth() / 2, y, 3);
			} else {
				drawNumber(c, p, 415,
						(int) (ITEM_PRICES[i][itemLevel[i]] * SaveData
								.getDiscount()), buttons[i][0] - 149, y,
						29, 37, 22, false);
			}
			
			switch(itemLevel[i]){
			case 1:
				
				break;
			case 2:

				break;
			case 3:

				break;
			case 4:

				break;
			case 5:

				break;
			case 6:

				break;
			case 7:
				
				break;
			case 8:

				break;
			case 9:

				break;
			}
		}

		// After the rows are drawn, the background is painted again over the top 250 and bottom
		// 134 units, which hides rows scrolled under the header and footer.
		drawImage(c, p,362,0,0,getScreenWidth(),250,0,0);
		drawImage(c, p,362,0,getScreenHeight()-134,getScreenWidth(),134,0,getScreenHeight(),36);

		if (moveY > 15) {
			drawIndicator(c, p, INDICATOR_UP, getScreenWidth() / 2,
					225,3);
		}
		// With six rows, the down arrow shows while moveY is below (6 - 3) * 240 + 15 = 735.
		if (moveY < (buttons.length - 3) * 240 + 15) {
			drawIndicator(c, p, INDICATOR_DOWN, getScreenWidth() / 2,
					730, 3);
		}
		drawTitle(c, p,(short)4);
		drawImage(c, p, 425,getScreenWidth() / 2,150,3);
		drawNumber(c, p, 415, SaveData.getGold(),
				getScreenWidth() / 2 + 140, 150, 29, 37, 22, false);
		drawBack(c, p);
		if (buyItem != null) {
			buyItem.drawSecondaryMenu(c, p);
		}
	}

	@Override
	public void onKeyDownMenu() {
		if (buyItem != null) {
			buyItem.keyDownSecondaryMenuBack();
		} else {
			super.onKeyDownMenu();
		}
	}

	@Override
	public void keyDownMenuBack() {
		MyState.setZerothState(ZEROTH_STATE_START_MENU);
	}

	@Override
	protected void setGlobalState() {
		if (selectedButton >= 0) {
			// Saved so that runMenu still knows which item to charge for after the dialog ends.
			tempSelectedNumber = selectedButton;
			if (SaveData.getItemLevel(selectedButton)<0) {
				//卷轴未购买
				MyCanvas.setSE(SE_BUTTONFAILURE);
				setInfo(new String[] { "购买复活卷轴后才能开启该选项" }, getScreenHeight() / 2);
			} else if(SaveData.getItemLevel(selectedButton) < ITEM_PRICES[selectedButton].length){
				// The check uses the discounted price, which matches what runMenu deducts.
				if (SaveData.getGold() < ITEM_PRICES[selectedButton][SaveData
				                                                     		.getItemLevel(selectedButton)]*SaveData.getDiscount()) {
					// 金币不足
					setInfo(new String[] { "金币不足" }, getScreenHeight() / 2);
					// When gold falls short, the info message shows, Charging.sendSMS is called
					// with 1, and no dialog opens.
					Charging.sendSMS((byte) 1);
				} else {
					MyCanvas.setSE((byte) 45);
					// A price table longer than two entries marks a multi-level item, and BuyItem
					// receives that as its flag.
					boolean b=ITEM_PRICES[selectedButton].length>2;
					buyItem = new BuyItem(b);
				}
			}
			
		} else {
			if (isBack()) {
				MyState.setZerothState(ZEROTH_STATE_START_MENU);
			}
		}
	}

	@Override
	public void touchMenu(MotionEvent event) {
		if (buyItem != null) {
			buyItem.touchSecondaryMenu(event);
		} else {
			if (!touchMenu_moveMenu(event)) {
				// Maps raw touch coordinates into screen space: getX 540 on an actual width of
				// 1080 with a screen width of 480 gives x 240.
				short x = (short) (event.getX() * getScreenWidth() / getActWidth()), y = (short) (event
						.getY() * getScreenHeight() / getActHeight());
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					tempFirstTouchY = y;
					isTouch = true;
					break;
				case MotionEvent.ACTION_UP:
					if (isTouch) {
						isTouch = false;
						if (isMove) {
							isMove = false;
						} else {
							// Only taps between y 400 and 718 can hit rows, so taps on the header
							// or footer never select rows hidden beneath them.
							if(y>=400 && y<=718) {
								selectedButton = checkTouch(moveY, x, y);
							}
							if (selectedButton != -1) {
								isSelect = true;
							}
						}
					} else
						return;
					break;
				case MotionEvent.ACTION_MOVE:
					if (isTouch) {
						if (!isMove
								&& (y - 20 > tempFirstTouchY || y + 20 < tempFirstTouchY)) {
							isMove = true;
						}
						if (isMove) {
							// 手指上下滑动列表跟随
							tempMoveY -= (y - tempY) * 2;
							// 如果超出范围，则恢复之
							if (tempMoveY < 0) {
								tempMoveY = 0;
							}
							// The upper bound is (6 - 2) * 240 = 960.
							if (tempMoveY > (buttons.length - 2) * 240) {
								tempMoveY = (short) ((buttons.length - 2) * 240);
							}
						}
					} else
						return;
					break;
				}
				// tempY is updated after every handled event, so the next ACTION_MOVE measures
				// from here. An UP or MOVE with no tracked press returns earlier and skips both
				// this update and the back-button check.
				tempY = y;
				checktouchBack(event);
			}
		}

	}

}
