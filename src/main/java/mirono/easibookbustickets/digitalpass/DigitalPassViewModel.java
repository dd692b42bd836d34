package mirono.easibookbustickets.digitalpass;

import mirono.easibookbustickets.base.BaseViewModel;

/**
 * View model of the self check-in main screen. Its pages (my trips, scanner) keep their own view
 * models, so this adds nothing to BaseViewModel.
 */
public class DigitalPassViewModel extends BaseViewModel {
}
