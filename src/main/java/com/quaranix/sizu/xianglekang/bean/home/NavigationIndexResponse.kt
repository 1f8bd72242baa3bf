/*
 * Models the home navigation response: a success flag, a message and an untyped page, plus data
 * holding head and body lists. Each entry carries a name, an icon string, an id, a sequence, a
 * type, a code and a params string. Params and ParamsChilds are plain string holders nested beside
 * them.
 */
package com.quaranix.sizu.xianglekang.bean.home

import android.graphics.drawable.Drawable

/**
 * 首页导航栏
 */
class NavigationIndexResponse {
    var success = false
    var data: DataBean? = null
    var page: Any? = null
    var msg: String? = null

    class DataBean {
        var head: List<HeadBean>? = null
        var body: List<BodyBean>? = null

        class HeadBean {
            var name: String? = null
            /**
             * Holds a Drawable rather than a string, a field that BodyBean lacks.
             */
            var iconLocal: Drawable? = null
            var sequence = 0
            var type = 0
            var icon: String? = null
            var id = 0
            var params: String? = null
            var code: String? = null
        }

        class BodyBean {
            var name: String? = null
            var sequence = 0
            var type = 0
            var icon: String? = null
            var id = 0
            var params: String? = null
            var code: String? = null
        }

        class Params {
            var type: String? = null
            var params: String? = null
        }

        class ParamsChilds {
            var typeId: String? = null
            var bigCategory: String? = null
            var type: String? = null
        }
    }
}
