/*
 * Holds the typed view handles of the choose-tickets layout and its
 * DigitalPassChooseTicketsFragment variable, together with static factories that inflate or bind
 * that layout. The constructor only stores views that a subclass has already located. setView is
 * left abstract so the subclass can keep its own dirty-flag bookkeeping. The short inflate and
 * bind overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads hand the layout id fragment_digitalpass_choosetickets to
 * ViewDataBinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDigitalpassChooseticketsBinding extends androidx.databinding.ViewDataBinding {
    public final TextView absorbedDetailPrice;
    public final LinearLayout absorbedPriceGroup;
    public final RecyclerView fragmentBoardingcodeRecycleview;
    /**
     * This is a nested binding for an included notice layout, not a plain view, so its updates run
     * through this binding's passes.
     */
    public final TextviewAlertNoticeBinding fragmentPaxNotice;
    public final TextView listBoardingpassFeeT;
    public final TextView listFacilityFee;
    public final LinearLayout listFacilityFeeG;
    public final TextView listFacilityTotalFee;
    public final LinearLayout listFacilityTotalFeeG;
    public final AppCompatButton nextbutton;
    /**
     * Protected so that the subclass can read it when a click arrives; it is written only through
     * setView.
     */
    protected mirono.easibookbustickets.digitalpass.DigitalPassChooseTicketsFragment mView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The subclass passes 1
     * here, for the included notice.
     */
    protected FragmentDigitalpassChooseticketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView absorbedDetailPrice, LinearLayout absorbedPriceGroup, RecyclerView fragmentBoardingcodeRecycleview
        , TextviewAlertNoticeBinding fragmentPaxNotice, TextView listBoardingpassFeeT, TextView listFacilityFee
        , LinearLayout listFacilityFeeG, TextView listFacilityTotalFee, LinearLayout listFacilityTotalFeeG
        , AppCompatButton nextbutton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.absorbedDetailPrice = absorbedDetailPrice;
        this.absorbedPriceGroup = absorbedPriceGroup;
        this.fragmentBoardingcodeRecycleview = fragmentBoardingcodeRecycleview;
        this.fragmentPaxNotice = fragmentPaxNotice;
        this.listBoardingpassFeeT = listBoardingpassFeeT;
        this.listFacilityFee = listFacilityFee;
        this.listFacilityFeeG = listFacilityFeeG;
        this.listFacilityTotalFee = listFacilityTotalFee;
        this.listFacilityTotalFeeG = listFacilityTotalFeeG;
        this.nextbutton = nextbutton;
    }
    /**
     * The subclass implements this so that storing the fragment also marks it dirty and schedules
     * a rebind.
     */
    public abstract void setView(mirono.easibookbustickets.digitalpass.DigitalPassChooseTicketsFragment View);
    /**
     * Returns the last fragment passed to setView, or null before any call.
     */
    public mirono.easibookbustickets.digitalpass.DigitalPassChooseTicketsFragment getView() {
        return mView;
    }
    /**
     * With attachToRoot true the inflated layout is added to root. With false, root is used only
     * for layout parameters.
     */
    public static FragmentDigitalpassChooseticketsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the result is not attached to any view group.
     */
    public static FragmentDigitalpassChooseticketsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static FragmentDigitalpassChooseticketsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDigitalpassChooseticketsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The component is typed Object and passed through unchanged. inflateInternal inflates the
        // layout by id and returns its binding.
        return androidx.databinding.ViewDataBinding.<FragmentDigitalpassChooseticketsBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_digitalpass_choosetickets, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentDigitalpassChooseticketsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Same as the overload above, but with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<FragmentDigitalpassChooseticketsBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_digitalpass_choosetickets, null, false, component);
    }
    @Deprecated
    public static FragmentDigitalpassChooseticketsBinding bind(android.view.View view, Object component) {
        // The cast is needed because the base bind returns the general binding type.
        return (FragmentDigitalpassChooseticketsBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_digitalpass_choosetickets);
    }
}
