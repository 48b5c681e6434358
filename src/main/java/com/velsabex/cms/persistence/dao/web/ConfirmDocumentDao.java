/*
 * Feeds a paged list of documents awaiting approval: queryUnapprovedList fetches the page set by
 * startNum and rowCount, and getRecordCount supplies the total to size the pager.
 */
package com.velsabex.cms.persistence.dao.web;

import com.velsabex.cms.dto.web.DocumentWebDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ConfirmDocumentDao {
	
	/**
	 * 待审核文档列表
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	List<DocumentWebDto> queryUnapprovedList(@Param("startNum") Integer startNum,
			@Param("rowCount") Integer rowCount);
	/**
	 * 获取待审核文档数量
	 * @return
	 */
	int getRecordCount();
	
}
