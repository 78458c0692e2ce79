/*
 * Turns a list of strings into grid cells, each a SquareLayout filled by a center-cropped
 * ImageView. Cells are built in code on first use, and their ViewHolder is kept as the view's tag,
 * so a recycled view only reloads its image. An item equal to ImageGridByRecyclerView.MOCK_URL,
 * the padding marker of that grid, gets a transparent color instead of a network load.
 */
package cn.telvobex.support.view.gird;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telvobex.changfu.R;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.view.layout.SquareLayout;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

public class ImageGridAdapter extends BaseSwipeRefreshAdapter<String> {

  public ImageGridAdapter(Context context) {
    super(context);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    SquareLayout squareLayout = null;
    if (convertView == null) {
      squareLayout = new SquareLayout(mContext);
      // AbsListView.LayoutParams are used because the cell is handed back as a child of the
      // AbsListView-type parent this adapter feeds.
      squareLayout.setLayoutParams(new AbsListView.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ImageView imageView = new ImageView(mContext);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      squareLayout.addView(imageView, new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      holder = new ViewHolder();
      holder.imageView = imageView;
      squareLayout.setTag(holder);
    } else {
      squareLayout = (SquareLayout) convertView;
    }
    // The holder is read back from the tag in both branches, so a recycled convertView must be a
    // SquareLayout built by this method.
    holder = (ViewHolder) squareLayout.getTag();
    if (ImageGridByRecyclerView.MOCK_URL.equals(getItem(position))) {
      int emptyBg = R.color.transparent;
      MyImageLoader.loadImage(holder.imageView, emptyBg);
    } else {
      MyImageLoader.loadImage(holder.imageView, getItem(position), R.color.topic_load_bg);
    }
    return squareLayout;
  }

  public static class ViewHolder {
    public ImageView imageView;
  }

}
