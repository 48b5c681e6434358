/*
 * Backs a paged list of document comments: getDocCommentList returns the page set by startNum and
 * rowCount, while getRecordCount gives the total for page counts.
 */
package com.velsabex.cms.persistence.dao.web;

import com.velsabex.cms.dto.web.CommentWebDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ConfirmCommentDao {
	/**
	 * 查看文档评论列表
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	List<CommentWebDto> getDocCommentList(@Param("startNum") Integer startNum,
			@Param("rowCount") Integer rowCount);
	/**
	 * 获取评论数据总數
	 * @return
	 */
	int getRecordCount();
}
