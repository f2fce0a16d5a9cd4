/*
 * Collects the fields sent when creating a message: an email, a text, a token and two Integer ids,
 * which Gson writes under the keys given in the annotations.
 */
package com.minovan.freeads.pojoMessageCreate;

import com.google.gson.annotations.SerializedName;

public class PojoRequestMessageCreate
{
	/**
	 * This JSON key starts with a capital A, unlike the other keys here; JSON keys are
	 * case-sensitive, so changing it changes the wire format.
	 */
	@SerializedName("AzEmail")
	private String AzEmail;
	@SerializedName("azText")
	private String azText;
	@SerializedName("azToken")
	private String azToken;
	/**
	 * Boxed Integer, so an unset id stays null rather than 0; with Gson's default settings a null
	 * field is left out of the output.
	 */
	@SerializedName("iClientLinkId")
	private Integer iClientLinkId;
	@SerializedName("iItemId")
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
