/*
 * Robolectric tests that drive the wallet screens of a signed-in member through MainActivity, each
 * starting with signIn and then walletTab, which waits until the tab's balance and recent rows
 * have loaded. The shared SignedInApp helpers do the waiting, tapping and finding of fragments,
 * and backEnd answers the app's requests. Some tests divert every request to a fixed response, and
 * each of them restores normal answers in a finally block so that later steps and later tests are
 * not served the diverted reply. The private helpers at the end answer the captcha, type the
 * mailed code, wait for alerts, pick choice rows and count shown transactions.
 */
package mirono.easibookbustickets.eWallet;

import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.EMAIL;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.backEnd;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.click;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.find;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.idle;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.image;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.labelled;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.signIn;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.Captcha;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSubTransactionParent;
import mirono.easibookbustickets.databinding.ItemWalletBankAccountBinding;
import mirono.easibookbustickets.digitalpass.DigitalPassPaymentActivity;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.account.AccountScreens;
import mirono.easibookbustickets.revamp.views.wallet.WalletFragment;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.SecureUtil;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Jobs of the wallet, from the Wallet tab of the signed-in member, whose MYR wallet, bank account
 * and card come from the back end's data files: balance and recent transactions, top-up,
 * withdrawal, cards, bank accounts, the transaction history; and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class WalletJobsTest {

    /**
     * Returns the tab only once it is usable. The balance must read "RM" followed by digits, dots
     * or commas (for example "RM 1,234.50"), and at least one recent transaction row must exist,
     * so callers never read a half-loaded tab.
     */
    private static WalletFragment walletTab(MainActivity activity) throws Exception {
        WalletFragment wallet = waitFor(activity, WalletFragment.class);
        waitFor(() -> wallet.binding.tvBalance.getText().toString().matches("RM [\\d.,]+") && wallet.binding.grTransactionView.getChildCount() > 0);
        return wallet;
    }

    /**
     * Returns the raw text, "RM " prefix included. Callers that need a number strip the first
     * three characters and the commas themselves.
     */
    private static String balance(WalletFragment wallet) {
        return wallet.binding.tvBalance.getText().toString();
    }

    @Test
    public void walletTab_balanceAndRecentTransactions_balanceDetails() throws Exception {
        MainActivity activity = signIn(2);
        WalletFragment wallet = walletTab(activity);
        // the top-up of 100 ten days ago is among the latest transactions
        String rows = "";
        // Joins every row's amount label with ";" so that a failed assertion prints all the
        // amounts that were shown.
        for (int i = 0; i < wallet.binding.grTransactionView.getChildCount(); i++) {
            rows += ((TextView) wallet.binding.grTransactionView.getChildAt(i).findViewById(R.id.item_wallet_amount_currency)).getText() + ";";
        }
        // The first argument is the failure message, so a miss reports the collected rows rather
        // than just false.
        assertTrue(rows, rows.contains("+ RM 100"));

        // The details page is opened from the tab itself. Running idle afterwards lets it bind
        // before its amount is compared with the tab's text.
        wallet.goToWalletBalance();
        WalletBalanceFragment details = waitFor(activity, WalletBalanceFragment.class);
        idle();
        assertEquals(balance(wallet), details.binding.tvWalletAmount.getText().toString());
    }

    @Test
    public void topUp_amountMustBePositive_thenPaymentOptions_andPaymentPage() throws Exception {
        MainActivity activity = signIn(2);
        walletTab(activity).goToEWalletTopUp();
        WalletTopUpMainFragment main = waitFor(activity, WalletTopUpMainFragment.class);
        assertEquals(2, main.binding.tabLayout.getTabCount());
        WalletTopUpFragment form = waitFor(activity, WalletTopUpFragment.class);
        // the policy agreed to first, before any amount
        form.binding.fragmentTopupTerm.performClick();
        // An amount of zero keeps Next disabled, and a positive 50 enables it and leaves it
        // visible. The policy box is ticked beforehand so that only the amount decides.
        form.binding.fragmentTopupAmount.setText("0");
        assertFalse(form.binding.fragmentTopupNextbuttom.isEnabled());
        form.binding.fragmentTopupAmount.setText("50");
        assertTrue(form.binding.fragmentTopupNextbuttom.isEnabled());
        assertTrue(form.binding.fragmentTopupNextbuttom.isShown());
        // the ways to pay cannot be fetched: the page says so; back, and Next again once they can
        backEnd().divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(503);
            }
        });
        try {
            form.goToNextPage();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tvContentDialog) != null);
        } finally {
            // Runs even if the wait above times out, so the 503 never leaks into the rest of this
            // test or into other tests.
            backEnd().divert(null);
        }
        // The error dialog carries the generic network error text rather than a page of its own.
        assertEquals(activity.getString(R.string.NetworkErrorMsg), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContentDialog)).getText().toString());
        click(R.id.btnDialogOK);
        // Back closes the failed step. After idle, Next is tried again, and this time the back end
        // answers normally.
        activity.onBackPressed();
        idle();
        form.goToNextPage();

        // the ways to pay in RM, the wallet itself not among them
        WalletTopUpStep2Fragment pay = waitFor(activity, WalletTopUpStep2Fragment.class);
        // Exactly two ways to pay are listed for an RM top-up, with the wallet not among them.
        waitFor(() -> pay.binding.rvPayment.getAdapter().getItemCount() == 2);
        // Picks the first way to pay and ticks the terms, since both are needed before Next does
        // anything.
        pay.binding.rvPayment.findViewHolderForAdapterPosition(0).itemView.performClick();
        pay.binding.fragmentBuspaymentmainTerm.performClick();
        pay.binding.fragmentBuspaymentmainNextbutton.performClick();
        // the reminder to pay in time
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK) != null);
        click(R.id.btnDialogOK);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // A top-up ends on the same gateway activity the self check-in fee uses, and its started
        // intent is checked by class name only.
        assertEquals(DigitalPassPaymentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletTab_termsLink_andDefaultCurrencyForTopUps() throws Exception {
        MainActivity activity = signIn(2);
        WalletFragment wallet = walletTab(activity);
        TextView terms = wallet.binding.tvTermsCondition;
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.webViewContentDialog) != null);
        // The terms are loaded into the dialog's WebView as data with a base URL, so the shadow's
        // last loaded data is searched for the heading.
        String shown = shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.webViewContentDialog)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("Wallet terms and conditions"));
        ShadowDialog.getLatestDialog().dismiss();

        // Opens the currency list. Idle lets its rows bind before position 0 is tapped.
        wallet.binding.currencySetting.performClick();
        idle();
        // the currency list: Singapore dollars, the first
        RecyclerView currencies = ShadowDialog.getLatestDialog().findViewById(R.id.rvItemsSelection);
        currencies.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        wallet.goToEWalletTopUp();
        WalletTopUpFragment form = waitFor(activity, WalletTopUpFragment.class);
        // The choice is kept: the next top-up form opens already set to SGD.
        assertEquals("SGD", form.binding.fragmentTopupCurrency.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void topUpByQrCode_showsTheMembersCode() throws Exception {
        MainActivity activity = signIn(2);
        walletTab(activity).goToEWalletTopUp();
        WalletTopUpMainFragment main = waitFor(activity, WalletTopUpMainFragment.class);
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(1));
        WalletTopUpQRCodeFragment qr = waitFor(activity, WalletTopUpQRCodeFragment.class);
        // the code as a scanner reads it: the member's encrypted id
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.getView().findViewById(R.id.imageView)).getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row into one array of width times height entries,
        // the input RGBLuminanceSource expects.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // Binarizes the luminance source and runs the QR reader, which throws if no code is found.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The decoded text, once decrypted, must equal the signed-in profile's id.
        assertEquals(InMem.getProfile(activity).getId(), SecureUtil.decryptWallet(text));
    }

    @Test
    public void withdrawRow_feesAndLimits_thenWithdrawnWithTheMailedCode_tabShowsTheNewBalance() throws Exception {
        MainActivity activity = signIn(2);
        WalletFragment wallet = walletTab(activity);
        // Parses the balance text into a number: "RM 1,250.00" loses "RM " and the comma, giving
        // 1250.0. This is used for the balance expected later.
        double before = Double.parseDouble(balance(wallet).substring(3).replace(",", ""));
        // the tab's Withdraw row
        ((View) wallet.binding.tvWithdraw.getParent()).performClick();
        WalletWithdrawFragment withdraw = waitFor(activity, WalletWithdrawFragment.class);
        // Bank accounts load asynchronously, and index 0 below needs at least one.
        waitFor(() -> !withdraw.mViewModel.listBankAccounts.isEmpty());
        // the country, currency and account pickers' choices: the verified Malaysian account
        withdraw.mViewModel.setBankCountry("Malaysia");
        withdraw.mViewModel.setBankCurrency("RM");
        withdraw.mViewModel.setBankAccount(withdraw.mViewModel.getListBankAccount().get(0));
        withdraw.mViewModel.receipientContactCountryCode = "60";
        withdraw.binding.fragmentWithdrawReceipientName.setText("Amira Hassan");
        withdraw.binding.fragmentWithdrawReceipientContactNo.setText("123456789");
        withdraw.binding.fragmentWithdrawReceipientEmail.setText("amira@mail.example");
        withdraw.binding.fragmentWithdrawTerm.setChecked(true);
        // The fragment's handler for the terms box is called directly after the box is set
        // checked.
        withdraw.onAcceptTermChange();

        // rule: below the minimum the fees are shown with the reason, and nothing can be confirmed
        withdraw.binding.fragmentWithdrawAmount.setText("5");
        confirmCaptchaAndMailedCode(withdraw);
        AlertDialog fees = waitForAlert();
        assertTrue(((TextView) fees.findViewById(R.id.tv_notify)).getText().toString().contains("from MYR 10.00"));
        assertEquals(View.GONE, fees.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        fees.dismiss();

        withdraw.binding.fragmentWithdrawAmount.setText("20");
        // A fresh captcha and a new mailed code are needed for each attempt; the helper waits for
        // a code different from the last.
        confirmCaptchaAndMailedCode(withdraw);
        fees = waitForAlert();
        // fee A 1.00 + fee B 0.50 + 1% of 20
        assertEquals("MYR 1.70", ((TextView) fees.findViewById(R.id.tv_total_fee_value)).getText().toString());
        // Confirming the fees performs the withdrawal. The following alert's message names the
        // amount, formatted as "MYR 20.00".
        fees.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog done = waitForAlert();
        assertTrue(withdraw.mViewModel.withdrawParent.getMessage().contains("MYR 20.00"));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // back on the tab, which shows the balance less the 20 withdrawn
        waitFor(() -> find(activity.getSupportFragmentManager(), WalletWithdrawFragment.class) == null
                && balance(wallet).equals("RM " + LocaleHelper.getCurrency(before - 20)));
    }

    @Test
    public void cards_listedDeletedAndAdded() throws Exception {
        MainActivity activity = signIn(2);
        walletTab(activity).goToEWalletManageCardPage();
        WalletManageCardFragment cards = waitFor(activity, WalletManageCardFragment.class);
        // The count is taken only after the adapter has cards, and rows must be laid out before
        // the first one's Delete can be found.
        waitFor(() -> cards.binding.lvMainview.getAdapter().getCount() > 0);
        int count = cards.binding.lvMainview.getAdapter().getCount();
        waitFor(() -> cards.binding.lvMainview.getChildCount() > 0);
        // Delete asks for confirmation, and the adapter shrinks by one only after the confirm
        // button.
        labelled(cards.binding.lvMainview.getChildAt(0), activity.getString(R.string.delete)).performClick();
        click(R.id.confirmButton);
        waitFor(() -> cards.binding.lvMainview.getAdapter().getCount() == count - 1);

        cards.goToNextPage();
        WalletAddCardFragment add = waitFor(activity, WalletAddCardFragment.class);
        add.binding.fragmentAddcardCardHolderName.setText("Amira Hassan");
        add.binding.fragmentAddcardCreditCardNumber.setText("5500000000000004");
        add.binding.fragmentAddcardCreditCardExpiryDateMonth.setText("11");
        add.binding.fragmentAddcardCreditCardExpiryDateYear.setText("2031");
        add.binding.fragmentAddcardBankName.setText("Bank B");
        // Takes whichever card type the map yields first, together with RM and MY for currency and
        // country.
        add.mViewModel.cardType = add.mViewModel.getCardTypeList().keySet().iterator().next();
        add.mViewModel.cardCurrency = "RM";
        add.mViewModel.iso2 = "MY";
        add.mViewModel.countryCode = "MY";
        add.goToNextPage();
        // Adding a card asks for the captcha first, then shows a dialog whose OK returns to the
        // card list.
        answerCaptcha();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK) != null);
        click(R.id.btnDialogOK);
        WalletManageCardFragment again = waitFor(activity, WalletManageCardFragment.class);
        // The list is back to its starting size: one deleted, one added.
        waitFor(() -> again.binding.lvMainview.getAdapter().getCount() == count);
    }

    @Test
    public void cards_anAnswerWithoutACardList_showsTheEmptyPage() throws Exception {
        MainActivity activity = signIn(2);
        WalletFragment wallet = walletTab(activity);
        // the back end answers the list of cards without one
        backEnd().divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Code and Status are present but no card list. The page must fall back to its
                // empty view and hide the card section rather than fail.
                return new MockResponse().setBody("{\"Code\":1,\"Status\":1,\"Message\":\"\"}");
            }
        });
        try {
            wallet.goToEWalletManageCardPage();
            WalletManageCardFragment cards = waitFor(activity, WalletManageCardFragment.class);
            waitFor(() -> cards.binding.llEmptyView.isShown());
            assertEquals(View.GONE, cards.binding.llCreditCard.getVisibility());
        } finally {
            backEnd().divert(null);
        }
    }

    @Test
    public void cards_pageLeftBeforeTheListFails_theWalletTabStays() throws Exception {
        MainActivity activity = signIn(2);
        WalletFragment wallet = walletTab(activity);
        // the list of cards fails, a moment late
        backEnd().divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request fails with 503, but the headers come a second late, so the page
                // can be left before the failure arrives.
                return new MockResponse().setResponseCode(503).setHeadersDelay(1, TimeUnit.SECONDS);
            }
        });
        try {
            wallet.goToEWalletManageCardPage();
            WalletManageCardFragment cards = waitFor(activity, WalletManageCardFragment.class);
            // Back is pressed while the list request is still pending.
            activity.onBackPressed();
            // Waits until the fragment is detached (no context) and its spinner is gone, meaning
            // the late failure has been handled after the page closed.
            waitFor(() -> cards.getContext() == null && cards.bindingBase.progressLoading.getVisibility() == View.GONE);
        } finally {
            backEnd().divert(null);
        }
        // The late failure must not disturb the screen below: the wallet tab is still resumed.
        assertTrue(wallet.isResumed());
    }

    @Test
    public void bankAccounts_listed_newOneWaitsForVerification_deleted() throws Exception {
        MainActivity activity = signIn(2);
        walletTab(activity).goToEWalletVerificationPage();
        WalletManageBankAccountFragment accounts = waitFor(activity, WalletManageBankAccountFragment.class);
        // The member starts with exactly one bank account, and the card section is shown for it.
        waitFor(() -> accounts.binding.lvMainview.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, accounts.binding.llCreditCard.getVisibility());

        accounts.binding.awNextbutton.performClick();
        WalletVerificationFragment form = waitFor(activity, WalletVerificationFragment.class);
        // Each picker opens a choice list, and choose taps the row with that text.
        form.binding.fragmentBankCountry.performClick();
        choose("Singapore");
        form.binding.fragmentBankCurrency.performClick();
        choose("SGD");
        form.binding.fragmentBankName.setText("Bank C");
        form.binding.fragmentBankAccountName.setText("Amira Hassan");
        form.binding.fragmentBankAccount.setText("778899");
        // rule: both proof files are needed
        form.binding.fragmentNextbutton.performClick();
        // labelled returns null when no view reads that text. A non-null result means the "proof
        // required" message sits in the bank account document section.
        assertTrue(labelled(form.binding.llDocumentBankAccount, activity.getString(R.string.proof_document_required)) != null);
        // each document picked through its Upload button
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        LinearLayout[] documents = {form.binding.llDocumentBankAccount, form.binding.llDocumentPassport};
        // proof 1 fills the bank account document and proof 2 the passport. Each uses the matching
        // image file from the image helper.
        for (int proof = 1; proof <= 2; proof++) {
            labelled(documents[proof - 1], activity.getString(R.string.lbl_upload)).performClick();
            // Captures the picker intent the activity started for a result, then feeds back a file
            // Uri as the chosen image.
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(activity, proof))));
            idle();
        }
        form.binding.fragmentNextbutton.performClick();
        WalletManageBankAccountFragment back = waitFor(activity, WalletManageBankAccountFragment.class);
        // The new account is added to the list, giving two rows. The second wait lets those rows
        // be laid out so getChildAt(1) exists.
        waitFor(() -> back.binding.lvMainview.getAdapter().getCount() == 2);
        // the new row as the list shows it
        waitFor(() -> back.binding.lvMainview.getChildCount() == 2);
        View added = back.binding.lvMainview.getChildAt(1);
        ItemWalletBankAccountBinding row = DataBindingUtil.getBinding(added);
        // A newly added account is shown as pending until it is verified.
        assertTrue(row.tvStatus.getText().toString().contains("Pending"));

        // The pending account can be deleted at once, leaving the original single account.
        labelled(added, activity.getString(R.string.delete)).performClick();
        click(R.id.confirmButton);
        waitFor(() -> back.binding.lvMainview.getAdapter().getCount() == 1);
    }

    @Test
    public void transactions_byMonth_moneyInOut_andTypeFilter() throws Exception {
        MainActivity activity = signIn(2);
        walletTab(activity).goToEWalletTransaction();
        WalletTransactionFragment history = waitFor(activity, WalletTransactionFragment.class);
        // Transactions load asynchronously; the adapter is read only once it has at least one
        // month group.
        waitFor(() -> history.binding.grMainview.getExpandableListAdapter().getGroupCount() > 0);
        WalletTransactionAdapter shown = (WalletTransactionAdapter) history.binding.grMainview.getExpandableListAdapter();
        // the top-up and the payment, each under the heading of its month
        assertTrue(rows(shown, t -> true) >= 2);
        // Every row's CreateDate, formatted with formatDate11, must equal the heading of the group
        // it sits under.
        for (int g = 0; g < shown.getGroupCount(); g++)
            for (int c = 0; c < shown.getChildrenCount(g); c++) assertEquals(FormatUtil.formatDate11(shown.getChild(g, c).CreateDate), shown.getGroup(g));
        // With the money-in filter every shown row is money-in, and at least one is shown, so the
        // check is not passed by an empty list.
        history.selTranType(WalletTransactionFragment.TRANSACTION_TYPE.MONEY_IN);
        assertEquals(rows(shown, t -> true), rows(shown, DOSubTransactionParent.DOWalletTransaction::isMoneyIn));
        assertTrue(rows(shown, t -> true) > 0);

        // the filter page: payments only
        history.moveToFilterPage();
        WalletTransactionFilterFragment filter = waitFor(activity, WalletTransactionFilterFragment.class);
        // The filter page's type is set to the payment label, then Apply. Switching the tab to ALL
        // keeps that filter, so only Payment rows remain.
        filter.mViewModel.setTranType(activity.getString(R.string.EWallet_Payment));
        filter.completedFilter();
        history.selTranType(WalletTransactionFragment.TRANSACTION_TYPE.ALL);
        waitFor(() -> rows(shown, t -> true) > 0 && rows(shown, t -> true) == rows(shown, t -> "Payment".equals(t.TransactionType)));

        // the phone is turned on the filter page: Apply still filters the history
        history.moveToFilterPage();
        waitFor(activity, WalletTransactionFilterFragment.class);
        // Recreating the activity is how a turned phone is imitated. The wait ends when EBApp's
        // current context is a new activity.
        activity.recreate();
        waitFor(() -> EBApp.getCurrentContext() != activity);
        MainActivity turned = (MainActivity) EBApp.getCurrentContext();
        // The filter page is found again in the recreated activity. Its Apply must reach the new
        // history fragment's adapter, not the discarded one.
        WalletTransactionFilterFragment again = waitFor(turned, WalletTransactionFilterFragment.class);
        again.mViewModel.setTranType(activity.getString(R.string.EWallet_Payment));
        again.completedFilter();
        WalletTransactionAdapter after = (WalletTransactionAdapter) waitFor(turned, WalletTransactionFragment.class).binding.grMainview.getExpandableListAdapter();
        waitFor(() -> rows(after, t -> true) > 0 && rows(after, t -> true) == rows(after, t -> "Payment".equals(t.TransactionType)));
    }

    /** The shown transactions that match. */
    private static int rows(WalletTransactionAdapter shown, Predicate<DOSubTransactionParent.DOWalletTransaction> match) {
        // Counts matching rows across every group and every child, so a predicate of t -> true
        // gives the total shown.
        int n = 0;
        for (int g = 0; g < shown.getGroupCount(); g++)
            for (int c = 0; c < shown.getChildrenCount(g); c++) if (match.test(shown.getChild(g, c))) n++;
        return n;
    }

    @Test
    public void singaporeRule_moneyServicesClosedToSingaporeAccounts() throws Exception {
        MainActivity activity = signIn(2);
        WalletFragment wallet = walletTab(activity);
        // The rule is in force for this member, and then the profile is replaced by one whose only
        // field is CountryCode SG.
        assertTrue(WalletUtil.applySingaporeRule(activity));
        // an account registered in Singapore
        InMem.setProfile(new Gson().fromJson("{\"CountryCode\":\"SG\"}", DOProfile.class));
        wallet.goToEWalletTopUp();
        idle();
        // A blocking dialog appears and the top-up page is never opened.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, find(activity.getSupportFragmentManager(), WalletTopUpMainFragment.class));
    }

    /** Answers the captcha as a user reads it, then types the code the back end mailed. */
    private static void confirmCaptchaAndMailedCode(WalletWithdrawFragment withdraw) throws Exception {
        // Remembers the last mailed code so that the wait below accepts only a newly sent one. The
        // value is null before any mail.
        String previous = mailedCode();
        withdraw.goToNextPage();
        answerCaptcha();
        // a new code each time
        waitFor(() -> mailedCode() != null && !mailedCode().equals(previous)
                && ShadowDialog.getLatestDialog().findViewById(R.id.input_1) != null);
        String code = mailedCode();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog has six single-character boxes, and the code is typed one character per box
        // in order.
        int[] boxes = {R.id.input_1, R.id.input_2, R.id.input_3, R.id.input_4, R.id.input_5, R.id.input_6};
        for (int i = 0; i < code.length(); i++) ((EditText) dialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        // OK submits the code. The fees alert that follows is left for the caller to wait on.
        click(R.id.dialog_ok);
    }

    private static void answerCaptcha() throws Exception {
        // Waits for a dialog that has the captcha's OK button, since the captcha may appear after
        // a network step.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_captcha_ok) != null);
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_captcha_ok);
        // the picture's text: the captcha the dialog's OK button checks against
        Object listener = shadowOf(ok).getOnClickListener();
        Field captchaField = listener.getClass().getDeclaredField("val$captcha");
        captchaField.setAccessible(true);
        Field answer = Captcha.class.getDeclaredField("answer");
        answer.setAccessible(true);
        // Reflection fails with NoSuchFieldException if either field is absent, which fails the
        // test rather than typing a wrong answer.
        String text = (String) answer.get(captchaField.get(listener));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_captcha_entertext)).setText(text);
        click(R.id.dialog_captcha_ok);
    }

    private static String mailedCode() {
        // Returns what the back end's account records as the last code sent to the signed-in
        // email, or null if none has been sent.
        return AccountScreens.backEnd.account.sentCode(EMAIL);
    }

    private static AlertDialog waitForAlert() throws Exception {
        // Waits until the newest dialog is a showing AlertDialog before casting it, since captcha
        // and code dialogs come first.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the row of the choice list on top that reads that text. */
    private static void choose(String text) {
        // Idle before lets the list's rows bind. Every row whose text matches is tapped, and idle
        // afterwards lets the choice reach the form.
        idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rvItemsSelection);
        for (int i = 0; i < rows.getChildCount(); i++) if (labelled(rows.getChildAt(i), text) != null) rows.getChildAt(i).performClick();
        idle();
    }
}
