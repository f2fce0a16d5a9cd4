/*
 * Binds a list of AstItem ads into grid cards and sizes each card from the display's short side
 * when its holder is created. onCreateViewHolder stores the activity's display in a shared field,
 * and the ItemViewHolder constructor then reads it, so that field must be set before any holder is
 * built. onBindViewHolder first resets state left by recycled holders. It then uses iSite to
 * choose which attribute type supplies the city label, dims cards whose status is not 1, loads the
 * first image through Glide behind a shimmer, and formats the price. A tap opens
 * HomeAdditional_Fragment_new for the item and puts it on the activity's fragment back stack.
 */
package com.minovan.freeads.adapter;

import analytics.AnalyticsEventLogger;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.Gson;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.doubleClickHelper.OnDoubleClickListener;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.image_search_helper.ImageSearchHelper;
import com.minovan.freeads.pojoItems.AstItem;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;


public class LastSeenViewAdapter extends RecyclerView.Adapter<LastSeenViewAdapter.ItemViewHolder> {
    private final Context context;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must be set
     * before the RecyclerView lays out rows.
     */
    private List<AstItem> astItems;
    /**
     * Written in onCreateViewHolder just before the holder is built, because the ItemViewHolder
     * constructor calls getSize on it to measure the screen.
     */
    private Display display;
    /**
     * Written by every ItemViewHolder constructor with the pixel length it measured; all card
     * dimensions are derived from it.
     */
    private int width;
    private LinearLayout nestedRvHolder;
    private final ImageSearchHelper imageSearchHelper = ImageSearchHelper.getInstance();
    /**
     * Boxed, and the switch in onBindViewHolder unboxes it, so setiSite must be called before any
     * bind. Values 0 and 2 take the city from attribute type 1302 and 1 takes it from 602. Any
     * other value shows no city and leaves the opacity and removed mark as the recycled holder
     * last had them.
     */
    private Integer iSite;

