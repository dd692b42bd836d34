/*
 * Holds the list of extra info items for a car booking.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOCarExtraInfo;

import java.util.List;

public class DOCarExtraOption {

    private List<DOCarExtraInfo> ExtraInfoList;

    public List<DOCarExtraInfo> getExtraInfoList() {
        return ExtraInfoList;
    }
}
