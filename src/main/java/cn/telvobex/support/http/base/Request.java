/*
 * Base for gateway request bodies. Subclasses add their own fields beside namespace, which selects
 * the API, and beside the paging and filter fields used by list calls. Every field is null until
 * set.
 */
package cn.telvobex.support.http.base;

/**
 * 网关请求基类：Gson 序列化后作为表单字段 json 提交到 /mobile，namespace 指明接口。
 */
public class Request {

    private String namespace;
    // 分页页码，从 "1" 开始
    private String pageNumber;
    // 列表筛选条件(JSON)
    private String filter;

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
