/*
 * Fills a comment item from its TopicCommentVO. setVo, or setVariable with id 37, stores the
 * object and sets dirty bit 0x1, while invalidateAll sets bit 0x2; each of these paths schedules a
 * rebind. executeBindings then copies and clears the flags under the object lock. If either bit
 * was set, it pushes the avatar URL, user name, creation time and content into their views. The
 * lock guards only mDirtyFlags; mVo itself is read outside it.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

import cn.telvobex.feparks.R;

public class TopicV4CommentItemBindingImpl extends TopicV4CommentItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is located by resource id, and it lands in slot 5; the other slots hold
        // views that have no entry in this table.
        sViewsWithIds.put(R.id.line, 5);
    }

    public TopicV4CommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root container at 0, then img at 1, uname at 2, time at 3, content at 4
        // and line at 5. These must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TopicV4CommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order, so each cast must
        // be paired with its matching index; content, for example, takes slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that executeBindings writes to; line is only referenced and
        // is never written.
        this.container.setTag(null);
        this.content.setTag(null);
        this.img.setTag(null);
        this.time.setTag(null);
        this.uname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. 0x2 alone falls inside the 0x3 mask,
            // so it refreshes every view.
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
        // 37 is the same id that setVo reports through notifyPropertyChanged. Any other id is
        // ignored and false is returned, and a value that is not a TopicCommentVO fails the cast
        // with a ClassCastException.
        if (37 == variableId) {
            setVo((cn.telvobex.feparks.model.vo.square.TopicCommentVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(cn.telvobex.feparks.model.vo.square.TopicCommentVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told now, but the views change only later, when the scheduled
        // executeBindings runs.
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
            // Copying and then zeroing under the lock means that a setVo arriving during a pass
            // sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feparks.model.vo.square.TopicCommentVO vo = mVo;
        java.lang.String voUserimg = null;
        java.lang.String voUsername = null;
        java.lang.String voCreate_time = null;
        java.lang.String voContent = null;
        // When vo is null, the four strings stay null and are still passed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0 && vo != null) {
            voUserimg = vo.getUserimg();
            voUsername = vo.getUsername();
            voCreate_time = vo.getCreate_time();
            voContent = vo.getContent();
        }
        // Example: after only a setVo call, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // four views update. Either bit selects the same work.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.telvobex.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.img, voUserimg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.uname, voUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, voCreate_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, voContent);
        }
    }

    /**
     * Starts with every bit set. Field initialisers run after super() and before the constructor
     * body, so the constructor's invalidateAll then overwrites this value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
