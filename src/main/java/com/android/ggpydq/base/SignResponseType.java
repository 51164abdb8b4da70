package com.android.ggpydq.base;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.OssSignResponse;

import typeinfo.TypeHolder;

/**
 * The anonymous-style subclass keeps the generic type BaseResponse<OssSignResponse> available to
 * Gson despite erasure.
 */
class SignResponseType extends TypeHolder<BaseResponse<OssSignResponse>> {
    public SignResponseType() {
    }
}
