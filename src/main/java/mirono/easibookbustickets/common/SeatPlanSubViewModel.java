/*
 * Prepares one deck of a seat plan for display: on construction it reorders the deck's seats by
 * row and groups them into cabins, ordered by the number in each cabin code. Subclasses reach the
 * deck and the cabin list through protected fields. The grid size comes from the largest seat X
 * and Y, and seat taps are passed to the listener given at construction.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DOCabin;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOSeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public abstract class SeatPlanSubViewModel implements ViewModel {
    protected DODeck doDeck;
    protected List<DOCabin> listCabin;
    Context context;

    private SelectSeatListener selectSeatListener;

    public SeatPlanSubViewModel(Context context, DODeck doDeck, SelectSeatListener selectSeatListener) {
        this.context = context;
        this.doDeck = doDeck;
        // Runs before initCabin so that each cabin's seat list, built by walking the seats in
        // order, comes out already ordered by Y.
        sortByXY();
        this.selectSeatListener = selectSeatListener;

        initCabin(doDeck);
    }

    /**
     * Sorts the deck's seat list in place by Y alone; Collections.sort is stable, so seats sharing
     * a Y keep their incoming order and X order within a row is not imposed here.
     */
    private void sortByXY() {
        if (doDeck != null) {
            Collections.sort(doDeck.getSeats(), new Comparator<DOSeat>() {
                @Override
                public int compare(DOSeat o1, DOSeat o2) {
                    return Integer.compare(o1.getY(), o2.getY());
                }
            });
        }
    }

    public String getCoachType() {
        return (doDeck == null || doDeck.getCoachType() == null) ? "" : doDeck.getCoachType();
    }

    public List<DOCabin> getListCabin() {
        return listCabin;
    }

    /**
     * Returns the largest X, not a count: seats at X 0, 2 and 5 give 5. Needs a non-null deck with
     * at least one seat, as Collections.max throws on an empty collection.
     */
    public int getMaxColumn() {
        DOSeat doSeat = Collections.max(doDeck.getSeats(), new Comparator<DOSeat>() {
            @Override
            public int compare(DOSeat o1, DOSeat o2) {
                if (o1.getX() == o2.getX()) {
                    return 0;
                } else if (o1.getX() > o2.getX()) {
                    return 1;
                } else if (o1.getX() < o2.getX()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        return doSeat.getX();
    }

    /**
     * Same as getMaxColumn, but over Y.
     */
    public int getMaxRow() {
        DOSeat doSeat = Collections.max(doDeck.getSeats(), new Comparator<DOSeat>() {
            @Override
            public int compare(DOSeat o1, DOSeat o2) {
                if (o1.getY() == o2.getY()) {
                    return 0;
                } else if (o1.getY() > o2.getY()) {
                    return 1;
                } else if (o1.getY() < o2.getY()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        return doSeat.getY();
    }

    public List<DOSeat> getSeats() {
        return doDeck.getSeats();
    }

    /**
     * Counts only seats that are both selected and resell.
     */
    public long getSelectedResellSeatCount() {
        return doDeck.getSeats().stream()
                .filter(seat -> seat.isSelected() && seat.isResell())
                .count();
    }

    protected void initCabin(DODeck doDeck) {
        // Set before the early return, so a seatless or null deck yields an empty cabin list
        // rather than null.
        listCabin = new ArrayList<>();
        if (doDeck == null || doDeck.getSeats() == null || doDeck.getSeats().size() == 0)
            return;

        // Group seats by cabin code
        HashMap<String, List<DOSeat>> hm = new HashMap<>();
        for (DOSeat s : doDeck.getSeats()) {
            List<DOSeat> list;

            if (hm.containsKey(s.getCabinCode()))
                list = hm.get(s.getCabinCode());
            else
                list = new ArrayList<>();

            // A seat equal to one already in its cabin is added once; a null cabin code is kept as
            // its own group, since HashMap accepts a null key.
            if (!list.contains(s))
                list.add(s);

            hm.put(s.getCabinCode(), list);
        }

        for (String key : hm.keySet()) {
            DOCabin doCabin = new DOCabin();
            doCabin.setCabinCode(key);
            doCabin.setSeats(hm.get(key));
            listCabin.add(doCabin);
        }

        // Sort by the digits in the cabin code; empty codes go last
        Collections.sort(listCabin, new Comparator<DOCabin>() {
            @Override
            public int compare(DOCabin o1, DOCabin o2) {
                // Example: codes "C12", "B3" and "" sort as B3 (3), C12 (12), then the empty one.
                // Codes with the same digits, such as "A1" and "B1", compare equal and keep their
                // HashMap order, which is unspecified.
                if (TextUtils.isEmpty(o1.getCabinCode()))
                    return 1;
                if (TextUtils.isEmpty(o2.getCabinCode()))
                    return -1;

                return extractInt(o1.getCabinCode()) - extractInt(o2.getCabinCode());
            }

            int extractInt(String s) {
                if (TextUtils.isEmpty(s))
                    return 0;
                // Strips every non-digit, so "U2A" gives 2 and a code with no digits counts as 0.
                String num = s.replaceAll("\\D", "");
                return num.isEmpty() ? 0 : Integer.parseInt(num);
            }
        });
    }

    /**
     * Returns whatever the listener decides, so whether a seat may be toggled is ruled outside
     * this class.
     */
    public boolean toggleSeatSelection(DOSeat seat) {
        return selectSeatListener.onSeatSelected(seat);
    }

    @Override
    public void destroy() {
    }
}
