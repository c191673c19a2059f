package com.htc.iia.purchase.util;

public class PurchaseOrderFormGenerator {
}
