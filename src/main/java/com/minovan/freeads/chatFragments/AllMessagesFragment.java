/*
 * Shows the user's active chats as a paged list that is fed from a local Room table, with server
 * pages written into that table as they arrive. When the shared view model delivers a session
 * token, setAdapter builds the adapter, requests the first page and starts observing the
 * database-backed paged list. getData calls the chats API and writes each returned chat through
 * the DAO on a single-thread executor, and the resulting database changes reach the screen through
 * submitPagedList. The fields offset, total, isLoading, isScrollDown and isDataLoad are shared by
 * the scroll listener, the network callbacks and the list observer, and together they decide when
 * the next page is fetched and when rows become visible. Swiping a row asks for confirmation and
 * then sends a status-2 request; its result either marks the local row or triggers a full refresh.
 */
package com.minovan.freeads.chatFragments;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.google.gson.Gson;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoChatMessagesGet.PojoRequestClassifiedsChatMessagesGet;
import com.minovan.freeads.PojoClassifiedsChatsGet.AstChat;
import com.minovan.freeads.PojoClassifiedsChatsGet.PojoRequestClassifiedsChatsGet;
import com.minovan.freeads.PojoClassifiedsChatsGet.PojoResponseClassifiedsChatsGet;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.adapter.AllMessagesAdapterNew;
import com.minovan.freeads.app.App;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoRequestClassifiedsChatStatusSet;
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoResponseClassifiedsChatStatusSet;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;
import com.minovan.freeads.room.AppDatabase;
import com.minovan.freeads.room.ChatsRoomsDao;

