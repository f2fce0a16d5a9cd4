/*
 * Shows a paged list of ad items as grid tiles and turns taps on them into favorite changes or
 * detail screens. PagedListAdapter compares incoming pages through the DiffUtil callback, and
 * onBindViewHolder fills each recycled holder with location, badge, image, price and favorite
 * state. Each favorite toggle updates the item in memory, rebinds its row and then calls the
 * hosting activity's view model. Taps route the item, serialized to JSON, into a detail fragment
 * whose container is chosen by the frameLayout key. The context must be a Dashboard_Activity,
 * because the adapter casts it to reach the client id, token, view model, ViewPager and fragment
 * manager.
 */
package com.minovan.freeads.adapter;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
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
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.doubleClickHelper.OnDoubleClickListener;
import com.minovan.freeads.frgmentsBottomNav.FavoriteAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.pojoGetClientAdds.AstItem;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import analytics.AnalyticsEventLogger;

/**
 * Binds AstItem rows into fixed-size grid tiles. Every bind resets the fields it may leave unset,
 * because holders are recycled.
 */
public class UserItemAdapter extends PagedListAdapter<AstItem, UserItemAdapter.ItemViewHolder> {
    /**
     * Routing key that chooses the fragment container for detail screens, such as "home",
     * "favorite" or "search". Values with no matching case open nothing.
     */
    private final String frameLayout;
    /**
     * Written in onCreateViewHolder just before each ItemViewHolder is built, and read by that
     * holder's constructor to size the tile. It must be set before the first holder exists.
     */
    private Display display;
    /**
     * Used both as a Context and, through casts, as Dashboard_Activity, so it must be that
     * activity or the casts throw ClassCastException.
     */
    private final Context context;
    /**
     * Selects which attribute type holds the location text. 1 uses type 602, and 0 and 2 use type
     * 1302. Any other value shows no location.
     */
    private final Integer iSite;


    /**
     * Shared comparator that PagedListAdapter uses to compute the row changes when a new page list
     * is submitted.
     */
    private static final DiffUtil.ItemCallback<AstItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<AstItem>() {
                // Rows count as the same entry when their item ids match. This requires a non-null
                // id on the old item, since equals is called on it.
                @Override
                public boolean areItemsTheSame(AstItem oldItem, AstItem newItem) {
                    return oldItem.getIItemId().equals(newItem.getIItemId());
                }

                // Compares whole items by serializing both with Gson and comparing the strings.
                // Any change to a serialized field, including the favorite flag, marks the row as
                // changed and rebinds it.
                @Override
                public boolean areContentsTheSame(AstItem oldItem, AstItem newItem) {
                    return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
                }
            };


    /**
     * Stores the routing key and location mode once. Neither can change for the life of the
     * adapter.
     */
    public UserItemAdapter(Context context, String frameLayout, Integer iSite) {
        // Hands the item comparator to PagedListAdapter, which uses it for its background list
        // diffing.
        super(DIFF_CALLBACK);
        this.context = context;
        this.frameLayout = frameLayout;
        this.iSite = iSite;

    }


