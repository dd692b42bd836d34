/*
 * Shows a bottom sheet where the user can pick a new profile photo from the gallery, take one with
 * the camera, switch to the default avatar, or cancel. Gallery picks go to a crop screen. The crop
 * screen and the camera screen both report back through the crop launcher, whose "cropUri" extra
 * is passed to the OnDialogCallBack's onSubmit before the sheet closes. Choosing the default
 * avatar saves that preference and reports onCancel instead.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;



import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.databinding.EditAvatarBottomSheetFragmentBinding;
import mirono.easibookbustickets.revamp.viewmodels.AccountViewModel;
import mirono.easibookbustickets.utils.LogUtil;

public class EditAvatarBottomSheetFragment extends BaseBottomSheetFragment<EditAvatarBottomSheetFragmentBinding> implements View.OnClickListener {
    AccountViewModel viewModel;
    /**
     * Receives the chosen Uri through onSubmit, or onCancel when the default avatar is chosen; it
     * may stay null, so each use checks it.
     */
    OnDialogCallBack<Uri> callBack;

    /**
     * The callback is kept in a field, not in the arguments Bundle; after recreation it falls back
     * to a parent fragment that implements OnDialogCallBack.
     */
    public static EditAvatarBottomSheetFragment getInstance(OnDialogCallBack<Uri> callBack) {
        EditAvatarBottomSheetFragment editAvatarBottomSheetFragment = new EditAvatarBottomSheetFragment();
        editAvatarBottomSheetFragment.callBack = callBack;
        return editAvatarBottomSheetFragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_choose_from_album:
                // ACTION_PICK on the external images collection opens the gallery; the pick
                // returns to pickImageActivityResultLauncher, which hands it on for cropping.
                Intent library = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                library.setType("image/*");
                pickImageActivityResultLauncher.launch(library);
                break;
            case R.id.tv_take_photo:
                // Without camera permission, this asks and stops; only a grant launches the camera
                // screen, so a denial leaves the sheet open.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA);
                    return;
                }
                // The camera screen runs through the crop launcher, so its result is read the same
                // way, from the "cropUri" extra.
                Intent intent = new Intent(getActivity(), TakeAPhotoActivity.class);
                cropActivityResultLauncher.launch(intent);
                break;
            case R.id.tv_use_avatar:
                // The preference is saved before onCancel, which here means "use the default
                // avatar"; the cancel button below closes the sheet with no callback at all.
                InSp.saveUseDefaultAvatar(getContext(), true);
                if (callBack != null) callBack.onCancel();
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only fills callBack when getInstance left it null; the cast is unchecked, so the parent
        // is taken to handle Uri values.
        if (callBack == null && getParentFragment() instanceof OnDialogCallBack) {
            callBack = (OnDialogCallBack<Uri>) getParentFragment();
        }
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.edit_profile_photo));
        binding.tvChooseFromAlbum.setOnClickListener(this);
        binding.tvTakePhoto.setOnClickListener(this);
        binding.tvTakePhoto.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.tvUseAvatar.setOnClickListener(this);
        // Results from both the crop screen and the camera screen arrive here.
        cropActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code leaves the sheet open for another choice.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    LogUtil.printError("onCropImageComplete : " + result.getData().getParcelableExtra("cropUri"));
                    if (callBack != null) {
                        callBack.onSubmit(result.getData().getParcelableExtra("cropUri"));
                    }
                    dismiss();
                }
            }
        });
        pickImageActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // A successful pick with no data has no Uri to crop, so it is dropped.
                    if (result.getData() == null) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), CropPhotoActivity.class);
                    // The picked image's Uri goes to the crop screen under "uri"; the cropped
                    // result comes back through cropActivityResultLauncher above.
                    intent.putExtra("uri", result.getData().getData());
                    cropActivityResultLauncher.launch(intent);
                }
            }
        });

    }

    @Override
    public int getChildLayoutId() {
        return R.layout.edit_avatar_bottom_sheet_fragment;
    }

    protected ActivityResultLauncher<Intent> cropActivityResultLauncher, pickImageActivityResultLauncher;
    /**
     * Registered during construction; its grant branch uses cropActivityResultLauncher, which
     * onCreateView sets before any click can ask for permission.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        Intent intent = new Intent(getActivity(), TakeAPhotoActivity.class);
                        cropActivityResultLauncher.launch(intent);
                    }
                }});
}
