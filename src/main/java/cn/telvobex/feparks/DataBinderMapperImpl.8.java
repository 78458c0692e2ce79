/*
 * Turns a numeric layout id plus the tag string found on an inflated root view into a new binding
 * object for that layout, for ids 301 through 350. The single method first switches on the id and
 * then compares the tag with the expected layout-path string. A match builds the binding class for
 * that layout from the given component and view. A mismatch throws IllegalArgumentException naming
 * the layout and the tag that was received. The register_fragment and reply_comment_item layouts
 * also accept a second tag for a layout-w1080dp-h1800dp-mdpi resource folder, and each builds a
 * separate binding class for it. No state is kept between calls, and every successful call creates
 * a fresh binding object.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.databinding.PointMallV2MainBindingImpl;
import cn.telvobex.feparks.databinding.PrivateDeployMainActivityBindingImpl;
import cn.telvobex.feparks.databinding.PrivateDeployMainParksActivityBindingImpl;
import cn.telvobex.feparks.databinding.ProgressDetailActivityBindingImpl;
import cn.telvobex.feparks.databinding.ProgressListItemBindingImpl;
import cn.telvobex.feparks.databinding.ReceiptesItemBindingImpl;
import cn.telvobex.feparks.databinding.ReceiptsItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.RegisterFragmentBindingImpl;
import cn.telvobex.feparks.databinding.RegisterFragmentBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.RegisterParkListBindingImpl;
import cn.telvobex.feparks.databinding.RegisterPhonenumActivityBindingImpl;
import cn.telvobex.feparks.databinding.RegisterResetPasswordActivityBindingImpl;
import cn.telvobex.feparks.databinding.RegisterUserInfoBindingImpl;
import cn.telvobex.feparks.databinding.RelationshipFragmentBindingImpl;
import cn.telvobex.feparks.databinding.RepairDetail2BindingImpl;
import cn.telvobex.feparks.databinding.RepairDetailBindingImpl;
import cn.telvobex.feparks.databinding.RepairListItemBindingImpl;
import cn.telvobex.feparks.databinding.RepairPublishBindingImpl;
import cn.telvobex.feparks.databinding.ReplyCommentItemBindingImpl;
import cn.telvobex.feparks.databinding.ReplyCommentItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.ReplyCommentSecondItemBindingImpl;
import cn.telvobex.feparks.databinding.ResDetailBindingImpl;
import cn.telvobex.feparks.databinding.ResHotelDetailBindingImpl;
import cn.telvobex.feparks.databinding.ResHotelListItemBindingImpl;
import cn.telvobex.feparks.databinding.ResListItemBindingImpl;
import cn.telvobex.feparks.databinding.ResMainBindingImpl;
import cn.telvobex.feparks.databinding.ResMainListItemBindingImpl;
import cn.telvobex.feparks.databinding.ResMyOrderListItemBindingImpl;
import cn.telvobex.feparks.databinding.ResOrderListItemBindingImpl;
import cn.telvobex.feparks.databinding.ResPublishActivitysBindingImpl;
import cn.telvobex.feparks.databinding.ResSearchBindingImpl;
import cn.telvobex.feparks.databinding.ResTestBindingImpl;
import cn.telvobex.feparks.databinding.ResV5ApartmentActivityBindingImpl;
import cn.telvobex.feparks.databinding.ResV5ApartmentSubItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5ApartmentTopItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5CommentAddItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5CommentItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5CommentTypeItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5CommentsActivityBindingImpl;
import cn.telvobex.feparks.databinding.ResV5CommentsAddActivityBindingImpl;
import cn.telvobex.feparks.databinding.ResV5DaychooseActivityBindingImpl;
import cn.telvobex.feparks.databinding.ResV5DetailActivityBindingImpl;
import cn.telvobex.feparks.databinding.ResV5ListBindingImpl;
import cn.telvobex.feparks.databinding.ResV5MainMenuItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5MeetingroomActivityBindingImpl;
import cn.telvobex.feparks.databinding.ResV5MeetingroomItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5MeetingroomTimeItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5MeetingroomTipItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5OrderCardFragmentBindingImpl;
import cn.telvobex.feparks.databinding.ResV5OrderDetailItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5OrderItemBindingImpl;
import cn.telvobex.feparks.databinding.ResV5ResourceDetailActivityBindingImpl;

/**
 * Declares no fields, so every lookup below depends only on its arguments, and calls need no
 * particular order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the view's tag; other ids yield null.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only internalId chooses the branch, and the tag is checked inside it. An id within the range
    // with a wrong tag is therefore an error, while an id outside the range never has its tag
    // examined.
    switch (internalId) {
      // Every case block either returns a new binding or throws, so no case falls through into the
      // next one. A new case must keep that shape, or a mismatched tag would drop into the
      // following layout's check.
      case  301: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below as "Received: null". A tag that is not
        // a String, or a String differing in any character or in case, is also rejected. For
        // example, id 301 with tag "layout/point_mall_v2_main_0" returns a
        // PointMallV2MainBindingImpl.
        if ("layout/point_mall_v2_main_0".equals(tag)) {
          // The component and view are passed to the constructor unchanged, and this method
          // inspects neither of them, so a null view is not rejected here.
          return new PointMallV2MainBindingImpl(component, view);
        }
        // The message gives the bare layout name, without the "layout/" prefix or the "_0" suffix,
        // followed by the raw tag. For id 301 with tag "layout/res_main_0" it reads "The tag for
        // point_mall_v2_main is invalid. Received: layout/res_main_0".
        throw new IllegalArgumentException("The tag for point_mall_v2_main is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/private_deploy_main_activity_0".equals(tag)) {
          return new PrivateDeployMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for private_deploy_main_activity is invalid. Received: " + tag);
      }
      case  303: {
        // private_deploy_main_activity (302) and private_deploy_main_parks_activity (303) share a
        // prefix. equals compares whole strings, so neither tag is accepted under the other id.
        if ("layout/private_deploy_main_parks_activity_0".equals(tag)) {
          return new PrivateDeployMainParksActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for private_deploy_main_parks_activity is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/progress_detail_activity_0".equals(tag)) {
          return new ProgressDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_detail_activity is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/progress_list_item_0".equals(tag)) {
          return new ProgressListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_list_item is invalid. Received: " + tag);
      }
      case  306: {
        // Ids 306 and 307 are separate layouts whose names are spelled receiptes_item and
        // receipts_item_layout. Each tag must match its own spelling exactly, so a tag for one
        // passed with the other's id throws.
        if ("layout/receiptes_item_0".equals(tag)) {
          return new ReceiptesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receiptes_item is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/receipts_item_layout_0".equals(tag)) {
          return new ReceiptsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receipts_item_layout is invalid. Received: " + tag);
      }
      // register_fragment accepts two tags, one per resource folder, and each builds a different
      // binding class over the same component and view.
      case  308: {
        if ("layout/register_fragment_0".equals(tag)) {
          return new RegisterFragmentBindingImpl(component, view);
        }
        // This check runs only after the default-folder tag has failed. The two strings differ in
        // their folder prefix, so at most one can match and the order of the two checks does not
        // change the result.
        if ("layout-w1080dp-h1800dp-mdpi/register_fragment_0".equals(tag)) {
          return new RegisterFragmentBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        // Reached when the tag matches neither folder variant, which includes a null tag and a tag
        // belonging to another layout.
        throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/register_park_list_0".equals(tag)) {
          return new RegisterParkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_park_list is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/register_phonenum_activity_0".equals(tag)) {
          return new RegisterPhonenumActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_phonenum_activity is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/register_reset_password_activity_0".equals(tag)) {
          return new RegisterResetPasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_reset_password_activity is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/register_user_info_0".equals(tag)) {
          return new RegisterUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_user_info is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/relationship_fragment_0".equals(tag)) {
          return new RelationshipFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for relationship_fragment is invalid. Received: " + tag);
      }
      case  314: {
        // Id 314 is repair_detail and id 315 is repair_detail_2. The "_0" suffix follows the full
        // layout name, so "layout/repair_detail_2_0" never equals the tag checked here.
        if ("layout/repair_detail_0".equals(tag)) {
          return new RepairDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repair_detail is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/repair_detail_2_0".equals(tag)) {
          return new RepairDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repair_detail_2 is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/repair_list_item_0".equals(tag)) {
          return new RepairListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repair_list_item is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/repair_publish_0".equals(tag)) {
          return new RepairPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repair_publish is invalid. Received: " + tag);
      }
      case  318: {
        // reply_comment_item follows the same two-folder pattern as id 308.
        if ("layout/reply_comment_item_0".equals(tag)) {
          return new ReplyCommentItemBindingImpl(component, view);
        }
        // A tag under layout-w1080dp-h1800dp-mdpi returns
        // ReplyCommentItemBindingW1080dpH1800dpMdpiImpl rather than ReplyCommentItemBindingImpl.
        // Code that relies on the concrete binding class must therefore allow for either of the
        // two.
        if ("layout-w1080dp-h1800dp-mdpi/reply_comment_item_0".equals(tag)) {
          return new ReplyCommentItemBindingW1080dpH1800dpMdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_comment_item is invalid. Received: " + tag);
      }
      case  319: {
        // reply_comment_second_item accepts only the plain "layout/" folder. A tag carrying the
        // w1080dp-h1800dp-mdpi prefix for this layout throws, unlike the case for id 318.
        if ("layout/reply_comment_second_item_0".equals(tag)) {
          return new ReplyCommentSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_comment_second_item is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/res_detail_0".equals(tag)) {
          return new ResDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_detail is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/res_hotel_detail_0".equals(tag)) {
          return new ResHotelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_hotel_detail is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/res_hotel_list_item_0".equals(tag)) {
          return new ResHotelListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_hotel_list_item is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/res_list_item_0".equals(tag)) {
          return new ResListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_list_item is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/res_main_0".equals(tag)) {
          return new ResMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_main is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/res_main_list_item_0".equals(tag)) {
          return new ResMainListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_main_list_item is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/res_my_order_list_item_0".equals(tag)) {
          return new ResMyOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_my_order_list_item is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/res_order_list_item_0".equals(tag)) {
          return new ResOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_order_list_item is invalid. Received: " + tag);
      }
      case  328: {
        // The tag keeps the layout name exactly as res_publish_activitys. Any other spelling fails
        // the character-exact comparison and throws.
        if ("layout/res_publish_activitys_0".equals(tag)) {
          return new ResPublishActivitysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_publish_activitys is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/res_search_0".equals(tag)) {
          return new ResSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_search is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/res_test_0".equals(tag)) {
          return new ResTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_test is invalid. Received: " + tag);
      }
      case  331: {
        // Ids 331 through 350 cover the res_v5_ layouts, and each one accepts only a single tag
        // under the plain "layout/" folder.
        if ("layout/res_v5_apartment_activity_0".equals(tag)) {
          return new ResV5ApartmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_apartment_activity is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/res_v5_apartment_sub_item_0".equals(tag)) {
          return new ResV5ApartmentSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_apartment_sub_item is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/res_v5_apartment_top_item_0".equals(tag)) {
          return new ResV5ApartmentTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_apartment_top_item is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/res_v5_comment_add_item_0".equals(tag)) {
          return new ResV5CommentAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_comment_add_item is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/res_v5_comment_item_0".equals(tag)) {
          return new ResV5CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_comment_item is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/res_v5_comment_type_item_0".equals(tag)) {
          return new ResV5CommentTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_comment_type_item is invalid. Received: " + tag);
      }
      case  337: {
        // res_v5_comment_item (335), res_v5_comments_activity (337) and
        // res_v5_comments_add_activity (338) differ only in small parts of the name. Each tag is
        // compared in full, so a tag for one of them is rejected under the others' ids.
        if ("layout/res_v5_comments_activity_0".equals(tag)) {
          return new ResV5CommentsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_comments_activity is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/res_v5_comments_add_activity_0".equals(tag)) {
          return new ResV5CommentsAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_comments_add_activity is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/res_v5_daychoose_activity_0".equals(tag)) {
          return new ResV5DaychooseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_daychoose_activity is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/res_v5_detail_activity_0".equals(tag)) {
          return new ResV5DetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_detail_activity is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/res_v5_list_0".equals(tag)) {
          return new ResV5ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_list is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/res_v5_main_menu_item_0".equals(tag)) {
          return new ResV5MainMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_main_menu_item is invalid. Received: " + tag);
      }
      case  343: {
        // The three res_v5_meetingroom layouts occupy ids 343 to 346 together with the tip item,
        // and each id builds only its own binding class.
        if ("layout/res_v5_meetingroom_activity_0".equals(tag)) {
          return new ResV5MeetingroomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_meetingroom_activity is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/res_v5_meetingroom_item_0".equals(tag)) {
          return new ResV5MeetingroomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_meetingroom_item is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/res_v5_meetingroom_time_item_0".equals(tag)) {
          return new ResV5MeetingroomTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_meetingroom_time_item is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/res_v5_meetingroom_tip_item_0".equals(tag)) {
          return new ResV5MeetingroomTipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_meetingroom_tip_item is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/res_v5_order_card_fragment_0".equals(tag)) {
          return new ResV5OrderCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_order_card_fragment is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/res_v5_order_detail_item_0".equals(tag)) {
          return new ResV5OrderDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_order_detail_item is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/res_v5_order_item_0".equals(tag)) {
          return new ResV5OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_order_item is invalid. Received: " + tag);
      }
      case  350: {
        // Id 350 is the highest id handled here. Any larger id skips every case, whatever its tag.
        if ("layout/res_v5_resource_detail_activity_0".equals(tag)) {
          return new ResV5ResourceDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_v5_resource_detail_activity is invalid. Received: " + tag);
      }
    }
    // Control reaches this line only when internalId lies outside 301 to 350, because every case
    // above either returns or throws. The null result, which is never an exception, is what
    // separates an unhandled id from a handled id whose tag is wrong.
    return null;
  }
}
