/*
 * Lists the blocked users from one PojoResponceBlockedUser response in a RecyclerView. Each row
 * shows the user's name and round logo, an unblock control and a tap target that opens that user's
 * ads. Unblocking sends a request through ItemViewModel and also removes the row from the same
 * response list that getItemCount reads. It shows the supplied layout once the list is empty. The
 * context must be a Dashboard_Activity, since both click paths cast it to get the token, view
 * pager and fragment manager.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.fragments.AdsUserFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoBlockedUser.PojoRequestBlockedUser;
import com.minovan.freeads.pojoBlockedUser.PojoResponceBlockedUser;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;


public class BlockedUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Shared with the caller and changed in place: unblocking removes entries from its list.
     */
    private final PojoResponceBlockedUser pojoResponceBlockedUser;
    private final ItemViewModel itemViewModel;
    /**
     * Made visible when the last blocked user is removed.
     */
    private final LinearLayout constraintProgressBarMyBlockedUser;

    public BlockedUsersAdapter(PojoResponceBlockedUser pojoResponceBlockedUser, Context context, ItemViewModel itemViewModel, LinearLayout constraintProgressBarMyBlockedUser) {
        this.pojoResponceBlockedUser = pojoResponceBlockedUser;
        this.context = context;
        this.itemViewModel = itemViewModel;
        this.constraintProgressBarMyBlockedUser = constraintProgressBarMyBlockedUser;
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so it drops by one after each unblock.
        return pojoResponceBlockedUser.getAstBlocked().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows whose entry has no client skip the name and image setup; only the click handlers
        // are attached.
        if (pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient() != null) {
            // Joins first name and surname with a space and uses "" for a missing part, so first
            // name "Ann" with a null surname gives "Ann ".
            String name = (pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient().getAzFirstname() != null ? pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient().getAzFirstname() : "") + " " + (pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient().getAzName() != null ? pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient().getAzName() : "");
            ((Item) holder).itemNameBlock.setText(name);
            // With a null or empty first name the username replaces the joined text, so first name
            // null, surname "Lee" and username "lee7" shows "lee7". If the username is also null,
            // the joined text stays.
            if (pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient().getAzFirstname() == null || pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient().getAzFirstname().equals("")) {
                if (pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient().getAzUsername() != null)
                    ((Item) holder).itemNameBlock.setText(pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient().getAzUsername());
            }
            if (pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient().getAzLogo() != null) {
                // Circle-cropped, scaled to 400x400, with no_image_profile shown if loading fails.
                BaseRequestOptions<?> requestOptions = new RequestOptions().transform(new CircleCrop());
                RequestOptions options = ((RequestOptions) requestOptions.override(400, 400)).error(R.drawable.no_image_profile);

                Glide.with(context).load(pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getStClient().getAzLogo()).apply(options).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide handle the target as usual,
                        // placing the error drawable or the loaded image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(((Item) holder).imageBlockMessage);
            }
        }
        ((Item) holder).tvBlockUser.setOnClickListener(new View.OnClickListener() {
            // One request object per bind; each click overwrites its token and client id before
            // sending.
            final private PojoRequestBlockedUser pojoRequestBlockedUser = new PojoRequestBlockedUser();

            @Override
            public void onClick(View view) {
                // The row may already be removed or not yet laid out; its position would be
                // invalid then.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                pojoRequestBlockedUser.setAzToken(((Dashboard_Activity) context).getToken());
                // The position is read at click time, not from the bind parameter, because earlier
                // removals shift rows.
                pojoRequestBlockedUser.setIClientId(pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getIClientId());
                itemViewModel.unBlockedClient(pojoRequestBlockedUser);
                // The local removal does not wait for the unblock request, so the row disappears
                // at once.
                pojoResponceBlockedUser.getAstBlocked().remove(holder.getBindingAdapterPosition());
                if (pojoResponceBlockedUser.getAstBlocked().size() == 0) {
                    constraintProgressBarMyBlockedUser.setVisibility(View.VISIBLE);
                }
                // The list is changed before the RecyclerView is notified, so the adapter count
                // already matches.
                notifyItemRemoved(holder.getBindingAdapterPosition());
                // Rebinds the rows after the removed one so their positions stay current.
                notifyItemRangeChanged(holder.getBindingAdapterPosition(), pojoResponceBlockedUser.getAstBlocked().size());
                AlertDialogHelper alert = new AlertDialogHelper();
                alert.showAlertUnblock(context);
            }
        });
        ((Item) holder).mainHolderBlockedUser.setOnClickListener(view -> onItemClick(holder, view));
    }

    /**
     * Opens the ads of the blocked user shown in this row.
     */
    void onItemClick(RecyclerView.ViewHolder holder, View view) {
            if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The current view pager page index is used as both the fragment tag and the
            // back-stack name.
            String transactionTag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
            // Shows the ads of this row's client, with "BlockedUser" passed as the second
            // argument.
            AdsUserFragment fragment = AdsUserFragment.newInstance(pojoResponceBlockedUser.getAstBlocked().get(holder.getBindingAdapterPosition()).getIClientId(), "BlockedUser");
            FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Added over the FrLoy container, not replacing it. The back-stack entry lets Back
            // remove the fragment again.
            transaction.add(R.id.FrLoy, fragment, transactionTag);
            transaction.addToBackStack(transactionTag);
            transaction.commit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_blocked_users, parent, false);
        return new Item(v);
    }

    /**
     * Looks up the row's four views once per inflated row so binding does not search the layout
     * again.
     */
    public static class Item extends RecyclerView.ViewHolder {
        ImageView imageBlockMessage;
        TextView itemNameBlock;
        TextView tvBlockUser;
        LinearLayout mainHolderBlockedUser;

        public Item(View itemView) {
            super(itemView);
            itemNameBlock = itemView.findViewById(R.id.itemNameBlock);
            imageBlockMessage = itemView.findViewById(R.id.imageBlockMessage);
            tvBlockUser = itemView.findViewById(R.id.tvBlockUser);
            mainHolderBlockedUser = itemView.findViewById(R.id.mainHolderBlockedUser);
        }
    }
}
