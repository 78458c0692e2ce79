/*
 * Holds a fixed table from integer binding ids to property name strings for Android data binding.
 * The table is filled once, when the nested lookup class is first initialized. Ids run from 0 to
 * 71 with no gaps, so each id in that range has exactly one name, and an id outside the range has
 * no entry, which SparseArray.get reports as null.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;

/**
 * Extends the data binding library's mapper type. The only state shown is the static table in the
 * nested class, which the JVM builds on first access to InnerBrLookup, not when this class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps numeric binding ids to their property name strings.
    private static class InnerBrLookup {
        /**
         * An initial capacity of 73 covers the 72 entries put below (ids 0 through 71), so the
         * backing arrays need not grow while the static block runs.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(73);
        static {
            // Id 0 is named _all, which data binding uses to signal that every bound property
            // changed at once.
            sKeys.put(0, "_all");
            sKeys.put(1, "recharge_amount");
            sKeys.put(2, "copyright");
            sKeys.put(3, "year");
            sKeys.put(4, "myFragment");
            sKeys.put(5, "headUrl");
            sKeys.put(6, "currBalance");
            sKeys.put(7, "intergal");
            sKeys.put(8, "versionName");
            sKeys.put(9, "type");
            sKeys.put(10, "cardNo");
            sKeys.put(11, "isFirst");
            sKeys.put(12, "download");
            sKeys.put(13, "act");
            sKeys.put(14, "balance");
            sKeys.put(15, "yftCardBg");
            sKeys.put(16, "tel");
            sKeys.put(17, "downloadSuccess");
            sKeys.put(18, "net");
            sKeys.put(19, "day");
            sKeys.put(20, "isAliPayOpen");
            sKeys.put(21, "info");
            sKeys.put(22, "growthType");
            sKeys.put(23, "item");
            sKeys.put(24, "rechargeInfo");
            sKeys.put(25, "count");
            sKeys.put(26, "bill");
            sKeys.put(27, "isUsed");
            sKeys.put(28, "consumeVo");
            sKeys.put(29, "hallVO");
            sKeys.put(30, "rechargeAmount");
            sKeys.put(31, "phone");
            sKeys.put(32, "siteIndex");
            sKeys.put(33, "lastItem");
            sKeys.put(34, "orderInfo");
            sKeys.put(35, "forumVO");
            sKeys.put(36, "isInMiddle");
            sKeys.put(37, "vo");
            sKeys.put(38, "isShowLocation");
            sKeys.put(39, "card");
            sKeys.put(40, "status");
            sKeys.put(41, "isBusArrive");
            sKeys.put(42, "activity");
            sKeys.put(43, "isLast");
            sKeys.put(44, "activePosterUrl");
            sKeys.put(45, "operatorName");
            sKeys.put(46, "stringUtils");
            sKeys.put(47, "isWeChatPayOpen");
            sKeys.put(48, "userVo");
            sKeys.put(49, "result");
            sKeys.put(50, "isOpenPay");
            sKeys.put(51, "shopList");
            sKeys.put(52, "isOdd");
            sKeys.put(53, "packageName");
            sKeys.put(54, "rewardImageUrl");
            sKeys.put(55, "enterpriseName");
            sKeys.put(56, "amount");
            sKeys.put(57, "address");
            sKeys.put(58, "shopVo");
            sKeys.put(59, "resp");
            sKeys.put(60, "addressVo");
            sKeys.put(61, "url");
            sKeys.put(62, "actVo");
            sKeys.put(63, "userVO");
            sKeys.put(64, "fragment");
            sKeys.put(65, "isLeft");
            sKeys.put(66, "chat");
            sKeys.put(67, "skusVO");
            sKeys.put(68, "growth");
            sKeys.put(69, "user");
            sKeys.put(70, "currPark");
            // Keys are put in ascending order, so each put lands after the existing keys instead
            // of shifting them; reusing a key would replace its earlier name.
            sKeys.put(71, "isFirstItem");
        }
    }

}
