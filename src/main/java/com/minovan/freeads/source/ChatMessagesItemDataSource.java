/*
 * Loads one chat's messages page by page from the web API for the Paging library and copies each
 * page into the Room chat table under one owner id. loadInitial fills the shared request with
 * token, ids, offset and limit. Each loadAfter only moves the offset and reuses that request, so
 * loadInitial must run first. Network calls run on the io scheduler and results arrive on the main
 * thread; database writes go to a single-thread executor. If the first load fails, the cached
 * messages for the same owner id are returned instead.
 */
package com.minovan.freeads.source;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;

import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoChatMessagesGet.PojoRequestClassifiedsChatMessagesGet;
import com.minovan.freeads.PojoChatMessagesGet.PojoResponseClassifiedsChatMessagesGet;
import com.minovan.freeads.app.App;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.room.ChatMessagesDao;


import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatMessagesItemDataSource extends PageKeyedDataSource {

    /**
     * Shared by loadInitial and every loadAfter; its offset only grows, so one instance serves a
     * single forward pass.
     */
    PojoRequestClassifiedsChatMessagesGet request = new PojoRequestClassifiedsChatMessagesGet();
    String token;
    Context context;
    Integer IClientId;
    Integer iItemId;
    Long ownerId;
    Integer callback;
    ItemViewModel itemViewModel;

    public ChatMessagesItemDataSource(String token, Context context, Integer IClientId, Integer iItemId) {
        this.token = token;
        this.context = context;
        this.IClientId = IClientId;
        this.iItemId = iItemId;
        // Puts the client id in the upper 32 bits and adds the item id, giving one key per client
        // and item pair. For example, client 3 and item 5 give 3 × 2^32 + 5 = 12884901893. Both
        // ids are unboxed, so null throws.
        ownerId = ((long) IClientId << 32) + iItemId;
        // The context must be a Dashboard_Activity or the cast throws. The view model is scoped to
        // that activity, so this is the same instance the rest of that screen gets.
        itemViewModel = new ViewModelProvider((Dashboard_Activity) context).get(ItemViewModel.class);
    }


    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        // Moves the offset 20 forward whatever params.key holds. For example, after a first load
        // at offset O, later calls ask for O + 20, then O + 40.
        request.setiOffset(request.getiOffset() + 20);
        request.setiLimit(20);

        App.getApiWeb().chatMessagesGet(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PojoResponseClassifiedsChatMessagesGet>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PojoResponseClassifiedsChatMessagesGet response) {

                    if (response.getAstMessage() == null) {
                        return;
                    }
                    // A page of exactly 20 means more may exist, so the next key is params.key +
                    // 1. A shorter page gives null, and Paging stops asking.
                    Integer adjacentKey =
                            (response.getAstMessage().size() == 20)
                                     // Incrementing next page

                                    ? Integer.valueOf(((Integer) params.key) + 1) : null;

                    callback.onResult(response.getAstMessage(), adjacentKey);

                // The page is cached after it has been handed to Paging, and each message gets the
                // owner id before insert. shutdown() lets the queued task finish and then ends the
                // thread.
                ChatMessagesDao chatMessagesDao = App.getDatabase().chatMessagesDao();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < response.getAstMessage().size(); i++) {
                            response.getAstMessage().get(i).setOwnerId(ownerId);
                            chatMessagesDao.insert(response.getAstMessage().get(i));
                        }
                    }
                });
                executor.shutdown();
                Log.d("pagTad", "loadAfter: " + new Gson().toJson(response.getAstMessage()));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Left empty: loadInitial passes a null previous key, so Paging does not ask for earlier
     * pages.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {

    }


    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams requestedInitialKey, PageKeyedDataSource.LoadInitialCallback callback) {

        request.setAzToken(token);
        request.setiClientId(IClientId);
        request.setiItemId(iItemId);
        request.setiOffset(Const.NUM_PAGE );
        request.setiLimit(20);

        App.getApiWeb().chatMessagesGet(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PojoResponseClassifiedsChatMessagesGet>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PojoResponseClassifiedsChatMessagesGet response) {

                // A null list is reported as an empty first page with no keys, which ends loading
                // for this source.
                if (response.getAstMessage() == null) {
                    callback.onResult(new ArrayList<>(), null, null);
                    return;
                }
                ChatMessagesDao chatMessagesDao = App.getDatabase().chatMessagesDao();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < response.getAstMessage().size(); i++) {
                            response.getAstMessage().get(i).setOwnerId(ownerId);
                            chatMessagesDao.insert(response.getAstMessage().get(i));
                        }
                    }
                });
                executor.shutdown();

                // The next key is Const.NUM_PAGE + 1, which loadAfter then advances by one per
                // full page.
                callback.onResult(
                        (response.getAstMessage()), null,
                        Const.NUM_PAGE + 1 /* next page key */
                );
                Log.d("pagTad", "onNext: " + new Gson().toJson(response.getAstMessage()));
            }

            // On a network failure, the cached messages for this owner id are returned. The
            // callback then runs on the executor thread, not the main thread.
            @Override
            public void onError(Throwable e) {
                ChatMessagesDao chatMessagesDao = App.getDatabase().chatMessagesDao();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        chatMessagesDao.getByOwnerList(ownerId);
                        callback.onResult(
                                (chatMessagesDao.getByOwnerList(ownerId)), null,
                                Const.NUM_PAGE + 1 /* next page key */
                        );
                    }
                });
                executor.shutdown();
            }

            @Override
            public void onComplete() {
                // Passes 8, the value of View.GONE, to the shared view model once the stream
                // completes; an error ends the stream without reaching here.
                itemViewModel.setIntegerMutableLiveDataVisiblyProgresFavorite(8);
            }
        });
    }

}
