/*
 * Captures BaseResponse<TruemanWorksBean> as a Gson TypeToken, so getType() keeps the payload
 * type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.TruemanWorksBean;

import com.google.gson.reflect.TypeToken;

class TruemanWorksBeanCallback extends TypeToken<BaseResponse<TruemanWorksBean>> {
    public TruemanWorksBeanCallback() {}
}
