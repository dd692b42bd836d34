/*
 * Binds one car rental trip onto a list row: setTrip stores the trip, marks dirty bit 0x1 and asks
 * for a rebind, and executeBindings later reads logo, company name, car name, pax and rating from
 * it and writes them into the views. The dirty bits in mDirtyFlags are the only shared state and
 * are read and written only while synchronized on this object. invalidateAll sets bit 0x4 to force
 * a full refresh. setView only stores the fragment and marks nothing dirty, so it never triggers a
 * rebind on its own.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.repo.Setting;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCarTripBindingImpl extends ItemCarTripBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout IDs of views that carry no bound expression to slots 6–19 of the bindings
     * array; slots 0–5 hold the root and the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.list_tripcar_carImg, 7);
        sViewsWithIds.put(R.id.facilitiesView, 8);
        sViewsWithIds.put(R.id.list_tripcar_icAircondition, 9);
        sViewsWithIds.put(R.id.list_tripcar_icAutomatic, 10);
        sViewsWithIds.put(R.id.list_tripcar_icManual, 11);
        sViewsWithIds.put(R.id.list_tripcar_icChauffer, 12);
        sViewsWithIds.put(R.id.list_tripcar_ManufactureYearNumber, 13);
        sViewsWithIds.put(R.id.list_tripbus_tags_group, 14);
        sViewsWithIds.put(R.id.list_tripbus_tag_instant_confirm, 15);
        sViewsWithIds.put(R.id.list_tripcar_price, 16);
        sViewsWithIds.put(R.id.textView2, 17);
        sViewsWithIds.put(R.id.list_tripcar_icSurcharge, 18);
        sViewsWithIds.put(R.id.list_tripcar_tvSurcharge, 19);
    }

    public ItemCarTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the size of the bindings array, covering slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCarTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so these views
        // carry no tag once bound.
        this.listTripbusComplogo.setTag(null);
        this.listTripcarCarname.setTag(null);
        this.listTripcarCompany.setTag(null);
        this.listTripcarMaincontent.setTag(null);
        this.listTripcarPaxNumber.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row is filled on the next frame even before any trip is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set by no setter, yet it passes the 0x5 test in executeBindings (0x4
                // & 0x5 = 0x4), so a full invalidate rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 43 selects the trip and 47 the view; any other ID returns false so the caller knows the
        // variable was not taken.
        if (43 == variableId) {
            setTrip((mirono.easibookbustickets.data.DOCarRentalTrip) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewTripFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(mirono.easibookbustickets.data.DOCarRentalTrip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // OR keeps any bits already pending, so an earlier full invalidate is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the trip changed; the rebind that follows only
        // schedules executeBindings and does not run it here.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setView(mirono.easibookbustickets.revamp.views.products.NewTripFragment View) {
        // executeBindings never reads mView, so no dirty bit or rebind is needed.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during this pass
            // marks a new pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TripGetCompanyLogo = null;
        java.lang.String TripGetCompanyRatingJavaLangString = null;
        int tmpTripPaxGet0 = 0;
        java.lang.String TripGetCompanyRatingJavaLangStringTripPaxGet0 = null;
        int ratingBarVISIBLETripCompanyRatingGet0 = 0;
        float tmpTripCompanyRatingGet0 = 0;
        java.lang.String TripGetCompanyName = null;
        mirono.easibookbustickets.data.DOCarRentalTrip Trip = mTrip;
        boolean TripCompanyRatingGet0 = false;
        java.lang.String TripGetName = null;
        int TripPaxGet0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null trip the defaults stay: rating 0.0f, pax 0 and null strings, so the
                // rating text reads "0.0", pax reads "0", and the rating view is hidden.
                if (Trip != null) {
                    // read Trip.companyRating
                    tmpTripCompanyRatingGet0 = Trip.getCompanyRating();
                    // read Trip.companyName
                    TripGetCompanyName = Trip.getCompanyName();
                    // read Trip.companyLogo
                    TripGetCompanyLogo = Trip.getCompanyLogo();
                    // read Trip.name
                    TripGetName = Trip.getName();
                    // read Trip.pax
                    TripPaxGet0 = Trip.getPax();
                }


                // read Trip.companyRating > 0
                TripCompanyRatingGet0 = (tmpTripCompanyRatingGet0) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(TripCompanyRatingGet0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (Trip.companyRating) + ("")
                TripGetCompanyRatingJavaLangString = (tmpTripCompanyRatingGet0) + ("");
                // read Trip.pax
            tmpTripPaxGet0 = TripPaxGet0;


            // read (Trip.pax) + ("")
            TripGetCompanyRatingJavaLangStringTripPaxGet0 = (tmpTripPaxGet0) + ("");
            // read Trip.companyRating > 0 ? View.VISIBLE : View.GONE
            ratingBarVISIBLETripCompanyRatingGet0 = ((TripCompanyRatingGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A rating of 4.5f gives the text "4.5" and VISIBLE; any rating of 0 or below gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            // Setting.bindUrlImage receives the logo string, which may be null when no trip is
            // set.
            Setting.bindUrlImage(this.listTripbusComplogo, TripGetCompanyLogo);
            TextViewBindingAdapter.setText(this.listTripcarCarname, TripGetName);
            TextViewBindingAdapter.setText(this.listTripcarCompany, TripGetCompanyName);
            // Pax is turned to text by string concatenation, e.g. pax 4 becomes "4".
            TextViewBindingAdapter.setText(this.listTripcarPaxNumber, TripGetCompanyRatingJavaLangStringTripPaxGet0);
            TextViewBindingAdapter.setText(this.ratingBar, TripGetCompanyRatingJavaLangString);
            this.ratingBar.setVisibility(ratingBarVISIBLETripCompanyRatingGet0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
