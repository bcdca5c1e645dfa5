package svga.graphics;

import android.graphics.Path;

/**
 * Path 共享管理类：
 * - 职责：提供一个可复用的 Path 实例，避免频繁创建对象。
 */
public final class SharedPath {
    /** 进程内共享的 Path（注意：非线程安全）。 */
    public static final Path P = new Path();

    /**
     * 获取共享的 Path 实例。
     * @return 共享的 Path 实例
     */
    public static final Path getPath() {
        return P;
    }
}
