package com.htc.iia.co.db;

public class PayPeriodType implements java.io.Serializable {
}
