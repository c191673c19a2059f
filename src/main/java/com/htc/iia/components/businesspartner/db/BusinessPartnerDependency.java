package com.htc.iia.components.businesspartner.db;

public class BusinessPartnerDependency implements java.io.Serializable {
}
