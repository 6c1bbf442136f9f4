/*
 * Base for the game's touch menus: it holds a table of buttons, maps touches onto them, draws them
 * over a shared scrolling backdrop with walking heroes, and hands a choice to subclass hooks. Each
 * frame a subclass calls one runMenu_ variant and a matching drawMenu_ variant; the touch helpers
 * only set flags such as isSelect, isDown, isBack or selectedButton, and the next run call reacts
 * by calling keyDownMenuBack or setGlobalState, then initDxMenu to clear the flags.
 * runMenu_showMenu adds an open, run and end state queue that animates the buttons sliding down
 * and stacking back up.
 */
package cyviTix;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import data.HeroData;

import egame.hero_union_dungeons_war.MyCanvas;

import lists.AudioList;
import lists.ImageList;
import lists.StateList;
import lists.WordList;

/**
 * 游戏菜单类<br>
 * 游戏中的菜单都应该继承此类，此类提供游戏菜单的基本样式和方法
 * 
 *
 */
public abstract class DxMenu extends DxTools implements AudioList, StateList,
		WordList
{
	/**
	 * Static, so every menu shares one backdrop and hero set, keeping its scroll position from
	 * menu to menu.
	 */
	private static class Background implements ImageList
	{
		/**
		 * Scroll offset in world pixels; it falls by 100/getFramesPerSecond() each drawn frame,
		 * and both map and heroes are drawn relative to it.
		 */
		private static float distance;
		/**
		 * Three slots of five ints: hero image index (-1 marks a free slot), x, world y, upward
		 * speed per frame and animation tick.
		 */
		private static int[][] heros;

		public static void drawBackground(Canvas canvas, Paint paint)
		{
			if (heros == null)
				initBackground();
			for (byte i = 0; i < heros.length; i++)
			{
				if (heros[i][0] == -1)
				{
					// A free slot respawns at a random x at least 20 from each edge, at the bottom
					// edge of the screen in world terms (distance plus screen height).
					heros[i][0] = getRandomInt(9);
					heros[i][1] = getRandomInt(20, getScreenWidth() - 20);
					heros[i][2] = (int) distance + getScreenHeight();
					// Per-frame speed from a per-second range, e.g. 300 at 30 frames per second
					// moves 10 pixels a frame.
					heros[i][3] = (int) (getRandomInt(180, 350) / getFramesPerSecond());
					heros[i][4] = 0;
				}
				else
					{
						heros[i][2] -= heros[i][3];
						heros[i][4]++;
						// The tick wraps after ticks-per-image times image count minus one,
						// keeping the index in drawheros inside the hero's row; e.g. 4 images at 2
						// ticks each wrap after tick 7, whose index is 3.
						if (heros[i][4] > HeroData.IMAGE_FRAME_TIME/getSleepTime()
								* HeroData.HERO_IMG[heros[i][0]][0].length - 1)
							heros[i][4] = 0;
					}
				// Once the hero is more than 20 pixels above the visible top, the slot is freed
				// and refilled on the next frame.
				if (heros[i][2] < (distance - 20))
					heros[i][0] = -1;
			}
			drawMap(canvas, paint, (int) distance);
			drawheros(canvas, paint, (int) distance);

			if(isDemo)
				drawImage(canvas, paint, 480, 0, getScreenHeight(), 36);

			// Lowering distance moves every drawn position (world y minus distance) down, so the
			// map scrolls downward under the rising heroes.
			distance -= 100/getFramesPerSecond();
		}

		private static void drawMap(Canvas canvas, Paint paint, int yMove)
		{
			int imgHeight = getImageHeight(340);
			if (imgHeight <= 0) 
			{
				logE("获取地图高度失败，drawMap异常退出。");
				return;
			}
			// Wraps the scroll into one image height so tiling starts at or above the top; e.g.
			// yMove -250 with height 200 gives 50, shifted to -150, then tiles at -150, 50, 250
			// and on past the screen bottom.
			int startY = (-1 * yMove) % imgHeight;
			if (startY > 0) 
				startY -= imgHeight;
			for(int y=0;y<getScreenHeight()+imgHeight;y+=imgHeight)
				drawImage(canvas, paint, 340, 0, startY + y, 20);
		}

		private static void drawheros(Canvas canvas, Paint paint, int yMove)
		{
			for (byte i = 0; i < heros.length; i++)
				if (heros[i][0] != -1)
					drawImage(canvas, paint,
							HeroData.HERO_IMG[heros[i][0]][0][heros[i][4]/(HeroData.IMAGE_FRAME_TIME/getSleepTime())],
							heros[i][1], heros[i][2] - 35 - yMove,
							3);
		}

		private static void initBackground()
		{
			// Runs lazily on the first drawBackground; every slot starts free, so all three spawn
			// on that same frame.
			heros = new int[3][5];
			for (byte i = 0; i < heros.length; i++)
				heros[i][0] = -1;
			distance = 0;
		}
	}

	/**
	 * States of the showMenu queue: OPEN slides buttons down, RUN waits for a selection, END
	 * stacks them back up before the choice is handled.
	 */
	protected static final byte STATE_OPEN = 0;
	protected static final byte STATE_RUN = 1;

	protected static final byte STATE_END = 2;
	private int runTime = 0;
	/**
	 * One row per button: x, target y, width, height and a WORD_SLICES index for its label, as
	 * read by checkTouch, drawMainMenuButton and runShowMenu.
	 */
	final protected short[][] buttons;

	/**
	 * Back button in the same five-field layout as a buttons row.
	 */
	private final short[] buttonBack =
	{ 
		404, 
		819,
		152, 
		69, 
		21 };

	/**
	 * Current animated y per button, built on the first runShowMenu frame; drawMainMenuButton and
	 * drawMenu_showMenu read it, so runMenu_showMenu must run before them.
	 */
	protected float[] buttonY;
	/**
	 * Collapsed y where buttons start when opening and stop when closing.
	 */
	protected float initButtonY;
	protected boolean isMove = false;
	/**
	 * Pixels a button moves per frame in either direction.
	 */
	protected float showSpeed;
	/**
	 * Set when a choice is made; touchMenu_normal, checktouchBack and touchMenu_moveMenu ignore
	 * input until initDxMenu clears it.
	 */
	protected boolean isSelect;
	protected boolean isDown;
	protected byte selectedButton;
	protected int moveY;
	

	private boolean isBack;
	protected int tempMoveY;
	private byte menuState;
	/**
	 * Queued state, applied by setState() at the start of the next runMenu_showMenu call.
	 */
	private byte nextState;
	
	private boolean isKeyDown;
	/**
	 * Stays true until the first ACTION_DOWN, and initDxMenu does not set it back.
	 */
	private boolean isFirstEnter = true;
	//选关信息
	private byte gameMode = -1;
	private int gameStage = -1;
	
	/**
	 * Frames spent in the current showMenu state, reset when a queued state is applied; the chain
	 * sound plays on its first frame.
	 */
	private int flag_nemu;

	protected final byte INDICATOR_UP = 0;
	protected final byte INDICATOR_DOWN = 1;
	protected final byte INDICATOR_LEFT = 2;
	protected final byte INDICATOR_RIGHT = 3;
	
	public DxMenu(short[][] buttons)
	{
		// Runs before buttons is assigned; it only sets flags and states, so it does not read
		// buttons.
		initDxMenu();
		this.buttons = buttons;
		initButtonY = 150;
		showSpeed = 50;
	}
	/*******************************
	 * private或protected的主要方法
	 ********************************/
	private void resetButtonY()
	{
		// For RUN no case matches and every entry keeps Java's default 0.
		buttonY = new float[buttons.length];
		for (byte i = 0; i < buttonY.length; i++)
		{
			switch (menuState)
			{
			case STATE_OPEN:
				buttonY[i] = initButtonY;
				break;
			case STATE_END:
				buttonY[i] = buttons[i][1];
				break;
			}
		}
	}

	/**
	 * Returns true only on a real change, so runMenu_showMenu calls initState once per transition.
	 */
	private boolean setState()
	{
		boolean result = false;
		if (nextState != menuState)
		{
			menuState = nextState;
			flag_nemu = 0;
			result = true;
		}
		return result;
	}
	
	/**
	 * 检验触屏点击情况<br>
	 * 适用循环按钮销毁和出现时的情况
	 * @param offsetY 单个按钮迁移的y的相对值
	 */
	protected byte checkTouch(int offsetY,short x, short y)
	{
		// Each rectangle is tested shifted up by offsetY with the anchor 3 the buttons are drawn
		// with; the lowest matching index wins, -1 means none.
		for (byte i = 0; i < buttons.length; i++)
		{
			if (isHit_pointToRectangle(x, y,
					buttons[i][0], buttons[i][1] - offsetY,
					buttons[i][2], buttons[i][3], 
					3))
				return i;
		}
		return -1;
	}
	
	/**
	 * 检验触屏点击情况<br>
	 * 适用绝大多数按钮按下时的情况
	 */
	protected byte checkTouch(short x, short y)
	{
		// Same test at the fixed positions; overlapping buttons resolve to the lower index.
		for (byte i = 0; i < buttons.length; i++)
			if (isHit_pointToRectangle(x, y,
					buttons[i][0], buttons[i][1],
					buttons[i][2], buttons[i][3], 
					3))
				return i;
		return -1;
	}
	
	/**
	 * 返回按钮 判断按下
	 * @param event
	 */
	protected void checktouchBack(MotionEvent event)
	{
		if(isSelect)
			return;
		if(event.getAction()!=MotionEvent.ACTION_DOWN)
			return;
		// Scales raw touch coordinates from the view size to the logical screen size, e.g. x 540
		// on a 1080-wide view with a 480-wide logical screen gives 240.
		short x = (short)(event.getX()* getScreenWidth()/ getActWidth());
		short y = (short)(event.getY()* getScreenHeight()/ getActHeight());
		if(isHit_pointToRectangle(x, y,
				buttonBack[0],buttonBack[1],
				buttonBack[2],buttonBack[3], 
				3))
		{
			MyCanvas.setSE(SE_BUTTON);
			// isKeyDown stays false, so the run methods call setGlobalState, which can tell a back
			// press apart through isBack().
			isSelect = true;
			isBack = true;
			
		}
	}
	
	/**
	 * 屏幕触摸按下判断
	 * @param event
	 */
	protected void checktouchDown(MotionEvent event)
	{
		// Any press anywhere selects, with no position check and even when a choice is already
		// pending.
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			isDown = true;
			isSelect = true;
			MyCanvas.setSE(SE_BUTTON);
		}
	}
	
	/**
	 * 画返回按钮
	 * @param canvas
	 * @param paint
	 */
	protected void drawBack(Canvas canvas, Paint paint)
	{
		drawImage(canvas, paint,353, buttonBack[0], buttonBack[1],3);
		drawString(canvas, paint, buttonBack[4], buttonBack[0], buttonBack[1],3);
	}
	
	
	/**
	 * 画箭头指示（用于选项的选中）
	 * @param canvas
	 * @param paint
	 * @param indicator
	 * @param x
	 * @param y
	 * @param align
	 */
	protected void drawIndicator(Canvas canvas, Paint paint,
			byte indicator, int x, int y, int align)
	{
		// Image 421 is a strip of four 73 by 71 cells; the indicator picks source x 0, 73, 146 or
		// 219, and any other value draws nothing.
		switch (indicator)
		{
		case INDICATOR_UP:
			drawImage(canvas, paint, 
					421, 
					0,0,
					73,71, 
					x,y, 
					align);
			break;
		case INDICATOR_DOWN:
			drawImage(canvas, paint, 
					421, 
					73,0,
					73,71, 
					x,y, 
					align);
			break;
		case INDICATOR_LEFT:
			drawImage(canvas, paint, 
					421, 
					146,0,
					73,71, 
					x,y, 
					align);
			break;
		case INDICATOR_RIGHT:
			drawImage(canvas, paint, 
					421, 
					219,0,
					73,71, 
					x,y, 
					align);
			break;
		}
	}
	/**
	 * 绘制主菜单按钮
	 * @param canvas
	 * @param paint
	 */
	protected void drawMainMenuButton(Canvas canvas, Paint paint)
	{
		//边界
		drawImage(canvas, paint, 356, 
				0,0,
				getImageWidth(356),(int) (buttonY[buttonY.length-1] - 200), 
				getScreenWidth()/2-120,200, 
				17);
		// Both strips start at y 200 and are cropped to reach the last button's current y, so they
		// lengthen as the buttons slide down and shorten as they stack up.
		drawImage(canvas, paint, 356, 
				0,0,
				getImageWidth(356),(int) (buttonY[buttonY.length-1] - 200), 
				getScreenWidth()/2+120,200, 
				17);
		//画按键
		for (byte i = 0; i < buttons.length; i++)
		{
			// Fixed x from the table but animated y from buttonY.
			drawImage(canvas, paint, 351, buttons[i][0], (int)buttonY[i], 3);
		}
	}
	
	protected void drawIntermission(Canvas canvas, Paint paint)
	{
		// Static frame of the collapsed menu: backdrop, one strip cropped at initButtonY and a
		// single button plate there.
		Background.drawBackground(canvas, paint);
		drawImage(canvas, paint, 356, 
				0,0,
				getImageWidth(356),(int) (initButtonY - 200), 
				getScreenWidth()/2-120,200, 
				17);
		drawImage(canvas, paint, 351, 
				getScreenWidth()/2,(int)initButtonY,3);
		drawImage(canvas, paint, 363, getScreenWidth()/2, 0,17);
	}
	
	/**
	 * 画返回的界面
	 * @param canvas
	 * @param paint
	 */
	public abstract void drawMenu(Canvas canvas, Paint paint);
	/**
	 * 绘制选择界面等的菜单
	 */
	protected void drawMenu_moveMenu(Canvas canvas, Paint paint,short titleWord)
	{
		Background.drawBackground(canvas, paint);
		drawTitle(canvas, paint, titleWord);
		drawImage(canvas, paint, 407, getScreenWidth()/2, 93, 17);
	}
	
	/**
	 * 画默认的界面
	 * @param canvas
	 * @param paint
	 */
	protected void drawMenu_normal(Canvas canvas, Paint paint)
	{
		Background.drawBackground(canvas, paint);
	}
	
	
	/**
	 * 绘制主菜单界面
	 * @param canvas
	 * @param paint
	 */
	protected void drawMenu_showMenu(Canvas canvas, Paint paint)
	{
		//场景效果
		Background.drawBackground(canvas, paint);
		//边界
		drawMainMenuButton(canvas, paint);
		//画按键文字
		for (byte i = 0; i < buttons.length; i++)
			drawString(canvas, paint, buttons[i][4], buttons[i][0], (int)buttonY[i],3);
				
		//提示更换英雄
			drawImage(canvas, paint, 363, getScreenWidth()/2, 0,17);
	}

	/**
	 * 画数字
	 * 
	 * @param canvas
	 * @param paint
	 * @param imgId          图片标识
	 * @param num           数值
	 * @param x             x坐标
	 * @param y             y坐标
	 * @param numWidth      单个尺寸
	 * @param numHeight
	 * @param offSet        偏移量
	 * @param leftToRight   是否从x向右排列
	 */
	protected void drawNumber(Canvas canvas, Paint paint,
							   int imgId,
							   int num,
							   int x,int y,
							   int numWidth,
							   int numHeight,
							   int offSet,
							   boolean leftToRight)
	{
		// Each digit picks its cell in a horizontal digit strip at source x digit times numWidth.
		if (leftToRight)
		{
			// Left to right: the first digit is at x, so digits are drawn from the last place
			// leftward, starting at x plus (length-1) times offSet.
			for (int i = getIntLength(num) - 1; i >= 0; i--)
			{
				drawImage(canvas, paint,
						imgId,
						(num % 10) * numWidth,0,
						numWidth,numHeight,
						x + i * offSet,y, 
						3);
				num /= 10;
			}
		}
		else
		{
			// Right to left: the last digit sits at x and each higher digit offSet further left;
			// the i == 0 test still draws a single 0 when num is 0.
			int i = 0;
			while (num > 0 || i == 0)
			{
				drawImage(canvas, paint,
						imgId,
						(num % 10) * numWidth,0,
						numWidth,numHeight,
						x - i * offSet,y, 
						3);
				num /= 10;
				i++;
			}
		}
	}

	/**
	 * 画滚动条<br>
	 * @param canvas
	 * @param paint
	 * @param edge_color    边的色值（例24位色值 0x00ffffff 表示白色）
	 * @param fill_color    中间填充的色值
	 * @param x             左上角顶点x坐标
	 * @param y            左上角顶点y坐标
	 * @param width        宽度
	 * @param height       高度
	 * @param anchor        锚点
	 * @param index         滑条位置（0~1）比例
	 */
	protected void drawScrollBbar(Canvas canvas, Paint paint,
								  int edge_color,
								  int fill_color,
								  int x,int y,
								  int width,
								  int height,
								  int anchor,
								  float index)
	{
		//绘制边框
		drawRect(canvas, paint,
				edge_color,
				x - 2,y - 2,
				width + 4,height + 4,
				anchor);

		//绘制边框
		drawFillRect(canvas, paint,
				edge_color,
				x - 1,y - 1,
				width + 2,height + 2,
				anchor);

		//绘制填充
		drawFillRect(canvas, paint,
				fill_color,
				x + 1,y + 1,
				width - 2,height - 2,
				anchor);

		//绘制指示格
		drawFillRect(canvas, paint,
				edge_color,
				x + 2,(int) (y + 2 + (height - 4) * 4 / 5 * index),
				width - 4,(height - 4) / 5,
				anchor);
	}
	
	
	/**
	 * 画字符串
	 * @param canvas
	 * @param paint
	 * @param stringNumber
	 * @param dx
	 * @param dy
	 * @param align
	 */
	protected void drawString(Canvas canvas, Paint paint,
			short stringNumber, int dx, int dy,int align)
	{
		// WORD_SLICES rows hold image id, source x, y, width and height; an index at or past the
		// table end is logged and nothing is drawn.
		if(stringNumber>=WORD_SLICES.length)
		{
			logE("MyMenu.drawString，stringNumber超出范围。");
		}
		else
		{
			drawImage(canvas, paint, 
						WORD_SLICES[stringNumber][0], 
						WORD_SLICES[stringNumber][1], WORD_SLICES[stringNumber][2], 
						WORD_SLICES[stringNumber][3], WORD_SLICES[stringNumber][4],
						dx, dy, align);
		}
	}
	
	
	/**
	 * 画字符串（可缩放）<br>
	 * @param canvas
	 * @param paint
	 * @param stringNumber
	 * @param dx
	 * @param dy
	 * @param align
	 * @param sx
	 * @param sy
	 */
	protected void drawString(Canvas canvas, Paint paint,
			short stringNumber, int dx, int dy,int align,
			float sx, float sy)
	{
		if(stringNumber>=WORD_SLICES.length)
		{
			logE("MyMenu.drawString，stringNumber超出范围。");
		}
		else
		{
			// Same slice, passing 0 and the sx, sy scale factors on to drawImage.
			drawImage(canvas, paint, 
						WORD_SLICES[stringNumber][0], 
				WORD_SLICES[stringNumber][1], WORD_SLICES[stringNumber][2], 
				WORD_SLICES[stringNumber][3], WORD_SLICES[stringNumber][4],
				dx, dy, align, 0, sx, sy);
		}
	}
	
	/**
	 * 画菜单标题
	 * @param canvas
	 * @param paint
	 * @param titleWord
	 */
	protected void drawTitle(Canvas canvas, Paint paint,short titleWord)
	{
		// The title reuses the button plate image, centred at y 53, with its label on top.
		drawImage(canvas, paint, 
				351, getScreenWidth()/2, 53,
				3);
		drawString(canvas, paint, titleWord, getScreenWidth()/2, 53, 3);
	}
	

	/**
	 * 获取游戏模式
	 * @return
	 */
	public byte getGameMode()
	{
		return gameMode;
	}

	/**
	 * 获取当前选择的关卡
	 * @return
	 */
	public int getGameStage()
	{
		return gameStage;
	}
	
	protected int getMoveY()
	{
		return moveY;
	}

	/**
	 * 获得运行了多少帧
	 * @return
	 */
	public int getRunFrames()
	{
		return runTime;
	}

	/**
	 * 获得运行的时间，时间单位毫秒
	 * @return
	 */
	public int getRunTime()
	{
		// Frame-based, e.g. 25 frames at a sleep time of 40 give 1000.
		return runTime * getSleepTime();
	}
	/**
	 * 初始化
	 */
	protected void initDxMenu()
	{
		// Both states return to OPEN and the selection flags clear; buttonY, flag_nemu, runTime
		// and moveY keep their values.
		menuState = STATE_OPEN;
		nextState = STATE_OPEN;
		selectedButton = -1;
		isSelect = false;
		isBack = false;
		isDown = false;
		isKeyDown = false;

	}
	
	/**
	 * 初始化状态
	 */
	protected abstract void initState();
	
	protected boolean isBack()
	{
		return isBack;
	}
	
	/**
	 * 是否按下
	 * @return
	 */
	protected boolean isDown()
	{
		return isDown;
	}
	
	/**
	 * 按下返回键的情况
	 */
	public abstract void keyDownMenuBack();


	/**
	 * 获取在此位置上需要调整的值调整count值，
	 * 使其达到相应的要求<br>
	 * @param count
	 * @param full
	 * @param pos
	 * @param num
	 * @return
	 */
	protected int moveYAdjustment(int count,int full,
			int pos,int num)
	{
		// Position inside one period made non-negative, e.g. count -30, pos 0, full 100 gives 70.
		int ret = ((count + pos)%full + full)%full;
		// Upper half steps forward toward the next multiple without passing it (ret 95, num 10
		// gives 5); lower half steps back at most ret (ret 30 gives -10, ret 0 gives 0, so an
		// aligned value stays put).
		if (ret >= full/2)
		{
			if (ret + num >= full)
				//全长减去剩下的调整量
				num = full - ret;
		}
		else
		{
			if (ret <= num)
				num = -ret;
			else
				//剩余量为负数
				num = -num;
		}
		return num;
	}
	
	/**
	 * 设置键盘事件响应
	 */
	public void onKeyDownMenu()
	{
		// A key press counts as a selection; the run methods then call keyDownMenuBack instead of
		// setGlobalState.
		isKeyDown = true;
		isSelect = true;
	}

	/**
	 * 运行菜单，由子类实现。
	 */
	public abstract void runMenu();
	
	/**
	 * 通用含有移动平衡动画部分的程序
	 * @param full	动画调整的间隔值
	 * @param pos	计算调整时叠加的偏移量
	 * @param num	每次调整的量
	 */
	protected void runMenu_moveMenu(int full,int pos,int num)
	{
		// A pending choice is handled before any motion, then initDxMenu clears the flags so it
		// fires once.
		if (isSelect)
		{
			//判断当前是选中返回键还是选中背景图
			if (isKeyDown)
			{
				//选中的是返回键
				keyDownMenuBack();
				// Returning here also skips runTime++ for this frame.
				initDxMenu();
				//返回
				return ;
			}
			//设置全局的状态
			setGlobalState();
			initDxMenu();
		}
		// While isMove is set moveY follows tempMoveY; otherwise it snaps one step per frame
		// toward a multiple of full shifted by pos, and tempMoveY is kept equal to it.
		if(isMove)
			moveY = tempMoveY;
		else
		{
			moveY += moveYAdjustment(moveY, full, pos, num);
			tempMoveY = moveY;
		}
		runTime++;
	}
	
	protected void runMenu_normal()
	{
		if (isSelect)
		{
			//判断当前是选中返回键还是选中背景图
			if (isKeyDown)
			{
				//选中的是返回键
				keyDownMenuBack();
				initDxMenu();
				//返回
				return ;
			}
			//设置全局的状态
			setGlobalState();
			initDxMenu();
		}
		runTime++;
	}
	
	/**
	 * 播放出菜单的动画
	 */
	protected void runMenu_showMenu()
	{
		//判断是否完成此队列
		if(setState())
		{
			// Runs only on the frame a queued state takes effect.
			initState();
		}
		switch(menuState)
		{
		case STATE_OPEN:
			runShowMenu();
			break;
		case STATE_RUN:
			// A selection during RUN queues END; the choice itself is handled after the closing
			// animation, in runShowMenu.
			if (isSelect)
				setState(STATE_END);
			break;
		case STATE_END:
			runShowMenu();
			break;
		}
		runTime++;
	}
	
	
	
	/**
	 * 运行叠加出菜单的动画
	 */
	protected void runShowMenu()
	{
		flag_nemu++;
		// flag_nemu is 1 only on the first frame after a state change, so each open or close plays
		// its chain sound once.
		if(flag_nemu==1)
		{
			switch(menuState)
			{
			case STATE_OPEN:
				MyCanvas.setSE(SE_CHAINDOWN);
				break;
			case STATE_END:
				MyCanvas.setSE(SE_CHAINUP);
				break;
			}
		}
		// Built on the call that finds it null; that frame moves nothing.
		if(null == buttonY)
		{
			resetButtonY();
			return ;
		}
		boolean allArrived = true;
		for (byte i = 0; i < buttonY.length; i++)
		{
			switch (menuState)
			{
			case STATE_OPEN:
				// E.g. from 150 to a target of 400 at 50 a frame, y reaches 400 after five frames
				// and is clamped on the sixth, when the button first counts as arrived.
				buttonY[i] += showSpeed;
				if (buttonY[i] > (float) buttons[i][1])
				{
					buttonY[i] = (float) buttons[i][1];
				}
				else
					allArrived = false;
				break;
			case STATE_END:
				// The last button rises by showSpeed; each earlier one is held at least showSpeed
				// above the next one's position from the previous frame, so they stack up behind
				// it.
				if(i>=buttonY.length-1)
				{
					buttonY[i] -= showSpeed;
				}
				else
					if(buttonY[i]>buttonY[i+1]-showSpeed)
					{
						buttonY[i] = buttonY[i+1]-showSpeed;
						
					}
				// A button counts as arrived only once clamped below initButtonY, so one resting
				// exactly on it needs one more frame.
				if (buttonY[i] < initButtonY)
				{
					buttonY[i] = initButtonY;
				}
				else
					allArrived = false;
				break;
			}
		}
		if (allArrived)
			switch (menuState)
			{
			case STATE_OPEN:
				setState(STATE_RUN);
				break;
			case STATE_END:
				// After closing, the pending choice goes to keyDownMenuBack or setGlobalState, and
				// initDxMenu puts the queue back to OPEN.
				if (isSelect)
				{
					//判断当前是选中返回键还是选中背景图
					if (isKeyDown)
					{
						//选中的是返回键
						keyDownMenuBack();
						initDxMenu();
						//返回
						return ;
					}
					//设置全局的状态
					setGlobalState();
					initDxMenu();
				}
				break;
			}
	}
	
	/**
	 * 设置游戏模式，<br>
	 * 用于通知主游戏画。
	 * @param mode
	 * @param stage
	 */
	protected void setGameMode(byte mode, int stage)
	{
		// Set only here; both values read -1 until a subclass calls this.
		gameMode = mode;
		gameStage = stage;
	}
	
	/**
	 * 将菜单的状态设置为全局的状态<br>
	 * 如对buttonY[selectedButton]的值进行判断作出相应的响应
	 */
	protected abstract void setGlobalState();
 
	/**
	 * 设置状态队列
	 * @param state
	 */
	protected void setState(byte state)
	{
		// Only queues the state; runMenu_showMenu applies it on its next call.
		nextState = state;
	}
	
	
	

	/**
	 * 处理滑屏操作的情况<br>
	 * 将游戏中的选择信息保存的菜单内部，
	 * 并通过setGameState设置主游戏画的游戏状态。
	 * @param event
	 */
	public abstract void touchMenu(MotionEvent event);
	
	/**
	 * 含有移动平衡动画部分的滑屏触控操作程序
	 * @param event
	 * @return 是否向下执行程序
	 */
	protected boolean touchMenu_moveMenu(MotionEvent event)
	{	
		boolean isIgnore = true;
		do
		{
			// While a choice is pending every event is reported as ignored.
			if (isSelect)
			{
				// 判断当前是否选中状态
				isIgnore = true;
				break;
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				if(isFirstEnter)
				{
					isFirstEnter = false;
				}
			}
			// True only for events before the first press; the press that clears isFirstEnter is
			// itself reported as not ignored.
			isIgnore = isFirstEnter;
		} while(false);
		return isIgnore;
	}
	
	protected void touchMenu_normal(MotionEvent event)
	{	
		if (isSelect)
			return;//判断当前是否选中状态
		short x = (short) (event.getX() * getScreenWidth() / getActWidth());
		short y = (short) (event.getY() * getScreenHeight() / getActHeight());
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			// Only presses select; a miss leaves selectedButton at -1 and isSelect false.
			selectedButton = checkTouch(x, y);
			if(selectedButton != -1)
			{
				isSelect = true;
				MyCanvas.setSE(SE_BUTTON);
			}
			break;
		}
	}
}
