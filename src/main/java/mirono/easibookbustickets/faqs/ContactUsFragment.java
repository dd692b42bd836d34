/*
 * Drives a multi-section feedback form: the user picks a feedback type, sub-categories and a title
 * from single-choice dialogs, may attach a PDF or image, and submits after validation and a
 * captcha. The chosen type key in feedbackType decides which sub-category lists are offered, and
 * initField uses it to set visibility, default texts and the requireBookingInfo flag that
 * validateInput later reads. A picked file becomes filename and fileSrc in onActivityResult, and
 * setEnterableFields reads them when it builds the DOContactUs. Submission goes through
 * ContactUsViewModel, which reports back through showLoading, onSuccessSubmit and showSubmitError.
 * onCreateView must inflate the binding before initValue runs, because every UI method here reads
 * binding.
 */
package mirono.easibookbustickets.faqs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.FileAttachmentHelper;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.data.DOAttachment;
import mirono.easibookbustickets.data.DOContactUs;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentContactusBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Passes itself into ContactUsViewModel as its ContactUsLoadedListener, so the view model's
 * callbacks run on this same fragment instance and use its binding and progressDialog.
 */
public class ContactUsFragment extends BaseFragment implements ContactUsViewModel.ContactUsLoadedListener{


    /**
     * Written only by onActivityResult and kept between picks; setEnterableFields attaches a file
     * only when both are non-null, and fileSrc holds the file's Base64 text, not a path.
     */
    private String filename, fileSrc;
    /**
     * Built in onCreateView as non-cancelable; showLoading later makes it cancelable, and
     * onSuccessSubmit and showSubmitError dismiss it only if it is showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Set only by initField: true for "complaint" and "refund", false for "enquiry" and
     * "compliment". validateInput checks the booking number only while it is true.
     */
    private boolean requireBookingInfo;
    /**
     * Holds the value key such as "enquiry", not the localized label shown in the field. Switching
     * on a null String throws NullPointerException, so initValue sets it before any sub-category
     * dialog can open.
     */
    private String feedbackType;

    /**
     * Created in onCreateView; every UI method dereferences it, so none may run before the view is
     * inflated.
     */
    protected FragmentContactusBinding binding;
    protected ContactUsViewModel viewModel;

    /**
     * Request code that onActivityResult matches to recognize the result of the file chooser
     * launched by goToAttachment.
     */
    private final int SELECTFILE_REQUEST = 1;



    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; any
     * setup belongs in newInstance or the lifecycle methods.
     */
    public ContactUsFragment() {
    }


