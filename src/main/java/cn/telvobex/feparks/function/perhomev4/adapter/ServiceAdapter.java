/*
 * Binds a list of BannerVO entries to grid tiles, each showing the entry's image, loaded with
 * Glide, and its item name. A tap becomes navigation, and the entry's isUse flag is checked first.
 * A value of "0" opens NoRightUseTransparentActivity. Any other value sends an entry with a blank
 * item code to FunctionModuleUtils.startByBannerVO, and wraps an entry that has an item code and
 * an id other than "-1" in a ModuleVO for PRouter. The adapter keeps a reference to the caller's
 * list rather than a copy.
 */
package cn.telvobex.feparks.function.perhomev4.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.main.utils.FunctionModuleUtils;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.perhomev4.NoRightUseTransparentActivity;
import cn.telvobex.feparks.model.eventbus.PhotoClickEvent;
import cn.telvobex.feparks.model.protocol.homepage.SaveRecentlyUsedFunRequest;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.banner.BannerVO;

import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.PhotoViewHolder> {
	/**
	 * Replaced in the constructor by the caller's list reference, so later edits the caller makes
	 * to that list show up after a notify call.
	 */
	private ArrayList<BannerVO> photoPaths = new ArrayList<>();
	/**
	 * Only stored and read back through setFull and isFull; nothing else in this class looks at
	 * it.
	 */
	private boolean isFull = false;
	private Context mContext;
	private LayoutInflater inflater;

	private boolean      firstInit = true;

	public ServiceAdapter(Context context, ArrayList<BannerVO> photoPaths) {
		this.photoPaths = photoPaths;
		this.mContext = context;
		inflater = LayoutInflater.from(context);
	}

	public void setFull(boolean full) {
		isFull = full;
	}

	public boolean isFull() {
		return isFull;
	}

	@Override
	public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.service_item_check, parent, false);
		return new PhotoViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
		if ("R.drawable.addimagebtn".equals(photoPaths.get(position))) {
			holder.ivPhoto.setImageResource(R.drawable.addimagebtn);
			holder.vDel.setVisibility(View.GONE);
			holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PhotoClickEvent event = new PhotoClickEvent();
					event.setPosition(position);
					event.setView(v);
					event.setPickPhoto(true);
					EventBus.getDefault().post(event);
				}
			});
		} else {
			// Regular tile: the name label is shown and the image path is loaded center-cropped,
			// with a tenth-size thumbnail drawn first and fixed drawables for loading and failure.
			holder.vDel.setVisibility(View.VISIBLE);
			Glide
					.with(mContext)
					.load(photoPaths.get(position).getImgPath())
					.centerCrop()
					.thumbnail(0.1f)
					.placeholder(R.drawable.ic_photo_black_48dp)
					.error(R.drawable.ic_broken_image_black_48dp)
					.into(holder.ivPhoto);
		 holder.vDel.setText(photoPaths.get(position).getItemname());
		  // The listener captures the position at bind time and reads the list again at click
		  // time. The list must still hold that index when the tile is tapped.
		  holder.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The isUse check comes first, so an entry marked "0" never reaches either
					// launch path, whatever its item code.
					if ("0".equals(photoPaths.get(position).getIsUse())){
						mContext.startActivity(NoRightUseTransparentActivity.newIntent(mContext));
					}else {
						SaveRecentlyUsedFunRequest request=new SaveRecentlyUsedFunRequest();
						// An entry with a blank item code is opened by the generic banner
						// launcher, which receives the whole BannerVO.
						if (photoPaths.get(position)!=null&& StringUtils.isBlank(photoPaths.get(position).getItemcode())) {
							FunctionModuleUtils.startByBannerVO(mContext, photoPaths.get(position));
						} else {
							// An entry whose id is "-1" has an item code but triggers nothing on
							// tap.
							if (!TextUtils.equals(photoPaths.get(position).getId(), "-1")) {
								// Copies four fields into a ModuleVO and routes it with PRouter
								// under item code 101.
								ModuleVO moduleVO = new ModuleVO();
								moduleVO.setImgPath(photoPaths.get(position).getImgPath());
								moduleVO.setIsUse(photoPaths.get(position).getIsUse());
								moduleVO.setItemname(photoPaths.get(position).getItemname());
								moduleVO.setItemcod(photoPaths.get(position).getItemcode());
								new PRouter.Builder(mContext)
										.setItemCodes(Integer.valueOf(101))
										.setModuleVOs(moduleVO).go();
							}
						}
					}

				}
			});

		}
	}

	@Override
	public int getItemCount() {
		if (photoPaths.size()!=0){
			if ("R.drawable.addimagebtn".equals(photoPaths.get(0))){
				photoPaths.clear();
			}
		}

		return photoPaths.size();
	}

	/**
	 * Caches the three child views once per inflated row. The view with id del is the TextView
	 * that shows the item name.
	 */
	public static class PhotoViewHolder extends RecyclerView.ViewHolder {
		private ImageView ivPhoto;
		private TextView  vDel;
		private RelativeLayout container;

		public PhotoViewHolder(View itemView) {
			super(itemView);
			ivPhoto =  itemView.findViewById(R.id.iv_photo);
			vDel = itemView.findViewById(R.id.del);
			container= itemView.findViewById(R.id.container);
		}
	}
}
