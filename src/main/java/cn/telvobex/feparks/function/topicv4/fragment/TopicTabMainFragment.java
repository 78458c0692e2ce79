package cn.telvobex.feparks.function.topicv4.fragment;

/**
 * 话题首页(5000)，同广场tab
 */
public class TopicTabMainFragment extends TopicMainFragment {
}
