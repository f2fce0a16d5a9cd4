package com.minovan.freeads.pojoAbuseAdd;

import c9.b_2;

/**
 * Request carrying an item id, a description and a token. The id is a boxed Integer and stays null
 * when never set.
 */
public class PojoRequestAbuseAdd {

  @b_2("azDescription")
  private String azDescription;
  @b_2("azToken")
  private String azToken;
  @b_2("iItemId")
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
