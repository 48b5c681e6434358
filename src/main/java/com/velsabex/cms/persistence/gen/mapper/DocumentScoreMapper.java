/*
 * Declares the generic MyBatis statements for DocumentScore rows, keyed by an Integer id; writes
 * return the number of rows affected, and criteria objects carry any filter.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.DocumentScore;
import com.velsabex.cms.persistence.gen.model.DocumentScoreCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DocumentScoreMapper {
    int countByExample(DocumentScoreCriteria example);

    int deleteByExample(DocumentScoreCriteria example);

    int deleteByPrimaryKey(Integer id);

    int insert(DocumentScore record);

    int insertSelective(DocumentScore record);

    List<DocumentScore> selectByExample(DocumentScoreCriteria example);

    /**
     * MyBatis returns null when no row matches the id, and raises an error if the statement yields
     * more than one row.
     */
    DocumentScore selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") DocumentScore record, @Param("example") DocumentScoreCriteria example);

    int updateByExample(@Param("record") DocumentScore record, @Param("example") DocumentScoreCriteria example);

    int updateByPrimaryKeySelective(DocumentScore record);

    int updateByPrimaryKey(DocumentScore record);
}
