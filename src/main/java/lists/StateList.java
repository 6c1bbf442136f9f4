/*
 * Names the states of a four-tier state scheme, from the zeroth tier of top-level screens down to
 * the third tier. Every tier numbers its values from 0, so a value only identifies a state within
 * its own tier.
 */
package lists;

public interface StateList {
    byte ZEROTH_STATE_LOGO = 0;
    byte ZEROTH_STATE_OPEN = 1;
    byte ZEROTH_STATE_MENU = 2;
    byte ZEROTH_STATE_PLAY = 3;
    byte ZEROTH_STATE_LOADING = 4;
    byte ZEROTH_STATE_TOP = 5;
    byte ZEROTH_STATE_SHOP = 6;
    byte ZEROTH_STATE_SETTING = 7;
    byte ZEROTH_STATE_HELP = 8;
    byte ZEROTH_STATE_ABOUT = 9;
    byte ZEROTH_STATE_START_MENU = 10;
    byte ZEROTH_STATE_HISTORY_MENU = 11;
    byte ZEROTH_STATE_ACHIEVEMENT = 12;
    byte ZEROTH_STATE_SELECTSTAGE = 13;
    byte ZEROTH_STATE_SELECTHERO = 14;
    byte ZEROTH_STATE_HEROLIST = 15;
    byte ZEROTH_STATE_ENEMYLIST = 16;
    /**
     * Each tier after the zeroth reserves 0 for its NULL state, while the zeroth tier uses 0 for
     * ZEROTH_STATE_LOGO.
     */
    byte FIRST_STATE_NULL = 0;
    byte FIRST_STATE_PLAY_STOP = 1;
    byte FIRST_STATE_PLAY_WIN = 2;
    byte FIRST_STATE_PLAY_LOSE = 3;
    byte FIRST_STATE_PLAY_END_BOSS = 4;
    byte FIRST_STATE_PLAY_END_LIMITLESS = 5;
    byte FIRST_STATE_PLAY_BEGIN = 6;
    byte FIRST_STATE_COIN_MARKET = 7;
    byte SECOND_STATE_NULL = 0;
    byte SECOND_STATE_EXIT = 1;
    byte SECOND_STATE_SPECIAL_HELP = 2;
    byte SECOND_STATE_DEMO_TIME_UP = 3;
    byte THIRD_STATE_NULL = 0;
    byte THIRD_STATE_PAUSE = 1;
}
