/*
 * Turns a layout's internal id and the tag stored on that layout's root view into a ready
 * ViewDataBinding for the view. One switch covers ids 101 through 150. Each case compares the tag
 * with one or two exact strings. The part of the tag before the slash names the resource folder
 * the layout came from: the plain layout folder, the layout-w1080dp-h1800dp-mdpi qualifier folder,
 * or once layout-xlarge. A matching tag picks the binding class for that folder and builds it with
 * the component and view passed in. A known id with an unmatched tag throws
 * IllegalArgumentException, while an id with no case returns null; nothing is kept between calls.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.databinding.FindArticleListItemBindingImpl;
import cn.telvobex.feparks.databinding.FindArticleListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.FindGridItemBindingImpl;
import cn.telvobex.feparks.databinding.FindMainArticleListItemBindingImpl;
import cn.telvobex.feparks.databinding.FindMainArticleListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.FindMainBindingImpl;
import cn.telvobex.feparks.databinding.FindMainBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.FindtoppicRecycleviewBindingImpl;
import cn.telvobex.feparks.databinding.ForgetPasswordMainBindingImpl;
import cn.telvobex.feparks.databinding.ForgetPasswordMainBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.FormMainBindingImpl;
import cn.telvobex.feparks.databinding.FormViewCheckBoxBindingImpl;
import cn.telvobex.feparks.databinding.FormViewDateTimeBindingImpl;
import cn.telvobex.feparks.databinding.FormViewEvaluateBindingImpl;
import cn.telvobex.feparks.databinding.FormViewFileChooserBindingImpl;
import cn.telvobex.feparks.databinding.FormViewFileViewerBindingImpl;
import cn.telvobex.feparks.databinding.FormViewLabelBindingImpl;
import cn.telvobex.feparks.databinding.FormViewRadioBindingImpl;
import cn.telvobex.feparks.databinding.FormViewSpinnerBindingImpl;
import cn.telvobex.feparks.databinding.FormViewSubTableBindingImpl;
import cn.telvobex.feparks.databinding.FormViewTextAreaNewBindingImpl;
import cn.telvobex.feparks.databinding.FormViewTextViewBindingImpl;
import cn.telvobex.feparks.databinding.ForumChatListItemBindingImpl;
import cn.telvobex.feparks.databinding.ForumListBindingImpl;
import cn.telvobex.feparks.databinding.ForumListItemBindingImpl;
import cn.telvobex.feparks.databinding.FragmentRemarkBindingImpl;
import cn.telvobex.feparks.databinding.FullShopWebviewActivityBindingImpl;
import cn.telvobex.feparks.databinding.FullWebviewFragmentBindingImpl;
import cn.telvobex.feparks.databinding.GalleryNewTakePhotoItemBindingImpl;
import cn.telvobex.feparks.databinding.GalleryTakeFileItemBindingImpl;
import cn.telvobex.feparks.databinding.GuideListItemBindingImpl;
import cn.telvobex.feparks.databinding.HistoryReceiptsItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorActListItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorActListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeFloorBannerViewBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorBannerViewBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeFloorFunctionGridViewBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorGridItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorGridItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeFloorHorizonScrollViewBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorHorizonScrollViewItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorHotInfoViewBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorHotInfoViewBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeFloorImageListViewItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorIntegralViewBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorIntegralViewBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeFloorListViewItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorListViewItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeFloorNoticeViewBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorPropertyBillViewBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorPropertyBillViewBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeFloorYftViewBindingImpl;
import cn.telvobex.feparks.databinding.HomeFloorYftViewBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeGridItem2BindingImpl;
import cn.telvobex.feparks.databinding.HomeGridItem2BindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeGridItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeGridItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeIconItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeMainActivityBindingImpl;
import cn.telvobex.feparks.databinding.HomeMainActivitybackupBindingImpl;
import cn.telvobex.feparks.databinding.HomeMainBindingImpl;
import cn.telvobex.feparks.databinding.HomeMainChartItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeMainV2ActivityBindingImpl;
import cn.telvobex.feparks.databinding.HomeMainV2ActivityBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.HomeNewsListItemBindingImpl;
import cn.telvobex.feparks.databinding.HomeNewsListItemBindingW1080dpH1800dpMdpiImpl;

/**
 * Maps layout ids to the matching generated binding implementations, choosing
 * the variant for the screen configuration by checking the layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dispatches on internalId first and on tag second, so the id alone decides which layout is
   * expected and the tag only chooses among that layout's folder variants. The tag is an Object
   * and is only ever the argument of String.equals on a literal, so a null tag or a non-String tag
   * never matches and reaches its case's throw. For example, id 102 with a null tag throws with a
   * message ending in Received: null. The component and view go to the chosen constructor
   * unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case body ends in either a return or a throw, so control never falls into the next
    // case, and only an id outside 101–150 reaches the null return at the end.
    switch(internalId) {
          case 101: {
              // Unlike most two-variant cases, this one tests the qualified tag first. The two
              // strings differ, so equals can match at most one of them, and the order does not
              // change which binding is returned.
              if ("layout-w1080dp-h1800dp-mdpi/find_article_list_item_0".equals(tag)) {
                return new FindArticleListItemBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              // This check is negated: a tag that is neither the qualified string above nor this
              // plain one throws here, and only the exact plain tag falls through to the default
              // binding. Tracing layout/find_article_list_item_0: the first equals is false, this
              // negated test is false, and control reaches the return below.
              if (!"layout/find_article_list_item_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for find_article_list_item is invalid. Received: " + tag);
              }
              // Reached only when the tag equals the plain string, so the default binding is never
              // built for an unrecognised tag.
              return new FindArticleListItemBindingImpl(component, view);
          }
          case 102: {
              // This layout has a single variant, so only the plain-folder tag is accepted. A
              // qualified tag such as layout-w1080dp-h1800dp-mdpi/find_grid_item_0 matches nothing
              // and goes to the throw.
              if ("layout/find_grid_item_0".equals(tag)) {
                return new FindGridItemBindingImpl(component, view);
              }
              // equals does no trimming and no case folding, so a tag that differs in letter case,
              // in spacing or in the trailing _0 part ends here just like a tag from another
              // layout.
              throw new IllegalArgumentException("The tag for find_grid_item is invalid. Received: " + tag);
          }
          // Two-variant case: the plain tag gives FindMainBindingImpl and the qualified tag gives
          // its own class. Both classes get the same component and view, so one id can yield
          // different binding classes depending only on which folder the view's layout came from.
          case 103: {
              if ("layout/find_main_0".equals(tag)) {
                return new FindMainBindingImpl(component, view);
              }
              // This class is chosen only when the tag carries the layout-w1080dp-h1800dp-mdpi
              // prefix. In Android resource terms, that folder is for configurations with at least
              // 1080dp of available width, at least 1800dp of available height and medium density.
              if ("layout-w1080dp-h1800dp-mdpi/find_main_0".equals(tag)) {
                return new FindMainBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              // The message names the layout and the received tag in string form. That is the main
              // clue when a view arrives with a tag from an unexpected folder or with no tag at
              // all.
              throw new IllegalArgumentException("The tag for find_main is invalid. Received: " + tag);
          }
          // Tracing the qualified tag layout-w1080dp-h1800dp-mdpi/forget_password_main_0: the
          // plain comparison fails, the second one succeeds, and
          // ForgetPasswordMainBindingW1080dpH1800dpMdpiImpl is returned.
          case 104: {
              // Ids 107 through 128 each accept one plain-folder tag and nothing else. The form
              // view layouts with ids 108–118 follow that one-string pattern, with no qualified
              // variant.
              if ("layout/find_main_article_list_item_0".equals(tag)) {
                return new FindMainArticleListItemBindingImpl(component, view);
              }
              if ("layout-w1080dp-h1800dp-mdpi/find_main_article_list_item_0".equals(tag)) {
                return new FindMainArticleListItemBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for find_main_article_list_item is invalid. Received: " + tag);
          }
          case 105: {
              // A sub-table form view is bound the same way as the simpler form fields. The id and
              // the exact tag are the only inputs, and nothing about the view's contents is
              // inspected here.
              if ("layout/findtoppic_recycleview_0".equals(tag)) {
                return new FindtoppicRecycleviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for findtoppic_recycleview is invalid. Received: " + tag);
          }
          case 106: {
              if ("layout/forget_password_main_0".equals(tag)) {
                return new ForgetPasswordMainBindingImpl(component, view);
              }
              if ("layout-w1080dp-h1800dp-mdpi/forget_password_main_0".equals(tag)) {
                return new ForgetPasswordMainBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for forget_password_main is invalid. Received: " + tag);
          }
          case 107: {
              if ("layout/form_main_0".equals(tag)) {
                return new FormMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_main is invalid. Received: " + tag);
          }
          case 108: {
              if ("layout/form_view_check_box_0".equals(tag)) {
                return new FormViewCheckBoxBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_check_box is invalid. Received: " + tag);
          }
          case 109: {
              if ("layout/form_view_date_time_0".equals(tag)) {
                return new FormViewDateTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_date_time is invalid. Received: " + tag);
          }
          case 110: {
              if ("layout/form_view_evaluate_0".equals(tag)) {
                return new FormViewEvaluateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_evaluate is invalid. Received: " + tag);
          }
          case 111: {
              if ("layout/form_view_file_chooser_0".equals(tag)) {
                return new FormViewFileChooserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_file_chooser is invalid. Received: " + tag);
          }
          case 112: {
              if ("layout/form_view_file_viewer_0".equals(tag)) {
                return new FormViewFileViewerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_file_viewer is invalid. Received: " + tag);
          }
          case 113: {
              if ("layout/form_view_label_0".equals(tag)) {
                return new FormViewLabelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_label is invalid. Received: " + tag);
          }
          case 114: {
              if ("layout/form_view_radio_0".equals(tag)) {
                return new FormViewRadioBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_radio is invalid. Received: " + tag);
          }
          case 115: {
              if ("layout/form_view_spinner_0".equals(tag)) {
                return new FormViewSpinnerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_spinner is invalid. Received: " + tag);
          }
          case 116: {
              if ("layout/form_view_sub_table_0".equals(tag)) {
                return new FormViewSubTableBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_sub_table is invalid. Received: " + tag);
          }
          case 117: {
              if ("layout/form_view_text_area_new_0".equals(tag)) {
                return new FormViewTextAreaNewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_text_area_new is invalid. Received: " + tag);
          }
          case 118: {
              if ("layout/form_view_text_view_0".equals(tag)) {
                return new FormViewTextViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for form_view_text_view is invalid. Received: " + tag);
          }
          case 119: {
              if ("layout/forum_chat_list_item_0".equals(tag)) {
                return new ForumChatListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for forum_chat_list_item is invalid. Received: " + tag);
          }
          case 120: {
              // forum_list and forum_list_item have separate ids 120 and 121, even though one name
              // is a prefix of the other. The whole tag string, including the trailing _0, is
              // compared, so a forum_list_item tag can never satisfy this check.
              if ("layout/forum_list_0".equals(tag)) {
                return new ForumListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for forum_list is invalid. Received: " + tag);
          }
          case 121: {
              if ("layout/forum_list_item_0".equals(tag)) {
                return new ForumListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for forum_list_item is invalid. Received: " + tag);
          }
          case 122: {
              if ("layout/fragment_remark_0".equals(tag)) {
                return new FragmentRemarkBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_remark is invalid. Received: " + tag);
          }
          case 123: {
              // The two webview layouts, ids 123 and 124, are separate cases with single tags
              // each. Passing the activity layout's view under the fragment's id therefore throws
              // instead of building the wrong binding.
              if ("layout/full_shop_webview_activity_0".equals(tag)) {
                return new FullShopWebviewActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for full_shop_webview_activity is invalid. Received: " + tag);
          }
          case 124: {
              if ("layout/full_webview_fragment_0".equals(tag)) {
                return new FullWebviewFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for full_webview_fragment is invalid. Received: " + tag);
          }
          case 125: {
              if ("layout/gallery_new_take_photo_item_0".equals(tag)) {
                return new GalleryNewTakePhotoItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for gallery_new_take_photo_item is invalid. Received: " + tag);
          }
          case 126: {
              if ("layout/gallery_take_file_item_0".equals(tag)) {
                return new GalleryTakeFileItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for gallery_take_file_item is invalid. Received: " + tag);
          }
          // Like the other single-variant cases, the returned binding is built directly on the
          // passed view. A new object is created on every call, and nothing is cached per view or
          // per id.
          case 127: {
              if ("layout/guide_list_item_0".equals(tag)) {
                return new GuideListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for guide_list_item is invalid. Received: " + tag);
          }
          case 128: {
              if ("layout/history_receipts_item_0".equals(tag)) {
                return new HistoryReceiptsItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for history_receipts_item is invalid. Received: " + tag);
          }
          case 129: {
              // Ids 129 through 150 cover the home_floor and home layouts, and about half of them
              // have a w1080dp-h1800dp-mdpi variant. In this case the plain tag is checked first,
              // so layout/home_floor_act_list_item_0 returns on the first test.
              if ("layout/home_floor_act_list_item_0".equals(tag)) {
                return new HomeFloorActListItemBindingImpl(component, view);
              }
              // With tag layout-w1080dp-h1800dp-mdpi/home_floor_act_list_item_0, the check above
              // fails and this one succeeds, so HomeFloorActListItemBindingW1080dpH1800dpMdpiImpl
              // is built.
              if ("layout-w1080dp-h1800dp-mdpi/home_floor_act_list_item_0".equals(tag)) {
                return new HomeFloorActListItemBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_act_list_item is invalid. Received: " + tag);
          }
          case 130: {
              if ("layout/home_floor_banner_view_0".equals(tag)) {
                return new HomeFloorBannerViewBindingImpl(component, view);
              }
              if ("layout-w1080dp-h1800dp-mdpi/home_floor_banner_view_0".equals(tag)) {
                return new HomeFloorBannerViewBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_banner_view is invalid. Received: " + tag);
          }
          case 131: {
              // The function grid view has only the plain folder, while the grid item with id 132
              // has both folders. A qualified tag is therefore accepted for the item but not for
              // this container.
              if ("layout/home_floor_function_grid_view_0".equals(tag)) {
                return new HomeFloorFunctionGridViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_function_grid_view is invalid. Received: " + tag);
          }
          case 132: {
              if ("layout/home_floor_grid_item_0".equals(tag)) {
                return new HomeFloorGridItemBindingImpl(component, view);
              }
              if ("layout-w1080dp-h1800dp-mdpi/home_floor_grid_item_0".equals(tag)) {
                return new HomeFloorGridItemBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_grid_item is invalid. Received: " + tag);
          }
          case 133: {
              if ("layout/home_floor_horizon_scroll_view_0".equals(tag)) {
                return new HomeFloorHorizonScrollViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_horizon_scroll_view is invalid. Received: " + tag);
          }
          case 134: {
              if ("layout/home_floor_horizon_scroll_view_item_0".equals(tag)) {
                return new HomeFloorHorizonScrollViewItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_horizon_scroll_view_item is invalid. Received: " + tag);
          }
          case 135: {
              // As with id 101, the qualified tag is tested first. With tag
              // layout/home_floor_hot_info_view_0, this equals is false, the next is true, and
              // HomeFloorHotInfoViewBindingImpl is returned.
              if ("layout-w1080dp-h1800dp-mdpi/home_floor_hot_info_view_0".equals(tag)) {
                return new HomeFloorHotInfoViewBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              if ("layout/home_floor_hot_info_view_0".equals(tag)) {
                return new HomeFloorHotInfoViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_hot_info_view is invalid. Received: " + tag);
          }
          case 136: {
              if ("layout/home_floor_image_list_view_item_0".equals(tag)) {
                return new HomeFloorImageListViewItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_image_list_view_item is invalid. Received: " + tag);
          }
          case 137: {
              // This is the other case, besides ids 101 and 135, that puts the qualified check
              // first. The result is the same as the usual order because each tag string can equal
              // only one literal.
              if ("layout-w1080dp-h1800dp-mdpi/home_floor_integral_view_0".equals(tag)) {
                return new HomeFloorIntegralViewBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              if ("layout/home_floor_integral_view_0".equals(tag)) {
                return new HomeFloorIntegralViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_integral_view is invalid. Received: " + tag);
          }
          case 138: {
              if ("layout/home_floor_list_view_item_0".equals(tag)) {
                return new HomeFloorListViewItemBindingImpl(component, view);
              }
              if ("layout-w1080dp-h1800dp-mdpi/home_floor_list_view_item_0".equals(tag)) {
                return new HomeFloorListViewItemBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_list_view_item is invalid. Received: " + tag);
          }
          case 139: {
              if ("layout/home_floor_notice_view_0".equals(tag)) {
                return new HomeFloorNoticeViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_notice_view is invalid. Received: " + tag);
          }
          case 140: {
              if ("layout/home_floor_property_bill_view_0".equals(tag)) {
                return new HomeFloorPropertyBillViewBindingImpl(component, view);
              }
              if ("layout-w1080dp-h1800dp-mdpi/home_floor_property_bill_view_0".equals(tag)) {
                return new HomeFloorPropertyBillViewBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_property_bill_view is invalid. Received: " + tag);
          }
          case 141: {
              // Both yft tags map to different classes under the same id 141. Any code that casts
              // the result should therefore cast to a type shared by both classes, not to one of
              // them.
              if ("layout/home_floor_yft_view_0".equals(tag)) {
                return new HomeFloorYftViewBindingImpl(component, view);
              }
              if ("layout-w1080dp-h1800dp-mdpi/home_floor_yft_view_0".equals(tag)) {
                return new HomeFloorYftViewBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_floor_yft_view is invalid. Received: " + tag);
          }
          case 142: {
              // home_grid_item (id 142) and home_grid_item_2 (id 143) differ by the _2 in the tag,
              // and exact equals keeps them apart. A home_grid_item_2 tag sent with id 142 matches
              // neither string here and throws.
              if ("layout/home_grid_item_0".equals(tag)) {
                return new HomeGridItemBindingImpl(component, view);
              }
              if ("layout-w1080dp-h1800dp-mdpi/home_grid_item_0".equals(tag)) {
                return new HomeGridItemBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_grid_item is invalid. Received: " + tag);
          }
          case 143: {
              if ("layout/home_grid_item_2_0".equals(tag)) {
                return new HomeGridItem2BindingImpl(component, view);
              }
              if ("layout-w1080dp-h1800dp-mdpi/home_grid_item_2_0".equals(tag)) {
                return new HomeGridItem2BindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_grid_item_2 is invalid. Received: " + tag);
          }
          case 144: {
              if ("layout/home_icon_item_0".equals(tag)) {
                return new HomeIconItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_icon_item is invalid. Received: " + tag);
          }
          case 145: {
              // For home_main the only accepted tag is the layout-xlarge one, and it yields
              // HomeMainBindingImpl, the one binding class listed for this id. A view tagged
              // layout/home_main_0 matches nothing and throws.
              if ("layout-xlarge/home_main_0".equals(tag)) {
                return new HomeMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_main is invalid. Received: " + tag);
          }
          case 146: {
              if ("layout/home_main_activity_0".equals(tag)) {
                return new HomeMainActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_main_activity is invalid. Received: " + tag);
          }
          case 147: {
              // The activitybackup layout keeps its own id, 147, and its own tag. It never shares
              // a case with home_main_activity, whose tag differs only in the suffix after
              // activity.
              if ("layout/home_main_activitybackup_0".equals(tag)) {
                return new HomeMainActivitybackupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_main_activitybackup is invalid. Received: " + tag);
          }
          case 148: {
              if ("layout/home_main_chart_item_0".equals(tag)) {
                return new HomeMainChartItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_main_chart_item is invalid. Received: " + tag);
          }
          case 149: {
              if ("layout/home_main_v2_activity_0".equals(tag)) {
                return new HomeMainV2ActivityBindingImpl(component, view);
              }
              // Tracing id 149 with tag layout-w1080dp-h1800dp-mdpi/home_main_v2_activity_0: the
              // plain check fails, this one succeeds, and the qualified V2 binding is returned.
              // Any other tag throws below.
              if ("layout-w1080dp-h1800dp-mdpi/home_main_v2_activity_0".equals(tag)) {
                return new HomeMainV2ActivityBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_main_v2_activity is invalid. Received: " + tag);
          }
          case 150: {
              if ("layout/home_news_list_item_0".equals(tag)) {
                return new HomeNewsListItemBindingImpl(component, view);
              }
              // The last case follows the common two-variant order, with the plain tag first and
              // the qualified tag second. Unmatched tags throw in the same way as all the other
              // ids.
              if ("layout-w1080dp-h1800dp-mdpi/home_news_list_item_0".equals(tag)) {
                return new HomeNewsListItemBindingW1080dpH1800dpMdpiImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_news_list_item is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId has no case in the switch, for example 100 or 151. A caller
    // gets null here rather than an exception, which differs from a known id paired with a bad
    // tag, so null must be read as "no layout for this id".
    return null;
  }

}
