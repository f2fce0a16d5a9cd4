/*
 * Binds a list of similar ad items into grid cards for a RecyclerView hosted by the dashboard
 * activity, sizing each card from the screen width when its holder is created. Binding fills a
 * location line from one attribute type picked by the site number given to setiSite, loads a
 * picture from the item's first image behind a shimmer placeholder, formats the price, and sets
 * the favourite icon and a view tag from ownership and the favourite flag. That tag is the state
 * the star click and the card double click read back: they flip the item's favourite flag, rebind
 * the card and ask the activity's view model to add or remove the favourite. A single card click,
 * or a star click on an item whose client id matches the activity's, serialises the item to JSON
 * and adds a detail fragment to a container chosen by the current pager page and site number,
 * unless 50 such fragments already exist.
 */
package com.minovan.freeads.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.doubleClickHelper.OnDoubleClickListener;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.pojoItemsSearch.AstAttributesV2;
import com.minovan.freeads.pojoItemsSearch.AstFile;
import com.minovan.freeads.pojoItemsSearch.AstImage;
import com.minovan.freeads.pojoItemsSearch.AstItem;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import androidx.core.content.ContextCompat;


import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import analytics.AnalyticsEventLogger;
import com.bumptech.glide.load.DataSource;

/**
 * Adapter for the similar-ads grid; setAstItems and setiSite must both be called before the
 * RecyclerView counts or binds items, since getItemCount and onBindViewHolder dereference them
 * without null checks.
 */
public class SimilarAdsAdapter extends RecyclerView.Adapter<SimilarAdsAdapter.ItemViewHolder> {

    /**
     * Shared with callers by reference: favourite toggles write the new flag straight into these
     * items, and getAstItems hands back the same list.
     */
    private List<AstItem> astItems;
    private LayoutInflater mInflater;
    private Dashboard_Activity dashboard_activity;
    /**
     * Selects which attribute type supplies the location text (0 or 2 use one type, 1 another);
     * other values leave the location hidden.
     */
    private Integer iSite;

    /**
     * Read by every ItemViewHolder constructor to measure the screen, so it has to be assigned
     * before a holder is built, which onCreateViewHolder does.
     */
    private Display display;
    /**
     * Written by each holder constructor (inner class), so it holds the width used by the most
     * recently created holder.
     */
    private int width;

    /**
     * Non-static inner class so its constructor can reach the adapter's display and width fields;
     * card dimensions are fixed once here and not recomputed on rebind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView main_recycler_pin;
        TextView prise;
        TextView title;
        TextView main_recycler_city;
        TextView main_recycler_size;
        TextView main_recycler_bedroom;
        TextView main_recycler_bathroom;
        TextView main_recycler_parking;
        LinearLayout additional_info;
        TextView tvTypeOfAdd;
        LinearLayout main_recycler_city_layout;

        ConstraintLayout layout;
        CoordinatorLayout cr_main_holder;
        ShimmerFrameLayout shimmerFrameLayout;
        ConstraintLayout cl_grid_shimmer;

        LinearLayout ivParking;
        LinearLayout ivBathroom;
        LinearLayout ivBedroom;
        LinearLayout ivSize;

        LinearLayout holderAttributesHeader;

        ImageView mainRecyclerRightFavorite;
        ImageView animationLike;

        ProgressBar progressBarRecycler;

        /**
         * Layout params of the card, info strip, shimmer frame and outer holder, kept so the
         * constructor can resize them; the casts assume each view's parent is of the matching
         * layout type.
         */
        LinearLayout.LayoutParams params;
        LinearLayout.LayoutParams params2;
        LinearLayout.LayoutParams params3;
        RecyclerView.LayoutParams params4;
        LinearLayout ll_locationHolder;


        Point size;

