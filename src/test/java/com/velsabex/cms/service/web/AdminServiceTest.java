/*
 * Checks the admin-side services and DAOs: filtered document search with text labels, edits and
 * deletes, pinning documents on top, user search and edits, and topic listing. Users and documents
 * come from ServiceTestBase helpers. The private search helper always asks for the first 10 rows.
 */
package com.velsabex.cms.service.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velsabex.cms.ServiceTestBase;
import com.velsabex.cms.dto.web.AppUserWebDto;
import com.velsabex.cms.dto.web.DocumentWebDto;
import com.velsabex.cms.dto.web.TopicWebDto;
import com.velsabex.cms.persistence.dao.web.TopicImgDao;
import com.velsabex.cms.persistence.dao.web.UserManagementDao;
import com.velsabex.cms.persistence.gen.model.AppUser;
import com.velsabex.cms.persistence.gen.model.Document;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class AdminServiceTest extends ServiceTestBase {
	/**
	 * Set to 24 hours before the class loads, so an upload-date filter with this value must not
	 * find documents made during the test.
	 */
	private static final Date YESTERDAY = new Date(System.currentTimeMillis() - 86400000L);

	@Resource
	DocumentManagementService documentManagementService;
	@Resource
	TopicImgService topicImgService;
	@Resource
	TopicImgDao topicImgDao;
	@Resource
	UserManagementDao userManagementDao;

	private List<DocumentWebDto> search(String uploadUserName, String documentType, Date uploadDatetime) {
		return documentManagementService.searchDocumentsManagement(uploadUserName, documentType, uploadDatetime, 0, 10);
	}

	@Test
	public void documentAdminSearchesWithFiltersWordsAndEdits() {
		Integer user = newUser("admin-xq", null, 1);
		String id = newDocument(user, "x.pdf", "Managed");
		// Search goes by login name, document type and upload date. Each row shows the uploader's
		// real name and text labels for catalog, origin and topic.
		List<DocumentWebDto> found = search("admin-xq", "pdf", new Date());
		assertEquals(1, found.size());
		DocumentWebDto dto = found.get(0);
		assertEquals("Managed", dto.getTitle());
		assertEquals("admin-xq-real", dto.getUploadUserName());
		assertEquals("产品资料", dto.getDocumentCatalogStr());
		assertEquals("原创", dto.getDocumentOriginStr());
		assertEquals("新品专题", dto.getTopicStr());
		assertFalse(dto.getRecommendFlag());
		// An empty type string counts like no type filter. A different type, yesterday's date or
		// an unknown user yields nothing.
		assertEquals(1, documentManagementService.toPageCount("admin-xq", "", null));
		assertEquals(0, search("admin-xq", "doc", null).size());
		assertEquals(0, search("admin-xq", null, YESTERDAY).size());
		assertEquals(0, search("nobody-xq", null, null).size());
		assertTrue(documentManagementService.selDocumentType().stream().anyMatch(t -> "pdf".equals(t.getDocumentType())));

		Document edit = new Document();
		edit.setDocumentId(id);
		edit.setDocumentCatalog(2);
		edit.setDocumentOrigin(2);
		// Changing catalog and origin to 2 relabels both and clears the topic. An unknown id
		// returns 2, and deletion sets status 6 and drops the document from the count.
		assertEquals(1, documentManagementService.modifyDocument(edit));
		dto = search("admin-xq", null, null).get(0);
		assertEquals("培训资料", dto.getDocumentCatalogStr());
		assertEquals("转载", dto.getDocumentOriginStr());
		assertNull(dto.getTopicStr());
		edit.setDocumentId("missing");
		assertEquals(2, documentManagementService.modifyDocument(edit));
		documentManagementService.delDocumentByDocumentStatus(user, id);
		assertEquals(Integer.valueOf(6), document(id).getDocumentStatus());
		assertEquals(0, documentManagementService.toPageCount("admin-xq", null, null));
	}

	@Test
	public void pinningShowsAndHidesTheDocumentOnTop() {
		Integer user = newUser("pinner-xq", null, 1);
		String id = newDocument(user, "p.pdf", "Pinned");
		// Pinning sets the flag, the label and the given cover path, and adds the document to the
		// hot-spot list; unpinning removes it. Pinning again replaces the cover path and still
		// leaves one entry in the recommended list.
		assertEquals(1, documentManagementService.recommendDocument(user, id, "/pin.png"));
		DocumentWebDto dto = search("pinner-xq", null, null).get(0);
		assertTrue(dto.getRecommendFlag());
		assertEquals("置顶", dto.getRecommendStr());
		assertEquals("/pin.png", dto.getCoverStorePath());
		assertTrue(ids(documentService.queryHotSpotDocumentList(0, 1000)).contains(id));
		documentManagementService.unrecommendDocument(user, id);
		assertEquals("不置顶", search("pinner-xq", null, null).get(0).getRecommendStr());
		assertFalse(ids(documentService.queryHotSpotDocumentList(0, 1000)).contains(id));
		documentManagementService.recommendDocument(user, id, "/again.png");
		assertEquals("/again.png", search("pinner-xq", null, null).get(0).getCoverStorePath());
		assertEquals(1, documentService.queryRecommentDocumentList().stream().filter(r -> id.equals(r.getDocumentId())).count());
	}

	@Test
	public void userAdminQueriesAndEdits() {
		Integer user = newUser("managed-xq", null, 1);
		Integer reader = newUser("reader-xq", null, 1);
		String id = newDocument(user, "u.pdf", "Owned");
		commentService.saveComment(reader, comment(id, reader, 1), 4);
		commentService.saveComment(user, comment(id, user, 1), 1);
		// Both comments are on the user's own document, so its score is (4 + 1) / 2 = 2.5.
		assertEquals(Float.valueOf(2.5f), userManagementDao.calDocScore(user));
		// The DAO takes a ready LIKE pattern with % around the name. A null pattern counts every
		// user, at least the two made here.
		List<AppUserWebDto> users = userManagementDao.searchUsers("%managed-xq%", 0, 10);
		assertEquals(1, users.size());
		assertEquals(user, users.get(0).getAppUserId());
		assertEquals(1, userManagementDao.getRecordCount("%managed-xq%"));
		assertTrue(userManagementDao.getRecordCount(null) >= 2);
		List<AppUserWebDto> relations = userManagementDao.querUserRelationDocument(user);
		assertEquals(1, relations.size());
		assertEquals("Owned", relations.get(0).getTitle());
		// The user's only relation row is the upload, type 1, with a create date set; the user's
		// own comment adds no row.
		assertEquals(Integer.valueOf(1), relations.get(0).getRelationType());
		assertNotNull(relations.get(0).getCreateDate());
		assertEquals("Owned", userManagementDao.querUserDocument(user).get(0).getTitle());

		AppUser edit = new AppUser();
		edit.setAppUserId(user);
		edit.setRealname("Renamed");
		edit.setGender(1);
		edit.setAccountStatus(2);
		// Each update returns 1. The password, left null in the edit, is still "pw" afterwards.
		assertEquals(1, userManagementDao.updateAppUserById(edit));
		assertEquals(1, userManagementDao.modifyAppUserStatus(edit));
		AppUser changed = appUserService.getAppUser(user);
		assertEquals("Renamed", changed.getRealname());
		assertEquals(Integer.valueOf(1), changed.getGender());
		assertEquals(Integer.valueOf(2), changed.getAccountStatus());
		assertEquals("pw", changed.getPassword());
	}

	@Test
	public void topicAdminListsAndNamesTopics() {
		// Offset 0 with size 10 returns every topic row and offset 1 returns none, so at most one
		// topic exists. Unknown or null ids give a null name.
		List<TopicWebDto> topics = topicImgDao.topicImgList(0, 10);
		assertEquals(topicImgDao.getRecordCount(), topics.size());
		assertEquals("新品专题", topics.get(0).getTopicName());
		assertEquals(0, topicImgDao.topicImgList(1, 10).size());
		assertEquals("新品专题", topicImgService.getTopicName(1));
		assertNull(topicImgService.getTopicName(99));
		assertNull(topicImgService.getTopicName(null));
	}
}
