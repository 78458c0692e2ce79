/*
 * Binds a TopicCommentVO to a comment row, filling the avatar image, username, time and content
 * text from the object's getters. A call to setVo, or to setVariable with id 37, stores the
 * object, sets dirty bit 0x1 and requests a rebind. A later executeBindings copies and clears the
 * dirty bits under the lock, then pushes all four values into the views whenever bit 0x1 or 0x2 is
 * set. The casts in the private constructor read the mapped view array by position, so they must
 * match the layout's view order.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

public class TopicV4CommentItemBindingW1080dpH1800dpMdpiImpl extends TopicV4CommentItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // 视图与内部管理绑定的整数映射
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the vo changed and bit 0x2 means a full invalidation; starting at -1 sets
     * every bit, so a binding counts as pending until the constructor's invalidateAll sets the
     * word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TopicV4CommentItemBindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into a 5-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopicV4CommentItemBindingW1080dpH1800dpMdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null fills a view slot of the base class that this layout has no view for, so that
        // field stays null in this variant.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.content.setTag(null);
        this.img.setTag(null);
        this.time.setTag(null);
        this.uname.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views are written even if setVo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1, but executeBindings tests the mask 0x3,
                // so a pending vo change still gets bound.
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
        // Only id 37 is accepted; any other id returns false and changes nothing, and a value of
        // another type fails at the cast.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.square.TopicCommentVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(cn.telvobex.feparks.model.vo.square.TopicCommentVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // The rebind is only requested here; the views change when executeBindings runs later.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock that setVo uses means a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voContent = null;
        java.lang.String voUserimg = null;
        java.lang.String voCreateTime = null;
        cn.telvobex.feparks.model.vo.square.TopicCommentVO vo = mVo;
        java.lang.String voUsername = null;

        // When vo is null, all four strings stay null and null is what gets passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vo != null) {
                    // read vo.content
                    voContent = vo.getContent();
                    // read vo.userimg
                    voUserimg = vo.getUserimg();
                    // read vo.create_time
                    voCreateTime = vo.getCreate_time();
                    // read vo.username
                    voUsername = vo.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, voContent);
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.img, voUserimg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, voCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.uname, voUsername);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
