/*
 * Reads topics with status 1 through the mapper and turns each into a TopicDto carrying only id,
 * image path and name. The class runs inside a Spring transaction and keeps no state beyond the
 * injected mapper.
 */
package com.velsabex.cms.service;

import com.velsabex.cms.dto.TopicDto;
import com.velsabex.cms.persistence.gen.mapper.TopicMapper;
import com.velsabex.cms.persistence.gen.model.Topic;
import com.velsabex.cms.persistence.gen.model.TopicCriteria;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class TopicService {

	private Logger logger = LoggerFactory.getLogger(TopicService.class);
	
	@Resource 
	TopicMapper topicMapper;
	
	public List<TopicDto> getTopics(){
		List<TopicDto> topicDtos=new ArrayList<TopicDto>();
		
		TopicCriteria example = new TopicCriteria();
		// Only rows whose status equals 1 are selected; topics with any other status never reach
		// the result.
		example.createCriteria().andTopicStatusEqualTo(1);
		List<Topic> topics = topicMapper.selectByExample(example);
		
		for(Topic topic : topics){
			TopicDto dto = new TopicDto();
			dto.setTopicId(topic.getTopicId());
			dto.setTopicImgPath(topic.getTopicImgPath());
			dto.setTopicName(topic.getTopicName());
			topicDtos.add(dto);
		}
		return topicDtos;
	}
}
