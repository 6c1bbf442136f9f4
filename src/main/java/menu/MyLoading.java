/*
 * Runs a loading screen for loadTime milliseconds. The constructor builds a random crowd of heroes
 * and enemies that walks across a tiled background, and it picks one tip. runMenu moves and bobs
 * the characters each frame, and after loadTime it picks the next zeroth state from the previous
 * one. drawMenu draws the background, each character with a swaying rotation, a fading image, and
 * the tip wrapped at 15 characters. characters and tips are static, so each new instance replaces
 * them.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import data.EnemyData;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;

public class MyLoading extends DxMenu {
	/**加载时长*/
	
	private int loadTime = 3000;
	/**角色属性为：角色编号，X，Y，速度，动画偏移量，类型（0为英雄，1为敌人）*/
	private static int[][] characters;
	
	MyCanvas myCanvas;
	private static String tips;
	/**
	 * 消息文本
	 */
	private static final String[] TIPS = {
			"成就有丰厚的奖励，可以在光辉事迹的成就榜中查看已获得成就。",
			"可在光辉事迹的英雄酒馆中查看我方英雄的详细资料。",
			"可在光辉事迹的怪物图鉴中查看敌方怪物的详细资料。",
			"游戏中闪闪发光的怪为精英怪，一定要小心他们的攻击！",
			"竞技场中击杀敌人获得的金币是其他模式的5倍。",
			"在神秘商店中可购买各种强大的装备道具。",
			"英雄之旅中过关的评价高低与通关时间和人物死亡数有关。",
			"角色通过升级可大幅增加各项能力。",
			"巧妙的使用加速可以更容易的躲过敌人攻击。",
			"排行榜记录的是荣耀之战的最高分。",
			"游戏中获得的金币可用来购买、升级角色和购买神秘商店中的道具。",
			"音乐、音效、振动的开关可在游戏设置中进行调整。",
			"兽人的冲撞具有贯穿效果，一定要小心躲避他们的攻击！",
			"BOSS战时优先击杀周围的小兵吧，这样会使战局更有利！",
	};
	public MyLoading(MyCanvas c){
		super(null);
		myCanvas = c;
		int heroFirst = 0;
		int startX = 0;
		int direction = 0;
		// Speed per frame for about 600 units per second; at 30 frames per second this is 20, and
		// the int cast truncates the result.
		final int SPEED = (int) (600.0F/getFramesPerSecond());
		// The random case picks the entry side (startX and direction) and whether heroFirst is
		// set, which makes row 0 a hero followed by enemies.
		switch(getRandomInt(3)){
			case 1://从左边
				heroFirst = 0;
				startX = -100;
				direction = 1;
				break;
			case 2://从右边
				heroFirst = 1;
				startX = getScreenWidth()+100;
				direction = -1;
				break;
			case 3://从右边
				heroFirst = 0;
				startX = getScreenWidth()+100;
				direction = -1;
				break;
			default://从左边
				heroFirst = 1;
				startX = -100;
				direction = 1;
				break;
		}
		characters = new int[getRandomInt(15, 30)][6];
		for(byte i=0;i<characters.length;i++){
			//其他的
			characters[i][1] = startX-direction*(getRandomInt(400)+600);
			characters[i][2] = 700-getRandomInt(400);
			characters[i][3] = direction * SPEED;
			characters[i][4] = getRandomInt(9);
		}
		//第一个人物
		characters[0][1] = startX;
		characters[0][2] = 700-(getRandomInt(200)+100);
		if(heroFirst!=0){
			//英雄在前，敌人在后
			characters[0][5] = 0;
			characters[0][0] = getRandomInt(9);
			for(byte i=1;i<characters.length;i++){
				characters[i][5] = 1;
				do{
					// Enemy types TYPE_GEBULINDAOZEI, TYPE_NIAORENKONGXIZHE and TYPE_NIAORENYUNSHUZHE are
					// rerolled, so none of these can run in this crowd.
					characters[i][0] = getRandomInt(14);
				}while(characters[i][0]==EnemyData.TYPE_GEBULINDAOZEI || characters[i][0]==EnemyData.TYPE_NIAORENKONGXIZHE || characters[i][0]==EnemyData.TYPE_NIAORENYUNSHUZHE);
			}
		}else{
			//敌人在前，英雄在后
			characters[0][5] = 1;
			do{
				characters[0][0] = getRandomInt(14);
			}while(characters[0][0]==EnemyData.TYPE_GEBULINDAOZEI || characters[0][0]==EnemyData.TYPE_NIAORENKONGXIZHE || characters[0][0]==EnemyData.TYPE_NIAORENYUNSHUZHE);
			for(byte i=1;i<characters.length;i++){
				characters[i][5] = 0;
				characters[i][0] = getRandomInt(9);
			}
		}
		tips = TIPS[getRandomInt(TIPS.length-1)];
	}
	@Override
	protected void initState() {
		
	}

	@Override
	public void runMenu() {
		runMenu_normal();
		// After loadTime, coming from ZEROTH_STATE_LOADING or ZEROTH_STATE_LOGO goes to
		// ZEROTH_STATE_OPEN; anything else goes to ZEROTH_STATE_PLAY with FIRST_STATE_PLAY_BEGIN.
		if(getRunTime()>=loadTime){
			//退出
			if(MyState.getLastZerothState()==ZEROTH_STATE_LOADING || 
					MyState.getLastZerothState()==ZEROTH_STATE_LOGO){
				MyState.setZerothState(ZEROTH_STATE_OPEN);
			}else{
				MyState.setZerothState(ZEROTH_STATE_PLAY);
				MyState.setFirstState(FIRST_STATE_PLAY_BEGIN);
			}
		}
		//人物移动
		for(int i=0;i<characters.length;i++){
			// No bounds check is made, so characters keep walking off screen until the state
			// changes.
			characters[i][1] += characters[i][3];
			// A 10-frame cycle bobs y up then down by equal amounts, so the net vertical drift per
			// cycle is zero; phase offset index 4 staggers characters.
			switch((getRunFrames()+characters[i][4])%10){
				case 0:
				case 5:
					characters[i][2] -= 10;
					break;
				case 1:
				case 6:
					characters[i][2] -= 5;
					break;
				case 3:
				case 8:
					characters[i][2] += 5;
					break;
				case 4:
				case 9:
					characters[i][2] += 10;
					break;
			}
		}
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		//画背景
		int bgHeight = getImageHeight(340);
		// Tiles image 340 from y = 0 until it covers the screen height plus one tile height.
		for(int i=0;i<getScreenHeight()+bgHeight;i+=bgHeight){
			drawImage(c, p, 340, 0, i,
					20);
		}
		//画人物
		for(byte i=0;i<characters.length;i++){
			int rotation;
			int x;
			if(characters[i][5]==1 && (characters[i][0]==EnemyData.TYPE_NIAORENKONGXIZHE || characters[i][0]==EnemyData.TYPE_NIAORENYUNSHUZHE)){
				rotation = characters[i][3]>0?270:90;
				x = 0;
			}else{
				// The sway uses the same 10-frame phase as the bobbing, swinging the rotation from
				// 340 through 0 to 20 degrees while x shifts from -10 to +10.
				switch((getRunFrames()+characters[i][4])%10){
					case 0:
					case 9:
						rotation = 340;
						x = -10;
						break;
					case 1:
					case 8:
						rotation = 350;
						x = -5;
						break;
					case 2:
					case 7:
						rotation = 0;
						x = 0;
						break;
					case 3:
					case 6:
						rotation = 10;
						x = 5;
						break;
					case 4:
					case 5:
						rotation = 20;
						x = 10;
						break;
					default:
						rotation = 0;
						x = 0;
						break;
				}
			}
			// Heroes use image characters[i][0]+320, and enemies use the first entry of their
			// EnemyData.ENEMY_IMG row.
			if(characters[i][5]==0){
				//画人物
				drawImage(c, p, characters[i][0]+320, x+characters[i][1],
						characters[i][2], 3,rotation);
			}else{
				drawImage(c, p, EnemyData.ENEMY_IMG[characters[i][0]][0], x+characters[i][1],
						characters[i][2], 3,rotation);
			}
		}
		//文字动画
		p.setAlpha((getRunTime()%1000>=500?getRunTime()%500:499-getRunTime()%500)*255/500);
		drawImage(c, p, 405, getScreenWidth()-10, getScreenHeight()-10,
				40);
		//画tips
		p.setAlpha(255);
		p.setTextSize(30);
		// Each string is drawn twice, first in the font colour 2 units lower as a shadow, then in
		// 16776960 on top.
		drawString(c, p,"小贴士：", getFontColor(), 10, 52, 6);
		drawString(c, p, "小贴士：", 16776960, 10, 50,
				6);
		// Lifts the tip block by 15 per extra 15-character line, half the 30 line spacing; 40
		// characters give top 70 and lines at 70, 100 and 130.
		short top = (short) (100 - (tips.length()-1)/15*15);
		//上行的位置
		p.setTextSize(30);
		for(byte i=0;i*15<tips.length();i++){
			drawString(c, p, tips.substring(i*15, i*15+15>tips.length()?tips.length():i*15+15),
					getFontColor(), getScreenWidth()/2, top+2+i*30,
					3);
			drawString(c, p, tips.substring(i*15, i*15+15>tips.length()?tips.length():i*15+15),
					16776960, getScreenWidth()/2, top+i*30,
					3);
		}
		// Restores the default size after the tip text.
		p.setTextSize(getFontSize());
	}


	@Override
	protected void setGlobalState() {
		
	}

	@Override
	public void keyDownMenuBack() {

	}

	@Override
	public void touchMenu(MotionEvent event) {
	}

}
