/*
 * Shows one ad's chat with a client: it pages messages in from the server, caches them in a Room
 * table under ownerId and sends new ones. Arguments read in onCreate give the ids, onCreateView
 * wires the views and observes the activity-scoped ItemViewModel, and the session token arriving
 * in handleSessionData starts setAdapter, which fetches the first page through getData and
 * ChatMessagesObserver. Scrolling toward older messages asks for 20 more at a time and marks
 * visible type-2 unread messages read. Send, delete, item and chat-status replies arrive as
 * LiveData; their database writes run on DB_EXECUTOR and list changes go back to the UI thread.
 */
package com.minovan.freeads.chatFragments;


import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoChatMessagesGet.AstMessage;
import com.minovan.freeads.PojoChatMessagesGet.PojoRequestClassifiedsChatMessagesGet;
import com.minovan.freeads.PojoChatMessagesGet.PojoResponseClassifiedsChatMessagesGet;
import com.minovan.freeads.PojosChatMessageAdd.PojoRequestClassifiedsChatMessageAdd;
import com.minovan.freeads.PojosChatMessageAdd.PojoResponseClassifiedsChatMessageAdd;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.adapter.ChatMessagesAdapter;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.app.App;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.fragments.ArchivedMessagesFragment_new;
import com.minovan.freeads.frgmentsBottomNav.FavoriteAdditional_Fragment_new;
import com.minovan.freeads.iOSDialog.DialogFragmentSeeMoreChat;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoResponseClassifiedsChatStatusSet;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;
import com.minovan.freeads.pojoMessageReadSet.PojoRequestMessageReadSet;
import com.minovan.freeads.pojoMessageStatusSet.PojoResponsMessageStatusSet;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;
import com.minovan.freeads.room.AppDatabase;
import com.minovan.freeads.room.ChatMessagesDao;
import com.minovan.freeads.room.ChatsRoomsDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Implements View.OnClickListener so that a single onClick, throttled to one accepted tap per
 * second, handles the back, attach, ad details, send and more buttons.
 */
