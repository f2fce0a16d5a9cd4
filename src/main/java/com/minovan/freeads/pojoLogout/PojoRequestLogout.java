/*
 * Carries the two string values a logout request sends. Gson writes each field under the key named
 * in its annotation, and the accessors only read or overwrite the fields.
 */
package com.minovan.freeads.pojoLogout;

import com.google.gson.annotations.SerializedName;

public class PojoRequestLogout
{
	@SerializedName("azToken")
	private String azToken;
	@SerializedName("azDeviceToken")
	private String azDeviceToken;

	public String getAzToken()
	{
		return azToken;
	}

	public String getAzDeviceToken()
	{
		return azDeviceToken;
	}

	public void setAzToken(String azToken)
	{
		this.azToken = azToken;
	}

	public void setAzDeviceToken(String azDeviceToken)
	{
		this.azDeviceToken = azDeviceToken;
	}
}
