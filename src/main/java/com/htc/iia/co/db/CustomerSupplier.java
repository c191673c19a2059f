package com.htc.iia.co.db;

public class CustomerSupplier implements java.io.Serializable {
}
