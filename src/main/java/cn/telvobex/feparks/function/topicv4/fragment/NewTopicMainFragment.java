package cn.telvobex.feparks.function.topicv4.fragment;

/**
 * 新版话题首页(700)，同广场tab
 */
public class NewTopicMainFragment extends TopicMainFragment {
}
