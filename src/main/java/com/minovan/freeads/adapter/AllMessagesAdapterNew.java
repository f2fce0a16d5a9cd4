/*
 * Shows one row per chat in a paged list, with an unread badge, user name, price, item image,
 * category icon, title and an optional country label. onCreateViewHolder must store the window's
 * default display in the display field before it builds an ItemViewHolder, because the holder's
 * constructor reads that field to size its square image and cover. onBindViewHolder fills each row
 * through setMainImage, setCategoryImage and setTitles, and wires a tap to openChat. openChat
 * builds a ChatFragment from the chat's client and item data and adds it on a back-stack entry
 * named after the current view-pager page. The context is cast to Dashboard_Activity in openChat,
 * onCreateViewHolder and nowhere else, so it must be one.
 */
package com.minovan.freeads.adapter;

import com.bumptech.glide.load.engine.GlideException;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoClassifiedsChatsGet.AstChat;
import com.minovan.freeads.PojoClassifiedsChatsGet.StItem;
import com.minovan.freeads.R;
import com.minovan.freeads.chatFragments.ChatFragment;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestListener;

/**
 * Rows come from a PagedList, whose getItem can return null for a placeholder; onBindViewHolder
 * then leaves the row untouched.
 */
public class AllMessagesAdapterNew extends PagedListAdapter<AstChat, AllMessagesAdapterNew.ItemViewHolder> {

    private final Context context;
    private final String token;

    /**
     * Assigned in onCreateViewHolder and read in the ItemViewHolder constructor; it stays null
     * until the first holder is created through that method.
     */
    private Display display;



