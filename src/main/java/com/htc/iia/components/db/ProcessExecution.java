package com.htc.iia.components.db;

public class ProcessExecution implements java.io.Serializable {
}
