package com.minovan.freeads.source;

import android.content.Context;
import android.util.Log;

import androidx.paging.o_2;
import androidx.paging.p_2;
import androidx.paging.r_2;
import androidx.paging.s_2;
import androidx.paging.t_2;

import json.JsonHelper;

import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoChatMessagesGet.PojoRequestClassifiedsChatMessagesGet;
import com.minovan.freeads.PojoChatMessagesGet.PojoResponseClassifiedsChatMessagesGet;
import com.minovan.freeads.app.App;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.room.ChatMessagesDao;

import viewmodel.ViewModelLoader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

public class ChatMessagesItemDataSource extends t_2 {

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
        ownerId = Long.valueOf(IClientId + iItemId);
        itemViewModel = (ItemViewModel) new ViewModelLoader((Dashboard_Activity) context).get(ItemViewModel.class);
    }


    @Override
    public void loadAfter(s_2 params, o_2 callback) {
        request.setiOffset(request.getiOffset() + 20);
        request.setiLimit(20);

        App.getApiWeb().chatMessagesGet(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PojoResponseClassifiedsChatMessagesGet>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PojoResponseClassifiedsChatMessagesGet pojoWeather) {

                    if (pojoWeather.getAstMessage() == null) {
                        return;
                    }
                    Integer adjacentKey =
                            (pojoWeather.getAstMessage().size() != 1000)
                                     // Incrementing next page

                                    ? Integer.valueOf(((Integer) params.a) + 1) : null;

                    callback.a(pojoWeather.getAstMessage(), adjacentKey);

                ChatMessagesDao chatMessagesDao = App.getDatabase().chatMessagesDao();
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < pojoWeather.getAstMessage().size(); i++) {
                            pojoWeather.getAstMessage().get(i).setOwnerId(ownerId);
                            chatMessagesDao.insert(pojoWeather.getAstMessage().get(i));
                        }
                    }
                });
                Log.d("pagTad", "loadAfter: " + new JsonHelper().toJson(pojoWeather.getAstMessage()));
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
    public void loadBefore(s_2 params, o_2 callback) {

    }


    @Override
    public void loadInitial(r_2 requestedInitialKey, p_2 callback) {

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
            public void onNext(PojoResponseClassifiedsChatMessagesGet pojoWeather) {

                ChatMessagesDao chatMessagesDao = App.getDatabase().chatMessagesDao();
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < pojoWeather.getAstMessage().size(); i++) {
                            pojoWeather.getAstMessage().get(i).setOwnerId(ownerId);
                            chatMessagesDao.insert(pojoWeather.getAstMessage().get(i));
                        }
                    }
                });

                callback.a(
                        (pojoWeather.getAstMessage()),
                        Const.NUM_PAGE + 1 /* next page key */
                );
                Log.d("pagTad", "onNext: " + new JsonHelper().toJson(pojoWeather.getAstMessage()));
            }

            @Override
            public void onError(Throwable e) {
                ChatMessagesDao chatMessagesDao = App.getDatabase().chatMessagesDao();
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        chatMessagesDao.getByOwnerList(ownerId);
                        callback.a(
                                (chatMessagesDao.getByOwnerList(ownerId)),
                                Const.NUM_PAGE + 1 /* next page key */
                        );
                    }
                });
            }

            @Override
            public void onComplete() {
                itemViewModel.setIntegerMutableLiveDataVisiblyProgresFavorite(8);
            }
        });
    }

}
