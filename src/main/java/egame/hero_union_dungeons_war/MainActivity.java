/*
 * Hosts the game. onCreate sets up a full-screen, always-on window, the global constants, state
 * and save data, then shows a MyCanvas view and publishes itself in the static activity field that
 * Charging reads. The lifecycle callbacks log their calls; onPause also pauses the canvas, and
 * onDestroy unregisters it as a sensor listener.
 */
package egame.hero_union_dungeons_war;

import android.app.Activity;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import dalvik.system.VMRuntime;

import cyviTix.DxTools;

public class MainActivity extends Activity{
	private static final float TARGET_HEAP_UTILIZATION = 0.75f;
	private final static boolean flog_log = true;

	/**
	 * Because this flag is static, it survives activity recreation within the process, so state
	 * and achievements are initialised once per process.
	 */
	private static boolean isOpen = true;
	public static Activity activity ;
	private MyCanvas myCanvas;
	public static Vibrator vibrator;
	
	/**
	 * 界面初始化方法
	 * 负责完成Activity各类相关设置与初始化任务
	 * 在onCreate方法中调用
	 */
	private void initActivity() {
		//保持屏幕常亮
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
		);
		//设置全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
		);

		//设置垃圾回收器目标堆内存使用百分比
		VMRuntime.getRuntime().setTargetHeapUtilization(TARGET_HEAP_UTILIZATION);

		//根据屏幕尺寸初始化全局常量
		Display display = getWindowManager().getDefaultDisplay();
		// Supplies the real display size that the touch-to-logical scaling divides by.
		DxTools.initConstantData(display.getWidth(),display.getHeight());
	}

	/** 初始化数据  */
	private void initDatas() {
		DxTools.initDxTools(this);
		SaveData.initSaveData(this);
	}
	
	/**
	 * Activity初次创建时调用的方法
	 * 负责完成程序初始化任务
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView because Android only accepts requestWindowFeature before
		// content is set.
		initActivity(); //完成Activity的界面初始化任务

		//仅在首次创建时初始化状态与成就
		if (isOpen) {
			MyState.initAllState();
			MyAchievement.initAchievement();
			isOpen = false;
		}
		
		initDatas(); //完成各类数据的初始化任务

		myCanvas = new MyCanvas(this);	//创建绘制窗体
		setContentView(myCanvas);
		vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE); //震动
		DxTools.logD("onCreate...");
		// Set last, so the static reference only appears after the view has been created.
		activity = this;
	}

	@Override
	protected void onDestroy() {
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(myCanvas);
		super.onDestroy();
		DxTools.logD("onDestroy...");
	}

	@Override
	protected void onPause() {
		myCanvas.setGamePause();
		super.onPause();
		DxTools.logD("onPause...");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		DxTools.logD("onRestart...");
	}

	@Override
	protected void onResume() {
		super.onResume();
		DxTools.logD("onResume...");
	}

	@Override
	protected void onStart() {
		super.onStart();
		DxTools.logD("onStart...");
	}

	@Override
	protected void onStop() {
		super.onStop();
		DxTools.logD("onStop...");
	}
}
