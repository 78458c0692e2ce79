/*
 * Maps layout resource ids and layout tag strings to the binding classes that wrap inflated views,
 * for Android data binding. getDataBinder turns a layout id into a local id between 1 and 547
 * through INTERNAL_LAYOUT_ID_LOOKUP. It picks a factory method by the block of 50 that the local
 * id falls in, and that method checks the root view's tag string before it constructs the matching
 * binding class. getLayoutId runs the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup. The lookup tables are static and shared by every instance, and
 * collectDependencies adds the mapper of the base adapters library.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import cn.telvobex.feparks.databinding.TransferHistoryListItemBindingImpl;
import cn.telvobex.feparks.databinding.TransferItemBindingImpl;
import cn.telvobex.feparks.databinding.UserGuideV3BindingImpl;
import cn.telvobex.feparks.databinding.UserGuideV3BindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.UserNicknameBindingImpl;
import cn.telvobex.feparks.databinding.UserSexSelectBindingImpl;
import cn.telvobex.feparks.databinding.V5SettingListItemBindingImpl;
import cn.telvobex.feparks.databinding.V5SettingListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.VerifiCodeInputLayoutBindingImpl;
import cn.telvobex.feparks.databinding.VideoPublishBindingImpl;
import cn.telvobex.feparks.databinding.ViewLoadingMaskBindingImpl;
import cn.telvobex.feparks.databinding.VisitorLoginDialogBindingImpl;
import cn.telvobex.feparks.databinding.WebviewActivityBindingImpl;
import cn.telvobex.feparks.databinding.WebviewDialogBindingImpl;
import cn.telvobex.feparks.databinding.WebviewFragmentBindingImpl;
import cn.telvobex.feparks.databinding.WechatAppActivityBindingImpl;
import cn.telvobex.feparks.databinding.WelcomeActivityBindingImpl;
import cn.telvobex.feparks.databinding.WidgetCellHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetCellItemHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetEmptyHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetEnterpriseOrderHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetFormHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetFormItemHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetHomeheaderHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetHtmlPanelHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetLayoutPersonalInfoBindingImpl;
import cn.telvobex.feparks.databinding.WidgetMallCardHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetMineHeaderItemHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetNavigationItemHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetNewsHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetNewsItemHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetNoticeHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetPolymorphicMarketItemBindingImpl;
import cn.telvobex.feparks.databinding.WidgetPolymorphicServiceItemBindingImpl;
import cn.telvobex.feparks.databinding.WidgetPolymorphicTopicItemBindingImpl;
import cn.telvobex.feparks.databinding.WidgetPolymorphiccardHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetServiceHeaderBindingImpl;
import cn.telvobex.feparks.databinding.WidgetSlideHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetTablistBindingImpl;
import cn.telvobex.feparks.databinding.WidgetTextHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetXSlideHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetXSlideItemHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.WidgetYqpayHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.YellowPageDetailBindingImpl;
import cn.telvobex.feparks.databinding.YellowPageHeadBindingImpl;
import cn.telvobex.feparks.databinding.YellowPageListItemBindingImpl;
import cn.telvobex.feparks.databinding.YellowPageTypeGridItemBindingImpl;
import cn.telvobex.feparks.databinding.YftToolbarLayoutBindingImpl;
import cn.telvobex.feparks.databinding.YftTransferToolbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. Every lookup reads the
 * static tables and allocates nothing except the binding it returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids, not resource ids. getDataBinder finds them in INTERNAL_LAYOUT_ID_LOOKUP and uses
   * them as case labels. Each one must stay unique and must fall in 501 to 550 so that (id - 1) /
   * 50 sends it to internalGetViewDataBinding10.
   */
  private static final int LAYOUT_TRANSFERHISTORYLISTITEM = 501;

  private static final int LAYOUT_TRANSFERITEM = 502;

  /**
   * user_guide_v3 has two layout variants that share this one local id. The tag string, not the
   * id, decides which binding class is built.
   */
  private static final int LAYOUT_USERGUIDEV3 = 503;

  private static final int LAYOUT_USERNICKNAME = 504;

  private static final int LAYOUT_USERSEXSELECT = 505;

  /**
   * Like LAYOUT_USERGUIDEV3, this id covers both a default layout and a w1080dp-h1800dp-mdpi
   * variant of v5_setting_list_item.
   */
  private static final int LAYOUT_V5SETTINGLISTITEM = 506;

  private static final int LAYOUT_VERIFICODEINPUTLAYOUT = 507;

  private static final int LAYOUT_VIDEOPUBLISH = 508;

  private static final int LAYOUT_VIEWLOADINGMASK = 509;

  private static final int LAYOUT_VISITORLOGINDIALOG = 510;

  private static final int LAYOUT_WEBVIEWACTIVITY = 511;

  private static final int LAYOUT_WEBVIEWDIALOG = 512;

  private static final int LAYOUT_WEBVIEWFRAGMENT = 513;

  private static final int LAYOUT_WECHATAPPACTIVITY = 514;

  private static final int LAYOUT_WELCOMEACTIVITY = 515;

  private static final int LAYOUT_WIDGETCELLHOLDERLAYOUT = 516;

  private static final int LAYOUT_WIDGETCELLITEMHOLDERLAYOUT = 517;

  private static final int LAYOUT_WIDGETEMPTYHOLDERLAYOUT = 518;

  private static final int LAYOUT_WIDGETENTERPRISEORDERHOLDERLAYOUT = 519;

  private static final int LAYOUT_WIDGETFORMHOLDERLAYOUT = 520;

  private static final int LAYOUT_WIDGETFORMITEMHOLDERLAYOUT = 521;

  private static final int LAYOUT_WIDGETHOMEHEADERHOLDERLAYOUT = 522;

  private static final int LAYOUT_WIDGETHTMLPANELHOLDERLAYOUT = 523;

  private static final int LAYOUT_WIDGETLAYOUTPERSONALINFO = 524;

  private static final int LAYOUT_WIDGETMALLCARDHOLDERLAYOUT = 525;

  private static final int LAYOUT_WIDGETMINEHEADERITEMHOLDERLAYOUT = 526;

  private static final int LAYOUT_WIDGETNAVIGATIONITEMHOLDERLAYOUT = 527;

  private static final int LAYOUT_WIDGETNEWSHOLDERLAYOUT = 528;

  private static final int LAYOUT_WIDGETNEWSITEMHOLDERLAYOUT = 529;

  private static final int LAYOUT_WIDGETNOTICEHOLDERLAYOUT = 530;

  private static final int LAYOUT_WIDGETPOLYMORPHICMARKETITEM = 531;

  private static final int LAYOUT_WIDGETPOLYMORPHICSERVICEITEM = 532;

  private static final int LAYOUT_WIDGETPOLYMORPHICTOPICITEM = 533;

  private static final int LAYOUT_WIDGETPOLYMORPHICCARDHOLDERLAYOUT = 534;

  private static final int LAYOUT_WIDGETSERVICEHEADER = 535;

  private static final int LAYOUT_WIDGETSLIDEHOLDERLAYOUT = 536;

  private static final int LAYOUT_WIDGETTABLIST = 537;

  private static final int LAYOUT_WIDGETTEXTHOLDERLAYOUT = 538;

  private static final int LAYOUT_WIDGETXSLIDEHOLDERLAYOUT = 539;

  private static final int LAYOUT_WIDGETXSLIDEITEMHOLDERLAYOUT = 540;

  private static final int LAYOUT_WIDGETYQPAYHOLDERLAYOUT = 541;

  private static final int LAYOUT_YELLOWPAGEDETAIL = 542;

  private static final int LAYOUT_YELLOWPAGEHEAD = 543;

  private static final int LAYOUT_YELLOWPAGELISTITEM = 544;

  private static final int LAYOUT_YELLOWPAGETYPEGRIDITEM = 545;

  private static final int LAYOUT_YFTTOOLBARLAYOUT = 546;

  /**
   * The highest local id in the table. It equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, and (547 - 1) / 50 = 10 keeps it in the last factory block.
   */
  private static final int LAYOUT_YFTTRANSFERTOOLBARLAYOUT = 547;

  /**
   * Keys are layout resource ids and values are the LAYOUT_* local ids above. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value that is not positive as "not
   * mapped here". The capacity of 547 is a sizing hint only; the array grows if needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(547);

  // Creates the binding for localized layout ids 501 to 547, checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Runs only after getDataBinder has rejected a null tag. Each case compares the tag with
    // String.equals on the literal, so a non-String tag or a misspelled one drops through to that
    // case's throw. A local id outside 501 to 547 reaches default.
    switch(localizedLayoutId) {
      // Every case follows the same pattern: the tag "<folder>/<layout name>_0" selects a binding
      // class, and any other tag throws IllegalArgumentException. The message includes the tag
      // that was received, to help find a view inflated from the wrong layout.
      case  LAYOUT_TRANSFERHISTORYLISTITEM: {
        if ("layout/transfer_history_list_item_0".equals(tag)) {
          return new TransferHistoryListItemBindingImpl(component, view);
        }
        // Throws instead of returning null because the layout id did match. A tag that disagrees
        // means the view does not come from the layout the caller named, and building a binding on
        // it would attach to the wrong view hierarchy.
        throw new IllegalArgumentException("The tag for transfer_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERITEM: {
        if ("layout/transfer_item_0".equals(tag)) {
          return new TransferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_item is invalid. Received: " + tag);
      }
      // The only entry with two accepted tags besides LAYOUT_V5SETTINGLISTITEM. The plain layout
      // folder is checked first here and the qualified folder second, but each check is an exact
      // match, so the order never changes which class is returned.
      case  LAYOUT_USERGUIDEV3: {
        if ("layout/user_guide_v3_0".equals(tag)) {
          return new UserGuideV3BindingImpl(component, view);
        }
        // The tag carries the resource folder qualifier, so a view inflated from the
        // w1080dp-h1800dp-mdpi copy of user_guide_v3 gets its own binding class. Removing this
        // branch would make such views throw.
        if ("layout-w1080dp-h1800dp-mdpi/user_guide_v3_0".equals(tag)) {
          return new UserGuideV3BindingW1080dpH1800dpMdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_guide_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNICKNAME: {
        if ("layout/user_nickname_0".equals(tag)) {
          return new UserNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSEXSELECT: {
        if ("layout/user_sex_select_0".equals(tag)) {
          return new UserSexSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_sex_select is invalid. Received: " + tag);
      }
      // The qualified variant is tested before the default here, the reverse of
      // LAYOUT_USERGUIDEV3. Both tests are exact string matches, so either order selects the same
      // class for a given tag.
      case  LAYOUT_V5SETTINGLISTITEM: {
        if ("layout-w1080dp-h1800dp-mdpi/v5_setting_list_item_0".equals(tag)) {
          return new V5SettingListItemBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        if ("layout/v5_setting_list_item_0".equals(tag)) {
          return new V5SettingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_setting_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFICODEINPUTLAYOUT: {
        if ("layout/verifi_code_input_layout_0".equals(tag)) {
          return new VerifiCodeInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verifi_code_input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPUBLISH: {
        if ("layout/video_publish_0".equals(tag)) {
          return new VideoPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGMASK: {
        if ("layout/view_loading_mask_0".equals(tag)) {
          return new ViewLoadingMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_mask is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITORLOGINDIALOG: {
        if ("layout/visitor_login_dialog_0".equals(tag)) {
          return new VisitorLoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visitor_login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWACTIVITY: {
        if ("layout/webview_activity_0".equals(tag)) {
          return new WebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWDIALOG: {
        if ("layout/webview_dialog_0".equals(tag)) {
          return new WebviewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWFRAGMENT: {
        if ("layout/webview_fragment_0".equals(tag)) {
          return new WebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WECHATAPPACTIVITY: {
        if ("layout/wechat_app_activity_0".equals(tag)) {
          return new WechatAppActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wechat_app_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WELCOMEACTIVITY: {
        if ("layout/welcome_activity_0".equals(tag)) {
          return new WelcomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCELLHOLDERLAYOUT: {
        if ("layout/widget_cell_holder_layout_0".equals(tag)) {
          return new WidgetCellHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_cell_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCELLITEMHOLDERLAYOUT: {
        if ("layout/widget_cell_item_holder_layout_0".equals(tag)) {
          return new WidgetCellItemHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_cell_item_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETEMPTYHOLDERLAYOUT: {
        if ("layout/widget_empty_holder_layout_0".equals(tag)) {
          return new WidgetEmptyHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_empty_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETENTERPRISEORDERHOLDERLAYOUT: {
        if ("layout/widget_enterprise_order_holder_layout_0".equals(tag)) {
          return new WidgetEnterpriseOrderHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_enterprise_order_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFORMHOLDERLAYOUT: {
        if ("layout/widget_form_holder_layout_0".equals(tag)) {
          return new WidgetFormHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_form_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFORMITEMHOLDERLAYOUT: {
        if ("layout/widget_form_item_holder_layout_0".equals(tag)) {
          return new WidgetFormItemHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_form_item_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEHEADERHOLDERLAYOUT: {
        if ("layout/widget_homeheader_holder_layout_0".equals(tag)) {
          return new WidgetHomeheaderHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_homeheader_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHTMLPANELHOLDERLAYOUT: {
        if ("layout/widget_html_panel_holder_layout_0".equals(tag)) {
          return new WidgetHtmlPanelHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_html_panel_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETLAYOUTPERSONALINFO: {
        if ("layout/widget_layout_personal_info_0".equals(tag)) {
          return new WidgetLayoutPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_layout_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETMALLCARDHOLDERLAYOUT: {
        if ("layout/widget_mall_card_holder_layout_0".equals(tag)) {
          return new WidgetMallCardHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_mall_card_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETMINEHEADERITEMHOLDERLAYOUT: {
        if ("layout/widget_mine_header_item_holder_layout_0".equals(tag)) {
          return new WidgetMineHeaderItemHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_mine_header_item_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETNAVIGATIONITEMHOLDERLAYOUT: {
        if ("layout/widget_navigation_item_holder_layout_0".equals(tag)) {
          return new WidgetNavigationItemHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_navigation_item_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETNEWSHOLDERLAYOUT: {
        if ("layout/widget_news_holder_layout_0".equals(tag)) {
          return new WidgetNewsHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_news_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETNEWSITEMHOLDERLAYOUT: {
        if ("layout/widget_news_item_holder_layout_0".equals(tag)) {
          return new WidgetNewsItemHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_news_item_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETNOTICEHOLDERLAYOUT: {
        if ("layout/widget_notice_holder_layout_0".equals(tag)) {
          return new WidgetNoticeHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_notice_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPOLYMORPHICMARKETITEM: {
        if ("layout/widget_polymorphic_market_item_0".equals(tag)) {
          return new WidgetPolymorphicMarketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_polymorphic_market_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPOLYMORPHICSERVICEITEM: {
        if ("layout/widget_polymorphic_service_item_0".equals(tag)) {
          return new WidgetPolymorphicServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_polymorphic_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPOLYMORPHICTOPICITEM: {
        if ("layout/widget_polymorphic_topic_item_0".equals(tag)) {
          return new WidgetPolymorphicTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_polymorphic_topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPOLYMORPHICCARDHOLDERLAYOUT: {
        if ("layout/widget_polymorphiccard_holder_layout_0".equals(tag)) {
          return new WidgetPolymorphiccardHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_polymorphiccard_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSERVICEHEADER: {
        if ("layout/widget_service_header_0".equals(tag)) {
          return new WidgetServiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_service_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSLIDEHOLDERLAYOUT: {
        if ("layout/widget_slide_holder_layout_0".equals(tag)) {
          return new WidgetSlideHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_slide_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTABLIST: {
        if ("layout/widget_tablist_0".equals(tag)) {
          return new WidgetTablistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_tablist is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTEXTHOLDERLAYOUT: {
        if ("layout/widget_text_holder_layout_0".equals(tag)) {
          return new WidgetTextHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_text_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETXSLIDEHOLDERLAYOUT: {
        if ("layout/widget_x_slide_holder_layout_0".equals(tag)) {
          return new WidgetXSlideHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_x_slide_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETXSLIDEITEMHOLDERLAYOUT: {
        if ("layout/widget_x_slide_item_holder_layout_0".equals(tag)) {
          return new WidgetXSlideItemHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_x_slide_item_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETYQPAYHOLDERLAYOUT: {
        if ("layout/widget_yqpay_holder_layout_0".equals(tag)) {
          return new WidgetYqpayHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_yqpay_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YELLOWPAGEDETAIL: {
        if ("layout/yellow_page_detail_0".equals(tag)) {
          return new YellowPageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yellow_page_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_YELLOWPAGEHEAD: {
        if ("layout/yellow_page_head_0".equals(tag)) {
          return new YellowPageHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yellow_page_head is invalid. Received: " + tag);
      }
      case  LAYOUT_YELLOWPAGELISTITEM: {
        if ("layout/yellow_page_list_item_0".equals(tag)) {
          return new YellowPageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yellow_page_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YELLOWPAGETYPEGRIDITEM: {
        if ("layout/yellow_page_type_grid_item_0".equals(tag)) {
          return new YellowPageTypeGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yellow_page_type_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YFTTOOLBARLAYOUT: {
        if ("layout/yft_toolbar_layout_0".equals(tag)) {
          return new YftToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yft_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YFTTRANSFERTOOLBARLAYOUT: {
        if ("layout/yft_transfer_toolbar_layout_0".equals(tag)) {
          return new YftTransferToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yft_transfer_toolbar_layout is invalid. Received: " + tag);
      }
      // Reached only when the local id lies in block 10 but has no case, for example 548 to 550.
      // The method returns null then, and getDataBinder passes that null on to its caller.
      default:
        return null;
    }
  }

  /**
   * Binds a single inflated root view. A layout id found in the lookup needs a view with a tag. A
   * layout id that is not found gives null, which is how the caller learns that this mapper does
   * not handle the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId yields 0, so it skips the whole branch and the method returns null
    // without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Requiring a value above 0 relies on every LAYOUT_* constant being at least 1. That also
    // keeps (localizedLayoutId - 1) / 50 from ever being negative.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the factory method, which compares it against the
      // layout's expected tag strings.
      final Object tag = view.getTag();
      // Fails with RuntimeException before any dispatch. The factories' equals checks would
      // otherwise report a null tag as merely "invalid", which hides the cause.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 localized layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: local id 1 gives (1 - 1) / 50 = 0, so it goes here. Local id 50 gives 49
        // / 50 = 0 as well, and 51 gives 50 / 50 = 1, which goes to internalGetViewDataBinding1.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        // Local ids 501 to 550 land here. For example 503 gives 502 / 50 = 10 and reaches
        // internalGetViewDataBinding10, which matches LAYOUT_USERGUIDEV3. Local id 500 gives 499 /
        // 50 = 9 and goes to the block before.
        case 10:
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        // A local id above 550 gives a quotient of 11 or more. It falls through to the final
        // return null in the same way as an unmapped id.
        default:
          break;
      }
    }
    // Shared exit for unmapped layout ids and for quotients that have no factory method.
    return null;
  }

  /**
   * Multi-root variant. An empty or null array returns null at once. For a mapped layout id, it
   * only checks that the first view has a tag and throws if it does not. On every path that does
   * not throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below. Without this check an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so the same rule applies: 0 means not
    // mapped and the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a valid tag on a mapped layout, so every call to this overload that does
    // not throw gives null.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/transfer_item_0" to a layout id. It returns 0
   * for a null tag or an unknown tag, which matches the "0 means not found" rule that
   * INTERNAL_LAYOUT_ID_LOOKUP follows.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before the lookup instead of asking the HashMap for a null key. A HashMap can hold
    // a null key, so this keeps a null tag from matching anything.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive match on the whole string, folder qualifier included.
    // "layout/user_guide_v3_0" and "layout-w1080dp-h1800dp-mdpi/user_guide_v3_0" are therefore
    // separate keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id to its name by reading InnerBrLookup.sKeys with the id as key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Passed through with no default, unlike getLayoutId, so callers must handle whatever the
    // table gives for an id it does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. A new list is built on every call, so callers may
   * change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the base adapters mapper is created on every call. No instance is cached
    // or shared here.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the tag-to-id map is created only when the class first touches
   * InnerLayoutIdLookup, which happens in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings such as "layout/yellow_page_head_0", including any folder
     * qualifier, and values are layout ids. The capacity of 605 is only an initial sizing hint. A
     * HashMap resizes itself as entries are added, so the hint limits nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(605);
  }
}