public class ChatFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle keys used by newInstance and read back in onCreate; the title goes under ARG_PARAM
     * and is shown in tvUserStatus, and each numbered key carries the newInstance parameter with
     * the same number.
     */
    private static final String ARG_PARAM = "param";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";
    private static final String ARG_PARAM8 = "param8";
    private static final String ARG_PARAM9 = "param9";
    private static final String ARG_PARAM10 = "param10";
    private static final String ARG_PARAM11 = "param11";
    private static final String ARG_PARAM12 = "param12";

    /**
     * iClientId and iItemId are static, so the most recently created ChatFragment sets them for
     * every instance. They are reset to 0 in onDestroyView, and this screen itself uses its own
     * copies in chatClientId and chatItemId.
     */
    public static Integer iClientId;
    public static Integer iItemId;
    /**
     * Instance copies of the ids taken from the arguments; requests, the filter on sent messages
     * and ownerId all use these rather than the static fields.
     */
    private Integer chatClientId;
    private Integer chatItemId;
    private Integer iClientOwnerAdId;
    private String email;
    private String phoneNumber;
    private ImageView iv_more_chat;
    /**
     * Passed together with chatItemId to getItemV2_Messages when the ad details are opened, and to
     * the more dialog.
     */
    private Integer iItemCode;
    private String azTitle;
    private Integer iLastActivity;
    private TextView tvTitleAd;
    private TextView tvUserStatus;
    private ImageView imBackChat;
    private RecyclerView recyclerView;
    private ImageView ivAllMessageType;
    private LinearLayout ll_attach_file_photo;


    private String image;
    /**
     * Key of this chat's rows in the message table, built in onCreateView; every message written
     * from this screen or its observer is stamped with it before the insert.
     */
    Long ownerId;

    private ImageView ivSend;
    private EditText edMessageText;
    private ItemViewModel itemViewModel;
    /**
     * Stays empty until handleSessionData stores the session token; setAdapter, and so the first
     * fetch, waits for it.
     */
    private String azToken = "";
    Dashboard_Activity dashboard_activity;
    private LinearLayout llToItemDescription;
    /**
     * Compared with the chat id of a status response to decide whether this chat was closed.
     */
    private Long chatId;
    private Integer isShowPhoneNumber;
    ChatMessagesAdapter messagesAdapter;
    private String adName;
    private GridLayoutManager layoutManager;
    ProgressBar chatMessagesProgress;
    /**
     * Index of the next page to request. setAdapter resets it to 20 because the first page covers
     * indices 0 to 19, and each paging request adds 20 more.
     */
    private Integer offset = 20;

    /**
     * Running count of messages received in non-empty pages, raised by ChatMessagesObserver.
     */
    Integer loadListSize = 0;
    private final Integer limit = 20;


    /**
     * Set when a sent message is appended, so that the next change to the paged database list
     * scrolls to position 0 once.
     */
    private boolean isMessageAdded = false;

    /**
     * Server-reported message count. It is static, is reset to 0 in onDestroyView and is raised by
     * one for each message sent here. The scroll paging only requests more while total > offset.
     */
    public static Integer total = 0;
    private LinearLayout llTextMessage;
    /**
     * Blocks further page requests while one is in flight. It is set back to false in
     * ChatMessagesObserver after a non-empty page is stored, and in setAdapter.
     */
    boolean isLoading = false;
    /**
     * Set true on any upward scroll and cleared once a scroll starts settling after a fling.
     */
    boolean isScrollDown = false;
    private final DateFormatHelper dateFormatHelper = new DateFormatHelper();
    /**
     * elapsedRealtime of the last accepted click, used by the one-second throttle in onClick.
     */
    private long mLastClickTime = 0;


    /**
     * True until the first page has been appended; it gates the one-time scroll to an unread
     * message, the empty-chat alert and the saving of sent messages.
     */
    boolean isFirstOpen = true;


    /**
     * The Room handles are taken at construction, so App.getDatabase must already be available
     * when the fragment is created.
     */
    public ChatFragment() {
        database = App.getDatabase();
        chatRoomsDao = database.chatRoomsDao();
    }

    /**
     * Hides the keyboard for whatever view currently has focus in the activity; with no focused
     * view nothing is done.
     */
    private void closeKeyboard() {
        View view = dashboard_activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Requests one page of messages for this client and item; the result is handled by a new
     * ChatMessagesObserver, which hides the progress bar shown here. setAdapter passes 0 and 20
     * for the first page, and paging passes the current offset and 20.
     */
    private void getData(Integer iOffsetNoPag, Integer iLimitNoPag) {
        chatMessagesProgress.setVisibility(View.VISIBLE);
        Log.d("noPagTad", "getData: iOffset= " + iOffsetNoPag + " iLimit= " + iLimitNoPag);
        PojoRequestClassifiedsChatMessagesGet pojoRequest = new PojoRequestClassifiedsChatMessagesGet();
        pojoRequest.setAzToken(azToken);
        pojoRequest.setiClientId(chatClientId);
        pojoRequest.setiItemId(chatItemId);
        pojoRequest.setiOffset(iOffsetNoPag);
        pojoRequest.setiLimit(iLimitNoPag);
        Observable<PojoResponseClassifiedsChatMessagesGet> pojoResponseWebServices = App.getApiWeb().chatMessagesGet(pojoRequest);
        // The network call runs on the io scheduler and the observer runs on the main thread, so
        // onNext and onError may touch views directly.
        pojoResponseWebServices.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChatMessagesObserver(this));

    }

    /**
     * Looks up the views in fragment_chat; every other method assumes these fields are set, so it
     * runs first in onCreateView.
     */
    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerMessages);
        ivAllMessageType = view.findViewById(R.id.ivAllMessageType);
        imBackChat = view.findViewById(R.id.imBackChat);
        ivSend = view.findViewById(R.id.ivSend);
        ll_attach_file_photo = view.findViewById(R.id.ll_attach_file_photo);
        llToItemDescription = view.findViewById(R.id.llToItemDescription);
        edMessageText = view.findViewById(R.id.edMessageText);
        iv_more_chat = view.findViewById(R.id.iv_more_chat);
        chatMessagesProgress = view.findViewById(R.id.chatMessagesProgress);
        tvTitleAd = view.findViewById(R.id.tvTitleAd);
        tvUserStatus = view.findViewById(R.id.tvUserStatus);
        llTextMessage = view.findViewById(R.id.llTextMessage);
    }

    private void initViewModel() {
        // Scoped to the activity, so the ViewModel outlives this fragment's view; LiveData hands
        // its latest value to each new observer, which is why several handlers reset their value
        // to null after using it.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Called after each fetched page is appended. On the first call only, it scrolls to the unread
     * type-2 message with the highest index; on every call it then adds a scroll listener that
     * marks messages read and requests older pages.
     */
    final void checkLastUnreadPosition() {

        if (isFirstOpen) {
            isFirstOpen = false;
            // With no unread type-2 message, last stays 0 and no scroll happens.
            int last = 0;
            // remember the position of the last unread incoming message
            for (int j = 0; j < messagesAdapter.getAstMessages().size(); j++) {
                if (messagesAdapter.getAstMessages().get(j).getMessageType() == 2 && messagesAdapter.getAstMessages().get(j).getBread() == 0) {
                    last = j;
                }
            }
            // Only indices of 5 or more cause a scroll: with unread messages at 2 and 7, last is 7
            // and the list jumps there; with just one at 3 the list stays where it is.
            if (last >= 5) {

                layoutManager.scrollToPosition(last);
            }
            AdapterViewUtils.logWithInt("checkLastUnreadPosition: ", last, "noPagTad");
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (isScrollDown)
                        isScrollDown = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any exception in the read marking is swallowed, for example when no item is
                // visible and the position is -1, so the paging check below still runs.
                try {

                    // An incoming unread message at the first visible position is marked read
                    // both on the server and in the local list. Updating the local copy stops the
                    // next scroll event from sending the same request again.
                    if (messagesAdapter.getItem(layoutManager.findFirstVisibleItemPosition()).getBread() == 0 && messagesAdapter.getItem(layoutManager.findFirstVisibleItemPosition()).getMessageType() == 2) {

                        PojoRequestMessageReadSet pojoRequestMessageReadSet = new PojoRequestMessageReadSet();
                        pojoRequestMessageReadSet.setBRead(1);
                        pojoRequestMessageReadSet.setIMessageId(messagesAdapter.getItem(layoutManager.findFirstVisibleItemPosition()).getMessageId());
                        pojoRequestMessageReadSet.setAzToken(azToken);
                        itemViewModel.getMessageReadSet(pojoRequestMessageReadSet);

                        AstMessage item = messagesAdapter.getItem(layoutManager.findFirstVisibleItemPosition());
                        item.setBread(1);
                        messagesAdapter.getAstMessages().set(layoutManager.findFirstVisibleItemPosition(), item);
                        messagesAdapter.notifyItemChanged(layoutManager.findFirstVisibleItemPosition());
                    }
                    // When the last visible position is the last index, every incoming unread
                    // message from the first visible one to the end is marked read the same way.
                    if (layoutManager.findLastVisibleItemPosition() == messagesAdapter.getAstMessages().size() - 1) {
                        // Starts from the first visible position, so with positions 12 to 19
                        // showing out of 20 messages, indices 12 to 19 are checked.
                        int firstVisible = layoutManager.findFirstVisibleItemPosition();
                        for (int i = firstVisible; i < messagesAdapter.getAstMessages().size(); i++) {
                            if (messagesAdapter.getItem(i).getBread() == 0 && messagesAdapter.getItem(i).getMessageType() == 2) {

                                PojoRequestMessageReadSet pojoRequestMessageReadSet = new PojoRequestMessageReadSet();
                                pojoRequestMessageReadSet.setBRead(1);
                                pojoRequestMessageReadSet.setIMessageId(messagesAdapter.getItem(i).getMessageId());
                                pojoRequestMessageReadSet.setAzToken(azToken);
                                itemViewModel.getMessageReadSet(pojoRequestMessageReadSet);

                                AstMessage item = messagesAdapter.getItem(i);
                                item.setBread(1);
                                messagesAdapter.getAstMessages().set(i, item);
                                messagesAdapter.notifyItemChanged(i);
                            }
                        }
                    }

                } catch (Exception ignored) {

                }
                // With the reversed layout, a negative dy moves toward higher positions, where the
                // older pages are added.
                if (dy < 0) {

                    int endList = layoutManager.findLastVisibleItemPosition();
                    isScrollDown = true;
                    // A page is requested only when none is in flight and the server reported more
                    // than offset messages.
                    if (!isLoading) {
                        // The check fires when the last visible position equals offset - 1: with
                        // offset 20, ofSet is 9 and endList must be 19, the last item of the first
                        // page. Then indices 20 to 39 are requested and offset becomes 40, so the
                        // next request needs position 39.
                        int ofSet = offset - 11;
                        if (total > offset) {
                            if (ofSet == endList - 10) {
                                Log.d("noPagsssssTad", "onScrollChange: up offset " + offset + "    last " + (endList - 10) + " x " + ofSet);
                                getData(offset, limit);
                                offset += 20;
                                isLoading = true;

                            }
                        }
                    }

                }


            }
        });
    }

    /**
     * Room handles set in the constructor; chatRoomsDao is used only to write the chat status.
     */
    private final ChatsRoomsDao chatRoomsDao;
    private final AppDatabase database;
    /**
     * One static worker thread shared by every ChatFragment, so the database writes queued from
     * here run one at a time in submit order and off the UI thread.
     */
    private static final Executor DB_EXECUTOR = Executors.newSingleThreadExecutor();

    void closeChatScreen() {
        closeKeyboard();
        closeThisFragment();
    }

    /**
     * Runs on DB_EXECUTOR: it stores status 2 for the response's chat id through updateUser, then
     * closes the screen on the UI thread, where fragment transactions and the keyboard have to be
     * handled.
     */
    void updateChatStatus(PojoResponseClassifiedsChatStatusSet pojoResponseClassifiedsChatStatusSet) {
        chatRoomsDao.updateUser(pojoResponseClassifiedsChatStatusSet.getChatId(), 2);
        dashboard_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeChatScreen();
            }
        });
    }

    /**
     * Runs on DB_EXECUTOR. Only a response for this screen's client and item is stored; the
     * message is built as type 1, status 1 and already read, keyed by ownerId, and inserted before
     * handleNewMessageAdded shows it on the UI thread.
     */
    void saveAddedMessageLocally(PojoResponseClassifiedsChatMessageAdd pojoResponseClassifiedsChatMessageAdd, ChatMessagesDao chatMessagesDao) {
        if (pojoResponseClassifiedsChatMessageAdd.getiClientId().equals(chatClientId) && pojoResponseClassifiedsChatMessageAdd.getiItemId().equals(chatItemId)) {

//                and check if message send on chat room for this user and this ad

            Log.d("noPa5555gTad", "onChanged lastIndex: " + isFirstOpen + " " + new Gson().toJson(pojoResponseClassifiedsChatMessageAdd));
            AstMessage astMessage = new AstMessage();
            astMessage.setMessageType(1);
            astMessage.setStatus(1);
            astMessage.setBread(1);
            astMessage.setMessageId(pojoResponseClassifiedsChatMessageAdd.getStMessage().getiMessageId());
            astMessage.setAzText(pojoResponseClassifiedsChatMessageAdd.getStMessage().getAzText());
            astMessage.setOwnerId(ownerId);
            astMessage.setTimeCreate(pojoResponseClassifiedsChatMessageAdd.getStMessage().getiCTimeCreate());
            // Inserted before the UI update is posted, so the row is already in the table when the
            // list shows the message.
            chatMessagesDao.insert(astMessage);


                        dashboard_activity.runOnUiThread(() -> handleNewMessageAdded(astMessage));
        }
    }

    /**
     * Handles a send response: a null one or one carrying an error is skipped, and while
     * isFirstOpen is still true nothing is saved or shown, so a message sent before the first page
     * arrives is not added here.
     */
    void persistAddedMessage(PojoResponseClassifiedsChatMessageAdd pojoResponseClassifiedsChatMessageAdd) {
        if (pojoResponseClassifiedsChatMessageAdd == null) return;
        if (pojoResponseClassifiedsChatMessageAdd.getStError() != null) return;

        if (!isFirstOpen) {

            ChatMessagesDao chatMessagesDao = App.getDatabase().chatMessagesDao();
            DB_EXECUTOR.execute(() -> saveAddedMessageLocally(pojoResponseClassifiedsChatMessageAdd, chatMessagesDao));
        }

    }

