/*
 * Shows a form for reporting a client's abusive content, with a switch to block or unblock that
 * client. onCreate reads the client and item ids from the arguments. onCreateView binds the views,
 * fetches the activity-scoped ItemViewModel, requests the blocked-client list, opens the keyboard
 * and starts observing two LiveData results. The blocked-list result sets the switch's starting
 * state and only then attaches its listener; the send button posts the report, and the report
 * result decides whether the screen closes. A chat id given through setChatId changes the block
 * message and, once the block is confirmed, marks that chat with status 2 before closing.
 */
package com.minovan.freeads.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoClassifiedsReportAbuseClientAdd.PojoRequestClassifiedsReportAbuseClientAdd;
import com.minovan.freeads.PojoClassifiedsReportAbuseClientAdd.PojoResponseReportAbuseClientAdd;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoBlockedUser.PojoRequestBlockedUser;
import com.minovan.freeads.pojoBlockedUser.PojoResponceBlockedUser;
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoRequestClassifiedsChatStatusSet;

public class FragmentAbusiveContentClient extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private LinearLayout linear_dialog_abusive;
    private ImageView dialogCancel;
    private TextView dialogSend;
    private LinearLayout holderViewAbusive;
    private SwitchCompat switchBlock;

    private OnFragmentInteractionListener mListener;
    private Dashboard_Activity dashboard_activity;
    private EditText textAbusive;
    private ItemViewModel itemViewModel;
    /**
     * Client and item ids from the arguments; both stay null when the fragment is created without
     * arguments. mIClientId is sent with every block, unblock and report request.
     */
    private Integer mIClientId, mIItemId;
    /**
     * One request object is reused for the list query, block and unblock, so each caller sets
     * token and client id again before sending.
     */
    private final PojoRequestBlockedUser pojoRequestBlockedUser = new PojoRequestBlockedUser();
    private final PojoRequestClassifiedsReportAbuseClientAdd pojoRequestAbuseAdd = new PojoRequestClassifiedsReportAbuseClientAdd();
    /**
     * Zero, the default, means no chat is attached; confirmChatStatus and the block message both
     * test for a non-null, non-zero value.
     */
    private Long chatId =0L;

    public FragmentAbusiveContentClient() {
        // Required empty public constructor
    }

    /**
     * Installs the same touch handling on the switch, text field, holder, both buttons and the
     * dialog container, so a gesture starting on any of them is not taken over by a scrolling
     * ancestor.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {


        switchBlock.setOnTouchListener(FragmentAbusiveContentClient::switchScrollTouch);

        textAbusive.setOnTouchListener(FragmentAbusiveContentClient::textScrollTouch);
        holderViewAbusive.setOnTouchListener(FragmentAbusiveContentClient::holderScrollTouch);
        dialogSend.setOnTouchListener(FragmentAbusiveContentClient::sendScrollTouch);
        dialogCancel.setOnTouchListener(FragmentAbusiveContentClient::cancelScrollTouch);
        linear_dialog_abusive.setOnTouchListener(FragmentAbusiveContentClient::dialogScrollTouch);

    }

    private void initViewModel() {

        // Scoped to the activity, so the instance and its LiveData values outlive this fragment's
        // view and are shared with anything else that asks the same activity for it.
        itemViewModel = new androidx.lifecycle.ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Asks ancestors on ACTION_DOWN to stop intercepting and lets them intercept again on
     * ACTION_UP; other actions leave that flag as it is. The view still gets every event through
     * onTouchEvent, and returning true marks the event as consumed.
     */
    private static boolean switchScrollTouch(View v, MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Re-allow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Handle the view's touch event
        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same handling as switchScrollTouch, registered on the report text field.
     */
    private static boolean textScrollTouch(View v, MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Re-allow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Handle the view's touch event
        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same handling as switchScrollTouch, registered on the holder layout.
     */
    private static boolean holderScrollTouch(View v, MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Re-allow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Handle the view's touch event
        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same handling as switchScrollTouch, registered on the send button; its click listener still
     * fires through onTouchEvent.
     */
    private static boolean sendScrollTouch(View v, MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Re-allow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Handle the view's touch event
        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same handling as switchScrollTouch, registered on the cancel image.
     */
    private static boolean cancelScrollTouch(View v, MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Re-allow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Handle the view's touch event
        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same handling as switchScrollTouch, registered on the outer dialog layout.
     */
    private static boolean dialogScrollTouch(View v, MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Re-allow parent to intercept touch event
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Handle the view's touch event
        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Runs from the block dialog's only button. The dialog is always dismissed, but the chat
     * status request and closing happen only when a chat id was set, so from a profile the form
     * stays open.
     */
    private void confirmChatStatus(iOSDialog iOSDialog) {

        iOSDialog.dismiss();

        if (chatId !=null && chatId != 0){
            PojoRequestClassifiedsChatStatusSet pojoRequestClassifiedsChatStatusSet = new PojoRequestClassifiedsChatStatusSet();
            pojoRequestClassifiedsChatStatusSet.setAzToken(dashboard_activity.getToken());
            pojoRequestClassifiedsChatStatusSet.setiClientId(mIClientId);
            pojoRequestClassifiedsChatStatusSet.setiItemId(mIItemId);
            pojoRequestClassifiedsChatStatusSet.setiStatus(2);


            // chatId goes to the ViewModel as a separate argument; the request itself carries only
            // client, item and status.
            itemViewModel.chatStatusSet(pojoRequestClassifiedsChatStatusSet,chatId);
            closeThisFragment();
        }




    }

    /**
     * Listener for the block switch, attached only after handleBlockedUsers has set its starting
     * state. Checking blocks the client and shows a non-cancelable dialog whose text depends on
     * whether a chat id is present; unchecking unblocks and shows the unblock alert. Each branch
     * sets token and client id again because the request object is shared.
     */
    private void onBlockSwitchChanged(CompoundButton switchC, boolean isChecked) {

        final String message;

        if (isChecked) {
            if (chatId !=null && chatId != 0){
                message = dashboard_activity.getResources().getString(R.string.the_user_is_blocked);
            }else {
                message = dashboard_activity.getResources().getString(R.string.the_user_is_blocked_profile);
            }

            pojoRequestBlockedUser.setAzToken(dashboard_activity.getToken());
            pojoRequestBlockedUser.setIClientId(mIClientId);
            itemViewModel.blockedClient(pojoRequestBlockedUser);
            new iOSDialogBuilder(dashboard_activity)
                    .setSubtitle(message)
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setDialogStrategy("RegisterNewClient")
                    .setNegativeListener(dashboard_activity.getResources().getString(R.string.got_it), dialog -> confirmChatStatus(dialog))
                    .build().show();
        } else {
            pojoRequestBlockedUser.setAzToken(dashboard_activity.getToken());
            pojoRequestBlockedUser.setIClientId(mIClientId);
            itemViewModel.unBlockedClient(pojoRequestBlockedUser);
            new AlertDialogHelper().showAlertUnblock(dashboard_activity);
        }
    }

    /**
     * Sets the switch from the blocked-client list: it ends checked only if some entry's client id
     * equals mIClientId. Example with ids [5, 7] and mIClientId 7: index 0 unchecks, index 1
     * checks and breaks. A null list leaves the switch and its listener untouched.
     */
    private void handleBlockedUsers(PojoResponceBlockedUser pojoResponceBlockedUser) {
        if (pojoResponceBlockedUser == null) return;
        if (pojoResponceBlockedUser.getAstBlocked() != null) {

            for (int i = 0; i < pojoResponceBlockedUser.getAstBlocked().size(); i++) {

                if (pojoResponceBlockedUser.getAstBlocked().get(i).getIClientId().equals(mIClientId)) {
                    switchBlock.setChecked(true);
                    break;
                } else {
                    switchBlock.setChecked(false);
                }

            }
            // An empty list skips the loop entirely, so the switch is cleared here instead.
            if (pojoResponceBlockedUser.getAstBlocked().size() == 0) {
                switchBlock.setChecked(false);
            }

            // Attached after the setChecked calls so that setting the starting state does not fire
            // a block or unblock request.
            switchBlock.setOnCheckedChangeListener((compoundButton, b) -> onBlockSwitchChanged(compoundButton, b));

        }

        // Cleared after handling because LiveData hands its last value to each new observer; a
        // later view of this fragment would otherwise replay this list. The null posted here is
        // dropped by the check at the top.
        itemViewModel.setPojoGetBlockedUsers(null);

    }

    /**
     * A missing report flag shows the whole response as JSON; true shows the success text and
     * closes the form; false shows the other text and keeps the form open.
     */
    private void handleAbuseReport(PojoResponseReportAbuseClientAdd pojoResponseReportAbuseClientAdd) {
        if (pojoResponseReportAbuseClientAdd == null) return;
        if (pojoResponseReportAbuseClientAdd.getbReport() == null) {
            new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", new com.google.gson.Gson().toJson(pojoResponseReportAbuseClientAdd));
        } else {
            if (pojoResponseReportAbuseClientAdd.getbReport()) {
                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", dashboard_activity.getString(R.string.absurve_content_client));
                closeThisFragment();
            } else {
                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", dashboard_activity.getString(R.string.absurve_content_submit_client));
            }
        }
        // Reset for the same reason as the blocked list, so a stale result is not shown again.
        itemViewModel.setResponceAbuseClientAdd(null);
    }


    /**
     * Arguments are stored with putInt, which unboxes both Integers, so neither may be null.
     * param1 is read back as the client id and param2 as the item id.
     */
    public static FragmentAbusiveContentClient newInstance(Integer param1, Integer param2) {
        FragmentAbusiveContentClient fragment = new FragmentAbusiveContentClient();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void observable() {
        // Tied to the view lifecycle, so observers are removed with the view and not stacked when
        // the view is recreated.
        itemViewModel.getPojoGetBlockedUsers().observe(getViewLifecycleOwner(), pojoResponceBlockedUser -> handleBlockedUsers(pojoResponceBlockedUser));
        itemViewModel.getResponceAbuseClientAdd().observe(getViewLifecycleOwner(), pojoResponseReportAbuseClientAdd -> handleAbuseReport(pojoResponseReportAbuseClientAdd));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not Dashboard_Activity; the other
        // methods rely on this reference for the token, resources, system services and fragment
        // manager.
        dashboard_activity = ((Dashboard_Activity) context);

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialogCancel:

                closeThisFragment();

                break;
            case R.id.dialogSend:

                // Texts of 10 characters or fewer are rejected with an alert: "abcdefghij" fails,
                // "abcdefghijk" is sent. Spaces count toward the length.
                if (textAbusive.getText().toString().length() <= 10) {
                    new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", getString(R.string.must_have_to_be));
                } else {

                    pojoRequestAbuseAdd.setAzToken(dashboard_activity.getToken());
                    pojoRequestAbuseAdd.setiClientId(mIClientId);
                    pojoRequestAbuseAdd.setAzDescription(textAbusive.getText().toString());
                    // Nothing closes here; handleAbuseReport closes the form when the response
                    // flag is true.
                    itemViewModel.abuseClientAdd(pojoRequestAbuseAdd);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides the keyboard while the text field still has a window token, then removes this fragment
     * in a committed transaction and also pops the top back-stack entry.
     */
    private void closeThisFragment() {
        InputMethodManager imm = (InputMethodManager)dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textAbusive.getWindowToken(), 0);
        }
        FragmentManager fm = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(this);
        ft.commit();
        fm.popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids remain null; handleBlockedUsers then never finds a match and
        // the switch starts unchecked.
        if (getArguments() != null) {
            mIClientId = getArguments().getInt(ARG_PARAM1);
            mIItemId = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_abusive_content_client, container, false);
        linear_dialog_abusive = (LinearLayout) view.findViewById(R.id.linear_dialog_abusive);

        dialogCancel = (ImageView) view.findViewById(R.id.dialogCancel);
        dialogSend = (TextView) view.findViewById(R.id.dialogSend);
        holderViewAbusive = (LinearLayout) view.findViewById(R.id.holderViewAbusive);
        switchBlock = (SwitchCompat) view.findViewById(R.id.switchBlock);
        textAbusive = (EditText) view.findViewById(R.id.textAbusive);
        dialogCancel.setOnClickListener(this);
        dialogSend.setOnClickListener(this);

        disableScroll();
        initViewModel();
        // The list query is sent with a null client id; block and unblock later fill it in on the
        // same object.
        pojoRequestBlockedUser.setAzToken(dashboard_activity.getToken());
        pojoRequestBlockedUser.setIClientId(null);

        itemViewModel.getBlockClients(pojoRequestBlockedUser);

        textAbusive.requestFocus();

        // Forces the keyboard open for the focused text field; onDestroyView and closeThisFragment
        // hide it again.
        InputMethodManager imm = (InputMethodManager)dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        // Registered after the list request is sent; a result the activity-scoped ViewModel
        // already holds is delivered as soon as observing starts.
        observable();



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard forced open in onCreateView, whichever way the view is torn down.
        InputMethodManager imm = (InputMethodManager)dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textAbusive.getWindowToken(), 0);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Call before the user toggles the switch or confirms the block dialog; null or 0 keeps the
     * profile behaviour.
     */
    public void setChatId(Long iChatId){
        this.chatId = iChatId;
    }

    /**
     * Callback for activities that host this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
