/*
 * Carries the single openKey string sent back by a web page, read-only.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 网页传回的 openKey
 */
public class OpenKeyVO {

    private String openKey;

    public String getOpenKey() {
        return openKey;
    }
}
