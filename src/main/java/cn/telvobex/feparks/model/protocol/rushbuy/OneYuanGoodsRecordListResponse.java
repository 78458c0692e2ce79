package cn.telvobex.feparks.model.protocol.rushbuy;

import cn.telvobex.support.http.base.Response;

import java.util.List;

public class OneYuanGoodsRecordListResponse extends Response {
    private List recordList;

    public List getRecordList() {
        return recordList;
    }
}
