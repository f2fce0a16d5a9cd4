/*
 * Lets the user add photos to the photo list held in the activity-scoped ItemViewModel, taking
 * them with the camera or picking them from the system photo picker, or mark a photo for deletion.
 * A button click requests the camera or media-read permission. If the permission is granted, the
 * camera is launched with a FileProvider output file, or one of two pickers is launched. If it is
 * refused, an iOSDialog is shown that can open the app's system settings. Results are merged with
 * the photos already in the view model, trimmed to 18, and written back, and then the fragment
 * removes itself.
 */
package com.minovan.freeads.iOSDialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.base.BaseDialogFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoPhoto.Photo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class DialogFragmentGetPhoto extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Bundle keys for the position and the picker mode passed to newInstance and read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so the camera output Uri outlives this instance until the camera returns. It is also
     * written to the saved state in case the process is recreated.
     */
    public static Uri imageUri;
    private Button btnPhoto, btnDelete, btnGallery, btnCancel;
    private RelativeLayout relativeDialogGetPhoto;

    private Dashboard_Activity dashboard_activity;

    /**
     * Upper bound on the merged photo list; both merge methods trim to this many entries.
     */
    final int targetSize = 18;

    /**
     * Only compared with -1: that value hides the delete button in onCreateView.
     */
    private Integer position;

    /**
     * When true, the gallery button opens the single-photo picker instead of the multi-photo
     * picker.
     */
    private Boolean isSettings = false;

    ActivityResultLauncher<String> requestPermissionLauncherCamera;
    ActivityResultLauncher<String> requestPermissionLauncherStorage;
    ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;
    ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMediaOnePhoto;
    private ActivityResultLauncher<Intent> resultCameraLauncher;

    ItemViewModel itemViewModel;

    private OnFragmentInteractionListener mListener;

    /**
     * Removes this fragment and also pops the back stack, so the dialog disappears whether or not
     * it was added with addToBackStack.
     */
    private void closeThisFragment() {
        requireActivity().getSupportFragmentManager().beginTransaction().remove(DialogFragmentGetPhoto.this).commit();
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Gives the view a rounded rectangle with a fill colour and a 3-pixel border. The eight radius
     * values are x/y pairs for the four corners, so every corner gets the same 40-pixel rounding.
     */
    public static void customView(View view, int solidColor, int strokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        float dpValue = 40;
        gd.setCornerRadii(new float[]{dpValue, dpValue, dpValue, dpValue, dpValue, dpValue, dpValue, dpValue});
        gd.setColor(solidColor);
        int borderWidth = 3;
        gd.setStroke(borderWidth, strokeColor);
        view.setBackground(gd);
    }

    /**
     * Makes a uniquely named empty .jpg in the app's external Pictures directory. createTempFile
     * appends random characters after the timestamped prefix, so two captures within the same
     * second still get different files.
     */
    private File createImageFile() throws IOException {
        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new
                        Date());

        String imageFileName = AdapterViewUtils.concatThree("JPEG_",timeStamp, "_");

        File storageDir =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * If the file cannot be created, the exception is swallowed and no camera is launched, so the
     * click does nothing visible. The FileProvider authority has to match a provider declared for
     * the app, or getUriForFile throws.
     */
    private void dispatchTakePictureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Silent
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The content Uri is stored before launch because the camera result carries no data
            // when EXTRA_OUTPUT is set; onCameraResult reads it back from this field.
            imageUri = FileProvider.getUriForFile(requireActivity(), "com.minovan.freeads.fileprovider", photoFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    imageUri);

            Log.d("PhotoPicker", "dispatchTakePictureIntent: launch ");
            resultCameraLauncher.launch(intent);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves dashboard_activity null, and showMultiImage then skips its page
        // check.
        if (context instanceof Dashboard_Activity) {
            dashboard_activity = (Dashboard_Activity) context;
        }
    }

    private void initView(View view) {
        btnGallery = (Button) view.findViewById(R.id.btnGallery);
        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnDelete = (Button) view.findViewById(R.id.btnDelete);
        relativeDialogGetPhoto = (RelativeLayout) view.findViewById(R.id.relativeDialogGetPhoto);
        btnPhoto = (Button) view.findViewById(R.id.btnPhoto);
    }

    /**
     * param1 is the position, and -1 hides the delete button. param2 selects the single-photo
     * picker for gallery picks.
     */
    public static DialogFragmentGetPhoto newInstance(Integer param1, boolean param2) {
        DialogFragmentGetPhoto fragment = new DialogFragmentGetPhoto();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    // Static entry points for GetPhotoCallbacks; they run the same handlers as the launchers and
    // the permission dialog registered below.
    static void onCameraPermissionResult(DialogFragmentGetPhoto f, Boolean lastPermission) {
        f.onCameraPermissionResult(lastPermission);
    }

    static void onCameraResult(DialogFragmentGetPhoto f, ActivityResult activityResult) {
        f.onCameraResult(activityResult);
    }

    static void onGalleryPermissionResult(DialogFragmentGetPhoto f, Boolean lastPermission) {
        f.onGalleryPermissionResult(lastPermission);
    }

    static void onMultiImagesPicked(DialogFragmentGetPhoto f, List<Uri> result) {
        f.onMultiImagesPicked(result);
    }

    static void onOpenSettingsClicked(DialogFragmentGetPhoto f, iOSDialog iOSDialog) {
        f.onOpenSettingsClicked(iOSDialog);
    }

    static void onPermissionDialogDismissed(DialogFragmentGetPhoto f, iOSDialog iOSDialog) {
        f.onPermissionDialogDismissed(iOSDialog);
    }

    static void onSingleImagePicked(DialogFragmentGetPhoto f, Uri uri) {
        f.onSingleImagePicked(uri);
    }

    private void onCameraPermissionResult(Boolean lastPermission) {
        // A refused camera permission leads to the settings prompt rather than a repeated request.
        if (lastPermission) {
            dispatchTakePictureIntent();
        } else {
            showAlertPermissions(getContext(), getResources().getString(R.string.requires_access_to_camera));
        }
    }

    private void onCameraResult(ActivityResult activityResult) {
        // Only RESULT_OK is handled, so a cancelled capture leaves the dialog open and the list
        // unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            showSingleImage(imageUri);
            closeThisFragment();
        }
    }

    private void onGalleryPermissionResult(Boolean lastPermission) {
        if (lastPermission) {
            ActivityResultLauncher<PickVisualMediaRequest> activityResultLauncher;
            // The single picker's result goes to onSingleImagePicked, which places the photo at
            // the head of the list. The multi picker's result goes to onMultiImagesPicked, which
            // appends.
            if (!isSettings) {
                activityResultLauncher = pickMultipleMedia;
            } else {
                activityResultLauncher = pickMultipleMediaOnePhoto;
            }
            activityResultLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            showAlertPermissions(getContext(),
                    getResources().getString(R.string.requires_access_to_gallery) + " " + getResources().getString(R.string.landing_and) + " " + getResources().getString(R.string.camera).toLowerCase(Locale.ROOT));
        }
    }

    private void onMultiImagesPicked(List<Uri> result) {
        // The multi picker delivers an empty list when the user backs out, and in that case the
        // dialog stays open.
        if (!result.isEmpty()) {
            showMultiImage(result);
            closeThisFragment();
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The dialog is dismissed and this fragment is closed before the settings screen is started.
     */
    private void onOpenSettingsClicked(iOSDialog iOSDialog) {
        iOSDialog.dismiss();
        closeThisFragment();
        openSettings();
    }

    private void onPermissionDialogDismissed(iOSDialog iOSDialog) {
        iOSDialog.dismiss();
        closeThisFragment();
    }

    private void onSingleImagePicked(Uri uri) {
        // The single picker delivers null when nothing was chosen.
        if (uri != null) {
            showSingleImage(uri);
            closeThisFragment();
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    // Opens the system details screen of this app so the user can grant permissions
    private void openSettings() {
        // This is the string value of the platform's application-details settings action. The
        // "package" Uri built below selects this app's page.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        startActivity(intent);
    }

    private void setListeners() {
        btnGallery.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        relativeDialogGetPhoto.setOnClickListener(this);
        btnPhoto.setOnClickListener(this);
    }

    /**
     * The dialog cannot be cancelled, so the user must press Settings or Cancel, and both paths
     * close this fragment. The subtitle is the app name followed by the permission message.
     */
    private void showAlertPermissions(Context context, String permission) {
        new iOSDialogBuilder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setSubtitle(context.getResources().getString(R.string.app_name) + " " + permission)
                .setBoldPositiveLabel(true)
                .setDialogStrategy("Registration")
                .setCancelable(false)
                .setPositiveListener(context.getResources().getString(R.string.settings), iOSDialog -> onOpenSettingsClicked(iOSDialog))
                .setNegativeListener(context.getResources().getString(R.string.insert_cancel), iOSDialog -> onPermissionDialogDismissed(iOSDialog)).build()
                .show();
    }

    /**
     * New picks are appended after the existing photos, and any excess is trimmed from the front.
     * For example, 10 existing plus 12 picked gives 22, so photosToRemove is 4 and the four oldest
     * existing photos are dropped, leaving 18.
     */
    private void showMultiImage(List<? extends Uri> result) {
        LinkedList<Photo> photos = new LinkedList<>();
        //add previous photos
        if(itemViewModel.getPhotoInsertFragmentNew().getValue() != null) {
            for (int i = 0; i < itemViewModel.getPhotoInsertFragmentNew().getValue().size(); i++) {
                if ( !itemViewModel.getPhotoInsertFragmentNew().getValue().get(i).getUri().equals(Uri.parse("")) ) {
                    photos.add(itemViewModel.getPhotoInsertFragmentNew().getValue().get(i));
                }
            }
        }
        //add new photos
        for(int i=0;i<result.size();i++){
            Photo photo = new Photo();
            photo.setUri(result.get(i));
            photos.add(photo);
        }

        //noinspection unchecked
        if(dashboard_activity!=null && (dashboard_activity.getViewPager().getCurrentItem()==0 ||
                dashboard_activity.getViewPager().getCurrentItem()==1 ||
                dashboard_activity.getViewPager().getCurrentItem()==4)){
            itemViewModel.setIsFirstStartEditScreen(false);
        }

        //galery size > 18
        if (photos.size() > targetSize) {
            int photosToRemove = photos.size() - targetSize;
            // subList(...).clear() removes the range in place from the backing LinkedList.
            photos.subList(0, photosToRemove).clear();
        }

        //noinspection unchecked
        itemViewModel.setPhotoInsertFragmentNew(photos);
    }

    /**
     * The new photo goes first and existing photos follow. For example, with 18 existing photos
     * the list reaches 19, photosToRemove is 1, and index 1, the first of the previous photos, is
     * removed, so the new photo is kept.
     */
    private void showSingleImage(Uri uri){
        LinkedList<Photo> photos = new LinkedList<>();
        //add last photo
        Photo photo = new Photo();
        photo.setUri(uri);
        photos.add(photo);
        //add previous photos
        if(itemViewModel.getPhotoInsertFragmentNew().getValue() != null) {
            for (int i = 0; i < itemViewModel.getPhotoInsertFragmentNew().getValue().size(); i++) {
                if ( !itemViewModel.getPhotoInsertFragmentNew().getValue().get(i).getUri().equals(Uri.parse("")) ) {
                    photos.add(itemViewModel.getPhotoInsertFragmentNew().getValue().get(i));
                }
            }
        }

        //galery size > 18
        if (photos.size() > targetSize) {
            int photosToRemove = photos.size() - targetSize;
            // The list is capped at targetSize by clearing the entries right after the new head photo.
            photos.subList(1, 1 + photosToRemove).clear();
        }

        //noinspection unchecked
        itemViewModel.setPhotoInsertFragmentNew(photos);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPhoto:
                // The permission result arrives in onCameraPermissionResult, which starts the
                // capture when the permission is granted.
                requestPermissionLauncherCamera.launch(Manifest.permission.CAMERA);
                break;
            case R.id.btnGallery:
                // From API 33 (TIRAMISU) image access uses READ_MEDIA_IMAGES; older versions
                // request READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncherStorage.launch(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    requestPermissionLauncherStorage.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                break;
            case R.id.btnDelete: {
                // Posts the "delete" Uri to the view model for observers to act on. The case has
                // no break, so it falls through to the cancel branch and the dialog closes.
                itemViewModel.setIsFirstStartEditScreen(false);
                itemViewModel.setPhotoInsertFragment(Uri.parse("delete"));
            }
            case R.id.btnCancel:
            // Tapping the dialog's background layout closes the dialog the same way as Cancel.
            case R.id.relativeDialogGetPhoto:
                closeThisFragment();
                break;
        }
    }

    public DialogFragmentGetPhoto() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM1);
            isSettings = getArguments().getBoolean(ARG_PARAM2);
        }
        // The saved Uri is restored only if the static field is empty, as after the process has
        // been recreated. Within the same process the static value is kept.
        if (savedInstanceState != null && imageUri == null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_dialog_fragment_get_photo, container, false);
        initView(view);
        setListeners();
        if (position == -1) {
            btnDelete.setVisibility(View.GONE);
        }

        // Scoped to the activity, so the photo list written here is the same instance other
        // screens of that activity observe.
        itemViewModel = new ViewModelProvider(requireActivity()).get(ItemViewModel.class);

        // All five launchers are registered here, before the fragment starts, which the Activity
        // Result API requires. Clicks can only reach them after this view exists.
        requestPermissionLauncherCamera = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onCameraPermissionResult);
        requestPermissionLauncherStorage = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onGalleryPermissionResult);
        pickMultipleMedia = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), this::onMultiImagesPicked);
        pickMultipleMediaOnePhoto = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::onSingleImagePicked);
        resultCameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With mListener cleared, onButtonPressed does nothing after detach.
        mListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
