/*
 * Captures BaseResponse<OssSignResponse> as a generic type, so Gson builds the model as
 * OssSignResponse.
 */
package com.android.ggpydq.base;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.OssSignResponse;

import com.google.gson.reflect.TypeToken;

class SignResponseType extends TypeToken<BaseResponse<OssSignResponse>> {
    public SignResponseType() {
    }
}
