/*
 * Simulates one enemy in a vertically scrolling battle: its position, hit points, state machine,
 * firing, summoning, knockback, coin drops and drawing. The game loop is expected to call runEnemy
 * each tick to advance movement and state, poll enemyAttack() for any volley that runEnemy armed
 * by clearing isShoot, call checkHit_hero for hero contact, and call drawEnemy to render the
 * current state. Per-type behaviour comes from tables indexed by enemyType in the implemented data
 * interfaces. Effects, sounds, summoned enemies and coins are pushed into shared MyGame, MyCanvas
 * and SaveData state. Within this class every state change goes through setState, which restarts
 * the animation counter and the shooting cooldown.
 */
package object;

import android.graphics.Canvas;
import android.graphics.Paint;

import data.BulletData;
import data.CoinData;
import data.EnemyData;
import data.HeroData;
import data.ItemCost;

import cyviTix.DxTools;

import egame.hero_union_dungeons_war.MyAchievement;
import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.SaveData;

import lists.AudioList;

import playing.MyGame;

public class MyEnemy extends DxTools implements CoinData, EnemyData, AudioList {

    private static final boolean flag_log = false;
    /**
     * Shared by all instances. Each initEnemy takes the current value as enemyID and then
     * increments it, so IDs grow in creation order; nothing in this class resets it.
     */
    private static int enemyIDIndex = 0; //敌人ID的自增序列
    private boolean isElite;

    /**
     * Counts the downward step thresholds at which a NIAOREN type has already been armed to fire.
     * It only grows, so each threshold arms a shot once.
     */
    private byte niaoRenShotCount = 0;
    public byte enemyState;
    private byte enemyType;
    private boolean canShoot;
    /**
     * True means no volley is pending. runEnemy clears it to arm one shot, and enemyAttack() sets
     * it back after producing the volley; canShoot makes that clear happen once per ATTACK or
     * SKILL animation.
     */
    private boolean isShoot;
    boolean isTouchHurt;    //贴身碰撞伤害
    byte enemyPattern;    //移动模式
    private int enemyHP;
    /**
     * Holds the value of enemyRunTime * getSleepTime() when the last trail effect spawned. The run
     * trail and the charge trail share it, so trails stay more than 100 of those units apart.
     */
    private int runningTime = 0;
    private int freezeStartTime = 0;
    private boolean isBlew = false;     //爆炸
    float patternTime;  //专用于移动模式计时的计时器
    /**
     * Ticks since creation, raised by 1 / getRunTimes() on each runEnemy call and never reset. The
     * DISPLAY timeout, the freeze length and the shooting cooldown are all measured on it.
     */
    private float enemyRunTime;
    /**
     * Multiplier on the shooting cooldown, 1 normally. setBuff_jisi lowers it and resetBuff
     * restores it; any value other than 1 also draws image 10 under the sprite.
     */
    private float enemyCoolDownBuff;
    /**
     * setState sets this to enemyRunTime on every state change, so the cooldown counts from the
     * last state change and not only from shots.
     */
    private float lastShootTime;        //记录上次射击时的时间
    private float enemy_X, enemy_Y;
    /**
     * Animation tick counter. The frame index is flag_enemy / (IMAGE_FRAME_TIME / getSleepTime());
     * setState zeroes it, and looping animations wrap it back to 0.
     */
    private float flag_enemy;
    /**
     * moveY is negative for an upward push and is counted back toward zero by runEnemy; initEnemy
     * fixes moveSpeedY at 30.
     */
    private float moveY, moveSpeedY;    //刚造成伤害被击飞的Y轴移动预定距离,击飞后一帧一帧移动的速度

    public int enemyID;     //敌人的ID

    /**
     * Spawns at exact coordinates; the summoning code uses it to place a minion at the summoner's
     * position.
     */
    public MyEnemy(float x, float y, byte type) {
        initEnemy(x, y, type);
    }

    /**
     * Picks a random x 50 from either edge and a y relative to initY (callers pass
     * MyGame.distance). TYPE_GEBULINDAOZEI starts screen height plus 50 to 100 below initY; every
     * other type starts 50 to 100 above it.
     */
    public MyEnemy(int initY, byte enemyType) {
        this.enemyType = enemyType;
        if (enemyType == TYPE_GEBULINDAOZEI) //偷金鬼
            initEnemy(getRandomInt(50, getScreenWidth() - 50), initY + getRandomInt(50, 100) + getScreenHeight(), enemyType);
        else
            initEnemy(getRandomInt(50, getScreenWidth() - 50), initY - getRandomInt(50, 100), enemyType);
    }

    //******************************************************************************************************************

    private void addCoin(boolean isBonus) {
        // Works out a coin count and then spawns each coin separately. The multipliers stack in
        // order: game mode 1 (x5 or x2 by getImageRate), demo stage (x3 or x2), bonus, doubling
        // after a theft, then +10% per ITEM_LUEDUO level.
        int num = getRandomInt(ENEMY_DROP_MIN[enemyType], ENEMY_DROP_MAX[enemyType]);
        if (MyGame.gameMode == 1) {
            if (getImageRate() == 1)
                num *= 5;
            else
                num *= 2;
        }
        if (MyGame.isDemoStage()) {
            if (getImageRate() == 1)
                num *= 3;
            else
                num *= 2;
        }
        // Compound assignment on an int truncates, so 7 becomes 8. In the next line, 8 doubled
        // after a theft is 16, and with item level 3 that gives 16 * 1.3 = 20.8, cast to 20.
        if (isBonus)
            num *= 1.2;     //金币+20%
        //偷过金币的状态下金币翻倍
        num = (int) ((enemyState == STATE_STEALING_SUCCESS ? num * 2 : num) * (1.0 + SaveData.getItemLevel(ItemCost.ITEM_LUEDUO) * 0.10));
        for (int i = 0; i < num; i++) {
            // The scan takes the first drop-rate entry greater than the roll, and its index j is
            // the coin kind. For a row {6000, 9000, 10000} a roll of 7500 gives j = 1; if no entry
            // exceeds the roll, this iteration drops nothing.
            int roll = getRandomInt(9999);
            forEnemyDrop:
            for (byte j = 0; j < ENEMY_DROP_RATE[enemyType].length; j++) {
                if (ENEMY_DROP_RATE[enemyType][j] > roll) {
                    // Each coin scatters a random 100 to 300 along an angle from one of two bands,
                    // 330 to 359 or getRandomInt(30).
                    float totalMove = getRandomInt(100, 300);
                    int angle = getRandomBoolean() ? getRandomInt(330, 359) : getRandomInt(30);
                    MyGame.coins.addElement(new MyCoin(enemy_X, enemy_Y, j, totalMove, angle));
                    break forEnemyDrop;
                }
            }
        }
    }

