/*
 * Feeds filter options into an ArrayAdapter-backed view, where each row shows a title, an optional
 * subtitle and a check mark. Each item's selecting flag is its check state. setSelectedPosition
 * flips that flag and redraws, so several options can be checked together.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.databinding.ItemCheckedFilterBinding;

import java.util.List;

public class TripFilterAdapter extends ArrayAdapter<DOItemValueSet> {

    /**
     * The same list given to the superclass; getCount reads its size.
     */
    List<DOItemValueSet> data;
    private int mSelectedPosition = 0;

    public TripFilterAdapter(@NonNull Context context, int resource, List<DOItemValueSet> objects) {
        super(context, resource, objects);
        this.data = objects;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no state carries
        // over between rows.
        ItemCheckedFilterBinding binding = ItemCheckedFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DOItemValueSet doItemValueSet = getItem(position);
        if (doItemValueSet != null) {
            // Text containing "--" is split into a title and a subtitle. For example,
            // "Morning--06:00 to 12:00" gives title "Morning" and subtitle "06:00 to 12:00"; only
            // the first two pieces are shown.
            if (doItemValueSet.getText().contains("--")) {
                binding.tvSubTitle.setVisibility(View.VISIBLE);
                String[] item = doItemValueSet.getText().split("--");
                binding.tvTitle.setText(item[0]);
                binding.tvSubTitle.setText(item[1]);
            } else {
                binding.tvTitle.setText(doItemValueSet.getText());
                binding.tvSubTitle.setVisibility(View.GONE);
            }
            binding.itemCheckedText.setChecked(doItemValueSet.isSelecting());
        }

        return binding.getRoot();
    }

    /**
     * Toggles rather than sets, so calling twice with the same position unchecks it again; a
     * position at or past the end is ignored.
     */
    public void setSelectedPosition(int position) {
        if (getCount() > position && getItem(position) != null) {
            getItem(position).setSelecting(!getItem(position).isSelecting());
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

}
