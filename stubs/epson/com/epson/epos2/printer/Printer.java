// Stand-in for the Epson ePOS2 SDK's Printer (README.md, Stand-ins), a network receipt printer: connect("TCP:<host>")
// opens a socket to the host's port 9100, the add* calls fill a plain-text buffer, sendData writes it and tells the
// ReceiveListener, from another thread, that the job succeeded with an all-good status.
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class Printer {
    public static final int FALSE = 0;
    public static final int TRUE = 1;
    public static final int PARAM_DEFAULT = -2;
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int COLOR_1 = 1;
    public static final int MODE_MONO = 0;
    public static final int HALFTONE_DITHER = 0;
    public static final int COMPRESS_AUTO = 2;
    public static final int CUT_FEED = 1;
    public static final int PAPER_OK = 0;
    public static final int PAPER_EMPTY = 2;
    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON = 1;
    public static final int NO_ERR = 0;
    public static final int MECHANICAL_ERR = 1;
    public static final int AUTOCUTTER_ERR = 2;
    public static final int UNRECOVER_ERR = 3;
    public static final int AUTORECOVER_ERR = 4;
    public static final int HEAD_OVERHEAT = 1;
    public static final int MOTOR_OVERHEAT = 2;
    public static final int BATTERY_OVERHEAT = 3;
    public static final int WRONG_PAPER = 4;
    public static final int BATTERY_LEVEL_0 = 0;
    public static final int BATTERY_LEVEL_6 = 6;
    // the result code sendData reports: the job succeeded
    private static final int CODE_SUCCESS = 0;

    private static final int PORT = 9100;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final StringBuilder buffer = new StringBuilder();
    private ReceiveListener listener;
    private Socket socket;

    /**
     * Series, language and context are ignored here, unlike the ePOS2 SDK, which uses them to set
     * up the printer.
     */
    public Printer(int series, int lang, Context context) {
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        this.listener = listener;
    }

    /**
     * The timeout argument is ignored and the socket waits a fixed 5000 ms, unlike the SDK, which
     * uses the given timeout.
     */
    public synchronized void connect(String target, int timeout) throws Epos2Exception {
        disconnect();   // a new connection replaces the old one
        String host = target.startsWith("TCP:") ? target.substring(4) : target;
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, PORT), CONNECT_TIMEOUT_MS);
        } catch (IOException | IllegalArgumentException e) {
            throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
        }
        socket = s;
    }

    public synchronized void disconnect() throws Epos2Exception {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }

    public synchronized void clearCommandBuffer() {
        buffer.setLength(0);
    }

    public synchronized void addPulse(int drawer, int time) {
        buffer.append("[pulse]\n");
    }

    /**
     * Alignment is dropped, unlike the SDK, which buffers an alignment command.
     */
    public void addTextAlign(int align) {
    }

    /**
     * Only a size marker is buffered; the bitmap is not rasterized as the SDK does.
     */
    public synchronized void addImage(Bitmap data, int x, int y, int width, int height, int color, int mode,
                                      int halftone, double brightness, int compress) {
        buffer.append("[image ").append(width).append('x').append(height).append("]\n");
    }

    public synchronized void addFeedLine(int line) {
        for (int i = 0; i < line; i++) buffer.append('\n');
    }

    public synchronized void addText(String data) {
        buffer.append(data);
    }

    public synchronized void addCut(int type) {
        buffer.append("[cut]\n");
    }

    public synchronized void sendData(int timeout) throws Epos2Exception {
        if (socket == null) throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
        try {
            OutputStream out = socket.getOutputStream();
            out.write(buffer.toString().getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
        }
        final ReceiveListener l = listener;
        if (l == null) return;
        // Success and an all-good status are reported without reading anything back, unlike the
        // SDK, which reports the printer's own reply.
        new Thread(new Runnable() {
            @Override
            public void run() {
                l.onPtrReceive(Printer.this, CODE_SUCCESS, new PrinterStatusInfo(), "");
            }
        }).start();
    }
}
