/*
 * Records and lists a user's relations to documents. addCollection creates or revives a relation
 * of type 3 and raises the document's collection counter. The two paged queries fetch collected or
 * browsed documents through CollectionDao. Both pass their rows through setDictForDocumentList,
 * which adds a per-user download flag from type 2 relations and a cover URL from DocumentService.
 * The class-level @Transactional keeps the relation insert and the counter update in one
 * transaction.
 */
package com.velsabex.cms.service;

import com.velsabex.cms.dto.DocumentDto;
import com.velsabex.cms.persistence.dao.CollectionDao;
import com.velsabex.cms.persistence.dao.CommonDao;
import com.velsabex.cms.persistence.gen.mapper.DocumentMapper;
import com.velsabex.cms.persistence.gen.mapper.RelationDocumentMapper;
import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.persistence.gen.model.RelationDocument;
import com.velsabex.cms.persistence.gen.model.RelationDocumentCriteria;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class CollectionService {

    private Logger logger = LoggerFactory.getLogger(CollectionService.class);

    @Resource
    RelationDocumentMapper relationDocumentMapper;

    @Resource
    CommonDao commonDao;

    @Resource
    CollectionDao collectionDao;

    @Resource
    DocumentMapper documentMapper;

    @Resource
    DocumentService documentService;


    /**
     * 收藏资料
     *
     * @param appUserId
     * @param documentId
     * @return
     */
    public int addCollection(Integer appUserId, String documentId) {
        RelationDocumentCriteria example = new RelationDocumentCriteria();
        // The user-document pair with relation type 3 is looked up first, so a repeat collection
        // reuses the same row instead of inserting a duplicate.
        example.createCriteria().andAppUserIdEqualTo(appUserId).andDocumentIdEqualTo(documentId).andRelationTypeEqualTo(3);
        List<RelationDocument> relationDocumentList = relationDocumentMapper.selectByExample(example);
        if(relationDocumentList.size()>0){
            //已收藏过该资料，则做一次更新操作
            RelationDocument relationDocument = relationDocumentList.get(0);
            // Re-collecting sets status back to 1, refreshes the date and returns without touching
            // the document's counter, so the counter only rises the first time a pair is
            // collected.
            relationDocument.setStatus(1);
            // Timestamps come from commonDao.getDBDatetime rather than from the JVM clock, and
            // each of the three uses in this method is a separate call.
            relationDocument.setCreateDate(commonDao.getDBDatetime());
            relationDocumentMapper.updateByPrimaryKey(relationDocument);
            return 1;
        }

        RelationDocument relationDocument = new RelationDocument();
        relationDocument.setAppUserId(appUserId);
        relationDocument.setCreateDate(commonDao.getDBDatetime());
        relationDocument.setDocumentId(documentId);
        relationDocument.setRelationType(3);
        relationDocument.setStatus(1);
        relationDocumentMapper.insertSelective(relationDocument);

        //资料收藏次数自增1
        Document document = documentMapper.selectByPrimaryKey(documentId);
        // The counter is read, changed and written back: a count of 4 is stored as 5, with the
        // collecting user and the current time recorded as the last update.
        Integer collectionTimes = document.getCollectionTimes();
        collectionTimes = collectionTimes + 1;
        document.setCollectionTimes(collectionTimes);
        document.setUpdateAppUserId(appUserId);
        document.setUpdateDatetime(commonDao.getDBDatetime());
        documentMapper.updateByPrimaryKey(document);
        return 1;
    }

    /**
     * 查询收藏的资料列表，分页
     * @param appUserId
     * @param startNum
     * @param rowCount
     * @return
     */
    public List<DocumentDto> queryCollectionDocumentByAppUserId(Integer appUserId, Integer startNum, Integer rowCount){
        List<DocumentDto> dtos = collectionDao.queryCollectionDocumentByAppUserId(appUserId,startNum,rowCount);
        return setDictForDocumentList(dtos,appUserId);
    }

    private List<DocumentDto> setDictForDocumentList(List<DocumentDto> dtos,Integer appUserId){

        List<DocumentDto> newDtos = new ArrayList<DocumentDto>();
        // Each row costs one relation query in checkDownload plus one getDocumentCoverUrl call, so
        // a page of 20 documents issues 20 of each.
        for(int i=0;i<dtos.size();i++){
            DocumentDto dto = dtos.get(i);
            String documentId = dto.getDocumentId();
            dto.setDownloadFlag(checkDownload(appUserId, documentId));
            String documentCoverUrl = documentService.getDocumentCoverUrl(dto.getDocumentId());
            dto.setCoverStoreUrl(documentCoverUrl);

            newDtos.add(dto);
        }
        return newDtos;
    }

    private Boolean checkDownload(Integer appUserId,String documentId){

        RelationDocumentCriteria example = new RelationDocumentCriteria();
        // A relation of type 2 for the same user and document sets the download flag; any number
        // of such rows gives true.
        example.createCriteria().andAppUserIdEqualTo(appUserId).andDocumentIdEqualTo(documentId).andRelationTypeEqualTo(2);
        List<RelationDocument>  relationDocumentList = relationDocumentMapper.selectByExample(example);
        if(relationDocumentList.size() > 0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 查询浏览的资料列表，分页
     * @param appUserId
     * @param startNum
     * @param rowCount
     * @return
     */
    public List<DocumentDto> queryBrowseDocumentByAppUserId(Integer appUserId, Integer startNum, Integer rowCount){
        List<DocumentDto> dtos = collectionDao.queryBrowseDocumentByAppUserId(appUserId,startNum,rowCount);
        return setDictForDocumentList(dtos,appUserId);

    }
}