    /**
     * Fills one recycled tile. It first clears the location, then sets badge, image, price and
     * favorite icon with its tag, and then installs click handlers that capture this holder and
     * item.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // Reads the item at the holder's current binding position rather than the position
        // parameter. With paging, getItem can return null for a row that is not yet loaded, and
        // that case falls to the Toast at the end.
        AstItem item = getItem(holder.getBindingAdapterPosition());

        holder.main_recycler_pin.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.dark_grey));

        // Clears the text and visibility left over from the holder's previous item, so a row
        // without a matching attribute never shows another ad's city.
        holder.main_recycler_city.setText(null);

        holder.ll_locationHolder.setVisibility(View.INVISIBLE);

        // iSite is an Integer and is unboxed here. Cases 0 and 2 share the same code because case
        // 0 falls through into case 2.
        switch (iSite){
            case 1:

                // Scans every attribute without breaking, so if several entries have type 602, the
                // last one decides the text and visibility.
                if (item != null && item.getAstAttributes() != null) {
                    for (int i = 0; i < item.getAstAttributes().size(); i++) {
                        if (item.getAstAttributes().get(i).getIType() == 602) {

                            // A non-empty value shows the location row with that text. A null or
                            // empty value hides the row again.
                            if (item.getAstAttributes().get(i).getAzValue() != null && !item.getAstAttributes().get(i).getAzValue().equals("")) {
                                holder.ll_locationHolder.setVisibility(View.VISIBLE);
                                holder.main_recycler_city.setText(item.getAstAttributes().get(i).getAzValue());
                            } else {
                                holder.main_recycler_city.setText(null);
                                holder.ll_locationHolder.setVisibility(View.INVISIBLE);

                            }
                        }
                    }
                }
                break;
            // Falls through to case 2, so iSite 0 uses the same type-1302 lookup.
            case  0:

            case  2:
                if (item != null && item.getAstAttributes() != null) {
                    for (int i = 0; i < item.getAstAttributes().size(); i++) {
                        // Also runs through all attributes. For example, two type-1302 entries "A"
                        // and "" would end with the row hidden, because the empty value comes
                        // last.
                        if (item.getAstAttributes().get(i).getIType() == 1302) {

                            // The same empty test as the type-602 branch: only a non-null,
                            // non-empty value makes the location visible.
                            if (item.getAstAttributes().get(i).getAzValue() != null && !item.getAstAttributes().get(i).getAzValue().equals("")) {

                                holder.ll_locationHolder.setVisibility(View.VISIBLE);
                                holder.main_recycler_city.setText(item.getAstAttributes().get(i).getAzValue());
                            } else {
                                holder.main_recycler_city.setText(null);

                                holder.ll_locationHolder.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;
        }

        // The rest of the binding needs a loaded item. Placeholder rows skip it and keep the
        // shimmer that the holder constructor started.
        if (item != null) {

            // Empty unless the first image has at least one file. An empty string is then what
            // Glide loads, and the placeholder covers the gap.
            String imageUrl = "";

            // Cleared on every bind so a recycled holder never keeps an old badge. It is set again
            // only when the item has images.
            holder.main_Pro.setText(null);

            // Calls size() on the image list, so the item must carry a non-null list, even an
            // empty one.
            if (item.getAstImages().size() != 0){

                // Client type 2 shows the literal "pro" badge, and type 1 shows the localized
                // private label. A null or other type leaves the badge empty.
                if (item.getiClientType() != null && item.getiClientType().equals(2)) {
                    holder.main_Pro.setText("pro");
                } else if (item.getiClientType() != null && item.getiClientType().equals(1)){
                    holder.main_Pro.setText(context.getString(R.string.private_radio));
                }

                RequestOptions requestOptions = new RequestOptions();
                // Center-crops the picture to the view, then rounds its corners by dpToPx(12)
                // pixels. The order matters, because rounding before cropping would cut the
                // corners off.
                requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12)));


                // Prefers the second file of the first image when there are two or more. For
                // example, with three files it uses index 1, and with exactly one it uses index 0.
                if (item.getAstImages().get(0).getAstFiles().size() > 1) {
                    imageUrl = item.getAstImages().get(0).getAstFiles().get(1).getAzUrl();
                } else if (item.getAstImages().get(0).getAstFiles().size() != 0) {
                    imageUrl = item.getAstImages().get(0).getAstFiles().get(0).getAzUrl();
                }

                // Loads the chosen URL into the tile with the placeholder drawable shown while
                // loading. The listener hides the shimmer whatever the result.
                Glide
                        .with(context)
                        .load(imageUrl)
                        .apply(requestOptions.placeholder(R.drawable.no_image_ico_40_2x_new_design))
                        .listener(new RequestListener<Drawable>() {
                            // On failure it stops and hides the shimmer and sets the no-image
                            // drawable directly on the view.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.shimmerFrameLayout.stopShimmer();
                                holder.shimmerFrameLayout.setVisibility(View.GONE);
                                holder.imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);

                                // Returning false leaves the failure to Glide's normal handling of
                                // the target instead of marking it as consumed.
                                return false;
                            }

                            // Fires once the picture is decoded. Only the shimmer is hidden here,
                            // because returning false lets Glide put the drawable into the
                            // ImageView itself.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.shimmerFrameLayout.stopShimmer();
                                holder.shimmerFrameLayout.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(holder.imageView);
            } else {
                // With no images there is no load to wait for, so the shimmer is stopped at once.
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);

                // Loads the no-image drawable through Glide at a fixed 200 by 200 size rather than
                // setting it directly. This keeps Glide in charge of the view, so an earlier
                // request on the recycled holder is replaced.
                Glide
                        .with(context)
                        .load(R.drawable.no_image_ico_40_2x_new_design)
                        .apply(new RequestOptions().override(200, 200))
                        .into(holder.imageView);

                // The progress bar is hidden only in this no-image branch.
                holder.progressBarRecycler.setVisibility(View.GONE);
            }

            holder.title.setText(item.getAzTitle());

            // A null or zero price shows the localized "free" text instead of an amount.
            if(item.getIPrice() != null && !item.getIPrice().equals(0)){

                // Groups the digits with the default locale's separator, then swaps commas for
                // spaces. In a comma-grouping locale, 1234567 becomes "1,234,567" and then "1 234
                // 567", shown as "1 234 567 €".
                String price = String.format("%,d", item.getIPrice())
                        .replace(',', ' '); // Use space as a thousands separator

                holder.prise.setText(AdapterViewUtils.concat(price," €"));

            } else {
                holder.prise.setText(context.getString(R.string.freeRadio));
            }

            // When the item's client id equals the logged-in client id from the activity, the tile
            // gets the message icon and the "myAdd" tag instead of a favorite heart. The item's
            // client id must not be null.
            if (item.getIClientId().equals(((Dashboard_Activity)context).getClientId())){
                holder.mainRecyclerRightFavorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.messages_iconthin_3x));
                holder.mainRecyclerRightFavorite.setTag("myAdd");
            } else {
                // A flag of 0 means not a favorite. Any other value shows the active heart. The
                // tag set here is what both click handlers read to choose add, remove or open.
                if (item.getBIsFavorites() == 0) {
                    holder.mainRecyclerRightFavorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_icon_blue));
                    holder.mainRecyclerRightFavorite.setTag("unlike");

                } else {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fav_icon_blue_active);
                    holder.mainRecyclerRightFavorite.setImageDrawable(drawable);
                    holder.mainRecyclerRightFavorite.setTag("like");

                }
            }


            // Installs a fresh listener on every bind so the click always acts on the item
            // currently bound to this holder.
            holder.mainRecyclerRightFavorite.setOnClickListener(view -> handleFavoriteClick(holder, item, view));

            // The card separates single and double taps. A double tap toggles the favorite and
            // plays the like animation, and a single tap opens the detail screen.
            holder.cr_main_holder.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onDoubleClick(View v) {

                    // A non-null entry in the stored user features shows the registration dialog
                    // and stops here, so no favorite is changed or sent.
                    if (SharedPreferencesHelper.getInstance().getUserFeatures(context).get("") != null) {
                        new AlertDialogHelper().showAlertRegistration(context);
                    } else {
                            // The heart's tag, not the item flag, decides the action. A "myAdd"
                            // tag matches neither branch, so a double tap on the user's own ad
                            // does nothing.
                            if (holder.mainRecyclerRightFavorite.getTag().equals("like")) {
                                item.setBIsFavorites(0);
                                // Changing the flag and rebinding first updates the icon and tag
                                // at once. The remote removal is then started with the session
                                // token and item id, and this handler does not wait for it.
                                notifyItemChanged(holder.getBindingAdapterPosition());

                                ((Dashboard_Activity)context).getItemViewModel().getFavoriteDelete(((Dashboard_Activity)context).getToken(), item.getIItemId());

                                ((Dashboard_Activity)context).animationLike(holder.animationLike);


                            } else if (holder.mainRecyclerRightFavorite.getTag().equals("unlike")) {
                                // Same order for adding: update the flag, rebind, send the add
                                // request, play the animation, and log the add event to Firebase
                                // Analytics.
                                item.setBIsFavorites(1);
                                notifyItemChanged(holder.getBindingAdapterPosition());
                                ((Dashboard_Activity)context).getItemViewModel().getFavoriteAdd(((Dashboard_Activity)context).getToken(), item.getIItemId());
                                ((Dashboard_Activity) context).animationLike(holder.animationLike);

                                // The same string serves as event name, parameter and value in the
                                // analytics call.
                                String add_to_fav_list = "Add_to_fav_list";
                                AnalyticsEventLogger.logEvent(add_to_fav_list, add_to_fav_list, FirebaseAnalytics.getInstance(context), add_to_fav_list);
                            }
                    }
                }

                // Flashes the tile, then opens the item's detail fragment in the container picked
                // by frameLayout.
                @Override
                public void onSingleClick(View v) {

                    // A 15 ms fade from 0.6 to full opacity gives a short visual press flash on
                    // the tile.
                    final Animation animationAlpha = new AlphaAnimation(0.6f, 1.0f);
                    animationAlpha.setDuration(15); //You can manage the time of the blink with this parameter
                    holder.layout.startAnimation(animationAlpha);


                    // The detail fragments receive the whole item as JSON rather than an id.
                    String jsonChild = new Gson().toJson(item);

                    // The current ViewPager page index becomes both the fragment tag and the
                    // back-stack name. For example, page 3 gives "3", so pressing Back pops the
                    // detail screen added from that tab.
                    String tag = String.valueOf(((Dashboard_Activity) UserItemAdapter.this.context).getViewPager().getCurrentItem());


                    // Each case adds, rather than replaces, a detail fragment into a container
                    // that belongs to the calling screen, and puts it on the back stack.
                    switch (frameLayout) {

                        // Home opens the home detail fragment with the JSON, 0 and false as its
                        // arguments, inside the aditionalFrLoy container.
                        case "home": {
                            ((Dashboard_Activity)context).getSiteNumber();
                            HomeAdditional_Fragment_new theFragment = null;
                            theFragment = HomeAdditional_Fragment_new.newInstance
                                    (jsonChild, 0, false);

                            FragmentManager fragmentManager = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


                            // set fragment by tag
                            fragmentTransaction.add(R.id.aditionalFrLoy, theFragment, tag);
                            fragmentTransaction.addToBackStack(tag);
                            fragmentTransaction.commit();

                            break;
                        }
                        // Archived-message lists open the favorite-style detail fragment, which
                        // gets the JSON and the item link, in the frameMArchived container.
                        case "ArchMessage": {
                            ((Dashboard_Activity)context).getSiteNumber();
                            FavoriteAdditional_Fragment_new theFragment = null;
                            theFragment = FavoriteAdditional_Fragment_new.newInstance
                                    (jsonChild, item.getAzLink());

                            FragmentManager fragmentManager = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


                            // set fragment by tag
                            fragmentTransaction.add(R.id.frameMArchived, theFragment, tag);
                            fragmentTransaction.addToBackStack(tag);
                            fragmentTransaction.commit();
                            break;
                        }
                        // Favorites use the frameM container when the ViewPager is on page 3 and
                        // frameFavorite_holder on any other page.
                        case "favorite": {
                            ((Dashboard_Activity)context).getSiteNumber();
                            FavoriteAdditional_Fragment_new theFragment = null;
                            theFragment = FavoriteAdditional_Fragment_new.newInstance
                                    (jsonChild, item.getAzLink());

                            if(((Dashboard_Activity) context).getViewPager().getCurrentItem() == 3){

                                FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


                                // set fragment by tag
                                fragmentTransaction.add(R.id.frameM, theFragment, tag);
                                fragmentTransaction.addToBackStack(tag);
                                fragmentTransaction.commit();
                            } else {
                                FragmentManager fragmentManager = ((Dashboard_Activity)context).getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


                                // set fragment by tag
                                fragmentTransaction.add(R.id.frameFavorite_holder, theFragment, tag);
                                fragmentTransaction.addToBackStack(tag);
                                fragmentTransaction.commit();
                            }
                            break;
                        }
                        // Profile information lists open details inside frameProfile.
                        case "profileInformation": {
                            ((Dashboard_Activity)context).getSiteNumber();
                            FavoriteAdditional_Fragment_new theFragment = null;
                            theFragment = FavoriteAdditional_Fragment_new.newInstance
                                    (jsonChild, item.getAzLink());

                            FragmentManager fragmentManager = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


                            // set fragment by tag
                            fragmentTransaction.add(R.id.frameProfile, theFragment, tag);
                            fragmentTransaction.addToBackStack(tag);
                            fragmentTransaction.commit();

                            break;
                        }
                        // Message lists open details in frameM, the same container the favorite
                        // case uses on page 3.
                        case "message": {
                            ((Dashboard_Activity)context).getSiteNumber();
                            FavoriteAdditional_Fragment_new theFragment1 = null;
                            theFragment1 = FavoriteAdditional_Fragment_new.newInstance
                                    (jsonChild, item.getAzLink());

                            FragmentManager fragmentManager1 = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();


                            // set fragment by tag
                            fragmentTransaction1.add(R.id.frameM, theFragment1, tag);
                            fragmentTransaction1.addToBackStack(tag);
                            fragmentTransaction1.commit();

                            break;
                        }
                        // Blocked-user lists open details in the FrLoy container.
                        case "BlockedUser": {
                            ((Dashboard_Activity)context).getSiteNumber();
                            FavoriteAdditional_Fragment_new theFragment1 = null;
                            theFragment1 = FavoriteAdditional_Fragment_new.newInstance
                                    (jsonChild, item.getAzLink());

                            FragmentManager fragmentManager1 = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();


                            // set fragment by tag
                            fragmentTransaction1.add(R.id.FrLoy, theFragment1, tag);
                            fragmentTransaction1.addToBackStack(tag);
                            fragmentTransaction1.commit();

                            break;
                        }
                        // Search picks its filter container from the activity's site number: 0
                        // gives frameBazarFilter, 1 gives frameAutoFilter and 2 gives
                        // frameImmoFilter. Any other number opens nothing.
                        case "search": {
                            int siteNumber = ((Dashboard_Activity)context).getSiteNumber();
                            if(siteNumber == 0){
                                FavoriteAdditional_Fragment_new theFragment1 = null;
                                theFragment1 = FavoriteAdditional_Fragment_new.newInstance
                                        (jsonChild, item.getAzLink());

                                FragmentManager fragmentManager1 = ((Dashboard_Activity)context).getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();


                                // set fragment by tag
                                fragmentTransaction1.add(R.id.frameBazarFilter, theFragment1, tag);
                                fragmentTransaction1.addToBackStack(tag);
                                fragmentTransaction1.commit();
                            } else if (siteNumber == 1){
                                FavoriteAdditional_Fragment_new theFragment1 = null;
                                theFragment1 = FavoriteAdditional_Fragment_new.newInstance
                                        (jsonChild, item.getAzLink());

                                FragmentManager fragmentManager1 = ((Dashboard_Activity)context).getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();


                                // set fragment by tag
                                fragmentTransaction1.add(R.id.frameAutoFilter, theFragment1, tag);
                                fragmentTransaction1.addToBackStack(tag);
                                fragmentTransaction1.commit();
                            } else if (siteNumber == 2){
                                FavoriteAdditional_Fragment_new theFragment1 = null;
                                theFragment1 = FavoriteAdditional_Fragment_new.newInstance
                                        (jsonChild, item.getAzLink());

                                FragmentManager fragmentManager1 = ((Dashboard_Activity)context).getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();


                                // set fragment by tag
                                fragmentTransaction1.add(R.id.frameImmoFilter, theFragment1, tag);
                                fragmentTransaction1.addToBackStack(tag);
                                fragmentTransaction1.commit();
                            }
                            break;
                        }

                    }
                }
            });


        } else
            Toast.makeText(context, "Item is null", Toast.LENGTH_LONG).show();
    }

    /**
     * Handles a tap on the heart icon. It applies the same registration check and add or remove
     * toggle as the double tap, without the animation. A tag that is neither "like" nor "unlike"
     * opens the detail screen instead.
     */
    void handleFavoriteClick(ItemViewHolder holder, AstItem item, View view) {
                // Checked before reading the tag, so the registration dialog takes priority even
                // over opening the user's own ad.
                if (SharedPreferencesHelper.getInstance().getUserFeatures(context).get("") != null) {
                    new AlertDialogHelper().showAlertRegistration(context);
                } else if (holder.mainRecyclerRightFavorite.getTag().equals("like")) {
                    item.setBIsFavorites(0);
                    // Rebinding this row redraws the heart from the new flag and resets its tag,
                    // so a second tap takes the opposite branch.
                    notifyItemChanged(holder.getBindingAdapterPosition());

                    ((Dashboard_Activity)context).getItemViewModel().getFavoriteDelete(((Dashboard_Activity)context).getToken(), item.getIItemId());

                } else if (holder.mainRecyclerRightFavorite.getTag().equals("unlike")) {
                    // The add path mirrors removal and also logs the add-to-favorites analytics
                    // event.
                    item.setBIsFavorites(1);
                    notifyItemChanged(holder.getBindingAdapterPosition());
                    ((Dashboard_Activity)context).getItemViewModel().getFavoriteAdd(((Dashboard_Activity)context).getToken(), item.getIItemId());

                    String add_to_fav_list = "Add_to_fav_list";
                    AnalyticsEventLogger.logEvent(add_to_fav_list, add_to_fav_list, FirebaseAnalytics.getInstance(context), add_to_fav_list);
                } else {
                    // own ad: open the item details instead of toggling the favorite
                    String jsonChild = new Gson().toJson(item);

                    // The same tag scheme as the single tap: the current page index names both the
                    // fragment and its back-stack entry.
                    String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());

                    // This routing differs from the single-tap switch. It has a "profile" case and
                    // no "ArchMessage" or "message" case, so those two keys open nothing from the
                    // heart icon.
                    switch (frameLayout) {
                        case "profileInformation": {
                            FavoriteAdditional_Fragment_new theFragment = null;
                            theFragment = FavoriteAdditional_Fragment_new.newInstance
                                    (jsonChild, item.getAzLink());

                            FragmentManager fragmentManager = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            // set fragment by tag
                            fragmentTransaction.add(R.id.frameProfile, theFragment, tag);
                            fragmentTransaction.addToBackStack(tag);
                            fragmentTransaction.commit();
                            break;
                        }
                        case "BlockedUser": {
                            ((Dashboard_Activity)context).getSiteNumber();
                            FavoriteAdditional_Fragment_new theFragment = null;
                            theFragment = FavoriteAdditional_Fragment_new.newInstance
                                    (jsonChild, item.getAzLink());

                            FragmentManager fragmentManager = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            // set fragment by tag
                            fragmentTransaction.add(R.id.FrLoy, theFragment, tag);
                            fragmentTransaction.addToBackStack(tag);
                            fragmentTransaction.commit();
                            break;
                        }
                        // The container is chosen before the fragment is built, so an unknown site
                        // number returns without creating anything.
                        case "search": {
                            int siteNumber = ((Dashboard_Activity)context).getSiteNumber();
                            int containerId;
                            if (siteNumber == 0) {
                                containerId = R.id.frameBazarFilter;
                            } else if (siteNumber == 1) {
                                containerId = R.id.frameAutoFilter;
                            } else if (siteNumber == 2) {
                                containerId = R.id.frameImmoFilter;
                            } else {
                                return;
                            }
                            FavoriteAdditional_Fragment_new theFragment = null;
                            theFragment = FavoriteAdditional_Fragment_new.newInstance
                                    (jsonChild, item.getAzLink());

                            FragmentManager fragmentManager = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            // set fragment by tag
                            fragmentTransaction.add(containerId, theFragment, tag);
                            fragmentTransaction.addToBackStack(tag);
                            fragmentTransaction.commit();
                            break;
                        }
                        // The "profile" key uses the archived frameMArchived container.
                        case "profile": {
                            FavoriteAdditional_Fragment_new theFragment = null;
                            theFragment = FavoriteAdditional_Fragment_new.newInstance
                                    (jsonChild, item.getAzLink());

                            FragmentManager fragmentManager = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            // set fragment by tag
                            fragmentTransaction.add(R.id.frameMArchived, theFragment, tag);
                            fragmentTransaction.addToBackStack(tag);
                            fragmentTransaction.commit();
                            break;
                        }
                        case "home": {
                            HomeAdditional_Fragment_new theFragment = null;
                            theFragment = HomeAdditional_Fragment_new.newInstance
                                    (jsonChild, 0, false);

                            FragmentManager fragmentManager = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            // set fragment by tag
                            fragmentTransaction.add(R.id.aditionalFrLoy, theFragment, tag);
                            fragmentTransaction.addToBackStack(tag);
                            fragmentTransaction.commit();
                            break;
                        }
                        // Page 3 of the ViewPager again selects frameM, and other pages select
                        // frameFavorite_holder. Only the container differs between the two paths.
                        case "favorite": {
                            FavoriteAdditional_Fragment_new theFragment = null;
                            theFragment = FavoriteAdditional_Fragment_new.newInstance
                                    (jsonChild, item.getAzLink());

                            FragmentManager fragmentManager = ((Dashboard_Activity)context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            // set fragment by tag
                            if (((Dashboard_Activity) context).getViewPager().getCurrentItem() == 3) {
                                fragmentTransaction.add(R.id.frameM, theFragment, tag);
                            } else {
                                fragmentTransaction.add(R.id.frameFavorite_holder, theFragment, tag);
                            }
                            fragmentTransaction.addToBackStack(tag);
                            fragmentTransaction.commit();
                            break;
                        }
                    }
                }
    }

