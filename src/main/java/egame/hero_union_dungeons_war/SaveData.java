/*
 * Keeps the game's persistent progress and settings in static fields and mirrors them to one
 * private app file. initSaveData(Activity) must run first: it allocates the arrays, sized from
 * constant tables, records the activity and file name, then calls loadRMS, which reads every field
 * in a fixed order through a DataInputStream. saveRMS writes the same fields in the same order,
 * and most setters call it at once, so each change rewrites the whole file. A missing or
 * unreadable file falls back to the private initSaveData, which resets defaults and saves them.
 */
package egame.hero_union_dungeons_war;

import android.app.Activity;
import android.content.Context;

import data.EnemyData;
import data.ItemCost;

import cyviTix.DxTools;
import cyviTix.GlobalConstant;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import lists.AchievementList;
import lists.SpecialHelpList;

/**
 * The implemented interfaces supply the constant tables used unqualified below, such as
 * ACHIEVEMENTS, ITEM_INDEX, ENEMY_FRAMES, ISREPEAT and ITEM_PRICES.
 */
public class SaveData implements EnemyData , ItemCost , AchievementList , SpecialHelpList {
	
	/**阵型等级，10个阵型*/
	private static int[] heroLevel;
	/**排行榜，共7位，多余1位存在数组中，用于保存新的分数*/
	private static int[] top;
	/**成就，false为未达成，true为达成，顺序和枚举类型一致*/
	private static boolean[] achievement;
	/**音乐是否开启 */
	private static boolean isBGM;
	/**音效是否开启*/
	private static boolean isSE;
	/**震动是否开启*/
	private static boolean isShake;
	/**重力模式是否开启*/
	private static boolean isGravityMode;
	/**关卡评价获得情况<br> {-1未知，0可进入，1完美无伤，2完美过关，3KO，4完美KO}*/
	private static byte[] stageEvaluation;
	/**金币数目*/
	private static int gold;
	/**上次使用hero*/
	private static byte selectedHero;
	/**道具等级{0未解锁 , others等级}*/
	private static byte[] itemLevel;
	/**杀敌数目，根据怪物类型下标来确定杀敌数目*/
	private static int[] killEnemyNumber;
	/**被小偷偷窃的金币数量*/
	private static int stolenNumber;
	/**上次挑战千层塔（包括自动挑战）时间*/
	private static long lastChallengeTime;
	/**是否显示过特殊道具的介绍 索引使用SpecialHelpList的ISREPEAT的索引*/
	private static boolean[] specialHelpFlag;
	/**游戏时间  单位ms*/
	private static long playTime;
	/**是否是正版*/
	static boolean isOriginal;
	/**复活券，默认以0开始*/
	static int reviveTickets;
	/**末日审判券*/
	static int godWrathTickets;
	/**Boss Rush 券 -1为无限*/
	static int bossRushTickets;
	/**是否通关了体验版本*/
	static boolean isDemoClear;
	/**折扣数*/
	static int discount;
	/**上一次领取补助的时间*/
	private static long lastGetSubsidiesTime;
	
	/**
	 * Both are set by initSaveData(Activity) before loadRMS runs; while activity is null, loadRMS
	 * and saveRMS only log and return.
	 */
	private static Activity activity;
	private static String saveDataName;
	
