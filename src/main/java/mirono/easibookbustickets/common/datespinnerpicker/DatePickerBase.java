/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package mirono.easibookbustickets.common.datespinnerpicker;

public abstract class DatePickerBase {}
