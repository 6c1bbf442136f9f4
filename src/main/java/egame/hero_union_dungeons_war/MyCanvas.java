/*
 * Hosts the game on a SurfaceView and drives it from a thread of its own: surfaceCreated starts
 * the loop in run, and surfaceDestroyed stops that loop and joins it. Each frame, runGame asks
 * MyState which of four stacked state levels changed and rebuilds the menu object for each changed
 * level through initStateLevel. It then advances only the topmost active layer, so a pause or
 * dialog freezes everything below it. drawGame paints the zeroth layer, the effects and every
 * active overlay from bottom to top. Key, touch and tilt input go to that same topmost layer and
 * are dropped while MyState reports a change in progress.
 */
package egame.hero_union_dungeons_war;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cyviTix.DxMenu;
import cyviTix.DxSecondaryMenu;
import cyviTix.DxTools;
import cyviTix.GlobalConstant;

import lists.SpecialHelpList;
import lists.StateList;

import menu.CoinMarket;
import menu.DemoTimeUp;
import menu.MyAbout;
import menu.MyAchievementMenu;
import menu.MyEnemyList;
import menu.MyGameStartMenu;
import menu.MyHelp;
import menu.MyHeroList;
import menu.MyHistoryMenu;
import menu.MyLoading;
import menu.MyLogo;
import menu.MyMenu;
import menu.MyOpen;
import menu.MySelectHero;
import menu.MySelectStage;
import menu.MySetting;
import menu.MyShop;
import menu.MyTop;

import playing.MyGame;
import playing.PlayBegin;
import playing.PlayEnd_BOSS;
import playing.PlayEnd_Limitless;
import playing.PlayLose;
import playing.PlaySpecialHelp;
import playing.PlayStop;
import playing.PlayWin;

import secondaryMenu.MyExit;

/**
 * Frame logic and the key, touch and sensor handlers are synchronized on this view, so input never
 * runs in the middle of a runGame step; drawGame is called outside that lock.
 */
