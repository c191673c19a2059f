package com.htc.iia.co.db;

public class CommitteeMember implements java.io.Serializable {
}