    /**
     * Builds all eleven sub-category entries with labels read from EBApp.EBResources at call time,
     * so labels follow the current language; each entry's value key is what the filter below works
     * on.
     */
    public static ArrayList<DOItemValueSet> getFirstSubCategory(String feedbackType) {
        ArrayList<DOItemValueSet> itemList = new ArrayList<>();
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Ticket), "ticket", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.BookingIssue), "booking", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.MembershipOrEasipoint), "member", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.WebsiteOrMobileApps), "webmobile", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Promotion), "promotion", null));

        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Bus), "bus", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Train), "train", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Ferry), "ferry", null));

        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Others), "others", null));

        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.NewRequest), "newrequest", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.RefundStatus), "refundstatus", null));

        // Each case hands the full list and a fixed list of keys to CommUtils.filteredList; for
        // "refund" the keys are "newrequest" and "refundstatus". Any other type, such as
        // "compliment", falls through to return all eleven entries.
        switch (feedbackType) {
            case "enquiry":
                return CommUtils.filteredList(itemList, Arrays.asList("ticket", "booking", "member", "webmobile", "promotion"));
            case "complaint":

                return CommUtils.filteredList(itemList, Arrays.asList("bus", "train", "ferry", "others"));
            case "refund":
                return CommUtils.filteredList(itemList, Arrays.asList("newrequest", "refundstatus"));
            default:
                break;
        }
        return itemList;
    }

    /**
     * Same pattern as getFirstSubCategory over seven entries; "enquiry" and "complaint" pass four
     * keys each to CommUtils.filteredList, and every other type, including "refund", gets all
     * seven.
     */
    public static ArrayList<DOItemValueSet> getSecondSubCategory(String feedbackType) {
        ArrayList<DOItemValueSet> itemList = new ArrayList<>();
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Services), "services", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Delay), "delay", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Ticket), "ticket", null));

        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Bus), "bus", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Train), "train", null));
        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Ferry), "ferry", null));

        itemList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Others), "others", null));

        switch (feedbackType) {
            case "enquiry":
                return CommUtils.filteredList(itemList, Arrays.asList("bus", "train", "ferry", "others"));
            case "complaint":
                return CommUtils.filteredList(itemList, Arrays.asList("services", "delay", "ticket", "others"));
            default:
                break;
        }
        return itemList;
    }

    /**
     * The Bundle is empty, and no code here reads fragment arguments; state comes from initValue
     * instead.
     */
    public static ContactUsFragment newInstance() {

        Bundle args = new Bundle();

        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the form data only after the captcha passes, so the DOContactUs reflects the fields
     * as they are when the dialog closes. A failed captcha does nothing and leaves the form as it
     * is.
     */
    public void callCaptchaDialog(TextCaptcha textCaptcha){
        EBDialog.showCaptchaDialog(getActivity(), textCaptcha, new EBDialog.OnCaptchaValid(){

            @Override
            public void onCaptChaValidationFinish(boolean isValidated) {
                if(isValidated)viewModel.submitContactForm(getContext(), setEnterableFields());
            }

        });
    }

    public void goToAttachment() {
        String[] mimeTypes = {"application/pdf", "image/*"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        try{
            // The chooser starts only when DeviceUtil.requestPermission returns true; otherwise
            // nothing opens in this call and the user has to tap again.
            if (DeviceUtil.requestPermission(getActivity(), 6)){

                try {
                    // The result comes back to onActivityResult tagged with SELECTFILE_REQUEST.
                    startActivityForResult(Intent.createChooser(intent,"ChooseFile"), SELECTFILE_REQUEST);

                } catch (Exception ex) {
                    // Failures to start the chooser are only logged, so the form stays usable
                    // without an attachment.
                    LogUtil.printError(ex);
                }
            }
        }catch(SecurityException se){
            se.printStackTrace();
        }


    }


    /**
     * Validation runs first, and the captcha dialog appears only if every checked field passes;
     * submission itself happens in the captcha callback.
     */
    public void goToContactUs(){
        if(validateInput()){
            callCaptchaDialog(CommUtils.getCaptcha(getContext()));
        }
    }

    /**
     * Offers four types; the dialog pre-selects the row whose label matches the current field
     * text.
     */
    public void goToFeedbackType(){
        final ArrayList<DOItemValueSet> typeList = new ArrayList<>();
        typeList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Enquiry), "enquiry",null));
        typeList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Compliment), "compliment",null));
        typeList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Complaint), "complaint",null));
        typeList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Refund), "refund",null));

        final AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), typeList, EBApp.EBResources.getString(R.string.TypeOfFeedback),binding.fragmentContactUsTypeOfFeedback.getText().toString());

        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AbsListView lw = ((AlertDialog) dialog).getListView();
                // Label and key are read from the same checked row, so the shown text and
                // feedbackType stay in step. For example, choosing Refund shows the Refund label
                // and stores "refund".
                binding.fragmentContactUsTypeOfFeedback.setText(typeList.get(lw.getCheckedItemPosition()).getText());
                feedbackType = typeList.get(lw.getCheckedItemPosition()).getValue();
                // Must follow the feedbackType update: initField resets the sub-category defaults,
                // visibility and requireBookingInfo for the new type.
                initField(feedbackType);
            }
        });

        Dialog dialog = builder.create();
        // Moves each row's left compound drawable to the right side. Only rows laid out when the
        // dialog shows are counted by getChildCount. Every row must be an
        // AppCompatCheckedTextView, or the cast throws ClassCastException.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                ViewGroup lw = ((AlertDialog) arg0).getListView();
                final int childcount = lw.getChildCount();
                for (int i = 0; i < childcount; i++) {
                    AppCompatCheckedTextView rb = (AppCompatCheckedTextView) lw.getChildAt(i);
                    rb.setCompoundDrawablesWithIntrinsicBounds(null, null, rb.getCompoundDrawables()[0], null);
                }
            }
        });

        dialog.show();
    }

    /**
     * Values other than 1 or 2 show nothing. Both lists depend on feedbackType, so they change
     * when the type changes.
     */
    public void goToSubCategory(int subCategoryFlag){
        //1 for first list, 2 for second list
        if(subCategoryFlag == 1){
            final ArrayList<DOItemValueSet> itemList = getFirstSubCategory(feedbackType);
            final AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), itemList, EBApp.EBResources.getString(R.string.SubCategoryOne),binding.fragmentContactUsSubCategoryOne.getText().toString());

            builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AbsListView lw = ((AlertDialog) dialog).getListView();

                    // Only the localized label is stored; the value key is dropped, and
                    // setEnterableFields sends this displayed text.
                    binding.fragmentContactUsSubCategoryOne.setText(itemList.get(lw.getCheckedItemPosition()).getText());
                }
            });

            Dialog dialog = builder.create();
            // Same right-side drawable move as in goToFeedbackType, with the same reliance on rows
            // that are already laid out.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    ViewGroup lw = ((AlertDialog) arg0).getListView();
                    final int childcount = lw.getChildCount();
                    for (int i = 0; i < childcount; i++) {
                        AppCompatCheckedTextView rb = (AppCompatCheckedTextView) lw.getChildAt(i);
                        rb.setCompoundDrawablesWithIntrinsicBounds(null, null, rb.getCompoundDrawables()[0], null);
                    }
                }
            });

            dialog.show();
        }
        if(subCategoryFlag == 2){
            // For "refund" this returns the full seven-entry list, although initField hides this
            // field for that type.
            final ArrayList<DOItemValueSet> itemList = getSecondSubCategory(feedbackType);
            final AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), itemList, EBApp.EBResources.getString(R.string.SubCategoryTwo),binding.fragmentContactUsSubCategoryTwo.getText().toString());

            builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AbsListView lw = ((AlertDialog) dialog).getListView();

                    binding.fragmentContactUsSubCategoryTwo.setText(itemList.get(lw.getCheckedItemPosition()).getText());
                }
            });

            Dialog dialog = builder.create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    ViewGroup lw = ((AlertDialog) arg0).getListView();
                    final int childcount = lw.getChildCount();
                    for (int i = 0; i < childcount; i++) {
                        AppCompatCheckedTextView rb = (AppCompatCheckedTextView) lw.getChildAt(i);
                        rb.setCompoundDrawablesWithIntrinsicBounds(null, null, rb.getCompoundDrawables()[0], null);
                    }
                }
            });

            dialog.show();
        }
    }

    /**
     * Resets the dependent fields for one feedback type. The defaults are the first entries of the
     * matching filtered lists; for example, "complaint" fills sub-category one with Bus and two
     * with Services, marks the booking number compulsory and sets requireBookingInfo to true.
     */
    public void initField(String fieldFlag){
        switch (fieldFlag){
            case "enquiry":
                this.binding.fragmentContactUsSubCategoryOneT.setVisibility(View.VISIBLE);
                this.binding.fragmentContactUsSubCategoryTwoT.setVisibility(View.VISIBLE);
                this.binding.fragmentContactUsSubjectT.setVisibility(View.VISIBLE);
                this.binding.fragmentContactUsSubCategoryOneT.setHint(EBApp.EBResources.getString(R.string.SubCategoryOne)+EBApp.EBResources.getString(R.string.FormCompulsoryField));
                this.binding.fragmentContactUsSubCategoryTwoT.setHint(EBApp.EBResources.getString(R.string.SubCategoryTwo)+EBApp.EBResources.getString(R.string.FormCompulsoryField));

                // The booking number hint carries the compulsory marker only for complaint and
                // refund, matching requireBookingInfo.
                binding.fragmentContactUsBookingNoT.setHint(EBApp.EBResources.getString(R.string.BookingNumber));
                binding.fragmentContactUsSubCategoryOne.setText(EBApp.EBResources.getString(R.string.Ticket));
                binding.fragmentContactUsSubCategoryTwo.setText(EBApp.EBResources.getString(R.string.Bus));

                requireBookingInfo = false;
                break;
            case "complaint":
                this.binding.fragmentContactUsSubCategoryOneT.setVisibility(View.VISIBLE);
                this.binding.fragmentContactUsSubCategoryTwoT.setVisibility(View.VISIBLE);
                this.binding.fragmentContactUsSubjectT.setVisibility(View.VISIBLE);
                this.binding.fragmentContactUsSubCategoryOneT.setHint(EBApp.EBResources.getString(R.string.SubCategoryOne)+EBApp.EBResources.getString(R.string.FormCompulsoryField));
                this.binding.fragmentContactUsSubCategoryTwoT.setHint(EBApp.EBResources.getString(R.string.SubCategoryTwo)+EBApp.EBResources.getString(R.string.FormCompulsoryField));

                binding.fragmentContactUsBookingNoT.setHint(EBApp.EBResources.getString(R.string.BookingNumber)+EBApp.EBResources.getString(R.string.FormCompulsoryField));
                binding.fragmentContactUsSubCategoryOne.setText(EBApp.EBResources.getString(R.string.Bus));
                binding.fragmentContactUsSubCategoryTwo.setText(EBApp.EBResources.getString(R.string.Services));

                requireBookingInfo = true;
                break;
            case "compliment":
                this.binding.fragmentContactUsSubCategoryOneT.setVisibility(View.GONE);
                this.binding.fragmentContactUsSubCategoryTwoT.setVisibility(View.GONE);
                this.binding.fragmentContactUsSubjectT.setVisibility(View.GONE);

                binding.fragmentContactUsBookingNoT.setHint(EBApp.EBResources.getString(R.string.BookingNumber));

                // Hidden fields are cleared because setEnterableFields still reads them; once
                // empty, they are sent as "-" instead of leftover values from an earlier type.
                this.binding.fragmentContactUsSubject.getText().clear();
                this.binding.fragmentContactUsSubCategoryOne.getText().clear();
                this.binding.fragmentContactUsSubCategoryTwo.getText().clear();

                requireBookingInfo = false;
                break;
            case "refund":
                this.binding.fragmentContactUsSubCategoryOneT.setVisibility(View.VISIBLE);
                this.binding.fragmentContactUsSubCategoryTwoT.setVisibility(View.GONE);
                this.binding.fragmentContactUsSubjectT.setVisibility(View.VISIBLE);
                this.binding.fragmentContactUsSubCategoryOneT.setHint(EBApp.EBResources.getString(R.string.SubCategoryOne)+EBApp.EBResources.getString(R.string.FormCompulsoryField));


                binding.fragmentContactUsBookingNoT.setHint(EBApp.EBResources.getString(R.string.BookingNumber)+EBApp.EBResources.getString(R.string.FormCompulsoryField));
                binding.fragmentContactUsSubCategoryOne.setText(EBApp.EBResources.getString(R.string.NewRequest));

                // Sub-category two is hidden for refunds, so its text is cleared and
                // setEnterableFields sends "-".
                this.binding.fragmentContactUsSubCategoryTwo.getText().clear();

                requireBookingInfo = true;
                break;
            // An unknown flag changes nothing, including requireBookingInfo, which keeps its
            // previous value.
            default:
                break;
        }
    }

    /**
     * Sets the screen's starting state; onCreateView calls it once, after the binding exists and
     * before binding.setView.
     */
    protected void initValue() {

        // JavaScript is enabled before the HTML loads so the page's scripts run from the first
        // load; the asset file is chosen by the saved language.
        binding.wvContactUs.getSettings().setJavaScriptEnabled(true);
        CommUtils.loadHtmlWebView("Contact_Us.html", InMem.doSettings.getLanguage(),binding.wvContactUs,getResources().getAssets());
        // These three calls must agree: the key, the fields initField sets up, and the Enquiry
        // label written to the type field next.
        feedbackType = "enquiry";

        initField("enquiry");
        showSelectedGroup(1);
        binding.fragmentContactUsTypeOfFeedback.setText(EBApp.EBResources.getString(R.string.Enquiry));
        binding.fragmentContactUsTitle.setText(EBConst.SALUTATION.MR.getLocName());

        // Preselects the phone country in the picker from the saved country setting;
        // setEnterableFields later prefixes its code to the number.
        binding.fragmentContactUsCountryCode.setCountryForNameCode(InMem.doSettings.getCountry());
    }

    /**
     * Resolves a display name and Base64 content for the picked file, then shows either an error
     * on the attachment field or the file name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECTFILE_REQUEST) {
                try {

                    // Get the Uri of the selected file
                    Uri uriConvert = data.getData();
                    LogUtil.printLogNetwork( "File Uri: " + uriConvert);

                    String mimeType = getContext().getContentResolver().getType(uriConvert);
                    if (mimeType == null) {

                        String realPath = FileAttachmentHelper.getPath(getContext(), uriConvert);
                        if (realPath == null) {
                            filename = FilenameUtils.getName(uriConvert.toString());
                        } else {

                            File myFile = new File(realPath);
                            filename = myFile.getName();
                        }
                    } else {

                        Uri filePathUri = data.getData();
                        // With a MIME type the name is the provider's
                        // OpenableColumns.DISPLAY_NAME, which may differ from the last path
                        // segment of the URI.
                        Cursor returnCursor = getContext().getContentResolver().query(filePathUri, null, null, null, null);
                        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                        // A fresh cursor sits before its first row, so it must move to the first
                        // row before getString can read the name.
                        returnCursor.moveToFirst();
                        filename = returnCursor.getString(nameIndex);

                    }


                    // Get the path
                    String path = FileAttachmentHelper.getPath(getContext(), uriConvert);
                    LogUtil.printLogNetwork( "File Path: " + path);

                    // The content is read from the path resolved above, not from the URI, so a
                    // null path leads to the failure branch.
                    try {
                        fileSrc = FileAttachmentHelper.fileToBase64(path);
                    } catch (Exception e) {
                        // Clearing fileSrc on a read failure makes the check below show an error
                        // rather than keep content from an earlier pick.
                        fileSrc = null;
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after an exception in the block above, using whatever the two fields
                // hold at that point; an empty name or content shows the InputInvalid error on the
                // attachment field.
                if (TextUtils.isEmpty(fileSrc) || TextUtils.isEmpty(filename)) {
                    binding.fragmentContactUsAttachT.setError(EBApp.EBResources.getString(R.string.InputInvalid, EBApp.EBResources.getString(R.string.SelectedFile)));
                    binding.fragmentContactUsAttachT.setErrorEnabled(true);
                } else {
                    binding.fragmentContactUsAttachT.setErrorEnabled(false);
                    binding.fragmentContactUsAttach.setText(filename);
                    LogUtil.printLogNetwork( "File Name: " + filename);
                    LogUtil.printLogNetwork( "File Src: " + fileSrc);
                }


            }
        }
    }

    /**
     * Order matters here: inflate the binding, create the view model with this fragment as
     * listener, set up the fields, then expose the fragment to the layout.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contactus, container, false);
        view = binding.getRoot();

        viewModel = new ContactUsViewModel(getContext(), this);

        // Any touch on the outer layout hides the soft keyboard.
        binding.LinearLayoutContactUs01.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                CommUtils.hideSoftKeyboard(getActivity());
                // Returning false leaves the touch unconsumed, so child views and normal scrolling
                // still receive it.
                return false;
            }
        });

        initValue();

        // Hands this fragment to the layout's data-binding variable; it is set after initValue, so
        // the starting values are already in place.
        binding.setView(this);

        // Created after initValue; nothing in the setup path touches it, but the view model
        // callbacks do.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);

        // Reports the page view to AppsFlyer and Meta Pixel, using the localized Contact Us title
        // as the page name.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.title_ContactUs));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.title_ContactUs));

        return view;
    }

    /**
     * Offers MR and MS, with the current title text pre-selected.
     */
    public void onOpenTitleBox() {
        final ArrayList<DOItemValueSet> titleList = new ArrayList<>();
        titleList.add(new DOItemValueSet(EBConst.SALUTATION.MR.getLocName(), EBConst.SALUTATION.MR.getCode(),null));
        titleList.add(new DOItemValueSet(EBConst.SALUTATION.MS.getLocName(), EBConst.SALUTATION.MS.getCode(),null));

        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), titleList, EBApp.EBResources.getString(R.string.ChooseTitle), binding.fragmentContactUsTitle.getText().toString());

        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AbsListView lw = ((AlertDialog) dialog).getListView();

                // Stores the localized name, not the code; setEnterableFields sends this text as
                // the salutation.
                binding.fragmentContactUsTitle.setText(titleList.get(lw.getCheckedItemPosition()).getText());
            }
        });

        Dialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                ViewGroup lw = ((AlertDialog) arg0).getListView();
                final int childcount = lw.getChildCount();
                for (int i = 0; i < childcount; i++) {
                    AppCompatCheckedTextView rb = (AppCompatCheckedTextView) lw.getChildAt(i);
                    rb.setCompoundDrawablesWithIntrinsicBounds(null, null, rb.getCompoundDrawables()[0], null);
                }
            }
        });

        dialog.show();
    }

    /**
     * Called by the view model after a successful submit; the progress dialog is dismissed first
     * so it does not stay on top of the result dialog.
     */
    @Override
    public void onSuccessSubmit() {
        if(progressDialog.isShowing())progressDialog.dismiss();

        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Successful),  EBApp.EBResources.getString(R.string.SuccessSubmit));

        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK opens MainActivity with a plain intent and no flags; this code does not
                // finish the current activity.
                Intent getMainPageIntent = new Intent(getActivity(), MainActivity.class);
                getActivity().startActivity(getMainPageIntent);

            }
        });

        builder.show();
    }

    /**
     * Reapplies the localized texts that do not depend on feedback type; the sub-category hints
     * come from initField.
     */
    @Override
    public void refreshUI() {

        // The host activity must be a TemplateActivity, or this cast throws ClassCastException;
        // the returned value goes into the inherited title field.
        this.title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, true, EBApp.EBResources.getString(R.string.title_ContactUs));
        binding.fragmentContactUsContent.setText(EBApp.EBResources.getString(R.string.Content));
        binding.fragmentContactUsPersonalDetail.setText(EBApp.EBResources.getString(R.string.PersonalDetails));
        binding.fragmentContactUsBookingDetail.setText(EBApp.EBResources.getString(R.string.BookingDetails));
        binding.fragmentContactUsComments.setText(EBApp.EBResources.getString(R.string.Comments));

        // Appending FormCompulsoryField marks these fields as required, matching the fields
        // validateInput rejects when empty; subject, title and attachment get no marker.
        binding.fragmentContactUsTypeOfFeedbackT.setHint(EBApp.EBResources.getString(R.string.TypeOfFeedback)+EBApp.EBResources.getString(R.string.FormCompulsoryField));
        binding.fragmentContactUsTitleT.setHint(EBApp.EBResources.getString(R.string.Title));
        binding.fragmentContactUsNameT.setHint(EBApp.EBResources.getString(R.string.Name)+EBApp.EBResources.getString(R.string.FormCompulsoryField));
        binding.fragmentContactUsEmailT.setHint(EBApp.EBResources.getString(R.string.Email)+EBApp.EBResources.getString(R.string.FormCompulsoryField));
        binding.fragmentContactUsCountryCode.setCustomLanguageByCode(InMem.doSettings.getLanguage());
        binding.fragmentContactUsContactNoT.setHint(EBApp.EBResources.getString(R.string.ContactNoDot)+EBApp.EBResources.getString(R.string.FormCompulsoryField));
        binding.fragmentContactUsMessageT.setHint(EBApp.EBResources.getString(R.string.Message)+EBApp.EBResources.getString(R.string.FormCompulsoryField));
        binding.fragmentContactUsSubjectT.setHint(EBApp.EBResources.getString(R.string.Subject));
        binding.fragmentContactUsAttachT.setHint(EBApp.EBResources.getString(R.string.Attachment));
    }

    /**
     * Copies the displayed texts into a new DOContactUs. Empty optional fields become "-", so the
     * subject, both sub-categories and the booking number are never sent empty.
     */
    public DOContactUs setEnterableFields() {
        DOContactUs dd = new DOContactUs();
        dd.setName(binding.fragmentContactUsName.getText().toString());
        dd.setEmail(binding.fragmentContactUsEmail.getText().toString());
        // Country code and number are joined with nothing between them; for example, code "60" and
        // number "123456789" give "60123456789".
        dd.setPhoneNo(binding.fragmentContactUsCountryCode.getSelectedCountryCode()+binding.fragmentContactUsContactNo.getText().toString());
        dd.setSubject(CommUtils.IsStringEmpty(binding.fragmentContactUsSubject.getText().toString()) ? "-" : binding.fragmentContactUsSubject.getText().toString());
        dd.setMessage(binding.fragmentContactUsMessage.getText().toString());
        // Sends the localized label shown in the field, not the feedbackType key.
        dd.setFeedbackType(binding.fragmentContactUsTypeOfFeedback.getText().toString());
        dd.setSubCategory1(CommUtils.IsStringEmpty(binding.fragmentContactUsSubCategoryOne.getText().toString()) ? "-" : binding.fragmentContactUsSubCategoryOne.getText().toString());
        dd.setSubCategory2(CommUtils.IsStringEmpty(binding.fragmentContactUsSubCategoryTwo.getText().toString()) ? "-" : binding.fragmentContactUsSubCategoryTwo.getText().toString());
        dd.setSalutation(binding.fragmentContactUsTitle.getText().toString());
        dd.setBookingNumber(!CommUtils.IsStringEmpty(binding.fragmentContactUsBookingNo.getText().toString()) ? binding.fragmentContactUsBookingNo.getText().toString() : "-");

        // The attachment is added only when both values are non-null; without a pick the
        // DOContactUs has no attachment.
        if (filename != null && fileSrc != null) {
            DOAttachment att = new DOAttachment();
            att.setFileName(filename);
            att.setBase64FileString(fileSrc);
            dd.setAttachment(att);
        }

        return dd;
    }

    /**
     * Called by the view model when a submit starts; the isShowing check avoids calling show a
     * second time on a dialog already on screen.
     */
    @Override
    public void showLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        // From this point the user can cancel the loading dialog with back, unlike its setting in
        // onCreateView.
        progressDialog.setCancelable(true);
        if(!progressDialog.isShowing())progressDialog.show();
    }


    /**
     * Works as an accordion: 1 content, 2 personal details, 3 booking details, 4 comments. The
     * chosen group expands, the others collapse, and each header's right icon shows remove when
     * open and add when closed.
     */
    public void showSelectedGroup(int value) {
        switch (value) {
            case 1:
                CommUtils.expand(binding.fragmentContactUsContentGroup);
                CommUtils.collapse(binding.fragmentContactUsPersonalDetailGroup);
                CommUtils.collapse(binding.fragmentContactUsBookingDetailGroup);
                CommUtils.collapse(binding.fragmentContactUsCommentGroup);

                binding.fragmentContactUsContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_remove_black_24dp), null);
                binding.fragmentContactUsPersonalDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                binding.fragmentContactUsBookingDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                binding.fragmentContactUsComments.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                break;
            case 2:
                CommUtils.collapse(binding.fragmentContactUsContentGroup);
                CommUtils.expand(binding.fragmentContactUsPersonalDetailGroup);
                CommUtils.collapse(binding.fragmentContactUsBookingDetailGroup);
                CommUtils.collapse(binding.fragmentContactUsCommentGroup);

                binding.fragmentContactUsContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp), null);
                binding.fragmentContactUsPersonalDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_remove_black_24dp),null);
                binding.fragmentContactUsBookingDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                binding.fragmentContactUsComments.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                break;
            case 3:
                CommUtils.collapse(binding.fragmentContactUsContentGroup);
                CommUtils.collapse(binding.fragmentContactUsPersonalDetailGroup);
                CommUtils.expand(binding.fragmentContactUsBookingDetailGroup);
                CommUtils.collapse(binding.fragmentContactUsCommentGroup);

                binding.fragmentContactUsContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp), null);
                binding.fragmentContactUsPersonalDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                binding.fragmentContactUsBookingDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_remove_black_24dp),null);
                binding.fragmentContactUsComments.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                break;
            case 4:
                CommUtils.collapse(binding.fragmentContactUsContentGroup);
                CommUtils.collapse(binding.fragmentContactUsPersonalDetailGroup);
                CommUtils.collapse(binding.fragmentContactUsBookingDetailGroup);
                CommUtils.expand(binding.fragmentContactUsCommentGroup);

                binding.fragmentContactUsContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp), null);
                binding.fragmentContactUsPersonalDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                binding.fragmentContactUsBookingDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                binding.fragmentContactUsComments.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_remove_black_24dp),null);
                break;
            // Any other value collapses all four groups and shows add icons on every header.
            default:
                CommUtils.collapse(binding.fragmentContactUsContentGroup);
                CommUtils.collapse(binding.fragmentContactUsPersonalDetailGroup);
                CommUtils.collapse(binding.fragmentContactUsBookingDetailGroup);
                CommUtils.collapse(binding.fragmentContactUsCommentGroup);

                binding.fragmentContactUsContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp), null);
                binding.fragmentContactUsPersonalDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                binding.fragmentContactUsBookingDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                binding.fragmentContactUsComments.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp),null);
                break;
        }
    }

    /**
     * Dismisses the progress dialog and shows the view model's message in an error dialog; OK only
     * closes it and leaves the form as it is.
     */
    @Override
    public void showSubmitError(String errorMessage) {
        if(progressDialog.isShowing())progressDialog.dismiss();
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error),  errorMessage);

        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }

    /**
     * Checks every field before choosing a section, so all error messages appear at once. Each
     * failure clears the flag of the section that holds the field, and only the first failing
     * section opens.
     */
    public boolean validateInput() {
        boolean secondTab = true;
        boolean thirdTab = true;
        boolean fourthTab = true;
        boolean valid = true;

        // Name, email and contact number belong to personal details, group 2.
        if (CommUtils.IsStringEmpty(binding.fragmentContactUsName.getText().toString())) {
            binding.fragmentContactUsNameT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Name)));
            binding.fragmentContactUsNameT.setErrorEnabled(true);
            secondTab = false;
        } else {
            binding.fragmentContactUsNameT.setErrorEnabled(false);
        }

        // Emptiness is checked before format, so an empty email shows the EnterYour error rather
        // than InvalidEmail.
        if (CommUtils.IsStringEmpty(binding.fragmentContactUsEmail.getText().toString())) {
            binding.fragmentContactUsEmailT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Email)));
            binding.fragmentContactUsEmailT.setErrorEnabled(true);
            secondTab = false;
        } else if(!FormatUtil.isValidEmail(binding.fragmentContactUsEmail.getText().toString())){
            binding.fragmentContactUsEmailT.setError(EBApp.EBResources.getString(R.string.InvalidEmail));
            binding.fragmentContactUsEmailT.setErrorEnabled(true);
            secondTab = false;
        } else {
            binding.fragmentContactUsEmailT.setErrorEnabled(false);
        }

        if (CommUtils.IsStringEmpty(binding.fragmentContactUsContactNo.getText().toString())) {
            binding.fragmentContactUsContactNoT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ContactNo)));
            binding.fragmentContactUsContactNoT.setErrorEnabled(true);
            secondTab = false;
        } else {
            binding.fragmentContactUsContactNoT.setErrorEnabled(false);
        }

        if (CommUtils.IsStringEmpty(binding.fragmentContactUsMessage.getText().toString())) {
            binding.fragmentContactUsMessageT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Message)));
            binding.fragmentContactUsMessageT.setErrorEnabled(true);
            fourthTab = false;
        } else {
            binding.fragmentContactUsMessageT.setErrorEnabled(false);
        }

        // The booking number, in group 3, is checked only for types whose initField set
        // requireBookingInfo; otherwise its error state is left as it is.
        if(requireBookingInfo) {
            if (CommUtils.IsStringEmpty(binding.fragmentContactUsBookingNo.getText().toString())) {
                binding.fragmentContactUsBookingNoT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.BookingNumber)));
                binding.fragmentContactUsBookingNoT.setErrorEnabled(true);
                thirdTab = false;
            } else {
                binding.fragmentContactUsBookingNoT.setErrorEnabled(false);
            }
        }

        // Groups are tried in the order 2, 3, 4. For example, an empty email and an empty message
        // open personal details, while the message error stays set inside the collapsed comments
        // group.
        if (!secondTab) {
            valid = false;
            showSelectedGroup(2);
        } else if (!thirdTab) {
            valid = false;
            showSelectedGroup(3);
        } else if (!fourthTab) {
            valid = false;
            showSelectedGroup(4);
        }

        // False whenever any section flag was cleared; goToContactUs shows the captcha only on
        // true.
        return valid;
    }

}