/**
 * Deletes the message object carried by the response from the local table; it runs on DB_EXECUTOR.
 */
static void deleteMessageFromCache(ChatMessagesDao dao, PojoResponsMessageStatusSet pojoResponsMessageStatusSet) {
    dao.delete(pojoResponsMessageStatusSet.getAstMessage());
}

    /**
     * Finds the adapter index of the message with the same id and removes it there. If no id
     * matches, iIndex stays 0 and removeItem is called with index 0.
     */
    void removeDeletedMessage(PojoResponsMessageStatusSet pojoResponsMessageStatusSet) {
        int iIndex = 0;
        for (int j = 0; j < messagesAdapter.getAstMessages().size(); j++) {

            if (pojoResponsMessageStatusSet.getAstMessage().getMessageId().equals(messagesAdapter.getAstMessages().get(j).getMessageId())) {
                iIndex = j;
                break;
            }
        }
        messagesAdapter.removeItem(pojoResponsMessageStatusSet.getAstMessage(), iIndex);

        Toast.makeText(dashboard_activity, "message deleted", Toast.LENGTH_SHORT).show();
    }

/**
 * Handles a deleted-message response: the cache delete is queued on DB_EXECUTOR while the list
 * update is posted to the UI thread, so the two are not ordered against each other. The value is
 * then cleared so that a re-observed LiveData does not repeat the delete.
 */
