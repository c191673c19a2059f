package com.htc.iia.co.db;

public class PayPeriod implements java.io.Serializable {
}
