/*
 * Opens one ticket's order page. newIntent stores only the ticket id as the PARAM extra. initView
 * builds a WebViewActivity fragment whose event points at page/bus/order/ followed by that id,
 * then commits it into the layout's container.
 */
package cn.telvobex.feparks.function.bus;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.vo.bus.BusTicketVO;
import cn.telvobex.support.component.NewBaseActivity;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 车票改签：打开该车票的改签页面
 */
public class BusOrderMainActivity extends NewBaseActivity<ParticularIntentActivityLayoutBinding> {

    public static Intent newIntent(Context context, BusTicketVO ticket) {
        Intent intent = new Intent(context, BusOrderMainActivity.class);
        // Only the id travels in the intent; for example a ticket with id 88 leads to
        // page/bus/order/88.
        intent.putExtra("PARAM", ticket.getId());
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initView() {
        WebViewActivity fragment = new WebViewActivity();
        // Item code 0 with an explicit URL; setEvent runs before the fragment is added, so it sees
        // the URL from the start.
        fragment.setEvent(new PRouter().create(new PRouter.Builder(this).setItemCodes(0)
                .setUrls(CheckUtil.getUrl("page/bus/order/" + getIntent().getStringExtra("PARAM")))));
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragment.getId(), fragment)
                .commitNowAllowingStateLoss();
    }
}
