/*
 * Holds most of the classifieds app's screen state in one ViewModel and runs its server calls.
 * Nearly every feature follows one pattern: a private MutableLiveData field, a setter that pushes
 * a value into it, a getter that returns the field for fragments to observe, and a request method
 * that subscribes to a WebRepo observable and passes onNext results to the setter. Paged lists
 * come from data source factories or DAO queries through LivePagedListBuilder. Each paging request
 * method replaces the stored LiveData, so callers must read it again afterwards.
 * compositeDisposable is cleared in onCleared, and a few calls return their Disposable to the
 * caller instead of holding it.
 */
package com.minovan.freeads.model

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.gson.Gson

import com.minovan.freeads.Dashboard_Activity
import com.minovan.freeads.PojoChatMessagesGet.AstMessage
import com.minovan.freeads.PojoChatMessagesGet.PojoRequestClassifiedsChatMessagesGet
import com.minovan.freeads.PojoChatMessagesGet.PojoResponseClassifiedsChatMessagesGet
import com.minovan.freeads.PojoClassifiedsChatsGet.AstChat
import com.minovan.freeads.PojoClassifiedsChatsGet.PojoRequestClassifiedsChatsGet
import com.minovan.freeads.PojoClassifiedsChatsGet.PojoResponseClassifiedsChatsGet
import com.minovan.freeads.PojoClassifiedsReportAbuseClientAdd.PojoRequestClassifiedsReportAbuseClientAdd
import com.minovan.freeads.PojoClassifiedsReportAbuseClientAdd.PojoResponseReportAbuseClientAdd
import com.minovan.freeads.PojoLastSearchDelete.PojoRequestLastSearchDelete
import com.minovan.freeads.PojoLastSearchDelete.PojoResponseLastSearchDelete
import com.minovan.freeads.PojosChatMessageAdd.PojoRequestClassifiedsChatMessageAdd
import com.minovan.freeads.PojosChatMessageAdd.PojoResponseClassifiedsChatMessageAdd
import com.minovan.freeads.adapter.AdapterViewUtils
import com.minovan.freeads.app.App
import com.minovan.freeads.googleMapHelper.PojoCoordinationUser
import com.minovan.freeads.iOSDialog.iOSDialog
import com.minovan.freeads.iOSDialog.iOSDialogBuilder
import com.minovan.freeads.iOSDialog.iOSDialogClickListener
import com.minovan.freeads.notificationHelper.NotificationHelper
import com.minovan.freeads.notificationHelper.PojoRequestNotification
import com.minovan.freeads.notificationHelper.PojoResponseNotification
import com.minovan.freeads.pojoAbuseAdd.PojoRequestAbuseAdd
import com.minovan.freeads.pojoAbuseAdd.PojoResponceAbuseAdd
import com.minovan.freeads.pojoAttributesGet.PojoResponseClassifiedsAttributesGet
import com.minovan.freeads.pojoAttributesGetV2.PojoRequestAttributesGetV2
import com.minovan.freeads.pojoAttributesGetV2.PojoResponseAttributesGetV2
import com.minovan.freeads.pojoAttributesGetV2_Edit.PojoRequestAttributesGetV2_Edit
import com.minovan.freeads.pojoAttributesGetV2_Edit.PojoResponseAttributesGetV2_Edit
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoRequestAttributesGetV2_Insert
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert
import com.minovan.freeads.pojoBlockedUser.PojoRequestBlockedUser
import com.minovan.freeads.pojoBlockedUser.PojoResponceBlockedUser
import com.minovan.freeads.pojoCategoriesGet.PojoResponceCategory
import com.minovan.freeads.pojoCategoryGet.PojoRequestCategoryGet
import com.minovan.freeads.pojoCategoryGet.PojoResponseCategoryGet
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoRequestClassifiedsChatStatusSet
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoResponseClassifiedsChatStatusSet
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.PojoRequestCallbackValuesGet
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.PojoResponseCallbackValuesGet
import com.minovan.freeads.pojoClientGet.PojoResponseClientGet
import com.minovan.freeads.pojoFacebookLogin.PojoRequestFacebookLogin
import com.minovan.freeads.pojoFacebookLogin.PojoResponseFacebookLogin
import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd
import com.minovan.freeads.pojoFavoriteGet.PojoResponseFavoriteGet
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete
import com.minovan.freeads.pojoFileCheck.PojoResponsFileCheck
import com.minovan.freeads.pojoFilterFieldsAttributesMemory.ModelFieldsFilterAttributes
import com.minovan.freeads.pojoGetClientAdds.PojoRequestGetClientAdds
import com.minovan.freeads.pojoGetClientAdds.PojoResponseGetClientAdds
import com.minovan.freeads.pojoItemCreate.PojoRequestItemCreate
import com.minovan.freeads.pojoItemCreate.PojoResponseItemCreate
import com.minovan.freeads.pojoItemCreateV2.PojoRequestItemCreateV2
import com.minovan.freeads.pojoItemGet.PojoResponseItemGet
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2
import com.minovan.freeads.pojoItemStatusSet.PojoRequestItemStatusSet
import com.minovan.freeads.pojoItemStatusSet.PojoResponseItemStatusSet
import com.minovan.freeads.pojoItemUpdate.PojoRequestItemUpdate
import com.minovan.freeads.pojoItemUpdate.PojoResponseItemUpdate
import com.minovan.freeads.pojoItemUpdateV2.PojoRequestItemUpdateV2
import com.minovan.freeads.pojoItemUpdateV2.PojoResponseItemUpdateV2
import com.minovan.freeads.pojoItems.AstItem
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch
import com.minovan.freeads.pojoItemsSearch.PojoResponseItemsSearch
import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2
import com.minovan.freeads.pojoLanguageSet.PojoResponseLanguageSet
import com.minovan.freeads.pojoLastSearchAdd.PojoRequestLastSearchAdd
import com.minovan.freeads.pojoLastSearchAdd.PojoResponseLastSearchAdd
import com.minovan.freeads.pojoLastSearchGet.PojoRequestLastSearchGet
import com.minovan.freeads.pojoLastSearchGet.PojoResponseLastSearchGet
import com.minovan.freeads.pojoLastSearchList.PojoRequestLastSearchList
import com.minovan.freeads.pojoLastSearchList.PojoResponseLastSearchList
import com.minovan.freeads.pojoLastSearchUpdate.PojoRequestLastSearchUpdate
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate
import com.minovan.freeads.pojoLocalitiesGet.PojoRequestLocalitiesGet
import com.minovan.freeads.pojoLocalitiesGet.PojoResponseLocalitiesGet
import com.minovan.freeads.pojoLogin.PojoResponseLogin
import com.minovan.freeads.pojoLogout.PojoRequestLogout
import com.minovan.freeads.pojoLogout.PojoResponceLogout
import com.minovan.freeads.pojoMessageCreate.PojoResponseMessageCreate
import com.minovan.freeads.pojoMessageReadSet.PojoRequestMessageReadSet
import com.minovan.freeads.pojoMessageReadSet.PojoResponseMessageReadSet
import com.minovan.freeads.pojoMessageStatusSet.PojoRequestMessageStatusSet
import com.minovan.freeads.pojoMessageStatusSet.PojoResponsMessageStatusSet
import com.minovan.freeads.pojoMessagesGet.PojoRequestMessagesGet
import com.minovan.freeads.pojoMessagesGet.PojoResponsMessagesGet
import com.minovan.freeads.pojoNameSearch.PojoRequestNameSearch
import com.minovan.freeads.pojoNameSearch.PojoResponseNameSearch
import com.minovan.freeads.pojoPhoto.Photo
import com.minovan.freeads.pojoRegisterUser.PojoResponseRegisterUser
import com.minovan.freeads.pojoRequestCategoryFavoritesGet.PojoRequestCategoryFavoritesGet
import com.minovan.freeads.pojoRequestCategoryFavoritesGet.PojoResponseCategoryFavoritesGet
import com.minovan.freeads.pojoRequestClassifiedsCategoryFavoritesSet.PojoRequestClassifiedsCategoryFavoritesSet
import com.minovan.freeads.pojoRequestClassifiedsCategoryFavoritesSet.PojoResponceClassifiedsCategoryFavoritesSet
import com.minovan.freeads.pojoRequestClassifiedsPushNotifyGoogleNotify.PojoRequestClassifiedsPushNotifyGoogleNotify
import com.minovan.freeads.pojoRequestClassifiedsPushNotifyGoogleNotify.PojoResponceClassifiedsPushNotifyGoogleNotify
import com.minovan.freeads.pojoRequestClientDelete.PojoRequestClientDelete
import com.minovan.freeads.pojoRequestClientDelete.PojoResponseClientDelete
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoRequestJCRegieBoxQuery
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery
import com.minovan.freeads.pojoSessionDataGet.PojoRequestSessionDataGet
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet
import com.minovan.freeads.pojoTermsConditionsGet.PojoResponseTCGet
import com.minovan.freeads.pojoVersion.PojoRequestVersion
import com.minovan.freeads.pojoVersion.PojoResponseVersion
import com.minovan.freeads.repositories.WebRepo
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper
import com.minovan.freeads.NetworkState
import com.minovan.freeads.source.ClientAddItemDataSourceFactory
import com.minovan.freeads.source.ItemDataSource
import com.minovan.freeads.source.ItemDataSourceFactory
import com.minovan.freeads.source.SearchDataSourceFactoryNew

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

import okhttp3.ResponseBody

/**
 * Several features keep separate LiveData fields that are filled by the same endpoint, such as the
 * four getItemV2 targets or the five attributesGetV2_Insert targets. Each screen therefore
 * observes only the answers to its own requests, and a request from one screen does not redraw
 * another. Most setters use setValue, which must run on the main thread, so these callbacks depend
 * on WebRepo delivering results there. The few setters that use postValue can be called from any
 * thread.
 */
class ItemViewModel : ViewModel() {

    // Data source
    @JvmField
    var itemDataSourceFactory: ItemDataSourceFactory? = null

    // Paged lists
    private var itemPagedList: LiveData<PagedList<AstItem>>? = null
    /**
     * Null until getItemsAllUser runs, and replaced by a new LiveData on every call to it.
     */
    private var itemPagedListAdsClient: LiveData<PagedList<com.minovan.freeads.pojoGetClientAdds.AstItem>>? = null
    /**
     * Replaced by itemSearchV2 on each call. A fragment still observing the earlier instance keeps
     * seeing the old search until it calls getItemPagedListSearch again.
     */
    private var itemPagedListSearch: LiveData<PagedList<com.minovan.freeads.pojoItemsSearch.AstItem>>? = null
    /**
     * Filled only by itemSearchV2Favorite. It has no setter, so no other code in this class can
     * replace it.
     */
    private var itemPagedListSearchFavorite: LiveData<PagedList<com.minovan.freeads.pojoItemsSearch.AstItem>>? = null
    /**
     * Typed as LiveData of any element type. It is only stored and returned through
     * setLiveDataMessages and getLiveDataMessages; nothing in this class observes it or builds it.
     */
    private var liveDataMessages: LiveData<*>? = null
    /**
     * Buffered filter request that itemsSearchBufferFilter edits in place and republishes. The
     * same instance is pushed every time until the "clear" key swaps in a fresh empty request.
     */
    private var search = PojoRequestItemsSearch()

    // Site settings
    private var siteSetMutableLiveData = MutableLiveData<PojoResponseSiteSet>()

    // UI state LiveData
    private var integerMutableLiveDataVisiblyProgres = MutableLiveData<Int>()
    /**
     * Progress values are stored as Ints, not Booleans. This class never interprets them; it only
     * keeps whatever the matching setter passes in, for the observing view to apply.
     */
    private var integerMutableLiveDataVisiblyProgresFavorite = MutableLiveData<Int>()
    /**
     * Progress value for the search results screen, kept apart from the main and favorite progress
     * so that each screen's spinner changes only when its own setter is called.
     */
    private var integerMutableLiveDataVisiblyProgressResultSearch = MutableLiveData<Int>()
    /**
     * Title text pushed by one screen for another to show. This class never reads it.
     */
    private var stringMutableLiveDataVisiblyTitle = MutableLiveData<String>()
    private var colorMutableLiveDataVisiblyToolBar = MutableLiveData<Int>()

    // User & Auth
    private var pojoResponseLogin = MutableLiveData<PojoResponseLogin>()
    private var pojoResponseRegisterUser = MutableLiveData<PojoResponseRegisterUser>()

    // Favorites
    private var pojoResponseFavoriteAdd = MutableLiveData<PojoResponseFavoriteAdd>()
    /**
     * Filled by getFavoriteDelete. On failure the call only logs, so this keeps its last value.
     */
    private var pojoResponseFavoriteDelete = MutableLiveData<PojoResponseFavoriteDelete>()
    /**
     * Filled through setPojoResponseFavoriteGet. getFavorite hands its stream to
     * FavoritesObserver, built with this ViewModel.
     */
    private var pojoResponseFavoriteGet = MutableLiveData<PojoResponseFavoriteGet>()

