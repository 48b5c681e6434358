/*
 * Reads and writes application configuration rows. getAppConfigList fetches the rows whose ids are
 * in the given list and returns each as a key/value DTO, adding a display name for ids 9 to 12.
 * saveAppConfig walks parallel arrays of ids and values, loading and rewriting each row in turn.
 */
package com.velsabex.cms.service.web;

import com.velsabex.cms.dto.web.WebKeyValueDto;
import com.velsabex.cms.persistence.gen.mapper.AppConfigMapper;
import com.velsabex.cms.persistence.gen.model.AppConfig;
import com.velsabex.cms.persistence.gen.model.AppConfigCriteria;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 设置相关.
 *
 */
@Transactional
@Service
public class ConfirmSettingService {

	private Logger logger = LoggerFactory.getLogger(ConfirmSettingService.class);

	@Resource 
	AppConfigMapper appConfigMapper;
	
	/**
	 * 获取应用配置列表
	 * @param ids:应用配置id
	 * */
	public List<WebKeyValueDto> getAppConfigList(List<Integer> ids){
		List<WebKeyValueDto> dtos=new ArrayList<WebKeyValueDto>();
		
		AppConfigCriteria example = new AppConfigCriteria();
		// Only ids present in the list are fetched; an id with no matching row simply produces no
		// DTO.
		example.createCriteria().andAppConfigIdIn(ids);
		List<AppConfig> appConfigList = appConfigMapper.selectByExample(example);//获取要查询的配置集合
		
		//将查询所得配置赋给dto
		for(AppConfig appConfig : appConfigList){
			WebKeyValueDto dto = new WebKeyValueDto();
			Integer appConfigId = appConfig.getAppConfigId();
			dto.setKey(appConfigId);
			// Ids other than 9 to 12 still get a DTO with key and value, but no config name.
			if(appConfigId==9){
				dto.setConfigName("文档");
			}else if(appConfigId==10){
				dto.setConfigName("评论");
			}else if(appConfigId==11){
				dto.setConfigName("问题");
			}else if(appConfigId==12){
				dto.setConfigName("答案");
			}
			dto.setValue(appConfig.getConfigValue());
			dtos.add(dto);
		}
		return dtos;
	}
	
	/**
	 * 保存修改配置信息
	 * @param keyStrs：应用配置id
	 * @param values：配置值
	 * */
	public void saveAppConfig(String[] keyStrs, String[] values) {
		// keyStrs and values are read at the same index, so values[i] belongs to keyStrs[i]; null
		// or empty keys are skipped.
		for(int i=0;i<keyStrs.length;i++){
			String keyStr = keyStrs[i];
			Integer key = null;
			if(StringUtils.isNotEmpty(keyStr)){
				key = Integer.valueOf(keyStr);
			}
			if(key != null){
				AppConfig appConfig = appConfigMapper.selectByPrimaryKey(key);
				appConfig.setConfigValue(values[i]);
				appConfigMapper.updateByPrimaryKey(appConfig);
			}
		}
	}

}
