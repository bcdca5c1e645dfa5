/*
 * Single-method callback contract; implementers receive an int position and an int num.
 */
package com.mirero.merchantplatform.common.widget.pictureupload.help;

/**
 * 点击调用照相机的监听事件
 */
public interface CallCameraListener {
    void callCamera(int position, int num);
}
