/*
 * Declares the generic MyBatis statements for Dict rows, filtered by DictCriteria; unlike most
 * mappers here, the primary-key calls take a DictKey object instead of a single value.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.Dict;
import com.velsabex.cms.persistence.gen.model.DictCriteria;
import com.velsabex.cms.persistence.gen.model.DictKey;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DictMapper {
    int countByExample(DictCriteria example);

    int deleteByExample(DictCriteria example);

    /**
     * The key's properties fill the statement's key parameters; DictManagementDao likewise
     * identifies one entry by dictId together with dictKey.
     */
    int deleteByPrimaryKey(DictKey key);

    int insert(Dict record);

    int insertSelective(Dict record);

    List<Dict> selectByExample(DictCriteria example);

    Dict selectByPrimaryKey(DictKey key);

    int updateByExampleSelective(@Param("record") Dict record, @Param("example") DictCriteria example);

    int updateByExample(@Param("record") Dict record, @Param("example") DictCriteria example);

    int updateByPrimaryKeySelective(Dict record);

    int updateByPrimaryKey(Dict record);
}
