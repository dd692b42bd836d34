package mirono.easibookbustickets.data;

/**
 * Base of the cancellation and reschedule policy lists.
 */
public class DOPolicy {
    private String Remark;

    public String getRemark() {
        return Remark;
    }
}
