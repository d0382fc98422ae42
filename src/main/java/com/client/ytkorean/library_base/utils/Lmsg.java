/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.client.ytkorean.library_base.utils;

public class Lmsg {

}
