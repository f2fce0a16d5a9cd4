/*
 * Binds a paged list of search-result ads into a RecyclerView grid that mixes full-width banner
 * rows with ad cards. getItemViewType marks position 0 and every eleventh position as banners.
 * onCreateViewHolder inflates a banner layout, or a card layout chosen by the column count and
 * site index. onBindViewHolder fills each card with its title, attribute chips, city, price, photo
 * and favorite state. The context must be a Dashboard_Activity, which supplies the display, client
 * id, token, view pager, fragment manager and item view model. setiSite and setColumnNumber must
 * be called before any row is created, and card taps, double taps, the heart icon and banner taps
 * lead to a detail fragment, favorite requests or a browser.
 */
package com.minovan.freeads.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.GlideException;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEventLogger;
import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.doubleClickHelper.OnDoubleClickListener;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.image_search_helper.ImageSearchHelper;
import com.minovan.freeads.pojoItemsSearch.AstItem;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestListener;

/**
 * Extends PagedListAdapter, so getItem can return null for rows whose page has not been loaded
 * yet. Each bind branch checks for null before reading the item.
 */
public class SearchItemAdapter extends PagedListAdapter<AstItem, RecyclerView.ViewHolder> {

    /**
     * Used as a plain Context and, through casts, as the hosting Dashboard_Activity. Passing any
     * other Context makes those casts throw ClassCastException.
     */
    private final Context context;

    /**
     * Both callbacks compare only getIItemId. Two versions of an ad with the same id therefore
     * count as unchanged, and the diff does not rebind that row even when its price or favorite
     * flag differs.
     */
    private static final DiffUtil.ItemCallback<AstItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<AstItem>() {

        @Override
        public boolean areItemsTheSame(@NonNull AstItem oldItem, @NonNull AstItem newItem) {
            return oldItem.getIItemId().equals(newItem.getIItemId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull AstItem oldItem, @NonNull AstItem newItem) {
            return oldItem.getIItemId().equals(newItem.getIItemId());
        }

    };
    /**
     * The banner view types are negative, so they never clash with card rows, whose view type is
     * their own non-negative position.
     */
    private final int TYPE_BANNER = -2;
    private final int FIRST_TYPE_BANNER = -1;
    /**
     * Set in onCreateViewHolder before any ItemViewHolder is built, because the holder constructor
     * reads the screen size from it.
     */
    private Display display;
    /**
     * Site index unboxed in onCreateViewHolder and onBindViewHolder, so it must be set before the
     * first row is created. The values 0, 1 and 2 select the three card layouts and their
     * attribute rules.
     */
    private Integer iSite;
    /**
     * Column count: 3 selects the three-column layout and the description text, and 1 makes cards
     * taller. It is unboxed when rows are created, so it must be set first.
     */
    private Integer columnNumber;
    /**
     * Rotation-0 width of the display in pixels. Every ItemViewHolder constructor overwrites it,
     * and attribute chips read it during binding, so it only holds a value once a card holder
     * exists.
     */
    private int width;
    /**
     * Obtained once per adapter from ImageSearchHelper.getInstance and used to turn attribute
     * image ids into icon drawables.
     */
    private final ImageSearchHelper imageSearchHelper = ImageSearchHelper.getInstance();

    /**
     * Holder for both banner layouts. Only the image and its clickable container are looked up.
     */
    public static class ItemViewHolderBanner extends RecyclerView.ViewHolder {
        ImageView imageView;
        ConstraintLayout layout;

        public ItemViewHolderBanner(View v) {
            super(v);
            imageView = v.findViewById(R.id.main_recycler_photo);
            layout = v.findViewById(R.id.cl_grid);
        }
    }

    /**
     * PagedListAdapter receives the diff callback and uses it to compute list updates on a
     * background thread.
     */
    public SearchItemAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    // The first position holds the first banner, every 11th position another banner
    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives -1, positions 11, 22 and 33 give -2, and position 5 returns 5.
        // Because ordinary rows return their own position, each card row has a distinct view type
        // and is created through the default branch of onCreateViewHolder.
        if (position == 0) {
            return FIRST_TYPE_BANNER;
        } else if (position % 11 == 0) {
            return TYPE_BANNER;
        }
        return position;
    }

    public Integer getiSite() {
        return iSite;
    }