    private void changeEnemyPattern(int offSetY) {
        // Picks the probability row by whether the enemy is below MOVE_PATTERN_DIVIDING_LINE in
        // view coordinates. Rows hold (threshold, pattern) pairs, and the first threshold at or
        // above the roll wins. For {4000, P1, 9999, P2} a roll of 5210 gives P2; if no threshold
        // reaches the roll, the pattern is kept.
        int side = enemy_Y - offSetY > MOVE_PATTERN_DIVIDING_LINE ? 1 : 0; //按纵向位置选择概率表
        int roll = getRandomInt(9999);
        for (byte i = 0; i < MOVE_PATTERN_RATE[side].length; i += 2) {
            if (roll <= MOVE_PATTERN_RATE[side][i]) {
                enemyPattern = (byte) MOVE_PATTERN_RATE[side][i + 1];
                break;
            }
        }
    }

    /**
     * Builds the non-skill volley for the given type. It returns null for unlisted types and for
     * TYPE_NIAORENYUNSHUZHE, which instead adds a minion of type getRandomInt(0, 3) at its own
     * position.
     */
    private MyBullet[] enemyAttack(byte type) {
        MyBullet[] bullets = null;
        short angle;
        switch (type) {
            case TYPE_KULOUZHANSHI:
            case TYPE_NIAORENKONGXIZHE:
            case TYPE_HUAGANGYANSHIREN:
            case TYPE_NIJIANGSHIREN:
            case TYPE_KULOUWANG:
            case TYPE_GEBULINSHOULING:
                bullets = new MyBullet[]{new MyBullet(enemy_X, enemy_Y, ENEMY_SHOOT_TYPE[type], 1, getEnemyAttackDistance(), false, (short) 180)};
                break;
            case TYPE_KULOUGONGJIANSHOU:
            case TYPE_SHOURENTOUMAOSHOU:
                if (!isElite)
                    bullets = new MyBullet[]{new MyBullet(enemy_X, enemy_Y, ENEMY_SHOOT_TYPE[type], 1, getEnemyAttackDistance(), false, (short) 180)};
                else { //精英怪
                    // Elites aim at the main hero, with the angle clamped to 165..195 so the shot
                    // stays within 15 of the 180 used by plain shots; an aim of 210 becomes 195.
                    angle = checkPosition_circleToCircle((int) enemy_X, (int) enemy_Y, (int) MyGame.getMainHero().getHeroCoordinate_X(), (int) MyGame.getMainHero().getHeroCoordinate_Y());
                    if (angle < 165) //修正极限角度
                        angle = 165;
                    else if (angle > 195)
                        angle = 195;
                    bullets = new MyBullet[]{new MyBullet(enemy_X, enemy_Y, ENEMY_SHOOT_TYPE[type], 1, getEnemyAttackDistance(), false, angle)};
                }
                break;
            case TYPE_YUANGUTAITAN:
                // Three bullets, all at 180: one 65 to the left, one 65 to the right, and one 20
                // lower at the centre.
                bullets = new MyBullet[]{new MyBullet(enemy_X - 65, enemy_Y, ENEMY_SHOOT_TYPE[type], 1, getEnemyAttackDistance(), false, (short) 180),
                        new MyBullet(enemy_X + 65, enemy_Y, ENEMY_SHOOT_TYPE[type], 1, getEnemyAttackDistance(), false, (short) 180),
                        new MyBullet(enemy_X, enemy_Y + 20, ENEMY_SHOOT_TYPE[type], 1, getEnemyAttackDistance(), false, (short) 180)
                };
                break;
            case TYPE_NIAORENYUNSHUZHE: //召唤一个小怪
                MyGame.myEnemys.addElement(new MyEnemy(enemy_X, enemy_Y, (byte) getRandomInt(0, 3)));
                break;
        }
        return bullets;
    }

