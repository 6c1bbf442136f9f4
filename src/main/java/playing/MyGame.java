/*
 * Runs one play session of a vertically scrolling run in which a party of up to six heroes meets
 * enemies, bullets and coins kept in static lists, and public static setters such as setJumpEffect
 * append int-array entries to the effect queues. runGame drives each frame. gameFirstRuning
 * handles item requests, buffs, stamina and the end checks. gameRuning then repeats movement and
 * hit tests getRunTimes() times, and gameLastRuning collects attacks, clears the dead and spawns
 * enemies and heroes before setDistance scrolls the view. drawGame paints the map, actors, effects
 * and HUD relative to the shared distance, while touchGame and sensorChangedGame only set flags
 * and speeds that the next frame reads.
 */
package playing;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import data.CoinData;
import data.GameData;
import data.ItemCost;

import cyviTix.CyviTix;
import cyviTix.DxTools;

import egame.hero_union_dungeons_war.Charging;
import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

import java.util.Vector;

import lists.AudioList;
import lists.SpecialHelpList;
import lists.StateList;

import object.MyBullet;
import object.MyCoin;
import object.MyEnemy;
import object.MyHero;

public class MyGame extends CyviTix implements GameData, ItemCost, AudioList, StateList {

	/**
	 * Throttles the footstep sound to one play per 100 ms while accelerating; being static, it
	 * keeps its value from one session to the next.
	 */
	private static long accelerateTime = System.currentTimeMillis();

	/**
	 * Seat 0 holds the main hero, which the other seats follow and which touch and tilt steer.
	 * resetAllHeroSeatNumber keeps non-null heroes packed toward the front, and several loops stop
	 * at the first null seat because of that.
	 */
	static MyHero[] myHeros;
	public static Vector<MyEnemy> myEnemys;
	public static Vector<MyBullet> enemyBullet;
	public static Vector<MyCoin> coins;

	/**
	 * Each effect entry is an int array that starts with world x and y, followed by a frame or
	 * millisecond counter. The draw methods advance the counters and remove finished entries,
	 * walking backward so removals do not skip elements.
	 */
	static Vector<int[]> enemyDeathEffect;
	static Vector<int[]> enemyBlewEffect;
	static Vector<int[]> heroDeathEffect;
	static Vector<int[]> coinDeathEffect;
	static Vector<int[]> reviveEffect;
	static Vector<int[]> godPowerEffect;
	static Vector<int[]> jumpEffect;
	static Vector<int[]> runningEffect;
	static Vector<int[]> StealingEffect;

	/**
	 * Mode 0 is stage play driven by the STAGE_* tables indexed by gameStage. Modes 1 and 2 spawn
	 * from the LEVEL_* tables and end only when the party is lost.
	 */
	public static byte gameMode;
	public static int gameStage;
	
	/**
	 * One-shot flags for the tutorial prompts; initGame clears them for every new session.
	 */
	static boolean isSpecial_revie = false;
	static boolean isSpecial_godWrath = false;
	static boolean isSpecial_help00 = false;
	static boolean isSpecial_help01 = false;
	public static boolean isSpecial_help02 = false;
	public static boolean isSpecial_daozeigebulin = false;

	/**
	 * Set by setDecelerate and cleared by resetDecelerate partway through each gameRuning tick.
	 * decelerateTime limits the slow-down sound to one play per 2000 ms.
	 */
	private static boolean isDecelerate = false;
	private static long decelerateTime = System.currentTimeMillis();
	/**
	 * Scroll distance still to cover before the next spawn batch; it is rerolled after each batch.
	 */
	int enemyDistance;
	
	/**
	 * Each button is {x, y, width, height} in logical screen pixels. drawRun and touchGame both
	 * use anchor 3 at the same point, so the drawn image and the hit area line up.
	 */
	int[] accelerateButton = new int[] { 430, 570, 120, 180 };
	int[] godButton = new int[] { 440, 440, 80, 80 };
	int[] reviveButton = new int[] { 440, 350, 80, 80 };
	
	/**
	 * World y of the top of the view. It starts at 0 and only decreases as the main hero moves up,
	 * so -distance is the length scrolled, and every draw subtracts distance from world y.
	 */
	public static int distance = 0;

	private byte mapIndex;
	
	/**
	 * Index of the next entry of the wave table that addEnemys(int[][]) has not spawned yet.
	 */
	private static int flag_wave;

	private boolean isWin;
	private int winTime;
	
	/**
	 * runLevel picks the difficulty row. enemyOccurrenceFlag picks the LEVEL_* column used in
	 * modes 1 and 2. occurrenceFlagChangeTime stores the scrolled length at the last column
	 * change, and lastEnemyDistance stores distance at the last batch.
	 */
	byte runLevel;
	byte enemyOccurrenceFlag;
	int occurrenceFlagChangeTime;
	int lastEnemyDistance;
	
	
	/**
	 * deathHero is the most recently killed hero, kept so a revive can put it back. deathTime
	 * starts far in the past, so the test getRunTime() < deathTime + canReviveTime keeps the
	 * revive button hidden until a hero dies.
	 */
	MyHero deathHero;
	int deathTime = -1000000;
	int canReviveTime = 5000;
	
	/**
	 * Requests raised by touch or by the demo script and consumed once by gameFirstRuning.
	 * lastGodTime and lastReviveTime enforce a 2000 run-time gap between uses.
	 */
	static boolean flag_revive;
	static boolean flag_god;
	
	static int lastGodTime;
	static int lastReviveTime;
	
	/**
	 * True while paused. runGame clears it only after all four state layers are back to play and
	 * null.
	 */
	boolean isStoping = false;
	
	long startTime = 0;
	long startTime_CalculationFPS = 0;
	long startRunTime_CalculationFPS = 0;
	long runStartTime = 0;
	/**
	 * Scripted demo-stage events, each fired once per MyGame instance.
	 */
	boolean isSpecialOccurred_01 = false;
	boolean isSpecialOccurred_02 = false;
	boolean isSpecialOccurred_03 = false;
	
	/**
	 * addHeros adds one before each use, so the first demo-stage hero is type 3 and the types then
	 * cycle back to 0 after 9.
	 */
	byte addedHeroType = 2;
	
	/**
	 * Frame counter for the session; runTime * getSleepTime() converts it to milliseconds.
	 */
	private static int runTime = 0;
	
	/**
	 * Both arrays are indexed by enemy type, and boss types run from MyEnemy.TYPE_KULOUWANG to the
	 * end of the array.
	 */
	private static int[] killNumber;
	private int heroDeathNumber;
	
	boolean flag_FPS = false;
	
	/**
	 * heroDistance, birdDistance and bossDistance mark where the last hero, bird or boss appeared,
	 * and the spawn gaps are measured from them.
	 */
	private int heroDistance;
	private int birdDistance;
	private MyEnemy specialBird;
	
	private int bossDistance;
	private int nextBossDistance;
	
	/**
	 * Acceleration budget, capped at 5000. It drains by getSleepTime() per accelerating frame and
	 * refills at 0.3 times that rate, so going from 0 to full takes about 16667 ms. Acceleration
	 * can only start above 1250.
	 */
	private float stamina;

	private int fogTime = 0;

	/**
	 * Run time at which the next GEBULINDAOZEI roll happens.
	 */
	private int time_gebulingdaozei;

	private MyEnemy specialBOSS;
	private int specialBOSSIndex = 0;
	
	/**
	 * Gold earned this session, added to the save only by setGameEnd; until then the HUD adds it
	 * to the saved gold.
	 */
	public static int tempGold;

	/**
	 * Pause request raised by the pause button, by a key press or by running out of tickets;
	 * runGame turns it into isStoping.
	 */
	private boolean isStop;
	
	private static boolean isGameEnd;

	/**
	 * touchStartX is the x already applied to the main hero and touchMoveX is the latest pointer
	 * x. The 1 and 2 suffixes track the first and second pointer, and isMove and isAccelerate are
	 * their ORs.
	 */
	short touchStartX;
	short touchMoveX;
	boolean isMove = false;
	boolean isMove1 = false;
	boolean isMove2 = false;
	public boolean isAccelerate;
	boolean isAccelerate1 = false;
	boolean isAccelerate2 = false;
	
	private Vector<MyBullet> heroBullet;
	private int[] bornNumber;
	
	/**
	 * isRevive stays true while the automatic revive effect plays after a full party loss.
	 * resurrectionNumber counts those revives so that non-demo play allows only one.
	 */
	private boolean isRevive;
	private int resurrectionNumber;

	boolean flag_log = true;

	/**
	 * Counts heroes that are moving, moving and attacking, or in no-damage time, so imprisoned,
	 * rescued and dead heroes are excluded. checkOver and the spawn rules treat this count as the
	 * party size.
	 */
	public static byte getHeroQuantity() {
		int quantity = 0;
		for (byte i = 0; i < myHeros.length; i += 1) {
			if (myHeros[i] != null) {
				if (myHeros[i].heroState == MyHero.STATE_MOVE || myHeros[i].heroState == MyHero.STATE_MOVE_AND_ATTACK || myHeros[i].isNoDamage()) {
					quantity += 1;
				}
			}
		}
		return (byte) quantity;
	}

	/**
	 * Applies the same filter as getHeroQuantity, tallied per hero type, so hero types must stay
	 * below 10 to fit the array.
	 */
	public static byte[] getHeroTypeQuantity() {
		byte[] quantity = new byte[10];
		for (byte i = 0; i < myHeros.length; i += 1) {
			if (myHeros[i] != null) {
				if (myHeros[i].heroState == MyHero.STATE_MOVE || myHeros[i].heroState == MyHero.STATE_MOVE_AND_ATTACK || myHeros[i].isNoDamage()) {
					quantity[myHeros[i].getHeroType()] += 1;
				}
			}
		}
		return quantity;
	}

	/**
	 * Because the lists are static, allocating them here discards everything from an earlier
	 * session before initGame fills the party. In stage mode, some stages also queue a help
	 * screen.
	 */
	public MyGame(byte gameMode, int gameStage) {
		
		myHeros = new MyHero[6];
		myEnemys = new Vector<MyEnemy>();
		heroBullet = new Vector<MyBullet>();
		enemyBullet = new Vector<MyBullet>();
		coins = new Vector<MyCoin>();
		enemyDeathEffect = new Vector<int[]>();
		enemyBlewEffect = new Vector<int[]>();
		heroDeathEffect = new Vector<int[]>();
		coinDeathEffect = new Vector<int[]>();
		reviveEffect = new Vector<int[]>();
		godPowerEffect = new Vector<int[]>();
		jumpEffect = new Vector<int[]>();
		runningEffect = new Vector<int[]>();
		StealingEffect = new Vector<int[]>();
		killNumber = new int[15];
		bornNumber = new int[killNumber.length];
		
		MyGame.gameMode = gameMode;
		MyGame.gameStage = gameStage;

		initGame();

		if (gameMode == 0) {
			switch (gameStage) {
			case 2:
				MyCanvas.setSpecialHelp(SpecialHelpList.SPECIAL_HELP_SPECIAL_STATE_FOG);
			break;
			case 3:
				MyCanvas.setSpecialHelp(SpecialHelpList.SPECIAL_HELP_SPECIAL_STATE_ESCAPE);
			break;
			case 4:
				MyCanvas.setSpecialHelp(SpecialHelpList.SPECIAL_HELP_BOSS_KULOUWANG);
			break;
			case 8:
				MyCanvas.setSpecialHelp(SpecialHelpList.SPECIAL_HELP_SPECIAL_STATE_FOG);
			break;
			case 10:
				MyCanvas.setSpecialHelp(SpecialHelpList.SPECIAL_HELP_BOSS_GEBULINSHOULING);
			break;
			case 14:
				MyCanvas.setSpecialHelp(SpecialHelpList.SPECIAL_HELP_BOSS_SHOURENQIUZHANG);
			break;
			case 19:
				MyCanvas.setSpecialHelp(SpecialHelpList.SPECIAL_HELP_BOSS_YUANGUTAITAN);
			break;
			}
		}
		
	}

	/**
	 * Places the enemy at an exact world point and counts its birth for the boss and demo rules.
	 */
	private void addEnemy(float x, float y, byte enemyType) {
		myEnemys.addElement(new MyEnemy(x, y, enemyType));
		bornNumber[enemyType] += 1;
	}
	
	/**
	 * MyEnemy chooses x itself. In mode 1, a boss is weakened by how many bosses were born before
	 * it (this one is not yet counted): the first three lose 70% of their HP and the next three
	 * lose 50%. For example, HP 1000 with no earlier bosses gives subtractHP(700), leaving 300,
	 * and later bosses keep full HP.
	 */
	private void addEnemy(int y, byte enemyType) {
		MyEnemy myEnemy = new MyEnemy(y, enemyType);
		if (gameMode == 1 && enemyType >= MyEnemy.TYPE_KULOUWANG) {
			switch (getBossBornNumber()) {
			case 0:
			case 1:
			case 2:
				myEnemy.subtractHP((int) (myEnemy.getEnemyHP() * 0.7));
			break;
			case 3:
			case 4:
			case 5:
				myEnemy.subtractHP((int) (myEnemy.getEnemyHP() * 0.5));
			break;
			}
		}
		myEnemys.addElement(myEnemy);
		bornNumber[enemyType] += 1;
	}

