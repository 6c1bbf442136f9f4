/*
 * Victory screen for a story stage. The constructor saves the stage's evaluation, gives the next
 * stage an evaluation of 0 and checks game-end achievements. If the stage is the demo stage, it
 * also marks the demo cleared. drawMenu shows three rows and an image chosen from the evaluation.
 * setGlobalState maps the rows to the next stage, loading, or stage select.
 */
package playing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.Charging;
import egame.hero_union_dungeons_war.MyAchievement;
import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

/**
 * 游戏胜利界面
 * @see DxMenu
 */
public class PlayWin extends DxMenu {

	/** 游戏关卡 */
	private byte stage;
	/** 评价 */
	private int evaluation;

	/**
	 * 构造函数
	 *
	 * @param stage 游戏关卡
	 * @param evaluation 评价
	 */
	public PlayWin(byte stage, byte evaluation) {
		// Rows sit 98 apart from y 507. For stage 5 they are at 507, 605 and 703. For stage 19 the
		// first row gets x -240 and the others move up to 507 and 605. The labels are 82, 14 and
		// 16.
		super(new short[][] {
				{ stage == 19 ? (short) -240 : (short) 240, 507,
						350, 91, 82 },
				{
						240,
						(short) (507 + 98 * (stage == 19 ? 0 : 1)),
						350, 91, 14 },
				{240,
						(short) (507 + 98 * (stage == 19 ? 1 : 2)),
						350, 91, 16 }
		});
		this.stage = stage;
		this.evaluation = evaluation;
		SaveData.setStageEvaluation(this.stage, evaluation);
		// Only stages below 19 write an entry for the following stage.
		if (stage < 19) {
			SaveData.setStageEvaluation((byte) (this.stage + 1),
					(byte) 0);
		}
		MyAchievement.checkAchievement(MyAchievement.MODE_GAMEEND);
		MyAchievement.checkAchievement(MyAchievement.MODE_STORY_GAMEEND);

		// On the demo stage, sendSMS(0) is called unless isOriginal, and the demo clear flag is
		// set in both cases.
		if (MyGame.isDemoStage()) {
			if (!SaveData.isOriginal())
				Charging.sendSMS((byte) 0);
			SaveData.setDemoClear();
		}
	}

	/** 绘制游戏胜利界面 */
	public void drawMenu(Canvas c, Paint paint) {

		drawTranslucentCover(c, paint, 0, 0, getScreenWidth(),
				getScreenHeight(), 143);

		drawMainMenuButton(c, paint);
		for (byte b = 0; b < buttons.length; b++) {
			drawString(c, paint, buttons[b][4], buttons[b][0], (int) buttonY[b],
					3);
		}

		drawImage(c, paint, 377, getScreenWidth() / 2, 75, 17);

		
		int number = 0;
		// Evaluations 1 and 2 share image 368, and 3–6 count down from 367 to 364. Any other value
		// logs an error and returns without drawing the evaluation image.
		switch(evaluation){
		case 1:
			number = 368;
			break;
		case 2:
			number = 368;
			break;
		case 3:
			number = 367;
			break;
		case 4:
			number = 366;
			break;
		case 5:
			number = 365;
			break;
		case 6:
			number = 364;
			break;
		default:
			logE("PlayWin drawMenu failed，评价有问题");
			return;
		}
		
		drawImage(c, paint, number, getScreenWidth() / 2, 326,
				3);
	}

	/** 初始化状态 */
	protected void initState() {}

	/** 按压返回键触发事件 */
	public void keyDownMenuBack() {
		MyState.setZerothState(ZEROTH_STATE_SELECTSTAGE);
		MyState.setFirstState(FIRST_STATE_NULL);
	}

	/** 处理上移下滑事件 */
	public void runMenu() {
		runMenu_showMenu();
	}

	/** 处理所选菜单按钮 */
	protected void setGlobalState() {
		switch (selectedButton) {
		case 0:
			// When not isOriginal, row 0 only calls sendSMS. Otherwise it advances stage and
			// starts game mode 0 at that stage with zeroth state 4.
			if (!SaveData.isOriginal()) {
				Charging.sendSMS((byte) 0);
				break;
			} else {
				stage++;
				MyCanvas.setGameMode((byte) 0, stage);
				MyState.setZerothState((byte) 4);
				MyState.setFirstState((byte) 0);
				break;
			}

		case 1:
			MyState.setZerothState(ZEROTH_STATE_LOADING);
			MyState.setFirstState(FIRST_STATE_NULL);
			break;
		case 2:
			MyState.setZerothState(ZEROTH_STATE_SELECTSTAGE);
			MyState.setFirstState(FIRST_STATE_NULL);
			break;
		}
	}
	
	/** 触屏响应 */
	public void touchMenu(MotionEvent event) {
		touchMenu_normal(event);
	}

}
