/*
 * Turns a numeric layout id and the tag string read from an inflated view into the matching
 * generated ViewDataBinding, built over that view with the supplied DataBindingComponent. The
 * lookup first branches on the id to find which layout is meant. It then checks that the tag text
 * names that exact layout file, including its resource folder, before choosing which binding class
 * to construct. Nothing is stored between calls, so every result depends only on the arguments of
 * that call. Ids with no case give null, while a known id paired with a tag that does not match
 * throws IllegalArgumentException.
 */
package cn.telvobex.feparks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.databinding.TopicAddSelectViewBindingImpl;
import cn.telvobex.feparks.databinding.TopicChoicenessIncludeLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicChoicenessItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicChoicenessMoreItemHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicCommentItemBindingImpl;
import cn.telvobex.feparks.databinding.TopicDetailBindingImpl;
import cn.telvobex.feparks.databinding.TopicDetailHeaderBindingImpl;
import cn.telvobex.feparks.databinding.TopicDetailHeaderBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.TopicDetailVoteContentAdapterItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicDetailVoteResultContentAdapterItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicHotItemBindingImpl;
import cn.telvobex.feparks.databinding.TopicHotItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.TopicListItemBindingImpl;
import cn.telvobex.feparks.databinding.TopicListItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.TopicMainBindingImpl;
import cn.telvobex.feparks.databinding.TopicMainFragmentBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewCommentTabLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewDetailBeautifulHeadLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewDetailBeautifulItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewDetailPictureHeadLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewDetailPictureItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewDetailVoteHeadLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewDetailVoteItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewListHeadLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewListItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewMainBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewMainDetailFragmentLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewMainReplyItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewReplyAdapterImgItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewReplyAdapterItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewSubjectsItemHolderLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewSubjectsItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicNewSubjectsSubItemLayoutBindingImpl;
import cn.telvobex.feparks.databinding.TopicPublishBindingImpl;
import cn.telvobex.feparks.databinding.TopicTabListItemTabBindingImpl;
import cn.telvobex.feparks.databinding.TopicTabMainFragmentBindingImpl;
import cn.telvobex.feparks.databinding.TopicTagListHeaderBindingImpl;
import cn.telvobex.feparks.databinding.TopicTagMainFragmentBindingImpl;
import cn.telvobex.feparks.databinding.TopicTypeListItemBindingImpl;
import cn.telvobex.feparks.databinding.TopicV4AddBindingImpl;
import cn.telvobex.feparks.databinding.TopicV4AllTypeBindingImpl;
import cn.telvobex.feparks.databinding.TopicV4CommentItemBindingImpl;
import cn.telvobex.feparks.databinding.TopicV4CommentItemBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.TopicV4DetailBindingImpl;
import cn.telvobex.feparks.databinding.TopicV4DetailHeaderBindingImpl;
import cn.telvobex.feparks.databinding.TopicV4DetailHeaderBindingW1080dpH1800dpMdpiImpl;
import cn.telvobex.feparks.databinding.TopicV4ReplyItemBindingImpl;
import cn.telvobex.feparks.databinding.TrafficListItemBindingImpl;
import cn.telvobex.feparks.databinding.TransferAccountsActivityBindingImpl;
import cn.telvobex.feparks.databinding.TransferAccountsDetailActivityBindingImpl;
import cn.telvobex.feparks.databinding.TransferAccountsDetailNewActivityBindingImpl;
import cn.telvobex.feparks.databinding.TransferAccountsNewActivityBindingImpl;
import cn.telvobex.feparks.databinding.TransferAccountsSuccessActivityBindingImpl;
import cn.telvobex.feparks.databinding.TransferHeadBindingImpl;
import cn.telvobex.feparks.databinding.TransferHistoryListActivityBindingImpl;

