/*
 * Holds a trip's remark texts, each exposed by a getter, with no setters in this class. toString
 * joins six of these messages in a fixed order, one per line.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;
import java.util.List;

public class DOTripRemark {

    private String AutoSeatMessage1;
    private String AutoSeatMessage2;
    private String BusCompany;
    private String ChooseSeatMessage1;
    private String ChooseSeatMessage2;
    private String CoachCompanyMessage;
    private String CoachFeature;
    private String CompanyTripMessage;
    private String IndonesiaTripMessage;
    private String TCPAvailableMessage;
    private String TicketCostChange;

    public String getAutoSeatMessage1() {
        return this.AutoSeatMessage1;
    }

    public String getAutoSeatMessage2() {
        return this.AutoSeatMessage2;
    }

    public String getBusCompany() {
        return this.BusCompany;
    }

    public String getChooseSeatMessage1() {
        return this.ChooseSeatMessage1;
    }

    public String getChooseSeatMessage2() {
        return this.ChooseSeatMessage2;
    }

    public String getCoachCompanyMessage() {
        return this.CoachCompanyMessage;
    }

    public String getCoachFeature() {
        return this.CoachFeature;
    }

    public String getCompanyTripMessage(){ return this.CompanyTripMessage; }

    public String getIndonesiaTripMessage() {
        return this.IndonesiaTripMessage;
    }

    public String getTCPAvailableMessage() {
        return this.TCPAvailableMessage;
    }

    public String getTicketCostChange() {
        return this.TicketCostChange;
    }

    @Override
    public String toString() {
        // The order is company trip message, choose-seat messages 1 and 2, auto-seat messages 1
        // and 2, then ticket cost change. BusCompany, CoachCompanyMessage, CoachFeature,
        // IndonesiaTripMessage and TCPAvailableMessage are left out.
        List<String> messageBlock = new ArrayList<>();
        messageBlock.add(CompanyTripMessage);
        messageBlock.add(ChooseSeatMessage1);
        messageBlock.add(ChooseSeatMessage2);
        messageBlock.add(AutoSeatMessage1);
        messageBlock.add(AutoSeatMessage2);
        messageBlock.add(TicketCostChange);
        // String.join writes a null entry as the text "null" and keeps empty ones, so if only
        // CompanyTripMessage is set to "A" the result is "A\nnull\nnull\nnull\nnull\nnull".
        return String.join("\n", messageBlock);
    }
}
