// Stand-in for the label printer SDK's TSPLPrinter (README.md, Stand-ins): sends TSPL text commands through its
// connection.
package net.posprinter;

import net.posprinter.posprinterface.IStatusCallback;

public class TSPLPrinter {
    private final IDeviceConnection connection;

    public TSPLPrinter(IDeviceConnection connection) {
        this.connection = connection;
    }

    private TSPLPrinter command(String line) {
        connection.send(line + "\r\n");
        return this;
    }

    public TSPLPrinter sizeMm(int width, int height) {
        return command("SIZE " + width + " mm," + height + " mm");
    }

    public TSPLPrinter density(int density) {
        return command("DENSITY " + density);
    }

    public TSPLPrinter reference(int x, int y) {
        return command("REFERENCE " + x + "," + y);
    }

    public TSPLPrinter direction(int direction) {
        return command("DIRECTION " + direction);
    }

    public TSPLPrinter cls() {
        return command("CLS");
    }

    public TSPLPrinter text(int x, int y, String font, int xMultiplier, int yMultiplier, String content) {
        return command("TEXT " + x + "," + y + ",\"" + font + "\",0," + xMultiplier + "," + yMultiplier
                + ",\"" + content.replace("\"", "\\[\"]") + "\"");
    }

    public TSPLPrinter print() {
        return command("PRINT 1");
    }

    public void isConnect(IStatusCallback callback) {
        callback.receive(connection.isConnected() ? 1 : 0);
    }
}