	public static void changeBGMState(){
		isBGM = !isBGM;
		saveRMS();
	}
	public static void changeOperationalMode(){
		isGravityMode = !isGravityMode;
		saveRMS();
	}
	public static void changeSEState(){
		isSE = !isSE;
		saveRMS();
	}
	public static void changeShakeState(){
		isShake = !isShake;
		saveRMS();
	}
	public static boolean getAchievement(int achievementNumber){
		if(achievementNumber < achievement.length && achievementNumber >= 0)
			return achievement[achievementNumber];
		DxTools.logE("该achievementNumber的achievement不存在");
		return false;
	}
	/**
	 * Returns a copy, so changes made by the caller do not reach the stored flags.
	 */
	public static boolean[] getAchievement(){
		boolean[]temp = new boolean[achievement.length];
		for(int i=0;i<temp.length;i++)
			temp[i] = achievement[i];
		return temp;
	}
	public static int getBossRushTickets() {
		return bossRushTickets;
	}
	public static float getDiscount(){
		return getDiscount(discount, 1);
	}
	/**
	 * Halves s once per step of d and stops at d == 1, so the result is s / 2^d for d >= 1 and 1.0
	 * for d == 0. Example with s = 1: d = 2 calls getDiscount(1, 0.5), which returns 0.25.
	 */
	static float getDiscount(int d , float s){
		return (d == 0) ? 1.0f : (
				  (d == 1) ? s/2 : getDiscount(d-1, s/2)
		               );
	}
	public static int getGodWrathTickets() {
		return godWrathTickets;
	}
	public static int getGold() {
		return gold;
	}
	/**
	 * An index outside the array logs and returns 0, the same value a stored unlocked level can
	 * hold.
	 */
	public static int getHeroLevel(byte heroType) {
		if(heroType < heroLevel.length && heroType >= 0)
			return heroLevel[heroType];
		DxTools.logE("改heroType的heroLevel不存在");
		return 0;
	}
	public static int[] getHeroLevel(){
		int temp[] = new int[heroLevel.length];		
		for(int i=0;i<temp.length;i++)
			temp[i] = SaveData.heroLevel[i];		
		return temp;
	}		
	/**
	 * Out of range yields -1, which is also the stored value of the two single-level items set in
	 * initSaveData.
	 */
	public static byte getItemLevel(byte itemNumber) {
		if(itemNumber < itemLevel.length && itemNumber >= 0)
			return itemLevel[itemNumber];
		DxTools.logE("该itemNumber的itemLevel不存在");
		return -1;
	}
	/**
	 * Unlike the other array getters this returns the live array, so writes by a caller change
	 * state without saving it.
	 */
	public static byte[] getItemLevel() {
		return SaveData.itemLevel;
	}
	/**
	 * Sums counts from index 11 to the end, the range the code treats as bosses.
	 */
	public static int getKillBossNumber() {
		int temp = 0;
		//下标11之后为Boss
		for(byte i=11;i<killEnemyNumber.length;i++)
			temp += killEnemyNumber[i];
		return temp;
	}
	public static int getKillEnemyNumber(){
		int temp = 0;
		for(byte i=0;i<killEnemyNumber.length;i++)
			temp += killEnemyNumber[i];
		return temp;
	}	
	/**
	 * Adding into a fresh zero-filled array gives a plain copy.
	 */
	public static int[] getKillEnemyNumbers(){
		int temp[] = new int[killEnemyNumber.length];
		for(byte i=0;i<killEnemyNumber.length;i++)
			temp[i] += killEnemyNumber[i];
		return temp;
	}	
	public static long getLastChallengeTime() {
		return lastChallengeTime;
	}
	public static long getLastGetSubsidiesTime() {
		return lastGetSubsidiesTime;
	}
	public static long getPlayTime(){
		return playTime;
	}	
	public static int getReviveTickets() {
		return reviveTickets;
	}
	public static byte getSelectedHeroNumber() {
		return selectedHero;
	}
	public static boolean getSpecialHelpFlag(int specialHelpIndex) {
		if(specialHelpIndex < 0 || specialHelpIndex > specialHelpFlag.length - 1){
			DxTools.logE("SaveData.getSpecialHelpFlag失败，specialHelpIndex超出范围");
			return false;
		}
		return specialHelpFlag[specialHelpIndex];
	}
	public static byte getStageEvaluation(byte stage) {
		if(stage < stageEvaluation.length && stage >= 0)
			return stageEvaluation[stage];
		DxTools.logE("该stage的stageEvaluation不存在");
		return -1;
	}
	public static byte[] getStageEvaluation() {
		byte[] temp = new byte[stageEvaluation.length];
		for(int i=0;i<temp.length;i++)
			temp[i] = stageEvaluation[i];
		return temp;
	}		
	public static int getStolenNumber(){
		return stolenNumber;
	}
	/**
	 * Drops the last slot, so callers see the seven ranked scores; the eighth slot only holds a
	 * candidate during setTop.
	 */
	public static int[] getTop(){
		int [] temp = new int[top.length - 1];
		for(byte i=0;i<temp.length;i++)
			temp[i] = top[i];
		return temp;
	}
	
