package com.htc.iia.purchase.stores.co.dao;

public interface PurchaseProjectParameterDAO {
}
