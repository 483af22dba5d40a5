/*
 * Keeps the app's recipes and foods in two fixed string tables and builds new entity objects from
 * the matching rows on each query. A recipe matches when the tag is one of its space-separated
 * tags. A food matches when its type column equals the type exactly, and its calories are parsed
 * from text. Results keep table order and are fresh lists.
 */
package com.evnora.decnt.util;

import com.evnora.decnt.entity.CaipuEntity;
import com.evnora.decnt.entity.FoodEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's own recipes and foods.
 */
public final class TagUtils {

    /** Tags (space separated), title, content. */
    private static final String[][] CAIPU = {
            {"推荐 家常菜 午餐 晚餐 夏季", "番茄炒蛋", "用料：番茄2个，鸡蛋3个，盐。\n做法：鸡蛋炒熟盛出；番茄炒出汁，倒回鸡蛋，加盐翻匀。"},
            {"推荐 素食 家常菜 春季", "清炒西兰花", "用料：西兰花1棵，蒜2瓣，盐。\n做法：西兰花焯水；蒜末炒香，下西兰花大火翻炒，加盐。"},
            {"推荐 披萨 烘焙", "玛格丽特披萨", "用料：饼底1张，番茄酱，马苏里拉奶酪，罗勒。\n做法：饼底抹酱，铺奶酪，220度烤12分钟，放罗勒。"},
            {"披萨 烘焙 夜宵", "培根披萨", "用料：饼底1张，番茄酱，培根，奶酪。\n做法：饼底抹酱，铺培根和奶酪，220度烤12分钟。"},
            {"辅食 早餐 养生 秋季 素食", "南瓜小米粥", "用料：南瓜100克，小米50克。\n做法：南瓜切块，与小米同煮30分钟，压成糊。"},
            {"辅食 早餐 夜宵", "蔬菜蛋羹", "用料：鸡蛋1个，菠菜少许，温水。\n做法：蛋液加温水和菠菜碎，蒸10分钟。"},
            {"养生 秋季 冬季 夜宵", "红枣银耳汤", "用料：银耳1朵，红枣6颗，冰糖。\n做法：银耳泡发撕小，与红枣炖1小时，加冰糖。"},
            {"午餐 晚餐 冬季", "萝卜炖牛腩", "用料：牛腩500克，白萝卜1根，姜，盐。\n做法：牛腩焯水后炖1小时，加萝卜再炖30分钟，加盐。"},
            {"素食 春季 夏季", "凉拌黄瓜", "用料：黄瓜2根，蒜，醋，盐。\n做法：黄瓜拍碎，加蒜末、醋和盐拌匀。"},
            {"饼干 烘焙", "黄油曲奇", "用料：黄油100克，糖40克，低筋面粉120克。\n做法：黄油打发加糖，拌入面粉，挤花，170度烤15分钟。"},
            {"饼干 烘焙", "全麦饼干", "用料：全麦粉150克，黄油50克，牛奶40克。\n做法：揉成面团，擀薄切块，180度烤15分钟。"},
            {"面包 烘焙 早餐", "全麦面包", "用料：全麦粉250克，酵母3克，水170克。\n做法：揉面发酵1小时，整形再发，180度烤30分钟。"},
            {"面包 早餐", "牛奶吐司", "用料：高筋面粉300克，牛奶200克，酵母3克，糖。\n做法：揉出膜，发酵两次，入模180度烤35分钟。"},
    };

    /** Type, name, calories per 100 g. */
    private static final String[][] FOODS = {
            {"主食", "米饭", "116"}, {"主食", "馒头", "223"}, {"主食", "面条", "110"},
            {"肉蛋", "鸡蛋", "144"}, {"肉蛋", "鸡胸肉", "133"}, {"肉蛋", "牛肉", "125"},
            {"蔬菜", "西兰花", "36"}, {"蔬菜", "黄瓜", "16"}, {"蔬菜", "番茄", "20"},
            {"坚果", "核桃", "646"}, {"坚果", "花生", "574"}, {"坚果", "杏仁", "578"},
            {"饮料", "可乐", "43"}, {"饮料", "橙汁", "46"}, {"饮料", "牛奶", "54"},
    };

    private TagUtils() {
    }

    /** The recipes that carry the tag. */
    public static List<CaipuEntity> getCaipuByTag(String tag) {
        List<CaipuEntity> result = new ArrayList<>();
        for (String[] row : CAIPU) {
            // Splitting makes the match whole-word. For example, "烘焙" selects five rows: the two
            // pizzas, the two cookies and 全麦面包. 牛奶吐司 is left out because its tags are only 面包 and
            // 早餐.
            if (Arrays.asList(row[0].split(" ")).contains(tag)) {
                result.add(new CaipuEntity(row[1], row[2]));
            }
        }
        return result;
    }

    /** The foods of the type; none for a null type. */
    public static List<FoodEntity> getFoodsByType(String type) {
        List<FoodEntity> result = new ArrayList<>();
        for (String[] row : FOODS) {
            // Calling equals on the table value means a null type throws nothing; it just matches
            // no row.
            if (row[0].equals(type)) {
                // The calorie column must hold a plain integer, or parseInt throws
                // NumberFormatException while the list is built.
                result.add(new FoodEntity(row[1], Integer.parseInt(row[2])));
            }
        }
        return result;
    }
}
