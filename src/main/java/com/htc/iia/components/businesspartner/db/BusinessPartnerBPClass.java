package com.htc.iia.components.businesspartner.db;

public class BusinessPartnerBPClass implements java.io.Serializable {
}
