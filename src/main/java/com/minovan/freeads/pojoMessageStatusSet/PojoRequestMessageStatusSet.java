/*
 * Holds a token, a message id and a status value sent to change a message's status. Gson writes
 * each field under its annotated key, and the setters only overwrite fields.
 */
package com.minovan.freeads.pojoMessageStatusSet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestMessageStatusSet
{
	@SerializedName("azToken")
	private String azToken;
	@SerializedName("iMessageId")
	private Integer iMessageId;
	@SerializedName("iStatus")
	private Integer iStatus;


	public String getAzToken()
	{
		return azToken;
	}

	public Integer getIMessageId()
	{
		return iMessageId;
	}

	public Integer getIStatus()
	{
		return iStatus;
	}

	public void setAzToken(String azToken)
	{
		this.azToken = azToken;
	}

	public void setIMessageId(Integer iMessageId)
	{
		this.iMessageId = iMessageId;
	}

	public void setIStatus(Integer iStatus)
	{
		this.iStatus = iStatus;
	}
}
