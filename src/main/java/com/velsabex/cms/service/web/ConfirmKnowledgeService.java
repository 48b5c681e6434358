/*
 * Moderates knowledge entries: a paged list of items awaiting approval gets its catalog label
 * filled by a second DAO lookup per row. The confirm, reject and batch calls end in modifyStatus,
 * which stores status 1 for action 1 and status 2 for anything else. toPageCount gives the total
 * for paging.
 */
package com.velsabex.cms.service.web;

import com.velsabex.cms.dto.web.KnowledgeWebDto;
import com.velsabex.cms.persistence.dao.web.ConfirmKnowledgeDao;
import com.velsabex.cms.persistence.gen.mapper.KnowledgeMapper;
import com.velsabex.cms.persistence.gen.model.Knowledge;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 知识相关.
 *
 */
@Transactional
@Service
public class ConfirmKnowledgeService {

	private Logger logger = LoggerFactory.getLogger(ConfirmKnowledgeService.class);
	
	@Resource 
	ConfirmKnowledgeDao confirmKnowledgeDao;
	
	@Resource 
	KnowledgeMapper knowledgeMapper;
	
	/**
	 * 获取待审批的知识列表
	 * @param startNum:开始记录,rowCount:记录数
	 * */
	public List<KnowledgeWebDto> getQueryApprovalList(Integer startNum, Integer rowCount) {
		List<KnowledgeWebDto> dtos = confirmKnowledgeDao.getQueryApprovalList(startNum,rowCount);
		// One getDicValueById query runs per row, so a page of 20 rows costs 21 queries in all.
		for(int i=0;i<dtos.size();i++){
			Integer dictKey = dtos.get(i).getKnowledgeCatalog();
			String dictValue = confirmKnowledgeDao.getDicValueById(dictKey);//查询知识分类
			dtos.get(i).setKnowledgeCatalogStr(dictValue);//设置字典项内容
		}
		return dtos;//返回到前端
	}
	
	/**
	 * confirmknowledge
	 * @param id：知识id
	 * @return 1：成功
	 * */
	public int confirmknowledge(Integer id) {
		modifyStatus(1,id);
		return 1;
	}
	
	/**
	 * 未通过confirmknowledge
	 * @param id：知识id
	 * @return 1：成功
	 * */
	public int unconfirmknowledge(Integer id) {
		// Passes 2, which modifyStatus handles like any value other than 1.
		modifyStatus(2,id);
		return 1;
	}
	
	/**
	 * 修改信息
	 * @param ids：知识id数组
	 * @param actionType：操作方式
	 * @return 1：成功
	 * */
	public int modifyStatusBat(Integer actionType, String[] ids) {
		for(int i=0; i<ids.length; i++){
			String idStr = ids[i];
			Integer id = null;
			// Null or empty ids are skipped; a non-numeric one throws from Integer.valueOf and
			// ends the loop.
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
	 * 修改信息，在modifyStatusBat中调用
	 * @param id：修改id
	 * @param actionType：操作方式(1:通过,其他:未通过)
	 * */
	private void modifyStatus(Integer actionType, Integer id) {
		Knowledge knowledge = knowledgeMapper.selectByPrimaryKey(id);
		// Only 1 approves; 2 and every other value freeze the entry.
		if(actionType == 1){
			knowledge.setStatus(1);//1:正常
		}else{
			knowledge.setStatus(2);//2:冻结
		}
		knowledgeMapper.updateByPrimaryKey(knowledge);
	}
	
	/**
	 * 获取总记录数
	 * */
	public int toPageCount() {
		return confirmKnowledgeDao.getRecordCount();
	}
	
}
