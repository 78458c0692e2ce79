/*
 * Only holds the callback fired when a blank filler cell of the image grid is tapped.
 */
package cn.telvobex.support.view.gird;

/**
 * 图片九宫格的回调。
 */
public class ImageGridView {

    /**
     * 点击补位的空格子
     */
    public interface OnEmptyItemClickListener {
        void onEmptyItemClick();
    }
}
