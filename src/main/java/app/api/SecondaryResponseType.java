/*
 * Carries BaseResponse of a list of BannerResponse as a runtime Type, so Gson builds each list
 * element as a BannerResponse.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.BannerResponse;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for BaseResponse<List<BannerResponse>>, parsed by ParserDispatcher type 9.
 */
class SecondaryResponseType extends TypeToken<BaseResponse<List<BannerResponse>>> {
    public SecondaryResponseType() {}
}
