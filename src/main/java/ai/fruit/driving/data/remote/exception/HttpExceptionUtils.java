/*
 * Turns a failed network call into a Single that always errors. Known low-level exceptions are
 * replaced by ones carrying a fixed Chinese message, and any other throwable is passed through
 * unchanged.
 */
package ai.fruit.driving.data.remote.exception;

import com.google.gson.JsonSyntaxException;

import io.reactivex.Single;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Maps network exceptions to errors with user-facing messages.
 */
public class HttpExceptionUtils {

    /**
     * Each check uses instanceof, so subclasses of a listed type match too, and the first match
     * wins. Connection failures and malformed JSON become IllegalArgumentException, while the
     * other mapped cases become IOException.
     */
    public static <T> Single<T> applyError(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return Single.error(new IOException("无法连接服务器，请检查网络"));
        }

        if (throwable instanceof SocketTimeoutException) {
            return Single.error(new IOException("连接服务器超时，请检查网络"));
        }

        if (throwable instanceof ConnectException) {
            return Single.error(new IllegalArgumentException("连接服务器失败，请检查网络"));
        }

        if (throwable instanceof JsonSyntaxException) {
            return Single.error(new IllegalArgumentException("服务端返回数据异常"));
        }

        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            // For an HTTP error response, the status code (for example 404) is passed to
            // HttpStatusCode.getMsgByCode, and the text it returns becomes the message.
            return Single.error(new IOException(HttpStatusCode.getMsgByCode(code)));
        }

        return Single.error(throwable);
    }
}
