/*
 * Declares the generic MyBatis statements for AppUser rows, keyed by an Integer id; hand-written
 * DAOs such as UserManagementDao work on the same AppUser model beside these calls.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.AppUser;
import com.velsabex.cms.persistence.gen.model.AppUserCriteria;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AppUserMapper {
	
    int countByExample(AppUserCriteria example);

    int deleteByExample(AppUserCriteria example);

    int deleteByPrimaryKey(Integer id);

    int insert(AppUser record);

    int insertSelective(AppUser record);

    /**
     * The WithBLOBs and plain forms are distinct mapped statements, so choosing one method over
     * the other changes which statement runs.
     */
    List<AppUser> selectByExampleWithBLOBs(AppUserCriteria example);

    List<AppUser> selectByExample(AppUserCriteria example);

    AppUser selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") AppUser record, @Param("example") AppUserCriteria example);

    int updateByExampleWithBLOBs(@Param("record") AppUser record, @Param("example") AppUserCriteria example);

    int updateByExample(@Param("record") AppUser record, @Param("example") AppUserCriteria example);

    int updateByPrimaryKeySelective(AppUser record);

    int updateByPrimaryKeyWithBLOBs(AppUser record);

    int updateByPrimaryKey(AppUser record);
}
