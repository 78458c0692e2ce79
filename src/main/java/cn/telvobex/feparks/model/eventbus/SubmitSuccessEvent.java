/*
 * Immutable event carrying an int business type fixed by the constructor.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 提交成功
 */
public class SubmitSuccessEvent {

    // 提交的业务类型
    private int type;

    public SubmitSuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
