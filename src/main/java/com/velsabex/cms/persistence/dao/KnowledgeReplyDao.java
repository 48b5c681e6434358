/*
 * Pages through the replies to one knowledge entry: knowledgeId picks the entry, and startNum with
 * rowCount are bound by @Param name to select one page.
 */
package com.velsabex.cms.persistence.dao;

import com.velsabex.cms.dto.KnowledgeReplyDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnowledgeReplyDao {
	
	/**
	 * 查询知道回复列表
	 * @return
	 */
	public List<KnowledgeReplyDto> queryKnowLedgeReplyList (@Param("knowledgeId")  Integer knowledgeId,
											 @Param("startNum")  Integer startNum,
											 @Param("rowCount")  Integer rowCount);
	
}
