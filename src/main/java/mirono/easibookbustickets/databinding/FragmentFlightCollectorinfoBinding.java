/*
 * Gives typed access to the views of the R.layout.fragment_flight_collectorinfo layout, and holds
 * a FlightCollectorInfoFragment as the binding's one variable. The static inflate and bind methods
 * all go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * return the result typed as this class. The subclass constructor fills every final view field
 * once. After that, a caller passes the fragment to setView, and getView returns whatever was last
 * stored in mView, which is null until then. How storing the fragment schedules a rebind is left
 * to the subclass through the abstract setView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.flight.collector.FlightCollectorInfoFragment;

public abstract class FragmentFlightCollectorinfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton collectorinfoNextbutton;
    @NonNull
    public final LinearLayout fragmentCollectorinfoAlertnoticeList;
    @NonNull
    public final EditText fragmentCollectorinfoContactNo;
    @NonNull
    public final TextInputLayout fragmentCollectorinfoContactNoT;
    @NonNull
    public final CountryCodePicker fragmentCollectorinfoCountryCode;
    /**
     * Declared as a plain View, so without a cast only View methods such as visibility apply; the
     * two other notice fields below are typed the same way.
     */
    @NonNull
    public final View fragmentCollectorinfoDepartCompanyNotice;
    @NonNull
    public final EditText fragmentCollectorinfoEmail;
    @NonNull
    public final TextInputLayout fragmentCollectorinfoEmailT;
    @NonNull
    public final View fragmentCollectorinfoGlobalNotice;
    @NonNull
    public final AppCompatButton fragmentCollectorinfoLoginbtn;
    @NonNull
    public final LinearLayout fragmentCollectorinfoMainGroup;
    @NonNull
    public final EditText fragmentCollectorinfoName;
    @NonNull
    public final TextInputLayout fragmentCollectorinfoNameT;
    @NonNull
    public final View fragmentCollectorinfoReturnCompanyNotice;
    @NonNull
    public final EditText fragmentCollectorinfoSalutation;
    @NonNull
    public final TextInputLayout fragmentCollectorinfoSalutationT;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTotalPricePax;
    /**
     * The fragment that receives click callbacks. It is protected so the subclass can write it in
     * setView and read it each time a click arrives. It stays null until setView is called.
     */
    @Nullable
    protected FlightCollectorInfoFragment mView;

    /**
     * Each argument is stored unchanged in the matching final field. The parameter order is the
     * contract with the subclass, which takes each view out of its bindings array by slot.
     * Swapping two parameters of the same type would therefore compile and quietly wire the wrong
     * view.
     */
    protected FragmentFlightCollectorinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppCompatButton collectorinfoNextbutton, LinearLayout fragmentCollectorinfoAlertnoticeList,
                                                 EditText fragmentCollectorinfoContactNo, TextInputLayout fragmentCollectorinfoContactNoT,
                                                 CountryCodePicker fragmentCollectorinfoCountryCode,
                                                 View fragmentCollectorinfoDepartCompanyNotice, EditText fragmentCollectorinfoEmail,
                                                 TextInputLayout fragmentCollectorinfoEmailT, View fragmentCollectorinfoGlobalNotice,
                                                 AppCompatButton fragmentCollectorinfoLoginbtn, LinearLayout fragmentCollectorinfoMainGroup,
                                                 EditText fragmentCollectorinfoName, TextInputLayout fragmentCollectorinfoNameT,
                                                 View fragmentCollectorinfoReturnCompanyNotice, EditText fragmentCollectorinfoSalutation,
                                                 TextInputLayout fragmentCollectorinfoSalutationT, TextView tvTotalPrice,
                                                 TextView tvTotalPricePax) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0, so no observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectorinfoNextbutton = collectorinfoNextbutton;
        this.fragmentCollectorinfoAlertnoticeList = fragmentCollectorinfoAlertnoticeList;
        this.fragmentCollectorinfoContactNo = fragmentCollectorinfoContactNo;
        this.fragmentCollectorinfoContactNoT = fragmentCollectorinfoContactNoT;
        this.fragmentCollectorinfoCountryCode = fragmentCollectorinfoCountryCode;
        this.fragmentCollectorinfoDepartCompanyNotice = fragmentCollectorinfoDepartCompanyNotice;
        this.fragmentCollectorinfoEmail = fragmentCollectorinfoEmail;
        this.fragmentCollectorinfoEmailT = fragmentCollectorinfoEmailT;
        this.fragmentCollectorinfoGlobalNotice = fragmentCollectorinfoGlobalNotice;
        this.fragmentCollectorinfoLoginbtn = fragmentCollectorinfoLoginbtn;
        this.fragmentCollectorinfoMainGroup = fragmentCollectorinfoMainGroup;
        this.fragmentCollectorinfoName = fragmentCollectorinfoName;
        this.fragmentCollectorinfoNameT = fragmentCollectorinfoNameT;
        this.fragmentCollectorinfoReturnCompanyNotice = fragmentCollectorinfoReturnCompanyNotice;
        this.fragmentCollectorinfoSalutation = fragmentCollectorinfoSalutation;
        this.fragmentCollectorinfoSalutationT = fragmentCollectorinfoSalutationT;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPricePax = tvTotalPricePax;
    }

    /**
     * The implementing subclass stores the value in mView and requests a rebind. Inside that body
     * the parameter named View hides the android.view.View type.
     */
    public abstract void setView(@Nullable FlightCollectorInfoFragment View);

    @Nullable
    public FlightCollectorInfoFragment getView() {
        return mView;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, with a null
     * binding component. The result of getDefaultComponent is discarded, so that call does not
     * change which component is used.
     */
    @NonNull
    public static FragmentFlightCollectorinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment, because the two-argument overload it calls passes
     * root null and attachToRoot false.
     */
    @NonNull
    public static FragmentFlightCollectorinfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Deprecated overload that takes an explicit component; it always inflates detached, whatever
     * the component.
     */
    @Deprecated
    @NonNull
    public static FragmentFlightCollectorinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<FragmentFlightCollectorinfoBinding>inflateInternal(inflater, R.layout.fragment_flight_collectorinfo, null, false, component);
    }

    /**
     * Deprecated full form that the first non-deprecated inflate overload delegates to, passing
     * this layout id to ViewDataBinding.inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentFlightCollectorinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFlightCollectorinfoBinding>inflateInternal(inflater, R.layout.fragment_flight_collectorinfo, root, attachToRoot, component);
    }

    public static FragmentFlightCollectorinfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another type
     * for this view and layout id.
     */
    @Deprecated
    public static FragmentFlightCollectorinfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFlightCollectorinfoBinding)bind(component, view, R.layout.fragment_flight_collectorinfo);
    }
}
