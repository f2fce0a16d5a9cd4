/*
 * Shows saved searches as fixed-size cards in a RecyclerView hosted by Dashboard_Activity. Callers
 * must give the list through setAstSearch and the token through setToken before the list is laid
 * out, since getItemCount and the delete handler read them directly. onCreateViewHolder records
 * the activity's display before building each ViewHolder, whose constructor sizes the card from
 * it. Touch handlers on each card and its trash icon stop the activity's ViewPager from
 * intercepting while a finger is down, and a trash click sends a delete request through the shared
 * ItemViewModel.
 */
package com.minovan.freeads.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoLastSearchDelete.PojoRequestLastSearchDelete;
import com.minovan.freeads.R;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoLastSearchList.AstSearch;

import java.util.List;
import java.util.Objects;

public class SaveSearchesHomeViewAdapter extends RecyclerView.Adapter<SaveSearchesHomeViewAdapter.ViewHolder> {

    private final DateFormatHelper dateFormatHelper = new DateFormatHelper();
    /**
     * Null until setAstSearch is called; the reference is stored as given, not copied.
     */
    private List<AstSearch> astSearch;
    private final ItemViewModel itemViewModel;
    /**
     * Assigned in onCreateViewHolder and read by the ViewHolder constructor, so it must be set
     * before any ViewHolder is built.
     */
    private Display display;
    /**
     * Sent with each delete request; null if setToken was never called.
     */
    private String token;

    public SaveSearchesHomeViewAdapter(ItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String dayAndMonth = dateFormatHelper.getStringDate(astSearch.get(holder.getBindingAdapterPosition()).getiCTime());
        holder.tvData.setText(dayAndMonth);
        // Clears text left from a recycled row, so the info line is shown empty on every bind.
        holder.tvInfoSearch.setText(null);

        // The position is read when the trash is clicked, not when bound, so a row moved since
        // binding still deletes its own search.
        holder.iv_last_searches_trash.setOnClickListener(view -> deleteSearch(holder, view));

        holder.llSaveSearchHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(holder.llSaveSearchHolder.getContext(), "Click here", Toast.LENGTH_SHORT).show();
            }
        });

        // The touch handlers pass each event to the view's own onTouchEvent, so the click
        // listeners set above still fire.
        disableScroll(holder);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_row_last_search_home, parent, false);

        // The cast needs the RecyclerView's context to be Dashboard_Activity itself; any other
        // context throws ClassCastException.
        display = ((Dashboard_Activity) parent.getContext()).getWindowManager().getDefaultDisplay();

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException until setAstSearch has been given a list.
        return astSearch.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfoSearch, tvCategory, tvData;
        ConstraintLayout llSaveSearchHolder;
        ImageView iv_last_searches_trash;

        public ViewHolder(View view) {
            super(view);
            tvInfoSearch = view.findViewById(R.id.tvInfoSearch);
            llSaveSearchHolder = view.findViewById(R.id.llSaveSearchHolder);
            iv_last_searches_trash = view.findViewById(R.id.iv_last_searches_trash);
            tvCategory = view.findViewById(R.id.tvCategory);
            tvData = view.findViewById(R.id.tvData);

            Point point = new Point();
            display.getSize(point);
            int screenHeight = point.y;
            int screenWidth = point.x;

            // Cards are half the screen width and screen height / 4.4 tall, cast down to int; a
            // 1080 x 2400 display gives 540 by 545 pixels, from 545.45.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth / 2, (int) (screenHeight / 4.4));

            // Screens under 1500 pixels tall get smaller text and a 1-pixel top margin on the info
            // line; a 720 x 1280 display takes this branch.
            if (screenHeight < 1500) {
                LinearLayout.LayoutParams tvInfoSearchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tvInfoSearchParams.setMargins(0, 1, 0, 0);

                tvInfoSearch.setTextSize(13);
                tvInfoSearch.setLayoutParams(tvInfoSearchParams);

                tvCategory.setTextSize(13);
                tvData.setTextSize(11);
            }

            llSaveSearchHolder.setLayoutParams(params);

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll(ViewHolder holder) {

        // Each listener asks the activity's ViewPager not to intercept while a press is in
        // progress.
        holder.iv_last_searches_trash.setOnTouchListener((view, event) -> handleTrashTouch(holder, view, event));

        holder.llSaveSearchHolder.setOnTouchListener((view, event) -> handleCardTouch(holder, view, event));

    }

    /**
     * On ACTION_DOWN asks the ViewPager and its ancestors not to intercept touches, and on
     * ACTION_UP allows it again; other actions change nothing.
     */
    static boolean handleTrashTouch(ViewHolder holder, View view, MotionEvent event) {

        // Disable parent touch interception for the current view
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow parent touch interception
                Objects.requireNonNull(((Dashboard_Activity) holder.iv_last_searches_trash.getContext())).getViewPager().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // Allow parent touch interception
                Objects.requireNonNull(((Dashboard_Activity) holder.iv_last_searches_trash.getContext())).getViewPager().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Allow normal handling of touch events for the current view
        view.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling as handleTrashTouch, applied to the card; it reaches the activity through the
     * trash icon's context, which is the card's too, since both come from one inflated row.
     */
    static boolean handleCardTouch(ViewHolder holder, View view, MotionEvent event) {

        // Disable parent touch interception for the current view
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow parent touch interception
                Objects.requireNonNull(((Dashboard_Activity) holder.iv_last_searches_trash.getContext())).getViewPager().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // Allow parent touch interception
                Objects.requireNonNull((Dashboard_Activity) holder.iv_last_searches_trash.getContext()).getViewPager().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Allow normal handling of touch events for the current view
        view.onTouchEvent(event);
        return true;
    }

    /**
     * Replaces the list reference only; nothing is notified, so the caller must refresh the
     * adapter.
     */
    public void setAstSearch(List<AstSearch> astSearch) {
        this.astSearch = astSearch;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Builds the request from the search id at the holder's current position and the stored token,
     * then hands it to the view model; astSearch is not changed here.
     */
    void deleteSearch(ViewHolder holder, View view) {

        PojoRequestLastSearchDelete pojoRequestLastSearchDelete = new PojoRequestLastSearchDelete();
        pojoRequestLastSearchDelete.setiSearchId(astSearch.get(holder.getBindingAdapterPosition()).getiSearchId());
        pojoRequestLastSearchDelete.setAzToken(token);

        itemViewModel.getLastSearchDelete(pojoRequestLastSearchDelete);
    }

    /**
     * Returns the stored list itself, so changes made through it affect what the adapter shows.
     */
    public List<AstSearch> getAstSearch() {
        return astSearch;
    }
}
