/*
 * Base for product search screens that can be opened from a recent search: presetSearchInfo moves
 * the saved search values from the launching Intent into a fragment's arguments, and subclasses
 * supply readDataFromFile.
 */
package mirono.easibookbustickets.common;

import android.content.Intent;
import android.os.Bundle;

import mirono.easibookbustickets.data.DOPlace;

import java.util.Date;
import java.util.HashMap;

public abstract class ProductMainActivity extends TemplateActivity {
    public HashMap<Integer, DOPlace> doPlaces;

    public HashMap<Integer, DOPlace> doSubPlaces;
    public boolean isRecentSearch;


    /**
     * Returns the same fragment it was given; arguments are set only when the Intent carries
     * is_recent_search, and each other key is copied only if present, so absent values stay absent
     * instead of being defaulted.
     */
    public BaseFragment presetSearchInfo(BaseFragment fragment) {
        Intent intent = getIntent();
        isRecentSearch = intent.hasExtra("is_recent_search");
        if (isRecentSearch) {
            Bundle args = new Bundle();
            args.putBoolean("is_recent_search", true);

            if (intent.hasExtra("is_round_trip")) {
                args.putBoolean("is_round_trip", intent.getBooleanExtra("is_round_trip", false));
            }
            if (intent.hasExtra("depart_location")) {
                args.putSerializable("depart_location", (DOPlace) intent.getSerializableExtra("depart_location"));
            }

            if (intent.hasExtra("arrive_location")) {
                args.putSerializable("arrive_location", (DOPlace) intent.getSerializableExtra("arrive_location"));
            }
            if (intent.hasExtra("depart_date")) {
                args.putSerializable("depart_date", (Date) intent.getSerializableExtra("depart_date"));
            }
            if (intent.hasExtra("return_date")) {
                args.putSerializable("return_date", (Date) intent.getSerializableExtra("return_date"));
            }
            if (intent.hasExtra("pax")) {
                args.putSerializable("pax", intent.getIntExtra("pax", 1));
            }
            fragment.setArguments(args);
            // Dropping the flag consumes the preset, so a later call on the same Intent sets no
            // arguments and leaves isRecentSearch false.
            getIntent().removeExtra("is_recent_search");
        }
        return fragment;
    }

    public abstract void readDataFromFile();
}
