/*
 * Builds ad-box requests and hands them to the shared view model. Each method fills a
 * PojoRequestJCRegieBoxQuery with the build ID plus a fixed app label, a box ID, theme 0 and a
 * language ID, then calls a different view-model method for each ad slot. The language comes from
 * the session's client when that whole chain is present; otherwise it is taken from the device
 * locale. One request is posted through a Handler after a delay, and the others are passed on at
 * once.
 */
package com.minovan.freeads.bannerManager;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;

import com.minovan.freeads.Const;
import com.minovan.freeads.image_search_helper.SearchHelperCategory;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoRequestJCRegieBoxQuery;

import java.util.Locale;

public class BannerManager {

    /**
     * Lazily created single instance shared by all callers.
     */
    private static BannerManager bannerManager;

    private BannerManager() {
        // to prevent instance creation from outside
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static BannerManager getInstance() {
        if (bannerManager == null)
            bannerManager = new BannerManager();

        return bannerManager;
    }

    /**
     * Requests the ad box given by intId, passed through unchanged, and sends it via
     * jCRegieBoxQueryInReadAd.
     */
    public void getAddBox(ItemViewModel itemViewModel, Integer intId, Context context) {
        String deviceId = Build.ID;
        PojoRequestJCRegieBoxQuery pojoRequestJCRegieBoxQuery = new PojoRequestJCRegieBoxQuery();
        // The device field carries Build.ID followed by a fixed app label.
        pojoRequestJCRegieBoxQuery.setAzDevice(deviceId + " LetzGetz_App_1.0.85");
        pojoRequestJCRegieBoxQuery.setIBoxId(intId);
        pojoRequestJCRegieBoxQuery.setITheme(0);
        Integer iLanguage;
        // Each link of the session chain is checked, so a missing session, client or client
        // language falls back to the locale instead of throwing.
        if (itemViewModel.getResponseSessionDataGet().getValue() != null && itemViewModel.getResponseSessionDataGet().getValue().getStClient() != null && itemViewModel.getResponseSessionDataGet().getValue().getStClient().getILanguage() != null){
            iLanguage = itemViewModel.getResponseSessionDataGet().getValue().getStClient().getILanguage();
        }
        else {
            // The locale fallback maps language codes as en 1, fr 2, de 3, pt 5, and every other
            // code 2; for example, a German locale with no session gives 3.
            Locale locale = context.getResources().getConfiguration().locale;
            if (locale.getLanguage().equals("en")){
                iLanguage = 1;
            }
            else if (locale.getLanguage().equals("fr")) {
                iLanguage = 2;
            }
            else if (locale.getLanguage().equals("de")) {
                iLanguage = 3;
            }
            else if (locale.getLanguage().equals("pt")) {
                iLanguage = 5;
            }
            else {
                iLanguage = 2;
            }
        }
        pojoRequestJCRegieBoxQuery.setIdLanguage(iLanguage);
        itemViewModel.jCRegieBoxQueryInReadAd(pojoRequestJCRegieBoxQuery);

    }

    public void getIMU(ItemViewModel itemViewModel, Integer integer, Context context) {
        // The box ID is looked up from the given integer via SearchHelperCategory rather than
        // passed in; whatever that returns, null included, goes into the request.
        Integer iBoxId = SearchHelperCategory.getInstance().getCategory_IMU(integer,itemViewModel);
        String deviceId = Build.ID;
        PojoRequestJCRegieBoxQuery pojoRequestJCRegieBoxQuery = new PojoRequestJCRegieBoxQuery();
        pojoRequestJCRegieBoxQuery.setAzDevice(deviceId + " LetzGetz_App_1.0.85");
        pojoRequestJCRegieBoxQuery.setIBoxId(iBoxId);
        pojoRequestJCRegieBoxQuery.setITheme(0);
        Integer iLanguage;
        if (itemViewModel.getResponseSessionDataGet().getValue() != null && itemViewModel.getResponseSessionDataGet().getValue().getStClient() != null && itemViewModel.getResponseSessionDataGet().getValue().getStClient().getILanguage() != null){
            iLanguage = itemViewModel.getResponseSessionDataGet().getValue().getStClient().getILanguage();
        }
        else {
            Locale locale = context.getResources().getConfiguration().locale;
            if (locale.getLanguage().equals("en")){
                iLanguage = 1;
            }
            else if (locale.getLanguage().equals("fr")) {
                iLanguage = 2;
            }
            else if (locale.getLanguage().equals("de")) {
                iLanguage = 3;
            }
            else if (locale.getLanguage().equals("pt")) {
                iLanguage = 5;
            }
            else {
                iLanguage = 2;
            }
        }
        pojoRequestJCRegieBoxQuery.setIdLanguage(iLanguage);
        // Sent through the view model's IMU query method instead of the read-ad one.
        itemViewModel.jCRegieBoxQueryIMU(pojoRequestJCRegieBoxQuery);
    }

    public void showBannerAfter_4_minutes_on_app (ItemViewModel itemViewModel, Context context, Handler handler){
        String deviceId = Build.ID;
        PojoRequestJCRegieBoxQuery pojoRequestJCRegieBoxQuery = new PojoRequestJCRegieBoxQuery();
        pojoRequestJCRegieBoxQuery.setAzDevice(deviceId + " LetzGetz_App_1.0.85");
        // Uses the interstitial splash-screen box constant.
        pojoRequestJCRegieBoxQuery.setIBoxId(Const.SPLASHSCREEN_AD_480_IMMO_Interstitial);
        pojoRequestJCRegieBoxQuery.setITheme(0);
        Integer iLanguage;
        if (itemViewModel.getResponseSessionDataGet().getValue() != null && itemViewModel.getResponseSessionDataGet().getValue().getStClient() != null && itemViewModel.getResponseSessionDataGet().getValue().getStClient().getILanguage() != null){
            iLanguage = itemViewModel.getResponseSessionDataGet().getValue().getStClient().getILanguage();
        }
        else {
            Locale locale = context.getResources().getConfiguration().locale;
            if (locale.getLanguage().equals("en")){
                iLanguage = 1;
            }
            else if (locale.getLanguage().equals("fr")) {
                iLanguage = 2;
            }
            else if (locale.getLanguage().equals("de")) {
                iLanguage = 3;
            }
            else if (locale.getLanguage().equals("pt")) {
                iLanguage = 5;
            }
            else if (locale.getLanguage().equals("li")) {
                iLanguage = 6;
            }
            else {
                iLanguage = 2;
            }
        }
        pojoRequestJCRegieBoxQuery.setIdLanguage(iLanguage);
        // Serializes the whole request with Gson, used only for the debug log.
        Log.d("fourTime_Tag", "pojoRequestJCRegieBoxQuery: after 4 minutes on app " + new Gson().toJson(pojoRequestJCRegieBoxQuery));

        // The request is built now and captured by the runnable, so its language reflects the
        // moment of scheduling, not the moment of sending.
        final Runnable r = new Runnable() {
            public void run() {
                itemViewModel.showBannerAfter_4_minutes_on_app(pojoRequestJCRegieBoxQuery);
            }
        };
        // The runnable runs on the handler's looper thread; the method keeps no reference to it,
        // and each call schedules one more request.
        handler.postDelayed(r, 3* 60 * 1000); // delayed 3 min 180_000
    }

    public void showBannerStartingAppOneTimeOnDay(ItemViewModel itemViewModel, Context context){
        String deviceId = Build.ID;
        PojoRequestJCRegieBoxQuery pojoRequestJCRegieBoxQuery = new PojoRequestJCRegieBoxQuery();
        pojoRequestJCRegieBoxQuery.setAzDevice(deviceId + " LetzGetz_App_1.0.85");
        // Uses the splash-screen box constant and is sent immediately; this method itself does not
        // track how often it has run.
        pojoRequestJCRegieBoxQuery.setIBoxId(Const.SPLASHSCREEN_AD_480_IMMO_Splashscreen);
        pojoRequestJCRegieBoxQuery.setITheme(0);
        Integer iLanguage;
        if (itemViewModel.getResponseSessionDataGet().getValue() != null && itemViewModel.getResponseSessionDataGet().getValue().getStClient() != null && itemViewModel.getResponseSessionDataGet().getValue().getStClient().getILanguage() != null){
            iLanguage = itemViewModel.getResponseSessionDataGet().getValue().getStClient().getILanguage();
        }
        else {
            Locale locale = context.getResources().getConfiguration().locale;
            if (locale.getLanguage().equals("en")){
                iLanguage = 1;
            }
            else if (locale.getLanguage().equals("fr")) {
                iLanguage = 2;
            }
            else if (locale.getLanguage().equals("de")) {
                iLanguage = 3;
            }
            else if (locale.getLanguage().equals("pt")) {
                iLanguage = 5;
            }
            else {
                iLanguage = 2;
            }
        }
        pojoRequestJCRegieBoxQuery.setIdLanguage(iLanguage);
        Log.d("oneTime_Tag", "pojoRequestJCRegieBoxQuery starting app: " + new Gson().toJson(pojoRequestJCRegieBoxQuery));
        itemViewModel.showBannerStartingAppOneTimeOnDay(pojoRequestJCRegieBoxQuery);
    }

}
