/*
 * Plain holder for banner and function-entry data with getters and setters only. Every field
 * except id has a setter. The class does not validate or convert anything, so null, empty, or
 * unknown strings reach callers unchanged.
 */
package cn.telvobex.support.view.banner;

/**
 * 轮播图、楼层项的数据，也用于按 sourceType/sourceId 跳转功能页。
 */
public class BannerVO {

    // 主键
    private String id;
    // 标题
    private String title;
    // 轮播图片地址
    private String imgurl;
    // 功能图标
    private String imgPath;
    // 跳转链接
    private String url;
    // 跳转的功能类型
    private String sourceType;
    // 跳转的业务 id
    private String sourceId;
    // "0" 无权使用
    private String isUse;
    // 功能名称
    private String itemname;
    // 功能编码
    private String itemcode;
    // 埋点：业务类型
    private String businessType;
    // 埋点：标签
    private String tags;
    // 埋点：页面名
    private String pageName;
    // 埋点：模块类型
    private String moduleType;

    /**
     * Read-only from code: there is no setter, so code using this class can only read the value.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * sourceType and sourceId stay raw strings. Whoever routes on them must handle null or
     * unrecognised values.
     */
    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
