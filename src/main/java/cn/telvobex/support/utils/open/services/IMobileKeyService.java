/*
 * Declares a mobile key's state: existence and activation flags with setters, key id, server, and
 * company-level id and status checks.
 */
package cn.telvobex.support.utils.open.services;

public interface IMobileKeyService {
    boolean isKeyExist();

    boolean isActivate();

    void setActivate(boolean isActive);

    void setKeyExist(boolean isExist);

    String getKeyID();

    String getServer();

    String getCompanyMobileKeyId();

    boolean isCompanyAdmin();

    boolean isCompanyActive();

    boolean isNormal();
}
