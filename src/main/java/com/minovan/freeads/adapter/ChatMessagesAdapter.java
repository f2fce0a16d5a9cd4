/*
 * Shows chat messages in a RecyclerView, picking a sender or receiver row layout from each
 * message's type and binding the text, the time and a date separator for each day. Messages come
 * in either in bulk through addAll, which appends them at the end, or one at a time through
 * addNewMessage, which puts them first and skips an id already present, so the list is expected to
 * run newest first. The separator logic depends on that order, because it compares each message's
 * day with the entry after it. A long press opens a confirmation dialog that asks the view model
 * to set the message's status to 2. The list itself only shrinks through removeItem.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoChatMessagesGet.AstMessage;
import com.minovan.freeads.R;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoMessageStatusSet.PojoRequestMessageStatusSet;

import java.util.ArrayList;
import java.util.List;

public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.ItemViewHolder> {


    private final Context context;
    private final ItemViewModel itemViewModel;
    /**
     * These are the values returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int SENDER_TYPE = 0;
    private final int RECEIVER_TYPE = 1;
    private final DateFormatHelper dateFormatHelper = new DateFormatHelper();
    /**
     * Backing list; addNewMessage puts new messages at index 0, and getAstMessages hands out this
     * same list.
     */
    private final List<AstMessage> astMessages = new ArrayList<>();
    private  String token;

    public ChatMessagesAdapter(Context context, ItemViewModel itemViewModel, String token) {
        this.context = context;
        this.itemViewModel = itemViewModel;
        this.token = token;

    }
    /**
     * Builds a confirmation dialog that cannot be cancelled. Confirming sends a status-set request
     * with status 2 for this message id, then dismisses the dialog. The row is not removed from
     * the list here.
     */
    private void openDialogRemoveMessage(Context context, AstMessage astMessage) {
        iOSDialog iosDialog = new iOSDialogBuilder(context)
                    .setTitle("")
                    .setSubtitle("Message will be deleted forever")
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setDialogStrategy("Registration")
                    .setPositiveListener(context.getString(R.string.delete), dialog -> {
                        PojoRequestMessageStatusSet pojoRequestMessageStatusSet = new PojoRequestMessageStatusSet();
                        pojoRequestMessageStatusSet.setIMessageId(astMessage.getMessageId());
                        pojoRequestMessageStatusSet.setIStatus(2);
                        // The context must be a Dashboard_Activity, otherwise this cast throws
                        // ClassCastException when the user confirms.
                        pojoRequestMessageStatusSet.setAzToken(((Dashboard_Activity)context).getToken());
                        itemViewModel.messageStatusSetNew(pojoRequestMessageStatusSet,astMessage);
                        dialog.dismiss();
                    })
                    .setNegativeListener(context.getString(R.string.insert_cancel), iOSDialog::dismiss)
                    .build();

        iosDialog.show();

    }
    /**
     * Appends the messages in order and sends one insertion notice per item rather than a single
     * range change.
     */
    public void addAll(List<AstMessage> mcList) {
        for (int i = 0; i < mcList.size(); i++) {
            addItem(mcList.get(i));
        }
    }

    public void addItem(AstMessage item) {
        astMessages.add(item);
        notifyItemInserted(astMessages.size() - 1);
    }

    /**
     * Puts the message at index 0 unless one with the same id is already stored, so a message
     * delivered twice is ignored. Stored messages need a non-null id, since equals is called on
     * it.
     */
    public void addNewMessage(AstMessage message) {

        if (astMessages.stream().noneMatch(local -> local.getMessageId().equals(message.getMessageId()))) {
            astMessages.add(0, message);
            notifyItemInserted(0);
        }
    }

    /**
     * Returns the internal list itself, so changes made through it are not reported to the
     * RecyclerView.
     */
    public List<AstMessage> getAstMessages() {
        return astMessages;
    }

    public AstMessage getItem(int position) {
        return astMessages.get(position);
    }

    @Override
    public int getItemCount() {

        return astMessages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        AstMessage astMessage = astMessages.get(position);

        // A null entry is allowed: the text is cleared and the rest of the binding is skipped, so
        // a recycled holder keeps its previous date, separator and long-press listener.
        String message = astMessage != null ? astMessage.getAzText() : null;
        holder.message.setText(message);

        if (astMessage != null) {
            String parsedDate = dateFormatHelper.getStringDateForMessage(astMessage.getTimeCreate());

            holder.tvData.setText(parsedDate);
            // A long press on a message offers to delete it.
            holder.messageChatHolder.setOnLongClickListener(v -> {
                openDialogRemoveMessage(context, astMessage);
                return true;
            });
            // A received message (type 2) with bread 0 gets a marker appended to its time text.
            if (astMessage.getBread() == 0 && astMessages.get(position).getMessageType() == 2) {
                holder.tvData.setText(parsedDate + "new Message");
            } else {
                holder.tvData.setText(parsedDate);
            }

            // Shows the separator when this message's day string differs from the one at position
            // + 1, which is the next-older message. For example, if position 0 is dated today and
            // position 1 yesterday, row 0 shows a separator with today's date.
            try {
                if (!dateFormatHelper.getStringDate(astMessage.getTimeCreate()).equals(dateFormatHelper.getStringDate(astMessages.get(position + 1).getTimeCreate()))) {
                    holder.cl_separator.setVisibility(View.VISIBLE);
                    holder.tvSeparateData.setText(dateFormatHelper.getStringDate(astMessage.getTimeCreate()));
                } else {
                    holder.cl_separator.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                // On the last row, get(position + 1) is past the end and throws, so this branch
                // runs and the oldest message shows its own date in the separator.
                if (position <= getItemCount()) {
                    holder.cl_separator.setVisibility(View.VISIBLE);
                    holder.tvSeparateData.setText(dateFormatHelper.getStringDate(astMessage.getTimeCreate()));

                } else {
                    holder.cl_separator.setVisibility(View.GONE);

                }
            }
        }

    }

    /**
     * Type 1 gives the sender layout and type 2 the receiver layout; a null entry or any other
     * type falls back to the sender layout.
     */
    @Override
    public int getItemViewType(int position) {
            if(astMessages.get(position) != null) {
                if (astMessages.get(position).getMessageType() == 1) {
                    return SENDER_TYPE;
                } else if (astMessages.get(position).getMessageType() == 2) {
                    return RECEIVER_TYPE;
                }
            }
        return  SENDER_TYPE;
    }

    /**
     * Removes the item by equality, then reports the given position. The caller must pass the
     * index the item had, or the rows and the data go out of step.
     */
    public void removeItem(AstMessage astMessage, int position) {
        astMessages.remove(astMessage);
        notifyItemRemoved(position);
    }

    /**
     * Inflates the layout matching the type from getItemViewType, which only returns SENDER_TYPE
     * or RECEIVER_TYPE.
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case SENDER_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_messages_sender, parent, false);
                break;
            case RECEIVER_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid_messages_receiver, parent, false);
                break;
            default:
        }
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView message;
        TextView tvData;
        LinearLayout messageChatHolder;
        TextView tvSeparateData;
        LinearLayout ll_holder;
        CoordinatorLayout cl_separator;


        /**
         * Hides the soft keyboard for the window that holds the clicked view; a null view does
         * nothing.
         */
        public static void hideKeyboard(View view) {
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        /**
         * Both row layouts must define these ids. ll_holder is used at once, so a layout without
         * it fails here with NullPointerException.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.tvChatMessage);
            tvData = itemView.findViewById(R.id.tvData);
            tvSeparateData = itemView.findViewById(R.id.tvSeparateData);
            messageChatHolder = itemView.findViewById(R.id.messageChatHolder);
            ll_holder = itemView.findViewById(R.id.ll_holder);
            cl_separator = itemView.findViewById(R.id.cl_separator);
            ll_holder.setOnClickListener(ItemViewHolder::hideKeyboard);
        }
    }
}
