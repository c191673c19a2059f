package com.htc.iia.co.db;

public class RegistrationNumber implements java.io.Serializable {
}
