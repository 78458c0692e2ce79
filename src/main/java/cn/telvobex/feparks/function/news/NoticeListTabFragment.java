/*
 * Builds the notice screen as tabs, one for each category in the server's reply. The overrides
 * give the request, the response class and how to pull the category list out of it. Each element
 * of that list then becomes a tab title and a NewsListFragment fixed to type "1".
 */
package cn.telvobex.feparks.function.news;

import android.support.v4.app.Fragment;

import java.util.List;

import cn.telvobex.feparks.model.protocol.AllTypeListRequest;
import cn.telvobex.feparks.model.protocol.AllTypeListResponse;
import cn.telvobex.feparks.model.vo.TypeVO;
import cn.telvobex.support.component.BaseTabFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.UserVOHelper;

/**
 * 通知公告分类tab，每个分类一个 NewsListFragment(type "1")
 */
public class NoticeListTabFragment extends BaseTabFragment {

    @Override
    public void initFragment() {
        super.initFragment();
        setTitle("通知公告");
    }

    @Override
    public Request getRequestObj() {
        AllTypeListRequest request = new AllTypeListRequest();
        // The category list is limited to the current user's park code.
        request.setParkscode(UserVOHelper.getInstance().getParkCode());
        // Type "1" matches the type that getFragment passes to every NewsListFragment, so the
        // categories and the lists under them are of the same kind.
        request.setType("1");
        return request;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return AllTypeListResponse.class;
    }

    @Override
    public List getResponseList(Response response) {
        return ((AllTypeListResponse) response).getTypeList();
    }

    @Override
    public String getTitle(Object obj, int position) {
        // The cast assumes every element of the list from getResponseList is a TypeVO. Any other
        // element throws ClassCastException.
        return ((TypeVO) obj).getName();
    }

    @Override
    public Fragment getFragment(Object obj, int position) {
        return NewsListFragment.newInstance("1", (TypeVO) obj);
    }
}
