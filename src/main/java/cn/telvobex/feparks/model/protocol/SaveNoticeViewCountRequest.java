/*
 * Records a view under namespace SaveNoticeViewCountRequest, naming the item by dataId and its
 * kind by type. Both stay null unless set; the open key is taken at construction.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 阅读数
 */
public class SaveNoticeViewCountRequest extends Request {
    private String openKey;
    private String dataId;
    private String type;

    public SaveNoticeViewCountRequest() {
        super.setNamespace("SaveNoticeViewCountRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
