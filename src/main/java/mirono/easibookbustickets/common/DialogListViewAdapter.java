/*
 * Supplies the rows for a list of companies shown in a dialog. Each row shows the company's logo,
 * which Picasso loads from its URL, the company name, and a notice line that appears only when the
 * company has notes.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.databinding.ItemImageLabelBinding;

import java.util.List;

public class DialogListViewAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, and the count and items are read from it on every
     * call.
     */
    List<DOCompany> list;
    private LayoutInflater inflater;
    private Context context;

    public DialogListViewAdapter(Context context, List<DOCompany> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public DOCompany getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemImageLabelBinding binding;

        // A fresh row is inflated on every call, and convertView is not reused.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_image_label, parent, false);
        DOCompany doCompany = this.getItem(position);

        String url = doCompany.getCompanyLogo();
        Picasso.get().load(url).into(binding.ivCompanyLogo);

        binding.tvCompanyName.setText(doCompany.getCompanyName());

        // Null or empty notes hide the notice with GONE, so it takes up no space in the row.
        if (!TextUtils.isEmpty(doCompany.getNotes())) {
            binding.tvNotice.setText(doCompany.getNotes());
            binding.tvNotice.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotice.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
