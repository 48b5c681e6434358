/*
 * Declares the generic MyBatis statements for Knowledge rows, keyed by an Integer id; paged
 * listing by catalog sits in KnowledgeDao and the approval list in ConfirmKnowledgeDao.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.Knowledge;
import com.velsabex.cms.persistence.gen.model.KnowledgeCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnowledgeMapper {
    int countByExample(KnowledgeCriteria example);

    int deleteByExample(KnowledgeCriteria example);

    int deleteByPrimaryKey(Integer id);

    int insert(Knowledge record);

    int insertSelective(Knowledge record);

    /**
     * The WithBLOBs and plain forms are separate mapped statements, so a caller must choose the
     * one whose result it needs.
     */
    List<Knowledge> selectByExampleWithBLOBs(KnowledgeCriteria example);

    List<Knowledge> selectByExample(KnowledgeCriteria example);

    Knowledge selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Knowledge record, @Param("example") KnowledgeCriteria example);

    int updateByExampleWithBLOBs(@Param("record") Knowledge record, @Param("example") KnowledgeCriteria example);

    int updateByExample(@Param("record") Knowledge record, @Param("example") KnowledgeCriteria example);

    int updateByPrimaryKeySelective(Knowledge record);

    int updateByPrimaryKeyWithBLOBs(Knowledge record);

    int updateByPrimaryKey(Knowledge record);
}
