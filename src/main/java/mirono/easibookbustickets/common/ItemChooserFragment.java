/*
 * Shows a titled pick-one list as a dialog and reports the outcome to the hosting
 * TemplateActivity: the chosen DOItemsChoose when a row is tapped, or null when the dialog is
 * cancelled. The caller fills it through setParameter, which builds the view model and also stores
 * the items and title in the arguments. onCreateView then binds an ItemChooserAdapter over the
 * view model's observable list and sets the title text.
 */
package mirono.easibookbustickets.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemsChoose;
import mirono.easibookbustickets.databinding.FragmentItemchoserBinding;

import java.util.ArrayList;
import java.util.List;

public class ItemChooserFragment extends DialogFragment {
    private FragmentItemchoserBinding binding;
    private ItemChooserAdapter adapter;
    private ItemChooserViewModel viewModel;
    private String dialogTitle ="";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature is requested before any content is attached, because Android accepts
        // feature requests only before that point; the layout shows its own title view instead.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Cancelling sends null, so the activity can tell a dismissal apart from a choice; the
        // host must be a TemplateActivity or the cast fails.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ((TemplateActivity) getActivity()).updateitemChoose(null);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_itemchoser, container, false);
        View view = binding.getRoot();
        binding.setView(this);
        // viewModel exists only after setParameter, which must therefore be called before the
        // dialog is shown. A dialog rebuilt by the system reads the list and title back from its
        // arguments.
        if (viewModel == null && getArguments() != null) {
            viewModel = new ItemChooserViewModel(getContext(), (List<DOItemsChoose>) getArguments().getSerializable("items"));
            dialogTitle = getArguments().getString("title");
        }
        adapter = new ItemChooserAdapter(viewModel.items, this);
        binding.fragmentItemchoserList.setAdapter(adapter);
        binding.fragmentItemchoserTitle.setText(dialogTitle);
        return view;
    }

    /**
     * Receives the tapped row's item, passes it to the activity first and only then closes the
     * dialog.
     */
    public void onItemSelected(DOItemsChoose itemChooser) {
        ((TemplateActivity) getActivity()).updateitemChoose(itemChooser);
        dismiss();
    }

    /**
     * Items are copied into a new view model, and into the arguments, so later changes to
     * xItemsChoose do not reach the open list.
     */
    public void setParameter(List<DOItemsChoose> xItemsChoose, String title) {
        this.viewModel = new ItemChooserViewModel(getContext(), xItemsChoose);
        this.dialogTitle = title;
        Bundle args = new Bundle();
        // The items are wrapped in an ArrayList because a Bundle needs a Serializable value, and
        // ArrayList is one.
        args.putSerializable("items", new ArrayList<>(xItemsChoose));
        args.putString("title", title);
        setArguments(args);
    }
}
