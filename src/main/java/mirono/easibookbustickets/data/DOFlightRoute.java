package mirono.easibookbustickets.data;

/**
 * A flight route as the server sends it. Nothing reads its contents yet.
 */
public class DOFlightRoute {
}
