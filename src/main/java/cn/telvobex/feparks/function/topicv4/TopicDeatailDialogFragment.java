/*
 * Action menu for one comment: reply, copy, and delete unless hidden. The caller sets the comment,
 * the delete flag and the listener before showing it, and each tap passes the stored comment to
 * the matching callback.
 */
package cn.telvobex.feparks.function.topicv4;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feparks.model.vo.square.CommentAndReplyVO;

/**
 * 评论操作：回复、复制、删除
 */
public class TopicDeatailDialogFragment extends DialogFragment {

    private CommentAndReplyVO vo;
    /**
     * When true, the delete entry is left out of the menu.
     */
    private boolean hideDelete;
    private DialogListener listener;

    public interface DialogListener {
        void onReplyClick(CommentAndReplyVO vo);

        void onCopyClick(CommentAndReplyVO vo);

        void onDeleteClick(CommentAndReplyVO vo);

        void onCancleClick();
    }

    public static TopicDeatailDialogFragment newInstance() {
        return new TopicDeatailDialogFragment();
    }

    public void hideDelete(boolean hide) {
        hideDelete = hide;
    }

    public void setCommentAndReplyVO(CommentAndReplyVO vo) {
        this.vo = vo;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> items = new ArrayList<>();
        items.add("回复");
        items.add("复制");
        // Delete is added last, so reply and copy keep positions 0 and 1 in both layouts.
        if (!hideDelete) {
            items.add("删除");
        }
        return new AlertDialog.Builder(getActivity())
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    // With no listener, a tap only closes the menu.
                    if (listener == null) {
                        return;
                    }
                    // which is the tapped position. 0 is reply and 1 is copy; any other value is
                    // delete, and position 2 exists only when delete is shown.
                    if (which == 0) {
                        listener.onReplyClick(vo);
                    } else if (which == 1) {
                        listener.onCopyClick(vo);
                    } else {
                        listener.onDeleteClick(vo);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // Cancel reports onCancleClick and nothing else.
                    if (listener != null) {
                        listener.onCancleClick();
                    }
                })
                .create();
    }
}
