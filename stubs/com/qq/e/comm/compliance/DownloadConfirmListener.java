// Stand-in for the GDT (Tencent union) ad SDK (not served here; no ad service behind it): the app's hook to confirm an ad's app download (never called here).
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
