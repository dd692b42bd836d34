package mirono.easibookbustickets.data;

/**
 * The contact person of a flight booking; the same details as any booking's collector.
 */
public class DOFlightCollectorInfo extends DOCollectorInfo {
}
