/*
 * Checks DocumentService upload, editing, store paths, listings and search against the test
 * database. It uses helpers inherited from ServiceTestBase to make users and finished documents,
 * and the management service to pin and delete them. Assertions compare status codes, counters,
 * points and generated URLs with the exact values the services must produce.
 */
package com.velsabex.cms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velsabex.cms.ServiceTestBase;
import com.velsabex.cms.dto.DocumentDto;
import com.velsabex.cms.dto.PostFileInfoDto;
import com.velsabex.cms.dto.TopicDto;
import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.service.web.DocumentManagementService;

import java.util.List;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class DocumentServiceTest extends ServiceTestBase {
	@Resource
	DocumentManagementService documentManagementService;
	@Resource
	TopicService topicService;
	@Resource
	DataSource dataSource;

	@Test
	public void uploadCreatesFinishesAndRewardsTheUploader() {
		Integer user = newUser("uploader", null, 1);
		String id = newDocument(user, "Report.pdf", "Report");
		// Ids are 32 lowercase hex characters. After the upload finishes, the status is 3 and the
		// store path is the id plus the extension. The uploader gets 5 points, with one dated
		// point_detail row keyed by the document id.
		assertTrue(id.matches("[0-9a-f]{32}"));
		Document document = document(id);
		assertEquals(Integer.valueOf(3), document.getDocumentStatus());
		assertEquals("pdf", document.getDocumentType());
		assertEquals(id + ".pdf", document.getStorePath());
		assertEquals(Long.valueOf(10), document.getDocumentSize());
		assertEquals("/thumbnail/" + user + "/" + id + ".png", document.getCoverStoreUrl());
		assertEquals(Integer.valueOf(5), appUserService.getAppUser(user).getPoint());
		assertEquals(Integer.valueOf(1), new JdbcTemplate(dataSource).queryForObject(
				"select count(*) from point_detail where point_releation_id = ? and create_date is not null", Integer.class, id));
		assertEquals(ids(relationDocumentService.myUpload(user, 0, 10)).toString(), "[" + id + "]");

		// Saved page images are served as /ipad/imgdownload/ followed by a numeric id.
		documentService.saveDocumentImgs(id, "page1.png", 5L, user);
		List<String> urls = documentService.getDocumentImgUrls(id);
		assertEquals(1, urls.size());
		assertTrue(urls.get(0).matches("/ipad/imgdownload/\\d+"));
	}

	@Test
	public void uploadFinishFollowsTheReviewSwitchAndPointsConfig() {
		// With app config 9 set to "1" and config 6 empty, a finished upload gets status 4 and no
		// points. The name "img" gives a folder store path ending in a slash.
		appConfigService.updateAppConfig(9, "1");
		appConfigService.updateAppConfig(6, "");
		Integer user = newUser("reviewed", null, 1);
		String id = newDocument(user, "img", "Pictures");
		assertEquals(Integer.valueOf(4), document(id).getDocumentStatus());
		assertEquals(id + "/", document(id).getStorePath());
		assertEquals(Integer.valueOf(0), appUserService.getAppUser(user).getPoint());
		// uploadDocumentFinish returns 2 for user -1 and for a blank id.
		assertEquals(2, documentService.uploadDocumentFinish(id, 1L, "md5", -1));
		assertEquals(2, documentService.uploadDocumentFinish(" ", 1L, "md5", user));
	}

	@Test
	public void supportedFileTypes() {
		// Extensions match regardless of case. "img" is accepted although it has no extension,
		// while other names without one are rejected.
		assertTrue(documentService.isSupportFileType("a.PDF"));
		assertTrue(documentService.isSupportFileType("img"));
		assertTrue(documentService.isSupportFileType("clip.mov"));
		assertFalse(documentService.isSupportFileType("a.exe"));
		assertFalse(documentService.isSupportFileType("noextension"));
	}

	@Test
	public void documentIsReadAndEdited() {
		Integer user = newUser("editor", null, 1);
		String id = newDocument(user, "Old.doc", "Old");
		PostFileInfoDto edit = new PostFileInfoDto();
		edit.setDocumentId(id);
		edit.setTitle("New");
		edit.setDocumentCatalog(2);
		edit.setDocumentOrigin(2);
		// Setting catalog 2 clears the topic and leaves status 3. An unknown id returns 2, and a
		// blank id reads as null.
		assertEquals(1, documentService.updateDocument(edit, user));
		Document document = documentService.getDocumentByPk(id);
		assertEquals("New", document.getTitle());
		assertEquals(Integer.valueOf(2), document.getDocumentCatalog());
		assertNull(document.getTopicId());
		assertEquals(Integer.valueOf(3), document.getDocumentStatus());
		edit.setDocumentId("missing");
		assertEquals(2, documentService.updateDocument(edit, user));
		assertNull(documentService.getDocumentById(" "));
	}

	@Test
	public void storePathsJoinConfigUserRootAndDocument() {
		Integer user = newUser("paths", null, 1);
		String id = newDocument(user, "img", "Album");
		documentService.saveDocumentImgs(id, "p1.png", 5L, user);
		String url = documentService.getDocumentImgUrls(id).get(0);
		// The image's file id is the number after the last slash of its URL.
		Integer filesId = Integer.valueOf(url.substring(url.lastIndexOf('/') + 1));
		// File paths are built as <root>/documents/<user>/<id>/ and covers as
		// <root>/covers/<user>/<id>.png. An unknown document or file id gives the empty string.
		assertEquals("/tmp/cms/documents/" + user + "/" + id + "/", documentService.getDocumentRealStorePath(id));
		assertEquals("/tmp/cms/documents/" + user + "/" + id + "/p1.png", documentService.getImgRealStorePath(filesId));
		assertEquals("/tmp/cms/covers/" + user + "/" + id + ".png", documentService.getDocumentCoverRealStorePath(id));
		assertEquals("/thumbnail/" + user + "/" + id + ".png", documentService.getDocumentCoverUrl(id));
		assertEquals("", documentService.getDocumentRealStorePath("missing"));
		assertEquals("", documentService.getImgRealStorePath(-1));
	}

	@Test
	public void listsShowNormalDocumentsInTheirOrder() {
		Integer user = newUser("lists", null, 1);
		String commented = newDocument(user, "a.pdf", "Commented");
		String browsed = newDocument(user, "b.pdf", "Browsed");
		PostFileInfoDto info = new PostFileInfoDto();
		info.setDocumentName("c.pdf");
		// This document is created but never finished, so it must stay out of the public lists.
		String uploading = documentService.createDocument(info, user);
		relationDocumentService.addRelationDocument(user, browsed, 4);
		relationDocumentService.addRelationDocument(user, browsed, 4);
		commentService.saveComment(user, comment(commented, user, 1), 0);
		documentManagementService.recommendDocument(user, commented, "/cover.png");

		// browsed has two browse relations and commented has one comment. So browsed ranks above
		// commented by browse count, also within one week, and below it by comment count.
		List<String> byBrowse = ids(documentService.orderByBrowseTimes(0, 1000));
		assertTrue(byBrowse.indexOf(browsed) >= 0 && byBrowse.indexOf(browsed) < byBrowse.indexOf(commented));
		assertFalse(byBrowse.contains(uploading));
		List<String> byWeek = ids(documentService.orderByInOneWeekBrowseTimes(0, 1000));
		assertTrue(byWeek.indexOf(browsed) >= 0 && byWeek.indexOf(browsed) < byWeek.indexOf(commented));
		List<String> byComments = ids(documentService.queryDocumentDtosByCommentTimes(0, 1000));
		assertTrue(byComments.indexOf(commented) >= 0 && byComments.indexOf(commented) < byComments.indexOf(browsed));
		// Topic 1 lists browsed and topic 2 does not. Only the pinned document shows in the
		// hot-spot list. A 2 in either of getDocumentList's first two filters drops browsed, while
		// null leaves that filter off.
		assertTrue(ids(documentService.topicDocumentList(1, 0, 1000)).contains(browsed));
		assertFalse(ids(documentService.topicDocumentList(2, 0, 1000)).contains(browsed));
		List<DocumentDto> hot = documentService.queryHotSpotDocumentList(0, 1000);
		assertTrue(ids(hot).contains(commented));
		assertFalse(ids(hot).contains(browsed));
		assertTrue(documentService.getDocumentList(1, 1, 0, 1000).stream()
				.anyMatch(d -> browsed.equals(d.getDocumentId()) && documentService.getDocumentCoverUrl(browsed).equals(d.getCoverStoreUrl())));
		assertFalse(ids(documentService.getDocumentList(2, null, 0, 1000)).contains(browsed));
		assertFalse(ids(documentService.getDocumentList(null, 2, 0, 1000)).contains(browsed));
		assertTrue(documentService.queryRecommentDocumentList().stream()
				.anyMatch(r -> commented.equals(r.getDocumentId()) && "/cover.png".equals(r.getCoverStorePath())));

		// Offset 1 with size 1 returns the second document of the full browse ranking, carrying
		// its 1-based rank 2 in order.
		List<DocumentDto> page = documentService.orderByBrowseTimes(1, 1);
		assertEquals(1, page.size());
		assertEquals(2, page.get(0).getOrder());
		assertEquals(byBrowse.get(1), page.get(0).getDocumentId());
		assertEquals(documentService.getDocumentCoverUrl(byBrowse.get(1)), page.get(0).getCoverStoreUrl());
	}

	@Test
	public void searchMatchesTitleKeywordOrAnyByType() {
		Integer user = newUser("search", null, 1);
		String id = newDocument(user, "z.pdf", "Zebra");
		// Type 1 finds the document by "Zebra" but not by "Zebra-key". Type 2 finds "Zebra-key"
		// but not "Zebra-about", and type 3 finds "Zebra-about". A null type in the count matches
		// too, and a deleted document no longer matches.
		assertEquals(id, documentService.searchDocuments("Zebra", 1, 0, 10).get(0).getDocumentId());
		assertEquals(0, documentService.searchDocuments("Zebra-key", 1, 0, 10).size());
		assertEquals(1, documentService.searchDocuments("Zebra-key", 2, 0, 10).size());
		assertEquals(0, documentService.searchDocuments("Zebra-about", 2, 0, 10).size());
		assertEquals(1, documentService.searchDocuments("Zebra-about", 3, 0, 10).size());
		assertEquals(1, documentService.searchDocumentsCount("Zebra-about", null));
		assertEquals(0, documentService.searchDocumentsCount("Zebra-about", 1));
		documentManagementService.delDocumentByDocumentStatus(user, id);
		assertEquals(0, documentService.searchDocumentsCount("Zebra", 1));
	}

	@Test
	public void topicsShown() {
		List<TopicDto> topics = topicService.getTopics();
		assertEquals(1, topics.size());
		assertEquals("新品专题", topics.get(0).getTopicName());
		assertEquals("/topic/1.png", topics.get(0).getTopicImgPath());
	}
}
