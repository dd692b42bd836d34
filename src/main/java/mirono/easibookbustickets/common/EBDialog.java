/*
 * Static helpers that build and show the app's dialogs: captcha checks, fare breakdowns, wallet
 * and transaction details, alerts, confirmations and item pickers. Each call inflates a fresh
 * data-binding layout or plain views, fills them from its arguments, puts them in an AlertDialog
 * or a bottom sheet, wires the buttons and shows the result. The builder methods are the
 * exception: they return an AlertDialog.Builder for the caller to finish and show. Shared pieces
 * are getCustomDialog and getCustomDialogTitle for headers, showDialogAlert behind the success,
 * warning and error shortcuts, and showDialogItemsSelectionSimple behind the currency picker. No
 * state outlives a call; choices made inside a dialog live in captured final locals, such as
 * one-element arrays or a SelectPaxHolder, until a button hands them to the caller's callback.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.common.listener.OnDialogSubmit;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.common.listener.OnSelectPaxSubmit;
import mirono.easibookbustickets.data.DOBundleTicket;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.data.DOFacility;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOOsTripInfo;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPaymentChannelInfo;
import mirono.easibookbustickets.data.DORefundProtectionDetail;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.wrapper.DOSubTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent;
import mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent;
import mirono.easibookbustickets.databinding.DialogAgreementConfirmBinding;
import mirono.easibookbustickets.databinding.DialogAnnouncementBinding;
import mirono.easibookbustickets.databinding.DialogCancelticketConfirmationBinding;
import mirono.easibookbustickets.databinding.DialogCancelticketSelecttripBinding;
import mirono.easibookbustickets.databinding.DialogCaptchaBinding;
import mirono.easibookbustickets.databinding.DialogConfirmBinding;
import mirono.easibookbustickets.databinding.DialogDisagreeInsuranceBinding;
import mirono.easibookbustickets.databinding.DialogEwalletTransactionDetailBinding;
import mirono.easibookbustickets.databinding.DialogExtraInfoBinding;
import mirono.easibookbustickets.databinding.DialogFileWarningBinding;
import mirono.easibookbustickets.databinding.DialogForgotScanOutBinding;
import mirono.easibookbustickets.databinding.DialogHotdealResultBinding;
import mirono.easibookbustickets.databinding.DialogInfoAlertBinding;
import mirono.easibookbustickets.databinding.DialogInfoConfirmBinding;
import mirono.easibookbustickets.databinding.DialogMainPageNoticeInfoBinding;
import mirono.easibookbustickets.databinding.DialogPriceInfoBinding;
import mirono.easibookbustickets.databinding.DialogSelectPaxBinding;
import mirono.easibookbustickets.databinding.DialogSelectionWithSearchBinding;
import mirono.easibookbustickets.databinding.DialogSelfcheckinSelecttripBinding;
import mirono.easibookbustickets.databinding.DialogSuccessResultBinding;
import mirono.easibookbustickets.databinding.DialogWalletInfoBinding;
import mirono.easibookbustickets.revamp.adapters.ItemsSelectionAdapter;
import mirono.easibookbustickets.revamp.adapters.ItemsWheelPickerSelectionAdapter;
import mirono.easibookbustickets.revamp.views.CustomBottomSheetDialog;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import it.sephiroth.android.library.xtooltip.Tooltip;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * Has no fields and only static methods. Sheets use BottomSheetDialog or CustomBottomSheetDialog
 * with the BottomSheetDialog style. Classic dialogs go through AlertDialog.Builder, and several of
 * them set the DialogRightAnimation window animation after create() and before show().
 */
public class EBDialog {

