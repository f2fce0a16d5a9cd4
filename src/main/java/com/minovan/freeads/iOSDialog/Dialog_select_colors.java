package com.minovan.freeads.iOSDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterAttributesColors;
import com.minovan.freeads.base.BaseDialogFragment;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;

import java.util.LinkedList;
import java.util.List;

/**
 * Single-choice colour dialog of the AUTO forms. It lists the colour values handed to setViews (a
 * copy of the row's list), the chosen one carrying isRent. OK writes the list back into the row
 * holder and shows the chosen colour's name in the row's text view (no choice: empty text and the
 * "select" hint); Cancel leaves the row as it was. setViews must be called before the view is
 * created; an instance the system recreates without it closes.
 */
public class Dialog_select_colors extends BaseDialogFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Dashboard_Activity dashboard_activity;
    private List<AstValue> colors;
    private String azAttribute;
    private LinearLayoutMainHolder linearLayoutMainHolder;
    private TextView textView;
    private AdapterAttributesColors adapterAttributesColors;

    public Dialog_select_colors() {
    }

    public static Dialog_select_colors newInstance(String param1, String param2) {
        Dialog_select_colors fragment = new Dialog_select_colors();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void setViews(List<AstValue> colors, String azAttribute, LinearLayoutMainHolder linearLayoutMainHolder, TextView textView) {
        this.colors = colors;
        this.azAttribute = azAttribute;
        this.linearLayoutMainHolder = linearLayoutMainHolder;
        this.textView = textView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, setViews was never called on this instance: it has no row to
        // edit, so it closes itself and builds an empty list until then.
        if (colors == null) {
            getParentFragmentManager().popBackStack();
            colors = new LinkedList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_options, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rvOptions);
        TextView okTextView = view.findViewById(R.id.tvOptionsOk);
        TextView cancelTextView = view.findViewById(R.id.tvOptionsCancel);
        TextView titleAttribute = view.findViewById(R.id.titleAttribute);
        titleAttribute.setText(azAttribute);

        adapterAttributesColors = new AdapterAttributesColors(dashboard_activity);
        adapterAttributesColors.setViewPagerModelList(colors);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapterAttributesColors);

        okTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvOptionsOk) {
            AstValue chosen = null;
            for (AstValue color : colors) {
                if (color.isRent()) {
                    chosen = color;
                }
            }
            linearLayoutMainHolder.setAstValues(colors);
            if (chosen != null) {
                textView.setText(chosen.getAzValue());
                linearLayoutMainHolder.setContentDescription(azAttribute + " " + chosen.getAzValue());
            } else {
                textView.setText(null);
                if (azAttribute != null) {
                    textView.setHint(getString(R.string.select_des) + " " + azAttribute.toLowerCase());
                }
                linearLayoutMainHolder.setContentDescription(azAttribute);
            }
        }
        dashboard_activity.onBackPressed();
        AccessibilityUtil.sendFocusEven(linearLayoutMainHolder, false);
    }
}
