package com.velsabex.cms.persistence.dao;

import com.velsabex.cms.dto.DocumentDto;
import com.velsabex.cms.dto.RecommendDocumentDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Paged lists take startNum and rowCount as named parameters. searchDocuments and
 * searchDocumentsCount take the same searchString and searchType, so a page and its total come
 * from one set of filter arguments; keep both signatures in step. queryRecommentDocumentList has
 * no paging and returns RecommendDocumentDto, unlike queryDocumentListByRecommend. getDocumentList
 * has no modifier but is public, as is every interface method.
 */
public interface DocumentDao {
	
	
	/**
	 * 查询推荐文档
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	public List<DocumentDto> queryDocumentListByRecommend(
			@Param("startNum") Integer startNum, 
			@Param("rowCount")  Integer rowCount);
	
	
	/**
	 * 获取专题文档列表
	 * @return
	 */
	public List<DocumentDto> getTopicDocumentList(@Param("topicId")  Integer topicId,
											@Param("startNum") Integer startNum, 
											@Param("rowCount")  Integer rowCount);
	
	
	
	/**
	 * 按浏览次数查询文档列表
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	public List<DocumentDto> orderByBrowseTimes(@Param("startNum") Integer startNum, 
												@Param("rowCount")  Integer rowCount);
	
	
	/**
	 * 查询目录文档
	 * @param catalogKey
	 * @param documentOrigin
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	List<DocumentDto> getDocumentList(@Param("catalogKey")  Integer  catalogKey, 
									  @Param("documentOrigin")  Integer  documentOrigin,
									  @Param("startNum") Integer startNum, 
									  @Param("rowCount")  Integer rowCount);
	
	
	/**
	 * 一周内热门文档
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	public List<DocumentDto> orderByInOneWeekBrowseTimes(@Param("startNum") Integer startNum, 
												@Param("rowCount")  Integer rowCount);
	
	
	/**
	 * 按评论次数查询文档列表
	 * @return
	 */
	public List<DocumentDto> queryDocumentDtosByCommentTimes(@Param("startNum") Integer startNum, 
														@Param("rowCount")  Integer rowCount);
	
	/**
	 * 搜索文档
	 * @param searchString 输入的查询条件
	 * @param searchType    搜索方式
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	public List<DocumentDto> searchDocuments(@Param("searchString") String  searchString,  
											 @Param("searchType") Integer searchType,
											 @Param("startNum") Integer startNum, 
											 @Param("rowCount")  Integer rowCount);
	
	
	/**
	 * 查询推荐文档
	 * @return
	 */
	public List<RecommendDocumentDto> queryRecommentDocumentList();

	
	
	
	/**
	 * 搜索文档条数
	 * @param searchString
	 * @param searchType
	 * @return
	 */
	public int searchDocumentsCount(@Param("searchString") String  searchString,
			  						@Param("searchType") Integer searchType);
	
	
	
}
