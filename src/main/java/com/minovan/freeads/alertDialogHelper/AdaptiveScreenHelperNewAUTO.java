/*
 * Turns a list of ad sections into Android views and appends them all to one vertical
 * LinearLayout. createUI first stores its arguments in fields that the row builders read, such as
 * the fonts, the map fragment, the favourites count and the client type. It then walks every
 * section: titled sections get a heading, and each attribute goes to one add or create method
 * chosen by its IType code; codes not listed add nothing. In section 51, codes 500, 102, 301,
 * 1302, 601, 608 and 609 instead draw a run of attributes as one row of cells, collected in the
 * shared integersSave list until an attribute with ISize 0, and createUI then skips past that run
 * with lastIndexOfRun. Several builders cast the context to Dashboard_Activity, so createUI must
 * be given that activity.
 */
package com.minovan.freeads.alertDialogHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.SupportMapFragment;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.googleMapHelper.GoogleMapHelperAdditionalAttributes;
import com.minovan.freeads.image_search_helper.ImageSearchHelper;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItemGetV2.AstAttribute;
import com.minovan.freeads.pojoItemGetV2.AstSection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds the attribute views of an auto ad screen from its sections.
 */
public class AdaptiveScreenHelperNewAUTO {

    private float TEXT_Dimension = 0.6f;
    /**
     * The three fonts are loaded at the start of createUI and read by every row builder, so they
     * stay null until createUI has run on this instance.
     */
    private Typeface typefaceBold;
    private Typeface typefaceRegular;
    private Typeface typefaceMedium;
    /**
     * Text size for most label and value rows. The one-argument TextView.setTextSize reads it as
     * sp, so 15 means 15sp.
     */
    private int textSizeButtons = 15;
    private ItemViewModel itemViewModel;
    private RelativeLayout layoutMap;
    private SupportMapFragment mapFragment;
    /**
     * Map fragment that createMapAttributes places into each inflated map frame and hands to the
     * map helper. It is the one passed to the most recent createUI call.
     */
    private SupportMapFragment mMapFragment;
    /**
     * Indexes of the attributes collected for one title row. The four createViewsTitle variants
     * add to it while they recurse and clear it once the row is drawn, so it is empty between
     * rows. All the variants share it.
     */
    private List<Integer> integersSave = new LinkedList<>();
    /**
     * Shared helper that addEditTextsIntegerWithImage uses to turn an attribute's image id into a
     * drawable.
     */
    private ImageSearchHelper imageSearchHelper = ImageSearchHelper.getInstance();
    private EditTextDescription edDescription;
    private TextView textDescription;
    private EditText edStreet;
    private EditText edNumber;
    private EditText edLocality;
    private EditText edZip;
    /**
     * Ids of the titled sections that addLineSeparator has seen so far. Nothing in this class
     * clears it, so it also holds sections from earlier createUI calls on the same instance.
     * Section 55 checks it for 54.
     */
    private List<Integer> sectionsId = new LinkedList<>();
    /**
     * Client type read by createProPrivateLocalityBlock: 2 selects the professional label and any
     * other value selects the private one. It is unboxed there, so it must be non-null whenever a
     * code 602 attribute is drawn.
     */
    private Integer iClientType;
    /**
     * Favourites count passed to createNumberOfFavorites, which takes an int. A null value
     * therefore throws when a code 602 attribute is reached.
     */
    private Integer iFavorites;
    /**
     * Expanded or collapsed state of the description's see-more button. When true, the next click
     * expands the text. A single field serves every description block built by this instance.
     */
    private boolean needToSeeMore;

    DecimalFormat decimalFormat = new DecimalFormat("##.##");


