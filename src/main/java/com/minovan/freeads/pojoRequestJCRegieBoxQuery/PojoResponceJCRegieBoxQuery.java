package com.minovan.freeads.pojoRequestJCRegieBoxQuery;

import c9.b_2;

public class PojoResponceJCRegieBoxQuery {

    @b_2("iMediaType")
    private Integer iMediaType;
    @b_2("azFile")
    private String azFile;
    @b_2("azUrl")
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
     * Declared after its getter; Java allows this, and where the field sits does not change how
     * the accessors behave.
     */
    @b_2("azVideo")
    private String azVideo;


    /**
     * Uses a lower-case i after get, unlike getAzFile; renaming it breaks every caller.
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
