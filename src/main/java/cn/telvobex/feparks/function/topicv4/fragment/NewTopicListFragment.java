package cn.telvobex.feparks.function.topicv4.fragment;

import cn.telvobex.feparks.function.topicv4.HotTopicListActivity;

/**
 * 精选话题更多列表(762)，列出话题圈
 */
public class NewTopicListFragment extends HotTopicListActivity {
}
