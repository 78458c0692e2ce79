/*
 * Topic detail screen: when its event has an empty bizId, it copies the bundle string "topicId"
 * into the data object's bizId and then runs the parent's fragment setup.
 */
package cn.telvobex.feparks.function.topicv4.fragment;

import android.text.TextUtils;

import cn.telvobex.feparks.function.topicv4.TopicDetailActivity;

/**
 * 新版话题详情(763)，bizId 为话题id；推送（56）把话题id放在 topicId 里
 */
public class NewTopicDetailMainFragment extends TopicDetailActivity {

    @Override
    public void initFragment() {
        if (TextUtils.isEmpty(event.getBizId())) {
            event.getDataVo().setBizId(event.getBundleString("topicId"));
        }
        super.initFragment();
    }
}
