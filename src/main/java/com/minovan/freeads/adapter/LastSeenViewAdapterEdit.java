/*
 * Shows the recently viewed ads in an edit grid, where each card's trash icon deletes that ad from
 * the local Room table. onCreateViewHolder stores the Dashboard_Activity display, and each
 * ItemViewHolder constructor reads it to size the image, the mark overlay and the info area.
 * onBindViewHolder fills price, title, location and a dimmed state from the shared astItems list,
 * and wires the trash icon to removeItem. Deletes run on a new single-thread executor and return
 * to the UI thread through the activity. Removing the last remaining ad asks for confirmation
 * first and then leaves the screen through onBackPressed.
 */
package com.minovan.freeads.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.app.App;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.room.LastSeenAdsDao;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LastSeenViewAdapterEdit extends RecyclerView.Adapter<LastSeenViewAdapterEdit.ItemViewHolder> {

    private final Context context;
    private final List<AstItem> astItems;
    private ItemViewModel itemViewModel;
    /**
     * Written on every onCreateViewHolder call and read by the ItemViewHolder constructor, so it
     * must be assigned before a holder is built.
     */
    private Display display;

    public LastSeenViewAdapterEdit(Context context, List<AstItem> astItems, ItemViewModel itemViewModel) {
        this.context = context;
        this.astItems = astItems;
        this.itemViewModel = itemViewModel;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_last_seen_edit, parent, false);
        // The cast requires context to be a Dashboard_Activity, and the display is stored before
        // the holder is created because the holder's constructor calls display.getSize.
        display = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay();
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLastSeenEdit;
        TextView tvMarkRemoveAdd;
        TextView tv_priceLastSeenEdit;
        TextView tvTitleLastSeenEdit;
        TextView tvCountryLastSeenEdit;
        ImageView iv_trashLastSeenEdit;
        LinearLayout ll_locationHolderLastSeenAds;
        RelativeLayout llInfoHolder;

        ConstraintLayout.LayoutParams params;
        ConstraintLayout.LayoutParams params2;

        LinearLayout.LayoutParams params3;
        Point size;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivLastSeenEdit = itemView.findViewById(R.id.ivLastSeenEdit);
            tvMarkRemoveAdd = itemView.findViewById(R.id.tvMarkRemoveAdd);
            iv_trashLastSeenEdit = itemView.findViewById(R.id.iv_trashLastSeenEdit);
            tv_priceLastSeenEdit = itemView.findViewById(R.id.tv_priceLastSeenEdit);
            tvTitleLastSeenEdit = itemView.findViewById(R.id.tvTitleLastSeenEdit);
            tvCountryLastSeenEdit = itemView.findViewById(R.id.tvCountryLastSeenEdit);
            ll_locationHolderLastSeenAds = itemView.findViewById(R.id.ll_locationHolderLastSeenAds);
            llInfoHolder = itemView.findViewById(R.id.llInfoHolder);

            // The casts must match each view's parent in the row layout: ConstraintLayout for the
            // image and the mark, LinearLayout for the info holder. Any other parent throws
            // ClassCastException when the holder is created.
            params = (ConstraintLayout.LayoutParams) ivLastSeenEdit.getLayoutParams();
            params2 = (ConstraintLayout.LayoutParams) tvMarkRemoveAdd.getLayoutParams();
            params3 = (LinearLayout.LayoutParams) llInfoHolder.getLayoutParams();

            size = new Point();
            display.getSize(size);
            // size the image and info area from the shorter screen side
            int halfSize = isPortrait(itemView.getContext()) ? size.x : size.y;

            // Worked example: in portrait on a screen 1080 px wide, 1080 / 4.2 = 257.14, which is
            // truncated to a 257 px square image. The mark overlay gets the same square and the
            // info area the same height.
            params.width = (int) (halfSize / 4.2);
            params.height = (int) (halfSize / 4.2);

            params2.width = (int) (halfSize / 4.2);
            params2.height = (int) (halfSize / 4.2);
            // Only the info holder's height is set, so its width stays whatever the layout gives
            // it.
            params3.height = (int) (halfSize / 4.2);

        }
    }

    /**
     * Asks the WindowManager for the current rotation on every call; isPortrait calls it twice.
     */
    public int getDisplayRotation(Context context) {
        final WindowManager wm = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getRotation();
    }

    /**
     * Rotation 0 or 180 counts as portrait; 90 and 270 count as landscape.
     */
    public boolean isPortrait(Context context) {
        return this.getDisplayRotation(context) == android.view.Surface.ROTATION_0
                || this.getDisplayRotation(context) == android.view.Surface.ROTATION_180;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // A null entry skips all content binding, so only the trash listener below is set for it.
        if (astItems.get(position) != null) {

            setImage(holder, position);

            // A null or zero price shows the free label. Otherwise, when the default locale groups
            // digits with commas, 1234567 formats as "1,234,567" and becomes "1 234 567 €".
            if (astItems.get(position).getIPrice() != null && !astItems.get(position).getIPrice().equals(0)) {
                @SuppressLint("DefaultLocale")
                String stringFor = String.format("%,d", astItems.get(position).getIPrice()).replace(',', ' ');
                holder.tv_priceLastSeenEdit.setText(stringFor + " €");
            } else {
                holder.tv_priceLastSeenEdit.setText(context.getString(R.string.freeRadio));
            }

            holder.tvTitleLastSeenEdit.setText(astItems.get(position).getAzTitle());
            setTitles(astItems.get(position), holder);
            // A null status or status 1 shows the card normally; any other status shows the mark
            // overlay and halves the alpha of both the image and the info area.
            if (astItems.get(position).getIStatus() == null || astItems.get(position).getIStatus() == 1) {
                holder.tvMarkRemoveAdd.setVisibility(View.GONE);
                holder.ivLastSeenEdit.setAlpha((1f));
                holder.llInfoHolder.setAlpha((1f));

            } else {
                holder.tvMarkRemoveAdd.setVisibility(View.VISIBLE);
                holder.ivLastSeenEdit.setAlpha((0.5f));
                holder.llInfoHolder.setAlpha((0.5f));
            }
        }
        // Set on every bind, so a recycled holder's listener is replaced rather than added to.
        holder.iv_trashLastSeenEdit.setOnClickListener(view -> onTrashClicked(holder, view));
    }

    void onTrashClicked(ItemViewHolder holder, View view) {
        // The position is read when the tap happens, not captured at bind time, because earlier
        // removals shift positions. NO_POSITION means the holder is no longer bound to a row, so
        // the tap is ignored.
        int positionEditAd = holder.getBindingAdapterPosition();
        if (positionEditAd == RecyclerView.NO_POSITION) {
            return;
        }
        removeItem(positionEditAd);
    }

    /**
     * Runs on the executor thread: the Room delete happens there, then navigation is posted to the
     * UI thread, because the activity must be touched from the main thread.
     */
    private void deleteAdAndGoBack(LastSeenAdsDao lastSeenAdsDao, int iItemId){
        lastSeenAdsDao.deleteById(iItemId);
        ((Dashboard_Activity) context).runOnUiThread(() -> ((Dashboard_Activity) context).onBackPressed());
    }

    /**
     * The dialog closes first; the delete runs off the main thread because Room rejects
     * main-thread queries by default. Each call makes a new executor, shut down once the task
     * is queued.
     */
    private void confirmRemoveAd(LastSeenAdsDao lastSeenAdsDao, int iItemId, iOSDialog iOSDialog) {
        iOSDialog.dismiss();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> deleteAdAndGoBack(lastSeenAdsDao, iItemId));
        executor.shutdown();
    }

    /**
     * Must run on the UI thread. When the list becomes empty, back navigation starts before the
     * notify calls. Example: with 3 items, removing position 0 leaves 2, and the range (0, 2)
     * rebinds both remaining rows.
     */
    void removeItemAt(int position) {
        astItems.remove(position);
        if (astItems.size() == 0) {
            ((Dashboard_Activity) context).onBackPressed();
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, astItems.size());
    }

    /**
     * The last remaining ad needs confirmation, because removing it leaves the screen. That path
     * deletes only the row and never touches the list. Other ads are deleted without asking, then
     * removed from the list on the UI thread at the position the ad has at that time.
     */
    public void removeItem(int position) {
        // The id is read before branching so both the dialog path and the direct path capture the
        // same value.
        int iItemId = astItems.get(position).getIItemId();
        LastSeenAdsDao lastSeenAdsDao = App.getDatabase().lastSeenAdsDao();
        if (astItems.size() == 1) {
            Log.d("tag", "removeItem: ");
            iOSDialogBuilder iOSDialog = new iOSDialogBuilder(context)
                    .setTitle("")
                    .setSubtitle(context.getString(R.string.clear_all_last_seen_ads))
                    .setBoldPositiveLabel(true)
                    .setCancelable(true)
                    .setDialogStrategy("Registration")
                    .setPositiveListener(context.getString(R.string.ok), (dialog) -> {
                        // Only the positive button deletes; the negative button just dismisses and
                        // leaves both the row and the list as they were.
                        confirmRemoveAd(lastSeenAdsDao, iItemId, dialog);
                    })
                    .setNegativeListener(context.getString(R.string.no), (dialog) -> dialog.dismiss());
            iOSDialog.build().show();
        } else {
            // The item object is captured rather than the position, so that its position can be
            // looked up again after the delete finishes.
            AstItem astItem = astItems.get(position);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                lastSeenAdsDao.deleteById(iItemId);
                ((Dashboard_Activity) context).runOnUiThread(() -> {
                    // Example: the user taps positions 2 and then 0 quickly. If the delete for
                    // position 0 finishes first, the other ad is now at 1 and indexOf returns 1. A
                    // result of -1 means the item has already left the list, and nothing happens.
                    int currentPosition = astItems.indexOf(astItem);
                    if (currentPosition != -1) {
                        removeItemAt(currentPosition);
                    }
                });
            });
            executor.shutdown();
        }
    }


    /**
     * Picks the second file of the first image when there are at least two files, the first file
     * when there is exactly one, and an empty string when there are none or any lookup throws.
     * That string is then passed to Glide as the load model.
     */
    private void setImage(ItemViewHolder holder, int position) {
        if (astItems.get(position).getAstImages().size() != 0) {
            String imageUrl;
            try {
                if (astItems.get(position).getAstImages().get(0).getAstFiles().size() > 1) {
                    imageUrl = astItems.get(position).getAstImages().get(0).getAstFiles().get(1).getAzUrl();
                } else if (astItems.get(position).getAstImages().get(0).getAstFiles().size() == 0) {
                    imageUrl = "";
                } else {
                    imageUrl = astItems.get(position).getAstImages().get(0).getAstFiles().get(0).getAzUrl();
                }
            } catch (Exception e) {
                imageUrl = "";
            }
            // Center-crops the image first, then rounds its corners by 12 dp converted to pixels
            // through Dashboard_Activity.dpToPx.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12)));
            Glide.with(holder.ivLastSeenEdit.getContext()).load(imageUrl).apply(options.error(R.drawable.no_image_ico_40_2x)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.ivLastSeenEdit.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    holder.ivLastSeenEdit.setImageResource(R.drawable.no_image_ico_40_2x);
                    Drawable background = ContextCompat.getDrawable(context, R.drawable.shadow);
                    holder.ivLastSeenEdit.setBackground(background);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(holder.ivLastSeenEdit);
        } else {
            // With no images, clear cancels any pending load for this view, so a recycled holder
            // does not keep another ad's picture.
            Glide.with(holder.ivLastSeenEdit.getContext()).clear(holder.ivLastSeenEdit);
        }
    }

    /**
     * The location row starts hidden, which keeps its space in the layout. Site numbers 0 and 2
     * read attribute type 1302, site 1 reads type 602, and any other site number leaves the row
     * hidden. When several attributes match, the last one in the list decides.
     */
    private void setTitles(AstItem astItem, LastSeenViewAdapterEdit.ItemViewHolder holder) {
        holder.ll_locationHolderLastSeenAds.setVisibility(View.INVISIBLE);
        switch (((Dashboard_Activity) context).getSiteNumber()) {
            case 0:
            case 2:
                if (astItem != null && astItem.getAstAttributes() != null) {
                    for (int k = 0; k < astItem.getAstAttributes().size(); k++) {
                        if (astItem.getAstAttributes().get(k).getIType() == 1302) {
                            if (astItem.getAstAttributes().get(k).getAzValue() != null && !astItem.getAstAttributes().get(k).getAzValue().equals("")) {
                                holder.ll_locationHolderLastSeenAds.setVisibility(View.VISIBLE);
                                holder.tvCountryLastSeenEdit.setText(astItem.getAstAttributes().get(k).getAzValue());
                            } else {
                                holder.tvCountryLastSeenEdit.setText(null);
                                holder.ll_locationHolderLastSeenAds.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;
            case 1:
                if (astItem != null && astItem.getAstAttributes() != null) {
                    for (int k = 0; k < astItem.getAstAttributes().size(); k++) {
                        if (astItem.getAstAttributes().get(k).getIType() == 602) {
                            if (astItem.getAstAttributes().get(k).getAzValue() != null && !astItem.getAstAttributes().get(k).getAzValue().equals("")) {
                                holder.ll_locationHolderLastSeenAds.setVisibility(View.VISIBLE);
                                holder.tvCountryLastSeenEdit.setText(astItem.getAstAttributes().get(k).getAzValue());
                            } else {
                                holder.tvCountryLastSeenEdit.setText(null);
                                holder.ll_locationHolderLastSeenAds.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return astItems.size();
    }

    /**
     * Returns the live list the adapter uses, so a caller changing it must also notify the
     * adapter.
     */
    public List<AstItem> getAstItems() {
        return astItems;
    }
}
