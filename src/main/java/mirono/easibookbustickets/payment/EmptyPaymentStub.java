/*
 * Declares an abstract class with no members and no behaviour.
 */
package mirono.easibookbustickets.payment;

public abstract class EmptyPaymentStub {
}
