/*
 * Stores adult, child, disabled and senior fare amounts as doubles, with no computation. Any fare
 * left unset reads as 0.0. The class is Serializable so a fare can travel with other serialized
 * objects.
 */
package mirono.easibookbustickets.data;

public class DOFare implements java.io.Serializable {

	private double AdultFare;
	private double ChildFare;
	private double DisabledFare;
	private double SeniorFare;
	
	public double getAdultFare() {
		return AdultFare;
	}
	public double getChildFare() {
		return ChildFare;
	}
	public double getDisabledFare() {
		return DisabledFare;
	}
	public double getSeniorFare() {
		return SeniorFare;
	}
	public void setAdultFare(double adultFare) {
		AdultFare = adultFare;
	}
	public void setChildFare(double childFare) {
		ChildFare = childFare;
	}
	public void setDisabledFare(double disabledFare) {
		DisabledFare = disabledFare;
	}
	public void setSeniorFare(double seniorFare) {
		SeniorFare = seniorFare;
	}
	
}
