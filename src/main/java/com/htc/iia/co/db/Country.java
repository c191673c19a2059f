package com.htc.iia.co.db;

public class Country implements java.io.Serializable {
}
