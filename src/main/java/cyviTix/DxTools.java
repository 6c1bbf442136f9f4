/*
 * Static helpers for a Canvas-based game: loading asset images into a per-index cache, drawing
 * images, slices, text and shapes with anchor masks, hit tests, random numbers, logging and a
 * timed info banner. Drawing methods divide incoming coordinates and sizes by getImageRate(), and
 * createImage decodes with that same value as inSampleSize, so callers work in unscaled units
 * while drawing happens in the reduced space. initDxTools must run first so the AssetManager is
 * set; the image overloads then load lazily through createImage. Every call shares the static
 * Matrix, Rect and Paint-adjusting steps, and each one resets what it changes.
 */
package cyviTix;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import lists.ImageList;

public abstract class DxTools extends GlobalConstant implements ImageList{
		
	public final static byte DX_FLIP_VERTICAL = 0;
	public final static byte DX_FLIP_HORIZINTAL = 0;
	
	/**
	 * Anchor bits, combined with | into masks. Every anchor-aware method here checks RIGHT before
	 * HCENTER and BOTTOM before VCENTER. LEFT and TOP mean no shift, except in the int-coordinate
	 * drawString, which moves the baseline for TOP.
	 */
	private static final int HCENTER=1;
	private static final int VCENTER=2;
	private static final int LEFT=4;
	private static final int RIGHT=8;
	private static final int TOP=16;
	private static final int BOTTOM=32;
	
	/**
	 * ANCHOR_TOP is TOP|LEFT, 16|4 = 20, and is the default used by the short drawRect and
	 * drawTranslucentCover overloads.
	 */
	public static final int ANCHOR_BOTTOM=BOTTOM|LEFT;
	public static final int ANCHOR_TOP=TOP|LEFT;
	public static final int ANCHOR_RV=RIGHT|VCENTER;
	public static final int ANCHOR_RT=RIGHT|TOP;
	public static final int ANCHOR_LV=LEFT|VCENTER;
	public final int ANCHOR_BH=BOTTOM|HCENTER;
	public static final int ANCHOR_RB=RIGHT|BOTTOM;
	public static final int ANCHOR_HV=HCENTER|VCENTER;
	public static final int ANCHOR_TH=TOP|HCENTER;
	
	
	/**
	 * Decoded images indexed like FILES_NAME. A null slot means not loaded yet: createImage fills
	 * it on first use, and removeBitmap and removeAllBitmap recycle and clear it.
	 */
	public static Bitmap[] bitmap = new Bitmap[FILES_NAME.length];

	private static final String LOG_TAG="cyviTix";
	private static final boolean flag_log=true;
	private static final boolean flag_logI=true;
	private static final boolean flag_logD=true;
	private static final boolean flag_logE=true;
	private static final boolean flag_isExit=false;
	
	/**
	 * Set by initDxTools. createImage logs and fails while it is null, and getImageOptions uses it
	 * without a check, so initDxTools must run before any image is loaded or measured.
	 */
	private static AssetManager assetManager;
	private static Random random = new Random();
	/**
	 * Scratch objects shared by all draw calls. Each method resets or overwrites them before use,
	 * so nothing carries over between calls, but concurrent draws would share them.
	 */
	private static Matrix matrix = new Matrix();
	private static Rect srcRect=new Rect();
	private static Rect dstRect=new Rect();
	/**
	 * Cache of sub-bitmaps cut by the rotating slice overload of drawImage. It is searched newest
	 * first and emptied only by removeTempBitmap or removeAllBitmap.
	 */
	private static Vector<TempBitmap> tempBitmaps=new Vector<DxTools.TempBitmap>();
	
	/**
	 * Overwritten by each getStrW call, so read it right after measuring.
	 */
	public static Rect strRect=new Rect();
	/**
	 * One-element buffer reused by drawChar, so drawing a char allocates no String.
	 */
	static char[] tempCharr=new char[1];
	
	/** true:显示提示信息,false:不显示提示信息*/	
	public static boolean isInfo;
	/** 要显示的提示信息*/
	static String[] strInfo;
	
	/**
	 * Vertical centre offset of the info banner. setInfo sets it, and drawInfo adds it to the y it
	 * is passed.
	 */
	static int infoY;
	
	/**
	 * Counts drawInfo calls since the last setInfo. At 60 the isInfo flag is cleared.
	 */
	static byte infoTime;
	