	/**初始化数据*/
	private static void initSaveData(){		
		//英雄等级 前5个可用，其余未解锁
		for(byte i=0;i<heroLevel.length;i++)
			if(GlobalConstant.isReview)
				heroLevel[i] = 9;
			else if(i >= 5) 
				heroLevel[i] = -1;
			else heroLevel[i] = 0;
		//排行榜
		if(top.length < 3){
			// With fewer than three slots, top[i+2] below would fall outside the array, so init
			// stops here and every later default stays unset.
			DxTools.logE("int[] top的长度太短，initSaveData失败。");
			return;
		}
		else{
			// Seeds the two lowest slots and fills upward with the sum of the two below, giving
			// 34000, 21000, 13000, 8000, 5000, 3000, 2000, 1000 for eight slots.
			top[top.length-1] = 1000;
			top[top.length-2] = 2000;
			for(byte i=(byte)(top.length-3);i>=0;i--)
				top[i] = top[i+1] + top[i+2];
		}
		//成就
		for(byte i=0;i<achievement.length;i++)
			achievement[i] = false;
		//音乐音效是否开启
		SaveData.setBGMOn();
		// setSEOn and setShakeOn, like setBGMOn above, each call saveRMS, so the file is written
		// with partly reset data before the final save below; setGravityMode does not save.
		SaveData.setSEOn();
		SaveData.setShakeOn();
		SaveData.setGravityMode();
		//星级评价 仅第一关可进入
		for(byte i=1;i<stageEvaluation.length;i++)
			stageEvaluation[i] = -1;
		// Only stage 0 starts enterable (0); every later stage is -1 until raised through
		// setStageEvaluation.
		stageEvaluation[0] = 0;
		//金币数目 体验版为9999999
		if(GlobalConstant.isDemo){
			gold = 9999999;
			reviveTickets = 10;
			godWrathTickets = 10;
			bossRushTickets = 1;
			isOriginal = true;
		}
		else if(GlobalConstant.isReview){
			// In review mode the ticket counts are not reset here and keep their in-memory values.
			gold = 99999999;
			isOriginal = true;
		}
		else{
			gold = 0;
			reviveTickets = 0;
			godWrathTickets = 0;
			bossRushTickets = 0;
			isOriginal = false;
		}
		//上次使用hero
		selectedHero = 0;
		//道具等级
		for(byte i=0;i<itemLevel.length;i++)
			itemLevel[i] = 0;
		itemLevel[ITEM_ZHONGSHENZHILI] = -1;//只有一级 上来就是解锁状态
		itemLevel[ITEM_ZHONGSHENBIHU] = -1;//只有一级 上来就是解锁状态
		// In review mode every item is set to the number of price entries for it, which also
		// replaces the -1 given to the two single-level items above.
		if(GlobalConstant.isReview)
			for(byte i=0;i<itemLevel.length;i++)
				itemLevel[i]  = (byte)ITEM_PRICES[i].length;
		//杀敌数目
		for(byte i=0;i<killEnemyNumber.length;i++)
			killEnemyNumber[i] = 0;
		stolenNumber = 0;
		lastChallengeTime = 0;
		for(byte i=0;i<specialHelpFlag.length;i++)
			specialHelpFlag[i] = true;
		playTime = 0;
		isDemoClear = false;
		discount = 0;
		// -1 marks that no subsidy time is recorded yet, distinct from the 0 used for
		// lastChallengeTime.
		lastGetSubsidiesTime = -1;
		//保存
		SaveData.saveRMS();
	}	
	
