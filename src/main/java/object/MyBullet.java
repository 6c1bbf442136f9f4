/*
 * Models one projectile from launch until it finishes. A constructor fixes position, type, attack,
 * range and direction, and plays a launch sound. runBullet advances it one tick, the checkHit
 * methods settle contact with other bullets, enemies or heroes, and drawBullet renders it.
 * bulletState drives all of them: STATE_MOVE flies, STATE_DISPLAY waits, STATE_EXPLOSION animates,
 * and STATE_DEATH makes runBullet return true. flag_bullet is a shared tick counter that runBullet
 * advances and wraps and drawBullet turns into a frame number. Tables from BulletData, keyed by
 * bulletType or its class, supply hit boxes, speeds, intensities and sprite slices.
 */
package object;

import android.graphics.Canvas;
import android.graphics.Paint;

import data.BulletData;

import cyviTix.DxTools;

import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyEffect;

import java.util.Vector;

import lists.AudioList;
import lists.EffectList;

import playing.MyGame;

/**
 * 子弹类
 */

public class MyBullet extends DxTools implements BulletData, AudioList, EffectList
{
    /**
     * Unique per instance, taken from the static bulletIDIndex counter in initBullet;
     * checkHit_bullet compares it so a bullet never collides with itself.
     */
    public int bulletID;

    /**
     * Index into BULLET_RANGE, BULLET_CLASS, BULLET_EFFECT and EFFECT_SLICE, so it must lie within
     * those tables; it also selects the launch and hit sounds.
     */
    public short bulletType;

    // 子弹状态
    private byte bulletState;

    // 当前坐标
    private float bullet_X;
    /**
     * Coordinates are in world space: drawBullet subtracts the scroll distance from bullet_Y, and
     * runBullet compares bullet_Y with MyGame.distance.
     */
    private float bullet_Y;

    // 正常移动状态下的飞行距离(像素)
    private float bulletDistance;

    // 集火状态的飞行距离(像素)
    private float runDistance;

    // 子弹攻击力
    private int bulletATK;

    // 帧标记
    private float flag_bullet = 0;

    // 常速或加速标志
    private boolean isAccelerate;

    // 临时常速或加速标志
    private boolean tempIsAccelerate;

    // 碰撞标记
    private boolean isStopped;

    // 子弹运动的角度
    private short bulletDirection;

    // 已被穿透子弹击中的敌人ID
    Vector<Integer> hitEnemyIDs;

    // 特效标志(掉落金币、穿透、制冷)
    private boolean[] specialStyle;

    /**
     * These three values index specialStyle, which initBullet allocates with exactly three slots,
     * all false until setDropGold, setPenetrate or setFreeze sets one.
     */
    public static final byte SPECIAL_STYLE_GOLD_DROP = 0;

    public static final byte SPECIAL_STYLE_PENETRATE = 1;

    public static final byte SPECIAL_STYLE_FREEZE = 2;

    // 子弹编号
    private static int bulletIDIndex = 0;

    // 闪电
    private boolean isCreateShanDian = false;

    /**
     * 构造函数
     * @param x
     * @param y
     * @param type
     * @param atk
     * @param distance 飞行距离
     * @param isAcce
     */
    public MyBullet(float x, float y, short type, int atk, short distance, boolean isAcce)
    {
        // The list is created before initBullet, so a new bullet has hit no enemies; entries are
        // added only at the penetrate branch of checkHit_enemy.
        hitEnemyIDs = new Vector<Integer>();
        // Without a direction argument the bullet uses direction 0, where sin is 0 and cos is 1,
        // so runBullet moves it straight toward smaller y.
        initBullet(x, y, type, atk, distance, isAcce, (short) 0);
    }

    public MyBullet(float x, float y, short type, int atk, short distance, boolean isAcce, short direction)
    {
        hitEnemyIDs = new Vector<Integer>();
        initBullet(x, y, type, atk, distance, isAcce, direction);
    }

