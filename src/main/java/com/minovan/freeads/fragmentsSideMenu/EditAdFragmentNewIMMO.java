/*
 * Edits an existing ad: the ad arrives as JSON in the arguments and fills a photo grid and a form
 * of attribute views built from a server response. Data moves through a chain on the
 * activity-scoped ItemViewModel: the category request, then the attribute request, then the
 * attribute views, which setAdValues fills from the same sections. On send, onClick checks every
 * attribute holder in order, collects the filled values into itemCreate and calls sendUserAdd,
 * which encodes new photos on a background thread, records pathOnServer and starts one upload per
 * entry. handleFileCheck counts the file-check responses in positionPhoto, and at the last one it
 * groups the files into images and sends the update; handleItemUpdate then closes the screen and
 * shows the result. onAttach must run before any other method, because nearly everything goes
 * through dashboard_activity, and onCreate must read the arguments before onCreateView parses
 * them.
 */
package com.minovan.freeads.fragmentsSideMenu;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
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
import android.view.ViewTreeObserver;
import android.view.ViewGroup;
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Const;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.adapter.InsertPhotoRecyclerViewAdapter;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperEditNewIMMO;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.SwitchCompatAttributes;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.fragments.SwipeHelper;
import com.minovan.freeads.model.ItemViewModel;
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import androidx.core.view.ViewCompat;

/**
 * Takes two roles. As OnImageTransfer it records which photo the adapter last reported, for
 * tinting after a drag and for delete. As OnClickListener one handler serves the back arrow, the
 * background holder and the send button.
 */
