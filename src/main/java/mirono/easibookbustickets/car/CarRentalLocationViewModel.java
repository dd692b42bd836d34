package mirono.easibookbustickets.car;

import android.content.Context;

import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.LocationViewModel;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Place search for car rental: the rental places of the local database, matched by place, sub
 * place or country name, with the recent car searches in front as for the other products.
 */
public class CarRentalLocationViewModel extends LocationViewModel {

    public CarRentalLocationViewModel(Context context, DOPlace place, boolean isReturn) {
        super(context, false, isReturn, place, null, EbEnum.PRODUCT_REVAMP.CAR.getID());
    }

    @Override
    public void searchPlaces(CharSequence sequence) {
        basePlaces.clear();
        String keyword = sequence.toString().toLowerCase().trim();
        BusDataHelper.placeSearchString = keyword;
        try {
            mDbHelper.searchCarPlacesByKeyword(keyword, basePlaces, false);
        } catch (Exception e) {
            LogUtil.printError(e.toString());
        }
        // recentSearchPlaces is set by getSearchHistory before the first search
        List<DOPlace> recentSearch = recentSearchPlaces.stream()
                .filter(place -> place.toString().toLowerCase().contains(keyword))
                .collect(Collectors.toList());
        basePlaces.addAll(0, recentSearch);
    }
}
