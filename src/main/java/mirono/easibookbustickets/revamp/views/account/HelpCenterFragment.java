/*
 * Help center menu that opens product FAQ pages, a FAQ search screen, or a bundled contact page.
 * binding.setView(this) hands the fragment to the layout binding. The FAQ and search screens are
 * added as fragments, while the contact page starts EBAppWebViewActivity.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.content.Intent;
import android.os.Bundle;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.FragmentHelpCenterBinding;
import mirono.easibookbustickets.revamp.views.EBAppWebViewActivity;

public class HelpCenterFragment extends BaseFragment<FragmentHelpCenterBinding> {
    public static HelpCenterFragment newInstance() {
        Bundle args = new Bundle();

        HelpCenterFragment fragment = new HelpCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_help_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView() {

        setTitle(getString(R.string.help_center));

        binding.setView(this);

        fetchData();
        observeData();
    }

    public void openProductFaq(EbEnum.PRODUCT_REVAMP product) {
        // The product goes into FaqsFragment's arguments and decides which FAQ page it loads.
        addFragment(FaqsFragment.newInstance(product));
    }

    public void openSearchFaqs(){
        addFragment(SearchFaqsFragment.newInstance());
    }
    public void fetchData() {

    }

    public void observeData() {

    }

    public void goToContactUsPage(){
        // Passes the address of the bundled contact page and a localized title as extras to the
        // web view activity.
        Intent intent = new Intent(getActivity(), EBAppWebViewActivity.class);
        intent.putExtra("url", "file:///android_asset/htmls/Contact_Us.html");
        intent.putExtra("viewTitle", this.getString(R.string.title_ContactUs));
        startActivity(intent);
    }
}
