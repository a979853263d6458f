// Stand-in for the label printer SDK's IDeviceConnection (README.md, Stand-ins), an Ethernet label printer: connect
// opens a socket to the IP's port 9100 off the main thread and reports CONNECT_SUCCESS or CONNECT_FAIL on the main
// thread; TSPLPrinter writes its commands through it.
package net.posprinter;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class IDeviceConnection {
    private static final int PORT = 9100;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private volatile Socket socket;

    public void connect(final String ip, final IConnectListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Socket s = new Socket();
                int status;
                String message;
                try {
                    s.connect(new InetSocketAddress(ip, PORT), CONNECT_TIMEOUT_MS);
                    socket = s;
                    status = POSConnect.CONNECT_SUCCESS;
                    message = "connected";
                } catch (IOException | IllegalArgumentException e) {
                    status = POSConnect.CONNECT_FAIL;
                    message = String.valueOf(e.getMessage());
                }
                final int result = status;
                final String text = message;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStatus(result, ip, text);
                    }
                });
            }
        }).start();
    }

    boolean isConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    synchronized void send(String commands) {
        Socket s = socket;
        if (s == null) return;
        try {
            s.getOutputStream().write(commands.getBytes(StandardCharsets.UTF_8));
            s.getOutputStream().flush();
        } catch (IOException e) {
            close();
        }
    }

    public void close() {
        Socket s = socket;
        socket = null;
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
