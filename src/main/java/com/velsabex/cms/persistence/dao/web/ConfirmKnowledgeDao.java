/*
 * Supplies a paged list of knowledge entries awaiting approval, their total count for paging, and
 * a lookup that turns a dictionary key, bound under the name dictKey, into its stored value.
 */
package com.velsabex.cms.persistence.dao.web;

import com.velsabex.cms.dto.web.KnowledgeWebDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ConfirmKnowledgeDao {
	/**
	 * 待审核知道
	 * 
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	List<KnowledgeWebDto> getQueryApprovalList(@Param("startNum") Integer startNum,
			@Param("rowCount") Integer rowCount);
	/**
	 * 获取待审核知道数
	 * @return
	 */
	int getRecordCount();

	/**
	 * 查询字典值
	 * 
	 * @return
	 */
	String getDicValueById(@Param("dictKey") Integer dictKey);
}
