/*
 * Base binding type for the order-main layout. It holds the tab layout and view pager found in
 * that layout plus the OrderMainFragment variable, and its static factories create the concrete
 * binding either by inflating the layout or by attaching to an existing view.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.booking.OrderMainFragment;

public abstract class FragmentOrdermainBinding extends ViewDataBinding {
    public final TabLayout fragmentOrdermainTablayout;
    public final ViewPager fragmentOrdermainViewpager;
    /**
     * Set only through a subclass's setView; getView returns it as is, which is null until set.
     */
    protected OrderMainFragment mView;

    protected FragmentOrdermainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout fragmentOrdermainTablayout
        , androidx.viewpager.widget.ViewPager fragmentOrdermainViewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentOrdermainTablayout = fragmentOrdermainTablayout;
        this.fragmentOrdermainViewpager = fragmentOrdermainViewpager;
    }

    /**
     * Subclasses store the fragment and decide whether storing it triggers a rebind.
     */
    public abstract void setView(OrderMainFragment View);

    public OrderMainFragment getView() {
        return mView;
    }

    /**
     * Each non-deprecated factory fetches the default component, discards the result, and passes a
     * null component to its deprecated overload, which inflates R.layout.fragment_ordermain.
     */
    public static FragmentOrdermainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentOrdermainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentOrdermainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ordermain, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    public static FragmentOrdermainBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentOrdermainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentOrdermainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ordermain, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating one; the view is expected to be
     * the root of fragment_ordermain.
     */
    public static FragmentOrdermainBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentOrdermainBinding bind(View view, Object bindingComponent) {
        return (FragmentOrdermainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ordermain);
    }
}
