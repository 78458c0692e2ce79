/*
 * Read-only record of a complaint or service-hall entry: id, title, status and creation time as
 * strings. No member here assigns them.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 投诉（也用于服务大厅的各类办理记录：表单、物品放行、访客预约、服务进度）
 */
public class ComplaintVO {

    private String id;
    private String title;
    private String status;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }
}
