/*
 * Shows the signed-in user's member card. It requests card info on start, binds the response to
 * the layout, and wires buttons that route to other functions through PRouter item codes.
 * initFragment installs the listeners, fills in the park name and sends MemberCardInfoRequest.
 * onResponse then either redirects when no card is open or shows the card. onFailure switches the
 * loading mask to its error tip, and reloading from there sends the same request again. Scanning
 * goes through CaptureActivity and comes back through onActivityResult under REQUEST_CODE_SCAN.
 */
package cn.telvobex.feparks.function.pay.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayMyCardMainBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.protocol.MemberCardInfoRequest;
import cn.telvobex.feparks.model.protocol.MemberCardInfoResponse;
import cn.telvobex.support.annotation.ViewType;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.ScanUtils;
import cn.telvobex.support.utils.UserVOHelper;

import com.xys.libzxing.zxing.activity.CaptureActivity;

@ViewType(needLogin = true, needCard = true)
public class MyCardFragment extends NewBaseFragment<PayMyCardMainBinding> {

    /**
     * Request code matched in onActivityResult to tell the scan result apart from other activity
     * results.
     */
    public static final int REQUEST_CODE_SCAN = 20;

    public static Fragment newInstance() {
        return new MyCardFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.pay_my_card_main;
    }

    @Override
    public void initFragment() {
        setTitle(getString(R.string.union_card));

        setListener();

        // The park name is wrapped in parentheses, so a park named A shows as (A).
        binding.parkname.setText("(" + UserVOHelper.getInstance().getCurrUserVO().getParkName() + ")");

        request(new MemberCardInfoRequest(), MemberCardInfoResponse.class);
        binding.consumeListBtn.setOnClickListener(v -> {
            new PRouter.Builder(getContext()).setItemCodes(605).go();
        });
    }

    private void setListener() {
        // Reload sends the same card request again after onFailure has shown the error tip.
        binding.loadingMaskView.setReloadListener(() -> request(new MemberCardInfoRequest(), MemberCardInfoResponse.class));
        binding.rechargeBtn.setOnClickListener(v -> new PRouter.Builder(getActivity()).setItemCodes(603).go());
        binding.payBtn.setOnClickListener(v -> new PRouter.Builder(getActivity()).setItemCodes(600).go());
        // The scanner's result comes back through onActivityResult with this request code.
        binding.scanBtn.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), CaptureActivity.class), REQUEST_CODE_SCAN));
        binding.transferBtn.setOnClickListener(v -> new PRouter.Builder(getContext()).setItemCodes(6041).go());

        binding.showLicense.setOnClickListener(v -> new PRouter.Builder(getContext())
                .setItemCodes(0)
                .setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=2&platformCode=zhyq")
                .setTitles("园付通服务及许可协议")
                .setShares(false)
                .putData("isFixedTitle", true)
                .go());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored; only an OK scan reads the "result" extra and
        // passes it to ScanUtils.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            ScanUtils.gotoScanResultActivity(getContext(), result);
        }
    }

    @Override
    protected void onResponse(Request id, Response response) {
        super.onResponse(id, response);
        MemberCardInfoResponse card = (MemberCardInfoResponse) response;
        // An isOpenCard value of "0" sends the user to item 601 and closes this screen instead of
        // showing the card. Any other value, including null, shows the card.
        if ("0".equals(card.getIsOpenCard())) {
            new PRouter.Builder(getActivity()).setItemCodes(601).go();
            getActivity().finish();
        } else {
            binding.loadingMaskView.showFinishLoad();
            binding.setCard(card);
            // The card's maxPay is saved through PayUtils each time card info loads.
            PayUtils.saveMaxPayAmount(card.getMaxPay());
        }
    }

    @Override
    protected void onFailure(Request id, String code, String message) {
        super.onFailure(id, code, message);
        binding.loadingMaskView.showLoadErrorTip();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_my_card, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings menu item opens the same item code, 605, as the consume list button.
        if (item.getItemId() == R.id.action_setting_btn) {
            new PRouter.Builder(getContext()).setItemCodes(605).go();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
