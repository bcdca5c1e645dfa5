/*
 * Keeps the list of images shown in an upload grid, where a placeholder item whose localUrl is
 * TYPE_UPLOAD_IMG_ADD marks the add slot. onCreate links the adapter to this view model and seeds
 * the list with only that placeholder. Paths from onActivityResult are compressed, uploaded in one
 * request, tagged with their local paths and merged into the list. The single-path uploadImage
 * hands its results to onSuccess and leaves the list unchanged. removeItem drops an entry and
 * restores the placeholder if none is left.
 */
package com.mirero.merchantplatform.business.personalcenter.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.core.network.catchError
import app.common.core.network.collectResult
import app.common.core.network.createFilesBody
import app.common.core.network.flowRequest
import app.common.core.ui.personal.adapter.UploadImgAdapter
import app.common.core.util.log.Logger
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.business.personalcenter.entity.UploadImgItemBean
import id.zelory.compressor.Compressor
import kotlinx.coroutines.launch
import java.io.File

/**
 * 最大上传图片
 */
const val MAX_NUM = 3
/**
 * onActivityResult passes this code so that uploadImage merges results into uploadImgResList; any
 * other code, such as the -1 from the single-path overload, sends them to onSuccess instead.
 */
const val TAKE_PIC_REQUETE_CODE = 21928

/**
 * 添加图片占位项的标识
 */
const val TYPE_UPLOAD_IMG_ADD = "TYPE_UPLOAD_IMG_ADD"

/**
 * 上传图片vm
 */
open class UploadImgVm : BaseViewModel() {

   val uploadImgResList: MutableLiveData<ArrayList<UploadImgItemBean>> = MutableLiveData()

   val adapter: UploadImgAdapter = UploadImgAdapter()

   /**
    * Only checked when the placeholder is re-added after a merge. With 3, a list of [add] plus two
    * uploads becomes [a, b, add], and one more upload gives [a, b, c] with no placeholder.
    */
   var maxCount = MAX_NUM

   override fun onCreate() {
      super.onCreate()
      adapter.setViewModel(this)
      val bean = UploadImgItemBean()
      bean.localUrl = TYPE_UPLOAD_IMG_ADD
      // The list starts with only the placeholder so the grid shows an add slot.
      uploadImgResList.l(arrayListOf(bean))
   }


   fun uploadImage(localFilePath: String,
                   onError: (() -> Unit)? = null,
                   onSuccess: ((ArrayList<UploadImgItemBean>) -> Unit)? = null) {
      uploadImage(-1, arrayListOf(localFilePath), onError, onSuccess)
   }


   private fun uploadImage(requestCode: Int,
                           localFilePaths: List<String>,
                           onError: (() -> Unit)? = null,
                           onSuccess: ((ArrayList<UploadImgItemBean>) -> Unit)? = null) {
      viewModelScope.launch {
         // Every path is compressed first, then all the files are sent together in one request
         // body.
         val bean = ArrayList<File>()
         flowRequest {
            localFilePaths.forEach {
               val src = File(it)
               val file = Compressor.compress(MerchantApplication.getAppContext(), src)
               bean.add(file)
               Logger.log("==uploadImage==压缩成功==" + file + "==length==" + file.length() + "}")
            }
            uploadImgs(createFilesBody(bean))
         }.catchError {
            Logger.log("==onApiError===catchError")
            onError?.invoke()
         }.collectResult {
            val imageVOs = it.data?.imageVOs
            // A missing or empty result stops here without calling onError or onSuccess.
            if (imageVOs == null || imageVOs.isEmpty()) return@collectResult
            // Each returned image is paired with its local path by position, so the response must
            // list images in the same order as localFilePaths.
            val newList = imageVOs.mapIndexed { index, imageVO ->
               imageVO.localUrl = localFilePaths[index]
               imageVO
            }
            if (requestCode == TAKE_PIC_REQUETE_CODE) {
               val temp = uploadImgResList.value
               temp?.let {
                  it.firstOrNull { item ->
                     item.isAddType()
                  }?.also { bean ->
                     it.remove(bean)
                  }
                  it.addAll(newList)
               }
               if ((temp?.size ?: 0) < maxCount) {
                  temp?.add(UploadImgItemBean().apply { localUrl = TYPE_UPLOAD_IMG_ADD })
               }
               uploadImgResList.l(temp)
            } else {
               onSuccess?.invoke(newList as ArrayList<UploadImgItemBean>)
            }
         }
      }
   }

   fun clickItem(item: UploadImgItemBean) {
      startActivity.l(item)
   }

   fun removeItem(item: UploadImgItemBean) {
      val temp = uploadImgResList.value
      temp?.remove(item)

      val addBean = temp?.firstOrNull {
         it.isAddType()
      }
      // A placeholder is appended only if none remains, so removing an item does not add a second
      // one.
      addBean ?: temp?.apply {
         add(UploadImgItemBean().apply { localUrl = TYPE_UPLOAD_IMG_ADD })
      }
      uploadImgResList.l(temp)
   }

   fun onActivityResult(pathList: List<String>) {
      // An empty selection makes no request.
      if (pathList.isEmpty()) return
      uploadImage(TAKE_PIC_REQUETE_CODE, pathList)
   }


}
