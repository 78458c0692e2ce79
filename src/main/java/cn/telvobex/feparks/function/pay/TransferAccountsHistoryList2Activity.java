/*
 * Lists recent transfer recipients, taken from TransferHistoryResponse.getListuser. Clicking one
 * returns its username under TransferAccountsActivity.CHOISENO with RESULT_OK and closes the
 * screen.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.function.pay.adapter.TransferHomePageAdapter;
import cn.telvobex.feparks.model.protocol.pay.TransferHistoryRequest;
import cn.telvobex.feparks.model.protocol.pay.TransferHistoryResponse;
import cn.telvobex.feparks.model.vo.TransferAccountVO;
import cn.telvobex.support.component.BaseRecyclerViewActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 最近转账对象，选中后把对方账号带回转账页
 */
public class TransferAccountsHistoryList2Activity extends BaseRecyclerViewActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, TransferAccountsHistoryList2Activity.class);
    }

    @Override
    protected void afterBindView() {
        setToolbarTitle("最近转账");
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // The click listener is attached here, so every adapter this method builds has it.
        TransferHomePageAdapter adapter = new TransferHomePageAdapter(this);
        adapter.setListener(new TransferHomePageAdapter.ItemClickListener() {
            @Override
            public void click(TransferAccountVO vo) {
                // setResult has to come before finish for the result to reach the calling
                // activity.
                setResult(RESULT_OK, new Intent().putExtra(TransferAccountsActivity.CHOISENO, vo.getTo_username()));
                finish();
            }
        });
        return adapter;
    }

    @Override
    public Request getRequestObj() {
        return new TransferHistoryRequest();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return TransferHistoryResponse.class;
    }

    @Override
    public List getResponseList(Response response) {
        // The cast relies on the response class from getResponseClz.
        return ((TransferHistoryResponse) response).getListuser();
    }
}
