/*
 * Serializable bean for a file tied to a document by its String id, with a name, a Long size and
 * the uploading user's id.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;

public class Files implements Serializable {
    private Integer filesId;

    private String documentId;

    private String fileName;

    private Long fileSize;

    private Integer uploadAppUserId;

    private static final long serialVersionUID = 1L;

    public Integer getFilesId() {
        return filesId;
    }

    public void setFilesId(Integer filesId) {
        this.filesId = filesId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        // Trimmed, so " d1 " becomes "d1"; null stays null.
        this.documentId = documentId == null ? null : documentId.trim();
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        // The file name is trimmed as well, so leading and trailing spaces in a given name are
        // dropped.
        this.fileName = fileName == null ? null : fileName.trim();
    }

    public Long getFileSize() {
        return fileSize;
    }

    /**
     * A Long, like Document's size, so values above Integer.MAX_VALUE fit.
     */
    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public Integer getUploadAppUserId() {
        return uploadAppUserId;
    }

    public void setUploadAppUserId(Integer uploadAppUserId) {
        this.uploadAppUserId = uploadAppUserId;
    }
}