public class MyCanvas extends SurfaceView implements SensorEventListener,
		SurfaceHolder.Callback, Runnable, SpecialHelpList, StateList {
	/**
	 * Passed into new MyGame and PlayStop objects when those levels are rebuilt; gameStage also
	 * goes to PlayWin. setGameMode sets both together.
	 */
	public static byte gameMode = 0;// 游戏模式
	public static byte gameStage = 0;// 游戏的关卡数
	private Thread runThread;
	private SurfaceHolder holder;
	private Paint tempPaint;
	/**
	 * Written by runStart and runStop on the caller's thread and read by the loop in run; volatile
	 * makes a cleared flag visible to the loop without locking.
	 */
	private volatile boolean isGameRun;

	private static boolean isFirstOpen = true;// 标志MyLogo菜单是不是第一次创建
	/**
	 * Replaced whenever the zeroth state changes, and set to null while the game itself is
	 * playing.
	 */
	private static DxMenu myMenu;// 0阶菜单
	public static MyAudio myAudio;

	private static DxMenu myGameMenu;// 一阶菜单
	private static DxSecondaryMenu myScondaryMenu;// 二阶菜单
	private static DxMenu myPause;// 三阶菜单（其实就是暂停菜单）
	private static DxMenu demoTimeUp;// 三阶菜单（上面的都看不到的时候才有用）
	private static DxMenu mySpecialHelp;

	/**
	 * Built fresh each time the zeroth state becomes ZEROTH_STATE_PLAY and kept while other states
	 * are shown, because the first-level result screens read its evaluation, kill counts and
	 * distance.
	 */
	public static MyGame myGame;// 游戏菜单

	/**
	 * Counts loop iterations and is never reset here; it is static, so counting carries on across
	 * new MyCanvas instances, and getRunTime turns it into approximate milliseconds.
	 */
	private static int runTime;// 统计DxMenu执行的帧

	/**
	 * Wall time in milliseconds of the last complete loop iteration, sleep included, exposed
	 * through getRealRunTime as a load figure.
	 */
	static int realRunTime = 0;

	public static int getRealRunTime() {
		return realRunTime;
	}

	long realRunStartTime = 0;

	// —————————————————————————————————————————————————————————————
	// 画面振动与特殊帮助
	// —————————————————————————————————————————————————————————————
	private static boolean isScreenShake;
	/**
	 * Deadline in the same units as getRunTime; runScreenShake ends shaking once getRunTime passes
	 * it.
	 */
	private static long screenShakeTime;
	/**
	 * Set by setSpecialHelp and read when level 2 builds PlaySpecialHelp, so it must be set before
	 * the second state switches to help.
	 */
	private static int specialHelpIndex;

	/**
	 * Only stored and returned through setUseTickets and isUseTichets; nothing else in this class
	 * reads it.
	 */
	static boolean useTichets = false;

	public MyCanvas(Context context) {
		super(context);

		// isFirstOpen is static, so the logo menu and MyAudio are created only for the first
		// instance; later instances keep the static menus as they stand.
		if (this.isFirstOpen) {
			this.myMenu = new MyLogo();
			// Marks the state as settled, as runGame does after it builds menus.
			MyState.setStateChangeEnd();
			this.isFirstOpen = false;
			this.myAudio = new MyAudio(this.getContext());
		}

		this.holder = this.getHolder();
		this.holder.addCallback(this);
		this.setFocusableInTouchMode(true);

		// This single Paint is handed to every drawMenu and drawGame call, so any menu that
		// changes its alpha or colour has to restore it.
		this.tempPaint = new Paint();
		this.tempPaint.setAntiAlias(false);
		this.tempPaint.setTextSize(GlobalConstant.getFontSize());
		this.tempPaint.setColor(GlobalConstant.getFontColor());
		this.tempPaint.setTypeface(Typeface.createFromAsset(this.getContext()
				.getAssets(), "fonts/minijianheida.TTF"));

		this.isGameRun = false;

		Sensor sensor = null;
		SensorManager sensorManager = null;
		// If the sensor service or accelerometer cannot be reached, the failure is only logged and
		// the view carries on without tilt input.
		try {
			sensorManager = (SensorManager) context
					.getSystemService(Context.SENSOR_SERVICE);
			sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);// 获得重力感应传感器
			sensorManager.registerListener(this, sensor,// 注册传感器监听
					SensorManager.SENSOR_DELAY_GAME);
		} catch (Exception e) {
			DxTools.logE("无法获得机器的陀螺仪...");
		}

		// The static shake and help state is reset for every new instance, unlike the menus above.
		isScreenShake = false;
		screenShakeTime = 0;
		specialHelpIndex = 0;
	}

	private static final boolean flag_FPS = false;// 帧数显示开关
	private static final boolean flag_log = true;// 调试信息启动开关

	// 按照当前状态初始化对应阶的菜单
	private void initStateLevel(byte level) {
		switch (level) {
		// Level 0
		case 0:
			switch (MyState.getZerothState()) {
			// case 0
			case ZEROTH_STATE_LOGO:
				this.myMenu = new MyLogo();
				break;
			// case 1
			case ZEROTH_STATE_OPEN:
				this.myMenu = new MyOpen();
				break;
			// case 2
			case ZEROTH_STATE_MENU:
				this.myMenu = new MyMenu();
				break;
			// case 3
			case ZEROTH_STATE_PLAY:
				// myMenu is not used in this state: every zeroth-level dispatch sends
				// ZEROTH_STATE_PLAY to myGame instead.
				this.myMenu = null;
				this.myGame = new MyGame(gameMode, gameStage);
				break;
			// case 4
			case ZEROTH_STATE_LOADING:
				this.myMenu = new MyLoading(this);
				break;
			// case 5
			case ZEROTH_STATE_TOP:
				this.myMenu = new MyTop();
				break;
			// case 6
			case ZEROTH_STATE_SHOP:
				this.myMenu = new MyShop();
				break;
			// case 7
			case ZEROTH_STATE_SETTING:
				// 这里是设置！！
				this.myMenu = new MySetting();
				break;
			// case 8
			case ZEROTH_STATE_HELP:
				this.myMenu = new MyHelp();
				break;
			// case 9
			case ZEROTH_STATE_ABOUT:
				this.myMenu = new MyAbout();
				break;
			// case 10
			case ZEROTH_STATE_START_MENU:
				this.myMenu = new MyGameStartMenu();
				break;
			// case 11
			case ZEROTH_STATE_HISTORY_MENU:
				this.myMenu = new MyHistoryMenu();
				break;
			// case 12
			case ZEROTH_STATE_ACHIEVEMENT:
				this.myMenu = new MyAchievementMenu();
				break;
			// case 13
			case ZEROTH_STATE_SELECTSTAGE:
				this.myMenu = new MySelectStage();
				break;
			// case 14
			case ZEROTH_STATE_SELECTHERO:
				this.myMenu = new MySelectHero();
				break;
			// case 15
			case ZEROTH_STATE_HEROLIST:
				this.myMenu = new MyHeroList();
				break;
			// case 16
			case ZEROTH_STATE_ENEMYLIST:
				this.myMenu = new MyEnemyList();
				break;
			default:
				break;
			}
			break;
		// Level 1
		case 1:
			switch (MyState.getFirstState()) {
			// case 0
			case FIRST_STATE_NULL:
				this.myGameMenu = null;
				break;
			// case 1
			case FIRST_STATE_PLAY_STOP:
				this.myGameMenu = new PlayStop(gameMode);
				break;
			// case 2
			case FIRST_STATE_PLAY_WIN:
				// Reads the evaluation from myGame, so the zeroth level must already have built
				// it. runGame rebuilds levels in ascending order, so a MyGame created in the same
				// frame already exists here.
				this.myGameMenu = new PlayWin(gameStage,
						this.myGame.getEvaluation());
				break;
			// case 3
			case FIRST_STATE_PLAY_LOSE:
				this.myGameMenu = new PlayLose();
				break;
			// case 4
			case FIRST_STATE_PLAY_END_BOSS:
				this.myGameMenu = new PlayEnd_BOSS(MyGame.tempGold,
						this.myGame.getKillBoss());
				break;
			// case 5
			case FIRST_STATE_PLAY_END_LIMITLESS:
				// MyGame.distance is passed with its sign flipped.
				this.myGameMenu = new PlayEnd_Limitless(MyGame.tempGold,
						this.myGame.getKillNumber(), -MyGame.distance);
				break;
			// case 6
			case FIRST_STATE_PLAY_BEGIN:
				this.myGameMenu = new PlayBegin();
				break;
			// case 7
			case FIRST_STATE_COIN_MARKET:
				this.myGameMenu = new CoinMarket();
				break;
			default:
				break;
			}
			break;
		// Level 2
		case 2:
			switch (MyState.getSecondState()) {
			// case 0
			case SECOND_STATE_NULL:
				// Clearing the second level drops both the exit dialog and the help page, since
				// either one may have been showing.
				this.myScondaryMenu = null;
				this.mySpecialHelp = null;
				break;
			// case 1
			case SECOND_STATE_EXIT:
				this.myScondaryMenu = new MyExit();
				break;
			// case 2
			case SECOND_STATE_SPECIAL_HELP:
				this.mySpecialHelp = new PlaySpecialHelp(specialHelpIndex);
				break;
			// case 3
			case 3:
				this.demoTimeUp = new DemoTimeUp();
				break;
			default:
				break;
			}
			break;
		// Level 3
		case 3:
			switch (MyState.getThirdState()) {
			// case 0
			case THIRD_STATE_NULL:
				this.myPause = null;
				break;
			// case 1
			case THIRD_STATE_PAUSE:
				// A new MyPause is created every time the pause state is entered, so it holds no
				// touch state from an earlier pause.
				this.myPause = new MyPause();
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	public static boolean isUseTichets() {
		return useTichets;
	}

	// 控制游戏各类运行的方法
	private synchronized void runGame() {
		// 运行游戏振动设置
		this.runScreenShake();

		// 优化部分——>
		// 运行MyState的run方法，并存储返回值
		boolean[] flag = MyState.runState();

		// ——————————————————————————————————————————————
		// 调用MyAudio的run方法
		if (this.myAudio != null) {
			this.myAudio.run();
		}
		// ——————————————————————————————————————————————

		for (byte i = 0; i < flag.length; ++i) {
			if (flag[i] == true) {
				// 按照当前状态初始化DxMenu
				this.initStateLevel(i);
			}
		}
		// 在所有DxMenu初始化完毕后更改状态标志为State不在改变状态
		MyState.setStateChangeEnd();
		// <——

		// 整个游戏的运行现在已经由下列方法完全包括
		switch (MyState.getThirdState()) {
		case THIRD_STATE_PAUSE:
			this.myPause.runMenu();
			// 如果运行了这个菜单就直接停止运行菜单的方法，避免下列语句产生的问题
			break;
		default:
			switch (MyState.getSecondState()) {
			case SECOND_STATE_EXIT:
				this.myScondaryMenu.runSecondaryMenu();
				// 如果运行了这个菜单就直接停止运行菜单的方法，避免下列语句产生的问题
				break;
			case SECOND_STATE_SPECIAL_HELP:
				this.mySpecialHelp.runMenu();
				// 如果运行了这个菜单就直接停止运行菜单的方法，避免下列语句产生的问题
				break;
			case 3:
				this.demoTimeUp.runMenu();
				// 如果运行了这个菜单就直接停止运行菜单的方法，避免下列语句产生的问题
				break;
			default:
				switch (MyState.getFirstState()) {
				case FIRST_STATE_PLAY_STOP:
				case FIRST_STATE_PLAY_WIN:
				case FIRST_STATE_PLAY_LOSE:
				case FIRST_STATE_PLAY_END_BOSS:
				case FIRST_STATE_PLAY_END_LIMITLESS:
				case FIRST_STATE_PLAY_BEGIN:
				case FIRST_STATE_COIN_MARKET:
					this.myGameMenu.runMenu();
					// 这里因为一阶菜单显示的时候零阶菜单默认不显示，因此break
					break;
				default:
					switch (MyState.getZerothState()) {
					// case 0
					case ZEROTH_STATE_LOGO:
						// case 1
					case ZEROTH_STATE_OPEN:
						// case 2
					case ZEROTH_STATE_MENU:
						// case 4
					case ZEROTH_STATE_LOADING:
						// case 5
					case ZEROTH_STATE_TOP:
						// case 6
					case ZEROTH_STATE_SHOP:
						// case 7
					case ZEROTH_STATE_SETTING:
						// case 8
					case ZEROTH_STATE_HELP:
						// case 9
					case ZEROTH_STATE_ABOUT:
						// case 10
					case ZEROTH_STATE_START_MENU:
						// case 11
					case ZEROTH_STATE_HISTORY_MENU:
						// case 12
					case ZEROTH_STATE_ACHIEVEMENT:
						// case 13
					case ZEROTH_STATE_SELECTSTAGE:
						// case 14
					case ZEROTH_STATE_SELECTHERO:
						// case 15
					case ZEROTH_STATE_HEROLIST:
						// case 16
					case ZEROTH_STATE_ENEMYLIST:
						this.myMenu.runMenu();
						break;
					// case 3
					case ZEROTH_STATE_PLAY:
						// Only this call advances the game world, so the game stands still while
						// any overlay at a higher level is active.
						this.myGame.runGame();
						break;
					default:
						break;
					}// ZerothState()
				}// FirstState()
			}// SecondState()
		}// ThirdState()
	}

	// 屏幕振动设置
	private void runScreenShake() {
		// While shaking, and only if the saved shake setting is on, the phone vibrates for one
		// frame's length on each frame. The picture jitter in run checks only isScreenShake and
		// ignores that setting.
		if (isScreenShake) {
			// 判断是否关闭振动
			if (SaveData.isShake()) {
				MainActivity.vibrator.vibrate(DxTools.getSleepTime());
			}

			// With setScreenShake(500) at frame 200 and a 50 ms sleep time, the deadline is 10500;
			// shaking stops on frame 211, the first frame where getRunTime (10550) exceeds it.
			if (this.getRunTime() > screenShakeTime) {
				isScreenShake = false;
			}
		}
	}

	// 设置游戏模式和关卡的方法
	public static void setGameMode(byte mode, byte stage) {
		gameMode = mode;
		gameStage = stage;
	}

	/**
	 * 
	 * @param id
	 *            声音编号
	 */
	public static void setSE(byte id) {
		// Requires a MyCanvas to have been constructed, since myAudio is created there.
		myAudio.setSE(id);
	}

	/**
	 * 手机振动
	 * 
	 * @param time
	 *            振动的毫秒
	 */
	public static void setScreenShake(int time) {
		isScreenShake = true;
		// The deadline is based on the current frame count, so the requested milliseconds are
		// counted from the frame in which this is called.
		screenShakeTime = runTime * DxTools.getSleepTime() + time;
	}

	/**
	 * 设置是否使用卡片
	 * 
	 * @param flag
	 */
	public static void setUseTickets(boolean flag) {
		useTichets = flag;
	}

	// 在外部设置特殊帮助显示类的入口
	public static void setSpecialHelp(int i) {
		// In a demo stage the help page is always opened with second state 2, whatever the saved
		// flags say. Any exception from that check is ignored, and the flag test below still runs.
		try {
			if (MyGame.isDemoStage()) {
				specialHelpIndex = i;
				MyState.setSecondState((byte) 2);
				if (myGame != null) {
					myGame.stopHeroOperation();
				}
			}
		} catch (Exception e) {

		}

		// Otherwise the page opens only if it is marked repeatable or SaveData reports its flag; i
		// must be a valid index into ISREPEAT. Hero input is stopped while the page is up.
		if (ISREPEAT[i] || SaveData.getSpecialHelpFlag(i)) {
			specialHelpIndex = i;
			MyState.setSecondState(SECOND_STATE_SPECIAL_HELP);
			if (myGame != null) {
				myGame.stopHeroOperation();
			}
		}
	}

	// 绘画通用类
	protected void drawGame(Canvas g) {
		switch (MyState.getZerothState()) {
		// case 0
		case ZEROTH_STATE_LOGO:
			// case 1
		case ZEROTH_STATE_OPEN:
			// case 2
		case ZEROTH_STATE_MENU:
			// case 4
		case ZEROTH_STATE_LOADING:
			// case 5
		case ZEROTH_STATE_TOP:
			// case 6
		case ZEROTH_STATE_SHOP:
			// case 7
		case ZEROTH_STATE_SETTING:
			// case 8
		case ZEROTH_STATE_HELP:
			// case 9
		case ZEROTH_STATE_ABOUT:
			// case 10
		case ZEROTH_STATE_START_MENU:
			// case 11
		case ZEROTH_STATE_HISTORY_MENU:
			// case 12
		case ZEROTH_STATE_ACHIEVEMENT:
			// case 13
		case ZEROTH_STATE_SELECTSTAGE:
			// case 14
		case ZEROTH_STATE_SELECTHERO:
			// case 15
		case ZEROTH_STATE_HEROLIST:
			// case 16
		case ZEROTH_STATE_ENEMYLIST:
			this.myMenu.drawMenu(g, this.tempPaint);
			break;
		// case 3
		case ZEROTH_STATE_PLAY:
			this.myGame.drawGame(g, this.tempPaint);
			break;
		default:
			break;
		}

		// 绘制特效
		MyEffect.drawEffect(g, this.tempPaint);

		switch (MyState.getFirstState()) {
		// case 0
		case FIRST_STATE_NULL:
			break;
		// case 1
		// case 2
		// case 3
		case FIRST_STATE_PLAY_STOP:
		case FIRST_STATE_PLAY_WIN:
		case FIRST_STATE_PLAY_LOSE:
			// case 4
		case FIRST_STATE_PLAY_END_BOSS:
			// case 5
		case FIRST_STATE_PLAY_END_LIMITLESS:
			// case 6
		case FIRST_STATE_PLAY_BEGIN:
			// case 7
		case FIRST_STATE_COIN_MARKET:
			this.myGameMenu.drawMenu(g, this.tempPaint);
			break;
		default:
			break;
		}
		switch (MyState.getSecondState()) {
		// case 0
		case SECOND_STATE_NULL:
			break;
		// case 1
		case SECOND_STATE_EXIT:
			this.myScondaryMenu.drawSecondaryMenu(g, this.tempPaint);
			break;
		case SECOND_STATE_SPECIAL_HELP:
			this.mySpecialHelp.drawMenu(g, this.tempPaint);
			break;
		// case 3
		case 3:
			this.demoTimeUp.drawMenu(g, this.tempPaint);
			break;
		default:
			break;
		}
		switch (MyState.getThirdState()) {
		// case 0
		case THIRD_STATE_NULL:
			break;
		// case 1
		case THIRD_STATE_PAUSE:
			this.myPause.drawMenu(g, this.tempPaint);
			break;
		default:
			break;
		}

		// Debug info and achievement notices are drawn last so that nothing covers them.
		if (DxTools.isInfo) {
			DxTools.drawInfo(g, tempPaint, 0f, 0f);
		}
		MyAchievement.drawAchievement(g, tempPaint);
	}

	// 获取runTime的方法
	public int getRunFrames() {
		return this.runTime;
	}

	// 返回RunTime实际指
	public int getRunTime() {
		return this.runTime * DxTools.getSleepTime();
	}

	@Override
	public synchronized boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		if (MyState.isStateChanging() == false) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK: //
				switch (MyState.getThirdState()) {
				// case 1
				case THIRD_STATE_PAUSE:
					this.myPause.onKeyDownMenu();
					break;
				default:
					switch (MyState.getSecondState()) {
					case SECOND_STATE_EXIT:
						this.myScondaryMenu.keyDownSecondaryMenuBack();
						break;
					case SECOND_STATE_SPECIAL_HELP:
						this.mySpecialHelp.keyDownMenuBack();
						break;
					case 3:
						this.demoTimeUp.keyDownMenuBack();
						break;
					default:
						switch (MyState.getFirstState()) {
						case FIRST_STATE_PLAY_STOP:
						case FIRST_STATE_PLAY_WIN:
						case FIRST_STATE_PLAY_LOSE:
						case FIRST_STATE_PLAY_END_BOSS:
						case FIRST_STATE_PLAY_END_LIMITLESS:
						case FIRST_STATE_PLAY_BEGIN:
						case FIRST_STATE_COIN_MARKET:
							this.myGameMenu.onKeyDownMenu();
							break;
						default:
							switch (MyState.getZerothState()) {
							// case 0
							case ZEROTH_STATE_LOGO:
								// case 1
							case ZEROTH_STATE_OPEN:
								// case 2
							case ZEROTH_STATE_MENU:
								// case 4
							case ZEROTH_STATE_LOADING:
								// case 5
							case ZEROTH_STATE_TOP:
								// case 6
							case ZEROTH_STATE_SHOP:
								// case 7
							case ZEROTH_STATE_SETTING:
								// case 8
							case ZEROTH_STATE_HELP:
								// case 9
							case ZEROTH_STATE_ABOUT:
								// case 10
							case ZEROTH_STATE_START_MENU:
								// case 11
							case ZEROTH_STATE_HISTORY_MENU:
								// case 12
							case ZEROTH_STATE_ACHIEVEMENT:
								// case 13
							case ZEROTH_STATE_SELECTSTAGE:
								// case 14
							case ZEROTH_STATE_SELECTHERO:
								// case 15
							case ZEROTH_STATE_HEROLIST:
								// case 16
							case ZEROTH_STATE_ENEMYLIST:
								this.myMenu.onKeyDownMenu();
								break;
							// case 3
							case ZEROTH_STATE_PLAY:
								this.myGame.keyDownGame();
								break;
							default:
								break;
							}// ZerothState()
						}// FirstState()
					}// SecondState()
				}// ThirdState()
				break;
			case KeyEvent.KEYCODE_HOME:
			case KeyEvent.KEYCODE_VOLUME_UP:
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				handled = super.onKeyDown(keyCode, event);
				break;
			default:
				if (flag_log)
					DxTools.logI("无效的按键，按键keyCode：" + keyCode);
				break;
			}
		}
		return handled;
	}

	/**
	 * Tilt reaches the game only during plain play, with no overlay at any level and no state
	 * change pending.
	 */
	@Override
	public synchronized void onSensorChanged(SensorEvent event) {
		if (MyState.isStateChanging() == false) {
			if (MyState.getThirdState() == THIRD_STATE_NULL) {
				if (MyState.getSecondState() == SECOND_STATE_NULL) {
					if (MyState.getFirstState() == FIRST_STATE_NULL) {
						if (MyState.getZerothState() == ZEROTH_STATE_PLAY) {
							// ——————————————————————————————————————————————————————————————————
							// 方法内部执行部分
							myGame.sensorChangedGame(event);
						}
					}
				}
			}
		}
	}

	/**
	 * Accuracy changes are ignored.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * Always returns true so the view keeps receiving the rest of each gesture, which lets menus
	 * such as MyPause see the ACTION_UP after their ACTION_DOWN.
	 */
	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		if (MyState.isStateChanging() == false) {
			switch (MyState.getThirdState()) {
			// case 1
			case THIRD_STATE_PAUSE:
				this.myPause.touchMenu(event);
				break;
			default:
				switch (MyState.getSecondState()) {
				case SECOND_STATE_EXIT:
					this.myScondaryMenu.touchSecondaryMenu(event);
					break;
				case SECOND_STATE_SPECIAL_HELP:
					this.mySpecialHelp.touchMenu(event);
					break;
				case 3:
					this.demoTimeUp.touchMenu(event);
					break;
				default:
					switch (MyState.getFirstState()) {
					case FIRST_STATE_PLAY_STOP:
					case FIRST_STATE_PLAY_WIN:
					case FIRST_STATE_PLAY_LOSE:
					case FIRST_STATE_PLAY_END_BOSS:
					case FIRST_STATE_PLAY_END_LIMITLESS:
					case FIRST_STATE_PLAY_BEGIN:
					case FIRST_STATE_COIN_MARKET:
						this.myGameMenu.touchMenu(event);
						break;
					default:
						switch (MyState.getZerothState()) {
						// case 0
						case ZEROTH_STATE_LOGO:
							// case 1
						case ZEROTH_STATE_OPEN:
							// case 2
						case ZEROTH_STATE_MENU:
							// case 4
						case ZEROTH_STATE_LOADING:
							// case 5
						case ZEROTH_STATE_TOP:
							// case 6
						case ZEROTH_STATE_SHOP:
							// case 7
						case ZEROTH_STATE_SETTING:
							// case 8
						case ZEROTH_STATE_HELP:
							// case 9
						case ZEROTH_STATE_ABOUT:
							// case 10
						case ZEROTH_STATE_START_MENU:
							// case 11
						case ZEROTH_STATE_HISTORY_MENU:
							// case 12
						case ZEROTH_STATE_ACHIEVEMENT:
							// case 13
						case ZEROTH_STATE_SELECTSTAGE:
							// case 14
						case ZEROTH_STATE_SELECTHERO:
							// case 15
						case ZEROTH_STATE_HEROLIST:
							// case 16
						case ZEROTH_STATE_ENEMYLIST:
							this.myMenu.touchMenu(event);
							break;
						// case 3
						case ZEROTH_STATE_PLAY:
							this.myGame.touchGame(event);
							break;
						default:
							break;
						}// ZerothState()
					}// FirstState()
				}// SecondState()
			}// ThirdState()
		}
		return true;
	}

	@Override
	public void run() {
		long sysTime;

		while (isGameRun) {
			realRunStartTime = System.currentTimeMillis();
			// Once MyState reports exit, the whole process ends at the top of the next frame.
			if (MyState.isExit()) {
				System.exit(0);
			}

			/*******************************************************************/
			sysTime = System.currentTimeMillis();
			// 让程序运行一帧的方法
			this.runGame();

			// 绘画用代码
			Canvas canvas = null;
			try {
				// lockCanvas can fail or return null while the surface is not ready; the frame is
				// then still run and counted, but not drawn.
				canvas = this.holder.lockCanvas(null);
			} catch (Exception e) {
				DxTools.logE("画布获取异常。");
				e.printStackTrace();
			}
			if (canvas != null) {
				// 缩放
				canvas.scale(GlobalConstant.getImageRate() / GlobalConstant.getCrossScale(),
						GlobalConstant.getImageRate() / GlobalConstant.getVerticalScale());

				// /进行游戏画面震动/
				if (isScreenShake && MyState.getZerothState() == ZEROTH_STATE_PLAY &&
				// 这里的判断判定了只有是在游戏状态中才进行画面的震动功能
						MyState.getFirstState() == FIRST_STATE_NULL
						&& MyState.getSecondState() == SECOND_STATE_NULL
						&& MyState.getThirdState() == THIRD_STATE_NULL) {
					// An offset of getRandomInt(0, 20) minus 10 on each axis, picked anew every
					// frame, makes the picture jitter around its resting place. Only the pure play
					// state qualifies, so overlays never shake.
					canvas.translate(DxTools.getRandomInt(0, 20) - 10, DxTools.getRandomInt(0,
							20) - 10);
				}
				// 游戏的画面绘制
				this.drawGame(canvas);
				// 提交画面
				this.holder.unlockCanvasAndPost(canvas);
			} else {
				DxTools.logE("run()，canvas为空。");
			}

			// /游戏经过的时间/
			sysTime = System.currentTimeMillis() - sysTime;

			// 运行帧数runTime的计算
			this.runTime++;

			// 让游戏休眠一帧
			if (sysTime < GlobalConstant.getSleepTime()) {
				try {
					Thread.sleep(GlobalConstant.getSleepTime() - sysTime);
				} catch (Exception e) {
					DxTools.logE("等待异常");
				}
			}

			// cpu 负载
			realRunTime = (int) (System.currentTimeMillis() - realRunStartTime);
		}
	}

	// 用来开启运行线程的方法
	public boolean runStart() {
		// Starts the loop thread only if none exists and returns false when one is already
		// present; isGameRun is set before start so the loop does not exit at once.
		boolean flag = true;
		if (this.runThread == null) {
			this.runThread = new Thread(this);
			this.isGameRun = true;
			this.runThread.start();
		} else {
			flag = false;
		}
		return flag;
	}

	// 用来关闭运行线程的方法
	public boolean runStop() {
		// Clears isGameRun and waits for the loop to finish its current frame, so no lockCanvas
		// happens after the surface is gone. Returns false only if the join was interrupted, which
		// leaves runThread set.
		boolean flag = false;
		this.isGameRun = false;
		try {
			if (this.runThread != null)
				this.runThread.join();
			this.runThread = null;
			flag = true;
		} catch (InterruptedException e) {
		}
		return flag;
	}

	// 设置游戏暂停的方法
	public void setGamePause() {
		// Only sets the state; the pause menu object itself is built by initStateLevel when
		// runGame next rebuilds level 3.
		MyState.setThirdState(THIRD_STATE_PAUSE);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		if (flag_log)
			DxTools.logD("surfaceChanged...");
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Retries until runStart reports that it created a thread.
		while (!this.runStart()) {
			if (flag_log)
				DxTools.logD("正在起动runThread");
		}
		if (flag_log)
			DxTools.logD("surfaceCreated...");
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Retries until the join completes, so this callback returns only after the loop thread
		// has ended.
		while (!this.runStop()) {
			if (flag_log)
				DxTools.logD("正在结束runThread");
		}
		if (flag_log)
			DxTools.logD("surfaceDestroyed...");
	}
}
