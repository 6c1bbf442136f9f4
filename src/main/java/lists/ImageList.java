/*
 * Names image files by number: each IMG_ constant is the position of its file's path in the
 * FILES_NAME table, so an image can be picked by constant and its path read by index. This holds
 * for every constant here. For example, IMG_EFFECT_12 is 11 and FILES_NAME[11] is
 * "effect/effect_12.png". The table runs from index 0 to 510 and is grouped as effects, bosses,
 * monsters, heroes, maps, money and UI, followed by entries added at the end in no grouped order.
 * The constants are not declared in index order, so each value is set by where its path sits in
 * the array, not by where the constant is declared.
 */
package lists;

/**
 * Fields declared in an interface are implicitly public, static and final, so every IMG_ value and
 * the FILES_NAME reference are constants even without the final keyword. An implementing class can
 * use the names unqualified.
 */
public interface ImageList {

	/**
	 * 440 is "effect/revive.png". It sits between str_39 at 439 and news at 441, so its path is
	 * under effect/ even though the constant name carries no EFFECT prefix.
	 */
	public static short IMG_REVIVE = 440;
	
	/**
	 * 441 is "ui/news.png", placed right after the revive image in the table.
	 */
	public static short IMG_NEWS = 441;
	
	/**
	 * The declaration order here is the reverse of the table order: god.png is at 442 and
	 * effect_32.png at 443, and the values follow the table.
	 */
	public static short IMG_EFFECT_32 	= 443;
	/**
	 * 442 is "effect/god.png". The file sits directly in effect/ rather than in a numbered
	 * subfolder.
	 */
	public static short IMG_GOD 		= 442;
	
	/**
	 * 437 is "effect/effect_31.png". It comes right after the nine mark images at 428 to 436, so
	 * it is not next to the low effect indices 0 to 108.
	 */
	public static short IMG_EFFECT_31 	= 437;
	/**
	 * str_38 comes before str_39 in the table, so IMG_STR_38 is 438 and IMG_STR_39 is 439,
	 * although they are declared the other way round.
	 */
	public static short IMG_STR_39 		= 439;
	public static short IMG_STR_38 		= 438;
	
	/**
	 * From here to IMG_BAR_10 the value is 347 plus the suffix: bar_07 gives 347 + 7 = 354, which
	 * is "ui/bar_07.png". The run starts with IMG_BAR_01 at 348 and stops at 10, because
	 * IMG_BAR_11 is 421.
	 */
	public static short IMG_BAR_02 = 349;
	public static short IMG_BAR_03 = 350;
	public static short IMG_BAR_04 = 351;
	public static short IMG_BAR_05 = 352;
	public static short IMG_BAR_06 = 353;
	public static short IMG_BAR_07 = 354;
	public static short IMG_BAR_08 = 355;
	public static short IMG_BAR_09 = 356;
	/**
	 * 357 is the last bar in this run. The next table entry, at 358, is the background
	 * "ui/bj_00.jpg".
	 */
	public static short IMG_BAR_10 = 357;
	
	/** 地图 */
	public static short IMG_MAP_00 = 340;
    /**
     * The three map paths at 340 to 342 end in .jpg rather than .png. Each value is IMG_MAP_00
     * plus the suffix, so map_01 is 341.
     */
    public static short IMG_MAP_01 = 341;
    public static short IMG_MAP_02 = 342;
    
    /** 钱币 */
    public static short IMG_MONEY_00 = 343;
    /**
     * The money images fill 343 to 347 as IMG_MONEY_00 plus n for n from 0 to 4. For example,
     * MONEY_03 is 346, which is "money/money_03.png".
     */
    public static short IMG_MONEY_01 = 344;
    public static short IMG_MONEY_02 = 345;
    public static short IMG_MONEY_03 = 346;
    public static short IMG_MONEY_04 = 347;
    
    /** 血条 */
    public static short IMG_BAR_01 = 348;
    
   
    /** 背景 */
    public static short IMG_BJ_00 = 358;
    
    /**
     * 362 is "ui/menu_01.jpg", which is a JPEG like the background. It follows the three help
     * images at 359 to 361, which are declared at the end of the interface.
     */
    public static short IMG_MENU_01 = 362;
    
    /**
     * 363 is "ui/open.png", the last single UI image before the star run that starts at 364.
     */
    public static short IMG_OPEN = 363;
    
    
    /** 星星 */
    public static short IMG_STAR_00 = 364;
    /**
     * The stars fill 364 to 373 as IMG_STAR_00 plus n for n from 0 to 9. For example, STAR_06 is
     * 370, which is "ui/star_06.png".
     */
    public static short IMG_STAR_01 = 365;
    public static short IMG_STAR_02 = 366;
    public static short IMG_STAR_03 = 367;
    public static short IMG_STAR_04 = 368;
    public static short IMG_STAR_05 = 369;
    public static short IMG_STAR_06 = 370;
    public static short IMG_STAR_07 = 371;
    public static short IMG_STAR_08 = 372;
    public static short IMG_STAR_09 = 373;
    

    /**
     * In the STR run, the suffix and the index have no fixed offset: STR_00 is 374, STR_02 is 375,
     * STR_05 is 377 and STR_13 is 384. Each value has to be read as written rather than computed
     * from its name.
     */
    public static short IMG_STR_00 = 374;
    public static short IMG_STR_02 = 375;
    public static short IMG_STR_03 = 376;
    public static short IMG_STR_05 = 377;
    public static short IMG_STR_06 = 378;
    public static short IMG_STR_07 = 379;
    public static short IMG_STR_08 = 380;
    public static short IMG_STR_09 = 381;
    public static short IMG_STR_10 = 382;
    public static short IMG_STR_11 = 383;
    /**
     * 384 begins the table's second row of ten str files, str_13 to str_22. That row ends at
     * STR_22, which is 393.
     */
    public static short IMG_STR_13 = 384;
    public static short IMG_STR_14 = 385;
    public static short IMG_STR_15 = 386;
    public static short IMG_STR_16 = 387;
    public static short IMG_STR_17 = 388;
    public static short IMG_STR_18 = 389;
    public static short IMG_STR_19 = 390;
    public static short IMG_STR_20 = 391;
    public static short IMG_STR_21 = 392;
    public static short IMG_STR_22 = 393;
    /**
     * 394 begins the third row, which holds thirteen files from str_23 to str_35. It ends at
     * STR_35, which is 406, followed by the dec images at 407.
     */
    public static short IMG_STR_23 = 394;
    public static short IMG_STR_24 = 395;
    public static short IMG_STR_25 = 396;
    public static short IMG_STR_26 = 397;
    public static short IMG_STR_27 = 398;
    public static short IMG_STR_28 = 399;
    public static short IMG_STR_29 = 400;
    public static short IMG_STR_30 = 401;
    public static short IMG_STR_31 = 402;
    public static short IMG_STR_32 = 403;
    public static short IMG_STR_33 = 404;
    public static short IMG_STR_34 = 405;
    public static short IMG_STR_35 = 406;

    
    /**
     * DEC00 to DEC03 are the consecutive values 407 to 410. The later DEC images are scattered:
     * DEC04 and DEC05 are 425 and 426, DEC06 is 447, DEC07 is 473, and DEC08 to DEC10 are 475 to
     * 477.
     */
    public static short IMG_UI_PLAY_DEC00 = 407;
    public static short IMG_UI_PLAY_DEC01 = 408;
    public static short IMG_UI_PLAY_DEC02 = 409;
    public static short IMG_UI_PLAY_DEC03 = 410;
 
