/*
 * Describes the item attached to a message: an item code, an item id and a list of AstImage
 * entries, each filled by Gson from its annotated key; AstMessage embeds one StItem.
 */
package com.minovan.freeads.pojoMessagesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StItem
{
	/**
	 * Null when the astImages key is absent, whereas an empty array in the JSON gives an empty
	 * list.
	 */
	@SerializedName("astImages")
	private List<com.minovan.freeads.pojoMessagesGet.AstImage> astImages = null;
	@SerializedName("iItemCode")
	private Integer iItemCode;
	@SerializedName("iItemId")
	private Integer iItemId;

	public List<com.minovan.freeads.pojoMessagesGet.AstImage> getAstImages()
	{
		return astImages;
	}

	public Integer getIItemCode()
	{
		return iItemCode;
	}

	public Integer getIItemId()
	{
		return iItemId;
	}

	public void setAstImages(List<com.minovan.freeads.pojoMessagesGet.AstImage> astImages)
	{
		this.astImages = astImages;
	}

	public void setIItemCode(Integer iItemCode)
	{
		this.iItemCode = iItemCode;
	}

	public void setIItemId(Integer iItemId)
	{
		this.iItemId = iItemId;
	}
}
