package com.htc.iia.co.db;

public class RegistrationType implements java.io.Serializable {
}