void handleMessageStatusNew(PojoResponsMessageStatusSet pojoResponsMessageStatusSet) {
    if (pojoResponsMessageStatusSet != null) {
        ChatMessagesDao chatMessagesDao = App.getDatabase().chatMessagesDao();
        DB_EXECUTOR.execute(() -> deleteMessageFromCache(chatMessagesDao, pojoResponsMessageStatusSet));
        dashboard_activity.runOnUiThread(() -> removeDeletedMessage(pojoResponsMessageStatusSet));
        itemViewModel.setMessageStatusNewMessage(null);
    }
}

void handleChatStatusSetResponse(PojoResponseClassifiedsChatStatusSet pojoResponseClassifiedsChatStatusSet) {
    // Acts only when the pager is not on page 0, the status is 2 and the chat id is this screen's;
    // the database update and the closing then happen in updateChatStatus.
    if (dashboard_activity.getViewPager().getCurrentItem() != 0 && pojoResponseClassifiedsChatStatusSet != null) {
        if (pojoResponseClassifiedsChatStatusSet.getStatus() == 2
                && pojoResponseClassifiedsChatStatusSet.getChatId().equals(chatId)) {
            DB_EXECUTOR.execute(() -> updateChatStatus(pojoResponseClassifiedsChatStatusSet));
        }
    }
}

