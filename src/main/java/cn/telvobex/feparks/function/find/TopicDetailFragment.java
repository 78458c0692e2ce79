/*
 * Shows one topic's detail as a recycler list: the base fragment sends a header request for the
 * topic itself and a list request for its comments. The header result goes to the adapter, and the
 * comments and their replies are flattened into a single row list. afterBindView depends on the
 * base fragment having already called getRecyclerAdapter, because that is the only place adapter
 * is assigned. Click callbacks open a user's home page or send a praise request, and addComment
 * lets a caller insert a just-posted comment or reply locally without reloading.
 */
package cn.telvobex.feparks.function.find;

import cn.telvobex.feparks.function.find.adapter.TopicDetailAdapter;
import cn.telvobex.feparks.function.personalhome.HomePageActivity;
import cn.telvobex.feparks.model.protocol.TopicCommentListRequest;
import cn.telvobex.feparks.model.protocol.TopicCommentListResponse;
import cn.telvobex.feparks.model.protocol.TopicDetailRequest;
import cn.telvobex.feparks.model.protocol.TopicDetailResponse;
import cn.telvobex.feparks.model.protocol.TopicPraiseRequest;
import cn.telvobex.feparks.model.vo.CommentTypeVO;
import cn.telvobex.feparks.model.vo.ReplyVO;
import cn.telvobex.feparks.model.vo.TopicCommentVO;
import cn.telvobex.feparks.model.vo.TopicPraiseVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailFragment extends BaseRecyclerViewFragment implements TopicDetailAdapter.PraiseListener, TopicDetailAdapter.OnHeadClick,TopicDetailAdapter.OnCommentHeadClick ,TopicDetailAdapter.OnPraiseClick{

    /**
     * Assigned only in getRecyclerAdapter; every other method here dereferences it.
     */
    private TopicDetailAdapter adapter;
    /**
     * Read from the hosting activity's intent extra named topicType; it keys the detail,
     * comment-list and praise requests.
     */
    private String topicId;
    private OnCommentLoadListener listener;
    /**
     * Last topic detail response; onHeadClick reads the releasing user id from it, so that click
     * depends on the header request having returned.
     */
    private TopicDetailResponse topicRes ;

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        topicId = getActivity().getIntent().getStringExtra("topicType");
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        // Register this fragment as all four adapter callbacks; the adapter must already exist at
        // this point.
        adapter.setPraiseListener(this);
        adapter.setOnHeadListener(this);
        adapter.setOnCommentHeadClick(this);
        adapter.setOnPraiseClick(this);

    }

    @Override
    protected Request getHeaderRequestObj() {
        TopicDetailRequest detailRequest = new TopicDetailRequest(topicId);
        return detailRequest;
    }

    @Override
    protected Class<? extends Response> getHeaderResponseClz() {
        return TopicDetailResponse.class;
    }

    @Override
    protected void onHeaderResponse(Response response) {
        // Kept here for onHeadClick and also handed to the adapter to render the header.
        this.topicRes = (TopicDetailResponse)response ;
        adapter.setResp((TopicDetailResponse) response);
    }

    @Override
    public void onHeadClick() {
        startActivity(HomePageActivity.newIntent(getActivity(),topicRes.getReleaseuserid()));
    }

    @Override
    public Request getRequestObj() {
        TopicCommentListRequest req = new TopicCommentListRequest(topicId);
        return req;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return TopicCommentListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        this.adapter = new TopicDetailAdapter(getActivity());
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        // The listener fires on every comment page received, before the response is parsed.
        if (listener != null) {
            listener.onCommentLoaded();
        }
        TopicCommentListResponse rep = (TopicCommentListResponse)response;
        List<CommentTypeVO> commentTypeVOList = new ArrayList<>();
        List<TopicCommentVO> topicCommentVOList = rep.getTopicCommentList();
        // Each comment becomes a type-5 row followed by one type-6 row per reply. For example,
        // comment A with two replies and comment B with none give rows A, A-reply1, A-reply2, B.
        for (int i=0; i<topicCommentVOList.size(); i++) {

            // 5: comment item type
            CommentTypeVO commentTypeVO = new CommentTypeVO(5);
            TopicCommentVO commentVO = topicCommentVOList.get(i);
            commentTypeVO.setCom(commentVO);
            commentTypeVO.setId(commentVO.getId());
            commentTypeVO.setUserID(commentVO.getUserid());
            commentTypeVOList.add(commentTypeVO);

            if (commentVO.getReplyList().size() == 0) {
                continue;
            }

            for (int j=0; j<commentVO.getReplyList().size(); j++) {
                // 6: reply item type
                CommentTypeVO commentTypeVO_Reply = new CommentTypeVO(6);
                commentTypeVO_Reply.setRep(commentVO.getReplyList().get(j));
                // Reply rows keep the parent comment's id, so a reply row can be traced back to
                // its comment.
                commentTypeVO_Reply.setId(commentVO.getId());
                // The owner of a reply row is the replying user, not the comment author.
                commentTypeVO_Reply.setUserID(commentVO.getReplyList().get(j).getReplyuserid());
                commentTypeVOList.add(commentTypeVO_Reply);
            }
        }
        return commentTypeVOList;
    }

    @Override
    public void onPraiseClick(TopicPraiseVO vo) {
        // Opens the home page of the user who praised, as given by the praise item.
        startActivity(HomePageActivity.newIntent(getActivity(),vo.getUserid()));
    }

    public void setListener(OnCommentLoadListener listener) {
        this.listener = listener;
    }

    public String getTopicId() {
        return topicId;
    }

    public TopicDetailAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onPraiseClick() {
        // Praise for the whole topic goes through the base request path with the plain Response
        // class, so no result is parsed here.
        TopicPraiseRequest req = new TopicPraiseRequest(topicId);
        request(req,Response.class);
    }

    @Override
    public void onCommentHeadClick(TopicCommentVO vo) {
        startActivity(HomePageActivity.newIntent(getActivity(),vo.getUserid()));
    }

    @SuppressWarnings("unchecked")
    public void addComment(String id, String content, CommentTypeVO clickComment) {
        UserVO user = UserVOHelper.getInstance().getCurrUserVO();
        if (clickComment == null) {
            CommentTypeVO vo = new CommentTypeVO(5);
            TopicCommentVO com = new TopicCommentVO();
            com.setId(id);
            com.setContent(content);
            com.setUsername(user.getNickName());
            com.setUserid(user.getUserID());
            com.setUserimg(user.getHeaderIcon());
            // The creation time is a fixed display label rather than a server timestamp, since the
            // item is built locally.
            com.setCreatetime("刚刚");
            vo.setId(id);
            vo.setCom(com);
            vo.setUserID(user.getUserID());
            adapter.getDataSet().add(0, vo);
        } else {
            // indexOf matches by CommentTypeVO equality; if the clicked row is not found it
            // returns -1, and the reply is then inserted at position 0.
            int position = adapter.getDataSet().indexOf(clickComment);
            CommentTypeVO vo = new CommentTypeVO(6);
            ReplyVO rep = new ReplyVO();
            rep.setId(id);
            rep.setReplyuserid(user.getUserID());
            rep.setReplyusername(user.getNickName());
            // Replying to a top-level comment addresses that comment's author; when the clicked
            // row is a reply, both remaining branches address that reply's author.
            if (clickComment.getRep() == null) {
                rep.setCommentusername(clickComment.getCom().getUsername());
                rep.setCommentid(clickComment.getCom().getUserid());
            }else if("".equals(clickComment.getRep().getCommentusername())){
                rep.setCommentusername(clickComment.getRep().getReplyusername());
                rep.setCommentid(clickComment.getRep().getReplyuserid());
            }else{
                rep.setCommentusername(clickComment.getRep().getReplyusername());
                rep.setCommentid(clickComment.getRep().getReplyuserid());
            }
            rep.setContent(content);
            rep.setCreatetime("刚刚");
            vo.setId(id);
            vo.setRep(rep);
            vo.setUserID(user.getUserID());
            adapter.getDataSet().add(position + 1, vo);
        }
        // A full refresh is used because the insert position varies.
        adapter.notifyDataSetChanged();
    }

    /**
     * Package-private, so only classes in this package can implement it and receive the
     * comment-loaded signal.
     */
    interface OnCommentLoadListener{
        void onCommentLoaded();
    }
}
