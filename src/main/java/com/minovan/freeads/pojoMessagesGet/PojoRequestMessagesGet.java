/*
 * Holds a token plus Integer type and version values sent to fetch messages; Gson serializes each
 * field under its annotated key.
 */
package com.minovan.freeads.pojoMessagesGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestMessagesGet
{
	@SerializedName("azToken")
	private String azToken;
	@SerializedName("iType")
	private Integer iType;
	@SerializedName("iVersion")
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
	 * The lowercase-i getter and setter names differ from getIType, but the JSON key iVersion
	 * comes from the annotation, not from the method names.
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
