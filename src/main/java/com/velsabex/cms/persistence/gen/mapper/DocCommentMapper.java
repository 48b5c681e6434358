/*
 * Declares the generic MyBatis statements for document comments, keyed by an Integer id; reading
 * queries such as comment lists and average scores live separately in CommentDao.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.DocComment;
import com.velsabex.cms.persistence.gen.model.DocCommentCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DocCommentMapper {
    /**
     * Returns how many rows match the criteria, so it can size a page before selectByExample
     * fetches rows.
     */
    int countByExample(DocCommentCriteria example);

    int deleteByExample(DocCommentCriteria example);

    int deleteByPrimaryKey(Integer id);

    int insert(DocComment record);

    int insertSelective(DocComment record);

    /**
     * The WithBLOBs and plain selects are separate statements; picking one decides which mapped
     * statement fills the DocComment objects.
     */
    List<DocComment> selectByExampleWithBLOBs(DocCommentCriteria example);

    List<DocComment> selectByExample(DocCommentCriteria example);

    DocComment selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") DocComment record, @Param("example") DocCommentCriteria example);

    int updateByExampleWithBLOBs(@Param("record") DocComment record, @Param("example") DocCommentCriteria example);

    int updateByExample(@Param("record") DocComment record, @Param("example") DocCommentCriteria example);

    int updateByPrimaryKeySelective(DocComment record);

    int updateByPrimaryKeyWithBLOBs(DocComment record);

    int updateByPrimaryKey(DocComment record);
}
