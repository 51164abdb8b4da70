/*
 * Subclassing TypeToken keeps the full generic type, list element included, at runtime, so Gson
 * builds CouponResponse objects instead of maps.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CouponResponse;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for BaseResponse<List<CouponResponse>>, parsed by ParserDispatcher type 5.
 */
class CouponListType extends TypeToken<BaseResponse<List<CouponResponse>>> {
    public CouponListType() {}
}
