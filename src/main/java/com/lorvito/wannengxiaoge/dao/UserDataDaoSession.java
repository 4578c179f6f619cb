/*
 * Holds one session carrying the single UserDataDao for UserData entities. The constructor clones
 * the master's config so each session has its own identity scope. It then registers the DAO so
 * that generic session calls such as insert, update and getDao reach it for UserData.
 */
package com.lorvito.wannengxiaoge.dao;

import com.lorvito.wannengxiaoge.bean.UserData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDataDaoSession extends AbstractDaoSession {

    private final DaoConfig userDataDaoConfig;
    
    private final UserDataDao userDataDao;
    
    public UserDataDaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        
        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        userDataDao = new UserDataDao(userDataDaoConfig, this);

        registerDao(UserData.class, userDataDao);
    }
    
    public void clearIdentityScope() {

        // Empties this session's entity cache; DaoManager.closeSession calls it before releasing
        // the session.
        userDataDaoConfig.clearIdentityScope();

    }
    
    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

}
