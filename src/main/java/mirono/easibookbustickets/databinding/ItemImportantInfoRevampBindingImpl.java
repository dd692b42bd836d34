/*
 * Concrete binding for item_important_info_revamp that copies a DOCompany's name into a TextView
 * and its logo into the ImageView. setCompany records a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits and pushes the company fields to the views.
 * The constructor maps the three tagged views, clears their tags and calls invalidateAll, so the
 * first pass always runs. Only setCompany triggers updates, because onFieldChange reports no
 * observed fields.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemImportantInfoRevampBindingImpl extends ItemImportantInfoRevampBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemImportantInfoRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root ConstraintLayout, 1 the logo ImageView and 2
        // the name TextView. No id map is given, so every slot is filled from the views' binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImportantInfoRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The binding tags that mapBindings read are cleared once each view has its slot.
        this.ivCompanyLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 lies inside the 0x3 mask. The next pass
                // therefore rebinds both views whatever was pending.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCompany((mirono.easibookbustickets.data.DOCompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompany(@Nullable mirono.easibookbustickets.data.DOCompany Company) {
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so observers of this binding hear the change.
        notifyPropertyChanged(5);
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
            // Copying and clearing under the lock means a setter that races this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyCompanyName = null;
        mirono.easibookbustickets.data.DOCompany company = mCompany;
        java.lang.String companyCompanyLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null company both strings stay null and are still passed on. Example:
                // setCompany(null) sets 0x1; 0x1 & 0x3 is non-zero, so both views receive null.
                if (company != null) {
                    // read company.companyName
                    companyCompanyName = company.getCompanyName();
                    // read company.companyLogo
                    companyCompanyLogo = company.getCompanyLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mirono.easibookbustickets.data.repo.Setting.bindUrlImage(this.ivCompanyLogo, companyCompanyLogo);
            TextViewBindingAdapter.setText(this.mboundView2, companyCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): null
    flag mapping end*/
}
