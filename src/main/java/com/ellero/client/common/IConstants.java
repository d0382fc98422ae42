/*
 * Empty interface; it declares no constants or methods.
 */
package com.ellero.client.common;

public interface IConstants {
}
