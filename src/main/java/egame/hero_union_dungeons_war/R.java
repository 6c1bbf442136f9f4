package egame.hero_union_dungeons_war;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class raw {
        public static final int attack_bingzhu=0x7f030000;
        public static final int attack_changqiang=0x7f030001;
        public static final int attack_daoguang=0x7f030002;
        public static final int attack_dianqiu=0x7f030003;
        public static final int attack_gongjian=0x7f030004;
        public static final int attack_huoqiu=0x7f030005;
        public static final int attack_mao=0x7f030006;
        public static final int attack_nijiang=0x7f030007;
        public static final int attack_shandian=0x7f030008;
        public static final int attack_shitou=0x7f030009;
        public static final int attack_zhadan=0x7f03000a;
        public static final int bgm_menu=0x7f03000b;
        public static final int bgm_playing_02=0x7f03000c;
        public static final int bgm_playing_04=0x7f03000d;
        public static final int bgm_playing_boss=0x7f03000e;
        public static final int bird_appear=0x7f03000f;
        public static final int boss_appear=0x7f030010;
        public static final int button=0x7f030011;
        public static final int buttonfailure=0x7f030012;
        public static final int chaindown=0x7f030013;
        public static final int chainup=0x7f030014;
        public static final int death_gebulingdaozei=0x7f030015;
        public static final int death_gebulingshouling=0x7f030016;
        public static final int death_gebulingzibaoren=0x7f030017;
        public static final int death_hero=0x7f030018;
        public static final int death_kulou=0x7f030019;
        public static final int death_kulouwang=0x7f03001a;
        public static final int death_shitouren=0x7f03001b;
        public static final int death_shouren=0x7f03001c;
        public static final int death_taitan=0x7f03001d;
        public static final int decelerate=0x7f03001e;
        public static final int failed=0x7f03001f;
        public static final int footsteps=0x7f030020;
        public static final int fuhuojuanzhou=0x7f030021;
        public static final int get_achievement=0x7f030022;
        public static final int getcoin=0x7f030023;
        public static final int guide_tone=0x7f030024;
        public static final int hit_daoguang=0x7f030025;
        public static final int hit_gongjian=0x7f030026;
        public static final int hit_magic=0x7f030027;
        public static final int hit_qiang=0x7f030028;
        public static final int hit_shandian=0x7f030029;
        public static final int hit_zhadan=0x7f03002a;
        public static final int level_up=0x7f03002b;
        public static final int rescue_female=0x7f03002c;
        public static final int rescue_male=0x7f03002d;
        public static final int skill_shouren=0x7f03002e;
        public static final int skill_zhaohuan=0x7f03002f;
        public static final int victory=0x7f030030;
        public static final int welcome=0x7f030031;
        public static final int zhongshenzhili=0x7f030032;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int saveData_name=0x7f040002;
        public static final int title_activity_main=0x7f040001;
    }
}
