/*
 * Turns a layout id in the range 51 to 100, plus the tag found on a view, into the matching data
 * binding object for that layout. Each id names one layout through a private constant. The single
 * switch method picks the case for the id, compares the tag with the one string that layout must
 * carry, and then either builds a fresh binding around the view or throws. An id that matches no
 * case falls out of the switch and yields null, which keeps an unknown id apart from a known id
 * whose view carries the wrong tag. Nothing here keeps state between calls, so calls need no
 * particular order.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.databinding.BusFlightListItemBindingImpl;
import cn.telvobex.feparks.databinding.BusFlightTimeTableDialogBindingImpl;
import cn.telvobex.feparks.databinding.BusLineHeaderBindingImpl;
import cn.telvobex.feparks.databinding.BusLineListItemBindingImpl;
import cn.telvobex.feparks.databinding.BusLinePreOpenBindingImpl;
import cn.telvobex.feparks.databinding.BusLineSiteListItemBindingImpl;
import cn.telvobex.feparks.databinding.BusLineSuggestBindingImpl;
import cn.telvobex.feparks.databinding.BusMainBindingImpl;
import cn.telvobex.feparks.databinding.BusMainFragmentBindingImpl;
import cn.telvobex.feparks.databinding.BusMyTicketListItem2BindingImpl;
import cn.telvobex.feparks.databinding.BusMyTicketListItemBindingImpl;
import cn.telvobex.feparks.databinding.BusOrderMainBindingImpl;
import cn.telvobex.feparks.databinding.BusPayTypeChooseViewBindingImpl;
import cn.telvobex.feparks.databinding.BusShowTicketQr4MemberBindingImpl;
import cn.telvobex.feparks.databinding.BusShowTicketQrBindingImpl;
import cn.telvobex.feparks.databinding.BusSuggestBindingImpl;
import cn.telvobex.feparks.databinding.BusTicketCheckResultBindingImpl;
import cn.telvobex.feparks.databinding.BusTicketDetailBindingImpl;
import cn.telvobex.feparks.databinding.BusTicketDetailListItemBindingImpl;
import cn.telvobex.feparks.databinding.BusTicketRefundDialogBindingImpl;
import cn.telvobex.feparks.databinding.BusTicketTransferDialogBindingImpl;
import cn.telvobex.feparks.databinding.BusinessResActivityBindingImpl;
import cn.telvobex.feparks.databinding.BusinessResDetailActivityBindingImpl;
import cn.telvobex.feparks.databinding.BusinessResListItemBindingImpl;
import cn.telvobex.feparks.databinding.ChangeIdentityListActivityBindingImpl;
import cn.telvobex.feparks.databinding.CheckPayPasswordFragmentDialogBindingImpl;
import cn.telvobex.feparks.databinding.CollectionHeadBindingImpl;
import cn.telvobex.feparks.databinding.CollectionItemBindingImpl;
import cn.telvobex.feparks.databinding.CollectionSetMoneyBindingImpl;
import cn.telvobex.feparks.databinding.CommentListItemBindingImpl;
import cn.telvobex.feparks.databinding.CommonTypeGridItemBindingImpl;
import cn.telvobex.feparks.databinding.ComplaintDetailBindingImpl;
import cn.telvobex.feparks.databinding.ComplaintFormMainBindingImpl;
import cn.telvobex.feparks.databinding.ComplaintListItemBindingImpl;
import cn.telvobex.feparks.databinding.ComplaintMainBindingImpl;
import cn.telvobex.feparks.databinding.ComplaintPublishBindingImpl;
import cn.telvobex.feparks.databinding.ConsumeDetailLayoutBindingImpl;
import cn.telvobex.feparks.databinding.CountLayoutBindingImpl;
import cn.telvobex.feparks.databinding.DoorDevListItemBindingImpl;
import cn.telvobex.feparks.databinding.DoorMainActivityBindingImpl;
import cn.telvobex.feparks.databinding.DownloadManageMainBindingImpl;
import cn.telvobex.feparks.databinding.EnsruePasswordLayoutBindingImpl;
import cn.telvobex.feparks.databinding.ExpertAskItemBindingImpl;
import cn.telvobex.feparks.databinding.ExpertDetailBindingImpl;
import cn.telvobex.feparks.databinding.ExpertDetailWithfragmentBindingImpl;
import cn.telvobex.feparks.databinding.ExpertListItemBindingImpl;
import cn.telvobex.feparks.databinding.ExpertPublishBindingImpl;
import cn.telvobex.feparks.databinding.FaceRecognitionBindingImpl;
import cn.telvobex.feparks.databinding.FaceRecognitionResultBindingImpl;
import cn.telvobex.feparks.databinding.FaceSwitchActivityBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper. The whole id-to-binding mapping lives in
 * internalGetViewDataBinding1, keyed by the int constants declared next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The fifty layout ids form one unbroken run from 51 to 100, one per binding class imported
   * above. They rise in the alphabetical order of the layout names in the tags; bus_ sorts before
   * business_ because the underscore comes before the letter i. They must stay compile-time
   * constants and distinct, since they serve as case labels, and a duplicate value would not
   * compile. Changing a value changes which id must be passed to reach that layout.
   */
  private static final int LAYOUT_BUSFLIGHTLISTITEM = 51;

  private static final int LAYOUT_BUSFLIGHTTIMETABLEDIALOG = 52;

  private static final int LAYOUT_BUSLINEHEADER = 53;

  private static final int LAYOUT_BUSLINELISTITEM = 54;

  private static final int LAYOUT_BUSLINEPREOPEN = 55;

  private static final int LAYOUT_BUSLINESITELISTITEM = 56;

  private static final int LAYOUT_BUSLINESUGGEST = 57;

  private static final int LAYOUT_BUSMAIN = 58;

  private static final int LAYOUT_BUSMAINFRAGMENT = 59;

  /**
   * Ids 60 and 61 are neighbouring list-item layouts. The one with the 2 suffix is a separate
   * layout with its own tag and binding class, not a variant picked at run time.
   */
  private static final int LAYOUT_BUSMYTICKETLISTITEM = 60;

  private static final int LAYOUT_BUSMYTICKETLISTITEM2 = 61;

  private static final int LAYOUT_BUSORDERMAIN = 62;

  private static final int LAYOUT_BUSPAYTYPECHOOSEVIEW = 63;

  private static final int LAYOUT_BUSSHOWTICKETQR = 64;

  private static final int LAYOUT_BUSSHOWTICKETQR4MEMBER = 65;

  private static final int LAYOUT_BUSSUGGEST = 66;

  private static final int LAYOUT_BUSTICKETCHECKRESULT = 67;

  private static final int LAYOUT_BUSTICKETDETAIL = 68;

  private static final int LAYOUT_BUSTICKETDETAILLISTITEM = 69;

  private static final int LAYOUT_BUSTICKETREFUNDDIALOG = 70;

  private static final int LAYOUT_BUSTICKETTRANSFERDIALOG = 71;

  private static final int LAYOUT_BUSINESSRESACTIVITY = 72;

  private static final int LAYOUT_BUSINESSRESDETAILACTIVITY = 73;

  private static final int LAYOUT_BUSINESSRESLISTITEM = 74;

  private static final int LAYOUT_CHANGEIDENTITYLISTACTIVITY = 75;

  private static final int LAYOUT_CHECKPAYPASSWORDFRAGMENTDIALOG = 76;

  private static final int LAYOUT_COLLECTIONHEAD = 77;

  private static final int LAYOUT_COLLECTIONITEM = 78;

  private static final int LAYOUT_COLLECTIONSETMONEY = 79;

  private static final int LAYOUT_COMMENTLISTITEM = 80;

  private static final int LAYOUT_COMMONTYPEGRIDITEM = 81;

  private static final int LAYOUT_COMPLAINTDETAIL = 82;

  private static final int LAYOUT_COMPLAINTFORMMAIN = 83;

  private static final int LAYOUT_COMPLAINTLISTITEM = 84;

  private static final int LAYOUT_COMPLAINTMAIN = 85;

  private static final int LAYOUT_COMPLAINTPUBLISH = 86;

  private static final int LAYOUT_CONSUMEDETAILLAYOUT = 87;

  private static final int LAYOUT_COUNTLAYOUT = 88;

  private static final int LAYOUT_DOORDEVLISTITEM = 89;

  private static final int LAYOUT_DOORMAINACTIVITY = 90;

  private static final int LAYOUT_DOWNLOADMANAGEMAIN = 91;

  /**
   * The constant, the binding class and the tag string all use the form ensrue_password_layout,
   * and all three must stay in step for the case on this id to accept the view.
   */
  private static final int LAYOUT_ENSRUEPASSWORDLAYOUT = 92;

  private static final int LAYOUT_EXPERTASKITEM = 93;

  private static final int LAYOUT_EXPERTDETAIL = 94;

  private static final int LAYOUT_EXPERTDETAILWITHFRAGMENT = 95;

  private static final int LAYOUT_EXPERTLISTITEM = 96;

  private static final int LAYOUT_EXPERTPUBLISH = 97;

  private static final int LAYOUT_FACERECOGNITION = 98;

  private static final int LAYOUT_FACERECOGNITIONRESULT = 99;

  /**
   * 100 closes the run. An id above it or below 51 matches no case in internalGetViewDataBinding1
   * and gets null there.
   */
  private static final int LAYOUT_FACESWITCHACTIVITY = 100;

  /**
   * Returns a new binding for view when localizedLayoutId is one of the fifty constants and tag
   * equals that layout's expected string. It throws IllegalArgumentException when the id is known
   * but the tag differs, and returns null when the id is unknown. component and view are passed
   * straight into the binding constructor without any check here. tag is typed Object, so the test
   * is a plain String equals: a non-String object with the same text still fails and throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // For a given id exactly one case can run, and every case ends in return or throw, so control
    // never falls through from one case into the next. Only ids outside 51 to 100 reach the code
    // after the switch.
    switch(localizedLayoutId) {
      // Example: id 51 with tag "layout/bus_flight_list_item_0" builds a
      // BusFlightListItemBindingImpl. Id 51 with tag "layout/bus_line_header_0" throws, even
      // though that tag is valid for id 53, because each case accepts only its own string.
      case  LAYOUT_BUSFLIGHTLISTITEM: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A null tag therefore reaches the throw below, and the message ends
        // in "Received: null".
        if ("layout/bus_flight_list_item_0".equals(tag)) {
          // A new instance is made on every call and nothing is cached, so two calls with the same
          // view give two distinct binding objects.
          return new BusFlightListItemBindingImpl(component, view);
        }
        // String concatenation puts the received tag into the message, using toString for a
        // non-null tag, so the wrong value shows up in the exception text.
        throw new IllegalArgumentException("The tag for bus_flight_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSFLIGHTTIMETABLEDIALOG: {
        if ("layout/bus_flight_time_table_dialog_0".equals(tag)) {
          return new BusFlightTimeTableDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_flight_time_table_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSLINEHEADER: {
        if ("layout/bus_line_header_0".equals(tag)) {
          return new BusLineHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_line_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSLINELISTITEM: {
        if ("layout/bus_line_list_item_0".equals(tag)) {
          return new BusLineListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_line_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSLINEPREOPEN: {
        if ("layout/bus_line_pre_open_0".equals(tag)) {
          return new BusLinePreOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_line_pre_open is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSLINESITELISTITEM: {
        if ("layout/bus_line_site_list_item_0".equals(tag)) {
          return new BusLineSiteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_line_site_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSLINESUGGEST: {
        if ("layout/bus_line_suggest_0".equals(tag)) {
          return new BusLineSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_line_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSMAIN: {
        if ("layout/bus_main_0".equals(tag)) {
          return new BusMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_main is invalid. Received: " + tag);
      }
      // bus_main (58) and bus_main_fragment (59) are separate entries. A view tagged for one is
      // rejected by the other's case, because equals needs the whole string, not a shared prefix.
      case  LAYOUT_BUSMAINFRAGMENT: {
        if ("layout/bus_main_fragment_0".equals(tag)) {
          return new BusMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSMYTICKETLISTITEM: {
        if ("layout/bus_my_ticket_list_item_0".equals(tag)) {
          return new BusMyTicketListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_my_ticket_list_item is invalid. Received: " + tag);
      }
      // Example: id 61 with tag "layout/bus_my_ticket_list_item_2_0" builds a
      // BusMyTicketListItem2BindingImpl. Id 61 with "layout/bus_my_ticket_list_item_0" throws,
      // since that tag belongs to id 60. The _2 in the layout name comes before the trailing _0
      // that every tag in this switch ends with.
      case  LAYOUT_BUSMYTICKETLISTITEM2: {
        if ("layout/bus_my_ticket_list_item_2_0".equals(tag)) {
          return new BusMyTicketListItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_my_ticket_list_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSORDERMAIN: {
        if ("layout/bus_order_main_0".equals(tag)) {
          return new BusOrderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_order_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSPAYTYPECHOOSEVIEW: {
        if ("layout/bus_pay_type_choose_view_0".equals(tag)) {
          return new BusPayTypeChooseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_pay_type_choose_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSSHOWTICKETQR: {
        if ("layout/bus_show_ticket_qr_0".equals(tag)) {
          return new BusShowTicketQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_show_ticket_qr is invalid. Received: " + tag);
      }
      // Id 65's tag starts with the same text as id 64's, bus_show_ticket_qr, but only the full
      // string is accepted. So "layout/bus_show_ticket_qr_0" under id 65 throws and never falls
      // back to the plain QR binding.
      case  LAYOUT_BUSSHOWTICKETQR4MEMBER: {
        if ("layout/bus_show_ticket_qr_4_member_0".equals(tag)) {
          return new BusShowTicketQr4MemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_show_ticket_qr_4_member is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSSUGGEST: {
        if ("layout/bus_suggest_0".equals(tag)) {
          return new BusSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSTICKETCHECKRESULT: {
        if ("layout/bus_ticket_check_result_0".equals(tag)) {
          return new BusTicketCheckResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_ticket_check_result is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSTICKETDETAIL: {
        if ("layout/bus_ticket_detail_0".equals(tag)) {
          return new BusTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSTICKETDETAILLISTITEM: {
        if ("layout/bus_ticket_detail_list_item_0".equals(tag)) {
          return new BusTicketDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_ticket_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSTICKETREFUNDDIALOG: {
        if ("layout/bus_ticket_refund_dialog_0".equals(tag)) {
          return new BusTicketRefundDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_ticket_refund_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSTICKETTRANSFERDIALOG: {
        if ("layout/bus_ticket_transfer_dialog_0".equals(tag)) {
          return new BusTicketTransferDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_ticket_transfer_dialog is invalid. Received: " + tag);
      }
      // From here the layout names start with business_ rather than bus_. They come after every
      // bus_ layout in the numbering, and their cases accept only the business_ tags.
      case  LAYOUT_BUSINESSRESACTIVITY: {
        if ("layout/business_res_activity_0".equals(tag)) {
          return new BusinessResActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_res_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSRESDETAILACTIVITY: {
        if ("layout/business_res_detail_activity_0".equals(tag)) {
          return new BusinessResDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_res_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSRESLISTITEM: {
        if ("layout/business_res_list_item_0".equals(tag)) {
          return new BusinessResListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_res_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEIDENTITYLISTACTIVITY: {
        if ("layout/change_identity_list_activity_0".equals(tag)) {
          return new ChangeIdentityListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_identity_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKPAYPASSWORDFRAGMENTDIALOG: {
        if ("layout/check_pay_password_fragment_dialog_0".equals(tag)) {
          return new CheckPayPasswordFragmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_pay_password_fragment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONHEAD: {
        if ("layout/collection_head_0".equals(tag)) {
          return new CollectionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_head is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONITEM: {
        if ("layout/collection_item_0".equals(tag)) {
          return new CollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONSETMONEY: {
        if ("layout/collection_set_money_0".equals(tag)) {
          return new CollectionSetMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_set_money is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTLISTITEM: {
        if ("layout/comment_list_item_0".equals(tag)) {
          return new CommentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTYPEGRIDITEM: {
        if ("layout/common_type_grid_item_0".equals(tag)) {
          return new CommonTypeGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_type_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTDETAIL: {
        if ("layout/complaint_detail_0".equals(tag)) {
          return new ComplaintDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTFORMMAIN: {
        if ("layout/complaint_form_main_0".equals(tag)) {
          return new ComplaintFormMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_form_main is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTLISTITEM: {
        if ("layout/complaint_list_item_0".equals(tag)) {
          return new ComplaintListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTMAIN: {
        if ("layout/complaint_main_0".equals(tag)) {
          return new ComplaintMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_main is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTPUBLISH: {
        if ("layout/complaint_publish_0".equals(tag)) {
          return new ComplaintPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSUMEDETAILLAYOUT: {
        if ("layout/consume_detail_layout_0".equals(tag)) {
          return new ConsumeDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consume_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTLAYOUT: {
        if ("layout/count_layout_0".equals(tag)) {
          return new CountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for count_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DOORDEVLISTITEM: {
        if ("layout/door_dev_list_item_0".equals(tag)) {
          return new DoorDevListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for door_dev_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOORMAINACTIVITY: {
        if ("layout/door_main_activity_0".equals(tag)) {
          return new DoorMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for door_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADMANAGEMAIN: {
        if ("layout/download_manage_main_0".equals(tag)) {
          return new DownloadManageMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_manage_main is invalid. Received: " + tag);
      }
      // Same pattern as the other cases: the tag must match "layout/ensrue_password_layout_0"
      // character for character, or the call throws with the received value in the message.
      case  LAYOUT_ENSRUEPASSWORDLAYOUT: {
        if ("layout/ensrue_password_layout_0".equals(tag)) {
          return new EnsruePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ensrue_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTASKITEM: {
        if ("layout/expert_ask_item_0".equals(tag)) {
          return new ExpertAskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_ask_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTDETAIL: {
        if ("layout/expert_detail_0".equals(tag)) {
          return new ExpertDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_detail is invalid. Received: " + tag);
      }
      // Separate from expert_detail (94): the withfragment layout has its own id, tag and binding
      // class. Passing its view under id 94 throws, and passing an expert_detail view under id 95
      // throws too.
      case  LAYOUT_EXPERTDETAILWITHFRAGMENT: {
        if ("layout/expert_detail_withfragment_0".equals(tag)) {
          return new ExpertDetailWithfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_detail_withfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTLISTITEM: {
        if ("layout/expert_list_item_0".equals(tag)) {
          return new ExpertListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTPUBLISH: {
        if ("layout/expert_publish_0".equals(tag)) {
          return new ExpertPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_publish is invalid. Received: " + tag);
      }
      // face_recognition (98) and face_recognition_result (99) differ only by a suffix. The full
      // tag decides, so a view for the result layout is accepted only under id 99.
      case  LAYOUT_FACERECOGNITION: {
        if ("layout/face_recognition_0".equals(tag)) {
          return new FaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for face_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_FACERECOGNITIONRESULT: {
        if ("layout/face_recognition_result_0".equals(tag)) {
          return new FaceRecognitionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for face_recognition_result is invalid. Received: " + tag);
      }
      // Last case in the switch and the top of the 51 to 100 run. Like every case above, its tag
      // string ends in _0 and it either returns a new binding or throws.
      case  LAYOUT_FACESWITCHACTIVITY: {
        if ("layout/face_switch_activity_0".equals(tag)) {
          return new FaceSwitchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for face_switch_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above. Null here means the id is not one of these fifty
    // layouts, while the exception above means the id is known but the tag does not belong to it.
    // A caller must check for null before using the result.
    return null;
  }

}
