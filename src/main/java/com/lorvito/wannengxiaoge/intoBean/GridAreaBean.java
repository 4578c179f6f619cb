/*
 * Request object that adds a grid id array to BaseRequestVo. The array is stored and returned as
 * is, not copied.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

public class GridAreaBean extends BaseRequestVo{

    private long[] gridIds;

    public long[] getGridIds() {
        return gridIds;
    }

    public void setGridIds(long[] gridIds) {
        this.gridIds = gridIds;
    }
}
