/*
 * Converts a banner or module record into a PRouter.Builder and launches the target it describes.
 * Each entry point fills the builder from its record, then passes it through eventSupplement.
 * eventSupplement rewrites the item code and adds titles, URLs or flags according to that code.
 * When eventSupplement returns null it has already started an activity, so routing stops;
 * otherwise go() is called. Exceptions are caught and their message is shown as a toast.
 */
package cn.telvobex.feparks.function.main.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.topicv4.TopicAddActivity;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.download.view.DownloadManageMainActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.banner.BannerVO;

public class FunctionModuleUtils {

  @Deprecated
  public static void startByBannerVO(Context context, BannerVO bannerVO) {
    try {
      // For source type "0" or "50" with a blank URL, the source ID is used as the URL.
      if ((TextUtils.equals("0", bannerVO.getSourceType())
          || "50".equals(bannerVO.getSourceType())) && StringUtils.isBlank(bannerVO.getUrl())){
        bannerVO.setUrl(bannerVO.getSourceId());
      }

      // This check runs after the URL backfill above. A type "0" banner that had only a source ID
      // therefore ends up with that value as its URL, and with its own ID as the biz ID.
      if (TextUtils.equals("0", bannerVO.getSourceType())
          && StringUtils.isNotBlank(bannerVO.getUrl())) {
        bannerVO.setSourceId(bannerVO.getId());
      }

      PRouter.Builder builder = new PRouter.Builder(context)
          .setItemCodes(bannerVO.getSourceType())
          .setUrls(bannerVO.getUrl())
          .setBizIds(bannerVO.getSourceId())
          .setParamss(bannerVO.getItemname())
          .setPageNames(bannerVO.getItemname())
          .setUses(TextUtils.equals("0", bannerVO.getIsUse()));

      builder = eventSupplement(context, builder);
      // A null builder means the target was opened directly, so go() must not be called.
      if (builder == null) return;

      builder.go();
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.showToast(e.getMessage());
    }
  }

  @Deprecated
  public static void startByFunctionVO(Context context, ModuleVO moduleVO) {
    try {
      // Only the item code, URL and page name are taken from the module. No biz ID or params are
      // set here, unlike the banner path.
      PRouter.Builder builder = new PRouter.Builder(context)
          .setItemCodes(moduleVO.getItemcod())
          .setUrls(moduleVO.getUrl())
          .setPageNames(moduleVO.getItemname());

      builder = eventSupplement(context, builder);
      if (builder == null) return;

      builder.go();
    } catch (Exception e) {
      ToastUtils.showToast(e.getMessage());
    }
  }

  /**
   * The first matching branch wins. Several codes are remapped to another code: 31 becomes 30 with
   * its own title and type "2", and 11 becomes 18. Codes without a branch pass through unchanged.
   * The same builder is changed in place and returned.
   */
  private static PRouter.Builder eventSupplement(Context context, PRouter.Builder builder) {
    if (builder.getItemCodes() == 0) {
      builder.setShares(true)
          .setOpenImageByNatives(false);
    } else if (30 == builder.getItemCodes()) {
      builder.setItemCodes(30)
          .setTitles(context.getString(R.string.res_place))
          .setTypes("1");
    } else if (31 == builder.getItemCodes()) {
      builder.setItemCodes(30)
          .setTitles(context.getString(R.string.meeting_room))
          .setTypes("2");
    } else if (3 == builder.getItemCodes() && !builder.isBizIdEmpty()) {
      // Code 3 is remapped only when a biz ID is present, while code 15 below is remapped only
      // when it is absent.
      builder.setItemCodes(3001);
    } else if (8 == builder.getItemCodes()) {
      // Codes 8 and 6 both become 6001, and only when both a biz ID and a URL are set. With either
      // one missing, the code is left unchanged.
      if (!builder.isBizIdEmpty() && !builder.isUrlEmpty()) {
        builder.setItemCodes(6001)
            .setNewsVOs("新闻")
            .setTitles(context.getString(R.string.trend_detail))
            .setTypes("2");
      }
    } else if (6 == builder.getItemCodes()) {
      if (!builder.isBizIdEmpty() && !builder.isUrlEmpty()) {
        builder.setItemCodes(6001)
            .setNewsVOs("公告")
            .setTitles(context.getString(R.string.notice_detail))
            .setTypes("1");
      }
    } else if (40 == builder.getItemCodes() && !builder.isUrlEmpty()) {
      //美文
      builder.setItemCodes(0)
          .setTitles("美文")
          .setShares(true)
          .setOpenImageByNatives(true);
    } else if (65 == builder.getItemCodes()) {
      // The URL is built from the mobile base URL plus the current open key, and sharing is turned
      // off.
      builder.setItemCodes(0)
          .setUrls(XHttpClient.getMobile_BASE_URL()
              + "/to/getSonAccount/" + OpenKeyUtils.getOpenKey())
          .setTitles("添加子账户")
          .setShares(false);
    } else if (101 == builder.getItemCodes()) {// 自定仪表盘设置
      builder.setModuleVOs();
    } else if (50 == builder.getItemCodes()) {// 轮播图不做额外处理
      ;
    } else if (15 == builder.getItemCodes() && builder.isBizIdEmpty()) {
      builder.setItemCodes(1501);
    } else if (4 == builder.getItemCodes()) {
      builder.setTitles(context.getString(R.string.yellow_page))
          .setHiddenHeads(false);
    } else if (11 == builder.getItemCodes()) {
      builder.setItemCodes(18);
    } else if (808 == builder.getItemCodes()) {//意见反馈
      // If there is no current user, these lookups throw, and the exception is caught and toasted
      // by the calling entry point.
      String _openId = OpenKeyUtils.getOpenKey();
      String userName = UserVOHelper.getInstance().getCurrUserVO().getNickName(); // 用户昵称
      String userIcon = UserVOHelper.getInstance().getCurrUserVO().getHeaderIcon(); // 用户头像
      if (StringUtils.isBlank(userIcon)) {
        userIcon = "https://txc.qq.com/static/desktop/img/products/def-product-logo.png";
      }
      // Each value is Uri-encoded, so spaces or "&" in a nickname cannot split the form fields.
      // For example, "A&B" becomes "A%26B".
      String postContent = "nickname=" + Uri.encode(userName) + "&" + "openid=" + Uri.encode(_openId) + "&" + "avatar=" + Uri.encode(userIcon);
      builder.setItemCodes(0)
          .setUrls(XHttpClient.getProductId())
          .setPostParamss(postContent)
          .setTitles("意见反馈")
          .putData("isFixedTitle", true); //自定义titile,打开页面title以此值为准
    } else if (805 == builder.getItemCodes()) {
      builder.putData("htmlJump", true);
    } else if (82 == builder.getItemCodes()) {
      // Codes 82 and 707 open their screens here and return null, so the caller skips go().
      context.startActivity(new Intent(context, DownloadManageMainActivity.class));
      return null;
    } else if (707 == builder.getItemCodes()) {
      context.startActivity(TopicAddActivity.newIntent(context));
      return null;
    }

    // Every other code returns the same builder for the caller to launch.
    return builder;
  }

}