    private void enemyMove(int heroX, int heroY, int offSetY) {
        // Works in two stages. The first switch picks enemyPattern from the type's AI move kind:
        // AI_MOVE_MOVE_LEFT_AND_RIGHT keeps the current pattern, which starts as a random ZUO or
        // YOU, and unknown kinds leave it unchanged. The second switch applies one tick's
        // displacement of ENEMY_MOVE_SPEED / getRunTimes().
        switch (ENEMY_MOVE_TYPE[enemyType]) {
            case AI_MOVE_LINEAR_MOVEMENT:     //直线下移
                enemyPattern = MOVE_PATTERN_XIA;
                break;
            case AI_MOVE_MOVE_AROUND:     //随机
                // While still above offSetY the enemy walks down, and patternTime is primed at the
                // change threshold. The tick after it passes offSetY, the else-if fires and picks
                // its first random pattern.
                if (enemy_Y < offSetY) { //先一直向下移动
                    enemyPattern = MOVE_PATTERN_XIA;
                    patternTime = getSleepTime() * MOVE_PATTERN_CHANGE_TIME / 1000;
                } else if (patternTime > getSleepTime() * MOVE_PATTERN_CHANGE_TIME / 1000 || enemy_X < 20 || enemy_X > getScreenWidth() - 20) {   //达到指定时间或到达左右边界
                    // Resetting patternTime restarts the interval. Coming within 20 of a side edge
                    // also forces a new pick.
                    patternTime = 0;
                    changeEnemyPattern(offSetY);
                }
                patternTime += 1f / getRunTimes();
                break;
            case AI_MOVE_MOVE_LEFT_AND_RIGHT:     //边界后返
                // Reverses within 50 of an edge, but only when already heading toward that edge.
                if (enemyPattern == MOVE_PATTERN_ZUO && enemy_X < 50)
                    enemyPattern = MOVE_PATTERN_YOU;
                if (enemyPattern == MOVE_PATTERN_YOU && enemy_X > getScreenWidth() - 50)
                    enemyPattern = MOVE_PATTERN_ZUO;
                break;
            case AI_MOVE_TOWARD_PLAYERS:     //向HERO移动
                enemyPattern = MOVE_PATTERN_TOWARDS_PLAYERS;
                break;
            case AI_MOVE_LINEAR_MOVEMENT_REVERSE:     //一直上移
                enemyPattern = MOVE_PATTERN_SHANG;
                break;
        }
        switch (enemyPattern) {
            case MOVE_PATTERN_SHANG:  //上移
                // Horizontal patterns clamp X to [0, screen width], while Y is never clamped.
                // Diagonal patterns scale both axes by sin(45.0).
                enemy_Y -= ENEMY_MOVE_SPEED[enemyType] / getRunTimes();
                break;
            case MOVE_PATTERN_YOUSHANG:  //右上移
                enemy_X += ENEMY_MOVE_SPEED[enemyType] * sin(45.0) / getRunTimes();
                if (enemy_X > getScreenWidth())
                    enemy_X = getScreenWidth();
                enemy_Y -= ENEMY_MOVE_SPEED[enemyType] * sin(45.0) / getRunTimes();
                break;
            case MOVE_PATTERN_YOU:  //右移
                enemy_X += ENEMY_MOVE_SPEED[enemyType] / getRunTimes();
                if (enemy_X > getScreenWidth())
                    enemy_X = getScreenWidth();
                break;
            case MOVE_PATTERN_YOUXIA:  //右下移
                enemy_X += ENEMY_MOVE_SPEED[enemyType] * sin(45.0) / getRunTimes();
                if (enemy_X > getScreenWidth())
                    enemy_X = getScreenWidth();
                enemy_Y += ENEMY_MOVE_SPEED[enemyType] * sin(45.0) / getRunTimes();
                break;
            case MOVE_PATTERN_XIA:  //下移
                enemy_Y += ENEMY_MOVE_SPEED[enemyType] / getRunTimes();
                break;
            case MOVE_PATTERN_ZUOXIA:  //左下移
                enemy_X -= ENEMY_MOVE_SPEED[enemyType] * sin(45.0) / getRunTimes();
                if (enemy_X < 0)
                    enemy_X = 0;
                enemy_Y += ENEMY_MOVE_SPEED[enemyType] * sin(45.0) / getRunTimes();
                break;
            case MOVE_PATTERN_ZUO:  //左移
                enemy_X -= ENEMY_MOVE_SPEED[enemyType] / getRunTimes();
                if (enemy_X < 0)
                    enemy_X = 0;
                break;
            case MOVE_PATTERN_ZUOSHANG:  //左上移
                enemy_X -= ENEMY_MOVE_SPEED[enemyType] * sin(45.0) / getRunTimes();
                if (enemy_X < 0)
                    enemy_X = 0;
                enemy_Y -= ENEMY_MOVE_SPEED[enemyType] * sin(45.0) / getRunTimes();
                break;
            case MOVE_PATTERN_TOWARDS_PLAYERS:    //锁定HERO的方向
                // Steps along the angle toward the hero, using sin for x and minus cos for y. With
                // the zero-argument runEnemy the target is (0, 0).
                short angle = checkPosition_circleToCircle((int) enemy_X, (int) enemy_Y, heroX, heroY);
                enemy_X += ENEMY_MOVE_SPEED[enemyType] * sin(angle) / getRunTimes();
                enemy_Y -= ENEMY_MOVE_SPEED[enemyType] * cos(angle) / getRunTimes();
                break;
        }
    }

    private short getEnemyAttackDistance() {
        return ENEMY_SHOOT_ATTACK_DISTANCE[enemyType];
    }

    private float getShootCoolDown() {
        // A negative table entry means the type never shoots. It is reported as -1 so runEnemy's >
        // 0 test fails. Otherwise the cooldown is scaled by the buff and converted to enemyRunTime
        // units: a table value of 2000, buff 0.8 and sleep time 50 give 80.
        if (ENEMY_SHOOT_COOL_DOWN[enemyType] < 0)
            return -1;
        return ENEMY_SHOOT_COOL_DOWN[enemyType] * enemyCoolDownBuff * getSleepTime() / 1000f;
    }

