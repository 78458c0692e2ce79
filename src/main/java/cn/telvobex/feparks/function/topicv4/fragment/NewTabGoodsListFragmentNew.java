/*
 * Shows one tab of topic posts in a recycler list that a scrollable container can drive, loading
 * each page with a single reused TopictabListRequest filled from the fragment arguments. List
 * responses go to handleForNewTopicResponse. Follow, comment-delete and topic-delete responses
 * patch the adapter or reload it, and some also post SubmitSuccessEvent(5). The adapter's delete
 * callback opens a confirm dialog that carries the topic id, and onConfirm turns that id into a
 * TopicDelRequest. Each loaded page is also pushed to an optional onItemListener with the listNum
 * argument stamped on it, and load-more notifies an optional DianZanListener.
 */
package cn.telvobex.feparks.function.topicv4.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.perhomev4.YiGouGoodsItemSpaceItemDecoration;
import cn.telvobex.feparks.function.topicv4.adapter.TopicTabListAdapter;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareResponse;
import cn.telvobex.feparks.model.protocol.topic.DelTopicCommentReplyRequest;
import cn.telvobex.feparks.model.protocol.topic.DelTopicCommentRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicDelRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.protocol.topic.TopictabListRequest;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.feparks.model.vo.TopicMainListTabVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewTabGoodsListFragmentNew extends NewBaseRecyclerViewFragment implements ScrollableHelper.ScrollableContainer, TopicTabListAdapter.OnServiceItemClickListener {
    /**
     * Bundle keys shared by the factories and getRequestObj; PRAM_TYPE_VO carries a serialized
     * TopicMainListTabVO.
     */
    public static String PRAM_TYPE = "PRAM_TYPE";
    public static String PRAM_TYPE_VO = "PRAM_TYPE_VO";
    public static String PRAM_ID = "PRAM_ID";
    private TopicTabListAdapter adapter;
    /**
     * One request object is reused for every load and re-filled from the arguments each time
     * getRequestObj runs.
     */
    private TopictabListRequest req = new TopictabListRequest();
    private onItemListener itemListener;
    private DianZanListener dianZanListener;
    /**
     * Latest page of topics from getResponseList, exposed through getFragmentVos and repointed at
     * the response's list on each load.
     */
    private List<TopicVO> fragmentVos=new ArrayList<>();

    @Override
    public View getScrollableView() {
        // Returns null until the base class has created the recycler wrapper, so the scrollable
        // container must cope with a null view.
        if(getRecyclerView()==null){
            Log.e("Test","null???????????????????????????????????????????????????????????");
            return null;
        }
        return getRecyclerView().getListView();
    }

    public static NewTabGoodsListFragmentNew newInstance() {
        return new NewTabGoodsListFragmentNew();
    }

    /**
     * Stores the tab type and topic tag id, which getRequestObj reads on every load.
     */
    public static NewTabGoodsListFragmentNew newInstance(int type, String string) {
        NewTabGoodsListFragmentNew newGoodListFragment = new  NewTabGoodsListFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putInt(PRAM_TYPE, type);
        bundle.putString(PRAM_ID, string);
        newGoodListFragment.setArguments(bundle);
        return newGoodListFragment;
    }
    /**
     * Stores a tab VO instead of a tag id, so getRequestObj takes the tag id and topSquareId from
     * the VO; listNum is later stamped onto the first topic of each page.
     */
    public static NewTabGoodsListFragmentNew newInstance(int type,TopicMainListTabVO vo,int listNum,String topSquareId) {
        NewTabGoodsListFragmentNew newGoodListFragment = new  NewTabGoodsListFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putInt(PRAM_TYPE, type);
        bundle.putSerializable(PRAM_TYPE_VO, vo);
        bundle.putInt("listNum",listNum);
        bundle.putString("topSquareId",topSquareId);
        newGoodListFragment.setArguments(bundle);
        return newGoodListFragment;
    }


    @Override
    public void onFormItemClick(ModuleVO item) {
    }

    @Override
    public void onServiceItemClick(ModuleVO item) {

    }

    private String type;
    private String topicTagId;


    @Override
    protected void afterBindView() {
        super.beforeBindView();
        getRecyclerView().setLayoutManager(new GridLayoutManager(getActivity(),1));
        // dp2px(0) yields zero, so the decoration adds no gap between rows.
        int spacing = ScreenUtils.dp2px(0);
        getRecyclerView().getListView().addItemDecoration(new YiGouGoodsItemSpaceItemDecoration(1, spacing, false));
        // Nested scrolling lets the enclosing scrollable layout react to this list's scrolling.
        getRecyclerView().getListView().setNestedScrollingEnabled(true);
        // This LinearLayoutManager replaces the GridLayoutManager set above, so it is the one that
        // lays out the list.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    public Request getRequestObj() {

        req.setType(getArguments().getInt(PRAM_TYPE));
        // The VO-based factory puts no PRAM_ID, so the tag id read here is null until the VO
        // branch below overwrites it.
        topicTagId = getArguments().getString(PRAM_ID);
        req.setTopicTagId(topicTagId);
        tapVO=(TopicMainListTabVO) getArguments().getSerializable(PRAM_TYPE_VO);
        // Example: a VO with id "7" and type "2" sends topicTagId "7" and topSquareId "2",
        // whatever PRAM_ID held.
        if(tapVO!=null){
            req.setTopicTagId(tapVO.getId());
            req.setTopSquareId(tapVO.getType());
        }
        return req;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return HomeSquareResponse.class;
    }
   private TopicMainListTabVO tapVO;
    @Override
    protected void onResponse(Request request, Response response) {
        if (request instanceof TopictabListRequest) {
            handleForNewTopicResponse(response);
        }else if(request instanceof TopicFollowRequest){
            // Event type 5 makes TopicMainListFragment refresh its list.
            EventBus.getDefault().post(new SubmitSuccessEvent(5));

            hiddenLoadingDialog();
            TopicFollowRequest tfr = (TopicFollowRequest) request;
            // Applies the follow value that was sent in the request, not a value read from the
            // response.
            adapter.updateTopicFollow(tfr.getTid(), tfr.getIs_follow());
            return;
        }else if(request instanceof DelTopicCommentRequest ||request instanceof DelTopicCommentReplyRequest){
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            // Comment deletions reload the whole list instead of patching the adapter.
            refresh();
            EventBus.getDefault().post(new SubmitSuccessEvent(5));
        }else if(request instanceof TopicDelRequest){
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            // Removes the deleted topic locally, using the id sent in the request.
            adapter.delTopic(((TopicDelRequest ) request).getTid());
        }



    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // All three tab callbacks are empty, so tab selection in this adapter triggers nothing
        // here.
        adapter = new TopicTabListAdapter(getActivity(), new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter.setItemClickListener(this);
        adapter.setDianji(false);
        adapter.setListener(new TopicTabListAdapter.OnClickListener() {
            @Override
            public void onDel(TopicVO v) {
                // Index 0 and the topic id pass through the dialog to onConfirm, which uses the id
                // as the delete target.
                showConfirmDialog(getString(R.string.del_topic_confirm), 0, v.getId());
            }

            @Override
            public void onFollow(TopicVO v) {
                TopicFollowRequest request = new TopicFollowRequest();
                request.setTid(v.getId());
                // Flips the state: "1" becomes "0", and any other value, null included, becomes
                // "1".
                request.setIs_follow("1".equals(v.getIs_follow()) ? "0" : "1");
                request(request,Response.class);
                // The loading dialog is closed in the TopicFollowRequest branch of onResponse.
                showLoadingDialog();
            }
        });
        return adapter;
    }

    public TopicTabListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onConfirm(int index, Object obj) {
        // The index is not checked, so every confirmation from this fragment sends a topic delete
        // for obj's string form.
        super.onConfirm(index, obj);
        TopicDelRequest request = new TopicDelRequest();
        request.setTid(obj.toString());
        request(request, Response.class);
        showLoadingDialog();
    }

    @Override
    protected void more() {
        super.more();
        if(dianZanListener!=null){
            // The listener receives null here, not a specific topic.
            dianZanListener.DianZan(null);
        }
    }





    @Override
    public List getResponseList(Response response) {
        HomeSquareResponse homeSquareResponse = (HomeSquareResponse) response;
        // Empties the list held from the previous load before the field is pointed at the new
        // response list.
        fragmentVos.clear();
        fragmentVos= homeSquareResponse.getTopicList();
        // Only the first topic of a non-empty page gets the listNum argument.
        if(fragmentVos.size()>0){
            fragmentVos.get(0).setListNum(getArguments().getInt("listNum"));
            if(null!=itemListener) {
                itemListener.getDate(fragmentVos);
            }
        }else {
            List<TopicVO> vos=new ArrayList<>();
            TopicVO vo=new TopicVO();
            vo.setListNum(getArguments().getInt("listNum"));
            vos.add(vo);
            if(null!=itemListener) {
                itemListener.getDate(vos);
            }
        }
        return homeSquareResponse.getTopicList();
    }

    public interface onItemListener{
        /**
         * Called from getResponseList with each loaded page, or with the placeholder list when a
         * page is empty.
         */
        void getDate(List<TopicVO> vos);
    }

    //点赞接口
    public  interface DianZanListener{
        void DianZan(TopicVO topicVO);
    }
    public void setItemListener(onItemListener itemListener){
        this.itemListener=itemListener;
    }
    public void setDianZanListener(DianZanListener dianZanListener) {
        this.dianZanListener = dianZanListener;
    }
    public List<TopicVO> getFragmentVos(){
        return fragmentVos;
    }



}
