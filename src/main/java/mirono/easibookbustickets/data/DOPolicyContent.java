package mirono.easibookbustickets.data;

/**
 * The policy text of an insurance offer. Nothing reads its contents yet.
 */
public class DOPolicyContent {
}
