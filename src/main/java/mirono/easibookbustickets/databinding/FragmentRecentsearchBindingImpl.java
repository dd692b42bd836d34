/*
 * Concrete binding for fragment_recentsearch that maps three slots and keeps the included notice
 * binding in step with its own. The slots hold the root LinearLayout, the included notice binding
 * and the RecyclerView. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on noticeInfoView. A change the included binding reports as local field 0 sets bit
 * 0 of mDirtyFlags. executeBindings writes nothing to this layout's own views; it clears the flags
 * and runs the nested binding.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.account.RecentSearchFragment;

public class FragmentRecentsearchBindingImpl extends FragmentRecentsearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the slot count. The root, slot 0, includes textview_alert_notice, and that layout's
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"textview_alert_notice"},
            new int[] {1}, new int[] {R.layout.textview_alert_notice});
        sViewsWithIds = new SparseIntArray();
        // The list is found by id at slot 2, matching bindings[2] in the constructor.
        sViewsWithIds.put(R.id.fragment_recentsearch_list, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRecentsearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, including the nested binding built for the included
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecentsearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for noticeInfoView, which setContainedBinding
        // registers below.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextviewAlertNoticeBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so its changes reach onFieldChange as local field 0. It
        // must run after super has assigned noticeInfoView.
        setContainedBinding(this.noticeInfoView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full rebind. The nested binding is invalidated too, so both
                // refresh together.
                mDirtyFlags = 0x4L;
        }
        noticeInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this binding.
        if (noticeInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setView((RecentSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable RecentSearchFragment View) {
        // Stores the fragment only, with no dirty bit or rebind request; executeBindings never
        // reads mView.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding uses the same lifecycle owner as this one.
        noticeInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is noticeInfoView; any other id is not observed and returns false.
            case 0 :
                return onChangeNoticeInfoView((TextviewAlertNoticeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeInfoView(TextviewAlertNoticeBinding NoticeInfoView, int fieldId) {
        // Only field id 0 sets bit 0 and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being tested, because no view of this layout depends on
            // them. executeBindingsOn then runs the nested binding's own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noticeInfoView);
    }
    // bit 0: noticeInfoView changed, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
