package com.minovan.freeads.frgmentsBottomNav;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import analytics.AnalyticsEventLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Const;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.adapter.InsertPhotoRecyclerViewAdapter;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.EditTextViewTitle;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.pojoAttributesGetV2.AstSection;
import com.minovan.freeads.pojoItemCreateV2.AstAttribute;
import com.minovan.freeads.pojoItemCreateV2.AstPosition;
import com.minovan.freeads.pojoItemCreateV2.AstValue;
import com.minovan.freeads.pojoItemCreateV2.PojoRequestItemCreateV2;
import com.minovan.freeads.pojoItemCreateV2.StValue;
import com.minovan.freeads.pojoPhoto.Photo;
import java.util.LinkedList;
import java.util.List;

/**
 * Fragment holding the ad insertion form. onClick checks the attribute holders in
 * linear_layout_attribute_holder_insert and, when every check passes, stores the collected
 * attributes on itemCreate and calls sendUserAdd().
 */
public class InsertFragment_new extends Fragment
        implements View.OnClickListener, InsertPhotoRecyclerViewAdapter.OnImageTransfer {
    private Dashboard_Activity dashboard_activity;
    private PojoRequestItemCreateV2 itemCreate;
    private LinearLayout linear_layout_attribute_holder_insert;
    private InsertPhotoRecyclerViewAdapter adapter;
    LinearLayout layout_recyclerPhoto;
    EditTextDescription edTextDescriptionInsert;
    RadioGroup radioGroupBuyRentInsert;
    Toolbar toolbarHeaderInsert;
    NestedScrollView scrollViewInsert;
    TextView textDescription;
    EditTextViewTitle tvTitleBazar;
    TextView tvBazarTitle;
    /**
     * Selling sections; the Buy remap reads the value at the matching position in these lists.
     */
    private List<AstSection> selling;
    /**
     * Renting sections; holder indexes are looked up by iValue in these lists on both Buy and
     * Rent.
     */
    private List<AstSection> renting;
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds; 0 until the first click.
     */
    private long mLastClickTime = 0;

    // Publish click: checks each attribute field of the ad form, collects the
    // values that are filled in and sends the ad once the form is complete.
    @Override
    public void onClick(View v) {
        // Clicks within 1000 ms of the last accepted click are dropped. elapsedRealtime counts
        // from boot and doesn't follow wall-clock changes. The timestamp is shared by all three
        // buttons, so a reset followed within a second by publish ignores the publish.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.constraintAttributes:
                closeKeyboard();
                break;
            case R.id.insertReset:
                clearSellFragment();
                break;

            case R.id.sendInsertNew:
                // This is logged on every accepted publish click, before any field is checked, so
                // it counts attempts, including those that fail validation below.
                AnalyticsEventLogger.logEvent("Publish_the_ad", "Publish_the_ad", FirebaseAnalytics.getInstance(dashboard_activity), "Publish_the_ad");
                // default is written first but, as in any Java switch, it only takes site numbers
                // other than 0 and 1.
                switch (dashboard_activity.getSiteNumber()) {
                    default: {
                        int checkedRadioButtonId = radioGroupBuyRentInsert.getCheckedRadioButtonId();
                        // If neither button is checked, the category id is left as it was.
                        if (checkedRadioButtonId == R.id.radioBuyInsert) {
                            itemCreate.setICategoryId(20);
                        } else if (checkedRadioButtonId == R.id.radioRentInsert) {
                            itemCreate.setICategoryId(29);
                        }
                        // A new list is built on each click. itemCreate only receives it once
                        // every check below has passed.
                        List<AstAttribute> astAttributes = new LinkedList<>();
                        // Children are visited in layout order, and every block below that matches
                        // a holder's type runs for it. The first required field found empty ends
                        // the click with a return, so later fields are not checked on that click.
                        for (int i = 0; i < linear_layout_attribute_holder_insert.getChildCount(); i++) {
                            View child = linear_layout_attribute_holder_insert.getChildAt(i);
                            // Children that aren't LinearLayoutMainHolder take no part in
                            // validation or sending.
                            if (child instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) child;
                                // && binds tighter than ||, so each clause reads "type present and
                                // equal to N". The null check stops a missing type from being
                                // unboxed.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 601 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 600
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 616
                                ) {
                                    // A null AstValue means nothing was chosen; only then is the
                                    // required flag looked at.
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        // A holder that is not VISIBLE is left out of the request
                                        // even when it has a value.
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();

                                            if (linearLayoutMainHolder.getIndex() != null) {
                                                if (radioGroupBuyRentInsert.getCheckedRadioButtonId() == R.id.radioBuyInsert) {
                                                    // With Buy checked, the holder's index is looked up
                                                    // in the renting lists. The value at the same
                                                    // position in the selling list for the same
                                                    // attribute id is then sent instead. Example: the
                                                    // attribute's renting values are 5, 6, 7 and its
                                                    // selling values are 15, 16, 17; an index of 6 sits
                                                    // at position k = 1, so 16 is written. Both lists
                                                    // must keep their values in matching order for this
                                                    // to pick the right one.
                                                    for (int j = 0; j < renting.size(); j++) {
                                                        for (int l = 0; l < renting.get(j).getAstAttributes().size(); l++) {
                                                            if (renting.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                                                for (int k = 0; k < renting.get(j).getAstAttributes().get(l).getAstValues().size(); k++) {
                                                                    if (renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue().equals(linearLayoutMainHolder.getIndex())) {
                                                                        AdapterViewUtils.logConcat("onClick: ", k, "kklsssssklklkl");
                                                                        for (int m = 0; m < selling.size(); m++) {
                                                                            for (int n = 0; n < selling.get(m).getAstAttributes().size(); n++) {
                                                                                if (selling.get(m).getAstAttributes().get(n).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                                                                    for (int o = 0; o < selling.get(m).getAstAttributes().get(n).getAstValues().size(); o++) {
                                                                                        // A value is written only when the selling attribute
                                                                                        // has more than k values; otherwise the holder's
                                                                                        // AstValue keeps the iValue it already had. If the
                                                                                        // attribute id appears in several selling sections,
                                                                                        // the last one visited wins.
                                                                                        if (o == k) {
                                                                                            linearLayoutMainHolder.getAstValue().setIValue(selling.get(m).getAstAttributes().get(n).getAstValues().get(o).getIValue());
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                if (radioGroupBuyRentInsert.getCheckedRadioButtonId() == R.id.radioRentInsert) {
                                                    // A match needs getIValue() to equal the index, so
                                                    // the value written back is the index itself
                                                    // whenever the rent attribute lists it. When the
                                                    // attribute doesn't list it, the iValue stays as it
                                                    // was.
                                                    for (int j = 0; j < renting.size(); j++) {
                                                        for (int l = 0; l < renting.get(j).getAstAttributes().size(); l++) {
                                                            if (renting.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                                                for (int k = 0; k < renting.get(j).getAstAttributes().get(l).getAstValues().size(); k++) {
                                                                    if (renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue().equals(linearLayoutMainHolder.getIndex())) {
                                                                        linearLayoutMainHolder.getAstValue().setIValue(renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue());
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }


                                            // The holder's own AstValue object goes into the
                                            // request, carrying any iValue written above.
                                            astValues.add(linearLayoutMainHolder.getAstValue());

                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributes.add(astAttribute);
                                            Log.d("asasafffffsaxxx", "onClick: " + new b9.n_2().g(astAttributes));
                                        }

                                    } else if (linearLayoutMainHolder.getbRequired() == 1) {
                                        // The required check in this block doesn't look at
                                        // visibility, so a hidden required holder without a value
                                        // also stops the publish. With TalkBack on, a toast
                                        // replaces the shake, which is visual only.
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            linearLayoutMainHolder.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }
                                }
                                // For type 117 the index is always looked up in renting, whichever
                                // radio button is checked.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 117) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();

                                            if (linearLayoutMainHolder.getIndex() != null) {
                                                if (radioGroupBuyRentInsert.getCheckedRadioButtonId() == R.id.radioBuyInsert) {
                                                    // First pass: takes the text (azValue) of the
                                                    // renting value whose iValue equals the holder's
                                                    // index, searching every attribute in every section.
                                                    // The break leaves only the k loop, so a match in a
                                                    // later attribute or section replaces s.
                                                    String s = "";
                                                    for (int j = 0; j < renting.size(); j++) {
                                                        for (int l = 0; l < renting.get(j).getAstAttributes().size(); l++) {
                                                            for (int k = 0; k < renting.get(j).getAstAttributes().get(l).getAstValues().size(); k++) {
                                                                if (renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue().equals(linearLayoutMainHolder.getIndex())) {
                                                                    s = renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getAzValue();
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // Second pass: looks for a different renting value
                                                    // with the same text and takes its iValue and the
                                                    // attribute id stored on that value. Example: values
                                                    // 4 and 9 both carry the text "X"; an index of 4
                                                    // gives s = "X", then h = 9 and g = the attribute id
                                                    // of value 9. The starting values -11 and -22 are
                                                    // what gets sent when neither branch below assigns
                                                    // anything.
                                                    int h = -11;
                                                    int g = -22;
                                                    for (int j = 0; j < renting.size(); j++) {
                                                        for (int l = 0; l < renting.get(j).getAstAttributes().size(); l++) {
                                                            for (int k = 0; k < renting.get(j).getAstAttributes().get(l).getAstValues().size(); k++) {
                                                                if (!(renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue().equals(linearLayoutMainHolder.getIndex())) &&
                                                                        (renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getAzValue().equals(s))) {
                                                                    h = renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue();
                                                                    g = renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIAttributeId();
                                                                    break;
                                                                } else if (linearLayoutMainHolder.getIndex() == 0) {
                                                                    // This branch runs only when the index is 0 and the
                                                                    // value at k fails the first test. It sends h = 0,
                                                                    // with g = 305 for attribute 308 or g = 306 for
                                                                    // attribute 307; for any other attribute, g keeps
                                                                    // what it had. As in the first pass, break only ends
                                                                    // the k loop, so the last assignment over all
                                                                    // sections and attributes is the one kept.
                                                                    h = linearLayoutMainHolder.getIndex();
                                                                    if (linearLayoutMainHolder.getiAttributeId() == 308) {
                                                                        g = 305;
                                                                    }
                                                                    if (linearLayoutMainHolder.getiAttributeId() == 307) {
                                                                        g = 306;
                                                                    }
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }

                                                    linearLayoutMainHolder.getAstValue().setIValue(h);
                                                    astValues.add(linearLayoutMainHolder.getAstValue());
                                                    astAttribute.setAstValues(astValues);
                                                    // On the Buy side the attribute id sent is g from
                                                    // the search above, not the holder's own attribute
                                                    // id.
                                                    astAttribute.setIAttributeId(g);
                                                }

                                                // With Rent checked this is the same write-back as
                                                // in the 600 group: the index goes back into the
                                                // value when the rent attribute for the holder's id
                                                // lists it.
                                                if (radioGroupBuyRentInsert.getCheckedRadioButtonId() == R.id.radioRentInsert) {
                                                    for (int j = 0; j < renting.size(); j++) {
                                                        for (int l = 0; l < renting.get(j).getAstAttributes().size(); l++) {
                                                            if (renting.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                                                for (int k = 0; k < renting.get(j).getAstAttributes().get(l).getAstValues().size(); k++) {
                                                                    if (renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue().equals(linearLayoutMainHolder.getIndex())) {
                                                                        linearLayoutMainHolder.getAstValue().setIValue(renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue());
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    astValues.add(linearLayoutMainHolder.getAstValue());
                                                    astAttribute.setAstValues(astValues);
                                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                                }
                                            }

                                            // If getIndex() is null, or neither radio button is
                                            // checked, the attribute reaches the list with only
                                            // its section id: no values and no attribute id.
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributes.add(astAttribute);
                                            Log.d("asas5555asaxxx", "onClick: " + new b9.n_2().g(astAttributes));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            }
                                            return;
                                        }
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 103) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            astValues.add(linearLayoutMainHolder.getAstValue());
                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributes.add(astAttribute);

                                            if(linearLayoutMainHolder.getiAttributeId() == 205){
                                                Log.d("asasa3221111saxxx", "onClick: " + new b9.n_2().g(astAttribute));
                                            }
                                        }
                                    } else if (linearLayoutMainHolder.getbRequired() == 1) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            linearLayoutMainHolder.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 109
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 108) {
                                    // Only non-empty text counts as entered. A missing EditText or
                                    // text is handled like empty text and goes to the required
                                    // check.
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null && (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();

                                            if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102) {
                                                // c starts at 1, so text that doesn't parse as an
                                                // int passes this zero check. Only an entry that
                                                // parses to 0, such as "0" or "00", is refused as
                                                // missing.
                                                int c = 1;
                                                try {
                                                    c = Integer.parseInt(linearLayoutMainHolder.getEdValue().getText().toString());
                                                } catch (Exception ignored) {
                                                }
                                                if (c == 0) {
                                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                        AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                                " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                                    } else {
                                                        Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                        linearLayoutMainHolder.startAnimation(shake);
                                                        scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                    }
                                                    return;
                                                }

                                                // type 102 values are added here and once more by the common code below
                                                astValue.setIType(0);
                                                astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getEdValue().getText().toString()));
                                                astValues.add(astValue);
                                                astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                                astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                                // These blocks never add astAttribute to
                                                // astAttributes themselves. It is passed, together
                                                // with astValues and the list, to
                                                // setValuesAndCreateBuilder, and the returned
                                                // builder is only used for the log line.
                                                Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                        .append(linearLayoutMainHolder.getEdValue().getText()).toString());

                                                astAttribute = new AstAttribute();

                                                astValues = new LinkedList<>();
                                                astValue = new AstValue();
                                            }


                                            // For types 109 and 108 this is the only pass. For all
                                            // three types the text must be a decimal int within
                                            // int range for Integer.valueOf to accept it.
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getEdValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());

                                        }
                                    } else if (linearLayoutMainHolder.getbRequired() == 1) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            linearLayoutMainHolder.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }

                                }

                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 301
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 304) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            // Text that doesn't parse leaves c at 1 and passes. c
                                            // / 1 equals c, so this refuses exactly the entries
                                            // that parse to zero, such as "0", "0.0" or "-0".
                                            double c = 1;
                                            try {
                                                c = Double.parseDouble(linearLayoutMainHolder.getEdValue().getText().toString());
                                            } catch (Exception ignored) {
                                            }
                                            if (c / 1 == 0) {
                                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                    AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                            " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                                } else {
                                                    Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                    linearLayoutMainHolder.startAnimation(shake);
                                                    scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                                }
                                                return;
                                            }
                                            astValue.setIType(0);
                                            // Types 301 and 304 are sent as a double in dValue,
                                            // not in iValue.
                                            astValue.setdValue(Double.parseDouble(linearLayoutMainHolder.getEdValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            }
                                            return;
                                        }
                                    }
                                }
                                // Type 110 takes its number from the TextView's tag; 107, 100 and
                                // 116 take it from the shown text.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 110
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 107
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 100
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 116) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            // For 110 the tag's toString() must be a decimal int;
                                            // the shown text is only used in the log line.
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getiType() == 110 ?
                                                    linearLayoutMainHolder.getTvValue().getTag().toString()
                                                    : linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asaszzzxxxasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            }
                                            return;
                                        }
                                    }
                                }

                                // Type 500 is also handled by the EditText block further down.
                                // Both blocks run independently for the same holder, so a 500
                                // holder with filled text in both views is sent twice.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "")) {

                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {

                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();

                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);

                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());

                                        }
                                    } else if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getbRequired() != null &&
                                            linearLayoutMainHolder.getbRequired() == 1) {

                                        // This branch also needs a TextView, so a type 500 holder
                                        // without one is never stopped here as required.
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            // Only the TextView shakes here, not the whole holder.
                                            if (linearLayoutMainHolder.getTvValue() != null)
                                                linearLayoutMainHolder.getTvValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());

                                        }

                                        return;

                                    }
                                }


                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 505
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 506
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 507) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttribute.setAstValues(astValues);
                                            astAttributes.add(astAttribute);

                                            // also send the position of the chosen locality
                                            if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality) {
                                                TextViewLocality textViewLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                                                if (textViewLocality.getAstLocality() != null) {
                                                    AstAttribute astAttribute1 = new AstAttribute();
                                                    // The position attribute gets ids only when both
                                                    // locality ids are present; otherwise it is sent
                                                    // with no attribute or section id.
                                                    if (textViewLocality.getiAttributeIdLocality() != null && textViewLocality.getiSectionIdLocality() != null) {
                                                        astAttribute1.setIAttributeId(textViewLocality.getiAttributeIdLocality());
                                                        astAttribute1.setISectionId(textViewLocality.getiSectionIdLocality());
                                                    }
                                                    List<AstValue> astValues1 = new LinkedList<>();
                                                    AstValue astValue1 = new AstValue();
                                                    // Type 8 marks a position value held in stValue, as
                                                    // in the 10001 block.
                                                    astValue1.setIType(8);
                                                    StValue stValue = new StValue();
                                                    List<AstPosition> astPositions = new LinkedList<>();
                                                    AstPosition astPosition = new AstPosition();
                                                    // The locality's coordinates are copied as they are,
                                                    // with no scaling, unlike the 10001 block, which
                                                    // multiplies degrees by 1,000,000.
                                                    astPosition.setILatitude(textViewLocality.getAstLocality().getILatitude());
                                                    astPosition.setILongitude(textViewLocality.getAstLocality().getILongitude());
                                                    astPositions.add(astPosition);
                                                    stValue.setAstPosition(astPositions);
                                                    astValue1.setStValue(stValue);
                                                    astValues1.add(astValue1);

                                                    Log.d("asas33axxxddddd", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute1, astValues1, astAttributes, astAttribute1, "onClick: ")
                                                            .append(new b9.n_2().g(astAttribute1)).toString());
                                                }
                                            }

                                        }
                                    } else if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getbRequired() != null
                                            && linearLayoutMainHolder.getbRequired() == 1) {

                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getTvValue() != null)
                                                linearLayoutMainHolder.getTvValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());

                                        }

                                        return;

                                    }
                                }


                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 104) {
                                    // The text "0" is handled like empty text, so a zero count
                                    // falls to the required check.
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "") && !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "0")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            // Integer.valueOf needs the shown text to be a decimal
                                            // int within int range.
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getbRequired() == 1) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            linearLayoutMainHolder.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }
                                }

                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10002) {
                                    if (linearLayoutMainHolder.getIntegerListValuesEnergy() != null &&
                                            linearLayoutMainHolder.getIntegerListValuesEnergy().size() != 0) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            // The holder's energy list is sent as the value list.
                                            // An empty or null list counts as nothing chosen.
                                            astAttribute.setAstValues(linearLayoutMainHolder.getIntegerListValuesEnergy());
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttributes.add(astAttribute);

                                            Log.d("asasasaxxx", "onClick: " + new b9.n_2().g(astAttributes));
                                        }
                                    } else if (linearLayoutMainHolder.getbRequired() == 1) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            linearLayoutMainHolder.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }
                                }
                                // This second type 500 block reads the EditText; it runs after and
                                // apart from the TextView block above.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setAzValue(linearLayoutMainHolder.getEdValue().getText().toString());
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(new b9.n_2().g(astAttributes)).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getbRequired() != null
                                            && linearLayoutMainHolder.getbRequired() == 1) {

                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getEdValue() != null)
                                                linearLayoutMainHolder.getEdValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());

                                        }

                                        return;
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10001) {
                                    // Only the longitude is compared with 0. A latitude of 0 is
                                    // accepted, but a longitude of exactly 0 is treated as no
                                    // position and falls to the required check.
                                    if (linearLayoutMainHolder.getiLatitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != 0) {

                                        // This block doesn't look at visibility, so a hidden 10001
                                        // holder that has a position is still sent.
                                        AstAttribute astAttribute = new AstAttribute();

                                        List<AstValue> astValues = new LinkedList<>();
                                        AstValue astValue = new AstValue();
                                        astValue.setIType(8);
                                        StValue stValue = new StValue();
                                        List<AstPosition> astPositions = new LinkedList<>();
                                        AstPosition astPosition = new AstPosition();
                                        // Degrees are sent as int micro-degrees: 49.5 becomes
                                        // 49500000 and -6.25 becomes -6250000. The cast truncates
                                        // toward zero, so digits past the sixth decimal are
                                        // dropped. Any value within about ±2147 degrees fits in an
                                        // int.
                                        astPosition.setILatitude((int) (linearLayoutMainHolder.getiLatitude() * 1000000));
                                        astPosition.setILongitude((int) (linearLayoutMainHolder.getiLongitude() * 1000000));
                                        astPositions.add(astPosition);
                                        stValue.setAstPosition(astPositions);
                                        astValue.setStValue(stValue);
                                        astValues.add(astValue);

                                        astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                        astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                        astAttribute.setAstValues(astValues);

                                        astAttributes.add(astAttribute);
                                    } else if (linearLayoutMainHolder.getEdValue() != null &&
                                            linearLayoutMainHolder.getbRequired() != null && linearLayoutMainHolder.getbRequired() == 1) {

                                        // The required branch is reached only when the holder has
                                        // an EditText, and it is that EditText that shakes.
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getEdValue() != null)
                                                linearLayoutMainHolder.getEdValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());

                                        }

                                        return;
                                    }
                                }
                                // getiType() is unboxed here without the null guard the blocks
                                // above use, so every LinearLayoutMainHolder child reaching this
                                // point needs a non-null type.
                                if (linearLayoutMainHolder.getiType().intValue() == 600) {
                                    for (int j = 0; j < linear_layout_attribute_holder_insert.getChildCount(); j++) {
                                        View child1 = linear_layout_attribute_holder_insert.getChildAt(j);
                                        if (child1 instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder linearLayoutMainHolder1 = (LinearLayoutMainHolder) child1;
                                            try {
                                                // Searches all holders for one whose first condition
                                                // refers to this 600 holder's attribute. If this
                                                // holder's chosen iValue is 3 and that dependent
                                                // holder's energy list is empty, publishing stops at
                                                // the dependent holder. A holder with no conditions
                                                // makes get(0) or the list access throw; the catch
                                                // swallows that, so such holders are passed over.
                                                if (linearLayoutMainHolder.getiAttributeId().equals(linearLayoutMainHolder1.getAstConditions().get(0).getIRefAttributeId())) {
                                                    if (linearLayoutMainHolder1.getIntegerListValuesEnergy().size() == 0) {
                                                        if (linearLayoutMainHolder.getAstValue() != null && linearLayoutMainHolder.getAstValue() != null
                                                                && linearLayoutMainHolder.getAstValue().getIValue() == 3) {
                                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                                // With TalkBack on, the message names this 600
                                                                // holder's title, while the shake in the other
                                                                // branch targets the dependent holder.
                                                                Toast.makeText(dashboard_activity, linearLayoutMainHolder.getTitle() + " is required", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            } else {
                                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                                linearLayoutMainHolder1.startAnimation(shake);
                                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder1.getY() - toolbarHeaderInsert.getHeight());
                                                                return;
                                                            }
                                                        }

                                                    }
                                                }
                                            }catch (Exception exception){ }

                                        }
                                    }
                                }


                                // check image if there is no photo
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10003) {
                                    // Only the first photo slot is checked, and an empty Uri there
                                    // means no photo. getmData() must hold at least one item, and
                                    // item 0 must be a Photo or the cast throws. The check ignores
                                    // visibility.
                                    if (((Photo) adapter.getmData().get(0)).getUri().equals(Uri.parse(""))) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(), " is required",
                                                    dashboard_activity, Toast.LENGTH_SHORT);
                                            return;
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            layout_recyclerPhoto.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // Attribute 233 in section 20 is added on every publish, with no values,
                        // before the description.
                        AstAttribute astAttribute = new AstAttribute();
                        astAttribute.setIAttributeId(233);
                        astAttribute.setISectionId(20);
                        astAttributes.add(astAttribute);

                        // An empty description returns here only when TalkBack is on. Otherwise it
                        // falls through to the break and the shake after the switch.
                        if (edTextDescriptionInsert.getText() != null && (!edTextDescriptionInsert.getText().toString().equals(""))) {
                            // The test is <=, so the text needs at least MIN_CHARACTERS + 1 chars.
                            // These are counted as UTF-16 units with spaces included, so a
                            // description exactly MIN_CHARACTERS long is refused.
                            if (edTextDescriptionInsert.getText().toString().length() <= Const.MIN_CHARACTERS) {
                                Toast.makeText(dashboard_activity, getString(R.string.min_50_characters_hint), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AstAttribute astAttribute1 = new AstAttribute();
                            List<AstValue> astValues1 = new LinkedList<>();
                            AstValue astValue1 = new AstValue();
                            astValue1.setIType(0);
                            astValue1.setAzValue(edTextDescriptionInsert.getText().toString());
                            astValues1.add(astValue1);
                            astAttribute1.setIAttributeId(edTextDescriptionInsert.getiAttributeId());
                            astAttribute1.setISectionId(edTextDescriptionInsert.getiSectionId());

                            astAttribute1.setAstValues(astValues1);
                            astAttributes.add(astAttribute1);

                            // Attributes are stored on itemCreate only on this path; a click that
                            // fails a check leaves the list itemCreate held before.
                            itemCreate.setAstAttributes(astAttributes);
                            // The return after sending skips the description shake below the
                            // switch.
                            sendUserAdd();

                            return;

                        } else {
                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                Toast.makeText(dashboard_activity, textDescription.getText() + " is required", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        break;
                    }

                    case 1: {
                        // Category 1 is only the starting value for this site; a visible type 606
                        // holder with a value replaces it below.
                        itemCreate.setICategoryId(1);
                        List<AstAttribute> astAttributesAutomobile = new LinkedList<>();
                        for (int i = 0; i < linear_layout_attribute_holder_insert.getChildCount(); i++) {
                            View child = linear_layout_attribute_holder_insert.getChildAt(i);
                            if (child instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) child;
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 601 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 600 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 614
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 606
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 607
                                ) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            astValues.add(linearLayoutMainHolder.getAstValue());
                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesAutomobile.add(astAttribute);
                                            // The chosen iValue of a 606 holder becomes the
                                            // category. If several are visible, the last in layout
                                            // order wins.
                                            if (linearLayoutMainHolder.getiType() == 606) {
                                                itemCreate.setICategoryId(linearLayoutMainHolder.getAstValue().getIValue());
                                            }
                                            Log.d("AutoCreateTAg", "onClick: " + new b9.n_2().g(astAttributesAutomobile));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }

                                // Here, unlike the default site, a hidden required 103 holder
                                // without a value does not stop the publish.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 103) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            astValues.add(linearLayoutMainHolder.getAstValue());
                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesAutomobile.add(astAttribute);
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }
                                // Of this group only 102 gets the zero check; 115, 100, 113 and
                                // 114 are parsed as int directly.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 115
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 100
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 113
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 114
                                ) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();

                                            if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102) {
                                                int c = 1;
                                                try {
                                                    c = Integer.parseInt(linearLayoutMainHolder.getEdValue().getText().toString());
                                                } catch (Exception ignored) {
                                                }
                                                // As in the default site, text that doesn't parse
                                                // keeps c at 1 and passes; only an entry parsing to
                                                // 0 is refused.
                                                if (c == 0) {
                                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                        AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                                " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                                    } else {
                                                        Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                        linearLayoutMainHolder.startAnimation(shake);
                                                        scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                    }
                                                    return;
                                                }

                                                // The fresh objects replace the ones made above, so
                                                // for this site a type 102 value goes into the
                                                // request once, through the common code below. The
                                                // zero check still runs first.
                                                astAttribute = new AstAttribute();

                                                astValues = new LinkedList<>();
                                                astValue = new AstValue();
                                            }


                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getEdValue().
                                                    getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("AutoCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesAutomobile, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());

                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }

                                // For this site only 301 is read as a double, and it gets no zero
                                // check.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 301) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setdValue(Double.parseDouble(linearLayoutMainHolder.getEdValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("AutoCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesAutomobile, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }

                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 107) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("AutoCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesAutomobile, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }


                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 608 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 609) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "") && linearLayoutMainHolder.getAstValues() != null) {

                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {

                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();

                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            // valueId starts at 1. The loop takes the iValue of
                                            // the option whose text equals the shown text, and the
                                            // last match wins. When no option matches, 1 is sent.
                                            // The shown text also goes out as azValue.
                                            Integer valueId = 1;
                                            Integer.parseInt(linearLayoutMainHolder.getTvValue().getText().toString());
                                            for (int j = 0; j < linearLayoutMainHolder.getAstValues().size(); j++) {
                                                // getAstValues() entries need a non-null azValue for
                                                // this comparison.
                                                if (linearLayoutMainHolder.getAstValues().get(j).getAzValue().equals(linearLayoutMainHolder.getTvValue().getText().toString())) {
                                                    valueId = linearLayoutMainHolder.getAstValues().get(j).getIValue();
                                                }
                                            }
                                            astValue.setIValue(valueId);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);

                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttribute.setAstValues(astValues);
                                            astAttributesAutomobile.add(astAttribute);

                                            Log.d("AutoCreateTAg", "onClick: " + new b9.n_2().g(astAttribute));
                                        }

                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }

                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {
                                    // getTvValue() is used without a null check in this block, so
                                    // a type 500 holder here needs a TextView. For this site, type
                                    // 500 sends the holder's own options flagged isRent, not the
                                    // shown text.
                                    if (linearLayoutMainHolder.getAstValues() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !linearLayoutMainHolder.getTvValue().getText().equals("")) {

                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {

                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            for (int j = 0; j < linearLayoutMainHolder.getAstValues().size(); j++) {
                                                // Only options flagged isRent are sent. A visible
                                                // holder with no such option adds nothing and passes
                                                // the checks.
                                                if (linearLayoutMainHolder.getAstValues().get(j).isRent()) {
                                                    astValue.setIValue(linearLayoutMainHolder.getAstValues().get(j).getIValue());
                                                    astValue.setIType(0);
                                                    astValue.setAzValue(linearLayoutMainHolder.getAstValues().get(j).getAzValue());
                                                    astValues.add(astValue);
                                                    astAttribute.setAstValues(astValues);
                                                    astAttributesAutomobile.add(astAttribute);
                                                }
                                            }

                                            Log.d("7777AutoCreateTAg", "onClick: " + new b9.n_2().g(astAttribute));
                                        }

                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }
                                // These types send the holder's prepared value list as it is; null
                                // means nothing was chosen.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 1100 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 604
                                ) {
                                    // A non-null but empty list still passes and is sent as an
                                    // attribute with no values.
                                    if (linearLayoutMainHolder.getAstValuesCreate() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setAstValues(linearLayoutMainHolder.getAstValuesCreate());
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesAutomobile.add(astAttribute);

                                            Log.d("AutoCreateTAg", "onClick: " + new b9.n_2().g(astAttribute));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE &&
                                                linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605 &&
                                                linearLayoutMainHolder.getbRequired() == 0) {
                                            // A visible 605 holder that is not required and has no
                                            // values is still sent, with its ids and no values.
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttributesAutomobile.add(astAttribute);
                                        }
                                    }
                                }

                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 505
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 506
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 507) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttribute.setAstValues(astValues);
                                            astAttributesAutomobile.add(astAttribute);

                                            // also send the position of the chosen locality
                                            if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality) {
                                                TextViewLocality textViewLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                                                if (textViewLocality.getAstLocality() != null) {
                                                    AstAttribute astAttribute1 = new AstAttribute();
                                                    // As in the default site, the position attribute
                                                    // only gets ids when both locality ids are present,
                                                    // and the coordinates are copied unscaled.
                                                    if (textViewLocality.getiAttributeIdLocality() != null && textViewLocality.getiSectionIdLocality() != null) {
                                                        astAttribute1.setIAttributeId(textViewLocality.getiAttributeIdLocality());
                                                        astAttribute1.setISectionId(textViewLocality.getiSectionIdLocality());
                                                    }
                                                    List<AstValue> astValues1 = new LinkedList<>();
                                                    AstValue astValue1 = new AstValue();
                                                    astValue1.setIType(8);
                                                    StValue stValue = new StValue();
                                                    List<AstPosition> astPositions = new LinkedList<>();
                                                    AstPosition astPosition = new AstPosition();
                                                    astPosition.setILatitude(textViewLocality.getAstLocality().getILatitude());
                                                    astPosition.setILongitude(textViewLocality.getAstLocality().getILongitude());
                                                    astPositions.add(astPosition);
                                                    stValue.setAstPosition(astPositions);
                                                    astValue1.setStValue(stValue);
                                                    astValues1.add(astValue1);

                                                    Log.d("AutoCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute1, astValues1, astAttributesAutomobile, astAttribute1, "onClick: ")
                                                            .append(new b9.n_2().g(astAttribute1)).toString());
                                                }
                                            }

                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE &&
                                            linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getbRequired() != null
                                            && linearLayoutMainHolder.getbRequired() == 1) {

                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getTvValue() != null)
                                                linearLayoutMainHolder.getTvValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());

                                        }

                                        return;

                                    }
                                }


                                // The text "0" is handled like empty text here too, so a zero
                                // count counts as missing.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 104) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "") && !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "0")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("AutoCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesAutomobile, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }


                                // An empty energy list counts as nothing chosen; the required
                                // check here only applies to visible holders.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10002) {
                                    if (linearLayoutMainHolder.getIntegerListValuesEnergy() != null &&
                                            linearLayoutMainHolder.getIntegerListValuesEnergy().size() != 0) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setAstValues(linearLayoutMainHolder.getIntegerListValuesEnergy());
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttributesAutomobile.add(astAttribute);

                                            Log.d("AutoCreateTAg", "onClick: " + new b9.n_2().g(astAttributesAutomobile));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }
                                // latitude & longitude
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10001) {
                                    // Only a longitude of exactly 0 is treated as no position.
                                    // Sending doesn't check visibility, but the required check
                                    // below does.
                                    if (linearLayoutMainHolder.getiLatitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != 0) {

                                        // Degrees go out as int micro-degrees, truncated toward
                                        // zero: 6.25 becomes 6250000.
                                        AstAttribute astAttribute = new AstAttribute();

                                        List<AstValue> astValues = new LinkedList<>();
                                        AstValue astValue = new AstValue();
                                        astValue.setIType(8);
                                        StValue stValue = new StValue();
                                        List<AstPosition> astPositions = new LinkedList<>();
                                        AstPosition astPosition = new AstPosition();
                                        astPosition.setILatitude((int) (linearLayoutMainHolder.getiLatitude() * 1000000));
                                        astPosition.setILongitude((int) (linearLayoutMainHolder.getiLongitude() * 1000000));
                                        astPositions.add(astPosition);
                                        stValue.setAstPosition(astPositions);
                                        astValue.setStValue(stValue);
                                        astValues.add(astValue);

                                        astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                        astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                        astAttribute.setAstValues(astValues);

                                        astAttributesAutomobile.add(astAttribute);
                                        Log.d("AutoCreateTAg", "onClick: " + new b9.n_2().g(astAttribute));
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        // A missing position blocks publishing only when the
                                        // holder is visible, has an EditText and is required.
                                        if (linearLayoutMainHolder.getEdValue() != null &&
                                                linearLayoutMainHolder.getbRequired() != null && linearLayoutMainHolder.getbRequired() == 1) {

                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                            } else {

                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                if (linearLayoutMainHolder.getEdValue() != null)
                                                    linearLayoutMainHolder.getEdValue().startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());

                                            }

                                            return;
                                        }
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10003) {
                                    // Only the first slot is checked; getmData() must hold at
                                    // least one item, and item 0 must be a Photo.
                                    if (((Photo) adapter.getmData().get(0)).getUri().equals(Uri.parse(""))) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(), " is required"
                                                    , dashboard_activity, Toast.LENGTH_SHORT);
                                            return;
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            layout_recyclerPhoto.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            return;
                                        }
                                    }
                                }

                            }
                        }

                        // Attribute 233 is added here with section 42 rather than the section 20
                        // used by the default site, again with no values.
                        AstAttribute astAttribute = new AstAttribute();
                        astAttribute.setIAttributeId(233);
                        astAttribute.setISectionId(42);
                        astAttributesAutomobile.add(astAttribute);

                        if (edTextDescriptionInsert.getText() != null && (!edTextDescriptionInsert.getText().toString().equals(""))) {
                            if (edTextDescriptionInsert.getText().toString().length() <= Const.MIN_CHARACTERS) {
                                Toast.makeText(dashboard_activity, getString(R.string.min_50_characters_hint), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AstAttribute astAttribute1 = new AstAttribute();
                            List<AstValue> astValues1 = new LinkedList<>();
                            AstValue astValue1 = new AstValue();
                            astValue1.setIType(0);
                            astValue1.setAzValue(edTextDescriptionInsert.getText().toString());
                            astValues1.add(astValue1);
                            astAttribute1.setIAttributeId(edTextDescriptionInsert.getiAttributeId());
                            astAttribute1.setISectionId(edTextDescriptionInsert.getiSectionId());

                            astAttribute1.setAstValues(astValues1);
                            astAttributesAutomobile.add(astAttribute1);

                            itemCreate.setAstAttributes(astAttributesAutomobile);
                            Log.d("MainAutoCreateTAg", "onClick: " + new b9.n_2().g(itemCreate));

                            sendUserAdd();

                            return;
                        } else {
                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                Toast.makeText(dashboard_activity, textDescription.getText() + " is required", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        break;
                    }

                    // This site has no radio-based category. Only a type 610 holder sets it, so
                    // without one the category id stays as it was.
                    case 0: {
                        List<AstAttribute> astAttributesBazar = new LinkedList<>();
                        for (int i = 0; i < linear_layout_attribute_holder_insert.getChildCount(); i++) {
                            View child = linear_layout_attribute_holder_insert.getChildAt(i);
                            if (child instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) child;
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 612
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 611
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 613
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 610
                                ) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            astValues.add(linearLayoutMainHolder.getAstValue());
                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesBazar.add(astAttribute);
                                            // The chosen iValue of a 610 holder becomes the
                                            // category; the last visible one in layout order wins.
                                            if (linearLayoutMainHolder.getiType() == 610) {
                                                itemCreate.setICategoryId(linearLayoutMainHolder.getAstValue().getIValue());
                                            }
                                            Log.d("BAZARCreateTAg", "onClick: " + new b9.n_2().g(astAttributesBazar));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 1 ");
                                            }
                                            return;
                                        }
                                    }
                                }

                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 103) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            astValues.add(linearLayoutMainHolder.getAstValue());
                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesBazar.add(astAttribute);
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 2 ");
                                            }
                                            return;
                                        }
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 115
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 100
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 113
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 114
                                ) {
                                    if (linearLayoutMainHolder.getEdValue() != null &&
                                            linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            // c starts at 1, so text that fails to parse keeps 1
                                            // and passes the zero test.
                                            Integer c = 1;

                                            try {
                                                c = Integer.valueOf(linearLayoutMainHolder.getEdValue().getText().toString());
                                            } catch (Exception ignored) {
                                            }

                                            // c / 1 is c itself, so only entries that parse to 0
                                            // are refused here. This applies to every type of the
                                            // group, not only 102.
                                            if (Integer.valueOf(c / 1) == 0) {
                                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                    AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                            " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                                } else {
                                                    Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                    linearLayoutMainHolder.startAnimation(shake);
                                                    scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                }
                                                return;
                                            }

                                            // The fresh objects replace the ones made before the
                                            // zero check, so each value of this group is added
                                            // once, by the code that follows.
                                            astAttribute = new AstAttribute();

                                            astValues = new LinkedList<>();
                                            astValue = new AstValue();

                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getEdValue().
                                                    getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesBazar, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());

                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 3");
                                            }
                                            return;
                                        }
                                    }
                                }

                                // For this site 301 is read as a double with no zero check.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 301) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setdValue(Double.parseDouble(linearLayoutMainHolder.getEdValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesBazar, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 4");
                                            }
                                            return;
                                        }
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 107) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesBazar, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 5");
                                            }
                                            return;
                                        }
                                    }
                                }

                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 608 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 609) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "") && linearLayoutMainHolder.getAstValues() != null) {

                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {

                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();

                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            // Same lookup as on site 1: the option whose text
                                            // equals the shown text gives the iValue, the last
                                            // match wins, and 1 is sent when none matches.
                                            Integer valueId = 1;
                                            Integer.parseInt(linearLayoutMainHolder.getTvValue().getText().toString());
                                            for (int j = 0; j < linearLayoutMainHolder.getAstValues().size(); j++) {
                                                if (linearLayoutMainHolder.getAstValues().get(j).getAzValue().equals(linearLayoutMainHolder.getTvValue().getText().toString())) {
                                                    valueId = linearLayoutMainHolder.getAstValues().get(j).getIValue();
                                                }
                                            }
                                            astValue.setIValue(valueId);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);

                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttribute.setAstValues(astValues);
                                            astAttributesBazar.add(astAttribute);

                                            Log.d("BAZARCreateTAg", "onClick: " + new b9.n_2().g(astAttribute));
                                        }

                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 6");
                                            }
                                            return;
                                        }
                                    }

                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {
                                    // As on site 1: the holder needs a TextView, and only options
                                    // flagged isRent from getAstValues() are sent.
                                    if (linearLayoutMainHolder.getAstValues() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !linearLayoutMainHolder.getTvValue().getText().equals("")) {

                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {

                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            for (int j = 0; j < linearLayoutMainHolder.getAstValues().size(); j++) {
                                                // A visible type 500 holder with no option flagged
                                                // isRent adds nothing to the request.
                                                if (linearLayoutMainHolder.getAstValues().get(j).isRent()) {
                                                    astValue.setIValue(linearLayoutMainHolder.getAstValues().get(j).getIValue());
                                                    astValue.setIType(0);
                                                    astValue.setAzValue(linearLayoutMainHolder.getAstValues().get(j).getAzValue());
                                                    astValues.add(astValue);
                                                    astAttribute.setAstValues(astValues);
                                                    astAttributesBazar.add(astAttribute);
                                                }
                                            }

                                            Log.d("BAZARCreateTAg", "onClick: " + new b9.n_2().g(astAttribute));
                                        }

                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 7");
                                            }
                                            return;
                                        }
                                    }
                                }
                                // The prepared value list is sent as it is. For this site, a
                                // visible 605 holder that is not required and has no values adds
                                // nothing.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 1100 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 604
                                ) {
                                    if (linearLayoutMainHolder.getAstValuesCreate() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setAstValues(linearLayoutMainHolder.getAstValuesCreate());
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesBazar.add(astAttribute);

                                            Log.d("BAZARCreateTAg", "onClick: " + new b9.n_2().g(astAttribute));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 8");
                                            }
                                            return;
                                        }
                                    }
                                }

                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 505
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 506
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 507) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttribute.setAstValues(astValues);
                                            astAttributesBazar.add(astAttribute);

                                            // also send the position of the chosen locality
                                            if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality) {
                                                TextViewLocality textViewLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                                                if (textViewLocality.getAstLocality() != null) {
                                                    AstAttribute astAttribute1 = new AstAttribute();
                                                    // The position attribute only gets ids when both
                                                    // locality ids are present; the coordinates are
                                                    // copied unscaled.
                                                    if (textViewLocality.getiAttributeIdLocality() != null && textViewLocality.getiSectionIdLocality() != null) {
                                                        astAttribute1.setIAttributeId(textViewLocality.getiAttributeIdLocality());
                                                        astAttribute1.setISectionId(textViewLocality.getiSectionIdLocality());
                                                    }
                                                    List<AstValue> astValues1 = new LinkedList<>();
                                                    AstValue astValue1 = new AstValue();
                                                    astValue1.setIType(8);
                                                    StValue stValue = new StValue();
                                                    List<AstPosition> astPositions = new LinkedList<>();
                                                    AstPosition astPosition = new AstPosition();
                                                    astPosition.setILatitude(textViewLocality.getAstLocality().getILatitude());
                                                    astPosition.setILongitude(textViewLocality.getAstLocality().getILongitude());
                                                    astPositions.add(astPosition);
                                                    stValue.setAstPosition(astPositions);
                                                    astValue1.setStValue(stValue);
                                                    astValues1.add(astValue1);

                                                    Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute1, astValues1, astAttributesBazar, astAttribute1, "onClick: ")
                                                            .append(new b9.n_2().g(astAttribute1)).toString());
                                                }
                                            }

                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE &&
                                            linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getbRequired() != null
                                            && linearLayoutMainHolder.getbRequired() == 1) {

                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getTvValue() != null)
                                                linearLayoutMainHolder.getTvValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            Log.d("RequariedTAg", "onClick: 9");

                                        }

                                        return;

                                    }
                                }


                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 104) {
                                    // The text "0" counts as empty, so a zero count falls to the
                                    // required check.
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "") && !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "0")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesBazar, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 10");
                                            }
                                            return;
                                        }
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10002) {
                                    if (linearLayoutMainHolder.getIntegerListValuesEnergy() != null &&
                                            linearLayoutMainHolder.getIntegerListValuesEnergy().size() != 0) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setAstValues(linearLayoutMainHolder.getIntegerListValuesEnergy());
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttributesBazar.add(astAttribute);

                                            Log.d("BAZARCreateTAg", "onClick: " + new b9.n_2().g(astAttributesBazar));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 11");
                                            }
                                            return;
                                        }
                                    }
                                }
                                // latitude & longitude
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10001) {
                                    // Only a longitude of exactly 0 is treated as no position. A
                                    // holder with a position is sent whether visible or not.
                                    if (linearLayoutMainHolder.getiLatitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != 0) {

                                        // Degrees are scaled by 1,000,000 and truncated toward
                                        // zero: 49.5 becomes 49500000.
                                        AstAttribute astAttribute = new AstAttribute();

                                        List<AstValue> astValues = new LinkedList<>();
                                        AstValue astValue = new AstValue();
                                        astValue.setIType(8);
                                        StValue stValue = new StValue();
                                        List<AstPosition> astPositions = new LinkedList<>();
                                        AstPosition astPosition = new AstPosition();
                                        astPosition.setILatitude((int) (linearLayoutMainHolder.getiLatitude() * 1000000));
                                        astPosition.setILongitude((int) (linearLayoutMainHolder.getiLongitude() * 1000000));
                                        astPositions.add(astPosition);
                                        stValue.setAstPosition(astPositions);
                                        astValue.setStValue(stValue);
                                        astValues.add(astValue);

                                        astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                        astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                        astAttribute.setAstValues(astValues);

                                        astAttributesBazar.add(astAttribute);
                                        Log.d("BAZARCreateTAg", "onClick: " + new b9.n_2().g(astAttribute));
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        // A missing position stops publishing only for a visible,
                                        // required holder that has an EditText.
                                        if (linearLayoutMainHolder.getEdValue() != null &&
                                                linearLayoutMainHolder.getbRequired() != null && linearLayoutMainHolder.getbRequired() == 1) {

                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                            } else {

                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                if (linearLayoutMainHolder.getEdValue() != null)
                                                    linearLayoutMainHolder.getEdValue().startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 12");

                                            }

                                            return;
                                        }
                                    }
                                }
                                // Only type 110 reaches this block, so the ternary below always
                                // reads the TextView's tag, which must be a decimal int.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 110) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.isTextEqual(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getiType() == 110 ?
                                                    linearLayoutMainHolder.getTvValue().getTag().toString()
                                                    : linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesBazar, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());

                                        }
                                    } else {
                                        // This required check has no visibility test, unlike the
                                        // other blocks of this site, so a hidden, empty, required
                                        // 110 holder also stops the publish.
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                // Unlike the other scrolls for this site, this one
                                                // doesn't subtract the toolbar height.
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            }
                                            return;
                                        }
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10003) {
                                    // Only the first photo slot is checked; getmData() must hold
                                    // at least one item, and item 0 must be a Photo.
                                    if (((Photo) adapter.getmData().get(0)).getUri().equals(Uri.parse(""))) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.appendTitleAndToast(linearLayoutMainHolder, new StringBuilder(), " is required",
                                                    dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            layout_recyclerPhoto.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        // The return runs whether TalkBack is on or off, so a
                                        // missing photo always ends the click here.
                                        return;
                                    }
                                }
                            }
                        }

                        // The title is checked and sent only while its field is visible; a hidden
                        // title field adds nothing.
                        if (tvTitleBazar.getVisibility() == View.VISIBLE) {

                            // An empty title stops the publish with a toast under TalkBack, or
                            // else a shake with no scrolling.
                            if (tvTitleBazar.getText() != null && (!tvTitleBazar.getText().toString().equals(""))) {

                                AstAttribute astAttribute = new AstAttribute();
                                List<AstValue> astValues = new LinkedList<>();
                                AstValue astValue = new AstValue();
                                astValue.setIType(0);
                                astValue.setAzValue(tvTitleBazar.getText().toString());
                                astValues.add(astValue);
                                astAttribute.setIAttributeId(tvTitleBazar.getiAttributeId());
                                astAttribute.setISectionId(tvTitleBazar.getiSectionId());
                                astAttribute.setAstValues(astValues);
                                astAttributesBazar.add(astAttribute);

                            } else {
                                // The toast uses the label from tvBazarTitle, not the text of the
                                // input field.
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                    Toast.makeText(dashboard_activity, tvBazarTitle.getText() + " is required", Toast.LENGTH_SHORT).show();

                                } else {
                                    Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                    tvTitleBazar.startAnimation(shake);
                                }
                                return;
                            }
                        }
                        // This site adds no attribute 233; the description is the last attribute
                        // in the list.
                        if (edTextDescriptionInsert.getText() != null && (!edTextDescriptionInsert.getText().toString().equals(""))) {
                            // As on the other sites, a description of MIN_CHARACTERS chars or
                            // fewer is refused.
                            if (edTextDescriptionInsert.getText().toString().length() <= Const.MIN_CHARACTERS) {
                                Toast.makeText(dashboard_activity, getString(R.string.min_50_characters_hint), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AstAttribute astAttribute1 = new AstAttribute();
                            List<AstValue> astValues1 = new LinkedList<>();
                            AstValue astValue1 = new AstValue();
                            astValue1.setIType(0);
                            astValue1.setAzValue(edTextDescriptionInsert.getText().toString());
                            astValues1.add(astValue1);
                            astAttribute1.setIAttributeId(edTextDescriptionInsert.getiAttributeId());
                            astAttribute1.setISectionId(edTextDescriptionInsert.getiSectionId());

                            astAttribute1.setAstValues(astValues1);
                            astAttributesBazar.add(astAttribute1);

                            // The list replaces whatever attributes itemCreate held before; the
                            // category id stays as the 610 holder or earlier state left it.
                            itemCreate.setAstAttributes(astAttributesBazar);
                            Log.d("MainBAZARCreateTAg", "onClick: " + new b9.n_2().g(itemCreate));
                            sendUserAdd();
                            return;
                        } else {
                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                Toast.makeText(dashboard_activity, textDescription.getText() + " is required", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        break;
                    }

                }
                // the description is empty: shake its field
                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                // Reached only when the description is empty and TalkBack is off. Every other path
                // inside the site switch returns before this point.
                edTextDescriptionInsert.startAnimation(shake);


                break;
        }
    }


}