    /**
     * For n from 0 to 9, IMG_UI_PLAY_NUM00 + n lands on "ui/ui_play_num0n.png". For example, 411 +
     * 7 = 418, which is num07. Adding 10 gives 421, which is IMG_BAR_11; NUM10 is at 445.
     */
    public static short IMG_UI_PLAY_NUM00 = 411;
    public static short IMG_UI_PLAY_NUM01 = 412;
    public static short IMG_UI_PLAY_NUM02 = 413;
    public static short IMG_UI_PLAY_NUM03 = 414;
    public static short IMG_UI_PLAY_NUM04 = 415;
    public static short IMG_UI_PLAY_NUM05 = 416;
    public static short IMG_UI_PLAY_NUM06 = 417;
    public static short IMG_UI_PLAY_NUM07 = 418;
    public static short IMG_UI_PLAY_NUM08 = 419;
    public static short IMG_UI_PLAY_NUM09 = 420;
    
    /**
     * 421 and 422 are "ui/bar_11.png" and "ui/bar_12.png". The bar images are spread over 348 to
     * 357, 421 to 422, 444, 478, 483 to 490 and 502 to 507.
     */
    public static short IMG_BAR_11 = 421;
    public static short IMG_BAR_12 = 422;
    
    /**
     * 423 and 424 follow the two bars in the table, as "ui/str_36.png" and "ui/str_37.png".
     */
    public static short IMG_STR_36 = 423;
    public static short IMG_STR_37 = 424;
    
    /**
     * 425 and 426 resume the dec series after the str pair. The next entry, at 427, is
     * "effect/effect_30.png".
     */
    public static short IMG_UI_PLAY_DEC04 = 425;
    public static short IMG_UI_PLAY_DEC05 = 426;
  
    //主角和幻化
    public static short IMG_PLAYER_00_00 = 200;
    /**
     * The hero frames follow the formula 200 + 12*h + f, for hero h from 0 to 9 and frame f from 0
     * to 11. For example, h = 3 and f = 5 give 200 + 36 + 5 = 241, which is IMG_PLAYER_03_05,
     * "heros/03_CiKe/player_03_05.png".
     */
    public static short IMG_PLAYER_00_01 = 201;
    public static short IMG_PLAYER_00_02 = 202;
    public static short IMG_PLAYER_00_03 = 203;
    public static short IMG_PLAYER_00_04 = 204;
    public static short IMG_PLAYER_00_05 = 205;
    public static short IMG_PLAYER_00_06 = 206;
    public static short IMG_PLAYER_00_07 = 207;
    public static short IMG_PLAYER_00_08 = 208;
    public static short IMG_PLAYER_00_09 = 209;
    public static short IMG_PLAYER_00_10 = 210;
    /**
     * 211 is the twelfth and last frame of hero 00, from folder heros/00_ZhanShi. The next hero
     * starts at 212, which is 200 + 12*1.
     */
    public static short IMG_PLAYER_00_11 = 211;
    //主角和幻化
    public static short IMG_PLAYER_01_00 = 212;
    /**
     * Hero 01 fills 212 to 223 from folder heros/01_LieRen. Each hero folder has its own name, so
     * a path cannot be built from the number alone.
     */
    public static short IMG_PLAYER_01_01 = 213;
    public static short IMG_PLAYER_01_02 = 214;
    public static short IMG_PLAYER_01_03 = 215;
    public static short IMG_PLAYER_01_04 = 216;
    public static short IMG_PLAYER_01_05 = 217;
    public static short IMG_PLAYER_01_06 = 218;
    public static short IMG_PLAYER_01_07 = 219;
    public static short IMG_PLAYER_01_08 = 220;
    public static short IMG_PLAYER_01_09 = 221;
    public static short IMG_PLAYER_01_10 = 222;
    public static short IMG_PLAYER_01_11 = 223;
    //主角和幻化
    public static short IMG_PLAYER_02_00 = 224;
    /**
     * Hero 02 fills 224 to 235 from folder heros/02_YanShu. For example, 02_07 is 200 + 24 + 7 =
     * 231.
     */
    public static short IMG_PLAYER_02_01 = 225;
    public static short IMG_PLAYER_02_02 = 226;
    public static short IMG_PLAYER_02_03 = 227;
    public static short IMG_PLAYER_02_04 = 228;
    public static short IMG_PLAYER_02_05 = 229;
    public static short IMG_PLAYER_02_06 = 230;
    public static short IMG_PLAYER_02_07 = 231;
    public static short IMG_PLAYER_02_08 = 232;
    public static short IMG_PLAYER_02_09 = 233;
    public static short IMG_PLAYER_02_10 = 234;
    public static short IMG_PLAYER_02_11 = 235;
    //主角和幻化
    public static short IMG_PLAYER_03_00 = 236;
    /**
     * Hero 03 fills 236 to 247 from folder heros/03_CiKe.
     */
    public static short IMG_PLAYER_03_01 = 237;
    public static short IMG_PLAYER_03_02 = 238;
    public static short IMG_PLAYER_03_03 = 239;
    public static short IMG_PLAYER_03_04 = 240;
    public static short IMG_PLAYER_03_05 = 241;
    public static short IMG_PLAYER_03_06 = 242;
    public static short IMG_PLAYER_03_07 = 243;
    public static short IMG_PLAYER_03_08 = 244;
    public static short IMG_PLAYER_03_09 = 245;
    public static short IMG_PLAYER_03_10 = 246;
    public static short IMG_PLAYER_03_11 = 247;
    //主角和幻化
    public static short IMG_PLAYER_04_00 = 248;
    /**
     * Hero 04 fills 248 to 259 from folder heros/04_YuFeng.
     */
    public static short IMG_PLAYER_04_01 = 249;
    public static short IMG_PLAYER_04_02 = 250;
    public static short IMG_PLAYER_04_03 = 251;
    public static short IMG_PLAYER_04_04 = 252;
    public static short IMG_PLAYER_04_05 = 253;
    public static short IMG_PLAYER_04_06 = 254;
    public static short IMG_PLAYER_04_07 = 255;
    public static short IMG_PLAYER_04_08 = 256;
    public static short IMG_PLAYER_04_09 = 257;
    public static short IMG_PLAYER_04_10 = 258;
    public static short IMG_PLAYER_04_11 = 259;
    //主角和幻化
    public static short IMG_PLAYER_05_00 = 260;
    /**
     * Hero 05 fills 260 to 271 from folder heros/05_Fengling. That folder name uses a lowercase l,
     * unlike the other folders' second capital.
     */
    public static short IMG_PLAYER_05_01 = 261;
    public static short IMG_PLAYER_05_02 = 262;
    public static short IMG_PLAYER_05_03 = 263;
    public static short IMG_PLAYER_05_04 = 264;
    public static short IMG_PLAYER_05_05 = 265;
    public static short IMG_PLAYER_05_06 = 266;
    public static short IMG_PLAYER_05_07 = 267;
    public static short IMG_PLAYER_05_08 = 268;
    public static short IMG_PLAYER_05_09 = 269;
    public static short IMG_PLAYER_05_10 = 270;
    public static short IMG_PLAYER_05_11 = 271;
    //主角和幻化
    public static short IMG_PLAYER_06_00 = 272;
    /**
     * Hero 06 fills 272 to 283 from folder heros/06_JianSheng.
     */
    public static short IMG_PLAYER_06_01 = 273;
    public static short IMG_PLAYER_06_02 = 274;
    public static short IMG_PLAYER_06_03 = 275;
    public static short IMG_PLAYER_06_04 = 276;
    public static short IMG_PLAYER_06_05 = 277;
    public static short IMG_PLAYER_06_06 = 278;
    public static short IMG_PLAYER_06_07 = 279;
    public static short IMG_PLAYER_06_08 = 280;
    public static short IMG_PLAYER_06_09 = 281;
    public static short IMG_PLAYER_06_10 = 282;
    public static short IMG_PLAYER_06_11 = 283;
    //主角和幻化
    public static short IMG_PLAYER_07_00 = 284;
    /**
     * Hero 07 fills 284 to 295 from folder heros/07_BingLing.
     */
    public static short IMG_PLAYER_07_01 = 285;
    public static short IMG_PLAYER_07_02 = 286;
    public static short IMG_PLAYER_07_03 = 287;
    public static short IMG_PLAYER_07_04 = 288;
    public static short IMG_PLAYER_07_05 = 289;
    public static short IMG_PLAYER_07_06 = 290;
    public static short IMG_PLAYER_07_07 = 291;
    public static short IMG_PLAYER_07_08 = 292;
    public static short IMG_PLAYER_07_09 = 293;
    public static short IMG_PLAYER_07_10 = 294;
    public static short IMG_PLAYER_07_11 = 295;
    //主角和幻化
    public static short IMG_PLAYER_08_00 = 296;
    /**
     * Hero 08 fills 296 to 307 from folder heros/08_ShengQi.
     */
    public static short IMG_PLAYER_08_01 = 297;
    public static short IMG_PLAYER_08_02 = 298;
    public static short IMG_PLAYER_08_03 = 299;
    public static short IMG_PLAYER_08_04 = 300;
    public static short IMG_PLAYER_08_05 = 301;
    public static short IMG_PLAYER_08_06 = 302;
    public static short IMG_PLAYER_08_07 = 303;
    public static short IMG_PLAYER_08_08 = 304;
    public static short IMG_PLAYER_08_09 = 305;
    public static short IMG_PLAYER_08_10 = 306;
    public static short IMG_PLAYER_08_11 = 307;
    //主角和幻化
    public static short IMG_PLAYER_09_00 = 308;
    /**
     * Hero 09 fills 308 to 319 from folder heros/09_YouXia. Its last frame, 09_11 = 200 + 108 + 11
     * = 319, closes the twelve-frame blocks.
     */
    public static short IMG_PLAYER_09_01 = 309;
    public static short IMG_PLAYER_09_02 = 310;
    public static short IMG_PLAYER_09_03 = 311;
    public static short IMG_PLAYER_09_04 = 312;
    public static short IMG_PLAYER_09_05 = 313;
    public static short IMG_PLAYER_09_06 = 314;
    public static short IMG_PLAYER_09_07 = 315;
    public static short IMG_PLAYER_09_08 = 316;
    public static short IMG_PLAYER_09_09 = 317;
    public static short IMG_PLAYER_09_10 = 318;
    public static short IMG_PLAYER_09_11 = 319;

