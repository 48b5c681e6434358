package com.velsabex.cms.persistence.dao.web;

import com.velsabex.cms.dto.web.DictWebDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Entries are addressed by the dictId and dictKey pair. getDictNextKey returns a boxed Integer, so
 * a NULL result arrives as null, not zero. Insert, update and delete return affected row counts.
 */
public interface DictManagementDao {
	
    /**
     * 字典内容查询
     * @param dictId
     * @return
     */
	List<DictWebDto> getDictList(@Param("dictId") Integer dictId,@Param("startNum") Integer startNum, @Param("rowCount") Integer rowCount);

	
	
	
	/**
	 * 根据dictId和dictKey查询字典信息
	 * @param dictId
	 * @param dictKey
	 * @return
	 */
	DictWebDto getDictByKey(@Param("dictId") Integer dictId,@Param("dictKey") Integer dictKey);
	
	
	/**
	 * 添加新的字典
	 * @param dict
	 * @return
	 */
	int insertDict(DictWebDto dict);
	
	/**
	 *修改字典信息 
	 * @param record
	 * @return
	 */
	int updateDict(DictWebDto  record);
	
	
	/**
	 * 删除字典
	 * @param dictId
	 * @param dictKey
	 * @return
	 */
	int delDict(@Param("dictId") Integer dictId,@Param("dictKey") Integer dictKey);
	
	
	/**
	 * 获取数量
	 * @param dictId
	 * @return
	 */
	int getRecordCount(@Param("dictId") Integer dictId);
	
	/**
	 * 获取字典下一个key值
	 * @param dictId
	 * @return
	 */
	Integer getDictNextKey(@Param("dictId") Integer dictId);
	   
}
