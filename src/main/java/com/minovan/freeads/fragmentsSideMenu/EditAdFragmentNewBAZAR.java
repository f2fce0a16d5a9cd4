/*
 * Lets the user edit an existing classified ad. The ad's JSON comes in through the arguments. Its
 * images fill a photo grid padded with empty slots, and the category and edit attribute requests
 * go out through the activity-scoped ItemViewModel. Their responses build the attribute views and
 * fill them with the saved values. On submit, onClick checks the visible required fields and
 * collects the attribute values into a PojoRequestItemUpdateV2, and sendUserAdd queues one upload
 * per photo entry on a worker thread. The file-check observer counts upload responses, and after
 * the last one it adds the image list and sends the update. The update-response observer closes
 * the screen and shows the result.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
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
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperEditNewBAZAR;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.EditTextViewTitle;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.SwitchCompatAttributes;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGet.PojoResponseClassifiedsAttributesGet;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstSection;
import com.minovan.freeads.pojoAttributesGetV2_Edit.PojoRequestAttributesGetV2_Edit;
import com.minovan.freeads.pojoAttributesGetV2_Edit.PojoResponseAttributesGetV2_Edit;
import com.minovan.freeads.pojoCategoryGet.PojoRequestCategoryGet;
import com.minovan.freeads.pojoCategoryGet.PojoResponseCategoryGet;
import com.minovan.freeads.pojoFileCheck.PojoResponsFileCheck;
import com.minovan.freeads.pojoItemCreateV2.AstPosition;
import com.minovan.freeads.pojoItemCreateV2.StValue;
import com.minovan.freeads.pojoItemUpdateV2.AstFile;
import com.minovan.freeads.pojoItemUpdateV2.AstImage;
import com.minovan.freeads.pojoItemUpdateV2.PojoRequestItemUpdateV2;
import com.minovan.freeads.pojoItemUpdateV2.PojoResponseItemUpdateV2;
import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.pojoPhoto.Photo;

import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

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
 * Implements OnImageTransfer so the photo adapter can report the image view and position last
 * touched, and OnClickListener for the back icon, the background holder and the submit button, all
 * of which register this instance as their listener.
 */
public class EditAdFragmentNewBAZAR extends BaseFragment implements InsertPhotoRecyclerViewAdapter.OnImageTransfer, View.OnClickListener {

