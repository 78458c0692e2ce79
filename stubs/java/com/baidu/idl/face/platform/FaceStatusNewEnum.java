package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK's detection status (vendor SDK, not served).
 */
public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
