/*
 * Deletes one lost-and-found entry; the entry id and open key are fixed in the constructor and
 * have no setters.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 删除失物招领
 */
public class LostAndFoundDelRequest extends Request {
    private String openKey;
    private String id;

    public LostAndFoundDelRequest(String id) {
        super.setNamespace("LostAndFoundDelRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.id = id;
    }
}
