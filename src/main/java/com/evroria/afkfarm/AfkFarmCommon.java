/*
 * Holds the mod id, a version string and the shared logger used across the mod; it cannot be
 * instantiated.
 */
package com.evroria.afkfarm;

import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

public final class AfkFarmCommon {
    public static final String MODID = "afkfarm";
    public static final String VERSION = "1.0.2";
    public static final Logger LOGGER = LogUtils.getLogger();

    private AfkFarmCommon() {}
}
