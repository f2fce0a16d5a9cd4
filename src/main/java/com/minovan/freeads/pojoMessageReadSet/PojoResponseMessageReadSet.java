package com.minovan.freeads.pojoMessageReadSet;

import c9.b_2;

public class PojoResponseMessageReadSet
{
	@b_2("azToken")
	private String azToken;
	/**
	 * iStatus is an Integer, so it stays null until it is set.
	 */
	@b_2("iStatus")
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
