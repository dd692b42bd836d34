package mirono.easibookbustickets;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each data-bound layout to its own small int key. Every LAYOUT_ constant is private, so its
 * number only matters inside this class. Renumbering is a local change as long as the keys stay
 * distinct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys run from 1 to 159 in declaration order, with no gaps or repeats. Starting at 1 means 0
   * never names a layout here. Two constants sharing a value would make those layouts
   * indistinguishable by key.
   */
  private static final int LAYOUT_ACTIONBARCUSTOM = 1;

  private static final int LAYOUT_ACTIVITYBASEREVAMP = 2;

  private static final int LAYOUT_ACTIVITYCROPPHOTO = 3;

  private static final int LAYOUT_ACTIVITYEBPAYMENT = 4;

  private static final int LAYOUT_ACTIVITYTAKEPHOTO = 5;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 6;

  private static final int LAYOUT_ACTIVITYTEST = 7;

  private static final int LAYOUT_ALLPRODUCTSBOTTOMSHEETFRAGMENT = 8;

  private static final int LAYOUT_BASEBOTTOMSHEETFRAGMENT = 9;

  private static final int LAYOUT_BOTTOMSHEETDATEPICKER = 10;

  private static final int LAYOUT_BOXERRORMSG = 11;

  private static final int LAYOUT_BUTTONHOMECUSTOM = 12;

  private static final int LAYOUT_BUTTONHOMECUSTOMLONG = 13;

  private static final int LAYOUT_BUTTONHOMECUSTOMSMALL = 14;

  private static final int LAYOUT_CANCELBOOKINGBOPLANSVIEW = 15;

  private static final int LAYOUT_DIALOGAGREEMENTCONFIRM = 16;

  private static final int LAYOUT_DIALOGANNOUNCEMENT = 17;

  private static final int LAYOUT_DIALOGCANCELTICKETCONFIRMATION = 18;

  private static final int LAYOUT_DIALOGCANCELTICKETSELECTTRIP = 19;

  private static final int LAYOUT_DIALOGCAPTCHA = 20;

  private static final int LAYOUT_DIALOGCARRENTALMODIFYSEARCHDATE = 21;

  private static final int LAYOUT_DIALOGCARRENTALMODIFYSEARCH = 22;

  private static final int LAYOUT_DIALOGCOMMISSIONDESC = 23;

  private static final int LAYOUT_DIALOGCONFIRM = 24;

  private static final int LAYOUT_DIALOGCONFIRMATION = 25;

  private static final int LAYOUT_DIALOGDAYPASSINFO = 26;

  private static final int LAYOUT_DIALOGDIGITALPASSTIP = 27;

  private static final int LAYOUT_DIALOGDISAGREEINSURANCE = 28;

  /**
   * This is a separate layout from the one above, with its own key (29 versus 28). Similar names
   * never share a number.
   */
  private static final int LAYOUT_DIALOGDISAGREEINSURANCEV1 = 29;

  private static final int LAYOUT_DIALOGDISCLAIMER = 30;

  private static final int LAYOUT_DIALOGELIGIBLETOWNBUS = 31;

  private static final int LAYOUT_DIALOGEWALLETTRANSACTIONDETAIL = 32;

  private static final int LAYOUT_DIALOGEXTRAINFO = 33;

  private static final int LAYOUT_DIALOGFILEWARNING = 34;

  private static final int LAYOUT_DIALOGFORGOTSCANOUT = 35;

  private static final int LAYOUT_DIALOGFRAGMENTLISTFAVOURITEPASSENGERS = 36;

  private static final int LAYOUT_DIALOGFULLYBOOKED = 37;

  private static final int LAYOUT_DIALOGGIFTCARDPURCHASEOPTION = 38;

  private static final int LAYOUT_DIALOGHOTDEALRESULT = 39;

  private static final int LAYOUT_DIALOGINFO = 40;

  private static final int LAYOUT_DIALOGINFOALERT = 41;

  private static final int LAYOUT_DIALOGINFOCONFIRM = 42;

  private static final int LAYOUT_DIALOGLISTITEM = 43;

  private static final int LAYOUT_DIALOGLISTVIEW = 44;

  private static final int LAYOUT_DIALOGMAINPAGENOTICEINFO = 45;

  private static final int LAYOUT_DIALOGPRICEINFO = 46;

  private static final int LAYOUT_DIALOGREFERRALINVITEFRIENDS = 47;

  private static final int LAYOUT_DIALOGRESELLSEAT = 48;

  private static final int LAYOUT_DIALOGSELECTPAX = 49;

  private static final int LAYOUT_DIALOGSELECTPAXWITHDETAIL = 50;

  private static final int LAYOUT_DIALOGSELECTIONWITHSEARCH = 51;

  private static final int LAYOUT_DIALOGSELFCHECKINSELECTTRIP = 52;

  private static final int LAYOUT_DIALOGSUCCESSRESULT = 53;

  private static final int LAYOUT_DIALOGTRAINROUTEMAP = 54;

  private static final int LAYOUT_DIALOGVERIFYEMAILOTP = 55;

  private static final int LAYOUT_DIALOGVERIFYOTP = 56;

  private static final int LAYOUT_DIALOGVERIFYOTPCAPTCHA = 57;

  private static final int LAYOUT_DIALOGVERIFYOTPV2 = 58;

  private static final int LAYOUT_DIALOGWALLETDRAWALFEE = 59;

  private static final int LAYOUT_DIALOGWALLETINFO = 60;

  private static final int LAYOUT_DOABOTTOMSHEETFRAGMENT = 61;

  private static final int LAYOUT_EASIPOINTREWARDSFRAGMENT = 62;

  private static final int LAYOUT_EDITAVATARBOTTOMSHEETFRAGMENT = 63;

  private static final int LAYOUT_FORGOTPASSWORDBOTTOMSHEETFRAGMENT = 64;

  private static final int LAYOUT_FRAGMENTABOUTUS = 65;

  private static final int LAYOUT_FRAGMENTACCOUNT = 66;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 67;

  private static final int LAYOUT_FRAGMENTADDOREDITFAVOURITEPASSENGERS = 68;

  private static final int LAYOUT_FRAGMENTBASEREVAMP = 69;

  private static final int LAYOUT_FRAGMENTBOARDINGPASSDETAIL = 70;

  private static final int LAYOUT_FRAGMENTBUSCOLLECTORINFO = 71;

  private static final int LAYOUT_FRAGMENTBUSPASSENGERINFO = 72;

  private static final int LAYOUT_FRAGMENTBUSPAYMENTSUBMY = 73;

  private static final int LAYOUT_FRAGMENTBUSSEATPLAN = 74;

  private static final int LAYOUT_FRAGMENTBUSSEATPLANSUB = 75;

  private static final int LAYOUT_FRAGMENTCANCELTICKETDETAILTRIPSELECTION = 76;

  private static final int LAYOUT_FRAGMENTCANCELTICKETTRIPSELECTION = 77;

  private static final int LAYOUT_FRAGMENTCARRENTALSELCTION = 78;

  private static final int LAYOUT_FRAGMENTCARRENTALDETAIL = 79;

  private static final int LAYOUT_FRAGMENTCARRENTALEXTRAOPT = 80;

  private static final int LAYOUT_FRAGMENTCARRENTALSEARCH = 81;

  /**
   * The plain and revamp change-password layouts keep separate keys (83 and 82). Removing either
   * one leaves a hole in the otherwise contiguous range.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDREVAMP = 82;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 83;

  private static final int LAYOUT_FRAGMENTCHARTERTRIPINFO = 84;

  private static final int LAYOUT_FRAGMENTCHARTERQUOTATION = 85;

  private static final int LAYOUT_FRAGMENTCHARTERTRIPSEARCH = 86;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 87;

  private static final int LAYOUT_FRAGMENTDEALDETAILREVAMP = 88;

  private static final int LAYOUT_FRAGMENTDEALLISTREVAMP = 89;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 90;

  private static final int LAYOUT_FRAGMENTDIGITALPASSCHOOSETICKETS = 91;

  private static final int LAYOUT_FRAGMENTDIGITALPASSMAIN = 92;

  private static final int LAYOUT_FRAGMENTDIGITALPASSMYTRIPS = 93;

  private static final int LAYOUT_FRAGMENTDIGITALPASSSCANNER = 94;

  private static final int LAYOUT_FRAGMENTDIGITALPASSSEARCHTRIPS = 95;

  private static final int LAYOUT_FRAGMENTEBPAYMENT = 96;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 97;

  private static final int LAYOUT_FRAGMENTEWALLETADDCARD = 98;

  private static final int LAYOUT_FRAGMENTEWALLETBALANCE = 99;

  private static final int LAYOUT_FRAGMENTEWALLETMANAGEBANKACCOUNT = 100;

  private static final int LAYOUT_FRAGMENTEWALLETMANAGECARD = 101;

  private static final int LAYOUT_FRAGMENTEWALLETTOPUPBANK = 102;

  private static final int LAYOUT_FRAGMENTEWALLETTOPUPMAIN = 103;

  private static final int LAYOUT_FRAGMENTEWALLETTOPUPQRCODE = 104;

  private static final int LAYOUT_FRAGMENTEWALLETTOPUPSTEP2 = 105;

  private static final int LAYOUT_FRAGMENTEWALLETTRANSACTION = 106;

  private static final int LAYOUT_FRAGMENTEWALLETTRANSACTIONFILTER = 107;

  private static final int LAYOUT_FRAGMENTEWALLETVERIFICATION = 108;

  private static final int LAYOUT_FRAGMENTEWALLETWITHDRAW = 109;

  private static final int LAYOUT_FRAGMENTEXCLUSIVEOFFERS = 110;

  private static final int LAYOUT_FRAGMENTEXCLUSIVEOFFERSDETAIL = 111;

  private static final int LAYOUT_FRAGMENTFAQS = 112;

  private static final int LAYOUT_FRAGMENTFAVOURITEPASSENGER = 113;

  private static final int LAYOUT_FRAGMENTFERRYAUTOSEATPAX = 114;

  private static final int LAYOUT_FRAGMENTFERRYBRFRESOURCES = 115;

  private static final int LAYOUT_FRAGMENTFERRYSEATCLASS = 116;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 117;

  private static final int LAYOUT_FRAGMENTGIFTBUYERINFO = 118;

  private static final int LAYOUT_FRAGMENTGIFTTHEMEMESSAGE = 119;

  private static final int LAYOUT_FRAGMENTGIFTCARDHOME = 120;

  private static final int LAYOUT_FRAGMENTGIFTCARDITINERARY = 121;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 122;

  private static final int LAYOUT_FRAGMENTHOME = 123;

  private static final int LAYOUT_FRAGMENTHOMEEWALLET = 124;

  private static final int LAYOUT_FRAGMENTHOMEREVAMP = 125;

  private static final int LAYOUT_FRAGMENTITEMCHOSER = 126;

  private static final int LAYOUT_FRAGMENTITINERARY = 127;

  private static final int LAYOUT_FRAGMENTLOGIN = 128;

  private static final int LAYOUT_FRAGMENTMAINCRUISE = 129;

  private static final int LAYOUT_FRAGMENTMYBOOKINGS = 130;

  private static final int LAYOUT_FRAGMENTMYBOOKINGSFILTER = 131;

  private static final int LAYOUT_FRAGMENTMYVOUCHER = 132;

  private static final int LAYOUT_FRAGMENTNEWBUSCOLLECTORINFO = 133;

  private static final int LAYOUT_FRAGMENTNEWITINERARY = 134;

  private static final int LAYOUT_FRAGMENTNEWPAYMENTMAIN = 135;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 136;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSREVAMP = 137;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 138;

  private static final int LAYOUT_FRAGMENTORDERMAIN = 139;

  private static final int LAYOUT_FRAGMENTORDERSUMMARYETA = 140;

  private static final int LAYOUT_FRAGMENTORDERSUMMARYSUB = 141;

  private static final int LAYOUT_FRAGMENTORDERSUMUPCOM = 142;

  private static final int LAYOUT_FRAGMENTOTPPREPARE = 143;

  private static final int LAYOUT_FRAGMENTOTPREQUEST = 144;

  private static final int LAYOUT_FRAGMENTOTPV2CHANGEPHONENUMBER = 145;

  private static final int LAYOUT_FRAGMENTOTPV2ENABLEAUTHENTICATION = 146;

  private static final int LAYOUT_FRAGMENTOTPV2INPUT = 147;

  private static final int LAYOUT_FRAGMENTOTPV2VERIFICATION = 148;

  private static final int LAYOUT_FRAGMENTOTPV3CHANGEPHONENUMBER = 149;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 150;

  private static final int LAYOUT_FRAGMENTPAYMENTMAIN = 151;

  private static final int LAYOUT_FRAGMENTPROFILE = 152;

  private static final int LAYOUT_FRAGMENTRATINGREVIEW = 153;

  private static final int LAYOUT_FRAGMENTRECENTSEARCH = 154;

  private static final int LAYOUT_FRAGMENTREFERRAL = 155;

  private static final int LAYOUT_FRAGMENTREFERRALEARNINGS = 156;

  private static final int LAYOUT_FRAGMENTREFERRALEARNINGSSUB = 157;

  private static final int LAYOUT_FRAGMENTREFERRALSHARE = 158;

  /**
   * This is the highest key, and it equals the number of constants: 159 keys counted from 1. A new
   * layout takes 160. Inserting one mid-list and shifting the later numbers would change every key
   * after it.
   */
  private static final int LAYOUT_FRAGMENTREFERRALSHARECONTACT = 159;
}
