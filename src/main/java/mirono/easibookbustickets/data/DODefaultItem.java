/*
 * Id and name pair exposed read-only, with no setters or constructor assigning them.
 */
package mirono.easibookbustickets.data;

public class DODefaultItem {
	private int Id;
	private String Name;
	
	public int getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}
}
