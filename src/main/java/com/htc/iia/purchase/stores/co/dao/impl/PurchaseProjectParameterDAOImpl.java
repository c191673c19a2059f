package com.htc.iia.purchase.stores.co.dao.impl;

public class PurchaseProjectParameterDAOImpl {
}
