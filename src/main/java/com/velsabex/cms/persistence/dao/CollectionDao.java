package com.velsabex.cms.persistence.dao;

import com.velsabex.cms.dto.DocumentDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Both queries take one appUserId plus a page, and startNum and rowCount are passed through
 * unchanged as named parameters.
 */
public interface CollectionDao {
	
	/**
	 * 查询用户收藏的文档
	 * @param appUserId
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	public List<DocumentDto> queryCollectionDocumentByAppUserId(
			@Param("appUserId") Integer appUserId,
			@Param("startNum") Integer startNum, 
			@Param("rowCount")  Integer rowCount);
	
	
	/**
	 * 查询用户浏览过的文档
	 * @param appUserId
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	public List<DocumentDto> queryBrowseDocumentByAppUserId(
			@Param("appUserId") Integer appUserId,
			@Param("startNum") Integer startNum, 
			@Param("rowCount")  Integer rowCount);
	
	
}
