/*
 * Keeps an in-memory cache of active dictionary entries (status 1), grouped by dict id, loaded
 * after injection and refreshable one id at a time. Lookups read only the cache, while refreshDict
 * reloads one group from the database. The map is static, so all instances share it. Dict id 1 is
 * read by the two catalog methods as a tree of parent and child entries.
 */
package com.velsabex.cms.service;

import com.velsabex.cms.persistence.gen.mapper.DictMapper;
import com.velsabex.cms.persistence.gen.model.Dict;
import com.velsabex.cms.persistence.gen.model.DictCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DictService {
	
	@Resource
	DictMapper dictMapper;
	
	private static ConcurrentHashMap<Integer,List<Dict>> dictHashMap = new ConcurrentHashMap<Integer,List<Dict>>();
	 
	/**
	 * Clears the whole cache, then refills it; within each group, entries keep the order the
	 * mapper returns.
	 */
	@PostConstruct
	private void initSystem(){
		DictCriteria dictCriteria = new DictCriteria();
		dictCriteria.createCriteria().andStatusEqualTo(1);
		List<Dict> dicts = dictMapper.selectByExample(dictCriteria);
		dictHashMap.clear();
		for(Dict dict:dicts){
			if(dictHashMap.containsKey(dict.getDictId())){
				dictHashMap.get(dict.getDictId()).add(dict);
			}else{
				List<Dict> d = new ArrayList<Dict>();
				d.add(dict);
				dictHashMap.put(dict.getDictId(), d);
			}	
		}
	}
	
	/**
	 * Returns the cached list itself; a null id or an uncached id gives null.
	 */
	public List<Dict> getDict(Integer dicId){
		if(dicId==null){
			return null;
		}
		return dictHashMap.get(dicId);
	}
	
	/**
	 * Replaces the group with a freshly loaded list, or drops it when no active entries remain, so
	 * getDict then returns null for that id.
	 */
	public void refreshDict(Integer dicId){
		if(dicId == null){
			throw new IllegalArgumentException("参数不能为null");
		}
		DictCriteria dictCriteria = new DictCriteria();
		dictCriteria.createCriteria().andDictIdEqualTo(dicId).andStatusEqualTo(1);
		List<Dict> dicts = dictMapper.selectByExample(dictCriteria);
		if(dicts!=null && dicts.size()>0){
			dictHashMap.put(dicId, dicts);
		}else if(dictHashMap.containsKey(dicId)){
			dictHashMap.remove(dicId);
		}
	}
	
	/**
	 * Returns the value of the first entry whose key matches; an empty string covers any miss,
	 * including null arguments.
	 */
	public String getDictValue(Integer dictId , Integer dictKey){
		if(dictId == null || dictKey == null){
			return "";
		}
		List<Dict> dicts = getDict(dictId);
		if(dicts == null){
			return "";
		}
		for(Dict dictValue:dicts){
			if(dictKey.equals(dictValue.getDictKey())){
				return dictValue.getDictValue();
			}
		}
		return "";
	}
	
	/**
	 * Uses the same search as getDictValue but returns the entry itself, and null for any miss.
	 */
	public Dict getDictValueObj(Integer dictId , Integer dictKey){
		if(dictId == null || dictKey == null){
			return null;
		}
		List<Dict> dicts = getDict(dictId);
		if(dicts == null){
			return null;
		}
		for(Dict dictValue:dicts){
			if(dictKey.equals(dictValue.getDictKey())){
				return dictValue;
			}
		}
		return null;
	}
	
	/**
	 * 获取目录一级菜单
	 * @return
	 */
	public List<Dict> getParentCatalogDict(){
		// Top-level catalog entries are those with no parent dict id; if dict 1 is not cached, an
		// empty list is returned, not null.
		List<Dict> dicts = getDict(1);
		List<Dict> parentDicts = new ArrayList<Dict>();
		if(dicts == null){
			return parentDicts;
		}
		for(Dict d:dicts){
			if(d.getParentDictId()==null){
				parentDicts.add(d);
			}
		}
		return parentDicts;
	}
	
	/**
	 * 获取目录二级菜单
	 * @param parentKey
	 * @return
	 */
	public List<Dict> getSubCatalogDict(Integer parentKey){
		// A null parent key returns null, while an uncached dict 1 returns an empty list.
		if(parentKey==null){
			return null;
		}
		List<Dict> dicts = getDict(1);
		List<Dict> subDicts = new ArrayList<Dict>();
		if(dicts == null){
			return subDicts;
		}
		for(Dict d:dicts){
			// A child entry points back into dict 1 and names its parent's key; for example,
			// parentKey 3 picks entries whose parent dict id is 1 and parent key is 3.
			if(new Integer(1).equals(d.getParentDictId()) && parentKey.equals(d.getParentKeyId())){
				subDicts.add(d);
			}
		}
		return subDicts;
	}
}
