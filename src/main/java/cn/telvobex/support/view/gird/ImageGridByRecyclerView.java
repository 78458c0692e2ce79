/*
 * Shows a list of image addresses as a three-column grid and opens a gallery when a real image is
 * tapped. setImageUrls is the entry point: it filters the padding out of the names for the
 * gallery, can pad the address list with MOCK_URL entries so the last row is full, loads the list
 * into the inner adapter and installs a click handler. The adapter reports only the tapped
 * position. The handler turns that position into a gallery index by skipping the MOCK_URL entries
 * before it, or calls the empty-item listener when the tapped entry is padding.
 */
package cn.telvobex.support.view.gird;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telvobex.changfu.R;
import cn.telvobex.support.component.OvalImageView;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.view.NoScrollRecyclerView;
import cn.telvobex.support.view.layout.SquareLayout;
import cn.telvobex.support.view.recyclerview.GridSpacesItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class ImageGridByRecyclerView extends NoScrollRecyclerView {
    /**
     * Marker entry for padding cells. It is matched with equals here and in ImageGridAdapter.
     */
    public static final String MOCK_URL = "ImageGridView_MOCK_URL";
    private ImageRecyclerAdapter adapter;
    private Context context;
    private ImageGridView.OnEmptyItemClickListener onEmptyItemClickListener;

    public ImageGridByRecyclerView(Context context) {
        this(context, null);
    }

    public ImageGridByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        adapter = new ImageRecyclerAdapter();
        // The grid has three columns, and resizeColumnNum pads to multiples of the same number, so
        // the two must change together.
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
        addItemDecoration(new GridSpacesItemDecoration());
    }

    public void setImageUrls(List<String> imageUrls) {
        setImageUrls(imageUrls, imageUrls, false);
    }

    public void setImageUrls(List<String> imageUrls, boolean resized) {
        setImageUrls(imageUrls, imageUrls, resized);
    }

    public void setImageUrls(List<String> imageUrls, List<String> imageNames, boolean resized) {
        // When there is nothing to show or the two lists differ in length, the grid is hidden and
        // the adapter and handler keep their previous state. When both arguments are the same
        // list, the sizes always match.
        if ((imageUrls == null) || (imageUrls.size() <= 0) || (imageUrls.size() != imageNames.size())) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        // Copied without any MOCK_URL entries, so the gallery array never holds the padding that
        // resizeColumnNum adds, even when the list was already padded by an earlier call.
        final List<String> names = new ArrayList<>();
        for (String name : imageNames) {
            if (!MOCK_URL.equals(name)) {
                names.add(name);
            }
        }
        final String[] urls = names.toArray(new String[names.size()]);
        // Padding changes the caller's list in place, so that list must be modifiable, and it
        // keeps the MOCK_URL entries after this call.
        if (resized) {
            resizeColumnNum(imageUrls);
        }
        adapter.resetItems(imageUrls);
        // The handler reads imageUrls at click time, so it sees the padded list the adapter was
        // given. Each call replaces the previous handler.
        adapter.setmListener(index -> {
            if (MOCK_URL.equals(imageUrls.get(index))) {
                if (onEmptyItemClickListener != null) {
                    onEmptyItemClickListener.onEmptyItemClick();
                }
            } else {
                context.startActivity(GalleryAnimationActivity.newIntent(context, urls, getTrueIndex(index, imageUrls)));
            }
        });
    }


    //如果遇到添加的mock图片后,就需要遍历mock个数
    private int getTrueIndex(int index, List<String> imageUrls) {
        // Example: for [a, MOCK_URL, b], a tap on index 2 counts one marker before it and returns
        // 1, which is the position of b in the gallery array [a, b]. Index 0 has nothing before
        // it, so it is returned as is.
        if (index == 0)
            return index;
        int count = 0;
        for (int i = 0; i < index; i++) {
            if (MOCK_URL.equals(imageUrls.get(i))) {
                count++;
            }
        }
        return index - count;
    }

    public void resizeColumnNum(List<String> imageUrls) {
        // Example: 7 entries leave full = 1, so 2 markers bring the list to 9. A list already at a
        // multiple of 3, including an empty one, gets no markers.
        int full = imageUrls.size() % 3;
        Log.e("Bug", "imageUrls.size()=" + imageUrls.size() + " full=" + full);
        if (full != 0) {
            int emptyCount = 3 - full;
            for (int i = 0; i < emptyCount; i++) {
                imageUrls.add(MOCK_URL);
                Log.e("Bug", "add url");
            }
        }
    }

    public void setOnEmptyItemClickListener(ImageGridView.OnEmptyItemClickListener onEmptyItemClickListener) {
        this.onEmptyItemClickListener = onEmptyItemClickListener;
    }

    public interface OnImageItemClickListener {
        void onImageItemClick(int position);
    }


    /**
     * Keeps its own copy of the items, which resetItems replaces as a whole. Taps are reported by
     * position through mListener.
     */
    class ImageRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {
        private OnImageItemClickListener mListener;
        private List<String> dataSet = new ArrayList<>();

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SquareLayout squareLayout;
            squareLayout = new SquareLayout(parent.getContext());
            squareLayout.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            squareLayout.addView(imageView, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ViewHolder holder = new ViewHolder(squareLayout);
            holder.imageView = imageView;
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The position is captured at bind time and mListener is read at click time, so the
            // handler from the latest setImageUrls call receives it.
            holder.imageView.setOnClickListener(v -> mListener.onImageItemClick(position));
            // Padding cells get a fixed placeholder image through MyImageLoader with a transparent
            // background resource. Taps on them still reach the handler.
            if (MOCK_URL.equals(getItem(position))) {
                int emptyBg = R.color.transparent;
                String empty = "http://www.images.example/app/image/mock_img.png";
                MyImageLoader.loadByGlideRound(holder.imageView, empty, emptyBg, 8, true, true, true, true);
            } else {
                // Real images are loaded through Glide with MyImageLoader.GlideUrlCustomCacheKey
                // as the load model, and the transforms are passed as CenterCrop followed by
                // OvalImageView.
                Glide.with(context).load(new MyImageLoader.GlideUrlCustomCacheKey(getItem(position))).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .transform(new CenterCrop(ImageGridByRecyclerView.this.context), new OvalImageView(ImageGridByRecyclerView.this.context))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(holder.imageView);
            }

        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        public String getItem(int position) {
            return dataSet.get(position);
        }

        /**
         * The entries are copied, so later changes to the caller's list do not reach the cells
         * until the next reset. Null leaves the grid empty.
         */
        public void resetItems(List<String> mDataset) {
            dataSet.clear();
            if (null != mDataset) {
                dataSet.addAll(mDataset);
            }
            notifyDataSetChanged();
        }


        public void setmListener(OnImageItemClickListener mListener) {
            this.mListener = mListener;
        }
    }

    /**
     * onCreateViewHolder fills in imageView after construction; the constructor does not set it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
