package com.velsabex.cms.persistence.dao;

import com.velsabex.cms.dto.AppUserDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AppUserDao {
	
	/**
	 * 查询用户列表
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	public List<AppUserDto> queryAppUserList (@Param("startNum")  Integer startNum,
											  @Param("rowCount")  Integer rowCount);
	
	/**
	 * 增加用户积分
	 * @param point
	 * @param appUserId
	 */
	public void addAppUserPoint(@Param("point") Integer point, @Param("appUserId") Integer appUserId);
	
}
