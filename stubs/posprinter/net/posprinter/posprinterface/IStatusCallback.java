// Stand-in for the label printer SDK's IStatusCallback (README.md, Stand-ins): told 1 when connected, else 0.
package net.posprinter.posprinterface;

public interface IStatusCallback {
    void receive(int status);
}
