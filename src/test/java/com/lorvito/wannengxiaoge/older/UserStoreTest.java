/*
 * Checks the greenDAO user store round trip. Login writes the user row under id 1 with its token.
 * An update through one BaseDao is read back through a fresh one, and deleteAll empties the table.
 */
package com.lorvito.wannengxiaoge.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvito.wannengxiaoge.AppTestBase;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The greenDAO user store (dao.BaseDao over UserDataDaoMaster/Session) that login writes and the screens read. */
public class UserStoreTest extends AppTestBase {
    @Test
    public void loginRowIsStoredUpdatedAndCleared() {
        String token = loginAsWorker();
        Context context = RuntimeEnvironment.getApplication();
        BaseDao<UserData> dao = new BaseDao<>(context);

        // Login stores the worker under id 1, and its token must equal the one login returned.
        UserData user = dao.getById(1L, UserData.class);
        assertEquals(token, user.getToken());

        user.setName("新名字");
        dao.update(user);
        // Reading through a new BaseDao shows the update reached the database, not just this
        // object.
        assertEquals("新名字", new BaseDao<UserData>(context).loadAll(UserData.class).get(0).getName());

        assertTrue(dao.deleteAll(UserData.class));
        assertTrue(dao.loadAll(UserData.class).isEmpty());
    }
}
