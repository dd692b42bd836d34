/*
 * Fragment for the cruise screen that binds itself to its layout, so the layout can call
 * selectCruiseType, which picks one of two package paths and opens the full URL through CommUtils.
 */
package mirono.easibookbustickets.cruise;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.databinding.FragmentMainCruiseBinding;
import mirono.easibookbustickets.utils.CommUtils;

public class CruiseMainFragment extends BaseFragment<FragmentMainCruiseBinding> {
    String selectedURL;
    public static CruiseMainFragment newInstance() {
        return new CruiseMainFragment();
    }
    @Override
    public void onCreateView() {
        setTitle(getString(R.string.title_cruise));
        binding.setView(this);
    }

    /**
     * Type 0 selects the rwc path, and any other value, negative ones included, selects rci; the
     * chosen path is kept in selectedURL before it is opened.
     */
    public void selectCruiseType(int cruiseType){
        if(cruiseType == 0){
            this.selectedURL = "/en-sg/cruisepackage/rwc";
        }else{
            this.selectedURL = "/en-sg/cruisepackage/rci";
        }

        CommUtils.openUrl(getContext(),"https://www.tickets.example" + this.selectedURL);
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_main_cruise;
    }


}
