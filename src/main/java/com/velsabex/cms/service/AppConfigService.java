/*
 * Reads and writes application configuration rows through the generated AppConfigMapper. Callers
 * can load every row, one row, or just one row's value, and can write new values by id; only the
 * value column is ever changed.
 */
package com.velsabex.cms.service;

import com.velsabex.cms.persistence.gen.mapper.AppConfigMapper;
import com.velsabex.cms.persistence.gen.model.AppConfig;
import com.velsabex.cms.persistence.gen.model.AppConfigCriteria;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AppConfigService {

    private Logger logger = LoggerFactory.getLogger(AppConfigService.class);

    @Resource
    AppConfigMapper appConfigMapper;


    public List<AppConfig> getAllAppConfig(){

        AppConfigCriteria appConfigCriteria = new AppConfigCriteria();
        // An example object with no criteria adds no WHERE condition, so every configuration row
        // is returned.
        return appConfigMapper.selectByExample(appConfigCriteria);
    }

    public void updateAppConfig(List<AppConfig> configs){

        for(AppConfig config : configs) {
            // only the value is updated
            AppConfig appConfig = new AppConfig();
            // A fresh object carrying only the id and value makes the selective update skip every
            // other column, whatever else the caller's object holds.
            appConfig.setAppConfigId(config.getAppConfigId());
            appConfig.setConfigValue(config.getConfigValue());
            appConfigMapper.updateByPrimaryKeySelective(appConfig);
        }
    }

    public void updateAppConfig(Integer appConfigId, String value){

            AppConfig appConfig = new AppConfig();
            appConfig.setAppConfigId(appConfigId);
            appConfig.setConfigValue(value);
            appConfigMapper.updateByPrimaryKeySelective(appConfig);
    }
    public AppConfig getAppConfig(Integer appConfigId){

        return appConfigMapper.selectByPrimaryKey(appConfigId);
    }

    public String getAppConfigValue(Integer appConfigId){

        AppConfig res = appConfigMapper.selectByPrimaryKey(appConfigId);
        // Returns null both when the id has no row and when the row's value is null, so callers
        // cannot tell these two cases apart.
        if(res != null){
            return res.getConfigValue();
        }else {
            return null;
        }

    }


}
