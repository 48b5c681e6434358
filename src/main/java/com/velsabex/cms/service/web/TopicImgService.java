/*
 * Spring service that reads a topic's name by id through the injected TopicMapper. The class-level
 * @Transactional runs each public method in a transaction.
 */
package com.velsabex.cms.service.web;

import com.velsabex.cms.persistence.gen.mapper.TopicMapper;
import com.velsabex.cms.persistence.gen.model.Topic;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 专题相关.
 *
 */
@Transactional
@Service
public class TopicImgService {

	@Resource 
	TopicMapper topicMapper;
	
	/**
	 * 根据专题ID查询专题名称
	 * @param topicId：专题ID
	 * @return 专题名称，不存在时为null
	 * */
	public String getTopicName(Integer topicId) {
		// Checking first keeps a null id from reaching the mapper.
		if(topicId == null){
			return null;
		}
		Topic topic = topicMapper.selectByPrimaryKey(topicId);
		return topic == null ? null : topic.getTopicName();
	}
}
