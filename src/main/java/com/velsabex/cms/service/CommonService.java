/*
 * Supplies the current date and time as read from the database through CommonDao, so timestamps
 * set by the services follow the database clock.
 */
package com.velsabex.cms.service;

import com.velsabex.cms.persistence.dao.CommonDao;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class CommonService {

	@Resource
	CommonDao commonDao;
	
	public Date getSystemDatetime(){
		return commonDao.getDBDatetime();
	}
}
