/*
 * Collects the details for a new bank account and keeps them in the view model's ui state, which
 * every method here reads or writes. Text watchers copy each typed field into that state. Country
 * and currency are picked from dialogs, and two file attachments are picked through
 * activity-result launchers and stored as Base64 DOAttachment objects. Submission goes through the
 * view model, which reports progress back through the iOnWalletLoadListener callbacks.
 * onCreateView must run first because it creates mViewModel, and every other method dereferences
 * it.
 */
package mirono.easibookbustickets.eWallet;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import org.apache.commons.io.FilenameUtils;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.FileAttachmentHelper;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOAttachment;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentEwalletVerificationBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

/**
 * Acts as the view for the layout and as the load listener for its own view model, so the view
 * model's onLoading, onLoaded and onLoadFailed calls come back into this class.
 */
public class WalletVerificationFragment extends BaseFragment<FragmentEwalletVerificationBinding>
        implements iOnWalletLoadListener {
    /**
     * Created in onCreateView; the watchers, dialogs, file pickers and render methods all share
     * its ui object as the single copy of the form state.
     */
    WalletVerificationViewModel mViewModel;
    public MovePageListener movePageListener;

    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_verification;

    }

    /**
     * Takes no arguments; the form starts empty and gets all its state from the view model built
     * in onCreateView.
     */
    public static WalletVerificationFragment getInstance() {
        return new WalletVerificationFragment();
    }

    /**
     * Handles results delivered by request code, using the same codes as the launchers below. It
     * fills the same attachment slots as showUploadInfo but skips that method's size limit and
     * does not call resizeBase64Image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only handle results where the user picked a file
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_BANK_ACC_FILE_REQUEST:
                case SELECT_PASS_IC_FILE_REQUEST:
                    String filePath = "";
                    String fileName = "";
                    String base64String = "";
                    try {
                        // The picked content is identified only by this Uri; the name and Base64
                        // body below are both derived from it.
                        Uri uri = data.getData();
                        LogUtil.printLogNetwork("File Uri: " + uri);
                        ContentResolver cR = getContext().getContentResolver();
                        String mime = cR.getType(data.getData());
                        // When the resolver reports no MIME type, the name comes from a resolved
                        // file path. If no path resolves, the last segment of the Uri string is
                        // used, so a string ending in /docs/scan.pdf yields scan.pdf.
                        if (mime == null) {
                            filePath = FileAttachmentHelper.getPath(getContext(), uri);
                            if (filePath == null) {
                                String path = uri.toString();
                                fileName = FilenameUtils.getName(path);
                            } else {
                                File f = new File(filePath);
                                fileName = f.getName();
                            }

                        } else {
                            // With a known MIME type, the name is read from the provider's
                            // DISPLAY_NAME column instead.
                            Uri uri1 = data.getData();
                            // Create an object of cursor class
                            Cursor cursor
                                    = getContext()
                                    .getContentResolver()
                                    .query(uri1, null, null,
                                            null, null);

                            // Get the column indexes
                            int nameIndex = cursor.getColumnIndex(
                                    OpenableColumns.DISPLAY_NAME);
                            cursor.getColumnIndex(
                                    OpenableColumns.SIZE);

                            // Moves the cursor to first position
                            cursor.moveToFirst();

                            // Reads the name from the first row. A missing row or column throws
                            // here and is caught by the outer catch, which leaves fileName empty.
                            fileName = cursor.getString(nameIndex);
                        }

                        // The path is resolved again for both branches because fileToBase64 below
                        // reads from a path, not from the Uri.
                        filePath = FileAttachmentHelper.getPath(getContext(), uri);
                        LogUtil.printLogNetwork("File Path: " + filePath);

                        try {
                            // A failed read leaves base64String empty, and the check below then
                            // treats the pick as having produced no attachment.
                            base64String = FileAttachmentHelper.fileToBase64(filePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        // Any earlier failure, such as null result data, lands here with the three
                        // strings still empty, so nothing is stored.
                        e.printStackTrace();
                    }
                    // Both a name and a body are required. Otherwise the previous attachment in
                    // that slot is kept and only the visibility is redrawn.
                    if (!TextUtils.isEmpty(base64String) && !TextUtils.isEmpty(fileName)) {
                        DOAttachment attachment = new DOAttachment();
                        attachment.setFileName(fileName);
                        attachment.setBase64FileString(base64String);
                        // The request code alone chooses the slot; any code other than the
                        // bank-account one fills the PassIC slot.
                        if (requestCode == SELECT_BANK_ACC_FILE_REQUEST) {
                            mViewModel.ui.attachmentBankAcc = attachment;
                        } else {
                            mViewModel.ui.attachmentPassIC = attachment;
                        }
                        // Both slots are redrawn, not only the changed one. A preview row shows
                        // exactly when its slot holds an attachment, and its error text shows
                        // exactly when it is empty.
                        binding.llPhotoBankacc.setVisibility(mViewModel.ui.attachmentBankAcc != null ? View.VISIBLE : View.GONE);
                        binding.llPhotoPassIC.setVisibility(mViewModel.ui.attachmentPassIC != null ? View.VISIBLE : View.GONE);

                        binding.tvBankAccPhotoErr.setVisibility(mViewModel.ui.attachmentBankAcc != null ? View.GONE : View.VISIBLE);
                        binding.tvPassIcPhotoErr.setVisibility(mViewModel.ui.attachmentPassIC != null ? View.GONE : View.VISIBLE);
                    } else {
                        // A failed pick leaves the earlier attachments as they were, so this only
                        // reasserts the current visibility.
                        binding.llPhotoBankacc.setVisibility(mViewModel.ui.attachmentBankAcc != null ? View.VISIBLE : View.GONE);
                        binding.llPhotoPassIC.setVisibility(mViewModel.ui.attachmentPassIC != null ? View.VISIBLE : View.GONE);


                        binding.tvBankAccPhotoErr.setVisibility(mViewModel.ui.attachmentBankAcc != null ? View.GONE : View.VISIBLE);
                        binding.tvPassIcPhotoErr.setVisibility(mViewModel.ui.attachmentPassIC != null ? View.GONE : View.VISIBLE);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Also used as the type id in showUploadInfo. removeAttachmentBankAcc passes the literal 1,
     * which must stay equal to this value.
     */
    public final int SELECT_BANK_ACC_FILE_REQUEST = 1;
    /**
     * Registered as a field initializer, so it runs while the fragment is constructed; AndroidX
     * requires launchers to be registered before the fragment is created. The result is routed to
     * showUploadInfo tagged with the bank-account code.
     */
    ActivityResultLauncher<Intent> startBankAccFile = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> showUploadInfo(result, SELECT_BANK_ACC_FILE_REQUEST));

    /**
     * Opens a document picker for the bank-account attachment, but only after
     * DeviceUtil.requestPermission returns true. When it returns false, the method returns without
     * opening anything.
     */
    public void goToAttachmentBankAcc() {
        Intent intent;
        String[] mimeTypes = {"application/pdf", "image/*"};

        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The type must be set for ACTION_GET_CONTENT, so it uses the wildcard, and
        // EXTRA_MIME_TYPES narrows the choice to PDFs and images.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        // Devices above API 32 pass a different code to requestPermission than older ones; the
        // launch itself is the same on both paths.
        if (android.os.Build.VERSION.SDK_INT > 32) {
            try {
                if (!DeviceUtil.requestPermission(requireActivity(), 8))
                    return;
                try {
                    // Launch failures, such as no app able to handle the intent, are logged rather
                    // than thrown, so tapping the control then does nothing visible.
                    startBankAccFile.launch(intent);
                } catch (Exception ex) {
                    LogUtil.printError(ex);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!DeviceUtil.requestPermission(requireActivity(), 6))
                    return;
                try {
                    startBankAccFile.launch(intent);
                } catch (Exception ex) {
                    LogUtil.printError(ex);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Also used as the type id in showUploadInfo. removeAttachmentPassIC passes the literal 2,
     * which must stay equal to this value.
     */
    public final int SELECT_PASS_IC_FILE_REQUEST = 2;
    ActivityResultLauncher<Intent> startPassICFile = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> showUploadInfo(result, SELECT_PASS_IC_FILE_REQUEST));

    /**
     * Same flow as goToAttachmentBankAcc, but it targets the PassIC launcher and passes
     * getActivity() to requestPermission.
     */
    public void goToAttachmentPassIC() {
        Intent intent;
        String[] mimeTypes = {"application/pdf", "image/*"};

        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        if (android.os.Build.VERSION.SDK_INT > 32) {
            try {
                if (!DeviceUtil.requestPermission(getActivity(), 8))
                    return;
                try {
                    startPassICFile.launch(intent);
                } catch (Exception ex) {
                    LogUtil.printError(ex);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!DeviceUtil.requestPermission(getActivity(), 6))
                    return;
                try {
                    startPassICFile.launch(intent);
                } catch (Exception ex) {
                    LogUtil.printError(ex);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Creates the view model and registers this fragment for its callbacks before any input can
     * arrive. It also sets this fragment as the layout's view variable and attaches one watcher
     * per text field.
     */
    @Override
    public void onCreateView() {
        setTitle(getString(R.string.add_new_bank_account));
        mViewModel = new WalletVerificationViewModel(getContext());
        mViewModel.setOnWalletLoadListener(this);
        binding.setView(this);


        // Each watcher copies the field into the matching ui property on every change and stores
        // an empty string rather than null. renderWalletView's setText calls also fire these
        // watchers, which write the same value back.
        binding.fragmentBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is stored as "", so the view model never sees null for a field
                // the user has cleared.
                mViewModel.ui.bankName = TextUtils.isEmpty(editable) ? "" : editable.toString();
            }
        });
        binding.fragmentBankCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mViewModel.ui.bankCity = TextUtils.isEmpty(editable) ? "" : editable.toString();
            }
        });
        binding.fragmentBankBranchCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mViewModel.ui.branchCode = TextUtils.isEmpty(editable) ? "" : editable.toString();
            }
        });
        binding.fragmentBankBranchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mViewModel.ui.branchName = TextUtils.isEmpty(editable) ? "" : editable.toString();
            }
        });
        binding.fragmentBankAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mViewModel.ui.bankAccountName = TextUtils.isEmpty(editable) ? "" : editable.toString();
            }
        });
        binding.fragmentBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mViewModel.ui.bankAccountNo = TextUtils.isEmpty(editable) ? "" : editable.toString();
            }
        });
        // Reports the page view to both analytics services under the localized page title.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.add_new_bank_account));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.add_new_bank_account));
    }

    /**
     * Hides the keyboard first. Submission runs only when isValidInput, which receives the
     * binding, accepts the form, and the outcome arrives later through onLoaded or onLoadFailed.
     */
    public void goToNextPage() {
        CommUtils.hideSoftKeyboard(getActivity());
        if (mViewModel.isValidInput(binding)) {
            mViewModel.doSubmitAction();
        }
    }
    /**
     * A currency can be chosen only after a country. With no country, or an empty currency list, a
     * warning is shown and no dialog opens.
     */
    public void setCurrency(){
        if(TextUtils.isEmpty(mViewModel.ui.bankCountry)){
            EBDialog.showDialogAlertWarning(getContext(),EBApp.getEBResources().getString(R.string.select_bank_country));
            return;
        }
        String selectedValue = mViewModel.ui.bankCurrency;
        LinkedHashMap<String, DOItemValueSet> formValues = mViewModel.getCurrencyList();
        // The list is copied from the LinkedHashMap's values in insertion order, so an index into
        // it matches the dialog row.
        ArrayList<DOItemValueSet> itemValueSets = new ArrayList<>(formValues.values());
        if(formValues.size()==0){
            EBDialog.showDialogAlertWarning(getContext(),"Please choose another country to continue!");
            return;
        }
        int preSelectedIdx = -1;
        // Preselects the stored currency with a case-insensitive match. With values USD and EUR
        // and a stored eur, the index is 1. With no stored value or no match it stays -1, meaning
        // no preselected row.
        if (!TextUtils.isEmpty(selectedValue)) {
            DOItemValueSet selectedItem = formValues.values().stream().filter(vs -> vs.getValue().equalsIgnoreCase(selectedValue)).findFirst().orElse(null);

            if (selectedItem != null) {
                preSelectedIdx = itemValueSets.indexOf(selectedItem);
            }
        }
        // The chosen value goes through setBankCurrency and the form is redrawn so the currency
        // field shows it.
        EBDialog.showDialogItemsSelectionSimple(getContext(), getString(R.string.choose_currency), itemValueSets, preSelectedIdx, itemValueSet -> {
            mViewModel.setBankCurrency(((DOItemValueSet) itemValueSet).getValue());
            renderWalletView();
        });
    }

    public void removeAttachmentBankAcc() {
        removeAttachment(1);
    }

    public void removeAttachmentPassIC() {
        removeAttachment(2);
    }

    /**
     * Type 1 clears the bank-account slot, and every other value clears the PassIC slot. Both rows
     * are then redrawn, and an emptied slot shows its error text again.
     */
    private void removeAttachment(int type) {
        if (type == 1) {
            mViewModel.ui.attachmentBankAcc = null;

        } else {
            mViewModel.ui.attachmentPassIC = null;
        }
        binding.llPhotoBankacc.setVisibility(mViewModel.ui.attachmentBankAcc != null ? View.VISIBLE : View.GONE);
        binding.llPhotoPassIC.setVisibility(mViewModel.ui.attachmentPassIC != null ? View.VISIBLE : View.GONE);

        binding.tvBankAccPhotoErr.setVisibility(mViewModel.ui.attachmentBankAcc == null ? View.VISIBLE : View.GONE);
        binding.tvPassIcPhotoErr.setVisibility(mViewModel.ui.attachmentPassIC == null ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets code outside this class in the same package deliver a launcher result to the private
     * showUploadInfo with an explicit type.
     */
    static void forwardUploadResult(WalletVerificationFragment fragment, ActivityResult result, int type) {
        fragment.showUploadInfo(result, type);
    }

    /**
     * Launcher-based counterpart of onActivityResult. It ignores cancelled picks and unknown
     * types, rejects large files before reading them, resolves a name and path, and stores the
     * resized Base64 body in the slot chosen by type.
     */
    private void showUploadInfo(ActivityResult result, int type) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (type == SELECT_BANK_ACC_FILE_REQUEST || type == SELECT_PASS_IC_FILE_REQUEST) {
                String filePath = "";
                String fileName = "";
                String base64String = "";
                try {
                    Uri uri = result.getData().getData();
                    LogUtil.printLogNetwork("File Uri: " + uri);
                    ContentResolver cR = getContext().getContentResolver();
                    String mime = cR.getType(uri);
                    // getFileSize's result is compared with 4; any value of 4 or more stops the
                    // pick here.
                    long sizeFileInM=FileAttachmentHelper.getFileSize(uri, getActivity());
                    if(sizeFileInM>=4){
                        // The warning's callback does nothing, and the return that follows leaves
                        // both slots and their visibility exactly as they were.
                        EBDialog.showDialogFileWarning(getContext(), EBApp.EBResources.getString(R.string.file_size_limit_description), new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                return null;
                            }
                        });
                        return;
                    }
                    // Name resolution works as in onActivityResult: a path or Uri segment when no
                    // MIME type is known, otherwise the provider's DISPLAY_NAME.
                    if (mime == null) {
                        filePath = FileAttachmentHelper.getPath(getContext(), uri);
                        if (filePath == null) {
                            String path = uri.toString();
                            fileName = FilenameUtils.getName(path);
                        } else {
                            File f = new File(filePath);
                            fileName = f.getName();
                        }

                    } else {
                        Uri uri1 = result.getData().getData();
                        // Create an object of cursor class
                        Cursor cursor
                                = getContext()
                                .getContentResolver()
                                .query(uri1, null, null,
                                        null, null);

                        // Get the column indexes
                        int nameIndex = cursor.getColumnIndex(
                                OpenableColumns.DISPLAY_NAME);
                        cursor.getColumnIndex(
                                OpenableColumns.SIZE);

                        // Moves the cursor to first position
                        cursor.moveToFirst();

                        fileName = cursor.getString(nameIndex);
                    }

                    filePath = FileAttachmentHelper.getPath(getContext(), uri);
                    LogUtil.printLogNetwork("File Path: " + filePath);

                    try {
                        // The Base64 body goes through resizeBase64Image before being stored. A
                        // failure in either call leaves the string empty, so no attachment is
                        // saved.
                        base64String = FileAttachmentHelper.resizeBase64Image(FileAttachmentHelper.fileToBase64(filePath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // As in onActivityResult, a name and a body are both required before the slot
                // chosen by type is replaced.
                if (!TextUtils.isEmpty(base64String) && !TextUtils.isEmpty(fileName)) {
                    DOAttachment attachment = new DOAttachment();
                    attachment.setFileName(fileName);
                    attachment.setBase64FileString(base64String);
                    if (type == SELECT_BANK_ACC_FILE_REQUEST) {
                        mViewModel.ui.attachmentBankAcc = attachment;
                    } else {
                        mViewModel.ui.attachmentPassIC = attachment;
                    }
                    binding.llPhotoBankacc.setVisibility(mViewModel.ui.attachmentBankAcc != null ? View.VISIBLE : View.GONE);
                    binding.llPhotoPassIC.setVisibility(mViewModel.ui.attachmentPassIC != null ? View.VISIBLE : View.GONE);

                    binding.tvBankAccPhotoErr.setVisibility(mViewModel.ui.attachmentBankAcc != null ? View.GONE : View.VISIBLE);
                    binding.tvPassIcPhotoErr.setVisibility(mViewModel.ui.attachmentPassIC != null ? View.GONE : View.VISIBLE);
                } else {
                    binding.llPhotoBankacc.setVisibility(mViewModel.ui.attachmentBankAcc != null ? View.VISIBLE : View.GONE);
                    binding.llPhotoPassIC.setVisibility(mViewModel.ui.attachmentPassIC != null ? View.VISIBLE : View.GONE);


                    binding.tvBankAccPhotoErr.setVisibility(mViewModel.ui.attachmentBankAcc != null ? View.GONE : View.VISIBLE);
                    binding.tvPassIcPhotoErr.setVisibility(mViewModel.ui.attachmentPassIC != null ? View.GONE : View.VISIBLE);
                }
            }
        }
    }
    /**
     * Pushes the ui state back into the form. The city and branch rows show only when the view
     * model's isUse flags are true for the current state. The error texts are not touched here;
     * only the attachment preview rows follow their slots.
     */
    private void renderWalletView() {
        binding.fragmentBankCountry.setText(mViewModel.ui.bankCountry);
        binding.fragmentBankName.setText(mViewModel.ui.bankName);
        binding.fragmentBankAccountName.setText(mViewModel.ui.bankAccountName);
        binding.fragmentBankAccount.setText(mViewModel.ui.bankAccountNo);
        binding.fragmentBankCurrency.setText(mViewModel.ui.bankCurrency);

        binding.fragmentBankCityT.setVisibility(mViewModel.isUseBankCity() ? View.VISIBLE : View.GONE);
        binding.fragmentBankCity.setText(mViewModel.ui.bankCity);
        binding.fragmentBankBranchNameT.setVisibility(mViewModel.isUseBranchName() ? View.VISIBLE : View.GONE);
        binding.fragmentBankBranchName.setText(mViewModel.ui.branchName);
        binding.fragmentBankBranchCodeT.setVisibility(mViewModel.isUseBranchCode() ? View.VISIBLE : View.GONE);
        binding.fragmentBankBranchCode.setText(mViewModel.ui.branchCode);


        binding.llPhotoBankacc.setVisibility(mViewModel.ui.attachmentBankAcc != null ? View.VISIBLE : View.GONE);
        binding.llPhotoPassIC.setVisibility(mViewModel.ui.attachmentPassIC != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Shared by every load the view model reports. A non-null submitResponse marks a finished
     * submission, so only then does the fragment leave the page.
     */
    @Override
    public void onLoaded() {
        hideLoading();
        renderWalletView();
        if (mViewModel.submitResponse != null) {
            back();
        }
    }

    /**
     * The view model supplies the message. requireContext throws if the fragment is no longer
     * attached when the failure arrives.
     */
    @Override
    public void onLoadFailed(String message) {
        hideLoading();
        EBDialog.showDialogAlertWarning(requireContext(), message);
    }

    @Override
    public void onLoading() {
        showLoading();
    }



    /**
     * Assumes the host is a TemplateActivity and casts to it for both the title and navigation. A
     * logged-out user is sent to the home page, yet the hints and form are still refreshed
     * afterwards.
     */
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.add_new_bank_account));
        if (!InMem.doUser.isLogin())
            ((TemplateActivity) getActivity()).goToHomePage();

        binding.fragmentBankNameT.setHint(EBApp.EBResources.getString(R.string.bank_name));
        binding.fragmentBankAccountNameT.setHint(EBApp.EBResources.getString(R.string.account_name));
        binding.fragmentBankAccountT.setHint(EBApp.EBResources.getString(R.string.bank_account));
        binding.fragmentBankCurrencyT.setHint(EBApp.EBResources.getString(R.string.bank_currency));
        binding.fragmentBankCountryT.setHint(EBApp.EBResources.getString(R.string.bank_country));
        renderWalletView();
    }
    /**
     * Rebuilds the country list each time, then looks it up with the stored country value as key
     * to find the row to preselect. An unknown or empty value gives index -1. The chosen value
     * goes through setBankCountry before the form is redrawn.
     */
    public void setBankCountry(){
        mViewModel.initBankCountryList();
        String selectedValue = mViewModel.ui.bankCountry;
        DOItemValueSet valueSet=mViewModel.bankCountryList.get(selectedValue);
        String selectedText = valueSet==null?"":valueSet.getText();
        ArrayList<DOItemValueSet> itemValueSets = new ArrayList<>(mViewModel.bankCountryList.values());
        int preSelectedIdx = -1;
        if (!TextUtils.isEmpty(selectedText)&&valueSet!=null) {
            preSelectedIdx = itemValueSets.indexOf(valueSet);
        }
        EBDialog.showDialogItemsSelectionSimple(requireContext(), EBApp.getEBResources().
                getString(R.string.ChooseCountry), itemValueSets, preSelectedIdx, itemValueSet -> {
            mViewModel.setBankCountry(((DOItemValueSet) itemValueSet).getValue());
            renderWalletView();
        });
    }
}
