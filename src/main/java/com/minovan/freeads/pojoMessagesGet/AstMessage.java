/*
 * Models one message in the message list: its text, the client link and item names, a read flag,
 * ids, a creation time, a type and an embedded StItem. PojoResponsMessagesGet holds a list of
 * these, and Gson fills each field from its annotated key, recursing into StItem, AstImage and
 * AstFile for the nested item. Every numeric field is a boxed Integer, so a missing key yields
 * null, and unboxing that null into an int throws NullPointerException.
 */
package com.minovan.freeads.pojoMessagesGet;

import com.google.gson.annotations.SerializedName;

public class AstMessage
{
	@SerializedName("azClientLinkName")
	private String azClientLinkName;
	@SerializedName("azItemName")
	private String azItemName;
	@SerializedName("azText")
	private String azText;
	/**
	 * Read flag held as an Integer, matching the number type used for bRead in the read-set
	 * request.
	 */
	@SerializedName("bRead")
	private Integer bRead;
	@SerializedName("iClientLinkId")
	private Integer iClientLinkId;
	/**
	 * Held as a 32-bit Integer, so Gson cannot read a JSON number outside the int range into it.
	 */
	@SerializedName("iCreationDate")
	private Integer iCreationDate;
	@SerializedName("iMessageId")
	private Integer iMessageId;
	@SerializedName("iType")
	private Integer iType;
	/**
	 * Nested object that stays null when the reply omits stItem.
	 */
	@SerializedName("stItem")
	private com.minovan.freeads.pojoMessagesGet.StItem stItem;
	public String getAzClientLinkName()
	{
		return azClientLinkName;
	}

	public String getAzItemName()
	{
		return azItemName;
	}

	public String getAzText()
	{
		return azText;
	}

	public Integer getBRead()
	{
		return bRead;
	}

	public Integer getIClientLinkId()
	{
		return iClientLinkId;
	}

	public Integer getICreationDate()
	{
		return iCreationDate;
	}

	public Integer getIMessageId()
	{
		return iMessageId;
	}

	public Integer getIType()
	{
		return iType;
	}

	public com.minovan.freeads.pojoMessagesGet.StItem getStItem()
	{
		return stItem;
	}

	public void setAzClientLinkName(String azClientLinkName)
	{
		this.azClientLinkName = azClientLinkName;
	}

	public void setAzItemName(String azItemName)
	{
		this.azItemName = azItemName;
	}

	public void setAzText(String azText)
	{
		this.azText = azText;
	}

	public void setBRead(Integer bRead)
	{
		this.bRead = bRead;
	}

	public void setIClientLinkId(Integer iClientLinkId)
	{
		this.iClientLinkId = iClientLinkId;
	}

	public void setICreationDate(Integer iCreationDate)
	{
		this.iCreationDate = iCreationDate;
	}

	public void setIMessageId(Integer iMessageId)
	{
		this.iMessageId = iMessageId;
	}

	public void setIType(Integer iType)
	{
		this.iType = iType;
	}

	public void setStItem(com.minovan.freeads.pojoMessagesGet.StItem stItem)
	{
		this.stItem = stItem;
	}
}
