/*
 * Holds shared constants (a token key, integer withdrawal status codes and string reward-type
 * codes) and turns reward or status codes into their Chinese display labels. A static initializer
 * fills two private maps when the class loads, and the two getters only read them. A code that has
 * no map entry makes its getter return null.
 */
package common;

import java.util.HashMap;
import java.util.Map;

public class CommonConstants {

    /**
     * token key
     */
    public static final String TOKEN="token";

    /**
     * 申请提现
     */
    public static final int APPLY = 0;
    /**
     * 申请撤销
     */
    public static final int APPLY_CANCEL = -1;
    /**
     * 审核中
     */
    public static final int AUDIT = 1;
    /**
     * 审核通过
     */
    public static final int AUDIT_SUCCESS = 2;

    /**
     * 提现成功
     */
    public static final int PAY_SUCCESS = 3;

    /**
     * 提现失败
     */
    public static final int PAY_FAIL = 4;
    /**
     * 审核拒绝
     */
    public static final int REFRUSE = -2;

    public static final String BUY_PRODUCT = "BUY_PRODUCT";



    /************************************************奖励码表 start**************************************/

    /**
     * 金乐币奖励
     */
    public static final String JLBJL = "21b503dd-2954-4b65-9510-96f222088aea";
    /**
     * 门诊互助金奖励
     */
    public static final String MZHZ = "14859195-eb60-44dc-84e4-47be653490c7";
    /**
     * 推广奖励
     */
    public static final String TGJL = "72413195-eb60-44dc-84e4-47be6534c8g6";
    /**
     * 消费奖励金
     */
    public static final String XFJ = "b3141092-50f6-44ca-94a6-1f48acbf289c";
    /**
     * 消费奖励
     */
    public static final String XFJL = "15362195-eb60-44dc-84e4-47be653hh58d";
    /**
     * 银乐币奖励
     */
    public static final String YLBJL = "99139f34-632a-4a2e-bbae-88a96444cc24";
    /**
     * 住院互助金奖励
     */
    public static final String ZYHZJ = "3460647b140447bcb27c1c23f3c7f98c";
    /**
     * 重症互助金奖励
     */
    public static final String ZZHZJ = "b000213d-6ce8-48dc-ad8f-d561b7d6d418";


    /*
    奖励码表和提现状态
     */

    private static Map<String, String> amountMap = new HashMap<String, String>();

    /**
     * Keyed by the seven withdrawal status ints above, which run from REFRUSE (-2) to PAY_FAIL
     * (4).
     */
    private static Map<Integer,String> orderStatusMap = new HashMap<Integer, String>();

    private static Map<String,String> JiangliMap = new HashMap<String, String>();

    static {

        // Each map is filled only while it is empty; both are empty at class load, so all entries
        // are added once.
        if(amountMap.size() == 0){

            // One label for each of the eight reward code constants; the keys are the constants
            // themselves.
            amountMap.put(MZHZ,"门诊互助金奖励");
            amountMap.put(XFJL,"消费奖励");
            amountMap.put(JLBJL,"金乐币奖励");
            amountMap.put(ZYHZJ,"住院互助金奖励");
            amountMap.put(TGJL,"推广奖励");
            amountMap.put(YLBJL,"银乐币奖励");
            amountMap.put(ZZHZJ,"重症互助金奖励");
            amountMap.put(XFJ,"消费金奖励");

        }

        if(orderStatusMap.size() == 0){

            orderStatusMap.put(REFRUSE,"审核拒绝");
            orderStatusMap.put(APPLY_CANCEL,"申请撤销");
            orderStatusMap.put(APPLY,"申请提现");
            orderStatusMap.put(AUDIT,"审核中");
            orderStatusMap.put(AUDIT_SUCCESS,"审核通过");
            orderStatusMap.put(PAY_SUCCESS,"提现成功");
            orderStatusMap.put(PAY_FAIL,"提现失败");

        }
    }

    /**
     * 奖励名称
     */
    public static String getReawardStr(String cdItem){

        // Gives null for any string that is not one of the eight reward codes, including null
        // itself.
        return amountMap.get(cdItem);
    }

    /**
     * 提现状态
     */
    public static String getWithdrawalStatusStr(int status){

        // The int is boxed to an Integer key; getWithdrawalStatusStr(2) gives 审核通过, while 5 gives
        // null.
        return orderStatusMap.get(status);
    }

}
