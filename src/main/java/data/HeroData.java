/*
 * Constant tables for heroes: movement speeds, formation offsets, and per-type combat stats and
 * images. Each per-type array has ten entries indexed by the TYPE_ constants 0–9, with -1 where a
 * type has no value, most often TYPE_FENGLING (5). Speeds are computed from DxTools.getSleepTime
 * when the interface is first initialized, and BulletData builds its maximum bullet speeds from
 * them.
 */
package data;

import cyviTix.DxTools;

public interface HeroData {
	public final static short IMAGE_FRAME_TIME = 150;
	
	public final static byte STATE_MOVE = 0;
	public final static byte STATE_MOVE_AND_ATTACK = 1;
	public final static byte STATE_DEATH = 2;
	public final static byte STATE_IMPRISONED = 3;
	public final static byte STATE_RESCUED = 4;
	
	public final static byte ACTION_MOVE_AND_ATTACK=0;
	
	public final static byte MAINTYPE_MAIN = 0;
	public final static byte MAINTYPE_ASSIST= 1;
	
	
	public final static byte TYPE_ZHANSHI = 0;
	public final static byte TYPE_LIEREN = 1;
	public final static byte TYPE_YANSHU = 2;
	public final static byte TYPE_CIKE = 3;
	public final static byte TYPE_YUFENG = 4;
	public final static byte TYPE_FENGLING = 5;
	public final static byte TYPE_JIANSHENG = 6;
	public final static byte TYPE_BINGLING = 7;
	public final static byte TYPE_SHENGQI = 8;
	public final static byte TYPE_YOUXIA = 9;
	
	public final static byte HERO_SPEEDSCALE_MAX = 10;
	
	/**
	 * Step per tick is sleep time times a per-second rate over 1000; with a sleep time of 20 this
	 * is 14.4, or 14 if getSleepTime returns an integer, since the division then truncates.
	 */
	public final static float HERO_SPEED_X = (DxTools.getSleepTime()*720)/1000;
	public final static float HERO_SPEED_Y = (DxTools.getSleepTime()*105)/1000;
	public final static float HERO_SPEED_Y_MAX = (DxTools.getSleepTime()*427)/1000;
	
	public final static float FORMATION_NORMAL_LINE2_LEFT_X = - 40;
	public final static float FORMATION_NORMAL_LINE2_RIGHT_X = 40;
	public final static float FORMATION_NORMAL_LINE2_MIDDLE_X = 0;
	
	public final static float FORMATION_NORMAL_LINE3_LEFT_X = - 80;
	public final static float FORMATION_NORMAL_LINE3_RIGHT_X = 80;
	public final static float FORMATION_NORMAL_LINE3_MIDDLE_X = 0;
	
	
	public final static float FORMATION_ACCELERATE_LINE2_LEFT_X = - 25;
	public final static float FORMATION_ACCELERATE_LINE2_RIGHT_X = 25 ;
	public final static float FORMATION_ACCELERATE_LINE2_MIDDLE_X = 0;
	
	public final static float FORMATION_ACCELERATE_LINE3_LEFT_X = - 50;
	public final static float FORMATION_ACCELERATE_LINE3_RIGHT_X = 50;
	public final static float FORMATION_ACCELERATE_LINE3_MIDDLE_X = 0;
	
	/**
	 * Y offsets match across a row, so each row stays level.
	 */
	public final static float FORMATION_NORMAL_LINE2_LEFT_Y =  40;
	public final static float FORMATION_NORMAL_LINE2_RIGHT_Y = 40;
	public final static float FORMATION_NORMAL_LINE2_MIDDLE_Y = 40;
	
	public final static float FORMATION_NORMAL_LINE3_LEFT_Y = 80;
	public final static float FORMATION_NORMAL_LINE3_RIGHT_Y = 80;
	public final static float FORMATION_NORMAL_LINE3_MIDDLE_Y = 80;
	
	public final static float FORMATION_ACCELERATE_LINE2_LEFT_Y =  25;
	public final static float FORMATION_ACCELERATE_LINE2_RIGHT_Y = 25;
	public final static float FORMATION_ACCELERATE_LINE2_MIDDLE_Y = 25;
	
	public final static float FORMATION_ACCELERATE_LINE3_LEFT_Y = 50;
	public final static float FORMATION_ACCELERATE_LINE3_RIGHT_Y = 50;
	public final static float FORMATION_ACCELERATE_LINE3_MIDDLE_Y = 50;
	
