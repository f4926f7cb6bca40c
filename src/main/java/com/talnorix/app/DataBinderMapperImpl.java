/*
 * Maps this module's data-binding layouts to their binding classes, so the androidx data binding
 * runtime can turn an inflated root view into a typed ViewDataBinding. A static SparseIntArray
 * first turns a resource layout id into a dense local id from 1 to 101. getDataBinder then splits
 * that local id into blocks of fifty and passes it to one of three helper switches. Each helper
 * checks the root view's tag string before it constructs the matching binding class. Two nested
 * tables run the other way: tag string to resource layout id, and numeric binding-variable id to
 * its name. All tables are filled in static initializers, and this class only reads them after
 * that.
 */
package com.talnorix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.databinding.CardBrandViewHolderBindingImpl;
import com.talnorix.app.databinding.CardCompactDistributorBindingImpl;
import com.talnorix.app.databinding.CardCreateRatingLayoutBindingImpl;
import com.talnorix.app.databinding.CardCreditDistributorItemBindingImpl;
import com.talnorix.app.databinding.CardCreditPaymentItemBindingImpl;
import com.talnorix.app.databinding.CardDateBindingImpl;
import com.talnorix.app.databinding.CardDistributerBindingImpl;
import com.talnorix.app.databinding.CardDistributorIndexHeaderBindingImpl;
import com.talnorix.app.databinding.CardFilterBindingImpl;
import com.talnorix.app.databinding.CardFilterIconTextBindingImpl;
import com.talnorix.app.databinding.CardFilterIconTextSelectedBindingImpl;
import com.talnorix.app.databinding.CardFilterImageTextBindingImpl;
import com.talnorix.app.databinding.CardFilterImageTextSelectedBindingImpl;
import com.talnorix.app.databinding.CardHorizontalPhotoBindingImpl;
import com.talnorix.app.databinding.CardInvoiceBindingImpl;
import com.talnorix.app.databinding.CardInvoiceImageBindingImpl;
import com.talnorix.app.databinding.CardInvoicePhotoBindingImpl;
import com.talnorix.app.databinding.CardLoadingItemBindingImpl;
import com.talnorix.app.databinding.CardPaymentModeBindingImpl;
import com.talnorix.app.databinding.CardPaymentTransactionBindingImpl;
import com.talnorix.app.databinding.CardRatingLayoutBindingImpl;
import com.talnorix.app.databinding.CardSelectedBrandBindingImpl;
import com.talnorix.app.databinding.CardSelectedFilterBindingImpl;
import com.talnorix.app.databinding.CardVisitDayBindingImpl;
import com.talnorix.app.databinding.CashbackLayoutBindingImpl;
import com.talnorix.app.databinding.CompletionFailureDialogBindingImpl;
import com.talnorix.app.databinding.CreditGenerateOtpNoOtpAvailableBindingImpl;
import com.talnorix.app.databinding.CreditGenerateOtpSuccessBindingImpl;
import com.talnorix.app.databinding.CreditItemHeaderBindingImpl;
import com.talnorix.app.databinding.CreditNewBottomSheetBindingImpl;
import com.talnorix.app.databinding.CreditNewWrapFragmentBindingImpl;
import com.talnorix.app.databinding.CreditOtpGeneralBindingImpl;
import com.talnorix.app.databinding.CreditOtpNoInternetBindingImpl;
import com.talnorix.app.databinding.CreditOtpSectionBindingImpl;
import com.talnorix.app.databinding.DeliveryDetailsFragmentBindingImpl;
import com.talnorix.app.databinding.DialogCreditOtpBindingImpl;
import com.talnorix.app.databinding.DialogDistributorTransactionBindingImpl;
import com.talnorix.app.databinding.DialogEditPincodeBindingImpl;
import com.talnorix.app.databinding.DistributorDetailFragmentBindingImpl;
import com.talnorix.app.databinding.DistributorIndexFragmentBindingImpl;
import com.talnorix.app.databinding.DistributorQrScannerActivityBindingImpl;
import com.talnorix.app.databinding.DistributorWrapFragmentBindingImpl;
import com.talnorix.app.databinding.EditDistributorFragmentBindingImpl;
import com.talnorix.app.databinding.ErrorIllustrationBindingImpl;
import com.talnorix.app.databinding.FragmentAadhaarCardDetailsBindingImpl;
import com.talnorix.app.databinding.FragmentAddDistributorDetailBindingImpl;
import com.talnorix.app.databinding.FragmentAddDistributorResultBindingImpl;
import com.talnorix.app.databinding.FragmentAiraChatBindingImpl;
import com.talnorix.app.databinding.FragmentBusinessProofDetailsBindingImpl;
import com.talnorix.app.databinding.FragmentCreditDistributorsBindingImpl;
import com.talnorix.app.databinding.FragmentCreditEndFlowBindingImpl;
import com.talnorix.app.databinding.FragmentCreditLimitIncreaseBindingImpl;
import com.talnorix.app.databinding.FragmentCreditNewBindingImpl;
import com.talnorix.app.databinding.FragmentCreditPaymentsBindingImpl;
import com.talnorix.app.databinding.FragmentCreditSummaryBindingImpl;
import com.talnorix.app.databinding.FragmentCustomerDetailsSelectionBindingImpl;
import com.talnorix.app.databinding.FragmentJumboCreditOtpBindingImpl;
import com.talnorix.app.databinding.FragmentJumboCreditPaymentBindingImpl;
import com.talnorix.app.databinding.FragmentJumboCreditPaymentSucessBindingImpl;
import com.talnorix.app.databinding.FragmentJumbocashLedgerBindingImpl;
import com.talnorix.app.databinding.FragmentJumbocashLedgerDetailsBindingImpl;
import com.talnorix.app.databinding.FragmentMypassbookBindingImpl;
import com.talnorix.app.databinding.FragmentPanCardDetailsBindingImpl;
import com.talnorix.app.databinding.FragmentPersonalDetailsBindingImpl;
import com.talnorix.app.databinding.FragmentPhotoUploadBindingImpl;
import com.talnorix.app.databinding.FragmentRewardsBindingImpl;
import com.talnorix.app.databinding.FragmentScratchCardDetails2BindingImpl;
import com.talnorix.app.databinding.FragmentScratchCardDetails3BindingImpl;
import com.talnorix.app.databinding.FragmentScratchCardDetailsBindingImpl;
import com.talnorix.app.databinding.FragmentSelfOnboardingBindingImpl;
import com.talnorix.app.databinding.FragmentSetAddressBindingImpl;
import com.talnorix.app.databinding.FragmentSetLocationBindingImpl;
import com.talnorix.app.databinding.FragmentShopPhotosBindingImpl;
import com.talnorix.app.databinding.FragmentStartKycBindingImpl;
import com.talnorix.app.databinding.FragmentTargetSchemeDetailBindingImpl;
import com.talnorix.app.databinding.FragmentTargetSchemeHistoryBindingImpl;
import com.talnorix.app.databinding.FragmentTargetSchemeNewBindingImpl;
import com.talnorix.app.databinding.FragmentTargetSchemeRunningBindingImpl;
import com.talnorix.app.databinding.FragmentVerificationBindingImpl;
import com.talnorix.app.databinding.FragmentVerificationResultBindingImpl;
import com.talnorix.app.databinding.FragmentWebviewNewBindingImpl;
import com.talnorix.app.databinding.InvoiceDownloadSectionBindingImpl;
import com.talnorix.app.databinding.ItemHamburgerMenuBindingImpl;
import com.talnorix.app.databinding.LayoutConfigurableHamburgerMenuBindingImpl;
import com.talnorix.app.databinding.NoQrBottomSheetBindingImpl;
import com.talnorix.app.databinding.OtpLayoutBindingImpl;
import com.talnorix.app.databinding.PassbookDateBindingImpl;
import com.talnorix.app.databinding.ReceiveDeliveryFragmentBindingImpl;
import com.talnorix.app.databinding.RecordPaymentFragmentBindingImpl;
import com.talnorix.app.databinding.RetryPageBindingImpl;
import com.talnorix.app.databinding.RewardItemLayoutLargeBindingImpl;
import com.talnorix.app.databinding.RewardItemLayoutLargeWithCtaBindingImpl;
import com.talnorix.app.databinding.RowOfTwoTextBindingImpl;
import com.talnorix.app.databinding.ScratchCardDetailBottomSheetBindingImpl;
import com.talnorix.app.databinding.SearchBrandFragmentBindingImpl;
import com.talnorix.app.databinding.SearchDistributorFragmentBindingImpl;
import com.talnorix.app.databinding.TargetSchemeRuleBindingImpl;
import com.talnorix.app.databinding.TargetSchemeViewHolderBindingImpl;
import com.talnorix.app.databinding.TargetSchemeViewHolderListBindingImpl;
import com.talnorix.app.databinding.TotalPaymentDueFragmentBindingImpl;
import com.talnorix.app.databinding.ViewHolderTargetSchemeHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper requires four answers: view to binding, tag to layout id, variable id to name,
 * and the list of further mappers. Every answer here comes from the static tables, and an instance
 * holds no fields of its own, so any two instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 101 with no gaps, in name order. Zero is never used because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads that 0 as "not a
   * layout of this module". A new id must stay above zero. Its value also chooses the helper
   * block, so renumbering can move a case from one helper to another.
   */
  private static final int LAYOUT_CARDBRANDVIEWHOLDER = 1;

  private static final int LAYOUT_CARDCOMPACTDISTRIBUTOR = 2;

  private static final int LAYOUT_CARDCREATERATINGLAYOUT = 3;

  private static final int LAYOUT_CARDCREDITDISTRIBUTORITEM = 4;

  private static final int LAYOUT_CARDCREDITPAYMENTITEM = 5;

  private static final int LAYOUT_CARDDATE = 6;

  private static final int LAYOUT_CARDDISTRIBUTER = 7;

  private static final int LAYOUT_CARDDISTRIBUTORINDEXHEADER = 8;

  private static final int LAYOUT_CARDFILTER = 9;

  /**
   * Ids 10 to 13 belong to four separate filter card layouts, each with its own resource, tag and
   * binding class. The plain and _selected forms are distinct layouts, not one binding with a
   * state switch, so a view must be bound with the id of the exact layout it was inflated from.
   */
  private static final int LAYOUT_CARDFILTERICONTEXT = 10;

  private static final int LAYOUT_CARDFILTERICONTEXTSELECTED = 11;

  private static final int LAYOUT_CARDFILTERIMAGETEXT = 12;

  private static final int LAYOUT_CARDFILTERIMAGETEXTSELECTED = 13;

  private static final int LAYOUT_CARDHORIZONTALPHOTO = 14;

  private static final int LAYOUT_CARDINVOICE = 15;

  private static final int LAYOUT_CARDINVOICEIMAGE = 16;

  private static final int LAYOUT_CARDINVOICEPHOTO = 17;

  private static final int LAYOUT_CARDLOADINGITEM = 18;

  private static final int LAYOUT_CARDPAYMENTMODE = 19;

  private static final int LAYOUT_CARDPAYMENTTRANSACTION = 20;

  private static final int LAYOUT_CARDRATINGLAYOUT = 21;

  private static final int LAYOUT_CARDSELECTEDBRAND = 22;

  private static final int LAYOUT_CARDSELECTEDFILTER = 23;

  private static final int LAYOUT_CARDVISITDAY = 24;

  private static final int LAYOUT_CASHBACKLAYOUT = 25;

  private static final int LAYOUT_COMPLETIONFAILUREDIALOG = 26;

  private static final int LAYOUT_CREDITGENERATEOTPNOOTPAVAILABLE = 27;

  private static final int LAYOUT_CREDITGENERATEOTPSUCCESS = 28;

  private static final int LAYOUT_CREDITITEMHEADER = 29;

  private static final int LAYOUT_CREDITNEWBOTTOMSHEET = 30;

  private static final int LAYOUT_CREDITNEWWRAPFRAGMENT = 31;

  private static final int LAYOUT_CREDITOTPGENERAL = 32;

  private static final int LAYOUT_CREDITOTPNOINTERNET = 33;

  private static final int LAYOUT_CREDITOTPSECTION = 34;

  private static final int LAYOUT_DELIVERYDETAILSFRAGMENT = 35;

  private static final int LAYOUT_DIALOGCREDITOTP = 36;

  private static final int LAYOUT_DIALOGDISTRIBUTORTRANSACTION = 37;

  private static final int LAYOUT_DIALOGEDITPINCODE = 38;

  private static final int LAYOUT_DISTRIBUTORDETAILFRAGMENT = 39;

  private static final int LAYOUT_DISTRIBUTORINDEXFRAGMENT = 40;

  private static final int LAYOUT_DISTRIBUTORQRSCANNERACTIVITY = 41;

  private static final int LAYOUT_DISTRIBUTORWRAPFRAGMENT = 42;

  private static final int LAYOUT_EDITDISTRIBUTORFRAGMENT = 43;

  private static final int LAYOUT_ERRORILLUSTRATION = 44;

  private static final int LAYOUT_FRAGMENTAADHAARCARDDETAILS = 45;

  private static final int LAYOUT_FRAGMENTADDDISTRIBUTORDETAIL = 46;

  private static final int LAYOUT_FRAGMENTADDDISTRIBUTORRESULT = 47;

  private static final int LAYOUT_FRAGMENTAIRACHAT = 48;

  private static final int LAYOUT_FRAGMENTBUSINESSPROOFDETAILS = 49;

  /**
   * 50 is the highest id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTCREDITDISTRIBUTORS = 50;

  /**
   * 51 opens the second block, because (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCREDITENDFLOW = 51;

  private static final int LAYOUT_FRAGMENTCREDITLIMITINCREASE = 52;

  private static final int LAYOUT_FRAGMENTCREDITNEW = 53;

  private static final int LAYOUT_FRAGMENTCREDITPAYMENTS = 54;

  private static final int LAYOUT_FRAGMENTCREDITSUMMARY = 55;

  private static final int LAYOUT_FRAGMENTCUSTOMERDETAILSSELECTION = 56;

  private static final int LAYOUT_FRAGMENTJUMBOCREDITOTP = 57;

  private static final int LAYOUT_FRAGMENTJUMBOCREDITPAYMENT = 58;

  private static final int LAYOUT_FRAGMENTJUMBOCREDITPAYMENTSUCESS = 59;

  private static final int LAYOUT_FRAGMENTJUMBOCASHLEDGER = 60;

  private static final int LAYOUT_FRAGMENTJUMBOCASHLEDGERDETAILS = 61;

  private static final int LAYOUT_FRAGMENTMYPASSBOOK = 62;

  private static final int LAYOUT_FRAGMENTPANCARDDETAILS = 63;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 64;

  private static final int LAYOUT_FRAGMENTPHOTOUPLOAD = 65;

  private static final int LAYOUT_FRAGMENTREWARDS = 66;

  /**
   * Ids 67, 68 and 69 are three different scratch card detail layouts. The digits 2 and 3 belong
   * to the resource names, and the ids simply follow name order.
   */
  private static final int LAYOUT_FRAGMENTSCRATCHCARDDETAILS = 67;

  private static final int LAYOUT_FRAGMENTSCRATCHCARDDETAILS2 = 68;

  private static final int LAYOUT_FRAGMENTSCRATCHCARDDETAILS3 = 69;

  private static final int LAYOUT_FRAGMENTSELFONBOARDING = 70;

  private static final int LAYOUT_FRAGMENTSETADDRESS = 71;

  private static final int LAYOUT_FRAGMENTSETLOCATION = 72;

  private static final int LAYOUT_FRAGMENTSHOPPHOTOS = 73;

  private static final int LAYOUT_FRAGMENTSTARTKYC = 74;

  private static final int LAYOUT_FRAGMENTTARGETSCHEMEDETAIL = 75;

  private static final int LAYOUT_FRAGMENTTARGETSCHEMEHISTORY = 76;

  private static final int LAYOUT_FRAGMENTTARGETSCHEMENEW = 77;

  private static final int LAYOUT_FRAGMENTTARGETSCHEMERUNNING = 78;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 79;

  private static final int LAYOUT_FRAGMENTVERIFICATIONRESULT = 80;

  private static final int LAYOUT_FRAGMENTWEBVIEWNEW = 81;

  private static final int LAYOUT_INVOICEDOWNLOADSECTION = 82;

  private static final int LAYOUT_ITEMHAMBURGERMENU = 83;

  private static final int LAYOUT_LAYOUTCONFIGURABLEHAMBURGERMENU = 84;

  private static final int LAYOUT_NOQRBOTTOMSHEET = 85;

  private static final int LAYOUT_OTPLAYOUT = 86;

  private static final int LAYOUT_PASSBOOKDATE = 87;

  private static final int LAYOUT_RECEIVEDELIVERYFRAGMENT = 88;

  private static final int LAYOUT_RECORDPAYMENTFRAGMENT = 89;

  private static final int LAYOUT_RETRYPAGE = 90;

  private static final int LAYOUT_REWARDITEMLAYOUTLARGE = 91;

  private static final int LAYOUT_REWARDITEMLAYOUTLARGEWITHCTA = 92;

  private static final int LAYOUT_ROWOFTWOTEXT = 93;

  private static final int LAYOUT_SCRATCHCARDDETAILBOTTOMSHEET = 94;

  private static final int LAYOUT_SEARCHBRANDFRAGMENT = 95;

  private static final int LAYOUT_SEARCHDISTRIBUTORFRAGMENT = 96;

  private static final int LAYOUT_TARGETSCHEMERULE = 97;

  private static final int LAYOUT_TARGETSCHEMEVIEWHOLDER = 98;

  private static final int LAYOUT_TARGETSCHEMEVIEWHOLDERLIST = 99;

  /**
   * 100 closes the second block, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_TOTALPAYMENTDUEFRAGMENT = 100;

  /**
   * 101 is the only id in the third block, because (101 - 1) / 50 = 2. The capacities of 101 given
   * to the lookup tables equal this highest id because ids start at 1 and leave no gaps.
   */
  private static final int LAYOUT_VIEWHOLDERTARGETSCHEMEHISTORY = 101;

  /**
   * Resource layout ids are large, scattered ints, so a sparse map is used here instead of an
   * array indexed by resource id. The capacity of 101 matches the number of put calls below, so
   * filling the table never grows it. If the same resource id were put twice, the later put would
   * replace the earlier one and the first layout could no longer be bound.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // Each put pairs a resource layout with a local id, and the pairing must agree with the case
    // labels in the helpers, because the local id chooses both the helper and the case. Example:
    // R.layout.card_date maps to 6, (6 - 1) / 50 = 0 sends it to internalGetViewDataBinding0, and
    // case 6 there builds CardDateBindingImpl once the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_brand_view_holder, LAYOUT_CARDBRANDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_compact_distributor, LAYOUT_CARDCOMPACTDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_create_rating_layout, LAYOUT_CARDCREATERATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_credit_distributor_item, LAYOUT_CARDCREDITDISTRIBUTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_credit_payment_item, LAYOUT_CARDCREDITPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_date, LAYOUT_CARDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_distributer, LAYOUT_CARDDISTRIBUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_distributor_index_header, LAYOUT_CARDDISTRIBUTORINDEXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_filter, LAYOUT_CARDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_filter_icon_text, LAYOUT_CARDFILTERICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_filter_icon_text_selected, LAYOUT_CARDFILTERICONTEXTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_filter_image_text, LAYOUT_CARDFILTERIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_filter_image_text_selected, LAYOUT_CARDFILTERIMAGETEXTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_horizontal_photo, LAYOUT_CARDHORIZONTALPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_invoice, LAYOUT_CARDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_invoice_image, LAYOUT_CARDINVOICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_invoice_photo, LAYOUT_CARDINVOICEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_loading_item, LAYOUT_CARDLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_payment_mode, LAYOUT_CARDPAYMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_payment_transaction, LAYOUT_CARDPAYMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_rating_layout, LAYOUT_CARDRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_selected_brand, LAYOUT_CARDSELECTEDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_selected_filter, LAYOUT_CARDSELECTEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.card_visit_day, LAYOUT_CARDVISITDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.cashback_layout, LAYOUT_CASHBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.completion_failure_dialog, LAYOUT_COMPLETIONFAILUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.credit_generate_otp_no_otp_available, LAYOUT_CREDITGENERATEOTPNOOTPAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.credit_generate_otp_success, LAYOUT_CREDITGENERATEOTPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.credit_item_header, LAYOUT_CREDITITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.credit_new_bottom_sheet, LAYOUT_CREDITNEWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.credit_new_wrap_fragment, LAYOUT_CREDITNEWWRAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.credit_otp_general, LAYOUT_CREDITOTPGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.credit_otp_no_internet, LAYOUT_CREDITOTPNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.credit_otp_section, LAYOUT_CREDITOTPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.delivery_details_fragment, LAYOUT_DELIVERYDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.dialog_credit_otp, LAYOUT_DIALOGCREDITOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.dialog_distributor_transaction, LAYOUT_DIALOGDISTRIBUTORTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.dialog_edit_pincode, LAYOUT_DIALOGEDITPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.distributor_detail_fragment, LAYOUT_DISTRIBUTORDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.distributor_index_fragment, LAYOUT_DISTRIBUTORINDEXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.distributor_qr_scanner_activity, LAYOUT_DISTRIBUTORQRSCANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.distributor_wrap_fragment, LAYOUT_DISTRIBUTORWRAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.edit_distributor_fragment, LAYOUT_EDITDISTRIBUTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.error_illustration, LAYOUT_ERRORILLUSTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_aadhaar_card_details, LAYOUT_FRAGMENTAADHAARCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_add_distributor_detail, LAYOUT_FRAGMENTADDDISTRIBUTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_add_distributor_result, LAYOUT_FRAGMENTADDDISTRIBUTORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_aira_chat, LAYOUT_FRAGMENTAIRACHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_business_proof_details, LAYOUT_FRAGMENTBUSINESSPROOFDETAILS);
    // This is the last entry of block 0: local id 50 gives (50 - 1) / 50 = 0, so
    // internalGetViewDataBinding0 still handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_credit_distributors, LAYOUT_FRAGMENTCREDITDISTRIBUTORS);
    // This is the first entry of block 1: local id 51 gives (51 - 1) / 50 = 1, so
    // internalGetViewDataBinding1 handles it, and its case has to live there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_credit_end_flow, LAYOUT_FRAGMENTCREDITENDFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_credit_limit_increase, LAYOUT_FRAGMENTCREDITLIMITINCREASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_credit_new, LAYOUT_FRAGMENTCREDITNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_credit_payments, LAYOUT_FRAGMENTCREDITPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_credit_summary, LAYOUT_FRAGMENTCREDITSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_customer_details_selection, LAYOUT_FRAGMENTCUSTOMERDETAILSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_jumbo_credit_otp, LAYOUT_FRAGMENTJUMBOCREDITOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_jumbo_credit_payment, LAYOUT_FRAGMENTJUMBOCREDITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_jumbo_credit_payment_sucess, LAYOUT_FRAGMENTJUMBOCREDITPAYMENTSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_jumbocash_ledger, LAYOUT_FRAGMENTJUMBOCASHLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_jumbocash_ledger_details, LAYOUT_FRAGMENTJUMBOCASHLEDGERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_mypassbook, LAYOUT_FRAGMENTMYPASSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_pan_card_details, LAYOUT_FRAGMENTPANCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_personal_details, LAYOUT_FRAGMENTPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_photo_upload, LAYOUT_FRAGMENTPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    // The three scratch card detail resources map to 67, 68 and 69 in turn. Their tags differ only
    // in the _2 and _3 parts of the name, so each view reaches its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_scratch_card_details, LAYOUT_FRAGMENTSCRATCHCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_scratch_card_details_2, LAYOUT_FRAGMENTSCRATCHCARDDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_scratch_card_details_3, LAYOUT_FRAGMENTSCRATCHCARDDETAILS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_self_onboarding, LAYOUT_FRAGMENTSELFONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_set_address, LAYOUT_FRAGMENTSETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_set_location, LAYOUT_FRAGMENTSETLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_shop_photos, LAYOUT_FRAGMENTSHOPPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_start_kyc, LAYOUT_FRAGMENTSTARTKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_target_scheme_detail, LAYOUT_FRAGMENTTARGETSCHEMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_target_scheme_history, LAYOUT_FRAGMENTTARGETSCHEMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_target_scheme_new, LAYOUT_FRAGMENTTARGETSCHEMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_target_scheme_running, LAYOUT_FRAGMENTTARGETSCHEMERUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_verification_result, LAYOUT_FRAGMENTVERIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.fragment_webview_new, LAYOUT_FRAGMENTWEBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.invoice_download_section, LAYOUT_INVOICEDOWNLOADSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.item_hamburger_menu, LAYOUT_ITEMHAMBURGERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.layout_configurable_hamburger_menu, LAYOUT_LAYOUTCONFIGURABLEHAMBURGERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.no_qr_bottom_sheet, LAYOUT_NOQRBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.otp_layout, LAYOUT_OTPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.passbook_date, LAYOUT_PASSBOOKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.receive_delivery_fragment, LAYOUT_RECEIVEDELIVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.record_payment_fragment, LAYOUT_RECORDPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.retry_page, LAYOUT_RETRYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.reward_item_layout_large, LAYOUT_REWARDITEMLAYOUTLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.reward_item_layout_large_with_cta, LAYOUT_REWARDITEMLAYOUTLARGEWITHCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.row_of_two_text, LAYOUT_ROWOFTWOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.scratch_card_detail_bottom_sheet, LAYOUT_SCRATCHCARDDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.search_brand_fragment, LAYOUT_SEARCHBRANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.search_distributor_fragment, LAYOUT_SEARCHDISTRIBUTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.target_scheme_rule, LAYOUT_TARGETSCHEMERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.target_scheme_view_holder, LAYOUT_TARGETSCHEMEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.target_scheme_view_holder_list, LAYOUT_TARGETSCHEMEVIEWHOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.total_payment_due_fragment, LAYOUT_TOTALPAYMENTDUEFRAGMENT);
    // This is the only entry of block 2: 101 gives (101 - 1) / 50 = 2. A further layout with local
    // id 102 would also be sent to internalGetViewDataBinding2, so its case would have to be added
    // there and not to an earlier helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnorix.app.R.layout.view_holder_target_scheme_history, LAYOUT_VIEWHOLDERTARGETSCHEMEHISTORY);
  }

  /**
   * Binds a single root view. The resource layout id is first turned into a local id. A result of
   * 0 means the layout is not in this class's table, and the method returns null without reading
   * the tag. For a listed layout, the root view must carry a tag that names that same layout.
   * Otherwise the method throws rather than build a binding of the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, so an unknown layoutId becomes 0
    // here, and the positive test below turns it away without any exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local id constant is at least 1, so this test cleanly separates listed layouts from
    // the 0 returned for unknown ones. A negative value cannot come out of the table, because no
    // negative value is ever put in.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this class's. A view whose
      // layout is not listed here therefore never needs a tag for this method to return.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a listed layout, a null tag is an error and not a lookup miss. Each helper needs the
        // tag to confirm which layout the view was inflated from, and returning null would wrongly
        // signal that the layout is unknown.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id
      // 100 gives 99 / 50 = 1, and id 101 gives 100 / 50 = 2. Integer division truncates, so each
      // id from 1 to 101 lands in exactly one of the three cases below.
      switch(methodIndex) {
        case 0: {
          // The tag already read above is passed on, so getTag is called once per binding, and the
          // helper compares that same object.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 receives ids 101 to 150, and only 101 has a case there.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout. It is also reached for a methodIndex above 2, which no
    // current local id produces. In both situations the caller receives null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any table lookup or tag read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so an unknown layout gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag on it raises the same RuntimeException
      // as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource layout id, through InnerLayoutIdLookup. A null
   * tag and an unlisted tag both give 0, the same "not found" value used internally by
   * getDataBinder, so callers need to test for 0 only.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns 0 at once. HashMap.get would also return null for a null key that was
    // never stored, but this way the table is not touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded: an absent key gives null, which becomes 0 instead of a
    // NullPointerException. Example: "layout/card_date_0" returns R.layout.card_date, while
    // "layout/card_date_1" or "card_date" returns 0, because keys must match exactly, including
    // the layout/ prefix and the _0 suffix.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Ids 0 to 41 are
   * present. SparseArray.get returns null for any other id, and that null is returned unchanged,
   * so callers must handle it. Examples: 15 gives "distributor", 0 gives "_all", 41 gives
   * "viewModel", and 42 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new mapper instances on every call. The order is fixed: the
   * androidx base adapters mapper first, then the mapper of the second package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper of the androidx data binding library, named in full because its
    // simple name matches this class's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the other package is also named in full for the same reason. This class's own
    // tables hold only layouts from its own R class, so layouts of that package are left to that
    // mapper.
    result.add(new com.talnorix.surveylib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. For the matched layout, the view's tag must equal the exact string
   * "layout/<name>_0". The constant string is the receiver of equals, so a tag that is not a
   * String simply compares false and reaches the exception. No cast or null check is needed,
   * because getDataBinder has already rejected a null tag.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so the return at the end is reached only
    // for a local id outside 1 to 50.
    switch(localizedLayoutId) {
        // Local id 1, the first case. Each successful case constructs a new binding object from
        // the given component and view, and nothing is cached, so two calls for the same view
        // yield two distinct objects.
        case  LAYOUT_CARDBRANDVIEWHOLDER: {
          if ("layout/card_brand_view_holder_0".equals(tag)) {
            return new CardBrandViewHolderBindingImpl(component, view);
          }
          // Thrown rather than returning null because the layout id was recognised, and null would
          // tell the caller the layout is unknown. The message gives the resource name and the
          // received tag, via the tag's string form, so a view inflated from another layout can be
          // traced back to its resource.
          throw new IllegalArgumentException("The tag for card_brand_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOMPACTDISTRIBUTOR: {
          if ("layout/card_compact_distributor_0".equals(tag)) {
            return new CardCompactDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_compact_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCREATERATINGLAYOUT: {
          if ("layout/card_create_rating_layout_0".equals(tag)) {
            return new CardCreateRatingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_create_rating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCREDITDISTRIBUTORITEM: {
          if ("layout/card_credit_distributor_item_0".equals(tag)) {
            return new CardCreditDistributorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_credit_distributor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCREDITPAYMENTITEM: {
          if ("layout/card_credit_payment_item_0".equals(tag)) {
            return new CardCreditPaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_credit_payment_item is invalid. Received: " + tag);
        }
        // Local id 6. Traced end to end: getLayoutId("layout/card_date_0") returns
        // R.layout.card_date, the table turns that into 6, (6 - 1) / 50 = 0 selects this helper,
        // and this case accepts the same string that produced the layout id.
        case  LAYOUT_CARDDATE: {
          if ("layout/card_date_0".equals(tag)) {
            return new CardDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_date is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDISTRIBUTER: {
          if ("layout/card_distributer_0".equals(tag)) {
            return new CardDistributerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_distributer is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDISTRIBUTORINDEXHEADER: {
          if ("layout/card_distributor_index_header_0".equals(tag)) {
            return new CardDistributorIndexHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_distributor_index_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFILTER: {
          if ("layout/card_filter_0".equals(tag)) {
            return new CardFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_filter is invalid. Received: " + tag);
        }
        // Ids 10 and 11 are separate cases. A view inflated from card_filter_icon_text_selected
        // carries the _selected tag, so binding it with id 10 fails this equals test and throws.
        case  LAYOUT_CARDFILTERICONTEXT: {
          if ("layout/card_filter_icon_text_0".equals(tag)) {
            return new CardFilterIconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_filter_icon_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFILTERICONTEXTSELECTED: {
          if ("layout/card_filter_icon_text_selected_0".equals(tag)) {
            return new CardFilterIconTextSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_filter_icon_text_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFILTERIMAGETEXT: {
          if ("layout/card_filter_image_text_0".equals(tag)) {
            return new CardFilterImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_filter_image_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFILTERIMAGETEXTSELECTED: {
          if ("layout/card_filter_image_text_selected_0".equals(tag)) {
            return new CardFilterImageTextSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_filter_image_text_selected is invalid. Received: " + tag);
        }
        // Local id 14. Like every case here, the tag literal is the resource name with a layout/
        // prefix and a _0 suffix, so renaming a layout means changing the lookup put, this
        // literal, the message and the InnerLayoutIdLookup key together.
        case  LAYOUT_CARDHORIZONTALPHOTO: {
          if ("layout/card_horizontal_photo_0".equals(tag)) {
            return new CardHorizontalPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_horizontal_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINVOICE: {
          if ("layout/card_invoice_0".equals(tag)) {
            return new CardInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINVOICEIMAGE: {
          if ("layout/card_invoice_image_0".equals(tag)) {
            return new CardInvoiceImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_invoice_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINVOICEPHOTO: {
          if ("layout/card_invoice_photo_0".equals(tag)) {
            return new CardInvoicePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_invoice_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLOADINGITEM: {
          if ("layout/card_loading_item_0".equals(tag)) {
            return new CardLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPAYMENTMODE: {
          if ("layout/card_payment_mode_0".equals(tag)) {
            return new CardPaymentModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_payment_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPAYMENTTRANSACTION: {
          if ("layout/card_payment_transaction_0".equals(tag)) {
            return new CardPaymentTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_payment_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRATINGLAYOUT: {
          if ("layout/card_rating_layout_0".equals(tag)) {
            return new CardRatingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSELECTEDBRAND: {
          if ("layout/card_selected_brand_0".equals(tag)) {
            return new CardSelectedBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_selected_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSELECTEDFILTER: {
          if ("layout/card_selected_filter_0".equals(tag)) {
            return new CardSelectedFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_selected_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVISITDAY: {
          if ("layout/card_visit_day_0".equals(tag)) {
            return new CardVisitDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_visit_day is invalid. Received: " + tag);
        }
        // Local id 25, halfway through block 0. The exception text names the resource,
        // cashback_layout, not the binding class, which makes it the name to search for among the
        // layout resources.
        case  LAYOUT_CASHBACKLAYOUT: {
          if ("layout/cashback_layout_0".equals(tag)) {
            return new CashbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETIONFAILUREDIALOG: {
          if ("layout/completion_failure_dialog_0".equals(tag)) {
            return new CompletionFailureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for completion_failure_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITGENERATEOTPNOOTPAVAILABLE: {
          if ("layout/credit_generate_otp_no_otp_available_0".equals(tag)) {
            return new CreditGenerateOtpNoOtpAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_generate_otp_no_otp_available is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITGENERATEOTPSUCCESS: {
          if ("layout/credit_generate_otp_success_0".equals(tag)) {
            return new CreditGenerateOtpSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_generate_otp_success is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITITEMHEADER: {
          if ("layout/credit_item_header_0".equals(tag)) {
            return new CreditItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITNEWBOTTOMSHEET: {
          if ("layout/credit_new_bottom_sheet_0".equals(tag)) {
            return new CreditNewBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_new_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITNEWWRAPFRAGMENT: {
          if ("layout/credit_new_wrap_fragment_0".equals(tag)) {
            return new CreditNewWrapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_new_wrap_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITOTPGENERAL: {
          if ("layout/credit_otp_general_0".equals(tag)) {
            return new CreditOtpGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_otp_general is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITOTPNOINTERNET: {
          if ("layout/credit_otp_no_internet_0".equals(tag)) {
            return new CreditOtpNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_otp_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITOTPSECTION: {
          if ("layout/credit_otp_section_0".equals(tag)) {
            return new CreditOtpSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_otp_section is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYDETAILSFRAGMENT: {
          if ("layout/delivery_details_fragment_0".equals(tag)) {
            return new DeliveryDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_details_fragment is invalid. Received: " + tag);
        }
        // dialog_credit_otp (36) is a separate layout from credit_otp_general,
        // credit_otp_no_internet and credit_otp_section (32 to 34). Each has its own tag, so a
        // view must be bound with the id of the layout it was inflated from.
        case  LAYOUT_DIALOGCREDITOTP: {
          if ("layout/dialog_credit_otp_0".equals(tag)) {
            return new DialogCreditOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credit_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISTRIBUTORTRANSACTION: {
          if ("layout/dialog_distributor_transaction_0".equals(tag)) {
            return new DialogDistributorTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_distributor_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPINCODE: {
          if ("layout/dialog_edit_pincode_0".equals(tag)) {
            return new DialogEditPincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTRIBUTORDETAILFRAGMENT: {
          if ("layout/distributor_detail_fragment_0".equals(tag)) {
            return new DistributorDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distributor_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTRIBUTORINDEXFRAGMENT: {
          if ("layout/distributor_index_fragment_0".equals(tag)) {
            return new DistributorIndexFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distributor_index_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTRIBUTORQRSCANNERACTIVITY: {
          if ("layout/distributor_qr_scanner_activity_0".equals(tag)) {
            return new DistributorQrScannerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distributor_qr_scanner_activity is invalid. Received: " + tag);
        }
        // Local id 42. Because equals compares whole strings, the shared distributor_ prefix of
        // ids 39 to 43 can never make one of these cases accept another's tag.
        case  LAYOUT_DISTRIBUTORWRAPFRAGMENT: {
          if ("layout/distributor_wrap_fragment_0".equals(tag)) {
            return new DistributorWrapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distributor_wrap_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITDISTRIBUTORFRAGMENT: {
          if ("layout/edit_distributor_fragment_0".equals(tag)) {
            return new EditDistributorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_distributor_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORILLUSTRATION: {
          if ("layout/error_illustration_0".equals(tag)) {
            return new ErrorIllustrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_illustration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAADHAARCARDDETAILS: {
          if ("layout/fragment_aadhaar_card_details_0".equals(tag)) {
            return new FragmentAadhaarCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aadhaar_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDISTRIBUTORDETAIL: {
          if ("layout/fragment_add_distributor_detail_0".equals(tag)) {
            return new FragmentAddDistributorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_distributor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDISTRIBUTORRESULT: {
          if ("layout/fragment_add_distributor_result_0".equals(tag)) {
            return new FragmentAddDistributorResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_distributor_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIRACHAT: {
          if ("layout/fragment_aira_chat_0".equals(tag)) {
            return new FragmentAiraChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aira_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSPROOFDETAILS: {
          if ("layout/fragment_business_proof_details_0".equals(tag)) {
            return new FragmentBusinessProofDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_proof_details is invalid. Received: " + tag);
        }
        // Local id 50, the last case of this helper. If ids are renumbered so that this layout
        // becomes 51, its case must move to internalGetViewDataBinding1, since this helper is only
        // given ids 1 to 50.
        case  LAYOUT_FRAGMENTCREDITDISTRIBUTORS: {
          if ("layout/fragment_credit_distributors_0".equals(tag)) {
            return new FragmentCreditDistributorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_distributors is invalid. Received: " + tag);
        }
    }
    // getDataBinder never reaches this line with its current ids, because it divides by 50 before
    // choosing this helper.
    return null;
  }

  /**
   * Handles local ids 51 to 100, the block that getDataBinder selects when (id - 1) / 50 equals 1.
   * Its cases follow the same exact tag check and the same IllegalArgumentException rule as
   * internalGetViewDataBinding0.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Local id 51 is the lowest this helper receives: (51 - 1) / 50 = 1.
        case  LAYOUT_FRAGMENTCREDITENDFLOW: {
          if ("layout/fragment_credit_end_flow_0".equals(tag)) {
            return new FragmentCreditEndFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_end_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITLIMITINCREASE: {
          if ("layout/fragment_credit_limit_increase_0".equals(tag)) {
            return new FragmentCreditLimitIncreaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_limit_increase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITNEW: {
          if ("layout/fragment_credit_new_0".equals(tag)) {
            return new FragmentCreditNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITPAYMENTS: {
          if ("layout/fragment_credit_payments_0".equals(tag)) {
            return new FragmentCreditPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITSUMMARY: {
          if ("layout/fragment_credit_summary_0".equals(tag)) {
            return new FragmentCreditSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERDETAILSSELECTION: {
          if ("layout/fragment_customer_details_selection_0".equals(tag)) {
            return new FragmentCustomerDetailsSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_details_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUMBOCREDITOTP: {
          if ("layout/fragment_jumbo_credit_otp_0".equals(tag)) {
            return new FragmentJumboCreditOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jumbo_credit_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUMBOCREDITPAYMENT: {
          if ("layout/fragment_jumbo_credit_payment_0".equals(tag)) {
            return new FragmentJumboCreditPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jumbo_credit_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUMBOCREDITPAYMENTSUCESS: {
          if ("layout/fragment_jumbo_credit_payment_sucess_0".equals(tag)) {
            return new FragmentJumboCreditPaymentSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jumbo_credit_payment_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUMBOCASHLEDGER: {
          if ("layout/fragment_jumbocash_ledger_0".equals(tag)) {
            return new FragmentJumbocashLedgerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jumbocash_ledger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUMBOCASHLEDGERDETAILS: {
          if ("layout/fragment_jumbocash_ledger_details_0".equals(tag)) {
            return new FragmentJumbocashLedgerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jumbocash_ledger_details is invalid. Received: " + tag);
        }
        // fragment_mypassbook (62) and passbook_date (87) sit in the same helper despite the gap
        // between them, since both 61 / 50 and 86 / 50 truncate to 1.
        case  LAYOUT_FRAGMENTMYPASSBOOK: {
          if ("layout/fragment_mypassbook_0".equals(tag)) {
            return new FragmentMypassbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypassbook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPANCARDDETAILS: {
          if ("layout/fragment_pan_card_details_0".equals(tag)) {
            return new FragmentPanCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pan_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALDETAILS: {
          if ("layout/fragment_personal_details_0".equals(tag)) {
            return new FragmentPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOUPLOAD: {
          if ("layout/fragment_photo_upload_0".equals(tag)) {
            return new FragmentPhotoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCRATCHCARDDETAILS: {
          if ("layout/fragment_scratch_card_details_0".equals(tag)) {
            return new FragmentScratchCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scratch_card_details is invalid. Received: " + tag);
        }
        // The tag ends in _2_0. The _2 is part of the resource name and _0 is the suffix every tag
        // carries, so "layout/fragment_scratch_card_details_2_0" is accepted here and rejected by
        // the case for id 67, whose literal lacks the _2.
        case  LAYOUT_FRAGMENTSCRATCHCARDDETAILS2: {
          if ("layout/fragment_scratch_card_details_2_0".equals(tag)) {
            return new FragmentScratchCardDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scratch_card_details_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCRATCHCARDDETAILS3: {
          if ("layout/fragment_scratch_card_details_3_0".equals(tag)) {
            return new FragmentScratchCardDetails3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scratch_card_details_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFONBOARDING: {
          if ("layout/fragment_self_onboarding_0".equals(tag)) {
            return new FragmentSelfOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETADDRESS: {
          if ("layout/fragment_set_address_0".equals(tag)) {
            return new FragmentSetAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETLOCATION: {
          if ("layout/fragment_set_location_0".equals(tag)) {
            return new FragmentSetLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPHOTOS: {
          if ("layout/fragment_shop_photos_0".equals(tag)) {
            return new FragmentShopPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTKYC: {
          if ("layout/fragment_start_kyc_0".equals(tag)) {
            return new FragmentStartKycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTARGETSCHEMEDETAIL: {
          if ("layout/fragment_target_scheme_detail_0".equals(tag)) {
            return new FragmentTargetSchemeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_target_scheme_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTARGETSCHEMEHISTORY: {
          if ("layout/fragment_target_scheme_history_0".equals(tag)) {
            return new FragmentTargetSchemeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_target_scheme_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTARGETSCHEMENEW: {
          if ("layout/fragment_target_scheme_new_0".equals(tag)) {
            return new FragmentTargetSchemeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_target_scheme_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTARGETSCHEMERUNNING: {
          if ("layout/fragment_target_scheme_running_0".equals(tag)) {
            return new FragmentTargetSchemeRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_target_scheme_running is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATION: {
          if ("layout/fragment_verification_0".equals(tag)) {
            return new FragmentVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONRESULT: {
          if ("layout/fragment_verification_result_0".equals(tag)) {
            return new FragmentVerificationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWNEW: {
          if ("layout/fragment_webview_new_0".equals(tag)) {
            return new FragmentWebviewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEDOWNLOADSECTION: {
          if ("layout/invoice_download_section_0".equals(tag)) {
            return new InvoiceDownloadSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_download_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAMBURGERMENU: {
          if ("layout/item_hamburger_menu_0".equals(tag)) {
            return new ItemHamburgerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hamburger_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIGURABLEHAMBURGERMENU: {
          if ("layout/layout_configurable_hamburger_menu_0".equals(tag)) {
            return new LayoutConfigurableHamburgerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_configurable_hamburger_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NOQRBOTTOMSHEET: {
          if ("layout/no_qr_bottom_sheet_0".equals(tag)) {
            return new NoQrBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_qr_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPLAYOUT: {
          if ("layout/otp_layout_0".equals(tag)) {
            return new OtpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSBOOKDATE: {
          if ("layout/passbook_date_0".equals(tag)) {
            return new PassbookDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passbook_date is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVEDELIVERYFRAGMENT: {
          if ("layout/receive_delivery_fragment_0".equals(tag)) {
            return new ReceiveDeliveryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receive_delivery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDPAYMENTFRAGMENT: {
          if ("layout/record_payment_fragment_0".equals(tag)) {
            return new RecordPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RETRYPAGE: {
          if ("layout/retry_page_0".equals(tag)) {
            return new RetryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for retry_page is invalid. Received: " + tag);
        }
        // The tag of id 92 extends this one with _with_cta. Whole-string equality keeps the two
        // apart, so a view tagged for 92 that is bound with id 91 throws instead of building the
        // smaller binding.
        case  LAYOUT_REWARDITEMLAYOUTLARGE: {
          if ("layout/reward_item_layout_large_0".equals(tag)) {
            return new RewardItemLayoutLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_item_layout_large is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDITEMLAYOUTLARGEWITHCTA: {
          if ("layout/reward_item_layout_large_with_cta_0".equals(tag)) {
            return new RewardItemLayoutLargeWithCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_item_layout_large_with_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOFTWOTEXT: {
          if ("layout/row_of_two_text_0".equals(tag)) {
            return new RowOfTwoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_of_two_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SCRATCHCARDDETAILBOTTOMSHEET: {
          if ("layout/scratch_card_detail_bottom_sheet_0".equals(tag)) {
            return new ScratchCardDetailBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scratch_card_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBRANDFRAGMENT: {
          if ("layout/search_brand_fragment_0".equals(tag)) {
            return new SearchBrandFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_brand_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDISTRIBUTORFRAGMENT: {
          if ("layout/search_distributor_fragment_0".equals(tag)) {
            return new SearchDistributorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_distributor_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETSCHEMERULE: {
          if ("layout/target_scheme_rule_0".equals(tag)) {
            return new TargetSchemeRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_scheme_rule is invalid. Received: " + tag);
        }
        // Ids 98 and 99 differ only by the _list suffix. As with every pair sharing a prefix, only
        // the full tag string decides which binding is built.
        case  LAYOUT_TARGETSCHEMEVIEWHOLDER: {
          if ("layout/target_scheme_view_holder_0".equals(tag)) {
            return new TargetSchemeViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_scheme_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETSCHEMEVIEWHOLDERLIST: {
          if ("layout/target_scheme_view_holder_list_0".equals(tag)) {
            return new TargetSchemeViewHolderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_scheme_view_holder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALPAYMENTDUEFRAGMENT: {
          if ("layout/total_payment_due_fragment_0".equals(tag)) {
            return new TotalPaymentDueFragmentBindingImpl(component, view);
          }
          // Local id 100 is the last this helper can receive, since 101 yields (101 - 1) / 50 = 2.
          throw new IllegalArgumentException("The tag for total_payment_due_fragment is invalid. Received: " + tag);
        }
    }
    // Reached only for a local id outside 51 to 100, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Handles the third block, ids 101 to 150, and only 101 is defined. The shape matches the other
   * helpers, so a new layout in this range needs a case here.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // The only case of this helper. The tag rule and the exception are the same as in the
        // other blocks.
        case  LAYOUT_VIEWHOLDERTARGETSCHEMEHISTORY: {
          if ("layout/view_holder_target_scheme_history_0".equals(tag)) {
            return new ViewHolderTargetSchemeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_target_scheme_history is invalid. Received: " + tag);
        }
    }
    // A local id from 102 to 150 that had a table entry but no case here would produce null rather
    // than an exception.
    return null;
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. After _all at 0, names are
   * sorted by character code, so capitalised continuations come first: creditTransaction (8)
   * precedes creditendflowviewmodel (9), and displayBo (12) precedes displayData (13). The private
   * constructor blocks instantiation, so only the static table is used.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 42 equals the count of ids 0 to 41, so the array fills without growing. Being
     * static, the table is shared by every mapper instance.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 is named _all, the only name here that starts with an underscore, so it cannot
      // collide with a variable name below.
      sKeys.put(0, "_all");
      sKeys.put(1, "aadharcarddetailsviewmodel");
      sKeys.put(2, "amount");
      sKeys.put(3, "amountDue");
      sKeys.put(4, "brand");
      sKeys.put(5, "businessproofdetailsviewmodel");
      sKeys.put(6, "callback");
      sKeys.put(7, "contactPersonNumber");
      sKeys.put(8, "creditTransaction");
      sKeys.put(9, "creditendflowviewmodel");
      sKeys.put(10, "creditsummaryviewmodel");
      sKeys.put(11, "customerdetailsviewmodel");
      sKeys.put(12, "displayBo");
      sKeys.put(13, "displayData");
      sKeys.put(14, "displayDate");
      // Ids 15, 16 and 17 share the prefix distributor. Shorter names sort first, and N comes
      // before W, which gives distributor, distributorName, distributorWithDue.
      sKeys.put(15, "distributor");
      sKeys.put(16, "distributorName");
      sKeys.put(17, "distributorWithDue");
      sKeys.put(18, "dueForDate");
      sKeys.put(19, "filter");
      sKeys.put(20, "filterValue");
      sKeys.put(21, "imageUrl");
      sKeys.put(22, "invoice");
      sKeys.put(23, "invoiceDate");
      sKeys.put(24, "invoiceImageUrls");
      sKeys.put(25, "invoiceNumber");
      sKeys.put(26, "metadata");
      sKeys.put(27, "note");
      sKeys.put(28, "option");
      sKeys.put(29, "otpDialogState");
      sKeys.put(30, "pancarddetailsviewmodel");
      sKeys.put(31, "paymentMode");
      sKeys.put(32, "personaldetailsviewmodel");
      sKeys.put(33, "photo");
      sKeys.put(34, "question");
      sKeys.put(35, "salesVisit");
      sKeys.put(36, "shopphotosviewmodel");
      sKeys.put(37, "survey");
      sKeys.put(38, "totalAmount");
      sKeys.put(39, "transaction");
      sKeys.put(40, "transactionTime");
      // 41 is the last id, so any higher id gives null from convertBrIdToString. Names are
      // case-sensitive: viewModel keeps its own id, apart from lowercase names such as
      // personaldetailsviewmodel (32) or shopphotosviewmodel (36).
      sKeys.put(41, "viewModel");
    }

    /**
     * Private so that the class is only a holder for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Runs opposite to the helpers' tag checks. Each key is the exact tag a helper accepts, and each
   * value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same local id. The three
   * tables must change together: a layout added to one but not the others makes getLayoutId and
   * getDataBinder disagree about it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by String, so lookups compare tag text by content rather than by identity. It holds
     * one entry per layout, 101 in all, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Round trip: "layout/card_brand_view_holder_0" gives R.layout.card_brand_view_holder here.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, (1 - 1) / 50 = 0 selects
      // internalGetViewDataBinding0, and case 1 there accepts this same string as the view's tag.
      sKeys.put("layout/card_brand_view_holder_0", com.talnorix.app.R.layout.card_brand_view_holder);
      sKeys.put("layout/card_compact_distributor_0", com.talnorix.app.R.layout.card_compact_distributor);
      sKeys.put("layout/card_create_rating_layout_0", com.talnorix.app.R.layout.card_create_rating_layout);
      sKeys.put("layout/card_credit_distributor_item_0", com.talnorix.app.R.layout.card_credit_distributor_item);
      sKeys.put("layout/card_credit_payment_item_0", com.talnorix.app.R.layout.card_credit_payment_item);
      sKeys.put("layout/card_date_0", com.talnorix.app.R.layout.card_date);
      sKeys.put("layout/card_distributer_0", com.talnorix.app.R.layout.card_distributer);
      sKeys.put("layout/card_distributor_index_header_0", com.talnorix.app.R.layout.card_distributor_index_header);
      sKeys.put("layout/card_filter_0", com.talnorix.app.R.layout.card_filter);
      sKeys.put("layout/card_filter_icon_text_0", com.talnorix.app.R.layout.card_filter_icon_text);
      sKeys.put("layout/card_filter_icon_text_selected_0", com.talnorix.app.R.layout.card_filter_icon_text_selected);
      sKeys.put("layout/card_filter_image_text_0", com.talnorix.app.R.layout.card_filter_image_text);
      sKeys.put("layout/card_filter_image_text_selected_0", com.talnorix.app.R.layout.card_filter_image_text_selected);
      sKeys.put("layout/card_horizontal_photo_0", com.talnorix.app.R.layout.card_horizontal_photo);
      sKeys.put("layout/card_invoice_0", com.talnorix.app.R.layout.card_invoice);
      sKeys.put("layout/card_invoice_image_0", com.talnorix.app.R.layout.card_invoice_image);
      sKeys.put("layout/card_invoice_photo_0", com.talnorix.app.R.layout.card_invoice_photo);
      sKeys.put("layout/card_loading_item_0", com.talnorix.app.R.layout.card_loading_item);
      sKeys.put("layout/card_payment_mode_0", com.talnorix.app.R.layout.card_payment_mode);
      sKeys.put("layout/card_payment_transaction_0", com.talnorix.app.R.layout.card_payment_transaction);
      sKeys.put("layout/card_rating_layout_0", com.talnorix.app.R.layout.card_rating_layout);
      sKeys.put("layout/card_selected_brand_0", com.talnorix.app.R.layout.card_selected_brand);
      sKeys.put("layout/card_selected_filter_0", com.talnorix.app.R.layout.card_selected_filter);
      sKeys.put("layout/card_visit_day_0", com.talnorix.app.R.layout.card_visit_day);
      sKeys.put("layout/cashback_layout_0", com.talnorix.app.R.layout.cashback_layout);
      sKeys.put("layout/completion_failure_dialog_0", com.talnorix.app.R.layout.completion_failure_dialog);
      sKeys.put("layout/credit_generate_otp_no_otp_available_0", com.talnorix.app.R.layout.credit_generate_otp_no_otp_available);
      sKeys.put("layout/credit_generate_otp_success_0", com.talnorix.app.R.layout.credit_generate_otp_success);
      sKeys.put("layout/credit_item_header_0", com.talnorix.app.R.layout.credit_item_header);
      sKeys.put("layout/credit_new_bottom_sheet_0", com.talnorix.app.R.layout.credit_new_bottom_sheet);
      sKeys.put("layout/credit_new_wrap_fragment_0", com.talnorix.app.R.layout.credit_new_wrap_fragment);
      sKeys.put("layout/credit_otp_general_0", com.talnorix.app.R.layout.credit_otp_general);
      sKeys.put("layout/credit_otp_no_internet_0", com.talnorix.app.R.layout.credit_otp_no_internet);
      sKeys.put("layout/credit_otp_section_0", com.talnorix.app.R.layout.credit_otp_section);
      sKeys.put("layout/delivery_details_fragment_0", com.talnorix.app.R.layout.delivery_details_fragment);
      sKeys.put("layout/dialog_credit_otp_0", com.talnorix.app.R.layout.dialog_credit_otp);
      sKeys.put("layout/dialog_distributor_transaction_0", com.talnorix.app.R.layout.dialog_distributor_transaction);
      sKeys.put("layout/dialog_edit_pincode_0", com.talnorix.app.R.layout.dialog_edit_pincode);
      sKeys.put("layout/distributor_detail_fragment_0", com.talnorix.app.R.layout.distributor_detail_fragment);
      sKeys.put("layout/distributor_index_fragment_0", com.talnorix.app.R.layout.distributor_index_fragment);
      sKeys.put("layout/distributor_qr_scanner_activity_0", com.talnorix.app.R.layout.distributor_qr_scanner_activity);
      sKeys.put("layout/distributor_wrap_fragment_0", com.talnorix.app.R.layout.distributor_wrap_fragment);
      sKeys.put("layout/edit_distributor_fragment_0", com.talnorix.app.R.layout.edit_distributor_fragment);
      sKeys.put("layout/error_illustration_0", com.talnorix.app.R.layout.error_illustration);
      sKeys.put("layout/fragment_aadhaar_card_details_0", com.talnorix.app.R.layout.fragment_aadhaar_card_details);
      sKeys.put("layout/fragment_add_distributor_detail_0", com.talnorix.app.R.layout.fragment_add_distributor_detail);
      sKeys.put("layout/fragment_add_distributor_result_0", com.talnorix.app.R.layout.fragment_add_distributor_result);
      sKeys.put("layout/fragment_aira_chat_0", com.talnorix.app.R.layout.fragment_aira_chat);
      sKeys.put("layout/fragment_business_proof_details_0", com.talnorix.app.R.layout.fragment_business_proof_details);
      sKeys.put("layout/fragment_credit_distributors_0", com.talnorix.app.R.layout.fragment_credit_distributors);
      sKeys.put("layout/fragment_credit_end_flow_0", com.talnorix.app.R.layout.fragment_credit_end_flow);
      sKeys.put("layout/fragment_credit_limit_increase_0", com.talnorix.app.R.layout.fragment_credit_limit_increase);
      sKeys.put("layout/fragment_credit_new_0", com.talnorix.app.R.layout.fragment_credit_new);
      sKeys.put("layout/fragment_credit_payments_0", com.talnorix.app.R.layout.fragment_credit_payments);
      sKeys.put("layout/fragment_credit_summary_0", com.talnorix.app.R.layout.fragment_credit_summary);
      sKeys.put("layout/fragment_customer_details_selection_0", com.talnorix.app.R.layout.fragment_customer_details_selection);
      sKeys.put("layout/fragment_jumbo_credit_otp_0", com.talnorix.app.R.layout.fragment_jumbo_credit_otp);
      sKeys.put("layout/fragment_jumbo_credit_payment_0", com.talnorix.app.R.layout.fragment_jumbo_credit_payment);
      sKeys.put("layout/fragment_jumbo_credit_payment_sucess_0", com.talnorix.app.R.layout.fragment_jumbo_credit_payment_sucess);
      sKeys.put("layout/fragment_jumbocash_ledger_0", com.talnorix.app.R.layout.fragment_jumbocash_ledger);
      sKeys.put("layout/fragment_jumbocash_ledger_details_0", com.talnorix.app.R.layout.fragment_jumbocash_ledger_details);
      sKeys.put("layout/fragment_mypassbook_0", com.talnorix.app.R.layout.fragment_mypassbook);
      sKeys.put("layout/fragment_pan_card_details_0", com.talnorix.app.R.layout.fragment_pan_card_details);
      sKeys.put("layout/fragment_personal_details_0", com.talnorix.app.R.layout.fragment_personal_details);
      sKeys.put("layout/fragment_photo_upload_0", com.talnorix.app.R.layout.fragment_photo_upload);
      sKeys.put("layout/fragment_rewards_0", com.talnorix.app.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_scratch_card_details_0", com.talnorix.app.R.layout.fragment_scratch_card_details);
      // The _2 belongs to the resource name fragment_scratch_card_details_2. Stripping the layout/
      // prefix and the final _0 gives back the resource name, here as for every key.
      sKeys.put("layout/fragment_scratch_card_details_2_0", com.talnorix.app.R.layout.fragment_scratch_card_details_2);
      sKeys.put("layout/fragment_scratch_card_details_3_0", com.talnorix.app.R.layout.fragment_scratch_card_details_3);
      sKeys.put("layout/fragment_self_onboarding_0", com.talnorix.app.R.layout.fragment_self_onboarding);
      sKeys.put("layout/fragment_set_address_0", com.talnorix.app.R.layout.fragment_set_address);
      sKeys.put("layout/fragment_set_location_0", com.talnorix.app.R.layout.fragment_set_location);
      sKeys.put("layout/fragment_shop_photos_0", com.talnorix.app.R.layout.fragment_shop_photos);
      sKeys.put("layout/fragment_start_kyc_0", com.talnorix.app.R.layout.fragment_start_kyc);
      sKeys.put("layout/fragment_target_scheme_detail_0", com.talnorix.app.R.layout.fragment_target_scheme_detail);
      sKeys.put("layout/fragment_target_scheme_history_0", com.talnorix.app.R.layout.fragment_target_scheme_history);
      sKeys.put("layout/fragment_target_scheme_new_0", com.talnorix.app.R.layout.fragment_target_scheme_new);
      sKeys.put("layout/fragment_target_scheme_running_0", com.talnorix.app.R.layout.fragment_target_scheme_running);
      sKeys.put("layout/fragment_verification_0", com.talnorix.app.R.layout.fragment_verification);
      sKeys.put("layout/fragment_verification_result_0", com.talnorix.app.R.layout.fragment_verification_result);
      sKeys.put("layout/fragment_webview_new_0", com.talnorix.app.R.layout.fragment_webview_new);
      sKeys.put("layout/invoice_download_section_0", com.talnorix.app.R.layout.invoice_download_section);
      sKeys.put("layout/item_hamburger_menu_0", com.talnorix.app.R.layout.item_hamburger_menu);
      sKeys.put("layout/layout_configurable_hamburger_menu_0", com.talnorix.app.R.layout.layout_configurable_hamburger_menu);
      sKeys.put("layout/no_qr_bottom_sheet_0", com.talnorix.app.R.layout.no_qr_bottom_sheet);
      sKeys.put("layout/otp_layout_0", com.talnorix.app.R.layout.otp_layout);
      sKeys.put("layout/passbook_date_0", com.talnorix.app.R.layout.passbook_date);
      sKeys.put("layout/receive_delivery_fragment_0", com.talnorix.app.R.layout.receive_delivery_fragment);
      sKeys.put("layout/record_payment_fragment_0", com.talnorix.app.R.layout.record_payment_fragment);
      sKeys.put("layout/retry_page_0", com.talnorix.app.R.layout.retry_page);
      sKeys.put("layout/reward_item_layout_large_0", com.talnorix.app.R.layout.reward_item_layout_large);
      sKeys.put("layout/reward_item_layout_large_with_cta_0", com.talnorix.app.R.layout.reward_item_layout_large_with_cta);
      sKeys.put("layout/row_of_two_text_0", com.talnorix.app.R.layout.row_of_two_text);
      sKeys.put("layout/scratch_card_detail_bottom_sheet_0", com.talnorix.app.R.layout.scratch_card_detail_bottom_sheet);
      sKeys.put("layout/search_brand_fragment_0", com.talnorix.app.R.layout.search_brand_fragment);
      sKeys.put("layout/search_distributor_fragment_0", com.talnorix.app.R.layout.search_distributor_fragment);
      sKeys.put("layout/target_scheme_rule_0", com.talnorix.app.R.layout.target_scheme_rule);
      sKeys.put("layout/target_scheme_view_holder_0", com.talnorix.app.R.layout.target_scheme_view_holder);
      sKeys.put("layout/target_scheme_view_holder_list_0", com.talnorix.app.R.layout.target_scheme_view_holder_list);
      sKeys.put("layout/total_payment_due_fragment_0", com.talnorix.app.R.layout.total_payment_due_fragment);
      // The last key, paired with local id 101 through INTERNAL_LAYOUT_ID_LOOKUP. It is the only
      // layout served by internalGetViewDataBinding2.
      sKeys.put("layout/view_holder_target_scheme_history_0", com.talnorix.app.R.layout.view_holder_target_scheme_history);
    }

    /**
     * Private so that the class is only a holder for sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
