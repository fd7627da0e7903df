/*
 * Maps an HTTP status code to a message. Four codes have their own text, any other code of 500 or
 * more gets the server-busy text, and the rest show the code, e.g. 400 gives 网络请求失败(400).
 */
package ai.fruit.driving.data.remote.exception;

/**
 * HTTP 状态码对应的提示文字
 */
public class HttpStatusCode {

    public static String getMsgByCode(int code) {
        switch (code) {
            case 401:
                return "登录已失效，请重新登录";
            case 403:
                return "没有访问权限";
            case 404:
                return "请求的资源不存在";
            case 408:
                return "请求超时，请稍后重试";
            default:
                return code >= 500 ? "服务器繁忙，请稍后重试" : "网络请求失败(" + code + ")";
        }
    }
}
