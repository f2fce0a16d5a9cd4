/*
 * Holds the action record of a V2 reply: object and reference-object ids with their Integer types,
 * an action code, an IP string, library and reference-library ids, a country id and iCTime. Every
 * field except azIP is an Integer, filled by Gson from its @SerializedName key, and any missing
 * key leaves null.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

public class StAction {

    /**
     * idObject pairs with iObjectType and idRefObject with iRefObjectType; nothing here checks
     * that both halves of a pair are present.
     */
    @SerializedName("idObject")
    private Integer idObject;
    @SerializedName("iObjectType")
    private Integer iObjectType;
    @SerializedName("idRefObject")
    private Integer idRefObject;
    @SerializedName("iRefObjectType")
    private Integer iRefObjectType;
    @SerializedName("iAction")
    private Integer iAction;
    /**
     * The only String field; it is kept exactly as received, with no parsing into an address type.
     */
    @SerializedName("azIP")
    private String azIP;
    @SerializedName("idLibrary")
    private Integer idLibrary;
    /**
     * Gson reads this as an int, so a JSON number beyond the int range makes parsing fail instead
     * of wrapping around.
     */
    @SerializedName("iCTime")
    private Integer iCTime;
    @SerializedName("idCountry")
    private Integer idCountry;
    @SerializedName("idRefLibrary")
    private Integer idRefLibrary;

    public String getAzIP() {
        return azIP;
    }

    public Integer getIAction() {
        return iAction;
    }

    public Integer getICTime() {
        return iCTime;
    }

    public Integer getIObjectType() {
        return iObjectType;
    }

    public Integer getIRefObjectType() {
        return iRefObjectType;
    }

    public Integer getIdCountry() {
        return idCountry;
    }

    public Integer getIdLibrary() {
        return idLibrary;
    }

    public Integer getIdObject() {
        return idObject;
    }

    public Integer getIdRefLibrary() {
        return idRefLibrary;
    }

    public Integer getIdRefObject() {
        return idRefObject;
    }

    public void setAzIP(String azIP) {
        this.azIP = azIP;
    }

    public void setIAction(Integer iAction) {
        this.iAction = iAction;
    }

    public void setICTime(Integer iCTime) {
        this.iCTime = iCTime;
    }

    public void setIObjectType(Integer iObjectType) {
        this.iObjectType = iObjectType;
    }

    public void setIRefObjectType(Integer iRefObjectType) {
        this.iRefObjectType = iRefObjectType;
    }

    public void setIdCountry(Integer idCountry) {
        this.idCountry = idCountry;
    }

    public void setIdLibrary(Integer idLibrary) {
        this.idLibrary = idLibrary;
    }

    public void setIdObject(Integer idObject) {
        this.idObject = idObject;
    }

    public void setIdRefLibrary(Integer idRefLibrary) {
        this.idRefLibrary = idRefLibrary;
    }

    public void setIdRefObject(Integer idRefObject) {
        this.idRefObject = idRefObject;
    }
}
