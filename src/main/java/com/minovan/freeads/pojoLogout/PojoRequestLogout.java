package com.minovan.freeads.pojoLogout;

import c9.b_2;

/**
 * Request body for logout. Neither token has a default, so both stay null until their setters are
 * called.
 */
public class PojoRequestLogout
{
	@b_2("azToken")
	private String azToken;
	@b_2("azDeviceToken")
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
