package mirono.easibookbustickets.data;

/**
 * One segment of a flight session. Nothing reads its contents yet.
 */
public class DOFlightSegment {
}
