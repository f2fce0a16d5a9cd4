package com.minovan.freeads.pojoMessagesGet;

import c9.b_2;

import java.util.List;

public class PojoResponsMessagesGet
{
	/**
	 * The list stays null until setAstMessages is called, so check it before iterating.
	 */
	@b_2("astMessages")
	private List<AstMessage> astMessages = null;
	@b_2("azToken")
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
