package com.htc.iia.co.db;

public class CommitteeType implements java.io.Serializable {
}