        /**
         * Looks up all child views, starts the shimmer that binding later stops, and resizes the
         * card parts in place through their layout params.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.main_recycler_photo);
            mainRecyclerRightFavorite = (ImageView) itemView.findViewById(R.id.main_recycler_image_right_fvorite);
            title = (TextView) itemView.findViewById(R.id.main_recycler_title);
            prise = (TextView) itemView.findViewById(R.id.main_recycler_price);
            layout = (ConstraintLayout )itemView.findViewById(R.id.cl_grid);
            cl_grid_shimmer = (ConstraintLayout )itemView.findViewById(R.id.cl_grid_shimmer);
            additional_info = (LinearLayout) itemView.findViewById(R.id.additional_info);
            progressBarRecycler = (ProgressBar) itemView.findViewById(R.id.progresBarRecyclew);
            ivParking = (LinearLayout) itemView.findViewById(R.id.ivParking);
            ivBathroom = (LinearLayout) itemView.findViewById(R.id.ivBathroom);
            ivBedroom = (LinearLayout) itemView.findViewById(R.id.ivBedroom);
            ivSize = (LinearLayout) itemView.findViewById(R.id.ivSize);
            tvTypeOfAdd = (TextView) itemView.findViewById(R.id.tvTypeOfAdd);
            main_recycler_pin = (ImageView) itemView.findViewById(R.id.main_recycler_pin);
            cr_main_holder = (CoordinatorLayout) itemView.findViewById(R.id.cr_main_holder);
            main_recycler_city = (TextView) itemView.findViewById(R.id.main_recycler_city);
            main_recycler_size = (TextView) itemView.findViewById(R.id.main_recycler_size);
            main_recycler_bedroom = (TextView) itemView.findViewById(R.id.main_recycler_bedroom);
            main_recycler_bathroom = (TextView) itemView.findViewById(R.id.main_recycler_bathroom);
            main_recycler_parking = (TextView) itemView.findViewById(R.id.main_recycler_parking);
            main_recycler_city_layout = (LinearLayout) itemView.findViewById(R.id.main_recycler_city_layout);
            holderAttributesHeader = (LinearLayout) itemView.findViewById(R.id.holderAttributesHeader);
            ll_locationHolder = (LinearLayout) itemView.findViewById(R.id.ll_locationHolder);
            shimmerFrameLayout =  itemView.findViewById(R.id.shimmerLayout);
            // Shimmer runs from creation; onBindViewHolder stops and hides it once the image
            // loads, fails, or the item has no images, but never restarts it for a recycled
            // holder.
            shimmerFrameLayout.startShimmer();


            animationLike = (ImageView) itemView.findViewById(R.id.animationLike);


            params =  (LinearLayout.LayoutParams) layout.getLayoutParams();
            params2 =  (LinearLayout.LayoutParams) additional_info.getLayoutParams();
            params3 =  (LinearLayout.LayoutParams) cl_grid_shimmer.getLayoutParams();
            params4 =  (RecyclerView.LayoutParams) cr_main_holder.getLayoutParams();

            // Size the card relative to the screen width in the current orientation
            size = new Point();
            // Uses the display field the adapter set just before constructing this holder.
            display.getSize(size);
            int height = size.y;
            // Orientation comes from rotation alone: rotations 0 and 180 take size.x, any other
            // rotation takes size.y, the display's vertical extent.
            width  = isPortrait(itemView.getContext()) ? size.x : size.y;
            // The int cast applies before subtracting the dp margin; for a width of 1080 px,
            // (int)(1080 / 2.1) = 514 and (int)(1080 / 2.2) = 490, each then reduced by the pixel
            // value dpToPx returns for the given dp.
            params.height =  (int) (width / 2.1)-  Dashboard_Activity.dpToPx( 10);
            params3.height  = (int) (width  / 2.1) - Dashboard_Activity.dpToPx( 10);
            params.width  = (int) (width  / 2.2) - Dashboard_Activity.dpToPx( 25);
            params3.width  = (int) (width  / 2.2) - Dashboard_Activity.dpToPx( 25);
            params2.width   = (int) (width  / 2.2) - Dashboard_Activity.dpToPx( 25);
            // The outer holder gets a smaller margin (8 dp against 25 dp), so it ends up a little
            // wider than the card inside it.
            params4.width   = (int) (width  / 2.2) -  Dashboard_Activity.dpToPx( 8);
        }
    }


    /**
     * Only stores the reference; no notify call is made here, so the RecyclerView is not told of
     * the new data by this method.
     */
    public void setAstItems(List<AstItem> mData) {
        this.astItems = mData;
    }

    /**
     * Rotation of the default display relative to the device's natural orientation, as one of the
     * Surface.ROTATION_* constants.
     */
    public int getDisplayRotation(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }

