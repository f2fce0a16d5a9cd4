package com.minovan.freeads.pojoMessageStatusSet;

import c9.b_2;

/**
 * This has the same shape as PojoRequestMessageReadSet but carries iStatus in place of bRead.
 */
public class PojoRequestMessageStatusSet
{
	@b_2("azToken")
	private String azToken;
	@b_2("iMessageId")
	private Integer iMessageId;
	@b_2("iStatus")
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
