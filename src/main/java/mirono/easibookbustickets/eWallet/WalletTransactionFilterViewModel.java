/*
 * Holds the state of the wallet transaction filter: a numeric type code, a currency code, a period
 * name and a from/to pair of calendars. It also supplies the lists the filter page renders, which
 * are localized type labels mapped to codes 1 to 8 and a fixed, ordered list of ten currencies.
 * init sets every field from the arguments, and the setters change one choice at a time.
 * setTransactionPeriod turns the preset period names into calendar ranges. The fragment reads the
 * package-private fields directly when it reports the filter.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;

import androidx.core.content.ContextCompat;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOItemValueSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class WalletTransactionFilterViewModel implements ViewModel {

    /**
     * One of the codes 1 to 8 from getTransactionTypeHashMap.
     */
    int transactionType;
    String currencyCode;
    /**
     * The code compares it with TODAY, YESTERDAY, LAST_7_DAYS, LAST_30_DAYS and SELECT_RANGE; a
     * null value fails the first equals call.
     */
    String transactionPeriod;

    Calendar calendarFrom, calendarTo;

    private Context context;

    public WalletTransactionFilterViewModel(Context context) {
        this.context = context;
    }

    public void init(long calendarFrom, long calendarTo, int transType, String currencyCodeForView, String transactionPeriod) {

        this.transactionType = transType;

        this.currencyCode = currencyCodeForView;

        this.transactionPeriod = transactionPeriod;

        // Both calendars start at the current moment. Only SELECT_RANGE uses the passed millis,
        // and any period other than the three handled here leaves both at now.
        this.calendarTo = Calendar.getInstance();

        this.calendarFrom = Calendar.getInstance();

        if (transactionPeriod.equals("LAST_7_DAYS")) {
            this.calendarFrom.add(Calendar.DATE, -7);
        } else if (transactionPeriod.equals("LAST_30_DAYS")) {
            this.calendarFrom.add(Calendar.DATE, -30);
        } else if (transactionPeriod.equals("SELECT_RANGE")) {
            this.calendarFrom.setTimeInMillis(calendarFrom);
            this.calendarTo.setTimeInMillis(calendarTo);
        }
    }

    /**
     * Rebuilt on every call from the current string resources. If two labels translated to the
     * same text, the later put would replace the earlier one.
     */
    private HashMap<String, Integer> getTransactionTypeHashMap() {
        HashMap<String, Integer> transactionTypeHashMap = new HashMap<>();

        transactionTypeHashMap.put(EBApp.getEBResources().getString(R.string.All), 1);
        transactionTypeHashMap.put(EBApp.getEBResources().getString(R.string.EWallet_Payment), 2);
        transactionTypeHashMap.put(EBApp.getEBResources().getString(R.string.WalletTopUp), 3);
        transactionTypeHashMap.put(EBApp.getEBResources().getString(R.string.EWallet_Withdraw), 4);
        transactionTypeHashMap.put(EBApp.getEBResources().getString(R.string.EWallet_CashBonus), 5);
        transactionTypeHashMap.put(EBApp.getEBResources().getString(R.string.EWallet_Reward), 6);
        transactionTypeHashMap.put(EBApp.getEBResources().getString(R.string.EWallet_TownBus), 7);
        transactionTypeHashMap.put(EBApp.getEBResources().getString(R.string.EWallet_Commission), 8);

        return transactionTypeHashMap;
    }

    public String getCurrencyCode() {

        return currencyCode;

    }

    public String getTransactionName() {

        HashMap<String, Integer> transactionTypeHashMap = getTransactionTypeHashMap();

        Set<String> transactionNameSet = transactionTypeHashMap.keySet();

        for (String type : transactionNameSet) {
            // The Integer value is unboxed and compared by number. For example, code 3 returns the
            // WalletTopUp label.
            if (transactionTypeHashMap.get(type) == transactionType) {
                return type;
            }
        }

        // Any code outside 1 to 8 falls back to the "All" label.
        return EBApp.getEBResources().getString(R.string.All);
    }

    public List<String> getListTransactionType() {

        HashMap<String, Integer> transactionTypeHashMap = getTransactionTypeHashMap();

        List<String> listTransactionType = new ArrayList<>();

        // The list follows HashMap iteration order, which is not the order the labels were put in.
        Iterator it = transactionTypeHashMap.keySet().iterator();

        while (it.hasNext()) {
            String type = (String) it.next();
            listTransactionType.add(type);
        }

        return listTransactionType;

    }

    public LinkedHashMap<String, DOItemValueSet> getCurrencyList() {
        // A LinkedHashMap keeps the order of the puts, so the currency rows appear from RM to LAK.
        // Each entry is keyed by its value, and the text equals the value.
        LinkedHashMap<String, DOItemValueSet> listCurrency = new LinkedHashMap<>();

        EBApp.getEBResources();

        DOItemValueSet doItemValueSet1 = new DOItemValueSet("RM", "RM", ContextCompat.getDrawable(context, R.drawable.flag_malaysia),
                ContextCompat.getDrawable(context, R.drawable.ic_malaysia));
        listCurrency.put(doItemValueSet1.getValue(), doItemValueSet1);

        DOItemValueSet doItemValueSet2 = new DOItemValueSet("SGD", "SGD", ContextCompat.getDrawable(context, R.drawable.flag_singapore),
                ContextCompat.getDrawable(context, R.drawable.ic_singapore));
        listCurrency.put(doItemValueSet2.getValue(), doItemValueSet2);

        DOItemValueSet doItemValueSet3 = new DOItemValueSet("CNY", "CNY", ContextCompat.getDrawable(context, R.drawable.flag_china),
                ContextCompat.getDrawable(context, R.drawable.ic_china));
        listCurrency.put(doItemValueSet3.getValue(), doItemValueSet3);

        DOItemValueSet doItemValueSet4 = new DOItemValueSet("KHR", "KHR", ContextCompat.getDrawable(context, R.drawable.flag_cambodia),
                ContextCompat.getDrawable(context, R.drawable.ic_cambodia));
        listCurrency.put(doItemValueSet4.getValue(), doItemValueSet4);

        DOItemValueSet doItemValueSet5 = new DOItemValueSet("MMK", "MMK", ContextCompat.getDrawable(context, R.drawable.flag_myanmar),
                ContextCompat.getDrawable(context, R.drawable.ic_myanmar));
        listCurrency.put(doItemValueSet5.getValue(), doItemValueSet5);

        DOItemValueSet doItemValueSet6 = new DOItemValueSet("IDR", "IDR", ContextCompat.getDrawable(context, R.drawable.flag_indonesia),
                ContextCompat.getDrawable(context, R.drawable.ic_indonesia));
        listCurrency.put(doItemValueSet6.getValue(), doItemValueSet6);

        DOItemValueSet doItemValueSet7 = new DOItemValueSet("THB", "THB", ContextCompat.getDrawable(context, R.drawable.flag_thailand),
                ContextCompat.getDrawable(context, R.drawable.ic_thailand));
        listCurrency.put(doItemValueSet7.getValue(), doItemValueSet7);

        DOItemValueSet doItemValueSet8 = new DOItemValueSet("USD", "USD", ContextCompat.getDrawable(context, R.drawable.flag_united_states_of_america),
                ContextCompat.getDrawable(context, R.drawable.ic_usa));
        listCurrency.put(doItemValueSet8.getValue(), doItemValueSet8);

        DOItemValueSet doItemValueSet9 = new DOItemValueSet("VND", "VND", ContextCompat.getDrawable(context, R.drawable.flag_vietnam),
                ContextCompat.getDrawable(context, R.drawable.ic_vietnam));
        listCurrency.put(doItemValueSet9.getValue(), doItemValueSet9);

        DOItemValueSet doItemValueSet10 = new DOItemValueSet("LAK", "LAK", ContextCompat.getDrawable(context, R.drawable.flag_laos),
                ContextCompat.getDrawable(context, R.drawable.ic_laos));
        listCurrency.put(doItemValueSet10.getValue(), doItemValueSet10);

        return listCurrency;
    }

    public void setTranType(String type) {
        // Returns the label's code. A label that is not a key makes get return null, and the
        // unboxing then throws.
        this.transactionType = getTransactionTypeHashMap().get(type);
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setTransactionPeriod(String transactionPeriod) {

        this.transactionPeriod = transactionPeriod;

        // Example: LAST_7_DAYS sets from to now minus seven days and to to now. TODAY sets both to
        // now, and YESTERDAY sets both to the same time one day earlier.
        if (transactionPeriod.equals("LAST_7_DAYS")) {

            // New Calendar objects are assigned instead of changing the old ones, so calendars
            // stored earlier by setDateFromTo are not modified.
            calendarTo = Calendar.getInstance();

            calendarFrom = Calendar.getInstance();

            calendarFrom.add(Calendar.DATE, -7);

        } else if (transactionPeriod.equals("LAST_30_DAYS")) {

            calendarTo = Calendar.getInstance();

            calendarFrom = Calendar.getInstance();

            calendarFrom.add(Calendar.DATE, -30);

        } else if (transactionPeriod.equals("TODAY")) {

            calendarTo = Calendar.getInstance();

            calendarFrom = Calendar.getInstance();

        } else if (transactionPeriod.equals("YESTERDAY")) {
            calendarTo = Calendar.getInstance();

            calendarTo.add(Calendar.DATE, -1);

            calendarFrom = Calendar.getInstance();

            calendarFrom.add(Calendar.DATE, -1);
        }
    }

    /**
     * Keeps the caller's Calendar objects themselves; the filter fragment passes the picker's
     * calendars here.
     */
    public void setDateFromTo(Calendar calendarFrom, Calendar calendarTo) {
        this.calendarFrom = calendarFrom;
        this.calendarTo = calendarTo;
    }

    @Override
    public void destroy() {

    }
}
