/*
 * Returns the database's current time as a Date through one MyBatis-mapped query.
 */
package com.velsabex.cms.persistence.dao;

import java.util.Date;

public interface CommonDao {
	
	/**
	 * 查询数据库当前时间
	 * @return
	 */
	public Date getDBDatetime();
	
}
