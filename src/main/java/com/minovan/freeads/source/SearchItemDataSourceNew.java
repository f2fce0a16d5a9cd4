/*
 * Pages search results from the itemsSearchV2 API, ten per request, and puts one sponsored box
 * entry from a second jCRegieBoxQuery call at the head of each non-empty page. The search request
 * object comes from the caller and is changed in place: loadInitial resets its offset and each
 * loadAfter adds 10 to whatever offset it holds, so the initial load must come first. loadInitial
 * also fills the two box ids that loadAfter reads. If the chain fails, the search alone is sent
 * again and its items are delivered with no box entry. Besides paging, it updates the
 * empty-results text, the progress layout and the view model's progress and last-search state.
 */
package com.minovan.freeads.source;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;

import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.app.App;
import com.minovan.freeads.image_search_helper.SearchHelperCategory;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItemsSearch.AstItem;
import com.minovan.freeads.pojoItemsSearch.PojoResponseItemsSearch;
import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2;
import com.minovan.freeads.pojoLastSearchAdd.PojoRequestLastSearchAdd;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoRequestJCRegieBoxQuery;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery;
import com.minovan.freeads.repositories.WebRepo;


import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;

/**
 * Raw PageKeyedDataSource whose keys are Integer page numbers. The first page hands on
 * Const.NUM_PAGE + 1 as its next key, and loadBefore does nothing, so paging only moves forward.
 */
public class SearchItemDataSourceNew extends PageKeyedDataSource {
    private final Context context;
    private final PojoRequestSearchV2 pojoRequestItemsSearch;
    /**
     * When true, a search that finds results is not added to the last-search list; the empty text
     * and progress updates still run as usual.
     */
    private final boolean isReload;
    private final ConstraintLayout constrainProgressBarResultSearch;
    private final ItemViewModel itemViewModel;
    private final SearchHelperCategory helperCategory;
    /**
     * Language id sent with every box query, fixed once when the source is built.
     */
    private final Integer language;
    private final TextView textViewIsEmty;
    /**
     * Box id for the first page, computed inside loadInitial's chain from the request's category.
     */
    private Integer categoryId_100;
    /**
     * Box id for later pages, set in the same step of loadInitial. It is null until that step
     * runs, so loadAfter relies on loadInitial having reached its flatMap.
     */
    private Integer categoryId_50;
    /**
     * Used only to send the box queries; the searches themselves go through App.getApiWeb().
     */
    private final WebRepo webRepo = new WebRepo();


