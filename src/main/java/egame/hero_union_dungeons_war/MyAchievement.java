/*
 * Checks achievement conditions at game events and queues an on-screen notice for each newly
 * earned one. Callers pass a MODE_ constant to checkAchievement, which routes to one checker. Each
 * checker reads counters from SaveData or MyGame and calls setAchievement for goals that are now
 * met. setAchievement saves the flag, adds the gold reward and raises isNewAchievement.
 * drawAchievement, called each frame, turns those raised flags one at a time into sliding
 * AchievementEffect notices and plays a sound; initAchievement clears any pending flags.
 */
package egame.hero_union_dungeons_war;

import android.graphics.Canvas;
import android.graphics.Paint;

import cyviTix.DxTools;

import java.util.Vector;

import lists.AchievementList;
import lists.AudioList;
import lists.ImageList;

import playing.MyGame;

public class MyAchievement extends DxTools implements AchievementList ,AudioList ,ImageList{

	//一些记录数，用于判断成就是否达成
	private static final int[] killEnemyNumberList = {50 ,100 ,500 ,1000 ,5000 ,10000 ,50000};
	/**
	 * Each array is sorted ascending, and threshold i maps to achievement ID base + i, so the
	 * matching achievement IDs must be consecutive in the same order.
	 */
	private static final int[] killBossNumberList = {10 ,20 ,50 ,100 ,200};
	/**
	 * Compared against -MyGame.distance / 10, not the raw distance.
	 */
	private static final int[] distanceList = {1000 ,2000 ,5000 ,10000 ,15000 ,20000 ,25000};
	
	//用于通报新成就达成的标记
	public static boolean[] isNewAchievement = new boolean[ACHIEVEMENTS.length];
	
	//显示成就效果的持续时间
	static final int EFFECT_TIME_ACHIEVEMENT = 2000;
	
	//显示成就的标记和列表
	private static int flag_drawAchievement = -1;
	/**
	 * Notices currently on screen; drawAchievement removes each one once its effect reports that
	 * it has finished.
	 */
	private static Vector<AchievementEffect> achievementEffect = new Vector<AchievementEffect>();
	
	public static final byte MODE_GAMEEND = 0, MODE_STORY_GAMEEND = 1, MODE_LIMITLESS_GAMEEND = 2,
				MODE_RESCUEHERO= 3, MODE_STEALING = 4, MODE_BUYHERO = 5,
				MODE_LEVELUP = 6, MODE_STOLENED = 7;
	
	public static void checkAchievement(byte mode){
		switch (mode) {
		case MODE_GAMEEND:{
			//游戏结束后会调用，用于检查击杀记录等成就
			checkKillEnemyNumber();
			checkKillBossNumber();
			// Granted only for a run that ends with -distance below 1000 and no heroes left.
			if((!SaveData.getAchievement(ACHIEVEMENT_CHAOJICAINIAO)) && (-MyGame.distance < 1000) && (MyGame.getHeroQuantity() == 0)){
				setAchievement(ACHIEVEMENT_CHAOJICAINIAO);
			}
		}
			break;
		case MODE_STORY_GAMEEND:{
			//在剧情模式游戏结束后调用，用于判断关卡评价成就
			checkStoryAchievement();
		}
			break;
		case MODE_LIMITLESS_GAMEEND:{
			//在无尽模式游戏结束后调用，用于判断距离成就
			checkLimitlessAchievement();
			
		}
			break;
		case MODE_RESCUEHERO:{
			//营救英雄后调用，判断各类英雄数量的成就
			checkRescueHero();
			
		}
			break;
		case MODE_LEVELUP:{
			//英雄升级后调用，用于判断成就
			checkHeroLevelUp();
		}
			break;
		case MODE_BUYHERO:{
			//购买英雄时调用，检测是否达成了由于购买而得到的成就
			checkBuyHero();
		}
			break;
		case MODE_STOLENED:{
			// Needs a stolen count of at least 10.
			if(!SaveData.getAchievement(ACHIEVEMENT_BUCHAQIAN)){
				if(SaveData.getStolenNumber() >= 10){
					setAchievement(ACHIEVEMENT_BUCHAQIAN);
				}
			}
		}
        break;

		default:
			break;
				
		}
	}
	
