/*
 * Abstract binding base for a home screen layout. It exposes eight views as public final fields
 * and declares three bindable variables, which subclasses store through the abstract setters: a
 * click listener, a string and a HomepageV4Response. The constructor only receives views a
 * subclass has already located; it does no lookup of its own.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import cn.telvobex.feparks.model.protocol.homepage.HomepageV4Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.NoScrollRecyclerView;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Binding for layout per_home_fragment_v4.
 */
public abstract class PerHomeFragmentV4Binding extends ViewDataBinding {

    public final LinearLayout floorWrap;
    public final LoadingMaskView loadingMaskView;
    public final NoScrollRecyclerView newTopicList;
    public final TextView parkNameTv;
    public final PtrFrameLayout ptr;
    public final ScrollView scrollWrap;
    public final TextView topicMore;
    public final LinearLayout topicTipLayout;

    @Bindable
    protected View.OnClickListener mFragment;
    @Bindable
    protected String mIsOpenPay;
    @Bindable
    protected HomepageV4Response mVo;

    /**
     * The eight view arguments follow the field order, which differs from the slot order the
     * subclasses use, so each argument must be matched by name.
     */
    protected PerHomeFragmentV4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout floorWrap
        , LoadingMaskView loadingMaskView
        , NoScrollRecyclerView newTopicList
        , TextView parkNameTv
        , PtrFrameLayout ptr
        , ScrollView scrollWrap
        , TextView topicMore
        , LinearLayout topicTipLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floorWrap = floorWrap;
        this.loadingMaskView = loadingMaskView;
        this.newTopicList = newTopicList;
        this.parkNameTv = parkNameTv;
        this.ptr = ptr;
        this.scrollWrap = scrollWrap;
        this.topicMore = topicMore;
        this.topicTipLayout = topicTipLayout;
    }

    public abstract void setFragment(View.OnClickListener fragment);

    public abstract void setIsOpenPay(String isOpenPay);

    public abstract void setVo(HomepageV4Response vo);
}
