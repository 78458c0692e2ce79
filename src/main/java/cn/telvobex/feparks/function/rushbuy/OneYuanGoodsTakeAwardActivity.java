/*
 * Opens the award page for one rush-buy goods item. newIntent stores the goods id under "PARAM"
 * and the award id under "AWARD_ID". initView reads both back, builds the page URL, and loads it
 * in a new WebViewActivity fragment inside this activity's container.
 */
package cn.telvobex.feparks.function.rushbuy;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.NewBaseActivity;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 一元抢购领奖（推送消息进入）：打开该商品的领奖页面
 */
public class OneYuanGoodsTakeAwardActivity extends NewBaseActivity<ParticularIntentActivityLayoutBinding> {

    /**
     * For example, goodsId "g1" and awardId "a2" give the path page/rushbuy/award/g1?awardId=a2,
     * which is handed to CheckUtil.getUrl. A missing extra is joined into the path as the text
     * null.
     */
    public static Intent newIntent(Context context, String goodsId, String awardId) {
        Intent intent = new Intent(context, OneYuanGoodsTakeAwardActivity.class);
        intent.putExtra("PARAM", goodsId);
        intent.putExtra("AWARD_ID", awardId);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initView() {
        // The event is set on the fragment before it is added. It uses item code 0 and supplies
        // the URL directly.
        WebViewActivity fragment = new WebViewActivity();
        fragment.setEvent(new PRouter().create(new PRouter.Builder(this).setItemCodes(0)
                .setUrls(CheckUtil.getUrl("page/rushbuy/award/" + getIntent().getStringExtra("PARAM") + "?awardId=" + getIntent().getStringExtra("AWARD_ID")))));
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragment.getId(), fragment)
                .commitNowAllowingStateLoss();
    }
}
