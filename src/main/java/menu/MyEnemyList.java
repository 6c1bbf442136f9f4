/*
 * Shows a bestiary that you swipe sideways, one full-screen page per row of enemyIntroduction. An
 * enemy's animation and texts appear only after its kill count from SaveData is positive.
 * touchMenu turns finger drags into tempMoveX. runMenu copies that into moveX while dragging and
 * otherwise adjusts moveX through moveYAdjustment, and drawMenu shifts every page by moveX. Back,
 * by key or by touch, returns to the history menu state.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import data.EnemyData;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

public class MyEnemyList extends DxMenu implements EnemyData
{

	/**
	 * Rows share an order with the EnemyData image, slice and frame tables and with the kill
	 * counts, so row i describes enemy i. Columns 0 and 1 are drawn as two short labels and column
	 * 2 is the wrapped description. Adding a row widens the scroll range, since every bound uses
	 * this length.
	 */
	public static final String[][] enemyIntroduction = { { "骷髅战士", "无", "亡灵族的战士，死前的怨念使它们成为亡灵族重生。" }, { "骷髅弓箭手", "精确射击", "亡灵族的弓箭手，生前精神力较弱，死后被骷髅王所支配，成为亡灵族重生。" }, { "兽人战士", "野蛮冲撞", "强韧的兽人族战士，他们擅长冲锋，强大的破坏力令敌人闻风丧胆。" }, { "兽人掷矛手", "精确投射", "精准的兽人族投矛手，在前方兽人战士的保护下，可以精准的命中敌人。" }, { "兽人祭祀", "邪恶光环", "邪恶的兽人族祭司，他的邪恶光环会使周围的生物狂暴化，增加攻击速度。" }, { "哥布林盗贼", "偷窃", "猥琐的小偷，时常从后方给你来一发，等你还没回过神来，他就抱着你的大把金币逃之夭夭了。" }, { "自爆哥布林", "自爆", "无畏无惧的哥布林，背着超大型炸弹向敌人飞奔而去，刺耳的爆炸声能使他们异常的兴奋，虽然自己也会牺牲。 (-_-!)" }, { "鸟人空袭者", "空袭", "自由翱翔的天空霸主，会投掷哥布林制造的炸弹，人类的攻击无法对他造成任何威胁。" }, { "鸟人运输者", "军团输送", "自由翱翔的天空霸主，可以运输大量友军至前方战场，人类的攻击无法对他造成任何威胁。" }, { "花岗岩石人", "巨石怒射", "泰坦的忠实傀儡，由坚硬无比的花岗岩组成，因泰坦之力的影响，魔法防御力也很强大。" }, { "泥浆石人", "噩梦沼泥", "泰坦的忠实傀儡，会抛洒大量泥浆，大大降低敌方行动速度，让他们成为活靶子。" }, { "骷髅王", "死亡之刃", "黄金色的骷髅，因迷之力的影响，吸收了大量怨念而苏醒，并率领亡灵大军侵略王城。" }, { "哥布林酋长", "痛苦之矛", "精明的哥布林首领，乘战乱，带领哥布林盗贼各处烧杀抢虐，其实力远远凌驾与其他哥布林之上，骷髅王都不是他的对手。" }, { "兽人酋长", "兽王冲撞", "草原的王者，无人能敌，身边的兽族精锐护卫也异常强大，因黑幕的挑拨，对王国发起了侵略战争。" }, { "远古泰坦", "雷霆之怒", "被封印在神弃之地的上古巨神，拥有召唤奔雷的能力，为了解除封印并重新统治世界，策划了一场泰坦之战，但以失败告终。" } };
	/**
	 * moveX is the scroll offset used for drawing, so moveX equal to i times the screen width
	 * centres page i; tempMoveX is the drag target that touchMenu edits.
	 */
	int moveX = 0, tempMoveX = 0;

	/**
	 * Last touch x, used to turn each move event into a delta.
	 */
	private int tempX = 0;

	public MyEnemyList()
	{
		super(null);
	}

	@Override
	public void drawMenu(final Canvas g, final Paint p)
	{
		drawMenu_normal(g, p);
		drawTitle(g, p, (short) 102);

		final int[] numbers = SaveData.getKillEnemyNumbers();

		for (byte i = 0; i < MyEnemyList.enemyIntroduction.length; i++)
		{
			// Page i sits one screen width to the right of page i-1; rows from index 11 on use
			// background 476 instead of 475.
			drawImage(g, p, i >= 11 ? 476 : 475, getScreenWidth() / 2 + getScreenWidth() * i - moveX, getScreenHeight() / 2, 3);

			// Enemies never killed show placeholders; numbers must have at least as many entries
			// as enemyIntroduction has rows.
			if (numbers[i] > 0)
			{
				// The frame advances every 150 units of getRunTime and wraps over the enemy's
				// first frame list.
				drawImage(g, p, MyEnemyList.ENEMY_IMG[i], MyEnemyList.ENEMY_SLICES[i], MyEnemyList.ENEMY_FRAMES[i][0][getRunTime() / 150 % MyEnemyList.ENEMY_FRAMES[i][0].length], 127 + getScreenWidth() * i - moveX, 333, 3);

				p.setTextSize(24);
				drawString(g, p, MyEnemyList.enemyIntroduction[i][0], 0xffff00, 315 + getScreenWidth() * i - moveX, 271, 3);
				drawString(g, p, MyEnemyList.enemyIntroduction[i][1], 0xffff00, 315 + getScreenWidth() * i - moveX, 371, 3);
				final String intr = MyEnemyList.enemyIntroduction[i][2];
				// Raising the start by 18 per extra line, half the 36 line spacing, keeps the
				// block centred on 566: a 25-character text gives 24/10=2, so top is 530 and lines
				// sit at 530, 566 and 602.
				final short top = (short) (566 - (intr.length() - 1) / 10 * 18);
				p.setTextSize(30);
				// wrap the description into lines of 10 characters, centred vertically
				for (byte j = 0; j * 10 < intr.length(); j++)
					drawString(g, p, intr.substring(j * 10, j * 10 + 10 > intr.length() ? intr.length() : j * 10 + 10), 0xffff00, getScreenWidth() / 2 + getScreenWidth() * i - moveX, top + j * 36, 3);
				// Restores the default size so later drawing is not affected by the description
				// size.
				p.setTextSize(getFontSize());
			}
			else
			{
				drawImage(g, p, 478, 127 + getScreenWidth() * i - moveX, 304, 3);
				p.setTextSize(24);
				drawString(g, p, "??????", 0xffff00, 315 + getScreenWidth() * i - moveX, 271, 3);
				drawString(g, p, "??????", 0xffff00, 315 + getScreenWidth() * i - moveX, 371, 3);
				p.setTextSize(30);
				drawString(g, p, "??????????", 0xffff00, getScreenWidth() / 2 + getScreenWidth() * i - moveX, 566, 3);
				p.setTextSize(getFontSize());
			}

		}

		// Arrows appear only when not dragging and exactly on a page; the left one is hidden on
		// the first page and the right one on the last.
		if (!isMove && moveX % getScreenWidth() == 0)
		{
			if (moveX > 0)
				drawIndicator(g, p, INDICATOR_LEFT, -15, getScreenHeight() / 2, 6);
			if (moveX < getScreenWidth() * (MyEnemyList.enemyIntroduction.length - 1))
				drawIndicator(g, p, INDICATOR_RIGHT, getScreenWidth() + 15, getScreenHeight() / 2, 10);
		}

		drawBack(g, p);
	}

	@Override
	protected void initState()
	{
	}

	@Override
	public void keyDownMenuBack()
	{
		MyState.setZerothState(ZEROTH_STATE_HISTORY_MENU);
	}

	@Override
	public void runMenu()
	{
		runMenu_normal();

		// While dragging, moveX follows the finger directly; otherwise it is adjusted and
		// tempMoveX is synced so the next drag starts from the settled position.
		if (isMove)
			moveX = tempMoveX;
		else
		{
			moveX += moveYAdjustment(moveX, getScreenWidth(), 0, 80);
			tempMoveX = moveX;
		}
	}

	@Override
	protected void setGlobalState()
	{
		if (isBack())
			MyState.setZerothState(ZEROTH_STATE_HISTORY_MENU);
	}

	@Override
	public void touchMenu(final MotionEvent e)
	{
		// Scales the raw x by the ratio of logical to actual height.
		final short touchX = (short) (e.getX() * getScreenHeight() / getActHeight());

		switch (e.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			// Down changes no offset and only records the position below, so the first move
			// measures its delta from where the finger landed.
			break;
		case MotionEvent.ACTION_MOVE:
			if (!isMove)
				isMove = true;

			// Dragging right lowers the offset: moving from x 200 to 220 takes 20 off tempMoveX
			// and shows earlier pages. The result is then clamped to between 0 and 14 screen
			// widths for the 15 rows.
			tempMoveX -= touchX - tempX;
			if (tempMoveX < 0)
				tempMoveX = 0;
			if (tempMoveX > getScreenWidth() * (MyEnemyList.enemyIntroduction.length - 1))
				tempMoveX = getScreenWidth() * (MyEnemyList.enemyIntroduction.length - 1);

			break;
		case MotionEvent.ACTION_UP:
			if (isMove)
				isMove = false;
			break;
		}

		// Stored on every action so each move delta is taken from the previous event.
		tempX = touchX;

		checktouchBack(e);
	}
}
