package cn.telvobex.feparks.function.setting;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.AboutActivityBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.upgrade.fir.FirUpdateUtils;
import cn.telvobex.feparks.model.protocol.setting.AboutRequest;
import cn.telvobex.feparks.model.protocol.setting.AboutResponse;
import cn.telvobex.feparks.model.protocol.setting.AppConfigRequest;
import cn.telvobex.feparks.model.protocol.setting.AppConfigResponse;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.component.GlideRoundTransformation2;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.shareSDK.VO.ShareVO;
import cn.telvobex.support.shareSDK.utils.ShareUtils;
import cn.telvobex.support.utils.DateTimeUtils;
import cn.telvobex.support.utils.UserVOHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AboutActivity extends BaseActivity {

    /**
     * Created in onCreate, and later filled by onResponse with values from the server.
     */
    private AboutActivityBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.about_activity);
        setupToolbar(binding);
        setToolbarTitle(getString(R.string.about));

        binding.setVersionName(MyApplication.getVersionName());
        binding.setYear(DateTimeUtils.getYear());

        // Both requests are sent here, and each reply reaches onResponse on its own, where it is
        // told apart by its class.
        request(new AboutRequest(), AboutResponse.class);
        // The config request reads the park code from the current user, so a current user must
        // exist when this screen opens.
        request(new AppConfigRequest(UserVOHelper.getInstance().getCurrUserVO().getParkCode()), AppConfigResponse.class);

        // The logo drawable goes into the aboutQrcode view through GlideRoundTransformation2, and
        // DiskCacheStrategy.SOURCE keeps the undecoded source on disk.
        Glide.with(this)
                .load(R.drawable.icon_logo)
                .transform(new GlideRoundTransformation2(binding.aboutQrcode, 8, false, false, false, false))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(binding.aboutQrcode);
    }

    /**
     * It is public and takes a View so the layout can bind it as a click handler. The update check
     * is left to FirUpdateUtils, with this activity as the context.
     */
    public void upgrade(View view) {
        new FirUpdateUtils().checkUpdateFirm(this);
    }

    /**
     * The page address is the HTTP client's base URL plus a fixed path. It opens with a fixed
     * title and with sharing turned off.
     */
    public void showLicense(View view) {
        new PRouter.Builder(this)
                .setItemCodes(0)
                .setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=1")
                .setTitles("服务协议条款及隐私政策")
                .setShares(false)
                .putData("isFixedTitle", true)
                .go();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // The base class sees the reply first. The branch is then chosen by the runtime class of
        // the response, and only the about reply changes the screen.
        super.onResponse(request, response);
        if (response instanceof AboutResponse) {
            binding.setCopyright(((AboutResponse) response).getCopyright());
            binding.setNet(((AboutResponse) response).getPlatformSite());
            binding.setTel(((AboutResponse) response).getTelephone());
        } else if (response instanceof AppConfigResponse) {

        }
    }

    /**
     * Decodes a drawable resource with default options and returns what BitmapFactory gives, which
     * is null when the resource can't be decoded.
     */
    public static Bitmap getBitmap(Context context, int imgId) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgId, options);
        return bitmap;
    }

    /**
     * Fills a ShareVO with a title, text, link and the down_qr bitmap, then opens the one-key
     * share panel.
     */
    public void shareApp(View v) {
        ShareVO shareVO = new ShareVO();
        shareVO.setContext(this);
        shareVO.setTitle("我在使用AI园区，邀你一起来嗨");
        // The cast to BitmapDrawable requires down_qr to be a bitmap image; a vector or shape
        // drawable would fail here.
        shareVO.setContentBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.down_qr)).getBitmap());
        shareVO.setContent("这里可以结识园区新朋友哦，更多园区服务等你来探索");
        shareVO.setShareUrl("https://a.app.qq.com/o/simple.jsp?pkgname=cn.telvobex.changfu");
        shareVO.setIntegralType("7");
        ShareUtils.getSingleton().showOnekeyshare(true, shareVO);
    }

    // 复制所点击文本的内容
    public void copyText(View view) {
        // The toast shows before the copy runs. The cast means this handler may only be bound to
        // TextViews.
        Toast.makeText(this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();

       copy(((TextView)view).getText().toString());
    }

    /**
     * setText puts the plain string on the clipboard in place of the current clip.
     */
    private void copy(final String str) {
        ClipboardManager c = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        c.setText(str);
    }
}
