/*
 * Builds the read-only attribute view of a listing inside a given LinearLayout. createUI walks
 * each AstSection in order, adds a title header for the section, and then appends one row per
 * attribute, chosen by the attribute's type code. In section 65, attributes with a nonzero ISize
 * are grouped into shared horizontal rows by three recursive row builders. These builders collect
 * indices in the integersSave list and clear it after each row, and lastIndexOfRun tells createUI
 * where each group ended. The builders are reached only through createUI, which first stores the
 * fonts, the map fragment, the item and the favorites count that they read. The static touch
 * handlers stop the Dashboard_Activity view pager from taking gestures that start on these views.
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
import com.minovan.freeads.customViews.ToggleableRadioButton;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.googleMapHelper.GoogleMapHelperAdditionalAttributes;
import com.minovan.freeads.image_search_helper.ImageSearchHelper;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItemGetV2.AstAttribute;
import com.minovan.freeads.pojoItemGetV2.AstSection;
import com.minovan.freeads.pojoItemGetV2.StItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

public class AdaptiveScreenHelperNewBAZAR {

    private ItemViewModel itemViewModel;
    private RelativeLayout layoutMap;
    private SupportMapFragment mapFragment;

    /**
     * Indices of the attributes in the run being grouped into one row. The recursive row builders
     * append to it and clear it right after the row is added, so it is empty again before the next
     * run starts.
     */
    private List<Integer> integersSave = new LinkedList<>();
    private ImageSearchHelper imageSearchHelper = ImageSearchHelper.getInstance();
    private Typeface typefaceBold;
    private Typeface typefaceRegular;
    private Typeface typefaceMedium;
    /**
     * Expand state for description blocks, kept on the instance rather than per view. The layout
     * listener and the see-more click handler of each description both read and write it.
     */
    private boolean needToSeeMore;
    /**
     * Title view of the last section whose first attribute is a map (type 20003).
     * createMapAttributes hides it when there is no usable position. It keeps pointing at that
     * title until another such section replaces it.
     */
    private TextView textViewTitleLocality;
    /**
     * Map fragment that createMapAttributes places into the inflated frame and hands to
     * GoogleMapHelperAdditionalAttributes.
     */
    private SupportMapFragment mMapFragment;
    private EditText edLocality, edStreet, edNumber, edZip;

    /**
     * Listing read by the client-type label and by the negotiable-price block. Both expect
     * createUI to have set it before the section loop runs.
     */
    private StItem stItem;
    /**
     * Favorites count passed to createNumberOfFavorites when a type 1302 attribute is met; a count
     * of 0 adds no row.
     */
    private Integer iFavorites;

    private float TEXT_Dimension = 0.6F;
    /**
     * Passed to TextView.setTextSize(float), so it is read as 15 sp for most labels and values.
     */
    private int textSizeButtons = 15;
    /**
     * Records the id of each section that received a title header, in the order the headers were
     * added.
     */
    private List<Integer> sectionsId = new LinkedList<>();
    private EditTextDescription edDescription;
    private TextView textDescription;
    DecimalFormat decimalFormat = new DecimalFormat("##.##");

    /**
     * Public static entry for the energy-class badge touch listener. It forwards to
     * handleEnergyClassTouch, which keeps the view pager from taking the gesture.
     */
    public static boolean onEnergyClassTouch(Context context, View view, MotionEvent motionEvent) {
        return handleEnergyClassTouch(context, view, motionEvent);
    }

    /**
     * Converts a dp value using the system-wide display density (Resources.getSystem), not the
     * context's density. The value is passed with the 160 dpi baseline to
     * AdapterViewUtils.scaleAndRound, which returns the pixel size used for every margin and
     * padding here.
     */
    private int convertDpToPixel(float value) {
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, value);

    }

    /**
     * Finds where a grouped run ends, using the same stop rule as the recursive row builders. The
     * run ends at the first attribute with ISize 0 at or after start, or at the last index. For
     * sizes 1, 1, 0, 2 and start 0, it returns 2, so createUI's j++ resumes at index 3 and the
     * grouped items are not drawn twice.
     */
    private int lastIndexOfRun(List<AstAttribute> attributes, int start) {
        int k = start;
        while (k < attributes.size() - 1 && attributes.get(k).getISize() != 0) {
            k++;
        }
        return k;
    }

    /**
     * Adds a collapsible description block from a layout resource. The text is cut to five lines
     * at first, and a round button toggles between five and 200 lines. Returns without adding
     * anything when the value or its AzValue is null.
     */
    private void addEditTextsDescription(final AstAttribute astAttribute, LinearLayout linearLayout, final Context context) {

        if (astAttribute.getStValue() == null || astAttribute.getStValue().getAzValue() == null) {
            return;
        }

        // In multiline mode, this removes every line that holds only spaces or tabs, together with
        // its line break, so the blank lines do not eat into the five visible lines.
        String text = astAttribute.getStValue().getAzValue().replaceAll("(?m)^[ \t]*\r?\n", "");

        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context)
                .inflate(R.layout.constraint_layout_description, null, false);

        final TextView textView = constraintLayout.findViewById(R.id.attributeDescription);
        // String.valueOf turns the parsed HTML into plain text. Tags and entities are rendered,
        // but any styling spans are dropped.
        textView.setText(String.valueOf(Html.fromHtml(text)));
        // Starts collapsed. This matches the down-arrow state that the click handler assumes when
        // needToSeeMore is true.
        textView.setMaxLines(5);
        textView.setContentDescription(textView.getText());
        textView.setFocusable(true);

        // The button's first visibility comes from the layout resource; only the layout listener
        // below makes it visible.
        final CircleImageView mBtnSeeMore = constraintLayout.findViewById(R.id.attribute_btn_see_more);

        // This listener removes itself after the first layout pass that has lines. It shows the
        // see-more button when the last visible line has been cut, and sets needToSeeMore from
        // whether the text is truncated. The button is never hidden again here.
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = textView.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Only the last shown line is checked. A count above zero there means the
                        // text ran past the five-line limit.
                        int ellipsisCount = layout.getEllipsisCount(lines - 1);
                        if (ellipsisCount > 0) {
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
            public void onClick(View view) {

                // True means currently collapsed: the click expands the text to 200 lines and
                // swaps in the up arrow. False collapses it back to five lines with the down
                // arrow. Text longer than 200 lines stays cut even when expanded.
                if (needToSeeMore) {
                    textView.setMaxLines(200);
                    Drawable upDrawable = ContextCompat.getDrawable(context, R.drawable.arrow_top_grey);
                    mBtnSeeMore.setImageDrawable(upDrawable);
                    needToSeeMore = false;

                } else {
                    textView.setMaxLines(5);
                    Drawable downDrawable = ContextCompat.getDrawable(context, R.drawable.arrow_bottom_grey);
                    mBtnSeeMore.setImageDrawable(downDrawable);
                    needToSeeMore = true;
                }
                // Re-sets the same text so the view lays out again with the new line limit.
                textView.setText(textView.getText());
            }
        });
        mBtnSeeMore.setContentDescription(context.getString(R.string.accessibility_see_more_btn));
        mBtnSeeMore.setFocusable(true);
        // The block is appended after the listeners are set, so the first layout pass already has
        // the listener in place.
        linearLayout.addView(constraintLayout);

    }

    /**
     * Entry point that fills linearLayout with every section and attribute. The context is cast to
     * Dashboard_Activity throughout, so it must be one. A null section list shows a toast and adds
     * nothing, although the container's touch listener is already installed by then. A null
     * iFavorites is unboxed when a type 1302 attribute is met.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> astSectionList, LinearLayout linearLayout, Context context, ItemViewModel itemViewModel,
                         RelativeLayout layoutMap, SupportMapFragment mapFragment, EditTextDescription edDescription, TextView textDescription
            , SupportMapFragment mMapFragment, StItem stItem, Integer iFavorites) {

        /**
         * FONT TO USE
         */
        typefaceBold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        // These fonts are read by every row builder, so they are loaded before any section is
        // drawn.
        typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);

        // These references are stored on the instance because the private builders read them
        // instead of taking them as parameters.
        this.itemViewModel = itemViewModel;
        this.layoutMap = layoutMap;
        this.mapFragment = mapFragment;
        this.edDescription = edDescription;
        this.textDescription = textDescription;

        this.mMapFragment = mMapFragment;
        this.stItem = stItem;
        this.iFavorites = iFavorites;

        // Logs the whole section list serialized to JSON with Gson.
        Log.d("klklklklkl909090", "createUI BAZAR: " + new com.google.gson.Gson().toJson(astSectionList));

        // The container claims every touch: it asks the view pager not to intercept, lets the
        // fragment's scroll view intercept again, and then handles the event itself. Any failure
        // while reaching the scroll view is swallowed, so the pager part still applies.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception e) {

                }

                // Returning true consumes the event after the view's own handling, so nothing
                // below the container sees it.
                view.onTouchEvent(motionEvent);
                return true;
            }
        });

        // Checked after the touch listener is set, so an empty screen still has the listener
        // attached.
        if (astSectionList == null) {

            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
            return;
        }

        // For each section, addLineSeparator adds the header first. This order matters, because
        // the map builder may hide the title view that the header step stores in
        // textViewTitleLocality.
        for (int i = 0; i < astSectionList.size(); i++) {

            /**
             * CREATE LINE SEPARATOR STYLE
             */
            addLineSeparator(astSectionList.get(i), linearLayout, context, astSectionList.get(i).getAzSection());

            /**
             * CREATE THE ATTRIBUTES INFO
             */
            for (int j = 0; j < astSectionList.get(i).getAstAttributes().size(); j++) {

                // Type codes select the builder. Any code that is not listed adds no view for that
                // attribute.
                switch (astSectionList.get(i).getAstAttributes().get(j).getIType()) {

                    case 301:
                        // Type 301 is grouped with its neighbours only in section 65 and only when
                        // it has a value. Otherwise it becomes a single surface row, which
                        // addEditTextsDouble skips when the value is missing or zero.
                        if (astSectionList.get(i).getAstAttributes().get(j).getStValue() != null && astSectionList.get(i).getISectionId() == 65) {
                            createViewsTitleWithImages(astSectionList.get(i).getAstAttributes(), linearLayout, context, j);
                            // Jumps j to the end of the run that the row builder consumed. The
                            // loop's j++ then moves past it. For sizes 1, 0 at indices 4 and 5, j
                            // becomes 5 and the next pass reads index 6.
                            j = lastIndexOfRun(astSectionList.get(i).getAstAttributes(), j);
                        } else {
                            addEditTextsDouble(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                        }

                        break;

                    case 102:
                        // The same grouping rule as type 301, but the row is built as a price row;
                        // outside section 65 the value is shown as a plain integer row.
                        if (astSectionList.get(i).getAstAttributes().get(j).getStValue() != null && astSectionList.get(i).getISectionId() == 65) {
                            createViewsTitlePrice(astSectionList.get(i).getAstAttributes(), linearLayout, context, j);
                            j = lastIndexOfRun(astSectionList.get(i).getAstAttributes(), j);
                        } else {
                            addEditTextsInteger(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                        }

                        break;

                    case 10002:
                        // Energy class badges are drawn only when a value object exists;
                        // addEditTextsEnergyClass also needs AzValue.
                        if (astSectionList.get(i).getAstAttributes().get(j).getStValue() != null) {
                            addEditTextsEnergyClass(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                        }

                        break;

                    // Types 100, 114 and 600 share the row with an optional icon. For 100 and 114
                    // the builder adds a unit; 600 shows AzValue.
                    case 100:

                    case 114:

                    case 600:

                        if (astSectionList.get(i).getAstAttributes().get(j).getStValue() != null) {
                            addEditTextsIntegerWithImage(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                        }

                        break;

                    // Multi-choice options, drawn as wrapping chips. This is called even without a
                    // value, and in that case it adds an empty flexbox.
                    case 1100:

                        createOptionsAttributes(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);

                        break;

                    case 614:

                        // Check rows appear only outside section 65 and only when a value object
                        // exists.
                        if (astSectionList.get(i).getAstAttributes().get(j).getStValue() != null && astSectionList.get(i).getISectionId() != 65) {
                            addEditTextsCheek(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                        }

                        break;

                    // These types all become a label and integer row. Type 113 adds the horsepower
                    // suffix inside the builder.
                    case 104:

                    case 108:

                    case 107:

                    case 109:

                    case 113:

                        addEditTextsInteger(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);

                        break;

                    // A type 1302 attribute produces three blocks in this order: the client-type
                    // label with locality, the negotiable-price badge, and the favorites count.
                    // Each block checks its own conditions and may add nothing.
                    case 1302:
                        createProPrivateLocalityBlock(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                        createPriceToBeDiscussed(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                        createNumberOfFavorites(iFavorites, linearLayout, context);
                        break;

                    case 501:

                        // Type 501 is the free-text description with see-more toggling.
                        addEditTextsDescription(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);

                        break;

                    case 20003:

                        // Type 20003 embeds the map; it also decides whether the locality title
                        // stays visible.
                        createMapAttributes(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);

                        break;

                    case 608:

                    case 601:

                    case 609:

                        // Types 608, 601 and 609 are grouped into title rows in section 65 when
                        // they have a value. Elsewhere they use the icon row, which shows AzValue.
                        if (astSectionList.get(i).getAstAttributes().get(j).getStValue() != null && astSectionList.get(i).getISectionId() == 65) {
                            createViewsTitle(astSectionList.get(i).getAstAttributes(), linearLayout, context, j);
                            j = lastIndexOfRun(astSectionList.get(i).getAstAttributes(), j);
                        } else {
                            addEditTextsIntegerWithImage(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                        }

                        break;

                    case 500:

                        // The test is reversed from the other cases: a date row is used when there
                        // is no value or the section is not 65. addEditTextsDate then returns
                        // early if the value is null, so type 500 without a value adds nothing.
                        if (astSectionList.get(i).getAstAttributes().get(j).getStValue() == null || astSectionList.get(i).getISectionId() != 65) {
                            addEditTextsDate(astSectionList.get(i).getAstAttributes().get(j), linearLayout, context);
                        } else {
                            createViewsTitle(astSectionList.get(i).getAstAttributes(), linearLayout, context, j);
                            j = lastIndexOfRun(astSectionList.get(i).getAstAttributes(), j);
                        }

                        break;
                }
            }
        }
    }

    /**
     * Adds a row with the attribute name on the left and its integer value aligned to the end. It
     * returns early when the value or IValue is null. Like the other row builders, it also sets
     * the activity window to keep the soft keyboard hidden.
     */
    private void addEditTextsInteger(final AstAttribute astAttribute, LinearLayout linearLayout, Context context) {

        if (astAttribute.getStValue() == null || astAttribute.getStValue().getIValue() == null) {
            return;
        }

        LinearLayout integerLayout = new LinearLayout(context);
        // The second setPadding call below runs last, so rows end up with 8 dp at both top and
        // bottom.
        integerLayout.setPadding(0, 0, 0, convertDpToPixel(8));
        AdapterViewUtils.setOrientationAndBackground(integerLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
        integerLayout.setPadding(0, convertDpToPixel(8), 0, convertDpToPixel(8));
        linearLayout.addView(integerLayout);

        TextView textView = new TextView(context);
        textView.setText(astAttribute.getStValue().getAzName());
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
        textView.setTextSize(textSizeButtons);
        textView.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
        textView.setTypeface(typefaceRegular);
        integerLayout.addView(textView);

        // The value view fills the rest of the row through MATCH_PARENT width, and Gravity.END
        // pushes its text to the right edge, 16 dp from it.
        TextView tv = new TextView(context);
        tv.setTextSize(textSizeButtons);
        tv.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tv.setPadding(0, 0, 0, convertDpToPixel(18));
        tv.setTypeface(typefaceRegular);
        tv.setGravity(Gravity.END);

        ((Dashboard_Activity) context).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, convertDpToPixel(16), 0);

        // type 113 values are shown with the horsepower unit
        tv.setText(astAttribute.getIType() == 113
                ? astAttribute.getStValue().getIValue().toString() + " " + context.getString(R.string.hp_hint)
                : astAttribute.getStValue().getIValue().toString());
        tv.setLayoutParams(layoutParams);

        // Screen readers read only the value here, not the name label.
        integerLayout.setContentDescription(tv.getText());
        integerLayout.setFocusable(true);

        integerLayout.addView(tv);
    }

    /**
     * Adds an icon, name and value row. The icon is hidden when the image id is null or 0. The
     * value text depends on the type code, and the row is skipped when IValue is null, even for
     * types that display AzValue.
     */
    private void addEditTextsIntegerWithImage(final AstAttribute astAttribute, LinearLayout linearLayout, Context context) {

        if (astAttribute.getStValue() == null || astAttribute.getStValue().getIValue() == null) {
            return;
        }

        LinearLayout integerLayout = new LinearLayout(context);
        integerLayout.setOrientation(LinearLayout.HORIZONTAL);
        integerLayout.setBackgroundColor(context.getColor(R.color.main_white));
        integerLayout.setPadding(0, convertDpToPixel(16), 0, convertDpToPixel(8));

        ImageView imageView = new ImageView(context);
        if (astAttribute.getStValue().getiImageId() == null || astAttribute.getStValue().getiImageId() == 0) {
            imageView.setVisibility(View.GONE);
        }

        // The row is attached before its children are added; they appear in the order icon, name,
        // value.
        linearLayout.addView(integerLayout);

        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                convertDpToPixel(36), convertDpToPixel(36));
        imgParams.setMargins(convertDpToPixel(16), 0, 0, 0);

        imageView.setLayoutParams(imgParams);

        if (astAttribute.getStValue().getiImageId() != null) {
            imageView.setImageDrawable(imageSearchHelper.getImageDrawableAUTO(astAttribute.getStValue().getiImageId(), context));
        }

        integerLayout.addView(imageView);

        LinearLayout.LayoutParams layoutParamsNew = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        TextView textView = new TextView(context);
        textView.setText(astAttribute.getStValue().getAzName());
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
        textView.setTextSize(textSizeButtons);
        textView.setPadding(convertDpToPixel(16), 0, convertDpToPixel(8), 0);
        textView.setTypeface(typefaceRegular);
        textView.setLayoutParams(layoutParamsNew);
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        integerLayout.addView(textView);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, convertDpToPixel(16), 0);

        TextView tv = new TextView(context);
        tv.setTextSize(textSizeButtons);
        tv.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tv.setTypeface(typefaceRegular);
        tv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        ((Dashboard_Activity) context).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Type 100 gives a km suffix (120000 becomes "120000 km"), type 114 a cubic-centimetre
        // suffix, and any other type shows AzValue instead of the number.
        String s = "";
        if (astAttribute.getIType() == 100) {
            s = astAttribute.getStValue().getIValue().toString() + " km";
        } else if (astAttribute.getIType() == 114) {
            s = astAttribute.getStValue().getIValue() + " cm\u00B3";
        } else {
            s = astAttribute.getStValue().getAzValue();
        }

        tv.setText(s);
        tv.setLayoutParams(layoutParams);

        integerLayout.setContentDescription(tv.getText());
        integerLayout.setFocusable(true);

        integerLayout.addView(tv);

    }

    /**
     * Adds a name and text value row for date-like attributes. The value is shown exactly as
     * AzValue, with no parsing. It returns early when the value or AzValue is null.
     */
    private void addEditTextsDate(final AstAttribute astAttribute, LinearLayout linearLayout, Context context) {

        if (astAttribute.getStValue() == null || astAttribute.getStValue().getAzValue() == null) {
            return;
        }

        LinearLayout binaryLayout = new LinearLayout(context);
        binaryLayout.setPadding(0, 0, 0, convertDpToPixel(8));
        AdapterViewUtils.setOrientationAndBackground(binaryLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
        // Repeats the bottom padding after the orientation and background helper, so 8 dp bottom
        // padding is what remains.
        binaryLayout.setPadding(0, 0, 0, convertDpToPixel(8));
        linearLayout.addView(binaryLayout);

        TextView textView = new TextView(context);
        textView.setText(astAttribute.getStValue().getAzName());
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
        textView.setTextSize(textSizeButtons);
        textView.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
        textView.setTypeface(typefaceRegular);
        binaryLayout.addView(textView);

        TextView tvs = new TextView(context);
        tvs.setTextSize(textSizeButtons);
        tvs.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tvs.setPadding(0, 0, 0, convertDpToPixel(18));
        tvs.setTypeface(typefaceRegular);
        tvs.setGravity(Gravity.END);

        ((Dashboard_Activity) context).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, convertDpToPixel(16), 0);

        tvs.setText(astAttribute.getStValue().getAzValue());

        tvs.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tvs.setLayoutParams(layoutParams);
        binaryLayout.addView(tvs);
        // The row's accessibility text joins name and value with a space, unlike
        // addEditTextsInteger, which reads only the value.
        binaryLayout.setContentDescription(textView.getText() + " " + tvs.getText());
        binaryLayout.setFocusable(true);
    }

    /**
     * Adds a surface row for a decimal value. A missing value or exactly 0.0 adds nothing.
     */
    private void addEditTextsDouble(final AstAttribute astAttribute, LinearLayout linearLayout, Context context) {

        if (astAttribute.getStValue() == null || astAttribute.getStValue().getDValue() == null || astAttribute.getStValue().getDValue().equals(0.0)) {
            return;
        }

        LinearLayout surfaceLayout = new LinearLayout(context);
        surfaceLayout.setPadding(0, 0, 0, convertDpToPixel(8));
        AdapterViewUtils.setOrientationAndBackground(surfaceLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
        linearLayout.addView(surfaceLayout);

        TextView textView = new TextView(context);
        textView.setText(astAttribute.getStValue().getAzName());
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
        textView.setTextSize(textSizeButtons);
        textView.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
        textView.setTypeface(typefaceRegular);
        surfaceLayout.addView(textView);

        TextView tv = new TextView(context);
        tv.setTextSize(textSizeButtons);
        tv.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tv.setPadding(0, 0, 0, convertDpToPixel(18));

        tv.setGravity(Gravity.END);

        ((Dashboard_Activity) context).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, convertDpToPixel(16), 0);

        String text = "";

        // Double.toString is used as is: a value of 85 prints as "85.0 m²". Any type other than
        // 301 gets the "ares" suffix.
        if (astAttribute.getIType() == 301) {
            text = astAttribute.getStValue().getDValue().toString() + " m\u00B2";
        } else {
            text = astAttribute.getStValue().getDValue().toString() + " ares";
        }

        tv.setText(text);
        tv.setLayoutParams(layoutParams);
        surfaceLayout.addView(tv);
        surfaceLayout.setContentDescription(textView.getText() + " " + tv.getText());
        surfaceLayout.setFocusable(true);

    }

    /**
     * Adds the energy-class row: the name on the left and a 32 dp badge aligned to the end, whose
     * background is chosen by IValue and whose text is AzValue. It returns early when the value or
     * AzValue is null.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void addEditTextsEnergyClass(final AstAttribute astAttribute, LinearLayout linearLayout, final Context context) {

        if (astAttribute.getStValue() == null || astAttribute.getStValue().getAzValue() == null) {
            return;
        }

        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(0, 0, 0, convertDpToPixel(8));
        AdapterViewUtils.setOrientationAndBackground(layout, LinearLayout.HORIZONTAL, context, R.color.main_white);
        linearLayout.addView(layout);

        TextView textView = new TextView(context);
        textView.setText(astAttribute.getStValue().getAzName());
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
        textView.setTextSize(textSizeButtons);
        textView.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
        textView.setTypeface(typefaceRegular);
        layout.addView(textView);

        // Fixed 32 by 32 dp box pinned to the parent's end edge inside the RelativeLayout wrapper.
        RelativeLayout.LayoutParams layoutParamsRight = new RelativeLayout.LayoutParams(
                convertDpToPixel(32),
                convertDpToPixel(32)
        );
        layoutParamsRight.addRule(RelativeLayout.ALIGN_PARENT_END);

        RelativeLayout linearLayoutM = new RelativeLayout(context);

        // The themed wrapper and style are passed so the button takes its look from that style
        // rather than the default radio button style.
        ToggleableRadioButton radioButton = new ToggleableRadioButton(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass2), null,
                R.style.GradientRadioBtnEnergyClass2);
        radioButton.setTextColor(ContextCompat.getColor(context, R.color.main_white));
        radioButton.setPadding(convertDpToPixel(8), convertDpToPixel(6), convertDpToPixel(8), convertDpToPixel(6));
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setTextSize(textSizeButtons);

        ((Dashboard_Activity) context).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // When IValue is null, no class drawable is set and the style's background stays.
        if (astAttribute.getStValue().getIValue() != null) {
            Drawable drawable;
            // Values 2 through 9 pick the drawables suffixed b through i; any other value,
            // including 1 or 0, falls to the a drawable.
            switch (astAttribute.getStValue().getIValue()) {

                case 2:
                    drawable = ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_b);
                    break;

                case 3:
                    drawable = ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_c);
                    break;

                case 4:
                    drawable = ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_d);
                    break;

                case 5:
                    drawable = ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_e);
                    break;

                case 6:
                    drawable = ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_f);
                    break;

                case 7:
                    drawable = ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_g);
                    break;

                case 8:
                    drawable = ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_h);
                    break;

                case 9:
                    drawable = ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_i);
                    break;

                default:
                    drawable = ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_a);
                    break;
            }
            radioButton.setBackgroundDrawable(drawable);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, convertDpToPixel(16), 0);

        radioButton.setText(astAttribute.getStValue().getAzValue());
        // Touching the badge runs the shared handler, which blocks view pager swiping for that
        // gesture.
        radioButton.setOnTouchListener((touchedView, motionEvent) -> onEnergyClassTouch(context, touchedView, motionEvent));
        linearLayoutM.setLayoutParams(layoutParams);

        linearLayoutM.addView(radioButton, layoutParamsRight);
        layout.addView(linearLayoutM);

        // The badge is hidden from accessibility so the row's combined description is read once
        // instead.
        radioButton.setFocusable(false);
        radioButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        layout.setContentDescription(textView.getText() + " " + astAttribute.getStValue().getAzValue());
        layout.setFocusable(true);

    }

    /**
     * Adds a section header: a 10 dp gradient strip followed by an uppercase bold title. Sections
     * with a null or zero ITitle get no header and are not recorded in sectionsId. Their
     * attributes are still drawn by createUI.
     */
    private void addLineSeparator(AstSection astSection, LinearLayout linearLayout, Context context, String title) {

        if (astSection == null || astSection.getITitle() == null || astSection.getITitle() == 0) {
            return;
        }

        // The zero margins set here leave the strip flush with the container on all sides.
        LinearLayout.LayoutParams childParamsMain = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(10));
        childParamsMain.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0));

        LinearLayout childLayout = new LinearLayout(context);
        childLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_attribute_str));
        childLayout.setLayoutParams(childParamsMain);

        LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        childParams.setMargins(convertDpToPixel(16), convertDpToPixel(8),
                convertDpToPixel(0), convertDpToPixel(8));
        LinearLayout layout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, childParams);
        TextView titleTextView = new TextView(context);
        titleTextView.setText(title);
        titleTextView.setAllCaps(true);
        titleTextView.setTextSize(20.f);
        titleTextView.setTypeface(typefaceBold);
        titleTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        // The title row is focusable both for keyboard and touch, so screen readers stop on each
        // section heading.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        layout.addView(titleTextView);

        // Remembers this title when the section starts with a map attribute, so
        // createMapAttributes can hide the heading when there is no position to show.
        if (astSection.getAstAttributes() != null && astSection.getAstAttributes().size() != 0) {
            if (astSection.getAstAttributes().get(0).getIType() == 20003) {
                textViewTitleLocality = titleTextView;
            }
        }

        linearLayout.addView(childLayout);
        this.sectionsId.add(astSection.getISectionId());
        // Section 67 keeps its title but hides the gradient strip above it.
        if (astSection.getISectionId() == 67) {
            childLayout.setVisibility(View.GONE);
        }

        linearLayout.addView(layout);
    }

    /**
     * Adds a row with the attribute name and a green check mark, pinned to the end in a 32 dp box.
     * Nothing is added when IValue is null or equals 2.
     */
    private void addEditTextsCheek(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {

        if (astAttribute.getStValue() == null || astAttribute.getStValue().getIValue() == null || astAttribute.getStValue().getIValue() == 2) {
            return;
        }

        LinearLayout cheekLayout = new LinearLayout(context);
        cheekLayout.setPadding(0, 0, 0, convertDpToPixel(8));
        AdapterViewUtils.setOrientationAndBackground(cheekLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
        linearLayout.addView(cheekLayout);

        TextView textView = new TextView(context);
        textView.setTextSize(textSizeButtons);
        textView.setText(astAttribute.getStValue().getAzName());
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
        textView.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
        textView.setTypeface(typefaceRegular);
        cheekLayout.addView(textView);

        RelativeLayout.LayoutParams layoutParamsRight = new RelativeLayout.LayoutParams(
                convertDpToPixel(32),
                convertDpToPixel(32)
        );
        layoutParamsRight.addRule(RelativeLayout.ALIGN_PARENT_END);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, convertDpToPixel(8), convertDpToPixel(16), 0);

        RelativeLayout doneLayout = new RelativeLayout(context);
        ImageView imageView = new ImageView(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
        imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.button_background_check));
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filter_done));
        // MULTIPLY blends the green into the check drawable's colours instead of replacing them
        // outright.
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorGreen), PorterDuff.Mode.MULTIPLY);

        doneLayout.setLayoutParams(layoutParams);

        doneLayout.addView(imageView, layoutParamsRight);
        cheekLayout.addView(doneLayout);

        cheekLayout.setContentDescription(textView.getText());
        cheekLayout.setFocusable(true);
    }

    /**
     * Public static entry for the map overlay's touch listener. It forwards to handleMapTouch.
     */
    public static boolean onMapTouch(Context context, View view, MotionEvent motionEvent) {
        return handleMapTouch(context, view, motionEvent);
    }

    /**
     * Embeds the item's map. It inflates a frame, gives it a fresh id, puts mMapFragment into it
     * with a fragment transaction, and lets GoogleMapHelperAdditionalAttributes show the first
     * position. A missing position, or a latitude whose integer part is 0, hides the locality
     * title and adds nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createMapAttributes(AstAttribute astAttribute, LinearLayout linearLayout, final Context context) {

        if (astAttribute == null || astAttribute.getStValue() == null || astAttribute.getStValue().getAstPosition() == null) {
            if (textViewTitleLocality != null) textViewTitleLocality.setVisibility(View.GONE);
            return;
        }

        // Any exception inside stops the method silently. For example, an empty position list
        // throws at get(0) before the map layout is added.
        try {
            // intValue() drops the fraction, so any latitude strictly between -1 and 1 counts as
            // absent here.
            if (astAttribute.getStValue().getAstPosition().get(0).getILatitude().intValue() == 0) {
                if (textViewTitleLocality != null) textViewTitleLocality.setVisibility(View.GONE);
                return;
            }

            RelativeLayout mapLayout = (RelativeLayout) LayoutInflater.from(context)
                    .inflate(R.layout.attribute_map_additional, null, false);
            final FrameLayout frameLayout = mapLayout.findViewById(R.id.mapAdd);
            // The cast applies to currentTimeMillis before the negation, so the low 32 bits are
            // taken as an int and then negated. A negative result is flipped back: truncated 5
            // becomes -5 and then 5, while truncated -7 becomes 7. The frame thus gets an id taken
            // from the clock that replace() can target.
            frameLayout.setId((int) System.currentTimeMillis() * (-1));
            if (frameLayout.getId() < 0) {
                frameLayout.setId(frameLayout.getId() * (-1));
            }

            // The fragment is tagged with the view pager's current page index as text, for example
            // "2" on the third page.
            String key = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());

            FragmentManager fm = ((Dashboard_Activity) context).getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(frameLayout.getId(), mMapFragment, key);
            ft.commit();

            final ImageView imageView = mapLayout.findViewById(R.id.transImageAdd);

            // Fixed 282 dp height with weight 1 and 16 dp side margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(282), 1);
            params.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(24));
            mapLayout.setLayoutParams(params);

            // When ContextSubstitute.getTalkBackState returns true, the map frame is hidden from
            // accessibility and the overlay image becomes the focusable element that carries the
            // description.
            if (ContextSubstitute.getTalkBackState(context)) {
                frameLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                imageView.setFocusable(true);
                imageView.setFocusableInTouchMode(true);
                imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            // Only the integer parts of latitude and longitude reach the helper, taken from the
            // first position in the list.
            GoogleMapHelperAdditionalAttributes googleMapHelperAdditionalAttributes =
                    new GoogleMapHelperAdditionalAttributes(astAttribute.getStValue().getAstPosition().get(0).getILatitude().intValue(),
                            astAttribute.getStValue().getAstPosition().get(0).getILongitude().intValue(), mMapFragment,
                            context);
            linearLayout.addView(mapLayout);
            imageView.setContentDescription(context.getString(R.string.map_sell));
            // showMap runs after the layout is added to the container.
            googleMapHelperAdditionalAttributes.showMap();
            // Tapping the overlay hides the soft keyboard for whichever view currently has focus.
            // Nothing happens when no view is focused.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = ((Dashboard_Activity) context).getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) ((Dashboard_Activity) context).getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }
            });

            // The overlay's touch listener keeps the view pager from intercepting pans on the map
            // and then lets the image handle the event.
            imageView.setOnTouchListener((touchedView, motionEvent) -> onMapTouch(context, touchedView, motionEvent));
        } catch (Exception e) {

        }
    }

    /**
     * Shared body of the static touch entries. It disallows interception on the view pager,
     * re-allows it on the insert fragment's scroll view (ignoring any failure, such as a missing
     * fragment), then passes the event to the view and consumes it.
     */
    private static boolean handleEnergyClassTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }

        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same steps as handleEnergyClassTouch, used for the map overlay.
     */
    private static boolean handleMapTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }

        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Adds the client-type badge and, when AzValue is not empty, the locality text with a grey map
     * pin. It returns early when the value or AzValue is null. stItem must already be set by
     * createUI.
     */
    private void createProPrivateLocalityBlock(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {

        if (astAttribute.getStValue() == null || astAttribute.getStValue().getAzValue() == null) {
            return;
        }

        LinearLayout statusLayout = new LinearLayout(context);
        statusLayout.setPadding(0, convertDpToPixel(8), 0, convertDpToPixel(8));
        AdapterViewUtils.setOrientationAndBackground(statusLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
        linearLayout.addView(statusLayout);

        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16),
                convertDpToPixel(8));

        TextView labelBlock = new TextView(context);
        // Client type 2 shows the private_professional string; every other value, including
        // null-free values such as 1, shows private_radio.
        labelBlock.setText(context.getString(stItem.getIClientType() == 2 ? R.string.
                private_professional : R.string.private_radio));
        labelBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
        labelBlock.setTextSize(11);
        labelBlock.setPadding(convertDpToPixel(8), convertDpToPixel(4), convertDpToPixel(8), convertDpToPixel(4));
        labelBlock.setTypeface(typefaceRegular);
        labelBlock.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_home_new));
        labelBlock.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        labelBlock.setLayoutParams(parentParams);
        statusLayout.addView(labelBlock);
        statusLayout.setContentDescription(labelBlock.getText());
        statusLayout.setFocusable(true);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

        // An empty AzValue leaves only the badge in the row.
        if (astAttribute.getStValue().getAzValue() != null && !astAttribute.getStValue().getAzValue().isEmpty()) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textView.setTypeface(typefaceRegular);
            textView.setTextSize(textSizeButtons);
            textView.setText(astAttribute.getStValue().getAzValue());

            // Drawable bounds must be set by hand because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, uses the bounds as given: here 14 by 16 dp.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.map_icon);
            if (drawable != null) {
                drawable.setColorFilter(ContextCompat.getColor(context, R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
                drawable.setBounds(0, 0, convertDpToPixel(14), convertDpToPixel(16));
            }

            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setCompoundDrawablePadding(convertDpToPixel(4));
            // The two texts are joined with an empty string, so the badge text and the locality
            // are read with no space between them.
            statusLayout.setContentDescription(labelBlock.getText() + "" + textView.getText());
            statusLayout.setFocusable(true);
            statusLayout.addView(textView);
        }

    }

    /**
     * Adds the price-to-be-discussed badge. The attribute must have an AzValue, and the item's
     * negotiable flag must be non-null and nonzero. A flag of 0 or null adds nothing.
     */
    private void createPriceToBeDiscussed(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {

        if (astAttribute.getStValue() == null || astAttribute.getStValue().getAzValue() == null) {
            return;
        }

        if (stItem.getBIsNegotiable() == null) {
            return;
        }

        if(stItem.getBIsNegotiable() == 0){
            return;
        }

        LinearLayout statusLayout = new LinearLayout(context);
        statusLayout.setPadding(0, convertDpToPixel(0), 0, convertDpToPixel(8));
        AdapterViewUtils.setOrientationAndBackground(statusLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
        linearLayout.addView(statusLayout);

        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16),
                convertDpToPixel(8));

        TextView labelBlock = new TextView(context);
        labelBlock.setText(context.getString(R.string.price_to_be_discussed));
        labelBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
        labelBlock.setTextSize(11);
        labelBlock.setPadding(convertDpToPixel(8), convertDpToPixel(4), convertDpToPixel(8), convertDpToPixel(4));
        labelBlock.setTypeface(typefaceRegular);
        labelBlock.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_home_new));
        labelBlock.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        labelBlock.setLayoutParams(parentParams);
        statusLayout.addView(labelBlock);
        statusLayout.setContentDescription(labelBlock.getText());
        statusLayout.setFocusable(true);
    }

    /**
     * Adds a heart icon and the text "N people added..." built from the count. The Integer from
     * createUI is unboxed into this int parameter. The count is logged before the zero check, so a
     * count of 0 is still logged but adds no row.
     */
    private void createNumberOfFavorites(int i, LinearLayout linearLayout, Context context) {

        AdapterViewUtils.logWithInt("createUI bazar: ", i, "tag_images");

        if (i == 0) {
            return;
        }

        LinearLayout statusLayout = new LinearLayout(context);
        statusLayout.setPadding(0, 0, 0, convertDpToPixel(8));
        AdapterViewUtils.setOrientationAndBackground(statusLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
        statusLayout.setPadding(0, 0, 0, convertDpToPixel(8));
        linearLayout.addView(statusLayout);

        LinearLayout.LayoutParams layoutParamsLeft = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 16 dp icon box. The left margin for the wrapper is set on layoutParamsLeft below: 16 dp
        // from the start and 12 dp from the top.
        RelativeLayout.LayoutParams layoutParamsRight = new RelativeLayout.LayoutParams(
                convertDpToPixel(16),
                convertDpToPixel(16)
        );
        layoutParamsLeft.setMargins(convertDpToPixel(16), convertDpToPixel(12), 0, 0);

        RelativeLayout linearLayoutM = new RelativeLayout(context);

        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_icon_dark_grey_active_20_20));

        linearLayoutM.setLayoutParams(layoutParamsLeft);
        linearLayoutM.addView(imageView, layoutParamsRight);
        statusLayout.addView(linearLayoutM);

        TextView labelBlock = new TextView(context);
        labelBlock.setText(String.valueOf(i) + " " + context.getString(R.string.people_added_this_offer_to_favorites_new));
        labelBlock.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        labelBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
        labelBlock.setTextSize(12);
        // Adds 5 dp of extra space between lines, converted with the context's own display
        // metrics; the multiplier 1 leaves normal spacing otherwise.
        labelBlock.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                context.getResources().getDisplayMetrics()), 1);
        labelBlock.setPadding(convertDpToPixel(8), convertDpToPixel(12), convertDpToPixel(8), convertDpToPixel(12));
        labelBlock.setTypeface(typefaceRegular);
        statusLayout.addView(labelBlock);

        statusLayout.setContentDescription(labelBlock.getText());
        statusLayout.setFocusable(true);
    }

    /**
     * Adds each selected option as a bordered chip in a wrapping flexbox. Each id in the value's
     * ArList is matched against the attribute's AstValues by IValue to get its label. An id with
     * no match gives a chip with no text.
     */
    private void createOptionsAttributes(AstAttribute astAttribute, LinearLayout linearLayout, Context context) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0),
                convertDpToPixel(16));
        FlexboxLayout flexboxLayout = new FlexboxLayout(context, null);

        ViewGroup.MarginLayoutParams flexboxLayoutParams = new com.google.android.flexbox.FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flexboxLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(0));
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        flexboxLayout.setLayoutParams(flexboxLayoutParams);

        // With no list, an empty flexbox is still added, so the container layout stays the same as
        // with options.
        if (astAttribute.getStValue() == null || astAttribute.getStValue().getArList() == null ||
                astAttribute.getStValue().getArList().size() == 0) {
            linearLayout.addView(flexboxLayout);
            return;
        }

        for (int i = 0; i < astAttribute.getStValue().getArList().size(); i++) {
            TextView textView = new TextView(context);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            textView.setPadding(convertDpToPixel(8), convertDpToPixel(4), convertDpToPixel(8), convertDpToPixel(4));
            textView.setTextSize(14);
            textView.setLayoutParams(layoutParams);

            if (astAttribute.getAstValues() != null && astAttribute.getAstValues().size() != 0) {
                for (int j = 0; j < astAttribute.getAstValues().size(); j++) {
                    // equals compares the list entry with IValue as objects, so the two must have
                    // the same boxed type to match. The first match wins.
                    if (astAttribute.getStValue().getArList().get(i).equals(astAttribute.getAstValues().get(j).getIValue())) {
                        textView.setText(astAttribute.getAstValues().get(j).getAzValue());
                        break;
                    }
                }
            }
            flexboxLayout.addView(textView);

        }
        linearLayout.addView(flexboxLayout);

    }

    /**
     * Groups a run of attributes into one horizontal row. Each attribute with a nonzero ISize adds
     * its index to integersSave and recurses to the next index. The first attribute whose ISize is
     * 0 closes the run: sizes 1, 1, 0 at indices 3, 4, 5 become one row with three equal-weight
     * cells. The last attribute of the list also closes the run.
     */
    private void createViewsTitle(List<AstAttribute> attributes, LinearLayout linearLayout, Context context,
                                  Integer integerPosition) {

        // The index check stops the run at the last attribute even when its ISize is nonzero,
        // matching lastIndexOfRun.
        if (attributes.get(integerPosition).getISize() != 0 && integerPosition + 1 < attributes.size()) {
            integersSave.add(integerPosition);
            createViewsTitle(attributes, linearLayout, context, integerPosition + 1);
        } else {

            integersSave.add(integerPosition);

            LinearLayoutMainHolder linearLayoutMain = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams linearLayoutMainLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1
            );
            linearLayoutMain.setLayoutParams(linearLayoutMainLP);
            linearLayoutMain.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < integersSave.size(); i++) {

                LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                // Every cell in this row gets 16 dp margins on all sides except the bottom, which
                // has 8 dp.
                childParams.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(8));

                LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                LinearLayout layout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, childParams);

                TextView textView = new TextView(context);
                textView.setLayoutParams(tvParams);
                textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                // With TalkBack on, each cell's text view becomes its own focus stop.
                if (ContextSubstitute.getTalkBackState(context)) {
                    textView.setFocusable(true);
                }
                textView.setTypeface(typefaceBold);

                // Type 700 holds its value in IValue and is formatted by DateFormatHelper as a
                // date string in 12 sp regular text. A type 700 cell without IValue stays empty
                // but still takes its share of width.
                if (attributes.get(integersSave.get(i)).getIType() == 700) {
                    if (attributes.get(integersSave.get(i)).getStValue() != null &&
                            attributes.get(integersSave.get(i)).getStValue().getIValue() != null) {
                        DateFormatHelper dateFormatHelper = new DateFormatHelper();
                        textView.setTextSize(12);
                        String finalData = dateFormatHelper.getStringDateAllProject(
                                attributes.get(integersSave.get(i)).getStValue().getIValue());

                        textView.setText(finalData);
                        textView.setTypeface(typefaceRegular);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                        textView.setPadding(0, convertDpToPixel(2), 0, 0);

                    }

                } else {

                    // Other types show AzValue at 15 sp in the bold face set above; a missing
                    // AzValue leaves the cell empty.
                    if (attributes.get(integersSave.get(i)).getStValue() != null &&
                            attributes.get(integersSave.get(i)).getStValue().getAzValue() != null) {
                        textView.setText(attributes.get(integersSave.get(i)).getStValue().getAzValue());
                        textView.setTextSize(15);
                    }

                }



                // Align code 2 right-aligns the cell text; any other code, or null, keeps the
                // default start alignment.
                if (attributes.get(integersSave.get(i)).getIAlign() != null &&
                        attributes.get(integersSave.get(i)).getIAlign() == 2) {
                    textView.setGravity(Gravity.END);
                }

                layout.addView(textView);

                linearLayoutMain.addView(layout);
            }

            linearLayout.addView(linearLayoutMain);
            // Clearing here resets the shared list for the next run; without it, the next row
            // would include this run's cells again.
            integersSave.clear();
        }
    }

    /**
     * Same run grouping as createViewsTitle, but each cell shows a price in 18 sp blue medium
     * text. Cells use 8 dp top margins instead of 16 dp.
     */
    private void createViewsTitlePrice(List<AstAttribute> attributes, LinearLayout linearLayout, Context context,
                                       Integer integerPosition) {

        if (attributes.get(integerPosition).getISize() != 0 && integerPosition + 1 < attributes.size()) {
            integersSave.add(integerPosition);
            createViewsTitlePrice(attributes, linearLayout, context, integerPosition + 1);
        } else {

            integersSave.add(integerPosition);

            LinearLayoutMainHolder linearLayoutMain = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams linearLayoutMainLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1
            );
            linearLayoutMain.setLayoutParams(linearLayoutMainLP);
            linearLayoutMain.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < integersSave.size(); i++) {

                LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                childParams.setMargins(convertDpToPixel(16), convertDpToPixel(8), convertDpToPixel(16), convertDpToPixel(8));

                LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                LinearLayout layout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, childParams);

                TextView textView = new TextView(context);
                textView.setLayoutParams(tvParams);
                textView.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
                if (ContextSubstitute.getTalkBackState(context)) {
                    textView.setFocusable(true);
                }
                textView.setTypeface(typefaceMedium);

                textView.setTextSize(18);

                // A cell whose attribute has no IValue keeps no text but still takes its share of
                // the row.
                if (attributes.get(integersSave.get(i)).getStValue() != null &&
                        attributes.get(integersSave.get(i)).getStValue().getIValue() != null) {

                    String price = "";

                    // A value of 0 shows the freeRadio string. Other values use the default
                    // locale's digit grouping with commas changed to spaces, then " €" is passed
                    // to AdapterViewUtils.concat. In a comma-grouping locale, 250000 gives "250
                    // 000" followed by " €".
                    price = attributes.get(integersSave.get(i)).getStValue().getIValue().equals(0) ?
                            context.getString(R.string.freeRadio) :
                            AdapterViewUtils.concat(String.format("%,d", attributes.get(integersSave.get(i)).getStValue().getIValue())
                                    .replace(',', ' '), " €");

                    textView.setText(price);

                }

                if (attributes.get(integersSave.get(i)).getIAlign() != null &&
                        attributes.get(integersSave.get(i)).getIAlign() == 2) {
                    textView.setGravity(Gravity.END);
                }

                layout.addView(textView);

                linearLayoutMain.addView(layout);
            }

            linearLayout.addView(linearLayoutMain);
            integersSave.clear();
        }
    }

    /**
     * Run grouping with an icon per cell. Unlike the other two builders, it has no end-of-list
     * check before recursing: a nonzero ISize on the last attribute recurses one past the end, and
     * the resulting exception is handled by the catch branch, which closes the row. The two
     * closing branches differ in margins and in how missing values are shown.
     */
    private void createViewsTitleWithImages(List<AstAttribute> attributes, LinearLayout linearLayout, Context context,
                                            Integer integerPosition) {

        Integer iSize;
        // Reading past the end of the list throws here. The catch branch treats that as the end of
        // the run, holding the indices gathered so far.
        try {
            iSize = attributes.get(integerPosition).getISize();
        } catch (Exception e) {

            LinearLayoutMainHolder linearLayoutMain = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams linearLayoutMainLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1
            );
            linearLayoutMain.setLayoutParams(linearLayoutMainLP);
            linearLayoutMain.setOrientation(LinearLayout.HORIZONTAL);
            // The row's end margin is one fifteenth of the physical screen width: 1080 px wide
            // gives 72 px. The normal closing branch uses a fixed 36 dp.
            int px = Resources.getSystem().getDisplayMetrics().widthPixels;

            linearLayoutMainLP.setMargins(convertDpToPixel(0), convertDpToPixel(0)
                    , px / 15, convertDpToPixel(0));

            for (int i = 0; i < integersSave.size(); i++) {

                LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                childParams.setMargins(convertDpToPixel(16), convertDpToPixel(16),
                        convertDpToPixel(0), convertDpToPixel(16));

                LinearLayout layout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, childParams);

                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
                                context.getResources().getDisplayMetrics()),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
                                context.getResources().getDisplayMetrics()));
                imgParams.gravity = Gravity.CENTER;
                imgParams.setMargins(0, 0, convertDpToPixel(6), 0);

                imageView.setLayoutParams(imgParams);

                // Image ids 4 to 7 pick the size, bedroom, bathroom and parking icons. Any other
                // id leaves the 30 sp image view empty but still in the row.
                switch (attributes.get(integersSave.get(i)).getIImageId()) {

                    case 4:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.size));
                        break;

                    case 5:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bedroom));
                        break;

                    case 6:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bathroom));
                        break;

                    case 7:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.parking));
                        break;

                }

                // The grey tint is applied to every cell's icon, whether a drawable was set or
                // not.
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.const_middle_grey), PorterDuff.Mode.MULTIPLY);
                layout.addView(imageView);

                TextView textView = new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1));
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                textView.setTypeface(typefaceRegular);
                textView.setTextSize(12);
                textView.setMaxLines(2);

                String s = "";

                // In this branch, types 301 and 304 keep units and types 1301 and 104 show the
                // bare integer. Other types leave the text empty.
                switch (attributes.get(integersSave.get(i)).getIType()) {

                    case 301:

                    case 304:
                        // A missing or 0.0 value hides the icon, the text and the cell. The cell
                        // is still added to the row, so no space is kept for it.
                        if (attributes.get(integersSave.get(i)).getStValue() == null || attributes.get(integersSave.get(i)).getStValue().getDValue() == null
                                || attributes.get(integersSave.get(i)).getStValue().getDValue().equals(0.0)) {

                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                            layout.setVisibility(View.GONE);

                            break;
                        }
                        String text = "";
                        if (attributes.get(integersSave.get(i)).getIType() == 301) {
                            text = attributes.get(integersSave.get(i)).getStValue().getDValue().toString() + " m\u00B2";
                        } else {
                            text = attributes.get(integersSave.get(i)).getStValue().getDValue().toString() + " ares";
                            // The "ares" text is set smaller than the 12 sp used for m², giving
                            // room for the longer unit within the two-line limit.
                            textView.setTextSize(10);
                        }
                        s = text;
                        textView.setText(s);
                        break;

                    case 1301:

                    case 104:
                        // A missing or zero integer hides the whole cell, the same way as for
                        // surfaces.
                        if (attributes.get(integersSave.get(i)).getStValue() == null || attributes.get(integersSave.get(i)).getStValue().getIValue() == null
                                || attributes.get(integersSave.get(i)).getStValue().getIValue() == 0) {

                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                            layout.setVisibility(View.GONE);

                            break;
                        }

                        s = attributes.get(integersSave.get(i)).getStValue().getIValue().toString();
                        textView.setText(s);
                        break;
                }

                layout.addView(textView);

                // The description joins the attribute name and the shown text with no separator; a
                // hidden cell gets just the name.
                layout.setContentDescription(attributes.get(integersSave.get(i)).getAzAttribute() + textView.getText());
                layout.setFocusable(true);

                linearLayoutMain.addView(layout);
            }

            linearLayout.addView(linearLayoutMain);
            // Clears the shared indices and returns, so the size test below is not reached after
            // the list end.
            integersSave.clear();
            return;
        }

        // A nonzero size adds this index and recurses. A size of 0 closes the row with this index
        // included. For sizes 1, 1, 0, the row has three cells.
        if (iSize != 0) {
            integersSave.add(integerPosition);
            createViewsTitleWithImages(attributes, linearLayout, context, integerPosition + 1);
        } else {

            integersSave.add(integerPosition);

            LinearLayoutMainHolder linearLayoutMain = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams linearLayoutMainLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1
            );
            linearLayoutMain.setLayoutParams(linearLayoutMainLP);
            linearLayoutMain.setOrientation(LinearLayout.HORIZONTAL);

            // Fixed 36 dp end margin for rows closed by a size-0 attribute.
            linearLayoutMainLP.setMargins(convertDpToPixel(0), convertDpToPixel(0)
                    , convertDpToPixel(36), convertDpToPixel(0));

            for (int i = 0; i < integersSave.size(); i++) {

                LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                childParams.setMargins(convertDpToPixel(16), convertDpToPixel(16),
                        convertDpToPixel(0), convertDpToPixel(16));

                LinearLayout layout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, childParams);

                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
                                context.getResources().getDisplayMetrics()),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
                                context.getResources().getDisplayMetrics()));
                imgParams.gravity = Gravity.CENTER;
                imgParams.setMargins(0, 0, convertDpToPixel(8), 0);

                imageView.setLayoutParams(imgParams);
                // Same image id mapping as the catch branch: 4 to 7 set an icon, and other ids
                // leave it empty.
                switch (attributes.get(integersSave.get(i)).getIImageId()) {

                    case 4:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.size));
                        break;

                    case 5:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bedroom));
                        break;

                    case 6:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bathroom));
                        break;

                    case 7:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.parking));
                        break;

                }

                imageView.setColorFilter(ContextCompat.getColor(context, R.color.const_middle_grey), PorterDuff.Mode.MULTIPLY);
                layout.addView(imageView);

                TextView textView = new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1));
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                textView.setTypeface(typefaceRegular);
                textView.setTextSize(12);

                String s = "";

                // In this path, 301 and 304 show the bare number without a unit. A missing or zero
                // value hides only the cell layout.
                switch (attributes.get(integersSave.get(i)).getIType()) {

                    case 304:
                    case 301:
                        if (attributes.get(integersSave.get(i)).getStValue() != null && attributes.get(integersSave.get(i)).getStValue().getDValue() != null && !attributes.get(integersSave.get(i)).getStValue().getDValue().equals(0.0)) {
                            s = attributes.get(integersSave.get(i)).getStValue().getDValue().toString();
                            textView.setText(s);
                            break;
                        }

                        layout.setVisibility(View.GONE);
                        break;

                    case 1301:

                    // Missing or zero integer values for types 1301 and 104 hide only the cell
                    // layout, unlike the catch branch, which also hides its children.
                    case 104:
                        if (attributes.get(integersSave.get(i)).getStValue() == null || attributes.get(integersSave.get(i)).getStValue().getIValue() == null
                                || attributes.get(integersSave.get(i)).getStValue().getIValue() == 0) {

                            layout.setVisibility(View.GONE);

                            break;
                        }

                        s = attributes.get(integersSave.get(i)).getStValue().getIValue().toString();
                        textView.setText(s);
                        break;
                }

                layout.addView(textView);
                // The description is the attribute name followed directly by the shown text.
                layout.setContentDescription(attributes.get(integersSave.get(i)).getAzAttribute() + textView.getText());
                layout.setFocusable(true);

                linearLayoutMain.addView(layout);

            }

            linearLayout.addView(linearLayoutMain);
            integersSave.clear();
        }
    }
}
