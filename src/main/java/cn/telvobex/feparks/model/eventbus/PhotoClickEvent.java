/*
 * Mutable event describing a clicked image: its list position, the clicked view and a pick-photo
 * flag, each set through its own setter.
 */
package cn.telvobex.feparks.model.eventbus;

import android.view.View;

/**
 * 点击图片
 */
public class PhotoClickEvent {

    private int position;
    private View view;
    private boolean pickPhoto;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setPickPhoto(boolean pickPhoto) {
        this.pickPhoto = pickPhoto;
    }
}
