// Stand-in for the 7moor customer-service chat SDK (shrunk name com.m7.imkfsdk.b_2, its start helper): not
// rebuilt. a(accessId, userName, userId) would open the chat; here there is no chat service, so nothing opens.
package com.m7.imkfsdk;

import android.app.Activity;

public class b_2 {
    public b_2(Activity activity) { }

    public void a(String accessId, String userName, String userId) { }
}