	// b: { x (9999 = random), y, kind (0 enemy, 1 bullet, 3 team), type }
	private void addEnemy(int[] b) {
		// For kind 3, ENEMY_TEAM[b[3]] is a flat list of {kind, type, dx, dy} groups. Each group
		// is re-dispatched as {b[0]+dx, b[1]+dy, kind, type}. In kinds 0 and 1, an x of 9999 is
		// replaced by getRandomInt(getScreenWidth() - 50) + 50.
		switch (b[2]) {
		case 0:
			addEnemy(b[0] == 9999 ? getRandomInt(getScreenWidth() - 50) + 50 : b[0], b[1], (byte) b[3]);
		break;
		case 1:
			enemyBullet.addElement(new MyBullet((b[0] == 9999 ? getRandomInt(getScreenWidth() - 50) + 50 : b[0]), b[1], (short) b[3], 1, (short) getActHeight(), false, (short) 180));
		break;
		case 3:
			for (byte i = 0; i < ENEMY_TEAM[b[3]].length; i += 4) {
				addEnemy(new int[] { ENEMY_TEAM[b[3]][i + 2] + b[0], ENEMY_TEAM[b[3]][i + 3] + b[1], ENEMY_TEAM[b[3]][i + 0], ENEMY_TEAM[b[3]][i + 1] });
			}
		break;
		}
	}
	
	private void addEnemy_basedOnTime() {
		// Distance decreases while scrolling, so this is true once more than enemyDistance has
		// passed since the last batch. For example, last -1000 and gap 400 trigger at -1401. A
		// single typeRoll serves the whole batch, so every enemy in it is the first type whose
		// cumulative STAGE_ENEMY_OCCURRENCE threshold is at least the roll; if no threshold
		// reaches it, nothing spawns.
		if (distance - lastEnemyDistance < -enemyDistance) {
			int typeRoll = getRandomInt(0, 9999);
			for (byte i = 0; i < STAGE_BIRTH_TIME[gameStage][runLevel][2]; i += 1) {
				for (byte j = 0; j < STAGE_ENEMY_OCCURRENCE[gameStage].length; j += 1) {
					if (STAGE_ENEMY_OCCURRENCE[gameStage][j] >= typeRoll) {
						addEnemy(distance, j);
						break;
					}
				}
			}
			// runLevel is refreshed before the gap is rerolled, so the next interval already uses
			// the new difficulty row.
			refreshDifficulty();
			lastEnemyDistance = distance;
			enemyDistance = getRandomInt(STAGE_BIRTH_TIME[gameStage][runLevel][0], STAGE_BIRTH_TIME[gameStage][runLevel][1]);
		}
	}

	private void addEnemys() {
		switch (gameMode) {
		case 0:
			// Stage modes 0, 3 and 4 spawn on scroll distance until the stage length is passed. A
			// negative STAGE_DISTANCE never ends the spawning.
			switch (STAGE_MODE[gameStage]) {
			case 0:
			case 3:
			case 4:
				if (distance > -STAGE_DISTANCE[gameStage] || STAGE_DISTANCE[gameStage] < 0) {
					addEnemy_basedOnTime();
				}
			break;
			// Boss stages keep spawning until their bosses are killed, and each boss is born only
			// once. In stages 18 and 19 the bosses form a chain in which each one appears after
			// the one before it has been killed.
			case 1:
				switch (gameStage) {
				case 4:
					if (killNumber[MyEnemy.TYPE_KULOUWANG] == 0) {
						addEnemy_basedOnTime();
						if (bornNumber[MyEnemy.TYPE_KULOUWANG] == 0) {
							addEnemy(distance, MyEnemy.TYPE_KULOUWANG);
						}
					}
					
				break;
				case 10:
					if (killNumber[MyEnemy.TYPE_GEBULINSHOULING] == 0) {
						addEnemy_basedOnTime();
						if (bornNumber[MyEnemy.TYPE_GEBULINSHOULING] == 0) {
							addEnemy(distance, MyEnemy.TYPE_GEBULINSHOULING);
						}
					}
				break;
				case 14:
					if (killNumber[MyEnemy.TYPE_SHOURENQIUZHANG] == 0) {
						addEnemy_basedOnTime();
						if (bornNumber[MyEnemy.TYPE_SHOURENQIUZHANG] == 0) {
							addEnemy(distance, MyEnemy.TYPE_SHOURENQIUZHANG);
						}
					}
				break;
				case 18:
					if (!(killNumber[MyEnemy.TYPE_KULOUWANG] != 0 && killNumber[MyEnemy.TYPE_GEBULINSHOULING] != 0 && killNumber[MyEnemy.TYPE_SHOURENQIUZHANG] != 0)) {
						addEnemy_basedOnTime();
						if (bornNumber[MyEnemy.TYPE_KULOUWANG] == 0) {
							addEnemy(distance, MyEnemy.TYPE_KULOUWANG);
						}
						if (killNumber[MyEnemy.TYPE_KULOUWANG] > 0) {
							if (bornNumber[MyEnemy.TYPE_GEBULINSHOULING] == 0) {
								addEnemy(distance, MyEnemy.TYPE_GEBULINSHOULING);
							}
						}
						if (killNumber[MyEnemy.TYPE_GEBULINSHOULING] > 0) {
							if (bornNumber[MyEnemy.TYPE_SHOURENQIUZHANG] == 0) {
								addEnemy(distance, MyEnemy.TYPE_SHOURENQIUZHANG);
							}
						}
					}
				break;
				case 19:
					if (!(killNumber[MyEnemy.TYPE_KULOUWANG] != 0 && killNumber[MyEnemy.TYPE_GEBULINSHOULING] != 0 && killNumber[MyEnemy.TYPE_SHOURENQIUZHANG] != 0 && killNumber[MyEnemy.TYPE_YUANGUTAITAN] != 0)) {
						addEnemy_basedOnTime();
						if (bornNumber[MyEnemy.TYPE_KULOUWANG] == 0) {
							addEnemy(distance, MyEnemy.TYPE_KULOUWANG);
						}
						if (killNumber[MyEnemy.TYPE_KULOUWANG] > 0) {
							if (bornNumber[MyEnemy.TYPE_GEBULINSHOULING] == 0) {
								addEnemy(distance, MyEnemy.TYPE_GEBULINSHOULING);
							}
						}
						if (killNumber[MyEnemy.TYPE_GEBULINSHOULING] > 0) {
							if (bornNumber[MyEnemy.TYPE_SHOURENQIUZHANG] == 0) {
								addEnemy(distance, MyEnemy.TYPE_SHOURENQIUZHANG);
							}
						}
						if (killNumber[MyEnemy.TYPE_SHOURENQIUZHANG] > 0) {
							if (bornNumber[MyEnemy.TYPE_YUANGUTAITAN] == 0) {
								addEnemy(distance, MyEnemy.TYPE_YUANGUTAITAN);
							}
						}
					}
				break;
				}
			break;
			// Stage mode 2 replays the fixed STAGE_BORN_POINT_03 wave table instead of random
			// batches.
			case 2:
				if (distance > -STAGE_DISTANCE[gameStage] || STAGE_DISTANCE[gameStage] < 0) {
					addEnemys(STAGE_BORN_POINT_03);
				}
			break;
			case 5:
				addEnemy_demoStage();
			break;
			}
		break;
		case 1:
			// Mode 1 waits three times the rolled gap between batches. Bosses are limited to
			// getBossNumberLimit alive at once. After more than one boss kill, a boss arrives
			// every nextBossDistance, which starts at 3000 in this mode and is clamped at 3000.
			// Before that, one boss spawns past a scroll of 3000 each time every born boss has
			// been killed.
			if (lastEnemyDistance - distance > enemyDistance * 3) {
				addEnemys(runLevel, enemyOccurrenceFlag);
				lastEnemyDistance = distance;
				enemyDistance = getEnemyTime(runLevel, enemyOccurrenceFlag);
			}
			if (getBossNumber() < getBossNumberLimit()) {
				if (getKillBossNumber() > 1) {
					if (distance - bossDistance < -nextBossDistance) {
						addEnemy(distance, (byte) getRandomInt(MyEnemy.TYPE_KULOUWANG, MyEnemy.TYPE_YUANGUTAITAN));
						bossDistance = distance;
						nextBossDistance -= 1500;
						if (nextBossDistance < 3000) {
							nextBossDistance = 3000;
						}
					}
				} else {
					if (distance < -3000) {
						if (getBossBornNumber() == getKillBossNumber()) {
							addEnemy(distance, (byte) getRandomInt(MyEnemy.TYPE_KULOUWANG, MyEnemy.TYPE_YUANGUTAITAN));
							bossDistance = distance;
							nextBossDistance -= 1500;
							if (nextBossDistance < 3000) {
								nextBossDistance = 3000;
							}
						}
					}
				}
			}
			
		break;
		case 2:
			// Mode 2 starts nextBossDistance at 11000 and lowers it by 1500 after each boss (9500,
			// 8000, and so on) down to 3000.
			if (lastEnemyDistance - distance > enemyDistance) {
				addEnemys(runLevel, enemyOccurrenceFlag);
				lastEnemyDistance = distance;
				enemyDistance = getEnemyTime(runLevel, enemyOccurrenceFlag);
			}
			if (distance - bossDistance < -nextBossDistance) {
				addEnemy(distance, (byte) getRandomInt(MyEnemy.TYPE_KULOUWANG, MyEnemy.TYPE_YUANGUTAITAN));
				bossDistance = distance;
				nextBossDistance -= 1500;
				if (nextBossDistance < 3000) {
					nextBossDistance = 3000;
				}
			}
		break;
		}

		// Stages 11, 12, 15 and 16 keep one flying enemy alive at a time. While it exists,
		// birdDistance follows the scroll, so the next one appears after a further gap of 100,
		// 854, 600 or 854 once it leaves the screen.
		if (gameMode == 0 && (distance > -STAGE_DISTANCE[gameStage] || STAGE_DISTANCE[gameStage] < 0)) {
			switch (gameStage) {
			case 11:
				if (specialBird != null) {
					if (specialBird.isOutOfScreen(distance)) {
						specialBird = null;
					}
					birdDistance = -distance;
				} else {
					if (-distance > birdDistance + 100) {
						specialBird = new MyEnemy(distance, MyEnemy.TYPE_NIAORENKONGXIZHE);
						myEnemys.addElement(specialBird);
					}
				}
			break;
			case 12:
				if (specialBird != null) {
					if (specialBird.isOutOfScreen(distance)) {
						specialBird = null;
					}
					birdDistance = -distance;
				} else {
					if (-distance > birdDistance + 854) {
						specialBird = new MyEnemy(distance, MyEnemy.TYPE_NIAORENYUNSHUZHE);
						myEnemys.addElement(specialBird);
					}
				}
			break;
			case 15:
				if (specialBird != null) {
					if (specialBird.isOutOfScreen(distance)) {
						specialBird = null;
					}
					birdDistance = -distance;
				} else {
					if (-distance > birdDistance + 600) {
						specialBird = new MyEnemy(distance, MyEnemy.TYPE_NIAORENKONGXIZHE);
						myEnemys.addElement(specialBird);
					}
				}
			break;
			case 16:
				if (specialBird != null) {
					if (specialBird.isOutOfScreen(distance)) {
						specialBird = null;
					}
					birdDistance = -distance;
				} else {
					if (-distance > birdDistance + 854) {
						specialBird = new MyEnemy(distance, MyEnemy.TYPE_NIAORENYUNSHUZHE);
						myEnemys.addElement(specialBird);
					}
				}
			break;
			case 19:
				// Each 7000 of scroll in stage 19 advances specialBOSSIndex, and a random boss
				// from the first three types is added only while specialBOSS is null.
				if (-distance > (specialBOSSIndex + 1) * 7000) {
					if (specialBOSS == null) {
						specialBOSS = new MyEnemy(distance, (byte) getRandomInt(MyEnemy.TYPE_KULOUWANG, MyEnemy.TYPE_SHOURENQIUZHANG));
						myEnemys.addElement(specialBOSS);
					}
					specialBOSSIndex += 1;
				}
			break;
			}
		}

		if ((gameMode == 0 && (distance > -STAGE_DISTANCE[gameStage] || STAGE_DISTANCE[gameStage] < 0)) || (gameMode != 0)) {
			// Every 5000 to 10000 of run time, five coin flips must all succeed, a 1 in 32 chance,
			// for a GEBULINDAOZEI to spawn.
			if (getRunTime() > time_gebulingdaozei) {
				time_gebulingdaozei += getRandomInt(5000, 10000);
				// five coin flips in a row
				if (getRandomBoolean() && getRandomBoolean() && getRandomBoolean() && getRandomBoolean() && getRandomBoolean()) {
					addEnemy(distance, MyEnemy.TYPE_GEBULINDAOZEI);
				}
			}
		}
	}