    /**
     * 初始化
     */
    private void initBullet(float x, float y, short type, int atk, short distance, boolean isAcce, short direction)
    {
        bullet_X = x;
        bullet_Y = y;

        bulletType = type;
        bulletATK = atk;
        // Remaining range in pixels; runBullet subtracts the class's normal speed every moving
        // tick and ends the bullet once the value drops below zero.
        bulletDistance = distance;
        isAccelerate = isAcce;

        // 临时常速或加速标志
        tempIsAccelerate = isAcce;

        // runBullet uses it through sin and cos for movement, and drawBullet uses it as the
        // rotation whenever it is non-zero.
        bulletDirection = direction;

        // A TYPE_ZHADAN bullet starts waiting in STATE_DISPLAY and never flies; runBullet later
        // moves it to STATE_EXPLOSION and then STATE_DEATH.
        if(bulletType == TYPE_ZHADAN)
        {
            bulletState = STATE_DISPLAY;
        }
        else
        {
            bulletState = STATE_MOVE;
        }

        // Post-incrementing the static counter gives each bullet created in the process a new ID,
        // shared by all instances.
        bulletID = bulletIDIndex;
        bulletIDIndex++;

        specialStyle = new boolean[3];
        isStopped = false;

        // Launch sound chosen by type; types with no case here, such as TYPE_ZHADAN, start
        // silently.
        switch(bulletType)
        {
            case TYPE_DAOGUANG:
                MyCanvas.setSE(SE_ATTACK_DAOGUANG);
                break;

            case TYPE_GONGJIAN:
                MyCanvas.setSE(SE_ATTACK_GONGJIAN);
                break;

            case TYPE_HUOQIU:
                MyCanvas.setSE(SE_ATTACK_HUOQIU);
                break;

            case TYPE_QIANG:
                MyCanvas.setSE(SE_ATTACK_MAO);
                break;

            case TYPE_MOFAJIAN:
                MyCanvas.setSE(SE_ATTACK_GONGJIAN);
                break;

            case TYPE_BINGZHU:
                MyCanvas.setSE(SE_ATTACK_BINGZHU);
                break;

            case TYPE_DADAOGUANG:
                MyCanvas.setSE(SE_ATTACK_DAOGUANG);
                break;

            case TYPE_DIFANGDADAOGUANG:
                MyCanvas.setSE(SE_ATTACK_DAOGUANG);
                break;

            case TYPE_DIFANGDAOGUANG:
                MyCanvas.setSE(SE_ATTACK_DAOGUANG);
                break;

            case TYPE_BIAOQIANG:
                MyCanvas.setSE(SE_ATTACK_MAO);
                break;

            case TYPE_SHITOU:
                MyCanvas.setSE(SE_ATTACK_SHITOU);
                break;

            case TYPE_NIJIANG:
                MyCanvas.setSE(SE_ATTACK_NIJIANG);
                break;

            case TYPE_CHANGQIANG:
                MyCanvas.setSE(SE_ATTACK_CHANGQIANG);
                break;

            case TYPE_DIANQIU:
                MyCanvas.setSE(SE_ATTACK_DIANQIU);
                break;

            case TYPE_SHANDIAN:
                MyCanvas.setSE(SE_ATTACK_SHANDIAN);
                break;
        }
    }

    /**
     * 设置子弹死亡时的特效
     */
    private void setDeathEffect()
    {
        // BULLET_CLASS maps the type to a class. CLASS_MELEE uses effect 0, while CLASS_REMOTE,
        // CLASS_MAGIC and CLASS_BOSS fall through to effect 1. A class with no case gets no
        // effect.
        switch(BULLET_CLASS[bulletType])
        {
            // seed状态特效
            case CLASS_MELEE:
                MyEffect.setEffect((byte) 0, (int) bullet_X, (int) bullet_Y);
                break;

            // waterAndIce状态特效
            case CLASS_REMOTE:

                // lightning状态特效
            case CLASS_MAGIC:

                // fire状态特效
            case CLASS_BOSS:
                MyEffect.setEffect((byte) 1, (int) bullet_X, (int) bullet_Y);
                break;
        }
    }

