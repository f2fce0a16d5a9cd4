package com.minovan.freeads.pojoMessagesGet;

import c9.b_2;

public class AstFile
{
	@b_2("azUrl")
	private String azUrl;
	/**
	 * iQuality is an Integer, so a file without a quality value reads back as null.
	 */
	@b_2("iQuality")
	private Integer iQuality;
	public String getAzUrl()
	{
		return azUrl;
	}

	public Integer getIQuality()
	{
		return iQuality;
	}

	public void setAzUrl(String azUrl)
	{
		this.azUrl = azUrl;
	}

	public void setIQuality(Integer iQuality)
	{
		this.iQuality = iQuality;
	}
}
