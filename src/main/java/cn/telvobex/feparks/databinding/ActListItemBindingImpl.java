/*
 * Binds an ActivityVO to a row in the activity list. setVo stores the activity and sets bit 1 of
 * mDirtyFlags, and invalidateAll sets bit 2. executeBindings takes a snapshot of the mask and
 * clears it under the lock, reads the activity's fields, builds the display strings and
 * visibilities, then applies them to the row. Besides plain text, the row shows a header only for
 * the first history item and hides the capacity row and line unless the total is positive. It also
 * switches the status text on whether the activity is in history, and passes the poster URL to
 * CustomBindingAdapter.lazyLoadBannerImage.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.vo.ActivityVO;

public class ActListItemBindingImpl extends ActListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without data expressions are found by id into slots 10–16. Slots 0–9 are the
        // tagged views that receive data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.iv_sign_up, 12);
        sViewsWithIds.put(R.id.ll_name, 13);
        sViewsWithIds.put(R.id.address, 14);
        sViewsWithIds.put(R.id.actviity_state_layout, 15);
        sViewsWithIds.put(R.id.activity_state_icon, 16);
    }

    /**
     * Views bound here that have no field in the base class. The two LinearLayouts only get a
     * visibility, and the TextViews only get text.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Starts as all ones, so the binding reports pending work until invalidateAll sets the mask to
     * 2.
     */
    private long mDirtyFlags = -1L;

    public ActListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base views come from mixed slots: the id-mapped views 10–16, plus tagged slots 3 (name),
        // 2 (thumbnailImgv) and 6 (vLine).
        super(bindingComponent, root, 0, (ImageView) bindings[16], (LinearLayout) bindings[15], (LinearLayout) bindings[14], (RelativeLayout) bindings[11], (View) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[13], (TextView) bindings[3], (ImageView) bindings[2], (View) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.thumbnailImgv.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 on its own passes every (dirtyFlags & 3) test below, so the first pass
            // fills all views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 37 reaches setVo; other ids return false.
        if (37 == variableId) {
            setVo((ActivityVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable ActivityVO Vo) {
        mVo = Vo;
        synchronized (this) {
            // ORs in bit 1 and keeps any pending bit 2.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a setVo that arrives during binding is kept for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String vo_activeAddress = null;
        int totalPersonVisibility = 0;
        boolean vo_historys = false;
        boolean vo_firstHistoryItem = false;
        java.lang.String vo_activePosterUrl = null;
        java.lang.String voActiveName = null;
        java.lang.String vo_endTimeStr = null;
        java.lang.String vo_startTimeStr = null;
        int vo_totalPerson = 0;
        int historyHeaderVisibility = 0;
        cn.telvobex.feparks.model.vo.ActivityVO vo = mVo;
        java.lang.String totalPersonText = null;
        java.lang.String timeRangeText = null;
        java.lang.String historysText = null;
        java.lang.String addressText = null;


        // With a null activity every field keeps its default: strings null, flags false and
        // totalPerson 0. The capacity row is then hidden and the status shows the text for
        // activities not in history.
        if ((dirtyFlags & 3) != 0) {

            if (vo != null) {
                // read vo.activeAddress
                vo_activeAddress = vo.getActiveAddress();
                // read vo.totalPerson
                vo_totalPerson = vo.getTotalPerson();
                // read vo.historys
                vo_historys = vo.isHistorys();
                // read vo.firstHistoryItem
                vo_firstHistoryItem = vo.isFirstHistoryItem();
                // read vo.activePosterUrl
                vo_activePosterUrl = vo.getActivePosterUrl();
                // read vo.activeName
                voActiveName = vo.getActiveName();
                // read vo.endTimeStr
                vo_endTimeStr = vo.getEndTimeStr();
                // read vo.startTimeStr
                vo_startTimeStr = vo.getStartTimeStr();
            }


            // Bits 4 through 128 record on the local mask which branch was taken for historys,
            // firstHistoryItem and totalPerson. The views are updated under the same (dirtyFlags &
            // 3) test either way.
            if((dirtyFlags & 3) != 0) {
                if(vo_historys) {
                        dirtyFlags |= 8;
                }
                else {
                        dirtyFlags |= 4;
                }
            }
            if((dirtyFlags & 3) != 0) {
                if(vo_firstHistoryItem) {
                        dirtyFlags |= 128L;
                }
                else {
                        dirtyFlags |= 64L;
                }
            }


                // read "地点：" + vo.activeAddress
                addressText = "地点：" + vo_activeAddress;
                // read  "限" + vo.totalPerson + "人报名参加"
                totalPersonText = "限" + vo_totalPerson + "人报名参加";
                // read vo.historys ? "活动已结束" : "火热进行中"
                historysText = vo_historys ? "活动已结束" : "火热进行中";
                // read "时间：" + vo.startTimeStr + " — " + vo.endTimeStr
                timeRangeText = "时间：" + vo_startTimeStr + " — " + vo_endTimeStr;
            // Java string concatenation writes a null address or time as the word null inside the
            // label. For example, totalPerson 30 gives "限30人报名参加" with the row VISIBLE, while 0 or
            // any negative value gives GONE.
            if((dirtyFlags & 3) != 0) {
                if(vo_totalPerson > 0) {
                        dirtyFlags |= 32;
                }
                else {
                        dirtyFlags |= 16;
                }
            }
            // mboundView7 and vLine share this one value, so the capacity row and its separator
            // appear and disappear together.
            if((dirtyFlags & 3) != 0) {
                // read vo.totalPerson > 0 ? View.VISIBLE : View.GONE
                totalPersonVisibility = vo_totalPerson > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // read vo.firstHistoryItem ? View.VISIBLE : View.GONE
                historyHeaderVisibility = vo_firstHistoryItem ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Applied in one pass. For example, with totalPerson 30, historys true and
        // firstHistoryItem false, the row shows the capacity text and the first status string, and
        // no history header.
        if ((dirtyFlags & 3) != 0) {

            // mboundView1 is shown only when vo.firstHistoryItem is true.
            this.mboundView1.setVisibility(historyHeaderVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeRangeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressText);
            this.mboundView7.setVisibility(totalPersonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, totalPersonText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, historysText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, voActiveName);
            // The poster URL, which may be null, goes straight to
            // CustomBindingAdapter.lazyLoadBannerImage together with thumbnailImgv.
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadBannerImage(this.thumbnailImgv, vo_activePosterUrl);
            this.vLine.setVisibility(totalPersonVisibility);
        }
    }
}