    /**
     * Entry point. It stores the inputs, installs the container's touch handler, and renders the
     * sections in list order. On a null list it shows a toast and returns, after the touch
     * listener is already installed. Each section's attribute list is read without a null check,
     * so every section must carry one.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> astSectionList,
                         LinearLayout linearLayout,
                         Context context,
                         ItemViewModel viewModel,
                         RelativeLayout layoutMap,
                         SupportMapFragment mapFragment,
                         EditTextDescription editTextDescription,
                         TextView textDescription,
                         SupportMapFragment mMapFragment,
                         Integer iClientType,
                         Integer iFavorites){

        // Fonts are resolved before any row is built, because every builder below reads these
        // fields.
        typefaceBold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);
        itemViewModel = viewModel;
        this.layoutMap = layoutMap;
        this.mapFragment = mapFragment;
        edDescription = editTextDescription;
        this.textDescription = textDescription;
        this.mMapFragment = mMapFragment;
        this.iClientType = iClientType;
        this.iFavorites = iFavorites;


        // Every touch on the container tells the activity's view pager not to intercept the
        // gesture, and tells the insert fragment's scroll view that it may intercept again.
        // onMapTouch below does the same for the map overlay.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                ((Dashboard_Activity)context).getViewPager().requestDisallowInterceptTouchEvent(true);

                // The insert fragment or its scroll view may not be present, so any exception from
                // this lookup is swallowed and the touch is still delivered.
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception ignored) { }

                // The event goes to the container's own touch handling and is then reported as
                // consumed, so no other listener sees it.
                view.onTouchEvent(motionEvent);
                return true;
            }
        });

        // A null list adds no views and no headings, but the listener above is already installed.
        if(astSectionList==null){
            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
            return;
        }

        // Sections are rendered in list order, and each one's heading comes before its attributes.
        // Views are appended, so the order of the list is the order on screen.
        for (int i = 0; i < astSectionList.size(); i++) {

            // Only sections whose ITitle is non-null and non-zero get a strip and a heading. Other
            // sections show their attributes with no heading.
            addLineSeparator(astSectionList.get(i), linearLayout, context, astSectionList.get(i).getAzSection());

            // The run cases below assign j to the last index they drew, so after a multi-attribute
            // row the loop's j++ resumes at the attribute after the run.
            for (int j = 0; j < astSectionList.get(i).getAstAttributes().size(); j++) {

                // Logs the type, name and font size of every attribute before it is dispatched.
                Log.d("mainTag", "createUI: " + astSectionList.get(i).getAstAttributes().get(j).getIType() + " " + astSectionList.get(i).getAstAttributes().get(j).getAzAttribute() + " " + astSectionList.get(i).getAstAttributes().get(j).getIFontSize());

                    // Dispatch on the attribute's IType code. A code not listed here produces no
                    // view.
                    switch (astSectionList.get(i).getAstAttributes().get(j).getIType()) {
                        // Codes 100, 114 and 600 produce an icon row with a right-aligned value;
                        // 100 and 114 also get a unit suffix in addEditTextsIntegerWithImage.
                        case 100 :
                        case 114 :
                        case 600: {
                            addEditTextsIntegerWithImage(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                           break;
                        }

                        // Plain label-value rows for integer codes; code 113 also gets the hp_hint
                        // text after the number.
                        case 104:
                        case 107 :
                        case 108 :
                        case 109 :
                        case 113: {
                            addEditTextsInteger(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                           break;
                        }

                        // Code 501 inflates the collapsible description block.
                        case 501: {
                            addEditTextsDescription(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                            break;
                        }

                        // In section 51, with a value present, the attributes from j onward are
                        // drawn as one row of cells; otherwise a single label-value row is drawn.
                        // Example: ISize values 1 and 0 at indexes 2 and 3 draw two cells, j
                        // becomes 3, and the loop continues at 4.
                        case 500: {
                            if(astSectionList.get(i).getAstAttributes().get(j).getStValue()!=null && astSectionList.get(i).getISectionId()==51){
                                createViewsTitle(astSectionList.get(i).getAstAttributes(), linearLayout, context, j);
                                j = lastIndexOfRun(astSectionList.get(i).getAstAttributes(), j);
                            } else {
                                addEditTextsDate(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                            }
                            break;
                        }

                        // Code 10001 adds the map card. It returns without adding anything when
                        // the first position's latitude is 0.
                        case 10001: {
                            createMapAttributes(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                            break;
                        }

                        // Code 614 draws a check row only outside section 51. Inside section 51 it
                        // adds nothing, and the loop moves on to the next attribute.
                        case 614: {
                            if(astSectionList.get(i).getAstAttributes().get(j).getStValue()!=null && astSectionList.get(i).getISectionId()!=51){
                                addEditTextsCheek(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                            }
                            break;
                        }

                        // Code 1100 adds a heading and a wrapping set of chips for the selected
                        // options.
                        case 1100: {
                            createOptionsAttributes(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                            break;
                        }

                        // In section 51, code 301 starts a row of icon cells; elsewhere it draws
                        // one area row with an m² suffix.
                        case 301: {
                            if(astSectionList.get(i).getAstAttributes().get(j).getStValue()!=null && astSectionList.get(i).getISectionId()==51){
                                createViewsTitleWithImages(astSectionList.get(i).getAstAttributes(), linearLayout, context, j);
                                j = lastIndexOfRun(astSectionList.get(i).getAstAttributes(), j);
                            } else {
                                addEditTextsDouble(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                            }
                            break;
                        }

                        // In section 51, code 1302 starts a row of address cells with map icons;
                        // elsewhere it draws one row whose value sits in a chip.
                        case 1302: {
                            if(astSectionList.get(i).getAstAttributes().get(j).getStValue()!=null && astSectionList.get(i).getISectionId()==51){
                                createViewsTitleAddress(astSectionList.get(i).getAstAttributes(), linearLayout, context, j);
                                j = lastIndexOfRun(astSectionList.get(i).getAstAttributes(), j);
                            } else {
                                addEditTextsString(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                            }
                            break;
                        }

                        // Codes 601, 608 and 609 draw title cells in section 51, and elsewhere
                        // draw the same icon row as code 600.
                        case 601:
                        case 608:
                        case 609: {
                            if(astSectionList.get(i).getAstAttributes().get(j).getStValue()!=null && astSectionList.get(i).getISectionId()==51){
                                createViewsTitle(astSectionList.get(i).getAstAttributes(), linearLayout, context, j);
                                j = lastIndexOfRun(astSectionList.get(i).getAstAttributes(), j);
                            } else {
                                addEditTextsIntegerWithImage(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                            }
                           break;
                        }

                        // Code 602 draws the client-type chip and the address, then the favourites
                        // row, which appears only when iFavorites is non-zero.
                        case 602: {
                            createProPrivateLocalityBlock(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                            createNumberOfFavorites(iFavorites, linearLayout, context);
                            break;
                        }

                        // In section 51, code 102 starts a row of price cells; elsewhere it draws
                        // a plain integer row.
                        case 102: {
                            if(astSectionList.get(i).getAstAttributes().get(j).getStValue()!=null && astSectionList.get(i).getISectionId()==51){
                                createViewsTitlePrice(astSectionList.get(i).getAstAttributes(), linearLayout, context, j);
                                j = lastIndexOfRun(astSectionList.get(i).getAstAttributes(), j);
                            } else {
                                addEditTextsInteger(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                            }
                           break;
                        }
                    }
            }
        }
    }

    /**
     * Adds a 10dp gradient strip and then a heading row holding the section name, both appended to
     * the container. A section that is null, or has a null or 0 ITitle, adds nothing and is not
     * recorded in sectionsId.
     */
    private void addLineSeparator(AstSection astSection, LinearLayout linearLayout, Context context, String azSection) {
        if (astSection != null && astSection.getITitle() != null && astSection.getITitle()!=0) {
            // The strip is full width and 10dp high, with no margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(10));
            params.setMargins(convertDpToPixel(0), convertDpToPixel(0),
                    convertDpToPixel(0), convertDpToPixel(0));
            LinearLayout lineSeparator = new LinearLayout(context);
            lineSeparator.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_attribute_str));
            lineSeparator.setLayoutParams(params);


