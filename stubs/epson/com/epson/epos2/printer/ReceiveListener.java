// Stand-in for the Epson ePOS2 SDK's ReceiveListener (README.md, Stand-ins): told the result of sendData.
package com.epson.epos2.printer;

public interface ReceiveListener {
    void onPtrReceive(Printer printerObj, int code, PrinterStatusInfo status, String printJobId);
}
