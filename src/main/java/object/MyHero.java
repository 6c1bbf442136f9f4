package object;

import android.graphics.Canvas;
import android.graphics.Paint;

import data.HeroData;

import cyviTix.DxTools;

import egame.hero_union_dungeons_war.MyAchievement;
import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.SaveData;

import java.util.Vector;

import lists.AudioList;

import playing.MyGame;

/**
 * A hero on the field, whether main, assisting or waiting to be recruited. heroState is 0 or 1
 * while moving, 2 while dying, 3 while flying in and 4 while running off. Only state 1 can shoot.
 */
public class MyHero extends DxTools implements HeroData, AudioList
{
	private int heroID;
	private static int heroIDIndex = 0;
	
	private float hero_X, hero_Y;//英雄坐标。
	/**
	 * Setters write the temp fields and runHero copies them at the start of each tick, so one tick
	 * always moves and shoots with the same speed and accelerate values.
	 */
	private byte tempHeroSpeedScale_X;
	private byte heroSpeedScale_X;//主英雄移动速度系数。范围-10 ～ 10。
	
	private byte heroType;//变量，储存英雄类型。
	public byte heroState;//英雄当前状态。
	private float heroRunTime;//英雄移动或攻击共用的时间轴。
	private float noDamageTime;//英雄无敌状态时间轴。
	
	private float lastShootTime;//上次攻击时间。
	private float heroATKBuff;//英雄攻击buff。
	private float heroCoolDownBuff;//英雄攻击冷却buff。
	
	private int heroLevel;//英雄等级。
	private byte heroHP;//英雄HP。
	
	private int runningTime;
	
	private float flag_hero;//存储动画帧的变量。
	
	private boolean tempIsAccelerate;
	private boolean isAccelerate;
	
	private boolean deathing = false;
	
	boolean isReset = false;
	
	boolean isDecelerate;//英雄减速状态。
	
	float flag_revive = -1;//英雄复活UI动画相关参数。
	
	//主英雄构造方法。
	public MyHero (float heroX, float heroY, byte heroType, boolean isAccelerate)
	{
		this.tempIsAccelerate = isAccelerate;
		this.isAccelerate = isAccelerate;
		initHero(heroX, heroY, heroType, STATE_MOVE_AND_ATTACK);
	}//public MyHero (float heroX, float heroY, byte heroType, boolean isAccelerate)

	//副英雄构造方法。
	public MyHero (int initY, byte heroType)
	{
		// Starts at a random x at least 50 px inside both screen edges, and 50 to 100 px above
		// initY, which is used here as a y value.
		initHero(getRandomInt(50, getScreenWidth()-50), initY-getRandomInt(50, 100), heroType, STATE_IMPRISONED);
	}//public MyHero (int initY, byte heroType)
	
	//普通英雄构造方法。
	public MyHero (MyHero mainHero, byte heroType)
	{
		this.tempIsAccelerate = mainHero.isAccelerate;
		this.isAccelerate = tempIsAccelerate;
		initHero(mainHero.hero_X, mainHero.hero_Y, heroType, STATE_MOVE_AND_ATTACK);
	}//public MyHero (MyHero mainHero, byte heroType)
	
	//获得英雄攻击力。
	private int getHeroATK()
	{
		// Returns -1 when the type has no attack. In mode 0 the base value is used without any
		// level bonus. The buff is added last, to either result.
		int tempATK = -1;
		
		if (HERO_INITIAL_ATK[heroType] < 0)//英雄无攻击力。
		{
			logI("该英雄没有攻击力。");
			tempATK = -1;
		}//if (HERO_INITIAL_ATK[heroType] < 0)//英雄无攻击力。
		else
		{
			if (MyGame.gameMode == 0)
			{
				tempATK = HERO_INITIAL_ATK[heroType];
			}//if (MyGame.gameMode == 0)
			else
			{
				tempATK = HERO_INITIAL_ATK[heroType] + HERO_ATK_FOR_LEVEL[heroType]*heroLevel;
				if (tempATK < HERO_MAX_ATK[heroType])
				{
					tempATK = HERO_MAX_ATK[heroType];
				}//if (tempATK < HERO_MAX_ATK[heroType])
			}//else（if (MyGame.gameMode == 0)）
			
			tempATK += heroATKBuff;
		}//else（if (HERO_INITIAL_ATK[heroType] < 0)//英雄无攻击力。）

		return tempATK;
	}//private int getHeroATK()

	//获得英雄攻击距离。
	private short getHeroAttackDistance()
	{
		// Returns -1 when the type has no range. Outside mode 0, range grows with level and is
		// capped at the type's maximum.
		short tempAttackDistance = -1;
		
		if (HERO_INITIAL_SHOOT_ATTACK_DISTANCE[heroType] < 0)//英雄无攻击距离。
		{
			logI("该英雄没有攻击距离。");
			tempAttackDistance = -1;
		}//if (HERO_INITIAL_SHOOT_ATTACK_DISTANCE[heroType] < 0)//英雄无攻击距离。
		else
		{
			if (MyGame.gameMode == 0)
			{
				tempAttackDistance = HERO_INITIAL_SHOOT_ATTACK_DISTANCE[heroType];
			}//if (MyGame.gameMode == 0)
			else
			{
				tempAttackDistance = (short) (HERO_INITIAL_SHOOT_ATTACK_DISTANCE[heroType] + HERO_SHOOT_ATTACK_DISTANCE_FOR_LEVEL[heroType]*heroLevel);
				if (tempAttackDistance > HERO_MAX_SHOOT_ATTACK_DISTANCE[heroType])
				{
					tempAttackDistance = HERO_MAX_SHOOT_ATTACK_DISTANCE[heroType];
				}//if (tempAttackDistance > HERO_MAX_SHOOT_ATTACK_DISTANCE[heroType])
			}//else（if (MyGame.gameMode == 0)）
		}//else（if (HERO_INITIAL_SHOOT_ATTACK_DISTANCE[heroType] < 0)//英雄无攻击距离。）

		return tempAttackDistance;
	}//private short getHeroAttackDistance()
	