import androidx.core.content.res.ResourcesCompat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AllMessagesFragment extends Fragment implements OnRefreshListener {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned in onAttach and used as the Context for views, dialogs, toasts and system services,
     * and for runOnUiThread.
     */
    Dashboard_Activity dashboard_activity;


    SwipeRefreshLayout swipe_containerAllMessages;


    private RecyclerView recyclerView;
    AllMessagesAdapterNew messagesAdapterNew;
    private Toolbar toolbarMyMessage;
    /**
     * Start row of the next page to fetch. It starts at 20 because the first request covers rows
     * 0..19, and onRefresh resets it to the same value.
     */
    private Integer offset = 20;

    ShimmerFrameLayout shimmerFrameLayout;
    LinearLayout fonEmpty;

    private final Integer limit = 20;
    /**
     * Server-side chat count taken only from non-empty answers; the scroll listener keeps paging
     * while this is greater than offset.
     */
    Integer total = 0;
    /**
     * Stops the scroll listener from starting a second page request while one is pending.
     */
    boolean isLoading = false;
    /**
     * Set by downward scroll deltas and consumed, then reset, when the list starts settling.
     */
    boolean isScrollDown = false;
    private String mParam1;
    private String mParam2;
    /**
     * Empty until handleSessionData receives a token; the token is passed to every request this
     * fragment builds.
     */
    private String azToken = "";
    /**
     * Database and DAO are taken from the application when the fragment object is constructed, so
     * they exist before any view is created.
     */
    private final AppDatabase database = App.getDatabase();
    final ChatsRoomsDao chatRoomsDao = database.chatRoomsDao();
    /**
     * Gate read by submitPagedList; it is set on the first network answer, whether empty, filled
     * or failed.
     */
    boolean isDataLoad = false;
    /**
     * Static, so every instance of this fragment shares one worker thread, and DAO tasks run one
     * at a time in submission order.
     */
    private static final Executor DB_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Latest list emitted by the database, kept so the error path can show cached chats again once
     * isDataLoad is true.
     */
    private PagedList<AstChat> lastChatsPagedList;


    /**
     * Obtained with the activity as owner, so it is the same instance other fragments of that
     * activity get.
     */
    ItemViewModel itemViewModel;

    /**
     * Uses the system display metrics rather than the activity's resources to turn a dp size into
     * whole pixels.
     */
    private int convertDpToPixel(float dp) {
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, 160, dp);
    }

    /**
     * On ACTION_DOWN, asks the parent not to steal the gesture; on ACTION_UP, lets it intercept
     * again. The event is then passed to the view's own handler and reported as consumed.
     */
    private static boolean handleScrollTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Runs each time handleSessionData sees a non-null token. It creates a fresh layout manager
     * and adapter bound to the current token.
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(dashboard_activity, RecyclerView.VERTICAL, false));
        messagesAdapterNew = new AllMessagesAdapterNew(dashboard_activity, azToken);

        // first GET data
        getData(0, limit, azToken);
        recyclerView.setAdapter(messagesAdapterNew);

        // pagination
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                Log.d("ssssss9989898", "onScrollStateChanged: " + isScrollDown);
                // A page is requested only when a fling settles after a downward scroll (dy > 0)
                // and no request is in flight.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING && isScrollDown) {
                    // With a total of 45, offset 20 fetches rows 20..39 and moves to 40. Since 45
                    // > 40, it then fetches 40..59 and moves to 60. Since 45 > 60 is false,
                    // paging stops.
                    if (!isLoading && total > offset) {
                        Log.d("noPagTad", "onScrollChange: up " + offset + " " + limit + "  " + total);
                        getData(offset, limit, azToken);
                        offset = offset + limit;
                        // isLoading is cleared once the answer, empty or failed too, is handled.
                        isLoading = true;
                    }
                    isScrollDown = false;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward movement, towards older chats, arms the next page. Upward scrolls
                // leave the flag as it is.
                if (dy > 0) {
                    isScrollDown = true;
                }
            }
        });
        // The database list is observed with the view lifecycle owner, so emissions stop when the
        // view is destroyed. Each emission goes through submitPagedList.
        itemViewModel.getPagedListChats(1).observe(getViewLifecycleOwner(), this::submitPagedList);
    }

    /**
     * Keeps touch gestures inside this screen instead of letting the activity's pager or scroll
     * container take them.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {

        toolbarMyMessage.setOnTouchListener((v1, event) -> {
            // A touch on the toolbar blocks the view pager from intercepting, so dragging the
            // header does not switch pages.
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            // Any exception while reaching the insert fragment's scroll view is swallowed, so the
            // toolbar still receives the event.
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ignored) {
            }
            v1.onTouchEvent(event);
            return true;
        });

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // For every event the list sees, the parent is told not to intercept. Returning
                // false leaves the event to the list itself and to the swipe helper.
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        swipe_containerAllMessages.setOnTouchListener(AllMessagesFragment::handleScrollTouch);
    }

    /**
     * Requests one page of chats with status 1 for the given token. On success it only writes rows
     * to the database; the list on screen changes when the database observer fires.
     */
    private void getData(Integer offset, Integer limit, String azToken) {
        PojoRequestClassifiedsChatsGet requestClassifiedsChatsGet = new PojoRequestClassifiedsChatsGet();
        requestClassifiedsChatsGet.setAzToken(azToken);
        requestClassifiedsChatsGet.setiOffset(offset);
        requestClassifiedsChatsGet.setiStatus(1);
        requestClassifiedsChatsGet.setiLimit(limit);
        // Child views are removed without a layout request before the shimmer is started; the
        // adapter rebinds rows on the next layout pass.
        recyclerView.removeAllViewsInLayout();
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);

        Log.d("noPagTad", "getData: offset=" + offset + " limit=" + limit);
        App.getApiWeb().chatsGet(requestClassifiedsChatsGet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PojoResponseClassifiedsChatsGet>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PojoResponseClassifiedsChatsGet responseClassifiedsChatsGet) {
                        if (responseClassifiedsChatsGet.getAstChat() != null && responseClassifiedsChatsGet.getAstChat().size() != 0) {
                            try {
                                // The whole answer is also handed to the view model. Any exception
                                // there is ignored so that caching still happens.
                                itemViewModel.setNumMessagesGetNew(responseClassifiedsChatsGet);
                            } catch (Exception ignored) {
                            }
                            // total is refreshed only here, from a non-empty page.
                            total = responseClassifiedsChatsGet.getiTotal();

                            // Inserts run on a shared single-thread executor so DAO writes stay off
                            // the main thread. The view changes they need are posted back at the
                            // end of insertChats.
                            DB_EXECUTOR.execute(() -> insertChats(responseClassifiedsChatsGet, azToken));
                            Log.d("noPagTad", "onNext: " + new Gson().toJson(responseClassifiedsChatsGet.getAstChat()));
                        } else {
                            // An empty or missing list ends loading the same way as a successful
                            // load: the error code is shown when present, the spinner and shimmer
                            // stop, the empty background appears, and isDataLoad opens the gate
                            // for database emissions.
                            if (responseClassifiedsChatsGet.getStError() != null) {
                                Toast.makeText(dashboard_activity, responseClassifiedsChatsGet.getStError().getAzCode(), Toast.LENGTH_SHORT).show();
                            }
                            isLoading = false;
                            swipe_containerAllMessages.setRefreshing(false);
                            fonEmpty.setVisibility(View.VISIBLE);
                            if (messagesAdapterNew != null) messagesAdapterNew.notifyDataSetChanged();

                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                            isDataLoad = true;

                            Log.d("noPagTad", "onNext ERRor: " + new Gson().toJson(responseClassifiedsChatsGet));
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        AdapterViewUtils.logErrorMessage(e, new StringBuilder("onError: "), "noPagTad");
                        Toast.makeText(dashboard_activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Clearing the flag lets the next settled downward scroll start a request
                        // again.
                        isLoading = false;
                        // A failed page is asked for again on the next scroll.
                        if (offset > 0) AllMessagesFragment.this.offset = offset;
                        // The flag must be set before the cached list is resubmitted, because
                        // submitPagedList shows rows only when it is true. For example, a failed
                        // request for offset 20, made after the field had moved to 40, puts the
                        // field back to 20. A failed request at offset 0 leaves the field
                        // unchanged.
                        isDataLoad = true;
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        if (lastChatsPagedList != null) submitPagedList(lastChatsPagedList);
                        // The row count is read on the DAO executor, and the view changes are
                        // posted back to the main thread.
                        DB_EXECUTOR.execute(() -> {
                            // show the empty state only when there are no cached chats
                            if (chatRoomsDao.getAll().size() == 0) {
                                dashboard_activity.runOnUiThread(() -> {
                                    swipe_containerAllMessages.setRefreshing(false);
                                    fonEmpty.setVisibility(View.VISIBLE);
                                });
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Runs on DB_EXECUTOR. It writes each chat, checks whether the chat is the one
                    // ChatFragment has open, and posts the UI updates only after the whole loop.
                    private  void insertChats(PojoResponseClassifiedsChatsGet responseClassifiedsChatsGet, String azToken) {
                        int size = responseClassifiedsChatsGet.getAstChat().size();
                        for (int i = 0; i < size; i++) {
                            AstChat astChat = responseClassifiedsChatsGet.getAstChat().get(i);
                            int clientId = responseClassifiedsChatsGet.getAstChat().get(i).getClientId();
                            int itemId = responseClassifiedsChatsGet.getAstChat().get(i).getItemId();
                            // The local chat id is the client id in the high 32 bits and the item
                            // id in the low ones, so no two pairs of ids share it.
                            astChat.setChatId(((long) clientId << 32) + itemId);

                            // For example, client 3 with item 7 gives 3 × 4294967296 + 7 =
                            // 12884901895.
                            Log.d("mtTag9090", "get data: " + responseClassifiedsChatsGet.getAstChat().get(i).getChatId());

                            chatRoomsDao.insert(responseClassifiedsChatsGet.getAstChat().get(i));

                            // When this chat matches ChatFragment's static client and item ids and
                            // the server reports more messages than ChatFragment.total, the view
                            // model is asked for the newest messages of that chat, starting at
                            // offset 0.
                            if (ChatFragment.iClientId != null && ChatFragment.iItemId != null && ChatFragment.total != null && ChatFragment.total != 0 && responseClassifiedsChatsGet.getAstChat().get(i).clientId != null && responseClassifiedsChatsGet.getAstChat().get(i).clientId.equals(ChatFragment.iClientId) && responseClassifiedsChatsGet.getAstChat().get(i).itemId != null && responseClassifiedsChatsGet.getAstChat().get(i).itemId.equals(ChatFragment.iItemId) && responseClassifiedsChatsGet.getAstChat().get(i).iTotal != null && responseClassifiedsChatsGet.getAstChat().get(i).iTotal > ChatFragment.total) {
                                PojoRequestClassifiedsChatMessagesGet pojoRequestClassifiedsChatMessagesGet = new PojoRequestClassifiedsChatMessagesGet();
                                pojoRequestClassifiedsChatMessagesGet.setAzToken(azToken);
                                pojoRequestClassifiedsChatMessagesGet.setiClientId(ChatFragment.iClientId);
                                pojoRequestClassifiedsChatMessagesGet.setiItemId(ChatFragment.iItemId);
                                pojoRequestClassifiedsChatMessagesGet.setiOffset(0);

                                Log.d("noPag777Tad", "run: " + responseClassifiedsChatsGet.getAstChat().get(i).iTotal + " " + ChatFragment.total);
                                // The limit is the gap in message count, but never less than 10. A
                                // server total of 25 against a local 20 gives 5, so 10 is used; 45
                                // against 20 gives 25.
                                var minus = responseClassifiedsChatsGet.getAstChat().get(i).iTotal - ChatFragment.total;
                                var max = Math.max(minus, 10);
                                pojoRequestClassifiedsChatMessagesGet.setiLimit(max);
                                itemViewModel.getMessagesFirstNewGet(pojoRequestClassifiedsChatMessagesGet);
                            }
                            // For the chat matching ChatFragment's ids, the app notification with
                            // Const.NOTIFICATION_ID is cancelled, whether or not new messages were
                            // requested.
                            if (responseClassifiedsChatsGet.getAstChat().get(i).clientId != null && responseClassifiedsChatsGet.getAstChat().get(i).clientId.equals(ChatFragment.iClientId) && responseClassifiedsChatsGet.getAstChat().get(i).itemId != null && responseClassifiedsChatsGet.getAstChat().get(i).itemId.equals(ChatFragment.iItemId)) {
                                NotificationManager notifManager = (NotificationManager) dashboard_activity.getSystemService(Context.NOTIFICATION_SERVICE);
                                if (notifManager != null) {
                                    notifManager.cancel(Const.NOTIFICATION_ID);
                                }
                            }
                        }
                        // View changes and isDataLoad are set on the main thread, after every row
                        // of this page has been inserted.
                        dashboard_activity.runOnUiThread(() -> {
                            swipe_containerAllMessages.setRefreshing(false);
                            fonEmpty.setVisibility(View.GONE);

                            isDataLoad = true;

                        });
                        // Cleared on the executor thread after the inserts, which lets the scroll
                        // listener request the next page.
                        isLoading = false;
                    }

                });
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerAllMessages);
        swipe_containerAllMessages = view.findViewById(R.id.swipe_containerAllMessages);
        fonEmpty = view.findViewById(R.id.fonEmpty);
        toolbarMyMessage = view.findViewById(R.id.toolbarMyMessage);
        shimmerFrameLayout = view.findViewById(R.id.shimmerLayout);
    }

    private void initViewModel() {
        itemViewModel = new androidx.lifecycle.ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Resetting the status LiveData to null makes its observer run again with null.
     * handleStatusResult then only stops the spinner, so the same result is not handled twice.
     */
    void notifyAdapterChanged() {
        itemViewModel.setStatusSetMutableLiveData(null);
        if (messagesAdapterNew != null) {
            messagesAdapterNew.notifyDataSetChanged();
        }
    }

    /**
     * Runs on DB_EXECUTOR. It sets the local row, matched by chat id, to status 2, then redraws
     * the adapter on the main thread.
     */
    void updateChatStatus(PojoResponseClassifiedsChatStatusSet responseClassifiedsChatStatusSet) {
        chatRoomsDao.updateUser(responseClassifiedsChatStatusSet.getChatId(), 2);
        dashboard_activity.runOnUiThread(this::notifyAdapterChanged);
    }


    /**
     * A result with status 2 only updates the local row. Any other non-null result reloads the
     * list from row 0 through onRefresh. In every case, null included, the swipe spinner is
     * stopped.
     */
    void handleStatusResult(PojoResponseClassifiedsChatStatusSet pojoResponseClassifiedsChatStatusSet) {


        if (pojoResponseClassifiedsChatStatusSet != null) {
            Log.d("noPagTad", "getStatusSetMutableLiveData: " + new Gson().toJson(pojoResponseClassifiedsChatStatusSet));

            if (pojoResponseClassifiedsChatStatusSet.getStatus() == 2) {
                    DB_EXECUTOR.execute(() -> updateChatStatus(pojoResponseClassifiedsChatStatusSet));
            } else onRefresh();

            Log.d("noPagTad", " getStatusSetMutableLiveData   " + new Gson().toJson(pojoResponseClassifiedsChatStatusSet));

        }
        swipe_containerAllMessages.setRefreshing(false);
    }


    /**
     * Only a non-null token triggers setAdapter, so the list is not built or fetched until a
     * session exists.
     */
    void handleSessionData(PojoResponseSessionDataGet pojoResponseSessionDataGet) {

        if (pojoResponseSessionDataGet != null) {
            if (pojoResponseSessionDataGet.getAzToken() != null) {
                azToken = pojoResponseSessionDataGet.getAzToken();
                Log.d("noPag7777Tad", " observable SiteSetM");
                setAdapter();
            }
        }
    }

    /**
     * Sends a request to set the swiped chat to status 2, using the client and item ids of the row
     * at that position in the adapter's current list. The spinner stays on until
     * handleStatusResult runs.
     */
    private void removeMessage(int position, Context context, iOSDialog dialog) {

        dialog.dismiss();

        try {

            PojoRequestClassifiedsChatStatusSet pojoRequestClassifiedsChatStatusSet = new PojoRequestClassifiedsChatStatusSet();

            pojoRequestClassifiedsChatStatusSet.setAzToken(azToken);
            pojoRequestClassifiedsChatStatusSet.setiClientId(messagesAdapterNew.getCurrentList().get(position).clientId);
            pojoRequestClassifiedsChatStatusSet.setiItemId(messagesAdapterNew.getCurrentList().get(position).itemId);
            pojoRequestClassifiedsChatStatusSet.setiStatus(2);

            // The local chat id is passed along with the request, and it comes back in the status
            // result that updateChatStatus uses.
            itemViewModel.chatStatusSet(pojoRequestClassifiedsChatStatusSet, messagesAdapterNew.getCurrentList().get(position).getChatId());
            swipe_containerAllMessages.setRefreshing(true);

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
            Bundle bundle_3 = new Bundle();
            bundle_3.putString("Delete_swipe_all_messages_screen", "Delete_swipe_all_messages_screen");
            mFirebaseAnalytics.logEvent("Delete_swipe_all_messages_screen", bundle_3);

        }catch (Exception e){
            messagesAdapterNew.notifyItemChanged(position);
            swipe_containerAllMessages.setRefreshing(false);
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Rebinding the swiped row makes the item view draw in place again instead of staying swiped
     * away.
     */
    private void cancelRemoveMessage(int position, iOSDialog dialog) {
        dialog.dismiss();
        messagesAdapterNew.notifyItemChanged(position);
    }

    /**
     * Receives every database emission, whether from the observer or from the error path.
     */
    void submitPagedList(PagedList<AstChat> chatsPagedList) {
        Log.d("noPagTad", "onChanged DB: " + chatsPagedList.size());
        lastChatsPagedList = chatsPagedList;

        // Until a network answer or error sets isDataLoad, database emissions only keep the shimmer
        // running, so cached rows stay hidden until the server has replied. The flag is never set
        // back to false.
        if(isDataLoad){
            // A full redraw follows submitList so rows already bound are refreshed as well.
            messagesAdapterNew.submitList(chatsPagedList);
            messagesAdapterNew.notifyDataSetChanged();

            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            // Once loading has finished, the empty background follows the size of the database
            // list, not the size of the last server page.
            if (chatsPagedList.size() != 0) {
                fonEmpty.setVisibility(View.GONE);
            } else {
                fonEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        }

    }


    public static AllMessagesFragment newInstance(String param1, String param2) {
        AllMessagesFragment fragment = new AllMessagesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public Toolbar getTvHeader() {
        return toolbarMyMessage;
    }


    /**
     * The host must be a Dashboard_Activity; any other host fails the cast here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * Both observers use the view lifecycle, so they are registered again with each new view and
     * removed when it is destroyed.
     */
    private void observable() {
        itemViewModel.getStatusSetMutableLiveData().observe(getViewLifecycleOwner(), this::handleStatusResult);

        itemViewModel.getResponseSessionDataGet().observe(getViewLifecycleOwner(), this::handleSessionData);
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
        View view = inflater.inflate(R.layout.fragment_all_messages, container, false);
        // Order matters here: views and the view model must exist before the observers, the swipe
        // helper and the touch listeners use them.
        initView(view);
        initViewModel();
        observable();
        swipe_containerAllMessages.setOnRefreshListener(this);
        swipe_containerAllMessages.setColorSchemeResources(R.color.dark_grey,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        setMessageToDeleteCallback();

        disableScroll();

        return view;
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so one of its two buttons always runs and
     * restores or removes the row.
     */
    private void openDialogRemoveMessage(Context context, int position) {
        iOSDialog build;
        build = new iOSDialogBuilder(context)
                .setTitle("")
                .setSubtitle(dashboard_activity.getString(R.string.move_to_archive))
                .setBoldPositiveLabel(true)
                .setCancelable(false)
                .setDialogStrategy("Registration")
                .setPositiveListener(context.getString(R.string.ok), dialog -> {
                    removeMessage(position, context, dialog);
                })
                .setNegativeListener(context.getString(R.string.insert_cancel), dialog -> {
                    cancelRemoveMessage(position, dialog);
                })
                .build();

        build.show();
    }


    private void setMessageToDeleteCallback() {
        // No drag directions and both horizontal swipe directions, so rows can only be swiped,
        // never reordered.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The swipe does not remove anything by itself; removal waits for the dialog and
                // the server result.
                int position = viewHolder.getAbsoluteAdapterPosition();
                openDialogRemoveMessage(dashboard_activity, position);
            }

            // Called on every frame of a swipe. It paints a red strip that follows the finger,
            // plus a trash icon and label on the side the row is leaving.
            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                                    boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                dashboard_activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


                int screenWidth = displayMetrics.widthPixels;
                View itemView = viewHolder.itemView;

                int backgroundColor = androidx.core.content.ContextCompat.getColor(dashboard_activity, R.color.main_red);
                ColorDrawable swipeBackground = new ColorDrawable(backgroundColor);


                Drawable deleteIcon = androidx.core.content.ContextCompat.getDrawable(dashboard_activity, R.drawable.trash_icon_2x);
                Bitmap bitmap_16 = null;
                if (deleteIcon != null) {
                    bitmap_16 = ((BitmapDrawable) deleteIcon).getBitmap();
                }
                Resources resources = getResources();
                // The icon bitmap is scaled to a 24 dp square before it is wrapped again in a
                // drawable.
                Bitmap btmp_icon_16 = Bitmap.createScaledBitmap(bitmap_16, convertDpToPixel(24), convertDpToPixel(24), true);
                Drawable icon = new BitmapDrawable(resources, btmp_icon_16);

                LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

                LinearLayout linearLayout = new LinearLayout(dashboard_activity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setLayoutParams(tvParams);
                TextView tvDelete = new TextView(dashboard_activity);
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setText(getString(R.string.delete));
                tvDelete.setTextSize(12);
                tvDelete.setTypeface(ResourcesCompat.getFont(dashboard_activity,R.font.roboto_regular));
                tvDelete.setTextColor(dashboard_activity.getColor(R.color.const_white));
                ImageView imageView = new ImageView(dashboard_activity);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(icon);
                linearLayout.addView(imageView);
                linearLayout.addView(tvDelete);


                int itemHeight = itemView.getHeight();
                int itemTop = itemView.getTop();

                int intrinsicHeight = icon.getIntrinsicHeight();

                // The icon block starts a third of the free height below the row top. For example,
                // a top of 200, a height of 180 and a 72 px icon give 200 + 36 = 236.
                int top = itemTop + (itemHeight - intrinsicHeight) / 3;
                if (dX > 0) {


                    // Horizontal padding is a twelfth of the screen width, which is 90 px on a
                    // 1080 px screen.
                    linearLayout.setPadding(screenWidth / 12, top, 0, 0);
                    // A right swipe with dX 100 on a row starting at 0 paints 0..125, so 25 px of
                    // red shows past the row edge.
                    swipeBackground.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 25, itemView.getBottom());
                    linearLayout.setGravity(Gravity.START);
                    // The layout fills the whole canvas, and padding plus gravity place the icon
                    // on the side being revealed.
                    linearLayout.measure(c.getWidth(), c.getHeight());
                    linearLayout.layout(0, 0, c.getWidth(),
                            c.getHeight());

                } else if (dX < 0) {

                    linearLayout.setPadding(0, top, screenWidth / 12, 0);
                    linearLayout.setGravity(Gravity.END);
                    linearLayout.measure(c.getWidth(), c.getHeight());
                    linearLayout.layout(0, 0, c.getWidth(),
                            c.getHeight());
                    // A left swipe with dX -100 on a row ending at 1080 paints 955..1080.
                    swipeBackground.setBounds(itemView.getRight() + ((int) dX) - 25, itemView.getTop(), itemView.getRight(), itemView.getBottom());

                } else {
                    // With no horizontal offset the bounds are empty, so nothing red is drawn.
                    swipeBackground.setBounds(0, 0, 0, 0);
                }
                swipeBackground.draw(c);
                // The label block is drawn after the background so it sits on top of the red.
                linearLayout.draw(c);

            }
        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchhelper.attachToRecyclerView(recyclerView);

    }


    /**
     * Stops the pull spinner at once and reloads from row 0. Setting offset to 20 makes the next
     * scroll continue after the first page. Any exception is swallowed, and if getData throws,
     * offset keeps its old value.
     */
    @Override
    public void onRefresh() {
        try {
            if (swipe_containerAllMessages != null) {
                swipe_containerAllMessages.setRefreshing(false);
            }
            getData(0, limit, azToken);
            offset = 20;
        } catch (Exception ignored) {

        }

    }
}