    /**
     * The PLAY_10 images have ten frames, not twelve, and sit in heros/front/ as play_10_nn.png.
     * The stride formula stops at this point, and the value is 320 + f for f from 0 to 9.
     */
    public static short IMG_PLAY_10_00 = 320;
    public static short IMG_PLAY_10_01 = 321;
    public static short IMG_PLAY_10_02 = 322;
    public static short IMG_PLAY_10_03 = 323;
    public static short IMG_PLAY_10_04 = 324;
    public static short IMG_PLAY_10_05 = 325;
    public static short IMG_PLAY_10_06 = 326;
    public static short IMG_PLAY_10_07 = 327;
    public static short IMG_PLAY_10_08 = 328;
    public static short IMG_PLAY_10_09 = 329;
    
    /**
     * The PLAY_11 images follow at 330 + f for f from 0 to 9. 339 is the last hero-group entry
     * before the maps at 340.
     */
    public static short IMG_PLAY_11_00 = 330;
    public static short IMG_PLAY_11_01 = 331;
    public static short IMG_PLAY_11_02 = 332;
    public static short IMG_PLAY_11_03 = 333;
    public static short IMG_PLAY_11_04 = 334;
    public static short IMG_PLAY_11_05 = 335;
    public static short IMG_PLAY_11_06 = 336;
    public static short IMG_PLAY_11_07 = 337;
    public static short IMG_PLAY_11_08 = 338;
    public static short IMG_PLAY_11_09 = 339;
  
    /**
     * The monster images fill 149 to 199 right after BOSS_03_09 at 148. The blocks hold 6, 6, 8,
     * 6, 4, 4, 4, 1, 6 and 6 frames, so there is no common stride.
     */
    public static short IMG_MONSTER_00_00 = 149;
    public static short IMG_MONSTER_00_01 = 150;
    public static short IMG_MONSTER_00_02 = 151;
    public static short IMG_MONSTER_00_03 = 152;
    public static short IMG_MONSTER_00_04 = 153;
    public static short IMG_MONSTER_00_05 = 154;
    
    public static short IMG_MONSTER_01_00 = 155;
    public static short IMG_MONSTER_01_01 = 156;
    public static short IMG_MONSTER_01_02 = 157;
    public static short IMG_MONSTER_01_03 = 158;
    public static short IMG_MONSTER_01_04 = 159;
    public static short IMG_MONSTER_01_05 = 160;
    
	/**
	 * Monster 02 has eight frames, 161 to 168. The blank line before 02_06 does not break the
	 * count: 02_05 is 166 and 02_06 is 167.
	 */
	public static short IMG_MONSTER_02_00 = 161;
	public static short IMG_MONSTER_02_01 = 162;
	public static short IMG_MONSTER_02_02 = 163;
	public static short IMG_MONSTER_02_03 = 164;
	public static short IMG_MONSTER_02_04 = 165;
	public static short IMG_MONSTER_02_05 = 166;
	
	public static short IMG_MONSTER_02_06 = 167;
	public static short IMG_MONSTER_02_07 = 168;
    
	/**
	 * Monster 03 fills 169 to 174 as six frames.
	 */
	public static short IMG_MONSTER_03_00 = 169;
	public static short IMG_MONSTER_03_01 = 170;
	public static short IMG_MONSTER_03_02 = 171;
	public static short IMG_MONSTER_03_03 = 172;
	public static short IMG_MONSTER_03_04 = 173;
	public static short IMG_MONSTER_03_05 = 174;
    
	/**
	 * Monster 04 has four frames, 175 to 178.
	 */
	public static short IMG_MONSTER_04_00 = 175;
	public static short IMG_MONSTER_04_01 = 176;
	public static short IMG_MONSTER_04_02 = 177;
	public static short IMG_MONSTER_04_03 = 178;
	
	/**
	 * Monster 05 has four frames, 179 to 182.
	 */
	public static short IMG_MONSTER_05_00 = 179;
	public static short IMG_MONSTER_05_01 = 180;
	public static short IMG_MONSTER_05_02 = 181;
	public static short IMG_MONSTER_05_03 = 182;
    
	/**
	 * Monster 06 has four frames, 183 to 186.
	 */
	public static short IMG_MONSTER_06_00 = 183;
	public static short IMG_MONSTER_06_01 = 184;
	public static short IMG_MONSTER_06_02 = 185;
	public static short IMG_MONSTER_06_03 = 186;
	
	/**
	 * Monster 07 has a single image at 187, "enemys/monster_07/monster_07_00.png".
	 */
	public static short IMG_MONSTER_07_00 = 187;
	
	/**
	 * Monster 08 has six frames, 188 to 193.
	 */
	public static short IMG_MONSTER_08_00 = 188;
	public static short IMG_MONSTER_08_01 = 189;
	public static short IMG_MONSTER_08_02 = 190;
	public static short IMG_MONSTER_08_03 = 191;
	public static short IMG_MONSTER_08_04 = 192;
	public static short IMG_MONSTER_08_05 = 193;
    
	/**
	 * Monster 09 has six frames, 194 to 199. The last of them sits directly before the first hero
	 * frame at 200.
	 */
	public static short IMG_MONSTER_09_00 = 194;
	public static short IMG_MONSTER_09_01 = 195;
	public static short IMG_MONSTER_09_02 = 196;
	public static short IMG_MONSTER_09_03 = 197;
	public static short IMG_MONSTER_09_04 = 198;
	public static short IMG_MONSTER_09_05 = 199;

