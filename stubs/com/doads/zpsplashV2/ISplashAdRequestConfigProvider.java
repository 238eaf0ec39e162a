// Stand-in for the ad SDK's splash request config, implemented by the host's splash screen.
package com.doads.zpsplashV2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.doads.common.bean.ItemBean;

import java.util.List;

public interface ISplashAdRequestConfigProvider {
    @Nullable
    String getChanceKey();

    @Nullable
    String getChanceValue();

    @NonNull
    String getAdPositionTag();

    @Nullable
    List<ItemBean> getAdRequestStrategy();
}
