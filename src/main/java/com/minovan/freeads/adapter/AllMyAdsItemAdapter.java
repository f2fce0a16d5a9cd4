/*
 * Fills a paged RecyclerView grid with the user's own ads: each AstItem becomes a card with a
 * title, seller type, attribute chips, status dot, first photo and price, and tapping a card opens
 * a detail fragment. The layout and the attribute rules are chosen by iSite (0, 1 or 2), which
 * setiSite must supply before the first holder is created. frameLayout names the container the
 * detail fragment is added to. onCreateViewHolder stores the default display, the ItemViewHolder
 * constructor reads it to size the card and to set the adapter-wide width, and onBindViewHolder
 * uses width to size the chips it builds. The context must be a Dashboard_Activity, because it is
 * cast to one for the display, the site number and the fragment manager.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.fragmentsSideMenu.AllMyAddFavoriteAdditional_FragmentNew;
import com.minovan.freeads.image_search_helper.ImageSearchHelper;
import com.minovan.freeads.pojoGetClientAdds.AstItem;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * Paging and diffing come from PagedListAdapter with DIFF_CALLBACK. getItem(position) may return
 * null, and onBindViewHolder handles that with a toast instead of binding.
 */
public class AllMyAdsItemAdapter extends PagedListAdapter<AstItem, AllMyAdsItemAdapter.ItemViewHolder> {
    /**
     * Time of the last accepted card tap, from SystemClock.elapsedRealtime. There is one value for
     * the whole adapter, so a tap on any card blocks taps on every card for the next second.
     */
    private long mLastClickTime = 0;
    /**
     * Cast to Dashboard_Activity in several places, so it must be that activity and not an
     * application or other context.
     */
    private Context context;
    /**
     * Set in onCreateViewHolder just before the holder is built. The ItemViewHolder constructor
     * reads its size, so it has to be assigned first.
     */
    private Display display;
    /**
     * A view owned by the caller. It is hidden as soon as any card's image finishes or fails, or
     * when a card with no images binds. Hiding it again later has no further effect.
     */
    private ConstraintLayout constraintLayout;
    private ImageSearchHelper imageSearchHelper = ImageSearchHelper.getInstance();
    /**
     * Site selector for the layout and the attribute rules: 0, 1 or 2. It stays null until
     * setiSite is called, and a null value throws when the switch in onCreateViewHolder or
     * onBindViewHolder unboxes it.
     */
    private Integer iSite;
    DecimalFormat decimalFormat = new DecimalFormat("##.##");
    /**
     * Key of the container the detail fragment is added to: "favorite", "home", "profile" or
     * "notification". Any other key adds no fragment when a card is tapped.
     */
    String frameLayout;
    /**
     * Written by every ItemViewHolder constructor and read by onBindViewHolder to size the
     * attribute chips. A holder is always constructed before it is bound, so this holds a measured
     * value by the time any chip is built.
     */
    private int width;

    /**
     * Converts dp to pixels with the system display density: pixels = dp × densityDpi / 160,
     * truncated. At 480 dpi, 36 dp gives 36 × 3 = 108 px. At 420 dpi, 24 dp gives 24 × 2.625 = 63
     * px.
     */
    private int convertDpToPixel(float value) {
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        return (int) (value * (densityDpi / 160f));

    }

    /**
     * Only stores its arguments. iSite is not set here and must be given with setiSite before the
     * RecyclerView asks for holders.
     */
    public AllMyAdsItemAdapter(
            Context context,
            String frameLayout,
            ConstraintLayout constraintLayout
    ) {
        // DIFF_CALLBACK is a static field, initialised when the class loads, so it is ready before
        // this super call uses it.
        super(DIFF_CALLBACK);
        this.context = context;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
    }


