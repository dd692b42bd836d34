/*
 * Hosts a two-page ViewPager2 linked to tabs through TabLayoutMediator. Page 0 is the top-up
 * amount form and page 1 is the QR code page.
 */
package mirono.easibookbustickets.eWallet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.databinding.FragmentEwalletTopupMainBinding;

/**
 * Top-up page with two tabs: the amount form (WalletTopUpFragment) and the wallet QR code
 * (WalletTopUpQRCodeFragment).
 */
public class WalletTopUpMainFragment extends BaseFragment<FragmentEwalletTopupMainBinding> {

    public static WalletTopUpMainFragment getInstance() {
        return new WalletTopUpMainFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_topup_main;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.WalletTopUp));
        binding.setView(this);

        // FragmentStateAdapter(this) ties the child pages to this fragment. Pages are created on
        // demand and may be created again, so createFragment returns a new instance each time.
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 gives the QR page. A count of 2 keeps positions to 0
                // and 1.
                return position == 0 ? WalletTopUpFragment.getInstance() : new WalletTopUpQRCodeFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // The tab titles use the same position rule as createFragment, so reordering the pages
        // means changing both. attach() links the tabs to the pager.
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) ->
                tab.setText(position == 0 ? R.string.top_up : R.string.qr_code)).attach();
    }
}
