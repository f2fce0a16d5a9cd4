/*
 * Reports an ad and blocks or unblocks its owner, both through the ItemViewModel shared with the
 * activity. Opening the view registers two observers and sends a blocked-clients query with no
 * client id. When the list arrives, the switch is set from it and only then gets its listener.
 * Each toggle then sends block or unblock for the owner, and Send checks the text and sends the
 * report. Both handlers reset their LiveData to null after use and return on null, so a response
 * is not acted on twice when a new view observes the still-held value.
 */
package com.minovan.freeads.iOSDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAbuseAdd.PojoRequestAbuseAdd;
import com.minovan.freeads.pojoAbuseAdd.PojoResponceAbuseAdd;
import com.minovan.freeads.pojoBlockedUser.PojoRequestBlockedUser;
import com.minovan.freeads.pojoBlockedUser.PojoResponceBlockedUser;

/**
 * Reports an ad as abusive with a written description (more than 10 characters) and lets the
 * user block or unblock the ad's owner. It shares its layout with FragmentAbusiveContentClient;
 * server results come back through ItemViewModel and AbusiveContentObserver.
 */
public class FragmentAbusiveContent extends BaseFragment implements View.OnClickListener {
    private static final String ARG_CLIENT_ID = "param1";
    private static final String ARG_ITEM_ID = "param2";

    private Dashboard_Activity dashboard_activity;
    private ItemViewModel itemViewModel;
    private Integer mIClientId;
    private Integer mIItemId;
    private ImageView dialogCancel;
    private TextView dialogSend;
    private SwitchCompat switchBlock;
    private EditText textAbusive;
    /**
     * One request object serves both the blocked-clients query (client id null) and every toggle,
     * so each use rewrites its token and client id before sending.
     */
    private final PojoRequestBlockedUser pojoRequestBlockedUser = new PojoRequestBlockedUser();

    public FragmentAbusiveContent() {
        // Required empty public constructor
    }

    /**
     * clientId is the owner of the ad, itemId the ad reported.
     */
    public static FragmentAbusiveContent newInstance(Integer clientId, Integer itemId) {
        FragmentAbusiveContent fragment = new FragmentAbusiveContent();
        Bundle args = new Bundle();
        // A null id is left out of the bundle rather than stored, so onCreate's containsKey check
        // leaves the field null instead of 0.
        if (clientId != null) args.putInt(ARG_CLIENT_ID, clientId);
        if (itemId != null) args.putInt(ARG_ITEM_ID, itemId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the block switch from the server's list of blocked clients, then listens to it, so the
     * initial state sends no request.
     */
    public static void onBlockedUsersResponse(FragmentAbusiveContent content, PojoResponceBlockedUser response) {
        if (response == null || content.switchBlock == null) return;
        boolean blocked = false;
        if (response.getAstBlocked() != null) {
            for (int i = 0; i < response.getAstBlocked().size(); i++) {
                // With no owner id nothing can match, so the switch starts unchecked; the ids are
                // compared with equals, not by reference.
                if (content.mIClientId != null && content.mIClientId.equals(response.getAstBlocked().get(i).getIClientId())) {
                    blocked = true;
                    break;
                }
            }
        }
        content.switchBlock.setChecked(blocked);
        content.switchBlock.setOnCheckedChangeListener(content::onBlockSwitchChanged);
        // Clearing the value makes the observer's next call return at the null check, so a
        // recreated view does not apply the list again or reattach the listener.
        content.itemViewModel.setPojoGetBlockedUsers(null);
    }

    /**
     * A reported ad closes the screen; a refused report leaves it open so the text can be sent
     * again.
     */
    public static void onAbuseAddResponse(FragmentAbusiveContent content, PojoResponceAbuseAdd response) {
        if (response == null) return;
        if (response.getBReport()) {
            new AlertDialogHelper().showAlertItemCreate(content.dashboard_activity, "", content.dashboard_activity.getString(R.string.account_report_ad_sent));
            content.closeThisFragment();
        } else {
            new AlertDialogHelper().showAlertItemCreate(content.dashboard_activity, "", content.dashboard_activity.getString(R.string.account_report_ad_refused));
        }
        // Without the reset, a view created later would receive the same response and close itself
        // or show the refusal again.
        content.itemViewModel.setResponceAbuseAdd(null);
    }

    /**
     * The token and owner id are written on each toggle because the shared request went out
     * earlier with a null client id for the list query.
     */
    private void onBlockSwitchChanged(CompoundButton button, boolean isChecked) {
        pojoRequestBlockedUser.setAzToken(dashboard_activity.getToken());
        pojoRequestBlockedUser.setIClientId(mIClientId);
        if (isChecked) {
            itemViewModel.blockedClient(pojoRequestBlockedUser);
            new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", dashboard_activity.getString(R.string.the_user_is_blocked_profile));
        } else {
            itemViewModel.unBlockedClient(pojoRequestBlockedUser);
            new AlertDialogHelper().showAlertUnblock(dashboard_activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(ARG_CLIENT_ID)) mIClientId = getArguments().getInt(ARG_CLIENT_ID);
            if (getArguments().containsKey(ARG_ITEM_ID)) mIItemId = getArguments().getInt(ARG_ITEM_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abusive_content_client, container, false);
        dialogCancel = view.findViewById(R.id.dialogCancel);
        dialogSend = view.findViewById(R.id.dialogSend);
        switchBlock = view.findViewById(R.id.switchBlock);
        textAbusive = view.findViewById(R.id.textAbusive);
        dialogCancel.setOnClickListener(this);
        dialogSend.setOnClickListener(this);

        // The model is scoped to the activity, so the LiveData outlives this view; the observers
        // are tied to the view lifecycle and stop when the view is destroyed.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
        itemViewModel.getPojoGetBlockedUsers().observe(getViewLifecycleOwner(), new AbusiveContentObserver(this, 0));
        itemViewModel.getResponceAbuseAdd().observe(getViewLifecycleOwner(), new AbusiveContentObserver(this, 1));

        pojoRequestBlockedUser.setAzToken(dashboard_activity.getToken());
        // The list query carries no client id; whether the owner is blocked is decided locally in
        // onBlockedUsersResponse by searching the returned list.
        pojoRequestBlockedUser.setIClientId(null);
        itemViewModel.getBlockClients(pojoRequestBlockedUser);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialogCancel) {
            closeThisFragment();
        } else if (id == R.id.dialogSend) {
            String description = textAbusive.getText().toString();
            // Only the trimmed length is checked: "  0123456789  " trims to 10 characters and is
            // refused, while 11 passes; the untrimmed text is what gets sent.
            if (description.trim().length() <= 10) {
                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", getString(R.string.must_have_to_be));
                return;
            }
            PojoRequestAbuseAdd request = new PojoRequestAbuseAdd();
            request.setAzToken(dashboard_activity.getToken());
            request.setIItemId(mIItemId);
            request.setAzDescription(description);
            itemViewModel.reportAbuseAdd(request);
        }
    }

    private void closeThisFragment() {
        // The keyboard is hidden first, while the text field still has a window token.
        InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && textAbusive != null) {
            imm.hideSoftInputFromWindow(textAbusive.getWindowToken(), 0);
        }
        FragmentManager fm = dashboard_activity.getSupportFragmentManager();
        // The fragment is removed in its own transaction and the top back stack entry is popped
        // too; both are asynchronous, so the screen is gone only after they run.
        fm.beginTransaction().remove(this).commit();
        fm.popBackStack();
    }
}