/**
 * Declares no fields of its own, so no state carries over from one lookup to the next and repeated
 * calls with the same arguments behave the same way. All work happens in the private helper, which
 * returns either a new binding, null, or an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 451 to 500 to their generated binding classes, validating the layout tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int internalId, Object tag) {
    // The id alone picks the case, and the tag then picks the class. Every case block ends in
    // either a return or a throw, so control never falls through from one case into the next. Only
    // an id without a case label gets past the switch to the final null return. For example,
    // internalId 462 with tag "layout/topic_main_0" yields a new TopicMainBindingImpl, and 462
    // with any other tag throws. The case ids in this range follow the alphabetical order of the
    // layout names, from topic_add_select_view up to transfer_history_list_activity.
    switch(internalId) {
                case  451: {
                    // The comparison is written as literal.equals(tag), so a null tag never raises
                    // a NullPointerException here. It fails the match and reaches the throw, whose
                    // message then ends in "Received: null". A tag that is not a String also
                    // fails, because String.equals accepts only a String with the same characters.
                    if ("layout/topic_add_select_view_0".equals(tag)) {
                        // Every match constructs a fresh binding and nothing is cached. Two calls
                        // with the same view therefore produce two separate binding objects, and
                        // the component and view are handed to the constructor exactly as
                        // received.
                        return new TopicAddSelectViewBindingImpl(component, view);
                    }
                    // The message names the layout the id stands for and echoes the tag that
                    // arrived, which makes a view inflated from the wrong file easy to spot.
                    // Throwing here keeps this case apart from an unknown id, which returns null
                    // instead.
                    throw new java.lang.IllegalArgumentException("The tag for topic_add_select_view is invalid. Received: " + tag);
                }
                case  452: {
                    if ("layout/topic_choiceness_include_layout_0".equals(tag)) {
                        return new TopicChoicenessIncludeLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_choiceness_include_layout is invalid. Received: " + tag);
                }
                case  453: {
                    if ("layout/topic_choiceness_item_layout_0".equals(tag)) {
                        return new TopicChoicenessItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_choiceness_item_layout is invalid. Received: " + tag);
                }
                case  454: {
                    if ("layout/topic_choiceness_more_item_holder_layout_0".equals(tag)) {
                        return new TopicChoicenessMoreItemHolderLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_choiceness_more_item_holder_layout is invalid. Received: " + tag);
                }
                // Only the default-folder tag is accepted for this id. A tag such as
                // "layout-w1080dp-h1800dp-mdpi/topic_comment_item_0" does not match and ends in
                // the exception, because no qualified variant is checked for this layout.
                case  455: {
                    if ("layout/topic_comment_item_0".equals(tag)) {
                        return new TopicCommentItemBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_comment_item is invalid. Received: " + tag);
                }
                case  456: {
                    if ("layout/topic_detail_0".equals(tag)) {
                        return new TopicDetailBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_detail is invalid. Received: " + tag);
                }
                // This id accepts two tags, one per resource folder holding a topic_detail_header
                // file, and each maps to its own generated class. The caller therefore gets the
                // class that matches the file the view was actually inflated from.
                case  457: {
                    if ("layout/topic_detail_header_0".equals(tag)) {
                        return new TopicDetailHeaderBindingImpl(component, view);
                    }
                    // Reached only when the default tag did not match. A view inflated from the
                    // w1080dp-h1800dp-mdpi folder carries this qualified tag and gets
                    // TopicDetailHeaderBindingW1080dpH1800dpMdpiImpl. Any other tag still falls
                    // through to the throw below.
                    if ("layout-w1080dp-h1800dp-mdpi/topic_detail_header_0".equals(tag)) {
                        return new TopicDetailHeaderBindingW1080dpH1800dpMdpiImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_detail_header is invalid. Received: " + tag);
                }
                case  458: {
                    if ("layout/topic_detail_vote_content_adapter_item_layout_0".equals(tag)) {
                        return new TopicDetailVoteContentAdapterItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_detail_vote_content_adapter_item_layout is invalid. Received: " + tag);
                }
                case  459: {
                    if ("layout/topic_detail_vote_result_content_adapter_item_layout_0".equals(tag)) {
                        return new TopicDetailVoteResultContentAdapterItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_detail_vote_result_content_adapter_item_layout is invalid. Received: " + tag);
                }
                // Worked example of the two-folder pattern: internalId 460 with tag
                // "layout-w1080dp-h1800dp-mdpi/topic_hot_item_0" fails this first test, passes the
                // next one, and returns TopicHotItemBindingW1080dpH1800dpMdpiImpl. With
                // "layout/topic_hot_item_0" it returns TopicHotItemBindingImpl, and with
                // "layout/topic_hot_item_1" it reaches the exception.
                case  460: {
                    if ("layout/topic_hot_item_0".equals(tag)) {
                        return new TopicHotItemBindingImpl(component, view);
                    }
                    if ("layout-w1080dp-h1800dp-mdpi/topic_hot_item_0".equals(tag)) {
                        return new TopicHotItemBindingW1080dpH1800dpMdpiImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_hot_item is invalid. Received: " + tag);
                }
                // Same two-folder pattern as ids 457 and 460: the default tag is tested first, the
                // qualified tag second, and anything else throws. The exact text, including the
                // trailing "_0" suffix, must match, since equals does no prefix or pattern
                // matching.
                case  461: {
                    if ("layout/topic_list_item_0".equals(tag)) {
                        return new TopicListItemBindingImpl(component, view);
                    }
                    if ("layout-w1080dp-h1800dp-mdpi/topic_list_item_0".equals(tag)) {
                        return new TopicListItemBindingW1080dpH1800dpMdpiImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_list_item is invalid. Received: " + tag);
                }
                case  462: {
                    if ("layout/topic_main_0".equals(tag)) {
                        return new TopicMainBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_main is invalid. Received: " + tag);
                }
                case  463: {
                    if ("layout/topic_main_fragment_0".equals(tag)) {
                        return new TopicMainFragmentBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_main_fragment is invalid. Received: " + tag);
                }
                case  464: {
                    if ("layout/topic_new_comment_tab_layout_0".equals(tag)) {
                        return new TopicNewCommentTabLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_comment_tab_layout is invalid. Received: " + tag);
                }
                // Ids 464 to 480 each accept a single default-folder tag. Their only differences
                // are the layout name in the literal and in the message, and the binding class
                // constructed.
                case  465: {
                    if ("layout/topic_new_detail_beautiful_head_layout_0".equals(tag)) {
                        return new TopicNewDetailBeautifulHeadLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_detail_beautiful_head_layout is invalid. Received: " + tag);
                }
                case  466: {
                    if ("layout/topic_new_detail_beautiful_item_layout_0".equals(tag)) {
                        return new TopicNewDetailBeautifulItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_detail_beautiful_item_layout is invalid. Received: " + tag);
                }
                case  467: {
                    if ("layout/topic_new_detail_picture_head_layout_0".equals(tag)) {
                        return new TopicNewDetailPictureHeadLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_detail_picture_head_layout is invalid. Received: " + tag);
                }
                case  468: {
                    if ("layout/topic_new_detail_picture_item_layout_0".equals(tag)) {
                        return new TopicNewDetailPictureItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_detail_picture_item_layout is invalid. Received: " + tag);
                }
                case  469: {
                    if ("layout/topic_new_detail_vote_head_layout_0".equals(tag)) {
                        return new TopicNewDetailVoteHeadLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_detail_vote_head_layout is invalid. Received: " + tag);
                }
                case  470: {
                    if ("layout/topic_new_detail_vote_item_layout_0".equals(tag)) {
                        return new TopicNewDetailVoteItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_detail_vote_item_layout is invalid. Received: " + tag);
                }
                case  471: {
                    if ("layout/topic_new_list_head_layout_0".equals(tag)) {
                        return new TopicNewListHeadLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_list_head_layout is invalid. Received: " + tag);
                }
                case  472: {
                    if ("layout/topic_new_list_item_layout_0".equals(tag)) {
                        return new TopicNewListItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_list_item_layout is invalid. Received: " + tag);
                }
                case  473: {
                    if ("layout/topic_new_main_0".equals(tag)) {
                        return new TopicNewMainBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_main is invalid. Received: " + tag);
                }
                case  474: {
                    if ("layout/topic_new_main_detail_fragment_layout_0".equals(tag)) {
                        return new TopicNewMainDetailFragmentLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_main_detail_fragment_layout is invalid. Received: " + tag);
                }
                case  475: {
                    if ("layout/topic_new_main_reply_item_layout_0".equals(tag)) {
                        return new TopicNewMainReplyItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_main_reply_item_layout is invalid. Received: " + tag);
                }
                case  476: {
                    if ("layout/topic_new_reply_adapter_img_item_layout_0".equals(tag)) {
                        return new TopicNewReplyAdapterImgItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_reply_adapter_img_item_layout is invalid. Received: " + tag);
                }
                case  477: {
                    if ("layout/topic_new_reply_adapter_item_layout_0".equals(tag)) {
                        return new TopicNewReplyAdapterItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_reply_adapter_item_layout is invalid. Received: " + tag);
                }
                case  478: {
                    if ("layout/topic_new_subjects_item_holder_layout_0".equals(tag)) {
                        return new TopicNewSubjectsItemHolderLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_subjects_item_holder_layout is invalid. Received: " + tag);
                }
                case  479: {
                    if ("layout/topic_new_subjects_item_layout_0".equals(tag)) {
                        return new TopicNewSubjectsItemLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_subjects_item_layout is invalid. Received: " + tag);
                }
                case  480: {
                    if ("layout/topic_new_subjects_sub_item_layout_0".equals(tag)) {
                        return new TopicNewSubjectsSubItemLayoutBindingImpl(component, view);
                    }
                    // The error text repeats the layout name given in the tag literal above. If a
                    // layout name changes, both strings and the class must change together, or the
                    // message will name the wrong file.
                    throw new java.lang.IllegalArgumentException("The tag for topic_new_subjects_sub_item_layout is invalid. Received: " + tag);
                }
                case  481: {
                    if ("layout/topic_publish_0".equals(tag)) {
                        return new TopicPublishBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_publish is invalid. Received: " + tag);
                }
                case  482: {
                    if ("layout/topic_tab_list_item_tab_0".equals(tag)) {
                        return new TopicTabListItemTabBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_tab_list_item_tab is invalid. Received: " + tag);
                }
                case  483: {
                    if ("layout/topic_tab_main_fragment_0".equals(tag)) {
                        return new TopicTabMainFragmentBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_tab_main_fragment is invalid. Received: " + tag);
                }
                case  484: {
                    if ("layout/topic_tag_list_header_0".equals(tag)) {
                        return new TopicTagListHeaderBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_tag_list_header is invalid. Received: " + tag);
                }
                case  485: {
                    if ("layout/topic_tag_main_fragment_0".equals(tag)) {
                        return new TopicTagMainFragmentBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_tag_main_fragment is invalid. Received: " + tag);
                }
                case  486: {
                    if ("layout/topic_type_list_item_0".equals(tag)) {
                        return new TopicTypeListItemBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_type_list_item is invalid. Received: " + tag);
                }
                case  487: {
                    if ("layout/topic_v4_add_0".equals(tag)) {
                        return new TopicV4AddBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_v4_add is invalid. Received: " + tag);
                }
                case  488: {
                    if ("layout/topic_v4_all_type_0".equals(tag)) {
                        return new TopicV4AllTypeBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_v4_all_type is invalid. Received: " + tag);
                }
                // For ids 489 and 491 the qualified tag is tested first, the reverse of ids 457,
                // 460 and 461. The two strings differ, so at most one test can succeed. The order
                // therefore does not change which class is returned, only which comparison runs
                // first.
                case  489: {
                    if ("layout-w1080dp-h1800dp-mdpi/topic_v4_comment_item_0".equals(tag)) {
                        return new TopicV4CommentItemBindingW1080dpH1800dpMdpiImpl(component, view);
                    }
                    // Checked second here, so a view from the default folder pays for one failed
                    // comparison against the qualified tag before it matches and gets
                    // TopicV4CommentItemBindingImpl.
                    if ("layout/topic_v4_comment_item_0".equals(tag)) {
                        return new TopicV4CommentItemBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_v4_comment_item is invalid. Received: " + tag);
                }
                case  490: {
                    if ("layout/topic_v4_detail_0".equals(tag)) {
                        return new TopicV4DetailBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_v4_detail is invalid. Received: " + tag);
                }
                // Same qualified-first order as id 489.
                // "layout-w1080dp-h1800dp-mdpi/topic_v4_detail_header_0" returns the W1080dp class
                // and "layout/topic_v4_detail_header_0" returns TopicV4DetailHeaderBindingImpl.
                // Any other tag, null included, throws.
                case  491: {
                    if ("layout-w1080dp-h1800dp-mdpi/topic_v4_detail_header_0".equals(tag)) {
                        return new TopicV4DetailHeaderBindingW1080dpH1800dpMdpiImpl(component, view);
                    }
                    if ("layout/topic_v4_detail_header_0".equals(tag)) {
                        return new TopicV4DetailHeaderBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_v4_detail_header is invalid. Received: " + tag);
                }
                case  492: {
                    if ("layout/topic_v4_reply_item_0".equals(tag)) {
                        return new TopicV4ReplyItemBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_v4_reply_item is invalid. Received: " + tag);
                }
                // This range is not limited to topic layouts. From here on, traffic and transfer
                // layouts follow the same single-tag check, each with its own binding class.
                case  493: {
                    if ("layout/traffic_list_item_0".equals(tag)) {
                        return new TrafficListItemBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for traffic_list_item is invalid. Received: " + tag);
                }
                // Ids 494 to 498 cover five separate transfer_accounts layouts. Each accepts only
                // its own default-folder tag, so a view inflated from one of them cannot be bound
                // with another's class even though the names are alike.
                case  494: {
                    if ("layout/transfer_accounts_activity_0".equals(tag)) {
                        return new TransferAccountsActivityBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for transfer_accounts_activity is invalid. Received: " + tag);
                }
                case  495: {
                    if ("layout/transfer_accounts_detail_activity_0".equals(tag)) {
                        return new TransferAccountsDetailActivityBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for transfer_accounts_detail_activity is invalid. Received: " + tag);
                }
                case  496: {
                    if ("layout/transfer_accounts_detail_new_activity_0".equals(tag)) {
                        return new TransferAccountsDetailNewActivityBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for transfer_accounts_detail_new_activity is invalid. Received: " + tag);
                }
                case  497: {
                    if ("layout/transfer_accounts_new_activity_0".equals(tag)) {
                        return new TransferAccountsNewActivityBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for transfer_accounts_new_activity is invalid. Received: " + tag);
                }
                case  498: {
                    if ("layout/transfer_accounts_success_activity_0".equals(tag)) {
                        return new TransferAccountsSuccessActivityBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for transfer_accounts_success_activity is invalid. Received: " + tag);
                }
                case  499: {
                    if ("layout/transfer_head_0".equals(tag)) {
                        return new TransferHeadBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for transfer_head is invalid. Received: " + tag);
                }
                // The highest id handled here, so it marks the top of the range: an internalId of
                // 501 matches no case and reaches the null return, as does 450 at the bottom end.
                case  500: {
                    if ("layout/transfer_history_list_activity_0".equals(tag)) {
                        return new TransferHistoryListActivityBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for transfer_history_list_activity is invalid. Received: " + tag);
                }
        }
        // Reached only when internalId has no case above, whatever the tag holds. The tag is never
        // inspected on this path, so even a well-formed tag for a listed layout yields null if it
        // comes with an id outside the handled range.
        return null;
    }

}
