package com.htc.iia.co.db;

public class LOPDetail implements java.io.Serializable {
}
