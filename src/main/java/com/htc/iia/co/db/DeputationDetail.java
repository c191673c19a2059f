package com.htc.iia.co.db;

public class DeputationDetail implements java.io.Serializable {
}
