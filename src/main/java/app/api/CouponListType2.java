/*
 * Captures exactly the same generic type as CouponListType; only the class differs, so either
 * token gives Gson an identical Type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CouponResponse;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for BaseResponse<List<CouponResponse>> (coupons usable for a VIP order), parsed by ParserDispatcher type 6.
 */
class CouponListType2 extends TypeToken<BaseResponse<List<CouponResponse>>> {
    public CouponListType2() {}
}
