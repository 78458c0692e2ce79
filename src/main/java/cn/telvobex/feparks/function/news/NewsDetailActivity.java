/*
 * Detail screen. newIntent builds a route with item code 6001 plus the title, news object and
 * type. initFragment takes the news object from the event's data or bundle. It then shows a page
 * URL or inline HTML and sends a view-count request.
 */
package cn.telvobex.feparks.function.news;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewsDetailBinding;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.protocol.SaveNoticeViewCountRequest;
import cn.telvobex.feparks.model.vo.NewsVO;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Response;

/**
 * 新闻/公告/政策详情(6001)：newsVO 来自路由，有 contenturl 时加载网页，否则显示正文；推送（2、3）只带 url，加载该网页
 */
public class NewsDetailActivity extends NewBaseFragment<NewsDetailBinding> {

    public static Intent newIntent(Context context, String title, NewsVO vo, String type) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context)
                .setItemCodes(6001).setTitles(title).setNewsVOs(vo).setTypes(type)));
    }

    @Override
    public int getLayout() {
        return R.layout.news_detail;
    }

    @Override
    public void initFragment() {
        // The data object takes priority, and the bundle is consulted only when it yields null.
        NewsVO vo = event.getDataVo() != null ? event.getDataVo().getNewsVO() : null;
        if (vo == null) {
            vo = event.getBundleData("newsVO");
        }
        setTitle(event.getTitle());
        // With no news object, the screen loads event.getUrl() and skips the title text and the
        // view-count request.
        if (vo == null) {
            binding.webView.loadUrl(event.getUrl());
            return;
        }
        binding.title.setText(vo.getTitle());
        if (!TextUtils.isEmpty(vo.getContenturl())) {
            // contenturl takes priority over content whenever it is non-empty.
            binding.webView.loadUrl(CheckUtil.getUrl(vo.getContenturl()));
        } else {
            // Null content loads as an empty HTML page with no base URL.
            binding.webView.loadDataWithBaseURL(null, vo.getContent() == null ? "" : vo.getContent(), "text/html", "utf-8", null);
        }
        SaveNoticeViewCountRequest request = new SaveNoticeViewCountRequest();
        // The request pairs the news id with the event's type, and the generic Response it returns
        // is not inspected here.
        request.setDataId(vo.getId());
        request.setType(event.getType());
        request(request, Response.class);
    }
}
