/*
 * Response carrying the startup advertisement results as a list of ResultVo.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.model.vo.ResultVo;
import cn.telvobex.support.http.base.Response;

import java.util.List;

/**
 * 启动广告
 */
public class AppAdvertiseResponse extends Response {
    private List<ResultVo> result;

    public List<ResultVo> getResult() {
        return result;
    }
}