    /**
     * Shows a captcha sheet for a captcha the caller already holds, so the caller keeps that
     * object across refreshes. The listener fires only for an accepted answer, and only after the
     * sheet is dismissed. A wrong answer keeps the sheet open with a new challenge. Cancel closes
     * the sheet with no callback, so in both of those cases the caller hears nothing.
     */
    public static void showCaptchaDialog(final Activity activity, TextCaptcha captcha, OnCaptchaValid onCaptchaValid) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflated with a null parent and attachToRoot false because the root is handed to the
        // bottom sheet later through setContentView.
        DialogCaptchaBinding dialogCaptchaBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_captcha, null, false);
        dialogCaptchaBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
        // Limits the field to one visible line; it does not cap how many characters can be typed.
        dialogCaptchaBinding.dialogCaptchaEntertext.setMaxLines(1);
        dialogCaptchaBinding.dialogCaptchaEntertext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputString = s.toString();
                // Forces upper case as the user types. Example: typing "ab7" makes the text "AB7"
                // with the cursor at index 3, the end. setText fires afterTextChanged again, but
                // the text then equals its upper-case form, so this check ends the recursion.
                if (!inputString.equals(inputString.toUpperCase())) {
                    inputString = inputString.toUpperCase();
                    dialogCaptchaBinding.dialogCaptchaEntertext.setText(inputString);
                    // setText puts the cursor back at the start, so it is moved to the end to let
                    // typing continue where it was.
                    dialogCaptchaBinding.dialogCaptchaEntertext.setSelection(dialogCaptchaBinding.dialogCaptchaEntertext.getText().length());
                }
            }
        });

        dialogCaptchaBinding.dialogCaptchaRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh makes a new challenge inside the same captcha object. The image is
                // reloaded from it, and the old answer and error are cleared because they belonged
                // to the previous challenge.
                captcha.refresh();
                dialogCaptchaBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
                dialogCaptchaBinding.dialogCaptchaEntertext.setText("");
                dialogCaptchaBinding.dialogCaptchaError.setVisibility(View.INVISIBLE);
            }
        });

        // The sheet is created before the OK and Cancel listeners below so their lambdas can
        // capture it and call dismiss().
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        dialog.setContentView(dialogCaptchaBinding.getRoot());

        dialogCaptchaBinding.dialogCaptchaOk.setText(EBApp.EBResources.getString(R.string.Ok));
        dialogCaptchaBinding.dialogCaptchaCancel.setText(EBApp.EBResources.getString(R.string.Cancel));
        dialogCaptchaBinding.dialogCaptchaNote.setText(EBApp.EBResources.getString(R.string.case_sensitive));

        dialogCaptchaBinding.dialogCaptchaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so it does not cover the error text or the closing
                // sheet.
                CommUtils.hideSoftKeyboard(activity, dialogCaptchaBinding.dialogCaptchaEntertext);
                String captchaAnswer = dialogCaptchaBinding.dialogCaptchaEntertext.getText().toString();
                // The upper-casing watcher means the answer checked here never holds lower-case
                // letters, whatever the user typed.
                boolean isCorrect = captcha.checkAnswer(captchaAnswer);
                if (isCorrect) {
                    // correct!
                    dialogCaptchaBinding.dialogCaptchaError.setVisibility(View.INVISIBLE);
                    // The sheet is dismissed before the callback, so anything the caller opens in
                    // response appears after the captcha is gone. isCorrect is always true at this
                    // point, so the boolean never reports a failure.
                    dialog.dismiss();
                    onCaptchaValid.onCaptChaValidationFinish(isCorrect);
                } else {
                    // not correct!
                    dialogCaptchaBinding.dialogCaptchaEntertext.setText("");
                    // A wrong answer gets a fresh challenge rather than a second try at the same
                    // one: the error is shown, the captcha is refreshed, the new image is loaded
                    // and the sheet stays open.
                    dialogCaptchaBinding.dialogCaptchaError.setVisibility(View.VISIBLE);
                    dialogCaptchaBinding.dialogCaptchaError.setText(EBApp.EBResources.getString(R.string.wrong_captcha_message));
                    captcha.refresh();
                    dialogCaptchaBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
                }
            }
        });
        dialogCaptchaBinding.dialogCaptchaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel uses the one-argument keyboard helper and sends no callback.
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
            }
        });
        // Tapping the sheet's background only hides the keyboard and leaves the entered text
        // alone.
        dialogCaptchaBinding.dialogCaptchaParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.hideSoftKeyboard(activity, dialogCaptchaBinding.dialogCaptchaEntertext);
            }
        });

        dialog.show();
    }

    /**
     * Same flow as the overload above, except the captcha comes from CommUtils.getCaptcha. Each
     * call therefore starts its own challenge, which only this sheet can see.
     */
    public static void showCaptchaDialog(final Activity activity, OnCaptchaValid onCaptchaValid) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        TextCaptcha captcha = CommUtils.getCaptcha(activity);
        DialogCaptchaBinding dialogCaptchaBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_captcha, null, false);
        dialogCaptchaBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
        dialogCaptchaBinding.dialogCaptchaEntertext.setMaxLines(1);
        dialogCaptchaBinding.dialogCaptchaEntertext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputString = s.toString();
                // The same upper-casing as the other captcha sheets. The re-entrant call ends
                // because the text is then already upper case.
                if (!inputString.equals(inputString.toUpperCase())) {
                    inputString = inputString.toUpperCase();
                    dialogCaptchaBinding.dialogCaptchaEntertext.setText(inputString);
                    dialogCaptchaBinding.dialogCaptchaEntertext.setSelection(dialogCaptchaBinding.dialogCaptchaEntertext.getText().length());
                }
            }
        });

        dialogCaptchaBinding.dialogCaptchaRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh and a wrong answer both replace the challenge held by this sheet's local
                // captcha.
                captcha.refresh();
                dialogCaptchaBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
                dialogCaptchaBinding.dialogCaptchaEntertext.setText("");
                dialogCaptchaBinding.dialogCaptchaError.setVisibility(View.INVISIBLE);
            }
        });

        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        dialog.setContentView(dialogCaptchaBinding.getRoot());

        dialogCaptchaBinding.dialogCaptchaOk.setText(EBApp.EBResources.getString(R.string.Ok));
        dialogCaptchaBinding.dialogCaptchaCancel.setText(EBApp.EBResources.getString(R.string.Cancel));
        dialogCaptchaBinding.dialogCaptchaNote.setText(EBApp.EBResources.getString(R.string.case_sensitive));

        dialogCaptchaBinding.dialogCaptchaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.hideSoftKeyboard(activity, dialogCaptchaBinding.dialogCaptchaEntertext);
                String captchaAnswer = dialogCaptchaBinding.dialogCaptchaEntertext.getText().toString();
                boolean isCorrect = captcha.checkAnswer(captchaAnswer);
                // As in the other overload, the listener is called only inside the correct branch,
                // after dismiss.
                if (isCorrect) {
                    // correct!
                    dialogCaptchaBinding.dialogCaptchaError.setVisibility(View.INVISIBLE);
                    dialog.dismiss();
                    onCaptchaValid.onCaptChaValidationFinish(isCorrect);
                } else {
                    // not correct!
                    dialogCaptchaBinding.dialogCaptchaEntertext.setText("");
                    dialogCaptchaBinding.dialogCaptchaError.setVisibility(View.VISIBLE);
                    dialogCaptchaBinding.dialogCaptchaError.setText(EBApp.EBResources.getString(R.string.wrong_captcha_message));
                    captcha.refresh();
                    dialogCaptchaBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
                }
            }
        });
        dialogCaptchaBinding.dialogCaptchaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing sends no callback, as in the other captcha sheets.
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
            }
        });
        dialogCaptchaBinding.dialogCaptchaParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.hideSoftKeyboard(activity, dialogCaptchaBinding.dialogCaptchaEntertext);
            }
        });

        dialog.show();
    }

    /**
     * Like the first overload, but the typed answer is first passed to checkSkippable together
     * with skipEmail. A true result there counts as correct without consulting the captcha.
     */
    public static void showCaptchaDialogSkippable(final Activity activity, TextCaptcha captcha, String skipEmail,
                                                  OnCaptchaValid onCaptchaValid) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        DialogCaptchaBinding dialogCaptchaBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_captcha, null, false);
        dialogCaptchaBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
        dialogCaptchaBinding.dialogCaptchaEntertext.setMaxLines(1);
        dialogCaptchaBinding.dialogCaptchaEntertext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputString = s.toString();
                if (!inputString.equals(inputString.toUpperCase())) {
                    inputString = inputString.toUpperCase();
                    dialogCaptchaBinding.dialogCaptchaEntertext.setText(inputString);
                    dialogCaptchaBinding.dialogCaptchaEntertext.setSelection(dialogCaptchaBinding.dialogCaptchaEntertext.getText().length());
                }
            }
        });

        dialogCaptchaBinding.dialogCaptchaRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                captcha.refresh();
                dialogCaptchaBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
                dialogCaptchaBinding.dialogCaptchaEntertext.setText("");
                dialogCaptchaBinding.dialogCaptchaError.setVisibility(View.INVISIBLE);
            }
        });

        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        dialog.setContentView(dialogCaptchaBinding.getRoot());

        dialogCaptchaBinding.dialogCaptchaOk.setText(EBApp.EBResources.getString(R.string.Ok));
        dialogCaptchaBinding.dialogCaptchaCancel.setText(EBApp.EBResources.getString(R.string.Cancel));
        dialogCaptchaBinding.dialogCaptchaNote.setText(EBApp.EBResources.getString(R.string.case_sensitive));

        dialogCaptchaBinding.dialogCaptchaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.hideSoftKeyboard(activity, dialogCaptchaBinding.dialogCaptchaEntertext);
                String captchaAnswer = dialogCaptchaBinding.dialogCaptchaEntertext.getText().toString();
                boolean isCorrect;
                // When checkSkippable returns true, checkAnswer is not called, so the captcha is
                // not asked about that answer.
                if (EBDialog.checkSkippable(captchaAnswer, skipEmail)) {
                    isCorrect = true;
                } else {
                    isCorrect = captcha.checkAnswer(captchaAnswer);
                }

                // From here on the handling matches the other overloads: accept and dismiss, or
                // show the error and refresh.
                if (isCorrect) {
                    // correct!
                    dialogCaptchaBinding.dialogCaptchaError.setVisibility(View.INVISIBLE);
                    dialog.dismiss();
                    onCaptchaValid.onCaptChaValidationFinish(isCorrect);
                } else {
                    // not correct!
                    dialogCaptchaBinding.dialogCaptchaEntertext.setText("");
                    dialogCaptchaBinding.dialogCaptchaError.setVisibility(View.VISIBLE);
                    dialogCaptchaBinding.dialogCaptchaError.setText(EBApp.EBResources.getString(R.string.wrong_captcha_message));
                    captcha.refresh();
                    dialogCaptchaBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
                }
            }
        });
        dialogCaptchaBinding.dialogCaptchaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
            }
        });
        dialogCaptchaBinding.dialogCaptchaParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.hideSoftKeyboard(activity, dialogCaptchaBinding.dialogCaptchaEntertext);
            }
        });

        dialog.show();
    }

    public static boolean checkSkippable(String captchaAnswer, String skipEmail) {
        return false;
    }

    /**
     * Callback for the captcha sheets. It is called once, after dismiss, and only when an answer
     * is accepted.
     */
    public static interface OnCaptchaValid {
        void onCaptChaValidationFinish(boolean isCorrect);
    }

    /**
     * Lists companies with an optional HTML description above them. Tapping a row opens that
     * company's URL and leaves the dialog open. OK dismisses and then calls callback.onSubmit. The
     * dialog is cancelable, so back-press or an outside tap closes it without the callback.
     */
    public static void showDialogWithListViewCallback(final String title, List<DOCompany> list, Context context, String message, final OnDialogSubmit callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View promptView = LayoutInflater.from(context).inflate(R.layout.dialog_listview, null);
        ListView listView = promptView.findViewById(R.id.listview);
        listView.setAdapter(new DialogListViewAdapter(context, list));
        // position indexes the same list given to the adapter, so row n opens the URL of
        // list.get(n).
        listView.setOnItemClickListener((parent, view, position, id) -> {
            CommUtils.openUrl(context, list.get(position).getCompanyURL());
        });
        ((TextView) promptView.findViewById(R.id.listview_title)).setText(title);

        HtmlTextView htmlTextView = promptView.findViewById(R.id.description);
        // A null or empty message hides the description. Otherwise the message is rendered as
        // HTML, and HtmlHttpImageGetter fetches its image sources over HTTP.
        if (!TextUtils.isEmpty(message)) {
            htmlTextView.setVisibility(View.VISIBLE);
            htmlTextView.setHtml(message, new HtmlHttpImageGetter(htmlTextView));
        } else {
            htmlTextView.setVisibility(View.GONE);
        }

        builder.setView(promptView);
        builder.setCancelable(true);
        // Added as the negative button, but it is the only button, so it appears as a plain OK.
        builder.setNegativeButton(EBApp.EBResources.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callback.onSubmit();
                    }
                });

        Dialog dialog = builder.create();
        // Set on the created dialog before show() so the window opens with this animation style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        dialog.show();
    }


    /**
     * Same dialog as showDialogWithListViewCallback without the callback: OK only dismisses.
     */
    public static void showDialogWithListView(final String title, List<DOCompany> list, Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View promptView = LayoutInflater.from(context).inflate(R.layout.dialog_listview, null);
        ListView listView = promptView.findViewById(R.id.listview);
        listView.setAdapter(new DialogListViewAdapter(context, list));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            CommUtils.openUrl(context, list.get(position).getCompanyURL());
        });
        ((TextView) promptView.findViewById(R.id.listview_title)).setText(title);

        HtmlTextView htmlTextView = promptView.findViewById(R.id.description);
        if (!TextUtils.isEmpty(message)) {
            htmlTextView.setVisibility(View.VISIBLE);
            htmlTextView.setHtml(message, new HtmlHttpImageGetter(htmlTextView));
        } else {
            htmlTextView.setVisibility(View.GONE);
        }

        builder.setView(promptView);
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.EBResources.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        Dialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        dialog.show();
    }


    /**
     * Wraps a view in a builder with an optional header. Only a null title skips the header. An
     * empty string still reaches getCustomDialogTitle, which returns null for it, so
     * setCustomTitle(null) runs and no custom header appears.
     */
    public static AlertDialog.Builder getCustomDialog(Context context, String title, View view) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(view);
        if (title != null)
            alert.setCustomTitle(getCustomDialogTitle(context, title));
        return alert;
    }

    /**
     * Builds a header: a grey, full-width RelativeLayout holding one centred 16sp label with equal
     * padding on all sides. Returns null for a null or empty title, and callers pass that result
     * straight to setCustomTitle.
     */
    public static RelativeLayout getCustomDialogTitle(Context context, String title) {
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        RelativeLayout rl = new RelativeLayout(context);
        TextView titleTV = new TextView(context);
        titleTV.setGravity(Gravity.CENTER);
        int padding = CommUtils.convertDpToPixel(context, 10);
        titleTV.setPadding(padding, padding, padding, padding);
        titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // #FF000000 is opaque black in ARGB notation.
        titleTV.setTextColor(Color.parseColor("#FF000000"));
        titleTV.setText(title);

        rl.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreyHeader));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleTV.setLayoutParams(params);
        // MATCH_PARENT lets the grey background span the dialog's width while CENTER_HORIZONTAL on
        // the label keeps the text centred.
        rl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rl.addView(titleTV);
        return rl;
    }

    /**
     * This method will add a icon on RelativeLayout and return it.
     */
    public static AppCompatImageView addIconToTitleView(Context context, RelativeLayout mRelativeLayout, int idRes, int rule) {
        // idRes is a drawable resource. rule is a RelativeLayout verb, such as
        // RelativeLayout.ALIGN_PARENT_RIGHT, that places the icon within the given header layout.
        // The new view is returned to the caller.
        AppCompatImageView appCompatImageView = new AppCompatImageView(context);
        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, idRes));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        appCompatImageView.setLayoutParams(params);
        // The rule is added after setLayoutParams. It still takes effect because the view keeps
        // this same params object and reads its rules at layout time.
        params.addRule(rule);
        // A null background leaves only the drawable visible.
        appCompatImageView.setBackgroundDrawable(null);
        mRelativeLayout.addView(appCompatImageView);
        return appCompatImageView;
    }

    /**
     * Builds, without showing, an info dialog whose body is a left-aligned 15sp TextView.
     * Back-press is turned off, so the caller must add a button that closes the dialog. A
     * non-empty title gets the grey custom header; otherwise no header is set.
     */
    public static AlertDialog.Builder getInformationDialog(Context context, String title, CharSequence body) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setText(body);
        int padding = CommUtils.convertDpToPixel(context, 10);
        textView.setPadding(padding, padding, padding, 0);
        // Adds 5dp, converted to pixels, of extra space between lines. The multiplier of 1 leaves
        // the natural line height otherwise unchanged.
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), 1);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(textView);
        if (!TextUtils.isEmpty(title))
            builder.setCustomTitle(getCustomDialogTitle(context, title));
        return builder;
    }

    /**
     * Asks the user to opt into protection. Only Yes calls callback.onYesSubmit, after dismissing.
     * No, the close icon, back-press and an outside tap all just close the dialog.
     */
    public static void showDisagreeInsuranceDialog(Activity activity, String imageUrl, String currency, double price, final onForgetDialogCallback callback) {
        DialogDisagreeInsuranceBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_disagree_insurance,
                null,
                false);
        dialogBinding.tvYes.setText(String.format("Yes, I want to be protected (%s %s)", currency, LocaleHelper.getCurrency(price)));
        // Picasso loads the image asynchronously into the view. resize(300, 0) scales it to 300 px
        // wide, and a 0 height lets Picasso keep the aspect ratio.
        Picasso.get().load((imageUrl)).resize(300, 0).into(dialogBinding.ivInsurance);
        // A null title means getCustomDialog adds no header.
        final AlertDialog.Builder alert = getCustomDialog(activity, null, dialogBinding.getRoot());
        alert.setCancelable(true);
        final AlertDialog dialog = alert.create();

        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.onYesSubmit();
            }
        });

        dialogBinding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Warns that tripName was not scanned out. Yes hides the keyboard, dismisses and calls
     * onYesSubmit; the close icon only dismisses. The builder keeps its default cancelable
     * setting, so back-press also closes the dialog without a callback.
     */
    public static void showForgetScanOutDialog(Activity activity, String tripName, final onForgetDialogCallback callback) {
        DialogForgotScanOutBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_forgot_scan_out,
                null,
                false);
        // tripName fills the format placeholder in the string resource.
        dialogBinding.tvWarning.setText(EBApp.getEBResources().getString(R.string.warning_forgot_scan_out, tripName));
        final AlertDialog.Builder alert = getCustomDialog(activity, null, dialogBinding.getRoot());
        final AlertDialog dialog = alert.create();

        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
            }
        });

        dialogBinding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
                callback.onYesSubmit();
            }
        });

        dialog.show();
    }

    /**
     * Bottom sheet with a banner image, a title and an HTML message. OK and the close icon both
     * only dismiss, and the caller gets no callback.
     */
    public static void showDialogWithBanner(Context context, int drawable, String title, String message) {
        DialogHotdealResultBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_hotdeal_result,
                null,
                false);
        dialogBinding.llTitle.setText(title);
        // The message is parsed as HTML in legacy mode, which separates block elements with blank
        // lines.
        dialogBinding.llDesc.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        dialogBinding.ivBanner.setImageResource(drawable);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.dialogOk.setOnClickListener(n -> {
            dialog.dismiss();
        });
        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showCongratulationDialog(Context context, String message) {
        // Uses the congratulation banner, and appends "!" to the localized word for the title.
        showDialogWithBanner(context, R.drawable.image_congratulation, context.getString(R.string.congratulations) + "!", message);
    }

    /**
     * Success dialog whose OK runs callable and then dismisses. An exception from callable is
     * rethrown as a RuntimeException before dismiss() is reached, so that click leaves the dialog
     * open and the exception surfaces on the UI thread. Back-press and outside taps close the
     * dialog without running callable.
     */
    public static void showSuccessDialogWithCallback(Context context, String message, Callable<Void> callable) {
        DialogSuccessResultBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_success_result,
                null,
                false);
        dialogBinding.llDesc.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        // Passing "" yields no custom header, because getCustomDialogTitle returns null for an
        // empty title.
        final AlertDialog.Builder alert = getCustomDialog(context, "", dialogBinding.getRoot());
        final AlertDialog dialog = alert.create();
        dialog.setCancelable(true);
        dialogBinding.dialogOk.setOnClickListener(n -> {
            try {
                callable.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Works like showSuccessDialogWithCallback with the announcement layout. It also replaces the
     * window background, so only the layout's own shape shows.
     */
    public static void showDialogAnnouncement(Context context, String message, Callable<Void> callable) {
        DialogAnnouncementBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_announcement,
                null,
                false);
        dialogBinding.llDesc.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        final AlertDialog.Builder alert = getCustomDialog(context, "", dialogBinding.getRoot());
        final AlertDialog dialog = alert.create();
        dialog.setCancelable(true);
        // Colour 0 is fully transparent, so the window paints nothing behind the layout. The 16 px
        // inset on every side keeps the content away from the window edges.
        InsetDrawable insetDrawable = new InsetDrawable(new ColorDrawable(0), 16);
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        dialogBinding.dialogOk.setOnClickListener(n -> {
            try {
                callable.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showSorryDialog(Context context, String message) {
        // Same banner sheet as the congratulation dialog, with the sorry banner and "!" appended
        // to the localized title word.
        showDialogWithBanner(context, R.drawable.sorry_dialog_banner, context.getString(R.string.oop_sorry) + "!", message);
    }

    /**
     * Confirmation that back-press and outside taps cannot cancel, so next and close are the only
     * exits. Next runs callable and then dismisses even if callable throws, because the exception
     * is swallowed. Close dismisses without running callable.
     */
    public static void showCancelTicketConfirmationWithCallback(Context context, String message, Callable<Void> callable) {
        DialogCancelticketConfirmationBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_cancelticket_confirmation,
                null,
                false);
        final AlertDialog.Builder alert = getCustomDialog(context, "", dialogBinding.getRoot());
        alert.setCancelable(false);
        final AlertDialog dialog = alert.create();

        // message is parsed as HTML, so tags such as <b> style the text.
        dialogBinding.tvMessage.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        dialogBinding.nextbutton.setOnClickListener(n -> {
            try {
                callable.call();
            } catch (Exception e) {
            }
            dialog.dismiss();
        });
        dialogBinding.closebutton.setOnClickListener(n -> {
            dialog.dismiss();
        });
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        dialog.show();
    }

    /**
     * Fills a sheet with the fare rows for one trip and hides the rows that do not apply. One of
     * three layouts is picked in order. A day-pass trip shows adult plus an optional combined
     * child/student/disabled row. A trip from the bundle company that has a bundle ticket shows
     * adult and child bus fares beside the bundle ticket price. Any other trip shows each fare
     * type whose price is above zero. Foreigner rows and the bus-trip remark are then set on top
     * of whichever branch ran.
     */
    public static void showPriceDialog(Activity activity, final DOPaxTrip trip) {
        DialogPriceInfoBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_price_info,
                null,
                false);
        dialogBinding.getRoot().setBackgroundResource(R.drawable.frame_bottom_dialog);
        dialogBinding.llHeader.setVisibility(View.VISIBLE);
        dialogBinding.tvTitleDialog.setText(activity.getString(R.string.PriceInfo));
        // Each price is the trip currency code, a space, then the amount formatted by
        // LocaleHelper.getCurrency. Example: "MYR " followed by the formatted final adult fare.
        String priceAdult = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getFinalAdultPrice());
        dialogBinding.dialogPriceTvAdultprice.setText(priceAdult);
        // With any discount type, the original price is shown beside the final one with a
        // strike-through. The flag is OR-ed into the existing paint flags so the flags already set
        // are kept.
        if (trip.getDisCountType() != EbEnum.DiscountType.None) {
            dialogBinding.dialogPriceTvDiscountAdultprice.setText(trip.getOriginalAdultPriceWithSelectedCurrency());
            dialogBinding.dialogPriceTvDiscountAdultprice.setPaintFlags(dialogBinding.dialogPriceTvDiscountAdultprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dialogBinding.dialogPriceTvDiscountAdultprice.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.dialogPriceTvDiscountAdultprice.setVisibility(View.GONE);
        }
        // The round-trip discount row appears only for a positive amount. Tapping it shows the
        // explanation as a tooltip to the left of the row.
        if (trip.getAdultRoundTripDiscount() > 0) {
            dialogBinding.dialogPriceTvRoundDiscountAdultprice.setText(trip.getAdultRoundTripDiscountWithCurrency());
            dialogBinding.dialogPriceTvRoundDiscountAdultprice.setVisibility(View.VISIBLE);
            dialogBinding.dialogPriceTvRoundDiscountAdultprice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommUtils.showToolTip(activity, v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                }
            });
        } else {
            dialogBinding.dialogPriceTvRoundDiscountAdultprice.setVisibility(View.GONE);
        }
        dialogBinding.dialogPriceTvAdult.setText(EBApp.EBResources.getString(R.string.Adult));

        if (trip instanceof DOBusDayPassTrip) {
            DOBusDayPassTrip busDayPassTrip = (DOBusDayPassTrip) trip;
            // Day-pass trips never show an infant row.
            dialogBinding.dialogPriceTvInfantGroup.setVisibility(View.GONE);
            // A single & on booleans is a non-short-circuit AND: both operands are evaluated. The
            // row shows only when the flag is set and CsdPrice is above zero.
            if ((busDayPassTrip.ChildSeniorDisabledAvailable & busDayPassTrip.CsdPrice > 0)) {
                String priceChild = busDayPassTrip.getCurrency() + " " + LocaleHelper.getCurrency(busDayPassTrip.CsdPrice);
                dialogBinding.dialogPriceTvChildprice.setText(priceChild);
                // One row covers child, student and disabled fares at the same CsdPrice, labelled
                // with the three localized words joined by slashes. The separate disabled, student
                // and senior rows are hidden.
                String text = String.format("%s/%s/%s", activity.getString(R.string.Child), activity.getString(R.string.Student), activity.getString(R.string.Disabled));
                dialogBinding.dialogPriceTvChild.setText(text);
                dialogBinding.dialogPriceTvChildGroup.setVisibility(View.VISIBLE);
                dialogBinding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);

                dialogBinding.dialogPriceTvSkyAdultprice.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvSkyChildprice.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvDiscountChildprice.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.GONE);
            } else {
                dialogBinding.dialogPriceTvChildGroup.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);

                dialogBinding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);
            }
        } else {
            // company 3422 sells bus tickets bundled with an extra ticket
            if (trip.getCompanyId() == 3422 && trip.BundleTicket != null && trip.BundleTicket.size() > 0) {
                // Only the first bundle entry is read. Its name and price appear on both the adult
                // and child rows, and the adult and child fares are relabelled "Bus Ticket", so
                // the two parts of the fare show side by side.
                dialogBinding.dialogPriceTvSkyAdultprice.setVisibility(View.VISIBLE);
                dialogBinding.dialogPriceTvSkyChildprice.setVisibility(View.VISIBLE);
                DOBundleTicket skyBundle = trip.BundleTicket.get(0);
                dialogBinding.dialogPriceTvSkyAdultprice.setText(
                        skyBundle.TicketName + " - " + trip.getCurrency() + " " + LocaleHelper.getCurrency(skyBundle.TicketPrice));
                dialogBinding.dialogPriceTvSkyChildprice.setText(
                        skyBundle.TicketName + " - " + trip.getCurrency() + " " + LocaleHelper.getCurrency(skyBundle.TicketPrice));

                dialogBinding.dialogPriceTvAdultprice.setText("Bus Ticket" + " - " + priceAdult);

                String priceChild = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getFinalChildPrice());
                dialogBinding.dialogPriceTvChildprice.setText("Bus Ticket" + " - " + priceChild);

                dialogBinding.dialogPriceTvChild.setText(EBApp.EBResources.getString(R.string.Child));

                // The child discount and child round-trip rows follow the same rules as the adult
                // ones above.
                if (trip.getDisCountType() != EbEnum.DiscountType.None) {
                    dialogBinding.dialogPriceTvDiscountChildprice.setText(trip.getOriginalChildPriceWithSelectedCurrency());
                    dialogBinding.dialogPriceTvDiscountChildprice.setPaintFlags(dialogBinding.dialogPriceTvDiscountChildprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    dialogBinding.dialogPriceTvDiscountChildprice.setVisibility(View.VISIBLE);
                } else {
                    dialogBinding.dialogPriceTvDiscountChildprice.setVisibility(View.GONE);
                }
                if (trip.getChildRoundTripDiscount() > 0) {
                    dialogBinding.dialogPriceTvRoundDiscountChildprice.setText(trip.getChildRoundTripDiscountWithCurrency());
                    dialogBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.VISIBLE);
                    dialogBinding.dialogPriceTvRoundDiscountChildprice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommUtils.showToolTip(activity, v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                        }
                    });
                } else {
                    dialogBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.GONE);
                }

                dialogBinding.dialogPriceTvInfantGroup.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);
            } else {
                // General branch: the bundle rows are hidden, then each fare type gets its own row
                // only when its price is positive.
                dialogBinding.dialogPriceTvSkyAdultprice.setVisibility(View.GONE);
                dialogBinding.dialogPriceTvSkyChildprice.setVisibility(View.GONE);
                // The infant row needs both the has-infant flag and a positive local infant price.
                // A zero price hides the row even when the flag is set.
                if (trip.isHasInfantPrice() && trip.getLocalInfantPrice() > 0) {
                    String priceInfant = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getLocalInfantPrice());
                    dialogBinding.dialogPriceTvInfantprice.setText(priceInfant);
                    dialogBinding.dialogPriceTvInfant.setText(EBApp.EBResources.getString(R.string.Infant));
                    dialogBinding.dialogPriceTvInfantGroup.setVisibility(View.VISIBLE);
                } else {
                    dialogBinding.dialogPriceTvInfantGroup.setVisibility(View.GONE);
                }
                // Visibility is tested on getChildPrice, while the amount shown is
                // getFinalChildPrice.
                if (trip.getChildPrice() > 0) {
                    String priceChild = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getFinalChildPrice());
                    dialogBinding.dialogPriceTvChildprice.setText(priceChild);
                    if (trip.getDisCountType() != EbEnum.DiscountType.None) {
                        dialogBinding.dialogPriceTvDiscountChildprice.setText(trip.getOriginalChildPriceWithSelectedCurrency());
                        dialogBinding.dialogPriceTvDiscountChildprice.setPaintFlags(dialogBinding.dialogPriceTvDiscountChildprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        dialogBinding.dialogPriceTvDiscountChildprice.setVisibility(View.VISIBLE);
                    } else {
                        dialogBinding.dialogPriceTvDiscountChildprice.setVisibility(View.GONE);
                    }
                    dialogBinding.dialogPriceTvChild.setText(EBApp.EBResources.getString(R.string.Child));
                    dialogBinding.dialogPriceTvChildGroup.setVisibility(View.VISIBLE);
                } else {
                    dialogBinding.dialogPriceTvChildGroup.setVisibility(View.GONE);
                }
                // Whether the child round-trip row shows is decided separately from the child
                // price test above.
                if (trip.getChildRoundTripDiscount() > 0) {
                    dialogBinding.dialogPriceTvRoundDiscountChildprice.setText(trip.getChildRoundTripDiscountWithCurrency());
                    dialogBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.VISIBLE);
                    dialogBinding.dialogPriceTvRoundDiscountChildprice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommUtils.showToolTip(activity, v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                        }
                    });
                } else {
                    dialogBinding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.GONE);
                }
                // The disabled, student and senior rows each show for a positive price and are
                // hidden otherwise.
                if (trip.getDisabledPrice() > 0) {
                    dialogBinding.dialogPriceTvDisabledGroup.setVisibility(View.VISIBLE);
                    dialogBinding.dialogPriceTvDisabled.setText(EBApp.EBResources.getString(R.string.Disabled));
                    String priceDisabled = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getDisabledPrice());
                    dialogBinding.dialogPriceTvDisabledPrice.setText(priceDisabled);
                } else {
                    dialogBinding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                }

                if (trip.getStudentPrice() > 0) {
                    dialogBinding.dialogPriceTvStudentGroup.setVisibility(View.VISIBLE);
                    dialogBinding.dialogPriceTvStudent.setText(EBApp.EBResources.getString(R.string.Student));
                    String priceStudent = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getStudentPrice());
                    dialogBinding.dialogPriceTvStudentPrice.setText(priceStudent);
                } else {
                    dialogBinding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                }

                if (trip.getSeniorPrice() > 0) {
                    dialogBinding.dialogPriceTvSeniorGroup.setVisibility(View.VISIBLE);
                    dialogBinding.dialogPriceTvSenior.setText(EBApp.EBResources.getString(R.string.Senior));
                    String priceSenior = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getSeniorPrice());
                    dialogBinding.dialogPriceTvSeniorPrice.setText(priceSenior);
                } else {
                    dialogBinding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);
                }
            }
        }


        // When foreigners are supported, the adult and child foreigner rows are made visible and
        // all three foreigner labels and prices are filled in. Otherwise all three foreigner rows
        // are hidden.
        if (trip.isSupportForeigner()) {
            dialogBinding.dialogPriceTvAdultforeignerGroup.setVisibility(View.VISIBLE);
            dialogBinding.dialogPriceTvChildforeignerGroup.setVisibility(View.VISIBLE);
            dialogBinding.dialogPriceTvAdultforeigner.setText(EBApp.EBResources.getString(R.string.ForeignerAdult));
            dialogBinding.dialogPriceTvChildforeigner.setText(EBApp.EBResources.getString(R.string.ForeignerChild));
            dialogBinding.dialogPriceTvInfantforeigner.setText(EBApp.EBResources.getString(R.string.ForeignerInfant));
            String foreigneradult = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerAdultPrice());
            String foreignerchild = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerChildPrice());
            String foreignerInfant = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerInfantPrice());
            dialogBinding.dialogPriceTvAdultForeignerPrice.setText(foreigneradult);
            dialogBinding.dialogPriceTvChildForeignerPrice.setText(foreignerchild);
            dialogBinding.dialogPriceTvInfantForeignerPrice.setText(foreignerInfant);
        } else {
            dialogBinding.dialogPriceTvAdultforeignerGroup.setVisibility(View.GONE);
            dialogBinding.dialogPriceTvChildforeignerGroup.setVisibility(View.GONE);
            dialogBinding.dialogPriceTvInfantforeignerGroup.setVisibility(View.GONE);
        }

        // Only a DOBusTrip is asked for remarks. Other trip types, and a null or empty remark,
        // hide the remark container.
        if (trip instanceof DOBusTrip) {
            String tripRemark = ((DOBusTrip) trip).getTripRemarks();
            if (tripRemark != null && !tripRemark.isEmpty()) {
                dialogBinding.dialogPriceTvTripRemarkCont.setVisibility(View.VISIBLE);
                dialogBinding.dialogPriceTvTripRemark.setText(tripRemark);
            } else {
                dialogBinding.dialogPriceTvTripRemarkCont.setVisibility(View.GONE);
            }
        } else {
            dialogBinding.dialogPriceTvTripRemarkCont.setVisibility(View.GONE);
        }

        // The sheet has no OK button. The close icon and the sheet's default dismiss gestures are
        // the ways out.
        dialogBinding.dialogOk.setVisibility(View.GONE);

        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        // The close listener is attached after show(). That still works because clicks can only
        // arrive once the sheet is on screen.
        dialogBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
            }
        });
    }

    /**
     * Offers the wallet currencies in the map's order and preselects the entry whose value matches
     * selectedCurrency, ignoring case. Example: "myr" matches an entry whose value is "MYR", and
     * that entry's position in options becomes selectedForeignerIdx. An empty selectedCurrency, or
     * no match, leaves the index at -1.
     */
    public static void showDialogCurrencySelection(Context context, String selectedCurrency, OnItemsClickListener<DOItemValueSet> listener) {
        LinkedHashMap<String, DOItemValueSet> list = CommUtils.getSupportWalletCurrencyList(context);
        // options is built from the same values() order that indexOf searches, so the index
        // matches the row shown.
        ArrayList<Object> options = new ArrayList<>(list.values());
        int selectedForeignerIdx = -1;
        if (!TextUtils.isEmpty(selectedCurrency)) {
            // Null entries are skipped. getValue() is dereferenced, so each non-null entry needs a
            // non-null value.
            DOItemValueSet selectedCurrencyVS = list.values().stream().filter(v -> v != null && v.getValue().equalsIgnoreCase(selectedCurrency) ).findFirst().orElse(null);
            if (selectedCurrencyVS != null) {
                selectedForeignerIdx = options.indexOf(selectedCurrencyVS);
            }
        }

        String title = EBApp.getEBResources().getString(R.string.choose_currency);
        showDialogItemsSelectionSimple(context, title, options, selectedForeignerIdx,
                (selected) -> {
                    // The picked object is cast back to DOItemValueSet because options holds only
                    // that map's values. A null listener makes the tap just close the picker.
                    if(listener != null){
                        listener.onItemClick((DOItemValueSet) selected);
                    }
                });
    }

    /**
     * Same shape as showDialogAnnouncement with the file-warning layout. An empty message keeps
     * the layout's default text instead of replacing it.
     */
    public static void showDialogFileWarning(Context context, String message, Callable<Void> callable) {
        DialogFileWarningBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_file_warning,
                null,
                false);
        if (!TextUtils.isEmpty(message)) {
            dialogBinding.llDesc.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        }
        final AlertDialog.Builder alert = getCustomDialog(context, "", dialogBinding.getRoot());
        final AlertDialog dialog = alert.create();
        dialog.setCancelable(true);
        InsetDrawable insetDrawable = new InsetDrawable(new ColorDrawable(0), 16);
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        dialogBinding.dialogOk.setOnClickListener(n -> {
            try {
                callable.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows the redemption guidelines page bundled in the app's assets, in a web view inside a
     * cancelable dialog. The no-op OK listener still closes the dialog, because AlertDialog
     * buttons dismiss on click.
     */
    public static void showRedemptionGuidelinesDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        DialogWalletInfoBinding dialogwalletinfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wallet_info, null, false);

        // Setting a WebViewClient before loading keeps navigation inside this web view, under
        // MyWebClient's rules, instead of handing URLs to the system.
        dialogwalletinfoBinding.dialogDaypassWebview.setWebViewClient(new MyWebClient());
        dialogwalletinfoBinding.dialogDaypassWebview.loadUrl("file:///android_asset/htmls/RedemptionGuidelines.html");
        builder.setView(dialogwalletinfoBinding.getRoot());

        builder.setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alert = builder.create();
        if (!TextUtils.isEmpty("Redemption Guidelines")) {
            alert.setCustomTitle(getCustomDialogTitle(context, "Redemption Guidelines"));
        } else {
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Set before show() so the dialog opens with this animation.
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        alert.show();
    }

    /**
     * Shows caller-supplied HTML in a web view. The dialog gets a custom header for a non-empty
     * title and no title bar otherwise. content is wrapped in a full page with a mobile viewport,
     * side padding and links to local stylesheets.
     */
    public static void showWalletInfoDialog(String title, String content, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        DialogWalletInfoBinding dialogwalletinfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wallet_info, null, false);

        String mimeType = "text/html";
        String encoding = "UTF-8";
        String html = "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\">" +
                "</head>" +
                "<body>" +
                "<link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">" +
                "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">" +
                "<link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">" +
                "<div style=\"padding: 0px 10px;\">" + content + "</div></body></html>";

        dialogwalletinfoBinding.dialogDaypassWebview.setWebViewClient(new MyWebClient());
        dialogwalletinfoBinding.dialogDaypassWebview.loadDataWithBaseURL("file:///android_asset/.", html, mimeType, encoding, null);
        builder.setView(dialogwalletinfoBinding.getRoot());

        builder.setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alert = builder.create();
        if (!TextUtils.isEmpty(title)) {
            alert.setCustomTitle(getCustomDialogTitle(context, title));
        } else {
            // requestWindowFeature must run before show(), which installs the dialog's content.
            // The Android framework rejects feature requests made after that point.
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        alert.show();
    }

    /**
     * Plain-text variant: content goes into a TextView, and the layout's own OK button dismisses
     * the dialog, so no builder button is added.
     */
    public static void showExtraDialog(String title, String content, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        DialogExtraInfoBinding dialogextrainfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_extra_info, null, false);

        dialogextrainfoBinding.tvExtra.setText(content);
        dialogextrainfoBinding.dialogOk.setText(EBApp.getEBResources().getText(R.string.Ok));
        builder.setView(dialogextrainfoBinding.getRoot());

        AlertDialog alert = builder.create();
        if (!TextUtils.isEmpty(title)) {
            alert.setCustomTitle(getCustomDialogTitle(context, title));
        } else {
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialogextrainfoBinding.dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        alert.show();
    }

    /**
     * Like showWalletInfoDialog, but it uses the notice layout and wraps content in a
     * container/row/column structure instead of inline padding. The layout's own OK button
     * dismisses the dialog.
     */
    public static void showMainPageNoticeDetailDialog(String title, String content, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        DialogMainPageNoticeInfoBinding dialogwalletinfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_main_page_notice_info, null, false);

        String mimeType = "text/html";
        String encoding = "UTF-8";
        String html = "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\">" +
                "</head>" +
                "<body>" +
                "<link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">" +
                "<link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">" +
                "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">" +
                "<div class=\"container\"><div class=\"row\"><div class=\"col-sm-12\">" + content + "</div></div></div></body></html>";

        dialogwalletinfoBinding.dialogDaypassWebview.setWebViewClient(new MyWebClient());
        dialogwalletinfoBinding.dialogDaypassWebview.loadDataWithBaseURL("file:///android_asset/.", html, mimeType, encoding, null);
        dialogwalletinfoBinding.dialogOk.setText(EBApp.getEBResources().getText(R.string.Ok));
        builder.setView(dialogwalletinfoBinding.getRoot());

        AlertDialog alert = builder.create();
        if (!TextUtils.isEmpty(title)) {
            alert.setCustomTitle(getCustomDialogTitle(context, title));
        } else {
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialogwalletinfoBinding.dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        alert.show();
    }

    public static void showTownbusDialogMaxChargedInfo(Context context) {
        // The "" title gives no custom header, and FEATURE_NO_TITLE below removes the default one.
        // getInformationDialog made the dialog non-cancelable, so OK is the only way out.
        AlertDialog.Builder builder = getInformationDialog(context, "", EBApp.getEBResources().getString(R.string.max_charged_explain));
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        dialog.show();
    }

    /**
     * Sheet describing one wallet transaction. The amount gets a sign and the money-in or
     * money-out colour from isMoneyIn. The payment-method and remark rows hide when their text is
     * empty. Town-bus transactions show company, stations and either charge type or distance;
     * other transactions show the transaction number instead. The status row is hidden in both
     * cases.
     */
    public static void showEwalletTransactionDetailDialog(Context context, DOSubTransactionParent.DOWalletTransaction transaction) {
        DialogEwalletTransactionDetailBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_ewallet_transaction_detail,
                null,
                false);
        dialogBinding.tvType.setText(transaction.TransactionType);
        // The type icon sits to the left of the text; the zeros mean no drawable on the other
        // three sides.
        dialogBinding.tvType.setCompoundDrawablesWithIntrinsicBounds(transaction.getImageResource(), 0, 0, 0);
        dialogBinding.tvDatetime.setText(FormatUtil.formatDate8(transaction.CreateDate));
        // Example: money in with source currency "MYR" yields "+ MYR " followed by Source_Amount
        // formatted for wallet transactions.
        String sign = transaction.isMoneyIn() ? "+" : "-";
        dialogBinding.tvAmount.setText(sign + " " + transaction.getSourceCurrencyForView() + " "
                + LocaleHelper.getCurrencyForWalletTransaction(transaction.Source_Amount));
        dialogBinding.tvAmount.setTextColor(ContextCompat.getColor(context,
                transaction.isMoneyIn() ? R.color.ewallet_money_in : R.color.ewallet_money_out));
        dialogBinding.llPaymentmethod.setVisibility(TextUtils.isEmpty(transaction.PaymentGateway) ? View.GONE : View.VISIBLE);
        dialogBinding.tvPaymentmethod.setText(TextUtils.isEmpty(transaction.PaymentGateway) ? "" : transaction.PaymentGateway);
        dialogBinding.llRemark.setVisibility(TextUtils.isEmpty(transaction.Remarks) ? View.GONE : View.VISIBLE);
        dialogBinding.tvRemarkText.setText(EBApp.getEBResources().getText(R.string.wallet_remarks));
        dialogBinding.tvRemark.setText(!TextUtils.isEmpty(transaction.Remarks) ? transaction.Remarks : "");
        if (transaction.isTownBusType()) {
            dialogBinding.llTransactionNo.setVisibility(View.GONE);
            dialogBinding.llTownbus.setVisibility(View.VISIBLE);
            dialogBinding.llStatus.setVisibility(View.GONE);
            // Company, from-station and to-station rows each hide when their text is null or
            // empty, so partial town-bus records still display cleanly.
            if (TextUtils.isEmpty(transaction.BusCompanyName)) {
                dialogBinding.llTownbusCompany.setVisibility(View.GONE);
            } else {
                dialogBinding.llTownbusCompany.setVisibility(View.VISIBLE);
                dialogBinding.tvBusCompany.setText(transaction.BusCompanyName);
            }
            if (TextUtils.isEmpty(transaction.FromStationName)) {
                dialogBinding.llTownbusFromStation.setVisibility(View.GONE);
            } else {
                dialogBinding.llTownbusFromStation.setVisibility(View.VISIBLE);
                dialogBinding.tvFrom.setText(transaction.FromStationName);
            }
            if (TextUtils.isEmpty(transaction.ToStationName)) {
                dialogBinding.llTownbusToStation.setVisibility(View.GONE);
            } else {
                dialogBinding.llTownbusToStation.setVisibility(View.VISIBLE);
                dialogBinding.tvTo.setText(transaction.ToStationName);
            }
            // A flat-rate fare shows the charge type and hides distance. Otherwise TotalDistance
            // is shown, formatted with the same helper used for money amounts.
            if (transaction.isFlatRare()) {
                dialogBinding.llTownbusDistance.setVisibility(View.GONE);
                dialogBinding.llTownbusChargeType.setVisibility(View.VISIBLE);
                dialogBinding.tvChargeType.setText(transaction.ChargeType);
            } else {
                dialogBinding.llTownbusChargeType.setVisibility(View.GONE);
                dialogBinding.llTownbusDistance.setVisibility(View.VISIBLE);
                dialogBinding.tvDistance.setText(LocaleHelper.getCurrency(transaction.TotalDistance));
            }
        } else {
            // A non-town-bus transaction hides the town-bus block, and shows the
            // transaction-number row only when Tran_ID has text.
            if (TextUtils.isEmpty(transaction.Tran_ID)) {
                dialogBinding.llTransactionNo.setVisibility(View.GONE);
            } else {
                dialogBinding.llTransactionNo.setVisibility(View.VISIBLE);
                dialogBinding.tvTransactionNo.setText(transaction.Tran_ID);
            }
            dialogBinding.llTownbus.setVisibility(View.GONE);
            dialogBinding.llStatus.setVisibility(View.GONE);
        }
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.ivClose.setOnClickListener(n -> {
            dialog.dismiss();
        });
        dialogBinding.btnClose.setOnClickListener(n -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Single-choice builder over each element's toString(). The row matched to preselect is
     * checked, as described for choiceDialog.
     */
    public static AlertDialog.Builder singleChoiceDialog(Context context, ArrayList list, String title,
                                                         final CharSequence preselect) {
        return choiceDialog(context, list, title, preselect, null, 1, null);
    }

    /**
     * Multi-choice builder: checked gives each row's starting state and listener receives every
     * toggle. A non-null checked array needs one entry per item.
     */
    public static AlertDialog.Builder multipleChoiceDialog(Context context, List content, String title,
                                                           boolean[] checked, DialogInterface.OnMultiChoiceClickListener listener) {
        return choiceDialog(context, content, title, null, checked, 2, listener);
    }

    /**
     * Single-choice list of bank accounts, with getBankAccountText() as each row's label. Clicking
     * a row only moves the check mark and the dialog stays open. Cancel closes it, so the caller
     * must add a confirming button to act on the choice.
     */
    public static AlertDialog.Builder choiceBankAccountDialog(
            Context context, List<DOWalletBankAccountParent.BankAccount> content,
            String title,
            final String selectSameBanktxt) 
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        CharSequence[] items = new CharSequence[content.size()];
        // Defaults to row 0, so the first account is checked when no ID matches.
        int selectedIdx = 0;
        for (int i = 0; i < content.size(); i++) {
            DOWalletBankAccountParent.BankAccount ba = content.get(i);
            items[i] = ba.getBankAccountText();
            // ID is the receiver, so every account needs a non-null ID. A null selectSameBanktxt
            // matches nothing, and with duplicate IDs the last match wins.
            if(ba.ID.equals(selectSameBanktxt)){
                selectedIdx = i;
            }
        }
        builder.setSingleChoiceItems(items, selectedIdx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedItemPosition) {
            }
        });

        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setCustomTitle(getCustomDialogTitle(context, title));
        return builder;
    }

    /**
     * Overload that takes the preselected row by index rather than by text. The index goes
     * straight to setSingleChoiceItems, where -1 leaves every row unchecked.
     */
    public static AlertDialog.Builder singleChoiceDialog(
            Context context, List content,
            String title,
            final int preselect) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        CharSequence[] items = new CharSequence[content.size()];
        for (int i = 0; i < content.size(); i++) {
            items[i] = content.get(i).toString();
        }
        
        builder.setSingleChoiceItems(items, preselect, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                
            }
        });

        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setCustomTitle(getCustomDialogTitle(context, title));
        return builder;
    }

    /**
     * Single-choice builder whose rows are drawn by CheckedItemAdapter, which receives
     * showWarning. The items array is used only to find the preselected row, by comparing each
     * toString() to preselect ignoring case. preselect must not be null. When cancelable is false,
     * no Cancel button is added and back-press is disabled.
     */
    public static AlertDialog.Builder singleChoiceDialogWithIcon(Context context, ArrayList content, String title, final CharSequence preselect, boolean showWarning, boolean cancelable) {
        CheckedItemAdapter checkedItemAdapter = new CheckedItemAdapter(context, content, showWarning);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        CharSequence[] items = new CharSequence[content.size()];
        // Stays -1 when nothing matches, so the list opens with no row checked.
        int checkedItem = -1;
        for (int i = 0; i < content.size(); i++) {
            items[i] = content.get(i).toString();
            if (items[i].toString().equalsIgnoreCase(preselect.toString())) {
                checkedItem = i;
            }
        }
        // A row click enables the positive button. None is set on this builder, so the caller must
        // add one before the dialog is shown.
        builder.setSingleChoiceItems(checkedItemAdapter, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
            }
        });
        if (cancelable) {
            builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        } else {
            builder.setCancelable(false);
        }

        builder.setCustomTitle(getCustomDialogTitle(context, title));
        return builder;
    }

    /**
     * Same as choiceBankAccountDialog for saved cards: each row shows cardFormat(), and the card
     * whose ID equals selectSameBanktxt is checked, or row 0 when none matches.
     */
    public static AlertDialog.Builder choiceUserCardDialog(
            Context context, List<DOWalletUserCardParent.UserCard> content,
            String title,
            final String selectSameBanktxt) 
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        CharSequence[] items = new CharSequence[content.size()];
        int selectedIdx = 0;
        for (int i = 0; i < content.size(); i++) {
            DOWalletUserCardParent.UserCard ba = content.get(i);
            items[i] = ba.cardFormat();
            if(ba.ID.equals(selectSameBanktxt)){
                selectedIdx = i;
            }
        }
        builder.setSingleChoiceItems(items, selectedIdx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedItemPosition) {
            }
        });

        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setCustomTitle(getCustomDialogTitle(context, title));
        return builder;
    }

    /**
     * Choice dialog; style 1 shows single-choice items, style 2 multi-choice items.
     */
    public static AlertDialog.Builder choiceDialog(
            Context context, List content,
            String title,
            final CharSequence preselect,
            boolean[] checked,
            int style,
            DialogInterface.OnMultiChoiceClickListener listener
            ) {
        // Example for style 1: content ["A", "b", "B"] with preselect "b" checks row 2, because
        // each later match overwrites the earlier one. An empty preselect leaves row 0 checked. A
        // style other than 1 or 2 gives a dialog with only the header and Cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (style == 1) {
            CharSequence[] items = new CharSequence[content.size()];
            int selectedItemPosition = 0;
            for (int i = 0; i < content.size(); i++) {
                items[i] = content.get(i).toString();
                if((!TextUtils.isEmpty(preselect)) && (items[i].toString().equalsIgnoreCase(preselect.toString())))
                    selectedItemPosition = i;
            }

            builder.setSingleChoiceItems(items, selectedItemPosition, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        } else if (style == 2) {
            CharSequence[] items = new CharSequence[content.size()];
            for (int i = 0; i < content.size(); i++) {
                items[i] = content.get(i).toString();
            }

            // checked may be null, which leaves every row unchecked. When it is set, the dialog
            // toggles its entries as rows are clicked.
            builder.setMultiChoiceItems(items, checked, listener);
        }


        // Every choice builder gets this no-op Cancel, which closes the dialog through
        // AlertDialog's built-in dismiss-on-click.
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        builder.setCustomTitle(getCustomDialogTitle(context, title));
        return builder;
    }

    /**
     * Package-visible entry to the private updateSelectPax; each pax button handler calls it after
     * a count changes.
     */
    static void refreshSelectPax(DialogSelectPaxBinding dialogBinding, SelectPaxHolder selectPaxHolder) {
        updateSelectPax(dialogBinding, selectPaxHolder);
    }

    /**
     * Callback for the Yes buttons of the insurance and forgot-scan-out dialogs. It fires after
     * the dialog is dismissed.
     */
    public static interface onForgetDialogCallback {
        void onYesSubmit();
    }

    /**
     * Writes the holder's adult, child, foreign adult and foreign child counts into their views.
     * Concatenating with "" makes each value a String, so setText never takes the int overload
     * that looks up a resource id.
     */
    private static void updateSelectPax(DialogSelectPaxBinding dialogBinding, SelectPaxHolder selectPaxHolder) {
        dialogBinding.dialogSelectpaxAdultpax.setText(selectPaxHolder.adult + "");
        dialogBinding.dialogSelectpaxChildpax.setText(selectPaxHolder.child + "");
        dialogBinding.dialogSelectpaxAdultpaxForeigner.setText(selectPaxHolder.adultForeigner + "");
        dialogBinding.dialogSelectpaxChildpaxForeigner.setText(selectPaxHolder.childForeigner + "");
    }

    /**
     * Lets the user adjust passenger counts held in a SelectPaxHolder built with maxPax. OK passes
     * the holder to onSubmit and Cancel calls onCancel, each after dismissing. Back-press or an
     * outside tap closes the dialog with neither callback.
     */
    public static void showSelectPaxDialog(final Activity activity, String title, int maxPax, boolean showForeigner, OnSelectPaxSubmit selectpaxcallback) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        final SelectPaxHolder selectPaxHolder = new SelectPaxHolder(maxPax);

        DialogSelectPaxBinding dialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_select_pax, null, false);
        // The foreigner warning and the three foreigner rows follow showForeigner together.
        dialogBinding.foreignerWarning.setVisibility(showForeigner ? View.VISIBLE : View.GONE);
        dialogBinding.foreignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));
        // Counts are drawn once before any click, so the rows start from the holder's initial
        // values.
        updateSelectPax(dialogBinding, selectPaxHolder);
        if (showForeigner) {
            dialogBinding.dialogSelectpaxAdultpaxgroupForeigner.setVisibility(View.VISIBLE);
            dialogBinding.dialogSelectpaxChildpaxgroupForeigner.setVisibility(View.VISIBLE);
            dialogBinding.dialogSelectpaxInfantpaxgroupForeigner.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.dialogSelectpaxAdultpaxgroupForeigner.setVisibility(View.GONE);
            dialogBinding.dialogSelectpaxChildpaxgroupForeigner.setVisibility(View.GONE);
            dialogBinding.dialogSelectpaxInfantpaxgroupForeigner.setVisibility(View.GONE);
        }

        dialogBinding.dialogSelectpaxAdultpaxgroupMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's boolean gates the refresh, so a change the holder refuses leaves
                // the displayed counts as they were.
                if (selectPaxHolder.toggleAdult(false)) {
                    EBDialog.refreshSelectPax(dialogBinding, selectPaxHolder);
                }
            }
        });
        dialogBinding.dialogSelectpaxAdultpaxgroupAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPaxHolder.toggleAdult(true)) {
                    EBDialog.refreshSelectPax(dialogBinding, selectPaxHolder);
                }
            }
        });

        // The Child row's buttons carry infant ids. Its minus turns a child back into an adult,
        // and its plus turns an adult into a child.
        dialogBinding.dialogSelectpaxInfantpaxgroupMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPaxHolder.toggleAdult(true)) {
                    EBDialog.refreshSelectPax(dialogBinding, selectPaxHolder);
                }
            }
        });
        dialogBinding.dialogSelectpaxInfantpaxgroupAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPaxHolder.toggleAdult(false)) {
                    EBDialog.refreshSelectPax(dialogBinding, selectPaxHolder);
                }
            }
        });

        dialogBinding.dialogSelectpaxAdultpaxgroupMinusForeigner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Foreign adult and foreign child counts have their own toggles in the holder and
                // are redrawn by the same refresh.
                if (selectPaxHolder.toggleAdultForeigner(false)) {
                    EBDialog.refreshSelectPax(dialogBinding, selectPaxHolder);
                }
            }
        });

        dialogBinding.dialogSelectpaxAdultpaxgroupAddForeigner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPaxHolder.toggleAdultForeigner(true)) {
                    EBDialog.refreshSelectPax(dialogBinding, selectPaxHolder);
                }
            }
        });

        dialogBinding.dialogSelectpaxChildpaxgroupMinusForeigner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPaxHolder.toggleChildForeigner(false)) {
                    EBDialog.refreshSelectPax(dialogBinding, selectPaxHolder);
                }
            }
        });

        dialogBinding.dialogSelectpaxChildpaxgroupAddForeigner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPaxHolder.toggleChildForeigner(true)) {
                    EBDialog.refreshSelectPax(dialogBinding, selectPaxHolder);
                }
            }
        });

        // A non-empty title gets the custom header. The layout's own OK and Cancel buttons take
        // the place of builder buttons.
        final AlertDialog.Builder alert = EBDialog.getCustomDialog(activity, title, dialogBinding.getRoot());
        final AlertDialog dialog = alert.create();

        dialogBinding.dialogOk.setText(EBApp.EBResources.getString(R.string.Ok));
        dialogBinding.dialogCancel.setText(EBApp.EBResources.getString(R.string.Cancel));

        dialogBinding.dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
                selectpaxcallback.onSubmit(selectPaxHolder);
            }
        });
        dialogBinding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.hideSoftKeyboard(activity);
                dialog.dismiss();
                selectpaxcallback.onCancel();
            }
        });

        dialog.show();
    }

    /**
     * Shows HTML text with a custom header and two buttons. The positive button runs callback and
     * dismisses even when callback throws, because the exception is swallowed. The negative button
     * uses textCancel, or the localized Cancel when textCancel is empty, and only closes.
     */
    public static void showConfirmDialogWithCallback(String title, String text, Context context,
                                                     String textOK, String textCancel, final Callable<Void> callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setPositiveButton(textOK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    callback.call();
                } catch (Exception e) {
                }
                dialog.dismiss();

            }
        });
        builder.setNegativeButton(TextUtils.isEmpty(textCancel) ? EBApp.getEBResources().getString(R.string.Cancel) : textCancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        TextView textView = new TextView(context);
        // The padding is in raw pixels, not dp, so its visual size changes with screen density.
        textView.setPadding(30, 30, 30, 15);
        textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        // ScrollingMovementMethod lets long text scroll inside the TextView.
        textView.setMovementMethod(new ScrollingMovementMethod());
        builder.setView(textView);
        AlertDialog dialog = builder.create();
        dialog.setCustomTitle(getCustomDialogTitle(context, title));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        dialog.show();
    }

    /**
     * Lets the user pick which trip of a booking to check in. A one-way booking (returnTrip null)
     * hides the checkboxes and selection title, enables Next at once and preselects index 0. With
     * a return trip, both checkboxes show and Next is enabled only while at least one is checked.
     * Next passes 0, 1 or 2 to callback.onSubmit; errors thrown by the callback are logged, and
     * the sheet is dismissed either way.
     */
    public static void showTripDetailWithCallback(Context context, DOOsTripInfo departTrip, DOOsTripInfo returnTrip, OnDialogSubmit callback) {
        DialogSelfcheckinSelecttripBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_selfcheckin_selecttrip,
                null,
                false);
        // A one-element array lets the lambdas below update the choice. -1 means nothing chosen,
        // and Next skips the callback in that case.
        final int[] selectedIndex = {-1};
        if (departTrip != null) {
            // The preformatted departure date is preferred; getDepartDate is formatted with
            // formatDate8 only when that date is empty.
            String date1 = departTrip.getSDepartDate();
            if (TextUtils.isEmpty(date1)) {
                date1 = FormatUtil.formatDate8(departTrip.getDepartDate());
            }
            dialogBinding.listBoardingpassDepartdate.setText(date1);
            dialogBinding.listBoardingpassDepartdate.setText(date1);
            // Places read as "subPlace, place", and the comma part is dropped when the place is
            // empty: for example "Terminal A, City", or just "Terminal A".
            dialogBinding.listBoardingpassDepartFrom.setText(departTrip.getFromSubPlace() + (TextUtils.isEmpty(departTrip.getFromPlace()) ? "" : ", " + departTrip.getFromPlace()));
            dialogBinding.listBoardingpassDepartTo.setText(departTrip.getToSubPlace() + (TextUtils.isEmpty(departTrip.getToPlace()) ? "" : ", " + departTrip.getToPlace()));

            if (returnTrip != null) {
                dialogBinding.listBoardingpassReturnDateR.setVisibility(View.VISIBLE);
                dialogBinding.listBoardingpassReturnInfoR.setVisibility(View.VISIBLE);

                String date2 = returnTrip.getSDepartDate();
                if (TextUtils.isEmpty(date2)) {
                    date2 = FormatUtil.formatDate8(returnTrip.getDepartDate());
                }
                dialogBinding.listBoardingpassReturndate.setText(date2);
                dialogBinding.listBoardingpassReturnFrom.setText(returnTrip.getFromSubPlace() + (TextUtils.isEmpty(returnTrip.getFromPlace()) ? "" : ", " + returnTrip.getFromPlace()));
                dialogBinding.listBoardingpassReturnTo.setText(returnTrip.getToSubPlace() + (TextUtils.isEmpty(returnTrip.getToPlace()) ? "" : ", " + returnTrip.getToPlace()));
            } else {
                dialogBinding.listBoardingpassDepartOrderNoTitle.setVisibility(View.GONE);
                dialogBinding.selectTripTitle.setVisibility(View.GONE);
                dialogBinding.returnTripdetailGroup.setVisibility(View.GONE);
                dialogBinding.departCheckbox.setVisibility(View.GONE);
                dialogBinding.nextbutton.setEnabled(true);
                selectedIndex[0] = 0;
            }
        }

        // Each box swaps its own drawable and re-evaluates Next from both boxes, so unticking the
        // last checked box disables Next.
        dialogBinding.departCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dialogBinding.departCheckbox.setButtonDrawable(isChecked ? EBApp.getEBResources().getDrawable(R.drawable.ic_round_checkbox_checked_24dp) : EBApp.getEBResources().getDrawable(R.drawable.ic_round_checkbox_24dp));
            dialogBinding.nextbutton.setEnabled(isChecked || dialogBinding.returnCheckbox.isChecked());
        });
        dialogBinding.returnCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dialogBinding.returnCheckbox.setButtonDrawable(isChecked ? EBApp.getEBResources().getDrawable(R.drawable.ic_round_checkbox_checked_24dp) : EBApp.getEBResources().getDrawable(R.drawable.ic_round_checkbox_24dp));
            dialogBinding.nextbutton.setEnabled(isChecked || dialogBinding.departCheckbox.isChecked());
        });

        View view = dialogBinding.getRoot();
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialogBinding.nextbutton.setOnClickListener(n -> {
            try {
                // 0 = depart only, 1 = return only, 2 = both
                if (dialogBinding.departCheckbox.isChecked() && !dialogBinding.returnCheckbox.isChecked())
                    selectedIndex[0] = 0;
                // When none of these tests matches, the value set earlier is kept; that is how the
                // one-way preset of 0 reaches the callback.
                if (dialogBinding.returnCheckbox.isChecked() && !dialogBinding.departCheckbox.isChecked())
                    selectedIndex[0] = 1;
                if (dialogBinding.returnCheckbox.isChecked() && dialogBinding.departCheckbox.isChecked())
                    selectedIndex[0] = 2;
                if (selectedIndex[0] >= 0) {
                    callback.onSubmit(selectedIndex[0]);
                }
            } catch (Exception e) {
                LogUtil.printLogActivity("showTripDetailWithCallback = " + e);
            }
            dialog.dismiss();
        });

        // The content is set after the Next listener is built. The close icon is then looked up
        // from the same root view.
        dialog.setContentView(view);
        ImageView ivCloseDialog = view.findViewById(R.id.ivCloseDialog);
        ivCloseDialog.setOnClickListener(n -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Sheet for choosing which trip of a refund to cancel. Each present trip is shown as the
     * route, the date and the company on three lines. Next passes the choice to callback,
     * swallowing any exception, and then dismisses. Close and the icon only dismiss, and
     * back-press and outside taps are disabled.
     */
    public static void showCancelTicketSelectTripDialogWithCallback(Context context, DORefundProtectionDetail detail, OnDialogSubmit callback) {
        DialogCancelticketSelecttripBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_cancelticket_selecttrip,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setFullHeight(true);
        dialog.setContentView(dialogBinding.getRoot());
        if (detail.getDepartTrip() != null) {
            // Example text: "Stop A, City A → Stop B, City B", then the formatted date, then the
            // company name, each on its own line.
            String text = detail.getDepartTrip().getFromSubPlaceName() + ", " + detail.getDepartTrip().getFromPlaceName()
                    + " \u2192 " + detail.getDepartTrip().getToSubPlaceName() + ", " + detail.getDepartTrip().getToPlaceName()
                    + "\n" + FormatUtil.formatDate8(detail.getDepartTrip().getDepartDate())
                    + "\n" + detail.getDepartTrip().getCompanyName();
            dialogBinding.tvDeparttripInfo.setText(text);
        }
        if (detail.getReturnTrip() != null) {
            String text = detail.getReturnTrip().getFromSubPlaceName() + ", " + detail.getReturnTrip().getFromPlaceName()
                    + " \u2192 " + detail.getReturnTrip().getToSubPlaceName() + ", " + detail.getReturnTrip().getToPlaceName()
                    + "\n" + FormatUtil.formatDate8(detail.getReturnTrip().getDepartDate())
                    + "\n" + detail.getReturnTrip().getCompanyName();
            dialogBinding.tvReturntripInfo.setText(text);
        }
        // 0 = depart trip, 1 = return trip, 2 = both
        final int[] selectedIndex = {2};
        dialogBinding.btnNext.setOnClickListener(n -> {
            try {
                callback.onSubmit(selectedIndex[0]);
            } catch (Exception e) {
            }
            dialog.dismiss();
        });
        dialogBinding.btnClose.setOnClickListener(n -> {
            dialog.dismiss();
        });
        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            dialog.dismiss();
        });
        // A radio id outside the three known buttons leaves the choice as it was, so the default
        // of 2 holds until the user picks.
        dialogBinding.radioGroupSelectTrip.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.radioButton:
                    selectedIndex[0] = 0;
                    break;
                case R.id.radioButton2:
                    selectedIndex[0] = 1;
                    break;
                case R.id.radioButton3:
                    selectedIndex[0] = 2;
                    break;
                default:
                    break;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Confirmation sheet whose confirm button gets a yellow background and the primary text
     * colour. Confirm calls onSubmit(null); Cancel and the close icon call onCancel; each then
     * dismisses, and callBack may be null. customView, when given, is added to the content area,
     * so it must not already have a parent.
     */
    public static void showDialogConfirmationYellowButton(Context context, String title, String content, String textLeft, String textRight, View customView, OnDialogCallBack callBack) {
        DialogConfirmBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_confirm,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        if (customView != null) {
            dialogBinding.contentView.addView(customView);
        }
        dialogBinding.tvTitleDialog.setText(title);
        dialogBinding.tvContentDialog.setText(content);
        dialogBinding.confirmButton.setText(textLeft);
        dialogBinding.confirmButton.setBackgroundResource(R.drawable.button_yellow_round);
        dialogBinding.confirmButton.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
        dialogBinding.cancelButton.setText(textRight);
        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            if (callBack != null) {
                callBack.onCancel();
            }
            dialog.dismiss();
        });
        dialogBinding.confirmButton.setOnClickListener(n -> {
            if (callBack != null) {
                callBack.onSubmit(null);
            }
            dialog.dismiss();
        });
        dialogBinding.cancelButton.setOnClickListener(n -> {
            if (callBack != null) {
                callBack.onCancel();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Same as showDialogConfirmationYellowButton, but the confirm button keeps the layout's
     * default style.
     */
    public static void showDialogConfirmation(Context context, String title, String content, String textLeft, String textRight, View customView, OnDialogCallBack callBack) {
        DialogConfirmBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_confirm,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        if (customView != null) {
            dialogBinding.contentView.addView(customView);
        }
        dialogBinding.tvTitleDialog.setText(title);
        dialogBinding.tvContentDialog.setText(content);
        dialogBinding.confirmButton.setText(textLeft);
        dialogBinding.cancelButton.setText(textRight);
        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            if (callBack != null) {
                callBack.onCancel();
            }
            dialog.dismiss();
        });
        dialogBinding.confirmButton.setOnClickListener(n -> {
            if (callBack != null) {
                callBack.onSubmit(null);
            }
            dialog.dismiss();
        });
        dialogBinding.cancelButton.setOnClickListener(n -> {
            if (callBack != null) {
                callBack.onCancel();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Full-height cancel-booking confirmation with a visible subtitle. The content is rendered as
     * HTML on a framed, padded background; content must not be null. The buttons and callbacks
     * behave as in showDialogConfirmation.
     */
    public static void showDialogConfirmCancelBooking(Context context, String title, String subTitle, String content, String textLeft, String textRight, OnDialogCallBack callBack) {
        DialogConfirmBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_confirm,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setFullHeight(true);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvTitleDialog.setText(title);
        dialogBinding.tvSubTitleDialog.setVisibility(View.VISIBLE);
        dialogBinding.tvSubTitleDialog.setText(subTitle);
        // Each <li> is turned into a <p>, so list items render as separate paragraphs:
        // "<li>A</li><li>B</li>" becomes "<p>A</p><p>B</p>".
        dialogBinding.tvContentDialog.setText(Html.fromHtml("<span style=\"text-align: center; padding:16px;\">"
                + content.replace("<li>", "<p>").replace("</li>", "</p>") + "</span>", Html.FROM_HTML_MODE_LEGACY));
        dialogBinding.tvContentDialog.setBackgroundResource(R.drawable.bg_cancelticket_tripinfo);
        // default_padding is read as whole pixels and applied to all four sides.
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        dialogBinding.tvContentDialog.setPadding(padding, padding, padding, padding);
        dialogBinding.confirmButton.setText(textLeft);
        dialogBinding.confirmButton.setBackgroundResource(R.drawable.button_yellow_round);
        dialogBinding.confirmButton.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
        dialogBinding.cancelButton.setText(textRight);
        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            if (callBack != null) {
                callBack.onCancel();
            }
            dialog.dismiss();
        });
        dialogBinding.confirmButton.setOnClickListener(n -> {
            if (callBack != null) {
                callBack.onSubmit(null);
            }
            dialog.dismiss();
        });
        dialogBinding.cancelButton.setOnClickListener(n -> {
            if (callBack != null) {
                callBack.onCancel();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showDialogAlertWarning(Context context, String title, CharSequence content) {
        // Warning alert with a caller-given title and no callback.
        showDialogAlert(context, EbEnum.DIALOG_ALERT_STYLE.WARNING, title, content, null);
    }

    public static void showDialogAlertWarning(Context context, CharSequence content) {
        // Warning alert titled from its status, with no callback.
        showDialogAlert(context, EbEnum.DIALOG_ALERT_STYLE.WARNING, content, null);
    }

    public static void showDialogAlertError(Context context, CharSequence content) {
        // Error alert titled from its status, with no callback.
        showDialogAlert(context, EbEnum.DIALOG_ALERT_STYLE.ERROR, content, null);
    }

    /**
     * Sheet with an optional title, hidden when kind is empty, plus the content and an OK button.
     * OK calls onSubmit and the close icon calls onCancel, each before dismissing. Back-press and
     * outside taps do nothing, so those two buttons are the only ways for the user to close it.
     */
    public static void showDialogInfoConfirm(Context context, String kind, CharSequence content, OnDialogSubmit onDialogSubmit) {
        DialogInfoConfirmBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_info_confirm,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvContentDialog.setText(content);
        if (!TextUtils.isEmpty(kind)) {
            dialogBinding.tvTitleDialog.setText(kind);
        } else {
            dialogBinding.tvTitleDialog.setVisibility(View.GONE);
        }
        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            if (onDialogSubmit != null)
                onDialogSubmit.onCancel();
            dialog.dismiss();
        });
        dialogBinding.btnDialogOK.setOnClickListener(n -> {
            if (onDialogSubmit != null)
                onDialogSubmit.onSubmit();
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Status alert with an explicit title. status picks the icon and the OK button's colour, kind
     * becomes the title, and content is parsed as HTML. status and content must not be null,
     * because the switch and toString() dereference them. A status outside the three cases keeps
     * the layout's defaults.
     */
    public static void showDialogAlert(Context context, EbEnum.DIALOG_ALERT_STYLE status, String kind, CharSequence content, OnDialogCallBack onDialogSubmit) {
        DialogInfoAlertBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_info_alert,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvAlertKind.setText(kind);
        switch (status) {
            case SUCCESS:
                dialogBinding.ivAlert.setImageResource(R.drawable.ic_checked_circle_green);
                dialogBinding.btnDialogOK.setBackgroundResource(R.drawable.button_green_round);
                break;

            case WARNING:
                dialogBinding.ivAlert.setImageResource(R.drawable.ic_warning_triangle);
                dialogBinding.btnDialogOK.setBackgroundResource(R.drawable.button_orange_round);
                break;

            case ERROR:
                dialogBinding.ivAlert.setImageResource(R.drawable.ic_error_circle_red);
                dialogBinding.btnDialogOK.setBackgroundResource(R.drawable.button_red_round);
                break;

            default:
                break;
        }
        // content is flattened to a String and parsed as HTML, so spans on a Spanned argument are
        // dropped.
        dialogBinding.tvContentDialog.setText(Html.fromHtml(content.toString(), Html.FROM_HTML_MODE_LEGACY));
        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            if (onDialogSubmit != null)
                onDialogSubmit.onCancel();
            dialog.dismiss();
        });
        dialogBinding.btnDialogOK.setOnClickListener(n -> {
            // OK reports onSubmit(null); there is no result to pass back, only that the user
            // acknowledged the alert.
            if (onDialogSubmit != null)
                onDialogSubmit.onSubmit(null);
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Same alert as the overload above, but the title is the localized word for the status
     * (Success, Warning or Error). Any other status leaves the layout's default title.
     */
    public static void showDialogAlert(Context context, EbEnum.DIALOG_ALERT_STYLE status, CharSequence content, OnDialogCallBack onDialogSubmit) {
        DialogInfoAlertBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_info_alert,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        switch (status) {
            case SUCCESS:
                dialogBinding.ivAlert.setImageResource(R.drawable.ic_checked_circle_green);
                dialogBinding.tvAlertKind.setText(context.getString(R.string.Success));
                dialogBinding.btnDialogOK.setBackgroundResource(R.drawable.button_green_round);
                break;

            case WARNING:
                dialogBinding.ivAlert.setImageResource(R.drawable.ic_warning_triangle);
                dialogBinding.tvAlertKind.setText(context.getString(R.string.Warning));
                dialogBinding.btnDialogOK.setBackgroundResource(R.drawable.button_orange_round);
                break;

            case ERROR:
                dialogBinding.ivAlert.setImageResource(R.drawable.ic_error_circle_red);
                dialogBinding.tvAlertKind.setText(context.getString(R.string.Error));
                dialogBinding.btnDialogOK.setBackgroundResource(R.drawable.button_red_round);
                break;

            default:
                break;
        }
        dialogBinding.tvContentDialog.setText(Html.fromHtml(content.toString(), Html.FROM_HTML_MODE_LEGACY));
        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            if (onDialogSubmit != null)
                onDialogSubmit.onCancel();
            dialog.dismiss();
        });
        dialogBinding.btnDialogOK.setOnClickListener(n -> {
            if (onDialogSubmit != null)
                onDialogSubmit.onSubmit(null);
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showDialogAlertErrorCallBack(Context context, CharSequence content, OnDialogCallBack onDialogSubmit) {
        // Error alert whose OK and close icon reach onDialogSubmit.
        showDialogAlert(context, EbEnum.DIALOG_ALERT_STYLE.ERROR, content, onDialogSubmit);
    }

    public static void showDialogAlertWarningCallBack(Context context, CharSequence content, OnDialogCallBack onDialogSubmit) {
        // Warning alert whose OK and close icon reach onDialogSubmit.
        showDialogAlert(context, EbEnum.DIALOG_ALERT_STYLE.WARNING, content, onDialogSubmit);
    }

    public static void showDialogInfo(Context context, String kind, String content) {
        // Text-only info sheet: the null facility list sends content down the web-view path.
        showDialogInfo(context, null, kind, content);
    }

    /**
     * Sheet that shows either a two-column grid of facilities or, when the list is null or empty,
     * web content. An empty title hides the title view, and the close icon dismisses.
     */
    public static void showDialogInfo(Context context, List<DOFacility> arrayList, String title, String contentUrl) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_features_icon_legend, null);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(view);
        RecyclerView rvFacilities = view.findViewById(R.id.rvFacilities);
        AdvancedWebView webView = view.findViewById(R.id.webViewContentDialog);
        if (arrayList == null || arrayList.isEmpty()) {
            rvFacilities.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(contentUrl)) {
                // Forwards the web view's vertical scroll offset to the sheet through
                // setCurrentWebViewScrollY on every scroll change.
                webView.setOnScrollChangeListener(new AdvancedWebView.OnWebScrollChangeListener() {
                    @Override
                    public void onScrollChanged(int scrollX, int scrollY, int oldscrollX, int oldscrollY) {
                        dialog.setCurrentWebViewScrollY(scrollY);
                    }
                });
                webView.setVisibility(View.VISIBLE);
                // This is a substring test, so any string that contains the asset prefix is loaded
                // as a URL.
                if (contentUrl.contains("file:///android_asset/")) {
                    webView.loadUrl(contentUrl);
                } else {
                    String mimeType = "text/html";
                    String encoding = "UTF-8";
                    // On this path contentUrl carries HTML, not a URL. The page links a font
                    // stylesheet from Google Fonts plus local stylesheets resolved against the
                    // asset base URL.
                    String html = "<html>" +
                            "<head>" +
                            "<meta charset=\"utf-8\">" +
                            "<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\">" +
                            "</head>" +
                            "<body>" +
                            "<link rel=\"stylesheet\" type=\"text/css\" href=\"https://fonts.googleapis.com/css?family=Poppins\" />" +
                            "<link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">" +
                            "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">" +
                            "<div class=\"row\"><div class=\"col-sm-12\">" + contentUrl + "</div></div></body></html>";
                    webView.loadDataWithBaseURL("file:///android_asset/.", html, mimeType, encoding, null);
                }

            }

        } else {
            FacitilitesAdapter adapter = new FacitilitesAdapter(arrayList);
            // Two facility cells per row.
            rvFacilities.setLayoutManager(new GridLayoutManager(context, 2));
            rvFacilities.setAdapter(adapter);
        }

        TextView tvTitle = view.findViewById(R.id.tvTitleDialog);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        ImageView iv = view.findViewById(R.id.ivCloseDialog);
        iv.setOnClickListener(n -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Full-height sheet that shows agreement content, an asset URL or HTML handled as in
     * showDialogInfo, with a checkbox that gates OK. OK calls onSubmit and the close icon
     * onCancel, each before dismiss. Back-press and outside taps are disabled.
     */
    public static void showAgreementDialog(Context context, String title, String content, OnDialogSubmit onDialogSubmit) {
        DialogAgreementConfirmBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_agreement_confirm,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setFullHeight(true);
        dialog.setContentView(dialogBinding.getRoot());

        if (!TextUtils.isEmpty(content)) {
            dialogBinding.wvContent.setOnScrollChangeListener(new AdvancedWebView.OnWebScrollChangeListener() {
                @Override
                public void onScrollChanged(int scrollX, int scrollY, int oldscrollX, int oldscrollY) {
                    dialog.setCurrentWebViewScrollY(scrollY);
                }
            });
            if (content.contains("file:///android_asset/")) {
                dialogBinding.wvContent.loadUrl(content);

            } else {
                String mimeType = "text/html";
                String encoding = "UTF-8";
                String html = "<html>" +
                        "<head>" +
                        "<meta charset=\"utf-8\">" +
                        "<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\">" +
                        "</head>" +
                        "<body>" +
                        "<link rel=\"stylesheet\" type=\"text/css\" href=\"https://fonts.googleapis.com/css?family=Poppins\" />" +
                        "<link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">" +
                        "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">" +
                        "<div class=\"row\"><div class=\"col-sm-12\">" + content + "</div></div></body></html>";
                dialogBinding.wvContent.loadDataWithBaseURL("file:///android_asset/.", html, mimeType, encoding, null);
            }
        }

        if (!TextUtils.isEmpty(title)) {
            dialogBinding.tvTitleDialog.setText(title);
        } else {
            dialogBinding.tvTitleDialog.setVisibility(View.GONE);
        }
        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            if (onDialogSubmit != null){
                onDialogSubmit.onCancel();
            }
            dialog.dismiss();
        });

        dialogBinding.btnDialogOK.setOnClickListener(n -> {
            if (onDialogSubmit != null){
                onDialogSubmit.onSubmit();
            }
            dialog.dismiss();
        });

        // OK's enabled state follows the checkbox on every click. Before the first click, its
        // state comes from the layout.
        dialogBinding.cbAgree.setOnClickListener(n -> {
            dialogBinding.btnDialogOK.setEnabled(dialogBinding.cbAgree.isChecked());
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showDialogError(Context context, String displayText) {
        // Non-cancelable info dialog with the localized Error header. builder.show() creates and
        // displays it, and OK closes it.
        AlertDialog.Builder builder = getInformationDialog(context, EBApp.EBResources.getString(R.string.Error), displayText);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        builder.show();
    }

    public static void showDialogWarning(Context context, String displayText) {
        // Same as showDialogError, with the localized Warning header.
        AlertDialog.Builder builder = getInformationDialog(context, EBApp.EBResources.getString(R.string.Warning), displayText);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        builder.show();
    }

    /**
     * Bottom-sheet list with optional search and an explicit confirm button. Confirm looks up the
     * adapter's selected index in the list currently shown, passes that item to listener and
     * dismisses. expandableDialog makes the sheet full height and shows an extra view.
     * showCloseButton adds a cancel button that only dismisses.
     */
    public static void showDialogItemsSelection(final Context context, String title, final List<? extends Object> data,
                                                final OnItemsClickListener<Object> listener, boolean showSearchEditView, boolean expandableDialog, boolean showCloseButton) {
        DialogSelectionWithSearchBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_selection_with_search,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setFullHeight(expandableDialog);
        dialog.setContentView(dialogBinding.getRoot());
        ItemsSelectionAdapter adapter = new ItemsSelectionAdapter(context);
        adapter.setData(data);
        // Holds the list the adapter currently shows, so an index from a filtered view maps back
        // to the right object. Example: with data [Alpha, Beta, Gamma], typing "gam" shows
        // [Gamma], and index 0 on confirm yields Gamma, not Alpha.
        final List<?>[] shownData = new List<?>[]{data};
        adapter.setOnItemsClickListener(pos -> {
        });

        dialogBinding.tvTitleDialog.setText(title);
        dialogBinding.view.setVisibility(expandableDialog ? View.VISIBLE : View.GONE);
        dialogBinding.editTextSearchT.setVisibility(showSearchEditView ? View.VISIBLE : View.GONE);
        dialogBinding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the search restores the full list, and shownData is reset to match it.
                if (TextUtils.isEmpty(s)) {
                    adapter.setData(data);
                    shownData[0] = data;
                } else {
                    // The query is lower-cased and trimmed, and each name lower-cased, for a
                    // case-insensitive substring match. Every item is cast to
                    // DOPaymentChannelInfo, so search works only for lists of that type.
                    List<Object> filteredList = data.stream().filter(n -> ((DOPaymentChannelInfo) n).getName().toLowerCase().contains(s.toString().toLowerCase().trim())).collect(Collectors.toList());
                    adapter.setData(filteredList);
                    shownData[0] = filteredList;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialogBinding.rvItemsSelection.setLayoutManager(new LinearLayoutManager(context));
        dialogBinding.rvItemsSelection.setHasFixedSize(true);
        dialogBinding.rvItemsSelection.setAdapter(adapter);
        ((DefaultItemAnimator) dialogBinding.rvItemsSelection.getItemAnimator()).setSupportsChangeAnimations(false);
        // With no item animator, updates to the filtered list redraw at once.
        dialogBinding.rvItemsSelection.setItemAnimator(null);
        dialogBinding.rvItemsSelection.addItemDecoration(new DividerItemDecoration(context, R.drawable.divider, 0));
        dialogBinding.confirmButton.setOnClickListener(n -> {
            // -1 means no row is picked; confirm then only dismisses, without a callback.
            if (adapter.getSelectIndex() > -1) {
                listener.onItemClick(shownData[0].get(adapter.getSelectIndex()));
            }
            dialog.dismiss();
        });
        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            dialog.dismiss();
        });

        if (showCloseButton) {
            dialogBinding.cancelButton.setVisibility(View.VISIBLE);
            dialogBinding.cancelButton.setOnClickListener(n -> {
                dialog.dismiss();
            });
        }

        // Scrolls to the row the adapter reports as selected, if it reports one before the sheet
        // is shown.
        if (adapter.getSelectIndex() > -1) {
            dialogBinding.rvItemsSelection.scrollToPosition(adapter.getSelectIndex());
        }

        dialog.show();
    }

    /**
     * Variant backed by ItemsWheelPickerSelectionAdapter, which receives both wheelList and data;
     * search and the extra view are hidden. Confirm passes null to listener, not an item, and then
     * dismisses.
     */
    public static void showDialogItemsSelectionWithWheelPicker(final Context context, String title, final List<? extends Object> data,
                                                final List<String> wheelList, final OnItemsClickListener<Object> listener) {
        DialogSelectionWithSearchBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_selection_with_search,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        ItemsWheelPickerSelectionAdapter adapter = new ItemsWheelPickerSelectionAdapter(context);
        adapter.setWheelList(wheelList);
        adapter.setData(data);

        dialogBinding.tvTitleDialog.setText(title);
        dialogBinding.view.setVisibility(View.GONE);
        dialogBinding.editTextSearchT.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        dialogBinding.rvItemsSelection.setLayoutManager(manager);
        dialogBinding.rvItemsSelection.setAdapter(adapter);
        dialogBinding.rvItemsSelection.setItemAnimator(null);
        dialogBinding.rvItemsSelection.addItemDecoration(new DividerItemDecoration(context, R.drawable.divider, 0));

        dialogBinding.ivCloseDialog.setOnClickListener(n -> {
            dialog.dismiss();
        });
        dialogBinding.confirmButton.setOnClickListener(n -> {
            if(listener != null){
                listener.onItemClick(null);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showDialogItemsSelectionSimple(final Context context, String title, final List<? extends Object> data, int selectedIdx,
                                                      final OnItemsClickListener<Object> listener) {
        // Defaults cancelable to true.
        showDialogItemsSelectionSimple(context, title, data, selectedIdx, true, listener);
    }

    /**
     * Tap-to-pick list: the confirm button is hidden, and tapping a row passes the value the
     * adapter reports to listener and closes the sheet at once. When cancelable is false,
     * back-press is disabled and the close icon is hidden, so picking a row is the only way out.
     */
    public static void showDialogItemsSelectionSimple(final Context context, String title, final List<? extends Object> data, int selectedIdx,
                                                      boolean cancelable, final OnItemsClickListener<Object> listener) {
        DialogSelectionWithSearchBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_selection_with_search,
                null,
                false);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setCancelable(cancelable);
        dialog.setFullHeight(true);
        dialog.setContentView(dialogBinding.getRoot());
        ItemsSelectionAdapter adapter = new ItemsSelectionAdapter(context);
        // The selected index is set before setData, so the adapter starts with that row marked.
        adapter.setSelectIndex(selectedIdx);
        adapter.setData(data);
        adapter.setOnItemsClickListener(pos -> {
            if(listener != null){
                listener.onItemClick(pos);
            }
            dialog.dismiss();
        });
        dialogBinding.tvTitleDialog.setText(title);
        dialogBinding.view.setVisibility(View.GONE);
        dialogBinding.editTextSearchT.setVisibility(View.GONE);
        dialogBinding.confirmButton.setVisibility(View.GONE);
        dialogBinding.rvItemsSelection.setLayoutManager(new LinearLayoutManager(context));
        dialogBinding.rvItemsSelection.setAdapter(adapter);
        dialogBinding.rvItemsSelection.setItemAnimator(null);
        dialogBinding.rvItemsSelection.addItemDecoration(new DividerItemDecoration(context, R.drawable.divider, 0));
        if(cancelable){
            dialogBinding.ivCloseDialog.setOnClickListener(n -> {
                dialog.dismiss();
            });
        }
        else{
            dialogBinding.ivCloseDialog.setVisibility(View.GONE);
        }

        dialog.show();
    }

    public static void showDialogSuccess(Context context, CharSequence content, OnDialogCallBack onDialogSubmit) {
        // Success alert titled with the localized Success word; onDialogSubmit may be null.
        showDialogAlert(context, EbEnum.DIALOG_ALERT_STYLE.SUCCESS, content, onDialogSubmit);
    }

}
