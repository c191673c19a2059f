package com.htc.iia.co.db;

public class PartyAccount implements java.io.Serializable {
}
