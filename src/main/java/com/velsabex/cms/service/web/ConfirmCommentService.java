/*
 * Serves comment moderation: a paged list from the DAO gets a readable label per status code, and
 * the approve, reject and batch actions all funnel into one private modifyStatus. Approving sets
 * the comment to status 1 and adds one to its document's comment count, stamped with the acting
 * user and the system time; rejecting sets status 3 and leaves the document alone. Every public
 * method runs in the class-level transaction, so a runtime exception midway through a batch rolls
 * back that batch's writes.
 */
package com.velsabex.cms.service.web;

import com.velsabex.cms.dto.web.CommentWebDto;
import com.velsabex.cms.persistence.dao.web.ConfirmCommentDao;
import com.velsabex.cms.persistence.gen.mapper.DocCommentMapper;
import com.velsabex.cms.persistence.gen.mapper.DocumentMapper;
import com.velsabex.cms.persistence.gen.model.DocComment;
import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.service.CommonService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 评论相关.
 *
 */
@Transactional
@Service
public class ConfirmCommentService {

	private Logger logger = LoggerFactory.getLogger(ConfirmCommentService.class);

	@Resource 
	ConfirmCommentDao confirmCommentDao;
	
	@Resource 
	DocCommentMapper docCommentMapper;
	
	@Resource 
	DocumentMapper documentMapper;
	
	@Resource 
	CommonService commonService;
	
	/**
	 * 获取用户评论列表
	 * @param startNum：开始记录
	 * @param rowCount：记录数
	 * */
	public List<CommentWebDto> getDocCommentList(int startNum,int rowCount){
		List<CommentWebDto> dtos=confirmCommentDao.getDocCommentList(startNum,rowCount);
		for(int i=0;i<dtos.size();i++){
			// Codes 1 to 4 get a label; any other code leaves commentStatusStr as the DAO returned
			// it.
			switch(dtos.get(i).getCommentStatus()){
				case 1:dtos.get(i).setCommentStatusStr("正常");break;
				case 2:dtos.get(i).setCommentStatusStr("待审查");break;
				case 3:dtos.get(i).setCommentStatusStr("未通过审查");break;
				case 4:dtos.get(i).setCommentStatusStr("删除");break;
			}
		}
		return dtos;//服务返回给前台的数据
	}
	
	

	/**
	 * 完全确认评论  
	 * @param id：评论id
	 * @param appUserId： 登录者id
	 * @return 1：成功
	 * */
	public int confirmDocComment(Integer id, Integer appUserId) {
		modifyStatus(1,id, appUserId);
		return 1;
	}
	
	/**
	 * 未通过评论
	 * @param id：评论id
	 * @return 1：成功
	 * */
	public int unconfirmDocComment(Integer id) {
		// Passes 2, but modifyStatus treats every value other than 1 alike and stores status 3.
		modifyStatus(2,id,null);
		return 1;
	}
	
	/**
	 * 修改评论信息
	 * @param ids：评论id列表
	 * @param actionType：标记(1:通过,其他:未通过)
	 * @param appUserId:登录者ID
	 * @return 1：成功
	 * */
	public int modifyStatusBat(Integer actionType,String[] ids, Integer appUserId) {
		for(int i=0; i<ids.length; i++){
			String idStr = ids[i];
			Integer id = null;
			// Null or empty ids are skipped; a non-numeric id makes Integer.valueOf throw, which
			// ends the loop.
			if(StringUtils.isNotEmpty(idStr)){
				id = Integer.valueOf(idStr);
			}
			if(id != null){
				modifyStatus(actionType,id, appUserId);
			}
		}
		return 1;
	}
	
	/**
	 * 修改评论信息时调用(内部方法)
	 * @param id：评论id
	 * @param actionType：标记(1:通过,其他:未通过)
	 * */
	private void modifyStatus(Integer actionType, Integer id, Integer appUserId) {
		DocComment docComment = docCommentMapper.selectByPrimaryKey(id);
		if(actionType == 1){
			// Approving a comment already at status 1 returns early, so the document's count is
			// not raised twice: a count of 4 becomes 5 on the first approval and stays 5 on the
			// next.
			if(new Integer(1).equals(docComment.getCommentStatus())){
				return;//已是正常评论，评论次数不再增加
			}
			docComment.setCommentStatus(1);
			String documentId = docComment.getDocumentId();//文档id
			Document doc = documentMapper.selectByPrimaryKey(documentId);//通过评论的documentId找到对应的document
			Integer commentTimes = doc.getCommentTimes();
			commentTimes++;
			doc.setCommentTimes(commentTimes);//将value赋给doc
			doc.setUpdateAppUserId(appUserId);//更新用户id
			doc.setUpdateDatetime(commonService.getSystemDatetime());//更新日期
			documentMapper.updateByPrimaryKey(doc);//根据documentId更新document
		}else{
			docComment.setCommentStatus(3);
		}
		docCommentMapper.updateByPrimaryKey(docComment);
	}
	
	/**
	 * 获取总记录数
	 * */
	public int toPageCount() {
		return confirmCommentDao.getRecordCount();
	}
}