	private void addEnemys(byte runLevel, byte enemyOccurrenceFlag) {
		// Unlike stage batches, each enemy here gets its own roll and picks the first type whose
		// cumulative LEVEL_ENEMY_OCCURRENCE threshold is at least the roll. resetRunLevel runs
		// afterward so that the level and the column can move on.
		int num = LEVEL_ENEMY_QUANTITY[runLevel][enemyOccurrenceFlag];
		for (byte i = 0; i < num; i += 1) {
			int typeRoll = getRandomInt(9999);
			for (byte j = 0; j < LEVEL_ENEMY_OCCURRENCE[runLevel][enemyOccurrenceFlag].length; j += 1) {
				if (typeRoll <= LEVEL_ENEMY_OCCURRENCE[runLevel][enemyOccurrenceFlag][j]) {
					addEnemy(distance, j);
					break;
				}
			}
		}
		resetRunLevel();
	}
	
	private void addEnemys(int[][] waves) {
		// An entry spawns once the view top has scrolled above its world y (waves[i][1] >
		// distance). The loop stops at the first entry not yet reached, so the table must be
		// ordered by decreasing y, and flag_wave keeps the position across frames.
		for (int i = flag_wave; i < waves.length; i += 1) {
			if (waves[i][1] > distance) {
				addEnemy(waves[i]);
				flag_wave += 1;
			} else {
				break;
			}
		}
	}

	private void addHero(int y) {
		byte seat = 1;
		
		int[] heroLv = SaveData.getHeroLevel();
		boolean isRandomPositivity = false;
		// When DxTools.getRandomInt(9) is below 8, the pool holds heroes whose saved level is at
		// least 0; otherwise it holds those with a negative level. One random pick goes into the
		// first empty seat from seat 1. If the pool is empty, the exception is logged, and the
		// break means only that one seat is tried.
		if (DxTools.getRandomInt(9) < 8) {
			isRandomPositivity = true;
		} else {
			isRandomPositivity = false;
		}
		Vector<Byte> availableHeros = new Vector<Byte>();
		for (byte i = 0; i < heroLv.length; i += 1) {
			if (heroLv[i] >= 0 && isRandomPositivity) {
				availableHeros.addElement(i);
			}
			if (heroLv[i] < 0 && !isRandomPositivity) {
				availableHeros.addElement(i);
			}
		}

		while (seat < myHeros.length) {
			if (myHeros[seat] == null) {
				try {
					myHeros[seat] = new MyHero(y, availableHeros.elementAt(getRandomInt(availableHeros.size() - 1)));
				} catch (Exception e) {
					logE("加英雄失败。");
				}
				break;
			}
			seat += 1;
		}
	}
	
	private void addHero(int y, byte type) {
		// Seat 0 is skipped, so this never replaces the main hero. In the first 20000 of demo run
		// time, every new hero starts with 100 HP removed.
		byte i = 1;
		{
			while (i < myHeros.length) {
				if (myHeros[i] == null) {
					myHeros[i] = new MyHero(y, type);
					if (isDemoStage() && getRunTime() < 20000) {
						myHeros[i].subtractHP((byte) 100);
					}
					break;
				}
				i += 1;
			}
		}
	}
	
	private void addHero(int x, int y, byte type, boolean isClone) {
		addHero(x, y, (byte) 0, type, isClone);
	}
	
	/**
	 * If the requested seat is taken, the hero goes into the first empty seat as new
	 * MyHero(myHeros[0], random type), so the requested type is dropped. When all six seats are
	 * full, nothing is added.
	 */
	private void addHero(int x, int y, byte seat, byte type, boolean isClone) {
		if (seat <= myHeros.length - 1 && seat >= 0) {
			if (myHeros[seat] == null) {
				myHeros[seat] = new MyHero(x, y, type, isClone);
				resetAllHeroSeatNumber();
				if (isDemoStage() && getRunTime() < 20000) {
					myHeros[seat].subtractHP((byte) 100);
				}
			} else {
				logI("该座位号的英雄已存在，在其他座位添加英雄。");
				for (byte j = 0; j < myHeros.length; j += 1) {
					if (myHeros[j] == null) {
						myHeros[j] = new MyHero(myHeros[0], (byte) getRandomInt(9));
						if (isDemoStage() && getRunTime() < 20000) {
							myHeros[j].subtractHP((byte) 100);
						}
						resetAllHeroSeatNumber();
						break;
					}
				}
			}
		} else {
			logE("heroNumber超出范围，addHero失败。");
		}
	}

	private void addHeros() {
		// New heroes join only while the counted party is between 1 and 5. Stage mode adds one
		// every 854 (demo) or 1708 of scroll. Modes 1 and 2 take the gap from HERO_BORN_POINT
		// indexed by party size minus one, so the party size sets the spacing.
		if (getHeroQuantity() <= myHeros.length - 1 && getHeroQuantity() >= 1) {

			switch (gameMode) {
			case 0:
				if (isDemoStage()) {
					if (distance - heroDistance < -854) {
						addedHeroType += 1;
						if (addedHeroType > 9) {
							addedHeroType = 0;
						}
						addHero(distance, addedHeroType);
						heroDistance = distance;
					}
				} else {
					if (STAGE_HERO_TYPE[gameStage].length != 0) {
						if (distance - heroDistance < -1708) {
							addHero(distance, STAGE_HERO_TYPE[gameStage][getRandomInt(STAGE_HERO_TYPE[gameStage].length - 1)]);
							heroDistance = distance;
						}
					}
				}
			break;
			case 1:
				if (distance - heroDistance < -HERO_BORN_POINT[getHeroQuantity() - 1]) {
					addHero(distance);
					heroDistance = distance;
				}
			break;
			case 2:
				if (distance - heroDistance < -HERO_BORN_POINT[getHeroQuantity() - 1]) {
					addHero(distance);
					heroDistance = distance;
				}
			break;
			}
		}
	}


	/**
	 * Swaps seat and seat + 1; callers keep seat + 1 within the array.
	 */
	private static void changeHeroSeat(byte seat) {
		MyHero myHero = myHeros[seat];
		myHeros[seat] = myHeros[(byte) (seat + 1)];
		myHeros[(byte) (seat + 1)] = myHero;
	}

	private void checkOver() {
		switch (gameMode) {
		case 0:
			// When the party count reaches zero, isRevive() may start an automatic revive in place
			// of the loss.
			if (getHeroQuantity() <= 0) {
				if (isRevive()) {
					break;
				}
				MyState.setFirstState(FIRST_STATE_PLAY_LOSE);
				MyCanvas.setSE(SE_FAILED);
				setGameEnd();
			}

			// A stage is won only after it has scrolled past STAGE_DISTANCE, or at once if that
			// value is negative, and once no enemy, enemy bullet or coin is left. Boss stages also
			// need their boss kills, and the demo stage (mode 5) needs one kill of type 14.
			if (STAGE_DISTANCE[gameStage] < -distance || STAGE_DISTANCE[gameStage] < 0) {
				switch (STAGE_MODE[gameStage]) {
				case 0:
					if (myEnemys.isEmpty() && enemyBullet.isEmpty() && coins.isEmpty()) {
						setWin();
					}
				break;
				case 1:
					if (myEnemys.isEmpty() && enemyBullet.isEmpty() && coins.isEmpty()) {
						switch (gameStage) {
						case 4:
							if (killNumber[MyEnemy.TYPE_KULOUWANG] > 0) {
								setWin();
							}
						break;
						case 10:
							if (killNumber[MyEnemy.TYPE_GEBULINSHOULING] > 0) {
								setWin();
							}
						break;
						case 14:
							if (killNumber[MyEnemy.TYPE_SHOURENQIUZHANG] > 0) {
								setWin();
							}
						break;
						case 18:
							if (killNumber[MyEnemy.TYPE_KULOUWANG] > 0 && killNumber[MyEnemy.TYPE_GEBULINSHOULING] > 0 && killNumber[MyEnemy.TYPE_SHOURENQIUZHANG] > 0) {
								setWin();
							}
						break;
						case 19:
							if (killNumber[MyEnemy.TYPE_KULOUWANG] > 0 && killNumber[MyEnemy.TYPE_GEBULINSHOULING] > 0 && killNumber[MyEnemy.TYPE_SHOURENQIUZHANG] > 0 && killNumber[MyEnemy.TYPE_YUANGUTAITAN] > 0) {
								setWin();
							}
						break;
						}
					}
				break;
				case 2:
					if (myEnemys.isEmpty() && enemyBullet.isEmpty() && coins.isEmpty()) {
						setWin();
					}
				break;
				case 3:
					if (myEnemys.isEmpty() && enemyBullet.isEmpty() && coins.isEmpty()) {
						setWin();
					}
				break;
				case 4:
					if (myEnemys.isEmpty() && enemyBullet.isEmpty() && coins.isEmpty()) {
						setWin();
					}
				break;
				case 5:
					if (killNumber[14] > 0) {
						if (myEnemys.isEmpty() && enemyBullet.isEmpty() && coins.isEmpty()) {
							setWin();
						}
					}
				break;
				}
			}
		break;
		case 1:
			// Modes 1 and 2 end only when the party is gone and no automatic revive remains, and
			// they move to their own end states.
			if (getHeroQuantity() <= 0) {
				if (!isRevive()) {
					MyState.setFirstState(FIRST_STATE_PLAY_END_BOSS);
					MyCanvas.setSE(SE_VICTORY);
					setGameEnd();
				}
			}
		break;
		case 2:
			if (getHeroQuantity() <= 0) {
				if (!isRevive()) {
					MyState.setFirstState(FIRST_STATE_PLAY_END_LIMITLESS);
					MyCanvas.setSE(SE_VICTORY);
					setGameEnd();
				}
			}
		break;
		}
	}

	private void drawCoinDtathEffect(Canvas g, Paint paint) {
		if (!coinDeathEffect.isEmpty()) {
			for (int j = coinDeathEffect.size() - 1; j >= 0; j -= 1) {
				int[] c = coinDeathEffect.elementAt(j);
				// c[3] counts frames. Over the first 100 ms the coin grows from scale 1 toward 2,
				// then it fades from alpha 255 to 0 at scale 2, and it is removed once the
				// pre-increment value passes 200 ms. At 20 ms frames, frames 0 to 4 grow, the next
				// frames fade, and frame 11 removes it.
				if (c[3] * getSleepTime() < 100) {
					drawImage(g, paint, CoinData.COIN_IMAGE[c[2]], c[0], c[1], 3, 0, 1 + (float)(c[3] * getSleepTime()) / 100, 1 + (float)(c[3] * getSleepTime()) / 100);
				} else {
					paint.setAlpha((int) Math.max(0, 255 * (200 - (float)(c[3] * getSleepTime())) / 100));
					drawImage(g, paint, CoinData.COIN_IMAGE[c[2]], c[0], c[1], 3, 0, 2, 2);
					paint.setAlpha(255);
				}
				
				if (c[3]++ * getSleepTime() > 200) {
					coinDeathEffect.remove(j);
				}
			}
		}
	}

	private void drawEnemyBlewEffect(Canvas g, Paint paint) {
		if (!enemyBlewEffect.isEmpty()) {
			for (int j = enemyBlewEffect.size() - 1; j >= 0; j -= 1) {
				int[] e = enemyBlewEffect.elementAt(j);
				// Shows images 21 to 26, each for 100 / getSleepTime() frames, and removes the
				// entry after six such steps.
				drawImage(g, paint, (e[2] / (100 / getSleepTime()) > 5 ? 5 : e[2] / (100 / getSleepTime())) + 21, e[0], e[1] - distance, 3);
				e[2] += 1;
				if (e[2] > (100 / getSleepTime()) * 6) {
					enemyBlewEffect.remove(j);
				}
			}
		}
	}

