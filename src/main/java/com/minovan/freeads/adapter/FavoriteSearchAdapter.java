/*
 * Shows a user's saved searches as RecyclerView rows, each built from an AstSearch item in the
 * list given through setAstSearch. Binding turns each item's title maps into coloured HTML text
 * and sets a category label, a new-results badge and an expand arrow. Row taps open a filter-edit
 * fragment in the hosting Dashboard_Activity, toggle the expanded section, or send get and delete
 * requests through the shared ItemViewModel, using the token from setToken. setAstSearch and
 * setToken must be called before rows are bound or tapped, and modify and save share one
 * click-time stamp.
 */
package com.minovan.freeads.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import androidx.core.content.ContextCompat;

import androidx.core.text.HtmlCompat;
import analytics.AnalyticsEventLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.FavSearchSeparator;
import com.minovan.freeads.PojoLastSearchDelete.PojoRequestLastSearchDelete;
import com.minovan.freeads.R;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_AUTO_BUY_edit_search;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_BAZAR_BUY_edit_search;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_IMMO_edit_search;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoLastSearchGet.PojoRequestLastSearchGet;
import com.minovan.freeads.pojoLastSearchList.AstSearch;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

public class FavoriteSearchAdapter extends RecyclerView.Adapter<FavoriteSearchAdapter.ItemViewHolder> {
    /**
     * Backing list, held by reference; every bind and click handler looks up its item here by the
     * holder's current adapter position.
     */
    private List<AstSearch> astSearch;
    private final DateFormatHelper dateFormatHelper = new DateFormatHelper();
    /**
     * Session token copied into each get and delete request; it is read when the click happens, so
     * a later setToken call affects rows that are already shown.
     */
    private String token;
    /**
     * Shared by modifySearch and saveSearch across all rows, so a tap on any row within 1000 ms of
     * an accepted modify or save tap on any row is ignored.
     */
    private long mLastClickTime = 0;
    private final ItemViewModel itemViewModel;
    /**
     * Stored and returned here only; modifySearch reads the site number from the activity instead.
     */
    private Integer siteNumber;

    /**
     * The view model receives every get and delete request made from a row.
     */
    public FavoriteSearchAdapter(ItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

      /**
       * Looks up each child view by id once per inflated row, so binding does not search the view
       * tree again.
       */
      public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategory;
        TextView tvInfoSearch;
        TextView tvData;
        LinearLayout ll_modify_search;
        CoordinatorLayout llSaveSearchHolder;
        LinearLayout llExpandable;
        CircleImageView attribute_btn_see_more_fav_search;
        LinearLayout ll_delete_search;
        TextView tvAdditionalInfo;
        TextView tvNumNewProperty;
        SwitchCompat switchPushNotification;
        LinearLayout llNumNewPropertyHolder;
        TextView profile_user_pro;

        public ItemViewHolder(View view) {
            super(view);
            tvCategory = view.findViewById(R.id.tvCategory);
            tvInfoSearch = view.findViewById(R.id.tvInfoSearch);
            tvData = view.findViewById(R.id.tvData);
            ll_modify_search = view.findViewById(R.id.ll_modify_search);
            llSaveSearchHolder = view.findViewById(R.id.llSaveSearchHolder);
            llExpandable = view.findViewById(R.id.llExpandable);
            attribute_btn_see_more_fav_search = view.findViewById(R.id.attribute_btn_see_more_fav_search);
            ll_delete_search = view.findViewById(R.id.ll_delete_search);
            tvAdditionalInfo = view.findViewById(R.id.tvAdditionalInfo);
            tvNumNewProperty = view.findViewById(R.id.tvNumNewProperty);
            switchPushNotification = view.findViewById(R.id.switchPushNotification);
            llNumNewPropertyHolder = view.findViewById(R.id.llNumNewPropertyHolder);
            profile_user_pro = view.findViewById(R.id.profile_user_pro);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grid_save_searches, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Set category
        holder.tvCategory.setText(null);

        // When the search or its category id is null, the label stays empty and its visibility is
        // left as the recycled row had it; id 20 shows the buy string, 29 the rent string, and any
        // other id hides the label.
        if (astSearch.get(holder.getBindingAdapterPosition()).getStSearch() != null && astSearch.get(holder.getBindingAdapterPosition()).getStSearch().getiCategoryId() != null) {
            if (astSearch.get(holder.getBindingAdapterPosition()).getStSearch().getiCategoryId() == 20) {
                holder.tvCategory.setVisibility(View.VISIBLE);
                holder.tvCategory.setText(holder.itemView.getContext().getString(R.string.item_buy));
            } else if (astSearch.get(holder.getBindingAdapterPosition()).getStSearch().getiCategoryId() == 29) {
                holder.tvCategory.setVisibility(View.VISIBLE);
                holder.tvCategory.setText(holder.itemView.getContext().getString(R.string.item_rent));
            } else {
                holder.tvCategory.setVisibility(View.GONE);
            }
        }

        // Creation time of the saved search, formatted by DateFormatHelper for the date text.
        String data = dateFormatHelper.getStringDate(astSearch.get(holder.getBindingAdapterPosition()).getiCTime());

        //Holder for badge new properties number
        if (astSearch.get(holder.getBindingAdapterPosition()).getiItems() != null && !astSearch.get(holder.getBindingAdapterPosition()).getiItems().equals(0)) {
            holder.tvNumNewProperty.setText(String.valueOf(astSearch.get(holder.getBindingAdapterPosition()).getiItems()));
            holder.llNumNewPropertyHolder.setVisibility(View.VISIBLE);
        } else {
            holder.llNumNewPropertyHolder.setVisibility(View.INVISIBLE);
        }

        holder.tvData.setText(data);

        holder.tvInfoSearch.setText(null);

        Drawable attribute_btn_see_more_drawable;

        //Switch drawable see_more_arrow
        if (astSearch.get(holder.getBindingAdapterPosition()).isbExpandable())
            attribute_btn_see_more_drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.arrow_top_grey);

        else
            attribute_btn_see_more_drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.arrow_bottom_grey);

