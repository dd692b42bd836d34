/*
 * Supplies the four pages of a ViewPager2 from a list of fragments built once in the constructor:
 * trip search or home, bookings, wallet and account. The middle two pages depend on login state
 * read from InMem.doUser. When the user is logged out, a popup-style LogInFragment is shown in
 * their place, and getItemId gives them negative ids. After updateLoginState calls
 * notifyDataSetChanged, ViewPager2 sees the changed ids and recreates those pages.
 */
package mirono.easibookbustickets.revamp.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.revamp.views.account.AccountFragment;
import mirono.easibookbustickets.revamp.views.account.LogInFragment;
import mirono.easibookbustickets.revamp.views.bookings.MyBookingsFragment;
import mirono.easibookbustickets.revamp.views.home.HomeFragment;
import mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment;
import mirono.easibookbustickets.revamp.views.wallet.WalletFragment;

import java.util.ArrayList;
import java.util.List;

public class MainTabLayoutAdapter extends FragmentStateAdapter {

    List<Fragment> fragmentList = new ArrayList<>();
    boolean isProductLandingPage;
    EbEnum.PRODUCT_REVAMP productRevamp;

    public MainTabLayoutAdapter(@NonNull FragmentActivity fragmentActivity, boolean withProductLandingPage,
                                EbEnum.PRODUCT_REVAMP productRevamp) {

        super(fragmentActivity);
        isProductLandingPage = withProductLandingPage;
        this.productRevamp = productRevamp;

        createFragmentList(isProductLandingPage);
    }


    /**
     * Must agree with getItemId: when logged in the valid ids are 0 to 3, when logged out they are
     * 0, -1, -2 and 3, so fragments held under the other state's ids are dropped.
     */
    @Override
    public boolean containsItem(long itemId) {
        if (isLogin())
            return itemId == 0 || itemId == 1 || itemId == 2 || itemId == 3;
        else
            return itemId == 0 || itemId == -1 || itemId == -2 || itemId == 3;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // When logged out, each call makes a new LogInFragment instead of taking one from the
        // list, with usePopupDisplay set before it is returned.
        if (position == 1 || position == 2) {
            if (isLogin())
                return fragmentList.get(position);
            else {
                LogInFragment fragment = LogInFragment.newInstance();
                fragment.usePopupDisplay = true;
                return fragment;
            }
        } else
            return fragmentList.get(position);
    }

    public void createFragmentList(boolean withProductLandingPage) {
        // Order matters, because the typed getters read fixed indexes 0 to 3.
        fragmentList.add(withProductLandingPage ? NewTripSearchFragment.newInstance(null, 0, productRevamp) : HomeFragment.newInstance());
        fragmentList.add(MyBookingsFragment.newInstance());
        fragmentList.add(WalletFragment.newInstance());
        fragmentList.add(AccountFragment.newInstance());
    }

    public AccountFragment getAccountFragment() {
        return (AccountFragment) fragmentList.get(3);
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    /**
     * Valid only when the list was built without the product landing page, because otherwise index
     * 0 holds a NewTripSearchFragment and this cast fails.
     */
    public HomeFragment getHomeFragment() {
        return (HomeFragment) fragmentList.get(0);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    /**
     * When logged in, the default id equals the position. When logged out, positions 1 and 2 map
     * to -1 and -2 (for example position 2 gives -2), while 0 and 3 keep the same ids in both
     * states, so those pages are kept across a login change.
     */
    @Override
    public long getItemId(int position) {
        if (isLogin())
            return super.getItemId(position);
        else {
            if (position == 1 || position == 2)
                return -position;
            else
                return position;
        }
    }

    public MyBookingsFragment getMyBookingsFragment() {
        return (MyBookingsFragment) fragmentList.get(1);
    }

    public WalletFragment getWalletFragment() {
        return (WalletFragment) fragmentList.get(2);
    }

    /**
     * A null InMem.doUser counts as logged out.
     */
    public boolean isLogin() {
        if (InMem.doUser != null)
            return InMem.doUser.isLogin();
        return false;
    }

    /**
     * Refreshes the page ids first, then passes the login result only to listed fragments that are
     * already added, picking them by type. The account page is told only when
     * reloadAccountFragment is true.
     */
    public void reloadAllTab(boolean isLoggedIn, boolean reloadAccountFragment) {
        updateLoginState();

        fragmentList.forEach(fragment -> {
            if (fragment.isAdded() && fragment instanceof HomeFragment) {
                getHomeFragment().onUserLogEvent(isLoggedIn);
            }
            if (fragment.isAdded() && fragment instanceof MyBookingsFragment) {
                getMyBookingsFragment().onUserLogEvent(isLoggedIn);
            }
            if (fragment.isAdded() && reloadAccountFragment && fragment instanceof AccountFragment) {
                getAccountFragment().onUserLogEvent(isLoggedIn);
            }
        });
    }

    public void updateLoginState() {
        notifyDataSetChanged();
    }
}
