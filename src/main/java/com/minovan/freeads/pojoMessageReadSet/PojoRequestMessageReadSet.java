/*
 * Holds a token, a message id and a read flag sent in the read-set request; Gson serializes each
 * field under its annotated key.
 */
package com.minovan.freeads.pojoMessageReadSet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestMessageReadSet
{
	@SerializedName("azToken")
	private String azToken;
	@SerializedName("iMessageId")
	private Integer iMessageId;
	/**
	 * Held as an Integer rather than a Boolean, so the flag travels as a JSON number, not as true
	 * or false.
	 */
	@SerializedName("bRead")
	private Integer bRead;

	public String getAzToken()
	{
		return azToken;
	}

	public void setAzToken(String azToken)
	{
		this.azToken = azToken;
	}

	public Integer getIMessageId()
	{
		return iMessageId;
	}

	public void setIMessageId(Integer iMessageId)
	{
		this.iMessageId = iMessageId;
	}

	public Integer getBRead()
	{
		return bRead;
	}

	public void setBRead(Integer bRead)
	{
		this.bRead = bRead;
	}

}
