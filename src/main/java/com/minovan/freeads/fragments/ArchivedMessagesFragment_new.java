/*
 * Shows archived messages in a pull-to-refresh list fed by a LiveData on the activity-scoped
 * ItemViewModel. onCreateView wires the views, subscribes showMessages to the view lifecycle and
 * sends the first request. Each refresh posts a token-bearing request, and the response arrives
 * later through the observer rather than as a return value. showMessages fills the inner adapter
 * and toggles the empty label. A row tap goes through openChat, which stacks a ChatFragment over
 * the dashboard container, while the back icon removes this fragment and pops the back stack.
 */
package com.minovan.freeads.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.chatFragments.ChatFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoMessagesGet.AstMessage;
import com.minovan.freeads.pojoMessagesGet.PojoRequestMessagesGet;
import com.minovan.freeads.pojoMessagesGet.PojoResponsMessagesGet;

import java.util.ArrayList;
import java.util.List;


/**
 * Archived messages of the profile: every message the client has sent or received, newest first,
 * as the server's message list returns them (ItemViewModel.getArchivedMessagesGet). A row opens
 * the conversation with that client about that ad. Pull to refresh reloads the list; ChatFragment
 * refreshes it too when a conversation closes.
 */
public class ArchivedMessagesFragment_new extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /** Both directions: received and sent messages. */
    private static final int TYPE_ALL = 0;

    private Dashboard_Activity dashboard_activity;
    private ItemViewModel itemViewModel;
    private SwipeRefreshLayout swipeArchived;
    private TextView tvArchivedEmpty;
    private final ArchivedAdapter adapter = new ArchivedAdapter();

    public ArchivedMessagesFragment_new() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any other activity; the activity later supplies
        // the token, view pager and fragment manager.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_archived_messages, container, false);
        swipeArchived = view.findViewById(R.id.swipeArchived);
        tvArchivedEmpty = view.findViewById(R.id.tvArchivedEmpty);
        RecyclerView recyclerArchived = view.findViewById(R.id.recyclerArchived);
        ImageView imBackArchived = view.findViewById(R.id.imBackArchived);

        recyclerArchived.setLayoutManager(new LinearLayoutManager(dashboard_activity));
        recyclerArchived.setAdapter(adapter);
        swipeArchived.setOnRefreshListener(this);
        imBackArchived.setOnClickListener(v -> closeThisFragment());

        // Scoped to the activity, so the LiveData is shared beyond this fragment; a value it
        // already holds reaches showMessages once the view lifecycle starts.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
        itemViewModel.getArchivedMessagesGet().observe(getViewLifecycleOwner(), this::showMessages);
        // Must come after itemViewModel is assigned, or the guard in onRefresh returns without
        // loading.
        onRefresh();
        return view;
    }

    @Override
    public void onRefresh() {
        // Before onCreateView assigns these there is nothing to send the request through or spin,
        // so the call does nothing.
        if (itemViewModel == null || swipeArchived == null) {
            return;
        }
        swipeArchived.setRefreshing(true);
        PojoRequestMessagesGet request = new PojoRequestMessagesGet();
        request.setAzToken(dashboard_activity.getToken());
        request.setIType(TYPE_ALL);
        itemViewModel.getArchivedMessagesGet(request);
    }

    private void showMessages(PojoResponsMessagesGet response) {
        // A null value leaves the spinner running and the rows unchanged.
        if (response == null) {
            return;
        }
        swipeArchived.setRefreshing(false);
        // A missing list counts as empty, so the empty label shows.
        List<AstMessage> messages = response.getAstMessages() != null ? response.getAstMessages() : new ArrayList<>();
        adapter.setMessages(messages);
        tvArchivedEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openChat(AstMessage message) {
        // Rows with a null or zero client id, or without an item id, open nothing.
        if (message.getIClientLinkId() == null || message.getIClientLinkId() == 0 || message.getStItem() == null
                || message.getStItem().getIItemId() == null) {
            return;
        }
        int clientId = message.getIClientLinkId();
        int itemId = message.getStItem().getIItemId();
        // A missing item code is passed on as 0.
        Integer itemCode = message.getStItem().getIItemCode() != null ? message.getStItem().getIItemCode() : 0;
        String image = "";
        // Any null or empty list along this chain throws and is swallowed, leaving image empty.
        try {
            image = message.getStItem().getAstImages().get(0).getAstFiles().get(0).getAzUrl();
        } catch (Exception ignored) {
        }
        // The long argument puts the client id in the high 32 bits plus the item id: client 3,
        // item 7 gives 3 × 4294967296 + 7 = 12884901895.
        ChatFragment chatFragment = ChatFragment.newInstance(clientId, itemId, "", "", 0, itemCode,
                message.getAzClientLinkName(), image, 0, ((long) clientId << 32) + itemId, 0, message.getAzItemName());
        // The current pager page index names both the chat fragment and its back-stack entry.
        String tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
        FragmentManager manager = dashboard_activity.getSupportFragmentManager();
        // Added rather than replaced, so this list stays underneath and back returns to it.
        manager.beginTransaction().add(R.id.FrLoy, chatFragment, tag).addToBackStack(tag).commit();
    }

    private void closeThisFragment() {
        FragmentManager manager = dashboard_activity.getSupportFragmentManager();
        manager.beginTransaction().remove(this).commit();
        // Runs after the removal is committed and pops the newest back-stack entry.
        manager.popBackStack();
    }

    private class ArchivedAdapter extends RecyclerView.Adapter<ArchivedAdapter.Holder> {
        private final List<AstMessage> messages = new ArrayList<>();

        /**
         * Rows live in the adapter's own list; every call replaces them all and redraws the whole
         * list.
         */
        void setMessages(List<AstMessage> list) {
            messages.clear();
            messages.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_archived_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AstMessage message = messages.get(position);
            holder.tvArchivedName.setText(message.getAzClientLinkName());
            holder.tvArchivedItem.setText(message.getAzItemName());
            holder.tvArchivedText.setText(message.getAzText());
            // The listener captures the message bound here, so a recycled holder opens the one it
            // was last bound to.
            holder.itemView.setOnClickListener(v -> openChat(message));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvArchivedName;
            final TextView tvArchivedItem;
            final TextView tvArchivedText;

            Holder(View itemView) {
                super(itemView);
                tvArchivedName = itemView.findViewById(R.id.tvArchivedName);
                tvArchivedItem = itemView.findViewById(R.id.tvArchivedItem);
                tvArchivedText = itemView.findViewById(R.id.tvArchivedText);
            }
        }
    }
}
