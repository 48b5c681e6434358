/*
 * Declares the generic MyBatis statements for Document rows, filtered by DocumentCriteria; the
 * list and search queries used for display live in DocumentDao.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.persistence.gen.model.DocumentCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DocumentMapper {
    int countByExample(DocumentCriteria example);

    int deleteByExample(DocumentCriteria example);

    /**
     * The document key is a String, not an Integer, matching the String documentId passed to
     * CommentDao and DocumentDao.
     */
    int deleteByPrimaryKey(String id);

    int insert(Document record);

    int insertSelective(Document record);

    List<Document> selectByExample(DocumentCriteria example);

    Document selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") Document record, @Param("example") DocumentCriteria example);

    int updateByExample(@Param("record") Document record, @Param("example") DocumentCriteria example);

    int updateByPrimaryKeySelective(Document record);

    int updateByPrimaryKey(Document record);
}
