/*
 * Declares the generic MyBatis statements for AppConfig rows; each method is bound by its name to
 * a mapped statement, and filters travel inside an AppConfigCriteria.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.AppConfig;
import com.velsabex.cms.persistence.gen.model.AppConfigCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AppConfigMapper {
    int countByExample(AppConfigCriteria example);

    int deleteByExample(AppConfigCriteria example);

    int deleteByPrimaryKey(Integer id);

    int insert(AppConfig record);

    int insertSelective(AppConfig record);

    List<AppConfig> selectByExample(AppConfigCriteria example);

    AppConfig selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") AppConfig record, @Param("example") AppConfigCriteria example);

    int updateByExample(@Param("record") AppConfig record, @Param("example") AppConfigCriteria example);

    int updateByPrimaryKeySelective(AppConfig record);

    int updateByPrimaryKey(AppConfig record);
}
