/*
 * Receives a token and an Integer status in reply to the read-set request; either field stays null
 * if its key is missing from the JSON.
 */
package com.minovan.freeads.pojoMessageReadSet;

import com.google.gson.annotations.SerializedName;

public class PojoResponseMessageReadSet
{
	@SerializedName("azToken")
	private String azToken;
	@SerializedName("iStatus")
	private Integer iStatus;

	public String getAzToken()
	{
		return azToken;
	}

	public Integer getIStatus()
	{
		return iStatus;
	}


	public void setAzToken(String azToken)
	{
		this.azToken = azToken;
	}

	public void setIStatus(Integer iStatus)
	{
		this.iStatus = iStatus;
	}
}
