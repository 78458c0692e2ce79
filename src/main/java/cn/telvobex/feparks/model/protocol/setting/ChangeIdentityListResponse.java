/*
 * Holds the other identities as OtherUserVO items. The getter returns the stored list.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.feparks.model.vo.setting.OtherUserVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class ChangeIdentityListResponse extends Response {
    private List<OtherUserVO> otherUser;

    public List<OtherUserVO> getOtherUser() {
        return otherUser;
    }
}
