/*
 * Holds a set of payment parameters as plain strings, with a getter and setter for each and no
 * validation or conversion. Every field starts as null, so any parameter never set reads back as
 * null.
 */
package cn.telvobex.feparks.model.jsvo;

/**
 * Description:cc参数
 */

public class CCPayBean {
    /**
     * Field names keep their exact upper-case and mixed spellings. Renaming a field or accessor
     * changes the property name seen by any reflection-based serializer.
     */
    private String MERCHANTID;
    private String url;
    private String POSID;
    private String BRANCHID;
    private String ORDERID;
    private String PAYMENT;
    private String CURCODE;
    private String TXCODE;
    private String TYPE;
    private String PUB;
    private String CLIENTIP;
    /**
     * Mixed-case name with underscores; its accessors are getPy_Ordr_No and setPy_Ordr_No.
     */
    private String Py_Ordr_No;
    private String PROINFO;
    private String MAC;
    /**
     * payStyle and payType are separate fields; setting one does not affect the other.
     */
    private String payStyle;
    private String WXAppID;
    private String PARAMS;
    private String payType;
    private String frontUrl;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getPy_Ordr_No() {
        return Py_Ordr_No;
    }

    /**
     * The parameter starts with a lower-case letter, so it differs from the field name and the
     * assignment needs no this prefix.
     */
    public void setPy_Ordr_No(String py_Ordr_No) {
        Py_Ordr_No = py_Ordr_No;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPARAMS() {
        return PARAMS;
    }

    public void setPARAMS(String PARAMS) {
        this.PARAMS = PARAMS;
    }

    /**
     * Upper-case accessors return and assign the field exactly as given, with no trimming or case
     * change.
     */
    public void setMERCHANTID(String MERCHANTID) {
        this.MERCHANTID = MERCHANTID;
    }

    public String getMERCHANTID() {
        return this.MERCHANTID;
    }

    public void setPOSID(String POSID) {
        this.POSID = POSID;
    }

    public String getPOSID() {
        return this.POSID;
    }

    public void setBRANCHID(String BRANCHID) {
        this.BRANCHID = BRANCHID;
    }

    public String getBRANCHID() {
        return this.BRANCHID;
    }

    public void setORDERID(String ORDERID) {
        this.ORDERID = ORDERID;
    }

    public String getORDERID() {
        return this.ORDERID;
    }

    public void setPAYMENT(String PAYMENT) {
        this.PAYMENT = PAYMENT;
    }

    public String getPAYMENT() {
        return this.PAYMENT;
    }

    public void setCURCODE(String CURCODE) {
        this.CURCODE = CURCODE;
    }

    public String getCURCODE() {
        return this.CURCODE;
    }

    public void setTXCODE(String TXCODE) {
        this.TXCODE = TXCODE;
    }

    public String getTXCODE() {
        return this.TXCODE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getTYPE() {
        return this.TYPE;
    }

    public void setPUB(String PUB) {
        this.PUB = PUB;
    }

    public String getPUB() {
        return this.PUB;
    }

    public void setCLIENTIP(String CLIENTIP) {
        this.CLIENTIP = CLIENTIP;
    }

    public String getCLIENTIP() {
        return this.CLIENTIP;
    }

    public void setPROINFO(String PROINFO) {
        this.PROINFO = PROINFO;
    }

    public String getPROINFO() {
        return this.PROINFO;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public String getMAC() {
        return this.MAC;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
    }

    public String getPayStyle() {
        return this.payStyle;
    }

    public void setWXAppID(String WXAppID) {
        this.WXAppID = WXAppID;
    }

    public String getWXAppID() {
        return this.WXAppID;
    }
}
