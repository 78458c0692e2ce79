/*
 * Shows one topic's detail page: a header card with the topic's name, text, counts, a cover image
 * and up to six avatars, above a tab strip whose pages each list that topic's posts. initFragment
 * reads the topic from the inherited event bundle into HTVo and requests its tab list; onResponse
 * then builds the pager through puDate and the header through buildFloor. Each page fragment
 * reports its loaded posts back through an item listener, and those lists are cached in
 * fragmentMap by page index. The cache lets the header cover and avatars be refreshed from setDate
 * whenever the selected page changes.
 */
package cn.telvobex.feparks.function.topicv4.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerTopicNewTabBinding;
import cn.telvobex.feparks.function.main.utils.FunctionModuleUtils;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.personalhome.FloorGirdView;
import cn.telvobex.feparks.function.topicv4.HotTopicListActivity;
import cn.telvobex.feparks.function.topicv4.TopicAddActivity;
import cn.telvobex.feparks.function.topicv4.model.TopicAddSelectVo;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.TopicMainListTabResponse;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicMainListTabRequest;
import cn.telvobex.feparks.model.vo.TopicMainListTabVO;
import cn.telvobex.feparks.model.vo.TopicMainTabVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.banner.BannerVO;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewTabFragment extends NewBaseFragment<PerTopicNewTabBinding> {

    /**
     * Posts last read from the selected page's fragment, used to fill the header when that page
     * has no cached list yet.
     */
    private List<TopicVO> vos;
    /**
     * Topic whose detail is shown; its id is the type for the tab request and is handed to every
     * page fragment and to the topic picker.
     */
    private TopicMainListTabVO HTVo;
    private TextView topic_more, topic_publish, topic_praise, topic_content, title;
    private ImageView topic_list_img, topic_img2;
    private RelativeLayout topic_user_img;

    private boolean isOne = true;
    private TopicAddSelectVo selectVo;
    /**
     * Posts reported by each page, keyed by page index; cleared on every tab-list response because
     * the indices are rebuilt then.
     */
    private Map<Integer, List<TopicVO>> fragmentMap = new HashMap<>();

    /**
     * Fixed list of page fragments with titles, backed by the child fragment manager passed in
     * getViewPagerAdapter.
     */
    static class Adapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        Adapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Titles that are non-blank and not the literal "全部" get a leading "#", so "abc" becomes
         * "#abc"; the blank title of the leading placeholder tab stays empty.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            if (!"全部".equals(title) && StringUtils.isNotBlank(title)) {
                title = "#" + title;
            }
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * Ids come from the fragment instance's hash, so the pager identifies each page by its
         * fragment object rather than by position.
         */
        @Override
        public long getItemId(int position) {
            return mFragments.get(position).hashCode();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }

    public static NewTabFragment newInstance() {
        return new NewTabFragment();
    }

    public static String PRAM_TYPE = "PRAM_TYPE";
    public static String PRAM_TYPE_VO = "PRAM_TYPE_VO";

    /**
     * Stores the type and topic VO in the arguments bundle; the topic shown by initFragment is
     * read from the event bundle instead.
     */
    public static NewTabFragment newInstance(int type, TopicMainListTabVO vo) {
        NewTabFragment newTabFragment = new NewTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PRAM_TYPE, type);
        bundle.putSerializable(PRAM_TYPE_VO, vo);
        newTabFragment.setArguments(bundle);
        return newTabFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.per_topic_new_tab;
    }

    TopicMainListTabRequest req;

    /**
     * The request is sent first, and the tabs and header are built only when its response reaches
     * onResponse.
     */
    @Override
    public void initFragment() {
        req = buildRequestFromArg();
        request(req, TopicMainListTabResponse.class);
        setTitle("详情");
        binding.addTopic.setOnClickListener(view -> {
            startActivity(TopicAddActivity.newIntent(getActivity()));
        });
        // Tints the add button with a color state list built from a fixed hex color and the app's
        // primary color.
        binding.addTopic.setBackgroundTintList(ResourceUtils.createColorStateList(Color.parseColor("#1b4f60"), ResourceUtils.getPrimeColor()));
    }

    /**
     * Index of the page currently selected, updated in onPageSelected and read by every page's
     * item listener.
     */
    private int listNum;

    /**
     * The list passed in is the tabList field, so inserting the placeholder at index 0 also shifts
     * tabList, keeping its indices equal to tab positions for getTabNum.
     */
    private void puDate(List<TopicMainListTabVO> vos) {
        if (null == vos) {
            vos = new ArrayList<>();
        }
        // Leading tab with a blank name and no id; it is the page shown first and the one the
        // hot-all button returns to.
        TopicMainListTabVO vo = new TopicMainListTabVO();
        vo.setName("");
        vos.add(0, vo);

        final Adapter adapter2 = getViewPagerAdapter(vos);

        binding.viewpager.setAdapter(adapter2);
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.tabs.setSelectedTabIndicatorHeight(0);
        // Tab 0 is selected before the selection listener is added, so its bold text and icon come
        // from getTabView's position check rather than from updateTabTextView.
        binding.tabs.getTabAt(0).select();
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            // Tab count equals vos.size() because setupWithViewPager creates one tab per adapter
            // page.
            binding.tabs.getTabAt(i).setCustomView(getTabView(vos.get(i).getName(), i));
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.topicNewTabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPayment("更多热门话题", 1);
            }
        });

        binding.topicHotAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewpager.setCurrentItem(0);
            }
        });

        // The outer scrollable layout must track the visible page's list; this cast requires every
        // page fragment to implement ScrollableContainer.
        binding.scollable.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) adapter2.getItem(0));

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.scollable.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) adapter2.getItem(position));
                listNum = position;
                if (position == 0) {
                    binding.topicHotAllImg.setVisibility(View.VISIBLE);
                } else {
                    binding.topicHotAllImg.setVisibility(View.GONE);
                }

                if (containsKey(fragmentMap, listNum)) {
                    setDate(fragmentMap.get(listNum), getImgUrl(fragmentMap.get(listNum)));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    TopicMainListTabResponse rsp;

    /**
     * Reads id, name, content and the two counts from the inherited event bundle; missing counts
     * default to 0.
     */
    private TopicMainListTabRequest buildRequestFromArg() {
        HTVo = new TopicMainListTabVO();
        HTVo.setId(event.getBundleString("id"));
        HTVo.setName(event.getBundleString("name"));
        HTVo.setContent(event.getBundleString("content"));
        HTVo.setStar_number(event.getBundleInt("star_number", 0));
        HTVo.setRelease_number(event.getBundleInt("release_number", 0));
        // The request is built with 1 and typed by the topic id, the same way the handler builds
        // its reload request.
        TopicMainListTabRequest req = new TopicMainListTabRequest(1);
        req.setType(HTVo.getId());
        return req;
    }

    /**
     * A non-blank name widens the tab underline image to length * 15 + 10 dp, so a three-character
     * name gives 55 dp; a blank name keeps the layout's width.
     */
    private View getTabView(String name, int position) {
        View v = LayoutInflater.from(getContext())
                .inflate(R.layout.view_custom_tab_2, null);
        TextView tv = (TextView) v.findViewById(R.id.textView);
        ImageView iv = (ImageView) v.findViewById(R.id.imageView);
        if (StringUtils.isNotBlank(name)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();
            int width = name.length() * 15 + 10;
            params.width = ScreenUtils.dp2px(width);
            iv.setLayoutParams(params);
        }
        tv.setText(name);
        // Only the first tab starts bold with the icon, matching the tab selected in puDate.
        if (position == 0) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            iv.setImageDrawable(getResources().getDrawable(R.drawable.tab_img_icon));
        }
        return v;
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);

        // A tab-list response rebuilds the cache, the pager and the header in that order; a follow
        // response posts a SubmitSuccessEvent with 5 and closes the loading dialog.
        if (request instanceof TopicMainListTabRequest) {
            rsp = (TopicMainListTabResponse) response;
            tabList = getList();
            fragmentMap.clear();
            puDate(tabList);
            buildFloor(HTVo);
        } else if (request instanceof TopicFollowRequest) {
            EventBus.getDefault().post(new SubmitSuccessEvent(5));
            hiddenLoadingDialog();
            TopicFollowRequest req = (TopicFollowRequest) request;
        }
    }

    private List<TopicMainListTabVO> tabList;

    /**
     * Takes the columns object of each tag in the response, keeping the response's order; the
     * result has one entry per tag.
     */
    private List<TopicMainListTabVO> getList() {
        List<TopicMainListTabVO> vo = new ArrayList<>();
        for (int i = 0; i < rsp.getTopicTagList().size(); i++) {
            vo.add(rsp.getTopicTagList().get(i).getColumns());
        }
        return vo;
    }

    private void buildFloor(TopicMainListTabVO vo) {
        binding.floorWrap.removeAllViews();
        buildFloorView(getActivity(), vo, binding.floorWrap);
    }

    /**
     * Creates one page fragment per tab, stamping each tab VO with the topic id before handing it,
     * its index and the id to the fragment.
     */
    private Adapter getViewPagerAdapter(final List<TopicMainListTabVO> vos) {
        final Adapter adapter = new Adapter(getChildFragmentManager());
        for (int i = 0; i < vos.size(); i++) {
            vos.get(i).setType(HTVo.getId());
            final NewTabGoodsListFragmentNew fragment = NewTabGoodsListFragmentNew.newInstance(1, vos.get(i), i, HTVo.getId());
            adapter.addFragment(fragment, vos.get(i).getName());
            // This listener reads the posts of the selected page at listNum, not of the page that
            // fired, and fills the header only while that page has no cached list; the fired list
            // is then cached under the list number stored in its first item.
            fragment.setItemListener(list -> {

                if (adapter.getCount() >= listNum) {
                    NewTabGoodsListFragmentNew fragment1 = (NewTabGoodsListFragmentNew) adapter.getItem(listNum);
                    this.vos = fragment1.getFragmentVos();
                    if (null != this.vos && this.vos.size() > 0 ) {
                        if (! containsKey(fragmentMap, listNum)){
                            setDate(this.vos, getImgUrl(this.vos));
                        }
                    }
                }
                // Empty reports are not cached, so a page that returns no posts never gets a
                // fragmentMap entry.
                if (list.size() > 0) {
                    fragmentMap.put(list.get(0).getListNum(), list);
                }
            });
            // Any like action on a page opens the same topic picker as the "more" button.
            fragment.setDianZanListener(vo -> {
                startPayment("更多热门话题", 1);
            });
        }
        return adapter;
    }

    /**
     * Returns the first entry of the first non-blank imgs value; if that value splits into two
     * strings, only the first is used. An empty list or no images returns an empty string.
     */
    private String getImgUrl(List<TopicVO> vos) {
        int i = 0;
        String image = "";
        for (int j = 0; j < vos.size(); j++) {
            if (StringUtils.isNotBlank(vos.get(j).getImgs())  && i == 0) {
                image = vos.get(j).getImgs();
                i++;
            }
        }
        if (StringUtils.isNotBlank(image)) {
            List<String> strings = StringUtils.splitString2List(image);
            if (null != strings && strings.size() > 0) {
                image = strings.get(0);
            }
        }
        return image;
    }

    /**
     * Default header layout: a 10 dp bottom gap, no font change and no hidden items.
     */
    private void buildFloorView(final Context context, TopicMainListTabVO navGroup, final LinearLayout container) {
        buildFloorView(context, navGroup, container, true, false, 0);
    }

    /**
     * A null topic hides the container and builds nothing, which leaves the header view fields
     * unset for setDate and showUserImg.
     */
    private void buildFloorView(final Context context, final TopicMainListTabVO navGroup, final LinearLayout container, boolean hasGap, boolean changeFontStyle, int hiddenItemNum) {
        container.removeAllViews();
        if (navGroup == null) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        FloorGirdView.OnFloorItemClickListener onFloorItemClickListener = new FloorGirdView.OnFloorItemClickListener() {
            @Override
            public void onFloorItemClick(BannerVO vo) {
                FunctionModuleUtils.startByBannerVO(context, vo);

            }
        };

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (hasGap) {
            params.setMargins(0, 0, 0, ScreenUtils.dp2px(10));
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        // The loop body runs once, building a single header card.
        for (int i = 0; i < 1; i++) {
            try {
                LayoutInflater inflater = LayoutInflater.from(context);
                View girdView = inflater.inflate(R.layout.new_topic_list_header, null);

                // These view fields are kept so that setDate and showUserImg can change the cover
                // and avatars after page fragments report their posts.
                title = (TextView) girdView.findViewById(R.id.topic_title);
                topic_more = (TextView) girdView.findViewById(R.id.topic_more);
                topic_content = (TextView) girdView.findViewById(R.id.topic_content);
                topic_publish = (TextView) girdView.findViewById(R.id.topic_publish);
                topic_praise = (TextView) girdView.findViewById(R.id.topic_praise);
                topic_list_img = (ImageView) girdView.findViewById(R.id.topic_list_img);
                topic_img2 = (ImageView) girdView.findViewById(R.id.topic_img2);
                // The second image stays hidden until setDate receives a non-blank cover URL.
                topic_img2.setVisibility(View.GONE);
                topic_user_img = (RelativeLayout) girdView.findViewById(R.id.topic_user_img);

                title.setText(navGroup.getName());
                topic_content.setText(navGroup.getContent());


                topic_publish.setText(navGroup.getRelease_number() + "发布");
                topic_praise.setText(navGroup.getStar_number() + "点赞");

                // The cover starts as a solid gray background until setDate loads an image into
                // it.
                topic_list_img.setBackgroundColor(getResources().getColor(R.color.color_595a5c));

                // Any exception while building the card is printed and the card may be left partly
                // filled.
                container.addView(girdView, params);
                topic_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the page was opened as a share, "more" closes this screen by
                        // popping the back stack and finishing the activity; otherwise it routes
                        // to item code 5001 without sharing.
                        if (event.isShare()) {
                            myPopBackStack();
                            getActivity().finish();
                        } else {
                            PRouter.Builder rr = new PRouter.Builder(getActivity());
                            rr.setItemCodes(5001).setPageNames("热门话题圈").setShares(false).go();
                        }
                    }
                });

                isOne = false;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the cover from the URL, shows the second image only when the URL is non-blank, then
     * redraws the avatars from the same post list.
     */
    private void setDate(List<TopicVO> vos, String url) {
        MyImageLoader.loadAndColor95a5cImageApp(topic_list_img, url);
        if (StringUtils.isNotBlank(url)) {
            topic_img2.setVisibility(View.VISIBLE);
        } else {
            topic_img2.setVisibility(View.GONE);
        }
        showUserImg(vos);
    }

    /**
     * Draws at most the first six posts' avatars; a null list just leaves the avatar row empty.
     */
    private void showUserImg(List<TopicVO> vos) {
        topic_user_img.removeAllViews();
        if (null != vos) {
            for (int i = 0; i < vos.size(); i++) {
                if (i < 6) {
                    getUserImageView(vos.get(i), i);
                }
            }
        }
    }

    /**
     * Posts with a head icon get it loaded rounded; posts with only an id get the default head
     * drawable; posts with neither still add an empty view.
     */
    private void getUserImageView(TopicVO vo, int index) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (StringUtils.isNotBlank(vo.getHeadIcon())) {
            MyImageLoader.loadImageRound(image, vo.getHeadIcon(), R.color.topic_load_bg, 50);
        } else if (StringUtils.isNotBlank(vo.getId())) {
            image.setImageResource(R.drawable.icon_myhead_boy1);
        }

        // Avatars are 24 dp wide but placed 16 dp apart, so each overlaps the previous by 8 dp;
        // the sixth, at index 5, starts at 80 dp.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(24), ScreenUtils.dp2px(24));
        params.setMargins(index * ScreenUtils.dp2px(16), 0, 0, 0);

        topic_user_img.addView(image, params);
    }

    public static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap = null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId, o);
        return bitmap;
    }

    /**
     * Adds the topic picker over the activity's content view on the back stack; committing with
     * state loss allowed avoids a failure if state was already saved.
     */
    private void startPayment(String title, int type) {
        TopicAddSelectFragment fragment = TopicAddSelectFragment.newInstance(title, type, HTVo.getId());
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(android.R.id.content, fragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
        fragment.setItemListener(new TopicAddSelectFragment.OnSelectHTItemListener() {
            @Override
            public void selectHTItem(TopicAddSelectVo vo1) {
                selectVo = vo1;
                if (null != selectVo) {
                    // A picked topic moves the pager to its tab; if no tab id matches, getTabNum
                    // returns 0 and the placeholder tab is shown.
                    binding.viewpager.setCurrentItem(getTabNum(tabList, vo1));
                }
            }
        });
    }

    private void selectTopicHot(String name, boolean isall) {
        HotTopicListActivity fragment = HotTopicListActivity.select(name, isall);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(android.R.id.content, fragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
        fragment.setItemListener(new HotTopicListActivity.OnClickHTItemTopicListener() {
            @Override
            public void selectHTItemTopic(TopicMainListTabVO vo) {
                if (null != vo) {
                    HTVo = vo;
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    public boolean containsKey(Map<Integer, List<TopicVO>> fragmentMap, Integer key){
        if (fragmentMap.containsKey(key)) {
            return true;
        }
        return false;
    }

    /**
     * Compares each non-blank tab id with the picked id and keeps the last match, so duplicate ids
     * resolve to the later tab; the blank-id placeholder is never matched.
     */
    private int getTabNum(List<TopicMainListTabVO> tabList, TopicAddSelectVo selectVo) {
        int index = 0;
        if (null != tabList && tabList.size() > 0) {
            for (int i = 0; i < tabList.size(); i++) {
                if (StringUtils.isNotBlank(tabList.get(i).getId())) {
                    if (tabList.get(i).getId().equals(selectVo.getId())) {
                        index = i;
                    }
                }
            }
        }
        return index;
    }


    /**
     * Exceptions from popping the back stack are printed so that finish still runs in the share
     * case.
     */
    private void myPopBackStack() {
        try {
            getFragmentManager().popBackStack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Selected tabs become bold and redraw the icon; unselected tabs turn normal and stop drawing
     * the icon through setWillNotDraw while keeping it in the layout.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        TextView textView = null;
        ImageView imageView = null;
        if (isSelect) {
            textView = (TextView) tab.getCustomView().findViewById(R.id.textView);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            imageView = (ImageView) tab.getCustomView().findViewById(R.id.imageView);
            imageView.setWillNotDraw(false);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.tab_img_icon));
        } else {
            textView = (TextView) tab.getCustomView().findViewById(R.id.textView);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            imageView = (ImageView) tab.getCustomView().findViewById(R.id.imageView);
            imageView.setWillNotDraw(true);
        }
    }

    // Reloads the tab list for the topic currently held in HTVo
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                TopicMainListTabRequest rq = new TopicMainListTabRequest(1);
                rq.setType(HTVo.getId());
                request(rq, TopicMainListTabResponse.class);
            }
        }
    };

}
