package mirono.easibookbustickets.referral;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.data.DOUserContact;
import mirono.easibookbustickets.revamp.views.account.ShareEmailFragment;

import java.util.List;

/**
 * Lets the user pick the contacts to invite, or type addresses when "isEmailInput" is set. The
 * result carries "contact_provider" and the picked contacts as "selected_list".
 */
public class ShareContactActivity extends BaseActivity {

    @SuppressWarnings("unchecked")
    @Override
    public Fragment initFragment() {
        String contactProvider = getIntent().getStringExtra("contact_provider");
        if (getIntent().getBooleanExtra("isEmailInput", false)) {
            return ShareEmailFragment.newInstance(contactProvider);
        }
        return ShareContactFragment.newInstance(contactProvider,
                (List<DOUserContact>) getIntent().getSerializableExtra("contact_list"));
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
