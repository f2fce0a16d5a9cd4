/*
 * Loads the current client's own ads in pages of 6 for the Paging library and switches between an
 * empty placeholder and a content layout as results arrive. loadInitial fills the shared request
 * once; loadAfter only moves its offset by 6 and reuses it, so the first load must come first.
 * Results are delivered on the main thread, which lets the observers change view visibility
 * directly.
 */
package com.minovan.freeads.source;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PageKeyedDataSource;

import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.app.App;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoGetClientAdds.PojoRequestGetClientAdds;
import com.minovan.freeads.pojoGetClientAdds.PojoResponseGetClientAdds;


import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClientAddItemDataSource extends PageKeyedDataSource {


    PojoRequestGetClientAdds request = new PojoRequestGetClientAdds();

    String token;
    Context context;
    Integer IClientId;
    Integer ISite;
    Integer iStatus;
    LinearLayout emptyFon;
    ConstraintLayout constraintLayout;
    ItemViewModel itemViewModel;


    public ClientAddItemDataSource(String token, Context context, Integer IClientId, Integer ISite, Integer iStatus, LinearLayout emptyFon, ConstraintLayout constraintLayout) {
        this.token = token;
        this.context = context;
        this.IClientId = IClientId;
        this.ISite = ISite;
        this.iStatus = iStatus;
        this.emptyFon = emptyFon;
        this.constraintLayout = constraintLayout;
        // The context must be a Dashboard_Activity or the cast throws; the view model comes from
        // that activity's scope.
        itemViewModel = new ViewModelProvider((Dashboard_Activity) context).get(ItemViewModel.class);
    }


    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        // For example, after a first load at offset O, later pages ask for O + 6, then O + 12,
        // independent of params.key.
        request.setIOffset(request.getIOffset() + 6);
        request.setILimit(6);

        App.getApiWeb().itemsGetUserAds(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PojoResponseGetClientAdds>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PojoResponseGetClientAdds response) {

                if (response.getAstItems() == null) {
                    return;
                }
                // Only a page of exactly 6 items gives a next key, params.key + 1; a shorter page
                // ends paging.
                Integer adjacentKey =
                        (response.getAstItems().size() == 6)
                             // Incrementing next page

                                ? Integer.valueOf(((Integer) params.key) + 1) : null;

                callback.onResult(response.getAstItems(), adjacentKey);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {

    }


    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams requestedInitialKey, PageKeyedDataSource.LoadInitialCallback callback) {

        request.setAzToken(token);
        request.setIClientId(IClientId);
        // The value sent is iStatus, because it is set after this one.
        request.setIStatus(1);
        request.setIOffset(Const.NUM_PAGE );
        request.setILimit(6);
        request.IsetiSite(ISite);
        request.setIStatus(iStatus);
        request.setiVersion(3);


        App.getApiWeb().itemsGetUserAds(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PojoResponseGetClientAdds>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PojoResponseGetClientAdds response) {

                // A null list shows the placeholder, hides the content and returns without calling
                // the callback. An empty list sets the same visibility but still reports an empty
                // page. A non-empty list only hides the placeholder and leaves the content layout
                // as it was.
                if (response.getAstItems() == null) {
                    emptyFon.setVisibility(View.VISIBLE);
                    constraintLayout.setVisibility(View.GONE);
                    return;
                } else {
                    if (response.getAstItems().size() == 0) {
                        emptyFon.setVisibility(View.VISIBLE);
                        constraintLayout.setVisibility(View.GONE);
                    } else {
                        emptyFon.setVisibility(View.GONE);
                    }
                }
                callback.onResult(
                        (response.getAstItems()), null,
                        Const.NUM_PAGE + 1
                );
            }

            // On failure, shows the placeholder and hides the content, and reports no page.
            @Override
            public void onError(Throwable e) {
                constraintLayout.setVisibility(View.GONE);
                emptyFon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                // 8 is the value of View.GONE, passed to the shared view model once the stream
                // completes.
                itemViewModel.setIntegerMutableLiveDataVisiblyProgresFavorite(8);
            }
        });

    }


}