/**
 * A null response or token is ignored. Each token received rebuilds the adapter through
 * setAdapter, which resets paging and fetches the first page again.
 */
void handleSessionData(PojoResponseSessionDataGet pojoResponseSessionDataGet) {
    if (pojoResponseSessionDataGet == null || pojoResponseSessionDataGet.getAzToken() == null) return;
    azToken = pojoResponseSessionDataGet.getAzToken();
    Log.d("noPagTad", " observable SiteSetM:  token received");
    setAdapter();
}

/**
 * Adds the fetched messages whose creation time is not among the most recent
 * cached messages, then scrolls to the newest one.
 */
void mergeFetchedMessages(PojoResponseClassifiedsChatMessagesGet pojoResponseClassifiedsChatMessagesGet) {
    List<AstMessage> apiMessages = pojoResponseClassifiedsChatMessagesGet.getAstMessage();
    List<AstMessage> cachedMessages = messagesAdapter.getAstMessages();

    LinkedList<AstMessage> newMessages = new LinkedList<>();
    try {
        // Sorts the list the adapter returned, newest timeCreate first, so index 0 is the most
        // recent cached message and the window below takes the newest ones.
        cachedMessages.sort(ChatFragment::compareTimeCreateDesc);
        // The window holds the newest apiSize - 1 cached messages. For 20 fetched messages it
        // covers cached indices 0 to 18. The window is limited to the cached list, and an empty
        // response gives an empty window.
        Collection<AstMessage> recentCached = new LinkedList<>(
                cachedMessages.subList(0, Math.max(0, Math.min(cachedMessages.size(), apiMessages.size() - 1))));

        // A fetched message counts as new only when no message in the window has the same creation
        // time; with 30 cached and 20 fetched, each fetched message is compared with the 19 newest
        // cached ones, and a single fetched message gives an empty window and is always added.
        for (int i = 0; i < apiMessages.size(); i++) {
            Integer timeCreate = apiMessages.get(i).getTimeCreate();
            if (recentCached.stream().noneMatch(msg -> hasSameTimeCreate(timeCreate, msg))) {
                newMessages.add(apiMessages.get(i));
            }
        }

        // Added from the end of newMessages back to its start, so the first fetched message is
        // added last.
        for (int i = newMessages.size() - 1; i >= 0; i--) {
            messagesAdapter.addNewMessage(newMessages.get(i));
        }

        // Scrolls to position 0 after the merge whether or not anything was added.
        recyclerView.scrollToPosition(0);
        // total is taken from the response so that paging compares offset with the server's count.
        total = pojoResponseClassifiedsChatMessagesGet.getiTotal();

        NotificationManager notificationManager = (NotificationManager) dashboard_activity
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Clears the notification under Const.NOTIFICATION_ID once the fetched messages have
            // been merged.
            notificationManager.cancel(Const.NOTIFICATION_ID.intValue());
        }
    } catch (Exception ignored) {
    }
}

/**
 * Matches by timeCreate alone; the message id is not compared.
 */
private static boolean hasSameTimeCreate(Integer timeCreate, AstMessage msg) {
    return msg.getTimeCreate().equals(timeCreate);
}

/**
 * Reverses the argument order to sort by timeCreate descending, so a message at 200 comes before
 * one at 100.
 */
private static int compareTimeCreateDesc(AstMessage o1, AstMessage o2) {
    return o2.getTimeCreate().compareTo(o1.getTimeCreate());
}

/**
 * Runs on DB_EXECUTOR: it stamps each fetched message with ownerId so it falls under this chat's
 * key and inserts it.
 */
void saveFetchedMessagesLocally(PojoResponseClassifiedsChatMessagesGet pojoResponseClassifiedsChatMessagesGet, ChatMessagesDao chatMessagesDao) {
    for (int i = 0; i < pojoResponseClassifiedsChatMessagesGet.getAstMessage().size(); i++) {
        pojoResponseClassifiedsChatMessagesGet.getAstMessage().get(i).setOwnerId(ownerId);
        chatMessagesDao.insert(pojoResponseClassifiedsChatMessagesGet.getAstMessage().get(i));
    }
    // The merge needs the adapter and views, so it is posted to the UI thread after all inserts
    // are done.
    dashboard_activity.runOnUiThread(() -> mergeFetchedMessages(pojoResponseClassifiedsChatMessagesGet));
}

