/*
 * Holds typed references to the views of the list_trip_v4 layout, plus two bindable variables: a
 * DOTrip and a TripSubFragmentV4. Instances come only from the static inflate and bind methods,
 * which pass R.layout.list_trip_v4 to ViewDataBinding and cast the result to this type. The
 * concrete subclass supplies setTrip and setView, and the getters read the protected fields mTrip
 * and mView. Callers first obtain a binding, then set the trip and the view object, then read or
 * change the views through the public final fields. Every view field is assigned exactly once, in
 * the constructor.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubFragmentV4;
import mirono.easibookbustickets.data.DOTrip;

/**
 * Abstract, so it cannot be built directly: the layout's concrete binding subclass passes every
 * view to the protected constructor and implements the two setters. Code outside the package
 * should depend on this type, not on the subclass. The getters stay here because they only read
 * protected fields.
 */
public abstract class ListTripV4Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton boxErrormsgSkipreturn;

    /**
     * Add and minus ImageButtons are mostly paired with a LinearLayout field of the same name plus
     * a trailing T. Listeners are therefore usually attached to the button, while visibility
     * changes can go to the wrapper. The foreigner-infant add and minus buttons break this
     * pattern, because their T wrappers are spelled with foreigner before infant.
     */
    @NonNull
    public final ImageButton listTripbusAddadult;

    @NonNull
    public final LinearLayout listTripbusAddadultT;

    @NonNull
    public final ImageButton listTripbusAddchild;

    @NonNull
    public final LinearLayout listTripbusAddchildT;

    @NonNull
    public final ImageButton listTripbusAdddisable;

    @NonNull
    public final LinearLayout listTripbusAdddisableT;

    @NonNull
    public final LinearLayout listTripbusAddforeignerinfantT;

    @NonNull
    public final ImageButton listTripbusAddinfant;

    @NonNull
    public final LinearLayout listTripbusAddinfantT;

    @NonNull
    public final ImageButton listTripbusAddstudent;

    @NonNull
    public final LinearLayout listTripbusAddstudentT;

    /**
     * Each passenger kind has a TextView named pax next to a FlexboxLayout named paxgroup, for
     * adult, child, disable, infant, student and the foreigner adult, child and infant kinds. A
     * change to how one kind shows its count should be checked against the matching pair of every
     * other kind.
     */
    @NonNull
    public final TextView listTripbusAdultpax;

    @NonNull
    public final FlexboxLayout listTripbusAdultpaxgroup;

    @NonNull
    public final TextView listTripbusAdultprice;

    /**
     * This is an ImageView sitting beside the adult price fields, not a TextView. Code that sets
     * text on it will not compile, so keep the type in mind when moving price logic.
     */
    @NonNull
    public final ImageView listTripbusAdultpriceCarret;

    @NonNull
    public final LinearLayout listTripbusAdultpriceGroup;

    @NonNull
    public final TextView listTripbusAdultpricesmall;

    @NonNull
    public final TextView listTripbusAdultpricesmallT;

    @NonNull
    public final TextView listTripbusAvailableSeat;

    @NonNull
    public final ImageView listTripbusBlanketIc;

    @NonNull
    public final ImageView listTripbusBolster;

    @NonNull
    public final ImageView listTripbusBuffet;

    @NonNull
    public final ImageView listTripbusChidIc;

    @NonNull
    public final TextView listTripbusChildhint;

    @NonNull
    public final TextView listTripbusChildpax;

    @NonNull
    public final FlexboxLayout listTripbusChildpaxgroup;

    @NonNull
    public final TextView listTripbusChildprice;

    @NonNull
    public final LinearLayout listTripbusChildpriceGroup;

    @NonNull
    public final TextView listTripbusChildpricesmall;

    @NonNull
    public final TextView listTripbusChildtitle;

    @NonNull
    public final TextView listTripbusCoachcompany;

    @NonNull
    public final ImageView listTripbusComplogo;

    /**
     * This RelativeLayout is the only RelativeLayout among the fields. Most other containers here
     * are LinearLayout, FlexboxLayout or TableLayout. Child positioning code written for a
     * LinearLayout will not carry over to it.
     */
    @NonNull
    public final RelativeLayout listTripbusContainer;

    @NonNull
    public final ImageView listTripbusDaypassInfoIc;

    /**
     * The departure date is an editable EditText, and listTripbusDepartdateT is the
     * TextInputLayout named after it. Hint or error text would normally go on the TextInputLayout,
     * while the date string is read from or written to the EditText.
     */
    @NonNull
    public final EditText listTripbusDepartdate;

    @NonNull
    public final TextInputLayout listTripbusDepartdateT;

    @NonNull
    public final TextView listTripbusDepartdestination;

    @NonNull
    public final TextView listTripbusDepartdestinationCountry;

    @NonNull
    public final TextView listTripbusDepartlocation;

    @NonNull
    public final TextView listTripbusDepartlocationCountry;

    @NonNull
    public final TextView listTripbusDeparttime;

    @NonNull
    public final TextView listTripbusDisAdultprice;

    @NonNull
    public final TextView listTripbusDisChildprice;

    @NonNull
    public final ImageView listTripbusDisableIc;

    @NonNull
    public final TextView listTripbusDisablepax;

    @NonNull
    public final FlexboxLayout listTripbusDisablepaxgroup;

    @NonNull
    public final TextView listTripbusDisablepricesmall;

    @NonNull
    public final TextView listTripbusDisablepricesmallT;

    @NonNull
    public final TextView listTripbusDuration;

    /**
     * listTripbusExtracontent is a TextView, while listTripbusExtracontentouter and the AdultFare,
     * ChildFare and Warning fields are LinearLayouts. Similar names therefore do not mean similar
     * types, so check the declared type before calling view-specific methods.
     */
    @NonNull
    public final TextView listTripbusExtracontent;

    @NonNull
    public final LinearLayout listTripbusExtracontentAdultFare;

    @NonNull
    public final TextView listTripbusExtracontentAdultFareContent;

    @NonNull
    public final TextView listTripbusExtracontentAdultFareTitle;

    @NonNull
    public final LinearLayout listTripbusExtracontentChildFare;

    @NonNull
    public final LinearLayout listTripbusExtracontentWarning;

    @NonNull
    public final LinearLayout listTripbusExtracontentouter;

    @NonNull
    public final TextView listTripbusFeatured;

    @NonNull
    public final FlexboxLayout listTripbusFeaturesIconGroup;

    @NonNull
    public final ImageView listTripbusFeeIc;

    @NonNull
    public final ImageView listTripbusFoodIc;

    /**
     * The foreigner fields repeat the local passenger controls for adult, child and infant only.
     * There are no foreigner student or disable fields, so logic copied from the local set must
     * leave those two kinds out.
     */
    @NonNull
    public final ImageButton listTripbusForeignerAddadult;

    @NonNull
    public final LinearLayout listTripbusForeignerAddadultT;

    @NonNull
    public final ImageButton listTripbusForeignerAddchild;

    @NonNull
    public final LinearLayout listTripbusForeignerAddchildT;

    @NonNull
    public final ImageButton listTripbusForeignerAddinfant;

    @NonNull
    public final TextView listTripbusForeignerAdultpax;

    @NonNull
    public final FlexboxLayout listTripbusForeignerAdultpaxgroup;

    @NonNull
    public final TextView listTripbusForeignerAdultpricesmall;

    @NonNull
    public final TextView listTripbusForeignerAdultpricesmallT;

    @NonNull
    public final TextView listTripbusForeignerChildhint;

    @NonNull
    public final TextView listTripbusForeignerChildpax;

    @NonNull
    public final FlexboxLayout listTripbusForeignerChildpaxgroup;

    @NonNull
    public final TextView listTripbusForeignerChildpricesmall;

    @NonNull
    public final TextView listTripbusForeignerChildtitle;

    @NonNull
    public final ImageView listTripbusForeignerIC;

    @NonNull
    public final TextView listTripbusForeignerInfantpax;

    @NonNull
    public final FlexboxLayout listTripbusForeignerInfantpaxgroup;

    @NonNull
    public final TextView listTripbusForeignerInfantpricesmall;

    @NonNull
    public final ImageButton listTripbusForeignerMinusadult;

    @NonNull
    public final LinearLayout listTripbusForeignerMinusadultT;

    @NonNull
    public final ImageButton listTripbusForeignerMinuschild;

    @NonNull
    public final LinearLayout listTripbusForeignerMinuschildT;

    @NonNull
    public final ImageButton listTripbusForeignerMinusinfant;

    /**
     * This foreigner warning container is a LinearLayout holding its own TextView,
     * listTripbusForeignerWarningText. It is separate from listTripbusWarningText and
     * listTripbusExtracontentWarning, so showing one warning does not affect the others.
     */
    @NonNull
    public final LinearLayout listTripbusForeignerWarning;

    @NonNull
    public final TextView listTripbusForeignerWarningText;

    @NonNull
    public final TextView listTripbusForeignerinfanthint;

    @NonNull
    public final TextView listTripbusForeignerinfanttitle;

    @NonNull
    public final ImageView listTripbusHeadphoneIc;

    @NonNull
    public final LinearLayout listTripbusIconGroup;

    @NonNull
    public final TextView listTripbusInfanthint;

    @NonNull
    public final TextView listTripbusInfantpax;

    @NonNull
    public final FlexboxLayout listTripbusInfantpaxgroup;

    @NonNull
    public final TextView listTripbusInfantprice;

    @NonNull
    public final TextView listTripbusInfantpricesmall;

    @NonNull
    public final TextView listTripbusInfanttitle;

    @NonNull
    public final ImageView listTripbusLegRestChair;

    @NonNull
    public final LinearLayout listTripbusLlAdultprice;

    @NonNull
    public final LinearLayout listTripbusMaincontent;

    @NonNull
    public final LinearLayout listTripbusMaintag;

    @NonNull
    public final ImageView listTripbusMassageChairIc;

    @NonNull
    public final ImageButton listTripbusMinusadult;

    @NonNull
    public final LinearLayout listTripbusMinusadultT;

    @NonNull
    public final ImageButton listTripbusMinuschild;

    @NonNull
    public final LinearLayout listTripbusMinuschildT;

    @NonNull
    public final ImageButton listTripbusMinusdisable;

    @NonNull
    public final LinearLayout listTripbusMinusdisableT;

    @NonNull
    public final LinearLayout listTripbusMinusforeignerinfantT;

    @NonNull
    public final ImageButton listTripbusMinusinfant;

    @NonNull
    public final LinearLayout listTripbusMinusinfantT;

    @NonNull
    public final ImageButton listTripbusMinusstudent;

    @NonNull
    public final LinearLayout listTripbusMinusstudentT;

    @NonNull
    public final ImageView listTripbusNeckPillow;

    /**
     * listTripbusNextbutton is a plain Button, whereas boxErrormsgSkipreturn above is an
     * AppCompatButton. Both are Button subclasses, so click handling is the same, but any
     * AppCompat-only styling call applies only to the latter.
     */
    @NonNull
    public final Button listTripbusNextbutton;

    @NonNull
    public final LinearLayout listTripbusNotice;

    @NonNull
    public final TextView listTripbusNoticeTv;

    /**
     * The notice area has both a TextView and a WebView, listTripbusNoticeTv and
     * listTripbusNoticeWv, inside the listTripbusNotice LinearLayout. The package area has only a
     * WebView. Content meant for a WebView has to be loaded through WebView methods, not set as
     * text.
     */
    @NonNull
    public final WebView listTripbusNoticeWv;

    @NonNull
    public final LinearLayout listTripbusPackage;

    @NonNull
    public final WebView listTripbusPackageWv;

    @NonNull
    public final ImageView listTripbusPersonalDeskIc;

    @NonNull
    public final ImageView listTripbusPillow;

    @NonNull
    public final ImageView listTripbusPrintIc;

    /**
     * listTripbusRate is a TextView, separate from the RatingBar field ratingBar declared at the
     * end. Updating one does not update the other.
     */
    @NonNull
    public final TextView listTripbusRate;

    @NonNull
    public final ImageView listTripbusReadingLightIc;

    @NonNull
    public final ImageView listTripbusRecliningChairIc;

    @NonNull
    public final TextView listTripbusRoundTripDiscountAdultprice;

    @NonNull
    public final TextView listTripbusRoundTripDiscountChildprice;

    @NonNull
    public final LinearLayout listTripbusSelDate;

    @NonNull
    public final LinearLayout listTripbusSelPax;

    @NonNull
    public final ImageView listTripbusSeniorIc;

    @NonNull
    public final ImageView listTripbusSmokingRoom;

    @NonNull
    public final ImageView listTripbusSocketIc;

    @NonNull
    public final ImageView listTripbusStudentIc;

    @NonNull
    public final TextView listTripbusStudentpax;

    @NonNull
    public final FlexboxLayout listTripbusStudentpaxgroup;

    @NonNull
    public final TextView listTripbusStudentpricesmall;

    @NonNull
    public final TextView listTripbusStudentpricesmallT;

    /**
     * listTripbusTableDaypassMain is the only TableLayout here. listTripbusTablemain, despite its
     * similar name, is a LinearLayout.
     */
    @NonNull
    public final TableLayout listTripbusTableDaypassMain;

    @NonNull
    public final LinearLayout listTripbusTablemain;

    @NonNull
    public final TextView listTripbusTag2wayCombo;

    @NonNull
    public final TextView listTripbusTagLimitedOffer;

    @NonNull
    public final TextView listTripbusTagNewlyOnline;

    /**
     * The tag group, ticket icon group and features icon group are FlexboxLayouts, so their
     * children wrap onto new lines. listTripbusIconGroup is a LinearLayout and does not wrap.
     */
    @NonNull
    public final FlexboxLayout listTripbusTagsGroup;

    @NonNull
    public final FlexboxLayout listTripbusTicketIconGroup;

    @NonNull
    public final ImageView listTripbusToilet;

    @NonNull
    public final TextView listTripbusTopPartner;

    @NonNull
    public final TextView listTripbusTransferNote;

    @NonNull
    public final ImageView listTripbusTripLocationArrow;

    @NonNull
    public final LinearLayout listTripbusTs3Timesheet;

    @NonNull
    public final TextView listTripbusTvHotdeals;

    @NonNull
    public final ImageView listTripbusTvIc;

    @NonNull
    public final ImageView listTripbusUsbPortIc;

    @NonNull
    public final ImageView listTripbusVipSeatIc;

    @NonNull
    public final TextView listTripbusWarningText;

    @NonNull
    public final ImageView listTripbusWaterIc;

    @NonNull
    public final ImageView listTripbusWifiIc;

    @NonNull
    public final LinearLayout processWithoutReturnTrip;

    @NonNull
    public final RatingBar ratingBar;

    @Bindable
    protected DOTrip mTrip;

    /**
     * Data binding variable holding the TripSubFragmentV4 that binding expressions can call into,
     * and the value getView returns. Like mTrip, it remains null until a setter stores a value.
     */
    @Bindable
    protected TripSubFragmentV4 mView;

    /**
     * Takes the binding component, the root view and a local field count for ViewDataBinding, then
     * one view for each public field. The view parameters follow the same order as the field
     * declarations. The subclass must pass views in exactly this order: two parameters of the same
     * type placed in swapped positions would still compile but wire the wrong views.
     */
    protected ListTripV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton boxErrormsgSkipreturn, ImageButton listTripbusAddadult,
            LinearLayout listTripbusAddadultT, ImageButton listTripbusAddchild,
            LinearLayout listTripbusAddchildT, ImageButton listTripbusAdddisable,
            LinearLayout listTripbusAdddisableT, LinearLayout listTripbusAddforeignerinfantT,
            ImageButton listTripbusAddinfant, LinearLayout listTripbusAddinfantT,
            ImageButton listTripbusAddstudent, LinearLayout listTripbusAddstudentT,
            TextView listTripbusAdultpax, FlexboxLayout listTripbusAdultpaxgroup,
            TextView listTripbusAdultprice, ImageView listTripbusAdultpriceCarret,
            LinearLayout listTripbusAdultpriceGroup, TextView listTripbusAdultpricesmall,
            TextView listTripbusAdultpricesmallT, TextView listTripbusAvailableSeat,
            ImageView listTripbusBlanketIc, ImageView listTripbusBolster,
            ImageView listTripbusBuffet, ImageView listTripbusChidIc,
            TextView listTripbusChildhint, TextView listTripbusChildpax,
            FlexboxLayout listTripbusChildpaxgroup, TextView listTripbusChildprice,
            LinearLayout listTripbusChildpriceGroup, TextView listTripbusChildpricesmall,
            TextView listTripbusChildtitle, TextView listTripbusCoachcompany,
            ImageView listTripbusComplogo, RelativeLayout listTripbusContainer,
            ImageView listTripbusDaypassInfoIc, EditText listTripbusDepartdate,
            TextInputLayout listTripbusDepartdateT, TextView listTripbusDepartdestination,
            TextView listTripbusDepartdestinationCountry, TextView listTripbusDepartlocation,
            TextView listTripbusDepartlocationCountry, TextView listTripbusDeparttime,
            TextView listTripbusDisAdultprice, TextView listTripbusDisChildprice,
            ImageView listTripbusDisableIc, TextView listTripbusDisablepax,
            FlexboxLayout listTripbusDisablepaxgroup, TextView listTripbusDisablepricesmall,
            TextView listTripbusDisablepricesmallT, TextView listTripbusDuration,
            TextView listTripbusExtracontent, LinearLayout listTripbusExtracontentAdultFare,
            TextView listTripbusExtracontentAdultFareContent,
            TextView listTripbusExtracontentAdultFareTitle,
            LinearLayout listTripbusExtracontentChildFare,
            LinearLayout listTripbusExtracontentWarning, LinearLayout listTripbusExtracontentouter,
            TextView listTripbusFeatured, FlexboxLayout listTripbusFeaturesIconGroup,
            ImageView listTripbusFeeIc, ImageView listTripbusFoodIc,
            ImageButton listTripbusForeignerAddadult, LinearLayout listTripbusForeignerAddadultT,
            ImageButton listTripbusForeignerAddchild, LinearLayout listTripbusForeignerAddchildT,
            ImageButton listTripbusForeignerAddinfant, TextView listTripbusForeignerAdultpax,
            FlexboxLayout listTripbusForeignerAdultpaxgroup,
            TextView listTripbusForeignerAdultpricesmall,
            TextView listTripbusForeignerAdultpricesmallT, TextView listTripbusForeignerChildhint,
            TextView listTripbusForeignerChildpax,
            FlexboxLayout listTripbusForeignerChildpaxgroup,
            TextView listTripbusForeignerChildpricesmall, TextView listTripbusForeignerChildtitle,
            ImageView listTripbusForeignerIC, TextView listTripbusForeignerInfantpax,
            FlexboxLayout listTripbusForeignerInfantpaxgroup,
            TextView listTripbusForeignerInfantpricesmall,
            ImageButton listTripbusForeignerMinusadult, LinearLayout listTripbusForeignerMinusadultT,
            ImageButton listTripbusForeignerMinuschild, LinearLayout listTripbusForeignerMinuschildT,
            ImageButton listTripbusForeignerMinusinfant, LinearLayout listTripbusForeignerWarning,
            TextView listTripbusForeignerWarningText, TextView listTripbusForeignerinfanthint,
            TextView listTripbusForeignerinfanttitle, ImageView listTripbusHeadphoneIc,
            LinearLayout listTripbusIconGroup, TextView listTripbusInfanthint,
            TextView listTripbusInfantpax, FlexboxLayout listTripbusInfantpaxgroup,
            TextView listTripbusInfantprice, TextView listTripbusInfantpricesmall,
            TextView listTripbusInfanttitle, ImageView listTripbusLegRestChair,
            LinearLayout listTripbusLlAdultprice, LinearLayout listTripbusMaincontent,
            LinearLayout listTripbusMaintag, ImageView listTripbusMassageChairIc,
            ImageButton listTripbusMinusadult, LinearLayout listTripbusMinusadultT,
            ImageButton listTripbusMinuschild, LinearLayout listTripbusMinuschildT,
            ImageButton listTripbusMinusdisable, LinearLayout listTripbusMinusdisableT,
            LinearLayout listTripbusMinusforeignerinfantT, ImageButton listTripbusMinusinfant,
            LinearLayout listTripbusMinusinfantT, ImageButton listTripbusMinusstudent,
            LinearLayout listTripbusMinusstudentT, ImageView listTripbusNeckPillow,
            Button listTripbusNextbutton, LinearLayout listTripbusNotice,
            TextView listTripbusNoticeTv, WebView listTripbusNoticeWv, LinearLayout listTripbusPackage,
            WebView listTripbusPackageWv, ImageView listTripbusPersonalDeskIc, ImageView listTripbusPillow,
            ImageView listTripbusPrintIc, TextView listTripbusRate, ImageView listTripbusReadingLightIc,
            ImageView listTripbusRecliningChairIc, TextView listTripbusRoundTripDiscountAdultprice,
            TextView listTripbusRoundTripDiscountChildprice, LinearLayout listTripbusSelDate,
            LinearLayout listTripbusSelPax, ImageView listTripbusSeniorIc, ImageView listTripbusSmokingRoom,
            ImageView listTripbusSocketIc, ImageView listTripbusStudentIc,
            TextView listTripbusStudentpax, FlexboxLayout listTripbusStudentpaxgroup,
            TextView listTripbusStudentpricesmall, TextView listTripbusStudentpricesmallT,
            TableLayout listTripbusTableDaypassMain, LinearLayout listTripbusTablemain,
            TextView listTripbusTag2wayCombo, TextView listTripbusTagLimitedOffer,
            TextView listTripbusTagNewlyOnline, FlexboxLayout listTripbusTagsGroup,
            FlexboxLayout listTripbusTicketIconGroup, ImageView listTripbusToilet,
            TextView listTripbusTopPartner, TextView listTripbusTransferNote,
            ImageView listTripbusTripLocationArrow, LinearLayout listTripbusTs3Timesheet,
            TextView listTripbusTvHotdeals, ImageView listTripbusTvIc, ImageView listTripbusUsbPortIc,
            ImageView listTripbusVipSeatIc, TextView listTripbusWarningText, ImageView listTripbusWaterIc,
            ImageView listTripbusWifiIc, LinearLayout processWithoutReturnTrip, RatingBar ratingBar) {
        // The superclass constructor has to run first, as Java requires. It records the root view
        // and the number of locally observed fields that ViewDataBinding tracks for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain reference copies with no null checks or lookups. Adding or removing a view means
        // changing the field list, the parameter list and this block together, or a field is left
        // unassigned and compilation fails.
        this.boxErrormsgSkipreturn = boxErrormsgSkipreturn;
        this.listTripbusAddadult = listTripbusAddadult;
        this.listTripbusAddadultT = listTripbusAddadultT;
        this.listTripbusAddchild = listTripbusAddchild;
        this.listTripbusAddchildT = listTripbusAddchildT;
        this.listTripbusAdddisable = listTripbusAdddisable;
        this.listTripbusAdddisableT = listTripbusAdddisableT;
        this.listTripbusAddforeignerinfantT = listTripbusAddforeignerinfantT;
        this.listTripbusAddinfant = listTripbusAddinfant;
        this.listTripbusAddinfantT = listTripbusAddinfantT;
        this.listTripbusAddstudent = listTripbusAddstudent;
        this.listTripbusAddstudentT = listTripbusAddstudentT;
        this.listTripbusAdultpax = listTripbusAdultpax;
        this.listTripbusAdultpaxgroup = listTripbusAdultpaxgroup;
        this.listTripbusAdultprice = listTripbusAdultprice;
        this.listTripbusAdultpriceCarret = listTripbusAdultpriceCarret;
        this.listTripbusAdultpriceGroup = listTripbusAdultpriceGroup;
        this.listTripbusAdultpricesmall = listTripbusAdultpricesmall;
        this.listTripbusAdultpricesmallT = listTripbusAdultpricesmallT;
        this.listTripbusAvailableSeat = listTripbusAvailableSeat;
        this.listTripbusBlanketIc = listTripbusBlanketIc;
        this.listTripbusBolster = listTripbusBolster;
        this.listTripbusBuffet = listTripbusBuffet;
        this.listTripbusChidIc = listTripbusChidIc;
        this.listTripbusChildhint = listTripbusChildhint;
        this.listTripbusChildpax = listTripbusChildpax;
        this.listTripbusChildpaxgroup = listTripbusChildpaxgroup;
        this.listTripbusChildprice = listTripbusChildprice;
        this.listTripbusChildpriceGroup = listTripbusChildpriceGroup;
        this.listTripbusChildpricesmall = listTripbusChildpricesmall;
        this.listTripbusChildtitle = listTripbusChildtitle;
        this.listTripbusCoachcompany = listTripbusCoachcompany;
        this.listTripbusComplogo = listTripbusComplogo;
        this.listTripbusContainer = listTripbusContainer;
        this.listTripbusDaypassInfoIc = listTripbusDaypassInfoIc;
        this.listTripbusDepartdate = listTripbusDepartdate;
        this.listTripbusDepartdateT = listTripbusDepartdateT;
        this.listTripbusDepartdestination = listTripbusDepartdestination;
        this.listTripbusDepartdestinationCountry = listTripbusDepartdestinationCountry;
        this.listTripbusDepartlocation = listTripbusDepartlocation;
        this.listTripbusDepartlocationCountry = listTripbusDepartlocationCountry;
        this.listTripbusDeparttime = listTripbusDeparttime;
        this.listTripbusDisAdultprice = listTripbusDisAdultprice;
        this.listTripbusDisChildprice = listTripbusDisChildprice;
        this.listTripbusDisableIc = listTripbusDisableIc;
        this.listTripbusDisablepax = listTripbusDisablepax;
        this.listTripbusDisablepaxgroup = listTripbusDisablepaxgroup;
        this.listTripbusDisablepricesmall = listTripbusDisablepricesmall;
        this.listTripbusDisablepricesmallT = listTripbusDisablepricesmallT;
        this.listTripbusDuration = listTripbusDuration;
        this.listTripbusExtracontent = listTripbusExtracontent;
        this.listTripbusExtracontentAdultFare = listTripbusExtracontentAdultFare;
        this.listTripbusExtracontentAdultFareContent = listTripbusExtracontentAdultFareContent;
        this.listTripbusExtracontentAdultFareTitle = listTripbusExtracontentAdultFareTitle;
        this.listTripbusExtracontentChildFare = listTripbusExtracontentChildFare;
        this.listTripbusExtracontentWarning = listTripbusExtracontentWarning;
        this.listTripbusExtracontentouter = listTripbusExtracontentouter;
        this.listTripbusFeatured = listTripbusFeatured;
        this.listTripbusFeaturesIconGroup = listTripbusFeaturesIconGroup;
        this.listTripbusFeeIc = listTripbusFeeIc;
        this.listTripbusFoodIc = listTripbusFoodIc;
        this.listTripbusForeignerAddadult = listTripbusForeignerAddadult;
        this.listTripbusForeignerAddadultT = listTripbusForeignerAddadultT;
        this.listTripbusForeignerAddchild = listTripbusForeignerAddchild;
        this.listTripbusForeignerAddchildT = listTripbusForeignerAddchildT;
        this.listTripbusForeignerAddinfant = listTripbusForeignerAddinfant;
        this.listTripbusForeignerAdultpax = listTripbusForeignerAdultpax;
        this.listTripbusForeignerAdultpaxgroup = listTripbusForeignerAdultpaxgroup;
        this.listTripbusForeignerAdultpricesmall = listTripbusForeignerAdultpricesmall;
        this.listTripbusForeignerAdultpricesmallT = listTripbusForeignerAdultpricesmallT;
        this.listTripbusForeignerChildhint = listTripbusForeignerChildhint;
        this.listTripbusForeignerChildpax = listTripbusForeignerChildpax;
        this.listTripbusForeignerChildpaxgroup = listTripbusForeignerChildpaxgroup;
        this.listTripbusForeignerChildpricesmall = listTripbusForeignerChildpricesmall;
        this.listTripbusForeignerChildtitle = listTripbusForeignerChildtitle;
        this.listTripbusForeignerIC = listTripbusForeignerIC;
        this.listTripbusForeignerInfantpax = listTripbusForeignerInfantpax;
        this.listTripbusForeignerInfantpaxgroup = listTripbusForeignerInfantpaxgroup;
        this.listTripbusForeignerInfantpricesmall = listTripbusForeignerInfantpricesmall;
        this.listTripbusForeignerMinusadult = listTripbusForeignerMinusadult;
        this.listTripbusForeignerMinusadultT = listTripbusForeignerMinusadultT;
        this.listTripbusForeignerMinuschild = listTripbusForeignerMinuschild;
        this.listTripbusForeignerMinuschildT = listTripbusForeignerMinuschildT;
        this.listTripbusForeignerMinusinfant = listTripbusForeignerMinusinfant;
        this.listTripbusForeignerWarning = listTripbusForeignerWarning;
        this.listTripbusForeignerWarningText = listTripbusForeignerWarningText;
        this.listTripbusForeignerinfanthint = listTripbusForeignerinfanthint;
        this.listTripbusForeignerinfanttitle = listTripbusForeignerinfanttitle;
        this.listTripbusHeadphoneIc = listTripbusHeadphoneIc;
        this.listTripbusIconGroup = listTripbusIconGroup;
        this.listTripbusInfanthint = listTripbusInfanthint;
        this.listTripbusInfantpax = listTripbusInfantpax;
        this.listTripbusInfantpaxgroup = listTripbusInfantpaxgroup;
        this.listTripbusInfantprice = listTripbusInfantprice;
        this.listTripbusInfantpricesmall = listTripbusInfantpricesmall;
        this.listTripbusInfanttitle = listTripbusInfanttitle;
        this.listTripbusLegRestChair = listTripbusLegRestChair;
        this.listTripbusLlAdultprice = listTripbusLlAdultprice;
        this.listTripbusMaincontent = listTripbusMaincontent;
        this.listTripbusMaintag = listTripbusMaintag;
        this.listTripbusMassageChairIc = listTripbusMassageChairIc;
        this.listTripbusMinusadult = listTripbusMinusadult;
        this.listTripbusMinusadultT = listTripbusMinusadultT;
        this.listTripbusMinuschild = listTripbusMinuschild;
        this.listTripbusMinuschildT = listTripbusMinuschildT;
        this.listTripbusMinusdisable = listTripbusMinusdisable;
        this.listTripbusMinusdisableT = listTripbusMinusdisableT;
        this.listTripbusMinusforeignerinfantT = listTripbusMinusforeignerinfantT;
        this.listTripbusMinusinfant = listTripbusMinusinfant;
        this.listTripbusMinusinfantT = listTripbusMinusinfantT;
        this.listTripbusMinusstudent = listTripbusMinusstudent;
        this.listTripbusMinusstudentT = listTripbusMinusstudentT;
        this.listTripbusNeckPillow = listTripbusNeckPillow;
        this.listTripbusNextbutton = listTripbusNextbutton;
        this.listTripbusNotice = listTripbusNotice;
        this.listTripbusNoticeTv = listTripbusNoticeTv;
        this.listTripbusNoticeWv = listTripbusNoticeWv;
        this.listTripbusPackage = listTripbusPackage;
        this.listTripbusPackageWv = listTripbusPackageWv;
        this.listTripbusPersonalDeskIc = listTripbusPersonalDeskIc;
        this.listTripbusPillow = listTripbusPillow;
        this.listTripbusPrintIc = listTripbusPrintIc;
        this.listTripbusRate = listTripbusRate;
        this.listTripbusReadingLightIc = listTripbusReadingLightIc;
        this.listTripbusRecliningChairIc = listTripbusRecliningChairIc;
        this.listTripbusRoundTripDiscountAdultprice = listTripbusRoundTripDiscountAdultprice;
        this.listTripbusRoundTripDiscountChildprice = listTripbusRoundTripDiscountChildprice;
        this.listTripbusSelDate = listTripbusSelDate;
        this.listTripbusSelPax = listTripbusSelPax;
        this.listTripbusSeniorIc = listTripbusSeniorIc;
        this.listTripbusSmokingRoom = listTripbusSmokingRoom;
        this.listTripbusSocketIc = listTripbusSocketIc;
        this.listTripbusStudentIc = listTripbusStudentIc;
        this.listTripbusStudentpax = listTripbusStudentpax;
        this.listTripbusStudentpaxgroup = listTripbusStudentpaxgroup;
        this.listTripbusStudentpricesmall = listTripbusStudentpricesmall;
        this.listTripbusStudentpricesmallT = listTripbusStudentpricesmallT;
        this.listTripbusTableDaypassMain = listTripbusTableDaypassMain;
        this.listTripbusTablemain = listTripbusTablemain;
        this.listTripbusTag2wayCombo = listTripbusTag2wayCombo;
        this.listTripbusTagLimitedOffer = listTripbusTagLimitedOffer;
        this.listTripbusTagNewlyOnline = listTripbusTagNewlyOnline;
        this.listTripbusTagsGroup = listTripbusTagsGroup;
        this.listTripbusTicketIconGroup = listTripbusTicketIconGroup;
        this.listTripbusToilet = listTripbusToilet;
        this.listTripbusTopPartner = listTripbusTopPartner;
        this.listTripbusTransferNote = listTripbusTransferNote;
        this.listTripbusTripLocationArrow = listTripbusTripLocationArrow;
        this.listTripbusTs3Timesheet = listTripbusTs3Timesheet;
        this.listTripbusTvHotdeals = listTripbusTvHotdeals;
        this.listTripbusTvIc = listTripbusTvIc;
        this.listTripbusUsbPortIc = listTripbusUsbPortIc;
        this.listTripbusVipSeatIc = listTripbusVipSeatIc;
        this.listTripbusWarningText = listTripbusWarningText;
        this.listTripbusWaterIc = listTripbusWaterIc;
        this.listTripbusWifiIc = listTripbusWifiIc;
        this.processWithoutReturnTrip = processWithoutReturnTrip;
        this.ratingBar = ratingBar;
    }

    public abstract void setTrip(@Nullable DOTrip trip);

    /**
     * Returns the stored trip. This is null before any setter has run or after null was set, so
     * callers must check it.
     */
    @Nullable
    public DOTrip getTrip() {
        return mTrip;
    }

    /**
     * Abstract setter for the TripSubFragmentV4 variable, also nullable. Binding expressions that
     * call into the view object need it set before bindings are evaluated.
     */
    public abstract void setView(@Nullable TripSubFragmentV4 view);

    /**
     * Returns the stored TripSubFragmentV4 value, not an Android View. For the inflated layout
     * itself, use getRoot from ViewDataBinding.
     */
    @Nullable
    public TripSubFragmentV4 getView() {
        return mView;
    }

    /**
     * Inflates list_trip_v4 under the given parent and returns the typed binding. With
     * attachToRoot true the new layout is added to root. With attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ListTripV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The returned component is discarded. The call below passes null as the component rather
        // than this value.
        DataBindingUtil.getDefaultComponent();
        // Resolves to the four-argument overload because of the boolean and the null Object, which
        // calls inflateInternal with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the layout's root does not receive layout parameters from any
     * container until the caller attaches it.
     */
    @NonNull
    public static ListTripV4Binding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments, the only matching overload is inflate(LayoutInflater, Object), so
        // this null is the component, not a parent ViewGroup. It ends in inflateInternal with root
        // null and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ListTripV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.list_trip_v4 through data binding and returns its
        // binding object. The cast succeeds only because that layout's binding is a subclass of
        // this type. Pointing it at another layout id would cause a ClassCastException here.
        return (ListTripV4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.list_trip_v4, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListTripV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is always null and attachToRoot always false, so the inflated view is
        // detached and the caller must add binding.getRoot() to a container.
        return (ListTripV4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.list_trip_v4, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one. The view should be the root
     * of a list_trip_v4 layout for the cast further down to succeed.
     */
    public static ListTripV4Binding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListTripV4Binding bind(@NonNull View view, @Nullable Object component) {
        // Calls the static ViewDataBinding.bind with the component, the view and the layout id.
        // The cast to this type relies on the view having been inflated from list_trip_v4.
        return (ListTripV4Binding)bind(component, view, R.layout.list_trip_v4);
    }
}
