/*
 * Backs a multi-select airline filter list. Each row shows an airline's name and lowest price with
 * a check mark, and tapping a row flips the matching flag in a boolean array shared with the
 * caller. getSelectedAirlineFilters returns that same array, so the caller reads the choices from
 * it. The array is indexed by row position and must be at least as long as the list.
 */
package mirono.easibookbustickets.flight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOAirlineFilter;
import mirono.easibookbustickets.databinding.DialogListItemBinding;

import java.util.List;

public class FlightAirlineListAdapter extends BaseAdapter {
    private Context context;
    private List<DOAirlineFilter> list;
    /**
     * selectedList[i] tells whether list.get(i) is checked; it is the array passed to the
     * constructor, held by reference.
     */
    private boolean[] selectedList;

    private LayoutInflater inflater;

    public FlightAirlineListAdapter(Context context, List<DOAirlineFilter> list, boolean[] airlineList) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.selectedList = airlineList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public boolean[] getSelectedAirlineFilters() {
        return selectedList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row's state is
        // rebuilt from selectedList.
        final DialogListItemBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_list_item, parent, false
        );

        final DOAirlineFilter airlineFilter = list.get(position);
        // A null entry yields an empty row with no click handler.
        if (airlineFilter != null) {
            boolean isSelect = selectedList[position];
            binding.tvName.setText(airlineFilter.getAirlineName());
            binding.ctvDetail.setText(airlineFilter.getLowestPriceWithCurrency());
            binding.ctvDetail.setChecked(isSelect);
            binding.ctvDetail.setCheckMarkDrawable(isSelect ? R.drawable.ic_check_circle_purble_24dp : R.drawable.custom_un_check);
            binding.llAllRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.ctvDetail.isChecked()) {
                        binding.ctvDetail.setChecked(false);
                    } else {
                        binding.ctvDetail.setChecked(true);
                    }
                    // Written back so the choice survives when the row is rebuilt.
                    selectedList[position] = binding.ctvDetail.isChecked();
                    binding.ctvDetail.setCheckMarkDrawable(selectedList[position] ? R.drawable.ic_check_circle_purble_24dp : R.drawable.custom_un_check);
                }
            });
        }
        return binding.getRoot();
    }


}
