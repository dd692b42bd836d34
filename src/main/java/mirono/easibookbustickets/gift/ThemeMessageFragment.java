/*
 * Screen where the buyer enters the recipient's salutation, email and name, the sender name and a
 * message for a chosen gift card theme. onCreateView builds a ThemeMessageViewModel for the theme,
 * fills the fields from its ReceiverInfo and keeps a character counter on the message hint. The
 * next button hides the keyboard and checks that the four text fields are non-empty. It then
 * copies them into the view model, which writes them to the shared gift card input, and opens
 * BuyerInfoFragment for the gift card product. Load callbacks show or hide the loading indicator,
 * and links in HTML text can be made to open the policy dialog.
 */
package mirono.easibookbustickets.gift;

import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DOGiftCardTheme;
import mirono.easibookbustickets.databinding.FragmentGiftThemeMessageBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;

public class ThemeMessageFragment extends BaseFragment<FragmentGiftThemeMessageBinding> implements View.OnClickListener, iOnLoadListener {

    /**
     * Created in onCreateView and read later by onResume, goToNextPage and onOpenTitleBox.
     */
    ThemeMessageViewModel mViewModel;
    private DOGiftCardTheme giftThemeItem;
    /**
     * Used as the denominator of the message counter hint, e.g. "Message * (12/400)".
     */
    private static final int MESSAGE_MAX_LENGTH = 400;
    protected boolean isSelectedTnC;

    /**
     * Stores the theme on the new instance. onCreateView reads its ImageUrl, so the theme must be
     * non-null.
     */
    public static ThemeMessageFragment getInstance(DOGiftCardTheme giftThemeItem) {
        ThemeMessageFragment fragment = new ThemeMessageFragment();
        fragment.giftThemeItem = giftThemeItem;
        return fragment;
    }