    /**
     * Reads densities from the system Resources rather than the adapter's context, and passes
     * densityDpi with the 160 dpi baseline to AdapterViewUtils.scaleAndRound.
     */
    private int convertDpToPixel(float dp) {
        Resources r = Resources.getSystem();
        DisplayMetrics metrics = r.getDisplayMetrics();
        return AdapterViewUtils.scaleAndRound(metrics.densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * The context must be a Dashboard_Activity, since both holder creation and the click handler
     * cast it to that type.
     */
    public LastSeenViewAdapter(Context context) {
        this.context = context;
    }
    /**
     * Treats rotations 0 and 180 as portrait. It reads rotation relative to the display's natural
     * orientation, not the actual width and height.
     */
    public boolean isPortrait(Context context) {
        return (getDisplayRotation(context) == Surface.ROTATION_0 || getDisplayRotation(context) == Surface.ROTATION_180);
    }

    /**
     * Asks the context's WindowManager service for the default display's rotation, one of the
     * Surface.ROTATION_* constants.
     */
    public int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getRotation();
    }



    public void setnestedRvHolder(LinearLayout nestedRvHolder){
        this.nestedRvHolder = nestedRvHolder;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh after swapping data.
     */
    public void setAstItems(List<AstItem> astItems) {
        this.astItems = astItems;
    }

    public List<AstItem> getAstItems() {
        return astItems;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid, parent, false);
        // Must run before the constructor on the next line, which calls display.getSize.
        display = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay();
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Looks up the item by the holder's binding adapter position instead of the position
        // argument.
        AstItem item = astItems.get(holder.getBindingAdapterPosition());
        //tint location pin
        holder.main_recycler_pin.setColorFilter(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.dark_grey));
        //set city if it null to empty not to repeat
        holder.main_recycler_city.setText(null);
        //hide location holde
        holder.ll_locationHolder.setVisibility(View.INVISIBLE);

        //Here city show
        switch (iSite) {
            // A status other than 1 shows the removed mark and drops the card to half opacity. A
            // null status or 1 restores full opacity, which a recycled holder needs after it
            // showed a dimmed item.
            case 0:
            case 2:
                if (item != null && item.getAstAttributes() != null) {
                        if (item.getIStatus() != null && item.getIStatus() != 1) {
                            holder.tvMarkRemoveAdd.setVisibility(View.VISIBLE);
                            holder.additional_info.setAlpha(0.5f);
                            holder.ll_locationHolder.setAlpha(0.5f);
                            holder.imageView.setAlpha(0.5f);
                        } else {
                            holder.tvMarkRemoveAdd.setVisibility(View.GONE);
                            holder.additional_info.setAlpha(1f);
                            holder.ll_locationHolder.setAlpha(1f);
                            holder.imageView.setAlpha(1f);
                        }
                    // Scans every attribute, and each one of type 1302 overwrites the city, so the
                    // last match wins. A null or empty value hides the location row again.
                    for (int k = 0; k < item.getAstAttributes().size(); k++) {
                        if (item.getAstAttributes().get(k).getIType() == 1302) {
                            if (item.getAstAttributes().get(k).getAzValue() != null && !item.getAstAttributes().get(k).getAzValue().equals("")) {
                                holder.ll_locationHolder.setVisibility(View.VISIBLE);
                                holder.main_recycler_city.setText(item.getAstAttributes().get(k).getAzValue());
                            } else {
                                holder.main_recycler_city.setText(null);
                                holder.ll_locationHolder.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;
            // Same status styling as above, but the city comes from attribute type 602.
            case 1:
                if (item != null && item.getAstAttributes() != null) {
                    if (item.getIStatus() != null && item.getIStatus() != 1) {
                        holder.tvMarkRemoveAdd.setVisibility(View.VISIBLE);
                        holder.additional_info.setAlpha(0.5f);
                        holder.ll_locationHolder.setAlpha(0.5f);
                        holder.imageView.setAlpha(0.5f);
                    } else {
                        holder.tvMarkRemoveAdd.setVisibility(View.GONE);
                        holder.additional_info.setAlpha(1f);
                        holder.ll_locationHolder.setAlpha(1f);
                        holder.imageView.setAlpha(1f);
                    }
                    for (int k = 0; k < item.getAstAttributes().size(); k++) {
                        if (item.getAstAttributes().get(k).getIType() == 602) {
                            if (item.getAstAttributes().get(k).getAzValue() != null && !item.getAstAttributes().get(k).getAzValue().equals("")) {
                                holder.ll_locationHolder.setVisibility(View.VISIBLE);
                                holder.main_recycler_city.setText(item.getAstAttributes().get(k).getAzValue());
                            } else {
                                holder.main_recycler_city.setText(null);
                                holder.ll_locationHolder.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;
        }
        if (item != null) {
            String url ="";

            // Center-crops first so that the 12 dp rounded corners fall on the cropped edges.
            RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12)));
            // Prefers the second file of the first image (index 1) and falls back to the first.
            // Any exception while reading leaves url as the empty string, which is still handed to
            // Glide.
            if (item.getAstImages().size() != 0) {
                try {
                    if (item.getAstImages().get(0).getAstFiles().size() > 1) {
                        url = item.getAstImages().get(0).getAstFiles().get(1).getAzUrl();
                    } else if (item.getAstImages().get(0).getAstFiles().size() != 0)
                        url = item.getAstImages().get(0).getAstFiles().get(0).getAzUrl();
                } catch (Exception ignored) {
                }
                Glide.with(holder.imageView.getContext()).load(url)
                        .apply(requestOptions.error(R.drawable.no_image_ico_40_2x_new_design))
                        .listener(new RequestListener<Drawable>() {
                            // Both callbacks return false so Glide still applies its own result to
                            // the ImageView. On failure the placeholder is shown centered inside
                            // rather than cropped.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.shimmerFrameLayout.stopShimmer();
                                holder.shimmerFrameLayout.setVisibility(View.GONE);
                                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                holder.imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
                                return false;
                            }

                            // Only stops the shimmer; the scale type is left as it is.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.shimmerFrameLayout.stopShimmer();
                                holder.shimmerFrameLayout.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(holder.imageView);

            } else {
                // With no images at all Glide is skipped, and the placeholder and shimmer are
                // handled the same way as in the failure callback.
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
            }
            holder.title.setText(item.getAzTitle());
            // A null or zero price shows the free label instead of an amount.
            if (item.getIPrice() != null && !item.getIPrice().equals(0)) {
                // Groups digits with the default locale's separator. With a comma-grouping locale,
                // 1234567 formats as 1,234,567, becomes 1 234 567 after the replace, and is then
                // passed with the euro suffix to AdapterViewUtils.concat.
                String priseWithSpace = String.format("%,d", item.getIPrice());
                priseWithSpace = priseWithSpace.replace(',', ' ');
                String val = AdapterViewUtils.concat(priseWithSpace," \u20ac");
                holder.prise.setText(val);
            } else {
                holder.prise.setText(context.getString(R.string.freeRadio));
            }
            // The favourite icon stays hidden for every card in this list.
            holder.mainRecyclerRightFavorite.setVisibility(View.INVISIBLE);
            holder.cr_main_holder.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A 15 ms fade up from 0.6 opacity gives brief tap feedback before the
                    // fragment opens.
                    Animation anim = new AlphaAnimation(0.6f, 1.0f);
                    anim.setDuration(15);
                    holder.layout.startAnimation(anim);
                    // The fragment receives the whole item as Gson JSON together with its current
                    // adapter position. setAddItemToLastSeen(true) is set before the transaction
                    // commits.
                    String item_json = new Gson().toJson(item);
                    AnalyticsEventLogger.logEvent("Last_seen_ad_click", "Last_seen_ad_click", FirebaseAnalytics.getInstance(context), "Last_seen_ad_click");
                    HomeAdditional_Fragment_new additionalFragment = HomeAdditional_Fragment_new.newInstance(item_json, holder.getBindingAdapterPosition(), false);
                    additionalFragment.setAddItemToLastSeen(true);
                    // The ViewPager's current page index serves as both the fragment tag and the
                    // back stack entry name.
                    String tag_1 = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                    FragmentManager fr_1 = ((Dashboard_Activity) context).getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction ft_1 = fr_1.beginTransaction();
                    // Uses add rather than replace, so the views underneath stay in place;
                    // pressing back pops this transaction.
                    ft_1.add(R.id.aditionalFrLoy, additionalFragment, tag_1);
                    ft_1.addToBackStack(tag_1);
                    ft_1.commit();
                }

                // Double taps are ignored; only single taps open the ad.
                @Override
                public void onDoubleClick(View v) { }
            });
        } else {
            // A null entry in the list produces only a toast and leaves the rest of the card
            // unbound.
            Toast.makeText(context, "Item is null", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public int getItemCount() {
        // Throws if setAstItems was never called, so the list must be set before the adapter is
        // attached.
        return astItems.size();
    }

    public Integer getiSite() {
        return iSite;
    }

    public void setiSite(Integer iSite) {
        this.iSite = iSite;
    }


    /**
     * Sizes the card once, at construction. Later binds never resize it, so a card keeps the
     * dimensions measured when its holder was made.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView mainRecyclerRightFavorite;
        ImageView animationLike;
        TextView prise;
        TextView title;
        TextView tvTypeOfAdd;
        TextView main_recycler_size;
        TextView main_recycler_bedroom;
        TextView main_recycler_bathroom;
        TextView main_recycler_parking;
        TextView main_recycler_city;
        ConstraintLayout layout;
        ConstraintLayout cl_grid_shimmer;
        CoordinatorLayout cr_main_holder;
        LinearLayout main_recycler_city_layout;
        LinearLayout ivParking;
        LinearLayout ivBathroom;
        LinearLayout ivBedroom;
        LinearLayout ivSize;
        LinearLayout additional_info;
        LinearLayout ll_locationHolder;
        LinearLayout.LayoutParams params;
        LinearLayout.LayoutParams params2;
        LinearLayout.LayoutParams params3;
        ShimmerFrameLayout shimmerFrameLayout;
        ImageView main_recycler_pin;
        ProgressBar progressBarRecycler;

        Point size;
        RecyclerView.LayoutParams params4;
        TextView tvMarkRemoveAdd;

        public ItemViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.cl_grid);
            cl_grid_shimmer = itemView.findViewById(R.id.cl_grid_shimmer);
            cr_main_holder = itemView.findViewById(R.id.cr_main_holder);
            additional_info = itemView.findViewById(R.id.additional_info);
            imageView = itemView.findViewById(R.id.main_recycler_photo);
            mainRecyclerRightFavorite = itemView.findViewById(R.id.main_recycler_image_right_fvorite);
            title = itemView.findViewById(R.id.main_recycler_title);
            prise = itemView.findViewById(R.id.main_recycler_price);
            progressBarRecycler = itemView.findViewById(R.id.progresBarRecyclew);
            main_recycler_city_layout = itemView.findViewById(R.id.main_recycler_city_layout);
            ivParking = itemView.findViewById(R.id.ivParking);
            ivBathroom = itemView.findViewById(R.id.ivBathroom);
            ivBedroom = itemView.findViewById(R.id.ivBedroom);
            ivSize = itemView.findViewById(R.id.ivSize);
            tvTypeOfAdd = itemView.findViewById(R.id.tvTypeOfAdd);
            main_recycler_pin = itemView.findViewById(R.id.main_recycler_pin);
            ll_locationHolder = itemView.findViewById(R.id.ll_locationHolder);
            tvMarkRemoveAdd = itemView.findViewById(R.id.tvMarkRemoveAdd);
            main_recycler_city = itemView.findViewById(R.id.main_recycler_city);
            main_recycler_size = itemView.findViewById(R.id.main_recycler_size);
            main_recycler_bedroom = itemView.findViewById(R.id.main_recycler_bedroom);
            main_recycler_bathroom = itemView.findViewById(R.id.main_recycler_bathroom);
            main_recycler_parking = itemView.findViewById(R.id.main_recycler_parking);
            animationLike = itemView.findViewById(R.id.animationLike);
            // These casts depend on the layout. cl_grid, additional_info and cl_grid_shimmer must
            // sit inside LinearLayouts, and cr_main_holder must be the item root, whose params
            // come from the RecyclerView during inflation.
            params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params2 = (LinearLayout.LayoutParams) additional_info.getLayoutParams();
            params3 = (LinearLayout.LayoutParams) cl_grid_shimmer.getLayoutParams();
            params4 = (RecyclerView.LayoutParams) cr_main_holder.getLayoutParams();
            shimmerFrameLayout = itemView.findViewById(R.id.shimmerLayout);
            // The shimmer starts when the holder is created and is stopped in onBindViewHolder
            // once the image outcome is known.
            shimmerFrameLayout.startShimmer();
            size = new Point();
            display.getSize(size);
            // Takes x in portrait and y otherwise, which gives the short side under the rotation
            // test above. The value is stored in the adapter-wide width field.
            width = isPortrait(itemView.getContext()) ? size.x : size.y;

            // Casts truncate. For a 1080 px side, 1080 / 2.1 = 514.28 becomes 514; if dpToPx(10)
            // returned 30, the height would be 484.
            params.height = (int) (width / 2.1) - Dashboard_Activity.dpToPx(10);
            params3.height = (int) (width / 2.1) - Dashboard_Activity.dpToPx(10);
            // Continuing the example, 1080 / 2.2 = 490.9 becomes 490; if dpToPx(25) returned 75,
            // the inner width would be 415.
            params.width = (int) (width / 2.2) - Dashboard_Activity.dpToPx(25);
            params3.width = (int) (width / 2.2) - Dashboard_Activity.dpToPx(25);
            params2.width = (int) (width / 2.2) - Dashboard_Activity.dpToPx(25);
            // The outer holder subtracts only 8 dp, so it is 17 dp wider than the inner views it
            // contains.
            params4.width = (int) (width / 2.2) - Dashboard_Activity.dpToPx(8);


        }
    }
}
