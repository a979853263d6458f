// Stand-in for the label printer SDK's IConnectListener (README.md, Stand-ins): told how a connect ended.
package net.posprinter;

public interface IConnectListener {
    void onStatus(int status, String connectInfo, String message);
}
