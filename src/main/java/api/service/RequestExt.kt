package api.service

import app.files.showToast
import app.log.Logger
import app.network.NetworkErrorException
import com.telvavio.lib_base.base.BaseViewModel
import com.telvavio.lib_base.http.ApiException
import com.telvavio.lib_base.http.HandlerException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import java.io.File
import java.util.concurrent.CancellationException
import zf.c0_2
import zf.x_2
import zf.y_2

// =========================================== flow扩展 ===========================================
// 使用 collect 必须运行于协程中，而异常捕获必须放在 collect 之前
fun <T> Flow<T>.catchError(bloc: (Throwable) -> Unit): Flow<T> {
    return catch { bloc(it) }
}


// =========================================== api_error处理 ===========================================
fun catchException(viewModel: BaseViewModel?, e: Throwable, showToast: Boolean = true, closeLoadingFlag: Boolean = false): Throwable {
    e.printStackTrace()
    Logger.d("HTTP==catchException===${e.localizedMessage}==>${e.javaClass.name}")
    // Cancellation returns before any toast, so cancelled requests stay silent.
    if (e is CancellationException) return e
    val handlerException = HandlerException.handlerException(e)
    // When HandlerException gives null, nothing is shown.
    if (handlerException != null) {
        if (handlerException is ApiException) {
            // Without a view model an ApiException only toasts; with one, onApiError decides,
            // including the 401 path.
            if (viewModel == null) {
                if (showToast) {
                    showToast(handlerException.localizedMessage ?: "")
                }
            } else {
                viewModel.onApiError(handlerException, showToast, closeLoadingFlag)
            }
        } else if (handlerException is NetworkErrorException || handlerException is JSONException) {
            if (showToast) {
                showToast(handlerException.localizedMessage ?: "")
            }
        } else {
            // Any other exception type is toasted even when showToast is false.
            showToast(handlerException.localizedMessage ?: "")
        }
    }
    return handlerException
}

/**
 * @param showToast 是否toast
 */
fun BaseViewModel.onApiError(exception: ApiException, showToast: Boolean, closeLoadingFlag: Boolean) {
    // closeLoadingFlag suppresses both the 401 event and the toast.
    if (closeLoadingFlag) return
    Logger.d("==onApiError===>${showToast}")
    // With a null activity, a 401 only posts apiExceptionEvent and shows no toast.
    if (handleUnauthorized(null, exception)) {
        Logger.d("==onApiError===11")
        apiExceptionEvent.l(exception)
        return
    } else {
        if (showToast) {
            Logger.d("==onApiError===22")
            showToast(exception.localizedMessage ?: "")
        }
    }
}


// =========================================== 上传相关 ===========================================
fun buildImageParts(fileList: List<File>, path: String = "appImages"): c0_2 {
    val builder = y_2.a_2()
        .f(y_2.k)
        .a("path", path)
    fileList.forEach { file ->
        val imageBody = c0_2.a.a(file, x_2.g.b("image/*"))
        builder.b("files", file.name, imageBody)
    }
    return builder.e()
}


// =========================================== 其它 ===========================================
/**
 * 忽略上游异常，逐个对结果执行 action
 */
suspend fun <T> Flow<T>.next(action: suspend T.() -> Unit) {
    // Upstream exceptions are swallowed, so the flow just completes and action never sees a
    // failure.
    this.catch {

    }.collect {
        it.action()
    }
}
