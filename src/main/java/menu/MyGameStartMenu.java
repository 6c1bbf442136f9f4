/*
 * Runs the game-start menu of four stacked buttons, and setGlobalState turns the chosen button
 * into game modes and zeroth states, gated by SaveData's isOriginal and isDemoClear flags. The
 * second button is the boss-rush entry. It pulses when the cooldown since the last challenge has
 * run out or the ticket count is negative. Otherwise it shows a countdown between two extra touch
 * targets, which select buttons 5 and 6. Choosing boss rush with a non-negative ticket count opens
 * an IsGotoBossRush dialog, which takes over drawing, running, touch and the back key until it
 * ends.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import cyviTix.DxMenu;

import egame.hero_union_dungeons_war.Charging;
import egame.hero_union_dungeons_war.MyCanvas;
import egame.hero_union_dungeons_war.MyState;
import egame.hero_union_dungeons_war.SaveData;

import secondaryMenu.IsGotoBossRush;

public class MyGameStartMenu extends DxMenu
{

	public MyGameStartMenu()
	{
		// In each row the first two values are used as x and y and the last value indexes
		// WORD_SLICES for the label; rows are 100 apart from y 350 to 650.
		super(new short[][] { { 240, 350, 350, 91, 1 }, { 240, 450, 350, 91, 2 }, { 240, 550, 350, 91, 3 }, { 240, 650, 350, 91, 4 } });
	}

	@Override
	public void drawMenu(final Canvas g, final Paint p)
	{
		drawMenu_showMenu(g, p);

		// Milliseconds since the last boss-rush challenge, compared with
		// IsGotoBossRush.challengeWaitTime.
		final long time = System.currentTimeMillis() - SaveData.getLastChallengeTime();

		// Boss-rush decorations are drawn only once the second button's animated y has reached its
		// layout y.
		if (buttons[1][1] == (int) buttonY[1])
		{
			// A negative ticket count skips the cooldown, matching setGlobalState, which then
			// starts boss rush directly without tickets.
			if (time >= IsGotoBossRush.challengeWaitTime || SaveData.getBossRushTickets() < 0)
			{
				if (SaveData.isOriginal())
				{
					// Once per 1000 units of getRunTime a second copy of the label fades from
					// alpha 0x88 to 0 while scaling from 1 to nearly 2; at 500 it has alpha 67 and
					// scale about 1.5.
					p.setAlpha((999 - getRunTime() % 1000) * 0x88 / 999);
					drawImage(g, p, MyGameStartMenu.WORD_SLICES[buttons[1][4]][0], MyGameStartMenu.WORD_SLICES[buttons[1][4]][1], MyGameStartMenu.WORD_SLICES[buttons[1][4]][2], MyGameStartMenu.WORD_SLICES[buttons[1][4]][3], MyGameStartMenu.WORD_SLICES[buttons[1][4]][4], buttons[1][0], (int) buttonY[1], 3, 0, 1f + getRunTime() % 1000f / 999f, 1f + getRunTime() % 1000f / 999f);
					p.setAlpha(0xff);
					// Cycles images 508, 509 and 510, one step per 100 units.
					drawImage(g, p, 508 + getRunTime() / 100 % 3, 68, buttons[1][1], 3);
				}
			}
			else
			{
				// boss rush is still on cooldown: show the remaining time and the side buttons
				final long countdown = IsGotoBossRush.challengeWaitTime - time;
				drawImage(g, p, 351, buttons[1][0], (int) buttonY[1], 3);
				p.setAlpha(0x11);
				drawString(g, p, buttons[1][4], buttons[1][0], (int) buttonY[1], 3);
				p.setAlpha(255);
				p.setTextSize(24);
				drawString(g, p, "距离下次开放还有：", getFontColor(), buttons[1][0], (int) buttonY[1] - 22, 3);
				p.setTextSize(35);
				// Unpadded hours:minutes:seconds with hours not wrapped, so 3,723,000 ms gives
				// 1:2:3.
				drawString(g, p, countdown / 3600000 + ":" + countdown / 60000 % 60 + ":" + countdown / 1000 % 60, getFontColor(), buttons[1][0], (int) buttonY[1] + 8, 3);
				p.setTextSize(getFontSize());
				drawImage(g, p, 353, 68, buttons[1][1], 3, 0, .9f, 1.3f);
				drawImage(g, p, 491, 68, buttons[1][1] - 2, 3);
				// The ticket count badge is drawn only when the count is positive.
				if (SaveData.getBossRushTickets() > 0)
				{
					drawImage(g, p, 490, 29, buttons[1][1] - 40, 3, 0, .85f, .85f);
					drawNumber(g, p, 415, SaveData.getBossRushTickets(), 28, buttons[1][1] - 42, 29, 37, 37, true);
				}
				drawImage(g, p, 353, getScreenWidth() - 68, buttons[1][1], 3, 0, .9f, 1.3f);
				drawImage(g, p, 492, getScreenWidth() - 68, buttons[1][1] - 2, 3);
			}
			// Outside the full version, image 357 covers buttons 1 to 3, whose choices
			// setGlobalState answers with a message instead of a mode.
			if (!SaveData.isOriginal())
			{
				drawImage(g, p, 357, buttons[1][0], (int) buttonY[1], 3);
				drawImage(g, p, 357, buttons[2][0], (int) buttonY[2], 3);
				drawImage(g, p, 357, buttons[3][0], (int) buttonY[3], 3);
			}
		}

		drawBack(g, p);

		// The dialog is drawn last so it sits over the menu.
		if (isGotoBossRush != null)
			isGotoBossRush.drawSecondaryMenu(g, p);

	}

	@Override
	protected void initState()
	{
	}

	@Override
	public void keyDownMenuBack()
	{
		MyState.setZerothState(ZEROTH_STATE_MENU);
	}

	@Override
	public void onKeyDownMenu()
	{
		// The back key closes the dialog first instead of leaving the menu.
		if (isGotoBossRush != null)
			isGotoBossRush.keyDownSecondaryMenuBack();
		else
			super.onKeyDownMenu();
	}

	@Override
	public void runMenu()
	{
		if (isGotoBossRush != null)
		{
			isGotoBossRush.runSecondaryMenu();
			// Confirming with isLeft starts boss rush without tickets; either way the dialog is
			// cleared so the menu resumes.
			if (isGotoBossRush.isRunEnd)
			{
				if (isGotoBossRush.isLeft)
				{
					MyCanvas.setGameMode((byte) 1, (byte) -1);
					MyCanvas.setUseTickets(false);
					MyState.setZerothState(ZEROTH_STATE_SELECTHERO);
				}
				isGotoBossRush = null;
			}
			// The menu's own animation and selection pause while the dialog is open.
			return;
		}

		runMenu_showMenu();
	}

	@Override
	protected void setGlobalState()
	{
		switch (selectedButton)
		{
		case 0:
			// Trial players who have not cleared the demo go to mode 0 and state 4; everyone else
			// goes to state 13.
			if (!SaveData.isDemoClear() && !SaveData.isOriginal())
			{
				MyCanvas.setGameMode((byte) 0, (byte) 0);
				MyState.setZerothState((byte) 4);
			}
			else
				MyState.setZerothState((byte) 13);
			break;
		case 1:
			if (SaveData.isOriginal())
			{
				// A negative ticket count starts boss rush at once without using tickets;
				// otherwise the confirmation dialog opens and runMenu acts on its answer.
				if (SaveData.getBossRushTickets() < 0)
				{
					MyCanvas.setGameMode((byte) 1, (byte) -1);
					MyCanvas.setUseTickets(false);
					MyState.setZerothState((byte) 14);
				}
				else
				{
					isGotoBossRush = new IsGotoBossRush();
				}
			}
			else if (SaveData.isDemoClear())
			{
				Charging.sendSMS((byte) 0);
				setInfo("请开启正版。", getScreenHeight() / 2);
			}
			else
				setInfo("请通过试玩。", getScreenHeight() / 2);
			break;
		case 2:
			if (SaveData.isOriginal())
			{
				MyCanvas.setGameMode((byte) 2, (byte) -1);
				MyState.setZerothState((byte) 14);
			}
			else if (SaveData.isDemoClear())
			{
				Charging.sendSMS((byte) 0);
				setInfo("请开启正版。", getScreenHeight() / 2);
			}
			else
				setInfo("请通过试玩。", getScreenHeight() / 2);
			break;
		case 3:
			if (SaveData.isOriginal())
			{
				MyState.setZerothState((byte) 6);
			}
			else if (SaveData.isDemoClear())
			{
				setInfo("请开启正版。", getScreenHeight() / 2);
			}
			else
				setInfo("请通过试玩。", getScreenHeight() / 2);
			break;
		case 4:
			MyState.setZerothState(ZEROTH_STATE_MENU);
			break;
		// Cases 5 and 6 come only from the side targets in touchMenu; case 5 enters with a ticket
		// when at least one is held.
		case 5:
			if (SaveData.getBossRushTickets() > 0)
			{
				MyCanvas.setGameMode((byte) 1, (byte) -1);
				MyCanvas.setUseTickets(true);
				MyState.setZerothState((byte) 14);
			}
			else
			{
				Charging.sendSMS((byte) 4);
				setInfo("入场券不足，请购买。", getScreenHeight() / 2);
			}
			break;
		case 6:
			Charging.sendSMS((byte) 5);
			break;
		}

		if (isBack())
			MyState.setZerothState(ZEROTH_STATE_MENU);
	}

	@Override
	public void touchMenu(final MotionEvent e)
	{
		if (isGotoBossRush != null)
		{
			isGotoBossRush.touchSecondaryMenu(e);
			return;
		}

		if (!isSelect)
		{
			// the side buttons only exist while boss rush is on cooldown
			if (System.currentTimeMillis() - SaveData.getLastChallengeTime() < IsGotoBossRush.challengeWaitTime && SaveData.getBossRushTickets() >= 0)
			{
				// Maps view pixels to logical ones, so x 360 on a 720-wide view with a 480 screen
				// width gives 240.
				final short touchX = (short) (e.getX() * getScreenWidth() / getActWidth());
				final short touchY = (short) (e.getY() * getScreenHeight() / getActHeight());

				switch (e.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					if (isHit_pointToRectangle(touchX, touchY, 68, buttons[1][1], 152, 90, 3))
						selectedButton = 5;
					if (isHit_pointToRectangle(touchX, touchY, getScreenWidth() - 68, buttons[1][1], 152, 90, 3))
						selectedButton = 6;

					// Hitting a side target marks the menu as selected and plays sound 45; the
					// normal touch handling still runs afterwards.
					if (selectedButton != -1)
					{
						isSelect = true;
						MyCanvas.setSE((byte) 45);
					}
					break;
				}
			}
			touchMenu_normal(e);
			checktouchBack(e);
		}
	}

	/**
	 * Non-null only while the boss-rush dialog is open; its presence routes draw, run, touch and
	 * back to the dialog.
	 */
	IsGotoBossRush isGotoBossRush;
}
