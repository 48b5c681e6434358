/*
 * Thin service over the dictionary DAO: list, single lookup, insert, update, delete and count all
 * pass straight through, scoped by a dictionary id. insertDict and updateDict first reject a DTO
 * missing required fields by returning false. insertDict then asks the DAO for the next key within
 * that dictionary before inserting.
 */
package com.velsabex.cms.service.web;

import com.velsabex.cms.dto.web.DictWebDto;
import com.velsabex.cms.persistence.dao.web.DictManagementDao;
import com.velsabex.cms.persistence.gen.mapper.DictMapper;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 词典相关.
 *
 */
@Transactional
@Service
public class DictManagementService {
	private Logger logger = LoggerFactory.getLogger(DictManagementService.class);
	@Resource 
	DictManagementDao dictManagementDao;
	@Resource 
	DictMapper dictMapper;
	
	/**
	 * 获取字典列表
	 * @param dictId:字典类别
	 * */
	public List<DictWebDto> getDictList(Integer dictId,Integer startNum,Integer rowCount){
		return dictManagementDao.getDictList(dictId,startNum,rowCount);
	}

	/**
	 * 获取对应词典key值
	 * @param dictId:词典类别
	 * */
	public DictWebDto getDictByKey(Integer dictId,Integer dictKey){
		return dictManagementDao.getDictByKey(dictId,dictKey);
	}
	
	/**
	 * 插入词典
	 * */
	public Boolean insertDict(DictWebDto dto){
		if(dto.getDictId()==null || dto.getDictValue()==null){
			return false;
		}else{
			// The key is assigned here, overwriting any dictKey the caller set, so each new entry
			// takes the DAO's next key for that dictId.
			Integer dictKey = dictManagementDao.getDictNextKey(dto.getDictId());
			dto.setDictKey(dictKey);
			dictManagementDao.insertDict(dto);
		}
		return true;
	}
	
	/**
	 * 更新词典
	 * @param dto
	 * */
	public Boolean updateDict(DictWebDto dto){
		// Unlike insert, update also requires dictKey; a missing field returns false without
		// touching the DAO.
		if(dto.getDictId()==null || dto.getDictKey()==null || dto.getDictValue()==null){
			return false;
		}
		dictManagementDao.updateDict(dto);
		return true;
	}
	
	/**
	 * 删除词典
	 * @param dictId:字典id,dictKey:词典key
	 * */
	public void delDict(Integer dictId, Integer dictKey){
		dictManagementDao.delDict(dictId,dictKey);
	}
	
	/**
	 * 获取总记录数
	 * */
	public int toPageCount(Integer dictId) 
	{
		return dictManagementDao.getRecordCount(dictId);
		
	}
}