    /**
     * Reads each value from the chat, replacing a missing one with an empty string or zero, then
     * passes them all to ChatFragment.newInstance. Any exception thrown while reading the chat or
     * running the transaction is caught, and its message is shown as a short toast.
     */
    void openChat(AstChat astChat, View v){
        try {
            Log.d("noPagTad", "onBindViewHolder: " + astChat.getClientId()+ " " + astChat.getItemId());

            // Stays empty when the client is missing or its email is null or empty.
            String sEmail = "";
            if(astChat.getStClient()!=null && astChat.getStClient().getAzEmail()!=null && !astChat.getStClient().getAzEmail().equals(""))
                sEmail = astChat.getStClient().getAzEmail();

            // Holds the client's phone value, which stays empty when absent, even though the name
            // suggests an email.
            String sEmail_MyData = "";
            if(astChat.getStClient()!=null && astChat.getStClient().getAzPhone()!=null && !astChat.getStClient().getAzPhone().equals(""))
                sEmail_MyData = astChat.getStClient().getAzPhone();
            // Falls back to 0 when the item data carries no client id.
            Integer iClient_ID_MyData = 0;
            if (astChat.stItem.stData.clientId_!=null)
                iClient_ID_MyData = astChat.stItem.stData.clientId_;
            Integer iItem_Code_MyData = 0;
            if (astChat.stItem.stData.iItemCode!=null)
                iItem_Code_MyData = astChat.stItem.stData.iItemCode;
            // Uses the URL of the first file of the first image; a missing list or element throws,
            // the exception is ignored, and the value stays empty.
            String sAzUrl_Item_MyData = "";
            try {
                sAzUrl_Item_MyData = astChat.stItem.stData.astImages.get(0).getAstFiles().get(0).getAzUrl();
            }catch (Exception ignored){}

            // Read only when both the client and the item's client id exist; otherwise it stays 0.
            int iLastActivity = 0;
            if(astChat.stClient!=null && astChat.stItem.stData.clientId_ !=null)
                iLastActivity = astChat.stClient.iLastActivity;
            Long iChatID = 0L;
            if(astChat.chatId!=null)
                iChatID = astChat.chatId;
            String azUsername = "";
            if(astChat.stClient!=null && astChat.stClient.azUsername!=null)azUsername = astChat.stClient.azUsername;
            Integer iShow_Phone = 0;
            if(astChat.getStClient()!=null && astChat.getStClient().bShowPhone!=null)
                iShow_Phone = astChat.getStClient().bShowPhone;
            String azTitle = "";
            if(astChat.getStItem()!=null && astChat.getStItem().stData!=null && astChat.getStItem().stData.getAzTitle()!=null)
                azTitle = astChat.getStItem().stData.getAzTitle();
            // The arguments are positional, so their order must match newInstance's parameter
            // list; swapping two of the same type would still compile but would shift the data.
            ChatFragment mChatFragment =  ChatFragment.newInstance(
                    astChat.getClientId(),
                    astChat.getItemId(),
                    sEmail,
                    sEmail_MyData,
                    iClient_ID_MyData,
                    iItem_Code_MyData,
                    azUsername,
                    sAzUrl_Item_MyData,
                    iLastActivity,
                    iChatID,
                    iShow_Phone,
                    azTitle

            );
            // The tag and back-stack name are the index of the current view-pager page, e.g. "2"
            // while the third page is shown.
            String backStateName = String.valueOf(((Dashboard_Activity)context).getViewPager().getCurrentItem());


            FragmentManager manager = ((Dashboard_Activity)context).getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // add rather than replace places the chat over whatever already fills R.id.FrLoy, so
            // popping the back stack removes only the chat.
            transaction.add(R.id.FrLoy, mChatFragment, backStateName);
            transaction.addToBackStack(backStateName);//backstack
            // commit only schedules the transaction; if the activity state is already saved it
            // throws, and the catch below turns that into a toast.
            transaction.commit();
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the shadow background, then loads into ivAllMessage with a center crop and 12 dp
     * rounded corners. A null URL loads the no-image icon directly; a URL that fails to load falls
     * back to the same icon through error().
     */
    private void setMainImage(ItemViewHolder holder, String imgUrl, Integer iSite)
    {
        final Drawable shadow = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shadow);
        holder.ivAllMessage.setBackground(shadow);
        if (imgUrl == null) {
            // Both listener callbacks return false, so Glide still updates the target itself with
            // the image or the error drawable.
            Glide.with(holder.itemView.getContext()).load(R.drawable.no_image_ico_40_2x).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12))).error(R.drawable.no_image_ico_40_2x).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.ivAllMessage);

        }
        else {


            // Uses the same transforms as the null branch, so a loaded photo and the placeholder
            // share shape and size.
            Glide.with(holder.itemView.getContext()).load(imgUrl).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12))).error(R.drawable.no_image_ico_40_2x).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.ivAllMessage);
        }

    }

    /**
     * Maps iSite 0, 1 and 2 to the three category icons. Any other value throws
     * IllegalStateException, and a null iSite throws while the switch unboxes it; onBindViewHolder
     * does not catch either one.
     */
    private void setCategoryImage(ItemViewHolder holder, Integer iSite)
    {

        int iType;
        switch (iSite) {
            case 0:
                iType = R.drawable.bazar_icon_new_design;
                break;
            case 1:
                iType = R.drawable.auto_icon_new_design;
                break;
            case 2:
                iType = R.drawable.immo_icon_new_design;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + iSite);
        }
        // camera_sell is shown if the chosen icon resource cannot be loaded.
        Glide.with(holder.itemView.getContext()).load(iType).error(R.drawable.camera_sell)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(holder.ivAllMessageType);



    }

    /**
     * Sets tvTitle, and sometimes tvCountry, by scanning every attribute of every section with a
     * rule for each site. It relies on onBindViewHolder having cleared the country first, and it
     * never hides the country again.
     */
    private void setTitles(StItem stItem, ItemViewHolder holder)
    {
        int iSite = stItem.stData.getiSite();
        switch (iSite) {
            // Site 0 uses the plain title and takes the country from an attribute of type 1302 or
            // 602; a later section that matches overwrites an earlier one.
            case 0:
                holder.tvTitle.setText(stItem.stData.azTitle);
                if(stItem.stData.getAstSections()!=null) {
                    for (int i = 0; i < stItem.stData.getAstSections().size(); i++) {
                        // only the first country attribute of a section is considered
                        for (int a = 0; a < stItem.stData.getAstSections().get(i).astAttributes.size(); a++) {

                            if(stItem.stData.getAstSections().get(i).astAttributes.get(a).getiType() == 1302
                                    &&stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue!=null
                                    &&stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.azValue!=null
                            )
                            {
                                if(!stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.getAzValue().toString().equals(""))
                                {
                                    holder.tvCountry.setText(stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.getAzValue().toString());
                                    holder.imCountry.setVisibility(View.VISIBLE);
                                }
                                // This break leaves the attribute loop even when the value was
                                // empty, so an empty first match hides any later country attribute
                                // in the same section, while later sections are still scanned.
                                break;
                            }
                            else
                            if(stItem.stData.getAstSections().get(i).astAttributes.get(a).getiType() == 602
                                    &&stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue!=null
                                    &&stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.azValue!=null
                            )
                            {
                                if(!stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.getAzValue().toString().equals(""))
                                {
                                    holder.tvCountry.setText(stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.getAzValue().toString());
                                    holder.imCountry.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            // Site 1 looks only at type 602 and never breaks, so the last non-empty match across
            // all sections wins.
            case 1:

                holder.tvTitle.setText(stItem.stData.azTitle);
                if(stItem.stData.getAstSections()!=null) {
                    for (int i = 0; i < stItem.stData.getAstSections().size(); i++) {
                        for (int a = 0; a < stItem.stData.getAstSections().get(i).astAttributes.size(); a++) {

                            if (stItem.stData.getAstSections().get(i).astAttributes.get(a).getiType() == 602
                                    && stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue != null
                                    && stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.azValue != null

                            ) {
                                if (!stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.getAzValue().toString().equals("")) {
                                    holder.tvCountry.setText(stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.getAzValue().toString());
                                    holder.imCountry.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }
                }
                break;
            // Site 2 appends the dValue of every 301 attribute with " m² " and of every 304
            // attribute with " Ares ", in attribute order. For example, title Flat with one 301
            // value printing as 85 gives "Flat 85 m² ", trailing space included.
            case 2:
                StringBuilder azLabelBuild = new StringBuilder();
                azLabelBuild.append(stItem.stData.azTitle);
                azLabelBuild.append(" ");
                if(stItem.stData.getAstSections()!=null) {
                    for (int i = 0; i < stItem.stData.getAstSections().size(); i++) {
                        for (int a = 0; a < stItem.stData.getAstSections().get(i).astAttributes.size(); a++) {

                            if (stItem.stData.getAstSections().get(i).astAttributes.get(a).getiType() == 301
                                    && stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue != null
                                    && stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.dValue != null) {
                                azLabelBuild.append(stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.dValue);
                                azLabelBuild.append(" m² ");
                            }
                            if (stItem.stData.getAstSections().get(i).astAttributes.get(a).getiType() == 304
                                    && stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue != null
                                    && stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.dValue != null) {
                                azLabelBuild.append(stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.dValue);
                                azLabelBuild.append(" Ares ");
                            }
                            // Only type 1302 supplies the country here; the last non-empty value
                            // found wins.
                            if (stItem.stData.getAstSections().get(i).astAttributes.get(a).getiType() == 1302
                                    && stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue != null
                                    && stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.azValue != null

                            ) {
                                if (!stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.getAzValue().toString().equals("")) {
                                    holder.tvCountry.setText(stItem.stData.getAstSections().get(i).astAttributes.get(a).stValue.getAzValue().toString());
                                    holder.imCountry.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }
                }
                holder.tvTitle.setText(azLabelBuild.toString());
                break;
            // Other sites set no title in this method.
            default:break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {

        final AstChat astChat = getItem(position);
        if (astChat != null) {

            // A null or 0 unread count hides the badge; 3 shows "3".
            if (astChat.iUnRead == null || astChat.iUnRead == 0) {
                holder.tv_numOfUnreadMessages.setVisibility(View.GONE);
            } else {
                holder.tv_numOfUnreadMessages.setVisibility(View.VISIBLE);
                holder.tv_numOfUnreadMessages.setText(String.valueOf(astChat.iUnRead));
            }

            // The check is on the name, but the text shown is the username.
            if (astChat.stClient != null && astChat.stClient.getAzName() != null) {
                holder.tv_user_name.setText(astChat.stClient.getAzUsername());
            }

            if(astChat.stItem!=null && astChat.stItem.stData!=null) {
                // azPrice is compared directly, so it must be non-null here. An empty price shows
                // the freeRadio string; "120" becomes "120 €".
                if(!astChat.stItem.stData.azPrice.equals("")) {
                    StringBuilder price = new StringBuilder();
                    price.append(astChat.stItem.stData.azPrice);
                    price.append(" €");
                    holder.main_recycler_price.setText(price.toString());
                }
                else
                    holder.main_recycler_price.setText(context.getString(R.string.freeRadio));

                // Missing images or files make get(0) throw, and the catch loads the placeholder
                // instead.
                try {
                    setMainImage(holder, astChat.stItem.stData.astImages.get(0).getAstFiles().get(0).getAzUrl(), astChat.stItem.stData.getiSite());
                } catch (Exception e) {
                    setMainImage(holder, null, astChat.stItem.stData.getiSite());
                    Log.d("noPagTad", "onBindViewHolder: image Error " + e.getMessage());
                }
                // Reached only when stItem and stData exist; a site other than 0, 1 or 2 throws
                // from here.
                setCategoryImage(holder, astChat.stItem.stData.getiSite());
            }

            // The lambda captures this row's chat, so rebinding a recycled holder replaces the
            // listener with the new chat.
            holder.layoutAllMassage.setOnClickListener(v -> openChat(astChat, v));

            // The country is reset before setTitles so a recycled row never keeps the previous
            // chat's label; setTitles shows it again only for a matching non-empty value.
            holder.tvCountry.setText("");
            holder.imCountry.setVisibility(View.GONE);
            if (astChat.stItem != null) {
                setTitles(astChat.stItem, holder);
            }


        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // false lets the parent supply layout params without attaching the view; RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_all_my_messages_new, parent, false);

        // Overwritten on every call with the display of the activity's window manager.
        display = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay();

        return new ItemViewHolder(view);

    }


    /**
     * An inner, non-static class, so its constructor can read the adapter's display field.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_user_name, tv_numOfUnreadMessages, tvCountry, tvTitle, main_recycler_price;

        ImageView ivAllMessage, ivAllMessageType;

        LinearLayout layoutAllMassage;


        Point size;
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params;
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params2;
        CoordinatorLayout coordinator_cover;
        ImageView imCountry;


        public ItemViewHolder(View view) {
            super(view);


            this.tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
            this.tv_numOfUnreadMessages = (TextView) view.findViewById(R.id.tv_numOfUnreadMessages);
            this.tvCountry = (TextView) view.findViewById(R.id.tvCountry);
            this.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            this.main_recycler_price = (TextView) view.findViewById(R.id.main_recycler_price);

            this.ivAllMessage = (ImageView) view.findViewById(R.id.ivAllMessage);
            this.ivAllMessageType = (ImageView) view.findViewById(R.id.ivAllMessageType);
            this.layoutAllMassage = (LinearLayout) view.findViewById(R.id.layoutAllMassage);

            this.coordinator_cover = (CoordinatorLayout) view.findViewById(R.id.coordinator_cover);

            this.imCountry = (ImageView) view.findViewById(R.id.imCountry);

            // image and cover are square, sized from the screen width
            params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) ivAllMessage.getLayoutParams();
            params2 = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) coordinator_cover.getLayoutParams();
            size = new Point();
            // getSize fills size with the display's width and height in pixels.
            display.getSize(size);

            // Each side is the screen width divided by 4.4 and truncated; a 1080 px wide screen
            // gives 245 px.
            params.width = (int) (size.x / 4.4);
            params.height = (int) (size.x / 4.4);

            // The cover gets the same square so that it lines up with the image.
            params2.width = (int) (size.x / 4.4);
            params2.height = (int) (size.x / 4.4);


        }
    }

    /**
     * Both checks compare chatId, so getChatId must be non-null on both items or equals
     * throws. Contents count as equal only when the ids, unread counts and items match.
     */
    private static final DiffUtil.ItemCallback<AstChat> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<AstChat>() {

                // Identity rests on chatId alone, so new data for the same id is treated as a
                // change to one row, not as a removal plus an insertion.
                @Override
                public boolean areItemsTheSame(@NonNull AstChat oldItem, @NonNull AstChat newItem) {

                    return (oldItem.getChatId().equals(newItem.getChatId()));
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull AstChat oldItem, @NonNull AstChat newItem) {

                    // Changes outside iUnRead and stItem, such as to the client, do not cause a
                    // rebind; stItem is compared with StItem's own equals.
                    return oldItem.getChatId().equals(newItem.getChatId())
                            && java.util.Objects.equals(oldItem.iUnRead, newItem.iUnRead)
                            && java.util.Objects.equals(oldItem.stItem, newItem.stItem);
                }
            };

    /**
     * Handing DIFF_CALLBACK to the paging base lets it diff list updates off the main thread.
     */
    public AllMessagesAdapterNew(Context context, String token) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.token = token;
    }
}
