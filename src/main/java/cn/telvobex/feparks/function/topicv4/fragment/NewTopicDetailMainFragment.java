package cn.telvobex.feparks.function.topicv4.fragment;

import cn.telvobex.feparks.function.topicv4.TopicDetailActivity;

/**
 * 新版话题详情(763)，bizId 为话题id
 */
public class NewTopicDetailMainFragment extends TopicDetailActivity {
}