/**
 * Handles messages fetched through the ViewModel rather than through getData: null data is
 * skipped, the store and merge run through saveFetchedMessagesLocally, and the value is cleared at
 * once so that it is handled only once.
 */
void handleChatMessagesCached(PojoResponseClassifiedsChatMessagesGet pojoResponseClassifiedsChatMessagesGet) {
    if (pojoResponseClassifiedsChatMessagesGet == null || pojoResponseClassifiedsChatMessagesGet.getAstMessage() == null) return;
    ChatMessagesDao chatMessagesDao = App.getDatabase().chatMessagesDao();
    DB_EXECUTOR.execute(() -> saveFetchedMessagesLocally(pojoResponseClassifiedsChatMessagesGet, chatMessagesDao));
    itemViewModel.setChatMessagesGetMutableLiveData(null);
}

/**
 * Runs on the UI thread after a sent message is stored: it shows the message at position 0,
 * empties the input, which also disables send through the text watcher, and clears the add
 * response.
 */
void handleNewMessageAdded(AstMessage astMessage) {
    messagesAdapter.addNewMessage(astMessage);
    isMessageAdded = true;
    edMessageText.setText(null);
    recyclerView.scrollToPosition(0);
    itemViewModel.setChatMessageAddMutableLiveData(null);
    // Keeps total in step with the list, so the paging check total > offset still holds after
    // sending.
    total = total + 1;
}

/**
 * With an item in the response, opens the ad details on top of frameM, named and stacked by the
 * pager's current index; without one, shows the no-longer-online alert. Either way it then hides
 * the progress bar shown by the details click and clears the value, but a null value returns
 * before both.
 */
void handleItemLoaded(PojoResponseItemGetV2 pojoResponseItemGetV2) {
    Log.d("itemTad", "observable: " + new Gson().toJson(pojoResponseItemGetV2));
    if (pojoResponseItemGetV2 == null) return;
    if (pojoResponseItemGetV2.getStItem() != null) {
        Fragment fragment = FavoriteAdditional_Fragment_new.newInstance(
                new Gson().toJson(pojoResponseItemGetV2.getStItem()), pojoResponseItemGetV2.getStItem().getAzLink());
        String backStateName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
        FragmentManager manager = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.frameM, fragment, backStateName);
        transaction.addToBackStack(backStateName);
        transaction.commit();
    } else {
        AlertDialogHelper alertDialog = new AlertDialogHelper();
        alertDialog.showAlertItemCreate(dashboard_activity, "",
                dashboard_activity.getString(R.string.this_ad_is_no_longer_online));
    }
    chatMessagesProgress.setVisibility(View.GONE);
    itemViewModel.setPojoResponseItemGetV2_Messages(null);
}

/**
 * Called on every change to the paged list for ownerId; the list itself is not used, and only a
 * pending isMessageAdded triggers one scroll to position 0.
 */
void handleDatabaseChanged(PagedList<AstMessage> messages) {
    Log.d("noPagTad", "onChanged DB: ");
    if (isMessageAdded) {
        isMessageAdded = false;
        recyclerView.scrollToPosition(0);
    }
}
/**
 * Packs the arguments that onCreate reads back. The Integer and Long values are unboxed for putInt
 * and putLong, so none of them may be null.
 */
public static ChatFragment newInstance(Integer param1, Integer param2,
                                       String param4, String param5,
                                       Integer param6, Integer param7,
                                       String param8, String param9,
                                       Integer param10, Long param11,
                                       Integer param12, String title) {
    ChatFragment fragment = new ChatFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PARAM1, param1);
    args.putInt(ARG_PARAM2, param2);
    args.putString(ARG_PARAM4, param4);
    args.putString(ARG_PARAM5, param5);
    args.putInt(ARG_PARAM6, param6);
    args.putInt(ARG_PARAM7, param7);
    args.putString(ARG_PARAM8, param8);
    args.putString(ARG_PARAM9, param9);
    args.putInt(ARG_PARAM10, param10);
    args.putLong(ARG_PARAM11, param11);
    args.putInt(ARG_PARAM12, param12);
    args.putString(ARG_PARAM, title);
    fragment.setArguments(args);
    return fragment;
}

/**
 * Starts the screen from a clean state: paging returns to the first page, isLoading and
 * isFirstOpen are reset, and a new adapter is built with the current token. The layout has one
 * column with reverseLayout true, so position 0 sits at the bottom and higher positions stack
 * above it.
 */
