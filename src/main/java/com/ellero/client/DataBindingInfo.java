/*
 * Empty class whose only role is to carry the BindingBuildInfo annotation used by data binding.
 */
package com.ellero.client;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
