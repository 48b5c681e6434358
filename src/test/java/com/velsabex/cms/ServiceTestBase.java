/*
 * Base class for Spring integration tests of the services. It loads applicationContext.xml,
 * injects six services, and offers helpers that either create users, documents and questions
 * through those services or build comments and replies in memory. Helpers return ids read back
 * after the service call, so tests chain them, with a user id feeding newDocument or newQuestion.
 */
package com.velsabex.cms;

import com.velsabex.cms.dto.DocumentDto;
import com.velsabex.cms.dto.PostFileInfoDto;
import com.velsabex.cms.persistence.gen.model.AppUser;
import com.velsabex.cms.persistence.gen.model.DocComment;
import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.persistence.gen.model.Knowledge;
import com.velsabex.cms.persistence.gen.model.KnowledgeReply;
import com.velsabex.cms.service.AppConfigService;
import com.velsabex.cms.service.AppUserService;
import com.velsabex.cms.service.CommentService;
import com.velsabex.cms.service.DocumentService;
import com.velsabex.cms.service.KnowledgeService;
import com.velsabex.cms.service.RelationDocumentService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * The services as applicationContext.xml wires them, each test in a transaction that is rolled back.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
@Transactional
public abstract class ServiceTestBase {
	@Resource
	protected AppConfigService appConfigService;
	@Resource
	protected AppUserService appUserService;
	@Resource
	protected DocumentService documentService;
	@Resource
	protected RelationDocumentService relationDocumentService;
	@Resource
	protected CommentService commentService;
	@Resource
	protected KnowledgeService knowledgeService;

	/**
	 * Every user gets password "pw", company "c1", gender 2 and the real name loginName plus
	 * "-real", and tests log in with "pw". The id is read from the same object after insertUser,
	 * so it is set only if insertUser writes the generated key back into it.
	 */
	protected Integer newUser(String loginName, String saleCode, Integer accountStatus) {
		AppUser user = new AppUser();
		user.setLoginName(loginName);
		user.setPassword("pw");
		user.setCompanyId("c1");
		user.setSaleCode(saleCode);
		user.setAccountStatus(accountStatus);
		user.setRealname(loginName + "-real");
		user.setGender(2);
		appUserService.insertUser(user);
		return user.getAppUserId();
	}

	/** A document created and finished by the user: title, title-key as keyword, title-about as about; catalog 1, origin 1, topic 1. */
	protected String newDocument(Integer appUserId, String documentName, String title) {
		PostFileInfoDto info = new PostFileInfoDto();
		info.setDocumentName(documentName);
		info.setTitle(title);
		info.setKeyword(title + "-key");
		info.setAbout(title + "-about");
		info.setDocumentCatalog(1);
		info.setDocumentOrigin(1);
		info.setTopicId(1);
		// createDocument must run first because uploadDocumentFinish needs its id. The finish call
		// then records size 10 and checksum "md5" for the same user.
		String documentId = documentService.createDocument(info, appUserId);
		documentService.uploadDocumentFinish(documentId, 10L, "md5", appUserId);
		return documentId;
	}

	protected Document document(String documentId) {
		return documentService.getDocumentById(documentId);
	}

	/**
	 * Builds a comment in memory only, so the caller saves it, unlike newDocument, which goes
	 * through the service.
	 */
	protected DocComment comment(String documentId, Integer appUserId, Integer commentStatus) {
		DocComment comment = new DocComment();
		comment.setDocumentId(documentId);
		comment.setAppUserId(appUserId);
		comment.setCommentStatus(commentStatus);
		comment.setCommentContent("a comment");
		comment.setCommentDate(new Date());
		return comment;
	}

	protected Integer newQuestion(Integer appUserId, Integer knowledgeCatalog, Integer status) {
		Knowledge question = new Knowledge();
		question.setKnowledgeCatalog(knowledgeCatalog);
		question.setTitle("Why?");
		question.setStatus(status);
		question.setCreateAppuserId(appUserId);
		question.setCreateDate(new Date());
		// The knowledge id is read back after addKnowLedge, so this helper depends on that call
		// filling it in.
		knowledgeService.addKnowLedge(question);
		return question.getKnowledgeId();
	}

	/**
	 * Static and unsaved, like comment, so a test can build replies for several questions and save
	 * them itself.
	 */
	protected static KnowledgeReply reply(Integer knowledgeId, Integer appUserId, Integer status, String content) {
		KnowledgeReply reply = new KnowledgeReply();
		reply.setKnowledgeId(knowledgeId);
		reply.setReplyAppuserId(appUserId);
		reply.setStatus(status);
		reply.setReplyContent(content);
		reply.setReplyDate(new Date());
		return reply;
	}

	protected static List<String> ids(List<DocumentDto> rows) {
		// Keeps the rows' order, so tests can compare an expected order of ids directly.
		return rows.stream().map(DocumentDto::getDocumentId).collect(Collectors.toList());
	}
}
