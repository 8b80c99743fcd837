/*
 * Callback that reports which RedeemOptionModel.DataBean option a user picked.
 */
package com.talterel.wallpaperswala.utils;

import com.talterel.wallpaperswala.model.RedeemOptionModel;

public interface onRedeemOptionClick {
     void onClick(RedeemOptionModel.DataBean option);
}
