/*
 * Lets the player pick, buy and level up heroes; gold, hero levels and the selected hero live in
 * SaveData, and a negative level marks a hero not owned. touchMenu stores taps and setGlobalState
 * acts on them, selecting a hero, opening BuyHero or opening HeroLevelUp. While a dialog exists,
 * runMenu, touchMenu and onKeyDownMenu route to it, and runMenu applies its result only if isLeft
 * is set, then drops it.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import data.HeroCost;
import data.HeroData;

import cyviTix.DxMenu;
import cyviTix.DxTools;

import egame.hero_union_dungeons_war.Charging;
import egame.hero_union_dungeons_war.MyAchievement;
import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

import lists.AudioList;

import secondaryMenu.BuyHero;
import secondaryMenu.HeroLevelUp;

public class MySelectHero extends DxMenu implements HeroCost, HeroData, AudioList{

	/**
	 * Six trail points: drawMenu moves point 0 and shifts each other point to its predecessor's
	 * previous position.
	 */
	float[] effectPointX = {244, 240, 240, 240, 240, 240};
	float[] effectPointY = {816, 814, 814, 814, 814, 814};
	float effectPointAngle = 270;
	byte selectHeroNumber = 0;
	boolean isSelectHero = false;
	/**
	 * Non-null only while that dialog is open; runMenu, touchMenu and onKeyDownMenu check buyHero
	 * first.
	 */
	BuyHero buyHero;
	HeroLevelUp heroLevelUp;
	
	
	/**
	 * Indices as setGlobalState uses them: 0 loading, 1 start menu, 2 level up (under the pulsing
	 * image 444), 3 coin market.
	 */
	public MySelectHero() {
		super(
			new short[][]{
				{94, 797, 152, 69},
				{386, 797, 152, 69},
				
				{384, 492, 152, 69},
				
				{240, 790, 114, 102}
			}
		);
	}
	
	private int getHeroATK(byte hn, int level) {
		// TYPE_FENGLING reports zero attack, range and cool-down; the other heroes grow linearly with
		// level, and attack is shown divided by 10.
		return (hn == TYPE_FENGLING)? 0 : HERO_INITIAL_ATK[hn] + HERO_ATK_FOR_LEVEL[hn] * level * 10;
	}
	
	/**
	 * Grows linearly with level but stops at the hero's maximum: initial 100, 20 per level and
	 * maximum 200 give 200 at level 6, not 220.
	 */
	private short getHeroAttackDistance(byte hn, int level) {
		short distance = 0;
		if (hn == TYPE_FENGLING) ;
		else{
			distance = (short) (HERO_INITIAL_SHOOT_ATTACK_DISTANCE[hn] + HERO_SHOOT_ATTACK_DISTANCE_FOR_LEVEL[hn] * level);
			if (distance > HERO_MAX_SHOOT_ATTACK_DISTANCE[hn]) {
				distance = HERO_MAX_SHOOT_ATTACK_DISTANCE[hn];
			}
		}
		return distance;
	}
	
	/**
	 * Levels 0 and 1 use the two base costs; each later level costs 0.9 times the sum of the two
	 * previous undiscounted costs, truncated, and the discount is applied once at the end. Bases
	 * 100 and 200 give 270 at level 2 and 423 at level 3.
	 */
	private int getLevelUpCost(byte hn, int level) {
		switch (level) {
			case 0:
				return (int) (COST_HERO_LEVEL_UP_BASE[hn][0] * SaveData.getDiscount());
			case 1:
				return (int) (COST_HERO_LEVEL_UP_BASE[hn][1] * SaveData.getDiscount());
			default:
				int formerTheCost, latterCost; formerTheCost = COST_HERO_LEVEL_UP_BASE[hn][0]; latterCost = COST_HERO_LEVEL_UP_BASE[hn][1];
				for (int i = 1; i < level; i++) {
					// Both arguments are int, so this calls the two-cost overload, not this
					// method.
					int tmp = getLevelUpCost(formerTheCost, latterCost);
					formerTheCost = latterCost;
					latterCost = tmp;
				}
				return (int) (latterCost * SaveData.getDiscount());
		}
	}
	private int getLevelUpCost(int _formerTheCost, int _latterCost) {
		return (int) (0.9 * (_formerTheCost + _latterCost)); 
	}
	
	private float getShootCoolDown(byte hn, int level) {
		if (hn == TYPE_FENGLING) {
			return 0;
		}
		else{
			// The shown value is 340 minus the reduced cool-down, floored at minimum / 10 − 200,
			// so it rises with level: initial 1000, 10 per level and minimum 2000 give 190 at
			// level 5 and 340 from level 20.
			float coolDown = HERO_INITIAL_SHOOT_COOL_DOWN[hn] / 5f - HERO_SHOOT_COOL_DOWN_FOR_LEVEL_UP[hn] * level;
			return 340 - ((coolDown < HERO_MIN_SHOOT_COOL_DOWN[hn] / 10f - 200)? HERO_MIN_SHOOT_COOL_DOWN[hn] / 10f - 200 : coolDown);
		}
	}

	
	
	
	@Override
	public void drawMenu(Canvas c, Paint p) {
		
		drawImage(c, p, 358);
		
		int[] hl = SaveData.getHeroLevel();
		byte selectedHero = SaveData.getSelectedHeroNumber();
		boolean isFinishedShadowJudge = true;
		
		// Five columns 91 apart and two rows 119 apart put hero 7 at x 234, y 284. The selected
		// hero is raised 20 and pulses, and any unowned hero turns on the purchase hint.
		for (byte h = 0; h < 10; h++) {
			if (h == selectedHero) {
				drawImage(c, p, 320 + h, 52 + h % 5 * 91, 145 + h / 5 * 119, 3, 0, 1.5f, 1.5f);
				
				p.setAlpha((999 - getRunTime() % 1000) * 136 / 999);
				drawImage(c, p, 320 + h, 52 + h % 5 * 91, 145 + h / 5 * 119, 3, 0, 1.5f + getRunTime() % 1000f / 999, 1.5f + getRunTime() % 1000f / 999);

				p.setAlpha(255);
			}
			else if (hl[h] >= 0) {
				drawImage(c, p, 320 + h, 52 + h % 5 * 91, 165 + h / 5 * 119, 3);
			}
			else{
				drawImage(c, p, 330 + h, 52 + h % 5 * 91, 165 + h / 5 * 119, 3);
				drawImage(c, p, 357, 59 + h % 5 * 91, 175 + h / 5 * 119, 3, 0, 0.5f, 0.5f);
				
				isFinishedShadowJudge = false;
			}
		}
		
		drawNumber(c, p, 415, SaveData.getGold(), 460, 418, 29, 37, 22, false);
		
		// Stored levels start at 0 when a hero is bought, so the display adds 1.
		drawNumber(c, p, 416, hl[selectedHero] + 1, 208, 418, 46, 58, 46, false);

		drawString(c, p, (short)(68 + selectedHero), 183, 471, 3);

		drawString(c, p, (short)(89 + selectedHero), 183, 518, 3);

		
		drawNumber(c, p, 415, getHeroATK(selectedHero, hl[selectedHero]) / 10, 279, 578, 29, 37, 29, false);
		drawNumber(c, p, 415, getHeroATK(selectedHero, hl[selectedHero] + 1) / 10, 417, 578, 29, 37, 29, false);
		
		drawNumber(c, p, 415, (int) getShootCoolDown(selectedHero, hl[selectedHero]), 279, 624, 29, 37, 29, false);
		drawNumber(c, p, 415, (int) getShootCoolDown(selectedHero, hl[selectedHero] + 1), 417, 624, 29, 37, 29, false);

		drawNumber(c, p, 415, getHeroAttackDistance(selectedHero, hl[selectedHero]), 279, 669, 29, 37, 29, false);
		drawNumber(c, p, 415, getHeroAttackDistance(selectedHero, hl[selectedHero] + 1), 417, 669, 29, 37, 29, false);

		drawNumber(c, p, 415, getLevelUpCost(selectedHero, hl[selectedHero]), 417, 715, 29, 37, 29, false);

		drawImage(c, p, 444, 384, 492, 3);
		p.setAlpha((999 - getRunTime() % 1000) * 136 / 999);
		drawImage(c, p, 444, 384, 492, 3, 0, 1 + 0.5f * (getRunTime() % 1000f / 999), 1 + 0.5f * (getRunTime() % 1000f / 999));
		p.setAlpha(255);

		if (!isFinishedShadowJudge ) {
			// pulse factor rising and falling over a two-second cycle
			final float wordFlash = (getRunTime() % 2000 < 1000)? getRunTime() % 1000 / 1000f : (1000 - getRunTime() % 1000) / 1000f;
			// Red runs from 107 to 187 with wordFlash while green stays 187; wordFlash 0.5 gives
			// 0x93BB00.
			final int wordNumColor = ((int) (wordFlash * 80) + 107) * 65536 + 187 * 256;
			
			// Eight offset black copies form an outline behind the coloured text drawn last.
			drawString(c, p, "点击阴影人物进行购买", 0x000000, 22, 360, 6);
			drawString(c, p, "点击阴影人物进行购买", 0x000000, 18, 360, 6);
			drawString(c, p, "点击阴影人物进行购买", 0x000000, 20, 360+2, 6);
			drawString(c, p, "点击阴影人物进行购买", 0x000000, 20, 360-2, 6);
			drawString(c, p, "点击阴影人物进行购买", 0x000000, 21, 360+1, 6);
			drawString(c, p, "点击阴影人物进行购买", 0x000000, 21, 360-1, 6);
			drawString(c, p, "点击阴影人物进行购买", 0x000000, 19, 360+1, 6);
			drawString(c, p, "点击阴影人物进行购买", 0x000000, 19, 360-1, 6);
			
			drawString(c, p, "点击阴影人物进行购买", wordNumColor, 20, 360, 6);
		}
		
		// Tail-to-head order lets each point copy its predecessor before that one moves. This runs
		// once per draw; the heading turns 10 and wraps at 360, so it repeats every 36 frames.
		for (byte e = (byte) (effectPointX.length - 1); e >= 0; e--) {
			if (e == 0) {
				effectPointX[e] += 6 * DxTools.sin(effectPointAngle);
				effectPointY[e] -= 6 * DxTools.cos(effectPointAngle);
				
				effectPointAngle += 10; if (effectPointAngle >= 360) effectPointAngle -= 360;
			}
			else{
				effectPointX[e] = effectPointX[e - 1];
				effectPointY[e] = effectPointY[e - 1];
			}
		}
		for (byte e = 0; e < effectPointX.length; e++) {
			// The radius starts at 3 and shrinks by two thirds per point, clamped at 1: 3, 2.33,
			// 1.67, then 1.
			drawFillCircle(c, p, 0xffff55, effectPointX[e], effectPointY[e], 3 - 2f * e / 3 <= 1? 1 : 3 - 2f * e / 3 );
		}
		
		if (buyHero != null) buyHero.drawSecondaryMenu(c, p);
		if (heroLevelUp != null) heroLevelUp.drawSecondaryMenu(c, p);
	}

	@Override
	protected void initState() {
	}

	@Override
	public void keyDownMenuBack() {
		MyState.setZerothState(ZEROTH_STATE_START_MENU);
	}

	@Override
	public void onKeyDownMenu() {
		// Back closes an open dialog; the base handling runs only when none is open.
		if (buyHero != null) buyHero.keyDownSecondaryMenuBack();
		else if (heroLevelUp != null) heroLevelUp.keyDownSecondaryMenuBack();
		else super.onKeyDownMenu();
	}

	@Override
	public void runMenu() {
		if (buyHero != null) {
			buyHero.runSecondaryMenu();
			
			if (buyHero.isRunEnd) {
				if (buyHero.isLeft) {
					// Gold is checked again on confirmation. A purchase sets level 0, marking the
					// hero owned, and selects it; otherwise a not-enough-gold notice appears and
					// Charging.sendSMS is called.
					if (SaveData.getGold() < COST_BUY_HERO[selectHeroNumber] * SaveData.getDiscount()) {
						setInfo(new String[]{"金币不足"}, getScreenHeight() / 2);
						Charging.sendSMS((byte) 1);
					}
					else {
						SaveData.setGold_existingBasis(- (int) (COST_BUY_HERO[selectHeroNumber] * SaveData.getDiscount()));
						SaveData.setHeroLevel(selectHeroNumber, 0);
						SaveData.setSelectedHeroNumber(selectHeroNumber);
						
						MyAchievement.checkAchievement((byte) 5);
						
						MyCanvas.setSE((byte) 36);
					}
				}
				
				buyHero = null;
			}
			return;
		}
		else if (heroLevelUp != null) {
			heroLevelUp.runSecondaryMenu();
			
			if (heroLevelUp.isRunEnd) {
				if (heroLevelUp.isLeft) {
					// The cost is taken before setHeroLevelUp raises the level, matching what
					// drawMenu showed; affordability was checked in setGlobalState before the
					// dialog opened.
					SaveData.setGold_existingBasis(- getLevelUpCost(SaveData.getSelectedHeroNumber(), SaveData.getHeroLevel(SaveData.getSelectedHeroNumber())));
					SaveData.setHeroLevelUp(SaveData.getSelectedHeroNumber());
					
					MyAchievement.checkAchievement(MyAchievement.MODE_LEVELUP);
					
					MyCanvas.setSE(SE_LEVEL_UP);
				}
				
				heroLevelUp = null;
			}

			return;
		}
		
		runMenu_normal();
	}

	@Override
	protected void setGlobalState() {
		if (isSelectHero) {
			if (SaveData.getHeroLevel(selectHeroNumber) < 0) {
				// A negative level opens the purchase dialog at the discounted, truncated price;
				// an owned hero just becomes selected.
				buyHero = new BuyHero((int) (COST_BUY_HERO[selectHeroNumber] * SaveData.getDiscount() ));
			}
			else if (selectHeroNumber != SaveData.getSelectedHeroNumber()){
				SaveData.setSelectedHeroNumber(selectHeroNumber);
			}
			isSelectHero = false;
		}
		
		switch (selectedButton) {
			case 0:
				MyState.setZerothState(ZEROTH_STATE_LOADING);
				break;
			case 1:
				MyState.setZerothState(ZEROTH_STATE_START_MENU);
				break;
			case 2:
				if (SaveData.getGold() < getLevelUpCost(SaveData.getSelectedHeroNumber(), SaveData.getHeroLevel(SaveData.getSelectedHeroNumber()))) {
					setInfo(new String[]{"金币不足"}, getScreenHeight() / 2);
					Charging.sendSMS((byte) 1);
					return;
				}
				
				heroLevelUp = new HeroLevelUp();
				break;
				
			case 3:
				MyState.setFirstState(FIRST_STATE_COIN_MARKET);
				break;
		}
	}

	@Override
	public void touchMenu(MotionEvent event) {
		if (buyHero != null) {
			buyHero.touchSecondaryMenu(event);
		}
		else if (heroLevelUp != null) {
			heroLevelUp.touchSecondaryMenu(event);
		}
		else{

			touchMenu_normal(event);
			
			if (isSelect) return;
			
			final short touchX = (short) (event.getX() * getScreenWidth() / getActWidth());
			final short touchY = (short) (event.getY() * getScreenHeight() / getActHeight());
			
			for (byte h = 0; h < 10; h++) {
				// 90 by 90 hit boxes sit on the same grid positions as unselected heroes.
				if (isHit_pointToRectangle(touchX, touchY, 52 + h % 5 * 91, 165 + h / 5 * 119, 90, 90, 3)) {
					selectHeroNumber = h;
					isSelectHero = true;
					isSelect = true;
				}
			}
		}
	}

}
