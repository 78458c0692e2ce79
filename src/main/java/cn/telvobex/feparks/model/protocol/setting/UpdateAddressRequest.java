/*
 * Edits an existing delivery address. It has the same fields and setters as AddAddressRequest,
 * plus the id of the address to change. Fields left unset stay null, and nothing here fills them
 * from the stored address, so the caller sets each value itself.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 修改收货地址
 */
public class UpdateAddressRequest extends Request {
    private String openKey;
    /**
     * Id of the address being edited; this is the only field AddAddressRequest lacks.
     */
    private String id;
    private String city_id;
    private String area_id;
    private String address;
    private String true_name;
    private String mob_phone;
    private String is_default;

    public UpdateAddressRequest() {
        super.setNamespace("UpdateAddressRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
