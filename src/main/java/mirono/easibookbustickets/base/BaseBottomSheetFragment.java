/*
 * Provides a base bottom sheet dialog that wraps a subclass's data-bound layout in a shared frame
 * with a title, a close icon and a loading indicator. onCreateView inflates the frame, inflates
 * the layout named by getChildLayoutId into its mainContent container, then calls the no-argument
 * onCreateView hook so subclasses can use both bindings. Once the view is attached, onViewCreated
 * makes the sheet container transparent and forces it expanded. showLoading and hideLoading work
 * as a pair to block and restore touches on the whole host activity window.
 */
package mirono.easibookbustickets.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.databinding.BaseBottomSheetFragmentBinding;

public abstract class BaseBottomSheetFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Binding of the shared frame; it is null until onCreateView runs, so the title and loading
     * helpers must not be called before then.
     */
    protected BaseBottomSheetFragmentBinding bindingBase;
    protected T binding;
    protected BottomSheetBehavior bottomSheetBehavior;

    public abstract int getChildLayoutId();

    /**
     * Hook called at the end of the framework onCreateView, after both bindings exist, so
     * subclasses set up their views here.
     */
    public abstract void onCreateView();

    public void hideLoading() {
        bindingBase.progressLoading.setVisibility(View.GONE);
        // showLoading blocked touches on the activity window; clearing the flag restores input.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void hideTitle() {
        bindingBase.tvBottomSheetTitle.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCloseDialog) {
            dismiss();

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The frame is inflated with no parent because the dialog attaches the returned root
        // itself, so the sheet container is only reachable once onViewCreated runs.
        bindingBase = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.base_bottom_sheet_fragment, null, false);

        bindingBase.setLifecycleOwner(getViewLifecycleOwner());

        bindingBase.ivCloseDialog.setOnClickListener(this::onClick);

        // attachToParent is true, so the child root is added to mainContent right away and the
        // returned binding is cast to T.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getChildLayoutId(), bindingBase.mainContent, true);

        onCreateView();
        return bindingBase.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((View) bindingBase.getRoot().getParent()).setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        // The root's parent is the sheet container supplied by the dialog; its background was made
        // transparent just above, and expanding it opens the sheet at full height.
        bottomSheetBehavior = BottomSheetBehavior.from((View) bindingBase.getRoot().getParent());

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    public void showBottomSheetDialog(BottomSheetDialogFragment bottomSheetDialogFragment) {
        // Nested sheets are shown through the child fragment manager so they belong to this sheet;
        // the fragment's own tag is reused, which is null if it has never been shown.
        bottomSheetDialogFragment.show(getChildFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    public void setTitle(String title) {
        // Visibility is set first so a title hidden by hideTitle shows again.
        bindingBase.tvBottomSheetTitle.setVisibility(View.VISIBLE);
        bindingBase.tvBottomSheetTitle.setText(title);
    }

    public void showLoading() {
        bindingBase.progressLoading.setVisibility(View.VISIBLE);
        // Passing the flag as both value and mask changes only FLAG_NOT_TOUCHABLE, so the whole
        // activity ignores touches until hideLoading clears it.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