	public static void initSaveData(Activity activity){
		// These sizes fix how many values loadRMS and saveRMS read and write; changing any of
		// them, or the table lengths behind them, shifts every later field, so an existing file
		// misreads or fails to load and loadRMS then resets to defaults.
		heroLevel = new int[10];
		top = new int[8];
		achievement = new boolean[ACHIEVEMENTS.length];
		itemLevel = new byte[ITEM_INDEX.length];
		killEnemyNumber = new int[ENEMY_FRAMES.length];
		specialHelpFlag = new boolean[ISREPEAT.length];
		
		// Must be assigned before loadRMS, which returns without loading while activity is null.
		SaveData.activity = activity;
		saveDataName = activity.getResources().getString(R.string.saveData_name);
		
		stageEvaluation = new byte[20];
		
		loadRMS();
		// In demo builds the loaded values are discarded and defaults are written back on every
		// start.
		if(GlobalConstant.isDemo)
			SaveData.initSaveData();
	}		
	public static boolean isBGM() {
		return isBGM;
	}	
	public static boolean isDemoClear() {
		return isDemoClear;
	}
	public static boolean isGravityMode() {
		return isGravityMode;
	}
	public static boolean isOriginal() {
		return isOriginal;
	}
	public static boolean isSE() {
		return isSE;
	}
	public static boolean isShake() {
		return isShake;
	}
	
	public static void loadRMS(){
		if(activity == null){
			DxTools.logE("activity为空，存档异常。");
			return;
		}
		FileInputStream fileInputStream;
		try {
			// Any failure to open, such as no file on first run, resets to defaults, which also
			// creates the file through saveRMS.
			fileInputStream = activity.openFileInput(saveDataName);
		} catch (Exception e) {
			DxTools.logE("读取存档失败，初始化存档。。。");
			SaveData.initSaveData();
			return;
		}		
		DataInputStream dataInputStream = new DataInputStream(fileInputStream);
		try{
			// The read order must match saveRMS field for field; DataInputStream writes no
			// markers, so one mismatch misaligns everything after it.
			for(byte i=0;i<heroLevel.length;i++)
				heroLevel[i] = dataInputStream.readInt();
			// Only the seven ranked scores are stored; slot 7 keeps whatever it held.
			for(byte i=0;i<top.length - 1;i++)
				top[i] = dataInputStream.readInt();
			for(byte i=0;i<achievement.length;i++)
				achievement[i] = dataInputStream.readBoolean();
			isBGM = dataInputStream.readBoolean();
			isSE = dataInputStream.readBoolean();
			isShake = dataInputStream.readBoolean();
			isGravityMode = dataInputStream.readBoolean();
			for(byte i=0;i<stageEvaluation.length;i++)
				stageEvaluation[i] = dataInputStream.readByte();
			gold = dataInputStream.readInt();
			selectedHero = dataInputStream.readByte();
			for(byte i=0;i<itemLevel.length;i++)
				itemLevel[i] = dataInputStream.readByte();
			for(byte i=0;i<killEnemyNumber.length;i++)
				killEnemyNumber[i] = dataInputStream.readInt();	
			stolenNumber = dataInputStream.readInt();
			lastChallengeTime = dataInputStream.readLong();
			for(byte i=0;i<specialHelpFlag.length;i++)
				specialHelpFlag[i] = dataInputStream.readBoolean();
			playTime = dataInputStream.readLong();
			reviveTickets = dataInputStream.readInt();
			godWrathTickets = dataInputStream.readInt();
			bossRushTickets = dataInputStream.readInt();
			isDemoClear = dataInputStream.readBoolean();
			isOriginal = dataInputStream.readBoolean();
			discount = dataInputStream.readInt();
			lastGetSubsidiesTime = dataInputStream.readLong();
		}catch(Exception e){
			// A short or damaged file, for instance one with fewer fields than this layout, throws
			// while reading; fields already read are then overwritten by the full defaults.
			DxTools.logE("存档文件失效，初始化存档。。。");
			initSaveData();
		}finally{
			try{
				// Closing the DataInputStream also closes the FileInputStream it wraps.
				dataInputStream.close();
			}catch(Exception e){
			}
		}
	}	
	
