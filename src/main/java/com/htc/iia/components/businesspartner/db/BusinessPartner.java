package com.htc.iia.components.businesspartner.db;

public class BusinessPartner implements java.io.Serializable {
}
