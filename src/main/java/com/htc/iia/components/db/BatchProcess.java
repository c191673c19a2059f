package com.htc.iia.components.db;

public class BatchProcess implements java.io.Serializable {
}
