package ch.valneza.unity.disco.base.misc.utils;

import android.os.Build;

import java.util.UUID;

/**
 * Device facts that need no permission.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /**
     * A stable id built from the device's build properties alone: the same device model and build
     * always give the same id, and no permission or stored state is needed.
     */
    public static String getUniquePsuedoID() {
        String devId = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        String serial = Build.FINGERPRINT + Build.HARDWARE;
        return new UUID(devId.hashCode(), serial.hashCode()).toString();
    }
}