    /**
     * 设置子弹死亡时的声效
     */
    private void setDeathSE()
    {
        // Hit sound chosen by type. A penetrating bullet also plays it for each enemy it passes
        // through, without the death effect.
        switch(bulletType)
        {
            case TYPE_DAOGUANG:
                MyCanvas.setSE(SE_HIT_DAOGUANG);
                break;

            case TYPE_GONGJIAN:
                MyCanvas.setSE(SE_HIT_GONGJIAN);
                break;

            case TYPE_HUOQIU:
                MyCanvas.setSE(SE_HIT_MAGIC);
                break;

            case TYPE_QIANG:
                MyCanvas.setSE(SE_HIT_QIANG);
                break;

            case TYPE_MOFAJIAN:
                MyCanvas.setSE(SE_HIT_MAGIC);
                break;

            case TYPE_BINGZHU:
                MyCanvas.setSE(SE_HIT_MAGIC);
                break;

            case TYPE_DADAOGUANG:
                MyCanvas.setSE(SE_HIT_DAOGUANG);
                break;

            case TYPE_DIFANGDADAOGUANG:
                MyCanvas.setSE(SE_HIT_DAOGUANG);
                break;

            case TYPE_DIFANGDAOGUANG:
                MyCanvas.setSE(SE_HIT_DAOGUANG);
                break;

            case TYPE_BIAOQIANG:
                MyCanvas.setSE(SE_HIT_QIANG);
                break;

            case TYPE_ZHADAN:
                MyCanvas.setSE(SE_DEATH_GEBULINGZIBAOREN);
                break;

            case TYPE_SHITOU:
                MyCanvas.setSE(SE_HIT_DAOGUANG);
                break;

            case TYPE_NIJIANG:
                MyCanvas.setSE(SE_HIT_DAOGUANG);
                break;

            case TYPE_CHANGQIANG:
                MyCanvas.setSE(SE_HIT_QIANG);
                break;

            case TYPE_DIANQIU:
                MyCanvas.setSE(SE_HIT_MAGIC);
                break;

            case TYPE_SHANDIAN:
                MyCanvas.setSE(SE_HIT_SHANDIAN);
        }
    }

