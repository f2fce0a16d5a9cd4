/*
 * Shows the extra-actions menu for one chat about an ad: email or call the other party, add or
 * remove the ad from favourites, report the user, delete the chat, or cancel. Arguments packed by
 * newInstance are unpacked in onCreate, and onCreateView binds the views, loads the item through
 * the activity-scoped ItemViewModel and subscribes to its LiveData. A favourite click sets
 * isChangedFavoritesStatus, and only a matching response handler then closes the dialog. The host
 * must be a Dashboard_Activity, whose token, client id, view pager and fragment manager are used
 * throughout.
 */
package com.minovan.freeads.iOSDialog;


import analytics.AnalyticsEventLogger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseDialogFragment;
import com.minovan.freeads.fragments.FragmentAbusiveContentClient;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoRequestClassifiedsChatStatusSet;
import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;

import androidx.lifecycle.ViewModelProvider;

public class DialogFragmentSeeMoreChat extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Bundle keys for the nine newInstance arguments, in the same order as its parameters;
     * onCreate must read each with the matching typed getter.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";
    private static final String ARG_PARAM8 = "param8";
    private static final String ARG_PARAM9 = "param9";


    private ItemViewModel itemViewModel;
    private Dashboard_Activity dashboard_activity;

    /**
     * Stay null if the fragment has no arguments; otherwise getInt and getLong return 0 for a
     * missing key.
     */
    private Integer iClientId;
    private Integer iItemId;
    private String email;
    private String phoneNumber;
    private Integer iClientOwnerAdId;
    private String token;
    private Integer iItemCode;
    private Long chatId;

    /**
     * Set just before a favourite add or delete request; the response handlers act only while it
     * is true and then clear it, so each click gives at most one toast and one close.
     */
    private boolean isChangedFavoritesStatus = false;


    private ActivityResultLauncher<String> requestPermissionLauncher;

    private RelativeLayout relativeDialogSeeMoreChat;
    private Button btnWriteOnEmail, btnMoveAdToFavorites, btnReMoveAdToFavorites,
            btnBlockUser, btnCall, btnDeleteChat, btnCancel;
    /**
     * Contact flag from the caller: 0 blocks both email and call with an alert, and any other
     * value allows them.
     */
    private int isShowPhoneNumber;

    public DialogFragmentSeeMoreChat() {}


    /**
     * Packs the values into Bundle arguments so they survive re-creation by the framework; a null
     * Integer or Long passed in is unboxed and throws NullPointerException.
     */
    public static DialogFragmentSeeMoreChat newInstance(Integer iClientId, Integer iItemId,
                                                        String email, String phoneNumber,
                                                        Integer iClientOwnerAdId,
                                                        String token, Integer iItemCode,
                                                        Long chatId, Integer isShowPhoneNumber) {
        DialogFragmentSeeMoreChat fragment = new DialogFragmentSeeMoreChat();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, iClientId);
        args.putInt(ARG_PARAM2, iItemId);
        args.putString(ARG_PARAM3, email);
        args.putString(ARG_PARAM4, phoneNumber);
        args.putInt(ARG_PARAM5, iClientOwnerAdId);
        args.putString(ARG_PARAM6, token);
        args.putInt(ARG_PARAM7, iItemCode);
        args.putLong(ARG_PARAM8, chatId);
        args.putInt(ARG_PARAM9, isShowPhoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the dialog is attached to any other activity, and
        // every later step relies on this reference.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            iClientId = getArguments().getInt(ARG_PARAM1);
            iItemId = getArguments().getInt(ARG_PARAM2);
            email = getArguments().getString(ARG_PARAM3);
            phoneNumber = getArguments().getString(ARG_PARAM4);
            iClientOwnerAdId = getArguments().getInt(ARG_PARAM5);
            token = getArguments().getString(ARG_PARAM6);
            iItemCode = getArguments().getInt(ARG_PARAM7);
            chatId = getArguments().getLong(ARG_PARAM8);
            isShowPhoneNumber = getArguments().getInt(ARG_PARAM9);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_see_more_chat, container, false);

        // Order matters: views must exist before listeners and visibility changes, and the view
        // model must exist before the request and the observers.
        initView(view);
        initViewModel();
        setListeners();


        // getting data of the item
        getItemFromServer();

        // Reset so that a favourite response already held by the view model is ignored until the
        // user taps a favourite button in this view.
        isChangedFavoritesStatus = false;
        setVisibilityFields();

        observable();

        return view;
    }

    /**
     * Asks the view model to load the item into the MessagesAdditional LiveData that
     * handleItemGetV2 observes; the trailing 3 is passed through unchanged.
     */
    private void getItemFromServer() {
        itemViewModel.getItemV2_MessagesAdditional(
                token,
                iItemCode,
                iItemId,
                3
        );
    }


    @Override
    public void onClick(View v) {
        // Cases that reach the break go on to closeThisFragment at the end; cases that return
        // either close themselves first or stay open until a response handler closes them.
        switch (v.getId()) {
            // Tapping the background or Cancel only closes the dialog.
            case R.id.relativeDialogSeeMoreChat:
            case R.id.btnCancel:


                break;

            case R.id.btnWriteOnEmail:
                // A null email shows an alert and keeps the dialog open; an empty string passes
                // this check.
                if (this.email == null) {
                    new AlertDialogHelper().showAlertItemCreate(
                            dashboard_activity,
                            "",
                            dashboard_activity.getString(R.string.no_email));
                    return;
                }
                // Email is also blocked when the contact flag is 0.
                if(isShowPhoneNumber == 0) {
                    new AlertDialogHelper().showAlertItemCreate(
                            dashboard_activity,
                            "",
                            dashboard_activity.getString(R.string.user_denied_email));
                    return;
                }

                sendEmail(this.email);


                break;

            case R.id.btnMoveAdToFavorites:
                // The flag is set before the request so the add handler accepts the response; the
                // request uses the activity's token, not the one from the arguments.
                isChangedFavoritesStatus = true;
                itemViewModel.getFavoriteAdd(dashboard_activity.getToken(), this.iItemId);

                AnalyticsEventLogger.logEvent(
                        "Add_to_fav_list",
                        "Add_to_fav_list",
                        FirebaseAnalytics.getInstance(dashboard_activity),
                        "Add_to_fav_list"
                );

                return;
            case R.id.btnReMoveAdToFavorites:

                isChangedFavoritesStatus = true;
                itemViewModel.getFavoriteDelete(dashboard_activity.getToken(), this.iItemId);

                return;

            case R.id.btnBlockUser:
                // The menu closes first; then the report fragment is added to R.id.FrLoy and
                // pushed on the back stack, tagged with the current pager index, e.g. page 2 gives
                // tag "2".
                closeThisFragment();

                FragmentAbusiveContentClient dialogFragment;
                dialogFragment = FragmentAbusiveContentClient.newInstance(this.iClientId, this.iItemId);
                dialogFragment.setChatId(this.chatId);

                String tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager manager = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();

                transaction.add(R.id.FrLoy, dialogFragment, tag);

                transaction.addToBackStack(tag);
                transaction.commit();

                return;

            case R.id.btnCall:
                // A null or empty number shows an alert and keeps the dialog open.
                if (this.phoneNumber == null || this.phoneNumber.equals("")) {
                    new AlertDialogHelper().showAlertItemCreate(
                            dashboard_activity,
                            "",
                            dashboard_activity.getString(R.string.no_number));
                    return;
                }

                if(isShowPhoneNumber != 0) {
                    dialContactPhone(this.phoneNumber);
                } else {
                    new AlertDialogHelper().showAlertItemCreate(
                            dashboard_activity,
                            "",
                            dashboard_activity.getString(R.string.user_denied_phone));
                }

                break;

            // Sends status 2 for this client, item and chat; the dialog stays open and nothing in
            // this class observes the result.
            case R.id.btnDeleteChat:
                PojoRequestClassifiedsChatStatusSet pojoRequestClassifiedsChatStatusSet =
                        new PojoRequestClassifiedsChatStatusSet();

                pojoRequestClassifiedsChatStatusSet.setAzToken(token);
                pojoRequestClassifiedsChatStatusSet.setiClientId(iClientId);
                pojoRequestClassifiedsChatStatusSet.setiItemId(iItemId);
                pojoRequestClassifiedsChatStatusSet.setiStatus(2);

                itemViewModel.chatStatusSet(pojoRequestClassifiedsChatStatusSet, chatId);

                return;

            default:
                return;

        }


        closeThisFragment();
    }

    /**
     * Logs a Call_button analytics event, then opens the dialer with the number filled in;
     * ACTION_DIAL needs no call permission and the user still has to press call.
     */
    private void dialContactPhone(String phoneNumber) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
        Bundle bundle = new Bundle();
        bundle.putString("Call_button", "Call_button");
        mFirebaseAnalytics.logEvent("Call_button", bundle);


        startActivity(
                new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        );
    }


    /**
     * Removes this fragment in a new transaction and also pops the top back-stack entry; both
     * commit and popBackStack run asynchronously.
     */
    private void closeThisFragment() {
        FragmentManager manager = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(DialogFragmentSeeMoreChat.this);
        transaction.commit();
        manager.popBackStack();

    }

    /**
     * The casts expect these ids to be Buttons and a RelativeLayout in
     * fragment_dialog_see_more_chat.
     */
    private void initView(View view) {
        relativeDialogSeeMoreChat = (RelativeLayout)
                view.findViewById(R.id.relativeDialogSeeMoreChat);
        btnWriteOnEmail = (Button)
                view.findViewById(R.id.btnWriteOnEmail);
        btnMoveAdToFavorites = (Button)
                view.findViewById(R.id.btnMoveAdToFavorites);
        btnReMoveAdToFavorites = (Button)
                view.findViewById(R.id.btnReMoveAdToFavorites);
        btnBlockUser = (Button)
                view.findViewById(R.id.btnBlockUser);
        btnCall = (Button)
                view.findViewById(R.id.btnCall);
        btnDeleteChat = (Button)
                view.findViewById(R.id.btnDeleteChat);
        btnCancel = (Button)
                view.findViewById(R.id.btnCancel);
    }

    /**
     * Scoped to the activity, so the instance and its LiveData are shared with other users of the
     * same activity and keep their last values after this dialog closes.
     */
    private void initViewModel() {
        this.itemViewModel =
                new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Chooses which favourite button is shown from BIsFavorites: 1 shows Remove, any other
     * non-null value shows Add, e.g. 0 shows Add. It is skipped for the ad's owner or missing
     * data, leaving the layout's defaults, and afterwards clears the stored response through the
     * view model.
     */
    void handleItemGetV2(PojoResponseItemGetV2 pojoResponseItemGetV2) {
        if (pojoResponseItemGetV2 == null)
            return;

        if (iClientOwnerAdId.equals(dashboard_activity.getClientId())){
            return;
        }

        if (pojoResponseItemGetV2.getStItem() == null)
            return;

        if (pojoResponseItemGetV2.getStItem().getBIsFavorites() == null)
            return;

        if (pojoResponseItemGetV2.getStItem().getBIsFavorites() == 1) {
            btnMoveAdToFavorites.setVisibility(View.GONE);
            btnReMoveAdToFavorites.setVisibility(View.VISIBLE);
        } else {
            btnMoveAdToFavorites.setVisibility(View.VISIBLE);
            btnReMoveAdToFavorites.setVisibility(View.GONE);
        }

        itemViewModel.setPojoResponseItemGetV2_MessagesAdditional(null);
    }

    /**
     * Ignores responses with no item id, for another item, or not caused by a click here;
     * otherwise clears the flag, shows a toast and closes. E.g. with iItemId 42, a response for 42
     * after a click closes the dialog, while one for 42 with the flag false is ignored.
     */
    void handleFavoriteAdd(PojoResponseFavoriteAdd pojoResponseFavoriteAdd) {
        if (pojoResponseFavoriteAdd == null)
            return;

        if (pojoResponseFavoriteAdd.getiItemId() == null)
            return;

        if (!pojoResponseFavoriteAdd.getiItemId().equals(iItemId))
            return;

        if (!isChangedFavoritesStatus)
            return;

        isChangedFavoritesStatus = false;
        Toast.makeText(
                dashboard_activity,
                dashboard_activity.getString(R.string.added_to_favorites),
                Toast.LENGTH_SHORT)
                .show();

        closeThisFragment();

    }

    /**
     * Same checks as handleFavoriteAdd, applied to the delete response, with the
     * removed-from-favorites toast.
     */
    void handleFavoriteDelete(PojoResponseFavoriteDelete pojoResponseFavoriteDelete) {
        if (pojoResponseFavoriteDelete == null)
            return;

        if (pojoResponseFavoriteDelete.getiItemId() == null)
            return;

        if (!pojoResponseFavoriteDelete.getiItemId().equals(iItemId))
            return;

        if (!isChangedFavoritesStatus)
            return;

        isChangedFavoritesStatus = false;
        Toast.makeText(
                dashboard_activity,
                dashboard_activity.getString(R.string.removed_from_favorites),
                Toast.LENGTH_SHORT)
                .show();

        closeThisFragment();
    }


    /**
     * Observers follow the view lifecycle and stop when the view is destroyed; a value already
     * held is delivered right after subscribing, which is why the handlers check the item id and
     * the click flag.
     */
    private void observable() {
        itemViewModel.getPojoResponseItemGetV2_MessagesAdditional().observe(
                getViewLifecycleOwner(),
                this::handleItemGetV2);


        itemViewModel.getPojoResponseFavoriteAdd().observe(
                getViewLifecycleOwner(),
                this::handleFavoriteAdd);

        itemViewModel.getPojoResponseFavoriteDelete().observe(
                getViewLifecycleOwner(),
                this::handleFavoriteDelete);
    }


    /**
     * Logs an Email_button event, then opens a chooser over apps that handle a mailto address,
     * with a fixed subject and an empty body.
     */
    private void sendEmail(String email) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
        Bundle bundle = new Bundle();
        bundle.putString("Email_button", "Email_button");
        mFirebaseAnalytics.logEvent("Email_button", bundle);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", email, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "App FreeAds Android");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, "App FreeAds Android"));
    }


    /**
     * Every action, including background and Cancel, goes through onClick.
     */
    private void setListeners() {
        this.relativeDialogSeeMoreChat.setOnClickListener(this);
        this.btnWriteOnEmail.setOnClickListener(this);
        this.btnMoveAdToFavorites.setOnClickListener(this);
        this.btnReMoveAdToFavorites.setOnClickListener(this);
        this.btnBlockUser.setOnClickListener(this);
        this.btnCall.setOnClickListener(this);
        this.btnDeleteChat.setOnClickListener(this);
        this.btnCancel.setOnClickListener(this);
    }

    /**
     * The ad's owner cannot email or call themselves, so both buttons are hidden; for anyone else
     * the layout's visibility stands.
     */
    private void setVisibilityFields() {
        if (iClientOwnerAdId.equals(dashboard_activity.getClientId())){
            btnWriteOnEmail.setVisibility(View.GONE);
            btnCall.setVisibility(View.GONE);
        }
    }

}
