package lists;

/**
 * Help ids run 0 to 12 and index ISREPEAT; HELP03 is 12 even though the other HELP ids are 0 to 2.
 */
public interface SpecialHelpList {
    byte SPECIAL_HELP_HELP00 = 0;
    byte SPECIAL_HELP_HELP01 = 1;
    byte SPECIAL_HELP_HELP02 = 2;
    byte SPECIAL_HELP_BOSS_KULOUWANG = 3;
    byte SPECIAL_HELP_BOSS_GEBULINSHOULING = 4;
    byte SPECIAL_HELP_BOSS_SHOURENQIUZHANG = 5;
    byte SPECIAL_HELP_BOSS_YUANGUTAITAN = 6;
    byte SPECIAL_HELP_SPECIAL_STATE_ESCAPE = 7;
    byte SPECIAL_HELP_SPECIAL_STATE_FOG = 8;
    byte SPECIAL_HELP_ENEMY_DAOZEIGEBULIN = 9;
    byte SPECIAL_HELP_REVIVE = 10;
    byte SPECIAL_HELP_GOD_WRATH = 11;
    byte SPECIAL_HELP_HELP03 = 12;

    /**
     * True marks help entries that can be shown more than once; entries left false (the boss and
     * enemy ones, and HELP03 on meeting a hero not yet recruited) show once.
     */
    boolean[] ISREPEAT = createIsRepeat();

    static boolean[] createIsRepeat() {
        // Size 13 is highest id plus one; a new id needs this raised, or setting its flag throws
        // ArrayIndexOutOfBoundsException.
        boolean[] isRepeat = new boolean[13];
        isRepeat[SPECIAL_HELP_HELP00] = true;
        isRepeat[SPECIAL_HELP_HELP01] = true;
        isRepeat[SPECIAL_HELP_HELP02] = true;
        isRepeat[SPECIAL_HELP_SPECIAL_STATE_ESCAPE] = true;
        isRepeat[SPECIAL_HELP_SPECIAL_STATE_FOG] = true;
        isRepeat[SPECIAL_HELP_REVIVE] = true;
        isRepeat[SPECIAL_HELP_GOD_WRATH] = true;
        return isRepeat;
    }
}