    /**
     * Inflates the grid tile without attaching it to the parent, since RecyclerView attaches it
     * itself.
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid,
                parent, false);

        // Must run before the holder is constructed, because the ItemViewHolder constructor reads
        // this field to measure the screen.
        display = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay();


        return new ItemViewHolder(view);
    }

    /**
     * An inner class, so its constructor can read the adapter's display field. It caches the
     * tile's views and sizes the tile once, when it is created.
     */
    public class ItemViewHolder extends ViewHolder {


        /**
         * The tag on mainRecyclerRightFavorite ("like", "unlike" or "myAdd") carries the favorite
         * state that the click handlers read.
         */
        ImageView imageView, mainRecyclerRightFavorite, mainRecyclerLeft;
        TextView title, prise, main_Pro, main_recycler_city;
        ConstraintLayout layout, cl_grid_shimmer;
        ProgressBar progressBarRecycler;
        LinearLayout additional_info;
        Point size;
        LinearLayout.LayoutParams params, params2, params3;
        ShimmerFrameLayout shimmerFrameLayout;
        ImageView main_recycler_pin;
        ImageView animationLike;
        LinearLayout ll_locationHolder;
        CoordinatorLayout cr_main_holder;

        public ItemViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.main_recycler_photo);
            mainRecyclerLeft = view.findViewById(R.id.main_recycler_image_left);
            mainRecyclerRightFavorite = view.findViewById(R.id.main_recycler_image_right_fvorite);
            title = view.findViewById(R.id.main_recycler_title);
            prise = view.findViewById(R.id.main_recycler_price);
            layout = view.findViewById(R.id.cl_grid);
            cr_main_holder = view.findViewById(R.id.cr_main_holder);
            cl_grid_shimmer = view.findViewById(R.id.cl_grid_shimmer);
            progressBarRecycler = view.findViewById(R.id.progresBarRecyclew);
            main_Pro = view.findViewById(R.id.main_Pro);
            additional_info = view.findViewById(R.id.additional_info);
            main_recycler_city = view.findViewById(R.id.main_recycler_city);
            main_recycler_pin = view.findViewById(R.id.main_recycler_pin);
            ll_locationHolder = view.findViewById(R.id.ll_locationHolder);

