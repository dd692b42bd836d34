/*
 * Response that wraps one DOCarExtraOption object.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOCarExtraOptionWrapper extends DoDummyParent {

    private DOCarExtraOption ExtraOption;

    public DOCarExtraOption getExtraOption() {
        return ExtraOption;
    }
}