	private void drawEnemyDeathEffect(Canvas g, Paint paint) {
		if (!enemyDeathEffect.isEmpty()) {
			for (int j = enemyDeathEffect.size() - 1; j >= 0; j -= 1) {
				int[] e = enemyDeathEffect.elementAt(j);
				// Five-element entries come from bosses. Their sprite blinks in the second half of
				// each 100 ms for four steps, then a screen shake is requested for a short window
				// and images 449 to 453 play. Other entries play images 97 to 108 at 30 ms per
				// step, scaled by e[3] / 10000, which is the enemy size stored by
				// setEnemyDeathEffect.
				if (e.length >= 5) {
					if (e[2] < (100f / getSleepTime()) * 4) {
						if (e[2] * getSleepTime() % 100 > 49) {
							drawImage(g, paint, MyEnemy.ENEMY_IMG[e[4]][0], e[0], e[1] - distance, 3);
						}
					} else {
						if (e[2] < (100f / getSleepTime()) * 4 + 100 * getSleepTime()) {
							MyCanvas.setScreenShake(500);
						}
						drawImage(g, paint, (int) ((e[2] - (100f / getSleepTime()) * 4) / (100f / getSleepTime()) > 4 ? 4 : (e[2] - (100f / getSleepTime()) * 4) / (100f / getSleepTime())) + 449, e[0], e[1] - distance, 3);
					}
					e[2] += 1;
					if (e[2] > (100f / getSleepTime()) * 5 + (100f / getSleepTime()) * 4) {
						enemyDeathEffect.remove(j);
					}
				} else {
					drawImage(g, paint, (int) ((e[2] / (30f / getSleepTime()) > 11 ? 11 : e[2] / (30f / getSleepTime())) + 97f), e[0], e[1] - distance, 3, 0, e[3] / 10000f, e[3] / 10000f);
					e[2] += 1;
					if (e[2] > 12 * (30f / getSleepTime())) {
						enemyDeathEffect.remove(j);
					}
				}
			}
		}
	}

	private void drawGodPowerEffect(Canvas g, Paint paint) {
		if (!godPowerEffect.isEmpty()) {
			for (int i = godPowerEffect.size() - 1; i >= 0; i -= 1) {
				int[] m = godPowerEffect.elementAt(i);
				// m[2] starts as a random delay from 0 to 1000 and nothing is drawn until it
				// passes 1000. The next 600 ms step through images 68 to 74 at double scale, so
				// the particles start in a staggered way.
				if (m[2] - 1000 <= 600) {
					if (m[2] > 1000) {
						drawImage(g, paint, (int) (68 + (m[2] - 1000) / 100f), m[0], m[1] - distance, 3, 0, 2, 2);
					}
					m[2] += getSleepTime();
				} else {
					godPowerEffect.remove(i);
				}
			}
		}
	}

	private void drawHeroDtathEffect(Canvas g, Paint paint) {
		if (!heroDeathEffect.isEmpty()) {
			for (int j = heroDeathEffect.size() - 1; j >= 0; j -= 1) {
				int[] h = heroDeathEffect.elementAt(j);

				// For the first 100 ms the entry grows at scale 0.8 * t / 200 while image 96 drops
				// from 200 px above. After that it holds on images 91 to 96, and it is removed
				// only once its screen y (h[1] - distance) exceeds 900.
				if (h[2] < (100f / getSleepTime())) {
					drawImage(g, paint, 17, h[0], h[1] - distance, 3, 0, (float) (0.8 * (h[2] * getSleepTime()) / 200), (float) (0.8 * (h[2] * getSleepTime()) / 200));
					drawImage(g, paint, 96, h[0], (int) (h[1] - distance - (200 - (float) (h[2] * 200 * getSleepTime()) / 100) - 35), 3);
				} else {
					drawImage(g, paint, (int) (((h[2] - (100f / getSleepTime())) / (100f / getSleepTime()) > 5 ? 5 : (h[2] - (100f / getSleepTime())) / (100f / getSleepTime())) + 91), h[0], h[1] - distance - 35, 3);
				}
				h[2] += 1;
				if (h[1] - distance > 900) {
					heroDeathEffect.remove(j);
				}
			}
		}
	}

	private void drawJumpEffect(Canvas g, Paint paint) {
		if (!jumpEffect.isEmpty()) {
			for (int i = jumpEffect.size() - 1; i >= 0; i -= 1) {
				int[] j = jumpEffect.elementAt(i);
				// Steps through images 86 to 90 at 100 ms each and is removed after 500 ms.
				drawImage(g, paint, (int) (86 + (j[2] / 100f > 4 ? 4 : j[2] / 100f)), j[0], j[1] - distance, 3);
				j[2] += getSleepTime();
				if (j[2] > 500) {
					jumpEffect.remove(i);
				}
			}
		}
	}

	private void drawMap(Canvas g, Paint paint, int distance) {
		int y;
		int mapHeight = getImageHeight(340 + mapIndex);
		if (mapHeight <= 0) {
			logE("获取地图高度失败，drawMap异常退出。");
			return;
		} else {
			// The offset is wrapped into (-mapHeight, 0] so that tiles stacked from there cover
			// the screen. For example, height 800 and distance -1000 give 1000 % 800 = 200, which
			// shifts to -600, so tiles are drawn at -600, 200, 1000 and so on.
			y = (distance * -1) % mapHeight;
			if (y > 0) {
				y = y - mapHeight;
			}
		}
		for (int i = 0; i < getScreenHeight() + mapHeight; i += mapHeight) {
			drawImage(g, paint, 340 + mapIndex, 0, y + i, 20);
		}
	}

	private void drawReviveEffect(Canvas g, Paint paint) {
		if (!reviveEffect.isEmpty()) {
			for (int i = reviveEffect.size() - 1; i >= 0; i -= 1) {
				int[] l = reviveEffect.elementAt(i);
				// Timeline in ms: from 0 to 100 a drop-in like the hero death effect, up to 1100
				// images 91 to 96, from 700 images 458 to 472, after 1600 the main hero's sprite
				// blinks, and the entry is removed after 2200. runRevive waits for this queue to
				// empty, so this timeline sets how long a revive lasts.
				if (l[2] * getSleepTime() <= 1100) {
					if (l[2] * getSleepTime() < 100) {
						drawImage(g, paint, 17, l[0], l[1] - distance, 3, 0, (float) (0.8 * (l[2] * getSleepTime()) / 200), (float) (0.8 * (l[2] * getSleepTime()) / 200));
						drawImage(g, paint, 96, l[0], (int) (l[1] - distance - (200 - (float) (l[2] * 200 * getSleepTime()) / 100) - 35), 3);
					} else {
						drawImage(g, paint, (int) (((l[2] - (100f / getSleepTime())) / (100f / getSleepTime()) > 5 ? 5 : (l[2] - (100f / getSleepTime())) / (100f / getSleepTime())) + 91), l[0] + 5, l[1] - distance - 25, 3);
					}
				}

				if (l[2] * getSleepTime() > 1600) {
					if (l[2] * getSleepTime() % 100 > 49) {
						drawImage(g, paint, MyHero.HERO_IMG[getMainHero().getHeroType()][0][0], l[0], l[1] - 35 - distance, 3);
					}
				}

				if (l[2] * getSleepTime() >= 700) {
					drawImage(g, paint, (int) ((l[2] * getSleepTime() - 700) / 100f > 14 ? 14 : (l[2] * getSleepTime() - 700) / 100f) + 458, l[0] + 5, l[1] - 60 - distance, 3);
				}
				if (l[2]++ * getSleepTime() > 2200) {
					reviveEffect.remove(i);
				}
			}
		}
	}

	private void drawRun(Canvas g, Paint paint) {

		// The draw order is the stacking order: map, coins, ground effects, bullets, enemies,
		// death effects, heroes, then overlays and HUD, each covering what came before.
		drawMap(g, paint, distance);

		if (!coins.isEmpty()) {
			for (int i = coins.size() - 1; i >= 0; i -= 1) {
				coins.elementAt(i).drawFund(g, paint, distance, isStoping);
			}
		}

		drawJumpEffect(g, paint);

		drawRunningEffect(g, paint);

		if (!heroBullet.isEmpty()) {
			for (int j = heroBullet.size() - 1; j >= 0; j -= 1) {
				heroBullet.elementAt(j).drawBullet(g, paint, distance);
			}
		}
		if (!myEnemys.isEmpty()) {
			for (int j = myEnemys.size() - 1; j >= 0; j -= 1) {
				myEnemys.elementAt(j).drawEnemy(g, paint, distance);
			}
		}
		if (!enemyBullet.isEmpty()) {
			for (int j = enemyBullet.size() - 1; j >= 0; j -= 1) {
				enemyBullet.elementAt(j).drawBullet(g, paint, distance);
			}
		}

		drawHeroDtathEffect(g, paint);

		drawEnemyDeathEffect(g, paint);
		
		drawEnemyBlewEffect(g, paint);

		for (byte j = 0; j < myHeros.length; j += 1) {
			if (myHeros[j] != null) {
				myHeros[j].drawHero(g, paint, distance);
			}
		}
		
		drawStealingEffect(g, paint);

		if (gameMode == 0 && STAGE_MODE[gameStage] == 4) {
			// fogTime advances once per drawn frame, so fogX cycles through 0 to 479 at one pixel
			// every 20 ms. Two copies 480 px apart cover the width. After a win the layer fades
			// out over 1000 of run time and then stops being drawn.
			int fogX = 0;
			fogX = fogTime++ * getSleepTime() / 20 % 480;
			if (isWin) {
				if (getRunTime() - winTime > 1000) {

				} else {
					paint.setAlpha((int) (255 * (1000 - getRunTime() + winTime) / 1000f));
					drawImage(g, paint, 437, fogX - 480, 0);
					drawImage(g, paint, 437, fogX, 0);
					paint.setAlpha(255);
				}
			} else {
				drawImage(g, paint, 437, fogX - 480, 0);
				drawImage(g, paint, 437, fogX, 0);
			}
		}

		drawGodPowerEffect(g, paint);

		setColor(paint, getFontColor());
		paint.setAlpha(127);
		drawFillRect(g, paint, 0, 0, getScreenWidth(), 50);
		paint.setAlpha(255);

		drawImage(g, paint, 348, getScreenWidth() / 2 - 9, 55, 17);
		// At full stamina, two pulses offset by 250 in a 500 cycle each grow and fade out, so one
		// is always visible.
		if (stamina == 5000) {
			int temp = getRunTime() % 500;
			float a = temp / 500f;
			paint.setAlpha((int) (136 * (1 - a)));
			drawImage(g, paint, 348, getScreenWidth() / 2 - 9, (int) (90 + 6 * a), 3, 0, (float) (1 + a * 0.1), (float) (1 + a * 0.5));
			paint.setAlpha(255);

			temp = (getRunTime() + 250) % 500;
			a = temp / 500f;
			paint.setAlpha((int) (136 * (1 - a)));
			drawImage(g, paint, 348, getScreenWidth() / 2 - 9, (int) (90 + 6 * a), 3, 0, (float) (1 + a * 0.1), (float) (1 + a * 0.5));
			paint.setAlpha(255);
		}
		// The bar is 255 * stamina / 5000 px wide (2500 gives 127), and it switches image at or
		// below 1250, the minimum needed to start accelerating.
		if (stamina > 1250) {
			drawImage(g, paint, 349, 0, 0, (int) (255 * stamina / 5000), 34, 125, 65, 20);
		} else {
			drawImage(g, paint, 422, 0, 0, (int) (255 * stamina / 5000), 34, 125, 65, 20);
		}
		drawImage(g, paint, 350, getScreenWidth(), 0, 24);

		drawImage(g, paint, 412, 25, 25, 3);
		// Digits are taken from the least significant end and placed from the right. For 305, 5
		// goes at x 155, 0 at 120 and 3 at 85, each cut from strip 411 at digit * 38.
		int temp = SaveData.getGold() + (isGameEnd ? 0 : tempGold);
		for (int i = getIntLength(temp); i >= 1; i -= 1) {
			drawImage(g, paint, 411, (temp % 10) * 38, 0, 38, 43, i * 35 + 50, 25, 3);
			temp /= 10;
		}

		drawCoinDtathEffect(g, paint);

		drawReviveEffect(g, paint);
		
		if (!isDemoStage() || (isDemoStage() && isSpecial_revie)) {
			// The revive button is live only for canReviveTime after a death and only while fewer
			// than six heroes are counted, the same test touchGame uses. In the demo stage it
			// appears only after its help screen, and without a ticket count.
			if (getRunTime() < deathTime + canReviveTime && getHeroQuantity() < 6) {
				drawImage(g, paint, 486, reviveButton[0], reviveButton[1], 3);
				if (!isDemoStage()) {
					drawNumber(g, paint, 415, SaveData.getReviveTickets(), reviveButton[0] + 13, reviveButton[1] + 10, 29, 37, 24, false);
				}
			}
		}

		if (!isDemoStage() || (isDemoStage() && isSpecial_godWrath)) {
			drawImage(g, paint, 487, godButton[0], godButton[1], 3);
			if (!isDemoStage()) {
				drawNumber(g, paint, 415, SaveData.getGodWrathTickets(), godButton[0] + 13, godButton[1] + 10, 29, 37, 24, false);
			}
		}
		
		// In gravity mode touchGame treats any touch outside the other buttons as acceleration, so
		// the button is drawn only outside that mode.
		if (!SaveData.isGravityMode()) {
			drawImage(g, paint, isAccelerate ? 489 : 488, accelerateButton[0], accelerateButton[1], 3);
		}

		// The win banner grows from scale 1 to 2 and fades to 0 over 2000 of run time after
		// setWin.
		if (isWin && getRunTime() - winTime <= 2000) {
			paint.setAlpha((2000 - getRunTime() + winTime) * 255 / 2000);
			drawImage(g, paint, 474, getScreenWidth() / 2, getScreenHeight() / 2, 3, 0, (1 + (float) (getRunTime() - winTime) / 2000), (1 + (float) (getRunTime() - winTime) / 2000));
			paint.setAlpha(255);
		}

	}
	
