/*
 * Concrete binding for list_offers that copies a DOPageInfo into an offer row's views. The
 * constructor maps the inflated tree into a ten-slot array, hands the views to ListOffersBinding
 * and calls invalidateAll so the first pass runs. setOffers and invalidateAll only record bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the offer's fields and writes them to the text views and, through
 * ExclusiveOffersListAdapter.loadImage, to the image view. onFieldChange always returns false, so
 * changes inside the same DOPageInfo show only after setOffers or invalidateAll is called again.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPageInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListOffersBindingImpl extends ListOffersBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 9 in the bindings
        // array; the views with expressions use slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_offers_imageGroup, 7);
        sViewsWithIds.put(R.id.list_offers_textGroup, 8);
        sViewsWithIds.put(R.id.list_offers_expired, 9);
    }

    public ListOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, for example slot 4 is the end date and slot 1 the
        // image; a wrong index would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views; the expired text and
        // the two groups were found by id and are left as they are.
        this.listOffersEndDate.setTag(null);
        this.listOffersImage.setTag(null);
        this.listOffersMain.setTag(null);
        this.listOffersShortDesc.setTag(null);
        this.listOffersStartDate.setTag(null);
        this.listOffersTitle.setTag(null);
        this.listOffersUrl.setTag(null);
        // Stores this binding on the root so later lookups of the root view return it.
        setRootTag(root);
        // Ensures a first executeBindings even if setOffers is never called; with no offer that
        // pass clears the text views and passes a null url to loadImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh; it replaces the all-ones start value of mDirtyFlags,
                // and 0x2 & 0x3 is nonzero, so every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id this binding uses for the offers variable, the same id passed to
        // notifyPropertyChanged below; any other id returns false and changes nothing.
        if (26 == variableId) {
            setOffers((DOPageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffers(@Nullable DOPageInfo Offers) {
        this.mOffers = Offers;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) set while adding bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Only schedules executeBindings; the views keep their old text until that pass runs or
        // executePendingBindings forces it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setOffers arriving during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayName = null;
        java.lang.String shortDescription = null;
        java.lang.String imgUrl = null;
        java.lang.String endDateString = null;
        java.lang.String startDateString = null;
        java.lang.String url = null;
        // mOffers is read once so the whole pass works on one object even if setOffers replaces it
        // meanwhile.
        mirono.easibookbustickets.data.DOPageInfo Offers = mOffers;

        // True for an offers change (0x1) or a full refresh (0x2); for example setOffers after
        // construction leaves 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null offer every local stays null, so the text views below are cleared
                // and loadImage receives null.
                if (Offers != null) {
                    // read Offers.expiredDate
                    java.util.Date offersExpiredDate = Offers.getExpiredDate();
                    // read Offers.displayName
                    displayName = Offers.getDisplayName();
                    // read Offers.shortDescription
                    shortDescription = Offers.getShortDescription();
                    // read Offers.imageUrl
                    imgUrl = Offers.getImageUrl();
                    // read Offers.startDate
                    java.util.Date offersStartDate = Offers.getStartDate();
                    // read Offers.url
                    url = Offers.getUrl();


                    // read Offers.expiredDate.toString()
                    boolean offersExpiredDate_ = false;
                    // A null date leaves its string null instead of calling toString; a present
                    // date uses Date.toString, whose output follows the default time zone.
                    offersExpiredDate_ = (offersExpiredDate) != (null);
                    if (offersExpiredDate_) {
                            endDateString = offersExpiredDate.toString();
                    }
                    // read Offers.startDate.toString()
                    boolean offersStartDate_ = false;
                    offersStartDate_ = (offersStartDate) != (null);
                    if (offersStartDate_) {
                            startDateString = offersStartDate.toString();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // shown text, so unchanged values cause no extra text updates.
            TextViewBindingAdapter.setText(this.listOffersEndDate, endDateString);
            // Image loading is left to the static loadImage on ExclusiveOffersListAdapter, which
            // receives the image url or null.
            mirono.easibookbustickets.offers.ExclusiveOffersListAdapter.loadImage(this.listOffersImage, imgUrl);
            TextViewBindingAdapter.setText(this.listOffersShortDesc, shortDescription);
            TextViewBindingAdapter.setText(this.listOffersStartDate, startDateString);
            TextViewBindingAdapter.setText(this.listOffersTitle, displayName);
            TextViewBindingAdapter.setText(this.listOffersUrl, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offers
        flag 1 (0x2L): null
    flag mapping end*/
}
