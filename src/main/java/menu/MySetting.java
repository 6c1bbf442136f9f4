/*
 * Shows four toggle buttons for BGM, sound effects, shake and gravity mode, all stored in
 * SaveData. drawMenu labels each button with one of two strings chosen by the setting's current
 * value. setGlobalState flips the setting of the confirmed button, and a back tap returns to the
 * main menu.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MainActivity;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

public class MySetting extends DxMenu{

	public MySetting() {
		super(
			new short[][]{
				{240, 350, 350, 91},
				{240, 450, 350, 91},
				{240, 550, 350, 91},
				{240, 650, 350, 91},
			}
		);
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		drawMenu_normal(c, p);

		drawMainMenuButton(c, p);

		for (byte b = 0; b < buttons.length; b++) {
			short number;
			switch (b) {
				// The label id follows the current state; for example, BGM on shows string 17 and
				// off shows 18.
				case 0: number = (short) ((SaveData.isBGM())? 17 : 18); break;
					
				case 1: number = (short) ((SaveData.isSE())? 66 : 67); break;
					
				case 2: number = (short) ((SaveData.isShake())? 99 : 100); break;
					
				case 3: number = (short) ((SaveData.isGravityMode())? 104 : 105); break;
					
				case 4: number = buttons[b][4]; break;
				default: logE("drawSetting出错。"); return;
			}
			drawString(c, p, number, buttons[b][0], (int) buttonY[b], 3);
		}
		
		drawImage(c, p, 363, getScreenWidth() / 2, 0, 17);
		drawBack(c, p);
	}

	@Override
	protected void initState() {
	}

	@Override
	public void keyDownMenuBack() {
		MyState.setZerothState(ZEROTH_STATE_MENU);
	}

	@Override
	public void runMenu() {
		runMenu_showMenu();
	}

	@Override
	protected void setGlobalState() {
		switch (selectedButton) {
			case 0:
				SaveData.changeBGMState();
				break;
			case 1:
				SaveData.changeSEState();
				break;
			case 2:
				SaveData.changeShakeState();
				
				// Turning shake on vibrates for 200 ms straight away; turning it off does not.
				if (SaveData.isShake()) MainActivity.vibrator.vibrate(200L);
				break;
			case 3:
				SaveData.changeOperationalMode();
				break;
		}
		
		// Checked after the toggle switch so that a back tap also returns to ZEROTH_STATE_MENU.
		if (isBack()) MyState.setZerothState(ZEROTH_STATE_MENU);
		
	}

	@Override
	public void touchMenu(MotionEvent event) {
		touchMenu_normal(event);
		
		// Runs after touchMenu_normal so that a back tap is registered for isBack in
		// setGlobalState.
		checktouchBack(event);
	}
	
}
