/*
 * Base for game objects: each instance takes a serial number from a static counter when
 * constructed, and run, called once per frame, counts frames for getRunFrames and getRunTime.
 */
package cyviTix;

/**
 * 所有游戏对象的基类，
 * 所有游戏中出现的对象均应继承此类实体。
 * 此类为游戏对象提供一致的操作。
 * 
 *
 */
public abstract class DxObject extends DxTools
{
	/**
	 * Next serial to hand out; numbers follow construction order from 0.
	 */
	private static int objectIndex = 0;
	private int objectNumber;
	int runTime;
	
	public DxObject()
	{
		objectNumber = objectIndex;
		objectIndex++;
	}
	
	/**
	 * 获得游戏对象的序列号
	 * @return
	 */
	public int getObjectNumber()
	{
		return objectNumber;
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
		return runTime * getSleepTime();
	}
	
	/**
	 * 游戏对象运行的响应程序，
	 * 根据游戏需要进行重写（修改）
	 */
	public void run()
	{
		runTime++;
	}
}
