package com.htc.iia.components.businesspartner.db;

public class BusinessPartnerParty implements java.io.Serializable {
}
