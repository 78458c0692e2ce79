/*
 * Plain data holder for one entry in a collection list. It records when the entry was created, two
 * fee strings, a transfer number, a mark, and the sender's id, username, nickname and image. Every
 * field is a String that starts null and is read and written only through its getter and setter
 * pair.
 */
package cn.telvobex.feparks.model.vo;

public class CollectionListVO {

    private String create_time;
    /**
     * A different field from total_fee; the two are stored separately and nothing here keeps them
     * in step.
     */
    private String total_fee_Y;
    /**
     * Stored as a string, so numeric-looking values keep any leading zeros.
     */
    private String transfer_no;
    private String from_nickname;
    private String from_username;
    private String total_fee;
    private String mark;

    private String from_userimage;

    /**
     * The accessors keep the snake_case spelling, so the bean property names are the same as the
     * field names, for example from_userid.
     */
    private String from_userid;

    public String getFrom_userid() {
        return from_userid;
    }

    public void setFrom_userid(String from_userid) {
        this.from_userid = from_userid;
    }

    public String getTransfer_no() {
        return transfer_no;
    }

    public void setTransfer_no(String transfer_no) {
        this.transfer_no = transfer_no;
    }

    public String getTotal_fee_Y() {
        return total_fee_Y;
    }

    public void setTotal_fee_Y(String total_fee_Y) {
        this.total_fee_Y = total_fee_Y;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFrom_username() {
        return from_username;
    }

    public void setFrom_username(String from_username) {
        this.from_username = from_username;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getFrom_userimage() {
        return from_userimage;
    }

    public void setFrom_userimage(String from_userimage) {
        this.from_userimage = from_userimage;
    }
}
