/*
 * Holds fixed tuning and animation tables for fifteen enemy kinds, and each TYPE_ value from 0 to
 * 14 is the row index into every per-type array. Stat rows use -1 where a type has no value, as
 * bird types 7 and 8 do for HP, cooldown, area, attack distance and drops. Speeds divide pixels
 * per second by DxTools.getFramesPerSecond() once, when the interface is initialized, so at 40 fps
 * 80 becomes 2.0 pixels per frame. Drawing chains three tables: ENEMY_FRAMES picks slices per
 * action, each ENEMY_SLICES entry picks a position in the type's ENEMY_IMG row, and that row gives
 * the image index.
 */
package data;

import cyviTix.DxTools;

/**
 * Every field is implicitly public static final and shared by all users. The arrays can still have
 * elements written, and any such write is seen everywhere. Private static init methods in an
 * interface need Java 9 or later.
 */
public interface EnemyData {

    //敌人类型
    public static final byte TYPE_KULOUZHANSHI = 0;//骷髅战士
    public static final byte TYPE_KULOUGONGJIANSHOU = 1;//骷髅弓箭手
    public static final byte TYPE_SHOURENZHANSHI = 2;//兽人战士
    public static final byte TYPE_SHOURENTOUMAOSHOU = 3;//兽人投矛手
    public static final byte TYPE_SHOURENJISI = 4;//兽人祭司
    public static final byte TYPE_GEBULINDAOZEI = 5;//哥布林盗贼
    public static final byte TYPE_ZIBAOGEBULIN = 6;//自爆哥布林
    public static final byte TYPE_NIAORENKONGXIZHE = 7;//鸟人空袭者
    public static final byte TYPE_NIAORENYUNSHUZHE = 8;//鸟人运输者
    public static final byte TYPE_HUAGANGYANSHIREN = 9;//花岗岩石人
    public static final byte TYPE_NIJIANGSHIREN = 10;//泥浆石人
    /**
     * Types 11 to 14 are the only ones with four animation rows in ENEMY_FRAMES (move, attack,
     * skill, jump). The rest have two.
     */
    public static final byte TYPE_KULOUWANG = 11;//骷髅王
    public static final byte TYPE_GEBULINSHOULING = 12;//哥布林首领
    public static final byte TYPE_SHOURENQIUZHANG = 13;//兽人酋长
    public static final byte TYPE_YUANGUTAITAN = 14;//远古泰坦

    //敌人状态
    public static final byte STATE_MOVE = 0;
    public static final byte STATE_ATTACK = 1;
    public static final byte STATE_SKILL = 2;
    public static final byte STATE_JUMP = 3;
    /**
     * STATE_MOVE to STATE_JUMP share the numbers 0 to 3 with the ACTION_ constants. This state and
     * the later ones have no animation row of the same number, so from here on a state value
     * cannot serve as a frame row.
     */
    public static final byte STATE_DEATH = 4;
    public static final byte STATE_FREEZE = 5;
    public static final byte STATE_STEALING_SUCCESS = 6;
    public static final byte STATE_DISPLAY = 7;

    //敌人动作,对应动画帧的第一维
    public static final byte ACTION_MOVE = 0;
    public static final byte ACTION_ATTACK = 1;
    /**
     * ENEMY_FRAMES[type] has only two rows for types 0 to 10, so this index and ACTION_JUMP work
     * only for types 11 to 14. On the other types they throw ArrayIndexOutOfBoundsException.
     */
    public static final byte ACTION_SKILL = 2;
    public static final byte ACTION_JUMP = 3;

    /** 每帧图片显示时间（ms） */
    public static final short IMAGE_FRAME_TIME = 150;

    //敌人攻击方式
    public final static byte AI_ATTACK_NORMAL = 0;//普通攻击
    public final static byte AI_ATTACK_SHOURENZHANSHI = 1;//兽人战士攻击
    /**
     * Given to the priest (4) and both bird types (7, 8), whose ENEMY_SHOOT_COOL_DOWN and
     * ENEMY_SHOOT_ATTACK_DISTANCE entries are also -1.
     */
    public final static byte AI_ATTACK_NULL = 2;//不攻击
    public final static byte AI_ATTACK_GEBULINDAOZEI = 3;//哥布林盗贼攻击
    public final static byte AI_ATTACK_ZIBAOGEBULIN = 4;//自爆

