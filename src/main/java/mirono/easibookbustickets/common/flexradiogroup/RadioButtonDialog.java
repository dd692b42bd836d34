/*
 * Builds the route map dialog from a FlexRadioGroup, with one RadioButton per DORouteMapInfo
 * carried in its tag. The group listener reads the checked button's tag and loads its image with
 * Picasso, or clears the image when the URL is empty.
 */
package mirono.easibookbustickets.common.flexradiogroup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.Picasso;

import java.util.List;

import mirono.easibookbustickets.data.DORouteMapInfo;
import mirono.easibookbustickets.databinding.DialogTrainRoutemapBinding;

/**
 * The route map dialog: one radio button per map title; the checked one's map image is shown.
 */
public class RadioButtonDialog {

    /**
     * The first map is shown at start. Nothing is shown for an empty list.
     */
    public static void showRouteMapDialog(Activity activity, List<DORouteMapInfo> routeMaps) {
        if (routeMaps == null || routeMaps.isEmpty())
            return;
        DialogTrainRoutemapBinding binding = DialogTrainRoutemapBinding.inflate(activity.getLayoutInflater());
        FlexRadioGroup group = binding.dialogRoutemapFlexLayout;
        // The listener is set before any button is added, so the check after the loop already
        // loads the first image.
        group.setOnCheckedChangeListener((g, checkedId) -> {
            View button = g.findViewById(checkedId);
            DORouteMapInfo info = button == null ? null : (DORouteMapInfo) button.getTag();
            if (info != null && !TextUtils.isEmpty(info.getImageURL()))
                Picasso.get().load(info.getImageURL()).into(binding.imageView);
            else
                binding.imageView.setImageDrawable(null);
        });
        for (DORouteMapInfo info : routeMaps) {
            RadioButton button = new RadioButton(activity);
            // A generated id lets findViewById in the listener and in check find the button.
            button.setId(View.generateViewId());
            button.setText(info.getTitle());
            button.setTag(info);
            group.addView(button);
        }
        // Checking the first child fires the listener, which shows its map.
        group.check(group.getChildAt(0).getId());

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .create();
        // The dialog is created before this line so the close button's lambda can dismiss it.
        binding.dialogClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