	//获得英雄攻击冷却。
	private float getShootCoolDown()
	{
		// Cooldown in heroRunTime ticks, or -1 when the type cannot shoot. The table value is in
		// milliseconds and is turned into ticks with sleep/1000. For example, 500 ms with a sleep
		// of 40 gives 20 ticks.
		float tempShootCoolDown = -1;
		
		if (HERO_SHOOT_COOL_DOWN_FOR_LEVEL_UP[heroType] < 0)//英雄无攻击冷却。
		{
			logI("该英雄没有攻击冷却。");
			tempShootCoolDown = -1;
		}//if (HERO_SHOOT_COOL_DOWN_FOR_LEVEL_UP[heroType] < 0)//英雄无攻击冷却。
		else
		{
			if (MyGame.gameMode == 0)
			{
				tempShootCoolDown = HERO_INITIAL_SHOOT_COOL_DOWN[heroType];
			}//if (MyGame.gameMode == 0)
			else
			{
				tempShootCoolDown = HERO_INITIAL_SHOOT_COOL_DOWN[heroType] - HERO_SHOOT_COOL_DOWN_FOR_LEVEL_UP[heroType]*heroLevel;
				if (tempShootCoolDown < HERO_MIN_SHOOT_COOL_DOWN[heroType])
				{
					tempShootCoolDown = HERO_MIN_SHOOT_COOL_DOWN[heroType];
				}//if (tempShootCoolDown < HERO_MIN_SHOOT_COOL_DOWN[heroType])
			}//else（if (MyGame.gameMode == 0)）
			
			tempShootCoolDown *= heroCoolDownBuff;
			tempShootCoolDown = tempShootCoolDown * getSleepTime()/1000f;
		}//else（if (HERO_SHOOT_COOL_DOWN_FOR_LEVEL_UP[heroType] < 0)//英雄无攻击冷却。）

		return tempShootCoolDown;
	}//private float getShootCoolDown()

	//英雄攻击。
	private MyBullet[] heroAttack(byte heroType)
	{
		// Returns null for a type not listed here. Type 9 fires three bullets: one straight, and
		// one each at angles 15 and 345.
		MyBullet[] bullets = null;

		switch (heroType)
		{
		case TYPE_ZHANSHI:
		case TYPE_YANSHU:
		case TYPE_YUFENG:
		case TYPE_JIANSHENG:
		case TYPE_SHENGQI:
			bullets = new MyBullet[1];
			bullets[0] = new MyBullet(hero_X, hero_Y-10, HERO_SHOOT_TYPE[heroType], getHeroATK(), getHeroAttackDistance(), isAccelerate);
			break;
			
		case TYPE_LIEREN:
			bullets = new MyBullet[1];
			bullets[0] = new MyBullet(hero_X, hero_Y-10, HERO_SHOOT_TYPE[heroType], getHeroATK(), getHeroAttackDistance(), isAccelerate);
			bullets[0].setDropGold();
			break;
			
		case TYPE_CIKE:
			bullets = new MyBullet[1];
			bullets[0] = new MyBullet(hero_X, hero_Y-10, HERO_SHOOT_TYPE[heroType], getHeroATK(), getHeroAttackDistance(), isAccelerate);
			bullets[0].setPenetrate();
			break;
			
		case TYPE_BINGLING:
			bullets = new MyBullet[1];
			bullets[0] = new MyBullet(hero_X, hero_Y-10, HERO_SHOOT_TYPE[heroType], getHeroATK(), getHeroAttackDistance(), isAccelerate);
			bullets[0].setFreeze();
			break;
			
		case TYPE_YOUXIA:
			bullets = new MyBullet[3];
			bullets[0] = new MyBullet(hero_X, hero_Y-10, HERO_SHOOT_TYPE[heroType], getHeroATK(), getHeroAttackDistance(), isAccelerate);
			bullets[1] = new MyBullet(hero_X, hero_Y-10, HERO_SHOOT_TYPE[heroType], getHeroATK(), getHeroAttackDistance(), isAccelerate, (short)15);
			bullets[2] = new MyBullet(hero_X, hero_Y-10, HERO_SHOOT_TYPE[heroType], getHeroATK(), getHeroAttackDistance(), isAccelerate, (short)345);
			break;
		}//switch (heroType)
		
		return bullets;
	}//private MyBullet[] heroAttack(byte heroType)
	
	//初始化英雄参数。
	private void initHero(float heroX, float heroY, byte heroType, byte state)
	{
		this.hero_X = heroX;
		this.hero_Y = heroY;
		this.heroSpeedScale_X = 0;
		this.tempHeroSpeedScale_X = 0;
		this.heroType = heroType;
		this.heroState = state;
		this.heroRunTime = 0;
		
		this.lastShootTime = 0;
		
		if (MyGame.isDemoStage())
		{
			// Demo stages force level 9, so demo heroes never read the save data.
			this.heroLevel = 9;
		}//if (MyGame.isDemoStage())
		else
		{
			this.heroLevel = SaveData.getHeroLevel(heroType);
		}//else（if (MyGame.isDemoStage())）
		
		this.heroCoolDownBuff = 1;
		this.heroATKBuff = 0;
		this.flag_hero = 0;
		// IDs only need to stay unique among heroes alive at the same time. The counter wraps to 0
		// after 9999999.
		this.heroID = heroIDIndex;
		heroIDIndex += 1;
		
		if (heroIDIndex > 9999999)
		{
			heroIDIndex = 0;
		}//if (heroIDIndex > 9999999)
		
		// Type 8 starts with 2 HP and every other type with 1. setNoDamage applies the same rule
		// when a hero revives.
		if (heroType == TYPE_SHENGQI)
		{
			heroHP = 2;
		}//if (heroType == TYPE_SHENGQI)
		else
		{
			heroHP = 1;
		}//else（if (heroType == TYPE_SHENGQI)）
		
		this.isDecelerate = false;
		
		this.noDamageTime = 0;
		
		this.runningTime = 0;
	}//private void initHero(float heroX, float heroY, byte heroType, byte state)
	
