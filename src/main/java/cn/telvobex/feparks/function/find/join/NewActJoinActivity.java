/*
 * Hosts one sign-up screen for an activity, chosen by the integer "type" extra. newIntent packs
 * the activity detail under "PARAM" together with that type, and onCreate reads both back, builds
 * the matching fragment and places it in the layout's container. The fragment is kept in a field
 * so onActivityResult can hand results on to it, and onDestroy cancels any toast still showing.
 */
package cn.telvobex.feparks.function.find.join;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewActJoinLayoutBinding;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.annotation.ViewType;
import cn.telvobex.support.component.BaseActivity;

@ViewType(needLogin = true)
public class NewActJoinActivity extends BaseActivity {

    public static String HISTORY_LIST = "HISTORY_LIST";
    /**
     * The one fragment placed by onCreate, kept so that activity results can be forwarded to it.
     */
    private Fragment mFragment;

    /**
     * The keys "PARAM" and "type" must match the ones onCreate reads; vo must be Serializable
     * because onCreate reads it with getSerializableExtra.
     */
    public static Intent newIntent(Context context, ActivityDetailResponse vo, int from) {
        Intent intent = new Intent(context, NewActJoinActivity.class);
        intent.putExtra("PARAM", vo);
        intent.putExtra("type", from);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDetailResponse vo = (ActivityDetailResponse) getIntent().getSerializableExtra("PARAM");
        // A missing "type" falls back to 12, which shows the user detail fragment.
        final int from = getIntent().getIntExtra("type", 12);
        final NewActJoinLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.new_act_join_layout);

        // Types map to fragments as follows: 12 is user detail, 8 and 11 are the user form, 10 is
        // user modify, 13 is enterprise detail, and 9 or any other value is the enterprise form.
        // For example, the enterprise detail fragment's submit button passes 9.
        if (from == 12) {
            mFragment = NewActJoinUserDetailFragment.getInstance(vo);
        } else if (from == 8) {
            mFragment = NewActJoinUserFragment.getInstance(vo);
        } else if (from == 10) {
            mFragment = NewActJoinUserModifyFragment.getInstance(vo);
        } else if (from == 13) {
            // These branches call vo.getUnitPersonInt() and vo.getId(), so a null "PARAM" throws
            // here.
            mFragment = NewActJoinEnterpriseDetailFragment.getInstance(vo.getUnitPersonInt(), vo);
        } else if (from == 9) {
            mFragment = NewActJoinEnterpriseFragment.getInstance(vo.getUnitPersonInt(), "" + vo.getId(), from, vo);
        } else if (from == 11) {
            mFragment = NewActJoinUserFragment.getInstance(vo);
        } else {
            mFragment = NewActJoinEnterpriseFragment.getInstance(vo.getUnitPersonInt(), "" + vo.getId(), from, vo);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment already sits in the container before adding the new
        // one.
        transaction.replace(binding.fragmentLayout.getId(), mFragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            // Passes every result on to the current fragment, so requests started on its behalf
            // reach its handler.
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtils.cancelToast();
    }

}
