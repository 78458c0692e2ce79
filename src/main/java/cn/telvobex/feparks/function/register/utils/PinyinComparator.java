/*
 * Orders parks by upper-cased group, then by name. The "#" placeholder and parks with no group
 * share group "#", which sorts before A to Z.
 */
package cn.telvobex.feparks.function.register.utils;

import cn.telvobex.feparks.model.vo.ParkVO;

import java.util.Comparator;

/**
 * 园区按首字母分组排序，“#”（附近园区占位）排最前，同组按名称
 */
public class PinyinComparator implements Comparator<ParkVO> {

    @Override
    public int compare(ParkVO o1, ParkVO o2) {
        int c = group(o1).compareTo(group(o2));
        if (c != 0) {
            return c;
        }
        // String.valueOf turns a null name into "null", so the comparison never sees null.
        return String.valueOf(o1.getParksname()).compareTo(String.valueOf(o2.getParksname()));
    }

    private static String group(ParkVO vo) {
        return "#".equals(vo.getParksname()) || vo.getGroup() == null ? "#" : vo.getGroup().toUpperCase();
    }
}
