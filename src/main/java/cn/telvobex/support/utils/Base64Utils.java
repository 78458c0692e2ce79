/*
 * Decodes an open key in two stages. The input JSON is read into OpenKeyVO, its openKey field is
 * Base64-decoded as UTF-8 text, and that text is parsed again as JSON into OpenKey.
 */
package cn.telvobex.support.utils;

import cn.telvobex.feparks.model.vo.OpenKeyVO;
import cn.telvobex.support.http.base.OpenKey;
import cn.telvobex.support.pay.ali.Base64;

public class Base64Utils {

    public static OpenKey decodeOpenKey(String str) {
        try {
            OpenKeyVO openKeyVO = GsonUtils.json2VO(str, OpenKeyVO.class);
            String meta = new String(Base64.decode(openKeyVO.getOpenKey()), "utf-8");
            OpenKey openKey = GsonUtils.json2VO(meta, OpenKey.class);
            return openKey;
        } catch (Exception e) {
            e.printStackTrace();
           return null;
        }
    }

    /**
     * Runs decodeOpenKey on a fixed sample and discards the result.
     */
    public static void main(String[] args) {
        String str = "eyJlbmNvZGVUeXBlIjoiMCIsInBhcmtzY29kZSI6Im5yIn0=";
        decodeOpenKey(str);

    }
}
