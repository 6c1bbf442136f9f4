/*
 * Fixed bullet tables indexed by the TYPE_ constants 0–16 unless noted. A type maps through
 * BULLET_CLASS to a CLASS_ value, which then indexes CLASS_INTENSITY, while BULLET_RANGE and
 * EFFECT_SLICE hold one row per type. The speed arrays are not compile-time constants: they call
 * DxTools and read HeroData when this interface is first initialized, so they keep whatever values
 * those report at that moment.
 */
package data;

import cyviTix.DxTools;

public interface BulletData {
	public final static short IMAGE_FRAME_TIME = 100;
	public final static byte STATE_MOVE = 0;
	public final static byte STATE_DEATH = 1;
	public final static byte STATE_DISPLAY = 2;
	public final static byte STATE_EXPLOSION = 3;
	
	public final static byte TYPE_DAOGUANG = 0;
	public final static byte TYPE_GONGJIAN = 1;
	public final static byte TYPE_HUOQIU = 2;
	public final static byte TYPE_QIANG= 3;
	public final static byte TYPE_MOFAJIAN = 4;
	public final static byte TYPE_BINGZHU = 5;
	public final static byte TYPE_DADAOGUANG = 6;
	public final static byte TYPE_DIFANGDADAOGUANG = 7;
	public final static byte TYPE_DIFANGDAOGUANG = 8;
	public final static byte TYPE_BIAOQIANG = 9;
	public final static byte TYPE_ZHADAN = 10;
	public final static byte TYPE_SHITOU = 11;
	public final static byte TYPE_NIJIANG = 12;
	public final static byte TYPE_CHANGQIANG = 13;
	public final static byte TYPE_DIANQIU = 14;
	public final static byte TYPE_SHANDIAN = 15;
	public final static byte TYPE_DIFANGGONGJIAN = 16;
	
	public final static byte CLASS_MELEE = 0;
	public final static byte CLASS_REMOTE = 1;
	public final static byte CLASS_MAGIC = 2;
	public final static byte CLASS_BOSS = 3;
	public final static byte CLASS_BOMB = 4;
	public final static byte CLASS_SPECIAL = 5;
	public final static byte CLASS_ENEMY_REMOTE = 6;

	/**
	 * Indexed by CLASS_ value, not by type; e.g. TYPE_MOFAJIAN (4) maps to CLASS_MAGIC (2), giving
	 * intensity 2, while CLASS_SPECIAL gives -1.
	 */
	public final static byte[] CLASS_INTENSITY={1,0,2,3,4,-1,0};
	/**
	 * One entry per TYPE_ constant in order, so a new type needs a matching entry here and in each
	 * other per-type table.
	 */
	public final static byte[] BULLET_CLASS = {CLASS_MELEE,CLASS_REMOTE,CLASS_MAGIC,CLASS_MELEE,CLASS_MAGIC,CLASS_MAGIC,
											   CLASS_MELEE,CLASS_BOSS,CLASS_MELEE,CLASS_ENEMY_REMOTE,CLASS_BOMB,CLASS_ENEMY_REMOTE,
											   CLASS_SPECIAL,CLASS_BOSS,CLASS_SPECIAL,CLASS_SPECIAL,CLASS_ENEMY_REMOTE};
	
	public final static short[] BULLET_EFFECT = {0,1,2,3,
												4,5,
												6,7,8,9,
												11,12,13,18,
												0,0,1};

	// animation frame rectangles {x, y, width, height}
	public final static short[][][] EFFECT_SLICE = {
												  {{0,0,63,72},{63,0,63,72}},
												  {{0,0,29,52},{29,0,29,52}},
												  {{0,0,38,53},{38,0,38,53}},
												  {{0,0,31,92},{31,0,31,92}},
												  {{0,0,41,70},{41,0,41,70}},
												  {{0,0,33,71},{32,0,33,71}},
												  {{0,0,112,54},{0,54,112,54}},
												  {{0,0,110,110}},
												  {{0,0,44,58},{44,0,44,58}},
												  {{0,0,11,61}},
												  {{0,0,44,53}},
												  {{0,0,52,54}},
												  {{0,0,54,58}},
												  {{0,0,31,130},{31,0,31,130}},
												  {},
												  {},
												  {{0,0,29,52},{29,0,29,52}}
												  };
	
	
	
	/**
	 * Per-frame step for types 0–6 only, found as distance per second over frames per second; e.g.
	 * at 25 frames per second type 1 moves 700/25 = 28 per frame.
	 */
	public final static float[] BULLET_NORMAL_SPEED = 
												  {1281F/DxTools.getFramesPerSecond(),700F/DxTools.getFramesPerSecond(),300F/DxTools.getFramesPerSecond(),700F/DxTools.getFramesPerSecond(),0,
												   500F/DxTools.getFramesPerSecond(),500F/DxTools.getFramesPerSecond()};
	/**
	 * Each entry adds the hero's extra vertical speed, HERO_SPEED_Y_MAX minus HERO_SPEED_Y, to the
	 * matching normal speed, so the gap is equal for all seven.
	 */
	public final static float[] BULLET_MAX_SPEED = {BULLET_NORMAL_SPEED[0]+HeroData.HERO_SPEED_Y_MAX-HeroData.HERO_SPEED_Y,BULLET_NORMAL_SPEED[1]+HeroData.HERO_SPEED_Y_MAX-HeroData.HERO_SPEED_Y,
												   BULLET_NORMAL_SPEED[2]+HeroData.HERO_SPEED_Y_MAX-HeroData.HERO_SPEED_Y,BULLET_NORMAL_SPEED[3]+HeroData.HERO_SPEED_Y_MAX-HeroData.HERO_SPEED_Y,
												   BULLET_NORMAL_SPEED[4]+HeroData.HERO_SPEED_Y_MAX-HeroData.HERO_SPEED_Y,BULLET_NORMAL_SPEED[5]+HeroData.HERO_SPEED_Y_MAX-HeroData.HERO_SPEED_Y,
												   BULLET_NORMAL_SPEED[6]+HeroData.HERO_SPEED_Y_MAX-HeroData.HERO_SPEED_Y};
	
	/**
	 * Two sizes per type in TYPE_ order, separate from the frame rectangles: TYPE_DAOGUANG has
	 * {61,52} here but frames 63 wide and 72 high.
	 */
	public final static short[][] BULLET_RANGE = new short[][]{
										{61,52},					//刀光
										{29,32},					//弓剑
										{38,33},					//火球
										{31,62},					//矛
										{41,50},					//魔法箭
										{32,51},				    //冰柱
										{112,44},				    //大刀光
										{110,110},					//地方大刀光
									    {36,37},					//地方刀光
										{11,51},					//标枪
										{70,70},					//炸弹
										{52,54},					//石头
										{163,47},					//泥浆
										{31,130},					//长枪
										{65,65},                    //电球
										{55,55},					//闪电
										{29,32}					    //地方弓剑
										};
}
