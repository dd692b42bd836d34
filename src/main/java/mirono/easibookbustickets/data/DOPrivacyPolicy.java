package mirono.easibookbustickets.data;

public class DOPrivacyPolicy {
}