            animationLike = view.findViewById(R.id.animationLike);

            // These casts require the layout, additional_info and cl_grid_shimmer views to sit
            // inside LinearLayout parents, otherwise they throw ClassCastException.
            params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params2 = (LinearLayout.LayoutParams) additional_info.getLayoutParams();
            params3 = (LinearLayout.LayoutParams) cl_grid_shimmer.getLayoutParams();

            size = new Point();
            // Fills size with the display's pixel dimensions from the display captured in
            // onCreateViewHolder.
            display.getSize(size);

            int width;

            // Uses the x size when the rotation is 0 or 180 and the y size for 90 or 270, so the
            // tile follows the dimension measured along the device's natural width.
            if (isPortrait(view.getContext())) {
                width = size.x;
            } else {
                width = size.y;
            }


            // The shimmer starts here, once per holder, and is stopped by the image load callbacks
            // or the no-image branch during binding.
            shimmerFrameLayout = view.findViewById(R.id.shimmerLayout);
            shimmerFrameLayout.startShimmer();


            // Two tiles share the chosen width. For example, with a width of 1080 and dpToPx(20)
            // returning 60, the tile and shimmer heights are 540 - 60 = 480.
            params.height = (width / 2) - Dashboard_Activity.dpToPx(20);
            params3.height = (width / 2) - Dashboard_Activity.dpToPx(20);

