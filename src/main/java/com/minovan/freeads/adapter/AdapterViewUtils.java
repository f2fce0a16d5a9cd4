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

/**
 * This is a holder of static helpers only; it is abstract so it is never instantiated.
 */
public abstract class AdapterViewUtils {
    /**
     * Plain concatenation, so a null argument shows up as the text "null".
     */
    public static void setConcatenatedText(String textValue, String suffix, TextView textView) {
        textView.setText(textValue + suffix);
    }

    /**
     * This appends to the caller's builder, changing it, and logs at debug level. A null exception
     * message is appended as "null".
     */
    public static void logErrorMessage(Throwable th, StringBuilder message, String tag) {
        message.append(th.getMessage());
        Log.d(tag, message.toString());
    }

    public static void putFourInts(ByteBuffer clickListener, int argValue, int argValue2, int argValue3, int argValue4) {
        clickListener.putInt(argValue);
        clickListener.putInt(argValue2);
        clickListener.putInt(argValue3);
        clickListener.putInt(argValue4);
    }

    public static boolean valueTextEquals(LinearLayoutMainHolder view, String compareString) {
        return view.getTvValue().getText().toString().equals(compareString);
    }

    /**
     * Float division, then Math.round. For example, numerator 5, scaleFactor 2 and targetDimension
     * 1 give 2.5, which rounds to 3.
     */
    public static int scaleAndRound(float numerator, float scaleFactor, float targetDimension) {
        return Math.round((numerator / scaleFactor) * targetDimension);
    }

    /**
     * getChildAt returns null for an index outside the child range, so getId then throws.
     */
    public static int getAttributeChildId(Fragment_Filter_IMMO_edit_search fragmentAttributes, int maxHeightValue) {
        return fragmentAttributes.getLinearHolderAttribute().getChildAt(maxHeightValue).getId();
    }

    /**
     * The URI is set on uriAttribute, but the list receives selectedItem. The returned sum is
     * independent of both.
     */
    public static int setPhotoUriAndAdd(String newUri, Photo uriAttribute, LinkedList itemArray, Photo selectedItem, int sum, int valueToAdd) {
        uriAttribute.setUri(Uri.parse(newUri));
        itemArray.add(selectedItem);
        return sum + valueToAdd;
    }

    /**
     * The returned params are only created here, not applied to any view.
     */
    public static LinearLayout.LayoutParams styleTitleAndCreateParams(Context context, int maxHeightValue, TextView tvTitle, TextView minHeightTextView, boolean successStatus, LinearLayout linearLayoutAttributes, TextView textView, int layoutParams, int initialHeight) {
        tvTitle.setTextColor(ContextCompat.getColor(context, maxHeightValue));
        ViewCompat.setAccessibilityHeading(minHeightTextView, successStatus);
        linearLayoutAttributes.addView(textView);
        return new LinearLayout.LayoutParams(layoutParams, initialHeight);
    }

    public static LinearLayout createLinearLayout(Context context, int layoutType, LinearLayout.LayoutParams layoutParams) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(layoutType);
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    /**
     * The new layout is built with the second context and is not added to any parent.
     */
    public static LinearLayout styleTitleAndCreateLayout(Context context, int maxHeightValue, TextView tvTitle, TextView minHeightTextView, boolean successStatus, LinearLayout linearLayoutAttributes, TextView textView, Context maxValue2, int maxValue) {
        tvTitle.setTextColor(ContextCompat.getColor(context, maxHeightValue));
        ViewCompat.setAccessibilityHeading(minHeightTextView, successStatus);
        linearLayoutAttributes.addView(textView);
        LinearLayout linearLayout = new LinearLayout(maxValue2);
        linearLayout.setOrientation(maxValue);
        return linearLayout;
    }

    public static RadioGridGroup createRadioGridGroup(Context context, LinearLayout.LayoutParams layoutParams) {
        RadioGridGroup radioGridGroup = new RadioGridGroup(context);
        radioGridGroup.setLayoutParams(layoutParams);
        return radioGridGroup;
    }

