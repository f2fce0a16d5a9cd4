/*
 * Receives the fetched messages as a list of AstMessage plus a token; Gson builds one AstMessage
 * for each element of the astMessages array.
 */
package com.minovan.freeads.pojoMessagesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponsMessagesGet
{
	/**
	 * Stays null, not empty, when the reply has no astMessages key.
	 */
	@SerializedName("astMessages")
	private List<AstMessage> astMessages = null;
	@SerializedName("azToken")
	private String azToken;

	public List<AstMessage> getAstMessages()
	{
		return astMessages;
	}

	public String getAzToken()
	{
		return azToken;
	}

	public void setAstMessages(List<AstMessage> astMessages)
	{
		this.astMessages = astMessages;
	}

	public void setAzToken(String azToken)
	{
		this.azToken = azToken;
	}
}