	private void drawRunningEffect(Canvas g, Paint paint) {
		if (!runningEffect.isEmpty()) {
			for (int j = runningEffect.size() - 1; j >= 0; j -= 1) {
				int[] e = runningEffect.elementAt(j);
				// Alpha falls linearly from 255 to 0 over the entry's 500 ms life.
				paint.setAlpha((int) ((1 - e[2] / (float) 500) * 255));
				drawImage(g, paint, 443, e[0], e[1] - distance, 3);
				paint.setAlpha(255);
				e[2] += getSleepTime();
				if (e[2] > 500) {
					runningEffect.remove(j);
				}
			}
		}
	}
	
	// entry: { x, y, targetX, targetY, angle, range, remaining range, lift / elapsed time }
	private void drawStealingEffect(Canvas g, Paint paint) {
		if (!StealingEffect.isEmpty()) {
			for (int j = StealingEffect.size() - 1; j >= 0; j -= 1) {
				int[] s = StealingEffect.elementAt(j);
				// While range remains (s[6] > 0), the particle flies outward along angle s[4] at 5
				// px per frame. Lift s[7] rises over the first half of the range and falls over
				// the second, with a equal to 1 at either end and 0 at the midpoint. The shadow
				// scales with a and the particle with 2 - a. Movement pauses while isStoping, but
				// drawing continues.
				if (s[6] > 0) {
					if (!isStoping) {
						if (s[6] > 5) {
							s[0] = (int) (s[0] + 5 * sin(s[4]));
							s[1] = (int) (s[1] - 5 * cos(s[4]));
							s[6] -= 5;
						} else {
							s[0] = (int) (s[0] + s[6] * sin(s[4]));
							s[1] = (int) (s[1] - s[6] * cos(s[4]));
							s[6] = 0;
						}
					}
					float a;
					if (s[6] > s[5] / 2) {
						a = (s[6] - s[5] / 2f) / (s[5] / 2f);
						s[7] = (int) (s[7] + s[5] * a / 20);
					} else {
						a = (s[5] / 2f - s[6]) / (s[5] / 2f);
						s[7] = (int) (s[7] - s[5] * a / 20);
						if (s[7] < 0) {
							s[7] = 0;
						}
					}
					drawImage(g, paint, 17, s[0], s[1] - distance, 3, 0, getImageWidth(347) * a / getImageWidth(17), getImageHeight(347) * a / getImageHeight(17));
					drawImage(g, paint, 347, s[0], s[1] - distance - s[7], 3, 0, 2 - a, 2 - a);
				} else {

					// Once the range is used up, s[7] turns into an elapsed-ms timer after the
					// lift has been clamped to 0. After 200 ms the particle homes toward the
					// target at 20 px per frame, and it is removed when within 10 px of the target
					// on either axis.
					if (s[7] > 200) {
						if (!isStoping) {
							short a = checkPosition_circleToCircle(s[0], s[1], s[2], s[3]);
							s[0] = (int) (s[0] + 20 * sin(a));
							s[1] = (int) (s[1] - 20 * cos(a));
						}
					}
					
					drawImage(g, paint, 347, s[0], s[1] - distance, 3);
					if (!isStoping) {
						s[7] += getSleepTime();
					}
					if (getAbsolute(s[0] - s[2]) <= 10 || getAbsolute(s[1] - s[3]) <= 10) {
						StealingEffect.remove(j);
					}
				}
			}
		}
	}
	
	private void gameFirstRuning() {
		if (flag_god) {
			flag_god = false;
			// God wrath kills every enemy not in states 3, 4, 6 or 7, excluding types 7, 8 and 11
			// and above, which is the same filter runRevive uses with named constants. Outside the
			// demo it uses a ticket. With no ticket left it pauses and calls Charging.sendSMS.
			// lastGodTime is stamped even then, so a retry waits 2000.
			if (getRunTime() >= lastGodTime + 2000) {
				if (isDemoStage()) {
					for (int j = myEnemys.size() - 1; j >= 0; j -= 1) {
						MyEnemy e = (MyEnemy) myEnemys.elementAt(j);
						if (e.enemyState != 4 && e.enemyState != 7 && e.enemyState != 6 && e.enemyState != 3 && e.getEnemyType() != 7 && e.getEnemyType() != 8 && e.getEnemyType() < 11) {
							e.subtractHP(999999);
						}
					}
					setGodPowerEffect();
				} else {
					if (SaveData.getGodWrathTickets() > 0) {
						SaveData.setGodWrathTickets(-1);
						for (int j = myEnemys.size() - 1; j >= 0; j -= 1) {
							MyEnemy e = (MyEnemy) myEnemys.elementAt(j);
							if (e.enemyState != 4 && e.enemyState != 7 && e.enemyState != 6 && e.enemyState != 3 && e.getEnemyType() != 7 && e.getEnemyType() != 8 && e.getEnemyType() < 11) {
								e.subtractHP(999999);
							}
						}
						setGodPowerEffect();
					} else {
						isStop = true;
						Charging.sendSMS((byte) 7);
						setInfo("众神之怒卷轴已用尽，请购买。", getScreenHeight() / 2);
					}
				}
				lastGodTime = getRunTime();
			}
		}

		// Re-sorting before a revive lets the seat search below find empty seats packed at the
		// back.
		resetAllHeroSeatNumber();

		if (flag_revive) {
			flag_revive = false;
			// A revive needs deathHero set; the button only works inside the death window, and the
			// demo script only raises the flag when deathHero is non-null. The hero returns to the
			// first empty seat from seat 1 with 2000 of no-damage time, and resetting deathTime
			// hides the button again.
			if (getRunTime() >= lastReviveTime + 2000) {
				if (isDemoStage()) {
					deathTime = -1000000;
					deathHero.setNoDamage(2000);
					deathHero.resetLocation();
					for (byte j = 1; j < myHeros.length; j += 1) {
						if (myHeros[j] == null) {
							myHeros[j] = deathHero;
							break;
						}
					}
					deathHero = null;
				} else {
					if (SaveData.getReviveTickets() > 0) {
						SaveData.setReviveTickets(-1);
						deathTime = -1000000;
						deathHero.setNoDamage(2000);
						deathHero.resetLocation();
						for (byte j = 1; j < myHeros.length; j += 1) {
							if (myHeros[j] == null) {
								myHeros[j] = deathHero;
								break;
							}
						}
						deathHero = null;
					} else {
						Charging.sendSMS((byte) 6);
						isStop = true;
						setInfo("复活卷轴已用尽，请购买。", getScreenHeight() / 2);
					}
				}
				lastReviveTime = getRunTime();
			}
		}

		// Every hero's buff is reset first, then every hero receives the number of type-5 heroes
		// currently moving and attacking.
		byte fengling = 0;
		for (int j = 0; j < myHeros.length; j += 1) {
			if (myHeros[j] != null) {
				if (myHeros[j].getHeroType() == 5 && myHeros[j].heroState == MyHero.STATE_MOVE_AND_ATTACK) {
					fengling += 1;
				}
				myHeros[j].resetBuff();
			}
		}
		if (fengling > 0) {
			for (int j = 0; j < myHeros.length; j += 1) {
				if (myHeros[j] != null) {
					myHeros[j].setBuff_fengling(fengling);
				}
			}
		}

		// Drag steering applies the pointer movement since the last frame and then consumes it.
		// For example, a start of 200 and a move to 230 call setHeroX(30) and set the start to
		// 230.
		if (isMove) {
			if (!SaveData.isGravityMode() && myHeros[0] != null) {
				myHeros[0].setHeroX(touchMoveX - touchStartX);
				touchStartX = touchMoveX;
			}
		}
		
		// Enemy buffs follow the same pattern: all are reset, then each one receives the count of
		// TYPE_SHOURENJISI enemies alive.
		byte jisi = 0;
		if (!myEnemys.isEmpty()) {
			for (int j = myEnemys.size() - 1; j >= 0; j -= 1) {
				MyEnemy e = myEnemys.elementAt(j);
				if (e.getEnemyType() == MyEnemy.TYPE_SHOURENJISI) {
					jisi += 1;
				}
				e.resetBuff();
			}
		}
		if (!myEnemys.isEmpty()) {
			for (int j = myEnemys.size() - 1; j >= 0; j -= 1) {
				MyEnemy e = myEnemys.elementAt(j);
				e.setBuff_jisi(jisi);
			}
		}

		// Stage mode 2 accelerates without draining stamina. Elsewhere, a full 5000 lasts 250
		// frames at 20 ms, and reaching 0 stops acceleration.
		if (isAccelerate) {
			if (gameMode == 0) {
				if (STAGE_MODE[gameStage] == 2) {
				} else {
					stamina -= getSleepTime();
				}
			} else {
				stamina -= getSleepTime();
			}
			if (stamina < 0) {
				stamina = 0;
				stopAccelerate();
			}
		} else {
			stamina += 0.3f * getSleepTime();
			if (stamina > 5000) {
				stamina = 5000;
			}
		}
		// Stops at the first empty seat, which relies on seats being packed.
		for (byte j = 0; j < myHeros.length; j += 1) {
			if (myHeros[j] != null) {
				myHeros[j].setAccelerate(isAccelerate);
			} else {
				break;
			}
		}
		if (!heroBullet.isEmpty()) {
			for (int j = heroBullet.size() - 1; j >= 0; j -= 1) {
				heroBullet.elementAt(j).setAccelerate(isAccelerate);
			}
		}
		
		if (isAccelerate) {
			if (System.currentTimeMillis() - accelerateTime > 100) {
				accelerateTime = System.currentTimeMillis();
				MyCanvas.setSE(SE_FOOTSTEPS);
			}
		}

		if (!coins.isEmpty()) {
			for (int j = coins.size() - 1; j >= 0; j -= 1) {
				if (coins.elementAt(j).runFund()) {
					coins.remove(j);
				}
			}
		}

		// Win and loss checks are skipped while a revive plays; runRevive ends it once the effect
		// is done.
		if (!isRevive) {
			checkOver();
		} else {
			runRevive();
		}
	}

