/*
 * Holds the image items shown by an upload grid, keeping an "add" placeholder item in the list.
 * Each upload compresses the chosen files on the IO dispatcher, sends them in one request, then
 * either appends the returned items to imageList or passes them to a caller callback. onCreate
 * must run first: it binds the adapter and seeds the list with the placeholder, and before that
 * imageList is null, so removals and appends change nothing.
 */
package com.mirero.module_merchant.business.personalcenter.vm

import api.service.Api
import merchant.ui.UploadImgAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.service.buildImageParts
import api.service.catchError
import api.service.catchException
import api.service.next
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.UploadImgItemBean
import com.mirero.module_common.base.MerchantApplication
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import java.io.File

open class UploadImgVm : BaseViewModel() {

    // 数据源
    val imageList = MutableLiveData<ArrayList<UploadImgItemBean>>()

    val imageAdapter = UploadImgAdapter()

    /**
     * Only the append path checks this limit. With 3, one existing image plus two new ones gives
     * size 3, so no placeholder is added back.
     */
    var maxImageCount = 3

    fun openImage(item: UploadImgItemBean) {
        // Publishes the tapped item through the inherited startActivity value.
        startActivity.value = item
    }

    fun removeImage(item: UploadImgItemBean) {
        val list = imageList.value
        list?.remove(item)

        // 确保列表中始终保留一个"添加"按钮
        val hasAddButton = list?.any { it.isAddType() } ?: false
        // A placeholder is restored only when none is left. A null list is not changed and is
        // written back as null.
        if (!hasAddButton && list != null) {
            val addItem = UploadImgItemBean().apply {
                localUrl = "TYPE_UPLOAD_IMG_ADD"
            }
            list.add(addItem)
        }
        // The same list instance is assigned again so that observers are notified of the change.
        imageList.value = list
    }

    override fun onCreate() {
        super.onCreate()
        imageAdapter.setViewModel(this)
        val addItem = UploadImgItemBean().apply {
            localUrl = "TYPE_UPLOAD_IMG_ADD"
        }
        imageList.value = arrayListOf(addItem)
    }

    fun addImages(pathList: List<String>) {
        if (pathList.isEmpty()) return
        // Code 21928 sends the results into imageList rather than to a callback.
        uploadImages(21928, pathList)
    }

    /**
     * 上传单张图片
     *
     * @param localFilePath 本地文件完整路径
     * @param onError 失败回调
     * @param onSuccess 成功回调，返回上传后的图片列表
     */
    fun uploadImage(
        localFilePath: String,
        onError: (() -> Unit)? = null,
        onSuccess: ((ArrayList<UploadImgItemBean>) -> Unit)? = null
    ) {
        // Any code other than 21928 sends the results to onSuccess and leaves imageList unchanged.
        uploadImages(-1, arrayListOf(localFilePath), onError, onSuccess)
    }

    /**
     * 上传图片
     *
     * @param requestCode 为 21928 时把结果追加到 imageList，否则通过 onSuccess 回调
     * @param pathList 本地文件路径列表
     * @param onError 失败回调
     * @param onSuccess 成功回调，返回上传后的图片列表
     */
    fun uploadImages(
        requestCode:Int,
        pathList: List<String>,
        onError: (() -> Unit)? = null,
        onSuccess: ((ArrayList<UploadImgItemBean>) -> Unit)? = null
    ) {
        viewModelScope.launch {
            // Collects the compressed copies, not the original files, for the multipart request.
            val list = arrayListOf<File>()
            showLoading()
            flow {
                val apiService = Api

                pathList.forEach {
                    val file = File(it)
                    val compressPath = Compressor.compress(
                        MerchantApplication.appContext,
                        file
                    )
                    list.add(compressPath)
                    Logger.d("==uploadImage==压缩成功==${compressPath}==length==${compressPath.length()}}")
                }
                val bodyAndParts = buildImageParts(list, "ID-Card")

                val response = apiService.uploadImages(bodyAndParts)

                // A null response becomes an exception, which the catch operators below handle.
                val result = response ?: throw IllegalArgumentException("数据非法，获取响应数据为空")

                emit(result)


            }
                .flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@UploadImgVm, it, true, false)
                }
                .catchError {
                    Logger.d("==onApiError===catchError")
                    onError?.invoke()
                }
                .next { result ->
                    val dataList = result.data?.imageVOs
                    // Null or empty data counts as a failure, and the let below then does nothing.
                    if (dataList.isNullOrEmpty()) onError?.invoke()
                    dataList?.let {
                        if (it.isNotEmpty()) {
                            // Each returned item gets the local path at the same index, so the
                            // first result is paired with the first path.
                            val newItems = it.mapIndexed { index, bean ->
                                bean.apply { localUrl = pathList[index] }
                            }
                            if (requestCode==21928){
                                imageList.value?.apply {
                                    // The placeholder is removed before the append and added again
                                    // afterwards, which keeps it last.
                                    find { it.isAddType() }?.let { remove(it) }
                                    addAll(newItems)
                                    // imageList.value is this same list, so the size already
                                    // includes the new items.
                                    if (imageList.value?.size?:0<maxImageCount){
                                        val addItem = UploadImgItemBean().apply {
                                            localUrl = "TYPE_UPLOAD_IMG_ADD"
                                        }
                                        add(addItem)
                                    }
                                }.also {
                                    imageList.value = it
                                }
                            }else{
                                onSuccess?.invoke(newItems as ArrayList<UploadImgItemBean>)
                            }

                        }
                    }
                }
        }
    }


}
