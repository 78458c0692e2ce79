package cn.telvobex.feparks.model.vo.pointmall;

/**
 * 积分商品
 */
public class PointGoodsVO {

    private String id;
    private String title;
    private String imgs;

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
}
