/*
 * Shows a preview of at most three images in a three-column grid, with a "+N" count on the third
 * cell when more real images exist. setImageUrls filters the MOCK_URL padding out of the names for
 * the gallery and can pad the address list to a multiple of three. It then hands the whole list to
 * the adapter, which keeps only the first three entries for display but holds the full list in
 * imageAll for the count. A tap on a real cell opens the gallery over all real images at the
 * tapped position, and a tap on padding calls the empty-item listener.
 */
package cn.telvobex.support.view.gird;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.changfu.R;
import cn.telvobex.support.component.OvalImageView;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.view.NoScrollRecyclerView;
import cn.telvobex.support.view.layout.SquareLayout;
import cn.telvobex.support.view.recyclerview.GridSpacesItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class TopicListImageGridByRecyclerView extends NoScrollRecyclerView {
    public static final String MOCK_URL = "ImageGridView_MOCK_URL";
    private ImageRecyclerAdapter adapter;
    private Context context;
    private ImageGridView.OnEmptyItemClickListener onEmptyItemClickListener;
    private int moreNum=0;
    /**
     * Holds the very list last given to resetItems, not a copy, so the count follows later changes
     * to that list. It starts empty.
     */
    private List<String> imageAll=new ArrayList<>();
    public TopicListImageGridByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        adapter = new ImageRecyclerAdapter();
        // Three columns, which matches both the three cells resetItems keeps and the multiple of 3
        // that resizeColumnNum pads to.
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
        addItemDecoration(new GridSpacesItemDecoration());
    }
    public TopicListImageGridByRecyclerView(Context context) {
        this(context, null);
    }

    public void setImageUrls(List<String> imageUrls) {
        setImageUrls(imageUrls, imageUrls, false);
    }

    public void setImageUrls(List<String> imageUrls, boolean resized) {
        setImageUrls(imageUrls, imageUrls, resized);
    }

    public void setImageUrls(List<String> imageUrls, List<String> imageNames, boolean resized) {
        // When there is nothing to show or the lists differ in length, the grid is hidden and the
        // adapter keeps its previous state.
        if ((imageUrls == null) || (imageUrls.size() <= 0) || (imageUrls.size() != imageNames.size())) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        // Copied without any MOCK_URL entries, so the gallery gets only the real names, even when
        // the list was already padded by an earlier call.
        final List<String> names = new ArrayList<>();
        for (String name : imageNames) {
            if (!MOCK_URL.equals(name)) {
                names.add(name);
            }
        }
        final String[] urls = names.toArray(new String[names.size()]);
        if (resized) {
            resizeColumnNum(imageUrls);
        }
        // Only the first 3 entries become cells, but the gallery array urls still holds every real
        // name. So a tap on the third of 6 images opens the gallery at index 2 with all 6 images
        // available.
        adapter.resetItems(imageUrls,3);
        adapter.setmListener(index -> {
            // Only indexes 0 to 2 can be tapped. A marker appears among them only when fewer than
            // 3 real entries were padded, for example 2 entries padded to 3.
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
        if (index == 0)
            return index;
        int count = 0;
        // Example: [a, b, MOCK_URL] has no marker before index 0 or 1, so taps on real cells map
        // to themselves. The subtraction changes the result only when markers sit before the
        // tapped entry.
        for (int i = 0; i < index; i++) {
            if (MOCK_URL.equals(imageUrls.get(i))) {
                count++;
            }
        }
        return index - count;
    }


    public void resizeColumnNum(List<String> imageUrls) {
        // Pads the caller's list up to a multiple of 3. For example, 5 entries get 1 MOCK_URL to
        // reach 6, and 4 entries get 2, so the three cells still show the first three images.
        int full = imageUrls.size() % 3;
        Log.e("Bug", "imageUrls.size()=" + imageUrls.size() + " full=" + full);
        // The list is changed in place, so it must be modifiable, and the added markers stay in it
        // after the call.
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

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Returns the width in pixels of the default display, read through the WindowManager
        // system service of the given context.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;         // 屏幕宽度（像素）
    }


    public interface OnImageItemClickListener {
        void onImageItemClick(int position);
    }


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
            // Count overlay: centered white text at 18 sp that fills the cell. It is added after
            // the ImageView, so it is drawn over the image.
            TextView imaggeMore = new TextView(parent.getContext());
            imaggeMore.setGravity(Gravity.CENTER);
            imaggeMore.setTextColor(getResources().getColor(R.color.white));
            imaggeMore.setTextSize(18);
            squareLayout.addView(imageView, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            squareLayout.addView(imaggeMore,new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ViewHolder holder = new ViewHolder(squareLayout);
            holder.imageView = imageView;
            holder.imaggeMore=imaggeMore;
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The bind-time position goes to whichever listener setImageUrls installed last, since
            // the listener is read at click time.
            holder.imageView.setOnClickListener(v -> mListener.onImageItemClick(position));
            // clear any count left over from a previous bind of this holder
            holder.imaggeMore.setText("");
            // Padding cells show a fixed placeholder through MyImageLoader.loadImageRound with a
            // transparent background resource, and they never show a count.
            if (MOCK_URL.equals(getItem(position))) {
                int emptyBg = R.color.transparent;
                String empty = "http://www.images.example/app/image/mock_img.png";
                MyImageLoader.loadImageRound(holder.imageView, empty, emptyBg, 10);
            } else {
                // Real images are loaded through Glide, keyed by
                // MyImageLoader.GlideUrlCustomCacheKey, with CenterCrop followed by OvalImageView.
                Glide.with(context).load(new MyImageLoader.GlideUrlCustomCacheKey(getItem(position))).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .transform(new CenterCrop(TopicListImageGridByRecyclerView.this.context), new OvalImageView(TopicListImageGridByRecyclerView.this.context))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(holder.imageView);
                //判断是否数量超过3个
                int moreNum=-3;
                // The count starts at -3 to take off the three visible cells and then adds each
                // real entry of imageAll. So 4 real urls give 1, and 3 give 0, which shows
                // nothing.
                for(String url:imageAll){
                    if(!MOCK_URL.equals(url)){
                        moreNum++;
                    }
                }
                // Only the third cell shows the count, and only when it holds a real image. The
                // count skips MOCK_URL padding in imageAll, so 5 urls give "+2".
                if(position==2&&moreNum>0){
                    holder.imaggeMore.setText("+"+moreNum);
                }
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
         * Keeps the first showNum entries in order, so 5 entries with showNum 3 give cells 0 to 2,
         * and 2 entries give 2 cells. Null leaves dataSet empty and imageAll unchanged.
         */
        public void resetItems(List<String> mDataset,int showNum) {
            dataSet.clear();
            if (null != mDataset) {
                imageAll=mDataset;
                for(int i=0;i<mDataset.size();i++){
                    if(i<showNum){
                        dataSet.add(mDataset.get(i));
                    }
                }
            }
            notifyDataSetChanged();
        }


        public void setmListener(OnImageItemClickListener mListener) {
            this.mListener = mListener;
        }
    }

    /**
     * onCreateViewHolder fills in imageView and imaggeMore after construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView imaggeMore;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