    /** 每种敌人所属攻击方式 */
    public final static byte[] ENEMY_ATTACK_TYPE = initEnemyAttackType();
    /**
     * The size 15 must match the count of TYPE_ constants, so TYPE_YUANGUTAITAN (14) lands in the
     * last slot. Types 0, 1, 3, 9 to 12 and 14 keep AI_ATTACK_NORMAL.
     */
    private static byte[] initEnemyAttackType() {
        // Entries not set stay 0, which is AI_ATTACK_NORMAL, so only non-default attack types need
        // assigning.
        byte[] attackTypes = new byte[15];

        attackTypes[TYPE_SHOURENZHANSHI] = AI_ATTACK_SHOURENZHANSHI;
        attackTypes[TYPE_SHOURENJISI] = AI_ATTACK_NULL;
        attackTypes[TYPE_GEBULINDAOZEI] = AI_ATTACK_GEBULINDAOZEI;
        attackTypes[TYPE_ZIBAOGEBULIN] = AI_ATTACK_ZIBAOGEBULIN;

        attackTypes[TYPE_NIAORENKONGXIZHE] = AI_ATTACK_NULL;
        attackTypes[TYPE_NIAORENYUNSHUZHE] = AI_ATTACK_NULL;

        // The chief (13) reuses the warrior's attack constant, so it needs no attack value of its
        // own.
        attackTypes[TYPE_SHOURENQIUZHANG] = AI_ATTACK_SHOURENZHANSHI;

        return attackTypes;
    }

    //敌人移动方式
    public final static byte AI_MOVE_MOVE_AROUND = 1;//四处移动
    public final static byte AI_MOVE_MOVE_LEFT_AND_RIGHT = 2;//左右移动
    public final static byte AI_MOVE_TOWARD_PLAYERS = 3;//朝玩家移动
    public final static byte AI_MOVE_LINEAR_MOVEMENT_REVERSE = 4;//直线运动方向反向
    /**
     * This is listed last but is valued 0, so it is what initEnemyMoveType leaves for every unset
     * type: 0 and the two bird types 7 and 8.
     */
    public final static byte AI_MOVE_LINEAR_MOVEMENT = 0;//直线运动

    /**
     * 敌人移动方式
     */
    public static final byte[] ENEMY_MOVE_TYPE = initEnemyMoveType();
    private static byte[] initEnemyMoveType() {
        // Unset entries default to 0, which here is AI_MOVE_LINEAR_MOVEMENT, not "no movement".
        byte[] moveTypes = new byte[15];

        moveTypes[TYPE_KULOUGONGJIANSHOU] = AI_MOVE_MOVE_AROUND;
        moveTypes[TYPE_SHOURENZHANSHI] = AI_MOVE_MOVE_LEFT_AND_RIGHT;
        moveTypes[TYPE_KULOUWANG] = AI_MOVE_MOVE_LEFT_AND_RIGHT;
        moveTypes[TYPE_SHOURENTOUMAOSHOU] = AI_MOVE_MOVE_AROUND;
        moveTypes[TYPE_SHOURENJISI] = AI_MOVE_MOVE_AROUND;
        // Only the goblin thief moves in a line with reversed direction, and at 500 pixels per
        // second in ENEMY_MOVE_SPEED it is also the fastest type.
        moveTypes[TYPE_GEBULINDAOZEI] = AI_MOVE_LINEAR_MOVEMENT_REVERSE;
        // Only the self-destruct goblin heads for the player, which pairs with its
        // AI_ATTACK_ZIBAOGEBULIN attack.
        moveTypes[TYPE_ZIBAOGEBULIN] = AI_MOVE_TOWARD_PLAYERS;

        moveTypes[TYPE_HUAGANGYANSHIREN] = AI_MOVE_MOVE_AROUND;
        moveTypes[TYPE_NIJIANGSHIREN] = AI_MOVE_MOVE_AROUND;

        moveTypes[TYPE_GEBULINSHOULING] = AI_MOVE_MOVE_LEFT_AND_RIGHT;
        moveTypes[TYPE_SHOURENQIUZHANG] = AI_MOVE_MOVE_LEFT_AND_RIGHT;
        moveTypes[TYPE_YUANGUTAITAN] = AI_MOVE_MOVE_LEFT_AND_RIGHT;

        return moveTypes;
    }

