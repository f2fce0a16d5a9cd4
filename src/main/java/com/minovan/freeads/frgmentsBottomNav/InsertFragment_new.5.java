package com.minovan.freeads.frgmentsBottomNav;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import parsing.TypedHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.InsertPhotoRecyclerViewAdapter;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.fragments.SwipeHelper;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import com.minovan.freeads.fragmentsNewFilter.CheckedChangeDispatcher;
import com.minovan.freeads.fragmentsSideMenu.LayoutChangeDispatcher;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItemCreateV2.PojoRequestItemCreateV2;
import com.minovan.freeads.pojoPhoto.Photo;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class InsertFragment_new extends Fragment implements View.OnClickListener , InsertPhotoRecyclerViewAdapter.OnImageTransfer {

    private InsertPhotoRecyclerViewAdapter adapter;
    private LottieAnimationView animation_view;
    AppBarLayout appHeaderInsert;
    ConstraintLayout constrainProgressBarSell;
    ConstraintLayout constraintAttributes;
    private Dashboard_Activity dashboard_activity;
    EditTextDescription edTextDescriptionInsert;
    TextView insertReset;
    private PojoRequestItemCreateV2 itemCreate;
    private ItemViewModel itemViewModel;
    RelativeLayout layoutMap;
    LinearLayout layout_recyclerPhoto;
    private LinearLayout linear_layout_attribute_holder_insert;
    private CountDownTimer mCountDownTimer;
    private String mParam1;
    private String mParam2;
    SupportMapFragment mapFragment;
    private List<String> pathOnServer;
    private Integer positionItem;
    RadioGroup radioGroupBuyRentInsert;
    RecyclerView recyclerPhoto;
    ActivityResultLauncher<String> requestPermissionLauncherNotifications;
    NestedScrollView scrollViewInsert;
    Button sendInsertNew;
    private ImageView transferImage;
    TextView uploadPercentage;
    private List<Photo> images = new ArrayList<>();
    boolean isCreateAdd = true;
    private Integer positionPhoto = 0;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity, otherwise this cast throws ClassCastException.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_insert_new, container, false);
        linear_layout_attribute_holder_insert = view.findViewById(R.id.linear_layout_attribute_holder_insert);
        initView(view);
        itemCreate = new PojoRequestItemCreateV2();
        // This is inflated without a parent, so it is not attached to any view here.
        layoutMap = (RelativeLayout) inflater.inflate(R.layout.attribute_map_insert, null, false);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapInsertNew);
        initViewModel();
        observable();
        setFirstItemsRecycler();
        setRecyclerFeatures();
        setAnimationImageItemsInRecycler();

        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        // Only site values 1 and 0 request attributes, with 2 and 31 respectively. Any other value
        // requests nothing.
        if (sharedPreferencesHelper.getNumSite(dashboard_activity) == 1) {
            itemViewModel.getAllAttributes(dashboard_activity.getToken(), 2, sharedPreferencesHelper.getNumSite(dashboard_activity));
        }
        if (sharedPreferencesHelper.getNumSite(dashboard_activity) == 0) {
            itemViewModel.getAllAttributes(dashboard_activity.getToken(), 31, sharedPreferencesHelper.getNumSite(dashboard_activity));
        }

        radioGroupBuyRentInsert.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 5));
        edTextDescriptionInsert.getViewTreeObserver().addOnGlobalLayoutListener(() -> onDescriptionGlobalLayout());
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeDispatcher(this, view, 3));

        sendInsertNew.setOnClickListener(this);
        insertReset.setOnClickListener(this);
        layout_recyclerPhoto.setOnClickListener(this);
        constraintAttributes.setOnClickListener(this);
        disableScroll();

        requestPermissionLauncherNotifications = registerForActivityResult(new e.j_2(0), new InsertClickListener(this));
        setLottieAnimation();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling here stops ticks from writing to uploadPercentage after the fragment leaves
        // its activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    private void setLottieAnimation() {

        if(!isDarkMode()){
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }


    }

    private void setAnimationImageItemsInRecycler() {

        // Dragging is allowed in all four directions. The swipe flags are 0, so onSwiped is never
        // reached.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN |ItemTouchHelper.LEFT  | ItemTouchHelper.RIGHT, 0) {
            int position_drager;
            int position_target;
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder_drager, RecyclerView.ViewHolder viewHolder_target) {

                // findViewHolderForAdapterPosition gives null for a holder that is not laid out,
                // and requireNonNull then throws. Items are swapped only when neither holder
                // carries a tag, so tagged holders never move.
                RecyclerView.ViewHolder holder1 = Objects.requireNonNull(recyclerPhoto.findViewHolderForAdapterPosition(viewHolder_drager.getBindingAdapterPosition()));
                if (holder1.itemView.getTag() == null) {
                    RecyclerView.ViewHolder holder2 = Objects.requireNonNull(recyclerPhoto.findViewHolderForAdapterPosition(viewHolder_target.getBindingAdapterPosition()));
                    if (holder2.itemView.getTag() == null) {
                        position_drager = viewHolder_drager.getBindingAdapterPosition();
                        position_target = viewHolder_target.getBindingAdapterPosition();

                        // The data list is swapped before notifyItemMoved so that the list and the
                        // adapter positions agree.
                        Collections.swap(adapter.getmData(), position_drager, position_target);


                        adapter.notifyItemMoved(position_drager, position_target);
                    }
                }
                // This returns false even after a swap because the move is already applied through
                // Collections.swap and notifyItemMoved.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // transferImage stays null until onImageTransfer runs. When a drag ends, its tint
                // follows the tag "empty" or "noempty".
                if(transferImage!= null)
                if(transferImage.getTag()!=null) {
                    if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && transferImage.getTag().equals("empty")) {
                        transferImage.setColorFilter(getResources().getColor(R.color.middle_grey));
                    } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && transferImage.getTag().equals("noempty")) {
                        transferImage.setColorFilter(getResources().getColor(R.color.color_trans));
                    }
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

        }).attachToRecyclerView(recyclerPhoto);



    }


    private void setFirstItemsRecycler() {

        Photo photo_tmp;
        // This adds six slots, indices 0 to 5, each holding the same placeholder Uri.
        for (int i = 0; i <= 5; i++) {
            photo_tmp = new Photo();
            photo_tmp.setUri( Uri.parse(""));
            images.add(photo_tmp);
        }

    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (int i = 0; i < linear_layout_attribute_holder_insert.getChildCount(); i++) {

            if (linear_layout_attribute_holder_insert.getChildAt(i) instanceof LinearLayoutMainHolder) {

                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linear_layout_attribute_holder_insert.getChildAt(i);

                for (int j = 0; j < linearLayoutMainHolder.getChildCount(); j++) {

                if (linearLayoutMainHolder.getChildAt(j) instanceof RadioGridGroup) {
                    RadioGridGroup radioGridGroup = (RadioGridGroup) linearLayoutMainHolder.getChildAt(j);

                    for (int k = 0; k < radioGridGroup.getChildCount(); k++) {

                        // Each child needs its own params instance. A width of 0 with weight 1
                        // makes the columns share the row evenly, 36dp high, with 8dp start and
                        // 16dp bottom margins.
                        GridLayout.LayoutParams param = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
                        param.height = SwipeHelper.convertDpToPixel(36);
                        param.width  = 0;
                        param.setMargins(SwipeHelper.convertDpToPixel(8), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(16));

                       radioGridGroup.getChildAt(k).setLayoutParams(param);
                    }
                }
            }

          }
        }
    }


    public void setScrollView(NestedScrollView scrollView) {
        this.scrollViewInsert = scrollView;
    }



    public NestedScrollView getScrollView() {
        return scrollViewInsert;
    }

    public AppBarLayout getTvHeader() {
        return appHeaderInsert;
    }

    @Override
    public void onImageTransfer(ImageView imageView, Integer position) {
        transferImage = imageView;
        positionItem = position;
    }

    /**
     * A new Gson is built on each call.
     */
    public static String toJson(Object object){
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public InsertPhotoRecyclerViewAdapter getAdapter() {
        return adapter;
    }


    private void sendUserAdd() {

        // Images are cleared before each send, and the encoding runs off the main thread.
        itemCreate.setAstImages(null);
        constrainProgressBarSell.setVisibility(View.VISIBLE);
        // The progress shows 1 % before any photo is encoded.
        uploadPercentage.setText("1 %");
        uploadPercentage.announceForAccessibility(getString(R.string.it_takes_some_time));


        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                isCreateAdd = true;
                positionPhoto = 0;
                LinkedList<Integer> numbers = new LinkedList<Integer>();
                ArrayList<String> linkedList = new ArrayList<String>();
                ArrayList<Integer> integers = new ArrayList<Integer>();
                for (int i = 0; i < adapter.getmData().size(); i++) {
                    // Slots whose Uri equals the one set by setFirstItemsRecycler are skipped, so
                    // only chosen photos are encoded.
                    if (!adapter.getmData().get(i).getUri().equals(Uri.parse(""))){
                        try {
                            Bitmap bitmapOrg = MediaStore.Images.Media.getBitmap(dashboard_activity.getContentResolver(), adapter.getmData().get(i).getUri());
                            // Each photo yields two Base64 strings in linkedList: a main image and
                            // a thumbnail. If the full-size JPEG encodes to 1209596 characters or
                            // more, the main image is half-size and the thumbnail a fifth.
                            // Otherwise the main image is full-size and the thumbnail half. So
                            // three photos give six strings. numbers keeps only the full-size
                            // length, which is used for timing.
                            numbers.add(getEncoded64ImageStringFromBitmap(bitmapOrg).length());
                            if (getEncoded64ImageStringFromBitmap(bitmapOrg).length() >= 1209596) {
                                Bitmap resizeImage = Bitmap.createScaledBitmap(bitmapOrg, bitmapOrg.getWidth()/2, bitmapOrg.getHeight()/2, true);
                                linkedList.add(getEncoded64ImageStringFromBitmap(resizeImage));
                                Bitmap thumbImage = Bitmap.createScaledBitmap(bitmapOrg, bitmapOrg.getWidth() / 5, bitmapOrg.getHeight() / 5, true);
                                linkedList.add(getEncoded64ImageStringFromBitmap(thumbImage));
                            } else {
                                linkedList.add(getEncoded64ImageStringFromBitmap(bitmapOrg));
                                Bitmap thumbImage = Bitmap.createScaledBitmap(bitmapOrg, bitmapOrg.getWidth() / 2, bitmapOrg.getHeight() / 2, true);
                                linkedList.add(getEncoded64ImageStringFromBitmap(thumbImage));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }


                // The sum of the full-size lengths picks the timer length. For example, two photos
                // of 1,000,000 characters each sum to 2,000,000, which is at least 1769296, so
                // millis is 22000.
                long sum = 0;
                for (int i = 0; i < numbers.size(); i++) {
                    sum += numbers.get(i);
                }
                long millis = 10000;

                if (sum >= 8045924) {
                    millis = 36000;
                } else if (sum >= 4045924) {
                    millis = 32000;
                } else if (sum >= 2545924) {
                    millis = 27000;
                } else if (sum >= 1769296) {
                    millis = 22000;
                } else if (sum >= 1209596) {
                    millis = 15000;
                } else {
                    millis = 10000;
                }

                pathOnServer = new ArrayList<>();

                // With no photo strings, the item is sent straight away with fixed type and
                // negotiable values. Depending on the stored user features, this either pushes the
                // registration fragment and passes the item to setItemUnregisterUserSell, or calls
                // getItemCreateV2.
                if (linkedList.size() == 0) {
                    itemCreate.setAzToken(dashboard_activity.getToken());
                    itemCreate.setIType(1);
                    itemCreate.setBIsNegotiable(0);
                    if(  SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null){
                        uploadPercentage.setText("100 %");
                        Launch_4Fragment_Register fragment4Level = new Launch_4Fragment_Register();
                        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(R.id.FrLoy, fragment4Level, "-8");
                        fragmentTransaction.addToBackStack("register");
                        fragmentTransaction.commit();
                        itemViewModel.setItemUnregisterUserSell(itemCreate);
                    } else itemViewModel.getItemCreateV2(itemCreate);

                    isCreateAdd = false;
                }



                // Every string gets its own random name. pathOnServer keeps those names in the
                // same order as linkedList, two per photo.
                for (int i = 0; i < linkedList.size(); i++) {

                    String rand = getRandomString();
                    pathOnServer.add(rand);
                    itemViewModel.uploadImage(linkedList.get(i), rand);

                }

                long finalMillis = millis;
                // CountDownTimer calls back on the thread that created it, so it is built on the
                // UI thread, where uploadPercentage may be changed.
                dashboard_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final Integer[] count = {0};
                        // The tick interval is a hundredth of the total, so about 100 ticks each
                        // add 1 %. For 22000 ms that is a tick every 220 ms. The count sits in a
                        // one-element array because the anonymous class can only capture an
                        // effectively final variable.
                        mCountDownTimer = new CountDownTimer(finalMillis, finalMillis / 100) {

                            public void onTick(long millisUntilFinished) {
                                count[0]++;
                                uploadPercentage.setText(String.valueOf(count[0]).concat(" %"));
                            }

                            @Override
                            public void onFinish() {
                                count[0] = 0;
                                mCountDownTimer.cancel();
                            }

                        };
                        mCountDownTimer.start();


                    }
                });


            }

        });
        thread.start();

    }

    /**
     * JPEG quality 70. NO_WRAP leaves out line breaks, so the length compared in sendUserAdd is
     * the length of the encoded data alone.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteFormat = stream.toByteArray();
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        return imgString;
    }


    /**
     * The dialog cannot be dismissed by back or an outside touch, so the user must pick one of the
     * two buttons.
     */
    private void showAlertPermissions(Context context, String message) {

        new iOSDialogBuilder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setSubtitle(context.getResources().getString(R.string.app_name) + " " + message)
                .setBoldPositiveLabel(true)
                .setDialogStrategy("Registration")
                .setCancelable(false)
                .setPositiveListener(context.getResources().getString(R.string.settings),new InsertClickListener(this))
                .setNegativeListener(context.getResources().getString(R.string.insert_cancel), new TypedHandler(11))
                .build()
                .show();


    }

}
