// Stand-in for the Realtek DFU SDK's DfuProgressInfo (com.realsil.sdk.dfu.model), not served by
// any registry here: a(progress) records the progress of the update.
package com.realsil.sdk.dfu.model;

public class DfuProgressInfo {
    private volatile int progress;

    public void a(int progress) { this.progress = progress; }

    public int getProgress() { return progress; }
}
