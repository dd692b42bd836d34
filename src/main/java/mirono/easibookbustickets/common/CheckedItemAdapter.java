package mirono.easibookbustickets.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import java.util.List;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemValueSet;

/**
 * Rows of a single-choice dialog: the item's text with its icon, if it has one, before it.
 * The rows look the same whether or not the caller asks for the warning (country list).
 */
public class CheckedItemAdapter extends ArrayAdapter<Object> {

    public CheckedItemAdapter(Context context, List content, boolean showWarning) {
        super(context, R.layout.item_checkedtextview, content);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        Object item = getItem(position);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(
                item instanceof DOItemValueSet ? ((DOItemValueSet) item).getIcon() : null, null, null, null);
        return row;
    }
}
