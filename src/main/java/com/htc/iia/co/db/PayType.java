package com.htc.iia.co.db;

public class PayType implements java.io.Serializable {
}
