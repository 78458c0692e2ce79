/*
 * Picks the data binding class for a view from two inputs: an internal layout id and the tag found
 * on the view. The shown method switches on the id and compares the tag with one or more exact
 * strings for that layout. On a match it builds the binding from the caller's DataBindingComponent
 * and View. On a mismatch it throws IllegalArgumentException, and an id it does not handle gives
 * null. No state is kept between calls, so each result depends only on the arguments.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemContentBindingImpl;
import cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemHeadBindingImpl;
import cn.telvobex.feparks.databinding.NewActJoinEnterprisesFragmentLayoutBindingImpl;
import cn.telvobex.feparks.databinding.NewActJoinFragmentDetailsLayoutBindingImpl;
import cn.telvobex.feparks.databinding.NewActJoinFragmentLayoutBindingImpl;
import cn.telvobex.feparks.databinding.NewActJoinLayoutBindingImpl;
import cn.telvobex.feparks.databinding.NewCollectionBindingImpl;
import cn.telvobex.feparks.databinding.NewFragmentCaptureBindingImpl;
import cn.telvobex.feparks.databinding.NewServiceListHeaderBindingImpl;
import cn.telvobex.feparks.databinding.NewTakePhonetoFragmentBindingImpl;
import cn.telvobex.feparks.databinding.NewTakePhontoGridViewLayoutBindingImpl;
import cn.telvobex.feparks.databinding.NewTopicListHeaderBindingImpl;
import cn.telvobex.feparks.databinding.NewTopicMainBindingImpl;
import cn.telvobex.feparks.databinding.NewTransferHomepageBindingImpl;
import cn.telvobex.feparks.databinding.NewsDetailBindingImpl;
import cn.telvobex.feparks.databinding.NewsListBindingImpl;
import cn.telvobex.feparks.databinding.NewsListItem2BindingImpl;
import cn.telvobex.feparks.databinding.NewsListItemBindingImpl;
import cn.telvobex.feparks.databinding.NewsListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.NoticeItemBindingImpl;
import cn.telvobex.feparks.databinding.NotificationDetailListItemBindingImpl;
import cn.telvobex.feparks.databinding.NotificationListItemBindingImpl;
import cn.telvobex.feparks.databinding.OfficehallServiceItemBindingImpl;
import cn.telvobex.feparks.databinding.OrderListItemBindingImpl;
import cn.telvobex.feparks.databinding.OrderPayTypeChooseViewBindingImpl;
import cn.telvobex.feparks.databinding.OrdersSettingListItemBindingImpl;
import cn.telvobex.feparks.databinding.ParkListItemBindingImpl;
import cn.telvobex.feparks.databinding.ParticularFloorFragmentLayoutBindingImpl;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBindingImpl;
import cn.telvobex.feparks.databinding.PayApplyCardLayoutBindingImpl;
import cn.telvobex.feparks.databinding.PayApplyCardNextLayoutBindingImpl;
import cn.telvobex.feparks.databinding.PayAuthCardBindingImpl;
import cn.telvobex.feparks.databinding.PayCommonFragmentBindingImpl;
import cn.telvobex.feparks.databinding.PayConfirmPasswordBindingImpl;
import cn.telvobex.feparks.databinding.PayConsumeListHeaderBindingImpl;
import cn.telvobex.feparks.databinding.PayConsumeListItemBindingImpl;
import cn.telvobex.feparks.databinding.PayForgetPasswordActivityBindingImpl;
import cn.telvobex.feparks.databinding.PayMyCardMainBindingImpl;
import cn.telvobex.feparks.databinding.PayMyCardMainBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.PayNewShowNotOpenLayoutBindingImpl;
import cn.telvobex.feparks.databinding.PayNewShowNotPasswordLayoutBindingImpl;
import cn.telvobex.feparks.databinding.PayNewShowQrCardBindingImpl;
import cn.telvobex.feparks.databinding.PayNewShowQrCardItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.PayNewShowQrCardLayoutBindingImpl;
import cn.telvobex.feparks.databinding.PayRechargeBindingImpl;
import cn.telvobex.feparks.databinding.PayRechargeBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.PayRechargeResultBindingImpl;
import cn.telvobex.feparks.databinding.PayRewardDialogBindingImpl;
import cn.telvobex.feparks.databinding.PayScanNewResultBindingImpl;
import cn.telvobex.feparks.databinding.PayScanResultBindingImpl;
import cn.telvobex.feparks.databinding.PayScreenshotLayoutBindingImpl;
import cn.telvobex.feparks.databinding.PaySettingActivityBindingImpl;
import cn.telvobex.feparks.databinding.PayShowCodeBindingImpl;

/**
 * The shown class declares no fields, so every lookup depends only on the arguments passed in and
 * leaves nothing behind for later calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * For a layout id in the 201-250 range, checks the supplied tag and returns
   * the matching generated binding implementation for the given view.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body ends in return or throw, so control never falls into the next label and no
    // break statements are needed. A new case that ended any other way would run on into the case
    // after it.
    switch(internalId) {
      // Most ids accept exactly one tag. Ids 217, 237 and 243 are the only ones below that accept
      // two.
      case  201: {
        // The constant is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below, whose message reads "Received:
        // null". String.equals is exact and case-sensitive, so a tag differing only in letter case
        // is rejected too.
        if ("layout/new_act_join_enterprise_item_content_0".equals(tag)) {
          // A new object is built on every call and nothing is cached, so two calls with the same
          // view return two distinct bindings.
          return new NewActJoinEnterpriseItemContentBindingImpl(component, view);
        }
        // Reaching this line means the id and tag disagree, for example id 201 paired with another
        // layout's tag. Throwing here stops a binding class from being attached to a view
        // hierarchy of a different layout.
        throw new IllegalArgumentException("The tag for new_act_join_enterprise_item_content is invalid. Received: " + tag);
      }
      // Id 202 differs from 201 only in the last word of the layout name. Passing 202 with the
      // item_content tag throws rather than building the head binding.
      case  202: {
        if ("layout/new_act_join_enterprise_item_head_0".equals(tag)) {
          return new NewActJoinEnterpriseItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_act_join_enterprise_item_head is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/new_act_join_enterprises_fragment_layout_0".equals(tag)) {
          return new NewActJoinEnterprisesFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_act_join_enterprises_fragment_layout is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/new_act_join_fragment_details_layout_0".equals(tag)) {
          return new NewActJoinFragmentDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_act_join_fragment_details_layout is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/new_act_join_fragment_layout_0".equals(tag)) {
          return new NewActJoinFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_act_join_fragment_layout is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/new_act_join_layout_0".equals(tag)) {
          return new NewActJoinLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_act_join_layout is invalid. Received: " + tag);
      }
      // A tag has three parts: the folder prefix "layout/", the layout name and the suffix "_0".
      // All three must match, so "new_collection" alone or "layout/new_collection" is refused
      // here.
      case  207: {
        if ("layout/new_collection_0".equals(tag)) {
          return new NewCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_collection is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/new_fragment_capture_0".equals(tag)) {
          return new NewFragmentCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_capture is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/new_service_list_header_0".equals(tag)) {
          return new NewServiceListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_service_list_header is invalid. Received: " + tag);
      }
      case  210: {
        // The layout name is compared exactly as written here, new_take_phoneto_fragment. A tag
        // spelled any other way fails the match and throws.
        if ("layout/new_take_phoneto_fragment_0".equals(tag)) {
          return new NewTakePhonetoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_take_phoneto_fragment is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/new_take_phonto_grid_view_layout_0".equals(tag)) {
          return new NewTakePhontoGridViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_take_phonto_grid_view_layout is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/new_topic_list_header_0".equals(tag)) {
          return new NewTopicListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_topic_list_header is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/new_topic_main_0".equals(tag)) {
          return new NewTopicMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_topic_main is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/new_transfer_homepage_0".equals(tag)) {
          return new NewTransferHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_transfer_homepage is invalid. Received: " + tag);
      }
      // The ids run in alphabetical order of layout name, from
      // new_act_join_enterprise_item_content at 201 to pay_show_code at 250. That order makes it
      // quicker to find the case for a given layout when reading.
      case  215: {
        if ("layout/news_detail_0".equals(tag)) {
          return new NewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_detail is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/news_list_0".equals(tag)) {
          return new NewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list is invalid. Received: " + tag);
      }
      // Id 217 accepts two tags because news_list_item appears under both the default "layout"
      // folder and "layout-w1080dp-h1800dp-mdpi". The folder named in the tag decides which class
      // is built.
      case  217: {
        // This check comes first, but the two strings differ, so swapping the checks would not
        // change any result. Each tag selects exactly one class.
        if ("layout-w1080dp-h1800dp-mdpi/news_list_item_0".equals(tag)) {
          return new NewsListItemBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        // A view whose tag names the default folder gets NewsListItemBindingImpl. For example,
        // "layout/news_list_item_0" returns that class, while
        // "layout-w1080dp-h1800dp-mdpi/news_list_item_0" returned the other class above.
        if ("layout/news_list_item_0".equals(tag)) {
          return new NewsListItemBindingImpl(component, view);
        }
        // A tag for the same layout from any other folder, such as "layout-land/news_list_item_0",
        // matches neither branch and is reported here.
        throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
      }
      // news_list_item_2 has its own id. Its tag ends in "news_list_item_2_0", so it can never be
      // taken for one of id 217's tags, and 217's tags fail here.
      case  218: {
        if ("layout/news_list_item_2_0".equals(tag)) {
          return new NewsListItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item_2 is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/notice_item_0".equals(tag)) {
          return new NoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/notification_detail_list_item_0".equals(tag)) {
          return new NotificationDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_list_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/notification_list_item_0".equals(tag)) {
          return new NotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/officehall_service_item_0".equals(tag)) {
          return new OfficehallServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for officehall_service_item is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/order_list_item_0".equals(tag)) {
          return new OrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/order_pay_type_choose_view_0".equals(tag)) {
          return new OrderPayTypeChooseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_pay_type_choose_view is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/orders_setting_list_item_0".equals(tag)) {
          return new OrdersSettingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_setting_list_item is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/park_list_item_0".equals(tag)) {
          return new ParkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for park_list_item is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/particular_floor_fragment_layout_0".equals(tag)) {
          return new ParticularFloorFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for particular_floor_fragment_layout is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/particular_intent_activity_layout_0".equals(tag)) {
          return new ParticularIntentActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for particular_intent_activity_layout is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/pay_apply_card_layout_0".equals(tag)) {
          return new PayApplyCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_apply_card_layout is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/pay_apply_card_next_layout_0".equals(tag)) {
          return new PayApplyCardNextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_apply_card_next_layout is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/pay_auth_card_0".equals(tag)) {
          return new PayAuthCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_auth_card is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/pay_common_fragment_0".equals(tag)) {
          return new PayCommonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_common_fragment is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/pay_confirm_password_0".equals(tag)) {
          return new PayConfirmPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_confirm_password is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/pay_consume_list_header_0".equals(tag)) {
          return new PayConsumeListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_consume_list_header is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/pay_consume_list_item_0".equals(tag)) {
          return new PayConsumeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_consume_list_item is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/pay_forget_password_activity_0".equals(tag)) {
          return new PayForgetPasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_forget_password_activity is invalid. Received: " + tag);
      }
      // This case has the same two-folder layout as id 217. The "layout-w1080dp-h1800dp-mdpi" tag
      // gives PayMyCardMainBindingW1080dpH1800dpMdpiImpl, and the plain "layout" tag gives
      // PayMyCardMainBindingImpl.
      case  237: {
        if ("layout-w1080dp-h1800dp-mdpi/pay_my_card_main_0".equals(tag)) {
          return new PayMyCardMainBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        if ("layout/pay_my_card_main_0".equals(tag)) {
          return new PayMyCardMainBindingImpl(component, view);
        }
        // Only the two folders listed above are accepted for pay_my_card_main. A copy of the
        // layout in any other folder would need its own tag comparison before this throw, or
        // binding it would always fail.
        throw new IllegalArgumentException("The tag for pay_my_card_main is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/pay_new_show_not_open_layout_0".equals(tag)) {
          return new PayNewShowNotOpenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_new_show_not_open_layout is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/pay_new_show_not_password_layout_0".equals(tag)) {
          return new PayNewShowNotPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_new_show_not_password_layout is invalid. Received: " + tag);
      }
      // Ids 240, 241 and 242 have similar names but need exact tags. Passing id 240 with
      // "layout/pay_new_show_qr_card_layout_0" throws here, even though that tag is valid for id
      // 242.
      case  240: {
        if ("layout/pay_new_show_qr_card_0".equals(tag)) {
          return new PayNewShowQrCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_new_show_qr_card is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/pay_new_show_qr_card_item_layout_0".equals(tag)) {
          return new PayNewShowQrCardItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_new_show_qr_card_item_layout is invalid. Received: " + tag);
      }
      // pay_new_show_qr_card_layout is a separate layout from id 240's pay_new_show_qr_card. Only
      // the longer name is accepted with id 242.
      case  242: {
        if ("layout/pay_new_show_qr_card_layout_0".equals(tag)) {
          return new PayNewShowQrCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_new_show_qr_card_layout is invalid. Received: " + tag);
      }
      // This is the third two-folder case. pay_recharge resolves to
      // PayRechargeBindingW1080dpH1800dpMdpiImpl or to PayRechargeBindingImpl, depending only on
      // the folder prefix in the tag.
      case  243: {
        if ("layout-w1080dp-h1800dp-mdpi/pay_recharge_0".equals(tag)) {
          return new PayRechargeBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        if ("layout/pay_recharge_0".equals(tag)) {
          return new PayRechargeBindingImpl(component, view);
        }
        // Both pay_recharge checks failed, so the tag names neither accepted folder, or it is
        // null, or it belongs to another layout.
        throw new IllegalArgumentException("The tag for pay_recharge is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/pay_recharge_result_0".equals(tag)) {
          return new PayRechargeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_recharge_result is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/pay_reward_dialog_0".equals(tag)) {
          return new PayRewardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_reward_dialog is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/pay_scan_new_result_0".equals(tag)) {
          return new PayScanNewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_scan_new_result is invalid. Received: " + tag);
      }
      // pay_scan_result is a separate layout from pay_scan_new_result at 246, with its own class.
      // Neither tag is accepted under the other's id.
      case  247: {
        if ("layout/pay_scan_result_0".equals(tag)) {
          return new PayScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_scan_result is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/pay_screenshot_layout_0".equals(tag)) {
          return new PayScreenshotLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_screenshot_layout is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/pay_setting_activity_0".equals(tag)) {
          return new PaySettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_setting_activity is invalid. Received: " + tag);
      }
      // This is the highest id handled. Any id above 250 or below 201 skips every case, whatever
      // the tag.
      case  250: {
        if ("layout/pay_show_code_0".equals(tag)) {
          return new PayShowCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_show_code is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId matches no case, because every case returns or
    // throws. Null therefore means an id outside 201 to 250, and the exception means a known id
    // with a wrong tag. For example, id 300 with the valid tag "layout/pay_show_code_0" still
    // returns null.
    return null;
  }

}
