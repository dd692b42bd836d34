package mirono.easibookbustickets.common;

/**
 * A screen that shows prices. The host calls refreshCurrency on the visible ones when the user
 * picks another currency, so they show their amounts again.
 */
public abstract class CurrencyFragment extends BaseFragment {

    public abstract void refreshCurrency(String oldCurrency, String newCurrency);
}