    //BOSS
    public static byte IMG_BOSS_00_00 = 109;
    /**
     * BOSS_00 has thirteen frames, 109 to 121, numbered 00 to 12. They fit in a byte, whose range
     * ends at 127.
     */
    public static byte IMG_BOSS_00_01 = 110;
    public static byte IMG_BOSS_00_02 = 111;
    public static byte IMG_BOSS_00_03 = 112;
    public static byte IMG_BOSS_00_04 = 113;
    public static byte IMG_BOSS_00_05 = 114;
    public static byte IMG_BOSS_00_06 = 115;
    public static byte IMG_BOSS_00_07 = 116;
    public static byte IMG_BOSS_00_08 = 117;
    public static byte IMG_BOSS_00_09 = 118;
    public static byte IMG_BOSS_00_10 = 119;
    public static byte IMG_BOSS_00_11 = 120;
    public static byte IMG_BOSS_00_12 = 121;
    
    /**
     * BOSS_01_00 to 05 are 122 to 127, the largest values a byte can hold.
     */
    public static byte IMG_BOSS_01_00 = 122;
    public static byte IMG_BOSS_01_01 = 123;
    public static byte IMG_BOSS_01_02 = 124;
    public static byte IMG_BOSS_01_03 = 125;
    public static byte IMG_BOSS_01_04 = 126;
    public static byte IMG_BOSS_01_05 = 127;
    /**
     * A Java byte tops out at 127, so 128 cannot be assigned to a byte field without a cast. From
     * BOSS_01_06 on, every constant here is a short.
     */
    public static short IMG_BOSS_01_06 = 128;
    public static short IMG_BOSS_01_07 = 129;
    public static short IMG_BOSS_01_08 = 130;
    
    /**
     * BOSS_02 fills 131 to 138. In the table, boss_01_06 to 08 and boss_02_00 to 05 share one row,
     * but the order is still consecutive.
     */
    public static short IMG_BOSS_02_00 = 131;
    public static short IMG_BOSS_02_01 = 132;
    public static short IMG_BOSS_02_02 = 133;
    public static short IMG_BOSS_02_03 = 134;
    public static short IMG_BOSS_02_04 = 135;
    public static short IMG_BOSS_02_05 = 136;
    public static short IMG_BOSS_02_06 = 137;
    public static short IMG_BOSS_02_07 = 138;
    
    /**
     * BOSS_03 has ten frames, 139 to 148. The first monster image follows at 149.
     */
    public static short IMG_BOSS_03_00 = 139;
    public static short IMG_BOSS_03_01 = 140;
    public static short IMG_BOSS_03_02 = 141;
    public static short IMG_BOSS_03_03 = 142;
    public static short IMG_BOSS_03_04 = 143;
    public static short IMG_BOSS_03_05 = 144;
    public static short IMG_BOSS_03_06 = 145;
    public static short IMG_BOSS_03_07 = 146;
    public static short IMG_BOSS_03_08 = 147;
    public static short IMG_BOSS_03_09 = 148;
	
	/** 特效 */
    public static byte IMG_EFFECT_00 = 0;
	/**
	 * Effect values 0 to 20 are single files directly in effect/. They are byte constants because
	 * every effect value up to 108 fits the byte range.
	 */
	public static byte IMG_EFFECT_01 = 1;
	public static byte IMG_EFFECT_02 = 2;
	public static byte IMG_EFFECT_03 = 3;
	public static byte IMG_EFFECT_04 = 4;
	public static byte IMG_EFFECT_05 = 5;
	public static byte IMG_EFFECT_06 = 6;
	public static byte IMG_EFFECT_07 = 7;
	public static byte IMG_EFFECT_08 = 8;
	public static byte IMG_EFFECT_09 = 9;
	public static byte IMG_EFFECT_10 = 10;
	/**
	 * The suffix and the value part ways from here: IMG_EFFECT_12 is 11, because effect_12.png is
	 * the twelfth path, directly after effect_10.png at 10.
	 */
	public static byte IMG_EFFECT_12 = 11;
	public static byte IMG_EFFECT_13 = 12;
	public static byte IMG_EFFECT_14 = 13;
	/**
	 * The suffixes jump from 14 to 20, but the values stay consecutive: EFFECT_20 is 14 and
	 * EFFECT_27 ends the single-file run at 20.
	 */
	public static byte IMG_EFFECT_20 = 14;
	public static byte IMG_EFFECT_21 = 15;
	public static byte IMG_EFFECT_23 = 16;
	public static byte IMG_EFFECT_24 = 17;
	public static byte IMG_EFFECT_25 = 18;
	public static byte IMG_EFFECT_26 = 19;
	public static byte IMG_EFFECT_27 = 20;
	
	/**
	 * The EFFECT_11 frames sit in the subfolder effect/effect_11/ and take 21 + f for f from 0 to
	 * 5. They are not near EFFECT_10 or EFFECT_12.
	 */
	public static byte IMG_EFFECT_11_00 = 21;
	public static byte IMG_EFFECT_11_01 = 22;
	public static byte IMG_EFFECT_11_02 = 23;
	public static byte IMG_EFFECT_11_03 = 24;
	public static byte IMG_EFFECT_11_04 = 25;
	public static byte IMG_EFFECT_11_05 = 26;
	
	/**
	 * EFFECT_15 has eighteen frames at 27 + f for f from 0 to 17. For example, 15_10 is 37.
	 */
	public static byte IMG_EFFECT_15_00 = 27;
	public static byte IMG_EFFECT_15_01 = 28;
	public static byte IMG_EFFECT_15_02 = 29;
	public static byte IMG_EFFECT_15_03 = 30;
	public static byte IMG_EFFECT_15_04 = 31;
	public static byte IMG_EFFECT_15_05 = 32;
	public static byte IMG_EFFECT_15_06 = 33;
	public static byte IMG_EFFECT_15_07 = 34;
	public static byte IMG_EFFECT_15_08 = 35;
	public static byte IMG_EFFECT_15_09 = 36;
	public static byte IMG_EFFECT_15_10 = 37;
	public static byte IMG_EFFECT_15_11 = 38;
	public static byte IMG_EFFECT_15_12 = 39;
	public static byte IMG_EFFECT_15_13 = 40;
	public static byte IMG_EFFECT_15_14 = 41;
	public static byte IMG_EFFECT_15_15 = 42;
	public static byte IMG_EFFECT_15_16 = 43;
	public static byte IMG_EFFECT_15_17 = 44;
	
	/**
	 * EFFECT_16 has nine frames, 45 to 53, at 45 + f.
	 */
	public static byte IMG_EFFECT_16_00 = 45;
	public static byte IMG_EFFECT_16_01 = 46;
	public static byte IMG_EFFECT_16_02 = 47;
	public static byte IMG_EFFECT_16_03 = 48;
	public static byte IMG_EFFECT_16_04 = 49;
	public static byte IMG_EFFECT_16_05 = 50;
	public static byte IMG_EFFECT_16_06 = 51;
	public static byte IMG_EFFECT_16_07 = 52;
	public static byte IMG_EFFECT_16_08 = 53;
	
    /**
     * EFFECT_17 has twenty frames at 54 + f. For example, 17_13 is 54 + 13 = 67, which is
     * "effect/effect_17/effect_17_13.png".
     */
    public static byte IMG_EFFECT_17_00 = 54;
    public static byte IMG_EFFECT_17_01 = 55;
    public static byte IMG_EFFECT_17_02 = 56;
    public static byte IMG_EFFECT_17_03 = 57;
    public static byte IMG_EFFECT_17_04 = 58;
    public static byte IMG_EFFECT_17_05 = 59;
    public static byte IMG_EFFECT_17_06 = 60;
    public static byte IMG_EFFECT_17_07 = 61;
    public static byte IMG_EFFECT_17_08 = 62;
    public static byte IMG_EFFECT_17_09 = 63;
    public static byte IMG_EFFECT_17_10 = 64;
    public static byte IMG_EFFECT_17_11 = 65;
    public static byte IMG_EFFECT_17_12 = 66;
    public static byte IMG_EFFECT_17_13 = 67;
    public static byte IMG_EFFECT_17_14 = 68;
    public static byte IMG_EFFECT_17_15 = 69;
    public static byte IMG_EFFECT_17_16 = 70;
    public static byte IMG_EFFECT_17_17 = 71;
    public static byte IMG_EFFECT_17_18 = 72;
    public static byte IMG_EFFECT_17_19 = 73;
    
