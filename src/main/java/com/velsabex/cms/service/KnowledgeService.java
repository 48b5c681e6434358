/*
 * Serves knowledge Q&A: list queries go straight to the DAOs and addKnowLedge inserts the question
 * as given. saveknowledgeReply inserts a reply and, for replies with status 1, raises the parent
 * question's reply count and update stamp within the same transaction.
 */
package com.velsabex.cms.service;

import com.velsabex.cms.dto.KnowledgeDto;
import com.velsabex.cms.dto.KnowledgeReplyDto;
import com.velsabex.cms.persistence.dao.KnowledgeDao;
import com.velsabex.cms.persistence.dao.KnowledgeReplyDao;
import com.velsabex.cms.persistence.gen.mapper.DocCommentMapper;
import com.velsabex.cms.persistence.gen.mapper.KnowledgeMapper;
import com.velsabex.cms.persistence.gen.mapper.KnowledgeReplyMapper;
import com.velsabex.cms.persistence.gen.model.Knowledge;
import com.velsabex.cms.persistence.gen.model.KnowledgeReply;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class KnowledgeService {
	private Logger logger = LoggerFactory.getLogger(KnowledgeService.class);
	@Resource
	KnowledgeDao knowledgeDao;
	@Resource
	KnowledgeReplyDao knowledgeReplyDao;
	
	@Resource
	DocCommentMapper docCommentMapper;
	/*知识问答回复DAO*/
	@Resource
	KnowledgeReplyMapper knowledgeReplyMapper;
	/*知识问答DAO*/
	@Resource
	KnowledgeMapper knowledgeMapper;
	
	@Resource
	CommonService commonService;
	
	
	public List<KnowledgeDto>queryKnowLedgeList(Integer knowledgeCatalog,Integer startNum, Integer rowCount){
		return knowledgeDao.queryKnowLedgeList(knowledgeCatalog,startNum, rowCount);
	}
	
	public List<KnowledgeReplyDto> queryKnowLedgeReplyList(Integer knowledgeId,Integer startNum, Integer rowCount){
		return knowledgeReplyDao.queryKnowLedgeReplyList(knowledgeId, startNum, rowCount);
	}
	
	public void addKnowLedge(Knowledge knowLedge){
		knowledgeMapper.insertSelective(knowLedge);
	}
	
	/**
	 * The parent is loaded first, so no reply is inserted for a missing question; the method
	 * returns 2 then, or when the insert writes no row, and 1 otherwise.
	 */
	public int saveknowledgeReply(KnowledgeReply knowledgeReply){
		Knowledge knowledge=knowledgeMapper.selectByPrimaryKey(knowledgeReply.getKnowledgeId());
		if(knowledge==null){
			return 2; //no result
		}
		int result=knowledgeReplyMapper.insert(knowledgeReply);
		Integer status=knowledgeReply.getStatus();
		// Unboxing means a null status or a null replyTimes throws. Replies with other statuses
		// are stored but not counted. The full-row update rewrites the question from the loaded
		// copy.
		if(status==1){//正常回复，更新知识问答
			Integer replyTimes=knowledge.getReplyTimes();
			replyTimes=replyTimes+1;
			knowledge.setReplyTimes(replyTimes);
			knowledge.setUpdateAppuserId(knowledgeReply.getReplyAppuserId());
			knowledge.setUpdateDate(commonService.getSystemDatetime());
			knowledgeMapper.updateByPrimaryKey(knowledge);
		}
		// The reply count is raised before the insert result is checked.
		if(result==1){
			return 1;
		}
		return 2;
	}
	
	
	
}
