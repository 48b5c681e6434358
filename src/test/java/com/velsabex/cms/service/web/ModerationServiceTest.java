/*
 * Integration tests for the moderation services covering comments, documents, questions, answers
 * and the review switches. Each test creates its own user and content through base-class helpers
 * and reads a service's pending count before acting. It then confirms, refuses or batch-updates
 * items and checks the stored status or the count change against that starting figure. The tests
 * run against shared data, so counts are compared relative to a baseline rather than checked as
 * absolute values.
 */
package com.velsabex.cms.service.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsabex.cms.ServiceTestBase;
import com.velsabex.cms.dto.web.CommentWebDto;
import com.velsabex.cms.dto.web.DocumentWebDto;
import com.velsabex.cms.dto.web.KnowledgeReplyWebDto;
import com.velsabex.cms.dto.web.KnowledgeWebDto;
import com.velsabex.cms.dto.web.WebKeyValueDto;
import com.velsabex.cms.persistence.gen.mapper.KnowledgeMapper;
import com.velsabex.cms.persistence.gen.mapper.KnowledgeReplyMapper;
import com.velsabex.cms.persistence.gen.model.DocComment;
import com.velsabex.cms.persistence.gen.model.KnowledgeReply;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class ModerationServiceTest extends ServiceTestBase {
	@Resource
	ConfirmCommentService confirmCommentService;
	@Resource
	ConfirmDocumentService confirmDocumentService;
	@Resource
	ConfirmKnowledgeService confirmKnowledgeService;
	@Resource
	ConfirmKnowledgeReplyService confirmKnowledgeReplyService;
	@Resource
	ConfirmSettingService confirmSettingService;
	@Resource
	KnowledgeMapper knowledgeMapper;
	@Resource
	KnowledgeReplyMapper knowledgeReplyMapper;

	/**
	 * Finds the status label of one comment by scanning page 0 with up to 1000 rows; get() throws
	 * if the id is not in that window, which fails the calling test.
	 */
	private String commentWord(Integer docCommentId) {
		return confirmCommentService.getDocCommentList(0, 1000).stream()
				.filter(c -> docCommentId.equals(c.getDocCommentId())).findFirst().get().getCommentStatusStr();
	}

	@Test
	public void commentsAreConfirmedOrRefused() {
		Integer user = newUser("moderated", null, 1);
		String id = newDocument(user, "m.pdf", "Moderated");
		// The baseline is read before saving, so the later count of count + 2 shows that both new
		// comments entered the pending queue.
		int count = confirmCommentService.toPageCount();
		DocComment first = comment(id, user, 2);
		DocComment second = comment(id, user, 2);
		commentService.saveComment(user, first, 0);
		commentService.saveComment(user, second, 0);
		assertEquals(count + 2, confirmCommentService.toPageCount());
		assertEquals("待审查", commentWord(first.getDocCommentId()));
		// Expects the first row of a one-row page to carry the title of the document just
		// commented on.
		CommentWebDto row = confirmCommentService.getDocCommentList(0, 1).get(0);
		assertEquals("Moderated", row.getTitle());

		assertEquals(1, confirmCommentService.confirmDocComment(first.getDocCommentId(), user));
		assertEquals("正常", commentWord(first.getDocCommentId()));
		// One confirmed comment raises the document's comment count to 1; the refused second
		// comment adds nothing until it is confirmed below.
		assertEquals(Integer.valueOf(1), document(id).getCommentTimes());
		confirmCommentService.unconfirmDocComment(second.getDocCommentId());
		assertEquals("未通过审查", commentWord(second.getDocCommentId()));
		// The batch holds a real id beside an empty string; the test expects the call to finish
		// and the real id to be confirmed, bringing the comment count to 2.
		confirmCommentService.modifyStatusBat(1, new String[] {second.getDocCommentId().toString(), ""}, user);
		assertEquals("正常", commentWord(second.getDocCommentId()));
		assertEquals(Integer.valueOf(2), document(id).getCommentTimes());
	}

	@Test
	public void documentsInReviewAreConfirmedOrRefused() {
		// Switch 9 is set before the documents are created, so all three are created under that
		// setting.
		appConfigService.updateAppConfig(9, "1");
		Integer user = newUser("reviewed", null, 1);
		String a = newDocument(user, "a.pdf", "A");
		String b = newDocument(user, "b.pdf", "B");
		String c = newDocument(user, "c.pdf", "C");
		int count = confirmDocumentService.toPageCount();
		List<DocumentWebDto> inReview = confirmDocumentService.queryUnapprovedList(0, 1000);
		// With a 1000-row page, the list holds every pending document, so its size must equal the
		// count.
		assertEquals(count, inReview.size());
		assertTrue(inReview.stream().anyMatch(d -> a.equals(d.getDocumentId()) && "reviewed-real".equals(d.getUploadUserName())));
		confirmDocumentService.confirmDocument(a);
		confirmDocumentService.unconfirmDocument(b);
		confirmDocumentService.modifyStatusBat(1, new String[] {c});
		assertEquals(Integer.valueOf(3), document(a).getDocumentStatus());
		assertEquals(Integer.valueOf(5), document(b).getDocumentStatus());
		assertEquals(Integer.valueOf(3), document(c).getDocumentStatus());
		// Confirmed, refused and batch-confirmed documents all leave the pending count, so it
		// drops by exactly 3 from the baseline.
		assertEquals(count - 3, confirmDocumentService.toPageCount());
	}

	@Test
	public void questionsWaitingForReviewAreListedWithCatalogAndConfirmed() {
		Integer user = newUser("questioner", null, 1);
		Integer first = newQuestion(user, 2, 3);
		Integer second = newQuestion(user, 2, 3);
		int count = confirmKnowledgeService.toPageCount();
		List<KnowledgeWebDto> waiting = confirmKnowledgeService.getQueryApprovalList(0, 1000);
		assertEquals(count, waiting.size());
		assertTrue(waiting.stream().anyMatch(k -> first.equals(k.getKnowledgeId()) && "使用问题".equals(k.getKnowledgeCatalogStr())));
		// Confirming sets status 1 and refusing then sets status 2 on the same question; the batch
		// confirm afterwards still removes both questions from the pending count.
		confirmKnowledgeService.confirmknowledge(first);
		assertEquals(Integer.valueOf(1), knowledgeMapper.selectByPrimaryKey(first).getStatus());
		confirmKnowledgeService.unconfirmknowledge(first);
		assertEquals(Integer.valueOf(2), knowledgeMapper.selectByPrimaryKey(first).getStatus());
		confirmKnowledgeService.modifyStatusBat(1, new String[] {first.toString(), second.toString()});
		assertEquals(count - 2, confirmKnowledgeService.toPageCount());
	}

	@Test
	public void answersWaitingForReviewAreListedWithWordsAndConfirmed() {
		Integer user = newUser("answerer", null, 1);
		Integer question = newQuestion(user, 2, 1);
		KnowledgeReply reply = reply(question, user, 3, "Because.");
		knowledgeService.saveknowledgeReply(reply);
		Integer id = reply.getKnowledgeReplyId();
		int count = confirmKnowledgeReplyService.toPageCount();
		List<KnowledgeReplyWebDto> waiting = confirmKnowledgeReplyService.confirmKnowledgeReplyList(0, 1000);
		assertEquals(count, waiting.size());
		assertTrue(waiting.stream().anyMatch(r -> id.equals(r.getKnowledgeReplyId()) && "待审批".equals(r.getKnowledgeReplyStatusStr())));
		confirmKnowledgeReplyService.confirmKnowledgeReply(id);
		assertEquals(Integer.valueOf(1), knowledgeReplyMapper.selectByPrimaryKey(id).getStatus());
		// Count stays at count - 1 after both the refusal and the later batch confirm, so a
		// refused reply is not counted as pending.
		assertEquals(count - 1, confirmKnowledgeReplyService.toPageCount());
		confirmKnowledgeReplyService.unconfirmKnowledgeReply(id);
		assertEquals(Integer.valueOf(2), knowledgeReplyMapper.selectByPrimaryKey(id).getStatus());
		confirmKnowledgeReplyService.modifyStatusBat(1, new String[] {id.toString()});
		assertEquals(count - 1, confirmKnowledgeReplyService.toPageCount());
	}

	@Test
	public void reviewSwitchesAreNamedAndSaved() {
		// Entries come back in the order of the requested keys, which lets the checks below index
		// positions 0, 1 and 3.
		List<WebKeyValueDto> switches = confirmSettingService.getAppConfigList(Arrays.asList(9, 10, 11, 12));
		assertEquals(4, switches.size());
		assertEquals("文档", switches.get(0).getConfigName());
		assertEquals("答案", switches.get(3).getConfigName());
		assertEquals("0", switches.get(1).getValue());
		// Keys and values are paired by index; the second pair has an empty key, and the test
		// checks only that key 10 was stored as "1".
		confirmSettingService.saveAppConfig(new String[] {"10", ""}, new String[] {"1", "x"});
		assertEquals("1", appConfigService.getAppConfigValue(10));
	}
}
