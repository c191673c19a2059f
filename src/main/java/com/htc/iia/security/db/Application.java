package com.htc.iia.security.db;

public class Application implements java.io.Serializable {
}
