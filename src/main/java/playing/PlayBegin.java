/*
 * Plays a level's opening animation, then hands control back by calling MyState.setFirstState(0).
 * The constructor plays a sound in the demo stage. runMenu ends the screen by run time, and
 * drawMenu picks each picture from the same run time. The demo stage runs about 4000 of run time
 * in three phases. Other stages show only the last phase, for about 2000.
 */
package playing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;

public class PlayBegin extends DxMenu{
	
	/**
	 * Each slice row starts with a value from 0 to 8, matching a position in image_list's nine
	 * entries.
	 */
	static final short image_list[] = {494, 495, 496, 497, 498, 499, 500, 501, 363};
	static final short slice_list[][] = {
		{8, 0, 0, 423, 278},
		{0, 0, 0, 157, 245},
		{1, 0, 0, 225, 277},
		{2, 0, 0, 149, 273},
		{3, 0, 0, 109, 118},
		
		{4, 0, 0, 179, 180},
		{5, 0, 0, 241, 240},
		{6, 0, 0, 269, 269},
		{7, 0, 0, 284, 281},
	};
	/**
	 * Rows 1 to 8 each name one slice with two offsets. Rows 0, 9, 10 and 11 name none, so cycling
	 * all 12 rows includes four frames without a slice.
	 */
	static final short frame_list[][] = 
	{
		{0, 0, 0},//0
		{0, 0, 0, 1, -133, -13},//1
		{0, 0, 0, 2, -6, -1},//2
		{0, 0, 0, 3, 137, 2},//3
		{0, 0, 0, 4, 178, -49},//4
		{0, 0, 0, 5, 178, -49},//5
		{0, 0, 0, 6, 178, -49},//6
		{0, 0, 0, 7, 178, -49},//7
		{0, 0, 0, 8, 178, -49},//8
		
		{0, 0, 0},//9
		{0, 0, 0},//10
		{0, 0, 0},//11
	};
	
	public PlayBegin(){
		super(null);
		if(MyGame.isDemoStage()){
			// The sound is chosen only once, when the screen is built, so it is not repeated by
			// later ticks.
			MyCanvas.setSE((byte)46);		
		}
	}
	
	@Override
	public void runMenu(){
		runMenu_normal();
		if(MyGame.isDemoStage()){
			// The threshold is lowered by one sleep period, so the switch fires once run time is
			// within one sleep of the limit rather than only after passing it.
			if(getRunTime() > 4000 - getSleepTime()){
				MyState.setFirstState((byte)0);
				if(MyGame.isDemoStage()){
					MyCanvas.setSpecialHelp(0);
				}
			}			
		}else{
			if(getRunTime() > 2000 - getSleepTime()){
				MyState.setFirstState((byte)0);
				if(MyGame.isDemoStage()){
					MyCanvas.setSpecialHelp(0);
				}
			}
		}
	}

	@Override
	public void drawMenu(Canvas canvas, Paint paint){
		// The demo stage splits drawing by run time into phases, checked latest first. Between 300
		// and 2000 the 12 frames loop every 83 at normal size and alpha.
		if(MyGame.isDemoStage()){
			// Last phase: the picture steps from 454 to 457 every 500 and then stays at 457.
			// Within each 500 the alpha falls from 136 to 0 while the scale grows from 1 to 2. At
			// run time 2750 it draws 455 with alpha 249*136/499 = 67 and scale about 1.5. Using
			// getRunTime()%500 for alpha matches (t-2000)%500 because 2000 is a multiple of 500.
			if(getRunTime() > 2000 - getSleepTime()){
				//先渲染动画
				paint.setAlpha((499-(getRunTime()%500))*(255-119)/499);
				drawImage(canvas, paint, 454 + ((getRunTime() - 2000)/500 > 3 ? 3 : ((getRunTime() - 2000)/500))
						, getScreenWidth()/2, getScreenHeight()/2, 3
						,0, 1f+((getRunTime() - 2000)%500)/(float)499, 1f+((getRunTime() - 2000)%500)/(float)499);
				// Alpha is reset so that later drawing on the shared paint is opaque.
				paint.setAlpha(0XFF);
			}else if(getRunTime() > 300 - getSleepTime()){
				//先渲染动画
				drawImage(canvas, paint, image_list, slice_list, frame_list[getRunTime()/83 % frame_list.length]
						, getScreenWidth()/2, getScreenHeight()/2, 3);
			}else{
				// First 300: alpha rises from 119 to 255 and scale shrinks from 2 to 1, with
				// frames advancing every 75. Run time 150 gives alpha 187 and scale about 1.5.
				paint.setAlpha((int)(119+(getRunTime()%300)*(255-119)/299f));
				//先渲染动画
				drawImage(canvas, paint, image_list, slice_list, frame_list[getRunTime()/75 % frame_list.length]
						, getScreenWidth()/2, getScreenHeight()/2, 3
						, 0, 1f+(299-(getRunTime()%300))/299f
						, 1f+(299-(getRunTime()%300))/299f);
				paint.setAlpha(0XFF);
			}			
		}else{
			// Non-demo stages show only the fading pictures, timed from zero instead of from 2000.
			paint.setAlpha((499-(getRunTime()%500))*(255-119)/499);
			drawImage(canvas, paint, 454 + (getRunTime()/500 > 3 ? 3 : (getRunTime()/500))
					, getScreenWidth()/2, getScreenHeight()/2, 3
					,0, 1f+(getRunTime()%500)/(float)499, 1f+(getRunTime()%500)/(float)499);
			paint.setAlpha(0XFF);
		}
	}
	
	//按返回键的响应
	public void keyDownMenuBack(){
		
	}
	
	public void touchMenu(MotionEvent event){
		
	}
	
	protected void setGlobalState(){
		
	}
	
	protected void initState(){
		
	}
}
