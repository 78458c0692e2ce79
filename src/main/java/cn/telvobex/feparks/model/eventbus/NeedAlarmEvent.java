/*
 * Event object carrying one boolean flag, set in the constructor and readable or replaceable
 * afterwards.
 */
package cn.telvobex.feparks.model.eventbus;

public class NeedAlarmEvent {
    public NeedAlarmEvent(boolean needAlarm){
        this.needAlarm = needAlarm;
    }

    private boolean needAlarm;

    public boolean isNeedAlarm() {
        return needAlarm;
    }

    public void setNeedAlarm(boolean needAlarm) {
        this.needAlarm = needAlarm;
    }
}