    /**
     * This fills the passed value, where maxHeightValue is a string resource id, and returns a
     * fresh empty AstValue for the caller's next entry.
     */
    public static AstValue fillValueAndCreateNext(Context context, int maxHeightValue, AstValue parentHeightValue, int maxValue, AstAttribute minHeightAttribute) {
        parentHeightValue.setAzValue(context.getResources().getString(maxHeightValue));
        parentHeightValue.setIValue(maxValue);
        parentHeightValue.setIAttributeId(minHeightAttribute.getIAttributeId());
        return new AstValue();
    }

    /**
     * List.get throws for an index outside the attribute list.
     */
    public static Object getFavoriteAttribute(AstFavorite astFavorite, int astValueList) {
        return astFavorite.getStItem().getAstAttributes().get(astValueList);
    }

    public static String setRequiredAndGetTitle(int maxHeightValue, LinearLayoutMainHolder maxHeightView) {
        maxHeightView.setbRequired(maxHeightValue);
        return maxHeightView.getTvTitle().getText().toString();
    }

    /**
     * replaceAll treats maxHeightValue as a regex, and "$" and "\" in minHeightContent are special
     * in the replacement.
     */
    public static String setRequiredAndReplaceInTitle(LinearLayoutMainHolder linearLayout, Integer maxValue, String maxHeightValue, String minHeightContent) {
        linearLayout.setbRequired(maxValue);
        return linearLayout.getTvTitle().getText().toString().replaceAll(maxHeightValue, minHeightContent);
    }

    public static String concatLong(String stringBuilder, long maxValue) {
        return stringBuilder + maxValue;
    }

    public static String concat(String stringBuilder, String value2) {
        return stringBuilder + value2;
    }

    public static String concatThree(String templateText, String value2, String concatenateValue) {
        return templateText + value2 + concatenateValue;
    }

