/*
 * Manages app user accounts over the generated AppUserMapper and AppUserDao: bulk upsert keyed by
 * login name and company id, password login checks, lookups by id, login name or sale code,
 * profile and status edits, and paged listing. Integer gender and status codes become display
 * labels in both getAppUserDto and setAppUserDict, which repeat the same code tables and must be
 * kept in step. The class-level @Transactional runs each public method in a transaction, and the
 * query methods narrow it to readOnly.
 */
package com.velsabex.cms.service;

import com.velsabex.cms.dto.AppUserDto;
import com.velsabex.cms.dto.InitAppUserDto;
import com.velsabex.cms.persistence.dao.AppUserDao;
import com.velsabex.cms.persistence.gen.mapper.AppUserMapper;
import com.velsabex.cms.persistence.gen.model.AppUser;
import com.velsabex.cms.persistence.gen.model.AppUserCriteria;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class AppUserService {

    private Logger logger = LoggerFactory.getLogger(AppUserService.class);

    @Resource
    AppUserMapper appUserMapper;

    @Resource
    AppUserDao appUserDao;

    /**
     * 用户初始化
     * 若已存在，则更新
     *
     * @param initAppUserDtos
     * @return
     */
    public int initAppUser(List<InitAppUserDto> initAppUserDtos) {

        // A null or empty list does nothing. The method returns 1 on every path, so the result
        // never reports how many entries were written or skipped.
        if (initAppUserDtos != null && initAppUserDtos.size() >= 1) {
            for (InitAppUserDto initAppUserDto : initAppUserDtos) {

                // Entries missing a login name, password or company id are skipped without failing
                // the batch; isBlank also treats whitespace-only values as missing.
                if (StringUtils.isBlank(initAppUserDto.getLoginName()) || StringUtils.isBlank(initAppUserDto.getPassword())||StringUtils.isBlank(initAppUserDto.getCompanyId())) {
                    continue;
                }

                // A missing status defaults to 1, which the label tables in this class show as the
                // normal account state.
                if (initAppUserDto.getAccountStatus() == null) {
                    initAppUserDto.setAccountStatus(1);
                }

                AppUserCriteria appUserCriteria = new AppUserCriteria();
                // Login name and company id together identify a user here, so the same login name
                // under two company ids gives two separate rows.
                appUserCriteria.createCriteria().andLoginNameEqualTo(initAppUserDto.getLoginName()).andCompanyIdEqualTo(initAppUserDto.getCompanyId());
                List<AppUser> users = appUserMapper.selectByExample(appUserCriteria);
                if (users != null && users.size() > 0) {
                    //更新
                    AppUser appUser = users.get(0);
                    // When several rows match, only the first returned is updated; login name and
                    // company id are left alone because they were the match keys.
                    appUser.setPassword(initAppUserDto.getPassword());
                    appUser.setAccountStatus(initAppUserDto.getAccountStatus());
                    appUser.setCompanyName(initAppUserDto.getCompanyName());
                    appUser.setMobile(initAppUserDto.getMobile());
                    appUser.setRealname(initAppUserDto.getRealname());
                    appUser.setSaleCode(initAppUserDto.getSaleCode());
                    // updateByPrimaryKey writes every column of the loaded row, so fields not set
                    // above keep their stored values, while a null DTO field such as mobile is
                    // written as null.
                    appUserMapper.updateByPrimaryKey(appUser);
                } else {
                    //新建用户
                    AppUser appUser = new AppUser();
                    appUser.setLoginName(initAppUserDto.getLoginName());
                    appUser.setCompanyId(initAppUserDto.getCompanyId());
                    appUser.setPassword(initAppUserDto.getPassword());
                    appUser.setAccountStatus(initAppUserDto.getAccountStatus());
                    appUser.setCompanyName(initAppUserDto.getCompanyName());
                    appUser.setMobile(initAppUserDto.getMobile());
                    appUser.setRealname(initAppUserDto.getRealname());
                    appUser.setSaleCode(initAppUserDto.getSaleCode());
                    appUserMapper.insertSelective(appUser);
                }

            }
        } else {
            return 1;
        }
        return 1;
    }

    /**
     * 登录校验
     *
     * @param loginName
     * @param passwd
     * @return
     */
    @Transactional(readOnly = true)
    public int loginCheck(Integer loginType, String saleCode, String loginName, String passwd) {

        // Returns 0 for any failure: a null type, a blank login name or password, an unknown type,
        // no single matching row, or an account status other than 1 or 2. Otherwise it returns the
        // status itself, 1 or 2.
        if (loginType == null || StringUtils.isBlank(loginName) || StringUtils.isBlank(passwd)) {
            return 0;
        }
        logger.info(loginName + " begin login");
        AppUserCriteria pc = new AppUserCriteria();

        // Types 1 and 2 match only users with no sale code, while type 3 requires the given sale
        // code. In both cases the password is compared for equality inside the query.
        if (new Integer(1).equals(loginType) || new Integer(2).equals(loginType)) {
            pc.createCriteria().andLoginNameEqualTo(loginName).andSaleCodeIsNull().andPasswordEqualTo(passwd);
        } else if (new Integer(3).equals(loginType)) {
            pc.createCriteria().andLoginNameEqualTo(loginName).andSaleCodeEqualTo(saleCode).andPasswordEqualTo(passwd);
        } else {
            return 0;
        }
        List<AppUser> res = appUserMapper.selectByExample(pc);
        // Exactly one row must match; if two users share a login name, sale code and password, the
        // login fails with 0 instead of choosing one of them.
        if (res == null || res.size() != 1) {
            return 0;
        } else {
            AppUser appUser = res.get(0);
            // Status 3, labelled pending approval elsewhere, and any other value fall through to
            // the final return 0.
            if (new Integer(1).equals(appUser.getAccountStatus())) {
                logger.info(loginName + " login done");
                return 1;
            } else if (new Integer(2).equals(appUser.getAccountStatus())) {
                logger.info(loginName + " login done");
                return 2;
            }

        }
        return 0;
    }

    public int insertUser(AppUser appUser) {
        // Returns 2 for a null user or one that already carries an id, so this path only creates
        // new rows; 1 means the insert was issued.
        if (appUser == null || appUser.getAppUserId() != null) {
            return 2;
        }
        appUserMapper.insertSelective(appUser);
        return 1;
    }

    @Transactional(readOnly = true)
    public AppUser getAppUser(Integer appUserId) {

        if (appUserId == null) {
            return null;
        }
        return appUserMapper.selectByPrimaryKey(appUserId);
    }

    @Transactional(readOnly = true)
    public AppUserDto getAppUserDto(Integer appUserId) {

        if (appUserId == null) {
            return null;
        }
        // The DTO is created before the lookup, so an unknown id yields an empty DTO with every
        // field null, while a null id yields null.
        AppUserDto appUserDto = new AppUserDto();
        AppUser appUser = appUserMapper.selectByPrimaryKey(appUserId);
        if (appUser != null) {
            appUserDto.setAppUserId(appUser.getAppUserId());
            appUserDto.setLoginName(appUser.getLoginName());
            appUserDto.setPoint(appUser.getPoint());
            appUserDto.setHeadImgPath(appUser.getHeadImgUrl());
            appUserDto.setGender(appUser.getGender());
            // Gender codes 1 and 2 get the male and female labels; any other code leaves strGender
            // unset.
            if (appUser.getGender() != null) {
                if (appUser.getGender().intValue() == 1) {
                    appUserDto.setStrGender("男");
                } else if (appUser.getGender().intValue() == 2) {
                    appUserDto.setStrGender("女");
                }
            }

            appUserDto.setRealname(appUser.getRealname());
            appUserDto.setMobile(appUser.getMobile());
            appUserDto.setEmail(appUser.getEmail());
            appUserDto.setCompanyName(appUser.getCompanyName());
            appUserDto.setAccountStatus(appUser.getAccountStatus());
            // Status codes 1, 2 and 3 map to the normal, frozen and pending-approval labels; other
            // codes leave the label null.
            if (appUser.getAccountStatus() != null) {
                if (appUser.getAccountStatus().intValue() == 1) {
                    appUserDto.setStrAccountStatus("正常");
                } else if (appUser.getAccountStatus().intValue() == 2) {
                    appUserDto.setStrAccountStatus("冻结");
                } else if (appUser.getAccountStatus().intValue() == 3) {
                    appUserDto.setStrAccountStatus("待审批");
                }

            }
        }
        return appUserDto;
    }

    /**
     * 根据登录名获取用户信息
     *
     * @param loginName
     * @return
     */
    @Transactional(readOnly = true)
    public AppUser getAppUserByLoginName(String loginName) {

        if (StringUtils.isBlank(loginName)) {
            return null;
        }
        AppUserCriteria pc = new AppUserCriteria();
        pc.createCriteria().andLoginNameEqualTo(loginName);
        List<AppUser> res = appUserMapper.selectByExample(pc);
        // Login name alone is not unique across companies or sale codes, so this returns whichever
        // matching row comes first.
        if (res != null && res.size() > 0) {
            return res.get(0);
        }
        return null;
    }

    /**
     * 根据登录名获取用户信息
     * @param saleCode
     * @param loginName
     * @return
     */
    @Transactional(readOnly = true)
    public AppUser getAppUser(String saleCode, String loginName) {

        if (StringUtils.isBlank(loginName)) {
            return null;
        }
        AppUserCriteria pc = new AppUserCriteria();
        // A blank sale code matches only rows whose sale code IS NULL, not rows holding an empty
        // string, mirroring login types 1 and 2 in loginCheck.
        if (StringUtils.isBlank(saleCode)) {
            pc.createCriteria().andLoginNameEqualTo(loginName).andSaleCodeIsNull();
        } else {
            pc.createCriteria().andLoginNameEqualTo(loginName).andSaleCodeEqualTo(saleCode);
        }
        List<AppUser> res = appUserMapper.selectByExample(pc);
        if (res != null && res.size() > 0) {
            return res.get(0);
        }
        return null;
    }

    /**
     * 编辑用户信息
     * @param appUser
     * @return 1 OK, 2 用户不存在
     */
    public int updateAppUser(AppUser appUser){

        // Loading the full row first lets updateByPrimaryKey rewrite every column while only
        // gender, real name, mobile and email change. A null among those four clears that column.
        AppUser user = appUserMapper.selectByPrimaryKey(appUser.getAppUserId());
        if(user==null){
            return 2;
        }
        user.setAppUserId(appUser.getAppUserId());
        user.setGender(appUser.getGender());
        user.setRealname(appUser.getRealname());
        user.setMobile(appUser.getMobile());
        user.setEmail(appUser.getEmail());
        appUserMapper.updateByPrimaryKey(user);

        return 1;
    }

    /**
     * 更新用户头像
     * @param appUserId
     * @param headerImgUrl
     * @return
     */
    public int updateAppUserHeaderImgUrl(Integer appUserId, String headerImgUrl){
        AppUser user = new AppUser();
        user.setAppUserId(appUserId);
        user.setHeadImgUrl(headerImgUrl);
        // The selective update writes only the image column, and 1 is returned even when no row
        // has that id.
        appUserMapper.updateByPrimaryKeySelective(user);
        return 1;
    }

    /**
     * 获取用户列表
     * @param startNum
     * @param rowCount
     * @return
     */
    @Transactional(readOnly = true)
    public List<AppUserDto> queryAppUserList(Integer startNum, Integer rowCount){
        // The DAO query pages by startNum and rowCount, and the resulting rows then receive their
        // display labels.
        List<AppUserDto> dtos = appUserDao.queryAppUserList(startNum,rowCount);
        return setAppUserDict(dtos);
    }

    private List<AppUserDto> setAppUserDict(List<AppUserDto> dtos){

        // The DTOs are labelled in place and added to a new list in the same order, so the input
        // and returned lists hold the same objects.
        List<AppUserDto> newDtos = new ArrayList<AppUserDto>();
        for(AppUserDto dto : dtos){
            if (dto.getGender() != null) {
                if (dto.getGender().intValue() == 1) {
                    dto.setStrGender("男");
                } else if (dto.getGender().intValue() == 2) {
                    dto.setStrGender("女");
                }
            }

            if (dto.getAccountStatus() != null) {
                if (dto.getAccountStatus().intValue() == 1) {
                    dto.setStrAccountStatus("正常");
                } else if (dto.getAccountStatus().intValue() == 2) {
                    dto.setStrAccountStatus("冻结");
                } else if (dto.getAccountStatus().intValue() == 3) {
                    dto.setStrAccountStatus("待审批");
                }

            }
            newDtos.add(dto);
        }
        return newDtos;
    }

    /**
     * 修改用户状态
     * @param appUserId 用户id
     * @param accountStatus 状态
     * @return 1 OK
     *         2. 用户不存在
     */
    public int editAppUserStatus(Integer appUserId, Integer accountStatus){

        AppUser appUser = appUserMapper.selectByPrimaryKey(appUserId);
        if(appUser == null){
            return 2;
        }
        // The status is stored as given, with no check against codes 1 to 3. The full-row update
        // rewrites the other columns with their loaded values.
        appUser.setAccountStatus(accountStatus);
        appUserMapper.updateByPrimaryKey(appUser);
        return 1;

    }
}
