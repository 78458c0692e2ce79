package cn.telvobex.feparks.model.vo.setting;

/**
 * 可切换的其他身份
 */
public class OtherUserVO {

    private String id;

    public String getId() {
        return id;
    }
}