    private void initEnemy(float x, float y, byte enemyType) {
        // Resets all per-spawn state. The setState call below also sets lastShootTime to
        // enemyRunTime, which is 0 on a new enemy, so the first cooldown runs from spawn.
        this.enemy_X = x;
        this.enemy_Y = y;
        moveY = 0;
        moveSpeedY = 30;
        this.enemyType = enemyType;
        if (this.enemyType == TYPE_GEBULINDAOZEI)
            setState(STATE_DISPLAY);
        else
            setState(STATE_MOVE);
        enemyCoolDownBuff = 1;
        canShoot = false;
        isShoot = true;  //初始没有待发射的子弹
        enemyPattern = getRandomBoolean() ? MOVE_PATTERN_ZUO : MOVE_PATTERN_YOU;
        patternTime = 0;
        // Only TYPE_ZIBAOGEBULIN hurts on contact from spawn. Charge attacks switch contact damage
        // on later in runEnemy.
        if (enemyType == TYPE_ZIBAOGEBULIN)
            isTouchHurt = true;
        else
            isTouchHurt = false;

        enemyHP = ENEMY_HP[this.enemyType];
        enemyID = enemyIDIndex;
        enemyIDIndex++;
        switch (this.enemyType) {   //播放进入音效
            case TYPE_NIAORENKONGXIZHE:
            case TYPE_NIAORENYUNSHUZHE:
                MyCanvas.setSE(SE_BIRD_APPEAR);
                break;
            case TYPE_KULOUWANG:
            case TYPE_GEBULINSHOULING:
            case TYPE_SHOURENQIUZHANG:
            case TYPE_YUANGUTAITAN:
                MyCanvas.setSE(SE_BOSS_APPEAR);
                break;
        }
        switch (this.enemyType) {   //有概率成为精英怪
            case TYPE_KULOUGONGJIANSHOU:
            case TYPE_SHOURENTOUMAOSHOU:
                // Becoming elite needs two getRandomBoolean calls that are both true.
                isElite = getRandomBoolean() && getRandomBoolean();
                break;
            default:
                isElite = false;
                break;
        }
    }

    private void setKnockBack() {
        // Queues an upward push in moveY for runEnemy to play out; unlisted types keep the current
        // moveY. TYPE_SHOURENZHANSHI and TYPE_SHOURENQIUZHANG are pushed less while attacking.
        switch (enemyType) {
            case TYPE_KULOUZHANSHI:
                moveY = -100;
                break;
            case TYPE_SHOURENZHANSHI:
                if (enemyState == STATE_ATTACK) {
                    moveY = -30;
                } else {
                    moveY = -100;
                }
                break;
            case TYPE_HUAGANGYANSHIREN:
            case TYPE_NIJIANGSHIREN:
            case TYPE_KULOUWANG:
            case TYPE_GEBULINSHOULING:
            case TYPE_YUANGUTAITAN:
                moveY = -50;
                break;
            case TYPE_SHOURENQIUZHANG:
                if (enemyState == STATE_ATTACK) {
                    moveY = -20;
                } else {
                    moveY = -50;
                }
                break;
            case TYPE_KULOUGONGJIANSHOU:
            case TYPE_SHOURENTOUMAOSHOU:
            case TYPE_SHOURENJISI:
            case TYPE_ZIBAOGEBULIN:
                moveY = -200;
                break;
        }
    }
    //******************************************************************************************************************

    public void checkHit_hero(MyHero[] heroes) {
        // Skips enemies that are dead, jumping, in their entrance animation or done stealing. The
        // last case means a stealer can take gold only once.
        if (enemyState == STATE_DEATH || enemyState == STATE_JUMP
                || enemyState == STATE_DISPLAY || enemyState == STATE_STEALING_SUCCESS || heroes == null)
            return;
        for (byte i = 0; i < heroes.length; i++) {
            if (heroes[i] != null) {
                // Ignores heroes that are dead or imprisoned, and a negative ENEMY_AREA disables
                // collision. The enemy box from ENEMY_AREA is tested against a fixed 42x17 hero
                // box, both with anchor 3.
                if (heroes[i].heroState != HeroData.STATE_DEATH && heroes[i].heroState != HeroData.STATE_IMPRISONED
                        && ENEMY_AREA[enemyType][0] >= 0 && ENEMY_AREA[enemyType][1] >= 0
                        && isHit_rectangleToRectangle((int) enemy_X, (int) enemy_Y, ENEMY_AREA[enemyType][0], ENEMY_AREA[enemyType][1], 3,
                        (int) heroes[i].getHeroCoordinate_X(), (int) heroes[i].getHeroCoordinate_Y(), 42, 17, 3)) {
                    if (enemyType == TYPE_GEBULINDAOZEI) { //如果是偷金鬼
                        // Takes up to 300 in the demo stage, or 1000 elsewhere, of the combined
                        // gold, but subtracts it from tempGold only, so tempGold can go negative
                        // to offset saved gold. With saved 200 and tempGold 50 in the demo stage,
                        // a = 250 and tempGold becomes -200, leaving 0 in total.
                        int a = SaveData.getGold() + MyGame.tempGold;
                        if (MyGame.isDemoStage()) {
                            MyGame.tempGold -= a >= 300 ? 300 : a;
                        } else {
                            MyGame.tempGold -= a >= 1000 ? 1000 : a;
                        }
                        MyGame.setStealingEffect((int) heroes[i].getHeroCoordinate_X(), (int) heroes[i].getHeroCoordinate_Y(), (int) enemy_X, (int) enemy_Y);
                        // This state stops further contact checks, doubles the coin drop in
                        // addCoin, and lets isOutOfScreen count the enemy as gone once it passes
                        // the bottom.
                        setState(STATE_STEALING_SUCCESS);
                        SaveData.setStolenNumber(1);
                        MyAchievement.checkAchievement(MyAchievement.MODE_STOLENED);
                        if (MyGame.isDemoStage()) {
                            // In the demo stage, special help 9 shows only while
                            // isSpecial_daozeigebulin is unset; elsewhere it shows on every theft.
                            if (!MyGame.isSpecial_daozeigebulin) {
                                MyCanvas.setSpecialHelp(9);
                                MyGame.isSpecial_daozeigebulin = true;
                            }
                        } else
                            MyCanvas.setSpecialHelp(9);
                        MyAchievement.checkAchievement(MyAchievement.MODE_STEALING);
                    } else {

                        if (isTouchHurt) {  //接触伤害
                            heroes[i].subtractHP();
                            // isBlew must be set before setState(STATE_DEATH), because setState
                            // reads it to choose the blast effect and screen shake over the normal
                            // death effect.
                            if (enemyType == TYPE_ZIBAOGEBULIN) {
                                isBlew = true;
                                setState(STATE_DEATH);
                            }
                        } else {    //默认接触只会反弹
                            // Contact that does no damage only knocks the enemy back.
                            setKnockBack();
                        }
                    }
                }
            }
        }
    }

