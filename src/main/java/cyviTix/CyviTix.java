/*
 * Abstract base for a game screen: subclasses draw, handle keys, sensor changes and touches, while
 * runGame, called once per frame, counts frames and adds up the real elapsed time reported by
 * MyCanvas. getRunTime converts the frame count into milliseconds using the fixed sleep time per
 * frame.
 */
package cyviTix;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import egame.hero_union_dungeons_war.MyCanvas;

/**
 * 游戏实体类，通过继承此对象，实现游戏实例化。
 * 此类是所有游戏类的基础提供游戏基本的对象值和方法。
 * 
 *
 */
public abstract class CyviTix extends DxTools
{
	/**
	 * Frame counter, raised by one on each runGame call.
	 */
	int runTime = 0;
	int realRunTime = 0;
	

	/**
	 * 绘制游戏
	 * @param canvas
	 * @param paint
	 */
	public abstract void drawGame(Canvas canvas, Paint paint);

	/**
	 * 获取游戏的实时运行时间
	 * @return
	 */
	public int getRealRunTime()
	{
		return realRunTime;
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
		// Nominal time from frame count alone, e.g. 30 frames at a sleep time of 40 give 1200,
		// however long the frames really took.
		return runTime * getSleepTime();
	}

	/**
	 * 游戏中键盘响应的任务。
	 */
	public abstract void keyDownGame();

	/**
	 * 对数据进行的刷新或更改
	 */
	public void runGame()
	{
		runTime++;
		// Adds whatever MyCanvas.getRealRunTime reports on this call, so realRunTime is the
		// running sum of those readings.
		realRunTime += MyCanvas.getRealRunTime();
	}

	/**
	 * 感应器发生变化的响应任务。
	 * 
	 * @param event
	 */
	public abstract void sensorChangedGame(SensorEvent event);

	/**
	 * 触屏按下的响应任务。
	 */
	public abstract void touchGame(MotionEvent event);
}
