package com.htc.iia.stores.db;

public class InventoryDocumentType {
}