public class EditAdFragmentNewIMMO extends BaseFragment
        implements InsertPhotoRecyclerViewAdapter.OnImageTransfer, View.OnClickListener {

    /**
     * Argument key for the ad JSON that onCreate copies into AstItemString.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument key for the first-open flag that onCreate copies into isFirstOpen.
     */
    private static final String ARG_PARAM2 = "param2";
    /**
     * Alphabet for getRandomString: ten digits and 26 lowercase letters, 36 characters in all.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";
    /**
     * Obtained from the activity's ViewModelProvider, so its LiveData outlives this fragment and
     * is shared with other screens. For that reason onDestroy clears the category value, and
     * several observers check flags before acting on a value.
     */
    ItemViewModel itemViewModel;
    /**
     * Timer that drives the percentage text while uploads run; created on the UI thread at the end
     * of sendUserAdd.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * The ad being edited, parsed in onCreateView. It supplies the category id, the item id and
     * code, and the existing images that seed the grid.
     */
    private AstItem listGSON;
    /**
     * Adapter position from the last onImageTransfer call; the delete observer empties the slot at
     * this index.
     */
    private Integer positionItem;
    boolean isCategoryPush = false;
    ConstraintLayout Type_of_add;
    RelativeLayout layoutMap;
    ScrollView scrollView;
    private Integer iSite;
    private TextView textDescription;
    private LinearLayout linear_layoutEdit_attribute_holder;
    RecyclerView recyclerPhotoEdit;
    String categoriesList;
    /**
     * Reused while handleFileCheck walks pathOnServer; each iteration replaces it with a fresh
     * instance before use.
     */
    AstImage astImage;
    /**
     * Raw JSON of the ad, read from the arguments in onCreate.
     */
    private String AstItemString;
    Toolbar toolbar;
    Button sendInsert;
    private ImageView leftImage, transfrerImage;
    private InsertPhotoRecyclerViewAdapter adapter;
    /**
     * Number of file-check responses seen during the current send. onClick, sendUserAdd and
     * handleFileCheck reset it to 0.
     */
    Integer positionPhoto = 0;
    /**
     * Photo slots handed to the adapter at creation; a slot whose Uri parses from the empty string
     * counts as free.
     */
    private List<Photo> images = new ArrayList<>();
    private ItemTouchHelper helper;
    private Dashboard_Activity dashboard_activity;
    /**
     * Kept so onDestroyView can remove exactly the listeners that onCreateView added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener descriptionLayoutListener, rootLayoutListener;
    private LinearLayout layout_recyclerPhotoEdit;
    ConstraintLayout constrainProgressBarEdit;
    private EditText edTextDescriptionEdit1;
    /**
     * Lets handleFileCheck build the images only once per send. onClick sets it true, and it goes
     * false once the update request is issued.
     */
    boolean isCreateAdd = true;
    private EditTextDescription edTextDescriptionEdit;
    /**
     * Update request assembled in steps: attributes in onClick, identity in sendUserAdd, images in
     * handleFileCheck. It is set to null when the update response arrives.
     */
    PojoRequestItemUpdateV2 itemCreate;
    ConstraintLayout insertConstrain;
    /**
     * Time of the last accepted send. It is written only when all checks pass, so a rejected tap
     * does not open the 800 ms window.
     */
    private long mLastClickTime = 0;
    TextView uploadPercentageEdit;
    private Boolean isFirstOpen;
    /**
     * True while an update is in flight; handleItemUpdate does nothing while it is false, so a
     * value the shared LiveData delivers again on re-observe is ignored.
     */
    Boolean isItemChange = false, isMapChange = false;

    private OnFragmentInteractionListener mListener;
    /**
     * Grid slot count: 6 by default, raised to 12 or 18 by setFirstItemsRecycler from the number
     * of existing images.
     */
    private int numPhotoNumber = 6;
    private ConstraintLayout customHolder;
    /**
     * One entry per item to send, in send order. New files carry their generated name as the Uri,
     * and existing images carry their iImageId.
     */
    List<Photo> pathOnServer;
    GridLayoutManager layoutManager;
    /**
     * Image records for the request, rebuilt from scratch on each send.
     */
    List<AstImage> astImages;
    /**
     * Pending files of the new image being built; after two files it becomes one AstImage and is
     * replaced with a new list.
     */
    List<AstFile> astFiles = new LinkedList<>();
    /**
     * Every completed pair of files, kept in the order the pairs were built.
     */
    List<List<AstFile>> tmpListAstFile = new LinkedList<>();
    private LottieAnimationView animation_view;

    /**
     * Packs the ad JSON and the first-open flag into the arguments; onCreate reads them back from
     * there, not from fields.
     */
    public static EditAdFragmentNewIMMO newInstance(String param1, Boolean isFirstOpen) {
        EditAdFragmentNewIMMO fragment = new EditAdFragmentNewIMMO();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, isFirstOpen);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the toolbar's back arrow as a tinted 25 dp image whose clicks go to onClick. It reads
     * toolbar and dashboard_activity, so it must follow initView and onAttach.
     */
    private void setToolBarFeatures() {
        int width = Dashboard_Activity.dpToPx(25), height = Dashboard_Activity.dpToPx(25);
        leftImage = new ImageView(getContext());
        // onClick matches this id to close the fragment.
        leftImage.setId(R.id.aditional_str_back);
        leftImage.setContentDescription(getString(R.string.otb_back_content_description));
        Drawable lef1 = ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_new_design);

        // getDrawable can return null; then the arrow stays without a background but still handles
        // clicks.
        if (lef1 != null) {
            // SRC_ATOP tints only the drawable's opaque pixels, so the arrow shape keeps its
            // outline in dark grey.
            lef1.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
            leftImage.setBackground(lef1);
        }

        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(width, height);
        layoutParams.gravity = Gravity.START;
        // These margins are raw pixels, unlike the dp-based size above.
        layoutParams.setMargins(0, 0, 15, 0);
        leftImage.setLayoutParams(layoutParams);
        leftImage.setOnClickListener(this);
        toolbar.addView(leftImage);

        TextView textView = new TextView(getContext());
        textView.setId(R.id.adittional_text);
        textView.setTextColor(dashboard_activity.getResources().getColor(R.color.dark_grey));
        textView.setTextSize(20);
        textView.setTypeface(ResourcesCompat.getFont(dashboard_activity, R.font.roboto_regular));

        Toolbar.LayoutParams layoutParams1 = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.START;
        layoutParams1.setMargins(0, 0, 45, 0);
        textView.setLayoutParams(layoutParams1);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id: the background hides the keyboard, the arrow closes the
        // screen, and the send button runs the whole check-and-send flow below.
        int id = v.getId();
        if (id == R.id.customHolder) {
            closeKeyboard();
        } else if (id == R.id.aditional_str_back) {
            closeThisFragment();
        } else if (id == R.id.sendInsertEdit) {
            // Ignores a send tap that comes less than 800 ms after the last accepted one, so a
            // double tap cannot start two updates.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            // Receives one attribute per filled, visible field, in the order the holders appear.
            // On any check failure the method returns and this list is discarded.
            List<AstAttribute> listAstAttribute = new LinkedList<>();
            // Only LinearLayoutMainHolder children count. The type groups below are separate ifs,
            // so a holder whose type appears in several groups goes through each of them, for
            // example 600 here and again in the condition check, or 500 through both its text and
            // edit views.
            for (int i = 0; i < linear_layoutEdit_attribute_holder.getChildCount(); i++) {
                if (linear_layoutEdit_attribute_holder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder childAt = (LinearLayoutMainHolder) linear_layoutEdit_attribute_holder.getChildAt(i);

                    // These types keep their value as a create-model AstValue on the holder. It is
                    // copied field by field into the update-model AstValue that the request needs.
                    if ((childAt.getiType() != null && childAt.getiType() == 601) ||
                            (childAt.getiType() != null && childAt.getiType() == 600) ||
                            (childAt.getiType() != null && childAt.getiType() == 602) ||
                            (childAt.getiType() != null && childAt.getiType() == 616) ||
                            (childAt.getiType() != null && childAt.getiType() == 117)) {

                        // A holder that has a value but is hidden is skipped rather than sent.
                        if (childAt.getAstValue() != null) {
                            if (childAt.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                List<AstValue> listAstValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                                astValue = childAt.getAstValue();
                                AstValue astValue1 = new AstValue();
                                astValue1.setIValue(astValue.getIValue());
                                astValue1.setIType(astValue.getIType());
                                astValue1.setAzValue(astValue.getAzValue());
                                astValue1.setBValue(astValue.getBValue());
                                astValue1.setDValue(astValue.getdValue());
                                listAstValues.add(astValue1);
                                astAttribute.setAstValues(listAstValues);
                                astAttribute.setIAttributeId(childAt.getiAttributeId());
                                astAttribute.setISectionId(childAt.getiSectionId());
                                listAstAttribute.add(astAttribute);
                            }
                        } else {
                            // A missing value blocks the send only when the holder is both visible
                            // and required.
                            if (childAt.getVisibility() == View.VISIBLE && childAt.getbRequired() == 1) {
                                // With TalkBack on, the title is spoken in a toast; otherwise the
                                // holder shakes and the form scrolls toward it. Either way the
                                // return ends the whole send.
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                } else {
                                    childAt.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                    scrollView.scrollTo(i, (int) childAt.getY());
                                }
                                return;
                            }
                        }
                    }

                    // The switch type. Unlike the group above, the required check here ignores
                    // visibility, so a hidden required switch with no value also blocks the send.
                    if (childAt.getiType() != null && childAt.getiType() == 103) {

                        if (childAt.getAstValue() != null) {
                            if (childAt.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                List<AstValue> listAstValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                                astValue = childAt.getAstValue();
                                AstValue astValue1 = new AstValue();
                                astValue1.setIValue(astValue.getIValue());
                                astValue1.setIType(astValue.getIType());
                                astValue1.setAzValue(astValue.getAzValue());
                                astValue1.setBValue(astValue.getBValue());
                                astValue1.setDValue(astValue.getdValue());
                                listAstValues.add(astValue1);
                                astAttribute.setAstValues(listAstValues);
                                astAttribute.setIAttributeId(childAt.getiAttributeId());
                                astAttribute.setISectionId(childAt.getiSectionId());
                                listAstAttribute.add(astAttribute);
                            }
                        } else {
                            if (childAt.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                } else {
                                    childAt.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                    scrollView.scrollTo(i, (int) childAt.getY());
                                }
                                return;
                            }
                        }
                    }

                    // Integer text fields. The text goes through Integer.valueOf, so these fields
                    // only send whole numbers.
                    if ((childAt.getiType() != null && childAt.getiType() == 102) ||
                            (childAt.getiType() != null && childAt.getiType() == 109) ||
                            (childAt.getiType() != null && childAt.getiType() == 108)) {
                        if (childAt.getEdValue() != null && childAt.getEdValue().getText() != null && !childAt.getEdValue().getText().toString().equals("")) {
                            if (childAt.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute;
                                List<AstValue> listAstValues;
                                AstValue astValue;
                                if (childAt.getiType() != null && childAt.getiType() == 102) {
                                    // For 102 a parsed value of 0 counts as missing. Text that
                                    // does not parse as an int counts as missing too.
                                    int numberForCheck = 1;
                                    try {
                                        numberForCheck = Integer.parseInt(childAt.getEdValue().getText().toString());
                                    } catch (Exception e) {
                                        numberForCheck = 0;
                                    }
                                    if (numberForCheck == 0) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                        } else {
                                            childAt.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                            scrollView.scrollTo(i, (int) childAt.getY());
                                        }
                                        return;
                                    }
                                    astAttribute = new AstAttribute();
                                    listAstValues = new LinkedList<>();
                                    astValue = new AstValue();
                                } else {
                                    astAttribute = new AstAttribute();
                                    listAstValues = new LinkedList<>();
                                    astValue = new AstValue();
                                }
                                // Integer.valueOf throws on text that is not an integer; nothing
                                // here catches it. For 102 the earlier parse has already
                                // succeeded, so "007" passes and is sent as 7.
                                astValue.setIType(0);
                                astValue.setIValue(Integer.valueOf(childAt.getEdValue().getText().toString()));
                                listAstValues.add(astValue);
                                astAttribute.setIAttributeId(childAt.getiAttributeId());
                                astAttribute.setISectionId(childAt.getiSectionId());
                                astAttribute.setAstValues(listAstValues);
                                listAstAttribute.add(astAttribute);
                            }
                        } else {
                            if (childAt.getVisibility() == View.VISIBLE && childAt.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                } else {
                                    childAt.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                    scrollView.scrollTo(i, (int) childAt.getY());
                                }
                                return;
                            }
                        }
                    }

                    // Decimal text fields, sent as dValue.
                    if ((childAt.getiType() != null && childAt.getiType() == 301) ||
                            (childAt.getiType() != null && childAt.getiType() == 304)) {
                        if (childAt.getEdValue() != null && childAt.getEdValue().getText() != null && !childAt.getEdValue().getText().toString().equals("")) {
                            if (childAt.getVisibility() == View.VISIBLE) {
                                double numberForCheck = 1.0;
                                AstAttribute astAttribute;
                                List<AstValue> listAstValues;
                                AstValue astValue;
                                try {
                                    numberForCheck = Double.parseDouble(childAt.getEdValue().getText().toString());
                                } catch (Exception e) {
                                }
                                // Dividing by 1.0 leaves the number unchanged, so this is a plain
                                // zero test: "0.00" is rejected and "12.5" goes on to be sent as
                                // 12.5.
                                if (numberForCheck / 1.0 == 0) {
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                    } else {
                                        childAt.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                        scrollView.scrollTo(i, (int) childAt.getY());
                                    }
                                    return;
                                }
                                astAttribute = new AstAttribute();
                                listAstValues = new LinkedList<>();
                                astValue = new AstValue();
                                astValue.setIType(0);
                                astValue.setDValue(Double.parseDouble(childAt.getEdValue().getText().toString()));
                                listAstValues.add(astValue);
                                astAttribute.setIAttributeId(childAt.getiAttributeId());
                                astAttribute.setISectionId(childAt.getiSectionId());
                                astAttribute.setAstValues(listAstValues);
                                listAstAttribute.add(astAttribute);
                            }
                        } else {
                            if (childAt.getVisibility() == View.VISIBLE && childAt.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                } else {
                                    childAt.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                    scrollView.scrollTo(i, (int) childAt.getY());
                                }
                                return;
                            }
                        }
                    }

                    // Integer values shown in a TextView. For 110 the number comes from the view's
                    // tag, not its text. setAdValues stores the raw server value there, so a floor
                    // shown as the ground-floor string still sends -1.
                    if ((childAt.getiType() != null && childAt.getiType() == 110) ||
                            (childAt.getiType() != null && childAt.getiType() == 107) ||
                            (childAt.getiType() != null && childAt.getiType() == 100) ||
                            (childAt.getiType() != null && childAt.getiType() == 116)) {
                        // AdapterViewUtils.valueTextEquals decides whether the shown value counts
                        // as empty; an empty value goes to the required check.
                        if (childAt.getTvValue() != null && childAt.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(childAt, "")) {
                            if (childAt.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                List<AstValue> listAstValues = new LinkedList<>();
                                AstValue astValue = new AstValue();
                                astValue.setIType(0);
                                String text;
                                if (childAt.getiType() == 110)
                                    text = childAt.getTvValue().getTag().toString();
                                else
                                    text = childAt.getTvValue().getText().toString();
                                astValue.setIValue(Integer.valueOf(text));
                                listAstValues.add(astValue);
                                astAttribute.setIAttributeId(childAt.getiAttributeId());
                                astAttribute.setISectionId(childAt.getiSectionId());
                                astAttribute.setAstValues(listAstValues);
                                listAstAttribute.add(astAttribute);
                            }
                        } else {
                            if (childAt.getVisibility() == View.VISIBLE && childAt.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                } else {
                                    childAt.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                    scrollView.scrollTo(i, (int) childAt.getY());
                                }
                                return;
                            }
                        }
                    }

                    // String value read from the holder's TextView. The required check needs a
                    // TextView and a non-null required flag but ignores visibility, and the shake
                    // goes to the value view rather than the holder.
                    if ((childAt.getiType() != null && childAt.getiType() == 500)) {
                        if (childAt.getTvValue() != null && childAt.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(childAt, "")) {
                            if (childAt.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                List<AstValue> listAstValues = new LinkedList<>();
                                AstValue astValue = new AstValue();
                                astValue.setIType(0);
                                astValue.setAzValue(childAt.getTvValue().getText().toString());
                                listAstValues.add(astValue);
                                astAttribute.setIAttributeId(childAt.getiAttributeId());
                                astAttribute.setISectionId(childAt.getiSectionId());
                                astAttribute.setAstValues(listAstValues);
                                listAstAttribute.add(astAttribute);
                            }
                        } else {
                            if (childAt.getTvValue() != null && childAt.getbRequired() != null && childAt.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                } else {
                                    Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                    if (childAt.getTvValue() != null) {
                                        childAt.getTvValue().startAnimation(shake);
                                    }
                                    scrollView.scrollTo(i, (int) childAt.getY());
                                }
                                return;
                            }
                        }
                    }

                    // String values such as places. When the value view is a TextViewLocality with
                    // a locality, a second attribute follows, carrying the coordinates.
                    if ((childAt.getiType() != null && childAt.getiType() == 504) ||
                            (childAt.getiType() != null && childAt.getiType() == 505) ||
                            (childAt.getiType() != null && childAt.getiType() == 506) ||
                            (childAt.getiType() != null && childAt.getiType() == 507)) {
                        if (childAt.getTvValue() != null && childAt.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(childAt, "")) {
                            if (childAt.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                List<AstValue> listAstValues = new LinkedList<>();
                                AstValue astValue = new AstValue();
                                astValue.setIType(0);
                                astValue.setAzValue(childAt.getTvValue().getText().toString());
                                listAstValues.add(astValue);
                                astAttribute.setIAttributeId(childAt.getiAttributeId());
                                astAttribute.setISectionId(childAt.getiSectionId());
                                astAttribute.setAstValues(listAstValues);
                                listAstAttribute.add(astAttribute);

                                // The extra attribute has iType 8 and one AstPosition with the
                                // locality's latitude and longitude, and it is appended right
                                // after the text attribute.
                                if (childAt.getTvValue() instanceof TextViewLocality) {
                                    TextViewLocality textViewLocality = (TextViewLocality) childAt.getTvValue();
                                    if (textViewLocality.getAstLocality() != null) {
                                        AstAttribute astAttributeLocality = new AstAttribute();

                                        // Ids are set only when both are present; otherwise the
                                        // coordinate attribute is sent without ids.
                                        if (textViewLocality.getiAttributeIdLocality() != null && textViewLocality.getiSectionIdLocality() != null) {
                                            astAttributeLocality.setIAttributeId(textViewLocality.getiAttributeIdLocality());
                                            astAttributeLocality.setISectionId(textViewLocality.getiSectionIdLocality());
                                        }

                                        List<AstValue> listAstValuesLocality = new LinkedList<>();
                                        AstValue astValueLoc = new AstValue();
                                        astValueLoc.setIType(8);

                                        StValue stValue = new StValue();
                                        List<AstPosition> listAstPositions = new LinkedList<>();
                                        AstPosition astPosition = new AstPosition();
                                        astPosition.setILatitude(textViewLocality.getAstLocality().getILatitude());
                                        astPosition.setILongitude(textViewLocality.getAstLocality().getILongitude());
                                        listAstPositions.add(astPosition);
                                        stValue.setAstPosition(listAstPositions);

                                        astValueLoc.setStValue(stValue);
                                        listAstValuesLocality.add(astValueLoc);
                                        astAttributeLocality.setAstValues(listAstValuesLocality);
                                        listAstAttribute.add(astAttributeLocality);
                                    }
                                }

                            }
                        } else {
                            if (childAt.getTvValue() != null && childAt.getbRequired() != null && childAt.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                } else {
                                    Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                    if (childAt.getTvValue() != null) {
                                        childAt.getTvValue().startAnimation(shake);
                                    }
                                    scrollView.scrollTo(i, (int) childAt.getY());
                                }
                                return;
                            }
                        }
                    }

                    // Integer text where "0" counts as empty, like "". The required check ignores
                    // visibility.
                    if ((childAt.getiType() != null && childAt.getiType() == 104)) {
                        if (childAt.getTvValue() != null && childAt.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(childAt, "") && !AdapterViewUtils.valueTextEquals(childAt, "0")) {
                            if (childAt.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                List<AstValue> listAstValues = new LinkedList<>();
                                AstValue astValue = new AstValue();
                                astValue.setIType(0);
                                astValue.setIValue(Integer.valueOf(childAt.getTvValue().getText().toString()));
                                listAstValues.add(astValue);
                                astAttribute.setIAttributeId(childAt.getiAttributeId());
                                astAttribute.setISectionId(childAt.getiSectionId());
                                astAttribute.setAstValues(listAstValues);
                                listAstAttribute.add(astAttribute);
                            }
                        } else {
                            if (childAt.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                } else {
                                    childAt.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                    scrollView.scrollTo(i, (int) childAt.getY());
                                }
                                return;
                            }
                        }
                    }

                    // Multi-value holder. Each create-model value in its list is copied in order
                    // into one attribute with several values.
                    if ((childAt.getiType() != null && childAt.getiType() == 10002)) {
                        if (childAt.getIntegerListValuesEnergy() != null && childAt.getIntegerListValuesEnergy().size() != 0) {
                            if (childAt.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                List<AstValue> listAstValuesGSON = new LinkedList<>();
                                List<com.minovan.freeads.pojoItemCreateV2.AstValue> listAstValues = childAt.getIntegerListValuesEnergy();
                                List<AstValue> listAstValues1 = new LinkedList<>();

                                for (int j = 0; j < listAstValues.size(); j++) {
                                    AstValue astValue = new AstValue();
                                    astValue.setDValue(listAstValues.get(j).getdValue());
                                    astValue.setAzValue(listAstValues.get(j).getAzValue());
                                    astValue.setBValue(listAstValues.get(j).getBValue());
                                    astValue.setIType(listAstValues.get(j).getIType());
                                    astValue.setIValue(listAstValues.get(j).getIValue());
                                    listAstValues1.add(astValue);
                                }
                                astAttribute.setAstValues(listAstValues1);
                                astAttribute.setIAttributeId(childAt.getiAttributeId());
                                astAttribute.setISectionId(childAt.getiSectionId());
                                listAstAttribute.add(astAttribute);
                            }
                        } else {
                            // An empty or null list counts as missing; only the required flag is
                            // checked, not visibility.
                            if (childAt.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                } else {
                                    childAt.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                    scrollView.scrollTo(i, (int) childAt.getY());
                                }
                                return;
                            }
                        }
                    }

                    // Second pass over type 500, this time through the edit view. A 500 holder
                    // that has both views can add two attributes.
                    if ((childAt.getiType() != null && childAt.getiType() == 500)) {
                        if (childAt.getEdValue() != null && childAt.getEdValue().getText() != null && !childAt.getEdValue().getText().toString().equals("")) {
                            if (childAt.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                List<AstValue> listAstValues = new LinkedList<>();
                                AstValue astValue = new AstValue();
                                astValue.setIType(0);
                                astValue.setAzValue(childAt.getEdValue().getText().toString());
                                listAstValues.add(astValue);
                                astAttribute.setIAttributeId(childAt.getiAttributeId());
                                astAttribute.setISectionId(childAt.getiSectionId());
                                astAttribute.setAstValues(listAstValues);
                                listAstAttribute.add(astAttribute);
                            }
                        } else {
                            if (childAt.getEdValue() != null && childAt.getbRequired() != null && childAt.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                                } else {
                                    Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                    if (childAt.getEdValue() != null) {
                                        childAt.getEdValue().startAnimation(shake);
                                    }
                                    scrollView.scrollTo(i, (int) childAt.getY());
                                }
                                return;
                            }
                        }
                    }


                    // Cross-field check. For a 600 holder, find every holder whose first condition
                    // refers to this attribute and whose value list is empty; if this holder's
                    // value is 3, the send stops at that dependent holder.
                    if ((childAt.getiType() != null && childAt.getiType() == 600)) {
                        for (int j = 0; j < linear_layoutEdit_attribute_holder.getChildCount(); j++) {
                            if (linear_layoutEdit_attribute_holder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder childAt1 = (LinearLayoutMainHolder) linear_layoutEdit_attribute_holder.getChildAt(j);
                                // Holders with no conditions or no list throw inside the test; the
                                // catch skips them and the scan goes on.
                                try {
                                    if (childAt.getiAttributeId().equals(childAt1.getAstConditions().get(0).getIRefAttributeId()) && childAt1.getIntegerListValuesEnergy().size() == 0) {
                                        if (childAt.getAstValue() != null && childAt.getAstValue() != null && childAt.getAstValue().getIValue() == 3) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity))
                                                Toast.makeText(dashboard_activity, childAt.getTitle() + " is required", Toast.LENGTH_SHORT).show();
                                            else {
                                                childAt1.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                                // Scrolls to the dependent holder, which is the one
                                                // that needs input.
                                                scrollView.scrollTo(i, (int) childAt1.getY());
                                            }
                                            return;
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }


                    // Photos are required when this holder exists. Empty slots are kept at the
                    // back of the grid, so an empty first slot means the ad has no photo.
                    if ((childAt.getiType() != null && childAt.getiType() == 10003)) {
                        if (adapter.getmData().get(0).getUri().equals(Uri.parse(""))) {
                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                AdapterViewUtils.showTitleToast(childAt, new StringBuilder(), " is required", dashboard_activity, 0);
                            } else {
                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                layout_recyclerPhotoEdit.startAnimation(shake);
                                scrollView.scrollTo(i, (int) childAt.getY());
                            }
                            return;
                        }
                    }
                }
            }

            // Every send adds attribute 233 of section 20 with no values, after all the form
            // fields.
            AstAttribute astAttribute1 = new AstAttribute();
            astAttribute1.setIAttributeId(233);
            astAttribute1.setISectionId(20);
            listAstAttribute.add(astAttribute1);

            // The description is required and must be longer than Const.MIN_CHARACTERS; a text of
            // exactly that length is still rejected.
            if (edTextDescriptionEdit.getText() != null && !edTextDescriptionEdit.getText().toString().equals("")) {
                if (edTextDescriptionEdit.getText().toString().length() <= Const.MIN_CHARACTERS) {
                    Toast.makeText(dashboard_activity, getString(R.string.min_50_characters_hint), Toast.LENGTH_SHORT).show();
                    return;
                }

                AstAttribute astAttribute = new AstAttribute();
                List<AstValue> listAstValues = new LinkedList<>();
                AstValue astValue = new AstValue();
                astValue.setIType(0);
                astValue.setAzValue(edTextDescriptionEdit.getText().toString());
                listAstValues.add(astValue);
                astAttribute.setIAttributeId(edTextDescriptionEdit.getiAttributeId());
                astAttribute.setISectionId(edTextDescriptionEdit.getiSectionId());
                astAttribute.setAstValues(listAstValues);
                listAstAttribute.add(astAttribute);
                // The attributes are stored on the request only here, after every check has
                // passed.
                itemCreate.setAstAttributes(listAstAttribute);
                // Arms the send. handleItemUpdate will act, handleFileCheck may build images once,
                // the response counter starts at 0, the debounce window opens and the progress
                // overlay shows before sendUserAdd starts the work.
                isItemChange = true;
                isCreateAdd = true;
                positionPhoto = 0;
                itemViewModel.setItemUpdate(isItemChange);
                mLastClickTime = SystemClock.elapsedRealtime();
                constrainProgressBarEdit.setVisibility(View.VISIBLE);
                sendUserAdd();

            } else {
                // An empty description announces the heading text as required, or shakes the
                // field; the debounce time is left unchanged.
                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                    Toast.makeText(dashboard_activity, textDescription.getText() + " is required", Toast.LENGTH_SHORT).show();
                } else {
                    Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                    edTextDescriptionEdit.startAnimation(shake);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. initView must come before the toolbar setup, listGSON before
        // setFirstItemsRecycler and the category request, and itemViewModel before the adapter
        // that receives it.
        View view = inflater.inflate(R.layout.fragment_edit_ad_new_immo, container, false);
        initView(view);

        // Inflated without a parent and passed to AdaptiveScreenHelperEditNewIMMO.createUI as the
        // map layout.
        layoutMap = (RelativeLayout) inflater.inflate(R.layout.attribute_map_insert, null, false);
        setToolBarFeatures();
        itemCreate = new PojoRequestItemUpdateV2();
        sendInsert.setOnClickListener(this);
        // TypeToken carries the AstItem type so Gson builds that class and not a generic map.
        listGSON = new Gson().fromJson(AstItemString, new TypeToken<AstItem>() {
        }.getType());
        itemViewModel = new androidx.lifecycle.ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
        // The photo observers act only while this flag is false, so setting it to TRUE keeps them
        // idle while the screen opens.
        itemViewModel.setIsFirstStartEditScreen(Boolean.TRUE);
        setFirstItemsRecycler();

        // The grid manager set just below replaces this one. With three columns, 6, 12 and 18
        // slots fill two, four and six rows.
        recyclerPhotoEdit.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new InsertPhotoRecyclerViewAdapter(getContext(), images, dashboard_activity.getColor(), this, itemViewModel);
        recyclerPhotoEdit.setAdapter(adapter);
        layoutManager = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        recyclerPhotoEdit.setLayoutManager(layoutManager);


        /*
         * CATEGORY GET
         * */
        PojoRequestCategoryGet pojoRequestCategoryGet = new PojoRequestCategoryGet();
        // Starts the load chain: the category response reaches handleCategoryResult, which
        // requests the attributes, which reach applyAttributes.
        pojoRequestCategoryGet.setICategoryId(listGSON.getICategoryId());
        pojoRequestCategoryGet.setAzToken(((Dashboard_Activity) getActivity()).getToken());
        itemViewModel.categoryGet(pojoRequestCategoryGet);

        customHolder.setOnClickListener(this);
        setAnimationImageItemsInRecycler();
        observable();
        // Both listeners run on every global layout pass; they are stored so onDestroyView can
        // remove them.
        edTextDescriptionEdit.getViewTreeObserver().addOnGlobalLayoutListener(descriptionLayoutListener = () -> adjustScrollForKeyboard());
        view.getViewTreeObserver().addOnGlobalLayoutListener(rootLayoutListener = () -> hideDescriptionOnRootLayout(view));
        disableScroll();
        setLottieAnimation();
        // Marks the description label as a heading for screen readers.
        ViewCompat.setAccessibilityHeading(textDescription, true);
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        recyclerPhotoEdit.setOnTouchListener((v, event) -> consumeScrollTouch(v, event));
        toolbar.setOnTouchListener((v, event) -> consumeToolbarTouch(v, event));
        scrollView.setOnTouchListener((v, event) -> consumeTouch(v, event));
        sendInsert.setOnTouchListener((v, event) -> handleViewPagerTouch(v, event));
    }

    /**
     * Builds a 22-character name: 20 characters drawn at random from ALLOWED_CHARACTERS, then the
     * suffix "va". sendUserAdd makes one per upload.
     */
    private static String getRandomString() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(20);
        for (int i = 0; i < 20; i++)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        String randomString = sb.toString();
        String suff = "va";
        randomString += suff;
        return randomString;
    }

    /**
     * Binds every view field by id. The other setup steps read these fields, so this must run
     * first.
     */
    private void initView(View view) {
        recyclerPhotoEdit = view.findViewById(R.id.recyclerPhotoEdit);
        linear_layoutEdit_attribute_holder = view.findViewById(R.id.linear_layoutEdit_attribute_holder);
        toolbar = view.findViewById(R.id.toolbarInsertEdit);
        sendInsert = view.findViewById(R.id.sendInsertEdit);
        scrollView = view.findViewById(R.id.scrollViewEdit);
        insertConstrain = view.findViewById(R.id.insertConstrainEdit);
        constrainProgressBarEdit = view.findViewById(R.id.consrtainProgresBarEdit);
        uploadPercentageEdit = view.findViewById(R.id.uploadPercentageEdit);
        edTextDescriptionEdit = view.findViewById(R.id.edTextDescriptionEdit);
        edTextDescriptionEdit1 = view.findViewById(R.id.edTextDescriptionEdit1);
        textDescription = view.findViewById(R.id.textDescriptionEdit);
        layout_recyclerPhotoEdit = view.findViewById(R.id.layout_recyclerPhotoEdit);
        customHolder = view.findViewById(R.id.customHolder);
        animation_view = view.findViewById(R.id.animation_view);
    }

    /**
     * Keeps only the night bits of uiMode and compares them with UI_MODE_NIGHT_YES; "not set" and
     * "no" both count as light.
     */
    private boolean isDarkMode() {
        return (dashboard_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Used on the send button. The view pager is told not to intercept and the scroll view is
     * allowed to, then the button gets the event so its click still fires.
     */
    boolean handleViewPagerTouch(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollView.requestDisallowInterceptTouchEvent(false);
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Used on the photo grid. From ACTION_DOWN the parent may not intercept, so a drag stays with
     * the grid and its ItemTouchHelper; ACTION_UP releases that. No other action changes the flag.
     */
    static boolean consumeScrollTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same steps as consumeScrollTouch, applied to the toolbar.
     */
    static boolean consumeToolbarTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same steps again, applied to the scroll view itself.
     */
    static boolean consumeTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Builds the form from the attribute response, then fills it with the ad's current values.
     */
    void applyAttributes(PojoResponseAttributesGetV2_Edit response) {
        // Needed because this method posts null back to the same LiveData once it is done, which
        // calls this observer again.
        if (response == null)
            return;

        // Clearing first keeps a second delivery from adding a second copy of the form.
        if (linear_layoutEdit_attribute_holder.getChildCount() > 0)
            linear_layoutEdit_attribute_holder.removeAllViews();
        new AdaptiveScreenHelperEditNewIMMO().createUI(
                response.getAstSections(), linear_layoutEdit_attribute_holder,
                getContext(), itemViewModel, layoutMap, null,
                edTextDescriptionEdit, textDescription
        );
        // Must follow createUI: setAdValues finds its targets among the holders that createUI has
        // just added.
        setAdValues(response.getAstSections());
        // Consumes the response so that a later observer, for example after the view is rebuilt,
        // does not build the form again from old data.
        itemViewModel.setResponseAttributesGetV2_edit(null);
        // Moves accessibility focus to the back arrow once the form is built.
        leftImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    void handleCategoryResult(PojoResponseCategoryGet response) {
        Log.d("klklklnjnjnj", "onCreateView: " + new Gson().toJson(response));
        // A null category, such as the one onDestroy posts, stops the chain here.
        if (response != null) {
            iSite = 2;
            PojoRequestAttributesGetV2_Edit pojoRequestAttributesGetV2 = new PojoRequestAttributesGetV2_Edit();
            pojoRequestAttributesGetV2.setAzToken(((Dashboard_Activity) getContext()).getToken());
            pojoRequestAttributesGetV2.setIItemCode(listGSON.getIItemCode());
            pojoRequestAttributesGetV2.setIItemId(listGSON.getIItemId());
            // The request asks for the attributes of this item, identified by both code and id,
            // with usage 1.
            pojoRequestAttributesGetV2.setIUsage(1);
            itemViewModel.attributesGetV2_Edit(pojoRequestAttributesGetV2);
        }
    }

    void handlePhotoList(List<Photo> items) {

        // Runs only when the view pager is off page 2 and the first-start flag is false; null
        // items are ignored.
        if (dashboard_activity.getViewPager().getCurrentItem() != 2) {
            if (itemViewModel.getIsFirstStartEditScreen() != null && itemViewModel.getIsFirstStartEditScreen().getValue() != null && !itemViewModel.getIsFirstStartEditScreen().getValue()) {
                if (items == null) {
                    return;
                }

                List<Photo> photoList = adapter.getmData();
                List<Photo> parametrItemUri = new LinkedList<>();
                // Keeps only the slots that hold a photo.
                for (int i = 0; i < items.size(); i++) {
                    if (!items.get(i).getUri().equals(Uri.parse("")))
                        parametrItemUri.add(items.get(i));
                }

                // Copies iImageId from the adapter's data to the photo with the same Uri, so an
                // existing server image keeps its id after the list has been passed around.
                for (int i = 0; i < photoList.size(); i++) {
                    for (int j = 0; j < parametrItemUri.size(); j++) {
                        if (!parametrItemUri.get(j).getUri().equals(Uri.parse("")))
                            if (parametrItemUri.get(j).getUri().equals(photoList.get(i).getUri()) && photoList.get(i).getiImageId() != null)
                                parametrItemUri.get(j).setiImageId(photoList.get(i).getiImageId());
                    }
                }

                // Pads to the next size. Each loop's bound is the number of empty slots needed: 4
                // photos give a bound of 2 (6 slots), 8 give 4 (12 slots), and exactly 6 or 12
                // give a full row of 6. AdapterViewUtils.setPhotoUriAndSum gets the empty-Uri
                // string, the new Photo and the list, and its result becomes the next i.
                int num = parametrItemUri.size();
                if (num <= 6) {
                    if (num == 6) {
                        for (int i = 0; i < 6; ) {
                            Photo photo = new Photo();
                            i = AdapterViewUtils.setPhotoUriAndSum("", photo, parametrItemUri, photo, i, 1);
                        }
                    } else
                        for (int i = 0; i < 6 - num; ) {
                            Photo photo = new Photo();
                            i = AdapterViewUtils.setPhotoUriAndSum("", photo, parametrItemUri, photo, i, 1);
                        }
                }

                if (num > 6 && num <= 12) {
                    if (num == 12) {
                        for (int i = 0; i < 6; ) {
                            Photo photo = new Photo();
                            i = AdapterViewUtils.setPhotoUriAndSum("", photo, parametrItemUri, photo, i, 1);
                        }
                    } else
                        for (int i = 0; i < 12 - num; ) {
                            Photo photo = new Photo();
                            i = AdapterViewUtils.setPhotoUriAndSum("", photo, parametrItemUri, photo, i, 1);
                        }
                }
                if (num > 12 && num <= 18) {
                    for (int i = 0; i < 18 - num; ) {
                        Photo photo = new Photo();
                        i = AdapterViewUtils.setPhotoUriAndSum("", photo, parametrItemUri, photo, i, 1);
                    }
                }
                // After the list is replaced, the pooled holders are dropped so every slot binds
                // again from the new list.
                adapter.setmData(parametrItemUri);
                recyclerPhotoEdit.getRecycledViewPool().clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    void handleItemUpdate(PojoResponseItemUpdateV2 response) {
        // Acts only for a send started by this screen; any other delivery of the shared value is
        // ignored.
        if (isItemChange) {
            List<Fragment> fragments;
            // Success means a non-null response with no stError. Both branches close the screen
            // the same way and differ only in the message they show.
            if (response != null && response.getStError() == null) {
                isItemChange = false;
                constrainProgressBarEdit.setVisibility(View.GONE);
                itemCreate = null;
                dashboard_activity.onBackPressed();

                // The fragment list is read after onBackPressed. Each
                // AllMyAddFavoriteAdditional_FragmentNew found is removed and the back stack is
                // popped once for each one.
                fragments = dashboard_activity.getSupportFragmentManager().getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof AllMyAddFavoriteAdditional_FragmentNew) {
                        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.remove(fragments.get(i));
                        fragmentTransaction.commit();
                        dashboard_activity.getSupportFragmentManager().popBackStack();
                    }
                }
                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, dashboard_activity.getString(R.string.no), getString(R.string.ad_successfully_posted));
            } else {
                isItemChange = false;
                constrainProgressBarEdit.setVisibility(View.GONE);
                itemCreate = null;
                dashboard_activity.onBackPressed();

                fragments = dashboard_activity.getSupportFragmentManager().getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof AllMyAddFavoriteAdditional_FragmentNew) {
                        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.remove(fragments.get(i));
                        fragmentTransaction.commit();
                        dashboard_activity.getSupportFragmentManager().popBackStack();
                    }
                }
                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, dashboard_activity.getString(R.string.no), getString(R.string.ad_not_published));
            }
        }
    }

    void handleFileCheck(PojoResponsFileCheck response) {
        // The response content is not read; each call only counts. With four entries, the first
        // three calls move positionPhoto to 1, 2 and 3, and the fourth call matches index 3 and
        // builds the images.
        if (pathOnServer != null) {
            if (positionPhoto == pathOnServer.size() - 1 && isCreateAdd) {
                // Walks pathOnServer in send order. New files arrive in pairs, two encodings of
                // one photo, and each pair becomes one AstImage; an existing image becomes an
                // AstImage holding only its id. For new a, new b, existing 42, new c, new d the
                // result is [files(a,b), id 42, files(c,d)].
                for (int i = 0; i < pathOnServer.size(); i++) {
                    astImage = new AstImage();
                    if (pathOnServer.get(i).getiImageId() == null) {
                        AstFile astFile = new AstFile();
                        astFile.setAzFileId(pathOnServer.get(i).getUri().toString());
                        // The quality follows the position within the pair: the first file of a
                        // pair gives 1, the second gives 2. This matches the pair order in
                        // sendUserAdd, with or without existing images in between. For example,
                        // two new photos give qualities 1,2,1,2.
                        astFile.setIQuality(astFiles.isEmpty() ? 1 : 2);
                        astFiles.add(astFile);
                        if (astFiles.size() == 2) {
                            astImage = new AstImage();
                            astImage.setAstFiles(astFiles);
                            astImages.add(astImage);
                            tmpListAstFile.add(astFiles);
                            astFiles = new LinkedList<>();
                        }
                    } else {
                        astImage.setiImageId(pathOnServer.get(i).getiImageId());
                        astImages.add(astImage);
                    }
                    positionPhoto = 0;
                }
                // Order is the list index, so the example above gets orders 0, 1 and 2.
                for (int i = 0; i < astImages.size(); i++) {
                    astImages.get(i).setiOrder(i);
                }
                itemCreate.setAstImages(astImages);
                uploadPercentageEdit.setText("100 %");

                itemViewModel.itemUpdateV2(itemCreate);
                // Blocks a second build if more file-check values arrive for the same send.
                isCreateAdd = false;
            } else {
                positionPhoto++;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the in-flight flag and the form, and posts null category data so the next
        // observer of the shared ViewModel does not restart the load chain with this ad's
        // category.
        isItemChange = false;
        if (linear_layoutEdit_attribute_holder != null && linear_layoutEdit_attribute_holder.getChildCount() > 0) {
            linear_layoutEdit_attribute_holder.removeAllViews();
        }
        itemViewModel.setCategoryGetMutableLiveData(null);
        isFirstOpen = Boolean.TRUE;
    }

    @Override
    public void onImageTransfer(ImageView imageView, Integer position) {
        transfrerImage = imageView;
        positionItem = position;
    }

    /**
     * Passes the Uri on only when a listener is set; otherwise it does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every later step uses this reference; a host that is not a Dashboard_Activity throws
        // ClassCastException here.
        dashboard_activity = (Dashboard_Activity) context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (int i = 0; i < linear_layoutEdit_attribute_holder.getChildCount(); i++) {
            if (linear_layoutEdit_attribute_holder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childAt = (LinearLayoutMainHolder) linear_layoutEdit_attribute_holder.getChildAt(i);
                for (int j = 0; j < childAt.getChildCount(); j++) {
                    if (childAt.getChildAt(j) instanceof RadioGridGroup) {
                        ViewGroup viewGroup = (RadioGridGroup) childAt.getChildAt(j);
                        for (int k = 0; k < viewGroup.getChildCount(); k++) {
                            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
                            layoutParams.height = SwipeHelper.convertDpToPixel(36);
                            layoutParams.width = 0;
                            layoutParams.setMargins(SwipeHelper.convertDpToPixel(8), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(16));
                            viewGroup.getChildAt(k).setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Copies both arguments into fields before onCreateView parses the ad JSON.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            AstItemString = getArguments().getString(ARG_PARAM1);
            isFirstOpen = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    /**
     * For each holder, searches every attribute of every section for a matching id and sets the
     * view to the stored value. If an id appears twice, the later match wins.
     */
    private void setAdValues(List<AstSection> astSections) {
        for (int i = 0; i < linear_layoutEdit_attribute_holder.getChildCount(); i++) {
            if (linear_layoutEdit_attribute_holder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childAt = (LinearLayoutMainHolder) linear_layoutEdit_attribute_holder.getChildAt(i);

                // Radio types. For 616 only the value 1 acts: it clicks child 0, so click
                // listeners run. The others call check with the value as the button id, except
                // attribute 223, which is left unset.
                if ((childAt.getiType() != null && childAt.getiType() == 600) ||
                        (childAt.getiType() != null && childAt.getiType() == 602) ||
                        (childAt.getiType() != null && childAt.getiType() == 616) ||
                        (childAt.getiType() != null && childAt.getiType() == 117)) {
                    if (childAt.getRadioGroup() != null) {
                        RadioGridGroup radioGridGroup = childAt.getRadioGroup();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(radioGridGroup.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null) {
                                        if (childAt.getiType() == 616) {
                                            if (astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() == 1)
                                                radioGridGroup.getChildAt(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() - 1).performClick();
                                        } else {
                                            if (childAt.getiAttributeId() != 223)
                                                radioGridGroup.check(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Clicks the radio child whose view id equals the stored value, so the same
                // listeners run as for a user tap.
                if ((childAt.getiType() != null && childAt.getiType() == 601)) {
                    if (childAt.getRadioGroup() != null) {
                        RadioGridGroup radioGridGroup = childAt.getRadioGroup();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(radioGridGroup.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null) {
                                        for (int k2 = 0; k2 < radioGridGroup.getChildCount(); k2++) {
                                            if (radioGridGroup.getChildAt(k2).getId() == astSections.get(j).getAstAttributes().get(k).getStValue().getIValue())
                                                radioGridGroup.getChildAt(k2).performClick();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // The switch is turned on for any stored value other than 2; this method never
                // turns it off.
                if ((childAt.getiType() != null && childAt.getiType() == 103)) {

                    if (childAt.getSwitchCompat() != null) {
                        SwitchCompatAttributes switchCompat = childAt.getSwitchCompat();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(switchCompat.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null) {
                                        if (astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != 2)
                                            switchCompat.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                }


                // Writes the integer as text and makes the holder visible, even if createUI had
                // hidden it.
                if ((childAt.getiType() != null && childAt.getiType() == 102) ||
                        (childAt.getiType() != null && childAt.getiType() == 109) ||
                        (childAt.getiType() != null && childAt.getiType() == 108)) {

                    if (childAt.getEdValue() != null) {
                        TextView textView = childAt.getEdValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childAt.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null) {
                                        textView.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue().toString());
                                        childAt.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }

                // Writes the decimal through Double.toString, so a stored 75 appears as "75.0".
                if ((childAt.getiType() != null && childAt.getiType() == 301) ||
                        (childAt.getiType() != null && childAt.getiType() == 304)) {

                    if (childAt.getEdValue() != null) {
                        TextView textView = childAt.getEdValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childAt.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getDValue() != null) {
                                        textView.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getDValue().toString());
                                    }
                                }
                            }
                        }
                    }
                }

                // These fields are filled only when the holder is visible. In the TextView, -1 is
                // shown as the ground-floor string, and the tag keeps the raw number that onClick
                // sends for 110.
                if ((childAt.getiType() != null && childAt.getiType() == 110) ||
                        (childAt.getiType() != null && childAt.getiType() == 107) ||
                        (childAt.getiType() != null && childAt.getiType() == 100) ||
                        (childAt.getiType() != null && childAt.getiType() == 116)) {

                    if (childAt.getEdValue() != null) {
                        TextView textView = childAt.getEdValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childAt.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null && childAt.getVisibility() == View.VISIBLE) {
                                        textView.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue().toString());
                                    }
                                }
                            }
                        }
                    }

                    if (childAt.getTvValue() != null) {
                        TextView textView = childAt.getTvValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childAt.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null && childAt.getVisibility() == View.VISIBLE) {
                                        String value = astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() == -1 ? getString(R.string.ground_floor) : astSections.get(j).getAstAttributes().get(k).getStValue().getIValue().toString();
                                        textView.setText(value);
                                        textView.setTag(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue());
                                    }
                                }
                            }
                        }
                    }
                }

                // String-valued types take azValue as the shown text.
                if ((childAt.getiType() != null && childAt.getiType() == 500) ||
                        (childAt.getiType() != null && childAt.getiType() == 504) ||
                        (childAt.getiType() != null && childAt.getiType() == 505) ||
                        (childAt.getiType() != null && childAt.getiType() == 506) ||
                        (childAt.getiType() != null && childAt.getiType() == 507)) {

                    if (childAt.getTvValue() != null) {
                        TextView textView = childAt.getTvValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childAt.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getAzValue() != null) {
                                        textView.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getAzValue());
                                    }
                                }
                            }
                        }
                    }
                }

                // For a TextViewLocality the same azValue is written again through the locality
                // view.
                if (childAt.getiType() != null && childAt.getiType() != null && childAt.getiType() == 504) {
                    if (childAt.getTvValue() != null && childAt.getTvValue() instanceof TextViewLocality) {
                        TextViewLocality textViewLocality = (TextViewLocality) childAt.getTvValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childAt.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getAzValue() != null) {
                                        textViewLocality.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getAzValue());
                                    }
                                }
                            }
                        }
                    }
                }


                // The tag gets the same number as the text.
                if ((childAt.getiType() != null && childAt.getiType() == 104)) {
                    if (childAt.getTvValue() != null) {
                        TextView textView = childAt.getTvValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childAt.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null) {
                                        textView.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue().toString());
                                        textView.setTag(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue());
                                    }
                                }
                            }
                        }
                    }
                }

                // The value picks a button by position, one-based: a value of 1 checks child 0. It
                // acts only while the holder is visible.
                if ((childAt.getiType() != null && childAt.getiType() == 10002)) {
                    if (childAt.getRadioGroupSwich() != null) {
                        ViewGroup radioGridGroup = childAt.getRadioGroupSwich();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childAt.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null && childAt.getVisibility() == View.VISIBLE) {
                                        RadioButton radioButton = (RadioButton) radioGridGroup.getChildAt(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() - 1);
                                        radioButton.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                }

                // Type 500 may have an edit view instead; it gets the same string.
                if (childAt.getiType() != null && childAt.getiType() == 500) {
                    if (childAt.getEdValue() != null) {
                        TextView textView = childAt.getEdValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) {
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childAt.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getAzValue() != null) {
                                        textView.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getAzValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void setAnimationImageItemsInRecycler() {
        // Drag-to-reorder in all four directions with swiping turned off; the callback changes the
        // adapter's list directly.
        helper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {

            int position_dragger, position_target;

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Action state 0 is the idle state, when a drag has ended. The last reported image
                // is tinted by its tag: "empty" gets middle grey and "noempty" the transparent
                // colour.
                if (transfrerImage != null && transfrerImage.getTag() != null) {
                    if (actionState == 0 && transfrerImage.getTag().equals("empty"))
                        transfrerImage.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.middle_grey));
                    else if (actionState == 0 && transfrerImage.getTag().equals("noempty"))
                        transfrerImage.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.color_trans));
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                // requireNonNull throws if the dragged holder is not laid out at its adapter
                // position.
                RecyclerView.ViewHolder vhDragged = recyclerPhotoEdit.findViewHolderForAdapterPosition(viewHolder.getAdapterPosition());
                Objects.requireNonNull(vhDragged);
                // A slot is moved only when neither the dragged holder nor the target has an
                // itemView tag, so tagged slots can neither move nor be displaced.
                if (vhDragged.itemView.getTag() == null) {
                    RecyclerView.ViewHolder vhTarget = recyclerPhotoEdit.findViewHolderForAdapterPosition(target.getAdapterPosition());
                    Objects.requireNonNull(vhTarget);
                    if (vhTarget.itemView.getTag() == null) {
                        position_dragger = viewHolder.getAbsoluteAdapterPosition();
                        position_target = target.getAbsoluteAdapterPosition();
                        // The swap changes the adapter's own list, so the order shown is the order
                        // sendUserAdd later sends.
                        Collections.swap(adapter.getmData(), position_dragger, position_target);
                        adapter.notifyItemMoved(position_dragger, position_target);
                    }
                }
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int signum) {
            }
        });
        helper.attachToRecyclerView(recyclerPhotoEdit);
    }

    private void setFirstItemsRecycler() {
        // Fewer than 6 existing images give 6 slots, 6 to 11 give 12, and 12 or more give 18. For
        // 7 images that is 12 slots: 7 photos and 5 empty.
        if (listGSON.getAstImages().size() >= 6 && listGSON.getAstImages().size() < 12) {
            numPhotoNumber = 12;
        }
        if (listGSON.getAstImages().size() >= 12) {
            numPhotoNumber = 18;
        }
        // Every slot starts empty; the loop below then overwrites the first slots with existing
        // images.
        for (int i = 0; i <= numPhotoNumber - 1; i++) {
            Photo photo = new Photo();
            photo.setUri(Uri.parse(""));
            images.add(photo);
        }

        for (int i = 0; i < listGSON.getAstImages().size(); i++) {
            // Images beyond the slot count, past 18, are not placed. Removing and then adding at i
            // keeps the list size the same.
            if (i <= images.size() - 1) {
                images.remove(i);
                Photo photo = new Photo();
                // Uses the first file's URL, or the placeholder "error_link" when the image has no
                // files or no URL.
                String uri = listGSON.getAstImages().get(i).getAstFiles().size() != 0 && listGSON.getAstImages().get(i).getAstFiles().get(0).getAzUrl() != null ? listGSON.getAstImages().get(i).getAstFiles().get(0).getAzUrl() : "error_link";
                photo.setUri(Uri.parse(uri));
                photo.setiImageId(listGSON.getAstImages().get(i).getIImageId());
                images.add(i, photo);
            }
        }
    }

    private void observable() {
        // Every observer uses the view's lifecycle owner, so they are removed with the view and
        // added again if the view is rebuilt.
        itemViewModel.getResponseAttributesGetV2_edit().observe(getViewLifecycleOwner(), response -> applyAttributes(response));
        itemViewModel.getPhotoInsertFragmentNew().observe(getViewLifecycleOwner(), items -> handlePhotoList(items));
        itemViewModel.getPhotoInsertFragment().observe(getViewLifecycleOwner(), new Observer<Uri>() {

            @Override
            public void onChanged(Uri item) {
                // Same gates as handlePhotoList. Only the Uri parsed from "delete" does anything;
                // the list is then posted back, which brings it to handlePhotoList.
                if (dashboard_activity.getViewPager().getCurrentItem() != 2) {
                    if (itemViewModel.getIsFirstStartEditScreen() != null && itemViewModel.getIsFirstStartEditScreen().getValue() != null && !itemViewModel.getIsFirstStartEditScreen().getValue()) {
                        if (item != null) {
                            try {
                                if (item.equals(Uri.parse("delete"))) {
                                    if (itemViewModel.getPhotoInsertFragmentNew().getValue() != null) {
                                        List<Photo> list = itemViewModel.getPhotoInsertFragmentNew().getValue();
                                        Photo photo = new Photo();
                                        photo.setUri(Uri.parse(""));
                                        list.set(positionItem, photo);
                                        // Move the remaining photos forward so the empty slots end up at the back
                                        for (int i = list.size(); i != 1; i--) {
                                            for (int j = 0; j < i - 1; j++) {
                                                Uri item1 = list.get(j + 1).getUri();
                                                Uri item2 = list.get(j).getUri();
                                                Integer iImageId1 = list.get(j + 1).getiImageId();
                                                Integer iImageId2 = list.get(j).getiImageId();
                                                if (item2 != null && item2.equals(Uri.parse(""))) {
                                                    if (item1 != null && !item1.equals(Uri.parse(""))) {
                                                        Log.d("fvfvhrre", "onChanged: ");
                                                        Photo newPhoto1 = new Photo();
                                                        newPhoto1.setUri(item1);
                                                        newPhoto1.setiImageId(iImageId1);
                                                        list.set(j, newPhoto1);
                                                        Photo newPhoto2 = new Photo();
                                                        newPhoto2.setUri(item2);
                                                        newPhoto2.setiImageId(iImageId2);
                                                        list.set(j + 1, newPhoto2);
                                                    }
                                                }

                                            }
                                        }
                                        // The LiveData's own list was changed in place; setting it
                                        // again tells the observers about it.
                                        itemViewModel.setPhotoInsertFragmentNew(list);
                                    }
                                }
                            } catch (Exception e) {
                                Log.d("scscccvbbd", "onChanged: " + e.getMessage());
                                Toast.makeText(getContext(), "ERROR INSERT FRAGMENT", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });

        // The other three observers run the category, file-check and update steps of the chain
        // described above.
        itemViewModel.getCategoryGetMutableLiveData().observe(getViewLifecycleOwner(), response -> handleCategoryResult(response));
        itemViewModel.getFileCheckEdit().observe(getViewLifecycleOwner(), response -> handleFileCheck(response));
        itemViewModel.getPojoResponseItemUpdateV2().observe(getViewLifecycleOwner(), response -> handleItemUpdate(response));
    }

    /**
     * Runs on every global layout of the description field. The keyboard height is estimated as
     * the root height minus the visible frame height.
     */
    void adjustScrollForKeyboard() {
        Rect r = new Rect();
        if (edTextDescriptionEdit != null) {
            //r will be populated with the coordinates of your view that area still visible.
            edTextDescriptionEdit.getWindowVisibleDisplayFrame(r);
            int heightDiff = edTextDescriptionEdit.getRootView().getHeight() - (r.bottom - r.top);
            if (edTextDescriptionEdit1 != null) {
                // Nothing changes while the description has no focus.
                if (edTextDescriptionEdit.hasFocus()) {
                    if (heightDiff > 350) { // a difference above 350 px is taken as the keyboard being shown
                        // INVISIBLE keeps the second field's space in the layout while the
                        // keyboard is shown; GONE in the other branch removes it.
                        edTextDescriptionEdit1.setVisibility(View.INVISIBLE);

                        scrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Scroll to the bottom of the content
                                int bottom = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
                                int totalScrollHeight = bottom + scrollView.getPaddingBottom();
                                int scrollY = scrollView.getScrollY();
                                int height = scrollView.getHeight();
                                // Distance left to the bottom of the content. With bottom 2400, no
                                // padding, scrollY 1000 and a height of 1200, it scrolls another
                                // 200 px.
                                int delta = totalScrollHeight - (scrollY + height);

                                scrollView.smoothScrollBy(0, delta);
                            }
                        }, 200); // Delay the scroll action by 200ms
                    } else
                        edTextDescriptionEdit1.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The parameter is the root view that was passed in. When no keyboard is shown and the pager
     * is on page 2, the second description field is removed.
     */
    void hideDescriptionOnRootLayout(View customHolder) {
        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        customHolder.getWindowVisibleDisplayFrame(r);
        int heightDiff = customHolder.getRootView().getHeight() - (r.bottom - r.top);

        if (edTextDescriptionEdit1 != null && heightDiff <= 350) {
            if (dashboard_activity.getViewPager() != null) {
                if (dashboard_activity.getViewPager().getCurrentItem() == 2) {
                    edTextDescriptionEdit1.setVisibility(View.GONE);
                }
            }
        }
    }

    private void sendUserAdd() {
        // Resets the image list and the response counter, and fills in the token and the item's
        // identity before the background work starts.
        astImage = new AstImage();
        itemCreate.setAzToken(dashboard_activity.token);
        astImages = new ArrayList<>();
        itemCreate.setIItemId(listGSON.getIItemId());
        itemCreate.setIItemCode(listGSON.getIItemCode());
        positionPhoto = 0;

        List<Photo> listPhotos = new ArrayList<>();
        List<Integer> listNumCountItems = new LinkedList<>();

        uploadPercentageEdit.announceForAccessibility(getString(R.string.it_takes_some_time));

        // Bitmap decoding and encoding run off the UI thread; all view changes go back through
        // runOnUiThread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Encode the new photos in the background
                DisplayMetrics displayMetrics = new DisplayMetrics();
                dashboard_activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                Bitmap bitmap;
                // Goes through the slots in their current grid order. A slot with no iImageId is
                // read as a new photo and becomes two encoded entries; an existing image passes
                // through as one entry with its Uri and id.
                for (int i = 0; i < adapter.getmData().size(); i++) {
                    if (adapter.getmData().get(i).getiImageId() == null) {
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(
                                    dashboard_activity.getContentResolver(),
                                    adapter.getmData().get(i).getUri()
                            );
                            // Records the length of the full-size encoding for the timer estimate,
                            // whichever pair of sizes is then used.
                            listNumCountItems.add(getEncoded64ImageStringFromBitmap(bitmap).length());
                            // At or above 1209596 characters the pair is half and fifth scale, so
                            // a 2000x1500 bitmap gives 1000x750 and 400x300; below that it is full
                            // size and half scale.
                            if (getEncoded64ImageStringFromBitmap(bitmap).length() >= 1209596) {
                                Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                                Photo photo = new Photo();
                                photo.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap2)));
                                listPhotos.add(photo);
                                Bitmap bitmap3 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5, true);
                                photo = new Photo();
                                photo.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap3)));
                                listPhotos.add(photo);
                            } else {
                                Photo photo = new Photo();
                                photo.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap)));
                                listPhotos.add(photo);
                                Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                                photo = new Photo();
                                photo.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap2)));
                                listPhotos.add(photo);
                            }
                        } catch (IOException exception) {
                            // A slot whose bitmap cannot be read stops the update and says so.
                            exception.printStackTrace();
                            // View and toast work must run on the UI thread; returning ends the
                            // thread with nothing uploaded.
                            dashboard_activity.runOnUiThread(() -> {
                                isItemChange = false;
                                constrainProgressBarEdit.setVisibility(View.GONE);
                                Toast.makeText(dashboard_activity, dashboard_activity.getString(R.string.ad_not_published), Toast.LENGTH_SHORT).show();
                            });
                            return;
                        }
                    } else {
                        Photo photo = new Photo();
                        photo.setUri(adapter.getmData().get(i).getUri());
                        photo.setiImageId(adapter.getmData().get(i).getiImageId());
                        listPhotos.add(photo);
                    }
                }

                // Estimate the progress duration from the total encoded size
                long num = 0L;
                for (int i = 0; i < listNumCountItems.size(); i++) {
                    num += listNumCountItems.get(i);
                }
                long finalNum = num;
                // Picks the timer length from the summed lengths. A sum of 3,000,000 is at least
                // 2,545,924, which gives 27000 ms.
                long timeout = finalNum >= 8045924 ? 36000
                        : finalNum >= 4045924 ? 32000
                        : finalNum >= 2545924 ? 27000
                        : finalNum >= 1769296 ? 22000
                        : finalNum >= 1209596 ? 15000
                        : 10000;

                List<Photo> newPathOnServer = new ArrayList<>();
                List<String> names = new ArrayList<>();

                // With nothing to upload the update goes out at once, without images, and
                // isCreateAdd goes false so handleFileCheck cannot send it a second time.
                if (listPhotos.size() == 0) {
                    itemViewModel.itemUpdateV2(itemCreate);
                    isCreateAdd = false;
                }

                // Upload each image under a random name
                for (int i = 0; i < listPhotos.size(); i++) {
                    String rs = getRandomString();
                    Photo photo;
                    // A new file's entry takes its generated name as its Uri, which
                    // handleFileCheck later sends as azFileId; an existing image's entry keeps
                    // only its id.
                    if (listPhotos.get(i).getiImageId() == null) {
                        photo = new Photo();
                        photo.setUri(Uri.parse(rs));
                    } else {
                        photo = new Photo();
                        photo.setiImageId(listPhotos.get(i).getiImageId());
                    }
                    newPathOnServer.add(photo);
                    names.add(rs);
                }
                // The list is complete before the first upload starts, so handleFileCheck only
                // sees the whole list.
                pathOnServer = newPathOnServer;
                // One upload per pathOnServer entry, existing images included, with the name at
                // the same index; this matches the count that handleFileCheck waits for.
                for (int i = 0; i < listPhotos.size(); i++) {
                    itemViewModel.uploadImageEdit(String.valueOf(listPhotos.get(i).getUri()), names.get(i));
                }

                dashboard_activity.runOnUiThread(() -> {
                    // A one-element array so the timer callbacks can change the count.
                    Integer[] counter = {0};
                    // The tick interval is one hundredth of the timeout, 270 ms for 27000, so the
                    // text goes up by 1 % per tick, toward 100.
                    mCountDownTimer = new CountDownTimer(timeout, timeout / 100) {
                        @Override
                        public void onTick(long l) {
                            counter[0]++;
                            uploadPercentageEdit.setText(String.valueOf(counter[0]) + " %");
                        }

                        @Override
                        public void onFinish() {
                            counter[0] = 0;
                            mCountDownTimer.cancel();
                        }
                    };
                    mCountDownTimer.start();
                });
            }
        });

        thread.start();
    }

    private void closeKeyboard() {
        // Hides the keyboard for the focused view; without a focused view there is nothing to
        // hide.
        View view = dashboard_activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) dashboard_activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void closeThisFragment() {
        // Hides the keyboard before going back so it does not stay over the previous screen.
        closeKeyboard();
        dashboard_activity.onBackPressed();
    }

    private void setLottieAnimation() {
        // Chooses the loading animation that matches the current night mode.
        if (!isDarkMode())
            animation_view.setAnimation(R.raw.main_load_animation);
        else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Compresses to JPEG at quality 70 and Base64-encodes it with NO_WRAP, so the text has no line
     * breaks. The length is 4 × ceil(bytes / 3): a 900,000-byte JPEG gives 1,200,000 characters.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteFormat = stream.toByteArray();

        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        return imgString;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The layout listeners sit on the window's observer, which outlives this view.
        ViewTreeObserver observer = dashboard_activity.getWindow().getDecorView().getViewTreeObserver();
        // Both listeners were stored when they were added in onCreateView; they are removed after
        // super.onDestroyView has run.
        observer.removeOnGlobalLayoutListener(descriptionLayoutListener);
        observer.removeOnGlobalLayoutListener(rootLayoutListener);
    }
}