	public static void saveRMS(){
		if(activity == null){
			DxTools.logE("activity为空，存档异常。");
			return;
		}
		FileOutputStream fileOutputStream = null;
		try {
			// MODE_PRIVATE replaces any existing file, so every save writes the complete state
			// from scratch.
			fileOutputStream = activity.openFileOutput(saveDataName, Context.MODE_PRIVATE);
		} catch (Exception e) {
			DxTools.logE("存档失败。。。");
			e.printStackTrace();
		}		
		DataOutputStream dataOutputStream = new DataOutputStream(fileOutputStream);
		try{
			// Keep this order identical to loadRMS, including writing only the first seven scores
			// of top.
			for(byte i=0;i<heroLevel.length;i++)
				dataOutputStream.writeInt(heroLevel[i]);
			for(byte i=0;i<top.length-1;i++)
				dataOutputStream.writeInt(top[i]);
			for(byte i=0;i<achievement.length;i++)
				dataOutputStream.writeBoolean(achievement[i]);
			dataOutputStream.writeBoolean(isBGM);
			dataOutputStream.writeBoolean(isSE);
			dataOutputStream.writeBoolean(isShake);
			dataOutputStream.writeBoolean(isGravityMode);
			for(byte i=0;i<stageEvaluation.length;i++)
				dataOutputStream.writeByte(stageEvaluation[i]);
			dataOutputStream.writeInt(gold);	
			dataOutputStream.writeByte(selectedHero);
			for(byte i=0;i<itemLevel.length;i++)
				dataOutputStream.writeByte(itemLevel[i]);
			for(byte i=0;i<killEnemyNumber.length;i++)
				dataOutputStream.writeInt(killEnemyNumber[i]);
			dataOutputStream.writeInt(stolenNumber);
			dataOutputStream.writeLong(lastChallengeTime);
			for(byte i=0;i<specialHelpFlag.length;i++)
				dataOutputStream.writeBoolean(specialHelpFlag[i]);
			dataOutputStream.writeLong(playTime);
			dataOutputStream.writeInt(reviveTickets);
			dataOutputStream.writeInt(godWrathTickets);
			dataOutputStream.writeInt(bossRushTickets);
			dataOutputStream.writeBoolean(isDemoClear);
			dataOutputStream.writeBoolean(isOriginal);
			dataOutputStream.writeInt(discount);
			dataOutputStream.writeLong(lastGetSubsidiesTime);
			// Closing the DataOutputStream closes the file stream too; the finally block closes it
			// again for the path where a write threw.
			dataOutputStream.close();
		}catch(Exception e){
			DxTools.logE("存档失败。。。");
			e.printStackTrace();
		}finally{
			try{
				fileOutputStream.close();
			}catch(Exception e){
			}
		}
	}
	
