/*
 * Exercises the collection, relation, comment and question-and-reply services through the helpers
 * and service fields inherited from ServiceTestBase, such as newUser, newDocument, document,
 * comment, reply and ids. Each test makes its own user and document and calls a service. It then
 * checks the returned code together with the counters on the document row, the user's points or
 * the listing queries. The private activeRelations helper reads relation rows straight through the
 * generated mapper, so the count of active relations is checked apart from the services' own
 * queries.
 */
package com.velsabex.cms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsabex.cms.ServiceTestBase;
import com.velsabex.cms.dto.CommentDto;
import com.velsabex.cms.dto.DocumentDto;
import com.velsabex.cms.persistence.dao.CommentDao;
import com.velsabex.cms.persistence.gen.mapper.KnowledgeMapper;
import com.velsabex.cms.persistence.gen.mapper.RelationDocumentMapper;
import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.persistence.gen.model.RelationDocumentCriteria;
import com.velsabex.cms.service.web.DocumentManagementService;

import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class CommunityServiceTest extends ServiceTestBase {
	@Resource
	CollectionService collectionService;
	@Resource
	RelationDocumentMapper relationDocumentMapper;
	@Resource
	KnowledgeMapper knowledgeMapper;
	@Resource
	CommentDao commentDao;
	@Resource
	DocumentManagementService documentManagementService;

	/**
	 * Counts the rows for this user, document and relation type whose status is 1, with all
	 * conditions joined by AND. A duplicate add that created a second active row would make this
	 * count 2 instead of 1.
	 */
	private int activeRelations(Integer appUserId, String documentId, int relationType) {
		RelationDocumentCriteria example = new RelationDocumentCriteria();
		example.createCriteria().andAppUserIdEqualTo(appUserId).andDocumentIdEqualTo(documentId)
				.andRelationTypeEqualTo(relationType).andStatusEqualTo(1);
		return relationDocumentMapper.selectByExample(example).size();
	}

	/**
	 * Adding the same collection twice returns 1 both times, yet collectionTimes stays 1 and only
	 * one active type-3 row exists. A type-2 relation then makes the collected document carry a
	 * download flag, and its cover URL follows /thumbnail/<user>/<id>.png.
	 */
	@Test
	public void collectionCountsOnceAndListsWithDownloadFlag() {
		Integer user = newUser("collector", null, 1);
		String id = newDocument(user, "c.pdf", "Collected");
		assertEquals(1, collectionService.addCollection(user, id));
		assertEquals(1, collectionService.addCollection(user, id));
		assertEquals(Integer.valueOf(1), document(id).getCollectionTimes());
		assertEquals(1, activeRelations(user, id, 3));
		relationDocumentService.addRelationDocument(user, id, 2);
		List<DocumentDto> collected = collectionService.queryCollectionDocumentByAppUserId(user, 0, 10);
		assertEquals(1, collected.size());
		assertTrue(collected.get(0).getDownloadFlag());
		assertEquals("/thumbnail/" + user + "/" + id + ".png", collected.get(0).getCoverStoreUrl());

		// Two type-4 relations on the same document still list it only once in the browse list.
		// Deleting the collection then leaves the collection list empty.
		relationDocumentService.addRelationDocument(user, id, 4);
		relationDocumentService.addRelationDocument(user, id, 4);
		assertEquals(ids(collectionService.queryBrowseDocumentByAppUserId(user, 0, 10)).toString(), "[" + id + "]");
		relationDocumentService.delCollectionByAppUserId(user, id);
		assertEquals(0, collectionService.queryCollectionDocumentByAppUserId(user, 0, 10).size());
	}

	/**
	 * The first adds of types 1 and 3, and a type-2 add with a null user, return 2, while every
	 * add in the loop returns 1, even the repeated 5 and 7. Afterwards the download, browse,
	 * recommend and not-recommend counters each stand at 1, and types 5 and 7 keep one active row
	 * each. Deleting the download then deactivates the type-2 row.
	 */
	@Test
	public void relationsCountByTypeAndAreRemoved() {
		Integer user = newUser("relations", null, 1);
		String id = newDocument(user, "r.pdf", "Related");
		assertEquals(2, relationDocumentService.addRelationDocument(user, id, 1));
		assertEquals(2, relationDocumentService.addRelationDocument(user, id, 3));
		assertEquals(2, relationDocumentService.addRelationDocument(null, id, 2));
		for (int type : new int[] {2, 4, 5, 5, 6, 7, 7}) {
			assertEquals(1, relationDocumentService.addRelationDocument(user, id, type));
		}
		Document document = document(id);
		assertEquals(Integer.valueOf(1), document.getDownloadTimes());
		assertEquals(Integer.valueOf(1), document.getBrowseTimes());
		assertEquals(Integer.valueOf(1), document.getRecommendTimes());
		assertEquals(Integer.valueOf(1), document.getNotRecommendTimes());
		assertEquals(1, activeRelations(user, id, 5));
		assertEquals(1, activeRelations(user, id, 7));
		relationDocumentService.delDownloadByAppUserId(user, id);
		assertEquals(0, activeRelations(user, id, 2));
		assertEquals(ids(relationDocumentService.myUpload(user, 0, 10)).toString(), "[" + id + "]");
	}

	@Test
	public void commentIsSavedScoredAndListed() {
		Integer user = newUser("commenter", null, 1);
		String id = newDocument(user, "m.pdf", "Commented");
		// One comment scored 4 makes commentTimes 1 and avgScore 4. It raises the user's points to
		// 5 + 2, where 5 is what the upload alone gives, as the uploader test in
		// DocumentServiceTest checks.
		assertEquals(1, commentService.saveComment(user, comment(id, user, 1), 4));
		Document document = document(id);
		assertEquals(Integer.valueOf(1), document.getCommentTimes());
		assertEquals(Float.valueOf(4), document.getAvgScore());
		assertEquals(Integer.valueOf(5 + 2), appUserService.getAppUser(user).getPoint());
		List<CommentDto> comments = commentService.queryCommentListByDocumentId(id, 0, 10);
		assertEquals(1, comments.size());
		assertEquals("commenter", comments.get(0).getLoginName());
		assertEquals(Float.valueOf(4), comments.get(0).getDocumentScore());
		assertEquals(ids(commentService.queryCommentDocumentByAppUserId(user, 0, 10)).toString(), "[" + id + "]");
		collectionService.addCollection(user, id);
		relationDocumentService.addRelationDocument(user, id, 4);
		// Once the document is deleted, the commented, collected and browsed lists must all drop
		// it, so their sizes sum to 0.
		documentManagementService.delDocumentByDocumentStatus(user, id);
		assertEquals(0, commentService.queryCommentDocumentByAppUserId(user, 0, 10).size()
				+ collectionService.queryCollectionDocumentByAppUserId(user, 0, 10).size()
				+ collectionService.queryBrowseDocumentByAppUserId(user, 0, 10).size());
	}

	@Test
	public void commentRulesForScoresCountsAndMissingDocuments() {
		Integer first = newUser("first", null, 1);
		Integer second = newUser("second", null, 1);
		String id = newDocument(first, "s.pdf", "Scored");
		// A comment on an unknown document id returns 2. Scores 4 and 1 then average to 2.5. After
		// first's comment built with 2 and scored 2, the average is 1.5, which is (1 + 2) / 2, so
		// first's earlier 4 no longer counts.
		assertEquals(2, commentService.saveComment(first, comment("missing", first, 1), 3));
		commentService.saveComment(first, comment(id, first, 1), 4);
		commentService.saveComment(second, comment(id, second, 1), 1);
		assertEquals(Float.valueOf(2.5f), document(id).getAvgScore());
		commentService.saveComment(first, comment(id, first, 2), 2);
		assertEquals(Float.valueOf(1.5f), document(id).getAvgScore());
		// Scoring 0 leaves the average at 1.5, and the DAO's own average agrees. Of the four saves
		// on this document, only three are counted in commentTimes and listed.
		commentService.saveComment(second, comment(id, second, 1), 0);
		assertEquals(Float.valueOf(1.5f), document(id).getAvgScore());
		assertEquals(Float.valueOf(1.5f), commentDao.getAvgScore(id));
		assertEquals(Integer.valueOf(3), document(id).getCommentTimes());
		List<CommentDto> comments = commentService.queryCommentListByDocumentId(id, 0, 10);
		assertEquals(3, comments.size());
		// The second argument is a row offset: starting at 1 with size 10 returns the last 2 of
		// the 3 comments.
		assertEquals(2, commentService.queryCommentListByDocumentId(id, 1, 10).size());
		// With app config 7 set to an empty string, the same save as before now returns 1 and
		// commentTimes rises to 4.
		appConfigService.updateAppConfig(7, "");
		assertEquals(1, commentService.saveComment(second, comment(id, second, 1), 0));
		assertEquals(Integer.valueOf(4), document(id).getCommentTimes());
	}

	@Test
	public void questionsAndRepliesAreAskedAnsweredAndListed() {
		Integer user = newUser("asker", null, 1);
		// The question made with 1, 1 is listed under filter 1 and under a null filter, but not
		// under filter 2.
		Integer id = newQuestion(user, 1, 1);
		assertTrue(knowledgeService.queryKnowLedgeList(1, 0, 1000).stream().anyMatch(k -> id.equals(k.getKnowledgeId())));
		assertTrue(knowledgeService.queryKnowLedgeList(null, 0, 1000).stream().anyMatch(k -> id.equals(k.getKnowledgeId())));
		assertTrue(knowledgeService.queryKnowLedgeList(2, 0, 1000).stream().noneMatch(k -> id.equals(k.getKnowledgeId())));

		assertEquals(1, knowledgeService.saveknowledgeReply(reply(id, user, 1, "First")));
		assertEquals(1, knowledgeService.saveknowledgeReply(reply(id, user, 3, "Waiting")));
		assertEquals(1, knowledgeService.saveknowledgeReply(reply(id, user, 1, "Second")));
		// Three replies on the question return 1 and one on id -1 returns 2, yet only two are
		// listed and counted in replyTimes, so the reply built with 3 is left out. Offset 1 gives
		// "Second", so replies come back in save order.
		assertEquals(2, knowledgeService.saveknowledgeReply(reply(-1, user, 1, "Lost")));
		assertEquals(2, knowledgeService.queryKnowLedgeReplyList(id, 0, 10).size());
		assertEquals("Second", knowledgeService.queryKnowLedgeReplyList(id, 1, 10).get(0).getReplyContent());
		assertEquals(Integer.valueOf(2), knowledgeMapper.selectByPrimaryKey(id).getReplyTimes());
	}
}
