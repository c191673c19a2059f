package com.htc.iia.components.db;

public class ProcessDependency implements java.io.Serializable {
}