    /** 敌人移动速度(每帧像素) */
    public static final float[] ENEMY_MOVE_SPEED = {
            80.0f/DxTools.getFramesPerSecond(), // TYPE_KULOUZHANSHI 0
            50.0f/DxTools.getFramesPerSecond(), // TYPE_KULOUGONGJIANSHOU 1
            50.0f/DxTools.getFramesPerSecond(), // TYPE_SHOURENZHANSHI 2
            80.0f/DxTools.getFramesPerSecond(), // TYPE_SHOURENTOUMAOSHOU 3
            80.0f/DxTools.getFramesPerSecond(), // TYPE_SHOURENJISI 4
            500.0f/DxTools.getFramesPerSecond(), // TYPE_GEBULINDAOZEI 5
            200.0f/DxTools.getFramesPerSecond(), // TYPE_ZIBAOGEBULIN 6
            300.0f/DxTools.getFramesPerSecond(), // TYPE_NIAORENKONGXIZHE 7
            300.0f/DxTools.getFramesPerSecond(), // TYPE_NIAORENYUNSHUZHE 8
            50.0f/DxTools.getFramesPerSecond(), // TYPE_HUAGANGYANSHIREN 9
            50.0f/DxTools.getFramesPerSecond(), // TYPE_NIJIANGSHIREN 10
            30.0f/DxTools.getFramesPerSecond(), // TYPE_KULOUWANG 11
            30.0f/DxTools.getFramesPerSecond(), // TYPE_GEBULINSHOULING 12
            30.0f/DxTools.getFramesPerSecond(), // TYPE_SHOURENQIUZHANG 13
            30.0f/DxTools.getFramesPerSecond(), // TYPE_YUANGUTAITAN 14
    };

    // 新的敌人移动策略
    /** 移动策略中的方向（相对玩家） */
    public static final byte MOVE_PATTERN_YOUSHANG = 1; // 右上
    /**
     * Codes 0 to 7 run clockwise from straight up in 45-degree steps, so code times 45 gives the
     * angle from up: 3 (right-down) is 135 degrees. Code 8 is outside this compass and means
     * heading straight for the player.
     */
    public static final byte MOVE_PATTERN_YOUXIA = 3; // 右下
    public static final byte MOVE_PATTERN_ZUOSHANG = 7; // 左上
    public static final byte MOVE_PATTERN_ZUOXIA = 5; // 左下
    public static final byte MOVE_PATTERN_YOU = 2; // 右
    public static final byte MOVE_PATTERN_ZUO = 6; // 左
    /**
     * Neither straight up nor straight down appears in MOVE_PATTERN_RATE. Row 0 offers only
     * downward diagonals and sideways moves, and row 1 only upward diagonals and sideways moves.
     * Each row pairs a rising upper bound with a direction. A draw of 3000 in row 0 passes 2499
     * and stops at 4999, giving MOVE_PATTERN_YOUXIA. If draws cover 0 to 9999, row 0 gives 25
     * percent per band and row 1 gives 30, 30, 20 and 20. ENEMY_DROP_RATE uses the same rising
     * bounds; type 14's last two bounds are both 9999, so its fifth band is empty.
     */
    public static final byte MOVE_PATTERN_SHANG = 0; // 上
    public static final byte MOVE_PATTERN_XIA = 4; // 下
    /** 直接朝向玩家 */
    public static final byte MOVE_PATTERN_TOWARDS_PLAYERS = 8;

    /** 移动策略改变的周期（ms） */
    public static final int MOVE_PATTERN_CHANGE_TIME = 3000;

    /** 移动策略的分界线 */
    public static final int MOVE_PATTERN_DIVIDING_LINE = 260;

    /** 移动策略的区间概率（区间上限, 方向） */
    public static final short[][] MOVE_PATTERN_RATE = {
            {2499, MOVE_PATTERN_ZUOXIA, 4999, MOVE_PATTERN_YOUXIA, 7499, MOVE_PATTERN_ZUO, 9999, MOVE_PATTERN_YOU},
            {2999, MOVE_PATTERN_ZUOSHANG, 5999, MOVE_PATTERN_YOUSHANG, 7999, MOVE_PATTERN_ZUO, 9999, MOVE_PATTERN_YOU}
    };

