/*
 * Immutable event pairing a park code with the park's name. The constructor fixes both, and each
 * is read through its own getter.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 选择园区
 */
public class ParkSelectedEvent {

    private String parksCode;
    // 园区名称
    private String packName;

    public ParkSelectedEvent(String parksCode, String packName) {
        this.parksCode = parksCode;
        this.packName = packName;
    }

    public String getParksCode() {
        return parksCode;
    }

    public String getPackName() {
        return packName;
    }
}
