// Stand-in for the label printer SDK's POSConnect (README.md, Stand-ins): makes the Ethernet device connection.
package net.posprinter;

import android.content.Context;

public class POSConnect {
    public static final int DEVICE_TYPE_ETHERNET = 3;
    public static final int CONNECT_SUCCESS = 1;
    public static final int CONNECT_INTERRUPT = 2;
    public static final int CONNECT_FAIL = 3;

    public static void init(Context context) {
    }

    public static IDeviceConnection createDevice(int deviceType) {
        return new IDeviceConnection();
    }
}
