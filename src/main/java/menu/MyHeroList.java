/*
 * Shows a hero list with one swipeable page per heroIntroduction entry, using MyHelp's
 * drag-then-adjust scrolling but clamping at both ends instead of wrapping. SaveData.getHeroLevel
 * decides what each page shows. A level of zero or more shows the hero image, the name and level
 * strings, and the introduction wrapped into lines. A negative level shows placeholder question
 * marks. Back returns to ZEROTH_STATE_HISTORY_MENU.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

public class MyHeroList extends DxMenu {
	int moveX = 0;
	int tempMoveX = 0;
	//介绍语句
	final String[] heroIntroduction = {
			"能力均衡的近战职业，总是站在队伍最前方保护自己的同伴。",
			"射程优秀的猎人，擅长打劫（击杀敌人掉落的金钱增加）。",
			"自由操纵火焰的术师，魔法攻击力超群，是战斗中不可或缺的DPS。",
			"极为神秘的职业，强大的穿刺攻击使它成为专扫杂兵的清道夫。",
			"风一般神速的魔法师，手中的精灵弓能射出强大的魔法箭，且攻击速度非常快。",
			"受风精灵加护的辅助职业，神圣的光环可使队伍更加强大，是队伍中的灵魂人物。",
			"经历过极限修行的究极剑士，他斩出的刀光，无论攻击力还是还是攻击范围，都远远凌驾于其他近战职业之上。",
			"高位的法师，他释放的冰系魔法可以冻结一切，一座座用敌人做出的冰雕堪比艺术品。",
			"队伍中最强的MT，拥有坚韧不拔的意志，可抵御敌人多次攻击。",
			"用弩的达人，他的多重射击几乎百发百中。"
	};
	private int tempX=0;
	public MyHeroList() {
		super(null);
	}
	@Override
	protected void initState() {
		
	}

	@Override
	public void runMenu() {
		runMenu_normal();
		if(isMove){
			//按下屏幕
			moveX = tempMoveX;
		}else{
			moveX += moveYAdjustment(moveX,getScreenWidth(),0,80);
			tempMoveX = moveX;
		}
		
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		drawMenu_normal(c, p);
		//画标题
		drawTitle(c, p, (short) 101);
		//获取英雄等级
		int[] levels = SaveData.getHeroLevel();
		for(byte i=0;i<heroIntroduction.length;i++){
			//画图像框
			drawImage(c, p, 477,
					getScreenWidth()/2 + getScreenWidth()*i - moveX,getScreenHeight()/2,
					3);
			if(levels[i]>=0){
				//画人物
				drawImage(c, p, i+320,
						77+38 + getScreenWidth()*i - moveX,228+76,
						3);
				//画人物名字
				drawString(c, p, (short) (i+68),
						77+238 + getScreenWidth()*i - moveX,228+46,
						3);
				//画等级
				drawString(c, p, (short) (i+89),
						77+238 + getScreenWidth()*i - moveX,228+146,
						3);
				//画介绍语
				String temp = heroIntroduction[i];
				// Lifts the text block by 18 per extra line, half the 36 line spacing, so it stays
				// centred on 566; 27 characters give (26/10)*18 = 36, so top is 530 and the lines
				// fall at 530, 566 and 602.
				short top = (short) (566 - (temp.length()-1)/10*18);
				//上行的位置
				p.setTextSize(30);
				// Cuts the text into 10-character chunks, and the substring end is clamped to the
				// length so the last chunk may be shorter.
				for(byte j=0;j*10<temp.length();j++){
					drawString(c, p, temp.substring(j*10, j*10+10>temp.length()?temp.length():j*10+10),
							16776960,
							getScreenWidth()/2 + getScreenWidth()*i - moveX,top+j*36,
							3);
				}
				// Restores the default size so the text sizes set on this page don't carry into
				// later drawing.
				p.setTextSize(getFontSize());
			}else{
				//画人物
				drawImage(c, p, i+330,
						77+38 + getScreenWidth()*i - moveX,228+76,
						3);
				//画人物名字
				p.setTextSize(24);
				drawString(c, p, "??????", 16776960,
						77+238 + getScreenWidth()*i - moveX,228+43,
						3);
				//画等级
				drawString(c, p, "??????", 16776960,
						77+238 + getScreenWidth()*i - moveX,228+143,
						3);
				//画介绍语
				p.setTextSize(30);
				drawString(c, p, "??????????", 16776960,
						getScreenWidth()/2 + getScreenWidth()*i - moveX,566,
						3);
				p.setTextSize(getFontSize());
			}
		}
		
		// The left arrow is hidden on the first page and the right arrow on the last.
		if(!isMove && moveX%getScreenWidth()==0){
			//画左箭头
			if(moveX>0){
				drawIndicator(c, p, INDICATOR_LEFT, -15, getScreenHeight()/2, 6);
			}
			//画右箭头
			if(moveX<getScreenWidth()*(heroIntroduction.length-1)){
				drawIndicator(c, p, INDICATOR_RIGHT, getScreenWidth()+15, getScreenHeight()/2, 10);
			}
		}
		drawBack(c, p);
	}

	@Override
	protected void setGlobalState() {
		if (isBack()) {
			MyState.setZerothState(ZEROTH_STATE_HISTORY_MENU);
		}
	}

	@Override
	public void keyDownMenuBack() {
		MyState.setZerothState(ZEROTH_STATE_HISTORY_MENU);
	}

	@Override
	public void touchMenu(MotionEvent event) {
		// The x value is scaled by the height ratio getScreenHeight()/getActHeight(), so drag
		// deltas are measured in screen units.
		short x = (short) (event.getX() * getScreenHeight()/ getActHeight());
		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				if(!isMove){
					isMove = true;
				}
				//向右移动跟随左边远离
				tempMoveX -= (x-tempX);
				// Clamps tempMoveX to 0 through width*(length-1); with width 480 and ten heroes,
				// the maximum is 4320.
				if(tempMoveX<0){
					tempMoveX = 0;
				}
				if(tempMoveX>getScreenWidth()*(heroIntroduction.length-1)){
					tempMoveX = getScreenWidth()*(heroIntroduction.length-1);
				}
				break;
			case MotionEvent.ACTION_UP:
				if(isMove){
					isMove = false;
				}
				break;
		}
		// tempX is updated after every event, DOWN included, so the first MOVE delta is measured
		// from the press point.
		tempX = x;
		checktouchBack(event);
	}
}
