/*
 * Runs a two-button confirmation overlay. touchSecondaryMenu and keyDownSecondaryMenuBack only
 * record a choice in shared flags, and the next runSecondaryMenu call turns it into one call of
 * the subclass's chooseLeft or chooseRight. The drawing helpers place a translucent cover, a
 * description box, one button image per buttons entry, word slices and digit images.
 */
package cyviTix;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import egame.hero_union_dungeons_war.MyCanvas;

import lists.AudioList;
import lists.ImageList;
import lists.WordList;

public abstract class DxSecondaryMenu extends DxTools
	implements AudioList,ImageList,WordList
{
	/**
	 * Counts the frames run by runSecondaryMenu; getRunTime turns this into milliseconds, so 100
	 * frames at a 30 ms sleep time give 3000.
	 */
	private int runTime=0;
	private boolean isSelect=false,selectLeft=true,isKeyDown=false;
	/**
	 * Each row is x, y, width and height in logical coordinates; row 0 is the left choice, and any
	 * other row that is hit counts as right.
	 */
	protected short[][] buttons = { {132,548,152,69},{348,548,152,69} };
	
	public DxSecondaryMenu() {}
	
	public DxSecondaryMenu(short[][] buttons) {
		this.buttons = buttons;
	}

	/**
	 * Returns the index of the first button the point hits, or -1 when none does.
	 */
	protected byte checkTouch(short x,short y) {
		for (byte i=0;i<buttons.length;i++)
			if (isHit_pointToRectangle(x,y, buttons[i][0],buttons[i][1],
				buttons[i][2],buttons[i][3],3))
				return i;
		return -1;
	}

	protected abstract void chooseLeft();
	protected abstract void chooseRight();

	protected void drawDescription(Canvas canvas,Paint paint,int imageNumber)
	{ drawImage(canvas,paint,imageNumber,240,360,3); }

	protected void drawDescription(Canvas canvas,Paint paint,short stringNumber)
	{ drawString(canvas,paint,stringNumber,240,360,3); }
	
	protected void drawLeftString(Canvas canvas,Paint paint,short stringNumber)
	{  drawString(canvas,paint,stringNumber,buttons[0][0],buttons[0][1],3); }
	
	protected void drawNumber(Canvas canvas,Paint paint, int imageNumber,
			int number,int clipX,int clipY, int clipW,int clipH,int deltaX,
			boolean leftToRight)
	{
		// Digits come from one image strip, with digit d clipped at x = clipW*d. Left-to-right
		// with 305 (three digits) puts 5 at clipX+2*deltaX and 3 at clipX. Otherwise the number is
		// right-aligned: 5 at clipX and 3 at clipX-2*deltaX, and the i==0 test still draws a
		// single 0 for zero.
		if (leftToRight)
			for (int i=getIntLength(number)-1;i>=0;number/=10,i--)
				drawImage(canvas,paint,imageNumber,clipW*(number%10),0,
						clipW,clipH,clipX+deltaX*i,clipY,3);
		else
		{
			int i=0;
			for (;number>0||i==0;number/=10,i++)
				drawImage(canvas,paint,imageNumber,clipW*(number%10),0,
						clipW,clipH,clipX-deltaX*i,clipY,3);
		}
	}

	protected void drawRightString(Canvas canvas,Paint paint,short stringNumber)
	{ drawString(canvas,paint,stringNumber,buttons[1][0],buttons[1][1],3); }
	
	public abstract void drawSecondaryMenu(Canvas canvas,Paint paint);
	
	protected void drawSecondaryMenuButton(Canvas canvas,Paint paint) {
		//绘制半透明层
		drawTranslucentCover(canvas,paint, 0,0,
				getScreenWidth(),getScreenHeight(),143);
		//绘制描述框
		drawImage(canvas,paint,409,240,360,3);
		//绘制按钮
		for (byte i=0;i<buttons.length;i++)
			drawImage(canvas,paint,353,
					buttons[i][0],buttons[i][1],3);
	}
	
	public void drawSecondaryMenu_normal(Canvas canvas,Paint paint) {
		drawSecondaryMenuButton(canvas,paint);
	}
	
	protected void drawString(Canvas canvas,Paint paint,short stringNumber,
			int x,int y,int anchor) {
		// An index past the end of WORD_SLICES only logs and draws nothing; otherwise each slice
		// row supplies the five image arguments.
		if (stringNumber>=WORD_SLICES.length)
			logE("MyMenu.drawString，stringNumber超出范围。");
		else {
			drawImage(canvas,paint,WORD_SLICES[stringNumber][0],
					WORD_SLICES[stringNumber][1],WORD_SLICES[stringNumber][2],
					WORD_SLICES[stringNumber][3],WORD_SLICES[stringNumber][4],
					x,y,anchor);
		}
	}

	public int getRunTime()
	{ return runTime*getSleepTime(); }

	public void keyDownSecondaryMenuBack() {
		isKeyDown = true;
		isSelect = true;
	}
	
	public void runSecondaryMenu()
	{
		// A back press sets both flags, so it goes straight to chooseRight without the button
		// sound.
		if (isSelect) {
			if (isKeyDown) {
				chooseRight();
				isKeyDown = false;
				isSelect = false;
				return;
			}

			MyCanvas.setSE(SE_BUTTON);

			//根据上面的判断，选择相应的选项
			if (selectLeft)
				chooseLeft(); //选择左分支
			else
				chooseRight(); //选择右分支

			isSelect = false;
		}
		runTime++;
	}

	public void touchSecondaryMenu(MotionEvent event) {
		// Touches are ignored while a recorded choice is still waiting for runSecondaryMenu.
		if (!isSelect) {
			//获得触屏位置
			short x = (short)(event.getX()*getScreenWidth()/getActWidth());
			short y = (short)(event.getY()*getScreenHeight()/getActHeight());

			//判断触屏事件
			if (event.getAction()==MotionEvent.ACTION_DOWN) {
				byte temp = checkTouch(x,y);
				if (temp!=-1) { //判断点击了哪个选项
					if(temp==0)
						selectLeft=true;
					else
						selectLeft=false;
					isSelect=true;
				}//点击二级界面按钮
			}//触摸屏幕
		}//尚未做出选择
	}
}