    /** 敌人血量 */
    public static final int[] ENEMY_HP = {
            1000, // TYPE_KULOUZHANSHI 0
            600, // TYPE_KULOUGONGJIANSHOU 1
            2500, // TYPE_SHOURENZHANSHI 2
            1200, // TYPE_SHOURENTOUMAOSHOU 3
            2500, // TYPE_SHOURENJISI 4
            100, // TYPE_GEBULINDAOZEI 5
            100, // TYPE_ZIBAOGEBULIN 6
            -1, // TYPE_NIAORENKONGXIZHE 7
            -1, // TYPE_NIAORENYUNSHUZHE 8
            6000, // TYPE_HUAGANGYANSHIREN 9
            4000, // TYPE_NIJIANGSHIREN 10
            30000, // TYPE_KULOUWANG 11
            40000, // TYPE_GEBULINSHOULING 12
            50000, // TYPE_SHOURENQIUZHANG 13
            60000 // TYPE_YUANGUTAITAN 14
    };

    /** 敌人射击CD */
    public static final float[] ENEMY_SHOOT_COOL_DOWN = {
            1500.0f, // TYPE_KULOUZHANSHI 0
            3000.0f, // TYPE_KULOUGONGJIANSHOU 1
            2000.0f, // TYPE_SHOURENZHANSHI 2
            2000.0f, // TYPE_SHOURENTOUMAOSHOU 3
            -1.0f, // TYPE_SHOURENJISI 4
            -1.0f, // TYPE_GEBULINDAOZEI 5
            -1.0f, // TYPE_ZIBAOGEBULIN 6
            -1.0f, // TYPE_NIAORENKONGXIZHE 7
            -1.0f, // TYPE_NIAORENYUNSHUZHE 8
            4000.0f, // TYPE_HUAGANGYANSHIREN 9
            4000.0f, // TYPE_NIJIANGSHIREN 10
            3000.0f, // TYPE_KULOUWANG 11
            3000.0f, // TYPE_GEBULINSHOULING 12
            3000.0f, // TYPE_SHOURENQIUZHANG 13
            2000.0f // TYPE_YUANGUTAITAN 14
    };

    //敌人区域大小
    public static final int[][] ENEMY_AREA = {
            {60, 15}, // 骷髅战士 0
            {50, 15}, // 骷髅弓箭手 1
            {56, 13}, // 兽人战士 2
            {51, 11}, // 兽人投矛手 3
            {59, 12}, // 兽人祭司 4
            {54, 7}, // 哥布林盗贼 5
            {60, 10}, // 自爆哥布林 6
            {-1, -1}, // 鸟人空袭者 7
            {-1, -1}, // 鸟人运输者 8
            {145, 25}, // 花岗岩石人 9
            {145, 25}, // 泥浆石人 10
            {60, 15}, // 骷髅王 11
            {75, 20}, // 哥布林首领 12
            {80, 22}, // 兽人酋长 13
            {160, 40}, // 远古泰坦 14
    };

    //敌人射击类型,-1为无
    public static final short[] ENEMY_SHOOT_TYPE = {
            8, // 骷髅战士 0
            16, // 骷髅弓箭手 1
            -1, // 兽人战士 2
            9, // 兽人投矛手 3
            -1, // 兽人祭司 4
            -1, // 哥布林盗贼 5
            -1, // 自爆哥布林 6
            10, // 鸟人空袭者 7
            -1, // 鸟人运输者 8
            11, // 花岗岩石人 9
            12, // 泥浆石人 10
            7, // 骷髅王 11
            13, // 哥布林首领 12
            -1, // 兽人酋长 13
            14, // 远古泰坦 14
    };

    //敌人进入攻击的距离
    public static final short[] ENEMY_SHOOT_ATTACK_DISTANCE = {
            120, // 骷髅战士 0
            854, // 骷髅弓箭手 1
            854, // 兽人战士 2
            854, // 兽人投矛手 3
            -1, // 兽人祭司 4
            -1, // 哥布林盗贼 5
            -1, // 自爆哥布林 6
            -1, // 鸟人空袭者 7
            -1, // 鸟人运输者 8
            854, // 花岗岩石人 9
            854, // 泥浆石人 10
            854, // 骷髅王 11
            854, // 哥布林首领 12
            -1, // 兽人酋长 13
            854, // 远古泰坦 14
    };

