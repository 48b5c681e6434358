/*
 * Records, and soft-deletes, user-to-document relations of the numbered types listed below,
 * keeping the document's counters in step. myUpload lists a user's uploads, numbered and with
 * covers, via DocumentService.setDictForDocumentList. The delete methods set matching active rows
 * to status 2. addRelationDocument inserts or reactivates a relation, then raises the matching
 * counter on the document row.
 */
package com.velsabex.cms.service;

import com.velsabex.cms.dto.DocumentDto;
import com.velsabex.cms.persistence.dao.CommonDao;
import com.velsabex.cms.persistence.dao.RelationDocumentDao;
import com.velsabex.cms.persistence.gen.mapper.DocumentMapper;
import com.velsabex.cms.persistence.gen.mapper.RelationDocumentMapper;
import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.persistence.gen.model.RelationDocument;
import com.velsabex.cms.persistence.gen.model.RelationDocumentCriteria;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class RelationDocumentService {
	private Logger logger = LoggerFactory.getLogger(RelationDocumentService.class);
	@Resource
	RelationDocumentDao relationDocumentDao;
	
	@Resource
	DocumentService documentService;
	
	@Resource
	RelationDocumentMapper relationDocumentMapper;
	@Resource
	CommonDao commonDao;
	@Resource
	DocumentMapper documentMapper;
	/**
	 * Passing startNum keeps row numbering continuous across pages.
	 */
	public List<DocumentDto> myUpload(Integer appUserId,Integer startNum,Integer rowCount){
		List<DocumentDto> dtos = relationDocumentDao.getUploadByAppUserId(appUserId, startNum, rowCount);
		return documentService.setDictForDocumentList(dtos, startNum);
	}
	
	/**
	 * 删除我下载的文档
	 * @param appUserId
	 * @param documentId
	 */
	public void delDownloadByAppUserId(Integer appUserId,String documentId){
		// Only this user's active (status 1) download rows for the document are soft-deleted to
		// status 2; the rows stay. Every matching row is updated, since each download inserts its
		// own row. Counters are not lowered, and no match does nothing.
		RelationDocumentCriteria example = new RelationDocumentCriteria();
		example.createCriteria().andAppUserIdEqualTo(appUserId).andDocumentIdEqualTo(documentId)
				.andRelationTypeEqualTo(2).andStatusEqualTo(1);
		List<RelationDocument> relationDocuments = relationDocumentMapper.selectByExample(example);
		for(RelationDocument relationDocument : relationDocuments){
			relationDocument.setStatus(2);
			relationDocumentMapper.updateByPrimaryKey(relationDocument);
		}
	}
	
	/**
	 * 删除我收藏的文档
	 * @param appUserId
	 * @param documentId
	 */
	public void delCollectionByAppUserId(Integer appUserId,String documentId){
		// Same soft delete as delDownloadByAppUserId, but for active favorite rows (type 3).
		RelationDocumentCriteria example = new RelationDocumentCriteria();
		example.createCriteria().andAppUserIdEqualTo(appUserId).andDocumentIdEqualTo(documentId)
				.andRelationTypeEqualTo(3).andStatusEqualTo(1);
		List<RelationDocument> relationDocuments = relationDocumentMapper.selectByExample(example);
		for(RelationDocument relationDocument : relationDocuments){
			relationDocument.setStatus(2);
			relationDocumentMapper.updateByPrimaryKey(relationDocument);
		}
	}
	
	/**
	 * 保存关联文档信息  收藏、下载、浏览等用户行为  当用户文档之间没有关联关系时不需要插入关联文档表 
	 * @param appUserId	用户ID
	 * @param documentId	文档ID
	 * @param relationType	行为关系类型 
	 *	 	 文档类型：1表示我上传的文档、
	 *	 	2表示我下载的文档、3表示我收藏的文档、4表示最近浏览、5表示我顶过的文档(表示我推荐文档)、
	 *      6表示我踩过的文档(表示我不喜欢文档)、7表示我举报过的文档 
	 * @return 1 成功  2 参数错误或不需要插入关联文档
	 */
	public int addRelationDocument(Integer appUserId, String documentId, Integer relationType){
		
		if(appUserId == null || documentId == null || relationType == null){
			return 2;
		}
		
		// Types 1 and 3 return 2 before anything is read or written; type 1 rows come from
		// DocumentService.uploadDocumentFinish.
		if(new Integer(1).equals(relationType)||new Integer(3).equals(relationType)){    //1 我上传的文档   3 我收藏的文档
			return 2;									//不需要插入关联文档
		}
		// Downloads and views insert a new row on every call, so repeats are kept as separate rows
		// and each one raises the counter.
		if(new Integer(2).equals(relationType)||new Integer(4).equals(relationType)){   
			RelationDocument relationDocument = new RelationDocument();
			relationDocument.setAppUserId(appUserId);
			relationDocument.setCreateDate(commonDao.getDBDatetime());
			relationDocument.setDocumentId(documentId);
			relationDocument.setRelationType(relationType);
			relationDocument.setStatus(1);
			relationDocumentMapper.insertSelective(relationDocument);
		}else if(new Integer(5).equals(relationType)||new Integer(6).equals(relationType)||new Integer(7).equals(relationType)){
			// Votes and reports keep one row per user, document and type, whatever its status. An
			// existing row is reactivated with a new date, and the early return skips the counter
			// update, so only the first vote counts.
			RelationDocumentCriteria example = new RelationDocumentCriteria();
			example.createCriteria().andAppUserIdEqualTo(appUserId).andDocumentIdEqualTo(documentId)
			.andRelationTypeEqualTo(relationType);
			List<RelationDocument> relationDocumentList = relationDocumentMapper.selectByExample(example);
			if(relationDocumentList.size()>0){
				RelationDocument relationDocument = relationDocumentList.get(0);
				relationDocument.setStatus(1);
				relationDocument.setCreateDate(commonDao.getDBDatetime());
				relationDocumentMapper.updateByPrimaryKey(relationDocument);
				return 1;	//已有关联，次数不再增加
			}else{
				RelationDocument relationDocument = new RelationDocument();
				relationDocument.setAppUserId(appUserId);
				relationDocument.setCreateDate(commonDao.getDBDatetime());
				relationDocument.setDocumentId(documentId);
				relationDocument.setRelationType(relationType);
				relationDocument.setStatus(1);
				relationDocumentMapper.insertSelective(relationDocument);
			}
		}
		
		// 更新文章
		Document document = documentMapper.selectByPrimaryKey(documentId);
		
		if(new Integer(2).equals(relationType)){   	//下载次数加1
			document.setDownloadTimes(document.getDownloadTimes()+1);
		}else if(new Integer(4).equals(relationType)){	//浏览次数加1
			document.setBrowseTimes(document.getBrowseTimes()+1);
		}else if(new Integer(5).equals(relationType)){	//推荐次数加1
			document.setRecommendTimes(document.getRecommendTimes()+1);
		}else if(new Integer(6).equals(relationType)){	//不推荐次数加1
			document.setNotRecommendTimes(document.getNotRecommendTimes()+1);
		}
		
		// The full-row update writes back every column of the loaded copy.
		documentMapper.updateByPrimaryKey(document);
		
		return 1;
	}
}
