/*
 * Lists three refund outcomes: partial, full or no refund.
 */
package mirono.easibookbustickets.booking;

enum BORefundType {
    Partial,
    Full,
    None
}
