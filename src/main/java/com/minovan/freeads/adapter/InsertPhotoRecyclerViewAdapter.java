/*
 * Shows an ad's photos as a grid of rounded square image slots for one of four ad-editing
 * fragments, and reports taps and long presses on those slots back to that fragment. The photo
 * list is shared by reference: the adapter reads each Photo's Uri while binding, appends empty
 * slots when the last slot is tapped, and hands the list to the ItemViewModel when a photo dialog
 * opens. Glide loads each slot, and its result is recorded in the item view's tag, which the
 * long-press handler reads later. The ViewHolder measures each slot and runs the tap logic on
 * finger lift.
 */
package com.minovan.freeads.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.fragmentsSideMenu.EditAdFragmentNewAUTO;
import com.minovan.freeads.fragmentsSideMenu.EditAdFragmentNewBAZAR;
import com.minovan.freeads.fragmentsSideMenu.EditAdFragmentNewIMMO;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoPhoto.Photo;

import java.util.List;

/**
 * The final slot doubles as an "add more" button while the list holds fewer than 18 entries; each
 * check of that rule in this class pairs the last position with that bound.
 */
public class InsertPhotoRecyclerViewAdapter extends RecyclerView.Adapter<InsertPhotoRecyclerViewAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in, so the slots appended here and entries changed here
     * are visible to the caller and to the ItemViewModel.
     */
    private List<Photo> mData;
    private LayoutInflater mInflater;
    private Context context;
    private Integer color;

    /**
     * Exactly one of the four host fragment fields is set, by whichever constructor was used; the
     * others stay null, so the instanceof checks below pick out the live host.
     */
    private InsertFragment_new fragment;
    private EditAdFragmentNewAUTO fragmentEditNewAUTO;
    private EditAdFragmentNewIMMO fragmentEditNewIMMO;

    private EditAdFragmentNewBAZAR fragmentEditNewBAZAR;

    private ItemViewModel itemViewModel;

    private OnImageTransfer onImageTransfer;

    // data is passed into the constructor
    public InsertPhotoRecyclerViewAdapter(Context context, List<Photo> data, Integer color, InsertFragment_new fragment, ItemViewModel add) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.color = color;
        this.fragment = fragment;
        this.itemViewModel = add;
    }

    public InsertPhotoRecyclerViewAdapter(Context context, List<Photo> data, Integer color, EditAdFragmentNewIMMO fragmentEditNewIMMO, ItemViewModel add) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.color = color;
        this.fragmentEditNewIMMO = fragmentEditNewIMMO;
        this.itemViewModel = add;
    }

    public InsertPhotoRecyclerViewAdapter(Context context, List<Photo> data, Integer color, EditAdFragmentNewAUTO fragmentEditNewAUTO, ItemViewModel add) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.color = color;
        this.fragmentEditNewAUTO = fragmentEditNewAUTO;
        this.itemViewModel = add;
    }

    public InsertPhotoRecyclerViewAdapter(Context context, List<Photo> data, Integer color, EditAdFragmentNewBAZAR fragmentEditNewBAZAR, ItemViewModel add) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.color = color;
        this.fragmentEditNewBAZAR = fragmentEditNewBAZAR;
        this.itemViewModel = add;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.item_recyclerview_image_profole, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ImageView imImageInsert = holder.imImageInsert;

        // Holders are recycled, so the transparent filter clears any grey or dialog tint left by a
        // failed load or a long press on the previous binding.
        imImageInsert.setColorFilter(ContextCompat.getColor(context, com.minovan.freeads.R.color.color_trans));

        final Uri myBitmap = mData.get(holder.getBindingAdapterPosition()).getUri();

        // Create a RequestOptions object to set the cropping options
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12)));


        RequestOptions requestOptionsPlaceHolder = new RequestOptions();
        // Picks the placeholder shown until the Uri loads: the add-pictures icon for the "add
        // more" slot, the camera icon for every other slot. Example: with 12 entries, position 11
        // gets the add icon; with 18 entries, none does.
        if(holder.getBindingAdapterPosition() == mData.size() -1 && mData.size() < 18) {
            requestOptionsPlaceHolder = requestOptionsPlaceHolder.centerCrop().placeholder(com.minovan.freeads.R.drawable.add_pictures_cross_icon);
            requestOptionsPlaceHolder = requestOptionsPlaceHolder.transform(new RoundedCorners(Dashboard_Activity.dpToPx(12)));
        } else {
            requestOptionsPlaceHolder = requestOptionsPlaceHolder.centerCrop().placeholder(com.minovan.freeads.R.drawable.camera_sell);
            requestOptionsPlaceHolder = requestOptionsPlaceHolder.transform(new RoundedCorners(Dashboard_Activity.dpToPx(12)));
        }

        // reference comparison: a freshly parsed Uri is never the same instance
        if(myBitmap != Uri.parse("")) {
            if ((holder.getBindingAdapterPosition() != mData.size() - 1) || mData.size() >= 18) {
                if(myBitmap.toString().length() > 0)
                    holder.imImageInsert.setContentDescription("no empty");
                else
                    holder.imImageInsert.setContentDescription("empty");
            }else
                holder.imImageInsert.setContentDescription("add more images");

            // FIT_XY is the loaded-photo scale; the failure callback switches to CENTER_INSIDE so
            // the placeholder icon is not stretched.
            holder.imImageInsert.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this.context).load(myBitmap).apply(requestOptionsPlaceHolder).listener(
                    new RequestListener<Drawable>() {
                        // Both callbacks return false, so Glide still sets the result or
                        // placeholder on the ImageView itself. The item view tag then reads
                        // "empty" after a failure and null after a success, and the long-press
                        // handler reads that tag.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.imImageInsert.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            holder.imImageInsert.setColorFilter(ContextCompat.getColor(context, com.minovan.freeads.R.color.middle_grey));
                            holder.itemView.setTag("empty");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.itemView.setTag(null);
                            return false;
                        }
                    }
            ).into(holder.imImageInsert);
            // Finds the highest index whose Uri string is non-empty, defaulting to 0. Example:
            // entries with Uris at 0 and 2 and empty strings at 1 and 3 give 2, so the slot at
            // position 2 receives accessibility focus; with every entry empty, position 0 receives
            // it.
            int lastNonEmptyIndex = 0;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getUri().toString().length() > 0) {
                    lastNonEmptyIndex = i;
                }
            }

            // Check if the current position matches the last non-empty index
            if (lastNonEmptyIndex == position) {
                // move accessibility focus to the last non-empty item
                AccessibilityUtil.sendFocusEven(holder.imImageInsert, true);
            }
        }

        // A long press marks the holder so the finger lift that ends it skips the tap logic. It
        // then passes the ImageView itself to the host, with its own tag set to "noempty" for a
        // loaded photo or "empty" otherwise. Returning false leaves the long click unconsumed.
        holder.imImageInsert.setOnLongClickListener(view -> {
            holder.longPressed = true;
            // The item view tag holds the current Glide result; tint only a loaded photo.
            if(holder.itemView.getTag() == null) {
                holder.imImageInsert.setColorFilter(ContextCompat.getColor(context, com.minovan.freeads.R.color.background_dialog));
            }

            // If more than one host field were set, the last matching check would win; each
            // constructor fills only one.
            if(fragment instanceof InsertFragment_new)
                onImageTransfer = (OnImageTransfer) fragment;
            if(fragmentEditNewIMMO instanceof EditAdFragmentNewIMMO)
                onImageTransfer = (OnImageTransfer) fragmentEditNewIMMO;
            if(fragmentEditNewAUTO instanceof EditAdFragmentNewAUTO)
                onImageTransfer = (OnImageTransfer) fragmentEditNewAUTO;
            if(fragmentEditNewBAZAR instanceof EditAdFragmentNewBAZAR)
                onImageTransfer = (OnImageTransfer) fragmentEditNewBAZAR;

            if(holder.itemView.getTag() == null) {
                holder.imImageInsert.setTag("noempty");
            } else {
                holder.imImageInsert.setTag("empty");
            }
            onImageTransfer.onImageTransfer(holder.imImageInsert, holder.getBindingAdapterPosition());
            return false;
        });

    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Square slot sized in the constructor to 22% of the screen width.
         */
        public ImageView imImageInsert;
        public LinearLayout linear_layout_photo_sell;
        /**
         * Set by the long-click listener and cleared on each ACTION_DOWN, so only the lift ending
         * that same gesture is skipped.
         */
        private boolean longPressed;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(View itemView) {
            super(itemView);
            imImageInsert = itemView.findViewById(R.id.imImageInsert);

            linear_layout_photo_sell = itemView.findViewById(R.id.linear_layout_photo_sell);

            // The ViewPager is told not to intercept this gesture, and the image's parent is then
            // allowed to intercept again. The listener always returns true after forwarding the
            // event to the view's own onTouchEvent, so long-click detection still runs.
            imImageInsert.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    ((Dashboard_Activity)context).getViewPager().requestDisallowInterceptTouchEvent(true);
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    boolean hideKeyboard = true;
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                        longPressed = false;
                    // All the slot logic runs on finger lift after a tap only; other actions just
                    // pass through to the view.
                    if(motionEvent.getAction() == MotionEvent.ACTION_UP && !longPressed) {
                        // On a tap the host receives a null ImageView, which tells it apart from a
                        // long press, together with the slot position.
                        if(fragment instanceof InsertFragment_new) {
                            onImageTransfer = fragment;
                            onImageTransfer.onImageTransfer(null, getBindingAdapterPosition());
                        }

                        if(fragmentEditNewIMMO instanceof EditAdFragmentNewIMMO) {
                            onImageTransfer = fragmentEditNewIMMO;
                            onImageTransfer.onImageTransfer(null, getBindingAdapterPosition());
                        }

                        if(fragmentEditNewAUTO instanceof EditAdFragmentNewAUTO) {
                            onImageTransfer = fragmentEditNewAUTO;
                            onImageTransfer.onImageTransfer(null, getBindingAdapterPosition());
                        }

                        if(fragmentEditNewBAZAR instanceof EditAdFragmentNewBAZAR) {
                            onImageTransfer = fragmentEditNewBAZAR;
                            onImageTransfer.onImageTransfer(null, getBindingAdapterPosition());
                        }

                        // Decides what a tap does. A null entry just refreshes the list. The "add
                        // more" slot appends six empty slots and leaves the keyboard alone. An
                        // empty or null Uri opens the photo dialog with -1. A filled slot opens it
                        // with its position. Any exception during this falls back to a full
                        // refresh.
                        try {
                            if(mData.get(getBindingAdapterPosition()) == null) {
                                notifyDataSetChanged();
                            }else
                            if (getBindingAdapterPosition() == mData.size() - 1 && mData.size() < 18) {
                                // add six more empty photo slots
                                for (int i = 0; i <= 5; i++) {
                                    Photo p = new Photo();
                                    p.setUri(Uri.parse(""));
                                    mData.add(p);
                                }
                                notifyDataSetChanged();
                                hideKeyboard = false;
                            } else if (mData.get(getBindingAdapterPosition()).getUri() == null || mData.get(getBindingAdapterPosition()).getUri().equals(Uri.parse(""))) {
                                new AlertDialogHelper().showAlertInsertGetPhoto(context, -1);
                                // Publishes the current list, with any appended empty slots, so
                                // the view model sees the same slots the grid shows.
                                if (itemViewModel != null) {
                                    itemViewModel.setPhotoInsertFragmentNew(mData);
                                }
                            } else {
                                new AlertDialogHelper().showAlertInsertGetPhoto(context, getBindingAdapterPosition());
                                if (itemViewModel != null) {
                                    itemViewModel.setPhotoInsertFragmentNew(mData);
                                }
                            }
                        } catch (Exception ex) {
                            notifyDataSetChanged();
                        }

                        // The keyboard is hidden after every tap except one that added slots.
                        if (hideKeyboard) {
                            InputMethodManager imm = (InputMethodManager) ((Dashboard_Activity)context).getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        }
                    }
                    view.onTouchEvent(motionEvent);
                    return true;
                }
            });
            // Example: a display width of 1080 px gives (int)(1080 × 0.22) = 237, so each slot is
            // 237 × 237 px. The size is measured once per holder, at creation.
            Display display = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay();
            Point rotatedScreenSize = new Point();
            display.getSize(rotatedScreenSize);

            int screenWidth = rotatedScreenSize.x;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imImageInsert.getLayoutParams();
            lp.width = (int)(screenWidth*0.22);
            lp.height = (int)(screenWidth*0.22);
        }

    }

    /**
     * In every call from this adapter, the second argument is the binding adapter position of the
     * slot.
     */
    public interface OnImageTransfer {
        void onImageTransfer(ImageView imageView, Integer size);
    }

    /**
     * Builds a filled rectangle with a border. The eight radii are x/y pairs for the four corners,
     * each 40 px, and the stroke is 4 dp in colorborder.
     */
    public static void customView(View mcustomView, int color, int colorborder){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[] { 40, 40, 40, 40, 40, 40, 40, 40 });
        gradientDrawable.setColor(color);
        gradientDrawable.setStroke(Dashboard_Activity.dpToPx(4), colorborder);
        mcustomView.setBackground(gradientDrawable);
    }

    /**
     * Returns false as soon as one permission is not granted; a null context or a null permission
     * array skips the check and yields true.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect the grid on the next
     * bind.
     */
    public synchronized List<Photo> getmData() {
        return mData;
    }

    /**
     * Only replaces the reference; the caller has to notify the adapter for the RecyclerView to
     * redraw with the new list.
     */
    public void setmData(List<Photo> mData) {
        this.mData = mData;
    }
}