    /**
     * Marks the terms as accepted and recolors the next button. The click handler below does not
     * read isSelectedTnC.
     */
    public void enablePaymentButton(){
        isSelectedTnC = true;
        binding.nextbutton.setTextColor(ContextCompat.getColor(getContext(),R.color.colorWhiteText));
        binding.nextbutton.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorPrimaryPurple));
    }

    /**
     * Fields are trimmed before they are stored, but validateInput checks the untrimmed text. The
     * salutation is not passed here because onOpenTitleBox stores it in the view model as soon as
     * it is picked.
     */
    public void goToNextPage() {
        CommUtils.hideSoftKeyboard(getActivity());
        if (validateInput()) {
            mViewModel.setEnterableFields(
                    binding.recipientEmail.getText().toString().trim()
                    , binding.recipientName.getText().toString().trim()
                    , binding.messageFrom.getText().toString().trim()
                    , binding.messageContent.getText().toString().trim());
            // Opens the buyer details step for the gift card product, but only after valid input
            // has been saved.
            addFragment(BuyerInfoFragment.getInstance(EbEnum.PRODUCT_REVAMP.GIFT_CARD.getID()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nextbutton) {
            goToNextPage();
        }
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.personalized_message));
        binding.setView(ThemeMessageFragment.this);
        mViewModel = new ThemeMessageViewModel(getContext(), giftThemeItem);
        mViewModel.setOnLoadListener(this);
        Picasso.get().load(giftThemeItem.ImageUrl).into(binding.ivProduct);

        // Prefills the fields from the fresh ReceiverInfo that the new view model creates.
        binding.recipientSalutation.setText(mViewModel.receiverInfo.getSalutationName());
        binding.recipientEmail.setText(mViewModel.receiverInfo.getRecipientEmail());
        binding.recipientName.setText(mViewModel.receiverInfo.getRecipientName());
        binding.messageFrom.setText(mViewModel.receiverInfo.getFromName());
        binding.messageContent.setText(mViewModel.receiverInfo.getMessage());
        binding.nextbutton.setOnClickListener(this::onClick);
        binding.messageContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Null or empty text counts as 0, so clearing the field shows "(0/400)".
                int currentLength = 0;
                if (!TextUtils.isEmpty(s)) {
                    currentLength = s.toString().length();
                }
                binding.messageContentT.setHint(String.format("Message * (%d/%d)", currentLength, MESSAGE_MAX_LENGTH));
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gift_theme_message;
    }

    @Override
    public void onLoadFailed(String message) {
        hideLoading();
        EBDialog.showDialogAlertWarning(requireContext(), message);
    }

    @Override
    public void onLoaded() {
        hideLoading();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    /**
     * Offers Mr and Ms and preselects the entry whose value matches the stored salutation,
     * ignoring case. If none matches, it falls back to the first entry. Picking an entry stores
     * its value in the view model and shows its text in the field.
     */
    public void onOpenTitleBox() {

        ArrayList<DOItemValueSet> mList = new ArrayList<>();
        mList.add(new DOItemValueSet(EBConst.SALUTATION.MR.getLocName(), EBConst.SALUTATION.MR.getCode(), null));
        mList.add(new DOItemValueSet(EBConst.SALUTATION.MS.getLocName(), EBConst.SALUTATION.MS.getCode(), null));

        String title = getString(R.string.ChooseTitle);
        String selectedTitle = mViewModel.getSalutation();
        int selectedPosition = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getValue().equalsIgnoreCase(selectedTitle)) {
                selectedPosition = i;
                break;
            }
        }

        EBDialog.showDialogItemsSelectionSimple(getContext(),
                title,
                mList,
                selectedPosition,
                itemSalutation -> {
                    DOItemValueSet mSel = (DOItemValueSet) itemSalutation;
                    mViewModel.setSalutation(mSel.getValue());
                    binding.recipientSalutation.setText(mSel.getText());
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData reports onLoaded straight away, so the loading indicator is hidden each time
        // the screen resumes.
        mViewModel.loadData();
    }

    /**
     * Parses the HTML, then replaces each URLSpan with a ClickableSpan over the same range and
     * flags, so tapping any link opens the policy dialog instead of following the URL.
     * LinkMovementMethod is what makes the spans respond to taps.
     */
    protected void setTextViewHTML(CheckBox tv, String html) {
        CharSequence sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        // Replace every link with a span that opens the policy dialog
        for (URLSpan span : urls) {
            // Start, end and flags are read before removeSpan, which detaches the span and drops
            // its position.
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            int start = strBuilder.getSpanStart(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    showTicketingPolicy();
                }
            };
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }
        tv.setText(strBuilder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fetches the policy page and keeps the content from the policy container div onward. It wraps
     * that content in a small HTML document that links local stylesheets and shows it in a dialog
     * with an empty title. Failed replies and network errors are only logged.
     */
    public void showTicketingPolicy() {
        RestAPICall.getprivacypolicy(getContext()).enqueue(new Callback<DOPrivacyPolicy>() {
            @Override
            public void onResponse(Call<DOPrivacyPolicy> call, Response<DOPrivacyPolicy> response) {
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    String html = response.body().getHTMLPagePolicy();
                    // Keeps everything from the first occurrence of the policy container div to
                    // the end of the page.
                    String filterContent = html.substring(html.indexOf("<div class=\"outer clearfix policy\">"), html.length());
                    String innerHTML = "<!DOCTYPE html><html><head><meta http-equiv='Content-Type' content='text/html' charset='UTF-8' /></head>\n"
                            + "<body>\n"
                            + "\t<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">\n"
                            + "\t<link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">\n"
                            + filterContent + "</body></html>";
                    CommUtils.showHTMLDialogWithTitle("", innerHTML, getContext());
                } else {
                    LogUtil.printLogNetwork("Failed to request Policy content : " + Integer.toString(response.code()));
                }
            }

            @Override
            public void onFailure(Call<DOPrivacyPolicy> call, Throwable t) {
                LogUtil.printError(t.toString());
            }
        });
    }

    /**
     * Checks every field instead of stopping at the first empty one, so all missing fields show
     * their errors together, and a filled field clears any earlier error. Returns true only when
     * all four fields are non-empty.
     */
    public boolean validateInput(){
        boolean isValid = true;
        if(CommUtils.IsStringEmpty(binding.recipientEmail.getText().toString())){
            binding.recipientEmailT.setError("Please fill in the recipient email.");
            binding.recipientEmailT.setErrorEnabled(true);
            isValid = false;
        }else {
            binding.recipientEmailT.setErrorEnabled(false);
        }
        if(CommUtils.IsStringEmpty(binding.recipientName.getText().toString())){
            binding.recipientNameT.setError("Please fill in the recipient name.");
            binding.recipientNameT.setErrorEnabled(true);
            isValid = false;
        }else {
            binding.recipientNameT.setErrorEnabled(false);
        }
        if(CommUtils.IsStringEmpty(binding.messageFrom.getText().toString())){
            binding.messageFromT.setError("Please fill in the sender name.");
            binding.messageFromT.setErrorEnabled(true);
            isValid = false;
        }else {
            binding.messageFromT.setErrorEnabled(false);
        }
        if(CommUtils.IsStringEmpty(binding.messageContent.getText().toString())){
            binding.messageContentT.setError("Please fill in the message.");
            binding.messageContentT.setErrorEnabled(true);
            isValid = false;
        }else {
            binding.messageContentT.setErrorEnabled(false);
        }
        return isValid;
    }
}
