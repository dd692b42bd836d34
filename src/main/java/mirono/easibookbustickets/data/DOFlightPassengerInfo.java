package mirono.easibookbustickets.data;

/**
 * One flyer of a flight booking; the same details as any passenger, flagged for the legs flown.
 */
public class DOFlightPassengerInfo extends DOPassengerInfo {
}
