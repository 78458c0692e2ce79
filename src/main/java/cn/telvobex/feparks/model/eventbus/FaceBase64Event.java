/*
 * Event carrying a face-comparison image as a base64 string, set and read through one field.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * description：人脸比对图片base64
 */
public class FaceBase64Event {

    /**
     * Null until setBase64Img is called.
     */
    private String base64Img;

    public String getBase64Img() {
        return base64Img;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }
}
