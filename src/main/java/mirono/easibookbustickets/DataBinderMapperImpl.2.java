package mirono.easibookbustickets;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Declares the layout id constants for the fragment, item and list layouts, and the lookup
 * table that maps internal layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids in this class run from 160 to 323 without gaps or repeats, as distinct int values. When
   * adding a layout, take an unused number, for example 324 after the current maximum. Reusing a
   * value makes two names stand for the same id.
   */
  private static final int LAYOUT_FRAGMENTREFERRALSHARECONTACTSUB = 160;

  private static final int LAYOUT_FRAGMENTREFERRALSHAREEMAIL = 161;

  private static final int LAYOUT_FRAGMENTREFERRALV2 = 162;

  private static final int LAYOUT_FRAGMENTREFERRALV3 = 163;

  private static final int LAYOUT_FRAGMENTREGISTER = 164;

  private static final int LAYOUT_FRAGMENTREQUESTEMAIL = 165;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 166;

  private static final int LAYOUT_FRAGMENTSEARCHFAQS = 167;

  private static final int LAYOUT_FRAGMENTSEARCHLOCATION = 168;

  private static final int LAYOUT_FRAGMENTSEATCLASS = 169;

  private static final int LAYOUT_FRAGMENTSEATSELECTION = 170;

  private static final int LAYOUT_FRAGMENTSELECTGIFTPRICE = 171;

  private static final int LAYOUT_FRAGMENTSELECTGIFTTHEME = 172;

  private static final int LAYOUT_FRAGMENTSETTINGCOUNTRYREVAMP = 173;

  private static final int LAYOUT_FRAGMENTSETTINGREVAMP = 174;

  private static final int LAYOUT_FRAGMENTSIGNIN = 175;

  private static final int LAYOUT_FRAGMENTSIGNINMOBILENO = 176;

  private static final int LAYOUT_FRAGMENTSUBSUBPLACE = 177;

  private static final int LAYOUT_FRAGMENTTOWNBUSGROUPMAIN = 178;

  private static final int LAYOUT_FRAGMENTTOWNBUSMYTRIP = 179;

  private static final int LAYOUT_FRAGMENTTOWNBUSPREPARE = 180;

  private static final int LAYOUT_FRAGMENTTOWNBUSSCANNER = 181;

  private static final int LAYOUT_FRAGMENTTRAINAUTOSEATPAX = 182;

  private static final int LAYOUT_FRAGMENTTRAINSEATCLASS = 183;

  private static final int LAYOUT_FRAGMENTTRIP = 184;

  /**
   * Detail ids start at 187 because 185 and 186 belong to LAYOUT_FRAGMENTTRIPFILTER and
   * LAYOUT_FRAGMENTTRIPREVAMP, declared further down. The numbers are what matter here, not the
   * order of declaration.
   */
  private static final int LAYOUT_FRAGMENTTRIPDETAIL = 187;

  private static final int LAYOUT_FRAGMENTTRIPDETAILAMENITIESPHOTOS = 188;

  private static final int LAYOUT_FRAGMENTTRIPDETAILBOOKINGPOLICIES = 189;

  private static final int LAYOUT_FRAGMENTTRIPDETAILPICKUPDROPOFF = 190;

  private static final int LAYOUT_FRAGMENTTRIPDETAILRATINGSREVIEWS = 191;

  /**
   * This constant and the next one fill the 185 and 186 slot between LAYOUT_FRAGMENTTRIP (184) and
   * LAYOUT_FRAGMENTTRIPDETAIL (187). Moving them back into sorted order must not change their
   * values.
   */
  private static final int LAYOUT_FRAGMENTTRIPFILTER = 185;

  private static final int LAYOUT_FRAGMENTTRIPREVAMP = 186;

  private static final int LAYOUT_FRAGMENTTRIPSEARCH = 192;

  private static final int LAYOUT_FRAGMENTTRIPSUB = 193;

  private static final int LAYOUT_FRAGMENTTRIPSUBV4 = 194;

  private static final int LAYOUT_FRAGMENTTS3TIMETABLE = 195;

  private static final int LAYOUT_FRAGMENTVOUCHERCOMPANY = 196;

  private static final int LAYOUT_FRAGMENTVOUCHERMAIN = 197;

  private static final int LAYOUT_FRAGMENTVOUCHERREDEEM = 198;

  private static final int LAYOUT_FRAGMENTVOUCHERREDEEMV2 = 199;

  private static final int LAYOUT_FRAGMENTVOUCHERSREVAMP = 200;

  private static final int LAYOUT_FRAGMENTWALLET = 201;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 202;

  private static final int LAYOUT_FRAGMENTWEBVIEWREVAMP = 203;

  private static final int LAYOUT_ITEMADDON = 204;

  private static final int LAYOUT_ITEMAMENITY = 205;

  private static final int LAYOUT_ITEMBANKTEMPLATE = 206;

  private static final int LAYOUT_ITEMBOARDINGPASS = 207;

  private static final int LAYOUT_ITEMBOARDINGPASSPAXDETAIL = 208;

  private static final int LAYOUT_ITEMBOOKINGFAREEASIPOINT = 209;

  private static final int LAYOUT_ITEMBOOKINGFAREINSURANCE = 210;

  private static final int LAYOUT_ITEMBOOKINGFAREINSURANCELONPAC = 211;

  private static final int LAYOUT_ITEMBOOKINGFARELUCKYPRICE = 212;

  private static final int LAYOUT_ITEMBOOKINGFAREQRCODE = 213;

  private static final int LAYOUT_ITEMBOOKINGFAREREFUNDPOLICY = 214;

  private static final int LAYOUT_ITEMBOOKINGFAREVOUCHER = 215;

  private static final int LAYOUT_ITEMBOOKINGSTYPE = 216;

  private static final int LAYOUT_ITEMBRFRESOURCES = 217;

  private static final int LAYOUT_ITEMBUSPAYMENT = 218;

  private static final int LAYOUT_ITEMCARITINERARYTRIP = 219;

  private static final int LAYOUT_ITEMCARRENTALSELECTION = 220;

  private static final int LAYOUT_ITEMCARTRIP = 221;

  private static final int LAYOUT_ITEMCHECKEDFILTER = 222;

  private static final int LAYOUT_ITEMDAYPASSDESCRIPTION = 223;

  private static final int LAYOUT_ITEMEASIPOINTREWARDS = 224;

  private static final int LAYOUT_ITEMEMPTY = 225;

  private static final int LAYOUT_ITEMFACILITY = 226;

  /**
   * Takes 228, one above LAYOUT_ITEMFAREDETAILREMARK on the next declaration (227), so the
   * declared order here is reversed from the numeric order.
   */
  private static final int LAYOUT_ITEMFAREDETAIL = 228;

  private static final int LAYOUT_ITEMFAREDETAILREMARK = 227;

  private static final int LAYOUT_ITEMFEEBREAKDOWN = 229;

  private static final int LAYOUT_ITEMFILTERCHECKEDTEXTVIEW = 230;

  private static final int LAYOUT_ITEMFILTERDISCOUNT = 231;

  private static final int LAYOUT_ITEMFILTERDISCOUNTV3 = 232;

  private static final int LAYOUT_ITEMFILTERDISCOUNTV3BK = 233;

  private static final int LAYOUT_ITEMFILTERTIMING = 234;

  /**
   * Takes 237, after LAYOUT_ITEMGIFTHOME2 (235) and LAYOUT_ITEMGIFTTHEME (236), even though it is
   * declared before them.
   */
  private static final int LAYOUT_ITEMGIFTCARD = 237;

  private static final int LAYOUT_ITEMGIFTHOME2 = 235;

  private static final int LAYOUT_ITEMGIFTTHEME = 236;

  private static final int LAYOUT_ITEMHOMEDEALSREVAMP = 238;

  private static final int LAYOUT_ITEMHOMEPRODUCTREVAMP = 239;

  private static final int LAYOUT_ITEMHOMEPROMOTIONREVAMP = 240;

  private static final int LAYOUT_ITEMIMAGELABEL = 241;

  private static final int LAYOUT_ITEMIMPORTANTINFOREVAMP = 242;

  private static final int LAYOUT_ITEMITINERARYDAYPASSDESCRIPTION = 243;

  private static final int LAYOUT_ITEMITINERARYPAXFINAL = 244;

  private static final int LAYOUT_ITEMITINERARYPAXPRICE = 245;

  private static final int LAYOUT_ITEMITINERARYTRIP = 246;

  private static final int LAYOUT_ITEMLISTLOCATION = 247;

  private static final int LAYOUT_ITEMMENUDRAWER = 248;

  private static final int LAYOUT_ITEMMYBOOKINGS = 249;

  private static final int LAYOUT_ITEMMYBOOKINGSSUBTICKETINFO = 250;

  private static final int LAYOUT_ITEMNOTIFICATIONINBOX = 251;

  private static final int LAYOUT_ITEMNOTIFICATIONSREVAMP = 252;

  private static final int LAYOUT_ITEMPACKAGEPRICEINFO = 253;

  private static final int LAYOUT_ITEMPASSENGER = 254;

  private static final int LAYOUT_ITEMRECENTSEARCHTRIP = 255;

  private static final int LAYOUT_ITEMSEARCHFAQ = 256;

  private static final int LAYOUT_ITEMSEARCHPANEL = 257;

  private static final int LAYOUT_ITEMSEATCLASSSELECTION = 258;

  private static final int LAYOUT_ITEMSEATPLAN = 259;

  private static final int LAYOUT_ITEMSEATPLANLINE = 260;

  private static final int LAYOUT_ITEMSEATPLANNAME = 261;

  private static final int LAYOUT_ITEMSELECTIONWHEELPICKER = 262;

  private static final int LAYOUT_ITEMSELECTIONWITHIMAGE = 263;

  private static final int LAYOUT_ITEMSETTINGREVAMP = 264;

  private static final int LAYOUT_ITEMTAGHIGHLIGHT = 265;

  private static final int LAYOUT_ITEMTICKETDETAIL = 266;

  private static final int LAYOUT_ITEMTICKETSELECTION = 267;

  private static final int LAYOUT_ITEMTRIPREVAMP = 268;

  private static final int LAYOUT_ITEMVOUCHERCHILDVIEW = 269;

  private static final int LAYOUT_ITEMVOUCHERCOMPANY = 270;

  private static final int LAYOUT_ITEMVOUCHERMAIN = 271;

  private static final int LAYOUT_ITEMVOUCHERREDEEM = 272;

  private static final int LAYOUT_ITEMVOUCHERREVAMP = 273;

  private static final int LAYOUT_ITEMVOUCHERSELECTION = 274;

  private static final int LAYOUT_ITEMWALLETBALANCE = 275;

  private static final int LAYOUT_ITEMWALLETBANKACCOUNT = 276;

  private static final int LAYOUT_ITEMWALLETTRANSACTIONGROUP = 277;

  private static final int LAYOUT_ITEMWALLETTRANSACTIONITEM = 278;

  private static final int LAYOUT_ITEMWALLETUSERCARD = 279;

  private static final int LAYOUT_ITEMWHEELPICKER = 280;

  private static final int LAYOUT_KAISEATPLANLAYOUT = 281;

  /**
   * The bus fare detail ids start at 283 because 282 belongs to LAYOUT_LISTBUSSEATFARE, declared
   * after this group.
   */
  private static final int LAYOUT_LISTBUSFAREDETAIL = 283;

  private static final int LAYOUT_LISTBUSFAREDETAIL1LINE = 284;

  private static final int LAYOUT_LISTBUSFAREDETAIL1LINEPOPUP = 285;

  private static final int LAYOUT_LISTBUSFAREDETAILDETAILEXPANDABLE = 286;

  private static final int LAYOUT_LISTBUSFAREDETAILEXPANDABLEBREAKDOWN = 287;

  private static final int LAYOUT_LISTBUSFAREDETAILMANYCONTAIN = 288;

  private static final int LAYOUT_LISTBUSFAREDETAILMANYTITLE = 289;

  private static final int LAYOUT_LISTBUSFAREDETAILPOPUP = 290;

  private static final int LAYOUT_LISTBUSFAREDETAILRETURNSURCHARGE = 291;

  private static final int LAYOUT_LISTBUSFAREDETAILV2 = 292;

  private static final int LAYOUT_LISTBUSFAREDETAILV2BOLD = 293;

  private static final int LAYOUT_LISTBUSPASSENGER = 294;

  private static final int LAYOUT_LISTBUSSEATFARE = 282;

  private static final int LAYOUT_LISTCAREXTRAOPTION = 295;

  private static final int LAYOUT_LISTELIGIBLETOWNBUS = 296;

  private static final int LAYOUT_LISTITEMCHOSER = 297;

  private static final int LAYOUT_LISTOFFERS = 298;

  private static final int LAYOUT_LISTORDERSUMMARY = 299;

  private static final int LAYOUT_LISTRATINGCOMMENT = 300;

  private static final int LAYOUT_LISTRECENTSEARCHITEM = 301;

  private static final int LAYOUT_LISTREFERRALSHARECONTACTITEM = 302;

  private static final int LAYOUT_LISTREFERRALSUMMARYITEM = 303;

  private static final int LAYOUT_LISTSIGNINACCITEM = 304;

  /**
   * The trip list ids are split in two runs. Bus and car ids take 310 to 313 and train takes 314.
   * The ferry seat type, train seat coach and V2 to V4 entries take 305 to 309.
   */
  private static final int LAYOUT_LISTTRIPBUS = 310;

  private static final int LAYOUT_LISTTRIPCAR = 311;

  private static final int LAYOUT_LISTTRIPCARV2 = 312;

  private static final int LAYOUT_LISTTRIPCARV2SUBITEM = 313;

  private static final int LAYOUT_LISTTRIPFERRYSEATTYPEITEM = 305;

  private static final int LAYOUT_LISTTRIPTRAIN = 314;

  private static final int LAYOUT_LISTTRIPTRAINSEATCOACHITEM = 306;

  private static final int LAYOUT_LISTTRIPV2 = 307;

  private static final int LAYOUT_LISTTRIPV3 = 308;

  private static final int LAYOUT_LISTTRIPV4 = 309;

  private static final int LAYOUT_MEALSOPTIONLAYOUT = 315;

  private static final int LAYOUT_NAVBARHEADER = 316;

  private static final int LAYOUT_POPUPCURRENCYEWALLET = 317;

  private static final int LAYOUT_RECYCLETRIPITEMV3 = 318;

  private static final int LAYOUT_REDEEMVOUCHERBOTTOMSHEETFRAGMENT = 319;

  private static final int LAYOUT_ROWCALENDARDATE = 320;

  private static final int LAYOUT_TEXTVIEWALERTNOTICE = 321;

  private static final int LAYOUT_UPCOMINGTRIPBOTTOMSHEETFRAGMENT = 322;

  private static final int LAYOUT_VOUCHERSBOTTOMSHEETFRAGMENT = 323;

  /**
   * The initial capacity of 323 equals the largest id declared in this class
   * (LAYOUT_VOUCHERSBOTTOMSHEETFRAGMENT). SparseIntArray treats capacity only as a starting size
   * and grows past it, so adding ids above 323 still works. Raising this figure with the largest
   * id avoids early regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(323);

}
