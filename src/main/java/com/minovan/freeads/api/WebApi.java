/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface: Retrofit builds the
 * implementation at runtime, and each method becomes one request whose verb, path and headers come
 * from its annotations. Nearly every method POSTs a request object, labelled as JSON, to a path
 * relative to the base URL, and returns the parsed reply as an RxJava Observable. That Observable
 * sends nothing until subscribed and sends a new request on every subscription. Paths that begin
 * with a slash replace the base URL's path and reach the host root instead. The exceptions are a
 * PUT image upload, a query path built from a string constant, and a Places details lookup that
 * returns a plain Call.
 */
package com.minovan.freeads.api;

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
import com.minovan.freeads.pojoGooglePlacesAPI.POJO;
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
import com.minovan.freeads.pojoItems.PojoResponseItemsGet;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

/**
 * Retrofit's create() implements this interface. The Retrofit builder needs an RxJava 2 call
 * adapter registered for the Observable returns and a converter for the request and response
 * classes, otherwise Retrofit rejects a method when it is first used.
 */
public interface WebApi {
       /**
        * Interface fields are implicitly public static final, and because these are compile-time
        * constants they can be concatenated into annotation values; serverProd is used that way in
        * the JCRegieBoxQuery path below.
        */
       String serverTest = "JCExecDev";
    /**
     * In the JCRegieBoxQuery path, serverProd + "/JCRegieBoxQuery" folds at compile time into
     * "JCExec/JCRegieBoxQuery", which still resolves under the base URL's path because it has no
     * leading slash.
     */
    String serverProd = "JCExec";
    /**
     * The path has no leading slash, so with a base URL whose path is /a/, the POST goes to
     * /a/ClassifiedsLogin. Retrofit refuses a base URL that does not end in a slash.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsLogin")
    Observable<PojoResponseLogin> setLogin(@Body PojoRequestLogin message);



    /**
     * Like every Observable here, it is cold: creating it sends nothing, and each subscribe issues
     * its own POST, so any caching or sharing of the result is up to the caller.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsSessionDataGet")
    Observable<PojoResponseSessionDataGet> sessionDataGet(@Body PojoRequestSessionDataGet message);

    /**
     * A status outside 2xx reaches the subscriber as an error instead of as a parsed response, so
     * a reply body sent with such a status is never turned into PojoResponseRegisterUser.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientRegister")
    Observable<PojoResponseRegisterUser> setClientRegister(@Body PojoRequestRegisterUser pojoRegisterUser);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsLogout")
    Observable<PojoResponceLogout> logout(@Body PojoRequestLogout pojoLogout);

    /**
     * Disposing the subscription cancels the underlying HTTP call, but a POST that has already
     * been sent may still have reached the server.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientDelete")
    Observable<PojoResponseClientDelete> clientDelete(@Body PojoRequestClientDelete pojoClientDelete);


    /**
     * First of five LastSearch endpoints (Add, Get, Update, List and Delete). Each has its own
     * request and response classes, so changing one payload does not change the others.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsLastSearchAdd")
    Observable<PojoResponseLastSearchAdd> lastSearchAdd(@Body PojoRequestLastSearchAdd pojoLastSearchAdd);

    /**
     * The path has an inner slash but no leading one, so it resolves as base path +
     * MobileApplication/Version, unlike the rooted paths of uploadImage and getPlaceCoordinates.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MobileApplication/Version")
    Observable<PojoResponseVersion> getVersion(@Body PojoRequestVersion pojoRequestVersion);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsLastSearchGet")
    Observable<PojoResponseLastSearchGet> lastSearchGet(@Body PojoRequestLastSearchGet pojoResponseLastSearchGet);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsLastSearchUpdate")
    Observable<PojoResponseLastSearchUpdate> lastSearchUpdate(@Body PojoRequestLastSearchUpdate pojoResponseLastSearchUpdate);


    /**
     * The plural ClassifiedsCategoriesGet is a different path from ClassifiedsCategoryGet below,
     * and each parses into its own response class.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsCategoriesGet")
    Observable<PojoResponceCategory> categoriesGes(@Body PojoRequestCategory pojoRequestCategories);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsCategoryGet")
    Observable<PojoResponseCategoryGet> categoryGet(@Body PojoRequestCategoryGet    pojoRequestCategoryGet);


    /**
     * First-version attributes endpoint; the three methods that follow all target
     * ClassifiedsV2AttributesGet instead.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsAttributesGet")
    Observable<PojoResponseClassifiedsAttributesGet> attributesGes(@Body PojoRequestClassifiedsAttributesGet pojoRequestClassifiedsAttributesGet);

    /**
     * This method and the next two POST to the same ClassifiedsV2AttributesGet path and differ
     * only in their request and response classes, giving three typed views of one endpoint.
     * Editing the path on one leaves the other two unchanged.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsV2AttributesGet")
    Observable<PojoResponseAttributesGetV2> attributesGesV2(@Body PojoRequestAttributesGetV2 pojoRequestAttributesGetV2);


    /**
     * Edit view of the V2 attributes endpoint: the reply is parsed into
     * PojoResponseAttributesGetV2_Edit rather than the plain V2 class.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsV2AttributesGet")
    Observable<PojoResponseAttributesGetV2_Edit> attributesGesV2_Edit(@Body PojoRequestAttributesGetV2_Edit pojoRequestAttributesGetV2_edit);

    /**
     * Insert view of the same endpoint, with its own request and response pair.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsV2AttributesGet")
    Observable<PojoResponseAttributesGetV2_Insert> attributesGesV2_Insert(@Body PojoRequestAttributesGetV2_Insert pojoRequestAttributesGetV2_insert);



    /**
     * The body is declared as Object, so the compiler checks no request type. What gets sent is
     * whatever the converter produces for the object actually passed.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsItemsGet")
    Observable<PojoResponseItemsGet> itemsGet(@Body Object pojoRequestItemsGet);

    /**
     * The V1 and V2 item reads are separate paths with separate response classes; nothing here
     * falls back from one to the other.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsItemGet")
    Observable<PojoResponseItemGet> itemGet(@Body PojoRequestItemGet pojoRequestItemGet);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsV2ItemGet")
    Observable<PojoResponseItemGetV2> itemGetV2(@Body PojoRequestItemGetV2 pojoRequestItemGetV2);



    /**
     * Name search has its own path and classes, separate from the item search endpoints further
     * down.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsItemsNameSearch")
    Observable<PojoResponseNameSearch> nameSearch(@Body PojoRequestNameSearch pojoRequestNameSearch);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsLastSearchList")
    Observable<PojoResponseLastSearchList> lastSearchList(@Body PojoRequestLastSearchList pojoLastSearchList);

    /**
     * A separate endpoint from ClassifiedsClientUpdateUserData near the end, with unrelated
     * request and response classes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientUpdate")
    Observable<PojoResponseClassifiedsClientUpdate> clientUpdate(@Body PojoRequestClassifiedsClientUpdate pojoRequestClassifiedsClientUpdate);


    /**
     * Both create versions parse into PojoResponseItemCreate, so a change to that class affects
     * the V1 and V2 create flows alike.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsItemCreate")
    Observable<PojoResponseItemCreate> mItemCreate(@Body PojoRequestItemCreate pojoRequestItemCreate);

    /**
     * The V2 request class differs from V1, but the response class is shared with mItemCreate.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsV2ItemCreate")
    Observable<PojoResponseItemCreate> mItemCreateV2(@Body PojoRequestItemCreateV2 pojoRequestItemCreateV2);

    /**
     * The V1 and V2 searches share PojoResponseItemsSearch while taking different request classes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsItemsSearch")
    Observable<PojoResponseItemsSearch> itemsSearch(@Body PojoRequestItemsSearch pojoRequestItemsSearch);

    /**
     * The V2 search differs from itemsSearch only in path and request type.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsV2ItemsSearch")
    Observable<PojoResponseItemsSearch> itemsSearchV2(@Body PojoRequestSearchV2 pojoRequestItemsSearchV2);

    /**
     * Favorites add, get and delete are three paths, each with its own request and response pair.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsFavoritesAdd")
    Observable<PojoResponseFavoriteAdd> favoriteAdd(@Body PojoRequestFavoriteAdd pojoRequestFavoriteAdd);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsFavoritesGet")
    Observable<PojoResponseFavoriteGet> getFavorite(@Body PojoRequestFavoriteGet pojoRequestFavoriteGet);


    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsFavoritesDelete")
    Observable<PojoResponseFavoriteDelete> favoriteDelete(@Body PojoRequestFavoriteDelete pojoRequestFavoriteDelete);

    /**
     * Last of the LastSearch endpoints; deletion is a POST like the rest, not an HTTP DELETE.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsLastSearchDelete")
    Observable<PojoResponseLastSearchDelete> lastSearchDelete(@Body PojoRequestLastSearchDelete pojoRequestLastSearchDelete);

    /**
     * Posts to ClassifiedsItemStatusSet. What happens to the item depends on the status carried in
     * the request object, not on the method's name.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsItemStatusSet")
    Observable<PojoResponseItemStatusSet> itemDelete(@Body PojoRequestItemStatusSet pojoRequestItemStatusSet);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsCountryCodeGet")
    Observable<PojoResponseClassifiedsCountryCodeGet> getCountryCodes(@Body PojoRequestClassifiedsCountryCodeGet pojoRequestClassifiedsCountryCodeGet);

    /**
     * ClassifiedsMessageCreate is separate from ClassifiedsChatMessageAdd below; each has its own
     * classes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsMessageCreate")
    Observable<PojoResponseMessageCreate> messageCreate(@Body PojoRequestMessageCreate pojoRequestMessageCreate);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsSiteSet")
    Observable<PojoResponseSiteSet> setSite(@Body PojoRequestSiteSet pojoRequestSiteSet);

    /**
     * Posts to ClassifiedsClientItemsGet, a different path from the general ClassifiedsItemsGet
     * above.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientItemsGet")
    Observable<PojoResponseGetClientAdds> itemsGetUserAds(@Body PojoRequestGetClientAdds pojoRequestGetClientAdds);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsLanguageSet")
    Observable<PojoResponseLanguageSet> languageSet(@Body PojoRequestLanguageSet pojoRequestLanguageSet);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsMessagesGet")
    Observable<PojoResponsMessagesGet> messagesGet(@Body PojoRequestMessagesGet pojoRequestMessagesGet);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientGet")
    Observable<PojoResponseClientGet> clientGet(@Body PojoRequestClientGet pojoRequestClientGet);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsLocalitiesGet")
    Observable<PojoResponseLocalitiesGet> localitiesGet(@Body PojoRequestLocalitiesGet pojoRequestLocalitiesGet);

    /**
     * The password change request travels in the POST body, serialized by the converter like every
     * other payload here.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientPasswordChange")
    Observable<PojoResponseClientPasswordChange> passwordChange(@Body PojoRequestClientPasswordChange pojoRequestClientPasswordChange);


    /**
     * Sending the activation code and submitting it (next method) are independent requests. The
     * interface keeps no state, so whatever links them must be carried in the two request objects.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientActivationCodeSend")
    Observable<PojoResponseClassifiedsClientActivationCodeSend> sendCode(@Body PojoRequestClassifiedsClientActivationCodeSend pojoRequestClassifiedsClientActivationCodeSend);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientActivation")
    Observable<PojoResponseClassifiedsClientActivation> clientActivation(@Body PojoRequestClassifiedsClientActivation pojoRequestClassifiedsClientActivation);

    /**
     * Unlike the create pair, the V1 and V2 updates parse into different response classes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsV2ItemUpdate")
    Observable<PojoResponseItemUpdateV2> itemUpdateV2(@Body PojoRequestItemUpdateV2 pojoRequestItemUpdate);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsTCGet")
    Observable<PojoResponseTCGet> tcGet(@Body PojoRequestTCGet pojoRequestMessagesGet);

    /**
     * V1 update, with its own response class separate from PojoResponseItemUpdateV2.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsItemUpdate")
    Observable<PojoResponseItemUpdate> itemUpdate(@Body PojoRequestItemUpdate pojoRequestItemUpdate);

    /**
     * Message status and message read flags are set through separate paths and separate classes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsMessageStatusSet")
    Observable<PojoResponsMessageStatusSet> messageStatusSet(@Body PojoRequestMessageStatusSet pojoRequestMessageStatusSet);
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsMessageReadSet")
    Observable<PojoResponseMessageReadSet> messageReadSet(@Body PojoRequestMessageReadSet pojoRequestMessageReadSet);



    /**
     * Social login goes to its own path and classes, separate from ClassifiedsLogin.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsFacebookLogin")
    Observable<PojoResponseFacebookLogin> facebookLogin(@Body PojoRequestFacebookLogin pojoFacebookLogin);

    /**
     * This getter and categoryFavoritesSet further down use different request and response
     * classes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsCategoryFavoritesGet")
    Observable<PojoResponseCategoryFavoritesGet> categoryFavoritesGet(@Body PojoRequestCategoryFavoritesGet pojoFacebookLogin);

    /**
     * One of two abuse endpoints; ClassifiedsReportAbuseAdd near the end uses different classes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsReportAbuseClientAdd")
    Observable<PojoResponseReportAbuseClientAdd> abuseClientAdd(@Body PojoRequestClassifiedsReportAbuseClientAdd pojoFacebookLogin);

    /**
     * Add, delete and list for the block list all share PojoRequestBlockedUser and
     * PojoResponceBlockedUser, so only the path chooses the action.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientBlockedListAdd")
    Observable<PojoResponceBlockedUser> blockedClient(@Body PojoRequestBlockedUser pojoRequestBlockedUser);

    /**
     * Same request class as the add call; only ClassifiedsClientBlockedListDelete in the path
     * makes this a removal.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientBlockedListDelete")
    Observable<PojoResponceBlockedUser> unBlockedClient(@Body PojoRequestBlockedUser pojoResponceBlockedUser);

    /**
     * Listing also reuses the add and delete request class.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientBlockedListGet")
    Observable<PojoResponceBlockedUser> getBlockClients(@Body PojoRequestBlockedUser pojoResponceBlockedUser);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsCategoryFavoritesSet")
    Observable<PojoResponceClassifiedsCategoryFavoritesSet> categoryFavoritesSet(@Body PojoRequestClassifiedsCategoryFavoritesSet pojoRequestClassifiedsCategoryFavoritesSet);


    /**
     * Chat status, message add, message fetch and chat list are four separate paths with distinct
     * request and response classes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsChatStatusSet")
    Observable<PojoResponseClassifiedsChatStatusSet> chatStatusSet(@Body PojoRequestClassifiedsChatStatusSet pojoRequestClassifiedsChatStatusSet);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsChatMessageAdd")
    Observable<PojoResponseClassifiedsChatMessageAdd> chatMessageAdd(@Body PojoRequestClassifiedsChatMessageAdd pojoRequestClassifiedsChatMessageAdd);

    /**
     * ClassifiedsFileCheck is a plain JSON POST; the actual image bytes go through uploadImage
     * below.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsFileCheck")
    Observable<PojoResponsFileCheck> fileCheck(@Body PojoRequestFileCheck pojoRequestFileCheck);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsChatMessagesGet")
    Observable<PojoResponseClassifiedsChatMessagesGet> chatMessagesGet(@Body PojoRequestClassifiedsChatMessagesGet getPojoRequestClassifiedsChatMessagesGet);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsChatsGet")
    Observable<PojoResponseClassifiedsChatsGet> chatsGet(@Body PojoRequestClassifiedsChatsGet pojoRequestClassifiedsChatsGet);

    /**
     * The leading slash drops the base URL's path, so the PUT goes to /JCExecPut/11/<nameRandom>
     * on the base URL's host. nameRandom is URL-encoded into the {nameRandom} segment. No
     * Content-Type is declared, so the exact bytes sent for the String body depend on which
     * registered converter handles String. The raw ResponseBody is returned, and the subscriber
     * should close it.
     */
    @Headers({"Content-Transfer-Encoding: base64"})
    @PUT("/JCExecPut/11/{nameRandom}")
    Observable<ResponseBody> uploadImage(@Body String base64, @Path("nameRandom") String nameRandom);

    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsV2CallbackValuesGet")
    Observable<PojoResponseCallbackValuesGet> callbackValuesGet(@Body PojoRequestCallbackValuesGet pojoRequestCallbackValuesGet);

