/*
 * Holds shared bus-booking constants and small helpers: ticket-type, berth and seat-position keys,
 * a display-label lookup for ticket types, a click throttle and the filter-type enum.
 * placeSearchString and lastClickTime are static mutable state shared by every caller.
 */
package mirono.easibookbustickets.bus;

import android.os.SystemClock;
import android.text.TextUtils;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;

public class BusDataHelper {
    public static final String ADULT = "ADULT";
    public static final String CHILD = "CHILD";
    public static final String FOREIGNER_ADULT = "FOREIGNER_ADULT";
    public static final String FOREIGNER_CHILD = "FOREIGNER_CHILD";
    public static final String INFANT = "INFANT";
    public static final String DISABLED = "DISABLED";
    public static final String STUDENT = "STUDENT";
    public static final String SENIOR = "SENIOR";
    public static final String TEENAGER = "TEENAGER";

    public static final String UPPER = "UPPER";
    public static final String LOWER = "LOWER";

    public static final String WINDOW = "WINDOW";
    public static final String AISLE = "AISLE";
    public static final String MIDDLE = "MIDDLE";

    public static final String U_BERTH = "U_BERTH";
    public static final String L_BERTH = "L_BERTH";
    public static final String M_BERTH = "M_BERTH";

    public static String placeSearchString = "";

    /**
     * Keys match case-insensitively, so "adult" and "ADULT" give the same label. Keys with no
     * branch here, such as INFANT or TEENAGER, are returned unchanged. ticketType must be
     * non-null.
     */
    public static String LocaleNameOfTicketType(String ticketType, int companyId) {
        String name;
        if (ticketType.equalsIgnoreCase(ADULT)) {
            name = EBApp.getEBResources().getString(R.string.Adult);
        }
        else if (ticketType.equalsIgnoreCase(CHILD)) {
            // Some companies show the child age range next to the label
            String yearsAgo = "";
            // Example: CHILD for KTM_CID gives the Child label, a space, then the yearsago string
            // formatted with "4-12". Companies not listed get the bare label.
            if (companyId == EBConst.KTM_CID) {
                yearsAgo = EBApp.getEBResources().getString(R.string.yearsago, "4-12");
            } else if (companyId == EBConst.VIOLET_CID || companyId == EBConst.KINGEXPRESS_CID) {
                yearsAgo = EBApp.getEBResources().getString(R.string.yearsago, "6-10");
            } else if (companyId == EBConst.VNRAILWAY_CID) {
                yearsAgo = EBApp.getEBResources().getString(R.string.yearsago, "6-11");
            }
            name = EBApp.getEBResources().getString(R.string.Child) + (TextUtils.isEmpty(yearsAgo) ? "" : " " + yearsAgo);
        }
        else if (ticketType.equalsIgnoreCase(FOREIGNER_ADULT)) {
            name = EBApp.getEBResources().getString(R.string.ForeignerAdult);
        }
        else if (ticketType.equalsIgnoreCase(FOREIGNER_CHILD)) {
            name = EBApp.getEBResources().getString(R.string.ForeignerChild);
        }
        else if (ticketType.equalsIgnoreCase(SENIOR)) {
            String yearsAgo = "";
            // Only KTM adds a suffix to the senior label.
            if (companyId == EBConst.KTM_CID) {
                yearsAgo = EBApp.getEBResources().getString(R.string.senior_yearsago);
            }
            name = EBApp.getEBResources().getString(R.string.Senior) + (TextUtils.isEmpty(yearsAgo) ? "" : " " + yearsAgo);
        }
        else if (ticketType.equalsIgnoreCase(DISABLED)) {
            name = EBApp.getEBResources().getString(R.string.Disabled);
        }
        else if (ticketType.equalsIgnoreCase(STUDENT)) {
            name = EBApp.getEBResources().getString(R.string.Student);
        }
        else {
            name = ticketType; // fallback
        }
        return name;
    }

    public static long lastClickTime = 0;
    public static final long delayedClicked = 400; // ms
    /**
     * Returns false within 400 ms of the last accepted click. Only accepted clicks move
     * lastClickTime, so if a click is accepted at 1000 ms, a tap at 1300 ms is refused and one at
     * 1450 ms is accepted. elapsedRealtime counts time since boot, so wall-clock changes do not
     * affect it.
     */
    public static boolean isReadyToClick() {
        if(SystemClock.elapsedRealtime() - lastClickTime < delayedClicked){
            return false;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    public enum BusFilterType {
        /**
         * Each constant has a fixed int value, 1 or 2, which getValue returns.
         */
        DepartTime(1), CoachCompany(2);

        private final int value;
        private BusFilterType(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }
    }
}