	private static void checkBuyHero(){
		if(SaveData.getAchievement(ACHIEVEMENT_YINGXIONGLIANMENG)){
			return;
		}
		int[] heroLevel = SaveData.getHeroLevel();
		// Any negative level ends the check, so the achievement needs every level to be zero or
		// more.
		for(byte index=0; index<heroLevel.length; index++){
			if(heroLevel[index] < 0){
				return;
			}
		}
		//如果循环了一周都没有执行return，则说明全都不为负数
		setAchievement(ACHIEVEMENT_YINGXIONGLIANMENG);
	}
	
	private static void checkHeroLevelUp(){
		int[] heroLevel = SaveData.getHeroLevel();
		boolean isAllMax = true;
		for(byte index=0; index<heroLevel.length; index++){
			// A level of 9 or more counts as maxed: one such hero earns JINGYING, and all of them
			// earn ZUIQIANGTUANDUI. An empty array leaves isAllMax true.
			if(heroLevel[index] >= 9){
				if(!SaveData.getAchievement(ACHIEVEMENT_JINGYING)){
					setAchievement(ACHIEVEMENT_JINGYING);
				}
			}else{
				isAllMax = false;
			}
		}
		if(!SaveData.getAchievement(ACHIEVEMENT_ZUIQIANGTUANDUI)){
			if(isAllMax){
				setAchievement(ACHIEVEMENT_ZUIQIANGTUANDUI);
			}
		}
	}
	
	private static void checkKillBossNumber(){
		int killBossNumber = SaveData.getKillBossNumber();
		int index = 0;
		// index counts the thresholds reached. For example, 60 boss kills pass 10, 20 and 50,
		// giving index 3, so IDs base through base+2 are granted.
		while(index < killBossNumberList.length && killBossNumber >= killBossNumberList[index]){
			index++;
		}
		for(byte i=0; i<index; i++){
			if(!SaveData.getAchievement(i + ACHIEVEMENT_ZHIXINGZHE)){
				setAchievement(i + ACHIEVEMENT_ZHIXINGZHE);
			}
		}
	}
	
	private static void checkKillEnemyNumber(){
		int killEnemyNumber = SaveData.getKillEnemyNumber();
		int index = 0;
		while(index < killEnemyNumberList.length && killEnemyNumber >= killEnemyNumberList[index]){
			index++;
		}
		for(byte i=0; i<index; i++){
			if(!SaveData.getAchievement(i + ACHIEVEMENT_DASHATESHA)){
				setAchievement(i + ACHIEVEMENT_DASHATESHA);
			}
		}
	}
	
	private static void checkLimitlessAchievement(){
		// Example: a distance of -52000 becomes 5200, which passes 1000, 2000 and 5000, giving
		// index 3.
		int distance = (-MyGame.distance) / 10;
		int index = 0;
		while(index < distanceList.length && distance >= distanceList[index]){
			index++;
		}
		for(byte i=0; i<index; i++){
			if(!SaveData.getAchievement(i + ACHIEVEMENT_CHUISIZHENGZHA)){
				setAchievement(i + ACHIEVEMENT_CHUISIZHENGZHA);
			}
		}
	}
	
	private static void checkRescueHero(){
		byte[] HeroTypeQuantity = MyGame.getHeroTypeQuantity();
		for(byte index=0; index<HeroTypeQuantity.length; index++){
			// Four or more heroes of one type grant that type's achievement, at ID base + type
			// index.
			if((HeroTypeQuantity[index] >= 4) && (!SaveData.getAchievement(index + ACHIEVEMENT_YONGZHEZHIHUN))){
				setAchievement(index + ACHIEVEMENT_YONGZHEZHIHUN);
			}
		}
	}
	
