/*
 * Holds the single token a logout reply carries; Gson fills it from the azToken key and leaves it
 * null when that key is absent.
 */
package com.minovan.freeads.pojoLogout;

import com.google.gson.annotations.SerializedName;

public class PojoResponceLogout
{
	@SerializedName("azToken")
	private String azToken;

	public String getAzToken()
	{
		return azToken;
	}

	public void setAzToken(String azToken)
	{
		this.azToken = azToken;
	}
}
