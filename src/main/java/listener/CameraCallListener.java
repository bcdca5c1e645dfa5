package listener;

/**
 * 点击调用照相机的监听事件 (certificate and picture upload widgets)
 */
public interface CameraCallListener {
    /**
     * Called to open the camera; position and num are passed through as the caller supplies them.
     */
    void callCamera(int position, int num);
}
