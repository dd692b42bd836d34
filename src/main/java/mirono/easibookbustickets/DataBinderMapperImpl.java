/*
 * Resolves data-binding requests for this app's layouts: given a layout resource id and an
 * inflated root view, it finds the matching binding class and constructs it. getDataBinder first
 * turns the resource id into a compact internal id from 1 to 324 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then uses integer division to send that id to one of seven
 * internalGetViewDataBinding methods, each covering a block of 50, and each checks the view's tag
 * string before calling a binding constructor. getLayoutId runs the other way, from a tag string
 * to a resource id, and convertBrIdToString turns a binding variable id into its name. All tables
 * are static and filled once, and no method here changes them afterwards.
 */
package mirono.easibookbustickets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.databinding.ActionbarCustomBindingImpl;
import mirono.easibookbustickets.databinding.ActivityBaseRevampBindingImpl;
import mirono.easibookbustickets.databinding.ActivityCropPhotoBindingImpl;
import mirono.easibookbustickets.databinding.ActivityEbpaymentBindingImpl;
import mirono.easibookbustickets.databinding.ActivityTakePhotoBindingImpl;
import mirono.easibookbustickets.databinding.ActivityTemplateBindingImpl;
import mirono.easibookbustickets.databinding.ActivityTestBindingImpl;
import mirono.easibookbustickets.databinding.AllProductsBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.BaseBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.BottomSheetDatePickerBindingImpl;
import mirono.easibookbustickets.databinding.BoxErrormsgBindingImpl;
import mirono.easibookbustickets.databinding.ButtonHomecustomBindingImpl;
import mirono.easibookbustickets.databinding.ButtonHomecustomlongBindingImpl;
import mirono.easibookbustickets.databinding.ButtonHomecustomsmallBindingImpl;
import mirono.easibookbustickets.databinding.CancelBookingBoPlansViewBindingImpl;
import mirono.easibookbustickets.databinding.DialogAgreementConfirmBindingImpl;
import mirono.easibookbustickets.databinding.DialogAnnouncementBindingImpl;
import mirono.easibookbustickets.databinding.DialogCancelticketConfirmationBindingImpl;
import mirono.easibookbustickets.databinding.DialogCancelticketSelecttripBindingImpl;
import mirono.easibookbustickets.databinding.DialogCaptchaBindingImpl;
import mirono.easibookbustickets.databinding.DialogCarRentalModifySearchDateBindingImpl;
import mirono.easibookbustickets.databinding.DialogCarrentalModifySearchBindingImpl;
import mirono.easibookbustickets.databinding.DialogCommissionDescBindingImpl;
import mirono.easibookbustickets.databinding.DialogConfirmBindingImpl;
import mirono.easibookbustickets.databinding.DialogConfirmationBindingImpl;
import mirono.easibookbustickets.databinding.DialogDaypassInfoBindingImpl;
import mirono.easibookbustickets.databinding.DialogDigitalPassTipBindingImpl;
import mirono.easibookbustickets.databinding.DialogDisagreeInsuranceBindingImpl;
import mirono.easibookbustickets.databinding.DialogDisagreeInsuranceV1BindingImpl;
import mirono.easibookbustickets.databinding.DialogDisclaimerBindingImpl;
import mirono.easibookbustickets.databinding.DialogEligibleTownbusBindingImpl;
import mirono.easibookbustickets.databinding.DialogEwalletTransactionDetailBindingImpl;
import mirono.easibookbustickets.databinding.DialogExtraInfoBindingImpl;
import mirono.easibookbustickets.databinding.DialogFileWarningBindingImpl;
import mirono.easibookbustickets.databinding.DialogFlightSelectPaxBindingImpl;
import mirono.easibookbustickets.databinding.DialogForgotScanOutBindingImpl;
import mirono.easibookbustickets.databinding.DialogFragmentListFavouritePassengersBindingImpl;
import mirono.easibookbustickets.databinding.DialogFullyBookedBindingImpl;
import mirono.easibookbustickets.databinding.DialogGiftcardPurchaseOptionBindingImpl;
import mirono.easibookbustickets.databinding.DialogHotdealResultBindingImpl;
import mirono.easibookbustickets.databinding.DialogInfoAlertBindingImpl;
import mirono.easibookbustickets.databinding.DialogInfoBindingImpl;
import mirono.easibookbustickets.databinding.DialogInfoConfirmBindingImpl;
import mirono.easibookbustickets.databinding.DialogListItemBindingImpl;
import mirono.easibookbustickets.databinding.DialogListviewBindingImpl;
import mirono.easibookbustickets.databinding.DialogMainPageNoticeInfoBindingImpl;
import mirono.easibookbustickets.databinding.DialogPriceInfoBindingImpl;
import mirono.easibookbustickets.databinding.DialogReferralInviteFriendsBindingImpl;
import mirono.easibookbustickets.databinding.DialogResellSeatBindingImpl;
import mirono.easibookbustickets.databinding.DialogSelectPaxBindingImpl;
import mirono.easibookbustickets.databinding.DialogSelectPaxWithDetailBindingImpl;
import mirono.easibookbustickets.databinding.DialogSelectionWithSearchBindingImpl;
import mirono.easibookbustickets.databinding.DialogSelfcheckinSelecttripBindingImpl;
import mirono.easibookbustickets.databinding.DialogSuccessResultBindingImpl;
import mirono.easibookbustickets.databinding.DialogTrainRoutemapBindingImpl;
import mirono.easibookbustickets.databinding.DialogVerifyEmailOtpBindingImpl;
import mirono.easibookbustickets.databinding.DialogVerifyOtpBindingImpl;
import mirono.easibookbustickets.databinding.DialogVerifyOtpCaptchaBindingImpl;
import mirono.easibookbustickets.databinding.DialogVerifyOtpV2BindingImpl;
import mirono.easibookbustickets.databinding.DialogWalletDrawalfeeBindingImpl;
import mirono.easibookbustickets.databinding.DialogWalletInfoBindingImpl;
import mirono.easibookbustickets.databinding.DoaBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.EasipointRewardsFragmentBindingImpl;
import mirono.easibookbustickets.databinding.EditAvatarBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.ForgotPasswordBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.FragmentAboutusBindingImpl;
import mirono.easibookbustickets.databinding.FragmentAccountBindingImpl;
import mirono.easibookbustickets.databinding.FragmentAccountSettingBindingImpl;
import mirono.easibookbustickets.databinding.FragmentAddOrEditFavouritePassengersBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBaseRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBoardingpassDetailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBuspassengerinfoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBuspaymentsubmyBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBusseatplanBindingImpl;
import mirono.easibookbustickets.databinding.FragmentBusseatplansubBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCancelticketDetailtripselectionBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCancelticketTripselectionBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCarRentalSelctionBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCarrentalDetailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCarrentalExtraOptBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCarrentalSearchBindingImpl;
import mirono.easibookbustickets.databinding.FragmentChangePasswordRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentChangepasswordBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCharterTripinfoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentCharterquotationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentChartertripsearchBindingImpl;
import mirono.easibookbustickets.databinding.FragmentContactusBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDealDetailRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDealListRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDeleteAccountBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDigitalpassChooseticketsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDigitalpassMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDigitalpassMytripsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDigitalpassScannerBindingImpl;
import mirono.easibookbustickets.databinding.FragmentDigitalpassSearchtripsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEbpaymentBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEditprofileBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletAddCardBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletBalanceBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletManageBankAccountBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletManageCardBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTopupBankBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTopupMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTopupQrcodeBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTopupStep2BindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTransactionBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletTransactionFilterBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletVerificationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentEwalletWithdrawBindingImpl;
import mirono.easibookbustickets.databinding.FragmentExclusiveoffersBindingImpl;
import mirono.easibookbustickets.databinding.FragmentExclusiveoffersDetailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentFaqsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentFavouritePassengerBindingImpl;
import mirono.easibookbustickets.databinding.FragmentFerryAutoseatpaxBindingImpl;
import mirono.easibookbustickets.databinding.FragmentFerryBrfResourcesBindingImpl;
import mirono.easibookbustickets.databinding.FragmentFerrySeatClassBindingImpl;
import mirono.easibookbustickets.databinding.FragmentForgetpasswordBindingImpl;
import mirono.easibookbustickets.databinding.FragmentGiftBuyerInfoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentGiftThemeMessageBindingImpl;
import mirono.easibookbustickets.databinding.FragmentGiftcardHomeBindingImpl;
import mirono.easibookbustickets.databinding.FragmentGiftcardItineraryBindingImpl;
import mirono.easibookbustickets.databinding.FragmentHelpCenterBindingImpl;
import mirono.easibookbustickets.databinding.FragmentHomeBindingImpl;
import mirono.easibookbustickets.databinding.FragmentHomeEwalletBindingImpl;
import mirono.easibookbustickets.databinding.FragmentHomeRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentItemchoserBindingImpl;
import mirono.easibookbustickets.databinding.FragmentItineraryBindingImpl;
import mirono.easibookbustickets.databinding.FragmentLogInBindingImpl;
import mirono.easibookbustickets.databinding.FragmentMainCruiseBindingImpl;
import mirono.easibookbustickets.databinding.FragmentMyBookingsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentMyBookingsFilterBindingImpl;
import mirono.easibookbustickets.databinding.FragmentMyvoucherBindingImpl;
import mirono.easibookbustickets.databinding.FragmentNewBuscollectorinfoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentNewItineraryBindingImpl;
import mirono.easibookbustickets.databinding.FragmentNewPaymentMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentNotificationDetailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentNotificationsRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOrderhistoryBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOrdermainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOrdersummaryetaBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOrdersummarysubBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOrdersumupcomBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpPrepareBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpRequestBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpV2ChangePhoneNumberBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpV2EnableAuthenticationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpV2InputBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpV2VerificationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpV3ChangePhoneNumberBindingImpl;
import mirono.easibookbustickets.databinding.FragmentOtpVerificationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentPaymentMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentProfileBindingImpl;
import mirono.easibookbustickets.databinding.FragmentRatingReviewBindingImpl;
import mirono.easibookbustickets.databinding.FragmentRecentsearchBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralEarningsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralEarningsSubBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralShareBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralShareContactBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralShareContactSubBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralShareEmailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralV2BindingImpl;
import mirono.easibookbustickets.databinding.FragmentReferralV3BindingImpl;
import mirono.easibookbustickets.databinding.FragmentRegisterBindingImpl;
import mirono.easibookbustickets.databinding.FragmentRequestEmailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentResetpasswordBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSearchFaqsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSearchLocationBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSeatClassBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSeatSelectionBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSelectGiftPriceBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSelectGiftThemeBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSettingCountryRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSettingRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSigninBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSigninMobilenoBindingImpl;
import mirono.easibookbustickets.databinding.FragmentSubsubplaceBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTownbusGroupMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTownbusMytripBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTownbusPrepareBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTownbusScannerBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTrainAutoseatpaxBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTrainSeatClassBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripFilterBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripdetailAmenitiesPhotosBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripdetailBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripdetailBookingPoliciesBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripdetailPickupDropoffBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripdetailRatingsReviewsBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripsearchBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripsubBindingImpl;
import mirono.easibookbustickets.databinding.FragmentTripsubV4BindingImpl;
import mirono.easibookbustickets.databinding.FragmentTs3TimetableBindingImpl;
import mirono.easibookbustickets.databinding.FragmentVoucherCompanyBindingImpl;
import mirono.easibookbustickets.databinding.FragmentVoucherMainBindingImpl;
import mirono.easibookbustickets.databinding.FragmentVoucherRedeemBindingImpl;
import mirono.easibookbustickets.databinding.FragmentVoucherRedeemV2BindingImpl;
import mirono.easibookbustickets.databinding.FragmentVouchersRevampBindingImpl;
import mirono.easibookbustickets.databinding.FragmentWalletBindingImpl;
import mirono.easibookbustickets.databinding.FragmentWebviewBindingImpl;
import mirono.easibookbustickets.databinding.FragmentWebviewRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemAddOnBindingImpl;
import mirono.easibookbustickets.databinding.ItemAmenityBindingImpl;
import mirono.easibookbustickets.databinding.ItemBankTemplateBindingImpl;
import mirono.easibookbustickets.databinding.ItemBoardingpassBindingImpl;
import mirono.easibookbustickets.databinding.ItemBoardingpassPaxDetailBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareEasipointBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareInsuranceBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareInsuranceLonpacBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareLuckypriceBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareQrcodeBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareRefundPolicyBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingfareVoucherBindingImpl;
import mirono.easibookbustickets.databinding.ItemBookingsTypeBindingImpl;
import mirono.easibookbustickets.databinding.ItemBrfResourcesBindingImpl;
import mirono.easibookbustickets.databinding.ItemBuspaymentBindingImpl;
import mirono.easibookbustickets.databinding.ItemCarItineraryTripBindingImpl;
import mirono.easibookbustickets.databinding.ItemCarRentalSelectionBindingImpl;
import mirono.easibookbustickets.databinding.ItemCarTripBindingImpl;
import mirono.easibookbustickets.databinding.ItemCheckedFilterBindingImpl;
import mirono.easibookbustickets.databinding.ItemDaypassDescriptionBindingImpl;
import mirono.easibookbustickets.databinding.ItemEasipointRewardsBindingImpl;
import mirono.easibookbustickets.databinding.ItemEmptyBindingImpl;
import mirono.easibookbustickets.databinding.ItemFacilityBindingImpl;
import mirono.easibookbustickets.databinding.ItemFareDetailRemarkBindingImpl;
import mirono.easibookbustickets.databinding.ItemFaredetailBindingImpl;
import mirono.easibookbustickets.databinding.ItemFeeBreakdownBindingImpl;
import mirono.easibookbustickets.databinding.ItemFilterCheckedtextviewBindingImpl;
import mirono.easibookbustickets.databinding.ItemFilterDiscountBindingImpl;
import mirono.easibookbustickets.databinding.ItemFilterDiscountV3BindingImpl;
import mirono.easibookbustickets.databinding.ItemFilterDiscountV3BkBindingImpl;
import mirono.easibookbustickets.databinding.ItemFilterTimingBindingImpl;
import mirono.easibookbustickets.databinding.ItemGiftHome2BindingImpl;
import mirono.easibookbustickets.databinding.ItemGiftThemeBindingImpl;
import mirono.easibookbustickets.databinding.ItemGiftcardBindingImpl;
import mirono.easibookbustickets.databinding.ItemHomeDealsRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemHomeProductRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemHomePromotionRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemImageLabelBindingImpl;
import mirono.easibookbustickets.databinding.ItemImportantInfoRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemItineraryDaypassDescriptionBindingImpl;
import mirono.easibookbustickets.databinding.ItemItinerarypaxfinalBindingImpl;
import mirono.easibookbustickets.databinding.ItemItinerarypaxpriceBindingImpl;
import mirono.easibookbustickets.databinding.ItemItinerarytripBindingImpl;
import mirono.easibookbustickets.databinding.ItemListLocationBindingImpl;
import mirono.easibookbustickets.databinding.ItemMenudrawerBindingImpl;
import mirono.easibookbustickets.databinding.ItemMyBookingsBindingImpl;
import mirono.easibookbustickets.databinding.ItemMyBookingsSubTicketInfoBindingImpl;
import mirono.easibookbustickets.databinding.ItemNotificationinboxBindingImpl;
import mirono.easibookbustickets.databinding.ItemNotificationsRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemPackagepriceInfoBindingImpl;
import mirono.easibookbustickets.databinding.ItemPassengerBindingImpl;
import mirono.easibookbustickets.databinding.ItemRecentSearchTripBindingImpl;
import mirono.easibookbustickets.databinding.ItemSearchFaqBindingImpl;
import mirono.easibookbustickets.databinding.ItemSearchPanelBindingImpl;
import mirono.easibookbustickets.databinding.ItemSeatclassSelectionBindingImpl;
import mirono.easibookbustickets.databinding.ItemSeatplanBindingImpl;
import mirono.easibookbustickets.databinding.ItemSeatplanLineBindingImpl;
import mirono.easibookbustickets.databinding.ItemSeatplanNameBindingImpl;
import mirono.easibookbustickets.databinding.ItemSelectionWheelPickerBindingImpl;
import mirono.easibookbustickets.databinding.ItemSelectionWithImageBindingImpl;
import mirono.easibookbustickets.databinding.ItemSettingRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemTagHighlightBindingImpl;
import mirono.easibookbustickets.databinding.ItemTicketDetailBindingImpl;
import mirono.easibookbustickets.databinding.ItemTicketSelectionBindingImpl;
import mirono.easibookbustickets.databinding.ItemTripRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherChildviewBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherCompanyBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherMainBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherRedeemBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherRevampBindingImpl;
import mirono.easibookbustickets.databinding.ItemVoucherSelectionBindingImpl;
import mirono.easibookbustickets.databinding.ItemWalletBalanceBindingImpl;
import mirono.easibookbustickets.databinding.ItemWalletBankAccountBindingImpl;
import mirono.easibookbustickets.databinding.ItemWalletTransactionGroupBindingImpl;
import mirono.easibookbustickets.databinding.ItemWalletTransactionItemBindingImpl;
import mirono.easibookbustickets.databinding.ItemWalletUserCardBindingImpl;
import mirono.easibookbustickets.databinding.ItemWheelPickerBindingImpl;
import mirono.easibookbustickets.databinding.KaiSeatPlanLayoutBindingImpl;
import mirono.easibookbustickets.databinding.ListBusSeatFareBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetail1lineBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetail1linePopupBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailDetailExpandableBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailExpandableBreakdownBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailManyContainBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailManyTitleBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailPopupBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailReturnSurchargeBindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailV2BindingImpl;
import mirono.easibookbustickets.databinding.ListBusfaredetailV2BoldBindingImpl;
import mirono.easibookbustickets.databinding.ListBuspassengerBindingImpl;
import mirono.easibookbustickets.databinding.ListCarExtraOptionBindingImpl;
import mirono.easibookbustickets.databinding.ListEligibleTownbusBindingImpl;
import mirono.easibookbustickets.databinding.ListItemchoserBindingImpl;
import mirono.easibookbustickets.databinding.ListOffersBindingImpl;
import mirono.easibookbustickets.databinding.ListOrdersummaryBindingImpl;
import mirono.easibookbustickets.databinding.ListRatingCommentBindingImpl;
import mirono.easibookbustickets.databinding.ListRecentsearchItemBindingImpl;
import mirono.easibookbustickets.databinding.ListReferralShareContactItemBindingImpl;
import mirono.easibookbustickets.databinding.ListReferralSummaryItemBindingImpl;
import mirono.easibookbustickets.databinding.ListSigninAccItemBindingImpl;
import mirono.easibookbustickets.databinding.ListTripFerrySeatTypeItemBindingImpl;
import mirono.easibookbustickets.databinding.ListTripTrainSeatCoachItemBindingImpl;
import mirono.easibookbustickets.databinding.ListTripV2BindingImpl;
import mirono.easibookbustickets.databinding.ListTripV3BindingImpl;
import mirono.easibookbustickets.databinding.ListTripV4BindingImpl;
import mirono.easibookbustickets.databinding.ListTripbusBindingImpl;
import mirono.easibookbustickets.databinding.ListTripcarBindingImpl;
import mirono.easibookbustickets.databinding.ListTripcarV2BindingImpl;
import mirono.easibookbustickets.databinding.ListTripcarV2SubitemBindingImpl;
import mirono.easibookbustickets.databinding.ListTriptrainBindingImpl;
import mirono.easibookbustickets.databinding.MealsOptionLayoutBindingImpl;
import mirono.easibookbustickets.databinding.NavbarHeaderBindingImpl;
import mirono.easibookbustickets.databinding.PopupCurrencyEwalletBindingImpl;
import mirono.easibookbustickets.databinding.RecycleTripItemV3BindingImpl;
import mirono.easibookbustickets.databinding.RedeemVoucherBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.RowCalendarDateBindingImpl;
import mirono.easibookbustickets.databinding.TextviewAlertNoticeBindingImpl;
import mirono.easibookbustickets.databinding.UpcomingTripBottomSheetFragmentBindingImpl;
import mirono.easibookbustickets.databinding.VouchersBottomSheetFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every table is static and filled by static initializers, so
 * separate instances answer identically and need no setup call before use. Adding a layout takes
 * several edits that must agree: an import of the binding class, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the block that getDataBinder picks for the new id, and a
 * put into InnerLayoutIdLookup with the same tag string that the case checks. Only the ids 301 to
 * 324 are referenced by name, as the case labels of internalGetViewDataBinding6; the other blocks
 * compare against numeric literals.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys run from 1 to 324 with no gaps or repeats, in declaration order up to 184 (a few later
   * ones are declared out of order). Starting at 1 means 0 never names a layout here. Two
   * constants sharing a value would make those layouts indistinguishable by key.
   */
  private static final int LAYOUT_ACTIONBARCUSTOM = 1;

  /**
   * Value 2, like every id from 1 to 50, falls into block (2 - 1) / 50 = 0 in getDataBinder and is
   * built in internalGetViewDataBinding0. That method matches the literal 2, not this name, so
   * renumbering the constant alone would change nothing at run time. The literal in the put and
   * the literal case label are what decide the routing, and both would have to move together.
   */
  private static final int LAYOUT_ACTIVITYBASEREVAMP = 2;

  /**
   * The value 3 appears three times on its own: in this constant, in the put for
   * R.layout.activity_crop_photo and as case 3. If the put wrote 4 instead, a crop-photo root
   * would reach case 4, whose expected tag names activity_ebpayment, and getDataBinder would throw
   * IllegalArgumentException instead of building the binding.
   */
  private static final int LAYOUT_ACTIVITYCROPPHOTO = 3;

  private static final int LAYOUT_ACTIVITYEBPAYMENT = 4;

  private static final int LAYOUT_ACTIVITYTAKEPHOTO = 5;

  /**
   * Id 6 is the only layout whose expected tag starts with the folder name layout-v21 rather than
   * layout. Case 6 and the InnerLayoutIdLookup key use the same string, so getLayoutId and
   * getDataBinder agree about this layout, but a root tagged layout/activity_template_0 would be
   * refused by case 6.
   */
  private static final int LAYOUT_ACTIVITYTEMPLATE = 6;

  private static final int LAYOUT_ACTIVITYTEST = 7;

  private static final int LAYOUT_ALLPRODUCTSBOTTOMSHEETFRAGMENT = 8;

  /**
   * Every LAYOUT_ value is a static final int set from a literal, which makes it a compile-time
   * constant. That is what allows internalGetViewDataBinding6 to use the later ones directly as
   * case labels; a value computed at run time, or read from another table, could not appear in a
   * case label at all.
   */
  private static final int LAYOUT_BASEBOTTOMSHEETFRAGMENT = 9;

  private static final int LAYOUT_BOTTOMSHEETDATEPICKER = 10;

  private static final int LAYOUT_BOXERRORMSG = 11;

  private static final int LAYOUT_BUTTONHOMECUSTOM = 12;

  /**
   * Ids 12, 13 and 14 belong to button_homecustom, button_homecustomlong and
   * button_homecustomsmall. Each has its own case and its own full tag string, and tags are
   * compared whole with equals, so a root tagged for one of these buttons is never accepted by the
   * case of another despite the shared start of the names.
   */
  private static final int LAYOUT_BUTTONHOMECUSTOMLONG = 13;

  private static final int LAYOUT_BUTTONHOMECUSTOMSMALL = 14;

  private static final int LAYOUT_CANCELBOOKINGBOPLANSVIEW = 15;

  private static final int LAYOUT_DIALOGAGREEMENTCONFIRM = 16;

  private static final int LAYOUT_DIALOGANNOUNCEMENT = 17;

  private static final int LAYOUT_DIALOGCANCELTICKETCONFIRMATION = 18;

  private static final int LAYOUT_DIALOGCANCELTICKETSELECTTRIP = 19;

  private static final int LAYOUT_DIALOGCAPTCHA = 20;

  private static final int LAYOUT_DIALOGCARRENTALMODIFYSEARCHDATE = 21;

  /**
   * Ids 21 and 22 keep apart two layouts whose names differ only in underscores and an ending:
   * dialog_car_rental_modify_search_date and dialog_carrental_modify_search. The constant names
   * drop the underscores, so LAYOUT_DIALOGCARRENTALMODIFYSEARCH and
   * LAYOUT_DIALOGCARRENTALMODIFYSEARCHDATE are told apart only by the DATE ending, while the tags
   * checked in block 0 are told apart by their full spelling.
   */
  private static final int LAYOUT_DIALOGCARRENTALMODIFYSEARCH = 22;

  private static final int LAYOUT_DIALOGCOMMISSIONDESC = 23;

  private static final int LAYOUT_DIALOGCONFIRM = 24;

  /**
   * dialog_confirm is 24 and dialog_confirmation is 25. Although one name starts with the other,
   * no check here matches by prefix: every comparison uses equals on the complete tag, so
   * layout/dialog_confirm_0 reaches only case 24 and layout/dialog_confirmation_0 only case 25.
   */
  private static final int LAYOUT_DIALOGCONFIRMATION = 25;

  private static final int LAYOUT_DIALOGDAYPASSINFO = 26;

  private static final int LAYOUT_DIALOGDIGITALPASSTIP = 27;

  private static final int LAYOUT_DIALOGDISAGREEINSURANCE = 28;

  /**
   * The V1 layout gets its own id, 29, one above the plain dialog_disagree_insurance at 28. Both
   * sit in block 0, because (28 - 1) / 50 and (29 - 1) / 50 are both 0, so
   * internalGetViewDataBinding0 resolves each against its own tag and builds a different binding
   * class for each.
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

  /**
   * Ids 40, 41 and 42 are dialog_info, dialog_info_alert and dialog_info_confirm. A root tagged
   * layout/dialog_info_0 matches only case 40; the longer tags of 41 and 42 never equal it, and a
   * dialog_info root that somehow arrived with id 41 would throw rather than be bound as an alert.
   */
  private static final int LAYOUT_DIALOGINFOCONFIRM = 42;

  private static final int LAYOUT_DIALOGLISTITEM = 43;

  private static final int LAYOUT_DIALOGLISTVIEW = 44;

  private static final int LAYOUT_DIALOGMAINPAGENOTICEINFO = 45;

  private static final int LAYOUT_DIALOGPRICEINFO = 46;

  private static final int LAYOUT_DIALOGREFERRALINVITEFRIENDS = 47;

  private static final int LAYOUT_DIALOGRESELLSEAT = 48;

  private static final int LAYOUT_DIALOGSELECTPAX = 49;

  /**
   * 50 is the highest id in block 0: (50 - 1) / 50 = 0, so getDataBinder still sends it to
   * internalGetViewDataBinding0, where case 50 is the last case. Any multiple of 50 closes its
   * block in the same way.
   */
  private static final int LAYOUT_DIALOGSELECTPAXWITHDETAIL = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so this layout is built by internalGetViewDataBinding1.
   * An id's block depends only on its value, so renumbering a layout across a multiple of 50 also
   * means moving its case into a different method.
   */
  private static final int LAYOUT_DIALOGSELECTIONWITHSEARCH = 51;

  private static final int LAYOUT_DIALOGSELFCHECKINSELECTTRIP = 52;

  private static final int LAYOUT_DIALOGSUCCESSRESULT = 53;

  private static final int LAYOUT_DIALOGTRAINROUTEMAP = 54;

  private static final int LAYOUT_DIALOGVERIFYEMAILOTP = 55;

  private static final int LAYOUT_DIALOGVERIFYOTP = 56;

  private static final int LAYOUT_DIALOGVERIFYOTPCAPTCHA = 57;

  /**
   * dialog_verify_email_otp takes 55, and dialog_verify_otp, dialog_verify_otp_captcha and
   * dialog_verify_otp_v2 take 56, 57 and 58. All four fall in block 1, since (55 - 1) / 50 and (58
   * - 1) / 50 are both 1, and each is checked only against its own complete tag.
   */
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

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDREVAMP = 82;

  /**
   * fragment_change_password_revamp is 82 and fragment_changepassword is 83. The constant names
   * drop all underscores, so only the REVAMP ending tells them apart here, while their tags differ
   * in spelling and each case in block 1 accepts only its own layout's root.
   */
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

  /**
   * 100 is the last id of block 1: (100 - 1) / 50 = 1. The next value, 101, gives 100 / 50 = 2 and
   * so belongs to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTEWALLETMANAGEBANKACCOUNT = 100;

  /**
   * 101 is the first id of block 2, handled by internalGetViewDataBinding2 because (101 - 1) / 50
   * = 2.
   */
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

  /**
   * fragment_home, fragment_home_ewallet and fragment_home_revamp hold 123, 124 and 125. All three
   * fall in block 2, since 122 / 50 through 124 / 50 are all 2, and they are told apart only by
   * their complete tag strings.
   */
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

  /**
   * The OTP fragments occupy 143 to 150 in one run, with the v2 screens at 145 to 148, this v3
   * screen at 149 and fragment_otp_verification at 150. All of them fall in block 2, because (143
   * - 1) / 50 and (150 - 1) / 50 are both 2.
   */
  private static final int LAYOUT_FRAGMENTOTPV3CHANGEPHONENUMBER = 149;

  /**
   * 150 is the last id of block 2: (150 - 1) / 50 = 2, while 151 gives 3.
   */
  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 150;

  /**
   * 151 opens block 3, so fragment_payment_main is built in internalGetViewDataBinding3.
   * fragment_new_payment_main, at 135, is a separate layout that stays in block 2.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTMAIN = 151;

  private static final int LAYOUT_FRAGMENTPROFILE = 152;

  private static final int LAYOUT_FRAGMENTRATINGREVIEW = 153;

  private static final int LAYOUT_FRAGMENTRECENTSEARCH = 154;

  private static final int LAYOUT_FRAGMENTREFERRAL = 155;

  private static final int LAYOUT_FRAGMENTREFERRALEARNINGS = 156;

  private static final int LAYOUT_FRAGMENTREFERRALEARNINGSSUB = 157;

  private static final int LAYOUT_FRAGMENTREFERRALSHARE = 158;

  private static final int LAYOUT_FRAGMENTREFERRALSHARECONTACT = 159;

  /**
   * Ids from here on run from 160 to 324 without gaps or repeats, as distinct int values. When
   * adding a layout, take an unused number, for example 325 after the current maximum. Reusing a
   * value makes two names stand for the same id.
   */
  private static final int LAYOUT_FRAGMENTREFERRALSHARECONTACTSUB = 160;

  private static final int LAYOUT_FRAGMENTREFERRALSHAREEMAIL = 161;

  private static final int LAYOUT_FRAGMENTREFERRALV2 = 162;

  /**
   * fragment_referral, fragment_referral_v2 and fragment_referral_v3 are separate layouts at 155,
   * 162 and 163. As in most of the list, ids here follow the alphabetical order of the layout
   * names, so the share screens at 158 to 161 come between the plain referral layout and its v2
   * and v3 variants.
   */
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

  /**
   * 184 is the last value that matches its declaration position; the next constants are declared
   * as 187 to 191 and only then 185 and 186. Declaration order has no effect: only the values
   * matter, and the put block and the case labels both list 184 to 194 in ascending order.
   */
  private static final int LAYOUT_FRAGMENTTRIP = 184;

  /**
   * Declared here with 187 although 185 and 186 come a few lines later. fragment_tripdetail is
   * built by case 187 in internalGetViewDataBinding3, since (187 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTTRIPDETAIL = 187;

  private static final int LAYOUT_FRAGMENTTRIPDETAILAMENITIESPHOTOS = 188;

  private static final int LAYOUT_FRAGMENTTRIPDETAILBOOKINGPOLICIES = 189;

  private static final int LAYOUT_FRAGMENTTRIPDETAILPICKUPDROPOFF = 190;

  private static final int LAYOUT_FRAGMENTTRIPDETAILRATINGSREVIEWS = 191;

  /**
   * 185 is declared after 187 to 191 but still fills the gap between fragment_trip at 184 and
   * fragment_tripdetail at 187. The put for fragment_trip_filter writes the literal 185 and case
   * 185 matches that literal; this constant is not read by either.
   */
  private static final int LAYOUT_FRAGMENTTRIPFILTER = 185;

  /**
   * 186 completes the run 184 to 191. With 185 and 186 declared here, every value from 184 to 194
   * is used exactly once, as the gap-free rule at the top of these constants requires.
   */
  private static final int LAYOUT_FRAGMENTTRIPREVAMP = 186;

  /**
   * Counting resumes at 192 after the tripdetail ids 187 to 191, so fragment_tripsearch follows
   * the five tripdetail layouts in value order as well as in name order.
   */
  private static final int LAYOUT_FRAGMENTTRIPSEARCH = 192;

  private static final int LAYOUT_FRAGMENTTRIPSUB = 193;

  private static final int LAYOUT_FRAGMENTTRIPSUBV4 = 194;

  private static final int LAYOUT_FRAGMENTTS3TIMETABLE = 195;

  private static final int LAYOUT_FRAGMENTVOUCHERCOMPANY = 196;

  private static final int LAYOUT_FRAGMENTVOUCHERMAIN = 197;

  private static final int LAYOUT_FRAGMENTVOUCHERREDEEM = 198;

  private static final int LAYOUT_FRAGMENTVOUCHERREDEEMV2 = 199;

  /**
   * 200 is the last id of block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTVOUCHERSREVAMP = 200;

  /**
   * 201 opens block 4: (201 - 1) / 50 = 4, so fragment_wallet is built in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_FRAGMENTWALLET = 201;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 202;

  private static final int LAYOUT_FRAGMENTWEBVIEWREVAMP = 203;

  /**
   * 204 is the first of the item_ layouts; item_ runs to 280, and with kai_seat_plan_layout at 281
   * this group is split across blocks 4 and 5 at the 250 boundary.
   */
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
   * item_faredetail is declared before item_fare_detail_remark but holds 228, one above the remark
   * layout's 227. In the put block and in internalGetViewDataBinding4 the remark layout comes
   * first, matching value order.
   */
  private static final int LAYOUT_ITEMFAREDETAIL = 228;

  /**
   * 227 is declared after 228; both stay in block 4 because (227 - 1) / 50 and (228 - 1) / 50 are
   * both 4, so swapping their declaration lines would change nothing.
   */
  private static final int LAYOUT_ITEMFAREDETAILREMARK = 227;

  private static final int LAYOUT_ITEMFEEBREAKDOWN = 229;

  private static final int LAYOUT_ITEMFILTERCHECKEDTEXTVIEW = 230;

  private static final int LAYOUT_ITEMFILTERDISCOUNT = 231;

  private static final int LAYOUT_ITEMFILTERDISCOUNTV3 = 232;

  /**
   * item_filter_discount, its v3 variant and its v3_bk variant hold 231, 232 and 233. They are
   * three distinct layouts with three distinct tags, and a root of one is rejected by the cases of
   * the other two.
   */
  private static final int LAYOUT_ITEMFILTERDISCOUNTV3BK = 233;

  private static final int LAYOUT_ITEMFILTERTIMING = 234;

  /**
   * item_giftcard is declared before item_gift_home_2 and item_gift_theme but holds 237, after
   * their 235 and 236.
   */
  private static final int LAYOUT_ITEMGIFTCARD = 237;

  /**
   * 235 belongs to item_gift_home_2. Its tag is the layout name followed by _0, giving
   * layout/item_gift_home_2_0, so the digit 2 in the middle is part of the name and must be kept
   * in both the case and the lookup key.
   */
  private static final int LAYOUT_ITEMGIFTHOME2 = 235;

  /**
   * 236 closes the gap between 235 and 237, so the three gift item layouts take consecutive
   * values, all in block 4.
   */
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

  /**
   * 250 is the last id of block 4: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMMYBOOKINGSSUBTICKETINFO = 250;

  /**
   * 251 opens block 5, resolved by internalGetViewDataBinding5 because (251 - 1) / 50 = 5.
   */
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

  /**
   * 281 for kai_seat_plan_layout sits between the item_ layouts ending at 280 and the list_
   * layouts starting at 282, and is handled in block 5 like both neighbours.
   */
  private static final int LAYOUT_KAISEATPLANLAYOUT = 281;

  /**
   * list_busfaredetail is declared first but holds 283; list_bus_seat_fare, declared much further
   * down, holds 282. Both are in block 5.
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

  /**
   * 282 is declared after 294. Value order, not declaration order, is what the put block and the
   * switch in internalGetViewDataBinding5 follow, and there list_bus_seat_fare comes first.
   */
  private static final int LAYOUT_LISTBUSSEATFARE = 282;

  private static final int LAYOUT_LISTCAREXTRAOPTION = 295;

  private static final int LAYOUT_LISTELIGIBLETOWNBUS = 296;

  private static final int LAYOUT_LISTITEMCHOSER = 297;

  private static final int LAYOUT_LISTOFFERS = 298;

  private static final int LAYOUT_LISTORDERSUMMARY = 299;

  /**
   * 300 is the last id of block 5: (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_LISTRATINGCOMMENT = 300;

  /**
   * 301 opens block 6. From here on the constants are read by name as case labels in
   * internalGetViewDataBinding6, so renumbering one moves its case, but the put for the same
   * layout writes a literal and must be changed to match or the layout lands on another case.
   */
  private static final int LAYOUT_LISTRECENTSEARCHITEM = 301;

  private static final int LAYOUT_LISTREFERRALSHARECONTACTITEM = 302;

  private static final int LAYOUT_LISTREFERRALSUMMARYITEM = 303;

  private static final int LAYOUT_LISTSIGNINACCITEM = 304;

  /**
   * list_tripbus is declared before the ferry, train and v2 to v4 items but holds 310; the values
   * 305 to 309 are given to those five constants further down.
   */
  private static final int LAYOUT_LISTTRIPBUS = 310;

  private static final int LAYOUT_LISTTRIPCAR = 311;

  private static final int LAYOUT_LISTTRIPCARV2 = 312;

  private static final int LAYOUT_LISTTRIPCARV2SUBITEM = 313;

  /**
   * 305 is declared after 313. In internalGetViewDataBinding6 the cases are listed in value order,
   * with this one just before LAYOUT_LISTTRIPTRAINSEATCOACHITEM at 306.
   */
  private static final int LAYOUT_LISTTRIPFERRYSEATTYPEITEM = 305;

  /**
   * list_triptrain holds 314, the last of the list_ layouts. Its neighbours in declaration order
   * hold 305 and 306, which is harmless because a switch matches by value and not by position.
   */
  private static final int LAYOUT_LISTTRIPTRAIN = 314;

  /**
   * 306 is declared between 314 and 307; the declared sequence here is 314, 306, 307, 308, 309,
   * yet each value appears only once.
   */
  private static final int LAYOUT_LISTTRIPTRAINSEATCOACHITEM = 306;

  private static final int LAYOUT_LISTTRIPV2 = 307;

  private static final int LAYOUT_LISTTRIPV3 = 308;

  /**
   * 309 completes the run 305 to 314, so the list_ layouts from 282 to 314 each take exactly one
   * value.
   */
  private static final int LAYOUT_LISTTRIPV4 = 309;

  /**
   * 315 starts the remaining layouts after the list_ group; they run in alphabetical order up to
   * vouchers_bottom_sheet_fragment at 323.
   */
  private static final int LAYOUT_MEALSOPTIONLAYOUT = 315;

  private static final int LAYOUT_NAVBARHEADER = 316;

  private static final int LAYOUT_POPUPCURRENCYEWALLET = 317;

  private static final int LAYOUT_RECYCLETRIPITEMV3 = 318;

  private static final int LAYOUT_REDEEMVOUCHERBOTTOMSHEETFRAGMENT = 319;

  private static final int LAYOUT_ROWCALENDARDATE = 320;

  private static final int LAYOUT_TEXTVIEWALERTNOTICE = 321;

  private static final int LAYOUT_UPCOMINGTRIPBOTTOMSHEETFRAGMENT = 322;

  /**
   * 323 is the highest id among the alphabetically ordered layouts; the single value above it
   * belongs to dialog_flight_select_pax.
   */
  private static final int LAYOUT_VOUCHERSBOTTOMSHEETFRAGMENT = 323;

  /**
   * dialog_flight_select_pax takes 324 although its name would sort between dialog_file_warning at
   * 34 and dialog_forgot_scan_out at 35. Its place among the dialogs is irrelevant: what matters
   * is that 324 is used nowhere else, that its put writes 324 and that the block-6 case names this
   * constant. getDataBinder routes it to block (324 - 1) / 50 = 6.
   */
  private static final int LAYOUT_DIALOGFLIGHTSELECTPAX = 324;

  /**
   * The initial capacity of 324 equals the largest id declared in this class
   * (LAYOUT_DIALOGFLIGHTSELECTPAX). SparseIntArray treats capacity only as a starting size
   * and grows past it, so adding ids above 324 still works. Raising this figure with the largest
   * id avoids early regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(324);

  static {
    // Each put maps an R.layout resource id, the key, to the internal id, the value. The values
    // are written as literals rather than as the LAYOUT_ constants, so this block and the
    // constants must be kept equal by hand. For actionbar_custom, getDataBinder reads 1 here,
    // picks block (1 - 1) / 50 = 0 and reaches case 1 in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.actionbar_custom, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_base_revamp, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_crop_photo, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_ebpayment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_take_photo, 5);
    // activity_template maps to 6; its case expects the layout-v21 tag string, the same key
    // InnerLayoutIdLookup uses for this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_template, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.activity_test, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.all_products_bottom_sheet_fragment, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.base_bottom_sheet_fragment, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.bottom_sheet_date_picker, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.box_errormsg, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.button_homecustom, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.button_homecustomlong, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.button_homecustomsmall, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.cancel_booking_bo_plans_view, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_agreement_confirm, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_announcement, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_cancelticket_confirmation, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_cancelticket_selecttrip, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_captcha, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_car_rental_modify_search_date, 21);
    // The two car rental dialogs are keyed by two different R.layout constants, so they land on 21
    // and 22 without colliding, although their names differ only in underscores and the _date
    // ending.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_carrental_modify_search, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_commission_desc, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_confirm, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_confirmation, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_daypass_info, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_digital_pass_tip, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_disagree_insurance, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_disagree_insurance_v1, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_disclaimer, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_eligible_townbus, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_ewallet_transaction_detail, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_extra_info, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_file_warning, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_forgot_scan_out, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_fragment_list_favourite_passengers, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_fully_booked, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_giftcard_purchase_option, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_hotdeal_result, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_info, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_info_alert, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_info_confirm, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_list_item, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_listview, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_main_page_notice_info, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_price_info, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_referral_invite_friends, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_resell_seat, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_select_pax, 49);
    // 50 is the last value sent to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_select_pax_with_detail, 50);
    // 51 is the first value sent to internalGetViewDataBinding1. Blocks end after each multiple of
    // 50, so 50, 100, 150, 200, 250 and 300 each close one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_selection_with_search, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_selfcheckin_selecttrip, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_success_result, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_train_routemap, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_verify_email_otp, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_verify_otp, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_verify_otp_captcha, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_verify_otp_v2, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_wallet_drawalfee, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_wallet_info, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.doa_bottom_sheet_fragment, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.easipoint_rewards_fragment, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.edit_avatar_bottom_sheet_fragment, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.forgot_password_bottom_sheet_fragment, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_aboutus, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_account, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_account_setting, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_add_or_edit_favourite_passengers, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_base_revamp, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_boardingpass_detail, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_buscollectorinfo, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_buspassengerinfo, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_buspaymentsubmy, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_busseatplan, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_busseatplansub, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_cancelticket_detailtripselection, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_cancelticket_tripselection, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_car_rental_selction, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_carrental_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_carrental_extra_opt, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_carrental_search, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_change_password_revamp, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_changepassword, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_charter_tripinfo, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_charterquotation, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_chartertripsearch, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_contactus, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_deal_detail_revamp, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_deal_list_revamp, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_delete_account, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_digitalpass_choosetickets, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_digitalpass_main, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_digitalpass_mytrips, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_digitalpass_scanner, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_digitalpass_searchtrips, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ebpayment, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_editprofile, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_add_card, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_balance, 99);
    // 100 closes block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_manage_bank_account, 100);
    // 101 opens block 2, where the case for fragment_ewallet_manage_card checks its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_manage_card, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_topup_bank, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_topup_main, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_topup_qrcode, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_topup_step2, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_transaction, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_transaction_filter, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_verification, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ewallet_withdraw, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_exclusiveoffers, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_exclusiveoffers_detail, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_faqs, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_favourite_passenger, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ferry_autoseatpax, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ferry_brf_resources, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ferry_seat_class, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_forgetpassword, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_gift_buyer_info, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_gift_theme_message, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_giftcard_home, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_giftcard_itinerary, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_help_center, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_home, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_home_ewallet, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_home_revamp, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_itemchoser, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_itinerary, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_log_in, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_main_cruise, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_my_bookings, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_my_bookings_filter, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_myvoucher, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_new_buscollectorinfo, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_new_itinerary, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_new_payment_main, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_notification_detail, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_notifications_revamp, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_orderhistory, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ordermain, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ordersummaryeta, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ordersummarysub, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ordersumupcom, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_prepare, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_request, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_v2_change_phone_number, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_v2_enable_authentication, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_v2_input, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_v2_verification, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_v3_change_phone_number, 149);
    // 150 closes block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_otp_verification, 150);
    // 151 opens block 3. fragment_payment_main and fragment_new_payment_main, at 135, are separate
    // layouts and are handled in separate blocks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_payment_main, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_profile, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_rating_review, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_recentsearch, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_earnings, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_earnings_sub, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_share, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_share_contact, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_share_contact_sub, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_share_email, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_v2, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_referral_v3, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_register, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_request_email, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_resetpassword, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_search_faqs, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_search_location, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_seat_class, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_seat_selection, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_select_gift_price, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_select_gift_theme, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_setting_country_revamp, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_setting_revamp, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_signin, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_signin_mobileno, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_subsubplace, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_townbus_group_main, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_townbus_mytrip, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_townbus_prepare, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_townbus_scanner, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_train_autoseatpax, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_train_seat_class, 183);
    // From here the values run 184, 185, 186, 187 in the order written, even though the LAYOUT_
    // constants for 185 and 186 are declared after those for 187 to 191.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_trip, 184);
    // fragment_trip_filter is 185 here and as its literal case label in
    // internalGetViewDataBinding3; the out-of-order constant declaration plays no part in either.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_trip_filter, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_trip_revamp, 186);
    // fragment_tripdetail is 187, the first of five tripdetail layouts at 187 to 191, all in block
    // 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripdetail, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripdetail_amenities_photos, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripdetail_booking_policies, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripdetail_pickup_dropoff, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripdetail_ratings_reviews, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripsearch, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripsub, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_tripsub_v4, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_ts3_timetable, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_voucher_company, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_voucher_main, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_voucher_redeem, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_voucher_redeem_v2, 199);
    // 200 closes block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_vouchers_revamp, 200);
    // 201 opens block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_wallet, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_webview, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.fragment_webview_revamp, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_add_on, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_amenity, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bank_template, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_boardingpass, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_boardingpass_pax_detail, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_easipoint, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_insurance, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_insurance_lonpac, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_luckyprice, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_qrcode, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_refund_policy, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookingfare_voucher, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_bookings_type, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_brf_resources, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_buspayment, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_car_itinerary_trip, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_car_rental_selection, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_car_trip, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_checked_filter, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_daypass_description, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_easipoint_rewards, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_empty, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_facility, 226);
    // item_fare_detail_remark is 227 and item_faredetail is 228; the puts follow value order,
    // while the constant declarations list them the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_fare_detail_remark, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_faredetail, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_fee_breakdown, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_filter_checkedtextview, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_filter_discount, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_filter_discount_v3, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_filter_discount_v3_bk, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_filter_timing, 234);
    // item_gift_home_2 is 235, then item_gift_theme 236 and item_giftcard 237, all in block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_gift_home_2, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_gift_theme, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_giftcard, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_home_deals_revamp, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_home_product_revamp, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_home_promotion_revamp, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_image_label, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_important_info_revamp, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_itinerary_daypass_description, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_itinerarypaxfinal, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_itinerarypaxprice, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_itinerarytrip, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_list_location, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_menudrawer, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_my_bookings, 249);
    // 250 closes block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_my_bookings_sub_ticket_info, 250);
    // 251 opens block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_notificationinbox, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_notifications_revamp, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_packageprice_info, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_passenger, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_recent_search_trip, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_search_faq, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_search_panel, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_seatclass_selection, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_seatplan, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_seatplan_line, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_seatplan_name, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_selection_wheel_picker, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_selection_with_image, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_setting_revamp, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_tag_highlight, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_ticket_detail, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_ticket_selection, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_trip_revamp, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_childview, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_company, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_main, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_redeem, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_revamp, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_voucher_selection, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wallet_balance, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wallet_bank_account, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wallet_transaction_group, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wallet_transaction_item, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wallet_user_card, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.item_wheel_picker, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.kai_seat_plan_layout, 281);
    // list_bus_seat_fare is 282 and comes before list_busfaredetail at 283 here, in value order,
    // while its constant is declared after 294.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_bus_seat_fare, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_1line, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_1line_popup, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_detail_expandable, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_expandable_breakdown, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_many_contain, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_many_title, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_popup, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_return_surcharge, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_v2, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_busfaredetail_v2_bold, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_buspassenger, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_car_extra_option, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_eligible_townbus, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_itemchoser, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_offers, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_ordersummary, 299);
    // 300 closes block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_rating_comment, 300);
    // 301 opens block 6, whose case labels are the LAYOUT_ constants rather than literals.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_recentsearch_item, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_referral_share_contact_item, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_referral_summary_item, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_signin_acc_item, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_trip_ferry_seat_type_item, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_trip_train_seat_coach_item, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_trip_v2, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_trip_v3, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_trip_v4, 309);
    // 310 for list_tripbus follows 305 to 309 here in ascending order, unlike the declarations of
    // those constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_tripbus, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_tripcar, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_tripcar_v2, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_tripcar_v2_subitem, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.list_triptrain, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.meals_option_layout, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.navbar_header, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.popup_currency_ewallet, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.recycle_trip_item_v3, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.redeem_voucher_bottom_sheet_fragment, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.row_calendar_date, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.textview_alert_notice, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.upcoming_trip_bottom_sheet_fragment, 322);
    // The last entry's value, 324, must equal both the number of put calls in this
    // block and the capacity given when the array is created. SparseIntArray keeps its keys sorted
    // and finds each insertion point by binary search. When keys do not arrive in ascending order,
    // later entries are shifted on insert; that cost is paid once, here, and not on each lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.vouchers_bottom_sheet_fragment, 323);
    // dialog_flight_select_pax is put after the alphabetical run and takes 324, the highest value,
    // so getDataBinder routes it to block (324 - 1) / 50 = 6 and its case in
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mirono.easibookbustickets.R.layout.dialog_flight_select_pax, 324);
  }

  // Maps internal layout ids 1..50 to their generated bindings, checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is 1 to 50 whenever getDataBinder calls this method, since it is chosen only when
    // (internalId - 1) / 50 is 0. Every value in that range has a case, and each case ends in a
    // return or a throw, so no case falls through into the next one.
    switch(internalId) {
      // Each case applies one rule: the root's tag must equal the single string recorded for this
      // layout. The check is written as literal.equals(tag), so a tag of any type can be passed
      // without a cast; a tag that is not a String, such as an Integer, never equals and ends in
      // the exception below.
      case  1: {
        if ("layout/actionbar_custom_0".equals(tag)) {
          // Constructed with both the DataBindingComponent handed to getDataBinder and the root
          // view whose tag was just checked. A new binding object is made on every call; nothing
          // in this class caches or reuses one.
          return new ActionbarCustomBindingImpl(component, view);
        }
        // A wrong tag throws instead of returning null, so the caller can tell a mismatch apart
        // from a layout this mapper does not know. The message names the expected layout and the
        // received tag, for example: The tag for actionbar_custom is invalid. Received:
        // layout/box_errormsg_0.
        throw new IllegalArgumentException("The tag for actionbar_custom is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_base_revamp_0".equals(tag)) {
          return new ActivityBaseRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_revamp is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_crop_photo_0".equals(tag)) {
          return new ActivityCropPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_photo is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_ebpayment_0".equals(tag)) {
          return new ActivityEbpaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ebpayment is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_take_photo_0".equals(tag)) {
          return new ActivityTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
      }
      case  6: {
        // The only expected tag in this block with the layout-v21 prefix; a root tagged
        // layout/activity_template_0 does not match it.
        if ("layout-v21/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        // Reached for activity_template roots whose tag differs from the v21 string, including the
        // plain layout/ form of the same layout name.
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/all_products_bottom_sheet_fragment_0".equals(tag)) {
          return new AllProductsBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_products_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/base_bottom_sheet_fragment_0".equals(tag)) {
          return new BaseBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/bottom_sheet_date_picker_0".equals(tag)) {
          return new BottomSheetDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_date_picker is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/box_errormsg_0".equals(tag)) {
          return new BoxErrormsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_errormsg is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/button_homecustom_0".equals(tag)) {
          return new ButtonHomecustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_homecustom is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/button_homecustomlong_0".equals(tag)) {
          return new ButtonHomecustomlongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_homecustomlong is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/button_homecustomsmall_0".equals(tag)) {
          return new ButtonHomecustomsmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_homecustomsmall is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/cancel_booking_bo_plans_view_0".equals(tag)) {
          return new CancelBookingBoPlansViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_booking_bo_plans_view is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_agreement_confirm_0".equals(tag)) {
          return new DialogAgreementConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_confirm is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_announcement_0".equals(tag)) {
          return new DialogAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_announcement is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/dialog_cancelticket_confirmation_0".equals(tag)) {
          return new DialogCancelticketConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancelticket_confirmation is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_cancelticket_selecttrip_0".equals(tag)) {
          return new DialogCancelticketSelecttripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancelticket_selecttrip is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_captcha_0".equals(tag)) {
          return new DialogCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_car_rental_modify_search_date_0".equals(tag)) {
          return new DialogCarRentalModifySearchDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_rental_modify_search_date is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_carrental_modify_search_0".equals(tag)) {
          return new DialogCarrentalModifySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carrental_modify_search is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_commission_desc_0".equals(tag)) {
          return new DialogCommissionDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commission_desc is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_daypass_info_0".equals(tag)) {
          return new DialogDaypassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daypass_info is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_digital_pass_tip_0".equals(tag)) {
          return new DialogDigitalPassTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_digital_pass_tip is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_disagree_insurance_0".equals(tag)) {
          return new DialogDisagreeInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disagree_insurance is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_disagree_insurance_v1_0".equals(tag)) {
          return new DialogDisagreeInsuranceV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disagree_insurance_v1 is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_disclaimer_0".equals(tag)) {
          return new DialogDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disclaimer is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_eligible_townbus_0".equals(tag)) {
          return new DialogEligibleTownbusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eligible_townbus is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_ewallet_transaction_detail_0".equals(tag)) {
          return new DialogEwalletTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ewallet_transaction_detail is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_extra_info_0".equals(tag)) {
          return new DialogExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_extra_info is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_file_warning_0".equals(tag)) {
          return new DialogFileWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_warning is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_forgot_scan_out_0".equals(tag)) {
          return new DialogForgotScanOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_scan_out is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_fragment_list_favourite_passengers_0".equals(tag)) {
          return new DialogFragmentListFavouritePassengersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_list_favourite_passengers is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_fully_booked_0".equals(tag)) {
          return new DialogFullyBookedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fully_booked is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_giftcard_purchase_option_0".equals(tag)) {
          return new DialogGiftcardPurchaseOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_giftcard_purchase_option is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_hotdeal_result_0".equals(tag)) {
          return new DialogHotdealResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotdeal_result is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new DialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_info_alert_0".equals(tag)) {
          return new DialogInfoAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_alert is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_info_confirm_0".equals(tag)) {
          return new DialogInfoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_confirm is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_list_item_0".equals(tag)) {
          // dialog_list_item at 43 and dialog_listview at 44 are different layouts; the underscore
          // in list_item is part of the tag, so layout/dialog_listitem_0 would match neither case.
          return new DialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_listview_0".equals(tag)) {
          return new DialogListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_listview is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_main_page_notice_info_0".equals(tag)) {
          return new DialogMainPageNoticeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_page_notice_info is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_price_info_0".equals(tag)) {
          return new DialogPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_price_info is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_referral_invite_friends_0".equals(tag)) {
          return new DialogReferralInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referral_invite_friends is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_resell_seat_0".equals(tag)) {
          return new DialogResellSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resell_seat is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_select_pax_0".equals(tag)) {
          return new DialogSelectPaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pax is invalid. Received: " + tag);
      }
      // Last case of this block; id 51 belongs to internalGetViewDataBinding1 because (51 - 1) /
      // 50 = 1.
      case  50: {
        if ("layout/dialog_select_pax_with_detail_0".equals(tag)) {
          return new DialogSelectPaxWithDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pax_with_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. Java requires a return here because the switch has no
    // default and its cases leave only by return or throw; with getDataBinder as the caller, no id
    // from 1 to 50 ever gets here.
    return null;
  }

  // Creates the binding for layout ids 51..100; the view's tag must name the expected layout.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Serves ids 51 to 100: (51 - 1) / 50 and (100 - 1) / 50 are both 1. The case labels are
    // numeric literals, so they must be kept equal by hand to the values put into
    // INTERNAL_LAYOUT_ID_LOOKUP; a put changed to 52 for dialog_selection_with_search would send
    // its roots to case 52 and a tag failure.
    switch(internalId) {
        case 51: {
          // As in block 0, the tag must be the exact string; layout/dialog_selection_with_search_0
          // passes, while a root tagged for dialog_select_pax_with_detail, the layout at 50, fails
          // here with IllegalArgumentException.
          if ("layout/dialog_selection_with_search_0".equals(tag)) {
            return new DialogSelectionWithSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selection_with_search is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/dialog_selfcheckin_selecttrip_0".equals(tag)) {
            return new DialogSelfcheckinSelecttripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selfcheckin_selecttrip is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/dialog_success_result_0".equals(tag)) {
            return new DialogSuccessResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_result is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/dialog_train_routemap_0".equals(tag)) {
            return new DialogTrainRoutemapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_train_routemap is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/dialog_verify_email_otp_0".equals(tag)) {
            return new DialogVerifyEmailOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_email_otp is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/dialog_verify_otp_0".equals(tag)) {
            return new DialogVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_otp is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/dialog_verify_otp_captcha_0".equals(tag)) {
            return new DialogVerifyOtpCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_otp_captcha is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/dialog_verify_otp_v2_0".equals(tag)) {
            return new DialogVerifyOtpV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_otp_v2 is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/dialog_wallet_drawalfee_0".equals(tag)) {
            return new DialogWalletDrawalfeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_drawalfee is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/dialog_wallet_info_0".equals(tag)) {
            return new DialogWalletInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_info is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/doa_bottom_sheet_fragment_0".equals(tag)) {
            return new DoaBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doa_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/easipoint_rewards_fragment_0".equals(tag)) {
            return new EasipointRewardsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for easipoint_rewards_fragment is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/edit_avatar_bottom_sheet_fragment_0".equals(tag)) {
            return new EditAvatarBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_avatar_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/forgot_password_bottom_sheet_fragment_0".equals(tag)) {
            return new ForgotPasswordBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        // 65 is the first fragment_ layout; the fragment_ layouts run from here to
        // fragment_webview_revamp at 203, across blocks 1 to 4.
        case 65: {
          if ("layout/fragment_aboutus_0".equals(tag)) {
            return new FragmentAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/fragment_account_setting_0".equals(tag)) {
            return new FragmentAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/fragment_add_or_edit_favourite_passengers_0".equals(tag)) {
            return new FragmentAddOrEditFavouritePassengersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_edit_favourite_passengers is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/fragment_base_revamp_0".equals(tag)) {
            return new FragmentBaseRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_revamp is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/fragment_boardingpass_detail_0".equals(tag)) {
            return new FragmentBoardingpassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boardingpass_detail is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/fragment_buscollectorinfo_0".equals(tag)) {
            return new FragmentBuscollectorinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buscollectorinfo is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/fragment_buspassengerinfo_0".equals(tag)) {
            return new FragmentBuspassengerinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buspassengerinfo is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/fragment_buspaymentsubmy_0".equals(tag)) {
            return new FragmentBuspaymentsubmyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buspaymentsubmy is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/fragment_busseatplan_0".equals(tag)) {
            return new FragmentBusseatplanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busseatplan is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/fragment_busseatplansub_0".equals(tag)) {
            return new FragmentBusseatplansubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busseatplansub is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/fragment_cancelticket_detailtripselection_0".equals(tag)) {
            return new FragmentCancelticketDetailtripselectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancelticket_detailtripselection is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/fragment_cancelticket_tripselection_0".equals(tag)) {
            return new FragmentCancelticketTripselectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancelticket_tripselection is invalid. Received: " + tag);
        }
        // The tag spells the layout name exactly as fragment_car_rental_selction, and the check is
        // exact, so the tag on the root must carry that same spelling for this case to build the
        // binding.
        case 78: {
          if ("layout/fragment_car_rental_selction_0".equals(tag)) {
            return new FragmentCarRentalSelctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_rental_selction is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/fragment_carrental_detail_0".equals(tag)) {
            return new FragmentCarrentalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carrental_detail is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/fragment_carrental_extra_opt_0".equals(tag)) {
            return new FragmentCarrentalExtraOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carrental_extra_opt is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/fragment_carrental_search_0".equals(tag)) {
            return new FragmentCarrentalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carrental_search is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/fragment_change_password_revamp_0".equals(tag)) {
            return new FragmentChangePasswordRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_revamp is invalid. Received: " + tag);
        }
        // fragment_changepassword, with no underscore inside the name, is a different layout from
        // fragment_change_password_revamp at 82; each case accepts only its own spelling.
        case 83: {
          if ("layout/fragment_changepassword_0".equals(tag)) {
            return new FragmentChangepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changepassword is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/fragment_charter_tripinfo_0".equals(tag)) {
            return new FragmentCharterTripinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charter_tripinfo is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/fragment_charterquotation_0".equals(tag)) {
            return new FragmentCharterquotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charterquotation is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/fragment_chartertripsearch_0".equals(tag)) {
            return new FragmentChartertripsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chartertripsearch is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/fragment_contactus_0".equals(tag)) {
            return new FragmentContactusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contactus is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/fragment_deal_detail_revamp_0".equals(tag)) {
            return new FragmentDealDetailRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deal_detail_revamp is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/fragment_deal_list_revamp_0".equals(tag)) {
            return new FragmentDealListRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deal_list_revamp is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/fragment_digitalpass_choosetickets_0".equals(tag)) {
            return new FragmentDigitalpassChooseticketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpass_choosetickets is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/fragment_digitalpass_main_0".equals(tag)) {
            return new FragmentDigitalpassMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpass_main is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/fragment_digitalpass_mytrips_0".equals(tag)) {
            return new FragmentDigitalpassMytripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpass_mytrips is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/fragment_digitalpass_scanner_0".equals(tag)) {
            return new FragmentDigitalpassScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpass_scanner is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/fragment_digitalpass_searchtrips_0".equals(tag)) {
            return new FragmentDigitalpassSearchtripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpass_searchtrips is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/fragment_ebpayment_0".equals(tag)) {
            return new FragmentEbpaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ebpayment is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/fragment_editprofile_0".equals(tag)) {
            return new FragmentEditprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_editprofile is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/fragment_ewallet_add_card_0".equals(tag)) {
            return new FragmentEwalletAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ewallet_add_card is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/fragment_ewallet_balance_0".equals(tag)) {
            return new FragmentEwalletBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ewallet_balance is invalid. Received: " + tag);
        }
        // Last case of block 1; 101 is handled by internalGetViewDataBinding2.
        case 100: {
          if ("layout/fragment_ewallet_manage_bank_account_0".equals(tag)) {
            return new FragmentEwalletManageBankAccountBindingImpl(component, view);
          }
          // For example, a root tagged layout/fragment_ewallet_manage_card_0 that arrived with
          // internal id 100 would fail here, because that tag belongs to case 101 in the next
          // block.
          throw new IllegalArgumentException("The tag for fragment_ewallet_manage_bank_account is invalid. Received: " + tag);
        }
    }
    // Not reached for ids 51 to 100 from getDataBinder, since each has a case that returns or
    // throws.
    return null;
  }

  // Maps internal layout ids 101..150 to their generated bindings, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Serves ids 101 to 150, chosen by getDataBinder when (internalId - 1) / 50 is 2; an id
    // outside this range passed in directly would find no case and return null.
    switch(internalId) {
      case 101: {
        if ("layout/fragment_ewallet_manage_card_0".equals(tag)) {
          return new FragmentEwalletManageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_manage_card is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_ewallet_topup_bank_0".equals(tag)) {
          return new FragmentEwalletTopupBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_topup_bank is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_ewallet_topup_main_0".equals(tag)) {
          return new FragmentEwalletTopupMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_topup_main is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_ewallet_topup_qrcode_0".equals(tag)) {
          return new FragmentEwalletTopupQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_topup_qrcode is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_ewallet_topup_step2_0".equals(tag)) {
          return new FragmentEwalletTopupStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_topup_step2 is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_ewallet_transaction_0".equals(tag)) {
          return new FragmentEwalletTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_transaction is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_ewallet_transaction_filter_0".equals(tag)) {
          return new FragmentEwalletTransactionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_transaction_filter is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_ewallet_verification_0".equals(tag)) {
          return new FragmentEwalletVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_verification is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_ewallet_withdraw_0".equals(tag)) {
          return new FragmentEwalletWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_withdraw is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_exclusiveoffers_0".equals(tag)) {
          return new FragmentExclusiveoffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exclusiveoffers is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_exclusiveoffers_detail_0".equals(tag)) {
          return new FragmentExclusiveoffersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exclusiveoffers_detail is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_faqs_0".equals(tag)) {
          return new FragmentFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faqs is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_favourite_passenger_0".equals(tag)) {
          return new FragmentFavouritePassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite_passenger is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_ferry_autoseatpax_0".equals(tag)) {
          return new FragmentFerryAutoseatpaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ferry_autoseatpax is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_ferry_brf_resources_0".equals(tag)) {
          return new FragmentFerryBrfResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ferry_brf_resources is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_ferry_seat_class_0".equals(tag)) {
          return new FragmentFerrySeatClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ferry_seat_class is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_forgetpassword_0".equals(tag)) {
          return new FragmentForgetpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgetpassword is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_gift_buyer_info_0".equals(tag)) {
          return new FragmentGiftBuyerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_buyer_info is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_gift_theme_message_0".equals(tag)) {
          return new FragmentGiftThemeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_theme_message is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_giftcard_home_0".equals(tag)) {
          return new FragmentGiftcardHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giftcard_home is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_giftcard_itinerary_0".equals(tag)) {
          return new FragmentGiftcardItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giftcard_itinerary is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_help_center_0".equals(tag)) {
          return new FragmentHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
      }
      // fragment_home at 123 is checked against layout/fragment_home_0 only; the longer tags of
      // fragment_home_ewallet and fragment_home_revamp fail this check and reach it only if their
      // put values were wrong.
      case 123: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_home_ewallet_0".equals(tag)) {
          return new FragmentHomeEwalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_ewallet is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_home_revamp_0".equals(tag)) {
          return new FragmentHomeRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_revamp is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_itemchoser_0".equals(tag)) {
          return new FragmentItemchoserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_itemchoser is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_itinerary_0".equals(tag)) {
          return new FragmentItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_itinerary is invalid. Received: " + tag);
      }
      case 128: {
        // fragment_log_in at 128 is a separate layout from fragment_signin at 175 and
        // fragment_signin_mobileno at 176, in another block; the tag here keeps the underscore
        // between log and in.
        if ("layout/fragment_log_in_0".equals(tag)) {
          return new FragmentLogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_in is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_main_cruise_0".equals(tag)) {
          return new FragmentMainCruiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_cruise is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_my_bookings_0".equals(tag)) {
          return new FragmentMyBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bookings is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_my_bookings_filter_0".equals(tag)) {
          return new FragmentMyBookingsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bookings_filter is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_myvoucher_0".equals(tag)) {
          return new FragmentMyvoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myvoucher is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_new_buscollectorinfo_0".equals(tag)) {
          return new FragmentNewBuscollectorinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_buscollectorinfo is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_new_itinerary_0".equals(tag)) {
          return new FragmentNewItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_itinerary is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_new_payment_main_0".equals(tag)) {
          return new FragmentNewPaymentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_payment_main is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new FragmentNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_notifications_revamp_0".equals(tag)) {
          return new FragmentNotificationsRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_revamp is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_orderhistory_0".equals(tag)) {
          return new FragmentOrderhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orderhistory is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_ordermain_0".equals(tag)) {
          return new FragmentOrdermainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ordermain is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_ordersummaryeta_0".equals(tag)) {
          return new FragmentOrdersummaryetaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ordersummaryeta is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_ordersummarysub_0".equals(tag)) {
          return new FragmentOrdersummarysubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ordersummarysub is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_ordersumupcom_0".equals(tag)) {
          return new FragmentOrdersumupcomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ordersumupcom is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_otp_prepare_0".equals(tag)) {
          return new FragmentOtpPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_prepare is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_otp_request_0".equals(tag)) {
          return new FragmentOtpRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_request is invalid. Received: " + tag);
      }
      // The v2 OTP screens, 145 to 148, are separate bindings from the v3 screen at 149 and from
      // fragment_otp_verification at 150; each case compares against its own complete tag.
      case 145: {
        if ("layout/fragment_otp_v2_change_phone_number_0".equals(tag)) {
          return new FragmentOtpV2ChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v2_change_phone_number is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_otp_v2_enable_authentication_0".equals(tag)) {
          return new FragmentOtpV2EnableAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v2_enable_authentication is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_otp_v2_input_0".equals(tag)) {
          return new FragmentOtpV2InputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v2_input is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_otp_v2_verification_0".equals(tag)) {
          return new FragmentOtpV2VerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v2_verification is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_otp_v3_change_phone_number_0".equals(tag)) {
          return new FragmentOtpV3ChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_v3_change_phone_number is invalid. Received: " + tag);
      }
      // Last case of block 2; 151 is handled by internalGetViewDataBinding3.
      case 150: {
        if ("layout/fragment_otp_verification_0".equals(tag)) {
          return new FragmentOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 101 to 150 from getDataBinder.
    return null;
  }

  // Maps layout IDs 151 to 200 to their generated binding implementations, checking
  // each layout tag and returning null for any other ID.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The parameter is named layoutId here but carries the internal id, as in the other blocks:
    // getDataBinder passes localizedLayoutId, not the R.layout value. Ids 151 to 200 reach this
    // switch, since (151 - 1) / 50 and (200 - 1) / 50 are both 3.
    switch(layoutId) {
          case  151: {
              if ("layout/fragment_payment_main_0".equals(tag)) {
                return new FragmentPaymentMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_payment_main is invalid. Received: " + tag);
          }
          case  152: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new FragmentProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case  153: {
              if ("layout/fragment_rating_review_0".equals(tag)) {
                return new FragmentRatingReviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_rating_review is invalid. Received: " + tag);
          }
          case  154: {
              if ("layout/fragment_recentsearch_0".equals(tag)) {
                return new FragmentRecentsearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_recentsearch is invalid. Received: " + tag);
          }
          case  155: {
              if ("layout/fragment_referral_0".equals(tag)) {
                return new FragmentReferralBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
          }
          case  156: {
              if ("layout/fragment_referral_earnings_0".equals(tag)) {
                return new FragmentReferralEarningsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_earnings is invalid. Received: " + tag);
          }
          case  157: {
              if ("layout/fragment_referral_earnings_sub_0".equals(tag)) {
                return new FragmentReferralEarningsSubBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_earnings_sub is invalid. Received: " + tag);
          }
          case  158: {
              if ("layout/fragment_referral_share_0".equals(tag)) {
                return new FragmentReferralShareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_share is invalid. Received: " + tag);
          }
          case  159: {
              if ("layout/fragment_referral_share_contact_0".equals(tag)) {
                return new FragmentReferralShareContactBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_share_contact is invalid. Received: " + tag);
          }
          case  160: {
              if ("layout/fragment_referral_share_contact_sub_0".equals(tag)) {
                return new FragmentReferralShareContactSubBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_share_contact_sub is invalid. Received: " + tag);
          }
          case  161: {
              if ("layout/fragment_referral_share_email_0".equals(tag)) {
                return new FragmentReferralShareEmailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_share_email is invalid. Received: " + tag);
          }
          case  162: {
              if ("layout/fragment_referral_v2_0".equals(tag)) {
                return new FragmentReferralV2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_v2 is invalid. Received: " + tag);
          }
          case  163: {
              if ("layout/fragment_referral_v3_0".equals(tag)) {
                return new FragmentReferralV3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_referral_v3 is invalid. Received: " + tag);
          }
          case  164: {
              if ("layout/fragment_register_0".equals(tag)) {
                return new FragmentRegisterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
          }
          case  165: {
              if ("layout/fragment_request_email_0".equals(tag)) {
                return new FragmentRequestEmailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_request_email is invalid. Received: " + tag);
          }
          case  166: {
              if ("layout/fragment_resetpassword_0".equals(tag)) {
                return new FragmentResetpasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_resetpassword is invalid. Received: " + tag);
          }
          case  167: {
              // fragment_search_faqs at 167 is unrelated to item_search_faq at 256 in block 5; the
              // plural and the prefix both belong to the tag, so neither root can reach the other
              // case.
              if ("layout/fragment_search_faqs_0".equals(tag)) {
                return new FragmentSearchFaqsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_search_faqs is invalid. Received: " + tag);
          }
          case  168: {
              if ("layout/fragment_search_location_0".equals(tag)) {
                return new FragmentSearchLocationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_search_location is invalid. Received: " + tag);
          }
          case  169: {
              if ("layout/fragment_seat_class_0".equals(tag)) {
                return new FragmentSeatClassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_seat_class is invalid. Received: " + tag);
          }
          case  170: {
              if ("layout/fragment_seat_selection_0".equals(tag)) {
                return new FragmentSeatSelectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_seat_selection is invalid. Received: " + tag);
          }
          case  171: {
              if ("layout/fragment_select_gift_price_0".equals(tag)) {
                return new FragmentSelectGiftPriceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_select_gift_price is invalid. Received: " + tag);
          }
          case  172: {
              if ("layout/fragment_select_gift_theme_0".equals(tag)) {
                return new FragmentSelectGiftThemeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_select_gift_theme is invalid. Received: " + tag);
          }
          case  173: {
              if ("layout/fragment_setting_country_revamp_0".equals(tag)) {
                return new FragmentSettingCountryRevampBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting_country_revamp is invalid. Received: " + tag);
          }
          case  174: {
              if ("layout/fragment_setting_revamp_0".equals(tag)) {
                return new FragmentSettingRevampBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting_revamp is invalid. Received: " + tag);
          }
          case  175: {
              if ("layout/fragment_signin_0".equals(tag)) {
                return new FragmentSigninBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
          }
          case  176: {
              if ("layout/fragment_signin_mobileno_0".equals(tag)) {
                return new FragmentSigninMobilenoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_signin_mobileno is invalid. Received: " + tag);
          }
          case  177: {
              if ("layout/fragment_subsubplace_0".equals(tag)) {
                return new FragmentSubsubplaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_subsubplace is invalid. Received: " + tag);
          }
          case  178: {
              if ("layout/fragment_townbus_group_main_0".equals(tag)) {
                return new FragmentTownbusGroupMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_townbus_group_main is invalid. Received: " + tag);
          }
          case  179: {
              if ("layout/fragment_townbus_mytrip_0".equals(tag)) {
                return new FragmentTownbusMytripBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_townbus_mytrip is invalid. Received: " + tag);
          }
          case  180: {
              if ("layout/fragment_townbus_prepare_0".equals(tag)) {
                return new FragmentTownbusPrepareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_townbus_prepare is invalid. Received: " + tag);
          }
          case  181: {
              if ("layout/fragment_townbus_scanner_0".equals(tag)) {
                return new FragmentTownbusScannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_townbus_scanner is invalid. Received: " + tag);
          }
          case  182: {
              if ("layout/fragment_train_autoseatpax_0".equals(tag)) {
                return new FragmentTrainAutoseatpaxBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_train_autoseatpax is invalid. Received: " + tag);
          }
          case  183: {
              if ("layout/fragment_train_seat_class_0".equals(tag)) {
                return new FragmentTrainSeatClassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_train_seat_class is invalid. Received: " + tag);
          }
          // fragment_trip at 184 and the cases after it run in ascending value order, 185 and 186
          // included, although their LAYOUT_ constants are declared in a different order.
          case  184: {
              if ("layout/fragment_trip_0".equals(tag)) {
                return new FragmentTripBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
          }
          // 185 for fragment_trip_filter matches the literal in its put; the constant
          // LAYOUT_FRAGMENTTRIPFILTER is not read here.
          case  185: {
              if ("layout/fragment_trip_filter_0".equals(tag)) {
                return new FragmentTripFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trip_filter is invalid. Received: " + tag);
          }
          case  186: {
              if ("layout/fragment_trip_revamp_0".equals(tag)) {
                return new FragmentTripRevampBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trip_revamp is invalid. Received: " + tag);
          }
          // 187 starts the five tripdetail bindings, 187 to 191, each with its own tag.
          case  187: {
              if ("layout/fragment_tripdetail_0".equals(tag)) {
                return new FragmentTripdetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripdetail is invalid. Received: " + tag);
          }
          case  188: {
              if ("layout/fragment_tripdetail_amenities_photos_0".equals(tag)) {
                return new FragmentTripdetailAmenitiesPhotosBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripdetail_amenities_photos is invalid. Received: " + tag);
          }
          case  189: {
              if ("layout/fragment_tripdetail_booking_policies_0".equals(tag)) {
                return new FragmentTripdetailBookingPoliciesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripdetail_booking_policies is invalid. Received: " + tag);
          }
          case  190: {
              if ("layout/fragment_tripdetail_pickup_dropoff_0".equals(tag)) {
                return new FragmentTripdetailPickupDropoffBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripdetail_pickup_dropoff is invalid. Received: " + tag);
          }
          case  191: {
              if ("layout/fragment_tripdetail_ratings_reviews_0".equals(tag)) {
                return new FragmentTripdetailRatingsReviewsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripdetail_ratings_reviews is invalid. Received: " + tag);
          }
          case  192: {
              if ("layout/fragment_tripsearch_0".equals(tag)) {
                return new FragmentTripsearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripsearch is invalid. Received: " + tag);
          }
          case  193: {
              if ("layout/fragment_tripsub_0".equals(tag)) {
                return new FragmentTripsubBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripsub is invalid. Received: " + tag);
          }
          case  194: {
              if ("layout/fragment_tripsub_v4_0".equals(tag)) {
                return new FragmentTripsubV4BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tripsub_v4 is invalid. Received: " + tag);
          }
          case  195: {
              if ("layout/fragment_ts3_timetable_0".equals(tag)) {
                return new FragmentTs3TimetableBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ts3_timetable is invalid. Received: " + tag);
          }
          case  196: {
              if ("layout/fragment_voucher_company_0".equals(tag)) {
                return new FragmentVoucherCompanyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_voucher_company is invalid. Received: " + tag);
          }
          case  197: {
              if ("layout/fragment_voucher_main_0".equals(tag)) {
                return new FragmentVoucherMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_voucher_main is invalid. Received: " + tag);
          }
          case  198: {
              if ("layout/fragment_voucher_redeem_0".equals(tag)) {
                return new FragmentVoucherRedeemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_voucher_redeem is invalid. Received: " + tag);
          }
          case  199: {
              if ("layout/fragment_voucher_redeem_v2_0".equals(tag)) {
                return new FragmentVoucherRedeemV2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_voucher_redeem_v2 is invalid. Received: " + tag);
          }
          // Last case of block 3; 201 is handled by internalGetViewDataBinding4.
          case  200: {
              if ("layout/fragment_vouchers_revamp_0".equals(tag)) {
                return new FragmentVouchersRevampBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_vouchers_revamp is invalid. Received: " + tag);
          }
    }
    // Not reached for ids 151 to 200 from getDataBinder.
    return null;
  }

	// Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
	private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
		// Serves ids 201 to 250: (201 - 1) / 50 and (250 - 1) / 50 are both 4. The last three
		// fragment_ layouts and the first item_ layouts fall here, and every id in the range has a
		// case.
		switch (internalId) {
			case  201: {
				if ("layout/fragment_wallet_0".equals(tag)) {
					return new FragmentWalletBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
			}
			case  202: {
				if ("layout/fragment_webview_0".equals(tag)) {
					return new FragmentWebviewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
			}
			case  203: {
				if ("layout/fragment_webview_revamp_0".equals(tag)) {
					return new FragmentWebviewRevampBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_webview_revamp is invalid. Received: " + tag);
			}
			// 204 is the first item_ layout and the first case in this block after the three
			// fragment_ ones.
			case  204: {
				if ("layout/item_add_on_0".equals(tag)) {
					return new ItemAddOnBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_add_on is invalid. Received: " + tag);
			}
			case  205: {
				if ("layout/item_amenity_0".equals(tag)) {
					return new ItemAmenityBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_amenity is invalid. Received: " + tag);
			}
			case  206: {
				if ("layout/item_bank_template_0".equals(tag)) {
					return new ItemBankTemplateBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bank_template is invalid. Received: " + tag);
			}
			case  207: {
				if ("layout/item_boardingpass_0".equals(tag)) {
					return new ItemBoardingpassBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_boardingpass is invalid. Received: " + tag);
			}
			case  208: {
				if ("layout/item_boardingpass_pax_detail_0".equals(tag)) {
					return new ItemBoardingpassPaxDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_boardingpass_pax_detail is invalid. Received: " + tag);
			}
			case  209: {
				if ("layout/item_bookingfare_easipoint_0".equals(tag)) {
					return new ItemBookingfareEasipointBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_easipoint is invalid. Received: " + tag);
			}
			case  210: {
				if ("layout/item_bookingfare_insurance_0".equals(tag)) {
					return new ItemBookingfareInsuranceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_insurance is invalid. Received: " + tag);
			}
			case  211: {
				if ("layout/item_bookingfare_insurance_lonpac_0".equals(tag)) {
					return new ItemBookingfareInsuranceLonpacBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_insurance_lonpac is invalid. Received: " + tag);
			}
			case  212: {
				if ("layout/item_bookingfare_luckyprice_0".equals(tag)) {
					return new ItemBookingfareLuckypriceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_luckyprice is invalid. Received: " + tag);
			}
			case  213: {
				if ("layout/item_bookingfare_qrcode_0".equals(tag)) {
					return new ItemBookingfareQrcodeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_qrcode is invalid. Received: " + tag);
			}
			case  214: {
				if ("layout/item_bookingfare_refund_policy_0".equals(tag)) {
					return new ItemBookingfareRefundPolicyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_refund_policy is invalid. Received: " + tag);
			}
			case  215: {
				if ("layout/item_bookingfare_voucher_0".equals(tag)) {
					return new ItemBookingfareVoucherBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookingfare_voucher is invalid. Received: " + tag);
			}
			case  216: {
				if ("layout/item_bookings_type_0".equals(tag)) {
					return new ItemBookingsTypeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookings_type is invalid. Received: " + tag);
			}
			case  217: {
				if ("layout/item_brf_resources_0".equals(tag)) {
					return new ItemBrfResourcesBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_brf_resources is invalid. Received: " + tag);
			}
			case  218: {
				if ("layout/item_buspayment_0".equals(tag)) {
					return new ItemBuspaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_buspayment is invalid. Received: " + tag);
			}
			case  219: {
				if ("layout/item_car_itinerary_trip_0".equals(tag)) {
					return new ItemCarItineraryTripBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_car_itinerary_trip is invalid. Received: " + tag);
			}
			case  220: {
				if ("layout/item_car_rental_selection_0".equals(tag)) {
					return new ItemCarRentalSelectionBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_car_rental_selection is invalid. Received: " + tag);
			}
			case  221: {
				if ("layout/item_car_trip_0".equals(tag)) {
					return new ItemCarTripBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_car_trip is invalid. Received: " + tag);
			}
			case  222: {
				if ("layout/item_checked_filter_0".equals(tag)) {
					return new ItemCheckedFilterBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_checked_filter is invalid. Received: " + tag);
			}
			case  223: {
				if ("layout/item_daypass_description_0".equals(tag)) {
					return new ItemDaypassDescriptionBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_daypass_description is invalid. Received: " + tag);
			}
			case  224: {
				if ("layout/item_easipoint_rewards_0".equals(tag)) {
					return new ItemEasipointRewardsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_easipoint_rewards is invalid. Received: " + tag);
			}
			case  225: {
				if ("layout/item_empty_0".equals(tag)) {
					return new ItemEmptyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
			}
			case  226: {
				if ("layout/item_facility_0".equals(tag)) {
					return new ItemFacilityBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_facility is invalid. Received: " + tag);
			}
			// 227 for item_fare_detail_remark is listed before 228 here, in value order.
			case  227: {
				if ("layout/item_fare_detail_remark_0".equals(tag)) {
					return new ItemFareDetailRemarkBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_fare_detail_remark is invalid. Received: " + tag);
			}
			// item_faredetail, with no underscore between fare and detail, is 228 and has its own
			// tag, so a remark root tagged layout/item_fare_detail_remark_0 fails this check.
			case  228: {
				if ("layout/item_faredetail_0".equals(tag)) {
					return new ItemFaredetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_faredetail is invalid. Received: " + tag);
			}
			case  229: {
				if ("layout/item_fee_breakdown_0".equals(tag)) {
					return new ItemFeeBreakdownBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_fee_breakdown is invalid. Received: " + tag);
			}
			case  230: {
				if ("layout/item_filter_checkedtextview_0".equals(tag)) {
					return new ItemFilterCheckedtextviewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_filter_checkedtextview is invalid. Received: " + tag);
			}
			case  231: {
				if ("layout/item_filter_discount_0".equals(tag)) {
					return new ItemFilterDiscountBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_filter_discount is invalid. Received: " + tag);
			}
			case  232: {
				if ("layout/item_filter_discount_v3_0".equals(tag)) {
					return new ItemFilterDiscountV3BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_filter_discount_v3 is invalid. Received: " + tag);
			}
			case  233: {
				if ("layout/item_filter_discount_v3_bk_0".equals(tag)) {
					return new ItemFilterDiscountV3BkBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_filter_discount_v3_bk is invalid. Received: " + tag);
			}
			case  234: {
				if ("layout/item_filter_timing_0".equals(tag)) {
					return new ItemFilterTimingBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_filter_timing is invalid. Received: " + tag);
			}
			// The tag is the layout name item_gift_home_2 followed by _0, giving
			// layout/item_gift_home_2_0; the digit 2 belongs to the name and must appear in the
			// tag.
			case  235: {
				if ("layout/item_gift_home_2_0".equals(tag)) {
					return new ItemGiftHome2BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_gift_home_2 is invalid. Received: " + tag);
			}
			case  236: {
				if ("layout/item_gift_theme_0".equals(tag)) {
					return new ItemGiftThemeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_gift_theme is invalid. Received: " + tag);
			}
			// item_giftcard at 237 is a different layout from item_gift_theme at 236 and
			// item_gift_home_2 at 235, and each of the three builds its own binding class.
			case  237: {
				if ("layout/item_giftcard_0".equals(tag)) {
					return new ItemGiftcardBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_giftcard is invalid. Received: " + tag);
			}
			case  238: {
				if ("layout/item_home_deals_revamp_0".equals(tag)) {
					return new ItemHomeDealsRevampBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_home_deals_revamp is invalid. Received: " + tag);
			}
			case  239: {
				if ("layout/item_home_product_revamp_0".equals(tag)) {
					return new ItemHomeProductRevampBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_home_product_revamp is invalid. Received: " + tag);
			}
			case  240: {
				if ("layout/item_home_promotion_revamp_0".equals(tag)) {
					return new ItemHomePromotionRevampBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_home_promotion_revamp is invalid. Received: " + tag);
			}
			case  241: {
				if ("layout/item_image_label_0".equals(tag)) {
					return new ItemImageLabelBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_image_label is invalid. Received: " + tag);
			}
			case  242: {
				if ("layout/item_important_info_revamp_0".equals(tag)) {
					return new ItemImportantInfoRevampBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_important_info_revamp is invalid. Received: " + tag);
			}
			case  243: {
				if ("layout/item_itinerary_daypass_description_0".equals(tag)) {
					return new ItemItineraryDaypassDescriptionBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_itinerary_daypass_description is invalid. Received: " + tag);
			}
			case  244: {
				if ("layout/item_itinerarypaxfinal_0".equals(tag)) {
					return new ItemItinerarypaxfinalBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_itinerarypaxfinal is invalid. Received: " + tag);
			}
			case  245: {
				if ("layout/item_itinerarypaxprice_0".equals(tag)) {
					return new ItemItinerarypaxpriceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_itinerarypaxprice is invalid. Received: " + tag);
			}
			case  246: {
				if ("layout/item_itinerarytrip_0".equals(tag)) {
					return new ItemItinerarytripBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_itinerarytrip is invalid. Received: " + tag);
			}
			case  247: {
				if ("layout/item_list_location_0".equals(tag)) {
					return new ItemListLocationBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_list_location is invalid. Received: " + tag);
			}
			case  248: {
				if ("layout/item_menudrawer_0".equals(tag)) {
					return new ItemMenudrawerBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_menudrawer is invalid. Received: " + tag);
			}
			case  249: {
				if ("layout/item_my_bookings_0".equals(tag)) {
					return new ItemMyBookingsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_my_bookings is invalid. Received: " + tag);
			}
			// Last case of block 4; 251 is handled by internalGetViewDataBinding5.
			case  250: {
				if ("layout/item_my_bookings_sub_ticket_info_0".equals(tag)) {
					return new ItemMyBookingsSubTicketInfoBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_my_bookings_sub_ticket_info is invalid. Received: " + tag);
			}
		}
		// Not reached for ids 201 to 250 from getDataBinder.
		return null;
	}

    // Maps layout IDs 251 to 300 to their generated binding implementations,
    // checking each layout tag and returning null for any other ID.
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
      // Serves ids 251 to 300 and is chosen when (internalId - 1) / 50 is 5; every id in that
      // range has a case that either builds a binding or throws on a wrong tag.
      switch(internalId) {
        case  251: {
          if ("layout/item_notificationinbox_0".equals(tag)) {
            return new ItemNotificationinboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notificationinbox is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/item_notifications_revamp_0".equals(tag)) {
            return new ItemNotificationsRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_revamp is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/item_packageprice_info_0".equals(tag)) {
            return new ItemPackagepriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_packageprice_info is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/item_passenger_0".equals(tag)) {
            return new ItemPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/item_recent_search_trip_0".equals(tag)) {
            return new ItemRecentSearchTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_search_trip is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/item_search_faq_0".equals(tag)) {
            return new ItemSearchFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_faq is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/item_search_panel_0".equals(tag)) {
            return new ItemSearchPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_panel is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/item_seatclass_selection_0".equals(tag)) {
            return new ItemSeatclassSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seatclass_selection is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/item_seatplan_0".equals(tag)) {
            return new ItemSeatplanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seatplan is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/item_seatplan_line_0".equals(tag)) {
            return new ItemSeatplanLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seatplan_line is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/item_seatplan_name_0".equals(tag)) {
            return new ItemSeatplanNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seatplan_name is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/item_selection_wheel_picker_0".equals(tag)) {
            return new ItemSelectionWheelPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_wheel_picker is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/item_selection_with_image_0".equals(tag)) {
            return new ItemSelectionWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_with_image is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/item_setting_revamp_0".equals(tag)) {
            return new ItemSettingRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_revamp is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/item_tag_highlight_0".equals(tag)) {
            return new ItemTagHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_highlight is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/item_ticket_detail_0".equals(tag)) {
            return new ItemTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_detail is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/item_ticket_selection_0".equals(tag)) {
            return new ItemTicketSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_selection is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/item_trip_revamp_0".equals(tag)) {
            return new ItemTripRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_revamp is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/item_voucher_childview_0".equals(tag)) {
            return new ItemVoucherChildviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_childview is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/item_voucher_company_0".equals(tag)) {
            return new ItemVoucherCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_company is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/item_voucher_main_0".equals(tag)) {
            return new ItemVoucherMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_main is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/item_voucher_redeem_0".equals(tag)) {
            return new ItemVoucherRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_redeem is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/item_voucher_revamp_0".equals(tag)) {
            return new ItemVoucherRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_revamp is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/item_voucher_selection_0".equals(tag)) {
            return new ItemVoucherSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_selection is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/item_wallet_balance_0".equals(tag)) {
            return new ItemWalletBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_balance is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/item_wallet_bank_account_0".equals(tag)) {
            return new ItemWalletBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_bank_account is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/item_wallet_transaction_group_0".equals(tag)) {
            return new ItemWalletTransactionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_transaction_group is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/item_wallet_transaction_item_0".equals(tag)) {
            return new ItemWalletTransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_transaction_item is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/item_wallet_user_card_0".equals(tag)) {
            return new ItemWalletUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_user_card is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/item_wheel_picker_0".equals(tag)) {
            return new ItemWheelPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wheel_picker is invalid. Received: " + tag);
        }
        // kai_seat_plan_layout, 281, sits between the last item_ layout at 280 and the first list_
        // layout at 282.
        case  281: {
          if ("layout/kai_seat_plan_layout_0".equals(tag)) {
            return new KaiSeatPlanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kai_seat_plan_layout is invalid. Received: " + tag);
        }
        // 282 for list_bus_seat_fare comes before list_busfaredetail at 283 here, in value order.
        case  282: {
          if ("layout/list_bus_seat_fare_0".equals(tag)) {
            return new ListBusSeatFareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_bus_seat_fare is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/list_busfaredetail_0".equals(tag)) {
            return new ListBusfaredetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail is invalid. Received: " + tag);
        }
        // list_busfaredetail_1line at 284 and its popup form at 285 are separate layouts; the 1 in
        // the tag is part of the name.
        case  284: {
          if ("layout/list_busfaredetail_1line_0".equals(tag)) {
            return new ListBusfaredetail1lineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_1line is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/list_busfaredetail_1line_popup_0".equals(tag)) {
            return new ListBusfaredetail1linePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_1line_popup is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/list_busfaredetail_detail_expandable_0".equals(tag)) {
            return new ListBusfaredetailDetailExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_detail_expandable is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/list_busfaredetail_expandable_breakdown_0".equals(tag)) {
            return new ListBusfaredetailExpandableBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_expandable_breakdown is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/list_busfaredetail_many_contain_0".equals(tag)) {
            return new ListBusfaredetailManyContainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_many_contain is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/list_busfaredetail_many_title_0".equals(tag)) {
            return new ListBusfaredetailManyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_many_title is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/list_busfaredetail_popup_0".equals(tag)) {
            return new ListBusfaredetailPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_popup is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/list_busfaredetail_return_surcharge_0".equals(tag)) {
            return new ListBusfaredetailReturnSurchargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_return_surcharge is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/list_busfaredetail_v2_0".equals(tag)) {
            return new ListBusfaredetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_v2 is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/list_busfaredetail_v2_bold_0".equals(tag)) {
            return new ListBusfaredetailV2BoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_busfaredetail_v2_bold is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/list_buspassenger_0".equals(tag)) {
            return new ListBuspassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_buspassenger is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/list_car_extra_option_0".equals(tag)) {
            return new ListCarExtraOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_car_extra_option is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/list_eligible_townbus_0".equals(tag)) {
            return new ListEligibleTownbusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_eligible_townbus is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/list_itemchoser_0".equals(tag)) {
            return new ListItemchoserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_itemchoser is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/list_offers_0".equals(tag)) {
            return new ListOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_offers is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout/list_ordersummary_0".equals(tag)) {
            return new ListOrdersummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_ordersummary is invalid. Received: " + tag);
        }
        // Last case of block 5; 301 is handled by internalGetViewDataBinding6.
        case  300: {
          if ("layout/list_rating_comment_0".equals(tag)) {
            return new ListRatingCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_rating_comment is invalid. Received: " + tag);
        }
      }
      // Not reached for ids 251 to 300 from getDataBinder.
      return null;
    }

  /**
   * Covers the last block, ids 301 to 324. Its case labels are the LAYOUT_ constants, which works
   * because each is a compile-time constant. Two of these constants holding the same value would
   * not compile here, since Java rejects duplicate case labels in one switch; that check does not
   * protect the literal labels of the other blocks.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This block serves internal ids 301 to 350; only 301 to 324 are in use. An id in range with
    // no case falls through to the null return below.
    switch(internalId) {
      // LAYOUT_LISTRECENTSEARCHITEM is 301 and the put for list_recentsearch_item writes the
      // literal 301; the two must stay equal for this case to be reached.
      case  LAYOUT_LISTRECENTSEARCHITEM: {
        if ("layout/list_recentsearch_item_0".equals(tag)) {
          return new ListRecentsearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_recentsearch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTREFERRALSHARECONTACTITEM: {
        if ("layout/list_referral_share_contact_item_0".equals(tag)) {
          return new ListReferralShareContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_referral_share_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTREFERRALSUMMARYITEM: {
        if ("layout/list_referral_summary_item_0".equals(tag)) {
          return new ListReferralSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_referral_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSIGNINACCITEM: {
        if ("layout/list_signin_acc_item_0".equals(tag)) {
          return new ListSigninAccItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_signin_acc_item is invalid. Received: " + tag);
      }
      // 305 for the ferry seat type item; its constant is declared after 313, but the case sits
      // here in value order, which a switch does not require.
      case  LAYOUT_LISTTRIPFERRYSEATTYPEITEM: {
        if ("layout/list_trip_ferry_seat_type_item_0".equals(tag)) {
          return new ListTripFerrySeatTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trip_ferry_seat_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPTRAINSEATCOACHITEM: {
        if ("layout/list_trip_train_seat_coach_item_0".equals(tag)) {
          return new ListTripTrainSeatCoachItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trip_train_seat_coach_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPV2: {
        if ("layout/list_trip_v2_0".equals(tag)) {
          return new ListTripV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trip_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPV3: {
        if ("layout/list_trip_v3_0".equals(tag)) {
          return new ListTripV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trip_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPV4: {
        if ("layout/list_trip_v4_0".equals(tag)) {
          return new ListTripV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trip_v4 is invalid. Received: " + tag);
      }
      // LAYOUT_LISTTRIPBUS is 310, so this case follows LAYOUT_LISTTRIPV4 at 309; the order of
      // cases has no effect on which one matches.
      case  LAYOUT_LISTTRIPBUS: {
        if ("layout/list_tripbus_0".equals(tag)) {
          return new ListTripbusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tripbus is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPCAR: {
        if ("layout/list_tripcar_0".equals(tag)) {
          return new ListTripcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tripcar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPCARV2: {
        if ("layout/list_tripcar_v2_0".equals(tag)) {
          return new ListTripcarV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tripcar_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRIPCARV2SUBITEM: {
        if ("layout/list_tripcar_v2_subitem_0".equals(tag)) {
          return new ListTripcarV2SubitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tripcar_v2_subitem is invalid. Received: " + tag);
      }
      // 314 for list_triptrain is the last list_ layout.
      case  LAYOUT_LISTTRIPTRAIN: {
        if ("layout/list_triptrain_0".equals(tag)) {
          return new ListTriptrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_triptrain is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALSOPTIONLAYOUT: {
        if ("layout/meals_option_layout_0".equals(tag)) {
          return new MealsOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meals_option_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVBARHEADER: {
        if ("layout/navbar_header_0".equals(tag)) {
          return new NavbarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navbar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCURRENCYEWALLET: {
        if ("layout/popup_currency_ewallet_0".equals(tag)) {
          return new PopupCurrencyEwalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_currency_ewallet is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLETRIPITEMV3: {
        if ("layout/recycle_trip_item_v3_0".equals(tag)) {
          return new RecycleTripItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_trip_item_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMVOUCHERBOTTOMSHEETFRAGMENT: {
        if ("layout/redeem_voucher_bottom_sheet_fragment_0".equals(tag)) {
          return new RedeemVoucherBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_voucher_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCALENDARDATE: {
        if ("layout/row_calendar_date_0".equals(tag)) {
          return new RowCalendarDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_calendar_date is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTVIEWALERTNOTICE: {
        if ("layout/textview_alert_notice_0".equals(tag)) {
          return new TextviewAlertNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for textview_alert_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGTRIPBOTTOMSHEETFRAGMENT: {
        if ("layout/upcoming_trip_bottom_sheet_fragment_0".equals(tag)) {
          return new UpcomingTripBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_trip_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERSBOTTOMSHEETFRAGMENT: {
        if ("layout/vouchers_bottom_sheet_fragment_0".equals(tag)) {
          return new VouchersBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vouchers_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      // 324 is the highest internal id; (324 - 1) / 50 = 6 is why this case sits here with the
      // other ids above 300.
      case  LAYOUT_DIALOGFLIGHTSELECTPAX: {
        if ("layout/dialog_flight_select_pax_0".equals(tag)) {
          return new DialogFlightSelectPaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flight_select_pax is invalid. Received: " + tag);
      }
    }
    // For example, a put added with value 325 but no matching case here would make getDataBinder
    // return null for that layout instead of building or throwing, so a new id needs both the put
    // and a case.
    return null;
  }

  /**
   * Names the other mapper this one depends on. The list is sized for exactly the one entry it
   * receives, and each call builds a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. The first call loads that
   * nested class and runs its static block; later calls only read the table.
   */
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a missing key, so ids 0 to 52 give a name, for example 20
    // gives item and 48 gives viewModel, while 53 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    // The null from an unknown id is passed straight back; callers must handle it.
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view. The steps must run in this order: translate
   * layoutId to an internal id, reject a view without a tag, then pick the block of 50. An unknown
   * layoutId returns null before the view is touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Because internal ids start at 1, 0
    // here reliably means this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the value is 1 to 324; only then is the view read, so a null view with a
    // known id fails at getTag with NullPointerException, while a null view with an unknown id
    // simply yields null.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the block method, so the case compares against the same
      // value that passed the null test.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here with one general message before any per-layout check;
        // without this test the block methods would throw IllegalArgumentException with a message
        // ending in Received: null.
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50: for id 1, (1 - 1) / 50 = 0; for id 50, 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; for id 74, 73 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150; for id 123, 122 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200; for id 187, 186 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250; for id 228, 227 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300; for id 282, 281 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 301 to 350, of which 301 to 324 have cases; for id 324, 323 / 50 = 6. A put with a
        // value above 350 would give 7 and find no case in this switch.
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layoutId, and for a known id whose block number has no case; a block
    // method that finds a case never returns null, it either builds or throws.
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id, the reverse of the tag check done in
   * the block methods; 0 stands for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 at once, without loading InnerLayoutIdLookup and running its 324
      // puts.
      return 0;
    }
    // The match is exact and case-sensitive: layout/dialog_info_0 finds dialog_info, while
    // layout/Dialog_Info_0, or the same name under a different folder prefix, finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose binding would span several root views. This mapper never builds a
   * binding from such an array: every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length test keeps views[0] from throwing ArrayIndexOutOfBoundsException on an empty
    // array. Only the first view's tag is checked, and only for layouts this mapper knows.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Same message as the single-view getDataBinder gives for a missing tag.
      throw new RuntimeException("view must have a tag");
    }
    // Returned for a null or empty array, an unknown layout, or a first view that has a tag.
    return null;
  }

  /**
   * Holds the id-to-name table for binding variables in its own nested class, so the table is
   * built only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 53 equals the 53 entries put below, for keys 0 to 52.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Key 0 holds _all, the one entry that is not a variable name; the others follow in
      // alphabetical order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bankAccount");
      sKeys.put(3, "breakdown");
      sKeys.put(4, "card");
      sKeys.put(5, "company");
      sKeys.put(6, "companyPeriodSurchargeItem");
      sKeys.put(7, "contact");
      sKeys.put(8, "data");
      sKeys.put(9, "favouritePassenger");
      sKeys.put(10, "filter");
      sKeys.put(11, "fragment");
      sKeys.put(12, "fromPlace");
      sKeys.put(13, "giftcard");
      sKeys.put(14, "giftcardInfo");
      sKeys.put(15, "hideArrow");
      sKeys.put(16, "highlightNotice");
      sKeys.put(17, "history");
      sKeys.put(18, "icon");
      sKeys.put(19, "isReturnTrip");
      sKeys.put(20, "item");
      sKeys.put(21, "itemChoose");
      sKeys.put(22, "mainPageNotice");
      sKeys.put(23, "meal");
      sKeys.put(24, "notifItem");
      sKeys.put(25, "notification");
      sKeys.put(26, "offers");
      sKeys.put(27, "page");
      sKeys.put(28, "passenger");
      sKeys.put(29, "paxInfo");
      sKeys.put(30, "place");
      sKeys.put(31, "position");
      sKeys.put(32, "product");
      sKeys.put(33, "ratingComment");
      sKeys.put(34, "refundDetail");
      sKeys.put(35, "resources");
      sKeys.put(36, "seat");
      sKeys.put(37, "settingType");
      sKeys.put(38, "settingValue");
      sKeys.put(39, "showOptional");
      sKeys.put(40, "styleDisplay");
      sKeys.put(41, "title");
      sKeys.put(42, "toPlace");
      sKeys.put(43, "trip");
      sKeys.put(44, "tripDetail");
      sKeys.put(45, "tripFragment");
      sKeys.put(46, "tripSubFragment");
      sKeys.put(47, "view");
      // 48 is viewModel and 49 is viewmodel: two names that differ only in letter case, each with
      // its own id.
      sKeys.put(48, "viewModel");
      sKeys.put(49, "viewmodel");
      // 50 is vm, a third separate name next to viewModel and viewmodel.
      sKeys.put(50, "vm");
      sKeys.put(51, "voucher");
      // 52 is the highest key; an id of 53 or more gets null from convertBrIdToString.
      sKeys.put(52, "walletItem");
    }
  }

  /**
   * Maps layout tag strings to R.layout ids. It is held in its own nested class for the same
   * reason as InnerBrLookup: the map of 324 entries is filled on first access to sKeys, not when
   * DataBinderMapperImpl loads, and the JVM's class-initialization lock guards that single fill.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 324 equals the number of entries below. With HashMap's default load factor
     * of 0.75, this gives a 512-slot table with a resize threshold of 384 (512 × 0.75), so all 324
     * puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(324);

    static {
      // Each put maps the exact tag string checked in a block method to its R.layout id. For
      // actionbar_custom, getLayoutId("layout/actionbar_custom_0") returns
      // R.layout.actionbar_custom, which getDataBinder turns into internal id 1.
      sKeys.put("layout/actionbar_custom_0", R.layout.actionbar_custom);
      sKeys.put("layout/activity_base_revamp_0", R.layout.activity_base_revamp);
      sKeys.put("layout/activity_crop_photo_0", R.layout.activity_crop_photo);
      sKeys.put("layout/activity_ebpayment_0", R.layout.activity_ebpayment);
      sKeys.put("layout/activity_take_photo_0", R.layout.activity_take_photo);
      // The only key with the layout-v21 folder prefix; it must stay identical to the string case
      // 6 checks, or getLayoutId and getDataBinder would disagree about this layout.
      sKeys.put("layout-v21/activity_template_0", R.layout.activity_template);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/all_products_bottom_sheet_fragment_0", R.layout.all_products_bottom_sheet_fragment);
      sKeys.put("layout/base_bottom_sheet_fragment_0", R.layout.base_bottom_sheet_fragment);
      sKeys.put("layout/bottom_sheet_date_picker_0", R.layout.bottom_sheet_date_picker);
      sKeys.put("layout/box_errormsg_0", R.layout.box_errormsg);
      sKeys.put("layout/button_homecustom_0", R.layout.button_homecustom);
      sKeys.put("layout/button_homecustomlong_0", R.layout.button_homecustomlong);
      sKeys.put("layout/button_homecustomsmall_0", R.layout.button_homecustomsmall);
      sKeys.put("layout/cancel_booking_bo_plans_view_0", R.layout.cancel_booking_bo_plans_view);
      sKeys.put("layout/dialog_agreement_confirm_0", R.layout.dialog_agreement_confirm);
      sKeys.put("layout/dialog_announcement_0", R.layout.dialog_announcement);
      sKeys.put("layout/dialog_cancelticket_confirmation_0", R.layout.dialog_cancelticket_confirmation);
      sKeys.put("layout/dialog_cancelticket_selecttrip_0", R.layout.dialog_cancelticket_selecttrip);
      sKeys.put("layout/dialog_captcha_0", R.layout.dialog_captcha);
      sKeys.put("layout/dialog_car_rental_modify_search_date_0", R.layout.dialog_car_rental_modify_search_date);
      sKeys.put("layout/dialog_carrental_modify_search_0", R.layout.dialog_carrental_modify_search);
      sKeys.put("layout/dialog_commission_desc_0", R.layout.dialog_commission_desc);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_daypass_info_0", R.layout.dialog_daypass_info);
      sKeys.put("layout/dialog_digital_pass_tip_0", R.layout.dialog_digital_pass_tip);
      sKeys.put("layout/dialog_disagree_insurance_0", R.layout.dialog_disagree_insurance);
      sKeys.put("layout/dialog_disagree_insurance_v1_0", R.layout.dialog_disagree_insurance_v1);
      sKeys.put("layout/dialog_disclaimer_0", R.layout.dialog_disclaimer);
      sKeys.put("layout/dialog_eligible_townbus_0", R.layout.dialog_eligible_townbus);
      sKeys.put("layout/dialog_ewallet_transaction_detail_0", R.layout.dialog_ewallet_transaction_detail);
      sKeys.put("layout/dialog_extra_info_0", R.layout.dialog_extra_info);
      sKeys.put("layout/dialog_file_warning_0", R.layout.dialog_file_warning);
      sKeys.put("layout/dialog_forgot_scan_out_0", R.layout.dialog_forgot_scan_out);
      sKeys.put("layout/dialog_fragment_list_favourite_passengers_0", R.layout.dialog_fragment_list_favourite_passengers);
      sKeys.put("layout/dialog_fully_booked_0", R.layout.dialog_fully_booked);
      sKeys.put("layout/dialog_giftcard_purchase_option_0", R.layout.dialog_giftcard_purchase_option);
      sKeys.put("layout/dialog_hotdeal_result_0", R.layout.dialog_hotdeal_result);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/dialog_info_alert_0", R.layout.dialog_info_alert);
      sKeys.put("layout/dialog_info_confirm_0", R.layout.dialog_info_confirm);
      sKeys.put("layout/dialog_list_item_0", R.layout.dialog_list_item);
      sKeys.put("layout/dialog_listview_0", R.layout.dialog_listview);
      sKeys.put("layout/dialog_main_page_notice_info_0", R.layout.dialog_main_page_notice_info);
      sKeys.put("layout/dialog_price_info_0", R.layout.dialog_price_info);
      sKeys.put("layout/dialog_referral_invite_friends_0", R.layout.dialog_referral_invite_friends);
      sKeys.put("layout/dialog_resell_seat_0", R.layout.dialog_resell_seat);
      sKeys.put("layout/dialog_select_pax_0", R.layout.dialog_select_pax);
      sKeys.put("layout/dialog_select_pax_with_detail_0", R.layout.dialog_select_pax_with_detail);
      sKeys.put("layout/dialog_selection_with_search_0", R.layout.dialog_selection_with_search);
      sKeys.put("layout/dialog_selfcheckin_selecttrip_0", R.layout.dialog_selfcheckin_selecttrip);
      sKeys.put("layout/dialog_success_result_0", R.layout.dialog_success_result);
      sKeys.put("layout/dialog_train_routemap_0", R.layout.dialog_train_routemap);
      sKeys.put("layout/dialog_verify_email_otp_0", R.layout.dialog_verify_email_otp);
      sKeys.put("layout/dialog_verify_otp_0", R.layout.dialog_verify_otp);
      sKeys.put("layout/dialog_verify_otp_captcha_0", R.layout.dialog_verify_otp_captcha);
      sKeys.put("layout/dialog_verify_otp_v2_0", R.layout.dialog_verify_otp_v2);
      sKeys.put("layout/dialog_wallet_drawalfee_0", R.layout.dialog_wallet_drawalfee);
      sKeys.put("layout/dialog_wallet_info_0", R.layout.dialog_wallet_info);
      sKeys.put("layout/doa_bottom_sheet_fragment_0", R.layout.doa_bottom_sheet_fragment);
      sKeys.put("layout/easipoint_rewards_fragment_0", R.layout.easipoint_rewards_fragment);
      sKeys.put("layout/edit_avatar_bottom_sheet_fragment_0", R.layout.edit_avatar_bottom_sheet_fragment);
      sKeys.put("layout/forgot_password_bottom_sheet_fragment_0", R.layout.forgot_password_bottom_sheet_fragment);
      sKeys.put("layout/fragment_aboutus_0", R.layout.fragment_aboutus);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_add_or_edit_favourite_passengers_0", R.layout.fragment_add_or_edit_favourite_passengers);
      sKeys.put("layout/fragment_base_revamp_0", R.layout.fragment_base_revamp);
      sKeys.put("layout/fragment_boardingpass_detail_0", R.layout.fragment_boardingpass_detail);
      sKeys.put("layout/fragment_buscollectorinfo_0", R.layout.fragment_buscollectorinfo);
      sKeys.put("layout/fragment_buspassengerinfo_0", R.layout.fragment_buspassengerinfo);
      sKeys.put("layout/fragment_buspaymentsubmy_0", R.layout.fragment_buspaymentsubmy);
      sKeys.put("layout/fragment_busseatplan_0", R.layout.fragment_busseatplan);
      sKeys.put("layout/fragment_busseatplansub_0", R.layout.fragment_busseatplansub);
      sKeys.put("layout/fragment_cancelticket_detailtripselection_0", R.layout.fragment_cancelticket_detailtripselection);
      sKeys.put("layout/fragment_cancelticket_tripselection_0", R.layout.fragment_cancelticket_tripselection);
      sKeys.put("layout/fragment_car_rental_selction_0", R.layout.fragment_car_rental_selction);
      sKeys.put("layout/fragment_carrental_detail_0", R.layout.fragment_carrental_detail);
      sKeys.put("layout/fragment_carrental_extra_opt_0", R.layout.fragment_carrental_extra_opt);
      sKeys.put("layout/fragment_carrental_search_0", R.layout.fragment_carrental_search);
      sKeys.put("layout/fragment_change_password_revamp_0", R.layout.fragment_change_password_revamp);
      sKeys.put("layout/fragment_changepassword_0", R.layout.fragment_changepassword);
      sKeys.put("layout/fragment_charter_tripinfo_0", R.layout.fragment_charter_tripinfo);
      sKeys.put("layout/fragment_charterquotation_0", R.layout.fragment_charterquotation);
      sKeys.put("layout/fragment_chartertripsearch_0", R.layout.fragment_chartertripsearch);
      sKeys.put("layout/fragment_contactus_0", R.layout.fragment_contactus);
      sKeys.put("layout/fragment_deal_detail_revamp_0", R.layout.fragment_deal_detail_revamp);
      sKeys.put("layout/fragment_deal_list_revamp_0", R.layout.fragment_deal_list_revamp);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_digitalpass_choosetickets_0", R.layout.fragment_digitalpass_choosetickets);
      sKeys.put("layout/fragment_digitalpass_main_0", R.layout.fragment_digitalpass_main);
      sKeys.put("layout/fragment_digitalpass_mytrips_0", R.layout.fragment_digitalpass_mytrips);
      sKeys.put("layout/fragment_digitalpass_scanner_0", R.layout.fragment_digitalpass_scanner);
      sKeys.put("layout/fragment_digitalpass_searchtrips_0", R.layout.fragment_digitalpass_searchtrips);
      sKeys.put("layout/fragment_ebpayment_0", R.layout.fragment_ebpayment);
      sKeys.put("layout/fragment_editprofile_0", R.layout.fragment_editprofile);
      sKeys.put("layout/fragment_ewallet_add_card_0", R.layout.fragment_ewallet_add_card);
      sKeys.put("layout/fragment_ewallet_balance_0", R.layout.fragment_ewallet_balance);
      sKeys.put("layout/fragment_ewallet_manage_bank_account_0", R.layout.fragment_ewallet_manage_bank_account);
      sKeys.put("layout/fragment_ewallet_manage_card_0", R.layout.fragment_ewallet_manage_card);
      sKeys.put("layout/fragment_ewallet_topup_bank_0", R.layout.fragment_ewallet_topup_bank);
      sKeys.put("layout/fragment_ewallet_topup_main_0", R.layout.fragment_ewallet_topup_main);
      sKeys.put("layout/fragment_ewallet_topup_qrcode_0", R.layout.fragment_ewallet_topup_qrcode);
      sKeys.put("layout/fragment_ewallet_topup_step2_0", R.layout.fragment_ewallet_topup_step2);
      sKeys.put("layout/fragment_ewallet_transaction_0", R.layout.fragment_ewallet_transaction);
      sKeys.put("layout/fragment_ewallet_transaction_filter_0", R.layout.fragment_ewallet_transaction_filter);
      sKeys.put("layout/fragment_ewallet_verification_0", R.layout.fragment_ewallet_verification);
      sKeys.put("layout/fragment_ewallet_withdraw_0", R.layout.fragment_ewallet_withdraw);
      sKeys.put("layout/fragment_exclusiveoffers_0", R.layout.fragment_exclusiveoffers);
      sKeys.put("layout/fragment_exclusiveoffers_detail_0", R.layout.fragment_exclusiveoffers_detail);
      sKeys.put("layout/fragment_faqs_0", R.layout.fragment_faqs);
      sKeys.put("layout/fragment_favourite_passenger_0", R.layout.fragment_favourite_passenger);
      sKeys.put("layout/fragment_ferry_autoseatpax_0", R.layout.fragment_ferry_autoseatpax);
      sKeys.put("layout/fragment_ferry_brf_resources_0", R.layout.fragment_ferry_brf_resources);
      sKeys.put("layout/fragment_ferry_seat_class_0", R.layout.fragment_ferry_seat_class);
      sKeys.put("layout/fragment_forgetpassword_0", R.layout.fragment_forgetpassword);
      sKeys.put("layout/fragment_gift_buyer_info_0", R.layout.fragment_gift_buyer_info);
      sKeys.put("layout/fragment_gift_theme_message_0", R.layout.fragment_gift_theme_message);
      sKeys.put("layout/fragment_giftcard_home_0", R.layout.fragment_giftcard_home);
      sKeys.put("layout/fragment_giftcard_itinerary_0", R.layout.fragment_giftcard_itinerary);
      sKeys.put("layout/fragment_help_center_0", R.layout.fragment_help_center);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_ewallet_0", R.layout.fragment_home_ewallet);
      sKeys.put("layout/fragment_home_revamp_0", R.layout.fragment_home_revamp);
      sKeys.put("layout/fragment_itemchoser_0", R.layout.fragment_itemchoser);
      sKeys.put("layout/fragment_itinerary_0", R.layout.fragment_itinerary);
      sKeys.put("layout/fragment_log_in_0", R.layout.fragment_log_in);
      sKeys.put("layout/fragment_main_cruise_0", R.layout.fragment_main_cruise);
      sKeys.put("layout/fragment_my_bookings_0", R.layout.fragment_my_bookings);
      sKeys.put("layout/fragment_my_bookings_filter_0", R.layout.fragment_my_bookings_filter);
      sKeys.put("layout/fragment_myvoucher_0", R.layout.fragment_myvoucher);
      sKeys.put("layout/fragment_new_buscollectorinfo_0", R.layout.fragment_new_buscollectorinfo);
      sKeys.put("layout/fragment_new_itinerary_0", R.layout.fragment_new_itinerary);
      sKeys.put("layout/fragment_new_payment_main_0", R.layout.fragment_new_payment_main);
      sKeys.put("layout/fragment_notification_detail_0", R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notifications_revamp_0", R.layout.fragment_notifications_revamp);
      sKeys.put("layout/fragment_orderhistory_0", R.layout.fragment_orderhistory);
      sKeys.put("layout/fragment_ordermain_0", R.layout.fragment_ordermain);
      sKeys.put("layout/fragment_ordersummaryeta_0", R.layout.fragment_ordersummaryeta);
      sKeys.put("layout/fragment_ordersummarysub_0", R.layout.fragment_ordersummarysub);
      sKeys.put("layout/fragment_ordersumupcom_0", R.layout.fragment_ordersumupcom);
      sKeys.put("layout/fragment_otp_prepare_0", R.layout.fragment_otp_prepare);
      sKeys.put("layout/fragment_otp_request_0", R.layout.fragment_otp_request);
      sKeys.put("layout/fragment_otp_v2_change_phone_number_0", R.layout.fragment_otp_v2_change_phone_number);
      sKeys.put("layout/fragment_otp_v2_enable_authentication_0", R.layout.fragment_otp_v2_enable_authentication);
      sKeys.put("layout/fragment_otp_v2_input_0", R.layout.fragment_otp_v2_input);
      sKeys.put("layout/fragment_otp_v2_verification_0", R.layout.fragment_otp_v2_verification);
      sKeys.put("layout/fragment_otp_v3_change_phone_number_0", R.layout.fragment_otp_v3_change_phone_number);
      sKeys.put("layout/fragment_otp_verification_0", R.layout.fragment_otp_verification);
      sKeys.put("layout/fragment_payment_main_0", R.layout.fragment_payment_main);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_rating_review_0", R.layout.fragment_rating_review);
      sKeys.put("layout/fragment_recentsearch_0", R.layout.fragment_recentsearch);
      sKeys.put("layout/fragment_referral_0", R.layout.fragment_referral);
      sKeys.put("layout/fragment_referral_earnings_0", R.layout.fragment_referral_earnings);
      sKeys.put("layout/fragment_referral_earnings_sub_0", R.layout.fragment_referral_earnings_sub);
      sKeys.put("layout/fragment_referral_share_0", R.layout.fragment_referral_share);
      sKeys.put("layout/fragment_referral_share_contact_0", R.layout.fragment_referral_share_contact);
      sKeys.put("layout/fragment_referral_share_contact_sub_0", R.layout.fragment_referral_share_contact_sub);
      sKeys.put("layout/fragment_referral_share_email_0", R.layout.fragment_referral_share_email);
      sKeys.put("layout/fragment_referral_v2_0", R.layout.fragment_referral_v2);
      sKeys.put("layout/fragment_referral_v3_0", R.layout.fragment_referral_v3);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_request_email_0", R.layout.fragment_request_email);
      sKeys.put("layout/fragment_resetpassword_0", R.layout.fragment_resetpassword);
      sKeys.put("layout/fragment_search_faqs_0", R.layout.fragment_search_faqs);
      sKeys.put("layout/fragment_search_location_0", R.layout.fragment_search_location);
      sKeys.put("layout/fragment_seat_class_0", R.layout.fragment_seat_class);
      sKeys.put("layout/fragment_seat_selection_0", R.layout.fragment_seat_selection);
      sKeys.put("layout/fragment_select_gift_price_0", R.layout.fragment_select_gift_price);
      sKeys.put("layout/fragment_select_gift_theme_0", R.layout.fragment_select_gift_theme);
      sKeys.put("layout/fragment_setting_country_revamp_0", R.layout.fragment_setting_country_revamp);
      sKeys.put("layout/fragment_setting_revamp_0", R.layout.fragment_setting_revamp);
      sKeys.put("layout/fragment_signin_0", R.layout.fragment_signin);
      sKeys.put("layout/fragment_signin_mobileno_0", R.layout.fragment_signin_mobileno);
      sKeys.put("layout/fragment_subsubplace_0", R.layout.fragment_subsubplace);
      sKeys.put("layout/fragment_townbus_group_main_0", R.layout.fragment_townbus_group_main);
      sKeys.put("layout/fragment_townbus_mytrip_0", R.layout.fragment_townbus_mytrip);
      sKeys.put("layout/fragment_townbus_prepare_0", R.layout.fragment_townbus_prepare);
      sKeys.put("layout/fragment_townbus_scanner_0", R.layout.fragment_townbus_scanner);
      sKeys.put("layout/fragment_train_autoseatpax_0", R.layout.fragment_train_autoseatpax);
      sKeys.put("layout/fragment_train_seat_class_0", R.layout.fragment_train_seat_class);
      // Here the tag keys run in alphabetical order, trip, trip_filter, trip_revamp, tripdetail,
      // which matches internal ids 184 to 187.
      sKeys.put("layout/fragment_trip_0", R.layout.fragment_trip);
      sKeys.put("layout/fragment_trip_filter_0", R.layout.fragment_trip_filter);
      sKeys.put("layout/fragment_trip_revamp_0", R.layout.fragment_trip_revamp);
      sKeys.put("layout/fragment_tripdetail_0", R.layout.fragment_tripdetail);
      sKeys.put("layout/fragment_tripdetail_amenities_photos_0", R.layout.fragment_tripdetail_amenities_photos);
      sKeys.put("layout/fragment_tripdetail_booking_policies_0", R.layout.fragment_tripdetail_booking_policies);
      sKeys.put("layout/fragment_tripdetail_pickup_dropoff_0", R.layout.fragment_tripdetail_pickup_dropoff);
      sKeys.put("layout/fragment_tripdetail_ratings_reviews_0", R.layout.fragment_tripdetail_ratings_reviews);
      sKeys.put("layout/fragment_tripsearch_0", R.layout.fragment_tripsearch);
      sKeys.put("layout/fragment_tripsub_0", R.layout.fragment_tripsub);
      sKeys.put("layout/fragment_tripsub_v4_0", R.layout.fragment_tripsub_v4);
      sKeys.put("layout/fragment_ts3_timetable_0", R.layout.fragment_ts3_timetable);
      sKeys.put("layout/fragment_voucher_company_0", R.layout.fragment_voucher_company);
      sKeys.put("layout/fragment_voucher_main_0", R.layout.fragment_voucher_main);
      sKeys.put("layout/fragment_voucher_redeem_0", R.layout.fragment_voucher_redeem);
      sKeys.put("layout/fragment_voucher_redeem_v2_0", R.layout.fragment_voucher_redeem_v2);
      sKeys.put("layout/fragment_vouchers_revamp_0", R.layout.fragment_vouchers_revamp);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_webview_revamp_0", R.layout.fragment_webview_revamp);
      sKeys.put("layout/item_add_on_0", R.layout.item_add_on);
      sKeys.put("layout/item_amenity_0", R.layout.item_amenity);
      sKeys.put("layout/item_bank_template_0", R.layout.item_bank_template);
      sKeys.put("layout/item_boardingpass_0", R.layout.item_boardingpass);
      sKeys.put("layout/item_boardingpass_pax_detail_0", R.layout.item_boardingpass_pax_detail);
      sKeys.put("layout/item_bookingfare_easipoint_0", R.layout.item_bookingfare_easipoint);
      sKeys.put("layout/item_bookingfare_insurance_0", R.layout.item_bookingfare_insurance);
      sKeys.put("layout/item_bookingfare_insurance_lonpac_0", R.layout.item_bookingfare_insurance_lonpac);
      sKeys.put("layout/item_bookingfare_luckyprice_0", R.layout.item_bookingfare_luckyprice);
      sKeys.put("layout/item_bookingfare_qrcode_0", R.layout.item_bookingfare_qrcode);
      sKeys.put("layout/item_bookingfare_refund_policy_0", R.layout.item_bookingfare_refund_policy);
      sKeys.put("layout/item_bookingfare_voucher_0", R.layout.item_bookingfare_voucher);
      sKeys.put("layout/item_bookings_type_0", R.layout.item_bookings_type);
      sKeys.put("layout/item_brf_resources_0", R.layout.item_brf_resources);
      sKeys.put("layout/item_buspayment_0", R.layout.item_buspayment);
      sKeys.put("layout/item_car_itinerary_trip_0", R.layout.item_car_itinerary_trip);
      sKeys.put("layout/item_car_rental_selection_0", R.layout.item_car_rental_selection);
      sKeys.put("layout/item_car_trip_0", R.layout.item_car_trip);
      sKeys.put("layout/item_checked_filter_0", R.layout.item_checked_filter);
      sKeys.put("layout/item_daypass_description_0", R.layout.item_daypass_description);
      sKeys.put("layout/item_easipoint_rewards_0", R.layout.item_easipoint_rewards);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_facility_0", R.layout.item_facility);
      // item_fare_detail_remark and item_faredetail are two keys, differing only by the underscore
      // between fare and detail.
      sKeys.put("layout/item_fare_detail_remark_0", R.layout.item_fare_detail_remark);
      sKeys.put("layout/item_faredetail_0", R.layout.item_faredetail);
      sKeys.put("layout/item_fee_breakdown_0", R.layout.item_fee_breakdown);
      sKeys.put("layout/item_filter_checkedtextview_0", R.layout.item_filter_checkedtextview);
      sKeys.put("layout/item_filter_discount_0", R.layout.item_filter_discount);
      sKeys.put("layout/item_filter_discount_v3_0", R.layout.item_filter_discount_v3);
      sKeys.put("layout/item_filter_discount_v3_bk_0", R.layout.item_filter_discount_v3_bk);
      sKeys.put("layout/item_filter_timing_0", R.layout.item_filter_timing);
      // The key keeps the _2 that belongs to the layout name, followed by the _0 ending shared by
      // every key.
      sKeys.put("layout/item_gift_home_2_0", R.layout.item_gift_home_2);
      sKeys.put("layout/item_gift_theme_0", R.layout.item_gift_theme);
      sKeys.put("layout/item_giftcard_0", R.layout.item_giftcard);
      sKeys.put("layout/item_home_deals_revamp_0", R.layout.item_home_deals_revamp);
      sKeys.put("layout/item_home_product_revamp_0", R.layout.item_home_product_revamp);
      sKeys.put("layout/item_home_promotion_revamp_0", R.layout.item_home_promotion_revamp);
      sKeys.put("layout/item_image_label_0", R.layout.item_image_label);
      sKeys.put("layout/item_important_info_revamp_0", R.layout.item_important_info_revamp);
      sKeys.put("layout/item_itinerary_daypass_description_0", R.layout.item_itinerary_daypass_description);
      sKeys.put("layout/item_itinerarypaxfinal_0", R.layout.item_itinerarypaxfinal);
      sKeys.put("layout/item_itinerarypaxprice_0", R.layout.item_itinerarypaxprice);
      sKeys.put("layout/item_itinerarytrip_0", R.layout.item_itinerarytrip);
      sKeys.put("layout/item_list_location_0", R.layout.item_list_location);
      sKeys.put("layout/item_menudrawer_0", R.layout.item_menudrawer);
      sKeys.put("layout/item_my_bookings_0", R.layout.item_my_bookings);
      sKeys.put("layout/item_my_bookings_sub_ticket_info_0", R.layout.item_my_bookings_sub_ticket_info);
      sKeys.put("layout/item_notificationinbox_0", R.layout.item_notificationinbox);
      sKeys.put("layout/item_notifications_revamp_0", R.layout.item_notifications_revamp);
      sKeys.put("layout/item_packageprice_info_0", R.layout.item_packageprice_info);
      sKeys.put("layout/item_passenger_0", R.layout.item_passenger);
      sKeys.put("layout/item_recent_search_trip_0", R.layout.item_recent_search_trip);
      sKeys.put("layout/item_search_faq_0", R.layout.item_search_faq);
      sKeys.put("layout/item_search_panel_0", R.layout.item_search_panel);
      sKeys.put("layout/item_seatclass_selection_0", R.layout.item_seatclass_selection);
      sKeys.put("layout/item_seatplan_0", R.layout.item_seatplan);
      sKeys.put("layout/item_seatplan_line_0", R.layout.item_seatplan_line);
      sKeys.put("layout/item_seatplan_name_0", R.layout.item_seatplan_name);
      sKeys.put("layout/item_selection_wheel_picker_0", R.layout.item_selection_wheel_picker);
      sKeys.put("layout/item_selection_with_image_0", R.layout.item_selection_with_image);
      sKeys.put("layout/item_setting_revamp_0", R.layout.item_setting_revamp);
      sKeys.put("layout/item_tag_highlight_0", R.layout.item_tag_highlight);
      sKeys.put("layout/item_ticket_detail_0", R.layout.item_ticket_detail);
      sKeys.put("layout/item_ticket_selection_0", R.layout.item_ticket_selection);
      sKeys.put("layout/item_trip_revamp_0", R.layout.item_trip_revamp);
      sKeys.put("layout/item_voucher_childview_0", R.layout.item_voucher_childview);
      sKeys.put("layout/item_voucher_company_0", R.layout.item_voucher_company);
      sKeys.put("layout/item_voucher_main_0", R.layout.item_voucher_main);
      sKeys.put("layout/item_voucher_redeem_0", R.layout.item_voucher_redeem);
      sKeys.put("layout/item_voucher_revamp_0", R.layout.item_voucher_revamp);
      sKeys.put("layout/item_voucher_selection_0", R.layout.item_voucher_selection);
      sKeys.put("layout/item_wallet_balance_0", R.layout.item_wallet_balance);
      sKeys.put("layout/item_wallet_bank_account_0", R.layout.item_wallet_bank_account);
      sKeys.put("layout/item_wallet_transaction_group_0", R.layout.item_wallet_transaction_group);
      sKeys.put("layout/item_wallet_transaction_item_0", R.layout.item_wallet_transaction_item);
      sKeys.put("layout/item_wallet_user_card_0", R.layout.item_wallet_user_card);
      sKeys.put("layout/item_wheel_picker_0", R.layout.item_wheel_picker);
      sKeys.put("layout/kai_seat_plan_layout_0", R.layout.kai_seat_plan_layout);
      // list_bus_seat_fare and list_busfaredetail are separate keys mapped to separate R.layout
      // ids.
      sKeys.put("layout/list_bus_seat_fare_0", R.layout.list_bus_seat_fare);
      sKeys.put("layout/list_busfaredetail_0", R.layout.list_busfaredetail);
      sKeys.put("layout/list_busfaredetail_1line_0", R.layout.list_busfaredetail_1line);
      sKeys.put("layout/list_busfaredetail_1line_popup_0", R.layout.list_busfaredetail_1line_popup);
      sKeys.put("layout/list_busfaredetail_detail_expandable_0", R.layout.list_busfaredetail_detail_expandable);
      sKeys.put("layout/list_busfaredetail_expandable_breakdown_0", R.layout.list_busfaredetail_expandable_breakdown);
      sKeys.put("layout/list_busfaredetail_many_contain_0", R.layout.list_busfaredetail_many_contain);
      sKeys.put("layout/list_busfaredetail_many_title_0", R.layout.list_busfaredetail_many_title);
      sKeys.put("layout/list_busfaredetail_popup_0", R.layout.list_busfaredetail_popup);
      sKeys.put("layout/list_busfaredetail_return_surcharge_0", R.layout.list_busfaredetail_return_surcharge);
      sKeys.put("layout/list_busfaredetail_v2_0", R.layout.list_busfaredetail_v2);
      sKeys.put("layout/list_busfaredetail_v2_bold_0", R.layout.list_busfaredetail_v2_bold);
      sKeys.put("layout/list_buspassenger_0", R.layout.list_buspassenger);
      sKeys.put("layout/list_car_extra_option_0", R.layout.list_car_extra_option);
      sKeys.put("layout/list_eligible_townbus_0", R.layout.list_eligible_townbus);
      sKeys.put("layout/list_itemchoser_0", R.layout.list_itemchoser);
      sKeys.put("layout/list_offers_0", R.layout.list_offers);
      sKeys.put("layout/list_ordersummary_0", R.layout.list_ordersummary);
      sKeys.put("layout/list_rating_comment_0", R.layout.list_rating_comment);
      // Keys from here to the last put match the block-6 cases one for one.
      sKeys.put("layout/list_recentsearch_item_0", R.layout.list_recentsearch_item);
      sKeys.put("layout/list_referral_share_contact_item_0", R.layout.list_referral_share_contact_item);
      sKeys.put("layout/list_referral_summary_item_0", R.layout.list_referral_summary_item);
      sKeys.put("layout/list_signin_acc_item_0", R.layout.list_signin_acc_item);
      sKeys.put("layout/list_trip_ferry_seat_type_item_0", R.layout.list_trip_ferry_seat_type_item);
      sKeys.put("layout/list_trip_train_seat_coach_item_0", R.layout.list_trip_train_seat_coach_item);
      sKeys.put("layout/list_trip_v2_0", R.layout.list_trip_v2);
      sKeys.put("layout/list_trip_v3_0", R.layout.list_trip_v3);
      sKeys.put("layout/list_trip_v4_0", R.layout.list_trip_v4);
      sKeys.put("layout/list_tripbus_0", R.layout.list_tripbus);
      sKeys.put("layout/list_tripcar_0", R.layout.list_tripcar);
      sKeys.put("layout/list_tripcar_v2_0", R.layout.list_tripcar_v2);
      sKeys.put("layout/list_tripcar_v2_subitem_0", R.layout.list_tripcar_v2_subitem);
      sKeys.put("layout/list_triptrain_0", R.layout.list_triptrain);
      sKeys.put("layout/meals_option_layout_0", R.layout.meals_option_layout);
      sKeys.put("layout/navbar_header_0", R.layout.navbar_header);
      sKeys.put("layout/popup_currency_ewallet_0", R.layout.popup_currency_ewallet);
      sKeys.put("layout/recycle_trip_item_v3_0", R.layout.recycle_trip_item_v3);
      sKeys.put("layout/redeem_voucher_bottom_sheet_fragment_0", R.layout.redeem_voucher_bottom_sheet_fragment);
      sKeys.put("layout/row_calendar_date_0", R.layout.row_calendar_date);
      sKeys.put("layout/textview_alert_notice_0", R.layout.textview_alert_notice);
      sKeys.put("layout/upcoming_trip_bottom_sheet_fragment_0", R.layout.upcoming_trip_bottom_sheet_fragment);
      // A repeated key in this block would overwrite the earlier entry without any error. The map
      // would then hold fewer than 324 entries, and one of the two layouts could no longer be
      // found by its tag. Every layout added here also needs its R.layout constant to exist in
      // this package's R class, or the class will not compile.
      sKeys.put("layout/vouchers_bottom_sheet_fragment_0", R.layout.vouchers_bottom_sheet_fragment);
      // The last key, for dialog_flight_select_pax, matches the tag checked by the
      // LAYOUT_DIALOGFLIGHTSELECTPAX case; its position in this block makes no difference to a
      // HashMap lookup.
      sKeys.put("layout/dialog_flight_select_pax_0", R.layout.dialog_flight_select_pax);
    }
  }
}
