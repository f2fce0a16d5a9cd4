/*
 * Holds one photo's Uri, an optional image id and a position as boxed Integers, all null until
 * set.
 */
package com.minovan.freeads.pojoPhoto;

import android.net.Uri;

public class Photo {

    /**
     * Package-private, unlike position, so code in the same package can set these without going
     * through the setters.
     */
    Uri uri;
    Integer iImageId;
    private Integer position;

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Integer getiImageId() {
        return iImageId;
    }

    public void setiImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }
}
