/*
 * Supplies knowledge replies awaiting approval one page at a time, from startNum and rowCount,
 * while getRecordCount returns the total so callers can work out how many pages exist.
 */
package com.velsabex.cms.persistence.dao.web;

import com.velsabex.cms.dto.web.KnowledgeReplyWebDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ConfirmKnowledgeReplyDao {
	/**
	 * 待审核知道回复
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	List<KnowledgeReplyWebDto> confirmKnowledgeReplyList(@Param("startNum") Integer startNum,
			@Param("rowCount") Integer rowCount);
	/**
	 * 获取待审核信息数量
	 * @return
	 */
	int getRecordCount();


}
