/*
 * Dialog that shows a list of strings. Builder collects the context, divider, title and cancel
 * options and the items with their click listener. The private constructor applies these settings
 * and uses a ListView with an ArrayAdapter as the dialog content. A click reports the dialog, row
 * view and position to the listener.
 */
package cn.telvobex.support.component.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * 列表选择对话框
 */
public class FEMaterialDialog extends Dialog {

    public interface OnItemClickListener {
        void onItemClick(FEMaterialDialog dialog, View view, int position);
    }

    private FEMaterialDialog(Builder builder) {
        super(builder.context);
        // requestWindowFeature must run before content is set, which is why it comes before
        // setContentView.
        if (builder.withoutTitle) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setCancelable(builder.cancelable);
        ListView listView = new ListView(builder.context);
        if (!builder.withDivider) {
            // A null divider removes the lines between rows.
            listView.setDivider(null);
        }
        // setItems must be called before build, because the adapter is built from the array given
        // there.
        listView.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, builder.items));
        final OnItemClickListener listener = builder.listener;
        // A click does not close the dialog; the listener has to call dismiss itself if it wants
        // that.
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(this, view, position));
        setContentView(listView);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults: dividers shown, title kept, dialog cancelable.
         */
        private boolean withDivider = true;
        private boolean withoutTitle;
        private boolean cancelable = true;
        private String[] items;
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWithDivider(boolean withDivider) {
            this.withDivider = withDivider;
            return this;
        }

        public Builder setWithoutTitle(boolean withoutTitle) {
            this.withoutTitle = withoutTitle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Items and listener are set together, so the list always comes with its click handler.
         */
        public Builder setItems(String[] items, OnItemClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        public FEMaterialDialog build() {
            return new FEMaterialDialog(this);
        }
    }
}