    public SearchItemDataSourceNew(PojoRequestSearchV2 pojoRequestItemsSearch, Context context, TextView textViewIsEmty, ConstraintLayout constrainProgressBarResultSearch, boolean isReload) {
        this.pojoRequestItemsSearch = pojoRequestItemsSearch;
        this.context = context;
        this.isReload = isReload;

        this.textViewIsEmty = textViewIsEmty;
        this.constrainProgressBarResultSearch = constrainProgressBarResultSearch;
        // The context must be a Dashboard_Activity: requireNonNull throws on null and the cast
        // throws ClassCastException for any other class. The view model is scoped to that
        // activity, so it is the same instance that other code gets from it.
        this.itemViewModel = new ViewModelProvider(((FragmentActivity) Objects.requireNonNull((Dashboard_Activity) context))).get(ItemViewModel.class);

        this.helperCategory = SearchHelperCategory.getInstance();

        // The language comes from the session client in the view model when the session, its
        // client and the client's language are all present; otherwise it is derived from the
        // device locale.
        Integer language;
        if (itemViewModel.getResponseSessionDataGet().getValue() != null &&
                itemViewModel.getResponseSessionDataGet().getValue().getStClient() != null &&
                itemViewModel.getResponseSessionDataGet().getValue().getStClient().getILanguage() != null) {
            language = itemViewModel.getResponseSessionDataGet().getValue().getStClient().getILanguage();
        } else {

            Resources res = context.getResources();
            Configuration conf = res.getConfiguration();
            Locale locale = conf.locale;

            // Locale mapping: en gives 1, fr gives 2, de gives 3 and pt gives 5. Any other
            // language falls back to 2, the same as fr, so an Italian device sends 2.
            if (locale.getLanguage().equals("en")) {
                language = 1;
            } else if (locale.getLanguage().equals("fr")) {
                language = 2;
            } else if (locale.getLanguage().equals("de")) {
                language = 3;
            } else if (locale.getLanguage().equals("pt")) {
                language = 5;
            } else {
                language = 2;
            }
        }
        this.language = language;
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {

        // Each initial load restarts the shared request at Const.NUM_PAGE. This also clears any
        // offset left behind by loadAfter calls of an earlier source that used the same request
        // object.
        pojoRequestItemsSearch.setIOffset(Const.NUM_PAGE);
        pojoRequestItemsSearch.setILimit(10);

        Log.d("setPojoResponseV2", "Request: " + new Gson().toJson(pojoRequestItemsSearch));


        // The search runs on an IO thread. For its response the box is queried, and the combiner
        // below merges both results before they are delivered on the main thread.
        App.getApiWeb().itemsSearchV2(pojoRequestItemsSearch)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<PojoResponseItemsSearch, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(PojoResponseItemsSearch pojoResponseItemsSearch) {


                        // Both box ids are computed here, on the IO thread, from the request's
                        // category. loadAfter later reads categoryId_50 from this field, so it
                        // depends on this step having run.
                        categoryId_100 = helperCategory.getCategory_100_SPONSORING(pojoRequestItemsSearch.getICategoryId(), itemViewModel);
                        categoryId_50 = helperCategory.getCategory_50_SPONSORING(pojoRequestItemsSearch.getICategoryId(), itemViewModel);

                        PojoRequestJCRegieBoxQuery pojoRequestJCRegieBoxQuery = new PojoRequestJCRegieBoxQuery();
                        pojoRequestJCRegieBoxQuery.setAzDevice(android.os.Build.MODEL);
                        pojoRequestJCRegieBoxQuery.setIBoxId(categoryId_100);
                        pojoRequestJCRegieBoxQuery.setITheme(0);
                        pojoRequestJCRegieBoxQuery.setIdLanguage(language);

                        return webRepo.jCRegieBoxQuery(pojoRequestJCRegieBoxQuery);
                    }
                }, (pojoResponseItemsSearch, objectResponse) -> {
                    // The combiner puts the box url and file into a fresh AstItem. It inserts that
                    // item at index 0 only when the list has items, so an empty result stays empty
                    // and a full page of 10 becomes 11 entries.
                    AstItem regieObjectHeader = new AstItem();
                    PojoResponceJCRegieBoxQuery pojoResponceJCRegieBoxQuery = (PojoResponceJCRegieBoxQuery) objectResponse;

                    regieObjectHeader.setAzUrl(pojoResponceJCRegieBoxQuery.getAzUrl());
                    regieObjectHeader.setAzFile(pojoResponceJCRegieBoxQuery.getAzFile());

                    if (pojoResponseItemsSearch.getAstItems() != null) {
                        if (pojoResponseItemsSearch.getAstItems().size() != 0) {
                            pojoResponseItemsSearch.getAstItems().add(0, regieObjectHeader);
                        }
                    }

                    return pojoResponseItemsSearch;
                })
                // Listen to the events emitted by the observable from another thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object objectResponse) {
                        // The stream is untyped after flatMap, but the combiner always returns the
                        // search response, so this cast holds.
                        PojoResponseItemsSearch pojoResponseItemsSearch = (PojoResponseItemsSearch) objectResponse;

