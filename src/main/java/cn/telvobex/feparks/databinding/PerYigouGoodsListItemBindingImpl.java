/*
 * Binds a PointGoodsVO item to a goods cell with an image, a title, a price and an extra label.
 * setVo marks bit 0x2 and invalidateAll marks bit 0x4, and both request a rebind. executeBindings,
 * under the 0x6 mask, loads the image url and title and applies one shared visibility to four
 * views. An item whose id is "-1" makes those views INVISIBLE, which keeps the cell's size.
 * setIsLeft only stores its value.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.support.component.CustomBindingAdapter;

public class PerYigouGoodsListItemBindingImpl extends PerYigouGoodsListItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.price_layout, 5);
        // price_layout and shadow have ids but no binding expressions, so they take slots 5 and 6,
        // after the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.shadow, 6);
    }
    // views
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView extraText;
    // runtime flags
    private long mDirtyFlags = -1L;

    public PerYigouGoodsListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PerYigouGoodsListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.image.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.extraText = (android.widget.TextView) bindings[4];
        this.extraText.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x4; the 0x6 mask in executeBindings also matches the 0x2 from setVo,
                // so either bit leads to a full pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 65 expects a Boolean and id 37 a PointGoodsVO; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (65 == variableId) {
            setIsLeft((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLeft(java.lang.Boolean IsLeft) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mIsLeft = IsLeft;
    }

    @Override
    public void setVo(cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings that is clearing the flags cannot
            // lose it.
            mDirtyFlags |= 0x2L;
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
        // localize variables for thread safety
        cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO Vo = mVo;
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String VoImgs = null;
            java.lang.String VoId = null;
            // INVISIBLE for the placeholder item whose id is "-1", otherwise VISIBLE
            int vo_IdVoVisible = 0;
            java.lang.String VoTitle = null;
            boolean vo_IdIntegerNegativeOne = false;
            if ((dirtyFlags & 0x6L) != 0) {
                if (Vo != null) {
                    VoImgs = Vo.getImgs();
                    VoId = Vo.getId();
                    VoTitle = Vo.getTitle();
                }


                // Example: id "-1" makes the image, extraText, price and title INVISIBLE, while
                // the image load and title text still run. Any other id, including null from a
                // missing item, makes them VISIBLE.
                vo_IdIntegerNegativeOne = ("-1".equals(VoId));
                if ((dirtyFlags & 0x6L) != 0) {
                    if(vo_IdIntegerNegativeOne) {
                        // Records which branch was taken in the local flags copy: 0x10 for "-1",
                        // 0x8 otherwise.
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
            vo_IdVoVisible = ((vo_IdIntegerNegativeOne) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

            this.image.setVisibility(vo_IdVoVisible);
            CustomBindingAdapter.lazyLoadImage(this.image, VoImgs);
            this.extraText.setVisibility(vo_IdVoVisible);
            this.price.setVisibility(vo_IdVoVisible);
            // With a null item the title receives null text and the image receives a null url.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, VoTitle);
            this.title.setVisibility(vo_IdVoVisible);
        }
    }
}
