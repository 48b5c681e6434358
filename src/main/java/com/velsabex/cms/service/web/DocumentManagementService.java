/*
 * Backs document management. Searches and counts wrap a non-empty uploader name in % wildcards the
 * same way, so both queries filter alike. Each result DTO is then enriched with its pin state and
 * cover path from the recommend table, catalog and origin labels, and a topic name. Pinning reuses
 * the document's existing recommend row if one exists and otherwise inserts one, in both cases
 * with status 0; unpinning sets status 1. Deleting only marks the document with status 6.
 */
package com.velsabex.cms.service.web;

import com.velsabex.cms.dto.web.DocumentWebDto;
import com.velsabex.cms.persistence.dao.CommonDao;
import com.velsabex.cms.persistence.dao.web.DocumentManagementDao;
import com.velsabex.cms.persistence.gen.mapper.DocumentMapper;
import com.velsabex.cms.persistence.gen.mapper.RecommendDocumentMapper;
import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.persistence.gen.model.RecommendDocument;
import com.velsabex.cms.persistence.gen.model.RecommendDocumentCriteria;
import com.velsabex.cms.service.DictService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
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
public class DocumentManagementService {
private Logger logger = LoggerFactory.getLogger(DocumentManagementService.class);
@Resource 
DocumentManagementDao documentManagementDao;
@Resource 
RecommendDocumentMapper recommendDocumentMapper;
@Resource 
CommonDao commonDao;
@Resource 
DocumentMapper documentMapper;
@Resource 
DictService dictService;
@Resource
TopicImgService topicImgService;

/**
 * 根据上传人姓名 ,文档类型，上传日期查询文档列表
 * @param uploadUserName：用户名，documentType：文档类型，uploadDatetime：上传日期，startNum：开始索引，rowCount：记录数
 * */
public List<DocumentWebDto>searchDocumentsManagement(String uploadUserName,String documentType, Date uploadDatetime, Integer startNum, Integer rowCount) {

	if(StringUtils.isNotEmpty(uploadUserName))
	{
		// For example, "li" becomes "%li%"; a null or empty name passes through unchanged.
		uploadUserName = "%" +uploadUserName +"%";
	}
	List<DocumentWebDto> dtos = documentManagementDao.searchDocuments(uploadUserName,documentType,uploadDatetime,startNum,rowCount);
	return setDictForDtos(dtos);
}

/**
 * 字典内容设置
 * */
private List<DocumentWebDto> setDictForDtos(List<DocumentWebDto> dtos) {
	
	List<DocumentWebDto> newDtos = new ArrayList<DocumentWebDto>();
	for(int i=0;i<dtos.size();i++){
		DocumentWebDto dto = dtos.get(i);
		
		String documentId = dto.getDocumentId();
		
			// "1" means no active pin, so the flag is false; any other value is the cover path of
			// a status-0 recommend row, so the flag becomes true and that path is copied onto the
			// DTO.
			String recommendFlag= checkRecommend(documentId);//检测是否已置顶,如果是，则会返回封面路径
				if("1".equals(recommendFlag)){
					dto.setRecommendFlag(false);
					dto.setRecommendStr("不置顶");
				}else{
					dto.setRecommendFlag(true);
					dto.setRecommendStr("置顶");
					dto.setCoverStorePath(recommendFlag);
				}
			
		
	
		Integer documentCatalog = dto.getDocumentCatalog();
		// Catalog labels come from dictionary 1 and origin labels from dictionary 3.
		dto.setDocumentCatalogStr(dictService.getDictValue(1, documentCatalog));
		
		Integer documentOrigin = dto.getDocumentOrigin();
		dto.setDocumentOriginStr(dictService.getDictValue(3, documentOrigin));
		
		//根据专题的ID，查询专题名称
		Integer topicId = dto.getTopicId();
		String topicName  = topicImgService.getTopicName(topicId);
		dto.setTopicStr(topicName);
		
		newDtos.add(dto);
	}
	return newDtos;

}
/**
 * 判断是否已经置顶
 * */
private String checkRecommend(String documentId) {
	RecommendDocumentCriteria example = new  RecommendDocumentCriteria();
	// Only rows with status 0 count as pinned; when several match, the first one's cover path is
	// used.
	example.createCriteria().andDocumentIdEqualTo(documentId).andStatusEqualTo(0);
	List<RecommendDocument> recommendDocuments = recommendDocumentMapper.selectByExample(example);
	if(recommendDocuments.size()>0){
		return recommendDocuments.get(0).getCoverStorePath();//存在已置顶,则返回图片在服务器上存放的路径
	}else{
		return "1";
    }
}

/**
 * 置顶文档
 * */
public int recommendDocument(Integer appUserId, String documentId, String coverStorePath) {
	RecommendDocumentCriteria example = new  RecommendDocumentCriteria();
	example.createCriteria().andDocumentIdEqualTo(documentId);
	// Matches on documentId regardless of status, so a previously unpinned row is revived with
	// status 0, a new cover path, creator and date, instead of a second row being added.
	List<RecommendDocument> recommendDocumentList  = recommendDocumentMapper.selectByExample(example);
	if(recommendDocumentList.size() >0){
		RecommendDocument recommendDocument = recommendDocumentList.get(0);
		recommendDocument.setDocumentId(documentId);
		recommendDocument.setCoverStorePath(coverStorePath);
		recommendDocument.setStatus(0);//0表示推送
		recommendDocument.setCreateBy(appUserId);
		recommendDocument.setCreateDate(commonDao.getDBDatetime());//获取系统时间
		recommendDocumentMapper.updateByPrimaryKey(recommendDocument);
	}else{
		RecommendDocument recommendDocument = new RecommendDocument();
		recommendDocument.setDocumentId(documentId);
		recommendDocument.setCoverStorePath(coverStorePath);
		recommendDocument.setStatus(0);//0表示推送
		recommendDocument.setCreateBy(appUserId);
		recommendDocument.setCreateDate(commonDao.getDBDatetime());//获取系统时间
		// insertSelective leaves unset columns out of the insert.
		recommendDocumentMapper.insertSelective(recommendDocument);
	}
	return 1;
}

/**
 * 取消置顶
 * */
public void unrecommendDocument(Integer appUserId,String documentId) {
	
	RecommendDocumentCriteria example = new  RecommendDocumentCriteria();
	example.createCriteria().andDocumentIdEqualTo(documentId);
	// Sets status 1 on the first row found for the document, whatever its current status.
	List<RecommendDocument> recommendDocumentList  = recommendDocumentMapper.selectByExample(example);
	//修改状态推送状态，从0到1
	RecommendDocument recommendDocument = recommendDocumentList.get(0);
	recommendDocument.setDocumentId(documentId);
	recommendDocument.setStatus(1);
	recommendDocumentMapper.updateByPrimaryKey(recommendDocument);
}

/**
 * 删除文档
 * */
public void delDocumentByDocumentStatus(Integer appUserId,String documentId){
	//修改文档的状态为6（已删除）：documents中documentStatus = 6
	
	Document document = documentMapper.selectByPrimaryKey(documentId);
	// The row is kept; only its status, updater and update time change.
	document.setDocumentId(documentId);
	document.setDocumentStatus(6);//6表示删除
	document.setUpdateAppUserId(appUserId);
	document.setUpdateDatetime(commonDao.getDBDatetime());
	documentMapper.updateByPrimaryKey(document);
}

/**
 * 获取总记录数
 * */
public int toPageCount( String uploadUserName,String documentType,Date uploadDatetime) 
{
	// Same wrapping as the search, so the count and the page are filtered alike.
	if(StringUtils.isNotEmpty(uploadUserName))
	{
		uploadUserName = "%" +uploadUserName +"%";
	}
	return documentManagementDao.getRecordCount(uploadUserName, documentType,uploadDatetime);
}

/**
 * 查询字典数据，将每个文档类型显示在查询下拉列表中
 * @return list
 * */
public List<DocumentWebDto> selDocumentType(){
	return documentManagementDao.selDocumentType();
}

/**
 * 修改文档资料
 * @return 1：成功，2：文档不存在
 */
public int modifyDocument(Document document){
	String documentId = document.getDocumentId();
	Document reDocument=documentMapper.selectByPrimaryKey(documentId);
	// A missing document yields 2 without writing anything; otherwise only catalog, origin and
	// topic are copied from the argument, and the update time comes from the database.
	if(reDocument==null){
		return 2;
	}
	//修改文档资料
	reDocument.setDocumentCatalog(document.getDocumentCatalog());
	reDocument.setDocumentOrigin(document.getDocumentOrigin());
	reDocument.setTopicId(document.getTopicId());
	reDocument.setUpdateDatetime(commonDao.getDBDatetime());
	documentMapper.updateByPrimaryKey(reDocument);
	return 1;
}
}