    //敌人掉落金钱的最小数量
    public final static short[] ENEMY_DROP_MIN = {
            2, // 骷髅战士 0
            3, // 骷髅弓箭手 1
            4, // 兽人战士 2
            3, // 兽人投矛手 3
            5, // 兽人祭司 4
            13, // 哥布林盗贼 5
            3, // 自爆哥布林 6
            -1, // 鸟人空袭者 7
            -1, // 鸟人运输者 8
            6, // 花岗岩石人 9
            4, // 泥浆石人 10
            11, // 骷髅王 11
            15, // 哥布林首领 12
            18, // 兽人酋长 13
            15, // 远古泰坦 14
    };

    //敌人掉落金钱的最大数量
    public final static short[] ENEMY_DROP_MAX = {
            7, // 骷髅战士 0
            8, // 骷髅弓箭手 1
            12, // 兽人战士 2
            10, // 兽人投矛手 3
            13, // 兽人祭司 4
            30, // 哥布林盗贼 5
            6, // 自爆哥布林 6
            -1, // 鸟人空袭者 7
            -1, // 鸟人运输者 8
            15, // 花岗岩石人 9
            12, // 泥浆石人 10
            18, // 骷髅王 11
            22, // 哥布林首领 12
            26, // 兽人酋长 13
            30, // 远古泰坦 14
    };

    /** 敌人掉落的区间概率 */
    public static final short[][] ENEMY_DROP_RATE = {
            {99, 499, 1999, 4999, 9999}, // 骷髅战士 0
            {99, 499, 1999, 4999, 9999}, // 骷髅弓箭手 1
            {99, 499, 4499, 7999, 9999}, // 兽人战士 2
            {99, 499, 4499, 7499, 9999}, // 兽人投矛手 3
            {99, 499, 4499, 7499, 9999}, // 兽人祭司 4
            {199, 499, 7499, 8999, 9999}, // 哥布林盗贼 5
            {99, 499, 3499, 6499, 9999}, // 自爆哥布林 6
            {-1, -1, -1, -1, -1}, // 鸟人空袭者 7
            {-1, -1, -1, -1, -1}, // 鸟人运输者 8
            {499, 2499, 7499, 8999, 9999}, // 花岗岩石人 9
            {499, 2499, 7499, 8999, 9999}, // 泥浆石人 10
            {999, 3999, 5999, 7999, 9999}, // 骷髅王 11
            {1499, 3499, 5499, 7999, 9999}, // 哥布林首领 12
            {2499, 4499, 6499, 8499, 9999}, // 兽人酋长 13
            {4999, 7999, 8999, 9999, 9999}, // 远古泰坦 14
    };

