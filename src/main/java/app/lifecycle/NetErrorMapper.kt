/*
 * Turns a failed network request into user-facing text loaded from string resources.
 * toErrorMessage chooses the text by exception type and passes HTTP errors to httpErrorMessage.
 * Anything it does not match falls back to a connectivity check. Text is looked up through
 * getStringRes, which uses the application from Utils.getApp(), so that application must already
 * be set up.
 */
package app.lifecycle

import com.tornebex.common.R
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import retrofit2.HttpException
import util.ext.getStringRes
import java.io.NotSerializableException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException

object NetErrorMapper {

  /**
   * HTTP status codes that httpErrorMessage matches against.
   */
  private const val UNAUTHORIZED_CODE = 401
  private const val FORBIDDEN_CODE = 403
  private const val NOT_FOUND_CODE = 404
  private const val TIMEOUT_CODE = 408
  private const val SERVER_ERROR_CODE = 500
  private const val BAD_GATEWAY_CODE = 502
  private const val UNAVAILABLE_CODE = 503
  private const val GATEWAY_TIMEOUT_CODE = 504

  /**
   * Branches are tested in order. The HTTP, JSON, cast and null-pointer cases are runtime
   * exceptions, so they must stay above the RuntimeException branch. Otherwise that branch would
   * show their raw message instead. A RuntimeException with a null message gets the
   * abnormal-operation text.
   */
  fun toErrorMessage(t: Throwable?): String = when (t) {
    is HttpException -> httpErrorMessage(t)
    is JSONException,
    is JsonSyntaxException,
    is JsonParseException,
    is ParseException,
    is NotSerializableException -> R.string.common_net_request_failed.getStringRes()

    is ClassCastException -> R.string.common_net_request_failed.getStringRes()
    is ConnectException -> R.string.common_net_connect_failed.getStringRes()
    is SocketTimeoutException -> R.string.common_net_request_timeout.getStringRes()
    is SSLHandshakeException -> R.string.common_net_connect_failed.getStringRes()
    is UnknownHostException -> R.string.common_net_connect_failed.getStringRes()
    is NullPointerException -> R.string.common_net_request_failed.getStringRes()
    is RuntimeException -> t.message ?: R.string.common_net_abnormal_operation.getStringRes()
    else -> if (NetworkUtils.isConnected()) {
      // Reached for a null throwable and for any throwable not matched above. If a network
      // connection exists, it reports a request failure; otherwise it reports a connection
      // failure.
      R.string.common_net_request_failed.getStringRes()
    } else {
      R.string.common_net_connect_failed.getStringRes()
    }
  }

  private fun httpErrorMessage(httpException: HttpException): String {
    // Every code, listed or not, yields the service-timeout text. For example, 404 and 418 both
    // give the same message.
    return when (httpException.code()) {
      UNAUTHORIZED_CODE,
      FORBIDDEN_CODE,
      NOT_FOUND_CODE,
      TIMEOUT_CODE,
      BAD_GATEWAY_CODE,
      UNAVAILABLE_CODE,
      GATEWAY_TIMEOUT_CODE,
      SERVER_ERROR_CODE -> R.string.common_net_connect_service_timeout.getStringRes()

      else -> R.string.common_net_connect_service_timeout.getStringRes()
    }
  }
}
