/*
 * Declares the generic MyBatis statements for PointDetail rows, keyed by an Integer id, with
 * PointDetailCriteria carrying filters for counts, selects, updates and deletes.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.PointDetail;
import com.velsabex.cms.persistence.gen.model.PointDetailCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PointDetailMapper {
    int countByExample(PointDetailCriteria example);

    int deleteByExample(PointDetailCriteria example);

    int deleteByPrimaryKey(Integer id);

    int insert(PointDetail record);

    int insertSelective(PointDetail record);

    /**
     * MyBatis gives back an empty list, not null, when no rows match, so callers can iterate
     * without a null check.
     */
    List<PointDetail> selectByExample(PointDetailCriteria example);

    PointDetail selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PointDetail record, @Param("example") PointDetailCriteria example);

    int updateByExample(@Param("record") PointDetail record, @Param("example") PointDetailCriteria example);

    int updateByPrimaryKeySelective(PointDetail record);

    int updateByPrimaryKey(PointDetail record);
}
