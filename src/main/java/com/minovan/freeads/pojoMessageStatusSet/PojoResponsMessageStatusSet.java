/*
 * Receives a token, an Integer status and a message object in reply to a status change.
 */
package com.minovan.freeads.pojoMessageStatusSet;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.PojoChatMessagesGet.AstMessage;

public class PojoResponsMessageStatusSet
{
	@SerializedName("azToken")
	private String azToken;

	@SerializedName("iStatus")
	private Integer iStatus;

	public AstMessage astMessage;

	public AstMessage getAstMessage()
	{
		return astMessage;
	}

	public String getAzToken()
	{
		return azToken;
	}

	public Integer getIStatus()
	{
		return iStatus;
	}

	public void setAstMessage(AstMessage astMessage)
	{
		this.astMessage = astMessage;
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