    /**
     * Filled by getItem, which logs the whole response as JSON on each success.
     */
    private var pojoResponseItemGet = MutableLiveData<PojoResponseItemGet>()
    /**
     * A val that is written with postValue, so the animation code may report completion from any
     * thread.
     */
    private val isFirstAnimationEnd = MutableLiveData<Boolean>()
    /**
     * Written with postValue, so a background database read can deliver its list without switching
     * threads first.
     */
    private var listMutableLastSeenDB = MutableLiveData<List<AstItem>>()
    /**
     * Four getItemV2 request methods call the same endpoint with the same argument shape, and each
     * writes only to its own field among these five.
     */
    private var pojoResponseItemGetV2_User = MutableLiveData<PojoResponseItemGetV2>()
    private var pojoResponseItemGetV2_Home = MutableLiveData<PojoResponseItemGetV2>()
    private var pojoResponseItemGetV2_Messages = MutableLiveData<PojoResponseItemGetV2>()
    private var pojoResponseItemGetV2_MessagesAdditional = MutableLiveData<PojoResponseItemGetV2>()
    /**
     * Only this getItemV2 target is written with postValue. It is filled by getItemV2_From_db,
     * which returns its Disposable to the caller.
     */
    private var pojoResponseItemGetV2_DB = MutableLiveData<PojoResponseItemGetV2>()
    private var pojoResponseClientGet = MutableLiveData<PojoResponseClientGet>()
    /**
     * Receives the buffered request every time itemsSearchBufferFilter runs, including after a
     * "clear".
     */
    private var pojoRequestItemsSearchBufferFilter = MutableLiveData<PojoRequestItemsSearch>()
    /**
     * Read by itemSearchV2. When it holds a value, that value overrides the order field of the
     * request passed in.
     */
    private var searchOrder = MutableLiveData<Int>()
    /**
     * Read only by itemSearchV2Favorite, so the favorite search keeps its own sort order apart
     * from the main search.
     */
    private var searchOrderFavoriteSearch = MutableLiveData<Int>()
    private var modelFieldsFilterAttributesMutableLiveData = MutableLiveData<List<ModelFieldsFilterAttributes>>()
    private var pojoResponseUserAds = MutableLiveData<PojoResponseClientGet>()
    private var pojoResponseClientGetFavorite = MutableLiveData<PojoResponseClientGet>()
    private var pojoResponseMessageCreate = MutableLiveData<PojoResponseMessageCreate>()
    private var languageSet = MutableLiveData<PojoResponseLanguageSet>()
    private var fileCheck = MutableLiveData<PojoResponsFileCheck>()
    private var fileCheckEdit = MutableLiveData<PojoResponsFileCheck>()
    /**
     * Uri of a photo picked on the insert screen. The capitalised name is used as it stands by the
     * setter and getter.
     */
    private var PhotoInsertFragment = MutableLiveData<Uri>()
    /**
     * List form of the insert-screen photos, exposed through setPhotoInsertFragmentNew and
     * getPhotoInsertFragmentNew.
     */
    private var photoInsertFragmentList = MutableLiveData<List<Photo>>()
    private var categoryGet = MutableLiveData<PojoResponceCategory>()
    private var categoryGetEdit = MutableLiveData<PojoResponceCategory>()
    private var attributesGet = MutableLiveData<PojoResponseClassifiedsAttributesGet>()
    private var attributesGetSearch = MutableLiveData<PojoResponseClassifiedsAttributesGet>()
    private var positionListCategoryList = MutableLiveData<String>()
    private var changeSquareRecycler = MutableLiveData<Int>()
    private var positionListCategoryListFilter = MutableLiveData<String>()
    /**
     * Upload flags for the insert and edit screens are separate, so an upload on one screen does
     * not signal the other.
     */
    private var isPhotoUploadInServer = MutableLiveData<Boolean>()
    private var isPhotoUploadInServerEdit = MutableLiveData<Boolean>()
    private var messagesGet = MutableLiveData<PojoResponsMessagesGet>()
    /**
     * getNumMessagesGet sets this to false when its request fails. No other request method in this
     * class writes it.
     */
    private var messagesError = MutableLiveData<Boolean>()
    private var archivedMessagesGet = MutableLiveData<PojoResponsMessagesGet>()
    private var responseFacebookLogin = MutableLiveData<PojoResponseFacebookLogin>()
    private var responseSessionDataGet = MutableLiveData<PojoResponseSessionDataGet>()
    private var pojoCoordinationUser = MutableLiveData<PojoCoordinationUser>()
    private var pojoCoordinationUserSetTexViewEditScreen = MutableLiveData<PojoCoordinationUser>()
    private var numColumData = MutableLiveData<Int>()
    /**
     * Message list fetched for counting purposes, through the same endpoint as messagesGet but
     * kept in a separate field.
     */
    private var NumMessagesGet = MutableLiveData<PojoResponsMessagesGet>()
    private var numMessagesGetNew = MutableLiveData<PojoResponseClassifiedsChatsGet>()
    private var messageStatus = MutableLiveData<PojoResponsMessageStatusSet>()
    private var messageStatusNewMessage = MutableLiveData<PojoResponsMessageStatusSet>()
    private var messageReadSet = MutableLiveData<PojoResponseMessageReadSet>()
    private var categoryGetMutableLiveData = MutableLiveData<PojoResponseCategoryGet>()
    /**
     * Flag that the edit screen sets and reads through the setter and getter. This class gives it
     * no meaning of its own.
     */
    private var isFirstStartEditScreen = MutableLiveData<Boolean>()
    private var createMutableLiveData = MutableLiveData<PojoResponseItemCreate>()
    /**
     * Holds a view instance passed in from a screen. This class only stores it and returns it, and
     * never reads its contents.
     */
    private var linearLayoutMutableLiveDataInsert = MutableLiveData<LinearLayout>()
    private var linearLayoutMutableLiveDataFilter = MutableLiveData<LinearLayout>()
    private var tsGet = MutableLiveData<PojoResponseTCGet>()
    /**
     * Position that a list screen saves and later reads back. Nothing else in this class touches
     * it.
     */
    private var restorePositionIntegerMutableLiveData = MutableLiveData<Int>()
    private var pojoResponseItemGetFavorite = MutableLiveData<PojoResponseItemGet>()
    private var pojoResponseItemGetFavoriteV2 = MutableLiveData<PojoResponseItemGetV2>()
    private var UpdateSearch = MutableLiveData<PojoRequestItemsSearch>()
    private var pojoResponseItemUpdate = MutableLiveData<PojoResponseItemUpdate>()
    private var pojoResponseItemUpdateV2 = MutableLiveData<PojoResponseItemUpdateV2>()
    /**
     * Receives the item status response from itemDelete, or null when that call fails.
     */
    private var pojoResponseItemDelete = MutableLiveData<PojoResponseItemStatusSet>()
    private var pojoResponseNameSearch = MutableLiveData<PojoResponseNameSearch>()
    private var pojoResponseItemsSearch = MutableLiveData<PojoResponseItemsSearch>()
    private var pojoResponseItemsSearchV2 = MutableLiveData<PojoResponseItemsSearch>()
    private var pojoCoordinationUserSetTexViewInsertScreen = MutableLiveData<PojoCoordinationUser>()
    private var pojoResponceBlocked = MutableLiveData<PojoResponceBlockedUser>()
    private var pojoResponceUnBlocked = MutableLiveData<PojoResponceBlockedUser>()
    private var pojoGetBlockedUsers = MutableLiveData<PojoResponceBlockedUser>()
    private var responceAbuseAdd = MutableLiveData<PojoResponceAbuseAdd>()
    private var chatMessageAddMutableLiveData = MutableLiveData<PojoResponseClassifiedsChatMessageAdd>()
    private var statusSetMutableLiveData = MutableLiveData<PojoResponseClassifiedsChatStatusSet>()
    private var chatsGetMutableLiveData = MutableLiveData<PojoResponseClassifiedsChatsGet>()
    private var responceAbuseClientAdd = MutableLiveData<PojoResponseReportAbuseClientAdd>()
    private var categoryFavoritesGet = MutableLiveData<PojoResponseCategoryFavoritesGet>()
    private var categoryFavoritesSet = MutableLiveData<PojoResponceClassifiedsCategoryFavoritesSet>()
    /**
     * Four banner fields share the jCRegieBoxQuery endpoint. The two banner-timing fields are only
     * written when the response carries both a file and a url.
     */
    private var boxQueryInReadAd = MutableLiveData<PojoResponceJCRegieBoxQuery>()
    private var boxQueryIMU = MutableLiveData<PojoResponceJCRegieBoxQuery>()
    private var showBannerStartingAppOneTimeOnDay = MutableLiveData<PojoResponceJCRegieBoxQuery>()
    private var showBannerAfter_4_minutes_on_app = MutableLiveData<PojoResponceJCRegieBoxQuery>()
    private var logoutMutableLiveData = MutableLiveData<PojoResponceLogout>()
    private var pushNotifyGoogleNotifyMutableLiveData = MutableLiveData<PojoResponceClassifiedsPushNotifyGoogleNotify>()
    private var pojoGetBlockedUsersProfile = MutableLiveData<PojoResponceBlockedUser>()
    private var pojoGetBlockedUsersMessages = MutableLiveData<PojoResponceBlockedUser>()
    /**
     * A creation request held for later use. This class does not send it;
     * getItemCreateUnregisterUser takes its own argument.
     */
    private var itemUnregisterUserSell = MutableLiveData<PojoRequestItemCreateV2>()
    private var createUnregisterMutableLiveData = MutableLiveData<PojoResponseItemCreate>()
    /**
     * Autocomplete picks for the search screen and for the favorite-search edit screen are stored
     * apart, so each screen reads only its own pick.
     */
    private var astValueMutableSearch = MutableLiveData<AstValue>()
    private var astValueMutableEditFavoriteNameSearch = MutableLiveData<AstValue>()
    /**
     * Attribute responses are split by category family and screen. Each has its own request method
     * that calls the same insert endpoint.
     */
    private var responseAttributesGetV2_AUTO_INSERT = MutableLiveData<PojoResponseAttributesGetV2_Insert>()
    private var responseAttributesGetV2_BAZAR_INSERT = MutableLiveData<PojoResponseAttributesGetV2_Insert>()
    private var responseAttributesGetV2_AUTO_FILTER = MutableLiveData<PojoResponseAttributesGetV2_Insert>()
    private var responseAttributesGetV2_AUTO_EditFavSearch = MutableLiveData<PojoResponseAttributesGetV2_Insert>()
    private var responseAttributesGetV2_BAZAR_FILTER = MutableLiveData<PojoResponseAttributesGetV2_Insert>()
    /**
     * BUY and RENT use the plain attributesGetV2 endpoint, not the insert variant used by the
     * fields around them.
     */
    private var responseAttributesGetV2_BUY = MutableLiveData<PojoResponseAttributesGetV2>()
    private var responseAttributesGetV2_RENT = MutableLiveData<PojoResponseAttributesGetV2>()
    private var responseAttributesGetV2_insert = MutableLiveData<PojoResponseAttributesGetV2_Insert>()
    private var responseAttributesGetV2_edit = MutableLiveData<PojoResponseAttributesGetV2_Edit>()
    private var responseLocalitiesGetMutableLiveData = MutableLiveData<PojoResponseLocalitiesGet>()
    /**
     * Autocomplete values come from two fields filled by the same endpoint. callbackValuesGet
     * writes this one, and callbackValuesGetTEST writes the BAZAR one.
     */
    private var valuesGetMutableLiveData = MutableLiveData<PojoResponseCallbackValuesGet>()
    private var valuesGetMutableLiveDataBAZAR = MutableLiveData<PojoResponseCallbackValuesGet>()
    private var clientDeleteMutableLiveData = MutableLiveData<PojoResponseClientDelete>()
    private var responseVersionMutableLiveData = MutableLiveData<PojoResponseVersion>()
    private var responseLastSearchListMutable = MutableLiveData<PojoResponseLastSearchList>()
    private var lastSearchAddMutableLiveData = MutableLiveData<PojoResponseLastSearchAdd>()
    private var lastSearchDeleteMutableLiveData = MutableLiveData<PojoResponseLastSearchDelete>()
    private var lastSearchUpdateMutableLiveData = MutableLiveData<PojoResponseLastSearchUpdate>()
    private var lastSearchGetMutableLiveData = MutableLiveData<PojoResponseLastSearchGet>()
    private var responseNotificationMutableLiveData = MutableLiveData<PojoResponseNotification>()
    private var chatMessagesGetMutableLiveData = MutableLiveData<PojoResponseClassifiedsChatMessagesGet>()
    /**
     * Similar-ads results for item views opened from search, favorites, a user's ads and a user's
     * favorites. Each response is stamped with the item id it was requested for.
     */
    private var similarAdsSearch = MutableLiveData<PojoResponseItemsSearch>()
    private var similarAdsSearchFav = MutableLiveData<PojoResponseItemsSearch>()
    private var similarAdsSearchUser = MutableLiveData<PojoResponseGetClientAdds>()
    private var similarAdsSearchUserFav = MutableLiveData<PojoResponseGetClientAdds>()
    private var uploadPhotoEnd = MutableLiveData<Boolean>()

    /**
     * Plain Boolean fields, not LiveData, so changes raise no notification. Code that cares must
     * read them through getItemDelete or getItemUpdate.
     */
    private var isItemDelete: Boolean? = false
    private var isItemUpdate: Boolean? = false
    @JvmField
    var compositeDisposable = CompositeDisposable()
    /**
     * One WebRepo per ViewModel instance. Every request method in this class goes through it.
     */
    private var webRepo: WebRepo = WebRepo()

    /**
     * Shared by getPagedListChatMessages and getPagedListChats. The first load asks for 20 rows
     * and later loads ask for 10. A new page is requested once the reader is within 20 rows of the
     * loaded end. With placeholders off, the list size grows as pages arrive instead of being
     * known up front.
     */
    companion object {
        // Shared config for the chat paged lists
        private val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(20)
            .setPrefetchDistance(20)
            .setEnablePlaceholders(false)
            .build()
    }

    /**
     * clear disposes every Disposable added to compositeDisposable and leaves the container
     * usable, unlike dispose. It runs before super.onCleared. Subscriptions made here with a plain
     * Observer are not added to it.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Builds a fresh factory and a new paged LiveData on each call. A page size of 15 with no
     * initial hint gives Paging's default first load of three pages, which is 45 items, and a
     * prefetch distance equal to the page size, which is 15. getSiteSet calls this again with the
     * new token after a site change.
     */
    fun getItemsAll(token: String?, context: Context?, position: Int?) {
        // Stored in the field because networkState, refresh and retry all reach the current data
        // source through it. Each of them throws from its !! if this has not run first.
        this.itemDataSourceFactory = ItemDataSourceFactory(token, context, position, this.compositeDisposable)
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            .build()
        // Observers of the previous itemPagedList are not moved to this one. Callers must call
        // getItemPagedList again after this method.
        this.itemPagedList = LivePagedListBuilder(this.itemDataSourceFactory!!, pagedListConfig).build()
    }

    /**
     * Same paging setup as getItemsAll, but the factory stays local. networkState, refresh and
     * retry therefore act on the item list, not on this client list. The progress and error views
     * are passed to the factory as given.
     */
    fun getItemsAllUser(
        token: String?, context: Context?, position: Int?, id: Int?, max: Int?,
        progressBar: LinearLayout?, errorTextView: ConstraintLayout?
    ) {
        // Unlike getItemsAll, no compositeDisposable is handed to this factory.
        val clientAddItemDataSourceFactory = ClientAddItemDataSourceFactory(
            token, context, position, id, max, progressBar, errorTextView
        )
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            .build()
        // Replaces itemPagedListAdsClient, so observers must call getItemPagedListAdsClient again
        // to follow the new list.
        this.itemPagedListAdsClient = LivePagedListBuilder(clientAddItemDataSourceFactory, config).build()
    }

    // Network state of the current item data source
    val networkState: LiveData<NetworkState>
        get() {
            // Computed on every read. switchMap follows usersDataSourceLiveData: when refresh
            // invalidates the source and the factory emits a new one, the returned LiveData
            // switches to the new source's state through NetworkStateGetter. Reading this before
            // getItemsAll throws from the !!.
            val networkStateLiveData = this.itemDataSourceFactory!!.usersDataSourceLiveData
            return networkStateLiveData.switchMap(NetworkStateGetter())
        }

    /**
     * invalidate makes the paged LiveData built in getItemsAll ask the factory for a new data
     * source and load a new PagedList from the start. The cast throws if the factory has no
     * current source yet.
     */
    fun refresh() {
        (itemDataSourceFactory!!.usersDataSourceLiveData.value as ItemDataSource).invalidate()
    }

    /**
     * Delegates to the current ItemDataSource and keeps it, unlike refresh, which discards it. The
     * data source decides what is retried.
     */
    fun retry() {
        (itemDataSourceFactory!!.usersDataSourceLiveData.value as ItemDataSource).retry()
    }

    /**
     * The DAO's paging factory supplies the data source for the given id, and the shared companion
     * config sets the page sizes. Each call builds a new LiveData, so callers should keep the
     * returned value rather than call this once per observer.
     */
    fun getPagedListChatMessages(id: Long?): LiveData<PagedList<AstMessage>> {
        val pagingQuery = App.database.chatMessagesDao().getMessagesListPaged(id)
        return LivePagedListBuilder(pagingQuery, config).build()
    }

    /**
     * Same shape as getPagedListChatMessages, but it reads through the chat rooms DAO, keyed by
     * roomId.
     */
    fun getPagedListChats(roomId: Int?): LiveData<PagedList<AstChat>> {
        val pagingQuery = App.database.chatRoomsDao().getMessagesListPaged(roomId)
        return LivePagedListBuilder(pagingQuery, config).build()
    }

    /**
     * The sort order chosen through setSearchOrder overrides whatever order the request carries.
     * If no order was chosen, the request's own order is kept. The request must be non-null
     * whenever an order is set, or the !! throws. The views and newIntent go to
     * SearchDataSourceFactoryNew unchanged.
     */
    fun itemSearchV2(
        request: PojoRequestSearchV2?, context: Context?, emptyText: TextView?,
        errorTextView: ConstraintLayout?, newIntent: Boolean
    ) {
        // Example: after setSearchOrder(2), a request built with order 1 is sent with order 2. The
        // request object itself is changed, so the caller's copy now also holds 2.
        if (searchOrder.value != null) {
            request!!.setIOrder(searchOrder.value)
        }
        val clientAddItemDataSourceFactory = SearchDataSourceFactoryNew(
            request, context, emptyText, errorTextView, newIntent
        )
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            .build()
        // The new LiveData replaces the old one. Screens must call getItemPagedListSearch again to
        // follow the new query.
        this.itemPagedListSearch = LivePagedListBuilder(clientAddItemDataSourceFactory, config).build()
    }

    /**
     * Same flow as itemSearchV2, except that the order comes from searchOrderFavoriteSearch and
     * the result lands in itemPagedListSearchFavorite, so the two searches never share an order or
     * a list.
     */
    fun itemSearchV2Favorite(
        request: PojoRequestSearchV2?, context: Context?, emptyText: TextView?,
        errorTextView: ConstraintLayout?, newIntent: Boolean
    ) {
        if (searchOrderFavoriteSearch.value != null) {
            request!!.setIOrder(searchOrderFavoriteSearch.value)
        }
        val clientAddItemDataSourceFactory = SearchDataSourceFactoryNew(
            request, context, emptyText, errorTextView, newIntent
        )
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            .build()
        this.itemPagedListSearchFavorite = LivePagedListBuilder(clientAddItemDataSourceFactory, config).build()
    }

    fun getItemPagedList(): LiveData<PagedList<AstItem>>? = itemPagedList

    /**
     * Lets a screen install a paged LiveData it built itself. networkState, refresh and retry
     * still act on itemDataSourceFactory, not on whatever list is set here.
     */
    fun setItemPagedList(itemPagedList: LiveData<PagedList<AstItem>>?) {
        this.itemPagedList = itemPagedList
    }

    fun getItemPagedListAdsClient(): LiveData<PagedList<com.minovan.freeads.pojoGetClientAdds.AstItem>>? = itemPagedListAdsClient

    fun setItemPagedListAdsClient(itemPagedListAdsClient: LiveData<PagedList<com.minovan.freeads.pojoGetClientAdds.AstItem>>?) {
        this.itemPagedListAdsClient = itemPagedListAdsClient
    }

    fun getItemPagedListSearch(): LiveData<PagedList<com.minovan.freeads.pojoItemsSearch.AstItem>>? = itemPagedListSearch

    fun setItemPagedListSearch(itemPagedListSearch: LiveData<PagedList<com.minovan.freeads.pojoItemsSearch.AstItem>>?) {
        this.itemPagedListSearch = itemPagedListSearch
    }

    /**
     * Has no matching setter. Only itemSearchV2Favorite replaces this list.
     */
    fun getItemPagedListSearchFavorite(): LiveData<PagedList<com.minovan.freeads.pojoItemsSearch.AstItem>>? = itemPagedListSearchFavorite

    // GET LIST 1
    fun setArchivedMessagesGet(sT_List: PojoResponsMessagesGet?) {
        // setValue must run on the main thread. The request method below calls it from onNext, so
        // it depends on the repository observable delivering there.
        this.archivedMessagesGet.setValue(sT_List)
    }

    fun getArchivedMessagesGet(): MutableLiveData<PojoResponsMessagesGet> = archivedMessagesGet