    /**
     * EFFECT_18 has four frames, 74 to 77.
     */
    public static byte IMG_EFFECT_18_00 = 74;
    public static byte IMG_EFFECT_18_01 = 75;
    public static byte IMG_EFFECT_18_02 = 76;
    public static byte IMG_EFFECT_18_03 = 77;
    
    /**
     * EFFECT_19 has eight frames, 78 to 85.
     */
    public static byte IMG_EFFECT_19_00 = 78;
    public static byte IMG_EFFECT_19_01 = 79;
    public static byte IMG_EFFECT_19_02 = 80;
    public static byte IMG_EFFECT_19_03 = 81;
    public static byte IMG_EFFECT_19_04 = 82;
    public static byte IMG_EFFECT_19_05 = 83;
    public static byte IMG_EFFECT_19_06 = 84;
    public static byte IMG_EFFECT_19_07 = 85;
	
	/**
	 * EFFECT_22 has five frames, 86 to 90.
	 */
	public static byte IMG_EFFECT_22_00 = 86;
	public static byte IMG_EFFECT_22_01 = 87;
	public static byte IMG_EFFECT_22_02 = 88;
	public static byte IMG_EFFECT_22_03 = 89;
	public static byte IMG_EFFECT_22_04 = 90;
	
	/**
	 * EFFECT_28 has six frames, 91 to 96.
	 */
	public static byte IMG_EFFECT_28_00 = 91;
	public static byte IMG_EFFECT_28_01 = 92;
	public static byte IMG_EFFECT_28_02 = 93;
	public static byte IMG_EFFECT_28_03 = 94;
	public static byte IMG_EFFECT_28_04 = 95;
	public static byte IMG_EFFECT_28_05 = 96;
    
    /**
     * EFFECT_29 has twelve frames, 97 to 108, and these are the last byte-typed effects. The next
     * entry, at 109, is the first boss frame.
     */
    public static byte IMG_EFFECT_29_00 = 97;
    public static byte IMG_EFFECT_29_01 = 98;
    public static byte IMG_EFFECT_29_02 = 99;
    public static byte IMG_EFFECT_29_03 = 100;
    public static byte IMG_EFFECT_29_04 = 101;
    public static byte IMG_EFFECT_29_05 = 102;
    public static byte IMG_EFFECT_29_06 = 103;
    public static byte IMG_EFFECT_29_07 = 104;
    public static byte IMG_EFFECT_29_08 = 105;
    public static byte IMG_EFFECT_29_09 = 106;
    public static byte IMG_EFFECT_29_10 = 107;
    public static byte IMG_EFFECT_29_11 = 108;
    
    /**
     * 427 is "effect/effect_30.png", which lies among the UI entries rather than beside the low
     * effect indices, so it is a short.
     */
    public static short IMG_EFFECT_30 = 427;
    
    /**
     * The marks are 428 + n for n from 0 to 8. Their paths are "effect/mark/Mark_n.png", with a
     * capital M in the file name.
     */
    public static short IMG_MARK_0 = 428;
    public static short IMG_MARK_1 = 429;
    public static short IMG_MARK_2 = 430;
    public static short IMG_MARK_3 = 431;
    public static short IMG_MARK_4 = 432;
    public static short IMG_MARK_5 = 433;
    public static short IMG_MARK_6 = 434;
    public static short IMG_MARK_7 = 435;
    public static short IMG_MARK_8 = 436;
    
    /**
     * The table lists effect_34, then effect_35, then effect_33. So 34 fills 449 to 453, 35 fills
     * 454 to 457, and 33 comes after them.
     */
    public static short IMG_EFFECT_34_00 = 449;
    public static short IMG_EFFECT_34_01 = 450;
    public static short IMG_EFFECT_34_02 = 451;
    public static short IMG_EFFECT_34_03 = 452;
    public static short IMG_EFFECT_34_04 = 453;
    public static short IMG_EFFECT_35_00 = 454;
    public static short IMG_EFFECT_35_01 = 455;
    public static short IMG_EFFECT_35_02 = 456;
    public static short IMG_EFFECT_35_03 = 457;
    
    /**
     * EFFECT_33 has fifteen frames, 458 to 472, at 458 + f. For example, 33_14 is 472.
     */
    public static short IMG_EFFECT_33_00 = 458;
    public static short IMG_EFFECT_33_01 = 459;
    public static short IMG_EFFECT_33_02 = 460;
    public static short IMG_EFFECT_33_03 = 461;
    public static short IMG_EFFECT_33_04 = 462;
    public static short IMG_EFFECT_33_05 = 463;
    public static short IMG_EFFECT_33_06 = 464;
    public static short IMG_EFFECT_33_07 = 465;
    public static short IMG_EFFECT_33_08 = 466;
    public static short IMG_EFFECT_33_09 = 467;
    public static short IMG_EFFECT_33_10 = 468;
    public static short IMG_EFFECT_33_11 = 469;
    public static short IMG_EFFECT_33_12 = 470;
    public static short IMG_EFFECT_33_13 = 471;
    public static short IMG_EFFECT_33_14 = 472;
    
    /**
     * EFFECT_36 has eight frames, 494 to 501. They are placed after str_43 to str_45 at 491 to
     * 493.
     */
    public static short IMG_EFFECT_36_00 = 494;
    public static short IMG_EFFECT_36_01 = 495;
    public static short IMG_EFFECT_36_02 = 496;
    public static short IMG_EFFECT_36_03 = 497;
    public static short IMG_EFFECT_36_04 = 498;
    public static short IMG_EFFECT_36_05 = 499;
    public static short IMG_EFFECT_36_06 = 500;
    public static short IMG_EFFECT_36_07 = 501;
    
    
    /**
     * In the table, this region runs bar_13 at 444, num10 at 445, str_40 at 446, dec06 at 447, and
     * str_41 at 448. The declarations below follow none of that order.
     */
    public static short IMG_STR_40 = 446;
    public static short IMG_UI_PLAY_NUM10 = 445;
    /**
     * STR_43 to STR_45 are 491 to 493 and follow bar_22 at 490.
     */
    public static short IMG_STR_43 = 491;
    public static short IMG_STR_44 = 492;
    public static short IMG_STR_45 = 493;
    /**
     * 474 is "ui/str_42.png". It sits between dec07 at 473 and dec08 at 475.
     */
    public static short IMG_STR_42 = 474;
    public static short IMG_UI_PLAY_DEC06 = 447;
    public static short IMG_STR_41 = 448;
    
    /**
     * DEC07 is 473, but DEC08 to DEC10 are 475 to 477, because str_42 takes the index in between.
     */
    public static short IMG_UI_PLAY_DEC07 = 473;
    public static short IMG_UI_PLAY_DEC08 = 475;
    public static short IMG_UI_PLAY_DEC09 = 476;
    public static short IMG_UI_PLAY_DEC10 = 477;
    
    /**
     * BAR_13 is 444 and BAR_14 is 478. BAR_15 to BAR_22 take 483 to 490, because the help_03, demo
     * and two logo entries at 479 to 482 come first.
     */
    public static short IMG_BAR_13 = 444;
    public static short IMG_BAR_14 = 478;
    public static short IMG_BAR_15 = 483;
    public static short IMG_BAR_16 = 484;
    public static short IMG_BAR_17 = 485;
    public static short IMG_BAR_18 = 486;
    public static short IMG_BAR_19 = 487;
    public static short IMG_BAR_20 = 488;
    public static short IMG_BAR_21 = 489;
    public static short IMG_BAR_22 = 490;
    /**
     * BAR_23 to BAR_28 fill 502 to 507, directly after the EFFECT_36 frames that end at 501.
     */
    public static short IMG_BAR_23 = 502;
    public static short IMG_BAR_24 = 503;
    public static short IMG_BAR_25 = 504;
    public static short IMG_BAR_26 = 505;
    public static short IMG_BAR_27 = 506;
    public static short IMG_BAR_28 = 507;
    
