package com.minovan.freeads.pojoMessageReadSet;

import c9.b_2;

public class PojoRequestMessageReadSet
{
	@b_2("azToken")
	private String azToken;
	@b_2("iMessageId")
	private Integer iMessageId;
	/**
	 * bRead is an Integer, not a boolean, so null is a third possible value when it is unset.
	 */
	@b_2("bRead")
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
