/*
 * Builds a fixed table from string keys to the app's R.layout resource ids, for the data binding
 * mapper declared here. Each key has the form folder/layoutname_0. A nested static holder owns the
 * map, and its static initializer runs all 605 puts once, the first time sKeys is used. Nothing in
 * this class writes to the map after that. When a layout is listed under more than one resource
 * folder, such as layout and layout-w1080dp-h1800dp-mdpi, each folder gets its own key, and all of
 * those keys give the same id.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the Android data binding library's DataBinderMapper. The only state in this class is the
 * nested lookup table, reached as InnerLayoutIdLookup.sKeys, so every instance of the mapper
 * shares the same static map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 605 equals the number of puts in the static block below. HashMap rounds it up
     * to a 1024-slot table, and with the default load factor of 0.75 it resizes only past 768
     * entries, so the whole table fits without rehashing. The final modifier fixes only the
     * reference. The map itself stays mutable, and within this class only the static block writes
     * to it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(605);

    static {
      // A key is the resource folder, a slash, the layout name and the suffix _0, and a lookup
      // must supply that whole string. For example, get("layout/about_activity_0") returns
      // R.layout.about_activity, but get("layout/about_activity") returns null because no key
      // lacks the suffix.
      sKeys.put("layout/about_activity_0", cn.telvobex.feparks.R.layout.about_activity);
      sKeys.put("layout/act_binding_phone_0", cn.telvobex.feparks.R.layout.act_binding_phone);
      sKeys.put("layout/act_detail_0", cn.telvobex.feparks.R.layout.act_detail);
      // Here the name itself ends in a digit, act_detail2, and the suffix _0 follows it. The key
      // therefore cannot match act_detail, whose key is layout/act_detail_0 on the line above.
      sKeys.put("layout/act_detail2_0", cn.telvobex.feparks.R.layout.act_detail2);
      sKeys.put("layout/act_detail_header_0", cn.telvobex.feparks.R.layout.act_detail_header);
      // As with act_detail2, the trailing 2 belongs to the layout name act_detail_header2, so this
      // entry and layout/act_detail_header_0 stay separate keys with separate ids.
      sKeys.put("layout/act_detail_header2_0", cn.telvobex.feparks.R.layout.act_detail_header2);
      sKeys.put("layout/act_join_0", cn.telvobex.feparks.R.layout.act_join);
      sKeys.put("layout/act_join_grid_item_0", cn.telvobex.feparks.R.layout.act_join_grid_item);
      sKeys.put("layout/act_joiner_history_item_0", cn.telvobex.feparks.R.layout.act_joiner_history_item);
      sKeys.put("layout/act_joiner_list_item_0", cn.telvobex.feparks.R.layout.act_joiner_list_item);
      sKeys.put("layout/act_list_item_0", cn.telvobex.feparks.R.layout.act_list_item);
      sKeys.put("layout/act_pay_type_choose_view_0", cn.telvobex.feparks.R.layout.act_pay_type_choose_view);
      sKeys.put("layout/act_verify_code_0", cn.telvobex.feparks.R.layout.act_verify_code);
      // The id is auto-boxed into one Integer and stored under two keys. Both the qualified and
      // the plain key then map to the same boxed value.
      Integer bottombarMainLayout = cn.telvobex.feparks.R.layout.activity_bottombar_main;
      // This key names the layout-w1080dp-h1800dp-mdpi folder. A lookup that passes this folder
      // prefix resolves to the same id as the plain layout/ key on the next line.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/activity_bottombar_main_0", bottombarMainLayout);
      sKeys.put("layout/activity_bottombar_main_0", bottombarMainLayout);
      sKeys.put("layout/activity_confirm_order_0", cn.telvobex.feparks.R.layout.activity_confirm_order);
      // Here the plain key is inserted before the qualified one, the reverse of the pair above.
      // HashMap does not depend on insertion order, so both keys still return
      // activityListItemLayout whichever comes first.
      Integer activityListItemLayout = cn.telvobex.feparks.R.layout.activity_list_item;
      sKeys.put("layout/activity_list_item_0", activityListItemLayout);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/activity_list_item_0", activityListItemLayout);
      sKeys.put("layout/activity_order_detail_0", cn.telvobex.feparks.R.layout.activity_order_detail);
      sKeys.put("layout/address_list_activity_0", cn.telvobex.feparks.R.layout.address_list_activity);
      sKeys.put("layout/address_picker_0", cn.telvobex.feparks.R.layout.address_picker);
      sKeys.put("layout/address_picker_area_list_item_0", cn.telvobex.feparks.R.layout.address_picker_area_list_item);
      sKeys.put("layout/all_function_act_0", cn.telvobex.feparks.R.layout.all_function_act);
      sKeys.put("layout/app_upgrades_0", cn.telvobex.feparks.R.layout.app_upgrades);
      sKeys.put("layout/app_upgrades_v2_0", cn.telvobex.feparks.R.layout.app_upgrades_v2);
      sKeys.put("layout/appeal_detail_activity_0", cn.telvobex.feparks.R.layout.appeal_detail_activity);
      sKeys.put("layout/appeal_list_item_0", cn.telvobex.feparks.R.layout.appeal_list_item);
      sKeys.put("layout/appeal_publish_activity_0", cn.telvobex.feparks.R.layout.appeal_publish_activity);
      sKeys.put("layout/attachment_list_0", cn.telvobex.feparks.R.layout.attachment_list);
      sKeys.put("layout/avoid_password_setting_0", cn.telvobex.feparks.R.layout.avoid_password_setting);
      sKeys.put("layout/banner_image_view_0", cn.telvobex.feparks.R.layout.banner_image_view);
      sKeys.put("layout/base_list_activity_0", cn.telvobex.feparks.R.layout.base_list_activity);
      sKeys.put("layout/base_list_fragment_0", cn.telvobex.feparks.R.layout.base_list_fragment);
      sKeys.put("layout/base_recycler_view_activity_0", cn.telvobex.feparks.R.layout.base_recycler_view_activity);
      sKeys.put("layout/base_recycler_view_fragment_0", cn.telvobex.feparks.R.layout.base_recycler_view_fragment);
      sKeys.put("layout/base_recycler_view_header_activity_0", cn.telvobex.feparks.R.layout.base_recycler_view_header_activity);
      sKeys.put("layout/base_rvvp_recycler_view_fragment_0", cn.telvobex.feparks.R.layout.base_rvvp_recycler_view_fragment);
      sKeys.put("layout/base_tab_activity_0", cn.telvobex.feparks.R.layout.base_tab_activity);
      sKeys.put("layout/base_tab_black_activity_0", cn.telvobex.feparks.R.layout.base_tab_black_activity);
      sKeys.put("layout/base_tab_fragment_0", cn.telvobex.feparks.R.layout.base_tab_fragment);
      sKeys.put("layout/base_v5_tab_activity_0", cn.telvobex.feparks.R.layout.base_v5_tab_activity);
      sKeys.put("layout/bill_all_activity_0", cn.telvobex.feparks.R.layout.bill_all_activity);
      sKeys.put("layout/bill_all_detail_activity_0", cn.telvobex.feparks.R.layout.bill_all_detail_activity);
      sKeys.put("layout/bill_chart_activity_0", cn.telvobex.feparks.R.layout.bill_chart_activity);
      sKeys.put("layout/bill_detail_activity_0", cn.telvobex.feparks.R.layout.bill_detail_activity);
      sKeys.put("layout/bill_detail_fragment_0", cn.telvobex.feparks.R.layout.bill_detail_fragment);
      sKeys.put("layout/bill_list_item_0", cn.telvobex.feparks.R.layout.bill_list_item);
      sKeys.put("layout/bill_list_item_head_0", cn.telvobex.feparks.R.layout.bill_list_item_head);
      // The header_v4 layout gets the same two-key treatment through a shared local, so both
      // folder prefixes give R.layout.bill_list_item_header_v4.
      Integer billListItemHeaderLayout = cn.telvobex.feparks.R.layout.bill_list_item_header_v4;
      sKeys.put("layout-w1080dp-h1800dp-mdpi/bill_list_item_header_v4_0", billListItemHeaderLayout);
      sKeys.put("layout/bill_list_item_header_v4_0", billListItemHeaderLayout);
      // bill_list_item_v4 is a different layout from bill_list_item_header_v4 above. Each local
      // holds its own id, and the two pairs of keys never share a value.
      Integer billListItemLayout = cn.telvobex.feparks.R.layout.bill_list_item_v4;
      sKeys.put("layout/bill_list_item_v4_0", billListItemLayout);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/bill_list_item_v4_0", billListItemLayout);
      sKeys.put("layout/bill_show_by_type_dialog_0", cn.telvobex.feparks.R.layout.bill_show_by_type_dialog);
      // Same two-folder pattern. Either the layout/ or the layout-w1080dp-h1800dp-mdpi/ prefix
      // returns R.layout.bill_type_fee_grid_item.
      Integer billTypeFeeGridItemLayout = cn.telvobex.feparks.R.layout.bill_type_fee_grid_item;
      sKeys.put("layout/bill_type_fee_grid_item_0", billTypeFeeGridItemLayout);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/bill_type_fee_grid_item_0", billTypeFeeGridItemLayout);
      sKeys.put("layout/bus_flight_list_item_0", cn.telvobex.feparks.R.layout.bus_flight_list_item);
      sKeys.put("layout/bus_flight_time_table_dialog_0", cn.telvobex.feparks.R.layout.bus_flight_time_table_dialog);
      sKeys.put("layout/bus_line_header_0", cn.telvobex.feparks.R.layout.bus_line_header);
      sKeys.put("layout/bus_line_list_item_0", cn.telvobex.feparks.R.layout.bus_line_list_item);
      sKeys.put("layout/bus_line_pre_open_0", cn.telvobex.feparks.R.layout.bus_line_pre_open);
      sKeys.put("layout/bus_line_site_list_item_0", cn.telvobex.feparks.R.layout.bus_line_site_list_item);
      sKeys.put("layout/bus_line_suggest_0", cn.telvobex.feparks.R.layout.bus_line_suggest);
      sKeys.put("layout/bus_main_0", cn.telvobex.feparks.R.layout.bus_main);
      sKeys.put("layout/bus_main_fragment_0", cn.telvobex.feparks.R.layout.bus_main_fragment);
      sKeys.put("layout/bus_my_ticket_list_item_0", cn.telvobex.feparks.R.layout.bus_my_ticket_list_item);
      // The _2 is part of the layout name, and the _0 is the key suffix. This entry therefore
      // differs from layout/bus_my_ticket_list_item_0 on the line above.
      sKeys.put("layout/bus_my_ticket_list_item_2_0", cn.telvobex.feparks.R.layout.bus_my_ticket_list_item_2);
      sKeys.put("layout/bus_order_main_0", cn.telvobex.feparks.R.layout.bus_order_main);
      sKeys.put("layout/bus_pay_type_choose_view_0", cn.telvobex.feparks.R.layout.bus_pay_type_choose_view);
      sKeys.put("layout/bus_show_ticket_qr_0", cn.telvobex.feparks.R.layout.bus_show_ticket_qr);
      // The segment 4_member is part of the layout name as written, so a lookup has to reproduce
      // it exactly, followed by _0.
      sKeys.put("layout/bus_show_ticket_qr_4_member_0", cn.telvobex.feparks.R.layout.bus_show_ticket_qr_4_member);
      sKeys.put("layout/bus_suggest_0", cn.telvobex.feparks.R.layout.bus_suggest);
      sKeys.put("layout/bus_ticket_check_result_0", cn.telvobex.feparks.R.layout.bus_ticket_check_result);
      sKeys.put("layout/bus_ticket_detail_0", cn.telvobex.feparks.R.layout.bus_ticket_detail);
      sKeys.put("layout/bus_ticket_detail_list_item_0", cn.telvobex.feparks.R.layout.bus_ticket_detail_list_item);
      sKeys.put("layout/bus_ticket_refund_dialog_0", cn.telvobex.feparks.R.layout.bus_ticket_refund_dialog);
      sKeys.put("layout/bus_ticket_transfer_dialog_0", cn.telvobex.feparks.R.layout.bus_ticket_transfer_dialog);
      sKeys.put("layout/business_res_activity_0", cn.telvobex.feparks.R.layout.business_res_activity);
      sKeys.put("layout/business_res_detail_activity_0", cn.telvobex.feparks.R.layout.business_res_detail_activity);
      sKeys.put("layout/business_res_list_item_0", cn.telvobex.feparks.R.layout.business_res_list_item);
      sKeys.put("layout/change_identity_list_activity_0", cn.telvobex.feparks.R.layout.change_identity_list_activity);
      sKeys.put("layout/check_pay_password_fragment_dialog_0", cn.telvobex.feparks.R.layout.check_pay_password_fragment_dialog);
      sKeys.put("layout/collection_head_0", cn.telvobex.feparks.R.layout.collection_head);
      sKeys.put("layout/collection_item_0", cn.telvobex.feparks.R.layout.collection_item);
      sKeys.put("layout/collection_set_money_0", cn.telvobex.feparks.R.layout.collection_set_money);
      sKeys.put("layout/comment_list_item_0", cn.telvobex.feparks.R.layout.comment_list_item);
      sKeys.put("layout/common_type_grid_item_0", cn.telvobex.feparks.R.layout.common_type_grid_item);
      sKeys.put("layout/complaint_detail_0", cn.telvobex.feparks.R.layout.complaint_detail);
      sKeys.put("layout/complaint_form_main_0", cn.telvobex.feparks.R.layout.complaint_form_main);
      sKeys.put("layout/complaint_list_item_0", cn.telvobex.feparks.R.layout.complaint_list_item);
      sKeys.put("layout/complaint_main_0", cn.telvobex.feparks.R.layout.complaint_main);
      sKeys.put("layout/complaint_publish_0", cn.telvobex.feparks.R.layout.complaint_publish);
      sKeys.put("layout/consume_detail_layout_0", cn.telvobex.feparks.R.layout.consume_detail_layout);
      sKeys.put("layout/count_layout_0", cn.telvobex.feparks.R.layout.count_layout);
      sKeys.put("layout/door_dev_list_item_0", cn.telvobex.feparks.R.layout.door_dev_list_item);
      sKeys.put("layout/door_main_activity_0", cn.telvobex.feparks.R.layout.door_main_activity);
      sKeys.put("layout/download_manage_main_0", cn.telvobex.feparks.R.layout.download_manage_main);
      sKeys.put("layout/ensrue_password_layout_0", cn.telvobex.feparks.R.layout.ensrue_password_layout);
      sKeys.put("layout/expert_ask_item_0", cn.telvobex.feparks.R.layout.expert_ask_item);
      sKeys.put("layout/expert_detail_0", cn.telvobex.feparks.R.layout.expert_detail);
      sKeys.put("layout/expert_detail_withfragment_0", cn.telvobex.feparks.R.layout.expert_detail_withfragment);
      sKeys.put("layout/expert_list_item_0", cn.telvobex.feparks.R.layout.expert_list_item);
      sKeys.put("layout/expert_publish_0", cn.telvobex.feparks.R.layout.expert_publish);
      sKeys.put("layout/face_recognition_0", cn.telvobex.feparks.R.layout.face_recognition);
      sKeys.put("layout/face_recognition_result_0", cn.telvobex.feparks.R.layout.face_recognition_result);
      sKeys.put("layout/face_switch_activity_0", cn.telvobex.feparks.R.layout.face_switch_activity);
      // The find_article_list_item id is boxed once and shared by its qualified and plain keys,
      // which are added in qualified-then-plain order.
      Integer findArticleListItemLayout = cn.telvobex.feparks.R.layout.find_article_list_item;
      sKeys.put("layout-w1080dp-h1800dp-mdpi/find_article_list_item_0", findArticleListItemLayout);
      sKeys.put("layout/find_article_list_item_0", findArticleListItemLayout);
      sKeys.put("layout/find_grid_item_0", cn.telvobex.feparks.R.layout.find_grid_item);
      // Same sharing for find_main. The two keys it feeds are distinct from the
      // find_main_article_list_item keys that follow, because the names differ after find_main.
      Integer findMainLayout = cn.telvobex.feparks.R.layout.find_main;
      sKeys.put("layout/find_main_0", findMainLayout);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/find_main_0", findMainLayout);
      sKeys.put("layout/find_main_article_list_item_0", cn.telvobex.feparks.R.layout.find_main_article_list_item);
      // This reads the R field again instead of using a local, and boxes it a second time. The
      // stored Integer is equal by equals() to the one on the previous line, so both keys still
      // resolve to the same layout id.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/find_main_article_list_item_0", cn.telvobex.feparks.R.layout.find_main_article_list_item);
      sKeys.put("layout/findtoppic_recycleview_0", cn.telvobex.feparks.R.layout.findtoppic_recycleview);
      sKeys.put("layout/forget_password_main_0", cn.telvobex.feparks.R.layout.forget_password_main);
      // The qualified folder key is added after its plain twin, and both give
      // R.layout.forget_password_main.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/forget_password_main_0", cn.telvobex.feparks.R.layout.forget_password_main);
      sKeys.put("layout/form_main_0", cn.telvobex.feparks.R.layout.form_main);
      sKeys.put("layout/form_view_check_box_0", cn.telvobex.feparks.R.layout.form_view_check_box);
      sKeys.put("layout/form_view_date_time_0", cn.telvobex.feparks.R.layout.form_view_date_time);
      sKeys.put("layout/form_view_evaluate_0", cn.telvobex.feparks.R.layout.form_view_evaluate);
      sKeys.put("layout/form_view_file_chooser_0", cn.telvobex.feparks.R.layout.form_view_file_chooser);
      sKeys.put("layout/form_view_file_viewer_0", cn.telvobex.feparks.R.layout.form_view_file_viewer);
      sKeys.put("layout/form_view_label_0", cn.telvobex.feparks.R.layout.form_view_label);
      sKeys.put("layout/form_view_radio_0", cn.telvobex.feparks.R.layout.form_view_radio);
      sKeys.put("layout/form_view_spinner_0", cn.telvobex.feparks.R.layout.form_view_spinner);
      sKeys.put("layout/form_view_sub_table_0", cn.telvobex.feparks.R.layout.form_view_sub_table);
      sKeys.put("layout/form_view_text_area_new_0", cn.telvobex.feparks.R.layout.form_view_text_area_new);
      sKeys.put("layout/form_view_text_view_0", cn.telvobex.feparks.R.layout.form_view_text_view);
      sKeys.put("layout/forum_chat_list_item_0", cn.telvobex.feparks.R.layout.forum_chat_list_item);
      sKeys.put("layout/forum_list_0", cn.telvobex.feparks.R.layout.forum_list);
      sKeys.put("layout/forum_list_item_0", cn.telvobex.feparks.R.layout.forum_list_item);
      sKeys.put("layout/fragment_remark_0", cn.telvobex.feparks.R.layout.fragment_remark);
      sKeys.put("layout/full_shop_webview_activity_0", cn.telvobex.feparks.R.layout.full_shop_webview_activity);
      sKeys.put("layout/full_webview_fragment_0", cn.telvobex.feparks.R.layout.full_webview_fragment);
      sKeys.put("layout/gallery_new_take_photo_item_0", cn.telvobex.feparks.R.layout.gallery_new_take_photo_item);
      sKeys.put("layout/gallery_take_file_item_0", cn.telvobex.feparks.R.layout.gallery_take_file_item);
      sKeys.put("layout/guide_list_item_0", cn.telvobex.feparks.R.layout.guide_list_item);
      sKeys.put("layout/history_receipts_item_0", cn.telvobex.feparks.R.layout.history_receipts_item);
      sKeys.put("layout/home_floor_act_list_item_0", cn.telvobex.feparks.R.layout.home_floor_act_list_item);
      // From here many home_floor layouts are listed under both folders, each pair giving one id.
      // A layout listed under only one folder, such as home_floor_function_grid_view, has no
      // qualified key, and a qualified lookup for it returns null.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_floor_act_list_item_0", cn.telvobex.feparks.R.layout.home_floor_act_list_item);
      sKeys.put("layout/home_floor_banner_view_0", cn.telvobex.feparks.R.layout.home_floor_banner_view);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_floor_banner_view_0", cn.telvobex.feparks.R.layout.home_floor_banner_view);
      sKeys.put("layout/home_floor_function_grid_view_0", cn.telvobex.feparks.R.layout.home_floor_function_grid_view);
      sKeys.put("layout/home_floor_grid_item_0", cn.telvobex.feparks.R.layout.home_floor_grid_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_floor_grid_item_0", cn.telvobex.feparks.R.layout.home_floor_grid_item);
      sKeys.put("layout/home_floor_horizon_scroll_view_0", cn.telvobex.feparks.R.layout.home_floor_horizon_scroll_view);
      sKeys.put("layout/home_floor_horizon_scroll_view_item_0", cn.telvobex.feparks.R.layout.home_floor_horizon_scroll_view_item);
      // For this layout and the integral view below, the qualified key comes first. Order has no
      // effect on the result.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_floor_hot_info_view_0", cn.telvobex.feparks.R.layout.home_floor_hot_info_view);
      sKeys.put("layout/home_floor_hot_info_view_0", cn.telvobex.feparks.R.layout.home_floor_hot_info_view);
      sKeys.put("layout/home_floor_image_list_view_item_0", cn.telvobex.feparks.R.layout.home_floor_image_list_view_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_floor_integral_view_0", cn.telvobex.feparks.R.layout.home_floor_integral_view);
      sKeys.put("layout/home_floor_integral_view_0", cn.telvobex.feparks.R.layout.home_floor_integral_view);
      sKeys.put("layout/home_floor_list_view_item_0", cn.telvobex.feparks.R.layout.home_floor_list_view_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_floor_list_view_item_0", cn.telvobex.feparks.R.layout.home_floor_list_view_item);
      sKeys.put("layout/home_floor_notice_view_0", cn.telvobex.feparks.R.layout.home_floor_notice_view);
      sKeys.put("layout/home_floor_property_bill_view_0", cn.telvobex.feparks.R.layout.home_floor_property_bill_view);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_floor_property_bill_view_0", cn.telvobex.feparks.R.layout.home_floor_property_bill_view);
      sKeys.put("layout/home_floor_yft_view_0", cn.telvobex.feparks.R.layout.home_floor_yft_view);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_floor_yft_view_0", cn.telvobex.feparks.R.layout.home_floor_yft_view);
      sKeys.put("layout/home_grid_item_0", cn.telvobex.feparks.R.layout.home_grid_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_grid_item_0", cn.telvobex.feparks.R.layout.home_grid_item);
      sKeys.put("layout/home_grid_item_2_0", cn.telvobex.feparks.R.layout.home_grid_item_2);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_grid_item_2_0", cn.telvobex.feparks.R.layout.home_grid_item_2);
      sKeys.put("layout/home_icon_item_0", cn.telvobex.feparks.R.layout.home_icon_item);
      // home_main is keyed only under the layout-xlarge folder. get("layout/home_main_0") returns
      // null. The layout/home_main_activity_0 entry on the next line is a different layout with
      // its own id.
      sKeys.put("layout-xlarge/home_main_0", cn.telvobex.feparks.R.layout.home_main);
      sKeys.put("layout/home_main_activity_0", cn.telvobex.feparks.R.layout.home_main_activity);
      // home_main_activitybackup has its own R.layout id, separate from home_main_activity. The
      // names are compared as whole strings, so a shared prefix does not make two keys match.
      sKeys.put("layout/home_main_activitybackup_0", cn.telvobex.feparks.R.layout.home_main_activitybackup);
      sKeys.put("layout/home_main_chart_item_0", cn.telvobex.feparks.R.layout.home_main_chart_item);
      sKeys.put("layout/home_main_v2_activity_0", cn.telvobex.feparks.R.layout.home_main_v2_activity);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_main_v2_activity_0", cn.telvobex.feparks.R.layout.home_main_v2_activity);
      sKeys.put("layout/home_news_list_item_0", cn.telvobex.feparks.R.layout.home_news_list_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_news_list_item_0", cn.telvobex.feparks.R.layout.home_news_list_item);
      // The qualified key is inserted before the plain one again. Both map to
      // R.layout.home_news_list_title_item.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_news_list_title_item_0", cn.telvobex.feparks.R.layout.home_news_list_title_item);
      sKeys.put("layout/home_news_list_title_item_0", cn.telvobex.feparks.R.layout.home_news_list_title_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/home_notice_list_item_0", cn.telvobex.feparks.R.layout.home_notice_list_item);
      sKeys.put("layout/home_notice_list_item_0", cn.telvobex.feparks.R.layout.home_notice_list_item);
      sKeys.put("layout/home_page_activity_0", cn.telvobex.feparks.R.layout.home_page_activity);
      sKeys.put("layout/home_publish_fragment_0", cn.telvobex.feparks.R.layout.home_publish_fragment);
      sKeys.put("layout/include_comment_layout_0", cn.telvobex.feparks.R.layout.include_comment_layout);
      sKeys.put("layout/include_toolbar_head_dark_layout_0", cn.telvobex.feparks.R.layout.include_toolbar_head_dark_layout);
      sKeys.put("layout/include_toolbar_head_not_bg_layout_0", cn.telvobex.feparks.R.layout.include_toolbar_head_not_bg_layout);
      // The four integral_ keys below are all plain layout/ entries. None has a qualified folder
      // twin, so only the layout/ prefix resolves them.
      sKeys.put("layout/integral_coin_radio_group_layout_0", cn.telvobex.feparks.R.layout.integral_coin_radio_group_layout);
      sKeys.put("layout/integral_coin_view_layout_0", cn.telvobex.feparks.R.layout.integral_coin_view_layout);
      sKeys.put("layout/integral_dialog_0", cn.telvobex.feparks.R.layout.integral_dialog);
      sKeys.put("layout/integral_exchange_layout_0", cn.telvobex.feparks.R.layout.integral_exchange_layout);
      sKeys.put("layout/laf_hot_item_0", cn.telvobex.feparks.R.layout.laf_hot_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/laf_hot_item_0", cn.telvobex.feparks.R.layout.laf_hot_item);
      sKeys.put("layout/laf_list_item_0", cn.telvobex.feparks.R.layout.laf_list_item);
      sKeys.put("layout/laf_main_0", cn.telvobex.feparks.R.layout.laf_main);
      sKeys.put("layout/laf_publish_0", cn.telvobex.feparks.R.layout.laf_publish);
      sKeys.put("layout/list_item_databinding_0", cn.telvobex.feparks.R.layout.list_item_databinding);
      sKeys.put("layout/list_item_setting_0", cn.telvobex.feparks.R.layout.list_item_setting);
      sKeys.put("layout/lock_activity_0", cn.telvobex.feparks.R.layout.lock_activity);
      sKeys.put("layout/lock_setting_activity_0", cn.telvobex.feparks.R.layout.lock_setting_activity);
      sKeys.put("layout/lock_tip_activity_0", cn.telvobex.feparks.R.layout.lock_tip_activity);
      sKeys.put("layout/login_head_tab_layout_0", cn.telvobex.feparks.R.layout.login_head_tab_layout);
      // login_main_activity has both folder keys, but login_main_new_activity on the following
      // lines has only the plain one.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/login_main_activity_0", cn.telvobex.feparks.R.layout.login_main_activity);
      sKeys.put("layout/login_main_activity_0", cn.telvobex.feparks.R.layout.login_main_activity);
      sKeys.put("layout/login_main_new_activity_0", cn.telvobex.feparks.R.layout.login_main_new_activity);
      sKeys.put("layout/login_password_set_0", cn.telvobex.feparks.R.layout.login_password_set);
      sKeys.put("layout/login_retrieve_account_fragment_0", cn.telvobex.feparks.R.layout.login_retrieve_account_fragment);
      sKeys.put("layout/login_retrieve_account_new_fragment_0", cn.telvobex.feparks.R.layout.login_retrieve_account_new_fragment);
      sKeys.put("layout/login_retrieve_confirm_fragment_0", cn.telvobex.feparks.R.layout.login_retrieve_confirm_fragment);
      sKeys.put("layout/login_user_password_fragment_0", cn.telvobex.feparks.R.layout.login_user_password_fragment);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/login_user_password_fragment_0", cn.telvobex.feparks.R.layout.login_user_password_fragment);
      sKeys.put("layout/login_user_password_new_fragment_0", cn.telvobex.feparks.R.layout.login_user_password_new_fragment);
      sKeys.put("layout/login_verifi_code_input_fragment_0", cn.telvobex.feparks.R.layout.login_verifi_code_input_fragment);
      sKeys.put("layout/login_verifi_code_main_fragment_0", cn.telvobex.feparks.R.layout.login_verifi_code_main_fragment);
      sKeys.put("layout/login_verifi_code_phone_fragment_0", cn.telvobex.feparks.R.layout.login_verifi_code_phone_fragment);
      // The _new_ variant of the phone fragment is its own layout with its own id. It differs from
      // login_verifi_code_phone_fragment on the line above.
      sKeys.put("layout/login_verifi_code_phone_new_fragment_0", cn.telvobex.feparks.R.layout.login_verifi_code_phone_new_fragment);
      sKeys.put("layout/login_verifi_edit_text_layout_0", cn.telvobex.feparks.R.layout.login_verifi_edit_text_layout);
      sKeys.put("layout/mallcard_style1_item_holder_0", cn.telvobex.feparks.R.layout.mallcard_style1_item_holder);
      sKeys.put("layout/mallcard_style2_item_holder_0", cn.telvobex.feparks.R.layout.mallcard_style2_item_holder);
      sKeys.put("layout/mallcard_style3_item_holder_0", cn.telvobex.feparks.R.layout.mallcard_style3_item_holder);
      sKeys.put("layout/modify_password_activity_0", cn.telvobex.feparks.R.layout.modify_password_activity);
      sKeys.put("layout/my_head_list_activity_0", cn.telvobex.feparks.R.layout.my_head_list_activity);
      sKeys.put("layout/my_info_fragment_0", cn.telvobex.feparks.R.layout.my_info_fragment);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/my_info_fragment_0", cn.telvobex.feparks.R.layout.my_info_fragment);
      sKeys.put("layout/my_integral_form_layout_0", cn.telvobex.feparks.R.layout.my_integral_form_layout);
      sKeys.put("layout/my_integral_order_detail_layout_0", cn.telvobex.feparks.R.layout.my_integral_order_detail_layout);
      sKeys.put("layout/my_order_card_dialog_layout_0", cn.telvobex.feparks.R.layout.my_order_card_dialog_layout);
      sKeys.put("layout/my_shop_activity_0", cn.telvobex.feparks.R.layout.my_shop_activity);
      sKeys.put("layout/nearby_no_park_0", cn.telvobex.feparks.R.layout.nearby_no_park);
      sKeys.put("layout/nearby_park_0", cn.telvobex.feparks.R.layout.nearby_park);
      sKeys.put("layout/nearby_park_list_0", cn.telvobex.feparks.R.layout.nearby_park_list);
      // The new_act_join_ entries that follow are separate layouts from the act_join_ entries near
      // the top. The key strings differ from the first character of the name, so the two groups
      // never collide.
      sKeys.put("layout/new_act_join_enterprise_add_layout_0", cn.telvobex.feparks.R.layout.new_act_join_enterprise_add_layout);
      sKeys.put("layout/new_act_join_enterprise_detail_item_content_0", cn.telvobex.feparks.R.layout.new_act_join_enterprise_detail_item_content);
      sKeys.put("layout/new_act_join_enterprise_fragment_details_layout_0", cn.telvobex.feparks.R.layout.new_act_join_enterprise_fragment_details_layout);
      sKeys.put("layout/new_act_join_enterprise_item_content_0", cn.telvobex.feparks.R.layout.new_act_join_enterprise_item_content);
      sKeys.put("layout/new_act_join_enterprise_item_head_0", cn.telvobex.feparks.R.layout.new_act_join_enterprise_item_head);
      sKeys.put("layout/new_act_join_enterprises_fragment_layout_0", cn.telvobex.feparks.R.layout.new_act_join_enterprises_fragment_layout);
      sKeys.put("layout/new_act_join_fragment_details_layout_0", cn.telvobex.feparks.R.layout.new_act_join_fragment_details_layout);
      sKeys.put("layout/new_act_join_fragment_layout_0", cn.telvobex.feparks.R.layout.new_act_join_fragment_layout);
      sKeys.put("layout/new_act_join_layout_0", cn.telvobex.feparks.R.layout.new_act_join_layout);
      sKeys.put("layout/new_collection_0", cn.telvobex.feparks.R.layout.new_collection);
      sKeys.put("layout/new_fragment_capture_0", cn.telvobex.feparks.R.layout.new_fragment_capture);
      sKeys.put("layout/new_service_list_header_0", cn.telvobex.feparks.R.layout.new_service_list_header);
      sKeys.put("layout/new_take_phoneto_fragment_0", cn.telvobex.feparks.R.layout.new_take_phoneto_fragment);
      sKeys.put("layout/new_take_phonto_grid_view_layout_0", cn.telvobex.feparks.R.layout.new_take_phonto_grid_view_layout);
      sKeys.put("layout/new_topic_list_header_0", cn.telvobex.feparks.R.layout.new_topic_list_header);
      sKeys.put("layout/new_topic_main_0", cn.telvobex.feparks.R.layout.new_topic_main);
      sKeys.put("layout/new_transfer_homepage_0", cn.telvobex.feparks.R.layout.new_transfer_homepage);
      sKeys.put("layout/news_detail_0", cn.telvobex.feparks.R.layout.news_detail);
      sKeys.put("layout/news_list_0", cn.telvobex.feparks.R.layout.news_list);
      // Qualified before plain once more. A lookup with either prefix returns
      // R.layout.news_list_item, while news_list_item_2 below has only a plain key.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/news_list_item_0", cn.telvobex.feparks.R.layout.news_list_item);
      sKeys.put("layout/news_list_item_0", cn.telvobex.feparks.R.layout.news_list_item);
      sKeys.put("layout/news_list_item_2_0", cn.telvobex.feparks.R.layout.news_list_item_2);
      sKeys.put("layout/notice_item_0", cn.telvobex.feparks.R.layout.notice_item);
      sKeys.put("layout/notification_detail_list_item_0", cn.telvobex.feparks.R.layout.notification_detail_list_item);
      sKeys.put("layout/notification_list_item_0", cn.telvobex.feparks.R.layout.notification_list_item);
      sKeys.put("layout/officehall_service_item_0", cn.telvobex.feparks.R.layout.officehall_service_item);
      sKeys.put("layout/order_list_item_0", cn.telvobex.feparks.R.layout.order_list_item);
      sKeys.put("layout/order_pay_type_choose_view_0", cn.telvobex.feparks.R.layout.order_pay_type_choose_view);
      sKeys.put("layout/orders_setting_list_item_0", cn.telvobex.feparks.R.layout.orders_setting_list_item);
      sKeys.put("layout/park_list_item_0", cn.telvobex.feparks.R.layout.park_list_item);
      sKeys.put("layout/particular_floor_fragment_layout_0", cn.telvobex.feparks.R.layout.particular_floor_fragment_layout);
      sKeys.put("layout/particular_intent_activity_layout_0", cn.telvobex.feparks.R.layout.particular_intent_activity_layout);
      sKeys.put("layout/pay_apply_card_layout_0", cn.telvobex.feparks.R.layout.pay_apply_card_layout);
      sKeys.put("layout/pay_apply_card_next_layout_0", cn.telvobex.feparks.R.layout.pay_apply_card_next_layout);
      sKeys.put("layout/pay_auth_card_0", cn.telvobex.feparks.R.layout.pay_auth_card);
      sKeys.put("layout/pay_common_fragment_0", cn.telvobex.feparks.R.layout.pay_common_fragment);
      sKeys.put("layout/pay_confirm_password_0", cn.telvobex.feparks.R.layout.pay_confirm_password);
      sKeys.put("layout/pay_consume_list_header_0", cn.telvobex.feparks.R.layout.pay_consume_list_header);
      sKeys.put("layout/pay_consume_list_item_0", cn.telvobex.feparks.R.layout.pay_consume_list_item);
      sKeys.put("layout/pay_forget_password_activity_0", cn.telvobex.feparks.R.layout.pay_forget_password_activity);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/pay_my_card_main_0", cn.telvobex.feparks.R.layout.pay_my_card_main);
      sKeys.put("layout/pay_my_card_main_0", cn.telvobex.feparks.R.layout.pay_my_card_main);
      sKeys.put("layout/pay_new_show_not_open_layout_0", cn.telvobex.feparks.R.layout.pay_new_show_not_open_layout);
      sKeys.put("layout/pay_new_show_not_password_layout_0", cn.telvobex.feparks.R.layout.pay_new_show_not_password_layout);
      sKeys.put("layout/pay_new_show_qr_card_0", cn.telvobex.feparks.R.layout.pay_new_show_qr_card);
      sKeys.put("layout/pay_new_show_qr_card_item_layout_0", cn.telvobex.feparks.R.layout.pay_new_show_qr_card_item_layout);
      sKeys.put("layout/pay_new_show_qr_card_layout_0", cn.telvobex.feparks.R.layout.pay_new_show_qr_card_layout);
      // pay_recharge resolves under both folder prefixes, but pay_recharge_result on the next
      // numbered entry is keyed only under layout/.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/pay_recharge_0", cn.telvobex.feparks.R.layout.pay_recharge);
      sKeys.put("layout/pay_recharge_0", cn.telvobex.feparks.R.layout.pay_recharge);
      sKeys.put("layout/pay_recharge_result_0", cn.telvobex.feparks.R.layout.pay_recharge_result);
      sKeys.put("layout/pay_reward_dialog_0", cn.telvobex.feparks.R.layout.pay_reward_dialog);
      sKeys.put("layout/pay_scan_new_result_0", cn.telvobex.feparks.R.layout.pay_scan_new_result);
      sKeys.put("layout/pay_scan_result_0", cn.telvobex.feparks.R.layout.pay_scan_result);
      sKeys.put("layout/pay_screenshot_layout_0", cn.telvobex.feparks.R.layout.pay_screenshot_layout);
      sKeys.put("layout/pay_setting_activity_0", cn.telvobex.feparks.R.layout.pay_setting_activity);
      sKeys.put("layout/pay_show_code_0", cn.telvobex.feparks.R.layout.pay_show_code);
      sKeys.put("layout/pay_show_qr_card_0", cn.telvobex.feparks.R.layout.pay_show_qr_card);
      sKeys.put("layout/pay_to_seller_activity_0", cn.telvobex.feparks.R.layout.pay_to_seller_activity);
      sKeys.put("layout/pay_traffic_recharge_0", cn.telvobex.feparks.R.layout.pay_traffic_recharge);
      sKeys.put("layout/pay_traffic_recharge_item_0", cn.telvobex.feparks.R.layout.pay_traffic_recharge_item);
      sKeys.put("layout/pay_traffic_recharge_result_0", cn.telvobex.feparks.R.layout.pay_traffic_recharge_result);
      sKeys.put("layout/pay_update_avoid_item_layout_0", cn.telvobex.feparks.R.layout.pay_update_avoid_item_layout);
      sKeys.put("layout/pay_update_avoid_password_activity_0", cn.telvobex.feparks.R.layout.pay_update_avoid_password_activity);
      sKeys.put("layout/pay_update_password_activity_0", cn.telvobex.feparks.R.layout.pay_update_password_activity);
      sKeys.put("layout/people_grid_item_0", cn.telvobex.feparks.R.layout.people_grid_item);
      sKeys.put("layout/per_all_floor_0", cn.telvobex.feparks.R.layout.per_all_floor);
      // Both folder keys of per_all_floor give one id. per_all_floor_view, which follows, is a
      // separate layout under the plain folder only.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/per_all_floor_0", cn.telvobex.feparks.R.layout.per_all_floor);
      sKeys.put("layout/per_all_floor_view_0", cn.telvobex.feparks.R.layout.per_all_floor_view);
      sKeys.put("layout/per_biz_service_0", cn.telvobex.feparks.R.layout.per_biz_service);
      sKeys.put("layout/per_home_fragment_my_act_list_item_0", cn.telvobex.feparks.R.layout.per_home_fragment_my_act_list_item);
      sKeys.put("layout/per_home_fragment_test_0", cn.telvobex.feparks.R.layout.per_home_fragment_test);
      // per_home_fragment_v4 is listed under both folders, with the qualified key inserted first.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/per_home_fragment_v4_0", cn.telvobex.feparks.R.layout.per_home_fragment_v4);
      sKeys.put("layout/per_home_fragment_v4_0", cn.telvobex.feparks.R.layout.per_home_fragment_v4);
      sKeys.put("layout/per_home_no_right_user_activity_0", cn.telvobex.feparks.R.layout.per_home_no_right_user_activity);
      sKeys.put("layout/per_my_setting_0", cn.telvobex.feparks.R.layout.per_my_setting);
      sKeys.put("layout/per_service_main_fragment_0", cn.telvobex.feparks.R.layout.per_service_main_fragment);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/per_service_main_fragment_0", cn.telvobex.feparks.R.layout.per_service_main_fragment);
      sKeys.put("layout/per_service_new_0", cn.telvobex.feparks.R.layout.per_service_new);
      sKeys.put("layout/per_topic_header_0", cn.telvobex.feparks.R.layout.per_topic_header);
      sKeys.put("layout/per_topic_list_by_type_0", cn.telvobex.feparks.R.layout.per_topic_list_by_type);
      sKeys.put("layout/per_topic_list_item_0", cn.telvobex.feparks.R.layout.per_topic_list_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/per_topic_list_item_0", cn.telvobex.feparks.R.layout.per_topic_list_item);
      sKeys.put("layout/per_topic_main_0", cn.telvobex.feparks.R.layout.per_topic_main);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/per_topic_main_0", cn.telvobex.feparks.R.layout.per_topic_main);
      sKeys.put("layout/per_topic_main_list_0", cn.telvobex.feparks.R.layout.per_topic_main_list);
      sKeys.put("layout/per_topic_main_list_item_0", cn.telvobex.feparks.R.layout.per_topic_main_list_item);
      sKeys.put("layout/per_topic_main_list_v5_0", cn.telvobex.feparks.R.layout.per_topic_main_list_v5);
      sKeys.put("layout/per_topic_new_tab_0", cn.telvobex.feparks.R.layout.per_topic_new_tab);
      sKeys.put("layout/per_topic_tab_item_0", cn.telvobex.feparks.R.layout.per_topic_tab_item);
      sKeys.put("layout/per_topic_type_list_item_0", cn.telvobex.feparks.R.layout.per_topic_type_list_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/per_topic_type_list_item_0", cn.telvobex.feparks.R.layout.per_topic_type_list_item);
      // per_yi_gou and per_yigou_goods_list_item differ in their underscores as well as in length.
      // A lookup must keep the underscores exactly as written to hit either key.
      sKeys.put("layout/per_yi_gou_0", cn.telvobex.feparks.R.layout.per_yi_gou);
      sKeys.put("layout/per_yigou_goods_list_item_0", cn.telvobex.feparks.R.layout.per_yigou_goods_list_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/personal_home_activity_0", cn.telvobex.feparks.R.layout.personal_home_activity);
      sKeys.put("layout/personal_home_activity_0", cn.telvobex.feparks.R.layout.personal_home_activity);
      sKeys.put("layout/point_hot_topic_goods_list_item_0", cn.telvobex.feparks.R.layout.point_hot_topic_goods_list_item);
      sKeys.put("layout/point_hot_topic_list_0", cn.telvobex.feparks.R.layout.point_hot_topic_list);
      sKeys.put("layout/point_hot_topic_list_header_0", cn.telvobex.feparks.R.layout.point_hot_topic_list_header);
      sKeys.put("layout/point_mall_check_in_dialog_0", cn.telvobex.feparks.R.layout.point_mall_check_in_dialog);
      sKeys.put("layout/point_mall_check_in_new_dialog_0", cn.telvobex.feparks.R.layout.point_mall_check_in_new_dialog);
      sKeys.put("layout/point_mall_check_in_new_v2_dialog_0", cn.telvobex.feparks.R.layout.point_mall_check_in_new_v2_dialog);
      sKeys.put("layout/point_mall_goods_detail_0", cn.telvobex.feparks.R.layout.point_mall_goods_detail);
      sKeys.put("layout/point_mall_goods_list_item_0", cn.telvobex.feparks.R.layout.point_mall_goods_list_item);
      sKeys.put("layout/point_mall_main_0", cn.telvobex.feparks.R.layout.point_mall_main);
      sKeys.put("layout/point_mall_main_header_0", cn.telvobex.feparks.R.layout.point_mall_main_header);
      sKeys.put("layout/point_mall_main_v2_header_0", cn.telvobex.feparks.R.layout.point_mall_main_v2_header);
      sKeys.put("layout/point_mall_my_order_main_0", cn.telvobex.feparks.R.layout.point_mall_my_order_main);
      sKeys.put("layout/point_mall_order_detail_0", cn.telvobex.feparks.R.layout.point_mall_order_detail);
      sKeys.put("layout/point_mall_order_list_item_0", cn.telvobex.feparks.R.layout.point_mall_order_list_item);
      sKeys.put("layout/point_mall_pay_choose_view_0", cn.telvobex.feparks.R.layout.point_mall_pay_choose_view);
      sKeys.put("layout/point_mall_pay_type_and_buy_count_choose_view_0", cn.telvobex.feparks.R.layout.point_mall_pay_type_and_buy_count_choose_view);
      sKeys.put("layout/point_mall_qr_code_dialog_0", cn.telvobex.feparks.R.layout.point_mall_qr_code_dialog);
      sKeys.put("layout/point_mall_record_list_item_0", cn.telvobex.feparks.R.layout.point_mall_record_list_item);
      sKeys.put("layout/point_mall_v2_main_0", cn.telvobex.feparks.R.layout.point_mall_v2_main);
      sKeys.put("layout/private_deploy_main_activity_0", cn.telvobex.feparks.R.layout.private_deploy_main_activity);
      sKeys.put("layout/private_deploy_main_parks_activity_0", cn.telvobex.feparks.R.layout.private_deploy_main_parks_activity);
      sKeys.put("layout/progress_detail_activity_0", cn.telvobex.feparks.R.layout.progress_detail_activity);
      sKeys.put("layout/progress_list_item_0", cn.telvobex.feparks.R.layout.progress_list_item);
      // receiptes_item and receipts_item_layout are two distinct keys with two distinct ids.
      // Lookups must use each spelling as written.
      sKeys.put("layout/receiptes_item_0", cn.telvobex.feparks.R.layout.receiptes_item);
      sKeys.put("layout/receipts_item_layout_0", cn.telvobex.feparks.R.layout.receipts_item_layout);
      sKeys.put("layout/register_fragment_0", cn.telvobex.feparks.R.layout.register_fragment);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/register_fragment_0", cn.telvobex.feparks.R.layout.register_fragment);
      sKeys.put("layout/register_park_list_0", cn.telvobex.feparks.R.layout.register_park_list);
      sKeys.put("layout/register_phonenum_activity_0", cn.telvobex.feparks.R.layout.register_phonenum_activity);
      sKeys.put("layout/register_reset_password_activity_0", cn.telvobex.feparks.R.layout.register_reset_password_activity);
      sKeys.put("layout/register_user_info_0", cn.telvobex.feparks.R.layout.register_user_info);
      sKeys.put("layout/relationship_fragment_0", cn.telvobex.feparks.R.layout.relationship_fragment);
      sKeys.put("layout/repair_detail_0", cn.telvobex.feparks.R.layout.repair_detail);
      sKeys.put("layout/repair_detail_2_0", cn.telvobex.feparks.R.layout.repair_detail_2);
      sKeys.put("layout/repair_list_item_0", cn.telvobex.feparks.R.layout.repair_list_item);
      sKeys.put("layout/repair_publish_0", cn.telvobex.feparks.R.layout.repair_publish);
      sKeys.put("layout/reply_comment_item_0", cn.telvobex.feparks.R.layout.reply_comment_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/reply_comment_item_0", cn.telvobex.feparks.R.layout.reply_comment_item);
      sKeys.put("layout/reply_comment_second_item_0", cn.telvobex.feparks.R.layout.reply_comment_second_item);
      sKeys.put("layout/res_detail_0", cn.telvobex.feparks.R.layout.res_detail);
      sKeys.put("layout/res_hotel_detail_0", cn.telvobex.feparks.R.layout.res_hotel_detail);
      sKeys.put("layout/res_hotel_list_item_0", cn.telvobex.feparks.R.layout.res_hotel_list_item);
      sKeys.put("layout/res_list_item_0", cn.telvobex.feparks.R.layout.res_list_item);
      sKeys.put("layout/res_main_0", cn.telvobex.feparks.R.layout.res_main);
      sKeys.put("layout/res_main_list_item_0", cn.telvobex.feparks.R.layout.res_main_list_item);
      sKeys.put("layout/res_my_order_list_item_0", cn.telvobex.feparks.R.layout.res_my_order_list_item);
      sKeys.put("layout/res_order_list_item_0", cn.telvobex.feparks.R.layout.res_order_list_item);
      sKeys.put("layout/res_publish_activitys_0", cn.telvobex.feparks.R.layout.res_publish_activitys);
      sKeys.put("layout/res_search_0", cn.telvobex.feparks.R.layout.res_search);
      sKeys.put("layout/res_test_0", cn.telvobex.feparks.R.layout.res_test);
      // The res_v5_ run that follows consists of plain layout/ keys only, each mapped to its own
      // R.layout id.
      sKeys.put("layout/res_v5_apartment_activity_0", cn.telvobex.feparks.R.layout.res_v5_apartment_activity);
      sKeys.put("layout/res_v5_apartment_sub_item_0", cn.telvobex.feparks.R.layout.res_v5_apartment_sub_item);
      sKeys.put("layout/res_v5_apartment_top_item_0", cn.telvobex.feparks.R.layout.res_v5_apartment_top_item);
      sKeys.put("layout/res_v5_comment_add_item_0", cn.telvobex.feparks.R.layout.res_v5_comment_add_item);
      sKeys.put("layout/res_v5_comment_item_0", cn.telvobex.feparks.R.layout.res_v5_comment_item);
      sKeys.put("layout/res_v5_comment_type_item_0", cn.telvobex.feparks.R.layout.res_v5_comment_type_item);
      sKeys.put("layout/res_v5_comments_activity_0", cn.telvobex.feparks.R.layout.res_v5_comments_activity);
      sKeys.put("layout/res_v5_comments_add_activity_0", cn.telvobex.feparks.R.layout.res_v5_comments_add_activity);
      sKeys.put("layout/res_v5_daychoose_activity_0", cn.telvobex.feparks.R.layout.res_v5_daychoose_activity);
      sKeys.put("layout/res_v5_detail_activity_0", cn.telvobex.feparks.R.layout.res_v5_detail_activity);
      sKeys.put("layout/res_v5_list_0", cn.telvobex.feparks.R.layout.res_v5_list);
      sKeys.put("layout/res_v5_main_menu_item_0", cn.telvobex.feparks.R.layout.res_v5_main_menu_item);
      sKeys.put("layout/res_v5_meetingroom_activity_0", cn.telvobex.feparks.R.layout.res_v5_meetingroom_activity);
      sKeys.put("layout/res_v5_meetingroom_item_0", cn.telvobex.feparks.R.layout.res_v5_meetingroom_item);
      sKeys.put("layout/res_v5_meetingroom_time_item_0", cn.telvobex.feparks.R.layout.res_v5_meetingroom_time_item);
      sKeys.put("layout/res_v5_meetingroom_tip_item_0", cn.telvobex.feparks.R.layout.res_v5_meetingroom_tip_item);
      sKeys.put("layout/res_v5_order_card_fragment_0", cn.telvobex.feparks.R.layout.res_v5_order_card_fragment);
      sKeys.put("layout/res_v5_order_detail_item_0", cn.telvobex.feparks.R.layout.res_v5_order_detail_item);
      sKeys.put("layout/res_v5_order_item_0", cn.telvobex.feparks.R.layout.res_v5_order_item);
      sKeys.put("layout/res_v5_resource_detail_activity_0", cn.telvobex.feparks.R.layout.res_v5_resource_detail_activity);
      sKeys.put("layout/res_v5_resource_item_0", cn.telvobex.feparks.R.layout.res_v5_resource_item);
      sKeys.put("layout/res_v5_resource_key_value_item_0", cn.telvobex.feparks.R.layout.res_v5_resource_key_value_item);
      sKeys.put("layout/res_v5_service_list_item_0", cn.telvobex.feparks.R.layout.res_v5_service_list_item);
      sKeys.put("layout/res_v5_single_daychoose_activity_0", cn.telvobex.feparks.R.layout.res_v5_single_daychoose_activity);
      sKeys.put("layout/res_v5_site_item_0", cn.telvobex.feparks.R.layout.res_v5_site_item);
      sKeys.put("layout/res_v5_site_time_check_item_0", cn.telvobex.feparks.R.layout.res_v5_site_time_check_item);
      sKeys.put("layout/res_v5_site_time_item_0", cn.telvobex.feparks.R.layout.res_v5_site_time_item);
      sKeys.put("layout/res_v5_site_time_item2_0", cn.telvobex.feparks.R.layout.res_v5_site_time_item2);
      sKeys.put("layout/res_v5_title_item_0", cn.telvobex.feparks.R.layout.res_v5_title_item);
      sKeys.put("layout/res_v5_title_item2_0", cn.telvobex.feparks.R.layout.res_v5_title_item2);
      sKeys.put("layout/res_v5_top_resource_item_0", cn.telvobex.feparks.R.layout.res_v5_top_resource_item);
      sKeys.put("layout/res_v5_venues_activity_0", cn.telvobex.feparks.R.layout.res_v5_venues_activity);
      sKeys.put("layout/res_v5_venues_tabbar_include_layout_0", cn.telvobex.feparks.R.layout.res_v5_venues_tabbar_include_layout);
      sKeys.put("layout/rush_buy_detail_fragment_0", cn.telvobex.feparks.R.layout.rush_buy_detail_fragment);
      // rush_buy_detail_fragment and rush_buy_main are each given both folder keys. The other
      // rush_buy_ layouts around them have only the plain key.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/rush_buy_detail_fragment_0", cn.telvobex.feparks.R.layout.rush_buy_detail_fragment);
      sKeys.put("layout/rush_buy_list_main_0", cn.telvobex.feparks.R.layout.rush_buy_list_main);
      sKeys.put("layout/rush_buy_main_0", cn.telvobex.feparks.R.layout.rush_buy_main);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/rush_buy_main_0", cn.telvobex.feparks.R.layout.rush_buy_main);
      sKeys.put("layout/rush_buy_my_duo_bao_no_0", cn.telvobex.feparks.R.layout.rush_buy_my_duo_bao_no);
      sKeys.put("layout/rush_buy_my_duo_bao_no_list_item_0", cn.telvobex.feparks.R.layout.rush_buy_my_duo_bao_no_list_item);
      sKeys.put("layout/rush_buy_one_yuan_goods_take_award_0", cn.telvobex.feparks.R.layout.rush_buy_one_yuan_goods_take_award);
      sKeys.put("layout/rush_buy_one_yuan_goods_take_award_2_0", cn.telvobex.feparks.R.layout.rush_buy_one_yuan_goods_take_award_2);
      sKeys.put("layout/rush_buy_one_yuan_goods_take_award_3_0", cn.telvobex.feparks.R.layout.rush_buy_one_yuan_goods_take_award_3);
      sKeys.put("layout/rush_buy_pay_type_and_buy_count_choose_view_0", cn.telvobex.feparks.R.layout.rush_buy_pay_type_and_buy_count_choose_view);
      sKeys.put("layout/rush_buy_show_my_winning_0", cn.telvobex.feparks.R.layout.rush_buy_show_my_winning);
      sKeys.put("layout/rushbuy_one_yuan_goods_list_item_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_list_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/rushbuy_one_yuan_goods_list_item_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_list_item);
      // The _2 and _3 entries here are layout names ending in a digit, each followed by the _0
      // suffix. Only the _2 one also has a qualified folder key.
      sKeys.put("layout/rushbuy_one_yuan_goods_list_item_2_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_list_item_2);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/rushbuy_one_yuan_goods_list_item_2_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_list_item_2);
      sKeys.put("layout/rushbuy_one_yuan_goods_list_item_3_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_list_item_3);
      sKeys.put("layout/rushbuy_one_yuan_goods_new_winning_list_item_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_new_winning_list_item);
      sKeys.put("layout/rushbuy_one_yuan_goods_past_list_item_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_past_list_item);
      sKeys.put("layout/rushbuy_one_yuan_goods_record_head_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_record_head);
      sKeys.put("layout/rushbuy_one_yuan_goods_record_list_item_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_record_list_item);
      sKeys.put("layout/rushbuy_one_yuan_goods_record_main_fragment_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_record_main_fragment);
      sKeys.put("layout/rushbuy_one_yuan_goods_show_order_list_item_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_goods_show_order_list_item);
      sKeys.put("layout/rushbuy_one_yuan_my_buying_list_item_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_my_buying_list_item);
      sKeys.put("layout/rushbuy_one_yuan_my_winning_list_item_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_my_winning_list_item);
      sKeys.put("layout/rushbuy_one_yuan_winning_list_item_0", cn.telvobex.feparks.R.layout.rushbuy_one_yuan_winning_list_item);
      sKeys.put("layout/search_main_0", cn.telvobex.feparks.R.layout.search_main);
      sKeys.put("layout/service_contract_detail_0", cn.telvobex.feparks.R.layout.service_contract_detail);
      sKeys.put("layout/service_contract_detail_item_0", cn.telvobex.feparks.R.layout.service_contract_detail_item);
      sKeys.put("layout/service_contract_item_0", cn.telvobex.feparks.R.layout.service_contract_item);
      sKeys.put("layout/service_detail_0", cn.telvobex.feparks.R.layout.service_detail);
      sKeys.put("layout/service_doc_item_0", cn.telvobex.feparks.R.layout.service_doc_item);
      sKeys.put("layout/service_doc_main_0", cn.telvobex.feparks.R.layout.service_doc_main);
      sKeys.put("layout/service_doc_type_item_0", cn.telvobex.feparks.R.layout.service_doc_type_item);
      sKeys.put("layout/service_energy_fragment_0", cn.telvobex.feparks.R.layout.service_energy_fragment);
      sKeys.put("layout/service_energy_list_item_0", cn.telvobex.feparks.R.layout.service_energy_list_item);
      sKeys.put("layout/service_flow_0", cn.telvobex.feparks.R.layout.service_flow);
      sKeys.put("layout/service_form_list_item_0", cn.telvobex.feparks.R.layout.service_form_list_item);
      sKeys.put("layout/service_form_publish_0", cn.telvobex.feparks.R.layout.service_form_publish);
      sKeys.put("layout/service_form_sub_table_edit_0", cn.telvobex.feparks.R.layout.service_form_sub_table_edit);
      sKeys.put("layout/service_form_view_0", cn.telvobex.feparks.R.layout.service_form_view);
      // The qualified key for service_hall_header is added before its plain twin. The same holds
      // for service_hall_main_fragment further down.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/service_hall_header_0", cn.telvobex.feparks.R.layout.service_hall_header);
      sKeys.put("layout/service_hall_header_0", cn.telvobex.feparks.R.layout.service_hall_header);
      sKeys.put("layout/service_hall_list_item_0", cn.telvobex.feparks.R.layout.service_hall_list_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/service_hall_list_item_0", cn.telvobex.feparks.R.layout.service_hall_list_item);
      sKeys.put("layout/service_hall_list_item_tab_0", cn.telvobex.feparks.R.layout.service_hall_list_item_tab);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/service_hall_list_item_tab_0", cn.telvobex.feparks.R.layout.service_hall_list_item_tab);
      sKeys.put("layout/service_hall_main_0", cn.telvobex.feparks.R.layout.service_hall_main);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/service_hall_main_fragment_0", cn.telvobex.feparks.R.layout.service_hall_main_fragment);
      sKeys.put("layout/service_hall_main_fragment_0", cn.telvobex.feparks.R.layout.service_hall_main_fragment);
      sKeys.put("layout/service_house_list_item_0", cn.telvobex.feparks.R.layout.service_house_list_item);
      sKeys.put("layout/service_online_ask_detail_0", cn.telvobex.feparks.R.layout.service_online_ask_detail);
      sKeys.put("layout/service_online_ask_item_0", cn.telvobex.feparks.R.layout.service_online_ask_item);
      sKeys.put("layout/service_online_ask_publish_0", cn.telvobex.feparks.R.layout.service_online_ask_publish);
      sKeys.put("layout/service_online_ask_reply_list_item_0", cn.telvobex.feparks.R.layout.service_online_ask_reply_list_item);
      sKeys.put("layout/service_progress_activity_0", cn.telvobex.feparks.R.layout.service_progress_activity);
      sKeys.put("layout/service_progress_list_item_0", cn.telvobex.feparks.R.layout.service_progress_list_item);
      sKeys.put("layout/service_provider_comment_item_0", cn.telvobex.feparks.R.layout.service_provider_comment_item);
      sKeys.put("layout/service_provider_detail_0", cn.telvobex.feparks.R.layout.service_provider_detail);
      sKeys.put("layout/service_provider_header_0", cn.telvobex.feparks.R.layout.service_provider_header);
      sKeys.put("layout/service_provider_item_0", cn.telvobex.feparks.R.layout.service_provider_item);
      sKeys.put("layout/service_provider_list_item_0", cn.telvobex.feparks.R.layout.service_provider_list_item);
      sKeys.put("layout/service_provider_list_type_item_0", cn.telvobex.feparks.R.layout.service_provider_list_type_item);
      sKeys.put("layout/service_publicity_add_0", cn.telvobex.feparks.R.layout.service_publicity_add);
      sKeys.put("layout/service_publicity_add_new_0", cn.telvobex.feparks.R.layout.service_publicity_add_new);
      sKeys.put("layout/service_publicity_detail_0", cn.telvobex.feparks.R.layout.service_publicity_detail);
      sKeys.put("layout/service_publicity_list_item_0", cn.telvobex.feparks.R.layout.service_publicity_list_item);
      sKeys.put("layout/service_release_detail_0", cn.telvobex.feparks.R.layout.service_release_detail);
      sKeys.put("layout/service_release_goods_list_item_0", cn.telvobex.feparks.R.layout.service_release_goods_list_item);
      sKeys.put("layout/service_release_goods_publish_0", cn.telvobex.feparks.R.layout.service_release_goods_publish);
      sKeys.put("layout/service_visiting_detail_0", cn.telvobex.feparks.R.layout.service_visiting_detail);
      sKeys.put("layout/service_visiting_list_item_0", cn.telvobex.feparks.R.layout.service_visiting_list_item);
      sKeys.put("layout/service_visiting_publish_0", cn.telvobex.feparks.R.layout.service_visiting_publish);
      sKeys.put("layout/service_visiting_reject_reason_0", cn.telvobex.feparks.R.layout.service_visiting_reject_reason);
      sKeys.put("layout/setting_address_edit_0", cn.telvobex.feparks.R.layout.setting_address_edit);
      sKeys.put("layout/setting_address_list_item_0", cn.telvobex.feparks.R.layout.setting_address_list_item);
      sKeys.put("layout/setting_bind_enterprise_activity_0", cn.telvobex.feparks.R.layout.setting_bind_enterprise_activity);
      sKeys.put("layout/setting_change_identity_list_item_0", cn.telvobex.feparks.R.layout.setting_change_identity_list_item);
      // setting_list_item and v5_setting_list_item, further down, are separate layouts. Each has
      // its own pair of folder keys, and the two pairs do not share ids.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/setting_list_item_0", cn.telvobex.feparks.R.layout.setting_list_item);
      sKeys.put("layout/setting_list_item_0", cn.telvobex.feparks.R.layout.setting_list_item);
      sKeys.put("layout/setting_my_0", cn.telvobex.feparks.R.layout.setting_my);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/setting_my_0", cn.telvobex.feparks.R.layout.setting_my);
      // setting_my_per is a different layout from setting_my just above. The qualified keys of the
      // two differ only in the _per segment before _0.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/setting_my_per_0", cn.telvobex.feparks.R.layout.setting_my_per);
      sKeys.put("layout/setting_my_per_0", cn.telvobex.feparks.R.layout.setting_my_per);
      sKeys.put("layout/setting_remove_bind_activity_0", cn.telvobex.feparks.R.layout.setting_remove_bind_activity);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/setting_sys_0", cn.telvobex.feparks.R.layout.setting_sys);
      sKeys.put("layout/setting_sys_0", cn.telvobex.feparks.R.layout.setting_sys);
      sKeys.put("layout/setting_user_info_activity_0", cn.telvobex.feparks.R.layout.setting_user_info_activity);
      sKeys.put("layout/share_activity_0", cn.telvobex.feparks.R.layout.share_activity);
      sKeys.put("layout/shop_list_item_0", cn.telvobex.feparks.R.layout.shop_list_item);
      sKeys.put("layout/shop_webview_activity_0", cn.telvobex.feparks.R.layout.shop_webview_activity);
      sKeys.put("layout/shopping_recycleview_0", cn.telvobex.feparks.R.layout.shopping_recycleview);
      sKeys.put("layout/show_location_hint_dialog_fragment_0", cn.telvobex.feparks.R.layout.show_location_hint_dialog_fragment);
      sKeys.put("layout/show_qr_code_dialog_fragment_0", cn.telvobex.feparks.R.layout.show_qr_code_dialog_fragment);
      sKeys.put("layout/submit_prove_act_0", cn.telvobex.feparks.R.layout.submit_prove_act);
      // The short name test still follows the same folder/name_0 key form, giving layout/test_0.
      sKeys.put("layout/test_0", cn.telvobex.feparks.R.layout.test);
      sKeys.put("layout/test_list_0", cn.telvobex.feparks.R.layout.test_list);
      sKeys.put("layout/third_auth_activity_0", cn.telvobex.feparks.R.layout.third_auth_activity);
      sKeys.put("layout/topic_add_select_list_item_0", cn.telvobex.feparks.R.layout.topic_add_select_list_item);
      sKeys.put("layout/topic_add_select_view_0", cn.telvobex.feparks.R.layout.topic_add_select_view);
      sKeys.put("layout/topic_choiceness_include_layout_0", cn.telvobex.feparks.R.layout.topic_choiceness_include_layout);
      sKeys.put("layout/topic_choiceness_item_layout_0", cn.telvobex.feparks.R.layout.topic_choiceness_item_layout);
      sKeys.put("layout/topic_choiceness_more_item_holder_layout_0", cn.telvobex.feparks.R.layout.topic_choiceness_more_item_holder_layout);
      sKeys.put("layout/topic_comment_item_0", cn.telvobex.feparks.R.layout.topic_comment_item);
      sKeys.put("layout/topic_detail_0", cn.telvobex.feparks.R.layout.topic_detail);
      sKeys.put("layout/topic_detail_header_0", cn.telvobex.feparks.R.layout.topic_detail_header);
      // topic_detail_header gets both folder keys, while topic_detail on the line above has only
      // the plain one.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/topic_detail_header_0", cn.telvobex.feparks.R.layout.topic_detail_header);
      sKeys.put("layout/topic_detail_vote_content_adapter_item_layout_0", cn.telvobex.feparks.R.layout.topic_detail_vote_content_adapter_item_layout);
      sKeys.put("layout/topic_detail_vote_result_content_adapter_item_layout_0", cn.telvobex.feparks.R.layout.topic_detail_vote_result_content_adapter_item_layout);
      sKeys.put("layout/topic_hot_item_0", cn.telvobex.feparks.R.layout.topic_hot_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/topic_hot_item_0", cn.telvobex.feparks.R.layout.topic_hot_item);
      sKeys.put("layout/topic_list_item_0", cn.telvobex.feparks.R.layout.topic_list_item);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/topic_list_item_0", cn.telvobex.feparks.R.layout.topic_list_item);
      sKeys.put("layout/topic_main_0", cn.telvobex.feparks.R.layout.topic_main);
      sKeys.put("layout/topic_main_fragment_0", cn.telvobex.feparks.R.layout.topic_main_fragment);
      sKeys.put("layout/topic_new_comment_tab_layout_0", cn.telvobex.feparks.R.layout.topic_new_comment_tab_layout);
      sKeys.put("layout/topic_new_detail_beautiful_head_layout_0", cn.telvobex.feparks.R.layout.topic_new_detail_beautiful_head_layout);
      sKeys.put("layout/topic_new_detail_beautiful_item_layout_0", cn.telvobex.feparks.R.layout.topic_new_detail_beautiful_item_layout);
      sKeys.put("layout/topic_new_detail_picture_head_layout_0", cn.telvobex.feparks.R.layout.topic_new_detail_picture_head_layout);
      sKeys.put("layout/topic_new_detail_picture_item_layout_0", cn.telvobex.feparks.R.layout.topic_new_detail_picture_item_layout);
      sKeys.put("layout/topic_new_detail_vote_head_layout_0", cn.telvobex.feparks.R.layout.topic_new_detail_vote_head_layout);
      sKeys.put("layout/topic_new_detail_vote_item_layout_0", cn.telvobex.feparks.R.layout.topic_new_detail_vote_item_layout);
      sKeys.put("layout/topic_new_list_head_layout_0", cn.telvobex.feparks.R.layout.topic_new_list_head_layout);
      sKeys.put("layout/topic_new_list_item_layout_0", cn.telvobex.feparks.R.layout.topic_new_list_item_layout);
      sKeys.put("layout/topic_new_main_0", cn.telvobex.feparks.R.layout.topic_new_main);
      sKeys.put("layout/topic_new_main_detail_fragment_layout_0", cn.telvobex.feparks.R.layout.topic_new_main_detail_fragment_layout);
      sKeys.put("layout/topic_new_main_reply_item_layout_0", cn.telvobex.feparks.R.layout.topic_new_main_reply_item_layout);
      sKeys.put("layout/topic_new_reply_adapter_img_item_layout_0", cn.telvobex.feparks.R.layout.topic_new_reply_adapter_img_item_layout);
      sKeys.put("layout/topic_new_reply_adapter_item_layout_0", cn.telvobex.feparks.R.layout.topic_new_reply_adapter_item_layout);
      sKeys.put("layout/topic_new_subjects_item_holder_layout_0", cn.telvobex.feparks.R.layout.topic_new_subjects_item_holder_layout);
      sKeys.put("layout/topic_new_subjects_item_layout_0", cn.telvobex.feparks.R.layout.topic_new_subjects_item_layout);
      sKeys.put("layout/topic_new_subjects_sub_item_layout_0", cn.telvobex.feparks.R.layout.topic_new_subjects_sub_item_layout);
      sKeys.put("layout/topic_publish_0", cn.telvobex.feparks.R.layout.topic_publish);
      sKeys.put("layout/topic_tab_list_item_tab_0", cn.telvobex.feparks.R.layout.topic_tab_list_item_tab);
      sKeys.put("layout/topic_tab_main_fragment_0", cn.telvobex.feparks.R.layout.topic_tab_main_fragment);
      sKeys.put("layout/topic_tag_list_header_0", cn.telvobex.feparks.R.layout.topic_tag_list_header);
      sKeys.put("layout/topic_tag_main_fragment_0", cn.telvobex.feparks.R.layout.topic_tag_main_fragment);
      sKeys.put("layout/topic_type_list_item_0", cn.telvobex.feparks.R.layout.topic_type_list_item);
      sKeys.put("layout/topic_v4_add_0", cn.telvobex.feparks.R.layout.topic_v4_add);
      sKeys.put("layout/topic_v4_all_type_0", cn.telvobex.feparks.R.layout.topic_v4_all_type);
      // Both topic_v4_comment_item and topic_v4_detail_header have the qualified key inserted
      // before the plain one.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/topic_v4_comment_item_0", cn.telvobex.feparks.R.layout.topic_v4_comment_item);
      sKeys.put("layout/topic_v4_comment_item_0", cn.telvobex.feparks.R.layout.topic_v4_comment_item);
      sKeys.put("layout/topic_v4_detail_0", cn.telvobex.feparks.R.layout.topic_v4_detail);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/topic_v4_detail_header_0", cn.telvobex.feparks.R.layout.topic_v4_detail_header);
      sKeys.put("layout/topic_v4_detail_header_0", cn.telvobex.feparks.R.layout.topic_v4_detail_header);
      sKeys.put("layout/topic_v4_reply_item_0", cn.telvobex.feparks.R.layout.topic_v4_reply_item);
      sKeys.put("layout/traffic_list_item_0", cn.telvobex.feparks.R.layout.traffic_list_item);
      sKeys.put("layout/transfer_accounts_activity_0", cn.telvobex.feparks.R.layout.transfer_accounts_activity);
      sKeys.put("layout/transfer_accounts_detail_activity_0", cn.telvobex.feparks.R.layout.transfer_accounts_detail_activity);
      sKeys.put("layout/transfer_accounts_detail_new_activity_0", cn.telvobex.feparks.R.layout.transfer_accounts_detail_new_activity);
      sKeys.put("layout/transfer_accounts_new_activity_0", cn.telvobex.feparks.R.layout.transfer_accounts_new_activity);
      sKeys.put("layout/transfer_accounts_success_activity_0", cn.telvobex.feparks.R.layout.transfer_accounts_success_activity);
      sKeys.put("layout/transfer_head_0", cn.telvobex.feparks.R.layout.transfer_head);
      sKeys.put("layout/transfer_history_list_activity_0", cn.telvobex.feparks.R.layout.transfer_history_list_activity);
      sKeys.put("layout/transfer_history_list_item_0", cn.telvobex.feparks.R.layout.transfer_history_list_item);
      sKeys.put("layout/transfer_item_0", cn.telvobex.feparks.R.layout.transfer_item);
      sKeys.put("layout/user_guide_v3_0", cn.telvobex.feparks.R.layout.user_guide_v3);
      sKeys.put("layout-w1080dp-h1800dp-mdpi/user_guide_v3_0", cn.telvobex.feparks.R.layout.user_guide_v3);
      sKeys.put("layout/user_nickname_0", cn.telvobex.feparks.R.layout.user_nickname);
      sKeys.put("layout/user_sex_select_0", cn.telvobex.feparks.R.layout.user_sex_select);
      // Listed under both folders, with the qualified key first. The v5_ prefix keeps these keys
      // apart from the setting_list_item keys.
      sKeys.put("layout-w1080dp-h1800dp-mdpi/v5_setting_list_item_0", cn.telvobex.feparks.R.layout.v5_setting_list_item);
      sKeys.put("layout/v5_setting_list_item_0", cn.telvobex.feparks.R.layout.v5_setting_list_item);
      sKeys.put("layout/verifi_code_input_layout_0", cn.telvobex.feparks.R.layout.verifi_code_input_layout);
      sKeys.put("layout/video_publish_0", cn.telvobex.feparks.R.layout.video_publish);
      sKeys.put("layout/view_loading_mask_0", cn.telvobex.feparks.R.layout.view_loading_mask);
      sKeys.put("layout/visitor_login_dialog_0", cn.telvobex.feparks.R.layout.visitor_login_dialog);
      sKeys.put("layout/webview_activity_0", cn.telvobex.feparks.R.layout.webview_activity);
      sKeys.put("layout/webview_dialog_0", cn.telvobex.feparks.R.layout.webview_dialog);
      sKeys.put("layout/webview_fragment_0", cn.telvobex.feparks.R.layout.webview_fragment);
      sKeys.put("layout/wechat_app_activity_0", cn.telvobex.feparks.R.layout.wechat_app_activity);
      sKeys.put("layout/welcome_activity_0", cn.telvobex.feparks.R.layout.welcome_activity);
      sKeys.put("layout/widget_cell_holder_layout_0", cn.telvobex.feparks.R.layout.widget_cell_holder_layout);
      sKeys.put("layout/widget_cell_item_holder_layout_0", cn.telvobex.feparks.R.layout.widget_cell_item_holder_layout);
      sKeys.put("layout/widget_empty_holder_layout_0", cn.telvobex.feparks.R.layout.widget_empty_holder_layout);
      sKeys.put("layout/widget_enterprise_order_holder_layout_0", cn.telvobex.feparks.R.layout.widget_enterprise_order_holder_layout);
      sKeys.put("layout/widget_form_holder_layout_0", cn.telvobex.feparks.R.layout.widget_form_holder_layout);
      sKeys.put("layout/widget_form_item_holder_layout_0", cn.telvobex.feparks.R.layout.widget_form_item_holder_layout);
      // The widget_ entries from here on are all plain layout/ keys. A lookup with any other
      // folder prefix returns null for them.
      sKeys.put("layout/widget_homeheader_holder_layout_0", cn.telvobex.feparks.R.layout.widget_homeheader_holder_layout);
      sKeys.put("layout/widget_html_panel_holder_layout_0", cn.telvobex.feparks.R.layout.widget_html_panel_holder_layout);
      sKeys.put("layout/widget_layout_personal_info_0", cn.telvobex.feparks.R.layout.widget_layout_personal_info);
      sKeys.put("layout/widget_mall_card_holder_layout_0", cn.telvobex.feparks.R.layout.widget_mall_card_holder_layout);
      sKeys.put("layout/widget_mine_header_item_holder_layout_0", cn.telvobex.feparks.R.layout.widget_mine_header_item_holder_layout);
      sKeys.put("layout/widget_navigation_item_holder_layout_0", cn.telvobex.feparks.R.layout.widget_navigation_item_holder_layout);
      sKeys.put("layout/widget_news_holder_layout_0", cn.telvobex.feparks.R.layout.widget_news_holder_layout);
      sKeys.put("layout/widget_news_item_holder_layout_0", cn.telvobex.feparks.R.layout.widget_news_item_holder_layout);
      sKeys.put("layout/widget_notice_holder_layout_0", cn.telvobex.feparks.R.layout.widget_notice_holder_layout);
      sKeys.put("layout/widget_polymorphic_market_item_0", cn.telvobex.feparks.R.layout.widget_polymorphic_market_item);
      sKeys.put("layout/widget_polymorphic_service_item_0", cn.telvobex.feparks.R.layout.widget_polymorphic_service_item);
      sKeys.put("layout/widget_polymorphic_topic_item_0", cn.telvobex.feparks.R.layout.widget_polymorphic_topic_item);
      sKeys.put("layout/widget_polymorphiccard_holder_layout_0", cn.telvobex.feparks.R.layout.widget_polymorphiccard_holder_layout);
      sKeys.put("layout/widget_service_header_0", cn.telvobex.feparks.R.layout.widget_service_header);
      sKeys.put("layout/widget_slide_holder_layout_0", cn.telvobex.feparks.R.layout.widget_slide_holder_layout);
      sKeys.put("layout/widget_tablist_0", cn.telvobex.feparks.R.layout.widget_tablist);
      sKeys.put("layout/widget_text_holder_layout_0", cn.telvobex.feparks.R.layout.widget_text_holder_layout);
      sKeys.put("layout/widget_x_slide_holder_layout_0", cn.telvobex.feparks.R.layout.widget_x_slide_holder_layout);
      sKeys.put("layout/widget_x_slide_item_holder_layout_0", cn.telvobex.feparks.R.layout.widget_x_slide_item_holder_layout);
      sKeys.put("layout/widget_yqpay_holder_layout_0", cn.telvobex.feparks.R.layout.widget_yqpay_holder_layout);
      sKeys.put("layout/yellow_page_detail_0", cn.telvobex.feparks.R.layout.yellow_page_detail);
      sKeys.put("layout/yellow_page_head_0", cn.telvobex.feparks.R.layout.yellow_page_head);
      sKeys.put("layout/yellow_page_list_item_0", cn.telvobex.feparks.R.layout.yellow_page_list_item);
      sKeys.put("layout/yellow_page_type_grid_item_0", cn.telvobex.feparks.R.layout.yellow_page_type_grid_item);
      sKeys.put("layout/yft_toolbar_layout_0", cn.telvobex.feparks.R.layout.yft_toolbar_layout);
      // This is the 605th and last put. Once the static block ends, the map's contents are final
      // for everything in this class, and later reads only look up keys.
      sKeys.put("layout/yft_transfer_toolbar_layout_0", cn.telvobex.feparks.R.layout.yft_transfer_toolbar_layout);
    }
  }
}
