/*
 * Handles the reply to a request for a list of SpotBean items: when the response reports success
 * and carries a non-null list, the list goes to the adapter's addAll, while failed responses, null
 * data and onError change nothing.
 */
package com.dordanor.spot3d.ui.fragment;

import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.entity.SpotBean;
import com.dordanor.spot3d.net.BaseCallback;
import com.dordanor.spot3d.ui.adapter.HotSpotsAdapter;

import java.util.List;

class HotSpotsCallback extends BaseCallback<List<SpotBean>> {
    final HotSpotsAdapter adapter;

    HotSpotsCallback(MapFragment fragment, HotSpotsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onData(BaseResponse<List<SpotBean>> response) {
        if (response.isSuccess()) {
            List<SpotBean> data = response.getData();
            if (data != null) {
                adapter.addAll(data);
            }
        }
    }

    @Override
    public void onError() {
    }
}
