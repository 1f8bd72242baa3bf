// Stand-in for the GDT (Tencent union) ad SDK (not served here; no ad service behind it): extra parameters of an ad request (type handed to setLoadAdParams).
package com.qq.e.comm.constants;

public class LoadAdParams {
}
