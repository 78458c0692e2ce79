/*
 * Models one point-mall exchange order as a data-binding observable that can also be passed in a
 * Parcel. The getFeeInfo, getFeeInfoOrder, getTotal and getTotalText methods build display strings
 * from exchange_type. The codes "0", "2" and anything else select points-only, cash-only and
 * points-plus-cash wording. The per-item texts use sumIntegral and needPrice, while the totals use
 * integral and total_fee. writeToParcel and the Parcel constructor must keep the same field order,
 * so the two can round-trip an order.
 */
package cn.telvobex.feparks.model.vo.pointmall;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import cn.telvobex.feparks.model.vo.setting.AddressVO;

public class PointMallOrderVO extends BaseObservable implements Parcelable {
    /**
     * The order status codes are strings, not numbers, so compare them with equals against
     * getStatus(), not with ==.
     */
    public static final String NO_PAY = "10";
    public static final String NO_DELIVERY = "20";
    public static final String NO_RECEIVE = "30";
    public static final String CONFIRM = "40";

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * pid has its getter and setter declared above the field. It is still parcelled, in the
     * position just after goodStatus.
     */
    private String pid;
    private String id;
    private String goods_num;
    private String orders_num;
    private String imgs;
    private String title;
    /**
     * sumIntegral and needPrice feed the per-item fee texts. integral and total_fee feed the
     * totals, so a screen can show different values for each.
     */
    private String sumIntegral;
    private String needPrice;
    private String exchange_type;
    private String consum_type;
    private String integral;//表示所有物品兑换需花费的总积分
    private String total_fee;//表示所有物品兑换需花费的总金额
    private String buy_count;
    private String status;
    private String create_time;
    private String ship_time;
    private String mark_desc;
    private String delivery_time;
    private String qrcode;
    private String leaveDesc;
    private AddressVO address_info;
    private String logistics_company;// 配送公司
    private String logistics_number;// 物流单号
    /**
     * 物品的状态(物品)
     */
    private String goodStatus;
    private String exchangeCode; //兑换码

    /**
     * 获取兑换每项所需要费用详情
     */
    public String getFeeInfo() {

        // Any exchange_type other than "0" or "2" falls through to the combined form, including
        // "1", null and unknown codes. For example, sumIntegral "100" and needPrice "9.9" with
        // type "1" give "100积分 + ¥9.9". With type "2" they give "¥9.9".
        if ("0".equals(getExchange_type())) { //积分兑换
            return getSumIntegral() + "积分";
        }
        if ("2".equals(getExchange_type())) { //现金
            return "¥" + getNeedPrice();
        }
        //积分+现金
        return getSumIntegral() + "积分" + " + " + "¥" + getNeedPrice();
    }

    /**
     * 获取兑换每项所需要费用详情
     */
    public String getFeeInfoOrder() {

        // This differs from getFeeInfo only in the cash case, which puts the price before a 元
        // suffix instead of after a ¥ prefix. For needPrice "9.9" it returns "9.9元".
        if ("0".equals(getExchange_type())) { //积分兑换
            return getSumIntegral() + "积分";
        }
        if ("2".equals(getExchange_type())) { //现金
            return getNeedPrice() + "元";
        }
        //积分+现金
        return getSumIntegral() + "积分" + " + " + "¥" + getNeedPrice();
    }

    public String getTotal() {
        String exchangeType = getExchange_type();
        // A switch on a String throws NullPointerException when exchange_type is null, so this
        // method needs the type set. An unknown non-null code produces the same text as case "1".
        // For example, integral "200" and total_fee "15" give "合计200积分 15元".
        switch (exchangeType) {
            case "0": //积分兑换
                return "合计" + integral + "积分";
            case "1": //积分+现金
                return "合计" + integral + "积分 " + total_fee + "元";
            case "2": //现金
                return "合计" + total_fee + "元";
        }
        return "合计" + integral + "积分 " + total_fee + "元";
    }