	private void gameLastRuning() {
		// Shows demo help 1 once after 15000 of run time.
		if (getRunTime() > 15000 && isDemoStage() && !isSpecial_help01) {
			MyCanvas.setSpecialHelp((byte) 1);
			isSpecial_help01 = true;
		}

		runStartTime = System.currentTimeMillis();
		// Attacks are collected after all gameRuning passes, so new bullets first move in the next
		// frame.
		for (byte j = 0; j < myHeros.length; j += 1) {
			if (myHeros[j] != null) {
				setHeroBullet(myHeros[j].heroAttack());
			}
		}

		if (!myEnemys.isEmpty()) {
			for (int j = myEnemys.size() - 1; j >= 0; j -= 1) {
				setEnemyBullet(myEnemys.elementAt(j).enemyAttack());
			}
		}

		if (!myEnemys.isEmpty()) {
			for (int j = myEnemys.size() - 1; j >= 0; j -= 1) {
				MyEnemy e = myEnemys.elementAt(j);
				// A dead enemy plays its type's death sound, increases killNumber and is removed.
				// Non-boss types up to TYPE_NIJIANGSHIREN that leave the screen are dropped
				// without counting, and other types are kept.
				if (e.isDeath()) {
					switch (e.getEnemyType()) {
					case MyEnemy.TYPE_KULOUZHANSHI:
					case MyEnemy.TYPE_KULOUGONGJIANSHOU:
						MyCanvas.setSE(SE_DEATH_KULOU);
					break;
					case MyEnemy.TYPE_SHOURENZHANSHI:
					case MyEnemy.TYPE_SHOURENTOUMAOSHOU:
					case MyEnemy.TYPE_SHOURENJISI:
						MyCanvas.setSE(SE_DEATH_SHOUREN);
					break;
					case MyEnemy.TYPE_GEBULINDAOZEI:
						MyCanvas.setSE(SE_DEATH_GEBULINGDAOZEI);
					break;
					case MyEnemy.TYPE_ZIBAOGEBULIN:
						MyCanvas.setSE(SE_DEATH_GEBULINGZIBAOREN);
					break;
					case MyEnemy.TYPE_HUAGANGYANSHIREN:
					case MyEnemy.TYPE_NIJIANGSHIREN:
						MyCanvas.setSE(SE_DEATH_SHITOUREN);
					break;
					case MyEnemy.TYPE_KULOUWANG:
						MyCanvas.setSE(SE_DEATH_KULOUWANG);
					break;
					case MyEnemy.TYPE_GEBULINSHOULING:
						MyCanvas.setSE(SE_DEATH_GEBULINGSHOULING);
					break;
					case MyEnemy.TYPE_SHOURENQIUZHANG:
						MyCanvas.setSE(SE_DEATH_SHOUREN);
					break;
					case MyEnemy.TYPE_YUANGUTAITAN:
						MyCanvas.setSE(SE_DEATH_TAITAN);
					break;
					}

					killNumber[e.getEnemyType()] += 1;

					
					myEnemys.remove(j);
				} else if (e.isOutOfScreen(distance) && e.getEnemyType() <= MyEnemy.TYPE_NIJIANGSHIREN) {
					myEnemys.remove(j);
				}
			}
		}

		// Dead heroes leave a death effect and open the revive window as deathHero, and they count
		// toward heroDeathNumber. Imprisoned or rescued heroes more than 1000 below the view top
		// are dropped without being counted.
		if (!isRevive) {
			boolean isBeChange = false;
			for (byte j = 0; j < myHeros.length; j += 1) {
				if (myHeros[j] != null) {
					if (myHeros[j].isDeath() || ((myHeros[j].heroState == MyHero.STATE_IMPRISONED || myHeros[j].heroState == MyHero.STATE_RESCUED) && myHeros[j].getHeroCoordinate_Y() > distance + 1000)) {
						if (myHeros[j].isDeath()) {
							setHeroDtathEffect((int) myHeros[j].getHeroCoordinate_X(), (int) myHeros[j].getHeroCoordinate_Y());
							deathHero = myHeros[j];
							deathTime = getRunTime();
							heroDeathNumber += 1;
						}
						myHeros[j] = null;
						isBeChange = true;
					}
				}
			}
			if (isBeChange) {
				resetAllHeroSeatNumber();
			}
		}

		// Spawning runs after removals, so the boss chains see this frame's kills.
		addEnemys();

		addHeros();

		sortForEnemySeat();
		
		// Demo script: 1000 of run time after a death, help 10 appears and a free revive is
		// requested. After 52000 of real run time, god wrath is triggered. After 180000, the
		// special boss is cut to 100 HP (HP 5000 loses 4900) and released.
		if (getRunTime() > deathTime + 1000 && deathHero != null && isDemoStage() && !isSpecial_revie) {
			MyCanvas.setSpecialHelp((byte) 10);
			isSpecial_revie = true;
			flag_revive = true;
		}
		
		if (getRealRunTime() > 52000 && isDemoStage() && !isSpecial_godWrath) {
			MyCanvas.setSpecialHelp((byte) 11);
			isSpecial_godWrath = true;
			flag_god = true;
		}
		
		if (isDemoStage() && getRealRunTime() > 180000) {
			if (specialBOSS != null) {
				specialBOSS.subtractHP(specialBOSS.getEnemyHP() - 100);
				specialBOSS = null;
			}
		}
		
	}

	private void gameRuning() {

		// Bullets move first and are removed when runBullet returns true. Then the main hero
		// moves, and each follower is given the leader, the party size and its own seat.
		if (!heroBullet.isEmpty()) {
			for (int j = heroBullet.size() - 1; j >= 0; j -= 1) {
				if (heroBullet.elementAt(j).runBullet()) {
					heroBullet.remove(j);
				}
			}
		}

		if (!enemyBullet.isEmpty()) {
			for (int j = enemyBullet.size() - 1; j >= 0; j -= 1) {
				if (enemyBullet.elementAt(j).runBullet()) {
					enemyBullet.remove(j);
				}
			}
		}

		if (myHeros[0] != null) {
			myHeros[0].runHero((byte) 0);
		}
		for (byte j = 1; j < myHeros.length; j += 1) {
			if (myHeros[j] != null) {
				myHeros[j].runHero((byte) 1, myHeros[0], getHeroQuantity(), j);
			}
		}

		if (!myEnemys.isEmpty()) {
			for (int j = myEnemys.size() - 1; j >= 0; j -= 1) {
				// Enemies chase the main hero's position when one exists, and otherwise run
				// without a target.
				if (myHeros[0] == null) {
					myEnemys.elementAt(j).runEnemy();
				} else {
					myEnemys.elementAt(j).runEnemy((int) myHeros[0].getHeroCoordinate_X(), (int) myHeros[0].getHeroCoordinate_Y(), distance);
				}
			}
		}
		if (!enemyBullet.isEmpty()) {
			for (int j = enemyBullet.size() - 1; j >= 0; j -= 1) {
				enemyBullet.elementAt(j).checkHit_bullet(heroBullet);
			}
		}
		if (!heroBullet.isEmpty()) {
			for (int j = heroBullet.size() - 1; j >= 0; j -= 1) {
				heroBullet.elementAt(j).checkHit_enemy(myEnemys);
			}
		}
		
		if (!myEnemys.isEmpty()) {
			for (int j = myEnemys.size() - 1; j >= 0; j -= 1) {
				myEnemys.elementAt(j).checkHit_hero(myHeros);
			}
		}
		
		// Clearing here drops any slow-down set earlier in the tick, so heroes slow only when
		// setDecelerate is called after this point and before the loop below.
		resetDecelerate();

		if (!enemyBullet.isEmpty()) {
			for (int j = enemyBullet.size() - 1; j >= 0; j -= 1) {
				enemyBullet.elementAt(j).checkHit_hero(myHeros);
			}
		}

		for (byte j = 0; j < myHeros.length; j += 1) {
			if (myHeros[j] != null) {
				myHeros[j].setDecelerate(isDecelerate);
			}
		}
		

		for (byte j = 0; j < myHeros.length; j += 1) {
			if (myHeros[j] != null) {
				myHeros[j].checkHit_Coin(coins);
			}
		}
		
		for (byte j = 0; j < myHeros.length; j += 1) {
			if (myHeros[j] != null) {
				myHeros[j].checkHit_hero(myHeros);
			}
		}
	}

	private byte getEnemyOccurrenceFlag(byte runLevel) {
		// Picks a random column of LEVEL_ENEMY_OCCURRENCE for the given row.
		return (byte) getRandomInt(LEVEL_ENEMY_OCCURRENCE[runLevel].length - 1);
	}

	private int getEnemyTime(byte runLevel, byte occurrenceFlag) {
		return getRandomInt(LEVEL_ENEMY_TIME_MIN[runLevel][occurrenceFlag], LEVEL_ENEMY_TIME_MAX[runLevel][occurrenceFlag]);
	}

	public static MyHero getMainHero() {
		return myHeros[0];
	}

	private void initGame() {

		// Every session starts at distance 0 with all seats emptied before the party is rebuilt.
		distance = 0;

		for (byte j = 0; j < myHeros.length; j += 1) {
			myHeros[j] = null;
		}
		
		if (gameMode == 0) {
			// Stage mode seats STAGE_INIT_HEROS in order. Other modes seat the selected hero and
			// then item-level + 1 random followers, so item level 2 gives three followers.
			for (byte j = 0; j < STAGE_INIT_HEROS[gameStage].length; j += 1) {
				addHero(getScreenWidth() / 2, (getScreenHeight() + 100), j, STAGE_INIT_HEROS[gameStage][j], false);
			}
		} else {
			addHero(getScreenWidth() / 2, (getScreenHeight() + 100), SaveData.getSelectedHeroNumber(), false);
			for (byte j = (byte) (SaveData.getItemLevel(ITEM_TUANDUIJINSHENG) + 1); j > 0; j -= 1) {
				addHero(distance, (byte) getRandomInt(9));
			}
		}
		resetAllHeroSeatNumber();

		runTime = 0;

		lastEnemyDistance = 0;
		runLevel = 0;
		enemyOccurrenceFlag = getEnemyOccurrenceFlag(runLevel);
		occurrenceFlagChangeTime = 0;
		enemyDistance = getEnemyTime(runLevel, enemyOccurrenceFlag);

		flag_wave = 0;
		
		bossDistance = 0;
		// Mode 1 spends a boss ticket when MyCanvas.isUseTichets() is true and starts boss gaps at
		// 3000, while the other modes start at 11000.
		if (gameMode == 1) {
			if (MyCanvas.isUseTichets()) {
				SaveData.setBossRushTickets(-1);
			}
			nextBossDistance = 3000;
		} else {
			nextBossDistance = 11000;
		}

		for (byte j = 0; j < killNumber.length; j +=  1) {
			killNumber[j] = 0;
			bornNumber[j] = 0;
		}
		heroDeathNumber = 0;

		heroDistance = 0;
		birdDistance = 900;
		specialBird = null;
		specialBOSSIndex = 0;
		specialBOSS = null;
		
		fogTime = 0;

		time_gebulingdaozei = 1000;

		stamina = 5000;
		stopAccelerate();

		tempGold = 0;

		isStop = false;

		flag_god = false;
		flag_revive = false;

		isGameEnd = false;
		
		isRevive = false;
		
		// Stages 0 to 6 use map 1, stages 7 to 14 map 0 and later stages map 2, while modes 1 and
		// 2 pick a map at random.
		switch (gameMode) {
		case 0:
			if (gameStage <= 6) {
				mapIndex = 1;
			} else if (gameStage <= 14) {
				mapIndex = 0;
			} else {
				mapIndex = 2;
			}
		break;
		case 1:
		case 2:
			mapIndex = (byte) getRandomInt(2);
		break;
		}

		isWin = false;
		
		isSpecial_revie = false;
		isSpecial_godWrath = false;
		isSpecial_help00 = false;
		isSpecial_help01 = false;
		isSpecial_help02 = false;
		isSpecial_daozeigebulin = false;

		// Starting at -2000 makes the first god or revive request pass the 2000 cooldown at run
		// time 0.
		lastGodTime = -2000;
		lastReviveTime = -2000;
		
		deathHero = null;
		deathTime = -1000000;

	}
	
	public static boolean isDemoStage() {
		// The demo stage is stage mode 5, which has scripted events, free items and a fixed
		// timeline.
		return gameMode == 0 && STAGE_MODE[gameStage] == 5;
	}

	/**
	 * Besides answering, this starts the revive effect and sets the isRevive field, which the
	 * local variable shadows. The demo always revives, and other play revives once per session if
	 * item 0 has a level.
	 */
	private boolean isRevive() {
		boolean isRevive = false;
		if (isDemoStage()) {
			isRevive = true;
			setrevive();
			resurrectionNumber += 1;
		} else {
			if (SaveData.getItemLevel((byte) 0) > 0) {
				if (resurrectionNumber < 1) {
					isRevive = true;
					setrevive();
					resurrectionNumber += 1;
				}
			}
		}
		return isRevive;
	}

	private void refreshDifficulty() {
		// The difficulty row is the scrolled length divided by the stage's demarcation, clamped to
		// the last row. For example, 12000 scrolled with a demarcation of 5000 gives row 2.
		runLevel = (byte) (-distance / STAGE_LEVEL_DEMARCATION_POINT[gameStage]);
		if (runLevel > STAGE_BIRTH_TIME[gameStage].length - 1) {
			runLevel = (byte) (STAGE_BIRTH_TIME[gameStage].length - 1);
		}
	}

	public static void resetAllHeroSeatNumber() {
		// A bubble sort that moves nulls to the back and dead, imprisoned or rescued heroes behind
		// active ones, then orders active heroes by ascending HERO_SEAT_NUMBER of their type, so
		// seat 0 becomes the active hero with the lowest seat number.
		for (byte i = 0; i < myHeros.length - 1; i += 1) {
			for (byte j = 0; j < myHeros.length - i - 1; j += 1) {
				if (myHeros[j + 1] != null) {
					if (myHeros[j] == null) {
						changeHeroSeat(j);
					} else {
						if (myHeros[j + 1].heroState == MyHero.STATE_DEATH || myHeros[j + 1].heroState == MyHero.STATE_IMPRISONED || myHeros[j + 1].heroState == MyHero.STATE_RESCUED) {

						} else if (myHeros[j].heroState == MyHero.STATE_DEATH || myHeros[j].heroState == MyHero.STATE_IMPRISONED || myHeros[j].heroState == MyHero.STATE_RESCUED) {
							changeHeroSeat(j);
						} else {
							if (HERO_SEAT_NUMBER[myHeros[j].getHeroType()] > HERO_SEAT_NUMBER[myHeros[j + 1].getHeroType()]) {
								changeHeroSeat(j);
							}
						}
					}
				}
			}
		}
	}
	
	public static void resetDecelerate() {
		if (isDecelerate) {
			isDecelerate = false;
		}
	}

	private void resetOccurrenceFlag() {
		occurrenceFlagChangeTime = -distance;
		enemyOccurrenceFlag = getEnemyOccurrenceFlag(runLevel);
	}

