/*
 * Response object carrying a seat plan as a list of DODeck entries, adding only a getter and
 * setter on top of DoDummyParent.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.List;

public class DOKAISeatPlanResponse extends DoDummyParent {
    private List<DODeck> Decks;

    public List<DODeck> getDecks() {
        return this.Decks;
    }

    public void setDecks(List<DODeck> decks) {
        this.Decks = decks;
    }
}