            LinearLayout.LayoutParams paramsLL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The heading row is inset 16dp from the start, with 8dp above and below.
            paramsLL.setMargins(convertDpToPixel(16),
                    convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(8));
            LinearLayout linearLayout1 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, paramsLL);

            TextView textView = new TextView(context);
            textView.setText(azSection);
            // The section name is shown in capitals at 20sp bold.
            textView.setAllCaps(true);
            textView.setTextSize(20);
            textView.setTypeface(typefaceBold);
            textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

            // The text is marked as an accessibility heading, and its row is focusable and
            // important for accessibility, so a screen reader stops on it.
            ViewCompat.setAccessibilityHeading(textView, true);
            linearLayout1.setFocusable(true);
            linearLayout1.setFocusableInTouchMode(true);
            linearLayout1.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);



            // The strip is added before the heading row, so it sits directly above the section
            // name.
            linearLayout1.addView(textView);
            linearLayout.addView(lineSeparator);

            // The id is recorded before the 54 and 55 checks, so a section 55 can find a 54 that
            // came earlier.
            sectionsId.add(astSection.getISectionId());

            // Section 54 keeps its heading but hides its strip. GONE also removes the strip's
            // height.
            if(astSection.getISectionId()==54){
                lineSeparator.setVisibility(View.GONE);
            }

            // Section 55 shows its strip only when section 54 was recorded earlier. Because the
            // check only sees earlier sections, the result depends on order: a 54 listed after 55
            // does not count.
            if(astSection.getISectionId()==55){
                if(sectionsId.contains(54)){
                    lineSeparator.setVisibility(View.VISIBLE);
                } else {
                    lineSeparator.setVisibility(View.GONE);
                }
            }

            // The heading row is appended last, below the strip.
            linearLayout.addView(linearLayout1);
        }
    }

    /**
     * Adds a row with an icon and the count followed by a localized phrase. Example: a count of 3
     * gives "3 " followed by the string. A count of 0 adds nothing; any other value, negative
     * included, is shown.
     */
    private void createNumberOfFavorites(int numberOfFavs,  LinearLayout linearLayout, Context context){

        AdapterViewUtils.logWithInt("createUI auto: ", numberOfFavs, "tag_images");

        if (numberOfFavs != 0) {

            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout1, LinearLayout.HORIZONTAL, context, R.color.main_white);
            linearLayout1.setPadding(0, 0, 0, convertDpToPixel(8));
            linearLayout.addView(linearLayout1);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The icon is fixed at 16dp square inside a RelativeLayout that is inset 16dp from the
            // start and 12dp from the top, which lines it up with the text's top padding.
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(convertDpToPixel(16), convertDpToPixel(16));
            params.setMargins(convertDpToPixel(16), convertDpToPixel(12), 0, 0);

            RelativeLayout layoutHoldImage = new RelativeLayout(context);
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_icon_dark_grey_active_20_20));
            layoutHoldImage.setLayoutParams(params);
            layoutHoldImage.addView(imageView, imageParams);

            linearLayout1.addView(layoutHoldImage);

            TextView textView = new TextView(context);
            textView.setText(String.valueOf(numberOfFavs)  + " "
                    + context.getString(R.string.people_added_this_offer_to_favorites_new));

            textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textView.setTextSize(12);
            // Adds 5dp of extra line spacing, converted to pixels with the context's metrics, with
            // a multiplier of 1.
            textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), 1);
            textView.setPadding(convertDpToPixel(8), convertDpToPixel(12), convertDpToPixel(8), convertDpToPixel(12));
            textView.setTypeface(typefaceRegular);

            linearLayout1.addView(textView);

            // The row carries the whole sentence as its content description and is focusable, so a
            // screen reader reads it as one item.
            linearLayout1.setContentDescription(textView.getText());
            linearLayout1.setFocusable(true);

        }
    }

    /**
     * Label-value row for an integer attribute. It is skipped when the value object or its integer
     * is null, and also when the integer is 0, so a real zero is never shown.
     */
    private void addEditTextsInteger(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getIValue() != null && astAttribute.getStValue().getIValue() != 0) {
            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout1, LinearLayout.HORIZONTAL, context, R.color.main_white);
            // This second setPadding replaces the first one, leaving 8dp of padding above and
            // below.
            linearLayout1.setPadding(0, convertDpToPixel(8), 0, convertDpToPixel(8));
            linearLayout.addView(linearLayout1);

            TextView textView = new TextView(context);
            textView.setText(astAttribute.getStValue().getAzName());
            textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textView.setTextSize(textSizeButtons);
            textView.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8),
                    convertDpToPixel(12));
            textView.setTypeface(typefaceRegular);
            linearLayout1.addView(textView);

            TextView outTextView = new TextView(context);
            // The value view takes the remaining width because of MATCH_PARENT and the 16dp end
            // margin, and its END gravity pushes the number to the right edge.
            outTextView.setTextSize(textSizeButtons);
            outTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            outTextView.setPadding(0, 0, 0, convertDpToPixel(18));
            // After setting the gravity, the next line sets the activity window's soft input mode
            // to always hidden. It casts the context to Dashboard_Activity, which throws
            // ClassCastException for any other context.
            outTextView.setGravity(Gravity.END);
            ((Dashboard_Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, convertDpToPixel(16), 0 );
            // For code 113, an IValue of 150 shows "150 " followed by the hp_hint string. Every
            // other code shows only the number, with no grouping.
            outTextView.setText(astAttribute.getIType() == 113?
                    astAttribute.getStValue().getIValue().toString() + " " + context.getString(R.string.hp_hint) :
                    astAttribute.getStValue().getIValue().toString());

            outTextView.setLayoutParams(params);

            // The screen reader reads the label and the value as one focusable item.
            linearLayout1.setContentDescription(textView.getText() + "" + outTextView.getText());
            linearLayout1.setFocusable(true);
            linearLayout1.addView(outTextView);
        }
    }

    /**
     * Row with an optional 36dp icon, the name and a right-aligned value. It uses the same rule as
     * addEditTextsInteger: nothing is added when the value object or its integer is null or 0.
     */
    private void addEditTextsIntegerWithImage(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getIValue() != null && astAttribute.getStValue().getIValue() != 0) {
            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout1.setBackgroundColor(context.getColor(R.color.main_white));
            linearLayout1.setPadding(0, convertDpToPixel(16), 0, convertDpToPixel(8));

            ImageView imageView = new ImageView(context);
            // An image id that is null or 0 hides the icon. GONE takes no space, so the label
            // moves to the start inset.
            if(astAttribute.getStValue().getiImageId()==null || astAttribute.getStValue().getiImageId() == 0) {imageView.setVisibility(View.GONE);}

            linearLayout.addView(linearLayout1);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(convertDpToPixel(36), convertDpToPixel(36));
            layoutParams.setMargins(convertDpToPixel(16), 0 , 0, 0);

            imageView.setLayoutParams(layoutParams);
            // The drawable is looked up whenever the id is non-null. An id of 0 is still looked
            // up, but its view is already hidden.
            if(astAttribute.getStValue().getiImageId()!=null) {
                imageView.setImageDrawable(imageSearchHelper.getImageDrawableAUTO(astAttribute.getStValue().getiImageId(), context));
            }
            linearLayout1.addView(imageView);

            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

            TextView textView = new TextView(context);
            // Asterisks are removed from the name. Example: "Power*" becomes "Power".
            textView.setText(astAttribute.getStValue().getAzName().replace("*",""));
            textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textView.setTextSize(textSizeButtons);
            textView.setPadding(convertDpToPixel(16), 0, convertDpToPixel(8),
                    0);
            textView.setTypeface(typefaceRegular);
            textView.setLayoutParams(layoutParams4);
            // The label fills the row's height and is centred vertically next to the icon.
            textView.setGravity(Gravity.START | Gravity.CENTER);
            linearLayout1.addView(textView);

            // The value view fills the remaining width and height with a 16dp end margin, so
            // END|CENTER places it at the right, level with the label.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, convertDpToPixel(16), 0 );

            TextView outTextView = new TextView(context);
            outTextView.setTextSize(textSizeButtons);
            outTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            outTextView.setTypeface(typefaceRegular);
            outTextView.setGravity(Gravity.END | Gravity.CENTER);
            ((Dashboard_Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            String tempStrForCDescription;

            // The shown value depends on the code. Code 100 gives the integer plus " km", for
            // example 120000 gives "120000 km". Code 114 gives the integer plus " cm³". Any other
            // code shows AzValue rather than the integer, and a null AzValue leaves the view
            // empty.
            switch (astAttribute.getIType()) {

                case 100: {
                    tempStrForCDescription = astAttribute.getStValue().getIValue().toString() + " km";
                    break;
                }
                case 114: {
                    tempStrForCDescription = astAttribute.getStValue().getIValue() + " cm³";
                    break;
                }
                default: {
                    tempStrForCDescription = astAttribute.getStValue().getAzValue();
                }
            }

            outTextView.setText(tempStrForCDescription);
            outTextView.setLayoutParams(params);

            // Label and value together form the row's content description.
            linearLayout1.setContentDescription(textView.getText() + "" + outTextView.getText());
            linearLayout1.setFocusable(true);
            linearLayout1.addView(outTextView);
        }
    }

    /**
     * Area row, drawn only when DValue is present. Double.toString formats the number, so 85.5
     * shows "85.5 m²" and 80 shows "80.0 m²".
     */
    private void addEditTextsDouble(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getDValue() != null) {
            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout1, LinearLayout.HORIZONTAL, context, R.color.main_white);
            linearLayout.addView(linearLayout1);

            // Here outTextView holds the attribute name and textView holds the value, the reverse
            // of addEditTextsInteger.
            TextView outTextView = new TextView(context);
            outTextView.setText(astAttribute.getStValue().getAzName());
            outTextView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            outTextView.setTextSize(textSizeButtons);
            outTextView.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8),
                    convertDpToPixel(12));
            outTextView.setTypeface(typefaceRegular);
            linearLayout1.addView(outTextView);

            TextView textView = new TextView(context);
            textView.setTextSize(textSizeButtons);
            textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textView.setPadding(0, 0, 0, convertDpToPixel(18));
            textView.setTypeface(typefaceRegular);
            textView.setGravity(Gravity.END);
            ((Dashboard_Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, convertDpToPixel(16), 0);
            textView.setText(astAttribute.getStValue().getDValue().toString() + " m\u00B2");


            textView.setLayoutParams(params);
            linearLayout1.addView(textView);

            // The content description joins the label and the value with a space.
            linearLayout1.setContentDescription(outTextView.getText() + " " + textView.getText());
            linearLayout1.setFocusable(true);

        }
    }

    /**
     * Label row whose value appears in a chip with the button_background_check background. The row
     * is added only when AzValue is non-null.
     */
    private void addEditTextsString(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getAzValue() != null) {
            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout1, LinearLayout.HORIZONTAL, context, R.color.main_white);
            linearLayout.addView(linearLayout1);

            TextView outTextView = new TextView(context);
            outTextView.setText(astAttribute.getStValue().getAzName());
            outTextView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            outTextView.setTextSize(textSizeButtons);
            outTextView.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8),
                    convertDpToPixel(12));
            outTextView.setTypeface(typefaceRegular);
            linearLayout1.addView(outTextView);

            // The chip keeps its own width and is aligned to the end of a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            RelativeLayout relativeLayout1 = new RelativeLayout(context);

            TextView textView = new TextView(context);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.button_background_check));
            textView.setTextSize(textSizeButtons);
            textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textView.setPadding(convertDpToPixel(8), convertDpToPixel(6), convertDpToPixel(8),
                    convertDpToPixel(6));
            textView.setTypeface(typefaceRegular);
            textView.setGravity(Gravity.END);
            ((Dashboard_Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // The RelativeLayout fills the row's remaining width with a 16dp end margin, so the
            // chip sits 16dp from the right edge.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, convertDpToPixel(16), 0);

            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.button_background_check));
            textView.setText(astAttribute.getStValue().getAzValue());
            relativeLayout1.setLayoutParams(params);
            relativeLayout1.addView(textView, layoutParams);
            linearLayout1.addView(relativeLayout1);

            // The name and the chip text, separated by a space, are read as one focusable item.
            linearLayout1.setContentDescription(outTextView.getText() + " " + textView.getText());
            linearLayout1.setFocusable(true);

        }
    }


    // Index of the last attribute drawn by the row that starts at start.
    private int lastIndexOfRun(List<AstAttribute> attributes, int start) {
        int k = start;
        // Stops at the first ISize of 0 or at the last index, matching the recursion of the
        // createViewsTitle variants, so createUI's j lands on the last attribute they drew.
        // Example: ISize 1, 1, 0 from start 3 returns 5; if all ISize values are non-zero in a
        // list of 7, a start of 4 returns 6.
        while (k < attributes.size() - 1 && attributes.get(k).getISize() != 0) {
            k++;
        }
        return k;
    }

    /**
     * Renders a horizontal row of equal-weight text cells for the header section. The row starts
     * at counter and recurses forward while the attribute has a non-zero ISize. The first
     * attribute with ISize 0 is the last cell of the row. Example: ISize values 1, 1, 0 at indexes
     * 3, 4, 5 give one row with three cells, for 3, 4 and 5. The last attribute of the list also
     * closes the row.
     */
    private void createViewsTitle(final List<AstAttribute> astAttributeListWidth, LinearLayout linearLayout, Context context, Integer counter){

        if(astAttributeListWidth.get(counter).getISize()!=0 && counter + 1 < astAttributeListWidth.size()){
            // The index is saved in the shared list before recursing, so the cells of one row
            // build up across the nested calls.
            integersSave.add(counter);
            createViewsTitle(astAttributeListWidth, linearLayout, context, counter+1);
        } else {
            integersSave.add(counter);
            // The row is drawn only when the run closes. Each saved index gets a cell of weight 1,
            // so the cells share the width equally; three cells each get a third.
            LinearLayoutMainHolder linearLayout1 = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            linearLayout1.setLayoutParams(layoutParams);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < integersSave.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                // Each cell is inset 16dp on both sides, with 16dp above and 8dp below.
                params.setMargins(convertDpToPixel(16),
                        convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(8));

                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

                LinearLayout linearLayout2 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params);
                TextView textView = new TextView(context);
                textView.setLayoutParams(layoutParams1);
                textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                // Single cells become focusable only when ContextSubstitute.getTalkBackState
                // returns true.
                if(ContextSubstitute.getTalkBackState(context)) {
                    textView.setFocusable(true);
                }
                textView.setTypeface(typefaceBold);
                // A code 700 cell shows IValue formatted by DateFormatHelper at 12sp regular. Any
                // other cell shows AzValue at 15sp bold. When the value is absent, the cell stays
                // empty but still takes its share of the width.
                if (astAttributeListWidth.get(integersSave.get(i)).getIType() == 700) {
                    if (astAttributeListWidth.get(integersSave.get(i)).getStValue() != null && astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue() != null) {
                        DateFormatHelper dateFormatHelper = new DateFormatHelper();
                        textView.setTextSize(12);
                        textView.setText(dateFormatHelper.getStringDateAllProject(
                                astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue()));
                        textView.setTypeface(typefaceRegular);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                        textView.setPadding(0, convertDpToPixel(2), 0, 0);

                    }
                } else {
                    if (astAttributeListWidth.get(integersSave.get(i)).getStValue() != null && astAttributeListWidth.get(integersSave.get(i)).getStValue().getAzValue() != null) {
                        textView.setText(astAttributeListWidth.get(integersSave.get(i)).getStValue().getAzValue());
                        textView.setTextSize(15);
                    }
                }
                // An IAlign of 2 right-aligns the cell's text; null or any other value keeps the
                // default start alignment.
                if (astAttributeListWidth.get(integersSave.get(i)).getIAlign() != null && astAttributeListWidth.get(integersSave.get(i)).getIAlign() == 2) {
                    textView.setGravity(Gravity.END);
                }

                linearLayout2.addView(textView);
                linearLayout1.addView(linearLayout2);
            }

            linearLayout.addView(linearLayout1);
            // Clearing after the row is added leaves the list empty for the next run of any
            // variant.
            integersSave.clear();
        }
    }

    /**
     * Same row-collecting rule as createViewsTitle: recursion continues while ISize is non-zero,
     * up to the last attribute of the list. Each cell shows a price in 18sp medium blue.
     */
    private void createViewsTitlePrice(final List<AstAttribute> astAttributeListWidth, LinearLayout linearLayout, Context context, Integer counter){

        // The recursion uses the same stopping rule as createViewsTitle and lastIndexOfRun.
        if(astAttributeListWidth.get(counter).getISize()!=0 && counter + 1 < astAttributeListWidth.size()){
            integersSave.add(counter);
            createViewsTitlePrice(astAttributeListWidth, linearLayout, context, counter+1);
        } else {
            integersSave.add(counter);
            LinearLayoutMainHolder linearLayout1 = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            linearLayout1.setLayoutParams(layoutParams);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < integersSave.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                // Price cells have 8dp above them, where createViewsTitle uses 16dp.
                params.setMargins(convertDpToPixel(16),
                        convertDpToPixel(8), convertDpToPixel(16), convertDpToPixel(8));

                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

                LinearLayout linearLayout2 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params);
                TextView textView = new TextView(context);
                textView.setLayoutParams(layoutParams1);
                textView.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
                if(ContextSubstitute.getTalkBackState(context)) {
                    textView.setFocusable(true);
                }

                textView.setTypeface(typefaceMedium);

                textView.setTextSize(18);
                // A cell stays empty when the value object or IValue is null.
                if (astAttributeListWidth.get(integersSave.get(i)).getStValue() != null && astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue() != null) {
                    String tempS;
                    if(!astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue().equals(0)) {
                        // A non-zero price is grouped with the default locale's separator, and
                        // commas are then turned into spaces. Example: 12500 gives "12,500" and
                        // then "12 500", which is passed with " €" to AdapterViewUtils.concat.
                        // Where the grouping character is not a comma, the replace changes
                        // nothing.
                        tempS = String.format("%,d", astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue()).replace(',', ' ');
                        textView.setText(AdapterViewUtils.concat(tempS, " €"));
                    } else {
                        // A price of exactly 0 shows the freeRadio string instead of a number.
                        textView.setText(context.getString(R.string.freeRadio));
                    }
                }
                if (astAttributeListWidth.get(integersSave.get(i)).getIAlign() != null && astAttributeListWidth.get(integersSave.get(i)).getIAlign() == 2) {
                    textView.setGravity(Gravity.END);
                }

                linearLayout2.addView(textView);
                linearLayout1.addView(linearLayout2);
            }

            linearLayout.addView(linearLayout1);
            integersSave.clear();
        }
    }

    /**
     * Uses the same run collection as createViewsTitle. Each cell shows a dark-grey map icon
     * before its text and has no top margin.
     */
    private void createViewsTitleAddress(final List<AstAttribute> astAttributeListWidth, LinearLayout linearLayout, Context context, Integer counter){

        if(astAttributeListWidth.get(counter).getISize()!=0 && counter + 1 < astAttributeListWidth.size()){
            integersSave.add(counter);
            createViewsTitleAddress(astAttributeListWidth, linearLayout, context, counter+1);
        } else {
            integersSave.add(counter);
            LinearLayoutMainHolder linearLayout1 = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            linearLayout1.setLayoutParams(layoutParams);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < integersSave.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                params.setMargins(convertDpToPixel(16),
                        convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(8));

                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

                LinearLayout linearLayout2 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params);
                TextView textView = new TextView(context);
                textView.setLayoutParams(layoutParams1);
                textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                textView.setTypeface(typefaceRegular);
                textView.setTextSize(textSizeButtons);

                // The icon is fetched again for every cell and tinted dark grey.
                // setCompoundDrawables uses the bounds exactly as set, so the 14 by 16dp bounds
                // are required, or the icon would not appear.
                Drawable icon = ContextCompat.getDrawable(context,R.drawable.map_icon);
                if(icon!=null) {
                    icon.setColorFilter(ContextCompat.getColor(context,R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
                    icon.setBounds(0, 0, convertDpToPixel(14), convertDpToPixel(16));
                }
                textView.setCompoundDrawables(icon, null, null, null);
                textView.setCompoundDrawablePadding(convertDpToPixel(4));

                // A code 700 cell shows the date formatted from IValue. Other cells show a
                // cleaned-up AzValue.
                if (astAttributeListWidth.get(integersSave.get(i)).getIType() == 700) {
                    if (astAttributeListWidth.get(integersSave.get(i)).getStValue() != null && astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue() != null) {
                        DateFormatHelper dateFormatHelper = new DateFormatHelper();
                        String tempStrDate = dateFormatHelper.getStringDateAllProject(
                                astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue());
                        textView.setText(tempStrDate);
                    }
                } else {
                    Log.d("xsxsxxxxxxx", "createViewsTitleAddress: " + (astAttributeListWidth.get(integersSave.get(i)).getStValue() != null ? astAttributeListWidth.get(integersSave.get(i)).getStValue().getAzValue() : null) + "...");
                    if (astAttributeListWidth.get(integersSave.get(i)).getStValue() != null && astAttributeListWidth.get(integersSave.get(i)).getStValue().getAzValue() != null) {
                        String tempStrDate = astAttributeListWidth.get(integersSave.get(i)).getStValue().getAzValue();
                        // Blank lines are removed, the ends are trimmed, and any run of whitespace
                        // becomes one space. Example: "North\n\n  12 \n" becomes "North 12".
                        tempStrDate = tempStrDate.replaceAll("(?m)^[ \t]*\r?\n", "").trim().replaceAll("\\s+", " ");
                        textView.setText(tempStrDate);
                    }
                }
                if (astAttributeListWidth.get(integersSave.get(i)).getIAlign() != null && astAttributeListWidth.get(integersSave.get(i)).getIAlign() == 2) {
                    textView.setGravity(Gravity.END);
                }

                linearLayout2.addView(textView);
                linearLayout1.addView(linearLayout2);
            }

            linearLayout.addView(linearLayout1);
            integersSave.clear();
        }
    }

    /**
     * Same run rule as createViewsTitle, except that ISize is read inside a try. Past the end of
     * the list, the read throws and the catch draws the collected cells; otherwise a 0 ISize draws
     * them. Each cell shows an icon chosen by IImageId and a 12sp value.
     */
    private void createViewsTitleWithImages(final List<AstAttribute> astAttributeListWidth, LinearLayout linearLayout, Context context, Integer counter){

        Integer integer = null;

        try {
            integer = astAttributeListWidth.get(counter).getISize();
        } catch (Exception e) {
            // Reached past the end of the list: render what was collected so far
            LinearLayoutMainHolder linearLayout1 = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            linearLayout1.setLayoutParams(layoutParams);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            // In this branch the row's end margin is the system display width divided by 15 in
            // pixels, so a 1080px-wide screen gives 72px. The other branch uses 36dp.
            int wightDisplay = Resources.getSystem().getDisplayMetrics().widthPixels;
            layoutParams.setMargins(convertDpToPixel(0),
                    convertDpToPixel(0), wightDisplay/15, convertDpToPixel(0));

            for (int i = 0; i < integersSave.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                params.setMargins(convertDpToPixel(16),
                        convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));

                LinearLayout linearLayout2 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params);
                ImageView imageView = new ImageView(context);
                // The icon is 30sp square, converted with the context's metrics, so it follows the
                // font scale. At a scaled density of 2.0 this gives 60px.
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, context.getResources().getDisplayMetrics());
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(px, px);
                lparams.gravity= Gravity.CENTER;
                lparams.setMargins(0, 0, convertDpToPixel(6), 0 );
                imageView.setLayoutParams(lparams);
                // IImageId values 4 to 7 select a drawable. Any other value leaves the image
                // empty, but the view still takes its 30sp.
                switch (astAttributeListWidth.get(integersSave.get(i)).getIImageId()){
                    case 4: {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.size));
                        break;
                    }

                    case 5: {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bedroom));
                        break;
                    }

                    case 6: {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bathroom));
                        break;
                    }

                    case 7: {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.parking));
                        break;
                    }
                }

                // The icon is tinted mid-grey whether or not a drawable was set.
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.const_middle_grey), PorterDuff.Mode.MULTIPLY);
                linearLayout2.addView(imageView);

                TextView textView = new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                textView.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
                textView.setTypeface(typefaceRegular);
                textView.setTextSize(12);
                // Only this branch limits the value to two lines.
                textView.setMaxLines(2);
                // Code 301 shows DValue with an m² suffix, and 104 or 1301 shows IValue. When the
                // value is absent, the icon is hidden. For other codes the text stays empty and
                // the icon remains.
                switch (astAttributeListWidth.get(integersSave.get(i)).getIType()){
                    case 301: {
                        if(astAttributeListWidth.get(integersSave.get(i)).getStValue()!=null && astAttributeListWidth.get(integersSave.get(i)).getStValue().getDValue()!=null) {
                            String tempS = astAttributeListWidth.get(integersSave.get(i)).getStValue().getDValue().toString() + " m\u00B2";
                            textView.setText(tempS);
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 104:
                    case 1301: {
                        if(astAttributeListWidth.get(integersSave.get(i)).getStValue()!=null && astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue()!=null) {
                            String tempS = astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue().toString();
                            textView.setText(tempS);
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
                linearLayout2.addView(textView);
                // The content description is the attribute name directly followed by the shown
                // value.
                linearLayout2.setContentDescription(astAttributeListWidth.get(integersSave.get(i)).getAzAttribute() + textView.getText());
                linearLayout2.setFocusable(true);
                linearLayout1.addView(linearLayout2);
            }

            linearLayout.addView(linearLayout1);
            integersSave.clear();
            return;
        }

        // A non-zero ISize keeps collecting, and the next index may run past the end, which the
        // catch above handles.
        if(integer!=0){
            integersSave.add(counter);
            createViewsTitleWithImages(astAttributeListWidth, linearLayout, context, counter+1);
        } else {
            integersSave.add(counter);
            LinearLayoutMainHolder linearLayout1 = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            linearLayout1.setLayoutParams(layoutParams);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);

            // In this branch the row always has a 36dp end margin.
            layoutParams.setMargins(convertDpToPixel(0),
                    convertDpToPixel(0), convertDpToPixel(36), convertDpToPixel(0));

            for (int i = 0; i < integersSave.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                params.setMargins(convertDpToPixel(16),
                        convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));

                LinearLayout linearLayout2 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params);
                ImageView imageView = new ImageView(context);
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, context.getResources().getDisplayMetrics());
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(px, px);
                lparams.gravity= Gravity.CENTER;
                lparams.setMargins(0, 0, convertDpToPixel(8), 0 );
                imageView.setLayoutParams(lparams);
                switch (astAttributeListWidth.get(integersSave.get(i)).getIImageId()){
                    case 4: {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.size));
                        break;
                    }

                    case 5: {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bedroom));
                        break;
                    }

                    case 6: {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bathroom));
                        break;
                    }

                    case 7: {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.parking));
                        break;
                    }
                }
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.const_middle_grey), PorterDuff.Mode.MULTIPLY);
                linearLayout2.addView(imageView);

                TextView textView = new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                textView.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
                textView.setTypeface(typefaceRegular);
                textView.setTextSize(12);
                // Here code 301 shows DValue with no m² suffix, and an absent value leaves the
                // icon visible, unlike in the end-of-list branch.
                switch (astAttributeListWidth.get(integersSave.get(i)).getIType()){
                    case 301: {
                        if (astAttributeListWidth.get(integersSave.get(i)).getStValue() != null && astAttributeListWidth.get(integersSave.get(i)).getStValue().getDValue() != null) {
                            String tempS = astAttributeListWidth.get(integersSave.get(i)).getStValue().getDValue().toString();
                            textView.setText(tempS);
                        }
                        break;
                    }
                    case 104:
                    case 1301: {
                        if (astAttributeListWidth.get(integersSave.get(i)).getStValue() != null && astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue() != null) {
                            String tempS = astAttributeListWidth.get(integersSave.get(i)).getStValue().getIValue().toString();
                            textView.setText(tempS);
                        }
                        break;
                    }
                }
                linearLayout2.addView(textView);
                linearLayout2.setContentDescription(astAttributeListWidth.get(integersSave.get(i)).getAzAttribute() + textView.getText());
                linearLayout2.setFocusable(true);
                linearLayout1.addView(linearLayout2);
            }

            linearLayout.addView(linearLayout1);
            integersSave.clear();
        }
    }

    /**
     * Label-value row that shows AzValue unchanged. It is added only when AzValue is non-null.
     */
    private void addEditTextsDate(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getAzValue() != null) {
            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout1, LinearLayout.HORIZONTAL, context, R.color.main_white);
            linearLayout1.setPadding(0, 0, 0, convertDpToPixel(8));
            linearLayout.addView(linearLayout1);

            TextView textView = new TextView(context);
            textView.setText(astAttribute.getStValue().getAzName());
            textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textView.setTextSize(textSizeButtons);
            textView.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8),
                    convertDpToPixel(12));
            textView.setTypeface(typefaceRegular);
            linearLayout1.addView(textView);

            TextView outTextView = new TextView(context);
            outTextView.setTextSize(textSizeButtons);
            outTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            outTextView.setPadding(0, 0, 0, convertDpToPixel(18));
            outTextView.setGravity(Gravity.END);
            ((Dashboard_Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, convertDpToPixel(16), 0);

            // AzValue is used exactly as received; nothing here formats it as a date.
            outTextView.setText(astAttribute.getStValue().getAzValue().toString());

            outTextView.setLayoutParams(params);
            linearLayout1.addView(outTextView);

            // Unlike the other rows, this one becomes focusable only when
            // ContextSubstitute.getTalkBackState is true, although its content description is
            // always set.
            if(ContextSubstitute.getTalkBackState(context)) {
                linearLayout1.setFocusable(true);
            }
            linearLayout1.setContentDescription(textView.getText() + " " + outTextView.getText());
        }
    }

    /**
     * Inflates a map card, swaps mMapFragment into its frame, centres the map on the first stored
     * position, and adds the card to the container. Any exception while doing this is swallowed,
     * which can leave a card added without its overlay listeners.
     */
    @SuppressLint({"ClickableViewAccessibility", "ResourceType"})
    private void createMapAttributes(final AstAttribute astAttribute, LinearLayout linearLayout, Context context){

        if(astAttribute!=null && astAttribute.getStValue()!=null && astAttribute.getStValue().getAstPosition()!=null) {
            try {
                // A latitude of 0 adds no card. An empty position list makes get(0) throw, and the
                // catch below absorbs it.
                if (astAttribute.getStValue().getAstPosition().get(0).getILatitude() == 0) {
                    return;
                }

                // The layout is inflated with no parent, so its layout params are set by hand
                // further down.
                View view = LayoutInflater.from(context).inflate(R.layout.attribute_map_additional, null, false);
                RelativeLayout relativeLayout = (RelativeLayout) view;
                FrameLayout frameMap = view.findViewById(R.id.mapAdd);
                // The frame gets a fresh id from the current time cast to int, so each card's
                // container differs from the layout's fixed id and the fragment transaction can
                // find this frame. A negative cast result is made positive.
                frameMap.setId((int)System.currentTimeMillis());
                if(frameMap.getId()<0){
                    frameMap.setId(frameMap.getId()*-1);
                }

                // The fragment's tag is the pager's current page index, so page 2 gives the tag
                // "2".
                String indexPagerStr = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());

                FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // commit only schedules the transaction, and the card is added to the container
                // later in this same call, so the frame is in the hierarchy when the fragment
                // manager looks it up.
                fragmentTransaction.replace(frameMap.getId(), mMapFragment, indexPagerStr);
                fragmentTransaction.commit();

                ImageView imageView = view.findViewById(R.id.transImageAdd);

                // The card is full width and 282dp high, inset 16dp at the sides with 24dp below.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        convertDpToPixel(282), 1);
                params.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(24));
                relativeLayout.setLayoutParams(params);

                // With TalkBack on, the map frame is hidden from accessibility, and the overlay
                // image becomes the focusable item, read using the map_sell string.
                if(ContextSubstitute.getTalkBackState(context)){
                    frameMap.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    imageView.setFocusable(true);
                    imageView.setFocusableInTouchMode(true);
                    imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }


                // The helper receives the first position's latitude and longitude and the same
                // mMapFragment placed in the frame above.
                final GoogleMapHelperAdditionalAttributes googleMapHelper = new GoogleMapHelperAdditionalAttributes(astAttribute.getStValue().getAstPosition().get(0).getILatitude(),
                        astAttribute.getStValue().getAstPosition().get(0).getILongitude(),
                        mMapFragment, context);

                linearLayout.addView(relativeLayout);
                imageView.setContentDescription(context.getString(R.string.map_sell));
                // showMap runs after the card has been added to the container.
                googleMapHelper.showMap();

                // A tap on the overlay hides the soft keyboard, but only if some view in the
                // activity currently has focus.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeKeyboard();
                    }

                    private void closeKeyboard() {
                        View view = ((Dashboard_Activity)context).getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager)((Dashboard_Activity)context).getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        }
                    }
                });


                // Keep the pager and the scroll view from stealing the map's touch events
                imageView.setOnTouchListener((v, motionEvent) -> onMapTouch(context, v, motionEvent));
            } catch (Exception ignored) { }
        }
    }

    /**
     * Same handling as the container's listener: the pager may not intercept, the scroll view may
     * intercept again, and the view then processes the event. Because the view's own onTouchEvent
     * runs, the overlay's click listener still fires on a tap.
     */
    static boolean onMapTouch(Context context, View v, MotionEvent motionEvent) {
                    ((Dashboard_Activity)context).getViewPager().requestDisallowInterceptTouchEvent(true);

                    try {
                        ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                    } catch (Exception ignored) { }

                    v.onTouchEvent(motionEvent);
                    return true;
    }

    /**
     * Builds a heading and a wrapping set of chips, one for each selected id in ArList, with each
     * label looked up in AstValues. The heading appears only when ArList is non-empty, but the
     * flexbox is always added, even when it is empty.
     */
    private void createOptionsAttributes(final AstAttribute attribute, LinearLayout linearLayout, Context context){

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object is shared by all the chips, giving each an 8dp start margin and
        // a 16dp bottom margin.
        params.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0),
                convertDpToPixel(16));

        FlexboxLayout flexboxLayout = new FlexboxLayout(context, null);
        FlexboxLayout.LayoutParams params1 = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16),
                convertDpToPixel(0));
        // With wrapping on, chips that do not fit move to a new line instead of being squeezed.
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        flexboxLayout.setLayoutParams(params1);


        if(attribute.getStValue()!=null && attribute.getStValue().getArList()!=null && !(attribute.getStValue().getArList().size()==0)) {
            for (int i = 0; i < attribute.getStValue().getArList().size(); i++) {
                final TextView textViewOptionAttribute = new TextView(context);
                textViewOptionAttribute.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
                textViewOptionAttribute.setPadding(convertDpToPixel(8), convertDpToPixel(4),
                        convertDpToPixel(8), convertDpToPixel(4));

                textViewOptionAttribute.setTextSize(14);

                textViewOptionAttribute.setLayoutParams(params);
                textViewOptionAttribute.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

                if (attribute.getAstValues() != null && !(attribute.getAstValues().size() == 0)) {
                    for (int j = 0; j < attribute.getAstValues().size(); j++) {
                        // The first AstValues entry whose IValue equals the selected id supplies
                        // the label. An id with no match leaves a blank chip that is not
                        // focusable.
                        if (attribute.getStValue().getArList().get(i).equals(attribute.getAstValues().get(j).getIValue())) {
                            textViewOptionAttribute.setText(attribute.getAstValues().get(j).getAzValue());
                            textViewOptionAttribute.setFocusable(true);
                            break;
                        }
                    }
                }


                flexboxLayout.addView(textViewOptionAttribute);
            }
            // The heading is built after the chips but added to the container first, because the
            // flexbox is appended only at the end.
            final TextView textAttributeTitle = new TextView(context);
            textAttributeTitle.setText(attribute.getAzAttribute());
            textAttributeTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textAttributeTitle.setPadding(convertDpToPixel(16), convertDpToPixel(8), convertDpToPixel(8), convertDpToPixel(16));
            textAttributeTitle.setAllCaps(true);
            textAttributeTitle.setTextSize(20);
            textAttributeTitle.setTypeface(typefaceBold);
            textAttributeTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            // With TalkBack on, the heading becomes focusable and is announced as a heading.
            if(ContextSubstitute.getTalkBackState(context)) {
                textAttributeTitle.setFocusable(true);
                ViewCompat.setAccessibilityHeading(textAttributeTitle, true);
            }


            linearLayout.addView(textAttributeTitle);
        }

        linearLayout.addView(flexboxLayout);
    }

    /**
     * Adds a row with the client-type chip and, when AzValue is non-empty, the address with a map
     * icon. The row is added only when AzValue is non-null.
     */
    private void createProPrivateLocalityBlock(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getAzValue() != null) {
            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setPadding(0, convertDpToPixel(8), 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout1, LinearLayout.HORIZONTAL, context, R.color.main_white);
            linearLayout.addView(linearLayout1);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(8));
            final TextView privateLocality = new TextView(context);
            // An iClientType of 2 selects private_professional, and any other value such as 1
            // selects private_radio. The comparison unboxes the field, so null throws.
            privateLocality.setText(iClientType == 2 ? context.getString(R.string.private_professional) : context.getString(R.string.private_radio));
            privateLocality.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            privateLocality.setTextSize(11);
            privateLocality.setPadding(convertDpToPixel(8), convertDpToPixel(4), convertDpToPixel(8),
                    convertDpToPixel(4));
            privateLocality.setTypeface(typefaceRegular);
            privateLocality.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_home_new));
            privateLocality.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

            privateLocality.setLayoutParams(params);
            // The chip text becomes the row's description; it is replaced below when an address is
            // shown.
            linearLayout1.setContentDescription(privateLocality.getText());
            linearLayout1.setFocusable(true);
            linearLayout1.addView(privateLocality);

            // Weight 1 lets the address take the width left after the chip.
            LinearLayout.LayoutParams paramsAddressLL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);


            // Null was already excluded above, so only an empty string leaves the row with just
            // the chip.
            if (astAttribute.getStValue().getAzValue() != null && !astAttribute.getStValue().getAzValue().isEmpty()) {

                TextView textAddress = new TextView(context);
                textAddress.setLayoutParams(paramsAddressLL);

                textAddress.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                textAddress.setTypeface(typefaceRegular);
                textAddress.setTextSize(textSizeButtons);
                textAddress.setText(astAttribute.getStValue().getAzValue());
                Drawable icon = ContextCompat.getDrawable(context, R.drawable.map_icon);
                if (icon != null) {
                    icon.setColorFilter(ContextCompat.getColor(context, R.color.dark_grey),
                            PorterDuff.Mode.MULTIPLY);
                    // As in createViewsTitleAddress, the bounds must be set before
                    // setCompoundDrawables, or the icon has no size.
                    icon.setBounds(0, 0, convertDpToPixel(14), convertDpToPixel(16));
                }
                textAddress.setCompoundDrawables(icon, null, null, null);
                textAddress.setCompoundDrawablePadding(convertDpToPixel(4));

                // The content description joins the chip text and the address.
                linearLayout1.setContentDescription(privateLocality.getText() + "" + textAddress.getText());
                linearLayout1.setFocusable(true);
                linearLayout1.addView(textAddress);
            }
        }
    }

    /**
     * Converts dp to pixels from the system display's densityDpi and the 160 dpi baseline, using
     * AdapterViewUtils.scaleAndRound. Resources.getSystem() gives device metrics, not the
     * context's own configuration.
     */
    private int convertDpToPixel(float dp){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int px = AdapterViewUtils.scaleAndRound(metrics.densityDpi, (float) DisplayMetrics.DENSITY_DEFAULT, dp);
        return px;
    }

    /**
     * Row with the attribute name and a green check icon. It is skipped when IValue is null or
     * equals 2; any other value, such as 0 or 1, shows the row.
     */
    private void addEditTextsCheek(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getIValue() != null && astAttribute.getStValue().getIValue() != 2) {
            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout1, LinearLayout.HORIZONTAL, context, R.color.main_white);
            linearLayout.addView(linearLayout1);

            TextView textView = new TextView(context);
            textView.setTextSize(textSizeButtons);

            textView.setText(astAttribute.getStValue().getAzName());

            textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textView.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8),
                    convertDpToPixel(12));
            textView.setTypeface(typefaceRegular);
            linearLayout1.addView(textView);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The icon is 32dp square and aligned to the end of a RelativeLayout that has an 8dp
            // top margin and a 16dp end margin.
            RelativeLayout.LayoutParams imageViewParam = new RelativeLayout.LayoutParams(convertDpToPixel(32), convertDpToPixel(32));
            imageViewParam.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.setMargins(0, convertDpToPixel(8),convertDpToPixel(16), 0);
            RelativeLayout relativeLayout = new RelativeLayout(context);

            // The view is created with a theme wrapper, so attributes from the
            // GradientRadioBtnEnergyClass style apply to it.
            ImageView imageCheck = new ImageView(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
            imageCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.button_background_check));

            imageCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filter_done));
            // The check drawable is tinted green with MULTIPLY.
            imageCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorGreen), PorterDuff.Mode.MULTIPLY);

            relativeLayout.setLayoutParams(params);
            relativeLayout.addView(imageCheck, imageViewParam);
            linearLayout1.addView(relativeLayout);

            // Only the name is announced; the check icon adds nothing to the description.
            linearLayout1.setContentDescription(textView.getText());
            linearLayout1.setFocusable(true);

        }
    }

    /**
     * Inflates the description block when AzValue is non-null. The text starts collapsed to 5
     * lines, and a see-more button toggles between 5 and 200 lines.
     */
    private void addEditTextsDescription(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getAzValue() != null) {
            String currentDescription;
            currentDescription = astAttribute.getStValue().getAzValue();
            // Blank lines are removed, but the text is not trimmed, and whitespace inside lines
            // stays as it is.
            currentDescription = currentDescription.replaceAll("(?m)^[ \t]*\r?\n", "");
            ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.constraint_layout_description, null, false);

            final TextView bodyText = (TextView) constraintLayout.findViewById(R.id.attributeDescription);
            // Html.fromHtml parses tags, and String.valueOf then drops the spans, leaving plain
            // text. Example: "<b>New</b> tyres" shows "New tyres" with no bold.
            bodyText.setText(String.valueOf(Html.fromHtml(currentDescription)));
            bodyText.setMaxLines(5);

            bodyText.setContentDescription(bodyText.getText());
            bodyText.setFocusable(true);

            final CircleImageView mBtnSeeMore = (CircleImageView) constraintLayout.findViewById(R.id.attribute_btn_see_more);
            // This listener removes itself after the first pass that has a layout. It only ever
            // makes the button visible and never hides it. needToSeeMore follows whether the last
            // visible line is ellipsized, which requires the layout to set ellipsize on this
            // TextView.
            bodyText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout l = bodyText.getLayout();
                    // getLayout is null before the first layout pass, so the listener waits and
                    // stays registered until a layout exists.
                    if (l != null) {
                        bodyText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int lines = l.getLineCount();
                        if (lines > 0) {
                            // An ellipsis on the last visible line means the 5-line limit cut the
                            // text, so the button is shown and the next click will expand it.
                            if (l.getEllipsisCount(lines - 1) > 0) {
                                mBtnSeeMore.setVisibility(View.VISIBLE);
                                needToSeeMore = true;
                            } else {
                                needToSeeMore = false;
                            }
                        }
                    }
                }
            });
            mBtnSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When true, the click expands to 200 lines and shows the arrow_top_grey icon;
                    // otherwise it collapses back to 5 lines with the arrow_bottom_grey icon. The
                    // flag flips on each click.
                    if (needToSeeMore) {
                        bodyText.setMaxLines(200);
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.arrow_top_grey);
                        mBtnSeeMore.setImageDrawable(drawable);
                        needToSeeMore = false;
                    } else {
                        bodyText.setMaxLines(5);
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.arrow_bottom_grey);
                        mBtnSeeMore.setImageDrawable(drawable);
                        needToSeeMore = true;
                    }
                    // Setting the same text again forces a new layout pass with the new line
                    // limit.
                    bodyText.setText(bodyText.getText());
                }
            });
            // The button is announced using the accessibility_see_more_btn string and can take
            // focus.
            mBtnSeeMore.setContentDescription(context.getString(R.string.accessibility_see_more_btn));
            mBtnSeeMore.setFocusable(true);

            // The block is appended to the container after its listeners are attached, so the
            // first layout pass triggers the ellipsis check.
            linearLayout.addView(constraintLayout);
        }
    }
}
