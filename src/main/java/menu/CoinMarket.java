/*
 * Coin shop popup drawn over a dimmed screen with four rows: the first three start purchases
 * through Charging.sendSMS, and the fourth hands out a free gold subsidy at most once per
 * GetSubsidiesWaitTime. The fourth row reads SaveData's last-claim time both when drawing, to show
 * either the active offer or a greyed countdown, and when tapped, to refuse or to pay out and
 * store the new time. Back, by touch or key, clears the first state.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.Charging;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

public class CoinMarket extends  DxMenu{

	/**
	 * Cooldown in milliseconds: 3600000 is one hour between subsidy claims.
	 */
	int GetSubsidiesWaitTime=3600000;
	/**
	 * Caption lines per row, one entry per button; rows with two lines are drawn 24 px apart.
	 */
	String[][] strings={
			{"点击兑换100000金币！"},
			{"神秘商店和人物升级","全部5折优惠！"},
			{"立即获得150000金币和","5折优惠卡！"},
			{"点击免费领取丰厚","金币奖励！"}};
	public CoinMarket() {
		super(new short[][]{
				{240,247,480,116},
				{240,367,480,116},
				{240,487,480,116},
				{240,607,480,116},
				});
			// Saturation 0 makes a greyscale filter, applied to the subsidy row while its cooldown
			// runs.
			ColorMatrix cm = new ColorMatrix();  
	        cm.setSaturation(0);  
	       colorMatrixColorFilter = new ColorMatrixColorFilter(cm) ;
	}

	@Override
	protected void initState() {
	}
	ColorMatrixColorFilter colorMatrixColorFilter;
	@Override
	public void drawMenu(Canvas canvas, Paint paint) {
		drawTranslucentCover(canvas, paint, 0, 0, getScreenWidth(), getScreenHeight(), 143);
		drawImage(canvas, paint, 408,  getScreenWidth()/2,  getScreenHeight()/2, 3);
		// Stops before the last button, which is drawn separately below because its look depends
		// on the cooldown.
		for (byte i = 0; i < buttons.length-1; i++) {
			drawImage(canvas, paint, 502 + i,  buttons[i][0]-20,  buttons[i][1], 3);
			paint.setTextSize(24);
			// Row 0 has a single caption line, centred lower than the first line of the two-line
			// rows.
			if (i==0) {
				drawString(canvas, paint, strings[i][0], getFontColor(),  buttons[i][0]+15,  buttons[i][1]+10, 3);
			}else {			
				for (byte j = 0; j < strings[i].length; j++) {
					drawString(canvas, paint, strings[i][j], getFontColor(),  buttons[i][0]+15,  buttons[i][1]-4+j*24, 3);
					}}
				paint.setTextSize(getFontSize());
			drawImage(canvas, paint, 506 ,  buttons[i][0]+190,  buttons[i][1]+5, 3);
		}
		// Milliseconds since the last claim, compared with the cooldown to choose between the
		// active and the greyed row.
		long time = System.currentTimeMillis()-SaveData.getLastGetSubsidiesTime();
		if (time>this.GetSubsidiesWaitTime) {
			drawImage(canvas, paint, 505,  buttons[3][0]-20,  buttons[3][1], 3);
			paint.setTextSize(24);
			for (byte j = 0; j < strings[3].length; j++) {
				drawString(canvas, paint, strings[3][j], getFontColor(),  buttons[3][0]+15,  buttons[3][1]-4+j*24, 3);
			}
			paint.setTextSize(getFontSize());
			drawImage(canvas, paint, 507,  buttons[3][0]+190,  buttons[3][1]+5, 3);
		}else {
			// Remaining time shown as hours:minutes:seconds without zero padding, e.g. t = 3599000
			// gives 0:59:59 and t = 65000 gives 0:1:5.
			long t=this.GetSubsidiesWaitTime-time;
			paint.setColorFilter(this.colorMatrixColorFilter);/**设置图像着色过滤器（完成对图像颜色变化的过滤）*/
			paint.setTextSize(24);
			drawImage(canvas, paint, 505,  buttons[3][0]-20,  buttons[3][1], 3);
			drawString(canvas, paint, new StringBuilder().append(t/3600000).append(":").append((t/60000)%60)
					.append(":").append((t/1000)%60).toString(), getFontColor(),  buttons[3][0]+15,  buttons[3][1]+10, 3);
			paint.setTextSize(getFontSize());
			// Clears the grey filter so later drawing with this paint keeps its colours.
			paint.setColorFilter(null);
		}
		drawBack(canvas, paint);
		
	}

	@Override
	public void runMenu() {
		runMenu_normal();
		
	}

	@Override
	public void touchMenu(MotionEvent event) {
			touchMenu_normal(event);
			checktouchBack(event);
	}
	@Override
	protected void setGlobalState() {
		int gold=0;
		switch (selectedButton) {
		case 0:
			// Buttons 0 to 2 pass purchase codes 1 to 3 to Charging.sendSMS.
			Charging.sendSMS((byte)1);
			break;
		case 1:
			Charging.sendSMS((byte)2);
			break;
		case 2:
			Charging.sendSMS((byte)3);
			break;
		case 3:
			if ((System.currentTimeMillis()-SaveData.getLastGetSubsidiesTime())<this.GetSubsidiesWaitTime) {
				setInfo(new String[]{"补贴已经发过了哟","稍等片刻领取下一次奖励吧~"}, getScreenHeight()/2);
			}else {
					// A negative stored time counts as never claimed and pays a fixed 20000.
					if (SaveData.getLastGetSubsidiesTime()<0) {
					gold=20000;
				}else {
					// Cases fall through: a roll of 0 or 1 adds 10000 + 10000 + 20000 = 40000, 2
					// to 4 gives 30000, 5 to 9 gives 20000, and any other roll pays
					// getRandomInt(2000, 10000).
					switch (getRandomInt( 100)) {
					case 0:
					case 1:
						gold+=10000;
					case 2:
					case 3:
					case 4:
						gold+=10000;
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
						gold+=20000;
						break;
					default:
						gold=getRandomInt(2000,  10000);
						break;
					}
				}
				setInfo("获得"+gold+"G战斗补贴~", getScreenHeight()/2);
				// Gold is credited and the claim time saved only on this branch, which restarts
				// the cooldown.
				SaveData.setGold_existingBasis(gold);
				SaveData.setLastGetSubsidiesTime(System.currentTimeMillis());
			}
			break;
		default:
			break;
		}


		
		if (isBack()) {
			MyState.setFirstState(FIRST_STATE_NULL);
		}		
	}
	
	@Override
	public void keyDownMenuBack() {
		MyState.setFirstState(FIRST_STATE_NULL);
	}
}