    /** 敌人图片索引 */
    public static final short[][] ENEMY_IMG = {
            {149, 150, 151, 152, 153, 154}, // 骷髅战士 0
            {155, 156, 157, 158, 159, 160}, // 骷髅弓箭手 1
            {161, 162, 163, 164, 165, 166, 167, 168}, // 兽人战士 2
            {169, 170, 171, 172, 173, 174}, // 兽人投矛手 3
            {175, 176, 177, 178}, // 兽人祭司 4
            {183, 184, 185, 186}, // 哥布林盗贼 5
            {179, 180, 181, 182}, // 自爆哥布林 6
            {187}, // 鸟人空袭者 7
            {187}, // 鸟人运输者 8
            {188, 189, 190, 191, 192, 193}, // 花岗岩石人 9
            {194, 195, 196, 197, 198, 199}, // 泥浆石人 10
            {109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121}, // 骷髅王 11
            {131, 132, 133, 134, 135, 136, 137, 138}, // 哥布林首领 12
            {122, 123, 124, 125, 126, 127, 128, 129, 130, 45, 46, 47, 48, 49, 50, 51, 52, 53}, // 兽人酋长 13
            {139, 140, 141, 142, 143, 144, 145, 146, 147, 148, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67}, // 远古泰坦 14
    };
    //敌人每个切片使用的图片及其偏移
    public static final short[][][] ENEMY_SLICES = initEnemySlices();
    /**
     * The first number of every triple in ENEMY_FRAMES is an index into the type's slice list. A
     * slice's own first number is a position in that type's ENEMY_IMG row, not an image index, so
     * reordering ENEMY_IMG moves every slice that points into it.
     */
    private static short[][][] initEnemySlices() {
        // Sized for the fifteen TYPE_ constants, like the other init methods. A new type needs
        // this raised, along with a row in every literal table.
        short[][][] slices = new short[15  ][][];
        // For types 0 to 10, slice n simply uses image position n.
        slices[TYPE_KULOUZHANSHI] = new short[][] {{0}, {1}, {2}, {3}, {4}, {5} };
        slices[TYPE_KULOUGONGJIANSHOU] = new short[][] {{0}, {1}, {2}, {3}, {4}, {5} };
        slices[TYPE_SHOURENZHANSHI] = new short[][] {{0}, {1}, {2}, {3}, {4}, {5}, {6}, {7} };
        slices[TYPE_SHOURENTOUMAOSHOU] = new short[][] {{0}, {1}, {2}, {3}, {4}, {5} };
        slices[TYPE_SHOURENJISI] = new short[][] {{0}, {1}, {2}, {3} };
        slices[TYPE_GEBULINDAOZEI] = new short[][] {{0}, {1}, {2}, {3} };
        slices[TYPE_ZIBAOGEBULIN] = new short[][] {{0}, {1}, {2}, {3} };
        slices[TYPE_NIAORENKONGXIZHE] = new short[][] {{0} };  // 就一帧
    	slices[TYPE_NIAORENYUNSHUZHE] = new short[][] {{0} }; // 就一帧
        slices[TYPE_HUAGANGYANSHIREN] = new short[][] {{0}, {1}, {2}, {3}, {4}, {5} };
        slices[TYPE_NIJIANGSHIREN] = new short[][] {{0}, {1}, {2}, {3}, {4}, {5} };
        // From here on, slice numbers and image positions part ways. For the skeleton king, slice
        // 4 uses position 7, so a frame naming slice 4 draws ENEMY_IMG[11][7], which is image 116.
        slices[TYPE_KULOUWANG] = new short[][] {{0}, {1}, {2}, {3}, {7}, {8}, {4}, {5}, {6}, {9}, {10}, {11}, {12} };
        slices[TYPE_GEBULINSHOULING] = new short[][] {{0}, {1}, {2}, {3}, {6}, {4}, {5}, {7} };
        // Six-value slices start with an image position like the rest and add five more numbers.
        // Each is paired with a one-value slice for the same position; for example, slices 8 and 9
        // both use position 13, which is image 49 in ENEMY_IMG[13].
        slices[TYPE_SHOURENQIUZHANG] =  new short[][] {
				{ 0 }, { 1 }, { 2 }, { 3 }, { 5 }, { 4 }, { 7 }, { 8 },
				{ 13, 0, 0, 120, 122, 4 }, { 13 }, { 6 }, { 9 },
				{ 14, 0, 0, 122, 133, 4 }, { 14 }, { 10 },
				{ 15, 0, 0, 106, 140, 4 }, { 15 }, { 11 },
				{ 16, 1, 0, 109, 150, 4 }, { 16 }, { 12 },
				{ 17, 0, 0, 110, 142, 4 }, { 17 } };
        // Slices 13 to 20 pair up the same way for positions 20 to 23, and the skill row draws
        // them beside slice 12. Slice 21 uses position 8, so triple 21 draws image 147, while
        // slice 22 uses position 14, image 58.
        slices[TYPE_YUANGUTAITAN] = new short[][] {
				{0}, {1}, {2}, {3}, {5}, {9},
				{4}, {10}, {11}, {12}, {13},
				{6}, {7}, {20},
				{20, 0, 0, 105, 137, 4}, {21},
				{21, 0, 0, 185, 174, 4}, {22},
				{22, 0, 0, 208, 211, 4}, {23},
				{23, 0, 0, 229, 178, 4},
				{8}, {14}, {15}, {16}, {17}, {18}, {19} };

        return slices;
    }
    //动画帧,0行走,1攻击
    public static final short[][][][] ENEMY_FRAMES = initEnemyFrames();
    /**
     * Nesting is [type][action row][frame][values]. Values come in triples whose first member is a
     * slice number for the same type, so a frame with four triples draws four slices together. Row
     * order follows ACTION_MOVE, ACTION_ATTACK, ACTION_SKILL, ACTION_JUMP.
     */
    private static short[][][][] initEnemyFrames() {
        short[][][][] frames = new short[15][][][];
        // For type 0 every frame is (slice, 0, -23). If each entry lasts one IMAGE_FRAME_TIME, the
        // four-frame move row runs 600 ms and the two-frame attack row 300 ms.
        frames[TYPE_KULOUZHANSHI] =  new short[][][] {
				{ { 0, 0, -23 }, { 1, 0, -23 }, { 2, 0, -23 }, { 3, 0, -23 } },
				{ { 4, 0, -23 }, { 5, 0, -23 } } };
        frames[TYPE_KULOUGONGJIANSHOU] =  new short[][][] {
				{ { 0, 0, -23 }, { 1, 0, -23 }, { 2, 0, -23 }, { 3, 0, -23 } },
				{ { 4, 0, -23 }, { 5, 0, -23 } } };
        frames[TYPE_SHOURENZHANSHI] =  new short[][][] {
				{ { 0, 0, -22 }, { 1, 0, -22 }, { 2, 0, -22 }, { 3, 0, -22 } },
				{ { 6, 0, -22 }, { 7, 0, -22 } } };
        frames[TYPE_SHOURENTOUMAOSHOU] =  new short[][][] {
				{ { 0, 0, -33 }, { 1, 0, -33 }, { 2, 0, -33 }, { 3, 0, -33 } },
				{ { 4, 0, -33 }, { 5, 0, -33 } } };
        // The priest, thief and self-destruct goblin repeat their move row as the attack row, so
        // attacking shows the walk cycle.
        frames[TYPE_SHOURENJISI] =  new short[][][] {
				{ { 0, 0, -37 }, { 1, 0, -37 }, { 2, 0, -37 }, { 3, 0, -37 } },
				{ { 0, 0, -37 }, { 1, 0, -37 }, { 2, 0, -37 }, { 3, 0, -37 } } };
        frames[TYPE_GEBULINDAOZEI] =  new short[][][] {
				{ { 0, 0, -18 }, { 1, 0, -18 }, { 2, 0, -18 }, { 3, 0, -18 } },
				{ { 0, 0, -18 }, { 1, 0, -18 }, { 2, 0, -18 }, { 3, 0, -18 } } };
        frames[TYPE_ZIBAOGEBULIN] =  new short[][][] { { { 0, 0, -37 }, { 1, 0, -37 }, { 2, 0, -37 }, { 3, 0, -37 } },
                { { 0, 0, -37 }, { 1, 0, -37 }, { 2, 0, -37 }, { 3, 0, -37 } } };
        // The bird types have a single slice, so both of their rows are one still frame.
        frames[TYPE_NIAORENKONGXIZHE] =  new short[][][] {
				{ { 0, 0, -25 } },
				{ { 0, 0, -25 } } };
        frames[TYPE_NIAORENYUNSHUZHE] =  new short[][][] {
				{ { 0, 0, -25 } },
				{ { 0, 0, -25 } } };
        frames[TYPE_HUAGANGYANSHIREN] =  new short[][][] {
				{ { 0, 0, -58 }, { 1, 0, -58 }, { 2, 0, -58 }, { 3, 0, -58 } },
				{ { 4, 0, -58 }, { 5, 0, -58 } } };
        frames[TYPE_NIJIANGSHIREN] =  new short[][][] {
				{ { 0, 0, -65 }, { 1, 0, -65 }, { 2, 0, -65 }, { 3, 0, -65 } },
				{ { 4, 0, -65 }, { 5, 0, -65 } } };
        // Each walk pose is listed three times, giving a 12-frame move row on four poses; at one
        // IMAGE_FRAME_TIME per entry, each pose holds 450 ms. The rows run 12, 6, 5 and 2 frames.
        frames[TYPE_KULOUWANG] =  new short[][][] {
				{ { 0, 0, -43 }, { 0, 0, -43 }, { 0, 0, -43 }, { 1, 0, -43 }, { 1, 0, -43 }, { 1, 0, -43 }, { 2, 0, -43 }, { 2, 0, -43 }, { 2, 0, -43 }, { 3, 0, -43 }, { 3, 0, -43 }, { 3, 0, -43 } },
				{ { 6, 0, -43 }, { 7, 0, -43 }, { 7, 0, -43 }, { 8, 0, -43 }, { 8, 0, -43 }, { 8, 0, -43 } },
				{ { 9, 0, -43 }, { 9, 0, -43 }, { 10, 0, -43 }, { 11, 0, -43 }, { 12, 0, -43 } },
				{ { 4, 0, -43 }, { 5, 0, -43 } } };
        // In the skill row, five frames draw slice 7 together with slice 0 using a second triple,
        // and the row opens and closes on slice 0 alone.
        frames[TYPE_GEBULINSHOULING] =  new short[][][] {
				{ { 0, 0, -44 }, { 0, 0, -44 }, { 0, 0, -44 }, { 1, 0, -44 }, { 1, 0, -44 }, { 1, 0, -44 }, { 2, 0, -44 }, { 2, 0, -44 }, { 2, 0, -44 }, { 3, 0, -44 }, { 3, 0, -44 }, { 3, 0, -44 } },
				{ { 5, 0, -44 }, { 5, 0, -44 }, { 5, 0, -44 }, { 6, 0, -44 }, { 6, 0, -44 } },
				{ { 0, 0, -44 }, { 0, 0, -44, 7, 2, -107 }, { 0, 0, -44, 7, 2, -107 }, { 0, 0, -44, 7, 2, -107 }, { 0, 0, -44, 7, 2, -107 }, { 0, 0, -44, 7, 2, -107 }, { 0, 0, -44 } },
				{ { 0, 0, -44 }, { 4, 0, -44 } } };
        // The skill row starts with two frames each of slices 3 and 4. It then draws up to four
        // slices per frame, and slice 10 is present in all of the last six frames.
        frames[TYPE_SHOURENQIUZHANG] =  new short[][][] {
				{ { 0, 0, -45 }, { 0, 0, -45 }, { 0, 0, -45 }, { 1, 0, -45 }, { 1, 0, -45 }, { 1, 0, -45 }, { 2, 0, -45 }, { 2, 0, -45 }, { 2, 0, -45 }, { 3, 0, -45 }, { 3, 0, -45 }, { 3, 0, -45 } },
				{ { 6, 0, -45 }, { 7, 0, -45 } },
				{ { 3, 0, -45 }, { 3, 0, -45 }, { 4, 0, -45 }, { 4, 0, -45 },
						{ 8, 44, -58, 9, -44, -58, 10, 0, -45, 11, 1, -28 },
						{ 12, 57, -58, 13, -57, -58, 10, 0, -45, 14, -2, -39 },
						{ 15, 70, -58, 16, -70, -58, 10, 0, -45, 17, -2, -39 },
						{ 18, 78, -58, 19, -78, -58, 10, 0, -45, 20, -2, -39 },
						{ 21, 82, -60, 22, -82, -60, 10, 0, -45 },
						{ 10, 0, -45 } },
                { { 4, 0, -45 }, { 5, 0, -46 } } };
        // The attack row (9 frames) holds slice 7 with slice 4 and adds slices 8, 9 and 10 one
        // frame at a time. The skill row (15 frames) moves from slice 12 with growing slice pairs
        // to slice 21 with one of slices 22 to 27, then ends on slice 11.
        frames[TYPE_YUANGUTAITAN] =  new short[][][] {
				{ { 0, 0, -110 }, { 0, 0, -110 }, { 0, 0, -110 }, { 1, 0, -110 }, { 1, 0, -110 }, { 1, 0, -110 }, { 2, 0, -110 }, { 2, 0, -110 }, { 2, 0, -110 }, { 3, 0, -110 }, { 3, 0, -110 }, { 3, 0, -110 } },
				{ { 6, 0, -110 }, { 6, 0, -110 }, { 6, 0, -110 },
						{ 7, -2, 4, 4, -1, -110, 8, -3, -20 },
						{ 7, -2, 4, 4, -1, -110, 9, -3, -20 },
						{ 7, -2, 4, 4, -1, -110, 10, -3, -20 },
						{ 7, -2, 4, 4, -1, -110 },
						{ 7, -2, 4, 4, -1, -110 },
						{ 4, -1, -110 } },
				{ { 11, 0, -110 }, { 11, 0, -110 },
						{ 12, 0, -110, 13, 52, -42, 14, -53, -42 },
						{ 12, 0, -110, 15, 92, -46, 16, -93, -46 },
						{ 12, 0, -110, 17, 104, -45, 18, -104, -45 },
						{ 12, 0, -110, 19, 114, -45, 20, -115, -45 },
						{ 12, 0, -110 },
						{ 21, 0, -110, 22, 1, -175 },
						{ 21, 0, -110, 23, -11, -182 },
						{ 21, 0, -110, 24, 11, -173 },
						{ 21, 0, -110, 25, 27, -183 },
						{ 21, 0, -110, 26, -10, -189 },
						{ 21, 0, -110, 27, -10, -210 },
						{ 21, 0, -110 },
						{ 11, 0, -110 } },
				{ { 4, 0, -110 }, { 5, 0, -110 } } };

        return frames;
    }
}
