// Stand-in for the ChinaPay (UnionPay) mobile payment SDK (not served here; no payment service behind it, so every payment ends unpaid): the paid order (none exists here).
package com.chinapay.mobilepayment.bean;

public class OrderInfo {
}
