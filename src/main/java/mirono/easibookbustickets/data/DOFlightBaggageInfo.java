/*
 * Holds the baggage allowance for one flight segment and passenger type as plain ints: piece
 * count, weight, passenger type code and segment number.
 */
package mirono.easibookbustickets.data;

/**
 * Package-private, so only classes in this package can use it; every field reads 0 until set.
 */
class DOFlightBaggageInfo{
	private int baggagePiece;
	private int baggageWeight;
	private int passengerType;
	private int segmentNo;
	
	public int getBaggagePiece() {
		return baggagePiece;
	}
	public int getBaggageWeight() {
		return baggageWeight;
	}
	public int getPassengerType() {
		return passengerType;
	}
	public int getSegmentNo() {
		return segmentNo;
	}
	public void setBaggagePiece(int baggagePiece) {
		this.baggagePiece = baggagePiece;
	}
	public void setBaggageWeight(int baggageWeight) {
		this.baggageWeight = baggageWeight;
	}
	public void setPassengerType(int passengerType) {
		this.passengerType = passengerType;
	}
	public void setSegmentNo(int segmentNo) {
		this.segmentNo = segmentNo;
	}
}
