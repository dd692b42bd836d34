/*
 * Gives typed, final references to the views of the fragment_boardingpass_detail layout, from the
 * trip tab row and detail table rows to the price, fee and order code groups, the ticket
 * RecyclerView, the error text and the next and refresh buttons. It also carries one bindable
 * variable, a BoardingPassDetailFragment read through getView and written through the abstract
 * setView that a subclass implements. Instances come from the static inflate and bind overloads,
 * whose plain forms pass a null component to deprecated forms that call ViewDataBinding with
 * R.layout.fragment_boardingpass_detail. The constructor stores each view it receives in the field
 * of the same name.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.digitalpass.BoardingPassDetailFragment;

/**
 * Abstract because setView has no body here; the concrete subclass also decides which view fills
 * each constructor argument.
 */
public abstract class FragmentBoardingpassDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView absorbedDetailPrice;
    @NonNull
    public final LinearLayout absorbedPriceGroup;
    /**
     * Typed as plain View, unlike its TextView neighbours, so only View methods such as
     * setVisibility apply without a cast.
     */
    @NonNull
    public final View departTabHighlight;
    @NonNull
    public final TextView fragmentDigitalpassError;
    @NonNull
    public final LinearLayout fragmentDigitalpassMainContent;
    /**
     * Typed as RecyclerView, so an adapter and a layout manager can be set on it directly.
     */
    @NonNull
    public final RecyclerView fragmentTicketinfoRecycleview;
    @NonNull
    public final TextView listBoardingpassDetailBerthNo;
    /**
     * Fields ending in R are TableRow instances, distinct from the TextView with the same stem,
     * such as listBoardingpassDetailBerthNo.
     */
    @NonNull
    public final TableRow listBoardingpassDetailBerthNoR;
    /**
     * Every field ending in T is a TextView, separate from the TextView with the same stem where
     * one exists, such as listBoardingpassDetailCompany beside listBoardingpassDetailCompanyT.
     */
    @NonNull
    public final TextView listBoardingpassDetailBreakdownPriceT;
    @NonNull
    public final TextView listBoardingpassDetailBusPlateNo;
    @NonNull
    public final TableRow listBoardingpassDetailBusPlateNoR;
    @NonNull
    public final TextView listBoardingpassDetailBusPlateNoTitle;
    @NonNull
    public final TextView listBoardingpassDetailCompany;
    @NonNull
    public final TableRow listBoardingpassDetailCompanyR;
    @NonNull
    public final TextView listBoardingpassDetailCompanyT;
    @NonNull
    public final LinearLayout listBoardingpassDetailContent;
    @NonNull
    public final TextView listBoardingpassDetailDepartdate;
    @NonNull
    public final TextView listBoardingpassDetailDepartdateT;
    @NonNull
    public final TextView listBoardingpassDetailFrom;
    @NonNull
    public final TextView listBoardingpassDetailFromT;
    /**
     * listBoardingpassDetailInfo and listBoardingpassDetailInfo1 are two distinct TableRow fields
     * with near-identical names, so check which one a change targets.
     */
    @NonNull
    public final TableRow listBoardingpassDetailInfo;
    @NonNull
    public final TableRow listBoardingpassDetailInfo1;
    @NonNull
    public final TextView listBoardingpassDetailPaxNo;
    @NonNull
    public final TextView listBoardingpassDetailPaxNoT;
    /**
     * An ImageView rather than a TextView like most detail fields, so it takes drawables, not
     * text.
     */
    @NonNull
    public final ImageView listBoardingpassDetailPickup;
    @NonNull
    public final TextView listBoardingpassDetailPlatformNo;
    @NonNull
    public final TextView listBoardingpassDetailPriceT;
    /**
     * This LinearLayout and the refreshbutton ImageButton further down are separate views.
     */
    @NonNull
    public final LinearLayout listBoardingpassDetailRefresh;
    @NonNull
    public final TextView listBoardingpassDetailTo;
    @NonNull
    public final TextView listBoardingpassDetailToT;
    @NonNull
    public final TextView listBoardingpassDetailTripno;
    @NonNull
    public final TextView listBoardingpassFee;
    /**
     * Fields ending in G are all LinearLayout groups, for example listBoardingpassFeeG beside the
     * TextViews listBoardingpassFee and listBoardingpassFeeT.
     */
    @NonNull
    public final LinearLayout listBoardingpassFeeG;
    @NonNull
    public final TextView listBoardingpassFeePaid;
    @NonNull
    public final TextView listBoardingpassFeeT;
    @NonNull
    public final TextView listBoardingpassOrderCode;
    @NonNull
    public final LinearLayout listBoardingpassOrderCodeG;
    @NonNull
    public final TextView listBoardingpassOrderCodeT;
    @NonNull
    public final LinearLayout listBoardingpassPlatenumberContent;
    @NonNull
    public final LinearLayout listBoardingpassPriceInfoG;
    @NonNull
    public final TextView listBoardingpassTotalBreakdownPrice;
    @NonNull
    public final LinearLayout listBoardingpassTotalBreakdownPriceG;
    @NonNull
    public final TextView listBoardingpassTotalPrice;
    @NonNull
    public final LinearLayout listBoardingpassTotalPriceG;
    @NonNull
    public final LinearLayout llTripTab;
    /**
     * nextbutton is an AppCompatButton while refreshbutton is an ImageButton, so setText works on
     * the first without a cast but not on the second.
     */
    @NonNull
    public final AppCompatButton nextbutton;
    @NonNull
    public final ImageButton refreshbutton;
    /**
     * Plain View like departTabHighlight, the matching highlight for the return tab.
     */
    @NonNull
    public final View returnTabHighlight;
    @NonNull
    public final TextView tvDepartTab;
    @NonNull
    public final TextView tvReturnTab;
    @Bindable
    protected BoardingPassDetailFragment mView;

    /**
     * Arguments arrive in a fixed order and each is stored in the same-named field; many share a
     * type, so swapping two TextView arguments in the caller would still compile and would swap
     * the fields.
     */
    protected FragmentBoardingpassDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView absorbedDetailPrice, LinearLayout absorbedPriceGroup,
        View departTabHighlight, TextView fragmentDigitalpassError,
        LinearLayout fragmentDigitalpassMainContent, RecyclerView fragmentTicketinfoRecycleview,
        TextView listBoardingpassDetailBerthNo, TableRow listBoardingpassDetailBerthNoR,
        TextView listBoardingpassDetailBreakdownPriceT, TextView listBoardingpassDetailBusPlateNo,
        TableRow listBoardingpassDetailBusPlateNoR, TextView listBoardingpassDetailBusPlateNoTitle,
        TextView listBoardingpassDetailCompany, TableRow listBoardingpassDetailCompanyR,
        TextView listBoardingpassDetailCompanyT, LinearLayout listBoardingpassDetailContent,
        TextView listBoardingpassDetailDepartdate, TextView listBoardingpassDetailDepartdateT,
        TextView listBoardingpassDetailFrom, TextView listBoardingpassDetailFromT,
        TableRow listBoardingpassDetailInfo, TableRow listBoardingpassDetailInfo1,
        TextView listBoardingpassDetailPaxNo, TextView listBoardingpassDetailPaxNoT,
        ImageView listBoardingpassDetailPickup, TextView listBoardingpassDetailPlatformNo,
        TextView listBoardingpassDetailPriceT, LinearLayout listBoardingpassDetailRefresh,
        TextView listBoardingpassDetailTo, TextView listBoardingpassDetailToT,
        TextView listBoardingpassDetailTripno, TextView listBoardingpassFee,
        LinearLayout listBoardingpassFeeG, TextView listBoardingpassFeePaid,
        TextView listBoardingpassFeeT, TextView listBoardingpassOrderCode,
        LinearLayout listBoardingpassOrderCodeG, TextView listBoardingpassOrderCodeT,
        LinearLayout listBoardingpassPlatenumberContent, LinearLayout listBoardingpassPriceInfoG,
        TextView listBoardingpassTotalBreakdownPrice, LinearLayout listBoardingpassTotalBreakdownPriceG,
        TextView listBoardingpassTotalPrice, LinearLayout listBoardingpassTotalPriceG,
        LinearLayout llTripTab, AppCompatButton nextbutton, ImageButton refreshbutton,
        View returnTabHighlight, TextView tvDepartTab, TextView tvReturnTab) {
        // Must run before any field is set, as Java requires; _localFieldCount tells
        // ViewDataBinding how many observed local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.absorbedDetailPrice = absorbedDetailPrice;
        this.absorbedPriceGroup = absorbedPriceGroup;
        this.departTabHighlight = departTabHighlight;
        this.fragmentDigitalpassError = fragmentDigitalpassError;
        this.fragmentDigitalpassMainContent = fragmentDigitalpassMainContent;
        this.fragmentTicketinfoRecycleview = fragmentTicketinfoRecycleview;
        this.listBoardingpassDetailBerthNo = listBoardingpassDetailBerthNo;
        this.listBoardingpassDetailBerthNoR = listBoardingpassDetailBerthNoR;
        this.listBoardingpassDetailBreakdownPriceT = listBoardingpassDetailBreakdownPriceT;
        this.listBoardingpassDetailBusPlateNo = listBoardingpassDetailBusPlateNo;
        this.listBoardingpassDetailBusPlateNoR = listBoardingpassDetailBusPlateNoR;
        this.listBoardingpassDetailBusPlateNoTitle = listBoardingpassDetailBusPlateNoTitle;
        this.listBoardingpassDetailCompany = listBoardingpassDetailCompany;
        this.listBoardingpassDetailCompanyR = listBoardingpassDetailCompanyR;
        this.listBoardingpassDetailCompanyT = listBoardingpassDetailCompanyT;
        this.listBoardingpassDetailContent = listBoardingpassDetailContent;
        this.listBoardingpassDetailDepartdate = listBoardingpassDetailDepartdate;
        this.listBoardingpassDetailDepartdateT = listBoardingpassDetailDepartdateT;
        this.listBoardingpassDetailFrom = listBoardingpassDetailFrom;
        this.listBoardingpassDetailFromT = listBoardingpassDetailFromT;
        this.listBoardingpassDetailInfo = listBoardingpassDetailInfo;
        this.listBoardingpassDetailInfo1 = listBoardingpassDetailInfo1;
        this.listBoardingpassDetailPaxNo = listBoardingpassDetailPaxNo;
        this.listBoardingpassDetailPaxNoT = listBoardingpassDetailPaxNoT;
        this.listBoardingpassDetailPickup = listBoardingpassDetailPickup;
        this.listBoardingpassDetailPlatformNo = listBoardingpassDetailPlatformNo;
        this.listBoardingpassDetailPriceT = listBoardingpassDetailPriceT;
        this.listBoardingpassDetailRefresh = listBoardingpassDetailRefresh;
        this.listBoardingpassDetailTo = listBoardingpassDetailTo;
        this.listBoardingpassDetailToT = listBoardingpassDetailToT;
        this.listBoardingpassDetailTripno = listBoardingpassDetailTripno;
        this.listBoardingpassFee = listBoardingpassFee;
        this.listBoardingpassFeeG = listBoardingpassFeeG;
        this.listBoardingpassFeePaid = listBoardingpassFeePaid;
        this.listBoardingpassFeeT = listBoardingpassFeeT;
        this.listBoardingpassOrderCode = listBoardingpassOrderCode;
        this.listBoardingpassOrderCodeG = listBoardingpassOrderCodeG;
        this.listBoardingpassOrderCodeT = listBoardingpassOrderCodeT;
        this.listBoardingpassPlatenumberContent = listBoardingpassPlatenumberContent;
        this.listBoardingpassPriceInfoG = listBoardingpassPriceInfoG;
        this.listBoardingpassTotalBreakdownPrice = listBoardingpassTotalBreakdownPrice;
        this.listBoardingpassTotalBreakdownPriceG = listBoardingpassTotalBreakdownPriceG;
        this.listBoardingpassTotalPrice = listBoardingpassTotalPrice;
        this.listBoardingpassTotalPriceG = listBoardingpassTotalPriceG;
        this.llTripTab = llTripTab;
        this.nextbutton = nextbutton;
        this.refreshbutton = refreshbutton;
        this.returnTabHighlight = returnTabHighlight;
        this.tvDepartTab = tvDepartTab;
        this.tvReturnTab = tvReturnTab;
    }

    @NonNull
    public static FragmentBoardingpassDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The null component is passed on to the deprecated overload, which passes it to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBoardingpassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent and no attaching, so the caller adds the returned binding's root to a
        // container.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentBoardingpassDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_boardingpass_detail under the given root and
        // returns its binding, typed by the explicit type argument.
        return ViewDataBinding.<FragmentBoardingpassDetailBinding>inflateInternal(inflater, R.layout.fragment_boardingpass_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBoardingpassDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBoardingpassDetailBinding>inflateInternal(inflater, R.layout.fragment_boardingpass_detail, null, false, component);
    }

    public static FragmentBoardingpassDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // For a view already inflated from fragment_boardingpass_detail; a null component is
        // passed on.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentBoardingpassDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding made for this layout id is of this type.
        return (FragmentBoardingpassDetailBinding)bind(component, view, R.layout.fragment_boardingpass_detail);
    }

    @Nullable
    public BoardingPassDetailFragment getView() {
        // Returns the field directly, so the result is null until mView has been assigned.
        return mView;
    }

    /**
     * The concrete subclass supplies the body; null is an allowed argument.
     */
    public abstract void setView(@Nullable BoardingPassDetailFragment view);
}
