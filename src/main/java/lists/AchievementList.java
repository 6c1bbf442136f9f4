/*
 * Defines a fixed table of 38 achievements keyed by the byte constants 0 through 37. Each constant
 * is an index shared by two parallel arrays: ACHIEVEMENTS gives the pair of strings for that
 * entry, and ACHIEVEMENT_REWARD gives its reward amount. For example,
 * ACHIEVEMENT_REWARD[ACHIEVEMENT_HUIMIEZHE] reads slot 27 and yields 50000. As interface fields,
 * all of these are implicitly public, static and final, and the code holds no logic, so
 * correctness rests on the three lists keeping the same order and length.
 */
package lists;

public interface AchievementList {

    /**
     * The constants run without gaps from 0 to 37, in the same order as the rows below. A new
     * achievement needs a constant equal to the next free index, plus a matching row in
     * ACHIEVEMENTS and a matching value in ACHIEVEMENT_REWARD; an index past either array's end
     * throws ArrayIndexOutOfBoundsException.
     */
    byte ACHIEVEMENT_DASHATESHA = 0;
    byte ACHIEVEMENT_BIANTAISHALU = 1;
    byte ACHIEVEMENT_YAOGUAISHALU = 2;
    byte ACHIEVEMENT_SHARENRUMA = 3;
    byte ACHIEVEMENT_WURENNENGDANG = 4;
    byte ACHIEVEMENT_XUEROUHENGFEI = 5;
    byte ACHIEVEMENT_ZHUZAIZHANCHANG = 6;
    byte ACHIEVEMENT_CHUISIZHENGZHA = 7;
    byte ACHIEVEMENT_MINGXUANYIXIAN = 8;
    byte ACHIEVEMENT_CHUSHENGRUSI = 9;
    byte ACHIEVEMENT_JIUSIYISHENG = 10;
    byte ACHIEVEMENT_SILITAOSHENG = 11;
    byte ACHIEVEMENT_DANANBUSI = 12;
    byte ACHIEVEMENT_BUSIZHISHEN = 13;
    byte ACHIEVEMENT_YONGZHEZHIHUN = 14;
    byte ACHIEVEMENT_WANWULIESHAZHE = 15;
    byte ACHIEVEMENT_RONGHUOZHIXIN = 16;
    byte ACHIEVEMENT_LIUYINGZHIZHU = 17;
    byte ACHIEVEMENT_FENGBAOZHILING = 18;
    byte ACHIEVEMENT_YUFENGZHIHUN = 19;
    byte ACHIEVEMENT_SHENGTANGJIANHUN = 20;
    byte ACHIEVEMENT_LINBINGXIN = 21;
    byte ACHIEVEMENT_SHENSHENGSHOUHUZHE = 22;
    byte ACHIEVEMENT_TANXIANJIA = 23;
    byte ACHIEVEMENT_ZHIXINGZHE = 24;
    byte ACHIEVEMENT_HAOZHANZHE = 25;
    byte ACHIEVEMENT_KUANGREZHE = 26;
    byte ACHIEVEMENT_HUIMIEZHE = 27;
    byte ACHIEVEMENT_SUISHENZHE = 28;
    byte ACHIEVEMENT_XINGCUNZHE = 29;
    byte ACHIEVEMENT_TANMIZHE = 30;
    byte ACHIEVEMENT_NIANSUIZHE = 31;
    byte ACHIEVEMENT_SHENZHE = 32;
    byte ACHIEVEMENT_CHAOJICAINIAO = 33;
    byte ACHIEVEMENT_BUCHAQIAN = 34;
    byte ACHIEVEMENT_YINGXIONGLIANMENG = 35;
    byte ACHIEVEMENT_JINGYING = 36;
    byte ACHIEVEMENT_ZUIQIANGTUANDUI = 37;

