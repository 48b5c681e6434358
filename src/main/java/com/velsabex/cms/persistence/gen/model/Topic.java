/*
 * Serializable bean for a topic: Integer id, name, image path and status, with the two text
 * setters trimming and keeping null.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;

public class Topic implements Serializable {
    private Integer topicId;

    private String topicName;

    private String topicImgPath;

    private Integer topicStatus;

    private static final long serialVersionUID = 1L;

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        // A name of only spaces becomes the empty string, not null.
        this.topicName = topicName == null ? null : topicName.trim();
    }

    public String getTopicImgPath() {
        return topicImgPath;
    }

    public void setTopicImgPath(String topicImgPath) {
        this.topicImgPath = topicImgPath == null ? null : topicImgPath.trim();
    }

    public Integer getTopicStatus() {
        return topicStatus;
    }

    /**
     * Stored as given; TopicCriteria filters on it as topic_status.
     */
    public void setTopicStatus(Integer topicStatus) {
        this.topicStatus = topicStatus;
    }
}
