/*
 * Declares a Gson type token; creating one keeps BaseResponse available as a runtime type for
 * reading JSON.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for a BaseResponse whose model is left untyped, parsed by ParserDispatcher type 11.
 */
class AuxiliaryResponseType extends TypeToken<BaseResponse> {
    public AuxiliaryResponseType() {}
}
