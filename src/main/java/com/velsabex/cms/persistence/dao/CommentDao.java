package com.velsabex.cms.persistence.dao;

import com.velsabex.cms.dto.CommentDto;
import com.velsabex.cms.dto.DocumentDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Document ids are String here, as in DocumentMapper. getAvgScore returns a boxed Float, so a NULL
 * result reaches the caller as null rather than 0.
 */
public interface CommentDao {
	
	/**
	 * 查询用户评论过的文档
	 * @param appUserId
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	public List<DocumentDto> queryCommentDocumentByAppUserId(
			@Param("appUserId") Integer appUserId,
			@Param("startNum") Integer startNum, 
			@Param("rowCount")  Integer rowCount);
	
	
	/**
	 * 查询评论列表
	 * @param documentId
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	public List<CommentDto> queryCommentListByDocumentId(
			@Param("documentId") String documentId,
			@Param("startNum") Integer startNum, 
			@Param("rowCount")  Integer rowCount);

	
	/**
	 * 计算平均分
	 * @param documentId
	 * @return
	 */
	public Float getAvgScore(@Param("documentId")String documentId);
	
}