	//设置副英雄移动。
	private void setAssistHeroMove(MyHero mainHero, byte heroNumber, byte position)
	{
		// targetX and targetY are turned into this hero's target slot below. Each offset is
		// halved while decelerating, so the formation tightens.
		float targetX = mainHero.getHeroCoordinate_X();
		float targetY = mainHero.getHeroCoordinate_Y();
		
		float assistHeroSpeed_X;//英雄X轴上的移动速度。
		float assistHeroSpeed_Y;//英雄Y轴上的移动速度。
		
		//计算英雄预定坐标相对于主英雄的偏移量。
		if (isAccelerate)
		{
			switch (position)
			{
			case 1:
				// Slot 1 moves to the left side only when there are at least 3 heroes. Otherwise
				// it sits straight behind. Slot 3 works the same way with 5 heroes.
				if (heroNumber >= 3)
				{
					targetX += FORMATION_ACCELERATE_LINE2_LEFT_X*(isDecelerate?0.5f:1);
					targetY += FORMATION_ACCELERATE_LINE2_LEFT_Y*(isDecelerate?0.5f:1);
				}//if (heroNumber >= 3)
				else
				{
					targetX += FORMATION_ACCELERATE_LINE2_MIDDLE_X*(isDecelerate?0.5f:1);
					targetY += FORMATION_ACCELERATE_LINE2_MIDDLE_Y*(isDecelerate?0.5f:1);
				}//else（if (heroNumber >= 3)）
				
				assistHeroSpeed_X = FORMATION_ACCELERATE_LINE2_SPEED_X;//英雄X轴上的移动速度。
				assistHeroSpeed_Y = FORMATION_ACCELERATE_LINE2_SPEED_Y;//英雄Y轴上的移动速度。
				break;
				
			case 2:
				targetX += FORMATION_ACCELERATE_LINE2_RIGHT_X*(isDecelerate?0.5f:1);
				targetY += FORMATION_ACCELERATE_LINE2_RIGHT_Y*(isDecelerate?0.5f:1);
				
				assistHeroSpeed_X = FORMATION_ACCELERATE_LINE2_SPEED_X;//英雄X轴上的移动速度。
				assistHeroSpeed_Y = FORMATION_ACCELERATE_LINE2_SPEED_Y;//英雄Y轴上的移动速度。
				break;
				
			case 3:
				if (heroNumber >= 5)
				{
					targetX += FORMATION_ACCELERATE_LINE3_LEFT_X*(isDecelerate?0.5f:1);
					targetY += FORMATION_ACCELERATE_LINE3_LEFT_Y*(isDecelerate?0.5f:1);
				}//if (heroNumber >= 5)
				else
				{
					targetX += FORMATION_ACCELERATE_LINE3_MIDDLE_X*(isDecelerate?0.5f:1);
					targetY += FORMATION_ACCELERATE_LINE3_MIDDLE_Y*(isDecelerate?0.5f:1);
				}//else（if (heroNumber >= 5)）
				
				assistHeroSpeed_X = FORMATION_ACCELERATE_LINE3_SPEED_X;//英雄X轴上的移动速度。
				assistHeroSpeed_Y = FORMATION_ACCELERATE_LINE3_SPEED_Y;//英雄Y轴上的移动速度。
				break;
				
			case 4:
				targetX += FORMATION_ACCELERATE_LINE3_RIGHT_X*(isDecelerate?0.5f:1);
				targetY += FORMATION_ACCELERATE_LINE3_RIGHT_Y*(isDecelerate?0.5f:1);
				
				assistHeroSpeed_X = FORMATION_ACCELERATE_LINE3_SPEED_X;//英雄X轴上的移动速度。
				assistHeroSpeed_Y = FORMATION_ACCELERATE_LINE3_SPEED_Y;//英雄Y轴上的移动速度。
				break;
				
			case 5:
				targetX += FORMATION_ACCELERATE_LINE3_MIDDLE_X*(isDecelerate?0.5f:1);
				targetY += FORMATION_ACCELERATE_LINE3_MIDDLE_Y*(isDecelerate?0.5f:1);
				
				assistHeroSpeed_X = FORMATION_ACCELERATE_LINE3_SPEED_X;//英雄X轴上的移动速度。
				assistHeroSpeed_Y = FORMATION_ACCELERATE_LINE3_SPEED_Y;//英雄Y轴上的移动速度。
				break;
				
			// An unknown position gives zero speed. The hero then only drifts forward with the
			// screen and never closes on a slot.
			default:
				assistHeroSpeed_Y = 0;
				assistHeroSpeed_X = 0;
				break;
			}//switch (position)
		}//if (isAccelerate)
		else
		{
			switch (position)
			{
			case 1:
				if (heroNumber >= 3)
				{
					targetX += FORMATION_NORMAL_LINE2_LEFT_X*(isDecelerate?0.5f:1);
					targetY += FORMATION_NORMAL_LINE2_LEFT_Y*(isDecelerate?0.5f:1);
				}//if (heroNumber >= 3)
				else
				{
					targetX += FORMATION_NORMAL_LINE2_MIDDLE_X*(isDecelerate?0.5f:1);
					targetY += FORMATION_NORMAL_LINE2_MIDDLE_Y*(isDecelerate?0.5f:1);
				}//else（if (heroNumber >= 3)）
				
				assistHeroSpeed_X = FORMATION_NORMAL_LINE2_SPEED_X;//英雄X轴上的移动速度。
				assistHeroSpeed_Y = FORMATION_NORMAL_LINE2_SPEED_Y;//英雄Y轴上的移动速度。
				break;
				
			case 2:
				targetX += FORMATION_NORMAL_LINE2_RIGHT_X*(isDecelerate?0.5f:1);
				targetY += FORMATION_NORMAL_LINE2_RIGHT_Y*(isDecelerate?0.5f:1);
				
				assistHeroSpeed_X = FORMATION_NORMAL_LINE2_SPEED_X;//英雄X轴上的移动速度。
				assistHeroSpeed_Y = FORMATION_NORMAL_LINE2_SPEED_Y;//英雄Y轴上的移动速度。
				break;
				
			case 3:
				if (heroNumber >= 5)
				{
					targetX += FORMATION_NORMAL_LINE3_LEFT_X*(isDecelerate?0.5f:1);
					targetY += FORMATION_NORMAL_LINE3_LEFT_Y*(isDecelerate?0.5f:1);
				}//if (heroNumber >= 5)
				else
				{
					targetX += FORMATION_NORMAL_LINE3_MIDDLE_X*(isDecelerate?0.5f:1);
					targetY += FORMATION_NORMAL_LINE3_MIDDLE_Y*(isDecelerate?0.5f:1);
				}//else（if (heroNumber >= 5)）
				
				assistHeroSpeed_X = FORMATION_NORMAL_LINE3_SPEED_X;//英雄X轴上的移动速度。
				assistHeroSpeed_Y = FORMATION_NORMAL_LINE3_SPEED_Y;//英雄Y轴上的移动速度。
				break;
				
			case 4:
				targetX += FORMATION_NORMAL_LINE3_RIGHT_X*(isDecelerate?0.5f:1);
				targetY += FORMATION_NORMAL_LINE3_RIGHT_Y*(isDecelerate?0.5f:1);
				
				assistHeroSpeed_X = FORMATION_NORMAL_LINE3_SPEED_X;//英雄X轴上的移动速度。
				assistHeroSpeed_Y = FORMATION_NORMAL_LINE3_SPEED_Y;//英雄Y轴上的移动速度。
				break;
				
			case 5:
				targetX += FORMATION_NORMAL_LINE3_MIDDLE_X*(isDecelerate?0.5f:1);
				targetY += FORMATION_NORMAL_LINE3_MIDDLE_Y*(isDecelerate?0.5f:1);
				
				assistHeroSpeed_X = FORMATION_NORMAL_LINE3_SPEED_X;//英雄X轴上的移动速度。
				assistHeroSpeed_Y = FORMATION_NORMAL_LINE3_SPEED_Y;//英雄Y轴上的移动速度。
				break;
				
			default:
				assistHeroSpeed_Y = 0;
				assistHeroSpeed_X = 0;
				break;
			}//switch (position)
		}//else（if (isAccelerate)）

		//计算素有副英雄X轴上的移动速度。
		float mainHeroSpeedScale = mainHero.getHeroSpeedScale_X();//英雄移动速度系数。
		float heroMove_x;
		
		//主英雄横向移动的话。
		if (mainHeroSpeedScale != 0)
		{
			// Lateral catch-up speed follows the main hero's speed scale. The sign is dropped
			// because the direction comes from the comparison below. For example, a line speed of
			// 6 with a scale of -5 gives 3. When the main hero is standing still, a third of the
			// line speed is used.
			heroMove_x = assistHeroSpeed_X * mainHeroSpeedScale/HERO_SPEEDSCALE_MAX;
			if (heroMove_x < 0)
			{
				heroMove_x *= -1;
			}//if (heroMove_x < 0)
		}//if (mainHeroSpeedScale != 0)
		//主英雄横向静止的话。
		else
		{
			heroMove_x = assistHeroSpeed_X/3;
		}//else（if (mainHeroSpeedScale != 0)）
		
		// Outside gravity mode the catch-up is ten times faster.
		if (!SaveData.isGravityMode())//不是战术阵型的话。
		{
			heroMove_x *= 10;
		}//if (!SaveData.isGravityMode())//不是战术阵型的话。
		
		//向右平移。
		if (hero_X < targetX)
		{
			hero_X += heroMove_x/getRunTimes() * (isDecelerate?0.5f:1);
			if (hero_X > targetX)
			{
				// Clamps overshoot so the hero stops on the target instead of jittering around it.
				// The y branches below do the same.
				hero_X = targetX;
			}//if (hero_X > targetX)
		}//if (hero_X < targetX)
		//向左平移。
		else if (hero_X > targetX)
		{
			hero_X -= heroMove_x/getRunTimes() * (isDecelerate?0.5f:1);
			if (hero_X < targetX)
			{
				hero_X = targetX;
			}//if (hero_X < targetX)
		}//else if (hero_X > targetX)

		//Y轴移动。
		float speed = HERO_SPEED_Y;
		if (isAccelerate)
		{
			speed = HERO_SPEED_Y_MAX;
			// First the hero moves forward at the shared scroll speed. The second step only
			// corrects the distance to the slot.
			hero_Y -= speed/getRunTimes();
		}//if (isAccelerate)
		else
		{
			hero_Y -= speed/getRunTimes() * (isDecelerate?0.5f:1);
		}//else（if (isAccelerate)）
		
		//向下移动。
		if (hero_Y < targetY)
		{
			hero_Y += assistHeroSpeed_Y/getRunTimes() * (isDecelerate?0.5f:1);
			if (hero_Y > targetY)
			{
				hero_Y = targetY;
			}//if (hero_Y > targetY)
		}//if (hero_Y < targetY)
		//向上移动。
		else if (hero_Y > targetY)
		{
			hero_Y -= assistHeroSpeed_Y/getRunTimes() * (isDecelerate?0.5f:1);
			if (hero_Y < targetY)
			{
				hero_Y = targetY;
			}//if (hero_Y < targetY)
		}//else if (hero_Y > targetY)
		
		// A reset snaps the hero to the slot after the normal step, then clears the flag so it
		// happens only once.
		if (isReset)
		{
			hero_X = targetX;
			hero_Y = targetY;
			isReset = false;
		}//if (isReset)
	}//private void setAssistHeroMove(MyHero mainHero, byte heroNumber, byte position)
	
