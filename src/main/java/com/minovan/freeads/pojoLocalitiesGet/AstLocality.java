/*
 * One locality element of PojoResponseLocalitiesGet's list. Gson fills it with a district list,
 * country and locality texts, integer latitude and longitude, and an integer id.
 */
package com.minovan.freeads.pojoLocalitiesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstLocality {

    /**
     * Null when the key is missing or holds JSON null; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("astDistrict")
    private List<AstDistrict> astDistrict = null;
    @SerializedName("azCountry")
    private String azCountry;
    @SerializedName("azLocality")
    private String azLocality;
    /**
     * The coordinates are Integer, so the JSON must carry whole numbers. A value such as 12.5
     * makes Gson's parse fail, while 12.0 is accepted as 12.
     */
    @SerializedName("iLatitude")
    private Integer iLatitude;
    @SerializedName("iLongitude")
    private Integer iLongitude;
    @SerializedName("idLocality")
    private Integer idLocality;

    public List<AstDistrict> getAstDistrict() {
        return astDistrict;
    }

    public String getAzCountry() {
        return azCountry;
    }

    public String getAzLocality() {
        return azLocality;
    }

    public Integer getILatitude() {
        return iLatitude;
    }

    public Integer getILongitude() {
        return iLongitude;
    }

    public Integer getIdLocality() {
        return idLocality;
    }

    public void setAstDistrict(List<AstDistrict> astDistrict) {
        this.astDistrict = astDistrict;
    }

    public void setAzCountry(String azCountry) {
        this.azCountry = azCountry;
    }

    public void setAzLocality(String azLocality) {
        this.azLocality = azLocality;
    }

    public void setILatitude(Integer iLatitude) {
        this.iLatitude = iLatitude;
    }

    public void setILongitude(Integer iLongitude) {
        this.iLongitude = iLongitude;
    }

    public void setIdLocality(Integer idLocality) {
        this.idLocality = idLocality;
    }

}