	public static void setAchievement(int achievementNumber){
		// The single-argument form always marks the achievement as reached.
		SaveData.setAchievement(achievementNumber , true);
	}
	public static void setAchievement(int achievementNumber , boolean value){
		if(achievementNumber < achievement.length && achievementNumber >= 0){
			achievement[achievementNumber] = value;
			saveRMS();
		}
		else DxTools.logE("该achievementNumber的achievement不存在");
	}
	public static void setBGMOff(){
		isBGM = false;
		saveRMS();
	}
	public static void setBGMOn(){
		isBGM = true;
		saveRMS();
	}
	/**
	 * Adds count rather than replacing it. A negative balance is the unlimited marker (-1 from
	 * setUnlimitedBossRushTickets) and is left alone; a drop below zero is clamped, e.g. 1 + -3
	 * gives 0.
	 */
	public static void setBossRushTickets(int count) {
		if(bossRushTickets < 0)
			return;
		bossRushTickets += count;
		if(bossRushTickets < 0)
			bossRushTickets = 0;
		saveRMS();
	}
	public static void setDemoClear(){
		if(isDemoClear)
			return;
		isDemoClear = true;
		saveRMS();
	}
	public static void setDiscount(){
		discount++;
		saveRMS();
	}
	/**
	 * Adds count with no lower bound, unlike setBossRushTickets.
	 */
	public static void setGodWrathTickets(int count) {
		godWrathTickets += count;
		saveRMS();
	}
	public static void setGold(int gold){
		// Caps at 999999999; values below that, negatives included, are stored as given.
		SaveData.gold = gold > 999999999 ? 999999999 : gold;
		saveRMS();
	}
	public static void setGold_existingBasis(int gold){
		SaveData.gold += gold;
		if(SaveData.gold > 999999999)
			SaveData.gold = 999999999;
		SaveData.saveRMS();
	}
	/**
	 * This and setTraditionalMode change only memory; the value reaches the file with the next
	 * save made by any other setter.
	 */
	public static void setGravityMode(){
		isGravityMode = true;
	}
	public static void setHeroLevel(byte heroType , int level){
		if(heroType < heroLevel.length && heroType >= 0){
			heroLevel[heroType] = level;
			saveRMS();
		}
		else DxTools.logE("改heroType的heroLevel不存在");
	}
	public static void setHeroLevel(int[] level) {
		// Copies up to the shorter length; extra entries on either side are left untouched.
		for(int i=0;i<level.length && i<heroLevel.length;i++)
			heroLevel[i] = level[i];
		saveRMS();
	}	
	public static void setHeroLevelUp(byte heroType){
		if(heroType < heroLevel.length && heroType >= 0){
			heroLevel[heroType] ++;
			saveRMS();
		}
		else DxTools.logE("改heroType的heroLevel不存在");
	}	
	public static void setItemLevel(byte itemNumber , byte level){
		if(itemNumber < itemLevel.length && itemNumber >= 0){
			itemLevel[itemNumber] = level;
			saveRMS();
		}
		else DxTools.logE("该itemNumber的itemLevel不存在");
	}
	public static void setItemLevel(byte[] level){
		for(int i=0;i<level.length && i<itemLevel.length;i++)
			itemLevel[i] = level[i];
		saveRMS();
	}
	public static void setItemLevelUp(byte itemNumber){
		if(itemNumber < itemLevel.length && itemNumber >= 0){
			itemLevel[itemNumber] ++;
			saveRMS();
		}
		else DxTools.logE("该itemNumber的itemLevel不存在");
	}
	/**
	 * Adds each count to the running total at the same index rather than replacing it.
	 */
	public static void setKillEnemyNumber(int[] killNumbers){
		for(byte i=0;i<killEnemyNumber.length && i<killNumbers.length;i++)
			killEnemyNumber[i] += killNumbers[i];
		saveRMS();
	}
	public static void setLastChallengeTime(long lastChallengeTime){
		SaveData.lastChallengeTime = lastChallengeTime;
		saveRMS();
	}
	public static void setLastGetSubsidiesTime(long lastGetSubsidiesTime){
		SaveData.lastGetSubsidiesTime = lastGetSubsidiesTime;
		saveRMS();
	}
	/**
	 * Runs once: after isOriginal is true it returns. Ticket counts are set to fixed values, not
	 * added, while 20000 gold is added without the cap used by setGold.
	 */
	public static void setOriginal(){		
		if(isOriginal)
			return;
		isOriginal = true;
		reviveTickets = 5;
		godWrathTickets = 5;
		bossRushTickets = 1;
		gold += 20000;
		saveRMS();
	}
	/**
	 * Accumulates elapsed milliseconds into the total; negative values are rejected.
	 */
	public static void setPlayTime(long time){
		if(time < 0){
			DxTools.logE("SaveData.setPlayTime，time不能小于0。");
			return;
		}
		playTime += time;
		saveRMS();
	}
	/**
	 * Adds count with no lower bound, like setGodWrathTickets.
	 */
	public static void setReviveTickets(int count) {
		reviveTickets += count;
		saveRMS();
	}	
	public static void setSEOff(){
		isSE = false;
		saveRMS();
	}
	public static void setSEOn(){
		isSE = true;
		saveRMS();
	}
	public static void setSelectedHeroNumber(byte selectedHero){
		SaveData.selectedHero = selectedHero;
		saveRMS();
	}	
	public static void setShakeOff(){
		isShake = false;
		saveRMS();
	}
	public static void setShakeOn(){
		isShake = true;
		saveRMS();
	}
	public static void setSpecialHelpFlag(int specialHelpIndex , boolean value) {
		if(specialHelpIndex < 0 || specialHelpIndex > specialHelpFlag.length - 1){
			DxTools.logE("SaveData.getSpecialHelpFlag失败，specialHelpIndex超出范围");
			return;
		}
		specialHelpFlag[specialHelpIndex] = value;
		saveRMS();
	}	
	/**
	 * Keeps the best value only, since codes rise from -1 unknown to 4; e.g. stored 2 and new 1
	 * leaves 2. The file is saved even when nothing changed.
	 */
	public static void setStageEvaluation(byte stage, byte evaluation){
		if(stage < stageEvaluation.length && stage >= 0){
			if(evaluation > stageEvaluation[stage])
				stageEvaluation[stage] = evaluation;
			saveRMS();
		}
		else DxTools.logE("该stage的stageEvaluation不存在");
	}
	/**
	 * Unlike the single-stage form this overwrites without comparing.
	 */
	public static void setStageEvaluation(byte[] evaluation) {
		for(int i=0;i<evaluation.length && i< stageEvaluation.length;i++)
			SaveData.stageEvaluation[i] = evaluation[i];
		saveRMS();
	}
	/**
	 * Non-positive counts are ignored and not saved.
	 */
	public static void setStolenNumber(int count){
		if(count > 0){
			stolenNumber += count;
			saveRMS();
		}
	}
	/**返回是否真的插入*/
	public static boolean setTop(int score){
		boolean flag = false;
		// A score must beat seventh place top[6]; a tie is rejected. It goes into spare slot 7 and
		// the sort moves it up, pushing the old seventh place into slot 7, where it is dropped.
		// Example with the defaults: 4000 ends between 5000 and 3000, and 2000 falls into slot 7.
		if(score > top[top.length-2]){
			flag = true;
			top[top.length-1] = score;
			//按从大到小排序，借助异或交换
			for(int j=0;j<top.length;j++)
				for(int i=0;i<top.length;i++)
					if(top[j] > top[i]){
						// Java evaluates left to right: with a = top[j] and b = top[i], top[j]
						// becomes a^b, top[i] becomes a, and top[j] is then set to (a^b)^a = b,
						// swapping the two.
						top[j] = (top[j] ^= top[i]) ^ (top[i] ^= top[j]);
					}
			saveRMS();
		}
		return flag;
	}
	public static void setTraditionalMode(){
		isGravityMode = false;
	}	
	public static void setUnlimitedBossRushTickets(){
		// -1 is the unlimited marker; setBossRushTickets leaves any negative value untouched.
		bossRushTickets = -1;
		saveRMS();
	}
	
}