	//设置主英雄移动。
	private void setMainHeroMove()
	{
		// Subtraction means a positive scale moves the hero left. The scale runs from -10 to 10,
		// so /HERO_SPEEDSCALE_MAX turns it into a fraction of HERO_SPEED_X.
		hero_X -= HERO_SPEED_X*heroSpeedScale_X/HERO_SPEEDSCALE_MAX/getRunTimes() * (isDecelerate?0.5f:1);
		
		// The hero is kept between 0 and the screen width. setHeroX uses the same bounds.
		if (hero_X < 0)
		{
			hero_X = 0;
		}//if (hero_X < 0)
		
		if (hero_X > getScreenWidth())
		{
			hero_X = getScreenWidth();
		}//if (hero_X > getScreenWidth())
		
		float speed_y = HERO_SPEED_Y;
		if (isAccelerate)
		{
			speed_y = HERO_SPEED_Y_MAX;
			hero_Y -= speed_y/getRunTimes();
		}//if (isAccelerate)
		else
		{
			hero_Y -= speed_y/getRunTimes() * (isDecelerate?0.5f:1);
		}//else（if (isAccelerate)）
	}//private void setMainHeroMove()
	
	//检测英雄是否获得金币道具。
	public void checkHit_Coin(Vector<MyCoin> coins)
	{
		// Heroes that are dying, flying in or running off never take coins.
		if (heroState != STATE_DEATH &&
				heroState != STATE_IMPRISONED &&
				heroState != STATE_RESCUED &&
				coins != null && !coins.isEmpty())
		{
			//金币吸取范围。
			short getRange;
			if (MyGame.isDemoStage())
			{
				// The range index comes from item 4's level. Demo stages use the largest entry.
				getRange = GET_ITEM_RANGE[GET_ITEM_RANGE.length - 1];
			}//if (MyGame.isDemoStage())
			else
			{
				getRange = GET_ITEM_RANGE[SaveData.getItemLevel((byte)4)];
			}//else（if (MyGame.isDemoStage())）
			
			// Runs backwards over the list. Coins are only flagged here, never removed.
			for (int i=coins.size()-1; i>=0; i--)
			{
				MyCoin coin = coins.elementAt(i);
				if (!coin.isHit() && coin.isHitHero(heroID))//未获得。需要获得的话。
				{
					// Two radii are used. The pickup range pulls the coin toward this hero, and
					// GET_ITEM_RANGE[0] marks it as collected.
					if (isHit_circleToCircle((int)hero_X, (int)hero_Y, getRange, (int)coin.getX(), (int)coin.getY(), 30))//碰撞到吸取半径。
					{
						coin.setMoveTo((int)hero_X, (int)hero_Y, heroID);
					}//if (isHit_circleToCircle（英雄和金币）())
					
					if (isHit_circleToCircle((int)hero_X, (int)hero_Y, GET_ITEM_RANGE[0], (int)coin.getX(), (int)coin.getY(), 30))//碰撞到物品半径。
					{
						coin.setFundHit();
					}//if (isHit_circleToCircle（英雄和金币）())
				}//if (!coin.isHit() && coin.isHitHero(heroID))//未获得。需要获得的话。
			}//for (int i=coins.size()-1; i>=0; i--)
		}//if (coins != null && !coins.isEmpty())
	}//public void checkHit_Coin(Vector<MyCoin> coins)
	
