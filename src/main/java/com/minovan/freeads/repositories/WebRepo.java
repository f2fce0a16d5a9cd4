/*
 * Wraps the app's remote calls so that each one returns an RxJava Observable. A method either
 * builds a fresh request object from plain arguments or takes a ready one from the caller,
 * sometimes writes fixed values into it, and passes it to an API client obtained from App. Most
 * calls go to App.getApiWeb(), while the banner, version and notification calls use their own
 * clients. Every chain subscribes on the IO scheduler and delivers on the Android main thread, so
 * callers can subscribe from UI code and touch views in onNext. Some methods also add retryWhen
 * with the shared retryAfterErrors helper; the others pass the first error straight to the
 * subscriber.
 */
package com.minovan.freeads.repositories;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import com.minovan.freeads.FirebaseMessagingService;
import com.minovan.freeads.PojoChatMessagesGet.PojoRequestClassifiedsChatMessagesGet;
import com.minovan.freeads.PojoChatMessagesGet.PojoResponseClassifiedsChatMessagesGet;
import com.minovan.freeads.PojoClassifiedsChatsGet.PojoRequestClassifiedsChatsGet;
import com.minovan.freeads.PojoClassifiedsChatsGet.PojoResponseClassifiedsChatsGet;
import com.minovan.freeads.PojoClassifiedsReportAbuseClientAdd.PojoRequestClassifiedsReportAbuseClientAdd;
import com.minovan.freeads.PojoClassifiedsReportAbuseClientAdd.PojoResponseReportAbuseClientAdd;
import com.minovan.freeads.PojoCountryCodeGet.PojoRequestClassifiedsCountryCodeGet;
import com.minovan.freeads.PojoCountryCodeGet.PojoResponseClassifiedsCountryCodeGet;
import com.minovan.freeads.PojoLastSearchDelete.PojoRequestLastSearchDelete;
import com.minovan.freeads.PojoLastSearchDelete.PojoResponseLastSearchDelete;
import com.minovan.freeads.PojosChatMessageAdd.PojoRequestClassifiedsChatMessageAdd;
import com.minovan.freeads.PojosChatMessageAdd.PojoResponseClassifiedsChatMessageAdd;
import com.minovan.freeads.app.App;
import com.minovan.freeads.notificationHelper.PojoRequestNotification;
import com.minovan.freeads.notificationHelper.PojoResponseNotification;
import com.minovan.freeads.pojoAbuseAdd.PojoRequestAbuseAdd;
import com.minovan.freeads.pojoAbuseAdd.PojoResponceAbuseAdd;
import com.minovan.freeads.pojoAttributesGet.PojoRequestClassifiedsAttributesGet;
import com.minovan.freeads.pojoAttributesGet.PojoResponseClassifiedsAttributesGet;
import com.minovan.freeads.pojoAttributesGetV2.PojoRequestAttributesGetV2;
import com.minovan.freeads.pojoAttributesGetV2.PojoResponseAttributesGetV2;
import com.minovan.freeads.pojoAttributesGetV2_Edit.PojoRequestAttributesGetV2_Edit;
import com.minovan.freeads.pojoAttributesGetV2_Edit.PojoResponseAttributesGetV2_Edit;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoRequestAttributesGetV2_Insert;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoBlockedUser.PojoRequestBlockedUser;
import com.minovan.freeads.pojoBlockedUser.PojoResponceBlockedUser;
import com.minovan.freeads.pojoCategoriesGet.PojoRequestCategory;
import com.minovan.freeads.pojoCategoriesGet.PojoResponceCategory;
import com.minovan.freeads.pojoCategoryGet.PojoRequestCategoryGet;
import com.minovan.freeads.pojoCategoryGet.PojoResponseCategoryGet;
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoRequestClassifiedsChatStatusSet;
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoResponseClassifiedsChatStatusSet;
import com.minovan.freeads.pojoClassifiedsClientActivation.PojoRequestClassifiedsClientActivation;
import com.minovan.freeads.pojoClassifiedsClientActivation.PojoResponseClassifiedsClientActivation;
import com.minovan.freeads.pojoClassifiedsClientUpdate.PojoRequestClassifiedsClientUpdate;
import com.minovan.freeads.pojoClassifiedsClientUpdate.PojoResponseClassifiedsClientUpdate;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.PojoRequestCallbackValuesGet;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.PojoResponseCallbackValuesGet;
import com.minovan.freeads.pojoClientGet.PojoRequestClientGet;
import com.minovan.freeads.pojoClientGet.PojoResponseClientGet;
import com.minovan.freeads.pojoClientPasswordChange.PojoRequestClientPasswordChange;
import com.minovan.freeads.pojoClientPasswordChange.PojoResponseClientPasswordChange;
import com.minovan.freeads.pojoClientUpdateUserData.PojoRequestClientUpdateUserData;
import com.minovan.freeads.pojoClientUpdateUserData.PojoResponseClientUpdateUserData;
import com.minovan.freeads.pojoFacebookLogin.PojoRequestFacebookLogin;
import com.minovan.freeads.pojoFacebookLogin.PojoResponseFacebookLogin;
import com.minovan.freeads.pojoFavoriteAdd.PojoRequestFavoriteAdd;
import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoriteGet.PojoRequestFavoriteGet;
import com.minovan.freeads.pojoFavoriteGet.PojoResponseFavoriteGet;
import com.minovan.freeads.pojoFavoritesDelete.PojoRequestFavoriteDelete;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoFileCheck.PojoRequestFileCheck;
import com.minovan.freeads.pojoFileCheck.PojoResponsFileCheck;
import com.minovan.freeads.pojoGetClientAdds.PojoRequestGetClientAdds;
import com.minovan.freeads.pojoGetClientAdds.PojoResponseGetClientAdds;
import com.minovan.freeads.pojoItemCreate.PojoRequestItemCreate;
import com.minovan.freeads.pojoItemCreate.PojoResponseItemCreate;
import com.minovan.freeads.pojoItemCreateV2.PojoRequestItemCreateV2;
import com.minovan.freeads.pojoItemGet.PojoRequestItemGet;
import com.minovan.freeads.pojoItemGet.PojoResponseItemGet;
import com.minovan.freeads.pojoItemGetV2.PojoRequestItemGetV2;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;
import com.minovan.freeads.pojoItemStatusSet.PojoRequestItemStatusSet;
import com.minovan.freeads.pojoItemStatusSet.PojoResponseItemStatusSet;
import com.minovan.freeads.pojoItemUpdate.PojoRequestItemUpdate;
import com.minovan.freeads.pojoItemUpdate.PojoResponseItemUpdate;
import com.minovan.freeads.pojoItemUpdateV2.PojoRequestItemUpdateV2;
import com.minovan.freeads.pojoItemUpdateV2.PojoResponseItemUpdateV2;
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch;
import com.minovan.freeads.pojoItemsSearch.PojoResponseItemsSearch;
import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2;
import com.minovan.freeads.pojoLanguageSet.PojoRequestLanguageSet;
import com.minovan.freeads.pojoLanguageSet.PojoResponseLanguageSet;
import com.minovan.freeads.pojoLastSearchAdd.PojoRequestLastSearchAdd;
import com.minovan.freeads.pojoLastSearchAdd.PojoResponseLastSearchAdd;
import com.minovan.freeads.pojoLastSearchGet.PojoRequestLastSearchGet;
import com.minovan.freeads.pojoLastSearchGet.PojoResponseLastSearchGet;
import com.minovan.freeads.pojoLastSearchList.PojoRequestLastSearchList;
import com.minovan.freeads.pojoLastSearchList.PojoResponseLastSearchList;
import com.minovan.freeads.pojoLastSearchUpdate.PojoRequestLastSearchUpdate;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;
import com.minovan.freeads.pojoLocalitiesGet.PojoRequestLocalitiesGet;
import com.minovan.freeads.pojoLocalitiesGet.PojoResponseLocalitiesGet;
import com.minovan.freeads.pojoLogin.PojoRequestLogin;
import com.minovan.freeads.pojoLogin.PojoResponseLogin;
import com.minovan.freeads.pojoLogout.PojoRequestLogout;
import com.minovan.freeads.pojoLogout.PojoResponceLogout;
import com.minovan.freeads.pojoMessageCreate.PojoRequestMessageCreate;
import com.minovan.freeads.pojoMessageCreate.PojoResponseMessageCreate;
import com.minovan.freeads.pojoMessageReadSet.PojoRequestMessageReadSet;
import com.minovan.freeads.pojoMessageReadSet.PojoResponseMessageReadSet;
import com.minovan.freeads.pojoMessageStatusSet.PojoRequestMessageStatusSet;
import com.minovan.freeads.pojoMessageStatusSet.PojoResponsMessageStatusSet;
import com.minovan.freeads.pojoMessagesGet.PojoRequestMessagesGet;
import com.minovan.freeads.pojoMessagesGet.PojoResponsMessagesGet;
import com.minovan.freeads.pojoNameSearch.PojoRequestNameSearch;
import com.minovan.freeads.pojoNameSearch.PojoResponseNameSearch;
import com.minovan.freeads.pojoRegisterUser.PojoRequestRegisterUser;
import com.minovan.freeads.pojoRegisterUser.PojoResponseRegisterUser;
import com.minovan.freeads.pojoRequestCategoryFavoritesGet.PojoRequestCategoryFavoritesGet;
import com.minovan.freeads.pojoRequestCategoryFavoritesGet.PojoResponseCategoryFavoritesGet;
import com.minovan.freeads.pojoRequestClassifiedsCategoryFavoritesSet.PojoRequestClassifiedsCategoryFavoritesSet;
import com.minovan.freeads.pojoRequestClassifiedsCategoryFavoritesSet.PojoResponceClassifiedsCategoryFavoritesSet;
import com.minovan.freeads.pojoRequestClassifiedsPushNotifyGoogleNotify.PojoRequestClassifiedsPushNotifyGoogleNotify;
import com.minovan.freeads.pojoRequestClassifiedsPushNotifyGoogleNotify.PojoResponceClassifiedsPushNotifyGoogleNotify;
import com.minovan.freeads.pojoRequestClientDelete.PojoRequestClientDelete;
import com.minovan.freeads.pojoRequestClientDelete.PojoResponseClientDelete;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoRequestJCRegieBoxQuery;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery;
import com.minovan.freeads.pojoSessionDataGet.PojoRequestSessionDataGet;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;
import com.minovan.freeads.pojoSetSite.PojoRequestSiteSet;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;
import com.minovan.freeads.pojoTermsConditionsGet.PojoRequestTCGet;
import com.minovan.freeads.pojoTermsConditionsGet.PojoResponseTCGet;
import com.minovan.freeads.pojoVersion.PojoRequestVersion;
import com.minovan.freeads.pojoVersion.PojoResponseVersion;
import com.minovan.freeads.pojotClassifiedsClientActivationCodeSend.PojoRequestClassifiedsClientActivationCodeSend;
import com.minovan.freeads.pojotClassifiedsClientActivationCodeSend.PojoResponseClassifiedsClientActivationCodeSend;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

