/*
 * Simulates one dropped coin. The constructor sets a throw of totalMove pixels along
 * moveDirection, runFund spends it in steps of moveSpeed, and drawFund adds a rising and falling
 * height so the coin appears to arc. Before pickup, setMoveTo pulls it one step toward a point.
 * setFundHit switches it to screen coordinates and sends it toward (24, 24), where runFund adds
 * its value to MyGame.tempGold. runFund returns true when the coin is collected or lies 900 pixels
 * past the scroll distance.
 */
package object;

import android.graphics.Canvas;
import android.graphics.Paint;

import data.CoinData;

import cyviTix.DxTools;

import egame.hero_union_dungeons_war.MyCanvas;

import lists.AudioList;

import playing.MyGame;

/**
 * 金币类
 */

public class MyCoin extends DxTools implements CoinData, AudioList
{
    // 当前坐标
    private float coinX;
    private float coinY;

    // 金币类型
    private byte coinType;

    // 金币被拾取标志
    private boolean isHit = false;

    /**
     * isMove stays true while throw distance remains; isMoveTo is a one-tick request that
     * setMoveTo sets and runFund clears after a single step.
     */
    private boolean isMove = true;
    private boolean isMoveTo = false;
    private float moveToX;
    private float moveToY;

    // 飞行速度
    private float moveSpeed = 10;

    // 总飞行力度
    private float totalMove;

    // 剩余飞行力度
    private float move;

    // 高度差
    private float moveHeight = 0;

    // 飞行方向
    private float moveDirection;

    // 被吸收的英雄ID
    private int hitHeroID = -1;

    public MyCoin(float x, float y, byte type, float totalMove, float direction)
    {
        coinX = x;
        coinY = y;
        this.totalMove = totalMove;
        this.move = totalMove;
        moveDirection = direction;
        coinType = type;
    }

    /**
     * 绘制金币
     */
    public void drawFund(Canvas g, Paint mPaint, int distance, boolean isStop)
    {
        // After setFundHit, coinY already holds a screen position, so no scroll distance is
        // subtracted.
        if(isHit)
        {
            drawImage(g, mPaint, COIN_IMAGE[coinType],
                    (int) coinX, (int) coinY, 3);
        }
        else
        {
            if(isMove)
            {
                float persent;

                // persent runs from 1 at launch down to 0 at the midpoint and back to 1 at
                // landing; totalMove 100 gives 0.5 at move 75 and again at move 25. Height changes
                // by totalMove × persent / 50 per draw, and only when isStop is false.
                if(move > totalMove / 2)
                {
                    persent = (move - totalMove / 2) / (totalMove / 2);

                    // 上升
                    if(!isStop)
                    {
                        moveHeight += totalMove * persent / 50;
                    }
                }
                else
                {
                    // The glow is scaled to persent times the coin image size and the coin to 2 -
                    // persent, so the coin reaches double size at the midpoint while the glow
                    // shrinks to nothing.
                    persent = (totalMove / 2 - move) / (totalMove / 2);

                    // 下降
                    if(!isStop)
                    {
                        moveHeight -= totalMove * persent / 50;
                    }
                }

                // 绘制发光点
                drawImage(g, mPaint, 17, (int) coinX, (int) (coinY - distance),
                        3, 0,
                        getImageWidth(COIN_IMAGE[coinType]) * persent / getImageWidth(17),
                        getImageHeight(COIN_IMAGE[coinType]) * persent / getImageHeight(17));

                // 绘制金币动画
                drawImage(g, mPaint, COIN_IMAGE[coinType],
                        (int) coinX, (int) (coinY - distance - moveHeight),
                        3, 0,
                        2 - persent, 2 - persent);
            }
            else
            {
                drawImage(g, mPaint, COIN_IMAGE[coinType],
                        (int) coinX, (int) coinY - distance, 3);
            }
        }
    }

    public float getX()
    {
        return coinX;
    }

    public float getY()
    {
        return coinY;
    }

    public boolean isHit()
    {
        return isHit;
    }

    /**
     * 判断是否被英雄吸引
     */
    public boolean isHitHero(int heroID)
    {
        // True for the hero that last requested a pull, or for any hero when no pull is pending
        // this tick.
        return heroID == hitHeroID || !isMoveTo;
    }

    /**
     * 运行
     */
    public boolean runFund()
    {
        if(isHit)
        {
            // The coin counts as collected once it is within 25 pixels of the top of the screen.
            if(coinY - 25 <= 0)
            {
                if(getImageRate() != 1)
                {
                    if(MyGame.gameMode == 1)
                    {
                        MyGame.tempGold += COIN_VALUE[coinType] * 2;
                    }
                    else
                    {
                        MyGame.tempGold += COIN_VALUE[coinType];
                    }
                }
                else
                {
                    // 在教程中，英雄吃到的金币只有1 / 3
                    if(MyGame.isDemoStage())
                    {
                        MyGame.tempGold += COIN_VALUE[coinType] / 3;
                    }
                    else
                    {
                        MyGame.tempGold += COIN_VALUE[coinType];
                    }
                }

                // 音效
                MyCanvas.setSE(SE_GETCOIN);

                // 英雄吃到金币，特效
                MyGame.setCoinDeathEffect(25, 25, coinType);
                return true;
            }
            else
            {
                // 朝左上角飞去
                short direction = checkPosition_circleToCircle((int) coinX, (int) coinY, 24, 24);

                coinX += sin(direction) * 60.0;
                coinY -= cos(direction) * 60.0;
            }
        }
        else
        {
            if(isMove)
            {
                // The throw is spent in moveSpeed steps with a shorter last step: totalMove 25
                // moves 10, 10, then 5 and stops.
                if(move > moveSpeed)
                {
                    // Near the left or right edge (x below 10 or above 470) a direction that
                    // leads further out is mirrored so the coin bounces back.
                    if((coinX < 10 && sin(moveDirection) < 0) || (coinX > 470 && sin(moveDirection) > 0))
                    {
                        moveDirection = 360 - moveDirection;
                    }

                    coinX += moveSpeed * sin(moveDirection);
                    coinY -= moveSpeed * cos(moveDirection);
                    move -= moveSpeed;
                }
                else
                {
                    coinX += move * sin(moveDirection);
                    coinY -= move * cos(moveDirection);
                    move = 0;
                    isMove = false;
                }
            }

            if(isMoveTo)
            {
                short direction = checkPosition_circleToCircle((int) coinX, (int) coinY, (int) moveToX, (int) moveToY);

                // A pull moves 15 pixels (1.5 × moveSpeed) and is then cleared, so setMoveTo must
                // be called every tick to keep the coin moving.
                coinX += moveSpeed * 1.5 * sin(direction);
                coinY -= moveSpeed * 1.5 * cos(direction);
                isMoveTo = false;
            }
            else
            {
                // With no pull this tick, the owner is forgotten, so isHitHero accepts any hero
                // again.
                hitHeroID = -1;
            }

            // A coin more than 900 pixels past MyGame.distance reports true without adding gold.
            if(coinY - MyGame.distance > 900.0F)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * 英雄法术触碰金币
     */
    public void setFundHit()
    {
        isHit = true;
        isMove = true;
        // Converts the world y into a screen y by subtracting the scroll distance, which the isHit
        // branches of drawFund and runFund rely on.
        coinY -= (float) MyGame.distance;
    }

    /**
     * 英雄产生磁铁
     */
    public void setMoveTo(int moveToX, int moveToY, int heroID)
    {
        isMoveTo = true;
        this.moveToX = moveToX;
        this.moveToY = moveToY;
        hitHeroID = heroID;
    }
}
