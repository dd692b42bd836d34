/*
 * Response holding a single public Data string on top of the DoDummyParent fields.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOAppIdOTPResponse extends DoDummyParent {
public String Data;
}