    /**
     * Each row holds exactly two strings, and the row position is the achievement index, so
     * ACHIEVEMENTS[i][0] and ACHIEVEMENTS[i][1] belong to the constant whose value is i. The text
     * is written as Unicode escapes inside the literals.
     */
    String[][] ACHIEVEMENTS = {
            {"\u5927\u6740\u7279\u6740", "\u51fb\u674050\u4e2a\u654c\u4eba"},
            {"\u53d8\u6001\u6740\u622e", "\u51fb\u6740100\u4e2a\u654c\u4eba"},
            {"\u5996\u602a\u6740\u622e", "\u51fb\u6740500\u4e2a\u654c\u4eba"},
            {"\u6740\u4eba\u5982\u9ebb", "\u51fb\u67401000\u4e2a\u654c\u4eba"},
            {"\u65e0\u4eba\u80fd\u6321", "\u51fb\u67405000\u4e2a\u654c\u4eba"},
            {"\u8840\u8089\u6a2a\u98de", "\u51fb\u674010000\u4e2a\u654c\u4eba"},
            {"\u4e3b\u5bb0\u6218\u573a", "\u51fb\u674050000\u4e2a\u654c\u4eba"},
            {"\u5782\u6b7b\u6323\u624e", "\u8363\u8000\u4e4b\u6218\u4e2d\u5355\u5c40\u79fb\u52a8\u8d85\u8fc71000\u7c73"},
            {"\u547d\u60ac\u4e00\u7ebf", "\u8363\u8000\u4e4b\u6218\u4e2d\u5355\u5c40\u79fb\u52a8\u8d85\u8fc72000\u7c73"},
            {"\u51fa\u751f\u5165\u6b7b", "\u8363\u8000\u4e4b\u6218\u4e2d\u5355\u5c40\u79fb\u52a8\u8d85\u8fc75000\u7c73"},
            {"\u4e5d\u6b7b\u4e00\u751f", "\u8363\u8000\u4e4b\u6218\u4e2d\u5355\u5c40\u79fb\u52a8\u8d85\u8fc710000\u7c73"},
            {"\u6b7b\u91cc\u9003\u751f", "\u8363\u8000\u4e4b\u6218\u4e2d\u5355\u5c40\u79fb\u52a8\u8d85\u8fc715000\u7c73"},
            {"\u5927\u96be\u4e0d\u6b7b", "\u8363\u8000\u4e4b\u6218\u4e2d\u5355\u5c40\u79fb\u52a8\u8d85\u8fc720000\u7c73"},
            {"\u4e0d\u6b7b\u4e4b\u8eab", "\u8363\u8000\u4e4b\u6218\u4e2d\u5355\u5c40\u79fb\u52a8\u8d85\u8fc725000\u7c73"},
            {"\u52c7\u8005\u4e4b\u9b42", "\u961f\u4f0d\u4e2d\u67094\u4e2a\u6218\u58eb"},
            {"\u4e07\u7269\u730e\u6740\u8005", "\u961f\u4f0d\u4e2d\u67094\u4e2a\u8d4f\u91d1\u730e\u4eba"},
            {"\u7194\u706b\u4e4b\u5fc3", "\u961f\u4f0d\u4e2d\u67094\u4e2a\u708e\u672f\u5e08"},
            {"\u6d41\u5f71\u4e4b\u4e3b", "\u961f\u4f0d\u4e2d\u67094\u4e2a\u523a\u5ba2"},
            {"\u98ce\u66b4\u4e4b\u7075", "\u961f\u4f0d\u4e2d\u67094\u4e2a\u9a6d\u98ce\u8005"},
            {"\u5fa1\u98ce\u4e4b\u9b42", "\u961f\u4f0d\u4e2d\u67094\u4e2a\u98ce\u7075\u4f7f\u8005"},
            {"\u5723\u5802\u5251\u9b42", "\u961f\u4f0d\u4e2d\u67094\u4e2a\u5251\u5723"},
            {"\u51db\u51bd\u51b0\u5fc3", "\u961f\u4f0d\u4e2d\u67094\u4e2a\u51b0\u7075\u5e08"},
            {"\u795e\u5723\u5b88\u62a4\u8005", "\u961f\u4f0d\u4e2d\u67094\u4e2a\u5723\u9a91\u58eb"},
            {"\u63a2\u9669\u5bb6", "\u961f\u4f0d\u4e2d\u67094\u4e2a\u6e38\u4fa0"},
            {"\u6267\u884c\u8005", "\u51fb\u674010\u4e2aBOSS"},
            {"\u597d\u6218\u8005", "\u51fb\u674020\u4e2aBOSS"},
            {"\u72c2\u70ed\u8005", "\u51fb\u674050\u4e2aBOSS"},
            {"\u6bc1\u706d\u8005", "\u51fb\u6740100\u4e2aBOSS"},
            {"\u788e\u795e\u8005", "\u51fb\u6740200\u4e2aBOSS"},
            {"\u5e78\u5b58\u8005", "\u6545\u4e8b\u6a21\u5f0f\u5b8c\u6210\u4e16\u754c\u7684\u5c3d\u5934\u5173\u5361"},
            {"\u63a2\u79d8\u8005", "\u6545\u4e8b\u6a21\u5f0f\u5b8c\u6210\u4f20\u8bf4\u7684\u6cd5\u5e08\u5173\u5361"},
            {"\u78be\u788e\u8005", "\u6545\u4e8b\u6a21\u5f0f\u5b8c\u6210\u517d\u4eba\u7684\u7edf\u9886\u5173\u5361"},
            {"\u5f11\u795e\u8005", "\u6545\u4e8b\u6a21\u5f0f\u5b8c\u6210\u6cf0\u5766\u7684\u4f20\u8bf4\u5173\u5361"},
            {"\u8d85\u7ea7\u83dc\u9e1f", "100\u7c73\u5185\u6b7b\u4ea1"},
            {"\u4e0d\u5dee\u94b1", "\u88ab\u54e5\u5e03\u6797\u76d7\u8d3c\u76d7\u7a8310\u6b21"},
            {"\u82f1\u96c4\u8054\u76df", "\u62db\u52df\u5230\u6240\u6709\u540c\u4f34"},
            {"\u7cbe\u82f1", "\u67d0\u4e2a\u540c\u4f34\u7b49\u7ea7\u5230\u8fbe10\u7ea7"},
            {"\u6700\u5f3a\u56e2\u961f", "\u6240\u6709\u540c\u4f34\u7b49\u7ea7\u5230\u8fbe10\u7ea7"}
    };

    /**
     * Rewards line up index for index with ACHIEVEMENTS and the constants, and the 38 values climb
     * within each group. For example, indices 0 to 6 go 1000, 2000, 5000, 10000, 20000, 50000,
     * 100000, indices 7 to 13 repeat that ladder, and indices 14 to 23 hold three 5000s followed
     * by seven 15000s. The source line breaks do not follow those groups, so count positions
     * rather than lines when editing.
     */
    int[] ACHIEVEMENT_REWARD = {1000, 2000, 5000, 10000, 20000, 50000, 100000,
            1000, 2000, 5000, 10000, 20000, 50000, 100000,
            5000, 5000, 5000, 15000, 15000, 15000,
            15000, 15000, 15000, 15000,
            5000, 10000, 20000, 50000, 100000,
            2000, 5000, 10000, 20000,
            5000, 5000, 5000,
            20000, 100000};
}
