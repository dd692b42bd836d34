/*
 * Declares the binding for the search-trips layout. Nine final fields expose a RecyclerView, a
 * LinearLayout, a label TextView, three EditTexts and three TextInputLayouts, and mView holds the
 * DigitalPassSearchTripsFragment that a subclass sets. The constructor only stores the views it is
 * given; all lookup and rebinding happen in a subclass. The static inflate and bind overloads each
 * end in a ViewDataBinding call for fragment_digitalpass_searchtrips and cast the result to this
 * type.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.digitalpass.DigitalPassSearchTripsFragment;

public abstract class FragmentDigitalpassSearchtripsBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it never changes for the life
     * of the binding.
     */
    public final androidx.recyclerview.widget.RecyclerView fragmentBoardingcodeRecycleview;
    public final android.widget.LinearLayout fragmentBusmainTripdategroup;
    public final android.widget.TextView fragmentOrderhistoryLabel;
    public final android.widget.EditText fragmentOrdersumuphisDepartdate;
    public final com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisDepartdateT;
    public final android.widget.EditText fragmentOrdersumuphisReturndate;
    public final com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisReturndateT;
    public final android.widget.EditText fragmentOrdersuphismainProduct;
    public final com.google.android.material.textfield.TextInputLayout fragmentOrdersuphismainProductT;
    /**
     * Null until a subclass's setView stores a fragment, and getView only returns it.
     */
    protected DigitalPassSearchTripsFragment mView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The views arrive already found, in the same order as the fields.
     */
    protected FragmentDigitalpassSearchtripsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView fragmentBoardingcodeRecycleview
        , android.widget.LinearLayout fragmentBusmainTripdategroup
        , android.widget.TextView fragmentOrderhistoryLabel
        , android.widget.EditText fragmentOrdersumuphisDepartdate
        , com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisDepartdateT
        , android.widget.EditText fragmentOrdersumuphisReturndate
        , com.google.android.material.textfield.TextInputLayout fragmentOrdersumuphisReturndateT
        , android.widget.EditText fragmentOrdersuphismainProduct
        , com.google.android.material.textfield.TextInputLayout fragmentOrdersuphismainProductT
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentBoardingcodeRecycleview = fragmentBoardingcodeRecycleview;
        this.fragmentBusmainTripdategroup = fragmentBusmainTripdategroup;
        this.fragmentOrderhistoryLabel = fragmentOrderhistoryLabel;
        this.fragmentOrdersumuphisDepartdate = fragmentOrdersumuphisDepartdate;
        this.fragmentOrdersumuphisDepartdateT = fragmentOrdersumuphisDepartdateT;
        this.fragmentOrdersumuphisReturndate = fragmentOrdersumuphisReturndate;
        this.fragmentOrdersumuphisReturndateT = fragmentOrdersumuphisReturndateT;
        this.fragmentOrdersuphismainProduct = fragmentOrdersuphismainProduct;
        this.fragmentOrdersuphismainProductT = fragmentOrdersuphismainProductT;
    }
    public abstract void setView(DigitalPassSearchTripsFragment View);
    public DigitalPassSearchTripsFragment getView() {
        return mView;
    }
    /**
     * Each convenience overload forwards with a null binding component to one of the deprecated
     * overloads below.
     */
    public static FragmentDigitalpassSearchtripsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static FragmentDigitalpassSearchtripsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentDigitalpassSearchtripsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates the layout with no parent, so the root view stays detached, and returns the
        // binding for it.
        return (FragmentDigitalpassSearchtripsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digitalpass_searchtrips, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentDigitalpassSearchtripsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. With
        // false, root only supplies the layout parameters.
        return (FragmentDigitalpassSearchtripsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digitalpass_searchtrips, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentDigitalpassSearchtripsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentDigitalpassSearchtripsBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for the given view and the
        // fragment_digitalpass_searchtrips layout id, and the result is cast to this type.
        return (FragmentDigitalpassSearchtripsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_digitalpass_searchtrips);
    }
}
