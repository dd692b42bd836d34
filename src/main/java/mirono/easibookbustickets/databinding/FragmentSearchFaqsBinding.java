/*
 * Declares the typed handle for the FAQ search layout. It exposes a search box, a back icon, a
 * list, and a loading overlay with an animated GIF view, plus a SearchFaqsFragment slot read by
 * getView and written by the abstract setView. Static inflate and bind methods produce instances
 * for R.layout.fragment_search_faqs, with the simpler overloads forwarding a null component to the
 * deprecated ones.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.revamp.views.account.SearchFaqsFragment;

public abstract class FragmentSearchFaqsBinding extends ViewDataBinding {

    protected SearchFaqsFragment mView;
    public final EditText edtSearchFaqs;
    public final ImageView ivBack;
    public final pl.droidsonroids.gif.GifImageView ivProgressLoading;
    public final FrameLayout progressLoading;
    public final RecyclerView rvSearchFaqs;
    /**
     * The views are passed positionally in parameter order and stored once in final fields, so an
     * implementation must keep this order.
     */
    protected FragmentSearchFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtSearchFaqs, ImageView ivBack, pl.droidsonroids.gif.GifImageView ivProgressLoading, FrameLayout progressLoading, RecyclerView rvSearchFaqs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearchFaqs = edtSearchFaqs;
        this.ivBack = ivBack;
        this.ivProgressLoading = ivProgressLoading;
        this.progressLoading = progressLoading;
        this.rvSearchFaqs = rvSearchFaqs;
    }
    public abstract void setView(SearchFaqsFragment View);


    /**
     * Returns the bound fragment, not an Android View; it is null until setView stores one.
     */
    public SearchFaqsFragment getView() {
        return mView;
    }


    public static FragmentSearchFaqsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentSearchFaqsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // type.
        return ((FragmentSearchFaqsBinding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_search_faqs, root, attachToRoot, component));
    }
    public static FragmentSearchFaqsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentSearchFaqsBinding inflate(LayoutInflater inflater, Object component) {
        return ((FragmentSearchFaqsBinding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_search_faqs, null, false, component));
    }
    /**
     * Wraps an existing fragment_search_faqs view instead of inflating a new one.
     */
    public static FragmentSearchFaqsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentSearchFaqsBinding bind(View view, Object component) {
        return ((FragmentSearchFaqsBinding)ViewDataBinding.bind(component, view, mirono.easibookbustickets.R.layout.fragment_search_faqs));
    }
}
