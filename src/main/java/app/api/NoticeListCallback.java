/*
 * Captures BaseResponse<List<NoticeInfoResponse>> for Gson, so each list element is parsed as
 * NoticeInfoResponse rather than a map.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.NoticeInfoResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class NoticeListCallback extends TypeToken<BaseResponse<List<NoticeInfoResponse>>> {
    public NoticeListCallback() {}
}
