/*
 * Bound for every presenter's view type; it declares no methods.
 */
package com.ellero.client.base.view;

public interface IMvpBaseView {
}
