/*
 * Turns a layout number and the tag string on a view's root into a typed ViewDataBinding object
 * for that view. The single switch picks a branch by layout number. Inside the branch, the tag is
 * compared to the exact strings that layout may carry, and the one that matches decides which
 * binding class is built. Layouts that have a "layout-w1080dp-h1800dp-mdpi" variant accept two
 * tags and build a separate class for each. A known number with a wrong tag throws, while a number
 * outside this range returns null. No state is kept between calls, so calls may come in any order.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.databinding.HomeNewsListTitleItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeNewsListTitleItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeNoticeListItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeNoticeListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomePageActivityBindingImpl;
import cn.telvobex.feparks.databinding.HomePublishFragmentBindingImpl;
import cn.telvobex.feparks.databinding.IncludeCommentLayoutBindingImpl;
import cn.telvobex.feparks.databinding.IncludeToolbarHeadDarkLayoutBindingImpl;
import cn.telvobex.feparks.databinding.IncludeToolbarHeadNotBgLayoutBindingImpl;
import cn.telvobex.feparks.databinding.IntegralCoinRadioGroupLayoutBindingImpl;
import cn.telvobex.feparks.databinding.IntegralCoinViewLayoutBindingImpl;
import cn.telvobex.feparks.databinding.IntegralDialogBindingImpl;
import cn.telvobex.feparks.databinding.IntegralExchangeLayoutBindingImpl;
import cn.telvobex.feparks.databinding.LafHotItemBindingImpl;
import cn.telvobex.feparks.databinding.LafHotItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.LafListItemBindingImpl;
import cn.telvobex.feparks.databinding.LafMainBindingImpl;
import cn.telvobex.feparks.databinding.LafPublishBindingImpl;
import cn.telvobex.feparks.databinding.ListItemDatabindingBindingImpl;
import cn.telvobex.feparks.databinding.ListItemSettingBindingImpl;
import cn.telvobex.feparks.databinding.LockActivityBindingImpl;
import cn.telvobex.feparks.databinding.LockSettingActivityBindingImpl;
import cn.telvobex.feparks.databinding.LockTipActivityBindingImpl;
import cn.telvobex.feparks.databinding.LoginHeadTabLayoutBindingImpl;
import cn.telvobex.feparks.databinding.LoginMainActivityBindingImpl;
import cn.telvobex.feparks.databinding.LoginMainActivityBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.LoginMainNewActivityBindingImpl;
import cn.telvobex.feparks.databinding.LoginPasswordSetBindingImpl;
import cn.telvobex.feparks.databinding.LoginRetrieveAccountFragmentBindingImpl;
import cn.telvobex.feparks.databinding.LoginRetrieveAccountNewFragmentBindingImpl;
import cn.telvobex.feparks.databinding.LoginRetrieveConfirmFragmentBindingImpl;
import cn.telvobex.feparks.databinding.LoginUserPasswordFragmentBindingImpl;
import cn.telvobex.feparks.databinding.LoginUserPasswordFragmentBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.LoginUserPasswordNewFragmentBindingImpl;
import cn.telvobex.feparks.databinding.LoginVerifiCodeInputFragmentBindingImpl;
import cn.telvobex.feparks.databinding.LoginVerifiCodeMainFragmentBindingImpl;
import cn.telvobex.feparks.databinding.LoginVerifiCodePhoneFragmentBindingImpl;
import cn.telvobex.feparks.databinding.LoginVerifiCodePhoneNewFragmentBindingImpl;
import cn.telvobex.feparks.databinding.LoginVerifiEditTextLayoutBindingImpl;
import cn.telvobex.feparks.databinding.MallcardStyle1ItemHolderBindingImpl;
import cn.telvobex.feparks.databinding.MallcardStyle2ItemHolderBindingImpl;
import cn.telvobex.feparks.databinding.MallcardStyle3ItemHolderBindingImpl;
import cn.telvobex.feparks.databinding.ModifyPasswordActivityBindingImpl;
import cn.telvobex.feparks.databinding.MyHeadListActivityBindingImpl;
import cn.telvobex.feparks.databinding.MyInfoFragmentBindingImpl;
import cn.telvobex.feparks.databinding.MyInfoFragmentBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.MyIntegralFormLayoutBindingImpl;
import cn.telvobex.feparks.databinding.MyIntegralOrderDetailLayoutBindingImpl;
import cn.telvobex.feparks.databinding.MyOrderCardDialogLayoutBindingImpl;
import cn.telvobex.feparks.databinding.MyShopActivityBindingImpl;
import cn.telvobex.feparks.databinding.NearbyNoParkBindingImpl;
import cn.telvobex.feparks.databinding.NearbyParkBindingImpl;
import cn.telvobex.feparks.databinding.NearbyParkListBindingImpl;
import cn.telvobex.feparks.databinding.NewActJoinEnterpriseAddLayoutBindingImpl;
import cn.telvobex.feparks.databinding.NewActJoinEnterpriseDetailItemContentBindingImpl;
import cn.telvobex.feparks.databinding.NewActJoinEnterpriseFragmentDetailsLayoutBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper, the type the library asks to build a
 * binding from a view. Only one private lookup is present here, and it covers layout numbers 151
 * to 200 only. Adding a layout means a new case whose number and tag strings agree with what the
 * view actually carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout IDs 151 to 200 to their generated binding implementations, validating each tag
  // and returning null for unknown IDs.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, java.lang.Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next one. The tag
    // is an Object and is always the argument of equals, called on a string literal. A null tag
    // therefore causes no NullPointerException: it matches nothing and reaches the case's throw,
    // with the message ending in "Received: null". Any non-String tag ends the same way.
    switch(localizedLayoutId) {
        // Layout 151 has two accepted forms. The tag
        // "layout-w1080dp-h1800dp-mdpi/home_news_list_title_item_0" builds the W1080dpH1800dpMdpi
        // class, and "layout/home_news_list_title_item_0" builds the plain one. Both are exact
        // string matches, so the order of the two checks does not change the result.
        case  151: {
          // The directory part before the slash is what tells the two variants apart. The layout
          // name and the trailing "_0" are the same in both tags.
          if ("layout-w1080dp-h1800dp-mdpi/home_news_list_title_item_0".equals(tag)) {
            return new HomeNewsListTitleItemBindingW1080dpH1800dpMdpiImpl(bindingComponent, view);
          }
          // The plain "layout/" tag is the fallback form. A tag from any other qualified
          // directory, such as "layout-land/home_news_list_title_item_0", matches neither check
          // and throws.
          if ("layout/home_news_list_title_item_0".equals(tag)) {
            return new HomeNewsListTitleItemBindingImpl(bindingComponent, view);
          }
          // Throwing, rather than returning null, keeps a known layout number with an unexpected
          // tag separate from an unknown number. The message includes the received tag to show
          // which form arrived.
          throw new java.lang.IllegalArgumentException("The tag for home_news_list_title_item is invalid. Received: " + tag);
        }
        // Layout 152 follows the same two-variant pattern as 151, with the qualified tag checked
        // first.
        case  152: {
          if ("layout-w1080dp-h1800dp-mdpi/home_notice_list_item_0".equals(tag)) {
            return new HomeNoticeListItemBindingW1080dpH1800dpMdpiImpl(bindingComponent, view);
          }
          if ("layout/home_notice_list_item_0".equals(tag)) {
            return new HomeNoticeListItemBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for home_notice_list_item is invalid. Received: " + tag);
        }
        // From here on, most layouts accept exactly one tag. For 153, only
        // "layout/home_page_activity_0" passes. Even "layout/home_page_activity_1" throws, because
        // the whole string, including the "_0" suffix, must match.
        case  153: {
          if ("layout/home_page_activity_0".equals(tag)) {
            return new HomePageActivityBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for home_page_activity is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/home_publish_fragment_0".equals(tag)) {
            return new HomePublishFragmentBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for home_publish_fragment is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/include_comment_layout_0".equals(tag)) {
            return new IncludeCommentLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for include_comment_layout is invalid. Received: " + tag);
        }
        // Layouts 156 and 157 are two separate numbers, each tied to its own tag. Passing the
        // not_bg tag with 156 throws instead of building the other binding.
        case  156: {
          if ("layout/include_toolbar_head_dark_layout_0".equals(tag)) {
            return new IncludeToolbarHeadDarkLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for include_toolbar_head_dark_layout is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/include_toolbar_head_not_bg_layout_0".equals(tag)) {
            return new IncludeToolbarHeadNotBgLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for include_toolbar_head_not_bg_layout is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/integral_coin_radio_group_layout_0".equals(tag)) {
            return new IntegralCoinRadioGroupLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for integral_coin_radio_group_layout is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/integral_coin_view_layout_0".equals(tag)) {
            return new IntegralCoinViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for integral_coin_view_layout is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/integral_dialog_0".equals(tag)) {
            return new IntegralDialogBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for integral_dialog is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/integral_exchange_layout_0".equals(tag)) {
            return new IntegralExchangeLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for integral_exchange_layout is invalid. Received: " + tag);
        }
        // Layout 162 checks the plain tag before the qualified one, the reverse of 151. This is
        // harmless because the two strings can never both equal the same tag.
        case  162: {
          if ("layout/laf_hot_item_0".equals(tag)) {
            return new LafHotItemBindingImpl(bindingComponent, view);
          }
          // When this check matches, it builds the W1080dpH1800dpMdpi class for laf_hot_item,
          // whose type differs from LafHotItemBindingImpl.
          if ("layout-w1080dp-h1800dp-mdpi/laf_hot_item_0".equals(tag)) {
            return new LafHotItemBindingW1080dpH1800dpMdpiImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for laf_hot_item is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/laf_list_item_0".equals(tag)) {
            return new LafListItemBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for laf_list_item is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/laf_main_0".equals(tag)) {
            return new LafMainBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for laf_main is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/laf_publish_0".equals(tag)) {
            return new LafPublishBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for laf_publish is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/list_item_databinding_0".equals(tag)) {
            // Layout 172 accepts two tags, while login_main_new_activity has its own number, 173,
            // and is not a third form of 172. Passing "layout/login_main_new_activity_0" with 172
            // throws.
            return new ListItemDatabindingBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for list_item_databinding is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/list_item_setting_0".equals(tag)) {
            // Layout 178 accepts the plain and the qualified login_user_password_fragment tags.
            // The "new" fragment under 179 is a separate entry.
            return new ListItemSettingBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for list_item_setting is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/lock_activity_0".equals(tag)) {
            return new LockActivityBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for lock_activity is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/lock_setting_activity_0".equals(tag)) {
            // Layout 190 is the last two-variant case in this range. Either tag builds a
            // MyInfoFragment binding, and any other tag throws.
            return new LockSettingActivityBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for lock_setting_activity is invalid. Received: " + tag);
        }
        case  170: {
          // The match is exact equality, not a prefix test. The tag "layout/nearby_park_0" passed
          // with 197 fails even though "nearby_park_list" starts with the same letters.
          if ("layout/lock_tip_activity_0".equals(tag)) {
            return new LockTipActivityBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for lock_tip_activity is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/login_head_tab_layout_0".equals(tag)) {
            return new LoginHeadTabLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_head_tab_layout is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout-w1080dp-h1800dp-mdpi/login_main_activity_0".equals(tag)) {
            return new LoginMainActivityBindingW1080dpH1800dpMdpiImpl(bindingComponent, view);
          }
          if ("layout/login_main_activity_0".equals(tag)) {
            return new LoginMainActivityBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_main_activity is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/login_main_new_activity_0".equals(tag)) {
            return new LoginMainNewActivityBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_main_new_activity is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/login_password_set_0".equals(tag)) {
            return new LoginPasswordSetBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_password_set is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/login_retrieve_account_fragment_0".equals(tag)) {
            return new LoginRetrieveAccountFragmentBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_retrieve_account_fragment is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/login_retrieve_account_new_fragment_0".equals(tag)) {
            return new LoginRetrieveAccountNewFragmentBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_retrieve_account_new_fragment is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/login_retrieve_confirm_fragment_0".equals(tag)) {
            return new LoginRetrieveConfirmFragmentBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_retrieve_confirm_fragment is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/login_user_password_fragment_0".equals(tag)) {
            return new LoginUserPasswordFragmentBindingImpl(bindingComponent, view);
          }
          if ("layout-w1080dp-h1800dp-mdpi/login_user_password_fragment_0".equals(tag)) {
            return new LoginUserPasswordFragmentBindingW1080dpH1800dpMdpiImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_user_password_fragment is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/login_user_password_new_fragment_0".equals(tag)) {
            return new LoginUserPasswordNewFragmentBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_user_password_new_fragment is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/login_verifi_code_input_fragment_0".equals(tag)) {
            return new LoginVerifiCodeInputFragmentBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_verifi_code_input_fragment is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/login_verifi_code_main_fragment_0".equals(tag)) {
            return new LoginVerifiCodeMainFragmentBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_verifi_code_main_fragment is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/login_verifi_code_phone_fragment_0".equals(tag)) {
            return new LoginVerifiCodePhoneFragmentBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_verifi_code_phone_fragment is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/login_verifi_code_phone_new_fragment_0".equals(tag)) {
            return new LoginVerifiCodePhoneNewFragmentBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_verifi_code_phone_new_fragment is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/login_verifi_edit_text_layout_0".equals(tag)) {
            return new LoginVerifiEditTextLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for login_verifi_edit_text_layout is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/mallcard_style1_item_holder_0".equals(tag)) {
            return new MallcardStyle1ItemHolderBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for mallcard_style1_item_holder is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/mallcard_style2_item_holder_0".equals(tag)) {
            return new MallcardStyle2ItemHolderBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for mallcard_style2_item_holder is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/mallcard_style3_item_holder_0".equals(tag)) {
            return new MallcardStyle3ItemHolderBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for mallcard_style3_item_holder is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/modify_password_activity_0".equals(tag)) {
            return new ModifyPasswordActivityBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for modify_password_activity is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/my_head_list_activity_0".equals(tag)) {
            return new MyHeadListActivityBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for my_head_list_activity is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/my_info_fragment_0".equals(tag)) {
            return new MyInfoFragmentBindingImpl(bindingComponent, view);
          }
          if ("layout-w1080dp-h1800dp-mdpi/my_info_fragment_0".equals(tag)) {
            return new MyInfoFragmentBindingW1080dpH1800dpMdpiImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for my_info_fragment is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/my_integral_form_layout_0".equals(tag)) {
            return new MyIntegralFormLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for my_integral_form_layout is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/my_integral_order_detail_layout_0".equals(tag)) {
            return new MyIntegralOrderDetailLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for my_integral_order_detail_layout is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/my_order_card_dialog_layout_0".equals(tag)) {
            return new MyOrderCardDialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for my_order_card_dialog_layout is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/my_shop_activity_0".equals(tag)) {
            return new MyShopActivityBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for my_shop_activity is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/nearby_no_park_0".equals(tag)) {
            return new NearbyNoParkBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for nearby_no_park is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/nearby_park_0".equals(tag)) {
            return new NearbyParkBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for nearby_park is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/nearby_park_list_0".equals(tag)) {
            return new NearbyParkListBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for nearby_park_list is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/new_act_join_enterprise_add_layout_0".equals(tag)) {
            return new NewActJoinEnterpriseAddLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for new_act_join_enterprise_add_layout is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/new_act_join_enterprise_detail_item_content_0".equals(tag)) {
            return new NewActJoinEnterpriseDetailItemContentBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for new_act_join_enterprise_detail_item_content is invalid. Received: " + tag);
        }
        // Layout 200 is the upper bound of this method. Number 201 matches no case and ends at the
        // null return below, never at a throw.
        case  200: {
          if ("layout/new_act_join_enterprise_fragment_details_layout_0".equals(tag)) {
            return new NewActJoinEnterpriseFragmentDetailsLayoutBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for new_act_join_enterprise_fragment_details_layout is invalid. Received: " + tag);
        }
    }
    // Only a number outside 151 to 200 reaches this line, for example 150 or 201, because every
    // listed case returns or throws first. The tag is never examined on this path, so null here
    // means only that the number is not handled in this range.
    return null;
  }

}
