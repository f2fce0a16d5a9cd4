package com.minovan.freeads.pojoMessagesGet;

import c9.b_2;

public class PojoRequestMessagesGet
{
	@b_2("azToken")
	private String azToken;
	@b_2("iType")
	private Integer iType;
	@b_2("iVersion")
	private Integer iVersion;

	public String getAzToken()
	{
		return azToken;
	}

	public Integer getIType()
	{
		return iType;
	}

	/**
	 * The iVersion accessors use a lowercase i (getiVersion, setiVersion), unlike getIType.
	 */
	public Integer getiVersion()
	{
		return iVersion;
	}

	public void setAzToken(String azToken)
	{
		this.azToken = azToken;
	}

	public void setIType(Integer iType)
	{
		this.iType = iType;
	}

	public void setiVersion(Integer iVersion)
	{
		this.iVersion = iVersion;
	}
}
