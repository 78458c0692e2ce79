/*
 * Returns the profile configuration as a list of AppInfoChangeListVO under the snake_case field
 * app_info_change_list.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.model.vo.AppInfoChangeListVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class PersonGetInfoResponse extends Response {
    private List<AppInfoChangeListVO> app_info_change_list;

    public List<AppInfoChangeListVO> getApp_info_change_list() {
        return app_info_change_list;
    }
}
