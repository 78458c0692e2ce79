package com.baidu.idl.face.platform.listener;

/**
 * Stand-in for the Baidu face SDK's init callback (vendor SDK, not served).
 */
public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
