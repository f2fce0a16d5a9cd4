/*
 * Adapts a paged list of AstItem ads to a RecyclerView with two row kinds: an item whose id is -1
 * becomes a row hosting a nested horizontal list driven by a shared LastSeenViewAdapter, and any
 * other item becomes a grid card with image, title, price, location and a favourite icon. The
 * owning activity pushes loading status through setNetworkState, which notifies the trailing
 * position. During card binding, the same status can raise a retry dialog, at most once per status
 * object. onCreateViewHolder must set the display and dialog builder before a card holder is
 * built, because the holder constructor and bindTo read them. Favourite taps and double taps flip
 * the item's flag, rebind the row and ask the activity's view model to add or delete the
 * favourite.
 */
package com.minovan.freeads.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.NetworkState;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.doubleClickHelper.OnDoubleClickListener;
import com.minovan.freeads.fragments.Fragment_last_seen_ads;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.image_search_helper.ImageSearchHelper;
import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

public class ItemAdapter extends PagedListAdapter<AstItem, RecyclerView.ViewHolder> {

    /**
     * View type for the row hosting the nested horizontal list, chosen when an item's id is -1.
     */
    private final int TYPE_HORIZONTAL_INNER_RECYCLER = 0;
    /**
     * View type for a normal ad card, also used for any unrecognised type value.
     */
    private final int TYPE_ADD = 1;
    /**
     * Invoked by the RETRY button of the no-connection dialog built in onCreateViewHolder.
     */
    private final RetryCallback retryCallback;
    /**
     * Latest loading status; anything other than null or LOADED counts as an extra row in
     * hasExtraRow.
     */
    private NetworkState networkState;
    /**
     * Rebuilt each time a card holder is created; bindTo builds and shows a dialog from whichever
     * builder was created last.
     */
    private iOSDialogBuilder iOSDialogBuilder;
    /**
     * Assigned in onCreateViewHolder just before a holder is constructed, so the ItemViewHolder
     * constructor can read the screen size from it.
     */
    private Display display;
    private final Dashboard_Activity dashboard_activity;
    /**
     * Taken from the most recently bound nested-list row, so the getters return null until such a
     * row has been bound.
     */
    private RecyclerView innerRecycler;
    private LinearLayout nestedRvHolder;
    private GridLayoutManager layoutManagerInner;
    /**
     * Shared with the nested row; its item count decides whether that row is shown.
     */
    private LastSeenViewAdapter lastSeenViewAdapter;
    /**
     * Written by each ItemViewHolder constructor as the short or long screen side, depending on
     * rotation.
     */
    private int width;
    /**
     * Selects which attribute type holds the location text in onBindViewHolder; it must be set
     * before any card is bound because the switch unboxes it.
     */
    private Integer iSite;
    private final ImageSearchHelper imageSearchHelper = ImageSearchHelper.getInstance();
    /**
     * Adapter-wide record of the status that last raised the dialog, shared by all card holders so
     * recycling does not reopen it for the same status.
     */
    private NetworkState dialogShownFor;

    public ItemAdapter(Dashboard_Activity dashboard_activity, RetryCallback retryCallback,
                       GridLayoutManager layoutManagerInner,LastSeenViewAdapter lastSeenViewAdapter) {
        // DIFF_CALLBACK lets the paging base class work out inserts, moves and changes between
        // successive lists.
        super(DIFF_CALLBACK);
        this.dashboard_activity = dashboard_activity;
        this.retryCallback = retryCallback;
        this.layoutManagerInner = layoutManagerInner;
        this.lastSeenViewAdapter = lastSeenViewAdapter;


    }

    public RecyclerView getInnerRecycler() {
        return innerRecycler;
    }

    public LinearLayout getNestedRvHolder() {
        return nestedRvHolder;
    }

    public Integer getiSite() {
        return iSite;
    }

    public void setiSite(Integer iSite) {
        this.iSite = iSite;
    }

