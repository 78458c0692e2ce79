/*
 * Lists topics in one of two modes chosen by the factory arguments: a feed for a topic type, or
 * one user's topics for a home page. The mode flag picks the request, the response class and how
 * the list is pulled out, so these three must stay in step. Adapter callbacks delete a topic on
 * long press, send a praise, or open the poster's home page. A finished delete, or any
 * TopicPublishEvent, reloads the list. The EventBus registration made in beforeBindView is undone
 * in onDestroy.
 */
package cn.telvobex.feparks.function.find;

import android.os.Bundle;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.find.adapter.TopicAdapter2;
import cn.telvobex.feparks.function.personalhome.HomePageActivity;
import cn.telvobex.feparks.model.eventbus.TopicPublishEvent;
import cn.telvobex.feparks.model.protocol.PersonTopicListRequest;
import cn.telvobex.feparks.model.protocol.PersonTopicListResponse;
import cn.telvobex.feparks.model.protocol.TopicDelRequest;
import cn.telvobex.feparks.model.protocol.TopicListRequest;
import cn.telvobex.feparks.model.protocol.TopicListResponse;
import cn.telvobex.feparks.model.protocol.TopicPraiseRequest;
import cn.telvobex.feparks.model.vo.TopicVO;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicListFragment extends BaseRecyclerViewFragment implements TopicAdapter2.OnItemLongClick ,TopicAdapter2.OnPariseClick,TopicAdapter2.OnHeadClick{

    /**
     * Argument bundle keys; only the keys written by the chosen newInstance are present.
     */
    private static String TOPICTYPE = "topicType";
    private static String USERID = "userid";
    private static String ISHOMEPAGE = "isHomepage";
    private String topicType;
    private String userid;
    private boolean isHomepage = false;

    public static TopicListFragment newInstance(String topicType) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TOPICTYPE, topicType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Home-page mode; topicType is left unset.
     */
    public static TopicListFragment newInstance(String userid,boolean isHomepage) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USERID, userid);
        bundle.putBoolean(ISHOMEPAGE,isHomepage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // Keys absent from the bundle read as false or null, so the feed factory yields isHomepage
        // false.
        isHomepage = getArguments().getBoolean(ISHOMEPAGE);
        userid = getArguments().getString(USERID);
        topicType = getArguments().getString(TOPICTYPE);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        setBackgroundColor(R.color.activity_background);
    }

    @Override
    public Request getRequestObj() {
        // The second argument is the literal "1" in both modes.
        return isHomepage ? new PersonTopicListRequest(userid,"1"):new TopicListRequest(topicType, "1");
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return isHomepage ? PersonTopicListResponse.class : TopicListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        TopicAdapter2 adapter2 = new TopicAdapter2(getActivity());
        adapter2.setOnItemLongClick(this);
        adapter2.setOnPariseClick(this);
        adapter2.setOnHeadClick(this);
        return adapter2;
    }

    @Override
    public List getResponseList(Response response) {
        // Each cast must match what getResponseClz returns for the same mode.
        return isHomepage ? ((PersonTopicListResponse) response).getTopicList() : ((TopicListResponse) response).getTopicList();
    }

    @Override
    public void onItemLongClick(TopicVO vo) {
        // A long press deletes right away, with type "1" and the topic id; there is no
        // confirmation step here.
        TopicDelRequest req = new TopicDelRequest();
        req.setType("1");
        req.setId(vo.getId());
        request(req,Response.class);
    }

    @Override
    public void onPariseClick(TopicVO vo) {
        TopicPraiseRequest req = new TopicPraiseRequest(vo.getId());
        request(req,Response.class);
    }

    @Override
    public void onHeadClick(TopicVO vo) {
        startActivity(HomePageActivity.newIntent(getActivity(),vo.getReleaseuserid()));
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // Only delete responses reload the list; praise responses go to the base handler alone.
        if (request instanceof TopicDelRequest) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any publish event reloads the list, whichever mode the fragment is in.
     */
    @Subscribe
    public void onEventMainThread(TopicPublishEvent event) {
        refresh();
    }
}
