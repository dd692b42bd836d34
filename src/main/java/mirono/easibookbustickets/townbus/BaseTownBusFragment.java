/*
 * Shared base type for the town bus fragments; it adds nothing to BaseFragment.
 */
package mirono.easibookbustickets.townbus;

import mirono.easibookbustickets.common.BaseFragment;

public abstract class BaseTownBusFragment extends BaseFragment {
}
