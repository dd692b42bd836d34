package mirono.easibookbustickets.digitalpass;

import androidx.fragment.app.Fragment;

/**
 * The "view" variable of fragment_digitalpass_choose_insurance. No screen of the self check-in
 * flow opens this page, so it holds nothing.
 */
public class DigitalPassChooseInsuranceFragment extends Fragment {
}
