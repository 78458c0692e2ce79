/*
 * Launches the OnekeyShare panel for web-link shares and, when a share completes with a non-blank
 * integral type, posts a GetIntegralRequest to award points. The shareHtml overloads build a
 * ShareVO and funnel into showOnekeyshare, which fills title, link, text, image and install URL,
 * then shows the panel with a callback that relays the outcome to an optional ShareBackListener. A
 * process-wide static integralType is overwritten on every showOnekeyshare call, so shareWx can
 * later send the same points request outside the panel callback.
 */
package cn.telvobex.support.shareSDK.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.model.protocol.pointmall.GetIntegralRequest;
import cn.telvobex.onekeyshare.OnekeyShare;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.shareSDK.VO.ShareVO;
import cn.telvobex.support.utils.FileHelper;
import cn.telvobex.support.utils.FileUtils;
import cn.telvobex.support.utils.ImageUtils;
import cn.telvobex.support.utils.StringUtils;

import cn.sharesdk.wechat.friends.Wechat;
import com.mob.MobSDK;
import com.mob.tools.utils.BitmapHelper;

public class ShareUtils {
    /**
     * Logo file under the base file path; showOnekeyshare writes the launcher icon here if it is
     * missing.
     */
    private static String LOGO_PATH = FileHelper.getBaseFilePath() + "/Logo.png";

    private static volatile ShareUtils singleton;

    /**
     * Last integral type passed to showOnekeyshare, shared by all callers; each later share
     * replaces it, null included.
     */
    private volatile static String integralType;

    private ShareUtils() {
    }

    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a partly built
     * instance.
     */
    public static ShareUtils getSingleton() {
        if (singleton == null) {
            synchronized (ShareUtils.class) {
                if (singleton == null) {
                    singleton = new ShareUtils();
                }
            }
        }
        return singleton;
    }

    /**
     * Called from the OnekeyShare callback in showOnekeyshare; each method relays the matching
     * panel outcome.
     */
    public interface ShareBackListener {
        /**
         * 分享完成后的回调
         */
        void onComplete();

        /**
         * 出错
         */
        void onError();

        /**
         * 取消
         */
        void onCancel();
    }

    /**
     * 外跳分享以h5形式
     *
     * @param context
     * @param title   标题
     * @param url     分享的连接
     * @param desc    描述
     * @param picUrl  缩略图
     */
    public void shareHtml(Context context, String title, String url, String desc, String picUrl) {
        // Passes silent as true, which per the setSilent note shows the editable content page
        // rather than the platform menu.
        ShareVO vo = new ShareVO();
        vo.setContext(context);
        vo.setTitle(title);
        vo.setContent(desc);
        vo.setShareUrl(url);
        vo.setPicUrl(picUrl);
        getSingleton().showOnekeyshare(true, vo);
    }

    /**
     * 外跳分享以h5形式
     *
     * @param context
     * @param title   标题
     * @param url     分享的连接
     * @param desc    描述
     * @param picUrl  缩略图
     * @param listener  分享上报
     */
    public void shareHtml(Context context,  String title, String url, String desc, String picUrl,final ShareBackListener listener) {
        ShareVO vo = new ShareVO();
        vo.setContext(context);
        vo.setTitle(title);
        vo.setContent(desc);
        vo.setShareUrl(url);
        vo.setPicUrl(picUrl);
        getSingleton().showOnekeyshare(true, vo,listener);

    }

    public interface OnShareListener {
        void onShare(String type);
    }

