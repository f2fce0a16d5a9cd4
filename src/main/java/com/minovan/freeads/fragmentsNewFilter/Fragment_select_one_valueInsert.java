/*
 * Full-screen picker that lets the user scroll to one integer for a filter attribute and writes it
 * back into a caller's TextView. A caller builds it with newInstance, passing a type code and a
 * string. Before the view is created, the caller must also call setViews with the attribute data,
 * a title and the target view. onCreateView derives min, max and step from that data, builds the
 * value list with a leading 0 that means no choice, and attaches the adapter and scroll listeners.
 * Scrolling keeps the preview text and its tag in step with the first visible row, and confirm
 * copies that tag to the target before closing through the activity's back handling.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterOneValue;
import com.minovan.freeads.adapter.BottomOffsetDecoration;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.pojoAttributesGetV2.AstDatum;

import java.util.LinkedList;
import java.util.List;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Fragment_select_one_valueInsert#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Fragment_select_one_valueInsert extends BaseFragment {
    /**
     * Type code from the arguments: 110 adds a -1 entry that the preview shows as ground floor,
     * and 116 switches the preview to year wording. It is unboxed in those comparisons, so it must
     * be set through newInstance.
     */
    private Integer iType;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam2;
    private TextView tvPreviewEdit;
    private RecyclerView rvEditValue;
    private ImageView imBackNumPikerEdit;
    private TextView headerTextPikerEdit;
    private Button btnConfirmEdit;
    /**
     * Shared with the scroll listeners and the accessibility delegate, which read positions and
     * values through them.
     */
    AdapterOneValue adapterMin;
    LinearLayoutManager llManagerMin;
    private int firstVisibleItemMin;
    /**
     * Cleared the first time the list reports scrollY 0, so the background thread in onCreateView
     * is started at most once per instance.
     */
    private boolean isFirst = true;
    private static final float MILLISECONDS_PER_INCH_ITEM = 500f;
    /**
     * Height of one row, measured on the first layout as the list height divided by its child
     * count.
     */
    private int itemHeight;
    private List<AstDatum> astData;
    /**
     * Title for the header and prefix for content descriptions; it is set only by setViews.
     */
    private String azAttribute;
    private Dashboard_Activity dashboard_activity;
    /**
     * Caller's view: confirm writes the chosen text and stores the value as its tag, and
     * scrollToSelected reads that tag back.
     */
    private TextView textView;
    private AstDatum maxValue;
    private AstDatum minValue;
    /**
     * Bounds and step read from astData in onCreateView. They stay 0 when no entry has the
     * matching type, and a step of -1 selects a descending list.
     */
    int max = 0;
    int min = 0;
    /**
     * Values in list order, indexed by adapter position. Whenever the list is not empty, position
     * 0 holds 0, which stands for no choice.
     */
    List<Integer> integerList;
    int step = 0;
    private LinearSmoothScroller smoothScroller;
    public Fragment_select_one_valueInsert(){}

    /**
     * Static entry points for the click listener and runnable classes, each forwarding to a
     * private instance method.
     */
    public static void handleConfirmClick(Fragment_select_one_valueInsert fragment, View view) {
        fragment.onConfirmClick(view);
    }

    public static void handleBackClick(Fragment_select_one_valueInsert fragment, View view) {
        fragment.onBackClick(view);
    }

    public static void runDelayedScroll(Fragment_select_one_valueInsert fragment) {
        fragment.scrollToSelectedAfterDelay();
    }

    public static void runScrollToSelected(Fragment_select_one_valueInsert fragment) {
        fragment.scrollToSelected();
    }

    /**
     * Only the type code and the string go into the Bundle; the attribute data, title and target
     * view come separately from setViews.
     */
    public static Fragment_select_one_valueInsert newInstance(Integer param1, String param2) {
        Fragment_select_one_valueInsert fragment = new Fragment_select_one_valueInsert();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be Dashboard_Activity or this cast throws; the activity then serves as
        // context, as the string source and as the way to go back.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            iType = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Recreated by the system, setViews was never called on this instance: it has no field to
        // fill, so it closes itself and builds an empty list until then.
        if (astData == null) {
            getParentFragmentManager().popBackStack();
            astData = new LinkedList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_one_value, container, false);
        tvPreviewEdit = v.findViewById(R.id.tvPreviewEdit);
        btnConfirmEdit = v.findViewById(R.id.btnConfirmEdit);
        imBackNumPikerEdit = v.findViewById(R.id.imBackNumPikerEdit);
        headerTextPikerEdit = v.findViewById(R.id.headerTextPikerEdit);
        // Runs before the list is built, so azAttribute must already have been set by setViews.
        headerTextPikerEdit.setText(azAttribute);
        rvEditValue = (RecyclerView) v.findViewById(R.id.rvEditValue);
        llManagerMin = new LinearLayoutManager(dashboard_activity, LinearLayoutManager.VERTICAL, false);

        integerList = new LinkedList<>();
        Log.d("kkkk099", "onCreateView: " + iType);
        // Scans every entry: type 1 gives min, 3 or 4 give max, and 5 gives step, with a later
        // entry of the same type overriding an earlier one. With empty data all three stay 0, and
        // the ascending branch yields the single entry 0.
        for (int i = 0; i < astData.size(); i++) {
            if (astData.get(i).getIType() == 1) {
                min = astData.get(i).getIValue();
            }
            if (astData.get(i).getIType() == 3 || astData.get(i).getIType() == 4) {
                max = astData.get(i).getIValue();
            }
            if (astData.get(i).getIType() == 5) {
                step = astData.get(i).getIValue();
            }
        }
        // Ascending list from min to max. A step that is not above 0 would never move i, so then
        // a step of 1 is used.
        // Example: min 1, max 5, step 2 gives 1, 3, 5, then 0, 1, 3, 5 after the leading 0, and 0,
        // -1, 1, 3, 5 for type 110.
        if (step != -1) {
            for (int i = min; i <= max; i += step > 0 ? step : 1) {

                integerList.add(i);
            }
            // When min is 0, the loop's first value already serves as the no-choice entry, so
            // nothing is prepended; if max is also below 0, the list stays empty.
            if (min != 0) {
                integerList.add(0, 0);
                if (iType == 110) {
                    integerList.add(1, -1);
                }
            }
        } else {
            // Descending branch, taken only for step -1: counts down by one from min to max, so
            // min must be at least max or the loop adds nothing. Example: min 5, max 3 gives 5, 4,
            // 3, then 0, 5, 4, 3.
            for (int i = min; i >= max; i--) {

                integerList.add(i);
            }
            // Unlike the ascending branch, 0 is prepended even when min is 0, which can put 0 in
            // the list twice.
            integerList.add(0, 0);
            if (iType == 110) {
                integerList.add(1, -1);
            }
        }
        // The adapter and the snap listener need the finished list, and onScrolled reads the same
        // list object through integerList.
        initRecycler(integerList);
        setMinListener();
        // Shows the raw value at the first visible position; the listener from setMinListener
        // formats the same entry and sets the tag.
        rvEditValue.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY != 0) {
                    int position = llManagerMin.findFirstVisibleItemPosition();
                    // Position 0 is the no-choice entry, so the preview is cleared instead of
                    // showing 0.
                    if (position == 0) {
                        tvPreviewEdit.setText(null);
                    } else {
                        String val1 = adapterMin.getData().get(position).toString();

                        tvPreviewEdit.setText(val1);
                    }


                }
                // isFirst is cleared before the thread starts, so returning to the top later does
                // not start another one.
                if ((scrollY == 0) && isFirst) {
                    isFirst = false;

                    Thread t = new Thread(new SelectOneValueInsertRunnable(Fragment_select_one_valueInsert.this, 0));

                    t.start();
                }


            }
        });
        imBackNumPikerEdit.setOnClickListener(new SelectOneValueInsertClickListener(this, 0));

        btnConfirmEdit.setOnClickListener(new SelectOneValueInsertClickListener(this, 1));
        return v;
    }

    /**
     * Must run before onCreate and onCreateView: onCreate treats a null astData as recreation and
     * closes, and onCreateView reads all three values. The list reference is kept, not copied.
     */
    public void setViews(List<AstDatum> astData, String attributeName, TextView value) {
        this.astData = astData;
        this.azAttribute = attributeName;
        this.textView = value;
    }



    /**
     * Makes the preview act as an adjustable control for accessibility services. It reports itself
     * as a SeekBar and handles scroll forward and backward by moving one entry and announcing the
     * new value. Without a LinearLayoutManager it only logs and leaves the view unchanged.
     */
    private void setupAdjustableTextView(final TextView previewTv, RecyclerView rv, final String descriptionPrefix) {
        final LinearLayoutManager layoutManager = rv.getLayoutManager() instanceof LinearLayoutManager ? (LinearLayoutManager) rv.getLayoutManager() : null;
        if (layoutManager == null){
            Log.e("errorTag", "RecyclerView must use a LinearLayoutManager.");
            return;
        }


        ViewCompat.setAccessibilityDelegate(previewTv, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                info.setClassName(SeekBar.class.getName());

                // scroll forward / scroll backward actions
                info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
                info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);


                // No separator is added between prefix and hint: prefix Rooms, hint Select and
                // text 3 give RoomsSelect: 3.
                info.setContentDescription(descriptionPrefix + previewTv.getHint() + ": " + previewTv.getText());
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD) {
                    // The tag holds the value, not the position, so the loop searches for that
                    // value. It does not stop at the first match, so for a value listed twice the
                    // last match decides where the list lands.
                    int currentTag = (int) tvPreviewEdit.getTag();
                    for (int i = 0; i < adapterMin.getData().size(); i++) {
                        // The last entry has no next one, so a match there moves nothing.
                        if (adapterMin.getData().get(i) == currentTag && i != adapterMin.getData().size() - 1) {
                            List<Integer> list = adapterMin.getData();
                            if (list.get(i + 1) != 6840) {
                                llManagerMin.scrollToPositionWithOffset(i + 1, 0);
                                announceUIAccessibilityScreen(host, adapterMin.getData().get(i + 1).toString());
                            }
                        }
                    }
                    return true;
                } else if (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD) {

                    int currentPos = (int) tvPreviewEdit.getTag();
                    for (int i = 0; i < adapterMin.getData().size(); i++) {
                        // The first entry has no previous one, so from position 0 the action does
                        // nothing.
                        if (adapterMin.getData().get(i) == currentPos && i != 0) {
                            llManagerMin.scrollToPositionWithOffset(i - 1, 0);
                            announceUIAccessibilityScreen(host, adapterMin.getData().get(i - 1).toString());
                        }
                    }
                    // Returns true even when nothing matched, so the default handling never runs
                    // for these two actions.
                    return true;
                }


                // Default performing the action on the touched view.
                return super.performAccessibilityAction(host, action, args);
            }


        });
    }

    @Override
    public void setupUIAccessibilityComponents(View rootView) {
        super.setupUIAccessibilityComponents(rootView);
        // Looks up the views in the given root rather than using the fields, then wires the
        // delegate with the attribute title as its prefix.
        TextView tv = rootView.findViewById(R.id.tvPreviewEdit);
        RecyclerView rv = rootView.findViewById(R.id.rvEditValue);

        rv.setClickable(true);

        setupAdjustableTextView(tv, rv, azAttribute);

    }

    /**
     * Speed is the given milliseconds per inch divided by screen density: 500 at 160 dpi gives
     * 3.125 ms per pixel and at 480 dpi about 1.04, so one inch takes the same time on every
     * screen.
     */
    public LinearSmoothScroller
    getSmoothScroller(final float MILLISECONDS_PER_INCH) {
        return new LinearSmoothScroller(dashboard_activity) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }


        };
    }

    private void setItemDecorations() {
        ViewTreeObserver vto;
        vto = rvEditValue.getViewTreeObserver();
        // A dead observer cannot take listeners, so in that case no decoration is added.
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // Removed first so the measurement and the decoration happen once; otherwise
                    // every later layout would add another decoration.
                    rvEditValue.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Example: a list 900 pixels high showing 9 rows gives itemHeight 100; the
                    // division drops any remainder.
                    itemHeight = rvEditValue.getHeight() / rvEditValue.getChildCount();
                    // The offset passed to BottomOffsetDecoration is the list's own visible
                    // height, truncated to whole pixels.
                    float MARGIN = llManagerMin.getHeight();
                    BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration((int) MARGIN);
                    rvEditValue.addItemDecoration(bottomOffsetDecoration);

                }
            });
        }

    }

    private void setMinListener() {
        rvEditValue.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // When a drag or fling ends, the first visible row, which may be partly hidden, is
                // smooth-scrolled into place at the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    firstVisibleItemMin = llManagerMin.findFirstVisibleItemPosition();
                    smoothScroller = getSmoothScroller(MILLISECONDS_PER_INCH_ITEM);
                    // At the bottom the list cannot scroll further down, so no snap is started
                    // there.
                    if (recyclerView.canScrollVertically(1)) {
                        smoothScroller.setTargetPosition(llManagerMin.findFirstVisibleItemPosition());
                        llManagerMin.startSmoothScroll(smoothScroller);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible row is the current choice: its value drives the preview text
                // and becomes the tag read by confirm and by the accessibility actions.
                int index = llManagerMin.findFirstVisibleItemPosition();
                    if (integerList.get(index) != 0) {
                        Log.d("klklklkl9090", "onScrolled: " + String.valueOf(iType) + " " + max);
                        // Type 116 uses year wording, singular for 1; other types show -1 as
                        // ground floor and any other value as its number. Example: type 116 with
                        // value 3 joins the from text, 3 and the years text with spaces.
                        if (iType != 116) {
                            if (integerList.get(llManagerMin.findFirstVisibleItemPosition()) == -1) {
                                tvPreviewEdit.setText(getString(R.string.ground_floor));
                            } else {
                                tvPreviewEdit.setText(integerList.get(llManagerMin.findFirstVisibleItemPosition()).toString());
                            }

                        } else {

                            if (integerList.get(llManagerMin.findFirstVisibleItemPosition()) == 1) {
                                tvPreviewEdit.setText(dashboard_activity.getString(R.string.from_immo) + " " + integerList.get(llManagerMin.findFirstVisibleItemPosition()).toString() + " " + dashboard_activity.getString(R.string.year_hint));
                            } else {
                                tvPreviewEdit.setText(dashboard_activity.getString(R.string.from_immo) + " " + integerList.get(llManagerMin.findFirstVisibleItemPosition()).toString() + " " + dashboard_activity.getString(R.string.years_immo));
                            }


                        }


                } else {

                    // Value 0 means no choice: the text is cleared and a hint is shown in its
                    // place.
                    tvPreviewEdit.setText(null);
                    if (iType != 116)
                        tvPreviewEdit.setHint(dashboard_activity.getString(R.string.select_des));
                    else
                        tvPreviewEdit.setHint(dashboard_activity.getString(R.string.from) + " " + dashboard_activity.getString(R.string.year_hint));
                }

                // Set on every scroll event, including for the no-choice 0, which confirm treats
                // as clearing the target.
                tvPreviewEdit.setTag(integerList.get(llManagerMin.findFirstVisibleItemPosition()));


            }
        });

    }

    private void initRecycler(List<Integer> list) {
        // The layout manager is attached before the adapter, and the decoration is set up after
        // both so that the first layout can be measured.
        rvEditValue.setLayoutManager(llManagerMin);
        adapterMin = new AdapterOneValue(list, llManagerMin, tvPreviewEdit, dashboard_activity);
        rvEditValue.setAdapter(adapterMin);


        setItemDecorations();


    }


    private void scrollToSelected() {
        // Returns without moving when the target has no text or no tag. The text check matters
        // because confirming 0 clears the text but keeps the old tag.
        if (textView.getText() == null || textView.getText().toString().equals("") || textView.getTag() == null)
            return;
        int t = (int) textView.getTag();
        // Matches by value, not index, and every match moves the list, so when 0 is listed twice
        // the later position wins.
        for (int i = 0; i < integerList.size(); i++) {
            if (integerList.get(i) == t) {
                llManagerMin.scrollToPositionWithOffset(i, 0);
            }
        }

    }

    // Waits briefly off the UI thread, then scrolls to the current value on the UI thread.
    private void scrollToSelectedAfterDelay() {
        try {
            Thread.sleep(50L);
            dashboard_activity.runOnUiThread(new SelectOneValueInsertRunnable(this, 1));
        } catch (InterruptedException e) {
            // If interrupted during the wait, the scroll is skipped.
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        closeThisFragment();
    }

    private void onConfirmClick(View view) {
        // A missing tag or a tag of 0 clears the target. A tag of -1 is written as ground floor
        // and any other value as its number, and the tag is copied so that scrollToSelected can
        // find it later.
        if (tvPreviewEdit.getText() != null && tvPreviewEdit.getTag() != null && !tvPreviewEdit.getTag().equals(0)) {
            if (tvPreviewEdit.getTag().equals(-1)) {
                textView.setText(getString(R.string.ground_floor));
            } else {
                textView.setText(String.valueOf(tvPreviewEdit.getTag()));
            }
            textView.setTag(tvPreviewEdit.getTag());
        } else {
            textView.setText(null);
        }
        // Set on both paths; after a clear, the description is the title alone, since
        // setText(null) leaves empty text.
        textView.setContentDescription(azAttribute + textView.getText());
        closeThisFragment();
    }


   /**
    * Back and confirm both leave through here: the activity's back handling closes the picker,
    * then AccessibilityUtil.sendFocusEven is called on the target view with false.
    */
   private void closeThisFragment() {
        dashboard_activity.onBackPressed();
        AccessibilityUtil.sendFocusEven(textView, false);
    }


}
