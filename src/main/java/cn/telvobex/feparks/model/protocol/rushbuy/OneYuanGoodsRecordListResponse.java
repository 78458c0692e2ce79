/*
 * Participation records that reuse the points-mall order type PointMallOrderVO for each entry
 * rather than a type of their own.
 */
package cn.telvobex.feparks.model.protocol.rushbuy;

import cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class OneYuanGoodsRecordListResponse extends Response {
    private List<PointMallOrderVO> recordList;

    public List<PointMallOrderVO> getRecordList() {
        return recordList;
    }
}
