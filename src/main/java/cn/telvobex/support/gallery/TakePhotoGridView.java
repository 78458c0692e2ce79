/*
 * Shows the chosen photo paths in a three-column grid, with a trailing add cell while fewer than
 * maxSize are held. Tapping the add cell asks TakePhotoHandler to pick up to the remaining number
 * of photos. The handler reports back through onPhotoResult, which appends the paths to the
 * adapter. The grid finds its Activity from the inflating context and measures the full height of
 * all rows, so it can sit inside a scrolling parent.
 */
package cn.telvobex.support.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.view.layout.SquareLayout;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图九宫格：已选图片加末尾的“添加”格，点“添加”经 TakePhotoHandler 选图，
 * 最多 maxSize 张。页面需在 onActivityResult 里交给 getTakePhotoHandler().afterTakePhoto。
 */
public class TakePhotoGridView extends GridView implements TakePhotoHandler.TakePhotoListener {

    private final TakePhotoHandler takePhotoHandler;
    private final PhotoAdapter adapter;
    private int maxSize = 9;

    public TakePhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        // The handler gets the Activity unwrapped from the context, and the grid registers itself
        // as listener so picked paths come back to onPhotoResult.
        takePhotoHandler = new TakePhotoHandler(findActivity(context));
        takePhotoHandler.setListener(this);
        adapter = new PhotoAdapter(context);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell reacts, since its position equals the photo count: with maxSize 9
            // and 4 photos, position 4 opens the dialog allowing 5 more.
            if (position == adapter.getPhotoCount()) {
                takePhotoHandler.showPhotoDialog(maxSize - adapter.getPhotoCount());
            }
        });
    }

    /**
     * Walks through ContextWrapper layers until an Activity is found; if the chain ends in a
     * context that is not an Activity, the cast throws ClassCastException.
     */
    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public TakePhotoHandler getTakePhotoHandler() {
        return takePhotoHandler;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        // Refreshes the grid so the add cell appears or disappears under the new limit.
        adapter.notifyDataSetChanged();
    }

    public List<String> getAllPhotoPath() {
        return adapter.getPhotos();
    }

    public void reset() {
        adapter.resetItems(null);
    }

    @Override
    public void onPhotoResult(List<String> path) {
        adapter.addItems(path);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec beside its two mode
     * bits; with AT_MOST it lets the grid take the height of every row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 放在滚动布局里，展开显示全部格子
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    private class PhotoAdapter extends BaseSwipeRefreshAdapter<String> {

        PhotoAdapter(Context context) {
            super(context);
        }

        int getPhotoCount() {
            return dataSet.size();
        }

        List<String> getPhotos() {
            // Returns a copy, so callers cannot change the adapter's list.
            return new ArrayList<>(dataSet);
        }

        @Override
        public int getCount() {
            // Below maxSize one extra cell holds the add button: 4 photos with max 9 gives 5
            // cells, while 9 photos gives 9 cells and no add button.
            return dataSet.size() < maxSize ? dataSet.size() + 1 : dataSet.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused, so every call builds a fresh cell and image view.
            SquareLayout cell = new SquareLayout(mContext);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (position < dataSet.size()) {
                MyImageLoader.loadImage(imageView, dataSet.get(position));
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(android.R.drawable.ic_input_add);
            }
            return cell;
        }
    }
}
