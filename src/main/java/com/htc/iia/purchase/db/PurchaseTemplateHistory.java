package com.htc.iia.purchase.db;

public class PurchaseTemplateHistory {
}
