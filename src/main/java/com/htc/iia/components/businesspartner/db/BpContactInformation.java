package com.htc.iia.components.businesspartner.db;

public class BpContactInformation implements java.io.Serializable {
}
