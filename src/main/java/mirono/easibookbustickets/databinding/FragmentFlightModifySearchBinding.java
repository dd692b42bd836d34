/*
 * Holds typed references to every view of the fragment_flight_modify_search layout, together with
 * the FlightModifySearchFragment used as the layout's view variable. Instances come from the
 * static inflate, which creates new views, or from bind, which wraps views that are already
 * inflated; both go through DataBindingUtil, which returns the concrete subclass for this layout.
 * The protected constructor receives each view once and stores it in a final field, so the
 * references stay fixed for the life of the binding. The fragment variable is set through the
 * abstract setView and read back through getView, which returns null until it has been set.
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
 * Views of fragment_flight_modify_search (the flight search form opened from the trip list) and its fragment variable.
 */
public abstract class FragmentFlightModifySearchBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so a reference
     * read from here stays the same view object for as long as the binding lives.
     */
    @NonNull
    public final android.widget.RelativeLayout RelativeLayout01;

    @NonNull
    public final android.widget.TextView alertnotice;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnSearchNextbuttom;

    @NonNull
    public final android.widget.Button btnoneway;

    @NonNull
    public final android.widget.Button btnroundtrip;

    @NonNull
    public final android.widget.EditText departdate;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout departdateT;

    @NonNull
    public final android.widget.EditText departfrom;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout departfromgroup;

    @NonNull
    public final android.widget.EditText departto;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout departtoT;

    @NonNull
    public final android.widget.LinearLayout input;

    @NonNull
    public final android.widget.EditText preferredClass;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout preferredClassT;

    @NonNull
    public final android.widget.EditText returndate;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout returndateT;

    @NonNull
    public final android.widget.ImageButton swapbutton;

    @NonNull
    public final android.widget.EditText traveler;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout travelerT;

    @NonNull
    public final android.widget.LinearLayout tripbtngroup;

    @NonNull
    public final android.widget.LinearLayout tripdategroup;

    @NonNull
    public final android.widget.LinearLayout triplacegroup;

    @Bindable
    protected mirono.easibookbustickets.flight.FlightModifySearchFragment mView;

    /**
     * Views arrive in the same order as the fields are declared. Several share a type (six
     * EditText and TextInputLayout pairs), so two swapped arguments of the same type would still
     * compile but would wire the wrong views.
     */
    protected FragmentFlightModifySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout RelativeLayout01
        , android.widget.TextView alertnotice
        , com.google.android.material.floatingactionbutton.FloatingActionButton btnSearchNextbuttom
        , android.widget.Button btnoneway
        , android.widget.Button btnroundtrip
        , android.widget.EditText departdate
        , com.google.android.material.textfield.TextInputLayout departdateT
        , android.widget.EditText departfrom
        , com.google.android.material.textfield.TextInputLayout departfromgroup
        , android.widget.EditText departto
        , com.google.android.material.textfield.TextInputLayout departtoT
        , android.widget.LinearLayout input
        , android.widget.EditText preferredClass
        , com.google.android.material.textfield.TextInputLayout preferredClassT
        , android.widget.EditText returndate
        , com.google.android.material.textfield.TextInputLayout returndateT
        , android.widget.ImageButton swapbutton
        , android.widget.EditText traveler
        , com.google.android.material.textfield.TextInputLayout travelerT
        , android.widget.LinearLayout tripbtngroup
        , android.widget.LinearLayout tripdategroup
        , android.widget.LinearLayout triplacegroup
    ) {
        // The ViewDataBinding constructor has to run before anything else; it receives the binding
        // component, the root view and the count of observed local fields before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.RelativeLayout01 = RelativeLayout01;
        this.alertnotice = alertnotice;
        this.btnSearchNextbuttom = btnSearchNextbuttom;
        this.btnoneway = btnoneway;
        this.btnroundtrip = btnroundtrip;
        this.departdate = departdate;
        this.departdateT = departdateT;
        this.departfrom = departfrom;
        this.departfromgroup = departfromgroup;
        this.departto = departto;
        this.departtoT = departtoT;
        this.input = input;
        this.preferredClass = preferredClass;
        this.preferredClassT = preferredClassT;
        this.returndate = returndate;
        this.returndateT = returndateT;
        this.swapbutton = swapbutton;
        this.traveler = traveler;
        this.travelerT = travelerT;
        this.tripbtngroup = tripbtngroup;
        this.tripdategroup = tripdategroup;
        this.triplacegroup = triplacegroup;
    }

    public abstract void setView(@Nullable mirono.easibookbustickets.flight.FlightModifySearchFragment View);

    @Nullable
    public mirono.easibookbustickets.flight.FlightModifySearchFragment getView() {
        return mView;
    }

    /**
     * Creates new views from fragment_flight_modify_search. With attachToRoot false, the root only
     * supplies layout parameters and the returned binding's root view is not added to it.
     */
    @NonNull
    public static FragmentFlightModifySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, mirono.easibookbustickets.R.layout.fragment_flight_modify_search, root, attachToRoot);
    }

    /**
     * Used for a view tree that was already inflated from this layout; no new views are created,
     * only the binding around them.
     */
    @NonNull
    public static FragmentFlightModifySearchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
