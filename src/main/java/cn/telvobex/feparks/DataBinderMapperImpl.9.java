/*
 * Turns an inflated root view into its typed data-binding object for the layouts handled here,
 * numbered 351 to 400. The caller passes an internal id, the view, a DataBindingComponent and the
 * tag read from that view. The id picks one switch case, and the tag must then equal the expected
 * layout path exactly before the matching binding class is built from the component and view. Four
 * layouts also have a variant under the layout-w1080dp-h1800dp-mdpi resource folder, and for those
 * the tag decides which of two binding classes is built. A known id with an unexpected tag raises
 * IllegalArgumentException, while an id outside the range yields null; the method reads and keeps
 * no state between calls, so calls may come in any order.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.databinding.ResV5ResourceItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5ResourceKeyValueItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5ServiceListItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5SingleDaychooseActivityBindingImpl;
import cn.telvobex.feparks.databinding.ResV5SiteItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5SiteTimeCheckItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5SiteTimeItem2BindingImpl;
import cn.telvobex.feparks.databinding.ResV5SiteTimeItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5TitleItem2BindingImpl;
import cn.telvobex.feparks.databinding.ResV5TitleItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5TopResourceItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5VenuesActivityBindingImpl;
import cn.telvobex.feparks.databinding.ResV5VenuesTabbarIncludeLayoutBindingImpl;
import cn.telvobex.feparks.databinding.RushBuyDetailFragmentBindingImpl;
import cn.telvobex.feparks.databinding.RushBuyDetailFragmentBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.RushBuyListMainBindingImpl;
import cn.telvobex.feparks.databinding.RushBuyMainBindingImpl;
import cn.telvobex.feparks.databinding.RushBuyMainBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.RushBuyMyDuoBaoNoBindingImpl;
import cn.telvobex.feparks.databinding.RushBuyMyDuoBaoNoListItemBindingImpl;
import cn.telvobex.feparks.databinding.RushBuyOneYuanGoodsTakeAward2BindingImpl;
import cn.telvobex.feparks.databinding.RushBuyOneYuanGoodsTakeAward3BindingImpl;
import cn.telvobex.feparks.databinding.RushBuyOneYuanGoodsTakeAwardBindingImpl;
import cn.telvobex.feparks.databinding.RushBuyPayTypeAndBuyCountChooseViewBindingImpl;
import cn.telvobex.feparks.databinding.RushBuyShowMyWinningBindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsListItem2BindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsListItem2BindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsListItem3BindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsListItemBindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsNewWinningListItemBindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsPastListItemBindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsRecordHeadBindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsRecordListItemBindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsRecordMainFragmentBindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanGoodsShowOrderListItemBindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanMyBuyingListItemBindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanMyWinningListItemBindingImpl;
import cn.telvobex.feparks.databinding.RushbuyOneYuanWinningListItemBindingImpl;
import cn.telvobex.feparks.databinding.SearchMainBindingImpl;
import cn.telvobex.feparks.databinding.ServiceContractDetailBindingImpl;
import cn.telvobex.feparks.databinding.ServiceContractDetailItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceContractItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceDetailBindingImpl;
import cn.telvobex.feparks.databinding.ServiceDocItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceDocMainBindingImpl;
import cn.telvobex.feparks.databinding.ServiceDocTypeItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceEnergyFragmentBindingImpl;
import cn.telvobex.feparks.databinding.ServiceEnergyListItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceFlowBindingImpl;
import cn.telvobex.feparks.databinding.ServiceFormListItemBindingImpl;
import cn.telvobex.feparks.databinding.ServiceFormPublishBindingImpl;
import cn.telvobex.feparks.databinding.ServiceFormSubTableEditBindingImpl;
import cn.telvobex.feparks.databinding.ServiceFormViewBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper; the lookup method below depends only on its
 * arguments, so one instance can serve any number of lookups in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout ids 351 to 400 to their binding implementations, checking each tag.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in either a return or a throw, so control never falls from one case into the
    // next; only an id with no case reaches the code after the switch.
    switch(internalId) {
      // Worked trace: internalId 351 with tag "layout/res_v5_resource_item_0" matches and returns
      // a new ResV5ResourceItemBindingImpl; the same id with any other tag, even one differing
      // only in its suffix, goes on to the throw below.
      case 351: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String
        // simply fails the test instead of causing a NullPointerException; the comparison is exact
        // and case-sensitive.
        if ("layout/res_v5_resource_item_0".equals(tag)) {
          // A fresh binding object is created on every call; nothing is cached here, so two calls
          // with the same view give two distinct instances.
          return new ResV5ResourceItemBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null", so the message still shows
        // what was received; this exception means the id and the view's tag disagree, not that the
        // id is unknown.
        throw new IllegalArgumentException("The tag for res_v5_resource_item is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/res_v5_resource_key_value_item_0".equals(tag)) {
          return new ResV5ResourceKeyValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_resource_key_value_item is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/res_v5_service_list_item_0".equals(tag)) {
          return new ResV5ServiceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_service_list_item is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/res_v5_single_daychoose_activity_0".equals(tag)) {
          return new ResV5SingleDaychooseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_single_daychoose_activity is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/res_v5_site_item_0".equals(tag)) {
          return new ResV5SiteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_site_item is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/res_v5_site_time_check_item_0".equals(tag)) {
          return new ResV5SiteTimeCheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_site_time_check_item is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/res_v5_site_time_item_0".equals(tag)) {
          return new ResV5SiteTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_site_time_item is invalid. Received: " + tag);
      }
      // Ids 357 and 358 belong to res_v5_site_time_item and res_v5_site_time_item2, and each id
      // accepts only its own tag, so a view from the "item2" layout passed with id 357 fails the
      // check there and throws.
      case 358: {
        if ("layout/res_v5_site_time_item2_0".equals(tag)) {
          return new ResV5SiteTimeItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_site_time_item2 is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/res_v5_title_item_0".equals(tag)) {
          return new ResV5TitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_title_item is invalid. Received: " + tag);
      }
      // Like 357 and 358, ids 359 and 360 differ only by the "2" in the layout name; the tag check
      // keeps a view of one from being bound with the other's class.
      case 360: {
        if ("layout/res_v5_title_item2_0".equals(tag)) {
          return new ResV5TitleItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_title_item2 is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/res_v5_top_resource_item_0".equals(tag)) {
          return new ResV5TopResourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_top_resource_item is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/res_v5_venues_activity_0".equals(tag)) {
          return new ResV5VenuesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_venues_activity is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/res_v5_venues_tabbar_include_layout_0".equals(tag)) {
          return new ResV5VenuesTabbarIncludeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_venues_tabbar_include_layout is invalid. Received: " + tag);
      }
      // First of the four ids with two accepted tags: the default layout folder and the
      // w1080dp-h1800dp-mdpi qualified folder each map to their own binding class for the same
      // layout name.
      case 364: {
        if ("layout/rush_buy_detail_fragment_0".equals(tag)) {
          return new RushBuyDetailFragmentBindingImpl(component, view);
        }
        // Reached only when the default-folder tag did not match; the two strings differ in their
        // folder prefix, so at most one can match and their order does not change the result.
        if ("layout-w1080dp-h1800dp-mdpi/rush_buy_detail_fragment_0".equals(tag)) {
          return new RushBuyDetailFragmentBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        // Thrown only after both accepted tags fail, so for this id the message covers either
        // variant being absent.
        throw new IllegalArgumentException("The tag for rush_buy_detail_fragment is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/rush_buy_list_main_0".equals(tag)) {
          return new RushBuyListMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rush_buy_list_main is invalid. Received: " + tag);
      }
      // Worked trace: id 366 with tag "layout-w1080dp-h1800dp-mdpi/rush_buy_main_0" fails the
      // first equals, matches the second, and returns RushBuyMainBindingW1080dpH1800dpMdpiImpl;
      // with "layout/rush_buy_main_0" it returns RushBuyMainBindingImpl instead.
      case 366: {
        if ("layout/rush_buy_main_0".equals(tag)) {
          return new RushBuyMainBindingImpl(component, view);
        }
        if ("layout-w1080dp-h1800dp-mdpi/rush_buy_main_0".equals(tag)) {
          return new RushBuyMainBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rush_buy_main is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/rush_buy_my_duo_bao_no_0".equals(tag)) {
          return new RushBuyMyDuoBaoNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rush_buy_my_duo_bao_no is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/rush_buy_my_duo_bao_no_list_item_0".equals(tag)) {
          return new RushBuyMyDuoBaoNoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rush_buy_my_duo_bao_no_list_item is invalid. Received: " + tag);
      }
      // Ids 369 to 371 cover three related layouts whose names differ only by an optional "_2" or
      // "_3"; each id accepts exactly one of those names, so mixing them up throws.
      case 369: {
        if ("layout/rush_buy_one_yuan_goods_take_award_0".equals(tag)) {
          return new RushBuyOneYuanGoodsTakeAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rush_buy_one_yuan_goods_take_award is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/rush_buy_one_yuan_goods_take_award_2_0".equals(tag)) {
          return new RushBuyOneYuanGoodsTakeAward2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rush_buy_one_yuan_goods_take_award_2 is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/rush_buy_one_yuan_goods_take_award_3_0".equals(tag)) {
          return new RushBuyOneYuanGoodsTakeAward3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rush_buy_one_yuan_goods_take_award_3 is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/rush_buy_pay_type_and_buy_count_choose_view_0".equals(tag)) {
          return new RushBuyPayTypeAndBuyCountChooseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rush_buy_pay_type_and_buy_count_choose_view is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/rush_buy_show_my_winning_0".equals(tag)) {
          return new RushBuyShowMyWinningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rush_buy_show_my_winning is invalid. Received: " + tag);
      }
      // Same two-variant rule as ids 364 and 366: the plain folder tag yields
      // RushbuyOneYuanGoodsListItemBindingImpl, the qualified folder tag the W1080dpH1800dpMdpi
      // class.
      case 374: {
        if ("layout/rushbuy_one_yuan_goods_list_item_0".equals(tag)) {
          return new RushbuyOneYuanGoodsListItemBindingImpl(component, view);
        }
        if ("layout-w1080dp-h1800dp-mdpi/rushbuy_one_yuan_goods_list_item_0".equals(tag)) {
          return new RushbuyOneYuanGoodsListItemBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_goods_list_item is invalid. Received: " + tag);
      }
      // Last of the four two-variant ids; as with 374, the tag alone, not the id, selects which
      // binding class is built.
      case 375: {
        if ("layout/rushbuy_one_yuan_goods_list_item_2_0".equals(tag)) {
          return new RushbuyOneYuanGoodsListItem2BindingImpl(component, view);
        }
        if ("layout-w1080dp-h1800dp-mdpi/rushbuy_one_yuan_goods_list_item_2_0".equals(tag)) {
          return new RushbuyOneYuanGoodsListItem2BindingW1080dpH1800dpMdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_goods_list_item_2 is invalid. Received: " + tag);
      }
      // Only one tag is accepted for id 376, so a view inflated from a qualified resource folder
      // for this layout would not match and would throw.
      case 376: {
        if ("layout/rushbuy_one_yuan_goods_list_item_3_0".equals(tag)) {
          return new RushbuyOneYuanGoodsListItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_goods_list_item_3 is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/rushbuy_one_yuan_goods_new_winning_list_item_0".equals(tag)) {
          return new RushbuyOneYuanGoodsNewWinningListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_goods_new_winning_list_item is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/rushbuy_one_yuan_goods_past_list_item_0".equals(tag)) {
          return new RushbuyOneYuanGoodsPastListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_goods_past_list_item is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/rushbuy_one_yuan_goods_record_head_0".equals(tag)) {
          return new RushbuyOneYuanGoodsRecordHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_goods_record_head is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/rushbuy_one_yuan_goods_record_list_item_0".equals(tag)) {
          return new RushbuyOneYuanGoodsRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_goods_record_list_item is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/rushbuy_one_yuan_goods_record_main_fragment_0".equals(tag)) {
          return new RushbuyOneYuanGoodsRecordMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_goods_record_main_fragment is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/rushbuy_one_yuan_goods_show_order_list_item_0".equals(tag)) {
          return new RushbuyOneYuanGoodsShowOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_goods_show_order_list_item is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/rushbuy_one_yuan_my_buying_list_item_0".equals(tag)) {
          return new RushbuyOneYuanMyBuyingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_my_buying_list_item is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/rushbuy_one_yuan_my_winning_list_item_0".equals(tag)) {
          return new RushbuyOneYuanMyWinningListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_my_winning_list_item is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/rushbuy_one_yuan_winning_list_item_0".equals(tag)) {
          return new RushbuyOneYuanWinningListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rushbuy_one_yuan_winning_list_item is invalid. Received: " + tag);
      }
      // Single-tag case like most others: "layout/search_main_0" returns SearchMainBindingImpl,
      // and anything else, including null, throws.
      case 386: {
        if ("layout/search_main_0".equals(tag)) {
          return new SearchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_main is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/service_contract_detail_0".equals(tag)) {
          return new ServiceContractDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_contract_detail is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/service_contract_detail_item_0".equals(tag)) {
          return new ServiceContractDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_contract_detail_item is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/service_contract_item_0".equals(tag)) {
          return new ServiceContractItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_contract_item is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/service_detail_0".equals(tag)) {
          return new ServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_detail is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/service_doc_item_0".equals(tag)) {
          return new ServiceDocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_doc_item is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/service_doc_main_0".equals(tag)) {
          return new ServiceDocMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_doc_main is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/service_doc_type_item_0".equals(tag)) {
          return new ServiceDocTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_doc_type_item is invalid. Received: " + tag);
      }
      // Ids 394 and 395 belong to two different layouts, service_energy_fragment and
      // service_energy_list_item, each bound only when its own tag is present.
      case 394: {
        if ("layout/service_energy_fragment_0".equals(tag)) {
          return new ServiceEnergyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_energy_fragment is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/service_energy_list_item_0".equals(tag)) {
          return new ServiceEnergyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_energy_list_item is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/service_flow_0".equals(tag)) {
          return new ServiceFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_flow is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/service_form_list_item_0".equals(tag)) {
          return new ServiceFormListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_form_list_item is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/service_form_publish_0".equals(tag)) {
          return new ServiceFormPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_form_publish is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/service_form_sub_table_edit_0".equals(tag)) {
          return new ServiceFormSubTableEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_form_sub_table_edit is invalid. Received: " + tag);
      }
      // Highest id handled here; an id of 401 or above, like one below 351, has no case and falls
      // through to the null return.
      case 400: {
        if ("layout/service_form_view_0".equals(tag)) {
          return new ServiceFormViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_form_view is invalid. Received: " + tag);
      }
    }
    // Null here means the id is not one this method knows, which differs from a known id with a
    // bad tag, which throws; any caller must check for null before using the result.
    return null;
  }

}
