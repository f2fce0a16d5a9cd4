/*
 * Bottom sheet that lists country phone codes in a RecyclerView for VerifyNumberActivity. onAttach
 * requires the host to be that activity and to implement BottomSheetListener. The caller passes
 * the list through setAstCountry before the view is created. onCreateView copies the list into
 * astCountrySort with four codes moved to the front, then builds the adapter with the host
 * listener. onStart sets the peek height and shows the close row only while the sheet is fully
 * expanded.
 */
package com.minovan.freeads.alertDialogHelper;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.minovan.freeads.PojoCountryCodeGet.AstCountry;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.VerifyNumberActivity;
import com.minovan.freeads.adapter.PhoneCodeAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PhoneCodesBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Filled by sortListCodes and handed to the adapter; it is only ever appended to.
     */
    private final List<AstCountry> astCountrySort = new LinkedList<>();
    private BottomSheetListener mListener;
    /**
     * Stored in onAttach and used in onStart to read the screen size.
     */
    private VerifyNumberActivity verifyNumberActivity;

    //XML
    private LinearLayout llBottomSheetHolder;
    private LinearLayout llCloseBottomSheet;
    private ImageView ivCloseBottomSheet;
    private RecyclerView rvBottomSheet;

    // DATA
    private List<AstCountry> astCountry;

    /**
     * getDialog() can return null, in which case nothing is set up. design_bottom_sheet is the
     * Material container view whose behavior is adjusted here. The callback turns on layout
     * transitions, except DISAPPEARING, and shows the close row when the sheet expands, and undoes
     * both in any other state.
     */
    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            Display display = verifyNumberActivity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The peek height is the screen height divided by 2.5; a 2000-pixel-tall display gives
            // 800 pixels.
            behavior.setPeekHeight((int) (size.y / 2.5));
            BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        LayoutTransition layoutTransition = new LayoutTransition();
                        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
                        llBottomSheetHolder.setLayoutTransition(layoutTransition);
                        llCloseBottomSheet.setVisibility(View.VISIBLE);
                    } else {
                        llBottomSheetHolder.setLayoutTransition(null);
                        llCloseBottomSheet.setVisibility(View.GONE);
                    }
                }
            };
            behavior.addBottomSheetCallback(callback);

        }

    }

    /**
     * Must be called before the view is created, because sorting happens in onCreateView; a null
     * list leaves the sheet empty.
     */
    public void setAstCountry(List<AstCountry> astCountry) {
        this.astCountry = astCountry;
    }

    private void initView(View v) {
        llCloseBottomSheet = v.findViewById(R.id.llCloseBottomSheet);
        llBottomSheetHolder = v.findViewById(R.id.llBottomSheetHolder);
        ivCloseBottomSheet = v.findViewById(R.id.ivCloseBottomSheet);
        rvBottomSheet = v.findViewById(R.id.rvBottomSheet);
    }

    /**
     * A one-column GridLayoutManager gives a plain vertical list; the adapter receives mListener
     * so taps on a row can reach the host.
     */
    private void serRecyclerFeatures() {
        GridLayoutManager listLayoutManager = new GridLayoutManager(getContext(), 1);
        rvBottomSheet.setLayoutManager(listLayoutManager);
        PhoneCodeAdapter adapter = new PhoneCodeAdapter(getContext(), mListener);
        adapter.setAstCountry(astCountrySort);
        rvBottomSheet.setHasFixedSize(true);
        rvBottomSheet.setAdapter(adapter);
    }

    private void setListeners() {
        ivCloseBottomSheet.setOnClickListener(this);
    }
    /**
     * Entries whose code is 32, 49, 33 or 352 are each inserted at index 0, so they end up in
     * reverse input order; input order 33 then 49 yields 49 then 33. Every entry needs a non-null
     * code, or equals throws NullPointerException.
     */
    private void sortListCodes() {
        if (astCountry != null) {
            for (int i = 0; i < astCountry.size(); i++) {
                if (astCountry.get(i).getAzE164().equals("32") || astCountry.get(i).getAzE164().equals("49") || astCountry.get(i).getAzE164().equals("33") || astCountry.get(i).getAzE164().equals("352")) {
                    astCountrySort.add(0, astCountry.get(i));
                } else {
                    astCountrySort.add(astCountry.get(i));
                }

            }
        }
    }
    /**
     * The first cast throws a plain ClassCastException if the host is not a VerifyNumberActivity,
     * before the listener check with its explicit message runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        verifyNumberActivity = (VerifyNumberActivity) context;

        try {
            mListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement BottomSheetListener");
        }
    }

    /**
     * Only the close icon registers this listener, so it dismisses only for that view.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCloseBottomSheet) {
            dismiss();
        }
    }

    /**
     * Order matters here: sorting must run before serRecyclerFeatures hands astCountrySort to the
     * adapter, and initView must run before the listeners and RecyclerView are set.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        sortListCodes();
        initView(v);
        setListeners();
        serRecyclerFeatures();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Callback the host must implement; it is handed to PhoneCodeAdapter together with the code
     * list.
     */
    public interface BottomSheetListener {
        void onButtonClicked(String name, String number);
    }
}
