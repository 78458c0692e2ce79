/*
 * Returns notification entries as NotificationDetailVO items in a field named simply list, read
 * through getList.
 */
package cn.telvobex.feparks.model.protocol;

import java.util.List;

import cn.telvobex.feparks.model.vo.NotificationDetailVO;
import cn.telvobex.support.http.base.Response;

public class NotificationDetailListResponse extends Response {
    private List<NotificationDetailVO> list;

    public List<NotificationDetailVO> getList() {
        return list;
    }
}