	private void resetRunLevel() {
		// The level rises by at most one per call when the scroll passes LEVEL_CRITICAL_POINT for
		// the next row, and each level-up rerolls the column. The column is also rerolled after
		// every 3000 of scroll.
		if (runLevel < LEVEL_CRITICAL_POINT.length - 1) {
			if (-distance > LEVEL_CRITICAL_POINT[runLevel + 1]) {
				runLevel += 1;
				resetOccurrenceFlag();
			}
		}
		if (-distance - occurrenceFlagChangeTime > 3000) {
			resetOccurrenceFlag();
		}
	}
	
	private void runRevive() {
		// Waits until the revive effect has finished. The main hero then gets 1000 of no-damage
		// time plus 1000 per ZHONGSHENBIHU level, and if ZHONGSHENZHILI is owned, the same wipe as
		// god wrath follows.
		if (!reviveEffect.isEmpty()) {

		} else {
			isRevive = false;
			myHeros[0].setNoDamage(SaveData.getItemLevel(ITEM_ZHONGSHENBIHU) * 1000 + 1000);
			if (SaveData.getItemLevel(ITEM_ZHONGSHENZHILI) > 0) {
				for (int j = myEnemys.size() - 1; j >= 0; j -= 1) {
					MyEnemy e = myEnemys.elementAt(j);
					if (e.enemyState != MyEnemy.STATE_DEATH && e.enemyState != MyEnemy.STATE_DISPLAY && e.enemyState != MyEnemy.STATE_STEALING_SUCCESS && e.enemyState != MyEnemy.STATE_JUMP && e.getEnemyType() != MyEnemy.TYPE_NIAORENKONGXIZHE && e.getEnemyType() != MyEnemy.TYPE_NIAORENYUNSHUZHE && e.getEnemyType() < MyEnemy.TYPE_KULOUWANG) {
						e.subtractHP(999999);
					}
				}
				setGodPowerEffect();
			}
		}
	}
	
	private void runWin() {
		// Only bullets and heroes move, with the heroes accelerating and at zero sideways speed.
		// setDistance is no longer called, so the view stays still and the session ends once the
		// main hero is a screen height minus SPACING_OF_HERO_TO_TOP above the view top.
		for (byte j = 0; j < getRunTimes(); j += 1) {
			if (!heroBullet.isEmpty()) {
				for (int i = heroBullet.size() - 1; i >= 0; i -= 1) {
					if (heroBullet.elementAt(i).runBullet()) {
						heroBullet.remove(i);
					}
				}
			}
	
			if (myHeros[0] != null) {
				myHeros[0].runHero((byte) 0);
			}
			for (byte n = 1; n < myHeros.length; n += 1) {
				if (myHeros[n] != null) {
					myHeros[n].runHero((byte) 1, myHeros[0], getHeroQuantity(), n);
				}
			}
		}

		if (myHeros[0].getHeroCoordinate_Y() + getScreenHeight() - SPACING_OF_HERO_TO_TOP < distance) {
			MyState.setFirstState(FIRST_STATE_PLAY_WIN);
			setGameEnd();
		}
	}

	public static void setCoinDeathEffect(int x, int y, byte coinKind) {
		// coinKind indexes CoinData.COIN_IMAGE, and the last element is the frame counter.
		coinDeathEffect.addElement(new int[] { x, y, coinKind, 0 });
	}
	
	public static void setDecelerate() {
		if (System.currentTimeMillis() - decelerateTime > 2000) {
			decelerateTime = System.currentTimeMillis();
			MyCanvas.setSE(SE_DECELERATE);
		}
		isDecelerate = true;
	}

	private void setDistance() {
		// Keeps the main hero at least SPACING_OF_HERO_TO_TOP below the view top and never scrolls
		// back. For example, distance -1000, spacing 500 and hero y -600 give temp -100, so
		// distance becomes -1100.
		if (myHeros[0] != null) {
			int temp = (int) (myHeros[0].getHeroCoordinate_Y() - distance - SPACING_OF_HERO_TO_TOP);
			if (temp < 0) {
				distance = temp + distance;
			}
		}
	}
	
	public static void setEnemyBlewEffect(int x, int y) {
		enemyBlewEffect.addElement(new int[] { x, y, 0 });
	}
	
	private void setEnemyBullet(MyBullet[] myBullets) {
		if (myBullets != null) {
			for (int i = 0; i < myBullets.length; i += 1) {
				enemyBullet.addElement(myBullets[i]);
			}
		}
	}
	
	public static void setEnemyDeathEffect(int x, int y, float enemySize, byte enemyType) {
		// Size is stored times 10000 to fit the int array. Boss entries also carry their type as a
		// fifth element, which selects the boss branch in drawEnemyDeathEffect.
		if (enemyType >= MyEnemy.TYPE_KULOUWANG) {
			enemyDeathEffect.addElement(new int[] { x, y, 0, (int) (enemySize * 10000), enemyType });
		} else {
			enemyDeathEffect.addElement(new int[] { x, y, 0, (int) (enemySize * 10000) });
		}
	}
	
	public static void setGameEnd() {
		// Commits session gold and kill counts to the save. In the demo build it also records play
		// time in ms, and isGameEnd stops the HUD from adding tempGold a second time.
		SaveData.setGold_existingBasis(tempGold);
		
		SaveData.setKillEnemyNumber(killNumber);
		
		if (isDemo) {
			SaveData.setPlayTime(runTime * getSleepTime());
		}
		
		isGameEnd = true;
	}

	private void setGodPowerEffect() {
		// Adds 61 particles spread over twice the screen width and a band around the view, each
		// with a random start delay of up to 1000.
		for (int i = 60; i >= 0; i -= 1) {
			godPowerEffect.addElement(new int[] { getRandomInt(getScreenWidth() * 2), getRandomInt(getScreenHeight() + 200) - getScreenHeight() / 2 + distance, getRandomInt(1000) });
		}
	}
	
	private void setHeroBullet(MyBullet[] myBullets) {
		if (myBullets != null) {
			for (int i = 0; i < myBullets.length; i += 1) {
				heroBullet.addElement(myBullets[i]);
			}
		}
	}
	
	public static void setHeroDtathEffect(int x, int y) {
		heroDeathEffect.addElement(new int[] { x, y, 0 });
	}
	
	public static void setJumpEffect(int x, int y) {
		jumpEffect.addElement(new int[] { x, y, 0 });
	}
	
	private void setReviveEffect(int x, int y) {
		reviveEffect.addElement(new int[] { x, y, 0 });
	}

	public static void setRunningEffect(int x, int y) {
		runningEffect.addElement(new int[] { x, y, 0 });
	}
	
	public static void setStealingEffect(int x, int y, int targetX, int targetY) {
		// Adds 21 particles, each with a random angle, a range of 50 to 150 (copied into the
		// remaining range) and a lift of 0.
		for (int i = 20; i >= 0; i -= 1) {
			int range = getRandomInt(50, 150);
			StealingEffect.addElement(new int[] { x, y, targetX, targetY, getRandomInt(359), range, range, 0 });
		}
	}

	private void setWin() {
		MyCanvas.setSE(SE_VICTORY);
		isWin = true;
		// Sideways speed is zeroed and acceleration is forced on so the party runs straight ahead.
		// winTime stamps the start for the banner and fog fades.
		myHeros[0].setHeroSpeedScale_X((byte) 0);
		isAccelerate = true;
		for (int j = 0; j < myHeros.length; j += 1) {
			if (myHeros[j] != null) {
				myHeros[j].setAccelerate(isAccelerate);
			} else {
				break;
			}
		}
		if (!heroBullet.isEmpty()) {
			for (int j = heroBullet.size() - 1; j >= 0; j -= 1) {
				heroBullet.elementAt(j).setAccelerate(isAccelerate);
			}
		}
		winTime = getRunTime();
	}
	
	private void setrevive() {
		isRevive = true;
		setReviveEffect((int) myHeros[0].getHeroCoordinate_X(), (int) myHeros[0].getHeroCoordinate_Y());
	}

	private void sortForEnemySeat() {
		// A bubble sort by descending y. drawRun walks the list from the end, so enemies higher on
		// screen are drawn first and lower ones on top.
		for (byte i = 0; i < myEnemys.size() - 1; i += 1) {
			for (byte j = 0; j < myEnemys.size() - i - 1; j += 1) {
				MyEnemy e1 = myEnemys.elementAt(j);
				MyEnemy e2 = myEnemys.elementAt(j + 1);
				if ((float)e1.getEnemyY() < (float)e2.getEnemyY()) {
					myEnemys.setElementAt(e2, j);
					myEnemys.setElementAt(e1, j + 1);
				}
			}
		}
	}

	void addEnemy_demoStage() {

		// Spawning stops entirely once type 14 is killed. Batches roll a type per enemy from
		// DEMO_STAGE tables, and the level follows real run time rather than scroll.
		if (killNumber[14] > 0) {
		} else {
			if (lastEnemyDistance - distance <= enemyDistance) {
			} else {
				for (byte i = 0; i < DEMO_STAGE_BIRTH_TIME[runLevel][2]; i += 1) {
					int enemyType = getRandomInt(9999);
					for (byte j = 0; j < DEMO_STAGE_ENEMY_OCCURRENCE[runLevel].length; j += 1) {
						if (enemyType <= DEMO_STAGE_ENEMY_OCCURRENCE[runLevel][j]) {
							addEnemy(distance, (byte) j);
							break;
						}
					}
				}
				if (runLevel < DEMO_STAGE_LEVEL_DEMARCATION_TIME.length - 1) {
					if (getRealRunTime() > DEMO_STAGE_LEVEL_DEMARCATION_TIME[runLevel + 1]) {
						runLevel += 1;
					}
				}
				lastEnemyDistance = distance;
				enemyDistance = getRandomInt(DEMO_STAGE_BIRTH_TIME[runLevel][0], DEMO_STAGE_BIRTH_TIME[runLevel][1]);
			}
			
			// After 120000 the type-14 boss appears once with 999999999 added to its HP, and
			// gameLastRuning later cuts it to 100.
			if (getRealRunTime() > 120000) {
				if (bornNumber[14] <= 0) {
					specialBOSS = new MyEnemy(distance, (byte) 14);
					specialBOSS.subtractHP(-999999999);
					myEnemys.addElement(specialBOSS);
					bornNumber[14] += 1;
					MyCanvas.setSpecialHelp((byte) 6);
				}
			}

			// At 20000 the followers drop to 1 HP and two rows of eleven type-2 enemies, 48 px
			// apart, are set in state 1. At 50000 three rows of six type-0 enemies arrive. At
			// 80000 six type-5 enemies appear from x 30 to 450 in steps of 84, placed 100 below
			// the bottom of the screen.
			if (getRealRunTime() > 20000) {
				if (!isSpecialOccurred_01) {
					for (byte i = 1; i < myHeros.length; i += 1) {
						if (myHeros[i] != null) {
							myHeros[i].subtractHP((byte) (-(myHeros[i].getHeroHP()) + 1));
						}
					}

					for (byte i = 0; i <= 10; i += 1) {
						MyEnemy a = new MyEnemy(i * 48, distance, (byte) 2);
						a.setState((byte) 1);
						myEnemys.addElement(a);
						a = new MyEnemy(i * 48, distance - 100, (byte) 2);
						a.setState((byte) 1);
						myEnemys.addElement(a);
					}
					bornNumber[2] += 20;
					isSpecialOccurred_01 = true;
				}
			}
			if (getRealRunTime() > 50000) {
				if (!isSpecialOccurred_02) {
					for (byte i = 0; i <= 5; i += 1) {
						addEnemy(distance, (byte) 0);
						addEnemy(distance - 80, (byte) 0);
						addEnemy(distance - 160, (byte) 0);
					}
					isSpecialOccurred_02 = true;
				}
			}
			if (getRealRunTime() > 80000) {
				if (!isSpecialOccurred_03) {
					for (byte i = 0; i <= 5; i += 1) {
						addEnemy((420 / 5) * i + 30, (distance + getScreenHeight() + 100), (byte) 5);
					}
					isSpecialOccurred_03 = true;
				}
			}
		}
	}

	@Override
	public void drawGame(Canvas g, Paint p) {
		drawRun(g, p);
	}

	/**
	 * With leftToRight, the digit count comes from getIntLength and digits go left to right.
	 * Otherwise digits go right to left from x, and at least one digit is drawn, so 0 shows as
	 * "0".
	 */
	protected void drawNumber(Canvas g, Paint p, int imageIndex, int number, int x, int y, int imageWidth, int imageHeight, int width, boolean leftToRight) {
		// Digits are drawn at alpha 102, and the alpha is restored to 255 afterward for the
		// callers' later draws.
		p.setAlpha((byte) (102));
		if (leftToRight) {
			for (int i = getIntLength(number); i >= 1; i -= 1) {
				drawImage(g, p, imageIndex, (number % 10) * imageWidth, 0, imageWidth, imageHeight, x + (i - 1) * width, y, 3);
				number /= 10;
			}
		} else {
			int temp = 0;
			while (number > 0 || temp == 0) {
				drawImage(g, p, imageIndex, (number % 10) * imageWidth, 0, imageWidth, imageHeight, x - temp * width, y, 3);
				number /= 10;
				temp += 1;
			}
		}
		p.setAlpha(255);
	}


