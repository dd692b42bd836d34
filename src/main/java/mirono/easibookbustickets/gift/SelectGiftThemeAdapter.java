/*
 * Supplies gift card themes to an AdapterView. For each position it inflates a data-bound row
 * showing the theme image, loaded with Picasso, and the theme name. setData replaces the whole
 * list and tells the view to redraw.
 */
package mirono.easibookbustickets.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOGiftCardTheme;
import mirono.easibookbustickets.databinding.ItemGiftThemeBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectGiftThemeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The initializer and the constructor each create a fresh list. setData later mutates this
     * same instance instead of replacing it.
     */
    private List<DOGiftCardTheme> list = new ArrayList<>();

    public SelectGiftThemeAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DOGiftCardTheme getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates a new binding on every call and ignores convertView, so rows are not recycled.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGiftThemeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_gift_theme, parent, false);
        binding.setAdapter(this);
        final DOGiftCardTheme item = getItem(position);
        if (item != null) {
            Picasso.get().load(item.ImageUrl).into(binding.itemProductIcon);
            binding.tvTitle.setText(item.ThemeName);
        }
        return binding.getRoot();
    }

    /**
     * Clears before adding, so each call replaces the earlier themes. data must be non-null for
     * addAll.
     */
    public void setData(List<DOGiftCardTheme> data) {
        list.clear();
        list.addAll(data);
        this.notifyDataSetChanged();
    }
}
