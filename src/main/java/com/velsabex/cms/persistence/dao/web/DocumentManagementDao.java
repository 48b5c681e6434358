package com.velsabex.cms.persistence.dao.web;

import com.velsabex.cms.dto.web.DocumentWebDto;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * getRecordCount takes the same three filters as searchDocuments but no paging. A page and its
 * total are therefore asked for with one set of arguments.
 */
public interface DocumentManagementDao {
	
    /**
     * 查询文档信息
     * @param uploadUserName 用户名称
     * @param documentType  文档类型
     * @param uploadDatetime  上传时间
     * @return
     */
	List<DocumentWebDto> searchDocuments(@Param("uploadUserName") String  uploadUserName, @Param("documentType")String documentType,
											@Param("uploadDatetime") Date  uploadDatetime,@Param("startNum") Integer startNum, @Param("rowCount") Integer rowCount);

	/**
	 * 获取数量
	 * @param uploadUserName
	 * @param documentType
	 * @param uploadDatetime
	 * @return
	 */
	int getRecordCount(@Param("uploadUserName") String  uploadUserName, @Param("documentType")String documentType,
											@Param("uploadDatetime") Date  uploadDatetime);
	
	
	
	/**
	 * 查询文档类型
	 * @return
	 */
	List<DocumentWebDto> selDocumentType();
	   
}
