package com.minovan.freeads.pojoMessagesGet;

import c9.b_2;

import java.util.List;

public class AstImage
{
	/**
	 * The list starts as null rather than empty, so check getAstFiles before iterating.
	 */
	@b_2("astFiles")
	private List<com.minovan.freeads.pojoMessagesGet.AstFile> astFiles = null;
	@b_2("iImageId")
	private Integer iImageId;
	@b_2("iType")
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
