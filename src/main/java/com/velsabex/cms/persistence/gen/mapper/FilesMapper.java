/*
 * Declares the generic MyBatis statements for Files rows, keyed by an Integer id, with
 * FilesCriteria carrying filters for counting, selecting, updating and deleting.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.Files;
import com.velsabex.cms.persistence.gen.model.FilesCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FilesMapper {
    int countByExample(FilesCriteria example);

    int deleteByExample(FilesCriteria example);

    int deleteByPrimaryKey(Integer id);

    /**
     * The int returned is the number of rows inserted, so a value of 0 means nothing was written.
     */
    int insert(Files record);

    int insertSelective(Files record);

    List<Files> selectByExample(FilesCriteria example);

    Files selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Files record, @Param("example") FilesCriteria example);

    int updateByExample(@Param("record") Files record, @Param("example") FilesCriteria example);

    int updateByPrimaryKeySelective(Files record);

    int updateByPrimaryKey(Files record);
}
