/*
 * Checks DictService's cached lookups against the dictionary rows already in the database, and
 * DictManagementService's insert, update, paging and delete. Each test refreshes the cache where
 * it needs to see its own writes.
 */
package com.velsabex.cms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.velsabex.cms.ServiceTestBase;
import com.velsabex.cms.dto.web.DictWebDto;
import com.velsabex.cms.persistence.gen.model.Dict;
import com.velsabex.cms.service.web.DictManagementService;

import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.springframework.test.context.transaction.AfterTransaction;

public class DictServiceTest extends ServiceTestBase {
	@Resource
	DictService dictService;
	@Resource
	DictManagementService dictManagementService;

	/**
	 * Runs after each test's transaction has ended and reloads dictionary 3, so the cache matches
	 * the database again for the next test.
	 */
	@AfterTransaction
	public void reloadCache() {
		dictService.refreshDict(3);
	}

	@Test
	public void cacheAnswersValuesAndCatalogLevels() {
		assertEquals(2, dictService.getDict(2).size());
		assertEquals("转载", dictService.getDictValue(3, 2));
		// An unknown key or a null dictionary id gives an empty string from getDictValue, but null
		// from getDictValueObj.
		assertEquals("", dictService.getDictValue(3, 99));
		assertEquals("", dictService.getDictValue(null, 1));
		assertEquals("使用问题", dictService.getDictValueObj(2, 2).getDictValue());
		assertNull(dictService.getDictValueObj(2, 99));
		List<Dict> top = dictService.getParentCatalogDict();
		assertEquals(2, top.size());
		assertEquals(Integer.valueOf(1), top.get(0).getDictKey());
		List<Dict> sub = dictService.getSubCatalogDict(1);
		assertEquals(1, sub.size());
		assertEquals("产品手册", sub.get(0).getDictValue());
		assertTrue(dictService.getSubCatalogDict(2).isEmpty());
		assertThrows(IllegalArgumentException.class, () -> dictService.refreshDict(null));
		DictWebDto disabled = new DictWebDto();
		disabled.setDictId(3);
		disabled.setDictValue("停用");
		// An entry saved with status 2 is left out of the refreshed cache, so looking it up gives
		// the empty string.
		disabled.setStatus(2);
		dictManagementService.insertDict(disabled);
		dictService.refreshDict(3);
		assertEquals("", dictService.getDictValue(3, disabled.getDictKey()));
	}

	@Test
	public void adminInsertsWithTheNextKeyUpdatesAndDeletes() {
		DictWebDto dto = new DictWebDto();
		dto.setDictId(3);
		dto.setDictValue("翻译");
		// Keys are given as the next number in that dictionary: dictionary 3 gets 3 here, and the
		// empty dictionary 9 starts at 1. New entries get status 1.
		assertTrue(dictManagementService.insertDict(dto));
		assertEquals(Integer.valueOf(3), dto.getDictKey());
		assertEquals(Integer.valueOf(1), dictManagementService.getDictByKey(3, 3).getStatus());
		DictWebDto fresh = new DictWebDto();
		fresh.setDictId(9);
		fresh.setDictValue("new");
		dictManagementService.insertDict(fresh);
		assertEquals(Integer.valueOf(1), fresh.getDictKey());
		fresh.setDictValue(null);
		// Insert with a null value returns false, as update does with a null key further down.
		assertFalse(dictManagementService.insertDict(fresh));
		assertEquals(1, dictManagementService.toPageCount(9));

		dto.setDictValue("编译");
		dto.setParentKeyId(2);
		assertTrue(dictManagementService.updateDict(dto));
		assertEquals(Integer.valueOf(2), dictManagementService.getDictByKey(3, 3).getParentKeyId());
		// The update reaches the cache only after refreshDict.
		dictService.refreshDict(3);
		assertEquals("编译", dictService.getDictValue(3, 3));
		dto.setDictKey(null);
		assertFalse(dictManagementService.updateDict(dto));

		// Here toPageCount(3) follows the entry count of dictionary 3: 3 before the delete and 2
		// after. Start 1 with size 1 returns the entry with key 2.
		assertEquals(3, dictManagementService.toPageCount(3));
		List<DictWebDto> page = dictManagementService.getDictList(3, 1, 1);
		assertEquals(1, page.size());
		assertEquals(Integer.valueOf(2), page.get(0).getDictKey());
		dictManagementService.delDict(3, 3);
		assertNull(dictManagementService.getDictByKey(3, 3));
		assertEquals(2, dictManagementService.toPageCount(3));
	}
}
