/*
 * List adapter that renders each DORatingComment through the list_rating_comment data-binding
 * layout; it holds the caller's list by reference, so changes made to that list appear after
 * notifyDataSetChanged.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DORatingComment;
import mirono.easibookbustickets.databinding.ListRatingCommentBinding;

import java.util.ArrayList;
import java.util.List;

public class RatingCommentAdapter extends BaseAdapter {
    private List<DORatingComment> list = new ArrayList<>();
    /**
     * Created lazily from the parent view's context on the first getView call.
     */
    private LayoutInflater inflater;
    private Context context;

    public RatingCommentAdapter(Context context, List<DORatingComment> list) {

        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // convertView is ignored, so a fresh binding and row view are inflated every time the list
        // asks for a row.
        ListRatingCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_rating_comment, parent, false);
        DORatingComment comment = getItem(position);
        binding.setRatingComment(comment);
        return binding.getRoot();
    }

    @Override
    public DORatingComment getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id follows its position rather than its
        // comment.
        return position;
    }
}