    /**
     * Returns the position itself, so every row has its own view type. RecyclerView therefore
     * reuses a holder only for the position it was made for, and each new position inflates a
     * fresh layout and reads the display again.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Inflates the grid layout that matches iSite. Only 0, 1 and 2 select a layout.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerView = null;

        switch (iSite) {
            case 0:
                recyclerView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_all_my_add_bazar, parent, false);
                break;
            case 1:
                recyclerView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_all_my_add_auto, parent, false);
                break;
            case 2:
                recyclerView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_all_my_add_immo, parent, false);
                break;
        }
        // Must run before new ItemViewHolder, whose constructor calls display.getSize. The cast
        // requires the context to be a Dashboard_Activity.
        display = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay();
        return new ItemViewHolder(recyclerView);
    }

    /**
     * Binds one card in two parts. The first part is site-specific: title, seller type, city and
     * attribute chips, chosen by iSite. The second part is shared: status dot, photo, price and
     * click listeners. A null item skips both parts and shows a toast.
     */
    @Override
    public void onBindViewHolder(AllMyAdsItemAdapter.ItemViewHolder holder, int position) {
        // getItem returns null for a position whose data is not loaded yet when the PagedList uses
        // placeholders. That case reaches the toast below.
        AstItem entity = getItem(position);

        switch (iSite) {
            case 0:
                // Site 0 binds only when the item has an attribute list. Its title comes from
                // azTitle, unlike sites 1 and 2, which take it from attribute type 500.
                if (entity != null && entity.getAstAttributes() != null) {
                    holder.title.setText(entity.getAzTitle());
                    // Client type 2 selects the professional label. Every other value shows the
                    // private label.
                    if (entity.getiClientType() == 2)
                        holder.tvTypeOfAdd.setText(context.getString(R.string.private_professional));
                    else
                        holder.tvTypeOfAdd.setText(context.getString(R.string.private_radio));
                    // Cleared even though site 0 adds no chips, so the container starts empty on
                    // every bind.
                    holder.holderAttributesHeader.removeAllViews();
                    for (int i = 0; i < entity.getAstAttributes().size(); i++) {
                        // Type 1302 carries the city. The city row is shown and filled for each
                        // match, so with several 1302 entries the last one wins. With none, the
                        // row keeps the visibility it has in the layout.
                        if (entity.getAstAttributes().get(i).getIType() == 1302) {
                            holder.main_recycler_city_layout.setVisibility(View.VISIBLE);
                            holder.main_recycler_city.setText(entity.getAstAttributes().get(i).getAzValue());
                        }
                    }
                }
                break;
            case 1:
                if (entity != null && entity.getAstAttributes() != null) {
                    int type;
                    if (entity.getiClientType() == 2)
                        holder.tvTypeOfAdd.setText(context.getString(R.string.private_professional));
                    else
                        holder.tvTypeOfAdd.setText(context.getString(R.string.private_radio));

                    // Chips from an earlier bind are removed first. Without this, rebinding the
                    // same holder would append a second set.
                    holder.holderAttributesHeader.removeAllViews();

                    // Site 1 walks the attributes once. Types 100, 114, 600 and 601 become
                    // icon-and-text chips, 602 sets the city and 500 sets the title. Other types
                    // are ignored.
                    for (int i = 0; i < entity.getAstAttributes().size(); i++) {
                        type = entity.getAstAttributes().get(i).getIType();
                        switch (type) {
                            case 100:
                            case 114:
                            case 600:
                            case 601: {
                                // Each chip column is width / 6.5 pixels wide, truncated. With
                                // width 1080 that is 166 px, so about six columns fit across the
                                // screen.
                                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams((int) (width / (6.5)), ViewGroup.LayoutParams.WRAP_CONTENT);
                                LinearLayout linearLayout1 = new LinearLayout(context);
                                linearLayout1.setLayoutParams(linearLayoutParams);
                                linearLayout1.setOrientation(LinearLayout.VERTICAL);
                                ImageView image = new ImageView(context);
                                // A 36 dp square icon, centred horizontally in the vertical
                                // column.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(convertDpToPixel(36), convertDpToPixel(36));
                                layoutParams.gravity = Gravity.CENTER;
                                image.setLayoutParams(layoutParams);
                                // The icon comes from ImageSearchHelper, looked up by the
                                // attribute's image id.
                                image.setImageDrawable(imageSearchHelper.getImageDrawableAUTO(entity.getAstAttributes().get(i).getiImageId(), context));

                                TextView textView = new TextView(context);
                                LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Sets the right margin on the params object that linearLayout1
                                // already holds. The 24 dp gap still applies even though
                                // setLayoutParams ran earlier.
                                linearLayoutParams.setMargins(0, 0, convertDpToPixel(24), 0);
                                layoutParams12.gravity = Gravity.CENTER;
                                textView.setLayoutParams(layoutParams12);
                                if (entity.getAstAttributes().get(i).getIType() == 100) {
                                    // A missing or zero value skips this attribute. continue
                                    // leaves the loop body before the column is added, so the
                                    // views built above are dropped. A value of 85000 becomes
                                    // "85000 km".
                                    if (entity.getAstAttributes().get(i).getIValue() == null || entity.getAstAttributes().get(i).getIValue() == 0)
                                        continue;
                                    textView.setText(entity.getAstAttributes().get(i).getIValue() + " km");
                                }
                                // Type 114 follows the same skip rule. A value of 1600 becomes
                                // "1600 cm³".
                                if (entity.getAstAttributes().get(i).getIType() == 114) {
                                    if (entity.getAstAttributes().get(i).getIValue() == null || entity.getAstAttributes().get(i).getIValue() == 0)
                                        continue;
                                    textView.setText(entity.getAstAttributes().get(i).getIValue() + " cm\u00B3");
                                }
                                // Types 600 and 601 show their text value as is, with no zero or
                                // empty check. An empty value therefore still adds a column with
                                // its icon.
                                if (entity.getAstAttributes().get(i).getIType() == 601 || entity.getAstAttributes().get(i).getIType() == 600) {
                                    textView.setText(entity.getAstAttributes().get(i).getAzValue());
                                }


                                // Text is 10 sp, capped at two lines and ended with an ellipsis,
                                // so a long value cannot make the column taller than two lines.
                                textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                textView.setTextSize(10);
                                textView.setMaxLines(2);
                                textView.setPadding(0, convertDpToPixel(4), 0, 0);
                                textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
                                linearLayout1.addView(image);
                                linearLayout1.addView(textView);
                                // Columns are appended in attribute order, so the order of the
                                // attribute list decides their order on the card.
                                holder.holderAttributesHeader.addView(linearLayout1);
                                break;
                            }
                            // Type 602 carries the city for site 1. It follows the same rule as
                            // 1302 in the other sites: the row is shown for each match, and the
                            // last match wins.
                            case 602: {
                                holder.main_recycler_city_layout.setVisibility(View.VISIBLE);
                                holder.main_recycler_city.setText(entity.getAstAttributes().get(i).getAzValue());
                                break;
                            }
                            // Site 1 takes the title from attribute 500. If no such attribute
                            // exists, this bind does not set the title.
                            case 500: {
                                holder.title.setText(entity.getAstAttributes().get(i).getAzValue());
                                break;
                            }
                        }
                    }
                }

                break;
            case 2:
                // Site 2 follows the same pattern with its own types. 104, 301, 304 and 1301
                // become horizontal icon-and-text chips, 1302 sets the city and 500 sets the
                // title.
                if (entity != null && entity.getAstAttributes() != null) {
                    int type;
                    if (entity.getiClientType() == 2)
                        holder.tvTypeOfAdd.setText(context.getString(R.string.private_professional));
                    else
                        holder.tvTypeOfAdd.setText(context.getString(R.string.private_radio));
                    holder.holderAttributesHeader.removeAllViews();
                    for (int i = 0; i < entity.getAstAttributes().size(); i++) {
                        type = entity.getAstAttributes().get(i).getIType();
                        switch (type) {
                            case 104:
                            case 301:
                            case 304:
                            case 1301: {

                                new LinearLayoutMainHolder(context).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                // No orientation is set, so LinearLayout's default horizontal
                                // orientation places the icon to the left of the text.
                                LinearLayout linearLayout1 = new LinearLayout(context);
                                ImageView image = new ImageView(context);
                                image.setLayoutParams(new LinearLayout.LayoutParams(convertDpToPixel(36), convertDpToPixel(36)));
                                image.setImageDrawable(imageSearchHelper.getImageDrawableAUTO(entity.getAstAttributes().get(i).getiImageId(), context));

                                TextView textView = new TextView(context);
                                LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                textView.setLayoutParams(layoutParams12);
                                if (entity.getAstAttributes().get(i).getIType() == 301) {
                                    // A zero area hides the chip with GONE instead of skipping it.
                                    // The chip is still added but takes no space. A value of 85.0
                                    // becomes "85.0 m²".
                                    if (entity.getAstAttributes().get(i).getDValue() == 0)
                                        linearLayout1.setVisibility(View.GONE);
                                    textView.setText(entity.getAstAttributes().get(i).getDValue() + " m\u00B2");
                                }
                                // Type 304 uses the same rule. A value of 12.0 becomes "12.0
                                // ares", because a double always prints with a decimal part.
                                if (entity.getAstAttributes().get(i).getIType() == 304) {
                                    if (entity.getAstAttributes().get(i).getDValue() == 0)
                                        linearLayout1.setVisibility(View.GONE);
                                    textView.setText(entity.getAstAttributes().get(i).getDValue() + " ares");
                                }
                                // Types 104 and 1301 show a whole number on its own. A null or
                                // zero value hides the chip.
                                if (entity.getAstAttributes().get(i).getIType() == 104 || entity.getAstAttributes().get(i).getIType() == 1301) {
                                    if (entity.getAstAttributes().get(i).getIValue() == null || entity.getAstAttributes().get(i).getIValue() == 0)
                                        linearLayout1.setVisibility(View.GONE);
                                    textView.setText(String.valueOf(entity.getAstAttributes().get(i).getIValue()));
                                }


                                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                textView.setTextSize(11);
                                textView.setMaxLines(2);
                                textView.setPadding(convertDpToPixel(4), 0, convertDpToPixel(4), 0);
                                textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                                // The 36 dp minimum height matches the icon, so the vertically
                                // centred text lines up beside it.
                                textView.setMinHeight(convertDpToPixel(36));
                                // Both widths pass a percentage of width through convertDpToPixel,
                                // and integer division truncates before the conversion. With width
                                // 1080 at 480 dpi, the maximum is 1080 × 8 / 100 = 86, times 3 =
                                // 258 px. The minimum is 1080 × 4 / 100 = 43, times 3 = 129 px.
                                textView.setMaxWidth(convertDpToPixel(width * 8 / 100));
                                textView.setMinWidth(convertDpToPixel(width * 4 / 100));
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
                                linearLayout1.addView(image);
                                linearLayout1.addView(textView);
                                holder.holderAttributesHeader.addView(linearLayout1);
                                break;
                            }
                            case 1302: {
                                holder.main_recycler_city_layout.setVisibility(View.VISIBLE);
                                holder.main_recycler_city.setText(entity.getAstAttributes().get(i).getAzValue());
                                break;
                            }
                            case 500: {
                                holder.title.setText(entity.getAstAttributes().get(i).getAzValue());
                                break;
                            }
                        }
                    }
                }
                break;
        }
        // The shared part runs for every site. A null status leaves the status text and dot as the
        // layout has them.
        if (entity != null) {
            if (entity.getIStatus() != null) {
                // requireNonNull makes a missing drawable fail here with a clear exception, not
                // later in setBounds.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.active_dot_orange);
                Objects.requireNonNull(drawable);
                // Drawables set with setCompoundDrawables need explicit bounds. The result is an 8
                // dp square dot drawn before the text, with an 8 dp gap.
                drawable.setBounds(0, 0, Dashboard_Activity.dpToPx(8), Dashboard_Activity.dpToPx(8));
                holder.textStatus.setCompoundDrawables(drawable, null, null, null);
                holder.textStatus.setCompoundDrawablePadding(Dashboard_Activity.dpToPx(8));
                // Status codes map to a colour and a label: 0 pending (yellow), 1 online (green),
                // 2 refused (red), 3 offline (grey), 4 deleted (blue). Any other code keeps the
                // untinted dot and leaves the text unchanged.
                if (entity.getIStatus() == 0) {
                    DrawableCompat.setTint(drawable, context.getColor(R.color.main_yellow));
                    holder.textStatus.setText(context.getString(R.string.validation_Pending));
                } else if (entity.getIStatus() == 1) {
                    DrawableCompat.setTint(drawable, context.getColor(R.color.colorGreen));
                    holder.textStatus.setText(context.getString(R.string.online));
                } else if (entity.getIStatus() == 2) {
                    DrawableCompat.setTint(drawable, context.getColor(R.color.main_red));
                    holder.textStatus.setText(context.getString(R.string.refused));
                } else if (entity.getIStatus() == 3) {
                    DrawableCompat.setTint(drawable, context.getColor(R.color.dark_grey));
                    holder.textStatus.setText(context.getString(R.string.offline));
                } else if (entity.getIStatus() == 4) {
                    DrawableCompat.setTint(drawable, context.getColor(R.color.main_blue));
                    holder.textStatus.setText(context.getString(R.string.deleted));
                }
            }
            // URL of the card photo. It stays empty when the first image entry has no files.
            String firstImage = "";
            // Photos are centre-cropped to the view and given 12 dp rounded corners. The
            // placeholder shows while the request runs.
            RequestOptions myOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12)));

            if (entity.getAstImages().size() != 0) {
                // From the first image entry, the second file is used when there are two or more,
                // otherwise the only file. Three files pick index 1; one file picks index 0.
                if (entity.getAstImages().get(0).getAstFiles().size() > 1) {
                    firstImage = entity.getAstImages().get(0).getAstFiles().get(1).getAzUrl();
                } else if (entity.getAstImages().get(0).getAstFiles().size() != 0) {
                    firstImage = entity.getAstImages().get(0).getAstFiles().get(0).getAzUrl();
                }

                // The failure callback returns true, so the fallback icon it sets is kept; the
                // ready callback returns false, so Glide still sets the image. In either case the
                // shimmer stops and the shared constraintLayout is hidden.
                Glide.with(context).load(firstImage).apply(myOptions.placeholder(R.drawable.no_image_ico_40_2x)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        constraintLayout.setVisibility(View.GONE);
                        holder.shimmerFrameLayout.stopShimmer();
                        holder.shimmerFrameLayout.setVisibility(View.GONE);
                        // setImageResource bypasses the Glide transform, and CENTER_INSIDE keeps
                        // the fallback icon whole instead of cropping it.
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        holder.imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);

                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        constraintLayout.setVisibility(View.GONE);
                        holder.shimmerFrameLayout.stopShimmer();
                        holder.shimmerFrameLayout.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.imageView);
            } else {
                // With no images at all, the fallback is shown directly without a Glide request.
                // The shimmer stops and the caller's constraintLayout is hidden, as in the
                // listener.
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
                constraintLayout.setVisibility(View.GONE);
            }

            // A null or zero price shows the free label. Otherwise %,d groups digits with the
            // default locale's separator and commas become spaces. In a locale that groups with
            // commas, 12500 becomes "12,500" and then "12 500 €".
            if (entity.getIPrice() != null && !entity.getIPrice().equals(0))
                holder.prise.setText(String.format("%,d", entity.getIPrice()).replace(',', ' ') + " \u20ac");
            else
                holder.prise.setText(context.getString(R.string.freeRadio));

            // The favourite icon opens the detail without the one-second guard, while the card
            // itself goes through the debounced path. Both lambdas capture the entity from this
            // bind.
            holder.mainRecyclerRightFavorit.setOnClickListener(v -> openAdFragment(entity, v));
            holder.layout.setOnClickListener(v -> openAdFragmentDebounced(entity, v));
        } else {
            // A null item is reported with a long toast, and its card is left unbound.
            Toast.makeText(context, "Item is null", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Serialises the item to JSON and adds a detail fragment built from that JSON, the item link
     * and the activity's site number. The three site branches do the same thing. A site number
     * other than 0, 1 or 2, or an unknown frameLayout key, adds nothing.
     */
    void openAdFragment(AstItem entity, View v) {
        String json = new Gson().toJson(entity);
        switch (((Dashboard_Activity) context).getSiteNumber()) {
            case 0: {
                AllMyAddFavoriteAdditional_FragmentNew fragmetn = AllMyAddFavoriteAdditional_FragmentNew.newInstance(json, entity.getAzLink(), ((Dashboard_Activity) context).getSiteNumber());
                // The tag is the activity's class name, so every detail fragment added from here
                // shares one tag and one back-stack name.
                String fragTag = ((Dashboard_Activity) context).getClass().getName();
                FragmentManager fragmentManager;
                // Container per key: favorite uses frameFavorite_holder, home uses aditionalFrLoy,
                // profile uses frameProfile and notification uses aditionalAllMyAds.
                switch (frameLayout) {
                    case "favorite": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        // add stacks the detail over what the container already shows, and
                        // addToBackStack lets Back remove it again.
                        fragmentManager.beginTransaction()
                                .add(R.id.frameFavorite_holder, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "home": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalFrLoy, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "profile": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameProfile, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "notification": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalAllMyAds, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                }
            }
            break;
            case 1: {
                AllMyAddFavoriteAdditional_FragmentNew fragmetn = AllMyAddFavoriteAdditional_FragmentNew.newInstance(json, entity.getAzLink(), ((Dashboard_Activity) context).getSiteNumber());
                String fragTag = ((Dashboard_Activity) context).getClass().getName();
                FragmentManager fragmentManager;
                switch (frameLayout) {
                    case "favorite": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameFavorite_holder, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "home": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalFrLoy, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "profile": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameProfile, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "notification": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalAllMyAds, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                }
            }
            break;
            case 2: {
                AllMyAddFavoriteAdditional_FragmentNew fragmetn = AllMyAddFavoriteAdditional_FragmentNew.newInstance(json, entity.getAzLink(), ((Dashboard_Activity) context).getSiteNumber());
                String fragTag = ((Dashboard_Activity) context).getClass().getName();
                FragmentManager fragmentManager;
                switch (frameLayout) {
                    case "favorite": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameFavorite_holder, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "home": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalFrLoy, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "profile": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameProfile, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "notification": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalAllMyAds, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                }
            }
            break;
        }
    }

    /**
     * Same navigation as openAdFragment, but it ignores any call that comes less than 1000 ms
     * after the last accepted one.
     */
    void openAdFragmentDebounced(AstItem entity, View v) {
        // Prevent clicking the button too quickly (1000 milliseconds)
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // The time is recorded before the fragment is built, so the next tap is rejected even if
        // this one adds nothing. If a tap is accepted at 5000 ms, a tap at 5600 ms gives 600 <
        // 1000 and returns, while one at 6100 ms gives 1100 and proceeds.
        mLastClickTime = SystemClock.elapsedRealtime();

        String json = new Gson().toJson(entity);
        switch (((Dashboard_Activity) context).getSiteNumber()) {
            case 0: {
                AllMyAddFavoriteAdditional_FragmentNew fragmetn = AllMyAddFavoriteAdditional_FragmentNew.newInstance(json, entity.getAzLink(), ((Dashboard_Activity) context).getSiteNumber());
                String fragTag = ((Dashboard_Activity) context).getClass().getName();
                FragmentManager fragmentManager;
                switch (frameLayout) {
                    case "favorite": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameFavorite_holder, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "home": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalFrLoy, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "profile": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameProfile, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "notification": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalAllMyAds, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                }
            }
            break;
            case 1: {
                AllMyAddFavoriteAdditional_FragmentNew fragmetn = AllMyAddFavoriteAdditional_FragmentNew.newInstance(json, entity.getAzLink(), ((Dashboard_Activity) context).getSiteNumber());
                String fragTag = ((Dashboard_Activity) context).getClass().getName();
                FragmentManager fragmentManager;
                switch (frameLayout) {
                    case "favorite": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameFavorite_holder, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "home": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalFrLoy, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "profile": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameProfile, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "notification": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalAllMyAds, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                }
            }
            break;
            case 2: {
                AllMyAddFavoriteAdditional_FragmentNew fragmetn = AllMyAddFavoriteAdditional_FragmentNew.newInstance(json, entity.getAzLink(), ((Dashboard_Activity) context).getSiteNumber());
                String fragTag = ((Dashboard_Activity) context).getClass().getName();
                FragmentManager fragmentManager;
                switch (frameLayout) {
                    case "favorite": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameFavorite_holder, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "home": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalFrLoy, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "profile": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.frameProfile, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                    case "notification": {
                        fragmentManager = (((Dashboard_Activity) context).getSupportFragmentManager());
                        fragmentManager.beginTransaction()
                                .add(R.id.aditionalAllMyAds, fragmetn, fragTag).addToBackStack(fragTag).commit();
                    }
                    break;
                }
            }
            break;
        }
    }

    /**
     * areItemsTheSame compares item ids; areContentsTheSame compares the serialised items, so any
     * changed field rebinds the card. Both items must have a non-null id, or equals is called on null.
     */
    private static DiffUtil.ItemCallback<AstItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<AstItem>() {


        // Called by the DiffUtil to decide whether two objects represent the same Item.
        @Override
        public boolean areItemsTheSame(AstItem oldItem, AstItem newItem) {
            // Compares ids with equals rather than ==, so two separate boxed objects holding the
            // same number match.
            return oldItem.getIItemId().equals(newItem.getIItemId());
        }


        @Override
        public boolean areContentsTheSame(@NonNull AstItem oldItem, @NonNull AstItem newItem) {
            // Each call serialises both items in full with two new Gson instances, so the cost
            // grows with item size.
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }
    };

    /**
     * Rotations 1 and 3 are Surface.ROTATION_90 and ROTATION_270, counted from the display's
     * natural orientation.
     */
    public boolean isLandscape(Context context)
    {
        return getDisplayRotation(context) == 1 || getDisplayRotation(context) == 3;
    }
/**
 * Rotations 0 and 2 are ROTATION_0 and ROTATION_180. Together with isLandscape this covers all
 * four rotation values.
 */
public boolean isPortrait(Context context)
    {
        return getDisplayRotation(context) == 0 || getDisplayRotation(context) == 2;
    }
    /**
     * Reads the rotation from the window service's default display for the given context, not from
     * the stored display field.
     */
    public int getDisplayRotation(Context context) {
        return (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).getRotation();
    }

    /**
     * An inner class, so its constructor can read the adapter's display field and write width. It
     * finds the card views, starts the shimmer and sets the card and shimmer heights to a third of
     * the screen height.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
         ImageView imageView, mainRecyclerLeft, mainRecyclerRightFavorit;
        TextView title, prise, tvTypeOfAdd;
        TextView  textStatus;
        ConstraintLayout layout, cl_grid_shimmer;
        Point size;
        ProgressBar progressBarRecyclew;
        ShimmerFrameLayout shimmerFrameLayout;
        LinearLayout additional_info;
        LinearLayout holderAttributesHeader;

        LinearLayout ivParking, ivBathroom, ivBedroom, ivSize;
        TextView main_recycler_city;
        TextView main_recycler_size;
        TextView main_recycler_bedroom;
        TextView main_recycler_bathroom;
        TextView main_recycler_parking;
        LinearLayout main_recycler_city_layout;
        LinearLayout.LayoutParams params, params2;

        public ItemViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.main_recycler_photo);
            mainRecyclerLeft = view.findViewById(R.id.main_recycler_image_left);
            mainRecyclerRightFavorit = view.findViewById(R.id.main_recycler_image_right_fvorite);
            title = view.findViewById(R.id.main_recycler_title);
            prise = view.findViewById(R.id.main_recycler_price);
            layout = view.findViewById(R.id.cl_grid);
            cl_grid_shimmer = view.findViewById(R.id.cl_grid_shimmer);
            textStatus = view.findViewById(R.id.textStatus);
            progressBarRecyclew = view.findViewById(R.id.progresBarRecyclew);
            additional_info = view.findViewById(R.id.additional_info);
            holderAttributesHeader = view.findViewById(R.id.holderAttributesHeader);
            ivParking = view.findViewById(R.id.ivParking);
            ivBathroom = view.findViewById(R.id.ivBathroom);
            ivBedroom = view.findViewById(R.id.ivBedroom);
            ivSize = view.findViewById(R.id.ivSize);

            main_recycler_city = view.findViewById(R.id.main_recycler_city);
            main_recycler_size = view.findViewById(R.id.main_recycler_size);
            main_recycler_bedroom = view.findViewById(R.id.main_recycler_bedroom);
            main_recycler_bathroom = view.findViewById(R.id.main_recycler_bathroom);
            main_recycler_parking = view.findViewById(R.id.main_recycler_parking);
            main_recycler_city_layout = view.findViewById(R.id.main_recycler_city_layout);
            tvTypeOfAdd = view.findViewById(R.id.tvTypeOfAdd);

            // These casts require the parents of cl_grid and cl_grid_shimmer to be LinearLayouts
            // in all three layouts. Otherwise the constructor throws ClassCastException.
            params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params2 = (LinearLayout.LayoutParams) cl_grid_shimmer.getLayoutParams();


            // display was set by onCreateViewHolder just before this constructor ran.
            size = new Point();
            display.getSize(size);

            int screenHeight, screenWidt;
            // Outside portrait the x and y sizes are swapped, so both orientations give the same
            // pair. A display reporting 1080 × 2280 in portrait gives height 2280 and width 1080.
            // In landscape it reports 2280 × 1080, and the swap again gives height 2280 and width
            // 1080.
            if(isPortrait(view.getContext())) {
                screenHeight = size.y;
                screenWidt = size.x;
            }else
            {
                screenHeight = size.x;
                screenWidt = size.y;
            }

            // Overwrites the adapter-wide width each time a holder is made, and binding reads
            // whatever the latest holder stored.
            width = screenWidt;

            shimmerFrameLayout = view.findViewById(R.id.shimmerLayout);
            // The shimmer runs from creation until onBindViewHolder stops it, once the photo
            // loads, fails or turns out to be missing.
            shimmerFrameLayout.startShimmer();

            // The card and its shimmer both get a third of the screen height, truncated: 2280 ×
            // 0.33 = 752.4, so 752 px. The params objects are changed in place and take effect
            // when the views are laid out.
            params.height = (int) (screenHeight * 0.33);
            params2.height = (int) (screenHeight * 0.33);
        }
    }

    public Integer getiSite() {
        return iSite;
    }

    /**
     * Call this before the RecyclerView creates holders. Holders already inflated keep the layout
     * chosen for the value they were created with, while binding uses the new value.
     */
    public void setiSite(Integer iSite) {
        this.iSite = iSite;
    }
}