                        // A non-empty list hides the empty text. A null or empty list shows it and
                        // opens a no-results alert instead.
                        if (pojoResponseItemsSearch.getAstItems() != null && pojoResponseItemsSearch.getAstItems().size() != 0) {
                            // Only a search that is not a reload is saved. The saved entry copies
                            // the token, category and attributes from the request.
                            if (pojoResponseItemsSearch.getAstItems().size() != 0 && !isReload) {
                                // remember this search in the list of last searches
                                PojoRequestLastSearchAdd pojoRequestLastSearchAdd = new PojoRequestLastSearchAdd();
                                pojoRequestLastSearchAdd.setAzToken(pojoRequestItemsSearch.getAzToken());
                                pojoRequestLastSearchAdd.setiCategoryId(pojoRequestItemsSearch.getICategoryId());
                                pojoRequestLastSearchAdd.setAstAttributes(pojoRequestItemsSearch.getAstAttributes());
                                itemViewModel.addToSearchList(pojoRequestLastSearchAdd);
                            }
                            textViewIsEmty.setVisibility(View.GONE);
                        } else {
                            textViewIsEmty.setVisibility(View.VISIBLE);
                            new AlertDialogHelper().showAlertNoResults(context,
                                    context.getString(R.string.no_results_new),
                                    context.getString(R.string.no_results_new));
                        }

                        // The progress layout is hidden on every response, empty or not.
                        constrainProgressBarResultSearch.setVisibility(View.GONE);

