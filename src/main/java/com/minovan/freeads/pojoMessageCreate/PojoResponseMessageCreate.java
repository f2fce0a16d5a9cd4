/*
 * Receives the reply to a message creation: a text, a token, a message id and a client link id,
 * each read by Gson from its annotated key.
 */
package com.minovan.freeads.pojoMessageCreate;

import com.google.gson.annotations.SerializedName;

public class PojoResponseMessageCreate
{
	@SerializedName("azText")
	private String azText;
	@SerializedName("azToken")
	private String azToken;
	@SerializedName("iMessageId")
	private Integer iMessageId;
	@SerializedName("iClientLinkId")
	private Integer iClientLinkId;

	public String getAzText()
	{
		return azText;
	}

	public String getAzToken()
	{
		return azToken;
	}

	public Integer getIMessageId()
	{
		return iMessageId;
	}

	/**
	 * Named getiClientLinkId with a lowercase i, unlike getIMessageId; Gson binds the field
	 * through its annotation, so these method names do not affect the JSON.
	 */
	public Integer getiClientLinkId()
	{
		return iClientLinkId;
	}

	public void setAzText(String azText)
	{
		this.azText = azText;
	}

	public void setAzToken(String azToken)
	{
		this.azToken = azToken;
	}

	public void setIMessageId(Integer iMessageId)
	{
		this.iMessageId = iMessageId;
	}

	public void setiClientLinkId(Integer iClientLinkId)
	{
		this.iClientLinkId = iClientLinkId;
	}
}
