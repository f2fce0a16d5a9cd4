/*
 * Edits an existing classified ad: the item arrives as JSON in the arguments, its photos fill a
 * three-column slot grid, and a category request followed by an attributes request yields the
 * sections from which AdaptiveScreenHelperEditNewAUTO builds the form rows that setAdValues then
 * pre-fills. Requests and replies pass through the activity-scoped ItemViewModel, whose LiveData
 * observers (registered in observable) chain each step to the next. On submit, onClick walks the
 * rows, validates the required ones and gathers attributes into itemCreate. sendUserAdd then
 * encodes and uploads photos on a worker thread, the file-check observer counts upload replies and
 * sends the update once the last one arrives, and the update observer closes the screen. onAttach,
 * onCreate and onCreateView must run in that order, because onCreateView needs both the host
 * activity and the argument JSON.
 */
package com.minovan.freeads.fragmentsSideMenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Const;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.adapter.InsertPhotoRecyclerViewAdapter;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperEditNewAUTO;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.SwitchCompatAttributes;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.TextViewOptionsAuto;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGet.PojoResponseClassifiedsAttributesGet;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstSection;
import com.minovan.freeads.pojoAttributesGetV2_Edit.PojoRequestAttributesGetV2_Edit;
import com.minovan.freeads.pojoAttributesGetV2_Edit.PojoResponseAttributesGetV2_Edit;
import com.minovan.freeads.pojoCategoryGet.PojoRequestCategoryGet;
import com.minovan.freeads.pojoCategoryGet.PojoResponseCategoryGet;
import com.minovan.freeads.pojoFileCheck.PojoResponsFileCheck;
import com.minovan.freeads.pojoItemCreateV2.AstPosition;
import com.minovan.freeads.pojoItemCreateV2.StValue;
import com.minovan.freeads.pojoItemUpdateV2.AstAttribute;
import com.minovan.freeads.pojoItemUpdateV2.AstFile;
import com.minovan.freeads.pojoItemUpdateV2.AstImage;
import com.minovan.freeads.pojoItemUpdateV2.AstValue;
import com.minovan.freeads.pojoItemUpdateV2.PojoRequestItemUpdateV2;
import com.minovan.freeads.pojoItemUpdateV2.PojoResponseItemUpdateV2;
import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.pojoPhoto.Photo;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class EditAdFragmentNewAUTO extends BaseFragment implements InsertPhotoRecyclerViewAdapter.OnImageTransfer, View.OnClickListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate: the first holds the ad as
     * JSON, the second a boolean stored in isFirstOpen.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Alphabet for getRandomString: ten digits and twenty-six lowercase letters, 36 characters in
     * all, which is the bound passed to nextInt there, so the two must change together.
     */
    private static final String ALLOWED_CHARACTERS ="0123456789qwertyuiopasdfghjklzxcvbnm";
    /**
     * Raw JSON of the ad, copied from the arguments in onCreate and parsed into listGSON in
     * onCreateView; it stays null when the fragment was created without newInstance.
     */
    private String AstItemString;
    private OnFragmentInteractionListener mListener;
    /**
     * The ad being edited; it supplies the category id for the first request, the item id and code
     * for the attributes and update requests, and the saved images that seed the photo grid.
     */
    private AstItem listGSON;
    /**
     * Holds the photo slots shown in recyclerPhotoEdit; its getmData list is what submit
     * validation, the drag callback, doWhenImageTransfer and sendUserAdd read and rewrite.
     */
    private InsertPhotoRecyclerViewAdapter adapter;
    /**
     * Receives the rows built by AdaptiveScreenHelperEditNewAUTO; setAdValues writes saved values
     * into them and the submit branch of onClick reads them back in child order.
     */
    private LinearLayout linear_layoutEdit_attribute_holder;
    Toolbar toolbar;
    Button sendInsert;
    /**
     * Number of file-check replies counted so far for the current submit; the reply that arrives
     * when it equals pathOnServer.size() - 1 triggers the update request.
     */
    Integer positionPhoto = 0;
    ScrollView scrollView;
    ConstraintLayout insertConstrain;
    private ConstraintLayout customHolder;
    TextView uploadPercentageEdit;
    private Integer iSite;
    boolean isCategoryPush = false;
    /**
     * Initial slot list filled by setFirstItemsRecycler and handed to the adapter; later changes
     * to the grid go through adapter.setmData.
     */
    private List<Photo> images = new ArrayList<>();
    /**
     * Progress overlay shown once submit validation passes and hidden when the update reply
     * arrives or a photo fails to load.
     */
    ConstraintLayout consrtainProgresBarEdit;
    /**
     * Obtained from the host activity's ViewModelProvider, so its LiveData values and flags are
     * shared with every screen that uses the same activity-scoped instance.
     */
    ItemViewModel itemViewModel;
    /**
     * Scratch image entry; the file-check observer creates a fresh one for each upload entry it
     * walks.
     */
    AstImage astImage;
    /**
     * Image entries assembled by the file-check observer for the update request; sendUserAdd
     * replaces this with a new list at the start of each submit.
     */
    List<AstImage> astImages;
    String categoriesList;
    /**
     * One entry per upload, in the order uploadImageEdit is called: new photo files carry their
     * random upload name as the uri, kept images carry only their image id. Its size tells the
     * file-check observer how many replies to wait for.
     */
    List<Photo> pathOnServer;
    /**
     * Lets the file-check observer send the update request once per submit: onClick sets it to
     * true, and the observer, or sendUserAdd when there is nothing to upload, sets it to false.
     */
    boolean isCreateAdd = true;
    ConstraintLayout Type_of_add;
    /**
     * Drives the percentage text while uploads run; created and started in sendUserAdd on the UI
     * thread.
     */
    private CountDownTimer mCountDownTimer;
    private Boolean isFirstOpen;
    /**
     * Time of the last submit that passed validation, on the elapsedRealtime clock; taps within
     * 800 ms of it are ignored. Failed validations do not update it, so they are not throttled.
     */
    private long mLastClickTime = 0;
    private ImageView leftImage;


    GridLayoutManager layoutManager;
    private ItemTouchHelper helper;
    /**
     * Image view last reported through onImageTransfer; it is recolored when a drag ends according
     * to its "empty" or "noempty" tag.
     */
    private ImageView transfrerImage;
    private Dashboard_Activity dashboard_activity;
    /**
     * Kept so onDestroyView can remove exactly the instances registered in onCreateView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener descriptionLayoutListener, rootLayoutListener;

    /**
     * Slot index last reported through onImageTransfer; the delete observer empties the slot at
     * this index.
     */
    private Integer positionItem;
    RecyclerView recyclerPhotoEdit;
    private EditTextDescription edTextDescriptionEdit;
    private EditText edTextDescriptionEdit1;
    private TextView textDescription;
    private LottieAnimationView animation_view;
    private LinearLayout layout_recyclerPhotoEdit;
    /**
     * Inflated once in onCreateView and passed to the form builder each time the attribute rows
     * are rebuilt.
     */
    RelativeLayout layoutMap;


    /**
     * Update request assembled across onClick, sendUserAdd and the file-check observer; the update
     * observer sets it to null after the reply.
     */
    PojoRequestItemUpdateV2 itemCreate;
    /**
     * True only from a validated submit until the update reply is handled; the update observer
     * ignores replies while it is false, including a value replayed when the observer subscribes.
     */
    Boolean isItemChange = false;
    Boolean isMapChange = false;

    /**
     * Number of photo slots, chosen in setFirstItemsRecycler as 6, 12 or 18 from the count of
     * saved images.
     */
    private int numPhotoNumber = 6;

    /**
     * Files gathered for the new photo currently being assembled; once it holds two it is wrapped
     * in an AstImage, stored in tmpListAstFile and replaced by an empty list.
     */
    List<AstFile> astFiles = new LinkedList<>();
    List<List<AstFile>> tmpListAstFile = new LinkedList<>();

    /**
     * Scales dp by the device display density through AdapterViewUtils.scaleAndRound, passing the
     * system densityDpi and the 160 dpi baseline; it reads the system resources rather than the
     * fragment's context.
     */
    private int convertDpToPixel(float dp)
    {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return AdapterViewUtils.scaleAndRound(metrics.densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    public EditAdFragmentNewAUTO() {
        // Required empty public constructor
    }

    /**
     * Packs the ad JSON and the flag into the argument bundle so they survive recreation; onCreate
     * reads them back.
     */
    public static EditAdFragmentNewAUTO newInstance(String param1, Boolean param2) {
        EditAdFragmentNewAUTO fragment = new EditAdFragmentNewAUTO();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the screen in a required order: views are looked up first, then the toolbar (which
     * needs dashboard_activity from onAttach), the ad is parsed from the argument JSON, the photo
     * slots are seeded, and the category request is issued. observable() then subscribes to the
     * replies; LiveData delivers its latest value once the view lifecycle becomes active, so a
     * reply that lands before that point is still handled.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_ad_new_immo, container, false);

        initView(view);

        // Inflated with no parent, so it is not attached to this view; it is only handed to the
        // form builder in the attributes observer.
        layoutMap=(RelativeLayout) inflater.inflate(R.layout.attribute_map_insert,null,false);
        setToolBarFeatures();

        itemCreate=new PojoRequestItemUpdateV2();

        // Routed through onClick by the id sendInsertEdit.
        sendInsert.setOnClickListener(this);

        // Parses the argument JSON; Gson returns null for a null string, so the calls below need
        // the arguments from newInstance to have been set.
        listGSON = (AstItem) new Gson().fromJson(AstItemString, new TypeToken<AstItem>() {
        }.getType());

        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
        // While this flag is true, doWhenImageTransfer and the photo delete observer ignore
        // incoming photo events.
        itemViewModel.setIsFirstStartEditScreen(true);

        setFirstItemsRecycler();

        recyclerPhotoEdit.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new InsertPhotoRecyclerViewAdapter(getContext(), images, dashboard_activity.getColor(),this, itemViewModel);
        recyclerPhotoEdit.setAdapter(adapter);
        // This grid manager replaces the linear one set above, so photos show three per row and
        // six slots fill two rows.
        layoutManager=new GridLayoutManager(getContext(),3);
        recyclerPhotoEdit.setLayoutManager(layoutManager);

        // First step of the load chain: the category reply, observed in observable, triggers the
        // attributes request for this item.
        PojoRequestCategoryGet pojoRequestCategoryGet = new PojoRequestCategoryGet();
        pojoRequestCategoryGet.setICategoryId(listGSON.getICategoryId());
        pojoRequestCategoryGet.setAzToken(((Dashboard_Activity) getActivity()).getToken());
        itemViewModel.categoryGet(pojoRequestCategoryGet);

        // Tapping the background area hides the keyboard through onClick.
        customHolder.setOnClickListener(this);

        setAnimationImageItemsInRecycler();
        observable();

        // Both layout listeners are stored in fields as they are registered so onDestroyView can
        // remove them; each fires on every layout pass of the window, not only when the keyboard
        // changes.
        edTextDescriptionEdit.getViewTreeObserver().addOnGlobalLayoutListener(descriptionLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onKeyboardLayoutChanged();
            }
        });
        view.getViewTreeObserver().addOnGlobalLayoutListener(rootLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onWindowLayoutChanged(view);
            }
        });

        disableScroll();
        setLottieAnimation();
        // Marks the description title as a heading for accessibility services.
        ViewCompat.setAccessibilityHeading(textDescription, true);

        return view;
    }

    /**
     * Picks the loading animation that matches the current night-mode setting.
     */
    private void setLottieAnimation(){
        if (!isDarkMode()) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    /**
     * Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so an
     * undefined night mode counts as light.
     */
    private boolean isDarkMode() {
        return (dashboard_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Keeps the host ViewPager and outer scroll containers from stealing gestures: on ACTION_DOWN
     * each listener asks its parent chain not to intercept, and on ACTION_UP it releases that
     * request. Every listener passes the event to the view's own onTouchEvent and returns true, so
     * the view still scrolls or clicks itself while the event counts as consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        recyclerPhotoEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                }
                view.onTouchEvent(motionEvent);
                return true;
            }
        });
        toolbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                }
                view.onTouchEvent(motionEvent);
                return true;
            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                }
                view.onTouchEvent(motionEvent);
                return true;
            }
        });

        // The send button only blocks the ViewPager from intercepting and leaves the scroll view
        // free to intercept, so a vertical drag that starts on the button can still scroll the
        // form; the click itself comes from the forwarded onTouchEvent.
        sendInsert.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                scrollView.requestDisallowInterceptTouchEvent(false);
                view.onTouchEvent(motionEvent);
                return true;
            }
        });

    }

    /**
     * Dispatches by view id: the background holder hides the keyboard, the toolbar arrow (id
     * assigned in setToolBarFeatures) leaves the screen, and the send button validates the form
     * and starts the update.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customHolder:
                closeKeyboard();
                break;
            case R.id.aditional_str_back:
                closeThisFragment();
                break;
            case R.id.sendInsertEdit:
                // Throttles repeated sends: mLastClickTime is set only after validation passes, so
                // a second tap within 800 ms of a started submit does nothing.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                    return;
                }
                // Attributes are added in the order the rows appear in the holder, followed by the
                // fixed attribute and the description.
                List<AstAttribute> astAttributes = new LinkedList<>();
                // Each row is checked by its iType in a series of independent blocks that share
                // one rule: a visible row with a value adds one attribute, a hidden row is
                // skipped, and a visible required row without a value shows a message and returns,
                // abandoning the whole submit at the first such row.
                for (int i = 0; i < linear_layoutEdit_attribute_holder.getChildCount(); i++) {
                    if (linear_layoutEdit_attribute_holder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linear_layoutEdit_attribute_holder.getChildAt(i);
                        // Selection rows that keep their chosen value as a ready AstValue of the
                        // create model; it is copied into the update model field by field because
                        // the two AstValue classes are distinct types.
                        if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 600) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 601) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 614) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 606) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 607)) {
                            if (linearLayoutMainHolder.getAstValue() != null) {
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    List<AstValue> astValues = new LinkedList<>();

                                    com.minovan.freeads.pojoItemCreateV2.AstValue astValueCreate = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                                    com.minovan.freeads.pojoItemCreateV2.AstValue value = linearLayoutMainHolder.getAstValue();
                                    com.minovan.freeads.pojoItemUpdateV2.AstValue CreateAstValue = new com.minovan.freeads.pojoItemUpdateV2.AstValue();

                                    CreateAstValue.setIValue(value.getIValue());
                                    CreateAstValue.setIType(value.getIType());
                                    CreateAstValue.setAzValue(value.getAzValue());
                                    CreateAstValue.setBValue(value.getBValue());
                                    CreateAstValue.setDValue(value.getdValue());

                                    astValues.add(CreateAstValue);

                                    astAttribute.setAstValues(astValues);
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttributes.add(astAttribute);

                                }

                            } else {


                                // Required and empty: with TalkBack on, a toast announces the
                                // row's title followed by " is required"; otherwise the row shakes
                                // and the scroll view is scrolled using the row's getY(). Either
                                // way onClick returns without sending anything.
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getbRequired() == 1) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                        linearLayoutMainHolder.startAnimation(animation);
                                        int childY = (int) linearLayoutMainHolder.getY();
                                        scrollView.scrollTo(i, childY);
                                        return;
                                    }
                                }
                            }

                        }

                        // Switch rows: the value prepared by the row is sent as a single AstValue,
                        // copied into the update model as above.
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 103) {
                            if (linearLayoutMainHolder.getAstValue() != null) {
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    List<AstValue> astValues = new LinkedList<>();
                                    com.minovan.freeads.pojoItemCreateV2.AstValue astValueCreate = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                                    com.minovan.freeads.pojoItemCreateV2.AstValue value = linearLayoutMainHolder.getAstValue();
                                    com.minovan.freeads.pojoItemUpdateV2.AstValue CreateAstValue = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                    CreateAstValue.setIValue(value.getIValue());
                                    CreateAstValue.setIType(value.getIType());
                                    CreateAstValue.setAzValue(value.getAzValue());
                                    CreateAstValue.setBValue(value.getBValue());
                                    CreateAstValue.setDValue(value.getdValue());
                                    astValues.add(CreateAstValue);
                                    astAttribute.setAstValues(astValues);
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttributes.add(astAttribute);
                                }
                            } else {


                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getbRequired() == 1) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                        linearLayoutMainHolder.startAnimation(animation);
                                        int childY = (int) linearLayoutMainHolder.getY();
                                        scrollView.scrollTo(i, childY);
                                        return;
                                    }
                                }
                            }

                        }


                        // Free number inputs; every value is sent with iType 0 and the entered
                        // number in iValue.
                        if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 109) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 108) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 100) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 113) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 114)) {

                            if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null && !linearLayoutMainHolder.getEdValue().getText().toString().equals("")) {


                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = null;
                                    List<AstValue> astValues = null;
                                    AstValue astValueCreate = null;
                                    if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102) {
                                        // For iType 102 the text is parsed first, and a result of
                                        // 0 counts as missing even when the row is optional: "0"
                                        // or text that is not an integer both give res 0 and abort
                                        // the submit, while "3" goes on to build the attribute.
                                        int res = 1;
                                        try {
                                            res = Integer.parseInt(linearLayoutMainHolder.getEdValue().getText().toString());
                                        } catch (Exception e) {
                                            res = 0;
                                        }
                                        if (res == 0) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                                return;
                                            } else {
                                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(animation);
                                                int childY = (int) linearLayoutMainHolder.getY();
                                                scrollView.scrollTo(i, childY);
                                                return;
                                            }

                                        } else {
                                            astAttribute = new AstAttribute();
                                            astValues = new LinkedList<>();
                                            astValueCreate = new AstValue();
                                        }

                                    } else {
                                        astAttribute = new AstAttribute();
                                        astValues = new LinkedList<>();
                                        astValueCreate = new AstValue();
                                    }

                                    astValueCreate.setIType(0);
                                    // The text is converted with Integer.valueOf, so an entry of
                                    // "12" becomes iValue 12.
                                    astValueCreate.setIValue(Integer.valueOf(linearLayoutMainHolder.getEdValue().getText().toString()));
                                    astValues.add(astValueCreate);
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttribute.setAstValues(astValues);
                                    astAttributes.add(astAttribute);
                                }

                            } else {


                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getbRequired() == 1) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                        linearLayoutMainHolder.startAnimation(animation);
                                        int childX = (int) linearLayoutMainHolder.getY();
                                        scrollView.scrollTo(i, childX);
                                        return;
                                    }
                                }
                            }

                        }


                        // Decimal inputs: the text is parsed as a double and sent in dValue, so
                        // "2.5" becomes 2.5.
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 301) {


                            if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null && !linearLayoutMainHolder.getEdValue().getText().toString().equals("")) {

                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    List<AstValue> astValues = new LinkedList<>();
                                    AstValue astValueCreate = new AstValue();
                                    astValueCreate.setIType(0);
                                    astValueCreate.setDValue(Double.parseDouble(linearLayoutMainHolder.getEdValue().getText().toString()));

                                    astValues.add(astValueCreate);
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttribute.setAstValues(astValues);
                                    astAttributes.add(astAttribute);

                                }

                            } else {


                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getbRequired() == 1) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                        linearLayoutMainHolder.startAnimation(animation);
                                        int childX = (int) linearLayoutMainHolder.getY();
                                        scrollView.scrollTo(i, childX);
                                        return;
                                    }
                                }
                            }

                        }

                        // Picker rows whose text view shows an integer; the shown text, not a
                        // stored tag, is converted and sent in iValue.
                        if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 110) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 107)) {


                            if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "")) {
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    List<AstValue> astValues = new LinkedList<>();
                                    AstValue astValueCreate = new AstValue();
                                    astValueCreate.setIType(0);
                                    astValueCreate.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));

                                    astValues.add(astValueCreate);
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttribute.setAstValues(astValues);
                                    astAttributes.add(astAttribute);

                                }
                            } else {


                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getbRequired() == 1) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                        linearLayoutMainHolder.startAnimation(animation);
                                        int childX = (int) linearLayoutMainHolder.getY();
                                        scrollView.scrollTo(i, childX);
                                        return;
                                    }
                                }
                            }

                        }

                        // Single-choice chip rows: entries flagged with setRent(true) in the row's
                        // AstValues list, as setAdValues does for the saved value, supply the
                        // iValue and azValue that are sent.
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {


                            if (linearLayoutMainHolder.getAstValues() != null && linearLayoutMainHolder.getTvValue().getText() != null && !linearLayoutMainHolder.getTvValue().getText().equals("")) {
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    List<AstValue> astValues = new LinkedList<>();
                                    AstValue astValueCreate = new AstValue();

                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    for (int j = 0; j < linearLayoutMainHolder.getAstValues().size(); j++)
                                    if (linearLayoutMainHolder.getAstValues().get(j).isRent()) {

                                        astValueCreate.setIValue(linearLayoutMainHolder.getAstValues().get(j).getIValue());
                                        astValueCreate.setIType(0);
                                        astValueCreate.setAzValue(linearLayoutMainHolder.getAstValues().get(j).getAzValue());

                                        astValues.add(astValueCreate);
                                        astAttribute.setAstValues(astValues);

                                        astAttributes.add(astAttribute);
                                    }

                                }
                            } else {


                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getbRequired() == 1) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                        linearLayoutMainHolder.startAnimation(animation);
                                        int childX = (int) linearLayoutMainHolder.getY();
                                        scrollView.scrollTo(i, childX);
                                        return;
                                    }
                                }
                            }

                        }

                        // Text rows, the locality picker among them, send the shown text as
                        // azValue.
                        if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 505) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 506) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 507)) {


                            if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "")) {
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    List<AstValue> astValues = new LinkedList<>();
                                    AstValue astValueCreate = new AstValue();
                                    astValueCreate.setIType(0);
                                    astValueCreate.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());

                                    astValues.add(astValueCreate);
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttribute.setAstValues(astValues);
                                    astAttributes.add(astAttribute);

                                    // A locality text view that holds a resolved locality adds a
                                    // second attribute with iType 8 carrying one
                                    // latitude/longitude position; its attribute and section ids
                                    // are set only when both locality ids are present.
                                    if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality){
                                        TextViewLocality tvLoc=(TextViewLocality)linearLayoutMainHolder.getTvValue();
                                        if (tvLoc.getAstLocality()!=null){

                                            AstAttribute astAttributeLoc = new AstAttribute();
                                            if (tvLoc.getiAttributeIdLocality()!=null && tvLoc.getiSectionIdLocality() !=null) {
                                                astAttributeLoc.setIAttributeId(tvLoc.getiAttributeIdLocality());
                                                astAttributeLoc.setISectionId(tvLoc.getiSectionIdLocality());
                                            }

                                            List<AstValue> astValuesLoc = new LinkedList<>();
                                            AstValue astValueCreateLoc = new AstValue();
                                            astValueCreateLoc.setIType(8);

                                            StValue stValue=new StValue();

                                            List<AstPosition> astPositionLinkedList = new LinkedList<>();
                                            AstPosition astPosition = new AstPosition();

                                            astPosition.setILatitude(tvLoc.getAstLocality().getILatitude());
                                            astPosition.setILongitude(tvLoc.getAstLocality().getILongitude());
                                            astPositionLinkedList.add(astPosition);
                                            stValue.setAstPosition(astPositionLinkedList);

                                            astValueCreateLoc.setStValue(stValue);


                                            astValuesLoc.add(astValueCreateLoc);
                                            astAttributeLoc.setAstValues(astValuesLoc);
                                            astAttributes.add(astAttributeLoc);
                                        }

                                    }

                                }
                            } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getbRequired() != null && linearLayoutMainHolder.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                } else {
                                    Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);

                                    if (linearLayoutMainHolder.getTvValue() != null){
                                        linearLayoutMainHolder.getTvValue().startAnimation(animation);
                                    }
                                    int childX = (int) linearLayoutMainHolder.getY();
                                    scrollView.scrollTo(i, childX);
                                    return;
                                }
                            }

                        }

                        // Counter rows: both empty text and "0" count as no value, so a required
                        // counter left at 0 stops the submit and an optional one is left out.
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 104) {


                            if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "") && !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "0")) {
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    List<AstValue> astValues = new LinkedList<>();
                                    AstValue astValueCreate = new AstValue();
                                    astValueCreate.setIType(0);
                                    astValueCreate.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));

                                    astValues.add(astValueCreate);
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttribute.setAstValues(astValues);
                                    astAttributes.add(astAttribute);

                                }
                            } else {


                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getbRequired() == 1) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                        linearLayoutMainHolder.startAnimation(animation);
                                        int childX = (int) linearLayoutMainHolder.getY();
                                        scrollView.scrollTo(i, childX);
                                        return;
                                    }
                                }
                            }

                        }
                        // Multi-value rows: each value from getIntegerListValuesEnergy is copied
                        // with its own iType, so one attribute can carry several values.
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10002) {


                            if (linearLayoutMainHolder.getIntegerListValuesEnergy() != null && linearLayoutMainHolder.getIntegerListValuesEnergy().size() != 0) {
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    List<AstValue> astValues = new LinkedList<>();
                                    List<com.minovan.freeads.pojoItemCreateV2.AstValue> astValuesEnergy = linearLayoutMainHolder.getIntegerListValuesEnergy();
                                    List<AstValue> astValuesEnergyUpdate = new LinkedList<>();
                                    for (int j = 0; j < astValuesEnergy.size(); j++){
                                        AstValue astValueCreate = new AstValue();
                                        astValueCreate.setDValue(astValuesEnergy.get(j).getdValue());
                                        astValueCreate.setAzValue(astValuesEnergy.get(j).getAzValue());
                                        astValueCreate.setBValue(astValuesEnergy.get(j).getBValue());
                                        astValueCreate.setIType(astValuesEnergy.get(j).getIType());
                                        astValueCreate.setIValue(astValuesEnergy.get(j).getIValue());
                                        astValuesEnergyUpdate.add(astValueCreate);
                                    }

                                    astAttribute.setAstValues(astValuesEnergyUpdate);
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttributes.add(astAttribute);

                                }
                            } else {


                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getbRequired() == 1) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                        linearLayoutMainHolder.startAnimation(animation);
                                        int childX = (int) linearLayoutMainHolder.getY();
                                        scrollView.scrollTo(i, childX);
                                        return;
                                    }
                                }
                            }

                        }
                        // Dropdown rows: the id is found by matching the shown text against each
                        // option's azValue; the last match wins, and if none matches the id stays
                        // 1. With options ("A", 3) and ("B", 4) and "B" shown, iValue 4 is sent
                        // with azValue "B".
                        if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 608) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 609)) {


                            if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "") && linearLayoutMainHolder.getAstValuesEdit() != null) {
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    List<AstValue> astValues = new LinkedList<>();
                                    AstValue astValueCreate = new AstValue();
                                    astValueCreate.setIType(0);
                                    Integer id = 1;
                                    for (int j = 0; j < linearLayoutMainHolder.getAstValuesEdit().size(); j++) {
                                        if (linearLayoutMainHolder.getAstValuesEdit().get(j).getAzValue().equals(linearLayoutMainHolder.getTvValue().getText().toString())) {
                                            id = linearLayoutMainHolder.getAstValuesEdit().get(j).getIValue();
                                        }
                                    }
                                    astValueCreate.setIValue(id);
                                    astValueCreate.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());

                                    astValues.add(astValueCreate);
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttribute.setAstValues(astValues);
                                    astAttributes.add(astAttribute);

                                }
                            } else {


                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getbRequired() == 1) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                        linearLayoutMainHolder.startAnimation(animation);
                                        int childX = (int) linearLayoutMainHolder.getY();
                                        scrollView.scrollTo(i, childX);
                                        return;
                                    }
                                }
                            }

                        }
                        // Multi-select rows read the list stored through setAstValuesCreate, which
                        // setAdValues fills from the saved ids.
                        if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 1100) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 604)) {


                            if (linearLayoutMainHolder.getAstValuesCreate() != null) {
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    // The create-model list becomes update-model values through a
                                    // Gson round trip: it is serialized to JSON and parsed back as
                                    // a List of the update AstValue, so fields carry over by their
                                    // JSON names.
                                    String s = new Gson().toJson(linearLayoutMainHolder.getAstValuesCreate());
                                    List<AstValue> astV = (List<AstValue>) new Gson().fromJson(s, new TypeToken<List<AstValue>>() {
                                    }.getType());
                                    astAttribute.setAstValues(astV);
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttributes.add(astAttribute);

                                }
                            } else {


                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getbRequired() == 1) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                        linearLayoutMainHolder.startAnimation(animation);
                                        int childX = (int) linearLayoutMainHolder.getY();
                                        scrollView.scrollTo(i, childX);
                                        return;
                                    }
                                } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE && linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605 && linearLayoutMainHolder.getbRequired() == 0) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    astAttributes.add(astAttribute);
                                }
                            }

                        }


                        // Photo row: photos sit packed from slot 0, so an empty uri in the first
                        // slot means there is no photo at all; the photo grid shakes instead of
                        // the row.
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10003) {
                            if (adapter.getmData().get(0).getUri().equals(Uri.parse(""))) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                } else {
                                    Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                    layout_recyclerPhotoEdit.startAnimation(animation);
                                    int childX = (int) linearLayoutMainHolder.getY();
                                    scrollView.scrollTo(i, childX);
                                    return;
                                }
                            }

                        }


                    }
                }

                // A fixed attribute (id 233, section 42) without values is appended on every
                // submit, after the rows and before the description.
                AstAttribute astAttribute2 = new AstAttribute();

                astAttribute2.setIAttributeId(233);
                astAttribute2.setISectionId(42);
                astAttributes.add(astAttribute2);

                // The description is required and must be longer than Const.MIN_CHARACTERS; a text
                // of exactly that length is rejected with a toast.
                if (edTextDescriptionEdit.getText() != null && !edTextDescriptionEdit.getText().toString().equals("")) {
                    if (edTextDescriptionEdit.getText().toString().length() <= Const.MIN_CHARACTERS) {
                        Toast.makeText(dashboard_activity, getString(R.string.min_50_characters_hint), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The description's attribute and section ids are read from the
                        // description view, which the form builder receives in the attributes
                        // observer.
                        AstAttribute astAttribute = new AstAttribute();
                        List<AstValue> astValues = new LinkedList<>();
                        AstValue astValueCreate = new AstValue();
                        astValueCreate.setIType(0);
                        astValueCreate.setAzValue(edTextDescriptionEdit.getText().toString());

                        astValues.add(astValueCreate);
                        astAttribute.setIAttributeId(edTextDescriptionEdit.getiAttributeId());
                        astAttribute.setISectionId(edTextDescriptionEdit.getiSectionId());
                        astAttribute.setAstValues(astValues);
                        astAttributes.add(astAttribute);

                        // Order matters here: the attributes are stored, isItemChange arms the
                        // update observer, isCreateAdd and positionPhoto prepare the file-check
                        // count, and the debounce time and progress overlay are set before
                        // sendUserAdd starts the worker thread.
                        itemCreate.setAstAttributes(astAttributes);

                        isItemChange = true;
                        isCreateAdd=true;
                        positionPhoto = 0;
                        itemViewModel.setItemUpdate(isItemChange);
                        mLastClickTime = SystemClock.elapsedRealtime();
                        consrtainProgresBarEdit.setVisibility(View.VISIBLE);


                        sendUserAdd();
                    }
                } else {
                    // Empty description: TalkBack users hear the description title followed by "
                    // is required", others see the field shake; no request is sent.
                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                        Toast.makeText(dashboard_activity, textDescription.getText() + " is required", Toast.LENGTH_SHORT).show();
                    } else {
                        Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                        edTextDescriptionEdit.startAnimation(animation);

                    }
                }
                break;
        }
    }

    /**
     * Hides the soft keyboard for whichever view in the activity has focus; it does nothing when
     * no view is focused.
     */
    private void closeKeyboard() {
        View view = dashboard_activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * The keyboard is hidden before the back press so it does not stay open after this view is
     * gone.
     */
    private void closeThisFragment() {
        closeKeyboard();
        dashboard_activity.onBackPressed();
    }

    /**
     * Adds a 25 dp back arrow to the toolbar with id aditional_str_back, which onClick routes to
     * closeThisFragment. The arrow drawable is tinted with MULTIPLY when it loads; its right
     * margin is 15 raw pixels, not dp.
     */
    @SuppressLint("RtlHardcoded")
    private void setToolBarFeatures() {
        leftImage = new ImageView(getContext());
        leftImage.setId(R.id.aditional_str_back);
        leftImage.setContentDescription(getString(R.string.otb_back_content_description));
        Drawable back_sh_arr=ContextCompat.getDrawable(dashboard_activity,R.drawable.arrow_new_design);
        if(back_sh_arr != null){
            back_sh_arr.setColorFilter(ContextCompat.getColor(dashboard_activity,R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
        }
        leftImage.setBackground(back_sh_arr);
        Toolbar.LayoutParams lp1pa = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        lp1pa.gravity = Gravity.LEFT;
        lp1pa.setMargins(0, 0, 15, 0);
        leftImage.setLayoutParams(lp1pa);
        leftImage.setOnClickListener(this);
        toolbar.addView(leftImage);
        // The text label is built but not added to the toolbar
        TextView name = new TextView(getContext());
        name.setId(R.id.adittional_text);
        name.setText("Back");
        name.setTextColor(getContext().getResources().getColor(R.color.dark_grey));
        name.setTextSize(20);
        name.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));
        Toolbar.LayoutParams lp2 = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.LEFT;
        lp2.setMargins(0, 0, 45, 0);
        name.setLayoutParams(lp2);
    }

    /**
     * Looks up every view the fragment uses; it must run before any other setup in onCreateView
     * touches these fields.
     */
    private void initView(View view) {
        recyclerPhotoEdit = view.findViewById(R.id.recyclerPhotoEdit);
        linear_layoutEdit_attribute_holder = view.findViewById(R.id.linear_layoutEdit_attribute_holder);
        toolbar = view.findViewById(R.id.toolbarInsertEdit);

        sendInsert = view.findViewById(R.id.sendInsertEdit);
        scrollView = view.findViewById(R.id.scrollViewEdit);
        insertConstrain = view.findViewById(R.id.insertConstrainEdit);
        consrtainProgresBarEdit = view.findViewById(R.id.consrtainProgresBarEdit);
        uploadPercentageEdit = view.findViewById(R.id.uploadPercentageEdit);
        edTextDescriptionEdit = view.findViewById(R.id.edTextDescriptionEdit);
        edTextDescriptionEdit1 = view.findViewById(R.id.edTextDescriptionEdit1);
        textDescription = (TextView) view.findViewById(R.id.textDescriptionEdit);
        layout_recyclerPhotoEdit = (LinearLayout) view.findViewById(R.id.layout_recyclerPhotoEdit);
        customHolder = view.findViewById(R.id.customHolder);
        animation_view = (LottieAnimationView) view.findViewById(R.id.animation_view);
    }

    /**
     * Treats the keyboard as open when the root view is more than 350 px taller than the visible
     * window frame; a 2000 px root with a 1200 px frame gives 800. While the description has focus
     * and the keyboard is open, the helper field becomes INVISIBLE, keeping its space, and the
     * form scrolls to its bottom 200 ms later; when closed, the helper field becomes GONE.
     */
    private void onKeyboardLayoutChanged() {
        Rect r = new Rect();
        final View contentView = edTextDescriptionEdit;
        if (contentView != null) {
            contentView.getWindowVisibleDisplayFrame(r);
            int heightDiff = contentView.getRootView().getHeight() - (r.bottom - r.top);

            if (edTextDescriptionEdit1 != null && edTextDescriptionEdit.hasFocus()) {
                if (heightDiff > 350) {
                    Log.d("KayBoard", "onGlobalLayout edTextDescriptionInsert: + ");
                    edTextDescriptionEdit1.setVisibility(View.INVISIBLE);
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Distance that brings the content's bottom edge to the viewport's
                            // bottom: with the child bottom at 3000, padding 0, scrollY 1500 and
                            // height 1000, delta is 500 and the form scrolls down 500 px; a
                            // negative delta scrolls up.
                            int lastChild = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
                            int bottom = lastChild + scrollView.getPaddingBottom();
                            int sy = scrollView.getScrollY();
                            int sh = scrollView.getHeight();
                            int delta = bottom - (sy + sh);

                            scrollView.smoothScrollBy(0, delta);
                        }
                    }, 200);
                } else {
                    edTextDescriptionEdit1.setVisibility(View.GONE);
                    Log.d("KayBoard", "onGlobalLayout edTextDescriptionInsert: - ");
                }
            }
        }
    }

    /**
     * Applies the same 350 px rule to the whole window; when the keyboard is closed and the
     * ViewPager shows page index 2, the helper description field is hidden. The open case only
     * logs.
     */
    private void onWindowLayoutChanged(View view) {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
        if (edTextDescriptionEdit1 != null) {
            if (heightDiff > 350) {
                Log.d("KayBoard", "onGlobalLayout: insert + ");
            } else {
                if (edTextDescriptionEdit1 != null && dashboard_activity.getViewPager() != null && dashboard_activity.getViewPager().getCurrentItem() == 2) {
                    edTextDescriptionEdit1.setVisibility(View.GONE);
                    Log.d("KayBoard", "onGlobalLayout: insert - ");
                }
            }
        }
    }

    /**
     * Stores the host activity before onCreate and onCreateView run; the cast throws
     * ClassCastException if the host is not a Dashboard_Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * Applies a photo list from the view model to the grid. It ignores the list while the
     * ViewPager shows page index 2, while the first-start flag is true or unset, and when the list
     * is null.
     */
    private void doWhenImageTransfer(List<Photo> list) {
        if (dashboard_activity.getViewPager().getCurrentItem() == 2 || itemViewModel.getIsFirstStartEditScreen() == null
                || itemViewModel.getIsFirstStartEditScreen().getValue() == null
                || itemViewModel.getIsFirstStartEditScreen().getValue()) {
            return;
        }
        if (list == null) {
            return;
        }
        List<Photo> imagesTmp = adapter.getmData();
        List<Photo> imageList = new LinkedList<>();


        // Keeps only slots that hold a photo, so the incoming empty padding is dropped before the
        // list is padded again.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getUri().equals(Uri.parse(""))) {
                imageList.add(list.get(i));
            }
        }
        // Restores image ids by matching uris against the adapter's current data, so saved images
        // that were moved or kept still carry their server id and are not uploaded again as new
        // photos.
        for (int i = 0; i < imagesTmp.size(); i++) {
            for (int j = 0; j < imageList.size(); j++) {
                if (!imageList.get(j).getUri().equals(Uri.parse(""))) {
                    if (imageList.get(j).getUri().equals(imagesTmp.get(i).getUri())) {
                        if (imagesTmp.get(i).getiImageId() != null) {
                            imageList.get(j).setiImageId(imagesTmp.get(i).getiImageId());
                        }
                    }
                }
            }
        }
        // Pads the list with empty photos up to the next multiple of six slots
        int numSize = imageList.size();
        // Traced through the branches: 0 photos pad to 6 slots, 4 to 6, 6 to 12, 8 to 12, 12 to
        // 18, 14 to 18, and 18 stay at 18, so a full block of 6 or 12 gets a fresh empty block but
        // 18 does not. Each loop advances only by the index setPhotoUriAndSum returns.
        if (numSize == 6) {
            for (int i = 0; i < 6; ) {
                Photo emptyPhoto = new Photo();
                i = AdapterViewUtils.setPhotoUriAndSum("", emptyPhoto, imageList, emptyPhoto, i, 1);
            }
        } else if (numSize <= 6) {
            for (int i = 0; i < 6 - numSize; ) {
                Photo emptyPhoto = new Photo();
                i = AdapterViewUtils.setPhotoUriAndSum("", emptyPhoto, imageList, emptyPhoto, i, 1);
            }
        }

        if (numSize > 6 && numSize <= 12) {
            if (numSize == 12) {
                for (int i = 0; i < 6; ) {
                    Photo emptyPhoto = new Photo();
                    i = AdapterViewUtils.setPhotoUriAndSum("", emptyPhoto, imageList, emptyPhoto, i, 1);
                }
            } else {
                for (int i = 0; i < 12 - numSize; ) {
                    Photo emptyPhoto = new Photo();
                    i = AdapterViewUtils.setPhotoUriAndSum("", emptyPhoto, imageList, emptyPhoto, i, 1);
                }
            }
        }
        if (numSize > 12 && numSize <= 18) {
            for (int i = 0; i < 18 - numSize; ) {
                Photo emptyPhoto = new Photo();
                i = AdapterViewUtils.setPhotoUriAndSum("", emptyPhoto, imageList, emptyPhoto, i, 1);
            }

        }
        // The recycled view pool is cleared so no held view holder shows a photo from before the
        // change, then the whole grid is redrawn.
        adapter.setmData(imageList);
        recyclerPhotoEdit.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();

    }

    /**
     * Writes the saved values from the attributes reply into the rows built from it. For each row,
     * every attribute of every section is compared by iAttributeId, and when several match, the
     * last one written wins. valueType stays 0 and becomes the iType of the preset multi-select
     * values.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setAdValues(List<AstSection> list) {
        Integer valueType = 0;
        for (int i = 0; i < linear_layoutEdit_attribute_holder.getChildCount(); i++) {
            if (linear_layoutEdit_attribute_holder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linear_layoutEdit_attribute_holder.getChildAt(i);
                // Radio grids: the saved iValue is passed to check, so it must equal the view id
                // of the radio button to select.
                if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 600) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 601) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 614) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 607)) {
                    if (linearLayoutMainHolder != null && linearLayoutMainHolder.getRadioGroup() != null) {
                        RadioGridGroup radioGridGroup = linearLayoutMainHolder.getRadioGroup();
                        for (int j = 0; j < list.size(); j++) {
                            for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {

                                if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(radioGridGroup.getiAttributeId())) {
                                    if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getIValue() != null) {
                                        radioGridGroup.check(list.get(j).getAstAttributes().get(l).getStValue().getIValue());

                                    }
                                }
                            }
                        }
                    }
                }
                // iType 606 finds the child whose view id equals the saved iValue and performs a
                // click on it, so the child's click handling runs, unlike the plain check used
                // above.
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 606) {
                    if (linearLayoutMainHolder != null && linearLayoutMainHolder.getRadioGroup() != null) {
                        RadioGridGroup radioGridGroup = linearLayoutMainHolder.getRadioGroup();
                        for (int j = 0; j < list.size(); j++) {
                            for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {

                                if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(radioGridGroup.getiAttributeId())) {
                                    if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getIValue() != null) {
                                        for (int k = 0; k < radioGridGroup.getChildCount(); k++) {
                                            if (radioGridGroup.getChildAt(k).getId() == list.get(j).getAstAttributes().get(l).getStValue().getIValue()) {
                                                radioGridGroup.getChildAt(k).performClick();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Switches are turned on for any saved iValue other than 2, so 1 turns one on,
                // while 2 or a missing value leaves the switch as built.
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 103) {
                    if (linearLayoutMainHolder != null && linearLayoutMainHolder.getSwitchCompat() != null) {
                        SwitchCompatAttributes switchCompatAttributes = linearLayoutMainHolder.getSwitchCompat();
                        for (int j = 0; j < list.size(); j++) {
                            for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {

                                if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(switchCompatAttributes.getiAttributeId())) {
                                    if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getIValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getIValue() != 2) {
                                        switchCompatAttributes.setChecked(true);

                                    }
                                }
                            }
                        }
                    }
                }
                // Numeric edit fields get the saved integer as text, and the row is made visible
                // even if it was built hidden.
                if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 109) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 108)) {
                    if (linearLayoutMainHolder != null && linearLayoutMainHolder.getEdValue() != null) {
                        TextView textView = (TextView) linearLayoutMainHolder.getEdValue();
                        for (int j = 0; j < list.size(); j++) {
                            for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {

                                if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                    if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getIValue() != null) {
                                        Log.d("dsdsdsffdfddddddddd", "setAdValues: " + list.get(j).getAstAttributes().get(l).getStValue().getIValue());
                                        textView.setText(list.get(j).getAstAttributes().get(l).getStValue().getIValue().toString());
                                        linearLayoutMainHolder.setVisibility(View.VISIBLE);

                                    }
                                }
                            }
                        }
                    }
                }
                // Decimal fields show the saved double through toString, so 3.0 appears as "3.0".
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 301) {
                    if (linearLayoutMainHolder != null && linearLayoutMainHolder.getEdValue() != null) {
                        TextView textView = (TextView) linearLayoutMainHolder.getEdValue();
                        for (int j = 0; j < list.size(); j++) {
                            for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {

                                if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                    if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getDValue() != null) {
                                        textView.setText(list.get(j).getAstAttributes().get(l).getStValue().getDValue().toString());
                                    }
                                }
                            }
                        }
                    }
                }
                // These types may use an edit field, a text view or both; values are written only
                // into visible rows, and the text view's tag keeps the integer.
                if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 110) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 107)||(linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 100)||(linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 113)||(linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 114)) {
                    if (linearLayoutMainHolder != null && linearLayoutMainHolder.getEdValue() != null) {
                        TextView textView = (TextView) linearLayoutMainHolder.getEdValue();
                        for (int j = 0; j < list.size(); j++) {
                            for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {

                                if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                    if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getIValue() != null && linearLayoutMainHolder.getVisibility()==View.VISIBLE) {
                                        textView.setText(list.get(j).getAstAttributes().get(l).getStValue().getIValue().toString());
                                    }
                                }
                            }
                        }
                    }
                    if (linearLayoutMainHolder != null && linearLayoutMainHolder.getTvValue() != null) {
                        TextView tvValue22 = linearLayoutMainHolder.getTvValue();
                        for (int j = 0; j < list.size(); j++) {
                            for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {
                                if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                    if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getIValue() != null && linearLayoutMainHolder.getVisibility()==View.VISIBLE) {
                                        tvValue22.setText(list.get(j).getAstAttributes().get(l).getStValue().getIValue().toString());
                                        tvValue22.setTag(list.get(j).getAstAttributes().get(l).getStValue().getIValue());
                                    }
                                }
                            }
                        }
                    }
                }
                // Text rows show the saved azValue; when an iValue is also saved, it goes in the
                // tag.
                if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 505) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 506) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 507)) {
                    if (linearLayoutMainHolder != null && linearLayoutMainHolder.getTvValue() != null) {
                        TextView tvValue22 = linearLayoutMainHolder.getTvValue();
                        for (int j = 0; j < list.size(); j++) {
                            for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {
                                if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                    if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getAzValue() != null) {
                                        tvValue22.setText(list.get(j).getAstAttributes().get(l).getStValue().getAzValue());
                                        if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getIValue() != null) {
                                            tvValue22.setTag(list.get(j).getAstAttributes().get(l).getStValue().getIValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Single-choice chip rows: the option whose azValue equals the row's own saved
                // azValue is flagged with setRent(true), which the submit loop reads, and the chip
                // is styled as selected with the filled background and white text.
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {
                    if (linearLayoutMainHolder != null && linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getAstValues()!=null && linearLayoutMainHolder.getAzValue()!=null) {
                        for (int j = 0; j < linearLayoutMainHolder.getAstValues().size(); j++) {
                            if (linearLayoutMainHolder.getAstValues().get(j).getAzValue().equals(linearLayoutMainHolder.getAzValue())) {
                                linearLayoutMainHolder.getAstValues().get(j).setRent(true);
                                linearLayoutMainHolder.getTvValue().setText(linearLayoutMainHolder.getAzValue());
                                linearLayoutMainHolder.getTvValue().setBackground(ContextCompat.getDrawable(dashboard_activity,R.drawable.button_call_massege_shape));
                                linearLayoutMainHolder.getTvValue().setTextColor(ContextCompat.getColor(dashboard_activity,R.color.main_white));

                            }
                        }
                    }

                }

                // Locality rows get the saved text once more through their TextViewLocality type;
                // 504 rows were already filled by the text-row block above.
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504 && linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue() instanceof TextViewLocality) {
                    TextView tvLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                    for (int j = 0; j < list.size(); j++) {
                        for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {
                            if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getAzValue() != null) {
                                    tvLocality.setText(list.get(j).getAstAttributes().get(l).getStValue().getAzValue());
                                }
                            }
                        }
                    }
                }

                // Counter rows show the saved integer and keep it in the tag.
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 104 && linearLayoutMainHolder.getTvValue() != null) {
                    TextView tvValue22 = linearLayoutMainHolder.getTvValue();
                    for (int j = 0; j < list.size(); j++) {
                        for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {
                            if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getIValue() != null) {
                                    tvValue22.setText(list.get(j).getAstAttributes().get(l).getStValue().getIValue().toString());
                                    tvValue22.setTag(list.get(j).getAstAttributes().get(l).getStValue().getIValue());
                                }
                            }
                        }
                    }
                }

                // For iType 10002 the saved iValue selects a radio button by position: 3 checks
                // the child at index 2.
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10002 && linearLayoutMainHolder.getRadioGroupSwich() != null) {
                    ViewGroup radioGroupSwich = linearLayoutMainHolder.getRadioGroupSwich();
                    for (int j = 0; j < list.size(); j++) {
                        for (int l = 0; l < list.get(j).getAstAttributes().size(); l++) {
                            if (list.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                if (list.get(j).getAstAttributes().get(l).getStValue() != null && list.get(j).getAstAttributes().get(l).getStValue().getIValue() != null && linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                    // Stored values are 1-based positions of the radio buttons
                                    ((RadioButton) radioGroupSwich.getChildAt(list.get(j).getAstAttributes().get(l).getStValue().getIValue() - 1)).setChecked(true);
                                }
                            }
                        }
                    }
                }

                // Multi-select rows: the flexbox is cleared and the clear icon reset to the arrow
                // first, so a repeated call rebuilds the chips rather than duplicating them. Each
                // option whose iValue is among the saved ids in getArList is flagged with
                // setRent(true), shown as a chip and added to a new create-model list; the icon
                // switches to close once any chip exists.
                if (((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 604) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605)) && linearLayoutMainHolder.getArList() != null) {
                    ViewGroup.MarginLayoutParams layoutParamsTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsTv.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8));
                    linearLayoutMainHolder.getFlexboxLayout().removeAllViews();
                    LinkedList<com.minovan.freeads.pojoItemCreateV2.AstValue> astValues = new LinkedList<>();
                    linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_ico_29_front));
                    linearLayoutMainHolder.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);

                    for (int j = 0; j < linearLayoutMainHolder.getAstValuesEdit().size(); j++) {
                        for (int i1 = 0; i1 < linearLayoutMainHolder.getArList().size(); i1++) {
                            if (linearLayoutMainHolder.getArList().get(i1).equals(linearLayoutMainHolder.getAstValuesEdit().get(j).getIValue())) {
                                linearLayoutMainHolder.getAstValuesEdit().get(j).setRent(true);
                                TextView textViewTv = new TextView(dashboard_activity);
                                textViewTv.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.border_search_attributes));
                                textViewTv.setPadding(convertDpToPixel(8), convertDpToPixel(4), convertDpToPixel(8), convertDpToPixel(4));
                                textViewTv.setText(linearLayoutMainHolder.getAstValuesEdit().get(j).getAzValue());
                                textViewTv.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                                textViewTv.setTextSize(14f);
                                textViewTv.setLayoutParams(layoutParamsTv);
                                linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.close_options));

                                com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                                astValue.setIType(valueType);
                                astValue.setIValue(linearLayoutMainHolder.getAstValuesEdit().get(j).getIValue());
                                astValues.add(astValue);

                                linearLayoutMainHolder.getImageViewClearBrand().setClickable(true);
                                linearLayoutMainHolder.getFlexboxLayout().addView(textViewTv);

                                // azAttribute ends up holding the label of the last matched
                                // option.
                                linearLayoutMainHolder.setAzAttribute(linearLayoutMainHolder.getAstValuesEdit().get(j).getAzValue());
                            }
                        }

                    }
                    // Replaces the row's list; when no option matches it is empty rather than
                    // null, and the submit loop then sends the attribute with an empty value list.
                    linearLayoutMainHolder.setAstValuesCreate(astValues);
                }

                // Same as above for iType 1100, but the chips are TextViewOptionsAuto views linked
                // to the row and its clear icon, and their touches go through onSetAdValuesTouch
                // so the ViewPager does not intercept them.
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 1100 && linearLayoutMainHolder.getArList() != null) {
                    ViewGroup.MarginLayoutParams layoutParamsTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsTv.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8));
                    linearLayoutMainHolder.getFlexboxLayout().removeAllViews();
                    LinkedList<com.minovan.freeads.pojoItemCreateV2.AstValue> astValues = new LinkedList<>();
                    linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_ico_29_front));
                    linearLayoutMainHolder.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);

                    for (int j = 0; j < linearLayoutMainHolder.getAstValuesEdit().size(); j++) {
                        for (int i1 = 0; i1 < linearLayoutMainHolder.getArList().size(); i1++) {
                            if (linearLayoutMainHolder.getArList().get(i1).equals(linearLayoutMainHolder.getAstValuesEdit().get(j).getIValue())) {
                                linearLayoutMainHolder.getAstValuesEdit().get(j).setRent(true);
                                TextViewOptionsAuto textView = new TextViewOptionsAuto(dashboard_activity);

                                textView.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.border_search_attributes));
                                textView.setPadding(convertDpToPixel(8), convertDpToPixel(4), convertDpToPixel(8), convertDpToPixel(4));
                                textView.setText(linearLayoutMainHolder.getAstValuesEdit().get(j).getAzValue());
                                textView.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                                textView.setLinearLayoutMainHolder(linearLayoutMainHolder);
                                textView.setRightImage(linearLayoutMainHolder.getImageViewClearBrand());
                                textView.setTextSize(14f);
                                textView.setLayoutParams(layoutParamsTv);
                                linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.close_options));

                                com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                                astValue.setIType(valueType);
                                astValue.setIValue(linearLayoutMainHolder.getAstValuesEdit().get(j).getIValue());
                                astValues.add(astValue);

                                linearLayoutMainHolder.getImageViewClearBrand().setClickable(true);
                                linearLayoutMainHolder.getFlexboxLayout().addView(textView);

                                linearLayoutMainHolder.setAzAttribute(linearLayoutMainHolder.getAstValuesEdit().get(j).getAzValue());

                                textView.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                        return onSetAdValuesTouch(view, motionEvent);
                                    }
                                });

                            }
                        }

                    }
                    linearLayoutMainHolder.setAstValuesCreate(astValues);
                }

            }
        }
    }

    /**
     * Static entry points that reach the private handlers of a given instance; they add no
     * behavior of their own.
     */
    public static void forwardObservableList(EditAdFragmentNewAUTO editAdFragmentNewAUTO, List list) {
        editAdFragmentNewAUTO.doWhenImageTransfer(list);
    }

    public static void forwardKeyboardLayoutListener(EditAdFragmentNewAUTO editAdFragmentNewAUTO) {
        editAdFragmentNewAUTO.onKeyboardLayoutChanged();
    }

    public static void forwardWindowLayoutListener(EditAdFragmentNewAUTO editAdFragmentNewAUTO, View view) {
        editAdFragmentNewAUTO.onWindowLayoutChanged(view);
    }

    public static boolean forwardSetAdValuesTouch(EditAdFragmentNewAUTO editAdFragmentNewAUTO, View view, MotionEvent motionEvent) {


        return editAdFragmentNewAUTO.onSetAdValuesTouch(view,motionEvent);
    }

    /**
     * Hands each photo list emitted by the view model to doWhenImageTransfer; it keeps a reference
     * to the fragment and is registered with the view lifecycle owner, so it is removed when the
     * view is destroyed.
     */
    public static class ListObserver implements Observer<List<Photo>>
    {
        final EditAdFragmentNewAUTO editAdFragmentNewAUTO;

        ListObserver(EditAdFragmentNewAUTO editAdFragmentNewAUTO) {
            this.editAdFragmentNewAUTO = editAdFragmentNewAUTO;
        }

        @Override
        public void onChanged(List<Photo> list) {
            editAdFragmentNewAUTO.doWhenImageTransfer(list);
        }
    }

    /**
     * Stops the ViewPager from intercepting the gesture and lets the insert fragment's scroll view
     * intercept it; if that fragment or its scroll view is not available, the exception is
     * swallowed. The event is then forwarded to the view and reported as consumed.
     */
    private boolean onSetAdValuesTouch(View view, MotionEvent motionEvent){
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        }catch (Exception e) {

        }
        view.onTouchEvent(motionEvent);

        return true;
    }

    /**
     * Chooses the slot count from the saved images and seeds the grid: fewer than 6 images give 6
     * slots, 6 to 11 give 12, and 12 or more give 18, so 7 images fill slots 0 to 6 and leave 5 of
     * 12 empty. Each filled slot takes the first file's URL, or "error_link" when there are no
     * files or the URL is null, plus the image id, which sendUserAdd treats as a stored photo.
     * Images past the last slot are not added.
     */
    private void setFirstItemsRecycler(){
        if (listGSON.getAstImages().size() >= 6 && listGSON.getAstImages().size() < 12) numPhotoNumber=12;
        if (listGSON.getAstImages().size()>=12) numPhotoNumber=18;

        for (int i = 0; i <= numPhotoNumber-1; i++) {
            Photo photoUri = new Photo();
            photoUri.setUri(Uri.parse(""));
            images.add(photoUri);
        }
        for (int j=0;j<listGSON.getAstImages().size();j++){
            if (j <= images.size()-1) {
                images.remove(j);
                Photo photoUri = new Photo();
                photoUri.setUri(Uri.parse((listGSON.getAstImages()).get(j).getAstFiles().size() != 0 && (listGSON.getAstImages()).get(j).getAstFiles().get(0).getAzUrl()!=null ? (listGSON.getAstImages()).get(j).getAstFiles().get(0).getAzUrl() : "error_link"));
                photoUri.setiImageId((listGSON.getAstImages()).get(j).getIImageId());

                images.add(j,photoUri);
            }

        }
    }

    /**
     * Enables dragging in all four directions with swiping disabled. The data is swapped and the
     * adapter notified inside onMove, which returns false so ItemTouchHelper does not call
     * onMoved.
     */
    private void setAnimationImageItemsInRecycler(){
        helper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT, 0) {
            int position_drager;
            int position_target;

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // When a drag ends (action state 0, idle), the image last reported by the adapter
                // gets a grey filter if tagged "empty" and a transparent one if tagged "noempty".
                if (transfrerImage != null && transfrerImage.getTag() != null) {
                    if (actionState == 0 && transfrerImage.getTag().equals("empty")) {
                        transfrerImage.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.middle_grey));
                    } else if (actionState == 0 && transfrerImage.getTag().equals("noempty")) {
                        transfrerImage.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.color_trans));
                    }
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

                // A non-null tag on a slot's item view blocks both dragging from it and dropping
                // onto it; both positions must have a laid-out holder, as requireNonNull throws
                // otherwise.
                if (Objects.requireNonNull(recyclerPhotoEdit.findViewHolderForAdapterPosition(viewHolder.getAdapterPosition())).itemView.getTag() == null) {
                    if (Objects.requireNonNull(recyclerPhotoEdit.findViewHolderForAdapterPosition(target.getAdapterPosition())).itemView.getTag() == null) {
                        position_drager = viewHolder.getAdapterPosition();

                        position_target = target.getAdapterPosition();
                        Collections.swap(adapter.getmData(), position_drager, position_target);
                        adapter.notifyItemMoved(position_drager, position_target);
                    }
                }
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        helper.attachToRecyclerView(recyclerPhotoEdit);
    }




    /**
     * Forwards the uri to the listener, if one is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Interface for interacting with the host activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Adapter callback recording the image view and slot the user last interacted with; the slot
     * is the one the delete observer empties.
     */
    @Override
    public void onImageTransfer(ImageView imageView, Integer position) {
        this.transfrerImage = imageView;
        positionItem = position;
    }

    /**
     * Registers the reply observers against the view lifecycle, so they stop with the view and are
     * registered again when a new view is created.
     */
    private void observable() {

        // Builds the form from the attributes reply: existing rows are removed, the helper creates
        // new ones, setAdValues fills them, and the LiveData is reset to null so a later
        // subscriber is not handed this reply again; the null check skips that reset value. Focus
        // is then announced on the back arrow.
        itemViewModel.getResponseAttributesGetV2_edit().observe(getViewLifecycleOwner(), new Observer<PojoResponseAttributesGetV2_Edit>() {
            @Override
            public void onChanged(PojoResponseAttributesGetV2_Edit pojoResponseAttributesGet) {
                if (pojoResponseAttributesGet == null)
                    return;

                Log.d("newAttributeTag", "onChanged: " + new Gson().toJson(pojoResponseAttributesGet));
                if (linear_layoutEdit_attribute_holder.getChildCount() > 0) {
                    linear_layoutEdit_attribute_holder.removeAllViews();
                }

                AdaptiveScreenHelperEditNewAUTO adaptiveScreenHelperEditNew=new AdaptiveScreenHelperEditNewAUTO();
                adaptiveScreenHelperEditNew.createUI(pojoResponseAttributesGet.getAstSections(),linear_layoutEdit_attribute_holder,getContext(),itemViewModel,layoutMap,null, edTextDescriptionEdit,textDescription);


                setAdValues(pojoResponseAttributesGet.getAstSections());
                itemViewModel.setResponseAttributesGetV2_edit(null);
                leftImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });


        itemViewModel.getPhotoInsertFragmentNew().observe(getViewLifecycleOwner(), new ListObserver(this));

        // Handles the "delete" signal for the slot recorded in positionItem, only after the
        // first-start flag has been cleared and not while the ViewPager shows page index 2. The
        // slot is replaced by an empty photo, the empty slots are moved to the end, and the list
        // is posted back, which reaches doWhenImageTransfer through ListObserver. Any exception is
        // logged and shown as a toast.
        itemViewModel.getPhotoInsertFragment().observe(getViewLifecycleOwner(), new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {

                if (dashboard_activity.getViewPager().getCurrentItem() == 2) {
                    return;
                }

                if (itemViewModel.getIsFirstStartEditScreen() != null && itemViewModel.getIsFirstStartEditScreen().getValue() != null && !itemViewModel.getIsFirstStartEditScreen().getValue()) {
                    try {

                        if (uri != null) {
                                // Only the "delete" uri is acted on, and only when the view model
                                // already holds a photo list.
                                if (uri.equals(Uri.parse("delete")) && itemViewModel.getPhotoInsertFragmentNew().getValue() != null) {

                                    List<Photo> photosListReturn = new LinkedList<>();
                                    // The list is the view model's current value, so it is changed
                                    // in place before being posted again.
                                    photosListReturn = itemViewModel.getPhotoInsertFragmentNew().getValue();


                                    Photo uriDeletedImageTrouTheBin = new Photo();
                                    uriDeletedImageTrouTheBin.setUri(Uri.parse(""));
                                    photosListReturn.set(positionItem, uriDeletedImageTrouTheBin);

                                    // Moves the emptied slot to the end, keeping the other photos in order
                                    for (int items = photosListReturn.size(); items != 1; items--) {
                                        // Bubble passes: a slot is swapped with its right
                                        // neighbour when it is empty and the neighbour is not.
                                        // With slots [A, _, B, C] the first pass gives [A, B, C,
                                        // _], and later passes find nothing to swap.
                                        for (int itemss = 0; itemss < items - 1; itemss++) {

                                            Uri uriImage21 = photosListReturn.get(itemss + 1).getUri();
                                            Uri uriImage20 = photosListReturn.get(itemss).getUri();

                                            Integer iImageId21 = photosListReturn.get(itemss + 1).getiImageId();
                                            Integer iImageId20 = photosListReturn.get(itemss).getiImageId();


                                            if (uriImage20 != null){
                                                if (uriImage20 != null && uriImage20.equals(Uri.parse("")) && uriImage21 != null && !uriImage21.equals(Uri.parse(""))) {
                                                    Log.d("fvfvhrre", "onChanged: ");
                                                    Photo uriDeletedImageTrouTheBin22 = new Photo();
                                                    uriDeletedImageTrouTheBin22.setUri(uriImage21);
                                                    uriDeletedImageTrouTheBin22.setiImageId(iImageId21);

                                                    Photo uriDeletedImageTrouTheBin2 = new Photo();
                                                    uriDeletedImageTrouTheBin2.setUri(uriImage20);
                                                    uriDeletedImageTrouTheBin2.setiImageId(iImageId20);

                                                    photosListReturn.set(itemss, uriDeletedImageTrouTheBin22);
                                                    photosListReturn.set(itemss + 1, uriDeletedImageTrouTheBin2);
                                                }
                                            }
                                        }
                                    }

                                    itemViewModel.setPhotoInsertFragmentNew(photosListReturn);
                                }

                        }
                    } catch (Exception e) {
                        Log.d("scscccvbbd", "onChanged: " + e.getMessage());
                        Toast.makeText(getContext(), "ERROR INSERT FRAGMENT", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // When the category reply is non-null, requests this item's attributes for editing with
        // its id, code and token; a null value, as set in onDestroy, is ignored.
        itemViewModel.getCategoryGetMutableLiveData().observe(getViewLifecycleOwner(), new Observer<PojoResponseCategoryGet>() {
            @Override
            public void onChanged(PojoResponseCategoryGet pojoResponseCategoryGet) {
                Log.d("klklklnjnjnj", "onCreateView: " + new Gson().toJson(pojoResponseCategoryGet));
               if (pojoResponseCategoryGet != null) {
                   iSite = 2;
                   PojoRequestAttributesGetV2_Edit pojoRequestAttributesGet = new PojoRequestAttributesGetV2_Edit();
                   pojoRequestAttributesGet.setAzToken(dashboard_activity.getToken());
                   pojoRequestAttributesGet.setIItemCode(listGSON.getIItemCode());
                   pojoRequestAttributesGet.setIItemId(listGSON.getIItemId());
                   pojoRequestAttributesGet.setIUsage(1);
                   itemViewModel.attributesGetV2_Edit(pojoRequestAttributesGet);
               }
            }
        });

        // Called for each upload reply; only the count matters, the reply itself is not inspected.
        // Replies before the last increment positionPhoto, and the one arriving when positionPhoto
        // equals pathOnServer.size() - 1 builds the images and sends the update, provided
        // isCreateAdd is still true. Two new photos and one kept image give 2 + 2 + 1 = 5 uploads,
        // so the update goes out on the fifth reply.
        itemViewModel.getFileCheckEdit().observe(getViewLifecycleOwner(), new Observer<PojoResponsFileCheck>() {
            @Override
            public void onChanged(PojoResponsFileCheck pojoResponsFileCheck) {

                if (pathOnServer != null) {
                    if (positionPhoto == pathOnServer.size() - 1 && isCreateAdd) {
                        // Walks the upload entries in slot order: new-photo files are paired into
                        // one AstImage per photo and kept images become an AstImage with only
                        // their id, so astImages follows the grid order.
                        for (int i = 0; i < pathOnServer.size(); i++) {
                            astImage = new AstImage();
                            if (pathOnServer.get(i).getiImageId() == null) {

                                Log.d("cdcdcdcdcdcdcdc", "onChanged:0 " + pathOnServer.get(i).getUri().toString());
                                AstFile astFile = new AstFile();
                                astFile.setAzFileId(pathOnServer.get(i).getUri().toString());
                                // Each new photo was queued as two consecutive uploads in
                                // sendUserAdd, larger first: the first file of each pair gets 1
                                // and the second gets 2.
                                astFile.setIQuality((astFiles.isEmpty() ? 1 : 2));
                                astFiles.add(astFile);

                                // The pair completes at the second file: the files list is handed
                                // to the image and a new list is started for the next photo.
                                if (astFiles.size() == 2) {
                                    astImage = new AstImage();
                                    astImage.setAstFiles(astFiles);
                                    astImages.add(astImage);
                                    tmpListAstFile.add(astFiles);
                                    astFiles = new LinkedList<>();
                                }
                            } else {
                                // A kept image is added with its id only; no files are attached to
                                // it.
                                astImage.setiImageId(pathOnServer.get(i).getiImageId());
                                astImages.add(astImage);

                            }
                            positionPhoto = 0;

                        }
                        // The list position becomes iOrder, so the first photo in the grid gets 0.
                        for (int i = 0; i < astImages.size(); i++) {
                            astImages.get(i).setiOrder(i);

                        }

                        itemCreate.setAstImages(astImages);
                        // The countdown only estimates progress; the text is set to 100 % once the
                        // update is actually sent.
                        uploadPercentageEdit.setText("100" + " %");
                        String s = new Gson().toJson(itemCreate);
                        Log.d("dccdcvvmmyy", "onChanged: " + new Gson().toJson(itemCreate));

                        itemViewModel.itemUpdateV2(itemCreate);
                        // Blocks a second update request if further replies arrive for this
                        // submit.
                        isCreateAdd = false;
                    } else
                        positionPhoto++;
                }

            }
        });

        // Handles the update reply only while a submit is in flight. Success (a non-null reply
        // without stError) and failure do the same cleanup: hide the overlay, drop the request, go
        // back, remove any AllMyAddFavoriteAdditional_FragmentNew instances with one back-stack
        // pop per instance, and show a dialog; only the message differs.
        itemViewModel.getPojoResponseItemUpdateV2().observe(getViewLifecycleOwner(), new Observer<PojoResponseItemUpdateV2>() {
            @Override
            public void onChanged(PojoResponseItemUpdateV2 pojoResponseItemUpdateV2) {
                if (isItemChange) {
                    if (pojoResponseItemUpdateV2 != null && pojoResponseItemUpdateV2.getStError() == null) {

                        isItemChange = false;
                        consrtainProgresBarEdit.setVisibility(View.GONE);

                        itemCreate = null;

                        // The back press leaves this screen before the list screens are removed.
                        dashboard_activity.onBackPressed();

                        List<Fragment> fragments = new LinkedList<>();
                        fragments = dashboard_activity.getSupportFragmentManager().getFragments();
                        for (int l = 0; l < fragments.size(); l++) {
                            if (fragments.get(l) instanceof AllMyAddFavoriteAdditional_FragmentNew) {
                                FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                transaction.remove(fragments.get(l));
                                transaction.commit();
                                dashboard_activity.getSupportFragmentManager().popBackStack();
                            }
                        }
                        new AlertDialogHelper().showAlertItemCreate(dashboard_activity, dashboard_activity.getString(R.string.no), getString(R.string.ad_successfully_posted));
                    } else {
                        isItemChange = false;
                        consrtainProgresBarEdit.setVisibility(View.GONE);
                        itemCreate = null;

                        dashboard_activity.onBackPressed();

                        List<Fragment> fragments = new LinkedList<>();
                        fragments = dashboard_activity.getSupportFragmentManager().getFragments();
                        for (int l = 0; l < fragments.size(); l++) {
                            if (fragments.get(l) instanceof AllMyAddFavoriteAdditional_FragmentNew) {
                                FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                transaction.remove(fragments.get(l));
                                transaction.commit();
                                dashboard_activity.getSupportFragmentManager().popBackStack();
                            }
                        }
                        new AlertDialogHelper().showAlertItemCreate(dashboard_activity, dashboard_activity.getString(R.string.no), getString(R.string.ad_not_published));
                    }
                }

            }
        });
    }

    private void setRequiredFiledsAuto(PojoResponseClassifiedsAttributesGet pojoResponseClassifiedsAttributesGet){
        List<Integer> attributesRequired = new ArrayList<>();
        for (int i = 0; i < pojoResponseClassifiedsAttributesGet.getAstSections().size(); i++) {
            if (pojoResponseClassifiedsAttributesGet.getAstSections().get(i).getAstAttributes() != null) {
                for (int j = 0; j < pojoResponseClassifiedsAttributesGet.getAstSections().get(i).getAstAttributes().size(); j++) {
                    attributesRequired.add(pojoResponseClassifiedsAttributesGet.getAstSections().get(i).getAstAttributes().get(j).getITitle());
                }
            }
        }
        if (attributesRequired.contains(1) ) {

        }


    }

    private void setRequiredFiledsImmo(PojoResponseClassifiedsAttributesGet pojoResponseClassifiedsAttributesGet){
        List<Integer> attributesRequired = new ArrayList<>();
        for (int i = 0; i < pojoResponseClassifiedsAttributesGet.getAstSections().size(); i++) {
            if (pojoResponseClassifiedsAttributesGet.getAstSections().get(i).getAstAttributes() != null) {
                for (int j = 0; j < pojoResponseClassifiedsAttributesGet.getAstSections().get(i).getAstAttributes().size(); j++) {
                    attributesRequired.add(pojoResponseClassifiedsAttributesGet.getAstSections().get(i).getAstAttributes().get(j).getITitle());
                }
            }
        }
        if (attributesRequired.contains(1) ) {

        }


    }


    /*********************************************************************************************************************************
     *
     *  Logic, Thread and other methods
     */

    private void sendUserAdd() {
        // Fills the request's token, item id and code, resets the image list and reply count, then
        // does the heavy work on a worker thread: decoding, encoding and uploading photos, picking
        // the progress duration, and starting the countdown on the UI thread.
        astImage = new AstImage();
        itemCreate.setAzToken(dashboard_activity.token);
        astImages = new ArrayList<>();
        itemCreate.setIItemId(listGSON.getIItemId());
        itemCreate.setIItemCode(listGSON.getIItemCode());
        positionPhoto = 0;

        List<Photo> stringListImages = new ArrayList<>();
        List<Integer> listNumCountItems = new LinkedList<>();
        uploadPercentageEdit.announceForAccessibility(getString(R.string.it_takes_some_time));

        new Thread(new Runnable() {
            public void run() {
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Each new photo (no image id) is decoded and encoded as two variants; a kept
                // photo is passed on with its uri and id unchanged.
                for (int i = 0; i < adapter.getmData().size(); i++) {
                    if (adapter.getmData().get(i).getiImageId() == null) {
                        try {

                            Bitmap bitmap = null;
                            bitmap = MediaStore.Images.Media.getBitmap(dashboard_activity.getContentResolver(), adapter.getmData().get(i).getUri());
                            listNumCountItems.add(getEncoded64ImageStringFromBitmap(bitmap).length());
                            // The encoded JPEG size picks the two variants: at 1,209,596
                            // characters or more, half and fifth scale are sent, and below that,
                            // full size and half scale. A 4000x3000 bitmap over the limit is sent
                            // at 2000x1500 and 800x600.
                            if (getEncoded64ImageStringFromBitmap(bitmap).length() >= 1209596) {
                                Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                                Photo photoss = new Photo();
                                photoss.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap1)));
                                stringListImages.add(photoss);
                                Bitmap bitmap11 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5, true);
                                photoss = new Photo();
                                photoss.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap11)));
                                stringListImages.add(photoss);
                            } else {
                                Photo photoss = new Photo();
                                photoss.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap)));
                                stringListImages.add(photoss);
                                Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                                photoss = new Photo();
                                photoss.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap1)));
                                stringListImages.add(photoss);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            dashboard_activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isItemChange = false;
                                    consrtainProgresBarEdit.setVisibility(View.GONE);
                                    Toast.makeText(dashboard_activity, dashboard_activity.getString(R.string.ad_not_published), Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                    } else {

                        Photo photoss = new Photo();
                        photoss.setUri(adapter.getmData().get(i).getUri());
                        photoss.setiImageId(adapter.getmData().get(i).getiImageId());
                        stringListImages.add(photoss);
                    }

                }

                // Sum of the encoded sizes of the new photos, each measured at full size.
                long fff = 0;
                for (int ii = 0; ii < listNumCountItems.size(); ii++) {
                    fff += listNumCountItems.get(ii);
                }
                // Estimated upload duration, chosen from the total encoded size
                long finalApocsTime;

                // New photos encoding to 900,000 and 1,000,000 characters sum to 1,900,000, which
                // is at least 1,769,296 but below 2,545,924, so the countdown runs 22000 ms. With
                // no new photos the sum is 0 and 10000 ms is used.
                if (fff >= 8045924) {
                    finalApocsTime = 36000;
                } else if (fff >= 4045924) {
                    finalApocsTime = 32000;
                } else if (fff >= 2545924) {
                    finalApocsTime = 27000;
                } else if (fff >= 1769296) {
                    finalApocsTime = 22000;
                } else if (fff >= 1209596) {
                    finalApocsTime = 15000;
                } else {
                    finalApocsTime = 10000;
                }

                List<Photo> pathsForSend = new ArrayList<>();
                List<String> namesForSend = new ArrayList<>();
                // With nothing to upload no file-check reply will come, so the update is sent here
                // directly and isCreateAdd is cleared.
                if (stringListImages.size() == 0) {
                    itemViewModel.itemUpdateV2(itemCreate);
                    isCreateAdd = false;
                }
                // Every entry gets a random name; new entries use it as their uri in pathOnServer,
                // kept entries carry only their image id. namesForSend stays index-aligned with
                // stringListImages.
                for (int i = 0; i < stringListImages.size(); i++) {
                    String aa = getRandomString(20);

                    Photo photoss;
                        if (stringListImages.get(i).getiImageId() == null) {
                            photoss = new Photo();
                            photoss.setUri(Uri.parse(aa));
                        } else {
                            photoss = new Photo();
                            photoss.setiImageId(stringListImages.get(i).getiImageId());
                        }
                    pathsForSend.add(photoss);
                    namesForSend.add(aa);
                }
                // Set before the uploads start, so the file-check observer can compare its reply
                // count with this size.
                pathOnServer = pathsForSend;
                for (int i = 0; i < stringListImages.size(); i++) {
                    // Every entry is uploaded, kept images included: new ones send their Base64
                    // text and kept ones their existing uri string, each under its random name.
                    itemViewModel.uploadImageEdit(String.valueOf(stringListImages.get(i).getUri()), namesForSend.get(i));
                }
                new Gson().toJson(itemCreate);
                final long finalApocsTime1 = finalApocsTime;
                dashboard_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The counter lives in a one-element array so the timer's anonymous class
                        // can change it. Ticking every hundredth of the duration adds about one
                        // percent per tick, so 22000 ms ticks every 220 ms.
                        final Integer[] counter = {0};
                        mCountDownTimer = new CountDownTimer(finalApocsTime1, finalApocsTime1 / 100) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                Log.d("vvvfv", "onTick: " + String.valueOf(counter[0]));
                                counter[0]++;
                                uploadPercentageEdit.setText(String.valueOf(counter[0]).concat(" ").concat("%"));
                            }

                            @Override
                            public void onFinish() {
                                // When the timer runs out the counter resets to 0; the percentage
                                // text keeps the last value written.
                                Log.d("vvvfv", "onFinish: " + String.valueOf(counter[0]));
                                counter[0] = 0;
                                mCountDownTimer.cancel();
                            }
                        }.start();
                    }
                });
            }
        }).start();
    }

    /**
     * Draws count characters uniformly from the 36-character alphabet and appends "va", so
     * getRandomString(20) returns 22 characters. A new Random is created on each call.
     */
    private static String getRandomString(int count) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder(count);
        for (int j = 0; j < count; j++) {
            builder.append(ALLOWED_CHARACTERS.charAt(random.nextInt(36)));
        }
        return builder.toString() + "va";
    }

    /**
     * Compresses to JPEG at quality 70 and Base64-encodes without line breaks, so the string is
     * about four thirds of the JPEG byte count: 900,000 bytes become 1,200,000 characters.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteFormat = stream.toByteArray();
        return Base64.encodeToString(byteFormat, Base64.NO_WRAP);
    }

    /**
     * Re-applies layout params to every radio button in each RadioGridGroup placed directly in a
     * row: undefined row and column specs with FILL and weight 1 plus a width of 0 make the
     * buttons share each row's width equally, at 36 dp high with 8 dp left and 16 dp bottom
     * margins. A new params object is made for each child.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        for (int i = 0; i < linear_layoutEdit_attribute_holder.getChildCount(); i++) {
            if (linear_layoutEdit_attribute_holder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                       LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linear_layoutEdit_attribute_holder.getChildAt(i);
                        for (int k = 0; k < linearLayoutMainHolder.getChildCount(); k++) {
                            if (linearLayoutMainHolder.getChildAt(k) instanceof RadioGridGroup) {
                                RadioGridGroup radioGridGroup = (RadioGridGroup) linearLayoutMainHolder.getChildAt(k);
                                for (int l = 0; l < radioGridGroup.getChildCount(); l++) {
                                    GridLayout.LayoutParams param = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
                                    param.height = convertDpToPixel(36);
                                    param.width = 0;
                                    param.setMargins(convertDpToPixel(8),convertDpToPixel(0),convertDpToPixel(0),convertDpToPixel(16));
                                    radioGridGroup.getChildAt(l).setLayoutParams(param);
                                }

                            }
                        }
            }
        }

    }



    /**
     * Reads the ad JSON and flag from the arguments before onCreateView parses them; without
     * arguments both stay unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            AstItemString = getArguments().getString(ARG_PARAM1);
            isFirstOpen = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    /**
     * Clears the rows and resets the shared category LiveData to null; the activity-scoped view
     * model outlives this fragment, and the null value makes a later category observer skip it
     * instead of requesting attributes for this item again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isItemChange = false;
        if (linear_layoutEdit_attribute_holder != null && linear_layoutEdit_attribute_holder.getChildCount() > 0) {
            linear_layoutEdit_attribute_holder.removeAllViews();
        }
        itemViewModel.setCategoryGetMutableLiveData(null);
        isFirstOpen = true;
    }

    /**
     * Removes the two layout listeners added in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The layout listeners sit on the window's observer, which outlives this view.
        ViewTreeObserver observer = dashboard_activity.getWindow().getDecorView().getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(descriptionLayoutListener);
        observer.removeOnGlobalLayoutListener(rootLayoutListener);
    }
}
