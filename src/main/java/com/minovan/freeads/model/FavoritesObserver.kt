/*
 * Receives a favorites response from an RxJava stream, drops favorites whose item is not active,
 * and passes the filtered response to the ItemViewModel. Subscription, errors and completion are
 * ignored, so a failed request never reaches the view model.
 */
package com.minovan.freeads.model

import com.minovan.freeads.pojoFavoriteGet.AstFavorite
import com.minovan.freeads.pojoFavoriteGet.PojoResponseFavoriteGet

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class FavoritesObserver (private val viewModel: ItemViewModel): Observer<PojoResponseFavoriteGet> {

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: PojoResponseFavoriteGet) {
        if(t?.astFavorites != null) {
            // removeIf edits the response's own list in place, so the object passed on below holds
            // only active favorites.
            t.astFavorites.removeIf { isNotActive(it) }
        }
        // Runs even when astFavorites is null, so the view model still receives that response
        // unchanged.
        viewModel.setPojoResponseFavoriteGet(t)
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}

    companion object {
        /**
         * Any status other than 1 counts as inactive, as does a favorite without its item.
         */
        fun isNotActive(item: AstFavorite): Boolean {
            return item.stItem?.iStatus?.toInt() != 1
        }
    }
}
