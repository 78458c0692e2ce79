/*
 * Read-only holder of a version string and an install URL. Nothing here parses the version as a
 * number.
 */
package cn.telvobex.feparks.function.updatefir;

/**
 * fir.im 最新版本信息
 */
public class UpdateBean {
    /**
     * 版本号（整数的字符串）
     */
    private String version;
    private String installUrl;

    public String getVersion() {
        return version;
    }

    public String getInstallUrl() {
        return installUrl;
    }
}
