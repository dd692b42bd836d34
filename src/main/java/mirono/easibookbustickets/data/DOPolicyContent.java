package mirono.easibookbustickets.data;

public class DOPolicyContent {
}
