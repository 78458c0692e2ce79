/*
 * Generic callback that passes the clicked list item of type T to its receiver.
 */
package cn.telvobex.support.baseinterface;

/**
 * 列表项点击回调，回传被点击的数据项
 */
public interface OnItemClickListener<T> {
    void onClick(T item);
}