    /**
     * 碰撞判定 - 子弹 - 子弹
     */
    public void checkHit_bullet(Vector<MyBullet> bulletV)
    {
        // A waiting bullet in STATE_DISPLAY takes no part in bullet-to-bullet contact. The outcome
        // depends on CLASS_INTENSITY for both classes, and -1 excludes a class entirely.
        // Collisions here only change states; runBullet later reports STATE_DEATH by returning
        // true.
        if(bulletState != STATE_DISPLAY)
        {
            if(bulletV != null && !bulletV.isEmpty())
            {
                for(int i = bulletV.size() - 1; i >= 0; i--)
                {
                    // Stops as soon as this bullet dies, so one bullet can destroy several weaker
                    // ones in one pass but stops at the first equal or stronger one.
                    if(bulletState == STATE_DEATH || bulletState == STATE_DISPLAY)
                    {
                        break;
                    }
                    else
                    {
                        MyBullet tempBullet = bulletV.elementAt(i);

                        // 自己与自己不能碰撞
                        if(bulletID != tempBullet.bulletID
                                && tempBullet.bulletState != STATE_DEATH
                                && tempBullet.bulletState != STATE_DISPLAY)
                        {
                            // 判断碰撞
                            if(isHit_rectangleToRectangle((int) bullet_X, (int) bullet_Y,
                                    BULLET_RANGE[bulletType][0],
                                    BULLET_RANGE[bulletType][1], 3,
                                    (int) tempBullet.bullet_X, (int) tempBullet.bullet_Y,
                                    BULLET_RANGE[tempBullet.bulletType][0],
                                    BULLET_RANGE[tempBullet.bulletType][1],
                                    3)
                                    && CLASS_INTENSITY[BULLET_CLASS[bulletType]] != -1
                                    && CLASS_INTENSITY[BULLET_CLASS[tempBullet.bulletType]] != -1)
                            {
                                // 当前子弹强度 <子弹强度
                                if(CLASS_INTENSITY[BULLET_CLASS[bulletType]] < CLASS_INTENSITY[BULLET_CLASS[tempBullet.bulletType]])
                                {
                                    // Example: intensity 1 against 2 means only this bullet dies
                                    // and the other keeps flying.
                                    bulletState = STATE_DEATH;
                                    setDeathSE();
                                    setDeathEffect();
                                }
                                // 当前子弹强度 =子弹强度
                                else if(CLASS_INTENSITY[BULLET_CLASS[bulletType]] == CLASS_INTENSITY[BULLET_CLASS[tempBullet.bulletType]])
                                {
                                    // Equal intensity destroys both, each with its own hit sound
                                    // and death effect.
                                    bulletState = STATE_DEATH;
                                    setDeathSE();
                                    setDeathEffect();
                                    tempBullet.bulletState = STATE_DEATH;
                                    tempBullet.setDeathSE();
                                    tempBullet.setDeathEffect();
                                }
                                // 当前子弹强度 >子弹强度
                                else
                                {
                                    // This bullet is stronger, so it survives and the loop goes on
                                    // to the next bullet.
                                    tempBullet.bulletState = STATE_DEATH;
                                    tempBullet.setDeathSE();
                                    tempBullet.setDeathEffect();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 碰撞判定 - 子弹 - 敌人
     */
    public void checkHit_enemy(Vector<MyEnemy> enemyV)
    {
        // Scans enemies from the end of the list, skipping dead ones, ones with a negative width
        // or height, and ones in the death, jump, display or stealing-success states. The loop
        // test ends the scan once this bullet dies, so a non-penetrating bullet damages at most
        // one enemy.
        if(enemyV != null && !enemyV.isEmpty())
        {
            for(int i = enemyV.size() - 1; i >= 0; i--)
            {
                if(bulletState == STATE_DEATH || bulletState == STATE_DISPLAY)
                {
                    break;
                }
                else
                {
                    MyEnemy tempEnemy = enemyV.elementAt(i);

                    if(!tempEnemy.isDeath())
                    {
                        if(tempEnemy.getEnemyWide() >= 0
                                && tempEnemy.getEnemyHigh() >= 0
                                && tempEnemy.enemyState != MyEnemy.STATE_DEATH
                                && tempEnemy.enemyState != MyEnemy.STATE_JUMP
                                && tempEnemy.enemyState != MyEnemy.STATE_DISPLAY
                                && tempEnemy.enemyState != MyEnemy.STATE_STEALING_SUCCESS)
                        {
                            // 穿透子弹能一条直线穿透，但是对于同一个目标不能重复攻击
                            if(!hitEnemyIDs.isEmpty())
                            {
                                // A penetrating bullet remembers each enemy it has hit, so it
                                // damages each enemy at most once while passing through a crowd.
                                boolean isBreak = false;
                                for(int j = hitEnemyIDs.size() - 1; j >= 0; j--)
                                {
                                    if(hitEnemyIDs.elementAt(j).intValue() == tempEnemy.enemyID)
                                    {
                                        isBreak = true;
                                        break;
                                    }
                                }
                                if(isBreak)
                                {
                                    continue;
                                }
                            }

                            // 判断碰撞
                            if(isHit_rectangleToRectangle((int) bullet_X, (int) bullet_Y,
                                    BULLET_RANGE[bulletType][0],
                                    BULLET_RANGE[bulletType][1],
                                    3,
                                    tempEnemy.getEnemyX(), tempEnemy.getEnemyY(),
                                    tempEnemy.getEnemyWide(), tempEnemy.getEnemyHigh(),
                                    3))
                            {
                                // 冰雪特效
                                if(specialStyle[SPECIAL_STYLE_FREEZE] && getRandomInt(99) < 50)
                                {
                                    // The freeze roll happens before, and apart from, the damage
                                    // step, so it applies even when bulletATK is zero.
                                    tempEnemy.setFreeze();
                                }

                                // 伤害结算
                                if(bulletATK > 0)
                                {
                                    // Zero or negative attack skips damage but still counts as a
                                    // hit below. The two-argument subtractHP is used only when the
                                    // gold-drop flag is set.
                                    if(specialStyle[SPECIAL_STYLE_GOLD_DROP])
                                    {
                                        tempEnemy.subtractHP(bulletATK, true);
                                    }
                                    else
                                    {
                                        tempEnemy.subtractHP(bulletATK);
                                    }
                                }

                                // 穿透特效，子弹一直飞 或者死亡
                                if(specialStyle[SPECIAL_STYLE_PENETRATE])
                                {
                                    // The bullet stays in STATE_MOVE; recording the ID stops this
                                    // enemy from being hit again on later checks.
                                    hitEnemyIDs.addElement(tempEnemy.enemyID);
                                    setDeathSE();
                                }
                                else
                                {
                                    bulletState = STATE_DEATH;
                                    setDeathSE();
                                    setDeathEffect();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 碰撞判定 - 子弹 - 英雄
     */
    public void checkHit_hero(MyHero[] hero)
    {
        // Stops once a hit kills this bullet. Null slots are skipped, and heroes that are dead or
        // in STATE_IMPRISONED or STATE_RESCUED cannot be hit.
        for(byte i = 0; i < hero.length; i++)
        {
            if(bulletState == STATE_DEATH || bulletState == STATE_DISPLAY)
            {
                break;
            }
            else
            {
                if(hero[i] != null)
                {
                    // 判断碰撞
                    if(!hero[i].isDeath() && hero[i].heroState != MyHero.STATE_DEATH
                            && hero[i].heroState != MyHero.STATE_IMPRISONED
                            && hero[i].heroState != MyHero.STATE_RESCUED)
                    {
                        // The hero's hit box is a fixed 42 by 27 at its coordinate, passed with
                        // the same last argument 3 as the bullet box.
                        if(isHit_rectangleToRectangle((int) bullet_X, (int) bullet_Y,
                                BULLET_RANGE[bulletType][0],
                                BULLET_RANGE[bulletType][1],
                                3,
                                (int) hero[i].getHeroCoordinate_X(), (int) hero[i].getHeroCoordinate_Y(),
                                42, 27, 3))
                        {
                            // 集火子弹
                            if(bulletType == TYPE_NIJIANG)
                            {
                                // TYPE_NIJIANG deals no damage and stays alive, so it calls
                                // MyGame.setDecelerate again on every check while a hero overlaps
                                // it.
                                MyGame.setDecelerate();
                            }
                            // 普通子弹
                            else
                            {
                                // TYPE_ZHADAN and TYPE_SHANDIAN remain after a hit and can damage
                                // again on later checks. A TYPE_ZHADAN bullet only gets this far
                                // in STATE_EXPLOSION, because STATE_DISPLAY ends the loop above.
                                hero[i].subtractHP();

                                // 部分子弹击中英雄后不消失
                                if(bulletType != TYPE_ZHADAN &&
                                        bulletType != TYPE_SHANDIAN)
                                {
                                    bulletState = STATE_DEATH;
                                    setDeathSE();
                                    setDeathEffect();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 绘制子弹
     */
    public void drawBullet(Canvas g, Paint mPaint, int distance)
    {
        // flag_bullet counts ticks; multiplying by getSleepTime and dividing by IMAGE_FRAME_TIME
        // turns it into a frame number. STATE_DEATH draws nothing.
        switch(bulletState)
        {
            // 正常状态
            case STATE_MOVE:

                switch(bulletType)
                {
                    // 集火子弹
                    case TYPE_NIJIANG:
                        if(isStopped)
                        {
                            // Once stopped, TYPE_NIJIANG draws single images numbered upward from
                            // 27 instead of a slice. Before that, it breaks out to the normal
                            // slice drawing below.
                            drawImage(g, mPaint, (int) (27.0F + flag_bullet / IMAGE_FRAME_TIME * getSleepTime()),
                                    (int) bullet_X, (int) bullet_Y - distance, 3);
                            return;
                        }
                        break;

                    case TYPE_DIANQIU:
                        // TYPE_DIANQIU cycles four images from 74, matching the four-frame wrap in
                        // runBullet.
                        drawImage(g, mPaint, (int) (74.0F + flag_bullet / IMAGE_FRAME_TIME * getSleepTime()),
                                (int) bullet_X, (int) bullet_Y - distance, 3);
                        return;

                    case TYPE_SHANDIAN:
                        // TYPE_SHANDIAN is drawn with extra arguments 33 and 0 and a scale of 2 on
                        // both axes.
                        drawImage(g, mPaint, (int) (68.0F + flag_bullet / IMAGE_FRAME_TIME * getSleepTime()),
                                (int) bullet_X, (int) bullet_Y - distance, 33, 0,
                                2.0F, 2.0F);
                        return;
                }

                // Direction 0 uses the unrotated overload; any other direction rotates the slice
                // by bulletDirection at scale 1.
                if(bulletDirection == 0)
                {
                    // Frame example: with getSleepTime 50 and IMAGE_FRAME_TIME 100, flag_bullet 6
                    // gives frame 3. runBullet wraps flag_bullet so the index stays below
                    // EFFECT_SLICE[bulletType].length.
                    drawImage(g, mPaint, BULLET_EFFECT[bulletType],
                            EFFECT_SLICE[bulletType][(int) (flag_bullet / IMAGE_FRAME_TIME * getSleepTime())][0],
                            EFFECT_SLICE[bulletType][(int) (flag_bullet / IMAGE_FRAME_TIME * getSleepTime())][1],
                            EFFECT_SLICE[bulletType][(int) (flag_bullet / IMAGE_FRAME_TIME * getSleepTime())][2],
                            EFFECT_SLICE[bulletType][(int) (flag_bullet / IMAGE_FRAME_TIME * getSleepTime())][3],
                            (int) bullet_X, (int) bullet_Y - distance,
                            3);
                }
                else
                {
                    drawImage(g, mPaint, BULLET_EFFECT[bulletType],
                            EFFECT_SLICE[bulletType][(int) (flag_bullet / IMAGE_FRAME_TIME * getSleepTime())][0],
                            EFFECT_SLICE[bulletType][(int) (flag_bullet / IMAGE_FRAME_TIME * getSleepTime())][1],
                            EFFECT_SLICE[bulletType][(int) (flag_bullet / IMAGE_FRAME_TIME * getSleepTime())][2],
                            EFFECT_SLICE[bulletType][(int) (flag_bullet / IMAGE_FRAME_TIME * getSleepTime())][3],
                            (int) bullet_X, (int) bullet_Y - distance,
                            3,
                            bulletDirection,
                            1.0F, 1.0F);
                }
                break;

            // 冰冻状态
            case STATE_DISPLAY:
                // The waiting bullet loops through nine image numbers from 428 by taking the frame
                // number modulo 9.
                drawImage(g, mPaint, (int) (flag_bullet / (IMAGE_FRAME_TIME / getSleepTime())) % 9 + 428,
                        (int) bullet_X, (int) bullet_Y - distance, 3);
                break;

            // 撞击状态
            case STATE_EXPLOSION:
                // The frame number is capped at 5, so the explosion shows images 21 to 26 and then
                // holds 26 until runBullet ends it after six frames.
                drawImage(g, mPaint, (int) ((flag_bullet / (IMAGE_FRAME_TIME / getSleepTime()) > 5.0F ?
                                5.0F : flag_bullet / (IMAGE_FRAME_TIME / getSleepTime())) + 21.0F),
                        (int) bullet_X, (int) bullet_Y - distance, 3);
                break;
        }
    }

    /**
     * 修改子弹速度
     */
    public void setAccelerate(boolean isAcce)
    {
        // Only the pending flag changes here; runBullet copies it into isAccelerate at the start
        // of its next call.
        tempIsAccelerate = isAcce;
    }

    /**
     * 子弹有概率获得金币
     */
    public void setDropGold()
    {
        // Read by checkHit_enemy, which then passes true to subtractHP on each damaging hit.
        specialStyle[SPECIAL_STYLE_GOLD_DROP] = true;
    }

    /**
     * 子弹穿透属性
     */
    public void setPenetrate()
    {
        // Read by checkHit_enemy, which then keeps the bullet alive after hits and records each
        // enemy struck.
        specialStyle[SPECIAL_STYLE_PENETRATE] = true;
    }

    /**
     * 被攻击时有50%概率冰冻怪物
     */
    public void setFreeze()
    {
        // Read by checkHit_enemy, which then rolls getRandomInt(99) < 50 on each hit before
        // calling setFreeze on the enemy.
        specialStyle[SPECIAL_STYLE_FREEZE] = true;
    }

    /**
     * 子弹飞行
     */
    public boolean runBullet()
    {
        // 摇杆操作，某种子弹可以加速度飞行
        isAccelerate = tempIsAccelerate;

        // Returns true once the bullet is finished and false while it lives. A bullet that enters
        // STATE_DEATH in the move or explosion step still returns false this tick and true on the
        // next.
        switch(bulletState)
        {
            // 正常状态
            case STATE_MOVE:

                if(bulletType == TYPE_NIJIANG && isStopped)
                {
                    // This branch returns early, so it advances flag_bullet itself and skips
                    // movement and the shared wrap at the end.
                    flag_bullet += 1.0f / getRunTimes();

                    // After fifteen frames' worth of ticks, the counter loops back to 8 ticks
                    // rather than 0. For example, sleep 50 and frame time 100 give a threshold of
                    // 29.
                    if(flag_bullet > IMAGE_FRAME_TIME / getSleepTime() * 15 - 1)
                    {
                        flag_bullet = 8;
                    }

                    // The stopped bullet lives until bullet_Y is more than 1000 past
                    // MyGame.distance, for example distance 500 and bullet_Y 1600.
                    if(MyGame.distance - bullet_Y < -1000)
                    {
                        bulletState = STATE_DEATH;
                        return true;
                    }
                    return false;
                }

                // 陨石
                if(bulletType == TYPE_SHANDIAN)
                {
                    // After three frames' worth of ticks, the bullet spawns one more TYPE_SHANDIAN
                    // bullet 50 pixels further along y, at direction 180 with attack 1.
                    // isCreateShanDian limits each bullet to one child, and each child does the
                    // same, so the chain goes on until bullet_Y reaches 854 past MyGame.distance.
                    if(flag_bullet > IMAGE_FRAME_TIME / getSleepTime() * 3 - 1
                            && !isCreateShanDian
                            && MyGame.distance - bullet_Y > -854)
                    {
                        MyGame.enemyBullet.addElement(new MyBullet(bullet_X,
                                50.0F + bullet_Y,
                                TYPE_SHANDIAN,
                                1,
                                (short) 0,
                                false,
                                (short) 180));

                        isCreateShanDian = true;
                    }

                    // TYPE_SHANDIAN does not move; it ends after six frames' worth of ticks and
                    // returns true at once.
                    flag_bullet += 1.0f / getRunTimes();

                    if(flag_bullet > IMAGE_FRAME_TIME / getSleepTime() * 6 - 1)
                    {
                        bulletState = STATE_DEATH;
                        return true;
                    }
                    return false;
                }

                // TYPE_DIFANGDADAOGUANG moves at 0.6 of the chosen speed, but its range below
                // shrinks at the full normal speed, so at normal speed it covers 60% of its
                // nominal distance.
                if(bulletType == TYPE_DIFANGDADAOGUANG)
                {
                    // 以0.6倍速度飞行
                    bullet_X += (isAccelerate ? BULLET_MAX_SPEED[BULLET_CLASS[bulletType]] * 0.6F :
                            BULLET_NORMAL_SPEED[BULLET_CLASS[bulletType]] * 0.6F) * sin(bulletDirection) / getRunTimes();
                    bullet_Y -= (isAccelerate ? BULLET_MAX_SPEED[BULLET_CLASS[bulletType]] * 0.6F :
                            BULLET_NORMAL_SPEED[BULLET_CLASS[bulletType]] * 0.6F) * cos(bulletDirection) / getRunTimes();
                }
                else
                {
                    // Direction 0 moves toward smaller y; dividing by getRunTimes spreads one
                    // tick's speed across that many calls.
                    bullet_X += (isAccelerate ? BULLET_MAX_SPEED[BULLET_CLASS[bulletType]] :
                            BULLET_NORMAL_SPEED[BULLET_CLASS[bulletType]]) * sin(bulletDirection) / getRunTimes();
                    bullet_Y -= (isAccelerate ? BULLET_MAX_SPEED[BULLET_CLASS[bulletType]] :
                            BULLET_NORMAL_SPEED[BULLET_CLASS[bulletType]]) * cos(bulletDirection) / getRunTimes();
                }

                // Range drops by the normal speed even when accelerating, so acceleration
                // lengthens the path. Range 300 at normal speed 10 and one run per tick lasts 31
                // ticks, which covers 620 pixels at a maximum speed of 20.
                bulletDistance -= BULLET_NORMAL_SPEED[BULLET_CLASS[bulletType]] / getRunTimes();

                if(bulletDistance < 0)
                {
                    bulletState = STATE_DEATH;
                }
                break;

            // 死亡状态
            case STATE_DEATH:
                return true;

            // 冰冻状态
            case STATE_DISPLAY:
                // The wait ends once flag_bullet times getSleepTime exceeds 2000; resetting the
                // counter starts the explosion animation at its first frame.
                if(flag_bullet * getSleepTime() > 2000)
                {
                    bulletState = STATE_EXPLOSION;
                    flag_bullet = 0;
                }
                break;

            // 撞击状态
            case STATE_EXPLOSION:
                // After six frames' worth of ticks the explosion ends; drawBullet has been holding
                // its last image since frame 5.
                if(flag_bullet > IMAGE_FRAME_TIME / getSleepTime() * 6)
                {
                    bulletState = STATE_DEATH;
                    flag_bullet = 0;
                }
                break;
        }

        // Shared counter advance for STATE_MOVE, STATE_DISPLAY and STATE_EXPLOSION; STATE_DEATH
        // has already returned.
        flag_bullet += 1.0f / getRunTimes();

        // TYPE_ZHADAN is not wrapped, because its waiting timer and nine-image cycle read the raw
        // count.
        if(bulletType != TYPE_ZHADAN)
        {
            if(bulletType == TYPE_DIANQIU)
            {
                // Wrap thresholds sit one tick short of N frames' worth, so the frame index stays
                // between 0 and N-1. For example, N 4 with sleep 50 and frame time 100 wraps once
                // flag_bullet passes 7.
                if(flag_bullet > IMAGE_FRAME_TIME / getSleepTime() * 4 - 1)
                {
                    flag_bullet = 0;
                }
            }
            else
            {
                if(flag_bullet > IMAGE_FRAME_TIME / getSleepTime() * EFFECT_SLICE[bulletType].length - 1)
                {
                    flag_bullet = 0;
                }
            }

            // runDistance is only added to for type 12, and only once isStopped is set does that
            // bullet stop moving.
            if(bulletType == TYPE_NIJIANG)
            {
                // runDistance falls only when cos of the direction is negative, that is while the
                // bullet heads toward larger y, and reaches -150 after about 150 such pixels. With
                // cos at or above zero, isStopped is not set here.
                runDistance += ((isAccelerate ? BULLET_MAX_SPEED[BULLET_CLASS[bulletType]] :
                        BULLET_NORMAL_SPEED[BULLET_CLASS[bulletType]]) * cos(bulletDirection)) / getRunTimes();

                // 集火子弹飞出150像素后停止飞行
                if(!isStopped && runDistance < -150)
                {
                    isStopped = true;
                }
            }
        }
        return false;
    }
}
