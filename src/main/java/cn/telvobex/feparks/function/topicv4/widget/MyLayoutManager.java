/*
 * A vertical LinearLayoutManager built on the application context that refuses vertical scrolling,
 * so a list using it never scrolls vertically itself.
 */
package cn.telvobex.feparks.function.topicv4.widget;

import android.support.v7.widget.LinearLayoutManager;

import cn.telvobex.MyApplication;

/**
 * 不滚动、按内容撑开高度的竖向列表
 */
public class MyLayoutManager extends LinearLayoutManager {

    public MyLayoutManager() {
        super(MyApplication.getContext());
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
