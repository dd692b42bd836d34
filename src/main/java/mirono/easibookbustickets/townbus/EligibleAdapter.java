/*
 * Feeds a list view with EligibleModel rows. Each row is shown either as a location section or as
 * a bus section of one shared layout. getView inflates that layout only when no recycled view is
 * given and caches the child views in a ViewHolder stored as the view's tag. It then shows one
 * section and hides the other, based on the model's location flag.
 */
package mirono.easibookbustickets.townbus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import mirono.easibookbustickets.R;

import java.util.List;

public class EligibleAdapter extends BaseAdapter {

    public Context context;
    /**
     * Kept by reference, so the adapter reflects the caller's list rather than a snapshot.
     */
    private List<EligibleModel> datas;

    public EligibleAdapter(Context context, List<EligibleModel> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public EligibleModel getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the list order rather than the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ViewHolder holder;
        // A recycled view already carries its holder in the tag, which avoids repeating
        // findViewById for each row.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_eligible_townbus, parent, false);
            holder = new ViewHolder();
            holder.locationName = (TextView) convertView.findViewById(R.id.tv_location_name);
            holder.busName = (TextView) convertView.findViewById(R.id.tv_bus_name);
            holder.locationView = (LinearLayout) convertView.findViewById(R.id.ll_location);
            holder.busView = (LinearLayout) convertView.findViewById(R.id.ll_bus);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        EligibleModel data = getItem(position);
        // Both branches set the visibility of both sections because a recycled view may still show
        // the other row type. Only the visible section's text is updated.
        if (data.isLocation()) {
            holder.locationName.setText(data.getTitle());
            holder.busView.setVisibility(View.GONE);
            holder.locationView.setVisibility(View.VISIBLE);
        } else {
            holder.busName.setText(data.getTitle());
            holder.busView.setVisibility(View.VISIBLE);
            holder.locationView.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        LinearLayout locationView;
        LinearLayout busView;
        TextView locationName;
        TextView busName;
    }
}
