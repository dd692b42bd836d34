/*
 * Holds eleven views of the dialog_carrental_modify_search layout as final fields, plus one layout
 * variable, a CarRentalTripFragment. The views are date and time EditTexts, each with a
 * TextInputLayout wrapper, two LinearLayout groups and a plain View. The constructor only stores
 * the views the implementing subclass found. The variable sits in mTripFragment, is read through
 * getTripFragment and is written only through setTripFragment, which that subclass must supply.
 * The static factories inflate or bind R.layout.dialog_carrental_modify_search and cast the result
 * to this type.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for dialog_carrental_modify_search: one field per view that its callers reach through the binding.
 */
public abstract class DialogCarrentalModifySearchBinding extends ViewDataBinding {
    /**
     * Each EditText field has a wrapper field with a T suffix: pickupdate with pickupdateT,
     * pickuptime with pickuptimeT, and the same for returndate and returntime.
     */
    @NonNull
    public final android.widget.EditText pickupdate;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pickupdateT;

    @NonNull
    public final android.widget.LinearLayout pickupdategroup;

    @NonNull
    public final android.widget.EditText pickuptime;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pickuptimeT;

    @NonNull
    public final android.widget.EditText returndate;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout returndateT;

    @NonNull
    public final android.widget.EditText returntime;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout returntimeT;

    @NonNull
    public final android.widget.LinearLayout triplacegroup;

    /**
     * Typed only as View, so just View methods are reachable on it without a cast.
     */
    @NonNull
    public final android.view.View view;

    /**
     * Starts null; nothing in this class writes it, so getTripFragment returns null until the
     * subclass's setTripFragment stores a value.
     */
    @Bindable
    protected mirono.easibookbustickets.car.CarRentalTripFragment mTripFragment;

    /**
     * Parameters run in field-name order, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected DialogCarrentalModifySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText pickupdate,
            com.google.android.material.textfield.TextInputLayout pickupdateT,
            android.widget.LinearLayout pickupdategroup,
            android.widget.EditText pickuptime,
            com.google.android.material.textfield.TextInputLayout pickuptimeT,
            android.widget.EditText returndate,
            com.google.android.material.textfield.TextInputLayout returndateT,
            android.widget.EditText returntime,
            com.google.android.material.textfield.TextInputLayout returntimeT,
            android.widget.LinearLayout triplacegroup,
            android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickupdate = pickupdate;
        this.pickupdateT = pickupdateT;
        this.pickupdategroup = pickupdategroup;
        this.pickuptime = pickuptime;
        this.pickuptimeT = pickuptimeT;
        this.returndate = returndate;
        this.returndateT = returndateT;
        this.returntime = returntime;
        this.returntimeT = returntimeT;
        this.triplacegroup = triplacegroup;
        this.view = view;
    }

    /**
     * Abstract, so the implementing class decides how the new value is stored and when views
     * rebind; null is allowed.
     */
    public abstract void setTripFragment(@Nullable mirono.easibookbustickets.car.CarRentalTripFragment TripFragment);

    /**
     * Returns the last stored value without triggering any binding pass.
     */
    @Nullable
    public mirono.easibookbustickets.car.CarRentalTripFragment getTripFragment() {
        return mTripFragment;
    }

    @NonNull
    public static DialogCarrentalModifySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is fetched and dropped; null is what reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogCarrentalModifySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false uses root only for layout params.
        return ViewDataBinding.<DialogCarrentalModifySearchBinding>inflateInternal(inflater, R.layout.dialog_carrental_modify_search, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCarrentalModifySearchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogCarrentalModifySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCarrentalModifySearchBinding>inflateInternal(inflater, R.layout.dialog_carrental_modify_search, null, false, component);
    }

    /**
     * Binds views that already exist; setTripFragment still has to be called before layout
     * expressions that use the fragment have a value.
     */
    public static DialogCarrentalModifySearchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogCarrentalModifySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCarrentalModifySearchBinding) bind(component, view, R.layout.dialog_carrental_modify_search);
    }
}
