CREATE DATABASE IF NOT EXISTS cms DEFAULT CHARACTER SET utf8mb4;
USE cms;

DROP TABLE IF EXISTS app_config, app_user, dict, doc_comment, document, document_score, files,
    knowledge, knowledge_reply, point_detail, recommend_document, relation_document, topic;

CREATE TABLE app_config (
    app_config_id INT PRIMARY KEY,
    config_value VARCHAR(255)
);

CREATE TABLE app_user (
    app_user_id INT AUTO_INCREMENT PRIMARY KEY,
    login_name VARCHAR(64) NOT NULL,
    password VARCHAR(64) COLLATE utf8mb4_bin NOT NULL,
    company_id VARCHAR(64),
    company_name VARCHAR(128),
    sale_code VARCHAR(64),
    account_status INT,
    realname VARCHAR(64),
    mobile VARCHAR(32),
    email VARCHAR(128),
    gender INT,
    point INT NOT NULL DEFAULT 0,
    head_img_url VARCHAR(255),
    user_root_path VARCHAR(255)
);

CREATE TABLE dict (
    dict_id INT NOT NULL,
    dict_key INT NOT NULL,
    dict_value VARCHAR(128),
    parent_dict_id INT,
    parent_key_id INT,
    status INT,
    PRIMARY KEY (dict_id, dict_key)
);

CREATE TABLE doc_comment (
    doc_comment_id INT AUTO_INCREMENT PRIMARY KEY,
    document_id CHAR(32),
    app_user_id INT,
    comment_status INT,
    comment_content TEXT,
    comment_date DATETIME
);

CREATE TABLE document (
    document_id CHAR(32) PRIMARY KEY,
    document_name VARCHAR(255),
    title VARCHAR(255),
    about TEXT,
    keyword VARCHAR(255),
    document_catalog INT,
    topic_id INT,
    document_status INT,
    document_origin INT,
    document_type VARCHAR(16),
    store_path VARCHAR(255),
    document_size BIGINT,
    document_md5 VARCHAR(32),
    cover_store_url VARCHAR(255),
    avg_score FLOAT,
    collection_times INT NOT NULL DEFAULT 0,
    comment_times INT NOT NULL DEFAULT 0,
    download_times INT NOT NULL DEFAULT 0,
    browse_times INT NOT NULL DEFAULT 0,
    recommend_times INT NOT NULL DEFAULT 0,
    not_recommend_times INT NOT NULL DEFAULT 0,
    upload_app_user_id INT,
    upload_datetime DATETIME,
    update_app_user_id INT,
    update_datetime DATETIME
);

CREATE TABLE document_score (
    document_score_id INT AUTO_INCREMENT PRIMARY KEY,
    document_id CHAR(32),
    app_user_id INT,
    score INT,
    create_time DATETIME
);

CREATE TABLE files (
    files_id INT AUTO_INCREMENT PRIMARY KEY,
    document_id CHAR(32),
    file_name VARCHAR(255),
    file_size BIGINT,
    upload_app_user_id INT
);

CREATE TABLE knowledge (
    knowledge_id INT AUTO_INCREMENT PRIMARY KEY,
    knowledge_catalog INT,
    title VARCHAR(255),
    content TEXT,
    status INT,
    reply_times INT NOT NULL DEFAULT 0,
    create_appuser_id INT,
    create_date DATETIME,
    update_appuser_id INT,
    update_date DATETIME
);

CREATE TABLE knowledge_reply (
    knowledge_reply_id INT AUTO_INCREMENT PRIMARY KEY,
    knowledge_id INT,
    reply_appuser_id INT,
    reply_content TEXT,
    status INT,
    reply_date DATETIME
);

CREATE TABLE point_detail (
    point_detail_id INT AUTO_INCREMENT PRIMARY KEY,
    app_user_id INT,
    point INT,
    point_type INT,
    point_releation_id VARCHAR(64),
    create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE recommend_document (
    recommend_document_id INT AUTO_INCREMENT PRIMARY KEY,
    document_id CHAR(32),
    cover_store_path VARCHAR(255),
    recommend_desc VARCHAR(255),
    status INT,
    create_by INT,
    create_date DATETIME
);

CREATE TABLE relation_document (
    relation_document_id INT AUTO_INCREMENT PRIMARY KEY,
    app_user_id INT,
    document_id CHAR(32),
    relation_type INT,
    status INT,
    create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE topic (
    topic_id INT AUTO_INCREMENT PRIMARY KEY,
    topic_name VARCHAR(128),
    topic_img_path VARCHAR(255),
    topic_status INT
);

INSERT INTO app_config (app_config_id, config_value) VALUES
    (1, '/tmp/cms/documents/'), (2, '/tmp/cms/covers/'), (6, '5'), (7, '2'),
    (9, '0'), (10, '0'), (11, '0'), (12, '0');

INSERT INTO dict (dict_id, dict_key, dict_value, parent_dict_id, parent_key_id, status) VALUES
    (1, 1, '产品资料', NULL, NULL, 1), (1, 2, '培训资料', NULL, NULL, 1), (1, 3, '产品手册', 1, 1, 1),
    (2, 1, '产品问题', NULL, NULL, 1), (2, 2, '使用问题', NULL, NULL, 1),
    (3, 1, '原创', NULL, NULL, 1), (3, 2, '转载', NULL, NULL, 1);

INSERT INTO topic (topic_name, topic_img_path, topic_status) VALUES ('新品专题', '/topic/1.png', 1);
