/*
 * Shows a dialog for one ad item with edit, delete and cancel choices. The item arrives as a JSON
 * string under the "ListAstItems" argument, and onCreateView parses it into an AstItem for its
 * title and item id, while the raw string is passed on to an edit fragment. The host activity,
 * taken in onAttach, supplies the site number, token, ViewPager and fragment manager. An
 * ItemViewModel scoped to that activity carries the delete request. Each button first removes this
 * dialog through closeThisFragment.
 */
package com.minovan.freeads.iOSDialog;


import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.base.BaseDialogFragment;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.fragmentsSideMenu.EditAdFragmentNewAUTO;
import com.minovan.freeads.fragmentsSideMenu.EditAdFragmentNewBAZAR;
import com.minovan.freeads.fragmentsSideMenu.EditAdFragmentNewIMMO;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItemStatusSet.PojoRequestItemStatusSet;
import com.minovan.freeads.pojoItems.AstItem;

import java.lang.reflect.Type;

public class DialogFragmentChangeItem extends BaseDialogFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String result;
    private boolean isItemDeleted = false;
    TextView tvNameEdit;
    Button btnArchiveEdit, btnDeleteEdit, btnCancelEdit;
    private RelativeLayout relativeDialogLanguage;
    AstItem listGSON;
    ItemViewModel itemViewModel;
    private Dashboard_Activity dashboard_activity;
    private DialogFragmentChangeItem.OnFragmentInteractionListener mListener;

    /**
     * Stores the strings under "param1" and "param2", which onCreate copies into result and
     * mParam1; onCreateView later overwrites both from the "ListAstItems" and "Frame" arguments,
     * so callers must supply those keys too.
     */
    public static DialogFragmentChangeItem newInstance(String param1, String param2)
    {
        DialogFragmentChangeItem fragment = new DialogFragmentChangeItem();
        Bundle args = new Bundle();

        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            result = getArguments().getString(ARG_PARAM1);
            mParam1 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dialog_fragment_change_item, container, false);

        // Scoped to the activity, so fragments of the same activity that request it this way get
        // the same ItemViewModel instance.
        itemViewModel = new ViewModelProvider(requireActivity()).get(ItemViewModel.class);

        // getArguments() must be non-null here, otherwise this throws NullPointerException.
        String listAstItems = getArguments().getString("ListAstItems");
        String frame = getArguments().getString("Frame");

        // For a null string Gson returns null, leaving listGSON null and the title unset.
        Type listType = new TypeToken<AstItem>() {}.getType();
        listGSON = (AstItem) new Gson().fromJson(listAstItems, listType);

        // The edit fragments later receive this raw JSON, not the parsed object.
        result = listAstItems;
        mParam1 = frame;

        tvNameEdit = view.findViewById(R.id.tvNameEdit);
        btnArchiveEdit = view.findViewById(R.id.btnArchiveEdit);
        btnDeleteEdit = view.findViewById(R.id.btnDeleteEdit);
        btnCancelEdit = view.findViewById(R.id.btnCancelEdit);
        relativeDialogLanguage = view.findViewById(R.id.relativeDialogLanguage);

        btnArchiveEdit.setOnClickListener(this);
        btnDeleteEdit.setOnClickListener(this);
        btnCancelEdit.setOnClickListener(this);
        relativeDialogLanguage.setOnClickListener(this);

        if (listGSON != null) {

            if (listGSON.getAzTitle() != null) {
                tvNameEdit.setText(listGSON.getAzTitle());
            }
        }

        observable();
        return view;
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity, or this cast throws ClassCastException; keeping
        // the reference lets onClick keep using the activity after the dialog is removed.
        dashboard_activity = (Dashboard_Activity)context;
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btnArchiveEdit) {
            closeThisFragment();

            BaseFragment fragment;

            // Site number 0, 1 or 2 picks the Bazar, Autos or Immo edit screen; any other value
            // returns with the dialog already closed and nothing opened.
            switch (dashboard_activity.getSiteNumber()) {

                // Edit Ad in Bazar
                case 0:
                    fragment = EditAdFragmentNewBAZAR.newInstance(result, true);
                    break;

                // Edit Ad in Autos
                case 1:
                    fragment = EditAdFragmentNewAUTO.newInstance(result, true);
                    break;

                // Edit Ad in Immo
                case 2:
                    fragment = EditAdFragmentNewIMMO.newInstance(result, true);
                    break;

                default:
                    return;
            }

            // The ViewPager's current page index becomes both the fragment tag and the back-stack
            // name, so page 1 gives "1"; add leaves the existing content in FrLoy beneath the new
            // fragment.
            String backStateName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            FragmentManager manager = dashboard_activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
            ft.add(R.id.FrLoy,fragment,backStateName);
            ft.addToBackStack(backStateName);
            ft.commit();
        } else if (id == R.id.btnDeleteEdit) {
            isItemDeleted = true;
            closeThisFragment();

            PojoRequestItemStatusSet pojoItemStatusSet = new PojoRequestItemStatusSet();
            pojoItemStatusSet.setAzToken(dashboard_activity.getToken());
            // listGSON must have been parsed from the arguments, or this line throws
            // NullPointerException.
            pojoItemStatusSet.setIItemId(listGSON.getIItemId());
            pojoItemStatusSet.setIStatus(4);

            Log.d("ItemStatusSet", "onClick: ");

            itemViewModel.setItemDelete(true);
            itemViewModel.itemDelete(pojoItemStatusSet);
        } else if (id == R.id.btnCancelEdit || id == R.id.relativeDialogLanguage) {
            closeThisFragment();
        }
    }

    private void observable() {}

    /**
     * Removes this fragment in its own transaction and then pops the back stack. Both commit and
     * popBackStack are asynchronous, so the removal takes effect after the click handler returns.
     * getActivity() must be non-null, which holds while the fragment is attached.
     */
    private void closeThisFragment()
    {
        FragmentManager fragManager = getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fragManager.beginTransaction();
        ft.remove(this);
        ft.commit();
        fragManager.popBackStack();
    }
}