	//检测其他英雄是否成功加入。
	public void checkHit_hero(MyHero[] heroes)
	{
		// Only a hero that is flying in checks whether a moving hero has touched it.
		if (heroState != STATE_IMPRISONED)
		{
			return;
		}//if (heroState != STATE_IMPRISONED)
		
		for (byte i=0; i<heroes.length; i++)//判断所有英雄。
		{
			// The three ifs act as one condition: skip empty slots, skip this hero itself, and
			// only count heroes that are moving.
			if (heroes[i] != null)//判断除自身以外的英雄。
			if (heroID != heroes[i].heroID)
			if (heroes[i].heroState == STATE_MOVE || heroes[i].heroState == STATE_MOVE_AND_ATTACK)
			{
				if (isHit_rectangleToRectangle(((int)hero_X), ((int)hero_Y), 42, 17, 3, ((int)heroes[i].hero_X), ((int)heroes[i].hero_Y), 77, 84, 3))
				{
					if (MyGame.isDemoStage() && !MyGame.isSpecial_help02)
					{
						MyCanvas.setSpecialHelp(2);
						MyGame.isSpecial_help02 = true;
					}//if (MyGame.isDemoStage() && !MyGame.isSpecial_help02)
					
					switch(GENDER[heroType])
					{
					case 0:
						MyCanvas.setSE(SE_RESCUE_MALE);
						break;
						
					case 1:
						MyCanvas.setSE(SE_RESCUE_FEMALE);
						break;
					}//switch(GENDER[heroType])
					
					//已经招募。
					if (SaveData.getHeroLevel(heroType) >= 0 || MyGame.gameMode == 0)
					{
						heroState = STATE_MOVE_AND_ATTACK;
						MyAchievement.checkAchievement(MyAchievement.MODE_RESCUEHERO);
						return;
					}//if (SaveData.getHeroLevel(heroType) >= 0 || MyGame.gameMode == 0)
					
					//未招募。
					heroState = STATE_RESCUED;
					int random = getRandomInt(3, 6);
					while (random > 0)
					{
						MyGame.coins.addElement(new MyCoin(hero_X, hero_Y, (byte)getRandomInt(4), getRandomInt(200), getRandomBoolean()?getRandomInt(315, 359):getRandomInt(45)));
						
						random -= 1;
					}//while (random > 0)
					MyCanvas.setSpecialHelp(12);
					return;
				}//if (isHit_rectangleToRectangle（英雄和英雄）())
			}//if (heroes[i].heroState == STATE_MOVE || heroes[i].heroState == STATE_MOVE_AND_ATTACK)
		}//for (byte i=0; i<heroes.length; i++)//判断所有英雄。
	}//public void checkHit_hero(MyHero[] heroes)
	
