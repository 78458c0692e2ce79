/*
 * Requests a venue's comment list under its own namespace. The resource type comes from the
 * constructor and can be replaced with setRes_type. The venue id is set separately and stays null
 * until then.
 */
package cn.telvobex.feparks.model.protocol.resourcev5;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 场馆评价列表
 */
public class ResourcrV5CommentListRequest extends Request {
    private String openKey;
    private String res_type;
    private String venues_id;

    public ResourcrV5CommentListRequest(String res_type) {
        super.setNamespace("ResourcrV5CommentListRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.res_type = res_type;
    }

    public void setRes_type(String res_type) {
        this.res_type = res_type;
    }

    public void setVenues_id(String venues_id) {
        this.venues_id = venues_id;
    }
}
