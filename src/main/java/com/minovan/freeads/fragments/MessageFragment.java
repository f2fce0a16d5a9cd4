/*
 * Lets the user write a message about an item to its client and sends it through the shared
 * ItemViewModel. The client id, item id and a text flag arrive as fragment arguments from
 * newInstance and are read back in onCreate. Which request is sent depends on whether
 * checkUserIsLogin made the name, email and phone fields visible: with them, a message carrying
 * the contact details is created; without them, a chat message request is built. While open it
 * forces the keyboard up and shows a scroll button whenever the keyboard covers enough of the
 * screen; closing removes the fragment, pops the back stack and hides the keyboard.
 */
package com.minovan.freeads.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojosChatMessageAdd.PojoRequestClassifiedsChatMessageAdd;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import analytics.AnalyticsEventLogger;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

/**
 * Send and cancel clicks both arrive at onClick and are told apart by view id.
 */
public class MessageFragment extends BaseFragment
        implements View.OnClickListener {

    // region <----------- component Field ----------->
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    // endregion

    // region <----- member variable ----->
    private Integer mIClientId;
    private Integer mIItemId;
    /**
     * Stays 5 when no arguments bundle exists; only the value 0 changes anything, clearing edText
     * in onCreateView.
     */
    private Integer isShowText = 5;
    EditText edName;
    EditText edEmail;
    EditText edPhone;
    EditText edText;
    Button btnSend;
    Button btnScroll;
    ConstraintLayout constraintLayoutFragmentMessage;
    Toolbar toolbarMessage;
    TextView cancelMessage;
    /**
     * Kept so onDestroyView can unregister the keyboard listener and reset it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    @SuppressWarnings("unused")
    private OnFragmentInteractionListener mListener;
    // endregion

    // region << -------------- Life Cycle  ---------------->>
    public MessageFragment() {
        // Required empty public constructor
    }

    // region <<<< Static Methods >>>>>

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param IClientId Parameter 1.
     * @param IItemId   Parameter 2.
     * @return A new instance of fragment MessageFragment.
     */
    @SuppressWarnings("SameParameterValue")
    public static MessageFragment newInstance(Integer IClientId, Integer IItemId, Integer isShowText) {
        // The Integer parameters are unboxed by putInt, so passing null for any of them throws
        // NullPointerException.
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();

        args.putInt(ARG_PARAM1, IClientId);
        args.putInt(ARG_PARAM2, IItemId);
        args.putInt(ARG_PARAM3, isShowText);

        fragment.setArguments(args);
        return fragment;
    }

    // endregion <<<< Static Methods >>>>>

    ItemViewModel itemViewModel;
    private Dashboard_Activity dashboard_activity;

    private void closeThisFragment() {
        // requireNonNull throws if the fragment is no longer attached. The fragment is removed and
        // the back stack popped in the same call, and the keyboard is hidden last using whichever
        // view of the activity has focus.
        FragmentManager fm = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(this);
        transaction.commit();
        fm.popBackStack();
        closeKeyboard();
    }

    private void initViewModel() {
        // Scoped to the activity, so requests go through the same ItemViewModel instance that
        // other fragments of that activity use.
        itemViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(ItemViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // initView must run first because every later step reads the view fields; checkUserIsLogin
        // must run before any click, since onClick picks its request from the contact fields'
        // visibility.
        initView(view);
        // initialization
        initViewModel();
        // observable
        observable();
        //check
        checkUserIsLogin();
        // set listeners
        setListeners();
        // set key board listener
        setKayBoardListener(view);
        if (isShowText == 0) {
            edText.setText("");
        }
        // set the focus
        edText.requestFocus();
        // Forces the keyboard open so the user can type into the focused edText at once.
        InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        // Firebase
        // send to firebase
        AnalyticsEventLogger.logEvent("Message_button", "Message_button", FirebaseAnalytics.getInstance(dashboard_activity), "Message_button");
        return view;
    }

    private void checkUserIsLogin() {
        // A non-null value in the stored user features for the key looked up here shows the three
        // contact fields; otherwise they are GONE, which sends onClick down the chat-message
        // branch.
        if (SharedPreferencesHelper.getInstance().getUserFeatures(getContext()).get("") != null) {
            Log.d("loginTage", "onChanged: ");
            edName.setVisibility(View.VISIBLE);
            edEmail.setVisibility(View.VISIBLE);
            edPhone.setVisibility(View.VISIBLE);
        } else {
            Log.d("loginTage", "onChanged:1 ");
            edName.setVisibility(View.GONE);
            edEmail.setVisibility(View.GONE);
            edPhone.setVisibility(View.GONE);
        }
    }

    private void closeKeyboard() {
        View view = dashboard_activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Builds a rectangle with a 12 dp radius on all four corners, given as x and y radius pairs,
     * filled with color and outlined by a 3 pixel stroke of strokeColor, and sets it as the view's
     * background.
     */
    public static void customView(View view, int color, int strokeColor) {
        // Create custom border background
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(
                new float[]{
                        Dashboard_Activity.dpToPx(12), Dashboard_Activity.dpToPx(12),   // Top-left
                        Dashboard_Activity.dpToPx(12), Dashboard_Activity.dpToPx(12),   // Top-right
                        Dashboard_Activity.dpToPx(12), Dashboard_Activity.dpToPx(12),   // Bottom-right
                        Dashboard_Activity.dpToPx(12), Dashboard_Activity.dpToPx(12)   // Bottom-left
                });
        drawable.setColor(color);  // Background color
        drawable.setStroke(3, strokeColor);
        // Apply to the view
        view.setBackground(drawable);
    }


    private void initView(View view) {
        edName = view.findViewById(R.id.edName);
        edEmail = view.findViewById(R.id.edEmail);
        edPhone = view.findViewById(R.id.edPhone);
        edText = view.findViewById(R.id.edText);

        btnSend = view.findViewById(R.id.btnSend);
        btnScroll = view.findViewById(R.id.btnScroll);
        constraintLayoutFragmentMessage = view.findViewById(R.id.constraintLayoutFragmentMessage);
        toolbarMessage = view.findViewById(R.id.toolbarMessage);
        cancelMessage = view.findViewById(R.id.cancelMessage);
    }


    private static void handleToolbarVisibility(Integer color) {
    }

    private void observable() {
        // Observed with the view lifecycle owner, so the observation ends when the view is
        // destroyed.
        itemViewModel.getColorMutableLiveDataVisiblyToolBar().observe(getViewLifecycleOwner(), MessageFragment::handleToolbarVisibility);
    }

    private void setKayBoardListener(View view) {
        // ADD LAYOUT LISTENER
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener = () -> {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            int screenHeight = view.getRootView().getHeight();
            // Root view height minus the visible window frame; for example a 2000 px root with a
            // visible frame from 0 to 1200 gives 800, which is above the 500 px threshold and
            // counts as keyboard open.
            int keypadHeight = screenHeight - (r.bottom - r.top);
            if (btnScroll != null) {
                if (keypadHeight > 500) {
                    // keyboard is opened
                    Log.d("KayBoard", "onGlobalLayout: + ");
                    btnScroll.setVisibility(View.VISIBLE);
                } else {
                    // keyboard is closed
                    btnScroll.setVisibility(View.GONE);
                    Log.d("KayBoard", "onGlobalLayout: - ");

                }
            }
        });
    }

    private void setListeners() {
        btnSend.setOnClickListener(this);
        cancelMessage.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.dashboard_activity = (Dashboard_Activity) context;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSend) {
            // An empty message ends the click here, before the keyboard is hidden below.
            if ("".contentEquals(edText.getText())) {
                return;
            }

            // Visible contact fields must all be filled for this branch; visible but partly empty
            // fields fall through to the toast below.
            if (edName.getVisibility() == View.VISIBLE &&
                    !edName.getText().toString().equals("") &&
                    !edEmail.getText().toString().equals("") &&
                    !edPhone.getText().toString().equals("")) {
                // An invalid email shows an alert and keeps the fragment open so the user can
                // correct it.
                if (!Patterns.EMAIL_ADDRESS.matcher(edEmail.getText()).matches()) {
                    new AlertDialogHelper().showAlertEmailNotValid(getContext());
                } else {
                    // The text is sent with name, email and phone appended on separate lines, and
                    // the email is also passed on its own.
                    itemViewModel.messageCreate(dashboard_activity.token,
                            mIClientId,
                            mIItemId,
                            edText.getText().toString() + "\n"
                                    + "Name " + edName.getText().toString() + "\n"
                                    + "Email " + edEmail.getText().toString() + "\n"
                                    + "Phone " + edPhone.getText().toString(),
                            edEmail.getText().toString());
                    closeThisFragment();
                }

            } else if (edName.getVisibility() == View.GONE) {
                // Hidden contact fields mean the chat request is built from the item id, client
                // id, the activity's token and the text alone.
                PojoRequestClassifiedsChatMessageAdd pojoRequestClassifiedsMessageAdd = new PojoRequestClassifiedsChatMessageAdd();
                pojoRequestClassifiedsMessageAdd.setiItemId(mIItemId);
                pojoRequestClassifiedsMessageAdd.setiClientId(mIClientId);
                pojoRequestClassifiedsMessageAdd.setAzToken(dashboard_activity.token);
                pojoRequestClassifiedsMessageAdd.setAzText(edText.getText().toString());
                // send request
                itemViewModel.chatMessageAdd(pojoRequestClassifiedsMessageAdd);
                closeThisFragment();
            } else {
                Toast.makeText(getContext(), "fields is empty  ", Toast.LENGTH_SHORT).show();
            }
            // Reached after each branch above, including the invalid-email and empty-field cases,
            // so the keyboard is hidden whether or not anything was sent.
            InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(constraintLayoutFragmentMessage.getApplicationWindowToken(), 0);
            }

        } else if (id == R.id.cancelMessage) {
            // Cancel closes the fragment without sending anything.
            closeThisFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 for an absent key; the fields keep their defaults only when no
            // arguments bundle exists at all.
            mIClientId = getArguments().getInt(ARG_PARAM1);
            mIItemId = getArguments().getInt(ARG_PARAM2);
            isShowText = getArguments().getInt(ARG_PARAM3);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset make this removal run at most once per registered listener.
        if (keyboardLayoutListener != null) {
            dashboard_activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard opened in onCreateView, using edText's window token.
            imm.hideSoftInputFromWindow(edText.getWindowToken(), 0);
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
