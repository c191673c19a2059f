package com.htc.iia.components.businesspartner.db;

public class BusinessPartnerBPType implements java.io.Serializable {
}
