/*
 * Declares the generic MyBatis statements for RecommendDocument rows, keyed by an Integer id;
 * DocumentDao separately reads recommendations as RecommendDocumentDto objects for display.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.RecommendDocument;
import com.velsabex.cms.persistence.gen.model.RecommendDocumentCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RecommendDocumentMapper {
    int countByExample(RecommendDocumentCriteria example);

    int deleteByExample(RecommendDocumentCriteria example);

    int deleteByPrimaryKey(Integer id);

    int insert(RecommendDocument record);

    int insertSelective(RecommendDocument record);

    List<RecommendDocument> selectByExample(RecommendDocumentCriteria example);

    RecommendDocument selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RecommendDocument record, @Param("example") RecommendDocumentCriteria example);

    int updateByExample(@Param("record") RecommendDocument record, @Param("example") RecommendDocumentCriteria example);

    int updateByPrimaryKeySelective(RecommendDocument record);

    int updateByPrimaryKey(RecommendDocument record);
}
