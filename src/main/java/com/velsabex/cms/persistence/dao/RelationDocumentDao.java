/*
 * Lists, one page at a time, the documents a given user uploaded; appUserId, startNum and rowCount
 * reach the MyBatis statement under their @Param names.
 */
package com.velsabex.cms.persistence.dao;

import com.velsabex.cms.dto.DocumentDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RelationDocumentDao {
	
	/**
	 * 查询用户上传的文档
	 * @param appUserId
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	public List<DocumentDto> getUploadByAppUserId (@Param("appUserId")  Integer appUserId,
			 								  @Param("startNum")  Integer startNum,
			 								  @Param("rowCount")  Integer rowCount);
	
	
}
