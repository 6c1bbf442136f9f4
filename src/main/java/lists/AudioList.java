/*
 * Maps sound identifiers to raw resource ids in two separate index spaces, one for background
 * music and one for sound effects. A BGM_ constant indexes BGM_IDs and an SE_ constant indexes
 * SE_IDs. Both spaces start at 0, so BGM_MENU and SE_ATTACK_BINGZHU share the value 0, and each
 * constant only means something against its own array.
 */
package lists;

import com.dordetia.hero.R;

public interface AudioList {
    /**
     * Values 0 to 3 select the four entries of BGM_IDs, in declaration order.
     */
    byte BGM_MENU = 0;
    byte BGM_PLAYING_02 = 1;
    byte BGM_PLAYING_BOSS = 2;
    byte BGM_PLAYING_04 = 3;
    /**
     * The SE_ constants run from 0 to 46 with no gaps and match the 47 entries of SE_IDs position
     * by position; for example, SE_VICTORY is 41 and SE_IDs[41] is R.raw.victory.
     */
    byte SE_ATTACK_BINGZHU = 0;
    byte SE_ATTACK_CHANGQIANG = 1;
    byte SE_ATTACK_DAOGUANG = 2;
    byte SE_ATTACK_DIANQIU = 3;
    byte SE_ATTACK_GONGJIAN = 4;
    byte SE_ATTACK_HUOQIU = 5;
    byte SE_ATTACK_MAO = 6;
    byte SE_ATTACK_NIJIANG = 7;
    byte SE_ATTACK_SHANDIAN = 8;
    byte SE_ATTACK_SHITOU = 9;
    byte SE_ATTACK_ZHADAN = 10;
    byte SE_BOSS_APPEAR = 11;
    byte SE_BUTTONFAILURE = 12;
    byte SE_CHAINDOWN = 13;
    byte SE_CHAINUP = 14;
    byte SE_DEATH_GEBULINGDAOZEI = 15;
    byte SE_DEATH_GEBULINGSHOULING = 16;
    byte SE_DEATH_GEBULINGZIBAOREN = 17;
    byte SE_DEATH_HERO = 18;
    byte SE_DEATH_KULOU = 19;
    byte SE_DEATH_KULOUWANG = 20;
    byte SE_DEATH_SHITOUREN = 21;
    byte SE_DEATH_SHOUREN = 22;
    byte SE_DEATH_TAITAN = 23;
    byte SE_DECELERATE = 24;
    byte SE_FAILED = 25;
    byte SE_FOOTSTEPS = 26;
    byte SE_FUHUOJUANZHOU = 27;
    byte SE_GETCOIN = 28;
    byte SE_HIT_DAOGUANG = 29;
    byte SE_HIT_GONGJIAN = 30;
    byte SE_HIT_MAGIC = 31;
    byte SE_HIT_QIANG = 32;
    byte SE_HIT_ZHADAN = 33;
    byte SE_GET_ACHIEVEMENT = 34;
    byte SE_GUIDE_TONE = 35;
    byte SE_LEVEL_UP = 36;
    byte SE_RESCUE_FEMALE = 37;
    byte SE_RESCUE_MALE = 38;
    byte SE_SKILL_SHOUREN = 39;
    byte SE_SKILL_ZHAOHUAN = 40;
    byte SE_VICTORY = 41;
    byte SE_ZHONGSHENZHILI = 42;
    byte SE_BIRD_APPEAR = 43;
    byte SE_HIT_SHANDIAN = 44;
    byte SE_BUTTON = 45;
    byte SE_WELCOME = 46;

    /**
     * Element order is the index contract. Reordering or inserting a resource id without
     * renumbering the matching constants makes every later constant select a different sound.
     */
    int[] BGM_IDs = {R.raw.bgm_menu, R.raw.bgm_playing_02, R.raw.bgm_playing_boss, R.raw.bgm_playing_04};
    int[] SE_IDs = {R.raw.attack_bingzhu, R.raw.attack_changqiang, R.raw.attack_daoguang,
            R.raw.attack_dianqiu, R.raw.attack_gongjian, R.raw.attack_huoqiu,
            R.raw.attack_mao, R.raw.attack_nijiang, R.raw.attack_shandian,
            R.raw.attack_shitou, R.raw.attack_zhadan, R.raw.boss_appear,
            R.raw.buttonfailure, R.raw.chaindown, R.raw.chainup,
            R.raw.death_gebulingdaozei, R.raw.death_gebulingshouling, R.raw.death_gebulingzibaoren,
            R.raw.death_hero, R.raw.death_kulou, R.raw.death_kulouwang,
            R.raw.death_shitouren, R.raw.death_shouren, R.raw.death_taitan,
            R.raw.decelerate, R.raw.failed, R.raw.footsteps,
            R.raw.fuhuojuanzhou, R.raw.getcoin, R.raw.hit_daoguang,
            R.raw.hit_gongjian, R.raw.hit_magic, R.raw.hit_qiang,
            R.raw.hit_zhadan, R.raw.get_achievement, R.raw.guide_tone,
            R.raw.level_up, R.raw.rescue_female, R.raw.rescue_male,
            R.raw.skill_shouren, R.raw.skill_zhaohuan, R.raw.victory,
            R.raw.zhongshenzhili, R.raw.bird_appear, R.raw.hit_shandian,
            R.raw.button, R.raw.welcome};
}
