package mirono.easibookbustickets.data;

public class DOCompanyMessageDisclaimer {
}
