package com.velsabex.cms.persistence.dao.web;

import com.velsabex.cms.dto.web.AppUserWebDto;
import com.velsabex.cms.dto.web.DocumentWebDto;
import com.velsabex.cms.persistence.gen.model.AppUser;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserManagementDao {
	

	/**
	 * 用户查询
	 * @param realName
	 * @return
	 */
	List<AppUserWebDto> searchUsers(@Param("realName") String  realName,@Param("startNum") Integer startNum, @Param("rowCount") Integer rowCount);
	
	/**
	 * 计算用户文档评分
	 * @param id
	 * @return
	 */
	Float calDocScore(@Param("appUserId") Integer id);
	
	/**
	 * 关联用户
	 * @param id
	 * @return
	 */
	List<AppUserWebDto> querUserRelationDocument(@Param("id") Integer id);
	
	
	/**
	 *  文档明细
	     * @param id
	     * @return
	     */
	List<DocumentWebDto> querUserDocument(@Param("id") Integer id);
	
	
	/**
	 * 修改用户信息
	 * @param appUser
	 * @return
	 */
	int updateAppUserById(AppUser appUser);
	
	/**
	 * 修改用户状态
	 * @param appUser
	 * @return
	 */
	int modifyAppUserStatus(AppUser appUser);

	
	
	/**
	 * 获取数量
	 * @return
	 */
	int getRecordCount(@Param("realName") String  realName);

}
