package com.minovan.freeads.pojoItemCreateV2;

import c9.JsonField;

/**
 * Wrapper for the second format. Item ids and the token sit in stResponse and errors in stError,
 * and either may be null.
 */
public class PojoResponceItemCreateV2 {

    @JsonField("idClient")
    private Integer idClient;
    @JsonField("idCountry")
    private Integer idCountry;
    @JsonField("idLanguage")
    private Integer idLanguage;
    @JsonField("stAction")
    private StAction stAction;
    /**
     * Declared as Object, so it holds whatever value was set. Callers must check its type before
     * casting.
     */
    @JsonField("stCountry")
    private Object stCountry;
    @JsonField("stError")
    private StError stError;
    @JsonField("stResponse")
    private StResponse stResponse;
    @JsonField("stSite")
    private StSite stSite;
    /**
     * Boxed, so a missing status reads as null, and unboxing that to int throws.
     */
    @JsonField("iStatus")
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
