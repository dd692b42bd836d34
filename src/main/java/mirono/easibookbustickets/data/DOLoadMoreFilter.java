/*
 * Groups six lists of DOFilter.DOFilterItem. The class and fields are package-private and have no
 * accessors, so only code in this package can reach them directly.
 */
package mirono.easibookbustickets.data;

import java.util.List;

class DOLoadMoreFilter {

    List<DOFilter.DOFilterItem> amenities;
    List<DOFilter.DOFilterItem> companies;
    List<DOFilter.DOFilterItem> dropoffs;
    List<DOFilter.DOFilterItem> pickups;
    List<DOFilter.DOFilterItem> promos;
    List<DOFilter.DOFilterItem> timings;
}