                        // An empty list is still delivered; a null list gets no onResult. The
                        // previous key is null because no pages come before this one, and the next
                        // key Const.NUM_PAGE + 1 is the key of the first loadAfter.
                        if (pojoResponseItemsSearch.getAstItems() != null) {

                            callback.onResult(pojoResponseItemsSearch.getAstItems(), null, Const.NUM_PAGE + 1);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On any error in the chain above, the same request, still at offset
                        // Const.NUM_PAGE, is sent again without the box query, so the first page
                        // arrives with no sponsored entry.
                        App.getApiWeb().itemsSearchV2(pojoRequestItemsSearch)
                                // Runs the observable on a IO thread
                                .subscribeOn(Schedulers.io())
                                // Listen to the events emitted by the observable from another thread
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<PojoResponseItemsSearch>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(PojoResponseItemsSearch pojoResponseItemsSearch) {

                                        // Here only a null list shows the empty text; an empty
                                        // list hides it, and no alert or last-search entry is
                                        // made.
                                        if (pojoResponseItemsSearch.getAstItems() == null) {
                                            textViewIsEmty.setVisibility(View.VISIBLE);
                                        } else {
                                            textViewIsEmty.setVisibility(View.GONE);
                                        }
                                        constrainProgressBarResultSearch.setVisibility(View.GONE);

                                        if (pojoResponseItemsSearch.getAstItems() != null) {


                                            callback.onResult(pojoResponseItemsSearch.getAstItems(), null, Const.NUM_PAGE + 1);

                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // If the fallback search also fails, both the layout and
                                        // the view model's progress are hidden.
                                        constrainProgressBarResultSearch.setVisibility(View.GONE);
                                        itemViewModel.setIntegerMutableLiveDataVisiblyProgressResultSearch(View.GONE);
                                    }

                                    @Override
                                    public void onComplete() {
                                        itemViewModel.setIntegerMutableLiveDataVisiblyProgressResultSearch(View.GONE);
                                    }

                                });


                    }

                    @Override
                    public void onComplete() {
                        // Runs after the merged stream finishes and hides the view model's
                        // progress.
                        itemViewModel.setIntegerMutableLiveDataVisiblyProgressResultSearch(View.GONE);
                    }
                });
    }

    /**
     * Nothing is ever loaded before the first page.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams adiParams, PageKeyedDataSource.LoadCallback adiCallback) {
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {

        // The offset moves on from its current value, not from params.key. After loadInitial it is
        // NUM_PAGE; the first loadAfter asks for NUM_PAGE + 10 with key NUM_PAGE + 1, and the
        // second asks for NUM_PAGE + 20 with key NUM_PAGE + 2. Each call adds 10 again, so calls
        // must match pages one to one.
        pojoRequestItemsSearch.setIOffset(pojoRequestItemsSearch.getIOffset() + 10);
        pojoRequestItemsSearch.setILimit(10);

        App.getApiWeb().itemsSearchV2(pojoRequestItemsSearch)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<PojoResponseItemsSearch, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(PojoResponseItemsSearch pojoResponseItemsSearch) {

                        PojoRequestJCRegieBoxQuery pojoRequestJCRegieBoxQuery = new PojoRequestJCRegieBoxQuery();
                        pojoRequestJCRegieBoxQuery.setAzDevice(android.os.Build.MODEL);
                        // Later pages use the box id that loadInitial saved in categoryId_50, not
                        // categoryId_100.
                        pojoRequestJCRegieBoxQuery.setIBoxId(categoryId_50);
                        pojoRequestJCRegieBoxQuery.setITheme(0);
                        pojoRequestJCRegieBoxQuery.setIdLanguage(language);


                        return webRepo.jCRegieBoxQuery(pojoRequestJCRegieBoxQuery);
                    }
                }, (pojoResponseItemsSearch, objectResponse) -> {
                    // The same merge as in loadInitial: the box entry goes to index 0 only when
                    // the page has items.
                    AstItem regieObjectHeader = new AstItem();
                    PojoResponceJCRegieBoxQuery pojoResponceJCRegieBoxQuery = (PojoResponceJCRegieBoxQuery) objectResponse;

                    regieObjectHeader.setAzUrl(pojoResponceJCRegieBoxQuery.getAzUrl());
                    regieObjectHeader.setAzFile(pojoResponceJCRegieBoxQuery.getAzFile());

                    if (pojoResponseItemsSearch.getAstItems() != null) {
                        if (pojoResponseItemsSearch.getAstItems().size() != 0) {
                            pojoResponseItemsSearch.getAstItems().add(0, regieObjectHeader);
                        }
                    }

                    return pojoResponseItemsSearch;
                })
                // Listen to the events emitted by the observable from another thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object objectResponse) {

                        PojoResponseItemsSearch pojoResponseItemsSearch = (PojoResponseItemsSearch) objectResponse;


                        // The box entry is only added to non-empty lists, so the list is empty
                        // only when the search itself found nothing. A short page of 4 items plus
                        // the header still gets a next key, and a null list gets no onResult at
                        // all.
                        if (pojoResponseItemsSearch.getAstItems() != null) {

                            // an empty page ends the paging
                            Integer nextKey = pojoResponseItemsSearch.getAstItems().isEmpty() ? null : (Integer) params.key + 1;

                            callback.onResult(pojoResponseItemsSearch.getAstItems(), nextKey);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the same request is sent again without the box query. The
                        // offset was already moved on above and is not changed here, so this asks
                        // for the same page.
                        App.getApiWeb().itemsSearchV2(pojoRequestItemsSearch)
                                // Runs the observable on a IO thread
                                .subscribeOn(Schedulers.io())
                                // Listen to the events emitted by the observable from another thread
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<PojoResponseItemsSearch>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(PojoResponseItemsSearch pojoResponseItemsSearch) {

                                        // The rule for the next key is the same as above, but this
                                        // list carries no box entry, so an empty page still ends
                                        // the paging.
                                        if (pojoResponseItemsSearch.getAstItems() != null) {

                                            // an empty page ends the paging
                                            Integer nextKey = pojoResponseItemsSearch.getAstItems().isEmpty() ? null : (Integer) params.key + 1;

                                            callback.onResult(pojoResponseItemsSearch.getAstItems(), nextKey);

                                        }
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
                    public void onComplete() {
                        // Later pages only hide the view model's progress; the empty text and the
                        // progress layout are not touched here.
                        itemViewModel.setIntegerMutableLiveDataVisiblyProgressResultSearch(View.GONE);
                    }
                });
    }
}
