/*
 * Holds process-wide display and timing settings that initConstantData fills from the real screen
 * size; every getter returns zero until that call has run.
 */
package cyviTix;

public class GlobalConstant {
	public static boolean isDemo=false,isReview=false;
	public static int demoTime=600000;
	private static int IMAGERATE;		//图片放大倍率
	private static int SCREEN_WIDTH,SCREEN_HEIGHT;	//程序坐标系宽高
	private static int ACT_WIDTH,ACT_HEIGHT; //屏幕实际宽高
	private static int SLEEPTIME;		//线程睡眠间隔时间
	private static byte RUN_TIMES;
	private static int FONT_SIZE,FONT_COLOR;
	
	public static int getActHeight() { return ACT_HEIGHT; }
	public static int getActWidth() { return ACT_WIDTH; }
	/**
	 * Gives the logical-to-real ratio, e.g. 480/720 ≈ 0.667 on a 720-pixel-wide screen.
	 */
	public static float getCrossScale() 
	{ return getScreenWidth()/(float)getActWidth(); }
	public static byte getRunTimes() { return RUN_TIMES; }
	public static int getFontColor() { return FONT_COLOR; }
	public static int getFontSize() { return FONT_SIZE; }
	/**
	 * With the 30 ms sleep time this gives about 33.3 frames per second.
	 */
	public static float getFramesPerSecond()
	{ return 1000/(float)getSleepTime(); }
	public static int getImageRate() { return IMAGERATE; }
	public static int getScreenHeight() { return SCREEN_HEIGHT; }
	public static int getScreenWidth() { return SCREEN_WIDTH; }
	public static int getSleepTime() { return SLEEPTIME; }
	public static float getVerticalScale()
	{ return getScreenHeight()/(float)getActHeight(); }

	/**
	 * The rate is 2 only when both sides are under 800, so 480x720 gives 2 but 480x800 gives 1;
	 * the logical size stays 480x854 whatever the screen.
	 */
	public static void initConstantData(int width,int height) {
		//判断分辨率设置图片放大倍率
		if (width<800&&height<800) //宽高均小于800
			IMAGERATE = 2;
		else			      //宽或高不小于800
			IMAGERATE = 1;

		SCREEN_WIDTH = 480;
		SCREEN_HEIGHT = 854;
		ACT_WIDTH = width;
		ACT_HEIGHT = height;
		SLEEPTIME = 30;
		FONT_SIZE = 30;
		FONT_COLOR = 0x4D2005;
		RUN_TIMES = 1;
	}
}