	//画英雄。
	public void drawHero(Canvas canvas, Paint paint, int distance)
	{
		switch (heroState)
		{
		case STATE_DEATH://英雄死亡过程中。
			//动态帧的显示。
			if (flag_hero*getSleepTime()%100 > 50 && flag_hero*getSleepTime() <= 600)
			{
				drawImage(canvas, paint, HERO_IMG[heroType][ACTION_MOVE_AND_ATTACK][0], ((int)hero_X), ((int)hero_Y)-35 - distance, 3);
			}//if (flag_hero*getSleepTime()%100 > 50 && flag_hero*getSleepTime() <= 600)
			break;
			
		case STATE_IMPRISONED://英雄飞入过程中。
			//绘制背景。
			drawImage(canvas, paint, 16, 76, 0, 76, 84, ((int)hero_X)+5, ((int)hero_Y)-25 - distance, 3);
			
			//绘制英雄半身像。
			drawImage(canvas, paint, heroType+320, ((int)hero_X), ((int)hero_Y)-35 - distance, 3);
			
			//绘制前框。
			drawImage(canvas, paint, 16, 0, 0, 76, 84, ((int)hero_X)+5, ((int)hero_Y)-25 - distance, 3);
			
			//叹号
			drawImage(canvas, paint, 19, ((int)hero_X)+5, ((int)hero_Y)-90 - distance, 3);
			break;
			
		case STATE_RESCUED://英雄逃走中
			//绘制英雄半身像。
			drawImage(canvas, paint, heroType+320, ((int)hero_X), ((int)hero_Y)-35 - distance, 3);
			
			//对勾
			drawImage(canvas, paint, 20, ((int)hero_X)+5, ((int)hero_Y)-82 - distance, 3);
			break;
			
		case STATE_MOVE:
		case STATE_MOVE_AND_ATTACK://英雄正常移动中。
			//增攻buff显示。
			if (heroATKBuff > 0)//有攻击增益。
			{
				//英雄攻击特效显示。
				drawImage(canvas, paint, 15, ((int)hero_X), ((int)hero_Y)+5 - distance, 3, ((int)((heroRunTime*getSleepTime()/20)%360)), 0.45000002f, 0.15f, true);
			}//if (heroATKBuff > 0)//有攻击增益。
			
			// Spawns a running effect at most once per 100 ms while accelerating.
			if (isAccelerate && heroRunTime*getSleepTime() > runningTime + 100)
			{
				MyGame.setRunningEffect((int)hero_X, (int)hero_Y);
				runningTime = (int)(heroRunTime*getSleepTime());
			}//if (isAccelerate && heroRunTime*getSleepTime() > runningTime + 100)
			
			//英雄基本显示 -无敌状态。
			if (noDamageTime%100 > 49)
			{
				paint.setAlpha(136);
				drawImage
				(
						canvas,
						paint,
						HERO_IMG[heroType][ACTION_MOVE_AND_ATTACK][((int)(flag_hero/(IMAGE_FRAME_TIME/getSleepTime())))],
						((int)hero_X),
						((int)hero_Y)-35 - distance,
						3
				);
				paint.setAlpha(255);
			}//if (noDamageTime%100 > 49)
			else//英雄基本显示 -有敌状态。
			{
				drawImage
				(
						canvas,
						paint,
						HERO_IMG[heroType][ACTION_MOVE_AND_ATTACK][((int)(flag_hero/(IMAGE_FRAME_TIME/getSleepTime())))],
						((int)hero_X),
						((int)hero_Y)-35 - distance,
						3
				);
			}//else（if (noDamageTime%100 > 49)）
			break;
		}//switch (heroState)
		
		// flag_revive is -1 when idle. It counts milliseconds from 0. The image is 458 plus one
		// per 100 ms, capped at +14.
		if (flag_revive > 0)//英雄复活动画。
		{
			drawImage
			(
					canvas,
					paint,
					(int)(
							(
									flag_revive/100 > 14?
									14:
										flag_revive/100
							)+458
					),
					((int)hero_X+5),
					((int)hero_Y)-60 - distance,
					3
			);
		}//if (flag_revive > 0)//英雄复活动画。
	}//public void drawHero(Canvas canvas, Paint paint, int distance)
	
