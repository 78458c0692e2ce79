/*
 * Read-only bus ticket holding ids for the ticket, line and bc_id, plus status flags, a map URL
 * and a title, all as Strings.
 */
package cn.telvobex.feparks.model.vo.bus;

/**
 * 班车票
 */
public class BusTicketVO {

    private String id;
    private String line_id;
    private String bc_id;
    /**
     * status, is_free and is_change are raw Strings; this class does not interpret their values.
     */
    private String status;
    private String is_free;
    private String is_change;
    private String map_location_url;
    private String title;

    public String getId() {
        return id;
    }

    public String getLine_id() {
        return line_id;
    }

    public String getBc_id() {
        return bc_id;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getIs_change() {
        return is_change;
    }

    public String getMap_location_url() {
        return map_location_url;
    }

    public String getTitle() {
        return title;
    }
}
