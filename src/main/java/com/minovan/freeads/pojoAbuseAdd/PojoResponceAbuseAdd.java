/*
 * Reply to an abuse report, read by Gson into a token and a flag.
 */
package com.minovan.freeads.pojoAbuseAdd;

import com.google.gson.annotations.SerializedName;

public class PojoResponceAbuseAdd {

  @SerializedName("azToken")
  private String azToken;
  /**
   * Primitive, so a reply without bReport leaves it false rather than null.
   */
  @SerializedName("bReport")
  private boolean bReport;

  public String getAzToken() {
    return azToken;
  }

  public boolean getBReport() {
    return bReport;
  }

  public void setAzToken(String azToken) {
    this.azToken = azToken;
  }

  public void setBReport(boolean bReport) {
    this.bReport = bReport;
  }
}