	public int getBossBornNumber() {
		int number = 0;
		// Boss births are summed over every type from TYPE_KULOUWANG to the end of bornNumber.
		for (byte i = MyEnemy.TYPE_KULOUWANG; i < bornNumber.length; i += 1) {
			number += bornNumber[i];
		}
		return number;
	}
	
	int getBossNumber() {
		return getBossBornNumber() - getKillBossNumber();
	}
	
	int getBossNumberLimit() {
		// Up to three bosses are allowed before run time 360000, four before 540000, and five
		// after that.
		return getRunTime() < 60000 * 6 ? 3 : getRunTime() < 60000 * 9 ? 4 : 5;
	}

	public byte getEvaluation() {
		// Returns -1 outside stage mode. EVALUATION rows are {criterion, base, step}, and the rank
		// runs from 6 (best) down to 2. For example, with the time criterion, a base of 60 and a
		// step of 10, a 65 second run scores 5. Criterion 1 applies the same bands to hero deaths.
		byte rank = -1;
		if (gameMode != 0) {
			logE("MyGame.getEvaluation()，非stage模式，获取评价失败。");
		} else {
			switch (EVALUATION[gameStage][0]) {
			case 0:
				rank = (byte) (runTime * getSleepTime() / 1000 < EVALUATION[gameStage][1] ? 6 : (runTime * getSleepTime() / 1000 < EVALUATION[gameStage][1] + EVALUATION[gameStage][2] ? 5 : (runTime * getSleepTime() / 1000 < EVALUATION[gameStage][1] + EVALUATION[gameStage][2] * 2 ? 4 : (runTime * getSleepTime() / 1000 < EVALUATION[gameStage][1] + EVALUATION[gameStage][2] * 3 ? 3 : 2))));
			break;
			case 1:
				rank = (byte) (heroDeathNumber < EVALUATION[gameStage][1] ? 6 : (heroDeathNumber < EVALUATION[gameStage][1] + EVALUATION[gameStage][2] ? 5 : (heroDeathNumber < EVALUATION[gameStage][1] + EVALUATION[gameStage][2] * 2 ? 4 : (heroDeathNumber < EVALUATION[gameStage][1] + EVALUATION[gameStage][2] * 3 ? 3 : 2))));
			break;
			default:
				logE("MyGame.getEvaluation()，评价获取失败。");
			break;
			}
		}
		return rank;
	}

	public int[] getKillBoss() {
		// One slot per boss type from TYPE_KULOUWANG onward, so killNumber must hold at most four
		// boss types.
		int[] number = new int[4];
		for (byte i = MyEnemy.TYPE_KULOUWANG; i < killNumber.length; i += 1) {
			number[i - MyEnemy.TYPE_KULOUWANG] += killNumber[i];
		}
		return number;
	}
	
	public int getKillBossNumber() {
		int number = 0;
		for (byte i = MyEnemy.TYPE_KULOUWANG; i < killNumber.length; i += 1) {
			number += killNumber[i];
		}
		return number;
	}

	public int getKillNumber() {
		int number = 0;
		for (int i = 0; i < killNumber.length; i += 1) {
			number += killNumber[i];
		}
		return number;
	}

	public boolean isBossTime() {
		// True once a TYPE_YUANGUTAITAN has been born.
		return bornNumber[MyEnemy.TYPE_YUANGUTAITAN] > 0;
	}

	@Override
	public void keyDownGame() {
		// A key press pauses the game except during the win run-out.
		if (!isWin) {
			isStop = true;
		}
	}

	@Override
	public void runGame() {

		if (flag_FPS) {
			startTime = System.currentTimeMillis();
			runStartTime = System.currentTimeMillis();
		}
		
		// While paused, the game waits for every state layer to return to play and null before
		// resuming.
		if (isStoping) {
			if (MyState.getZerothState() == ZEROTH_STATE_PLAY && MyState.getFirstState() == FIRST_STATE_NULL && MyState.getSecondState() == SECOND_STATE_NULL && MyState.getThirdState() == THIRD_STATE_NULL) {
				isStoping = false;
			}
		} else {
			// In the demo build, once saved play time plus this session's run time exceeds
			// demoTime, second state 3 is raised and the play time is saved.
			if (isDemo) {
				if (SaveData.getPlayTime() + getRunTime() > demoTime) {
					MyState.setSecondState((byte) 3);
					SaveData.setPlayTime(getRunTime());
				}
			}
			super.runGame();
			if (isWin) {
				runWin();
			} else {
				
				// Each frame runs gameFirstRuning once, gameRuning getRunTimes() times, and
				// gameLastRuning once, then scrolls and counts the frame.
				if (!isStop) {
					gameFirstRuning();
					for (byte i = 0; i < getRunTimes(); i += 1) {
						gameRuning();
					}
					if (flag_FPS) {
						if (startTime > startTime_CalculationFPS + 1000) {
							if (flag_log) {
								DxTools.logI("gameRuning花费时间：" + (System.currentTimeMillis() - runStartTime));
								startTime_CalculationFPS = startTime;
								startRunTime_CalculationFPS = getRunFrames();
							}
						}
					}
					gameLastRuning();
					setDistance();
					runTime += 1;
				} else {
					// Entering pause clears steering and acceleration so held touches do not carry
					// over, and isStoping keeps the game paused until the states clear.
					MyState.setFirstState(FIRST_STATE_PLAY_STOP);
					stopHeroOperation();
					isStop = false;
					isStoping = true;
				}
			}
		}
	}

	@Override
	public void sensorChangedGame(SensorEvent event) {
		if (SaveData.isGravityMode()) {
			if (!isWin && !isStoping && !isStop) {
				// Tilt values[0] maps to sideways speed in bands: within plus or minus 1 gives 0,
				// up to 3 gives 4, up to 5 gives 7, and beyond that 10, with the sign following
				// the tilt. For example, 2.5 gives 4 and -4 gives -7.
				float a = event.values[0];
				if (myHeros[0] != null) {
					if (a < -5) {
						myHeros[0].setHeroSpeedScale_X((byte) -10);
					} else if (a < -3) {
						myHeros[0].setHeroSpeedScale_X((byte) -7);
					} else if (a < -1) {
						myHeros[0].setHeroSpeedScale_X((byte) -4);
					} else if (a <= 1) {
						myHeros[0].setHeroSpeedScale_X((byte) 0);
					} else if (a <= 3) {
						myHeros[0].setHeroSpeedScale_X((byte) 4);
					} else if (a <= 5) {
						myHeros[0].setHeroSpeedScale_X((byte) 7);
					} else {
						myHeros[0].setHeroSpeedScale_X((byte) 10);
					}
				}
			}
		}
	}

	void stopAccelerate() {
		isAccelerate = false;
		isAccelerate1 = false;
		isAccelerate2 = false;
	}

	public void stopHeroOperation() {
		stopMove();
		stopAccelerate();
	}

	void stopMove() {
		// Clearing both pointer flags and zeroing the main hero's sideways speed stops drag
		// steering at once.
		isMove = false;
		isMove1 = false;
		isMove2 = false;
		if (myHeros[0] != null) {
			myHeros[0].setHeroSpeedScale_X((byte) (0));
		}
	}
	
	@SuppressLint("NewApi") @Override
	public void touchGame(MotionEvent event) {
		if (!isWin) {
			short x1 = 0, y1 = 0;
			// Raw pointer coordinates are scaled to the logical screen. For example, x 540 on a
			// 1080-wide view with a logical width of 480 becomes 240.
			x1 = (short) (event.getX() * getScreenWidth() / getActWidth());
			y1 = (short) (event.getY() * getScreenHeight() / getActHeight());
			short x2 = 0, y2 = 0;
			if (!SaveData.isGravityMode()) {
				try {
					if (event.getPointerCount() > 1) {
						y2 = (short) (event.getY(1) * getScreenHeight() / getActHeight());
						x2 = (short) (event.getX(1) * getScreenWidth() / getActWidth());
					}
				} catch (Exception e) {
					logE("android版本过低，无法使用多点触摸功能。");
				}
			}

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				// Buttons are tested in priority order: the 100 by 100 pause area at the top
				// right, then revive, then god wrath, then drag steering anywhere else outside the
				// accelerate button, and finally acceleration if stamina is above 1250.
				if (isHit_pointToRectangle(x1, y1, getScreenWidth(), 0, 100, 100, 24)) {
					isStop = true;
					isMove1 = false;
					isMove2 = false;
					isAccelerate1 = false;
					isAccelerate2 = false;
				} else if (getRunTime() < deathTime + canReviveTime && getHeroQuantity() < 6 && isHit_pointToRectangle(x1, y1, reviveButton[0], reviveButton[1], reviveButton[2], reviveButton[3], 3) && (!isDemoStage() || isSpecial_revie)) {
					flag_revive = true;
				} else if (isHit_pointToRectangle(x1, y1, godButton[0], godButton[1], godButton[2], godButton[3], 3) && (!isDemoStage() || isSpecial_godWrath)) {
					flag_god = true;
				} else if (!SaveData.isGravityMode() && !isHit_pointToRectangle(x1, y1, accelerateButton[0], accelerateButton[1], accelerateButton[2], accelerateButton[3], 3)) {
					if (!isMove) {
						touchStartX = x1;
						touchMoveX = x1;
						isMove1 = true;
					}
				} else if (stamina > 1250) {
					isAccelerate1 = true;
				}
			break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				// The unmasked ACTION_POINTER_UP means the first pointer lifted, after which the
				// remaining pointer becomes index 0, so the second pointer's flags shift into the
				// first pointer's slots.
				if (!SaveData.isGravityMode() && isMove1) {
					touchMoveX = x1;
				}
				isAccelerate1 = isAccelerate2;
				isAccelerate2 = false;
				isMove1 = isMove2;
				isMove2 = false;
			break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_HOVER_MOVE:
			case 263:
				// Only the pointer that started the drag updates touchMoveX, and a second pointer
				// can start one only while no drag is active.
				if (!SaveData.isGravityMode() && isMove1) {
					touchMoveX = x1;
				}
				if (!SaveData.isGravityMode() && isMove2) {
					touchMoveX = x2;
				}
			break;
			// ACTION_POINTER_2_DOWN is the second pointer going down. It is tested against the same buttons, using
			// the second pointer's coordinates.
			case MotionEvent.ACTION_POINTER_2_DOWN:
				if (isHit_pointToRectangle(x2, y2, getScreenWidth(), 0, 100, 100, 24)) {
					isStop = true;
					isMove1 = false;
					isMove2 = false;
					isAccelerate1 = false;
					isAccelerate2 = false;
				} else if (getRunTime() < deathTime + canReviveTime && getHeroQuantity() < 6 && isHit_pointToRectangle(x2, y2, reviveButton[0], reviveButton[1], reviveButton[2], reviveButton[3], 3) && (!isDemoStage() || isSpecial_revie)) {
					flag_revive = true;
				} else if (isHit_pointToRectangle(x2, y2, godButton[0], godButton[1], godButton[2], godButton[3], 3) && (!isDemoStage() || isSpecial_godWrath)) {
					flag_god = true;
				} else if (!SaveData.isGravityMode() && !isHit_pointToRectangle(x2, y2, accelerateButton[0], accelerateButton[1], accelerateButton[2], accelerateButton[3], 3)) {
					if (!isMove) {
						touchStartX = x2;
						touchMoveX = x2;
						isMove2 = true;
					}
				} else if (stamina > 1250) {
					isAccelerate2 = true;
				}
			break;
			// ACTION_POINTER_2_UP is the second pointer going up.
			case MotionEvent.ACTION_POINTER_2_UP:
				if (!SaveData.isGravityMode() && isMove2) {
					touchMoveX = x2;
				}
				isAccelerate2 = false;
				isMove2 = false;
			break;
			}
			
			// After every event, isAccelerate and isMove are set to the OR of the two pointers'
			// flags, and gameFirstRuning reads them.
			if (isAccelerate1 || isAccelerate2) {
				if (isAccelerate == false) {
					isAccelerate = !isAccelerate;
				}
			} else {
				if (isAccelerate) {
					isAccelerate = !isAccelerate;
				}
			}
			
			if (isMove1 || isMove2) {
				if (isMove == false) {
					isMove = !isMove;
				}
			} else {
				if (isMove) {
					isMove = !isMove;
				}
			}
			
		}
	}
	
}
