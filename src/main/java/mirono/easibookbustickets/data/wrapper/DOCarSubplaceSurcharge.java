/*
 * Holds a surcharge price paired with a sub-place name, as a plain mutable bean that checks
 * neither value.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOCarSubplaceSurcharge {
    private double price;
    private String subplacename;

    public double getPrice() {
        return price;
    }

    public String getSubplacename() {
        return subplacename;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSubplacename(String subplacename) {
        this.subplacename = subplacename;
    }
}
