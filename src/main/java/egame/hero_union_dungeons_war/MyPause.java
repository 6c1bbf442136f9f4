/*
 * Pause overlay that MyCanvas builds when the third state becomes THIRD_STATE_PAUSE. It darkens
 * the screen and shows a pulsing image, and it closes on a tap or through keyDownMenuBack. Both
 * paths clear the third state, so MyCanvas goes back to running and drawing the lower layers.
 */
package egame.hero_union_dungeons_war;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

public class MyPause extends DxMenu {

	/**
	 * Set on ACTION_DOWN so that only a tap which starts while paused closes the menu; an
	 * ACTION_UP left over from an earlier touch is ignored.
	 */
	boolean isTouch = false;
	
	// ———————————————————————————————
	// 构造方法
	public MyPause() {
		
		// 调用父类的构造方法
		super(null);
		
	}

	// —————————————————————————————————————————————
	// 绘制暂停画面
	// —————————————————————————————————————————————
	@Override
	public void drawMenu(Canvas g, Paint paint) {
	
		drawTranslucentCover(g, paint, 
				0, 0, 
				getScreenWidth(), 
				getScreenHeight(), 
				0xdf);
		drawImage(g, paint, 404, getScreenWidth()/2, getScreenHeight()/2, 3);
		
		// 逐渐放大并淡出的同一图像
		paint.setAlpha((999 - getRunTime()% 1000)*0x88/999);
		drawImage(g, paint, 404, getScreenWidth()/2, getScreenHeight()/2, 3,
				0,
				1f + (getRunTime()% 1000f/999), 1f + (getRunTime()% 1000f/999));
		// The Paint is shared by all later drawing, so full opacity has to be restored.
		paint.setAlpha(0xff);
	}

	// —————————————————————————————————————————————
	// @实现Dx方法
	// —————————————————————————————————————————————
	// 初始化各个量
	@Override
	protected void initState() {
	}
	
	// 处理菜单返回的按键
	@Override
	public void keyDownMenuBack() {
		MyState.setThirdState(THIRD_STATE_NULL);
	}

	// 为全局变量赋值
	@Override
	protected void setGlobalState() {
	}

	@Override
	public void runMenu() {
		
		this.runMenu_normal();
	}

	@Override
	public void touchMenu(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			isTouch = true;
		}
		
		if (event.getAction() == MotionEvent.ACTION_UP&&isTouch) {
			
			isTouch = false;
			MyState.setThirdState(THIRD_STATE_NULL);
		}
	}
}
