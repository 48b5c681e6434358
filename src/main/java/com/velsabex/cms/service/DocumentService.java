/*
 * Looks up documents and their image files, builds disk paths and web URLs for document content,
 * page images and covers, and runs the upload lifecycle. createDocument inserts a row with status
 * 1 and a store path taken from the file extension. uploadDocumentFinish then moves that status-1
 * document to status 3 or 4, sets its cover URL, may credit the uploader with points, and records
 * an upload relation. The path builders share one chain: document, then uploader AppUser, then
 * root path (defaulting to "<userId>/"), then a configured base directory. Most list queries fetch
 * a page from DocumentDao and pass it through setDictForDocumentList, which numbers rows and
 * attaches cover URLs.
 */
package com.velsabex.cms.service;

import com.velsabex.cms.dto.DocumentDto;
import com.velsabex.cms.dto.PostFileInfoDto;
import com.velsabex.cms.dto.RecommendDocumentDto;
import com.velsabex.cms.persistence.dao.AppUserDao;
import com.velsabex.cms.persistence.dao.CommonDao;
import com.velsabex.cms.persistence.dao.DocumentDao;
import com.velsabex.cms.persistence.gen.mapper.DocumentMapper;
import com.velsabex.cms.persistence.gen.mapper.FilesMapper;
import com.velsabex.cms.persistence.gen.mapper.PointDetailMapper;
import com.velsabex.cms.persistence.gen.mapper.RelationDocumentMapper;
import com.velsabex.cms.persistence.gen.model.AppUser;
import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.persistence.gen.model.Files;
import com.velsabex.cms.persistence.gen.model.FilesCriteria;
import com.velsabex.cms.persistence.gen.model.PointDetail;
import com.velsabex.cms.persistence.gen.model.RelationDocument;
import com.velsabex.cms.utils.UUIDUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class DocumentService {
	private Logger logger = LoggerFactory.getLogger(DocumentService.class);
	@Resource
	AppConfigService appConfigService;
	@Resource
	AppUserService appUserService;
	@Resource 
	DocumentMapper documentMapper;
	@Resource
	CommonDao commonDao;
	@Resource
	DocumentDao documentDao;
	@Resource
	FilesMapper filesMapper;
	@Resource
	CommonService commonService;
	@Resource
	PointDetailMapper pointDetailMapper;
	@Resource
	AppUserDao appUserDao;
	@Resource
	RelationDocumentMapper relationDocumentMapper;
	//get Document  by Pk return null if not found
	public Document getDocumentByPk(String documentId){
		// A blank id returns null without a query, the same result a missing row gives.
		if(StringUtils.isBlank(documentId)){
			return null;
		}
		return documentMapper.selectByPrimaryKey(documentId);
	}
	
	//get document imges url by documentId
	public List<String> getDocumentImgUrls(String documentId){
		// A blank id gives null rather than an empty list, so callers must check for null; a real
		// id with no image rows gives an empty list.
		if(StringUtils.isBlank(documentId)){
			return null;
		}
		List<String> urls=new ArrayList<String>();
		// Each URL is this prefix plus the numeric files id, e.g. files id 42 gives
		// "/ipad/imgdownload/42"; getImgRealStorePath takes that same id to find the file on disk.
		StringBuffer path=new StringBuffer("/ipad/imgdownload/");
		FilesCriteria filesCriteria=new FilesCriteria();
		// Selects every Files row of the document with no ordering, so the URLs come in whatever
		// order the mapper returns.
		filesCriteria.createCriteria().andDocumentIdEqualTo(documentId);
		List<Files> imgs=filesMapper.selectByExample(filesCriteria);
		for(Files files:imgs){
			urls.add(path.toString()+files.getFilesId().toString());
		}
		return urls;
	}
	
	//save document img
	public int saveDocumentImgs(String documentId,String fileName,Long fileSize,int uploadAppUserId){
		// Only the metadata row is written and the files id is not set here; getImgRealStorePath
		// later joins the fileName to the document's store path.
		Files files=new Files();
		files.setDocumentId(documentId);
		files.setFileName(fileName);
		files.setFileSize(fileSize);
		files.setUploadAppUserId(uploadAppUserId);
		filesMapper.insertSelective(files);
		// Returns 1 whatever row count the insert reported.
		return 1;
	}
	
	//document real store path
	public String getDocumentRealStorePath(String documentId){
		// Each failure (blank id, missing document, no uploader, unknown user, blank base path)
		// returns "" rather than null, so callers cannot tell which step failed.
		if(StringUtils.isBlank(documentId)){
			return "";
		}
		Document d=documentMapper.selectByPrimaryKey(documentId);
		if(d==null||d.getUploadAppUserId()==null){
			return "";
		}
		AppUser a=appUserService.getAppUser(d.getUploadAppUserId());
		if(a==null){
			return "";
		}
		// A missing root path falls back to "<appUserId>/" on the loaded object only; this method
		// does not write it back.
		if(StringUtils.isBlank(a.getUserRootPath())){
			a.setUserRootPath(a.getAppUserId().toString()+"/");
		}
		// Config key 1 supplies the base directory and the parts are joined with no separator
		// added, e.g. "/data/" + "7/" + "abc.pdf" gives "/data/7/abc.pdf". For "img" documents the
		// store path is "abc/", so the result is a directory.
		String basePath=appConfigService.getAppConfigValue(1);
		if(StringUtils.isBlank(basePath)){
			return "";
		}
		StringBuffer sb=new StringBuffer();
		sb.append(basePath).append(a.getUserRootPath()).append(d.getStorePath());
		logger.debug(documentId+" realpath="+sb.toString());
		return sb.toString();
	}
	
	//imgid real store path
	public String getImgRealStorePath(Integer filesId){
		if(filesId==null){
			return "";
		}
		// Resolves the Files row first, then its document and uploader, and appends the file name,
		// e.g. "/data/" + "7/" + "abc/" + "p1.jpg" gives "/data/7/abc/p1.jpg".
		Files f=filesMapper.selectByPrimaryKey(filesId);
		if(f==null){
			return "";
		}
		Document d=documentMapper.selectByPrimaryKey(f.getDocumentId());
		if(d==null||d.getUploadAppUserId()==null){
			return "";
		}
		AppUser a=appUserService.getAppUser(d.getUploadAppUserId());
		if(a==null){
			return "";
		}
		if(StringUtils.isBlank(a.getUserRootPath())){
			a.setUserRootPath(a.getAppUserId().toString()+"/");
		}
		String basePath=appConfigService.getAppConfigValue(1);
		if(StringUtils.isBlank(basePath)){
			return "";
		}
		StringBuffer sb=new StringBuffer();
		sb.append(basePath).append(a.getUserRootPath()).append(d.getStorePath()).append(f.getFileName());
		logger.debug(" realpath="+sb.toString());
		return sb.toString();
	}
	
	//document cover real store path
	public String getDocumentCoverRealStorePath(String documentId){
		if(StringUtils.isBlank(documentId)){
			return "";
		}
		Document d=documentMapper.selectByPrimaryKey(documentId);
		if(d==null||d.getUploadAppUserId()==null){
			return "";
		}
		AppUser a=appUserService.getAppUser(d.getUploadAppUserId());
		if(a==null){
			return "";
		}
		if(StringUtils.isBlank(a.getUserRootPath())){
			a.setUserRootPath(a.getAppUserId().toString()+"/");
		}
		// Covers use config key 2 as a separate base directory, and the file is always named
		// "<documentId>.png", e.g. "/covers/7/abc.png".
		String basePath=appConfigService.getAppConfigValue(2);
		if(StringUtils.isBlank(basePath)){
			return "";
		}
		StringBuffer sb=new StringBuffer();
		sb.append(basePath).append(a.getUserRootPath()).append(documentId+".png");
		logger.debug(documentId+" realpath="+sb.toString());
		return sb.toString();
	}
	
	//document cover url
	public String getDocumentCoverUrl(String documentId){
		if(StringUtils.isBlank(documentId)){
			return "";
		}
		Document d=documentMapper.selectByPrimaryKey(documentId);
		if(d==null||d.getUploadAppUserId()==null){
			return "";
		}
		AppUser a=appUserService.getAppUser(d.getUploadAppUserId());
		if(a==null){
			return "";
		}
		if(StringUtils.isBlank(a.getUserRootPath())){
			a.setUserRootPath(a.getAppUserId().toString()+"/");
		}
		StringBuffer sb=new StringBuffer();
		// Builds the web form of the cover path without a config lookup, e.g.
		// "/thumbnail/7/abc.png"; uploadDocumentFinish stores a string built the same way in
		// coverStoreUrl.
		sb.append("/thumbnail/").append(a.getUserRootPath()).append(documentId+".png");
		logger.debug(documentId+" realpath="+sb.toString());
		return sb.toString();
	}
	/**
	 * 上传 upload - 申请上传文档 post doc
	 * create document
	 */
	public String createDocument(PostFileInfoDto postDocumentInfoDto,Integer appUserId){
		// The caller must pass the returned id to uploadDocumentFinish to complete the upload.
		String documentId=UUIDUtils.buildID();
		Document doc=new Document();
		doc.setDocumentId(documentId);
		doc.setDocumentName(postDocumentInfoDto.getDocumentName());
		doc.setTitle(postDocumentInfoDto.getTitle());
		doc.setAbout(postDocumentInfoDto.getAbout());
		doc.setKeyword(postDocumentInfoDto.getKeyword());
		doc.setDocumentCatalog(postDocumentInfoDto.getDocumentCatalog());
		doc.setTopicId(postDocumentInfoDto.getTopicId());
		// Status 1 is the only status uploadDocumentFinish accepts, so each created document can
		// be finished once.
		doc.setDocumentStatus(1);//上传中
		doc.setUploadAppUserId(appUserId);
		doc.setUploadDatetime(commonDao.getDBDatetime());
		doc.setDocumentOrigin(postDocumentInfoDto.getDocumentOrigin());
		// The document name "img" is special: its store path is the directory "<id>/" that holds
		// the page images. Otherwise the extension keeps its case, e.g. "Report.PDF" gives
		// "<id>.PDF", and a name with no dot gives "<id>.".
		String fileExt=getFileType(postDocumentInfoDto.getDocumentName());
		if("img".equals(fileExt)){
			doc.setStorePath(documentId+"/");
		}else{
			doc.setStorePath(documentId+"."+fileExt);
		}
		doc.setDocumentType(fileExt);
		// The insert result is only logged; the id is returned even if no row was written.
		int res=documentMapper.insertSelective(doc);
		logger.info("create document res:"+res);
		return doc.getDocumentId();
		
	}
	/**
	 * 上传 upload - 上传文档结束
	 * 
	 */
	public int uploadDocumentFinish(String documentId,Long documentSize,String md5,Integer appUserId ){
		// Returns 1 on success and 2 on every failure.
		if(StringUtils.isBlank(documentId)||appUserId==null){
			return 2;
		}
		Document old=documentMapper.selectByPrimaryKey(documentId);
		// Only status 1 passes, so a second call for the same id returns 2 and cannot award points
		// or add a relation twice.
		if(old==null||!new Integer(1).equals(old.getDocumentStatus())){
			return 2;//不存在或已上传结束
		}
		// Config key 6 is the point award and key 9 is the review switch. A value of exactly "1"
		// sends the document to status 4; anything else, including null, gives status 3.
		String score=appConfigService.getAppConfigValue(6);
		String check=appConfigService.getAppConfigValue(9);
		// A fresh object holding only the changed fields lets updateByPrimaryKeySelective leave
		// every other column as stored.
		Document d=new Document();
		d.setDocumentId(documentId);
		if("1".equals(check)){
			d.setDocumentStatus(4);//4是审核中文档
		}else{
			d.setDocumentStatus(3);//正常文档
		}
		d.setUpdateAppUserId(appUserId);
		d.setDocumentSize(documentSize);
		d.setDocumentMd5(md5);
		// The user is checked before any write, so an unknown user returns 2 with nothing changed.
		AppUser a=appUserService.getAppUser(appUserId);
		if(a==null){
			logger.error("上传文档结束,用户id不存在或者 user root path 不存在");
			return 2;
		}
		if(StringUtils.isBlank(a.getUserRootPath())){
			a.setUserRootPath(a.getAppUserId().toString()+"/");
		}
		// The cover URL uses the calling appUserId's root path, not the stored uploader's, in the
		// same "/thumbnail/<root><id>.png" form as getDocumentCoverUrl.
		StringBuffer sb=new StringBuffer().append("/thumbnail/").append(a.getUserRootPath()).append(documentId+".png");
		d.setCoverStoreUrl(sb.toString());
		d.setUpdateDatetime(commonService.getSystemDatetime());
		documentMapper.updateByPrimaryKeySelective(d);
		// Points are granted only when the configured value is all digits. A null or empty value
		// skips them, and a digit string beyond int range throws NumberFormatException, which
		// rolls back the transaction.
		if(StringUtils.isNumeric(score)){
				PointDetail pointDetail = new PointDetail();
				pointDetail.setAppUserId(appUserId);
				pointDetail.setPointType(1);
				pointDetail.setPointReleationId(documentId);
				pointDetail.setPoint(new Integer(score));
				pointDetailMapper.insertSelective(pointDetail);
				appUserDao.addAppUserPoint(new Integer(score), appUserId);
			}
			// Each successful finish records one relation of type 1 with status 1;
			// addRelationDocument refuses type 1, so this is the only place shown that writes it.
			RelationDocument relationDocument = new RelationDocument();
			relationDocument.setDocumentId(documentId);
			relationDocument.setAppUserId(appUserId);
			relationDocument.setRelationType(1);
			relationDocument.setStatus(1);
			relationDocumentMapper.insertSelective(relationDocument);
		
		return 1;
	}
	
	//文件扩展名
	public String getFileType(String fileName){
		// Blank names give "", the exact name "img" gives "img", and otherwise the text after the
		// last dot is returned, e.g. "a.b.docx" gives "docx", while "notes" and "file." both give
		// "".
		if(StringUtils.isBlank(fileName)){
			return "";
		}
		if("img".equals(fileName)){
			return "img";
		}
		if(fileName.lastIndexOf(".")!=-1){
			return fileName.substring(fileName.lastIndexOf(".")+1);
		}else{
			return "";
		}
	}
	
	//判断文件扩展名是否在允许的范围内
	public boolean isSupportFileType(String fileName){
		// getFileType never returns null, so the case-insensitive match is safe to call.
		// "Report.PDF" passes, the name "img" passes, and a name with no extension ("") is
		// rejected.
		String fileExt=getFileType(fileName);
		Set<String> s=new HashSet<String>();
		s.add("doc");
		s.add("docx");
		s.add("xls");
		s.add("xlsx");
		s.add("ppt");
		s.add("pptx");
		s.add("pdf");
		s.add("txt");
		s.add("img");
		s.add("mp4");
		s.add("mov");
		if(!s.contains(fileExt.toLowerCase())){
			return false;
		}
		return true;
	}
	
	
	//update document
	public int updateDocument(PostFileInfoDto postDocumentInfoDto,Integer appUserId){
		// Returns 2 for a missing DTO, id or user, or an unknown document, and 1 otherwise.
		if(postDocumentInfoDto==null||StringUtils.isBlank(postDocumentInfoDto.getDocumentId())||appUserId==null){
			return 2;//参数错误
		}
		Document doc=documentMapper.selectByPrimaryKey(postDocumentInfoDto.getDocumentId());
		if(doc==null){
			return 2;
		}
		// The descriptive fields are overwritten with the DTO values, nulls included. Because
		// updateByPrimaryKey writes every column, a null title in the DTO clears the stored title.
		// Name, type, store path and status keep their loaded values.
		doc.setTitle(postDocumentInfoDto.getTitle());
		doc.setAbout(postDocumentInfoDto.getAbout());
		doc.setKeyword(postDocumentInfoDto.getKeyword());
		doc.setDocumentCatalog(postDocumentInfoDto.getDocumentCatalog());
		doc.setTopicId(postDocumentInfoDto.getTopicId());
		doc.setUpdateAppUserId(appUserId);
		doc.setUpdateDatetime(commonDao.getDBDatetime());
		doc.setDocumentOrigin(postDocumentInfoDto.getDocumentOrigin());
		// Returns 1 whatever row count the update reported.
		int res=documentMapper.updateByPrimaryKey(doc);
		logger.info("update document res:"+res);
		return 1;
		
	}
	//get document
	public Document getDocumentById(String documentId) {
		// Same behavior as getDocumentByPk.
		if(StringUtils.isBlank(documentId)){
			return null;
		}
		return documentMapper.selectByPrimaryKey(documentId);
		
	}

	/**
	 * startNum is passed on so that row numbers continue across pages.
	 */
	public List<DocumentDto> orderByBrowseTimes(Integer startNum, Integer rowCount) {
		List<DocumentDto> dtos = documentDao.orderByBrowseTimes(startNum, rowCount);
		return setDictForDocumentList(dtos, startNum);
	}

	public List<DocumentDto> orderByInOneWeekBrowseTimes(Integer startNum,
			Integer rowCount) {
		List<DocumentDto> dtos = documentDao.orderByInOneWeekBrowseTimes(startNum, rowCount);
		return setDictForDocumentList(dtos, startNum);
	}

	public List<DocumentDto> queryDocumentDtosByCommentTimes(Integer startNum,
			Integer rowCount) {
		List<DocumentDto> dtos = documentDao.queryDocumentDtosByCommentTimes(startNum, rowCount);
		return setDictForDocumentList(dtos, startNum);
	}

	public List<DocumentDto> topicDocumentList(Integer topicId, Integer startNum, Integer rowCount) {
		List<DocumentDto> dtos = documentDao.getTopicDocumentList(topicId, startNum, rowCount);
		return setDictForDocumentList(dtos, startNum);
	}

	public List<DocumentDto> queryHotSpotDocumentList(int startNum,
			int rowCount) {
		List<DocumentDto> dtos = documentDao.queryDocumentListByRecommend(startNum, rowCount);
		return setDictForDocumentList(dtos, startNum);
	}

	/**
	 * Returns DAO rows as they come, without order numbers or cover URLs.
	 */
	public List<DocumentDto> getDocumentList(Integer catalogKey,
			Integer documentOrigin, Integer startNum, Integer rowCount) {
		return documentDao.getDocumentList(catalogKey, documentOrigin, startNum, rowCount);
	}

	public List<DocumentDto> searchDocuments(String searchWord,
			Integer searchType, Integer startNum, Integer rowCount) {
		// The % wildcards make the DAO match the word anywhere. A null word becomes "%null%", and
		// % or _ inside the word act as wildcards.
		String searchString = "%"+searchWord+"%";	//已搜索词前后加上%
		List<DocumentDto> dtos = documentDao.searchDocuments(searchString, searchType, startNum, rowCount);
		return setDictForDocumentList(dtos, startNum);
	}

	/**
	 * Changes the given DTOs in place and returns them in a new list. Each order is startNum + i +
	 * 1, so a page starting at 20 is numbered 21, 22 and so on. A null startNum throws on
	 * unboxing. Each row costs a document and a user lookup, and gets "" as its cover when either
	 * is missing.
	 */
	public List<DocumentDto> setDictForDocumentList(List<DocumentDto> dtos, Integer startNum){
		List<DocumentDto> newDtos = new ArrayList<DocumentDto>();
		for(int i = 0; i < dtos.size(); i++){
			DocumentDto dto = dtos.get(i);
			/*设置顺序*/
			dto.setOrder(startNum + i + 1);
			/*设置封面*/
			String documentCoverUrl = getDocumentCoverUrl(dto.getDocumentId());
			dto.setCoverStoreUrl(documentCoverUrl);
			newDtos.add(dto);
		}
		return newDtos;
	}

	public int searchDocumentsCount(String searchWord, Integer searchType) {
		// Uses the same wrapping as searchDocuments, so the count matches what the search pages
		// return.
		String searchString = "%"+searchWord+"%";	//已搜索词前后加上%
		return documentDao.searchDocumentsCount(searchString, searchType);
	}

	/**
	 * Returned straight from the DAO, without numbering or cover URLs.
	 */
	public List<RecommendDocumentDto> queryRecommentDocumentList() {
		return documentDao.queryRecommentDocumentList();
	}
}