private void setAdapter() {
    offset = 20;
    isLoading = false;
    isFirstOpen = true;
    layoutManager = new GridLayoutManager(dashboard_activity, 1, GridLayoutManager.VERTICAL, true);

    messagesAdapter = new ChatMessagesAdapter(dashboard_activity, itemViewModel, azToken);
    recyclerView.setLayoutManager(layoutManager);
    // The first page is requested before the adapter is attached; the reply is delivered later on
    // the main thread, after this method has returned, so the adapter is in place by then.
    getData(0, limit);

    recyclerView.setAdapter(messagesAdapter);
}

/**
 * Send is enabled and tinted blue only while the input holds text; an empty input greys it out and
 * makes it unclickable.
 */
private void setChangedListener() {
    edMessageText.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() != 0) {
                ivSend.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                ivSend.setClickable(true);
            } else {
                ivSend.setClickable(false);
                ivSend.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    });
}

/**
 * Loads image into the header with a center crop and 12 dp rounded corners, showing the no-image
 * icon on failure. The listener returns false in both callbacks, so Glide still sets the result on
 * the view itself.
 */
private void setImagePreview() {
    com.bumptech.glide.Glide.with(dashboard_activity)
            .load(image)
            .transform(new CenterCrop(), new RoundedCorners(Dashboard_Activity.dpToPx(12)))
            .error(R.drawable.no_image_ico_40_2x)
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            })
            .into(ivAllMessageType);
}

/**
 * Resizes the window above the keyboard while this screen is open; onDestroyView switches back to
 * ADJUST_PAN.
 */
private void setInputMode() {
    dashboard_activity.getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
}

/**
 * setOnClickListener also makes a view clickable, which is why onCreateView disables send right
 * after this call.
 */
private void setListeners() {
    imBackChat.setOnClickListener(this);
    ll_attach_file_photo.setOnClickListener(this);
    llToItemDescription.setOnClickListener(this);
    ivSend.setOnClickListener(this);
    iv_more_chat.setOnClickListener(this);
}

@Override
public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The cast requires a Dashboard_Activity host; any other host throws ClassCastException here.
    dashboard_activity = (Dashboard_Activity) context;
}

@Override
public void onClick(View v) {
    // Taps less than 1000 ms after the last accepted one are ignored: of taps at 5000 and 5600 ms
    // only the first is accepted, and one at 6100 ms is accepted again.
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
        return;
    }
    mLastClickTime = SystemClock.elapsedRealtime();
    int id = v.getId();
    if (id == R.id.imBackChat) {
        closeKeyboard();
        closeThisFragment();

    } else if (id == R.id.ll_attach_file_photo) {
        // todo developing
        Toast.makeText(dashboard_activity, "this feature is in development", Toast.LENGTH_SHORT).show();

    } else if (id == R.id.llToItemDescription) {
        closeKeyboard();
        // The reply comes back through getPojoResponseItemGetV2_Messages and handleItemLoaded,
        // which hides this progress bar again.
        itemViewModel.getItemV2_Messages(azToken, iItemCode, chatItemId, 3);
        Log.d("itemTad", "onClick: " + iItemCode + " " + iItemId);
        chatMessagesProgress.setVisibility(View.VISIBLE);
    } else if (id == R.id.ivSend) {
        // The reply arrives through getChatMessageAddMutableLiveData and persistAddedMessage,
        // which stores and shows the message; the input is cleared only then.
        PojoRequestClassifiedsChatMessageAdd pojoRequestClassifiedsChatMessageAdd = new PojoRequestClassifiedsChatMessageAdd();
        pojoRequestClassifiedsChatMessageAdd.setAzToken(azToken);
        pojoRequestClassifiedsChatMessageAdd.setAzText(edMessageText.getText().toString());
        pojoRequestClassifiedsChatMessageAdd.setiClientId(chatClientId);
        pojoRequestClassifiedsChatMessageAdd.setiItemId(chatItemId);
        Log.d("noPagTad", "onChanged lastIndex here:  client " + iClientId + " item " + iItemId);
        itemViewModel.chatMessageAdd(pojoRequestClassifiedsChatMessageAdd);
    } else if (id == R.id.iv_more_chat) {
        closeKeyboard();
        showSeeMoreFragment(dashboard_activity);
    }
}

/**
 * Every observer is tied to the view lifecycle, so they stop at onDestroyView and are added again
 * with each new view.
 */
