// Stand-in for the one-click number sign-in SDK (com.mobile.auth.gatewayauth, not served): only the
// members this app calls. No carrier gateway is reachable here, so it never gives a token.
package com.mobile.auth.gatewayauth.model;

/** A result as the listeners get it in JSON: code, message and, on success, the token. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