	//获取英雄X轴坐标。
	public float getHeroCoordinate_X()
	{
		return hero_X;
	}//public float getHeroCoordinate_X()

	//获取英雄Y轴坐标。
	public float getHeroCoordinate_Y()
	{
		return hero_Y;
	}//public float getHeroCoordinate_Y()

	//获取英雄HP。
	public byte getHeroHP()
	{
		return heroHP;
	}//public byte getHeroHP()

	//获取英雄X轴速度系数。
	public int getHeroSpeedScale_X()
	{
		return heroSpeedScale_X;
	}//public int getHeroSpeedScale_X()

	//获得英雄类型。
	public byte getHeroType()
	{
		return heroType;
	}//public byte getHeroType()

	//英雄攻击。
	public MyBullet[] heroAttack()
	{
		MyBullet[] bullets = null;
		
		// Shoots only in state 1, with a cooldown that is not negative, and only after the
		// cooldown has passed on heroRunTime.
		if (heroState == STATE_MOVE_AND_ATTACK && getShootCoolDown() >= 0 && (heroRunTime - lastShootTime > getShootCoolDown()))
		{
			lastShootTime = heroRunTime;
			bullets = heroAttack(heroType);
		}//if (heroState == STATE_MOVE_AND_ATTACK && getShootCoolDown() >= 0 && (heroRunTime - lastShootTime > getShootCoolDown()))
		
		return bullets;
	}//public MyBullet[] heroAttack()
	
	//英雄是否死亡。
	public boolean isDeath()
	{
		// Becomes true only when the death animation has finished. While deathing is set, the hero
		// is in state 2 but not yet dead.
		return heroState == STATE_DEATH && !deathing;
	}//public boolean isDeath()
	
	//判断英雄是否处于无敌状态。
	public boolean isNoDamage()
	{
		return noDamageTime > 0;
	}//public boolean isNoDamage()
	
	//重置英雄攻击buff。
	public void resetBuff()
	{
		heroATKBuff = 0;
		heroCoolDownBuff = 1;
	}//public void resetBuff()
	
	//重置英雄位置。
	public void resetLocation()
	{
		// The position snaps on the next assist move, and the revive animation starts from 0.
		isReset = true;
		flag_revive = 0;
	}//public void resetLocation()
	
	//英雄移动。
	public void runHero(byte moveType)
	{
		switch (moveType)
		{
		case MAINTYPE_MAIN:
			runHero(moveType, null, (byte)0, (byte)0);
			break;
			
		default:
			// Only the main hero may use this overload. Any other moveType is only logged.
			logE("不是HERO_TYPE_MAIN的话，请使用runHero(byte heroType, int mainHero_x)方法。");
			break;
		}//switch (moveType)
	}//public void runHero(byte moveType)
	
	//英雄移动。
	public void runHero(byte moveType, MyHero mainHero, byte heroNumber, byte position)
	{
		heroSpeedScale_X = tempHeroSpeedScale_X;
		isAccelerate = tempIsAccelerate;
		
		switch (heroState)
		{
		case STATE_MOVE_AND_ATTACK:
		case STATE_MOVE:
			switch (moveType)
			{
			case MAINTYPE_MAIN://主英雄移动。
				setMainHeroMove();
				break;
				
			case MAINTYPE_ASSIST://副英雄移动。
				setAssistHeroMove(mainHero, heroNumber, position);
				break;
			}//switch (moveType)
			
			//动作计时。
			flag_hero += 1/getRunTimes();
			
			// Wraps after the last frame, so the frame index never goes past the image array.
			if (flag_hero > IMAGE_FRAME_TIME/getSleepTime() * HERO_IMG[heroType][ACTION_MOVE_AND_ATTACK].length-1)
			{
				flag_hero = 0;
			}//if (flag_hero > IMAGE_FRAME_TIME/getSleepTime() * HERO_IMG[heroType][ACTION_MOVE_AND_ATTACK].length-1)
			break;
			
		case STATE_DEATH:
			//死亡动画计时。
			//如果英雄复活的话。
			if (noDamageTime > 0)
			{
				heroState = STATE_MOVE_AND_ATTACK;
				deathing = false;
			}//if (noDamageTime > 0)
			//如果没有复活的话。
			else
			{
				//正常死亡动作。
				flag_hero += 1/getRunTimes();
				if (flag_hero*getSleepTime() > 600)
				{
					flag_hero = 0;
					deathing = false;
				}//if (flag_hero*getSleepTime() > 600)
			}//else（if (noDamageTime > 0)）
			break;
		}//switch (heroState)
		
		if (noDamageTime > 0)//无敌状态剩余时间倒计时。
		{
			// noDamageTime is in milliseconds and loses one tick's share of sleep time. It is
			// clamped at 0 so isNoDamage turns off exactly.
			noDamageTime -= (float)getSleepTime()/getRunTimes();
			
			if (noDamageTime < 0)//时间到。
			{
				noDamageTime = 0;
			}//if (noDamageTime < 0)//时间到。
		}//if (noDamageTime > 0)//无敌状态剩余时间倒计时。

		// Shared clock for shooting and effects. Each call adds 1/getRunTimes.
		heroRunTime += 1/getRunTimes();//英雄时间轴。
		
		if (flag_revive >= 0)//英雄复活动画。
		{
			flag_revive += 1/getRunTimes()*getSleepTime();
			// The revive animation ends after 1400 ms, which is 14 frames of 100 ms.
			if (flag_revive >= 1400)
			{
				flag_revive = -1;
			}//if (flag_revive >= 1400)
		}//if (flag_revive >= 0)//英雄复活动画。
	}//public void runHero(byte moveType, MyHero mainHero, byte heroNumber, byte position)
	
