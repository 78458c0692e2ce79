/*
 * Delivery addresses as AddressVO items, returned as the stored list without copying.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.feparks.model.vo.setting.AddressVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class AddressListResponse extends Response {
    private List<AddressVO> addressList;

    public List<AddressVO> getAddressList() {
        return addressList;
    }
}
