package com.htc.iia.security.co.db;

public class PartyApplication implements java.io.Serializable {
}
