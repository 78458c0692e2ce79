/*
 * Shows a swipeable, zoomable list of images that come from files, URLs or resource ids; an int
 * mode extra picks the source. The static launchers put the list, start index, check flag and save
 * flag into an Intent. onCreate reads these extras, copies the list for the mode into one of three
 * fields and adds one true to checkedList per image; the checkbox edits the entry for the current
 * page. The pager adapter reads the same mode and list to build a Glide-loaded PhotoView per page.
 * Tapping a photo toggles the page indicator, which also hides itself through message 0 on the
 * weak handler.
 */
package cn.telvobex.support.component.img;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.changfu.R;

import com.bumptech.glide.Glide;
import com.ta.utdid2.android.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageBrowserActivity extends Activity implements WeakRefHandler.HandlerListener {
	/**
	 * Values stored under IMAGE_MODE; each one decides which of imageFiles, imageUrls or imageIds
	 * is filled, paged and returned.
	 */
	public static int IMAGE_MODE_FILE = 0;
	public static int IMAGE_MODE_URL = 1;
	public static int IMAGE_MODE_RES = 2;
	public static String IMAGE_MODE = "ImageMode";
	public static String BIG_NETWORK_IMAGE = "BigNetworkImage";
	public static String IMAGE_LIST = "ImageList";
	public static String IMAGE_INDEX = "ImageIndex";
	public static String IMAGE_CHECK = "ImageCheck";
	public static String IMAGE_SAVABLE = "ImageSavable";
	public static String RESULT_SELECTED_IMAGES = "SelectedImages";

	/**
	 * Message 0 on this handler hides the indicator; the handler reaches this activity only
	 * through a weak reference.
	 */
	private WeakRefHandler mHandler = new WeakRefHandler(this);

	private int imageMode;
	private List<File> imageFiles;
	private List<Integer> imageIds;
	private List<String> imageUrls;
	private ViewPager vpImage;
	private int imageIndex;
	/**
	 * Holds one flag per image, at the same index as the active list; its size also gives the
	 * total in the page indicator.
	 */
	private List<Boolean> checkedList;
	private boolean imageCheck;// 是否允许单张图片选择
	private boolean imageSavable;
	private CheckBox chkImage;
	private TextView tvIndex;
	private TextView tvHint;
	private Button btnSave;
	private ImageButton btn_titlebar_left;

	/**
	 * Starts for a result in file mode, with the checkbox shown when checkable is true.
	 * IMAGE_SAVABLE is not put, so it defaults to true, but the save button only appears in URL
	 * mode.
	 */
	public static void reviewPhoto(Activity act, int requestCode, ArrayList<File> selectedPhotoList, int position, boolean checkable) {
		Intent intent = new Intent(act, ImageBrowserActivity.class); 
		intent.putExtra(ImageBrowserActivity.IMAGE_MODE, ImageBrowserActivity.IMAGE_MODE_FILE);
		intent.putExtra(ImageBrowserActivity.IMAGE_LIST, selectedPhotoList);
		intent.putExtra(ImageBrowserActivity.IMAGE_INDEX, position);
		intent.putExtra(ImageBrowserActivity.IMAGE_CHECK, checkable);
		act.startActivityForResult(intent, requestCode);
	}

	/**
	 * Differs from browseImageUrl only in passing savable as false; when StringUtils.isEmpty
	 * reports the url as empty, nothing is started.
	 */
	public static void reviewIcon(Context context, String url) {
		if (!StringUtils.isEmpty(url)) {
			ArrayList<String> photoList = new ArrayList<>();
			photoList.add(url);
			browseImageUrlList(context, photoList, 0, false);
		}
	}

	public static void browseImageUrl(Context context, String imageUrl) {
		if (!StringUtils.isEmpty(imageUrl)) {
			ArrayList<String> photoList = new ArrayList<>();
			photoList.add(imageUrl);
			browseImageUrlList(context, photoList, 0, true);
		}
	}

	/**
	 * Null entries are dropped, but index is passed unchanged, so it counts positions in the
	 * filtered list. The activity is started without a request code, so its result is not
	 * delivered to the caller.
	 */
	public static void browseImageUrlList(Context context, List<String> imageUrlList, int index, boolean savable) {
		if (imageUrlList == null || imageUrlList.size() == 0) {
			return;
		}
		Intent intent = new Intent(context, ImageBrowserActivity.class);
		ArrayList<String> photoList = new ArrayList<>();
		for (String imageUrl : imageUrlList) {
			if (imageUrl != null) {

				photoList.add(imageUrl);
			}
		}
		intent.putExtra(ImageBrowserActivity.IMAGE_MODE, ImageBrowserActivity.IMAGE_MODE_URL);
		intent.putExtra(ImageBrowserActivity.IMAGE_LIST, photoList);
		intent.putExtra(ImageBrowserActivity.IMAGE_INDEX, index);
		intent.putExtra(ImageBrowserActivity.IMAGE_CHECK, false);
		intent.putExtra(ImageBrowserActivity.IMAGE_SAVABLE, savable);
		context.startActivity(intent);

	}

	/**
	 * The file is wrapped in a one-item list without a null check.
	 */
	public static void browseImageFile(Context context, File imageFile) {
		ArrayList<File> photoList = new ArrayList<>();
		photoList.add(imageFile);
		browseImageFileList(context, photoList, 0);
	}

	/**
	 * The caller's list is put into the Intent as given; checking and saving are both turned off.
	 */
	public static void browseImageFileList(Context context, ArrayList<File> imageFileList, int index) {
		if (imageFileList == null || imageFileList.size() == 0) {
			return;
		}
		Intent intent = new Intent(context, ImageBrowserActivity.class);
		intent.putExtra(ImageBrowserActivity.IMAGE_MODE, ImageBrowserActivity.IMAGE_MODE_FILE);
		intent.putExtra(ImageBrowserActivity.IMAGE_LIST, imageFileList);
		intent.putExtra(ImageBrowserActivity.IMAGE_INDEX, index);
		intent.putExtra(ImageBrowserActivity.IMAGE_CHECK, false);
		intent.putExtra(ImageBrowserActivity.IMAGE_SAVABLE, false);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_image_browser);
		tvHint = (TextView) findViewById(R.id.tv_hint);
		tvIndex = (TextView) findViewById(R.id.tv_page_index);
		btnSave = (Button) findViewById(R.id.btn_save);
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		vpImage = (ViewPagerExtend) findViewById(R.id.vp_image);
		SamplePagerAdapter adapter = new SamplePagerAdapter();
		vpImage.setAdapter(adapter);
		chkImage = (CheckBox) findViewById(R.id.chk_image);
		// The box is ticked before its listener is attached, because checkedList is still null at
		// this point and the listener writes into it.
		chkImage.setChecked(true);
		chkImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Stores the new state at the current page's index, which is how a selection
				// survives swiping away.
				checkedList.set(vpImage.getCurrentItem(), isChecked);
			}
		});
		btn_titlebar_left = (ImageButton) findViewById(R.id.btn_titlebar_left);
		btn_titlebar_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This calls finish() directly, so it skips onBackPressed and sets no selection
				// result.
				finish();
			}
		});
		vpImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {
				// Restores the box for the new page; this setChecked fires the change listener,
				// which writes the same value back.
				chkImage.setChecked(checkedList.get(vpImage.getCurrentItem()));
				showIndicator();
			}
		});

		checkedList = new ArrayList<>();
		Intent intent = this.getIntent();
		imageMode = intent.getIntExtra(ImageBrowserActivity.IMAGE_MODE, ImageBrowserActivity.IMAGE_MODE_FILE);
		imageIndex = intent.getIntExtra(ImageBrowserActivity.IMAGE_INDEX, 0);
		imageCheck = intent.getBooleanExtra(ImageBrowserActivity.IMAGE_CHECK, false);
		// Defaults to true when the extra is missing.
		imageSavable = intent.getBooleanExtra(ImageBrowserActivity.IMAGE_SAVABLE, true);
		// None of the launchers here put this extra, so the hint stays hidden unless a caller sets
		// it to false.
		boolean showBigPic = intent.getBooleanExtra(ImageBrowserActivity.BIG_NETWORK_IMAGE, true);
		if(!showBigPic){
			tvHint.setText("WiFi网络下可为您显现高清大图" );
			tvHint.setVisibility(View.VISIBLE);
		}else{
			tvHint.setVisibility(View.GONE);
		}
		// The list is read untyped so that each mode branch can cast it to its own element type.
		Object obj = intent.getExtras().get(ImageBrowserActivity.IMAGE_LIST);
		if (imageMode == ImageBrowserActivity.IMAGE_MODE_FILE) {
			if (obj != null) {
				try {
					@SuppressWarnings("unchecked")
					ArrayList<File> list = (ArrayList<File>) obj;
					imageFiles = (List<File>) list.clone();
				} catch (Exception e) {
					imageFiles = new ArrayList<>();
				}
			} else {
				imageFiles = new ArrayList<>();
			}

			// Every image starts selected, so backing out at once returns the whole list.
			for (int i = 0; i < imageFiles.size(); i++) {
				checkedList.add(true);
			}
		} else if (imageMode == ImageBrowserActivity.IMAGE_MODE_URL) {
			if (obj != null) {
				try {
					@SuppressWarnings("unchecked")
					ArrayList<String> list = (ArrayList<String>) obj;
					imageUrls = (List<String>) list.clone();
				} catch (Exception e) {
					imageUrls = new ArrayList<>();
				}
			} else {
				imageUrls = new ArrayList<>();
			}

			for (int i = 0; i < imageUrls.size(); i++) {
				checkedList.add(true);
			}
		} else if (imageMode == ImageBrowserActivity.IMAGE_MODE_RES) {
			if (obj != null) {
				try {
					@SuppressWarnings("unchecked")
					ArrayList<Integer> list = (ArrayList<Integer>) obj;
					imageIds = (List<Integer>) list.clone();
				} catch (Exception e) {
					imageIds = new ArrayList<>();
				}
			} else {
				imageIds = new ArrayList<>();
			}

			for (int i = 0; i < imageIds.size(); i++) {
				checkedList.add(true);
			}
		}

		// The adapter was attached while the lists were still null, so getCount gave 0 then; the
		// notifyDataSetChanged call at the end makes the pager read the real count.
		vpImage.setCurrentItem(imageIndex);
		// Also starts the 3-second auto-hide.
		showIndicator();
		if (imageCheck) {
			chkImage.setVisibility(View.VISIBLE);
		} else {
			chkImage.setVisibility(View.GONE);
		}
		adapter.notifyDataSetChanged();
	}

	/** show indicator */
	private void showIndicator() {
		if (checkedList.size() > 1) {
			// Shows a 1-based position, so page index 0 of 5 reads "1/5". It stays hidden when
			// there is one image or none.
			tvIndex.setText(String.format("%d/%d", vpImage.getCurrentItem() + 1, checkedList.size()));
			tvIndex.setVisibility(View.VISIBLE);
		} else {
			tvIndex.setVisibility(View.GONE);
		}
		// The save button appears only in URL mode with imageSavable set.
		if (imageMode == ImageBrowserActivity.IMAGE_MODE_URL && imageSavable) {
			btnSave.setVisibility(View.VISIBLE);
		} else {
			btnSave.setVisibility(View.GONE);
		}
		// Dropping any pending message 0 restarts the timer, so the indicator hides 3000 ms after
		// the most recent show rather than the first.
		mHandler.removeMessages(0);
		mHandler.sendEmptyMessageDelayed(0, 3000);
	}

	/** hide indicator */
	private void hideIndicator() {
		// Cancels the pending auto-hide, since the views are already hidden.
		mHandler.removeMessages(0);
		tvIndex.setVisibility(View.GONE);
		btnSave.setVisibility(View.GONE);
	}

	/** return whether indicator is shown */
	private boolean isIndicatorVisible() {
		// tvIndex visibility serves as the toggle state. With a single image tvIndex is always
		// GONE, so every tap calls showIndicator.
		return tvIndex.getVisibility() == View.VISIBLE;
	}

	private class SamplePagerAdapter extends PagerAdapter {
		/**
		 * One listener shared by all pages; a tap anywhere on a photo flips the indicator.
		 */
		private PhotoViewAttacher.OnViewTapListener photoTap = new PhotoViewAttacher.OnViewTapListener() {

			@Override
			public void onViewTap(View view, float x, float y) {
				if (isIndicatorVisible()) {
					hideIndicator();
				} else {
					showIndicator();
				}
			}
		};

		@Override
		public int getCount() {
			if (imageMode == ImageBrowserActivity.IMAGE_MODE_FILE) {
				return imageFiles != null ? imageFiles.size() : 0;
			} else if (imageMode == ImageBrowserActivity.IMAGE_MODE_URL) {
				return imageUrls != null ? imageUrls.size() : 0;
			} else if (imageMode == ImageBrowserActivity.IMAGE_MODE_RES) {
				return imageIds != null ? imageIds.size() : 0;
			}
			return 0;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// Each page is a RelativeLayout with a full-size PhotoView and a 48x48 progress bar
			// centred on top. The layout is added to the container and returned as the page key,
			// so isViewFromObject can compare by identity.
			RelativeLayout rl = new RelativeLayout(container.getContext());
			PhotoView photoView = new PhotoView(container.getContext());
			ProgressBar pb = new ProgressBar(container.getContext());
			rl.addView(photoView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			rl.addView(pb);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(48, 48);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			pb.setLayoutParams(lp);
			container.addView(rl, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

			if (imageMode == ImageBrowserActivity.IMAGE_MODE_FILE) {
				pb.setVisibility(View.GONE);
				if (imageFiles != null && imageFiles.size() > 0) {
					Glide.with(ImageBrowserActivity.this).load(imageFiles.get(position)).fitCenter().into(photoView);
				}
			} else if (imageMode == ImageBrowserActivity.IMAGE_MODE_URL) {
				// URL mode hides the progress bar and shows the bg_loding drawable as a
				// placeholder until Glide has loaded the image.
				pb.setVisibility(View.GONE);
				if (imageUrls != null && imageUrls.size() > 0) {
					Glide.with(ImageBrowserActivity.this).load(imageUrls.get(position)).fitCenter().placeholder(R.drawable.bg_loding).into(photoView);
				}
			} else if (imageMode == ImageBrowserActivity.IMAGE_MODE_RES) {
				Glide.with(ImageBrowserActivity.this).load(imageIds.get(position)).fitCenter().into(photoView);
			}

			photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			photoView.setOnViewTapListener(photoTap);
			return rl;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The key object is the RelativeLayout from instantiateItem, so removing it drops the
			// whole page.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	@Override
	public void onBackPressed() {
		// A result is set only when the active list is non-empty, and checkedList index i matches
		// list index i. With three files flagged true, false, true, files 0 and 2 are returned.
		if (imageMode == ImageBrowserActivity.IMAGE_MODE_FILE && imageFiles != null && imageFiles.size() > 0) {
			final ArrayList<File> selectedPhotos = new ArrayList<>();
			for (int i = 0; i < imageFiles.size(); i++) {
				if (checkedList.get(i)) {
					selectedPhotos.add(imageFiles.get(i));
				}
			}
			Intent data = new Intent();
			data.putExtra(RESULT_SELECTED_IMAGES, selectedPhotos);
			setResult(RESULT_OK, data);
		} else if (imageMode == ImageBrowserActivity.IMAGE_MODE_URL && imageUrls != null && imageUrls.size() > 0) {
			final ArrayList<String> selectedPhotos = new ArrayList<>();
			for (int i = 0; i < imageUrls.size(); i++) {
				if (checkedList.get(i)) {
					selectedPhotos.add(imageUrls.get(i));
				}
			}
			Intent data = new Intent();
			data.putExtra(RESULT_SELECTED_IMAGES, selectedPhotos);
			setResult(RESULT_OK, data);
		} else if (imageMode == ImageBrowserActivity.IMAGE_MODE_RES && imageIds != null && imageIds.size() > 0) {
			final ArrayList<Integer> selectedPhotos = new ArrayList<>();
			for (int i = 0; i < imageIds.size(); i++) {
				if (checkedList.get(i)) {
					selectedPhotos.add(imageIds.get(i));
				}
			}
			Intent data = new Intent();
			data.putExtra(RESULT_SELECTED_IMAGES, selectedPhotos);
			setResult(RESULT_OK, data);
		}

		// Runs after setResult, so the result is in place when the activity finishes.
		super.onBackPressed();
	}

	@Override
	public void onHandlerListener(Message msg) {
		// Message 0 is the auto-hide sent by showIndicator; other codes are ignored.
		if (msg.what == 0) {
			hideIndicator();
		}
	}

}
