/*
 * Handles approval of knowledge replies: a paged list of replies from the DAO is labelled by
 * status, and the confirm, reject and batch calls reach one modifyStatus. That method sets the
 * reply to status 1 for action 1 and status 2 otherwise. Status 3, the pending state the labels
 * know, is never written here; only the list shows it. toPageCount gives the total for paging.
 */
package com.velsabex.cms.service.web;

import com.velsabex.cms.dto.web.KnowledgeReplyWebDto;
import com.velsabex.cms.persistence.dao.web.ConfirmKnowledgeReplyDao;
import com.velsabex.cms.persistence.gen.mapper.KnowledgeReplyMapper;
import com.velsabex.cms.persistence.gen.model.KnowledgeReply;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 知识回复相关.
 *
 */
@Transactional
@Service
public class ConfirmKnowledgeReplyService {

	private Logger logger = LoggerFactory.getLogger(ConfirmKnowledgeReplyService.class);
	
	@Resource 
	ConfirmKnowledgeReplyDao confirmKnowledgeReplyDao;
	
	@Resource 
	KnowledgeReplyMapper knowledgeReplyMapper;
	
	/**
	 * 查看未审批的答案
	 * @param startNum:开始记录,rowCount:记录数
	 * */
	public List<KnowledgeReplyWebDto> confirmKnowledgeReplyList(Integer startNum, Integer rowCount) {
		// The DAO's page is handed to setconfirmKnowledgeReplyDict, which returns a new list
		// holding the same DTO objects.
		List<KnowledgeReplyWebDto> dtos = confirmKnowledgeReplyDao.confirmKnowledgeReplyList(startNum,rowCount);
		return setconfirmKnowledgeReplyDict(dtos);
	}
	
	/**
	 * 知识回复字典内容设置(1正常,2冻结,3待审批)
	 * */
	private List<KnowledgeReplyWebDto> setconfirmKnowledgeReplyDict(List<KnowledgeReplyWebDto> dtos) {
		List<KnowledgeReplyWebDto> newDtos = new ArrayList<KnowledgeReplyWebDto>();
		for(KnowledgeReplyWebDto dto : dtos){
			// A null status is checked first so the == comparisons don't unbox null; null or
			// unknown codes keep the DTO in the list but give it no label.
			if(dto.getKnowledgeReplyStatus() != null){
				if(dto.getKnowledgeReplyStatus()==1){
					dto.setKnowledgeReplyStatusStr("正常");
				}else if(dto.getKnowledgeReplyStatus()==2){
					dto.setKnowledgeReplyStatusStr("冻结");
				}else if(dto.getKnowledgeReplyStatus()==3){
					dto.setKnowledgeReplyStatusStr("待审批");
				}
			}
			newDtos.add(dto);
		}
		return newDtos;
	}
	
	/**
	 * confirmKnowledgeReply
	 * @param id：答案id
	 * @return 1：成功
	 * */
	public int confirmKnowledgeReply(Integer id) {
		modifyStatus(1,id);
		return 1;
	}
	
	/**
	 * 未通过confirmKnowledgeReply
	 * @param id：答案id
	 * @return 1：成功
	 * */
	public int unconfirmKnowledgeReply(Integer id) {
		modifyStatus(2,id);
		return 1;
	}
	
	/**
	 * 修改信息
	 * @param actionType：操作类型(1:完全确认,2:未通过)
	 * @param ids：答案id数组
	 * @return 1：成功
	 * */
	public int modifyStatusBat(Integer actionType,String[] ids) {
		for(int i=0; i<ids.length; i++){
			String idStr = ids[i];
			Integer id = null;
			// Empty or null ids are skipped; a non-numeric one makes Integer.valueOf throw and
			// stops the batch.
			if(StringUtils.isNotEmpty(idStr)){
				id = Integer.valueOf(idStr);
			}
			if(id != null){
				modifyStatus(actionType,id);
			}
		}
		return 1;
	}
	
	/**
	 * 修改状态
	 * @param actionType：操作类型(1:完全确认,2:未通过)
	 * @param id：答案id
	 * */
	private void modifyStatus(Integer actionType, Integer id) {
		KnowledgeReply knowledgeReply = knowledgeReplyMapper.selectByPrimaryKey(id);
		// Any actionType other than 1, not just 2, freezes the reply.
		if(actionType == 1){
			knowledgeReply.setStatus(1);//1:正常
		}else{
			knowledgeReply.setStatus(2);//2:冻结
		}
		knowledgeReplyMapper.updateByPrimaryKey(knowledgeReply);
	}
	
	/**
	 * 获取总记录数
	 * */
	public int toPageCount() {
		return confirmKnowledgeReplyDao.getRecordCount();
	}
}
