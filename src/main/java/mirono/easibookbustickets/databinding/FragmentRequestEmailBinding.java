/*
 * Declares the typed handle for the request-email layout. It has five view fields filled once by
 * the subclass constructor, a RequestEmailFragment slot read through getView and written through
 * the abstract setView, and static factories that either inflate the layout or bind a view already
 * inflated from it. Each convenience overload forwards to a deprecated overload with a null
 * component, and that overload calls ViewDataBinding with this layout's resource id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.signin.RequestEmailFragment;

public abstract class FragmentRequestEmailBinding extends ViewDataBinding {

    /**
     * Stays null until setView runs; the click handler in the implementation reads it on every
     * tap.
     */
    protected RequestEmailFragment mView;
    public final EditText fragmentRequestEmail;
    public final LinearLayout fragmentRequestEmailFormGroup;
    public final FloatingActionButton fragmentRequestEmailSubmit;
    public final TextInputLayout fragmentRequestEmailT;
    public final TextView txtRequestEmail;
    /**
     * The views arrive positionally, so the parameter order here must match the order the
     * implementation passes them in.
     */
    protected FragmentRequestEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText fragmentRequestEmail, LinearLayout fragmentRequestEmailFormGroup, FloatingActionButton fragmentRequestEmailSubmit, TextInputLayout fragmentRequestEmailT, TextView txtRequestEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentRequestEmail = fragmentRequestEmail;
        this.fragmentRequestEmailFormGroup = fragmentRequestEmailFormGroup;
        this.fragmentRequestEmailSubmit = fragmentRequestEmailSubmit;
        this.fragmentRequestEmailT = fragmentRequestEmailT;
        this.txtRequestEmail = txtRequestEmail;
    }
    public abstract void setView(RequestEmailFragment View);


    /**
     * Returns the bound fragment, not an Android View.
     */
    public RequestEmailFragment getView() {
        return mView;
    }


    /**
     * With attachToRoot true the inflated views are added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentRequestEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentRequestEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not of this
        // type.
        return ((FragmentRequestEmailBinding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_request_email, root, attachToRoot, component));
    }
    public static FragmentRequestEmailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentRequestEmailBinding inflate(LayoutInflater inflater, Object component) {
        return ((FragmentRequestEmailBinding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_request_email, null, false, component));
    }
    /**
     * Wraps a view already inflated from fragment_request_email instead of inflating a new one.
     */
    public static FragmentRequestEmailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentRequestEmailBinding bind(View view, Object component) {
        return ((FragmentRequestEmailBinding)ViewDataBinding.bind(component, view, mirono.easibookbustickets.R.layout.fragment_request_email));
    }
}
