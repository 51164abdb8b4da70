package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.NoticeInfoResponse;

import java.util.List;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<List<NoticeInfoResponse>>; the subclass keeps the generic argument.
 */
class NoticeListCallback extends TypeCapture<BaseResponse<List<NoticeInfoResponse>>> {
    public NoticeListCallback() {}
}
