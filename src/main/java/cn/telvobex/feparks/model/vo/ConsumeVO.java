/*
 * One read-only transaction line with title, time, amount, balance and mark, all kept as strings.
 * Amounts must be parsed before use; "-8.50" would be an expense.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 园付通流水一条：金额为元，支出为负
 */
public class ConsumeVO {
    private String title;
    private String create_time;
    private String total_fee;
    private String balance;
    private String mark;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getBalance() {
        return balance;
    }

    public String getMark() {
        return mark;
    }
}
