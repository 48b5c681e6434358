/*
 * Records a comment on a document and applies its side effects inside one Spring transaction: an
 * optional per-user score, the document's recomputed average score and comment count, and a point
 * award to the commenting user. saveComment writes the comment first, then the score row, then the
 * document, then a point detail row and the user's point total, all keyed by the same document id.
 * The read methods hand paging to CommentDao, and for comment lists they look up each commenter's
 * score for the document with one query per comment.
 */
package com.velsabex.cms.service;

import com.velsabex.cms.dto.CommentDto;
import com.velsabex.cms.dto.DocumentDto;
import com.velsabex.cms.persistence.dao.CommentDao;
import com.velsabex.cms.persistence.gen.mapper.AppUserMapper;
import com.velsabex.cms.persistence.gen.mapper.DocCommentMapper;
import com.velsabex.cms.persistence.gen.mapper.DocumentMapper;
import com.velsabex.cms.persistence.gen.mapper.DocumentScoreMapper;
import com.velsabex.cms.persistence.gen.mapper.PointDetailMapper;
import com.velsabex.cms.persistence.gen.model.AppUser;
import com.velsabex.cms.persistence.gen.model.DocComment;
import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.persistence.gen.model.DocumentScore;
import com.velsabex.cms.persistence.gen.model.DocumentScoreCriteria;
import com.velsabex.cms.persistence.gen.model.PointDetail;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class CommentService {
	
private Logger logger = LoggerFactory.getLogger(CommentService.class);
	
	@Resource
	DocCommentMapper docCommentMapper;
	
	@Resource
	CommentDao commentDao;
	
	@Resource
	DocumentMapper documentMapper;
	
	@Resource
	CommonService commonService;
	
	@Resource
	DocumentScoreMapper documentScoreMapper;
	
	@Resource
	PointDetailMapper pointDetailMapper;
	
	@Resource
	AppConfigService appConfigService;
	
	@Resource
	AppUserMapper appUserMapper;
	
	/**
	 * Returns 2 and writes nothing when the document row is gone; otherwise it returns the result
	 * of the comment insert. The comment row is inserted before any score or count change.
	 */
	@Transactional
	public int saveComment(Integer appUserId,DocComment docComment,Integer score){
		String documentId  = docComment.getDocumentId();
		Document document  = documentMapper.selectByPrimaryKey(documentId);
		/**
		 * 已删除不准评论
		 */
		if(document == null){
			return 2;
		}
		// Either the score branch or the status branch can set this, so the document is written at
		// most once, with both changes together.
		Boolean docUpdateFlag = false;	
		//插入评论表
		int result = docCommentMapper.insert(docComment);
		
		Integer commentStatus = docComment.getCommentStatus();
		/**
		 * score为null为0 表示此次没有给评分
		 */
		if(score != null && score != 0){
			DocumentScoreCriteria dcCriteria = new DocumentScoreCriteria();
			dcCriteria.createCriteria().andDocumentIdEqualTo(documentId).andAppUserIdEqualTo(appUserId);
			List<DocumentScore> documentScoreList = documentScoreMapper.selectByExample(dcCriteria);
			if(documentScoreList.size() == 0){
				DocumentScore documentScore = new DocumentScore();
				documentScore.setAppUserId(appUserId);
				documentScore.setDocumentId(documentId);
				documentScore.setCreateTime(commonService.getSystemDatetime());
				documentScore.setScore(score);
				documentScoreMapper.insert(documentScore);
			}else{
				DocumentScore documentScore = documentScoreList.get(0);
				documentScore.setScore(score);
				documentScoreMapper.updateByPrimaryKeySelective(documentScore);
			}
			
			// The average is rebuilt from every score row of the document, including the one just
			// written. The list therefore has at least one entry, so the divisor is not zero. For
			// example, scores 4, 5 and 3 give 12 / 3 = 4.0.
			DocumentScoreCriteria dCriteria = new DocumentScoreCriteria();
			dCriteria.createCriteria().andDocumentIdEqualTo(documentId);
			List<DocumentScore> dScoreList = documentScoreMapper.selectByExample(dCriteria);
			Integer initScore = 0;
			for(DocumentScore dScore : dScoreList ){
				initScore = initScore + dScore.getScore();
			}
			//总人数
			Integer size = dScoreList.size();
			// The values are converted to Float so the division keeps the fraction; integer
			// division would give 9 / 2 = 4 instead of 4.5.
			Float sizeF = Float.valueOf(size.toString());
			//总成绩
			Float initScoreF = Float.valueOf(initScore.toString());
			//平均成绩
			Float avgScore = initScoreF / sizeF;
			document.setAvgScore(avgScore);
			docUpdateFlag = true;
		}
		// Only comments with status 1 raise the document's comment count; comments with other
		// statuses are stored but not counted.
		if(commentStatus == 1){
			Integer commentTimes = document.getCommentTimes();
			commentTimes = commentTimes + 1;
			document.setCommentTimes(commentTimes);
			docUpdateFlag = true;
		}
		if(docUpdateFlag){
			document.setUpdateAppUserId(appUserId);
			document.setUpdateDatetime(commonService.getSystemDatetime());
			// updateByPrimaryKey writes the whole loaded document row, so the new average, count,
			// updating user and time are saved together.
			documentMapper.updateByPrimaryKey(document);
		}
		//更新会员积分 ，插入积分明细表		评论积分 7 configtype
		PointDetail pointDetail = new PointDetail();
		pointDetail.setAppUserId(appUserId);
		pointDetail.setCreateDate( commonService.getSystemDatetime());
		// Config type 7 holds the points awarded per comment. An empty or missing value gives 0
		// points, and a non-numeric value makes Integer.valueOf throw NumberFormatException.
		String configValue = appConfigService.getAppConfigValue(7);
		Integer addPoint = 0;
		
		if(StringUtils.isNotEmpty(configValue)){
			addPoint = Integer.valueOf(configValue);
		}
		pointDetail.setPoint(addPoint);
		pointDetail.setPointReleationId(documentId);
		// Point type 2 marks this detail row, and its relation id is the commented document's id.
		pointDetail.setPointType(2);
		pointDetailMapper.insert(pointDetail);
		//增加会员积分
		AppUser appUser = appUserMapper.selectByPrimaryKey(appUserId);
		// The award is added to the user's stored total; for example, 10 existing points plus 5
		// configured gives 15. A zero award still writes both the detail row and the user row.
		Integer point = addPoint + appUser.getPoint();
		appUser.setPoint(point);
		appUserMapper.updateByPrimaryKey(appUser);
		return result;
	}
	
	/**
	 * startNum and rowCount go straight to CommentDao for paging, and each returned comment then
	 * gets its author's score for the document attached.
	 */
	public List<CommentDto> queryCommentListByDocumentId(String documentId,Integer startNum,Integer rowCount){
		List<CommentDto> dtos = commentDao.queryCommentListByDocumentId(documentId, startNum, rowCount);
		return setScoreForCommentDto(dtos);
	}

	/**
	 * Runs one score query per comment, matching on that comment's own document and user ids. A
	 * commenter who never scored the document gets a null score rather than 0. The returned list
	 * holds the same DTO objects, which are changed in place.
	 */
	private List<CommentDto> setScoreForCommentDto(List<CommentDto> dtos) {
		List<CommentDto> newDtos = new ArrayList<CommentDto>();
		for(int i=0;i<dtos.size();i++){
			CommentDto commentDto = dtos.get(i);
			String documentId = commentDto.getDocumentId();
			Integer appUserId = commentDto.getAppUserId();
			Float dScore = null;
			DocumentScoreCriteria dcCriteria = new DocumentScoreCriteria();
			dcCriteria.createCriteria().andDocumentIdEqualTo(documentId).andAppUserIdEqualTo(appUserId);
			List<DocumentScore> documentScoreList = documentScoreMapper.selectByExample(dcCriteria);
			if(documentScoreList.size() > 0){
				DocumentScore documentScore = documentScoreList.get(0);
				Integer score = documentScore.getScore();
				dScore  = Float.valueOf(score.toString());
			}
			commentDto.setDocumentScore(dScore);
			newDtos.add(commentDto);
		}
		return newDtos;
	}
	
	/**
	 * Delegates directly to CommentDao with the same paging parameters; no scores are attached
	 * here.
	 */
	public List<DocumentDto> queryCommentDocumentByAppUserId(Integer appUserId,Integer startNum,Integer rowCount){
		return commentDao.queryCommentDocumentByAppUserId(appUserId,startNum,rowCount);
	}
}
