/*
 * Reuses TopicTabListAdapter rows, always passing null as the second constructor argument, and
 * returns null from getHeadView. The line flag is forwarded to setLine. topicTabId is stored
 * through its setter.
 */
package cn.telvobex.feparks.function.perhomev4.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.function.topicv4.adapter.TopicTabListAdapter;

/**
 * 话题列表（无表头），行的展示与 TopicTabListAdapter 相同
 */
public class TopicListAdapter extends TopicTabListAdapter {

    private String topicTabId;

    public TopicListAdapter(Context context) {
        super(context, null);
    }

    public TopicListAdapter(Context context, boolean line) {
        super(context, null);
        setLine(line);
    }

    public TopicListAdapter(Context context, boolean line, boolean showFoot) {
        this(context, line);
        if (!showFoot) {
            // A false showFoot sets the foot status to 2; true leaves the status untouched.
            setFootStatus(2);
        }
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        return null;
    }

    /**
     * 当前所在话题圈
     */
    public void setTopicTabId(String topicTabId) {
        this.topicTabId = topicTabId;
    }
}
