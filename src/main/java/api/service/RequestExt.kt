/*
 * Flow helpers that run ApiService calls on the IO dispatcher and send every failure through
 * catchException. catchException logs the failure, maps it with HandlerException, then toasts it
 * or hands an ApiException to the ViewModel, and returns the Throwable for catch handlers to
 * rethrow. buildImageParts builds multipart upload bodies.
 */
package api.service

import app.files.AppUtils.showToast
import logging.Logger
import android.accounts.NetworkErrorException
import com.telvavio.lib_base.base.BaseViewModel
import com.telvavio.lib_base.http.ApiException
import com.telvavio.lib_base.http.HandlerException
import api.ApiService
import com.telvavio.lib_base.base.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.json.JSONException
import java.io.File
import java.util.concurrent.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

// =========================================== flow扩展 ===========================================
// 使用 collect 必须运行于协程中，而异常捕获必须放在 collect 之前
fun <T> Flow<T>.catchError(bloc: (Throwable) -> Unit): Flow<T> {
    // catch only sees exceptions thrown upstream of it, so it must come before collect. bloc runs
    // in place of the error reaching the collector, unless bloc throws.
    return catch { bloc(it) }
}


// =========================================== 请求 ===========================================
/**
 * 在 IO 线程调用 [request]（接收者为 [Api]）。showLoading 时开始前显示加载框；收到结果或出错时关闭，
 * 出错时经 catchException 转换（toast）后重新抛出。
 */
fun <T> BaseViewModel.flowRequest(
    showLoading: Boolean = true,
    request: suspend ApiService.() -> BaseResponse<T>?
): Flow<BaseResponse<T>> {
    // flowOn moves only this builder to IO. onStart, onEach and catch run in the collector's
    // context, and onEach closes the dialog even when showLoading is false.
    return flow<BaseResponse<T>> {
        // A null response becomes an IllegalArgumentException, which then goes through the catch
        // handler like any other failure.
        emit(Api.request() ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
    }.flowOn(Dispatchers.IO)
        .onStart { if (showLoading) showLoading() }
        .onEach(FlowRequestCoroutine(this))
        .catch(FlowRequestErrorCoroutine(this, this, true, false))
}

/**
 * 不依赖 ViewModel 的请求：在 IO 线程调用 [request]（接收者为 [Api]），出错时经 catchException
 * 转换（showToast 时 toast）后重新抛出。
 */
fun <T> flowCommonRequest(
    showToast: Boolean = true,
    request: suspend ApiService.() -> BaseResponse<T>?
): Flow<BaseResponse<T>> {
    return flow<BaseResponse<T>> {
        emit(Api.request() ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
    }.flowOn(Dispatchers.IO)
        .catch(FlowCommonRequestCoroutine(showToast))
}


// =========================================== api_error处理 ===========================================
fun catchException(viewModel: BaseViewModel?, e: Throwable, showToast: Boolean = true, closeLoadingFlag: Boolean = false): Throwable {
    e.printStackTrace()
    Logger.d("HTTP==catchException===${e.localizedMessage}==>${e.javaClass.name}")
    // Coroutine cancellation is returned untouched, with no mapping or toast, so the handler
    // rethrows it and the flow simply stops.
    if (e is CancellationException) return e
    // When the mapper returns null, nothing is shown and the original e is returned at the end.
    val handlerException = HandlerException.handlerException(e)
    if (handlerException != null) {
        if (handlerException is ApiException) {
            // Without a ViewModel an ApiException is only toasted, so a 401 here posts no re-login
            // event.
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
            if (showToast) {
                showToast(handlerException.localizedMessage ?: "")
            }
        }
    }
    return handlerException ?: e
}

/**
 * @param showToast 是否toast
 */
fun BaseViewModel.onApiError(exception: ApiException, showToast: Boolean, closeLoadingFlag: Boolean) {
    Logger.d("==onApiError===>${showToast}")
    // Passing null as activity makes handleUnauthorized a plain 401 check with no toast. The
    // re-login is signalled through apiExceptionEvent instead.
    if (handleUnauthorized(null, exception)) {
        Logger.d("==onApiError===11")
        apiExceptionEvent.postValue(exception)
        return
    } else {
        // closeLoadingFlag suppresses the toast only; a 401 above still leads to re-login.
        if (closeLoadingFlag) return
        if (showToast) {
            Logger.d("==onApiError===22")
            showToast(exception.localizedMessage ?: "")
        }
    }
}


// =========================================== 上传相关 ===========================================
fun buildImageParts(fileList: List<File>, path: String = "appImages"): RequestBody {
    val builder = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("path", path)
    fileList.forEach { file ->
        val imageBody = file.asRequestBody("image/*".toMediaType())
        builder.addFormDataPart("files", file.name, imageBody)
    }
    return builder.build()
}


// =========================================== 其它 ===========================================
/**
 * 忽略上游异常，逐个对结果执行 action
 */
suspend fun <T> Flow<T>.next(action: suspend (T) -> Unit) {
    // The empty catch ends the flow quietly on an upstream error. An exception thrown by action
    // itself is downstream of catch and still propagates.
    this.catch {

    }.collect {
        action(it)
    }
}
