/*
 * Exposes four views of forgot_password_bottom_sheet_fragment as public final fields: an
 * AppCompatButton, an EditText, a LinearLayout and a Material TextInputLayout. It also offers
 * static inflate and bind factories. The constructor stores views that a subclass has already
 * located and cast. The plain factory overloads pass a null component to deprecated overloads,
 * which hand R.layout.forgot_password_bottom_sheet_fragment to the data binding library so that it
 * returns the matching subclass.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for forgot_password_bottom_sheet_fragment: one field per view that its callers reach through the binding.
 */
public abstract class ForgotPasswordBottomSheetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnReset;

    @NonNull
    public final android.widget.EditText edtEmail;

    @NonNull
    public final android.widget.LinearLayout fragmentNextbuttonOuter;

    /**
     * The field is typed as the Material components TextInputLayout, so the view with this id must
     * be that class or a subclass of it, or the subclass's cast fails.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputEmail;

    /**
     * The parameters follow alphabetical field-name order (btnReset, edtEmail,
     * fragmentNextbuttonOuter, textInputEmail). Each has a different type, so a swapped argument
     * fails to compile.
     */
    protected ForgotPasswordBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnReset,
            android.widget.EditText edtEmail,
            android.widget.LinearLayout fragmentNextbuttonOuter,
            com.google.android.material.textfield.TextInputLayout textInputEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReset = btnReset;
        this.edtEmail = edtEmail;
        this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
        this.textInputEmail = textInputEmail;
    }

    @NonNull
    public static ForgotPasswordBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ForgotPasswordBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_bottom_sheet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ForgotPasswordBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passing null as the component selects the two-argument overload, so the layout is
        // inflated with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ForgotPasswordBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_bottom_sheet_fragment, null, false, component);
    }

    public static ForgotPasswordBottomSheetFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the overload that resolves the binding by the layout
        // id.
        return bind(view, null);
    }

    @Deprecated
    public static ForgotPasswordBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind helper returns a ViewDataBinding, and the cast narrows it to this
        // type.
        return (ForgotPasswordBottomSheetFragmentBinding) bind(component, view, R.layout.forgot_password_bottom_sheet_fragment);
    }
}