    public void drawEnemy(Canvas canvas, Paint paint, int offSetY) {
        // Draws at screen y = enemy_Y - offSetY. The sprite frame is flag_enemy divided by ticks
        // per frame (IMAGE_FRAME_TIME / getSleepTime()); STATE_DEATH and unlisted states draw
        // nothing.
        switch (enemyState) {
            case STATE_MOVE:
                // While the cooldown buff is active, image 10 is drawn beneath the sprite, turning
                // with enemyRunTime and scaled by enemy width / 240.
                if (enemyCoolDownBuff != 1) {
                    drawImage(canvas, paint, 10, (int) enemy_X, (int) enemy_Y - offSetY, 3,
                            (int) (enemyRunTime * getSleepTime() / 20 % 360), 1.5f * (getEnemyWide() / 240f), 0.5f * (getEnemyWide() / 240f), true);
                }
                drawImage(canvas, paint, ENEMY_IMG[enemyType], ENEMY_SLICES[enemyType], ENEMY_FRAMES[enemyType][ACTION_MOVE][(int) (flag_enemy / (IMAGE_FRAME_TIME / getSleepTime()))],
                        (int) enemy_X, (int) enemy_Y - offSetY, 3);
                if (isElite) {
                    // Draws an elite ghost copy. Over each 1000 units, alpha falls from 0x88 to 0
                    // and scale grows from 1 to 2; at 500, alpha is 67 and scale is about 1.5.
                    // Alpha is restored to 0xff afterward because the paint is shared with later
                    // draws.
                    paint.setAlpha((int) (0x88 * (999 - (enemyRunTime * getSleepTime()) % 1000) / 999f));
                    drawImage(canvas, paint, ENEMY_IMG[enemyType], ENEMY_SLICES[enemyType], ENEMY_FRAMES[enemyType][ACTION_MOVE][(int) (flag_enemy / (IMAGE_FRAME_TIME / getSleepTime()))],
                            (int) enemy_X, (int) enemy_Y - offSetY, 3, 0,
                            1 + (enemyRunTime * getSleepTime()) % 1000 / 999f, 1 + (enemyRunTime * getSleepTime()) % 1000 / 999f);
                    paint.setAlpha(0xff);
                }
                // Trail effects spawn each time more than 100 units have passed since runningTime.
                if (enemyType == TYPE_GEBULINDAOZEI && (enemyRunTime * getSleepTime()) > runningTime + 100) {
                    MyGame.setRunningEffect((int) enemy_X, (int) (enemy_Y));
                    runningTime = (int) (enemyRunTime * getSleepTime());
                }
                if (enemyType == TYPE_ZIBAOGEBULIN && (enemyRunTime * getSleepTime()) > runningTime + 100) {
                    MyGame.setRunningEffect((int) enemy_X, (int) enemy_Y - 10);
                    runningTime = (int) (enemyRunTime * getSleepTime());
                }
                break;
            case STATE_ATTACK:
                if (enemyCoolDownBuff != 1) {
                    drawImage(canvas, paint, 10, (int) enemy_X, (int) enemy_Y - offSetY, 3,
                            (int) (enemyRunTime * getSleepTime() / 20 % 360), 1.5f * (getEnemyWide() / 240f), 0.5f * (getEnemyWide() / 240f), true);
                }
                //冲锋
                if (ENEMY_ATTACK_TYPE[enemyType] == AI_ATTACK_SHOURENZHANSHI && (enemyRunTime * getSleepTime()) > runningTime + 100) {
                    MyGame.setRunningEffect((int) enemy_X, (int) (enemy_Y));
                    runningTime = (int) (enemyRunTime * getSleepTime());
                }
                drawImage(canvas, paint, ENEMY_IMG[enemyType], ENEMY_SLICES[enemyType], ENEMY_FRAMES[enemyType][ACTION_ATTACK][(int) (flag_enemy / (IMAGE_FRAME_TIME / getSleepTime()))],
                        (int) enemy_X, (int) enemy_Y - offSetY, 3);
                if (isElite) {
                    paint.setAlpha((int) (0x88 * (999 - (enemyRunTime * getSleepTime()) % 1000) / 999f));
                    drawImage(canvas, paint, ENEMY_IMG[enemyType], ENEMY_SLICES[enemyType], ENEMY_FRAMES[enemyType][ACTION_ATTACK][(int) (flag_enemy / (IMAGE_FRAME_TIME / getSleepTime()))],
                            (int) enemy_X, (int) enemy_Y - offSetY, 3, 0, 1 + (enemyRunTime * getSleepTime()) % 1000 / 999f, 1 + (enemyRunTime * getSleepTime()) % 1000 / 999f);
                    paint.setAlpha(0xff);
                }
                break;
            case STATE_SKILL:
                if (enemyCoolDownBuff != 1) {
                    drawImage(canvas, paint, 10, (int) enemy_X, (int) enemy_Y - offSetY, 3,
                            (int) (enemyRunTime * getSleepTime() / 20 % 360), 1.5f * (getEnemyWide() / 240f), 0.5f * (getEnemyWide() / 240f), true);
                }
                drawImage(canvas, paint, ENEMY_IMG[enemyType], ENEMY_SLICES[enemyType], ENEMY_FRAMES[enemyType][ACTION_SKILL][(int) (flag_enemy / (IMAGE_FRAME_TIME / getSleepTime()))],
                        (int) enemy_X, (int) enemy_Y - offSetY, 3);
                break;
            case STATE_JUMP:
                if (enemyCoolDownBuff != 1) {
                    drawImage(canvas, paint, 10, (int) enemy_X, (int) enemy_Y - offSetY, 3,
                            (int) (enemyRunTime * getSleepTime() / 20 % 360), 1.5f * (getEnemyWide() / 240f), 0.5f * (getEnemyWide() / 240f), true);
                }
                // Clamps the frame index to the last frame, so the jump pose holds once the
                // animation ends.
                int i = (int) (flag_enemy / (IMAGE_FRAME_TIME / getSleepTime()));
                if (i > ENEMY_FRAMES[enemyType][ACTION_JUMP].length - 1)
                    i = ENEMY_FRAMES[enemyType][ACTION_JUMP].length - 1;

                // rate is the distance from the screen middle divided by half the height: 1 at the
                // edges, 0 at the middle. With height 800 and screen y 100, rate is 0.75: image 17
                // draws at scale 0.75 and the sprite is raised 327*2*0.25 = 163.5 and scaled 1.25.
                // On frame 0 rate stays 1, so there is no image 17, no lift and normal size.
                float rate = 1;
                if (i > 0) {
                    if (enemy_Y - offSetY < getScreenHeight() / 2) {
                        rate = (getScreenHeight() / 2 - (enemy_Y - offSetY)) / (getScreenHeight() / 2);
                    } else {
                        rate = (enemy_Y - offSetY - getScreenHeight() / 2) / (getScreenHeight() / 2);
                    }
                    drawImage(canvas, paint, 17, (int) enemy_X, (int) (enemy_Y - offSetY), 3, 0, rate, rate);
                }
                drawImage(canvas, paint, ENEMY_IMG[enemyType], ENEMY_SLICES[enemyType], ENEMY_FRAMES[enemyType][ACTION_JUMP][i],
                        (int) enemy_X, (int) (enemy_Y - offSetY - 327 * 2 * (1 - rate)), 3, 0, 2 - rate, 2 - rate);
                break;
            case STATE_DEATH:

                break;
            case STATE_FREEZE: //冰冻状态
                if (enemyCoolDownBuff != 1) {
                    drawImage(canvas, paint, 10, (int) enemy_X, (int) enemy_Y - offSetY, 3,
                            (int) (enemyRunTime * getSleepTime() / 20 % 360), 1.5f * (getEnemyWide() / 240f), 0.5f * (getEnemyWide() / 240f), true);
                }
                drawImage(canvas, paint, ENEMY_IMG[enemyType], ENEMY_SLICES[enemyType], ENEMY_FRAMES[enemyType][ACTION_MOVE][(int) (flag_enemy / (IMAGE_FRAME_TIME / getSleepTime()))],
                        (int) enemy_X, (int) enemy_Y - offSetY, 3);
                // Scales image 14 so its width matches the enemy width from ENEMY_AREA.
                drawImage(canvas, paint, 14, (int) enemy_X, (int) enemy_Y - offSetY, 3, 0, (float) ENEMY_AREA[enemyType][0] / getImageWidth(14), (float) ENEMY_AREA[enemyType][0] / getImageWidth(14));
                break;
            case STATE_STEALING_SUCCESS:
                drawImage(canvas, paint, ENEMY_IMG[enemyType], ENEMY_SLICES[enemyType], ENEMY_FRAMES[enemyType][ACTION_MOVE][(int) (flag_enemy / (IMAGE_FRAME_TIME / getSleepTime()))],
                        (int) enemy_X, (int) enemy_Y - offSetY, 3);
                break;
            case STATE_DISPLAY: //偷金鬼出场动画
                // The entrance draws image 428 plus the frame index at enemy_X and the screen
                // bottom, ignoring enemy_Y and offSetY.
                drawImage(canvas, paint, (int) (flag_enemy / (IMAGE_FRAME_TIME / getSleepTime())) + 428, (int) enemy_X, getScreenHeight(), 33);
                break;
        }
    }

