// Stand-in for the back end's booking confirmation and order summary endpoints of the older bus,
// ferry and train flows (api/<product>/agent/bookseat, api/bus/ordersummary,
// api/ferry/agent/ordersummary), which can't be had here. Part of the back-end stand-in: it works
// on the reservations BackEnd keeps in its DataSet. A reservation is booked once it is paid.
package ebserver;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import static ebserver.BackEnd.fail;
import static ebserver.BackEnd.obj;
import static ebserver.BackEnd.ok;
import static ebserver.BackEnd.text;
import static ebserver.DataSet.str;

public class OldFlowRoutes {
    private final DataSet data;

    OldFlowRoutes(DataSet data) {
        this.data = data;
    }

    void register(BiConsumer<String, BackEnd.Handler> route) {
        for (String product : new String[]{"bus", "ferry", "train"})
            route.accept("POST api/" + product + "/agent/bookseat", c -> bookSeat(text(c.json(), "ReserveReference")));
        route.accept("POST api/bus/ordersummary", c -> orderSummary(c.q("reserveReference")));
        route.accept("POST api/ferry/agent/ordersummary", c -> orderSummary(c.q("reserveReference")));
    }

    /** The user's own, paid reservation; null otherwise. */
    private DataSet.Reservation paid(String reference) {
        DataSet.Reservation r = data.reservations.get(reference);
        return r != null && r.paid ? r : null;
    }

    private Object bookSeat(String reference) {
        DataSet.Reservation r = paid(reference);
        if (r == null) return fail("The payment of this booking was not received.");
        return ok(obj("OrderNumber", r.bookingReference));
    }

    private Object orderSummary(String reference) {
        DataSet.Reservation r = paid(reference);
        if (r == null) return fail("The payment of this booking was not received.");
        StringBuilder html = new StringBuilder("<html><body><h2>Booking " + r.bookingReference + "</h2>");
        JsonObject depart = null, ret = null;
        for (DataSet.Leg leg : r.legs) {
            JsonObject info = tripInfo(leg, r.bookingReference);
            if (depart == null) depart = info;
            else ret = info;
            html.append("<p>").append(str(info, "FromPlace")).append(" to ").append(str(info, "ToPlace"))
                    .append(", ").append(leg.trip.depart).append(", seats ").append(String.join(", ", leg.seats)).append("</p>");
        }
        html.append("</body></html>");
        JsonObject out = obj("OrderNumber", r.bookingReference, "BookingReference", r.bookingReference, "Currency", r.currency,
                "TotalAmount", r.total, "PurchaseDate", r.created.toString(), "OrderSummaryHtml", html.toString(), "DepartTripinfo", depart);
        if (ret != null) out.add("ReturnTripinfo", ret);
        return ok(out);
    }

    private JsonObject tripInfo(DataSet.Leg leg, String bookingReference) {
        JsonObject operator = data.operators.get(leg.trip.route.get("operator").getAsInt());
        return obj("FromPlace", str(data.places.get(leg.trip.from()), "name"), "FromSubPlace", str(data.subPlaces.get(leg.trip.fromSub()), "name"),
                "ToPlace", str(data.places.get(leg.trip.to()), "name"), "ToSubPlace", str(data.subPlaces.get(leg.trip.toSub()), "name"),
                "DepartDate", leg.trip.depart, "CompanyName", str(operator, "name"), "CompanyId", leg.trip.route.get("operator").getAsInt(),
                "BookingReference", bookingReference, "TripNo", leg.trip.key);
    }
}
