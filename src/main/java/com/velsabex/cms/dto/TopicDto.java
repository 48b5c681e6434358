/*
 * Holds one topic for display as id, name and image path, with plain getters and setters and no
 * validation; unlike TopicWebDto it has no status.
 */
package com.velsabex.cms.dto;

public class TopicDto {
    private Integer topicId;

    private String topicName;

    private String topicImgPath;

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
        this.topicName = topicName;
    }

    public String getTopicImgPath() {
        return topicImgPath;
    }

    public void setTopicImgPath(String topicImgPath) {
        this.topicImgPath = topicImgPath;
    }
}
