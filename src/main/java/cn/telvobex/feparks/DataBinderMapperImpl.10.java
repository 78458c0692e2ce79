/*
 * Turns a layout id plus an inflated view's tag into a new view-binding object for that layout,
 * for ids 401 through 450. The single method switches on the id first and then compares the tag
 * against the exact strings that id accepts. A match builds the matching binding class around the
 * given component and view. Some ids accept two tags, one for a default layout and one for a
 * w1080dp-h1800dp-mdpi qualified layout, and each tag leads to its own binding class. A known id
 * with an unexpected tag throws IllegalArgumentException, while an id outside the range returns
 * null; nothing is cached or shared between calls.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.databinding.ServiceHallHeaderBindingImpl;
import cn.telvobex.feparks.databinding.ServiceHallHeaderBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.ServiceHallListItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceHallListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.ServiceHallListItemTabBindingImpl;
import cn.telvobex.feparks.databinding.ServiceHallListItemTabBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.ServiceHallMainBindingImpl;
import cn.telvobex.feparks.databinding.ServiceHallMainFragmentBindingImpl;
import cn.telvobex.feparks.databinding.ServiceHallMainFragmentBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.ServiceHouseListItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceOnlineAskDetailBindingImpl;
import cn.telvobex.feparks.databinding.ServiceOnlineAskItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceOnlineAskPublishBindingImpl;
import cn.telvobex.feparks.databinding.ServiceOnlineAskReplyListItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceProgressActivityBindingImpl;
import cn.telvobex.feparks.databinding.ServiceProgressListItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceProviderCommentItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceProviderDetailBindingImpl;
import cn.telvobex.feparks.databinding.ServiceProviderHeaderBindingImpl;
import cn.telvobex.feparks.databinding.ServiceProviderItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceProviderListItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceProviderListTypeItemBindingImpl;
import cn.telvobex.feparks.databinding.ServicePublicityAddBindingImpl;
import cn.telvobex.feparks.databinding.ServicePublicityAddNewBindingImpl;
import cn.telvobex.feparks.databinding.ServicePublicityDetailBindingImpl;
import cn.telvobex.feparks.databinding.ServicePublicityListItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceReleaseDetailBindingImpl;
import cn.telvobex.feparks.databinding.ServiceReleaseGoodsListItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceReleaseGoodsPublishBindingImpl;
import cn.telvobex.feparks.databinding.ServiceVisitingDetailBindingImpl;
import cn.telvobex.feparks.databinding.ServiceVisitingListItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceVisitingPublishBindingImpl;
import cn.telvobex.feparks.databinding.ServiceVisitingRejectReasonBindingImpl;
import cn.telvobex.feparks.databinding.SettingAddressEditBindingImpl;
import cn.telvobex.feparks.databinding.SettingAddressListItemBindingImpl;
import cn.telvobex.feparks.databinding.SettingBindEnterpriseActivityBindingImpl;
import cn.telvobex.feparks.databinding.SettingChangeIdentityListItemBindingImpl;
import cn.telvobex.feparks.databinding.SettingListItemBindingImpl;
import cn.telvobex.feparks.databinding.SettingListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.SettingMyBindingImpl;
import cn.telvobex.feparks.databinding.SettingMyBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.SettingMyPerBindingImpl;
import cn.telvobex.feparks.databinding.SettingMyPerBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.SettingRemoveBindActivityBindingImpl;
import cn.telvobex.feparks.databinding.SettingSysBindingImpl;
import cn.telvobex.feparks.databinding.SettingSysBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.SettingUserInfoActivityBindingImpl;
import cn.telvobex.feparks.databinding.ShareActivityBindingImpl;
import cn.telvobex.feparks.databinding.ShopListItemBindingImpl;
import cn.telvobex.feparks.databinding.ShopWebviewActivityBindingImpl;
import cn.telvobex.feparks.databinding.ShoppingRecycleviewBindingImpl;
import cn.telvobex.feparks.databinding.ShowLocationHintDialogFragmentBindingImpl;
import cn.telvobex.feparks.databinding.ShowQrCodeDialogFragmentBindingImpl;
import cn.telvobex.feparks.databinding.SubmitProveActBindingImpl;
import cn.telvobex.feparks.databinding.TestBindingImpl;
import cn.telvobex.feparks.databinding.TestListBindingImpl;
import cn.telvobex.feparks.databinding.ThirdAuthActivityBindingImpl;
import cn.telvobex.feparks.databinding.TopicAddSelectListItemBindingImpl;

/**
 * Declares no fields, so every lookup depends only on the arguments passed in and never on earlier
 * calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds a fresh binding on every call, so asking twice for the same view creates two separate
   * objects; a caller that wants one binding per view must keep the first. The tag is typed
   * Object: a tag that is not a String never equals any literal below, so for a known id it ends
   * in the exception rather than a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The id picks the case before the tag is looked at, so a valid tag paired with the wrong id
    // is rejected rather than matched. For example, id 401 with "layout/setting_sys_0" throws.
    switch(layoutId) {
      // Android gives one layout id to every qualifier variant of a layout, so this single id has
      // to serve both the default and the w1080dp-h1800dp-mdpi file; the tag carried by the view
      // is what tells them apart.
      case  401: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException and falls through to the exception with "Received: null".
        if ("layout-w1080dp-h1800dp-mdpi/service_hall_header_0".equals(tag)) {
          // The component and view are handed to the constructor unchanged; this method does no
          // checking of either.
          return new ServiceHallHeaderBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        if ("layout/service_hall_header_0".equals(tag)) {
          return new ServiceHallHeaderBindingImpl(component, view);
        }
        // Throws here instead of returning null, which keeps a known layout with a wrongly tagged
        // view apart from an unknown id, which the method answers with null at the end.
        throw new IllegalArgumentException("The tag for service_hall_header is invalid. Received: " + tag);
      }
      // The order of the two checks does not change the result: the strings differ in their
      // directory part, so at most one can equal the tag. This case tests the default variant
      // first, while 401 tests the qualified one first.
      case  402: {
        if ("layout/service_hall_list_item_0".equals(tag)) {
          return new ServiceHallListItemBindingImpl(component, view);
        }
        if ("layout-w1080dp-h1800dp-mdpi/service_hall_list_item_0".equals(tag)) {
          return new ServiceHallListItemBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_hall_list_item is invalid. Received: " + tag);
      }
      // Trace for id 403: tag "layout-w1080dp-h1800dp-mdpi/service_hall_list_item_tab_0" fails the
      // first equals, passes the second and yields
      // ServiceHallListItemTabBindingW1080dpH1800dpMdpiImpl. Tag
      // "layout/service_hall_list_item_tab_0" yields ServiceHallListItemTabBindingImpl instead.
      case  403: {
        if ("layout/service_hall_list_item_tab_0".equals(tag)) {
          return new ServiceHallListItemTabBindingImpl(component, view);
        }
        if ("layout-w1080dp-h1800dp-mdpi/service_hall_list_item_tab_0".equals(tag)) {
          return new ServiceHallListItemTabBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_hall_list_item_tab is invalid. Received: " + tag);
      }
      // Accepts only the default tag, so a view inflated from a qualified copy of
      // service_hall_main would be rejected. Supporting such a copy needs a second check and its
      // own binding class in this case.
      case  404: {
        if ("layout/service_hall_main_0".equals(tag)) {
          return new ServiceHallMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_hall_main is invalid. Received: " + tag);
      }
      // As in 401, the qualified tag is tested before the default one.
      case  405: {
        if ("layout-w1080dp-h1800dp-mdpi/service_hall_main_fragment_0".equals(tag)) {
          return new ServiceHallMainFragmentBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        if ("layout/service_hall_main_fragment_0".equals(tag)) {
          return new ServiceHallMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_hall_main_fragment is invalid. Received: " + tag);
      }
      // From here through 433, each id accepts exactly one tag in the plain layout directory. The
      // exception message repeats the layout name, so a failure points straight to the layout
      // whose tag did not match.
      case  406: {
        if ("layout/service_house_list_item_0".equals(tag)) {
          return new ServiceHouseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_house_list_item is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/service_online_ask_detail_0".equals(tag)) {
          return new ServiceOnlineAskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_online_ask_detail is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/service_online_ask_item_0".equals(tag)) {
          return new ServiceOnlineAskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_online_ask_item is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/service_online_ask_publish_0".equals(tag)) {
          return new ServiceOnlineAskPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_online_ask_publish is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/service_online_ask_reply_list_item_0".equals(tag)) {
          return new ServiceOnlineAskReplyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_online_ask_reply_list_item is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/service_progress_activity_0".equals(tag)) {
          return new ServiceProgressActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_progress_activity is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/service_progress_list_item_0".equals(tag)) {
          return new ServiceProgressListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_progress_list_item is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/service_provider_comment_item_0".equals(tag)) {
          return new ServiceProviderCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_provider_comment_item is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/service_provider_detail_0".equals(tag)) {
          return new ServiceProviderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_provider_detail is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/service_provider_header_0".equals(tag)) {
          return new ServiceProviderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_provider_header is invalid. Received: " + tag);
      }
      // service_provider_item, service_provider_list_item and service_provider_list_type_item are
      // three separate ids (416 to 418) despite their overlapping names. Each keeps its own case
      // and binding class.
      case  416: {
        if ("layout/service_provider_item_0".equals(tag)) {
          return new ServiceProviderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_provider_item is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/service_provider_list_item_0".equals(tag)) {
          return new ServiceProviderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_provider_list_item is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/service_provider_list_type_item_0".equals(tag)) {
          return new ServiceProviderListTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_provider_list_type_item is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/service_publicity_add_0".equals(tag)) {
          return new ServicePublicityAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_publicity_add is invalid. Received: " + tag);
      }
      // Sits next to service_publicity_add at 419. equals compares the whole string, so
      // "layout/service_publicity_add_0" is never taken for "layout/service_publicity_add_new_0"
      // or the reverse.
      case  420: {
        if ("layout/service_publicity_add_new_0".equals(tag)) {
          return new ServicePublicityAddNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_publicity_add_new is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/service_publicity_detail_0".equals(tag)) {
          return new ServicePublicityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_publicity_detail is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/service_publicity_list_item_0".equals(tag)) {
          return new ServicePublicityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_publicity_list_item is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/service_release_detail_0".equals(tag)) {
          return new ServiceReleaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_release_detail is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/service_release_goods_list_item_0".equals(tag)) {
          return new ServiceReleaseGoodsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_release_goods_list_item is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/service_release_goods_publish_0".equals(tag)) {
          return new ServiceReleaseGoodsPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_release_goods_publish is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/service_visiting_detail_0".equals(tag)) {
          return new ServiceVisitingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_visiting_detail is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/service_visiting_list_item_0".equals(tag)) {
          return new ServiceVisitingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_visiting_list_item is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/service_visiting_publish_0".equals(tag)) {
          return new ServiceVisitingPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_visiting_publish is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/service_visiting_reject_reason_0".equals(tag)) {
          return new ServiceVisitingRejectReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_visiting_reject_reason is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/setting_address_edit_0".equals(tag)) {
          return new SettingAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_address_edit is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/setting_address_list_item_0".equals(tag)) {
          return new SettingAddressListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_address_list_item is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/setting_bind_enterprise_activity_0".equals(tag)) {
          return new SettingBindEnterpriseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_bind_enterprise_activity is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/setting_change_identity_list_item_0".equals(tag)) {
          return new SettingChangeIdentityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_change_identity_list_item is invalid. Received: " + tag);
      }
      // Worked case for id 434: "layout-land/setting_list_item_0" matches neither check and throws
      // even though the layout name is right, because only the default and the
      // w1080dp-h1800dp-mdpi directories are listed.
      case  434: {
        if ("layout-w1080dp-h1800dp-mdpi/setting_list_item_0".equals(tag)) {
          return new SettingListItemBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        if ("layout/setting_list_item_0".equals(tag)) {
          return new SettingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_list_item is invalid. Received: " + tag);
      }
      // The return type is only ViewDataBinding, so a caller cannot tell from the type which of
      // the two variant classes it received without checking the object itself.
      case  435: {
        if ("layout/setting_my_0".equals(tag)) {
          return new SettingMyBindingImpl(component, view);
        }
        if ("layout-w1080dp-h1800dp-mdpi/setting_my_0".equals(tag)) {
          return new SettingMyBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_my is invalid. Received: " + tag);
      }
      // Here the qualified tag is checked first, as in 434.
      case  436: {
        if ("layout-w1080dp-h1800dp-mdpi/setting_my_per_0".equals(tag)) {
          return new SettingMyPerBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        if ("layout/setting_my_per_0".equals(tag)) {
          return new SettingMyPerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_my_per is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/setting_remove_bind_activity_0".equals(tag)) {
          return new SettingRemoveBindActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_remove_bind_activity is invalid. Received: " + tag);
      }
      // setting_sys is the last id in this range with a qualified variant; every later case
      // accepts a single default tag.
      case  438: {
        if ("layout-w1080dp-h1800dp-mdpi/setting_sys_0".equals(tag)) {
          return new SettingSysBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        if ("layout/setting_sys_0".equals(tag)) {
          return new SettingSysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_sys is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/setting_user_info_activity_0".equals(tag)) {
          return new SettingUserInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_user_info_activity is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/share_activity_0".equals(tag)) {
          return new ShareActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_activity is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/shop_list_item_0".equals(tag)) {
          return new ShopListItemBindingImpl(component, view);
        }
        // The message names the layout without its directory or the _0 ending, so it does not list
        // which tags would have been accepted. The received tag is appended as is, through its
        // toString if it is not a String.
        throw new IllegalArgumentException("The tag for shop_list_item is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/shop_webview_activity_0".equals(tag)) {
          return new ShopWebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_webview_activity is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/shopping_recycleview_0".equals(tag)) {
          return new ShoppingRecycleviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_recycleview is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/show_location_hint_dialog_fragment_0".equals(tag)) {
          return new ShowLocationHintDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_location_hint_dialog_fragment is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/show_qr_code_dialog_fragment_0".equals(tag)) {
          return new ShowQrCodeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_qr_code_dialog_fragment is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/submit_prove_act_0".equals(tag)) {
          return new SubmitProveActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_prove_act is invalid. Received: " + tag);
      }
      // test and test_list are distinct ids: "layout/test_0" cannot match "layout/test_list_0"
      // because the comparison is exact, not by prefix.
      case  447: {
        if ("layout/test_0".equals(tag)) {
          return new TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/test_list_0".equals(tag)) {
          return new TestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_list is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/third_auth_activity_0".equals(tag)) {
          return new ThirdAuthActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_auth_activity is invalid. Received: " + tag);
      }
      // 450 is the highest id handled here; any id above it, or below 401, skips every case.
      case  450: {
        if ("layout/topic_add_select_list_item_0".equals(tag)) {
          return new TopicAddSelectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_add_select_list_item is invalid. Received: " + tag);
      }
    }
    // Null here only means the id is not one this method knows; a bad tag for a known id has
    // already thrown. Callers must check for null before using the result.
    return null;
  }

}
