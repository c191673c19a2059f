package com.htc.iia.co.db;

public class ServiceType implements java.io.Serializable {
}
