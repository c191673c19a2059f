package com.htc.iia.co.workflow.db;

public class WorkflowTransaction implements java.io.Serializable {
}
