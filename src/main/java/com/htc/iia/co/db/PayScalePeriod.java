package com.htc.iia.co.db;

public class PayScalePeriod implements java.io.Serializable {
}
