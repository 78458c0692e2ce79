/*
 * Mutable event holding a selected address, phone and contact name, each set through its own
 * setter. Any field not set stays null, so a receiver may get a partly filled event.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 收货地址选择
 */
public class AddressSelectEvent {

    private String address;
    private String phone;
    private String contactor_name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactor_name() {
        return contactor_name;
    }

    public void setContactor_name(String contactor_name) {
        this.contactor_name = contactor_name;
    }
}
