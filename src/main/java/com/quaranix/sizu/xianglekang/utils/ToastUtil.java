/*
 * Shows short messages through one shared toast and turns map-service result codes into readable
 * failure toasts. Each known code in showerror is mapped to its text by throwing an AMapException
 * that carries it, and the method's own catch shows that text as a long toast. Unknown codes skip
 * the throw and show a generic "查询失败：" toast with the raw number instead.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.quaranix.sizu.xianglekang.global.App;

public class ToastUtil {
    /**
     * Created once from the application context, so it is not tied to any one screen; later calls
     * reuse this same instance.
     */
    private static Toast toast;
    public static void showToast(String msg) {
        // The first call builds the toast; every later call only swaps its text, so a new message
        // replaces the one on screen instead of queuing behind it.
        if(toast==null) {
            toast=Toast.makeText(App.context,msg,Toast.LENGTH_SHORT);
        }else {
            toast.setText(msg);
        }
        toast.show();
    }
    /**
     * The thrown exceptions never leave this method: each one is caught at the end and shown as a
     * toast, so callers just get a message on screen and nothing is returned.
     */
    public static void showerror(Context context,int rcode){
        try {
            // These four codes are tested with plain if checks before the grouped switches below.
            if (rcode == 2100) {
                throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
            } else if (rcode == 2101) {
                throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
            } else if (rcode == 4000) {
                throw new AMapException("短串分享认证失败");
            } else if (rcode == 4001) {
                throw new AMapException("短串请求失败");
            } else {
                // Codes are split into switch groups by range: 1001–1013 plus 1806, then 11xx,
                // 12xx, 18xx, 19xx, 20xx, 22xx and 30xx. Each group's default hands the code to
                // the next group. For example, 1802 misses the first three groups and is matched
                // in the 18xx group.
                switch (rcode) {
                    case 1001:
                        throw new AMapException("用户签名未通过");
                    case 1002:
                        throw new AMapException("用户key不正确或过期");
                    case 1003:
                        throw new AMapException("请求服务不存在");
                    case 1004:
                        throw new AMapException("访问已超出日访问量");
                    case 1005:
                        throw new AMapException("用户访问过于频繁");
                    case 1006:
                        throw new AMapException("用户IP无效");
                    case 1007:
                        throw new AMapException("用户域名无效");
                    case 1008:
                        throw new AMapException("用户MD5安全码未通过");
                    case 1009:
                        throw new AMapException("请求key与绑定平台不符");
                    case 1010:
                        throw new AMapException("IP访问超限");
                    case 1011:
                        throw new AMapException("服务不支持https请求");
                    case 1012:
                        throw new AMapException("权限不足，服务请求被拒绝");
                    case 1013:
                        throw new AMapException("开发者删除了key，key被删除后无法正常使用");
                    // 1806 is matched here in the first group, so it never reaches the 18xx group
                    // below.
                    case 1806:
                        throw new AMapException("http或socket连接失败 - ConnectionException");
                    default:
                        switch (rcode) {
                            case 1100:
                                throw new AMapException("请求服务响应错误");
                            case 1101:
                                throw new AMapException("引擎返回数据异常");
                            case 1102:
                                throw new AMapException("服务端请求链接超时");
                            case 1103:
                                throw new AMapException("读取服务结果超时");
                            default:
                                switch (rcode) {
                                    case 1200:
                                        throw new AMapException("请求参数非法");
                                    case 1201:
                                        throw new AMapException("缺少必填参数");
                                    case 1202:
                                        throw new AMapException("请求协议非法");
                                    case 1203:
                                        throw new AMapException("其他未知错误");
                                    default:
                                        switch (rcode) {
                                            case 1800:
                                                throw new AMapException("没有对应的错误");
                                            case 1801:
                                                throw new AMapException("协议解析错误 - ProtocolException");
                                            case 1802:
                                                throw new AMapException("socket 连接超时 - SocketTimeoutException");
                                            case 1803:
                                                throw new AMapException("url异常 - MalformedURLException");
                                            case 1804:
                                                throw new AMapException("未知主机 - UnKnowHostException");
                                            default:
                                                switch (rcode) {
                                                    case 1900:
                                                        throw new AMapException("未知错误");
                                                    case 1901:
                                                        throw new AMapException("无效的参数 - IllegalArgumentException");
                                                    case 1902:
                                                        throw new AMapException("IO 操作异常 - IOException");
                                                    case 1903:
                                                        throw new AMapException("空指针异常 - NullPointException");
                                                    default:
                                                        switch (rcode) {
                                                            case 2000:
                                                                throw new AMapException("tableID格式不正确不存在");
                                                            case 2001:
                                                                throw new AMapException("ID不存在");
                                                            case 2002:
                                                                throw new AMapException("服务器维护中");
                                                            case 2003:
                                                                throw new AMapException("key对应的tableID不存在");
                                                            default:
                                                                switch (rcode) {
                                                                    case 2200:
                                                                        throw new AMapException("已开启自动上传");
                                                                    case 2201:
                                                                        throw new AMapException("USERID非法");
                                                                    case 2202:
                                                                        throw new AMapException("NearbyInfo对象为空");
                                                                    case 2203:
                                                                        throw new AMapException("两次单次上传的间隔低于7秒");
                                                                    case 2204:
                                                                        throw new AMapException("Point为空，或与前次上传的相同");
                                                                    default:
                                                                        switch (rcode) {
                                                                            case 3000:
                                                                                throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                                                                            case 3001:
                                                                                throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
                                                                            case 3002:
                                                                                throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
                                                                            case 3003:
                                                                                throw new AMapException("起点终点距离过长");
                                                                            default:
                                                                                // This is reached only by codes that no group
                                                                                // matched. For example, 5000 shows "查询失败：5000" using
                                                                                // the caller's context directly. Nothing is thrown
                                                                                // here, so the catch below is not involved.
                                                                                Toast.makeText(context, "查询失败：" + rcode, Toast.LENGTH_LONG).show();
                                                                                break;
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }

            }
        }catch (Exception e){
            // Every mapped message arrives here as the exception's text. Because the catch takes
            // any Exception, other failures inside the try also end up as a toast.
            Toast.makeText(context.getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }
}
