package cn.telvobex.feparks.model.vo.bus;

/**
 * 班车班次
 */
public class BusFlightVO {

    private String id;
    private String line_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }
}
