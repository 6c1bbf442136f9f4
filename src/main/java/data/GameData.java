package data;

/**
 * Stage, trial and level tables read by MyGame. Per-stage arrays hold 20 rows, indexed by the
 * stage number 0 to 19; stage 0 is the trial stage. Distances are pixels of progress (-distance),
 * about 100 per second at walking pace and 400 while accelerating. Occurrence rows are ascending
 * cumulative thresholds, one per enemy type, ending at 9999, checked against a roll of 0 to 9999;
 * a type whose threshold equals the one before it never appears. Types 5, 7, 8 and 11 to 14 come
 * by their own scripts, so they get no share here.
 */
public interface GameData {

	/**
	 * Mode per stage: 0 normal (普通), 1 boss, 2 escape (逃亡), 4 fog (迷雾), 5 trial (试玩). Boss
	 * scripts exist only for stages 4, 10, 14, 18 and 19, the escape waves (STAGE_BORN_POINT_03)
	 * are for stage 3, and the fog help shows on stages 2 and 8.
	 */
	public final static byte[] STAGE_MODE = {
			5, // 0 试玩
			0, // 1
			4, // 2
			2, // 3
			1, // 4 骷髅王
			0, // 5
			0, // 6
			0, // 7
			4, // 8
			0, // 9
			1, // 10 哥布林首领
			0, // 11 鸟人空袭者
			0, // 12 鸟人运输者
			0, // 13
			1, // 14 兽人酋长
			0, // 15 鸟人空袭者
			0, // 16 鸟人运输者
			0, // 17
			1, // 18 骷髅王, 哥布林首领, 兽人酋长
			1 // 19 远古泰坦
	};

	/**
	 * End distance per stage. -1 means none: only the boss stages and the trial, which end on
	 * kills, have it. At walking pace a stage of 2400 takes about 24 s, plus about 3.5 s for the
	 * team to walk in.
	 */
	public final static int[] STAGE_DISTANCE = {
			-1, // 0
			2400, // 1
			2800, // 2
			5000, // 3 逃亡: about 13 s accelerating
			-1, // 4
			3000, // 5
			3200, // 6
			3400, // 7
			3600, // 8
			3800, // 9
			-1, // 10
			4000, // 11
			4200, // 12
			4400, // 13
			-1, // 14
			4600, // 15
			4800, // 16
			5000, // 17
			-1, // 18
			-1 // 19
	};

	/**
	 * Rank rule per stage: { 0 by time, or 1 by hero deaths, base, step }. Below base gives 6, then
	 * each step lower down to 2. Times are seconds of run time.
	 */
	public final static short[][] EVALUATION = {
			{1, 3, 3}, // 0
			{0, 34, 10}, // 1
			{0, 38, 10}, // 2
			{0, 25, 10}, // 3
			{1, 2, 2}, // 4
			{0, 40, 10}, // 5
			{0, 42, 10}, // 6
			{0, 44, 10}, // 7
			{0, 46, 10}, // 8
			{0, 48, 10}, // 9
			{1, 2, 2}, // 10
			{0, 50, 10}, // 11
			{0, 52, 10}, // 12
			{0, 54, 10}, // 13
			{1, 2, 2}, // 14
			{0, 56, 10}, // 15
			{0, 58, 10}, // 16
			{0, 60, 10}, // 17
			{1, 2, 2}, // 18
			{1, 2, 2} // 19
	};

	/**
	 * Hero types the team starts with, one per seat (at most 6, never empty).
	 */
	public final static byte[][] STAGE_INIT_HEROS = {
			{0, 1, 2}, // 0 试玩, then types 3, 4, ... come one by one
			{0, 1, 2}, // 1
			{0, 1, 2}, // 2
			{0, 1, 2}, // 3
			{0, 1, 2, 3}, // 4
			{0, 1, 2, 3}, // 5
			{0, 8, 1, 2}, // 6
			{0, 8, 1, 3}, // 7
			{0, 8, 2, 5}, // 8
			{0, 8, 4, 5}, // 9
			{0, 8, 2, 7}, // 10
			{0, 8, 4, 7}, // 11
			{0, 8, 1, 7}, // 12
			{0, 8, 7, 9}, // 13
			{0, 8, 2, 9}, // 14
			{0, 8, 4, 7}, // 15
			{6, 8, 7, 9}, // 16
			{6, 8, 4, 5}, // 17
			{6, 8, 2, 5, 7}, // 18
			{6, 8, 2, 4, 7} // 19
	};

