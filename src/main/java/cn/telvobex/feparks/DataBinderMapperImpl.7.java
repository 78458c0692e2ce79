/*
 * Picks the generated ViewDataBinding subclass for an inflated layout, given an integer layout id
 * and the tag string found on that layout's root view. The single method covers ids 251 through
 * 300. Each case compares the tag against the exact strings expected for its layout and builds the
 * matching binding from the supplied component and view. A layout with a
 * "layout-w1080dp-h1800dp-mdpi" variant accepts two tags and returns a different class for each,
 * so the variant actually inflated decides which binding wraps it. A known id with an unexpected
 * tag throws IllegalArgumentException, while an id outside the range returns null.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import cn.telvobex.feparks.databinding.PayShowQrCardBindingImpl;
import cn.telvobex.feparks.databinding.PayToSellerActivityBindingImpl;
import cn.telvobex.feparks.databinding.PayTrafficRechargeBindingImpl;
import cn.telvobex.feparks.databinding.PayTrafficRechargeItemBindingImpl;
import cn.telvobex.feparks.databinding.PayTrafficRechargeResultBindingImpl;
import cn.telvobex.feparks.databinding.PayUpdateAvoidItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.PayUpdateAvoidPasswordActivityBindingImpl;
import cn.telvobex.feparks.databinding.PayUpdatePasswordActivityBindingImpl;
import cn.telvobex.feparks.databinding.PeopleGridItemBindingImpl;
import cn.telvobex.feparks.databinding.PerAllFloorBindingImpl;
import cn.telvobex.feparks.databinding.PerAllFloorBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.PerAllFloorViewBindingImpl;
import cn.telvobex.feparks.databinding.PerBizServiceBindingImpl;
import cn.telvobex.feparks.databinding.PerHomeFragmentMyActListItemBindingImpl;
import cn.telvobex.feparks.databinding.PerHomeFragmentTestBindingImpl;
import cn.telvobex.feparks.databinding.PerHomeFragmentV4BindingImpl;
import cn.telvobex.feparks.databinding.PerHomeFragmentV4BindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.PerHomeNoRightUserActivityBindingImpl;
import cn.telvobex.feparks.databinding.PerMySettingBindingImpl;
import cn.telvobex.feparks.databinding.PerServiceMainFragmentBindingImpl;
import cn.telvobex.feparks.databinding.PerServiceMainFragmentBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.PerServiceNewBindingImpl;
import cn.telvobex.feparks.databinding.PerTopicHeaderBindingImpl;
import cn.telvobex.feparks.databinding.PerTopicListByTypeBindingImpl;
import cn.telvobex.feparks.databinding.PerTopicListItemBindingImpl;
import cn.telvobex.feparks.databinding.PerTopicListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.PerTopicMainBindingImpl;
import cn.telvobex.feparks.databinding.PerTopicMainBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.PerTopicMainListBindingImpl;
import cn.telvobex.feparks.databinding.PerTopicMainListItemBindingImpl;
import cn.telvobex.feparks.databinding.PerTopicMainListV5BindingImpl;
import cn.telvobex.feparks.databinding.PerTopicNewTabBindingImpl;
import cn.telvobex.feparks.databinding.PerTopicTabItemBindingImpl;
import cn.telvobex.feparks.databinding.PerTopicTypeListItemBindingImpl;
import cn.telvobex.feparks.databinding.PerTopicTypeListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.PerYiGouBindingImpl;
import cn.telvobex.feparks.databinding.PerYigouGoodsListItemBindingImpl;
import cn.telvobex.feparks.databinding.PersonalHomeActivityBindingImpl;
import cn.telvobex.feparks.databinding.PersonalHomeActivityBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.PointHotTopicGoodsListItemBindingImpl;
import cn.telvobex.feparks.databinding.PointHotTopicListBindingImpl;
import cn.telvobex.feparks.databinding.PointHotTopicListHeaderBindingImpl;
import cn.telvobex.feparks.databinding.PointMallCheckInDialogBindingImpl;
import cn.telvobex.feparks.databinding.PointMallCheckInNewDialogBindingImpl;
import cn.telvobex.feparks.databinding.PointMallCheckInNewV2DialogBindingImpl;
import cn.telvobex.feparks.databinding.PointMallGoodsDetailBindingImpl;
import cn.telvobex.feparks.databinding.PointMallGoodsListItemBindingImpl;
import cn.telvobex.feparks.databinding.PointMallMainBindingImpl;
import cn.telvobex.feparks.databinding.PointMallMainHeaderBindingImpl;
import cn.telvobex.feparks.databinding.PointMallMainV2HeaderBindingImpl;
import cn.telvobex.feparks.databinding.PointMallMyOrderMainBindingImpl;
import cn.telvobex.feparks.databinding.PointMallOrderDetailBindingImpl;
import cn.telvobex.feparks.databinding.PointMallOrderListItemBindingImpl;
import cn.telvobex.feparks.databinding.PointMallPayChooseViewBindingImpl;
import cn.telvobex.feparks.databinding.PointMallPayTypeAndBuyCountChooseViewBindingImpl;
import cn.telvobex.feparks.databinding.PointMallQrCodeDialogBindingImpl;
import cn.telvobex.feparks.databinding.PointMallRecordListItemBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper and holds no state of its own, so each
 * lookup depends only on its arguments and does nothing beyond the comparisons and one constructor
 * call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Resolves one (internalId, tag) pair to a new binding object. Nothing is cached, so two calls
   * with the same arguments build two separate bindings over the same view. The id selects the
   * case. The tag is compared with String.equals against literals, so it must match character for
   * character, including the "layout/" or qualified-folder prefix and the trailing "_0". Because
   * the literal is the receiver of equals, a null tag raises no NullPointerException: it fails
   * every comparison and reaches the throw, with a message ending "Received: null".
   */
  private final ViewDataBinding internalGetViewDataBinding5(android.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls through into the next case and
    // no break is needed. Only ids without a case leave the switch.
    switch(internalId) {
        // Example: id 251 with tag "layout/pay_show_qr_card_0" returns a PayShowQrCardBindingImpl.
        // The same id with "layout/pay_show_qr_card" (missing the "_0") or with another layout's
        // tag throws instead.
        case  251:
            if ("layout/pay_show_qr_card_0".equals(tag)) {
                return new PayShowQrCardBindingImpl(component, view);
            }
            // The message names the layout expected for this id and echoes the tag received, which
            // shows whether the id and the inflated view disagree. This pattern repeats at the end
            // of every case below.
            throw new IllegalArgumentException("The tag for pay_show_qr_card is invalid. Received: " + tag);
        case  252:
            if ("layout/pay_to_seller_activity_0".equals(tag)) {
                return new PayToSellerActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pay_to_seller_activity is invalid. Received: " + tag);
        case  253:
            if ("layout/pay_traffic_recharge_0".equals(tag)) {
                return new PayTrafficRechargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pay_traffic_recharge is invalid. Received: " + tag);
        case  254:
            if ("layout/pay_traffic_recharge_item_0".equals(tag)) {
                return new PayTrafficRechargeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pay_traffic_recharge_item is invalid. Received: " + tag);
        case  255:
            if ("layout/pay_traffic_recharge_result_0".equals(tag)) {
                return new PayTrafficRechargeResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pay_traffic_recharge_result is invalid. Received: " + tag);
        case  256:
            if ("layout/pay_update_avoid_item_layout_0".equals(tag)) {
                return new PayUpdateAvoidItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pay_update_avoid_item_layout is invalid. Received: " + tag);
        case  257:
            if ("layout/pay_update_avoid_password_activity_0".equals(tag)) {
                return new PayUpdateAvoidPasswordActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pay_update_avoid_password_activity is invalid. Received: " + tag);
        case  258:
            if ("layout/pay_update_password_activity_0".equals(tag)) {
                return new PayUpdatePasswordActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pay_update_password_activity is invalid. Received: " + tag);
        // A single-variant layout accepts only its plain "layout/" tag. A qualified-folder tag for
        // people_grid_item would also throw here, because no string for it is checked.
        case  259:
            if ("layout/people_grid_item_0".equals(tag)) {
                return new PeopleGridItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for people_grid_item is invalid. Received: " + tag);
        // per_all_floor has two resource variants, so two tags are accepted. The first comparison
        // that matches wins, and since the two literals differ, at most one of them can ever match
        // a given tag.
        case  260:
            if ("layout/per_all_floor_0".equals(tag)) {
                return new PerAllFloorBindingImpl(component, view);
            }
            // Example: id 260 with tag "layout-w1080dp-h1800dp-mdpi/per_all_floor_0" fails the
            // plain check above and lands here, returning
            // PerAllFloorBindingW1080dpH1800dpMdpiImpl. The tag "layout/per_all_floor_0" never
            // reaches this line.
            if ("layout-w1080dp-h1800dp-mdpi/per_all_floor_0".equals(tag)) {
                return new PerAllFloorBindingW1080dpH1800dpMdpiImpl(component, view);
            }
            // Reached only when the tag matches neither variant. "layout/per_all_floor_view_0",
            // which belongs to id 261, still throws here, because the id alone decides which
            // strings are tried.
            throw new IllegalArgumentException("The tag for per_all_floor is invalid. Received: " + tag);
        case  261:
            if ("layout/per_all_floor_view_0".equals(tag)) {
                return new PerAllFloorViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_all_floor_view is invalid. Received: " + tag);
        case  262:
            if ("layout/per_biz_service_0".equals(tag)) {
                return new PerBizServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_biz_service is invalid. Received: " + tag);
        case  263:
            if ("layout/per_home_fragment_my_act_list_item_0".equals(tag)) {
                return new PerHomeFragmentMyActListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_home_fragment_my_act_list_item is invalid. Received: " + tag);
        case  264:
            if ("layout/per_home_fragment_test_0".equals(tag)) {
                return new PerHomeFragmentTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_home_fragment_test is invalid. Received: " + tag);
        case  265:
            // Here the qualified variant is tested before the plain one, the reverse of case 260.
            // The order has no effect on the result because the two literals cannot both equal the
            // same tag.
            if ("layout-w1080dp-h1800dp-mdpi/per_home_fragment_v4_0".equals(tag)) {
                return new PerHomeFragmentV4BindingW1080dpH1800dpMdpiImpl(component, view);
            }
            // The plain per_home_fragment_v4 layout yields PerHomeFragmentV4BindingImpl, a
            // different class from the qualified variant's. The caller receives either one typed
            // as ViewDataBinding, so casting the result to one of the two Impl classes fails when
            // the other variant was inflated.
            if ("layout/per_home_fragment_v4_0".equals(tag)) {
                return new PerHomeFragmentV4BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_home_fragment_v4 is invalid. Received: " + tag);
        case  266:
            if ("layout/per_home_no_right_user_activity_0".equals(tag)) {
                return new PerHomeNoRightUserActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_home_no_right_user_activity is invalid. Received: " + tag);
        case  267:
            if ("layout/per_my_setting_0".equals(tag)) {
                return new PerMySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_my_setting is invalid. Received: " + tag);
        // per_service_main_fragment is another two-variant layout. Here the plain tag is checked
        // first and the qualified tag second, each mapped to its own Impl class.
        case  268:
            if ("layout/per_service_main_fragment_0".equals(tag)) {
                return new PerServiceMainFragmentBindingImpl(component, view);
            }
            // Example: id 268 with "layout-w1080dp-h1800dp-mdpi/per_service_main_fragment_0"
            // returns PerServiceMainFragmentBindingW1080dpH1800dpMdpiImpl. The same folder prefix
            // attached to a single-variant layout's id would throw instead.
            if ("layout-w1080dp-h1800dp-mdpi/per_service_main_fragment_0".equals(tag)) {
                return new PerServiceMainFragmentBindingW1080dpH1800dpMdpiImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_service_main_fragment is invalid. Received: " + tag);
        case  269:
            if ("layout/per_service_new_0".equals(tag)) {
                return new PerServiceNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_service_new is invalid. Received: " + tag);
        case  270:
            if ("layout/per_topic_header_0".equals(tag)) {
                return new PerTopicHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_topic_header is invalid. Received: " + tag);
        case  271:
            if ("layout/per_topic_list_by_type_0".equals(tag)) {
                return new PerTopicListByTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_topic_list_by_type is invalid. Received: " + tag);
        case  272:
            // per_topic_list_item accepts both the plain and the qualified tag. The plain check
            // comes first, as in case 260.
            if ("layout/per_topic_list_item_0".equals(tag)) {
                return new PerTopicListItemBindingImpl(component, view);
            }
            // The qualified per_topic_list_item tag gets its own binding class,
            // PerTopicListItemBindingW1080dpH1800dpMdpiImpl, rather than sharing the plain one.
            if ("layout-w1080dp-h1800dp-mdpi/per_topic_list_item_0".equals(tag)) {
                return new PerTopicListItemBindingW1080dpH1800dpMdpiImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_topic_list_item is invalid. Received: " + tag);
        case  273:
            // per_topic_main follows the same two-tag rule, with plain checked before qualified.
            if ("layout/per_topic_main_0".equals(tag)) {
                return new PerTopicMainBindingImpl(component, view);
            }
            if ("layout-w1080dp-h1800dp-mdpi/per_topic_main_0".equals(tag)) {
                return new PerTopicMainBindingW1080dpH1800dpMdpiImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_topic_main is invalid. Received: " + tag);
        case  274:
            if ("layout/per_topic_main_list_0".equals(tag)) {
                return new PerTopicMainListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_topic_main_list is invalid. Received: " + tag);
        case  275:
            if ("layout/per_topic_main_list_item_0".equals(tag)) {
                return new PerTopicMainListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_topic_main_list_item is invalid. Received: " + tag);
        case  276:
            if ("layout/per_topic_main_list_v5_0".equals(tag)) {
                return new PerTopicMainListV5BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_topic_main_list_v5 is invalid. Received: " + tag);
        case  277:
            if ("layout/per_topic_new_tab_0".equals(tag)) {
                return new PerTopicNewTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_topic_new_tab is invalid. Received: " + tag);
        case  278:
            if ("layout/per_topic_tab_item_0".equals(tag)) {
                return new PerTopicTabItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_topic_tab_item is invalid. Received: " + tag);
        case  279:
            // per_topic_type_list_item is the last two-variant layout checked plain-first in this
            // range.
            if ("layout/per_topic_type_list_item_0".equals(tag)) {
                return new PerTopicTypeListItemBindingImpl(component, view);
            }
            // Only the exact qualified string reaches this constructor. A tag such as
            // "layout-w1080dp/per_topic_type_list_item_0", with part of the qualifier missing,
            // matches neither literal and throws.
            if ("layout-w1080dp-h1800dp-mdpi/per_topic_type_list_item_0".equals(tag)) {
                return new PerTopicTypeListItemBindingW1080dpH1800dpMdpiImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_topic_type_list_item is invalid. Received: " + tag);
        case  280:
            // The literal spells the name "per_yi_gou" with an underscore inside, while id 281's
            // literal uses "per_yigou". Matching is exact, so each spelling is accepted only by
            // its own case.
            if ("layout/per_yi_gou_0".equals(tag)) {
                return new PerYiGouBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_yi_gou is invalid. Received: " + tag);
        case  281:
            if ("layout/per_yigou_goods_list_item_0".equals(tag)) {
                return new PerYigouGoodsListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for per_yigou_goods_list_item is invalid. Received: " + tag);
        case  282:
            // personal_home_activity checks the qualified variant first, as case 265 does. Either
            // order gives the same result.
            if ("layout-w1080dp-h1800dp-mdpi/personal_home_activity_0".equals(tag)) {
                return new PersonalHomeActivityBindingW1080dpH1800dpMdpiImpl(component, view);
            }
            // The plain personal_home_activity tag returns PersonalHomeActivityBindingImpl. Any
            // other tag for id 282 falls through to the throw below.
            if ("layout/personal_home_activity_0".equals(tag)) {
                return new PersonalHomeActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for personal_home_activity is invalid. Received: " + tag);
        case  283:
            if ("layout/point_hot_topic_goods_list_item_0".equals(tag)) {
                return new PointHotTopicGoodsListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_hot_topic_goods_list_item is invalid. Received: " + tag);
        case  284:
            if ("layout/point_hot_topic_list_0".equals(tag)) {
                return new PointHotTopicListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_hot_topic_list is invalid. Received: " + tag);
        case  285:
            if ("layout/point_hot_topic_list_header_0".equals(tag)) {
                return new PointHotTopicListHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_hot_topic_list_header is invalid. Received: " + tag);
        case  286:
            // The three check-in dialog cases (286, 287, 288) have tags that differ only by "new"
            // and "new_v2". Since comparison is exact, each tag maps to exactly one of these
            // classes.
            if ("layout/point_mall_check_in_dialog_0".equals(tag)) {
                return new PointMallCheckInDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_check_in_dialog is invalid. Received: " + tag);
        case  287:
            if ("layout/point_mall_check_in_new_dialog_0".equals(tag)) {
                return new PointMallCheckInNewDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_check_in_new_dialog is invalid. Received: " + tag);
        case  288:
            if ("layout/point_mall_check_in_new_v2_dialog_0".equals(tag)) {
                return new PointMallCheckInNewV2DialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_check_in_new_v2_dialog is invalid. Received: " + tag);
        case  289:
            if ("layout/point_mall_goods_detail_0".equals(tag)) {
                return new PointMallGoodsDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_goods_detail is invalid. Received: " + tag);
        case  290:
            if ("layout/point_mall_goods_list_item_0".equals(tag)) {
                return new PointMallGoodsListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_goods_list_item is invalid. Received: " + tag);
        case  291:
            // point_mall_main and point_mall_main_header (id 292) are separate layouts with
            // separate ids, so passing the header's tag with id 291 throws rather than returning
            // the header binding.
            if ("layout/point_mall_main_0".equals(tag)) {
                return new PointMallMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_main is invalid. Received: " + tag);
        case  292:
            if ("layout/point_mall_main_header_0".equals(tag)) {
                return new PointMallMainHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_main_header is invalid. Received: " + tag);
        case  293:
            if ("layout/point_mall_main_v2_header_0".equals(tag)) {
                return new PointMallMainV2HeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_main_v2_header is invalid. Received: " + tag);
        case  294:
            if ("layout/point_mall_my_order_main_0".equals(tag)) {
                return new PointMallMyOrderMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_my_order_main is invalid. Received: " + tag);
        case  295:
            if ("layout/point_mall_order_detail_0".equals(tag)) {
                return new PointMallOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_order_detail is invalid. Received: " + tag);
        case  296:
            if ("layout/point_mall_order_list_item_0".equals(tag)) {
                return new PointMallOrderListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_order_list_item is invalid. Received: " + tag);
        case  297:
            if ("layout/point_mall_pay_choose_view_0".equals(tag)) {
                return new PointMallPayChooseViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_pay_choose_view is invalid. Received: " + tag);
        case  298:
            // Even the longest layout name here is matched as one literal, with no prefix or
            // partial matching. The whole string, including "_0", must be equal.
            if ("layout/point_mall_pay_type_and_buy_count_choose_view_0".equals(tag)) {
                return new PointMallPayTypeAndBuyCountChooseViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_pay_type_and_buy_count_choose_view is invalid. Received: " + tag);
        case  299:
            if ("layout/point_mall_qr_code_dialog_0".equals(tag)) {
                return new PointMallQrCodeDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_qr_code_dialog is invalid. Received: " + tag);
        // Id 300 is the highest handled here, so id 301 or anything above it falls out of the
        // switch.
        case  300:
            if ("layout/point_mall_record_list_item_0".equals(tag)) {
                return new PointMallRecordListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for point_mall_record_list_item is invalid. Received: " + tag);
    }
    // Returns null rather than throwing for any id without a case, for example 250, 301 or a
    // negative id. The result therefore has to be checked for null before use.
    return null;
  }

}
