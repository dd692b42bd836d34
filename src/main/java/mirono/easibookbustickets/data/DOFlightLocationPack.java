package mirono.easibookbustickets.data;

/**
 * A pack of flight places for one language, as the server sends it. Nothing reads its contents
 * yet.
 */
public class DOFlightLocationPack {
}
