/*
 * Loads a paged list into a swipe-refresh list view and adds a toolbar filter bar for activities.
 * initFragment wires the subclass's adapter and request object, sets up the filter choices, then
 * requests the first page. Filter picks and each edit in the search box are merged into the shared
 * RqVo. RqVo is serialized with Gson as the request filter and sent again from page 1. onResponse
 * and onFailure tell the list request (mReq) apart from a separate type-list request, and keep
 * mPage in step with what has been shown.
 */
package cn.telvobex.support.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.BaseListFragmentBinding;
import cn.telvobex.feparks.function.find.base.ActivityListSetVo;
import cn.telvobex.feparks.function.find.base.ActivityListTypeRequest;
import cn.telvobex.feparks.function.find.base.ActivityListTypeResponse;
import cn.telvobex.feparks.function.find.base.ListTypeVo;
import cn.telvobex.support.component.util.FEMaterialDialog;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshListView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListFragment extends NewBaseFragment<BaseListFragmentBinding> implements LoadingMaskView.OnReloadClickListener {

    private SwipeRefreshListView mSwipeRefreshListView;

    /**
     * True until the first list response or failure. That first round settles the loading mask to
     * content, empty or error; after it, failures only end the refresh.
     */
    private boolean firstInit = true;
    /**
     * 1-based page number, sent as a string. It is reset to 1 for new searches and refreshes and
     * incremented by onLoading. onFailure steps it back, so a failed load-more retries the same
     * page.
     */
    private int mPage = 1;
    /**
     * The subclass's request object, reused for every list call. onResponse and onFailure compare
     * against it by identity to skip other requests.
     */
    private Request mReq;
    private boolean needLoadingMore = true;
    protected BaseSwipeRefreshAdapter baseSwipeRefreshAdapter;
    /**
     * Label of the category chosen in the first toolbar dialog. It is null until a choice is made,
     * so before that the second selector does nothing.
     */
    private String ChooseValue;
    /**
     * Type objects from the type-list response; listTypeVos holds their names, with '全部' put
     * first.
     */
    private List<ListTypeVo> list = new ArrayList<>();
    private List<String> listTypeVos = new ArrayList<>();
    /**
     * Category labels for the first dialog; ActivityTypeMap maps each label to the code '0'–'3'
     * that is sent as chooseType.
     */
    private List<String> ActivityTypeVos = new ArrayList<>();
    /**
     * Fixed status labels offered for the status category; the chosen label itself is sent as
     * chooseValue.
     */
    private List<String> LBTypeVos = new ArrayList<>();
    private Map<String, String> ActivityTypeMap = new HashMap<>();
    /**
     * Filter state shared by every filter path and serialized whole into the request filter, so
     * earlier choices stay until they are changed or cleared.
     */
    private ActivityListSetVo RqVo = new ActivityListSetVo();
    private Calendar minCalendar;

    @Override
    public int getLayout() {
        return R.layout.base_list_fragment;
    }

    @Override
    public void initFragment() {

        // beforeBindView runs before the binding is used. afterBindView runs after the adapter,
        // request object and reload listener are set, so subclass hooks see a wired list.
        beforeBindView();
        binding.setFragment(this);
        mSwipeRefreshListView = binding.listview;
        baseSwipeRefreshAdapter = getListAdapter();
        mSwipeRefreshListView.setAdapter(baseSwipeRefreshAdapter);
        // Must be set before request() below, which writes the page number into it.
        mReq = getRequestObj();
        binding.loadingMaskView.setReloadListener(this);
        afterBindView();
        // Filters are set up before the first request, which goes out without a filter because
        // only the RqVo-based overloads set one on mReq.
        AddSX();
        request();
    }

    /**
     * Fills the filter label lists. If a toolbar exists, it also binds three controls: the
     * category selector, the value selector that depends on the category, and the search box.
     */
    private void AddSX() {
        // The lists are cleared before refilling so a repeat call doesn't duplicate labels; the
        // map just overwrites the same keys.
        ActivityTypeVos.clear();
        ActivityTypeVos.add("全部活动");
        ActivityTypeMap.put("全部活动", "0");
        ActivityTypeVos.add("活动类别");
        ActivityTypeMap.put("活动类别", "1");
        ActivityTypeVos.add("活动状态");
        ActivityTypeMap.put("活动状态", "2");
        ActivityTypeVos.add("活动时间");
        ActivityTypeMap.put("活动时间", "3");

        LBTypeVos.clear();
        LBTypeVos.add("已取消");
        LBTypeVos.add("报名中");
        LBTypeVos.add("报名已结束");
        LBTypeVos.add("活动进行中");
        LBTypeVos.add("活动已结束");

        startCalendar = Calendar.getInstance();
        minCalendar = (Calendar) startCalendar.clone();

        // Without a toolbar no listeners are attached, and the filters cannot be changed.
        if (mToolbar != null) {
            ((TextView) mToolbar.findViewById(R.id.toolbar_set_type)).setText("全部活动");
            ((TextView) mToolbar.findViewById(R.id.toolbar_set_type)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type names are fetched on the first tap. The response fills listTypeVos
                    // later, so the type dialog stays empty until it arrives.
                    if (listTypeVos.size() < 1) {
                        requestType();
                    }
                    if (ActivityTypeVos.size() > 0) {
                        new FEMaterialDialog.Builder(getContext())
                                .setWithDivider(false)
                                .setWithoutTitle(true)
                                .setCancelable(true).setItems(ActivityTypeVos.toArray(new String[]{}), (fedialog, view1, options) -> {
                            // Picking a category resets the value to empty and its label to the
                            // prompt without sending a request; only the first label also reloads.
                            ChooseValue = ActivityTypeVos.get(options);
                            ((TextView) mToolbar.findViewById(R.id.toolbar_set_type)).setText(ChooseValue);
                            RqVo.setChooseType(ActivityTypeMap.get(ChooseValue));
                            RqVo.setChooseValue("");
                            ((TextView) mToolbar.findViewById(R.id.toolbar_set_type1)).setText("请选择");
                            // For the first label the type code is cleared as well, so chooseType
                            // becomes "" rather than "0", and the list reloads with the search
                            // text emptied.
                            if ("全部活动".equals(ChooseValue)) {
                                RqVo.setChooseValue("");
                                RqVo.setChooseType("");
                                ((TextView) mToolbar.findViewById(R.id.toolbar_set_type1)).setText("请选择");
                                ((EditText) mToolbar.findViewById(R.id.toolbar_title_ed)).setText("");
                                request("");
                            }
                            fedialog.dismiss();
                        }).build().show();
                    }
                }
            });

            ((TextView) mToolbar.findViewById(R.id.toolbar_set_type1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The second selector depends on ChooseValue: it shows type names, status
                    // labels or a date picker. With no category, or the first one, a tap does
                    // nothing.
                    if ("活动类别".equals(ChooseValue)) {

                        if (listTypeVos.size() > 0) {

                            new FEMaterialDialog.Builder(getContext())
                                    .setWithDivider(false)
                                    .setWithoutTitle(true)
                                    .setCancelable(true).setItems(listTypeVos.toArray(new String[]{}), (fedialog, view1, options) -> {
                                String s = listTypeVos.get(options);
                                ((TextView) mToolbar.findViewById(R.id.toolbar_set_type1)).setText(s);
                                // The chosen name is sent as the value, and the current search
                                // text is kept in the new request.
                                RqVo.setChooseValue(s);
                                request(((EditText) mToolbar.findViewById(R.id.toolbar_title_ed)).getText().toString());
                                fedialog.dismiss();
                            }).build().show();
                        }
                    } else if ("活动状态".equals(ChooseValue)) {

                        if (LBTypeVos.size() > 0) {

                            new FEMaterialDialog.Builder(getContext())
                                    .setWithDivider(false)
                                    .setWithoutTitle(true)
                                    .setCancelable(true).setItems(LBTypeVos.toArray(new String[]{}), (fedialog, view1, options) -> {
                                String s = LBTypeVos.get(options);
                                ((TextView) mToolbar.findViewById(R.id.toolbar_set_type1)).setText(s);
                                RqVo.setChooseValue(s);
                                request(((EditText) mToolbar.findViewById(R.id.toolbar_title_ed)).getText().toString());
                                fedialog.dismiss();
                            }).build().show();
                        }
                    } else if ("活动时间".equals(ChooseValue)) {
                        // The flag array enables only year, month and day, and the pattern gives
                        // values of the form yyyy-MM-dd.
                        getAllTime(getActivity(), (TextView) mToolbar.findViewById(R.id.toolbar_set_type1), new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd");
                    }
                }
            });

            ((EditText) mToolbar.findViewById(R.id.toolbar_title_ed)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every edit sends page 1 again with the current text as keyword, so typing
                    // three characters issues three requests.
                    request(((EditText) mToolbar.findViewById(R.id.toolbar_title_ed)).getText().toString());
                }
            });
        }
    }

    protected void beforeBindView() {

    }

    protected void afterBindView() {

    }

    /**
     * Subclasses supply the adapter, the list request, its response class, and how to pull the
     * item list out of a response.
     */
    public abstract BaseSwipeRefreshAdapter getListAdapter();

    public abstract Request getRequestObj();

    public abstract Class<? extends Response> getResponseClz();

    public abstract List getResponseList(Response
                                                 rsp);


    /**
     * Hides the toolbar title text and shows the filter container in its place; needs mToolbar to
     * be non-null.
     */
    public void setSetV() {
        ((TextView) mToolbar.findViewById(R.id.toolbar_title_tv)).setVisibility(View.GONE);
        ((LinearLayout) mToolbar.findViewById(R.id.ll_set_con)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onReloadClick() {
        request();
    }

    /**
     * Requests the current mPage without touching the filter, so the filter last set on mReq stays
     * in effect.
     */
    public void request() {
        mReq.setPageNumber(mPage + "");
        request(mReq, getResponseClz());
    }

    /**
     * The filter is the JSON of RqVo, so type, value and keyword chosen earlier all travel
     * together. The page number goes back to 1, so the new results replace the list.
     */
    public void request(String keyword) {
        Gson g = new Gson();
        RqVo.setSearchKey(keyword);
        mPage = 1;
        mReq.setPageNumber(mPage + "");
        mReq.setFilter(g.toJson(RqVo));
        request(mReq, getResponseClz());
    }

    /**
     * Unlike request(String), this keeps mPage, clears the keyword, and sends the category label
     * as the value with its code as the type. With no category chosen, both the value and the
     * looked-up code are null.
     */
    public void request(ActivityListSetVo vo) {
        Gson g = new Gson();
        vo.setSearchKey("");
        vo.setChooseType(ActivityTypeMap.get(ChooseValue));
        vo.setChooseValue(ChooseValue);
        mReq.setPageNumber(mPage + "");
        mReq.setFilter(g.toJson(vo));
        request(mReq, getResponseClz());
    }

    /**
     * A separate request; onResponse recognizes its response by the request's class.
     */
    public void requestType() {
        request(new ActivityListTypeRequest(), ActivityListTypeResponse.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {

        // Type-list responses only rebuild the names, with '全部' first: types A and B give ['全部',
        // 'A', 'B']. The list and the mask are left alone.
        if (request instanceof ActivityListTypeRequest) {
            ActivityListTypeResponse response1 = (ActivityListTypeResponse) response;
            if (response1 != null && response1.getList() != null) {
                list.clear();
                listTypeVos.clear();
                listTypeVos.add("全部");
                list.addAll(response1.getList());
                for (int i = 0; i < response1.getList().size(); i++) {
                    listTypeVos.add(response1.getList().get(i).getName());
                }
            }
            return;
        }

        // Drops responses to any request other than the current list request.
        if (request != mReq) {
            return;
        }
        if (firstInit) {
            binding.loadingMaskView.showFinishLoad();
            firstInit = false;
        }
        List datas = getResponseList(response);
        // Page 1 replaces the items or shows the empty mask; later pages are appended.
        if (mPage == 1) {
            if (datas == null || datas.size() == 0) {
                binding.loadingMaskView.showListEmpty();
            } else {
                binding.loadingMaskView.showFinishLoad();
                baseSwipeRefreshAdapter.resetItems(datas);
            }
        } else {
            baseSwipeRefreshAdapter.addItems(datas);
        }
        mSwipeRefreshListView.onRefreshComplete(true);
        // A page of fewer than 10 items, e.g. 7, counts as the last page and load-more stops.
        // Load-more also stops after any page when needLoadingMore is false.
        if (datas == null || datas.size() == 0 || datas.size() < 10 || !needLoadingMore) {
            mSwipeRefreshListView.stopLoad();
        }
    }


    @Override
    protected void onFailure(Request request, String errCode, String errMessage) {
        // Failures of other requests, including the type list, are ignored here.
        if (request != mReq) {
            return;
        }
        if (firstInit) {
            binding.loadingMaskView.showLoadErrorTip();
        } else {
            // Undoes onLoading's increment: a failed page 3 sets mPage back to 2, so the next
            // load-more asks for 3 again.
            if (mPage != 1)
                mPage--;
            mSwipeRefreshListView.onRefreshComplete(false);
        }
        if (StringUtils.isNotBlank(errMessage)) {
            Toast.makeText(getActivity(), errMessage, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pull-to-refresh restarts at page 1; load-more advances the page before requesting.
     */
    public SwipeRefreshListView.RefreshListener refreshListener = new SwipeRefreshListView.RefreshListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            request();
        }

        @Override
        public void onLoading() {
            mPage++;
            request();
        }
    };

    public void setNeedLoadingMore(boolean needLoadingMore) {
        this.needLoadingMore = needLoadingMore;
    }

    public ListView getListView() {
        return mSwipeRefreshListView.getListView();
    }

    /**
     * 回到第一页并重新加载列表
     */
    public void refresh() {
        // mPage must be reset before request(), which reads it.
        mSwipeRefreshListView.autoRefresh();
        mPage = 1;
        request();
    }

    public Calendar startCalendar;

    /**
     * Shows a date picker. The selected date, formatted with Type, updates the label and becomes
     * chooseValue, then page 1 is requested with the current search text.
     */
    public void getAllTime(Context context, TextView timeLineView, boolean[] timeFormat, String Type) {
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeLineView.setText(getDate(date, Type));
                String date1 = getDate(date, Type);
                RqVo.setChooseValue(date1);
                request(((EditText) mToolbar.findViewById(R.id.toolbar_title_ed)).getText().toString());
            }
        }).setType(timeFormat)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTitleText("选择时间")
                .build().show();
    }

    //按指定格式格式化日期
    public String getDate(Date date, String Type) {
        // A new formatter on each call; Type must be a valid SimpleDateFormat pattern, or the
        // constructor throws.
        SimpleDateFormat format = new SimpleDateFormat(Type);
        return format.format(date);
    }
}
