/*
 * Pause menu drawn over a running game. It lays out seven rows, and the top two are placed
 * differently depending on the mode. Each row's label is drawn from the current settings. Choosing
 * a row either toggles a saved setting at once or opens a GeneralSecondaryMenu confirmation. While
 * that confirmation exists it receives all draw, run, touch and menu-key calls. runMenu polls its
 * isRunEnd flag; on a left choice it sets the zeroth and first states, ends the game and checks
 * end-of-game achievements, then drops the confirmation. tempSelectedButton remembers which row
 * opened the confirmation until that happens.
 */
package playing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MainActivity;
import egame.hero_union_dungeons_war.MyAchievement;
import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

import secondaryMenu.GeneralSecondaryMenu;

/**
 * 游戏上的暂停菜单界面
 * @see DxMenu
 * @see MyAchievement
 * @see SaveData
 * @see GeneralSecondaryMenu
 */
public class PlayStop extends DxMenu{

	/** 次级确认菜单 */
	GeneralSecondaryMenu secondaryMenu;
	/** 打开次级菜单时所选的按钮 */
	private byte tempSelectedButton = 0;
	/** 游戏模式 */
	private byte mode;
	
	/**
	 * 游戏暂停菜单构造函数
	 * @param mode	游戏模式
	 */
	public PlayStop(byte mode){
		// Each row is {x, y, width, height, label}. In mode 1, rows 0 and 1 have negative x, and
		// rows 1 and 2 share y 200; in other modes only row 0 has negative x and the y values step
		// 100 to 700. Only rows 0 and 1 carry the fifth entry, which drawMenu's default case
		// reads; rows 2–6 get their labels chosen at draw time.
		super( mode == 1 ? new short[][]{
				{ -240, 100, 350, 91, 13 }, 
				{ -240, 200, 350, 91, 14 }, 
				{ 240, 200, 350, 91 }, 
				{ 240, 300, 350, 91 }, 
				{ 240, 400, 350, 91 }, 
				{ 240, 500, 350, 91 }, 
				{ 240, 600, 350, 91 }
			} : new short[][]{
				{ -240, 100, 350, 91, 13 }, 
				{ 240, 200, 350, 91, 14 }, 
				{ 240, 300, 350, 91 }, 
				{ 240, 400, 350, 91 }, 
				{ 240, 500, 350, 91 }, 
				{ 240, 600, 350, 91 }, 
				{ 240, 700, 350, 91 }
			});
		
		this.mode = mode;
		initButtonY = -100;
		showSpeed = 100;
	}

	/** 检查暂停菜单相关成就 */
	void checkAchievement() {
		// The general game-end achievement is checked in every mode; modes 0 and 2 add their own
		// check, and mode 1 adds none.
		MyAchievement.checkAchievement(MyAchievement.MODE_GAMEEND);
		switch(mode){
		case 0:
			MyAchievement.checkAchievement(MyAchievement.MODE_STORY_GAMEEND);
			break;
		case 2:
			MyAchievement.checkAchievement(MyAchievement.MODE_LIMITLESS_GAMEEND);
			break;
		}
	}

	/** 绘制游戏暂停菜单 */
	public void drawMenu(Canvas c, Paint paint) {
		
		drawTranslucentCover(c, paint, 0, 0, getScreenWidth(), getScreenHeight(), 143);
		
		// Both side images take their height from the last row's current buttonY, so their length
		// follows that row's position.
		drawImage(c, paint, 356, 0, 0, getImageWidth(356), 
				(int) buttonY[buttonY.length - 1], getScreenWidth() / 2 - 120, 0, 17);
		drawImage(c, paint, 356, 0, 0, getImageWidth(356), 
				(int) buttonY[buttonY.length - 1], getScreenWidth() / 2 + 120, 0, 17);
		
		for(byte i=0; i<buttons.length; i++)
			drawImage(c, paint, 351, buttons[i][0], (int) buttonY[i], 3);
		short imageNumber = 0;
		// Rows 2–6 show the state of a setting, e.g. with BGM on row 3 uses label 17, and with BGM
		// off it uses 18.
		for(byte i=0; i<buttons.length; i++){
			switch(i){
			case 2:
				// Uses the same test as setGlobalState's choice between confirmation images 390
				// and 386, so the label matches the prompt that row opens.
				imageNumber = (short) (mode == 0 && SaveData.isDemoClear() ? 16 : 15);
				break;
			case 3:
				imageNumber = (short) (SaveData.isBGM() ? 17 : 18);
				break;
			case 4:
				imageNumber = (short) (SaveData.isSE() ? 66 : 67);
				break;
			case 5:
				imageNumber = (short) (SaveData.isShake() ? 99 : 100);
				break;
			case 6:
				imageNumber = (short) (SaveData.isGravityMode() ? 104 : 105);
				break;
			default:
				imageNumber = buttons[i][4];
				break;
			}
			drawString(c, paint, imageNumber, buttons[i][0], (int) buttonY[i], 3);
		}
		
		drawBack(c, paint);
		// Drawn last so the confirmation appears on top of the pause menu.
		if(secondaryMenu != null)
			secondaryMenu.drawSecondaryMenu(c, paint);
	}

