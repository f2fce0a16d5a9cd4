/*
 * Receives one JSON object with an integer and three strings. Gson sets the fields by reflection
 * from their SerializedName keys, so declaration order has no effect on parsing.
 */
package com.minovan.freeads.pojoRequestJCRegieBoxQuery;

import com.google.gson.annotations.SerializedName;

public class PojoResponceJCRegieBoxQuery {

    @SerializedName("iMediaType")
    private Integer iMediaType;
    @SerializedName("azFile")
    private String azFile;
    @SerializedName("azUrl")
    private String azUrl;


    public String getAzFile() {
        return azFile;
    }

    public String getAzUrl() {
        return azUrl;
    }

    public String getAzVideo() {
        return azVideo;
    }

    /**
     * Declared below the getters, which Java allows. Gson still fills it from the azVideo key, and
     * it stays null when the reply omits that key.
     */
    @SerializedName("azVideo")
    private String azVideo;


    /**
     * The lowercase i in these accessor names does not affect the JSON, because Gson uses the
     * field and its SerializedName.
     */
    public Integer getiMediaType() {
        return iMediaType;
    }

    public void setAzFile(String azFile) {
        this.azFile = azFile;
    }

    public void setAzUrl(String azUrl) {
        this.azUrl = azUrl;
    }

    public void setAzVideo(String azVideo) {
        this.azVideo = azVideo;
    }

    public void setiMediaType(Integer iMediaType) {
        this.iMediaType = iMediaType;
    }
}
