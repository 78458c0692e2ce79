/*
 * Shows a scrolling list of topic posts below a header that holds a banner. The base adapter calls
 * getHeadView, which creates headerBinding, so setHeaderData must come after it.
 * onCreateItemViewHolder builds either a tab row (TYPE_TAB) or a post row, and
 * onBindItemViewHolder fills a post row: avatar, pin marker, content text with a clickable topic
 * tag, delete buttons, images and share link. Taps on delete and follow go to the registered
 * OnClickListener, and the caller then reports results back through delTopic and
 * updateTopicFollow. The counter field is shared between showTextContent and the recursive
 * countStr, and the caller resets it before each count.
 */
package cn.telvobex.feparks.function.topicv4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerTopicMainListItemBinding;
import cn.telvobex.feparks.databinding.PerTopicTabItemBinding;
import cn.telvobex.feparks.databinding.TopicTabListItemTabBinding;
import cn.telvobex.feparks.databinding.TopicTagListHeaderBinding;
import cn.telvobex.feparks.function.find.adapter.TopicTypeAdapter;
import cn.telvobex.feparks.function.main.utils.FunctionModuleUtils;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.perhomev4.adapter.TopicMainListAdapter;
import cn.telvobex.feparks.function.perhomev4.floorview.FloorInformationView;
import cn.telvobex.feparks.function.topicv4.NewTopicListActivity;
import cn.telvobex.feparks.model.protocol.homepage.AllApplicationResponse;
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareResponse;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.model.vo.square.SquareTypeVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicTabListAdapter extends BaseRecyclerViewAdapter<TopicVO> {

    /**
     * Running total for the recursive countStr; it is reset to 0 before each count, otherwise
     * totals from earlier rows would add up.
     */
    private int counter = 0;
    TopicTagListHeaderBinding headerBinding;
    HomeSquareResponse headerData;
    /**
     * Holds the binding of the most recently inflated tab row and is overwritten each time a tab
     * row is created.
     */
    private PerTopicTabItemBinding tabBinding;
    public static final int TYPE_TAB = 3;
    private TabLayout itemTabLayout;
    private TabLayout.OnTabSelectedListener onTabSelectedListener;
    /**
     * Must be true for taps on a row's category title to open that category through gotoDetail.
     */
    private boolean dianji = true;
    private Context context;
    private long lastClickTime;
    /**
     * Read once in the constructor; the ownership checks for long press and delete buttons compare
     * against this user.
     */
    private UserVO currUserVO;
    private OnClickListener listener;
    /**
     * When true, post rows show a bottom divider, except on the last row, and rvMyTopic gets no
     * bottom margin.
     */
    private boolean lineShow = false;

    private OnServiceItemClickListener itemClickListener;

    public interface OnServiceItemClickListener {
        void onServiceItemClick(ModuleVO vo);

        void onFormItemClick(ModuleVO vo);
    }


    public TopicTabListAdapter(Context context, TabLayout.OnTabSelectedListener onTabSelectedListener) {
        super(context);
        this.context = context;
        currUserVO = UserVOHelper.getInstance().getCurrUserVO();
        this.onTabSelectedListener = onTabSelectedListener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        /**
         * 添加head表头布局
         */
        headerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.topic_tag_list_header,
                parent,
                false
        );
        return headerBinding.getRoot();
    }

    /**
     * headerBinding is only set once getHeadView has run, so calling this earlier would
     * dereference null.
     */
    public void setHeaderData(HomeSquareResponse data) {
        headerData = data;
        setupTypeModule(data.getSquareTypeList());
        // A null or empty banner list hides the banner entirely rather than showing an empty
        // carousel.
        if (data.getBannerList() == null || data.getBannerList().size() == 0) {
            headerBinding.banner.setVisibility(View.GONE);
        } else {
            headerBinding.banner.setVisibility(View.VISIBLE);
            headerBinding.banner.setDataList(data.getBannerList());
            // A banner tap hands the tapped banner item to FunctionModuleUtils, which decides
            // where to navigate.
            headerBinding.banner.setOnItemViewClickListener((position, vo1, view) -> {
                FunctionModuleUtils.startByBannerVO(context, vo1);
            });
        }
    }
    public FloorInformationView setHeaderData(AllApplicationResponse data) {
        return null;
    }

    private void setupTypeModule(ArrayList<SquareTypeVO> datas) {
        setTypeAdapterListener(datas);
        setTypeAdapterData(datas);
    }

    private void setTypeAdapterListener(ArrayList<SquareTypeVO> datas) {
    }

    private void setTypeAdapterData(ArrayList<SquareTypeVO> datas) {
        TopicTypeAdapter adapter = new TopicTypeAdapter(context);
        adapter.resetItems(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Tab rows use their own layout and a TabViewHolder from TopicMainListAdapter; every other
        // view type gets a post row.
        if (viewType == TYPE_TAB) {
            tabBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.per_topic_tab_item,
                    parent,
                    false
            );
            TopicMainListAdapter.TabViewHolder holder = new TopicMainListAdapter.TabViewHolder(tabBinding.getRoot());
            holder.setBinding(tabBinding);
            return holder;
        }

        /**
         * 常规item直接返回vh
         */
        PerTopicMainListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.per_topic_main_list_item,
                parent,
                false
        );

        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder h, int position) {

        // Holders of this class's own TabViewHolder type carry no post data, so binding stops here
        // for them.
        if (h instanceof TabViewHolder) return;

        TopicVO item = getDataSet().get(position);
        ViewHolder holder = (ViewHolder) h;
        // Rows are recycled, so the pin marker is first reset to hidden and then shown only for
        // items whose is_top is 1.
        holder.binding.ivTop.setVisibility(View.GONE);
        if (item.getIs_top() == 1) {
            holder.binding.ivTop.setVisibility(View.VISIBLE);
        }

        holder.binding.vBottom.setVisibility(View.GONE);
        //是否显示"间隔线"
        if (lineShow) {
            holder.binding.vBottom.setVisibility(View.VISIBLE);
            // With 5 items, position 4 is the last one and gets no divider, so the list does not
            // end on a line.
            if (getDataSet() != null) {
                if (position == getDataSet().size() - 1) {
                    holder.binding.vBottom.setVisibility(View.GONE);
                }
            }
            //    动态设置rvMyTopic的bottomMargin
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.rvMyTopic.getLayoutParams();
            // The margin is only cleared here and is never restored when lineShow is false.
            layoutParams.bottomMargin = 0;
            holder.binding.rvMyTopic.setLayoutParams(layoutParams);
        }
        // A blank head icon URL falls back to the default avatar instead of leaving the recycled
        // image in place.
        if (StringUtils.isNotBlank(item.getHeadIcon())) {
            MyImageLoader.loadImageRound(holder.binding.headerImg, item.getHeadIcon(), R.color.topic_load_bg, 50);
        } else {
            holder.binding.headerImg.setImageResource(R.drawable.icon_myhead_boy1);
        }

        // Tapping the avatar opens the full-size image in the gallery at index 0; when there is no
        // icon, a toast is shown instead.
        holder.binding.headerImg.setOnClickListener(v -> {
            if (StringUtils.isNotBlank(item.getHeadIcon())) {
                Context context = this.context;
                context.startActivity(GalleryAnimationActivity.newIntent(context, item.getHeadIcon(), 0));
            } else {
                ToastUtils.showToast(context.getString(R.string.default_img_what));
            }
        });

        // Item code 70 with the topic id opens this post's detail screen; the same route is used
        // by the image and text taps below.
        holder.binding.container.setOnClickListener(v -> {
            new PRouter.Builder(context)
                    .setItemCodes(70)
                    .setBizIds(item.getId())
                    .setTitles(context.getString(R.string.detail_topic))
                    .go();
        });

        // The item is looked up by the position captured when the row was bound, and gotoDetail
        // then opens its category.
        holder.binding.typeTitle.setOnClickListener(view -> {
            gotoDetail(getDataSet().get(position));
        });

        // Any exception while splitting the content is only printed, so one badly formed post does
        // not stop the rest of the row from binding.
        try {
            showTextContent(holder.binding.title, item);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the post's author can trigger delete by long press; the 50 ms vibration confirms
        // that the press was recognised.
        holder.binding.container.setOnLongClickListener(v -> {
            //判断是不是自己的动态
            if (currUserVO.getUserID() != null && currUserVO.getUserID().equals(item.getUserid())) {
                if (listener != null) {
                    SystemUtils.vibrate(50);
                    listener.onDel(item);
                }
            }
            // Returning false reports the long press as not consumed, so Android may also run the
            // container's click handler when the finger lifts.
            return false;
        });

        // These buttons do no ownership check of their own; the visibility rules below decide who
        // can see them.
        holder.binding.delBtn.setOnClickListener(v -> {
            if (listener != null) {
                SystemUtils.vibrate(50);
                listener.onDel(item);
            }
        });

        holder.binding.delBtnTop.setOnClickListener(v -> {
            if (listener != null) {
                SystemUtils.vibrate(50);
                listener.onDel(item);
            }
        });

        holder.binding.followIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollow(item);
            }
        });

        try {
            // The author or an admin sees a delete button; pinned posts use delBtnTop and other
            // posts use delBtn, so only one of the two is ever visible.
            if ((currUserVO.getUserID() != null && currUserVO.getUserID().equals(item.getUserid())) || StringUtils.parse2Boolean(currUserVO.getIs_admin())) {
                if (item.getIs_top() == 1) {
                    holder.binding.delBtnTop.setVisibility(View.VISIBLE);
                    holder.binding.delBtn.setVisibility(View.GONE);
                } else {
                    holder.binding.delBtnTop.setVisibility(View.GONE);
                    holder.binding.delBtn.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.delBtn.setVisibility(View.GONE);
                holder.binding.delBtnTop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.delBtn.setVisibility(View.GONE);
        }

        // Thumbnails are used for display and the matching full images for the gallery, and both
        // lists are split from one string each.
        List<String> labels = StringUtils.splitString2List(item.getThumbnail());    //小图
        List<String> labels1 = StringUtils.splitString2List(item.getImgs());    //大图

        // A post with no thumbnails hides both the single-image and the grid containers.
        if (labels.size() == 0) {
            holder.binding.imageGridView.setVisibility(View.GONE);
            holder.binding.singleImgContainer.setVisibility(View.GONE);
        } else {
            // The single-image layout is used only when there is exactly one thumbnail and exactly
            // one full image; for example, 1 thumbnail with 2 full images goes to the grid
            // instead.
            if (labels.size() == 1 && labels1.size() == 1) {
                holder.binding.singleImgContainer.setVisibility(View.VISIBLE);
                holder.binding.imageGridView.setVisibility(View.GONE);

                holder.binding.singleImg.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the tip's space, so the layout does not jump
                // when it is shown later.
                holder.binding.bigPicTip.setVisibility(View.INVISIBLE);
                holder.binding.singleImg.setScaleType(ImageView.ScaleType.FIT_XY);
                MyImageLoader.loadImage(holder.binding.singleImg, labels.get(0), R.color.topic_load_bg);
                holder.binding.singleImg.setLoadUrl(labels.get(0));
                holder.binding.singleImg.setLargePicListener(new ImageViewWithRatioListener.LargePicListener() {
                    @Override
                    public void onLargePic(String url) {
                        // Comparing against this row's thumbnail URL ignores callbacks for an
                        // image that a recycled view loaded earlier.
                        if (labels.get(0).equals(url)) {
                            holder.binding.bigPicTip.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPicClick(boolean isLargePic) {
                        // A large image opens the full image in the gallery, while a normal-sized
                        // one opens the post detail instead.
                        if (isLargePic) {
                            context.startActivity(GalleryAnimationActivity.newIntent(context, labels1.get(0), 0));
                        } else {
                            new PRouter.Builder(context)
                                    .setItemCodes(70)
                                    .setBizIds(item.getId())
                                    .go();
                        }
                    }
                });
            } else {
                // Any other mix, for example 3 thumbnails, goes to the grid, which gets both lists
                // so a tap can show the full image.
                holder.binding.singleImgContainer.setVisibility(View.GONE);

                holder.binding.imageGridView.setImageUrls(labels, labels1, true);
                // A tap on an empty grid cell opens the post detail, the same as tapping the row.
                holder.binding.imageGridView.setOnEmptyItemClickListener(() -> {
                    new PRouter.Builder(context)
                            .setItemCodes(70)
                            .setBizIds(item.getId())
                            .go();
                });

            }
        }

        // Item code 0 opens the post's shared link, using the link's own title.
        holder.binding.shareContent.setOnClickListener(v ->
                new PRouter.Builder(context)
                        .setItemCodes(0)
                        .setUrls(item.getUrl())
                        .setTitles(item.getUrlTitle())
                        .go()
        );

        holder.binding.setVo(item);
        // INVISIBLE keeps the title's space in the layout when the post has no category name.
        holder.binding.typeTitle.setVisibility(TextUtils.isEmpty(item.getTopic_Square_name()) ? View.INVISIBLE : View.VISIBLE);
        // The bound values are applied at once instead of on the next frame, so the recycled row
        // never shows the previous post's data.
        holder.binding.executePendingBindings();
    }

    /**
     * A blank id is ignored, so nothing is removed.
     */
    public void delTopic(String topicID) {
        if (StringUtils.isBlank(topicID)) return;
        TopicVO vo = new TopicVO();
        vo.setId(topicID);
        // Removal relies on removeItem matching this id-only object against the posts in the list.
        removeItem(vo);
    }

    /**
     * 更新关注状态
     *
     * @param id     话题Id
     * @param follow 关注状态
     */
    public void updateTopicFollow(String id, String follow) {
        // A blank id is ignored; otherwise only the first post with a matching id is updated.
        if (StringUtils.isBlank(id)) return;
        for (TopicVO topicVO : getDataSet()) {
            if (id.equals(topicVO.getId())) {
                topicVO.setIs_follow(follow);

                // "1" means followed and adds one to the count, and any other value subtracts one;
                // for example, "12" with "1" becomes "13".
                if ("1".equals(follow)) {
                    topicVO.setFollow_count(StringUtils.parse2Int(topicVO.getFollow_count()) + 1 + "");
                } else {
                    topicVO.setFollow_count(StringUtils.parse2Int(topicVO.getFollow_count()) - 1 + "");
                }

                break;
            }

        }
        // Every row is redrawn, even when no post matched the id.
        notifyDataSetChanged();

    }

    public void setListener(OnClickListener l) {
        listener = l;
    }

    public interface OnClickListener {
        void onDel(TopicVO vo);    //删除

        void onFollow(TopicVO vo);
    }


    /**
     * Its binding is assigned by onCreateItemViewHolder right after construction, not in this
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public PerTopicMainListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    //TabViewHolder
    public static class TabViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned through setBinding after construction, so it is null until then.
         */
        private TopicTabListItemTabBinding binding;

        public TabViewHolder(View itemView) {
            super(itemView);
        }

        public TopicTabListItemTabBinding getBinding() {
            return binding;
        }

        public void setBinding(TopicTabListItemTabBinding binding) {
            this.binding = binding;
        }
    }

    public void setItemClickListener(OnServiceItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only rows bound after this call pick up the change; rows already on screen change only when
     * they are rebound.
     */
    public void setLine(boolean line) {
        lineShow = line;
    }

    public TabLayout getItemTabLayout() {
        return itemTabLayout;
    }

    /**
     * @param str    要统计content
     * @param target 要统计哪个字符
     * @return 输出表述, 返回总字符数
     */
    private int countStr(String str, String target) {
        // Counts non-overlapping matches by recursing on the text after each match and adding them
        // into the counter field. For "#a#b" and "#", the count is 1 at "#a#b", 2 at "a#b", and
        // "b" has no match, so the result is 2.
        if (str.indexOf(target) == -1) {
            return 0;
        } else if (str.indexOf(target) != -1) {
            counter++;
            // The recursive call's return value is ignored because the running total lives in
            // counter.
            countStr(str.substring(str.indexOf(target) + target.length()), target);
        }
        // The caller must set counter to 0 first, otherwise the result includes counts from
        // earlier calls.
        return counter;
    }

    /**
     * 跳转到话题详情列表
     *
     * @param typeVO 话题
     */
    private void gotoDetail(TopicVO typeVO) {
        // When dianji is false the tap does nothing; otherwise item code 5002 opens the category,
        // passing its id, name, content, star and release counts, and type 1.
        if (dianji) {
            new PRouter.Builder(mContext)
                    .putData("id", typeVO.getTopic_Square_id())
                    .putData("name", typeVO.getTopic_Square_name())
                    .putData("content", typeVO.getTopic_Square_content())
                    .putData("star_number", typeVO.getTopic_Square_starNumber())
                    .putData("release_number", typeVO.getTopic_Square_releaseNumber())
                    .putData("type", 1)
                    .setItemCodes(5002)
                    .go();
        }
    }

    /**
     * 显示话题内容,其中的话题标签可点击
     *
     * @param contentBody
     * @param topicVO
     */
    private void showTextContent(TextView contentBody, TopicVO topicVO) {
        // Blank content hides the text view; otherwise the plain content is shown first and is
        // replaced only when a topic tag applies.
        if (StringUtils.isNotBlank(topicVO.getContent())) {
            contentBody.setVisibility(View.VISIBLE);
            contentBody.setText(topicVO.getContent());
            // Reset here so that countStr counts this post's '#' characters alone.
            counter = 0;

            //当内容里面有至少2个的#符号,需要分割
            if (StringUtils.isNotBlank(topicVO.getTopic_v2_id()) && countStr(topicVO.getContent().toString(), "#") > 1) {
                // Needs a topic id and at least two '#' in the content. For "Hi #Run# go" with
                // topic id Run, the three parts are "Hi ", "#Run#" and " go"; the middle part is
                // rebuilt from the topic id, not copied from the text.
                contentBody.setText("");
                //3段式
                String theme = "#" + topicVO.getTopic_v2_id() + "#";
                // The start is everything before the first '#', and the end is everything after
                // the last '#', which is empty when '#' is the last character.
                String contentStart = topicVO.getContent().substring(0, topicVO.getContent().indexOf("#"));
                String contentEnd = topicVO.getContent().lastIndexOf("#") != topicVO.getContent().length() ? topicVO.getContent().substring(topicVO.getContent().lastIndexOf("#") + 1, topicVO.getContent().length()) : "";
                SpannableString spannableStringStart = new SpannableString(contentStart);
                SpannableString spannableString = new SpannableString(theme);
                SpannableString spannableStringEnd = new SpannableString(contentEnd);

                //内容开始的span
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        new PRouter.Builder(context)
                                .setItemCodes(70)
                                .setBizIds(topicVO.getId())
                                .go();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.color_e6000000));
                        ds.setUnderlineText(false);
                    }
                };
                // Tapping the plain start text opens the post detail, and it keeps the normal text
                // colour with no underline.
                spannableStringStart.setSpan(clickableSpan, 0, spannableStringStart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                //话题的span
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Tapping the tag opens the list of posts for that topic, passing its tag
                        // id and topic id.
                        mContext.startActivity(NewTopicListActivity.newIntent(mContext, topicVO.getTopic_tag_id(), topicVO.getTopic_v2_id()));

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.color_0080ff));
                        ds.setUnderlineText(false);
                    }
                };
                // The tag is drawn in the link colour without an underline so it reads as a
                // tappable label.
                spannableString.setSpan(clickableSpan1, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                //内容结尾的span
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        new PRouter.Builder(context)
                                .setItemCodes(70)
                                .setBizIds(topicVO.getId())
                                .go();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.color_e6000000));
                        ds.setUnderlineText(false);
                    }
                };
                // The end text behaves like the start text, so a tap anywhere outside the tag
                // still opens the post detail.
                spannableStringEnd.setSpan(clickableSpan2, 0, spannableStringEnd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                contentBody.append(spannableStringStart);
                contentBody.append(spannableString);
                contentBody.append(spannableStringEnd);

                // Without LinkMovementMethod, the TextView would not send taps to the
                // ClickableSpans.
                contentBody.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            // Hiding the view removes the empty text area from the row.
            contentBody.setVisibility(View.GONE);
        }
    }

    /**
     * Reports whether taps on a category title currently open the category.
     */
    public boolean isDianji() {
        return dianji;
    }

    /**
     * Setting this to false turns off category navigation for every row, including rows already
     * bound.
     */
    public void setDianji(boolean dianji) {
        this.dianji = dianji;
    }
}
