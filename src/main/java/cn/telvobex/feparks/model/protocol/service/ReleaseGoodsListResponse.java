/*
 * Goods-release records that reuse ComplaintVO for each entry, as the form and visitor lists do.
 */
package cn.telvobex.feparks.model.protocol.service;

import cn.telvobex.feparks.model.vo.ComplaintVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class ReleaseGoodsListResponse extends Response {
    private List<ComplaintVO> releaseGoodsList;

    public List<ComplaintVO> getReleaseGoodsList() {
        return releaseGoodsList;
    }
}
