/*
 * Static helpers that bundle short runs of view setup, string building, logging and model updates
 * into one call each. The class is abstract, holds no state and every member is static. Most
 * helpers stand alone; the Photo, title-styling and attribute-list helpers come in pairs with
 * identical bodies, one taking LinkedList or LinearLayout and the other the wider List or
 * ViewGroup.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_IMMO_edit_search;
import com.minovan.freeads.frgmentsBottomNav.ProfileFragment;
import com.minovan.freeads.frgmentsBottomNav.ProfileTouchListener;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;
import com.minovan.freeads.pojoFavoriteGet.AstFavorite;
import com.minovan.freeads.pojoPhoto.Photo;

import java.util.LinkedList;
import java.util.List;

import androidx.core.content.ContextCompat;

import androidx.core.view.ViewCompat;

import java.nio.ByteBuffer;

public abstract class AdapterViewUtils {
    /**
     * Plain string concatenation, so a null textValue or suffix shows as the text "null" rather
     * than failing.
     */
    public static void setConcatenatedText(String textValue, String suffix, TextView textView) {
        textView.setText(textValue + suffix);
    }

    /**
     * Appends the throwable's message to the caller's builder before logging at debug level, so
     * the builder keeps that text afterwards; a null message is appended as "null".
     */
    public static void logErrorMessage(Throwable th, StringBuilder message, String tag) {
        message.append(th.getMessage());
        Log.d(tag, message.toString());
    }

    /**
     * Relative puts write the four ints in order at the buffer's position, 16 bytes in all, in the
     * buffer's byte order; if fewer than 16 bytes remain, BufferOverflowException is thrown at the
     * failing put after the earlier ints are already written.
     */
    public static void putFourInts(ByteBuffer buffer, int value1, int value2, int value3, int value4) {
        buffer.putInt(value1);
        buffer.putInt(value2);
        buffer.putInt(value3);
        buffer.putInt(value4);
    }

    /**
     * Exact, case-sensitive comparison of the holder's value text; a null compareString yields
     * false.
     */
    public static boolean valueTextEquals(LinearLayoutMainHolder view, String compareString) {
        return view.getTvValue().getText().toString().equals(compareString);
    }

    /**
     * Divides before multiplying, in float, then rounds to the nearest int; for example 100 / 3 *
     * 1 is 33.33 and gives 33. A zero scaleFactor makes the product infinite or NaN, which
     * Math.round maps to Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
     */
    public static int scaleAndRound(float numerator, float scaleFactor, float targetDimension) {
        return Math.round((numerator / scaleFactor) * targetDimension);
    }

    /**
     * getChildAt returns null for an index outside the holder's children, so getId then throws
     * NullPointerException.
     */
    public static int getAttributeChildId(Fragment_Filter_IMMO_edit_search fragment, int index) {
        return fragment.getLinearHolderAttribute().getChildAt(index).getId();
    }

    /**
     * Sets the parsed URI on uriAttribute but appends selectedItem, which may be a different
     * Photo; the raw list accepts any element, and the returned int sum wraps on overflow.
     */
    public static int setPhotoUriAndAdd(String newUri, Photo uriAttribute, LinkedList itemArray, Photo selectedItem, int sum, int valueToAdd) {
        uriAttribute.setUri(Uri.parse(newUri));
        itemArray.add(selectedItem);
        return sum + valueToAdd;
    }

    /**
     * The colour resource is resolved through ContextCompat, and textView becomes the last child
     * of container, which throws IllegalStateException if textView already has a parent.
     */
    public static LinearLayout.LayoutParams styleTitleAndCreateParams(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, LinearLayout container, TextView textView, int width, int height) {
        tvTitle.setTextColor(ContextCompat.getColor(context, colorId));
        ViewCompat.setAccessibilityHeading(headingView, heading);
        container.addView(textView);
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * The returned layout is detached; it shows only once the caller adds it to a parent.
     */
    public static LinearLayout createLinearLayout(Context context, int orientation, LinearLayout.LayoutParams layoutParams) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(orientation);
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    /**
     * Same steps as styleTitleAndCreateParams, but the new layout is built from layoutContext,
     * which may differ from the context used for the colour, and gets no layout params.
     */
    public static LinearLayout styleTitleAndCreateLayout(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, LinearLayout container, TextView textView, Context layoutContext, int orientation) {
        tvTitle.setTextColor(ContextCompat.getColor(context, colorId));
        ViewCompat.setAccessibilityHeading(headingView, heading);
        container.addView(textView);
        LinearLayout linearLayout = new LinearLayout(layoutContext);
        linearLayout.setOrientation(orientation);
        return linearLayout;
    }

    /**
     * Returns a detached group already carrying the given LinearLayout params.
     */
    public static RadioGridGroup createRadioGridGroup(Context context, LinearLayout.LayoutParams layoutParams) {
        RadioGridGroup radioGridGroup = new RadioGridGroup(context);
        radioGridGroup.setLayoutParams(layoutParams);
        return radioGridGroup;
    }

    /**
     * This fills the passed value, where stringId is a string resource id, and returns a fresh
     * empty AstValue for the caller's next entry.
     */
    public static AstValue fillValueAndCreateNext(Context context, int stringId, AstValue value, int iValue, AstAttribute attribute) {
        // The text comes from the context's resources, so it follows the current locale; attribute
        // must not be null, as its id is read directly.
        value.setAzValue(context.getResources().getString(stringId));
        value.setIValue(iValue);
        value.setIAttributeId(attribute.getIAttributeId());
        return new AstValue();
    }

    /**
     * Returns the element typed as Object, so callers must cast it; an index outside the attribute
     * list throws IndexOutOfBoundsException.
     */
    public static Object getFavoriteAttribute(AstFavorite astFavorite, int index) {
        return astFavorite.getStItem().getAstAttributes().get(index);
    }

    /**
     * The flag is set before the title is read, and the title is returned as a String via
     * toString.
     */
    public static String setRequiredAndGetTitle(int required, LinearLayoutMainHolder holder) {
        holder.setbRequired(required);
        return holder.getTvTitle().getText().toString();
    }

    /**
     * replaceAll treats regex as a regular expression, and "$" and "\" are special in
     * replacement.
     */
    public static String setRequiredAndReplaceInTitle(LinearLayoutMainHolder holder, Integer required, String regex, String replacement) {
        holder.setbRequired(required);
        // For example regex \s+ with a single space as replacement collapses each run of
        // whitespace in the title to one space.
        return holder.getTvTitle().getText().toString().replaceAll(regex, replacement);
    }

    /**
     * The long is appended in decimal, so "id" and 42 give "id42".
     */
    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    public static String concatThree(String templateText, String value2, String concatenateValue) {
        return templateText + value2 + concatenateValue;
    }

    /**
     * Appends the builder's current contents; a null builder yields "null".
     */
    public static String concatBuilder(String text, StringBuilder builder) {
        return text + builder;
    }

    /**
     * A null text is appended as the four characters "null" rather than failing.
     */
    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Replaces the values of astAttribute and appends astAttribute2, which may be a different
     * object, to the second list; new StringBuilder(text) throws NullPointerException on a null
     * text, after both list changes are made.
     */
    public static StringBuilder setValuesAndAddAttribute(com.minovan.freeads.pojoItemCreateV2.AstAttribute astAttribute, LinkedList linkedList, LinkedList linkedList2, com.minovan.freeads.pojoItemCreateV2.AstAttribute astAttribute2, String text) {
        astAttribute.setAstValues(linkedList);
        linkedList2.add(astAttribute2);
        return new StringBuilder(text);
    }

    /**
     * For example prefix "page ", value 3 and suffix " of 9" give a builder holding "page 3 of 9".
     */
    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Width and height may be pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants; the
     * attribute id, parent id and parent value are copied onto the holder as they stand.
     */
    public static void setupHolder(int width, int height, LinearLayoutMainHolder holder, int orientation, AstAttribute attribute) {
        holder.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        holder.setOrientation(orientation);
        holder.setiAttributeId(attribute.getIAttributeId());
        holder.setiParentId(attribute.getIParentId());
        holder.setiParentValue(attribute.getiParentValue());
    }

    /**
     * Same steps as setupHolder, but takes the AstAttribute from the pojoAttributesGetV2_Edit
     * package.
     */
    public static void setupEditHolder(int width, int height, LinearLayoutMainHolder holder, int orientation, com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute attribute) {
        holder.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        holder.setOrientation(orientation);
        holder.setiAttributeId(attribute.getIAttributeId());
        holder.setiParentId(attribute.getIParentId());
        holder.setiParentValue(attribute.getiParentValue());
    }

    /**
     * Context.getColor needs API 23 or later, unlike the ContextCompat lookups elsewhere here.
     */
    public static void setOrientationAndBackground(LinearLayout layout, int orientation, Context context, int colorId) {
        layout.setOrientation(orientation);
        // colorId must be a color resource id.
        layout.setBackgroundColor(context.getColor(colorId));
    }

    /**
     * setTextSize(float) is in scaled pixels, so the size follows the user's font scale; allCaps
     * changes only how the text is displayed, not the stored text.
     */
    public static void styleText(TextView textView, Typeface typeface, float textSize, boolean allCaps) {
        textView.setTypeface(typeface);
        textView.setTextSize(textSize);
        textView.setAllCaps(allCaps);
    }

    /**
     * This appends to the caller's builder.
     */
    public static void showTitleToast(LinearLayoutMainHolder holder, StringBuilder text, String suffix, Dashboard_Activity activity, int duration) {
        text.append(holder.getTitle());
        text.append(suffix);
        // The title and suffix remain in the builder after the toast, so reusing it repeats them.
        Toast.makeText(activity, text.toString(), duration).show();
    }

    public static void configureRadioGrid(RadioGridGroup radioGridGroup, boolean useDefaultMargins, int alignmentMode, boolean rowOrderPreserved) {
        radioGridGroup.setUseDefaultMargins(useDefaultMargins);
        radioGridGroup.setAlignmentMode(alignmentMode);
        radioGridGroup.setRowOrderPreserved(rowOrderPreserved);
    }

    /**
     * Replaces any touch listener already on the layout with a new ProfileTouchListener for the
     * fragment and kind.
     */
    public static void setProfileTouchListener(ProfileFragment fragment, int kind, ConstraintLayout layout) {
        layout.setOnTouchListener(new ProfileTouchListener(fragment, kind));
    }

    /**
     * For example text "count=" and value 5 log "count=5" at debug level under tag.
     */
    public static void logWithInt(String text, int value, String tag) {
        Log.d(tag, new StringBuilder(text).append(value).toString());
    }

    // The members below do what setPhotoUriAndAdd, styleTitleAndCreateParams,
    // styleTitleAndCreateLayout and setValuesAndAddAttribute do, for the wider List and ViewGroup
    // types that some screens pass.

    public static int setPhotoUriAndSum(String newUri, Photo uriAttribute, List itemArray, Photo selectedItem, int sum, int valueToAdd) {
        uriAttribute.setUri(Uri.parse(newUri));
        itemArray.add(selectedItem);
        // int addition, so the sum wraps on overflow.
        return sum + valueToAdd;
    }

    /**
     * Colours the title, marks the second text view as an accessibility heading (or not), adds the
     * third view to the container and returns new layout params of the given width and height.
     */
    public static LinearLayout.LayoutParams addTitleAndCreateParams(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, int width, int height) {
        tvTitle.setTextColor(ContextCompat.getColor(context, colorId));
        ViewCompat.setAccessibilityHeading(headingView, heading);
        container.addView(textView);
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * As addTitleAndCreateParams, but returns a new LinearLayout of the given orientation, built
     * with the second context and not yet added to any parent.
     */
    public static LinearLayout addTitleWithLayout(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, Context layoutContext, int orientation) {
        tvTitle.setTextColor(ContextCompat.getColor(context, colorId));
        ViewCompat.setAccessibilityHeading(headingView, heading);
        container.addView(textView);
        LinearLayout linearLayout = new LinearLayout(layoutContext);
        linearLayout.setOrientation(orientation);
        return linearLayout;
    }

    /**
     * new StringBuilder(text) throws NullPointerException on a null text, after the list changes
     * have already been made.
     */
    public static StringBuilder setValuesAndCreateBuilder(com.minovan.freeads.pojoItemCreateV2.AstAttribute astAttribute, List values, List attributes, com.minovan.freeads.pojoItemCreateV2.AstAttribute addedAttribute, String text) {
        astAttribute.setAstValues(values);
        attributes.add(addedAttribute);
        return new StringBuilder(text);
    }
}