	//设置加速状态。
	public void setAccelerate(boolean isAccelerate)
	{
		this.tempIsAccelerate = isAccelerate;
	}//public void setAccelerate(boolean isAccelerate)

	//设置风铃攻击buff。
	/**
	 * 
	 * 
	 * @param count
	 * buff叠加次数。
	 */
	public void setBuff_fengling(byte count)
	{
		// Each stack adds the buff hero's (type 5) attack for its saved level, and multiplies the
		// cooldown factor by (100 - coolDownPercent)/100.
		heroATKBuff += (HERO_INITIAL_ATK[TYPE_FENGLING] + HERO_ATK_FOR_LEVEL[TYPE_FENGLING]*SaveData.getHeroLevel(TYPE_FENGLING))*count;
		
		float coolDownPercent = HERO_INITIAL_SHOOT_COOL_DOWN[TYPE_FENGLING] + HERO_SHOOT_COOL_DOWN_FOR_LEVEL_UP[TYPE_FENGLING]*SaveData.getHeroLevel(TYPE_FENGLING);
		if (coolDownPercent > HERO_MIN_SHOOT_COOL_DOWN[TYPE_FENGLING])
		{
			coolDownPercent = HERO_MIN_SHOOT_COOL_DOWN[TYPE_FENGLING];
		}//if (coolDownPercent > HERO_MIN_SHOOT_COOL_DOWN[TYPE_FENGLING])
		
		for (byte i=0; i<count; i++)
		{
			heroCoolDownBuff *= (100-coolDownPercent)/100;
		}//for (byte i=0; i<count; i++)
	}//public void setBuff_fengling(byte count)
	
	//减速。
	public void setDecelerate(boolean isDecelerate)
	{
		if (this.isDecelerate == isDecelerate)
		{
			return;
		}//if (this.isDecelerate == isDecelerate)
		
		this.isDecelerate = isDecelerate;
	}//public void setDecelerate(boolean isDecelerate)

	//重置坐标值。
	public void setHeroCoordinate(float heroX, float heroY)
	{
		hero_X = heroX;
		hero_Y = heroY;
	}//public void setHeroCoordinate(float heroX, float heroY)

	//设置X轴移动速度。
	public void setHeroSpeedScale_X(byte heroSpeedScale_X)
	{
		// Stored only in the temp field and clamped to -10..10. It takes effect at the next
		// runHero.
		tempHeroSpeedScale_X = heroSpeedScale_X;
		
		if (tempHeroSpeedScale_X < -HERO_SPEEDSCALE_MAX)
		{
			tempHeroSpeedScale_X = -HERO_SPEEDSCALE_MAX;
		}//if (tempHeroSpeedScale_X < -HERO_SPEEDSCALE_MAX)

		if (tempHeroSpeedScale_X > HERO_SPEEDSCALE_MAX)
		{
			tempHeroSpeedScale_X = HERO_SPEEDSCALE_MAX;
		}//if (tempHeroSpeedScale_X > HERO_SPEEDSCALE_MAX)
	}//public void setHeroSpeedScale_X(byte heroSpeedScale_X)

	//设置移动。
	public void setHeroX(float x)
	{
		hero_X += x;
		
		if (hero_X < 0)
		{
			hero_X = 0;
		}//if (hero_X < 0)

		if (hero_X > getScreenWidth())
		{
			hero_X = getScreenWidth();
		}//if (hero_X > getScreenWidth())
	}//public void setHeroX(float x)

	//设置英雄为无敌状态。
	public void setNoDamage(int time)
	{
		// Also revives the hero: HP goes back to full for the type and the state becomes 1.
		noDamageTime = time;
		
		if (heroType == TYPE_SHENGQI)
		{
			heroHP = 2;
		}//if (heroType == TYPE_SHENGQI)
		else
		{
			heroHP = 1;
		}//else（if (heroType == TYPE_SHENGQI)）
		heroState = STATE_MOVE_AND_ATTACK;
	}//public void setNoDamage(int time)
	
	//英雄减少HP。
	public void subtractHP()
	{
		// Hits are ignored while invulnerable. Surviving a hit gives 1000 ms of invulnerability.
		// Reaching 0 starts the death animation and plays sound 18.
		if (isNoDamage())//英雄无敌，不接受攻击。
		{
			return;
		}//if (isNoDamage())//英雄无敌，不接受攻击。
		heroHP -= 1;
		if (heroHP <= 0)
		{
			heroState = STATE_DEATH;
			deathing = true;
			flag_hero = 0;
			MyCanvas.setSE(SE_DEATH_HERO);
		}//if (heroHP <= 0)
		else
		{
			noDamageTime = 1000;
		}//else（if (heroHP <= 0)）
	}//public void subtractHP()
	
	//英雄增加HP。
	public void subtractHP(byte hp)
	{
		// Adds hp, so a negative hp deals damage. Unlike the overload above, it grants no
		// invulnerability after the change.
		if (isNoDamage())//英雄无敌，不接受攻击。
		{
			return;
		}//if (isNoDamage())//英雄无敌，不接受攻击。
		heroHP += hp;
		if (heroHP <= 0)
		{
			heroState = STATE_DEATH;
			deathing = true;
			flag_hero = 0;
			MyCanvas.setSE(SE_DEATH_HERO);
		}//if (heroHP <= 0)
	}//public void subtractHP(byte hp)
}//public class MyHero extends DxTools implements HeroData, AudioList
