/*
 * Groups an image id and type with its list of AstFile entries. Gson builds the list's elements as
 * pojoMessagesGet.AstFile because of the field's generic type, and StItem holds a list of these
 * images.
 */
package com.minovan.freeads.pojoMessagesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage
{
	/**
	 * Starts null and stays null when the JSON has no astFiles key, so callers must check it
	 * before iterating.
	 */
	@SerializedName("astFiles")
	private List<com.minovan.freeads.pojoMessagesGet.AstFile> astFiles = null;
	@SerializedName("iImageId")
	private Integer iImageId;
	@SerializedName("iType")
	private Integer iType;
	public List<com.minovan.freeads.pojoMessagesGet.AstFile> getAstFiles()
	{
		return astFiles;
	}

	public Integer getIImageId()
	{
		return iImageId;
	}

	public Integer getIType()
	{
		return iType;
	}

	public void setAstFiles(List<com.minovan.freeads.pojoMessagesGet.AstFile> astFiles)
	{
		this.astFiles = astFiles;
	}

	public void setIImageId(Integer iImageId)
	{
		this.iImageId = iImageId;
	}

	public void setIType(Integer iType)
	{
		this.iType = iType;
	}
}
