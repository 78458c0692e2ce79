/*
 * Builds the expert-online screen as tabs, one for each category the server returns.
 * BaseTabFragment sends the request from getRequestObj and parses the reply as getResponseClz. It
 * then takes the type list from getResponseList, and for each TypeVO it asks getTitle for the tab
 * label and getFragment for the page.
 */
package cn.telvobex.feparks.function.expertonline;

import android.support.v4.app.Fragment;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.protocol.AllTypeListRequest;
import cn.telvobex.feparks.model.protocol.AllTypeListResponse;
import cn.telvobex.feparks.model.vo.TypeVO;
import cn.telvobex.feparks.utils.AllTypeHandlerFactory;
import cn.telvobex.support.component.BaseTabFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.UserVOHelper;

import java.util.List;

/**
 * 专家在线（1）：按专家分类分标签
 */
public class ExpereMainListTabFragmnet extends BaseTabFragment {

    @Override
    public void initFragment() {
        super.initFragment();
        setTitle(getString(R.string.expert_online));
    }

    @Override
    public Request getRequestObj() {
        AllTypeListRequest request = new AllTypeListRequest();
        request.setParkscode(UserVOHelper.getInstance().getParkCode());
        // Type "3" selects expert categories. getFragment passes the same "3" to
        // AllTypeHandlerFactory, so the two values must change together.
        request.setType("3");
        return request;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return AllTypeListResponse.class;
    }

    @Override
    public List getResponseList(Response response) {
        // The cast relies on the response being the class named in getResponseClz.
        return ((AllTypeListResponse) response).getTypeList();
    }

    @Override
    public String getTitle(Object obj, int position) {
        return ((TypeVO) obj).getName();
    }

    @Override
    public Fragment getFragment(Object obj, int position) {
        return AllTypeHandlerFactory.getTabFragment("3", (TypeVO) obj);
    }
}
