/*
 * Turns an integer layout id plus the tag stored on a layout's root view into the matching
 * ViewDataBinding object, so each layout gets a binding class that knows its views. The caller
 * passes the DataBindingComponent and root View straight through; the switch picks a case by id,
 * and within that case an exact string match on the tag picks the class. Layouts with a
 * w1080dp-h1800dp-mdpi resource variant have two accepted tags, each mapped to its own class, so
 * the tag rather than the id decides which one is built. Ids with no case give null, while a known
 * id with a tag that fits none of its strings throws IllegalArgumentException.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.telvobex.feparks.databinding.AboutActivityBindingImpl;
import cn.telvobex.feparks.databinding.ActBindingPhoneBindingImpl;
import cn.telvobex.feparks.databinding.ActDetail2BindingImpl;
import cn.telvobex.feparks.databinding.ActDetailBindingImpl;
import cn.telvobex.feparks.databinding.ActDetailHeader2BindingImpl;
import cn.telvobex.feparks.databinding.ActDetailHeaderBindingImpl;
import cn.telvobex.feparks.databinding.ActJoinBindingImpl;
import cn.telvobex.feparks.databinding.ActJoinGridItemBindingImpl;
import cn.telvobex.feparks.databinding.ActJoinerHistoryItemBindingImpl;
import cn.telvobex.feparks.databinding.ActJoinerListItemBindingImpl;
import cn.telvobex.feparks.databinding.ActListItemBindingImpl;
import cn.telvobex.feparks.databinding.ActPayTypeChooseViewBindingImpl;
import cn.telvobex.feparks.databinding.ActVerifyCodeBindingImpl;
import cn.telvobex.feparks.databinding.ActivityBottombarMainBindingImpl;
import cn.telvobex.feparks.databinding.ActivityBottombarMainBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.ActivityConfirmOrderBindingImpl;
import cn.telvobex.feparks.databinding.ActivityListItemBindingImpl;
import cn.telvobex.feparks.databinding.ActivityListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.ActivityOrderDetailBindingImpl;
import cn.telvobex.feparks.databinding.AddressListActivityBindingImpl;
import cn.telvobex.feparks.databinding.AddressPickerAreaListItemBindingImpl;
import cn.telvobex.feparks.databinding.AddressPickerBindingImpl;
import cn.telvobex.feparks.databinding.AllFunctionActBindingImpl;
import cn.telvobex.feparks.databinding.AppUpgradesBindingImpl;
import cn.telvobex.feparks.databinding.AppUpgradesV2BindingImpl;
import cn.telvobex.feparks.databinding.AppealDetailActivityBindingImpl;
import cn.telvobex.feparks.databinding.AppealListItemBindingImpl;
import cn.telvobex.feparks.databinding.AppealPublishActivityBindingImpl;
import cn.telvobex.feparks.databinding.AttachmentListBindingImpl;
import cn.telvobex.feparks.databinding.AvoidPasswordSettingBindingImpl;
import cn.telvobex.feparks.databinding.BannerImageViewBindingImpl;
import cn.telvobex.feparks.databinding.BaseListActivityBindingImpl;
import cn.telvobex.feparks.databinding.BaseListFragmentBindingImpl;
import cn.telvobex.feparks.databinding.BaseRecyclerViewActivityBindingImpl;
import cn.telvobex.feparks.databinding.BaseRecyclerViewFragmentBindingImpl;
import cn.telvobex.feparks.databinding.BaseRecyclerViewHeaderActivityBindingImpl;
import cn.telvobex.feparks.databinding.BaseRvvpRecyclerViewFragmentBindingImpl;
import cn.telvobex.feparks.databinding.BaseTabActivityBindingImpl;
import cn.telvobex.feparks.databinding.BaseTabBlackActivityBindingImpl;
import cn.telvobex.feparks.databinding.BaseTabFragmentBindingImpl;
import cn.telvobex.feparks.databinding.BaseV5TabActivityBindingImpl;
import cn.telvobex.feparks.databinding.BillAllActivityBindingImpl;
import cn.telvobex.feparks.databinding.BillAllDetailActivityBindingImpl;
import cn.telvobex.feparks.databinding.BillChartActivityBindingImpl;
import cn.telvobex.feparks.databinding.BillDetailActivityBindingImpl;
import cn.telvobex.feparks.databinding.BillDetailFragmentBindingImpl;
import cn.telvobex.feparks.databinding.BillListItemBindingImpl;
import cn.telvobex.feparks.databinding.BillListItemHeadBindingImpl;
import cn.telvobex.feparks.databinding.BillListItemHeaderV4BindingImpl;
import cn.telvobex.feparks.databinding.BillListItemHeaderV4BindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.BillListItemV4BindingImpl;
import cn.telvobex.feparks.databinding.BillListItemV4BindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.BillShowByTypeDialogBindingImpl;
import cn.telvobex.feparks.databinding.BillTypeFeeGridItemBindingImpl;
import cn.telvobex.feparks.databinding.BillTypeFeeGridItemBindingW1080dpH1800dpMdpiImpl;

/**
 * Holds no fields, so every lookup depends only on its arguments and leaves no state behind
 * between calls; the same id and tag always give the same class of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 1 to 50 to their binding implementation after checking the view's tag;
  // unknown ids give null.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the case, and the tag must then agree with that id: id 14 with tag
    // "layout/activity_list_item_0" throws, even though that tag is accepted under id 16, because
    // each case compares only against its own strings.
    switch(internalId) {
      // Every case follows one shape: compare the tag against one or two fixed strings of the form
      // "<resource folder>/<layout name>_0", build the class for the first exact match, otherwise
      // throw, so control never falls through into the next case.
      case 1: {
        // The string literal is the receiver of equals, so a null tag simply fails the comparison
        // instead of raising a NullPointerException, and the case then throws with "Received:
        // null".
        if ("layout/about_activity_0".equals(tag)) {
          return new AboutActivityBindingImpl(component, view);
        }
        // The message quotes the layout name and the tag actually received, for example "The tag
        // for about_activity is invalid. Received: layout/act_join_0" when id 1 is paired with
        // act_join's tag.
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/act_binding_phone_0".equals(tag)) {
          return new ActBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_binding_phone is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/act_detail_0".equals(tag)) {
          return new ActDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_detail is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/act_detail2_0".equals(tag)) {
          return new ActDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_detail2 is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/act_detail_header_0".equals(tag)) {
          return new ActDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_detail_header is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/act_detail_header2_0".equals(tag)) {
          return new ActDetailHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_detail_header2 is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/act_join_0".equals(tag)) {
          return new ActJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_join is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/act_join_grid_item_0".equals(tag)) {
          return new ActJoinGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_join_grid_item is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/act_joiner_history_item_0".equals(tag)) {
          return new ActJoinerHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_joiner_history_item is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/act_joiner_list_item_0".equals(tag)) {
          return new ActJoinerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_joiner_list_item is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/act_list_item_0".equals(tag)) {
          return new ActListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_list_item is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/act_pay_type_choose_view_0".equals(tag)) {
          return new ActPayTypeChooseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pay_type_choose_view is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/act_verify_code_0".equals(tag)) {
          return new ActVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_verify_code is invalid. Received: " + tag);
      }
      // First of the two-variant cases: the same id covers the default layout folder and the
      // w1080dp-h1800dp-mdpi folder, and the folder prefix inside the tag is what tells them
      // apart.
      case 14: {
        // The qualified tag is tested first here, but since both tests are exact equality and the
        // two strings differ only in their folder prefix, at most one can match and swapping the
        // two ifs would not change any result.
        if ("layout-w1080dp-h1800dp-mdpi/activity_bottombar_main_0".equals(tag)) {
          // Tag "layout-w1080dp-h1800dp-mdpi/activity_bottombar_main_0" ends here and yields the
          // W1080dpH1800dpMdpi class; tag "layout/activity_bottombar_main_0" fails this test and
          // is handled by the next if.
          return new ActivityBottombarMainBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        if ("layout/activity_bottombar_main_0".equals(tag)) {
          return new ActivityBottombarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottombar_main is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      // Unlike case 14, the default folder is tested before the qualified one; as with every
      // two-tag case the order has no effect because only one exact match is possible.
      case 16: {
        if ("layout/activity_list_item_0".equals(tag)) {
          return new ActivityListItemBindingImpl(component, view);
        }
        if ("layout-w1080dp-h1800dp-mdpi/activity_list_item_0".equals(tag)) {
          return new ActivityListItemBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        // Reached for any tag other than the two listed, including one that names
        // activity_list_item but with another suffix or folder, since only exact string equality
        // is used.
        throw new IllegalArgumentException("The tag for activity_list_item is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/address_list_activity_0".equals(tag)) {
          return new AddressListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_list_activity is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/address_picker_0".equals(tag)) {
          return new AddressPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_picker is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/address_picker_area_list_item_0".equals(tag)) {
          return new AddressPickerAreaListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_picker_area_list_item is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/all_function_act_0".equals(tag)) {
          return new AllFunctionActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_function_act is invalid. Received: " + tag);
      }
      // Cases 22 and 23 look alike, but app_upgrades and app_upgrades_v2 are separate layouts with
      // separate ids, tags and classes, and neither case accepts the other's tag.
      case 22: {
        if ("layout/app_upgrades_0".equals(tag)) {
          return new AppUpgradesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_upgrades is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/app_upgrades_v2_0".equals(tag)) {
          return new AppUpgradesV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_upgrades_v2 is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/appeal_detail_activity_0".equals(tag)) {
          return new AppealDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appeal_detail_activity is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/appeal_list_item_0".equals(tag)) {
          return new AppealListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appeal_list_item is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/appeal_publish_activity_0".equals(tag)) {
          return new AppealPublishActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appeal_publish_activity is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/attachment_list_0".equals(tag)) {
          return new AttachmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_list is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/avoid_password_setting_0".equals(tag)) {
          return new AvoidPasswordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avoid_password_setting is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/banner_image_view_0".equals(tag)) {
          return new BannerImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_image_view is invalid. Received: " + tag);
      }
      // Cases 30 through 39 cover the shared list, recycler view and tab layouts; each still
      // demands its own exact tag, so a view inflated from one base layout cannot be bound with
      // another base layout's id.
      case 30: {
        if ("layout/base_list_activity_0".equals(tag)) {
          return new BaseListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_activity is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/base_list_fragment_0".equals(tag)) {
          return new BaseListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_fragment is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/base_recycler_view_activity_0".equals(tag)) {
          return new BaseRecyclerViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_recycler_view_activity is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/base_recycler_view_fragment_0".equals(tag)) {
          return new BaseRecyclerViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_recycler_view_fragment is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/base_recycler_view_header_activity_0".equals(tag)) {
          return new BaseRecyclerViewHeaderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_recycler_view_header_activity is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/base_rvvp_recycler_view_fragment_0".equals(tag)) {
          return new BaseRvvpRecyclerViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_rvvp_recycler_view_fragment is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/base_tab_activity_0".equals(tag)) {
          return new BaseTabActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_tab_activity is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/base_tab_black_activity_0".equals(tag)) {
          return new BaseTabBlackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_tab_black_activity is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/base_tab_fragment_0".equals(tag)) {
          return new BaseTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_tab_fragment is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/base_v5_tab_activity_0".equals(tag)) {
          return new BaseV5TabActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_v5_tab_activity is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/bill_all_activity_0".equals(tag)) {
          return new BillAllActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_all_activity is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/bill_all_detail_activity_0".equals(tag)) {
          return new BillAllDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_all_detail_activity is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/bill_chart_activity_0".equals(tag)) {
          return new BillChartActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_chart_activity is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/bill_detail_activity_0".equals(tag)) {
          return new BillDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_detail_activity is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/bill_detail_fragment_0".equals(tag)) {
          return new BillDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_detail_fragment is invalid. Received: " + tag);
      }
      // Cases 45, 46, 47 and 48 have similar layout names (bill_list_item, bill_list_item_head,
      // bill_list_item_header_v4, bill_list_item_v4), yet each compares the full string, so a
      // prefix shared between names never causes a match in the wrong case.
      case 45: {
        if ("layout/bill_list_item_0".equals(tag)) {
          return new BillListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_list_item is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/bill_list_item_head_0".equals(tag)) {
          return new BillListItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_list_item_head is invalid. Received: " + tag);
      }
      case 47: {
        // The qualified variant is tested first for bill_list_item_header_v4; tag
        // "layout-w1080dp-h1800dp-mdpi/bill_list_item_header_v4_0" returns the W1080dpH1800dpMdpi
        // class.
        if ("layout-w1080dp-h1800dp-mdpi/bill_list_item_header_v4_0".equals(tag)) {
          return new BillListItemHeaderV4BindingW1080dpH1800dpMdpiImpl(component, view);
        }
        // Tag "layout/bill_list_item_header_v4_0" returns the default class; any other tag, null
        // included, falls through to the exception below.
        if ("layout/bill_list_item_header_v4_0".equals(tag)) {
          return new BillListItemHeaderV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_list_item_header_v4 is invalid. Received: " + tag);
      }
      case 48: {
        // Here the default folder comes first again; the two tests check disjoint strings, so the
        // order only affects which comparison runs first, not which class is built.
        if ("layout/bill_list_item_v4_0".equals(tag)) {
          return new BillListItemV4BindingImpl(component, view);
        }
        if ("layout-w1080dp-h1800dp-mdpi/bill_list_item_v4_0".equals(tag)) {
          return new BillListItemV4BindingW1080dpH1800dpMdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_list_item_v4 is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/bill_show_by_type_dialog_0".equals(tag)) {
          return new BillShowByTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_show_by_type_dialog is invalid. Received: " + tag);
      }
      case 50: {
        // Last case in the range; like cases 14, 16, 47 and 48 it accepts two tags, and adding a
        // new resource variant for this layout would need another exact-match branch here before
        // the throw, or its tag would be rejected.
        if ("layout/bill_type_fee_grid_item_0".equals(tag)) {
          return new BillTypeFeeGridItemBindingImpl(component, view);
        }
        if ("layout-w1080dp-h1800dp-mdpi/bill_type_fee_grid_item_0".equals(tag)) {
          return new BillTypeFeeGridItemBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        // Every case ends in a return or this throw, so a matched id never reaches the trailing
        // return of null.
        throw new IllegalArgumentException("The tag for bill_type_fee_grid_item is invalid. Received: " + tag);
      }
    }
    // Only ids outside 1 to 50 get here: zero, negative values and larger ids all produce null
    // rather than an exception, so the caller must check for null and cannot assume a binding was
    // built.
    return null;
  }
}
