/*
 * Exposes an AppCompatButton and three TextViews of edit_avatar_bottom_sheet_fragment as public
 * final fields, plus static inflate and bind factories. A subclass locates the views and passes
 * them to the constructor, which only stores them. Callers get an instance through the factories.
 * The plain overloads forward a null component to deprecated overloads, which hand the layout id
 * to the data binding library.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for edit_avatar_bottom_sheet_fragment: one field per view that its callers reach through the binding.
 */
public abstract class EditAvatarBottomSheetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;

    @NonNull
    public final android.widget.TextView tvChooseFromAlbum;

    @NonNull
    public final android.widget.TextView tvTakePhoto;

    @NonNull
    public final android.widget.TextView tvUseAvatar;

    /**
     * The three TextView parameters share one type, so their order (tvChooseFromAlbum,
     * tvTakePhoto, tvUseAvatar) is the only thing that ties each view to its field. The parameters
     * follow alphabetical field-name order, with btnCancel first.
     */
    protected EditAvatarBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnCancel,
            android.widget.TextView tvChooseFromAlbum,
            android.widget.TextView tvTakePhoto,
            android.widget.TextView tvUseAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.tvChooseFromAlbum = tvChooseFromAlbum;
        this.tvTakePhoto = tvTakePhoto;
        this.tvUseAvatar = tvUseAvatar;
    }

    @NonNull
    public static EditAvatarBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static EditAvatarBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.edit_avatar_bottom_sheet_fragment and returns the
        // binding that the library pairs with that layout.
        return ViewDataBinding.<EditAvatarBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.edit_avatar_bottom_sheet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EditAvatarBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passing null as the component selects the two-argument overload, so the layout is
        // inflated with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static EditAvatarBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EditAvatarBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.edit_avatar_bottom_sheet_fragment, null, false, component);
    }

    public static EditAvatarBottomSheetFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the overload that resolves the binding by the layout
        // id.
        return bind(view, null);
    }

    @Deprecated
    public static EditAvatarBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind helper returns a ViewDataBinding, and the cast narrows it to this
        // type.
        return (EditAvatarBottomSheetFragmentBinding) bind(component, view, R.layout.edit_avatar_bottom_sheet_fragment);
    }
}
