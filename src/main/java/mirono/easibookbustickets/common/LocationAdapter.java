/*
 * Binds a list of DOPlace entries into a RecyclerView for the location picker, giving each row an
 * icon for its kind, a popular badge, an optional group header and a highlight of the current
 * search text. Each row is bound to the owning LocationFragment, and header text comes from that
 * fragment's string resources. The search text is read from the shared static
 * BusDataHelper.placeSearchString on every bind. Headers appear only where a row's kind differs
 * from the row before it, in the order recent, then airport, then the rest under Popular.
 */
package mirono.easibookbustickets.common;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.databinding.ItemListLocationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<DOPlace> placeList = new ArrayList<>();
    private LocationFragment dialog;
    /**
     * When true, rows get group headers as well as the popular badge; nothing in this class
     * changes it.
     */
    boolean showByGrouped = true;

    public LocationAdapter(List<DOPlace> xPlaceList, LocationFragment dialog) {
        this.placeList = xPlaceList;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemListLocationBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_list_location, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * A null entry is skipped entirely, so that row's views are left as they were.
     */
    public void bindView(int i, ItemListLocationBinding binding) {
        final DOPlace place = placeList.get(i);
        if (place != null) {
            binding.setPlace(place);
            binding.setView(dialog);

            TextView textView = binding.listLocationName;
            // Icon priority: a recent search gets the clock, a sub-place with a non-zero id and a
            // non-empty name gets the place pin, and anything else gets the map pin.
            if (place.isRecentSearch())
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_history, 0, 0, 0);
            else if (place.getSubPlaceId() != 0 && place.getSubPlaceName() != null && !place.getSubPlaceName().equals("")) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_place_black_24dp, 0, 0, 0);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_map_pin, 0, 0, 0);
            }


            // Both branches show the badge only when getPopular() is exactly 1; only the grouped
            // branch adds headers.
            if (!showByGrouped) {
                if (place.getPopular() == 1) {
                    binding.listLocationPopular.setVisibility(View.VISIBLE);
                } else {
                    binding.listLocationPopular.setVisibility(View.GONE);
                }
            } else {
                if (place.getPopular() == 1) {
                    binding.listLocationPopular.setVisibility(View.VISIBLE);
                } else {
                    binding.listLocationPopular.setVisibility(View.GONE);
                }

                // For the first row the header is picked in the order recent, popular, airport,
                // and it is hidden if none applies.
                if (i == 0) {
                    binding.listLocationGroup.setVisibility(View.VISIBLE);
                    if (place.isRecentSearch())
                        binding.listLocationGroup.setText(dialog.getString(R.string.recent));
                    else if (place.getPopular() == 1)
                        binding.listLocationGroup.setText(dialog.getString(R.string.Popular));
                    else if (place.isAirPortFilter())
                        binding.listLocationGroup.setText(dialog.getString(R.string.air_port_bus));
                    else
                        binding.listLocationGroup.setVisibility(View.GONE);

                } else {
                    // For later rows, a plain row after a recent or airport row opens the Popular
                    // group, and an airport row after a recent row opens the airport group.
                    // Example: [recent A, recent B, airport C, plain D] gives A "recent", B none,
                    // C airport, D Popular, even when D's getPopular() is not 1.
                    if ((!place.isRecentSearch() && !place.isAirPortFilter()) && (this.placeList.get(i - 1).isRecentSearch() || this.placeList.get(i - 1).isAirPortFilter())) {
                        binding.listLocationGroup.setVisibility(View.VISIBLE);
                        binding.listLocationGroup.setText(dialog.getString(R.string.Popular));
                    } else {
                        if (place.isAirPortFilter() && this.placeList.get(i - 1).isRecentSearch()) {
                            binding.listLocationGroup.setVisibility(View.VISIBLE);
                            binding.listLocationGroup.setText(dialog.getString(R.string.air_port_bus));
                        } else
                            binding.listLocationGroup.setVisibility(View.GONE);
                    }
                }
            }

            // Both strings are lowercased for a case-insensitive match, but the spans are placed
            // on the original place.toString(), so the indices assume lowercasing keeps the
            // length.
            String text = place.toString().toLowerCase(Locale.getDefault());
            String searchText = BusDataHelper.placeSearchString.toLowerCase(Locale.getDefault());
            if (!searchText.isEmpty()) {
                // Only the part before the first comma is split into words, on single spaces.
                String[] words = text.split(",")[0].split(" ");

                // Highlight the first letter of each word when the search text matches the words' initials
                boolean initialsMatch = true;
                List<Integer> arr = new ArrayList<>();
                // Search character j is compared with the first letter of word j. Example: "kl"
                // against "kuala lumpur" matches 'k' at index 0 and 'l' at indexOf("lumpur") = 6,
                // so K and L are highlighted; "kx" fails on 'x' and highlights nothing.
                for (int j = 0; j < searchText.toCharArray().length; j++) {
                    if (j < words.length) {
                        if (!words[j].isEmpty()) {

                            if (searchText.charAt(j) == words[j].charAt(0)) {
                                // indexOf finds the first occurrence of the word anywhere in the
                                // text, so a repeated word marks its earlier copy.
                                int firstIndexOf = text.indexOf(words[j]);
                                arr.add(firstIndexOf);
                            } else {
                                // A single mismatch drops every position collected so far.
                                arr.clear();
                                initialsMatch = false;
                                break;
                            }
                        }
                    } else {
                        // A search text longer than the word count keeps the letters already
                        // matched, so "klz" against "kuala lumpur" still highlights K and L.
                        initialsMatch = true;
                        break;
                    }
                }

                // Each matched initial gets a one-character colour span and a one-character bold
                // span.
                if (initialsMatch && arr.size() > 0) {
                    Spannable WordtoSpan = new SpannableString(place.toString());
                    for (int a : arr) {
                        ForegroundColorSpan colorBlue = new ForegroundColorSpan(Color.parseColor("#583F99"));
                        WordtoSpan.setSpan(colorBlue, a, a + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), a, a + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    binding.listLocationName.setText(WordtoSpan);
                }
                // A direct substring match takes precedence over the initials highlight
                if (text.contains(searchText)) {
                    // Example: "lum" in "kuala lumpur" gives start 6 and end 9, so "Lum" is
                    // highlighted and the initials result is replaced.
                    int firstIndexOf = text.indexOf(searchText);
                    int endIndexOf = firstIndexOf + searchText.length();
                    Spannable WordtoSpan = new SpannableString(place.toString());
                    WordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#583F99")), firstIndexOf, endIndexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), firstIndexOf, endIndexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.listLocationName.setText(WordtoSpan);
                }
            } else if (searchText.equals(""))
                binding.listLocationName.setText(place.toString());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Casts to this adapter's own holder type and forwards to the typed overload.
        onBindViewHolder((ViewHolder) holder, i);
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        bindView(i, ViewHolder.getBinding(holder));
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Keeps the data binding a row was inflated with, so binding reuses it instead of looking
     * views up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemListLocationBinding binding;

        public ViewHolder(ItemListLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemListLocationBinding getBinding(ViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }
}
