/*
 * Receives the server's reply to one getData request on the main thread and feeds it into the
 * owning ChatFragment. A non-empty page updates ChatFragment.total, is stamped with the fragment's
 * ownerId and inserted on a new worker thread, and is then appended to the adapter on the UI
 * thread, where checkLastUnreadPosition runs; isLoading is cleared after the append is posted. On
 * error the progress bar is hidden, the error text is toasted and the cached messages for ownerId
 * are loaded and appended instead.
 */
package com.minovan.freeads.chatFragments;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.minovan.freeads.PojoChatMessagesGet.AstMessage;
import com.minovan.freeads.PojoChatMessagesGet.PojoResponseClassifiedsChatMessagesGet;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.app.App;
import com.minovan.freeads.room.ChatMessagesDao;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ChatMessagesObserver implements Observer<PojoResponseClassifiedsChatMessagesGet> {
    /**
     * The fragment whose adapter, flags and views are updated; it is also read from the worker
     * threads started here.
     */
    final ChatFragment fragment;

    public ChatMessagesObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    void appendCachedMessages(java.util.List<com.minovan.freeads.PojoChatMessagesGet.AstMessage> astMessages) {
        this.fragment.messagesAdapter.addAll(astMessages);
    }

    /**
     * Runs on a worker thread, and only the append is posted to the UI thread.
     * checkLastUnreadPosition is not called on this path, so isFirstOpen stays true.
     */
    void loadCachedMessages(ChatMessagesDao chatMessagesDao) {
        List<AstMessage> astMessages = chatMessagesDao.getByOwnerList(this.fragment.ownerId);
        this.fragment.dashboard_activity.runOnUiThread(() -> appendCachedMessages(astMessages));
    }

    void appendFetchedMessages(PojoResponseClassifiedsChatMessagesGet get) {
        this.fragment.messagesAdapter.addAll(get.getAstMessage());
        this.fragment.checkLastUnreadPosition();
        Log.d("noPagTad", "onNext: " + new Gson().toJson(get.getAstMessage()));
    }

    /**
     * isLoading is set false on the worker thread right after the append is posted, so a further
     * page may be requested before that append has run.
     */
    void persistFetchedMessagesToDb(PojoResponseClassifiedsChatMessagesGet get, ChatMessagesDao chatMessagesDao) {
        for (int index = 0; index < get.getAstMessage().size(); ++index) {
            get.getAstMessage().get(index).setOwnerId(this.fragment.ownerId);
            chatMessagesDao.insert(get.getAstMessage().get(index));
        }
        this.fragment.dashboard_activity.runOnUiThread(() -> appendFetchedMessages(get));
        this.fragment.isLoading = false;
    }

    void hideChatProgress() {
        this.fragment.chatMessagesProgress.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        this.fragment.chatMessagesProgress.setVisibility(View.GONE);
        Toast.makeText(this.fragment.dashboard_activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        ChatMessagesDao dao = App.getDatabase().chatMessagesDao();
        // shutdown lets the queued task finish and then ends the thread, so each call uses a
        // throwaway single-thread executor.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadCachedMessages(dao));
        executor.shutdown();
    }

    @Override
    public void onNext(PojoResponseClassifiedsChatMessagesGet get) {
        // An empty or null page leaves total, loadListSize and isLoading unchanged. The alert is shown
        // only before the first page has loaded.
        if (get.getAstMessage() != null && get.getAstMessage().size() != 0) {
            ChatFragment.total = get.getiTotal();
            ChatMessagesDao dao = App.getDatabase().chatMessagesDao();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> persistFetchedMessagesToDb(get, dao));
            executor.shutdown();
            this.fragment.loadListSize = this.fragment.loadListSize + get.getAstMessage().size();
        } else if (this.fragment.isFirstOpen) {
            AlertDialogHelper alertDialog = new AlertDialogHelper();
            alertDialog.showAlertItemCreate(this.fragment.dashboard_activity, "", this.fragment.dashboard_activity.getString(R.string.there_is_no_messages_yet));
        }
        // The progress bar is hidden for empty and non-empty pages alike.
        this.fragment.dashboard_activity.runOnUiThread(() -> hideChatProgress());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