    /**
     * Server-side push endpoint under the base URL, with nothing in common with
     * sendGoogleNotification below apart from the JSON header.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsPushNotifyGoogleNotify")
    Observable<PojoResponceClassifiedsPushNotifyGoogleNotify> googleNotify(@Body PojoRequestClassifiedsPushNotifyGoogleNotify pojoRequestClassifiedsPushNotifyGoogleNotify);

    /**
     * fcm/send is relative, so it resolves against the base URL of whatever Retrofit instance
     * created the interface. Only Content-Type is declared here, so any other header the target
     * needs must come from that instance's client or interceptors.
     */
    @Headers({"Content-Type: application/json"})
    @POST("fcm/send")
    Observable<PojoResponseNotification> sendGoogleNotification(@Body PojoRequestNotification pojoRequestNotification);

    /**
     * A separate path from ClassifiedsClientUpdate above, with unrelated classes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsClientUpdateUserData")
    Observable<PojoResponseClientUpdateUserData> updateUserData(@Body PojoRequestClientUpdateUserData pojoRequestClientUpdateUserData);

    /**
     * Annotation values must be compile-time constants, so this prefix cannot be chosen at
     * runtime. Using serverTest instead means editing this line.
     */
    @Headers({"Content-Type: application/json"})
    @POST(serverProd+ "/JCRegieBoxQuery")
    Observable<PojoResponceJCRegieBoxQuery> jCRegieBoxQuery(@Body PojoRequestJCRegieBoxQuery pojoRequestjCRegieBoxQuer);

    /**
     * Second abuse endpoint, with classes unrelated to abuseClientAdd.
     */
    @Headers({"Content-Type: application/json"})
    @POST("ClassifiedsReportAbuseAdd")
    Observable<PojoResponceAbuseAdd> reportAbuseAdd(@Body PojoRequestAbuseAdd pojoRequestAbuseAdd);

    @GET("/maps/api/place/details/json")
    Call<POJO> getPlaceCoordinates(@Query("place_id") String placeId
            , @Query("fields") String fields
            , @Query("key") String key);
}
