/*
 * Shows the user's blocked accounts in a one-column RecyclerView, under a toolbar built in code
 * with a back arrow, a text view and a centred title. When the view is created, the list is
 * requested through an ItemViewModel scoped to the host activity, using the activity's token and a
 * null client id. The same request is sent again after a swipe refresh and whenever the view
 * model's block or unblock response LiveData emits. The blocked-users observer hides the progress
 * overlay, then either installs a new BlockedUsersAdapter or shows the empty background, and
 * finally clears its LiveData so each result is handled once. onAttach must run before
 * onCreateView, because the toolbar setup and every request read the stored Dashboard_Activity.
 */
package com.minovan.freeads.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Toolbar.LayoutParams;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.BlockedUsersAdapter;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoBlockedUser.PojoRequestBlockedUser;
import com.minovan.freeads.pojoBlockedUser.PojoResponceBlockedUser;

/**
 * Acts as its own click listener for the back arrow and as the SwipeRefreshLayout's refresh
 * listener.
 */
public class FragmentBlockedAccounts  extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private LinearLayout fonEmpty;
    /**
     * Assigned in onAttach and used for resources, the token and back navigation, so it is null
     * before the fragment is attached.
     */
    private Dashboard_Activity dashboard_activity;

    private String mParam1;
    private String mParam2;

    private ConstraintLayout consrtainProgresBarMyBlockedUser;
    private Toolbar toolbar;
    ImageView leftImage;
    private OnFragmentInteractionListener mListener;
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with the activity and with
     * the adapter it is passed to.
     */
    private ItemViewModel itemViewModel;
    private RecyclerView RwMyBlockedUser;
    private GridLayoutManager layoutManager;
    private SwipeRefreshLayout swipe_containerBlockedUser;

    /**
     * One request object is reused for every load, and each call site overwrites both the token
     * and the client id before sending it.
     */
    private PojoRequestBlockedUser pojoRequestBlockedUser = new PojoRequestBlockedUser();

    private LottieAnimationView animation_view;

    public FragmentBlockedAccounts() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setToolBarFeatures() {
        leftImage = new ImageView(getContext());
        leftImage.setId(R.id.aditional_str_back);
        leftImage.setContentDescription(getString(R.string.otb_back_content_description));

        // getDrawable can return null, so the tint is applied only when a drawable came back;
        // setBackground then receives the same possibly-null value.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_new_design);
        if (drawable != null)
            drawable.setColorFilter(androidx.core.content.ContextCompat.getColor(dashboard_activity, R.color.dark_grey), PorterDuff.Mode.MULTIPLY);

        leftImage.setBackground(drawable);

        // The icon is 25 dp square, but the 25 in setMargins is in raw pixels, not dp.
        LayoutParams layoutParams = new LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        layoutParams.gravity = Gravity.LEFT;
        layoutParams.setMargins(0, 0, 25, 0);
        leftImage.setLayoutParams(layoutParams);

        // Keep the parent from intercepting touches while the view is pressed
        leftImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The parent is asked not to intercept from ACTION_DOWN until ACTION_UP.
                // Forwarding the event to onTouchEvent keeps the normal click handling, so the
                // click listener still fires even though the listener returns true.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                v.onTouchEvent(event);
                return true;
            }
        });
        leftImage.setOnClickListener(this);
        toolbar.addView(leftImage);

        // No text is set on this view here; it only receives colour, size, font and 25 px side
        // margins.
        TextView textView = new TextView(getContext());
        textView.setId(R.id.adittional_text);
        textView.setTextColor(dashboard_activity.getResources().getColor(R.color.dark_grey));
        textView.setTextSize(17);
        textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(dashboard_activity, R.font.roboto_regular));
        LayoutParams params6 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params6.gravity = Gravity.LEFT;
        params6.setMargins(25, 0, 25, 0);
        textView.setLayoutParams(params6);
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                v.onTouchEvent(event);
                return true;
            }
        });

        toolbar.addView(textView);


        // Wrapping the activity in a ContextThemeWrapper with textViewHeaderH1 applies that
        // style's attributes to the new TextView.
        TextView title = new TextView(new ContextThemeWrapper(dashboard_activity, R.style.textViewHeaderH1), null, 0);
        title.setId(R.id.adittional_text);
        title.setText(dashboard_activity.getResources().getString(R.string.blocked_accounts));
        LayoutParams params2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        params2.setMargins(25, 0, 25, 0);

        title.setLayoutParams(params2);
        title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                v.onTouchEvent(event);
                return true;
            }
        });
        title.setGravity(Gravity.CENTER);

        toolbar.addView(title);
    }

    private void closeThisFragment() {
        dashboard_activity.onBackPressed();
    }

    private void initViewModel() {
        // Scoping the provider to the activity rather than the fragment keeps the same
        // ItemViewModel, and its LiveData values, across fragment instances.
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(dashboard_activity);
        itemViewModel = provider.get(ItemViewModel.class);
    }

    private boolean isDarkMode() {
        // Masking uiMode keeps only the night bits, and UI_MODE_NIGHT_UNDEFINED falls through to
        // false, so only an explicit night mode counts as dark.
        int nightModeFlags =
                dashboard_activity.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            case Configuration.UI_MODE_NIGHT_NO:
                return false;
        }
        return false;
    }

    /**
     * Stores both strings in the arguments Bundle, which onCreate copies into mParam1 and mParam2.
     */
    public static FragmentBlockedAccounts newInstance(String param1, String param2) {
        FragmentBlockedAccounts fragment = new FragmentBlockedAccounts();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);

        return fragment;
    }

    private void setLottieAnimation() {
        // Picks the dark-background loading animation only when isDarkMode returns true.
        if (!isDarkMode())
            animation_view.setAnimation(R.raw.main_load_animation);
        else
            animation_view.setAnimation(R.raw.main_load_animation_black);
    }

    private void setRecyclerViewFeatures(){
        // A span count of 1 makes the grid a single-column list.
        layoutManager = new GridLayoutManager(getContext(), 1);
        RwMyBlockedUser.setLayoutManager(layoutManager);
        RwMyBlockedUser.setHasFixedSize(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // Dashboard_Activity.
        dashboard_activity = (Dashboard_Activity) context;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        // Only the back arrow registers this listener, so other ids are ignored.
        if (viewId == R.id.aditional_str_back) {
            closeThisFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_blocked_accounts, container, false);

        toolbar = view.findViewById(R.id.toolbarBlockedUser);
        RwMyBlockedUser = view.findViewById(R.id.RwMyBlockedUser);
        fonEmpty = view.findViewById(R.id.fonEmpty);

        swipe_containerBlockedUser = view.findViewById(R.id.swipe_containerBlockedUser);

        consrtainProgresBarMyBlockedUser = view.findViewById(R.id.consrtainProgresBarMyBlockedUser);

        animation_view = view.findViewById(R.id.animation_view);
        initViewModel();
        setToolBarFeatures();
        setRecyclerViewFeatures();
        swipe_containerBlockedUser.setOnRefreshListener(this);
        swipe_containerBlockedUser.setColorSchemeResources(R.color.dark_grey, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        // Posting queues the overlay change on the UI thread, so it runs after onCreateView
        // returns.
        swipe_containerBlockedUser.post(new Runnable() {
            @Override
            public void run() {
                consrtainProgresBarMyBlockedUser.setVisibility(View.VISIBLE);
            }
        });

        // Initial load, using the same token-plus-null-id request as the refresh and block/unblock
        // paths.
        pojoRequestBlockedUser.setAzToken(dashboard_activity.getToken());
        pojoRequestBlockedUser.setIClientId(null);
        itemViewModel.getBlockClientsProfile(pojoRequestBlockedUser);

        // The response content is ignored; any value, including one the LiveData already holds
        // when observation starts, triggers a full reload of the list.
        itemViewModel.getPojoResponceUnBlocked().observe(getViewLifecycleOwner(), new Observer<PojoResponceBlockedUser>() {
            @Override
            public void onChanged(PojoResponceBlockedUser pojoResponceBlockedUser) {
                Log.d("sdsddff66666dsds", "UNBLOCK: ");
                pojoRequestBlockedUser.setAzToken(dashboard_activity.getToken());
                pojoRequestBlockedUser.setIClientId(null);
                itemViewModel.getBlockClientsProfile(pojoRequestBlockedUser);



            }
        });

        // Same reload as the unblock observer, triggered by the block response LiveData.
        itemViewModel.getPojoResponceBlocked().observe(getViewLifecycleOwner(), new Observer<PojoResponceBlockedUser>() {
            @Override
            public void onChanged(PojoResponceBlockedUser pojoResponceBlockedUser) {
                Log.d("sdsddff66666dsds", "BLOCK: ");
                pojoRequestBlockedUser.setAzToken(dashboard_activity.getToken());
                pojoRequestBlockedUser.setIClientId(null);
                itemViewModel.getBlockClientsProfile(pojoRequestBlockedUser);
            }
        });

        itemViewModel.getPojoGetBlockedUsersProfile().observe(getViewLifecycleOwner(), new Observer<PojoResponceBlockedUser>() {
            @Override
            public void onChanged(com.minovan.freeads.pojoBlockedUser.PojoResponceBlockedUser pojoResponceBlockedUser) {
                if (pojoResponceBlockedUser == null) {

                    consrtainProgresBarMyBlockedUser.setVisibility(View.GONE);
                    return;
                }
                // Stops the swipe spinner that onRefresh started; the null branch above returns
                // before reaching this line.
                swipe_containerBlockedUser.setRefreshing(false);
                consrtainProgresBarMyBlockedUser.setVisibility(View.GONE);
                // A missing list and an empty list both take the else branch and show fonEmpty.
                if (pojoResponceBlockedUser.getAstBlocked() != null && !pojoResponceBlockedUser.getAstBlocked().isEmpty()) {
                    fonEmpty.setVisibility(View.GONE);
                    Log.d("BlockedTag", "onChanged: " + new com.google.gson.Gson().toJson(pojoResponceBlockedUser.getAstBlocked()));
                    // A new adapter is built for each response and receives the whole response,
                    // the shared view model and the empty-state view.
                    BlockedUsersAdapter adapter = new BlockedUsersAdapter(pojoResponceBlockedUser, getContext(), itemViewModel, fonEmpty);
                    RwMyBlockedUser.setAdapter(adapter);
                } else {
                    Log.d("BlockedTag", "onChanged:  list Empty");
                    // Detaching the adapter clears any rows left from an earlier non-empty
                    // response.
                    RwMyBlockedUser.setAdapter(null);
                    fonEmpty.setVisibility(View.VISIBLE);
                    consrtainProgresBarMyBlockedUser.setVisibility(View.GONE);

                }
                // Clearing the value makes this observer fire again with null, which takes the
                // early return. A view created later therefore sees null instead of a stale list.
                itemViewModel.setPojoGetBlockedUsersProfile(null);

            }
        });

        // Runs before the posted Runnable, so the animation is chosen before the overlay becomes
        // visible.
        setLottieAnimation();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onRefresh() {
        // Shows both the swipe spinner and the overlay; the blocked-users observer hides them when
        // the response arrives.
        swipe_containerBlockedUser.setRefreshing(true);
        consrtainProgresBarMyBlockedUser.setVisibility(View.VISIBLE);

        // Reads the token through getContext, which is the same activity that onAttach stored.
        pojoRequestBlockedUser.setAzToken(((Dashboard_Activity) getContext()).getToken());
        pojoRequestBlockedUser.setIClientId(null);
        itemViewModel.getBlockClientsProfile(pojoRequestBlockedUser);
    }


    /**
     * Callback type for mListener; onButtonPressed calls it only when a listener is set, and
     * onDetach clears it.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

}