    /**
     * Bundle keys for the ad JSON and the boolean flag; newInstance writes them and onCreate reads
     * them back into AstItemString and isFirstOpen.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    GridLayoutManager layoutManager;
    ScrollView scrollView;
    Button sendInsert;
    ConstraintLayout insertConstrain, consrtainProgresBarEdit;
    Toolbar toolbar;
    RecyclerView recyclerPhotoEdit;
    TextView uploadPercentageEdit;
    private ItemTouchHelper helper;
    /**
     * Raw JSON of the ad under edit, taken from the arguments in onCreate and parsed into listGSON
     * in onCreateView; listGSON then supplies the category id, item id, item code and existing
     * images.
     */
    private String AstItemString;
    private AstItem listGSON;
    private Integer iSite;
    private OnFragmentInteractionListener mListener;
    private ImageView leftImage, transfrerImage;
    private InsertPhotoRecyclerViewAdapter adapter;
    private LinearLayout linear_layoutEdit_attribute_holder, layout_recyclerPhotoEdit;
    private Dashboard_Activity dashboard_activity;
    private ViewTreeObserver.OnGlobalLayoutListener descriptionLayoutListener, rootLayoutListener;
    /**
     * Adapter position reported through onImageTransfer; the delete branch of the photo Uri
     * observer blanks the slot at this index before compacting the list.
     */
    private Integer positionItem;
    private EditTextDescription edTextDescriptionEdit;
    ConstraintLayout Type_of_add;
    /**
     * Update request filled in three places: onClick sets the attributes, sendUserAdd sets token,
     * item id and code, and the file-check observer sets the images just before sending. The
     * update-response observer sets it to null.
     */
    PojoRequestItemUpdateV2 itemCreate;
    String categoriesList;
    AstImage astImage;
    List<AstImage> astImages;
    /**
     * One entry per upload queued by sendUserAdd, in the same order. A new image's entry holds its
     * random upload name as the Uri, and an existing image's entry holds only its image id.
     */
    List<Photo> pathOnServer;
    boolean isCategoryPush = false;
    /**
     * Counts file-check responses for the current submit; onClick and sendUserAdd reset it to 0,
     * and the file-check observer compares it with the last index of pathOnServer.
     */
    Integer positionPhoto = 0;
    private ConstraintLayout customHolder;
    private List<Photo> images = new ArrayList<>();
    ItemViewModel itemViewModel;
    /**
     * Lets the final update go out once per submit: onClick sets it true, and either the last
     * file-check response or the no-photo path in sendUserAdd sets it false after sending.
     */
    boolean isCreateAdd = true;
    private long mLastClickTime = 0;
    /**
     * isItemChange is true from a passed validation until the update response is handled; the
     * update-response observer ignores every value while it is false.
     */
    Boolean isItemChange = false, isMapChange = false;
    /**
     * Number of grid slots: 6 by default, raised to 12 or 18 by setFirstItemsRecycler when the ad
     * already has at least 6 or at least 12 images.
     */
    private int numPhotoNumber = 6;
    private CountDownTimer mCountDownTimer;
    private LottieAnimationView animation_view;
    private Boolean isFirstOpen;
    private TextView textDescription, tvBazarTitle;
    private EditText edTextDescriptionEdit1;
    RelativeLayout layoutMap;
    /**
     * Holds the AstFile records of the new image being assembled; once it has two entries it
     * becomes one AstImage and a fresh list starts.
     */
    List<AstFile> astFiles = new LinkedList<>();
    /**
     * Receives every completed pair of AstFile records as it is moved into an AstImage.
     */
    List<List<AstFile>> tmpListAstFile = new LinkedList<>();
    /**
     * Alphabet for getRandomString: ten digits and 26 lowercase letters, 36 symbols in all.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";
    private EditTextViewTitle tvTitleBazarEdit;

    /**
     * Builds the fragment with the ad JSON under ARG_PARAM1 and the flag under ARG_PARAM2.
     * putBoolean takes a primitive, so a null param2 throws NullPointerException on unboxing.
     */
    public static EditAdFragmentNewBAZAR newInstance(String param1, Boolean param2) {
        EditAdFragmentNewBAZAR fragment = new EditAdFragmentNewBAZAR();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a Dashboard_Activity, and any other host throws
        // ClassCastException here. The stored reference is used throughout for the token, the view
        // pager, the fragment manager and the UI thread.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onImageTransfer(ImageView transfrerImage, Integer positionItem) {
        this.transfrerImage = transfrerImage;
        this.positionItem = positionItem;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: the background holder only hides the keyboard, the back icon
        // hides it and leaves, and the submit button validates every field, builds the request and
        // starts the upload.
        int id = view.getId();
        if (id == R.id.customHolder) {
            closeKeyboard();
        } else if (id == R.id.aditional_str_back) {
            closeThisFragment();
        } else if (id == R.id.sendInsertEdit) {
            // Mis-clicking prevention, using threshold of 800 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }

            // Collects one update-model AstAttribute per visible, filled attribute view. Children
            // are visited in layout order, so the first required empty field stops the loop: it is
            // shaken or announced, scrolled to, and the method returns without sending anything.
            LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstAttribute> astAttributes = new LinkedList<>();
            for (int i = 0; i < linear_layoutEdit_attribute_holder.getChildCount(); i++) {
                // Only LinearLayoutMainHolder children carry attributes, so other children are
                // skipped. The type blocks below are independent if statements, so a holder whose
                // type matches none of them sends nothing and is never treated as required.
                if (linear_layoutEdit_attribute_holder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder childView = (LinearLayoutMainHolder) linear_layoutEdit_attribute_holder.getChildAt(i);
                    /// checklist attribute
                    if ((childView.getiType() != null && childView.getiType() == 602)
                            || (childView.getiType() != null && childView.getiType() == 611)
                            || (childView.getiType() != null && childView.getiType() == 612)
                            || (childView.getiType() != null && childView.getiType() == 610)
                            || (childView.getiType() != null && childView.getiType() == 613)
                            ) {
                        // For these option types the holder keeps a ready create-model value, and
                        // each of its fields is copied into a new update-model value. A hidden
                        // holder is neither sent nor counted as missing.
                        if (childView.getAstValue() != null) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                                astValue = childView.getAstValue();
                                com.minovan.freeads.pojoItemUpdateV2.AstValue astValuelist = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                astValuelist.setIValue(astValue.getIValue());
                                astValuelist.setIType(astValue.getIType());
                                astValuelist.setAzValue(astValue.getAzValue());
                                astValuelist.setBValue(astValue.getBValue());
                                astValuelist.setDValue(astValue.getdValue());
                                astValues.add(astValuelist);
                                astAttribute.setAstValues(astValues);
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                astAttributes.add(astAttribute);
                            }
                        } else {
                            // A missing value blocks only a visible, required holder. When the
                            // TalkBack check is true, a toast ending in " is required" replaces
                            // the shake animation; either way submission stops.
                            if (childView.getVisibility() == View.VISIBLE && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                childView.startAnimation(animation);
                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }

                    }
                    // if Switch attribute
                    if (childView.getiType() != null && childView.getiType() == 103) {
                        // Switch values come from the holder's create-model AstValue and are
                        // copied field by field, like the option types above, so both blocks
                        // follow any change to the model's fields.
                        if (childView.getAstValue() != null) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                                astValue = childView.getAstValue();
                                com.minovan.freeads.pojoItemUpdateV2.AstValue astValuelist = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                astValuelist.setIValue(astValue.getIValue());
                                astValuelist.setIType(astValue.getIType());
                                astValuelist.setAzValue(astValue.getAzValue());
                                astValuelist.setBValue(astValue.getBValue());
                                astValuelist.setDValue(astValue.getdValue());
                                astValues.add(astValuelist);
                                astAttribute.setAstValues(astValues);
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                astAttributes.add(astAttribute);
                            }
                        } else {
                            if (childView.getVisibility() == View.VISIBLE && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                childView.startAnimation(animation);
                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }

                    }

                    // if Edit text attribute

                    if ((childView.getiType() != null && childView.getiType() == 102)
                            || (childView.getiType() != null && childView.getiType() == 109)
                            || (childView.getiType() != null && childView.getiType() == 108)
                            || (childView.getiType() != null && childView.getiType() == 100)
                            || (childView.getiType() != null && childView.getiType() == 113)
                            || (childView.getiType() != null && childView.getiType() == 114)
                            ) {
                        // Empty text counts as missing. Non-empty text in a visible holder still
                        // has to pass the zero check below before a value is added.
                        if (childView.getEdValue() != null && childView.getEdValue().getText() != null && !childView.getEdValue().getText().toString().equals("")) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                // A value that parses to zero, or does not parse as a whole
                                // number, counts as empty and blocks the submit like a missing
                                // required field.
                                Integer value = 1;
                                try {
                                    value = Integer.valueOf(childView.getEdValue().getText().toString());
                                } catch (Exception e) {
                                    value = 0;
                                }
                                // Dividing by one leaves the value unchanged, so sd is 0 exactly
                                // when value is. Example: "0", "abc" and "1.5" all end as 0 and
                                // block the submit, while "12" gives 12 and passes.
                                Integer sd = value / 1;
                                if(sd == 0){
                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                        AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        return;
                                    }
                                    Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                    childView.startAnimation(animation);
                                    scrollView.scrollTo(i, (int) childView.getY());
                                    return;
                                }

                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemUpdateV2.AstValue astValuelist = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                astValuelist.setIType(0);
                                // Parses the same text again; it already parsed without error in
                                // the try above, so here it yields the same non-zero integer, sent
                                // in iValue with iType 0.
                                astValuelist.setIValue(Integer.valueOf(childView.getEdValue().getText().toString()));
                                astValues.add(astValuelist);
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                astAttribute.setAstValues(astValues);
                                astAttributes.add(astAttribute);

                            }
                        } else {
                            if (childView.getVisibility() == View.VISIBLE && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                childView.startAnimation(animation);
                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }
                    }
                    // Decimal field: the text is sent in dValue rather than iValue. Unlike the
                    // integer types there is no zero check, so "0" is sent as 0.0.
                    if (childView.getiType() != null && childView.getiType() == 301) {
                        if (childView.getEdValue() != null && childView.getEdValue().getText() != null && !childView.getEdValue().getText().toString().equals("")) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemUpdateV2.AstValue astValuelist = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                astValuelist.setIType(0);
                                astValuelist.setDValue(Double.parseDouble(childView.getEdValue().getText().toString()));
                                astValues.add(astValuelist);
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                astAttribute.setAstValues(astValues);
                                astAttributes.add(astAttribute);
                            }
                        } else {
                            if (childView.getVisibility() == View.VISIBLE && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                childView.startAnimation(animation);
                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }

                    }


                    // if one value dropdown attribute
                    if ((childView.getiType() != null && childView.getiType() == 110)
                            || (childView.getiType() != null && childView.getiType() == 107)
                            ) {
                        // Type 110 sends the integer tag that setAdValues stores when loading, and
                        // type 107 parses the displayed text. Example: a loaded 110 value of -1
                        // shows the ground-floor string but sends -1 from its tag.
                        if (childView.getTvValue() != null && childView.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(childView, "")) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemUpdateV2.AstValue astValuelist = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                astValuelist.setIType(0);
                                astValuelist.setIValue(Integer.valueOf((childView.getiType() == 110) ? childView.getTvValue().getTag().toString() : childView.getTvValue().getText().toString()));
                                astValues.add(astValuelist);
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                astAttribute.setAstValues(astValues);
                                astAttributes.add(astAttribute);
                            }
                        } else {
                            if (childView.getVisibility() == View.VISIBLE && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                childView.startAnimation(animation);
                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }
                    }

                    if (childView.getiType() != null && childView.getiType() == 500) {
                        // Sends the option whose rent flag is set; setAdValues sets that flag on
                        // the option whose name matches the saved text. With no flagged option
                        // nothing is added for this holder, even though it is not reported as
                        // missing.
                        if (childView.getAstValues() != null && childView.getTvValue().getText() != null && !childView.getTvValue().getText().equals("")) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemUpdateV2.AstValue astValue = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                for (int k = 0; k < childView.getAstValues().size(); k++) {
                                    if (childView.getAstValues().get(k).isRent()) {
                                        astValue.setIValue(childView.getAstValues().get(k).getIValue());
                                        astValue.setIType(0);
                                        astValue.setAzValue(childView.getAstValues().get(k).getAzValue());
                                        astValues.add(astValue);
                                        astAttribute.setAstValues(astValues);
                                        astAttributes.add(astAttribute);
                                    }
                                }
                            }
                        } else {
                            if (childView.getVisibility() == View.VISIBLE && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                childView.startAnimation(animation);
                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }

                    }

                    if ((childView.getiType() != null && childView.getiType() == 504)
                            || (childView.getiType() != null && childView.getiType() == 505)
                            || (childView.getiType() != null && childView.getiType() == 506)
                            || (childView.getiType() != null && childView.getiType() == 507)
                            ) {
                        // These text types send the displayed text as azValue with iType 0.
                        if (childView.getTvValue() != null && childView.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(childView, "")) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemUpdateV2.AstValue astValuelist = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                astValuelist.setIType(0);
                                astValuelist.setAzValue(childView.getTvValue().getText().toString());
                                astValues.add(astValuelist);
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                astAttribute.setAstValues(astValues);
                                astAttributes.add(astAttribute);

                                // When the value view is a TextViewLocality holding a chosen
                                // locality, a second attribute with iType 8 carries its latitude
                                // and longitude as one AstPosition. The locality's attribute and
                                // section ids are copied only when both are non-null.
                                if (childView.getTvValue() instanceof TextViewLocality) {
                                    TextViewLocality textViewLocality = (TextViewLocality) childView.getTvValue();
                                    if (textViewLocality.getAstLocality() != null) {
                                        com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttributeLocality = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                        if (textViewLocality.getiAttributeIdLocality() != null && textViewLocality.getiSectionIdLocality() != null) {
                                            astAttributeLocality.setIAttributeId(textViewLocality.getiAttributeIdLocality());
                                            astAttributeLocality.setISectionId(textViewLocality.getiSectionIdLocality());
                                        }
                                        LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValuesLocality = new LinkedList<>();
                                        com.minovan.freeads.pojoItemUpdateV2.AstValue astValueLocality = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                        astValueLocality.setIType(8);
                                        StValue stValue = new StValue();
                                        LinkedList<AstPosition> astPosition = new LinkedList<>();
                                        AstPosition astSave = new AstPosition();

                                        astSave.setILatitude(textViewLocality.getAstLocality().getILatitude());
                                        astSave.setILongitude(textViewLocality.getAstLocality().getILongitude());
                                        astPosition.add(astSave);
                                        stValue.setAstPosition(astPosition);
                                        astValueLocality.setStValue(stValue);
                                        astValuesLocality.add(astValueLocality);
                                        astAttributeLocality.setAstValues(astValuesLocality);
                                        astAttributes.add(astAttributeLocality);

                                    }
                                }

                            }
                        } else {
                            // Unlike the other types, bRequired and the value view are
                            // null-checked first, and the shake runs on the value text view rather
                            // than on the whole holder.
                            if (childView.getVisibility() == View.VISIBLE && childView.getTvValue() != null && childView.getbRequired() != null && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                if (childView.getTvValue() != null) {
                                    childView.getTvValue().startAnimation(animation);
                                }

                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }

                    }

                    if ((childView.getiType() != null && childView.getiType() == 104)) {
                        // Both empty text and "0" count as missing here. Any other text is parsed
                        // into iValue.
                        if (childView.getTvValue() != null && childView.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(childView, "") && !AdapterViewUtils.valueTextEquals(childView, "0")) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemUpdateV2.AstValue astValuelist = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                astValuelist.setIType(0);
                                astValuelist.setIValue(Integer.valueOf(childView.getTvValue().getText().toString()));
                                astValues.add(astValuelist);
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                astAttribute.setAstValues(astValues);
                                astAttributes.add(astAttribute);
                            }
                        } else {
                            if (childView.getVisibility() == View.VISIBLE && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                childView.startAnimation(animation);
                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }

                    }

                    if ((childView.getiType() != null && childView.getiType() == 10002)) {
                        // Every value in the holder's energy list is copied, so this attribute can
                        // carry several values in one request; a null or empty list counts as
                        // missing.
                        if (childView.getIntegerListValuesEnergy() != null && childView.getIntegerListValuesEnergy().size() != 0) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                                List<com.minovan.freeads.pojoItemCreateV2.AstValue> astValues1 = childView.getIntegerListValuesEnergy();
                                for (int k = 0; k < astValues1.size(); k++) {
                                    com.minovan.freeads.pojoItemUpdateV2.AstValue astValuelist = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                    astValuelist.setDValue(astValues1.get(k).getdValue());
                                    astValuelist.setAzValue(astValues1.get(k).getAzValue());
                                    astValuelist.setBValue(astValues1.get(k).getBValue());
                                    astValuelist.setIType(astValues1.get(k).getIType());
                                    astValuelist.setIValue(astValues1.get(k).getIValue());
                                    astValues.add(astValuelist);
                                }

                                astAttribute.setAstValues(astValues);
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                astAttributes.add(astAttribute);
                            }
                        } else {
                            if (childView.getVisibility() == View.VISIBLE && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                childView.startAnimation(animation);
                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }

                    }
                    if ((childView.getiType() != null && childView.getiType() == 608)
                            || (childView.getiType() != null && childView.getiType() == 609)
                            ) {
                        // The displayed text is matched against the option names to recover the
                        // option's integer value. With no match the value stays 1, and with
                        // several matches the last one wins. Example: text "B" with options A=4
                        // and B=7 sends iValue 7 with azValue "B".
                        if (childView.getTvValue() != null && childView.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(childView, "") && childView.getAstValuesEdit() != null) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                                com.minovan.freeads.pojoItemUpdateV2.AstValue astValuelist = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                                astValuelist.setIType(0);
                                Integer result = 1;
                                for (int k = 0; k < childView.getAstValuesEdit().size(); k++) {
                                    if (childView.getAstValuesEdit().get(k).getAzValue().equals(childView.getTvValue().getText().toString())) {
                                        result = childView.getAstValuesEdit().get(k).getIValue();
                                    }
                                }
                                astValuelist.setIValue(result);
                                astValuelist.setAzValue(childView.getTvValue().getText().toString());
                                astValues.add(astValuelist);
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                astAttribute.setAstValues(astValues);
                                astAttributes.add(astAttribute);
                            }
                        } else {
                            if (childView.getVisibility() == View.VISIBLE && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                childView.startAnimation(animation);
                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }

                    }
                    if ((childView.getiType() != null && childView.getiType() == 1100)
                            || (childView.getiType() != null && childView.getiType() == 605)
                            || (childView.getiType() != null && childView.getiType() == 604)
                            ) {
                        // Multi-select values are converted from the create model to the update
                        // model by writing them to JSON with Gson and reading them back, so fields
                        // map by their JSON names. setAdValues fills this list when the saved
                        // values load.
                        if (childView.getAstValuesCreate() != null) {
                            if (childView.getVisibility() == View.VISIBLE) {
                                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                                List<com.minovan.freeads.pojoItemCreateV2.AstValue> astValues1 = childView.getAstValuesCreate();
                                String body = new Gson().toJson(astValues1);
                                List<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = (List<com.minovan.freeads.pojoItemUpdateV2.AstValue>) new Gson().fromJson(body, new TypeToken<List<com.minovan.freeads.pojoItemUpdateV2.AstValue>>() {
                                }.getType());
                                astAttribute.setAstValues(astValues);
                                astAttribute.setIAttributeId(childView.getiAttributeId());
                                astAttribute.setISectionId(childView.getiSectionId());
                                astAttributes.add(astAttribute);
                            }
                        } else {
                            if (childView.getVisibility() == View.VISIBLE && childView.getbRequired() == 1) {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                    AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                    return;
                                }
                                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                childView.startAnimation(animation);
                                scrollView.scrollTo(i, (int) childView.getY());
                                return;
                            }
                        }
                    }
                    if (childView.getiType() != null && childView.getiType() == 10003) {
                        // Photo requirement: only the first grid slot is checked, and an empty Uri
                        // there blocks the submit. The shake runs on the photo layout rather than
                        // the holder. Deleting a photo moves the remaining photos toward the front
                        // of the list.
                        if (adapter.getmData().get(0).getUri().equals(Uri.parse(""))) {
                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                AdapterViewUtils.showTitleToast(childView, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                return;
                            }
                            Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                            layout_recyclerPhotoEdit.startAnimation(animation);
                            scrollView.scrollTo(i, (int) childView.getY());
                            return;
                        }

                    }
                }
            }

            // The title field lives outside the attribute holder, so it is checked after the loop,
            // and only while it is visible.
            if (tvTitleBazarEdit.getVisibility() == View.VISIBLE) {
                if (tvTitleBazarEdit.getText() == null || tvTitleBazarEdit.getText().toString().equals("")) {
                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                        Toast.makeText(dashboard_activity, tvBazarTitle.getText() + " is required", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                    tvTitleBazarEdit.startAnimation(animation);
                    return;

                } else {
                    com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                    LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                    com.minovan.freeads.pojoItemUpdateV2.AstValue astValue = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                    astValue.setIType(0);
                    astValue.setAzValue(tvTitleBazarEdit.getText().toString());
                    astValues.add(astValue);
                    astAttribute.setIAttributeId(tvTitleBazarEdit.getiAttributeId());
                    astAttribute.setISectionId(tvTitleBazarEdit.getiSectionId());
                    astAttribute.setAstValues(astValues);
                    astAttributes.add(astAttribute);
                }
            }

            // The description is always required and must be longer than Const.MIN_CHARACTERS.
            // Text exactly that long falls to the else branch, which shows the hint toast and
            // stops.
            if (edTextDescriptionEdit.getText() == null || edTextDescriptionEdit.getText().toString().equals("")) {
                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                    Toast.makeText(dashboard_activity, textDescription.getText() + " is required", Toast.LENGTH_SHORT).show();
                    return;
                }
                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                edTextDescriptionEdit.startAnimation(animation);
                return;
            } else if (edTextDescriptionEdit.getText().toString().length() > Const.MIN_CHARACTERS) {
                com.minovan.freeads.pojoItemUpdateV2.AstAttribute astAttribute = new com.minovan.freeads.pojoItemUpdateV2.AstAttribute();
                LinkedList<com.minovan.freeads.pojoItemUpdateV2.AstValue> astValues = new LinkedList<>();
                com.minovan.freeads.pojoItemUpdateV2.AstValue astValue = new com.minovan.freeads.pojoItemUpdateV2.AstValue();
                astValue.setIType(0);
                astValue.setAzValue(edTextDescriptionEdit.getText().toString());
                astValues.add(astValue);
                astAttribute.setIAttributeId(edTextDescriptionEdit.getiAttributeId());
                astAttribute.setISectionId(edTextDescriptionEdit.getiSectionId());
                astAttribute.setAstValues(astValues);
                astAttributes.add(astAttribute);

            } else {
                Toast.makeText(dashboard_activity, getString(R.string.min_50_characters_hint), Toast.LENGTH_SHORT).show();
                return;
            }

            // Reached only when every check passed. The collected list replaces any attributes set
            // by an earlier attempt on this request object.
            itemCreate.setAstAttributes(astAttributes);

            // isItemChange must be true before the update response arrives, or the response
            // observer ignores it. isCreateAdd must be true for the file-check observer to send
            // the update.
            isItemChange = true;
            isCreateAdd = true;
            positionPhoto = 0;
            itemViewModel.setItemUpdate(isItemChange);

            // The click time is stored only after validation passes, so the 800 ms guard never
            // blocks a retry after a failed validation.
            mLastClickTime = SystemClock.elapsedRealtime();
            consrtainProgresBarEdit.setVisibility(View.VISIBLE);
            sendUserAdd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Setup order matters: the views are bound before anything uses them, listGSON is parsed
        // before setFirstItemsRecycler and the category request read it, and the adapter exists
        // before observable registers the observers that use it.
        View view = inflater.inflate(R.layout.fragment_edit_ad_new_b_a_z_a_r, container, false);
        initView(view);
        // Map layout inflated without a parent; the attributes observer hands it to the attribute
        // UI builder.
        layoutMap = (RelativeLayout) inflater.inflate(R.layout.attribute_map_insert, null, false);
        setToolBarFeatures();
        itemCreate = new PojoRequestItemUpdateV2();
        sendInsert.setOnClickListener(this);

        // Gson turns the argument string into the AstItem whose category, ids and images drive the
        // requests and the photo grid.
        listGSON = (AstItem) new Gson().fromJson(AstItemString, new TypeToken<AstItem>() {
        }.getType());

        // The view model is scoped to the activity, so its LiveData values outlive this fragment.
        // Both photo observers ignore updates while the first-start flag set here stays true.
        itemViewModel = new androidx.lifecycle.ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
        itemViewModel.setIsFirstStartEditScreen(true);
        setFirstItemsRecycler();
        recyclerPhotoEdit.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The adapter receives the images list that setFirstItemsRecycler just filled, and reports
        // touched images back through onImageTransfer.
        adapter = new InsertPhotoRecyclerViewAdapter(getContext(), images, dashboard_activity.getColor(), this, itemViewModel);
        recyclerPhotoEdit.setAdapter(adapter);

        // Three columns: 6, 12 or 18 slots make two, four or six full rows. This layout manager
        // replaces the linear one set above.
        layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerPhotoEdit.setLayoutManager(layoutManager);

        // Starts the load chain: the category response observer in observable then requests the
        // item's edit attributes.
        PojoRequestCategoryGet request = new PojoRequestCategoryGet();
        request.setICategoryId(listGSON.getICategoryId());
        request.setAzToken(((Dashboard_Activity) getActivity()).getToken());
        itemViewModel.categoryGet(request);

        customHolder.setOnClickListener(this);
        setAnimationImageItemsInRecycler();
        observable();
        // Both global layout listeners are kept in fields so onDestroyView can pass the same
        // instances to removeOnGlobalLayoutListener.
        edTextDescriptionEdit.getViewTreeObserver().addOnGlobalLayoutListener(
                descriptionLayoutListener = () -> onKeyboardScrollChanged());
        view.getViewTreeObserver().addOnGlobalLayoutListener(rootLayoutListener = () -> onKeyboardLayoutListener(view));

        disableScroll();
        setLottieAnimation();
        // Marks the description label as a heading for accessibility services.
        ViewCompat.setAccessibilityHeading(textDescription, true);
        return view;
    }


    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = dashboard_activity.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager = (InputMethodManager)
                    dashboard_activity.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager
                        .hideSoftInputFromWindow(
                                view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Hides the keyboard before the activity's back handling runs, so it does not stay open over
     * the previous screen.
     */
    private void closeThisFragment() {
        closeKeyboard();
        dashboard_activity.onBackPressed();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        // The grid, toolbar and scroll view get the same handler: a press stops the parent from
        // intercepting, and a release allows it again. Each forwards the event to the view itself
        // and returns true, so the view keeps its normal touch behaviour.
        recyclerPhotoEdit.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                v.onTouchEvent(event);
                return true;
            }
        });
        toolbar.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                v.onTouchEvent(event);
                return true;
            }
        });
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                v.onTouchEvent(event);
                return true;
            }
        });

        // The submit button gets onScrollTouch instead, which also blocks the activity's view
        // pager.
        sendInsert.setOnTouchListener((v, event) -> onScrollTouch(v, event));
    }

    /**
     * Returns sizeOfRandomString characters drawn from ALLOWED_CHARACTERS plus the fixed suffix
     * "va". Example: a call with 20 returns 22 characters. Names are not checked against earlier
     * ones.
     */
    private static String getRandomString(int sizeOfRandomString)
    {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for(int i=0;i<sizeOfRandomString;++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));

        return sb.toString()+"va";
    }

    /**
     * Binds fields to layout ids; every method that touches these views needs this to have run
     * first.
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
        textDescription = view.findViewById(R.id.textDescriptionEdit);
        tvBazarTitle = view.findViewById(R.id.tvBazarTitle);
        layout_recyclerPhotoEdit = view.findViewById(R.id.layout_recyclerPhotoEdit);
        customHolder = view.findViewById(R.id.customHolder);
        tvTitleBazarEdit = view.findViewById(R.id.tvTitleBazarEdit);

        animation_view = view.findViewById(R.id.animation_view);

    }

    /**
     * Masks the night bits of uiMode; only UI_MODE_NIGHT_YES counts as dark, so an undefined night
     * mode counts as light.
     */
    private boolean isDarkMode() {
        return (dashboard_activity.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Keeps the activity's view pager from taking the gesture while letting the scroll view
     * intercept, then passes the event to the button so its click still fires.
     */
    boolean onScrollTouch(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollView.requestDisallowInterceptTouchEvent(false);
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Runs on each global layout of the description field. The keyboard height is the root height
     * minus the visible frame. Above 350 pixels the keyboard counts as open. Example: root 2000
     * and visible 1200 give 800, open; root 2000 and visible 1950 give 50, closed.
     */
    void onKeyboardScrollChanged() {
        Rect r = new Rect();
        if (edTextDescriptionEdit != null) {
            edTextDescriptionEdit.getWindowVisibleDisplayFrame(r);
            int screenHeight = edTextDescriptionEdit.getRootView().getHeight();
            // Calculate the keyboard height
            int keypadHeight = screenHeight - (r.bottom - r.top);

            // Acts only while the description has focus; otherwise the layout pass is ignored.
            if (edTextDescriptionEdit1 != null && edTextDescriptionEdit.hasFocus()) {
                // Keyboard is opened
                if (keypadHeight > 350) {
                    Log.d("KayBoard", "onGlobalLayout edTextDescriptionInsert: + ");
                    // INVISIBLE keeps the helper field's space in the layout, whereas the closed
                    // branch uses GONE and frees it.
                    edTextDescriptionEdit1.setVisibility(View.INVISIBLE);
                    // After 200 ms, scrolls until the bottom of the last child plus the bottom
                    // padding meets the bottom of the scroll view. Example: bottom 3000, scrollY
                    // 1500 and height 1000 give a delta of 500.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int lastChildBottom = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
                            int bottom = lastChildBottom + scrollView.getPaddingBottom();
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
     * Same keyboard test on the root view. The open branch only logs. With the keyboard closed and
     * the pager on page 2, the helper field is hidden.
     */
    void onKeyboardLayoutListener(View layoutView) {
        Rect r = new Rect();
        layoutView.getWindowVisibleDisplayFrame(r);
        int screenHeight = layoutView.getRootView().getHeight();
        // Calculate the keyboard height
        int keypadHeight = screenHeight - (r.bottom - r.top);

        if (edTextDescriptionEdit1 != null) {
            // Keyboard is opened
            if (keypadHeight > 350) {
                Log.d("KayBoard", "onGlobalLayout: insert + ");
            } else {
                if (edTextDescriptionEdit1 != null && dashboard_activity.getViewPager() != null && dashboard_activity.getViewPager().getCurrentItem() == 2) {
                    edTextDescriptionEdit1.setVisibility(View.GONE);
                    Log.d("KayBoard", "onGlobalLayout: insert - ");
                }
            }
        }
    }

    // Rebuilds the photo grid from the new list, keeping known image ids and padding with empty slots
    void onPhotosChanged(List<Photo> photos) {
        // Runs only when the pager is not on page 2 and the first-start flag is explicitly false;
        // a null flag or value also skips the update.
        if (dashboard_activity.getViewPager().getCurrentItem() != 2 && itemViewModel.getIsFirstStartEditScreen() != null
                && itemViewModel.getIsFirstStartEditScreen().getValue() != null
                && !itemViewModel.getIsFirstStartEditScreen().getValue()) {
            if (photos == null) {
                return;
            }
            // Empty slots are dropped first. A photo whose Uri matches a current grid entry takes
            // that entry's server image id, so sendUserAdd sends it as an existing image rather
            // than re-encoding it.
            List<Photo> currentPhotos = adapter.getmData();
            LinkedList<Photo> filledPhotos = new LinkedList<>();
            for (int i = 0; i < photos.size(); i++) {
                if (!photos.get(i).getUri().equals(Uri.parse(""))) {
                    filledPhotos.add(photos.get(i));
                }
            }
            for (int i = 0; i < currentPhotos.size(); i++) {
                for (int k = 0; k < filledPhotos.size(); k++) {
                    if (!filledPhotos.get(k).getUri().equals(Uri.parse(""))
                            && filledPhotos.get(k).getUri().equals(currentPhotos.get(i).getUri())
                            && currentPhotos.get(i).getiImageId() != null) {
                        filledPhotos.get(k).setiImageId(currentPhotos.get(i).getiImageId());
                    }
                }
            }
            // Pads to the next multiple of six, and adds a whole empty row when the count is
            // exactly 6 or 12. Example: 4 photos give 6 slots, 6 give 12, 8 give 12, 12 give 18
            // and 14 give 18. Exactly 18 gets no empty slot, and more than 18 is not padded.
            int size = filledPhotos.size();
            if (size <= 6) {
                if (size == 6) {
                    for (int i = 0; i < 6; i++) {
                        Photo photo = new Photo();
                        photo.setUri(Uri.parse(""));
                        filledPhotos.add(photo);
                    }
                } else {
                    for (int i = 0; i < 6 - size; i++) {
                        Photo photo = new Photo();
                        photo.setUri(Uri.parse(""));
                        filledPhotos.add(photo);
                    }
                }
            }
            if (size > 6 && size <= 12) {
                if (size == 12) {
                    for (int i = 0; i < 6; i++) {
                        Photo photo = new Photo();
                        photo.setUri(Uri.parse(""));
                        filledPhotos.add(photo);
                    }
                } else {
                    for (int i = 0; i < 12 - size; i++) {
                        Photo photo = new Photo();
                        photo.setUri(Uri.parse(""));
                        filledPhotos.add(photo);
                    }
                }
            }
            if (size > 12 && size <= 18) {
                for (int i = 0; i < 18 - size; i++) {
                    Photo photo = new Photo();
                    photo.setUri(Uri.parse(""));
                    filledPhotos.add(photo);
                }
            }
            adapter.setmData(filledPhotos);
            // Clearing the recycled view pool keeps old holders from being reused before the full
            // data refresh redraws every slot.
            recyclerPhotoEdit.getRecycledViewPool().clear();
            adapter.notifyDataSetChanged();
        }
    }


    private void observable() {

        // All observers below are tied to the view's lifecycle owner, so they stop receiving
        // values once the view is destroyed.
        itemViewModel.getResponseAttributesGetV2_edit().observe(getViewLifecycleOwner(), new Observer<PojoResponseAttributesGetV2_Edit>() {
            @Override
            public void onChanged(PojoResponseAttributesGetV2_Edit pojoResponseAttributesGetV2_edit) {
                if (pojoResponseAttributesGetV2_edit == null) return;
                Log.d("newAttributeTag", "onChanged: " + new Gson().toJson(pojoResponseAttributesGetV2_edit));
                // Old attribute views are removed first, so a repeated response does not add them
                // a second time.
                if (linear_layoutEdit_attribute_holder.getChildCount() > 0) {
                    linear_layoutEdit_attribute_holder.removeAllViews();
                }
                AdaptiveScreenHelperEditNewBAZAR adaptiveScreenHelperEditNewBAZAR = new AdaptiveScreenHelperEditNewBAZAR();
                // The helper builds the attribute views into the holder. setAdValues then fills
                // them from the same sections, so it must run after createUI.
                adaptiveScreenHelperEditNewBAZAR.createUI(pojoResponseAttributesGetV2_edit.getAstSections(), linear_layoutEdit_attribute_holder, getContext(), itemViewModel, layoutMap, null, edTextDescriptionEdit, textDescription, tvTitleBazarEdit);
                setAdValues(pojoResponseAttributesGetV2_edit.getAstSections());
                // LiveData hands its latest value to any new observer. Clearing it keeps a
                // re-created view from rebuilding the form from this response.
                itemViewModel.setResponseAttributesGetV2_edit(null);
                // Sends accessibility focus to the back icon once the form is built.
                leftImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });

        itemViewModel.getPhotoInsertFragmentNew().observe(getViewLifecycleOwner(), photos -> onPhotosChanged(photos));

        itemViewModel.getPhotoInsertFragment().observe(getViewLifecycleOwner(), new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                // Ignored on pager page 2 and unless the first-start flag is explicitly false.
                // Only the "delete" Uri is handled.
                if (dashboard_activity.getViewPager().getCurrentItem() == 2) return;
                if (itemViewModel.getIsFirstStartEditScreen() == null || itemViewModel.getIsFirstStartEditScreen().getValue() == null || itemViewModel.getIsFirstStartEditScreen().getValue())
                    return;
                if (uri == null) return;
                try {
                    if (uri.equals(Uri.parse("delete"))) {
                        if (itemViewModel.getPhotoInsertFragmentNew().getValue() != null) {
                            List<Photo> filterList = itemViewModel.getPhotoInsertFragmentNew().getValue();
                            Photo photo = new Photo();
                            photo.setUri(Uri.parse(""));
                            // Blanks the last touched slot, then bubbles empty slots toward the
                            // end. Each pass swaps an empty slot with the filled slot just after
                            // it, and the image id moves with the Uri. Example: [A, empty, B,
                            // empty] becomes [A, B, empty, empty]. The changed list goes back
                            // through setPhotoInsertFragmentNew, whose LiveData onPhotosChanged
                            // observes.
                            filterList.set(positionItem, photo);
                            for (int i = filterList.size(); i != 1; i--) {
                                for (int k = 0; k < i - 1; k++) {
                                    Uri uri1 = filterList.get(k + 1).getUri();// k+1
                                    Uri uri2 = filterList.get(k).getUri();
                                    Integer imageId1 = filterList.get(k + 1).getiImageId();// k+1
                                    Integer imageId2 = filterList.get(k).getiImageId();
                                    if ((uri2 != null && uri2.equals(Uri.parse("")))) {
                                        if (uri1 != null && !uri1.equals(Uri.parse(""))) {
                                            Log.d("fvfvhrre", "onChanged: ");
                                            Photo photo1 = new Photo();
                                            photo1.setUri(uri1);//k+1
                                            photo1.setiImageId(imageId1);
                                            filterList.set(k, photo1);

                                            Photo uri2Photo = new Photo();
                                            uri2Photo.setUri(uri2);
                                            uri2Photo.setiImageId(imageId2);
                                            filterList.set(k + 1, uri2Photo);
                                        }
                                    }
                                }
                            }
                            itemViewModel.setPhotoInsertFragmentNew(filterList);

                        }
                    }// delete
                } catch (Exception e) {
                    // Any exception in the delete handling is logged and shown as a short toast
                    // instead of reaching the main thread.
                    Log.d("scscccvbbd", "onChanged: " + e.getMessage());
                    Toast.makeText(getContext(),"ERROR INSERT FRAGMENT",Toast.LENGTH_SHORT).show();
                }
            }
        });

        itemViewModel.getCategoryGetMutableLiveData().observe(getViewLifecycleOwner(), new Observer<PojoResponseCategoryGet>() {
            @Override
            public void onChanged(PojoResponseCategoryGet pojoResponseCategoryGet) {
                Log.d("klklklnjnjnj", "onCreateView: " + new Gson().toJson(pojoResponseCategoryGet));
                // A non-null category response starts the edit attributes request for this item's
                // id and code, with usage 1; the attributes observer above handles the result.
                if (pojoResponseCategoryGet != null) {
                    iSite = 2;
                    PojoRequestAttributesGetV2_Edit requestAttributesGetV2_edit = new PojoRequestAttributesGetV2_Edit();
                    requestAttributesGetV2_edit.setAzToken(dashboard_activity.getToken());
                    requestAttributesGetV2_edit.setIItemCode(listGSON.getIItemCode());
                    requestAttributesGetV2_edit.setIItemId(listGSON.getIItemId());
                    requestAttributesGetV2_edit.setIUsage(1);
                    itemViewModel.attributesGetV2_Edit(requestAttributesGetV2_edit);
                }
            }
        });


        itemViewModel.getFileCheckEdit().observe(getViewLifecycleOwner(), new Observer<PojoResponsFileCheck>() {
            @Override
            public void onChanged(PojoResponsFileCheck pojoResponsFileCheck) {
                // Called once per upload response; the value itself is not read, only counted.
                // Until positionPhoto reaches the last index of pathOnServer it only counts up.
                // Example: with 4 queued uploads, responses one to three raise it from 0 to 3, and
                // the fourth sees 3 == 4 - 1 and builds the request.
                if (pathOnServer != null) {
                    if (positionPhoto == pathOnServer.size() - 1 && isCreateAdd) {
                        // Walks pathOnServer in queue order. Entries without an image id are new
                        // uploads, arriving in pairs that become one AstImage each. Entries with
                        // an id become an AstImage holding only that id.
                        for (int i = 0; i <= pathOnServer.size() - 1; i++) {
                            astImage = new AstImage();
                            if (pathOnServer.get(i).getiImageId() == null) {
                                Log.d("cdcdcdcdcdcdcdc", "onChanged:0 " + pathOnServer.get(i).getUri().toString());
                                AstFile astFile = new AstFile();
                                // The random upload name is stored as the file id, linking the
                                // request to the file queued under that name.
                                astFile.setAzFileId(pathOnServer.get(i).getUri().toString());
                                // The first file of each pair gets quality 1 and the second gets
                                // 2. This matches sendUserAdd, which queues two encodings for
                                // every new image, larger first.
                                astFile.setIQuality(astFiles.size() == 0 ? 1 : 2);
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
                        // iOrder is the index in astImages, which follows the order of
                        // pathOnServer.
                        for (int j = 0; j < astImages.size(); j++) {
                            astImages.get(j).setiOrder(j);
                        }
                        itemCreate.setAstImages(astImages);
                        // Shows 100 % once every upload has answered, whatever the timer had
                        // reached.
                        uploadPercentageEdit.setText("100 %");
                        new Gson().toJson(itemCreate);
                        Log.d("dccdcvvmmyy", "onChanged: ");
                        itemViewModel.itemUpdateV2(itemCreate);
                        // Clearing isCreateAdd keeps further file-check responses in this submit
                        // from sending the update again.
                        isCreateAdd = false;
                    } else {
                        positionPhoto = positionPhoto + 1;
                    }
                }
            }
        });

        itemViewModel.getPojoResponseItemUpdateV2().observe(getViewLifecycleOwner(), new Observer<PojoResponseItemUpdateV2>() {
            @Override
            public void onChanged(PojoResponseItemUpdateV2 pojoResponseItemUpdateV2) {

                // Acts only while isItemChange is true. Success means a non-null response without
                // stError. Both branches hide the progress cover, clear the request, go back,
                // remove each AllMyAddFavoriteAdditional_FragmentNew and pop the back stack once
                // for each, then show a dialog whose message differs.
                if (isItemChange) {
                    if (pojoResponseItemUpdateV2 != null && pojoResponseItemUpdateV2.getStError() == null) {
                        isItemChange = false;
                        consrtainProgresBarEdit.setVisibility(View.GONE);
                        itemCreate = null;
                        dashboard_activity.onBackPressed();
                        List<Fragment> fragmentList = dashboard_activity.getSupportFragmentManager().getFragments();
                        for (int i = 0; i < fragmentList.size(); i++) {
                            if (fragmentList.get(i) instanceof AllMyAddFavoriteAdditional_FragmentNew) {
                                FragmentTransaction backStackRecord = dashboard_activity.getSupportFragmentManager().beginTransaction();
                                backStackRecord.remove(fragmentList.get(i));
                                backStackRecord.commit();
                                dashboard_activity.getSupportFragmentManager().popBackStack();
                            }
                        }
                        AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
                        alertDialogHelper.showAlertItemCreate(dashboard_activity, dashboard_activity.getString(R.string.no),getString(R.string.ad_successfully_posted));
                    } else {
                        isItemChange = false;
                        consrtainProgresBarEdit.setVisibility(View.GONE);
                        itemCreate = null;
                        dashboard_activity.onBackPressed();
                        List<Fragment> fragmentList = dashboard_activity.getSupportFragmentManager().getFragments();
                        for (int i = 0; i < fragmentList.size(); i++) {
                            if (fragmentList.get(i) instanceof AllMyAddFavoriteAdditional_FragmentNew) {
                                FragmentTransaction backStackRecord = dashboard_activity.getSupportFragmentManager().beginTransaction();
                                backStackRecord.remove(fragmentList.get(i));
                                backStackRecord.commit();
                                dashboard_activity.getSupportFragmentManager().popBackStack();
                            }
                        }
                        AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
                        alertDialogHelper.showAlertItemCreate(getContext(), dashboard_activity.getString(R.string.no),getString(R.string.ad_not_published));
                    }
                }

            }
        });
    }

    private void sendUserAdd() {
        // Adds token and item ids to the request, then on a worker thread encodes each new photo
        // twice and queues one upload per entry. A progress timer then starts on the UI thread.
        astImage = new AstImage();
        itemCreate.setAzToken(dashboard_activity.token);
        astImages = new ArrayList<>();
        itemCreate.setIItemId(listGSON.getIItemId());
        itemCreate.setIItemCode(listGSON.getIItemCode());
        positionPhoto = 0;
        List<Photo> urlList = new ArrayList<>();
        List<Integer> listOfNumCountItems = new LinkedList<>();
        String freeItem = getString(R.string.it_takes_some_time);
        uploadPercentageEdit.announceForAccessibility(freeItem);
        new Thread(new Runnable() {
            public void run() {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                Bitmap bitmap;

                // A slot with an image id is already on the server and passes through with its Uri
                // and id. Every other slot is decoded from its Uri through the content resolver.
                for (int i = 0; i < adapter.getmData().size(); i++) {
                    if (adapter.getmData().get(i).getiImageId() == null) {
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(
                                    dashboard_activity.getContentResolver(), adapter.getmData().get(i).getUri());

                            // The encoded length of each new original is recorded; the sum sets
                            // the progress timer's duration below.
                            listOfNumCountItems.add(getEncoded64ImageStringFromBitmap(bitmap).length());


                            // Large images go at half and a fifth of their size, smaller ones at
                            // full and half size. Two encodings are always queued, larger first.
                            // Example: 4000x3000 above the threshold gives 2000x1500 and 800x600;
                            // 1000x750 below it gives 1000x750 and 500x375.
                            if (getEncoded64ImageStringFromBitmap(bitmap).length() >= 1209596) {
                                Bitmap halfBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                                Photo urlListImg = new Photo();
                                // The Base64 string is stored in the Photo's Uri field, and the
                                // upload loop reads it back with String.valueOf.
                                urlListImg.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(halfBitmap)));
                                urlList.add(urlListImg);
                                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5, true);
                                Photo photo1 = new Photo();
                                photo1.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap)));
                                urlList.add(photo1);
                            } else {
                                Photo urlListImg = new Photo();
                                urlListImg.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap)));
                                urlList.add(urlListImg);
                                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                                Photo photo1 = new Photo();
                                photo1.setUri(Uri.parse(getEncoded64ImageStringFromBitmap(bitmap)));
                                urlList.add(photo1);
                            }


                        } catch (IOException e) {
                            // A photo that cannot be read aborts the whole submit before any
                            // upload is queued: on the UI thread the flag is cleared, the progress
                            // cover hidden and a failure toast shown.
                            e.printStackTrace();
                            dashboard_activity.runOnUiThread(() -> {
                                isItemChange = false;
                                consrtainProgresBarEdit.setVisibility(View.GONE);
                                Toast.makeText(dashboard_activity, dashboard_activity.getString(R.string.ad_not_published), Toast.LENGTH_SHORT).show();
                            });
                            return;
                        }
                    } else {
                        Photo urlListImg = new Photo();
                        urlListImg.setUri(adapter.getmData().get(i).getUri());
                        urlListImg.setiImageId(adapter.getmData().get(i).getiImageId());
                        urlList.add(urlListImg);
                    }
                }

                // Sums the encoded lengths to choose the timer duration: 10 s below 1209596, then
                // 15, 22, 27, 32 and 36 s as each threshold is reached. Example: lengths 900000
                // and 1000000 sum to 1900000, which is at least 1769296 but below 2545924, so 22
                // s.
                long timeSum = 0;
                long timestamp = 10000;


                for (int i = 0; i < listOfNumCountItems.size(); i++) {
                    timeSum = timeSum + listOfNumCountItems.get(i);
                }

                if (timeSum >= 8045924) {
                    timestamp = 36000;
                } else if (timeSum >= 4045924) {
                    timestamp = 32000;
                } else if (timeSum >= 2545924) {
                    timestamp = 27000;
                } else if (timeSum >= 1769296) {
                    timestamp = 22000;
                } else if (timeSum >= 1209596) {
                    timestamp = 15000;
                }

                long finalTimestamp = timestamp;

                List<Photo> paths = new ArrayList<>();
                List<String> names = new ArrayList<>();
                // With no entries at all, the update goes out at once, because no upload response
                // will arrive to trigger the file-check observer.
                if (urlList.size() == 0) {
                    itemViewModel.itemUpdateV2(itemCreate);
                    isCreateAdd = false;
                }
                // pathOnServer is filled in the same order as urlList, and whole before the first
                // upload. The file-check observer depends on its size and order for pairing.
                for (int i = 0; i < urlList.size(); i++) {
                    // Each entry gets a fresh name, 22 characters with the suffix. New images take
                    // it as their Uri, and existing ones keep only their id while the name still
                    // goes into names.
                    String randomString = getRandomString(20);
                    Photo photo = new Photo();
                    if (urlList.get(i).getiImageId() == null) {
                        photo.setUri(Uri.parse(randomString));
                    } else {
                        photo.setiImageId(urlList.get(i).getiImageId());
                    }


                    paths.add(photo);
                    names.add(randomString);
                }
                pathOnServer = paths;
                for (int i = 0; i < urlList.size(); i++) {
                    // Every entry is queued, existing images included, in urlList order with its
                    // matching name. For an existing image the string passed is its server Uri
                    // rather than image data.
                    itemViewModel.uploadImageEdit(String.valueOf(urlList.get(i).getUri()), names.get(i));

                }//file upload  1

                new Gson().toJson(itemCreate);
                dashboard_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A one-element array lets the anonymous timer change the counter, since a
                        // captured local must be effectively final.
                        Integer[] counter = {0};
                        // Ticks every hundredth of the duration, so the shown percentage climbs by
                        // one per tick toward about 100. Example: 15000 ms ticks every 150 ms.
                        mCountDownTimer = new CountDownTimer(finalTimestamp, (finalTimestamp / 100)) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Log.d("vvvfv", "onTick: " + String.valueOf(counter[0]));
                                counter[0]++;
                                uploadPercentageEdit.setText(String.valueOf(counter[0]).concat(" %"));
                            }

                            @Override
                            public void onFinish() {
                                Log.d("vvvfv", "onFinish: " + String.valueOf(counter[0]));
                                counter[0] = 0;
                                mCountDownTimer.cancel();
                            }
                        };
                        mCountDownTimer.start();
                    }
                });
            }
        }).start();


    }

    private void setAnimationImageItemsInRecycler() {


        // Allows dragging photos in all four directions, with swiping turned off.
        helper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            int position_drager, position_target;

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // A move happens only when neither the dragged nor the target item view has a tag.
                // The swap is made on the adapter's own list, so sendUserAdd later reads the new
                // order. Returning false means ItemTouchHelper never calls onMoved.
                RecyclerView.ViewHolder viewHolder1 = recyclerPhotoEdit.findViewHolderForAdapterPosition(viewHolder.getAdapterPosition());
                Objects.requireNonNull(viewHolder1);
                if (viewHolder1.itemView.getTag() == null) {
                    RecyclerView.ViewHolder target1 = recyclerPhotoEdit.findViewHolderForAdapterPosition(target.getAdapterPosition());
                    Objects.requireNonNull(target1);
                    if (target1.itemView.getTag() == null) {
                        position_drager = viewHolder.getAdapterPosition();
                        position_target = target.getAdapterPosition();
                        Collections.swap(adapter.getmData(), position_drager, position_target);
                        adapter.notifyItemMoved(position_drager, position_target);
                    }
                }
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // When a drag ends, the last touched image gets the middle-grey filter if tagged
                // "empty" and the color_trans filter if tagged "noempty".
                if (transfrerImage != null && transfrerImage.getTag() != null) {
                    if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && transfrerImage.getTag().equals("empty")) {
                        transfrerImage.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.middle_grey));
                    } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && transfrerImage.getTag().equals("noempty")) {
                        transfrerImage.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.color_trans));
                    }
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

        });


        helper.attachToRecyclerView(recyclerPhotoEdit);

    }

    private void setFirstItemsRecycler() {

        // Slot count: fewer than 6 existing images give 6 slots, 6 to 11 give 12, and 12 or more
        // give 18. Beyond 18, only the first 18 images are placed.
        if (listGSON.getAstImages().size() >= 6 && listGSON.getAstImages().size() < 12) {
            numPhotoNumber = 12;
        }
        if (listGSON.getAstImages().size() >= 12) {
            numPhotoNumber = 18;
        }

        for (int i = 0; i <= numPhotoNumber - 1; i++) {
            Photo photo = new Photo();
            photo.setUri(Uri.parse(""));
            images.add(photo);
        }
        for (int i = 0; i < listGSON.getAstImages().size(); i++) {
            if (i <= images.size() - 1) {
                images.remove(i);
                Photo photo = new Photo();
                // Each slot shows the URL of the image's first file and keeps its server image id,
                // so the slot counts as existing. An image with no files or no URL gets the
                // "error_link" placeholder.
                photo.setUri(Uri.parse(listGSON.getAstImages().get(i).getAstFiles().size() != 0 && listGSON.getAstImages().get(i).getAstFiles().get(0).getAzUrl() != null ? listGSON.getAstImages().get(i).getAstFiles().get(0).getAzUrl() : "error_link"));
                photo.setiImageId(listGSON.getAstImages().get(i).getIImageId());
                images.add(i, photo);

            }
        }
    }

    private void setLottieAnimation() {
        // Uses the dark version of the loading animation in night mode.
        if (isDarkMode() == false) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }

    }

    private void setRequiredFiledsAuto(PojoResponseClassifiedsAttributesGet attributesGet) {
        List<Integer> reqiredItemsList = new ArrayList<>();
        for (int i = 0; i < attributesGet.getAstSections().size(); i++) {
            if (attributesGet.getAstSections().get(i).getAstAttributes() != null) {
                for (int j = 0; j < attributesGet.getAstSections().get(i).getAstAttributes().size(); j++) {
                    reqiredItemsList.add(attributesGet.getAstSections().get(i).getAstAttributes().get(j).getITitle());
                }
            }
        }
        if (reqiredItemsList.contains(1)) {

        }

    }

    private void setRequiredFiledsImmo(PojoResponseClassifiedsAttributesGet attributesGet) {
        List<Integer> reqiredItemsList = new ArrayList<>();
        for (int i = 0; i < attributesGet.getAstSections().size(); i++) {
            if (attributesGet.getAstSections().get(i).getAstAttributes() != null) {
                for (int j = 0; j < attributesGet.getAstSections().get(i).getAstAttributes().size(); j++) {
                    reqiredItemsList.add(attributesGet.getAstSections().get(i).getAstAttributes().get(j).getITitle());
                }
            }
        }
        if (reqiredItemsList.contains(1)) {

        }

    }


    /**
     * JPEG at quality 70, Base64 without line breaks. The string is about four thirds the JPEG
     * byte count: 4 × ceil(n / 3) characters.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        byte[] byteFormat = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteFormat, Base64.NO_WRAP);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every child of each RadioGridGroup gets fresh grid parameters: equal column weight,
        // width 0 so the weight decides it, 36 dp height, and 8 dp start and 16 dp bottom margins.
        for (int i = 0; i < linear_layoutEdit_attribute_holder.getChildCount(); i++) {
            if (linear_layoutEdit_attribute_holder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMainHolder1 = (LinearLayoutMainHolder) linear_layoutEdit_attribute_holder.getChildAt(i);
                for (int j = 0; j < linearLayoutMainHolder1.getChildCount(); j++) {
                    if (linearLayoutMainHolder1.getChildAt(j) instanceof RadioGridGroup) {
                        RadioGridGroup radioGridGroup = (RadioGridGroup) linearLayoutMainHolder1.getChildAt(j);
                        for (int k = 0; k < radioGridGroup.getChildCount(); k++) {
                            GridLayout.LayoutParams lParams1 = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
                            lParams1.height = convertDpToPixel(36);
                            lParams1.width = 0;
                            lParams1.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

                            radioGridGroup.getChildAt(k).setLayoutParams(lParams1);
                        }
                    }
                }

            }
        }
    }

    private int convertDpToPixel(float dp) {
        // Uses the system resources' density, not the activity's. Example: 8 dp at 420 dpi gives 8
        // × 420 / 160 = 21 px, with the fraction truncated.
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int px = (int) (dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their defaults, leaving AstItemString null.
        if (getArguments() != null) {
            AstItemString = getArguments().getString(ARG_PARAM1);
            isFirstOpen = getArguments().getBoolean(ARG_PARAM2);
        }

    }


    private void setAdValues(List<AstSection> astSections) {
        // Matches each holder to its attribute by attribute id across all sections and writes in
        // the saved value. The type groups differ from onClick: 100, 113 and 114 load like
        // dropdowns here but are collected as edit texts there.
        for (int i = 0; i < linear_layoutEdit_attribute_holder.getChildCount(); i++) {
            if (linear_layoutEdit_attribute_holder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childView = (LinearLayoutMainHolder) linear_layoutEdit_attribute_holder.getChildAt(i);
                // if optionSetSingleRadioButtonMobile attribute
                if ((childView.getiType() != null && childView.getiType() == 602)
                        || (childView.getiType() != null && childView.getiType() == 612)
                        || (childView.getiType() != null && childView.getiType() == 611)
                        || (childView.getiType() != null && childView.getiType() == 613)) {
                    if (childView.getRadioGroup() != null) {
                        RadioGridGroup radioGroup;

                        //add id to all inner views
                        radioGroup = childView.getRadioGroup();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(radioGroup.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null) {
                                        // check receives the saved integer as a child view id, so
                                        // a button is selected only when its id equals the saved
                                        // option value.
                                        radioGroup.check(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue());
                                    }
                                }
                            }
                        }
                    }
                }

                // if Radio attribute
                if ((childView.getiType() != null && childView.getiType() == 610)) {
                    if (childView.getRadioGroup() != null) {
                        RadioGridGroup radioGroup;

                        //add id to all inner views
                        radioGroup = childView.getRadioGroup();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(radioGroup.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null) {
                                        // Type 610 clicks the child whose id equals the saved
                                        // value, so its click listeners run as if the user had
                                        // chosen it.
                                        for (int m = 0; m < radioGroup.getChildCount(); m++) { //get value from radio group
                                            if (radioGroup.getChildAt(m).getId() == astSections.get(j).getAstAttributes().get(k).getStValue().getIValue()) {
                                                radioGroup.getChildAt(m).performClick();
                                            }

                                        }


                                    }
                                }
                            }
                        }
                    }
                }

                // if Switch attribute
                if ((childView.getiType() != null && childView.getiType() == 103)) {
                    if (childView.getSwitchCompat() != null) {
                        SwitchCompatAttributes switchCompatAttributes = childView.getSwitchCompat();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(switchCompatAttributes.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null) {
                                        // Any saved value other than 2 turns the switch on; 2
                                        // leaves it in its current state.
                                        if (astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != 2) {
                                            switchCompatAttributes.setChecked(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // if Edit text attribute
                if ((childView.getiType() != null && childView.getiType() == 102)
                        || (childView.getiType() != null && childView.getiType() == 109)
                        || (childView.getiType() != null && childView.getiType() == 108)) {
                    if (childView.getEdValue() != null) {
                        TextView editText = (TextView) childView.getEdValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childView.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null) {
                                        Log.d("dsdsdsffdfddddddddd", "setAdValues: " + astSections.get(j).getAstAttributes().get(k).getStValue().getIValue());
                                        // Making the holder visible means onClick, which skips
                                        // hidden holders, collects this loaded value.
                                        editText.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue().toString());
                                        childView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }

                // if Edit text just number attribute
                if ((childView.getiType() != null && childView.getiType() == 301)) {
                    if (childView.getEdValue() != null) {
                        TextView editText = (TextView) childView.getEdValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childView.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getDValue() != null) {
                                        editText.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getDValue().toString());
                                    }
                                }
                            }

                        }
                    }

                }

                // if one value dropdown attribute
                if ((childView.getiType() != null && childView.getiType() == 110)
                        || (childView.getiType() != null && childView.getiType() == 107)
                        || (childView.getiType() != null && childView.getiType() == 100)
                        || (childView.getiType() != null && childView.getiType() == 113)
                        || (childView.getiType() != null && childView.getiType() == 114)
                        ) {
                    if (childView.getEdValue() != null) {
                        TextView editText = (TextView) childView.getEdValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childView.getiAttributeId())) {
                                    // Only visible holders are filled here, unlike the integer
                                    // edit-text group above.
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null && childView.getVisibility() == View.VISIBLE) {
                                        editText.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue().toString());
                                    }
                                }
                            }
                        }
                    }

                    if (childView.getTvValue() != null) {
                        TextView tvValue = childView.getTvValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childView.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null && childView.getVisibility() == View.VISIBLE) {


                                        // A saved -1 shows the ground-floor string while the tag
                                        // keeps -1, which onClick sends for type 110. Example: a
                                        // saved 3 shows "3" with tag 3.
                                        String value = (astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() == -1) ? getString(R.string.ground_floor) : astSections.get(j).getAstAttributes().get(k).getStValue().getIValue().toString();

                                        tvValue.setText(value);

                                        tvValue.setTag(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue());

                                    }
                                }
                            }
                        }
                    }


                }

                // if one value dropdown attribute Speseami
                if ((childView.getiType() != null && childView.getiType() == 504)
                        || (childView.getiType() != null && childView.getiType() == 505)
                        || (childView.getiType() != null && childView.getiType() == 506)
                        || (childView.getiType() != null && childView.getiType() == 507)
                        ) {
                    if (childView.getTvValue() != null) {
                        TextView editText = childView.getTvValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childView.getiAttributeId())) {
                                    // The saved text goes into azValue's view for all four text
                                    // types; onClick later sends that same text.
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getAzValue() != null) {
                                        editText.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getAzValue());
                                    }
                                }
                            }
                        }
                    }
                }

                // if optionSetRadiobuttonMobile
                if (childView.getiType() != null && childView.getiType() == 500) {
                    if (childView.getTvValue() != null) {
                        if (childView.getAstValues() != null) {
                            TextView editText2 = childView.getTvValue();
                            // Flags the option whose name equals the holder's saved text, which is
                            // what onClick's type 500 block looks for.
                            if (childView.getAzValue() != null) {
                                for (int k = 0; k < childView.getAstValues().size(); k++) { // value list
                                    if (childView.getAstValues().get(k).getAzValue().equals(childView.getAzValue())) {
                                        childView.getAstValues().get(k).setRent(true);
                                        editText2.setText(childView.getAzValue());
                                    }
                                }
                            }
                        }
                    }
                }
                // optionSetRadiobuttonMobile end

                // bazar address
                if (childView.getiType() != null) {
                    if (childView.getiType() == 504) {
                        if (childView.getTvValue() != null && (childView.getTvValue() instanceof TextViewLocality)) {
                            TextViewLocality editText2 = (TextViewLocality) childView.getTvValue();

                            for (int j = 0; j < astSections.size(); j++) {
                                for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                    if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childView.getiAttributeId())) {
                                        if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getAzValue() != null) {
                                            editText2.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getAzValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // if Photo edit text attribute
                if ((childView.getiType() != null && childView.getiType() == 104)) {
                    if (childView.getTvValue() != null) {
                        TextView editText = childView.getTvValue();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childView.getiAttributeId())) {
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null) {
                                        editText.setText(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue().toString());
                                        editText.setTag(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue());
                                    }
                                }
                            }
                        }
                    }
                }
                // if Radio button attribute energycurr
                if ((childView.getiType() != null && childView.getiType() == 10002)) {
                    if (childView.getRadioGroupSwich() != null) {
                        ViewGroup viewGroup = childView.getRadioGroupSwich();
                        for (int j = 0; j < astSections.size(); j++) {
                            for (int k = 0; k < astSections.get(j).getAstAttributes().size(); k++) { //attribute list
                                if (astSections.get(j).getAstAttributes().get(k).getIAttributeId().equals(childView.getiAttributeId())) {
                                    // The saved value is one-based: 1 checks the first child of
                                    // the radio group, 3 the third.
                                    if (astSections.get(j).getAstAttributes().get(k).getStValue() != null && astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() != null && childView.getVisibility() == View.VISIBLE) {
                                        ((RadioButton) viewGroup.getChildAt(astSections.get(j).getAstAttributes().get(k).getStValue().getIValue() - 1)).setChecked(true);

                                    }
                                }
                            }
                        }
                    }

                }

                if ((childView.getiType() != null && childView.getiType() == 1100)
                        || (childView.getiType() != null && childView.getiType() == 605)
                        || (childView.getiType() != null && childView.getiType() == 604)
                        ) {
                    // Rebuilds the chips: each option whose value is in getArList is flagged,
                    // shown as a bordered TextView and added as a create-model value. The clear
                    // icon starts as an arrow and becomes a close icon once a chip is added.
                    // azAttribute ends as the last matched name.
                    if (childView.getArList() != null) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8)); //substitute parameters for left, top, right, bottom
                        childView.getFlexboxLayout().removeAllViews();
                        List<com.minovan.freeads.pojoItemCreateV2.AstValue> astValueList = new LinkedList<>();
                        childView.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_ico_29_front));
                        childView.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                        for (int k = 0; k < childView.getAstValuesEdit().size(); k++) {
                            for (int j = 0; j < childView.getArList().size(); j++) { //list of attribute id
                                if (childView.getArList().get(j).equals(childView.getAstValuesEdit().get(k).getIValue())) {
                                    childView.getAstValuesEdit().get(k).setRent(true);
                                    TextView textView = new TextView(dashboard_activity);
                                    textView.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.border_search_attributes));
                                    textView.setPadding(convertDpToPixel(8), convertDpToPixel(4), convertDpToPixel(8), convertDpToPixel(4));
                                    textView.setText(childView.getAstValuesEdit().get(k).getAzValue());
                                    textView.setTextSize(14);
                                    textView.setLayoutParams(params);
                                    childView.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.close_options));

                                    com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                                    astValue.setIType(0);
                                    astValue.setIValue(childView.getAstValuesEdit().get(k).getIValue());
                                    astValueList.add(astValue); //add value from value list
                                    childView.getImageViewClearBrand().setClickable(true);

                                    childView.getFlexboxLayout().addView(textView);
                                    childView.setAzAttribute(childView.getAstValuesEdit().get(k).getAzValue());

                                }
                            }
                        }

                        // These create values are what onClick converts and sends for types 1100,
                        // 605 and 604.
                        childView.setAstValuesCreate(astValueList);
                    }
                }

            }
        }
    }

    private void setToolBarFeatures() {
        // Builds a 25 dp back arrow tinted dark grey for the toolbar. Its id routes its clicks to
        // the back branch of onClick.
        leftImage = new ImageView(getContext());
        leftImage.setId(R.id.aditional_str_back);
        leftImage.setContentDescription(getString(R.string.otb_back_content_description));
        Drawable addItemImage = ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_new_design);
        if (addItemImage != null) {
            addItemImage.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
        }
        leftImage.setBackground(addItemImage);
        Toolbar.LayoutParams lParams = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        lParams.gravity = Gravity.LEFT;
        lParams.setMargins(0, 0, 15, 0);
        leftImage.setLayoutParams(lParams);
        leftImage.setOnClickListener(this);
        toolbar.addView(leftImage);


        TextView textView1 = new TextView(getContext());
        textView1.setId(R.id.adittional_text);
        textView1.setText("Back");
        textView1.setTextColor(getContext().getResources().getColor(R.color.dark_grey));
        textView1.setTextSize(20);
        textView1.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));

        Toolbar.LayoutParams lParams2 = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams2.gravity = Gravity.LEFT;
        lParams2.setMargins(0, 0, 45, 0);
        textView1.setLayoutParams(lParams2);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the in-flight flag and drops the attribute views. Clearing the category LiveData
        // keeps a later screen from receiving this item's category response as soon as it
        // observes.
        isItemChange = false;
        if (linear_layoutEdit_attribute_holder != null && linear_layoutEdit_attribute_holder.getChildCount() > 0) {
            linear_layoutEdit_attribute_holder.removeAllViews();
        }
        itemViewModel.setCategoryGetMutableLiveData(null);
        isFirstOpen = true;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The layout listeners sit on the window's observer, which outlives this view.
        ViewTreeObserver observer = dashboard_activity.getWindow().getDecorView().getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(descriptionLayoutListener);
        observer.removeOnGlobalLayoutListener(rootLayoutListener);
    }
}
