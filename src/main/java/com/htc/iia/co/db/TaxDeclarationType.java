package com.htc.iia.co.db;

public class TaxDeclarationType implements java.io.Serializable {
}