	/**
	 * Types of the caged heroes met every 1708 of progress; empty means none. The trial stage has
	 * its own sequence.
	 */
	public final static byte[][] STAGE_HERO_TYPE = {
			{}, // 0
			{0, 1, 2}, // 1
			{0, 1, 2}, // 2
			{3}, // 3 刺客
			{0, 1, 2, 3}, // 4
			{8}, // 5 圣骑士
			{0, 1, 2, 3, 8}, // 6
			{5}, // 7 风灵使者
			{4}, // 8 驭风者
			{7}, // 9 冰灵师
			{0, 1, 2, 3, 4, 5, 7, 8}, // 10
			{0, 1, 2, 3, 4, 5, 7, 8}, // 11
			{9}, // 12 游侠
			{0, 1, 2, 3, 4, 5, 7, 8, 9}, // 13
			{0, 1, 2, 3, 4, 5, 7, 8, 9}, // 14
			{6}, // 15 剑圣
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, // 16
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, // 17
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, // 18
			{0, 1, 2, 3, 4, 5, 6, 7, 8, 9} // 19
	};

	/**
	 * Seat order by hero type, smallest first: melee in front, casters and the support behind.
	 * Seat 0 leads the team.
	 */
	public final static byte[] HERO_SEAT_NUMBER = {
			0, // 战士
			4, // 赏金猎人
			7, // 炎术师
			3, // 刺客
			6, // 驭风者
			9, // 风灵使者
			2, // 剑圣
			8, // 冰灵师
			1, // 圣骑士
			5 // 游侠
	};

	/**
	 * The camera keeps the lead hero this far below the top of the 854-high screen.
	 */
	public final static short SPACING_OF_HERO_TO_TOP = 600;

	/**
	 * Progress per difficulty step on stages; the step indexes STAGE_BIRTH_TIME.
	 */
	public final static int[] STAGE_LEVEL_DEMARCATION_POINT = {
			1000, // 0
			800, // 1
			950, // 2
			1700, // 3
			2500, // 4
			1000, // 5
			1100, // 6
			1150, // 7
			1200, // 8
			1300, // 9
			2500, // 10
			1350, // 11
			1400, // 12
			1500, // 13
			2500, // 14
			1550, // 15
			1600, // 16
			1700, // 17
			2500, // 18
			2500 // 19
	};

	/**
	 * Waves per stage and step: { least gap, largest gap, enemies per wave }. Gaps are progress.
	 */
	public final static short[][][] STAGE_BIRTH_TIME = {
			{{450, 650, 1}, {400, 600, 2}, {350, 550, 2}}, // 0
			{{450, 650, 1}, {400, 600, 2}, {350, 550, 2}}, // 1
			{{450, 650, 1}, {400, 600, 2}, {350, 550, 2}}, // 2
			{{450, 650, 1}, {400, 600, 2}, {350, 550, 2}}, // 3
			{{600, 900, 1}, {550, 800, 2}, {500, 750, 2}}, // 4
			{{400, 600, 2}, {350, 550, 2}, {300, 500, 3}}, // 5
			{{400, 600, 2}, {350, 550, 2}, {300, 500, 3}}, // 6
			{{400, 600, 2}, {350, 550, 2}, {300, 500, 3}}, // 7
			{{400, 600, 2}, {350, 550, 2}, {300, 500, 3}}, // 8
			{{400, 600, 2}, {350, 550, 2}, {300, 500, 3}}, // 9
			{{600, 900, 1}, {550, 800, 2}, {500, 750, 2}}, // 10
			{{350, 550, 2}, {300, 500, 3}, {280, 450, 3}}, // 11
			{{350, 550, 2}, {300, 500, 3}, {280, 450, 3}}, // 12
			{{350, 550, 2}, {300, 500, 3}, {280, 450, 3}}, // 13
			{{550, 850, 2}, {500, 750, 2}, {450, 700, 3}}, // 14
			{{350, 550, 2}, {300, 500, 3}, {280, 450, 3}}, // 15
			{{350, 550, 2}, {300, 500, 3}, {280, 450, 3}}, // 16
			{{350, 550, 2}, {300, 500, 3}, {280, 450, 3}}, // 17
			{{550, 850, 2}, {500, 750, 2}, {450, 700, 3}}, // 18
			{{550, 850, 2}, {500, 750, 2}, {450, 700, 3}} // 19
	};

