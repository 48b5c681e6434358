/*
 * JUnit tests for AppConfigService and AppUserService run against the database that the Spring
 * context connects to. They check the seeded settings, bulk user import, login results by login
 * type and account state, profile reads and edits with their status words, and paged user listing.
 */
package com.velsabex.cms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velsabex.cms.ServiceTestBase;
import com.velsabex.cms.dto.AppUserDto;
import com.velsabex.cms.dto.InitAppUserDto;
import com.velsabex.cms.persistence.gen.model.AppConfig;
import com.velsabex.cms.persistence.gen.model.AppUser;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AppUserServiceTest extends ServiceTestBase {

	/**
	 * Builds an import row with only a login, password and company; all other fields stay null, so
	 * the tests see what the import does with unset fields.
	 */
	private static InitAppUserDto init(String loginName, String password, String companyId) {
		InitAppUserDto dto = new InitAppUserDto();
		dto.setLoginName(loginName);
		dto.setPassword(password);
		dto.setCompanyId(companyId);
		return dto;
	}

	@Test
	public void settingsAreReadAndTheirValuesUpdated() {
		// The count and values asserted here come from seeded settings, so the test passes only on
		// a database holding eight of them, with id 1 set to the path shown and no id 99.
		assertEquals(8, appConfigService.getAllAppConfig().size());
		AppConfig config = new AppConfig();
		config.setAppConfigId(9);
		config.setConfigValue("1");
		appConfigService.updateAppConfig(Arrays.asList(config));
		// Both update forms are used, a list of AppConfig and an id with a value, and each must be
		// visible to the reads that follow in the same transaction.
		appConfigService.updateAppConfig(10, "1");
		assertEquals("1", appConfigService.getAppConfigValue(9));
		assertEquals("1", appConfigService.getAppConfig(10).getConfigValue());
		assertEquals("/tmp/cms/documents/", appConfigService.getAppConfigValue(1));
		assertNull(appConfigService.getAppConfigValue(99));
	}

	@Test
	public void importedUsersCanLogIn() {
		appUserService.initAppUser(Arrays.asList(init("imp1", "pw", "c1"), init("imp2", "pw", "c1")));
		// Result 1 is the success answer here, and both login types 1 and 2 are expected to accept
		// a newly imported user.
		assertEquals(1, appUserService.loginCheck(1, null, "imp1", "pw"));
		assertEquals(1, appUserService.loginCheck(2, null, "imp2", "pw"));
	}

	@Test
	public void importSkipsIncompleteRowsAndUpdatesExistingUsers() {
		InitAppUserDto frozen = init("imp1", "pw", "c1");
		frozen.setAccountStatus(2);
		// Rows with a blank password, a null company or a null login are expected to be dropped,
		// while the complete imp1 row is created with account status 1.
		appUserService.initAppUser(Arrays.asList(init("imp1", "pw", "c1"), init("imp2", " ", "c1"),
				init("imp3", "pw", null), init(null, "pw", "c1")));
		AppUser created = appUserService.getAppUserByLoginName("imp1");
		assertEquals(Integer.valueOf(1), created.getAccountStatus());
		assertNull(appUserService.getAppUserByLoginName("imp2"));
		assertNull(appUserService.getAppUserByLoginName("imp3"));

		frozen.setPassword("pw2");
		frozen.setRealname("Updated");
		// Importing imp1 again in company c1 updates that user's password, name and status, while
		// the same login in company c2 creates a second user, which gives two imp1 rows in the
		// list.
		appUserService.initAppUser(Arrays.asList(frozen, init("imp1", "pw", "c2")));
		AppUser updated = appUserService.getAppUser(created.getAppUserId());
		assertEquals("pw2", updated.getPassword());
		assertEquals("Updated", updated.getRealname());
		assertEquals(Integer.valueOf(2), updated.getAccountStatus());
		assertEquals(2, appUserService.queryAppUserList(0, 1000).stream().filter(u -> "imp1".equals(u.getLoginName())).count());
	}

	@Test
	public void loginAnswersByTypeAndAccountState() {
		newUser("normal", null, 1);
		newUser("frozen", null, 2);
		newUser("waiting", null, 3);
		newUser("sales", "S1", 1);
		// Expected answers: 2 for a status 2 user; 0 for a status 3 user, a wrong, differently
		// cased or blank password, an unknown or null type, or a user with a sale code logging in
		// as type 1.
		assertEquals(2, appUserService.loginCheck(1, null, "frozen", "pw"));
		assertEquals(0, appUserService.loginCheck(1, null, "waiting", "pw"));
		assertEquals(0, appUserService.loginCheck(1, null, "normal", "bad"));
		assertEquals(0, appUserService.loginCheck(1, null, "normal", "PW"));
		assertEquals(0, appUserService.loginCheck(1, null, "sales", "pw"));
		// Type 3 succeeds only when the given sale code matches the user's own; another code or
		// null gives 0.
		assertEquals(1, appUserService.loginCheck(3, "S1", "sales", "pw"));
		assertEquals(0, appUserService.loginCheck(3, "S2", "sales", "pw"));
		assertEquals(0, appUserService.loginCheck(3, null, "sales", "pw"));
		assertEquals(0, appUserService.loginCheck(4, null, "normal", "pw"));
		assertEquals(0, appUserService.loginCheck(null, null, "normal", "pw"));
		assertEquals(0, appUserService.loginCheck(1, null, "normal", " "));
	}

	@Test
	public void profileIsReadAndEdited() {
		Integer id = newUser("profile", "S9", 1);
		AppUser user = appUserService.getAppUser(id);
		// Inserting a user that already exists is expected to return 2 instead of adding a row.
		assertEquals(2, appUserService.insertUser(user));
		assertEquals(id, appUserService.getAppUser("S9", "profile").getAppUserId());
		assertNull(appUserService.getAppUser(null, "profile"));
		assertEquals(id, appUserService.getAppUserByLoginName("profile").getAppUserId());

		AppUser edit = new AppUser();
		edit.setAppUserId(id);
		edit.setGender(1);
		edit.setRealname("Real");
		edit.setEmail("a@b.c");
		assertEquals(1, appUserService.updateAppUser(edit));
		appUserService.updateAppUserHeaderImgUrl(id, "/head.png");
		assertEquals(1, appUserService.editAppUserStatus(id, 2));
		AppUserDto dto = appUserService.getAppUserDto(id);
		// In the DTO, gender 1 maps to 男 (male) and status 2 to 冻结 (frozen).
		assertEquals("男", dto.getStrGender());
		assertEquals("冻结", dto.getStrAccountStatus());
		assertEquals("/head.png", dto.getHeadImgPath());
		assertEquals("Real", dto.getRealname());
		assertEquals("a@b.c", dto.getEmail());
		// The edit set no sale code, so updateAppUser is expected to leave the stored S9
		// unchanged.
		assertEquals("S9", appUserService.getAppUser(id).getSaleCode());

		edit.setAppUserId(-1);
		// For an id with no user, both update methods are expected to return 2, the failure
		// answer.
		assertEquals(2, appUserService.updateAppUser(edit));
		assertEquals(2, appUserService.editAppUserStatus(-1, 1));
	}

	@Test
	public void userListIsPagedWithWords() {
		Integer id = newUser("listed", null, 3);
		newUser("listed2", null, 1);
		List<AppUserDto> all = appUserService.queryAppUserList(0, 1000);
		AppUserDto dto = all.stream().filter(u -> id.equals(u.getAppUserId())).findFirst().get();
		// Status 3 maps to 待审批 (pending approval), and gender 2, set by newUser, maps to 女
		// (female).
		assertEquals("待审批", dto.getStrAccountStatus());
		assertEquals("女", dto.getStrGender());
		List<AppUserDto> page = appUserService.queryAppUserList(1, 1);
		assertEquals(1, page.size());
		// The call with 1 and 1 must return the second row of the same ordering used by the call
		// with 0 and 1000, so the listing order has to be stable between calls.
		assertEquals(all.get(1).getAppUserId(), page.get(0).getAppUserId());
	}
}
