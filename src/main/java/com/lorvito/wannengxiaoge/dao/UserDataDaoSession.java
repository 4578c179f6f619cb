package com.lorvito.wannengxiaoge.dao;

import com.lorvito.wannengxiaoge.bean.UserData;

import java.util.Map;

import org.greenrobot.greendao.a_2;
import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class UserDataDaoSession extends c_2 {

    private final org.greenrobot.greendao.c.a userDataDaoConfig;
    
    private final UserDataDao userDataDao;
    
    public UserDataDaoSession(org.greenrobot.greendao.b.a db, IdentityScopeType type,
            Map<Class<? extends a_2<?, ?>>, org.greenrobot.greendao.c.a> daoConfigMap) {
        super(db);
        
        // The config is copied so setting the scope type here does not change the master's shared
        // config.
        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).a();
        userDataDaoConfig.a(type);

        userDataDao = new UserDataDao(userDataDaoConfig, this);

        // Maps the entity class to its DAO so generic session calls on a UserData find it.
        a(UserData.class, userDataDao);
    }
    
    public void clearIdentityScope() {

        userDataDaoConfig.c();

    }
    
    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

}
