/*
 * Progress entries are typed as ComplaintVO in progressList, read through getProgressList.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.model.vo.ComplaintVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class ProgressListResponse extends Response {
    private List<ComplaintVO> progressList;

    public List<ComplaintVO> getProgressList() {
        return progressList;
    }
}
