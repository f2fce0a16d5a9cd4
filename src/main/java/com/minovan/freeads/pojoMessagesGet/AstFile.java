/*
 * Describes one file of an image as a URL string plus an Integer quality value, both read by Gson
 * from their annotated keys; AstImage holds a list of these.
 */
package com.minovan.freeads.pojoMessagesGet;

import com.google.gson.annotations.SerializedName;

public class AstFile
{
	@SerializedName("azUrl")
	private String azUrl;
	@SerializedName("iQuality")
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
