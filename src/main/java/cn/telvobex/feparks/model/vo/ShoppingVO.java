/*
 * Mall product with id, title, thumbnail and a details address, all read-only strings that nothing
 * here assigns.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 商城商品
 */
public class ShoppingVO {

    private String id;
    private String title;
    private String thumb;
    private String detailsAddress;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }
}
