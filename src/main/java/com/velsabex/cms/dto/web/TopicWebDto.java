/*
 * Holds one topic row for a list page: the id, name and image path of TopicDto plus a numeric
 * status.
 */
package com.velsabex.cms.dto.web;

public class TopicWebDto {
    private Integer topicId;

    private String topicName;

    private String topicImgPath;

    /**
     * Boxed and carried without a display string, unlike the status pairs in the other web rows.
     */
    private Integer topicStatus;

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

    public Integer getTopicStatus() {
        return topicStatus;
    }

    public void setTopicStatus(Integer topicStatus) {
        this.topicStatus = topicStatus;
    }
}
