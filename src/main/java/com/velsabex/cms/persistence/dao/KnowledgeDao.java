/*
 * Pages through knowledge entries of one catalog; MyBatis binds knowledgeCatalog, startNum and
 * rowCount into the mapped query by their @Param names.
 */
package com.velsabex.cms.persistence.dao;

import com.velsabex.cms.dto.KnowledgeDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnowledgeDao {
	
	/**
	 * 查询知道列表
	 * @return
	 */
	public List<KnowledgeDto> queryKnowLedgeList (@Param("knowledgeCatalog")  Integer knowledgeCatalog,
											 @Param("startNum")  Integer startNum,
											 @Param("rowCount")  Integer rowCount);
	
}