	/**
	 * Returns the direction from point 1 to point 2 in whole degrees: 0 when point 2 is above
	 * (smaller y), 90 to the right, 180 below and 270 to the left. It returns -1 when the points
	 * coincide and -2 when no table entry matches. Off-axis cases pick a quadrant from the signs
	 * of the deltas (0 up-right, 1 down-right, 2 down-left, 3 up-left), then scan SIN.
	 */
	public static short checkPosition_circleToCircle(int x1,int y1,int x2,int y2){
		if(x1==x2&&y1==y2){
			return -1;
		}else if(x1>x2){
			int quadrant;
			int deltaX=x1-x2>0?x1-x2:x2-x1;
			int deltaY;
			if(y1>y2){
				quadrant=3;
				deltaY=y1-y2;
			}else if(y1<y2){
				quadrant=2;
				deltaY=y2-y1;
			}else{
				return 270;
			}
			// Computes 65536*deltaX/distance and stops at the first SIN entry above it; since
			// deltaX>0 and SIN[0] is 0, the index i is at least 1. Even quadrants return
			// 90*quadrant+(i-1) and odd ones 90*quadrant+90-(i-1). For i=10 that gives 9, 171, 189
			// and 351 for quadrants 0 to 3. The right-side branch below uses the same scan.
			for (byte i = 0; i < SIN.length; i++) {
				try {
					if(65536*deltaX/Math.sqrt(deltaX*deltaX+deltaY*deltaY)<SIN[i]){//初步认定点在当前扇形中
						
						if(quadrant%2==1){
							return (short) ((90)*quadrant+(90-(i-1)));//这个更精确（整数）
						}else{
							return (short) ((90)*quadrant+(i-1));
						}
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					logE("没有检测出正确方位。");
					return -2;
				}
			}
			logE("没有检测出正确方位。");
			return -2;
		}else if(x1<x2){
			int quadrant;
			int deltaX=x2-x1;
			int deltaY;
			if(y1>y2){
				quadrant=0;
				deltaY=y1-y2;
			}else if(y1<y2){
				quadrant=1;
				deltaY=y2-y1;
			}else{
				return 90;
			}
			for (byte i = 0; i < SIN.length; i++) {
				try {
					if(65536*deltaX/Math.sqrt(deltaX*deltaX+deltaY*deltaY)<SIN[i]){//初步认定点在当前扇形中
						if(quadrant%2==1){
							return (short) ((90)*quadrant+(90-(i-1)));//这个更精确（整数）
						}else{
							return (short) ((90)*quadrant+(i-1));
						}
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					logE("没有检测出正确方位。");
					return -2;
				}
			}
			logE("没有检测出正确方位。");
			return -2;
		}else{
			if(y1>y2){
				return 0;
			}else if(y1<y2) {
				return 180;
			}else{
				return -1;//实体一样
			}
		}
	}
	
	public static double cos(double angle){
		angle=Math.PI*angle/180;
		return Math.cos(angle);
	}
	
	/**
	 * Loads image imageIndex from assets on first request and returns true if it is now cached; an
	 * already cached slot returns true without touching assetManager. When decoding runs out of
	 * memory, every cached image and slice is dropped through removeAllBitmap and the load retries
	 * by calling itself. Other exceptions, or a null decode, return false.
	 */
	public static boolean createImage(int imageIndex){
		if(bitmap[imageIndex]==null){
			if(assetManager==null){
				logE("assetManager为空，createImage failed");
				return false;
			}else{
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Decodes at 1/getImageRate() of the file size per axis (BitmapFactory may round
				// the sample size down to a power of two). This matches the division of drawing
				// coordinates by the same rate.
				options.inSampleSize = getImageRate();
				options.inJustDecodeBounds=false;
						
				InputStream is=null;
				try {					
					is = assetManager.open(FILES_NAME[imageIndex]);
					bitmap[imageIndex] = BitmapFactory.decodeStream(is, null, options);					
					return bitmap[imageIndex] != null;
				} catch (OutOfMemoryError e) {
					logE("createImage failed!!!");
					DxTools.removeAllBitmap();
					e.printStackTrace();
					return DxTools.createImage(imageIndex);
				} catch (Exception e){
					e.printStackTrace();
					return false;
				} finally {
					// The stream is closed whether decoding succeeded, failed or recursed, and
					// close errors are ignored.
					try {
						if(is!=null)
							is.close();
					} catch (Exception e) {
					}
				}
			}			
		}
		return true;
	}
	
	/**
	 * 创建一张(屏幕宽/imageRate)*(屏幕高/imageRate)的位图
	 */
	public static Bitmap createTempBitmap(){
		// Example: a 480x800 screen at rate 2 gives a 240x400 ARGB_8888 bitmap, the same reduced
		// space the draw methods use.
		return Bitmap.createBitmap(getScreenWidth()/getImageRate(), getScreenHeight()/getImageRate(), Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Draws a grey panel with a white outline, both moved 3 down from y. The float position is
	 * truncated to int before the rect helpers divide it by the rate.
	 */
	private static void drawBar(Canvas g,Paint p,float x,float y,int w,int h){
		drawFillRect(g, p,0x585858,(int)x,(int)y+3, w, h,ANCHOR_TOP);
		drawRect(g, p, 0xffffff, (int)x, (int)y+3, w, h,ANCHOR_TOP);
	}
	
	public static void drawBitmap(Canvas g,Paint p,Bitmap bitmap){
			if(bitmap==null){
				logE("drawImage failed!!!");
				return;
			}else{
			// Draws the whole bitmap from the origin, scaling each axis by actual/screen size
			// times the rate. For example, actual width 1080, screen width 540 and rate 2 give a
			// factor of 4.
			matrix.reset();
			matrix.postScale((float)getActWidth()/getScreenWidth()*getImageRate(), (float)getActHeight()/getScreenHeight()*getImageRate());
			
			g.drawBitmap(bitmap, matrix, p);
		}
	}
	
	public static void drawBitmap(Canvas g,Paint p,Bitmap bitmap,int x,int y,float scaleX,float scaleY){
		if(bitmap==null){
			logE("drawImage failed!!!");
			return;
		}else{
			// Order matters here. The first scale maps screen to actual size, the translation
			// follows, and the final scale multiplies that translation too: for scaleX=2, screen
			// width 480 and x=0 the shift is -240, then -480. Unlike the other drawing methods, x
			// and y are not divided by the rate.
			matrix.reset();
			matrix.postScale((float)getActWidth()/getScreenWidth(), (float)getActHeight()/getScreenHeight());
			matrix.postTranslate(x-(scaleX-1)*getScreenWidth()/2,y-(scaleY-1)*getScreenHeight()/2);
			matrix.postScale(scaleX, scaleY);
			g.drawBitmap(bitmap, matrix, p);
		}
	}
	
	public static void drawChar(Canvas g,Paint p,char c,int x,int y){
		x=x/getImageRate();
		y=y/getImageRate();
		// Text size is divided by the rate for this glyph and multiplied back after drawing, so
		// the Paint keeps its caller's size; the two steps must stay paired.
		p.setTextSize(p.getTextSize()/getImageRate());
		tempCharr[0]=c;
		g.drawText(tempCharr, 0, 1, x, y, p);
		p.setTextSize(p.getTextSize()*getImageRate());
	}
	
	public static void drawCircle(Canvas g,Paint p,int x,int y,int r){
		drawCircle(g, p, getFontColor(), x, y, r);
	}
	
	/**
	 * 画一个圆圈
	 */
	public static void drawCircle(Canvas g,Paint p,int color,int x,int y,int r){
		// Draws an outline circle in the given color at the rate-scaled position and radius, then
		// restores the font color. The Paint is left in STROKE style.
		x=x/getImageRate();
		y=y/getImageRate();
		r=r/getImageRate();
		
		setColor(p, color);
		p.setStyle(Paint.Style.STROKE);
		g.drawCircle(x, y, r, p);
		
		setColor(p, getFontColor());
	}
	
	/**
	 * 实心圆
	 */
	public static void drawFillCircle(Canvas g,Paint p,int color,float x,float y,float r){
		// Filled variant. Afterwards the Paint stays in FILL style and carries the font color
		// again.
		x=x/getImageRate();
		y=y/getImageRate();
		r=r/getImageRate();
		
		setColor(p, color);
		p.setStyle(Paint.Style.FILL);
		g.drawCircle(x, y, r, p);
		
		setColor(p, getFontColor());
	}
	
	public static void drawFillCircle(Canvas g,Paint p,int x,int y,int r){
		drawFillCircle(g,p,getFontColor(),x,y,r);
	}
	
	/**
	 * Fills with whatever color and alpha the Paint already has, with no anchor, after rate
	 * division. drawTranslucentCover relies on this to keep its alpha.
	 */
	public static void drawFillRect(Canvas g,Paint p,int x,int y,int w,int h){
		x=x/getImageRate();
		y=y/getImageRate();
		w=w/getImageRate();
		h=h/getImageRate();
		
		p.setStyle(Paint.Style.FILL);
		g.drawRect(x, y, x+w, y+h, p);		
	}
	
	public static void drawFillRect(Canvas g,Paint p,int color,int x,int y,int w,int h,int anchor){
		x=x/getImageRate();
		y=y/getImageRate();
		w=w/getImageRate();
		h=h/getImageRate();
		
		// Anchor offsets are applied after the rate division, in scaled units. With RIGHT, x=200,
		// w=100 and rate 2, the rectangle spans 50 to 100.
		if((anchor&RIGHT)==RIGHT){
			x-=w;
		}else if((anchor&HCENTER)==HCENTER){
			x-=w>>1;
		}
		
		if((anchor&BOTTOM)==BOTTOM){
			y-=h;
		}else if((anchor&VCENTER)==VCENTER){
			y-=h>>1;
		}
		
		setColor(p, color);
		p.setStyle(Paint.Style.FILL);
		g.drawRect(x, y, x+w, y+h, p);
		setColor(p, getFontColor());		
	}
	
	/**
	 * Draws the whole image with its top-left corner at the origin.
	 */
	public static void drawImage(Canvas canvas, Paint paint, int imageIndex) {
		drawImage(canvas, paint, imageIndex, 0, 0);
	}
	
	public static void drawImage(Canvas canvas, Paint paint, int imageIndex,
			int x, int y) {
		x = x / getImageRate();
		y = y / getImageRate();

		// Each image overload triggers the lazy load here, so the first draw of an image may
		// decode from assets. A failed load only logs and skips the draw.
		if (!createImage(imageIndex)) {
			logE("drawImage failed!!!");
			return;
		} else {
			canvas.drawBitmap(bitmap[imageIndex], x, y, paint);
		}
	}

	public static void drawImage(Canvas g, Paint p, int imageIndex, int x,
			int y, int anchor) {
		x = x / getImageRate();
		y = y / getImageRate();

		if (!createImage(imageIndex)) {
			logE("drawImage failed!!!");
			return;
		} else {
			// Bitmap sizes are already in the downsampled space, so they are subtracted directly
			// from the divided coordinates.
			if ((anchor & RIGHT) == RIGHT) {
				x -= bitmap[imageIndex].getWidth();
			} else if ((anchor & HCENTER) == HCENTER) {
				x -= bitmap[imageIndex].getWidth() >> 1;
			}

			if ((anchor & BOTTOM) == BOTTOM) {
				y -= bitmap[imageIndex].getHeight();
			} else if ((anchor & VCENTER) == VCENTER) {
				y -= bitmap[imageIndex].getHeight() >> 1;
			}

			g.drawBitmap(bitmap[imageIndex], x, y, p);
		}
	}
	
	public static void drawImage(Canvas g,Paint p,int imageIndex,int x,int y,int anchor,int degree){
		// Rotation-only form with unit scale.
		drawImage(g, p, imageIndex, x, y, anchor, degree,1,1);		
	}
	
	public static void drawImage(Canvas g,Paint p,int imageIndex,int x,int y,int anchor,int degree,float scaleX,float scaleY){	
		x=x/getImageRate();
		y=y/getImageRate();
		
		if(!createImage(imageIndex)){
			logE("drawImage failed!!!");
			return;
		}else{
			// Anchor offsets use the scaled size. For example, width 40, scaleX 1.5 and HCENTER
			// move x left by 30.
			if((anchor&RIGHT)==RIGHT){
				x-=bitmap[imageIndex].getWidth()*scaleX;
			}else if((anchor&HCENTER)==HCENTER){
				x-=bitmap[imageIndex].getWidth()*scaleX/2;
			}
			
			if((anchor&BOTTOM)==BOTTOM){
				y-=bitmap[imageIndex].getHeight()*scaleY;
			}else if((anchor&VCENTER)==VCENTER){
				y-=bitmap[imageIndex].getHeight()*scaleY/2;
			}			
			
			// Scales first, then rotates about the centre of the scaled image, then moves to the
			// anchored position. degree%=360 keeps the angle within -359..359.
			matrix.reset();
			degree%=360;
			
			matrix.postScale(scaleX, scaleY);
			
			matrix.postRotate(degree, bitmap[imageIndex].getWidth()*scaleX/2, bitmap[imageIndex].getHeight()*scaleY/2);
			
			matrix.postTranslate(x, y);
			g.drawBitmap(bitmap[imageIndex], matrix, p);
		}
	}
	
	/**
	 * 带缩放和翻转功能
	 */
	public static void drawImage(Canvas g,Paint p,int imageIndex,int x,int y,int anchor,int degree,float scaleX,float scaleY,boolean flip){	
		x=x/getImageRate();
		y=y/getImageRate();
		
		if(!createImage(imageIndex)){
			logE("drawImage failed!!!");
			return;
		}else{
			if((anchor&RIGHT)==RIGHT){
				x-=bitmap[imageIndex].getWidth()*scaleX;
			}else if((anchor&HCENTER)==HCENTER){
				x-=bitmap[imageIndex].getWidth()*scaleX/2;
			}
			
			if((anchor&BOTTOM)==BOTTOM){
				y-=bitmap[imageIndex].getHeight()*scaleY;
			}else if((anchor&VCENTER)==VCENTER){
				y-=bitmap[imageIndex].getHeight()*scaleY/2;
			}
			
			
			// Here rotation comes before scaling, so the pivot is the unscaled centre. A negative
			// scale then mirrors the image into negative coordinates before the translation, and
			// the anchor offsets above use the signed scale.
			matrix.reset();
			degree%=360;
			
			matrix.postRotate(degree, bitmap[imageIndex].getWidth()/2, bitmap[imageIndex].getHeight()/2);
			
			matrix.postScale(scaleX, scaleY);
			
			matrix.postTranslate(x, y);
			g.drawBitmap(bitmap[imageIndex], matrix, p);
		}
	}
	
	/**
	 * Copies a source rectangle to a destination of the same size, so nothing is scaled. All six
	 * values are divided by the rate first: src 100,40,64x32 at rate 2 becomes 50,20,32x16.
	 */
	public static void drawImage(Canvas g,Paint p,int imageIndex,int src_x,int src_y,int src_width,int src_height,int dst_x,int dst_y){
		dst_x=dst_x/getImageRate();
		dst_y=dst_y/getImageRate();
		
		src_x=src_x/getImageRate();
		src_y=src_y/getImageRate();
		
		src_width=src_width/getImageRate();
		src_height=src_height/getImageRate();
		
		if(!createImage(imageIndex)){
			logE("drawImage failed!!!");
			return;
		}else{
			srcRect.left=src_x;
			srcRect.top=src_y;
			srcRect.right=src_x+src_width;
			srcRect.bottom=src_y+src_height;

			
			dstRect.left=dst_x;
			dstRect.top=dst_y;
			dstRect.right=dst_x+src_width;
			dstRect.bottom=dst_y+src_height;

			g.drawBitmap(bitmap[imageIndex], srcRect, dstRect, p);
		}
	}	
	
	public static void drawImage(Canvas g,Paint p,int imageIndex,int src_x,int src_y,int src_width,int src_height,int dst_x,int dst_y,int anchor){
		dst_x=dst_x/getImageRate();
		dst_y=dst_y/getImageRate();
		
		src_x=src_x/getImageRate();
		src_y=src_y/getImageRate();
		
		src_width=src_width/getImageRate();
		src_height=src_height/getImageRate();
		
		if(!createImage(imageIndex)){
			logE("drawImage failed!!!");
			return;
		}else{
			// The anchor shifts only the destination; the source rectangle stays where the caller
			// put it.
			if((anchor&RIGHT)==RIGHT){
				dst_x-=src_width;
			}else if((anchor&HCENTER)==HCENTER){
				dst_x-=src_width>>1;
			}
			
			if((anchor&BOTTOM)==BOTTOM){
				dst_y-=src_height;
			}else if((anchor&VCENTER)==VCENTER){
				dst_y-=src_height>>1;
			}
			
			srcRect.left=src_x;
			srcRect.top=src_y;
			srcRect.right=src_x+src_width;
			srcRect.bottom=src_y+src_height;
			
			dstRect.left=dst_x;
			dstRect.top=dst_y;
			dstRect.right=dst_x+src_width;
			dstRect.bottom=dst_y+src_height;

			g.drawBitmap(bitmap[imageIndex], srcRect, dstRect, p);
		}
	}
	
	/**
	 * Cuts the source region into its own bitmap so the shared matrix can rotate and scale it. The
	 * cut is cached in tempBitmaps, keyed by image index and rate-divided source rectangle, and
	 * later calls with the same key reuse it instead of cutting again.
	 */
	public static void drawImage(Canvas g,Paint p,int imageIndex,int src_x,int src_y,int src_width,int src_height,int dst_x,int dst_y,int anchor,int degree,float scaleX,float scaleY){
		dst_x=dst_x/getImageRate();
		dst_y=dst_y/getImageRate();
		
		src_x=src_x/getImageRate();
		src_y=src_y/getImageRate();
		
		src_width=src_width/getImageRate();
		src_height=src_height/getImageRate();
		
		// This local shadows the static bitmap array, hence the qualified DxTools.bitmap below.
		Bitmap bitmap=null;
		if(!tempBitmaps.isEmpty()){
			// Searched from the most recent entry down; the first exact match wins.
			for (int i = tempBitmaps.size()-1; i>=0; i--) {
				bitmap=tempBitmaps.elementAt(i).getTempBitmap(imageIndex, src_x, src_y, src_width, src_height);
				if(bitmap!=null){
					break;
				}
			}
		}
		if(bitmap==null){
			if(!createImage(imageIndex)){
				logE("drawImage failed!!!");
				return;
			}
			bitmap=Bitmap.createBitmap(DxTools.bitmap[imageIndex], src_x, src_y, src_width, src_height);
			// Every new key adds an entry, and nothing trims the cache here.
			tempBitmaps.addElement(new TempBitmap(imageIndex, src_x, src_y, src_width, src_height, bitmap));
		}	
		
		if((anchor&RIGHT)==RIGHT){
			dst_x-=bitmap.getWidth()*scaleX;
		}else if((anchor&HCENTER)==HCENTER){
			dst_x-=bitmap.getWidth()*scaleX/2;
		}
		
		if((anchor&BOTTOM)==BOTTOM){
			dst_y-=bitmap.getHeight()*scaleY;
		}else if((anchor&VCENTER)==VCENTER){
			dst_y-=bitmap.getHeight()*scaleY/2;
		}
		
		matrix.reset();
		degree%=360;
		
		
		// Rotates about the slice centre, then scales and translates, the same order as the flip
		// overload.
		matrix.postRotate(degree, bitmap.getWidth()/2, bitmap.getHeight()/2);
		
		matrix.postScale(scaleX, scaleY);
		
		matrix.postTranslate(dst_x, dst_y);
		g.drawBitmap(bitmap, matrix, p);
	}
	
	public static void drawImage(Canvas g, Paint p, short[] imageIndexList,
			short[][] sliceList, short[] drawList, int x, int y, int anchor) {
		// drawList holds triples of slice index, x offset and y offset, read three at a time, so
		// its length is expected to be a multiple of three. A slice of length 1 names a whole
		// image through imageIndexList, and length 5 adds a source rectangle (x, y, width,
		// height). Length 6 adds a transform code: 1, 2 and 3 rotate 90, 180 and 270, 4 mirrors
		// horizontally, 5 vertically, and any other code draws unchanged.
		for (int i = 0; i < drawList.length; i += 3) {
			short sliceIndex = drawList[i];
			if (sliceList[sliceIndex].length == 1) {
				drawImage(g, p, imageIndexList[sliceList[sliceIndex][0]], x
						+ drawList[i + 1], y + drawList[i + 2], anchor);
			} else if (sliceList[sliceIndex].length == 5) {
				drawImage(g, p, imageIndexList[sliceList[sliceIndex][0]],
						sliceList[sliceIndex][1], sliceList[sliceIndex][2],
						sliceList[sliceIndex][3], sliceList[sliceIndex][4], x
								+ drawList[i + 1], y + drawList[i + 2], anchor);
			} else if (sliceList[sliceIndex].length == 6) {
				// Only length-6 slices go through the cached, matrix-based overload; length-5
				// slices use the plain rectangle copy.
				int degree = 0;
				float scaleX = 1;
				float scaleY = 1;
				switch (sliceList[sliceIndex][5]) {
				case 1:
					degree = 90;
					break;
				case 2:
					degree = 180;
					break;
				case 3:
					degree = 270;
					break;
				case 4:
					scaleX = -1f;
					break;
				case 5:
					scaleY = -1f;
					break;
				default:
					break;
				}
				drawImage(g, p, imageIndexList[sliceList[sliceIndex][0]],
						sliceList[sliceIndex][1], sliceList[sliceIndex][2],
						sliceList[sliceIndex][3], sliceList[sliceIndex][4], x
								+ drawList[i + 1], y + drawList[i + 2], anchor,
						degree, scaleX, scaleY);
			} else {
				logE("sliceList长度有误，画图失败。");
			}
		}
	}
	
	public static void drawImage(Canvas g, Paint p, short[] imageIndexList,
			short[][] sliceList, short[] drawList, int x, int y, int anchor,
			int degree, float scaleX, float scaleY) {
		// Same layout as the previous overload, but the caller's rotation and scale apply to every
		// slice.
		for (int i = 0; i < drawList.length; i += 3) {
			short sliceIndex = drawList[i];
			if (sliceList[sliceIndex].length == 1) {
				//切片中只有一张图
				drawImage(g, p, imageIndexList[sliceList[sliceIndex][0]], x
						+ drawList[i + 1], y + drawList[i + 2], anchor, degree,
						scaleX, scaleY);
			} else if (sliceList[sliceIndex].length == 5) {
				//切片不带翻转/旋转
				drawImage(g, p, imageIndexList[sliceList[sliceIndex][0]],
						sliceList[sliceIndex][1], sliceList[sliceIndex][2],
						sliceList[sliceIndex][3], sliceList[sliceIndex][4], x
								+ drawList[i + 1], y + drawList[i + 2], anchor,
						degree, scaleX, scaleY);
			} else if (sliceList[sliceIndex].length == 6) {
				//切片中带翻转/旋转
				int degreeR = 0;
				// A slice's own transform combines with the caller's. Rotations add modulo 360, so
				// degree 300 with code 2 gives 120, and mirror codes negate the caller's scale on
				// that axis.
				float scaleScaleX = scaleX;
				float scaleScaleY = scaleY;
				switch (sliceList[sliceIndex][5]) {
				case 1:
					degreeR = 90;
					break;
				case 2:
					degreeR = 180;
					break;
				case 3:
					degreeR = 270;
					break;
				case 4:
					scaleScaleX = -scaleScaleX;
					break;
				case 5:
					scaleScaleY = -scaleScaleY;
					break;
				default:
					break;
				}
				drawImage(g, p, imageIndexList[sliceList[sliceIndex][0]],
						sliceList[sliceIndex][1], sliceList[sliceIndex][2],
						sliceList[sliceIndex][3], sliceList[sliceIndex][4],
						x + drawList[i + 1], y + drawList[i + 2], anchor,
						(degreeR+degree)%360, scaleScaleX, scaleScaleY);
			} else {
				logE("sliceList长度有误，画图失败。");
			}
		}
	}
	
	public static void drawInfo(Canvas g,Paint p,float x,float y){
		// Draws the setInfo lines on a bar as wide as the screen, centred on y+infoY. For 2 lines
		// and font size 20, h is 48 and the bar starts 26 above that centre (h/2+5, less drawBar's
		// 3) and is 56 tall. The first baseline sits 3 above the centre and the next steps by 24.
		// The float drawString ignores TOP, so ANCHOR_TH only centres horizontally.
		if(strInfo!=null){
			int h = strInfo.length * (DxTools.getFontSize()+4);
			drawBar(g, p,x, infoY+y - h / 2 - 5, getScreenWidth(), h + 8);
			for (int i = 0; i < strInfo.length; i++) {
				drawString(
						g,
						p,
						strInfo[i],
						0xffffff,
						x + getScreenWidth() / 2,
						1 + DxTools.getFontSize() + y + infoY - h / 2 + (DxTools.getFontSize()+4)
								* i, ANCHOR_TH);
			}
			// Counts calls, not time. After the 60th call isInfo is cleared, but strInfo is kept,
			// so this method still draws if called again.
			infoTime++;
			if(infoTime>=60){
				isInfo=false;
			}
		}
		
	}
	
	public static void drawRect(Canvas g,Paint p,int x,int y,int w,int h){
		// Draws an outline in the font color, anchored at the top-left.
		drawRect(g, p, getFontColor(), x, y, w, h,ANCHOR_TOP);
	}
	
	public static void drawRect(Canvas g,Paint p,int color,int x,int y,int w,int h,int anchor){
		x=x/getImageRate();
		y=y/getImageRate();
		w=w/getImageRate();
		h=h/getImageRate();
		
		if((anchor&RIGHT)==RIGHT){
			x-=w;
		}else if((anchor&HCENTER)==HCENTER){
			x-=w>>1;
		}
		
		if((anchor&BOTTOM)==BOTTOM){
			y-=h;
		}else if((anchor&VCENTER)==VCENTER){
			y-=h>>1;
		}
		
		setColor(p, color);
		p.setStyle(Paint.Style.STROKE);
		g.drawRect(x, y, x+w, y+h, p);
		setColor(p, getFontColor());	
	}
	
	public static void drawString(Canvas g, Paint p, String str, int color,
			float x, float y, int anchor) {
		// Horizontal anchors use the width measured at the reduced text size. Otherwise y is the
		// baseline, and TOP causes no shift in this overload.
		x = x / getImageRate();
		y = y / getImageRate();
		p.setTextSize(p.getTextSize() / getImageRate());

		if (str != null) {

			if ((anchor & RIGHT) == RIGHT) {
				x -= getStrW(str, p);
			} else if ((anchor & HCENTER) == HCENTER) {
				x -= getStrW(str, p) >> 1;
			}

			// This overload moves the baseline up by getFontSize(), scaled down as the Paint's text
			// size is.
			if ((anchor & BOTTOM) == BOTTOM) {
				y -= getFontSize() / getImageRate();
			} else if ((anchor & VCENTER) == VCENTER) {
				y -= (getFontSize() / getImageRate()) >> 1;
			}

			setColor(p, color);
			g.drawText(str, x, y, p);
		}
		// Runs even when str is null, restoring the size divided at the start.
		p.setTextSize(p.getTextSize() * getImageRate());
	}

	/**
	 * Draws at the baseline in the Paint's current color, with no anchor.
	 */
	public static void drawString(Canvas g,Paint p,String str,int x,int y){
		x=x/getImageRate();
		y=y/getImageRate();
		p.setTextSize(p.getTextSize()/getImageRate());
		g.drawText(str, x, y, p);
		p.setTextSize(p.getTextSize()*getImageRate());
	}
		
	public static void drawString(Canvas g,Paint p,String str,int x,int y,int anchor){
		drawString(g,p,str,getFontColor(),x,y,anchor);	
	}
	
	public static void drawString(Canvas g,Paint p,String str,int color,int x,int y,int anchor){
		x=x/getImageRate();
		y=y/getImageRate();
		p.setTextSize(p.getTextSize()/getImageRate());
		if(str!=null){
			
			if((anchor&RIGHT)==RIGHT){
				x-=getStrW(str,p);
			}else if((anchor&HCENTER)==HCENTER){
				x-=getStrW(str,p)/2;
			}
			
			
			// In this overload vertical anchors move the baseline down: TOP by the reduced text
			// size, VCENTER by half of it, while BOTTOM leaves y as the baseline. For example,
			// text size 32 at rate 2 is 16 while drawing, so TOP adds 16 to the divided y.
			if((anchor&VCENTER)==VCENTER){
				y+=p.getTextSize()/2;
			}else if((anchor&TOP)==TOP){
				y+=p.getTextSize();
			}
			
			setColor(p, color);
			g.drawText(str, x, y, p);
		}
		p.setTextSize(p.getTextSize()*getImageRate());
		
	}
	
	public static void drawTranslucentCover(Canvas g,Paint p,int x,int y,int w,int h,int alpha){
		drawTranslucentCover(g, p, x, y, w, h, ANCHOR_TOP, alpha, 0);
	}
	
	/**
	 * 画一层透明的遮罩
	 */
	public static void drawTranslucentCover(Canvas g,Paint p,int x,int y,int w,int h,int anchor,int alpha,int color){
		// Anchoring happens here in unscaled units; drawFillRect then divides position and size by
		// the rate.
		if((anchor&RIGHT)==RIGHT){
			x-=w;
		}else if((anchor&HCENTER)==HCENTER){
			x-=w>>1;
		}
		
		if((anchor&BOTTOM)==BOTTOM){
			y-=h;
		}else if((anchor&VCENTER)==VCENTER){
			y-=h>>1;
		}
		
    	// setColor forces full alpha on a color whose top byte is zero (0 becomes 0xff000000), so
    	// setAlpha must follow it. Both are reset afterwards, so later draws are opaque in the
    	// font color.
    	setColor(p, color);
    	p.setAlpha(alpha);
    	drawFillRect(g, p,x, y, w, h);
    	setColor(p, getFontColor());
    	p.setAlpha(255);
	}
	
	public static int getAbsolute(int value) {
		return value < 0 ? -value : value;
	}
	
	/**
	 * Returns the height in unscaled units: the file header value when the image is not loaded,
	 * otherwise the decoded height times the rate. With a power-of-two rate, a 200-pixel-high file
	 * reads 200 either way.
	 */
	public static int getImageHeight(int imageIndex) {
		if (bitmap[imageIndex] == null) {
			return getImageOptions(imageIndex).outHeight;
		} else {
			return bitmap[imageIndex].getHeight()*getImageRate();
		}	
	}
	
	private static BitmapFactory.Options getImageOptions(int imageIndex){
		// Reads only the dimensions through inJustDecodeBounds, without decoding pixels or caching
		// anything, and returns null when opening or decoding throws.
		BitmapFactory.Options options =  new BitmapFactory.Options();
		options.inJustDecodeBounds=true;
		InputStream inputStream = null;
		try {
			inputStream = assetManager.
					open(FILES_NAME[imageIndex]);
			BitmapFactory.decodeStream(inputStream, null, options);
		} catch (Exception e) {
			logE("createImage failed!!!");
			e.printStackTrace();
			options=null;
		} finally {
			try {
				if(inputStream!=null)
					inputStream.close();
			} catch (Exception e) {
			}
		}
		return options;
	}
	
	/**
	 * Width counterpart of getImageHeight, with the same two sources.
	 */
	public static int getImageWidth(int imageIndex) {
		if (bitmap[imageIndex] == null) {
			return getImageOptions(imageIndex).outWidth;
		} else {
			return bitmap[imageIndex].getWidth()*getImageRate();
		}	
	}
	
	public static byte getIntLength(int i){
		return getIntLength(i,(byte)0);
	}
	
	/**
	 * Counts decimal digits by dividing by 10 until zero: 4520 gives 4 and 0 gives 1. A negative
	 * value counts its digits without the sign, since division truncates toward zero (-37 gives
	 * 2).
	 */
	private static byte getIntLength(int i,byte length) {
		if(i==0){
			if(length==0){
				return 1;
			}else{
				return length;
			}
		}
		return getIntLength(i/10,(byte)(length+1));
	}
	
	public static boolean getRandomBoolean(){
		return random.nextBoolean();
	}
	
	public static int getRandomInt(int max) {
		// The result lies in 0..max inclusive through modulo max+1, so max 5 gives 0 to 5.
		return Math.abs(random.nextInt()) % (max + 1);
	}
	
	public static int getRandomInt(int x,int y){
		// Inclusive range x..y; when x is not below y it returns x.
		return x<y?x+getRandomInt(y-x):x;
	}
	
	public static int getStrW(String str, Paint p) {
		// Measures the inked bounds at the Paint's current text size, so calls from inside
		// drawString measure at the reduced size.
		p.getTextBounds(str, 0, str.length(), strRect);

		return strRect.width();
	}
	
	public static void initDxTools(Context context) {
		// Keeps the context's AssetManager for the whole class; must run before any image load or
		// size query.
		assetManager = context.getResources().getAssets();
	}
	
	public static boolean isHit_circleToCircle(int x1,int y1,int r1,int x2,int y2,int r2){
		// Compares the squared centre distance with the squared radius sum, so touching circles
		// count as a hit: (0,0,r3) and (5,0,r2) give 25 against 25 and return true. A negative
		// radius logs and returns false.
		if(r1<0||r2<0){
			logE("半径不能小于0。");
			return false;
		}else if(Math.pow(Math.abs(x1-x2), 2)+Math.pow(Math.abs(y1-y2), 2)>(r1+r2)*(r1+r2)){
			return false;
		}else{
			return true;
		}
	}
	
	public static boolean isHit_pointToRectangle(int x, int y, int x1, int y1,
			int w1, int h1) {
		// Edges are inclusive; a negative width or height logs and returns false.
		if (w1 < 0 || h1 < 0) {
			logE("矩形的长、宽不能小于0");
			return false;
		}
		if (x < x1 || x > x1 + w1 || y < y1 || y > y1 + h1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 推荐使用 x,y均为矩形anchor==LEFT|TOP的坐标
	 */
	public static boolean isHit_pointToRectangle(int x,int y,int x1,int y1,int w1,int h1,int anchor){
		// Converts the anchored rectangle to its top-left corner, with halves rounding toward
		// zero, before the plain test.
		if((anchor&RIGHT)==RIGHT){
			x1-=w1;
		}else if((anchor&HCENTER)==HCENTER){
			x1-=w1/2;
		}
		
		if((anchor&BOTTOM)==BOTTOM){
			y1-=h1;
		}else if((anchor&VCENTER)==VCENTER){
			y1-=h1/2;
		}
		
		return isHit_pointToRectangle(x, y, x1, y1, w1, h1);
	}
	
	public static boolean isHit_rectangleToRectangle(int x1,int y1,int w1,int h1,int x2,int y2,int w2,int h2){
		if(w1<0||h1<0||w2<0||h2<0){
			logE("矩形的长、宽不能小于0");
			return false;
		}
		
		// Overlap is inclusive, so rectangles that only share an edge count as hitting.
		if(x1+w1<x2||x1>x2+w2||y1+h1<y2||y1>y2+h2){
			return false;
		}	
		return true;
	}
	
	/**
	 * 推荐使用 x,y均为矩形anchor==LEFT|TOP的坐标
	 */
	public static boolean isHit_rectangleToRectangle(int x1,int y1,int w1,int h1,int anchor1,int x2,int y2,int w2,int h2,int anchor2){
		// Moves each rectangle to its top-left by its own anchor, then runs the plain overlap
		// test.
		if((anchor1&RIGHT)==RIGHT){
			x1-=w1;
		}else if((anchor1&HCENTER)==HCENTER){
			x1-=w1/2;
		}
		
		if((anchor1&BOTTOM)==BOTTOM){
			y1-=h1;
		}else if((anchor1&VCENTER)==VCENTER){
			y1-=h1/2;
		}
		
		if((anchor2&RIGHT)==RIGHT){
			x2-=w2;
		}else if((anchor2&HCENTER)==HCENTER){
			x2-=w2/2;
		}
		
		if((anchor2&BOTTOM)==BOTTOM){
			y2-=h2;
		}else if((anchor2&VCENTER)==VCENTER){
			y2-=h2/2;
		}
		
		return isHit_rectangleToRectangle(x1, y1, w1, h1, x2, y2, w2, h2);
	}

	public static void logD(String str){
		// Each log level is printed only while flag_log and that level's flag are true; all of
		// them are constants set to true.
		if(flag_log&&flag_logD){
			Log.d(LOG_TAG,str);
		}
	}
	
	public static void logE(String str){
		if(flag_log&&flag_logE){
			Log.e(LOG_TAG,str);
		}
	}
	
	public static void logI(String str){
		if(flag_log&&flag_logI){
			Log.i(LOG_TAG,str);
		}
		
	}
	
	/**
	 * Recycles every loaded image and nulls its slot so createImage will load it again, then drops
	 * the slice cache. createImage calls this when it runs out of memory.
	 */
	public static void removeAllBitmap() {
		for (int i = 0; i < bitmap.length; i++) {
			if (bitmap[i] != null && !bitmap[i].isRecycled()) {
				bitmap[i].recycle();
				bitmap[i] = null;
			}
		}

		removeTempBitmap();
	}
	
	public static void removeBitmap(int imageIndex) {
		// Clears only this slot; slices cut from the image stay in tempBitmaps.
		if (bitmap[imageIndex] != null && !bitmap[imageIndex].isRecycled()) {
			bitmap[imageIndex].recycle();
			bitmap[imageIndex] = null;
		}
	}
	
	public static void removeTempBitmap(){
		// Drops the cache references; the slice bitmaps are not recycled here.
		if(!tempBitmaps.isEmpty()){
			tempBitmaps.removeAllElements();
		}
	}
	
	public static void setColor(Paint p,int color){
		// A color whose top byte is zero gets full alpha, so 0x585858 draws as 0xff585858. Colors
		// that already carry alpha bits pass through unchanged.
		if((color>>24)==0){
			color|=0xff000000;
		}
		p.setColor(color);
	}
	
	/**
	 * 在Y处输出一行要顯示的字符串
	 */
	public static void setInfo(String strInfo,int y){
		setInfo(new String[]{strInfo},y);
	}
	
	/**
	 * 在Y处输出n行要顯示的字符串
	 */
	public static void setInfo(String[] strInfo,int y){
		// Restarts the 60-call countdown and stores the array itself, so later changes to it show
		// in the banner.
		infoTime=0;
		DxTools.strInfo=strInfo;
		isInfo=true;
		infoY=y;
	}
	
	/**
	 * Ascending table from 0 to 65536 scanned by checkPosition_circleToCircle. The scan takes the
	 * first entry above the ratio, so it relies on this order.
	 */
	private final static int[] SIN={0,1143,2287,3429,4571,5711,6850,7986,9120,10252,11380,12504,13625,14742,15854,16961,18064,19160,20251,21336,22414,
		23486,24550,25606,26655,27696,28729,29752,30767,31772,32767,33753,34728,35693,36647,37589,38521,39440,40347,41243,42125,42995,43852,44695,45525,46340,47142,
		47929,48702,49460,50203,50931,51643,52339,53019,53683,54331,54963,55577,56175,56755,57319,57864,58393,58903,59395,
		59870,60326,60763,61183,61583,61965,62328,62672,62997,63302,63589,63856,64103,64331,64540,64729,64898,
		65047,65176,65286,65376,65446,65496,65526,65536};
	
	public static double sin(double angle){
		// Takes degrees and converts them to radians before Math.sin; cos does the same.
		angle=Math.PI*angle/180;
		return Math.sin(angle);
	}
	
	/**
	 * Slice cache entry holding the source image index, the rate-divided source rectangle and the
	 * bitmap cut from it.
	 */
	private static class TempBitmap{
		int index;
		int srcx,srcy,srcw,srch;
		Bitmap bitmap;
		private TempBitmap(int index,int srcx,int srcy,int srcw,int srch,Bitmap bitmap){
			this.index=index;
			this.srcx=srcx;
			this.srcy=srcy;
			this.srcw=srcw;
			this.srch=srch;
			this.bitmap=bitmap;
		}
		
		private Bitmap getTempBitmap(int index,int src_x,int src_y,int src_width,int src_height){
			// Returns the stored bitmap only when all five key values match exactly, otherwise
			// null so the search continues.
			if(index==this.index && src_x==srcx && src_y==srcy && src_width==srcw && src_height==srch){
				return bitmap;
			}else{
				return null;
			}
		}
	}
}
