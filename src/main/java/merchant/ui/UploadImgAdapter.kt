/*
 * Shows the image upload grid. A row is either the add entry, which shows a fixed placeholder, or
 * a chosen image loaded from its local URL. Each row's clicks are forwarded to an optional
 * UploadImgVm.
 */
package merchant.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.UploadImgItemBean
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.personalcenter.vm.UploadImgVm
import databinding.TwoImageBinding
import extensions.loadImage

class UploadImgAdapter:BaseBindingAdapter<UploadImgItemBean>() {

    /**
     * Stays null until setViewModel is called. While it is null, clicks on rows do nothing.
     */
    private var viewModel:UploadImgVm? = null

    override fun getLayoutId(position: Int)= R.layout.adapter_img_upload

    override fun bind(
        binding: ViewDataBinding,
        item: UploadImgItemBean,
        position: Int
    ) {
        // The layout's binding must be TwoImageBinding, otherwise this cast throws.
        val dataBinding = binding as TwoImageBinding
        if (item.isAddType()){//添加类型
            dataBinding.imageSecond.visibility = View.GONE
            dataBinding.imageFirst.setImageResource(R.drawable.img_upload_identity)
        }else{
            dataBinding.imageSecond.visibility = View.VISIBLE
            dataBinding.imageFirst.loadImage(item.localUrl)
        }

        // Before opening, imageCount is set to one less than the row count. With four rows, for
        // example, it becomes 3.
        dataBinding.root.setOnClickListener {
            item.imageCount = itemCount - 1
            viewModel?.openImage(item)
        }

        // imageSecond is visible only on image rows, so removal is reachable there and not on the
        // add entry.
        dataBinding.imageSecond.setOnClickListener {
            viewModel?.removeImage(item)
        }
    }

    fun setViewModel(model:UploadImgVm?){
        viewModel = model
    }

}
