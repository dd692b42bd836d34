/*
 * Holds one deck's codes, seat-availability count, seat list and grid dimensions. It is
 * Serializable, so it can be passed whole through Java serialization.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DODeck implements java.io.Serializable
{	
	private String  coachType;
	private String DeckCode;
	private String DeckName;
	private int SeatAvailability;	
	/**
	 * Serializing a deck also serializes this list and each DOSeat in it, so they must be
	 * serializable as well.
	 */
	private List<DOSeat>  Seats;
	/**
	 * The column and row totals are stored values and are not derived from Seats.
	 */
	private int TotalSeatColumn;
	private int TotalSeatRow;
	
	public String getCoachType() {
		return coachType;
	}
	public String getDeckCode() {
		return DeckCode;
	}
	public String getDeckName() {
		return DeckName;
	}
	public int getSeatAvailability() {
		return SeatAvailability;
	}
	public List<DOSeat> getSeats() {
		return Seats;
	}
	public int getTotalSeatColumn() {
		return TotalSeatColumn;
	}
	public int getTotalSeatRow() {
		return TotalSeatRow;
	}
	public void setCoachType(String coachType) {
		this.coachType = coachType;
	}
	public void setDeckCode(String deckCode) {
		DeckCode = deckCode;
	}
	public void setDeckName(String deckName) {
		DeckName = deckName;
	}
	public void setSeatAvailability(int seatAvailability) {
		SeatAvailability = seatAvailability;
	}
	public void setSeats(List<DOSeat> seats) {
		Seats = seats;
	}
	public void setTotalSeatColumn(int totalSeatColumn) {
		TotalSeatColumn = totalSeatColumn;
	}
	public void setTotalSeatRow(int totalSeatRow) {
		TotalSeatRow = totalSeatRow;
	}
	
}
