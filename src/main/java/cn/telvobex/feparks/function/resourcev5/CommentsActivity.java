/*
 * Hosts a CommentsListFragment for the venue named by the "type" and "id" extras, and updates the
 * toolbar title with a comment count.
 */
package cn.telvobex.feparks.function.resourcev5;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ResV5CommentsActivityBinding;
import cn.telvobex.feparks.model.protocol.resourcev5.ResourcrV5CommentListResponse;
import cn.telvobex.support.component.NewBaseActivity;

/**
 * 场馆评价：extra "type" 资源类型，"id" 场馆 id
 */
public class CommentsActivity extends NewBaseActivity<ResV5CommentsActivityBinding> {

    @Override
    public int getLayout() {
        return R.layout.res_v5_comments_activity;
    }

    @Override
    public void initView() {
        // Adding only when the container is empty keeps a fragment restored after recreation from
        // being duplicated.
        if (getSupportFragmentManager().findFragmentById(binding.fragment.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragment.getId(), CommentsListFragment.newInstance(getIntent().getStringExtra("type"), getIntent().getStringExtra("id")))
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * 列表每次加载后刷新标题上的条数
     */
    public void doAfterResponse(ResourcrV5CommentListResponse response) {
        if (response.getComments() != null) {
            // The count is the size of the returned comments list; a null list leaves the title
            // unchanged.
            setToolbarTitle("评价（" + response.getComments().size() + "）");
        }
    }
}
