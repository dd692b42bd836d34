package mirono.easibookbustickets.data;

/**
 * The fare rules of a flight session. Nothing reads its contents yet.
 */
public class DOFlightRule {
}