	/**
	 * Enemy mix per stage, indexed by enemy type; one roll sets the type of a whole wave.
	 */
	public final static short[][] STAGE_ENEMY_OCCURRENCE = {
			{5999, 9999}, // 0 骷髅
			{5999, 9999}, // 1 骷髅
			{4999, 7999, 9999}, // 2 骷髅, 兽人战士
			{5999, 9999}, // 3
			{4999, 9999}, // 4
			{4999, 8999, 9999}, // 5
			{3999, 6999, 8499, 9999}, // 6
			{2999, 4999, 6999, 6999, 6999, 6999, 9999}, // 7 自爆哥布林
			{2999, 4999, 5999, 7999, 7999, 7999, 9999}, // 8
			{1999, 3999, 5999, 7499, 7499, 7499, 9999}, // 9
			{1999, 3999, 4999, 5999, 5999, 5999, 9999}, // 10
			{999, 2999, 5999, 8999, 9999}, // 11 兽人
			{999, 1999, 4999, 7999, 9999}, // 12
			{999, 1999, 4499, 6999, 9999}, // 13 兽人祭司
			{999, 1999, 5499, 8499, 9999}, // 14
			{999, 2999, 3999, 4999, 5499, 5499, 6499, 6499, 6499, 9999}, // 15 花岗岩石人
			{999, 1999, 2999, 3999, 4499, 4499, 5499, 5499, 5499, 7499, 9999}, // 16 泥浆石人
			{999, 1999, 2999, 3999, 4499, 4499, 4999, 4999, 4999, 7499, 9999}, // 17
			{1999, 3999, 4999, 5999, 6499, 6499, 6999, 6999, 6999, 8499, 9999}, // 18
			{999, 1999, 2999, 3999, 4999, 4999, 5999, 5999, 5999, 7999, 9999} // 19
	};

	/**
	 * Enemy groups, each a flat list of { kind, type, dx, dy } records (kind 0 enemy, 1 enemy
	 * bullet) placed around the wave's point. Placed with a real x, never 9999.
	 */
	public final static short[][] ENEMY_TEAM = {
			{0, 0, -160, 0, 0, 0, -80, 0, 0, 0, 0, 0, 0, 0, 80, 0, 0, 0, 160, 0}, // 0 骷髅战士一排
			{0, 0, 0, 0, 0, 1, -60, -40, 0, 1, 60, -40}, // 1 战士在前, 弓箭手在后
			{0, 2, 0, 0, 0, 2, -70, -50, 0, 2, 70, -50}, // 2 兽人战士楔形
			{0, 6, -40, 0, 0, 6, 40, 0, 0, 6, -80, -50, 0, 6, 0, -50, 0, 6, 80, -50}, // 3 自爆哥布林
			{1, 10, -150, 0, 1, 10, 0, 0, 1, 10, 150, 0}, // 4 炸弹一排
			{0, 2, -60, 0, 0, 2, 60, 0, 0, 3, -60, -70, 0, 3, 60, -70} // 5 兽人战士和投矛手
	};

	/**
	 * Escape waves: { x, or 9999 for a random x, y, kind (0 enemy, 1 enemy bullet, 3 ENEMY_TEAM),
	 * type }. y is where the camera top must pass, so rows go from the largest y down, and all lie
	 * within the stage distance.
	 */
	public final static int[][] STAGE_BORN_POINT_03 = {
			{9999, -500, 0, 0},
			{9999, -700, 0, 0},
			{240, -1000, 3, 0},
			{9999, -1300, 0, 1},
			{9999, -1400, 0, 1},
			{240, -1700, 3, 4},
			{9999, -2000, 0, 2},
			{240, -2300, 3, 1},
			{9999, -2600, 1, 10},
			{9999, -2700, 1, 10},
			{240, -3000, 3, 2},
			{9999, -3300, 0, 6},
			{9999, -3350, 0, 6},
			{240, -3600, 3, 5},
			{9999, -3900, 0, 3},
			{240, -4100, 3, 3},
			{240, -4400, 3, 4},
			{9999, -4600, 0, 2},
			{240, -4700, 3, 0}
	};

	/**
	 * Trial stage: real run time in ms at which each step starts. Entry 0 is the start.
	 */
	public final static int[] DEMO_STAGE_LEVEL_DEMARCATION_TIME = {0, 20000, 50000, 80000, 120000};

	/**
	 * Trial waves per step: { least gap, largest gap, enemies per wave }.
	 */
	public final static short[][] DEMO_STAGE_BIRTH_TIME = {
			{400, 600, 2},
			{350, 550, 2},
			{300, 500, 3},
			{300, 450, 3},
			{500, 800, 2}
	};