            // The widths subtract the larger 30 dp gap. With dpToPx(30) returning 90, a width of
            // 1080 gives tiles 450 wide, and the info strip below uses the same width.
            params.width = (width / 2) - Dashboard_Activity.dpToPx(30);
            params3.width = (width / 2) - Dashboard_Activity.dpToPx(30);
            params2.width = (width / 2) - Dashboard_Activity.dpToPx(30);

            // Only the tile layout gets the dpToPx(8) top margin; the shimmer and info strip keep
            // their margins.
            params.setMargins(0, Dashboard_Activity.dpToPx(8), 0, 0);

        }

    }

    /**
     * Returns the default display's rotation constant, measured relative to the device's natural
     * orientation.
     */
    public int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getRotation();
    }

    /**
     * True for 90 or 270 degrees of rotation from the natural orientation. It asks the window
     * manager twice.
     */
    public boolean isLandscape(Context context) {
        return getDisplayRotation(context) == Surface.ROTATION_90 || getDisplayRotation(context) == Surface.ROTATION_270;
    }

    /**
     * True for 0 or 180 degrees of rotation. The holder constructor uses it to choose which
     * display dimension sizes the tiles.
     */
    public boolean isPortrait(Context context) {
        return getDisplayRotation(context) == Surface.ROTATION_0 || getDisplayRotation(context) == Surface.ROTATION_180;
    }
}
