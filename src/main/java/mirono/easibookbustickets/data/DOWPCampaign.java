package mirono.easibookbustickets.data;

public class DOWPCampaign {
}