    /**
     * EFFECT_37 takes 508 to 510, the last three paths. The table therefore holds 511 entries, and
     * 510 is the highest valid index.
     */
    public static short IMG_EFFECT_37_00 = 508;
    public static short IMG_EFFECT_37_01 = 509;
    public static short IMG_EFFECT_37_02 = 510;
    
    /**
     * 479 is "ui/help_03.png", placed right after bar_14 at 478, not beside the other help images.
     */
    public static short IMG_HELP_03 = 479;

    /**
     * 480 is "ui/demo.png". It is the last entry before the two logo paths.
     */
    public static short IMG_DEMO = 480;
    
    /**
     * LOGO_00 at 481 is a .png file, while LOGO_01 at 482 is "logo/logo_01.jpg".
     */
    public static short IMG_LOGO_00 = 481;
    public static short IMG_LOGO_01 = 482;
    
    /**
     * Although declared last, HELP_00 to 02 are 359 to 361. They sit between bj_00 at 358 and
     * menu_01 at 362 in the table.
     */
    public static short IMG_HELP_00 = 359;
    public static short IMG_HELP_01 = 360;
    /**
     * Only the array position links a value to a file. Inserting a path anywhere except after
     * index 510 shifts every later entry: inserting before 109 would make IMG_BOSS_00_00 return
     * the new path. A new byte constant must also stay at or below 127.
     */
    public static short IMG_HELP_02 = 361;

