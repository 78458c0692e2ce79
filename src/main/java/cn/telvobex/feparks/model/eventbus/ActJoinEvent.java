/*
 * Event carrying an activity id and a sign-up count, both fixed at construction. Only the id has a
 * getter.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 活动报名变化
 */
public class ActJoinEvent {

    private String actId;
    // 报名人数
    private int count;

    public ActJoinEvent(String actId, int count) {
        this.actId = actId;
        this.count = count;
    }

    public String getActId() {
        return actId;
    }
}
