package com.minovan.freeads.source;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PageKeyedDataSource;

import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.NetworkState;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.app.App;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.pojoItems.PojoRequestItemsGet;
import com.minovan.freeads.pojoItems.PojoResponseItemsGet;


import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * Pages ad items for one category from the itemsGet API, ten at a time. One request object is
 * reused across loads. loadInitial rewrites all of its fields and each loadAfter only sets the
 * offset from its page key, so loads must run in that order.
 */
public class ItemDataSource extends PageKeyedDataSource {

    private final PojoRequestItemsGet request = new PojoRequestItemsGet();
    final MutableLiveData networkState;
    private final String category;
    final Context context;
    final ItemViewModel itemViewModel;
    private final Integer position;
    private final CompositeDisposable compositeDisposable;

    private Completable retryCompletable;

    public ItemDataSource(String category, Context context, Integer position, CompositeDisposable compositeDisposable) {
        networkState = new MutableLiveData();
        this.category = category;
        this.context = context;
        this.position = position;
        // context must be a Dashboard_Activity. A null context fails in requireNonNull, and any
        // other type fails the cast.
        this.itemViewModel = new ViewModelProvider(((ViewModelStoreOwner) Objects.requireNonNull((Dashboard_Activity) context))).get(ItemViewModel.class);
        this.compositeDisposable = compositeDisposable;
    }

     /**
      * A null action clears the pending retry. Any other action is wrapped so that it runs again
      * each time retry() subscribes to it.
      */
     final void setRetry(final Action action) {
        if (action == null) {
            this.retryCompletable = null;
        } else {
            retryCompletable = Completable.fromAction(action);
        }
    }

    public MutableLiveData getNetworkState() {
        return networkState;
    }


    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        request.setAzToken(category);

        request.setiSection(0);
        request.setbFullDetails(1);
        // The offset starts at Const.NUM_PAGE and each later page adds 10, so the third page asks
        // from NUM_PAGE + 20.
        request.setiOffset(Const.NUM_PAGE);
        request.setiStatus(1);
        request.setiVersion(3);
        request.setiLimit(10);

        networkState.postValue((NetworkState.LOADING));
        App.getApiWeb().itemsGet(request)

                // Runs the observable on a IO thread
                .subscribeOn(Schedulers.io())
                // Listen to the events emitted by the observable from another thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PojoResponseItemsGet>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PojoResponseItemsGet pojoResponseItemSend) {
                        try {
                            // If the response or its list is null, the callback is not called and
                            // the state set above stays in place.
                            if (pojoResponseItemSend != null) {
                                if (pojoResponseItemSend.getAstItems() != null &&
                                        pojoResponseItemSend.getAstItems() != null) {

                                    // An entry with item id -1 is put first, so the delivered list
                                    // is one longer than the page the server sent.
                                    AstItem header = new AstItem();
                                    header.setIItemId(-1);
                                    header.setAzTitle("Last seen ads");
                                    pojoResponseItemSend.getAstItems().add(0, header);

                                    // A successful page drops any retry left over from an earlier
                                    // failure.
                                    setRetry(null);

                                    networkState.postValue(NetworkState.LOADED);
                                    // The next key is NUM_PAGE + 1, and the first loadAfter
                                    // receives it in params.a.
                                    callback.onResult(pojoResponseItemSend.getAstItems(), null, Const.NUM_PAGE + 1);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A retry re-runs this load with the same params and callback. loadInitial
                        // resets the offset, so the first page is asked for again.
                        setRetry(() -> loadInitial(params, callback));
                        NetworkState error = NetworkState.error(e.getMessage());
                        networkState.postValue((error));


                        Toast.makeText(context, "onError" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // The view model's progress flag is cleared only on completion, not on
                        // error.
                        itemViewModel.setIntegerMutableLiveDataVisiblyProgres(View.INVISIBLE);
                    }
                });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams adiParams, PageKeyedDataSource.LoadCallback adiCallback) {
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {

        // The offset is worked out from the page key, 10 per page past NUM_PAGE. A retry through
        // retry() calls this method again with the same key, so it asks for the same page.
        request.setiOffset(Const.NUM_PAGE + ((Integer) params.key - Const.NUM_PAGE) * 10);
        request.setAzToken(category);
        request.setiLimit(10);

        networkState.postValue((NetworkState.LOADING));

        App.getApiWeb().itemsGet(request)
                // Runs the observable on a IO thread
                .subscribeOn(Schedulers.io())
                // Listen to the events emitted by the observable from another thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PojoResponseItemsGet>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PojoResponseItemsGet pojoResponseItemSend) {
                        try {
                            if (pojoResponseItemSend != null) {
                                if (pojoResponseItemSend.getAstItems() != null &&
                                        pojoResponseItemSend.getAstItems() != null) {

                                    // a page shorter than the limit of 10 ends the paging
                                    Integer nextKey = (pojoResponseItemSend.getAstItems().size() < 10) ? null : (Integer) params.key + 1;

                                    setRetry(null);

                                    networkState.postValue((NetworkState.LOADED));
                                    callback.onResult(pojoResponseItemSend.getAstItems(), nextKey);


                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        setRetry(() -> loadAfter(params, callback));
                        NetworkState error = NetworkState.error(e.getMessage());
                        networkState.postValue((error));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Does nothing unless a failure left an action behind. The action runs on an IO thread, and
     * its subscription joins the shared CompositeDisposable, so it is disposed together with the
     * owner's other work.
     */
    public void retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(retryCompletable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ItemDataSource::invokeRetryAction, ItemDataSource::logRetryError));
        }
    }

    /**
     * Gets invoked when the action succeeds.
     */
    private static void invokeRetryAction() {
    }

    /**
     * Logs the given {@code throwable} thrown while retrying.
     *
     * @param throwable The {@code Throwable}.
     */
    private static void logRetryError(@NonNull final Throwable throwable) {
        AdapterViewUtils.logErrorMessage(throwable, new StringBuilder("retry: "), "retryTag");
    }
}
