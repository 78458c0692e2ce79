/*
 * Builds a RESTful GET path whose query string ends with the current open key, and turns off the
 * HTTPS flag.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

public class YFTQueryRequest extends Request4RESTful {

    private static String URL = "/mobilev4/homepage/getYftJson?openKey=";

    public YFTQueryRequest() {
        // Plain string concatenation: the key is appended without encoding, and a null key becomes
        // the text "null" in the URL.
        super.url = URL + OpenKeyUtils.getOpenKey();
        this.isWithHttps = false;
    }
}
