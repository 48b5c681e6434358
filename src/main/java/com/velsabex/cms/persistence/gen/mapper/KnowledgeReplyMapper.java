/*
 * Declares the generic MyBatis statements for KnowledgeReply rows, keyed by an Integer id;
 * KnowledgeReplyDao pages replies per knowledge entry and ConfirmKnowledgeReplyDao lists those
 * awaiting approval.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.KnowledgeReply;
import com.velsabex.cms.persistence.gen.model.KnowledgeReplyCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnowledgeReplyMapper {
    int countByExample(KnowledgeReplyCriteria example);

    int deleteByExample(KnowledgeReplyCriteria example);

    int deleteByPrimaryKey(Integer id);

    int insert(KnowledgeReply record);

    int insertSelective(KnowledgeReply record);

    List<KnowledgeReply> selectByExampleWithBLOBs(KnowledgeReplyCriteria example);

    List<KnowledgeReply> selectByExample(KnowledgeReplyCriteria example);

    KnowledgeReply selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") KnowledgeReply record, @Param("example") KnowledgeReplyCriteria example);

    int updateByExampleWithBLOBs(@Param("record") KnowledgeReply record, @Param("example") KnowledgeReplyCriteria example);

    int updateByExample(@Param("record") KnowledgeReply record, @Param("example") KnowledgeReplyCriteria example);

    /**
     * Takes the record alone, so its properties, id included, are read directly by the statement;
     * returns the number of rows updated.
     */
    int updateByPrimaryKeySelective(KnowledgeReply record);

    int updateByPrimaryKeyWithBLOBs(KnowledgeReply record);

    int updateByPrimaryKey(KnowledgeReply record);
}