    /**
     * Returns null while isShoot is true; every other path sets isShoot back to true, so one
     * volley comes out per arming. In STATE_SKILL, TYPE_YUANGUTAITAN returns one TYPE_SHANDIAN
     * bullet 100 below itself, the three summoners add enemies at MyGame.distance and return null,
     * and other types get null.
     */
    public MyBullet[] enemyAttack() {
        MyBullet[] bullets = null;
        if (isShoot)
            return null;
        if (enemyState != STATE_SKILL) {
            bullets = enemyAttack(enemyType);
        } else {
            switch (enemyType) {
                case TYPE_YUANGUTAITAN:
                    isShoot = true;
                    return new MyBullet[]{new MyBullet(enemy_X, enemy_Y + 100, BulletData.TYPE_SHANDIAN, 1, getEnemyAttackDistance(), false, (short) 180)};
                case TYPE_KULOUWANG:
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_KULOUGONGJIANSHOU));
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_KULOUGONGJIANSHOU));
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_KULOUZHANSHI));
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_KULOUZHANSHI));
                    break;
                case TYPE_GEBULINSHOULING:
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_ZIBAOGEBULIN));
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_ZIBAOGEBULIN));
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_ZIBAOGEBULIN));
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_ZIBAOGEBULIN));
                    break;
                case TYPE_SHOURENQIUZHANG:
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_SHOURENZHANSHI));
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_SHOURENZHANSHI));
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_SHOURENTOUMAOSHOU));
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_SHOURENTOUMAOSHOU));
                    MyGame.myEnemys.addElement(new MyEnemy(MyGame.distance, TYPE_SHOURENJISI));
                    break;
            }
            isShoot = true;
            return null;
        }
        isShoot = true;
        return bullets;
    }

    public int getEnemyHP() {
        return enemyHP;
    }

    public int getEnemyHigh() {
        return ENEMY_AREA[enemyType][1];
    }

    public byte getEnemyType() {
        return enemyType;
    }

    public int getEnemyWide() {
        return ENEMY_AREA[enemyType][0];
    }

    public int getEnemyX() {
        return ((int) enemy_X);
    }

    public int getEnemyY() {
        return ((int) enemy_Y);
    }

    public boolean isDeath() {
        return enemyState == STATE_DEATH;
    }

    public boolean isOutOfScreen(int offSetY) {
        // TYPE_GEBULINDAOZEI spawns below the view, so a bottom exit counts only after a theft;
        // only this type also leaves by going more than 100 above the top. Other types leave only
        // past the bottom plus 100.
        if (enemyType == TYPE_GEBULINDAOZEI) {
            return enemy_Y - offSetY < -100 ||
                    (enemy_Y - offSetY > getScreenHeight() + 100 && enemyState == STATE_STEALING_SUCCESS);    //偷金鬼只有偷金后从画面底部离开才算出界
        } else {
            return enemy_Y - offSetY > getScreenHeight() + 100;
        }
    }

    public void resetBuff() {
        enemyCoolDownBuff = 1;
    }

    public void runEnemy() {
        // Runs a tick with the hero at (0, 0) and offset 0. TOWARDS_PLAYERS enemies then head for
        // (0, 0), and every view test uses world Y.
        runEnemy(0, 0, 0);
    }

    public void runEnemy(int heroX, int heroY, int offSetY) {
        // Plays out the knockback before the state switch, and enemyRunTime advances last.
        if (!isDeath()) { //反弹
            if (moveY != 0) {
                // With moveY = -100, moveSpeedY = 30 and getRunTimes() = 1, the enemy rises 30,
                // 30, 30 and then a final 10.
                if (-moveY > moveSpeedY / getRunTimes()) {    //如果剩余的预定移动量大于预定速度
                    enemy_Y -= moveSpeedY / getRunTimes();
                    moveY += moveSpeedY / getRunTimes();

                } else {   //反之,将预定移动量直接加上
                    enemy_Y += moveY;
                    moveY = 0;
                }
            }
        }
        switch (enemyState) {
            case STATE_MOVE:
                enemyMove(heroX, heroY, offSetY);
                // The cooldown test uses enemyRunTime - lastShootTime, and setState resets
                // lastShootTime, so each cooldown starts when the enemy returns to MOVE. Types
                // ordered at or after TYPE_KULOUWANG take SKILL on a coin flip. The break ends the
                // case for this tick before the bird checks and the animation step.
                if (getShootCoolDown() > 0 && enemyRunTime - lastShootTime > getShootCoolDown()) {
                    if (enemyType >= TYPE_KULOUWANG && getRandomBoolean()) {
                        canShoot = true;
                        setState(STATE_SKILL);
                        switch (enemyType) {
                            case TYPE_KULOUWANG:
                            case TYPE_GEBULINSHOULING:
                                MyCanvas.setSE(SE_SKILL_ZHAOHUAN);
                                break;
                            case TYPE_SHOURENQIUZHANG:
                                MyCanvas.setSE(SE_SKILL_SHOUREN);
                                break;
                        }
                    } else {
                        canShoot = true;
                        setState(STATE_ATTACK);
                    }
                    break;
                }
                // Types 7 and 8 fire once each time they pass another 150 or 100 px step down the
                // top 500 px. niaoRenShotCount counts the steps already used.
                if (enemy_Y - offSetY < 500) {
                    // TYPE_NIAORENKONGXIZHE arms at 50, 200 and 350, three shots;
                    // TYPE_NIAORENYUNSHUZHE arms at 50, 150, 250, 350 and 450, five shots. The
                    // count rises at most once per tick, so crossing several thresholds at once is
                    // caught up over the following ticks.
                    switch (enemyType) {
                        case TYPE_NIAORENKONGXIZHE:
                            if (enemy_Y - offSetY > niaoRenShotCount * 150 + 50) {
                                niaoRenShotCount++;
                                isShoot = false;
                            }
                            break;
                        case TYPE_NIAORENYUNSHUZHE:
                            if (enemy_Y - offSetY > niaoRenShotCount * 100 + 50) {
                                niaoRenShotCount++;
                                isShoot = false;
                            }
                            break;
                    }
                }
                // The move animation loops, wrapping to 0 once it passes the last tick of the last
                // frame.
                flag_enemy += 1f / getRunTimes();
                if (flag_enemy > (IMAGE_FRAME_TIME / getSleepTime()) * ENEMY_FRAMES[enemyType][ACTION_MOVE].length - 1)
                    flag_enemy = 0;
                break;
            case STATE_ATTACK:
                switch (ENEMY_ATTACK_TYPE[enemyType]) {
                    case AI_ATTACK_NORMAL:
                        // The shot is armed once, about halfway through the attack animation, and
                        // the enemy returns to MOVE at the end. With 3 ticks per frame and 4
                        // frames, it arms at flag ≥ 5 and ends when flag > 11.
                        if (flag_enemy >= ((IMAGE_FRAME_TIME / getSleepTime()) * ENEMY_FRAMES[enemyType][ACTION_ATTACK].length / 2) - 1 && canShoot) {
                            canShoot = false;
                            isShoot = false;
                        }
                        flag_enemy += 1f / getRunTimes();
                        if (flag_enemy > (IMAGE_FRAME_TIME / getSleepTime()) * ENEMY_FRAMES[enemyType][ACTION_ATTACK].length - 1)
                            setState(STATE_MOVE);
                        break;
                    case AI_ATTACK_SHOURENZHANSHI: //冲锋
                        // Charges down at 5x move speed with contact damage on. This branch never
                        // calls setState and loops the animation, so the charge lasts until
                        // another path changes the state; only initEnemy sets isTouchHurt back to
                        // false.
                        enemy_Y += 5f * ENEMY_MOVE_SPEED[enemyType] / getRunTimes();
                        isTouchHurt = true;
                        flag_enemy += 1f / getRunTimes();
                        if (flag_enemy > (IMAGE_FRAME_TIME / getSleepTime()) * ENEMY_FRAMES[enemyType][ACTION_ATTACK].length - 1)
                            flag_enemy = 0;
                        break;
                    case AI_ATTACK_NULL: //瞬间
                        // Returns straight to MOVE without arming a shot.
                        setState(STATE_MOVE);
                        break;
                }
                break;
            case STATE_SKILL:
                // Arms at the halfway point like a normal attack. The skill volley comes only if
                // enemyAttack() is called while the state is still SKILL.
                if (flag_enemy >= ((IMAGE_FRAME_TIME / getSleepTime()) * ENEMY_FRAMES[enemyType][ACTION_SKILL].length / 2) - 1 && canShoot) {
                    canShoot = false;
                    isShoot = false;
                }
                flag_enemy += 1f / getRunTimes();
                if (flag_enemy > (IMAGE_FRAME_TIME / getSleepTime()) * ENEMY_FRAMES[enemyType][ACTION_SKILL].length - 1)
                    setState(STATE_MOVE);
                break;
            case STATE_JUMP: //跳回画面上方
                // Rises at 20x move speed once past the first frame, and returns to MOVE within
                // 100 of the view top.
                if ((flag_enemy / (IMAGE_FRAME_TIME / getSleepTime())) > 1) {
                    enemy_Y -= 20f * (ENEMY_MOVE_SPEED[enemyType] / getRunTimes());
                }
                flag_enemy += 1f / getRunTimes();
                if (enemy_Y - offSetY < 100) {
                    MyGame.setJumpEffect((int) enemy_X, (int) enemy_Y);
                    setState(STATE_MOVE);
                }
                break;
            case STATE_FREEZE: //冰冻状态
                // The freeze lasts while (enemyRunTime - freezeStartTime) * getSleepTime() is at
                // most 4000.
                if ((enemyRunTime - freezeStartTime) * getSleepTime() > 4000) {
                    setState(STATE_MOVE);
                }
                break;
            case STATE_DISPLAY: //偷金鬼出场
                // Loops an 8-frame entrance. It ends once enemyRunTime * getSleepTime() exceeds
                // 2000, counted from creation.
                flag_enemy += 1f / getRunTimes();
                if (flag_enemy > IMAGE_FRAME_TIME / getSleepTime() * 8 - 1)
                    flag_enemy = 0;
                if (enemyRunTime * getSleepTime() > 2000) {
                    setState(STATE_MOVE);
                }
                break;
        }
        // Types at or after TYPE_KULOUWANG jump back up when within 100 of the view bottom. The
        // STATE_JUMP test stops the jump from restarting every tick.
        if (enemyType >= TYPE_KULOUWANG && enemy_Y - offSetY > getScreenHeight() - 100 && enemyState != STATE_JUMP) {
            MyGame.setJumpEffect((int) enemy_X, (int) enemy_Y);
            setState(STATE_JUMP);
        }

        enemyRunTime += 1f / getRunTimes();
    }

    public void setBuff_jisi(byte times) {
        // Multiplies the buff by 0.8 per time, so times = 2 gives 0.64 of the base cooldown. It
        // compounds across calls until resetBuff, and times ≤ 0 changes nothing.
        for (byte i = 0; i < times; i++) {
            enemyCoolDownBuff *= 0.8;
        }
    }

    public void setFreeze() {
        // Dead enemies and the four boss types ignore freezing.
        if (!isDeath()) {
            switch (enemyType) {
                case TYPE_KULOUWANG:
                case TYPE_GEBULINSHOULING:
                case TYPE_SHOURENQIUZHANG:
                case TYPE_YUANGUTAITAN:
                    break;
                default:
                    setState(STATE_FREEZE);
                    break;
            }
        }
    }

    public void setState(byte enemyState) {
        // Resets the animation counter and the cooldown start on every call, even when the state
        // is unchanged.
        this.enemyState = enemyState;
        flag_enemy = 0;
        lastShootTime = enemyRunTime;
        if (enemyState == STATE_DEATH) {
            if (isBlew) {
                MyGame.setEnemyBlewEffect((int) enemy_X, (int) enemy_Y);//经典爆炸效果
                MyCanvas.setScreenShake(1000);
            } else {
                // The normal death effect is offset by the third value of the first move frame and
                // scaled to 2 × enemy width / width of image 97.
                MyGame.setEnemyDeathEffect((int) enemy_X, (int) enemy_Y + ENEMY_FRAMES[enemyType][ACTION_MOVE][0][2],
                        2 * ((float) ENEMY_AREA[enemyType][0] / getImageWidth(97)), enemyType);
            }
        }
        if (enemyState == STATE_FREEZE) {
            freezeStartTime = (int) enemyRunTime;
        }
    }

    public void subtractHP(int hp) {
        subtractHP(hp, false);
    }

    public void subtractHP(int hp, boolean isBonus) {
        // Applies damage, then drops coins and dies at ≤ 0. isBonus is forwarded to addCoin for
        // the +20% drop, and knockback is applied afterward, even on a killing hit.
        enemyHP -= hp;
        if (enemyHP <= 0) {
            addCoin(isBonus);
            setState(STATE_DEATH);
        }
        setKnockBack();
    }
}
