package com.minovan.freeads.pojoAbuseAdd;

import c9.b_2;

public class PojoResponceAbuseAdd {

  @b_2("azToken")
  private String azToken;
  /**
   * This is a primitive, so it reads false until set and is never null.
   */
  @b_2("bReport")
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
