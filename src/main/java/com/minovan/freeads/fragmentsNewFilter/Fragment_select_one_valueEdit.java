/*
 * Shows a scrolling list of whole numbers for one attribute, lets the user pick one, and writes
 * the choice back into a TextView that the caller owns. The caller must call setViews before the
 * fragment is created so that onCreateView can build the list from the AstDatum limits (type 1 is
 * the minimum, 3 or 4 the maximum, 5 the step). Scroll listeners keep tvPreviewEdit's text and
 * Integer tag equal to the value of the first visible row. Confirming copies that tag to the
 * target TextView, and the next time the picker opens it scrolls back to the value stored in that
 * tag. An accessibility delegate lets screen-reader users step through the values as if the
 * preview were a slider.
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
import android.view.accessibility.AccessibilityNodeInfo;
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
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstDatum;

import java.util.LinkedList;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class Fragment_select_one_valueEdit extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Attribute code read from the arguments. 110 adds a -1 "ground floor" entry and 116 switches
     * the preview to year wording.
     */
    private Integer iType;
    private String mParam2;
    private Button btnConfirmEdit;
    private ImageView imBackNumPikerEdit;
    private TextView headerTextPikerEdit;
    private int firstVisibleItemMin;
    private int itemHeight;
    private LinearSmoothScroller smoothScroller;

    /**
     * Makes sure the scroll back to the earlier choice runs only on the first scroll change after
     * the view is built.
     */
    private boolean isFirst = true;
    int max = 0;
    int min = 0;
    int step = 0;
    private List<AstDatum> astData;
    private Dashboard_Activity dashboard_activity;
    private TextView tvPreviewEdit;
    private String azAttribute;
    private RecyclerView rvEditValue;
    /**
     * Target view that belongs to the caller. Its text shows the confirmed value and its tag holds
     * that value as an Integer, which is read again to restore the position.
     */
    private TextView textView;
    List<Integer> integerList;
    private AstDatum minValue;
    private AstDatum maxValue;
    AdapterOneValue adapterMin;

    LinearLayoutManager llManagerMin;
    /**
     * Speed of the snap scroll, fed into calculateSpeedPerPixel. A larger value gives a slower
     * scroll.
     */
    private static final float MILLISECONDS_PER_INCH_ITEM = 500f;

    public Fragment_select_one_valueEdit() {
    }

    /**
     * The adapter receives the same list object as integerList, so a list index is also an adapter
     * position, and the scroll listeners depend on that.
     */
    private void initRecycler(List<Integer> valoreList) {


        rvEditValue.setLayoutManager(llManagerMin);
        adapterMin = new AdapterOneValue(valoreList, llManagerMin, tvPreviewEdit, dashboard_activity);
        rvEditValue.setAdapter(adapterMin);
        setItemDecorations();
    }

    /**
     * param1 becomes iType in onCreate, and param2 is stored in mParam2.
     */
    public static Fragment_select_one_valueEdit newInstance(Integer param1, String param2) {
        Fragment_select_one_valueEdit fragment = new Fragment_select_one_valueEdit();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Child views and heights are only known after layout, so this work waits for the first global
     * layout pass. The listener removes itself so that the decoration is added only once.
     */
    private void setItemDecorations() {
        ViewTreeObserver vto = rvEditValue.getViewTreeObserver();

        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rvEditValue.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Height of one row, found by dividing the list height by the number of rows
                    // laid out. For example, 600 px over 5 rows gives 120.
                    itemHeight = rvEditValue.getHeight() / rvEditValue.getChildCount();
                    float scalingFactor = llManagerMin.getHeight();
                    // The decoration gets the layout manager's full height in pixels.
                    BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration((int) scalingFactor);
                    rvEditValue.addItemDecoration(bottomOffsetDecoration);
                }
            });
        }
    }

    /**
     * Two jobs: snapping when a scroll comes to rest, and updating the preview on every scroll
     * step.
     */
    private void setMinListener() {

        rvEditValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisibleItemMin = llManagerMin.findFirstVisibleItemPosition();
                    smoothScroller = getSmoothScroller(MILLISECONDS_PER_INCH_ITEM);
                    // The snap runs only while the list can still move down. At the bottom end the
                    // rows already sit where they will stay.
                    if (recyclerView.canScrollVertically(1)) {
                        // Smooth-scrolling to the partly hidden first row brings it fully into
                        // view at the top, so the row shown at the top matches the preview value.
                        smoothScroller.setTargetPosition(llManagerMin.findFirstVisibleItemPosition());
                        llManagerMin.startSmoothScroll(smoothScroller);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The preview shows the value at the position of the first visible item. 0
                // clears the text and shows a hint. On iType 116 the value carries a year suffix,
                // singular only for 1. Otherwise -1 reads as ground floor.
                if (integerList.get(llManagerMin.findFirstVisibleItemPosition()) != 0){
                    if (iType==116){
                        if (integerList.get(llManagerMin.findFirstVisibleItemPosition()) == 1){
                            tvPreviewEdit.setText(dashboard_activity.getString(R.string.from_immo) + " "+integerList.get(llManagerMin.findFirstVisibleItemPosition()).toString()+" "+dashboard_activity.getString(R.string.year_hint));
                        }else {
                            tvPreviewEdit.setText(dashboard_activity.getString(R.string.from_immo) + " "+integerList.get(llManagerMin.findFirstVisibleItemPosition()).toString()+" "+dashboard_activity.getString(R.string.years_immo));
                        };
                    }else {
                        if (integerList.get(llManagerMin.findFirstVisibleItemPosition()) == -1){
                            tvPreviewEdit.setText(getString(R.string.ground_floor));
                        }else {
                            tvPreviewEdit.setText(integerList.get(llManagerMin.findFirstVisibleItemPosition()).toString());
                        };

                    }

                }else {
                    tvPreviewEdit.setText(null);
                    if (iType==116){
                        tvPreviewEdit.setHint(dashboard_activity.getString(R.string.from) + " "+dashboard_activity.getString(R.string.year_hint));
                    }else {
                        tvPreviewEdit.setHint(dashboard_activity.getString(R.string.select_des));
                    };

                }
                // The tag always takes the raw value, including 0 and -1. The confirm button reads
                // the tag, not the text.
                tvPreviewEdit.setTag(integerList.get(llManagerMin.findFirstVisibleItemPosition()));
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity. Its strings, UI thread and back handling are used
        // throughout.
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
            textView = new TextView(requireContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_select_one_value_edit, container, false);
        tvPreviewEdit = view.findViewById(R.id.tvPreviewEdit);

        btnConfirmEdit = view.findViewById(R.id.btnConfirmEdit);

        imBackNumPikerEdit = view.findViewById(R.id.imBackNumPikerEdit);
        headerTextPikerEdit = view.findViewById(R.id.headerTextPikerEdit);
        // azAttribute has already been set by setViews, or is null if the fragment was recreated.
        headerTextPikerEdit.setText(azAttribute);
        rvEditValue = view.findViewById(R.id.rvEditValue);

        llManagerMin = new LinearLayoutManager(dashboard_activity, LinearLayoutManager.VERTICAL, false);
        integerList = new LinkedList<>();

        // Scans the data for the limits. If a type appears more than once, the last entry wins.
        // Any type that is missing keeps the field's earlier value, which starts at 0.
        for (int i = 0; i < astData.size(); i++) {
            if (astData.get(i).getIType()==1){
                min = astData.get(i).getIValue();
            }
            if (astData.get(i).getIType()==3 || astData.get(i).getIType()==4){
                max = astData.get(i).getIValue();
            }
            if (astData.get(i).getIType()==5){
                step = astData.get(i).getIValue();
            }
        }
        // A step of -1 marks a list that counts down. Any other step counts up, and a step of 0 or
        // below is treated as 1.
        if (step != -1) {
            // Example: min 1, max 5, step 2 gives [1, 3, 5]. Adding 0 in front gives [0, 1, 3, 5],
            // and for iType 110 the list becomes [0, -1, 1, 3, 5].
            for (int i = min; i <= max; i += step > 0 ? step : 1) {
                integerList.add(i);
            }
            // When min is 0 the list already starts with the 0 "no selection" row, so neither 0
            // nor the -1 ground-floor row is added.
            if (min!=0){
                integerList.add(0,0);
                if (iType==110){
                    integerList.add(1,-1);
                }

            }
        } else {
            // Counts down by one regardless of step. Example: min 10, max 7 gives [10, 9, 8, 7],
            // which then becomes [0, 10, 9, 8, 7].
            for (int i = min; i >= max; i--) {
                integerList.add(i);
            }
            integerList.add(0,0);
            if (iType==110){
                integerList.add(1,-1);
            }
        }

        Log.d("sxsxsccfdfdf", "onCreateView: "+ textView.getTag());
        initRecycler(integerList);
        setMinListener();

        // A second listener that works from scroll offsets. It also drives the one-time restore of
        // the earlier choice.
        rvEditValue.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // Once the list has moved, the preview follows the first visible row. Row 0
                    // clears the text and shows the "to" hint.
                    if (oldScrollY!=0){
                        int firstVisibleItemMin1 = llManagerMin.findFirstVisibleItemPosition();
                        if (firstVisibleItemMin1==0){
                            tvPreviewEdit.setText(null);
                            tvPreviewEdit.setHint(dashboard_activity.getString(R.string.to));
                        }else {
                            tvPreviewEdit.setText(adapterMin.getData().get(firstVisibleItemMin1).toString());
                        }

                    }
                    // On the first change from the top, the restore is started. The 50 ms pause on
                    // a background thread lets the list settle before it is moved on the UI
                    // thread.
                    if (oldScrollY==0 && isFirst){
                        isFirst = false;
                        new Thread(new Runnable(){
                            @Override
                            public void run() {
                                try{
                                    Thread.sleep(50);
                                    dashboard_activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The restore happens only when the target already
                                            // shows a value. Clearing its text on confirm stops
                                            // the restore even though the old tag is kept.
                                            if (!(textView.getText()==null)
                                                    && !textView.getText().equals("")
                                                    && !(textView.getTag()==null)
                                            ){
                                                // The tag was stored as an Integer by the confirm
                                                // button, so it can be unboxed here.
                                                int tag = (int) textView.getTag();

                                                for (int i = 0; i < integerList.size(); i++) {
                                                    if (integerList.get(i).equals(tag)){
                                                        Log.d("sxsxsccfdfdf", "onScrollChange: "+ textView.getTag()+" "+i);
                                                        // Puts the row holding the earlier value at the top
                                                        // with no offset, and the scroll listeners then
                                                        // refresh the preview.
                                                        llManagerMin.scrollToPositionWithOffset(i,0);
                                                    }
                                                }

                                            }

                                        }
                                    });
                                }catch (InterruptedException ie){
                                    ie.printStackTrace();
                                }

                            }
                        }).start();
                    }

            }
        });

        imBackNumPikerEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeThisFragment();
            }
        });
        // A tag of 0 counts as "nothing chosen" and clears the target's text. A tag of -1 is
        // written as the ground-floor string, and any other value is written as its number.
        btnConfirmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(tvPreviewEdit.getText()==null)
                        && !(tvPreviewEdit.getTag()==null)
                        && !tvPreviewEdit.getTag().equals(0)
                ){
                    if (tvPreviewEdit.getTag().equals(-1)){
                        textView.setText(getString(R.string.ground_floor));
                    }else {
                        textView.setText(String.valueOf(tvPreviewEdit.getTag()));
                    }

                    textView.setTag(tvPreviewEdit.getTag());
                }else {
                    // Only the text is cleared here, so the target keeps its earlier tag.
                    textView.setText(null);
                }
                closeThisFragment();
            }
        });

        return view;
    }

    /**
     * Gives the preview TextView a slider role. Scroll-forward and scroll-backward actions move
     * the list by one row and announce the new value. The method returns early unless the list
     * uses a LinearLayoutManager.
     */
    private void setupAdjustableTextView(TextView descriptionTextView, RecyclerView recyclerView, String description){
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            Log.e("errorTag", "RecyclerView must use a LinearLayoutManager.");
            return;
        }
        ViewCompat.setAccessibilityDelegate(descriptionTextView, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Reporting the SeekBar class and adding the two scroll actions lets screen
                // readers offer adjust gestures on a plain TextView.
                info.setClassName(SeekBar.class.getName());
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                // The spoken description joins the caller's description, the current hint, and the
                // current text.
                info.setContentDescription(description + descriptionTextView.getHint() + ": " + descriptionTextView.getText());
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                // Finds the row whose value equals the preview tag and moves to the next row. It
                // does nothing on the last row or when the next value is 6840. It returns true
                // even when no row matched.
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
                    int tag = (int) tvPreviewEdit.getTag();
                    for (int i = 0; i < adapterMin.getData().size(); i++) {
                        if (adapterMin.getData().get(i)==tag
                                && !(i==adapterMin.getData().size()-1)
                                && !(adapterMin.getData().get(i+1)==6840)
                        ) {
                            llManagerMin.scrollToPositionWithOffset(i+1,0);
                            announceUIAccessibilityScreen(host,adapterMin.getData().get(i+1).toString());
                        }
                    }
                    return true;
                } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    // Same search as the forward action, moving to the row before. It does nothing
                    // on row 0.
                    int tag = (int) tvPreviewEdit.getTag();
                    for (int i = 0; i < adapterMin.getData().size(); i++) {
                        if (adapterMin.getData().get(i)==tag
                                && !(i==0)
                        ) {
                            llManagerMin.scrollToPositionWithOffset(i-1,0);
                            announceUIAccessibilityScreen(host,adapterMin.getData().get(i-1).toString());
                        }
                    }
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            }

        });
    }
    /**
     * Builds a scroller whose speed depends on the screen. Example: 500 ms per inch at 420 dpi
     * gives about 1.19 ms per pixel.
     */
    public LinearSmoothScroller getSmoothScroller(final float MILLISECONDS_PER_INCH) {
        return new LinearSmoothScroller(dashboard_activity) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
    }

    /**
     * Must be called before the fragment is created, otherwise onCreate closes it. The text and
     * tag of the passed TextView are written when the user confirms.
     */
    public void setViews(List<AstDatum> astData, String azAttribute, TextView textView) {
        this.astData = astData;
        this.azAttribute = azAttribute;
        this.textView = textView;

    }
    /**
     * Both the back arrow and the confirm button end here. After the back press, the target
     * TextView is passed to AccessibilityUtil.
     */
    private void closeThisFragment() {
        dashboard_activity.onBackPressed();
        AccessibilityUtil.sendFocusEven(textView, false);
    }
    /**
     * Attaches the slider behaviour to the preview, using the attribute name as the start of the
     * spoken description.
     */
    @Override
    public void setupUIAccessibilityComponents(View currentView){
        super.setupUIAccessibilityComponents(currentView);


        TextView descriptionTextview = currentView.findViewById(R.id.tvPreviewEdit);

        RecyclerView currentRecycler = currentView.findViewById(R.id.rvEditValue);
        currentRecycler.setClickable(true);


            setupAdjustableTextView(descriptionTextview, currentRecycler, azAttribute);

    }

}
