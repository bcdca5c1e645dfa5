package com.mirero.merchantplatform.business.personalcenter.adapter

//新增上传图片的对象
const val TYPE_UPLOAD_IMG_ADD = "TYPE_UPLOAD_IMG_ADD"
