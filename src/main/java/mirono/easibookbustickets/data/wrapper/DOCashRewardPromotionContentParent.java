/*
 * Declares an enum with no constants, so it has no values.
 */
package mirono.easibookbustickets.data.wrapper;

public enum DOCashRewardPromotionContentParent {
    ;
}
