/*
 * Holds public references to the views of list_flight_passenger and two bindable variables whose
 * setters are abstract, so a concrete subclass decides how a passenger or fragment value reaches
 * the views. That subclass passes every view to the constructor in a fixed order. Callers obtain
 * instances through the static inflate and bind methods, which go through DataBindingUtil with
 * this layout's resource id.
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

/**
 * Views of list_flight_passenger (one passenger's form) and its passenger and fragment variables.
 */
public abstract class ListFlightPassengerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView listPassengerExpandicon;

    @NonNull
    public final android.widget.TextView listPassengerFrequent;

    @NonNull
    public final android.widget.RadioButton listPassengerGenderfemale;

    @NonNull
    public final info.hoang8f.android.segmented.SegmentedGroup listPassengerGendergroup;

    @NonNull
    public final android.widget.RadioButton listPassengerGendermale;

    /**
     * listPassengerInfo, listPassengerTitleInner, listPassengerinfoPassportOuter and
     * listTitleOuter are LinearLayout containers, so changing the visibility of one shows or hides
     * every view inside it at once.
     */
    @NonNull
    public final android.widget.LinearLayout listPassengerInfo;

    @NonNull
    public final android.widget.EditText listPassengerLastname;

    @NonNull
    public final android.widget.EditText listPassengerName;

    @NonNull
    public final android.widget.TextView listPassengerNameOuter;

    @NonNull
    public final android.widget.ImageView listPassengerStatus;

    @NonNull
    public final android.widget.TextView listPassengerTitle;

    @NonNull
    public final android.widget.LinearLayout listPassengerTitleInner;

    /**
     * The fields ending in T are Material TextInputLayout containers, which display a field's hint
     * and error message; the plain EditText fields carry the typed text.
     */
    @NonNull
    public final android.widget.EditText listPassengerinfoDOB;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout listPassengerinfoDOBT;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout listPassengerinfoLastnameT;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout listPassengerinfoNameT;

    /**
     * Country values come from this picker view and from listPassengerinfoPassportIssueCountry,
     * not from text fields.
     */
    @NonNull
    public final com.alridor.countrycodepicker.CountryCodePicker listPassengerinfoNationality;

    /**
     * The passport number, expiry and issue date are EditText fields, each with a T-suffixed field
     * declared alongside it.
     */
    @NonNull
    public final android.widget.EditText listPassengerinfoPassport;

    @NonNull
    public final android.widget.EditText listPassengerinfoPassportExpired;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout listPassengerinfoPassportExpiredT;

    @NonNull
    public final com.alridor.countrycodepicker.CountryCodePicker listPassengerinfoPassportIssueCountry;

    @NonNull
    public final android.widget.EditText listPassengerinfoPassportIssueDate;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout listPassengerinfoPassportIssueDateT;

    @NonNull
    public final android.widget.LinearLayout listPassengerinfoPassportOuter;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout listPassengerinfoPassportT;

    @NonNull
    public final android.widget.EditText listPassengerinfoTickettype;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout listPassengerinfoTickettypeT;

    @NonNull
    public final android.widget.TextView listPassengerinfoVerifyErrorMessage;

    @NonNull
    public final android.widget.LinearLayout listTitleOuter;

    /**
     * Returned by getPassenger exactly as the concrete setter stored it; null before any setter
     * call.
     */
    @Bindable
    protected mirono.easibookbustickets.data.DOFlightPassengerInfo mPassenger;

    /**
     * The form's fragment as a layout variable; getView returns it as stored, and it is null
     * before setView.
     */
    @Bindable
    protected mirono.easibookbustickets.flight.collector.FlightPassengerInfoFragment mView;

    /**
     * Twenty-nine views arrive in this order, and many share EditText, TextInputLayout or
     * TextView, so a swapped argument compiles and silently puts one view into another's field.
     */
    protected ListFlightPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView listPassengerExpandicon
        , android.widget.TextView listPassengerFrequent
        , android.widget.RadioButton listPassengerGenderfemale
        , info.hoang8f.android.segmented.SegmentedGroup listPassengerGendergroup
        , android.widget.RadioButton listPassengerGendermale
        , android.widget.LinearLayout listPassengerInfo
        , android.widget.EditText listPassengerLastname
        , android.widget.EditText listPassengerName
        , android.widget.TextView listPassengerNameOuter
        , android.widget.ImageView listPassengerStatus
        , android.widget.TextView listPassengerTitle
        , android.widget.LinearLayout listPassengerTitleInner
        , android.widget.EditText listPassengerinfoDOB
        , com.google.android.material.textfield.TextInputLayout listPassengerinfoDOBT
        , com.google.android.material.textfield.TextInputLayout listPassengerinfoLastnameT
        , com.google.android.material.textfield.TextInputLayout listPassengerinfoNameT
        , com.alridor.countrycodepicker.CountryCodePicker listPassengerinfoNationality
        , android.widget.EditText listPassengerinfoPassport
        , android.widget.EditText listPassengerinfoPassportExpired
        , com.google.android.material.textfield.TextInputLayout listPassengerinfoPassportExpiredT
        , com.alridor.countrycodepicker.CountryCodePicker listPassengerinfoPassportIssueCountry
        , android.widget.EditText listPassengerinfoPassportIssueDate
        , com.google.android.material.textfield.TextInputLayout listPassengerinfoPassportIssueDateT
        , android.widget.LinearLayout listPassengerinfoPassportOuter
        , com.google.android.material.textfield.TextInputLayout listPassengerinfoPassportT
        , android.widget.EditText listPassengerinfoTickettype
        , com.google.android.material.textfield.TextInputLayout listPassengerinfoTickettypeT
        , android.widget.TextView listPassengerinfoVerifyErrorMessage
        , android.widget.LinearLayout listTitleOuter
    ) {
        // The base class uses localFieldCount to size its per-field observer slots; the
        // assignments that follow only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.listPassengerExpandicon = listPassengerExpandicon;
        this.listPassengerFrequent = listPassengerFrequent;
        this.listPassengerGenderfemale = listPassengerGenderfemale;
        this.listPassengerGendergroup = listPassengerGendergroup;
        this.listPassengerGendermale = listPassengerGendermale;
        this.listPassengerInfo = listPassengerInfo;
        this.listPassengerLastname = listPassengerLastname;
        this.listPassengerName = listPassengerName;
        this.listPassengerNameOuter = listPassengerNameOuter;
        this.listPassengerStatus = listPassengerStatus;
        this.listPassengerTitle = listPassengerTitle;
        this.listPassengerTitleInner = listPassengerTitleInner;
        this.listPassengerinfoDOB = listPassengerinfoDOB;
        this.listPassengerinfoDOBT = listPassengerinfoDOBT;
        this.listPassengerinfoLastnameT = listPassengerinfoLastnameT;
        this.listPassengerinfoNameT = listPassengerinfoNameT;
        this.listPassengerinfoNationality = listPassengerinfoNationality;
        this.listPassengerinfoPassport = listPassengerinfoPassport;
        this.listPassengerinfoPassportExpired = listPassengerinfoPassportExpired;
        this.listPassengerinfoPassportExpiredT = listPassengerinfoPassportExpiredT;
        this.listPassengerinfoPassportIssueCountry = listPassengerinfoPassportIssueCountry;
        this.listPassengerinfoPassportIssueDate = listPassengerinfoPassportIssueDate;
        this.listPassengerinfoPassportIssueDateT = listPassengerinfoPassportIssueDateT;
        this.listPassengerinfoPassportOuter = listPassengerinfoPassportOuter;
        this.listPassengerinfoPassportT = listPassengerinfoPassportT;
        this.listPassengerinfoTickettype = listPassengerinfoTickettype;
        this.listPassengerinfoTickettypeT = listPassengerinfoTickettypeT;
        this.listPassengerinfoVerifyErrorMessage = listPassengerinfoVerifyErrorMessage;
        this.listTitleOuter = listTitleOuter;
    }

    public abstract void setPassenger(@Nullable mirono.easibookbustickets.data.DOFlightPassengerInfo Passenger);

    @Nullable
    public mirono.easibookbustickets.data.DOFlightPassengerInfo getPassenger() {
        return mPassenger;
    }

    /**
     * Like setPassenger, this is implemented by the concrete subclass; the getters here only read
     * what it stored.
     */
    public abstract void setView(@Nullable mirono.easibookbustickets.flight.collector.FlightPassengerInfoFragment View);

    @Nullable
    public mirono.easibookbustickets.flight.collector.FlightPassengerInfoFragment getView() {
        return mView;
    }

    @NonNull
    public static ListFlightPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate uses the default binding component and returns the binding built
        // for this layout's root, which type inference casts to this class on return.
        return DataBindingUtil.inflate(inflater, mirono.easibookbustickets.R.layout.list_flight_passenger, root, attachToRoot);
    }

    @NonNull
    public static ListFlightPassengerBinding bind(@NonNull View view) {
        // DataBindingUtil.bind reuses a binding already attached to the view or builds one from
        // the view's layout tag; the return casts it to this class, so a view from another layout
        // fails there with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
