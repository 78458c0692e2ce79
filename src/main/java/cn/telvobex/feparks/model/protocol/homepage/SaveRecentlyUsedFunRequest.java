/*
 * Request recording that the user opened one home page entry, identified by its column id and
 * overlying_type, with the open key read at construction.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 记录最近使用的功能，overlying_type "0" 轮播 "1" 模块
 */
public class SaveRecentlyUsedFunRequest extends Request {
    private String openKey;
    private String overlying_column_id;
    private String overlying_type;

    public SaveRecentlyUsedFunRequest() {
        super.setNamespace("SaveRecentlyUsedFunRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setOverlying_column_id(String overlying_column_id) {
        this.overlying_column_id = overlying_column_id;
    }

    /**
     * The setter stores any string as given, without checking it against the two listed values.
     */
    public void setOverlying_type(String overlying_type) {
        this.overlying_type = overlying_type;
    }
}
