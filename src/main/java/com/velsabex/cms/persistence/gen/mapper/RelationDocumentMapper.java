/*
 * Declares the generic MyBatis statements for RelationDocument rows, keyed by an Integer id;
 * RelationDocumentDao offers a paged read of a user's uploads beside these calls.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.RelationDocument;
import com.velsabex.cms.persistence.gen.model.RelationDocumentCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RelationDocumentMapper {
    int countByExample(RelationDocumentCriteria example);

    int deleteByExample(RelationDocumentCriteria example);

    int deleteByPrimaryKey(Integer id);

    int insert(RelationDocument record);

    int insertSelective(RelationDocument record);

    /**
     * Rows come back as RelationDocument objects; an empty list, not null, means no row matched
     * the criteria.
     */
    List<RelationDocument> selectByExample(RelationDocumentCriteria example);

    RelationDocument selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RelationDocument record, @Param("example") RelationDocumentCriteria example);

    int updateByExample(@Param("record") RelationDocument record, @Param("example") RelationDocumentCriteria example);

    int updateByPrimaryKeySelective(RelationDocument record);

    int updateByPrimaryKey(RelationDocument record);
}
