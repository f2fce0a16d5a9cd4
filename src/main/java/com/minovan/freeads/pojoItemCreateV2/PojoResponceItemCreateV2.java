/*
 * Models the V2 create reply as an envelope: client, country and language ids, an Integer status,
 * and nested StAction, StError, StResponse and StSite objects, with stCountry left untyped. The
 * new item's id, code and token sit inside StResponse. Gson fills whichever keys are present and
 * leaves the rest null.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

public class PojoResponceItemCreateV2 {

    @SerializedName("idClient")
    private Integer idClient;
    @SerializedName("idCountry")
    private Integer idCountry;
    @SerializedName("idLanguage")
    private Integer idLanguage;
    @SerializedName("stAction")
    private StAction stAction;
    /**
     * Declared as Object, so Gson's default handling turns a JSON object into a map, an array into
     * a list and a number into a Double; callers must check the runtime type.
     */
    @SerializedName("stCountry")
    private Object stCountry;
    @SerializedName("stError")
    private StError stError;
    @SerializedName("stResponse")
    private StResponse stResponse;
    @SerializedName("stSite")
    private StSite stSite;
    /**
     * A boxed Integer: null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("iStatus")
    private Integer iStatus;

    public Integer getIStatus() {
        return iStatus;
    }

    public Integer getIdClient() {
        return idClient;
    }

    public Integer getIdCountry() {
        return idCountry;
    }

    public Integer getIdLanguage() {
        return idLanguage;
    }

    public StAction getStAction() {
        return stAction;
    }

    public Object getStCountry() {
        return stCountry;
    }

    public StError getStError() {
        return stError;
    }

    public StResponse getStResponse() {
        return stResponse;
    }

    public StSite getStSite() {
        return stSite;
    }

    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setIdClient(Integer idClient) {
        this.idClient = idClient;
    }

    public void setIdCountry(Integer idCountry) {
        this.idCountry = idCountry;
    }

    public void setIdLanguage(Integer idLanguage) {
        this.idLanguage = idLanguage;
    }

    public void setStAction(StAction stAction) {
        this.stAction = stAction;
    }

    public void setStCountry(Object stCountry) {
        this.stCountry = stCountry;
    }

    public void setStError(StError stError) {
        this.stError = stError;
    }

    public void setStResponse(StResponse stResponse) {
        this.stResponse = stResponse;
    }

    public void setStSite(StSite stSite) {
        this.stSite = stSite;
    }
}
