/*
 * Declares two topic queries: a list matching a TopicCriteria, and one topic by integer key.
 */
package com.velsabex.cms.persistence.gen.mapper;

import com.velsabex.cms.persistence.gen.model.Topic;
import com.velsabex.cms.persistence.gen.model.TopicCriteria;

import java.util.List;

public interface TopicMapper {
    List<Topic> selectByExample(TopicCriteria example);

    Topic selectByPrimaryKey(Integer id);
}
