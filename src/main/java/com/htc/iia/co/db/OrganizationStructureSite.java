package com.htc.iia.co.db;

public class OrganizationStructureSite implements java.io.Serializable {
}