    /**
     * Does nothing while the current list is null or empty. Otherwise it compares hasExtraRow
     * before and after the swap: gaining the extra row notifies an insert at the first index past
     * the paged items, losing it notifies a removal there, and keeping it with a different status
     * refreshes the last position reported by getItemCount.
     */
    public void setNetworkState(NetworkState networkState) {
        if (getCurrentList() != null && getCurrentList().size() != 0) {
            NetworkState previousState = this.networkState;
            boolean hadExtraRow = hasExtraRow();
            this.networkState = networkState;
            boolean hasExtraRow = hasExtraRow();
            if (hadExtraRow != hasExtraRow) {
                // super.getItemCount() is the number of paged items, so this index is the slot
                // just after them, e.g. 20 for items 0 to 19.
                int itemCount = super.getItemCount();
                if (hadExtraRow) {
                    notifyItemRemoved(itemCount);
                } else {
                    notifyItemInserted(itemCount);
                }
            } else if (hasExtraRow && previousState != networkState) {
                notifyItemChanged(getItemCount() - 1);
            }
        }
    }

    /**
     * True for any non-null status other than LOADED, such as a loading or failed state.
     */
    private boolean hasExtraRow() {
        if (networkState != null && networkState != NetworkState.LOADED) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public int getItemViewType(int position) {

        // The id is compared by value against -1, so an item with a null id or a null placeholder
        // item cannot be typed here.
        AstItem astItem = getItem(position);
        if (astItem.getIItemId() == -1) {
            return TYPE_HORIZONTAL_INNER_RECYCLER;
        } else {
            return TYPE_ADD;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder viewHolder;
        // Must run before a holder is created: the ItemViewHolder constructor calls
        // display.getSize.
        display = dashboard_activity.getWindowManager().getDefaultDisplay();


        switch (type) {
            default:
            case TYPE_ADD:
                View viewBig = LayoutInflater.from(dashboard_activity).inflate(R.layout.item_recyclerview_grid, viewGroup, false);
                // The dialog is not cancelable, so its only way out is RETRY, which asks the
                // callback to reload and then dismisses.
                iOSDialogBuilder = new iOSDialogBuilder(dashboard_activity)
                        .setSubtitle("No Connection")
                        .setBoldPositiveLabel(true)
                        .setCancelable(false)
                        .setDialogStrategy("Network")
                        .setNegativeListener("RETRY", (dialog) -> {

                            retryCallback.retry();
                            dialog.dismiss();
                        });
                viewHolder = new ItemViewHolder(viewBig);
                return viewHolder;

            case TYPE_HORIZONTAL_INNER_RECYCLER:

                View view = LayoutInflater.from(dashboard_activity).inflate(R.layout.item_recyclerview_horizontal_scroll, viewGroup, false);
                viewHolder = new ItemViewHolder2(view);
                return viewHolder;
        }

    }

    /**
     * Nested-list rows are wired to the shared adapter and layout manager. Card rows are reset,
     * then filled from the item, because holders are recycled and old text, visibility and
     * listeners would otherwise leak between ads.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        int type = viewHolder.getItemViewType();

        switch (type) {
            case TYPE_HORIZONTAL_INNER_RECYCLER:

                ItemViewHolder2 holder1 = (ItemViewHolder2) viewHolder;
                // Kept in adapter fields so code holding the adapter can reach the nested list
                // through getInnerRecycler and getNestedRvHolder.
                innerRecycler = holder1.innerRecycler;
                nestedRvHolder = holder1.nestedRvHolder;
                innerRecycler.setLayoutManager(layoutManagerInner);
                // The last-seen adapter gets the holder layout as well, presumably so it can show
                // or hide it itself when its list changes.
                lastSeenViewAdapter.setnestedRvHolder(nestedRvHolder);
                holder1.innerRecycler.setAdapter(lastSeenViewAdapter);
                // Hidden when there are no last-seen items, shown otherwise, so the row takes no
                // space while empty.
                if (lastSeenViewAdapter.getAstItems().size() == 0) {
                    nestedRvHolder.setVisibility(View.GONE);
                } else {
                    nestedRvHolder.setVisibility(View.VISIBLE);
                }
                break;

            case TYPE_ADD:
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                // Shows the network dialog once per state that carries a message.
                holder.bindTo(networkState);

                // The item is looked up by the holder's current adapter position.
                final AstItem result = getItem(holder.getBindingAdapterPosition());

                // Reset before the site switch so a recycled card never keeps the previous ad's
                // city; the location row stays INVISIBLE unless a matching attribute has text.
                holder.main_recycler_pin.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.dark_grey));
                holder.main_recycler_city.setText(null);
                holder.ll_locationHolder.setVisibility(View.INVISIBLE);

                // Sites 0 and 2 read the location from attribute type 1302, site 1 from type 602,
                // and any other value leaves it hidden. The loop does not stop at a match, so the
                // last matching attribute wins: with two 1302 attributes, one with text and a
                // later empty one, the city ends up cleared.
                switch (iSite) {

                    case 0:
                        if (result != null && result.getAstAttributes() != null && result.getAstAttributes() != null) {

                            for (int e = 0; e < result.getAstAttributes().size(); e++) {
                                if(result.getAstAttributes().get(e).getIType()==1302){
                                    if (result.getAstAttributes().get(e).getAzValue() != null && !result.getAstAttributes().get(e).getAzValue().equals("")) {
                                        holder.ll_locationHolder.setVisibility(View.VISIBLE);
                                        holder.main_recycler_city.setText(result.getAstAttributes().get(e).getAzValue());
                                    } else {

                                        holder.main_recycler_city.setText(null);
                                        holder.ll_locationHolder.setVisibility(View.INVISIBLE);
                                    }

                                }

                            }
                        }



                        break;

                    case 1:
                        if (result != null && result.getAstAttributes() != null && result.getAstAttributes() != null) {

                            for (int e = 0; e < result.getAstAttributes().size(); e++) {
                                if(result.getAstAttributes().get(e).getIType()==602){
                                    if (result.getAstAttributes().get(e).getAzValue() != null && !result.getAstAttributes().get(e).getAzValue().equals("")) {
                                        holder.ll_locationHolder.setVisibility(View.VISIBLE);
                                        holder.main_recycler_city.setText(result.getAstAttributes().get(e).getAzValue());
                                    } else {

                                        holder.main_recycler_city.setText(null);
                                        holder.ll_locationHolder.setVisibility(View.INVISIBLE);
                                    }

                                }

                            }
                        }


                        break;

                    case 2:
                        if (result != null && result.getAstAttributes() != null && result.getAstAttributes() != null) {

                            for (int e = 0; e < result.getAstAttributes().size(); e++) {
                                if(result.getAstAttributes().get(e).getIType()==1302){
                                    if (result.getAstAttributes().get(e).getAzValue() != null && !result.getAstAttributes().get(e).getAzValue().equals("")) {
                                        holder.ll_locationHolder.setVisibility(View.VISIBLE);
                                        holder.main_recycler_city.setText(result.getAstAttributes().get(e).getAzValue());
                                    } else {

                                        holder.main_recycler_city.setText(null);
                                        holder.ll_locationHolder.setVisibility(View.INVISIBLE);
                                    }

                                }

                            }
                        }


                        break;
                }


                if (result != null) {

                    // Images are centre-cropped, then rounded by dpToPx(12) pixels.
                    RequestOptions options = new RequestOptions();
                    options.transform(new CenterCrop(),new RoundedCorners(Dashboard_Activity.dpToPx(12)));

                    String url = "";

                    // With at least two files on the first image the second file's URL is used,
                    // with exactly one the first. With none, url keeps its initial value and the
                    // error drawable covers a failed load.
                    if (result.getAstImages().size() != 0){

                        if (result.getAstImages().get(0).getAstFiles().size() > 1 ){
                            url = result.getAstImages().get(0).getAstFiles().get(1).getAzUrl();
                        }else if (result.getAstImages().get(0).getAstFiles().size() != 0) {
                            url = result.getAstImages().get(0).getAstFiles().get(0).getAzUrl();
                        }

                        Glide.with(holder.imageView.getContext()).
                                load(url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .apply(options.error( R.drawable.no_image_ico_40_2x_new_design))
                                .listener(new RequestListener<Drawable>() {
                                    // Stops the placeholder shimmer and shows the no-image icon
                                    // centred. Returning false lets Glide continue with its own
                                    // error handling.
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        holder.shimmerFrameLayout.stopShimmer();
                                        holder.shimmerFrameLayout.setVisibility(View.GONE);
                                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        holder.imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
                                        return false;
                                    }

                                    // Hides the shimmer started in the holder constructor;
                                    // returning false lets Glide put the drawable into the view as
                                    // usual.
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        holder.shimmerFrameLayout.stopShimmer();
                                        holder.shimmerFrameLayout.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .into(holder.imageView);

                    }else {
                        // With no images at all there is nothing to load, so the shimmer is
                        // stopped and the no-image icon is set straight away.
                        holder.shimmerFrameLayout.stopShimmer();
                        holder.shimmerFrameLayout.setVisibility(View.GONE);
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        holder.imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
                    }

                    holder.title.setText(result.getAzTitle());


                    // Null or zero prices show the free label. Otherwise %,d groups digits with
                    // the default locale's separator, and commas are swapped for spaces: in a
                    // comma-grouping locale 1234567 becomes "1 234 567 €".
                    if (result.getIPrice() == null || result.getIPrice().equals(0)) {
                        holder.prise.setText(dashboard_activity.getString(R.string.freeRadio));
                    } else {
                        String temp = String.format("%,d", result.getIPrice()).replace(',', ' ');
                        temp = temp + " \u20ac";
                        holder.prise.setText(temp);
                    }


                    // The tag set here drives later taps: "myAdd" for the user's own ad, "unlike"
                    // when the favourite flag is 0, "like" for any other flag. handleFavoriteClick
                    // and onDoubleClick branch on these strings, so they must stay in step.
                    if (result.getIClientId().equals(dashboard_activity.getClientId())) {
                        Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.messages_iconthin_3x);
                        holder.mainRecyclerRightFavorite.setImageDrawable(drawable);
                        holder.mainRecyclerRightFavorite.setTag("myAdd");
                    }  else if (result.getBIsFavorites() == 0) {
                        Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue);
                        holder.mainRecyclerRightFavorite.setImageDrawable(drawable);
                        holder.mainRecyclerRightFavorite.setTag("unlike");
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active);
                        holder.mainRecyclerRightFavorite.setImageDrawable(drawable);
                        holder.mainRecyclerRightFavorite.setTag("like");
                    }

                    holder.mainRecyclerRightFavorite.setOnClickListener(v -> handleFavoriteClick(holder, result, v));

                    // One tap flashes the card and opens the ad's details; a double tap toggles
                    // the favourite through the same tag rules as the icon.
                    holder.cr_main_holder.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        public void onSingleClick(View v) {

                            // A brief fade from 0.6 to full opacity over 15 ms gives touch
                            // feedback before the details open.
                            Animation animation = new AlphaAnimation(0.6F, 1.0F);
                            animation.setDuration(15);
                            holder.layout.startAnimation(animation);


                            // The detail fragment gets the item as JSON plus its position. It is
                            // added over the container, and its tag and back-stack name are the
                            // current ViewPager index, so Back removes it.
                            HomeAdditional_Fragment_new nextFrag = HomeAdditional_Fragment_new.newInstance(new Gson().toJson(result),holder.getBindingAdapterPosition(), false);
                            int currentNavigationItem = dashboard_activity.getViewPager().getCurrentItem();
                            String currentNavigationItemText = String.valueOf(currentNavigationItem);
                            dashboard_activity.getSupportFragmentManager()

                                    .beginTransaction()
                                    .add(R.id.aditionalFrLoy, nextFrag, currentNavigationItemText)
                                    .addToBackStack(currentNavigationItemText)
                                    .commit();
                        }

                        @Override
                        public void onDoubleClick(View v) {
                            // The registration alert takes priority over any favourite change.
                            if (SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null) {
                                new AlertDialogHelper().showAlertRegistration(dashboard_activity);
                            } else if (holder.mainRecyclerRightFavorite.getTag().equals("like")) {
                                // Flipping the flag and notifying the row rebinds it, so the icon
                                // and tag switch before the server call finishes. The view model
                                // then deletes the favourite with the activity's token and the
                                // item id.
                                result.setBIsFavorites(0);
                                notifyItemChanged(holder.getBindingAdapterPosition());
                                dashboard_activity.getItemViewModel().getFavoriteDelete(dashboard_activity.getToken(), result.getIItemId());
                                dashboard_activity.animationLike(holder.animationLike);

                            } else if (holder.mainRecyclerRightFavorite.getTag().equals("unlike")) {

                                // Same as unliking but in reverse, followed by an analytics event
                                // for adding to the favourite list.
                                result.setBIsFavorites(1);
                                notifyItemChanged(holder.getBindingAdapterPosition());
                                dashboard_activity.getItemViewModel().getFavoriteAdd(dashboard_activity.getToken(), result.getIItemId());
                                dashboard_activity.animationLike(holder.animationLike);

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Add_to_fav_list");
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Add_to_fav_list");
                                FirebaseAnalytics.getInstance(dashboard_activity).logEvent("Add_to_fav_list", bundle);
                            } else {
                                // Reached for tag "myAdd": own ads cannot be favourited by double
                                // tap.
                                Toast.makeText(dashboard_activity,"Is You ADD DOUBLE CLICK",Toast.LENGTH_SHORT).show();

                            }



                        }
                    });


                } else {

                    // A null item still binds; the card only shows a toast and gets no content or
                    // click listeners from this pass.
                    Toast.makeText(dashboard_activity, "Item is null", Toast.LENGTH_LONG).show();
                }


                break;

        }


    }

    /**
     * Handles a tap on the card's favourite icon. It follows onDoubleClick's branch order but
     * plays no like animation, and for the user's own ad it opens the details instead of toggling.
     */
    void handleFavoriteClick(ItemViewHolder holder, AstItem result, View v) {
                        if (SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null) {
                            new AlertDialogHelper().showAlertRegistration(dashboard_activity);
                        } else if (holder.mainRecyclerRightFavorite.getTag().equals("like")) {
                            result.setBIsFavorites(0);
                            notifyItemChanged(holder.getBindingAdapterPosition());
                            dashboard_activity.getItemViewModel().getFavoriteDelete(dashboard_activity.getToken(), result.getIItemId());
                        } else if (holder.mainRecyclerRightFavorite.getTag().equals("unlike")) {
                            result.setBIsFavorites(1);
                            notifyItemChanged(holder.getBindingAdapterPosition());
                            dashboard_activity.getItemViewModel().getFavoriteAdd(dashboard_activity.getToken(), result.getIItemId());

                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Add_to_fav_list");
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Add_to_fav_list");
                            FirebaseAnalytics.getInstance(dashboard_activity).logEvent("Add_to_fav_list", bundle);
                        } else {
                            // Own ad: open its details instead of toggling the favourite
                            String itemJson = new Gson().toJson(result);
                            int siteNumber = dashboard_activity.getSiteNumber();
                            // The details fragment is opened only for site numbers 0, 1 or 2; for
                            // any other value the tap does nothing.
                            if (siteNumber == 0 || siteNumber == 1 || siteNumber == 2) {
                                HomeAdditional_Fragment_new nextFrag = HomeAdditional_Fragment_new.newInstance(itemJson, holder.getBindingAdapterPosition(), false);
                                String currentNavigationItemText = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                                dashboard_activity.getSupportFragmentManager()
                                        .beginTransaction()
                                        .add(R.id.aditionalFrLoy, nextFrag, currentNavigationItemText)
                                        .addToBackStack(currentNavigationItemText)
                                        .commit();
                            }
                        }
    }

    /**
     * Converts dp to pixels with the system display density, e.g. 12 dp at densityDpi 480 gives
     * round(12 × 3) = 36 px.
     */
    private int convertDpToPixel(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int px = Math.round(dp * (metrics.densityDpi / 160.0F));
        return px;
    }

    /**
     * Items are matched by id, using equals on the boxed value. Contents are compared by
     * serialising both items with Gson, so any serialised field that differs, such as the
     * favourite flag, counts as a change and rebinds the row.
     */
    private static final DiffUtil.ItemCallback<AstItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<AstItem>() {
                @Override
                public boolean areItemsTheSame(AstItem oldItem, AstItem newItem) {
                    return oldItem.getIItemId().equals(newItem.getIItemId());
                }

                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(AstItem oldItem, AstItem newItem) {
                    return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
                }
            };

    /**
     * Holder for the nested last-seen row. Its edit icon opens the last-seen ads screen.
     */
    public class ItemViewHolder2 extends RecyclerView.ViewHolder {

        ImageView ivEditLastSeen;
        RecyclerView innerRecycler;
        LinearLayout nestedRvHolder;

        public ItemViewHolder2(@NonNull View itemView) {
            super(itemView);
            ivEditLastSeen = itemView.findViewById(R.id.ivEditLastSeen);
            innerRecycler = itemView.findViewById(R.id.innerRecycler);
            nestedRvHolder = itemView.findViewById(R.id.nestedRvHolder);
            // Adds the last-seen fragment into the FrLoy container, tagged and back-stacked by the
            // current ViewPager index.
            ivEditLastSeen.setOnClickListener(v -> {
                Fragment_last_seen_ads fragment_last_seen_ads = new Fragment_last_seen_ads();

                int currentNavigationItem = dashboard_activity.getViewPager().getCurrentItem();
                String currentNavigationItemText = String.valueOf(currentNavigationItem);
                dashboard_activity.getSupportFragmentManager()

                        .beginTransaction()
                        .add(R.id.FrLoy, fragment_last_seen_ads, currentNavigationItemText)
                        .addToBackStack(currentNavigationItemText)
                        .commit();
            });

        }

        /**
         * Unlike the card holder's version, this shows a dialog every time a status with a message
         * is passed, with no check against earlier statuses.
         */
        public void bindTo(NetworkState networkState) {
            if (networkState != null && networkState.getMessage() != null) {
                iOSDialogBuilder.build().show();
            }
        }
    }

    /**
     * Holder for an ad card; its constructor sizes the card from the current screen size.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView prise;
        ImageView mainRecyclerRightFavorite, imageView, main_recycler_pin, animationLike;
        ProgressBar progressBarRecycler;

        ConstraintLayout layout;
        CoordinatorLayout cr_main_holder;
        LinearLayout additional_info, ivParking, ivBathroom, ivBedroom, ivSize, main_recycler_city_layout,
                holderAttributesHeader, ll_locationHolder;
        ConstraintLayout cl_grid_shimmer;
        ShimmerFrameLayout shimmerFrameLayout;
        TextView tvTypeOfAdd, main_recycler_city,
                main_recycler_size, main_recycler_bedroom, main_recycler_bathroom, main_recycler_parking;
        LinearLayout.LayoutParams params;
        LinearLayout.LayoutParams params2;
        LinearLayout.LayoutParams params3;
        Point size;


        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.main_recycler_photo);
            mainRecyclerRightFavorite = itemView.findViewById(R.id.main_recycler_image_right_fvorite);
            title = itemView.findViewById(R.id.main_recycler_title);
            prise = itemView.findViewById(R.id.main_recycler_price);
            layout = itemView.findViewById(R.id.cl_grid);
            cr_main_holder = itemView.findViewById(R.id.cr_main_holder);
            cl_grid_shimmer = itemView.findViewById(R.id.cl_grid_shimmer);
            additional_info = itemView.findViewById(R.id.additional_info);
            progressBarRecycler = itemView.findViewById(R.id.progresBarRecyclew);

            ivParking = itemView.findViewById(R.id.ivParking);
            ivBathroom = itemView.findViewById(R.id.ivBathroom);
            ivBedroom = itemView.findViewById(R.id.ivBedroom);
            ivSize = itemView.findViewById(R.id.ivSize);

            tvTypeOfAdd = itemView.findViewById(R.id.tvTypeOfAdd);

            main_recycler_pin = itemView.findViewById(R.id.main_recycler_pin);
            main_recycler_city = itemView.findViewById(R.id.main_recycler_city);
            main_recycler_size = itemView.findViewById(R.id.main_recycler_size);
            main_recycler_bedroom = itemView.findViewById(R.id.main_recycler_bedroom);
            main_recycler_bathroom = itemView.findViewById(R.id.main_recycler_bathroom);
            main_recycler_parking = itemView.findViewById(R.id.main_recycler_parking);
            main_recycler_city_layout = itemView.findViewById(R.id.main_recycler_city_layout);
            holderAttributesHeader = itemView.findViewById(R.id.holderAttributesHeader);
            ll_locationHolder = itemView.findViewById(R.id.ll_locationHolder);

            shimmerFrameLayout = itemView.findViewById(R.id.shimmerLayout);
            // The shimmer runs from creation until binding stops it on image success, image
            // failure or when the ad has no images.
            shimmerFrameLayout.startShimmer();

            animationLike = itemView.findViewById(R.id.animationLike);
            // These casts require the parents of cl_grid, additional_info and cl_grid_shimmer in
            // the card layout to be LinearLayouts.
            params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params2 = (LinearLayout.LayoutParams) additional_info.getLayoutParams();
            params3 = (LinearLayout.LayoutParams) cl_grid_shimmer.getLayoutParams();
            size = new Point();
            display.getSize(size);

            // The short side is used in both orientations. A portrait 1080×2340 screen gives 1080;
            // in landscape getSize reports 2340×1080 and size.y, 1080, is taken, so cards keep the
            // same size.
            width = isPortrait(itemView.getContext()) ? size.x : size.y;
            int height = size.y;
            // Half the chosen side less a dp margin, e.g. 1080 / 2 = 540 minus dpToPx(20) pixels
            // for the height, and minus dpToPx(30) for the widths below.
            params.height = width / 2 - Dashboard_Activity.dpToPx(20);
            params3.height = width / 2 - Dashboard_Activity.dpToPx(20);

            params.width = width / 2 - Dashboard_Activity.dpToPx(30);
            params3.width = width / 2 - Dashboard_Activity.dpToPx(30);
            params2.width = width / 2 - Dashboard_Activity.dpToPx(30);
            params.setMargins(0, Dashboard_Activity.dpToPx(8), 0, 0);


        }


        /**
         * Builds and shows a new dialog once for each state that carries a message.
         */
        public void bindTo(NetworkState networkState) {
            // Needs iOSDialogBuilder to have been set by onCreateViewHolder. Recording the status
            // in dialogShownFor before showing stops other cards bound with the same status from
            // opening more dialogs.
            if (networkState != null && networkState.getMessage() != null && networkState != dialogShownFor) {
                dialogShownFor = networkState;
                iOSDialogBuilder.build().show();
            }
        }

        /**
         * Reads the rotation of the default display from the window manager on every call.
         */
        public int getDisplayRotation(Context context) {
            return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRotation();
        }

        /**
         * Rotations of 90 or 270 degrees count as landscape.
         */
        public boolean isLandscape(Context context) {
            return getDisplayRotation(context) == Surface.ROTATION_90
                    || getDisplayRotation(context) == Surface.ROTATION_270;
        }

        /**
         * Rotations of 0 or 180 degrees count as portrait. The constructor uses this to choose
         * between the x and y sides of the screen size.
         */
        public boolean isPortrait(Context context) {
            return getDisplayRotation(context) == Surface.ROTATION_0
                    || getDisplayRotation(context) == Surface.ROTATION_180;
        }
    }
}
