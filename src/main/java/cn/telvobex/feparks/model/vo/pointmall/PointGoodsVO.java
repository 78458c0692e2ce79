/*
 * Point-mall goods item. integral, stock and imgs are Strings, so any arithmetic or splitting is
 * left to callers.
 */
package cn.telvobex.feparks.model.vo.pointmall;

/**
 * 积分商品
 */
public class PointGoodsVO {

    /**
     * id is the only field with a setter, so it is the one value that can change on an existing
     * instance.
     */
    private String id;
    private String title;
    private String imgs;
    private String integral;
    private String stock;
    private String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgs() {
        return imgs;
    }

    public String getIntegral() {
        return integral;
    }

    public String getStock() {
        return stock;
    }

    public String getDesc() {
        return desc;
    }
}
