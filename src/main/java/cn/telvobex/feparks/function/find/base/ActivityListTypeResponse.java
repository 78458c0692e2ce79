/*
 * Response whose only payload is a list of ListTypeVo entries; the list stays null until it is
 * set.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Response;

import java.util.List;

public class ActivityListTypeResponse extends Response {
    private List<ListTypeVo> list;

    public List<ListTypeVo> getList() {
        return list;
    }

    public void setList(List<ListTypeVo> list) {
        this.list = list;
    }
}