	/**
	 * Trial enemy mix per step; every enemy of a wave rolls its own type.
	 */
	public final static short[][] DEMO_STAGE_ENEMY_OCCURRENCE = {
			{5999, 9999},
			{3999, 6999, 9999},
			{2999, 4999, 7999, 9999},
			{1999, 3999, 5999, 7999, 8999, 8999, 9999},
			{2999, 5999, 7999, 9999}
	};

	/**
	 * Boss rush and limitless: progress between caged heroes, by the number of heroes in play
	 * (index count - 1). Recruiting stops with 6.
	 */
	public final static short[] HERO_BORN_POINT = {854, 1281, 1708, 2562, 3416, 4270};

	/**
	 * Boss rush and limitless: progress at which each level starts. Entry 0 is the start.
	 */
	public final static int[] LEVEL_CRITICAL_POINT = {0, 3000, 8000, 15000, 25000, 40000, 60000, 90000};

	/**
	 * Enemy mixes per level, three per level (the occurrence flag): undead, orcs, goblins and
	 * golems. Every enemy rolls its own type.
	 */
	public final static short[][][] LEVEL_ENEMY_OCCURRENCE = {
			{{5999, 9999}, {1999, 1999, 6999, 9999}, {3999, 3999, 3999, 3999, 3999, 3999, 9999}}, // 0
			{{4999, 8999, 8999, 8999, 8999, 8999, 9999}, {999, 999, 5999, 8999, 9999}, {2999, 2999, 2999, 2999, 2999, 2999, 7999, 7999, 7999, 9999}}, // 1
			{{4999, 8999, 8999, 8999, 8999, 8999, 9999}, {999, 1999, 5999, 8999, 9999}, {1999, 2999, 2999, 2999, 2999, 2999, 6999, 6999, 6999, 8999, 9999}}, // 2
			{{3999, 7999, 7999, 7999, 7999, 7999, 9999}, {999, 1999, 5499, 8499, 9999}, {1999, 2999, 2999, 2999, 2999, 2999, 5999, 5999, 5999, 8499, 9999}}, // 3
			{{3999, 7999, 7999, 7999, 7999, 7999, 9999}, {999, 1999, 4999, 7999, 9999}, {999, 1999, 2999, 3999, 3999, 3999, 5999, 5999, 5999, 7999, 9999}}, // 4
			{{2999, 6999, 7999, 7999, 7999, 7999, 9999}, {999, 1999, 4499, 7499, 9999}, {999, 1999, 2999, 3999, 4499, 4499, 5999, 5999, 5999, 7999, 9999}}, // 5
			{{2999, 5999, 6999, 7999, 7999, 7999, 9999}, {999, 1999, 4499, 6999, 9999}, {999, 1999, 2999, 3999, 4499, 4499, 5499, 5499, 5499, 7499, 9999}}, // 6
			{{2999, 5999, 6999, 7999, 8499, 8499, 9999}, {999, 1999, 3999, 6499, 9999}, {999, 1999, 2999, 3999, 4499, 4499, 5499, 5499, 5499, 7499, 9999}} // 7
	};

	/**
	 * Enemies per wave, by level and flag: one more with each level.
	 */
	public final static byte[][] LEVEL_ENEMY_QUANTITY = {
			{2, 2, 2}, // 0
			{3, 3, 3}, // 1
			{4, 4, 4}, // 2
			{5, 5, 5}, // 3
			{6, 6, 6}, // 4
			{7, 7, 7}, // 5
			{8, 8, 8}, // 6
			{9, 9, 9} // 7
	};

	/**
	 * Least progress between waves, by level and flag; boss rush triples it. Row 0 also sets the
	 * first wave of a stage or the trial.
	 */
	public final static short[][] LEVEL_ENEMY_TIME_MIN = {
			{500, 500, 600}, // 0
			{450, 450, 550}, // 1
			{400, 400, 500}, // 2
			{380, 380, 450}, // 3
			{350, 350, 420}, // 4
			{320, 320, 400}, // 5
			{300, 300, 380}, // 6
			{280, 280, 350} // 7
	};

	/**
	 * Largest progress between waves, by level and flag.
	 */
	public final static short[][] LEVEL_ENEMY_TIME_MAX = {
			{800, 800, 900}, // 0
			{750, 750, 850}, // 1
			{700, 700, 800}, // 2
			{680, 680, 750}, // 3
			{650, 650, 720}, // 4
			{620, 620, 700}, // 5
			{600, 600, 680}, // 6
			{580, 580, 650} // 7
	};
}