    /**
     * True for rotations 90 and 270; judged by rotation only, not by the display's actual width
     * and height.
     */
    public boolean isLandscape(Context context) {
        return (getDisplayRotation(context) == Surface.ROTATION_90) || (getDisplayRotation(context) == Surface.ROTATION_270);
    }

    /**
     * True for rotations 0 and 180; the holder constructor uses this to choose which display
     * dimension to size cards from.
     */
    public boolean isPortrait(Context context) {
        return (getDisplayRotation(context) == Surface.ROTATION_0) || (getDisplayRotation(context) == Surface.ROTATION_180);
    }

    /**
     * The activity serves as the inflater's context and as the source of the client id, token,
     * view model, pager and fragment manager used by binding and clicks.
     */
    public SimilarAdsAdapter(Dashboard_Activity context) {
        this.mInflater = LayoutInflater.from(context);
        this.dashboard_activity = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself; passing the
        // parent still lets the root get layout params from it.
        View view = mInflater.inflate(R.layout.item_recyclerview_grid, parent, false);
        // Must come before new ItemViewHolder, whose constructor reads this field to measure the
        // screen.
        display = dashboard_activity.getWindowManager().getDefaultDisplay();
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // A null entry is allowed here; it skips most binding and only shows a toast in the final
        // else branch.
        final AstItem result = astItems.get(position);

        // Pin colour, city text and location visibility are reset first because recycled holders
        // keep the previous item's values.
        holder.main_recycler_pin.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.dark_grey));
        holder.main_recycler_city.setText(null);
        holder.ll_locationHolder.setVisibility(View.INVISIBLE);

        // iSite is unboxed by the switch, so a null value throws here; this is why setiSite must
        // be called before binding.
        switch (iSite) {
            case 0:
            case 2:
                if (result != null && result.getAstAttributes() != null) {

                    // Every attribute is scanned and each matching one overwrites the text, so the
                    // last attribute of type 1302 decides what is shown.
                    for (int i = 0; i < result.getAstAttributes().size(); i++) {

                        if (result.getAstAttributes().get(i).getiType().equals(1302)) {

                            // A null or empty value hides the location row and clears the text, so
                            // the card never shows a blank location line.
                            if (!(result.getAstAttributes().get(i).getAzValue() == null || result.getAstAttributes().get(i).getAzValue().equals(""))) {
                                holder.ll_locationHolder.setVisibility(View.VISIBLE);
                                holder.main_recycler_city.setText(result.getAstAttributes().get(i).getAzValue());
                            } else {
                                holder.main_recycler_city.setText(null);
                                holder.ll_locationHolder.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;

            // Same scan as the case above but keyed on attribute type 602; the last match wins
            // here too.
            case 1:
                if (result != null && result.getAstAttributes() != null) {

                    for (int i = 0; i < result.getAstAttributes().size(); i++) {

                        if (result.getAstAttributes().get(i).getiType().equals(602)) {

                            if (!(result.getAstAttributes().get(i).getAzValue() == null || result.getAstAttributes().get(i).getAzValue().equals(""))) {
                                holder.ll_locationHolder.setVisibility(View.VISIBLE);
                                holder.main_recycler_city.setText(result.getAstAttributes().get(i).getAzValue());
                            } else {
                                holder.main_recycler_city.setText(null);
                                holder.ll_locationHolder.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;
        }


        // Assigned exactly once in each branch below, so it can be final.
        final String imgUrl;
        if (result != null) {
            RequestOptions requestOptions = new RequestOptions();


            // Centre-crops first, then rounds the corners by 12 dp; the same options carry the
            // error drawable applied below.
            requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12)));
            // getAstImages is assumed non-null; an empty list skips Glide and shows the
            // placeholder directly in the else branch.
            if (result.getAstImages().size() != 0) {
                // Takes the file at index 1 when the first image has two or more files, otherwise
                // the file at index 0, otherwise an empty URL.
                if (result.getAstImages().get(0).getAstFiles().size() > 1) {
                    imgUrl = result.getAstImages().get(0).getAstFiles().get(1).getAzUrl();
                } else if (result.getAstImages().get(0).getAstFiles().size() != 0) {
                    imgUrl = result.getAstImages().get(0).getAstFiles().get(0).getAzUrl();
                } else {
                    imgUrl = "";
                }

                Glide.with(holder.imageView.getContext())
                        .load(imgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .apply((requestOptions).error(R.drawable.no_image_ico_40_2x_new_design))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.shimmerFrameLayout.stopShimmer();
                                holder.shimmerFrameLayout.setVisibility(View.GONE);
                                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                holder.imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
                                // Returning false lets Glide go on to put the error drawable into
                                // the target as well.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.shimmerFrameLayout.stopShimmer();
                                holder.shimmerFrameLayout.setVisibility(View.GONE);
                                // Returning false lets Glide set the loaded drawable into
                                // imageView itself.
                                return false;
                            }
                        })
                        .into(holder.imageView);
            } else {
                // No images at all: show the no-image icon centred inside instead of cropped, and
                // end the shimmer here since no load will do it.
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
            }

            holder.title.setText(result.getAzTitle());
            String prise_val;
            String prise_val_end = " €";
            // A null or zero price shows the freeRadio string instead of an amount.
            if (result.getIPrice() != null && !result.getIPrice().equals(0)) {
                // The grouping separator follows the default locale; with a comma locale 1234567
                // becomes "1,234,567", then "1 234 567", and finally "1 234 567 €".
                prise_val = String.format("%,d", result.getIPrice()).replace(',', ' ');
                prise_val = prise_val + prise_val_end;
                holder.prise.setText(prise_val);
            } else {
                holder.prise.setText(dashboard_activity.getString(R.string.freeRadio));
            }

            // Ownership is checked before the favourite flag, so the user's own ad always gets the
            // message icon and the "myAdd" tag whatever its flag says.
            if (result.getIClientId().equals(dashboard_activity.getClientId())) {
                holder.mainRecyclerRightFavorite.setImageDrawable(ContextCompat.getDrawable(dashboard_activity,R.drawable.messages_iconthin_3x));
                holder.mainRecyclerRightFavorite.setTag("myAdd");
            } else if (result.getBIsFavorites() == 0) {
                holder.mainRecyclerRightFavorite.setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue));
                // These tag strings are what onFavoriteClick and onDoubleClick compare against to
                // decide whether to add, remove or open.
                holder.mainRecyclerRightFavorite.setTag("unlike");
            } else {
                Drawable mDrawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active);
                holder.mainRecyclerRightFavorite.setImageDrawable(mDrawable);
                holder.mainRecyclerRightFavorite.setTag("like");
            }
            //click on star
            holder.mainRecyclerRightFavorite.setOnClickListener(view -> onFavoriteClick(holder, result, view));


            // Splits taps into a single click, which opens the detail view, and a double click,
            // which toggles the favourite like the star does.
            holder.cr_main_holder.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Animation anim = new AlphaAnimation(0.6f, 1.0f);
                    anim.setDuration(15); //You can manage the blinking time with this parameter
                    holder.layout.startAnimation(anim);

                    // The fragment gets a JSON snapshot of the item as it is now, so later changes
                    // to result do not reach it.
                    final String jsonResult = new Gson().toJson(result);
                    HomeAdditional_Fragment_new newIndex;
                    String fragmentTag;
                    List<Fragment> fragmentList = dashboard_activity.getSupportFragmentManager().getFragments();
                    int count = 0;
                    // Counts detail fragments already held by the activity's fragment manager, so
                    // repeated opening from similar lists cannot stack fragments without limit.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        if (fragmentList.get(i) instanceof HomeAdditional_Fragment_new) {
                            count++;
                        }
                    }
                    // With 50 or more detail fragments present the click does nothing.
                    if (count >=50) {
                        return;
                    }
                    // Pager page 1 picks a container by site number; pages 0 and 4 have fixed
                    // containers; any other page opens nothing.
                    int getCurrentViewPos = dashboard_activity.getViewPager().getCurrentItem();
                    if (getCurrentViewPos == 1) {
                        // This local shadows the iSite field: the container follows the activity's
                        // current site number, not the value given to setiSite.
                        final int iSite = dashboard_activity.getSiteNumber();
                        switch (iSite) {
                            case 0:
                                newIndex = HomeAdditional_Fragment_new.newInstance(jsonResult, holder.getBindingAdapterPosition(), Boolean.TRUE
                                );
                                newIndex.setShowSimilar(true);
                                // The tag is the pager page index as text, for example "1", and
                                // also names the back-stack entry.
                                fragmentTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                                transactionSimilarItem(dashboard_activity.getSupportFragmentManager(), R.id.frameBazarFilter, newIndex, fragmentTag);
                                break;
                            case 1:
                                newIndex = HomeAdditional_Fragment_new.newInstance(jsonResult, holder.getBindingAdapterPosition(), Boolean.TRUE
                                );
                                newIndex.setShowSimilar(true);
                                fragmentTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                                transactionSimilarItem(dashboard_activity.getSupportFragmentManager(), R.id.frameAutoFilter, newIndex, fragmentTag);
                                break;
                            case 2:
                                newIndex = HomeAdditional_Fragment_new.newInstance(jsonResult, holder.getBindingAdapterPosition(), Boolean.TRUE
                                );
                                newIndex.setShowSimilar(true);
                                fragmentTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                                transactionSimilarItem(dashboard_activity.getSupportFragmentManager(), R.id.frameImmoFilter, newIndex, fragmentTag);
                                break;
                        }
                    } else if (dashboard_activity.getViewPager().getCurrentItem() == 0) {
                        newIndex = HomeAdditional_Fragment_new.newInstance(jsonResult, holder.getBindingAdapterPosition(), Boolean.TRUE
                        );
                        newIndex.setShowSimilar(true);
                        fragmentTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                        transactionSimilarItem(dashboard_activity.getSupportFragmentManager(), R.id.aditionalFrLoy, newIndex, fragmentTag);
                    }
                    else if (dashboard_activity.getViewPager().getCurrentItem() == 4) {
                        newIndex = HomeAdditional_Fragment_new.newInstance(jsonResult, holder.getBindingAdapterPosition(), Boolean.TRUE
                        );
                        newIndex.setShowSimilar(true);
                        fragmentTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                        transactionSimilarItem(dashboard_activity.getSupportFragmentManager(), R.id.frameFavorite_holder, newIndex, fragmentTag);
                    }
                }

                @Override
                public void onDoubleClick(View v) {
                    // If the user-features lookup returns a value, only the registration alert is
                    // shown and the favourite state is left untouched.
                    if (SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null) {
                        new AlertDialogHelper().showAlertRegistration(dashboard_activity);
                    } else if (holder.mainRecyclerRightFavorite.getTag().equals("like")) {
                        // The local flag is changed and the card rebound before the view model
                        // request, so the icon flips at once whatever the request's outcome.
                        result.setBIsFavorites(0);
                        notifyItemChanged(holder.getBindingAdapterPosition());
                        dashboard_activity.getItemViewModel().getFavoriteDelete(dashboard_activity.getToken(), result.getIItemId());
                        // Unlike the star click, the double click also plays the like animation on
                        // the card.
                        dashboard_activity.animationLike(holder.animationLike);
                    } else if (holder.mainRecyclerRightFavorite.getTag().equals("unlike")) {
                        result.setBIsFavorites(1);
                        notifyItemChanged(holder.getBindingAdapterPosition());
                        dashboard_activity.getItemViewModel().getFavoriteAdd(dashboard_activity.getToken(), result.getIItemId());
                        dashboard_activity.animationLike(holder.animationLike);
                        AnalyticsEventLogger.logEvent("Add_to_fav_list", "Add_to_fav_list", FirebaseAnalytics.getInstance(dashboard_activity), "Add_to_fav_list");
                    } else {
                        Toast.makeText(dashboard_activity, "Is You ADD DOUBLE CLICK", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast toast = Toast.makeText(dashboard_activity, "Item is null", Toast.LENGTH_LONG);
            toast.show();
        }
    }

    // Star click: toggles the favourite state, or opens the own ad when it belongs to the user
    void onFavoriteClick(ItemViewHolder holder, AstItem item, View view) {
        // Same gate as the double click: a value from the user-features lookup shows the
        // registration alert and stops there.
        if (SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null) {
            new AlertDialogHelper().showAlertRegistration(dashboard_activity);
        } else if (holder.mainRecyclerRightFavorite.getTag().equals("like")) {
            item.setBIsFavorites(0);
            // Rebinding re-reads the changed flag in onBindViewHolder, which sets the new icon and
            // tag for the next click.
            notifyItemChanged(holder.getBindingAdapterPosition());
            dashboard_activity.getItemViewModel().getFavoriteDelete(dashboard_activity.getToken(), item.getIItemId());
        } else if (holder.mainRecyclerRightFavorite.getTag().equals("unlike")) {
            item.setBIsFavorites(1);
            notifyItemChanged(holder.getBindingAdapterPosition());
            dashboard_activity.getItemViewModel().getFavoriteAdd(dashboard_activity.getToken(), item.getIItemId());
            // Only adding a favourite is logged to analytics; removal logs nothing.
            AnalyticsEventLogger.logEvent("Add_to_fav_list", "Add_to_fav_list", FirebaseAnalytics.getInstance(dashboard_activity), "Add_to_fav_list");
        } else {
            // Own-ad branch: instead of toggling, opens the detail fragment with the same
            // 50-fragment cap and page and site routing as the single card click.
            final String jsonResult = new Gson().toJson(item);
            List<Fragment> fragmentList = dashboard_activity.getSupportFragmentManager().getFragments();
            int count = 0;
            for (int i = 0; i < fragmentList.size(); i++) {
                if (fragmentList.get(i) instanceof HomeAdditional_Fragment_new) {
                    count++;
                }
            }
            if (count >= 50) {
                return;
            }
            HomeAdditional_Fragment_new newIndex;
            String fragmentTag;
            // Site numbers other than 0, 1 and 2, or pages other than 0, 1 and 4, open nothing.
            if (dashboard_activity.getViewPager().getCurrentItem() == 1) {
                final int siteNumber = dashboard_activity.getSiteNumber();
                switch (siteNumber) {
                    case 0:
                        newIndex = HomeAdditional_Fragment_new.newInstance(jsonResult, holder.getBindingAdapterPosition(), Boolean.TRUE);
                        newIndex.setShowSimilar(true);
                        fragmentTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                        transactionSimilarItem(dashboard_activity.getSupportFragmentManager(), R.id.frameBazarFilter, newIndex, fragmentTag);
                        break;
                    case 1:
                        newIndex = HomeAdditional_Fragment_new.newInstance(jsonResult, holder.getBindingAdapterPosition(), Boolean.TRUE);
                        newIndex.setShowSimilar(true);
                        fragmentTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                        transactionSimilarItem(dashboard_activity.getSupportFragmentManager(), R.id.frameAutoFilter, newIndex, fragmentTag);
                        break;
                    case 2:
                        newIndex = HomeAdditional_Fragment_new.newInstance(jsonResult, holder.getBindingAdapterPosition(), Boolean.TRUE);
                        newIndex.setShowSimilar(true);
                        fragmentTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                        transactionSimilarItem(dashboard_activity.getSupportFragmentManager(), R.id.frameImmoFilter, newIndex, fragmentTag);
                        break;
                }
            } else if (dashboard_activity.getViewPager().getCurrentItem() == 0) {
                newIndex = HomeAdditional_Fragment_new.newInstance(jsonResult, holder.getBindingAdapterPosition(), Boolean.TRUE);
                newIndex.setShowSimilar(true);
                fragmentTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                transactionSimilarItem(dashboard_activity.getSupportFragmentManager(), R.id.aditionalFrLoy, newIndex, fragmentTag);
            } else if (dashboard_activity.getViewPager().getCurrentItem() == 4) {
                newIndex = HomeAdditional_Fragment_new.newInstance(jsonResult, holder.getBindingAdapterPosition(), Boolean.TRUE);
                newIndex.setShowSimilar(true);
                fragmentTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                transactionSimilarItem(dashboard_activity.getSupportFragmentManager(), R.id.frameFavorite_holder, newIndex, fragmentTag);
            }
        }
    }

    // Adds the fragment to the container and puts the transaction on the back stack under the tag
    private void transactionSimilarItem(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add rather than replace keeps the fragment already in the container underneath, and
        // popping the back stack removes the added one again.
        transaction.add(containerId, fragment, tag);
        transaction.addToBackStack(tag);
        // commit schedules the transaction to run on the main thread rather than running it
        // immediately.
        transaction.commit();
    }

    /**
     * Returns the live list, including any favourite flags changed by clicks.
     */
    public List<AstItem> getAstItems() {
        return astItems;
    }

    /**
     * Throws if setAstItems has not yet supplied a list.
     */
    @Override
    public int getItemCount() {
        return astItems.size();
    }


    /**
     * Used on the next bind only; cards already bound keep their location text until they are
     * rebound.
     */
    public void setiSite(Integer iSite) {
        this.iSite = iSite;
    }

}
