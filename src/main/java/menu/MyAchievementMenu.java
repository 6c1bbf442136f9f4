/*
 * Scrollable list of achievements, one row per ACHIEVEMENTS entry, with unlocked rows pulsing in
 * colour and locked ones in grey. Dragging scrolls the list through tempMoveY, and a tap without a
 * drag picks a row, for which setGlobalState then opens an AchievementDetailed popup. While the
 * popup exists it receives the draw, run, touch and back-key calls in place of the list, and
 * runMenu drops it once it sets isSelect. Back from the list goes to the history menu.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;
import cyviTix.DxSecondaryMenu;

import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

import lists.AchievementList;

public class MyAchievementMenu extends DxMenu implements AchievementList{

	/**
	 * Static because initButton fills it before the superclass constructor runs; drawing and
	 * scrolling read row positions from it.
	 */
	static short[][] button;
	private int tempFirstTouchY=0;
	private boolean isTouch=false;
	private int tempY=0;
	
	private static short[][] initButton(){
		button=new short[ACHIEVEMENTS.length][4];
		for (byte i = 0; i < button.length; i++) {
			// Rows are 70 px apart starting at y 226, e.g. row 3 sits at 436.
			button[i][0]=(short) (getScreenWidth()/2+20);
			button[i][1]=(short) (i*70+226);
			button[i][2]=250;
			button[i][3]=60;
		}
		
		return button;
	}
	public MyAchievementMenu() {
		super(initButton());
	}

	@Override
	protected void initState() {
	}

	@Override
	public void drawMenu(Canvas canvas, Paint paint) {
		drawMenu_normal(canvas, paint);
		drawTitle(canvas, paint, (short)7);
		drawImage(canvas, paint, 407, 0, 98, 422, 490, 240, 436, 3);
		boolean[] achievement = SaveData.getAchievement();
		float bi;
		// bi rises from 0 to 1 over one second, then falls back over the next, giving a two-second
		// pulse.
		if (getRunTime()%2000<1000) {
			bi=(getRunTime()%1000)/1000.0f;
		}else {
			bi=(1000-(getRunTime()%1000))/1000.0f;
		}
		// Packs RGB with red running from 107 to 187 and green fixed at 187, e.g. bi = 0.5 gives
		// red 147, i.e. 0x93BB00.
		int color=((int)(107+80*bi)*256+(int)(187+0*bi))*256+(int)(0+0*bi);

		for (byte i = 0; i < achievement.length; i++) {
			int y=button[i][1]-getMoveY();
				// Rows scrolled outside this band are skipped; the header and footer slices drawn
				// afterwards cover rows that partly overlap them.
				if (y>=154&&y<=735) {
				drawRect(canvas, paint, (0x555555), button[i][0], y, button[i][2], button[i][3], 3);
				paint.setTextSize(45);
				if (achievement[i]) {
					// Unlocked titles get a font-colour copy 2 px lower, which shows as a shadow
					// under the pulsing text.
					drawString(canvas, paint, ACHIEVEMENTS[i][0],  getFontColor(), button[i][0], y-3, 3);
				}
				drawString(canvas, paint, ACHIEVEMENTS[i][0],  achievement[i] ? color : 0x888888, button[i][0], y-5, 3);
				paint.setTextSize(getFontSize());
			}
		}
		
		
		// Top and bottom slices of the panel image are redrawn over the rows so scrolled text
		// stays inside the frame.
		drawImage(canvas, paint, 407, 0, 0, 422, 98, 240, 142, 3);
		drawImage(canvas, paint, 407, 0, 588, 422, 115, 240, 738, 3);
		// Scroll fraction is moveY over the largest scroll, the last row's y minus 646, e.g. 210
		// for ten achievements whose last row is at 856.
		drawScrollBbar(canvas, paint, 0x555555, 0x999999, 100, 185, 18, 505, 20, (float)getMoveY()/(button[button.length-1][1]-420-226));
		
		drawBack(canvas, paint);
		if (achievementDetailed!=null) {
			achievementDetailed.drawSecondaryMenu(canvas, paint);
		}
	}
	
	@Override
	public void runMenu() {
		if (achievementDetailed!=null) {
			achievementDetailed.runSecondaryMenu();
			// The popup sets isSelect on touch; clearing the field here hands input back to the
			// list.
			if (achievementDetailed.isSelect) {
				achievementDetailed=null;
			}
		}else{
			runMenu_moveMenu(70, 0, (byte)10);
			
		}
	}
	@Override
	public void touchMenu(MotionEvent event) {
		if (achievementDetailed!=null) {
			achievementDetailed.touchSecondaryMenu(event);
		}else{
			if (!touchMenu_moveMenu(event)) {
				// Maps raw touch coordinates to the logical screen size used by the button layout.
				short x=(short) (event.getX()*getScreenWidth()/getActWidth());
				short y=(short) (event.getY()*getScreenHeight()/getActHeight());
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					{
						tempFirstTouchY=y;
						isTouch=true;
						
					}
					break;
				case MotionEvent.ACTION_UP:
					{
						if (isTouch) {
							isTouch=false;
							// A drag ends without selecting; only a tap inside the visible list
							// band picks a row.
							if (isMove) {
								isMove=false;
							}else{
								if (y>=210&&y<=730) {
									selectedButton=checkTouch(moveY, x, y);
								}
								if (selectedButton!=-1) {
									isSelect=true;
								}
							}
						}else return;
					}
					break;
				case MotionEvent.ACTION_MOVE:
					{
						if (isTouch) {
							// A drag starts only after the finger moves more than 20 px from the
							// touch-down point, so small jitter still counts as a tap.
							if ((!isMove)&&((y-20>tempFirstTouchY)||(y+20<tempFirstTouchY))) {
								isMove=true;
									
							}
							if (isMove) {
								// Scrolls by twice the finger movement since the last event, e.g.
								// moving up 15 px adds 30, clamped between 0 and the last row's y
								// minus 646.
								tempMoveY-=(y-tempY)*2;
								if (tempMoveY<0) {
									tempMoveY=0;
								}
								if (tempMoveY>button[button.length-1][1]-420-226) {
									tempMoveY=button[button.length-1][1]-420-226;
								}
							}
						}else return;
					}
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_OUTSIDE:
				default:
					break;
				}
				// Kept as the previous y for the next move delta; the early returns above skip
				// both this and the back check.
				tempY=y;
				checktouchBack(event);
			}
		}
	}
	@Override
	protected void setGlobalState() {
		if (selectedButton>=0) {
			// A selected row opens its popup; back is checked only when no row is selected.
			achievementDetailed=new AchievementDetailed(selectedButton);
		}else{
			if (isBack()) {
				MyState.setZerothState(ZEROTH_STATE_HISTORY_MENU);
			}
		}
	}	
	@Override
	public void keyDownMenuBack() {
		if (achievementDetailed!=null) {
			achievementDetailed.keyDownSecondaryMenuBack();
		}else MyState.setZerothState(ZEROTH_STATE_HISTORY_MENU);
	}

	AchievementDetailed achievementDetailed;
	private class AchievementDetailed extends DxSecondaryMenu{
		byte selectedAchievement;
		private boolean isSelect=false;
		
		private AchievementDetailed(byte choose) {
			selectedAchievement=choose;
		}

		@Override
		protected void chooseLeft() {
		}

		@Override
		protected void chooseRight() {
		}

		@Override
		public void drawSecondaryMenu(Canvas canvas, Paint paint) {
			drawTranslucentCover(canvas, paint, 0, 0, getScreenWidth(), getScreenHeight(), 143);
			drawImage(canvas, paint, 409, getScreenWidth()/2, getScreenHeight()/2, 3);
			// The title is drawn twice, as in the list rows, and is bright yellow when unlocked.
			boolean achievement = SaveData.getAchievement(selectedAchievement);
			paint.setTextSize(50);
			if (achievement) {
				drawString(canvas, paint, ACHIEVEMENTS[selectedAchievement][0], getFontColor(), getScreenWidth()/2, 352, 3);
			}
			drawString(canvas, paint, ACHIEVEMENTS[selectedAchievement][0], achievement?0xffff00:0x888888, getScreenWidth()/2, 350, 3);
			
			paint.setTextSize(30);
			String description=ACHIEVEMENTS[selectedAchievement][1];
			// description is wrapped every 10 characters, block centred around y=430
			short tempY=(short) (430-((description.length()-1)/10)*18);
			// With 25 characters, tempY is 430 - 2*18 = 394, giving lines at 394, 430 and 466.
			for (byte i = 0; i*10 < description.length(); i++) {
				drawString(canvas, paint, 
						description.substring((i*10), (i*10+10>description.length()?description.length():i*10+10)),
						getFontColor(), getScreenWidth()/2-2, tempY+i*36, 3);
			}
			// The reward amount stays hidden behind question marks until the achievement is
			// unlocked.
			drawString(canvas, paint, "奖励："+(achievement?(ACHIEVEMENT_REWARD[selectedAchievement]+"G"):("??????????")), 
					getFontColor(),	getScreenWidth()/2, 500, 3); 
			paint.setTextSize(getFontSize());
		}

		@Override
		public void runSecondaryMenu() {
		}

		@Override
		public void touchSecondaryMenu(MotionEvent event) {
			// Any touch-down closes the popup and plays SE_BUTTON.
			if (event.getAction()==MotionEvent.ACTION_DOWN) {
				// Once this is set, the outer runMenu discards this popup on its next call.
				isSelect=true;
				MyCanvas.setSE(SE_BUTTON);
			}
		}
		
	}
}
