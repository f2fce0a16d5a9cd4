package com.minovan.freeads.pojoLogout;

import c9.b_2;

/**
 * Carries only azToken. getAzToken returns null if it was never set.
 */
public class PojoResponceLogout
{
	@b_2("azToken")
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