    /**
     * Refreshes display on every call so the holder constructor can read it. Banner types inflate
     * one of two banner layouts; any other type inflates a card layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        display = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay();
        View v;
        switch (viewType) {
            case TYPE_BANNER:
                v = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_banner_second, parent, false);
                return new ItemViewHolderBanner(v);
            case FIRST_TYPE_BANNER:
                v = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_banner_first, parent, false);
                return new ItemViewHolderBanner(v);
            default:
                // The three-column card is shared by all sites. Only with another column count
                // does iSite choose between the bazar, auto and immo layouts.
                if (columnNumber == 3) {
                    v = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_three_columns, parent, false);
                } else {
                    switch (iSite) {
                        case 0:
                            v = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_bazar, parent, false);
                            break;
                        case 1:
                            v = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_auto, parent, false);
                            break;
                        case 2:
                            v = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_immo, parent, false);
                            break;
                        default:
                            v = null;
                            break;
                    }
                }
                new ItemViewHolder(v);
                return new ItemViewHolder(v);
        }
    }

    /**
     * Reads the item at the holder's binding adapter position and branches on the holder's view
     * type rather than on the position argument. Banner rows only get an image and a link. Card
     * rows get site-specific attribute rendering, then the shared photo, price, favorite and click
     * setup.
     */
    @SuppressLint({"SetTextI18n", "SimpleDateFormat", "InflateParams", "LogNotTimber"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AstItem item = getItem(holder.getBindingAdapterPosition());
        switch (holder.getItemViewType()) {
            case TYPE_BANNER:
                ItemViewHolderBanner holderBanner = (ItemViewHolderBanner) holder;
                // Made visible first because a recycled holder may have been hidden by an earlier
                // bind whose item had no banner file.
                holderBanner.layout.setVisibility(View.VISIBLE);
                if (item != null && item.getAzFile() != null) {
                    String url = item.getAzFile();
                    Glide.with(context).load(url).into(holderBanner.imageView);
                } else {
                    // A null item or one without a banner file collapses the row instead of
                    // showing an empty image.
                    holderBanner.layout.setVisibility(View.GONE);
                }
                // The listener captures this bind's item. For a null item the click does nothing,
                // because openItemUrlOnClick checks for null.
                holderBanner.layout.setOnClickListener(v -> openItemUrlOnClick(item, v));
                break;
            case FIRST_TYPE_BANNER:
                ItemViewHolderBanner holderBannerFerst = (ItemViewHolderBanner) holder;
                if (item != null && item.getAzFile() != null) {
                    holderBannerFerst.layout.setVisibility(View.VISIBLE);
                    String url = item.getAzFile();
                    Glide.with(context).load(url).into(holderBannerFerst.imageView);
                } else {
                    holderBannerFerst.layout.setVisibility(View.GONE);
                }
                // The first banner uses openItemUrlOnTap, which builds the same browser intent as
                // openItemUrlOnClick.
                holderBannerFerst.layout.setOnClickListener(v -> openItemUrlOnTap(item, v));
                break;
            default:
                // iSite is unboxed here. A site other than 0, 1 or 2 matches no case, so only the
                // shared photo, price and click part below is bound.
                int site = iSite;
                // Attribute rendering needs a loaded item with an attribute list. The photo and
                // price part below has its own null check.
                if (item != null && item.getAstAttributes() != null) {
                    ItemViewHolder holder1 = (ItemViewHolder) holder;
                    switch (site) {
                        case 0:
                            holder1.title.setText(item.getAzTitle());
                            // Client type 2 shows the professional label; any other value shows
                            // the private label.
                            if (item.getIClientType() == 2) {
                                holder1.tvTypeOfAdd.setText(context.getString(R.string.private_professional));
                            } else {
                                holder1.tvTypeOfAdd.setText(context.getString(R.string.private_radio));
                            }
                            // Cleared before the loop because a recycled holder may still contain
                            // attribute views from an earlier ad.
                            holder1.holderAttributesHeader.removeAllViews();
                            for (int i = 0; i < item.getAstAttributes().size(); i++) {
                                // The value of an attribute with type 1302 goes into the city
                                // text, and the city row is revealed only when that value is not
                                // empty.
                                if (item.getAstAttributes().get(i).getiType() == 1302) {
                                    if (!item.getAstAttributes().get(i).getAzValue().isEmpty()) {
                                        holder1.main_recycler_city_layout.setVisibility(View.VISIBLE);
                                        holder1.main_recycler_pin.setVisibility(View.VISIBLE);
                                        holder1.main_recycler_city.setText(item.getAstAttributes().get(i).getAzValue());
                                    }
                                }
                            }
                            break;
                        case 1:
                            if (item.getIClientType() == 2) {
                                holder1.tvTypeOfAdd.setText(context.getString(R.string.private_professional));
                            } else {
                                holder1.tvTypeOfAdd.setText(context.getString(R.string.private_radio));
                            }
                            holder1.holderAttributesHeader.removeAllViews();
                            for (int i = 0; i < item.getAstAttributes().size(); i++) {
                                // Attributes of type 100, 114, 600 and 601 each become a vertical
                                // column with a 36 dp icon over a caption. Columns are added to
                                // holderAttributesHeader in attribute order.
                                if (item.getAstAttributes().get(i).getiType() == 100 || item.getAstAttributes().get(i).getiType() == 114
                                        || item.getAstAttributes().get(i).getiType() == 600 || item.getAstAttributes().get(i).getiType() == 601) {
                                    // Each column is one 6.5th of the stored width: with width
                                    // 1080 that is (int) 166.15 = 166 pixels. This depends on a
                                    // card holder having been constructed, since the constructor
                                    // sets width.
                                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams((int) (width / 6.5), ViewGroup.LayoutParams.WRAP_CONTENT);
                                    LinearLayout vertical = new LinearLayout(context);
                                    vertical.setLayoutParams(params);
                                    vertical.setOrientation(LinearLayout.VERTICAL);
                                    ImageView ivAttribute = new ImageView(context);
                                    LinearLayout.LayoutParams tiTeamLeaderParams = new LinearLayout.LayoutParams(convertDpToPixel(36), convertDpToPixel(36));
                                    tiTeamLeaderParams.gravity = Gravity.CENTER;
                                    ivAttribute.setLayoutParams(tiTeamLeaderParams);
                                    // The icon comes from ImageSearchHelper, looked up by the
                                    // attribute's image id.
                                    ivAttribute.setImageDrawable(imageSearchHelper.getImageDrawableAUTO(item.getAstAttributes().get(i).getiImageId(), context));
                                    TextView textAttribute = new TextView(context);
                                    LinearLayout.LayoutParams tvTeamLeaderIPlayerIdParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // params is the object just given to the column, so this 24 dp
                                    // right margin applies to it even though it is set afterwards.
                                    params.setMargins(0, 0, convertDpToPixel(24), 0);
                                    tvTeamLeaderIPlayerIdParams.gravity = Gravity.CENTER;
                                    textAttribute.setLayoutParams(tvTeamLeaderIPlayerIdParams);
                                    if (item.getAstAttributes().get(i).getiType() == 100) {
                                        // A missing or zero value skips the rest of the loop body.
                                        // The column built above is never added, so no empty chip
                                        // appears.
                                        if (item.getAstAttributes().get(i).getIValue() == null || item.getAstAttributes().get(i).getIValue() == 0) {
                                            continue;
                                        }
                                        // Example: a value of 120000 shows as "120000 km". The
                                        // integer is not grouped the way the price is.
                                        textAttribute.setText(item.getAstAttributes().get(i).getIValue() + " km");
                                    }
                                    if (item.getAstAttributes().get(i).getiType() == 114) {
                                        if (item.getAstAttributes().get(i).getIValue() == null || item.getAstAttributes().get(i).getIValue() == 0) {
                                            continue;
                                        }
                                        textAttribute.setText(item.getAstAttributes().get(i).getIValue() + " cm³");
                                    }
                                    // Types 600 and 601 show their text value as it is, with no
                                    // unit.
                                    if (item.getAstAttributes().get(i).getiType() == 600 || item.getAstAttributes().get(i).getiType() == 601) {
                                        textAttribute.setText(item.getAstAttributes().get(i).getAzValue());
                                    }
                                    // Captions are 10 sp and dark grey in roboto_regular. They
                                    // wrap to at most two lines ending in an ellipsis and sit 4 dp
                                    // below the icon.
                                    textAttribute.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                    textAttribute.setTextSize(10);
                                    textAttribute.setMaxLines(2);
                                    textAttribute.setPadding(0, convertDpToPixel(4), 0, 0);
                                    textAttribute.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                                    textAttribute.setEllipsize(TextUtils.TruncateAt.END);
                                    Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
                                    textAttribute.setTypeface(typeface);
                                    vertical.addView(ivAttribute);
                                    vertical.addView(textAttribute);
                                    holder1.holderAttributesHeader.addView(vertical);
                                }
                                // Type 500 sets the title, so on the auto site the title comes
                                // only from this attribute. Type 602 fills the city the same way
                                // type 1302 does in the bazar branch.
                                if (item.getAstAttributes().get(i).getiType() == 500) {
                                    holder1.title.setText(item.getAstAttributes().get(i).getAzValue());
                                } else if (item.getAstAttributes().get(i).getiType() == 602) {
                                    if (!item.getAstAttributes().get(i).getAzValue().isEmpty()) {
                                        holder1.main_recycler_city_layout.setVisibility(View.VISIBLE);
                                        holder1.main_recycler_pin.setVisibility(View.VISIBLE);
                                        holder1.main_recycler_city.setText(item.getAstAttributes().get(i).getAzValue());
                                    }
                                }
                            }
                            break;
                        case 2:
                            if (item.getIClientType() == 2) {
                                holder1.tvTypeOfAdd.setText(context.getString(R.string.private_professional));
                            } else {
                                holder1.tvTypeOfAdd.setText(context.getString(R.string.private_radio));
                            }
                            holder1.holderAttributesHeader.removeAllViews();
                            for (int i = 0; i < item.getAstAttributes().size(); i++) {
                                // On the immo site, attributes of type 104, 301, 304 and 1301 each
                                // become a horizontal chip with a 36 dp icon and text beside it.
                                if (item.getAstAttributes().get(i).getiType() == 104 || item.getAstAttributes().get(i).getiType() == 301 ||
                                        item.getAstAttributes().get(i).getiType() == 304 || item.getAstAttributes().get(i).getiType() == 1301) {
                                    LinearLayoutMainHolder linearLayoutMain = new LinearLayoutMainHolder(context);
                                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                                    linearLayoutMain.setLayoutParams(lineParams);
                                    LinearLayout linearLayoutRound = new LinearLayout(context);
                                    ImageView ivAttribute = new ImageView(context);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            convertDpToPixel(36), convertDpToPixel(36));
                                    ivAttribute.setLayoutParams(params);
                                    ivAttribute.setImageDrawable(imageSearchHelper.getImageDrawableAUTO(item.getAstAttributes().get(i).getiImageId(), context));
                                    TextView textViewRound = new TextView(context);
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);
                                    textViewRound.setLayoutParams(params2);
                                    // Unlike the auto branch, a zero value does not skip the
                                    // attribute. The chip is still added but set to GONE, so it
                                    // takes no space.
                                    if (item.getAstAttributes().get(i).getiType() == 301) {
                                        if (item.getAstAttributes().get(i).getDValue() == 0) {
                                            linearLayoutRound.setVisibility(View.GONE);
                                        }
                                        // Type 301 is shown with an m² suffix and type 304 with
                                        // ares.
                                        textViewRound.setText(item.getAstAttributes().get(i).getDValue() + " m²");
                                    }
                                    if (item.getAstAttributes().get(i).getiType() == 304) {
                                        if (item.getAstAttributes().get(i).getDValue() == 0) {
                                            linearLayoutRound.setVisibility(View.GONE);
                                        }
                                        textViewRound.setText(item.getAstAttributes().get(i).getDValue() + " ares");
                                    }
                                    if (item.getAstAttributes().get(i).getiType() == 104 || item.getAstAttributes().get(i).getiType() == 1301) {
                                        if (item.getAstAttributes().get(i).getIValue() == null || item.getAstAttributes().get(i).getIValue() == 0) {
                                            linearLayoutRound.setVisibility(View.GONE);
                                        }
                                        // Types 104 and 1301 show the bare integer. A null value
                                        // only hides the chip, and String.valueOf then writes the
                                        // text "null" inside the hidden view.
                                        textViewRound.setText(String.valueOf(item.getAstAttributes().get(i).getIValue()));
                                    }
                                    textViewRound.setGravity(Gravity.CENTER | Gravity.START);
                                    textViewRound.setTextSize(11);
                                    textViewRound.setMaxLines(2);
                                    textViewRound.setPadding(convertDpToPixel(4), 0, convertDpToPixel(4), 0);
                                    textViewRound.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                                    textViewRound.setMinHeight(convertDpToPixel(36));
                                    // Text width is bounded by percentages of the stored width,
                                    // passed through convertDpToPixel. With width 1080, integer
                                    // division gives limits of 86 and 43 before conversion.
                                    textViewRound.setMaxWidth(convertDpToPixel(width * 8 / 100));
                                    textViewRound.setMinWidth(convertDpToPixel(width * 4 / 100));
                                    textViewRound.setEllipsize(TextUtils.TruncateAt.END);
                                    Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
                                    textViewRound.setTypeface(typeface);
                                    linearLayoutRound.addView(ivAttribute);
                                    linearLayoutRound.addView(textViewRound);
                                    holder1.holderAttributesHeader.addView(linearLayoutRound);
                                }
                                if (item.getAstAttributes().get(i).getiType() == 500) {
                                    holder1.title.setText(item.getAstAttributes().get(i).getAzValue());
                                } else if (item.getAstAttributes().get(i).getiType() == 1302) {
                                    if (!item.getAstAttributes().get(i).getAzValue().isEmpty()) {
                                        holder1.main_recycler_city_layout.setVisibility(View.VISIBLE);
                                        holder1.main_recycler_pin.setVisibility(View.VISIBLE);
                                        holder1.main_recycler_city.setText(item.getAstAttributes().get(i).getAzValue());
                                    }
                                }
                            }
                            break;
                    }
                }
                // A loaded item with an image list gets its photo, description, price, favorite
                // icon and click handlers. Otherwise a toast is shown, and the row keeps whatever
                // its holder last displayed.
                if (item != null && item.getAstImages() != null) {
                    // Center-crops the photo, then rounds its corners with a 12 dp radius. The
                    // same options also carry the fallback image used on error.
                    RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12)));
                    String testUrl = "";
                    // Picks the photo URL from the first image: its second file when it has at
                    // least two, its only file when it has one, and an empty string when it has
                    // none. Example: files [a, b, c] load b.
                    if (item.getAstImages().size() != 0) {
                        if (item.getAstImages().get(0).getAstFiles().size() > 1) {
                            testUrl = item.getAstImages().get(0).getAstFiles().get(1).getAzUrl();
                        } else if (item.getAstImages().get(0).getAstFiles().size() == 0) {
                            testUrl = "";
                        } else {
                            testUrl = item.getAstImages().get(0).getAstFiles().get(0).getAzUrl();
                        }
                        ((ItemViewHolder) holder).shimmerFrameLayout.startShimmer();
                        // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed
                        // result on disk, and dontAnimate shows the image without a fade.
                        Glide.with(context)
                                .load(testUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                                .apply(options.error(R.drawable.no_image_ico_40_2x_new_design))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        ((ItemViewHolder) holder).shimmerFrameLayout.stopShimmer();
                                        ((ItemViewHolder) holder).shimmerFrameLayout.setVisibility(View.GONE);
                                        // Returning false lets Glide still deliver the drawable to
                                        // the ImageView after the shimmer is hidden.
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        ((ItemViewHolder) holder).shimmerFrameLayout.stopShimmer();
                                        ((ItemViewHolder) holder).shimmerFrameLayout.setVisibility(View.GONE);
                                        ((ItemViewHolder) holder).imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        ((ItemViewHolder) holder).imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
                                        // Returning false lets Glide still apply the error
                                        // drawable from the options. CENTER_INSIDE keeps the
                                        // fallback icon from being cropped.
                                        return false;
                                    }
                                })
                                .into(((ItemViewHolder) holder).imageView);
                    } else {
                        ((ItemViewHolder) holder).shimmerFrameLayout.stopShimmer();
                        ((ItemViewHolder) holder).shimmerFrameLayout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).progressBarRecycler.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        ((ItemViewHolder) holder).imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
                    }
                    // descriptionResultSearch is only looked up in the three-column layout, so it
                    // is null for other layouts and is checked here as well.
                    if (columnNumber == 3 && ((ItemViewHolder) holder).descriptionResultSearch != null) {
                        ((ItemViewHolder) holder).descriptionResultSearch.setText(item.getAzDescription());
                    }
                    // Example: where the default locale groups digits with commas, a price of
                    // 1250000 formats as "1,250,000", becomes "1 250 000" after the replace, and
                    // is then joined with " €". A null or zero price shows the free label.
                    if (item.getIPrice() != null && !item.getIPrice().equals(0)) {
                        String prise = String.format("%,d", item.getIPrice());
                        prise = prise.replace(',', ' ');
                        prise = AdapterViewUtils.concat(prise, " €");
                        ((ItemViewHolder) holder).prise.setText(prise);
                    } else {
                        ((ItemViewHolder) holder).prise.setText(context.getString(R.string.freeRadio));
                    }
                    // The icon's tag records one of three states, which handleFavoriteClick and
                    // onDoubleClick read back. It is "myAdd" for the user's own ad, "unlike" when
                    // getBIsFavorites is 0, and "like" otherwise.
                    if (item.getIClientId().equals(((Dashboard_Activity) context).getClientId())) {
                        ((ItemViewHolder) holder).mainRecyclerRightFavorite.setImageDrawable(ContextCompat.getDrawable(context,
                                R.drawable.messages_iconthin_3x));
                        ((ItemViewHolder) holder).mainRecyclerRightFavorite.setTag("myAdd");
                    } else if (item.getBIsFavorites() == 0) {
                        ((ItemViewHolder) holder).mainRecyclerRightFavorite.setImageDrawable(ContextCompat.getDrawable(context,
                                R.drawable.fav_icon_blue));
                        ((ItemViewHolder) holder).mainRecyclerRightFavorite.setTag("unlike");
                    } else {
                        Drawable myFavDrawableActive = ContextCompat.getDrawable(context,
                                R.drawable.fav_icon_blue_active);
                        ((ItemViewHolder) holder).mainRecyclerRightFavorite.setImageDrawable(myFavDrawableActive);
                        ((ItemViewHolder) holder).mainRecyclerRightFavorite.setTag("like");
                    }
                    ((ItemViewHolder) holder).mainRecyclerRightFavorite.setOnClickListener(v -> handleFavoriteClick(holder, item, v));
                    ((ItemViewHolder) holder).linearSearchResult.setOnClickListener(new OnDoubleClickListener() {
                        // A single tap on the card opens the ad's detail fragment. A double tap
                        // toggles the favorite state from the icon's tag.
                        @Override
                        public void onSingleClick(View v) {
                            ItemViewHolder mainvHolder = (ItemViewHolder) holder;
                            Animation buttonClick = new AlphaAnimation(0.6F, 1.0F);
                            buttonClick.setDuration(15);
                            mainvHolder.layout.startAnimation(buttonClick);
                            buttonClick.cancel();
                            // The detail fragment receives the whole ad serialized to JSON with
                            // Gson, together with the holder's current adapter position.
                            String json = new Gson().toJson(item);
                            HomeAdditional_Fragment_new fragment;
                            String fTag;
                            FragmentTransaction ft;
                            FragmentManager fm;
                            // On pager page 1, getSiteNumber picks one of three filter containers.
                            // Page 0 uses aditionalFrLoy and page 4 uses frameFavorite_holder. Any
                            // other page, or an unknown site number, returns without opening
                            // anything.
                            if (((Dashboard_Activity) context).getViewPager().getCurrentItem() == 1) {
                                switch (((Dashboard_Activity) context).getSiteNumber()) {
                                    case 0:
                                        fragment = HomeAdditional_Fragment_new.newInstance(json, holder.getBindingAdapterPosition(), true);
                                        fTag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                                        fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                                        ft = fm.beginTransaction();
                                        ft.add(R.id.frameBazarFilter, fragment, fTag);
                                        break;
                                    case 1:
                                        fragment = HomeAdditional_Fragment_new.newInstance(json, holder.getBindingAdapterPosition(), true);
                                        fTag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                                        fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                                        ft = fm.beginTransaction();
                                        ft.add(R.id.frameAutoFilter, fragment, fTag);
                                        break;
                                    case 2:
                                        fragment = HomeAdditional_Fragment_new.newInstance(json, holder.getBindingAdapterPosition(), true);
                                        fTag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                                        fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                                        ft = fm.beginTransaction();
                                        ft.add(R.id.frameImmoFilter, fragment, fTag);
                                        break;
                                    default:
                                        return;
                                }
                            } else if (((Dashboard_Activity) context).getViewPager().getCurrentItem() == 0) {
                                fragment = HomeAdditional_Fragment_new.newInstance(json, holder.getBindingAdapterPosition(), true);
                                fTag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                                fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                                ft = fm.beginTransaction();
                                ft.add(R.id.aditionalFrLoy, fragment, fTag);
                            } else if (((Dashboard_Activity) context).getViewPager().getCurrentItem() == 4) {
                                fragment = HomeAdditional_Fragment_new.newInstance(json, holder.getBindingAdapterPosition(), true);
                                fTag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                                fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                                ft = fm.beginTransaction();
                                ft.add(R.id.frameFavorite_holder, fragment, fTag);
                            } else {
                                return;
                            }
                            // The fragment is added over its container rather than replacing it.
                            // The page index is both the fragment tag and the back stack name (for
                            // example "1"), so Back removes the detail view.
                            ft.addToBackStack(fTag);
                            ft.commit();
                        }

                        @Override
                        public void onDoubleClick(View v) {
                            // When the user-features lookup returns a value, the registration
                            // alert is shown and no favorite request is sent.
                            if (SharedPreferencesHelper.getInstance().getUserFeatures(context).get("") != null) {
                                new AlertDialogHelper().showAlertRegistration(context);
                            } else {
                                // The tag set during bind decides the action. "like" removes the
                                // favorite and "unlike" adds it and logs an analytics event; both
                                // play the like animation. "myAdd" does nothing on a double tap.
                                if (((ItemViewHolder) holder).mainRecyclerRightFavorite.getTag().equals("like")) {
                                    ((Dashboard_Activity) context).getItemViewModel().getFavoriteDelete(((Dashboard_Activity) context).getToken(),
                                            item.getIItemId());
                                    ((Dashboard_Activity) context).animationLike(((ItemViewHolder) holder).animationLike);
                                } else if (((ItemViewHolder) holder).mainRecyclerRightFavorite.getTag().equals("unlike")) {
                                    ((Dashboard_Activity) context).getItemViewModel().getFavoriteAdd(((Dashboard_Activity) context).getToken(),
                                            item.getIItemId());
                                    ((Dashboard_Activity) context).animationLike(((ItemViewHolder) holder).animationLike);
                                    AnalyticsEventLogger.logEvent("Add_to_fav_list", "Add_to_fav_list",
                                            FirebaseAnalytics.getInstance(context), "Add_to_fav_list");
                                }
                            }
                        }
                    });
                } else {
                    // Null items and ads without an image list only show this toast.
                    Toast.makeText(context, "Item is null", Toast.LENGTH_LONG).show();
                }
        }
    }

    /**
     * Handles a tap on the favorite icon using the tag set in onBindViewHolder: it removes or adds
     * the favorite, or opens the detail fragment for an ad tagged "myAdd". Unlike the card's
     * double tap it plays no like animation, and its fragment routing covers pages 0 and 1 only.
     */
    void handleFavoriteClick(RecyclerView.ViewHolder holder, AstItem item, View v) {
        if (SharedPreferencesHelper.getInstance().getUserFeatures(context).get("") != null) {
            new AlertDialogHelper().showAlertRegistration(context);
        } else {
            if (((ItemViewHolder) holder).mainRecyclerRightFavorite.getTag().equals("like")) {
                ((Dashboard_Activity) context).getItemViewModel().getFavoriteDelete(((Dashboard_Activity) context).getToken(),
                        item.getIItemId());
            } else if (((ItemViewHolder) holder).mainRecyclerRightFavorite.getTag().equals("unlike")) {
                ((Dashboard_Activity) context).getItemViewModel().getFavoriteAdd(((Dashboard_Activity) context).getToken(),
                        item.getIItemId());
                // Only additions are logged; removals send the request without an analytics event.
                AnalyticsEventLogger.logEvent("Add_to_fav_list", "Add_to_fav_list",
                        FirebaseAnalytics.getInstance(context), "Add_to_fav_list");
            } else {
                HomeAdditional_Fragment_new fragment;
                String fTag;
                FragmentTransaction ft;
                FragmentManager fm;
                String json = new Gson().toJson(item);
                // Chooses the container the same way as the card's single tap for pages 0 and 1.
                // Any other page returns without a transaction.
                if (((Dashboard_Activity) context).getViewPager().getCurrentItem() == 1) {
                    switch (((Dashboard_Activity) context).getSiteNumber()) {
                        case 0:
                            fragment = HomeAdditional_Fragment_new.newInstance(json, holder.getBindingAdapterPosition(), true);
                            fTag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                            fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                            ft = fm.beginTransaction();
                            ft.add(R.id.frameBazarFilter, fragment, fTag);
                            break;
                        case 1:
                            fragment = HomeAdditional_Fragment_new.newInstance(json, holder.getBindingAdapterPosition(), true);
                            fTag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                            fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                            ft = fm.beginTransaction();
                            ft.add(R.id.frameAutoFilter, fragment, fTag);
                            break;
                        case 2:
                            fragment = HomeAdditional_Fragment_new.newInstance(json, holder.getBindingAdapterPosition(), true);
                            fTag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                            fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                            ft = fm.beginTransaction();
                            ft.add(R.id.frameImmoFilter, fragment, fTag);
                            break;
                        default:
                            return;
                    }
                } else if (((Dashboard_Activity) context).getViewPager().getCurrentItem() == 0) {
                    fragment = HomeAdditional_Fragment_new.newInstance(json, holder.getBindingAdapterPosition(), true);
                    fTag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                    fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                    ft = fm.beginTransaction();
                    ft.add(R.id.aditionalFrLoy, fragment, fTag);
                } else {
                    return;
                }
                ft.addToBackStack(fTag);
                ft.commit();
            }
        }
    }

    /**
     * Prefixes "https:" to the ad URL, so a value that starts with two slashes becomes a full
     * https address. A null item or null URL does nothing.
     */
    void openItemUrlOnTap(AstItem item, View v) {
        if (item != null && item.getAzUrl() != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https:" + item.getAzUrl()));
            context.startActivity(browserIntent);
        }
    }

    /**
     * Passes the system display's densityDpi, the baseline DENSITY_DEFAULT of 160 and the dp value
     * to AdapterViewUtils.scaleAndRound. Resources.getSystem() is read, so the density comes from
     * the device display rather than from the adapter's context.
     */
    private int convertDpToPixel(float dp) {
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi,
                DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * Used by the repeating banners. It builds the same browser intent as openItemUrlOnTap.
     */
    void openItemUrlOnClick(AstItem item, View v) {
        if (item != null && item.getAzUrl() != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https:" + item.getAzUrl()));
            context.startActivity(browserIntent);
        }
    }

    /**
     * Must be called before the adapter creates rows. Nothing here rebinds rows already shown when
     * it changes.
     */
    public void setiSite(Integer iSite) {
        this.iSite = iSite;
    }

    /**
     * Set this before the first layout, because onCreateViewHolder and the holder constructor
     * unbox it.
     */
    public void setColumnNumber(Integer columnNumber) {
        this.columnNumber = columnNumber;
    }

    /**
     * An inner, non-static class because its constructor reads the adapter's columnNumber and
     * display and writes the adapter's width.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView mainRecyclerLeft;
        ImageView mainRecyclerRightFavorite;
        TextView title;
        TextView prise;
        TextView main_recycler_city;
        TextView main_recycler_size;
        TextView main_recycler_bedroom;
        TextView main_recycler_bathroom;
        TextView main_recycler_parking;
        LinearLayout main_recycler_city_layout;
        LinearLayout holderAttributesHeader;
        TextView tvTypeOfAdd;
        LinearLayout ivParking;
        LinearLayout ivBathroom;
        LinearLayout ivBedroom;
        LinearLayout ivSize;
        ImageView main_recycler_pin;
        LinearLayout linearSearchResult;
        ConstraintLayout layout;
        ConstraintLayout cl_grid_shimmer;
        LinearLayout additional_info;
        TextView descriptionResultSearch;
        ProgressBar progressBarRecycler;
        ShimmerFrameLayout shimmerFrameLayout;
        /**
         * Layout params of the card and of its shimmer container, kept so both can be given the
         * same computed height.
         */
        LinearLayout.LayoutParams params;
        LinearLayout.LayoutParams params2;
        Point size;
        ImageView animationLike;

        public ItemViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.main_recycler_photo);
            mainRecyclerLeft = v.findViewById(R.id.main_recycler_image_left);
            mainRecyclerRightFavorite = v.findViewById(R.id.main_recycler_image_right_fvorite);
            title = v.findViewById(R.id.main_recycler_title);
            prise = v.findViewById(R.id.main_recycler_price);
            main_recycler_city = v.findViewById(R.id.main_recycler_city);
            main_recycler_size = v.findViewById(R.id.main_recycler_size);
            main_recycler_bedroom = v.findViewById(R.id.main_recycler_bedroom);
            main_recycler_bathroom = v.findViewById(R.id.main_recycler_bathroom);
            main_recycler_parking = v.findViewById(R.id.main_recycler_parking);
            main_recycler_city_layout = v.findViewById(R.id.main_recycler_city_layout);
            holderAttributesHeader = v.findViewById(R.id.holderAttributesHeader);
            tvTypeOfAdd = v.findViewById(R.id.tvTypeOfAdd);
            ivParking = v.findViewById(R.id.ivParking);
            ivBathroom = v.findViewById(R.id.ivBathroom);
            ivBedroom = v.findViewById(R.id.ivBedroom);
            ivSize = v.findViewById(R.id.ivSize);
            main_recycler_pin = v.findViewById(R.id.main_recycler_pin);
            linearSearchResult = v.findViewById(R.id.linearResult);
            // The description view exists only in the three-column layout; other layouts leave the
            // field null.
            if (columnNumber == 3) {
                descriptionResultSearch = v.findViewById(R.id.descriptionResultSearch);
            }
            layout = v.findViewById(R.id.cl_grid);
            cl_grid_shimmer = v.findViewById(R.id.cl_grid_shimmer);
            progressBarRecycler = v.findViewById(R.id.progresBarRecyclew);
            animationLike = v.findViewById(R.id.animationLike);
            additional_info = v.findViewById(R.id.additional_info);
            // Both casts assume the card and shimmer containers sit inside a LinearLayout. Their
            // heights are set below from the screen size.
            params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params2 = (LinearLayout.LayoutParams) cl_grid_shimmer.getLayoutParams();
            size = new Point();
            // onCreateViewHolder refreshes display just before this constructor runs.
            display.getSize(size);
            shimmerFrameLayout = v.findViewById(R.id.shimmerLayout);
            shimmerFrameLayout.startShimmer();
            int dheight = 0, dwidth = 0;
            // Swaps the axes when rotated, so dheight and dwidth always describe the display in
            // its rotation-0 orientation. Example: a 1080 x 2280 screen turned 90 degrees reports
            // 2280 x 1080, which swaps back to height 2280 and width 1080.
            if (isPortrait(v.getContext())) {
                dheight = size.y;
                dwidth = size.x;
            } else {
                dheight = size.x;
                dwidth = size.y;
            }
            width = dwidth;
            // One-column cards take 33% of that height and others take 27%, less 10 dp. With
            // height 2280 that is 752 or 615 pixels before subtracting dpToPx(10).
            if (columnNumber != null && columnNumber == 1) {
                params.height = (int) (dheight * 0.33) - Dashboard_Activity.dpToPx(10);
                params2.height = (int) (dheight * 0.33) - Dashboard_Activity.dpToPx(10);
            } else {
                params.height = (int) (dheight * 0.27) - Dashboard_Activity.dpToPx(10);
                params2.height = (int) (dheight * 0.27) - Dashboard_Activity.dpToPx(10);
            }

        }

        /**
         * Treats rotations 0 and 180 as portrait, measured against the device's natural
         * orientation. The rotation is fetched from the WindowManager twice.
         */
        public boolean isPortrait(Context context) {
            return getDisplayRotation(context) == Surface.ROTATION_0 || getDisplayRotation(context) == Surface.ROTATION_180;
        }

        public boolean isLandscape(Context context) {
            return getDisplayRotation(context) == Surface.ROTATION_90 || getDisplayRotation(context) == Surface.ROTATION_270;
        }

        /**
         * Asks the WindowManager service of the given context for the default display's current
         * rotation, which is one of the Surface.ROTATION_ constants.
         */
        public int getDisplayRotation(Context context) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int rotation = windowManager.getDefaultDisplay().getRotation();
            return rotation;
        }
    }
}
