package com.velsabex.cms.persistence.dao.web;

import com.velsabex.cms.dto.web.TopicWebDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * topicImgList pages by startNum and rowCount. getRecordCount takes no arguments.
 */
public interface TopicImgDao {
	/**
	 * 查询专题图片列表
	 * 
	 * @param startNum
	 * @param rowCount
	 * @return
	 */
	List<TopicWebDto> topicImgList(@Param("startNum") Integer startNum, @Param("rowCount") Integer rowCount);

	/**
	 * 获取数量
	 * 
	 * @return
	 */
	int getRecordCount();

}
