/*
 * Shows the user's favorite ads as a paged grid and handles the clicks that open an ad or remove
 * it from favorites. The host calls setiSite first; that value picks the grid layout in
 * onCreateViewHolder and the branch in bind. onCreateViewHolder also stores the display, which the
 * EmployeeViewHolder constructor reads to size each card and to set the shared width field used
 * for attribute widgets. Removing a favorite, by heart tap or double tap, goes through
 * Dashboard_Activity's view model. It then clears the flag on the matching item in the home list
 * and asks an open AdsUserFragment or ResultSearchFragment_New to refresh.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.doubleClickHelper.OnDoubleClickListener;
import com.minovan.freeads.fragments.AdsUserFragment;
import com.minovan.freeads.fragmentsNewFilter.ResultSearchFragment_New;
import com.minovan.freeads.frgmentsBottomNav.FavoriteAdditional_Fragment_new;
import com.minovan.freeads.image_search_helper.ImageSearchHelper;
import com.minovan.freeads.pojoFavoriteGet.AstAttributesV2;
import com.minovan.freeads.pojoFavoriteGet.AstFavorite;
import com.minovan.freeads.pojoItems.AstItem;

import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;


import java.text.DecimalFormat;
import java.util.List;

/**
 * Items arrive as a PagedList of AstFavorite, and the diff runs through DIFF_CALLBACK. The context
 * must be a Dashboard_Activity, because creation, click handling and fragment lookups all cast it
 * to that type.
 */
public class FavoriteAdapter extends PagedListAdapter<AstFavorite, FavoriteAdapter.EmployeeViewHolder> {
    private Context context;
    /**
     * Holds the index in the home list of the item whose favorite flag was last cleared by a heart
     * tap or double tap. It is written by both handlers and is not read within this adapter apart
     * from the notify call that follows each write.
     */
    public int position = 0;
    /**
     * Both checks compare only the item id. An item that comes back with the same id but a changed
     * price or favorite flag counts as unchanged, so the diff will not rebind it.
     */
    private static DiffUtil.ItemCallback<AstFavorite> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<AstFavorite>() {
                @Override
                public boolean areContentsTheSame(AstFavorite oldItem, AstFavorite newItem) {
                    // Because only ids are compared, a new list whose entries differ only in
                    // content produces no change callbacks.
                    return oldItem.getStItem().getIItemId().equals(newItem.getStItem().getIItemId());
                }

                @Override
                public boolean areItemsTheSame(
                        AstFavorite oldItem, AstFavorite newItem) {
                    return oldItem.getStItem().getIItemId().equals(newItem.getStItem().getIItemId());
                }
            };
    /**
     * Screen width in pixels, written by each EmployeeViewHolder constructor. The most recently
     * created holder sets the value, and bind uses it for the AUTO column width and the IMMO text
     * width limits.
     */
    private int width;
    private ImageSearchHelper imageSearchHelper = ImageSearchHelper.getInstance();
    DecimalFormat decimalFormat = new DecimalFormat("##.##");
    /**
     * Set in onCreateViewHolder before the holder is built, because the EmployeeViewHolder
     * constructor calls display.getSize and fails if this is still null.
     */
    private Display display;
    // Passes the diff callback to the superclass
    public FavoriteAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    // Site types.
    public static final int BAZAR = 0;
    public static final int AUTO = 1;
    public static final int IMMO = 2;
    /**
     * Selects the layout and the bind branch. It holds one of BAZAR, AUTO or IMMO and is assigned
     * only through setiSite.
     */
    private Integer iSite;

