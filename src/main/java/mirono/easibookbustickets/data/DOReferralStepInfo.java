package mirono.easibookbustickets.data;

/**
 * One step of the refer-and-earn guide.
 */
public class DOReferralStepInfo {
    private String Title;
    private String Description;

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }
}