	public final static float FORMATION_NORMAL_LINE2_SPEED_X = (HERO_SPEED_X*9/10);
	public final static float FORMATION_NORMAL_LINE3_SPEED_X = (HERO_SPEED_X*4/5);
	public final static float FORMATION_NORMAL_LINE2_SPEED_Y = (HERO_SPEED_Y*5/4);
	public final static float FORMATION_NORMAL_LINE3_SPEED_Y = (HERO_SPEED_Y*5/4);
	public final static float FORMATION_ACCELERATE_LINE2_SPEED_X = (HERO_SPEED_X*5/4);
	public final static float FORMATION_ACCELERATE_LINE3_SPEED_X = (HERO_SPEED_X*5/4);
	public final static float FORMATION_ACCELERATE_LINE2_SPEED_Y = (HERO_SPEED_Y*3/2);
	public final static float FORMATION_ACCELERATE_LINE3_SPEED_Y = (HERO_SPEED_Y*3/2);
	
	/**
	 * Cooldown triple per type: starting value, per-level step and a limit of 400, except
	 * TYPE_FENGLING with 10, 1 and 30.
	 */
	public final static float[] HERO_INITIAL_SHOOT_COOL_DOWN = {1000,1400,1200,800,700,10,1600,1400,1400,1200};
	public final static float[] HERO_SHOOT_COOL_DOWN_FOR_LEVEL_UP = {10,10,15,15,15,1,15,10,10,15};
	public final static float[] HERO_MIN_SHOOT_COOL_DOWN = {400,400,400,400,400,30,400,400,400,400};
	/**
	 * Maps hero type to a BulletData TYPE_, e.g. TYPE_BINGLING (7) fires 5, TYPE_BINGZHU, and
	 * TYPE_SHENGQI (8) reuses 0; TYPE_FENGLING has -1.
	 */
	public final static short[] HERO_SHOOT_TYPE = {0,1,2,3,4,-1,6,5,0,1};
	
	
	public final static int[] HERO_INITIAL_ATK = {800,300,800,800,400,20,1200,400,1000,300};
	public final static int[] HERO_ATK_FOR_LEVEL = {15,10,20,10,10,5,20,10,10,5};
	public final static int[] HERO_MAX_ATK = {-1,-1,-1,-1,-1,200,-1,-1,-1,-1};
	
	/**
	 * E.g. TYPE_ZHANSHI starts at 270 with step 10 and a max of 420, fifteen steps apart.
	 */
	public final static short[] HERO_INITIAL_SHOOT_ATTACK_DISTANCE = {270,700,700,400,600,-1,270,700,200,700};
	public final static short[] HERO_SHOOT_ATTACK_DISTANCE_FOR_LEVEL={10,17,17,11,15,-1,11,17,10,17};
	public final static short[] HERO_MAX_SHOOT_ATTACK_DISTANCE={420,1000,1000,650,900,-1,650,1000,350,1000};
	
	public final static short[] HERO_ATTACKING_WIDTH = {40,20,30,30,32,-1,110,32,40,20};
	
	public final static byte[] GENDER={0,0,0,0,1,1,0,1,0,0};
	
	
	public final static short[] GET_ITEM_RANGE={25,40,55,70,90,140};
	
	/**
	 * One row of twelve consecutive image numbers per type, starting at 200 + 12 × type, e.g.
	 * TYPE_CIKE (3) uses 236–247.
	 */
	public final static short[][][] HERO_IMG = {{{200,201,202,203,204,205,206,207,208,209,210,211}},
											    {{212,213,214,215,216,217,218,219,220,221,222,223}},
												{{224,225,226,227,228,229,230,231,232,233,234,235}},
												{{236,237,238,239,240,241,242,243,244,245,246,247}},
												{{248,249,250,251,252,253,254,255,256,257,258,259}},
												{{260,261,262,263,264,265,266,267,268,269,270,271}},
												{{272,273,274,275,276,277,278,279,280,281,282,283}},
												{{284,285,286,287,288,289,290,291,292,293,294,295}},
												{{296,297,298,299,300,301,302,303,304,305,306,307}},
												{{308,309,310,311,312,313,314,315,316,317,318,319}}	
												};
}
