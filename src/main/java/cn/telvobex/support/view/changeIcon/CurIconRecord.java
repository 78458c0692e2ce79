/*
 * Persists two icon keys in the default MMKV store: the icon currently applied and the icon the
 * user asked for. Both default to "nr", the default key in ChangeIcon.
 */
package cn.telvobex.support.view.changeIcon;

import com.tencent.mmkv.MMKV;

public class CurIconRecord {
    public static final String CUR_ICON="cur_icon";
    public static final String NR="nr";
    public static final String CHANGE_ICON="change_icon";
    public static void setCurIcon(String icon){
        MMKV.defaultMMKV().encode(CUR_ICON,icon);
    }
    public static String getCurIcon(){
        return MMKV.defaultMMKV().decodeString(CUR_ICON,NR);
    }
    /**
     * ChangeIcon reads this value outside the holiday window.
     */
    public static void setChangeIcon(String changeIcon){
        MMKV.defaultMMKV().encode(CHANGE_ICON,changeIcon);
    }
    public static String getChangeIcon(){
        return MMKV.defaultMMKV().decodeString(CHANGE_ICON,NR);
    }
}