private void observable() {
    itemViewModel.getStatusSetMutableLiveData().observe(getViewLifecycleOwner(),
            statusSet -> handleChatStatusSetResponse(statusSet));

    itemViewModel.getResponseSessionDataGet().observe(getViewLifecycleOwner(),
            sessionData -> handleSessionData(sessionData));

    itemViewModel.getChatMessagesGetMutableLiveData().observe(getViewLifecycleOwner(),
            messagesGet -> handleChatMessagesCached(messagesGet));

    itemViewModel.getChatMessageAddMutableLiveData()
            .observe(getViewLifecycleOwner(), messageAdd -> persistAddedMessage(messageAdd));

    itemViewModel.getMessageStatusNewMessage()
            .observe(getViewLifecycleOwner(), messageStatus -> handleMessageStatusNew(messageStatus));

    itemViewModel.getPojoResponseItemGetV2_Messages()
            .observe(getViewLifecycleOwner(), item -> handleItemLoaded(item));
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment must be created through newInstance: without arguments the ids stay null and
    // ownerId cannot be built in onCreateView.
    if (getArguments() != null) {
        iClientId = getArguments().getInt(ARG_PARAM1);
        iItemId = getArguments().getInt(ARG_PARAM2);
        chatClientId = iClientId;
        chatItemId = iItemId;
        email = getArguments().getString(ARG_PARAM4);
        phoneNumber = getArguments().getString(ARG_PARAM5);
        iClientOwnerAdId = getArguments().getInt(ARG_PARAM6);
        iItemCode = getArguments().getInt(ARG_PARAM7);
        azTitle = getArguments().getString(ARG_PARAM8);
        image = getArguments().getString(ARG_PARAM9);
        iLastActivity = getArguments().getInt(ARG_PARAM10);
        chatId = getArguments().getLong(ARG_PARAM11);
        isShowPhoneNumber = getArguments().getInt(ARG_PARAM12);
        adName = getArguments().getString(ARG_PARAM);
    }
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_chat, container, false);
    initView(view);
    // ownerId holds the client id in the high 32 bits and the item id in the low ones, the key
    // AllMessagesFragment gives the chat. It needs the arguments read in onCreate, because the ids
    // start out null.
    ownerId = ((long) chatClientId << 32) + chatItemId;
    initViewModel();
    observable();
    // Observes the paged messages for this ownerId only to scroll after a send; for client 3 and
    // item 5 the key is 3 × 2^32 + 5 = 12884901893.
    itemViewModel.getPagedListChatMessages(ownerId)
            .observe(getViewLifecycleOwner(), astMessages -> handleDatabaseChanged(astMessages));
    setListeners();
    ivSend.setClickable(false);
    tvTitleAd.setText(azTitle);
    tvUserStatus.setText(adName);

    setImagePreview();
    setInputMode();
    setChangedListener();
    // On pager page 0 the input row and the more button are hidden; on any other page both are
    // shown.
    if (dashboard_activity.getViewPager().getCurrentItem() == 0) {
        llTextMessage.setVisibility(View.GONE);
        iv_more_chat.setVisibility(View.GONE);
    } else {
        llTextMessage.setVisibility(View.VISIBLE);
        iv_more_chat.setVisibility(View.VISIBLE);
    }


    return view;
}

/**
 * Restores pan mode, clears the static ids and total, and calls onRefresh on each
 * ArchivedMessagesFragment_new and AllMessagesFragment found in the activity's fragment manager.
 */
@Override
public void onDestroyView() {
    super.onDestroyView();
    closeKeyboard();
    dashboard_activity.getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    // Clears the static ids set in onCreate.
    iClientId = 0;
    iItemId = 0;
    total = 0;
    List<Fragment> fragments = dashboard_activity.getSupportFragmentManager().getFragments();
    if (!fragments.isEmpty()) {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof ArchivedMessagesFragment_new) {
                ((ArchivedMessagesFragment_new) fragments.get(i)).onRefresh();
            }
            if (fragments.get(i) instanceof AllMessagesFragment) {
                ((AllMessagesFragment) fragments.get(i)).onRefresh();
            }
        }
    }
}

@Override
public void onResume() {
    super.onResume();
    // Re-tints the back icon grey each time the screen resumes.
    imBackChat.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
}

/**
 * Used by the back button and, through closeChatScreen, by updateChatStatus; the fragment is
 * removed, the back stack is popped and the keyboard is closed again.
 */
private void closeThisFragment() {
    FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.remove(this);
    fragmentTransaction.commit();
    fragmentManager.popBackStack();
    closeKeyboard();
}

/**
 * Opens the more dialog in FrLoy with the chat details and the current token, added to the back
 * stack under the pager's current index so that back closes it.
 */
public void showSeeMoreFragment(Context context) {
    DialogFragmentSeeMoreChat newFragment = DialogFragmentSeeMoreChat
            .newInstance(chatClientId, chatItemId, email, phoneNumber, iClientOwnerAdId, azToken, iItemCode, chatId, isShowPhoneNumber);
    String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
    FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.add(R.id.FrLoy, newFragment, backStateName);
    transaction.addToBackStack(backStateName);
    transaction.commit();
}
}