	private static void checkStoryAchievement(){
		byte[] stageEvaluation = SaveData.getStageEvaluation();
		int index = 0;
		// Counts only the leading run of stages rated above 1. The first stage rated 1 or less
		// stops the count, so good ratings on later stages are ignored; tiers unlock at 6, 11, 15
		// and 20 stages.
		while(index < stageEvaluation.length && stageEvaluation[index] > 1){
			index++;
		}
		if(!SaveData.getAchievement(ACHIEVEMENT_XINGCUNZHE)){
			if(index >= 6){
				setAchievement(ACHIEVEMENT_XINGCUNZHE);
			}
		}
		if(!SaveData.getAchievement(ACHIEVEMENT_TANMIZHE)){
			if(index >= 11){
				setAchievement(ACHIEVEMENT_TANMIZHE);
			}
		}
		if(!SaveData.getAchievement(ACHIEVEMENT_NIANSUIZHE)){
			if(index >= 15){
				setAchievement(ACHIEVEMENT_NIANSUIZHE);
			}
		}
		if(!SaveData.getAchievement(ACHIEVEMENT_SHENZHE)){
			if(index >= 20){
				setAchievement(ACHIEVEMENT_SHENZHE);
			}
		}
	}
	
	//绘制成就通告效果
	public static void drawAchievement(Canvas canvas, Paint paint){
		//绘制正在显示的东西，并移走显示结束的
		for(int index=achievementEffect.size()-1; index>=0; index--){
			if(achievementEffect.elementAt(index).drawAchievementEffect(canvas, paint)){
				//当返回true时
				achievementEffect.remove(index);
			}
		}
		//对在显示或者没开始显示的，进行管理
		if(flag_drawAchievement >= 1800){
			//当结束显示时
			flag_drawAchievement = -1;
		}else if(flag_drawAchievement >= 0){
			//当正在显示时
			flag_drawAchievement += getSleepTime();
			return;
		}
		//只有没有结束和开始新成就的表现时，才会执行接下来操作
		for(byte index=0; index<isNewAchievement.length; index++){
			if(isNewAchievement[index]){
				isNewAchievement[index] = false;
				flag_drawAchievement = 0;
				achievementEffect.addElement(new AchievementEffect(index));
				MyCanvas.setSE(SE_GET_ACHIEVEMENT);
				return;
			}
		}
	}
	
	public static void initAchievement(){
		for(int i=isNewAchievement.length-1; i>=0; i--){
			isNewAchievement[i] = false;
		}
	}
	
	private static void setAchievement(int achievementID){
		SaveData.setAchievement(achievementID);
		isNewAchievement[achievementID] = true;
		// The reward is added on every call, so callers check that the achievement is not already
		// earned before calling.
		SaveData.setGold_existingBasis(ACHIEVEMENT_REWARD[achievementID]);
	}
	
	//成就获得通告的效果，用于实现动态
	private static class AchievementEffect{
		/**
		 * Starts above the screen at y = -50 and slides into view.
		 */
		private int effectRunTime = 0, effectID = 0, effectX = 240, effectY = -50;
		private AchievementEffect(int effectID){
			this.effectID = effectID;
		}
		
		//用于效果的运行和绘制，当返回true的时候，说明本次效果已经结束，需要删除
		private boolean drawAchievementEffect(Canvas canvas, Paint paint){
			// During the first 250 ms the notice moves down 13 pixels per frame, and from 1750 ms
			// it moves back up. The step is per frame, so the distance travelled depends on the
			// frame rate.
			if(effectRunTime <= EFFECT_TIME_ACHIEVEMENT / 8){
				effectY += 13;
			}else if(effectRunTime >= (EFFECT_TIME_ACHIEVEMENT * 7)/8){
				effectY -= 13;
			}
			drawImage(canvas, paint, 441, effectX, effectY, 3);
			
			paint.setTextSize(30f);
			drawString(canvas, paint, ACHIEVEMENTS[effectID][0], 0xFFFFFF, effectX + 38, effectY - 38, 17);
			paint.setTextSize(25f);
			drawString(canvas, paint, "获得金币" + ACHIEVEMENT_REWARD[effectID], 0xFFFFFF, effectX + 38, effectY - 3, 17);
			paint.setTextSize(getFontSize());
			
			//更新效果时间，并判断是否结束
			effectRunTime += getSleepTime();
			// The notice reports that it has finished once its run time exceeds 2000 ms.
			if(effectRunTime > EFFECT_TIME_ACHIEVEMENT){
				return true;
			}else{
				return false;
			}
		}
		
	}
	
}