    public String getTotalText() {
        String exchangeType = getExchange_type();
        // This matches getTotal case for case, except that each text starts with 合计 followed by a
        // full-width colon. A null exchange_type also throws here.
        switch (exchangeType) {
            case "0": //积分兑换
                return "合计：" + integral + "积分";
            case "1": //积分+现金
                return "合计：" + integral + "积分 " + total_fee + "元";
            case "2": //现金
                return "合计：" + total_fee + "元";
        }
        return "合计：" + integral + "积分 " + total_fee + "元";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSumIntegral() {
        return sumIntegral;
    }

    public void setSumIntegral(String sumIntegral) {
        this.sumIntegral = sumIntegral;
    }

    public String getNeedPrice() {
        return needPrice;
    }

    public void setNeedPrice(String needPrice) {
        this.needPrice = needPrice;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        // The notification uses a fixed numeric property id. Observers refresh only if that id
        // matches the one they registered for status.
        notifyPropertyChanged(40);
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLeaveDesc() {
        return leaveDesc;
    }

    public void setLeaveDesc(String leaveDesc) {
        this.leaveDesc = leaveDesc;
    }

    public String getShip_time() {
        return ship_time;
    }

    public void setShip_time(String ship_time) {
        this.ship_time = ship_time;
    }

    public String getMark_desc() {
        return mark_desc;
    }

    public void setMark_desc(String mark_desc) {
        this.mark_desc = mark_desc;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getOrders_num() {
        return orders_num;
    }

    public void setOrders_num(String orders_num) {
        this.orders_num = orders_num;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public String getConsum_type() {
        return consum_type;
    }

    public void setConsum_type(String consum_type) {
        this.consum_type = consum_type;
    }

    public AddressVO getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressVO address_info) {
        this.address_info = address_info;
    }

    public String getLogistics_number() {
        return logistics_number;
    }

    public void setLogistics_number(String logistics_number) {
        this.logistics_number = logistics_number;
    }

    public String getLogistics_company() {
        return logistics_company;
    }

    public void setLogistics_company(String logistics_company) {
        this.logistics_company = logistics_company;
    }

    public PointMallOrderVO() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. The Parcel constructor reads the same fields in the
        // same sequence, so a new field must go into both methods at the same position, or every
        // later field shifts.
        dest.writeString(this.id);
        dest.writeString(this.goods_num);
        dest.writeString(this.orders_num);
        dest.writeString(this.imgs);
        dest.writeString(this.title);
        dest.writeString(this.sumIntegral);
        dest.writeString(this.needPrice);
        dest.writeString(this.exchange_type);
        dest.writeString(this.consum_type);
        dest.writeString(this.integral);
        dest.writeString(this.total_fee);
        dest.writeString(this.buy_count);
        dest.writeString(this.status);
        dest.writeString(this.create_time);
        dest.writeString(this.ship_time);
        dest.writeString(this.mark_desc);
        dest.writeString(this.delivery_time);
        dest.writeString(this.qrcode);
        dest.writeString(this.leaveDesc);
        // address_info is the one nested Parcelable. The flags passed in here are handed on to it
        // unchanged.
        dest.writeParcelable(this.address_info, flags);
        dest.writeString(this.logistics_company);
        dest.writeString(this.logistics_number);
        dest.writeString(this.goodStatus);
        dest.writeString(this.pid);
        dest.writeString(this.exchangeCode);
        dest.writeString(this.goodsType);
    }

    /**
     * This rebuilds an order from a Parcel written by writeToParcel, reading fields strictly in
     * write order.
     */
    protected PointMallOrderVO(Parcel in) {
        this.id = in.readString();
        this.goods_num = in.readString();
        this.orders_num = in.readString();
        this.imgs = in.readString();
        this.title = in.readString();
        this.sumIntegral = in.readString();
        this.needPrice = in.readString();
        this.exchange_type = in.readString();
        this.consum_type = in.readString();
        this.integral = in.readString();
        this.total_fee = in.readString();
        this.buy_count = in.readString();
        this.status = in.readString();
        this.create_time = in.readString();
        this.ship_time = in.readString();
        this.mark_desc = in.readString();
        this.delivery_time = in.readString();
        this.qrcode = in.readString();
        this.leaveDesc = in.readString();
        // The AddressVO class loader lets the nested address be rebuilt with its own concrete
        // class.
        this.address_info = in.readParcelable(AddressVO.class.getClassLoader());
        this.logistics_company = in.readString();
        this.logistics_number = in.readString();
        this.goodStatus = in.readString();
        this.pid = in.readString();
        this.exchangeCode = in.readString();
        this.goodsType = in.readString();
    }

    /**
     * Parcelable requires CREATOR. The Android framework uses it to rebuild single orders and to
     * allocate arrays of orders when unparcelling.
     */
    public static final Creator<PointMallOrderVO> CREATOR = new Creator<PointMallOrderVO>() {
        @Override
        public PointMallOrderVO createFromParcel(Parcel source) {
            return new PointMallOrderVO(source);
        }

        @Override
        public PointMallOrderVO[] newArray(int size) {
            return new PointMallOrderVO[size];
        }
    };


    public String getGoodStatus() {
        return goodStatus;
    }

    public void setGoodStatus(String goodStatus) {
        this.goodStatus = goodStatus;
    }


    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    /**
     * goodsType is declared last, and it is also written and read last in the Parcel.
     */
    private String goodsType;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    @Override
    public int describeContents() {
        // This returns 0 because the order carries no file descriptors.
        return 0;
    }
}
