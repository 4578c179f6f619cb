/*
 * Request object that adds a long array named serverCityJson to BaseRequestVo. The setter and
 * getter pass the same array reference through.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

public class GridService extends BaseRequestVo{

    private long[] serverCityJson;

    public long[] getServerCityJson() {
        return serverCityJson;
    }

    public void setServerCityJson(long[] serverCityJson) {
        this.serverCityJson = serverCityJson;
    }
}
