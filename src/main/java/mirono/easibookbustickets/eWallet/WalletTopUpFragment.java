/*
 * Collects a top-up request of currency, amount and remarks, shows a promotion page in a web view,
 * and opens WalletTopUpStep2Fragment once the input is valid. The typed values live in
 * WalletTopUpViewModel. Text watchers write amount and remarks into it, the currency dialog writes
 * currency, and renderWalletView copies all three back into the fields. Each path that changes
 * amount, currency or the terms box sets the Next button from mViewModel.isValidInput(), and
 * goToNextPage checks it again before leaving. The promotion HTML is loaded on its own by
 * loadPromotion, which shows the web view on a good response and hides it otherwise.
 */
package mirono.easibookbustickets.eWallet;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.AdvancedWebView;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOPromotionContentParent;
import mirono.easibookbustickets.databinding.FragmentEwalletTopupBankBinding;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.LinkedHashMap;

public class WalletTopUpFragment extends BaseFragment<FragmentEwalletTopupBankBinding> implements iOnWalletLoadListener {
    WalletTopUpViewModel mViewModel;

    public static WalletTopUpFragment getInstance() {
        return new WalletTopUpFragment();
    }

    public MovePageListener movePageListener;


    private void initWebView(){
        // The promotion view only displays content: touches are consumed and tapped links load
        // inside the same view.
        final AdvancedWebView wvDetail = binding.wvPromotion;
        wvDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // if we do not return, the webview will scroll
                return true;
            }
        });

        wvDetail.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors are handed to CommUtils.SSLErrorHandler with the fragment's context,
                // and that method decides how the handler goes on.
                CommUtils.SSLErrorHandler(handler, getContext(), error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true tells the WebView that the app has handled the link itself.
                // Loading it here keeps the page inside this view.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    }

    private void renderWalletView(){
        binding.fragmentTopupRemarks.setText(mViewModel.remarks);
        binding.fragmentTopupCurrency.setText(mViewModel.currency);
        // An amount of 0 or less shows as an empty field, so a cleared or unparsable entry does
        // not come back as "0.0". A positive double prints in Java's form: typing "5" stores 5.0,
        // and a redraw writes "5.0" into the field, which fires the amount watcher again with the
        // same value.
        binding.fragmentTopupAmount.setText(mViewModel.amount<=0?"": (""+ mViewModel.amount));
        binding.fragmentTopupNextbuttom.setEnabled(mViewModel.isValidInput());


    }

    public void goToNextPage() {
        // The keyboard is hidden even when the input is invalid and no page opens.
        CommUtils.hideSoftKeyboard(requireActivity());
        if(mViewModel.isValidInput()){
            // The next step gets the three values as they stand in the view model, not read again
            // from the fields.
            addFragment(WalletTopUpStep2Fragment.getInstance(mViewModel.currency, mViewModel.amount, mViewModel.remarks));
        }
    }

    public void loadPromotion() {
        RestAPICall.getCashRewardPromotionContentForWallet(getContext(), InMem.doSettings.getCountry(), InMem.doSettings.getAPILanguage()).enqueue(new Callback<DOPromotionContentParent>() {
            @Override
            public void onResponse(Call<DOPromotionContentParent> call, Response<DOPromotionContentParent> response) {
                if (CommUtils.isResponseOk(response)) {
                    // The server's fragment is wrapped in a full page that links three stylesheets
                    // by relative path.
                    String htmlText = "<html>" +
                            "<body>" +
                            "<link href=\"css/font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">" +
                            "<link href=\"css/bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">" +
                            "<link href=\"css/style.css\" rel=\"stylesheet\" type=\"text/css\">" +
                            response.body().getHTMLPagePromotionContent() +
                            "</body>\n" +
                            "\n" +
                            "</html>";

                    binding.wvPromotion.clearCache(true);
                    // The asset base URL makes those relative css paths resolve against the app's
                    // assets folder. The cache is cleared first so an older copy is not shown.
                    binding.wvPromotion.loadDataWithBaseURL("file:///android_asset/.", htmlText, "text/html", "UTF-8", null);
                    binding.wvPromotion.setVisibility(View.VISIBLE);
                } else {
                    // Both a response that fails isResponseOk and a network failure hide the web
                    // view, so no empty box is left on screen.
                    binding.wvPromotion.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<DOPromotionContentParent> call, Throwable t) {
                binding.wvPromotion.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Here the button is enabled or disabled, as on the other paths. All follow
     * isValidInput().
     */
    public void onAcceptTermChange(){
        mViewModel.isCheckedTerm = binding.fragmentTopupTerm.isChecked();
        binding.fragmentTopupNextbuttom.setEnabled(mViewModel.isValidInput());
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_topup_bank;
    }

    @Override
    public void onCreateView() {
        // The view model is created before the watchers and the first render, since both of them
        // read and write it.
        mViewModel = new WalletTopUpViewModel(getContext());
        binding.setView(this);
        hideActionBar();

        binding.fragmentTopupAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sets the amount to 0. Text that Double.valueOf cannot parse, such as
                // "1.2.3", also gives 0 instead of failing, while "12.50" gives 12.5.
                if (TextUtils.isEmpty(s)){
                    mViewModel.amount = 0d;
                }else {
                    try{
                        mViewModel.amount = Double.valueOf(s.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                        mViewModel.amount = 0d;
                    }

                }
                binding.fragmentTopupNextbuttom.setEnabled(mViewModel.isValidInput());
            }
        });

        binding.fragmentTopupRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remarks never change the Next button's state. An empty field stores "" rather
                // than null.
                if (TextUtils.isEmpty(s))
                        mViewModel.remarks = "";
                    else
                        mViewModel.remarks = s.toString();
                }

        });
        // The first render runs after both watchers are attached, so the amount text it writes
        // passes through the amount watcher and the button state is set at once.
        renderWalletView();

        initWebView();

    }


    @Override
    public void onLoadFailed(String error) {
        hideLoading();

        // The dialog shows the error text under the Error title. Its OK button has no action and
        // only closes the dialog.
        AlertDialog.Builder informationDialog = EBDialog.getInformationDialog(getContext(),
                EBApp.EBResources.getString(R.string.Error),
                error);

        informationDialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        informationDialog.show();
    }

    @Override
    public void onLoaded() {
        hideLoading();
        renderWalletView();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    public void refreshUI(){
        // Hints are read again from EBApp.EBResources, so calling this after a language change
        // relabels the three fields before the values are redrawn.
        binding.fragmentTopupCurrencyT.setHint(EBApp.EBResources.getString(R.string.Currency));
        binding.fragmentTopupAmountT.setHint(EBApp.EBResources.getString(R.string.Amount));
        binding.fragmentTopupRemarksT.setHint(EBApp.EBResources.getString(R.string.Remarks));
        renderWalletView();

    }

    public void setCurrency() {
        String currencyTag = mViewModel.currency;
        // The current currency is passed to the selection dialog. Choosing an item stores its
        // value and redraws, which also updates the Next button.
        EBDialog.showDialogCurrencySelection(requireContext(),
                currencyTag,
                itemValueSet -> {
                    mViewModel.currency = itemValueSet.getValue();
                    renderWalletView();
                });
        LinkedHashMap<String, DOItemValueSet> listCurrencies = mViewModel.getCurrencyList();
        DOItemValueSet selected_currency = listCurrencies.get(currencyTag);
        if (!listCurrencies.isEmpty()) {
            listCurrencies.size();
        }



    }



    protected void setTextViewHTML(CheckBox text, String html){
        CharSequence sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Each link in the HTML is swapped for a ClickableSpan over the same range and with the
        // same flags. The link text keeps its place, but a tap opens the ticketing policy instead
        // of the URL.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls){
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickableSpan = new ClickableSpan() {
                public void onClick(View view) {
                    // Do something with span.getURL() to handle the link click...
                    showTicketingPolicy();

                }
            };
            strBuilder.setSpan(clickableSpan, start, end, flags);
            strBuilder.removeSpan(span);
        }
        text.setText(strBuilder);
        // Without LinkMovementMethod, taps on the CheckBox text would not reach the clickable
        // spans.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void showTicketingPolicy(){
        // The terms fetch is handed to the view model, and how its result is shown is decided
        // there.
        mViewModel.getTermnCondition();
    }


}
