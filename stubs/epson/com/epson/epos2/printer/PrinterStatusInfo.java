// Stand-in for the Epson ePOS2 SDK's PrinterStatusInfo (README.md, Stand-ins): the printer's status after a job,
// always all good here (online, connected, cover shut, paper in, no error, battery full).
package com.epson.epos2.printer;

public class PrinterStatusInfo {
    public int getOnline() { return Printer.TRUE; }
    public int getConnection() { return Printer.TRUE; }
    public int getCoverOpen() { return Printer.FALSE; }
    public int getPaper() { return Printer.PAPER_OK; }
    public int getPaperFeed() { return Printer.FALSE; }
    public int getPanelSwitch() { return Printer.SWITCH_OFF; }
    public int getErrorStatus() { return Printer.NO_ERR; }
    public int getAutoRecoverError() { return Printer.NO_ERR; }
    public int getBatteryLevel() { return Printer.BATTERY_LEVEL_6; }
}
