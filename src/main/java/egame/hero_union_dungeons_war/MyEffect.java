/*
 * Keeps short-lived visual effects in a static list. setEffect appends one int array per effect,
 * and drawEffect, called once per frame from MyCanvas.drawGame, draws each entry, advances its
 * frame counter and removes it when its lifetime is over. The y values are shifted by
 * MyGame.distance when drawn.
 */
package egame.hero_union_dungeons_war;

import android.graphics.Canvas;
import android.graphics.Paint;

import cyviTix.DxTools;

import java.util.Vector;

import lists.EffectList;
import lists.ImageList;

import playing.MyGame;

public class MyEffect 
	extends DxTools 
		implements EffectList, ImageList {

	static Vector<int[]> effect = new Vector<int[]>();
	// effect[0] = type ：特效的类型
	// effect[1] = x ：绘画的X座标
	// effect[2] = y ：绘画的Y座标
	// effect[3] = runTime ：特效的运行帧数
	// effect[4] = kind ：特效的种类
	// effect[5] = degrees ：旋转的度数
	
	// 显示特效
	public static void drawEffect(Canvas g, Paint paint)
	{
		if(effect.isEmpty()){
			return;
		} else {
			// Walks backwards so that remove(i) never shifts an entry that is still to be visited.
			for(int i=effect.size()-1; i>=0; --i){
				int temp[] = effect.elementAt(i);

				// 绘画不同的种类的特效
				switch(temp[4]){
				
				// 种类 0
				case 0:
					switch(temp[0]){
					
					// 类型 0：带旋转和缩放
					case 0:
						// Scale grows linearly with age. With a 50 ms sleep time the divisor is 3,
						// so the scales run 0, 0.33, 0.67 and 1, and the entry is removed after
						// the fourth drawing.
						drawImage(g, paint, 
								427, temp[1],
								temp[2] - MyGame.distance,
								3,
								temp[5],
								temp[3] / (150f / getSleepTime()), 
								temp[3] / (150f / getSleepTime()));
						// 如果运行时间超过了指定的帧数则从Vector里删除这个位置的数据
						if ((++temp[3]) > 150 / getSleepTime()) {
							effect.remove(i);
						}
						break;
		
					// 类型 1
					case 1:
						// The image id steps up once per 50 ms of age and stops at base plus 3.
						// With a 50 ms sleep time it shows +0 to +3, then +3 again, and the entry
						// goes after five drawings.
						drawImage(g, paint, 82 + (temp[3] / (50 / getSleepTime()) > 3 ? 3
								: temp[3] / (50 / getSleepTime())), 
								temp[1],
								temp[2] - MyGame.distance, 3);
						// 如果运行时间超过了指定的帧数则从Vector里删除这个位置的数据
						if ((++temp[3]) > 50 / getSleepTime() * 4) {
							effect.remove(i);
						}
						break;
						
					// 类型 2
					case 2:
						drawImage(g, paint, 78 + (temp[3] / (50 / getSleepTime()) > 3 ? 3
								: temp[3] / (50 / getSleepTime())), 
								temp[1],
								temp[2] - MyGame.distance, 3);
						// 如果运行时间超过了指定的帧数则从Vector里删除这个位置的数据
						if ((++temp[3]) > 50 / getSleepTime() * 4) {
							effect.remove(i);
						}
						break;
					}
					break;
				default:
					break;
				}
			}
		}
	}

	// 创建一个新的特效
	public static void setEffect(byte type, int x, int y) {
		setEffect(type, x, y, 0);
	}
	
	public static void setEffect(byte type, int x, int y, int kind) {
		// Only type 0 stores a random rotation as a sixth element, and only type 0's drawing reads
		// it.
		if(type == 0){
			effect.addElement(new int[] { type, x, y, 0, kind ,getRandomInt(359)});
		} else {
			effect.addElement(new int[] { type, x, y, 0, kind });
		}
	}
}
