/*
 * Returns the placement content as a single FloorVO, read through getData.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.model.vo.FloorVO;
import cn.telvobex.support.http.base.Response;

public class ScanInfoResponse extends Response {
    private FloorVO data;

    public FloorVO getData() {
        return data;
    }
}