    public static String concatBuilder(String str, StringBuilder sb2) {
        return str + sb2;
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * The values list goes onto astAttribute, while astAttribute2 is what gets added to
     * linkedList2.
     */
    public static StringBuilder setValuesAndAddAttribute(com.minovan.freeads.pojoItemCreateV2.AstAttribute astAttribute, LinkedList linkedList, LinkedList linkedList2, com.minovan.freeads.pojoItemCreateV2.AstAttribute astAttribute2, String str) {
        astAttribute.setAstValues(linkedList);
        linkedList2.add(astAttribute2);
        return new StringBuilder(str);
    }

    /**
     * For example, ("a", 5, "b") builds "a5b".
     */
    public static StringBuilder newBuilderWithInt(String s, int maxValue, String stringBuilder) {
        return new StringBuilder(s).append(maxValue).append(stringBuilder);
    }

    /**
     * The holder gets the given width, height and orientation, plus the attribute id, parent id
     * and parent value of the attribute.
     */
    public static void setupHolder(int minHeightValue, int maxValue, LinearLayoutMainHolder fragmentAttributes, int parentHeightValue, AstAttribute maxHeightView) {
        LinearLayoutMainHolder linearLayoutMainHolder = fragmentAttributes;
        linearLayoutMainHolder.setLayoutParams(new LinearLayout.LayoutParams(minHeightValue, maxValue));
        linearLayoutMainHolder.setOrientation(parentHeightValue);
        linearLayoutMainHolder.setiAttributeId(maxHeightView.getIAttributeId());
        linearLayoutMainHolder.setiParentId(maxHeightView.getIParentId());
        linearLayoutMainHolder.setiParentValue(maxHeightView.getiParentValue());
    }

    public static void setupEditHolder(int minHeightValue, int maxValue, LinearLayoutMainHolder fragmentAttributes, int parentHeightValue, com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute linearLayoutMainHolder) {
        LinearLayoutMainHolder linearLayoutMainHolder1 = fragmentAttributes;
        com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute astAttribute = linearLayoutMainHolder;
        linearLayoutMainHolder1.setLayoutParams(new LinearLayout.LayoutParams(minHeightValue, maxValue));
        linearLayoutMainHolder1.setOrientation(parentHeightValue);
        linearLayoutMainHolder1.setiAttributeId(astAttribute.getIAttributeId());
        linearLayoutMainHolder1.setiParentId(astAttribute.getIParentId());
        linearLayoutMainHolder1.setiParentValue(astAttribute.getiParentValue());
    }

    public static void setOrientationAndBackground(LinearLayout maxValue, int maxHeightValue, Context context, int minHeightValue) {
        maxValue.setOrientation(maxHeightValue);
        // minHeightValue must be a color resource id.
        maxValue.setBackgroundColor(context.getColor(minHeightValue));
    }

    /**
     * The text size is in sp.
     */
    public static void styleText(TextView radioGridGroup, Typeface bHasFromServer, float clearButton, boolean useDefaultMargins) {
        radioGridGroup.setTypeface(bHasFromServer);
        radioGridGroup.setTextSize(clearButton);
        radioGridGroup.setAllCaps(useDefaultMargins);
    }

    /**
     * This appends to the caller's builder. minHeightValue is passed as the Toast duration.
     */
    public static void showTitleToast(LinearLayoutMainHolder linearLayout, StringBuilder newText, String descriptionBuilder, Dashboard_Activity maxHeightValue, int minHeightValue) {
        newText.append(linearLayout.getTitle());
        newText.append(descriptionBuilder);
        Toast.makeText(maxHeightValue, newText.toString(), minHeightValue).show();
    }

    public static void configureRadioGrid(RadioGridGroup radioGridGroup, boolean useDefaultMargins, int list, boolean linearLayout) {
        radioGridGroup.setUseDefaultMargins(useDefaultMargins);
        radioGridGroup.setAlignmentMode(list);
        radioGridGroup.setRowOrderPreserved(linearLayout);
    }

    public static void setProfileTouchListener(ProfileFragment dashboardHomeFragment, int maxValue, ConstraintLayout linearLayout) {
        linearLayout.setOnTouchListener(new ProfileTouchListener(dashboardHomeFragment, maxValue));
    }

    /**
     * The last argument is the log tag, and the message is the first string followed by the int.
     */
    public static void logWithInt(String pojoRequestLastSearchList, int atomicUserList, String str) {
        Log.d(str, new StringBuilder(pojoRequestLastSearchList).append(atomicUserList).toString());
    }

    // The members below are called by the screens under these names; each does what the member it
    // names does.

    public static void logException(Throwable th, StringBuilder message, String tag) {
        logErrorMessage(th, message, tag);
    }

    public static void logThrowable(Throwable th, StringBuilder message, String tag) {
        logErrorMessage(th, message, tag);
    }

    public static void logConcat(String text, int value, String tag) {
        logWithInt(text, value, tag);
    }

    public static void logDebug(String text, int value, String tag) {
        logWithInt(text, value, tag);
    }

    public static void logValue(String text, int value, String tag) {
        logWithInt(text, value, tag);
    }

    public static void logWithValue(String text, int value, String tag) {
        logWithInt(text, value, tag);
    }

    public static boolean isTextEqual(LinearLayoutMainHolder view, String compareString) {
        return valueTextEquals(view, compareString);
    }

    public static boolean tvValueEquals(LinearLayoutMainHolder view, String compareString) {
        return valueTextEquals(view, compareString);
    }

    /**
     * Converts dp to pixels: dp * densityDpi / defaultDpi, rounded.
     */
    public static int scaleValue(float densityDpi, float defaultDpi, float dp) {
        return scaleAndRound(densityDpi, defaultDpi, dp);
    }

    public static int scaleDensity(float densityDpi, float defaultDpi, float dp) {
        return scaleAndRound(densityDpi, defaultDpi, dp);
    }

    public static int scaleToPixels(float densityDpi, float defaultDpi, float dp) {
        return scaleAndRound(densityDpi, defaultDpi, dp);
    }

    public static int dpToPixel(float densityDpi, float defaultDpi, float dp) {
        return scaleAndRound(densityDpi, defaultDpi, dp);
    }

    public static int dpToPixels(float densityDpi, float defaultDpi, float dp) {
        return scaleAndRound(densityDpi, defaultDpi, dp);
    }

    public static int toPixels(float densityDpi, float defaultDpi, float dp) {
        return scaleAndRound(densityDpi, defaultDpi, dp);
    }

    public static int getChildIdAt(Fragment_Filter_IMMO_edit_search fragmentAttributes, int index) {
        return getAttributeChildId(fragmentAttributes, index);
    }

    public static int setPhotoUriAndSum(String newUri, Photo uriAttribute, List itemArray, Photo selectedItem, int sum, int valueToAdd) {
        uriAttribute.setUri(Uri.parse(newUri));
        itemArray.add(selectedItem);
        return sum + valueToAdd;
    }

    public static int addPhotoWithUri(String newUri, Photo uriAttribute, List itemArray, Photo selectedItem, int sum, int valueToAdd) {
        return setPhotoUriAndSum(newUri, uriAttribute, itemArray, selectedItem, sum, valueToAdd);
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

    public static LinearLayout.LayoutParams addLabelAndCreateParams(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, int width, int height) {
        return addTitleAndCreateParams(context, colorId, tvTitle, headingView, heading, container, textView, width, height);
    }

    public static LinearLayout.LayoutParams addTitleNewParams(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, int width, int height) {
        return addTitleAndCreateParams(context, colorId, tvTitle, headingView, heading, container, textView, width, height);
    }

    public static LinearLayout.LayoutParams addTitleWithParams(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, int width, int height) {
        return addTitleAndCreateParams(context, colorId, tvTitle, headingView, heading, container, textView, width, height);
    }

    public static LinearLayout.LayoutParams buildLayoutParams(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, int width, int height) {
        return addTitleAndCreateParams(context, colorId, tvTitle, headingView, heading, container, textView, width, height);
    }

    public static LinearLayout.LayoutParams createTitleLayoutParams(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, int width, int height) {
        return addTitleAndCreateParams(context, colorId, tvTitle, headingView, heading, container, textView, width, height);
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

    public static LinearLayout addLabelAndCreateValueLayout(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, Context layoutContext, int orientation) {
        return addTitleWithLayout(context, colorId, tvTitle, headingView, heading, container, textView, layoutContext, orientation);
    }

    public static LinearLayout addTitleNewLayout(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, Context layoutContext, int orientation) {
        return addTitleWithLayout(context, colorId, tvTitle, headingView, heading, container, textView, layoutContext, orientation);
    }

    public static LinearLayout buildLayout(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, Context layoutContext, int orientation) {
        return addTitleWithLayout(context, colorId, tvTitle, headingView, heading, container, textView, layoutContext, orientation);
    }

    public static LinearLayout createOrientedLayout(Context context, int colorId, TextView tvTitle, TextView headingView, boolean heading, ViewGroup container, TextView textView, Context layoutContext, int orientation) {
        return addTitleWithLayout(context, colorId, tvTitle, headingView, heading, container, textView, layoutContext, orientation);
    }

    public static LinearLayout newLinearLayout(Context context, int orientation, LinearLayout.LayoutParams layoutParams) {
        return createLinearLayout(context, orientation, layoutParams);
    }

    public static RadioGridGroup newRadioGridGroup(Context context, LinearLayout.LayoutParams layoutParams) {
        return createRadioGridGroup(context, layoutParams);
    }

    public static void configureGrid(RadioGridGroup radioGridGroup, boolean useDefaultMargins, int alignmentMode, boolean rowOrderPreserved) {
        configureRadioGrid(radioGridGroup, useDefaultMargins, alignmentMode, rowOrderPreserved);
    }

    public static void configureGridLayout(RadioGridGroup radioGridGroup, boolean useDefaultMargins, int alignmentMode, boolean rowOrderPreserved) {
        configureRadioGrid(radioGridGroup, useDefaultMargins, alignmentMode, rowOrderPreserved);
    }

    public static void configureRadioGroup(RadioGridGroup radioGridGroup, boolean useDefaultMargins, int alignmentMode, boolean rowOrderPreserved) {
        configureRadioGrid(radioGridGroup, useDefaultMargins, alignmentMode, rowOrderPreserved);
    }

    public static void setupRadioGroup(RadioGridGroup radioGridGroup, boolean useDefaultMargins, int alignmentMode, boolean rowOrderPreserved) {
        configureRadioGrid(radioGridGroup, useDefaultMargins, alignmentMode, rowOrderPreserved);
    }

    public static void applyTitleStyle(TextView textView, Typeface typeface, float textSize, boolean allCaps) {
        styleText(textView, typeface, textSize, allCaps);
    }

    public static void styleTitle(TextView textView, Typeface typeface, float textSize, boolean allCaps) {
        styleText(textView, typeface, textSize, allCaps);
    }

    public static void appendAndSetText(String text, String suffix, TextView textView) {
        setConcatenatedText(text, suffix, textView);
    }

    public static void appendAndSetTitle(String text, String suffix, TextView textView) {
        setConcatenatedText(text, suffix, textView);
    }

    public static void setTextConcatenated(String text, String suffix, TextView textView) {
        setConcatenatedText(text, suffix, textView);
    }

    public static String buildTitle(int required, LinearLayoutMainHolder holder) {
        return setRequiredAndGetTitle(required, holder);
    }

    public static String titleBuilder(int required, LinearLayoutMainHolder holder) {
        return setRequiredAndGetTitle(required, holder);
    }

    public static String getTitleText(int required, LinearLayoutMainHolder holder) {
        return setRequiredAndGetTitle(required, holder);
    }

    public static String requiredTitle(int required, LinearLayoutMainHolder holder) {
        return setRequiredAndGetTitle(required, holder);
    }

    public static String setRequiredAndReplaceTitle(LinearLayoutMainHolder holder, Integer required, String regex, String replacement) {
        return setRequiredAndReplaceInTitle(holder, required, regex, replacement);
    }

    public static String optionalTitle(LinearLayoutMainHolder holder, Integer required, String regex, String replacement) {
        return setRequiredAndReplaceInTitle(holder, required, regex, replacement);
    }

    public static String replaceInTitle(LinearLayoutMainHolder holder, Integer required, String regex, String replacement) {
        return setRequiredAndReplaceInTitle(holder, required, regex, replacement);
    }

    public static String replaceTitleText(LinearLayoutMainHolder holder, Integer required, String regex, String replacement) {
        return setRequiredAndReplaceInTitle(holder, required, regex, replacement);
    }

    public static String titleWithout(LinearLayoutMainHolder holder, Integer required, String regex, String replacement) {
        return setRequiredAndReplaceInTitle(holder, required, regex, replacement);
    }

    public static void appendTitleAndToast(LinearLayoutMainHolder holder, StringBuilder text, String suffix, Dashboard_Activity activity, int duration) {
        showTitleToast(holder, text, suffix, activity, duration);
    }

    public static void showRequiredToast(LinearLayoutMainHolder holder, StringBuilder text, String suffix, Dashboard_Activity activity, int duration) {
        showTitleToast(holder, text, suffix, activity, duration);
    }

    public static StringBuilder newStringBuilder(String str) {
        return newBuilderWith(str);
    }

    public static StringBuilder setValuesAndCreateBuilder(com.minovan.freeads.pojoItemCreateV2.AstAttribute astAttribute, List values, List attributes, com.minovan.freeads.pojoItemCreateV2.AstAttribute addedAttribute, String str) {
        astAttribute.setAstValues(values);
        attributes.add(addedAttribute);
        return new StringBuilder(str);
    }

    public static AstValue fillAttributeValue(Context context, int stringId, AstValue value, int iValue, AstAttribute attribute) {
        return fillValueAndCreateNext(context, stringId, value, iValue, attribute);
    }

    public static AstValue fillColorValue(Context context, int stringId, AstValue value, int iValue, AstAttribute attribute) {
        return fillValueAndCreateNext(context, stringId, value, iValue, attribute);
    }

    public static void initHolder(int width, int height, LinearLayoutMainHolder holder, int orientation, AstAttribute attribute) {
        setupHolder(width, height, holder, orientation, attribute);
    }

    public static void initHolder(int width, int height, LinearLayoutMainHolder holder, int orientation, com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute attribute) {
        setupEditHolder(width, height, holder, orientation, attribute);
    }

    public static void applyAttributeToHolder(int width, int height, LinearLayoutMainHolder holder, int orientation, AstAttribute attribute) {
        setupHolder(width, height, holder, orientation, attribute);
    }

    public static void applyEditAttributeToHolder(int width, int height, LinearLayoutMainHolder holder, int orientation, com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute attribute) {
        setupEditHolder(width, height, holder, orientation, attribute);
    }
}
