package com.minovan.freeads.pojoMessageCreate;

import c9.b_2;

public class PojoRequestMessageCreate
{
	/**
	 * Unlike the other fields, this field and its key both keep a capital A. setAzEmail still
	 * writes to it.
	 */
	@b_2("AzEmail")
	private String AzEmail;
	@b_2("azText")
	private String azText;
	@b_2("azToken")
	private String azToken;
	/**
	 * Ids are Integer rather than int, so an unset id stays null instead of 0.
	 */
	@b_2("iClientLinkId")
	private Integer iClientLinkId;
	@b_2("iItemId")
	private Integer iItemId;

	public String getAzEmail()
	{
		return AzEmail;
	}

	public String getAzText()
	{
		return azText;
	}

	public String getAzToken()
	{
		return azToken;
	}

	public Integer getIClientLinkId()
	{
		return iClientLinkId;
	}

	public Integer getIItemId()
	{
		return iItemId;
	}

	public void setAzEmail(String azEmail)
	{
		this.AzEmail = azEmail;
	}

	public void setAzText(String azText)
	{
		this.azText = azText;
	}

	public void setAzToken(String azToken)
	{
		this.azToken = azToken;
	}

	public void setIClientLinkId(Integer iClientLinkId)
	{
		this.iClientLinkId = iClientLinkId;
	}

	public void setIItemId(Integer iItemId)
	{
		this.iItemId = iItemId;
	}
}
