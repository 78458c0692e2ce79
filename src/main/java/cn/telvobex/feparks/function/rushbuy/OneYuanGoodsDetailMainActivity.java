/*
 * Despite the name, this is a fragment. newIntent routes ParticularIntentActivity to item code
 * 1501 and passes the goods id as the biz id. initFragment copies that biz id into the host
 * activity's intent under "PARAM", then adds OneYuanGoodsRecordListFragment, which reads the id
 * from there.
 */
package cn.telvobex.feparks.function.rushbuy;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 一元抢购商品（1501）：显示商品 bizId 的参与记录
 */
public class OneYuanGoodsDetailMainActivity extends NewBaseFragment<ParticularIntentActivityLayoutBinding> {

    public static Intent newIntent(Context context, String goodsId) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context)
                .setItemCodes(1501).setBizIds(goodsId)));
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initFragment() {
        setTitle("一元抢购");
        // OneYuanGoodsRecordListFragment 从页面的 intent 取商品 id
        getActivity().getIntent().putExtra("PARAM", event.getBizId());
        // The extra is written before this transaction, so the record list already finds it.
        // commitNowAllowingStateLoss adds the child synchronously.
        getChildFragmentManager().beginTransaction()
                .add(binding.fragment.getId(), new OneYuanGoodsRecordListFragment())
                .commitNowAllowingStateLoss();
    }
}