//WebRepository is the central place to communicate with the API.

public class WebRepo {

        /**
         * Builds a new login request from the plain arguments. The context is used only to read
         * this device's push token from FirebaseMessagingService.
         */
        public Observable<PojoResponseLogin> login(final String username, final String password, final String token, Context context) {
            PojoRequestLogin loginRequest = new PojoRequestLogin();
            loginRequest.setAzToken(token);
            loginRequest.setAzUsername(username);
            loginRequest.setAzPassword(password);
            // The device token is read when this method runs, not at subscription, so a retry
            // resends the token captured here.
            loginRequest.setAzDeviceToken(FirebaseMessagingService.getDeviceToken(context));
            // Device type 1 is also written by facebookLogin and registerClient, so a change to
            // this value has to be made in all three places.
            loginRequest.setiDeviceType(1);
            // retryWhen absorbs up to three errors. After each one it waits one second and then
            // subscribes to the call again. Because retryWhen sits after subscribeOn, each new
            // attempt also runs on the IO scheduler. A fourth error is not retried; the returned
            // Observable then ends with onError carrying that error. Every method below with the
            // same retryWhen line behaves this way.
            return App.getApiWeb().setLogin(loginRequest)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(WebRepo::retryAfterErrors)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Builds the notifier that retryWhen listens to. Each upstream error is zipped with the
         * next number from range(1, 4). Trace: errors one to three pair with 1, 2 and 3, each
         * becomes a one-second timer, and the timer's tick makes retryWhen resubscribe. Error four
         * pairs with 4 and becomes Observable.error, and flatMap forwards it. A call therefore
         * runs at most four times.
         */
        private static Observable<Long> retryAfterErrors(Observable<Throwable> errors) {
            // The range length and the threshold of 3 must move together. With range(1, 3), a
            // fourth error finds no number to zip with, so zip completes and retryWhen ends the
            // call with onComplete and no error.
            return errors.zipWith(Observable.range(1, 4), (error, attempt) -> attempt > 3
                    ? Observable.<Long>error(error)
                    : Observable.timer(1, TimeUnit.SECONDS))
                    .flatMap(signal -> signal);
        }
        /**
         * Sends the caller's request unchanged and applies the shared retry policy.
         */
        public Observable<PojoResponseSessionDataGet> sessionDataGet(PojoRequestSessionDataGet request) {
                return App.getApiWeb().sessionDataGet(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Writes the device token and type into the caller's own request object, so the caller
         * sees those fields changed after this call.
         */
        public Observable<PojoResponseFacebookLogin> facebookLogin(PojoRequestFacebookLogin request,Context context) {
            request.setAzDeviceToken(FirebaseMessagingService.getDeviceToken(context));
            request.setiDeviceType(1);
                return App.getApiWeb().facebookLogin(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * blockedClient, unBlockedClient and getBlockClients take the same request type and return
         * the same response type. Only the API method called differs. None of the three retries.
         */
        public Observable<PojoResponceBlockedUser> blockedClient(PojoRequestBlockedUser request) {
            return App.getApiWeb().blockedClient(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Same types as blockedClient. The action depends only on the API method called here,
         * unBlockedClient.
         */
        public Observable<PojoResponceBlockedUser> unBlockedClient(PojoRequestBlockedUser request) {
            return App.getApiWeb().unBlockedClient(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    /**
     * Listing also takes PojoRequestBlockedUser, so callers build the same request shape as they
     * do for blocking.
     */
    public Observable<PojoResponceBlockedUser> getBlockClients(PojoRequestBlockedUser request) {
        return App.getApiWeb().getBlockClients(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
        /**
         * Builds a fresh request that carries only the token, so no caller object is changed.
         * Errors are not retried.
         */
        public Observable<PojoResponseTCGet> getTc(final String token) {
                PojoRequestTCGet tckRequest = new PojoRequestTCGet();
                tckRequest.setAzToken(token);
                return App.getApiWeb().tcGet(tckRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the caller's request as given, with no retry.
         */
        public Observable<PojoResponseClientUpdateUserData> updateUserData(PojoRequestClientUpdateUserData request) {
                return App.getApiWeb().updateUserData(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the request unchanged. A failure reaches the subscriber after a single attempt.
         */
        public Observable<PojoResponseClientPasswordChange> passwordChange(PojoRequestClientPasswordChange request) {
                return App.getApiWeb().passwordChange(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the request unchanged and does not retry.
         */
        public Observable<PojoResponseClientDelete> clientDelete(PojoRequestClientDelete request) {
            return App.getApiWeb().clientDelete(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Goes through App.getApiWebBanner() rather than App.getApiWeb(), so this call uses that
         * client's own setup instead of the main API client's.
         */
        public Observable<PojoResponceJCRegieBoxQuery> jCRegieBoxQuery(PojoRequestJCRegieBoxQuery request) {
            return App.getApiWebBanner().jCRegieBoxQuery(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Builds a new request from the token and the language id exactly as passed. No retry.
         */
        public Observable<PojoResponseLanguageSet> languageSet(final String token,Integer iLangId) {
                PojoRequestLanguageSet request = new PojoRequestLanguageSet();
                request.setAzToken(token);
                request.setILanguage(iLangId);
                return App.getApiWeb().languageSet(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * attributesGetV2 and its _Edit and _Insert variants each call their own API method
         * (attributesGesV2, attributesGesV2_Edit, attributesGesV2_Insert). All three apply the
         * retry policy.
         */
        public Observable<PojoResponseAttributesGetV2> attributesGetV2(PojoRequestAttributesGetV2 request) {
                return App.getApiWeb().attributesGesV2(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Same shape as attributesGetV2, routed to attributesGesV2_Edit.
         */
        public Observable<PojoResponseAttributesGetV2_Edit> attributesGetV2_Edit(PojoRequestAttributesGetV2_Edit request) {
                return App.getApiWeb().attributesGesV2_Edit(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Same shape as attributesGetV2, routed to attributesGesV2_Insert.
         */
        public Observable<PojoResponseAttributesGetV2_Insert> attributesGetV2_Insert(PojoRequestAttributesGetV2_Insert request) {
                return App.getApiWeb().attributesGesV2_Insert(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Takes a PojoRequestSearchV2 but returns PojoResponseItemsSearch, the same response type
         * as itemsSearch. Callers of either method read results through one type.
         */
        public Observable<PojoResponseItemsSearch> itemsSearchV2(PojoRequestSearchV2 request) {
            return App.getApiWeb().itemsSearchV2(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the request with the retry policy applied.
         */
        public Observable<PojoResponseCallbackValuesGet> callbackValuesGet(PojoRequestCallbackValuesGet request) {
                return App.getApiWeb().callbackValuesGet(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Builds the request from separate values. iClientId goes into the client link id field
         * and az into the text field. No retry, so a failed send is reported once.
         */
        public Observable<PojoResponseMessageCreate> messageCreate(final String token,Integer iClientId,Integer iItemId,String az, String email) {
            PojoRequestMessageCreate request =new PojoRequestMessageCreate();
            request.setAzToken(token);
            request.setIClientLinkId(iClientId);
            request.setIItemId(iItemId);
            request.setAzText(az);
            request.setAzEmail(email);
            return App.getApiWeb().messageCreate(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Returns PojoResponseItemCreate, the same type as itemCreate. Unlike itemCreate, it sets
         * no version, so whatever version the caller put in the request is sent.
         */
        public Observable<PojoResponseItemCreate> itemCreateV2(PojoRequestItemCreateV2 request) {
            return App.getApiWeb().mItemCreateV2(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        public Observable<PojoResponseItemCreate> itemCreate(PojoRequestItemCreate request) {
                // Writes version 3 into the caller's object, replacing any version the caller set
                // before.
                request.setiVersion(3);
                return App.getApiWeb().mItemCreate(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        public Observable<PojoResponseItemUpdate> itemUpdate(PojoRequestItemUpdate request) {
                // Same version overwrite as itemCreate, applied to the caller's update request.
                request.setiVersion(3);
                return App.getApiWeb().itemUpdate(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Sets no version and does not retry; the request goes out exactly as the caller built it.
         */
        public Observable<PojoResponseItemUpdateV2> itemUpdateV2(PojoRequestItemUpdateV2 request) {
                return App.getApiWeb().itemUpdateV2(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Takes an item status-set request and sends it through the API's itemDelete method. No
         * retry.
         */
        public Observable<PojoResponseItemStatusSet> itemDelete(PojoRequestItemStatusSet request) {
            return App.getApiWeb().itemDelete(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    /**
     * Builds a client-get request with version fixed to 1. The item calls in this class use 3.
     */
    public Observable<PojoResponseClientGet> clientItem(String token, Integer iClientId) {
                PojoRequestClientGet request = new PojoRequestClientGet();
                request.setAzToken(token);
                request.setIClientId(iClientId);
        request.setiVersion(1);
                return App.getApiWeb().clientGet(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Builds a new request with version 3 and bAllSite 1. Both iItemCode and iItemId are
         * passed through unchecked.
         */
        public Observable<PojoResponseItemGet> getItem(String token, Integer iItemCode, Integer iItemId) {
            PojoRequestItemGet request = new PojoRequestItemGet();
            request.setAzToken(token);
                request.setIItemCode(iItemCode);
                request.setIItemId(iItemId);
                request.setiVersion(3);
                request.setbAllSite(1);
                return App.getApiWeb().itemGet(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Unlike getItem, sets no version field, adds iUsage, and applies the retry policy.
         */
        public Observable<PojoResponseItemGetV2> getItemV2(String token, Integer iItemCode, Integer iItemId,Integer iUsage ) {
            PojoRequestItemGetV2 request = new PojoRequestItemGetV2();
                request.setIItemCode(iItemCode);
                request.setIItemId(iItemId);
            request.setiUsage(iUsage);

                request.setbAllSite(1);
            // A new Gson instance is created on every call, used only for the debug log line
            // below.
            Gson jsonHelper = new Gson();
            // The request is turned into JSON before setAzToken runs, so the logged JSON is taken
            // while the token field is still unset. Moving setAzToken above this line would put
            // the token into the log.
            Log.d("657gfgfgvb66", "getItemV2_User: hrer "+ jsonHelper.toJson(request));
            request.setAzToken(token);

            return App.getApiWeb().itemGetV2(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the search request unchanged. No retry, in contrast to the last-search calls
         * below.
         */
        public Observable<PojoResponseItemsSearch> itemsSearch(PojoRequestItemsSearch request) {
                return App.getApiWeb().itemsSearch(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the request unchanged, with no retry.
         */
        public Observable<PojoResponseMessageReadSet> messageReadSet(PojoRequestMessageReadSet request) {
                return App.getApiWeb().messageReadSet(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Calls the API's messageStatusSet method. The name ends in Get, but this is the only
         * request it sends.
         */
        public Observable<PojoResponsMessageStatusSet> messageStatusSetGet(PojoRequestMessageStatusSet request) {
                return App.getApiWeb().messageStatusSet(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Writes version 3 into the caller's request before sending it.
         */
        public Observable<PojoResponsMessagesGet> messagesGet(PojoRequestMessagesGet request) {
            request.setiVersion(3);
            return App.getApiWeb().messagesGet(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Builds a fresh request from the token and file id. No retry.
         */
        public Observable<PojoResponsFileCheck> fileCheck(String token,String azFileID) {
                PojoRequestFileCheck request = new PojoRequestFileCheck();
                request.setAzToken(token);
                request.setAzFileId(azFileID);
                return App.getApiWeb().fileCheck(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Uses App.getVersionAPI(), a client separate from the main API client.
         */
        public Observable<PojoResponseVersion> responseVersionObservable(PojoRequestVersion request) {
                return App.getVersionAPI().getVersion(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Passes the token and file id as separate arguments instead of a request object and
         * returns the raw ResponseBody. Reading and closing the body is left to the subscriber.
         */
        public Observable<ResponseBody> uploadImage(String token, String fileId) {
                return App.getApiWeb().uploadImage(token, fileId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Builds a new favorite-add request from the token and item id. No retry.
         */
        public Observable<PojoResponseFavoriteAdd> getFavoriteAdd(final String token, Integer iItemId) {
                PojoRequestFavoriteAdd favoriteAddRequest = new PojoRequestFavoriteAdd();
                favoriteAddRequest.setAzToken(token);
                favoriteAddRequest.setIItemId(iItemId);
                return App.getApiWeb().favoriteAdd(favoriteAddRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
    /**
     * Builds a request with the site and version 3, and applies the retry policy, unlike the add
     * and delete favorite calls.
     */
    public Observable<PojoResponseFavoriteGet> getFavoriteAll(final String token, Integer iSite) {
            PojoRequestFavoriteGet request = new PojoRequestFavoriteGet();
            request.setAzToken(token);
            request.setISite(iSite);
            request.setiVersion(3);
                    return App.getApiWeb().getFavorite(request)
                            .subscribeOn(Schedulers.io())
                            .retryWhen(WebRepo::retryAfterErrors)
                            .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Builds a new favorite-delete request from the token and item id. No retry.
             */
            public Observable<PojoResponseFavoriteDelete> getFavoriteDelete(final String token, Integer iItemId) {
                PojoRequestFavoriteDelete favoriteDeleteRequest = new PojoRequestFavoriteDelete();
                favoriteDeleteRequest.setAzToken(token);
                    favoriteDeleteRequest.setIItemId(iItemId);
                    return App.getApiWeb().favoriteDelete(favoriteDeleteRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Sends the request through the API method itemsGetUserAds.
             */
            public Observable<PojoResponseGetClientAdds> itemsClientGet(PojoRequestGetClientAdds request) {
                return App.getApiWeb().itemsGetUserAds(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Forwards the request unchanged, with no retry.
             */
            public Observable<PojoResponseCategoryGet> categoryGet(PojoRequestCategoryGet request) {
                return App.getApiWeb().categoryGet(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Forwards the request unchanged, with no retry.
             */
            public Observable<PojoResponseNameSearch> nameSearch(PojoRequestNameSearch request) {
                return App.getApiWeb().nameSearch(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Builds the request from the token and site id. No retry.
             */
            public Observable<PojoResponceCategory> categoriesGet(final String token,Integer iSite) {
                PojoRequestCategory request = new PojoRequestCategory();
                request.setAzToken(token);
                request.setiSite(iSite);
                return App.getApiWeb().categoriesGes(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Handles the device token like login, but writes it through setiDeviceToken, and sets
             * device type 1. No retry, so a failed registration is reported after one attempt.
             */
            public Observable<PojoResponseRegisterUser> registerClient(final String azUsername, final String azPassword, final String azEmail, final String token, Context context) {
                PojoRequestRegisterUser registerClientRequest = new PojoRequestRegisterUser();
                registerClientRequest.setAzToken(token);
                registerClientRequest.setAzUsername(azUsername);
                    registerClientRequest.setAzPassword(azPassword);
                    registerClientRequest.setAzEmail(azEmail);
                registerClientRequest.setiDeviceToken(FirebaseMessagingService.getDeviceToken(context));
                registerClientRequest.setiDeviceType(1);
                return App.getApiWeb().setClientRegister(registerClientRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Reading category favorites retries. Setting them in categoryFavoritesSet does not.
             */
            public Observable<PojoResponseCategoryFavoritesGet> categoryFavoritesGet(PojoRequestCategoryFavoritesGet request) {
                return App.getApiWeb().categoryFavoritesGet(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
            }
    /**
     * Forwards the request with no retry.
     */
    public Observable<PojoResponceClassifiedsCategoryFavoritesSet> categoryFavoritesSet(PojoRequestClassifiedsCategoryFavoritesSet request) {
        return App.getApiWeb().categoryFavoritesSet(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
            /**
             * Forwards the request unchanged, with no retry.
             */
            public Observable<PojoResponseLocalitiesGet> localitiesGet(PojoRequestLocalitiesGet request) {
                return App.getApiWeb().localitiesGet(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Parameter order is site first, then token, the reverse of categoriesGet(token,
             * iSite). Both are int-like and String values, so swapped callers will not compile,
             * but the order matters when reading calls. Applies the retry policy.
             */
            public Observable<PojoResponseSiteSet> getTokenSiteSet(final int iSite, final String token) {
                PojoRequestSiteSet siteSetRequest = new PojoRequestSiteSet();
                siteSetRequest.setAzToken(token);
                siteSetRequest.setISite(iSite);
                return App.getApiWeb().setSite(siteSetRequest)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Delete, update, add, list and get for last searches all apply the same retry policy,
             * so each can run up to four times.
             */
            public Observable<PojoResponseLastSearchDelete> lastSearchDelete(PojoRequestLastSearchDelete request) {
                return App.getApiWeb().lastSearchDelete(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Forwards the update request with the retry policy applied.
             */
            public Observable<PojoResponseLastSearchUpdate> lastSearchUpdate(PojoRequestLastSearchUpdate request) {
                return App.getApiWeb().lastSearchUpdate(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Forwards the add request with the retry policy applied.
             */
            public Observable<PojoResponseLastSearchAdd> lastSearchAdd(PojoRequestLastSearchAdd request) {
                return App.getApiWeb().lastSearchAdd(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Forwards the list request with the retry policy applied.
             */
            public Observable<PojoResponseLastSearchList> lastSearchList(PojoRequestLastSearchList request) {
                return App.getApiWeb().lastSearchList(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
            }
        /**
         * Forwards the get request with the retry policy applied.
         */
        public Observable<PojoResponseLastSearchGet> lastSearchGet(PojoRequestLastSearchGet request) {
            return App.getApiWeb().lastSearchGet(request)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(WebRepo::retryAfterErrors)
                    .observeOn(AndroidSchedulers.mainThread());
        }
    /**
     * Uses the client abuse-report types and retries. reportAbuseAdd at the end of the class uses
     * different types and does not retry.
     */
    public Observable<PojoResponseReportAbuseClientAdd> abuseClientAdd(PojoRequestClassifiedsReportAbuseClientAdd request) {
        return App.getApiWeb().abuseClientAdd(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(WebRepo::retryAfterErrors)
                .observeOn(AndroidSchedulers.mainThread());
    }
        /**
         * Builds a new request from the token, category id and site. This older attributes call
         * does not retry, unlike the V2 variants.
         */
        public Observable<PojoResponseClassifiedsAttributesGet> attributesGet(final String token,Integer iCatID,Integer iSite) {
            PojoRequestClassifiedsAttributesGet request = new PojoRequestClassifiedsAttributesGet();
            request.setAzToken(token);
            request.setICategoryId(iCatID);
            request.setiSite(iSite);
                    return App.getApiWeb().attributesGes(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Sent through the main API client. sendGoogleNotificationAPI below uses a separate
             * notification client.
             */
            public Observable<PojoResponceClassifiedsPushNotifyGoogleNotify> googleNotify(PojoRequestClassifiedsPushNotifyGoogleNotify request) {
                return App.getApiWeb().googleNotify(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Goes through App.getGoogleNotificationAPI() with a notification request type
             * unrelated to googleNotify's.
             */
            public Observable<PojoResponseNotification> sendGoogleNotificationAPI(PojoRequestNotification request) {
                return App.getGoogleNotificationAPI().sendGoogleNotification(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Overwrites four fields of the caller's request before sending: offset 0, status 1,
             * limit 20, version 1. Any values the caller set for these are discarded, so this
             * method cannot request a later offset.
             */
            public Observable<PojoResponseClassifiedsChatsGet> chatsGet(PojoRequestClassifiedsChatsGet request) {
            request.setiOffset(0);
            request.setiStatus(1);
            request.setiLimit(20);
            request.setiVersion(1);
                    return App.getApiWeb().chatsGet(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Forwards the request unchanged. No retry, unlike chatMessageAdd and chatStatusSet.
             */
            public Observable<PojoResponseClassifiedsChatMessagesGet> chatMessagesGet(PojoRequestClassifiedsChatMessagesGet request) {
                return App.getApiWeb().chatMessagesGet(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            /**
             * Applies the retry policy, so the same request object can be sent up to four times.
             */
            public Observable<PojoResponseClassifiedsChatMessageAdd> chatMessageAdd(PojoRequestClassifiedsChatMessageAdd request) {
                return App.getApiWeb().chatMessageAdd(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(WebRepo::retryAfterErrors)
                        .observeOn(AndroidSchedulers.mainThread());
            }
        /**
         * Forwards the request with the retry policy applied.
         */
        public Observable<PojoResponseClassifiedsChatStatusSet> chatStatusSet(PojoRequestClassifiedsChatStatusSet request) {
            return App.getApiWeb().chatStatusSet(request)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(WebRepo::retryAfterErrors)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the activation-code request unchanged, with no retry.
         */
        public Observable<PojoResponseClassifiedsClientActivationCodeSend> sendCode(PojoRequestClassifiedsClientActivationCodeSend request) {
            return App.getApiWeb().sendCode(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the client update request unchanged, with no retry.
         */
        public Observable<PojoResponseClassifiedsClientUpdate> clientUpdate(PojoRequestClassifiedsClientUpdate request) {
                return App.getApiWeb().clientUpdate(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the activation request unchanged, with no retry.
         */
        public Observable<PojoResponseClassifiedsClientActivation> clientActivation(PojoRequestClassifiedsClientActivation request) {
            return App.getApiWeb().clientActivation(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }

        /**
         * Writes only the device token into the caller's request, not the device type that login
         * sets. No retry.
         */
        public Observable<PojoResponceLogout> logout(PojoRequestLogout request, Context context) {
            request.setAzDeviceToken(FirebaseMessagingService.getDeviceToken(context));

            return App.getApiWeb().logout(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the request unchanged, with no retry.
         */
        public Observable<PojoResponseClassifiedsCountryCodeGet> getCountryCodes(PojoRequestClassifiedsCountryCodeGet request) {
            return App.getApiWeb().getCountryCodes(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        /**
         * Forwards the abuse report unchanged and does not retry.
         */
        public Observable<PojoResponceAbuseAdd> reportAbuseAdd(PojoRequestAbuseAdd request) {
            return App.getApiWeb().reportAbuseAdd(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }
}
