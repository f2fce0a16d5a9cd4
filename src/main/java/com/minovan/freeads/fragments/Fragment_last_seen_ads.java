/*
 * Shows the current site's last seen ads as a single-column list, newest first, and lets the user
 * clear them. When the view is created, the Room DAO is queried on a one-off background executor,
 * the rows are sorted by write time and handed back to the UI thread to build the adapter.
 * Clearing is confirmed in a dialog. The adapter's current items are then copied and deleted by id
 * on another executor before navigating back. The host activity, cast in onAttach, supplies the
 * site number, the view model scope and UI-thread posting.
 */
package com.minovan.freeads.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.LastSeenViewAdapterEdit;
import com.minovan.freeads.app.App;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.room.LastSeenAdsDao;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Fragment_last_seen_ads extends BaseFragment implements View.OnClickListener {
    public Fragment_last_seen_ads() {
    }

    //region <-------------  dashboard Activity  ---------------->
    private Dashboard_Activity dashboard_activity;
    //endregion

    /**
     * for lastSeen
     */
    private LastSeenViewAdapterEdit lastSeenViewAdapterEdit;
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance other fragments of
     * Dashboard_Activity get; the adapter receives it and onDestroyView writes the list back to
     * it.
     */
    private ItemViewModel itemViewModel;
    private ImageView imBackLastSeen;
    private TextView tv_clear_last_seen;
    private CoordinatorLayout clLastSeenHolder;
    private RecyclerView recyclerLastSeen;
    /**
     * Snapshot of the adapter's items taken on the UI thread in dismissAndClear and read by the
     * delete task; it is written before the task is submitted, and the executor hand-off makes
     * that write visible to the worker thread.
     */
    private List<AstItem> itemsToClear;

    /**
     * On ACTION_DOWN the parent is told not to intercept the gesture, so a scrolling ancestor
     * cannot take it over; ACTION_UP lets it intercept again, and other actions change nothing.
     * The event is then passed to the view's own onTouchEvent so clicks still fire, and true marks
     * it consumed.
     */
    private static boolean applyScrollLock(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Fix scrolling
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // Fix scrolling
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        view.onTouchEvent(event);
        return true;
    }
    /**
     * Same steps as applyScrollLock, attached to the clear label.
     */
    private static boolean applyScrollLockAlt(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Fix scrolling
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // Fix scrolling
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        view.onTouchEvent(event);
        return true;


    }
    /**
     * Same steps as applyScrollLock, attached to the holder layout.
     */
    private static boolean applyScrollLockSecond(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Fix scrolling
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // Fix scrolling
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        recyclerLastSeen.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            // Fires for every touch reaching the list; asking the parent not to intercept keeps an
            // enclosing scroller from taking the gesture, and returning false leaves the
            // RecyclerView to handle the touch itself.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        imBackLastSeen.setOnTouchListener(Fragment_last_seen_ads::applyScrollLock);
        tv_clear_last_seen.setOnTouchListener(Fragment_last_seen_ads::applyScrollLockAlt);
        clLastSeenHolder.setOnTouchListener(Fragment_last_seen_ads::applyScrollLockSecond);
    }

    /**
     * Each call makes a new single-thread executor; shutdown lets the one queued query finish and
     * then lets the thread end. synchronized covers only the submission, not the query that runs
     * afterwards.
     */
    private synchronized void getDataLastSeenAdsFromDB(Integer siteId) {
        final LastSeenAdsDao lastSeenAdsDao = App.getDatabase().lastSeenAdsDao();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadFromDao(lastSeenAdsDao, siteId));
        executor.shutdown();
    }



    private void initView(View view) {
        imBackLastSeen = view.findViewById(R.id.imBackLastSeen);
        tv_clear_last_seen = view.findViewById(R.id.tv_clear_last_seen);
        clLastSeenHolder = view.findViewById(R.id.clLastSeenHolder);
        recyclerLastSeen = view.findViewById(R.id.recyclerLastSeen);

    }

    private void initViewModel() {
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);

    }


    // Define the static comparison helper method (newest first)
    private static int compareByWriteTime(AstItem a, AstItem b) {
        // Arguments are swapped so a larger write time sorts first: with a at 100 and b at 200,
        // Long.compare(200, 100) is 1, so a goes after b.
        return Long.compare(b.getWriteTimeToDB(), a.getWriteTimeToDB());
    }

    private void showLastSeenList(List<AstItem> list) {
        lastSeenViewAdapterEdit = new LastSeenViewAdapterEdit(dashboard_activity, list, itemViewModel);
        recyclerLastSeen.setAdapter(lastSeenViewAdapterEdit);
    }

    // Load the site's last seen ads, sort them and show them on the UI thread
    private void loadFromDao(LastSeenAdsDao dao, Integer siteId) {
        List<AstItem> resultList = dao.getFromSite(siteId);

        // Sorts in place on the executor thread, so the DAO must return a modifiable list;
        // List.sort throws UnsupportedOperationException otherwise.
        resultList.sort(Fragment_last_seen_ads::compareByWriteTime);

        // The adapter is created and attached on the UI thread because views must not be touched
        // from the worker thread.
        dashboard_activity.runOnUiThread(() -> showLastSeenList(resultList));
    }


    /**
     * Runs on the executor thread and deletes by the ids the adapter held when the clear was confirmed. With an empty
     * list nothing is deleted and it only navigates back.
     */
    private void deleteAllLastSeen(LastSeenAdsDao lastSeenAdsDao) {
        for (int i = 0; i < itemsToClear.size(); i++) {
            lastSeenAdsDao.deleteById(itemsToClear.get(i).getIItemId());
        }
        // Runs only after every delete has returned, and is posted to the UI thread because back
        // navigation changes the fragment stack.
        dashboard_activity.runOnUiThread(dashboard_activity::onBackPressed);

    }

    private void dismissAndClear(iOSDialog iOSDialog) {
        iOSDialog.dismiss();
        final LastSeenAdsDao lastSeenAdsDao = App.getDatabase().lastSeenAdsDao();
        // Copied here on the UI thread so the worker iterates a fixed list; if the load has not
        // finished and no adapter exists yet, the list is empty and only the navigation back
        // happens.
        itemsToClear = lastSeenViewAdapterEdit == null ? new ArrayList<>() : new ArrayList<>(lastSeenViewAdapterEdit.getAstItems());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> deleteAllLastSeen(lastSeenAdsDao));
        executor.shutdown();

    }



    private void openDialogClearAllLastSeen() {
        // OK runs dismissAndClear; No only dismisses the dialog and leaves the stored ads
        // untouched.
        iOSDialogBuilder builder1 = new iOSDialogBuilder(dashboard_activity)
                .setTitle("")
                .setSubtitle(dashboard_activity.getString(R.string.clear_all_last_seen_ads))
                .setBoldPositiveLabel(true)
                .setCancelable(true)
                .setDialogStrategy("Registration")
                .setPositiveListener(dashboard_activity.getString(R.string.ok), this::dismissAndClear)
                .setNegativeListener(dashboard_activity.getString(R.string.no), iOSDialog::dismiss);
        iOSDialog dialog = builder1.build();
        dialog.show();
    }


    private void setListeners() {
        imBackLastSeen.setOnClickListener(this);
        tv_clear_last_seen.setOnClickListener(this);
    }

    private void setRecyclerViewFeatures() {
        // One span in vertical orientation makes a plain single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        recyclerLastSeen.setLayoutManager(gridLayoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself when items change.
        recyclerLastSeen.setHasFixedSize(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be Dashboard_Activity or this cast throws ClassCastException; every later
        // use of the activity goes through this field.
        this.dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imBackLastSeen) {
            dashboard_activity.onBackPressed();
        } else if (id == R.id.tv_clear_last_seen) {
            openDialogClearAllLastSeen();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_last_seen_ads, container, false);
        // Views are looked up first because the following steps use them; the view model is set
        // before the load because the adapter built from its result takes it.
        initView(view);
        initViewModel();
        setRecyclerViewFeatures();
        setListeners();
        disableScroll();
        // show last seen ads
        getDataLastSeenAdsFromDB(dashboard_activity.getSiteNumber());
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lastSeenViewAdapterEdit != null) {
            // Hands the adapter's current items to the shared view model so they remain available
            // after this view is gone; skipped when the load never produced an adapter.
            itemViewModel.setListMutableLastSeenDB(lastSeenViewAdapterEdit.getAstItems());
        }
    }
}
