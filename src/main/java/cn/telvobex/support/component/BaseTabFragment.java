/*
 * Loads a category list and turns it into tabs: initFragment and reload both build a new request
 * through getRequestObj, and a non-empty answer to the latest request installs a pager adapter
 * whose pages and titles the subclass supplies per list item. An empty list shows the empty state,
 * and a failure of that request shows the reload tip.
 */
package cn.telvobex.support.component;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.BaseTabFragmentBinding;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;

import java.util.List;

/**
 * 分类标签页：先请求分类列表，每个分类一个标签，页面由 getFragment 给出
 */
public abstract class BaseTabFragment extends NewBaseFragment<BaseTabFragmentBinding>
        implements LoadingMaskView.OnReloadClickListener {

    /**
     * Only answers to this exact object are handled; older attempts and other requests made by
     * subclasses fall through.
     */
    private Request mReq;

    @Override
    public int getLayout() {
        return R.layout.base_tab_fragment;
    }

    @Override
    public void initFragment() {
        setHasOptionsMenu(true);
        binding.loadingMaskView.setReloadListener(this);
        onReloadClick();
    }

    @Override
    public void onReloadClick() {
        mReq = getRequestObj();
        request(mReq, getResponseClz());
    }

    public abstract Request getRequestObj();

    public abstract Class<? extends Response> getResponseClz();

    public abstract List getResponseList(Response response);

    public abstract String getTitle(Object obj, int position);

    public abstract Fragment getFragment(Object obj, int position);

    @Override
    protected void onResponse(Request request, Response response) {
        if (request != mReq) {
            return;
        }
        final List list = getResponseList(response);
        if (list == null || list.isEmpty()) {
            binding.loadingMaskView.showListEmpty();
            return;
        }
        binding.loadingMaskView.showFinishLoad();
        // A new adapter is set on every accepted answer and captures that list, so the pages
        // always match it.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getFragment(list.get(position), position);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getTitle(list.get(position), position);
            }
        });
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        if (request == mReq) {
            binding.loadingMaskView.showLoadErrorTip();
        } else {
            // Other requests keep the default handling, which hides the loading hint and toasts
            // the message.
            super.onFailure(request, errorCode, message);
        }
    }
}