	/** 初始化状态 */
	protected void initState(){}

	/** 按压返回键触发事件 */
	public void keyDownMenuBack() {
		MyState.setFirstState(FIRST_STATE_NULL);
	}

	/** 按压菜单键触发事件（次级菜单不为空） */
	public void onKeyDownMenu() {
		// While a confirmation is open, the menu key closes only the confirmation, not the pause
		// menu.
		if(secondaryMenu != null)
			secondaryMenu.keyDownSecondaryMenuBack();
		else super.onKeyDownMenu();
	}

	/** 处理次级菜单的回调以及上移下滑事件 */
	public void runMenu() {
		// While a confirmation is open, the pause menu's own row movement does not run.
		if(secondaryMenu != null){
			secondaryMenu.runSecondaryMenu();
			if(secondaryMenu.isRunEnd){
				if(secondaryMenu.isLeft){
					// Row 1 confirmed: leave through ZEROTH_STATE_LOADING rather than ZEROTH_STATE_START_MENU.
					if(tempSelectedButton == 1){
						MyState.setZerothState(ZEROTH_STATE_LOADING);
						MyState.setFirstState(FIRST_STATE_NULL);
						// 立刻结束游戏
						MyGame.setGameEnd();
					} else if(mode == 0 && SaveData.isDemoClear()){
						if(SaveData.isDemoClear())
							MyState.setZerothState((byte) 13);
						else MyState.setZerothState((byte) 10);
						MyState.setFirstState((byte) 0);
						// 立刻结束游戏
						MyGame.setGameEnd();
					} else {
						// In mode 1 the current time is stored as the last challenge time unless
						// tickets are in use; IsGotoBossRush measures its wait from that value.
						if(mode == 1){
							if(!MyCanvas.isUseTichets())
								SaveData.setLastChallengeTime(System.currentTimeMillis());
						}
						// 立刻结束游戏
						MyState.setZerothState((byte) 10);
						MyState.setFirstState((byte) 0);
						MyGame.setGameEnd();
					}
					// Achievements are checked only on the left (confirm) choice, after the state
					// changes.
					checkAchievement();
				}
				// The confirmation is discarded after either choice, so a right choice simply
				// returns to the pause menu.
				secondaryMenu = null;
			}
		} else {
			runMenu_showMenu();
		}
	}

	/** 处理所选菜单按钮 */
	protected void setGlobalState() {
		// Row 0 resumes by clearing the first state. Rows 1 and 2 record the row and open a
		// confirmation. Rows 3–6 toggle a saved setting immediately.
		switch (selectedButton) {
		case 0:
			MyState.setFirstState(FIRST_STATE_NULL);
			break;
		case 1: {
			tempSelectedButton = selectedButton;
			secondaryMenu = new GeneralSecondaryMenu(392);
			break;
		} 
		case 2: {
			tempSelectedButton = selectedButton;
			int imageNumber = 0;
			if (mode == 0 && SaveData.isDemoClear())
				imageNumber = 390;
			else
				imageNumber = 386;
			secondaryMenu = new GeneralSecondaryMenu(imageNumber);
			break;
		}
		case 3:
			SaveData.changeBGMState();
			break;
		case 4:
			SaveData.changeSEState();
			break;
		case 5:
			SaveData.changeShakeState();
			// Vibrates for 200 ms only when shaking has just been switched on.
			if (SaveData.isShake())
				MainActivity.vibrator.vibrate(200L);
			break;
		case 6:
			SaveData.changeOperationalMode();
			break;
		}
		// The back check runs after the switch, whichever row was handled.
		if (isBack())
			MyState.setFirstState(FIRST_STATE_NULL);
	}

	/** 触屏响应 */
	public void touchMenu(MotionEvent event) {
		// While a confirmation is open, touches go only to it, and the pause menu's rows and back
		// button ignore them.
		if(secondaryMenu != null){
			secondaryMenu.touchSecondaryMenu(event);
		} else {
			touchMenu_normal(event);
			checktouchBack(event);
		}
	}
}
