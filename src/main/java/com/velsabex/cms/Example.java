/*
 * Starts a Spring context from applicationContext.xml, takes four services from it and calls them
 * in a fixed order. It imports two users, checks two logins, creates and finishes a document,
 * links and comments on it, reads it back, searches for it and prints its cover path. A per-run
 * suffix keeps login names and the title distinct between runs. With an argument, a conversion
 * then writes to that cover path.
 */
package com.velsabex.cms;

import com.velsabex.cms.dto.DocumentDto;
import com.velsabex.cms.dto.InitAppUserDto;
import com.velsabex.cms.dto.PostFileInfoDto;
import com.velsabex.cms.persistence.gen.model.DocComment;
import com.velsabex.cms.persistence.gen.model.Document;
import com.velsabex.cms.service.AppUserService;
import com.velsabex.cms.service.CommentService;
import com.velsabex.cms.service.ConvertService;
import com.velsabex.cms.service.DocumentService;
import com.velsabex.cms.service.RelationDocumentService;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * One user's path through the services, as a caller of this library would take it:
 * import two users, log in, upload a PDF document, browse it, comment on it and search it.
 * The first argument, when given, is a PDF whose first page becomes the document's cover.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Closing the context at the end of the block, even on an exception, shuts down the beans
		// it created.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			AppUserService appUserService = context.getBean(AppUserService.class);
			DocumentService documentService = context.getBean(DocumentService.class);
			RelationDocumentService relationDocumentService = context.getBean(RelationDocumentService.class);
			CommentService commentService = context.getBean(CommentService.class);

			// Milliseconds written in base 36, so 46656 would give "1000". The result suffixes the
			// login names and the title, and serves as the search text.
			String run = Long.toString(System.currentTimeMillis(), 36);
			// Both users must exist before the login checks and the id lookup that follow. Their
			// password comes from user().
			appUserService.initAppUser(Arrays.asList(user("alice-" + run, "Alice"), user("bob-" + run, "Bob")));
			// Alice gets the password that user() set and Bob a different one, giving one matching
			// and one mismatched check; 1 and null are passed through as given.
			System.out.println("login alice, right password: " + appUserService.loginCheck(1, null, "alice-" + run, "secret"));
			System.out.println("login bob, wrong password: " + appUserService.loginCheck(1, null, "bob-" + run, "wrong"));
			Integer aliceId = appUserService.getAppUserByLoginName("alice-" + run).getAppUserId();

			PostFileInfoDto info = new PostFileInfoDto();
			info.setDocumentName("handbook.pdf");
			info.setTitle("Product handbook " + run);
			info.setKeyword("handbook");
			info.setDocumentCatalog(1);
			info.setDocumentOrigin(1);
			// The returned id addresses the document in every later call.
			String documentId = documentService.createDocument(info, aliceId);
			System.out.println("new document: " + documentId);
			documentService.uploadDocumentFinish(documentId, 1024L, "0123456789abcdef0123456789abcdef", aliceId);

			relationDocumentService.addRelationDocument(aliceId, documentId, 4);
			DocComment comment = new DocComment();
			comment.setDocumentId(documentId);
			comment.setAppUserId(aliceId);
			comment.setCommentContent("Clear and complete.");
			comment.setCommentStatus(1);
			comment.setCommentDate(new Date());
			commentService.saveComment(aliceId, comment, 5);

			// Read after the relation and comment calls, so the printed values include whatever
			// those calls stored.
			Document document = documentService.getDocumentById(documentId);
			System.out.println("status " + document.getDocumentStatus() + ", browse times " + document.getBrowseTimes()
					+ ", comment times " + document.getCommentTimes() + ", average score " + document.getAvgScore());

			// The run suffix appears in this run's title; 1, 0 and 10 are passed through as given.
			List<DocumentDto> hits = documentService.searchDocuments(run, 1, 0, 10);
			for (DocumentDto hit : hits) {
				System.out.println("search hit " + hit.getOrder() + ": " + hit.getDocumentId() + " " + hit.getTitle());
			}

			// Fetched before any conversion so it can be printed and then serve as the
			// conversion's output file.
			String coverPath = documentService.getDocumentCoverRealStorePath(documentId);
			System.out.println("cover path: " + coverPath);
			if (args.length > 0) {
				ConvertService convert = new ConvertService("/usr/lib/libreoffice", args[0], coverPath, 0, 0);
				convert.start();
				// Waits for the conversion to end before checking whether the cover file exists.
				convert.join();
				System.out.println("cover written: " + new File(coverPath).exists());
			}
		}
	}

	/**
	 * Every imported user shares the password "secret" and the same company id. Company name, sale
	 * code, account status and mobile stay null.
	 */
	private static InitAppUserDto user(String loginName, String realname) {
		InitAppUserDto dto = new InitAppUserDto();
		dto.setLoginName(loginName);
		dto.setPassword("secret");
		dto.setCompanyId("velsabex");
		dto.setRealname(realname);
		return dto;
	}
}
