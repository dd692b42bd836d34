/*
 * Eligible town buses grouped by area: a list of areas, each naming itself and holding its buses,
 * with each bus repeating its area name.
 */
package mirono.easibookbustickets.data.wrapper;

import java.util.List;

/**
 * Store the Town Bus eligible of all area
 */
public class DOTownBusEligible extends DoDummyParent {

    public List<AreaTownBus> ListEligibleTownBuses;

    public class TownBus {
        public int TownBusType_Bus_ID;
        public String TownBusType_Bus_No;
        public String Area_Name;
    }

    public class AreaTownBus {
        public String Area_Name;
        public List<TownBus> TownBuslst;
    }
}
