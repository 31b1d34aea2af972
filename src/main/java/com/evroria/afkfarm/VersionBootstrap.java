package com.evroria.afkfarm;

/**
 * 版本自举入口，提供 {@link VersionAdapter} 实现。
 */
public final class VersionBootstrap {
    private VersionBootstrap() {}

    /**
     * 创建版本适配器。
     *
     * @return {@link VersionAdapter262} 实例
     */
    public static VersionAdapter create() {
        // Each call builds a new VersionAdapter262, the only implementation.
        return new VersionAdapter262();
    }
}