    /**
     * The overload with a request argument starts the call, while the no-argument overload returns
     * the LiveData. getMessagesGet and getNumMessagesGet use the same messagesGet endpoint, but
     * this one writes only to archivedMessagesGet.
     */
    fun getArchivedMessagesGet(messagesGet: PojoRequestMessagesGet?) {
        webRepo.messagesGet(messagesGet)
            .subscribe(object : Observer<PojoResponsMessagesGet> {
                // The Disposable is discarded here, so this request cannot be cancelled from this
                // class and is not in compositeDisposable. Most Observer-based methods below
                // follow the same pattern.
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponsMessagesGet) {
                    setArchivedMessagesGet(sT_List)
                    Log.d("ArchivedMessagesGet", "onNext: $sT_List")
                }
                // Errors are only logged. The LiveData keeps its last value and its observers are
                // not called.
                override fun onError(e: Throwable) {
                    Log.d("ArchivedMessagesGet", "onError: ")
                }
                override fun onComplete() {
                    Log.d("ArchivedMessagesGet", "onComplete: ")
                }
            })
    }

    // GET LIST 4 getMessageReadSet
    fun setMessageReadSet(sT_List: PojoResponseMessageReadSet?) {
        this.messageReadSet.setValue(sT_List)
    }

    fun getMessageReadSet(): MutableLiveData<PojoResponseMessageReadSet> = messageReadSet

    /**
     * Marks messages as read on the server and publishes the response to messageReadSet. Failures
     * are ignored, so a screen waiting on this hears nothing when the request fails.
     */
    fun getMessageReadSet(messagesGet: PojoRequestMessageReadSet?) {
        webRepo.messageReadSet(messagesGet)
            .subscribe(object : Observer<PojoResponseMessageReadSet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseMessageReadSet) {
                    if (sT_List != null) {
                        // The log tag names the category response even though this method handles
                        // read-state; the tag is only a log label.
                        Log.d("PojoResponseCategoryGet", "onNext: $sT_List")
                        setMessageReadSet(sT_List)
                    }
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // GET LIST 2
    fun setMessagesGet(sT_List: PojoResponsMessagesGet?) {
        this.messagesGet.setValue(sT_List)
    }

    fun getMessagesGet(): MutableLiveData<PojoResponsMessagesGet> = messagesGet

    /**
     * Fills messagesGet from the same endpoint as the archived and count variants. Each request
     * writes only to its own LiveData.
     */
    fun getMessagesGet(messagesGet: PojoRequestMessagesGet?) {
        webRepo.messagesGet(messagesGet)
            .subscribe(object : Observer<PojoResponsMessagesGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponsMessagesGet) {
                    setMessagesGet(sT_List)
                    Log.d("getMessagesGet", "onNext: $sT_List")
                }
                override fun onError(e: Throwable) {
                    Log.d("getMessagesGet", "onError: ")
                }
                override fun onComplete() {
                    Log.d("getMessagesGet", "onComplete: ")
                }
            })
    }

    // GET LIST 3
    fun setNumMessagesGet(sT_List: PojoResponsMessagesGet?) {
        this.NumMessagesGet.setValue(sT_List)
    }

    fun getNumMessagesGet(): MutableLiveData<PojoResponsMessagesGet> = NumMessagesGet

    /**
     * Same endpoint again, but the result goes to NumMessagesGet. This is the only messages
     * request here that reports failure to observers.
     */
    fun getNumMessagesGet(messagesGet: PojoRequestMessagesGet?) {
        webRepo.messagesGet(messagesGet)
            .subscribe(object : Observer<PojoResponsMessagesGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponsMessagesGet) {
                    setNumMessagesGet(sT_List)
                    Log.d("getNumMessagesGet", "onNext: $sT_List")
                }
                override fun onError(e: Throwable) {
                    Log.d("getNumMessagesGet", "onError: ")
                    // A failure is reported through messagesError instead of NumMessagesGet, so
                    // observers of the count are not called, and observers of the flag receive
                    // false.
                    setMessagesError(false)
                }
                override fun onComplete() {
                    Log.d("getNumMessagesGet", "onComplete: ")
                }
            })
    }

    // GET LIST 4
    fun setNumMessagesGetNew(sT_List: PojoResponseClassifiedsChatsGet?) {
        this.numMessagesGetNew.setValue(sT_List)
    }

    fun getNumMessagesGetNew(): MutableLiveData<PojoResponseClassifiedsChatsGet> = numMessagesGetNew

    /**
     * Uses the chats endpoint, not the messages one. It fills numMessagesGetNew, which is separate
     * from chatsGetMutableLiveData even though both hold the same response type.
     */
    fun getNumMessagesGetNew(classifiedsChatsGet: PojoRequestClassifiedsChatsGet?) {
        webRepo.chatsGet(classifiedsChatsGet)
            .subscribe(object : Observer<PojoResponseClassifiedsChatsGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseClassifiedsChatsGet) {
                    setNumMessagesGetNew(sT_List)
                    Log.d("getNumMessagesGetNew", "onNext: $sT_List")
                }
                override fun onError(e: Throwable) {
                    Log.d("getNumMessagesGetNew", "onError: ")
                }
                override fun onComplete() {
                    Log.d("getNumMessagesGet", "onComplete: ")
                }
            })
    }

    // POST Report abuse (profile)
    fun setResponceAbuseClientAdd(sT_List: PojoResponseReportAbuseClientAdd?) {
        this.responceAbuseClientAdd.setValue(sT_List)
    }

    fun getResponceAbuseClientAdd(): MutableLiveData<PojoResponseReportAbuseClientAdd> = responceAbuseClientAdd

    /**
     * Reports a client profile. reportAbuseAdd reports through its own endpoint and LiveData but
     * logs under the same tag.
     */
    fun abuseClientAdd(reportAbuseClientAdd: PojoRequestClassifiedsReportAbuseClientAdd?) {
        webRepo.abuseClientAdd(reportAbuseClientAdd)
            .subscribe(object : Observer<PojoResponseReportAbuseClientAdd> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseReportAbuseClientAdd: PojoResponseReportAbuseClientAdd) {
                    // Gson serializes the whole response for the log on each success, before the
                    // value is published.
                    Log.d("reportAbuseAddTag", "onNext: " + Gson().toJson(pojoResponseReportAbuseClientAdd))
                    setResponceAbuseClientAdd(pojoResponseReportAbuseClientAdd)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "reportAbuseAddTag")
                }
                override fun onComplete() {}
            })
    }

    // POST add
    fun setLastSearchAddMutableLiveData(sT_List: PojoResponseLastSearchAdd?) {
        this.lastSearchAddMutableLiveData.setValue(sT_List)
    }

    fun getLastSearchAddMutableLiveData(): MutableLiveData<PojoResponseLastSearchAdd> = lastSearchAddMutableLiveData

    /**
     * subscribeWith returns the observer, which is itself a Disposable. The caller can cancel the
     * request or add it to a CompositeDisposable; this class keeps no reference to it.
     */
    fun addToSearchList(searchAdd: PojoRequestLastSearchAdd?): Disposable {
        return webRepo.lastSearchAdd(searchAdd)
            .subscribeWith(object : DisposableObserver<PojoResponseLastSearchAdd>() {
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "search_Tag_add")
                }

                override fun onNext(append: PojoResponseLastSearchAdd) {
                    setLastSearchAddMutableLiveData(append)
                    Log.d("search_Tag_add", "onNext: " + Gson().toJson(append))
                }

                override fun onComplete() {}
            })
    }

    // CATEGORY GET
    fun setCategoryGet(c_category: PojoResponceCategory?) {
        this.categoryGet.setValue(c_category)
    }

    fun getCategoryGet(): MutableLiveData<PojoResponceCategory> = categoryGet

    /**
     * Passes null as the category id, while getCategoriesEdit passes one. The results go to
     * different LiveData, so the browse and edit screens do not overwrite each other.
     */
    fun getCategories(token: String?) {
        webRepo.categoriesGet(token, null)
            .subscribe(object : Observer<PojoResponceCategory> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(category: PojoResponceCategory) {
                    setCategoryGet(category)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // CATEGORY GET edit screen
    fun setCategoryGetEdit(c_category: PojoResponceCategory?) {
        this.categoryGetEdit.setValue(c_category)
    }

    fun getCategoryGetEdit(): MutableLiveData<PojoResponceCategory> = categoryGetEdit

    /**
     * Same endpoint as getCategories, with the edit screen's category id. Errors are dropped
     * silently.
     */
    fun getCategoriesEdit(token: String?, categoryId: Int?) {
        webRepo.categoriesGet(token, categoryId)
            .subscribe(object : Observer<PojoResponceCategory> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(category: PojoResponceCategory) {
                    setCategoryGetEdit(category)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // ATTRIBUTES GET
    fun setAttributesGet(c_attributes: PojoResponseClassifiedsAttributesGet?) {
        this.attributesGet.setValue(c_attributes)
    }

    fun getAttributesGet(): MutableLiveData<PojoResponseClassifiedsAttributesGet> = attributesGet

    /**
     * getAllAttributes and getAttributesSearch call the same endpoint with the same arguments.
     * They differ only in which LiveData they fill and which tag they log under.
     */
    fun getAllAttributes(token: String?, itemId: Int?, categoryId: Int?) {
        webRepo.attributesGet(token, itemId, categoryId)
            .subscribe(object : Observer<PojoResponseClassifiedsAttributesGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseClassifiedsAttributesGet) {
                    setAttributesGet(sT_List)
                    Log.d("AttributesGet", "onNext: " + Gson().toJson(sT_List))
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "AttributesGet")
                }
                override fun onComplete() {}
            })
    }

    // ATTRIBUTES GET SEARCH
    fun setAttributesGetSearch(c_attributes: PojoResponseClassifiedsAttributesGet?) {
        this.attributesGetSearch.setValue(c_attributes)
    }

    fun getAttributesGetSearch(): MutableLiveData<PojoResponseClassifiedsAttributesGet> = attributesGetSearch

    /**
     * Fills attributesGetSearch so that the search filter does not pick up attributes loaded for
     * the insert or edit screens.
     */
    fun getAttributesSearch(token: String?, itemId: Int?, categoryId: Int?) {
        webRepo.attributesGet(token, itemId, categoryId)
            .subscribe(object : Observer<PojoResponseClassifiedsAttributesGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseClassifiedsAttributesGet) {
                    setAttributesGetSearch(sT_List)
                    Log.d("AttributesGetSearch", "onNext: $sT_List")
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "AttributesGetSearch")
                }
                override fun onComplete() {}
            })
    }

    // POST chatMessageAdd
    fun setChatMessageAddMutableLiveData(sT_List: PojoResponseClassifiedsChatMessageAdd?) {
        this.chatMessageAddMutableLiveData.setValue(sT_List)
    }

    fun getChatMessageAddMutableLiveData(): MutableLiveData<PojoResponseClassifiedsChatMessageAdd> = chatMessageAddMutableLiveData

    /**
     * Sends a chat message and publishes the server's reply, enriched with ids from the request.
     */
    fun chatMessageAdd(messageAdd: PojoRequestClassifiedsChatMessageAdd?) {
        webRepo.chatMessageAdd(messageAdd)
            .subscribe(object : Observer<PojoResponseClassifiedsChatMessageAdd> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseClassifiedsChatMessageAddResponse: PojoResponseClassifiedsChatMessageAdd) {
                    // The item and client ids are copied from the request into the response, so an
                    // observer can tell which conversation the reply belongs to without keeping
                    // the request. This requires messageAdd to be non-null, or the !! throws here.
                    pojoResponseClassifiedsChatMessageAddResponse.setiItemId(messageAdd!!.getiItemId())
                    pojoResponseClassifiedsChatMessageAddResponse.setiClientId(messageAdd.getiClientId())
                    Log.d("chatMessageAddTag", "onNext: " + Gson().toJson(pojoResponseClassifiedsChatMessageAddResponse) + " " + Gson().toJson(messageAdd))
                    setChatMessageAddMutableLiveData(pojoResponseClassifiedsChatMessageAddResponse)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "chatMessageAddTag")
                }
                override fun onComplete() {}
            })
    }

    // POST chatStatusSet
    fun setStatusSetMutableLiveData(sT_List: PojoResponseClassifiedsChatStatusSet?) {
        this.statusSetMutableLiveData.setValue(sT_List)
    }

    fun getStatusSetMutableLiveData(): MutableLiveData<PojoResponseClassifiedsChatStatusSet> = statusSetMutableLiveData

    /**
     * chatId is supplied by the caller, not read from the request, and is attached to the reply so
     * that observers know which chat changed.
     */
    fun chatStatusSet(messageAdd: PojoRequestClassifiedsChatStatusSet?, chatId: Long?) {
        webRepo.chatStatusSet(messageAdd)
            .subscribe(object : Observer<PojoResponseClassifiedsChatStatusSet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseClassifiedsChatMessageAddResponse: PojoResponseClassifiedsChatStatusSet) {
                    // The log is written before chatId and status are stamped, so it shows the
                    // server reply as received.
                    Log.d("chatStatusSet", "onNext: " + Gson().toJson(pojoResponseClassifiedsChatMessageAddResponse))
                    pojoResponseClassifiedsChatMessageAddResponse.setChatId(chatId)
                    // The status stored in the response is the one that was requested, copied from
                    // the request object, whatever the server itself returned.
                    pojoResponseClassifiedsChatMessageAddResponse.setStatus(messageAdd!!.getiStatus())
                    setStatusSetMutableLiveData(pojoResponseClassifiedsChatMessageAddResponse)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "chatStatusSet")
                }
                override fun onComplete() {}
            })
    }

    // Chat rooms
    fun setChatsGetMutableLiveData(pojoRequestClassifiedsChatsGet: PojoResponseClassifiedsChatsGet?) {
        this.chatsGetMutableLiveData.setValue(pojoRequestClassifiedsChatsGet)
    }

    fun getChatsGetMutableLiveData(): MutableLiveData<PojoResponseClassifiedsChatsGet> = chatsGetMutableLiveData

    // Chat messages
    fun setChatMessagesGetMutableLiveData(pojoResponseClassifiedsChatMessagesGet: PojoResponseClassifiedsChatMessagesGet?) {
        this.chatMessagesGetMutableLiveData.setValue(pojoResponseClassifiedsChatMessagesGet)
    }

    fun getChatMessagesGetMutableLiveData(): MutableLiveData<PojoResponseClassifiedsChatMessagesGet> = chatMessagesGetMutableLiveData

    /**
     * Fills chatMessagesGetMutableLiveData with the first batch of messages.
     * setChatMessagesGetMutableLiveData also lets other code push into the same LiveData.
     */
    fun getMessagesFirstNewGet(pojoRequestClassifiedsChatMessagesGet: PojoRequestClassifiedsChatMessagesGet?) {
        webRepo.chatMessagesGet(pojoRequestClassifiedsChatMessagesGet)
            .subscribe(object : Observer<PojoResponseClassifiedsChatMessagesGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseClassifiedsChatMessagesGet: PojoResponseClassifiedsChatMessagesGet) {
                    setChatMessagesGetMutableLiveData(pojoResponseClassifiedsChatMessagesGet)
                    Log.d("getMessagesNewGet", "onNext: " + Gson().toJson(pojoResponseClassifiedsChatMessagesGet))
                }
                override fun onError(e: Throwable) {
                    Log.d("getMessagesNewGet", "onError: ")
                }
                override fun onComplete() {
                    Log.d("getMessagesNewGet", "onComplete: ")
                }
            })
    }

    // POST responseAttributesGetV2_AUTO_INSERT (auto)
    fun setResponseAttributesGetV2_AUTO_INSERT(sT_List: PojoResponseAttributesGetV2_Insert?) {
        this.responseAttributesGetV2_AUTO_INSERT.setValue(sT_List)
    }

    fun getResponseAttributesGetV2_AUTO_INSERT(): MutableLiveData<PojoResponseAttributesGetV2_Insert> = responseAttributesGetV2_AUTO_INSERT

    /**
     * Five request methods call attributesGetV2_Insert. This one writes the auto insert target,
     * and the others write the bazar insert, auto filter, auto favorite-search edit and bazar
     * filter targets.
     */
    fun attributesGetV2_InsertAUTO(attributesGetV2_insert: PojoRequestAttributesGetV2_Insert?) {
        webRepo.attributesGetV2_Insert(attributesGetV2_insert)
            .subscribe(object : Observer<PojoResponseAttributesGetV2_Insert> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseAttributesGetV2Auto: PojoResponseAttributesGetV2_Insert) {
                    setResponseAttributesGetV2_AUTO_INSERT(pojoResponseAttributesGetV2Auto)
                }
                // Errors are dropped, so an observer waiting on this LiveData keeps its last value
                // and its loading state is never cleared from here.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // POST responseAttributesGetV2_BAZAR_INSERT (bazar)
    fun setResponseAttributesGetV2_BAZAR_INSERT(sT_List: PojoResponseAttributesGetV2_Insert?) {
        this.responseAttributesGetV2_BAZAR_INSERT.setValue(sT_List)
    }

    fun getResponseAttributesGetV2_BAZAR_INSERT(): MutableLiveData<PojoResponseAttributesGetV2_Insert> = responseAttributesGetV2_BAZAR_INSERT

    /**
     * Same request flow as attributesGetV2_InsertAUTO; only the target LiveData differs.
     */
    fun attributesGetV2_InsertBAZAR(attributesGetV2_insert: PojoRequestAttributesGetV2_Insert?) {
        webRepo.attributesGetV2_Insert(attributesGetV2_insert)
            .subscribe(object : Observer<PojoResponseAttributesGetV2_Insert> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceClientDelete: PojoResponseAttributesGetV2_Insert) {
                    setResponseAttributesGetV2_BAZAR_INSERT(pojoResponceClientDelete)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // POST responseAttributesGetV2_AUTO_FILTER (auto)
    fun setResponseAttributesGetV2_AUTO_FILTER(sT_List: PojoResponseAttributesGetV2_Insert?) {
        this.responseAttributesGetV2_AUTO_FILTER.setValue(sT_List)
    }

    fun getResponseAttributesGetV2_AUTO_FILTER(): MutableLiveData<PojoResponseAttributesGetV2_Insert> = responseAttributesGetV2_AUTO_FILTER

    /**
     * Writes the auto filter target, keeping filter attributes apart from the ones loaded for
     * inserting an ad.
     */
    fun attributesGetV2_InsertFILTER(attributesGetV2_insert: PojoRequestAttributesGetV2_Insert?) {
        webRepo.attributesGetV2_Insert(attributesGetV2_insert)
            .subscribe(object : Observer<PojoResponseAttributesGetV2_Insert> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceClientDelete: PojoResponseAttributesGetV2_Insert) {
                    setResponseAttributesGetV2_AUTO_FILTER(pojoResponceClientDelete)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // POST responseAttributesGetV2_AUTO_EditFavSearch (auto)
    fun setResponseAttributesGetV2_AUTO_EditFavSearch(sT_List: PojoResponseAttributesGetV2_Insert?) {
        this.responseAttributesGetV2_AUTO_EditFavSearch.setValue(sT_List)
    }

    fun getResponseAttributesGetV2_AUTO_EditFavSearch(): MutableLiveData<PojoResponseAttributesGetV2_Insert> = responseAttributesGetV2_AUTO_EditFavSearch

    /**
     * Writes the target used when a saved favorite search is edited, so editing does not disturb
     * the live filter.
     */
    fun attributesGetV2_InsertEditFavSearch(attributesGetV2_insert: PojoRequestAttributesGetV2_Insert?) {
        webRepo.attributesGetV2_Insert(attributesGetV2_insert)
            .subscribe(object : Observer<PojoResponseAttributesGetV2_Insert> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceClientDelete: PojoResponseAttributesGetV2_Insert) {
                    setResponseAttributesGetV2_AUTO_EditFavSearch(pojoResponceClientDelete)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // POST responseAttributesGetV2_BAZAR_FILTER (bazar)
    fun setResponseAttributesGetV2_BAZAR_FILTER(sT_List: PojoResponseAttributesGetV2_Insert?) {
        this.responseAttributesGetV2_BAZAR_FILTER.setValue(sT_List)
    }

    fun getResponseAttributesGetV2_BAZAR_FILTER(): MutableLiveData<PojoResponseAttributesGetV2_Insert> = responseAttributesGetV2_BAZAR_FILTER

    /**
     * Bazar counterpart of attributesGetV2_InsertFILTER, with its own LiveData.
     */
    fun attributesGetV2_InsertFILTER_BAZAR(attributesGetV2_insert: PojoRequestAttributesGetV2_Insert?) {
        webRepo.attributesGetV2_Insert(attributesGetV2_insert)
            .subscribe(object : Observer<PojoResponseAttributesGetV2_Insert> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceClientDelete: PojoResponseAttributesGetV2_Insert) {
                    setResponseAttributesGetV2_BAZAR_FILTER(pojoResponceClientDelete)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // POST responseAttributesGetV2_BUY
    fun setResponseAttributesGetV2_BUY(sT_List: PojoResponseAttributesGetV2?) {
        this.responseAttributesGetV2_BUY.setValue(sT_List)
    }

    fun getResponseAttributesGetV2_BUY(): MutableLiveData<PojoResponseAttributesGetV2> = responseAttributesGetV2_BUY

    /**
     * BUY and RENT share attributesGetV2 and differ only in their target LiveData, so the two
     * screens can load attributes side by side.
     */
    fun attributesGetV2_BUY(attributesGetV2: PojoRequestAttributesGetV2?) {
        webRepo.attributesGetV2(attributesGetV2)
            .subscribe(object : Observer<PojoResponseAttributesGetV2> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceClientDelete: PojoResponseAttributesGetV2) {
                    Log.d("attributesGetV2_BUY", "onNext: ")
                    setResponseAttributesGetV2_BUY(pojoResponceClientDelete)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // POST responseAttributesGetV2_RENT
    fun setResponseAttributesGetV2_RENT(sT_List: PojoResponseAttributesGetV2?) {
        this.responseAttributesGetV2_RENT.setValue(sT_List)
    }

    fun getResponseAttributesGetV2_RENT(): MutableLiveData<PojoResponseAttributesGetV2> = responseAttributesGetV2_RENT

    fun attributesGetV2_RENT(attributesGetV2: PojoRequestAttributesGetV2?) {
        webRepo.attributesGetV2(attributesGetV2)
            .subscribe(object : Observer<PojoResponseAttributesGetV2> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceClientDelete: PojoResponseAttributesGetV2) {
                    Log.d("attributesGetV2_RENT", "onNext: ")
                    setResponseAttributesGetV2_RENT(pojoResponceClientDelete)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // POST responseAttributesGetV2_insert
    fun setResponseAttributesGetV2_insert(sT_List: PojoResponseAttributesGetV2_Insert?) {
        this.responseAttributesGetV2_insert.setValue(sT_List)
    }

    fun getResponseAttributesGetV2_insert(): MutableLiveData<PojoResponseAttributesGetV2_Insert> = responseAttributesGetV2_insert

    /**
     * A general insert target, separate from the per-family AUTO and BAZAR insert fields above.
     */
    fun attributesGetV2_Insert(attributesGetV2_insert: PojoRequestAttributesGetV2_Insert?) {
        webRepo.attributesGetV2_Insert(attributesGetV2_insert)
            .subscribe(object : Observer<PojoResponseAttributesGetV2_Insert> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceClientDelete: PojoResponseAttributesGetV2_Insert) {
                    setResponseAttributesGetV2_insert(pojoResponceClientDelete)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // POST responseAttributesGetV2_edit
    fun setResponseAttributesGetV2_edit(sT_List: PojoResponseAttributesGetV2_Edit?) {
        this.responseAttributesGetV2_edit.setValue(sT_List)
    }

    fun getResponseAttributesGetV2_edit(): MutableLiveData<PojoResponseAttributesGetV2_Edit> = responseAttributesGetV2_edit

    /**
     * The only attributes request using the edit endpoint and edit response type. Errors are
     * dropped.
     */
    fun attributesGetV2_Edit(attributesGetV2_Edit: PojoRequestAttributesGetV2_Edit?) {
        webRepo.attributesGetV2_Edit(attributesGetV2_Edit)
            .subscribe(object : Observer<PojoResponseAttributesGetV2_Edit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceAttributesGetV2Edit: PojoResponseAttributesGetV2_Edit) {
                    setResponseAttributesGetV2_edit(pojoResponceAttributesGetV2Edit)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // GET LIST 2 Abuse Add
    fun setResponceAbuseAdd(sT_List: PojoResponceAbuseAdd?) {
        this.responceAbuseAdd.setValue(sT_List)
    }

    fun getResponceAbuseAdd(): MutableLiveData<PojoResponceAbuseAdd> = responceAbuseAdd

    /**
     * Reports an ad. The response is logged as JSON and then published. Errors are logged under
     * the same tag that abuseClientAdd uses.
     */
    fun reportAbuseAdd(abuseAdd: PojoRequestAbuseAdd?) {
        webRepo.reportAbuseAdd(abuseAdd)
            .subscribe(object : Observer<PojoResponceAbuseAdd> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceClientDelete: PojoResponceAbuseAdd) {
                    Log.d("reportAbuseAddTag", "onNext: " + Gson().toJson(pojoResponceClientDelete))
                    setResponceAbuseAdd(pojoResponceClientDelete)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "reportAbuseAddTag")
                }
                override fun onComplete() {}
            })
    }

    // Block client
    fun setPojoResponceBlocked(sT_List: PojoResponceBlockedUser?) {
        this.pojoResponceBlocked.setValue(sT_List)
    }

    fun getPojoResponceBlocked(): MutableLiveData<PojoResponceBlockedUser> = pojoResponceBlocked

    /**
     * Blocking and unblocking use separate endpoints and separate LiveData, so a screen can tell
     * which action an answer belongs to.
     */
    fun blockedClient(pojoRequestBlockedUser: PojoRequestBlockedUser?) {
        webRepo.blockedClient(pojoRequestBlockedUser)
            .subscribe(object : Observer<PojoResponceBlockedUser> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceBlockedUser: PojoResponceBlockedUser) {
                    Log.d("blockUserTag", "blockedClient: ")
                    setPojoResponceBlocked(pojoResponceBlockedUser)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // Blocked clients list
    fun setPojoGetBlockedUsers(sT_List: PojoResponceBlockedUser?) {
        this.pojoGetBlockedUsers.setValue(sT_List)
    }

    fun getPojoGetBlockedUsers(): MutableLiveData<PojoResponceBlockedUser> = pojoGetBlockedUsers

    /**
     * getBlockClients feeds three LiveData through three methods: this general list, a profile
     * list and a messages list. Each screen observes only its own.
     */
    fun getBlockClients(pojoRequestBlockedUser: PojoRequestBlockedUser?) {
        webRepo.getBlockClients(pojoRequestBlockedUser)
            .subscribe(object : Observer<PojoResponceBlockedUser> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponceBlockedUser) {
                    setPojoGetBlockedUsers(sT_List)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // Blocked clients list (profile)
    fun setPojoGetBlockedUsersProfile(sT_List: PojoResponceBlockedUser?) {
        this.pojoGetBlockedUsersProfile.setValue(sT_List)
    }

    fun getPojoGetBlockedUsersProfile(): MutableLiveData<PojoResponceBlockedUser> = pojoGetBlockedUsersProfile

    /**
     * The null check runs before publishing, so a null response would leave the profile list
     * unchanged.
     */
    fun getBlockClientsProfile(pojoRequestBlockedUser: PojoRequestBlockedUser?) {
        webRepo.getBlockClients(pojoRequestBlockedUser)
            .subscribe(object : Observer<PojoResponceBlockedUser> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponceBlockedUser) {
                    if (sT_List != null) setPojoGetBlockedUsersProfile(sT_List)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // Blocked clients list (messages)
    fun setPojoGetBlockedUsersMessages(sT_List: PojoResponceBlockedUser?) {
        this.pojoGetBlockedUsersMessages.setValue(sT_List)
    }

    fun getPojoGetBlockedUsersMessages(): MutableLiveData<PojoResponceBlockedUser> = pojoGetBlockedUsersMessages

    /**
     * Messages-screen copy of the blocked list, filled from the same endpoint as the profile and
     * general lists.
     */
    fun getBlockClientsMessages(pojoRequestBlockedUser: PojoRequestBlockedUser?) {
        webRepo.getBlockClients(pojoRequestBlockedUser)
            .subscribe(object : Observer<PojoResponceBlockedUser> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponceBlockedUser) {
                    if (sT_List != null) setPojoGetBlockedUsersMessages(sT_List)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // Unblock client
    fun setPojoResponceUnBlocked(sT_List: PojoResponceBlockedUser?) {
        this.pojoResponceUnBlocked.setValue(sT_List)
    }

    fun getPojoResponceUnBlocked(): MutableLiveData<PojoResponceBlockedUser> = pojoResponceUnBlocked

    /**
     * Publishes the unblock answer to its own LiveData. Failures are ignored, so the screen is not
     * told about them.
     */
    fun unBlockedClient(pojoRequestBlockedUser: PojoRequestBlockedUser?) {
        webRepo.unBlockedClient(pojoRequestBlockedUser)
            .subscribe(object : Observer<PojoResponceBlockedUser> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceBlockedUser: PojoResponceBlockedUser) {
                    Log.d("blockUserTag", "unBlockedClient: ")
                    setPojoResponceUnBlocked(pojoResponceBlockedUser)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // DELETE Client
    fun setClientDeleteMutableLiveData(sT_List: PojoResponseClientDelete?) {
        this.clientDeleteMutableLiveData.setValue(sT_List)
    }

    fun getClientDeleteMutableLiveData(): MutableLiveData<PojoResponseClientDelete> = clientDeleteMutableLiveData

    /**
     * Returns the Disposable so the caller can cancel a pending account deletion. Errors are only
     * logged, and clientDeleteMutableLiveData keeps its previous value.
     */
    fun clientDelete(pojoRequestClientDelete: PojoRequestClientDelete?): Disposable {
        return webRepo.clientDelete(pojoRequestClientDelete)
            .subscribeWith(object : DisposableObserver<PojoResponseClientDelete>() {
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onNext: "), "clientDeleteTag")
                }

                override fun onNext(append: PojoResponseClientDelete) {
                    setClientDeleteMutableLiveData(append)
                    Log.d("clientDeleteTag", "onNext: " + Gson().toJson(append))
                }

                override fun onComplete() {}
            })
    }

    // VERSION GET
    fun setResponseVersionMutableLiveData(sT_List: PojoResponseVersion?) {
        this.responseVersionMutableLiveData.setValue(sT_List)
    }

    fun getResponseVersionMutableLiveData(): MutableLiveData<PojoResponseVersion> = responseVersionMutableLiveData

    /**
     * Returns its Disposable to the caller. The version response is published first and then
     * logged as JSON.
     */
    fun versionGet(pojoRequestVersion: PojoRequestVersion?): Disposable {
        return webRepo.responseVersionObservable(pojoRequestVersion)
            .subscribeWith(object : DisposableObserver<PojoResponseVersion>() {
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "version_Tag")
                }

                override fun onNext(append: PojoResponseVersion) {
                    setResponseVersionMutableLiveData(append)
                    Log.d("version_Tag", "onNext: " + Gson().toJson(append))
                }

                override fun onComplete() {}
            })
    }

    // SEARCH List GET
    fun setResponseLastSearchListMutable(sT_List: PojoResponseLastSearchList?) {
        this.responseLastSearchListMutable.setValue(sT_List)
    }

    fun getResponseLastSearchListMutable(): MutableLiveData<PojoResponseLastSearchList> = responseLastSearchListMutable

    /**
     * Loads the saved search list and returns the Disposable. The other last-search methods below
     * use the same Disposable-returning style.
     */
    fun getLastSearchList(lastSearchList: PojoRequestLastSearchList?): Disposable {
        return webRepo.lastSearchList(lastSearchList)
            .subscribeWith(object : DisposableObserver<PojoResponseLastSearchList>() {
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "search_Tag")
                }
                override fun onNext(append: PojoResponseLastSearchList) {
                    setResponseLastSearchListMutable(append)
                    Log.d("search_Tag", "onNext: " + Gson().toJson(append))
                }
                override fun onComplete() {}
            })
    }

    // SEARCH Delete
    fun setLastSearchDeleteMutableLiveData(sT_List: PojoResponseLastSearchDelete?) {
        this.lastSearchDeleteMutableLiveData.setValue(sT_List)
    }

    fun getLastSearchDeleteMutableLiveData(): MutableLiveData<PojoResponseLastSearchDelete> = lastSearchDeleteMutableLiveData

    /**
     * Deletes a saved search and returns the Disposable.
     */
    fun getLastSearchDelete(pojoRequestLastSearchDelete: PojoRequestLastSearchDelete?): Disposable {
        return webRepo.lastSearchDelete(pojoRequestLastSearchDelete)
            .subscribeWith(object : DisposableObserver<PojoResponseLastSearchDelete>() {
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "search_Tag_delete")
                }
                override fun onNext(append: PojoResponseLastSearchDelete) {
                    // The deleted search id is copied from the request into the response, so
                    // observers can remove the matching row. This requires the request to be
                    // non-null.
                    append.setiSearchId(pojoRequestLastSearchDelete!!.getiSearchId())
                    setLastSearchDeleteMutableLiveData(append)
                    Log.d("search_Tag_delete", "onNext: " + Gson().toJson(append))
                }
                override fun onComplete() {}
            })
    }

    // SEARCH Update
    fun setLastSearchUpdateMutableLiveData(sT_List: PojoResponseLastSearchUpdate?) {
        this.lastSearchUpdateMutableLiveData.setValue(sT_List)
    }

    fun getLastSearchUpdateMutableLiveData(): MutableLiveData<PojoResponseLastSearchUpdate> = lastSearchUpdateMutableLiveData

    /**
     * Updates a saved search and returns the Disposable.
     */
    fun getLastSearchUpdate(pojoRequestLastSearchUpdate: PojoRequestLastSearchUpdate?): Disposable {
        return webRepo.lastSearchUpdate(pojoRequestLastSearchUpdate)
            .subscribeWith(object : DisposableObserver<PojoResponseLastSearchUpdate>() {
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "search_Tag_Update")
                }
                override fun onNext(append: PojoResponseLastSearchUpdate) {
                    append.setiSearchId(pojoRequestLastSearchUpdate!!.getiSearchId())
                    // Search id and favorite flag are copied from the request, so observers see
                    // the values that were sent whatever the server echoes back.
                    append.setFavorites(pojoRequestLastSearchUpdate.getbFavorites())
                    setLastSearchUpdateMutableLiveData(append)
                    Log.d("search_Tag_Update", "onNext: " + Gson().toJson(append) + " " + Gson().toJson(pojoRequestLastSearchUpdate))
                }
                override fun onComplete() {}
            })
    }

    // SEARCH GET
    fun setLastSearchGetMutableLiveData(sT_List: PojoResponseLastSearchGet?) {
        this.lastSearchGetMutableLiveData.setValue(sT_List)
    }

    fun getLastSearchGetMutableLiveData(): MutableLiveData<PojoResponseLastSearchGet> = lastSearchGetMutableLiveData

    /**
     * Fetches one saved search. The response is published unchanged, without any stamping from the
     * request.
     */
    fun getLastSearchGet(pojoRequestLastSearchGet: PojoRequestLastSearchGet?): Disposable {
        return webRepo.lastSearchGet(pojoRequestLastSearchGet)
            .subscribeWith(object : DisposableObserver<PojoResponseLastSearchGet>() {
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "search_Tag_Get")
                }
                override fun onNext(append: PojoResponseLastSearchGet) {
                    setLastSearchGetMutableLiveData(append)
                    Log.d("search_Tag_Get", "onNext: " + Gson().toJson(append))
                }
                override fun onComplete() {}
            })
    }

    // AUTO-COMPLETE GET
    fun setValuesGetMutableLiveData(sT_List: PojoResponseCallbackValuesGet?) {
        this.valuesGetMutableLiveData.setValue(sT_List)
    }

    fun getValuesGetMutableLiveData(): MutableLiveData<PojoResponseCallbackValuesGet> = valuesGetMutableLiveData

    /**
     * Fills valuesGetMutableLiveData. callbackValuesGetTEST calls the same endpoint but fills the
     * BAZAR field and returns its Disposable.
     */
    fun callbackValuesGet(pojoRequestCallbackValuesGet: PojoRequestCallbackValuesGet?) {
        webRepo.callbackValuesGet(pojoRequestCallbackValuesGet)
            .subscribe(object : Observer<PojoResponseCallbackValuesGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseCallbackValuesGet) {
                    setValuesGetMutableLiveData(sT_List)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // BAZAR
    fun setValuesGetMutableLiveDataBAZAR(sT_List: PojoResponseCallbackValuesGet?) {
        this.valuesGetMutableLiveDataBAZAR.setValue(sT_List)
    }

    fun getValuesGetMutableLiveDataBAZAR(): MutableLiveData<PojoResponseCallbackValuesGet> = valuesGetMutableLiveDataBAZAR

    /**
     * Unlike callbackValuesGet, this returns the Disposable, so a caller can cancel a stale
     * autocomplete request when the input changes.
     */
    fun callbackValuesGetTEST(pojoRequestCallbackValuesGet: PojoRequestCallbackValuesGet?): Disposable {
        return webRepo.callbackValuesGet(pojoRequestCallbackValuesGet)
            .subscribeWith(object : DisposableObserver<PojoResponseCallbackValuesGet>() {
                override fun onNext(sT_List: PojoResponseCallbackValuesGet) {
                    setValuesGetMutableLiveDataBAZAR(sT_List)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // Get LOCALITIES
    fun setResponseLocalitiesGetMutableLiveData(sT_List: PojoResponseLocalitiesGet?) {
        this.responseLocalitiesGetMutableLiveData.setValue(sT_List)
    }

    fun getResponseLocalitiesGetMutableLiveData(): MutableLiveData<PojoResponseLocalitiesGet> = responseLocalitiesGetMutableLiveData

    /**
     * Publishes localities. Failures leave the LiveData unchanged.
     */
    fun localitiesGet(pojoRequestLocalitiesGet: PojoRequestLocalitiesGet?) {
        webRepo.localitiesGet(pojoRequestLocalitiesGet)
            .subscribe(object : Observer<PojoResponseLocalitiesGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseLocalitiesGet) {
                    setResponseLocalitiesGetMutableLiveData(sT_List)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // Get LOGOUT
    fun setLogoutMutableLiveData(sT_List: PojoResponceLogout?) {
        this.logoutMutableLiveData.setValue(sT_List)
    }

    fun getLogoutMutableLiveData(): MutableLiveData<PojoResponceLogout> = logoutMutableLiveData

    /**
     * On success this publishes the response and then writes a verify value. On failure it
     * publishes null, so observers must handle a null value as a failed logout.
     */
    fun logout(pojoRequestLogout: PojoRequestLogout?, context: Context?) {
        webRepo.logout(pojoRequestLogout, context)
            .subscribe(object : Observer<PojoResponceLogout> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponceLogout) {
                    setLogoutMutableLiveData(sT_List)
                    // Writes the fixed value 48 through setVerify after the response has been
                    // published. sessionDataGet and sessionDataGetVerify write the server's own
                    // verified value through the same setter.
                    SharedPreferencesHelper.getInstance().setVerify(context, 48)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "logout")
                    setLogoutMutableLiveData(null)
                }
                override fun onComplete() {}
            })
    }

    // LANGUAGE SET
    fun setLanguageSet(sT_List: PojoResponseLanguageSet?) {
        this.languageSet.setValue(sT_List)
    }

    fun getLanguageSet(): MutableLiveData<PojoResponseLanguageSet> = languageSet

    /**
     * Sends the chosen language id with the token. Failures are ignored.
     */
    fun languageSet(token: String?, languageId: Int?) {
        webRepo.languageSet(token, languageId)
            .subscribe(object : Observer<PojoResponseLanguageSet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseLanguageSet: PojoResponseLanguageSet) {
                    setLanguageSet(pojoResponseLanguageSet)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // BOX QUERY
    fun setBoxQueryIMU(sT_List: PojoResponceJCRegieBoxQuery?) {
        this.boxQueryIMU.setValue(sT_List)
    }

    fun getBoxQueryIMU(): MutableLiveData<PojoResponceJCRegieBoxQuery> = boxQueryIMU

    /**
     * All four banner methods use jCRegieBoxQuery. This one and jCRegieBoxQueryInReadAd publish
     * any response, and the two timing variants below filter it first.
     */
    fun jCRegieBoxQueryIMU(pojoRequestJCRegieBoxQuery: PojoRequestJCRegieBoxQuery?) {
        webRepo.jCRegieBoxQuery(pojoRequestJCRegieBoxQuery)
            .subscribe(object : Observer<PojoResponceJCRegieBoxQuery> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceJCRegieBoxQuery: PojoResponceJCRegieBoxQuery) {
                    Log.d("jCRegieBoxQueryIMU", "onNext: " + Gson().toJson(pojoResponceJCRegieBoxQuery))
                    setBoxQueryIMU(pojoResponceJCRegieBoxQuery)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // BOX QUERY
    fun setBoxQueryInReadAd(sT_List: PojoResponceJCRegieBoxQuery?) {
        this.boxQueryInReadAd.setValue(sT_List)
    }

    fun getBoxQueryInReadAd(): MutableLiveData<PojoResponceJCRegieBoxQuery> = boxQueryInReadAd

    /**
     * Same query as jCRegieBoxQueryIMU, but it logs errors and writes the in-ad banner LiveData.
     */
    fun jCRegieBoxQueryInReadAd(pojoRequestJCRegieBoxQuery: PojoRequestJCRegieBoxQuery?) {
        webRepo.jCRegieBoxQuery(pojoRequestJCRegieBoxQuery)
            .subscribe(object : Observer<PojoResponceJCRegieBoxQuery> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceJCRegieBoxQuery: PojoResponceJCRegieBoxQuery) {
                    Log.d("jCRegieBoxQueryInReadAd", "onNext: " + Gson().toJson(pojoResponceJCRegieBoxQuery))
                    setBoxQueryInReadAd(pojoResponceJCRegieBoxQuery)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "jCRegieBoxQueryInReadAd")
                }
                override fun onComplete() {}
            })
    }

    // SHOW BANNER AFTER 4 MINUTES ON APP
    fun setShowBannerAfter_4_minutes_on_app(sT_List: PojoResponceJCRegieBoxQuery?) {
        this.showBannerAfter_4_minutes_on_app.setValue(sT_List)
    }

    fun getShowBannerAfter_4_minutes_on_app(): MutableLiveData<PojoResponceJCRegieBoxQuery> = showBannerAfter_4_minutes_on_app

    /**
     * Asks for the banner shown after time in the app and publishes it only when it is usable.
     */
    fun showBannerAfter_4_minutes_on_app(pojoRequestJCRegieBoxQuery: PojoRequestJCRegieBoxQuery?) {
        webRepo.jCRegieBoxQuery(pojoRequestJCRegieBoxQuery)
            .subscribe(object : Observer<PojoResponceJCRegieBoxQuery> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceJCRegieBoxQuery: PojoResponceJCRegieBoxQuery) {
                    Log.d("fourTime_Tag", "onNext: " + Gson().toJson(pojoResponceJCRegieBoxQuery))
                    // Published only when both file and url are present. Otherwise the LiveData
                    // keeps its last value and observers are not called, so a response without a
                    // banner shows nothing new.
                    if (pojoResponceJCRegieBoxQuery != null && pojoResponceJCRegieBoxQuery.getAzFile() != null && pojoResponceJCRegieBoxQuery.getAzUrl() != null) {
                        setShowBannerAfter_4_minutes_on_app(pojoResponceJCRegieBoxQuery)
                    }
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // SHOW BANNER STARTING APP ONE TIME ON DAY
    fun setShowBannerStartingAppOneTimeOnDay(sT_List: PojoResponceJCRegieBoxQuery?) {
        this.showBannerStartingAppOneTimeOnDay.setValue(sT_List)
    }

    fun getShowBannerStartingAppOneTimeOnDay(): MutableLiveData<PojoResponceJCRegieBoxQuery> = showBannerStartingAppOneTimeOnDay

    /**
     * Same filter as the four-minute banner, but it writes its own LiveData and logs errors under
     * its own tag.
     */
    fun showBannerStartingAppOneTimeOnDay(pojoRequestJCRegieBoxQuery: PojoRequestJCRegieBoxQuery?) {
        webRepo.jCRegieBoxQuery(pojoRequestJCRegieBoxQuery)
            .subscribe(object : Observer<PojoResponceJCRegieBoxQuery> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceJCRegieBoxQuery: PojoResponceJCRegieBoxQuery) {
                    Log.d("oneTime_Tag", "onNext: " + Gson().toJson(pojoResponceJCRegieBoxQuery))
                    if (pojoResponceJCRegieBoxQuery != null && pojoResponceJCRegieBoxQuery.getAzFile() != null && pojoResponceJCRegieBoxQuery.getAzUrl() != null) {
                        setShowBannerStartingAppOneTimeOnDay(pojoResponceJCRegieBoxQuery)
                    }
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "oneTime_Tag")
                }
                override fun onComplete() {}
            })
    }

    // GET openFavorite
    fun setCategoryFavoritesGet(sT_List: PojoResponseCategoryFavoritesGet?) {
        this.categoryFavoritesGet.setValue(sT_List)
    }

    fun getCategoryFavoritesGet(): MutableLiveData<PojoResponseCategoryFavoritesGet> = categoryFavoritesGet

    /**
     * Publishes the favorite categories and then logs them as JSON. Errors are ignored.
     */
    fun categoryFavoritesGet(pojoRequestCategoryFavoritesGet: PojoRequestCategoryFavoritesGet?) {
        webRepo.categoryFavoritesGet(pojoRequestCategoryFavoritesGet)
            .subscribe(object : Observer<PojoResponseCategoryFavoritesGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseCategoryFavoritesGet: PojoResponseCategoryFavoritesGet) {
                    setCategoryFavoritesGet(pojoResponseCategoryFavoritesGet)
                    Log.d("FavoritesGetTag", "onNext: " + Gson().toJson(pojoResponseCategoryFavoritesGet))
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // GET CategoryFavoritesSet
    fun setCategoryFavoritesSet(sT_List: PojoResponceClassifiedsCategoryFavoritesSet?) {
        this.categoryFavoritesSet.setValue(sT_List)
    }

    fun getCategoryFavoritesSet(): MutableLiveData<PojoResponceClassifiedsCategoryFavoritesSet> = categoryFavoritesSet

    /**
     * Saves favorite categories and publishes the server reply to categoryFavoritesSet.
     */
    fun categoryFavoritesSet(pojoRequestClassifiedsCategoryFavoritesSet: PojoRequestClassifiedsCategoryFavoritesSet?) {
        webRepo.categoryFavoritesSet(pojoRequestClassifiedsCategoryFavoritesSet)
            .subscribe(object : Observer<PojoResponceClassifiedsCategoryFavoritesSet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponceClassifiedsCategoryFavoritesSet: PojoResponceClassifiedsCategoryFavoritesSet) {
                    Log.d("FavoritesSetTag", "onNext: " + Gson().toJson(pojoResponceClassifiedsCategoryFavoritesSet))
                    setCategoryFavoritesSet(pojoResponceClassifiedsCategoryFavoritesSet)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // GET Push Notify Google Notify
    fun setPushNotifyGoogleNotifyMutableLiveData(sT_List: PojoResponceClassifiedsPushNotifyGoogleNotify?) {
        this.pushNotifyGoogleNotifyMutableLiveData.setValue(sT_List)
    }

    fun getPushNotifyGoogleNotifyMutableLiveData(): MutableLiveData<PojoResponceClassifiedsPushNotifyGoogleNotify> = pushNotifyGoogleNotifyMutableLiveData

    /**
     * Forwards the push-notify request and publishes the reply. Failures are ignored.
     */
    fun googleNotify(pojoRequestClassifiedsPushNotifyGoogleNotify: PojoRequestClassifiedsPushNotifyGoogleNotify?) {
        webRepo.googleNotify(pojoRequestClassifiedsPushNotifyGoogleNotify)
            .subscribe(object : Observer<PojoResponceClassifiedsPushNotifyGoogleNotify> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseClassifiedsCategoryFavoritesSet: PojoResponceClassifiedsPushNotifyGoogleNotify) {
                    Log.d("NotifyGoogleNotify", "onNext: " + Gson().toJson(pojoResponseClassifiedsCategoryFavoritesSet))
                    setPushNotifyGoogleNotifyMutableLiveData(pojoResponseClassifiedsCategoryFavoritesSet)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // Send Notification Google
    fun setResponseNotificationMutableLiveData(sT_List: PojoResponseNotification?) {
        this.responseNotificationMutableLiveData.setValue(sT_List)
    }

    fun getResponseNotificationMutableLiveData(): MutableLiveData<PojoResponseNotification> = responseNotificationMutableLiveData

    /**
     * Returns the Disposable of the notification send. Errors are logged under the notification
     * tag, and the LiveData keeps its previous value.
     */
    fun sendNotificationGoogle(pojoRequestNotification: PojoRequestNotification?): Disposable {
        return webRepo.sendGoogleNotificationAPI(pojoRequestNotification)
            .subscribeWith(object : DisposableObserver<PojoResponseNotification>() {
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onNext: "), "Notification_Tag")
                }
                override fun onNext(append: PojoResponseNotification) {
                    setResponseNotificationMutableLiveData(append)
                    Log.d("Notification_Tag", "onNext: " + Gson().toJson(append))
                }
                override fun onComplete() {}
            })
    }

    // Autocomplete values
    fun setAstValueMutableSearch(value: AstValue?) {
        this.astValueMutableSearch.setValue(value)
    }

    /**
     * Setter and getter only. No request method in this class fills the two autocomplete value
     * fields.
     */
    fun getAstValueMutableSearch(): MutableLiveData<AstValue> = astValueMutableSearch

    fun getAstValueMutableEditFavoriteNameSearch(): MutableLiveData<AstValue> = astValueMutableEditFavoriteNameSearch

    fun setAstValueMutableEditFavoriteNameSearch(value: AstValue?) {
        this.astValueMutableEditFavoriteNameSearch.setValue(value)
    }

    // GET openProfile
    fun setPojoResponseUserAds(sT_List: PojoResponseClientGet?) {
        this.pojoResponseUserAds.setValue(sT_List)
    }

    fun getPojoResponseUserAds(): MutableLiveData<PojoResponseClientGet> = pojoResponseUserAds

    /**
     * Three methods call clientItem with the same arguments: this one for the ads screen,
     * clientGetFavorite and clientGet. Each writes to its own LiveData.
     */
    fun clientGetUserAdd(token: String?, clientId: Int?) {
        webRepo.clientItem(token, clientId)
            .subscribe(object : Observer<PojoResponseClientGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseClientGet: PojoResponseClientGet) {
                    setPojoResponseUserAds(pojoResponseClientGet)
                    Log.d("clientGet", "onNext: " + Gson().toJson(pojoResponseClientGet))
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "clientGet")
                }
                override fun onComplete() {}
            })
    }

    // GET Favorite
    fun setPojoResponseFavoriteGet(sT_List: PojoResponseFavoriteGet?) {
        this.pojoResponseFavoriteGet.setValue(sT_List)
    }

    fun getPojoResponseFavoriteGet(): MutableLiveData<PojoResponseFavoriteGet> = pojoResponseFavoriteGet

    /**
     * The response stream is handed to FavoritesObserver, built with this ViewModel. getSiteSet
     * also calls this method after a site change.
     */
    fun getFavorite(token: String?, clientId: Int?) {
        webRepo.getFavoriteAll(token, clientId)
            .subscribe(FavoritesObserver(this))
    }

    // GET Client (Favorite)
    fun setPojoResponseClientGetFavorite(sT_List: PojoResponseClientGet?) {
        this.pojoResponseClientGetFavorite.setValue(sT_List)
    }

    fun getPojoResponseClientGetFavorite(): MutableLiveData<PojoResponseClientGet> = pojoResponseClientGetFavorite

    /**
     * Client data for the favorites screen. Errors are dropped.
     */
    fun clientGetFavorite(token: String?, clientId: Int?) {
        webRepo.clientItem(token, clientId)
            .subscribe(object : Observer<PojoResponseClientGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseClientGetFavorite: PojoResponseClientGet) {
                    setPojoResponseClientGetFavorite(pojoResponseClientGetFavorite)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // GET Client (Profile)
    fun setPojoResponseClientGet(sT_List: PojoResponseClientGet?) {
        this.pojoResponseClientGet.setValue(sT_List)
    }

    fun getPojoResponseClientGet(): MutableLiveData<PojoResponseClientGet> = pojoResponseClientGet

    /**
     * Client data for the profile screen. Errors are dropped.
     */
    fun clientGet(token: String?, clientId: Int?) {
        webRepo.clientItem(token, clientId)
            .subscribe(object : Observer<PojoResponseClientGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseClientGet: PojoResponseClientGet) {
                    setPojoResponseClientGet(pojoResponseClientGet)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // GET ITEM INSERT
    fun setCreateMutableLiveData(sT_List: PojoResponseItemCreate?) {
        this.createMutableLiveData.setValue(sT_List)
    }

    fun getCreateMutableLiveData(): MutableLiveData<PojoResponseItemCreate> = createMutableLiveData

    /**
     * Creates an ad. getItemCreateV2 writes to the same createMutableLiveData, so an observer
     * cannot tell from the field alone which call answered.
     */
    fun getItemCreate(pojoRequestItemCreate: PojoRequestItemCreate?) {
        webRepo.itemCreate(pojoRequestItemCreate)
            .subscribe(object : Observer<PojoResponseItemCreate> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseItemCreate: PojoResponseItemCreate) {
                    setCreateMutableLiveData(pojoResponseItemCreate)
                    Log.d("getItemCreate", "onNext: ")
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "getItemCreate")
                }
                override fun onComplete() {
                    Log.d("getItemCreate", "onComplete: ")
                }
            })
    }

    // GET ITEM INSERT CREATE_V2 (unregistered user)
    fun setCreateUnregisterMutableLiveData(sT_List: PojoResponseItemCreate?) {
        this.createUnregisterMutableLiveData.setValue(sT_List)
    }

    fun getCreateUnregisterMutableLiveData(): MutableLiveData<PojoResponseItemCreate> = createUnregisterMutableLiveData

    fun setItemUnregisterUserSell(list: PojoRequestItemCreateV2?) {
        this.itemUnregisterUserSell.setValue(list)
    }

    fun getItemUnregisterUserSell(): MutableLiveData<PojoRequestItemCreateV2> = itemUnregisterUserSell

    /**
     * Creates an ad through the V2 endpoint but publishes to a separate LiveData, so this flow and
     * the registered-user flow are kept apart.
     */
    fun getItemCreateUnregisterUser(pojoRequestItemCreateV2: PojoRequestItemCreateV2?) {
        webRepo.itemCreateV2(pojoRequestItemCreateV2)
            .subscribe(object : Observer<PojoResponseItemCreate> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseItemCreate: PojoResponseItemCreate) {
                    setCreateUnregisterMutableLiveData(pojoResponseItemCreate)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "getItemCreate")
                }
                override fun onComplete() {
                    Log.d("getItemCreate", "onComplete: ")
                }
            })
    }

    // GET ITEM INSERT CREATE_V2
    fun getItemCreateV2(pojoRequestItemCreateV2: PojoRequestItemCreateV2?) {
        // Same endpoint as getItemCreateUnregisterUser, but it writes createMutableLiveData, the
        // field that getItemCreate also uses.
        webRepo.itemCreateV2(pojoRequestItemCreateV2)
            .subscribe(object : Observer<PojoResponseItemCreate> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseItemCreate: PojoResponseItemCreate) {
                    setCreateMutableLiveData(pojoResponseItemCreate)
                    Log.d("getItemCreate", "onNext: ")
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "getItemCreate")
                }
                override fun onComplete() {
                    Log.d("getItemCreate", "onComplete: ")
                }
            })
    }

    // GET ITEM DELETE
    fun setPojoResponseItemDelete(sT_List: PojoResponseItemStatusSet?) {
        this.pojoResponseItemDelete.setValue(sT_List)
    }

    fun getPojoResponseItemDelete(): MutableLiveData<PojoResponseItemStatusSet> = pojoResponseItemDelete

    /**
     * On success the status response is published. On failure isItemDelete is set to false and
     * null is published, so observers must treat null as a failed delete.
     */
    fun itemDelete(pojoRequestItemStatusSet: PojoRequestItemStatusSet?) {
        webRepo.itemDelete(pojoRequestItemStatusSet)
            .subscribe(object : Observer<PojoResponseItemStatusSet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseItemStatusSet: PojoResponseItemStatusSet) {
                    Log.d("ItemStatusSet", "onNext: ")
                    setPojoResponseItemDelete(pojoResponseItemStatusSet)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "ItemStatusSet")
                    // The flag is set before null is published, so an observer that reacts to null
                    // can already read getItemDelete as false.
                    setItemDelete(false)
                    setPojoResponseItemDelete(null)
                }
                override fun onComplete() {}
            })
    }

    /**
     * These accessors read and write the plain flags. Changing a flag notifies nobody.
     */
    fun getItemDelete(): Boolean? = isItemDelete

    fun setItemDelete(isItemDelete: Boolean?) {
        this.isItemDelete = isItemDelete
    }

    fun getItemUpdate(): Boolean? = isItemUpdate

    fun setItemUpdate(isItemUpdate: Boolean?) {
        this.isItemUpdate = isItemUpdate
    }

    // GET ITEM favorite V2
    fun setPojoResponseItemGetFavoriteV2(sT_List: PojoResponseItemGetV2?) {
        this.pojoResponseItemGetFavoriteV2.setValue(sT_List)
    }

    fun getPojoResponseItemGetFavoriteV2(): MutableLiveData<PojoResponseItemGetV2> = pojoResponseItemGetFavoriteV2

    /**
     * Fetches one item through getItemV2 for the favorites screen. The four arguments are passed
     * through in this order.
     */
    fun getItemFavoriteV2(token: String?, itemId: Int?, agregate: Int?, bookmarks: Int?) {
        webRepo.getItemV2(token, itemId, agregate, bookmarks)
            .subscribe(object : Observer<PojoResponseItemGetV2> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseItemGetV2) {
                    setPojoResponseItemGetFavoriteV2(sT_List)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // GET ITEM favorite
    fun setPojoResponseItemGetFavorite(sT_List: PojoResponseItemGet?) {
        this.pojoResponseItemGetFavorite.setValue(sT_List)
    }

    fun getPojoResponseItemGetFavorite(): MutableLiveData<PojoResponseItemGet> = pojoResponseItemGetFavorite

    /**
     * Older getItem endpoint for the favorites screen. The log line reads the item's start date
     * from the response after it has been published.
     */
    fun getItemFavorite(token: String?, itemId: Int?, agregate: Int?) {
        webRepo.getItem(token, itemId, agregate)
            .subscribe(object : Observer<PojoResponseItemGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseItemGet) {
                    setPojoResponseItemGetFavorite(sT_List)
                    Log.d("getItem2222", "onNext: " + sT_List.getStItem().getIStartDate())
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // GET ITEM update
    fun setPojoResponseItemUpdate(sT_List: PojoResponseItemUpdate?) {
        this.pojoResponseItemUpdate.setValue(sT_List)
    }

    fun getPojoResponseItemUpdate(): MutableLiveData<PojoResponseItemUpdate> = pojoResponseItemUpdate

    /**
     * Publishes the update response after logging its item code. Errors are only logged.
     */
    fun itemUpdate(dataItemUpdate: PojoRequestItemUpdate?) {
        webRepo.itemUpdate(dataItemUpdate)
            .subscribe(object : Observer<PojoResponseItemUpdate> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseItemUpdate: PojoResponseItemUpdate) {
                    Log.d("TagUpdate", "onNext item update: " + pojoResponseItemUpdate.getIItemCode())
                    setPojoResponseItemUpdate(pojoResponseItemUpdate)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onNext: "), "TagUpdate")
                }
                override fun onComplete() {}
            })
    }

    // GET ITEM update V2
    fun setPojoResponseItemUpdateV2(sT_List: PojoResponseItemUpdateV2?) {
        this.pojoResponseItemUpdateV2.setValue(sT_List)
    }

    fun getPojoResponseItemUpdateV2(): MutableLiveData<PojoResponseItemUpdateV2> = pojoResponseItemUpdateV2

    /**
     * V2 variant with its own request, response type and LiveData. Errors are only logged.
     */
    fun itemUpdateV2(dataItemUpdateV2: PojoRequestItemUpdateV2?) {
        webRepo.itemUpdateV2(dataItemUpdateV2)
            .subscribe(object : Observer<PojoResponseItemUpdateV2> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseItemUpdateV2: PojoResponseItemUpdateV2) {
                    Log.d("TagUpdate", "onNext item update: " + pojoResponseItemUpdateV2.getIItemCode())
                    setPojoResponseItemUpdateV2(pojoResponseItemUpdateV2)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onNext: "), "TagUpdate")
                }
                override fun onComplete() {}
            })
    }

    // GET Favorite Add
    fun setPojoResponseFavoriteAdd(sT_List: PojoResponseFavoriteAdd?) {
        this.pojoResponseFavoriteAdd.setValue(sT_List)
    }

    fun getPojoResponseFavoriteAdd(): MutableLiveData<PojoResponseFavoriteAdd> = pojoResponseFavoriteAdd

    /**
     * Adds a favorite and then logs the response as JSON. Errors are ignored.
     */
    fun getFavoriteAdd(token: String?, iFavoriteId: Int?) {
        webRepo.getFavoriteAdd(token, iFavoriteId)
            .subscribe(object : Observer<PojoResponseFavoriteAdd> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseFavoriteAdd) {
                    setPojoResponseFavoriteAdd(sT_List)
                    Log.d("noPagTad", "onNext add: " + Gson().toJson(sT_List))
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // GET Favorite Delete
    fun setPojoResponseFavoriteDelete(sT_List: PojoResponseFavoriteDelete?) {
        this.pojoResponseFavoriteDelete.setValue(sT_List)
    }

    fun getPojoResponseFavoriteDelete(): MutableLiveData<PojoResponseFavoriteDelete> = pojoResponseFavoriteDelete

    /**
     * Removes a favorite. Errors are logged and the LiveData keeps its previous value.
     */
    fun getFavoriteDelete(token: String?, iFavoriteId: Int?) {
        webRepo.getFavoriteDelete(token, iFavoriteId)
            .subscribe(object : Observer<PojoResponseFavoriteDelete> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseFavoriteDelete) {
                    setPojoResponseFavoriteDelete(sT_List)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "favoriteDelete")
                }
                override fun onComplete() {}
            })
    }

    /**
     * Returns the Disposable, unlike the other getItemV2 callers. Its setter uses postValue, so
     * the result may be delivered on any thread.
     */
    fun getItemV2_From_db(token: String?, agregate: Int?, iAfter: Int?, iBookmarkCount: Int?): Disposable {
        return webRepo.getItemV2(token, agregate, iAfter, iBookmarkCount)
            .subscribeWith(object : DisposableObserver<PojoResponseItemGetV2>() {
                override fun onNext(sT_List: PojoResponseItemGetV2) {
                    setPojoResponseItemGetV2_DB(sT_List)
                    Log.d("resTag", "onNext:  ")
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "resTag")
                }
                override fun onComplete() {}
            })
    }

    /**
     * postValue hands the value to the main thread later. If several values are posted before it
     * runs, observers see only the last one.
     */
    fun setPojoResponseItemGetV2_DB(sT_List: PojoResponseItemGetV2?) {
        this.pojoResponseItemGetV2_DB.postValue(sT_List)
    }

    fun getPojoResponseItemGetV2_DB(): MutableLiveData<PojoResponseItemGetV2> = pojoResponseItemGetV2_DB

    /**
     * Fills the home target. It uses the same endpoint and arguments as the User, Messages and
     * MessagesAdditional variants, which differ only in which LiveData they write.
     */
    fun getItemV2_Home(token: String?, agregate: Int?, iAfter: Int?, iBookmarkCount: Int?) {
        webRepo.getItemV2(token, agregate, iAfter, iBookmarkCount)
            .subscribe(object : Observer<PojoResponseItemGetV2> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseItemGetV2) {
                    setPojoResponseItemGetV2_Home(sT_List)
                    Log.d("resTag", "onNext:  ")
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "resTag")
                }
                override fun onComplete() {}
            })
    }

    fun setPojoResponseItemGetV2_Home(sT_List: PojoResponseItemGetV2?) {
        this.pojoResponseItemGetV2_Home.setValue(sT_List)
    }

    fun getPojoResponseItemGetV2_Home(): MutableLiveData<PojoResponseItemGetV2> = pojoResponseItemGetV2_Home

    /**
     * User-screen copy of the getItemV2 result.
     */
    fun getItemV2_User(token: String?, agregate: Int?, iAfter: Int?, iBookmarkCount: Int?) {
        webRepo.getItemV2(token, agregate, iAfter, iBookmarkCount)
            .subscribe(object : Observer<PojoResponseItemGetV2> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseItemGetV2) {
                    setPojoResponseItemGetV2_User(sT_List)
                    Log.d("resTag", "onNext:  ")
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "resTag")
                }
                override fun onComplete() {}
            })
    }

    fun setPojoResponseItemGetV2_User(sT_List: PojoResponseItemGetV2?) {
        this.pojoResponseItemGetV2_User.setValue(sT_List)
    }

    fun getPojoResponseItemGetV2_User(): MutableLiveData<PojoResponseItemGetV2> = pojoResponseItemGetV2_User

    /**
     * Messages-screen copy. getItemV2_MessagesAdditional writes a second, separate messages field.
     */
    fun getItemV2_Messages(token: String?, agregate: Int?, iAfter: Int?, iBookmarkCount: Int?) {
        webRepo.getItemV2(token, agregate, iAfter, iBookmarkCount)
            .subscribe(object : Observer<PojoResponseItemGetV2> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseItemGetV2) {
                    setPojoResponseItemGetV2_Messages(sT_List)
                    Log.d("resTag", "onNext:  ")
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "resTag")
                }
                override fun onComplete() {}
            })
    }

    fun setPojoResponseItemGetV2_Messages(sT_List: PojoResponseItemGetV2?) {
        this.pojoResponseItemGetV2_Messages.setValue(sT_List)
    }

    fun getPojoResponseItemGetV2_Messages(): MutableLiveData<PojoResponseItemGetV2> = pojoResponseItemGetV2_Messages

    /**
     * Second messages target, so two item requests from the messages screen do not overwrite each
     * other's answers.
     */
    fun getItemV2_MessagesAdditional(token: String?, agregate: Int?, iAfter: Int?, iBookmarkCount: Int?) {
        webRepo.getItemV2(token, agregate, iAfter, iBookmarkCount)
            .subscribe(object : Observer<PojoResponseItemGetV2> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseItemGetV2) {
                    setPojoResponseItemGetV2_MessagesAdditional(sT_List)
                    Log.d("resTag", "onNext:  ")
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "resTag")
                }
                override fun onComplete() {}
            })
    }

    fun setPojoResponseItemGetV2_MessagesAdditional(sT_List: PojoResponseItemGetV2?) {
        this.pojoResponseItemGetV2_MessagesAdditional.setValue(sT_List)
    }

    fun getPojoResponseItemGetV2_MessagesAdditional(): MutableLiveData<PojoResponseItemGetV2> = pojoResponseItemGetV2_MessagesAdditional

    // GET Item
    fun setPojoResponseItemGet(sT_List: PojoResponseItemGet?) {
        this.pojoResponseItemGet.setValue(sT_List)
    }

    fun getPojoResponseItemGet(): MutableLiveData<PojoResponseItemGet> = pojoResponseItemGet

    /**
     * Fetches items with the older getItem endpoint and logs the full response as JSON on each
     * success.
     */
    fun getItem(token: String?, agregate: Int?, iAfter: Int?) {
        webRepo.getItem(token, agregate, iAfter)
            .subscribe(object : Observer<PojoResponseItemGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseItemGet) {
                    setPojoResponseItemGet(sT_List)
                    Log.d("resTag", "onNext:  " + Gson().toJson(sT_List))
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "resTag")
                }
                override fun onComplete() {}
            })
    }

    // GET User Info Screen
    fun setPojoCoordinationUser(googleMapHelper: PojoCoordinationUser?) {
        this.pojoCoordinationUser.setValue(googleMapHelper)
    }

    /**
     * Filled only through its setter. No request method in this class writes the map coordinates.
     */
    fun getPojoCoordinationUser(): MutableLiveData<PojoCoordinationUser> = pojoCoordinationUser

    // GET Site Set ID
    fun setSiteSetMutableLiveData(sT_List: PojoResponseSiteSet?) {
        this.siteSetMutableLiveData.setValue(sT_List)
    }

    fun getSiteSetMutableLiveData(): MutableLiveData<PojoResponseSiteSet> = siteSetMutableLiveData

    /**
     * Switches the active site. The server returns a new token, which then restarts the item list
     * and the favorites with that token. The context must be a Dashboard_Activity, because onNext
     * casts it to one.
     */
    fun getSiteSet(iSite: Int, context: Context?, oldToken: String?, position: Int?) {
        webRepo.getTokenSiteSet(iSite, oldToken)
            .subscribe(object : Observer<PojoResponseSiteSet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseSiteSet: PojoResponseSiteSet) {
                    Log.d("getSiteSet", "onNext: get Site " + iSite)
                    // A response with no site number stops here, before anything is stored,
                    // reloaded or published.
                    if (pojoResponseSiteSet.getISite() == null) return
                    SharedPreferencesHelper.getInstance().setNumSite(context, pojoResponseSiteSet.getISite())
                    // The paged items are rebuilt before siteSetMutableLiveData is published, so
                    // an observer of the site change already finds the new list through
                    // getItemPagedList.
                    getItemsAll(pojoResponseSiteSet.getAzToken(), context, position)
                    getFavorite(pojoResponseSiteSet.getAzToken(), pojoResponseSiteSet.getISite())
                    // After this publish, the token and site number are also written onto the
                    // activity. The cast throws if the context is any other type, and Kotlin's
                    // smart cast lets the next line call setSiteNumber directly.
                    setSiteSetMutableLiveData(pojoResponseSiteSet)
                    (context as Dashboard_Activity).token = pojoResponseSiteSet.getAzToken()
                    context.setSiteNumber(pojoResponseSiteSet.getISite())
                }
                override fun onError(e: Throwable) {
                    // On failure a non-cancelable dialog offers RETRY, which repeats the whole
                    // call with the same site, old token and position, then dismisses the dialog.
                    iOSDialogBuilder(context)
                        .setSubtitle("No Connection")
                        .setBoldPositiveLabel(true)
                        .setCancelable(false)
                        .setDialogStrategy("Network")
                        .setNegativeListener("RETRY", object : iOSDialogClickListener {
                            override fun onClick(dialog: iOSDialog) {
                                getSiteSet(iSite, context, oldToken, position)
                                dialog.dismiss()
                            }
                        })
                        .build()
                        .show()
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "getSiteSet")
                }
                override fun onComplete() {}
            })
    }

    // PUT Site Set USER
    fun setPojoCoordinationUserSetTexViewEditScreen(sT_List: PojoCoordinationUser?) {
        this.pojoCoordinationUserSetTexViewEditScreen.setValue(sT_List)
    }

    fun getPojoCoordinationUserSetTexViewEditScreen(): MutableLiveData<PojoCoordinationUser> = pojoCoordinationUserSetTexViewEditScreen

    // PUT Site Set USER
    fun setPojoCoordinationUserSetTexViewInsertScreen(sT_List: PojoCoordinationUser?) {
        this.pojoCoordinationUserSetTexViewInsertScreen.setValue(sT_List)
    }

    fun getPojoCoordinationUserSetTexViewInsertScreen(): MutableLiveData<PojoCoordinationUser> = pojoCoordinationUserSetTexViewInsertScreen

    // Filter list and Buffer data
    fun setPojoRequestItemsSearchBufferFilter(sT_List: PojoRequestItemsSearch?) {
        this.pojoRequestItemsSearchBufferFilter.setValue(sT_List)
    }

    fun getPojoRequestItemsSearchBufferFilter(): MutableLiveData<PojoRequestItemsSearch> = pojoRequestItemsSearchBufferFilter

    // Copies the part of the request selected by the source key into the buffered search
    fun itemsSearchBufferFilter(search: PojoRequestItemsSearch?, s: String) {
        // Example: with key "name" and a request titled "bike" in category 5, the buffer keeps its
        // earlier prices, country and attributes, and gains the token, title and category. A later
        // "categories" call with category 7 sets category 7 and clears the title. Any other key,
        // including a misspelt one, falls to the else branch and copies only the attributes.
        when (s) {
            "additional" -> {
                this.search.setAzToken(search!!.getAzToken())
                this.search.setIPriceMin(search.getIPriceMin())
                this.search.setIPriceMax(search.getIPriceMax())
                this.search.setiCountryId(search.getiCountryId())
                this.search.setiCountryId(search.getiCountryId())
                this.search.setIClientType(search.getIClientType())
            }
            "name" -> {
                this.search.setAzToken(search!!.getAzToken())
                this.search.setAzTitle(search.getAzTitle())
                this.search.setICategoryId(search.getICategoryId())
            }
            "clear" -> this.search = PojoRequestItemsSearch()
            "categories" -> {
                // Switching category drops the title, so a title typed for the previous category
                // does not narrow the new one.
                this.search.setAzToken(search!!.getAzToken())
                this.search.setICategoryId(search.getICategoryId())
                this.search.setAzTitle(null)
            }
            else -> this.search.setAstAttributes(search!!.getAstAttributes())
        }
        // Runs for every key, including "clear", so observers always receive the buffer. setValue
        // notifies them even though the object is the same instance as before.
        setPojoRequestItemsSearchBufferFilter(this.search)
    }

    // Movement first animation is complete (update)
    fun setIsFirstAnimationEnd(mIsFirstAnimationEnd: Boolean?) {
        // postValue lets the animation callback report from any thread. Values posted in quick
        // succession collapse to the last one.
        this.isFirstAnimationEnd.postValue(mIsFirstAnimationEnd)
    }

    fun getIsFirstAnimationEnd(): MutableLiveData<Boolean> = isFirstAnimationEnd

    // List DB for HomeFragment
    fun setListMutableLastSeenDB(mList: List<AstItem>?) {
        // postValue lets a database read deliver its list from a background thread.
        this.listMutableLastSeenDB.postValue(mList)
    }

    fun getListMutableLastSeenDB(): MutableLiveData<List<AstItem>> = listMutableLastSeenDB

    // Check Get for Images
    fun setFileCheck(sT_List: PojoResponsFileCheck?) { this.fileCheck.setValue(sT_List) }
    fun getFileCheck(): MutableLiveData<PojoResponsFileCheck> = fileCheck
    /**
     * Asks the server whether the file exists and publishes the answer. uploadImage calls this
     * after each upload, with an empty token and the file name it uploaded.
     */
    fun fileCheck(token: String?, fileName: String?) {
        webRepo.fileCheck(token, fileName)
            .subscribe(object : Observer<PojoResponsFileCheck> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponsFileCheck) {
                    setFileCheck(sT_List)
                    // Logs the thread name, which shows which thread delivered the response.
                    Log.d("fileCheck", "onNext: " + sT_List.getIExists() + Thread.currentThread().name)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // Check Get for Images
    fun setFileCheckEdit(sT_List: PojoResponsFileCheck?) { this.fileCheckEdit.setValue(sT_List) }
    fun getFileCheckEdit(): MutableLiveData<PojoResponsFileCheck> = fileCheckEdit
    /**
     * Edit-screen copy of fileCheck, writing fileCheckEdit. uploadImageEdit calls it.
     */
    fun fileCheckEdit(token: String?, fileName: String?) {
        webRepo.fileCheck(token, fileName)
            .subscribe(object : Observer<PojoResponsFileCheck> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponsFileCheck) {
                    setFileCheckEdit(sT_List)
                    Log.d("setFileCheckEdit", "onNext: " + sT_List.getIExists())
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // uploading images
    fun uploadImage(path: String?, s1: String?) {
        // s1 is the name passed to the upload and then to fileCheck as its fileName. fileCheck
        // runs after both success and failure, so the insert screen always receives an existence
        // answer from the server.
        webRepo.uploadImage(path, s1)
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(value: ResponseBody) {
                    Log.d("uploadImage1", "onNext: $value")
                    fileCheck("", s1)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "uploadImage1")
                    // Repeating the check after an error lets the screen see whether the file
                    // exists despite the failed response, instead of waiting on nothing.
                    fileCheck("", s1)
                }
                override fun onComplete() {
                    Log.d("uploadImage1", "onComplete: ")
                }
            })
    }

    // uploading images Edit
    fun uploadImageEdit(path: String?, s1: String?) {
        // Edit-screen variant. It mirrors uploadImage but answers through fileCheckEdit, so the
        // insert and edit screens do not see each other's checks.
        webRepo.uploadImage(path, s1)
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(value: ResponseBody) {
                    Log.d("uploadImage1", "onNext: $value")
                    fileCheckEdit("", s1)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "uploadImage1")
                    fileCheckEdit("", s1)
                }
                override fun onComplete() {
                    Log.d("uploadImage1", "onComplete: ")
                }
            })
    }

    // Switch flag Edit Fragment
    fun setIsFirstStartEditScreen(value: Boolean?) { this.isFirstStartEditScreen.setValue(value) }
    fun getIsFirstStartEditScreen(): MutableLiveData<Boolean> = isFirstStartEditScreen

    // ChooseCategoryFragment
    fun setCategoryGetMutableLiveData(sT_List: PojoResponseCategoryGet?) {
        this.categoryGetMutableLiveData.setValue(sT_List)
    }

    fun getCategoryGetMutableLiveData(): MutableLiveData<PojoResponseCategoryGet> = categoryGetMutableLiveData

    /**
     * Loads the categories for ChooseCategoryFragment. The null check runs before publishing, and
     * errors are ignored.
     */
    fun categoryGet(pojoRequestCategoryGet: PojoRequestCategoryGet?) {
        webRepo.categoryGet(pojoRequestCategoryGet)
            .subscribe(object : Observer<PojoResponseCategoryGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseCategoryGet) {
                    if (sT_List != null) {
                        setCategoryGetMutableLiveData(sT_List)
                    }
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // messages Error
    fun setMessagesError(sT_List: Boolean?) { this.messagesError.setValue(sT_List) }
    fun getMessagesError(): MutableLiveData<Boolean> = messagesError

    // ACTION VERIFY GET.
    fun setPojoResponseLogin(sT_List: PojoResponseLogin?) { this.pojoResponseLogin.setValue(sT_List) }
    fun getPojoResponseLogin(): MutableLiveData<PojoResponseLogin> = pojoResponseLogin

    /**
     * On a null response or on an error, a non-cancelable dialog offers RETRY, which calls
     * getLogin again with the same arguments. On a response the value is published first, and
     * credentials are stored only when BLogin converts to 1.
     */
    fun getLogin(username: String?, password: String?, token: String?, context: Context?) {
        webRepo.login(username, password, token, context)
            .subscribe(object : Observer<PojoResponseLogin> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(sT_List: PojoResponseLogin) {
                    // A null response gets the same retry dialog as a network error and returns
                    // before anything is published.
                    if (sT_List == null) {
                        iOSDialogBuilder(context)
                            .setSubtitle("No Connection")
                            .setBoldPositiveLabel(true)
                            .setCancelable(false)
                            .setDialogStrategy("Network")
                            .setNegativeListener("RETRY", object : iOSDialogClickListener {
                                override fun onClick(dialog: iOSDialog?) {
                                    getLogin(username, password, token, context)
                                    dialog!!.dismiss()
                                }
                            })
                            .build()
                            .show()
                        return
                    }
                    // setValue notifies active observers at once, so an observer reading stored
                    // credentials inside its callback still sees the values from before this
                    // login.
                    setPojoResponseLogin(sT_List)
                    // Example: BLogin 1 stores username and password in three preference entries.
                    // Any other non-null value is only logged, and a null BLogin does neither.
                    if (sT_List.getBLogin() != null && sT_List.getBLogin()!!.toInt() == 1) {
                        SharedPreferencesHelper.getInstance().setUserFeatures(context, username, password)
                        SharedPreferencesHelper.getInstance().setUserRegister(context, username)
                        SharedPreferencesHelper.getInstance().setUserP(context, password)
                    } else if (sT_List.getBLogin() != null) {
                        Log.d("MyLogTag", "onNext:  here " + sT_List.getBLogin())
                    }
                }
                override fun onError(e: Throwable) {
                    iOSDialogBuilder(context)
                        .setSubtitle("No Connection")
                        .setBoldPositiveLabel(true)
                        .setCancelable(false)
                        .setDialogStrategy("Network")
                        .setNegativeListener("RETRY", object : iOSDialogClickListener {
                            override fun onClick(dialog: iOSDialog?) {
                                getLogin(username, password, token, context)
                                dialog!!.dismiss()
                            }
                        })
                        .build()
                        .show()
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onNext:  2 "), "MyLogTag")
                }
                override fun onComplete() {}
            })
    }

    // ACTION REGISTER GET.
    fun setPojoResponseRegisterUser(sT_List: PojoResponseRegisterUser?) {
        this.pojoResponseRegisterUser.setValue(sT_List)
    }

    fun getPojoResponseRegisterUser(): MutableLiveData<PojoResponseRegisterUser> = pojoResponseRegisterUser

    fun getRegisterUser(username: String?, password: String?, firstName: String?, lastName: String?, context: Context?) {
        webRepo.registerClient(username, password, firstName, lastName, context)
            .subscribe(object : Observer<PojoResponseRegisterUser> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(stClient: PojoResponseRegisterUser) {
                    // A response without a client object counts as a failure. Credentials are
                    // saved only when the client is present.
                    if (stClient.getStClient() != null) {
                        setPojoResponseRegisterUser(stClient)
                        SharedPreferencesHelper.getInstance().setUserRegister(context, username)
                        SharedPreferencesHelper.getInstance().setUserP(context, password)
                    } else {
                        val sT_List = PojoResponseRegisterUser()
                        val client = sT_List.StClient()
                        client.setAzEmail("none")
                        sT_List.setStClient(client)
                        setPojoResponseRegisterUser(sT_List)
                    }
                }
                override fun onError(e: Throwable) {
                    val sT_List = PojoResponseRegisterUser()
                    val stClient = sT_List.StClient()
                    stClient.setAzEmail("none")
                    sT_List.setStClient(stClient)
                    setPojoResponseRegisterUser(sT_List)
                }
                override fun onComplete() {}
            })
    }

    // GET photoInsertFragment (URI)
    fun setPhotoInsertFragment(sT_List: Uri?) { this.PhotoInsertFragment.setValue(sT_List) }
    /**
     * Setter and getter only. Nothing in this class reads the picked Uri.
     */
    fun getPhotoInsertFragment(): MutableLiveData<Uri> = PhotoInsertFragment

    // GET photoInsertFragment (photo list)
    fun setPhotoInsertFragmentNew(sT_List: List<Photo>?) { this.photoInsertFragmentList.setValue(sT_List) }
    fun getPhotoInsertFragmentNew(): MutableLiveData<List<Photo>> = photoInsertFragmentList

    // photo upload to server
    fun setIsPhotoUploadInServer(value: Boolean?) { isPhotoUploadInServer.setValue(value) }
    fun getIsPhotoUploadInServer(): MutableLiveData<Boolean> = isPhotoUploadInServer

    // photo upload to server Edit
    fun setIsPhotoUploadInServerEdit(value: Boolean?) { isPhotoUploadInServerEdit.setValue(value) }
    fun getIsPhotoUploadInServerEdit(): MutableLiveData<Boolean> = isPhotoUploadInServerEdit

    /**
     * Filter attribute models shared between screens. This class only stores the list and returns
     * it.
     */
    fun setModelFieldsFilterAttributesMutableLiveData(list: List<ModelFieldsFilterAttributes>?) {
        this.modelFieldsFilterAttributesMutableLiveData.setValue(list)
    }

    fun getModelFieldsFilterAttributesMutableLiveData(): MutableLiveData<List<ModelFieldsFilterAttributes>> = modelFieldsFilterAttributesMutableLiveData

    // MESSAGES NEW
    fun setMessageStatusNewMessage(sT_List: PojoResponsMessageStatusSet?) {
        this.messageStatusNewMessage.setValue(sT_List)
    }

    fun getMessageStatusNewMessage(): MutableLiveData<PojoResponsMessageStatusSet> = messageStatusNewMessage

    /**
     * messageStatusSet and messageStatusSetNew call the same endpoint but publish to different
     * LiveData, and only the second attaches the message it concerns.
     */
    fun setMessageStatus(sT_List: PojoResponsMessageStatusSet?) {
        this.messageStatus.setValue(sT_List)
    }

    fun getMessageStatus(): MutableLiveData<PojoResponsMessageStatusSet> = messageStatus

    // PUT
    fun messageStatusSet(pojoRequestMessageStatusSet: PojoRequestMessageStatusSet?) {
        // Publishes the status response to messageStatus. Errors are only logged.
        webRepo.messageStatusSetGet(pojoRequestMessageStatusSet)
            .subscribe(object : Observer<PojoResponsMessageStatusSet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponsMessageStatusSet: PojoResponsMessageStatusSet) {
                    Log.d("MessageStatusSet", "onNext: $pojoResponsMessageStatusSet")
                    setMessageStatus(pojoResponsMessageStatusSet)
                }
                override fun onError(e: Throwable) {
                    Log.d("MessageStatusSet", "onError: ")
                }
                override fun onComplete() {
                    Log.d("MessageStatusSet", "onComplete: ")
                }
            })
    }

    // PUT
    fun messageStatusSetNew(pojoRequestMessageStatusSet: PojoRequestMessageStatusSet?, astMessage: AstMessage?) {
        // Same request as messageStatusSet. The caller's AstMessage rides along with the response.
        webRepo.messageStatusSetGet(pojoRequestMessageStatusSet)
            .subscribe(object : Observer<PojoResponsMessageStatusSet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponsMessageStatusSet: PojoResponsMessageStatusSet) {
                    Log.d("MessageStatusSet", "onNext: $pojoResponsMessageStatusSet")
                    // Attaching the message lets an observer update that exact row without a
                    // second lookup.
                    pojoResponsMessageStatusSet.setAstMessage(astMessage)
                    setMessageStatusNewMessage(pojoResponsMessageStatusSet)
                }
                override fun onError(e: Throwable) {
                    Log.d("MessageStatusSet", "onError: ")
                }
                override fun onComplete() {
                    Log.d("MessageStatusSet", "onComplete: ")
                }
            })
    }

    // GET PUT
    fun getLiveDataMessages(): LiveData<*>? { return liveDataMessages }
    /**
     * Stores any LiveData given. Callers must cast the value returned by getLiveDataMessages back
     * to the type they stored.
     */
    fun setLiveDataMessages(liveDataMessages: LiveData<*>?) { this.liveDataMessages = liveDataMessages }

    // GET NUM COLUM DATA
    fun setNumColumData(value: Int?) { this.numColumData.setValue(value) }
    /**
     * Column count stored for a list screen to read back. Nothing in this class uses it.
     */
    fun getNumColumData(): MutableLiveData<Int> { return numColumData }

    // Facebook Login
    fun setResponseFacebookLogin(responseFacebookLogin: PojoResponseFacebookLogin?) {
        this.responseFacebookLogin.setValue(responseFacebookLogin)
    }

    fun getResponseFacebookLogin(): MutableLiveData<PojoResponseFacebookLogin> { return responseFacebookLogin }

    /**
     * On success the response is published and fixed user-feature strings are stored. On error
     * null is published, so observers must treat null as a failed login.
     */
    fun facebookLogin(login: PojoRequestFacebookLogin?, context: Context?) {
        webRepo.facebookLogin(login, context)
            .subscribe(object : Observer<PojoResponseFacebookLogin> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoRequestFacebookLogin: PojoResponseFacebookLogin) {
                    setResponseFacebookLogin(pojoRequestFacebookLogin)
                    // Fixed strings are stored in place of a username and password for this login
                    // path.
                    SharedPreferencesHelper.getInstance().setUserFeatures(context, "Facebook", "Facebook")
                    Log.d("facebookTest", "onNext: -")
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: -"), "facebookTest")
                    setResponseFacebookLogin(null)
                }
                override fun onComplete() {}
            })
    }

    // SessionDataGet
    fun setResponseSessionDataGet(sessionDataGet: PojoResponseSessionDataGet?) { this.responseSessionDataGet.setValue(sessionDataGet) }
    fun getResponseSessionDataGet(): MutableLiveData<PojoResponseSessionDataGet> { return responseSessionDataGet }

    /**
     * On each response the session is published, a token notification is sent through
     * NotificationHelper with this repository, and the verified flag is stored when every nested
     * object down to it is present.
     */
    fun sessionDataGet(sessionDataGet: PojoRequestSessionDataGet?, context: Context?) {
        webRepo.sessionDataGet(sessionDataGet)
            .subscribe(object : Observer<PojoResponseSessionDataGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseSessionDataGet: PojoResponseSessionDataGet) {
                    if (pojoResponseSessionDataGet != null) {
                        setResponseSessionDataGet(pojoResponseSessionDataGet)
                    }
                    // This is checked separately from the null test above, so the token
                    // notification goes out for every response delivered here.
                    if (pojoResponseSessionDataGet is PojoResponseSessionDataGet) {
                        NotificationHelper().sendTokeNotification(webRepo)
                    }
                    // Each link in the chain is tested before the value is read, so a missing
                    // client, style or flag skips the preference write without throwing.
                    if (pojoResponseSessionDataGet != null && pojoResponseSessionDataGet.getStClient() != null && pojoResponseSessionDataGet.getStClient().getStStyle() != null && pojoResponseSessionDataGet.getStClient().getStStyle().getIsClientVerified() != null) {
                        Log.d("resSettings", "onNext: sessionDataGet ")
                        SharedPreferencesHelper.getInstance().setVerify(context, pojoResponseSessionDataGet.getStClient().getStStyle().getIsClientVerified())
                    }
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "sessionDataGet")
                }
                override fun onComplete() {}
            })
    }

    // Session data for a token just handed out (insert screen); the request carries the token only,
    // so the number the caller passes is not sent.
    fun sessionGet(token: String?, number: Int?) {
        val request = PojoRequestSessionDataGet()
        request.setAzToken(token)
        // Success publishes to the same LiveData as sessionDataGet, without the notification or
        // preference steps. Errors go to the log only.
        webRepo.sessionDataGet(request).subscribe({ setResponseSessionDataGet(it) }, { AdapterViewUtils.logErrorMessage(it, StringBuilder("onError: "), "sessionGet") })
    }

    // Raised by the insert screen once its photos are uploaded
    fun setUploadPhotoEnd(value: Boolean?) { uploadPhotoEnd.setValue(value) }
    /**
     * Flag the insert screen raises after its uploads. Nothing in this class reads it.
     */
    fun getUploadPhotoEnd(): MutableLiveData<Boolean> = uploadPhotoEnd

    // SessionDataGet
    fun sessionDataGetVerify(sessionDataGet: PojoRequestSessionDataGet?, context: Context?) {
        // Only refreshes the stored verified flag. Unlike sessionDataGet, it publishes nothing and
        // sends no notification.
        webRepo.sessionDataGet(sessionDataGet)
            .subscribe(object : Observer<PojoResponseSessionDataGet> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseSessionDataGet: PojoResponseSessionDataGet) {
                    if (pojoResponseSessionDataGet != null && pojoResponseSessionDataGet.getStClient() != null && pojoResponseSessionDataGet.getStClient().getStStyle() != null && pojoResponseSessionDataGet.getStClient().getStStyle().getIsClientVerified() != null) {
                        Log.d("resSettings", "onNext: sessionDataGetVerify ")
                        SharedPreferencesHelper.getInstance().setVerify(context, pojoResponseSessionDataGet.getStClient().getStStyle().getIsClientVerified())
                    }
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "sessionDataGet")
                }
                override fun onComplete() {}
            })
    }

    // Terms & condition
    fun setTsGet(pojoResponseTCGet: PojoResponseTCGet?) { tsGet.setValue(pojoResponseTCGet) }
    fun getTsGet(): MutableLiveData<PojoResponseTCGet> { return tsGet }

    /**
     * The url in the terms response is replaced before it is published. On error null is
     * published, so observers must handle a missing terms response.
     */
    fun getTC(s: String?) {
        val diposables = webRepo.getTc(s)
        diposables.subscribe(object : Observer<PojoResponseTCGet> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(pojoResponseTCGet: PojoResponseTCGet) {
                // A null response is skipped here, leaving the LiveData unchanged.
                if (pojoResponseTCGet != null) {
                    // The terms page address is fixed on the client side
                    pojoResponseTCGet.setAzUrl("https://www.classifieds.example/en/general_conditions.html")
                    setTsGet(pojoResponseTCGet)
                    Log.d("pojoResponseTCGet", "pojoResponseTCGet: " + pojoResponseTCGet.getAzUrl())
                }
            }
            override fun onError(e: Throwable) {
                AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "pojoResponseTCGet")
                // Publishing null on failure lets the terms screen stop waiting instead of
                // hanging.
                setTsGet(null)
            }
            override fun onComplete() {}
        })
    }

    // Item Search
    fun setPojoResponseItemsSearch(sT_List: PojoResponseItemsSearch?) {
        this.pojoResponseItemsSearch.setValue(sT_List)
    }

    fun getPojoResponseItemsSearch(): MutableLiveData<PojoResponseItemsSearch> { return pojoResponseItemsSearch }

    /**
     * Errors publish null, unlike itemsSearchV2, which only logs, so observers here must handle a
     * null result.
     */
    fun itemsSearchIsEmpty(pojoRequestNameSearch: PojoRequestItemsSearch?) {
        webRepo.itemsSearch(pojoRequestNameSearch)
            .subscribe(object : Observer<PojoResponseItemsSearch> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseItemsSearch: PojoResponseItemsSearch) {
                    setPojoResponseItemsSearch(pojoResponseItemsSearch)
                    Log.d("NTag", "onItemClick: " + Gson().toJson(pojoRequestNameSearch))
                }
                override fun onError(e: Throwable) {
                    Log.d("NTag", "onError: -" + e.message + "-")
                    setPojoResponseItemsSearch(null)
                }
                override fun onComplete() {}
            })
    }

    // Item Search V2
    fun setPojoResponseItemsSearchV2(sT_List: PojoResponseItemsSearch?) {
        this.pojoResponseItemsSearchV2.setValue(sT_List)
    }

    fun getPojoResponseItemsSearchV2(): MutableLiveData<PojoResponseItemsSearch> { return pojoResponseItemsSearchV2 }

    /**
     * The request is logged as JSON before sending. Failures are only logged, and the LiveData
     * keeps its previous results.
     */
    fun itemsSearchV2(request: PojoRequestSearchV2?) {
        Log.d("setPojoResponseItemsSearchV2", "Request: " + Gson().toJson(request))
        webRepo.itemsSearchV2(request)
            .subscribe(object : Observer<PojoResponseItemsSearch> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseItemsSearch: PojoResponseItemsSearch) {
                    setPojoResponseItemsSearchV2(pojoResponseItemsSearch)
                    Log.d("setPojoResponseItemsSearchV2", "onNext: " + Gson().toJson(pojoResponseItemsSearch))
                }
                override fun onError(e: Throwable) {
                    Log.d("setPojoResponseItemsSearchV2", "onError: -" + e.message + "-")
                }
                override fun onComplete() {}
            })
    }

    // Name Search
    fun setPojoResponseNameSearch(sT_List: PojoResponseNameSearch?) {
        this.pojoResponseNameSearch.setValue(sT_List)
    }

    fun getPojoResponseNameSearch(): MutableLiveData<PojoResponseNameSearch> { return pojoResponseNameSearch }

    /**
     * Name search results are published as they arrive. Errors are ignored.
     */
    fun nameSearch(pojoRequestNameSearch: PojoRequestNameSearch?) {
        webRepo.nameSearch(pojoRequestNameSearch)
            .subscribe(object : Observer<PojoResponseNameSearch> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseNameSearch: PojoResponseNameSearch) {
                    setPojoResponseNameSearch(pojoResponseNameSearch)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // Message create
    fun setPojoResponseMessageCreate(sT_List: PojoResponseMessageCreate?) {
        this.pojoResponseMessageCreate.setValue(sT_List)
    }

    fun getPojoResponseMessageCreate(): MutableLiveData<PojoResponseMessageCreate> { return pojoResponseMessageCreate }

    /**
     * All five arguments go to webRepo.messageCreate unchanged. On failure null is published, so
     * observers must treat null as a failed send.
     */
    fun messageCreate(token: String?, itemId: Int?, clientId: Int?, s1: String?, s2: String?) {
        webRepo.messageCreate(token, itemId, clientId, s1, s2)
            .subscribe(object : Observer<PojoResponseMessageCreate> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseMessageCreate: PojoResponseMessageCreate) {
                    setPojoResponseMessageCreate(pojoResponseMessageCreate)
                }
                override fun onError(e: Throwable) {
                    AdapterViewUtils.logErrorMessage(e, StringBuilder("onError: "), "messageCreate")
                    setPojoResponseMessageCreate(null)
                }
                override fun onComplete() {}
            })
    }

    // Similar ads
    fun setSimilarAdsSearch(sT_List: PojoResponseItemsSearch?) { this.similarAdsSearch.setValue(sT_List) }
    fun getSimilarAdsSearch(): MutableLiveData<PojoResponseItemsSearch> { return similarAdsSearch }

    fun setSimilarAdsSearchFav(sT_List: PojoResponseItemsSearch?) { this.similarAdsSearchFav.setValue(sT_List) }
    fun getSimilarAdsSearchFav(): MutableLiveData<PojoResponseItemsSearch> { return similarAdsSearchFav }

    fun setSimilarAdsSearchUser(sT_List: PojoResponseGetClientAdds?) { this.similarAdsSearchUser.setValue(sT_List) }
    fun getSimilarAdsSearchUser(): MutableLiveData<PojoResponseGetClientAdds> { return similarAdsSearchUser }

    fun setSimilarAdsSearchUserFav(sT_List: PojoResponseGetClientAdds?) { this.similarAdsSearchUserFav.setValue(sT_List) }
    fun getSimilarAdsSearchUserFav(): MutableLiveData<PojoResponseGetClientAdds> { return similarAdsSearchUserFav }

    /**
     * Runs a V2 search for ads similar to one item. The item id is stamped on the result before it
     * is published.
     */
    fun getSimilarAds(request: PojoRequestSearchV2?, itemId: Int?) {
        webRepo.itemsSearchV2(request)
            .subscribe(object : Observer<PojoResponseItemsSearch> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseItemsSearch: PojoResponseItemsSearch) {
                    // The stamp lets an observer ignore results that arrive late for an item the
                    // screen has already left.
                    pojoResponseItemsSearch.setItemId(itemId)
                    setSimilarAdsSearch(pojoResponseItemsSearch)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Favorites-screen copy of getSimilarAds, writing similarAdsSearchFav.
     */
    fun getSimilarAdsFav(request: PojoRequestSearchV2?, itemId: Int?) {
        webRepo.itemsSearchV2(request)
            .subscribe(object : Observer<PojoResponseItemsSearch> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseItemsSearch: PojoResponseItemsSearch) {
                    pojoResponseItemsSearch.setItemId(itemId)
                    setSimilarAdsSearchFav(pojoResponseItemsSearch)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Loads a client's other ads as similar ads. The item id is stamped in the same way before
     * publishing.
     */
    fun getSimilarAdsUser(pojoRequestGetClientAdds: PojoRequestGetClientAdds?, itemId: Int?) {
        webRepo.itemsClientGet(pojoRequestGetClientAdds)
            .subscribe(object : Observer<PojoResponseGetClientAdds> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseGetClientAdds: PojoResponseGetClientAdds) {
                    pojoResponseGetClientAdds.setItemId(itemId)
                    setSimilarAdsSearchUser(pojoResponseGetClientAdds)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Favorites-screen copy of getSimilarAdsUser, with its own LiveData.
     */
    fun getSimilarAdsUserFav(pojoRequestGetClientAdds: PojoRequestGetClientAdds?, itemId: Int?) {
        webRepo.itemsClientGet(pojoRequestGetClientAdds)
            .subscribe(object : Observer<PojoResponseGetClientAdds> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(pojoResponseGetClientAdds: PojoResponseGetClientAdds) {
                    pojoResponseGetClientAdds.setItemId(itemId)
                    setSimilarAdsSearchUserFav(pojoResponseGetClientAdds)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // UI state
    fun setIntegerMutableLiveDataVisiblyProgres(value: Int?) { integerMutableLiveDataVisiblyProgres.setValue(value) }
    /**
     * These UI-state setters all use setValue, so they must be called on the main thread. They
     * store the given value unchanged, null included.
     */
    fun getIntegerMutableLiveDataVisiblyProgres(): MutableLiveData<Int> { return integerMutableLiveDataVisiblyProgres }

    fun setIntegerMutableLiveDataVisiblyProgresFavorite(value: Int?) { integerMutableLiveDataVisiblyProgresFavorite.setValue(value) }
    fun getIntegerMutableLiveDataVisiblyProgresFavorite(): MutableLiveData<Int> { return integerMutableLiveDataVisiblyProgresFavorite }

    fun setIntegerMutableLiveDataVisiblyProgressResultSearch(value: Int?) { integerMutableLiveDataVisiblyProgressResultSearch.setValue(value) }
    fun getIntegerMutableLiveDataVisiblyProgressResultSearch(): MutableLiveData<Int> { return integerMutableLiveDataVisiblyProgressResultSearch }

    fun setStringMutableLiveDataVisiblyTitle(value: String?) { stringMutableLiveDataVisiblyTitle.setValue(value) }
    fun getStringMutableLiveDataVisiblyTitle(): MutableLiveData<String> { return stringMutableLiveDataVisiblyTitle }

    fun setColorMutableLiveDataVisiblyToolBar(value: Int?) { colorMutableLiveDataVisiblyToolBar.setValue(value) }
    fun getColorMutableLiveDataVisiblyToolBar(): MutableLiveData<Int> { return colorMutableLiveDataVisiblyToolBar }

    fun setChangeSquareRecycler(value: Int?) { changeSquareRecycler.setValue(value) }
    fun getChangeSquareRecycler(): MutableLiveData<Int> { return changeSquareRecycler }

    fun setPositionListCategoryList(value: String?) { positionListCategoryList.setValue(value) }
    fun getPositionListCategoryList(): MutableLiveData<String> { return positionListCategoryList }

    fun setPositionListCategoryListFilter(value: String?) { positionListCategoryListFilter.setValue(value) }
    fun getPositionListCategoryListFilter(): MutableLiveData<String> { return positionListCategoryListFilter }

    fun setRestorePositionIntegerMutableLiveData(value: Int?) { restorePositionIntegerMutableLiveData.setValue(value) }
    fun getRestorePositionIntegerMutableLiveData(): MutableLiveData<Int> { return restorePositionIntegerMutableLiveData }

    /**
     * Read by itemSearchV2 when the next search is built. Changing it does not rerun the current
     * search.
     */
    fun setSearchOrder(value: Int?) { searchOrder.setValue(value) }
    fun getSearchOrder(): MutableLiveData<Int> { return searchOrder }

    fun setSearchOrderFavoriteSearch(value: Int?) { searchOrderFavoriteSearch.setValue(value) }
    fun getSearchOrderFavoriteSearch(): MutableLiveData<Int> { return searchOrderFavoriteSearch }

    /**
     * Stores a search request for another screen to pick up. It is separate from the buffer kept
     * by itemsSearchBufferFilter.
     */
    fun setUpdateSearch(search: PojoRequestItemsSearch?) { UpdateSearch.setValue(search) }
    fun getUpdateSearch(): MutableLiveData<PojoRequestItemsSearch> { return UpdateSearch }

    /**
     * Stores a layout from the insert or filter screen. This class never reads it.
     */
    fun setLinearLayoutMutableLiveDataInsert(layout: LinearLayout?) { linearLayoutMutableLiveDataInsert.setValue(layout) }
    fun getLinearLayoutMutableLiveDataInsert(): MutableLiveData<LinearLayout> { return linearLayoutMutableLiveDataInsert }

    fun setLinearLayoutMutableLiveDataFilter(layout: LinearLayout?) { linearLayoutMutableLiveDataFilter.setValue(layout) }
    fun getLinearLayoutMutableLiveDataFilter(): MutableLiveData<LinearLayout> { return linearLayoutMutableLiveDataFilter }
}
