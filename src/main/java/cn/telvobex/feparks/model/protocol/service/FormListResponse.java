/*
 * Form records, each shaped as a ComplaintVO, held in the list field and returned as stored.
 */
package cn.telvobex.feparks.model.protocol.service;

import cn.telvobex.feparks.model.vo.ComplaintVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class FormListResponse extends Response {
    private List<ComplaintVO> list;

    public List<ComplaintVO> getList() {
        return list;
    }
}
