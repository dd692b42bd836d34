/*
 * Gives each bindable variable or property name one int constant, so that bindings and view models
 * can pass these ids to the data-binding library in place of names. _all is 0, and the other names
 * take 1 upward in the character order of their names.
 */
package mirono.easibookbustickets;

/**
 * Ids of the bindable variables and properties, as the data-binding compiler numbers them: the
 * same numbers as InnerBrLookup in DataBinderMapperImpl. 0 (_all) stands for every property.
 */
public class BR {
    public static final int _all = 0;

    /**
     * The ids run from 1 with no gap, one per name, in the names' character order: adapter is 1
     * and walletItem is 52, so each name's number is its place in that order.
     */
    public static final int adapter = 1;

    public static final int bankAccount = 2;

    public static final int breakdown = 3;

    public static final int card = 4;

    public static final int company = 5;

    public static final int companyPeriodSurchargeItem = 6;

    public static final int contact = 7;

    public static final int data = 8;

    public static final int favouritePassenger = 9;

    public static final int filter = 10;

    public static final int fragment = 11;

    public static final int fromPlace = 12;

    public static final int giftcard = 13;

    public static final int giftcardInfo = 14;

    public static final int hideArrow = 15;

    public static final int highlightNotice = 16;

    public static final int history = 17;

    public static final int icon = 18;

    public static final int isReturnTrip = 19;

    public static final int item = 20;

    public static final int itemChoose = 21;

    public static final int mainPageNotice = 22;

    public static final int meal = 23;

    public static final int notifItem = 24;

    public static final int notification = 25;

    public static final int offers = 26;

    public static final int page = 27;

    public static final int passenger = 28;

    public static final int paxInfo = 29;

    public static final int place = 30;

    public static final int position = 31;

    public static final int product = 32;

    public static final int ratingComment = 33;

    public static final int refundDetail = 34;

    public static final int resources = 35;

    public static final int seat = 36;

    public static final int settingType = 37;

    public static final int settingValue = 38;

    public static final int showOptional = 39;

    public static final int styleDisplay = 40;

    public static final int title = 41;

    public static final int toPlace = 42;

    public static final int trip = 43;

    public static final int tripDetail = 44;

    public static final int tripFragment = 45;

    public static final int tripSubFragment = 46;

    public static final int view = 47;

    public static final int viewModel = 48;

    /**
     * viewModel (48) and viewmodel (49) differ only in case, yet they are separate ids. Upper-case
     * M sorts before lower-case m, so viewModel comes first; a binding that sets one of them does
     * not set the other.
     */
    public static final int viewmodel = 49;

    /**
     * vm follows viewmodel because its second letter m sorts after i.
     */
    public static final int vm = 50;

    public static final int voucher = 51;

    /**
     * This is the highest id, so with _all there are 53 distinct ids, from 0 to 52.
     */
    public static final int walletItem = 52;
}
