/*
 * Defines one method, destroy(), that each implementing class must provide.
 */
package mirono.easibookbustickets;

public interface ViewModel {
    void destroy();
}
