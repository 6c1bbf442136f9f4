/*
 * Keeps a game state machine with four levels, numbered 0 to 3, in static arrays; each level has a
 * current, a queued next and a previous value. The set methods only queue a next value and raise
 * that level's change flag. runState applies every queued change, saves the old value as previous
 * and returns which levels switched. Applying any change sets the changing lock, which stays set
 * until setStateChangeEnd clears it. The exit flag is kept apart from the state levels.
 */
package egame.hero_union_dungeons_war;

import cyviTix.DxTools;

import lists.StateList;

/**
 * <p/>
 * 游戏状态管理
 */
public class MyState implements StateList {
    //日志标志
    private static final boolean flag_log_D = false;
    private static final boolean flag_log_E = true;

    //主状态数
    private static final byte state_num = 4;

    //主状态
    private static byte[] state = new byte[state_num];

    //下一个状态
    private static byte[] nextState = new byte[state.length];

    //上一个状态
    private static byte[] lastState = new byte[state.length];

    /**
     * 是否退出游戏
     * **********************************************************************************************
     */
    private static boolean isExit = false;

    /**
     * 屏状态切换时的锁
     * **********************************************************************************************
     */
    private static boolean isStateChanging = true;

    /**
     * 是否进行新的状态
     * **********************************************************************************************
     */
    private static boolean[] isChange = new boolean[state_num];

    /**
     * 获取主状态
     *
     * @return
     */
    public static byte getFirstState() {
        // Level names map straight to array indices: zeroth is 0, first is 1, second is 2 and
        // third is 3.
        return state[1];
    }

    /**
     * 获取上一次主状态
     *
     * @return
     */
    public static byte getLastFirstState() {
        return lastState[1];
    }

    /**
     * 获取上一次二级状态
     *
     * @return
     */
    public static byte getLastSecondState() {
        return lastState[2];
    }


    /**
     * 获取上一次三级状态
     *
     * @return
     */
    public static byte getLastThirdState() {
        return lastState[3];
    }

    /**
     * 获取上一次零级状态
     *
     * @return
     */
    public static byte getLastZerothState() {
        return lastState[0];
    }

    /**
     * 获取二级状态
     *
     * @return
     */
    public static byte getSecondState() {
        return state[2];
    }

    /**
     * 获取三级状态
     *
     * @return
     */
    public static byte getThirdState() {
        return state[3];
    }


    /**
     * 获取零级状态
     *
     * @return
     */
    public static byte getZerothState() {
        return state[0];
    }

    /**
     * 初始化所有状态
     */
    public static void initAllState() {
        // Current, previous and next values of every level go to 0, but the isChange flags are
        // left alone, so a change queued before this call is still applied by the next runState,
        // now with the value 0.
        state[0] = 0;
        lastState[0] = 0;

        nextState[0] = 0;

        for (byte i = 1; i < state.length; i++) {
            state[i] = 0;
            lastState[i] = 0;
            nextState[i] = 0;
        }
    }

    /**
     * 是否退出游戏
     *
     * @return
     */
    public static boolean isExit() {
        return isExit;
    }

    /**
     * 是否过着在状态切换中
     *
     * @return
     */
    public static boolean isStateChanging() {
        return isStateChanging;
    }

    /**
     * 运行状态　
     */
    public static boolean[] runState() {
        // A new array is made on each call, so it marks only the levels switched in this call; for
        // example, after setSecondState(5) with state[2] = 3, runState returns {false, false,
        // true, false}, with lastState[2] = 3 and state[2] = 5.
        boolean[] changed = new boolean[state_num];

        for (byte i = 0; i < state.length; i++) {
            if (isChange[i]) {
                // The lock is set for any applied change; a call with nothing queued leaves it
                // unchanged.
                isStateChanging = true;

                lastState[i] = state[i];
                state[i] = nextState[i];

                changed[i] = true;

                // Clearing the flag lets the next setter call for this level queue a value without
                // the error log.
                isChange[i] = false;
            }
        }

        return changed;
    }

    /**
     * 是否退出游戏
     *
     * @param isExit
     */
    public static void setExit(boolean isExit) {
        MyState.isExit = isExit;
    }

    /**
     * 设定主状态
     *
     * @param firstState
     */
    public static void setFirstState(byte firstState) {
        // The value is stored before the flag check, so a second call in the same cycle still
        // replaces the queued value; the else branch only logs the current value and the new one.
        nextState[1] = firstState;
        if (!isChange[1]) {
            isChange[1] = true;
        } else {
            // 错误的状态切换

            DxTools.logE("state " + state[1]);
            DxTools.logE("nextState " + firstState);
        }
    }

    /**
     * 设定二级状态
     *
     * @param secondState
     */
    public static void setSecondState(byte secondState) {
        // Same queue-and-flag steps as setFirstState, for level 2.
        nextState[2] = secondState;
        if (!isChange[2]) {
            isChange[2] = true;
        } else {
            // 错误的状态切换

            DxTools.logE("state " + state[2]);
            DxTools.logE("nextState " + secondState);
        }
    }

    /**
     * 设定状态切换结束
     */
    public static void setStateChangeEnd() {
        // This is the only place the lock is cleared; it starts true, so isStateChanging() returns
        // true until this is first called.
        isStateChanging = false;
    }

    /**
     * 设定三级状态
     *
     * @param thirdState
     */
    public static void setThirdState(byte thirdState) {
        // Same queue-and-flag steps as setFirstState, for level 3.
        nextState[3] = thirdState;
        if (!isChange[3]) {
            isChange[3] = true;
        } else {
            // 错误的状态切换

            DxTools.logE("state " + state[3]);
            DxTools.logE("nextState " + thirdState);
        }
    }

    /**
     * 设定零级状态
     *
     * @param zerothState
     */
    public static void setZerothState(byte zerothState) {
        // Same queue-and-flag steps as setFirstState, for level 0.
        nextState[0] = zerothState;
        if (!isChange[0]) {
            isChange[0] = true;
        } else {
            // 错误的状态切换

            DxTools.logE("state " + state[0]);
            DxTools.logE("nextState " + zerothState);
        }
    }
}