        holder.attribute_btn_see_more_fav_search.setImageDrawable(attribute_btn_see_more_drawable);

        holder.tvInfoSearch.setText(null);
        holder.tvAdditionalInfo.setText(null);

        // An ad-type label is shown only when the item has one; otherwise the view is removed from
        // layout.
        if (astSearch.get(holder.getBindingAdapterPosition()).getTypeOfAd() != null) {
            holder.profile_user_pro.setVisibility(View.VISIBLE);
            holder.profile_user_pro.setText(astSearch.get(holder.getBindingAdapterPosition()).getTypeOfAd());
        } else
            holder.profile_user_pro.setVisibility(View.GONE);


        StringBuilder stringBuilderMainSearchFields = new StringBuilder();

        // Each entry becomes one line with a bold "title: " and its attributes, both in blue or
        // dark grey according to isBlueTextColor; lines follow the map's iteration order.
        Map<Integer, FavSearchSeparator> integerMapMainTitles = astSearch.get(holder.getBindingAdapterPosition()).getIntegerMapMainTitles();

        int blueColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.main_blue);
        int darkGreyColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.dark_grey);


        int index = 0;

        for (Map.Entry<Integer, FavSearchSeparator> item : integerMapMainTitles.entrySet()) {
            boolean isBlueColor = item.getValue().isBlueTextColor();

            // The colour int from getColor is written into the HTML as a decimal number.
            stringBuilderMainSearchFields.append("<font color=");

            if (isBlueColor) {
                stringBuilderMainSearchFields.append(blueColor)
                        .append("><b>")
                        .append(item.getValue().getTitle())
                        .append(": ")
                        .append("</b></font><font color=")
                        .append(blueColor);

            } else {
                stringBuilderMainSearchFields.append(darkGreyColor)
                        .append("><b>")
                        .append(item.getValue().getTitle())
                        .append(": ")
                        .append("</b></font><font color=")
                        .append(darkGreyColor);
            }
            stringBuilderMainSearchFields.append(">")
                    .append(item.getValue().getAttributes())
                    .append("</font>");

            // Adds a break between lines but not after the last: with 3 entries the indices are 0,
            // 1, 2, and "<br>" follows only 0 and 1.
            if (integerMapMainTitles.size() - 1 != index) {
                stringBuilderMainSearchFields.append("<br>");
            }
            index++;
        }
        // Flag 0 is HtmlCompat's legacy mode, which renders the font, bold and break tags into a
        // styled text.
        holder.tvInfoSearch.setText(HtmlCompat.fromHtml(stringBuilderMainSearchFields.toString(), 0));


        StringBuilder stringBuilder = new StringBuilder();
        // Secondary entries go to the expandable text, all in dark grey, each ended by a break.
        Map<String, FavSearchSeparator> stringMapSecondTitles = astSearch.get(holder.getBindingAdapterPosition()).getSecondTitles();

        for (Map.Entry<String, FavSearchSeparator> item : stringMapSecondTitles.entrySet()) {

            // For option entries, extra blank lines depend on attribute length: with a single
            // entry, a break is added before and after when the text is under 80 characters; with
            // several entries, only when it is over 80. For example, one entry with 30 characters
            // gets a break on both sides, and exactly 80 characters gets none in either case.
            if (item.getValue().isOptions()) {
                boolean jumpLine;
                if (stringMapSecondTitles.size() == 1)
                    jumpLine = item.getValue().getAttributes().length() < 80;
                else
                    jumpLine = item.getValue().getAttributes().length() > 80;

                if (jumpLine)
                    stringBuilder.append("<br>");

                stringBuilder.append("<font color=").append(darkGreyColor).append("><b>").append(item.getKey()).append(": ").append("</b></font><font color=").append(darkGreyColor).append(">").append(item.getValue().getAttributes()).append("</font><br>");

                if (stringMapSecondTitles.size() == 1)
                    jumpLine = item.getValue().getAttributes().length() < 80;
                else
                    jumpLine = item.getValue().getAttributes().length() > 80;
                if (jumpLine)
                    stringBuilder.append("<br>");
            } else
                stringBuilder.append("<font color=").append(darkGreyColor).append("><b>").append(!item.getKey().equals("") ? item.getKey() + ": </b></font>" : item.getKey() + "</b></font>").append("<font color=").append(darkGreyColor).append(">").append(item.getValue().getAttributes()).append("</font><br>");
        }

        holder.tvAdditionalInfo.setText(HtmlCompat.fromHtml(stringBuilder.toString(), 0));
        // Same flag as the arrow above, so the arrow and the section's visibility stay in step
        // after each rebind.
        boolean isExpandable = astSearch.get(holder.getBindingAdapterPosition()).isbExpandable();

        holder.llExpandable.setVisibility(isExpandable ? View.VISIBLE : View.GONE);

        // Listeners are replaced on every bind, so a recycled holder never keeps handlers from its
        // old row; each handler reads the position from the holder at click time.
        holder.ll_modify_search.setOnClickListener(v -> {
            modifySearch(holder, v);
        });
        holder.attribute_btn_see_more_fav_search.setOnClickListener(v -> {
            toggleExpand(holder, v);
        });
        holder.llSaveSearchHolder.setOnClickListener(v -> {
            saveSearch(holder, v);
        });
        holder.ll_delete_search.setOnClickListener(v -> {
            deleteSearch(holder, v);
        });

        // Only switching on shows a short toast; switching off does nothing here.
        holder.switchPushNotification.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked)
                Toast.makeText(holder.itemView.getContext(), "Push Notification for fav search in development", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Opens an edit-filter fragment preloaded with this row's search as Gson JSON, its category id
     * and its search id.
     */
    void modifySearch(ItemViewHolder holder, View view) {
        // Mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        BaseFragment searchFilterReturned;

        // The view's context is cast to Dashboard_Activity, so rows must be inflated under that
        // activity or the cast throws ClassCastException. Site 1 picks the AUTO fragment, 2 the
        // IMMO fragment and 0 the BAZAR fragment.
        if (((Dashboard_Activity) view.getContext()).getSiteNumber() == 1) {
            searchFilterReturned = Fragment_Filter_AUTO_BUY_edit_search.newInstance(new Gson().toJson(astSearch.get(holder.getBindingAdapterPosition()).getStSearch()), " ");
            ((Fragment_Filter_AUTO_BUY_edit_search) searchFilterReturned).setCategoryId(astSearch.get(holder.getBindingAdapterPosition()).getStSearch().getiCategoryId());
            ((Fragment_Filter_AUTO_BUY_edit_search) searchFilterReturned).setSearchId(astSearch.get(holder.getBindingAdapterPosition()).getiSearchId());
        } else if (((Dashboard_Activity) view.getContext()).getSiteNumber() == 2) {
            searchFilterReturned = Fragment_Filter_IMMO_edit_search.newInstance(new Gson().toJson(astSearch.get(holder.getBindingAdapterPosition()).getStSearch()), " ");
            ((Fragment_Filter_IMMO_edit_search) searchFilterReturned).setCategoryId(astSearch.get(holder.getBindingAdapterPosition()).getStSearch().getiCategoryId());
            ((Fragment_Filter_IMMO_edit_search) searchFilterReturned).setSearchId(astSearch.get(holder.getBindingAdapterPosition()).getiSearchId());
        } else if (((Dashboard_Activity) view.getContext()).getSiteNumber() == 0) {
            searchFilterReturned = Fragment_Filter_BAZAR_BUY_edit_search.newInstance(new Gson().toJson(astSearch.get(holder.getBindingAdapterPosition()).getStSearch()), " ");
            ((Fragment_Filter_BAZAR_BUY_edit_search) searchFilterReturned).setCategoryId(astSearch.get(holder.getBindingAdapterPosition()).getStSearch().getiCategoryId());
            ((Fragment_Filter_BAZAR_BUY_edit_search) searchFilterReturned).setSearchId(astSearch.get(holder.getBindingAdapterPosition()).getiSearchId());

        } else {
            // Any other site number only logs the analytics event and returns without opening a
            // fragment or running the transaction below.
            AnalyticsEventLogger.logEvent("Modify_search_button_from_fav_searches", "Modify_search_button_from_fav_searches", FirebaseAnalytics.getInstance(view.getContext()), "Modify_search_button_from_fav_searches");
            return;
        }
        // The current ViewPager page index serves as both the fragment tag and the back-stack
        // name.
        String tag = String.valueOf(((Dashboard_Activity) view.getContext()).getViewPager().getCurrentItem());
        FragmentManager fragmentManager = ((Dashboard_Activity) view.getContext()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // add rather than replace lays the fragment over the container's current content, and the
        // back-stack entry lets Back remove it again.
        fragmentTransaction.add(R.id.FrLoy, searchFilterReturned, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();

        AnalyticsEventLogger.logEvent("Modify_search_button_from_fav_searches", "Modify_search_button_from_fav_searches", FirebaseAnalytics.getInstance(view.getContext()), "Modify_search_button_from_fav_searches");
    }

    /**
     * Flips the stored expand flag and rebinds the row, which swaps the arrow and shows or hides
     * llExpandable; the state lives in the AstSearch item, so it survives recycling.
     */
    void toggleExpand(ItemViewHolder holder, View view) {

        AstSearch itemData = astSearch.get(holder.getBindingAdapterPosition());
        itemData.setbExpandable(!itemData.isbExpandable());
        notifyItemChanged(holder.getBindingAdapterPosition());
    }

    /**
     * Sends a get request for this row's search id with the current token through the view model;
     * the adapter itself does not read any response.
     */
    void saveSearch(ItemViewHolder holder, View view) {

        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;

        mLastClickTime = SystemClock.elapsedRealtime();

        PojoRequestLastSearchGet pojoRequestLastSearchGet = new PojoRequestLastSearchGet();
        pojoRequestLastSearchGet.setAzToken(token);
        pojoRequestLastSearchGet.setiSearchId(astSearch.get(holder.getBindingAdapterPosition()).getiSearchId());
        itemViewModel.getLastSearchGet(pojoRequestLastSearchGet);
    }

    /**
     * Deletion goes through a yes/no confirmation first instead of sending the request straight
     * away.
     */
    void deleteSearch(ItemViewHolder holder, View view) {
        openDialogRemoveFavoriteSearch(view.getContext(), holder);
    }


    private void openDialogRemoveFavoriteSearch(Context context, ItemViewHolder holder) {

        // The search id is read when Yes is pressed, not when the dialog opens; No only closes the
        // dialog. The list is not changed here, so removing the row depends on the caller updating
        // the list and notifying the adapter.
        iOSDialogBuilder builder = new iOSDialogBuilder(context).setTitle("").setSubtitle(context.getString(R.string.remove_this_search_from_favorites)).setBoldPositiveLabel(true).setCancelable(true).setDialogStrategy("Registration").setPositiveListener(context.getString(R.string.yes), dialog -> {
            dialog.dismiss();
            PojoRequestLastSearchDelete pojoRequestLastSearchDelete = new PojoRequestLastSearchDelete();
            pojoRequestLastSearchDelete.setiSearchId(astSearch.get(holder.getBindingAdapterPosition()).getiSearchId());
            pojoRequestLastSearchDelete.setAzToken(token);
            itemViewModel.getLastSearchDelete(pojoRequestLastSearchDelete);
        }).setNegativeListener(context.getString(R.string.no), dialog -> {
        });

        iOSDialog dialog = builder.build();
        dialog.show();

    }

    @Override
    public int getItemCount() {
        // setAstSearch must run before the RecyclerView asks for the count, since a null list
        // throws here.
        return astSearch.size();
    }

    public List<AstSearch> getAstSearch() {
        return astSearch;
    }

    public Integer getSiteNumber() {
        return siteNumber;
    }

    /**
     * Replaces the list reference without calling any notify method, so the caller must notify the
     * adapter for the rows to refresh.
     */
    public void setAstSearch(List<AstSearch> astSearch) {
        this.astSearch = astSearch;
    }

    public void setSiteNumber(Integer siteNumber) {
        this.siteNumber = siteNumber;
    }

    /**
     * Takes effect for the next save or delete tap.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
