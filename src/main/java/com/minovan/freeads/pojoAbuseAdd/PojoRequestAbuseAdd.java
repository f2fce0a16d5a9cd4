/*
 * Request body for reporting an item: Gson writes the description, the token and the item id under
 * the JSON keys named in each annotation.
 */
package com.minovan.freeads.pojoAbuseAdd;

import com.google.gson.annotations.SerializedName;

public class PojoRequestAbuseAdd {

  @SerializedName("azDescription")
  private String azDescription;
  @SerializedName("azToken")
  private String azToken;
  /**
   * Boxed, so it can be left unset; a default Gson omits a null field from its output.
   */
  @SerializedName("iItemId")
  private Integer iItemId;

  public String getAzDescription() {
    return azDescription;
  }

  public String getAzToken() {
    return azToken;
  }

  public Integer getIItemId() {
    return iItemId;
  }

  public void setAzDescription(String azDescription) {
    this.azDescription = azDescription;
  }

  public void setAzToken(String azToken) {
    this.azToken = azToken;
  }

  public void setIItemId(Integer iItemId) {
    this.iItemId = iItemId;
  }
}