	//图片字符数组
	public String[]  FILES_NAME = {
			  //[...0...]特效效果
			 "effect/effect_00.png","effect/effect_01.png","effect/effect_02.png","effect/effect_03.png","effect/effect_04.png",
			 "effect/effect_05.png","effect/effect_06.png","effect/effect_07.png","effect/effect_08.png","effect/effect_09.png",
			 "effect/effect_10.png","effect/effect_12.png","effect/effect_13.png","effect/effect_14.png",
			 "effect/effect_20.png","effect/effect_21.png",
			 "effect/effect_23.png","effect/effect_24.png", "effect/effect_25.png","effect/effect_26.png","effect/effect_27.png",//20

			 
			 "effect/effect_11/effect_11_00.png","effect/effect_11/effect_11_01.png","effect/effect_11/effect_11_02.png",
			 "effect/effect_11/effect_11_03.png","effect/effect_11/effect_11_04.png","effect/effect_11/effect_11_05.png",
	         
			 "effect/effect_15/effect_15_00.png","effect/effect_15/effect_15_01.png",
	         "effect/effect_15/effect_15_02.png","effect/effect_15/effect_15_03.png",
	         "effect/effect_15/effect_15_04.png","effect/effect_15/effect_15_05.png",
	         "effect/effect_15/effect_15_06.png","effect/effect_15/effect_15_07.png",
	         "effect/effect_15/effect_15_08.png","effect/effect_15/effect_15_09.png",
	         "effect/effect_15/effect_15_10.png","effect/effect_15/effect_15_11.png",
	         "effect/effect_15/effect_15_12.png","effect/effect_15/effect_15_13.png",
	         "effect/effect_15/effect_15_14.png","effect/effect_15/effect_15_15.png",
	         "effect/effect_15/effect_15_16.png","effect/effect_15/effect_15_17.png",
	         
             "effect/effect_16/effect_16_00.png", "effect/effect_16/effect_16_01.png", 
             "effect/effect_16/effect_16_02.png",  "effect/effect_16/effect_16_03.png",
	         "effect/effect_16/effect_16_04.png",  "effect/effect_16/effect_16_05.png", 
             "effect/effect_16/effect_16_06.png",  "effect/effect_16/effect_16_07.png", 
             "effect/effect_16/effect_16_08.png",
             
	         "effect/effect_17/effect_17_00.png",  "effect/effect_17/effect_17_01.png", 
	         "effect/effect_17/effect_17_02.png", "effect/effect_17/effect_17_03.png",
             "effect/effect_17/effect_17_04.png", "effect/effect_17/effect_17_05.png",
             "effect/effect_17/effect_17_06.png", "effect/effect_17/effect_17_07.png",
             "effect/effect_17/effect_17_08.png", "effect/effect_17/effect_17_09.png",
             "effect/effect_17/effect_17_10.png", "effect/effect_17/effect_17_11.png",
             "effect/effect_17/effect_17_12.png", "effect/effect_17/effect_17_13.png",
             "effect/effect_17/effect_17_14.png", "effect/effect_17/effect_17_15.png",
             "effect/effect_17/effect_17_16.png", "effect/effect_17/effect_17_17.png",
             "effect/effect_17/effect_17_18.png", "effect/effect_17/effect_17_19.png",
             
             "effect/effect_18/effect_18_00.png", "effect/effect_18/effect_18_01.png", 
             "effect/effect_18/effect_18_02.png", "effect/effect_18/effect_18_03.png",
             
             "effect/effect_19/effect_19_00.png", "effect/effect_19/effect_19_01.png", 
             "effect/effect_19/effect_19_02.png", "effect/effect_19/effect_19_03.png",
             "effect/effect_19/effect_19_04.png", "effect/effect_19/effect_19_05.png", 
             "effect/effect_19/effect_19_06.png", "effect/effect_19/effect_19_07.png",
             
             "effect/effect_22/effect_22_00.png", "effect/effect_22/effect_22_01.png", 
             "effect/effect_22/effect_22_02.png", "effect/effect_22/effect_22_03.png",
             "effect/effect_22/effect_22_04.png", 
             
             "effect/effect_28/effect_28_00.png", "effect/effect_28/effect_28_01.png", 
             "effect/effect_28/effect_28_02.png","effect/effect_28/effect_28_03.png", 
 			 "effect/effect_28/effect_28_04.png",	"effect/effect_28/effect_28_05.png",
 			 
			 "effect/effect_29/effect_29_00.png", "effect/effect_29/effect_29_01.png", 
			 "effect/effect_29/effect_29_02.png", "effect/effect_29/effect_29_03.png",
			 "effect/effect_29/effect_29_04.png", "effect/effect_29/effect_29_05.png", 
			 "effect/effect_29/effect_29_06.png", "effect/effect_29/effect_29_07.png",
			 "effect/effect_29/effect_29_08.png", "effect/effect_29/effect_29_09.png", 
			 "effect/effect_29/effect_29_10.png", "effect/effect_29/effect_29_11.png",
		 	 
			 //[..1...] BOSS对象
			 "enemys/boss_00/boss_00_00.png","enemys/boss_00/boss_00_01.png","enemys/boss_00/boss_00_02.png",
			 "enemys/boss_00/boss_00_03.png","enemys/boss_00/boss_00_04.png","enemys/boss_00/boss_00_05.png",
			 "enemys/boss_00/boss_00_06.png","enemys/boss_00/boss_00_07.png","enemys/boss_00/boss_00_08.png",
			 "enemys/boss_00/boss_00_09.png","enemys/boss_00/boss_00_10.png","enemys/boss_00/boss_00_11.png",
			 "enemys/boss_00/boss_00_12.png",
			 
			 "enemys/boss_01/boss_01_00.png","enemys/boss_01/boss_01_01.png","enemys/boss_01/boss_01_02.png",
			 "enemys/boss_01/boss_01_03.png","enemys/boss_01/boss_01_04.png","enemys/boss_01/boss_01_05.png",
			 
			 "enemys/boss_01/boss_01_06.png","enemys/boss_01/boss_01_07.png","enemys/boss_01/boss_01_08.png",
			 "enemys/boss_02/boss_02_00.png","enemys/boss_02/boss_02_01.png","enemys/boss_02/boss_02_02.png",
			 "enemys/boss_02/boss_02_03.png","enemys/boss_02/boss_02_04.png","enemys/boss_02/boss_02_05.png",
			 
			 "enemys/boss_02/boss_02_06.png","enemys/boss_02/boss_02_07.png",
			 "enemys/boss_03/boss_03_00.png","enemys/boss_03/boss_03_01.png","enemys/boss_03/boss_03_02.png",
			 "enemys/boss_03/boss_03_03.png","enemys/boss_03/boss_03_04.png","enemys/boss_03/boss_03_05.png",
			 "enemys/boss_03/boss_03_06.png","enemys/boss_03/boss_03_07.png","enemys/boss_03/boss_03_08.png",
			 "enemys/boss_03/boss_03_09.png",
			 
             "enemys/monster_00/monster_00_00.png","enemys/monster_00/monster_00_01.png","enemys/monster_00/monster_00_02.png",
             "enemys/monster_00/monster_00_03.png","enemys/monster_00/monster_00_04.png","enemys/monster_00/monster_00_05.png",
             
             "enemys/monster_01/monster_01_00.png","enemys/monster_01/monster_01_01.png","enemys/monster_01/monster_01_02.png",
             "enemys/monster_01/monster_01_03.png","enemys/monster_01/monster_01_04.png","enemys/monster_01/monster_01_05.png",
			 
			 "enemys/monster_02/monster_02_00.png","enemys/monster_02/monster_02_01.png","enemys/monster_02/monster_02_02.png",
			 "enemys/monster_02/monster_02_03.png","enemys/monster_02/monster_02_04.png","enemys/monster_02/monster_02_05.png",
			 "enemys/monster_02/monster_02_06.png","enemys/monster_02/monster_02_07.png",
			 
			 "enemys/monster_03/monster_03_00.png","enemys/monster_03/monster_03_01.png","enemys/monster_03/monster_03_02.png",
			 "enemys/monster_03/monster_03_03.png","enemys/monster_03/monster_03_04.png","enemys/monster_03/monster_03_05.png",			 

			 "enemys/monster_04/monster_04_00.png","enemys/monster_04/monster_04_01.png","enemys/monster_04/monster_04_02.png",
			 "enemys/monster_04/monster_04_03.png",
			 
             "enemys/monster_05/monster_05_00.png","enemys/monster_05/monster_05_01.png","enemys/monster_05/monster_05_02.png",
             "enemys/monster_05/monster_05_03.png",
			 
			 "enemys/monster_06/monster_06_00.png","enemys/monster_06/monster_06_01.png","enemys/monster_06/monster_06_02.png",
			 "enemys/monster_06/monster_06_03.png",
			 
			 "enemys/monster_07/monster_07_00.png",
			 
			 "enemys/monster_08/monster_08_00.png","enemys/monster_08/monster_08_01.png","enemys/monster_08/monster_08_02.png",
			 "enemys/monster_08/monster_08_03.png","enemys/monster_08/monster_08_04.png","enemys/monster_08/monster_08_05.png",
			 
			 "enemys/monster_09/monster_09_00.png","enemys/monster_09/monster_09_01.png","enemys/monster_09/monster_09_02.png",
			 "enemys/monster_09/monster_09_03.png","enemys/monster_09/monster_09_04.png","enemys/monster_09/monster_09_05.png",
			 
            //[..2...] 主角对象
            "heros/00_ZhanShi/player_00_00.png","heros/00_ZhanShi/player_00_01.png","heros/00_ZhanShi/player_00_02.png",
            "heros/00_ZhanShi/player_00_03.png","heros/00_ZhanShi/player_00_04.png","heros/00_ZhanShi/player_00_05.png",
            "heros/00_ZhanShi/player_00_06.png","heros/00_ZhanShi/player_00_07.png","heros/00_ZhanShi/player_00_08.png",
            "heros/00_ZhanShi/player_00_09.png","heros/00_ZhanShi/player_00_10.png","heros/00_ZhanShi/player_00_11.png",
			
            "heros/01_LieRen/player_01_00.png","heros/01_LieRen/player_01_01.png","heros/01_LieRen/player_01_02.png",
            "heros/01_LieRen/player_01_03.png","heros/01_LieRen/player_01_04.png","heros/01_LieRen/player_01_05.png",
            "heros/01_LieRen/player_01_06.png","heros/01_LieRen/player_01_07.png","heros/01_LieRen/player_01_08.png",
            "heros/01_LieRen/player_01_09.png","heros/01_LieRen/player_01_10.png","heros/01_LieRen/player_01_11.png",
			
			"heros/02_YanShu/player_02_00.png","heros/02_YanShu/player_02_01.png","heros/02_YanShu/player_02_02.png",
			"heros/02_YanShu/player_02_03.png","heros/02_YanShu/player_02_04.png","heros/02_YanShu/player_02_05.png",
			"heros/02_YanShu/player_02_06.png","heros/02_YanShu/player_02_07.png","heros/02_YanShu/player_02_08.png",
			"heros/02_YanShu/player_02_09.png","heros/02_YanShu/player_02_10.png","heros/02_YanShu/player_02_11.png",
			
			"heros/03_CiKe/player_03_00.png","heros/03_CiKe/player_03_01.png","heros/03_CiKe/player_03_02.png",
			"heros/03_CiKe/player_03_03.png","heros/03_CiKe/player_03_04.png","heros/03_CiKe/player_03_05.png",
			"heros/03_CiKe/player_03_06.png","heros/03_CiKe/player_03_07.png","heros/03_CiKe/player_03_08.png",
            "heros/03_CiKe/player_03_09.png","heros/03_CiKe/player_03_10.png","heros/03_CiKe/player_03_11.png",
			
			"heros/04_YuFeng/player_04_00.png","heros/04_YuFeng/player_04_01.png","heros/04_YuFeng/player_04_02.png",
			"heros/04_YuFeng/player_04_03.png","heros/04_YuFeng/player_04_04.png","heros/04_YuFeng/player_04_05.png",
			"heros/04_YuFeng/player_04_06.png","heros/04_YuFeng/player_04_07.png","heros/04_YuFeng/player_04_08.png",
			"heros/04_YuFeng/player_04_09.png","heros/04_YuFeng/player_04_10.png","heros/04_YuFeng/player_04_11.png",
			
			"heros/05_Fengling/player_05_00.png","heros/05_Fengling/player_05_01.png","heros/05_Fengling/player_05_02.png",
			"heros/05_Fengling/player_05_03.png","heros/05_Fengling/player_05_04.png","heros/05_Fengling/player_05_05.png",
			"heros/05_Fengling/player_05_06.png","heros/05_Fengling/player_05_07.png","heros/05_Fengling/player_05_08.png",
            "heros/05_Fengling/player_05_09.png","heros/05_Fengling/player_05_10.png","heros/05_Fengling/player_05_11.png",	
            
			"heros/06_JianSheng/player_06_00.png","heros/06_JianSheng/player_06_01.png","heros/06_JianSheng/player_06_02.png",
			"heros/06_JianSheng/player_06_03.png","heros/06_JianSheng/player_06_04.png","heros/06_JianSheng/player_06_05.png",
			"heros/06_JianSheng/player_06_06.png","heros/06_JianSheng/player_06_07.png","heros/06_JianSheng/player_06_08.png",
            "heros/06_JianSheng/player_06_09.png","heros/06_JianSheng/player_06_10.png","heros/06_JianSheng/player_06_11.png",
            
			"heros/07_BingLing/player_07_00.png","heros/07_BingLing/player_07_01.png","heros/07_BingLing/player_07_02.png",
			"heros/07_BingLing/player_07_03.png","heros/07_BingLing/player_07_04.png","heros/07_BingLing/player_07_05.png",
			"heros/07_BingLing/player_07_06.png","heros/07_BingLing/player_07_07.png","heros/07_BingLing/player_07_08.png",
            "heros/07_BingLing/player_07_09.png","heros/07_BingLing/player_07_10.png","heros/07_BingLing/player_07_11.png",
            
			"heros/08_ShengQi/player_08_00.png","heros/08_ShengQi/player_08_01.png","heros/08_ShengQi/player_08_02.png",
			"heros/08_ShengQi/player_08_03.png","heros/08_ShengQi/player_08_04.png","heros/08_ShengQi/player_08_05.png",
			"heros/08_ShengQi/player_08_06.png","heros/08_ShengQi/player_08_07.png","heros/08_ShengQi/player_08_08.png",
            "heros/08_ShengQi/player_08_09.png","heros/08_ShengQi/player_08_10.png","heros/08_ShengQi/player_08_11.png",
			
			"heros/09_YouXia/player_09_00.png","heros/09_YouXia/player_09_01.png","heros/09_YouXia/player_09_02.png",
			"heros/09_YouXia/player_09_03.png","heros/09_YouXia/player_09_04.png","heros/09_YouXia/player_09_05.png",
			"heros/09_YouXia/player_09_06.png","heros/09_YouXia/player_09_07.png","heros/09_YouXia/player_09_08.png",
            "heros/09_YouXia/player_09_09.png","heros/09_YouXia/player_09_10.png","heros/09_YouXia/player_09_11.png",
				
			"heros/front/play_10_00.png","heros/front/play_10_01.png","heros/front/play_10_02.png",  
		 	"heros/front/play_10_03.png","heros/front/play_10_04.png","heros/front/play_10_05.png", 
		 	"heros/front/play_10_06.png","heros/front/play_10_07.png","heros/front/play_10_08.png",	
		 	"heros/front/play_10_09.png", 	

			 "heros/front/play_11_00.png","heros/front/play_11_01.png","heros/front/play_11_02.png",  
		 	 "heros/front/play_11_03.png","heros/front/play_11_04.png","heros/front/play_11_05.png", 
		 	 "heros/front/play_11_06.png","heros/front/play_11_07.png","heros/front/play_11_08.png",	
			 "heros/front/play_11_09.png", 

			 
			 //[..3...] 地图
			"map/map_00.jpg", "map/map_01.jpg", "map/map_02.jpg",
			
			//[...4...] 钱币
			"money/money_00.png","money/money_01.png","money/money_02.png",
			"money/money_03.png","money/money_04.png", 
			
			//[...5...] UI
				//血条
				"ui/bar_01.png",  "ui/bar_02.png",  "ui/bar_03.png", "ui/bar_04.png", "ui/bar_05.png",
				"ui/bar_06.png",  "ui/bar_07.png",	"ui/bar_08.png",  "ui/bar_09.png", "ui/bar_10.png",
				
				"ui/bj_00.jpg", "ui/help_00.png", "ui/help_01.png", "ui/help_02.png", "ui/menu_01.jpg", "ui/open.png",
				//星星
				"ui/star_00.png","ui/star_01.png","ui/star_02.png","ui/star_03.png","ui/star_04.png",
				"ui/star_05.png","ui/star_06.png","ui/star_07.png","ui/star_08.png","ui/star_09.png",
				
				"ui/str_00.png","ui/str_02.png","ui/str_03.png", "ui/str_05.png","ui/str_06.png",
				"ui/str_07.png","ui/str_08.png","ui/str_09.png","ui/str_10.png","ui/str_11.png",
				
				"ui/str_13.png","ui/str_14.png","ui/str_15.png", "ui/str_16.png","ui/str_17.png",
				"ui/str_18.png","ui/str_19.png","ui/str_20.png","ui/str_21.png","ui/str_22.png",
				
				"ui/str_23.png", "ui/str_24.png", "ui/str_25.png", "ui/str_26.png", "ui/str_27.png",
				"ui/str_28.png", "ui/str_29.png", "ui/str_30.png", "ui/str_31.png", "ui/str_32.png",
                "ui/str_33.png", "ui/str_34.png", "ui/str_35.png",
                
                "ui/ui_play_dec00.png", "ui/ui_play_dec01.png", "ui/ui_play_dec02.png", "ui/ui_play_dec03.png",
                
                "ui/ui_play_num00.png", "ui/ui_play_num01.png", "ui/ui_play_num02.png", "ui/ui_play_num03.png", "ui/ui_play_num04.png", 
                "ui/ui_play_num05.png", "ui/ui_play_num06.png", "ui/ui_play_num07.png", "ui/ui_play_num08.png", "ui/ui_play_num09.png", 
			 
                "ui/bar_11.png", "ui/bar_12.png", 
                "ui/str_36.png", "ui/str_37.png", 
                "ui/ui_play_dec04.png", "ui/ui_play_dec05.png", 
                "effect/effect_30.png", 
                "effect/mark/Mark_0.png","effect/mark/Mark_1.png","effect/mark/Mark_2.png","effect/mark/Mark_3.png","effect/mark/Mark_4.png",
                "effect/mark/Mark_5.png","effect/mark/Mark_6.png","effect/mark/Mark_7.png","effect/mark/Mark_8.png",
                "effect/effect_31.png", 
                "ui/str_38.png", "ui/str_39.png", 
                "effect/revive.png", 
                "ui/news.png",
                "effect/god.png",
                "effect/effect_32.png",
                "ui/bar_13.png",
                
                "ui/ui_play_num10.png",
                
                
                "ui/str_40.png",
                "ui/ui_play_dec06.png",
                "ui/str_41.png",
                
                "effect/effect_34/effect_34_00.png",
                "effect/effect_34/effect_34_01.png",
                "effect/effect_34/effect_34_02.png",
                "effect/effect_34/effect_34_03.png",
                "effect/effect_34/effect_34_04.png",
                
                "effect/effect_35/effect_35_00.png",
                "effect/effect_35/effect_35_01.png",
                "effect/effect_35/effect_35_02.png",
                "effect/effect_35/effect_35_03.png",
                
                "effect/effect_33/effect_33_00.png",
                "effect/effect_33/effect_33_01.png",
                "effect/effect_33/effect_33_02.png",
                "effect/effect_33/effect_33_03.png",
                "effect/effect_33/effect_33_04.png",
                "effect/effect_33/effect_33_05.png",
                "effect/effect_33/effect_33_06.png",
                "effect/effect_33/effect_33_07.png",
                "effect/effect_33/effect_33_08.png",
                "effect/effect_33/effect_33_09.png",
                "effect/effect_33/effect_33_10.png",
                "effect/effect_33/effect_33_11.png",
                "effect/effect_33/effect_33_12.png",
                "effect/effect_33/effect_33_13.png",
                "effect/effect_33/effect_33_14.png",
                
                "ui/ui_play_dec07.png",
                "ui/str_42.png",
                "ui/ui_play_dec08.png",
                "ui/ui_play_dec09.png",
                "ui/ui_play_dec10.png",
                
                "ui/bar_14.png",
                "ui/help_03.png",
                "ui/demo.png",
                
                "logo/logo_00.png", "logo/logo_01.jpg",
                
                "ui/bar_15.png",
                "ui/bar_16.png",
                "ui/bar_17.png",
                "ui/bar_18.png",
                "ui/bar_19.png",
                "ui/bar_20.png",
                "ui/bar_21.png",
                "ui/bar_22.png",
                
                "ui/str_43.png",
                "ui/str_44.png",
                "ui/str_45.png",
                
                "effect/effect_36/effect_36_00.png",
                "effect/effect_36/effect_36_01.png",
                "effect/effect_36/effect_36_02.png",
                "effect/effect_36/effect_36_03.png",
                "effect/effect_36/effect_36_04.png",
                "effect/effect_36/effect_36_05.png",
                "effect/effect_36/effect_36_06.png",
                "effect/effect_36/effect_36_07.png",
                
                "ui/bar_23.png",
                "ui/bar_24.png",
                "ui/bar_25.png",
                "ui/bar_26.png",
                "ui/bar_27.png",
                "ui/bar_28.png",
                
                "effect/effect_37/effect_37_00.png",
                "effect/effect_37/effect_37_01.png",
                "effect/effect_37/effect_37_02.png",
				
	};

}