    /**
     * 外跳分享以h5形式，分享完成后回传平台名（一键分享不回传平台，按微信上报）
     */
    public void shareHtml(Context context, String title, String url, String desc, String picUrl, final OnShareListener listener) {
        // Adapts the platform-name listener: only completion is relayed and always reported as
        // Wechat.NAME, while errors and cancels reach no one.
        shareHtml(context, title, url, desc, picUrl, new ShareBackListener() {
            @Override
            public void onComplete() {
                listener.onShare(Wechat.NAME);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 外跳分享以h5形式
     *
     * @param context
     * @param title   标题
     * @param url     分享的链接
     * @param desc    描述
     * @param picUrl  缩略图
     * @param integralType  积分类型
     */
    public void shareHtml(Context context, String title, String url, String desc, String picUrl,String integralType) {
        ShareVO vo = new ShareVO();
        vo.setContext(context);
        vo.setTitle(title);
        vo.setContent(desc);
        vo.setShareUrl(url);
        vo.setPicUrl(picUrl);
        // This type drives the points request in the completion callback and is also stored in the
        // static field for shareWx.
        vo.setIntegralType(integralType);
        getSingleton().showOnekeyshare(true, vo);
    }

    /**
     * 默认启动分享的调用
     *
     * @param silent 是否直接分享
     */
    public void showOnekeyshare(boolean silent, ShareVO vo) {
         // With a null listener the completion callback still sends the points request but reports
         // to no caller.
         showOnekeyshare(silent, vo,null);
    }

    /**
     * 默认启动分享的调用
     *
     * @param silent 是否直接分享
     */
    public void showOnekeyshare(final boolean silent, final ShareVO bean,final ShareBackListener listener) {
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        //  设置标题和站点地址
        if (bean.getTitle() != null && !"".equals(bean.getTitle())) {
            oks.setTitle(bean.getTitle());
            oks.setSite(bean.getTitle());
        } else {
            oks.setTitle("AI园区科技");
            oks.setSite("AI园区科技");
        }
        //  设置分享的链接
        oks.setTitleUrl(bean.getShareUrl());
        //  文本
        oks.setText(bean.getContent());
        // Without a picture URL the launcher icon is saved to a local file and shared by path; if
        // saving throws, the share goes on with no image.
        if (StringUtils.isNotBlank(bean.getPicUrl())) {
            //  设置网络图片的URL
            oks.setImageUrl(bean.getPicUrl());
        } else {
            Bitmap mBitmap = BitmapFactory.decodeResource(bean.getContext().getResources(), R.drawable.ic_launcher);
            try {
                 //本地路径
                String imagePath = BitmapHelper.saveBitmap(bean.getContext(), mBitmap);
                oks.setImagePath(imagePath);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        //  分享后download更新地址
        oks.setInstallUrl("https://app.example/parks/app/download.html");
        //  微信等
        oks.setUrl(bean.getShareUrl());
        oks.setSilent(silent);//false控制客户端显示分享菜单，true则会显示可编辑分享内容页面
        oks.disableSSOWhenAuthorize();
        // Checked on every share, so the logo is written only when the file does not exist yet.
        if (!FileUtils.isFileExist(LOGO_PATH)) {
            ImageUtils.saveDrawableById(bean.getContext(), R.drawable.ic_launcher, LOGO_PATH, Bitmap.CompressFormat.PNG);
        }
        // Stored before the panel shows, so shareWx sees the type of the most recent share even if
        // that share is cancelled or fails.
        setIntegralType(bean.getIntegralType());
        //设置回调
        oks.show(MobSDK.getContext(), new OnekeyShare.CallbackListener() {
            @Override
            public void onComplete() {
                Log.e("Test","分享成功了 type="+bean.getIntegralType());
                // A blank integral type means this share earns no points; the listener is still
                // notified.
                if(StringUtils.isNotBlank(bean.getIntegralType())){
                    GetIntegralRequest request = new GetIntegralRequest();
                    request.setType(bean.getIntegralType());
                    XHttpClient.post4RESTful(request, new NoLeakModelHandler());
                }
                if (null != listener) {
                    listener.onComplete();
                }
            }

            @Override
            public void onError() {
                if (null != listener) {
                    listener.onError();
                }
            }

            @Override
            public void onCancel() {
                if (null != listener) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Sends a points request for the type stored by the last showOnekeyshare call, and does
     * nothing when that type is blank.
     */
    public void shareWx(){
        if(StringUtils.isNotBlank(getIntegralType())){
            GetIntegralRequest request = new GetIntegralRequest();
            request.setType(getIntegralType());
            XHttpClient.post4RESTful(request, new NoLeakModelHandler());
        }
    }

    /**
     * A static nested class holds no reference to a ShareUtils instance; it only adds logging on
     * top of the base handler.
     */
    static class NoLeakModelHandler extends ModelHandler<Response> {
        @Override
        public void onSuccess(Response response) {
            super.onSuccess(response);
            Log.e("Test","积分返回成功");
        }

        @Override
        public void onFailure(String errorCode, String reason) {
            super.onFailure(errorCode, reason);
            Log.e("Test","积分返回失败="+reason);
        }
    }

    public static String getIntegralType() {
        return integralType;
    }

    public static void setIntegralType(String integralType) {
        ShareUtils.integralType = integralType;
    }
}