    // The item view type is simply the item's position in the list.
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position. That is why bind never resets the visibilities it turns on, such as the city
        // layout and pin.
        return position;
    }

    /**
     * Converts a dp value to pixels using the system display density.
     */

    private int convertDpToPixel(float dp) {
        // DENSITY_DEFAULT is the density at which one dp is one pixel. System metrics are used, not
        // the context's.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return AdapterViewUtils.scaleAndRound(metrics.densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    // Binds the favorite at the given position to the holder
    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        // PagedListAdapter.getItem also triggers loading around this position, and it can return
        // null while a placeholder is shown; bind checks for null only in its first two steps.
        AstFavorite employee = getItem(position);
        holder.bind(employee);
    }

    // Inflates the grid item layout of the current site
    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // A null iSite fails here on unboxing, so setiSite must be called before the first holder
        // is created. Each site has its own grid layout, and all three must contain the view ids
        // the holder looks up.
        switch (iSite) {
            case BAZAR:
                view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_bazar, parent, false);
                break;
            case AUTO:
                view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_auto, parent, false);
                break;
            case IMMO:
                view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_immo, parent, false);
                break;
        }
        // Must run before the constructor below, which reads display to size the card. The cast
        // requires the adapter's context to be a Dashboard_Activity.
        display = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay();
        return new EmployeeViewHolder(view);
    }

    /**
     * Caches the grid item's views. On construction it starts the shimmer and fixes the card
     * height from the screen size. bind then fills in attributes, image, price and favorite state,
     * and wires the click handlers.
     */
    public class EmployeeViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;
        TextView prise;
        ConstraintLayout layout;
        CoordinatorLayout cr_main_holder;
        ConstraintLayout cl_grid_shimmer;
        ProgressBar progressBarRecycler;
        TextView main_Pro;
        LinearLayout additional_info;
        ImageView animationLike;
        LinearLayout ivParking, ivBathroom, ivBedroom, ivSize;
        TextView main_recycler_city, main_recycler_size, main_recycler_bedroom, main_recycler_bathroom, main_recycler_parking;
        LinearLayout main_recycler_city_layout;
        LinearLayout holderAttributesHeader;
        TextView tvTypeOfAdd;

        ImageView main_recycler_pin;
        ShimmerFrameLayout shimmerFrameLayout;
        LinearLayout.LayoutParams params;
        LinearLayout.LayoutParams params2;
        Point size;
        ImageView mainRecyclerLeft;
        ImageView mainRecyclerRightFavorite;

        public EmployeeViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.main_recycler_photo);
            mainRecyclerLeft = view.findViewById(R.id.main_recycler_image_left);
            mainRecyclerRightFavorite = view.findViewById(R.id.main_recycler_image_right_fvorite);
            title = (TextView) view.findViewById(R.id.main_recycler_title);
            prise = (TextView) view.findViewById(R.id.main_recycler_price);
            layout = (ConstraintLayout) view.findViewById(R.id.cl_grid);
            cr_main_holder = (CoordinatorLayout) view.findViewById(R.id.cr_main_holder);
            cl_grid_shimmer = (ConstraintLayout) view.findViewById(R.id.cl_grid_shimmer);
            progressBarRecycler = (ProgressBar) view.findViewById(R.id.progresBarRecyclew);
            main_Pro = (TextView) view.findViewById(R.id.main_Pro);
            additional_info = (LinearLayout) view.findViewById(R.id.additional_info);
            animationLike = (ImageView) view.findViewById(R.id.animationLike);
            ivParking = (LinearLayout) view.findViewById(R.id.ivParking);
            ivBathroom = (LinearLayout) view.findViewById(R.id.ivBathroom);
            ivBedroom = (LinearLayout) view.findViewById(R.id.ivBedroom);
            ivSize = (LinearLayout) view.findViewById(R.id.ivSize);
            main_recycler_city = (TextView) view.findViewById(R.id.main_recycler_city);
            main_recycler_size = (TextView) view.findViewById(R.id.main_recycler_size);
            main_recycler_bedroom = (TextView) view.findViewById(R.id.main_recycler_bedroom);
            main_recycler_bathroom = (TextView) view.findViewById(R.id.main_recycler_bathroom);
            main_recycler_parking = (TextView) view.findViewById(R.id.main_recycler_parking);
            main_recycler_city_layout = (LinearLayout) view.findViewById(R.id.main_recycler_city_layout);
            holderAttributesHeader = view.findViewById(R.id.holderAttributesHeader);
            tvTypeOfAdd = view.findViewById(R.id.tvTypeOfAdd);
            main_recycler_pin = (ImageView) view.findViewById(R.id.main_recycler_pin);
            shimmerFrameLayout = view.findViewById(R.id.shimmerLayout);
            // The shimmer keeps running until bind's image load succeeds or fails, or until bind
            // finds no images.
            shimmerFrameLayout.startShimmer();

            // These casts need the card container and the shimmer container to sit directly inside
            // a LinearLayout in every site layout; otherwise a ClassCastException is thrown.
            params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params2 = (LinearLayout.LayoutParams) cl_grid_shimmer.getLayoutParams();
            size = new Point();
            display.getSize(size);
            int height = size.y;
            int width = size.x;
            // Display.getSize reports the current orientation, so at 90 or 270 degrees the axes
            // are swapped back before the height is used.
            if (isPortrait(view.getContext())) {
                height = size.y;
                width = size.x;
            } else {
                width = size.y;
                height = size.x;
            }
            // Writes to the adapter-wide field, not to a holder field, so all holders share the
            // last value computed.
            FavoriteAdapter.this.width = width;
            // Each card takes a third of the screen height minus 10 dp. For example, a height of
            // 2160 px gives (int) 712.8 = 712 px, less dpToPx(10), and the shimmer placeholder
            // gets the same height.
            params.height = (int) (height * 0.33) - Dashboard_Activity.dpToPx(10);
            params2.height = (int) (height * 0.33) - Dashboard_Activity.dpToPx(10);
        }

        /**
         * Reads the rotation of the default display through the context's WindowManager; the
         * result is one of the Surface.ROTATION_* constants.
         */
        public int getDisplayRotation(Context context) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            return wm.getDefaultDisplay().getRotation();
        }

        public boolean isLandscape(Context context) {
            int rotation = getDisplayRotation(context);
            return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
        }

        /**
         * Treats 0 and 180 degrees as portrait, so an upside-down device still counts as portrait
         * for the sizing above.
         */
        public boolean isPortrait(Context context) {
            int rotation = getDisplayRotation(context);
            return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
        }


        /**
         * Fills the holder from one favorite in a fixed order: site-specific attributes, then the
         * image, price and favorite icon, and then the click handlers. Each run rebuilds
         * holderAttributesHeader, so calling it again does not stack up attribute widgets.
         */
        public void bind(final AstFavorite dbItem) {
            // With no attribute list, the whole site section is skipped and the title, type label
            // and city keep whatever the layout shows.
            if (dbItem != null && dbItem.getStItem().getAstAttributes() != null) {
                switch (iSite) {
                    case BAZAR:
                        if (dbItem.getStItem().getAstAttributes() != null) {
                            title.setText(dbItem.getStItem().getAzTitle());
                            // Client type 2 selects the professional label; every other value,
                            // including 0, gets the private label. The AUTO branch applies the
                            // same rule.
                            if (dbItem.getStItem().getiClientType() == 2) {
                                tvTypeOfAdd.setText(context.getString(R.string.private_professional));
                            } else {
                                tvTypeOfAdd.setText(context.getString(R.string.private_radio));
                            }
                            // Cleared even though BAZAR adds nothing to the header, so the
                            // container starts out empty.
                            holderAttributesHeader.removeAllViews();
                            for (int y = 0; y < dbItem.getStItem().getAstAttributes().size(); y++) {
                                // Attribute type 1302 carries the city. If more than one is
                                // present, the last one sets the text.
                                if (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getIType() == 1302) {
                                    main_recycler_city_layout.setVisibility(View.VISIBLE);
                                    // The pin appears only for a non-empty city, while the city
                                    // row is shown in either case.
                                    if (!dbItem.getStItem().getAstAttributes().get(y).getAzValue().isEmpty()) {
                                        main_recycler_pin.setVisibility(View.VISIBLE);
                                    }
                                    main_recycler_city.setText(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getAzValue());
                                }
                            }
                        }

                        break;
                    case AUTO:
                        // AUTO builds one icon-over-text column per attribute of type 100, 114,
                        // 600 or 601. The title comes only from a type 500 attribute, not from
                        // azTitle.
                        if (dbItem.getStItem().getAstAttributes() != null) {

                            if (dbItem.getStItem().getiClientType() == 2) {
                                tvTypeOfAdd.setText(context.getString(R.string.private_professional));
                            } else {
                                tvTypeOfAdd.setText(context.getString(R.string.private_radio));
                            }
                            holderAttributesHeader.removeAllViews();
                            for (int y = 0; y < dbItem.getStItem().getAstAttributes().size(); y++) {
                                // Attributes are handled in list order, so the header columns
                                // follow the server's attribute order.
                                switch (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getIType()) {
                                    case 100:
                                    case 114:
                                    case 600:
                                    case 601:
                                        // Each column is a fixed fraction of the screen width; for
                                        // example, 1080 px / 6.5 = 166.15, which is cast down to
                                        // 166 px.
                                        LinearLayout.LayoutParams paramsAuto = new LinearLayout.LayoutParams((int) (width / 6.5), LinearLayout.LayoutParams.WRAP_CONTENT);
                                        LinearLayout linearLayout = new LinearLayout(context);
                                        linearLayout.setLayoutParams(paramsAuto);
                                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                                        ImageView imageView = new ImageView(context);
                                        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(convertDpToPixel(36), convertDpToPixel(36));
                                        imageParams.gravity = Gravity.CENTER;
                                        imageView.setLayoutParams(imageParams);
                                        Drawable drawable = imageSearchHelper.getImageDrawableAUTO(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getiImageId(), context);
                                        imageView.setImageDrawable(drawable);


                                        TextView noText = new TextView(context);
                                        LinearLayout.LayoutParams paramsAuto2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        // The right margin is set on paramsAuto after it was
                                        // attached to linearLayout; the view holds that same
                                        // object, so the 24 dp margin still applies at layout.
                                        paramsAuto.setMargins(0, 0, convertDpToPixel(24), 0);
                                        paramsAuto2.gravity = Gravity.CENTER;
                                        noText.setLayoutParams(paramsAuto2);

                                        if (dbItem.getStItem().getAstAttributes().get(y).getIType() == 100) {
                                            // For types 100 and 114, a null or zero value skips
                                            // the attribute with continue, so no column is added
                                            // for it.
                                            if (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getIValue() == null || ((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getIValue() == 0) {
                                                continue;
                                            }
                                            noText.setText(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getIValue() + " km");
                                        }
                                        if (dbItem.getStItem().getAstAttributes().get(y).getIType() == 114) {
                                            if (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getIValue() == null || ((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getIValue() == 0) {
                                                continue;
                                            }
                                            // Type 114 shows the integer value with a
                                            // cubic-centimetre suffix, for example "1600 cm³".
                                            noText.setText(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getIValue() + " cm\u00B3"
                                            );
                                        }
                                        if (dbItem.getStItem().getAstAttributes().get(y).getIType() == 600 ||
                                                dbItem.getStItem().getAstAttributes().get(y).getIType() == 601) {
                                            // Types 600 and 601 show the server's text value as
                                            // is, without a unit.
                                            noText.setText(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getAzValue());
                                        }
                                        noText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                        noText.setTextSize(10);
                                        noText.setMaxLines(2);
                                        noText.setPadding(0, convertDpToPixel(4), 0, 0);
                                        noText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                                        noText.setEllipsize(TextUtils.TruncateAt.END);
                                        noText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));

                                        linearLayout.addView(imageView);
                                        linearLayout.addView(noText);
                                        holderAttributesHeader.addView(linearLayout);
                                        break;
                                    // Sets the title from this attribute's text; when there are
                                    // several type 500 attributes, the last one wins.
                                    case 500:
                                        title.setText(dbItem.getStItem().getAstAttributes().get(y).getAzValue());
                                        break;
                                    // Unlike the 1302 handling, type 602 shows the pin even when
                                    // the city text is empty.
                                    case 602:
                                        main_recycler_city_layout.setVisibility(View.VISIBLE);
                                        main_recycler_pin.setVisibility(View.VISIBLE);
                                        main_recycler_city.setText(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, y)).getAzValue());
                                        break;
                                }
                            }
                        }
                        break;
                    case IMMO:
                        if (dbItem.getStItem().getAstAttributes() != null) {
                            // IMMO builds icon-plus-text rows for types 1301, 104, 301 and 304,
                            // and takes the title and city from types 500 and 1302.
                            holderAttributesHeader.removeAllViews();
                            for (int j = 0; j < dbItem.getStItem().getAstAttributes().size(); j++) {
                                switch (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getIType()) {
                                    case 1301:
                                    case 104:
                                    case 301:
                                    case 304:
                                        LinearLayout mainLayoutImmo = new LinearLayoutMainHolder(context);
                                        mainLayoutImmo.setLayoutParams(new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                                        // This LinearLayout keeps the default horizontal
                                        // orientation, so the icon sits to the left of its text.
                                        LinearLayout attributeHolderImmo = new LinearLayout(context);
                                        ImageView attributeIconImmo = new ImageView(context);
                                        attributeIconImmo.setLayoutParams(new LinearLayout.LayoutParams(convertDpToPixel(36), convertDpToPixel(36)));
                                        Drawable drawableImmo = imageSearchHelper.getImageDrawableAUTO(
                                                ((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getiImageId(), context);
                                        attributeIconImmo.setImageDrawable(drawableImmo);

                                        TextView attributeTextImmo = new TextView(context);
                                        attributeTextImmo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT ));
                                        // Type 301 shows the decimal value with a square-metre
                                        // suffix, and type 304 with "ares". A zero value still
                                        // gets its text.
                                        if (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getIType() == 301) {
                                            if (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getDValue() == 0) {
                                                // A zero value hides the row with GONE, but the row
                                                // is still added to the header, so it takes no
                                                // space.
                                                attributeHolderImmo.setVisibility(View.GONE);
                                            }
                                            attributeTextImmo.setText(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getDValue() + " m\u00B2");
                                        }
                                        if (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getIType() == 304) {
                                            if (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getDValue() == 0) {
                                                attributeHolderImmo.setVisibility(View.GONE);
                                            }
                                            attributeTextImmo.setText(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getDValue() + " ares");
                                        }
                                        if (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getIType() == 104 ||
                                                ((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getIType() == 1301) {
                                            if (((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getIValue() == null || ((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getIValue() == 0) {
                                                attributeHolderImmo.setVisibility(View.GONE);
                                            }
                                            // Types 104 and 1301 show the bare integer; when it is
                                            // null, String.valueOf gives "null" in a hidden row.
                                            attributeTextImmo.setText(String.valueOf(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getIValue()));
                                        }

                                        attributeTextImmo.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                                        attributeTextImmo.setTextSize(11);
                                        attributeTextImmo.setMaxLines(2);
                                        attributeTextImmo.setPadding(convertDpToPixel(4), 0, convertDpToPixel(4), 0);
                                        attributeTextImmo.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                                        attributeTextImmo.setMinHeight(convertDpToPixel(36));
                                        // The percentage of the pixel width is run through the dp
                                        // conversion again. For example, width 1080 gives 86 as
                                        // the maximum and 43 as the minimum before conversion.
                                        attributeTextImmo.setMaxWidth(convertDpToPixel(((width * 8) / 100)));
                                        attributeTextImmo.setMinWidth(convertDpToPixel(((width * 4) / 100)));
                                        attributeTextImmo.setEllipsize(TextUtils.TruncateAt.END);
                                        attributeTextImmo.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
                                        attributeHolderImmo.addView(attributeIconImmo);
                                        attributeHolderImmo.addView(attributeTextImmo);

                                        holderAttributesHeader.addView(attributeHolderImmo);
                                        break;
                                    case 500:
                                        title.setText(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getAzValue());
                                        break;
                                    case 1302:
                                        main_recycler_city_layout.setVisibility(View.VISIBLE);
                                        if(!dbItem.getStItem().getAstAttributes().get(j).getAzValue().equals("")){
                                            main_recycler_pin.setVisibility(View.VISIBLE);
                                        }
                                        main_recycler_city.setText(((AstAttributesV2) AdapterViewUtils.getFavoriteAttribute(dbItem, j)).getAzValue());
                                        break;
                                }
                            }
                        }
                        break;
                }
            }
            // Loads an image only when the item has at least one image entry; otherwise the else
            // branch shows the placeholder at once.
            if (dbItem != null && dbItem.getStItem().getAstImages() != null && !(dbItem.getStItem().getAstImages().size() == 0)) {
                String url ="";
                // Uses the second file of the first image when there is one, and otherwise the
                // first file. With no files, url stays empty and Glide reports a failed load.
                if (dbItem.getStItem().getAstImages().get(0).getAstFiles().size() > 1) {
                    url = dbItem.getStItem().getAstImages().get(0).getAstFiles().get(1).getAzUrl();
                } else if (dbItem.getStItem().getAstImages().get(0).getAstFiles().size() != 0) {
                    url = dbItem.getStItem().getAstImages().get(0).getAstFiles().get(0).getAzUrl();
                }

                // The image is center-cropped first and then given 12 dp rounded corners; on
                // failure the error drawable is shown.
                RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12)));
                Glide.with(context)
                        .load(url)
                        .apply(options.error(R.drawable.no_image_ico_40_2x_new_design))
                        .listener(new RequestListener<Drawable>() {
                            // On failure the shimmer is stopped and hidden, and the placeholder is
                            // shown centered inside rather than cropped.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                shimmerFrameLayout.stopShimmer();
                                shimmerFrameLayout.setVisibility(View.GONE);

                                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
                                // Returning false lets Glide continue its own handling of the
                                // failure, including setting the error drawable on the target.
                                return false;
                            }

                            // On success the shimmer is only hidden; returning false lets Glide
                            // place the drawable into imageView itself.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                shimmerFrameLayout.stopShimmer();
                                shimmerFrameLayout.setVisibility(View.GONE);
                                return false;
                            }


                        })
                        .into(imageView);
            } else {
                // With no images, the shimmer and progress bar are hidden at once and the
                // placeholder is shown without any Glide request.
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                progressBarRecycler.setVisibility(View.GONE);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setImageResource(R.drawable.no_image_ico_40_2x_new_design);
            }

            // A null or zero price shows the free label instead of an amount.
            if (dbItem.getStItem().getIPrice() == null || dbItem.getStItem().getIPrice().equals(0)) {
                prise.setText(context.getString(R.string.freeRadio));
            } else {
                String aString = "";
                // Groups digits with the default locale's separator and turns commas into spaces;
                // for example, 12500 becomes "12,500", then "12 500 €". Only a comma separator is
                // replaced.
                aString = String.format("%,d", dbItem.getStItem().getIPrice()).replace(',', ' ');
                prise.setText(String.valueOf(aString).concat(" \u20AC"));
            }

            // A flag of 0 shows the outline heart; any other value shows the active heart. The tag
            // records which of the two is shown.
            if (dbItem.getStItem().getBIsFavorites() == 0) {
                mainRecyclerRightFavorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_icon_blue));
                mainRecyclerRightFavorite.setTag("unlike");
            } else {
                if(context instanceof Dashboard_Activity){
                    Dashboard_Activity mainActivity = (Dashboard_Activity) context;
                }
                Drawable fav1Active;
                fav1Active = ContextCompat.getDrawable(context, R.drawable.fav_icon_blue_active);
                mainRecyclerRightFavorite.setImageDrawable(fav1Active);
                mainRecyclerRightFavorite.setTag("like");
            }

            // A heart tap removes the favorite right away through onItemClick; the icon is not
            // changed here.
            mainRecyclerRightFavorite.setOnClickListener(v -> onItemClick(dbItem, v));
            // Items without an image list return here, so their card gets no single- or
            // double-click handler.
            if (dbItem.getStItem().getAstImages() == null) {

                return;
            }
            // OnDoubleClickListener separates the two gestures. A single click opens the ad's
            // detail fragment, and a double click removes the favorite.
            cr_main_holder.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    // Short fade animation as click feedback
                    final Animation animation = new AlphaAnimation(0.6f, 1.0f);
                    // A 15 ms fade from 60% to full opacity on the card gives quick feedback
                    // before the detail fragment is added.
                    animation.setDuration(15);
                    layout.startAnimation(animation);

                    // The whole item is serialized to JSON with Gson and passed along with its
                    // link, so the detail screen starts from this copy.
                    FavoriteAdditional_Fragment_new favoriteAdditional_fragment_new = FavoriteAdditional_Fragment_new.newInstance(new Gson().toJson(dbItem.getStItem()), dbItem.getStItem().getAzLink());
                    // The tag is the index of the current ViewPager page, for example "2", and it
                    // is used both as the fragment tag and as the back-stack name.
                    String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                    FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The fragment is added over the favorites container rather than replacing it,
                    // so the list stays underneath.
                    transaction.add(R.id.frameFavorite_holder,
                            favoriteAdditional_fragment_new, tag);
                    // Putting the transaction on the back stack means Back removes the detail
                    // fragment and shows the list again.
                    transaction.addToBackStack(tag);
                    transaction.commit();
                }

                // Plays the like animation and then runs the same removal and home-list sync as
                // onItemClick.
                @Override
                public void onDoubleClick(View v) {
                    ((Dashboard_Activity) context).animationLike(animationLike);
                    ((Dashboard_Activity) context).getItemViewModel().getFavoriteDelete(((Dashboard_Activity) context).getToken(),
                            dbItem.getStItem().getIItemId());

                    List<AstItem> consumersList;
                    // The cast is unchecked; it relies on the view model's paged list holding
                    // AstItem entries, and a list that has not loaded yet is null and skipped.
                    consumersList = (List<AstItem>) ((Dashboard_Activity) context).getItemViewModel().getItemPagedList().getValue();
                    if (consumersList != null) {
                        for (int i = 0; i < consumersList.size(); i++) {
                            if (dbItem.getStItem().getIItemId().equals((consumersList.get(i).getIItemId()))) {
                                // Stops at the first home item with the same id: its flag is set
                                // to 0 and only that row of the home adapter is redrawn.
                                position = i;
                                consumersList.get(i).setBIsFavorites(0);
                                if (((Dashboard_Activity) context).homeFragment.getAdapter() != null) {
                                    ((Dashboard_Activity) context).homeFragment.getAdapter().notifyItemChanged(position);
                                }
                                break;
                            }
                        }

                    }

                    // Refreshes whichever fragment shows the user's ads or search results for the
                    // same item id.
                    notifyAdsUserFragment(dbItem.getStItem().getIItemId());
                }
            });
        }

        // Heart click: removes the favorite and clears the flag on the same item in the home list.
        void onItemClick(AstFavorite dbItem, View v) {
                ((Dashboard_Activity) context).getItemViewModel().getFavoriteDelete(((Dashboard_Activity) context).getToken(), dbItem.getStItem().getIItemId());

                // Sends the delete request with the activity's token. Then, only if the home list
                // is loaded, it finds the first home item with the same id, sets its flag to 0 and
                // redraws that row. Last, it notifies the ad-list fragments.
                List<AstItem> consumersList;
                consumersList = (List<AstItem>) ((Dashboard_Activity) context).getItemViewModel().getItemPagedList().getValue();
                if (consumersList != null) {
                    for (int i = 0; i < consumersList.size(); i++) {
                        if (dbItem.getStItem().getIItemId().equals((consumersList.get(i).getIItemId()))) {
                            position = i;
                            consumersList.get(i).setBIsFavorites(0);
                            if (((Dashboard_Activity) context).homeFragment.getAdapter() != null) {
                                ((Dashboard_Activity) context).homeFragment.getAdapter().notifyItemChanged(position);
                            }
                            break;
                        }
                    }
                }

                notifyAdsUserFragment(dbItem.getStItem().getIItemId());
        }
    }



    /**
     * Searches the activity's top-level fragments for an AdsUserFragment and refreshes it.
     * ResultSearchFragment_New is refreshed only when no AdsUserFragment is found. A null id
     * refreshes nothing, and child fragments are not searched.
     */
    private void notifyAdsUserFragment(Integer iItemId) {
        List<Fragment> consumersList = ((Dashboard_Activity) context).getSupportFragmentManager().getFragments();
        // Every refreshScreen call made here receives 0 as its second argument.
        Integer visibilitySate = 0;

        for (int i = 0; i < consumersList.size(); i++) {

            if (consumersList.get(i) instanceof AdsUserFragment) {

                AdsUserFragment frag = (AdsUserFragment) consumersList.get(i);
                if (iItemId != null) {
                    frag.refreshScreen(iItemId, visibilitySate);
                    // Returning after the first AdsUserFragment means no ResultSearchFragment_New
                    // is refreshed in that case.
                    return;
                }
            }
        }

        // A fresh fragment list is fetched for the second pass, which looks for the search-results
        // fragment.
        List<Fragment> consumersList2 = ((Dashboard_Activity) context).getSupportFragmentManager().getFragments();

        for (int i = 0; i < consumersList2.size(); i++) {
            if (consumersList2.get(i) instanceof ResultSearchFragment_New) {
                ResultSearchFragment_New fragmente = (ResultSearchFragment_New) consumersList2.get(i);
                if (iItemId != null) {
                    if (fragmente != null) {
                        fragmente.refreshScreen(iItemId, visibilitySate);
                    }
                    // Only the first ResultSearchFragment_New in the manager's list is refreshed.
                    break;
                }
            }
        }
    }

    /**
     * Returns the site value passed to setiSite, or null if it was never set.
     */
    public Integer getiSite() {
        return iSite;
    }

    /**
     * Must be set before holders are created. A later change affects how existing holders bind,
     * but not the layout they were inflated with.
     */
    public void setiSite(Integer iSite) {
        this.iSite = iSite;
    }
}
