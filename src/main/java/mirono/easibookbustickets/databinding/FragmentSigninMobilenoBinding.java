/*
 * Declares the typed binding for the fragment_signin_mobileno layout: five final view references,
 * a protected mView of type SignInMobileNoFragment, and static factories. Every inflate overload
 * ends in inflateInternal with that layout id, and both bind overloads end in the superclass bind
 * with the same id; each casts the result to this type. setView is left to a concrete subclass,
 * which decides how a new fragment triggers rebinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.signin.SignInMobileNoFragment;

public abstract class FragmentSigninMobilenoBinding extends ViewDataBinding {
    @NonNull
    public final TextView fragmentChooseAccDesc;
    @NonNull
    public final RecyclerView fragmentSigninMobileNumList;
    @NonNull
    public final FloatingActionButton fragmentSigninNextButton;
    @NonNull
    public final EditText fragmentSigninPassword;
    @NonNull
    public final TextInputLayout fragmentSigninPasswordT;

    /**
     * Starts null and is returned as is by getView; the implementation's click handling reads it
     * when a tap happens.
     */
    protected SignInMobileNoFragment mView;

    protected FragmentSigninMobilenoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fragmentChooseAccDesc
        , RecyclerView fragmentSigninMobileNumList
        , FloatingActionButton fragmentSigninNextButton
        , EditText fragmentSigninPassword
        , TextInputLayout fragmentSigninPasswordT
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentChooseAccDesc = fragmentChooseAccDesc;
        this.fragmentSigninMobileNumList = fragmentSigninMobileNumList;
        this.fragmentSigninNextButton = fragmentSigninNextButton;
        this.fragmentSigninPassword = fragmentSigninPassword;
        this.fragmentSigninPasswordT = fragmentSigninPasswordT;
    }
    public abstract void setView(@Nullable mirono.easibookbustickets.signin.SignInMobileNoFragment View);
    @Nullable
    public mirono.easibookbustickets.signin.SignInMobileNoFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentSigninMobilenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is fetched but a null component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentSigninMobilenoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The fetched component is discarded again, and this call resolves to
        // inflate(LayoutInflater, Object) with null, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static FragmentSigninMobilenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal built this binding type for
        // R.layout.fragment_signin_mobileno; attachToRoot decides whether the new view is added to
        // root.
        return (FragmentSigninMobilenoBinding)inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_signin_mobileno, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSigninMobilenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSigninMobilenoBinding)inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_signin_mobileno, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; like inflate, it passes a null component.
     */
    @NonNull
    public static FragmentSigninMobilenoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentSigninMobilenoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSigninMobilenoBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_signin_mobileno);
    }
}
