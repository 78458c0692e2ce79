package com.baidu.idl.face.platform.model;

/**
 * Stand-in for the Baidu face SDK's captured image (vendor SDK, not served); used as a type only.
 */
public class ImageInfo {
}
