package com.htc.iia.purchase.stores.co.db;

public class DocumentDetailTemp {
}
