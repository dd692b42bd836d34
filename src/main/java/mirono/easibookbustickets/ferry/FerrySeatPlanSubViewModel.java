/*
 * Turns a ferry deck into cabin form for the shared seat plan view model. The whole deck becomes
 * one cabin that is named after the deck and holds all of the deck's seats.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.common.SeatPlanSubViewModel;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DOCabin;
import mirono.easibookbustickets.data.DODeck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FerrySeatPlanSubViewModel extends SeatPlanSubViewModel {
    public FerrySeatPlanSubViewModel(Context context, DODeck deck, SelectSeatListener selectSeatListener) {
        super(context, deck, selectSeatListener);
    }

    @Override
    protected void initCabin(DODeck deck) {
        listCabin = new ArrayList<>();
        DOCabin cabin = new DOCabin();
        cabin.setCabinCode(deck.getDeckName());
        cabin.setSeats(deck.getSeats());
        listCabin.add(cabin);

        // Cabins with an empty code sort last. The rest are ordered by the digits in their code:
        // "Deck 10" against "Deck2" compares 10 with 2, so "Deck2" comes first, and a code with no
        // digits counts as 0. Here the list holds exactly one cabin, so the order does not change.
        Collections.sort(listCabin, new Comparator<DOCabin>() {
            @Override
            public int compare(DOCabin left, DOCabin right) {
                if (TextUtils.isEmpty(left.getCabinCode())) return 1;
                if (TextUtils.isEmpty(right.getCabinCode())) return -1;
                return extractInt(left.getCabinCode()) - extractInt(right.getCabinCode());
            }

            int extractInt(String s) {
                if (TextUtils.isEmpty(s)) return 0;
                String num = s.replaceAll("\\D", "");
                return num.isEmpty() ? 0 : Integer.parseInt(num);
            }
        });
    }
}
