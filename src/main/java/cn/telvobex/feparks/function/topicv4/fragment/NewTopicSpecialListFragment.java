package cn.telvobex.feparks.function.topicv4.fragment;

import cn.telvobex.feparks.function.topicv4.HotTopicListActivity;

/**
 * 专题话题列表(764)，列出话题圈
 */
public class NewTopicSpecialListFragment extends HotTopicListActivity {
}
