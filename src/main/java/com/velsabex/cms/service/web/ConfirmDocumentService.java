/*
 * Backs document approval: a read-only paged query lists documents from the DAO, and the confirm,
 * reject and batch calls all go through modifyStatus. That method loads the document by its string
 * id and rewrites it with status 3 for action 1 or status 5 for anything else. toPageCount
 * supplies the total for paging.
 */
package com.velsabex.cms.service.web;

import com.velsabex.cms.dto.web.DocumentWebDto;
import com.velsabex.cms.persistence.dao.web.ConfirmDocumentDao;
import com.velsabex.cms.persistence.gen.mapper.DocumentMapper;
import com.velsabex.cms.persistence.gen.model.Document;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 文档相关.
 *
 */
@Transactional
@Service
public class ConfirmDocumentService {

	private Logger logger = LoggerFactory.getLogger(ConfirmDocumentService.class);

	@Resource 
	ConfirmDocumentDao confirmDocumentDao;
	
	@Resource 
	DocumentMapper documentMapper;
	
	/**
	 * 获取审批的文档列表
	 * @param startNum:开始记录,rowCount:记录数
	 * */
	@Transactional(readOnly=true)
	public List<DocumentWebDto>queryUnapprovedList(Integer startNum, Integer rowCount) {
		return confirmDocumentDao.queryUnapprovedList(startNum,rowCount);
	}
	
	
	/**
	 * confirmDocument
	 * @param id：文档ID
	 * @return 1：成功
	 * */
	public int confirmDocument(String id) {
		modifyStatus(1,id);
		return 1;
	}
	
	/**
	 * 未通过confirmDocument
	 * @param id:文档ID
	 * @return 1：成功
	 * */
	public int unconfirmDocument(String id) {
		modifyStatus(2,id);
		return 1;
	}
	
	
	/**
	 * 修改状态
	 * @param ids:文档ID
	 * @return 1：成功
	 * */
	public int modifyStatusBat(Integer actionType,String[] ids) {
		// Unlike the other batch methods, ids are passed through as strings with no emptiness
		// check, so every entry, empty ones included, is looked up.
		for(int i=0;i<ids.length;i++){
			String idStr = ids[i];
			modifyStatus(actionType,idStr);
		}
		return 1;
	}
	
	/**
	 * 修改文档
	 * @param id：文档id
	 * @param actionType:修改动作(1:修改文档成功状态，其他:修改文档失败状态)
	 * */
	private void modifyStatus(Integer actionType, String id) {
	
		Document document = documentMapper.selectByPrimaryKey(id);
		if(actionType == 1){
			document.setDocumentStatus(3);//3：审批通过
		}else{
			document.setDocumentStatus(5);//5：审批未通过
		}
		documentMapper.updateByPrimaryKey(document);
	}
	
	/**
	 * 获取总记录数
	 * */
	public int toPageCount() {
		return confirmDocumentDao.getRecordCount();
	}

}
