package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK's liveness actions (vendor SDK, not served).
 */
public enum LivenessTypeEnum {
    Eye, HeadLeftOrRight, HeadDown
}
