/*
 * Response to the startup report, with accessors for its analysis settings, message, and upload
 * count and time.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

public class ReportStartResponse extends Response {

    /**
     * analysis_url and open_analysis are strings; open_analysis is text, not a boolean.
     */
    private String analysis_url ;
    private String open_analysis ;
    /**
     * upload_amount is an int that defaults to 0 when absent.
     */
    private int upload_amount ;
    private String msg;
    /**
     * upload_time is a long that defaults to 0 when absent; this class attaches no unit to it.
     */
    private long upload_time;

    public long getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(long upload_time) {
        this.upload_time = upload_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOpen_analysis() {
        return open_analysis;
    }

    public void setOpen_analysis(String open_analysis) {
        this.open_analysis = open_analysis;
    }

    public String getAnalysis_url() {
        return analysis_url;
    }

    public void setAnalysis_url(String analysis_url) {
        this.analysis_url = analysis_url;
    }

    public int getUpload_amount() {
        return upload_amount;
    }

    public void setUpload_amount(int upload_amount) {
        this.upload_amount = upload_amount;
    }
}
