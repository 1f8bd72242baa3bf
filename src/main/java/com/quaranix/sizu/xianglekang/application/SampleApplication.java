/*
 * Application class that lets Tinker's base class start the app and hand lifecycle work to a
 * delegate named by class string.
 */
package com.quaranix.sizu.xianglekang.application;

import com.tencent.tinker.loader.app.TinkerApplication;

// tinker 标志位、ApplicationLike 类、加载器类以及 loadVerifyFlag
public class SampleApplication extends TinkerApplication {
    /**
     * Both class names are strings read at startup, so renaming or moving either class without
     * updating these strings breaks launch. False turns off the load-verify flag.
     */
    public SampleApplication() {
        super(7,
                "com.tencent.bugly.hotfix.SampleApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
