/*
 * Concrete binding for the goods list item: mapBindings fills nine slots, the six id-tagged views
 * go to the base fields, and slots 0 to 2 (the root, an ImageView and a TextView without ids) are
 * kept here because executeBindings writes to them. setVo and setVariable store the goods and set
 * bit 0x1, invalidateAll sets 0x2, and executeBindings reads and clears both, then loads the image
 * and title whenever either bit was set.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class PointMallGoodsListItemBindingImpl extends PointMallGoodsListItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent from this table because they hold the id-less image and title
        // views, so the id views start at 3.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.sum_price_tv, 4);
        sViewsWithIds.put(R.id.left_shadow, 5);
        sViewsWithIds.put(R.id.left_shadow6, 6);
        sViewsWithIds.put(R.id.right_shadow, 7);
        sViewsWithIds.put(R.id.right_shadow6, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public PointMallGoodsListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root, the two bound views and the six ids up to slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PointMallGoodsListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, kept apart from the vo bit 0x1; executeBindings
            // treats either one as a reason to refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the same id setVo announces through notifyPropertyChanged; any other id is refused
        // and returns false.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept alongside the vo bit.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO vo = mVo;
        java.lang.String voImgs = null;
        java.lang.String voTitle = null;
        // Either bit passes the 0x3 mask: after setVo(null), dirtyFlags is 0x1, 0x1 & 0x3 is 0x1,
        // the getters are skipped and both adapters below receive null.
        if ((dirtyFlags & 0x3L) != 0 && vo != null) {
            voImgs = vo.getImgs();
            voTitle = vo.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadImage(this.mboundView1, voImgs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTitle);
        }
    }

    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
